// Stand-in: coil's AsyncImage under R8's name: a node that shows its source.
package unnamed;

public final class qj1 {
    public static void a(Object model, String contentDescription, Object modifier, Object contentScale, float alpha,
            Ap composer, int changed, int defaults) {
        ((Composer) composer).leaf("(image " + model + ")", modifier);
    }
}
