// Stands in for the DataCompendium service (client: com.allevex.datacompendium, base dc_api_url):
// the catalogue of makes, models, trims (packages), body styles, colours and fuel types that the
// search screen's pickers show. Serves DC-1,3,4,5,9,10,11,12 and Model/Get from data/catalogue.json.
// Every answer is a top-level JSON array of camelCase objects with "identifier" and "name".
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;

import static stubs.Wire.Reply;
import static stubs.Wire.has;
import static stubs.Wire.integer;
import static stubs.Wire.lng;
import static stubs.Wire.obj;
import static stubs.Wire.sameText;
import static stubs.Wire.str;

final class Compendium {

    /** The app's "classic" body style button has id -1 and means "model year 1960 or older". */
    static final int CLASSIC_BODY_STYLE = -1;
    static final int CLASSIC_LAST_YEAR = 1960;

    /** Catalogue tables by name ("makes", "models", "bodyStyles", ...), each keyed by id. */
    private final Map<String, Map<Integer, JsonObject>> tables = new LinkedHashMap<>();

    Compendium(JsonObject catalogue) {
        for (String table : catalogue.keySet()) {
            if (catalogue.get(table).isJsonArray()) {
                Map<Integer, JsonObject> rows = new LinkedHashMap<>();
                for (JsonObject row : Wire.objects(catalogue, table)) {
                    if (rows.put(row.get("id").getAsInt(), row) != null) {
                        throw new IllegalArgumentException("catalogue " + table + ": duplicate id " + row.get("id"));
                    }
                }
                tables.put(table, rows);
            }
        }
    }

    // ---- lookups used by the inventory -------------------------------------------------------

    /** The row of a table whose name matches (ignoring case); fails loudly for a name the catalogue lacks. */
    JsonObject byName(String table, String name) {
        for (JsonObject row : rows(table)) {
            if (sameText(str(row, "name"), name)) {
                return row;
            }
        }
        throw new IllegalArgumentException("catalogue " + table + " has no \"" + name + "\"");
    }

    JsonObject byId(String table, int id) {
        JsonObject row = tables.getOrDefault(table, Map.of()).get(id);
        if (row == null) {
            throw new IllegalArgumentException("catalogue " + table + " has no id " + id);
        }
        return row;
    }

    JsonObject model(int makeId, String name) {
        for (JsonObject m : rows("models")) {
            if (m.get("make").getAsInt() == makeId && sameText(str(m, "name"), name)) {
                return m;
            }
        }
        throw new IllegalArgumentException("catalogue has no model \"" + name + "\" for make " + makeId);
    }

    /** The package (trim) of a model with that name, offered in that year; fails loudly otherwise. */
    JsonObject trim(JsonObject model, String name, int year) {
        for (JsonObject p : packages(model, year)) {
            if (sameText(str(p, "name"), name)) {
                return p;
            }
        }
        throw new IllegalArgumentException("catalogue model " + str(model, "name") + " has no trim \"" + name + "\" in " + year);
    }

    Iterable<JsonObject> rows(String table) {
        return tables.getOrDefault(table, Map.of()).values();
    }

    // ---- HTTP ------------------------------------------------------------------------------

