// Stands in for the product server's data: users, feed entries, tasks, forms, actions, records, sites, kept in memory from seed.json.
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** All state the stand-in keeps. Entities are plain maps so the whole state can be dumped as JSON. Callers hold its lock. */
@SuppressWarnings("unchecked")
final class Store {
    final Map<String, Object> seed;
    final List<Map<String, Object>> users;
    final List<Map<String, Object>> groups;
    final List<Map<String, Object>> entries = new ArrayList<>();
    final List<Map<String, Object>> tasks;
    final Map<String, Object> forms;
    final List<Map<String, Object>> applications;
    final List<Map<String, Object>> recordTypes;
    final List<Map<String, Object>> reports;
    final List<Map<String, Object>> sites;
    final Map<String, Map<String, Object>> instances = new LinkedHashMap<>();
    final List<Map<String, Object>> submissions = new ArrayList<>();
    final Map<String, Map<String, Object>> uploads = new LinkedHashMap<>();
    final Map<String, byte[]> uploadBytes = new LinkedHashMap<>();
    final List<Map<String, Object>> devices = new ArrayList<>();
    final List<Map<String, Object>> oauthCallbacks = new ArrayList<>();
    final Map<String, String> sessions = new LinkedHashMap<>();
    /** Remember-me tokens (persistent cookie) to user names; they start a new session after the session cookie is gone. */
    final Map<String, String> rememberMe = new LinkedHashMap<>();
    /** One-time tokens the browser login page issued: token to its user and the PKCE code challenge. */
    final Map<String, Map<String, Object>> browserTokens = new LinkedHashMap<>();
    private long nextId = 1000;

    Store(Map<String, Object> seed) {
        this.seed = seed;
        users = (List<Map<String, Object>>) seed.get("users");
        groups = (List<Map<String, Object>>) seed.get("groups");
        tasks = (List<Map<String, Object>>) seed.get("tasks");
        forms = (Map<String, Object>) seed.get("forms");
        applications = (List<Map<String, Object>>) seed.get("applications");
        recordTypes = (List<Map<String, Object>>) seed.get("recordTypes");
        reports = (List<Map<String, Object>>) seed.get("reports");
        sites = (List<Map<String, Object>>) seed.get("sites");
        for (Map<String, Object> p : (List<Map<String, Object>>) seed.get("posts")) {
            Map<String, Object> e = newEntry("post", (String) p.get("id"), (String) p.get("author"), (String) p.get("content"),
                    (String) p.get("published"));
            if (p.get("recipients") != null) {
                e.put("recipients", new ArrayList<>((List<Object>) p.get("recipients")));
                e.put("public", false);
            }
            if (p.get("record") != null) {
                e.put("record", p.get("record"));
            }
            for (Map<String, Object> c : (List<Map<String, Object>>) p.getOrDefault("comments", List.of())) {
                comments(e).add(Json.obj("id", prefix("comment") + c.get("id"), "author", c.get("author"),
                        "content", c.get("content"), "published", c.get("published"), "attachments", new ArrayList<>()));
            }
        }
        for (Map<String, Object> d : (List<Map<String, Object>>) seed.getOrDefault("documents", List.of())) {
            byte[] data = java.util.Base64.getDecoder().decode((String) d.get("base64"));
            uploads.put((String) d.get("id"), Json.obj("id", d.get("id"), "opaqueId", "doc" + d.get("id"), "name", d.get("name"),
                    "size", (long) data.length, "contentType", d.get("contentType")));
            uploadBytes.put((String) d.get("id"), data);
        }
        for (Map<String, Object> t : tasks) {
            t.putIfAbsent("status", "assigned");
            newEntry("task", (String) t.get("id"), (String) t.get("assigner"), (String) t.get("name"), (String) t.get("assignedTime"))
                    .put("task", t.get("id"));
        }
    }

