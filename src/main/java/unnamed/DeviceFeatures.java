package unnamed;

// What a device editor takes from the clipboard or a drop.
public interface DeviceFeatures {
    boolean canInsert(ClipboardContent content);

    InsertionPoint createInsertionPoint(ClipboardContent content, DropLocation location);
}
