/*
 * Derives body-composition figures from height in cm, age and sex given at construction, plus
 * weight and resistance that isValid copies from the shared MeasurementState. isValid must run and
 * return true before the getters, because until then weight and resistance stay 0. Most public
 * getters branch on sex and return -1 for any value other than CalculateUtils.Male or Female;
 * getSubcutaneousFatPercent, getBodyFatGrade and getBodyType instead send non-male values down the
 * female formulas. Many figures build on the private fatpercent estimate, so fat, water, protein,
 * viscera, score, grades and body type all move together when weight or resistance changes.
 */
package com.eldalor.chronolib.calculates;

import android.text.TextUtils;

import com.eldalor.chronolib.keepUtils.LogUtils;
import com.eldalor.chronolib.state.MeasurementState;

public final class BodyCalculator {

    private final String logTag = "NewCalculate";

    /**
     * Height in centimetres; isValid accepts only 100..220.
     */
    private short height;
    /**
     * Age in years; isValid accepts only 10..99.
     */
    private short age;
    private int sex;
    /**
     * Weight and resistance are filled only by a successful isValid and stay 0 before that.
     */
    private float weight;
    private long resistance;

    public BodyCalculator(short sHeight, short sAge, int iSex) {
        this.height = sHeight;
        this.age = sAge;
        this.sex = iSex;
    }

    /**
     * Estimates body-fat percent from weight, age, resistance and height squared, then clamps it:
     * a negative result becomes 5 and anything above 83 becomes 83. Example for a male of 70 kg,
     * 30 years, resistance 500 and 175 cm: (4410 + 30 + 50.5 - 3093.125 - 90) / 70 ≈ 18.68.
     */
    private float fatpercent(boolean isMale) {
        float outVal = 0f;
        if (isMale) {
            outVal = (63f * weight + age + 0.101f * resistance - 0.101f * height * height - 90f) / weight;
            if (outVal < 0f)
                outVal = 5f;
            else if (outVal > 83f)
                outVal = 83f;
        } else {
            outVal = (67.34f * weight + age + 0.101f * resistance - 0.0975f * height * height + 233.16f) / weight;
            if (outVal < 0f)
                outVal = 5f;
            else if (outVal > 83f)
                outVal = 83f;
        }
        return outVal;
    }

    /**
     * Multiplies the fat percent by 0.85 for Male and by 0.88 for every other sex value, so 18.68%
     * gives about 15.88.
     */
    public final float getSubcutaneousFatPercent() {
        float outVal = 0f;
        float fat = 0f;
        boolean isMale = sex == CalculateUtils.Male;
        if (isMale) {
            fat = 0.85f;

        } else {
            fat = 0.88f;

        }
        outVal = fatpercent(isMale) * fat;
        return outVal;
    }

    /**
     * Both water variants use one formula and differ only in which sex's fat percent feeds it. The
     * fat-free share of weight is multiplied by 0.7318, so 18.68% fat at 70 kg gives 81.32 ×
     * 0.7318 × 0.7 ≈ 41.66.
     */
    private float water(boolean isMale) {
        float outVal = 0;
        if (isMale) {
            outVal = waterMale();
        } else {
            outVal = waterFemale();
        }

        return outVal;
    }

    private float waterFemale() {
        float outVal = 0f;
        outVal = (100f - fatpercent(false)) * 0.7318f * weight / 100f;
        return outVal;
    }

    private float waterMale() {
        float outVal = 0f;
        outVal = (100f - fatpercent(true)) * 0.7318f * weight / 100f;
        return outVal;
    }

    private float muscle(boolean isMale) {
        float outVal = 0f;
        if (isMale) {
            outVal = muscleMassMale();
        } else {
            outVal = muscleMassFemale();

        }
        return outVal;
    }

    /**
     * Unlike the male formula, this subtracts 363 and uses 24.52 per kilogram; the sum is still
     * divided by weight.
     */
    private float muscleMassFemale() {
        float outVal = 0f;
        outVal = (height * 8 - 9.6f * age + 24.52f * weight - 363) / weight;
        return outVal;
    }

