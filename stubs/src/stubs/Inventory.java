// Stands in for the GlobalInventory service (client: com.allevex.globalinventory, base gi_api_url):
// the vehicles for sale, from dealers and private parties. Serves GI-1 Inventory/Search and
// GI-2/GI-3 Inventory/Retrieve over data/vehicles.json + data/sellers.json, with names
// resolved to ids through the Compendium. The MobileWeb stand-in marks listings sold or deletes them
// here, so searches see the change.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Consumer;
import java.util.function.Function;

import static stubs.Wire.Reply;
import static stubs.Wire.at;
import static stubs.Wire.bool;
import static stubs.Wire.has;
import static stubs.Wire.integer;
import static stubs.Wire.lng;
import static stubs.Wire.longs;
import static stubs.Wire.num;
import static stubs.Wire.obj;
import static stubs.Wire.put;
import static stubs.Wire.sameText;
import static stubs.Wire.str;
import static stubs.Wire.strings;

final class Inventory {

    static final int PRIVATE_PARTY_SOURCE = 1;
    static final int DEFAULT_PAGE_SIZE = 24;
    private static final double EARTH_RADIUS_MILES = 3958.8;

    /** Query id-list keys -> the Detail (Vehicle) key they filter. Note DrivetrainId vs DriveTrainId. */
    private static final Map<String, String> ID_FILTERS = Map.ofEntries(
            Map.entry("BodyStyleGroupId", "BodyStyleGroupId"), Map.entry("BodyStyleId", "BodyStyleId"),
            Map.entry("BodyStyleSubTypeId", "BodyStyleSubTypeId"), Map.entry("MakeId", "MakeId"),
            Map.entry("ModelId", "ModelId"), Map.entry("ConditionId", "ConditionId"),
            Map.entry("DrivetrainId", "DriveTrainId"), Map.entry("EngineAspirationId", "EngineAspirationId"),
            Map.entry("EngineCylinderId", "EngineCylinderId"), Map.entry("ExteriorColorGroupId", "ExteriorColorGroupId"),
            Map.entry("ExteriorColorId", "ExteriorColorId"), Map.entry("FuelTypeId", "FuelTypeId"),
            Map.entry("InteriorColorId", "InteriorColorId"), Map.entry("InteriorFabricId", "InteriorFabricId"),
            Map.entry("TitleStatusId", "TitleStatusId"), Map.entry("TransmissionId", "TransmissionId"),
            Map.entry("WarrantyId", "WarrantyId"));

    /** Query name-list keys -> the Detail keys whose (case-insensitive) value must be one of the names. */
    private static final Map<String, List<String>> NAME_FILTERS = Map.ofEntries(
            Map.entry("BodyStyleGroup", List.of("BodyStyleGroup")), Map.entry("BodyStyle", List.of("BodyStyle")),
            Map.entry("BodyStyleSubType", List.of("BodyStyleSubType")), Map.entry("Make", List.of("Make")),
            Map.entry("Model", List.of("Model")), Map.entry("Trim", List.of("Trim", "Package")),
            Map.entry("Condition", List.of("Condition")), Map.entry("Drivetrain", List.of("DriveTrain")),
            Map.entry("EngineAspiration", List.of("EngineAspiration")), Map.entry("EngineCylinder", List.of("EngineCylinder")),
            Map.entry("ExteriorColorGroup", List.of("ExteriorColorGroup")), Map.entry("ExteriorColor", List.of("ExteriorColor")),
            Map.entry("FuelType", List.of("FuelType")), Map.entry("InteriorColor", List.of("InteriorColor")),
            Map.entry("InteriorFabric", List.of("InteriorFabric")), Map.entry("TitleStatus", List.of("TitleStatus")),
            Map.entry("Transmission", List.of("Transmission")), Map.entry("Warranty", List.of("Warranty")));

