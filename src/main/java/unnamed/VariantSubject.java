/*
 * Extends FilterSubject and declares nothing further, so it requires only FilterSubject's methods.
 */
package unnamed;

public interface VariantSubject extends FilterSubject {
}
