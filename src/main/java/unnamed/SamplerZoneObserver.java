/*
 * Keeps the ZoneHost given at construction in a final field that this package can read; parameter
 * events have no effect.
 */
package unnamed;

import com.drarovan.ramona.core.ObserverBase;
import com.drarovan.ramona.core.ParamEvent;

class SamplerZoneObserver extends ObserverBase {
    final ZoneHost owner;

    SamplerZoneObserver(ZoneHost owner) {
        super();
        this.owner = owner;
    }

    @Override
    protected void handleEvent(ParamEvent event) {
        // Events are ignored.
    }
}
