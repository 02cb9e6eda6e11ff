package com.drarovan.ramona.core;

import java.util.List;

import unnamed.ChoiceModel;

// A choice among fixed values that a document object holds (a loop mode, a retrigger mode, a voice count).
public class ChoiceParam extends ChoiceModel implements ValueTarget {
    public ChoiceParam(List<?> values, Object selection) {
        super(values, selection, null);
    }

    @Override
    public void setValue(Object value) {
        setSelection(value);
    }
}
