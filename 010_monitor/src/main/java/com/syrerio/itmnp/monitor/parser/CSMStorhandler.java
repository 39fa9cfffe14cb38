/*
 * Binds the shared category handling to the CSMStor element, so its Threshold children are filed
 * under that category.
 */
package com.syrerio.itmnp.monitor.parser;

import com.syrerio.itmnp.monitor.collection.data.cs390.CS390SystemData;

import java.util.Map;
import java.util.Stack;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * XML parser for the thresholds of the CSMStor category of CS390SystemData
 */
public class CSMStorhandler extends CS390Categoryhandler
{
  public CSMStorhandler(Stack path, Map params, Attributes attributes, SAXParser parser, DefaultHandler parent, CS390SystemData cs390SystemData) throws SAXException
  {
    // The name must equal the tag: only that end tag pops the path and restores the parent.
    super("CSMStor", path, params, parser, parent, cs390SystemData);
  }
}
