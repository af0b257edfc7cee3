/*
    Stand-in for the ads SDK's initialisation status: the state of each adapter by class name.
 */
package initialization;

import java.util.Map;

public final class InitStatus {

    private final Map<String, AdapterState> adapterStates;

    public InitStatus(Map<String, AdapterState> adapterStates) {
        this.adapterStates = adapterStates;
    }

    public Map<String, AdapterState> getAdapterStates() {
        return adapterStates;
    }
}
