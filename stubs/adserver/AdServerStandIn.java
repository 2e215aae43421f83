/*
 * Stand-in for the ad server that the ad SDKs (ir/tapsell/plus, ir/tapsell/sdk) call through
 * their own network layer (network.ApiClient, ir.tapsell.sdk.network.remote.WebServices). The
 * real server is not rebuilt: this one listens on this machine and answers each request from what
 * it asks, with one plain ad per zone (or none, after setFill(false)). Every zone is a rewarded
 * video zone unless setZoneType names another type; a zone given to setVideoZone gets a video ad
 * (a video url with VAST trackers on this server; no video file is served). It keeps the paths it was asked for, so that
 * tracking pings can be seen, and the in-app purchase reports it got. Point the SDKs at it with
 * the setting "tapsell.server.url".
 */
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AdServerStandIn {
    private final HttpServer server;
    private final Map<String, String> zoneTypes = new ConcurrentHashMap<>();
    private final Set<String> videoZones = ConcurrentHashMap.newKeySet();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<String> inventoryReports = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean fill = true;

    // Port 0 takes any free port; url() tells which.
    public AdServerStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void setFill(boolean fill) {
        this.fill = fill;
    }

    public void setZoneType(String zoneId, String type) {
        zoneTypes.put(zoneId, type);
    }

    public void setVideoZone(String zoneId) {
        videoZones.add(zoneId);
    }

    public List<String> getRequests() {
        return new ArrayList<>(requests);
    }

    public List<String> getInventoryReports() {
        return new ArrayList<>(inventoryReports);
    }

    public void stop() {
        server.stop(0);
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) for (String pair : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            params.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }

    private static String quote(String value) {
        return value == null ? "null" : "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path + (exchange.getRequestURI().getRawQuery() == null ? "" : "?" + exchange.getRequestURI().getRawQuery()));
        Map<String, String> q = query(exchange);
        String zone = q.get("zoneId");
        String base = url();
        int status = 200;
        String type = "application/json";
        String body;
        switch (path) {
            case "/plus/config":
                body = "{\"tapsellId\":" + quote(q.get("appId")) + "}";
                break;
            case "/plus/report":
            case "/plus/event":
                exchange.getRequestBody().readAllBytes();
                body = "{}";
                break;
            case "/sdk/iab/inventory":
                inventoryReports.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                body = "{}";
                break;
            case "/sdk/config":
                body = "{\"iabEnabled\":false,\"disableLocation\":true}";
                break;
            case "/sdk/suggestions/direct":
                body = suggestions("{\"ctaType\":" + quote(zoneTypes.getOrDefault(zone, "REWARDED_VIDEO"))
                        + (videoZones.contains(zone) ? ",\"videoUrl\":" + quote(base + "ads/video?zoneId=" + zone) + ",\"skipStartPercentage\":{\"skipStartPercentage\":50}"
                        + ",\"vastTrackingData\":{" + trackers(base, zone, "start", "firstQuartile", "midpoint", "thirdQuartile", "complete", "skip", "mute", "unmute") + "}"
                        : ",\"url\":" + quote(base + "ads/page?zoneId=" + zone) + ",\"durationSeconds\":5") + "}");
                break;
            case "/sdk/suggestions/banner":
                body = suggestions("{\"url\":" + quote(base + "ads/page?zoneId=" + zone + "&size=" + q.get("bannerType")) + "}");
                break;
            case "/sdk/suggestions/native-banner":
            case "/sdk/suggestions/native-video":
                body = suggestions("{\"title\":" + quote("Ad of zone " + zone) + ",\"description\":" + quote("A plain ad served for zone " + zone)
                        + ",\"callToActionText\":\"Open\",\"landingUrl\":" + quote(base + "ads/landing?zoneId=" + zone)
                        + ",\"videoUrl\":" + quote(base + "ads/video?zoneId=" + zone)
                        + ",\"doingTrackers\":[" + quote(base + "track/doing?zoneId=" + zone) + "]"
                        + ",\"doneTrackers\":[" + quote(base + "track/done?zoneId=" + zone) + "]"
                        + ",\"thirdPartyTrackingUrls\":[" + quote(base + "track/click?zoneId=" + zone) + "]}");
                break;
            case "/ads/page":
            case "/ads/landing":
                type = "text/html";
                body = "<html><body><h1>Ad of zone " + zone + "</h1></body></html>";
                break;
            default:
                if (path.startsWith("/track/")) {
                    body = "{}";
                } else {
                    status = 404;
                    body = "{\"message\":\"Unknown path " + path + "\"}";
                }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // Each VAST event with one tracking url of its own on this server.
    private static String trackers(String base, String zone, String... events) {
        StringBuilder json = new StringBuilder();
        for (String event : events)
            json.append(json.length() == 0 ? "" : ",").append(quote(event)).append(":[").append(quote(base + "track/" + event + "?zoneId=" + zone)).append("]");
        return json.toString();
    }

    // One ad while filling, none otherwise.
    private String suggestions(String creative) {
        if (!fill) return "{\"suggestions\":[]}";
        return "{\"suggestions\":[{\"suggestionId\":\"" + UUID.randomUUID() + "\",\"expirationTimeInMillis\":3600000,\"creative\":" + creative + "}]}";
    }
}
