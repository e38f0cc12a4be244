package app.sleep;

/**
 * Callbacks of CirclePicker's dial, each taking the start and end degrees: a handle or the whole
 * arc moved, a handle released, or the degrees set from code.
 */
public interface MotionListener {

    void onStartMoved(float startDegree, float endDegree);

    void onArcMoved(float startDegree, float endDegree);

    void onStartReleased(float startDegree, float endDegree);

    void onDegreesSet(float startDegree, float endDegree);

    void onEndReleased(float startDegree, float endDegree);

    void onEndMoved(float startDegree, float endDegree);
}
