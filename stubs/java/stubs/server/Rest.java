// Stands in for the product server's REST API under /rest/a: tasks, forms (typed-value UIs), actions, sites, records, reports, grids.
package stubs.server;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** REST routes; every answer is built from {@link Store}. */
@SuppressWarnings("unchecked")
final class Rest {
    private static final String HASH_HEADER = "X-Talsatra-Offline-Cached-Form-Hash";
    private static final String[] PRIORITIES = {"Low", "Normal", "High"};

    private Rest() {
    }

    static boolean route(StubServer s, StubServer.Req r) throws IOException {
        Store st = s.store;
        String[] g = r.seg;
        if (r.is("GET", "rest", "a", "actions", "latest", "available")) {
            List<Object> apps = new ArrayList<>();
            for (Map<String, Object> app : st.applications) {
                List<Object> actions = new ArrayList<>();
                for (Map<String, Object> a : (List<Map<String, Object>>) app.get("actions")) {
                    actions.add(action(r, a));
                }
                apps.add(Json.obj("displayLabel", app.get("name"), "description", app.get("description"), "actions", actions));
            }
            StubServer.json(r, 200, apps);
            return true;
        }
        Map<String, Object> action = g.length > 4 && g[2].equals("actions") ? st.action(g[4]) : null;
        if (action != null) {
            if (r.is("GET", "rest", "a", "actions", "latest", "*")) {
                StubServer.json(r, 200, action(r, action));
            } else if (r.is("GET", "rest", "a", "actions", "latest", "*", "form") || r.is("POST", "rest", "a", "actions", "latest", "*", "form")) {
                startForm(s, r, action);
            } else if (r.is("POST", "rest", "a", "actions", "latest", "*", "start")) {
                start(s, r, action);
            } else if (r.is("POST", "rest", "a", "actions", "latest", "*", "favorite")) {
                StubServer.addOnce(favoriteBy(action), r.user);
                StubServer.send(r.ex, 204, null, (byte[]) null);
            } else if (r.is("DELETE", "rest", "a", "actions", "latest", "*", "favorite")) {
                favoriteBy(action).remove(r.user);
                StubServer.send(r.ex, 204, null, (byte[]) null);
            } else {
                return false;
            }
            return true;
        }
        if (r.is("GET", "rest", "a", "grid", "latest", "*", "*", "*", "*")) {
            grid(s, r, g[4], Integer.parseInt(g[5]), Integer.parseInt(g[6]), Boolean.parseBoolean(g[7]));
            return true;
        }
        if (g.length > 2 && (g[2].equals("sites") || g[2].equals("applications"))) {
            return sites(s, r);
        }
        if (g.length > 2 && g[2].equals("records")) {
            return records(s, r);
        }
        if (g.length > 2 && g[2].equals("uicontainer")) {
            return reports(s, r);
        }
        return false;
    }

    // ---- tasks

    static void task(StubServer s, StubServer.Req r, Map<String, Object> t, String what) throws IOException {
        Store st = s.store;
        boolean done = "completed".equals(t.get("status"));
        if (r.method.equals("GET") && what.equals("attributes")) {
            StubServer.json(r, 200, Json.obj("isAutoAcceptable", true, "isSailTask", true, "taskId", t.get("id"),
                    "isOfflineTask", Boolean.TRUE.equals(t.get("offlineEnabled"))));
        } else if (done && !r.method.equals("GET")) {
            StubServer.error(r, 410, "Task no longer available", "The task has already been completed.");
        } else if (what.equals("status") && (String.valueOf(r.header("Accept")).contains(MOBILE)
                || String.valueOf(r.header("Content-Type")).contains("xml"))) {
            mobile(s, r, t);
        } else if (r.method.equals("PUT") && what.equals("status")) {
            String status = r.text().trim();
            t.put("status", status.isEmpty() ? "accepted" : status);
            t.put("acceptedBy", "accepted".equals(t.get("status")) ? r.user : null);
            sendUi(s, r, 200, formUi(s, r, st.taskInstance(t, r.user)), t.get("offlineEnabled"), (String) t.get("form"));
        } else if (r.method.equals("POST") && what.equals("accept")) {
            t.put("status", "accepted");
            t.put("acceptedBy", r.user);
            StubServer.json(r, 200, Json.obj("result", "success"));
        } else if (r.method.equals("POST") && what.equals("approve")) {
            st.submit(st.taskInstance(t, r.user), r.user, "approve");
            StubServer.send(r.ex, 204, null, (byte[]) null);
        } else if (r.method.equals("GET") && what.equals("form")) {
            if (done) {
                StubServer.error(r, 404, "Task no longer available", "The task has already been completed.");
            } else {
                sendUi(s, r, 200, formUi(s, r, st.taskInstance(t, r.user)), t.get("offlineEnabled"), (String) t.get("form"));
            }
        } else {
            StubServer.error(r, 404, "Not found", r.path);
        }
    }

    // ---- pre-SAIL ("mobile") forms: JSON forms out, LabelValueTable XML in

    private static final String MOBILE = "vnd.talsatra.mobile";

