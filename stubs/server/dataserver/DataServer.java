/*
 * Stand-in for the game's data server: serves the level list and the song list (data/ beside this
 * folder, made for this project) over HTTP on this machine. "{{server}}" in a file becomes the
 * server's own host:port, so the picture and sound URLs point back at it. Other paths get 404.
 */
package dataserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class DataServer {
    private final HttpServer server;

    private DataServer(String hostAndPort, Path dataDir) throws IOException {
        String[] parts = hostAndPort.split(":");
        server = HttpServer.create(new InetSocketAddress(parts[0], Integer.parseInt(parts[1])), 0);
        server.createContext("/", exchange -> {
            Path file = dataDir.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            byte[] body = null;
            if (file.startsWith(dataDir) && Files.isRegularFile(file)) {
                body = Files.readString(file).replace("{{server}}", hostAndPort).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    /** Serves stubs/server/data at the given host:port (the data.server setting). */
    public static DataServer start(String hostAndPort) throws IOException {
        return new DataServer(hostAndPort, Path.of("stubs/server/data").toAbsolutePath().normalize());
    }

    public void stop() {
        server.stop(0);
    }
}
