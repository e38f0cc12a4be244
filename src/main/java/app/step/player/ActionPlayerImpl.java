/*
 * Steps through a list of actions, running a countdown on a handler before each one and reporting
 * every change to ActionListener observers. setActionList resets position and state; start, next
 * and previous call startAction, whose handler messages count down once per second and then mark
 * the action playing and ready. pause and stop cancel pending ticks, and stopOnCount or
 * stopOnSecondCount stop the action once the caller's count reaches its target. Silence flags are
 * loaded from default preferences at construction and written back on each change.
 */
package app.step.player;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import cm.lib.core.im.CMObserverIntelligence;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.draratia.app.core.bean.ActionList;
import com.draratia.app.core.bean.DetailBean;

import java.util.List;

import app.data.ServiceFactory;
import app.common2.AssetUtils;
import app.utils.NumberParser;

public class ActionPlayerImpl extends CMObserverIntelligence<ActionPlayer.ActionListener> implements ActionPlayer {
    private static final String ENCRYPTION_PATH = "/BodyBuilding/encryption/";

    private static final String KEY_SILENCE = "silence";
    private static final String KEY_BG_MUSIC_SILENCE = "bg_music_silence";

    /**
     * Message code for countdown ticks; each removeMessages call uses it to cancel pending ticks.
     */
    private static final int MSG_COUNTDOWN = 99;
    private SharedPreferences preferences;

    private boolean silence;
    private boolean bgMusicSilence;

    private List<ActionList> actions;
    private int currentIndex;

