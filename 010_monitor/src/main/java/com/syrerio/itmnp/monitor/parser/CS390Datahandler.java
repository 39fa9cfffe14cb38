/*
 * Handles SAX events inside a CS390Data element for the CS390Data object set up by the collection
 * handler. Each of the six known child tags (TN3270, FTP, TCPListen, UDPTable, TCPDetail, TCPStor)
 * adds its own name to the data object. It then pushes that name on the shared path stack and
 * gives the parser a dedicated child handler, which receives this handler as its parent and the
 * same data object. The closing CS390Data tag pops the path and hands the parser back to the
 * parent handler.
 */
package com.syrerio.itmnp.monitor.parser;

import com.syrerio.itmnp.monitor.collection.data.cs390.CS390Data;

import java.io.CharArrayWriter;
import java.util.Map;
import java.util.Stack;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * XML parser for CS390 collection data
 *
 */
public class CS390Datahandler extends DefaultHandler
{
   private static final String COPYRIGHT = "Example Vendor Confidential - OCO Source Materials\n5698-FNP (C) Copyright Example Vendor Inc. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";


   /**
   * CS390Datahandler constructor
   */
  public CS390Datahandler(
    Stack                 path,
    Map                   params,
    Attributes            attributes,
    SAXParser             parser,
    DefaultHandler        parent,
    CS390Data             cs390Data
  ) throws SAXException
  {
    // The parser is the one shared by every handler; attributes is not kept.
    this.path = path;
    this.params = params;
    this.parent = parent;
    this.parser = parser;
    this.cs390Data = cs390Data;
  }

  //-- Subclasses should override one or more of the following methods
  public void start(Attributes attributes) throws SAXException
  {
  }

  /**
   * Called on the closing CS390Data tag just before the pop and the handler switch; it does
   * nothing here.
   */
  public void end() throws SAXException
  {
  }



  public void startTN3270(Attributes attributes) throws SAXException
  {
    // The name added is always the element's own tag name and no attribute is read. A failure from
    // add is printed and rethrown with the original exception as its cause.
    String name = "TN3270";

    try {
      cs390Data.add(name);
    }
    catch (Exception e) {
      String err = "Problem adding "+name+" to "+cs390Data;
      System.err.println(err);
      throw new SAXException(err,e);
    }
  }

  public void endTN3270() throws SAXException { }

  public void startFTP(Attributes attributes) throws SAXException
  {
    // Same steps as startTN3270, with the name FTP.
    String name = "FTP";

    try {
      cs390Data.add(name);
    }
    catch (Exception e) {
      String err = "Problem adding "+name+" to "+cs390Data;
      System.err.println(err);
      throw new SAXException(err,e);
    }
  }

  public void endFTP() throws SAXException { }

  public void startTCPListen(Attributes attributes) throws SAXException
  {
    // Same steps as startTN3270, with the name TCPListen.
    String name = "TCPListen";

    try {
      cs390Data.add(name);
    }
    catch (Exception e) {
      String err = "Problem adding "+name+" to "+cs390Data;
      System.err.println(err);
      throw new SAXException(err,e);
    }
  }

  public void endTCPListen() throws SAXException { }

  public void startUDPTable(Attributes attributes) throws SAXException
  {
    // Same steps as startTN3270, with the name UDPTable.
    String name = "UDPTable";

    try {
      cs390Data.add(name);
    }
    catch (Exception e) {
      String err = "Problem adding "+name+" to "+cs390Data;
      System.err.println(err);
      throw new SAXException(err,e);
    }
  }

  public void endUDPTable() throws SAXException { }

  public void startTCPDetail(Attributes attributes) throws SAXException
  {
    // Same steps as startTN3270, with the name TCPDetail.
    String name = "TCPDetail";

    try {
      cs390Data.add(name);
    }
    catch (Exception e) {
      String err = "Problem adding "+name+" to "+cs390Data;
      System.err.println(err);
      throw new SAXException(err,e);
    }
  }

