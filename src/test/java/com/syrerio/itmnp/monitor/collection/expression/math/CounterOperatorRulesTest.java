package com.syrerio.itmnp.monitor.collection.expression.math;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * The counter rules Delta and Rate rest on: a counter that went down has wrapped at 2^32 once, a
 * rate is per second, and without a previous sample there is no value.
 */
public class CounterOperatorRulesTest {

    /** A MIB counter as the operators see it: only its key. */
    private static final NumericOperand COUNTER = () -> "ifInOctets";

    /**
     * Time is in milliseconds: 3500 - 1500 = 2000 ms is the 2 seconds a rate divides by.
     */
    private static Instance sample(long time, String value) {
        return new Instance(time, new BigDecimal(value));
    }

    @Test
    public void deltaCountsA32BitWrapOnce() throws Exception {
        Delta delta = new Delta(COUNTER);
        // 1300 - 1000 = 300.
        assertEquals(new BigDecimal("300"), delta.evaluate(sample(2000, "1300"), sample(1000, "1000")).getValue());
        // The value went down, so it wrapped once: 4294967296 - 4294967290 + 10 = 16.
        assertEquals(new BigDecimal("16"), delta.evaluate(sample(2000, "10"), sample(1000, "4294967290")).getValue());
    }

    @Test
    public void rateDividesTheChangeByTheSecondsBetweenSamples() throws Exception {
        Rate rate = new Rate(COUNTER);
        // 300 over 2 s = 150. BigDecimal.equals compares scale too, so the expected value needs
        // exactly five decimals.
        assertEquals(new BigDecimal("150.00000"), rate.evaluate(sample(3500, "1300"), sample(1500, "1000")).getValue());
        // The wrapped change of 16 over 2 s = 8.
        assertEquals(new BigDecimal("8.00000"), rate.evaluate(sample(3500, "10"), sample(1500, "4294967290")).getValue());
    }

    @Test(expected = DeltaOperatorNoPrevousValueException.class)
    public void deltaWithoutAPreviousSampleHasNoValue() throws Exception {
        new Delta(COUNTER).evaluate(sample(2000, "1300"), null);
    }

    @Test(expected = DeltaOperatorNoCurrentValueException.class)
    public void rateOfTwoSamplesTakenAtTheSameTimeHasNoValue() throws Exception {
        // Zero seconds between the samples gives an exception instead of a division by zero.
        new Rate(COUNTER).evaluate(sample(2000, "1300"), sample(2000, "1000"));
    }
}
