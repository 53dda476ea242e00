// Stand-in: Compose's SpringSpec parameters (damping ratio, stiffness or visibility threshold), kept as given.
package unnamed;

public record SpringParams(float dampingRatio, float stiffness) {
}
