/*
 * Plain holder of four float values with getters and setters; StatisticsViewModel fills it with
 * weekly and monthly drink statistics rather than layout spacing.
 */
package app.stats3;

public class Margins {

    public float left;
    public float top;
    public float right;
    public float bottom;

    public float getRight() {
        return right;
    }

    public float getBottom() {
        return bottom;
    }

    public float getTop() {
        return top;
    }

    public float getLeft() {
        return left;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public void setLeft(float left) {
        this.left = left;
    }
}
