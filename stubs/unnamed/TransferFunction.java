// Stand-in: a transfer function of a Compose Rgb colour space (to or from linear light).
package unnamed;

public interface TransferFunction {
    double apply(double x);
}