    /** Keys the search understands besides the two tables above. Anything else is reported as ignored. */
    private static final Set<String> OTHER_KEYS = Set.of("GlobalInventoryId", "GlobalUserId", "SourceId",
            "SourceExternalUserId", "SourceExternalLocationId", "SourceExternalInventoryId", "PageNumber",
            "PageResultSize", "OrderBy", "OrderDirection", "FromModelYear", "ToModelYear", "FromPrice", "ToPrice",
            "FromMileage", "ToMileage", "PricedInventory", "FilterSold", "Keywords", "ModelYear", "LocationAbbr",
            "Radius", "Latitude", "Longitude", "MinLatitude", "MinLongitude", "MaxLatitude", "MaxLongitude");

    /** One vehicle: the wire item (without Images / LoanAppUrl, which depend on the host asked) and its photos. */
    private record Car(JsonObject item, int photos, boolean loanApp) {
        JsonObject detail() {
            return item.getAsJsonObject("Detail");
        }

        long id() {
            return item.get("GlobalInventoryId").getAsLong();
        }
    }

    private final Map<Long, Car> cars = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> sellers = new LinkedHashMap<>();
    /** Photo colours by vehicle id, kept after a vehicle is deleted so cached URLs still load. */
    private final Map<Long, String> photoColours = new LinkedHashMap<>();
    private final Map<Long, Integer> photoCounts = new LinkedHashMap<>();
    private final Compendium dc;
    private final Consumer<String> log;

    Inventory(JsonObject vehicles, JsonObject sellerData, Compendium dc, Consumer<String> log) {
        this.dc = dc;
        this.log = log;
        for (JsonObject s : Wire.objects(sellerData, "sellers")) {
            sellers.put(s.get("Id").getAsInt(), s);
        }
        for (JsonObject v : Wire.objects(vehicles, "vehicles")) {
            try {
                Car car = build(v);
                if (cars.put(car.id(), car) != null) {
                    throw new IllegalArgumentException("duplicate id");
                }
                photoColours.put(car.id(), str(dc.byName("exteriorColors", str(v, "color")), "rgb"));
                photoCounts.put(car.id(), car.photos());
            } catch (RuntimeException e) {
                throw new IllegalArgumentException("vehicles.json, vehicle " + v.get("id") + ": " + e.getMessage(), e);
            }
        }
    }

