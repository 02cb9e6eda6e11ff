/*
 * Accepts only VariantSubject instances; accepts casts to FilterSubject first, so any other
 * non-null type throws.
 */
package unnamed;

class VariantSubjectFilter implements AcceptanceFilter {
    public boolean isVariantSubject(final FilterSubject subject) {
        return subject instanceof VariantSubject;
    }

    @Override
    public boolean accepts(final Object o) {
        return isVariantSubject((FilterSubject) o);
    }
}
