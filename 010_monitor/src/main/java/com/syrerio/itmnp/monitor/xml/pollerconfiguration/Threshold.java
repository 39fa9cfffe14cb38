/*
 * Gives typed access to one threshold element by handing every property to the ComplexType base
 * class, keyed by a string literal. Six comparison children, eq, ne, lt, gt, gteq and lteq, are
 * plain string elements. Value, CS390Attributes and ICMPAttributes are nested ComplexType
 * subclasses that hold attributes; each is built on its own, attached through a setter and read
 * back through a getter that casts the base class result. The element itself carries two string
 * attributes, DB_ThresholdID and TecEventID. For each property the setter, getter and remover must
 * use the same literal, since nothing else links them.
 */
package com.syrerio.itmnp.monitor.xml.pollerconfiguration;

import com.ibm.etools.xmlschema.beans.ComplexType;

//
// @see com.ibm.etools.xmlschema.beans.ComplexType
//
public class Threshold extends ComplexType {

    private static final String COPYRIGHT =
        "IBM Confidential - OCO Source Materials\n5698-FNP (C) Copyright Example Vendor Inc. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";

    /**
     * setter for Eq property.
     */

    public void setEq(String Value) {
        // Stores the text as a child element named "eq", not as an attribute; the literal is
        // case-sensitive and must match the one in getEq and removeEq.
        setElementValue("eq"      
            , Value);
    }

    /**
     * getter for Eq property.
     */

    public String getEq() {
        // Reads the text of the "eq" child through the base class; what comes back when that child
        // is absent is decided there, not here.
        return getElementValue("eq"      );
    }

    /**
     * remover for Eq property.
     */

    public boolean removeEq() {
        // Passes on the boolean that the base class's removeElement returns, without change.
        return removeElement("eq"      );
    }

    /**
     * Follows the same pattern as setEq for the "ne" child; the six comparison setters differ only
     * in the element name they pass.
     */
    public void setNe(String Value) {
        setElementValue("ne"      
            , Value);
    }

    /**
     * getter for Ne property.
     */

    public String getNe() {
        // A typo in this literal would silently read a different element from the one setNe
        // writes, because the compiler cannot link the two strings.
        return getElementValue("ne"      );
    }

    /**
     * remover for Ne property.
     */

    public boolean removeNe() {
        return removeElement("ne"      );
    }

    /**
     * Writes the "lt" child as a string, with no numeric parsing or checking, so the caller must
     * supply text in the form that readers of the document expect.
     */
    public void setLt(String Value) {
        setElementValue("lt"      
            , Value);
    }

    /**
     * getter for Lt property.
     */

    public String getLt() {
        return getElementValue("lt"      );
    }

    /**
     * remover for Lt property.
     */

    public boolean removeLt() {
        return removeElement("lt"      );
    }

    /**
     * Writes the "gt" child; nothing in this class stops gt and lt from both being set, or any
     * other mix of the six comparisons.
     */
    public void setGt(String Value) {
        setElementValue("gt"      
            , Value);
    }

    /**
     * getter for Gt property.
     */

    public String getGt() {
        return getElementValue("gt"      );
    }

    /**
     * remover for Gt property.
     */

    public boolean removeGt() {
        return removeElement("gt"      );
    }

    /**
     * The element name is "gteq", all lower case, matching the getter and remover below.
     */
    public void setGteq(String Value) {
        setElementValue("gteq"      
            , Value);
    }

    /**
     * getter for Gteq property.
     */

    public String getGteq() {
        return getElementValue("gteq"      );
    }

    /**
     * remover for Gteq property.
     */

    public boolean removeGteq() {
        return removeElement("gteq"      );
    }

    /**
     * Writes the "lteq" child, the last of the six string comparison elements.
     */
    public void setLteq(String Value) {
        setElementValue("lteq"      
            , Value);
    }

    /**
     * getter for Lteq property.
     */

    public String getLteq() {
        return getElementValue("lteq"      );
    }

    /**
     * remover for Lteq property.
     */

    public boolean removeLteq() {
        return removeElement("lteq"      );
    }

    /**
     * inner class declaration.
     * @see com.ibm.etools.xmlschema.beans.ComplexType
     * @see com.syrerio.itmnp.monitor.xml.pollerconfiguration.Threshold
     */

