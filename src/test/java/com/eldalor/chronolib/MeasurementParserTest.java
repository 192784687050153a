/*
 * Checks how MeasurementParser reads raw characteristic bytes into a lock state, a weight, a
 * resistance and a correctness flag, and how parsing writes the static MeasurementState. Each test
 * builds a frame through parse and reads the result from the parser's getters and its toString.
 * MeasurementState's fields are static and keep their values across tests, so a test that checks
 * one sets it first.
 */
package com.eldalor.chronolib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.bluetooth.BluetoothGattCharacteristic;

import com.eldalor.chronolib.measure.MeasurementParser;
import com.eldalor.chronolib.state.MeasurementState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeasurementParserTest {

    /**
     * Takes ints so frames can be written as 0xd2 or 0xff without casts; the (byte) cast keeps the
     * low eight bits, so 0xff is stored as -1.
     */
    private static MeasurementParser parse(int... bytes) {
        byte[] value = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            value[i] = (byte) bytes[i];
        }
        // A new characteristic for each call, so no earlier frame's value remains on it.
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(UUID.randomUUID(),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        c.setValue(value);
        return MeasurementParser.fromCharacteristic(c);
    }

    @Test
    public void lockedWeightFrameHasNoResistance() {
        // Set to true first, so the assertFalse below shows that parsing this eight-byte locked
        // frame cleared it.
        MeasurementState.resistanceValid = true;
        // 8 bytes: d2 (locked), 65.50 kg (1996), check byte 5d.
        MeasurementParser p = parse(0x00, 0x00, 0x00, 0xd2, 0x19, 0x96, 0x5d, 0x00);
        assertEquals(1, p.getLockState());
        assertEquals("65.50", p.getWeight());
        assertEquals("-1", p.getResistance());
        assertFalse(MeasurementState.resistanceValid);
        // The correctness flag is read only from the toString text.
        assertTrue(p.toString().contains("isCorrect:true"));
    }

    @Test
    public void resistanceFfffMeansNoReading() {
        // Both fields are preset: afterwards the flag must be cleared while the weight keeps the
        // value set here.
        MeasurementState.resistanceValid = true;
        MeasurementState.weight = "50.00";
        MeasurementParser p = parse(0x00, 0x00, 0x00, 0xd1, 0x1b, 0x58, 0x00, 0xff, 0xff, 0x00, 0x92, 0x00);
        assertEquals(0, p.getLockState());
        assertEquals("0", p.getResistance());
        assertFalse(MeasurementState.resistanceValid);
        assertEquals("50.00", MeasurementState.weight);
    }

    @Test
    public void wrongCheckByteIsNotCorrect() {
        // The weight is still read, and is "70.00", even though the frame is reported as not
        // correct.
        MeasurementParser p = parse(0x00, 0x00, 0x00, 0xd1, 0x1b, 0x58, 0x00, 0x01, 0xf4, 0x00, 0x68, 0x00);
        assertEquals("70.00", p.getWeight());
        assertTrue(p.toString().contains("isCorrect:false"));
    }

    @Test
    public void unknownLengthIsInvalid() {
        // A five-byte frame gives the text "null" for the weight and lock state 2.
        MeasurementParser p = parse(0x00, 0x00, 0xd1, 0x1b, 0x58);
        assertEquals("null", p.getWeight());
        assertEquals(2, p.getLockState());
        assertTrue(p.toString().contains("isCorrect:false"));
    }
}
