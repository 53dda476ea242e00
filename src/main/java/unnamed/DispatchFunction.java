/*
 * One Mapper class that holds many small one-argument functions and runs the one picked by the
 * variant number given at construction. Most cases cast the argument to the type they expect,
 * null-check it and return a value derived from its fields. Results include keys and labels, URL
 * query pairs, two-digit hex strings for bytes, state snapshots and a subtitle track description.
 * A wrong argument type for the chosen variant fails with ClassCastException. Any throwable raised
 * inside, such as the checked one URL encoding can throw, is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.garvifen.app.data.DataItem;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public final class DispatchFunction implements Mapper {
    /**
     * Set once in the constructor. Any value not matched by a case, such as 29 or -1, falls to the
     * default branch.
     */
    public final int variant;

    public DispatchFunction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    Intrinsics.checkNotNullParameter((ItemSpanScope) obj, "$this$item");
                    long span = SpanPacker.pack(ItemSpanScope.MAX_LINE_SPAN);
                    return new ItemSpan(span);
                case 1:
                    NamedEntry entry = (NamedEntry) obj;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    // The prefix and name are joined with string concatenation, for example prefix
                    // "x:" and name "id" give "x:id".
                    return entry.prefix + entry.name;
                case 2:
                    CategoryType category = (CategoryType) obj;
                    String name;
                    // A null category, or one whose name() is null, maps to the wildcard "*".
                    return (category == null || (name = category.name()) == null) ? "*" : name;
                case 3:
                    OptionType option = (OptionType) obj;
                    Intrinsics.checkNotNullParameter(option, "it");
                    return option.name();
                case 4:
                    KeyValuePair pair = (KeyValuePair) obj;
                    Intrinsics.checkNotNullParameter(pair, "<destruct>");
                    String key = (String) pair.first;
                    Object value = pair.second;
                    // Only the value is URL-encoded with UTF-8, for example "a b" becomes "a+b".
                    // The key is passed to concat unencoded. A null value makes URLEncoder throw.
                    return MapUtils.concat(key, "=", URLEncoder.encode((String) value, "UTF-8"));
                case 5:
                    KeyValuePair secondPair = (KeyValuePair) obj;
                    Intrinsics.checkNotNullParameter(secondPair, "<destruct>");
                    String secondKey = (String) secondPair.first;
                    Object secondValue = secondPair.second;
                    // Gives the same result as case 4 for the same pair.
                    return MapUtils.concat(secondKey, "=", URLEncoder.encode((String) secondValue, "UTF-8"));
                case 6:
                    CompositeKey compositeKey = (CompositeKey) obj;
                    Intrinsics.checkNotNullParameter(compositeKey, "it");
                    return compositeKey.head + compositeKey.middle + compositeKey.tail;
                case 7:
                    FileItem fileItem = (FileItem) obj;
                    Intrinsics.checkNotNullParameter(fileItem, "it");
                    // The "f" here and the "d" in case 8 keep file and directory keys apart when
                    // their ids are equal, for example id 7 gives "f7" and "d7".
                    return "f" + fileItem.id;
                case 8:
                    DirItem dirItem = (DirItem) obj;
                    Intrinsics.checkNotNullParameter(dirItem, "it");
                    return "d" + dirItem.id;
                case 9: {
                    byte byteValue = ((Byte) obj).byteValue();
                    // "%02x" prints the byte as two lowercase hex digits, zero-padded, for example
                    // 10 gives "0a". A negative Byte is formatted as its unsigned value, so -1
                    // gives "ff". Cases 14, 15, 17 and 18 do the same.
                    return String.format("%02x", byteValue);
                }
                case 10:
                    ((Integer) obj).intValue();
                    // reading the field makes sure the holder is initialised
                    StateValue current = DefaultsHolder.current;
                    // Unboxing throws when the argument is null. Otherwise the result is always
                    // Unit.
                    return Unit.INSTANCE;
                case 11:
                    String source = (String) obj;
                    Intrinsics.checkNotNullParameter(source, "it");
                    return Strings.drop(1, source);
                case 12:
                    Intrinsics.checkNotNullParameter((StateSnapshot) obj, "it");
                    // The input is only null-checked. The result is a new snapshot that does not
                    // depend on it.
                    return new StateSnapshot(null, 31, null, null);
                case 13:
                    StateSnapshot snapshot = (StateSnapshot) obj;
                    Intrinsics.checkNotNullParameter(snapshot, "it");
                    return StateSnapshot.copy(snapshot, 0, 0L, 7);
                case 14: {
                    byte byteValue = ((Byte) obj).byteValue();
                    String format = String.format("%02x", byteValue);
                    return format;
                }
                case 15: {
                    byte byteValue = ((Byte) obj).byteValue();
                    return String.format("%02x", byteValue);
                }
                case 16:
                    DataItem item = (DataItem) obj;
                    Intrinsics.checkNotNullParameter(item, "it");
                    return item.key;
                case 17: {
                    byte byteValue = ((Byte) obj).byteValue();
                    return String.format("%02x", byteValue);
                }
                case 18: {
                    byte byteValue = ((Byte) obj).byteValue();
                    return String.format("%02x", byteValue);
                }
                case 19:
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "it");
                    // The list elements are joined with an empty separator string passed to
                    // ListOps.joinToString.
                    String joined = ListOps.joinToString((Iterable) list, "", null, null, null, 62);
                    return joined;
                case 20:
                    TrackFormat titleTrack = (TrackFormat) obj;
                    Intrinsics.checkNotNullParameter(titleTrack, "it");
                    String title = DrawCircles.formatTitle(titleTrack);
                    return title;
                case 21:
                    TrackFormat summaryTrack = (TrackFormat) obj;
                    Intrinsics.checkNotNullParameter(summaryTrack, "it");
                    String summary = DrawCircles.formatSummary(summaryTrack);
                    return summary;
                case 22:
                    TrackFormat track = (TrackFormat) obj;
                    Intrinsics.checkNotNullParameter(track, "it");
                    // Collects up to three parts joined by " · ": a name, a short format name, and
                    // a "forced" marker. For example, a track labeled "English" with MIME
                    // "application/x-subrip" and flag value 2 gives "English", "SRT" and the
                    // translated "forcés".
                    ArrayList arrayList = new ArrayList();
                    String label = track.label;
                    // The name falls back from the track label, to the language name, to the
                    // translated "Inconnu", so this part is always present.
                    if (label == null) {
                        label = DrawCircles.languageName(track.language);
                        if (label == null) {
                            label = Localizer.translate("Inconnu");
                        }
                    }
                    arrayList.add(label);
                    String mimeType = track.sampleMimeType;
                    // The sample MIME type wins. The container MIME type is used only when the
                    // sample type is null.
                    if (mimeType == null) {
                        mimeType = track.containerMimeType;
                    }
                    if (mimeType != null) {
                        switch (mimeType) {
                            case "application/cea-608":
                                mimeType = "CEA-608";
                                break;
                            case "application/cea-708":
                                mimeType = "CEA-708";
                                break;
                            case "application/dvbsubs":
                                mimeType = "DVB";
                                break;
                            case "application/pgs":
                                mimeType = "PGS";
                                break;
                            case "application/ttml+xml":
                                mimeType = "TTML";
                                break;
                            case "application/vobsub":
                                mimeType = "VobSub";
                                break;
                            case "application/x-mp4-cea-608":
                                mimeType = "CEA-608";
                                break;
                            case "application/x-quicktime-tx3g":
                                mimeType = "TX3G";
                                break;
                            case "application/x-subrip":
                                mimeType = "SRT";
                                break;
                            case "text/vtt":
                                mimeType = "WebVTT";
                                break;
                            case "text/x-ssa":
                                mimeType = "ASS/SSA";
                                break;
                            // An unlisted MIME type maps to null, so no format part is added.
                            default:
                                mimeType = null;
                                break;
                        }
                    }
                    if (mimeType != null) {
                        arrayList.add(mimeType);
                    }
                    // Tests the bit with value 2 in selectionFlags. The mimeType variable is
                    // reused here only to hold the translated marker.
                    if ((track.selectionFlags & 2) != 0) {
                        mimeType = Localizer.translate("forcés");
                        arrayList.add(mimeType);
                    }
                    String joinedParts = ListOps.joinToString(arrayList, " · ", null, null, null, 62);
                    return joinedParts;
                case 23:
                    OptionItem optionItem = (OptionItem) obj;
                    Intrinsics.checkNotNullParameter(optionItem, "it");
                    Object itemValue = optionItem.value;
                    return itemValue;
                case 24:
                    String selected = (String) obj;
                    Intrinsics.checkNotNullParameter(selected, "it");
                    // Writes to the shared GlobalState.selected field as a side effect and returns
                    // Unit.
                    GlobalState.selected = selected;
                    return Unit.INSTANCE;
                case 25:
                    CompoundItem compound = (CompoundItem) obj;
                    Intrinsics.checkNotNullParameter(compound, "it");
                    return compound.keyStart + compound.keyEnd;
                case 26:
                    KeyedRow row = (KeyedRow) obj;
                    Intrinsics.checkNotNullParameter(row, "it");
                    Object rowKey = row.key;
                    return rowKey;
                case 27:
                    KeyedCell cell = (KeyedCell) obj;
                    Intrinsics.checkNotNullParameter(cell, "it");
                    Object cellKey = cell.key;
                    return cellKey;
                case 28:
                    KeyedGroup group = (KeyedGroup) obj;
                    Intrinsics.checkNotNullParameter(group, "it");
                    Object groupKey = group.key;
                    return groupKey;
                default:
                    String text = (String) obj;
                    Intrinsics.checkNotNullParameter(text, "it");
                    // Any variant without its own case returns its String argument unchanged.
                    return text;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only lets this branch end without a
            // return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from URLEncoder) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as is, without being
        // wrapped.
        throw (T) thrown;
    }
}
