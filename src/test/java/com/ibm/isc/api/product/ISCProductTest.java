package com.ibm.isc.api.product;

import static org.junit.Assert.assertEquals;

import com.ibm.azp.util.MainRunner;
import org.junit.Test;

/** Product detection: the main prints a line for each of console and Eclipse help it runs with. */
public class ISCProductTest {

    @Test
    public void printsTheDetectedProducts() throws Exception {
        // Each flag adds one line, in this order. Carriage returns are stripped so the check also
        // holds on Windows.
        MainRunner both = MainRunner.run(null, new String[] {"isc.enabled=true", "eclipse.enabled=true"}, ISCProduct.class);
        assertEquals(both.output, "We are running under ISC\nWe are running with Eclipse\n", both.output.replace("\r", ""));
        // With neither property set, nothing is printed.
        MainRunner none = MainRunner.run(null, new String[0], ISCProduct.class);
        assertEquals(none.output, "", none.output);
    }
}
