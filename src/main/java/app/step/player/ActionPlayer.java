/*
 * Plays an ordered list of workout actions one at a time, each preceded by a countdown, and
 * reports index changes, starts, countdown ticks and stops to ActionListener observers. It also
 * exposes position and progress, stop conditions by seconds or repetitions, silence settings for
 * voice and background music, and loading of an action's detail.
 */
package app.step.player;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

import com.draratia.app.core.bean.ActionList;
import com.draratia.app.core.bean.DetailBean;

import java.util.List;

public interface ActionPlayer extends ICMMgr, ICMObserver<ActionPlayer.ActionListener> {

    /**
     * Values returned by getState.
     */
    int STATE_NONE = -1;
    int STATE_PAUSED = 0;
    int STATE_PLAYING = 1;

    void setBgMusicSilence(boolean silence);

    void stopOnSecondCount(int count);

    int getState();

    void stopOnCount(int count);

    void setSilence(boolean isSilence);

    ActionPlayer setProgress(float progress);

    ActionList getCurrentAction();

    ActionPlayer setActionList(List<ActionList> actions);

    void previous();

    int getCurrentIndex();

    boolean isLast();

    boolean hasPrevious();

    ActionList getNextAction();

    DetailBean loadDetail(String name);

    boolean isSilence();

    float getProgress();
    boolean isBgMusicSilence();

    boolean isPlaying();

    boolean isReady();

    int getCount();

    void pause();

    void start();

    void stop();

    void next();

    boolean hasNext();

    interface ActionListener {
        void onIndexChanged(int index);

        void onActionStarted(ActionList action);

        void onCountdownEnded(ActionList action);

        void onActionStopped(ActionList action);

        void onActionChanged(ActionList action);

        void onCountdownTick(int second);
    }
}
