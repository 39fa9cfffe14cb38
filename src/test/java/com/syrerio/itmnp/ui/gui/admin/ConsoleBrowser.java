/*
 * Drives the console as a browser would, through one HttpClient whose CookieManager carries the
 * session from call to call. Every request goes through get, which records the final URL and body
 * in url and html. Every scraping method reads html, so it acts on the last page loaded. A test
 * signs on and opens a task, then steps through a wizard with press or follow, each of which then
 * chases frames and script redirects to the page actually shown.
 */
package com.syrerio.itmnp.ui.gui.admin;

import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Test helper: signs on to the /itmnp console and works its pages as a browser does (frames, forms,
 * buttons, trigger links), so a test goes through the servlets the web module maps.
 */
class ConsoleBrowser {

    private final String base;
    private final CookieManager cookies = new CookieManager();
    private final HttpClient http;
    /**
     * Final URI after redirects of the last request.
     */
    String url;
    /**
     * Body of the last page; empty until the first request.
     */
    String html = "";

    ConsoleBrowser(int port) {
        base = "http://127.0.0.1:" + port;
        http = HttpClient.newBuilder().cookieHandler(cookies).followRedirects(HttpClient.Redirect.NORMAL).build();
    }

    String get(String u, Map<String, List<String>> form) throws Exception {
        // Paths without a scheme are resolved against the loopback base.
        if (!u.startsWith("http")) u = base + u;
        HttpRequest.Builder rb = HttpRequest.newBuilder(URI.create(u));
        // A form means a urlencoded POST, with a repeated key sent once per value; null means a
        // plain GET.
        if (form != null) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, List<String>> e : form.entrySet()) {
                for (String v : e.getValue()) {
                    sb.append(sb.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8))
                            .append('=').append(URLEncoder.encode(v, StandardCharsets.UTF_8));
                }
            }
            rb.header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(sb.toString()));
        }
        HttpResponse<String> r = http.send(rb.build(), HttpResponse.BodyHandlers.ofString());
        // Redirects are already followed, so only a final 4xx or 5xx status throws.
        if (r.statusCode() >= 400) throw new IllegalStateException(r.statusCode() + " for " + u);
        url = r.uri().toString();
        html = r.body();
        return html;
    }

    /** Form sign-on with full access (the FULL_ACCESS cookie the sign-on page sets). */
    void signOn(String user, String password) throws Exception {
        get("/itmnp/console", null);
        // Version 0 makes a plain name=value cookie, scoped to /itmnp so every console request
        // sends it.
        HttpCookie c = new HttpCookie("FULL_ACCESS", "FullAccess");
        c.setPath("/itmnp");
        c.setVersion(0);
        cookies.getCookieStore().add(URI.create(base + "/itmnp/"), c);
        get("/itmnp/login", null);
        Map<String, List<String>> f = new LinkedHashMap<>();
        f.put("j_username", List.of(user));
        f.put("j_password", List.of(password));
        get("/itmnp/j_security_check", f);
        get("/itmnp/console", null);
    }

    /** Opens a task from the portfolio by its text and loads the canvas. */
    String task(String text) throws Exception {
        get("/itmnp/console", null);
        // Matches the anchor whose whole text equals text; the href is unescaped because HTML
        // encodes its ampersands as &amp;.
        Matcher m = Pattern.compile("href=\"([^\"]*)\">" + Pattern.quote(text) + "<").matcher(html);
        if (!m.find()) throw new IllegalStateException("no task " + text);
        get(unescape(m.group(1)), null);
        return canvas();
    }

    /** Loads the page the console canvas shows. */
    String canvas() throws Exception {
        get("/itmnp/console", null);
        Matcher m = Pattern.compile("<iframe name=\"canvas_frame\"[^>]*src=\"([^\"]*)\"").matcher(html);
        m.find();
        return frames(unescape(m.group(1)));
    }

    private String frames(String u) throws Exception {
        get(u, null);
        for (int i = 0; i < 10; i++) {
            Matcher m = Pattern.compile("self\\.location=&quot;([^&]*)&quot;").matcher(html);
            if (m.find()) {
                get(unescape(m.group(1)).replace("\\u0026", "&"), null);
                continue;
            }
            m = Pattern.compile("<frame [^>]*src=\"([^\"]*)\"").matcher(html);
            if (m.find()) {
                get(unescape(m.group(1)), null);
                continue;
            }
            break;
        }
        return html;
    }

    private List<String> all(String regex, int group) {
        List<String> l = new ArrayList<>();
        // Case-insensitive and DOTALL so attributes split across lines still match; each captured
        // value is unescaped.
        Matcher m = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(html);
        while (m.find()) l.add(unescape(m.group(group)));
        return l;
    }

    List<String> textNames() {
        // Names in page order; tests pick fields by index. The pattern requires type to come
        // before name.
        return all("<input type=\"text\"[^>]*name=\"([^\"]*)\"", 1);
    }

    List<String> checkBoxNames() {
        return all("<input type=\"checkbox\"[^>]*name=\"([^\"]*)\"", 1);
    }

    /** The name of the input labelled text. */
    String labelled(String text) {
        // Throws IndexOutOfBoundsException when no label or input matches, since get(0) is taken
        // directly.
        String id = all("<label for=\"([^\"]*)\">" + Pattern.quote(text) + "</label>", 1).get(0);
        return all("<input[^>]*id=\"" + Pattern.quote(id) + "\"[^>]*name=\"([^\"]*)\"", 1).get(0);
    }

    List<String> selectNames() {
        return all("<select[^>]*name=\"([^\"]*)\"", 1);
    }

    /** The fields of the page's form as submitted unchanged, and its action. */
    private Map<String, List<String>> form(String[] action) {
        // Only the first form on the page is read, up to its first closing tag; the action goes
        // back through the one-element array.
        Matcher fm = Pattern.compile("<form[^>]*action=\"([^\"]*)\"[^>]*>(.*?)</form>", Pattern.DOTALL | Pattern.CASE_INSENSITIVE).matcher(html);
        if (!fm.find()) throw new IllegalStateException("no form in " + text());
        action[0] = unescape(fm.group(1));
        String body = fm.group(2);
        Map<String, List<String>> f = new LinkedHashMap<>();
        Matcher m = Pattern.compile("<input([^>]*)>", Pattern.CASE_INSENSITIVE).matcher(body);
        while (m.find()) {
            String a = m.group(1);
            // An input with no type is treated as text, as browsers do.
            String type = attr(a, "type", "text").toLowerCase();
            String name = attr(a, "name", null);
            if (name == null || type.equals("submit") || type.equals("button")) continue;
            // Unchecked checkboxes and radios are left out, as a browser submits them.
            if ((type.equals("checkbox") || type.equals("radio")) && !a.matches("(?s).*\\bchecked\\b.*")) continue;
            // A checkbox without a value submits on, the HTML default; repeated names collect
            // every value.
            f.computeIfAbsent(name, k -> new ArrayList<>()).add(attr(a, "value", type.equals("checkbox") ? "on" : ""));
        }
        m = Pattern.compile("<select([^>]*)>(.*?)</select>", Pattern.DOTALL | Pattern.CASE_INSENSITIVE).matcher(body);
        while (m.find()) {
            String name = attr(m.group(1), "name", null);
            Matcher o = Pattern.compile("<option([^>]*)>").matcher(m.group(2));
            String first = null, chosen = null;
            while (o.find()) {
                String v = attr(o.group(1), "value", "");
                if (first == null) first = v;
                if (o.group(1).contains("selected")) chosen = v;
            }
            // A select sends its selected option, else its first; a select with no options is left
            // out.
            if (name != null && (chosen != null || first != null)) f.put(name, new ArrayList<>(List.of(chosen != null ? chosen : first)));
        }
        return f;
    }

    private static String attr(String a, String name, String def) {
        Matcher m = Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(a);
        return m.find() ? unescape(m.group(1)) : def;
    }

    /** Triggers of the page: buttons, trigger scripts and links, each "component|command". */
    private List<String> triggers() {
        // Collects triggers from three page patterns: button values such as w12|nextStep,
        // wh.value='action:...' scripts, and the second argument of wclTrigger calls.
        List<String> t = all("value=\"(w\\d+\\|[^\"]*)\"", 1);
        t.addAll(all("wh\\.value='action:([^']*)'", 1));
        t.addAll(all("wclTrigger\\('[^']*','([^']*)'\\)", 1));
        return t;
    }

    /** Submits the page's form through the control whose command is command; values (null removes a field). */
    String press(String command, String... values) throws Exception {
        String[] action = new String[1];
        Map<String, List<String>> f = form(action);
        String trigger = null;
        // When several triggers end with the command, the last one collected is used.
        for (String t : triggers()) if (t.endsWith("|" + command)) trigger = t;
        // Falls back to a link when no form control carries the command.
        if (trigger == null) return follow(command);
        f.put("_t", List.of(trigger));
        f.put("wh", List.of("action:" + trigger));
        // Values come in name, value pairs; a trailing odd name is ignored.
        for (int i = 0; i + 1 < values.length; i += 2) {
            if (values[i + 1] == null) f.remove(values[i]);
            else f.put(values[i], List.of(values[i + 1]));
        }
        get(action[0], f);
        // A frameset or script redirect in the response is chased from the final URL.
        return html.contains("<frame ") || html.contains("self.location") ? frames(url) : html;
    }

    /** Follows the link (or link button) whose trigger ends with |command, or whose text is command. */
    String follow(String command) throws Exception {
        List<String> hrefs = all("location\\.href='([^']*)'", 1);
        hrefs.addAll(all("href=\"([^\"]*)\"", 1));
        for (String h : hrefs) {
            // Compared decoded, so an encoded %7C still matches the bar; the raw href is what is
            // requested.
            String d = URLDecoder.decode(h, StandardCharsets.UTF_8);
            if (d.endsWith("|" + command)) {
                get(h.replace("\\u0026", "&"), null);
                return html.contains("<frame ") || html.contains("self.location") ? frames(url) : html;
            }
        }
        throw new IllegalStateException("no control " + command + " in " + text());
    }

    /** Runs command n of the message box's commands (e.g. the OK of a confirmation). */
    String messageCommand(int n) throws Exception {
        // Links whose href holds cmd:N:N, with the colons plain or as %3A; n indexes them in page
        // order.
        List<String> l = all("location\\.href='([^']*cmd(?:%3A|:)\\d+(?:%3A|:)\\d+[^']*)'", 1);
        get(l.get(n), null);
        return html;
    }

    /** Selects the table row showing cell, in a table shown outside a form (its selection box's link). */
    String selectRow(String cell) throws Exception {
        Matcher m = Pattern.compile("<tr>(.*?)</tr>", Pattern.DOTALL).matcher(html);
        while (m.find()) {
            Matcher box = Pattern.compile("<input type=\"(?:radio|checkbox)\"[^>]*onclick=\"location\\.href='([^']*)'").matcher(m.group(1));
            // Tags become bars, so a cell must match whole: <td>MMCMON</td> gives |MMCMON|, which
            // contains |MMCMON|, while MMCMON2 would not match.
            if (box.find() && m.group(1).replaceAll("<[^>]*>", "|").contains("|" + cell + "|")) {
                get(unescape(box.group(1)), null);
                return html;
            }
        }
        throw new IllegalStateException("no row " + cell);
    }

    String text() {
        // Scripts are dropped before tags turn into spaces, so script text never reaches
        // assertions.
        String t = html.replaceAll("(?is)<script.*?</script>", "").replaceAll("<[^>]*>", " ");
        return unescape(t).replaceAll("\\s+", " ");
    }

    static String unescape(String s) {
        // &amp; is replaced last, so &amp;quot; yields &quot; rather than a quote.
        return s.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&#39;", "'").replace("&amp;", "&");
    }
}
