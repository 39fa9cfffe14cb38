package com.syrerio.itmnp.ui.gui.operator;

import static org.junit.Assert.*;

import java.io.File;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.BeforeClass;
import org.junit.Test;

import com.syrerio.itmnp.server.ServerFixture;

/**
 * The operator tasks of the /itmnp web module as the README starts it (TomEE embedded with the EJB
 * module, schema file on Derby, measurement rows as a daemon stores them): the tasks through HTTP,
 * the way a browser drives the console, its canvas and the task's frames.
 */
public class OperatorTasksTest extends ServerFixture {

    static final String TASK = "TCP Stack Availability and Response";
    static final String OTHER_TASK = "TCP Stack Throughput and Traffic";

    @BeforeClass
    public static void start() throws Exception {
        try (Connection c = database()) {
            storeMeasurements(c);
        }
        // the web module from a copy, so the graph images it writes stay out of the source tree
        Path web = new File(System.getProperty("user.dir"), "011_ui/src/main/webapp").toPath();
        // The copy sits under dir, the path passed to start(), so the server serves the copy.
        Path copy = new File(dir, "011_ui/src/main/webapp").toPath();
        try (Stream<Path> files = Files.walk(web)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                // Files.walk lists a directory before its contents, so each file's parent exists
                // by the time it is copied.
                Path to = copy.resolve(web.relativize(f).toString());
                if (Files.isDirectory(f)) {
                    Files.createDirectories(to);
                } else {
                    // REPLACE_EXISTING overwrites files left by an earlier run.
                    Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        start(dir.getPath());
    }

    /** Three TCP stacks (two hosts), each measured four times in the last hour. */
    static void storeMeasurements(Connection c) throws Exception {
        try (Statement s = c.createStatement()) {
            s.executeUpdate("INSERT INTO ITMNP.NODE_OBJ (NODE_ID, SELECTION_NAME, HOSTNAME, MGMT_IPADDR, SYSTEM_NAME, SYSPLEX_NAME, "
                    + "TCPIP_JOB_NAME) VALUES ('0a0a0a0a0a0a0a0a0a0a0a0a0a0a0a0a', 'hosta', 'hosta', '10.0.0.1', 'SYSA', 'PLEX1', 'TCPIPA')");
            s.executeUpdate("INSERT INTO ITMNP.NODE_OBJ (NODE_ID, SELECTION_NAME, HOSTNAME, MGMT_IPADDR, SYSTEM_NAME, SYSPLEX_NAME, "
                    + "TCPIP_JOB_NAME) VALUES ('0b0b0b0b0b0b0b0b0b0b0b0b0b0b0b0b', 'hostb', 'hostb', '10.0.0.2', 'SYSB', 'PLEX1', 'TCPIPB')");
        }
        // STACK1 and STACK3 share the first node and STACK2 has the other, giving three stacks on
        // two hosts.
        String[][] stacks = {{"0a0a0a0a0a0a0a0a0a0a0a0a0a0a0a0a", "STACK1"}, {"0b0b0b0b0b0b0b0b0b0b0b0b0b0b0b0b", "STACK2"},
                {"0a0a0a0a0a0a0a0a0a0a0a0a0a0a0a0a", "STACK3"}};
        try (PreparedStatement ps = c.prepareStatement("INSERT INTO ITMNP.STK_TCP_AVL_MSMT (MSMT_ID, COLLECTED_TM, COLLECTION_ID, "
                + "NODE_ID, INSTANCE, NUM_THSH_EXC, ACT_CONNS, ACC_CONNS, CONN_RT, DROP_CONNS, PROBES_SENT, RETRANS_SEGS, "
                + "RET_SEG_PERC, RETRANS_RT) VALUES (?, ?, 'c1', ?, ?, ?, ?, 1, 2, 3, 4, 5, 6, 7)")) {
            long now = System.currentTimeMillis();
            for (int r = 0; r < stacks.length; r++) {
                // Stack r gets ACT_CONNS 100(r+1)+t. For r = 2 that is 300, 301, 302 and 303.
                for (int t = 0; t < 4; t++) {
                    // The IDs run m00 to m23, stack index then sample index, one per row.
                    ps.setString(1, "m" + r + t);
                    // Samples fall 50, 40, 30 and 20 minutes before now for t = 0..3, all within
                    // the last hour, and t = 3 is the newest.
                    ps.setTimestamp(2, new Timestamp(now - (50 - 10 * t) * 60000L));
                    ps.setString(3, stacks[r][0]);
                    ps.setString(4, stacks[r][1]);
                    // NUM_THSH_EXC is the stack index, so the default descending order lists
                    // STACK3, STACK2, STACK1 as 2, 1, 0.
                    ps.setInt(5, r);
                    ps.setDouble(6, 100 * (r + 1) + t);  // the newest row of stack r has ACT_CONNS (r+1)03
                    ps.executeUpdate();
                }
            }
        }
    }

    /** One browser signed on as the operator: its cookies, the console's canvas, the task page shown. */
    static class Browser {
        final HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager())
                .followRedirects(HttpClient.Redirect.NORMAL).build();
        /**
         * This is the canvas frame URL last seen. submit() compares against it to tell when a task
         * moved the canvas.
         */
        String canvas;

        /**
         * Each Browser signs on afresh as itmoper, with its own cookies and session.
         */
        Browser() throws Exception {
            get("/itmnp/console");
            post("/itmnp/j_security_check", Map.of("j_username", "itmoper", "j_password", "itmoper"));
        }

        String get(String url) throws Exception {
            // &amp; from HTML attributes is decoded here, so callers pass URLs as found in the
            // page.
            return http.send(HttpRequest.newBuilder(URI.create(base + url.replace("&amp;", "&"))).build(),
                    HttpResponse.BodyHandlers.ofString()).body();
        }

        String post(String url, Map<String, String> form) throws Exception {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> e : form.entrySet()) {
                body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8))
                        .append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
            }
            return http.send(HttpRequest.newBuilder(URI.create(base + url.replace("&amp;", "&")))
                    .header("Content-Type", "application/x-www-form-urlencoded")
                    .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build(), HttpResponse.BodyHandlers.ofString()).body();
        }

        /** The page behind a task URL: the progress page, the work area frameset, the app frame. */
        String follow(String page) throws Exception {
            // At most six hops, stopping at the first page with neither a location script nor a
            // frame. Only the first frame of a frameset is followed.
            for (int i = 0; i < 6; i++) {
                Matcher m = Pattern.compile("self\\.location=&quot;(.*?)&quot;").matcher(page);
                if (m.find()) {
                    page = get(m.group(1).replace("\\u0026", "&"));
                    continue;
                }
                m = Pattern.compile("<frame [^>]*src=\"([^\"]*)\"").matcher(page);
                if (!m.find()) {
                    break;
                }
                page = get(m.group(1));
            }
            return page;
        }

        /** Opens a task from the console's portfolio; the page the canvas shows. */
        String task(String name) throws Exception {
            // The portfolio link must carry exactly this text, so name is the link's full label.
            String console = get(group(get("/itmnp/console"), "href=\"([^\"]*)\">" + Pattern.quote(name) + "</a>"));
            canvas = group(console, "id=\"canvas_frame\" src=\"([^\"]*)\"");
            return follow(get(canvas));
        }

        /**
         * Submits the page's form as a browser does when the trigger (component|command) is clicked: the
         * shown values, the changed ones; then the page the canvas shows if the task moved it.
         */
        String submit(String page, String trigger, String... changed) throws Exception {
            Map<String, String> form = new LinkedHashMap<String, String>();
            // Only hidden and text inputs whose attributes come in the order type, name, value are
            // picked up.
            Matcher m = Pattern.compile("<input type=\"(hidden|text)\"[^>]* name=\"([^\"]*)\"[^>]* value=\"([^\"]*)\"").matcher(page);
            while (m.find()) {
                form.put(m.group(2), m.group(3).replace("&amp;", "&"));
            }
            // Checked boxes post "on" and unchecked ones are left out, as a browser does.
            m = Pattern.compile("<input type=\"checkbox\"[^>]* name=\"([^\"]*)\"[^>]*checked").matcher(page);
            while (m.find()) {
                form.put(m.group(1), "on");
            }
            // changed holds name, value pairs in turn. They override the values read from the
            // page.
            for (int i = 0; i < changed.length; i += 2) {
                if (changed[i + 1] == null) {
                    form.remove(changed[i]);  // a check box cleared
                } else {
                    form.put(changed[i], changed[i + 1]);
                }
            }
            // wh carries the action:component|command trigger the server acts on.
            form.put("wh", "action:" + trigger);
            String result = follow(post(group(page, "<form [^>]*action=\"([^\"]*)\""), form));
            // The console is drawn again to see if the task moved the canvas. When it did, the
            // result is the new canvas page, not the answer to the POST.
            String now = group(get("/itmnp/console"), "id=\"canvas_frame\" src=\"([^\"]*)\"");
            if (!now.equals(canvas)) {
                canvas = now;
                result = follow(get(now));
            }
            return result;
        }
    }

    static String group(String html, String regex) {
        Matcher m = Pattern.compile(regex).matcher(html);
        assertTrue("no " + regex + " in " + html, m.find());
        return m.group(1);
    }

    /** The trigger (component|command) of the control with that command on the page. */
    static String trigger(String page, String command) {
        // The trigger is the word characters before | and the command, ended by a quote.
        return group(page, "(\\w+\\|" + Pattern.quote(command) + ")['\"]");
    }

    /** The operator table's rows: the cells' text, row by row. */
    static List<List<String>> rows(String page) {
        List<List<String>> rows = new ArrayList<List<String>>();
        // Only rows opening with a selection check box count, so header rows are skipped. Cells
        // count from the first after the check box, so index 0 is Thresholds Crossed.
        Matcher r = Pattern.compile("<tr><td><input type=\"checkbox\"[^>]*></td>(.*?)</tr>").matcher(page);
        while (r.find()) {
            List<String> cells = new ArrayList<String>();
            for (String td : r.group(1).split("</td>")) {
                cells.add(td.replaceAll("<[^>]*>", "").trim());
            }
            rows.add(cells);
        }
        return rows;
    }

    /** The selection value of the row holding that cell text. */
    static String rowWith(String page, String cell) {
        // The pattern matches the row whose cell text is exactly cell between > and <, without
        // crossing a </tr>. cell goes into the regex unquoted. The result is the row check box's
        // value.
        return group(page, "<tr><td><input type=\"checkbox\"[^>]* value=\"(\\d+)\"[^>]*></td>(?:(?!</tr>).)*>" + cell + "<");
    }

    static String table(String page) {
        // The table id is read from any of its sort triggers.
        return group(page, "wclTrigger\\('\\w+','(\\w+)\\|sort:\\d+'\\)");
    }

    /** The table shows the newest row of each stack; sorts, pages by the row limit, filters and auto refreshes. */
    @Test
    public void operatorTableShowsSortsPagesAndFilters() throws Exception {
        Browser b = new Browser();
        String page = b.task(TASK);
        // There is one row per stack, the newest of its four samples.
        assertTrue(page, page.contains("Total Rows in Database: 3"));
        List<List<String>> rows = rows(page);
        assertEquals(3, rows.size());
        // default order: thresholds crossed, descending
        assertEquals(List.of("2", "1", "0"), List.of(rows.get(0).get(0), rows.get(1).get(0), rows.get(2).get(0)));
        // The newest sample of STACK3 is 100*3+3 = 303.
        assertEquals("303", rows.get(0).get(7));

        // A column's first sort is ascending, and each further sort on the same column flips the
        // direction, as the sorts below on column 7 show.
        page = b.submit(page, table(page) + "|sort:7");  // Active Connections, ascending
        rows = rows(page);
        assertEquals(List.of("103", "203", "303"), List.of(rows.get(0).get(7), rows.get(1).get(7), rows.get(2).get(7)));

        page = b.submit(page, table(page) + "|filterrow");
        page = b.submit(page, table(page) + "|filter:6");  // Host Name
        // The filter field's name is generated, so it is read after the dialog opens.
        String text = group(page, "wclTableFilterDialog.*?<input type=\"text\" id=\"\\w+\" name=\"(\\w+)\"");
        page = b.submit(page, table(page) + "|filterok", text, "hostb");
        assertEquals(1, rows(page).size());
        assertEquals("hostb", rows(page).get(0).get(6));
        // an empty value ends the filter
        page = b.submit(page, table(page) + "|filter:6");
        page = b.submit(page, table(page) + "|filterok", group(page, "wclTableFilterDialog.*?<input type=\"text\" id=\"\\w+\" name=\"(\\w+)\""), "");
        assertEquals(3, rows(page).size());

        String limit = group(page, "<label class=\"wclLabel\" for=\"(\\w+)\">Maximum Number of Rows");
        page = b.submit(page, trigger(page, "NUM_ROWS_OP_BUTTON"), limit, "2");
        assertTrue(page, page.contains("Total Rows in Database: 3&nbsp;&nbsp;Displayed: 2"));
        assertEquals(2, rows(page).size());
        // the two rows shown are read again from the database in the order chosen
        page = b.submit(page, table(page) + "|sort:7");  // Active Connections, descending now
        rows = rows(page);
        assertEquals(List.of("303", "203"), List.of(rows.get(0).get(7), rows.get(1).get(7)));
        page = b.submit(page, table(page) + "|sort:7");  // ascending
        rows = rows(page);
        // Ascending gives 103 and 203, not the 303 and 203 just shown, so the row limit is applied
        // after sorting in the database.
        assertEquals(List.of("103", "203"), List.of(rows.get(0).get(7), rows.get(1).get(7)));

        page = b.submit(page, trigger(page, "AUTO_REFRESH_OP_BUTTON"));
        assertTrue(page, page.contains(">Disable Auto Refresh<"));
        // the choice is the page's preference: a new sign-on finds it
        assertTrue(new Browser().task(TASK).contains(">Disable Auto Refresh<"));

        // back to the default row limit and order for the other tests
        page = b.submit(page, trigger(page, "DEFAULT_NUM_ROWS_OP_BUTTON"));
        // Pressed twice because each press on a column flips its direction.
        page = b.submit(page, table(page) + "|sort:1");
        page = b.submit(page, table(page) + "|sort:1");
        assertEquals(3, rows(page).size());
    }

    /** An auto refresh of the table keeps the order the operator chose. */
    @Test
    public void autoRefreshKeepsTheSortOrder() throws Exception {
        Browser b = new Browser();
        String page = b.task(TASK);
        // Each sort flips the direction, so the loop presses until 103 comes first, whatever order
        // an earlier test left.
        do {
            page = b.submit(page, table(page) + "|sort:7");  // Active Connections, until ascending
        } while (!rows(page).get(0).get(7).equals("103"));
        // refresh=true redraws the task as an auto refresh does, and the chosen order must survive
        // it.
        page = b.follow(b.get("/itmnp/console?refresh=true"));
        List<List<String>> rows = rows(page);
        assertEquals(List.of("103", "203", "303"), List.of(rows.get(0).get(7), rows.get(1).get(7), rows.get(2).get(7)));
        // back to the default order, kept by the next refresh, for the other tests
        page = b.submit(page, table(page) + "|sort:1");
        b.submit(page, table(page) + "|sort:1");
        b.get("/itmnp/console?refresh=true");
    }

    /** Details of a selected row show the row and its metric's statistics. */
    @Test
    public void detailsShowTheRowsStatistics() throws Exception {
        Browser b = new Browser();
        String page = b.task(TASK);
        // The row is selected through the table's _sel field, set to the value of the row holding
        // 303.
        page = b.submit(page, trigger(page, "DETAILS_OP_BUTTON"), table(page) + "_sel", rowWith(page, "303"));
        // the row, and min, max and average of the stack's four samples of the first metric
        String text = page.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ");
        assertTrue(text, text.contains("Reference Row") && text.contains("hosta"));
        // STACK3's four ACT_CONNS samples are 300, 301, 302 and 303, so min 300, max 303 and
        // average (300+301+302+303)/4 = 301.5.
        assertTrue(text, text.contains("Sampling Periods 300 303 301.5"));
    }

    /** A graph of a row's measurements is drawn as a PNG under the web module's graphs path. */
    @Test
    public void graphOfARowIsAPng() throws Exception {
        Browser b = new Browser();
        String page = b.task(TASK);
        page = b.submit(page, trigger(page, "GRAPH_SINGLE_ROW_OP_BUTTON"), table(page) + "_sel", rowWith(page, "303"));
        assertTrue(page, page.contains("Display Graph"));
        String start = group(page, "name=\"(\\w+)\" class=\"wclFieldRequired\"[^>]*value=\"\\d?\\d:\\d\\d\"");
        page = b.submit(page, trigger(page, "graphNowButton"), start, "00:00");
        String png = group(page, "src=\"(/itmnp/graphs/itmoper\\.[^\"]*\\.png)\"");
        HttpResponse<byte[]> image = b.http.send(HttpRequest.newBuilder(URI.create(base + png)).build(),
                HttpResponse.BodyHandlers.ofByteArray());
        assertEquals(200, image.statusCode());
        // Bytes 1 to 3 of a PNG file are the ASCII letters PNG, after the 0x89 byte.
        assertEquals("PNG", new String(image.body(), 1, 3, StandardCharsets.US_ASCII));

        // saved as a favourite, the graph is listed and drawn again from the favourite graphs task
        page = b.submit(page, trigger(page, "faveGraphButton"));
        // The title field is found by tabindex 1 because its name is generated.
        String title = group(page, "<input type=\"text\" id=\"\\w+\" name=\"(\\w+)\" tabindex=\"1\"");
        b.submit(page, trigger(page, "okButton"), title, "Stack three");
        page = b.task("Favorite Graphs");
        String favourites = table(page);
        page = b.submit(page, trigger(page, "GraphNowButton"), favourites + "_sel", rowWith(page, "Stack three"));
        assertTrue(page, page.contains("src=\"/itmnp/graphs/itmoper."));
    }

    /** A graph whose end precedes its start is refused with the code's message. */
    @Test
    public void graphEndBeforeStartIsRefused() throws Exception {
        Browser b = new Browser();
        String page = b.task(TASK);
        page = b.submit(page, trigger(page, "GRAPH_SINGLE_ROW_OP_BUTTON"), table(page) + "_sel", rowWith(page, "303"));
        String present = trigger(page, "present");
        // The present box is posted unchecked, the way a browser omits a cleared check box.
        page = b.submit(page, present, present.substring(0, present.indexOf('|')), null);
        String end = group(page, "name=\"(\\w+)\"[^>]*title=\"Specify an end date");
        page = b.submit(page, trigger(page, "graphNowButton"), end, "2004-01-01");
        assertTrue(page, page.contains("FNPU030E"));
        assertFalse(page, page.contains("src=\"/itmnp/graphs/"));
    }

    /** The default range, two hours back from now, is drawn also shortly after midnight in the user's zone. */
    @Test
    public void graphDefaultRangeReachesBackOverMidnight() throws Exception {
        int hour = java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).getHour();
        // hour is the UTC hour. For hour <= 13 the offset is 1 - hour (from -12 to 1), otherwise
        // 25 - hour (from 2 to 11), so local time is always between 01:00 and 02:00. For example,
        // at 09:40 UTC the offset is -8, local time is 01:40, and two hours back is 23:40 the day
        // before.
        int offset = hour <= 13 ? 1 - hour : 25 - hour;  // a zone where it is now past 01:00
        // Etc/GMT names carry the reversed sign: Etc/GMT+8 is eight hours behind UTC, so a
        // negative offset gets "+". Offset 0 uses plain Etc/GMT.
        setTimeZone(offset == 0 ? "Etc/GMT" : "Etc/GMT" + (offset > 0 ? "-" : "+") + Math.abs(offset));
        try {
            Browser b = new Browser();
            String page = b.task(TASK);
            page = b.submit(page, trigger(page, "GRAPH_SINGLE_ROW_OP_BUTTON"), table(page) + "_sel", rowWith(page, "303"));
            page = b.submit(page, trigger(page, "graphNowButton"));
            assertFalse(page, page.contains("FNPU030E"));
            assertTrue(page, page.contains("src=\"/itmnp/graphs/itmoper."));
        } finally {
            // The preference is put back to the JVM default zone even when the test fails.
            setTimeZone(java.util.TimeZone.getDefault().getID());
        }
    }

    /** Saves a time zone in the operator's console preferences. */
    static void setTimeZone(String id) throws Exception {
        Browser b = new Browser();
        String page = b.task("User Preferences");
        page = b.submit(page, group(page, "'(\\w+\\|tab:3)'"));
        // The zone is found by its option text. Its select and option tags are found by searching
        // back from there. A zone missing from the list makes indexOf -1, and substring then
        // throws.
        int at = page.indexOf(" " + id + "</option>");
        b.submit(page, trigger(page, "okButton"), group(page.substring(page.lastIndexOf("<select", at)), "name=\"(\\w+)\""),
                group(page.substring(page.lastIndexOf("<option", at)), "value=\"(\\d+)\""));
    }

    /** A column moved in the reorder page is where the table shows it, also at the next sign-on. */
    @Test
    public void columnOrderIsSavedAndUsed() throws Exception {
        Browser b = new Browser();
        String page = b.task(OTHER_TASK);
        // The table's action is submitted with SORT_COL_ACTION in its _action field, which opens
        // the column order page.
        page = b.submit(page, table(page) + "|action", table(page) + "_action", "SORT_COL_ACTION");
        assertTrue(page, page.contains("Column Order"));
        // the second column picked by its row selector, one place up
        page = b.submit(page, trigger(page, "up"), group(page, "<input type=\"radio\" name=\"(\\w+)\""), "1");
        page = b.submit(page, trigger(page, "ok"));
        // Header text has <br> between its words.
        assertTrue(page, page.indexOf("Collection<br> Time") < page.indexOf("Thresholds<br> Crossed"));
        String again = new Browser().task(OTHER_TASK);
        assertTrue(again.indexOf("Collection<br> Time") < again.indexOf("Thresholds<br> Crossed"));
    }

    /** The auto refresh interval set in the console preferences is kept for the next sign-on. */
    @Test
    public void preferencesAreSaved() throws Exception {
        Browser b = new Browser();
        String page = b.task("User Preferences");
        // The field names are generated, so they are found by their title text.
        String minutes = group(page, "name=\"(\\w+)\"[^>]*title=\"Type the number of minutes");
        String seconds = group(page, "name=\"(\\w+)\"[^>]*title=\"Type the number of seconds");
        b.submit(page, trigger(page, "okButton"), minutes, "1", seconds, "30");
        b = new Browser();
        page = b.task("User Preferences");
        assertTrue(page, Pattern.compile("title=\"Type the number of minutes[^>]*value=\"1\"").matcher(page).find());
        assertTrue(page, Pattern.compile("title=\"Type the number of seconds[^>]*value=\"30\"").matcher(page).find());
        // the graph colours are drawn in their swatches; the time zones are listed by their offset in hours
        page = b.submit(page, group(page, "'(\\w+\\|tab:2)'"));
        assertTrue(page, page.contains("<td bgcolor=\"#"));
        page = b.submit(page, group(page, "'(\\w+\\|tab:3)'"));
        // The two offsets show both signs in the list.
        assertTrue(page, page.contains(">(GMT +0) ") && page.contains(">(GMT -10) "));
    }

    /** The console starts with the welcome task showing the welcome page. */
    @Test
    public void welcomePageIsShown() throws Exception {
        Browser b = new Browser();
        // The first canvas, before any task is opened, belongs to the welcome task.
        String welcome = b.follow(b.get(group(b.get("/itmnp/console"), "id=\"canvas_frame\" src=\"([^\"]*)\"")));
        String frame = group(welcome, "<iframe[^>]*src=\"([^\"]*welcome\\.jsp)\"");
        assertTrue(b.get(frame).contains("Welcome"));
    }
}
