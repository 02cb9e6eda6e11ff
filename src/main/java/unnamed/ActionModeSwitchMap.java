/*
 * Maps each ActionMode constant's ordinal to a fixed case number from 1 to 5, so a switch over
 * ActionMode can work from this table; any slot left unset reads as 0.
 */
package unnamed;

class ActionModeSwitchMap {

	static final int[] $SwitchMap$unnamed$faU = new int[ActionMode.values().length];

	static {
		// Each assignment has its own try, so a constant that cannot be resolved when this class
		// loads leaves only its own slot at 0 and the others still get filled.
		try {
			ActionModeSwitchMap.$SwitchMap$unnamed$faU[ActionMode.SET_TO_FALSE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
			;
		}

		try {
			ActionModeSwitchMap.$SwitchMap$unnamed$faU[ActionMode.SET_TO_TRUE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
			;
		}

		try {
			ActionModeSwitchMap.$SwitchMap$unnamed$faU[ActionMode.TOGGLE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
			;
		}

		try {
			ActionModeSwitchMap.$SwitchMap$unnamed$faU[ActionMode.ON_WHILE_PRESSED.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
			;
		}

		try {
			ActionModeSwitchMap.$SwitchMap$unnamed$faU[ActionMode.OFF_WHILE_PRESSED.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
			;
		}

	}
}
