// Stand-in for the portal server's XMI menu service implementation: each element with an "id"
// attribute is a menu entry titled by its "title" (else "name") attribute; nested elements are children.
package com.ibm.wps.portletservice.portletmenu;

import com.ibm.wps.portlet.menu.MenuContext;
import com.ibm.wps.portlet.menu.MenuTree;
import java.io.Reader;
import javax.xml.parsers.DocumentBuilderFactory;
import org.apache.jetspeed.portlet.PortletException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class XMIMenuServiceImpl implements XMIMenuService {
    public MenuTree getMenuTree(Reader reader, MenuContext menuContext) throws PortletException {
        Element root;
        try {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(reader)).getDocumentElement();
        } catch (Exception e) {
            throw new PortletException("XMIMenuService: cannot read menu: " + e);
        }
        MenuTree tree = new MenuTree(root.getAttribute("id"), title(root));
        addChildren(root, tree);
        return tree;
    }

    private static String title(Element e) {
        return e.hasAttribute("title") ? e.getAttribute("title") : e.getAttribute("name");
    }

    private static void addChildren(Element parent, MenuTree node) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                Element e = (Element) n;
                if (e.hasAttribute("id")) {
                    MenuTree child = new MenuTree(e.getAttribute("id"), title(e));
                    node.addChild(child);
                    addChildren(e, child);
                } else {
                    addChildren(e, node);
                }
            }
        }
    }
}
