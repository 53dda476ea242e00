// Stand-in: another name of the Box measure policy (see BoxPolicies).
package unnamed;

public class Boxes extends BoxPolicies {
}
