/*
 * Handles SAX events for the body of a CS390Collection element and fills the CS390Collection
 * passed in. CS390SystemTarget and CS390Target tags build target objects, which are registered
 * both in TargetTable and in the collection. CS390SystemData and CS390Data tags create a data
 * object, attach it to the collection, then push the tag name on the shared path stack and give
 * the parser a child handler for that element's contents. The closing CS390Collection tag
 * validates the collection, pops the path and hands the parser back to the parent handler.
 */
package com.syrerio.itmnp.monitor.parser;

import com.syrerio.itmnp.monitor.collection.CS390Collection;
import com.syrerio.itmnp.monitor.collection.data.cs390.CS390Data;
import com.syrerio.itmnp.monitor.collection.data.cs390.CS390SystemData;
import com.syrerio.itmnp.monitor.exception.BadParamException;
import com.syrerio.itmnp.monitor.target.CS390SystemTarget;
import com.syrerio.itmnp.monitor.target.CS390Target;
import com.syrerio.itmnp.monitor.target.TargetTable;
import com.syrerio.itmnp.monitor.util.URLCodecWrapper;

import java.io.CharArrayWriter;
import java.util.Map;
import java.util.Stack;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * XML parser for CS390 collection
 *
 */
public class CS390Collectionhandler extends DefaultHandler
{
   private static final String COPYRIGHT = "Example Vendor Confidential - OCO Source Materials\n5698-FNP (C) Copyright Example Vendor Inc. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";


   /**
   * CS390Collectionhandler constructor
   */
  public CS390Collectionhandler(
    Stack                 path,
    Map                   params,
    Attributes            attributes,
    SAXParser             parser,
    DefaultHandler        parent,
    CS390Collection       cs390Collection
  ) throws SAXException
  {
    // The parser is one instance shared across the whole document, so a later setContentHandler
    // call redirects every event that follows; attributes is not kept.
    this.path = path;
    this.params = params;
    this.parent = parent;
    this.parser = parser;
    this.cs390Collection = cs390Collection;
  }

  //-- Subclasses should override one or more of the following methods
  public void start(Attributes attributes) throws SAXException
  {
  }

  /**
   * Runs when the closing CS390Collection tag arrives, before control returns to the parent; any
   * validation exception becomes a SAXException, which leaves the parent handler uninstalled.
   */
  public void end() throws SAXException
  {
    try { cs390Collection.validate(); }
    catch (Exception ex) {
      String err = "Problem validating CS390Collection: "+cs390Collection;
      System.err.println(err);
      throw new SAXException(err);
    }
  }


  public void startCS390SystemTarget(Attributes attributes) throws SAXException
  {
    // A missing attribute comes back as null from getValue and is passed on as null. A failure
    // while building the target, registering it under DB_NodeID or adding it to the collection is
    // printed and rethrown with all four values.
    String Name = attributes.getValue("Name");
    String DB_NodeID = attributes.getValue("DB_NodeID");
    String HostName = attributes.getValue("HostName");
    String IPAddress = attributes.getValue("IPAddress");
    try {                CS390SystemTarget cst = new CS390SystemTarget(Name, DB_NodeID, HostName, IPAddress);
                   TargetTable.addTarget(DB_NodeID, cst);
                   cs390Collection.addTarget(cst);
    }
    catch (Exception ex) {
      String err = "Problem creating CS390SystemTarget:" +
                   "\n\tName: "+Name +
                   "\n\tDB_NodeID: "+DB_NodeID +
                   "\n\tHostName: "+HostName +
                   "\n\tIPAddress: "+IPAddress;
      System.err.println(err);
      throw new SAXException(err);
    }

    
  }
  public void endCS390SystemTarget() throws SAXException { }

  public CS390SystemData startCS390SystemData(Attributes attributes) throws SAXException
  {
    // Only Name is URL-decoded, and only when present; DB_ExprID is used as given.
    String Name = attributes.getValue("Name");
    String DB_ExprID = attributes.getValue("DB_ExprID");

    //-- URL Decode the Name attribute
    if (Name != null) Name = URLCodecWrapper.decode(Name);

    // The object goes into the collection before its child elements are parsed, and it is returned
    // so that startElement can give this same instance to the child handler.
    CS390SystemData cs390SystemData = new CS390SystemData(Name, DB_ExprID);
    try { 
    	cs390Collection.setData(cs390SystemData);
    	
    	return cs390SystemData;
    }
    catch (BadParamException ex) {
      // Only BadParamException from setData is caught here; other exceptions propagate unchanged.
      String err = "Problem adding data to CS390Collection:" +
                   "\n\tcs390Collection: "+cs390Collection +
                   "\n\tcs390SystemData: "+cs390SystemData;
      System.err.println(err);
      throw new SAXException(err);
    }

  }

