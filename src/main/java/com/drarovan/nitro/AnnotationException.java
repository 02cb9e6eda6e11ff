/*
 * Reports an annotation key that is not recognised, at the annotation's location.
 */
package com.drarovan.nitro;

class AnnotationException extends EmitException {
    AnnotationException(final Annotation annotation) {
        super(annotation.getLocation(), "Unknown annotation " + annotation.getKey());
    }
}
