/*
 * Event with no values of its own, raised with an ActionSource parent.
 */
package unnamed;

import com.drarovan.ramona.core.ArgumentEvent;

public class ParamWrapperC extends ArgumentEvent {

	public ParamWrapperC(final ActionSource parent) {
		super(parent);
	}

}
