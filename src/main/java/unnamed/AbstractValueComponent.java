/*
 * Value component base that repaints after the base class handles each value change, and counts as
 * app-active whenever the shared AppServices reports active, else asking the base class.
 */
package unnamed;

import com.drarovan.flt.app.AppServices;

public abstract class AbstractValueComponent extends ValueComponentBase implements ValueComponent {

	protected AbstractValueComponent() {
	}

	protected final void finishLayout() {
		super.initComponent();
		this.initLayout();
	}

	@Override
	protected void onValueChanged(final double value) {
		super.onValueChanged(value);
		this.repaintValue();
	}

	@Override
	protected boolean isAppActive() {
		if (AppServices.getInstance().isActive()) {
			return true;
		}
		return super.isAppActive();
	}
}
