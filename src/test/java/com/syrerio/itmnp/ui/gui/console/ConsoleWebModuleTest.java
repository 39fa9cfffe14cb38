package com.syrerio.itmnp.ui.gui.console;

import static org.junit.Assert.*;

import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import com.syrerio.itmnp.server.ServerFixture;
import com.syrerio.itmnp.ui.config.FnpKeyValPair;
import com.syrerio.itmnp.ui.config.FnpKeyValPairMgr;

/**
 * The /itmnp web module as the README starts it (TomEE embedded with the EJB module, schema file on
 * Derby): sign-on, tasks, printing, help and portlets through HTTP, the way a browser drives them.
 */
public class ConsoleWebModuleTest extends ServerFixture {

    @BeforeClass
    public static void start() throws Exception {
        // The rows are inserted before start("."), so they are present before any request reads
        // the table.
        try (Connection c = database()) {
            // one TCP stack measurement for the printed table
            c.createStatement().executeUpdate("INSERT INTO ITMNP.NODE_OBJ (NODE_ID, HOSTNAME) VALUES ('n1', 'hosta')");
            // The collection time is fixed so the print page and CSV can be checked for the same
            // text.
            c.createStatement().executeUpdate("INSERT INTO ITMNP.STK_TCP_AVL_MSMT (MSMT_ID, COLLECTED_TM, NODE_ID, INSTANCE, NUM_THSH_EXC)"
                    + " VALUES ('m1', TIMESTAMP('2025-03-04 12:34:56'), 'n1', 'STACK1', 0)");
        }
        start(".");
    }

    /** One browser: its cookies, the last page it got. */
    static class Browser {
        /**
         * Redirects are not followed by the client. get() handles each Location itself, so every
         * hop passes through send().
         */
        final CookieManager cookies = new CookieManager();
        final HttpClient http = HttpClient.newBuilder().cookieHandler(cookies)
                .followRedirects(HttpClient.Redirect.NEVER).build();
        HttpResponse<String> last;

        HttpResponse<String> send(HttpRequest.Builder b) throws Exception {
            last = http.send(b.build(), HttpResponse.BodyHandlers.ofString());
            return last;
        }

        /** GET, following redirects; the last response is the page. */
        String get(String url) throws Exception {
            // A full URL, as resolved from a Location, is used as is. A path gets base in front.
            String u = url.startsWith("http") ? url : base + url;
            // At most ten hops. More than that counts as a loop and fails the test.
            for (int i = 0; i < 10; i++) {
                send(HttpRequest.newBuilder(URI.create(u)));
                String loc = last.headers().firstValue("Location").orElse(null);
                if (loc == null) {
                    return last.body();
                }
                // Location may be relative, so it is resolved against the URL just requested, not
                // against base.
                u = URI.create(u).resolve(loc).toString();
            }
            fail("redirect loop at " + u);
            return null;
        }

        String post(String url, String... form) throws Exception {
            StringBuilder body = new StringBuilder();
            // form holds name, value pairs in turn. An odd length runs past the array at form[i +
            // 1].
            for (int i = 0; i < form.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(URLEncoder.encode(form[i], StandardCharsets.UTF_8)).append('=')
                        .append(URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8));
            }
            send(HttpRequest.newBuilder(URI.create(base + url)).header("Content-Type", "application/x-www-form-urlencoded")
                    .POST(HttpRequest.BodyPublishers.ofString(body.toString())));
            String loc = last.headers().firstValue("Location").orElse(null);
            // A redirect answer to the POST is followed with GETs from the posted URL.
            return loc == null ? last.body() : get(URI.create(base + url).resolve(loc).toString());
        }