    /** Turns a data record into the wire InventoryItem, names resolved through the catalogue. */
    private Car build(JsonObject v) {
        long id = v.get("id").getAsLong();
        JsonObject seller = sellers.get(v.get("seller").getAsInt());
        if (seller == null) {
            throw new IllegalArgumentException("unknown seller " + v.get("seller"));
        }
        int year = v.get("year").getAsInt();
        JsonObject make = dc.byName("makes", str(v, "make"));
        JsonObject model = dc.model(make.get("id").getAsInt(), str(v, "model"));
        JsonObject trim = dc.trim(model, str(v, "trim"), year);
        JsonObject body = dc.byName("bodyStyles", str(v, "body"));
        if (!Compendium.styleIds(model).contains(body.get("id").getAsInt())) {
            throw new IllegalArgumentException(str(model, "name") + " is not offered as " + str(body, "name"));
        }
        JsonObject group = dc.byId("bodyStyleGroups", body.get("group").getAsInt());
        JsonObject colour = dc.byName("exteriorColors", str(v, "color"));
        Integer price = integer(v, "price");
        Integer special = integer(v, "specialPrice");

        JsonObject d = new JsonObject();
        put(d, "GlobalInventoryId", id);
        put(d, "VIN", str(v, "vin"));
        put(d, "StockNumber", str(v, "stock"));
        put(d, "SearchPrice", special != null ? special : price);
        put(d, "Price", price);
        put(d, "SpecialPrice", special);
        put(d, "Mileage", integer(v, "mileage"));
        if (has(v, "mpg")) {
            put(d, "FuelEconomyCity", v.getAsJsonArray("mpg").get(0).getAsInt());
            put(d, "FuelEconomyHighway", v.getAsJsonArray("mpg").get(1).getAsInt());
        }
        put(d, "FeatureText", str(v, "options"));
        put(d, "Description", str(v, "description"));
        put(d, "BodyStyleGroupId", group.get("id").getAsInt());
        put(d, "BodyStyleGroup", str(group, "name"));
        put(d, "BodyStyleId", body.get("id").getAsInt());
        put(d, "BodyStyle", str(body, "name"));
        put(d, "ModelYear", year);
        put(d, "MakeId", make.get("id").getAsInt());
        put(d, "Make", str(make, "name"));
        put(d, "ModelId", model.get("id").getAsInt());
        put(d, "Model", str(model, "name"));
        put(d, "PackageId", trim.get("id").getAsInt());
        put(d, "Package", str(trim, "name"));
        put(d, "Trim", str(trim, "name"));
        put(d, "Style", str(trim, "name") + " " + str(body, "name"));
        if (has(v, "cylinders")) {
            put(d, "EngineCylinderId", v.get("cylinders").getAsInt());
            put(d, "EngineCylinder", v.get("cylinders").getAsInt() + " Cylinder");
        }
        put(d, "EngineText", str(v, "engine"));
        named(d, "Transmission", dc.byName("transmissions", str(v, "transmission")));
        named(d, "FuelType", dc.byName("fuelTypes", str(v, "fuel")));
        put(d, "ExteriorColorGroupId", colour.get("group").getAsInt());
        put(d, "ExteriorColorGroup", str(colour, "groupName"));
        named(d, "ExteriorColor", colour);
        if (has(v, "interior")) {
            named(d, "InteriorColor", dc.byName("interiorColors", str(v, "interior")));
        }
        named(d, "Condition", dc.byName("conditions", str(v, "condition")));
        named(d, "DriveTrain", dc.byName("drivetrains", str(v, "drivetrain")));
        put(d, "Sold", bool(v, "sold"));
        put(d, "WebsiteOnly", false);

        JsonObject location = seller.getAsJsonObject("Location").deepCopy();
        put(location, "GlobalUserId", seller.get("Id").getAsInt());
        put(location, "IsPrimary", true);
        put(location, "Active", true);
        put(location, "DateCreated", str(seller, "DateCreated"));
        put(location, "DateUpdated", str(seller, "DateCreated"));
        JsonObject user = obj("Id", seller.get("Id").getAsInt(), "DateCreated", str(seller, "DateCreated"),
                "DateUpdated", str(seller, "DateCreated"), "SourceId", seller.get("SourceId").getAsInt(),
                "SourceExternalId", seller.get("SourceExternalId").getAsInt(), "Active", true, "Location", location);

        String created = str(v, "created");
        JsonObject item = obj("GlobalInventoryId", id, "DateCreated", created,
                "DateUpdated", has(v, "updated") ? str(v, "updated") : created,
                "GlobalUserLocationId", location.get("Id").getAsInt(), "SourceId", seller.get("SourceId").getAsInt(),
                "SourceExternalId", v.get("ext").getAsLong(),
                "Latitude", location.get("Latitude").getAsDouble(), "Longitude", location.get("Longitude").getAsDouble(),
                "Active", true, "Detail", d, "User", user);
        return new Car(item, has(v, "images") ? v.get("images").getAsInt() : 1, bool(seller, "loanApp"));
    }

    private static void named(JsonObject detail, String key, JsonObject row) {
        put(detail, key + "Id", row.get("id").getAsInt());
        put(detail, key, str(row, "name"));
    }

    // ---- HTTP ------------------------------------------------------------------------------

