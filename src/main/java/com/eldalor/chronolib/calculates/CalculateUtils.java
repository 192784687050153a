/*
 * Wraps one BodyCalculator built from height, age and sex, and runs its validation once in the
 * constructor. Each cal method forwards to the matching getter when that validation passed.
 * Otherwise it returns a fixed fallback: 0f for numbers, and Regular, Normal or Healthy for grades
 * and body type. Validation reads the shared MeasurementState, so a measurement must be parsed
 * before construction. An existing instance keeps the weight and resistance it copied and does not
 * see later measurements.
 */
package com.eldalor.chronolib.calculates;

import java.math.BigDecimal;

public class CalculateUtils {

    private BodyCalculator calculator;
    /**
     * Set only by the constructor; no later call re-runs validation.
     */
    private boolean initialized = false;

    /**
     * Sex codes read by BodyCalculator; a value other than Male or Female makes most sex-specific
     * getters return -1 even when validation passed.
     */
    public static final int Female = 0x00;
    public static final int Male = 0x01;
    public static final int ErrorSex = 0x02;

    public static enum MuscleGrade {
        Low,
        Middle,
        High
    }

    /**
     * BodyCalculator.getBMIGrade produces only Lighter, Regular and OverWeight.
     */
    public static enum BMIGRADE {
        Lighter,//过轻
        Regular,//正常
        OverWeight,//过重
        FatOne,//超重
        FatTwo,//二度以上
        FatThree//三度以上
    }

    public static enum BodyFatGrade {
        Low,
        Normal,
        TooHigh,
        High
    }

    public static enum BodyType {
        Thin,
        LowMuscle,
        RecessivenessFat,
        LowFat,
        Healthy,
        Fatty,
        Athlete,
        Muscularity,
        Fat
    }

    public CalculateUtils(short sHeight, short sAge, int iSex) {
        calculator = new BodyCalculator(sHeight, sAge, iSex);//基本数据 身高：100~220厘米 、年龄10~99
        initialized = calculator.isValid();//判断基本数据是否合法
    }

