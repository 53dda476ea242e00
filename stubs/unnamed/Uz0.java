// Stand-in: Compose's ProduceStateScope under R8's name (the producer's receiver; see ProduceStateScope).
package unnamed;

public interface Uz0 {
    void setValue(Object value);
}
