/*
 * Maps one input object to an updated one using two ints fixed at construction: kind picks a
 * branch of the switch in invoke, and value is the payload that branch applies. Most branches cast
 * the input to AppSettings and call AppSettings.copy. Each of those calls puts value, or a string
 * or FontChoice derived from it, into one argument slot, fills every other slot with false, 0 or
 * null, and ends with six integers and a final 7 that vary by branch. Kind 1 instead hands value
 * to PlayerPosition.copy$default, and kind 0 throws an IndexOutOfBoundsException naming value.
 * Nothing here is mutated, and the input type each branch casts to must match kind or the call
 * fails with ClassCastException.
 */
package unnamed;

import com.garvifen.app.data.AppSettings;
import com.garvifen.app.data.FontChoice;

// Builds an updated copy in which the field chosen by kind takes the captured value.
public final class SettingsTransform implements Mapper {

    /**
     * Branch selector read by invoke on every call. Values 0 through 28 pick a specific case, and
     * any other int, negative ones included, falls to the default branch. Because the field is
     * final and set once, one instance always takes the same branch.
     */
    public final int kind;
    /**
     * Payload used by the chosen branch. Most branches pass it on unchanged as an int argument.
     * Kinds 5, 13, 15 and 17 use it as a list position, kind 21 turns it into one of three
     * strings, and kind 0 only puts it into an exception message.
     */
    public final int value;

    /**
     * Parameters arrive as (value, kind), the reverse of the field declaration order. For example,
     * new SettingsTransform(3, 14) selects kind 14 with value 3. Swapping the arguments at a call
     * site gives no error and silently picks a different branch with a different payload.
     */
    public SettingsTransform(int value, int kind) {
        // Both fields are plain assignments with no range check, so an out-of-range kind or value
        // is only noticed when invoke runs the chosen branch.
        this.kind = kind;
        this.value = value;
    }

