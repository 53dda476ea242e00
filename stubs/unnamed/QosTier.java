// Stand-in: Google datatransport-cct's QosTier.
package unnamed;

public enum QosTier {
    DEFAULT, UNMETERED_ONLY, UNMETERED_OR_DAILY, FAST_IF_RADIO_AWAKE, NEVER
}
