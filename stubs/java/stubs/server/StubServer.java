// Stands in for the app's own product server (under /suite): sign-in, bootstrap, Tempo feed, tasks, actions, forms, records, reports, sites, uploads, push registration.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * A small HTTP server that keeps what the app sends in memory ({@link Store}) and answers from it, in the formats the
 * app's parsers read: Atom XML feeds, atom+json bootstraps, typed-value JSON user interfaces and plain JSON.
 */
@SuppressWarnings("unchecked")
public final class StubServer {
    static final String CSRF_COOKIE = "__talsatraCsrfToken";
    static final String MP_CSRF_COOKIE = "__talsatraMultipartCsrfToken";
    static final String SESSION_COOKIE = "JSESSIONID";
    static final String REMEMBER_ME_COOKIE = "SPRING_SECURITY_REMEMBER_ME_COOKIE";
    static final String ATOM_JSON = "application/atom+json;charset=UTF-8";
    static final String ATOM_XML = "application/atom+xml;charset=UTF-8";
    static final String JSON = "application/json;charset=UTF-8";
    static final String TV = "application/vnd.talsatra.tv+json;charset=UTF-8";
    static final String TV_UI = "application/vnd.talsatra.ui+json;charset=UTF-8";
    /** A 1x1 PNG served for avatars and cover photos. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    final Store store;
    private HttpServer server;

    public StubServer() {
        this.store = Store.load();
    }

    /** Starts on localhost; port 0 takes a free port. */
    public StubServer start(int port) throws IOException {
        System.setProperty("sun.net.httpserver.maxReqTime", "1");
        System.setProperty("sun.net.httpserver.timerMillis", "200");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/suite", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return this;
    }

    /** Answers as a server of this version (feed generator, bootstrap), e.g. one from before SAIL (below 7.2.0.3). */
    public StubServer serverVersion(String version) {
        synchronized (store) {
            store.seed.put("serverVersion", version);
        }
        return this;
    }

    /** Signs users in through the browser (a login page, then a PKCE token exchange), as a server set up with an
     *  identity provider; the token answer carries this sign-in parameter. */
    public StubServer browserSignIn(String signinParameter) {
        synchronized (store) {
            store.seed.put("browserSignIn", signinParameter);
        }
        return this;
    }