    static Store load() {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            return new Store((Map<String, Object>) Json.parse(new String(readAll(in), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not readable", e);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    String id() {
        return Long.toString(nextId++);
    }

    static String now() {
        return Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString();
    }

    String prefix(String kind) {
        return (String) ((Map<String, Object>) seed.get("entryIdPrefix")).get(kind);
    }

    // ---- users and groups

    Map<String, Object> user(String username) {
        for (Map<String, Object> u : users) {
            if (u.get("username").equals(username)) {
                return u;
            }
        }
        return null;
    }

    String displayName(String username) {
        Map<String, Object> u = user(username);
        return u == null ? username : u.get("firstName") + " " + u.get("lastName");
    }

    boolean checkPassword(String username, String password) {
        Map<String, Object> u = user(username);
        return u != null && password != null && password.equals(u.get("password"));
    }

    static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    String newSession(String username) {
        String id = token();
        sessions.put(id, username);
        return id;
    }

    // ---- feed entries

    Map<String, Object> newEntry(String kind, String rawId, String author, String content, String published) {
        Map<String, Object> e = Json.obj("id", prefix(kind) + rawId, "kind", kind, "author", author, "content", content,
                "published", published, "public", true, "favoriteBy", new ArrayList<>(), "unsubscribed", new ArrayList<>(),
                "comments", new ArrayList<>(), "participants", new ArrayList<>(), "attachments", new ArrayList<>());
        entries.add(e);
        return e;
    }

    static List<Object> list(Map<String, Object> m, String key) {
        return (List<Object>) m.get(key);
    }

    static List<Map<String, Object>> comments(Map<String, Object> e) {
        return (List<Map<String, Object>>) e.get("comments");
    }

    Map<String, Object> entry(String id) {
        for (Map<String, Object> e : entries) {
            if (e.get("id").equals(id)) {
                return e;
            }
        }
        return null;
    }

    Map<String, Object> taskOf(Map<String, Object> entry) {
        return entry.get("task") == null ? null : task((String) entry.get("task"));
    }

    boolean isMember(String username, String groupName) {
        for (Map<String, Object> g : groups) {
            if (g.get("name").equals(groupName) && list(g, "members").contains(username)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the user sees the entry in Tempo: open tasks assigned to them, posts that are public or name them. */
    boolean visible(Map<String, Object> e, String user) {
        if (list(e, "unsubscribed").contains(user)) {
            return false;
        }
        Map<String, Object> t = taskOf(e);
        if (t != null) {
            return !"completed".equals(t.get("status")) && (user.equals(t.get("assignee")) || isMember(user, (String) t.get("assignee")));
        }
        if (Boolean.TRUE.equals(e.get("public"))) {
            return true;
        }
        List<Object> r = e.get("recipients") == null ? List.of() : list(e, "recipients");
        if (user.equals(e.get("author")) || r.contains(user)) {
            return true;
        }
        for (Object name : r) {
            if (isMember(user, (String) name)) {
                return true;
            }
        }
        return false;
    }

    /** The user's entries for a filter ("everything", "mytasks", "assignedtome", "starred", "myposts", "offline"), newest first. */
    List<Map<String, Object>> feed(String user, String filter, String query) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : entries) {
            if (!visible(e, user)) {
                continue;
            }
            Map<String, Object> t = taskOf(e);
            boolean keep;
            switch (filter) {
                case "mytasks": keep = t != null; break;
                case "assignedtome": keep = t != null && user.equals(t.get("assignee")); break;
                case "starred": keep = list(e, "favoriteBy").contains(user); break;
                case "myposts": keep = user.equals(e.get("author")) && t == null; break;
                case "offline": keep = t != null && Boolean.TRUE.equals(t.get("offlineEnabled")); break;
                default: keep = true;
            }
            if (keep && query != null && !query.isEmpty()) {
                keep = String.valueOf(e.get("content")).toLowerCase().contains(query.toLowerCase());
            }
            if (keep) {
                out.add(e);
            }
        }
        out.sort(Comparator.comparing((Map<String, Object> e) -> (String) e.get("published")).reversed());
        return out;
    }

    Map<String, Object> addComment(Map<String, Object> e, String user, String text, List<Object> attachments) {
        Map<String, Object> c = Json.obj("id", prefix("comment") + id(), "author", user, "content", text, "published", now(),
                "attachments", attachments);
        comments(e).add(c);
        if (!list(e, "participants").contains(user) && !user.equals(e.get("author"))) {
            list(e, "participants").add(user);
        }
        return c;
    }

    // ---- tasks, forms and submissions

    Map<String, Object> task(String id) {
        for (Map<String, Object> t : tasks) {
            if (t.get("id").equals(id)) {
                return t;
            }
        }
        return null;
    }

    Map<String, Object> form(String id) {
        return (Map<String, Object>) forms.get(id);
    }

    /** A new task for the user with the given form, shown in their feed at once. */
    Map<String, Object> createTask(String formId, String name, String assignee, String assigner) {
        String id = id();
        Map<String, Object> t = Json.obj("id", id, "name", name, "assignee", assignee, "assigner", assigner, "form", formId,
                "assignedTime", now(), "priority", 1L, "offlineEnabled", false, "status", "assigned");
        tasks.add(t);
        newEntry("task", id, assigner, name, (String) t.get("assignedTime")).put("task", id);
        return t;
    }

    /** The open form instance of a task, created on first use. */
    Map<String, Object> taskInstance(Map<String, Object> t, String user) {
        String instanceId = (String) t.get("instance");
        if (instanceId == null || !instances.containsKey(instanceId)) {
            Map<String, Object> inst = newInstance((String) t.get("form"), user);
            inst.put("task", t.get("id"));
            t.put("instance", inst.get("id"));
            return inst;
        }
        return instances.get(instanceId);
    }

    Map<String, Object> newInstance(String formId, String user) {
        Map<String, Object> inst = Json.obj("id", id(), "form", formId, "user", user, "status", "open",
                "values", new LinkedHashMap<String, Object>());
        instances.put((String) inst.get("id"), inst);
        return inst;
    }

    Map<String, Object> action(String id) {
        for (Map<String, Object> app : applications) {
            for (Map<String, Object> a : (List<Map<String, Object>>) app.get("actions")) {
                if (a.get("id").equals(id) || id.equals(a.get("processModelUuid"))) {
                    return a;
                }
            }
        }
        return null;
    }

    /**
     * Stores a submission of the instance with the button pressed: completes its task, adds a record when the
     * form names a record type, and returns the chained task when the form chains to another form, else null.
     */
    Map<String, Object> submit(Map<String, Object> inst, String user, String button) {
        Map<String, Object> values = (Map<String, Object>) inst.get("values");
        inst.put("status", "submitted");
        submissions.add(Json.obj("id", id(), "instance", inst.get("id"), "form", inst.get("form"), "user", user,
                "button", button, "task", inst.get("task"), "action", inst.get("action"), "time", now(),
                "values", new LinkedHashMap<>(values)));
        Map<String, Object> t = inst.get("task") == null ? null : task((String) inst.get("task"));
        if (t != null) {
            completeTask(t, user, button);
        }
        Map<String, Object> form = form((String) inst.get("form"));
        if (form.get("recordType") != null && !"reject".equals(button)) {
            Map<String, Object> record = Json.obj("id", id());
            for (Map.Entry<String, Object> v : values.entrySet()) {
                record.put(v.getKey(), plain(v.getValue()));
            }
            String type = (String) form.get("recordType");
            records(type).add(record);
            Map<String, Object> news = newEntry("post", id(), user, displayName(user) + " added " + recordType(type).get("name") + " #"
                    + record.get("id"), now());
            news.put("record", type + ":" + record.get("id"));
        }
        String chain = (String) form.get("chain");
        if (chain == null) {
            return null;
        }
        Object first = values.isEmpty() ? null : plain(values.values().iterator().next());
        String name = form(chain).get("title") + (first == null ? "" : ": " + first);
        return createTask(chain, name, user, user);
    }

    void completeTask(Map<String, Object> t, String user, String outcome) {
        t.put("status", "completed");
        t.put("completedBy", user);
        t.put("outcome", outcome);
    }

    /** The plain value inside a typed value ({"#t":..,"#v":..}), or the value itself. */
    static Object plain(Object v) {
        if (v instanceof Map && ((Map<String, Object>) v).containsKey("#v")) {
            return plain(((Map<String, Object>) v).get("#v"));
        }
        return v;
    }

    // ---- records, reports, sites

    Map<String, Object> recordType(String id) {
        for (Map<String, Object> rt : recordTypes) {
            if (rt.get("id").equals(id)) {
                return rt;
            }
        }
        return null;
    }

    List<Map<String, Object>> records(String recordTypeId) {
        return (List<Map<String, Object>>) recordType(recordTypeId).get("records");
    }

    Map<String, Object> report(String id) {
        for (Map<String, Object> r : reports) {
            if (r.get("id").equals(id)) {
                return r;
            }
        }
        return null;
    }

    Map<String, Object> site(String stub) {
        for (Map<String, Object> s : sites) {
            if (((String) s.get("urlStub")).equalsIgnoreCase(stub)) {
                return s;
            }
        }
        return null;
    }

    /** Task counts per status, the report's data. */
    Map<String, Object> taskStatusCounts() {
        Map<String, Object> counts = Json.obj("assigned", 0L, "accepted", 0L, "completed", 0L);
        for (Map<String, Object> t : tasks) {
            counts.merge((String) t.get("status"), 1L, (a, b) -> (Long) a + (Long) b);
        }
        return counts;
    }

    /** The tasks of a sites task view: "assigned" (open, assigned to the user), "starred", "offline". */
    List<Map<String, Object>> taskView(String user, String view) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : feed(user, "mytasks", null)) {
            Map<String, Object> t = taskOf(e);
            if ("starred".equals(view) && !list(e, "favoriteBy").contains(user)
                    || "offline".equals(view) && !Boolean.TRUE.equals(t.get("offlineEnabled"))) {
                continue;
            }
            out.add(t);
        }
        return out;
    }

    Map<String, Object> dump() {
        return Json.obj("users", users, "sessions", sessions, "rememberMe", rememberMe, "browserTokens", browserTokens, "entries", entries, "tasks", tasks, "instances", instances,
                "submissions", submissions, "uploads", uploads, "devices", devices, "oauthCallbacks", oauthCallbacks, "applications", applications,
                "recordTypes", recordTypes, "sites", sites);
    }
}
