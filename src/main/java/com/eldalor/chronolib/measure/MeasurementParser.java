/*
 * Decodes one Bluetooth scale notification. The characteristic bytes become a lowercase hex
 * string, and its length selects a 7-, 8- or 12-byte frame layout. Fixed substrings then give lock
 * state, weight scaled by 100, resistance and a trailing XOR checksum byte. Parsing also writes
 * into the static MeasurementState, which BodyCalculator.isValid later reads. Every frame except
 * the 7-byte one sets resistance and the valid flag there, and weight is published only when
 * resistance is in range.
 */
package com.eldalor.chronolib.measure;

import android.bluetooth.BluetoothGattCharacteristic;

import com.eldalor.chronolib.keepUtils.LogUtils;
import com.eldalor.chronolib.state.MeasurementState;

import java.text.DecimalFormat;

/**
 * Parse and hold data from a weight measurement.
 */
public final class MeasurementParser {

    /**
     * Formatted decimal text, the literal text "null" for an unrecognised frame, or null for a
     * 7-byte frame.
     */
    private String weight;
    private String resistance;
    /**
     * The expected checksum byte and the hex span it covers.
     */
    private String xorBitp;
    private String xorCheckStr;

    /**
     * Stays false unless checkXor matches; the default frame branch returns before the check.
     */
    private boolean correct;
    private int lockState;
    private boolean resistanceValid;
    private boolean hasFlag;

    /**
     * Maps lowercase hex digits to 0..15 and anything else, uppercase included, to -1;
     * Integer.toHexString output is lowercase, so parsed frames always match.
     */
    private static int charToNumericValue(char c) {
        switch (c) {
            case 'f':
                return 15;
            case 'e':
                return 14;
            case 'd':
                return 13;
            case 'c':
                return 12;
            case 'b':
                return 11;
            case 'a':
                return 10;
            case '9':
                return 9;
            case '8':
                return 8;
            case '7':
                return 7;
            case '6':
                return 6;
            case '5':
                return 5;
            case '4':
                return 4;
            case '3':
                return 3;
            case '2':
                return 2;
            case '1':
                return 1;
            case '0':
                return 0;
            default:
                return -1;
        }
    }

    /**
     * Parse a {@link BluetoothGattCharacteristic}, create a MeasurementParser
     * from this characteristic.
     *
     * @param characteristic The Bluetooth characteristic object to parse
     * @return The parsed measurement
     */
    static public MeasurementParser fromCharacteristic(BluetoothGattCharacteristic characteristic) {

        String inputString = "";
        // Each byte is masked to 0..255 and padded to two hex digits, so byte k occupies chars
        // 2k..2k+2 and the string is twice the byte count long.
        final byte[] broadcastData = characteristic.getValue();
        StringBuffer buffer = new StringBuffer("");
        for (final byte singleValue : broadcastData) {
            String s = Integer.toHexString(singleValue & 0xFF);
            if (s.length() == 1) {
                buffer.append("0" + s);
            } else {
                buffer.append("" + s);
            }

        }
        LogUtils.i("ReadValues:",buffer.toString());


        inputString = buffer.toString();


        MeasurementParser parser = new MeasurementParser();
        // The layout is chosen only by byte count. Every checksum span starts at char 2, leaving
        // out the first byte, and ends right before the checksum byte.
        switch (inputString.length()) {
            case 14:
                // A 7-byte frame carries status only: the lock byte, a flag byte where 00 clears
                // hasFlag, and the checksum. MeasurementState is left unchanged.
                parser.setLockState(inputString.substring(6, 8));
                if ("00".equals(inputString.substring(8, 10))) {
                    parser.hasFlag=false;
                } else {
                    parser.hasFlag = true;
                }
                parser.xorBitp = inputString.substring(10, 12);
                parser.xorCheckStr = inputString.substring(2, 10);

                break;
            case 16:
                // Weight is set before setResistance because that method copies this.weight into
                // MeasurementState when resistance is in range.
                parser.weight = parseWeight(inputString.substring(8, 12));
                // An 8-byte frame has no resistance; -1 fails the range check and clears
                // MeasurementState.resistanceValid.
                parser.setResistance("-1");
                parser.xorBitp = inputString.substring(12, 14);
                parser.xorCheckStr = inputString.substring(2, 12);
                parser.setLockState(inputString.substring(6, 8));
                break;
            case 24:
                parser.weight = parseWeight(inputString.substring(8, 12));
                // Chars 12..14 and 18..20 are not decoded but still lie inside the checksum span.
                parser.setResistance(parseResistance(inputString.substring(14, 18)));
                parser.xorBitp = inputString.substring(20, 22);
                parser.xorCheckStr = inputString.substring(2, 20);
                parser.setLockState(inputString.substring(6, 8));
                break;
            default:
                // Unrecognised lengths get placeholder text, resistance 0 (which clears the shared
                // valid flag) and lock state 2, and return early.
                parser.weight = "null";
                parser.setResistance("0");
                parser.xorBitp = "null";
                parser.xorCheckStr = "null";
                parser.setLockState("d3");
                return parser;
        }
        parser.correct = checkXor(parser.xorCheckStr, parser.xorBitp);
        return parser;
    }


