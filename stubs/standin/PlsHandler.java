// Stand-in for an internet radio's .pls playlist (/NAME.pls): the station NAME of data/radios.txt
// (name|stream a line) as a PLS list whose File1 is that stream on this server; an unknown name
// gives a list with no entry.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;

final class PlsHandler implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(1, path.length() - ".pls".length());
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        StringBuilder pls = new StringBuilder("[playlist]\n");
        int entries = 0;
        for (String line : StandInServer.readData("radios.txt").split("\n")) {
            String[] parts = line.split("\\|");
            if (parts.length == 2 && parts[0].equals(name)) {
                entries++;
                pls.append("File1=").append(base).append("/stream/").append(parts[1]).append('\n')
                        .append("Title1=").append(name).append('\n');
            }
        }
        pls.append("NumberOfEntries=").append(entries).append("\nVersion=2\n");
        StandInServer.send(exchange, 200, "audio/x-scpls", pls.toString());
    }
}
