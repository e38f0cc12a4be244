/*
 * Implements every MotionListener callback as an empty method, so code can hold a listener that
 * ignores all dial events or subclass it and override only what it needs.
 */
package app.sleep;

public class NoOpMotionListener implements MotionListener {

    @Override
    public void onStartMoved(float startDegree, float endDegree) {}

    @Override
    public void onArcMoved(float startDegree, float endDegree) {}

    @Override
    public void onStartReleased(float startDegree, float endDegree) {}

    @Override
    public void onDegreesSet(float startDegree, float endDegree) {}

    @Override
    public void onEndReleased(float startDegree, float endDegree) {}

    @Override
    public void onEndMoved(float startDegree, float endDegree) {}
}
