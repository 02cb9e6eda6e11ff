package unnamed;

// A widget holding one content widget, which is replaced as a whole.
public class WidgetRoot extends WidgetBase {
}
