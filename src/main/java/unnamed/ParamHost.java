/*
 * A ParamVisitor subtype that declares no methods of its own.
 */
package unnamed;

import com.drarovan.ramona.core.ParamVisitor;

public interface ParamHost extends ParamVisitor {
}
