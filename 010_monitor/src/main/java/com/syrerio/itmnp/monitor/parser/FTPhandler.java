/*
 * Binds the shared category handling to the FTP element, storing its Threshold children under FTP
 * in a CS390Data.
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
 * XML parser for the thresholds of the FTP category of CS390Data
 */
public class FTPhandler extends CS390Categoryhandler
{
  public FTPhandler(Stack path, Map params, Attributes attributes, SAXParser parser, DefaultHandler parent, CS390Data cs390Data) throws SAXException
  {
    // Matching is case sensitive, so a tag spelled otherwise never returns control.
    super("FTP", path, params, parser, parent, cs390Data);
  }
}
