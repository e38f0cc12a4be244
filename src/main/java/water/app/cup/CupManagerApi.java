/*
 * The cup store: pick and update cups, seed the defaults, list all cups and read the current one.
 * CupListener is told about each change and each selection.
 */
package water.app.cup;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

import com.velmerex.solrovex.core.data.CupEntity;

import java.util.List;

public interface CupManagerApi extends ICMObserver<CupManagerApi.CupListener>, ICMMgr {

	/**
	 * 将指定水杯设置为当前使用水杯
	 */
	void setCurrentCup(CupEntity cup);

	/**
	 * 更新水杯并持久化到数据库
	 */
	void updateCup(CupEntity cup);

	void initDefaults();

	/**
	 * 获取所有水杯列表
	 */
	List<CupEntity> getAllCups();

	/**
	 * 获取当前用户选中的水杯
	 * @return 当前使用的水杯，若无则创建并保存一个新水杯
	 */
	CupEntity getCurrentCup();

	interface CupListener {

		void onCupChanged(CupEntity cup);

		void onCupSelected(CupEntity cup);
	}
}
