// Stand-in: Compose's SizeKt under its own name (see the R8 name d).
package androidx.compose.foundation.layout;

public final class SizeKt {
    public static final FillElement FillWholeMaxSize = d.c;
}
