/*
 * Converts between imperial and metric body measures, rounding each result to whole units.
 */
package app.util3;

import android.util.Pair;

import java.util.Locale;

import app.common2.WindowUtils;

/**
 * Height in feet and inches and weight in pounds, to and from centimetres and kilograms.
 */
public final class UnitConverter {

    public static final float CM_PER_INCH = 2.54f;

    /**
     * For example, 5 feet 10 inches is 70 inches, which is 177.8 cm and rounds to 178.
     */
    public static int feetInchesToCm(int feet, int inches) {
        return Math.round((feet * 12 + inches) * CM_PER_INCH);
    }

    public static Pair<Integer, Integer> cmToFeetInchesPair(int cm) {
        // This rounds to whole inches before splitting, so 178 cm gives 70.08, then 70 inches,
        // then 5 feet 10.
        int inches = Math.round(cm / CM_PER_INCH);
        return new Pair<>(inches / 12, inches % 12);
    }

    public static String feetInchesString(int cm) {
        Pair<Integer, Integer> pair = cmToFeetInchesPair(cm);
        return String.format(Locale.getDefault(), "%d'%d\"", pair.first, pair.second);
    }

    public static float poundsToKg(float pounds) {
        return WindowUtils.poundsToKilograms(pounds);
    }

    /**
     * Only the result is rounded, to the nearest pound.
     */
    public static int kgToPounds(float kg) {
        return Math.round(WindowUtils.kilogramsToPounds(kg));
    }
}
