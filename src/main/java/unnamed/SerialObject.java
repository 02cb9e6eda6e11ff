package unnamed;

import com.drarovan.base.serial.TypeReference;

// An object of the serial object model; the property tree of a document is made of these.
public class SerialObject extends PropertyNode {
    public SerialObject(TypeReference classInfo) {
        super(classInfo);
    }
}
