// Shim: okio's Sink under its renamed name.
package unnamed;

public interface OutputSink extends okio.Sink {
}
