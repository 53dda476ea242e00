// Stand-in: the unidentified library value an EventSink accepts; no file reads a member of it.
package unnamed;

public interface EventData {
}
