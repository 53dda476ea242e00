// Stand-in: Kotlin's Ref.LongRef (a captured var Long) with its field as the files name it.
package unnamed;

public final class LongRef {
    public long value;
}
