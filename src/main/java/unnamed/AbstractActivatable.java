/*
 * Attaches settings through the base class and only afterwards calls onAttached.
 */
package unnamed;

public abstract class AbstractActivatable extends ActivatableBase implements
		Activatable {

	protected AbstractActivatable() {
	}
	
	protected final void attachAndInit(final CurveSettings settings) {
		super.attach(settings);
		onAttached();
	}

}
