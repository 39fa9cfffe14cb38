package com.syrerio.itmnp.monitor.parser;

import com.syrerio.itmnp.monitor.controller.ITMNPMonitor;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Root SAX handler of a poller configuration. It reads the PollerConfiguration attributes into
 * the monitor and hands each Collection element to a Collectionhandler, which gives control back
 * at the Collection end tag.
 */
public class Parser extends DefaultHandler {

	public Parser() {
		super();
	}

	/**
	 * Parses the configuration document; the collections it describes are built and registered
	 * on the way.
	 * @param xml the PollerConfiguration document
	 */
	public void parse(String xml) throws Exception {
		// Each call starts with a new path, new params and a new parser, so nothing from an
		// earlier parse is carried over.
		path = new Stack();
		params = new HashMap();
		parser = new SAXParser();
		parser.setContentHandler(this);
		// This routes recoverable errors to error() below. The default handler would ignore them.
		parser.setErrorHandler(this);
		parser.parse(new InputSource(new StringReader(xml)));
	}

	/**
	 * Reads the poller's name, database id and generation date.
	 * @param attributes org.xml.sax.Attributes
	 */
	public void startPollerConfiguration(Attributes attributes) throws SAXException {
		// An absent attribute is passed on as null.
		ITMNPMonitor.setPollerName(attributes.getValue("PollerName"));
		ITMNPMonitor.setDb_PollerID(attributes.getValue("DB_PollerID"));
		ITMNPMonitor.setDateGenerated(attributes.getValue("DateGenerated"));
	}

	/**
	 * Receive notification of the start of an element.
	 */
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		if (qName.equals("PollerConfiguration")) {
			startPollerConfiguration(attributes);
		}
		// A Collection is seen only while this handler is the content handler. Collection handlers
		// take over and give control back at the Collection end tag.
		if (qName.equals("Collection")) {
			path.push("Collection");
			DefaultHandler handler = new Collectionhandler(path, params, attributes, parser, this);
			parser.setContentHandler(handler);
		}
	}

	/**
	 * A document that is not well formed stops the parse.
	 */
	public void error(org.xml.sax.SAXParseException e) throws SAXException {
		// Rethrowing makes every recoverable parse error end the whole parse.
		throw e;
	}

	private Stack path = null;
	private Map params = null;
	private SAXParser parser = null;
}
