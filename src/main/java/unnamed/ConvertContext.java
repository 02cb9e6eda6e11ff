package unnamed;

// The conversion a module slot is converted in.
public class ConvertContext {
}
