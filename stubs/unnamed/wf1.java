// Stand-in: Compose foundation awaitAllPointersUp (a): on a TV no pointer is ever down, so it returns at once.
package unnamed;

public final class wf1 {
    private wf1() {
    }

    public static Object a(qX0 scope, Zx0 pass, kotlin.coroutines.Continuation completion) {
        return kotlin.Unit.INSTANCE;
    }
}