    /** Signs users in through the server's own web page (as a server set up with SAML): while on, a request without a
     *  session gets the HTML sign-in page instead of a 401. */
    public StubServer webSignIn() {
        synchronized (store) {
            store.seed.put("webSignIn", true);
        }
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The address to type as the server of an account. */
    public String getBaseUrl() {
        return "http://localhost:" + getPort() + "/suite";
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    /** The stored state as JSON (users, entries, tasks, form instances, submissions, uploads, devices, ...). */
    public String getStateJson() {
        synchronized (store) {
            return Json.write(store.dump());
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer s = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in server listening at " + s.getBaseUrl());
    }

    // ---- request plumbing

    /** One request: method after tunnelling, path below /suite, query, body, signed-in user and the base URL. */
    final class Req {
        final HttpExchange ex;
        final String method;
        final String path;
        final String[] seg;
        final Map<String, String> query = new LinkedHashMap<>();
        final byte[] body;
        final String base;
        String user;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            String override = header("X-HTTP-Method-Override");
            String tunnel = header("X-HTTP-Method");
            String m = ex.getRequestMethod().toUpperCase();
            if ("POST".equals(m) && override != null) {
                m = override.toUpperCase();
            } else if ("POST".equals(m) && tunnel != null) {
                m = tunnel.toUpperCase();
            }
            method = m;
            String p = ex.getRequestURI().getRawPath().substring("/suite".length());
            path = p.isEmpty() ? "/" : p;
            seg = path.replaceAll("^/+|/+$", "").split("/");
            for (int i = 0; i < seg.length; i++) {
                seg[i] = decode(seg[i]);
            }
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                parseForm(q, query);
            }
            body = Store.readAll(ex.getRequestBody());
            String host = header("Host");
            base = "http://" + (host != null ? host : "localhost:" + getPort()) + "/suite";
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        String cookie(String name) {
            List<String> all = ex.getRequestHeaders().get("Cookie");
            if (all != null) {
                for (String h : all) {
                    for (String c : h.split(";")) {
                        int eq = c.indexOf('=');
                        if (eq > 0 && c.substring(0, eq).trim().equals(name)) {
                            return c.substring(eq + 1).trim();
                        }
                    }
                }
            }
            return null;
        }

        boolean is(String m, String... pattern) {
            if (!method.equals(m) || pattern.length != seg.length) {
                return false;
            }
            for (int i = 0; i < pattern.length; i++) {
                if (!"*".equals(pattern[i]) && !pattern[i].equals(seg[i])) {
                    return false;
                }
            }
            return true;
        }

        void setCookie(String name, String value) {
            ex.getResponseHeaders().add("Set-Cookie", name + "=" + value + "; Path=/suite");
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static void parseForm(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            } else if (!pair.isEmpty()) {
                into.put(decode(pair), "");
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            synchronized (store) {
                route(r);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, JSON, Json.write(Json.obj("title", "Server error", "message", String.valueOf(e))));
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body == null ? null : body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        if (body == null || status == 204 || "HEAD".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static void json(Req r, int status, Object value) throws IOException {
        send(r.ex, status, JSON, Json.write(value));
    }

    static void error(Req r, int status, String title, String message) throws IOException {
        json(r, status, Json.obj("title", title, "message", message));
    }

    // ---- routing

    private void route(Req r) throws IOException {
        String p = r.path;
        if (p.equals("/") || p.equals("/tempo") || p.equals("/tempo/")) {
            if (r.cookie(CSRF_COOKIE) == null) {
                r.setCookie(CSRF_COOKIE, Store.token());
            }
            if (store.seed.get("webSignIn") != null && store.sessions.get(r.cookie(SESSION_COOKIE)) == null) {
                webSignIn(r);
                return;
            }
            r.ex.getResponseHeaders().set("X-RememberMeEnabled", "true");
            send(r.ex, 200, "text/html;charset=UTF-8", "<html><body>Talsatra</body></html>");
            return;
        }
        if (r.is("POST", "auth")) {
            auth(r);
            return;
        }
        if (r.is("GET", "logout")) {
            String session = r.cookie(SESSION_COOKIE);
            store.sessions.remove(session);
            store.rememberMe.remove(r.cookie(REMEMBER_ME_COOKIE));
            String token = r.header("X-App-Token");
            store.devices.removeIf(d -> token != null && token.equals(d.get("deviceToken")));
            send(r.ex, 200, "text/plain;charset=UTF-8", "Signed out");
            return;
        }
        if (r.is("GET", "stub", "state")) {
            json(r, 200, store.dump());
            return;
        }
        if (r.is("POST", "browser", "login") || r.is("POST", "browser", "token")) {
            browserSignIn(r);
            return;
        }
        if (r.is("POST", "web", "login")) {
            webSignIn(r);
            return;
        }
        r.user = store.sessions.get(r.cookie(SESSION_COOKIE));
        if (r.user == null && store.rememberMe.get(r.cookie(REMEMBER_ME_COOKIE)) != null) {
            r.user = store.rememberMe.get(r.cookie(REMEMBER_ME_COOKIE));
            startSession(r, r.user);
        }
        if (r.user == null) {
            r.user = basicAuth(r);
        }
        if (r.user == null && store.seed.get("webSignIn") != null) {
            webSignIn(r);
            return;
        }
        if (r.user == null) {
            Map<String, Object> body = Json.obj("message", "You need to sign in to access this page.");
            if (store.seed.get("browserSignIn") != null) {
                body.put("contextUrl", r.base);
                body.put("tokenUrl", r.base + "/browser/token");
            }
            json(r, 401, body);
            return;
        }
        if (p.startsWith("/api/")) {
            routeFeed(r);
        } else if (p.startsWith("/rest/a/")) {
            routeRest(r);
        } else if (p.startsWith("/tempo/tasks/task/")) {
            Map<String, Object> t = store.task(r.seg[3]);
            send(r.ex, t == null ? 404 : 200, "text/html;charset=UTF-8", "<html><body>" + (t == null ? "" : esc((String) t.get("name"))) + "</body></html>");
        } else {
            error(r, 404, "Not found", r.path);
        }
    }

    /** Signs in from the login body: form-encoded or JSON, with un/username/j_username and pw/password/j_password. */
    private void auth(Req r) throws IOException {
        Map<String, String> f = new LinkedHashMap<>();
        String text = r.text().trim();
        if (text.startsWith("{")) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) Json.parse(text)).entrySet()) {
                f.put(e.getKey(), String.valueOf(e.getValue()));
            }
        } else if (String.valueOf(r.header("Content-Type")).startsWith("multipart/")) {
            for (Multipart.Part part : Multipart.parse(r.header("Content-Type"), r.body)) {
                f.put(part.name, new String(part.data, StandardCharsets.UTF_8));
            }
        } else {
            parseForm(text, f);
        }
        f.putAll(r.query);
        String csrf = r.header("X-TALSATRA-CSRF-TOKEN") != null ? r.header("X-TALSATRA-CSRF-TOKEN") : f.get("X-TALSATRA-CSRF-TOKEN");
        if (csrf == null || !csrf.equals(r.cookie(CSRF_COOKIE))) {
            json(r, 403, Json.obj("message", "Invalid CSRF token."));
            return;
        }
        String user = first(f, "un", "username", "j_username");
        String password = first(f, "pw", "password", "j_password");
        if (!store.checkPassword(user, password)) {
            json(r, 401, Json.obj("message", "The username/password entered is invalid."));
            return;
        }
        startSession(r, user);
        if ("true".equals(f.get("rememberMe"))) {
            String token = Store.token();
            store.rememberMe.put(token, user);
            r.ex.getResponseHeaders().add("Set-Cookie", REMEMBER_ME_COOKIE + "=" + token + "; Path=/suite; Max-Age=1209600");
        }
        send(r.ex, 200, "text/plain;charset=UTF-8", "OK");
    }

    /** The login page (form un, pw; query codeChallenge) redirects to the app with a one-time token; the token
     *  endpoint (form token, codeVerifier) checks the verifier against the S256 challenge and answers the user. */
    private void browserSignIn(Req r) throws IOException {
        Map<String, String> f = new LinkedHashMap<>(r.query);
        parseForm(r.text(), f);
        if (r.seg[1].equals("login")) {
            if (!store.checkPassword(f.get("un"), f.get("pw")) || f.get("codeChallenge") == null) {
                send(r.ex, 401, "text/html;charset=UTF-8", "<html><body>Sign in failed</body></html>");
                return;
            }
            String token = Store.token();
            store.browserTokens.put(token, Json.obj("user", f.get("un"), "codeChallenge", f.get("codeChallenge")));
            r.ex.getResponseHeaders().set("Location", "com.iem.talsatra://login?result=login&token=" + token);
            send(r.ex, 302, null, (byte[]) null);
            return;
        }
        Map<String, Object> issued = store.browserTokens.remove(String.valueOf(f.get("token")));
        if (issued == null || f.get("codeVerifier") == null || !issued.get("codeChallenge").equals(Base64.getUrlEncoder().withoutPadding()
                .encodeToString(sha256(f.get("codeVerifier").getBytes(StandardCharsets.US_ASCII))))) {
            error(r, 400, "Sign in failed", "The token or code verifier is not valid.");
            return;
        }
        String user = (String) issued.get("user");
        startSession(r, user);
        List<Object> sites = new ArrayList<>();
        for (Map<String, Object> st : store.sites) {
            sites.add(Json.obj("name", st.get("name"), "urlStub", st.get("urlStub")));
        }
        json(r, 200, Json.obj("userName", user, "firstName", store.user(user).get("firstName"), "lastName", store.user(user).get("lastName"),
                "version", store.seed.get("serverVersion"), "sites", sites, "signinParameter", store.seed.get("browserSignIn")));
    }

    /** The web sign-in page; its form posts un and pw to web/login, where a right pair starts a session and goes on to
     *  /suite/tempo and a wrong one gets the page again. */
    private void webSignIn(Req r) throws IOException {
        Map<String, String> f = new LinkedHashMap<>();
        parseForm(r.text(), f);
        boolean posted = r.is("POST", "web", "login");
        if (posted && store.checkPassword(f.get("un"), f.get("pw"))) {
            startSession(r, f.get("un"));
            r.ex.getResponseHeaders().set("Location", r.base + "/tempo");
            send(r.ex, 302, null, (byte[]) null);
            return;
        }
        send(r.ex, 200, "text/html;charset=UTF-8", "<html><body>" + (posted ? "<p>The username/password entered is invalid.</p>" : "")
                + "<form method=\"post\" action=\"/suite/web/login\"><input name=\"un\"><input name=\"pw\" type=\"password\">"
                + "<button type=\"submit\">Sign in</button></form></body></html>");
    }

    static byte[] sha256(byte[] data) {
        try {
            return java.security.MessageDigest.getInstance("SHA-256").digest(data);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void startSession(Req r, String user) {
        r.setCookie(SESSION_COOKIE, store.newSession(user));
        if (r.cookie(MP_CSRF_COOKIE) == null) {
            r.setCookie(MP_CSRF_COOKIE, Store.token());
        }
    }

    private String basicAuth(Req r) {
        String h = r.header("Authorization");
        if (h == null || !h.startsWith("Basic ")) {
            return null;
        }
        String[] up = new String(Base64.getDecoder().decode(h.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
        if (up.length == 2 && store.checkPassword(up[0], up[1])) {
            startSession(r, up[0]);
            return up[0];
        }
        return null;
    }

    static String first(Map<String, String> m, String... keys) {
        for (String k : keys) {
            if (m.get(k) != null) {
                return m.get(k);
            }
        }
        return null;
    }

    // ---- Tempo feed, entries, people

    private void routeFeed(Req r) throws IOException {
        String[] s = r.seg;
        if (r.is("GET", "api", "user", "*", "avatar") || r.is("GET", "api", "user", "*", "cover")) {
            send(r.ex, 200, "image/png", PNG);
        } else if (r.is("GET", "api", "user", "*", "profile")) {
            Map<String, Object> u = store.user(s[2]);
            if (u == null) {
                error(r, 404, "Not found", s[2]);
            } else {
                json(r, 200, Json.obj("username", u.get("username"), "firstName", u.get("firstName"), "lastName", u.get("lastName")));
            }
        } else if (r.is("GET", "api", "feed", "tempo", "default") || r.is("GET", "api", "feed", "tempo", "search")) {
            String filter = r.query.getOrDefault("f", "everything");
            int page = Integer.parseInt(r.query.getOrDefault("p", "1"));
            String q = "search".equals(s[3]) ? r.query.getOrDefault("q", "") : null;
            sendFeed(r, store.feed(r.user, filter, q), page, r.path + "?f=" + filter + (q != null ? "&q=" + enc(q) : ""));
        } else if (r.is("POST", "api", "feed", "tempo", "favorites")) {
            Map<String, Object> e = store.entry(r.text().trim());
            if (e == null) {
                error(r, 404, "Not found", r.text());
                return;
            }
            addOnce(Store.list(e, "favoriteBy"), r.user);
            send(r.ex, 204, null, (byte[]) null);
        } else if (r.is("DELETE", "api", "feed", "tempo", "favorites", "*")) {
            Map<String, Object> e = store.entry(s[4]);
            if (e != null) {
                Store.list(e, "favoriteBy").remove(r.user);
            }
            send(r.ex, e == null ? 404 : 204, null, (byte[]) null);
        } else if (r.is("POST", "api", "feed", "tempo", "messages")) {
            postMessage(r);
        } else if (r.is("POST", "api", "feed", "tempo", "upload")) {
            upload(r);
        } else if (r.is("GET", "api", "feed", "tempo", "recipients")) {
            recipients(r);
        } else if (r.is("GET", "api", "feed", "tempo", "groups")) {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> g : store.groups) {
                out.add(Json.obj("id", String.valueOf(g.get("id")), "name", g.get("name"), "display", g.get("name"), "type", "group"));
            }
            json(r, 200, out);
        } else if (r.is("GET", "api", "feed", "tempo", "socialtask", "*")) {
            routeEntry(r, store.entry(store.prefix("socialTask") + s[4]));
        } else if (s.length >= 5 && s[3].equals("entry")) {
            routeEntry(r, store.entry(s[4]));
        } else {
            error(r, 404, "Not found", r.path);
        }
    }

    private void routeEntry(Req r, Map<String, Object> e) throws IOException {
        if (e == null) {
            error(r, 404, "Not found", "The entry is no longer available.");
            return;
        }
        String[] s = r.seg;
        String what = s.length > 5 ? s[5] : "";
        if (r.method.equals("GET") && s.length == 5) {
            sendFeed(r, List.of(e), 1, r.path);
        } else if (r.is("POST", "api", "feed", "tempo", "entry", "*", "comments")) {
            Element atom = parseXml(r.text());
            String text = atomText(atom);
            store.addComment(e, r.user, text, attachmentIds(atom));
            if (atom != null && atom.getElementsByTagNameNS("*", "category").getLength() > 0
                    && atomAttr(atom, "category", "term").toLowerCase().contains("close")) {
                e.put("closed", true);
            }
            sendFeed(r, List.of(e), 1, "/api/feed/tempo/entry/" + e.get("id"));
        } else if (r.is("PATCH", "api", "feed", "tempo", "entry", "*", "participants")) {
            Element atom = parseXml(r.text());
            NodeList links = atom == null ? null : atom.getElementsByTagNameNS("*", "link");
            for (int i = 0; links != null && i < links.getLength(); i++) {
                Element l = (Element) links.item(i);
                String who = resolveUser(l.getAttribute("href"), l.getAttribute("title"));
                if (store.user(who) != null) {
                    addOnce(Store.list(e, "participants"), who);
                    List<Object> rec = (List<Object>) e.get("recipients");
                    if (rec != null) {
                        addOnce(rec, who);
                    }
                }
            }
            send(r.ex, 204, null, (byte[]) null);
        } else if (r.is("GET", "api", "feed", "tempo", "entry", "*", "records") && e.get("record") != null) {
            String[] ref = ((String) e.get("record")).split(":", 2);
            Map<String, Object> rt = store.recordType(ref[0]);
            Map<String, Object> entry = Json.obj("id", e.get("record"), "title", rt.get("name") + " #" + ref[1], "recordType", ref[0],
                    "links", Json.list(Json.obj("rel", "alternate", "href", r.base + "/rest/a/records/latest/ref/" + e.get("record") + "/summary")));
            send(r.ex, 200, ATOM_JSON, Json.write(Json.obj("feed", Json.obj("id", e.get("id") + "-records", "title", "Related records",
                    "entries", Json.list(entry)))));
        } else if (r.is("DELETE", "api", "feed", "tempo", "entry", "*", "subscription")) {
            addOnce(Store.list(e, "unsubscribed"), r.user);
            send(r.ex, 204, null, (byte[]) null);
        } else if (r.is("POST", "api", "feed", "tempo", "entry", "*", "case")) {
            e.put("caseOpenedBy", r.user);
            store.addComment(e, r.user, "Case opened: " + r.text().trim(), new ArrayList<>());
            send(r.ex, 204, null, (byte[]) null);
        } else {
            error(r, 404, "Not found", what);
        }
    }

    /** A message or social task posted to the feed: text, recipients (user or group links), attachments. */
    private void postMessage(Req r) throws IOException {
        Element atom = parseXml(r.text());
        String kind = "post";
        if (atom != null && atomAttr(atom, "category", "term").toLowerCase().contains("task")) {
            kind = "socialTask";
        }
        Map<String, Object> e = store.newEntry(kind, store.id(), r.user, atomText(atom), Store.now());
        List<Object> recipients = new ArrayList<>();
        boolean isPublic = false;
        NodeList links = atom == null ? null : atom.getElementsByTagNameNS("*", "link");
        for (int i = 0; links != null && i < links.getLength(); i++) {
            Element l = (Element) links.item(i);
            String rel = l.getAttribute("rel");
            if (rel.contains("group")) {
                recipients.add(l.getAttribute("title"));
            } else if (rel.contains("recipient") || rel.contains("participant")) {
                recipients.add(resolveUser(l.getAttribute("href"), l.getAttribute("title")));
            } else if (rel.equals("x-is-public")) {
                isPublic = true;
            }
        }
        if (!recipients.isEmpty()) {
            e.put("recipients", recipients);
        }
        e.put("public", isPublic || recipients.isEmpty());
        e.put("attachments", attachmentIds(atom));
        sendFeed(r, List.of(e), 1, "/api/feed/tempo/entry/" + e.get("id"));
    }

    private void recipients(Req r) throws IOException {
        String q = r.query.getOrDefault("q", "").toLowerCase();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> u : store.users) {
            String name = store.displayName((String) u.get("username"));
            if (((String) u.get("username")).contains(q) || name.toLowerCase().contains(q)) {
                out.add(Json.obj("id", u.get("username"), "display", name, "type", "user"));
            }
        }
        if (!r.query.containsKey("tasks")) {
            for (Map<String, Object> g : store.groups) {
                if (((String) g.get("name")).toLowerCase().contains(q)) {
                    out.add(Json.obj("id", String.valueOf(g.get("id")), "display", g.get("name"), "type", "group"));
                }
            }
        }
        json(r, 200, out);
    }

    /** Feed-level links shared by the Atom feed and the atom+json bootstrap: rel, title, href. */
    List<String[]> feedLinks(Req r) {
        String b = r.base;
        String f = b + "/api/feed/tempo/default";
        String u = r.user;
        List<String[]> l = new ArrayList<>();
        l.add(new String[] {"filter-all", "All", f});
        l.add(new String[] {"filter-mytasks", "My Tasks", f + "?f=mytasks"});
        l.add(new String[] {"filter-assignedtome", "Assigned to Me", f + "?f=assignedtome"});
        l.add(new String[] {"filter-starred", "Starred", f + "?f=starred"});
        l.add(new String[] {"filter-myposts", "Sent", f + "?f=myposts"});
        l.add(new String[] {"filter-offline", "Available Offline", f + "?f=offline"});
        l.add(new String[] {"default-filter", "All", f});
        l.add(new String[] {"avatar", store.displayName(u), b + "/api/user/" + u + "/avatar"});
        l.add(new String[] {"x-user-cover-photo", store.displayName(u), b + "/api/user/" + u + "/cover"});
        l.add(new String[] {"profile", store.displayName(u), b + "/api/user/" + u + "/profile"});
        l.add(new String[] {"x-user-record", store.displayName(u), b + "/rest/a/records/latest/ref/users:" + u + "/summary"});
        l.add(new String[] {"favorite", "Star", b + "/api/feed/tempo/favorites"});
        l.add(new String[] {"service.post", "Post", b + "/api/feed/tempo/messages"});
        l.add(new String[] {"followers", "Followers", b + "/api/feed/tempo/messages"});
        l.add(new String[] {"groups", "Groups", b + "/api/feed/tempo/groups"});
        l.add(new String[] {"search", "Search", b + "/api/feed/tempo/search"});
        l.add(new String[] {"x-suggested-recipients", "Recipients", b + "/api/feed/tempo/recipients?q="});
        l.add(new String[] {"x-suggested-tasks-recipients", "Task recipients", b + "/api/feed/tempo/recipients?tasks=true&q="});
        l.add(new String[] {"available-actions", "Actions", b + "/rest/a/actions/latest/available"});
        l.add(new String[] {"available-offline-tasks", "Offline tasks", f + "?f=offline"});
        l.add(new String[] {"upload", "Upload", b + "/api/feed/tempo/upload"});
        l.add(new String[] {"menu-news", "News", f});
        l.add(new String[] {"menu-tasks", "Tasks", f + "?f=mytasks"});
        l.add(new String[] {"menu-records", "Records", b + "/rest/a/records/latest/types/ui"});
        l.add(new String[] {"menu-reports", "Reports", b + "/rest/a/uicontainer/latest/reports"});
        l.add(new String[] {"menu-actions", "Actions", b + "/rest/a/actions/latest/available"});
        return l;
    }

    /** The URI templates the app follows, as one Link-header value (also sent as the feeds' "#u"). */
    String templates(Req r) {
        StringBuilder b = new StringBuilder();
        for (Map<String, Object> t : (List<Map<String, Object>>) store.seed.get("uriTemplates")) {
            if (b.length() > 0) {
                b.append(", ");
            }
            b.append('<').append(r.base).append(t.get("path")).append('>');
            if (t.get("rel") != null) {
                b.append("; rel=\"").append(t.get("rel")).append('"');
            }
            b.append("; dt=\"").append(t.get("dt")).append('"');
        }
        return b.toString();
    }

    /** One page of entries (with their comments as replies) as an Atom feed; "next" links the following page. */
    void sendFeed(Req r, List<Map<String, Object>> all, int page, String self) throws IOException {
        int size = ((Number) store.seed.get("pageSize")).intValue();
        int from = Math.min((page - 1) * size, all.size());
        int to = Math.min(from + size, all.size());
        String b = r.base;
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        x.append("<feed xmlns=\"http://www.w3.org/2005/Atom\" xmlns:thr=\"http://purl.org/syndication/thread/1.0\">\n");
        x.append("<id>urn:talsatra:feed").append(esc(self)).append("</id><title>Tempo</title><updated>").append(Store.now()).append("</updated>\n");
        x.append("<generator version=\"").append(store.seed.get("serverVersion")).append("\">Talsatra</generator>\n");
        x.append("<link rel=\"self\" href=\"").append(esc(b + self)).append("\"/>\n");
        int taskCount = store.feed(r.user, "mytasks", null).size();
        for (String[] l : feedLinks(r)) {
            x.append("<link rel=\"").append(l[0]).append("\" title=\"").append(esc(l[1])).append("\" href=\"").append(esc(l[2])).append('"');
            if (l[0].equals("menu-tasks")) {
                x.append(" thr:count=\"").append(taskCount).append('"');
            }
            x.append("/>\n");
        }
        if (to < all.size()) {
            String sep = self.contains("?") ? "&" : "?";
            x.append("<link rel=\"next\" title=\"More\" href=\"").append(esc(b + self + sep + "p=" + (page + 1))).append("\"/>\n");
        }
        if (page > 1) {
            String sep = self.contains("?") ? "&" : "?";
            x.append("<link rel=\"previous\" title=\"Back\" href=\"").append(esc(b + self + sep + "p=" + (page - 1))).append("\"/>\n");
        }
        x.append("<maxFileSize>").append(store.seed.get("maxFileSize")).append("</maxFileSize>\n");
        x.append("<TempoRecordsTabLink>").append(esc(b + "/rest/a/records/latest/types/ui")).append("</TempoRecordsTabLink>\n");
        for (Map<String, Object> e : all.subList(from, to)) {
            entryXml(r, e, x);
            for (Map<String, Object> c : Store.comments(e)) {
                x.append("<entry><id>").append(c.get("id")).append("</id>");
                x.append("<in-reply-to xmlns=\"http://purl.org/syndication/thread/1.0\" ref=\"").append(e.get("id")).append("\"/>");
                x.append("<author><name>").append(esc(store.displayName((String) c.get("author")))).append("</name></author>");
                x.append("<published>").append(c.get("published")).append("</published>");
                x.append("<content type=\"text\">").append(esc((String) c.get("content"))).append("</content>");
                x.append("<link rel=\"avatar\" href=\"").append(b).append("/api/user/").append(c.get("author")).append("/avatar\"/>");
                attachmentsXml(r, Store.list(c, "attachments"), x);
                x.append("</entry>\n");
            }
        }
        x.append("</feed>\n");
        r.ex.getResponseHeaders().set("Link", templates(r));
        send(r.ex, 200, ATOM_XML, x.toString());
    }

    private void entryXml(Req r, Map<String, Object> e, StringBuilder x) {
        String b = r.base;
        String id = (String) e.get("id");
        String eb = b + "/api/feed/tempo/entry/" + id;
        String author = (String) e.get("author");
        Map<String, Object> t = store.taskOf(e);
        x.append("<entry>\n<id>").append(id).append("</id><title>").append(esc((String) e.get("content"))).append("</title>");
        x.append("<author><name>").append(esc(store.displayName(author))).append("</name></author>");
        x.append("<published>").append(e.get("published")).append("</published><updated>").append(e.get("published")).append("</updated>\n");
        x.append("<content type=\"text\">").append(esc((String) e.get("content"))).append("</content>\n");
        if (Store.list(e, "favoriteBy").contains(r.user)) {
            x.append("<category scheme=\"urn:talsatra:tempo\" term=\"favorite\"/>");
        }
        x.append("<category scheme=\"urn:talsatra:tempo\" term=\"subscribed\"/>");
        x.append("<category scheme=\"urn:talsatra:tempo:feed\" term=\"tempo\" label=\"Tempo\"/>\n");
        if (t != null) {
            String deadline = (String) t.get("deadline");
            if (deadline != null) {
                x.append("<x-task-deadline>").append(deadline).append("</x-task-deadline>");
                x.append("<x-task-deadline-overdue>").append(Instant.parse(deadline).isBefore(Instant.now())).append("</x-task-deadline-overdue>");
            }
            x.append("<x-offline-enabled>").append(Boolean.TRUE.equals(t.get("offlineEnabled"))).append("</x-offline-enabled>");
            x.append("<x-auto-downloadable>").append(Boolean.TRUE.equals(t.get("autoDownloadable"))).append("</x-auto-downloadable>\n");
        }
        x.append("<thr:total>").append(Store.comments(e).size()).append("</thr:total>");
        x.append("<x-attachment-count>").append(Store.list(e, "attachments").size()).append("</x-attachment-count>\n");
        link(x, "edit", null, eb);
        link(x, "avatar", store.displayName(author), b + "/api/user/" + author + "/avatar");
        link(x, "author", store.displayName(author), b + "/api/user/" + author + "/profile");
        link(x, "service.post", "Comment", eb + "/comments");
        link(x, "unfavorite", "Unstar", b + "/api/feed/tempo/favorites/" + id);
        link(x, "unsubscribe", "Unsubscribe", eb + "/subscription");
        link(x, "x-suggested-recipients", "Recipients", b + "/api/feed/tempo/recipients?q=");
        if (e.get("record") != null) {
            link(x, "related-records-properties", "Related records", eb + "/records");
        }
        if (t != null) {
            String tb = b + "/rest/a/task/latest/" + t.get("id");
            link(x, "task.attributes", null, tb + "/attributes");
            link(x, "task.status", null, tb + "/status");
            link(x, "task.accept", null, tb + "/accept");
            if (Boolean.TRUE.equals(t.get("approval"))) {
                link(x, "task.approve", "Approve", tb + "/approve");
            }
            link(x, "task.form-ui", null, tb + "/form");
        } else {
            link(x, "take.action", "Open a case", eb + "/case");
            if ("socialTask".equals(e.get("kind")) && !Boolean.TRUE.equals(e.get("closed"))) {
                link(x, "x-close-social-task", "Close", eb + "/comments");
            }
        }
        List<Object> recipients = (List<Object>) e.get("recipients");
        if (recipients != null) {
            for (Object who : recipients) {
                if (store.user((String) who) != null) {
                    link(x, "x-user-recipient", store.displayName((String) who), b + "/api/user/" + who + "/profile");
                } else {
                    x.append("<link rel=\"x-group-recipient\" title=\"").append(esc((String) who)).append("\"/>");
                }
            }
        }
        if (Boolean.TRUE.equals(e.get("public"))) {
            x.append("<link rel=\"x-is-public\"/>");
        }
        for (Object who : Store.list(e, "participants")) {
            x.append("<link rel=\"x-user-participant\" title=\"").append(esc(store.displayName((String) who))).append("\" href=\"")
                    .append(b).append("/api/user/").append(who).append("/profile\"><x-user-about>").append(b).append("/api/user/")
                    .append(who).append("/profile</x-user-about><x-single-density-image>").append(b).append("/api/user/").append(who)
                    .append("/avatar</x-single-density-image></link>");
        }
        attachmentsXml(r, Store.list(e, "attachments"), x);
        x.append("\n</entry>\n");
    }

    private void attachmentsXml(Req r, List<Object> ids, StringBuilder x) {
        for (Object docId : ids) {
            Map<String, Object> up = store.uploads.get(String.valueOf(docId));
            if (up == null) {
                continue;
            }
            x.append("<link rel=\"attachment\" title=\"").append(esc((String) up.get("name"))).append("\" href=\"")
                    .append(r.base).append("/rest/a/docs/latest/").append(docId).append("\" type=\"").append(up.get("contentType"))
                    .append("\"><x-attachment-details>").append(up.get("size")).append(" bytes</x-attachment-details>")
                    .append("<x-attachment-opaqueid-latest>").append(up.get("opaqueId")).append("</x-attachment-opaqueid-latest>")
                    .append("<x-attachment-opaqueid-current>").append(up.get("opaqueId")).append("</x-attachment-opaqueid-current>")
                    .append("<x-attachment-thumbnailable>").append(String.valueOf(up.get("contentType")).startsWith("image/"))
                    .append("</x-attachment-thumbnailable></link>");
        }
    }

    private static void link(StringBuilder x, String rel, String title, String href) {
        x.append("<link rel=\"").append(rel).append('"');
        if (title != null) {
            x.append(" title=\"").append(esc(title)).append('"');
        }
        x.append(" href=\"").append(esc(href)).append("\"/>");
    }

    static String esc(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String enc(String s) {
        return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    static void addOnce(List<Object> list, Object item) {
        if (!list.contains(item)) {
            list.add(item);
        }
    }

    /** The user name in a ".../api/user/{name}/..." link, or null. */
    String userFromHref(String href) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("/user/([^/?]+)").matcher(href == null ? "" : href);
        return m.find() && store.user(m.group(1)) != null ? m.group(1) : null;
    }

    /** A user named by a link: by its href, else by a title that is a user name or display name; else the title. */
    String resolveUser(String href, String title) {
        String who = userFromHref(href);
        for (Map<String, Object> u : store.users) {
            String name = (String) u.get("username");
            if (who == null && (name.equals(title) || store.displayName(name).equals(title))) {
                who = name;
            }
        }
        return who != null ? who : title;
    }

    static Element parseXml(String xml) {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Document d = f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
            return d.getDocumentElement();
        } catch (Exception e) {
            return null;
        }
    }

    /** The text of an Atom entry: its content, else its title or summary, else all its text; a non-XML body as is. */
    static String atomText(Element atom) {
        if (atom == null) {
            return "";
        }
        for (String name : new String[] {"content", "title", "summary"}) {
            NodeList n = atom.getElementsByTagNameNS("*", name);
            if (n.getLength() > 0 && !n.item(0).getTextContent().trim().isEmpty()) {
                return n.item(0).getTextContent().trim();
            }
        }
        return atom.getTextContent().trim();
    }

    static String atomAttr(Element atom, String element, String attr) {
        StringBuilder b = new StringBuilder();
        NodeList n = atom == null ? null : atom.getElementsByTagNameNS("*", element);
        for (int i = 0; n != null && i < n.getLength(); i++) {
            b.append(((Element) n.item(i)).getAttribute(attr)).append(' ');
        }
        return b.toString();
    }

    /** Uploaded document ids named by attachment/enclosure links (their last path segment) of an Atom entry. */
    List<Object> attachmentIds(Element atom) {
        List<Object> ids = new ArrayList<>();
        NodeList n = atom == null ? null : atom.getElementsByTagNameNS("*", "link");
        for (int i = 0; n != null && i < n.getLength(); i++) {
            Element l = (Element) n.item(i);
            String href = l.getAttribute("href");
            String last = href.substring(href.lastIndexOf('/') + 1);
            for (Map<String, Object> up : store.uploads.values()) {
                if (last.equals(up.get("id")) || last.equals(up.get("opaqueId"))) {
                    ids.add(up.get("id"));
                }
            }
        }
        return ids;
    }

    /** Multipart upload: stores the file part and answers {"id": number, "opaqueId": string}. */
    private void upload(Req r) throws IOException {
        Multipart.Part file = null;
        for (Multipart.Part part : Multipart.parse(r.header("Content-Type"), r.body)) {
            if (part.filename != null || file == null && part.data.length > 0 && part.contentType != null) {
                file = part;
            }
        }
        if (file == null) {
            error(r, 400, "Upload failed", "No file part in the request.");
            return;
        }
        String id = store.id();
        String name = file.filename != null ? file.filename : file.name;
        store.uploads.put(id, Json.obj("id", id, "opaqueId", "doc" + id, "name", name, "size", (long) file.data.length,
                "contentType", contentType(file), "user", r.user,
                "form", r.seg.length > 4 && r.seg[2].equals("form") ? r.seg[4] : null));
        store.uploadBytes.put(id, file.data);
        json(r, 200, Json.obj("id", Long.parseLong(id), "opaqueId", "doc" + id, "name", name));
    }

    static String contentType(Multipart.Part file) {
        String guessed = file.filename == null ? null : java.net.URLConnection.guessContentTypeFromName(file.filename);
        if (file.contentType == null || file.contentType.equals("application/octet-stream")) {
            return guessed != null ? guessed : "application/octet-stream";
        }
        return file.contentType;
    }

    // ---- REST: bootstrap, tasks, forms, actions, sites, records, reports, registration

    private void routeRest(Req r) throws IOException {
        String[] s = r.seg;
        String area = s.length > 2 ? s[2] : "";
        switch (area) {
            case "bootstrap":
                if (r.is("GET", "rest", "a", "bootstrap", "latest", "tempo")) {
                    sendBootstrap(r, null);
                    return;
                }
                if (r.is("GET", "rest", "a", "bootstrap", "latest", "site", "*")) {
                    Map<String, Object> site = store.site(s[5]);
                    if (site == null) {
                        error(r, 404, "Not found", "No site " + s[5]);
                    } else {
                        sendBootstrap(r, site);
                    }
                    return;
                }
                break;
            case "task":
                Map<String, Object> t = s.length > 4 ? store.task(s[4]) : null;
                if (t != null && s.length == 6) {
                    Rest.task(this, r, t, s[5]);
                    return;
                }
                break;
            case "form":
                Map<String, Object> inst = s.length > 4 ? store.instances.get(s[4]) : null;
                if (inst != null && r.is("POST", "rest", "a", "form", "latest", "*", "update")) {
                    Rest.update(this, r, inst);
                    return;
                }
                if (inst != null && r.is("POST", "rest", "a", "form", "latest", "*", "upload")) {
                    upload(r);
                    return;
                }
                break;
            case "docs":
                String docId = s.length > 4 ? s[4].substring(s[4].lastIndexOf('/') + 1).replaceFirst("^doc", "") : "";
                byte[] data = s.length == 5 || s.length == 8 && s[5].equals("thumbnail") ? store.uploadBytes.get(docId) : null;
                if (data != null) {
                    Map<String, Object> up = store.uploads.get(docId);
                    r.ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + up.get("name") + "\"");
                    send(r.ex, 200, (String) up.get("contentType"), data);
                    return;
                }
                break;
            case "oauth":
                if (r.is("POST", "rest", "a", "oauth", "latest", "callback")) {
                    Object sent = Store.plain(((Map<String, Object>) Json.parse(r.text())).get("queryParams"));
                    Map<String, Object> params = new LinkedHashMap<>();
                    for (Map.Entry<String, Object> p : sent instanceof Map ? ((Map<String, Object>) sent).entrySet() : Map.<String, Object>of().entrySet()) {
                        if (!p.getKey().startsWith("#")) {
                            params.put(p.getKey(), Store.plain(p.getValue()));
                        }
                    }
                    store.oauthCallbacks.add(Json.obj("user", r.user, "queryParams", params, "time", Store.now()));
                    send(r.ex, 204, null, (byte[]) null);
                    return;
                }
                break;
            case "navigation":
                if (r.is("GET", "rest", "a", "navigation", "latest", "intent")) {
                    navigationIntent(r);
                    return;
                }
                break;
            case "notifications":
                if (r.is("POST", "rest", "a", "notifications", "latest", "registration")) {
                    Map<String, Object> reg = (Map<String, Object>) Json.parse(r.text());
                    store.devices.removeIf(d -> d.get("deviceToken").equals(reg.get("deviceToken")));
                    store.devices.add(Json.obj("user", r.user, "deviceToken", reg.get("deviceToken"), "publicKey", reg.get("publicKey"),
                            "registered", Store.now()));
                    send(r.ex, 204, null, (byte[]) null);
                    return;
                }
                break;
            default:
                if (Rest.route(this, r)) {
                    return;
                }
        }
        error(r, 404, "Not found", r.path);
    }

    /** Resolves a web address of this server ("url" query) into the link it stands for; 204 when it is none. */
    private void navigationIntent(Req r) throws IOException {
        String path = java.net.URI.create(r.query.getOrDefault("url", "")).getPath();
        String[] p = path == null ? new String[0] : path.replaceAll("^/suite/?|/+$", "").split("/");
        Map<String, Object> link = null;
        if (p.length == 4 && p[0].equals("tempo") && p[1].equals("tasks") && p[2].equals("task") && store.task(p[3]) != null) {
            link = Json.obj("#t", "ProcessTaskLink", "opaqueTaskId", p[3]);
        } else if (p.length == 4 && p[0].equals("tempo") && p[1].equals("news") && p[2].equals("entry") && store.entry(p[3]) != null) {
            link = Json.obj("#t", "TempoNewsEntryLink", "entry", p[3]);
        } else if (p.length == 2 && p[0].equals("sites") && store.site(p[1]) != null) {
            link = Json.obj("#t", "SiteLink", "urlStub", p[1]);
        } else if (p.length == 2 && p[0].equals("oauth") && p[1].equals("callback")) {
            // An OAuth provider's redirect back here: its query parameters go to the app as a callback to issue.
            Map<String, String> params = new LinkedHashMap<>();
            String q = java.net.URI.create(r.query.get("url")).getRawQuery();
            if (q != null) {
                parseForm(q, params);
            }
            link = Json.obj("#t", "OAuthCallback", "queryParams", params);
        }
        if (link == null) {
            send(r.ex, 204, null, (byte[]) null);
        } else {
            send(r.ex, 200, TV, Json.write(link));
        }
    }

    private void sendBootstrap(Req r, Map<String, Object> site) throws IOException {
        List<Object> links = new ArrayList<>();
        for (String[] l : feedLinks(r)) {
            links.add(Json.obj("rel", l[0], "title", l[1], "href", l[2]));
        }
        List<Object> sites = new ArrayList<>();
        for (Map<String, Object> st : store.sites) {
            sites.add(Json.obj("name", st.get("name"), "urlStub", st.get("urlStub")));
        }
        Map<String, Object> feed = Json.obj(
                "id", "urn:talsatra:bootstrap:" + (site == null ? "tempo" : site.get("urlStub")),
                "title", site == null ? "Tempo" : site.get("name"),
                "updated", Store.now(),
                "version", store.seed.get("serverVersion"),
                "links", links,
                "#u", templates(r),
                "maxFileSize", store.seed.get("maxFileSize"),
                "TempoRecordsTabLink", r.base + "/rest/a/records/latest/types/ui",
                "processTaskCount", String.valueOf(store.feed(r.user, "mytasks", null).size()),
                "tempoUser", true,
                "isSiteTempoVisibility", true,
                "isTasksInSiteVisible", true,
                "sitesTaskView", store.seed.get("sitesTaskView"),
                "offlineTasksView", store.seed.get("sitesOfflineTaskView"),
                "userName", r.user,
                "firstName", store.user(r.user).get("firstName"),
                "lastName", store.user(r.user).get("lastName"),
                "sites", sites,
                "siteUrlStub", site == null ? null : site.get("urlStub"),
                "sitesBranding", site == null ? null : site.get("branding"),
                "customTypefaceConfigs", Rest.typefaces(r, site));
        r.ex.getResponseHeaders().set("Link", templates(r));
        send(r.ex, 200, ATOM_JSON, Json.write(Json.obj("feed", feed)));
    }
}
