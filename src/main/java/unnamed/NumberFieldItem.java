/*
 * Menu item type that picks a number control from the runtime type of a NumberFieldSource's value:
 * a knob or slider for continuous values, a stepper for step values and an enum control for enum
 * values. When none of these match, it makes a modulated number field if the decimal count is
 * positive. Each branch sets the default appearance, themed paint, label and horizontal alignment,
 * and binds size to the source's bounds only when the layout is not DEFAULT. Anything else yields
 * an empty number field model.
 */
package unnamed;

public class NumberFieldItem extends MenuItemBase {

    @Override
    public int getTypeId()
    {
        return 1713;
    }


    @Override
    public String getName()
    {
        return "Number Field";
    }

    @Override
    public FloatParamHost create(ParentLink parentlink, MenuContext context)
    {
        return create((NumberFieldSource)parentlink, context);
    }

    public FloatParamHost create(NumberFieldSource source, MenuContext context)
    {
        ValueSource value = source.getValue();
        // The decimal count is read up front but only used by the modulated fallback, where it
        // must be above zero.
        int i = source.getDecimals();
        if (value instanceof ContinuousValue)
        {
            // The knob branch returns early, so the editable, step and format settings below apply
            // only to sliders.
            if (source.isKnob())
            {
                KnobBuilder knobBuilder = KnobBuilder.create();
                knobBuilder.setAppearance(Appearance.getDefault());
                knobBuilder.setValueModel((ValueModel)value);
                KnobView knob = knobBuilder.getKnob();
                knob.setPaint(getPaint(source));
                knob.setLabel(source.getLabel());
                knob.setAlignmentX(getAlignX(source));
                knob.setPadding(new Padding(2, 2));
                if (source.getLayout() != Layout.DEFAULT)
                {
                    // Unlike the other branches, the knob binds position as well as size to the
                    // bounds.
                    bindProperty(knob, knob.getSizeProperty(), source, source.getBounds());
                    bindProperty(knob, knob.getPositionProperty(), source, source.getBounds());
                }
                return knobBuilder;
            }
            SliderBuilder sliderBuilder = SliderBuilder.create();
            sliderBuilder.setAppearance(Appearance.getDefault());
            sliderBuilder.setValueModel((ValueModel)value);
            NumberFieldModel model = sliderBuilder.getModel();
            model.setPaint(getPaint(source));
            model.setLabel(source.getLabel());
            model.setAlignmentX(getAlignX(source));
            // Only editable sliders get a step.
            if (source.isEditable())
            {
                model.setEditable(true);
                model.setStep(0.10000000000000001D);
            }
            // The display format is bound only when hasFormat accepts the source's display value;
            // otherwise no format binding is made.
            if (hasFormat(source, source.getDisplayValue()))
            {
                bindProperty(model.getFormatProperty(), source, source.getDisplayValue());
            }
            if (source.getLayout() != Layout.DEFAULT)
            {
                bindProperty(model, model.getSizeProperty(), source, source.getBounds());
            }
            return sliderBuilder;
        }
        if (value instanceof StepValue)
        {
            StepBuilder stepBuilder = StepBuilder.create();
            stepBuilder.setAppearance(Appearance.getDefault());
            stepBuilder.setValueModel((ValueModel)value);
            NumberFieldModel model = stepBuilder.getModel();
            model.setPaint(getPaint(source));
            model.setLabel(source.getLabel());
            model.setAlignmentX(getAlignX(source));
            if (hasFormat(source, source.getDisplayValue()))
            {
                bindProperty(model.getFormatProperty(), source, source.getDisplayValue());
            }
            if (source.getLayout() != Layout.DEFAULT)
            {
                bindProperty(model, model.getSizeProperty(), source, source.getBounds());
            }
            return stepBuilder;
        }
        // The enum branch makes no format binding, even when the source has a display value.
        if (value instanceof EnumValue)
        {
            EnumBuilder enumBuilder = EnumBuilder.create();
            enumBuilder.setAppearance(Appearance.getDefault());
            enumBuilder.setValueModel(value);
            NumberFieldModel model = enumBuilder.getModel();
            model.setPaint(getPaint(source));
            model.setLabel(source.getLabel());
            model.setAlignmentX(getAlignX(source));
            if (source.getLayout() != Layout.DEFAULT)
            {
                bindProperty(model, model.getSizeProperty(), source, source.getBounds());
            }
            return enumBuilder;
        }
        // Reached when the value is none of the three kinds above; a null value or zero decimals
        // goes straight to the empty model, while a value with 2 decimals asks getModulated(2) and
        // only a ModulatedValue result is used.
        if (value != null && i > 0)
        {
            Object obj = value.getModulated(i);
            if (obj instanceof com.drarovan.ramona.core.ModulatedValue)
            {
                com.drarovan.ramona.core.ModulatedValue modulated = (com.drarovan.ramona.core.ModulatedValue)obj;
                NumberFieldModel model = NumberFieldModel.forSource((NumericValue)modulated);
                model.setAppearance(Appearance.getDefault());
                model.setPaint(getPaint(source));
                model.setLabel(source.getLabel());
                model.setAlignmentX(getAlignX(source));
                // The modulated field shows one decimal regardless of the source's decimal count.
                model.setDecimals(1);
                if (hasFormat(source, source.getDisplayValue()))
                {
                    bindProperty(model.getFormatProperty(), source, source.getDisplayValue());
                }
                if (source.getLayout() != Layout.DEFAULT)
                {
                    bindProperty(model, model.getSizeProperty(), source, source.getBounds());
                }
                return model;
            }
        }
        // Fallback for null, unmatched or unmodulated values.
        return NumberFieldModel.empty();
    }

    private Paint getPaint(NumberFieldSource source)
    {
        // Any style other than IN_DISPLAY and WHITE uses the palette's default color.
        switch(source.getStyle())
        {
        default:
            return getTheme().getPalette().getDefaultColor();

        case IN_DISPLAY: 
            return getTheme().getPalette().getInDisplayColor();

        case WHITE: 
            return getTheme().getPalette().getWhiteColor();
        }
    }

    private float getAlignX(NumberFieldSource source)
    {
        // Maps alignment to a horizontal fraction: LEFT gives 0, CENTER gives 0.5, and any other
        // alignment gives 1.
        switch(source.getAlignment())
        {
        default:
            return 1.0F;

        case LEFT: 
            return 0.0F;

        case CENTER: 
            return 0.5F;
        }
    }
}