    public static class Value extends ComplexType {

        /**
         * Value keeps its three fields as attributes on its own element, so its accessors use the
         * attribute methods rather than the element methods used for the comparison children.
         * DataType is stored as a plain string, with no check against any list of types.
         */
        public void setDataType(String Value) {
            setAttributeValue("DataType"      
                , Value);
        }

        /**
         * getter for DataType atribute.
         */

        public String getDataType() {
            return getAttributeValue("DataType"      );
        }

        /**
         * remover for DataType atribute.
         */

        public boolean removeDataType() {
            return removeAttribute("DataType"      );
        }

        /**
         * ThresholdValue and RearmValue are also plain strings; this class does no numeric
         * conversion and enforces no ordering between them.
         */
        public void setThresholdValue(String Value) {
            setAttributeValue("ThresholdValue"      
                , Value);
        }

        /**
         * getter for ThresholdValue atribute.
         */

        public String getThresholdValue() {
            return getAttributeValue("ThresholdValue"      );
        }

        /**
         * remover for ThresholdValue atribute.
         */

        public boolean removeThresholdValue() {
            return removeAttribute("ThresholdValue"      );
        }

        /**
         * RearmValue is set apart from ThresholdValue, so either one may be present without the
         * other.
         */
        public void setRearmValue(String Value) {
            setAttributeValue("RearmValue"      
                , Value);
        }

        /**
         * getter for RearmValue atribute.
         */

        public String getRearmValue() {
            return getAttributeValue("RearmValue"      );
        }

        /**
         * remover for RearmValue atribute.
         */

        public boolean removeRearmValue() {
            return removeAttribute("RearmValue"      );
        }

    }

    /**
     * Attaches a separately built Value object as the "Value" child, using the setElementValue
     * overload that takes an object instead of a string.
     */
    public void setValue(Threshold.Value Value) {
        setElementValue("Value"      
            , Value);
    }

    /**
     * getter for Value element.
     */

    public Threshold.Value getValue() {
        // Passes the nested class name as "Threshold$Value" together with the element name, then
        // casts the result; the compiler does not check this literal, so renaming Threshold or
        // Value leaves it stale.
        return (Threshold.Value) getElementValue("Value"      , "Threshold$Value");
    }

    /**
     * remover for Value element.
     */

    public boolean removeValue() {
        return removeElement("Value"      );
    }

    /**
     * inner class declaration.
     * @see com.ibm.etools.xmlschema.beans.ComplexType
     * @see com.syrerio.itmnp.monitor.xml.pollerconfiguration.Threshold
     */

    public static class CS390Attributes extends ComplexType {

        /**
         * Like Value, CS390Attributes keeps its two fields as string attributes on its own child
         * element, spelled exactly CS390_TBL_NAME and CS390_COL_NAME.
         */
        public void setCS390_TBL_NAME(String Value) {
            setAttributeValue("CS390_TBL_NAME"      
                , Value);
        }

        /**
         * getter for CS390_TBL_NAME atribute.
         */

        public String getCS390_TBL_NAME() {
            return getAttributeValue("CS390_TBL_NAME"      );
        }

        /**
         * remover for CS390_TBL_NAME atribute.
         */

        public boolean removeCS390_TBL_NAME() {
            return removeAttribute("CS390_TBL_NAME"      );
        }

        public void setCS390_COL_NAME(String Value) {
            setAttributeValue("CS390_COL_NAME"      
                , Value);
        }

        /**
         * getter for CS390_COL_NAME atribute.
         */

        public String getCS390_COL_NAME() {
            return getAttributeValue("CS390_COL_NAME"      );
        }

        /**
         * remover for CS390_COL_NAME atribute.
         */

        public boolean removeCS390_COL_NAME() {
            return removeAttribute("CS390_COL_NAME"      );
        }

    }

    /**
     * Attaches a CS390Attributes object under the element name "CS390Attributes", the same literal
     * that getCS390Attributes and removeCS390Attributes use.
     */
    public void setCS390Attributes(Threshold.CS390Attributes Value) {
        setElementValue("CS390Attributes"      
            , Value);
    }

    /**
     * getter for CS390Attributes element.
     */