    /** GET accepts the task and answers its mobile form; PUT saves and POST submits the LabelValueTable values. */
    static void mobile(StubServer s, StubServer.Req r, Map<String, Object> t) throws IOException {
        Store st = s.store;
        Map<String, Object> inst = st.taskInstance(t, r.user);
        if (r.method.equals("GET")) {
            t.put("status", "accepted");
            t.put("acceptedBy", r.user);
            StubServer.send(r.ex, 200, r.header("Accept"), Json.write(mobileForm(s, r, inst)));
            return;
        }
        org.w3c.dom.Element table = StubServer.parseXml(r.text());
        org.w3c.dom.NodeList rows = table == null ? null : table.getElementsByTagName("row");
        for (int i = 0; rows != null && i < rows.getLength(); i++) {
            org.w3c.dom.Element row = (org.w3c.dom.Element) rows.item(i);
            org.w3c.dom.NodeList values = row.getElementsByTagName("value");
            List<Object> list = new ArrayList<>();
            for (int j = 0; j < values.getLength(); j++) {
                list.add(values.item(j).getTextContent());
            }
            String label = row.getElementsByTagName("label").item(0).getTextContent();
            ((Map<String, Object>) inst.get("values")).put(label, list.size() == 1 ? list.get(0) : list);
        }
        if (r.method.equals("POST")) {
            st.submit(inst, r.user, "submit");
        }
        StubServer.send(r.ex, 204, null, (byte[]) null);
    }

