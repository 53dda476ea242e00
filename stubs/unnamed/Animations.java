// Stand-in: Compose's animation specs (tween, infiniteRepeatable), recorded; no animation runs here.
package unnamed;

public final class Animations {
    public record Spec(String kind, Object inner, int durationMillis) { }

    public static Spec tween(int durationMillis, int delayMillis, Object easing) {
        return new Spec("tween", easing, durationMillis);
    }

    public static Spec infiniteRepeatable(Object spec, long initialStartOffset, int defaults) {
        return new Spec("infiniteRepeatable", spec, 0);
    }
}
