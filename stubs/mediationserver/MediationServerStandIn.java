/*
 * Stand-in for the servers that the mediation SDK (ir/tapsell/mediation) calls through its one
 * network layer (core.Network): the SDK server (config, user id), the ad server (ad-networks
 * config, waterfalls, reports) and Sentry. The real servers are not rebuilt: this one listens on
 * this machine, answers each request from what it asks (the waterfall of the zone and ad type in
 * the path, a user id made from the device it describes), and keeps each request it received.
 * Point the SDK at it with the setting "tapsell.mediation.server.url".
 */
package mediationserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class MediationServerStandIn {
    private final HttpServer server;
    private final List<String[]> requests = Collections.synchronizedList(new ArrayList<>());
    private final Set<String> failing = ConcurrentHashMap.newKeySet();
    private volatile String waterfallNetwork = "Legacy";

    // Port 0 takes any free port; url() tells which.
    public MediationServerStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    // The network that each waterfall names; null gives empty waterfalls.
    public void setWaterfallNetwork(String network) {
        waterfallNetwork = network;
    }

    // Requests to this path answer 500 until called again with false.
    public void setFailing(String path, boolean fail) {
        if (fail) failing.add(path); else failing.remove(path);
    }

    // Each request received: its path, body and X-App-Key header.
    public List<String[]> getRequests() {
        return new ArrayList<>(requests);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(new String[]{path, request, exchange.getRequestHeaders().getFirst("X-App-Key")});
        int status = 200;
        String body;
        String[] parts = path.split("/");
        if (failing.contains(path)) {
            status = 500;
            body = "{\"message\":\"failing\"}";
        } else if (path.equals("/sdk/config")) {
            body = "{\"appKey\":\"" + exchange.getRequestHeaders().getFirst("X-App-Key") + "\",\"configRefreshHours\":6}";
        } else if (path.equals("/sdk/user-id")) {
            body = "{\"userId\":\"" + UUID.nameUUIDFromBytes(request.getBytes(StandardCharsets.UTF_8)) + "\"}";
        } else if (path.equals("/mediation/ad-networks")) {
            body = "{\"adNets\":[{\"name\":\"Legacy\",\"appKey\":\"legacy-key\"},{\"name\":\"Tapsell\",\"appKey\":\"billboard-key\",\"timeout\":5000}]}";
        } else if (path.startsWith("/mediation/waterfall/") && parts.length == 5) {
            String zone = parts[4];
            String entry = waterfallNetwork == null ? "" : "{\"adNetwork\":\"" + waterfallNetwork + "\",\"zoneId\":\"" + zone
                    + "\",\"gapTime\":0,\"timeout\":5000}";
            body = "{\"waterfallId\":\"waterfall-" + parts[3] + "-" + zone + "\",\"waterfall\":[" + entry + "]}";
        } else if (path.equals("/mediation/report") || path.equals("/sentry/envelope")) {
            body = "{}";
        } else {
            status = 404;
            body = "{\"message\":\"Unknown path " + path + "\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
