package unnamed;

// A device as a model of the document.
public interface DeviceModel {
}
