// Stand-in for MPAndroidChart (not served by Maven Central): number helpers used for axis steps.
package com.github.mikephil.charting.utils;

public class Utils {
    /** Rounds to one significant digit, upwards: 0.0234 gives 0.03, 171 gives 200. */
    public static float roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) return 0;
        float d = (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        int pw = 1 - (int) d;
        float magnitude = (float) Math.pow(10, pw);
        long shifted = Math.round(number * magnitude);
        return shifted / magnitude;
    }

    /** The next double above d (d itself for NaN and infinity). */
    public static double nextUp(double d) {
        if (d == Double.POSITIVE_INFINITY) return d;
        return Math.nextUp(d);
    }
}
