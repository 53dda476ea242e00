// Stand-in: Compose runtime GroupSourceInformation (source information kept for a group).
package unnamed;

public class KN {
}
