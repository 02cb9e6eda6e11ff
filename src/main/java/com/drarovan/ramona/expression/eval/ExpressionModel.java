package com.drarovan.ramona.expression.eval;

import java.util.HashMap;
import java.util.Map;

// The names that expressions over an object can use, each bound to a value (a binding of a property).
public class ExpressionModel {
    private final Map<String, Object> names = new HashMap<>();

    public void define(String name, Object value) {
        names.put(name, value);
    }

    public Object lookup(String name) {
        return names.get(name);
    }
}