    Reply handle(String method, String action, JsonObject body) {
        String a = action.toLowerCase(java.util.Locale.ROOT);
        switch (a) {
            case "make/get":
            case "model/get":
            case "exteriorcolor/get":
            case "fueltype/get":
            case "bodystylegroup/get":
                if (!method.equals("GET")) {
                    return Reply.error(405, method + " " + action + ": use GET");
                }
                return Reply.ok(switch (a) {
                    case "make/get" -> makes(m -> true);
                    case "model/get" -> allModels();
                    case "exteriorcolor/get" -> exteriorColors();
                    case "fueltype/get" -> fuelTypes();
                    default -> bodyStyleGroups();
                });
            case "make/selectbybodystylegroup":
            case "make/selectbybodystyle":
            case "model/selectbymake":
            case "package/decode":
                if (!method.equals("POST")) {
                    return Reply.error(405, method + " " + action + ": use POST");
                }
                if (body == null) {
                    return Reply.error(400, action + ": a JSON object body is required");
                }
                return switch (a) {
                    case "make/selectbybodystylegroup" -> has(body, "bodyStyleGroupId")
                            ? Reply.ok(makes(m -> styleIds(m).stream().anyMatch(s -> group(s) == lng(body, "bodyStyleGroupId"))))
                            : missing("bodyStyleGroupId", action);
                    case "make/selectbybodystyle" -> has(body, "bodyStyleId")
                            ? Reply.ok(makes(m -> offers(m, integer(body, "bodyStyleId"))))
                            : missing("bodyStyleId", action);
                    case "model/selectbymake" -> has(body, "makeId")
                            ? Reply.ok(modelsByMake(body))
                            : missing("makeId", action);
                    default -> Reply.ok(packageDecode(body));
                };
            default:
                return Reply.error(404, "DataCompendium has no action " + action);
        }
    }

    private static Reply missing(String key, String action) {
        return Reply.error(400, action + ": \"" + key + "\" is required");
    }

    /** Makes that have at least one model passing the test, by name. */
    private JsonArray makes(Predicate<JsonObject> modelTest) {
        Set<Integer> makeIds = new TreeSet<>();
        for (JsonObject m : rows("models")) {
            if (modelTest.test(m)) {
                makeIds.add(m.get("make").getAsInt());
            }
        }
        List<JsonObject> makes = new ArrayList<>();
        for (int id : makeIds) {
            makes.add(byId("makes", id));
        }
        return named(makes);
    }

