/*
 * Event with no values of its own, raised with a PairedActionSource parent.
 */
package unnamed;

import com.drarovan.ramona.core.ArgumentEvent;

public class ParamWrapperB extends ArgumentEvent {

	public ParamWrapperB(final PairedActionSource parent) {
		super(parent);
	}

}
