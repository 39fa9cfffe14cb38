package com.syrerio.itmnp.was.impl;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

import com.syrerio.itmnp.was.util.UUID;

/** The rules the schedule and id handling of the EJB tier rest on. */
public class IntervalAndIdRulesTest {

    /** A continuous interval from Friday to Monday covers Friday through Monday. */
    @Test
    public void continuousIntervalWrapsOverTheWeekend() throws Exception {
        ContinuousIntervalImpl wrap = new ContinuousIntervalImpl(8, 0, 17, 0, 5, 1, 1.0f, 0);
        // Index 0 is Sunday. Days 5 to 1 wrap to Friday, Saturday, Sunday and Monday, while days 1
        // to 3 give Monday to Wednesday.
        assertTrue(Arrays.equals(new boolean[] {true, true, false, false, false, true, true}, wrap.getDaysOfWeek()));
        ContinuousIntervalImpl plain = new ContinuousIntervalImpl(8, 0, 17, 0, 1, 3, 1.0f, 0);
        assertTrue(Arrays.equals(new boolean[] {false, true, true, true, false, false, false}, plain.getDaysOfWeek()));
    }

    /** A continuous interval that wraps the week end runs from its start time on its start day. */
    @Test
    public void wrappingContinuousIntervalOverlapsOnItsStartDay() throws Exception {
        ContinuousIntervalImpl wrap = new ContinuousIntervalImpl(8, 0, 17, 0, 5, 1, 1.0f, 0);
        boolean[] friday = new boolean[7];
        friday[5] = true;
        assertTrue(wrap.isOverlapping(new DailyIntervalImpl(10, 0, 12, 0, friday, 1.0f, 0)));
        // Checked again after isOverlapping, so that the check leaves the interval's days
        // unchanged.
        assertTrue(Arrays.equals(new boolean[] {true, true, false, false, false, true, true}, wrap.getDaysOfWeek()));
    }

    /** Ids read back from the database find the entries stored under the original id. */
    @Test
    public void equalIdsAreOneMapKey() throws Exception {
        UUID id = UUID.getUniqueID();
        HashMap m = new HashMap();
        m.put(id, "node");
        // A UUID rebuilt from its string must be equal to the original and hash like it, or map
        // lookups miss.
        assertEquals("node", m.get(new UUID(id.getString())));
    }
}
