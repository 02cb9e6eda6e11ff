/*
 * Event with no values of its own, raised with a CommandSource parent.
 */
package unnamed;

import com.drarovan.ramona.core.ArgumentEvent;

public class ParamWrapperN extends ArgumentEvent {

	public ParamWrapperN(final CommandSource parent) {
		super(parent);
	}

}
