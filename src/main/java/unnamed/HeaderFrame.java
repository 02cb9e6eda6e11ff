package unnamed;

/** A header around a widget that leads to a device when it is interactive. */
public class HeaderFrame extends ContentNode {
    private DeviceLink link;
    private boolean interactive;

    protected HeaderFrame() {
    }

    public static HeaderFrame create(DeviceLink link, FloatParamHost content) {
        HeaderFrame frame = new HeaderFrame();
        frame.link = link;
        frame.add(content);
        return frame;
    }

    public DeviceLink getLink() {
        return link;
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public boolean isInteractive() {
        return interactive;
    }
}
