/*
 * Keeps an in-memory list of string items and serves them either as a leading slice or as one
 * random pick from the front of the list. init starts a repeating timer whose tick calls
 * onTimerTick, and onDetach stops it. The timer lives in refreshTimer, which startRefreshTimer and
 * onDetach both manage.
 */
package app.core.sdk;

import cm.lib.SolroVexFactory;
import cm.lib.core.im.CMObserver;
import cm.lib.core.in.ICMTimer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HotListManagerImpl extends CMObserver<HotListCallback> implements HotListManager {

    public static final String SOURCE_DAP = "dap";

    public final String sourceType = "native";
    public int sizeLimit = 1090;
    public String listName = "hotlist";
    public String selectedKey;
    public int currentPage = 1;
    public List<String> items = new ArrayList<>();
    public String currentTag;
    /**
     * Null before init and after onDetach; otherwise holds the one running timer.
     */
    public ICMTimer refreshTimer;

    @Override
    public void init() {
        try {
            // Any failure while creating or starting the timer is printed and swallowed, so init
            // itself never throws.
            startRefreshTimer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startRefreshTimer() {
        // Stopping the previous timer first keeps a repeated init from leaving two timers ticking.
        if (refreshTimer != null) {
            refreshTimer.stop();
        }
        refreshTimer = SolroVexFactory.getInstance().createInstance(ICMTimer.class);
        // The interval expression evaluates to 600000; the long literal keeps the product in long
        // arithmetic.
        refreshTimer.start(0L, 1000L * 60 * 10, p -> onTimerTick());
    }

    @Override
    public List<String> takeItems(int size) {
        // With 5 items, size 5 or 8 returns a copy of all 5, while size 3 returns subList(0, 3), a
        // view backed by items that reflects later changes to it; a negative size makes subList
        // throw IndexOutOfBoundsException.
        if (items.size() <= size) {
            return new ArrayList<>(items);
        } else {
            return items.subList(0, size);
        }
    }

    @Override
    public void onTimerTick() {
    }

    @Override
    public void onDetach() {
        if (refreshTimer != null) {
            refreshTimer.stop();
            // Clearing the field lets a later init start fresh and keeps a second onDetach from
            // stopping the same timer again.
            refreshTimer = null;
        }
    }

    @Override
    public String getRandomItem() {
        if (items.isEmpty()) {
            return null;
        }
        // For example, with 50 items the bound is 30, so indexes 0 to 29 are possible.
        Random random = new Random();
        // Picks from the first 30 items at most. An empty list yields null, because nextInt(0) is
        // illegal.
        int index = random.nextInt(Math.min(items.size(), 30));
        return items.get(index);
    }

}
