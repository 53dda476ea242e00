// Stand-in: an unidentified R8 merged-lambda class that ConstantsHolder holds one instance of (kind 26); no file calls a member of it.
package unnamed;

public final class SpecLambda {
    public final int kind;

    public SpecLambda(int kind) {
        this.kind = kind;
    }
}
