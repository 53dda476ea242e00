// Stand-in for a sound-file host (an adhan's URL): /sound/NAME.wav is a short WAV tone made from the request (?hz=, ?seconds=); anything else is 404.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;

final class SoundHandler implements HttpHandler {
    private static final int RATE = 8000;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().endsWith(".wav")) {
            StandInServer.send(exchange, 404, "text/plain", "not found");
            return;
        }
        Map<String, String> q = StandInServer.query(exchange);
        StandInServer.send(exchange, 200, "audio/wav", wav(Double.parseDouble(q.getOrDefault("hz", "440")),
                Double.parseDouble(q.getOrDefault("seconds", "1"))));
    }

    /** A mono 16-bit WAV tone of hz for seconds. */
    static byte[] wav(double hz, double seconds) {
        int samples = (int) (RATE * seconds);
        ByteBuffer wav = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + 2 * samples).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(2 * RATE).putShort((short) 2)
                .putShort((short) 16).put("data".getBytes()).putInt(2 * samples);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (12000 * Math.sin(2 * Math.PI * hz * i / RATE)));
        }
        return wav.array();
    }
}
