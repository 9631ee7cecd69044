/*
 * Stand-in for vivo's trade (billing) server, which can't be reached here: it serves on 127.0.0.1
 * at a free port, reads the form-encoded order that VivoPaySDK.pay posts and answers JSON:
 * respCode "200" with an order number of its own when the order is complete and its amount is a
 * positive whole number of fen, else another respCode with respMsg saying what is wrong.
 */
package com.vivo.trade;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class TradeServer {
    private static final String[] REQUIRED = {"cpId", "appId", "cpOrderNumber", "signature", "signMethod"};
    private static HttpServer server;

    /** Starts the server and returns its trade address. */
    public static synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/vcoin/trade", TradeServer::trade);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/vcoin/trade";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void trade(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String answer = null;
        for (String key : REQUIRED) {
            if (form.getOrDefault(key, "").isEmpty()) {
                answer = refusal(key + " is missing");
                break;
            }
        }
        if (answer == null && !form.getOrDefault("orderAmount", "").matches("0*[1-9][0-9]*")) {
            answer = refusal("orderAmount must be a positive whole number of fen");
        }
        if (answer == null) {
            answer = "{\"respCode\":\"200\",\"respMsg\":\"success\",\"orderNumber\":\""
                    + UUID.randomUUID().toString().replace("-", "") + "\"}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String refusal(String why) {
        return "{\"respCode\":\"400\",\"respMsg\":\"" + why + "\"}";
    }
}
