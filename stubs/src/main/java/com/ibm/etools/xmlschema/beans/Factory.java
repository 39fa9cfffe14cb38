// Replaces the XML schema bean runtime's com.ibm.etools.xmlschema.beans.Factory: creates, loads (file or
// InputSource) and saves documents of ComplexType beans over org.w3c.dom. A type key is a class name in the
// package set by setPackageName (default: the factory's own), nested classes joined with '$'.
package com.ibm.etools.xmlschema.beans;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class Factory {

    protected Document document;
    private String packageName = getClass().getPackage().getName();
    private String encoding = "UTF8";
    private String encodingTag;
    private String dtdFileName;
    private String xsdFileName;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /** The Java charset documents are saved in. */
    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    /** The encoding named in the XML declaration (default: the Java charset name). */
    public void setEncodingTag(String encodingTag) {
        this.encodingTag = encodingTag;
    }

    /** The system id of the DOCTYPE written on save. */
    public void setDTDFileName(String dtdFileName) {
        this.dtdFileName = dtdFileName;
    }

    /** The schema named on the root (xsi:noNamespaceSchemaLocation) on save. */
    public void setXSDFileName(String xsdFileName) {
        this.xsdFileName = xsdFileName;
    }

    private static DocumentBuilder builder() {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            // the DOCTYPE's DTD names no file that ships; documents load without it
            f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            return f.newDocumentBuilder();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new document whose root element is a bean of the type key. */
    public ComplexType createRootDOMFromComplexType(String type, String rootElementName) {
        document = builder().newDocument();
        Element root = document.createElement(rootElementName);
        document.appendChild(root);
        return bean(type, root);
    }

    /** A detached element of this factory's document as a bean of the type key. */
    public ComplexType createDOMElementFromComplexType(String type, String elementName) {
        if (document == null) document = builder().newDocument();
        return bean(type, document.createElement(elementName));
    }

    public ComplexType loadDocument(String type, String filename) {
        return loadDocument(type, new InputSource(new java.io.File(filename).toURI().toString()));
    }

    /** Parses the source; its root element as a bean of the type key. */
    public ComplexType loadDocument(String type, InputSource source) {
        try {
            document = builder().parse(source);
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot load " + type + " document: " + e.getMessage(), e);
        }
        return bean(type, document.getDocumentElement());
    }

    ComplexType bean(String type, Element element) {
        String name = packageName + "." + type;
        ComplexType bean;
        try {
            bean = (ComplexType) Class.forName(name, true, getClass().getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("no bean class " + name, e);
        }
        bean.bind(element, this);
        return bean;
    }

    public void save(String filename) {
        try (OutputStream out = new FileOutputStream(filename)) {
            save(out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes the document with its XML declaration (and DOCTYPE when a DTD is set) in the set encoding. */
    public void save(OutputStream out) {
        try {
            if (xsdFileName != null) {
                document.getDocumentElement().setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
                document.getDocumentElement().setAttribute("xsi:noNamespaceSchemaLocation", xsdFileName);
            }
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter body = new StringWriter();
            t.transform(new DOMSource(document), new StreamResult(body));
            Writer w = new OutputStreamWriter(out, encoding);
            w.write("<?xml version=\"1.0\" encoding=\"" + (encodingTag != null ? encodingTag : encoding) + "\"?>\n");
            if (dtdFileName != null)
                w.write("<!DOCTYPE " + document.getDocumentElement().getNodeName() + " SYSTEM \"" + dtdFileName + "\">\n");
            w.write(body.toString());
            w.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
