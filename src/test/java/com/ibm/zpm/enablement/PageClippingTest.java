/*
 * Serves a fixed HTML page from a JDK HttpServer on a loopback port and fetches it with
 * HttpUtilities.httpGET. The page is then converted to an XHTML DOM, its links are rewritten
 * against a PortalFixture request and response, and the result is serialised with
 * XMLUtilities.walk. Finally the portlet.action value is cut out of the rewritten link,
 * URL-decoded and passed to convertActionToURL, which must return the link's original href.
 */
package com.ibm.zpm.enablement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.azp.util.PortalFixture;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.junit.Test;
import org.w3c.dom.Document;

/**
 * Page clipping: a page fetched over HTTP becomes XHTML whose links point back at the portlet;
 * the action of a clicked link gives back the page's own URL.
 */
public class PageClippingTest {

    @Test
    public void fetchedPageLinksBecomePortletActions() throws Exception {
        // The page is not well-formed XML: bgcolor is unquoted and the p element is never closed.
        // The &amp; entity must still appear escaped in the output, and the trailing newlines let
        // the fetch be checked for keeping line breaks.
        final String html = "<html><body bgcolor=red><p>Pollers of AT&amp;T backbone <a href=\"http://127.0.0.1/detail?id=7\">details</a></body>\n</html>\n";
        // Port 0 lets the OS choose a free port; the port actually used is read back through
        // getAddress().getPort().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/status", new HttpHandler() {
            public void handle(HttpExchange ex) throws java.io.IOException {
                byte[] body = html.getBytes("UTF-8");
                // The declared length is the byte length of the UTF-8 body, not its character
                // count.
                ex.sendResponseHeaders(200, body.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        // Stopping the server in finally frees the port even when an assertion fails.
        try {
            URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/status");
            String page = HttpUtilities.httpGET((HttpURLConnection) url.openConnection());
            assertEquals("the page keeps its line breaks", html, page);

            PortalFixture portal = new PortalFixture("alice");
            PortletRequest request = portal.request();
            PortletResponse response = portal.response();
            Document doc = DefaultMarkupConverter.convertToXHTMLDocument(page);
            DefaultMarkupConverter.convertLinkURLs(doc, request, response);
            StringWriter xhtml = new StringWriter();
            XMLUtilities.walk(doc.getDocumentElement(), xhtml);

            String text = xhtml.toString();
            assertTrue(text, text.contains("details"));
            assertTrue(text, text.contains("Pollers of AT&amp;T backbone"));
            assertTrue(text, text.contains("/portal/page?portlet.action="));
            // (?s) lets . match newlines, so the whole text collapses to the captured group, which
            // stops at the first quote or ampersand; for example, ...portlet.action=abc%3Fd&x=1...
            // leaves abc%3Fd.
            String action = text.replaceAll("(?s).*portlet\\.action=([^\"&]*).*", "$1");
            assertEquals("http://127.0.0.1/detail?id=7",
                    DefaultMarkupConverter.convertActionToURL(java.net.URLDecoder.decode(action, "UTF-8"), request));
        } finally {
            server.stop(0);
        }
    }
}
