package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * This is a JavaBean that implements a generated XML element with the name
 * of Threshold.  Following is a sample XML of
 * Threshold.
 * 
 * <blockquote><pre><TT>
 * &lt;Threshold DB_ThresholdID="" TecEventID=""&gt;
 *   &lt;eq&gt;&lt;/eq&gt;
 *   &lt;ne&gt;&lt;/ne&gt;
 *   &lt;lt&gt;&lt;/lt&gt;
 *   &lt;gt&gt;&lt;/gt&gt;
 *   &lt;gteq&gt;&lt;/gteq&gt;
 *   &lt;lteq&gt;&lt;/lteq&gt;
 *   &lt;Value DataType="" RearmValue="" ThresholdValue=""&gt;&lt;/Value&gt;
 *   &lt;CS390Attributes&gt;&lt;/CS390Attributes&gt;
 *   &lt;ICMPAttributes&gt;&lt;/ICMPAttributes&gt;
 * &lt;/Threshold&gt;
 * </TT></pre></blockquote>
 * 
 */
public class Threshold extends ComplexType {

	/**
	 * Each comparison child (eq, ne, lt, gt, gteq, lteq) has its own key, so setting one leaves
	 * the others in place, and nothing here keeps them mutually exclusive.
	 */
	public Threshold() {
	}

	/**
	 * Remove the eq element.
	 */
	public boolean removeEq() {
		return removeElement("eq");
	}

	/**
	 * Remove the ne element.
	 */
	public boolean removeNe() {
		return removeElement("ne");
	}

	/**
	 * Remove the lt element.
	 */
	public boolean removeLt() {
		return removeElement("lt");
	}

	/**
	 * Remove the gt element.
	 */
	public boolean removeGt() {
		return removeElement("gt");
	}

	/**
	 * Remove the gteq element.
	 */
	public boolean removeGteq() {
		return removeElement("gteq");
	}

	/**
	 * Remove the lteq element.
	 */
	public boolean removeLteq() {
		return removeElement("lteq");
	}

	/**
	 * Remove the Value element.
	 */
	public boolean removeValue() {
		return removeElement("Value");
	}

	/**
	 * Remove the CS390Attributes element.
	 */
	public boolean removeCS390Attributes() {
		return removeElement("CS390Attributes");
	}

	/**
	 * Remove the ICMPAttributes element.
	 */
	public boolean removeICMPAttributes() {
		return removeElement("ICMPAttributes");
	}

	/**
	 * Remove the DB_ThresholdID attribute.
	 */
	public boolean removeDB_ThresholdID() {
		return removeAttribute("DB_ThresholdID");
	}

	/**
	 * Remove the TecEventID attribute.
	 */
	public boolean removeTecEventID() {
		return removeAttribute("TecEventID");
	}

	/**
	 * Set eq.
	 */
	public void setEq(eq eq) {
		// The element key and the class name are identical and lower-case, and both must match the
		// XML tag.
		setElementValue("eq", eq);
	}

	/**
	 * Set ne.
	 */
	public void setNe(ne ne) {
		setElementValue("ne", ne);
	}

	/**
	 * Set lt.
	 */
	public void setLt(lt lt) {
		setElementValue("lt", lt);
	}

	/**
	 * Set gt.
	 */
	public void setGt(gt gt) {
		setElementValue("gt", gt);
	}

	/**
	 * Set gteq.
	 */
	public void setGteq(gteq gteq) {
		setElementValue("gteq", gteq);
	}

	/**
	 * Set lteq.
	 */
	public void setLteq(lteq lteq) {
		setElementValue("lteq", lteq);
	}

	/**
	 * Set Value.
	 */
	public void setValue(Value Value) {
		// Value carries DataType, ThresholdValue and RearmValue, and that DataType is separate
		// from the one on SNMPExpression.
		setElementValue("Value", Value);
	}

	/**
	 * Set CS390Attributes.
	 */
	public void setCS390Attributes(CS390Attributes CS390Attributes) {
		setElementValue("CS390Attributes", CS390Attributes);
	}

	/**
	 * Set ICMPAttributes.
	 */
	public void setICMPAttributes(ICMPAttributes ICMPAttributes) {
		setElementValue("ICMPAttributes", ICMPAttributes);
	}

	/**
	 * Set the DB_ThresholdID attribute.
	 */
	public void setDB_ThresholdID(String DB_ThresholdID) {
		setAttributeValue("DB_ThresholdID", DB_ThresholdID);
	}

	/**
	 * Set the TecEventID attribute.
	 */
	public void setTecEventID(String TecEventID) {
		// TecEventID is stored as an uninterpreted string.
		setAttributeValue("TecEventID", TecEventID);
	}

	/**
	 * Get the eq element.
	 */
	public eq getEq() {
		// Each comparison getter casts to a class of the same name, so a mismatched stored type
		// fails at the cast.
		return (eq)getElementValue("eq", "eq");
	}

	/**
	 * Get the ne element.
	 */
	public ne getNe() {
		return (ne)getElementValue("ne", "ne");
	}

	/**
	 * Get the lt element.
	 */
	public lt getLt() {
		return (lt)getElementValue("lt", "lt");
	}

	/**
	 * Get the gt element.
	 */
	public gt getGt() {
		return (gt)getElementValue("gt", "gt");
	}

	/**
	 * Get the gteq element.
	 */
	public gteq getGteq() {
		return (gteq)getElementValue("gteq", "gteq");
	}

	/**
	 * Get the lteq element.
	 */
	public lteq getLteq() {
		return (lteq)getElementValue("lteq", "lteq");
	}

	/**
	 * Get the Value element.
	 */
	public Value getValue() {
		// The cast requires a Value instance stored under the Value key.
		return (Value)getElementValue("Value", "Value");
	}

	/**
	 * Get the CS390Attributes element.
	 */
	public CS390Attributes getCS390Attributes() {
		return (CS390Attributes)getElementValue("CS390Attributes", "CS390Attributes");
	}

	/**
	 * Get the ICMPAttributes element.
	 */
	public ICMPAttributes getICMPAttributes() {
		return (ICMPAttributes)getElementValue("ICMPAttributes", "ICMPAttributes");
	}

	/**
	 * Get the DB_ThresholdID attribute.
	 */
	public String getDB_ThresholdID() {
		return getAttributeValue("DB_ThresholdID");
	}

	/**
	 * Get the TecEventID attribute.
	 */
	public String getTecEventID() {
		return getAttributeValue("TecEventID");
	}

}
