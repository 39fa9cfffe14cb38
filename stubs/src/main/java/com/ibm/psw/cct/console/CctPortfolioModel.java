// Stand-in for the console framework's CctPortfolioModel: the task tree a user's roles may see, one context per node.
// The roles are checked once, while the request the validator holds is the user's; later draws use that tree.
package com.ibm.psw.cct.console;

import com.ibm.psw.cct.config.ICctConfigBase;
import com.ibm.psw.cct.config.ICctRoleValidator;
import com.ibm.psw.cct.config.ICctTaskInfo;
import com.ibm.psw.cct.context.CctTaskContext;
import com.ibm.psw.wcc.context.IWccContext;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;

public class CctPortfolioModel {

    private final ICctRoleValidator validator;
    private final ICctTaskInfo[] roots;
    /** Contexts of the visible nodes, depth first. */
    private final List contexts = new ArrayList();
    /** The visible children of each visible node. */
    private final IdentityHashMap children = new IdentityHashMap();

    public CctPortfolioModel(ICctConfigBase config, ICctRoleValidator validator, Locale locale) {
        this.validator = validator;
        roots = config == null ? new ICctTaskInfo[0] : visible(config.getRootTasks());
        for (int i = 0; i < roots.length; i++) {
            add(roots[i], locale);
        }
    }

    private void add(ICctTaskInfo node, Locale locale) {
        contexts.add(new CctTaskContext(node, locale));
        ICctTaskInfo[] visible = visible(node.getChildren());
        children.put(node, visible);
        for (int i = 0; i < visible.length; i++) {
            add(visible[i], locale);
        }
    }

    private ICctTaskInfo[] visible(ICctTaskInfo[] nodes) {
        List list = new ArrayList();
        for (int i = 0; i < nodes.length; i++) {
            String[] roles = nodes[i].getRoles();
            boolean allowed = roles.length == 0;
            for (int r = 0; r < roles.length && !allowed; r++) {
                allowed = validator == null || validator.isUserInRole(roles[r].trim());
            }
            if (allowed && !nodes[i].isWelcomeTask()) list.add(nodes[i]);
        }
        return (ICctTaskInfo[]) list.toArray(new ICctTaskInfo[0]);
    }

    public ICctTaskInfo[] getRoots() {
        return roots;
    }

    public ICctTaskInfo[] getChildren(ICctTaskInfo node) {
        return (ICctTaskInfo[]) children.get(node);
    }

    public IWccContext[] getAllTaskContexts() {
        return (IWccContext[]) contexts.toArray(new IWccContext[0]);
    }
}
