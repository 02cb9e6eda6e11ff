/*
 * Builds a scrollable panel with one row per setting, each row a label beside a control that edits
 * the setting in place. create runs init and then finishConstruction; init lays the rows out in a
 * vertical box, sets the header from a text key and keeps the name and list. Double and integer
 * settings get a bounded number field, boolean settings a check box, and each such control writes
 * back to its setting through a value listener.
 */
package unnamed;

import com.drarovan.extension.settings.BooleanSetting;
import com.drarovan.extension.settings.DoubleSetting;
import com.drarovan.extension.settings.IntegerSetting;
import com.drarovan.extension.settings.Setting;

import java.util.List;

public class SettingsPanel extends PanelBase implements PanelHost {
	private List settings;
	private String title;

	public static SettingsPanel create(final String name, final List settings) {
		final SettingsPanel instance = new SettingsPanel();
		instance.init(name, settings);
		instance.finishConstruction();
		assert Check.holds(instance.isConstructed());
		return instance;
	}

	@Override
	protected String getTitle() {
		return this.title;
	}

	protected SettingsPanel() {
	}

	protected final void init(final String title, final List settings) {
		super.initPanel();
		this.initContent();
		this.title = title;
		this.settings = settings;

		final Box layout = Box.vertical(3);

		for (final Setting setting : (List<Setting>) settings) {
			layout.add(this.buildSettingRow(setting));
		}

		// The header text is looked up under the name plus .title, so a panel named audio uses the
		// key audio.title, while getTitle still returns the bare name.
		this.setHeader(EventScheduler.getText(title + ".title"));
		this.setScrollable(true);
		this.setContent((FloatParamHost) layout);
	}

	private FloatParamHost buildSettingRow(final Setting setting) {
		final TextLabel label = TextLabel.create(this.localize(setting.getName()));

		ControlModel control = null;
		if(setting instanceof DoubleSetting) {
			final DoubleSetting s = (DoubleSetting) setting;

			final NumberFieldModel field = NumberFieldModel.create();
			field.setValue(s.getValue().doubleValue());
			field.setMinimum(s.getMin().doubleValue());
			field.setMaximum(s.getMax().doubleValue());
			field.setValueListener(e -> s.setValue((Double) ((Event) e).getValue()));
			control = field;
		}
		else if(setting instanceof IntegerSetting) {
			final IntegerSetting s = (IntegerSetting) setting;
			final NumberFieldModel field = NumberFieldModel.create();
			field.setValue(s.getValue().intValue());
			field.setMinimum(s.getMin().intValue());
			field.setMaximum(s.getMax().intValue());
			// The field reports a Double, and intValue truncates toward zero, so an entered 3.7
			// stores 3 and -3.7 stores -3.
			field.setValueListener(e -> s.setValue(((Double) ((Event) e).getValue()).intValue()));
			control = field;
		}
		else if(setting instanceof BooleanSetting) {
			final BooleanSetting s = (BooleanSetting) setting;
			final CheckBoxModel checkBox = CheckBoxModel.create();
			checkBox.setChecked(s.getValue().booleanValue());
			checkBox.setValueListener(e -> s.setValue((Boolean) ((Event) e).getValue()));
			control = checkBox;
		}

		final Box row = Box.horizontal(7);
		row.setProportion(0.5F);
		row.add(label);
		// Settings of any other type get a row holding only the label, with no spacer or control.
		if(control == null) {
			return row;
		}
		control.setHorizontalAlignment(Alignment.END);
		control.setVerticalAlignment(Alignment.CENTER);
		row.addSpacer();
		row.add(control);

		return row;
	}
}
