/*
 * Builds threshold objects from the SAX events of one Threshold element and hands parsing back to
 * the handler that created it. The constructor reads the DB_ThresholdID and TecEventID attributes
 * of the opening element. startElement sends each child element name to a start method that stores
 * the comparison operator, the threshold and rearm values, or CS390 and ICMP markers in fields.
 * When the closing Threshold tag arrives, endElement picks the threshold class from those markers
 * and adds the result to thresholdContainer under key. It then pops path and sets parent back as
 * the parser's content handler.
 */
package com.syrerio.itmnp.monitor.parser;

import com.syrerio.itmnp.monitor.collection.threshold.CS390Threshold;
import com.syrerio.itmnp.monitor.collection.threshold.ICMPAvailabilityThreshold;
import com.syrerio.itmnp.monitor.collection.threshold.ICMPAvgResponseThreshold;
import com.syrerio.itmnp.monitor.collection.threshold.Threshold;
import com.syrerio.itmnp.monitor.collection.threshold.ThresholdIf;

import java.io.CharArrayWriter;
import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.Stack;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class Thresholdhandler extends DefaultHandler {

    private static final String COPYRIGHT =
        "Example Vendor Confidential - OCO Source Materials\n5698-FNP (C) Copyright Example Vendor 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";

	/**
	 * Collects character data between tags; startElement clears it, so getText returns only the
	 * trimmed text seen since the most recent element start.
	 */
	private CharArrayWriter text = new CharArrayWriter();
	private Stack path;
	private Map params;
	private DefaultHandler parent;
	private SAXParser parser;

	// this is the many different ways we could
	// create a specific threshold class :-)
	private String DB_ThresholdID = null;
	private String TecEventID = null;
	private boolean is390Threshold = false;
	private String CS390_TBL_NAME = null;
	private String CS390_COL_NAME = null;
	private boolean isICMPThreshold = false;
	private boolean isAverageResponseThreshold = false;
    private boolean isAvailabilityThreshold = false;

	/**
	 * Set by startValue through reflection, or to Integer 0 by changed and notchanged; stays null
	 * if neither element appears before the closing Threshold tag.
	 */
	private Comparable ThresholdValue = null;
	private Comparable RearmValue = null;
	/**
	 * Stays -1 until one of the operator elements is seen; a later operator element overwrites an
	 * earlier one.
	 */
	private int operator = -1;
	private ThresholdIf thresholdContainer = null;	
	private String key = null;
	
	public Thresholdhandler(
		Stack path,
		Map params,
        Attributes attributes,
		SAXParser parser,
		DefaultHandler parent,
		ThresholdIf thresholdContainer,
		String key)
		throws SAXException {
		this.path = path;
		this.params = params;
		this.parent = parent;
		this.parser = parser;
		this.key = key;
		this.thresholdContainer = thresholdContainer;
		// The opening Threshold element's attributes arrive here rather than through startElement,
		// so the two ids are captured at construction.
		start(attributes);
	}

	public void start(Attributes attributes) throws SAXException {
        DB_ThresholdID = attributes.getValue("DB_ThresholdID");
        TecEventID = attributes.getValue("TecEventID");
	}
	public void end() throws SAXException {
	}

	public void starteq(Attributes attributes) throws SAXException {
		operator = Threshold.EQ_OPERATOR;	
	}
	public void endeq() throws SAXException {
	}

	public void startne(Attributes attributes) throws SAXException {
		operator = Threshold.NE_OPERATOR;	
	}
	public void endne() throws SAXException {
	}
	
	public void startlt(Attributes attributes) throws SAXException {
		operator = Threshold.LT_OPERATOR;
	}
	public void endlt() throws SAXException {
	}

	/**
	 * Records LT_OPERATOR with a value of 0 and fills in placeholder CS390 table and column names.
	 * A threshold built from this element therefore has non-null fields even without a
	 * CS390Attributes element. A CS390Attributes element that comes later replaces the names.
	 */
	public void startchanged(Attributes attributes) throws SAXException {
		operator = Threshold.LT_OPERATOR;
		// this event can occur without a tbl name and
		// col name (for CS390), so placeholder values are set
		ThresholdValue = new Integer( 0 );
		// A DB_ThresholdID already read from the Threshold element is kept; only a missing one
		// gets the placeholder.
		if( DB_ThresholdID == null )
			DB_ThresholdID = new String( "blah" );
        CS390_COL_NAME = new String( "col_name" );
        CS390_TBL_NAME = new String( "tbl_name" );
	}
	public void endchanged() throws SAXException {
	}

    public void startnotchanged(Attributes attributes) throws SAXException {
        operator = Threshold.LT_OPERATOR;
        // this event can occur without a tbl name and
        // col name (for CS390), so placeholder values are set
        ThresholdValue = new Integer( 0 );
        if( DB_ThresholdID == null )
            DB_ThresholdID = new String( "blah" );
        CS390_COL_NAME = new String( "col_name" );
        CS390_TBL_NAME = new String( "tbl_name" );
    }
    public void endnotchanged() throws SAXException {
    }


	public void startgt(Attributes attributes) throws SAXException {
		operator = Threshold.GT_OPERATOR;
	}
	public void endgt() throws SAXException {
	}

	public void startgteq(Attributes attributes) throws SAXException {
		operator = Threshold.GTEQ_OPERATOR;
	}
	
	public void endgteq() throws SAXException {
	}

	public void startlteq(Attributes attributes) throws SAXException {
		operator = Threshold.LTEQ_OPERATOR;
	}
	
	public void endlteq() throws SAXException {
	}
	
	/**
	 * DataType must name a class with a public one-String constructor. For example, DataType
	 * "java.lang.Integer" with ThresholdValue "50" gives Integer 50. A missing class, missing
	 * constructor, bad number or a result that is not Comparable ends parsing with a SAXException.
	 */
	public void startValue(Attributes attributes) throws SAXException {
		Class c = null;
		Constructor ct = null;
		// figure out which type of data type to create
		String DataType = attributes.getValue( "DataType" );
		try {
			c = Class.forName( DataType );
			ct = c.getConstructor( new Class[] { String.class } );
			ThresholdValue = (Comparable) ct.newInstance( new Object[] { attributes.getValue( "ThresholdValue" ) } );
		}
		catch( Exception ex ) {
			// make sure we report this as a SAXException
			throw new SAXException( ex );
		}

		// now do the same for the rearm value
		try {
			// Same construction for RearmValue, but any failure is ignored, so RearmValue keeps
			// its earlier value, null unless set before.
			c = Class.forName( DataType );
			ct = c.getConstructor( new Class[] { String.class } );
			RearmValue = (Comparable) ct.newInstance( new Object[] { attributes.getValue( "RearmValue" ) } );
		}
		catch( Exception ex ) {
			// it is ok if the RearmValue attribute doesn't exist or
			// isn't correct
		}
	}

	public void startCS390Attributes(Attributes attributes) throws SAXException {
		// yes, this is a cs390 threshold
		is390Threshold = true;
		CS390_TBL_NAME = attributes.getValue( "CS390_TBL_NAME" );
		CS390_COL_NAME = attributes.getValue( "CS390_COL_NAME" );
	}	
	public void endCS390Attributes() throws SAXException {
	}
	/**
	 * Boolean.valueOf is true only for "true" in any letter case; a missing attribute or any other
	 * text gives false. For example, IsAverageResponseThreshold="true" with
	 * IsAvailabilityThreshold absent marks an average-response threshold only.
	 */
	public void startICMPAttributes(Attributes attributes) throws SAXException {
		String IsAverageResponseThreshold = attributes.getValue( "IsAverageResponseThreshold" );
		String IsAvailabilityThreshold = attributes.getValue( "IsAvailabilityThreshold" );
		try {
			isAverageResponseThreshold = Boolean.valueOf( IsAverageResponseThreshold ).booleanValue();
			isICMPThreshold = true;
		}
		catch( Exception ex ) {
		}
		try {
			isAvailabilityThreshold = Boolean.valueOf( IsAvailabilityThreshold ).booleanValue();
			isICMPThreshold = true;
		}
		catch( Exception ex ) {
		}
		// Rejects an ICMPAttributes element where neither flag is true, so an ICMP threshold
		// always produces at least one object at the closing tag.
		if( !isICMPThreshold || ( !isAverageResponseThreshold && !isAvailabilityThreshold) ) {
			// at least one of the two ICMP types must be set
			throw new SAXException( 
				"Problem creating ICMP threshold.\n\t" +
				"IsAverageResponseThreshold: " + IsAverageResponseThreshold + "\n\t" +
				"IsAvailabilityThreshold: " + IsAvailabilityThreshold
			);	
		}
	}	
	public void endICMPAttributes() throws SAXException {
	}


	
	public String getText() {
		return text.toString().trim();
	}

	public void startElement(String uri, String localName, String qName,
		Attributes attributes)
		throws SAXException {
		// Clearing here means text nested in child elements is discarded when a following sibling
		// element starts.
		text.reset();

		if (qName.equals("eq"))
			starteq(attributes);
		if (qName.equals("ne"))
			startne(attributes);
		if (qName.equals("lt"))
			startlt(attributes);
		if (qName.equals("gt"))
			startgt(attributes);
		if (qName.equals("gteq"))
			startgteq(attributes);
		if (qName.equals("lteq"))
			startlteq(attributes);
		if (qName.equals("changed"))
			startchanged(attributes);
        if (qName.equals("notchanged"))
            startnotchanged(attributes);
		if (qName.equals("Value"))
			startValue(attributes);
		if (qName.equals("CS390Attributes"))
			startCS390Attributes(attributes);
		if (qName.equals("ICMPAttributes"))
			startICMPAttributes(attributes);
	}

	public void endElement(String uri, String localName, String qName)
		throws SAXException {

		// Child end tags fall through to the matching empty end methods below; only the closing
		// Threshold tag builds and registers anything.
		if (qName.equals("Threshold")) {

			try {
				// CS390 takes precedence: if both CS390Attributes and ICMPAttributes appeared,
				// only a CS390Threshold is added. With neither present, a generic Threshold with
				// event text "Unknown" is added.
				if( is390Threshold ) {
					thresholdContainer.addThreshold(
						key,
						new CS390Threshold(
							ThresholdValue,
							RearmValue,
							operator,
							DB_ThresholdID,
							TecEventID,
							CS390_TBL_NAME,
							CS390_COL_NAME
						)
					);
				}
				else if( isICMPThreshold ) {
					// NOTE: It may be possible to have both an average and availability
					// threshold in the same Threshold element if we do something like:
					// <Threshold>
					//	  <it's all the same values below>
					// </Threshold>
					// instead of doing:
					// <Threshold>
					//	  <it's all the same values below>
					// </Threshold>
					// <Threshold>
					//	  <it's all the same values below but set to only 1 of the two ICMP types>
					// </Threshold>
					if( true == isAvailabilityThreshold ) {
						thresholdContainer.addThreshold(
							key,
							new ICMPAvailabilityThreshold(
								ThresholdValue,
								RearmValue,
								operator,
								DB_ThresholdID,
								TecEventID
							)
						);
					}
					// Not an else: with both flags true, two thresholds sharing the same values,
					// operator and ids are added under the same key.
					if( true == isAverageResponseThreshold ) {
						thresholdContainer.addThreshold( 
							key,
							new ICMPAvgResponseThreshold(
								ThresholdValue,
								RearmValue,
								operator,
								DB_ThresholdID,
								TecEventID
							)
						);
					}
				}	
				else {
					thresholdContainer.addThreshold(
						key,
						new Threshold(
							ThresholdValue,
							RearmValue,
							operator,
							DB_ThresholdID,
							"Unknown" /* EventText */,
							TecEventID
						)
					);	
				}
			} 
			catch( Exception ex ) {
				// Any exception from construction or addThreshold is printed to standard error
				// with the collected fields and rethrown as a SAXException. In that case the path
				// pop and handler switch below do not run.
				String err = 
					"Problem reading threshold:\n\t" +
					"operator: " + operator + "\n\t" +
					"DB_ThresholdID: " + DB_ThresholdID + "\n\t" +
					"TecEventID: " + TecEventID + "\n\t" +
					"CS390_TBL_NAME: " + CS390_TBL_NAME + "\n\t" +
					"CS390_COL_NAME: " + CS390_COL_NAME;
				System.err.println( err );
				throw new SAXException( err, ex ); 
			}
			end();
			// Pops the entry for this Threshold element and returns later events to parent, so the
			// elements after this Threshold are handled by the enclosing handler again.
			path.pop();
			parser.setContentHandler(parent);
		}
		if (qName.equals("eq"))
			endeq();
		if (qName.equals("ne"))
			endne();
		if (qName.equals("lt"))
			endlt();
		if (qName.equals("gt"))
			endgt();
		if (qName.equals("gteq"))
			endgteq();
		if (qName.equals("lteq"))
			endlteq();
		if (qName.equals("changed"))
			endchanged();
        if (qName.equals("notchanged"))
            endnotchanged();
		if (qName.equals("CS390Attributes"))
			endCS390Attributes();
		if (qName.equals("ICMPAttributes"))
			endICMPAttributes();
	}

	/**
	 * The parser may split one text run across several calls, so chunks are appended rather than
	 * replacing the buffer.
	 */
	public void characters(char[] ch, int start, int length) {
		text.write(ch, start, length);
	}

}
