/*
 * Builds an arithmetic expression tree on a postfix stack shared with the calling handler. At each
 * operator's opening tag, the matching start method pops one or two entries, wraps them in an
 * operator object and pushes the result. Operators therefore compose bottom-up, and the end
 * methods do nothing. When the enclosing Operator element closes, the path stack is popped and the
 * parser's content handler is set back to the parent, leaving the composed result on top of the
 * stack.
 */
package com.syrerio.itmnp.monitor.parser;

import com.syrerio.itmnp.monitor.collection.expression.math.Add;
import com.syrerio.itmnp.monitor.collection.expression.math.BinaryOperator;
import com.syrerio.itmnp.monitor.collection.expression.math.Delta;
import com.syrerio.itmnp.monitor.collection.expression.math.DisplayHintOperator;
import com.syrerio.itmnp.monitor.collection.expression.math.Divide;
import com.syrerio.itmnp.monitor.collection.expression.math.Multiply;
import com.syrerio.itmnp.monitor.collection.expression.math.NumericOperand;
import com.syrerio.itmnp.monitor.collection.expression.math.OIDInstance;
import com.syrerio.itmnp.monitor.collection.expression.math.Operand;
import com.syrerio.itmnp.monitor.collection.expression.math.Operator;
import com.syrerio.itmnp.monitor.collection.expression.math.Rate;
import com.syrerio.itmnp.monitor.collection.expression.math.SNMPDateAndTimeToSQLTimeStamp;
import com.syrerio.itmnp.monitor.collection.expression.math.StringOperand;
import com.syrerio.itmnp.monitor.collection.expression.math.Subtract;
import com.syrerio.itmnp.monitor.collection.expression.math.Sum;
import com.syrerio.itmnp.monitor.collection.expression.math.UnaryOperator;

