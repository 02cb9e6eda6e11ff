package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

// A feature a licence record grants: its id, its type (10, 20 or 30: the three feature maps of LicenseStatus)
// and the features it includes.
public class FeatureNode {
    private final UUID id;
    private final int type;
    private final List<FeatureNode> children = new ArrayList<>();

    public FeatureNode(UUID id, int type) {
        this.id = id;
        this.type = type;
    }

    public UUID getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public List getChildren() {
        return children;
    }
}
