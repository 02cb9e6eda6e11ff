package unnamed;

import com.drarovan.ramona.core.ParamModel;

// An item of a list node (a tag of a TagsNode).
public class ListItem extends ParamModel implements ItemKey {
    /**
     * Does nothing beyond what ParamModel's constructor does.
     */
    public ListItem() {
    }
}
