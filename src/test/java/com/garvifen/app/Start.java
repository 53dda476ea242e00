package com.garvifen.app;

import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command's runner (see ./start): launches the app, replays the steps of the file in
 * the "steps" property and prints the screen after each to the file in the "screens" property.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        String steps = System.getProperty("steps");
        String screens = System.getProperty("screens");
        List<String> lines = steps == null ? List.of() : Files.readAllLines(Path.of(steps));
        try (PrintStream out = screens == null ? new PrintStream(System.out, true)
                : new PrintStream(Files.newOutputStream(Path.of(screens)), true, "UTF-8")) {
            Remote remote = new Remote();
            remote.lan = true;
            out.print("== start\n" + remote.screen());
            for (String line : lines) {
                if (line.isBlank() || line.trim().startsWith("#")) {
                    continue;
                }
                if (!remote.step(line)) {
                    out.print("== ? " + line.trim() + " (not a step)\n");
                    continue;
                }
                out.print("== " + line.trim() + "\n" + remote.screen());
            }
        }
    }
}