import java.io.CharArrayWriter;
import java.util.Map;
import java.util.Stack;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class Operatorhandler extends DefaultHandler {

	private final static String COPYRIGHT =
			"Acme Confidential - OCO Source Materials\n" +
			"5698-FNP (C) Copyright Acme Inc. 2004\n" +
			"The source code for this program is not published or otherwise\n" +
			"divested of its trade secrets, irrespective of what has been\n" +
			"deposited with the U.S. Copyright Office.\n";

	/**
	 * Unlike Intervalhandler, the constructor does not call start, and the attributes argument is
	 * not read.
	 */
	public Operatorhandler(Stack path, Map params, Attributes attributes, SAXParser parser, DefaultHandler parent, Stack postFixStack) throws SAXException {
		this.path = path;
		this.params = params;
		this.parent = parent;
		this.parser = parser;
		this.postFixStack = postFixStack;
	}
	
	public void start(Attributes attributes) throws SAXException {
	}

	public void end() throws SAXException {
	}

	/**
	 * Right is popped before left because left was pushed first: with stack [a, b], Plus pushes
	 * Add(a, b). A non-Operand entry fails the cast, and that exception is wrapped in a
	 * SAXException; the popped entries are not pushed back. With fewer than two entries nothing is
	 * popped, and the error lists the stack.
	 */
	public void startPlus(Attributes attributes) throws SAXException {
		if (postFixStack.size() >= 2) {
			Object right = postFixStack.pop();
			Object left = postFixStack.pop();
			try {
				postFixStack.push(new Add((Operand)left,(Operand)right));
			} catch (Exception ex) {
				throw new SAXException("Problem adding an operand to the plus operator.\n" +
					"Left operand is: " + left + "\nRight operand is: " + right, ex);
			}
		} else {
			throw new SAXException("Malformed expression: " +
				"The plus operator must have two operands.\n" +
				"The stack contains: " + postFixStack);
		}
	}

	public void endPlus() throws SAXException {
	}

	/**
	 * Order matters here: stack [a, b] yields Subtract with a as left and b as right.
	 */
	public void startMinus(Attributes attributes) throws SAXException {
		if (postFixStack.size() >= 2) {
			Object right = postFixStack.pop();
			Object left = postFixStack.pop();
			try {
				postFixStack.push(new Subtract((Operand)left,(Operand)right));
			} catch (Exception ex) {
				throw new SAXException("Problem adding an operand to the minus operator.\n" +
					"Left operand is: " + left + "\nRight operand is: " + right, ex);
			}
		} else {
			throw new SAXException("Malformed expression: " +
				"The minus operator must have two operands.\n" +
				"The stack contains: " + postFixStack);
		}
	}
	public void endMinus() throws SAXException {
	}

	/**
	 * As with Minus, stack [x, y] yields Divide with x as left and y as right.
	 */
	public void startDivide(Attributes attributes) throws SAXException {
		if (postFixStack.size() >= 2) {
			Object right = postFixStack.pop();
			Object left = postFixStack.pop();
			try {
				postFixStack.push(new Divide((Operand)left,(Operand)right));
			} catch (Exception ex) {
				throw new SAXException("Problem adding an operand to the divide operator.\n" +
					"Left operand is: " + left + "\nRight operand is: " + right, ex);
			}
		} else {
			throw new SAXException("Malformed expression: " +
				"The divide operator must have two operands.\n" +
				"The stack contains: " + postFixStack);
		}
	}

	public void endDivide() throws SAXException {
	}

	/**
	 * Same two-operand check and right-then-left pop as Plus.
	 */
	public void startMultiply(Attributes attributes) throws SAXException {
		if (postFixStack.size() >= 2) {
			Object right = postFixStack.pop();
			Object left = postFixStack.pop();
			try {
				postFixStack.push(new Multiply((Operand)left,(Operand)right));
			} catch (Exception ex) {
				throw new SAXException("Problem adding an operand to the multiply operator.\n" +
				"Left operand is: " + left + "\nRight operand is: " + right, ex);
			}
		} else {
			throw new SAXException("Malformed expression: " +
				"The multiply operator must have two operands.\n" +
				"The stack contains: " + postFixStack);
		}
	}

	public void endMultiply() throws SAXException {
	}

	/**
	 * There is no size check: on an empty stack, Stack.pop throws EmptyStackException before the
	 * try, so it is not wrapped. A NumericOperand or an Operator is accepted. Anything else
	 * reaches the bare Exception and becomes a SAXException.
	 */
	public void startDelta(Attributes attributes) throws SAXException {
		Object operand = postFixStack.pop();
		try {
			if (operand instanceof NumericOperand) {
				postFixStack.push(new Delta((NumericOperand)operand));
			} else if (operand instanceof Operator) {
				postFixStack.push(new Delta((Operator)operand));
			} else {
				throw new Exception();
			}
		} catch (Exception ex) {
			throw new SAXException("Problem adding an operand to the delta operator.  " +
				"Operand is: " + operand, ex);
		}			
	}

	public void endDelta() throws SAXException {
	}
	
	/**
	 * Same one-operand rules as Delta, with the Rate constructor chosen by the operand's type.
	 */
	public void startRate(Attributes attributes) throws SAXException {
		Object operand = postFixStack.pop();
		try {
			if (operand instanceof NumericOperand) {
				postFixStack.push(new Rate((NumericOperand)operand));
			} else if (operand instanceof Operator) {
				postFixStack.push(new Rate((Operator)operand));
			} else {
				throw new Exception();
			}
		} catch (Exception ex) {
			throw new SAXException("Problem adding an operand to the rate operator.  " +
				"Operand is: " + operand, ex);
		}			
	}

	public void endRate() throws SAXException {
	}

	/**
	 * Only a StringOperand passes the cast; any other entry is reported on standard error and also
	 * thrown.
	 */
	public void startSNMPDateAndTimeToSQLTimeStamp(Attributes attributes) throws SAXException {
		Object operand = postFixStack.pop();
		try {
			postFixStack.push(new SNMPDateAndTimeToSQLTimeStamp((StringOperand)operand));
		} catch (Exception ex) {
			String err = "Problem adding an operand to the SNMPDateAndTimeToSQLTimeStamp operator.  " +
			"Operand is: " + operand;
			System.err.println(err);
			throw new SAXException(err, ex);
		}			
	}

	public void endSNMPDateAndTimeToSQLTimeStamp() throws SAXException {
	}

	/**
	 * Unlike Delta and Rate, the test is for BinaryOperator or UnaryOperator before the cast to
	 * Operator. An operator that is neither is therefore rejected.
	 */
	public void startSum(Attributes attributes) throws SAXException {
		Object operand = postFixStack.pop();
		try {
			if (operand instanceof NumericOperand) {
				postFixStack.push(new Sum((NumericOperand)operand));
			} else if (operand instanceof BinaryOperator || operand instanceof UnaryOperator) {
				postFixStack.push(new Sum((Operator)operand));
			} else {
				throw new Exception();
			}
		} catch (Exception ex) {
			String err = "Problem adding an operand to the Sum operator.  " +
			"Operand is: " + operand;
			System.err.println(err);
			throw new SAXException(err, ex);
		}			
	}

	public void endSum() throws SAXException {
	}

	/**
	 * type and regex come from this element's own attributes and are null when absent; the
	 * constructor takes regex before type. The operand is popped with the same empty-stack
	 * behaviour as Delta.
	 */
	public void startOIDInstance(Attributes attributes) throws SAXException {
		String type = attributes.getValue("type");
		String regex = attributes.getValue("regex");		
		Object operand = postFixStack.pop();
		try {
			postFixStack.push(new OIDInstance(regex,type,(Operand)operand));
		} catch (Exception ex) {
			String err = "Problem creating a OIDInstance.\n\t" +
			"Operand is: " + operand + "\n\t" +
			"type: " + type + "\n\t" +
			"regex: " + regex;
			System.err.println(err);
			throw new SAXException(err, ex);
		}			
	}

	public void endOIDInstance() throws SAXException {
	}

	/**
	 * Mirrors OIDInstance, with the same attribute names and argument order, but builds a
	 * DisplayHintOperator.
	 */
	public void startDisplayHint(Attributes attributes) throws SAXException {
		String type = attributes.getValue("type");
		String regex = attributes.getValue("regex");		
		Object operand = postFixStack.pop();
		try {
			postFixStack.push(new DisplayHintOperator(regex,type,(Operand)operand));
		} catch (Exception ex) {
			String err = "Problem creating a DisplayHint.\n\t" +
			"Operand is: " + operand + "\n\t" +
			"type: " + type + "\n\t" +
			"regex: " + regex;
			System.err.println(err);
			throw new SAXException(err, ex);
		}			
	}

	public void endDisplayHint() throws SAXException {
	}

	public String getText() {
		return text.toString().trim();
	}

	/**
	 * Each operator acts when its opening tag arrives, so its operands must already be on the
	 * stack before that tag, as in postfix order. The text buffer is reset first, so getText
	 * covers only text read after this tag.
	 */
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
		text.reset();
		if (qName.equals("Plus")) {
			startPlus(atts);
		}
		if (qName.equals("Minus")) {
			startMinus(atts);
		}
		if (qName.equals("Divide")) {
			startDivide(atts);
		}
		if (qName.equals("Multiply")) {
			startMultiply(atts);
		}
		if (qName.equals("Delta")) {
			startDelta(atts);
		}
		if (qName.equals("Rate")) {
			startRate(atts);
		}
		if (qName.equals("SNMPDateAndTimeToSQLTimeStamp")) {
			startSNMPDateAndTimeToSQLTimeStamp(atts);
		}
		if (qName.equals("Sum")) {
			startSum(atts);
		}
		if (qName.equals("OIDInstance")) {
			startOIDInstance(atts);
		}
		if (qName.equals("DisplayHint")) {
			startDisplayHint(atts);
		}
	}

	public void endElement(java.lang.String namespaceURI, java.lang.String localName, java.lang.String qName) throws SAXException {
		// Closing Operator ends this handler's part: end() runs, the path is popped and the parent
		// becomes the content handler again.
		if (qName.equals("Operator")) {
			end();
			path.pop();
			parser.setContentHandler(parent);
		}
		// Every end method called below has an empty body, so closing an operator tag leaves the
		// stack as it is.
		if (qName.equals("Plus")) {
			endPlus();
		}
		if (qName.equals("Minus")) {
			endMinus();
		}
		if (qName.equals("Divide")) {
			endDivide();
		}
		if (qName.equals("Multiply")) {
			endMultiply();
		}
		if (qName.equals("Delta")) {
			endDelta();
		}
		if (qName.equals("Rate")) {
			endRate();
		}
		if (qName.equals("SNMPDateAndTimeToSQLTimeStamp")) {
			endSNMPDateAndTimeToSQLTimeStamp();
		}
		if (qName.equals("Sum")) {
			endSum();
		}
		if (qName.equals("OIDInstance")) {
			endOIDInstance();
		}
		if (qName.equals("DisplayHint")) {
			endDisplayHint();
		}
	}

	/**
	 * Text from all elements accumulates until the next startElement resets it.
	 */
	public void characters(char[] ch, int start, int length) {
		text.write(ch, start, length);
	}
	
	private CharArrayWriter text = new CharArrayWriter();
	private Stack path = null;	
	private Map params = null;
	private DefaultHandler parent = null;
	private SAXParser parser = null;
	/**
	 * This is the caller's own Stack object, so results pushed here stay visible to it after
	 * control returns.
	 */
	private Stack postFixStack = null;
}
