package cm.tt.cmmediationchina.core;

/**
 * 上报广告动作
 */
public class AdAction {

	/**
	 * 广告请求
	 */
	public static final String REQUEST = "request";

	/**
	 * 广告加载完成
	 */
	public static final String LOADED = "loaded";

	/**
	 * 广告加载失败
	 */
	public static final String FAILED = "failed";

	/**
	 * 广告曝光
	 */
	public static final String IMPRESSION = "impression";

	/**
	 * 广告点击
	 */
	public static final String CLICKED = "clicked";

	/**
	 * 广告关闭
	 */
	public static final String CLOSE = "close";

	/**
	 * 激励广告完成
	 */
	public static final String COMPLETE = "complete";

	/**
	 * 广告奖励
	 */
	public static final String REWARD = "reward";

	/**
	 * 随机屏蔽广告曝光
	 */
	public static final String MASK_RATE_IMPRESSION = "mask_rate_impression";

	/**
	 * 延时时间屏蔽广告曝光
	 */
	public static final String MASK_TIME_IMPRESSION = "mask_time_impression";

	/**
	 * 随机屏蔽广告点击
	 */
	public static final String MASK_RATE_CLICK = "mask_rate_click";

	/**
	 * 延时时间屏蔽广告点击
	 */
	public static final String MASK_TIME_CLICK = "mask_time_click";
}
