/*
 * Declares whether to show the rating prompt, how to postpone it and how to stop it for good.
 */
package app.rating2;

import cm.lib.core.in.ICMMgr;

public interface RatingMgr extends ICMMgr {

    /**
     * 标记已评论，一旦调用此方法，Rating就不会再显示了
     */
    void markRated();

    /**
     * 是否需要显示Rating弹窗
     */
    boolean shouldShowRating();

    /**
     * 延长下次显示的时间
     */
    void postponeRating();
}
