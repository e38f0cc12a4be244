/*
 * Holds two fixed cut-off fractions, the lower below the higher.
 */
package app.stats3;

public class Thresholds {
    public static final float LOW_THRESHOLD = 0.6f;
    public static final float HIGH_THRESHOLD = 0.8f;
}
