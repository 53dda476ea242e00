// Stand-in: Compose's PaddingValues (start, top, end, bottom in dp), recorded.
package unnamed;

public record PaddingSpec(float start, float top, float end, float bottom) {
}
