// Stand-in server: the one local HTTP server that replaces the outside APIs the app talks to
// (playlist hosts, Xtream panel, XMLTV, prayer times, sports, subtitles, image search...). It is
// the JDK's HttpServer on 127.0.0.1 at a free port; each API is one handler, registered below, that
// computes its answer from the request and its own data file under stubs/standin/data.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StandInServer {
    private static StandInServer running;

    private final HttpServer server;
    /** The WebDAV stand-in's files. */
    public final WebDavHandler webDav = new WebDavHandler();
    /** The broadcast address's stand-in: the Wake-on-LAN packets received. */
    public final WakeOnLanListener wakeOnLan = new WakeOnLanListener();
    /** The NAS web interface over HTTPS. */
    public final NasWebServer nasWeb = new NasWebServer();
    /** The LAN's SSDP devices. */
    public final SsdpResponder ssdp;

    private StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        // One line an API (each feature adds its handler here).
        handle("/list.m3u", new PlaylistHandler());
        handle("/get.php", new PlaylistHandler());
        handle("/player_api.php", new XtreamHandler());
        handle("/xmltv.php", new XmltvHandler());
        for (String media : new String[] {"/live/", "/movie/", "/series/", "/img/", "/down/"}) {
            handle(media, new MediaHandler());
        }
        handle("/v1/calendar/", new PrayerTimesHandler());
        serveHost("api.aladhan.com");
        handle("/sound/", new SoundHandler());
        handle("/webdav/", webDav);
        handle("/stream/", new StreamHandler());
        handle("/hls/", new HlsHandler());
        handle("/radio.pls", new PlsHandler());
        handle("/bad.pls", new PlsHandler());
        handle("/api/v1/", new SubtitleHandler());
        handle("/__down", new SpeedTestHandler());
        handle("/__up", new SpeedTestHandler());
        serveHost("speed.cloudflare.com");
        handle("/w/api.php", new ImageSearchHandler(baseUrl()));
        handle("/photo/", new ImageSearchHandler(baseUrl()));
        serveHost("commons.wikimedia.org");
        handle("/api/v1/json/", new SportsHandler());
        serveHost("www.thesportsdb.com");
        handle("/jellyfin/", new MediaServerHandler());
        handle("/emby/", new MediaServerHandler());
        PlexHandler plex = new PlexHandler(baseUrl());
        handle("/api/v2/", plex);
        handle("/link", plex);
        handle("/library/", plex);
        serveHost("plex.tv");
        handle("/upnp/", ssdp = new SsdpResponder(baseUrl()));
        server.start();
        serveHost("api.opensubtitles.com");
    }

    /** Starts the server once for this JVM; a later call returns the running one. */
    public static synchronized StandInServer start() {
        if (running == null) {
            try {
                running = new StandInServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return running;
    }

    /** Like http://127.0.0.1:PORT, no trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Points the app's requests to a fixed host at this server (the app reads endpoint.HOST). */
    public void serveHost(String host) {
        System.setProperty("endpoint." + host, baseUrl());
    }

    public void handle(String path, HttpHandler handler) {
        server.createContext(path, handler);
    }

    // ---- helpers for the handlers

    /** A data file of the stand-in (stubs/standin/data/NAME). */
    public static Path data(String name) {
        return Path.of("stubs", "standin", "data", name);
    }

    public static String readData(String name) {
        try {
            return Files.readString(data(name));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> map = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    public static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }
}
