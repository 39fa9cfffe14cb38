// Stand-in for the web component library's PageManager: keeps the pages of a session ("s") or of the application ("a").
package com.ibm.psw.wcl.core.page;

import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.WPage;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;

public class PageManager {

    private static final String PAGES = "com.ibm.psw.wcl.pages";
    private static final int MAX_PAGES = 200;
    private final String scope;

    /** @param scope "s" keeps the pages in the session, "a" in the servlet context */
    public PageManager(String scope, boolean serialize, boolean compress) {
        this.scope = scope;
    }

    private Map pages(AContext ctx) {
        Object holder;
        if ("a".equals(scope) && ctx.getServletContext() != null) {
            ServletContext sc = ctx.getServletContext();
            synchronized (sc) {
                if (sc.getAttribute(PAGES) == null) sc.setAttribute(PAGES, newMap());
                holder = sc.getAttribute(PAGES);
            }
        } else {
            HttpSession s = ctx.getSession();
            synchronized (s) {
                if (s.getAttribute(PAGES) == null) s.setAttribute(PAGES, newMap());
                holder = s.getAttribute(PAGES);
            }
        }
        return (Map) holder;
    }

    private static Map newMap() {
        return Collections.synchronizedMap(new LinkedHashMap(16, 0.75f, true) {
            protected boolean removeEldestEntry(Map.Entry e) {
                return size() > MAX_PAGES;
            }
        });
    }

    public void savePage(AContext ctx, WPage page) {
        pages(ctx).put(page.getUID(), page);
    }

    public WPage getPage(AContext ctx, String key) {
        WPage p = (WPage) pages(ctx).get(key);
        return p == null || p.isDestroyed() ? null : p;
    }

    /** Drops the destroyed pages. */
    public void save(AContext ctx) throws PageException {
        // a session ended by this request (sign-off) keeps no pages
        if (!"a".equals(scope) && ((javax.servlet.http.HttpServletRequest) ctx.getRequest()).getSession(false) == null) return;
        Map m = pages(ctx);
        synchronized (m) {
            for (Iterator it = m.values().iterator(); it.hasNext();) {
                if (((WPage) it.next()).isDestroyed()) it.remove();
            }
        }
    }
}
