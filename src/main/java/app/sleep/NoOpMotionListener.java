package app.sleep;

/**
 * Ignores every motion sample; use it where a listener is required but not wanted.
 */
public class NoOpMotionListener implements MotionListener {

    @Override
    public void onSampleA(float x, float y) {}

    @Override
    public void onSampleB(float x, float y) {}

    @Override
    public void onSampleC(float x, float y) {}

    @Override
    public void onSampleD(float x, float y) {}

    @Override
    public void onSampleE(float x, float y) {}

    @Override
    public void onSampleF(float x, float y) {}
}
