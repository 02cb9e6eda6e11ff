/*
 * Descriptor base whose class, properties, widget and param-model accessors throw through
 * noInstanceClass or noInstances, so a subclass must override each one it needs. It reports no
 * document support and an empty location.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ParamModel;

public abstract class DescriptorBase extends EventContext implements DescriptorInterface, InspectorDescriptor {
    /**
     * A raw mutable list that starts empty and is shared by every descriptor.
     */
    public static final List defaultEntries = new ArrayList();

    protected DescriptorBase(String name, int id) {
        super(name, id);
    }

    public Class viewClass() {
        throw noInstanceClass();
    }

    public boolean supportsDocument() {
        return false;
    }

    public String getLocation() {
        return "";
    }

    public PropertySet getProperties() {
        throw noInstances();
    }

    protected WidgetBase createWidget() {
        throw noInstances();
    }

    protected ParamModel createParamModel() {
        throw noInstances();
    }
}
