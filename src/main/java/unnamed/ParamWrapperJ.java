/*
 * Event with no values of its own, raised with a PairedSignalSource parent.
 */
package unnamed;

import com.drarovan.ramona.core.ArgumentEvent;

public class ParamWrapperJ extends ArgumentEvent {

	public ParamWrapperJ(final PairedSignalSource parent) {
		super(parent);
	}

}
