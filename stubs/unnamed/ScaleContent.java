// Stand-in: the bodies of ImageScaleConstants' composable singletons, one per ContentScale mode; each shows its mode's name.
package unnamed;

public enum ScaleContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    FIT, FILL, CROP, NONE;

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).leaf(name(), null);
        return kotlin.Unit.INSTANCE;
    }
}
