// Stand-in: another name of the Material Typography (see TypeScale); the typography local's value is one of these.
package unnamed;

public class TextStyles extends TypeScale {
}
