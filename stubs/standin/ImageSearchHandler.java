// Stand-in for Wikimedia Commons: /w/api.php?gsrsearch=Q&iiurlwidth=W lists the photos of data/photos.tsv whose tags hold a word of Q, each with a copy W px wide at /photo/NAME.png?w=W (one solid colour).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
import javax.imageio.ImageIO;

final class ImageSearchHandler implements HttpHandler {
    private final String base;

    ImageSearchHandler(String base) {
        this.base = base;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = StandInServer.query(exchange);
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/photo/")) {
            int width = Integer.parseInt(q.getOrDefault("w", "1920"));
            // Every photo is drawn in one solid colour at 16:9, whatever the size photos.tsv lists
            // for it; Commons serves the real image.
            BufferedImage image = new BufferedImage(width, width * 9 / 16, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(path.hashCode() & 0xFFFFFF));
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            StandInServer.send(exchange, 200, "image/png", png.toByteArray());
            return;
        }
        String[] words = q.getOrDefault("gsrsearch", "").toLowerCase().split("\\W+");
        String width = q.getOrDefault("iiurlwidth", "1920");
        StringBuilder pages = new StringBuilder();
        int id = 0;
        for (String line : StandInServer.readData("photos.tsv").split("\n")) {
            String[] f = line.split("\t");
            id++;
            // A search word of three or more letters must equal one of the comma-separated tags,
            // unlike Commons' full-text search.
            if (f.length < 4 || Arrays.stream(words).noneMatch(w -> w.length() > 2 && Arrays.asList(f[3].split(",")).contains(w))) {
                continue;
            }
            int w = Integer.parseInt(f[1]);
            int h = Integer.parseInt(f[2]);
            int scaledHeight = h * Integer.parseInt(width) / w;
            pages.append(pages.length() == 0 ? "" : ",").append('"').append(id).append("\":{\"title\":\"File:").append(f[0])
                    .append(".png\",\"imageinfo\":[{\"url\":\"").append(base).append("/photo/").append(f[0]).append(".png?w=").append(w)
                    .append("\",\"width\":").append(w).append(",\"height\":").append(h)
                    .append(",\"thumburl\":\"").append(base).append("/photo/").append(f[0]).append(".png?w=").append(width)
                    .append("\",\"thumbwidth\":").append(width).append(",\"thumbheight\":").append(scaledHeight).append("}]}");
        }
        StandInServer.send(exchange, 200, "application/json",
                pages.length() == 0 ? "{\"batchcomplete\":\"\"}" : "{\"query\":{\"pages\":{" + pages + "}}}");
    }
}
