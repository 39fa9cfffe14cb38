// Replaces the SNMP library's TimeTicks value (hundredths of a second).
package com.syrerio.snmp.data;

public class TimeTicks {

    public long value;

    public TimeTicks(long value) {
        this.value = value;
    }

    public String toString() {
        return String.valueOf(value);
    }
}
