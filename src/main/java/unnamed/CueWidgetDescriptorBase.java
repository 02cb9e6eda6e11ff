/*
 * Forwards a name and id to WidgetDescriptorBase; DEFAULT_CUE_FLAGS starts as one empty list
 * shared class-wide.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class CueWidgetDescriptorBase extends WidgetDescriptorBase {
    public static final List DEFAULT_CUE_FLAGS = new ArrayList();

    protected CueWidgetDescriptorBase(String name, int id) {
        super(name, id);
    }
}