    /**
     * The sum is divided by weight, so the result is not in kilograms. For a 175 cm, 30-year-old,
     * 70 kg male it is (1400 - 288 + 1764.7 + 247.5) / 70 ≈ 44.63.
     */
    private float muscleMassMale() {
        float outVal = 0f;
        outVal = (8f * height - 9.6f * age + 25.21f * weight + 247.5f) / weight;
        return outVal;
    }

    private float bmr(boolean isMale) {
        float outVal = 0f;
        if (isMale) {
            outVal = bmrMale();
        } else {
            outVal = bmrFemale();
        }
        return outVal;
    }

    private float bmrFemale() {
        float outVal = 0f;
        outVal = 655 + 1.7f * height - 4.7f * age + 9.6f * weight;
        return outVal;
    }

    /**
     * Example: 66 + 875 - 204 + 959 = 1696 for the 175 cm, 30-year-old, 70 kg male.
     */
    private float bmrMale() {
        float outVal = 0f;
        outVal = 66 + 5f * height - 6.8f * age + 13.7f * weight;
        return outVal;
    }

    /**
     * Rejects a height outside 100..220 or an age outside 10..99. It then needs the
     * valid-resistance flag, a non-empty weight string and a positive resistance in
     * MeasurementState. Only when all of these pass and the weight string parses are weight and
     * resistance copied into this object; a false return leaves both at their earlier values.
     */
    public final boolean isValid() {
        if (height < 100 || height > 220) {
            return false;
        }
        if (age < 10 || age > 99) {
            return false;
        }
        if (!MeasurementState.resistanceValid || TextUtils.isEmpty(MeasurementState.weight) || MeasurementState.resistance <= 0) {
            LogUtils.e(logTag, "error:not get weight and resistance");
            return false;
        }
        // Parsing inside the try makes a malformed weight string return false instead of throwing;
        // resistance is copied only after the parse succeeds.
        try {
            weight = Float.parseFloat(MeasurementState.weight);
            resistance = MeasurementState.resistance;
        } catch (Exception e) {
            LogUtils.e(logTag, "NumberFormatException");
            return false;
        }
        LogUtils.i(logTag, "height:" + height + " Age:" + age + " Weight:" + weight + " sex:" + sex + " resistance:" + resistance);
        return true;
    }


    /**
     * Divides weight by height squared, with the 10000 factor converting cm to metres. 70 kg at
     * 175 cm gives 700000 / 30625 ≈ 22.86; the result is 0 while weight or height is 0.
     */
    public final float getBmi() {
        float bmi = 0f;
        if (weight != 0f && height != 0)
            bmi = (weight * 10000f / ((float) height * height));
        return bmi;
    }

    public final float getBodyFatPercent() {
        float outVal = -1;
        if (sex == CalculateUtils.Male)
            outVal = fatpercent(true);
        else if (sex == CalculateUtils.Female)
            outVal = fatpercent(false);
        return outVal;
    }

    /**
     * Fat mass: 70 kg at 18.68% gives about 13.08. For an unknown sex the -1 percent yields
     * -weight/100.
     */
    public final float getBodyFat() {
        return weight * getBodyFatPercent() / 100f;
    }

    /**
     * Fat-free mass, about 70 - 13.08 = 56.92 in the same example.
     */
    public final float getWeightExceptFat() {
        return weight - getBodyFat();
    }

    public final float getBodyWater() {
        float outVal = -1;
        if (sex == CalculateUtils.Male)
            outVal = water(true);
        else if (sex == CalculateUtils.Female)
            outVal = water(false);
        return outVal;
    }

    public final float getBodyMuscle() {
        float outVal = -1;
        if (sex == CalculateUtils.Male)
            outVal = muscle(true);
        else if (sex == CalculateUtils.Female)
            outVal = muscle(false);
        return outVal;
    }

    /**
     * Protein is a fixed share of body water, 0.27 for Male and 0.25 for Female, so 41.66 of water
     * gives about 11.25 for a male.
     */
    public final float getBodyProtein() {
        float outVal = -1;
        if (sex == CalculateUtils.Male)
            outVal = 0.27f * water(true);
        else if (sex == CalculateUtils.Female)
            outVal = 0.25f * water(false);
        return outVal;
    }

