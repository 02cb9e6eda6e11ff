package unnamed;

// The model of a device layer that the device layer properties view is made for.
public interface DeviceLayerModel extends ModelSource {
}
