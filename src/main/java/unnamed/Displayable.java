package unnamed;

// Something a label or button can show: its title.
public interface Displayable {
    String getTitle();
}
