/*
 * Builds an inspector panel for a component target. create runs init, which passes target, flag
 * and context to the inherited three-argument build, and then calls the no-argument build. addBody
 * fills a properties section from the component model's items and labels. When the model has
 * content values, it also adds rows for parameter links, inports and named values, plus Nitro
 * properties and compile options when those values are NitroComponentValues. createParameterEditor
 * picks one editor per inport field by its type and wires each change callback to write back into
 * the field entry, so edits go straight into the model.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentContext;
import com.drarovan.nitro.BoolDeclaration;
import com.drarovan.nitro.Declaration;
import com.drarovan.nitro.EnumDeclaration;
import com.drarovan.nitro.FloatConstantDeclaration;
import com.drarovan.nitro.IntDeclaration;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class ComponentPropertiesWidget extends ComponentPropertiesWidgetBase implements ComponentPropertiesView {

    /**
     * One cache per widget, handed as formatter to every number field and enum selector that the
     * Nitro properties dropdown builds.
     */
    private ValueCache cache = new ValueCache (50l);

    public static ComponentPropertiesWidget create (ComponentTarget target, boolean flag, DocumentContext context) {
        ComponentPropertiesWidget widget = new ComponentPropertiesWidget ();
        // init must run before build because it is what supplies the target, flag and context; the
        // assertion on the node runs only with assertions enabled.
        widget.init (target, flag, context);
        widget.build ();

        assert Diagnostics.checkValid (widget.getNode ());

        return widget;
    }

    protected ComponentPropertiesWidget () {
    }

    protected final void init (ComponentTarget target, boolean flag, DocumentContext context) {
        // Calls the superclass's three-argument build, not the no-argument one create calls next;
        // initLayout in the base class is empty.
        super.build (target, flag, context);
        this.initLayout ();
    }

    @Override
    protected void addBody (BoxPanel layoutBox) {
        // Inherited body content is added before anything built in this method.
        super.addBody (layoutBox);

        var sectionBuilder = PropertiesSectionBuilder.create ();
        sectionBuilder.setStyle (SectionStyle.defaults());
        var componentModel = this.getTarget2 ().getModel ();
        sectionBuilder.setItems (componentModel.getItems ());
        // The section is filled from the model's items and registered with the model's labels
        // through addSection; the builder itself is only added to layoutBox at the end of this
        // method.
        this.addSection (sectionBuilder.build (), componentModel.getLabels ());

        var values = componentModel.getContent ();

        // With null content none of the rows below are added, and only the section builder reaches
        // layoutBox.
        if (values != null) {
            this.addRow (layoutBox, new FloatParamHost[]{ this.buildCreateWidgetSection (values) });
            this.addRow (layoutBox, new FloatParamHost[]{ this.buildInportsSection (values) });
            this.addRow (layoutBox, new FloatParamHost[]{ this.buildValuesSection (values) });

            // Only NitroComponentValues get the two Nitro rows, added after the parameter, inport
            // and value rows.
            if (values instanceof NitroComponentValues nitroValues) {
                this.addRow (layoutBox, new FloatParamHost[]{ this.buildNitroPropertiesSection (nitroValues) });
                this.addRow (layoutBox, new FloatParamHost[]{ this.buildCompileOptionsSection (nitroValues) });
            }
        }

        // The section builder is added to layoutBox last, after every row added above.
        layoutBox.add (sectionBuilder);
    }

    private FloatParamHost buildNitroPropertiesSection (NitroComponentValues values) {
        // Returns a column with a header, a dropdown over the component's property declarations
        // and a purge button; the column's panel is also registered as a child.
        LayoutBox column = LayoutBox.newColumn (3);
        column.add (this.createHeaderLabel ("Nitro Properties"));

        var dropdownWidget = DropdownWidget.create ();

        dropdownWidget.setLabelFunction (o -> {
            // Each option arrives as Object and is cast to Declaration, so the options list must
            // hold only Declaration objects. A declaration of none of the four handled types
            // yields an empty row.
            Declaration declaration = (Declaration) o;
            LayoutBox row = LayoutBox.newBox (3);

            if (declaration instanceof IntDeclaration intDecl) {

                row.add (TruncatingPanel.wrap (LabelWidget.createLabel (declaration.getName ()), true, false));
                NumberFieldModel numberFieldModel = NumberFieldModel.createFor (intDecl.getType ());

                // Bounds are set when either one exists, and a missing bound is filled with the
                // long range as a double. For example, an IntDeclaration with only min 0 gets the
                // range 0 to about 9.22e18. With neither bound, setEnabled(false) is called and no
                // bounds are set.
                if (intDecl.hasMin () || intDecl.hasMax ()) {
                    numberFieldModel.setEnabled (true);
                    numberFieldModel.setMin (intDecl.hasMin () ? (double) intDecl.getMin () : -9.223372036854776E18);
                    numberFieldModel.setMax (intDecl.hasMax () ? (double) intDecl.getMax () : 9.223372036854776E18);
                } else {
                    numberFieldModel.setEnabled (false);
                }

                numberFieldModel.setFormatter (this.cache);
                row.add (numberFieldModel);
            } else if (declaration instanceof BoolDeclaration boolDecl) {

                // Booleans get only a check box carrying the name and current value, without the
                // truncating label the other types use.
                row.add (CheckBoxWidget.create (declaration.getName (), boolDecl.getValue ()));
            } else if (declaration instanceof FloatConstantDeclaration floatDecl) {
                row.add (TruncatingPanel.wrap (LabelWidget.createLabel (declaration.getName ()), true, false));
                NumberFieldModel numberFieldModel = NumberFieldModel.createFor (floatDecl.getType ());
                if (floatDecl.hasMin () || floatDecl.hasMax ()) {
                    numberFieldModel.setEnabled (true);
                    // Missing float bounds fall back to -Double.MAX_VALUE and Double.MAX_VALUE;
                    // Double.MIN_VALUE would be wrong here, since it is the smallest positive
                    // double.
                    numberFieldModel.setMin (floatDecl.hasMin () ? floatDecl.getMin () : -Double.MAX_VALUE);
                    numberFieldModel.setMax (floatDecl.hasMax () ? floatDecl.getMax () : Double.MAX_VALUE);
                } else {
                    numberFieldModel.setEnabled (false);
                }

                numberFieldModel.setFormatter (this.cache);
                row.add (numberFieldModel);
            } else if (declaration instanceof EnumDeclaration enumDecl) {
                row.add (TruncatingPanel.wrap (LabelWidget.createLabel (declaration.getName ()), true, false));
                EnumSelectorWidget enumSelectorWidget = EnumSelectorWidget.create (enumDecl.getValues (), enumDecl.isMultiSelect ());
                enumSelectorWidget.setFormatter (this.cache);
                row.add (enumSelectorWidget);
            }

            return row;
        });

        dropdownWidget.setOptions (values.getProperties ());
        column.add (dropdownWidget);

        // The method reference captures this values instance when the section is built.
        column.add (ActionButton.create ("Purge Properties", values::purgeProperties));

        // Besides being returned as the row content, the column's panel is registered as a child
        // together with a PropertyListModel over the declarations.
        this.addChild (column.getPanel (), new PropertyListModel (values.getProperties ()));

        return column;
    }

    private FloatParamHost buildCompileOptionsSection (NitroComponentValues values) {
        LayoutBox column = LayoutBox.newColumn (3);
        column.add (this.createHeaderLabel ("Nitro Compile Options"));
        // Each check box takes the flag's current value from values at build time; Force Compile
        // calls values.forceCompile.
        column.add (CheckBoxWidget.create ("Debug", values.isDebug ()));
        column.add (CheckBoxWidget.create ("Assert", values.isAssert ()));
        column.add (CheckBoxWidget.create ("Array Bounds Check", values.isArrayBoundsCheck ()));
        column.add (CheckBoxWidget.create ("Println Output", values.isPrintlnOutput ()));
        column.add (CheckBoxWidget.create ("Dump LLVM", values.isDumpLlvm ()));
        column.add (ActionButton.create ("Force Compile", values::forceCompile));
        return column;
    }

    private FloatParamHost buildCreateWidgetSection (ComponentValues values) {
        // Parameter links are placed in a form whose column and row counts are both set to 3. Each
        // link gets its own widget from ParentLinkWidgets, in the order forEachParameter supplies
        // them, and the form sits beside its header in a truncating row container.
        FormLayout valuesForm = FormLayout.create ();
        valuesForm.setColumnCount (3);
        valuesForm.setRowCount (3);
        values.forEachParameter ((Consumer<ParentLink>) param -> valuesForm.add (ParentLinkWidgets.create (param)));
        LayoutBox row = this.createRowContainer ();
        row.add (this.createHeaderLabel ("Create widget"));
        row.add (valuesForm);
        return TruncatingPanel.wrap (row, true, false);
    }

    private FloatParamHost buildInportsSection (ComponentValues values) {
        LayoutBox inportBox = LayoutBox.newColumn (3);
        FieldList fields = values.getFields ();
        // Entry i is paired with values.getField(i) through this counter, so entries and fields
        // must be in the same order, and getField must accept every index from zero to the entry
        // count minus one.
        int index = 0;

        for (FieldEntry entry : (List<FieldEntry>) fields.getEntries ()) {
            ComponentField field = values.getField (index);
            LabelWidget labelWidget = LabelWidget.create (field.getLabel (), TextAlignment.RIGHT);
            // Each inport row holds a right-aligned label and the editor chosen by
            // createParameterEditor.
            LayoutBox box = LayoutBox.newRow (3, new FloatParamHost[]{ TruncatingPanel.wrap (labelWidget, true, false),
                    this.createParameterEditor (field, entry) });
            box.setSpacing (0.5f);
            inportBox.add (box);
            ++index;
        }

        LayoutBox container = this.createRowContainer ();
        container.add (this.createHeaderLabel ("Inports"));
        container.add (inportBox);
        return TruncatingPanel.wrap (container, true, false);
    }

    private FloatParamHost buildValuesSection (ComponentValues valuesModel) {
        LayoutBox valuesBox = LayoutBox.newColumn (3);

        // forEachValue is called with false. Each name becomes a left-aligned label, and only
        // ValueHolder values get a second, MIDDLE-aligned label showing the held value's toString,
        // or the text null when it holds null. Values of other types show just the name.
        valuesModel.forEachValue (false, (BiConsumer<String, Object>) (name, value) -> {
            LabelWidget key = LabelWidget.createLabel (name);
            key.setAlignment (TextAlignment.LEFT);
            LayoutBox box = LayoutBox.newRow (3, new FloatParamHost[]{ key });
            if (value instanceof ValueHolder valueHolder) {
                String valueString = valueHolder.getValue () != null ? valueHolder.getValue ().toString () : "null";
                LabelWidget valueLabel = LabelWidget.createLabel (valueString);
                valueLabel.setAlignment (TextAlignment.MIDDLE);
                box.add (valueLabel);
            }
            valuesBox.add (box);
        });

        return TruncatingPanel.wrap (valuesBox, true, false);
    }

    private FloatParamHost createParameterEditor (ComponentField field, FieldEntry entry) {
        // Editor choice: a nested entry always gets a title cell, whatever the field type. Ranged
        // or integer fields get a number field and boolean fields a check box. Enum fields get a
        // selector, and anything else the dimmed placeholder. A ranged or integer field with a
        // null range, or an enum field with null values, also falls through to the placeholder.
        ComponentValues nested = entry.getNested ();

        if (nested != null) {
            LabelWidget groupLabel = LabelWidget.createTitle (nested.getName ());
            PaddedPanel groupCell = PaddedPanel.wrap (groupLabel, 3, 3, 1, 1);
            groupLabel.setAlignment (TextAlignment.MIDDLE);
            // The group label's spacing comes from the field's gap, not from the nested values.
            groupLabel.setSpacing (field.getGap ());
            groupCell.top (true);
            groupCell.setStyle (this.getStyle ());
            return groupCell;
        }

        if (field instanceof RangedField rangedField) {

            ValueRange valueRange = rangedField.getRange ();
            if (valueRange != null) {
                NumberFieldModel fieldModel = NumberFieldModel.create ();
                // Ranged bounds go through ValueFormat.format with the range's unit and scale,
                // while the initial value and the change callback use the raw entry value.
                fieldModel.setMin (ValueFormat.format (valueRange.getMin (), valueRange.getUnit (), valueRange.getScale ()));
                fieldModel.setMax (ValueFormat.format (valueRange.getMax (), valueRange.getUnit (), valueRange.getScale ()));
                fieldModel.setModel (new ValueRangeModel (valueRange));
                var numberFieldTheme = this.getTheme ().getNumberFieldStyles ().getDefault ();
                fieldModel.setTheme (numberFieldTheme);
                fieldModel.setFormatter (FormatterFactory.create ());
                fieldModel.setValue (entry.getValue ());
                // The new double is written straight into the entry, with no clamping in this
                // callback.
                fieldModel.setOnChange ((Consumer<Double>) value -> entry.setValue (value.doubleValue ()));
                return fieldModel;
            }
        } else if (field instanceof IntegerField integerField) {

            IntegerRange integerRange = integerField.getRange ();
            if (integerRange != null) {
                NumberFieldModel fieldModel = NumberFieldModel.create ();
                fieldModel.setMin (integerRange.getMin ());
                fieldModel.setMax (integerRange.getMax ());
                // Unlike the ranged branch, integer bounds are passed unformatted and the field is
                // marked integral.
                fieldModel.setIntegral (true);
                fieldModel.setModel (new IntegerRangeModel (integerRange));
                var numberFieldTheme = this.getTheme ().getNumberFieldStyles ().getDefault ();
                fieldModel.setTheme (numberFieldTheme);
                fieldModel.setFormatter (FormatterFactory.create ());
                fieldModel.setValue (entry.getValue ());
                // intValue truncates toward zero, so a reported 3.7 is stored as 3 and -2.5 as -2.
                fieldModel.setOnChange ((Consumer<Double>) value -> entry.setValue (value.intValue ()));
                return fieldModel;
            }
        } else {
            if (field instanceof BooleanField) {

                BooleanWidget booleanWidget = BooleanWidget.create ("");
                // Any stored value other than 0.0 shows as checked, so 0.5 is checked. Toggling
                // writes back exactly 1.0 or 0.0.
                booleanWidget.setChecked (entry.getValue () != 0.0);
                booleanWidget.setOnChange ((Consumer<Boolean>) checked -> entry.setValue (checked ? 1.0 : 0.0));
                return booleanWidget;
            }

            if (field instanceof EnumField enumField) {

                EnumValues enumValues = enumField.getEnumValues ();
                if (enumValues != null) {
                    EnumSelectorWidget enumSelectorWidget = EnumSelectorWidget.create ();
                    enumSelectorWidget.setFormatter (FormatterFactory.create ());
                    enumSelectorWidget.setItems (enumValues.getItems ());
                    // The stored double is rounded to find the selected option, so 2.4 selects
                    // index 2 and 2.5 selects 3. When no option has that index, nothing is
                    // selected.
                    int index = (int) Math.round (entry.getValue ());
                    enumValues.getItems ().stream ().filter (option -> option.getIndex () == index).findFirst ().ifPresent (enumSelectorWidget::setSelected);
                    // The reported option is cast to EnumOption and its index is written back, so
                    // the selector must report EnumOption objects.
                    enumSelectorWidget.setOnChange ((Consumer<Object>) option -> entry.setValue (((EnumOption) option).getIndex ()));
                    return enumSelectorWidget;
                }
            }
        }

        // No editor fits this field, show a dimmed placeholder instead
        TextWidget placeholder = TextWidget.create ("none");
        placeholder.setOpacity (0.5f);
        // Uses the same padding values and top setting as the nested-group cell, so both cells are
        // laid out alike.
        PaddedPanel placeholderCell = PaddedPanel.wrap (placeholder, 3, 3, 1, 1);
        placeholderCell.top (true);
        return placeholderCell;
    }
}
