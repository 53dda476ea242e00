/*
 * Implements Mapper with one function picked by the int passed to the constructor. apply switches
 * on that variant and casts its argument to the type the branch expects, so each variant must be
 * given the matching input type or the cast throws ClassCastException. The branches fall into
 * groups: integer arithmetic and labels, Canvas drawing routines that return Unit, copies of
 * AppSettings and Task with some arguments replaced, key extractors, and text matching for
 * BlockList. The only instance state is the final variant, so one instance behaves the same on
 * every call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.garvifen.app.data.Item;
import com.garvifen.app.data.TaskStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public final class ValueMapper implements Mapper {
    /**
     * Selects the branch of apply. Values 0 to 28 each have a case, and any other value, negative
     * ones included, runs the default minutes formatter.
     */
    public final int variant;

    public ValueMapper(int variant) {
        this.variant = variant;
    }

    @Override // unnamed.Mapper
    public final Object apply(Object obj) {
        // Returned by the drawing branches and by case 15, which have no other result.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // Integer division truncates toward zero, so 7 gives 2 and -7 gives -2. A null
                // argument throws on unboxing.
                return Integer.valueOf(((Integer) obj).intValue() / 3);
            case 1:
                return Integer.valueOf(((Integer) obj).intValue() / 3);
            case 2:
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // The canvas size is a packed long with width in the high 32 bits and height in
                // the low 32, read back as float bits.
                float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
                long color = Theme.palette().accent;
                // Horizontal centre. With width 100 and height 200 the stem runs from (50, 0) down
                // to (50, 70).
                float f = intBitsToFloat / 2;
                // Offsets are packed as x in the high 32 bits and y in the low 32 bits
                long start = ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                float f3 = 0.35f * intBitsToFloat2;
                DrawLine.drawLine(drawScope, color, start, ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f3) & 4294967295L), drawScope.toPx(1), 496);
                // For width 100 and height 200 the outline goes (10, 70), (90, 70), (72, 170),
                // then curves to (28, 170) before closing.
                PathBuilder path = Path.create();
                path.moveTo(intBitsToFloat * 0.1f, f3);
                path.lineTo(intBitsToFloat * 0.9f, f3);
                float f4 = 0.85f * intBitsToFloat2;
                path.lineTo(intBitsToFloat * 0.72f, f4);
                // The control point sits below the canvas at 1.05 of the height, yet the curve's
                // lowest point is the average of 0.85 and 1.05, so 0.95 of the height. That keeps
                // the filled shape inside the canvas.
                path.androidPath.quadTo(f, intBitsToFloat2 * 1.05f, intBitsToFloat * 0.28f, f4);
                path.close();
                DrawLine.drawPath(drawScope, path, ColorUtils.withAlpha(0.85f, DrawCircles.highlightColor()), null, 60);
                return unit;
            case 3:
                DrawScope drawScope2 = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$Canvas");
                // Cell pitch: 60 dp converted to pixels, used as both the row and column spacing.
                float w = drawScope2.toPx(60);
                long color2 = ColorUtils.withAlpha(0.1f, Theme.palette().accent);
                float f5 = w / 2;
                int i2 = 0;
                // Rows start half a cell down and continue while y is below height plus one cell,
                // so partial tiles fill the bottom edge. With a pitch of 60 on a canvas 200 high,
                // rows sit at 30, 90, 150 and 210.
                for (float f6 = f5; f6 < Float.intBitsToFloat((int) (drawScope2.getSize() & 4294967295L)) + w; f6 += w) {
                    // Even rows start at half a cell and odd rows at a full cell, shifting
                    // alternate rows by half a pitch.
                    float f7 = i2 % 2 == 0 ? f5 : w;
                    while (f7 < Float.intBitsToFloat((int) (drawScope2.getSize() >> 32)) + w) {
                        float f8 = w * 0.36f;
                        // Each cell gets an outline drawn with drawPolygon with count 8 at radius
                        // 0.36 of the pitch, plus a stroked circle of radius 0.12 of the pitch at
                        // the same centre. Both use the accent colour at alpha 0.1.
                        DrawCircles.drawPolygon(drawScope2, ((long) Float.floatToRawIntBits(f7) << 32) | (Float.floatToRawIntBits(f6) & 4294967295L), f8, 8, color2, 1.0f);
                        DrawLine.drawCircle(drawScope2, color2, w * 0.12f, ((long) Float.floatToRawIntBits(f7) << 32) | (Float.floatToRawIntBits(f6) & 4294967295L), new StrokeStyle(drawScope2.toPx(1), 0.0f, 0, 0, 30), 104);
                        f7 += w;
                    }
                    i2++;
                }
                return unit;
            case 4:
                DrawScope drawScope3 = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope3, "$this$Canvas");
                // Half the canvas height; every element in this branch is centred on this y.
                float intBitsToFloat3 = Float.intBitsToFloat((int) (drawScope3.getSize() & 4294967295L)) / 2;
                // The horizontal line is split into two segments that stop 40 dp short of the
                // centre on each side. At width 300 and density 1 they span 0 to 110 and 190 to
                // 300.
                DrawLine.drawLine(drawScope3, Theme.palette().accent, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(intBitsToFloat3) & 4294967295L), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope3.getSize() >> 32)) / 2 - drawScope3.toPx(40)) << 32) | (Float.floatToRawIntBits(intBitsToFloat3) & 4294967295L), drawScope3.toPx(1), 496);
                DrawLine.drawLine(drawScope3, Theme.palette().accent, ((long) Float.floatToRawIntBits(drawScope3.toPx(40) + Float.intBitsToFloat((int) (drawScope3.getSize() >> 32)) / 2) << 32) | (Float.floatToRawIntBits(intBitsToFloat3) & 4294967295L), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope3.getSize() >> 32))) << 32) | (Float.floatToRawIntBits(intBitsToFloat3) & 4294967295L), drawScope3.toPx(1), 496);
                // Dots of radius 2.5 dp sit 30 dp either side of centre, inside the 40 dp gap. At
                // width 300 that is x = 120 and x = 180.
                DrawLine.drawCircle(drawScope3, Theme.palette().accent, drawScope3.toPx(2.5f), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope3.getSize() >> 32)) / 2 - drawScope3.toPx(30)) << 32) | (Float.floatToRawIntBits(intBitsToFloat3) & 4294967295L), null, 120);
                DrawLine.drawCircle(drawScope3, Theme.palette().accent, drawScope3.toPx(2.5f), ((long) Float.floatToRawIntBits(drawScope3.toPx(30) + Float.intBitsToFloat((int) (drawScope3.getSize() >> 32)) / 2) << 32) | (Float.floatToRawIntBits(intBitsToFloat3) & 4294967295L), null, 120);
                // The polygon of radius 11 dp is drawn at the exact centre, between the two dots.
                DrawCircles.drawPolygon(drawScope3, ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope3.getSize() >> 32)) / 2) << 32) | (Float.floatToRawIntBits(intBitsToFloat3) & 4294967295L), drawScope3.toPx(11), 8, Theme.palette().accent, 1.6f);
                return unit;
            case 5:
                com.garvifen.app.data.AppSettings appSettings = (com.garvifen.app.data.AppSettings) obj;
                Intrinsics.checkNotNullParameter(appSettings, "it");
                // Returns whatever AppSettings.copy returns, passing a literal "" in two argument
                // positions and placeholder values elsewhere. The trailing int arguments, which
                // differ between cases 5, 8 and 19, are read by copy together with the others.
                return com.garvifen.app.data.AppSettings.copy(appSettings, null, 0, false, false, false, false, false, null, null, false, null, null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0, null, null, null, 0, false, null, null, false, null, null, null, 0, 0, 0, null, false, false, null, null, false, 0, false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false, null, 0, 0, 0, null, null, null, null, null, null, 0, 0, 0, null, 0, null, false, false, null, null, null, false, false, null, null, false, null, null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0, null, false, false, null, null, null, 0, null, null, null, null, null, 0, false, null, null, null, false, false, null, null, null, null, null, 0, false, null, null, null, null, 0, null, null, null, null, 0, 0, false, null, null, 0, false, false, "", null, false, false, null, false, null, false, false, 0, "", false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false, 0, 0, 0, false, 0, null, null, null, null, false, null, null, null, null, -1, -1, -1, -1, -268435457, -65, 7);
            case 6:
                // Yields true for entries that are not hidden, the inverse of the hidden flag.
                return Boolean.valueOf(!((DownloadRequest) obj).hidden);
            case 7:
                // Locale.ROOT makes the lowercase key independent of the device locale, so names
                // compare the same under, for example, a Turkish locale.
                String lowerCase = ((DownloadRequest) obj).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                return lowerCase;
            case 8:
                com.garvifen.app.data.AppSettings appSettings2 = (com.garvifen.app.data.AppSettings) obj;
                Intrinsics.checkNotNullParameter(appSettings2, "it");
                return com.garvifen.app.data.AppSettings.copy(appSettings2, null, 0, false, false, false, false, false, null, null, false, null, null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0, null, null, null, 0, false, null, null, false, null, null, null, 0, 0, 0, null, false, false, null, null, false, 0, false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false, null, 0, 0, 0, null, null, null, null, null, null, 0, 0, 0, null, 0, null, false, false, null, null, null, false, false, null, null, false, null, null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0, null, false, false, null, null, null, 0, null, null, null, null, null, 0, false, null, null, null, false, false, null, null, null, null, null, 0, false, "", null, null, null, 0, null, null, null, null, 0, 0, false, null, null, 0, false, false, null, null, false, false, null, false, null, false, false, 0, null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false, 0, 0, 0, false, 0, null, null, null, null, false, null, null, null, null, -1, -1, -1, -1, -2049, -1, 7);
            case 9:
                com.garvifen.app.data.MediaSource mediaSource = (com.garvifen.app.data.MediaSource) obj;
                Intrinsics.checkNotNullParameter(mediaSource, "it");
                // String concatenation of id and path, giving one key per source and location
                // pair.
                return mediaSource.id + mediaSource.path;
            case 10:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // Pattern.quote wraps the text in \Q...\E so regex characters in it match
                // literally. The suffix makes a trailing "s" or "es" optional: "box" matches
                // "box", "boxs" and "boxes".
                String quote = Pattern.quote(str);
                Intrinsics.checkNotNullExpressionValue(quote, "quote(...)");
                return quote.concat("(?:e?s)?");
            case 11:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "name");
                // The name is normalized once and then tested against each pattern in turn. The
                // first match returns true, and an empty pattern list yields false.
                String normalized = BlockList.normalize(str2);
                for (Object pattern : BlockList.patterns) {
                    if (((TextPattern) pattern).matches(normalized)) {
                        return true;
                    }
                }
                return false;
            case 12:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "name");
                // Keeps the largest integer among all numberPattern matches, for example 14 from
                // matches "2" and "14". It returns null when nothing matches. A match too large
                // for int makes parseInt throw NumberFormatException.
                Iterator it = TextPattern.findAll(BlockList.numberPattern, str3).iterator();
                Integer num = null;
                if (it.hasNext()) {
                    PatternMatch match = (PatternMatch) it.next();
                    Intrinsics.checkNotNullParameter(match, "it");
                    num = Integer.parseInt(match.value());
                    while (it.hasNext()) {
                        PatternMatch match2 = (PatternMatch) it.next();
                        Intrinsics.checkNotNullParameter(match2, "it");
                        Integer parseInt = Integer.parseInt(match2.value());
                        // Only a strictly larger value replaces the current maximum, so equal
                        // values keep the earlier one.
                        if (num.compareTo(parseInt) < 0) {
                            num = parseInt;
                        }
                    }
                }
                return num;
            case 13:
                // Task copy with the status set to RUNNING and the other arguments passed as
                // placeholders.
                return com.garvifen.app.data.Task.copy((com.garvifen.app.data.Task) obj, 0L, 0, TaskStatus.RUNNING, null, null, 65151);
            case 14:
                // Task copy carrying the translated "Copie vers le NAS…" text, leaving status as
                // the null placeholder.
                return com.garvifen.app.data.Task.copy((com.garvifen.app.data.Task) obj, 0L, 0, null, Localizer.translate("Copie vers le NAS…"), null, 65279);
            case 15:
                Event event = (Event) obj;
                return unit;
            case 16:
                com.garvifen.app.data.Task task = (com.garvifen.app.data.Task) obj;
                Intrinsics.checkNotNullParameter(task, "it");
                return task.id;
            case 17:
                MediaItem mediaItem = (MediaItem) obj;
                Intrinsics.checkNotNullParameter(mediaItem, "it");
                return mediaItem.id;
            case 18:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                // Extracts the entry's key, for use where map entries are keyed or compared by
                // key.
                return entry.getKey();
            case 19:
                com.garvifen.app.data.AppSettings appSettings3 = (com.garvifen.app.data.AppSettings) obj;
                Intrinsics.checkNotNullParameter(appSettings3, "it");
                // Same copy pattern as case 5, but passing EmptyMapHolder.INSTANCE as a Map at one
                // position instead of the two strings.
                return com.garvifen.app.data.AppSettings.copy(appSettings3, null, 0, false, false, false, false, false, null, null, false, null, null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0, null, null, null, 0, false, null, null, false, null, null, null, 0, 0, 0, null, false, false, null, null, false, 0, false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false, null, 0, 0, 0, null, null, null, null, null, null, 0, 0, 0, null, 0, null, false, false, null, null, null, false, false, null, null, false, null, null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0, null, false, false, null, null, null, 0, null, null, null, null, (Map) EmptyMapHolder.INSTANCE, 0, false, null, null, null, false, false, null, null, null, null, null, 0, false, null, null, null, null, 0, null, null, null, null, 0, 0, false, null, null, 0, false, false, null, null, false, false, null, false, null, false, false, 0, null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false, 0, 0, 0, false, 0, null, null, null, null, false, null, null, null, null, -1, -1, -1, -67108865, -1, -1, 7);
            case 20:
                EntryRecord record = (EntryRecord) obj;
                Intrinsics.checkNotNullParameter(record, "entry");
                Reader reader = Readers.DEFAULT;
                // Formats the record's value field with ValueFormatter and returns that string.
                return ValueFormatter.format(record.value);
            case 21:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "list");
                // Keeps pending tasks and tasks from the last 7 days
                long currentTimeMillis = System.currentTimeMillis() - 604800000;
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList();
                // A task is kept if it is SCHEDULED or RUNNING, whatever its age, or if its
                // timestamp is at or after the cutoff. A finished task from 8 days ago is dropped,
                // and one from 3 days ago is kept. The input list is only read, and a new list is
                // returned.
                for (Object obj2 : iterable) {
                    com.garvifen.app.data.Task task2 = (com.garvifen.app.data.Task) obj2;
                    if (task2.status != TaskStatus.SCHEDULED && task2.status != TaskStatus.RUNNING && task2.timestamp() < currentTimeMillis) {
                        continue;
                    }
                    arrayList.add(obj2);
                }
                return arrayList;
            case 22:
                Item item = (Item) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                // The "a" prefix means an item and a task (case 24, "h") with the same id produce
                // different strings.
                return "a" + item.id;
            case 23:
                com.garvifen.app.data.Task task3 = (com.garvifen.app.data.Task) obj;
                Intrinsics.checkNotNullParameter(task3, "it");
                return task3.id;
            case 24:
                com.garvifen.app.data.Task task4 = (com.garvifen.app.data.Task) obj;
                Intrinsics.checkNotNullParameter(task4, "it");
                return "h" + task4.id;
            case 25:
                com.garvifen.app.data.MediaSource mediaSource2 = (com.garvifen.app.data.MediaSource) obj;
                Intrinsics.checkNotNullParameter(mediaSource2, "it");
                return mediaSource2.id;
            case 26:
                Intrinsics.checkNotNullParameter(obj, "it");
                // Assuming nextInt(bound) returns 0 to bound minus 1, the result lies in 65536 to
                // Integer.MAX_VALUE, because 2147418112 plus 65536 equals 2^31. The argument only
                // has to be non-null.
                return RandomSource.DEFAULT.nextInt(2147418112) + 65536;
            case 27:
                return Boolean.valueOf(obj == null);
            case 28:
                int intValue = ((Integer) obj).intValue();
                // Zero maps to the translated "Aucune". Any other value, for example 25, goes
                // through withSuffix with " %".
                return intValue == 0 ? Localizer.translate("Aucune") : MapUtils.withSuffix(intValue, " %");
            default:
                int intValue2 = ((Integer) obj).intValue();
                if (intValue2 == 0) {
                    return Localizer.translate("Aucun");
                }
                // The sign is "+" for positive values and the Unicode minus "−" for negative ones,
                // not an ASCII hyphen.
                String str4 = intValue2 > 0 ? "+" : "−";
                int abs = Math.abs(intValue2);
                // Under an hour the text is minutes, for example "+45 min". Whole hours drop the
                // minutes: 120 gives "+2 h". Other values show both, so -90 gives "−1 h 30".
                // Math.abs(Integer.MIN_VALUE) stays negative and so takes the minutes branch.
                return MapUtils.concat(str4, abs < 60 ? MapUtils.withSuffix(abs, " min") : abs % 60 != 0 ? (abs / 60) + " h " + (abs % 60) : MapUtils.withSuffix(abs / 60, " h"));
        }
    }
}