    private float progressRatio;
    private boolean playing;
    private boolean ready;
    /**
     * -1 means no countdown is pending; 0 to 10 are the seconds left.
     */
    private int countdown = -1;
    /**
     * STATE_PAUSED during a countdown, STATE_PLAYING once it ends, and STATE_NONE after a reset or
     * stop.
     */
    private int state;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Example: from countdown 10, ticks report 10 down to 0 one second apart; at 0 the
            // state becomes playing, countdown goes back to -1 and ready turns true.
            if(msg.what == MSG_COUNTDOWN){
                notifyListener(listener -> listener.onCountdownTick(countdown));
                if(countdown == 0){
                    state = STATE_PLAYING;
                    notifyListener(listener -> listener.onCountdownEnded(getCurrentAction()));
                }
                if(countdown > 0){
                    countdown --;
                    sendEmptyMessageDelayed(MSG_COUNTDOWN,1000);
                }else{
                    countdown = -1;
                    ready = true;
                }
            }
        }
    };


    public ActionPlayerImpl() {
        preferences = PreferenceManager.getDefaultSharedPreferences(ServiceFactory.getApplication());
        silence = preferences.getBoolean(KEY_SILENCE, false);
        bgMusicSilence = preferences.getBoolean(KEY_BG_MUSIC_SILENCE,false);
    }

    @Override
    public void setBgMusicSilence(boolean silence) {
        bgMusicSilence = silence;
        preferences.edit().putBoolean(KEY_BG_MUSIC_SILENCE, bgMusicSilence).apply();
    }

    @Override
    public void stopOnSecondCount(int second) {
        ActionList action = getCurrentAction();
        // Applies only to actions timed in seconds, while stopOnCount covers every other unit; a
        // count that fails to parse is logged and ignored.
        if (action != null && TextUtils.equals(action.getUnit(), "second")) {
            String countString = action.getCount();

            try {
                int target = NumberParser.parseInt(countString);

                // Stops only on exact equality, and listeners hear onActionStopped after stop has
                // already sent onActionChanged.
                if (second == target) {
                    stop();

                    notifyListener(listener -> listener.onActionStopped(action));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void stopOnCount(int count) {
        ActionList action = getCurrentAction();

        if (action != null && !TextUtils.equals(action.getUnit(), "second")) {
            String countString = action.getCount();

            try {
                int target = NumberParser.parseInt(countString);

                if (count == target) {
                    stop();

                    notifyListener(listener -> listener.onActionStopped(action));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setSilence(boolean isSilence) {
        silence = isSilence;
        preferences.edit().putBoolean(KEY_SILENCE, silence).apply();
    }

    @Override
    public ActionPlayer setProgress(float progress) {
        progressRatio = progress;
        // Example: progress 0.5 on 7 actions gives index round(3.5) = 4; an index that would
        // reach the size is held at the last action.
        currentIndex = Math.min(Math.round(progressRatio * getCount()), Math.max(getCount() - 1, 0));
        notifyListener(listener -> listener.onIndexChanged(currentIndex));
        return this;
    }

    @Override
    public ActionList getCurrentAction() {
        return actions == null ? null : actions.get(currentIndex);
    }

    @Override
    public ActionPlayer setActionList(List<ActionList> actions) {
        // Replacing the list cancels any countdown and returns to the first action in STATE_NONE.
        this.actions = actions;
        this.resetState();

        return this;
    }

    private void resetState() {
        handler.removeMessages(MSG_COUNTDOWN);
        currentIndex = 0;
        playing = false;
        ready = false;
        countdown = -1;
        state = STATE_NONE;
    }

    @Override
    public void previous() {
        if (hasPrevious()) {
            // Listeners first get the action being left, then the new index, then onActionStarted
            // from startAction.
            ActionList from = actions.get(currentIndex);
            notifyListener(listener -> listener.onActionChanged(from));

            ActionList current = actions.get(--currentIndex);
            notifyListener(listener -> listener.onIndexChanged(currentIndex));

            startAction(current);
        }
    }

    @Override
    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public boolean isLast() {
        return currentIndex == getCount() - 1;
    }

    @Override
    public boolean hasPrevious() {
        int position = currentIndex - 1;

        return position >= 0;
    }

    @Override
    public ActionList getNextAction() {
        if (hasNext()) {
            if (actions != null) {
                return actions.get(currentIndex + 1);
            }
        }

        return null;
    }

    @Override
    public DetailBean loadDetail(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        // Parses the text read through AssetUtils from detail/<name>.json into a DetailBean; an
        // empty or null name returns null before any read.
        String json = AssetUtils.readAssetText(ServiceFactory.getApplication(), "detail/" + name + ".json");

        return new Gson().fromJson(json, new TypeToken<DetailBean>() {
        }.getType());
    }
    @Override
    public boolean isSilence() {
        return silence;
    }

    @Override
    public float getProgress() {
        // Example: index 2 of 8 actions gives 0.25; with no actions this is 0/0, which is NaN in
        // float arithmetic.
        return (float) currentIndex / (float) getCount();
    }

    @Override
    public boolean isBgMusicSilence() {
        return bgMusicSilence;
    }

    @Override
    public boolean isPlaying() {
        // True only while an action is counting down or running and has not been paused or
        // stopped.
        return state != STATE_NONE && playing;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public int getCount() {
        return actions != null ? actions.size() : 0;
    }

    @Override
    public void pause() {
        // 当实际是倒计时10s秒然后会变成暂停，所以暂停时应该把倒计时取消
        // 传入的消息会在当前handler之后独立触发
        handler.removeMessages(MSG_COUNTDOWN);
        // state is kept, so start resumes the countdown from its current value or continues a
        // running action.
        playing = false;
    }

    @Override
    public void start() {
        // A first start runs a fresh countdown; a pending countdown resumes from its current
        // value, and an action already running simply continues.
        playing = true;

        // Example: after stop (countdown -1, STATE_NONE) start counts the current action down from
        // 10; after a pause at 6 it resends a tick that reports 6.
        if (countdown == -1 && state != STATE_PLAYING) {
            countdown = 10;
            startAction(getCurrentAction());
        } else if (countdown != -1) {
            handler.removeMessages(MSG_COUNTDOWN);
            handler.sendEmptyMessage(MSG_COUNTDOWN);
        }
    }

    @Override
    public void stop() {
        handler.removeMessages(MSG_COUNTDOWN);
        ready = false;
        playing = false;
        // The index is kept, so a later start replays the same action from its countdown.
        state = STATE_NONE;

        notifyListener(listener -> listener.onActionChanged(getCurrentAction()));
    }

    @Override
    public void next() {
        if (hasNext()) {
            ActionList from = actions.get(currentIndex);
            notifyListener(listener -> listener.onActionChanged(from));

            ActionList current = actions.get(++currentIndex);
            notifyListener(listener -> listener.onIndexChanged(currentIndex));

            startAction(current);

        }
    }

    private void startAction(ActionList action) {
        ready = false;
        playing = true;
        // state is STATE_PAUSED for the countdown and turns STATE_PLAYING when the handler reaches
        // 0; the first tick is sent without delay.
        countdown = 10;
        state = STATE_PAUSED;
        handler.removeMessages(MSG_COUNTDOWN);
        handler.sendEmptyMessage(MSG_COUNTDOWN);

        notifyListener(listener -> listener.onActionStarted(action));
    }


    @Override
    public boolean hasNext() {
        // Also false when the list is empty or unset.
        return currentIndex < getCount() - 1;
    }
}
