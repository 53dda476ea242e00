// Compose ui-text's TextLayout peers that LayoutUtils' ellipsis and line-offset functions read:
// the layout-support level (read and dropped), the switch on Layout.Alignment, the line table.
package unnamed;

import android.text.Layout;

/** Which static-layout features the platform has (LayoutCompat); only read. */
final class LayoutSupportLevel {
}

final class LayoutSupport {
    static final LayoutSupportLevel current = new LayoutSupportLevel();

    private LayoutSupport() {
    }
}

/** javac's switch map over Layout.Alignment: ALIGN_CENTER is case 1. */
final class AlignmentMappings {
    static final int[] $SwitchMap$android$text$Layout$Alignment = new int[Layout.Alignment.values().length];

    static {
        $SwitchMap$android$text$Layout$Alignment[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
    }

    private AlignmentMappings() {
    }
}

/** A laid-out text's lines and the offset each one ends at. */
final class LineTable {
    final Object[] lines;
    final int[] offsets;

    LineTable(Object[] lines, int[] offsets) {
        this.lines = lines;
        this.offsets = offsets;
    }
}
