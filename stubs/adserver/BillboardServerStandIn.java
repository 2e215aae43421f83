/*
 * Stand-in for the billboard ad network's server and the tracking urls its ads name. The real
 * server is not rebuilt: this one listens on this machine (point the SDK at it with the setting
 * "tapsell.billboard.server.url") and answers each request from what it asks: an ad of the asked
 * type for any zone (none after setFill(false)), the config, and the events and callback reports
 * it is sent, which it keeps. A tracking url whose path holds "fail" answers with an error.
 */
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class BillboardServerStandIn {
    private final HttpServer server;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean fill = true;
    private volatile int chunkCount = 300;
    private volatile String trackingPath = "track";

    public BillboardServerStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void setFill(boolean fill) {
        this.fill = fill;
    }

    public void setChunkCount(int chunkCount) {
        this.chunkCount = chunkCount;
    }

    // The ads served from now on name tracking urls under this path ("fail" makes them fail).
    public void setTrackingPath(String trackingPath) {
        this.trackingPath = trackingPath;
    }

    // Each request as "METHOD path body".
    public List<String> getRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query) + " " + request);
        int status = 200;
        String body = "{}";
        if (path.equals("/billboard/ad")) {
            body = fill ? ad(request.contains("\"REWARDED\"")) : "";
        } else if (path.equals("/billboard/config")) {
            body = "{\"callbackReportRequestChunkCount\":" + chunkCount + "}";
        } else if (path.startsWith("/track/") || path.startsWith("/fail/")) {
            status = path.contains("fail") ? 500 : 200;
        } else if (!path.equals("/billboard/events") && !path.equals("/billboard/callback-reports")) {
            status = 404;
            body = "{\"message\":\"Unknown path " + path + "\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String element(String type, String tag, String appear, String onClick, String custom) {
        return "{\"type\":\"" + type + "\",\"tag\":\"" + tag + "\",\"visibility\":{\"portrait\":true,\"landscape\":true},"
                + "\"appearTime\":" + appear + ",\"hideTime\":null,\"mandatory\":true,\"onClick\":" + onClick
                + ",\"position\":{}" + (custom.contains("\"size\"") ? "" : ",\"size\":{}") + custom + "}";
    }

    // One ad: a page with an element of each type (complete after 3 s, the reward page of a
    // rewarded ad, left after 4 s), then a page with a button that closes the ad.
    private String ad(boolean rewarded) {
        String exact = "{\"type\":\"EXACT\",\"delay\":0}";
        String none = "{\"type\":\"INTERNAL\",\"action\":\"NO_ACTION\"}";
        String dismiss = "{\"type\":\"INTERNAL\",\"action\":\"DISMISS\"}";
        String site = "{\"type\":\"EXTERNAL\",\"url\":\"" + url() + "landing\"}";
        String first = String.join(",",
                element("RECTANGLE", "rectangle", exact, none, ",\"backgroundColor\":\"#FF1565C0\""),
                element("VIDEO", "video", exact, none, ",\"url\":\"" + url() + "video.mp4\",\"shutterBackgroundColor\":\"#FF000000\",\"keepShutterOnVideoRender\":true,\"size\":{\"portrait\":{},\"landscape\":{}}"),
                element("IMAGE", "image", exact, site, ",\"url\":\"" + url() + "image.png\""),
                element("ICON", "icon", exact, site, ",\"name\":\"logo\",\"color\":\"#FFFFFFFF\""),
                element("PROGRESS", "progress", exact, none, ",\"progressColor\":\"#FFFFC107\",\"trackColor\":\"#FF424242\""),
                element("WEBVIEW", "webview", exact, none, ",\"loadUrl\":\"\",\"loadContent\":\"<p>Ad</p>\",\"contentType\":\"BILLBOARD\""),
                element("BUTTON", "install", "{\"type\":\"ELEMENT_RELATIVE\",\"elementTag\":\"video\",\"state\":\"APPEAR\",\"delay\":1000}", site,
                        ",\"text\":\"Install\",\"bgColor\":\"#FF2E7D32\",\"txtColor\":\"#FFFFFFFF\""),
                element("DEVICE_BACK_BUTTON", "back", "{\"type\":\"EXACT\",\"delay\":2000}", dismiss, ""));
        String last = element("BUTTON", "close", exact, dismiss, ",\"text\":\"Close\",\"bgColor\":\"#FFC62828\",\"txtColor\":\"#FFFFFFFF\"");
        String track = url() + trackingPath + "/";
        return "{\"suggestionId\":\"" + UUID.randomUUID() + "\",\"rewardPages\":[" + (rewarded ? "\"main\"" : "") + "],"
                + "\"pages\":[{\"tag\":\"main\",\"backgroundColor\":\"#FF000000\",\"elements\":[" + first + "],"
                + "\"completeTime\":{\"type\":\"EXACT\",\"delay\":3000},\"dismissTime\":{\"type\":\"EXACT\",\"delay\":4000}},"
                + "{\"tag\":\"end\",\"backgroundColor\":\"#FF212121\",\"elements\":[" + last + "],\"dismissTime\":null}],"
                + "\"callbacks\":["
                + callback("IMPRESSION", "impression", track) + "," + callback("CLICK", "click", track) + ","
                + callback("CLOSURE", "closure", track) + "]}";
    }

    private static String callback(String type, String tag, String track) {
        return "{\"type\":\"" + type + "\",\"tag\":\"" + tag + "\",\"url\":\"" + track + tag + "\",\"tryCount\":2,"
                + "\"successReport\":true,\"failureReport\":true}";
    }
}