    /**
     * Starts from a per-sex offset and is linear in height, weight and age: 4.3 + 3.5 + 1.4 - 1.2
     * = 8.0 for the 175 cm, 70 kg, 30-year-old male.
     */
    public final float getBodyBone() {
        float outVal = -1;
        float offset = 0;
        if (sex == CalculateUtils.Male)
            offset = 4.3f;
        else if (sex == CalculateUtils.Female)
            offset = 3.1f;
        else return -1;

        outVal = offset + height * 0.02f + weight * 0.02f - age * 0.04f;
        return outVal;
    }

    /**
     * Fat percent times a per-sex factor, divided by 2.5: 18.68 × 0.457 / 2.5 ≈ 3.41 for the male
     * example.
     */
    public final float getBodyViscera() {
        float outVal = -1;
        if (sex == CalculateUtils.Male) {
            outVal = fatpercent(true) * 0.457f;
        } else if (sex == CalculateUtils.Female) {
            outVal = fatpercent(false) * 0.427f;
        } else return -1;

        return outVal / 2.5f;
    }

    /**
     * Height squared over resistance, so the value rises as resistance drops; the male branch only
     * adds 3.825 to the female expression. With 175 cm, resistance 500 and age 30: 10075.6 / 795 -
     * 2.13 + 7.86 + 3.825 ≈ 22.23.
     */
    public final float getBodySkeletalMuscle() {
        float outVal = -1;
        if (sex == CalculateUtils.Male) {
            outVal = 3.825f + height * 0.329f * height / (resistance * 1.59f) - age * 0.071f + 7.86f;
        } else if (sex == CalculateUtils.Female) {
            outVal = height * 0.329f * height / (resistance * 1.59f) - age * 0.071f + 7.86f;
        } else return -1;

        return outVal;
    }

    /**
     * Shifts the real age by how far fat percent sits from 22 (male) or 24.5 (female) and how far
     * BMR sits below 1650 or 1500. The male example gives 30 + (18.68 - 22) / 2.5 + (1650 - 1696)
     * / 150 ≈ 28.37.
     */
    public final float getBodyAge() {
        float outVal = -1;
        if (sex == CalculateUtils.Male) {
            outVal = age + (fatpercent(true) - 22) / 2.5f + (1650f - bmrMale()) / 150f;
        } else if (sex == CalculateUtils.Female) {
            outVal = age + (fatpercent(false) - 24.5f) / 1.5f + (1500f - bmrFemale()) / 150f;
        } else return -1;

        return outVal;
    }

    /**
     * A target BMI of 22 (male) or 21.5 (female) times height squared in metres, so 175 cm gives
     * 67.375 for a male. The male product 22 * height * height is formed in int before the
     * division.
     */
    public final float getBodyStandWeight() {
        float outVal = -1;
        if (sex == CalculateUtils.Male) {
            outVal = (float) (22 * height * height) / (float) 10000;
        } else if (sex == CalculateUtils.Female) {
            outVal = 21.5f * height * height / (float) 10000;
        } else return -1;

        return outVal;
    }

    /**
     * Returns 0 only when fat percent is strictly between 15 and 20 (male) or 20 and 25 (female).
     * Otherwise it returns 20 - fatPer or 25 - fatPer, which is negative above the band: 25% for a
     * male gives -5, and exactly 15% gives 5.
     */
    public final float getBodyFatControl() {
        float outVal = -1;
        float fatPer = 0f;
        if (sex == CalculateUtils.Male) {
            fatPer = fatpercent(true);
            outVal = 17.5f - fatPer + 2.5f;
            if (Math.abs(fatPer - 17.5) < 2.5) {
                return 0;
            }
        } else if (sex == CalculateUtils.Female) {
            fatPer = fatpercent(false);
            outVal = 22.5f - fatPer + 2.5f;
            if (Math.abs(fatPer - 22.5) < 2.5) {
                return 0;
            }
        } else return -1;
        return outVal;
    }

    /**
     * Compares the per-weight value from muscleMassMale or muscleMassFemale with 35 or 30 and
     * returns the shortfall, never a negative number. The 44.63 male example returns 0.
     */
    public final float getBodyMuscleControl() {
        float outVal = -1;
        float muscle = 0f;
        if (sex == CalculateUtils.Male) {
            muscle = muscleMassMale();
            if (muscle - 35f >= 0f) {
                return 0f;
            } else
                return 35f - muscle;
        } else if (sex == CalculateUtils.Female) {
            muscle = muscleMassFemale();
            if (muscle - 30f >= 0f) {
                return 0f;
            } else
                return 30f - muscle;
        } else return -1;
    }

