/*
 * Event carrying one string from a TextSource, readable as the single value at index 0 through
 * getValue, the only valid index, or directly through getText.
 */
package unnamed;

import com.drarovan.ramona.core.ArgumentEvent;

public class StringValueWrapper extends ArgumentEvent {
	private final String text;

	public StringValueWrapper(final TextSource parent, final String text) {
		super(parent);
		this.text = text;
	}

	@Override
	public int getCount() {
		return 1;
	}

	@Override
	public Object getValue(final int index) {
		assert index >= 0 && index < this.getCount();
		switch(index) {
			case 0: return this.text;
		}
		throw new IllegalStateException();
	}

	public String getText() {
		return this.text;
	}

}
