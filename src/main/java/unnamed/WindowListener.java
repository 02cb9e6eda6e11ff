package unnamed;

// Receives the events of one window on the display thread.
public interface WindowListener {
    void handleEvent(WindowEvent event);
}
