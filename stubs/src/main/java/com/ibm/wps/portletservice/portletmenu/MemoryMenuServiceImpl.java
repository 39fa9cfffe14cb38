// Stand-in for the portal server's memory menu service implementation: trees are put by root id
// and held for this JVM.
package com.ibm.wps.portletservice.portletmenu;

import com.ibm.wps.portlet.menu.MenuContext;
import com.ibm.wps.portlet.menu.MenuTree;
import com.ibm.wps.portlet.menu.MenuTreeException;
import java.util.Hashtable;

public class MemoryMenuServiceImpl implements MemoryMenuService {
    private static final Hashtable TREES = new Hashtable();

    public void putMenuTree(String rootId, MenuTree tree) {
        TREES.put(rootId, tree);
    }

    public MenuTree getMenuTree(String rootId, MenuContext menuContext) throws MenuTreeException {
        MenuTree tree = (MenuTree) TREES.get(rootId);
        if (tree == null) {
            throw new MenuTreeException("no menu tree with root id " + rootId);
        }
        return tree;
    }
}
