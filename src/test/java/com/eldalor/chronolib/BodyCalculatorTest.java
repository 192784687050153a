package com.eldalor.chronolib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.eldalor.chronolib.calculates.BodyCalculator;
import com.eldalor.chronolib.calculates.CalculateUtils;
import com.eldalor.chronolib.state.MeasurementState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BodyCalculatorTest {

    @Before
    public void measured() {
        MeasurementState.weight = "40.00";
        MeasurementState.resistance = 500;
        MeasurementState.resistanceValid = true;
    }

    @Test
    public void negativeFatIsClampedAndGraded() {
        BodyCalculator body = new BodyCalculator((short) 220, (short) 20, CalculateUtils.Male);
        assertTrue(body.isValid());
        assertEquals(5f, body.getBodyFatPercent(), 0f);
        assertEquals(CalculateUtils.BMIGRADE.Lighter, body.getBMIGrade());
        assertEquals(CalculateUtils.BodyFatGrade.Low, body.getBodyFatGrade());
        assertEquals(CalculateUtils.BodyType.Thin, body.getBodyType());
    }

    @Test
    public void ageOutOfRangeIsRejected() {
        CalculateUtils utils = new CalculateUtils((short) 175, (short) 100, CalculateUtils.Male);
        assertEquals(0f, utils.calBMI(), 0f);
        assertEquals(CalculateUtils.BodyType.Healthy, utils.calBodyType());
    }

    @Test
    public void heightOutOfRangeIsRejected() {
        assertFalse(new BodyCalculator((short) 99, (short) 30, CalculateUtils.Female).isValid());
    }

    @Test
    public void noValidResistanceIsRejected() {
        MeasurementState.resistanceValid = false;
        assertFalse(new BodyCalculator((short) 175, (short) 30, CalculateUtils.Male).isValid());
    }

    @Test
    public void unknownSexGivesMinusOne() {
        BodyCalculator body = new BodyCalculator((short) 175, (short) 30, CalculateUtils.ErrorSex);
        assertTrue(body.isValid());
        assertEquals(-1f, body.getBodyFatPercent(), 0f);
        assertEquals(-1f, body.getBodyWater(), 0f);
        assertEquals(-1f, body.getBMR(), 0f);
    }
}
