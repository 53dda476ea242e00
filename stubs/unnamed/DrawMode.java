// Stand-in: Compose ui-graphics DrawStyle (Fill or Stroke).
package unnamed;

public class DrawMode {
    public final String name;

    public DrawMode(String name) {
        this.name = name;
    }
}
