package unnamed;

/**
 * Continuation that delegates resumption to an underlying continuation
 * while supplying its own context.
 */
public final class fU0 implements Or, Ds {
    public final Or b;
    public final ss e;

    public fU0(Or continuation, ss context) {
        this.b = continuation;
        this.e = context;
    }

    /**
     * Returns the wrapped continuation only when it is a Ds; otherwise returns null.
     */
    @Override
    public final Ds e() {
        Or continuation = this.b;
        if (continuation instanceof Ds) {
            return (Ds) continuation;
        }
        return null;
    }

    @Override
    public final void resumeWith(Object obj) {
        // Resumption goes straight to b; the context e plays no part here.
        this.b.f(obj);
    }

    @Override
    public final ss getContext() {
        return this.e;
    }
}
