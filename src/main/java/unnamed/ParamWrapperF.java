/*
 * Event with no values of its own, raised with a SignalSource parent.
 */
package unnamed;

import com.drarovan.ramona.core.ArgumentEvent;

public class ParamWrapperF extends ArgumentEvent {

	public ParamWrapperF(final SignalSource parent) {
		super(parent);
	}

}
