/*
 * An interface with no methods; implementing it requires nothing of a type.
 */
package unnamed;

public interface FilterSubject {
}
