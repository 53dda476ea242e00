// Stand-in: Google datatransport-cct's LogRequest (the abstract value AutoValue fills in).
package unnamed;

public abstract class LogBase {
}