    /**
     * Model/SelectByMake {"makeId": long, "bodyStyle": long}. The client sends the body style
     * *id* under "bodyStyle" (-1 = no filter, or left out); "bodyStyleId" is accepted too. The
     * classic pseudo style (-1) is the app's "no filter" here, so it does not restrict by year.
     */
    private JsonArray modelsByMake(JsonObject body) {
        long makeId = lng(body, "makeId");
        Integer style = has(body, "bodyStyle") ? integer(body, "bodyStyle") : integer(body, "bodyStyleId");
        boolean filter = style != null && style > 0;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : rows("models")) {
            if (m.get("make").getAsLong() == makeId
                    && (!filter || styleIds(m).contains(style))) {
                found.add(m);
            }
        }
        JsonArray out = new JsonArray();
        int sort = 1;
        for (JsonObject m : sortedByName(found)) {
            out.add(obj("identifier", m.get("id").getAsInt(), "name", str(m, "name"),
                    "makeId", m.get("make").getAsInt(), "make", str(byId("makes", m.get("make").getAsInt()), "name"),
                    "modelBodyStyleCount", styleIds(m).size(), "sortNumber", sort++));
        }
        return out;
    }

    /** Model/Get (GetAdapterImpl.Models): every model, make by make, as Model/SelectByMake answers. */
    private JsonArray allModels() {
        JsonArray out = new JsonArray();
        for (JsonObject make : rows("makes")) {
            out.addAll(modelsByMake(obj("makeId", make.get("id").getAsInt())));
        }
        return out;
    }

    /**
     * Package/Decode: the trims of a model in a model year. The app (GetTrimsTask via
     * SelectAdapterImpl.PackageDecode) sends {"model": name, "modelYear": year, "makeId": id};
     * "modelId" and "make" (name) are honoured too. No model given: nothing matches.
     */
    private JsonArray packageDecode(JsonObject q) {
        JsonArray out = new JsonArray();
        Integer year = integer(q, "modelYear");
        Integer makeId = integer(q, "makeId");
        Integer modelId = integer(q, "modelId");
        String make = str(q, "make");
        String model = str(q, "model");
        if (modelId == null && model == null) {
            return out;
        }
        for (JsonObject m : rows("models")) {
            int mk = m.get("make").getAsInt();
            if ((modelId == null || m.get("id").getAsInt() == modelId)
                    && (model == null || sameText(str(m, "name"), model))
                    && (makeId == null || mk == makeId)
                    && (make == null || sameText(str(byId("makes", mk), "name"), make))) {
                int sort = 1;
                for (JsonObject p : packages(m, year)) {
                    out.add(obj("identifier", p.get("id").getAsInt(), "name", str(p, "name"), "trim", str(p, "name"),
                            "makeId", mk, "modelId", m.get("id").getAsInt(), "sortNumber", sort++));
                }
            }
        }
        return out;
    }

    private JsonArray exteriorColors() {
        JsonArray out = new JsonArray();
        int sort = 1;
        for (JsonObject c : rows("exteriorColors")) {
            out.add(obj("identifier", c.get("id").getAsInt(), "name", str(c, "name"), "rgb", str(c, "rgb"),
                    "color", str(c, "groupName"), "exteriorColorGroupId", c.get("group").getAsInt(),
                    "exteriorColorGroupName", str(c, "groupName"), "sortNumber", sort++));
        }
        return out;
    }

    private JsonArray fuelTypes() {
        JsonArray out = new JsonArray();
        int sort = 1;
        for (JsonObject f : rows("fuelTypes")) {
            out.add(obj("identifier", f.get("id").getAsInt(), "name", str(f, "name"), "code", str(f, "code"),
                    "sortNumber", sort++));
        }
        return out;
    }

    private JsonArray bodyStyleGroups() {
        JsonArray out = new JsonArray();
        int sort = 1;
        for (JsonObject g : rows("bodyStyleGroups")) {
            JsonArray styles = new JsonArray();
            for (JsonObject s : rows("bodyStyles")) {
                if (s.get("group").getAsInt() == g.get("id").getAsInt()) {
                    styles.add(obj("identifier", s.get("id").getAsInt(), "name", str(s, "name"),
                            "bodyStyleGroupId", g.get("id").getAsInt()));
                }
            }
            out.add(obj("identifier", g.get("id").getAsInt(), "name", str(g, "name"), "isDecodable", true,
                    "bodyStyles", styles, "sortNumber", sort++));
        }
        return out;
    }

    // ---- catalogue rules ------------------------------------------------------------------------

    /** Does a model come in this body style? -1 (classic) = offered in 1960 or earlier. */
    private boolean offers(JsonObject model, int bodyStyleId) {
        return bodyStyleId == CLASSIC_BODY_STYLE ? firstYear(model) <= CLASSIC_LAST_YEAR : styleIds(model).contains(bodyStyleId);
    }

    int group(int bodyStyleId) {
        return byId("bodyStyles", bodyStyleId).get("group").getAsInt();
    }

    static List<Integer> styleIds(JsonObject model) {
        List<Integer> ids = new ArrayList<>();
        model.getAsJsonArray("bodyStyles").forEach(e -> ids.add(e.getAsInt()));
        return ids;
    }

    private static int firstYear(JsonObject model) {
        return model.getAsJsonArray("years").get(0).getAsInt();
    }

    /** The packages of a model offered in a year (all of them when year is null). */
    static List<JsonObject> packages(JsonObject model, Integer year) {
        List<JsonObject> out = new ArrayList<>();
        if (year != null && !inYears(model, year)) {
            return out;
        }
        for (JsonObject p : Wire.objects(model, "packages")) {
            if (year == null || !p.has("years") || inYears(p, year)) {
                out.add(p);
            }
        }
        return out;
    }

    private static boolean inYears(JsonObject o, int year) {
        JsonArray y = o.getAsJsonArray("years");
        return y.get(0).getAsInt() <= year && year <= y.get(1).getAsInt();
    }

    private static List<JsonObject> sortedByName(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparing(r -> str(r, "name"), String.CASE_INSENSITIVE_ORDER));
        return sorted;
    }

    private static JsonArray named(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        int sort = 1;
        for (JsonObject r : sortedByName(rows)) {
            out.add(obj("identifier", r.get("id").getAsInt(), "name", str(r, "name"), "sortNumber", sort++));
        }
        return out;
    }
}
