package com.drarovan.ramona.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Copies a model object: a new object of the same class with the same field values, in no parent.
 * Listeners are kept outside the objects, so the copy starts without any.
 */
public class ObjectCopier {
    @SuppressWarnings("unchecked")
    public <T> T copy(T source) {
        try {
            Constructor<?> constructor = source.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            Object copy = constructor.newInstance();
            for (Class<?> c = source.getClass(); c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(copy, field.get(source));
                    }
                }
            }
            if (copy instanceof ParamModel) {
                ((ParamModel) copy).setParent(null, null);
            }
            return (T) copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't copy " + source.getClass().getName(), e);
        }
    }

    /** The copy of the given options (the standard one is the only one). */
    public <T> T copy(T source, CloneOptions options) {
        return copy(source);
    }
}
