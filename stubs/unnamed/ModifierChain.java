// Stand-in: Compose's modifier chain: an immutable list of elements; the host reads the input ones.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ModifierChain implements Modifier, sj0, UiModifier {
    public final List<Object> elements;

    /** Click and long click of a clickable; it makes its node focusable. */
    public record Click(Function0 onClick, Function0 onLongClick, boolean enabled) { }

    public record Focusable(boolean enabled) { }

    public record FocusRequest(FocusHandle requester) { }

    public record FocusChanged(Function1 handler) { }

    /** A key handler; preview handlers run root to focus before the others run focus to root. */
    public record KeyHandler(Function1 handler, boolean preview) { }

    /** A text field's input: its current text and its change handler. */
    public record TextInput(String text, Function1 onChange) { }

    public ModifierChain(List<Object> elements) {
        this.elements = elements;
    }

    /** Modifier.all: whether every element passes. */
    @Override
    public boolean matches(Mapper predicate) {
        for (Object e : elements) {
            if (!Boolean.TRUE.equals(predicate.invoke(e))) {
                return false;
            }
        }
        return true;
    }

    /** Modifier.foldIn: the elements folded from the outermost. */
    @Override
    public Object apply(BinaryOperation operation, Object initial) {
        Object acc = initial;
        for (Object e : elements) {
            acc = operation.invoke(acc, e);
        }
        return acc;
    }

    @Override
    public ModifierChain andThen(Combiner other) {
        return other instanceof Modifier ? then((Modifier) other) : with(other);
    }

    public static ModifierChain of(Object modifier) {
        return modifier instanceof ModifierChain ? (ModifierChain) modifier : ModifierFactory.INSTANCE;
    }

    /** This chain with one more element. */
    public ModifierChain with(Object element) {
        ArrayList<Object> all = new ArrayList<>(elements);
        all.add(element);
        return new ModifierChain(all);
    }

    @Override
    public ModifierChain then(Modifier other) {
        ModifierChain o = other instanceof ModifierChain ? (ModifierChain) other : of(null).with(other);
        if (o.elements.isEmpty()) {
            return this;
        }
        if (elements.isEmpty()) {
            return o;
        }
        ArrayList<Object> all = new ArrayList<>(elements);
        all.addAll(o.elements);
        return new ModifierChain(all);
    }

    /** A layout or drawing element kept by name only (padding, size, background...). */
    public record Recorded(String name) { }

    public static ModifierChain record(Object modifier, String name) {
        return of(modifier).with(new Recorded(name));
    }

    public static ModifierChain clickable(Object modifier, Function0 onClick, Function0 onLongClick) {
        return of(modifier).with(new Click(onClick, onLongClick, true));
    }

    public static ModifierChain onKey(Object modifier, Function1 handler, boolean preview) {
        return of(modifier).with(new KeyHandler(handler, preview));
    }
}
