package app.rating;

import cm.lib.core.in.ICMMgr;

/**
 * Keeps track of when the rate-us prompt is due.
 */
public interface RatingManager extends ICMMgr {

    /**
     * Returns true once the scheduled rating time has been reached;
     * false while no rating time has been scheduled.
     *
     * @return true if the rating prompt should be shown
     */
    boolean isRatingDue();

    /**
     * Marks the app as rated.
     */
    void markRated();

    /**
     * Schedules the next rating prompt for the start of the day five days from now.
     */
    void scheduleNextRating();

}
