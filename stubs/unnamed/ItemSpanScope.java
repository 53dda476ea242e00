// Stand-in: Compose's LazyGridItemSpanScope; nothing is laid out, so the line span is the whole line.
package unnamed;

public interface ItemSpanScope {
    int MAX_LINE_SPAN = Integer.MAX_VALUE;
}