    /**
     * XORs the bytes of str in order, starting from 00, by comparing eight-character binary
     * strings digit by digit. It then compares the two-digit lowercase hex result with xorBitp.
     * Example: the span "0102" gives 01 ^ 02 = 03, so xorBitp must be "03".
     */
    private static boolean checkXor(String str, String xorBitp) {
        int length = str.length();
        boolean result = false;
        String xorCheckStr = "00";
        String bitpStr;
        String xorcheckStrbin;
        String strbin;
        String orstr;
        String strarray[] = new String[length / 2];
        for (int i = 0; i < length; i += 2) {
            strarray[i / 2] = str.substring(i, i + 2);
        }

        for (int i = 0; i < strarray.length; i++) {
            bitpStr = strarray[i];
            orstr = "";

            xorcheckStrbin = Integer.toBinaryString(Integer.valueOf(xorCheckStr, 16));
            strbin = Integer.toBinaryString(Integer.valueOf(bitpStr, 16));
            // Padding both operands to eight digits keeps the digit comparison aligned; a byte
            // never exceeds ff, so eight digits always suffice.
            if (xorcheckStrbin.length() != 8) {

                for (int j = xorcheckStrbin.length(); j < 8; j++) {
                    xorcheckStrbin = "0" + xorcheckStrbin;
                }
            }
            if (strbin.length() != 8) {

                for (int j = strbin.length(); j < 8; j++) {
                    strbin = "0" + strbin;
                }
            }

            for (int j = 0; j < xorcheckStrbin.length(); j++) {
                orstr += strbin.charAt(j) == xorcheckStrbin.charAt(j) ? "0" : "1";
            }

            // The leading zero is restored so the running value and the final equals check use the
            // same two-digit form.
            xorCheckStr = Integer.toHexString(Integer.parseInt(orstr, 2));

            if (xorCheckStr.length() == 1) {

                xorCheckStr = "0" + xorCheckStr;
            }

        }
        result = xorBitp.equals(xorCheckStr) ? true : false;
        return result;
    }


    /**
     * Publishes resistance to MeasurementState on every call. Only for values strictly between 200
     * and 1500 is the shared flag set true and this.weight published; otherwise the earlier
     * MeasurementState.weight stays.
     */
    private void setResistance(String resistance) {
        this.resistance = resistance;
        MeasurementState.resistance = Long.parseLong(resistance);
        this.resistanceValid = (MeasurementState.resistance > 200 && MeasurementState.resistance < 1500);
        MeasurementState.resistanceValid = this.resistanceValid;
        if (this.resistanceValid) {
            MeasurementState.weight = this.weight;

        }
    }

    /**
     * Reads four hex digits as a big-endian 16-bit value, so "01f4" gives "500". A wrong length,
     * "ffff" or a non-hex digit returns "0", which setResistance treats as invalid.
     */
    private static String parseResistance(String resistance) {
        String intarray = "0";
        if (resistance.length() != 4)
            return intarray;
        if ("FFFF".equals(resistance) || "ffff".equals(resistance)) {
            return "0";
        }
        int bit, num = 1, intres = 0;
        for (int i = 0; i < resistance.length(); i++) {
            bit = charToNumericValue(resistance.charAt(resistance.length() - 1 - i));
            if (bit >= 0) {
                intres += bit * num;
                num = num << 4;
            } else {
                return intarray;
            }
        }
        return String.valueOf(intres);
    }

    /**
     * Uses the same four-digit decoding, then divides by 100 and formats with two decimals and at
     * least two integer digits. "1b58" is 7000 and gives "70.00"; "0226" is 550 and gives "05.50".
     * Errors give "0".
     */
    private static String parseWeight(String weight) {
        String intarray = "0";
        if (weight.length() != 4)
            return intarray;
        int bit, num = 1, intres = 0;
        for (int i = 0; i < weight.length(); i++) {
            bit = charToNumericValue(weight.charAt(weight.length() - 1 - i));
            if (bit >= 0) {
                intres += bit * num;
                num = num << 4;
            } else {
                return intarray;
            }
        }
        DecimalFormat formatter = new DecimalFormat("00.00");
        return formatter.format(intres / 100f);
    }

    public final int getLockState(){
        return lockState;
    }

    /**
     * Case-insensitive: d2 maps to 1, d1 to 0, d5 to 5 and any other text to 2.
     */
    public final void setLockState(String lockState){
            this.lockState=lockState.equalsIgnoreCase("d2")?1:(lockState.equalsIgnoreCase("d1")?0:(lockState.equalsIgnoreCase("d5")?5:2));
    }

    public final String getWeight(){
        return weight;
    }

    public final String getResistance(){
        return resistance;
    }



    @Override
    public final String toString() {
        return "weight:" + weight + " resistance:" + resistance
                + " xorbitp:" + xorBitp+" isLocked:"+lockState+" isCorrect:"+correct
                + "\nxorcheckStr:" + xorCheckStr;
    }
}