    /**
     * Entry point of the Mapper contract. The input is typed as Object and cast inside the
     * selected branch, so an object of the wrong type for this instance's kind ends in a
     * ClassCastException instead of a result. A null input gets past the AppSettings and
     * PlayerPosition casts unchanged, but in kind 0 the unboxing call throws NullPointerException.
     */
    @Override
    public final Object invoke(Object input) {
        // Dispatch depends only on kind and never on the input. Repeated calls on one instance
        // therefore differ only in the object passed in; the branch and the value it applies stay
        // the same.
        switch (this.kind) {
            // Kind 0 is the only branch that expects an Integer input, and it never returns
            // normally. It either fails on the cast or unboxing, or reaches the throw below.
            case  0: {
                ((Integer) input).intValue();
                // Reached for every non-null Integer input, whatever its number, because the
                // message uses value, not the input. With value 7 the text ends "element at index
                // 7.", and the trailing '.' is a char joined by string concatenation, not added as
                // a number.
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.value + '.');
            }
            // Kind 1 is the only branch that works on PlayerPosition instead of AppSettings, so
            // instances with this kind must be applied to PlayerPosition objects.
            case  1: {
                PlayerPosition state = (PlayerPosition) input;
                // Passes the state, then value, then a long zero, then the int 23 to
                // PlayerPosition.copy$default, and returns that call's result unchanged as the
                // mapped object.
                return PlayerPosition.copy$default(state, value, 0L, 23);
            }
            // Kind 2 passes value through unchanged as an int into a slot near the end of the
            // argument list.
            case  2: {
                // Every AppSettings branch starts with this cast, so applying the instance to any
                // other non-null type fails here before copy is called.
                AppSettings settings = (AppSettings) input;
                // Argument positions in these comments count from the first argument after
                // settings. Each row holds ten arguments except the last full row, which holds
                // eleven, so 191 arguments come before the six trailing integers and the final 7.
                // Here value is at position 146 (row 15, sixth slot), and the fifth trailing
                // integer is -1048577 while the other five are -1.
                return AppSettings.copy(settings,
                        null, 0, false, false, false, false, false, null, null, false,
                        null, null, null, 0, 0, 0, 0, 0, 0, 0,
                        false, null, null, null, 0, false, false, false, null, 0,
                        null, null, null, 0, false, null, null, false, null, null,
                        null, 0, 0, 0, null, false, false, null, null, false,
                        0, false, null, 0, 0, 0, 0, 0, false, false,
                        0, 0, null, false, 0, 0, 0, false, false, null,
                        0, 0, 0, null, null, null, null, null, null, 0,
                        0, 0, null, 0, null, false, false, null, null, null,
                        false, false, null, null, false, null, null, false, null, false,
                        false, false, false, null, 0, 0, 0, false, 0, 0,
                        null, false, false, null, null, null, 0, null, null, null,
                        null, null, 0, false, null, null, null, false, false, null,
                        null, null, null, null, 0, false, null, null, null, null,
                        0, null, null, null, null, value, 0, false, null, null,
                        0, false, false, null, null, false, false, null, false, null,
                        false, false, 0, null, false, 0, false, false, false, null,
                        null, 0, 0, 0, 0, false, false, 0, 0, 0,
                        false, 0, null, null, null, null, false, null, null, null, null,
                        -1, -1, -1, -1, -1048577, -1, 7);
            }
            // Kind 3 passes value unchanged into an early int slot of the copy call.
            case  3: {
                AppSettings settings = (AppSettings) input;
                // Value sits at position 15 (row 2, fifth slot), right after the slot kind 14
                // uses. The first trailing integer is -16385 and the rest are -1. Each branch
                // differs from the all -1 pattern in exactly one trailing integer, and that
                // integer changes together with the value's slot.
                return AppSettings.copy(settings,
                        null, 0, false, false, false, false, false, null, null, false,
                        null, null, null, 0, value, 0, 0, 0, 0, 0,
                        false, null, null, null, 0, false, false, false, null, 0,
                        null, null, null, 0, false, null, null, false, null, null,
                        null, 0, 0, 0, null, false, false, null, null, false,
                        0, false, null, 0, 0, 0, 0, 0, false, false,
                        0, 0, null, false, 0, 0, 0, false, false, null,
                        0, 0, 0, null, null, null, null, null, null, 0,
                        0, 0, null, 0, null, false, false, null, null, null,
                        false, false, null, null, false, null, null, false, null, false,
                        false, false, false, null, 0, 0, 0, false, 0, 0,
                        null, false, false, null, null, null, 0, null, null, null,
                        null, null, 0, false, null, null, null, false, false, null,
                        null, null, null, null, 0, false, null, null, null, null,
                        0, null, null, null, null, 0, 0, false, null, null,
                        0, false, false, null, null, false, false, null, false, null,
                        false, false, 0, null, false, 0, false, false, false, null,
                        null, 0, 0, 0, 0, false, false, 0, 0, 0,
                        false, 0, null, null, null, null, false, null, null, null, null,
                        -16385, -1, -1, -1, -1, -1, 7);
            }
            // Kind 4 passes value unchanged into an int slot in the middle of the argument list.
            case  4: {
                AppSettings settings = (AppSettings) input;
                // Value is at position 107 (row 11, seventh slot). The fourth trailing integer is
                // -1025; the others are -1.
                return AppSettings.copy(settings,
                        null, 0, false, false, false, false, false, null, null, false,
                        null, null, null, 0, 0, 0, 0, 0, 0, 0,
                        false, null, null, null, 0, false, false, false, null, 0,
                        null, null, null, 0, false, null, null, false, null, null,
                        null, 0, 0, 0, null, false, false, null, null, false,
                        0, false, null, 0, 0, 0, 0, 0, false, false,
                        0, 0, null, false, 0, 0, 0, false, false, null,
                        0, 0, 0, null, null, null, null, null, null, 0,
                        0, 0, null, 0, null, false, false, null, null, null,
                        false, false, null, null, false, null, null, false, null, false,
                        false, false, false, null, 0, 0, value, false, 0, 0,
                        null, false, false, null, null, null, 0, null, null, null,
                        null, null, 0, false, null, null, null, false, false, null,
                        null, null, null, null, 0, false, null, null, null, null,
                        0, null, null, null, null, 0, 0, false, null, null,
                        0, false, false, null, null, false, false, null, false, null,
                        false, false, 0, null, false, 0, false, false, false, null,
                        null, 0, 0, 0, 0, false, false, 0, 0, 0,
                        false, 0, null, null, null, null, false, null, null, null, null,
                        -1, -1, -1, -1025, -1, -1, 7);
            }
            // Kind 5 turns value into an optional string taken from OptionLists.primary before
            // calling copy.
            case  5: {
                AppSettings settings = (AppSettings) input;
                // Value 0 yields null. A value n of 1 or more reads entry n − 1, so value 1 takes
                // the first entry and value 4 the fourth. The entry is cast to NamedPair and its
                // second component to String, so an entry of another type raises
                // ClassCastException. A negative value produces a negative index passed to get.
                String label = value == 0 ? null : (String) ((NamedPair) OptionLists.primary.get(value - 1)).second;
                // The label goes to position 76 (row 8, sixth slot), between the string slots used
                // by kinds 13 (74) and 15 (77). The third trailing integer is -2049.
                return AppSettings.copy(settings,
                        null, 0, false, false, false, false, false, null, null, false,
                        null, null, null, 0, 0, 0, 0, 0, 0, 0,
                        false, null, null, null, 0, false, false, false, null, 0,
                        null, null, null, 0, false, null, null, false, null, null,
                        null, 0, 0, 0, null, false, false, null, null, false,
                        0, false, null, 0, 0, 0, 0, 0, false, false,
                        0, 0, null, false, 0, 0, 0, false, false, null,
                        0, 0, 0, null, null, label, null, null, null, 0,
                        0, 0, null, 0, null, false, false, null, null, null,
                        false, false, null, null, false, null, null, false, null, false,
                        false, false, false, null, 0, 0, 0, false, 0, 0,
                        null, false, false, null, null, null, 0, null, null, null,
                        null, null, 0, false, null, null, null, false, false, null,
                        null, null, null, null, 0, false, null, null, null, null,
                        0, null, null, null, null, 0, 0, false, null, null,
                        0, false, false, null, null, false, false, null, false, null,
                        false, false, 0, null, false, 0, false, false, false, null,
                        null, 0, 0, 0, 0, false, false, 0, 0, 0,
                        false, 0, null, null, null, null, false, null, null, null, null,
                        -1, -1, -2049, -1, -1, -1, 7);
            }
            // Kind 6 passes value unchanged into a slot near the end of the list, next to the one
            // kind 9 uses.
            case  6: {
                AppSettings settings = (AppSettings) input;
                // Value is at position 172 (row 18, second slot). The sixth trailing integer is
                // -16385; the other five are -1.
                return AppSettings.copy(settings,
                        null, 0, false, false, false, false, false, null, null, false,
                        null, null, null, 0, 0, 0, 0, 0, 0, 0,
                        false, null, null, null, 0, false, false, false, null, 0,
                        null, null, null, 0, false, null, null, false, null, null,
                        null, 0, 0, 0, null, false, false, null, null, false,
                        0, false, null, 0, 0, 0, 0, 0, false, false,
                        0, 0, null, false, 0, 0, 0, false, false, null,
                        0, 0, 0, null, null, null, null, null, null, 0,
                        0, 0, null, 0, null, false, false, null, null, null,
                        false, false, null, null, false, null, null, false, null, false,
                        false, false, false, null, 0, 0, 0, false, 0, 0,
                        null, false, false, null, null, null, 0, null, null, null,
                        null, null, 0, false, null, null, null, false, false, null,
                        null, null, null, null, 0, false, null, null, null, null,
                        0, null, null, null, null, 0, 0, false, null, null,
                        0, false, false, null, null, false, false, null, false, null,
                        false, false, 0, null, false, 0, false, false, false, null,
                        null, value, 0, 0, 0, false, false, 0, 0, 0,
                        false, 0, null, null, null, null, false, null, null, null, null,
                        -1, -1, -1, -1, -1, -16385, 7);
            }
            // Kind 7 passes value unchanged as an int.
            case  7: {
                AppSettings settings = (AppSettings) input;
                // Value is at position 44 (row 5, fourth slot). Kinds 16 and 18 use positions 42
                // and 43 on the same row. The second trailing integer is -2049.
                return AppSettings.copy(settings,
                        null, 0, false, false, false, false, false, null, null, false,
                        null, null, null, 0, 0, 0, 0, 0, 0, 0,
                        false, null, null, null, 0, false, false, false, null, 0,
                        null, null, null, 0, false, null, null, false, null, null,
                        null, 0, 0, value, null, false, false, null, null, false,
                        0, false, null, 0, 0, 0, 0, 0, false, false,
                        0, 0, null, false, 0, 0, 0, false, false, null,
                        0, 0, 0, null, null, null, null, null, null, 0,
                        0, 0, null, 0, null, false, false, null, null, null,
                        false, false, null, null, false, null, null, false, null, false,
                        false, false, false, null, 0, 0, 0, false, 0, 0,
                        null, false, false, null, null, null, 0, null, null, null,
                        null, null, 0, false, null, null, null, false, false, null,
                        null, null, null, null, 0, false, null, null, null, null,
                        0, null, null, null, null, 0, 0, false, null, null,
                        0, false, false, null, null, false, false, null, false, null,
                        false, false, 0, null, false, 0, false, false, false, null,
                        null, 0, 0, 0, 0, false, false, 0, 0, 0,
                        false, 0, null, null, null, null, false, null, null, null, null,
                        -1, -2049, -1, -1, -1, -1, 7);
            }
            // Kind 8 passes value unchanged as an int.
            case  8: {
                AppSettings settings = (AppSettings) input;
                // Value starts row 6, at position 51. The second trailing integer is -262145, the
                // same number kind 17 uses in the third trailing place.
                return AppSettings.copy(settings,
                        null, 0, false, false, false, false, false, null, null, false,
                        null, null, null, 0, 0, 0, 0, 0, 0, 0,
                        false, null, null, null, 0, false, false, false, null, 0,
                        null, null, null, 0, false, null, null, false, null, null,
                        null, 0, 0, 0, null, false, false, null, null, false,
                        value, false, null, 0, 0, 0, 0, 0, false, false,
                        0, 0, null, false, 0, 0, 0, false, false, null,
                        0, 0, 0, null, null, null, null, null, null, 0,
                        0, 0, null, 0, null, false, false, null, null, null,
                        false, false, null, null, false, null, null, false, null, false,
                        false, false, false, null, 0, 0, 0, false, 0, 0,
                        null, false, false, null, null, null, 0, null, null, null,
                        null, null, 0, false, null, null, null, false, false, null,
                        null, null, null, null, 0, false, null, null, null, null,
                        0, null, null, null, null, 0, 0, false, null, null,
                        0, false, false, null, null, false, false, null, false, null,
                        false, false, 0, null, false, 0, false, false, false, null,
                        null, 0, 0, 0, 0, false, false, 0, 0, 0,
                        false, 0, null, null, null, null, false, null, null, null, null,
                        -1, -262145, -1, -1, -1, -1, 7);
            }
            // Kind 9 passes value unchanged as an int.
            case  9: {
                AppSettings settings = (AppSettings) input;
                // Value is at position 173 (row 18, third slot), right after kind 6's slot. The
                // sixth trailing integer is -32769.
                return AppSettings.copy(settings,
                        null, 0, false, false, false, false, false, null, null, false,
                        null, null, null, 0, 0, 0, 0, 0, 0, 0,
                        false, null, null, null, 0, false, false, false, null, 0,
                        null, null, null, 0, false, null, null, false, null, null,
                        null, 0, 0, 0, null, false, false, null, null, false,
                        0, false, null, 0, 0, 0, 0, 0, false, false,
                        0, 0, null, false, 0, 0, 0, false, false, null,
                        0, 0, 0, null, null, null, null, null, null, 0,
                        0, 0, null, 0, null, false, false, null, null, null,
                        false, false, null, null, false, null, null, false, null, false,
                        false, false, false, null, 0, 0, 0, false, 0, 0,
                        null, false, false, null, null, null, 0, null, null, null,
                        null, null, 0, false, null, null, null, false, false, null,
                        null, null, null, null, 0, false, null, null, null, null,
                        0, null, null, null, null, 0, 0, false, null, null,
                        0, false, false, null, null, false, false, null, false, null,
                        false, false, 0, null, false, 0, false, false, false, null,
                        null, 0, value, 0, 0, false, false, 0, 0, 0,
                        false, 0, null, null, null, null, false, null, null, null, null,
                        -1, -1, -1, -1, -1, -32769, 7);
            }
            // Kind 10 passes value unchanged as an int.
            case 10: {
                AppSettings settings = (AppSettings) input;
                // Value is at position 67 (row 7, seventh slot). The third trailing integer is -5.
                return AppSettings.copy(settings,
                        null, 0, false, false, false, false, false, null, null, false,
                        null, null, null, 0, 0, 0, 0, 0, 0, 0,
                        false, null, null, null, 0, false, false, false, null, 0,
                        null, null, null, 0, false, null, null, false, null, null,
                        null, 0, 0, 0, null, false, false, null, null, false,
                        0, false, null, 0, 0, 0, 0, 0, false, false,
                        0, 0, null, false, 0, 0, value, false, false, null,
                        0, 0, 0, null, null, null, null, null, null, 0,
                        0, 0, null, 0, null, false, false, null, null, null,
                        false, false, null, null, false, null, null, false, null, false,
                        false, false, false, null, 0, 0, 0, false, 0, 0,
                        null, false, false, null, null, null, 0, null, null, null,
                        null, null, 0, false, null, null, null, false, false, null,
                        null, null, null, null, 0, false, null, null, null, null,
                        0, null, null, null, null, 0, 0, false, null, null,
                        0, false, false, null, null, false, false, null, false, null,
                        false, false, 0, null, false, 0, false, false, false, null,
                        null, 0, 0, 0, 0, false, false, 0, 0, 0,
                        false, 0, null, null, null, null, false, null, null, null, null,
                        -1, -1, -5, -1, -1, -1, 7);
            }
            // Kind 11 passes value unchanged as an int.
            case 11: {
                AppSettings settings = (AppSettings) input;
                // Value is at position 34 (row 4, fourth slot). The second trailing integer is -3,
                // the same number kind 26 uses in the first trailing place.
                return AppSettings.copy(settings,
                        null, 0, false, false, false, false, false, null, null, false,
                        null, null, null, 0, 0, 0, 0, 0, 0, 0,
                        false, null, null, null, 0, false, false, false, null, 0,
                        null, null, null, value, false, null, null, false, null, null,
                        null, 0, 0, 0, null, false, false, null, null, false,
                        0, false, null, 0, 0, 0, 0, 0, false, false,
                        0, 0, null, false, 0, 0, 0, false, false, null,
                        0, 0, 0, null, null, null, null, null, null, 0,
                        0, 0, null, 0, null, false, false, null, null, null,
                        false, false, null, null, false, null, null, false, null, false,
                        false, false, false, null, 0, 0, 0, false, 0, 0,
                        null, false, false, null, null, null, 0, null, null, null,
                        null, null, 0, false, null, null, null, false, false, null,
                        null, null, null, null, 0, false, null, null, null, null,
                        0, null, null, null, null, 0, 0, false, null, null,
                        0, false, false, null, null, false, false, null, false, null,
                        false, false, 0, null, false, 0, false, false, false, null,
                        null, 0, 0, 0, 0, false, false, 0, 0, 0,
                        false, 0, null, null, null, null, false, null, null, null, null,
                        -1, -3, -1, -1, -1, -1, 7);
            }
            // Kind 12 passes value unchanged as an int.
            case 12: {
                AppSettings settings = (AppSettings) input;
                // Value is at position 65 (row 7, fifth slot), two slots before kind 10's. The
                // third trailing integer is -2.
                return AppSettings.copy(settings,
                        null, 0, false, false, false, false, false, null, null, false,
                        null, null, null, 0, 0, 0, 0, 0, 0, 0,
                        false, null, null, null, 0, false, false, false, null, 0,
                        null, null, null, 0, false, null, null, false, null, null,
                        null, 0, 0, 0, null, false, false, null, null, false,
                        0, false, null, 0, 0, 0, 0, 0, false, false,
                        0, 0, null, false, value, 0, 0, false, false, null,
                        0, 0, 0, null, null, null, null, null, null, 0,
                        0, 0, null, 0, null, false, false, null, null, null,
                        false, false, null, null, false, null, null, false, null, false,
                        false, false, false, null, 0, 0, 0, false, 0, 0,
                        null, false, false, null, null, null, 0, null, null, null,
                        null, null, 0, false, null, null, null, false, false, null,
                        null, null, null, null, 0, false, null, null, null, null,
                        0, null, null, null, null, 0, 0, false, null, null,
                        0, false, false, null, null, false, false, null, false, null,
                        false, false, 0, null, false, 0, false, false, false, null,
                        null, 0, 0, 0, 0, false, false, 0, 0, 0,
                        false, 0, null, null, null, null, false, null, null, null, null,
                        -1, -1, -2, -1, -1, -1, 7);
            }
            // Kind 13 looks value up in OptionTable.entries with no offset and no null case,
            // unlike kinds 5 and 15. Value 0 reads the first entry and value 2 the third. The
            // entry's second component is cast to String, and a negative value reaches get as a
            // negative index.
            case 13: {
                AppSettings settings = (AppSettings) input;
                // The looked-up string is at position 74 (row 8, fourth slot). The third trailing
                // integer is -513.
                return AppSettings.copy(settings,
                        null, 0, false, false, false, false, false, null, null, false,
                        null, null, null, 0, 0, 0, 0, 0, 0, 0,
                        false, null, null, null, 0, false, false, false, null, 0,
                        null, null, null, 0, false, null, null, false, null, null,
                        null, 0, 0, 0, null, false, false, null, null, false,
                        0, false, null, 0, 0, 0, 0, 0, false, false,
                        0, 0, null, false, 0, 0, 0, false, false, null,
                        0, 0, 0, (String) ((NamedPair) OptionTable.entries.get(value)).second, null, null, null, null, null, 0,
                        0, 0, null, 0, null, false, false, null, null, null,
                        false, false, null, null, false, null, null, false, null, false,
                        false, false, false, null, 0, 0, 0, false, 0, 0,
                        null, false, false, null, null, null, 0, null, null, null,
                        null, null, 0, false, null, null, null, false, false, null,
                        null, null, null, null, 0, false, null, null, null, null,
                        0, null, null, null, null, 0, 0, false, null, null,
                        0, false, false, null, null, false, false, null, false, null,
                        false, false, 0, null, false, 0, false, false, false, null,
                        null, 0, 0, 0, 0, false, false, 0, 0, 0,
                        false, 0, null, null, null, null, false, null, null, null, null,
                        -1, -1, -513, -1, -1, -1, 7);
            }
            // Kind 14 passes value unchanged as an int.
            case 14: {
                AppSettings settings = (AppSettings) input;
                // Value is at position 14 (row 2, fourth slot), one before kind 3's. The first
                // trailing integer is -8193.
                return AppSettings.copy(settings,
                        null, 0, false, false, false, false, false, null, null, false,
                        null, null, null, value, 0, 0, 0, 0, 0, 0,
                        false, null, null, null, 0, false, false, false, null, 0,
                        null, null, null, 0, false, null, null, false, null, null,
                        null, 0, 0, 0, null, false, false, null, null, false,
                        0, false, null, 0, 0, 0, 0, 0, false, false,
                        0, 0, null, false, 0, 0, 0, false, false, null,
                        0, 0, 0, null, null, null, null, null, null, 0,
                        0, 0, null, 0, null, false, false, null, null, null,
                        false, false, null, null, false, null, null, false, null, false,
                        false, false, false, null, 0, 0, 0, false, 0, 0,
                        null, false, false, null, null, null, 0, null, null, null,
                        null, null, 0, false, null, null, null, false, false, null,
                        null, null, null, null, 0, false, null, null, null, null,
                        0, null, null, null, null, 0, 0, false, null, null,
                        0, false, false, null, null, false, false, null, false, null,
                        false, false, 0, null, false, 0, false, false, false, null,
                        null, 0, 0, 0, 0, false, false, 0, 0, 0,
                        false, 0, null, null, null, null, false, null, null, null, null,
                        -8193, -1, -1, -1, -1, -1, 7);
            }
            // Kind 15 works like kind 5 but reads OptionLists.secondary instead of
            // OptionLists.primary.
            case 15: {
                AppSettings settings = (AppSettings) input;
                // Value 0 yields null; otherwise entry value − 1 is read, so value 2 selects the
                // second entry. The entry is cast to NamedPair and its second component to String.
                String label = value == 0 ? null : (String) ((NamedPair) OptionLists.secondary.get(value - 1)).second;
                // The label goes to position 77 (row 8, seventh slot), one after kind 5's label.
                // The third trailing integer is -4097.
                return AppSettings.copy(settings,
                        null, 0, false, false, false, false, false, null, null, false,
                        null, null, null, 0, 0, 0, 0, 0, 0, 0,
                        false, null, null, null, 0, false, false, false, null, 0,
                        null, null, null, 0, false, null, null, false, null, null,
                        null, 0, 0, 0, null, false, false, null, null, false,
                        0, false, null, 0, 0, 0, 0, 0, false, false,
                        0, 0, null, false, 0, 0, 0, false, false, null,
                        0, 0, 0, null, null, null, label, null, null, 0,
                        0, 0, null, 0, null, false, false, null, null, null,
                        false, false, null, null, false, null, null, false, null, false,
                        false, false, false, null, 0, 0, 0, false, 0, 0,
                        null, false, false, null, null, null, 0, null, null, null,
                        null, null, 0, false, null, null, null, false, false, null,
                        null, null, null, null, 0, false, null, null, null, null,
                        0, null, null, null, null, 0, 0, false, null, null,
                        0, false, false, null, null, false, false, null, false, null,
                        false, false, 0, null, false, 0, false, false, false, null,
                        null, 0, 0, 0, 0, false, false, 0, 0, 0,
                        false, 0, null, null, null, null, false, null, null, null, null,
                        -1, -1, -4097, -1, -1, -1, 7);
            }
            // Kind 16 passes value unchanged as an int.
            case 16: {
                AppSettings settings = (AppSettings) input;
                // Value is at position 42 (row 5, second slot). The second trailing integer is
                // -513.
                return AppSettings.copy(settings,
                        null, 0, false, false, false, false, false, null, null, false,
                        null, null, null, 0, 0, 0, 0, 0, 0, 0,
                        false, null, null, null, 0, false, false, false, null, 0,
                        null, null, null, 0, false, null, null, false, null, null,
                        null, value, 0, 0, null, false, false, null, null, false,
                        0, false, null, 0, 0, 0, 0, 0, false, false,
                        0, 0, null, false, 0, 0, 0, false, false, null,
                        0, 0, 0, null, null, null, null, null, null, 0,
                        0, 0, null, 0, null, false, false, null, null, null,
                        false, false, null, null, false, null, null, false, null, false,
                        false, false, false, null, 0, 0, 0, false, 0, 0,
                        null, false, false, null, null, null, 0, null, null, null,
                        null, null, 0, false, null, null, null, false, false, null,
                        null, null, null, null, 0, false, null, null, null, null,
                        0, null, null, null, null, 0, 0, false, null, null,
                        0, false, false, null, null, false, false, null, false, null,
                        false, false, 0, null, false, 0, false, false, false, null,
                        null, 0, 0, 0, 0, false, false, 0, 0, 0,
                        false, 0, null, null, null, null, false, null, null, null, null,
                        -1, -513, -1, -1, -1, -1, 7);
            }
            // Kind 17 turns value into an optional FontChoice before calling copy.
            case 17: {
                AppSettings settings = (AppSettings) input;
                // Value 0 yields null. Otherwise the list from FontChoice.getEntries() is read at
                // value − 1, so value 1 gives its first element and value 3 its third.
                FontChoice fontFamily = value == 0 ? null : (FontChoice) FontChoice.getEntries().get(value - 1);
                // The FontChoice goes to position 83 (row 9, third slot). The third trailing
                // integer is -262145.
                return AppSettings.copy(settings,
                        null, 0, false, false, false, false, false, null, null, false,
                        null, null, null, 0, 0, 0, 0, 0, 0, 0,
                        false, null, null, null, 0, false, false, false, null, 0,
                        null, null, null, 0, false, null, null, false, null, null,
                        null, 0, 0, 0, null, false, false, null, null, false,
                        0, false, null, 0, 0, 0, 0, 0, false, false,
                        0, 0, null, false, 0, 0, 0, false, false, null,
                        0, 0, 0, null, null, null, null, null, null, 0,
                        0, 0, fontFamily, 0, null, false, false, null, null, null,
                        false, false, null, null, false, null, null, false, null, false,
                        false, false, false, null, 0, 0, 0, false, 0, 0,
                        null, false, false, null, null, null, 0, null, null, null,
                        null, null, 0, false, null, null, null, false, false, null,
                        null, null, null, null, 0, false, null, null, null, null,
                        0, null, null, null, null, 0, 0, false, null, null,
                        0, false, false, null, null, false, false, null, false, null,
                        false, false, 0, null, false, 0, false, false, false, null,
                        null, 0, 0, 0, 0, false, false, 0, 0, 0,
                        false, 0, null, null, null, null, false, null, null, null, null,
                        -1, -1, -262145, -1, -1, -1, 7);
            }
            // Kind 18 passes value unchanged as an int.
            case 18: {
                AppSettings settings = (AppSettings) input;
                // Value is at position 43 (row 5, third slot), between kinds 16 and 7. The second
                // trailing integer is -1025.
                return AppSettings.copy(settings,
                        null, 0, false, false, false, false, false, null, null, false,
                        null, null, null, 0, 0, 0, 0, 0, 0, 0,
                        false, null, null, null, 0, false, false, false, null, 0,
                        null, null, null, 0, false, null, null, false, null, null,
                        null, 0, value, 0, null, false, false, null, null, false,
                        0, false, null, 0, 0, 0, 0, 0, false, false,
                        0, 0, null, false, 0, 0, 0, false, false, null,
                        0, 0, 0, null, null, null, null, null, null, 0,
                        0, 0, null, 0, null, false, false, null, null, null,
                        false, false, null, null, false, null, null, false, null, false,
                        false, false, false, null, 0, 0, 0, false, 0, 0,
                        null, false, false, null, null, null, 0, null, null, null,
                        null, null, 0, false, null, null, null, false, false, null,
                        null, null, null, null, 0, false, null, null, null, null,
                        0, null, null, null, null, 0, 0, false, null, null,
                        0, false, false, null, null, false, false, null, false, null,
                        false, false, 0, null, false, 0, false, false, false, null,
                        null, 0, 0, 0, 0, false, false, 0, 0, 0,
                        false, 0, null, null, null, null, false, null, null, null, null,
                        -1, -1025, -1, -1, -1, -1, 7);
            }
            // Kind 19 passes value unchanged as an int.
            case 19: {
                AppSettings settings = (AppSettings) input;
                // Value starts row 16, at position 151. The fifth trailing integer is -33554433.
                return AppSettings.copy(settings,
                        null, 0, false, false, false, false, false, null, null, false,
                        null, null, null, 0, 0, 0, 0, 0, 0, 0,
                        false, null, null, null, 0, false, false, false, null, 0,
                        null, null, null, 0, false, null, null, false, null, null,
                        null, 0, 0, 0, null, false, false, null, null, false,
                        0, false, null, 0, 0, 0, 0, 0, false, false,
                        0, 0, null, false, 0, 0, 0, false, false, null,
                        0, 0, 0, null, null, null, null, null, null, 0,
                        0, 0, null, 0, null, false, false, null, null, null,
                        false, false, null, null, false, null, null, false, null, false,
                        false, false, false, null, 0, 0, 0, false, 0, 0,
                        null, false, false, null, null, null, 0, null, null, null,
                        null, null, 0, false, null, null, null, false, false, null,
                        null, null, null, null, 0, false, null, null, null, null,
                        0, null, null, null, null, 0, 0, false, null, null,
                        value, false, false, null, null, false, false, null, false, null,
                        false, false, 0, null, false, 0, false, false, false, null,
                        null, 0, 0, 0, 0, false, false, 0, 0, 0,
                        false, 0, null, null, null, null, false, null, null, null, null,
                        -1, -1, -1, -1, -33554433, -1, 7);
            }
            // Kind 20 passes value unchanged as an int.
            case 20: {
                AppSettings settings = (AppSettings) input;
                // Value is at position 72 (row 8, second slot). The third trailing integer is
                // -129.
                return AppSettings.copy(settings,
                        null, 0, false, false, false, false, false, null, null, false,
                        null, null, null, 0, 0, 0, 0, 0, 0, 0,
                        false, null, null, null, 0, false, false, false, null, 0,
                        null, null, null, 0, false, null, null, false, null, null,
                        null, 0, 0, 0, null, false, false, null, null, false,
                        0, false, null, 0, 0, 0, 0, 0, false, false,
                        0, 0, null, false, 0, 0, 0, false, false, null,
                        0, value, 0, null, null, null, null, null, null, 0,
                        0, 0, null, 0, null, false, false, null, null, null,
                        false, false, null, null, false, null, null, false, null, false,
                        false, false, false, null, 0, 0, 0, false, 0, 0,
                        null, false, false, null, null, null, 0, null, null, null,
                        null, null, 0, false, null, null, null, false, false, null,
                        null, null, null, null, 0, false, null, null, null, null,
                        0, null, null, null, null, 0, 0, false, null, null,
                        0, false, false, null, null, false, false, null, false, null,
                        false, false, 0, null, false, 0, false, false, false, null,
                        null, 0, 0, 0, 0, false, false, 0, 0, 0,
                        false, 0, null, null, null, null, false, null, null, null, null,
                        -1, -1, -129, -1, -1, -1, 7);
            }
            // Kind 21 turns value into one of three strings before calling copy.
            case 21: {
                AppSettings settings = (AppSettings) input;
                // Value 1 gives "on" and value 2 gives "off". Every other int, including 0, 3 and
                // negatives, falls through to "auto", so no value leads to null here.
                String hwDecode = value == 1 ? "on" : (value == 2 ? "off" : "auto");
                // The string goes to position 126 (row 13, sixth slot). The fourth trailing
                // integer is -1073741825.
                return AppSettings.copy(settings,
                        null, 0, false, false, false, false, false, null, null, false,
                        null, null, null, 0, 0, 0, 0, 0, 0, 0,
                        false, null, null, null, 0, false, false, false, null, 0,
                        null, null, null, 0, false, null, null, false, null, null,
                        null, 0, 0, 0, null, false, false, null, null, false,
                        0, false, null, 0, 0, 0, 0, 0, false, false,
                        0, 0, null, false, 0, 0, 0, false, false, null,
                        0, 0, 0, null, null, null, null, null, null, 0,
                        0, 0, null, 0, null, false, false, null, null, null,
                        false, false, null, null, false, null, null, false, null, false,
                        false, false, false, null, 0, 0, 0, false, 0, 0,
                        null, false, false, null, null, null, 0, null, null, null,
                        null, null, 0, false, null, hwDecode, null, false, false, null,
                        null, null, null, null, 0, false, null, null, null, null,
                        0, null, null, null, null, 0, 0, false, null, null,
                        0, false, false, null, null, false, false, null, false, null,
                        false, false, 0, null, false, 0, false, false, false, null,
                        null, 0, 0, 0, 0, false, false, 0, 0, 0,
                        false, 0, null, null, null, null, false, null, null, null, null,
                        -1, -1, -1, -1073741825, -1, -1, 7);
            }
            // Kind 22 passes value unchanged as an int.
            case 22: {
                AppSettings settings = (AppSettings) input;
                // Value is at position 163 (row 17, third slot). The sixth trailing integer is
                // -33.
                return AppSettings.copy(settings,
                        null, 0, false, false, false, false, false, null, null, false,
                        null, null, null, 0, 0, 0, 0, 0, 0, 0,
                        false, null, null, null, 0, false, false, false, null, 0,
                        null, null, null, 0, false, null, null, false, null, null,
                        null, 0, 0, 0, null, false, false, null, null, false,
                        0, false, null, 0, 0, 0, 0, 0, false, false,
                        0, 0, null, false, 0, 0, 0, false, false, null,
                        0, 0, 0, null, null, null, null, null, null, 0,
                        0, 0, null, 0, null, false, false, null, null, null,
                        false, false, null, null, false, null, null, false, null, false,
                        false, false, false, null, 0, 0, 0, false, 0, 0,
                        null, false, false, null, null, null, 0, null, null, null,
                        null, null, 0, false, null, null, null, false, false, null,
                        null, null, null, null, 0, false, null, null, null, null,
                        0, null, null, null, null, 0, 0, false, null, null,
                        0, false, false, null, null, false, false, null, false, null,
                        false, false, value, null, false, 0, false, false, false, null,
                        null, 0, 0, 0, 0, false, false, 0, 0, 0,
                        false, 0, null, null, null, null, false, null, null, null, null,
                        -1, -1, -1, -1, -1, -33, 7);
            }
            // Kind 23 passes value unchanged as an int.
            case 23: {
                AppSettings settings = (AppSettings) input;
                // Value starts row 9, at position 81. The third trailing integer is -65537.
                return AppSettings.copy(settings,
                        null, 0, false, false, false, false, false, null, null, false,
                        null, null, null, 0, 0, 0, 0, 0, 0, 0,
                        false, null, null, null, 0, false, false, false, null, 0,
                        null, null, null, 0, false, null, null, false, null, null,
                        null, 0, 0, 0, null, false, false, null, null, false,
                        0, false, null, 0, 0, 0, 0, 0, false, false,
                        0, 0, null, false, 0, 0, 0, false, false, null,
                        0, 0, 0, null, null, null, null, null, null, 0,
                        value, 0, null, 0, null, false, false, null, null, null,
                        false, false, null, null, false, null, null, false, null, false,
                        false, false, false, null, 0, 0, 0, false, 0, 0,
                        null, false, false, null, null, null, 0, null, null, null,
                        null, null, 0, false, null, null, null, false, false, null,
                        null, null, null, null, 0, false, null, null, null, null,
                        0, null, null, null, null, 0, 0, false, null, null,
                        0, false, false, null, null, false, false, null, false, null,
                        false, false, 0, null, false, 0, false, false, false, null,
                        null, 0, 0, 0, 0, false, false, 0, 0, 0,
                        false, 0, null, null, null, null, false, null, null, null, null,
                        -1, -1, -65537, -1, -1, -1, 7);
            }
            // Kind 24 passes value unchanged as an int.
            case 24: {
                AppSettings settings = (AppSettings) input;
                // Value is at position 54 (row 6, fourth slot), two before kind 28's. The second
                // trailing integer is -2097153.
                return AppSettings.copy(settings,
                        null, 0, false, false, false, false, false, null, null, false,
                        null, null, null, 0, 0, 0, 0, 0, 0, 0,
                        false, null, null, null, 0, false, false, false, null, 0,
                        null, null, null, 0, false, null, null, false, null, null,
                        null, 0, 0, 0, null, false, false, null, null, false,
                        0, false, null, value, 0, 0, 0, 0, false, false,
                        0, 0, null, false, 0, 0, 0, false, false, null,
                        0, 0, 0, null, null, null, null, null, null, 0,
                        0, 0, null, 0, null, false, false, null, null, null,
                        false, false, null, null, false, null, null, false, null, false,
                        false, false, false, null, 0, 0, 0, false, 0, 0,
                        null, false, false, null, null, null, 0, null, null, null,
                        null, null, 0, false, null, null, null, false, false, null,
                        null, null, null, null, 0, false, null, null, null, null,
                        0, null, null, null, null, 0, 0, false, null, null,
                        0, false, false, null, null, false, false, null, false, null,
                        false, false, 0, null, false, 0, false, false, false, null,
                        null, 0, 0, 0, 0, false, false, 0, 0, 0,
                        false, 0, null, null, null, null, false, null, null, null, null,
                        -1, -2097153, -1, -1, -1, -1, 7);
            }
            // Kind 25 passes value unchanged as an int.
            case 25: {
                AppSettings settings = (AppSettings) input;
                // Value is at position 123 (row 13, third slot). The fourth trailing integer is
                // -134217729.
                return AppSettings.copy(settings,
                        null, 0, false, false, false, false, false, null, null, false,
                        null, null, null, 0, 0, 0, 0, 0, 0, 0,
                        false, null, null, null, 0, false, false, false, null, 0,
                        null, null, null, 0, false, null, null, false, null, null,
                        null, 0, 0, 0, null, false, false, null, null, false,
                        0, false, null, 0, 0, 0, 0, 0, false, false,
                        0, 0, null, false, 0, 0, 0, false, false, null,
                        0, 0, 0, null, null, null, null, null, null, 0,
                        0, 0, null, 0, null, false, false, null, null, null,
                        false, false, null, null, false, null, null, false, null, false,
                        false, false, false, null, 0, 0, 0, false, 0, 0,
                        null, false, false, null, null, null, 0, null, null, null,
                        null, null, value, false, null, null, null, false, false, null,
                        null, null, null, null, 0, false, null, null, null, null,
                        0, null, null, null, null, 0, 0, false, null, null,
                        0, false, false, null, null, false, false, null, false, null,
                        false, false, 0, null, false, 0, false, false, false, null,
                        null, 0, 0, 0, 0, false, false, 0, 0, 0,
                        false, 0, null, null, null, null, false, null, null, null, null,
                        -1, -1, -1, -134217729, -1, -1, 7);
            }
            // Kind 26 passes value unchanged as an int into the earliest value slot of any branch.
            case 26: {
                AppSettings settings = (AppSettings) input;
                // Value is at position 2 (row 1, second slot), right after the leading null. The
                // first trailing integer is -3.
                return AppSettings.copy(settings,
                        null, value, false, false, false, false, false, null, null, false,
                        null, null, null, 0, 0, 0, 0, 0, 0, 0,
                        false, null, null, null, 0, false, false, false, null, 0,
                        null, null, null, 0, false, null, null, false, null, null,
                        null, 0, 0, 0, null, false, false, null, null, false,
                        0, false, null, 0, 0, 0, 0, 0, false, false,
                        0, 0, null, false, 0, 0, 0, false, false, null,
                        0, 0, 0, null, null, null, null, null, null, 0,
                        0, 0, null, 0, null, false, false, null, null, null,
                        false, false, null, null, false, null, null, false, null, false,
                        false, false, false, null, 0, 0, 0, false, 0, 0,
                        null, false, false, null, null, null, 0, null, null, null,
                        null, null, 0, false, null, null, null, false, false, null,
                        null, null, null, null, 0, false, null, null, null, null,
                        0, null, null, null, null, 0, 0, false, null, null,
                        0, false, false, null, null, false, false, null, false, null,
                        false, false, 0, null, false, 0, false, false, false, null,
                        null, 0, 0, 0, 0, false, false, 0, 0, 0,
                        false, 0, null, null, null, null, false, null, null, null, null,
                        -3, -1, -1, -1, -1, -1, 7);
            }
            // Kind 27 passes value unchanged as an int.
            case 27: {
                AppSettings settings = (AppSettings) input;
                // Value is at position 25 (row 3, fifth slot). The first trailing integer is
                // -16777217.
                return AppSettings.copy(settings,
                        null, 0, false, false, false, false, false, null, null, false,
                        null, null, null, 0, 0, 0, 0, 0, 0, 0,
                        false, null, null, null, value, false, false, false, null, 0,
                        null, null, null, 0, false, null, null, false, null, null,
                        null, 0, 0, 0, null, false, false, null, null, false,
                        0, false, null, 0, 0, 0, 0, 0, false, false,
                        0, 0, null, false, 0, 0, 0, false, false, null,
                        0, 0, 0, null, null, null, null, null, null, 0,
                        0, 0, null, 0, null, false, false, null, null, null,
                        false, false, null, null, false, null, null, false, null, false,
                        false, false, false, null, 0, 0, 0, false, 0, 0,
                        null, false, false, null, null, null, 0, null, null, null,
                        null, null, 0, false, null, null, null, false, false, null,
                        null, null, null, null, 0, false, null, null, null, null,
                        0, null, null, null, null, 0, 0, false, null, null,
                        0, false, false, null, null, false, false, null, false, null,
                        false, false, 0, null, false, 0, false, false, false, null,
                        null, 0, 0, 0, 0, false, false, 0, 0, 0,
                        false, 0, null, null, null, null, false, null, null, null, null,
                        -16777217, -1, -1, -1, -1, -1, 7);
            }
            // Kind 28 passes value unchanged as an int. It is the highest kind with its own case.
            case 28: {
                AppSettings settings = (AppSettings) input;
                // Value is at position 56 (row 6, sixth slot). The second trailing integer is
                // -8388609.
                return AppSettings.copy(settings,
                        null, 0, false, false, false, false, false, null, null, false,
                        null, null, null, 0, 0, 0, 0, 0, 0, 0,
                        false, null, null, null, 0, false, false, false, null, 0,
                        null, null, null, 0, false, null, null, false, null, null,
                        null, 0, 0, 0, null, false, false, null, null, false,
                        0, false, null, 0, 0, value, 0, 0, false, false,
                        0, 0, null, false, 0, 0, 0, false, false, null,
                        0, 0, 0, null, null, null, null, null, null, 0,
                        0, 0, null, 0, null, false, false, null, null, null,
                        false, false, null, null, false, null, null, false, null, false,
                        false, false, false, null, 0, 0, 0, false, 0, 0,
                        null, false, false, null, null, null, 0, null, null, null,
                        null, null, 0, false, null, null, null, false, false, null,
                        null, null, null, null, 0, false, null, null, null, null,
                        0, null, null, null, null, 0, 0, false, null, null,
                        0, false, false, null, null, false, false, null, false, null,
                        false, false, 0, null, false, 0, false, false, false, null,
                        null, 0, 0, 0, 0, false, false, 0, 0, 0,
                        false, 0, null, null, null, null, false, null, null, null, null,
                        -1, -8388609, -1, -1, -1, -1, 7);
            }
            // Catches every kind not listed, so kind 29, kind 1000 and negative kinds all end here
            // and send value to the same slot. Adding a new case above takes that kind away from
            // this branch.
            default: {
                AppSettings settings = (AppSettings) input;
                // Value fills position 180, the last slot of row 18. The sixth trailing integer is
                // -4194305; the others are -1, and the final 7 matches every other branch.
                return AppSettings.copy(settings,
                        null, 0, false, false, false, false, false, null, null, false,
                        null, null, null, 0, 0, 0, 0, 0, 0, 0,
                        false, null, null, null, 0, false, false, false, null, 0,
                        null, null, null, 0, false, null, null, false, null, null,
                        null, 0, 0, 0, null, false, false, null, null, false,
                        0, false, null, 0, 0, 0, 0, 0, false, false,
                        0, 0, null, false, 0, 0, 0, false, false, null,
                        0, 0, 0, null, null, null, null, null, null, 0,
                        0, 0, null, 0, null, false, false, null, null, null,
                        false, false, null, null, false, null, null, false, null, false,
                        false, false, false, null, 0, 0, 0, false, 0, 0,
                        null, false, false, null, null, null, 0, null, null, null,
                        null, null, 0, false, null, null, null, false, false, null,
                        null, null, null, null, 0, false, null, null, null, null,
                        0, null, null, null, null, 0, 0, false, null, null,
                        0, false, false, null, null, false, false, null, false, null,
                        false, false, 0, null, false, 0, false, false, false, null,
                        null, 0, 0, 0, 0, false, false, 0, 0, value,
                        false, 0, null, null, null, null, false, null, null, null, null,
                        -1, -1, -1, -1, -1, -4194305, 7);
            }
        }
    }
}
