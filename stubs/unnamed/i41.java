// Stand-in: R8's name of the tv-material3 Typography (see TypeScale): c headline, e label, f body.
package unnamed;

public interface i41 {
    s01 c();

    s01 e();

    s01 f();
}
