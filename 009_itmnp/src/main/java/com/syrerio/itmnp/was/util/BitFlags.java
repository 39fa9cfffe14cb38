package com.syrerio.itmnp.was.util;

/**
 *
 * BitFlags is a utility class that manipulates bit flags in an Integer.
 * This class provides a convenient method of manipulating individual flags
 * within an Integer, without fear of losing information in any of the
 * other flags.
 * This class deals exclusively with valid bit numbers in an Integer.  The bit
 * numbers are expected to range from 0 through 31, with 0 being the
 * least significant bit and 31 being the most significant bit.
 *
 * If the caller attempts to utilize an invalid bit number (for example,
 * -1 or 32), these methods throw an exception.
 *
 */

public class BitFlags {

    //---------------------------------------------

    /**
     * This method is used to interrogate the status of a single flag from a
     * single integer.  A bit number is specified as an argument, and this
     * method returns true or false, depending on the setting of the bit.
     *
     * @param flag  The single integer that is representative of a series of bit flags
     * @param whichOne The bit number of the flag that is being interrogated
     */
    public static boolean getFlag(int flag, int whichOne) throws Exception {
        if ((whichOne > 31) || (whichOne < 0)) {
            throw new Exception(" invalid value " + whichOne + ", valid range is 0 through 31"); // NOTRANS
        }
        // Bit 31 is the sign bit; for example getFlag(-1, 31) returns true.
        return ((flag & (1<<whichOne)) != 0);
    }

    //---------------------------------------------

    /**
     * This method is used to set a single bit flag within a single integer,
     * thus representing the "on" nature of a single bit flag.  The caller
     * identifies the bit number that is to be set, and this method returns
     * a new integer value, representing the original bit flags, but with the
     * specified bit flag set "on".
     *
     * @param flag  The single integer that is representative of a series of bit flags
     * @param whichOne The bit number of the flag that is being set "on"
     */
    public static int setFlag(int flag, int whichOne) throws Exception {
        if ((whichOne > 31) || (whichOne < 0)) {
            throw new Exception(" invalid value " + whichOne + ", valid range is 0 through 31"); // NOTRANS
        }
        // For example setFlag(5, 1) returns 7, since 0b101 becomes 0b111.
        return (flag | (1<<whichOne));
    }

    //---------------------------------------------

    /**
     * This method is used to clear a single bit flag within a single integer,
     * thus representing the "off" nature of a single bit flag.  The caller
     * identifies the bit number that is to be cleared, and this method returns
     * a new integer value, representing the original bit flags, but with the
     * specified bit flag cleared (set "off").
     *
     * @param flag  The single integer that is representative of a series of bit flags.
     * @param whichOne The bit number of the flag that is being cleared.
     */
    public static int clearFlag(int flag, int whichOne) throws Exception {
        if ((whichOne > 31) || (whichOne < 0)) {
            throw new Exception(" invalid value " + whichOne + ", valid range is 0 through 31"); // NOTRANS
        }
        // For example clearFlag(7, 0) returns 6; bit 31 is cleared with the mask 0x7FFFFFFF.
        return (flag & ~(1<<whichOne));
    }

    //---------------------------------------------

    /**
     * This method is used to set a single bit flag within a single integer,
     * thus representing either the "on" nature of a single bit flag, or its
     * "off" nature.  The caller
     * identifies the bit number that is to be modified, and a boolean value
     * indicating either "on" (set to true) or "off" (set to false).  This
     * method returns a new integer value, representing the original bit flags,
     * but with the specified bit flag modified.
     *
     * @param flag  The single integer that is representative of a series of bit flags.
     * @param whichOne The bit number of the flag that is being modified.
     * @param newSetting The new setting, either true ("on") or false ("off")
     */
    public static int setFlag(int flag, int whichOne, boolean newSetting) throws Exception {
        // The range is checked here too, although setFlag and clearFlag check it again.
        if ((whichOne > 31) || (whichOne < 0)) {
            throw new Exception(" invalid value " + whichOne + ", valid range is 0 through 31"); // NOTRANS
        }
        if (newSetting) {
            return setFlag(flag, whichOne);
        } else {
            return clearFlag(flag, whichOne);
        }
    }

}