    public Threshold.CS390Attributes getCS390Attributes() {
        // Uses "Threshold$CS390Attributes" as the class-name argument, in the same Outer$Inner
        // form as getValue.
        return (Threshold.CS390Attributes) getElementValue("CS390Attributes"      , "Threshold$CS390Attributes");
    }

    /**
     * remover for CS390Attributes element.
     */

    public boolean removeCS390Attributes() {
        return removeElement("CS390Attributes"      );
    }

    /**
     * inner class declaration.
     * @see com.ibm.etools.xmlschema.beans.ComplexType
     * @see com.syrerio.itmnp.monitor.xml.pollerconfiguration.Threshold
     */

    public static class ICMPAttributes extends ComplexType {

        /**
         * ICMPAttributes is the only nested type with boolean fields: the setter passes a
         * primitive boolean to the attribute overload, and the getter reads it back with
         * getAttributeBooleanValue rather than as a string.
         */
        public void setIsAverageResponseThreshold(boolean Value) {
            setAttributeValue("IsAverageResponseThreshold"      
                , Value);
        }

        /**
         * getter for IsAverageResponseThreshold atribute.
         */

        public boolean getIsAverageResponseThreshold() {
            // Returns a primitive boolean, so never null; the value given for a missing attribute
            // depends on the base class.
            return getAttributeBooleanValue("IsAverageResponseThreshold"      );
        }

        /**
         * remover for IsAverageResponseThreshold atribute.
         */

        public boolean removeIsAverageResponseThreshold() {
            return removeAttribute("IsAverageResponseThreshold"      );
        }

        /**
         * Set apart from IsAverageResponseThreshold; nothing here stops both flags from being true
         * at once.
         */
        public void setIsAvailabilityThreshold(boolean Value) {
            setAttributeValue("IsAvailabilityThreshold"      
                , Value);
        }

        /**
         * getter for IsAvailabilityThreshold atribute.
         */

        public boolean getIsAvailabilityThreshold() {
            return getAttributeBooleanValue("IsAvailabilityThreshold"      );
        }

        /**
         * remover for IsAvailabilityThreshold atribute.
         */

        public boolean removeIsAvailabilityThreshold() {
            return removeAttribute("IsAvailabilityThreshold"      );
        }

    }

    /**
     * Attaches the ICMPAttributes object under the element name "ICMPAttributes".
     */
    public void setICMPAttributes(Threshold.ICMPAttributes Value) {
        setElementValue("ICMPAttributes"      
            , Value);
    }

    /**
     * getter for ICMPAttributes element.
     */

    public Threshold.ICMPAttributes getICMPAttributes() {
        // Casts to Threshold.ICMPAttributes using the "Threshold$ICMPAttributes" literal; like the
        // other nested getters, it relies on that string naming the right class.
        return (Threshold.ICMPAttributes) getElementValue("ICMPAttributes"      , "Threshold$ICMPAttributes");
    }

    /**
     * remover for ICMPAttributes element.
     */

    public boolean removeICMPAttributes() {
        return removeElement("ICMPAttributes"      );
    }

    /**
     * DB_ThresholdID is an attribute of the threshold element itself, unlike the comparison
     * values, which are child elements, and it is kept as a string, not a number.
     */
    public void setDB_ThresholdID(String DB_ThresholdID) {
        setAttributeValue("DB_ThresholdID"      
            , DB_ThresholdID);
    }

    /**
     * getter for DB_ThresholdID atribute.
     */

    public String getDB_ThresholdID() {
        return getAttributeValue("DB_ThresholdID"      );
    }

    /**
     * remover for DB_ThresholdID atribute.
     */

    public boolean removeDB_ThresholdID() {
        return removeAttribute("DB_ThresholdID"      );
    }

    /**
     * TecEventID is likewise a string attribute on the threshold element, set apart from
     * DB_ThresholdID.
     */
    public void setTecEventID(String TecEventID) {
        setAttributeValue("TecEventID"      
            , TecEventID);
    }

    /**
     * getter for TecEventID atribute.
     */

    public String getTecEventID() {
        return getAttributeValue("TecEventID"      );
    }

    /**
     * remover for TecEventID atribute.
     */

    public boolean removeTecEventID() {
        return removeAttribute("TecEventID"      );
    }

}
