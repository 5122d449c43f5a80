// Shared plumbing for the stub services (not a stand-in for anything itself): the reply type,
// JSON reading/writing helpers and the date format the app's Adapter expects
// ("yyyy-MM-dd'T'HH:mm:ss", no zone), as the client reads them.
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Wire {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private Wire() {
    }

    /** One HTTP answer. JSON answers are UTF-8 with Content-Type application/json. */
    record Reply(int status, String contentType, byte[] body) {
        static Reply json(int status, JsonElement json) {
            return new Reply(status, "application/json; charset=utf-8",
                    GSON.toJson(json == null ? JsonNull.INSTANCE : json).getBytes(StandardCharsets.UTF_8));
        }

        static Reply ok(JsonElement json) {
            return json(200, json);
        }

        /** An error with a message. Only used where the client ignores or never sees the body. */
        static Reply error(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("Message", message);
            return json(status, o);
        }

        /** For the "Void" endpoints: the client needs an entity, {} will do. */
        static Reply empty() {
            return json(200, new JsonObject());
        }
    }

    static JsonObject readObject(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static List<JsonObject> objects(JsonObject o, String key) {
        List<JsonObject> list = new ArrayList<>();
        if (o.has(key)) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    static boolean has(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull();
    }

    static String str(JsonObject o, String key) {
        return has(o, key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : null;
    }

    static Double num(JsonObject o, String key) {
        if (!has(o, key) || !o.get(key).isJsonPrimitive()) {
            return null;
        }
        try {
            return o.get(key).getAsDouble();
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(key + " is not a number: " + o.get(key));
        }
    }

    static Long lng(JsonObject o, String key) {
        Double d = num(o, key);
        return d == null ? null : (long) Math.floor(d);
    }

    static Integer integer(JsonObject o, String key) {
        Double d = num(o, key);
        return d == null ? null : (int) Math.floor(d);
    }

    static boolean bool(JsonObject o, String key) {
        return has(o, key) && o.get(key).isJsonPrimitive() && o.get(key).getAsBoolean();
    }

    /** A JSON array of values (or a single value) as strings; null when absent. */
    static List<String> strings(JsonObject o, String key) {
        if (!has(o, key)) {
            return null;
        }
        JsonElement e = o.get(key);
        List<String> list = new ArrayList<>();
        for (JsonElement x : e.isJsonArray() ? e.getAsJsonArray() : single(e)) {
            if (!x.isJsonNull()) {
                list.add(x.getAsString());
            }
        }
        return list;
    }

    /** A JSON array of numbers (or a single number) as longs; null when absent. */
    static List<Long> longs(JsonObject o, String key) {
        List<String> s = strings(o, key);
        if (s == null) {
            return null;
        }
        List<Long> list = new ArrayList<>();
        for (String x : s) {
            try {
                list.add((long) Math.floor(Double.parseDouble(x)));
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException(key + " holds a non-number: " + x);
            }
        }
        return list;
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    /** Follows a path of object keys, e.g. at(item, "User", "Location"); null if any step is missing. */
    static JsonObject at(JsonObject o, String... keys) {
        JsonObject cur = o;
        for (String k : keys) {
            if (!has(cur, k) || !cur.get(k).isJsonObject()) {
                return null;
            }
            cur = cur.getAsJsonObject(k);
        }
        return cur;
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            put(o, (String) keyValues[i], keyValues[i + 1]);
        }
        return o;
    }

    /** Adds a value of any simple type; null values are left out (as the real client's Gson does). */
    static void put(JsonObject o, String key, Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof JsonElement e) {
            o.add(key, e);
        } else if (value instanceof Number n) {
            o.addProperty(key, n);
        } else if (value instanceof Boolean b) {
            o.addProperty(key, b);
        } else if (value instanceof Map<?, ?> || value instanceof List<?>) {
            o.add(key, GSON.toJsonTree(value));
        } else {
            o.addProperty(key, value.toString());
        }
    }

    static String now() {
        return LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(DATE);
    }

    static String plusDays(String date, int days) {
        return LocalDateTime.parse(date, DATE).plusDays(days).format(DATE);
    }

    static boolean sameText(String a, String b) {
        return a != null && b != null && a.trim().equalsIgnoreCase(b.trim());
    }
}
