package unnamed;

/**
 * What the application gives the views it shows.
 */
public interface ApplicationHost {
    Skin getSkin();
}
