/*
 * Event with no values of its own, raised with a CommandSource parent.
 */
package unnamed;

import com.drarovan.ramona.core.ArgumentEvent;

public class ParamWrapperQ extends ArgumentEvent {

	public ParamWrapperQ(final CommandSource parent) {
		super(parent);
	}

}
