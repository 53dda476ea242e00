/*
 * Callback that receives a list result together with a Renderer and a RenderContext.
 */
package unnamed;

import java.util.List;

public interface ResultHandler {
    public void handleResult(Renderer renderer, RenderContext renderContext, List result);
}
