// Stand-in: Compose's ShaderBrush over an Android shader.
package unnamed;

public record ShaderFill(android.graphics.Shader shader) {
}
