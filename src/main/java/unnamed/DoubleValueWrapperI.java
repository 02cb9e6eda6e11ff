/*
 * Event carrying one double from a ValueSource; getValue exposes it boxed as the only value, at
 * index 0, and getDoubleValue returns it unboxed.
 */
package unnamed;

import com.drarovan.ramona.core.ArgumentEvent;

public class DoubleValueWrapperI extends ArgumentEvent {
	private final double value;

	public DoubleValueWrapperI(final ValueSource parent, final double value) {
		super(parent);
		this.value = value;
	}

	@Override
	public int getCount() {
		return 1;
	}

	@Override
	public Object getValue(final int index) {
		assert index >= 0 && index < this.getCount();
		switch(index) {
			case 0: return this.value;
		}
		throw new IllegalStateException();
	}

	public double getDoubleValue() {
		return this.value;
	}

}
