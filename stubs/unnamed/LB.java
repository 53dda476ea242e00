// Stand-in: R8's name of Compose's DrawScope (see DrawScope): e the size, z the draw context.
package unnamed;

public interface LB {
    long e();

    xg0 z();
}
