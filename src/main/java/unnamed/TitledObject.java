package unnamed;

// An object with a title, shown in an inspector's title row.
public interface TitledObject {
    String getTitle();
}
