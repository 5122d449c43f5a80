// Stands in for the five HTTP services the app calls: GlobalInventory (/gi/api),
// DataCompendium (/dc/api), LeadConduit (/lc/api), MobileWebApi (/mwa/api) and Nico logging
// (/nico/api), all on one server bound to 127.0.0.1. This file holds the server, the routing, the
// two write-only services (LeadConduit Lead/Insert keeps and prints each lead, Nico log keeps and
// prints each batch), and the vehicle photos / loan pages the inventory links to.
// Start: java -cp <classes>:gson-2.11.0.jar stubs.StubServer [port] [--build N] [--min-build N]
//        [--poster-device ID]        (data dir: -Dstubs.data=DIR, default stubs/data)
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.Wire.Reply;

public final class StubServer {

    public static final int DEFAULT_PORT = 8765;
    /** The poster who owns private-party listings 7001-7003 (vehicles 1021-1023); --poster-device makes a device his. */
    public static final int OWNER_POSTER_ID = 501;
    public static final List<String> SERVICES = List.of("gi", "dc", "lc", "mwa", "nico");

    private static final int PHOTO_WIDTH = 480;
    private static final int PHOTO_HEIGHT = 320;
    private static final Pattern PHOTO_NAME = Pattern.compile("(\\d+)-(\\d+)\\.png");

    private final HttpServer http;
    private final ExecutorService pool;
    private final int port;
    private final Compendium dc;
    private final Inventory gi;
    private final MobileWeb mwa;
    private final List<JsonObject> leads = new CopyOnWriteArrayList<>();
    private final List<JsonObject> nicoBatches = new CopyOnWriteArrayList<>();
    private final Map<String, byte[]> photos = new ConcurrentHashMap<>();
    private volatile boolean verbose;

    private StubServer(int port, int buildNumber, int minBuildNumber) throws IOException {
        Path data = Path.of(System.getProperty("stubs.data", "stubs/data"));
        if (!Files.isRegularFile(data.resolve("vehicles.json"))) {
            throw new IOException("no stub data in " + data.toAbsolutePath() + " (run from the project root or set -Dstubs.data=DIR)");
        }
        dc = new Compendium(Wire.readObject(data.resolve("catalogue.json")));
        gi = new Inventory(Wire.readObject(data.resolve("vehicles.json")), Wire.readObject(data.resolve("sellers.json")), dc,
                this::note);
        mwa = new MobileWeb(Wire.readObject(data.resolve("posters.json")), gi, buildNumber, minBuildNumber);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
        this.port = http.getAddress().getPort();
    }

    // ---- public API ------------------------------------------------------------------------

    /** Starts on 127.0.0.1 (port 0 = any free port); the version check answers build 1, minimum 1. */
    public static StubServer start(int port) throws IOException {
        return start(port, 1, 1);
    }

    /** Starts on 127.0.0.1; PrivateParty/Version/Android answers these build numbers. */
    public static StubServer start(int port, int buildNumber, int minBuildNumber) throws IOException {
        return new StubServer(port, buildNumber, minBuildNumber);
    }

    public int port() {
        return port;
    }

    /** Base URL of a service ("gi", "dc", "lc", "mwa", "nico"), e.g. http://127.0.0.1:8765/gi/api */
    public String url(String service) {
        if (!SERVICES.contains(service)) {
            throw new IllegalArgumentException("unknown service " + service + ", expected one of " + SERVICES);
        }
        return "http://127.0.0.1:" + port + "/" + service + "/api";
    }

