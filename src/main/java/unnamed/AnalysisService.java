/*
 * Adds no members to Service; it only gives services a narrower type.
 */
package unnamed;

public interface AnalysisService extends Service {

}