    /**
     * Piecewise linear in fat percent, with a peak of 90 at the lower edge of the band (15% male,
     * 20% female) and falling on both sides. 18.68% for a male gives 90 - 3.68 × 2 ≈ 82.64. The
     * last branch has no floor, so the clamped 83% gives 67.5 - 58 × 2.5 = -77.5.
     */
    public final float getBodyScore() {
        float outVal = -1;
        float fatPer = 0f;
        if (sex == CalculateUtils.Male) {
            fatPer = fatpercent(true);
            if (fatPer < 15f) {
                outVal = 90f - (15f - fatPer) * 2.5f;
            } else if (fatPer >= 15f && fatPer < 20f) {
                outVal = 90f - (fatPer - 15f) * 2.0f;
            } else if (fatPer >= 20f && fatPer <= 25f) {
                outVal = 80f - (fatPer - 20f) * 2.5f;
            } else outVal = 67.5f - (fatPer - 25f) * 2.5f;
            return outVal;
        } else if (sex == CalculateUtils.Female) {
            fatPer = fatpercent(false);
            if (fatPer < 20f) {
                outVal = 90f - (20f - fatPer) * 2.5f;
            } else if (fatPer >= 20f && fatPer < 25f) {
                outVal = 90f - (fatPer - 20f) * 2.0f;
            } else if (fatPer >= 25f && fatPer <= 30f) {
                outVal = 80f - (fatPer - 25f) * 2.5f;
            } else outVal = 67.5f - (fatPer - 30f) * 2.5f;
            return outVal;
        } else return -1;
    }

    public final float getBMR() {
        float outVal = -1;
        if (sex == CalculateUtils.Male)
            outVal = bmr(true);
        else if (sex == CalculateUtils.Female)
            outVal = bmr(false);
        else return -1;

        return outVal;
    }

    /**
     * Only Lighter, Regular or OverWeight come out of this method; the example BMI of 22.86 is
     * OverWeight.
     */
    public final CalculateUtils.BMIGRADE getBMIGrade() {
        CalculateUtils.BMIGRADE grade = CalculateUtils.BMIGRADE.Regular;
        float bmi = getBmi();
        if (bmi < 18.0f)
            grade = CalculateUtils.BMIGRADE.Lighter;
        else if (18.0f <= bmi && bmi < 22.5)
            grade = CalculateUtils.BMIGRADE.Regular;
        else grade = CalculateUtils.BMIGRADE.OverWeight;
        return grade;
    }

    /**
     * Every sex value other than Male goes through the female thresholds. For a male, 20..25% maps
     * to TooHigh and above 25% maps to High.
     */
    public final CalculateUtils.BodyFatGrade getBodyFatGrade() {
        CalculateUtils.BodyFatGrade fatGrade = CalculateUtils.BodyFatGrade.Normal;
        float fatPer = 0f;
        if (sex == CalculateUtils.Male) {
            fatPer = fatpercent(true);
            if (fatPer < 15f)
                fatGrade = CalculateUtils.BodyFatGrade.Low;
            else if (fatPer >= 15f && fatPer < 20f)
                fatGrade = CalculateUtils.BodyFatGrade.Normal;
            else if (fatPer >= 20f && fatPer <= 25f)
                fatGrade = CalculateUtils.BodyFatGrade.TooHigh;
            else fatGrade = CalculateUtils.BodyFatGrade.High;
            return fatGrade;
        } else {
            fatPer = fatpercent(false);
            if (fatPer < 20f)
                fatGrade = CalculateUtils.BodyFatGrade.Low;
            else if (fatPer >= 20f && fatPer < 25f)
                fatGrade = CalculateUtils.BodyFatGrade.Normal;
            else if (fatPer >= 25f && fatPer <= 30f)
                fatGrade = CalculateUtils.BodyFatGrade.TooHigh;
            else fatGrade = CalculateUtils.BodyFatGrade.High;
            return fatGrade;
        }
    }