    Reply handle(String method, String action, JsonObject body, String base) {
        boolean search = action.equalsIgnoreCase("Inventory/Search");
        if (!search && !action.equalsIgnoreCase("Inventory/Retrieve")) {
            return Reply.error(404, "GlobalInventory has no action " + action);
        }
        if (!method.equals("POST")) {
            return Reply.error(405, method + " " + action + ": use POST");
        }
        if (body == null) {
            return Reply.error(400, action + ": a JSON object body is required");
        }
        if (search) {
            return Reply.ok(search(body, base));
        }
        JsonElement found = retrieve(body, base);
        if (found == null) {
            return Reply.error(400, "Inventory/Retrieve needs GlobalInventoryId, or SourceId and SourceExternalInventoryId");
        }
        return Reply.json(found.isJsonNull() ? 404 : 200, found);
    }

    /** GI-1: filter, sort, page. Answers {"TotalRecords": all matches, "Result": [this page]}. */
    synchronized JsonObject search(JsonObject q, String base) {
        List<String> ignored = new ArrayList<>();
        for (String key : q.keySet()) {
            if (!OTHER_KEYS.contains(key) && !ID_FILTERS.containsKey(key) && !NAME_FILTERS.containsKey(key)) {
                ignored.add(key);
            }
        }
        if (!ignored.isEmpty()) {
            log.accept("GI Inventory/Search: ignoring unsupported keys " + ignored);
        }
        Double lat = num(q, "Latitude");
        Double lon = num(q, "Longitude");
        List<Hit> hits = new ArrayList<>();
        for (Car car : cars.values()) {
            Double distance = lat != null && lon != null ? miles(lat, lon, car) : null;
            if (matches(car, q, distance)) {
                hits.add(new Hit(car, distance));
            }
        }
        hits.sort(order(q));

        Integer size = integer(q, "PageResultSize");
        Integer page = integer(q, "PageNumber");
        int pageSize = size == null || size <= 0 ? DEFAULT_PAGE_SIZE : size;
        long first = (long) (page == null || page < 1 ? 0 : page - 1) * pageSize;
        JsonArray result = new JsonArray();
        for (long i = first; i < hits.size() && i < first + pageSize; i++) {
            Hit h = hits.get((int) i);
            result.add(wire(h.car(), base, h.distance()));
        }
        return obj("TotalRecords", hits.size(), "Result", result);
    }

    /** GI-2/3: one item, JsonNull if there is none, null if the body names no vehicle. */
    synchronized JsonElement retrieve(JsonObject q, String base) {
        Car car;
        if (has(q, "GlobalInventoryId")) {
            car = cars.get(lng(q, "GlobalInventoryId"));
        } else if (has(q, "SourceExternalInventoryId") && has(q, "SourceId")) {
            car = bySource(integer(q, "SourceId"), lng(q, "SourceExternalInventoryId"));
        } else {
            return null;
        }
        return car == null ? JsonNull.INSTANCE : wire(car, base, null);
    }

    private Car bySource(int sourceId, long externalId) {
        for (Car c : cars.values()) {
            if (c.item().get("SourceId").getAsInt() == sourceId && c.item().get("SourceExternalId").getAsLong() == externalId) {
                return c;
            }
        }
        return null;
    }

    private record Hit(Car car, Double distance) {
    }

