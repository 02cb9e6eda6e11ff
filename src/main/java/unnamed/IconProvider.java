package unnamed;

// Gives the icon a button shows for one of its values.
public interface IconProvider {
    Displayable getIcon(Object value);
}
