/*
 * Read and write contract for stored plank sessions. It covers counts and longest durations per
 * day, week, month and year, plus the first and last plank times, with listeners told when records
 * change.
 */
package plank.session;

import android.util.SparseIntArray;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

/**
 * Listeners registered through the observer base are notified after each record is stored.
 */
public interface PlankRecords extends ICMObserver<PlankRecords.PlankListener>, ICMMgr {
    /**
     * 返回指定的某一天 的plank 次数；
     * 保证不会返回 空 或 负数
     */
    int countOnDay(long timeStamp);

    /**
     * 指定时间所在月的最大值；
     */
    int maxInMonth(long timeStamp);

    /**
     * 指定时间所在周的最大值
     */
    int maxInWeek(long timeStamp);

    /**
     * key：0~ 11 分别表示1~ 12月；
     * value: 对应月plank的 次数
     */
    SparseIntArray monthlyCountsInYear(long timeStamp);

    /**
     * 记录的最后一次plank的时间；
     *
     * @return 不早于今天零点的时间戳。
     */
    long getLastPlankTime();

    /**
     * 第一次plank的时间；
     *
     * @return 若尚无记录，则保存并返回今天零点的时间戳。
     */
    long getFirstPlankTime();

    /**
     * 指定的一天 plank 的最长时长；
     *
     * @return 如果该天没有plank 记录，则返回0；
     */
    int getBestOnDay(long timeStamp);

    /**
     * 指定时间所在年的最大值；
     */
    int maxInYear(long timeStamp);

    /**
     * 返回指定时间所在周的 plank 次数；
     *
     * @param timeStamp 任意一天的时间戳；
     * @return key为 1~7， 分别表示对应的星期, 1代表星期日，7表示星期六；
     * value 为当天的 plank 次数
     */
    SparseIntArray weeklyCounts(long timeStamp);

    /**
     * 指定时间所在月中每天的 plank 次数
     *
     * @param timeStamp 任意一天的时间戳；
     * @return key为1~31，对应当月的每天，value即为相应天对应的 plank 次数；
     */
    SparseIntArray dailyCountsInMonth(long timeStamp);

    /**
     * 记录存储
     *
     * @param plankTime 单位 ：毫秒
     */
    void recordPlank(int plankTime);

    /**
     * Callback with no payload. Listeners must query again to see what changed.
     */
    interface PlankListener {
        void onChanged();
    }
}
