/*
 * A ParamModel subclass that adds no fields or methods of its own.
 */
package unnamed;

import com.drarovan.ramona.core.ParamModel;

public class NoteClipFileResultData extends ParamModel {
}
