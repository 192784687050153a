/*
 * Holds one scale reading as weight and resistance strings, a lock flag and a foot mode derived
 * from the resistance. setResist also publishes the parsed resistance to the shared
 * MeasurementState.
 */
package com.eldalor.chronolib.keepBean;

import com.eldalor.chronolib.state.MeasurementState;

public class ScaleBean {
    /**
     * Only setResist assigns this, always to one of the three constants below. Until then it stays
     * 0, which matches none of them.
     */
    private int     barefoot;
    private boolean    lockedData;
    private String  resist;
    private String  weight;
    public static final int BARE_FOOT = 10000;
    public static final int MOM_BABY = 10002;
    public static final int UNBARE_FOOT = 10001;

    public int getIsBarefoot() {
        return barefoot;
    }

    public String getResist() {
        return resist;
    }

    public String getWeight() {
        return weight;
    }

    public int isBarefoot() {
        return barefoot;
    }

    public boolean isLockedData() {
        return lockedData;
    }

    public void setLockedData(boolean lockedData) {
        this.lockedData = lockedData;
    }


    public void setResist(String resist) {
        this.resist = resist;
        // Long.parseLong throws NumberFormatException for null or non-numeric text. In that case
        // resist is already updated, but MeasurementState and the foot mode are left unchanged.
        long res = Long.parseLong(resist);
        MeasurementState.resistance = res;

        // The comparison is on the text, so "021930" parses to 21930 yet misses this match. Being
        // above 1500, it then becomes UNBARE_FOOT.
        if("21930".equals(resist)){
            this.barefoot = MOM_BABY;
        }else{
            this.barefoot = UNBARE_FOOT;
            // Both bounds are exclusive: "850" gives BARE_FOOT, while "200" and "1500" stay
            // UNBARE_FOOT.
            if(res > 200 && res < 1500)
                this.barefoot = BARE_FOOT;
        }
    }
    public void setWeight(String weight) {
        this.weight = weight;
    }
}
