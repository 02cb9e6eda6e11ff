/*
 * Event with no values of its own, raised with a PairedSignalSource parent.
 */
package unnamed;

import com.drarovan.ramona.core.ArgumentEvent;

public class ParamWrapperK extends ArgumentEvent {

	public ParamWrapperK(final PairedSignalSource parent) {
		super(parent);
	}

}
