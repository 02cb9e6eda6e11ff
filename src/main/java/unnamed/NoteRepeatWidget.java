/*
 * Builds a detail-editor widget that shows a note-repeat division in a ValueControl wired to a
 * NoteRepeatModel, plus a popup menu of fixed division choices. The control's change, commit,
 * click and edit hooks all write into the model, and its value property is bound to the model's
 * value property. The menu items use formatDivision for their labels and call the model through
 * the stored field.
 */
package unnamed;

public class NoteRepeatWidget extends NoteRepeatWidgetBase implements NoteRepeatWidgetContract {
    private NoteRepeatModel model;

    /**
     * The order matters: initWith builds and configures the control, completeInit follows, and
     * validity is asserted only after both.
     */
    public static NoteRepeatWidget create(NoteRepeatModel model) {
        final NoteRepeatWidget widget = new NoteRepeatWidget();
        widget.initWith(model);
        widget.completeInit();

        assert Check.that(widget.isValid());

        return widget;
    }

    protected NoteRepeatWidget() {

    }

    /**
     * The control is built from the model argument before the field is assigned. The popup actions
     * read the field later, at click time.
     */
    protected final void initWith(NoteRepeatModel model) {
        super.initWidget();
        this.setUpBase();
        ValueControl control = buildDivisionControl(model);
        this.model = model;
        control.setStyle(ControlStyles.getDefault());
        control.setName("Inside Display");
        control.setMode(5);
        control.setAlignment(0.0F);
        control.setStepSize(0.1D);
        control.setMode(4);
        control.setFormatter(new DivisionFormatter(this));
        this.setControl(control);
    }

    // 0 is off, positive values are multiples, negative values are 1/(1 - n) divisions.
    String formatDivision(int divisionType) {
        // Examples: 0 gives "off", 2 gives "3", and -3 gives "1/4".
        if (divisionType == 0)
            return "off";
        else if (divisionType > 0)
            return String.valueOf(divisionType + 1);
        else
            return "1/" + String.valueOf(1 - divisionType);
    }

    @Override
    protected boolean hasPopupMenu() {
        return true;
    }

    @Override
    protected void populatePopupMenu(MenuBuilder layout, double scaling, double padding, MenuContext metrics) {
        // After the base items, adds ten fixed choices: "off" and divisions that formatDivision
        // labels 1/2, 1/4, 1/6, 1/8, 1/12, 1/16, 1/24, 1/32 and 1/48.
        super.populatePopupMenu(layout, scaling, padding, metrics);
        addDivisionButton(layout, 0);
        addDivisionButton(layout, -1);
        addDivisionButton(layout, -3);
        addDivisionButton(layout, -5);
        addDivisionButton(layout, -7);
        addDivisionButton(layout, -11);
        addDivisionButton(layout, -15);
        addDivisionButton(layout, -23);
        addDivisionButton(layout, -31);
        addDivisionButton(layout, -47);
    }

    private void addDivisionButton(MenuBuilder layout, int divisionType) {
        layout.addItem(
                formatDivision(divisionType),
                () -> model.selectValue(divisionType)
        ).setIcon(
            iconForDivision(divisionType)
        );
    }

    /**
     * Denominators 3, 6, 12, 24 and 48 get the "t" icon variant. A denominator outside the ten
     * listed falls out of the switch, and like a value that is neither a fraction nor a multiple,
     * it yields an empty path.
     */
    private String iconForDivision(int divisionType) {
        if (NoteDivision.isFraction(divisionType)) {
            switch (NoteDivision.getDenominator(divisionType)) {
                case 2: return iconPath("2");
                case 3: return iconPath("2t");
                case 4: return iconPath("4");
                case 6: return iconPath("4t");
                case 8: return iconPath("8");
                case 12: return iconPath("8t");
                case 16: return iconPath("16");
                case 24: return iconPath("16t");
                case 32: return iconPath("32");
                case 48: return iconPath("32t");
            }
        }
        else if (NoteDivision.isMultiple(divisionType)) {
            return "tag.svg";
        }
        return "";
    }

    private String iconPath(String value) {
        return "device/note-" + value + ".svg";
    }

    /**
     * The range comes from the model's minimum and maximum, with no wrapping. Live changes go to
     * applyValue, while commits go to selectValue.
     */
    private ValueControl buildDivisionControl(NoteRepeatModel model) {
        ValueControl control = ValueControl.create((ControlTarget) model.getTarget());
        control.setColor(getContext().getTheme().getAccentColor());
        control.setShowsValue(true);
        control.setEditable(true);
        control.setMinimum(model.getMinimum());
        control.setMaximum(model.getMaximum());
        control.setWrapping(false);
        control.setEditable(false);

        if (model.hasDefaultValue()) {
            control.addClickListener(new DivisionToggleListener(this, model));
        }

        control.setChangeHandler(e -> {
            model.applyValue(((ValueChangeEvent)e).getValue());
        });

        control.setCommitHandler(e -> {
            model.selectValue(((ValueCommitEvent)e).getValue());
        });

        control.setEditCallback(new DivisionCallback(this, model));
        bind(
            control.getValueProperty(),
            model.getValueProperty()
        );

        return control;

    }
}
