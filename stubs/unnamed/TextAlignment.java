// Stand-in: Compose's TextAlign value class (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End); nothing is laid out.
package unnamed;

public record TextAlignment(int value) {
}