    private boolean matches(Car car, JsonObject q, Double distance) {
        JsonObject item = car.item();
        JsonObject d = car.detail();
        JsonObject user = at(item, "User");
        JsonObject location = at(item, "User", "Location");
        if (!same(q, "GlobalInventoryId", item, "GlobalInventoryId")
                || !same(q, "SourceId", item, "SourceId")
                || !same(q, "SourceExternalInventoryId", item, "SourceExternalId")
                || !same(q, "GlobalUserId", user, "Id")
                || !same(q, "SourceExternalUserId", user, "SourceExternalId")
                || !same(q, "SourceExternalLocationId", location, "SourceExternalId")) {
            return false;
        }
        /* A body style and a body style group sent together are alternatives: a vehicle of either matches. */
        List<Long> styles = longs(q, "BodyStyleId");
        List<Long> groups = longs(q, "BodyStyleGroupId");
        boolean styleOrGroup = styles != null && !styles.isEmpty() && groups != null && !groups.isEmpty();
        if (styleOrGroup && !styles.contains(lng(d, "BodyStyleId")) && !groups.contains(lng(d, "BodyStyleGroupId"))) {
            return false;
        }
        for (Map.Entry<String, String> f : ID_FILTERS.entrySet()) {
            List<Long> wanted = longs(q, f.getKey());
            if (!(styleOrGroup && f.getKey().matches("BodyStyle(Group)?Id")) && wanted != null && !wanted.isEmpty()
                    && (!has(d, f.getValue()) || !wanted.contains(d.get(f.getValue()).getAsLong()))) {
                return false;
            }
        }
        for (Map.Entry<String, List<String>> f : NAME_FILTERS.entrySet()) {
            List<String> wanted = strings(q, f.getKey());
            if (wanted != null && !wanted.isEmpty()
                    && wanted.stream().noneMatch(w -> f.getValue().stream().anyMatch(k -> sameText(str(d, k), w)))) {
                return false;
            }
        }
        List<Long> years = longs(q, "ModelYear");
        if (years != null && !years.isEmpty() && !years.contains(d.get("ModelYear").getAsLong())) {
            return false;
        }
        Integer price = integer(d, "SearchPrice");
        if (!inRange(q, "FromModelYear", "ToModelYear", integer(d, "ModelYear"))
                || !inRange(q, "FromPrice", "ToPrice", price)
                || !inRange(q, "FromMileage", "ToMileage", integer(d, "Mileage"))) {
            return false;
        }
        if ((bool(q, "PricedInventory") && price == null) || (bool(q, "FilterSold") && bool(d, "Sold"))) {
            return false;
        }
        String keywords = str(q, "Keywords");
        if (keywords != null && !keywords.isBlank()) {
            String text = String.join(" ", String.valueOf(d.get("ModelYear")), str(d, "Make"), str(d, "Model"),
                    String.valueOf(str(d, "Trim")), String.valueOf(str(d, "Description")),
                    String.valueOf(str(d, "FeatureText"))).toLowerCase(Locale.ROOT);
            for (String word : keywords.toLowerCase(Locale.ROOT).split("[\\s,]+")) {
                if (!word.isEmpty() && !text.contains(word)) {
                    return false;
                }
            }
        }
        List<String> states = strings(q, "LocationAbbr");
        if (states != null && !states.isEmpty() && states.stream().noneMatch(s -> sameText(s, str(location, "LocationAbbr")))) {
            return false;
        }
        double lat = item.get("Latitude").getAsDouble();
        double lon = item.get("Longitude").getAsDouble();
        if (!between(num(q, "MinLatitude"), lat, num(q, "MaxLatitude")) || !between(num(q, "MinLongitude"), lon, num(q, "MaxLongitude"))) {
            return false;
        }
        Double radius = num(q, "Radius");
        return radius == null || radius <= 0 || distance == null || distance <= radius;
    }

    /** An absent query key matches everything; otherwise the item's value must equal it. */
    private static boolean same(JsonObject q, String key, JsonObject o, String itemKey) {
        return !has(q, key) || (has(o, itemKey) && o.get(itemKey).getAsLong() == lng(q, key));
    }

    /** With either bound given, a vehicle without the value does not match. */
    private static boolean inRange(JsonObject q, String fromKey, String toKey, Integer value) {
        Double from = num(q, fromKey);
        Double to = num(q, toKey);
        if (from == null && to == null) {
            return true;
        }
        return value != null && (from == null || value >= from) && (to == null || value <= to);
    }

    private static boolean between(Double min, double value, Double max) {
        return (min == null || value >= min) && (max == null || value <= max);
    }