        /** Signs on the way login.jsp does: the access cookie, /login asked for again, the form posted. */
        String signOn(String user, String password, boolean fullAccess) throws Exception {
            get("/itmnp/login");
            // Path /itmnp sends the cookie with every request under the module.
            HttpCookie c = new HttpCookie("FULL_ACCESS", fullAccess ? "FullAccess" : "BrowseMode");
            c.setPath("/itmnp");
            cookies.getCookieStore().add(URI.create(base + "/itmnp"), c);
            get("/itmnp/login");
            return post("/itmnp/j_security_check", "j_username", user, "j_password", password);
        }
    }

    /** The href of the link (or button location) whose text is label. */
    static String link(String html, String label) {
        // The label is quoted to match literally and must sit between > and <, so a label that is
        // a prefix of a longer one does not match.
        Matcher m = Pattern.compile("href=\"([^\"]*)\"[^>]*>" + Pattern.quote(label) + "<").matcher(html);
        if (m.find()) {
            return m.group(1).replace("&amp;", "&");
        }
        // Buttons carry their target in a location.href script. This is tried only when no href
        // link has the label.
        m = Pattern.compile("location.href='([^']*)'\"[^>]*>" + Pattern.quote(label) + "<").matcher(html);
        assertTrue("no link " + label + " in " + html, m.find());
        return m.group(1).replace("&amp;", "&");
    }

    /**
     * Returns group 1 of the first match. No match fails the test with the whole page in the
     * message.
     */
    static String group(String html, String regex) {
        Matcher m = Pattern.compile(regex).matcher(html);
        assertTrue("no " + regex + " in " + html, m.find());
        return m.group(1).replace("&amp;", "&");
    }

    /** The page a task shows in the canvas: the task URL, its work area frameset, its app frame. */
    static String taskPage(Browser b, String taskUrl) throws Exception {
        // progressbar=true is joined with ? or &, depending on whether the URL already has a
        // query. For example, ?id=TCP_STACK_AR becomes ?id=TCP_STACK_AR&progressbar=true.
        String frameset = b.get(taskUrl + (taskUrl.indexOf('?') < 0 ? "?" : "&") + "progressbar=true");
        String workArea = b.get(group(frameset, "id=\"workarea_frame\" src=\"([^\"]*)\""));
        return b.get(group(workArea, "id=\"app_frame\" src=\"([^\"]*)\""));
    }

    /** An admin signs on with full access, opens a task from the tree, closes it and signs off. */
    @Test
    public void adminOpensAndClosesATaskAndSignsOff() throws Exception {
        Browser b = new Browser();
        String console = b.signOn("itmadmin", "itmadmin", true);
        assertTrue(console, console.contains("Manage Monitor Configurations"));
        // Full access leaves the write access held under the user's name. The sign-off below must
        // clear it.
        FnpKeyValPair lock = FnpKeyValPairMgr.getUserWriteAccess();
        assertEquals("itmadmin", lock.getKey());

        console = b.get(link(console, "Define Event Receivers"));
        assertTrue(console, console.contains("src=\"/itmnp/FnpCreateEventsConfigServlet\""));
        assertTrue(taskPage(b, "/itmnp/FnpCreateEventsConfigServlet").contains("Port Number"));

        // The close link is found right after this task's tab, so it closes this task and not
        // another open one.
        String close = group(console, ">Define Event Receivers</a> <a class=\"wccTaskbarClose\" href=\"([^\"]*)\"");
        console = b.get(close);
        assertFalse(console, console.contains("FnpCreateEventsConfigServlet"));

        b.get(link(console, "Sign off"));
        // b.last is the final response, after get() followed the sign-off redirects.
        assertTrue(b.last.uri().getPath(), b.last.uri().getPath().endsWith("/logout.jsp"));
        assertNull(FnpKeyValPairMgr.getUserWriteAccess());
    }

    /** Sign-on rules: an operator gets the operator tasks only; a wrong password goes back to the sign-on page. */
    @Test
    public void signOnRules() throws Exception {
        Browser b = new Browser();
        String console = b.signOn("itmoper", "itmoper", true);
        assertTrue(console, console.contains("TCP Stack Availability and Response"));
        assertFalse(console, console.contains("Manage Monitor Configurations"));
        // later draws, several at once as a browser loads frames, keep the task links the sign-on's roles gave
        List<CompletableFuture<HttpResponse<String>>> draws = new ArrayList<CompletableFuture<HttpResponse<String>>>();
        // Eight concurrent draws share the one session cookie, and each must still list the
        // operator task.
        for (int i = 0; i < 8; i++) {
            draws.add(b.http.sendAsync(HttpRequest.newBuilder(URI.create(base + "/itmnp/console")).build(), HttpResponse.BodyHandlers.ofString()));
        }
        for (CompletableFuture<HttpResponse<String>> draw : draws) {
            assertTrue(draw.get().body().contains(">TCP Stack Availability and Response</a>"));
        }
        assertTrue(b.get("/itmnp/console").contains(">TCP Stack Availability and Response</a>"));

        // A fresh Browser, so the failed sign-on starts without the earlier session.
        String page = new Browser().signOn("itmoper", "wrong", false);
        assertTrue(page, page.contains("j_security_check") && page.contains("Error"));
    }

    /** An operator table's Print page, and its File button's CSV download. */
    @Test
    public void printAndSaveATable() throws Exception {
        Browser b = new Browser();
        String console = b.signOn("itmoper", "itmoper", false);
        b.get(link(console, "TCP Stack Availability and Response"));
        // The table id comes from the page's printTable('...') call, and the print page is reached
        // by that id.
        String table = group(taskPage(b, "/itmnp/FnpTcpStackArServlet?id=TCP_STACK_AR"), "printTable\\('([^']*)'\\)");

        String print = b.get("/itmnp/printtable?tableid=" + table);
        assertTrue(print, print.contains("Collection"));
        String csv = b.get(link(print, "File"));
        assertTrue(b.last.headers().firstValue("Content-Disposition").orElse(""), 
                b.last.headers().firstValue("Content-Disposition").orElse("").contains("table.txt"));
        assertTrue(csv, csv.startsWith("Thresholds Crossed,Collection Time,"));
        // The timestamp stored in start() must appear as a cell in both the page and the CSV.
        assertTrue(print + csv, print.contains(">2025-03-04 12:34:56<") && csv.contains(",2025-03-04 12:34:56,"));
    }

    /** The help window shows the topic; the help toggle adds the help frame beside the task. */
    @Test
    public void helpWindowAndHelpToggle() throws Exception {
        Browser b = new Browser();
        String console = b.signOn("itmoper", "itmoper", false);
        String help = b.get("/itmnp/FnpHelpServlet?helpID=fnp_win_ping");
        String topic = group(help, "id=\"ua_help_frame\" src=\"([^\"]*)\"");
        assertTrue(topic, topic.endsWith("/itmnp/help/en/jsp/fnp_win_ping.jsp"));
        assertTrue(b.get(topic).contains("fnp_win_ping"));

        b.get(link(console, "Ping"));
        taskPage(b, "/itmnp/FnpPingServlet");
        String toggled = b.get("/itmnp/FnpPingServlet?toggleHelp=true");
        String workArea = b.get(group(toggled, "id=\"workarea_frame\" src=\"([^\"]*)\""));
        assertTrue(workArea, workArea.contains("/help/en/jsp/fnp_win_ping.jsp"));
    }

    /** A portlet shows the connection page until host and ports are saved, then its own page. */
    @Test
    public void portletConfiguresThenShowsItsPage() throws Exception {
        Browser b = new Browser();
        b.signOn("itmoper", "itmoper", false);
        String config = b.get("/itmnp/portal/MEMORY_TCP");
        assertTrue(config, config.contains("Configure Remote Connection"));
        String action = group(config, "<form[^>]*action=\"([^\"]*)\"");
        // Field names are generated, so the host field is found by its label's for attribute.
        String host = group(config, "for=\"(w\\d+)\">Host Name");
        // _f is echoed from its hidden field, and wh is the apply trigger taken from the page's
        // script.
        b.post(action, "_f", group(config, "name=\"_f\" value=\"([^\"]*)\""), host, "127.0.0.1",
                "wh", group(config, "'(action:w\\d+\\|apply)'"));
        String page = b.get("/itmnp/portal/MEMORY_TCP");
        assertTrue(page, page.contains("TCP/IP Memory Statistics"));
        String help = b.get("/itmnp/portal/MEMORY_TCP?portlet.mode=help");
        assertTrue(help, b.last.statusCode() == 200 && help.contains("Help topic fnp_win_porttcpConnAnR."));

        // Ping's OK with no host is refused: the pressed button sends its name, which the page looks for
        String ping = b.get("/itmnp/portal/PING");
        // The whole OK button tag is captured, so both its trigger and its name can be read.
        String ok = group(ping, "(<button [^>]*\\|okButton'[^>]*>)");
        // The button's name goes in with an empty value, as a pressed submit button sends it.
        String refused = b.post(group(ping, "<form[^>]*action=\"([^\"]*)\""), "_f", group(ping, "name=\"_f\" value=\"([^\"]*)\""),
                "wh", group(ok, "'(action:w\\d+\\|okButton)'"), group(ok, " name=\"([^\"]*)\""), "");
        assertTrue(refused, refused.contains("FNPU018E"));
    }
}
