// Stand-in for the app's API server, which can't be had here: answers the classify path with stubs/classify.json.
package com.miveza.mh.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;

public class ApiServer {
    public static HttpServer start(String baseUrl) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", URI.create(baseUrl).getPort()), 0);
        server.createContext("/api/home/classify", exchange -> {
            byte[] body = Files.readAllBytes(Path.of("stubs/classify.json"));
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
