/*
 * Scroll-style state that hands every delta to the function given at construction and returns
 * whatever amount that function reports as consumed. a() and c() always return true, and b() reads
 * an observable scroll-in-progress flag, which starts false like the two other flags created with
 * it. e() runs a Bx block through Cn1.d with the caller's continuation, and mutatorMutex and
 * dragHandler are created once here for that work.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class DragState implements yK0
{
    public final IZ state;
    public final Cx dragHandler;
    public final Sl0 mutatorMutex;
    public final qs0 scrollInProgressState;
    public final qs0 canScrollForwardState;
    public final qs0 canScrollBackwardState;
    
    public DragState(final VL onDelta) {
        // The constructor casts the VL argument to IZ, and d() casts the field back to VL, so the
        // object passed in must implement both types or a ClassCastException follows.
        this.state = (IZ)onDelta;
        this.dragHandler = new Cx(this);
        this.mutatorMutex = new Sl0();
        final Boolean initial = Boolean.FALSE;
        this.scrollInProgressState = Yj1.f(initial);
        this.canScrollForwardState = Yj1.f(initial);
        this.canScrollBackwardState = Yj1.f(initial);
    }
    
    @Override
    public final boolean a() {
        return true;
    }
    
    @Override
    public final boolean b() {
        return (Boolean)this.scrollInProgressState.getValue();
    }
    
    @Override
    public final boolean c() {
        return true;
    }
    
    @Override
    public final float d(final float delta) {
        final Float boxed = delta;
        // The delta is boxed before the call, and the function's result must be a Number; its
        // float value is the amount reported as consumed.
        return ((Number)((VL)this.state).a(boxed)).floatValue();
    }
    
    @Override
    public final Object e(final Ml0 ml0, final ZL zl, final Or or) {
        final Object result = Cn1.d(new Bx(this, ml0, zl, null), or);
        // The suspension marker is passed through unchanged. Any other completion maps to Unit.INSTANCE.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
