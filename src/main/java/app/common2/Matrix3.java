/*
 * A 3x3 float matrix stored row-major in a nine-element array. It offers copying, in-place
 * multiplication, inversion of scale/translate matrices and console printing. getValues always
 * hands out a fresh copy, so callers cannot change the internal array through it.
 */
package app.common2;

public class Matrix3 {
    /**
     * Row-major: indices 0–2 are the top row, so 2 and 5 hold the x and y translation used by
     * invert.
     */
    public float values[] = new float[9];

    public Matrix3() {

    }

    public Matrix3(float[] data) {
        this();
        setValues(data);
    }

    public Matrix3 copy() {
        return new Matrix3(getValues());
    }

    public float[] getValues() {
        float[] temp = new float[9];
        System.arraycopy(values, 0, temp, 0, 9);
        return temp;
    }

    // Inverts a scale/translate matrix; the skew terms are taken as zero.
    public Matrix3 invert() {
        float[] temp = copy().getValues();
        float a = temp[0];
        float d = temp[4];

        // If a or d is 0, the float division yields infinity rather than throwing. Example: scale
        // 2 with x translation 10 inverts to scale 0.5 with translation -5.
        temp[0] = 1 / a;
        temp[1] = 0;
        temp[2] = -values[2] / a;
        temp[3] = 0;
        temp[4] = 1 / d;
        temp[5] = -values[5] / d;
        temp[6] = 0;
        temp[7] = 0;
        temp[8] = 1;

        return new Matrix3(temp);
    }

    /**
     * Replaces this matrix with this × matrix3, this on the left. Both operands are copied first,
     * so m.multiply(m) squares m correctly even though values is overwritten as it goes.
     */
    public void multiply(Matrix3 matrix3) {
        float[] sourceValues = copy().getValues();
        float[] targetValues = matrix3.copy().getValues();

        values[0] = sourceValues[0] * targetValues[0] + sourceValues[1] * targetValues[3] + sourceValues[2] * targetValues[6];
        values[1] = sourceValues[0] * targetValues[1] + sourceValues[1] * targetValues[4] + sourceValues[2] * targetValues[7];
        values[2] = sourceValues[0] * targetValues[2] + sourceValues[1] * targetValues[5] + sourceValues[2] * targetValues[8];

        values[3] = sourceValues[3] * targetValues[0] + sourceValues[4] * targetValues[3] + sourceValues[5] * targetValues[6];
        values[4] = sourceValues[3] * targetValues[1] + sourceValues[4] * targetValues[4] + sourceValues[5] * targetValues[7];
        values[5] = sourceValues[3] * targetValues[2] + sourceValues[4] * targetValues[5] + sourceValues[5] * targetValues[8];

        values[6] = sourceValues[6] * targetValues[0] + sourceValues[7] * targetValues[3] + sourceValues[8] * targetValues[6];
        values[7] = sourceValues[6] * targetValues[1] + sourceValues[7] * targetValues[4] + sourceValues[8] * targetValues[7];
        values[8] = sourceValues[6] * targetValues[2] + sourceValues[7] * targetValues[5] + sourceValues[8] * targetValues[8];
    }

    public void print() {
        System.out.println("data--->" + values[0] + "  " + values[1] + "  " + values[2]);
        System.out.println("              " + values[3] + "  " + values[4] + "  " + values[5]);
        System.out.println("              " + values[6] + "  " + values[7] + "  " + values[8]);
    }

    /**
     * Copies data element by element from index 0; fewer than nine entries leave the rest
     * unchanged, and more than nine throw ArrayIndexOutOfBoundsException.
     */
    public void setValues(float[] data) {
        int i = 0;
        for (float d : data) {
            values[i] = d;
            i++;
        }
    }
}
