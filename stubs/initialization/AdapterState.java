/*
    Stand-in for the ads SDK's adapter status: a description and the latency of its start in ms.
 */
package initialization;

/**
 * Unlike the SDK's adapter status, this has no initialisation state, only a description and a
 * latency.
 */
public final class AdapterState {

    private final String description;
    private final int latency;

    public AdapterState(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String getDescription() {
        return description;
    }

    public int getLatency() {
        return latency;
    }
}