    /** A form instance as a mobile form: title and fields; a grid field pages through a record type's records. */
    static Map<String, Object> mobileForm(StubServer s, StubServer.Req r, Map<String, Object> inst) {
        Map<String, Object> form = s.store.form((String) inst.get("form"));
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> f : (List<Map<String, Object>>) form.get("fields")) {
            Map<String, Object> field = Json.obj("id", f.get("name"), "type", f.get("type"), "label", f.get("label"),
                    "required", Boolean.TRUE.equals(f.get("required")), "defaultValue", ((Map<String, Object>) inst.get("values")).get(f.get("name")));
            if ("grid".equals(f.get("type"))) {
                List<Object> columns = new ArrayList<>();
                for (Object c : (List<Object>) s.store.recordType((String) f.get("recordType")).get("fields")) {
                    columns.add(Json.obj("id", c, "label", column((String) c).get("label")));
                }
                field.put("childElements", columns);
                field.put("dataServlet", r.base + "/rest/a/grid/latest/" + f.get("recordType"));
                field.put("enableSelection", true);
                field.put("multiple", true);
            } else if ("date".equals(f.get("type"))) {
                field.put("subType", "date");
            } else if ("file".equals(f.get("type"))) {
                field.put("uploadServlet", r.base + "/rest/a/form/latest/" + inst.get("id") + "/upload");
            }
            data.add(field);
        }
        return Json.obj("title", form.get("title"), "startForm", false, "data", data);
    }

    // ---- forms

    /** Reevaluation or submission of a form: applies the updates; a button update submits it. */
    static void update(StubServer s, StubServer.Req r, Map<String, Object> inst) throws IOException {
        Store st = s.store;
        if (!"open".equals(inst.get("status"))) {
            StubServer.json(r, 409, Json.obj("title", "Form already submitted", "message", "This form was already submitted.",
                    "error", "APNX-1-4105-004"));
            return;
        }
        Map<String, Object> updates = updates(Json.parse(r.text()));
        Object button = Store.plain(updates.remove("button"));
        ((Map<String, Object>) inst.get("values")).putAll(updates);
        boolean refused = false;
        for (Map<String, Object> f : (List<Map<String, Object>>) st.form((String) inst.get("form")).get("fields")) {
            refused |= button != null && missing((Map<String, Object>) inst.get("values"), f);
        }
        // A submission with required values empty is refused: the form again, with those fields' validation messages.
        if (button == null || refused) {
            sendUi(s, r, 200, formUi(s, r, inst, refused), null, null);
            return;
        }
        Map<String, Object> chained = st.submit(inst, r.user, String.valueOf(button));
        if (chained != null) {
            chained.put("status", "accepted");
            chained.put("acceptedBy", r.user);
            sendUi(s, r, 201, formUi(s, r, st.taskInstance(chained, r.user)), null, null);
        } else {
            sendUi(s, r, 200, completion(r), null, null);
        }
    }

    /** The saved values of a UiConfig body's "updates": a list of named values / save requests, or a dictionary. */
    static Map<String, Object> updates(Object body) {
        Map<String, Object> out = new LinkedHashMap<>();
        Object u = body instanceof Map ? ((Map<String, Object>) body).get("updates") : null;
        if (u instanceof Map && ((Map<String, Object>) u).containsKey("#v")) {
            u = ((Map<String, Object>) u).get("#v");
        }
        if (u instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) u).entrySet()) {
                if (!e.getKey().startsWith("#")) {
                    out.put(e.getKey(), e.getValue());
                }
            }
        } else if (u instanceof List) {
            for (Object item : (List<Object>) u) {
                if (!(item instanceof Map)) {
                    continue;
                }
                Map<String, Object> m = (Map<String, Object>) item;
                Object name = m.containsKey("name") ? m.get("name") : m.get("saveInto");
                if (name instanceof List) {
                    name = ((List<Object>) name).isEmpty() ? null : ((List<Object>) name).get(0);
                }
                name = Store.plain(name);
                if (name != null) {
                    out.put(String.valueOf(name), m.get("value"));
                }
            }
        }
        return out;
    }

    static void sendUi(StubServer s, StubServer.Req r, int status, Map<String, Object> ui, Object offline, String formId) throws IOException {
        if (Boolean.TRUE.equals(offline)) {
            String hash = "form-" + formId + "-" + Integer.toHexString(Json.write(s.store.form(formId)).hashCode());
            r.ex.getResponseHeaders().set("X-Talsatra-Offline", "true");
            r.ex.getResponseHeaders().set("X-Talsatra-Offline-Time-To-Live", "86400000");
            r.ex.getResponseHeaders().set(HASH_HEADER, hash);
        }
        r.ex.getResponseHeaders().set("Link", s.templates(r));
        StubServer.send(r.ex, status, StubServer.TV_UI, Json.write(ui));
    }

    static Map<String, Object> tv(String type, Object value) {
        return Json.obj("#t", type, "#v", value);
    }

    static Map<String, Object> link(String rel, String href) {
        return Json.obj("#t", "Link", "rel", rel, "href", href);
    }

    static Map<String, Object> formUi(StubServer s, StubServer.Req r, Map<String, Object> inst) {
        return formUi(s, r, inst, false);
    }

    /** A required field whose saved value is empty. */
    static boolean missing(Map<String, Object> values, Map<String, Object> f) {
        Object v = Store.plain(values.get(f.get("name")));
        return Boolean.TRUE.equals(f.get("required")) && (v == null || String.valueOf(v).trim().isEmpty());
    }

    /** The FormUi (a UiConfig with a title and form type) of a form instance: a FormLayout with its fields holding the saved values, buttons, update/upload links.
     *  Submit buttons of a form with required fields validate it; a refused submission marks each empty required field. */
    static Map<String, Object> formUi(StubServer s, StubServer.Req r, Map<String, Object> inst, boolean refused) {
        Store st = s.store;
        boolean required = false;
        Map<String, Object> form = st.form((String) inst.get("form"));
        Map<String, Object> values = (Map<String, Object>) inst.get("values");
        List<Object> contents = new ArrayList<>();
        Map<String, Object> t = inst.get("task") == null ? null : st.task((String) inst.get("task"));
        if (t != null) {
            contents.add(readOnly("Task", (String) t.get("name")));
        }
        if (t != null && t.get("document") != null) {
            // The task's document (by its opaque id), shown in an image gallery.
            contents.add(gallery(t.get("document")));
        }
        for (Map<String, Object> f : (List<Map<String, Object>>) form.get("fields")) {
            String name = (String) f.get("name");
            Object v = values.get(name);
            Object text = Store.plain(v) == null ? null : String.valueOf(Store.plain(v));
            List<Object> saveInto = Json.list(name);
            switch ((String) f.get("type")) {
                case "paragraph":
                    contents.add(Json.obj("#t", "ParagraphField", "label", f.get("label"), "value", text, "saveInto", saveInto));
                    break;
                case "dropdown":
                    contents.add(Json.obj("#t", "DropdownField", "label", f.get("label"), "placeholderLabel", "---",
                            "choiceLabels", f.get("choices"), "choiceValues", f.get("choices"),
                            "value", text == null ? null : tv("string", text), "saveInto", saveInto));
                    break;
                case "date":
                    contents.add(Json.obj("#t", "DatePickerField", "label", f.get("label"), "value", v, "saveInto", saveInto));
                    break;
                case "picker":
                    contents.add(picker(st, f, values, saveInto));
                    break;
                case "file":
                    contents.add(Json.obj("#t", "FileUploadField", "label", f.get("label"), "value", v, "saveInto", saveInto,
                            "maxSelections", 1L));
                    break;
                case "gallery":
                    // The document's image in a collapsible section, collapsed as the form opens.
                    contents.add(Json.obj("#t", "SectionLayout", "label", f.get("label"), "isCollapsible", true,
                            "isInitiallyCollapsed", true, "content", columns(Json.list(gallery(f.get("document"))))));
                    break;
                case "chart":
                    // A chart of the kind named by "chart" (a CDT chart type): its categories and series.
                    List<Object> series = new ArrayList<>();
                    for (Map<String, Object> d : (List<Map<String, Object>>) f.get("series")) {
                        series.add(Json.obj("#t", f.get("chart") + "Series", "label", d.get("label"), "data", d.get("data")));
                    }
                    contents.add(Json.obj("#t", f.get("chart"), "label", f.get("label"), "categories", f.get("categories"),
                            "series", series));
                    break;
                default:
                    contents.add(Json.obj("#t", "TextField", "label", f.get("label"), "required", f.get("required"), "value", text,
                            "saveInto", saveInto));
            }
            // Each field carries its component id (foreign attribute _cId), as SAIL servers send it.
            ((Map<String, Object>) contents.get(contents.size() - 1)).put("_cId", inst.get("id") + ":" + name);
            if (refused && missing(values, f)) {
                ((Map<String, Object>) contents.get(contents.size() - 1)).put("validations",
                        Json.list(Json.obj("#t", "ValidationMessage", "message", "A value is required")));
            }
            required |= Boolean.TRUE.equals(f.get("required"));
        }
        List<Object> buttons = new ArrayList<>();
        for (Map<String, Object> b : (List<Map<String, Object>>) form.get("buttons")) {
            buttons.add(Json.obj("#t", "ButtonWidget", "label", b.get("label"), "style", buttons.isEmpty() ? "PRIMARY" : "NORMAL",
                    "value", tv("string", b.get("value")), "saveInto", Json.list("button"), "submit", true,
                    "validate", required));
        }
        String ib = r.base + "/rest/a/form/latest/" + inst.get("id");
        return Json.obj("#t", "FormUi", "title", t != null ? t.get("name") : form.get("title"), "formType", t != null ? "TASK_FORM" : "START_FORM",
                "uuid", inst.get("id"), "context", tv("string", inst.get("id")),
                "ui", Json.obj("#t", "FormLayout", "label", form.get("title"), "content", columns(contents),
                        "buttons", Json.obj("#t", "ButtonLayout", "primaryButtons", buttons)),
                "links", Json.list(link("update", ib + "/update"), link("upload", ib + "/upload")));
    }

    /**
     * A picker over the users, its tokens the saved usernames. A typed text (a PickerData) only asks for suggestions, the
     * users whose name holds it: the saved usernames stay those the PickerData names.
     */
    static Map<String, Object> picker(Store st, Map<String, Object> f, Map<String, Object> values, List<Object> saveInto) {
        Object v = values.get(f.get("name"));
        boolean typing = v instanceof Map && ((Map<String, Object>) v).containsKey("typedText");
        String typed = typing ? (String) Store.plain(((Map<String, Object>) v).get("typedText")) : null;
        Object saved = Store.plain(typing ? ((Map<String, Object>) v).get("identifiers") : v);
        List<Object> ids = new ArrayList<>(), names = new ArrayList<>(), typedIds = new ArrayList<>();
        for (Object id : saved instanceof List ? (List<Object>) saved : new ArrayList<>()) {
            ids.add(Store.plain(id));
            names.add(st.displayName(String.valueOf(Store.plain(id))));
            typedIds.add(tv("string", Store.plain(id)));
        }
        if (v != null) {
            values.put((String) f.get("name"), ids);
        }
        List<Object> suggestions = new ArrayList<>(), suggestionIds = new ArrayList<>();
        for (Map<String, Object> u : st.users) {
            String name = st.displayName((String) u.get("username"));
            if (typed != null && name.toLowerCase().contains(typed.toLowerCase())) {
                suggestions.add(name);
                suggestionIds.add(tv("string", u.get("username")));
            }
        }
        return Json.obj("#t", "PickerField", "label", f.get("label"), "typedText", typed, "tokensData", names, "tokensIdentifiers", typedIds,
                "suggestionsData", suggestions, "suggestionsIdentifiers", suggestionIds, "saveInto", saveInto);
    }

    static Map<String, Object> readOnly(String label, String value) {
        return Json.obj("#t", "TextField", "label", label, "value", value, "readOnly", true);
    }

    /** A read-only UI: a titled FormLayout of label/value rows. */
    static Map<String, Object> page(String title, List<Object> rows) {
        return Json.obj("#t", "UiConfig", "ui", Json.obj("#t", "FormLayout", "label", title, "content", columns(rows)), "links", new ArrayList<>());
    }

    /** An image gallery of a document (by its opaque id). */
    static Map<String, Object> gallery(Object document) {
        return Json.obj("#t", "ImageGalleryField", "label", "Photo", "size", "STANDARD",
                "images", Json.list(Json.obj("#t", "DocumentImage", "altText", "Photo", "_opaqueId", "doc" + document)));
    }

    /** A form's body as the app reads it: one column of components. */
    static Map<String, Object> columns(List<Object> contents) {
        return Json.obj("#t", "ColumnArrayLayout", "columns", Json.list(Json.obj("#t", "ColumnLayout", "contents", contents)));
    }

    /** The answer to a completed submission: no UI, a "next" link back to the news feed. */
    static Map<String, Object> completion(StubServer.Req r) {
        return Json.obj("#t", "UiConfig", "links", Json.list(link("next", r.base + "/api/feed/tempo/default")));
    }

    // ---- actions

    static List<Object> favoriteBy(Map<String, Object> action) {
        return (List<Object>) action.computeIfAbsent("favoriteBy", k -> new ArrayList<>());
    }

    static Map<String, Object> action(StubServer.Req r, Map<String, Object> a) {
        String ab = r.base + "/rest/a/actions/latest/" + a.get("id");
        return Json.obj("displayLabel", a.get("label"), "description", a.get("description"), "formHref", ab + "/form",
                "initiateActionHref", ab + "/start", "offlineEnabled", Boolean.TRUE.equals(a.get("offlineEnabled")),
                "favorite", favoriteBy(a).contains(r.user), "favoriteLink", ab + "/favorite",
                "processModelId", a.get("processModelId"), "processModelUuid", a.get("processModelUuid"));
    }

    /** An action's start form as a new form instance; an action without a form answers 204 (GET) or starts (POST). */
    static void startForm(StubServer s, StubServer.Req r, Map<String, Object> a) throws IOException {
        if (a.get("form") == null) {
            if (r.method.equals("POST")) {
                start(s, r, a);
            } else {
                StubServer.send(r.ex, 204, null, (byte[]) null);
            }
            return;
        }
        Map<String, Object> inst = s.store.newInstance((String) a.get("form"), r.user);
        inst.put("action", a.get("id"));
        sendUi(s, r, 200, formUi(s, r, inst), a.get("offlineEnabled"), (String) a.get("form"));
    }

    /** Starts an action without a form: records the start; a chained form becomes a task answered with 201. */
    static void start(StubServer s, StubServer.Req r, Map<String, Object> a) throws IOException {
        Store st = s.store;
        st.submissions.add(Json.obj("id", st.id(), "action", a.get("id"), "user", r.user, "button", "start", "time", Store.now(),
                "values", new LinkedHashMap<>()));
        if (a.get("chain") != null) {
            Map<String, Object> t = st.createTask((String) a.get("chain"), (String) a.get("label"), r.user, r.user);
            t.put("status", "accepted");
            t.put("acceptedBy", r.user);
            sendUi(s, r, 201, formUi(s, r, st.taskInstance(t, r.user)), null, null);
        } else {
            r.ex.getResponseHeaders().set("bannerMessage", a.get("label") + " started");
            sendUi(s, r, 200, completion(r), null, null);
        }
    }

    // ---- grid

    /**
     * One page (of the seed's page size) of a paging grid, "tasks" (the user's open tasks) or a record type's records, as
     * the app asks for it: {start index from 0}/{sort column index, -1 for none}/{ascending}.
     */
    static void grid(StubServer s, StubServer.Req r, String gridId, int start, int sortColumn, boolean ascending) throws IOException {
        Store st = s.store;
        List<Object> columns = new ArrayList<>();
        List<List<Object>> all = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        if (gridId.equals("tasks")) {
            for (String c : new String[] {"name", "status", "deadline"}) {
                columns.add(column(c));
            }
            for (Map<String, Object> t : st.taskView(r.user, "assigned")) {
                ids.add((String) t.get("id"));
                all.add(Json.list(t.get("name"), t.get("status"), t.get("deadline")));
            }
        } else if (st.recordType(gridId) != null) {
            List<Object> fields = (List<Object>) st.recordType(gridId).get("fields");
            for (Object c : fields) {
                columns.add(column((String) c));
            }
            for (Map<String, Object> rec : st.records(gridId)) {
                ids.add((String) rec.get("id"));
                List<Object> row = new ArrayList<>();
                for (Object c : fields) {
                    row.add(rec.get(c));
                }
                all.add(row);
            }
        } else {
            StubServer.error(r, 404, "Not found", "No grid " + gridId);
            return;
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            order.add(i);
        }
        List<Object> sort = new ArrayList<>();
        if (sortColumn >= 0 && sortColumn < columns.size()) {
            java.util.Comparator<Integer> byColumn = java.util.Comparator.comparing(i -> String.valueOf(all.get(i).get(sortColumn)));
            order.sort(ascending ? byColumn : byColumn.reversed());
            sort.add(Json.obj("field", ((Map<String, Object>) columns.get(sortColumn)).get("field"), "ascending", ascending));
        }
        int batch = ((Number) st.seed.get("pageSize")).intValue();
        int from = Math.max(0, Math.min(start, all.size()));
        int to = Math.min(from + batch, all.size());
        List<Object> rows = new ArrayList<>();
        for (int i : order.subList(from, to)) {
            rows.add(Json.obj("id", ids.get(i), "values", all.get(i)));
        }
        StubServer.json(r, 200, Json.obj("startIndex", (long) from, "batchSize", (long) batch, "totalCount", (long) all.size(),
                "numRows", (long) rows.size(), "columns", columns, "rows", rows, "sort", sort));
    }

    static Map<String, Object> column(String key) {
        String label = Character.toUpperCase(key.charAt(0)) + key.substring(1);
        return Json.obj("field", key, "key", key, "label", label);
    }

    // ---- sites

    static boolean sites(StubServer s, StubServer.Req r) throws IOException {
        Store st = s.store;
        String[] g = r.seg;
        if (r.is("GET", "rest", "a", "sites", "latest", "all")) {
            List<Object> sites = new ArrayList<>();
            for (Map<String, Object> site : st.sites) {
                sites.add(Json.obj("id", site.get("id"), "name", site.get("name"), "urlStub", site.get("urlStub"),
                        "description", site.get("description")));
            }
            r.ex.getResponseHeaders().set("Link", s.templates(r));
            StubServer.send(r.ex, 200, StubServer.TV, Json.write(tv("Site?list", sites)));
        } else if (r.is("GET", "rest", "a", "sites", "latest", "tasks", "*")) {
            taskList(s, r, g[5]);
        } else if (r.is("POST", "rest", "a", "sites", "latest", "tasks", "favorite", "*")
                || r.is("DELETE", "rest", "a", "sites", "latest", "tasks", "favorite", "*")) {
            Map<String, Object> e = st.entry(st.prefix("task") + g[6]);
            if (e == null) {
                StubServer.error(r, 404, "Not found", g[6]);
                return true;
            }
            if (r.method.equals("POST")) {
                StubServer.addOnce(Store.list(e, "favoriteBy"), r.user);
            } else {
                Store.list(e, "favoriteBy").remove(r.user);
            }
            StubServer.send(r.ex, 204, null, (byte[]) null);
        } else if ((r.is("GET", "rest", "a", "sites", "latest", "*", "pages", "*") || r.is("POST", "rest", "a", "sites", "latest", "*", "pages", "*"))
                && st.site(g[4]) != null) {
            sitePage(s, r, st.site(g[4]), g[6]);
        } else if (r.is("GET", "rest", "a", "sites", "latest", "*", "fonts", "*") && st.site(g[4]) != null
                && fontList(st.site(g[4])).contains(g[6]) && Rest.class.getResource("fonts/" + g[6]) != null) {
            try (java.io.InputStream in = Rest.class.getResourceAsStream("fonts/" + g[6])) {
                StubServer.send(r.ex, 200, "font/ttf", Store.readAll(in));
            }
        } else if (r.is("GET", "rest", "a", "applications", "latest", "sites", "*", "nav") && st.site(g[5]) != null) {
            nav(s, r, st.site(g[5]));
        } else if (r.is("GET", "rest", "a", "applications", "latest", "sites", "*") && st.site(g[5]) != null) {
            Map<String, Object> site = st.site(g[5]);
            List<Map<String, Object>> pages = (List<Map<String, Object>>) site.get("pages");
            sitePage(s, r, site, (String) pages.get(0).get("urlStub"));
        } else {
            return false;
        }
        return true;
    }

    /** The names of the site's body font files (its customTypefaceConfigs.bodyText.fontList). */
    static List<Object> fontList(Map<String, Object> site) {
        Map<String, Object> fonts = (Map<String, Object>) site.get("customTypefaceConfigs");
        return fonts == null ? new ArrayList<>() : (List<Object>) ((Map<String, Object>) fonts.get("bodyText")).get("fontList");
    }

    /** The site's customTypefaceConfigs as the bootstrap gives them: each font file named by its address here. */
    static Map<String, Object> typefaces(StubServer.Req r, Map<String, Object> site) {
        if (site == null || site.get("customTypefaceConfigs") == null) {
            return null;
        }
        List<Object> urls = new ArrayList<>();
        for (Object name : fontList(site)) {
            urls.add(r.base + "/rest/a/sites/latest/" + site.get("urlStub") + "/fonts/" + StubServer.enc((String) name));
        }
        Map<String, Object> bodyText = new LinkedHashMap<>((Map<String, Object>) ((Map<String, Object>) site.get("customTypefaceConfigs")).get("bodyText"));
        bodyText.put("fontList", urls);
        return Json.obj("bodyText", bodyText);
    }

    static void nav(StubServer s, StubServer.Req r, Map<String, Object> site) throws IOException {
        List<Object> tabs = new ArrayList<>();
        for (Map<String, Object> p : (List<Map<String, Object>>) site.get("pages")) {
            tabs.add(Json.obj("#t", "SiteMenuTab", "fontAwesomeIconId", p.get("icon"), "iconFriendlyName", p.get("name"),
                    "link", Json.obj("#t", "SitePageLink", "siteUrlStub", site.get("urlStub"), "pageUrlStub", p.get("urlStub"),
                            "label", p.get("name"))));
        }
        String me = s.store.displayName(r.user);
        Map<String, Object> profileLink = Json.obj("#t", "RecordLink", "label", me, "dashboard", "summary",
                "uuid", "SYSTEM_RECORD_TYPE_USER", "_recordRef", "users:" + r.user);
        Map<String, Object> profile = Json.obj("#t", "RichTextDisplayField", "value", Json.obj("#t", "FormattedText",
                "values", Json.list(Json.obj("#t", "LinkedItem", "values", tv("string", me), "link", profileLink))));
        Map<String, Object> ui = Json.obj("#t", "SiteHeaderLayout", "tabs", tabs,
                "profileMenu", Json.obj("#t", "MenuLayout", "contents", Json.list(profile)));
        r.ex.getResponseHeaders().set("Link", s.templates(r));
        StubServer.send(r.ex, 200, StubServer.TV, Json.write(Json.obj("#t", "UiConfig", "ui", ui, "links", new ArrayList<>())));
    }

    static void sitePage(StubServer s, StubServer.Req r, Map<String, Object> site, String pageStub) throws IOException {
        Store st = s.store;
        Map<String, Object> page = null;
        for (Map<String, Object> p : (List<Map<String, Object>>) site.get("pages")) {
            if (p.get("urlStub").equals(pageStub)) {
                page = p;
            }
        }
        if (page == null) {
            StubServer.error(r, 404, "Not found", "No page " + pageStub);
            return;
        }
        switch ((String) page.get("kind")) {
            case "action":
                startForm(s, r, st.action((String) page.get("action")));
                return;
            case "records":
                sendUi(s, r, 200, recordList(st, (String) page.get("recordType"), ""), null, null);
                return;
            case "report":
                sendUi(s, r, 200, reportUi(st, st.report((String) page.get("report"))), null, null);
                return;
            default:
                List<Object> rows = new ArrayList<>();
                for (Map<String, Object> t : st.taskView(r.user, "assigned")) {
                    rows.add(readOnly((String) t.get("name"), (String) t.get("status")));
                }
                sendUi(s, r, 200, page((String) page.get("name"), rows), null, null);
        }
    }

    /** The sites task list of a view, a page at a time ("start" query, 0-based), "nextLink" for the next page. */
    static void taskList(StubServer s, StubServer.Req r, String view) throws IOException {
        Store st = s.store;
        List<Map<String, Object>> all = st.taskView(r.user, view);
        int size = ((Number) st.seed.get("pageSize")).intValue();
        int from = Math.min(Integer.parseInt(r.query.getOrDefault("start", "0")), all.size());
        int to = Math.min(from + size, all.size());
        List<Object> tasks = new ArrayList<>();
        for (Map<String, Object> t : all.subList(from, to)) {
            Map<String, Object> e = st.entry(st.prefix("task") + t.get("id"));
            String tb = r.base + "/rest/a/task/latest/" + t.get("id");
            String deadline = (String) t.get("deadline");
            int prio = ((Number) t.getOrDefault("priority", 1L)).intValue();
            tasks.add(Json.obj("id", t.get("id"), "displayName", t.get("name"), "deadline", deadline,
                    "assignedTime", t.get("assignedTime"),
                    "assignees", Json.list(Json.obj("id", t.get("assignee"), "isUser", st.user((String) t.get("assignee")) != null,
                            "displayName", st.displayName((String) t.get("assignee")))),
                    "priority", Json.obj("id", (long) prio, "name", PRIORITIES[prio]),
                    "favorite", Store.list(e, "favoriteBy").contains(r.user),
                    "overdue", deadline != null && Instant.parse(deadline).isBefore(Instant.now()),
                    "offlineEnabled", Boolean.TRUE.equals(t.get("offlineEnabled")),
                    "autoDownloadable", Boolean.TRUE.equals(t.get("autoDownloadable")),
                    "acceptLink", tb + "/accept", "formUiLink", tb + "/form", "attributesLink", tb + "/attributes",
                    "statusLink", tb + "/status", "legacyForm", false));
        }
        String next = to < all.size() ? r.base + "/rest/a/sites/latest/tasks/" + view + "?start=" + to : null;
        StubServer.json(r, 200, Json.obj("tasks", tasks, "taskViews", st.seed.get("taskViews"), "nextLink", next));
    }

    // ---- records and reports

    static boolean records(StubServer s, StubServer.Req r) throws IOException {
        Store st = s.store;
        String[] g = r.seg;
        if (r.is("GET", "rest", "a", "records", "latest", "types", "ui")) {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> rt : st.recordTypes) {
                rows.add(Json.obj("#t", "LinkField", "label", ((List<Object>) rt.get("records")).size() + " records",
                        "links", Json.list(Json.obj("#t", "TempoRecordTypeLink", "label", rt.get("name"), "urlstub", rt.get("id")))));
            }
            sendUi(s, r, 200, page("Records", rows), null, null);
        } else if (r.is("GET", "rest", "a", "records", "latest", "ref", "*", "news")) {
            List<Map<String, Object>> news = new ArrayList<>();
            for (Map<String, Object> e : st.feed(r.user, "everything", null)) {
                if (g[5].equals(e.get("record")) || g[5].equals("users:" + e.get("author"))) {
                    news.add(e);
                }
            }
            int max = Integer.parseInt(r.query.getOrDefault("max", "100"));
            s.sendFeed(r, news.subList(0, Math.min(max, news.size())), 1, r.path);
        } else if (r.is("GET", "rest", "a", "records", "latest", "ref", "*", "*")) {
            String[] ref = g[5].split(":", 2);
            String id = ref.length > 1 ? ref[1] : "";
            Map<String, Object> rt = st.recordType(ref[0]);
            String title = ref[0].equals("users") ? st.displayName(id) : rt == null ? null : rt.get("name") + " #" + id;
            if (title == null) {
                return false;
            }
            String rb = r.base + "/rest/a/records/latest/";
            StubServer.send(r.ex, 200, StubServer.ATOM_JSON, Json.write(Json.obj("feed", Json.obj("id", g[5], "title", title,
                    "links", Json.list(Json.obj("rel", "filter-summary", "title", "Summary", "href", rb + ref[0] + "/" + id + "/ui"),
                            Json.obj("rel", "filter-news", "title", "News", "href", rb + ref[0] + "/" + id + "/news")),
                    "entries", relatedActions(s, r, ref[0].equals("users") ? st.user(id) : null)))));
        } else if (r.is("GET", "rest", "a", "records", "latest", "*", "ui") && st.recordType(g[4]) != null) {
            sendUi(s, r, 200, recordList(st, g[4], r.query.getOrDefault("q", "").toLowerCase()), null, null);
        } else if (r.is("GET", "rest", "a", "records", "latest", "*", "*", "ui")) {
            return recordUi(s, r, g[4], g[5]);
        } else if (r.is("GET", "rest", "a", "records", "latest", "*", "*", "news")) {
            sendUi(s, r, 200, page("News", Json.list(Json.obj("#t", "RecordNewsField", "_cId", "news", "recordNews",
                    Json.obj("#t", "RecordLink", "dashboard", "news", "_recordRef", g[4] + ":" + g[5])))), null, null);
        } else {
            return false;
        }
        return true;
    }

    /** The related actions of a record (the action ids of its "relatedActions"), each an entry whose link starts it. */
    static List<Object> relatedActions(StubServer s, StubServer.Req r, Map<String, Object> record) {
        List<Object> entries = new ArrayList<>();
        for (Object id : record == null || record.get("relatedActions") == null ? new ArrayList<>() : Store.list(record, "relatedActions")) {
            entries.add(Json.obj("id", id, "title", s.store.action((String) id).get("label"), "links",
                    Json.list(Json.obj("rel", "x-process-model", "href", r.base + "/rest/a/actions/latest/" + id + "/form"))));
        }
        return entries;
    }

    /** The summary of a record ("type", "id"), or of a user (type "users"). */
    static boolean recordUi(StubServer s, StubServer.Req r, String type, String id) throws IOException {
        Store st = s.store;
        List<Object> rows = new ArrayList<>();
        if (type.equals("users") && st.user(id) != null) {
            rows.add(readOnly("Name", st.displayName(id)));
            rows.add(readOnly("Username", id));
            for (Map<String, Object> grp : st.groups) {
                if (Store.list(grp, "members").contains(id)) {
                    rows.add(readOnly("Group", (String) grp.get("name")));
                }
            }
            sendUi(s, r, 200, page(st.displayName(id), rows), null, null);
            return true;
        }
        if (st.recordType(type) == null) {
            return false;
        }
        for (Map<String, Object> rec : st.records(type)) {
            if (rec.get("id").equals(id)) {
                for (Object f : (List<Object>) st.recordType(type).get("fields")) {
                    rows.add(readOnly((String) f, rec.get(f) == null ? "" : String.valueOf(rec.get(f))));
                }
                sendUi(s, r, 200, page(st.recordType(type).get("name") + " #" + id, rows), null, null);
                return true;
            }
        }
        StubServer.error(r, 404, "Not found", "No record " + id);
        return true;
    }

    /** The records of a type whose field values contain q (lower case; "" for all). */
    static Map<String, Object> recordList(Store st, String typeId, String q) {
        Map<String, Object> rt = st.recordType(typeId);
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> rec : st.records(typeId)) {
            StringBuilder b = new StringBuilder();
            for (Object f : (List<Object>) rt.get("fields")) {
                if (rec.get(f) != null) {
                    b.append(b.length() > 0 ? ", " : "").append(rec.get(f));
                }
            }
            if (b.toString().toLowerCase().contains(q)) {
                rows.add(readOnly("#" + rec.get("id"), b.toString()));
            }
        }
        return page((String) rt.get("name"), rows);
    }

    static Map<String, Object> reportUi(Store st, Map<String, Object> report) {
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, Object> c : st.taskStatusCounts().entrySet()) {
            rows.add(readOnly(c.getKey(), String.valueOf(c.getValue())));
        }
        rows.add(readOnly("submissions", String.valueOf(st.submissions.size())));
        return page((String) report.get("name"), rows);
    }

    static boolean reports(StubServer s, StubServer.Req r) throws IOException {
        Store st = s.store;
        String[] g = r.seg;
        String rb = r.base + "/rest/a/uicontainer/latest/reports";
        if (r.is("GET", "rest", "a", "uicontainer", "latest", "reports")) {
            List<Object> list = new ArrayList<>();
            String q = r.query.getOrDefault("q", "").toLowerCase();
            for (Map<String, Object> rep : st.reports) {
                if (!(rep.get("name") + " " + rep.get("description")).toLowerCase().contains(q)) {
                    continue;
                }
                list.add(Json.obj("name", rep.get("name"), "title", rep.get("name"), "description", rep.get("description"),
                        "detailsUri", rb + "/" + rep.get("id")));
            }
            StubServer.json(r, 200, list);
        } else if (r.is("GET", "rest", "a", "uicontainer", "latest", "reports", "*") && st.report(g[5]) != null) {
            Map<String, Object> rep = st.report(g[5]);
            String self = rb + "/" + rep.get("id");
            StubServer.send(r.ex, 200, StubServer.ATOM_JSON, Json.write(Json.obj("feed", Json.obj("id", rep.get("id"),
                    "title", rep.get("name"), "summary", rep.get("description"),
                    "links", Json.list(Json.obj("rel", "self", "href", self), Json.obj("rel", "x-report-ui", "href", self + "/ui"))))));
        } else if (r.is("GET", "rest", "a", "uicontainer", "latest", "reports", "*", "ui") && st.report(g[5]) != null) {
            sendUi(s, r, 200, reportUi(st, st.report(g[5])), null, null);
        } else {
            return false;
        }
        return true;
    }
}
