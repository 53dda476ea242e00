// Stand-in: coil3's RealImageLoader under R8's name (internal there): the execute(request, requestType) its lambdas run.
// Coil's pipeline (interceptors, fetchers, decoders, caches) is not rebuilt here; a loader supplies it.
package unnamed;

public interface jC0 {
    Object execute(DU request, int requestType, Or continuation);
}
