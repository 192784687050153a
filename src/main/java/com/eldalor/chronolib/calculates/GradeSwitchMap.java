/*
 * Builds two lookup tables, indexed by enum ordinal, that turn CalculateUtils body-fat and BMI
 * grades into case numbers 1 to 3. Any constant without an entry keeps 0.
 */
package com.eldalor.chronolib.calculates;

// Maps grade constants to switch case indices
final class GradeSwitchMap {
    /**
     * Sized from values(), so every ordinal is a valid index. A constant missing at run time only
     * skips its entry, because NoSuchFieldError is caught.
     */
    static final int[] BODY_FAT_GRADE = new int[CalculateUtils.BodyFatGrade.values().length];
    static final int[] BMI_GRADE;

    static {
        try {
            BODY_FAT_GRADE[CalculateUtils.BodyFatGrade.Low.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BODY_FAT_GRADE[CalculateUtils.BodyFatGrade.Normal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            BODY_FAT_GRADE[CalculateUtils.BodyFatGrade.High.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        BMI_GRADE = new int[CalculateUtils.BMIGRADE.values().length];
        try {
            BMI_GRADE[CalculateUtils.BMIGRADE.Lighter.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BMI_GRADE[CalculateUtils.BMIGRADE.Regular.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            BMI_GRADE[CalculateUtils.BMIGRADE.OverWeight.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
