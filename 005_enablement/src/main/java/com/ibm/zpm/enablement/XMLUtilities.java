package com.ibm.zpm.enablement;

import com.ibm.azp.util.Log;

import java.io.StringWriter;

import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Export an XML tree.
 */
public class XMLUtilities {
    public static final String zpmComponent = "enable";
    static Class xmlUtilitiesClass;
    private static Log log;
    
    static {
      // xmlUtilitiesClass is only set here, so the class loader for Log always comes from loading
      // this class by name.
      Class clazz;
      if ((clazz = xmlUtilitiesClass) == null) {
        clazz = loadClass("com.ibm.zpm.enablement.XMLUtilities");
        xmlUtilitiesClass = clazz;
      }
      log = new Log("enable", clazz.getClassLoader());
    }

    /**
     * Walk the XML tree, writing it to out.
     * DOCTYPE and similar tags are not written.
     * The <html> and <body> tags are not written.
     *
     *@param node The starting point in the tree.
     *@param out Where to write the tree.
     */
    public static void walk(Node node, StringWriter out ) {
       log.traceEntry("DEBUG_MAX", "XMLUtilites", "walk", new Object[] { node, 
                   out } );
        // Walking starts in fragment mode, so a document node gets no XML declaration.
        walk( node, out, true );
       log.traceExit("DEBUG_MAX", "XMLUtilites", "walk", out);
    }

    /**
     * Walk the XML tree, writing it to out.
     * For a document node, an XML declaration is written unless is_fragment is set.
     *
     *@param node The starting point in the tree.
     *@param out Where to write the tree.
     *@param is_fragment Whether the tree is written as a fragment.
     */
    public static void walk(Node node, StringWriter out, boolean is_fragment) {

       log.traceEntry("DEBUG_MAX", "XMLUtilites", "walk", new Object[] { node, 
                   out, new Boolean(is_fragment) } );

        boolean writeTag = true;
        short type = node.getNodeType();
        switch (type) {
            case Node.ELEMENT_NODE: {
                    String name = node.getNodeName();
                    // The html and body tags are matched without regard to case. They are skipped,
                    // but their children are still walked, and no closing tag is written because
                    // writeTag is false.
                    if (name.equalsIgnoreCase( "html" ) ||
                        name.equalsIgnoreCase( "body" )) 
                    {
                        writeTag = false;
                        break;
                    }
                    out.write( "<"+node.getNodeName() );
                    NamedNodeMap attrs = node.getAttributes();
                    if (attrs != null) {
                        int len = attrs.getLength();
                        for (int i = 0; i < len; i++) {
                            Attr attr = (Attr)attrs.item(i);
                            // Attribute values are escaped, but attribute names are written as
                            // they are.
                            out.write( " "+attr.getNodeName()+"=\""+escapeAttribute( attr.getNodeValue() )+"\"" );
                        }
                    }
                    out.write( new Character( '>' ).toString() );
                    break;
                }

            case Node.ENTITY_REFERENCE_NODE: {
                    out.write( "&"+node.getNodeName()+";" );
                    break;
                }

            case Node.CDATA_SECTION_NODE: {
                    out.write( "<![CDATA[" );
                    // CDATA content is written unescaped, as the section's own delimiters require.
                    out.write( node.getNodeValue() );
                    out.write( "]]>" );
                    break;
                }

            case Node.TEXT_NODE:
                String value = node.getNodeValue();
                String name = node.getNodeName();
                // Text of a script element containing script output is left unescaped
                if (is_fragment && !(isInScript( node ) && value.indexOf( "document.write" )>=0)) {
                    value = StringUtilities.replaceInString( value, "&", "&amp;" );
                    value = StringUtilities.replaceInString( value, "<", "&lt;" );
                    value = StringUtilities.replaceInString( value, ">", "&gt;" );
                }
                out.write( value );
                break;

            case Node.PROCESSING_INSTRUCTION_NODE: {
                    out.write( "<?"+node.getNodeName() );
                    String data = node.getNodeValue();
                    if (data!=null && data.length() > 0) {
                        // The space is written only when there is data, so an empty instruction
                        // comes out as "<?name?>".
                        out.write( new Character( ' ' ).toString() );
                        out.write( data );
                    }
                    out.write( "?>\n" );
                    break;
                }
            case Node.DOCUMENT_NODE: {
                    if (!is_fragment) {
                      out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
                    }
                    break;
                }
        }
        Node child = node.getFirstChild();
        while (child != null) {
            // Children go through the two-argument walk, which always passes is_fragment true.
            // Only the node passed to the top-level call can be in non-fragment mode.
            walk( child, out );
            child = child.getNextSibling();
        }
        // Only elements that wrote an opening tag get a closing tag. Every other node type closes
        // itself inside the switch.
        if (type == Node.ELEMENT_NODE && writeTag) {
            out.write( "</"+node.getNodeName()+">" );
        }
        log.traceExit("DEBUG_MAX", "XMLUtilities", "walk");
    }

    private static String escapeAttribute(String value) {
        if (value == null) {
            return "";
        }
        // The ampersand must be replaced first. Otherwise the entities added next would be escaped
        // again, turning "<" into "&amp;lt;" instead of "&lt;".
        value = StringUtilities.replaceInString( value, "&", "&amp;" );
        value = StringUtilities.replaceInString( value, "<", "&lt;" );
        value = StringUtilities.replaceInString( value, ">", "&gt;" );
        value = StringUtilities.replaceInString( value, "\"", "&quot;" );
        return value;
    }

    private static boolean isInScript(Node node) {
        Node parent = node.getParentNode();
        // Only the direct parent is checked, without regard to case, so text nested deeper inside
        // a script element does not count.
        return parent != null && parent.getNodeType() == Node.ELEMENT_NODE
            && parent.getNodeName().equalsIgnoreCase( "script" );
    }

    static Class loadClass(String name) {
        try {
          return Class.forName(name);
        } catch (ClassNotFoundException ex) {
          throw new NoClassDefFoundError(ex.getMessage());
        }
      }
}
