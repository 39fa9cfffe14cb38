/*
 * A SAX content handler for the TCPListen category of CS390Data. It has no methods of its own, so
 * all element handling is inherited from CS390Categoryhandler.
 */
package com.syrerio.itmnp.monitor.parser;

import com.syrerio.itmnp.monitor.collection.data.cs390.CS390Data;

import java.util.Map;
import java.util.Stack;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * XML parser for the thresholds of the TCPListen category of CS390Data
 */
public class TCPListenhandler extends CS390Categoryhandler
{
  public TCPListenhandler(Stack path, Map params, Attributes attributes, SAXParser parser, DefaultHandler parent, CS390Data cs390Data) throws SAXException
  {
    // Passes the fixed category name with the shared path stack, params, parser, parent handler
    // and data; the element's attributes are not passed on.
    super("TCPListen", path, params, parser, parent, cs390Data);
  }
}
