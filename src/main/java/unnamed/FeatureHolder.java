package unnamed;

import java.util.UUID;

// A feature in a licence status's feature map: one per feature id, whichever records granted it.
public class FeatureHolder {
    private final UUID id;

    public FeatureHolder(UUID id) {
        this.id = id;
    }

    public FeatureHolder(FeatureNode node) {
        this(node.getId());
    }

    public UUID getId() {
        return id;
    }

    // The holder of this feature after it was granted again: the one already held, if any.
    public FeatureHolder merge(FeatureHolder held) {
        return held != null ? held : this;
    }
}