    /**
     * Grades fat percent as Low, Normal or High using the age bands 10..39, 40..59 and all other
     * ages, then pairs that grade with the BMI grade in a three-by-three table. Sex values other
     * than Male take the female thresholds.
     */
    public final CalculateUtils.BodyType getBodyType() {
        CalculateUtils.BMIGRADE bmiGrade = getBMIGrade();
        CalculateUtils.BodyFatGrade fatGrade = CalculateUtils.BodyFatGrade.Normal;
        float fatPer = 0f;
        if (sex == CalculateUtils.Male) {
            fatPer = fatpercent(true);
            if (age >= 10 && age <= 39) {
                if (fatPer < 8f)
                    fatGrade = CalculateUtils.BodyFatGrade.Low;
                else if (fatPer >= 8f && fatPer <= 21f)
                    fatGrade = CalculateUtils.BodyFatGrade.Normal;
                else fatGrade = CalculateUtils.BodyFatGrade.High;
            } else if (age >= 40 && age <= 59) {
                if (fatPer < 11f)
                    fatGrade = CalculateUtils.BodyFatGrade.Low;
                else if (fatPer >= 11f && fatPer <= 23f)
                    fatGrade = CalculateUtils.BodyFatGrade.Normal;
                else fatGrade = CalculateUtils.BodyFatGrade.High;
            } else {
                if (fatPer < 13f)
                    fatGrade = CalculateUtils.BodyFatGrade.Low;
                else if (fatPer >= 13f && fatPer <= 25f)
                    fatGrade = CalculateUtils.BodyFatGrade.Normal;
                else fatGrade = CalculateUtils.BodyFatGrade.High;
            }
        } else {
            fatPer = fatpercent(false);
            if (age >= 10 && age <= 39) {
                if (fatPer < 21f)
                    fatGrade = CalculateUtils.BodyFatGrade.Low;
                else if (fatPer >= 21f && fatPer <= 33f)
                    fatGrade = CalculateUtils.BodyFatGrade.Normal;
                else fatGrade = CalculateUtils.BodyFatGrade.High;
            } else if (age >= 40 && age <= 59) {
                if (fatPer < 23f)
                    fatGrade = CalculateUtils.BodyFatGrade.Low;
                else if (fatPer >= 23f && fatPer <= 35f)
                    fatGrade = CalculateUtils.BodyFatGrade.Normal;
                else fatGrade = CalculateUtils.BodyFatGrade.High;
            } else {
                if (fatPer < 25f)
                    fatGrade = CalculateUtils.BodyFatGrade.Low;
                else if (fatPer >= 25f && fatPer <= 38f)
                    fatGrade = CalculateUtils.BodyFatGrade.Normal;
                else fatGrade = CalculateUtils.BodyFatGrade.High;
            }

        }
        // Example: a 30-year-old male with 18.68% fat is Normal, and BMI 22.86 is OverWeight, so
        // the result is Muscularity.
        switch (fatGrade) {
            case Low:
                switch (bmiGrade) {
                    case Lighter:
                        return CalculateUtils.BodyType.Thin;
                    case Regular:
                        return CalculateUtils.BodyType.LowFat;
                    case OverWeight:
                        return CalculateUtils.BodyType.Athlete;
                }
            case Normal:
                switch (bmiGrade) {
                    case Lighter:
                        return CalculateUtils.BodyType.LowMuscle;
                    case Regular:
                        return CalculateUtils.BodyType.Healthy;
                    case OverWeight:
                        return CalculateUtils.BodyType.Muscularity;
                }
            case High:
                switch (bmiGrade) {
                    case Lighter:
                        return CalculateUtils.BodyType.RecessivenessFat;
                    case Regular:
                        return CalculateUtils.BodyType.Fatty;
                    case OverWeight:
                        return CalculateUtils.BodyType.Fat;
                }
            default:
                return CalculateUtils.BodyType.Healthy;
        }
    }

    /**
     * The band is 90%..110% of the standard weight. The result is the positive gap below the band,
     * the negative gap above it, or 0 inside it. For a 175 cm male the band is about 60.64..74.11,
     * so 70 kg gives 0 and 80 kg gives about -5.89.
     */
    public final float getWeightControl() {
        float minWeight = getBodyStandWeight() * 0.9f;//标准体重下限
        float maxWeight = getBodyStandWeight() * 1.1f;//标准体重上限
        if (weight < minWeight)
            return (minWeight - weight);
        else if (weight > maxWeight)
            return (maxWeight - weight);
        else return 0;
    }
}
