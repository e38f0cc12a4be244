package app.sleep;

/**
 * Six sample callbacks, each taking an x and y value.
 */
public interface MotionListener {

    void onSampleA(float x, float y);

    void onSampleB(float x, float y);

    void onSampleC(float x, float y);

    void onSampleD(float x, float y);

    void onSampleE(float x, float y);

    void onSampleF(float x, float y);
}
