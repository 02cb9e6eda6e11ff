/*
 * Event with no values of its own, raised with a PairedActionSource parent.
 */
package unnamed;

import com.drarovan.ramona.core.ArgumentEvent;

public class ParamWrapperA extends ArgumentEvent {

	public ParamWrapperA(final PairedActionSource parent) {
		super(parent);
	}

}