  public void endTCPDetail() throws SAXException { }

  public void startTCPStor(Attributes attributes) throws SAXException
  {
    // Same steps as startTN3270, with the name TCPStor.
    String name = "TCPStor";

    try {
      cs390Data.add(name);
    }
    catch (Exception e) {
      String err = "Problem adding "+name+" to "+cs390Data;
      System.err.println(err);
      throw new SAXException(err,e);
    }
  }

  public void endTCPStor() throws SAXException { }



  /**
   * Returns the text gathered since this handler's last start tag, with surrounding whitespace
   * removed.
   */
  public String getText() { return text.toString().trim(); }



  //-- Events
  public void startElement(
    String uri, 
    String localName, 
    String qName, 
    Attributes attributes
  ) throws SAXException 
  {
    // Any start tag clears the buffer, including a tag not listed below, which is otherwise
    // ignored.
    text.reset();

    //-- Process the tag attributes and create the corresponding Object representation
    if (qName.equals("TN3270")) {
      // The add runs first; if it throws, no path entry is pushed and this handler stays
      // installed.
      startTN3270(attributes);
      //-- Push child handlers onto the SAXParser stack
      path.push("TN3270");
      // The child gets the same cs390Data, so whatever it parses goes to the object that already
      // holds the TN3270 entry.
      DefaultHandler handler = new TN3270handler(path, params, attributes, parser, this, cs390Data);
      parser.setContentHandler(handler);
    }
    if (qName.equals("FTP")) {
      startFTP(attributes);
      //-- Push child handlers onto the SAXParser stack
      path.push("FTP");
      DefaultHandler handler = new FTPhandler(path, params, attributes, parser, this, cs390Data);
      parser.setContentHandler(handler);
    }
    if (qName.equals("TCPListen")) {
      startTCPListen(attributes);
      //-- Push child handlers onto the SAXParser stack
      path.push("TCPListen");
      DefaultHandler handler = new TCPListenhandler(path, params, attributes, parser, this, cs390Data);
      parser.setContentHandler(handler);
    }
    if (qName.equals("UDPTable")) {
      startUDPTable(attributes);
      //-- Push child handlers onto the SAXParser stack
      path.push("UDPTable");
      DefaultHandler handler = new UDPTablehandler(path, params, attributes, parser, this, cs390Data);
      parser.setContentHandler(handler);
    }
    if (qName.equals("TCPDetail")) {
      startTCPDetail(attributes);
      //-- Push child handlers onto the SAXParser stack
      path.push("TCPDetail");
      DefaultHandler handler = new TCPDetailhandler(path, params, attributes, parser, this, cs390Data);
      parser.setContentHandler(handler);
    }
    if (qName.equals("TCPStor")) {
      startTCPStor(attributes);
      //-- Push child handlers onto the SAXParser stack
      path.push("TCPStor");
      DefaultHandler handler = new TCPStorhandler(path, params, attributes, parser, this, cs390Data);
      parser.setContentHandler(handler);
    }
  }

  public void endElement(
    String uri, 
    String localName, 
    String qName
  ) throws SAXException 
  {
    //-- Once the end of the corresponding tag is reached, the parser returns to the parent (i.e. popping)
    if (qName.equals("CS390Data")) {
      // This handler acts only on the closing CS390Data tag; control then goes back to the handler
      // that created it.
      end();

      path.pop();
      parser.setContentHandler(parent);
    }
  }

  /**
   * Text can arrive in several chunks per element, so each chunk is appended.
   */
  public void characters(char[] ch, int start, int length) 
  {
    text.write(ch, start, length);
  }


  //-- here be private data
  private CharArrayWriter   text            = new CharArrayWriter();
  /**
   * One entry is pushed per nested child handler; params is passed unchanged to each child.
   */
  private Stack             path            = null;
  private Map               params          = null;
  private DefaultHandler    parent          = null;
  private SAXParser         parser          = null;
  private CS390Data         cs390Data          = null;

}