    /** Great-circle (haversine) distance in miles from the query point to the vehicle. */
    private static double miles(double lat, double lon, Car car) {
        double lat2 = car.item().get("Latitude").getAsDouble();
        double lon2 = car.item().get("Longitude").getAsDouble();
        double dLat = Math.toRadians(lat2 - lat);
        double dLon = Math.toRadians(lon2 - lon);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_MILES * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /**
     * OrderBy: "distance", "price", "mileage", "year", and the longer names a sort array may use
     * ("SearchPrice", "ModelYear", "DateCreated", "Make", ...), any case. Vehicles lacking the value
     * go last; ties (and an unknown or absent OrderBy) fall back to GlobalInventoryId.
     */
    private Comparator<Hit> order(JsonObject q) {
        String by = str(q, "OrderBy");
        String key = by == null ? "" : by.toLowerCase(Locale.ROOT).replaceAll("[^a-z]", "");
        Function<Hit, Comparable<?>> field = switch (key) {
            case "", "id", "globalinventoryid" -> null;
            case "distance", "dist", "nearest", "closest" -> Hit::distance;
            case "price", "searchprice", "specialprice", "lowestprice" -> h -> integer(h.car().detail(), "SearchPrice");
            case "mileage", "miles", "odometer" -> h -> integer(h.car().detail(), "Mileage");
            case "year", "modelyear" -> h -> integer(h.car().detail(), "ModelYear");
            case "make", "makename" -> h -> (str(h.car().detail(), "Make") + " " + str(h.car().detail(), "Model")).toLowerCase(Locale.ROOT);
            case "model", "modelname" -> h -> str(h.car().detail(), "Model").toLowerCase(Locale.ROOT);
            case "date", "datecreated", "created", "newest", "listed", "dateupdated", "updated" -> h -> str(h.car().item(), "DateCreated");
            default -> {
                log.accept("GI Inventory/Search: unknown OrderBy \"" + by + "\", ordering by GlobalInventoryId");
                yield null;
            }
        };
        String dir = str(q, "OrderDirection");
        boolean descending = dir != null && dir.toLowerCase(Locale.ROOT).startsWith("desc");
        Comparator<Hit> byId = Comparator.comparingLong(h -> h.car().id());
        if (field == null) {
            return descending ? byId.reversed() : byId;
        }
        @SuppressWarnings({"unchecked", "rawtypes"})
        Comparator<Hit> byField = (a, b) -> {
            Comparable x = field.apply(a);
            Comparable y = field.apply(b);
            if (x == null || y == null) {
                return x == null ? (y == null ? 0 : 1) : -1;
            }
            return descending ? y.compareTo(x) : x.compareTo(y);
        };
        return byField.thenComparing(byId);
    }

    /** The item as sent: a copy with photo URLs and the loan URL for the host the client used. */
    private JsonObject wire(Car car, String base, Double distance) {
        JsonObject item = car.item().deepCopy();
        JsonArray images = new JsonArray();
        for (int n = 1; n <= car.photos(); n++) {
            images.add(obj("GlobalInventoryId", car.id(), "ImageOrder", n, "SourceExternalId", car.id() * 100 + n,
                    "Active", true, "ImageUrl", base + "/img/" + car.id() + "-" + n + ".png"));
        }
        item.add("Images", images);
        if (car.loanApp()) {
            at(item, "User", "Location").addProperty("LoanAppUrl", base + "/loan/" + at(item, "User").get("Id").getAsInt());
        }
        if (distance != null) {
            // Not read by the client (it computes distances itself); handy when looking at answers.
            item.addProperty("Distance", Math.round(distance * 10) / 10.0);
        }
        return item;
    }

    // ---- used by MobileWeb and the image/loan pages -----------------------------------------------

    /** Private-party listings of a poster, as MobileWebApi Listing objects. */
    synchronized JsonArray listings(int posterId, String base) {
        JsonArray out = new JsonArray();
        for (Car c : cars.values()) {
            JsonObject user = at(c.item(), "User");
            if (user.get("SourceId").getAsInt() == PRIVATE_PARTY_SOURCE && user.get("SourceExternalId").getAsInt() == posterId) {
                JsonObject d = c.detail();
                String created = str(c.item(), "DateCreated");
                JsonObject l = obj("Id", c.item().get("SourceExternalId").getAsLong(), "PosterId", posterId,
                        "DateCreated", created, "DateUpdated", str(c.item(), "DateUpdated"), "TTL", Wire.plusDays(created, 60),
                        "Make", str(d, "Make"), "MakeId", integer(d, "MakeId"), "Model", str(d, "Model"),
                        "ModelId", integer(d, "ModelId"), "ModelYear", integer(d, "ModelYear"), "Mileage", integer(d, "Mileage"),
                        "ExteriorColor", str(d, "ExteriorColor"), "ExteriorColorId", integer(d, "ExteriorColorId"),
                        "Price", integer(d, "Price"), "Sold", bool(d, "Sold"));
                if (c.photos() > 0) {
                    l.addProperty("PrimaryImage", base + "/img/" + c.id() + "-1.png");
                }
                out.add(l);
            }
        }
        return out;
    }

    /** Who owns a private-party listing (the poster id), or null if there is no such listing. */
    synchronized Integer listingOwner(long listingId) {
        Car c = bySource(PRIVATE_PARTY_SOURCE, listingId);
        return c == null ? null : at(c.item(), "User").get("SourceExternalId").getAsInt();
    }

    /** Listing update (MW-11): takes Sold, and Price / Mileage when sent. False if there is no such listing. */
    synchronized boolean updateListing(long listingId, JsonObject listing) {
        Car c = bySource(PRIVATE_PARTY_SOURCE, listingId);
        if (c == null) {
            return false;
        }
        JsonObject d = c.detail();
        if (has(listing, "Sold")) {
            d.addProperty("Sold", bool(listing, "Sold"));
        }
        for (String key : List.of("Price", "Mileage")) {
            if (has(listing, key) && integer(listing, key) > 0) {
                d.addProperty(key, integer(listing, key));
            }
        }
        if (has(listing, "Price") && integer(listing, "Price") > 0) {
            d.addProperty("SearchPrice", has(d, "SpecialPrice") ? integer(d, "SpecialPrice") : integer(d, "Price"));
        }
        c.item().addProperty("DateUpdated", Wire.now());
        return true;
    }

    /** Listing delete (MW-12): the vehicle leaves the inventory. False if there is no such listing. */
    synchronized boolean deleteListing(long listingId) {
        Car c = bySource(PRIVATE_PARTY_SOURCE, listingId);
        return c != null && cars.remove(c.id()) != null;
    }

    /** A copy of an item as Retrieve would answer it, or null (for tests). */
    synchronized JsonObject vehicle(long globalInventoryId, String base) {
        Car c = cars.get(globalInventoryId);
        return c == null ? null : wire(c, base, null);
    }

    synchronized int size() {
        return cars.size();
    }

    /** Photo n of a vehicle: its colour (hex rgb, shaded per photo), or null if there is no such photo. */
    synchronized String photoColour(long id, int n) {
        Integer count = photoCounts.get(id);
        return count == null || n < 1 || n > count ? null : photoColours.get(id);
    }

    synchronized JsonObject seller(int globalUserId) {
        return sellers.get(globalUserId);
    }

    /** Distinct private-party poster ids that own listings (for the start-up banner). */
    synchronized Set<Integer> posterIdsWithListings() {
        Set<Integer> ids = new TreeSet<>();
        for (Car c : cars.values()) {
            JsonObject user = at(c.item(), "User");
            if (user.get("SourceId").getAsInt() == PRIVATE_PARTY_SOURCE) {
                ids.add(user.get("SourceExternalId").getAsInt());
            }
        }
        return ids;
    }
}