    /**
     * Rounds src to the given number of decimals with HALF_UP, so FloatRounding(1, 18.68f) gives
     * 18.7. The BigDecimal keeps the exact binary value of the float, and the half-way test
     * applies to that value rather than to the printed decimal.
     */
    public static float FloatRounding(int decimal, float src) {
        BigDecimal result = new BigDecimal(src);
        return result.setScale(decimal, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * 计算体质质量指数BMI
     *
     * @return 返回BMI数值
     */
    public float calBMI() {
        // Returns 0 while validation has not succeeded; the calculator's own BMI would also be 0
        // without weight.
        if (!initialized) {
            return 0f;
        }
        return calculator.getBmi();
    }

    /**
     * 计算BMI等级
     * Lighter (<18.0)
     * Regular (≥18.0 && <22.5)
     * OverWeight (≥22.5)
     */
    public BMIGRADE calBMIGrade() {
        if (!initialized) {
            return BMIGRADE.Regular;
        }
        return calculator.getBMIGrade();
    }

    /**
     * 计算基础代谢
     * Harris-Benedict公式：
     * 男性:  BMR = 66 + (身高(cm)×5) + (体重（kg）×13.7) - (年龄 × 6.8)
     * 女性:  BMR = 655 + (身高(cm)×1.7) + (体重（kg）×9.6) - (年龄 × 4.7)
     */
    public float calBMR() {
        if (!initialized) {
            return 0f;
        }
        return calculator.getBMR();
    }

    /**
     * 计算身体年龄
     */
    public float calBodyAge() {
        if (!initialized) {
            return 0f;
        }
        return calculator.getBodyAge();
    }

    /**
     * 计算身体骨量,骨质含量
     */
    public float calBodyBone() {
        if (!initialized) {
            return 0f;
        }
        return calculator.getBodyBone();
    }

    /**
     * 计算身体脂肪
     */
    public float calBodyFat() {
        if (!initialized) {
            return 0f;
        }
        return calculator.getBodyFat();
    }

    /**
     * 身体脂肪控制量
     */
    public float calBodyFatControl() {
        // A 0 here means either an invalid profile or a fat percent inside the target band;
        // negative values mean fat above the band.
        if (!initialized) {
            return 0f;
        }
        return calculator.getBodyFatControl();
    }

    /**
     * 计算脂肪等级
     * 男性： 标准 15%~20%；偏低：低于15%； 偏高：20%~25%；高于25%，高
     * 女性： 标准 20%~25%；偏低：低于20%； 偏高：25%~30%；高于30%，高
     */
    public BodyFatGrade calBodyFatGrade() {
        if (!initialized) {
            return BodyFatGrade.Normal;
        }
        return calculator.getBodyFatGrade();
    }

    /**
     * 计算身体脂肪百分比
     */
    public float calBodyFatPercent() {
        // With a valid profile but a sex code other than Male or Female, the calculator's -1
        // passes straight through.
        if (!initialized) {
            return 0f;
        }
        return calculator.getBodyFatPercent();
    }

    /**
     * 计算身体肌肉密度，肌肉量含量
     */
    public float calBodyMuscle() {
        if (!initialized) {
            return 0f;
        }
        return calculator.getBodyMuscle();
    }

    /**
     * 计算肌肉控制量
     */
    public float calBodyMuscleControl() {
        // Also 0 when the muscle value already meets its threshold, so 0 alone does not show
        // whether validation failed.
        if (!initialized) {
            return 0f;
        }
        return calculator.getBodyMuscleControl();
    }

    /**
     * 计算身体蛋白质
     */
    public float calBodyProtein() {
        if (!initialized) {
            return 0f;
        }
        return calculator.getBodyProtein();
    }

    /**
     * 计算身体评分
     * <p>
     * 男 ：脂肪率低于15%：90 - 2.5*（15 - 脂肪率）
     * 15%到20%之间：90 - 2*（脂肪率 - 15）
     * 20%到25%之间：80 - 2.5*（脂肪率 - 20）
     * 超过25%：67.5 - 2.5*（脂肪率 - 25）
     * 女 ：脂肪率低于20%：90 - 2.5*（20 - 脂肪率）
     * 20%到25%之间：90 - 2*（脂肪率 - 20）
     * 25%到30%之间：80 - 2.5*（脂肪率 - 25）
     * 超过30%：67.5 - 2.5*（脂肪率 - 30）
     */
    public float calBodyScore() {
        if (!initialized) {
            return 0f;
        }
        return calculator.getBodyScore();
    }

    /**
     * 计算骨骼肌含量
     */
    public float calBodySkeletalMuscle() {
        if (!initialized) {
            return 0f;
        }
        return calculator.getBodySkeletalMuscle();
    }

    /**
     * 计算身体标准体重
     * 标准体重 = 身高(cm)×身高(cm)×22/10000（男）；身高(cm)×身高(cm)×21.5/10000（女）
     */
    public float calBodyStandWeight() {
        if (!initialized) {
            return 0f;
        }
        return calculator.getBodyStandWeight();
    }

    /**
     * 计算体型
     * 偏瘦、偏胖等
     */
    public BodyType calBodyType() {
        // Healthy is both the fallback and a real classification, for example Normal fat grade
        // with a Regular BMI grade.
        if (!initialized) {
            return BodyType.Healthy;
        }
        return calculator.getBodyType();
    }

    /**
     * 计算内脏脂肪含量，等级
     */
    public float calBodyViscera() {
        if (!initialized) {
            return 0f;
        }
        return calculator.getBodyViscera();
    }

    /**
     * 计算身体总水，水份含量
     */
    public float calBodyWater() {
        if (!initialized) {
            return 0f;
        }
        return calculator.getBodyWater();
    }

    /**
     * 计算皮下脂肪含量，参考值
     */
    public float calSubcutoneousFatPer() {
        if (!initialized) {
            return 0f;
        }
        // Sex values other than Male, ErrorSex included, use the female factor rather than
        // returning -1.
        return calculator.getSubcutaneousFatPercent();
    }

    /**
     * 计算体重控制量
     * 体重低于标准体重的90%或高于110%时，返回与该界限的差值，否则为0
     */
    public float calWeightControl() {
        if (!initialized) {
            return 0f;
        }
        // Positive means below the 90% bound, negative means above the 110% bound.
        return calculator.getWeightControl();
    }

    /**
     * 计算身体去脂肪体重
     * 身体去脂体重=体重-身体脂肪量
     */
    public float calWeightExceptFat() {
        if (!initialized) {
            return 0f;
        }
        return calculator.getWeightExceptFat();
    }
}
