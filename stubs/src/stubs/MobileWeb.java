// Stands in for the MobileWebApi private-party service (client: com.allevex.mobileWebApi, base
// mwa_api_url): app version check, the poster (private seller) behind a device, a poster's listings,
// and the owner's "mark sold" / "delete listing". Serves MW-1,5,6,7,11,12 over
// data/posters.json; listings are the private-party vehicles of the Inventory (listing id = the
// vehicle's SourceExternalId, owner = its seller's SourceExternalId = poster Id).
package stubs;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import static stubs.Wire.Reply;
import static stubs.Wire.integer;
import static stubs.Wire.obj;
import static stubs.Wire.str;

final class MobileWeb {

    private final Inventory inventory;
    private final Map<Integer, JsonObject> posters = new LinkedHashMap<>();
    /** Device identifier -> poster id. A poster can be reached from several devices. */
    private final Map<String, Integer> devices = new LinkedHashMap<>();
    private int buildNumber;
    private int minBuildNumber;

    MobileWeb(JsonObject posterData, Inventory inventory, int buildNumber, int minBuildNumber) {
        this.inventory = inventory;
        for (JsonObject p : Wire.objects(posterData, "posters")) {
            posters.put(p.get("Id").getAsInt(), p);
            if (str(p, "DeviceIdentifier") != null) {
                devices.put(str(p, "DeviceIdentifier"), p.get("Id").getAsInt());
            }
        }
        setVersion(buildNumber, minBuildNumber);
    }

    synchronized void setVersion(int buildNumber, int minBuildNumber) {
        this.buildNumber = buildNumber;
        this.minBuildNumber = minBuildNumber;
    }

    /**
     * Makes deviceId the device of poster posterId (created, named "Test Poster", if not shipped).
     * Returns a copy of the poster.
     */
    synchronized JsonObject addPoster(String deviceId, int posterId) {
        JsonObject p = posters.get(posterId);
        if (p == null) {
            String now = Wire.now();
            p = obj("Id", posterId, "FirstName", "Test", "LastName", "Poster", "DateCreated", now, "DateUpdated", now);
            posters.put(posterId, p);
        }
        p.addProperty("DeviceIdentifier", deviceId);
        devices.put(deviceId, posterId);
        return p.deepCopy();
    }

    Reply handle(String method, String action, JsonObject body, String base) {
        String[] seg = action.split("/");
        if (seg.length < 3 || !seg[0].equalsIgnoreCase("PrivateParty")) {
            return Reply.error(404, "MobileWebApi has no action " + action);
        }
        String kind = seg[1].toLowerCase(Locale.ROOT);
        if (kind.equals("version") && seg.length == 3 && seg[2].equalsIgnoreCase("Android")) {
            return method.equals("GET") ? version() : Reply.error(405, "use GET");
        }
        if (kind.equals("poster") && method.equals("GET")) {
            if (seg.length == 4 && seg[3].equalsIgnoreCase("Ad")) {
                return listings(seg[2], base);
            }
            // The device id goes into the path unencoded (F10) and could in theory hold a '/'.
            String who = action.substring(action.indexOf('/', "PrivateParty/".length()) + 1);
            return poster(who);
        }
        if (kind.equals("listing") && seg.length == 3) {
            Long listingId = parseLong(seg[2]);
            if (listingId == null) {
                return Reply.error(400, "listing id must be a number: " + seg[2]);
            }
            if (method.equals("POST")) {
                return updateListing(listingId, body);
            }
            if (method.equals("DELETE")) {
                return inventory.deleteListing(listingId) ? Reply.empty()
                        : Reply.error(404, "no listing " + listingId);
            }
        }
        return Reply.error(404, "MobileWebApi has no " + method + " " + action);
    }

    /** MW-1: {"BuildNumber", "MinBuildNumber"}. */
    private synchronized Reply version() {
        return Reply.ok(obj("BuildNumber", buildNumber, "MinBuildNumber", minBuildNumber));
    }

    /**
     * MW-5 / MW-6: the poster with that device identifier, else (if numeric) with that poster id.
     * No poster: the literal null, which the client reads as "no poster" (an error object would
     * be parsed into a PosterImpl with a null Id, F6).
     */
    private synchronized Reply poster(String deviceOrId) {
        Integer id = devices.get(deviceOrId);
        if (id == null) {
            Long n = parseLong(deviceOrId);
            id = n != null && posters.containsKey(n.intValue()) && n == n.intValue() ? n.intValue() : null;
        }
        return id == null ? Reply.json(404, JsonNull.INSTANCE) : Reply.ok(posters.get(id).deepCopy());
    }

    /** MW-7: the poster's listings (an empty list for an unknown poster; always 200, F8). */
    private Reply listings(String posterId, String base) {
        Long id = parseLong(posterId);
        return id == null ? Reply.error(400, "poster id must be a number: " + posterId)
                : Reply.ok(inventory.listings(id.intValue(), base));
    }

    /** MW-11: the owner marks the listing sold. A PosterId that is not the owner's is refused. */
    private Reply updateListing(long listingId, JsonObject listing) {
        if (listing == null) {
            return Reply.error(400, "a Listing JSON body is required");
        }
        Integer owner = inventory.listingOwner(listingId);
        if (owner == null) {
            return Reply.error(404, "no listing " + listingId);
        }
        Integer posterId = integer(listing, "PosterId");
        if (posterId != null && posterId != 0 && !posterId.equals(owner)) {
            return Reply.error(403, "listing " + listingId + " belongs to poster " + owner + ", not " + posterId);
        }
        inventory.updateListing(listingId, listing);
        return Reply.empty();
    }

    private static Long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
