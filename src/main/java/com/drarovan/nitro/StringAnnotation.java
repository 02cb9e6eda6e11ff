/*
 * An annotation holding a key and a string value. It is printed as the key, a space, and the value
 * in quoted, escaped form.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * @key "text" (@name, @desc).
 */
public final class StringAnnotation extends Annotation {
    public StringAnnotation(final String key, final String value) {
        super(key);
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        writer.write(getKey() + " " + StringValueExpression.quote(value));
    }

    private final String value;
}