    /** Sets the system properties gi_api_url, dc_api_url, lc_api_url, mwa_api_url, nico_api_url. */
    public void setProperties() {
        for (String s : SERVICES) {
            System.setProperty(s + "_api_url", url(s));
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Every Lead/Insert body received, oldest first. */
    public List<JsonObject> leads() {
        return List.copyOf(leads);
    }

    /** Every Nico log body received (the parsed {"data": [...]} objects), oldest first. */
    public List<JsonObject> nicoBatches() {
        return List.copyOf(nicoBatches);
    }

    public void setVersion(int buildNumber, int minBuildNumber) {
        mwa.setVersion(buildNumber, minBuildNumber);
    }

    /**
     * Makes deviceId (what the app's PrivatePartyUtil.getDeviceIdentifier returns) the device of
     * poster posterId, so GET PrivateParty/Poster/{deviceId} finds him and the app treats his
     * listings as "mine". An unknown posterId creates a poster without listings. Returns the poster.
     */
    public JsonObject addPoster(String deviceId, int posterId) {
        return mwa.addPoster(deviceId, posterId);
    }

    /** Same as addPoster(deviceId, OWNER_POSTER_ID): the device owns the shipped private-party listings. */
    public JsonObject addPoster(String deviceId) {
        return addPoster(deviceId, OWNER_POSTER_ID);
    }

    /** The vehicle as Inventory/Retrieve would answer it now, or null once deleted. */
    public JsonObject vehicle(long globalInventoryId) {
        return gi.vehicle(globalInventoryId, "http://127.0.0.1:" + port);
    }

    /** Logs every request (and ignored search keys) to stdout. main turns it on. */
    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    // ---- HTTP ------------------------------------------------------------------------------

    private void exchange(HttpExchange ex) {
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = ex.getRequestURI().getPath();
        Reply reply;
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            reply = route(method, path, new String(raw, charset(ex.getRequestHeaders().getFirst("Content-Type"))), base(ex));
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            reply = Reply.error(500, e.toString());
        }
        if (verbose) {
            note(method + " " + path + " -> " + reply.status());
        }
        try (OutputStream out = ex.getResponseBody()) {
            ex.getResponseHeaders().set("Content-Type", reply.contentType());
            ex.sendResponseHeaders(reply.status(), reply.body().length);
            out.write(reply.body());
        } catch (IOException e) {
            note("could not answer " + method + " " + path + ": " + e);
        } finally {
            ex.close();
        }
    }

    /**
     * The app names UTF-8 in its "Content-type: application/json; charset=UTF-8"; a body
     * with no charset named is read as ISO-8859-1, HTTP's old default.
     */
    private static Charset charset(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                String p = part.trim();
                if (p.toLowerCase(Locale.ROOT).startsWith("charset=")) {
                    try {
                        return Charset.forName(p.substring(8).replace("\"", "").trim());
                    } catch (RuntimeException ignored) {
                        // unknown charset: fall through to the default
                    }
                }
            }
        }
        return StandardCharsets.ISO_8859_1;
    }

    /** Links (photos, loan pages) use the host the client reached us by, e.g. 10.0.2.2 from an emulator. */
    private String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host == null || host.isBlank() ? "127.0.0.1:" + port : host.trim());
    }

    private Reply route(String method, String path, String text, String base) {
        if (path.startsWith("/img/") && method.equals("GET")) {
            return photo(path.substring("/img/".length()));
        }
        if (path.startsWith("/loan/") && method.equals("GET")) {
            return loanPage(path.substring("/loan/".length()));
        }
        for (String service : SERVICES) {
            String prefix = "/" + service + "/api/";
            if (path.startsWith(prefix)) {
                String action = path.substring(prefix.length()).replaceAll("/+$", "");
                JsonElement body;
                try {
                    body = text.isBlank() ? null : parseStrict(text);
                } catch (JsonParseException | IOException e) {
                    return Reply.error(400, "body is not JSON: " + e.getMessage());
                }
                if (body != null && !body.isJsonObject()) {
                    return Reply.error(400, "body must be a JSON object");
                }
                JsonObject o = body == null ? null : body.getAsJsonObject();
                try {
                    return switch (service) {
                        case "gi" -> gi.handle(method, action, o, base);
                        case "dc" -> dc.handle(method, action, o);
                        case "lc" -> lead(method, action, o);
                        case "mwa" -> mwa.handle(method, action, o, base);
                        default -> nico(method, action, o);
                    };
                } catch (IllegalArgumentException | IllegalStateException | ClassCastException e) {
                    return Reply.error(400, e.getMessage());
                }
            }
        }
        return Reply.error(404, "nothing at " + method + " " + path);
    }

    /** Parses RFC 8259 JSON only (no lenient extras such as trailing commas); nothing may follow. */
    private static JsonElement parseStrict(String text) throws IOException {
        JsonReader reader = new JsonReader(new StringReader(text));
        reader.setStrictness(Strictness.STRICT);
        JsonElement e = JsonParser.parseReader(reader);
        if (reader.peek() != JsonToken.END_DOCUMENT) {
            throw new JsonParseException("unexpected text after the JSON value");
        }
        return e;
    }

    /** LC-1 Lead/Insert: keeps and prints the lead. The client ignores the answer but needs an entity. */
    private Reply lead(String method, String action, JsonObject body) {
        if (!action.equalsIgnoreCase("Lead/Insert")) {
            return Reply.error(404, "LeadConduit has no action " + action);
        }
        if (!method.equals("POST")) {
            return Reply.error(405, "use POST");
        }
        if (body == null) {
            return Reply.error(400, "a lead JSON object is required");
        }
        leads.add(body);
        System.out.println("LEAD " + Wire.GSON.toJson(body));
        return Reply.empty();
    }

    /** NICO-1 log: keeps and prints the batch {"data": [events]}. 200 tells the app to delete its log file. */
    private Reply nico(String method, String action, JsonObject body) {
        if (!action.equalsIgnoreCase("log")) {
            return Reply.error(404, "Nico has no action " + action);
        }
        if (!method.equals("POST")) {
            return Reply.error(405, "use POST");
        }
        if (body == null || !body.has("data") || !body.get("data").isJsonArray()) {
            return Reply.error(400, "expected {\"data\": [events]}");
        }
        nicoBatches.add(body);
        System.out.println("NICO " + body.getAsJsonArray("data").size() + " events " + Wire.GSON.toJson(body));
        return Reply.empty();
    }

    /** /img/{vehicle id}-{n}.png: a plain PNG in the vehicle's colour, a shade per photo. */
    private Reply photo(String name) {
        Matcher m = PHOTO_NAME.matcher(name);
        String rgb = m.matches() ? gi.photoColour(Long.parseLong(m.group(1)), Integer.parseInt(m.group(2))) : null;
        if (rgb == null) {
            return Reply.error(404, "no photo " + name);
        }
        int n = Integer.parseInt(m.group(2));
        byte[] png = photos.computeIfAbsent(name, k -> png(shade(Color.decode("#" + rgb), n)));
        return new Reply(200, "image/png", png);
    }

    /** Photo 1 is the colour itself; later photos alternate darker and lighter. */
    private static Color shade(Color c, int n) {
        if (n == 1) {
            return c;
        }
        float f = 0.15f * ((n + 1) / 2);
        boolean darker = n % 2 == 0;
        return new Color(mix(c.getRed(), darker, f), mix(c.getGreen(), darker, f), mix(c.getBlue(), darker, f));
    }

    private static int mix(int v, boolean darker, float f) {
        return Math.round(darker ? v * (1 - f) : v + (255 - v) * f);
    }

    private static byte[] png(Color colour) {
        BufferedImage img = new BufferedImage(PHOTO_WIDTH, PHOTO_HEIGHT, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[PHOTO_WIDTH * PHOTO_HEIGHT];
        Arrays.fill(pixels, colour.getRGB());
        img.setRGB(0, 0, PHOTO_WIDTH, PHOTO_HEIGHT, pixels, 0, PHOTO_WIDTH);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** /loan/{GlobalUserId}: the dealer's loan application page that LoanAppUrl points to. */
    private Reply loanPage(String id) {
        JsonObject seller = id.matches("\\d{1,9}") ? gi.seller(Integer.parseInt(id)) : null;
        if (seller == null) {
            return Reply.error(404, "no seller " + id);
        }
        String name = Wire.str(seller.getAsJsonObject("Location"), "DisplayName").replace("&", "&amp;").replace("<", "&lt;");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Loan application</title></head><body>"
                + "<h1>" + name + "</h1><p>Loan application (stub page).</p></body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private void note(String line) {
        if (verbose) {
            System.out.println("# " + line);
        }
    }

    // ---- command line ----------------------------------------------------------------------

    public static void main(String[] args) throws Exception {
        int port = DEFAULT_PORT;
        int build = 1;
        int minBuild = 1;
        List<String> devices = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--build" -> build = Integer.parseInt(value(args, ++i, "--build"));
                case "--min-build" -> minBuild = Integer.parseInt(value(args, ++i, "--min-build"));
                case "--poster-device" -> devices.add(value(args, ++i, "--poster-device"));
                case "-h", "--help" -> {
                    System.out.println("usage: StubServer [port (default " + DEFAULT_PORT + ")] [--build N] [--min-build N]"
                            + " [--poster-device DEVICE_ID]...   data: -Dstubs.data=DIR (default stubs/data)");
                    return;
                }
                default -> port = Integer.parseInt(args[i]);
            }
        }
        StubServer server = start(port, build, minBuild);
        server.setVerbose(true);
        for (String device : devices) {
            server.addPoster(device);
        }
        for (String s : SERVICES) {
            System.out.println("-D" + s + "_api_url=" + server.url(s));
        }
        System.out.println("# " + server.gi.size() + " vehicles; version check answers BuildNumber " + build
                + ", MinBuildNumber " + minBuild + "; posters with listings " + server.gi.posterIdsWithListings()
                + (devices.isEmpty() ? "" : "; device(s) " + devices + " = poster " + OWNER_POSTER_ID));
        System.out.flush();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        new CountDownLatch(1).await();
    }

    private static String value(String[] args, int i, String option) {
        if (i >= args.length) {
            throw new IllegalArgumentException(option + " needs a value");
        }
        return args[i];
    }

}
