// Stand-in for a provider's media: the streams /live|movie|series/USER/PASS/ID.EXT (the short test stream data/test.ts when there is one), the logos /img/NAME.png (one solid square) and /down/... (a server that is down: 503).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import javax.imageio.ImageIO;

/**
 * Answers every stream path with the same test.ts bytes and never reads the user, password or id
 * in it, whereas a real provider checks the account and serves the stream that id names.
 */
public final class MediaHandler implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/down/")) {
            StandInServer.send(exchange, 503, "text/plain", "Service Unavailable");
        } else if (path.startsWith("/img/")) {
            BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            int rgb = new Color(path.hashCode() & 0xffffff).getRGB();
            for (int y = 0; y < 16; y++) {
                for (int x = 0; x < 16; x++) {
                    image.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            StandInServer.send(exchange, 200, "image/png", png.toByteArray());
        } else if (Files.exists(StandInServer.data("test.ts"))) {
            StandInServer.send(exchange, 200, "video/mp2t", Files.readAllBytes(StandInServer.data("test.ts")));
        } else {
            StandInServer.send(exchange, 404, "text/plain", "no test stream");
        }
    }
}
