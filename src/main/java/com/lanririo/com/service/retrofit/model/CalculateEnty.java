/*
 * Holds one computed body-measurement item for display: a value with its unit and colour, and
 * optional label/value arrays for chart legends. It can travel through a Parcel, with
 * writeToParcel and the Parcel constructor using the same field order. getShowValue turns value
 * into display text, keeping whole numbers bare only for the "bodyViscera" type.
 */
package com.lanririo.com.service.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class CalculateEnty implements Parcelable {
    //代谢/内脏/营养结构
    public String type = "";
    /**
     * The "" default lets getShowValue call type.equals without a null check, unless type is later
     * set to null.
     */
    public String typeName;
    //各个项目的数值本身
    public float value;
    //单位(%/岁/分)
    public String unit;
    //代谢/营养结构图例项目
    public String[] labelnameArr;
    //代谢/营养结构对应值
    public float[] labervalueArr;
    //对应颜色
    public int colorType;
    //算法转换baseColorType
    public String basecolor;
    //描述
    public String desc;

    /**
     * Used when the fields are filled in one by one after construction.
     */
    public CalculateEnty() {
    }

    /**
     * Reads in the same order writeToParcel writes. Arrays are created from the Parcel, so a
     * written null array comes back as null.
     */
    protected CalculateEnty(Parcel in) {
        type = in.readString();
        typeName = in.readString();
        value = in.readFloat();
        unit = in.readString();
        labelnameArr = in.createStringArray();
        labervalueArr = in.createFloatArray();
        colorType = in.readInt();
        basecolor = in.readString();
        desc = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(typeName);
        dest.writeFloat(value);
        dest.writeString(unit);
        dest.writeStringArray(labelnameArr);
        dest.writeFloatArray(labervalueArr);
        dest.writeInt(colorType);
        dest.writeString(basecolor);
        dest.writeString(desc);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CalculateEnty> CREATOR = new Creator<CalculateEnty>() {
        @Override
        public CalculateEnty createFromParcel(Parcel in) {
            return new CalculateEnty(in);
        }

        @Override
        public CalculateEnty[] newArray(int size) {
            return new CalculateEnty[size];
        }
    };

    /**
     * Trace examples. A value of 12.0 with type "bodyViscera" gives "12". A value of 12.0 with any
     * other type gives "12.0", whose decimal part ".0" has length 2, so one zero is appended to
     * give "12.00". A value of 3.5 gives "3.50". A value of 3.14159 is returned unchanged, because
     * digits are never cut.
     */
    public String getShowValue() {
        int intValue = (int) value;
        //bodyViscera 的整数值不带小数显示
        if (intValue == value) {
            if (type.equals("bodyViscera")) {
                return String.valueOf(intValue);
            }
        }
        //其余数值至少保留两位小数
        String strValue = String.valueOf(value);
        if (strValue.indexOf(".") != -1) {
            String decimal = strValue.substring(strValue.indexOf("."), strValue.length());
            // The decimal part counts the point itself, so a length below 3 means fewer than two
            // digits after it.
            if (decimal.length() < 3) {
                int count = 3 - decimal.length();
                for (int i = 0; i < count; i++) {
                    strValue += "0";
                }
            }

        }
        return strValue;
    }


    /**
     * Lists the arrays through Arrays.toString so their contents appear rather than array
     * identities.
     */
    @Override
    public String toString() {
        return "CalculateEnty{" +
                "type='" + type + '\'' +
                ", typeName='" + typeName + '\'' +
                ", value=" + value +
                ", unit='" + unit + '\'' +
                ", labelnameArr=" + Arrays.toString(labelnameArr) +
                ", labervalueArr=" + Arrays.toString(labervalueArr) +
                ", colorType=" + colorType +
                '}';
    }
}
