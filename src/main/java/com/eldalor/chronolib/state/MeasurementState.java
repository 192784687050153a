package com.eldalor.chronolib.state;

/**
 * Latest weight and resistance read from the scale.
 */
public final class MeasurementState {
    /**
     * Shared state written by MeasurementParser and read by BodyCalculator.isValid.
     */
    public static boolean resistanceValid;
    public static String weight;
    public static long resistance;
}