  public void startCS390Target(Attributes attributes) throws SAXException
  {
    // Same steps as for CS390SystemTarget, with TCPJobName read as a fifth constructor value.
    String Name = attributes.getValue("Name");
    String DB_NodeID = attributes.getValue("DB_NodeID");
    String HostName = attributes.getValue("HostName");
    String IPAddress = attributes.getValue("IPAddress");
    String TCPJobNAme = attributes.getValue("TCPJobName");
    try {                CS390Target ct = new CS390Target(Name, DB_NodeID, HostName, IPAddress, TCPJobNAme);
                   TargetTable.addTarget(DB_NodeID, ct);
                   cs390Collection.addTarget(ct);
    }
    catch (Exception ex) {
      String err = "Problem creating CS390Target:" +
                   "\n\tName: "+Name +
                   "\n\tDB_NodeID: "+DB_NodeID +
                   "\n\tHostName: "+HostName +
                   "\n\tIPAddress: "+IPAddress +
                   "\n\tTCPJobNAme: "+TCPJobNAme;
      System.err.println(err);
      throw new SAXException(err);
    }

    
  }
  public void endCS390Target() throws SAXException { }

  /**
   * Same as startCS390SystemData, except that the return comes after the try block.
   */
  public CS390Data startCS390Data(Attributes attributes) throws SAXException
  {
    String Name = attributes.getValue("Name");

    // Output URL-Decoded result
    if (Name != null) Name = URLCodecWrapper.decode(Name);

    String DB_ExprID = attributes.getValue("DB_ExprID");
    CS390Data cs390Data = new CS390Data(Name, DB_ExprID);
    try { cs390Collection.setData(cs390Data); }
    catch (BadParamException ex) {
      String err = "Problem adding data to CS390Collection:" +
                   "\n\tcs390Collection: "+cs390Collection +
                   "\n\tcs390Data: "+cs390Data;
      System.err.println(err);
      throw new SAXException(err);
    }

    return cs390Data;
  }



  /**
   * Returns the text gathered since the last start tag seen by this handler, trimmed; characters "
   * abc \n" give "abc".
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
    // Clearing here keeps text from an earlier element out of the current one.
    text.reset();

    //-- Process the tag attributes and create the corresponding Object representation
    if (qName.equals("CS390SystemTarget")) startCS390SystemTarget(attributes);
    //-- Push child handlers onto the SAXParser stack
    if (qName.equals("CS390SystemData")) {
      CS390SystemData cs390SystemData = startCS390SystemData(attributes);

      // The push comes before the handler swap so the child can pop its own entry when it
      // finishes; if startCS390SystemData throws, nothing is pushed.
      path.push("CS390SystemData");
      DefaultHandler handler = new CS390SystemDatahandler(path, params, attributes, parser, this, cs390SystemData);
      parser.setContentHandler(handler);
    }
    if (qName.equals("CS390Target")) startCS390Target(attributes);
    if (qName.equals("CS390Data")) {
      CS390Data cs390Data = startCS390Data(attributes);

      path.push("CS390Data");
      DefaultHandler handler = new CS390Datahandler(path, params, attributes, parser, this, cs390Data);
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
    if (qName.equals("CS390Collection")) {
      // Validation runs before the pop and the handler switch, so a failure stops parsing while
      // this handler is still installed.
      end();

      path.pop();
      parser.setContentHandler(parent);
    }
    //-- Methods to process the Object representation 
    if (qName.equals("CS390SystemTarget")) endCS390SystemTarget();
    if (qName.equals("CS390Target")) endCS390Target();
  }

  /**
   * An element's text can arrive in several chunks, so each chunk is appended.
   */
  public void characters(char[] ch, int start, int length) 
  {
    text.write(ch, start, length);
  }


  //-- here be private data
  private CharArrayWriter   text            = new CharArrayWriter();
  /**
   * The stack is shared by every handler, with one entry per nested handler; params is passed
   * unchanged to each child.
   */
  private Stack             path            = null;
  private Map               params          = null;
  private DefaultHandler    parent          = null;
  private SAXParser         parser          = null;
  private CS390Collection   cs390Collection = null;

}
