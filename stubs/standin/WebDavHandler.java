// Stand-in for a WebDAV server: a temp folder under /webdav/ (a film and a folder at start), listed by
// PROPFIND (depth 1), a file read by GET whole or by its Range header (206 with Content-Range).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WebDavHandler implements HttpHandler {
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");
    /** The served folder; tests and the start put files in it. */
    public final Path root;

    public WebDavHandler() {
        try {
            root = Files.createTempDirectory("webdav");
            Files.createDirectories(root.resolve("Concerts"));
            Files.copy(StandInServer.data("test.mp4"), root.resolve("Vacances.mp4"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String rel = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring("/webdav/".length()),
                StandardCharsets.UTF_8);
        Path file = root.resolve(rel).normalize();
        // The Depth header and the request body are not read: a folder always lists itself and its
        // direct children, as for Depth 1, and a PROPFIND on a file falls through to the GET path
        // below.
        if ("PROPFIND".equals(exchange.getRequestMethod()) && file.startsWith(root) && Files.isDirectory(file)) {
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\"?><d:multistatus xmlns:d=\"DAV:\">");
            entry(xml, file);
            try (java.util.stream.Stream<Path> list = Files.list(file)) {
                for (Path child : (Iterable<Path>) list.sorted()::iterator) {
                    entry(xml, child);
                }
            }
            StandInServer.send(exchange, 207, "application/xml; charset=utf-8", xml.append("</d:multistatus>").toString());
            return;
        }
        // Any other method, PUT and DELETE included, is answered as a GET of the file here, so no
        // request changes the folder.
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            StandInServer.send(exchange, 404, "text/plain", "");
            return;
        }
        long size = Files.size(file);
        long start = 0;
        long end = size - 1;
        int status = 200;
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range);
        if (m != null && m.matches()) {
            start = Long.parseLong(m.group(1));
            if (!m.group(2).isEmpty()) {
                end = Math.min(end, Long.parseLong(m.group(2)));
            }
            if (start > end) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + size);
                StandInServer.send(exchange, 416, "text/plain", "");
                return;
            }
            status = 206;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + size);
        }
        byte[] body = new byte[(int) (end - start + 1)];
        try (RandomAccessFile in = new RandomAccessFile(file.toFile(), "r")) {
            in.seek(start);
            in.readFully(body);
        }
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void entry(StringBuilder xml, Path path) throws IOException {
        StringBuilder href = new StringBuilder("/webdav/");
        for (Path part : root.relativize(path)) {
            if (!part.toString().isEmpty()) {
                href.append(java.net.URLEncoder.encode(part.toString(), StandardCharsets.UTF_8).replace("+", "%20")).append('/');
            }
        }
        boolean dir = Files.isDirectory(path);
        if (!dir) {
            href.setLength(href.length() - 1);
        }
        xml.append("<d:response><d:href>").append(href).append("</d:href><d:propstat><d:prop>").append(dir
                ? "<d:resourcetype><d:collection/></d:resourcetype>"
                : "<d:resourcetype/><d:getcontentlength>" + Files.size(path) + "</d:getcontentlength>")
                .append("</d:prop></d:propstat></d:response>");
    }
}
