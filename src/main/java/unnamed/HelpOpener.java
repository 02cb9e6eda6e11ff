package unnamed;

// Opens the help page of a device.
public class HelpOpener {
    private final HelpTarget target;

    private HelpOpener(HelpTarget target) {
        this.target = target;
    }

    public static HelpOpener open(HelpTarget target) {
        return new HelpOpener(target);
    }

    public String getPage() {
        return "help/devices/" + String.valueOf(target).toLowerCase().replace(' ', '_') + ".html";
    }

    // Shows the page over the given widget: the program has no help viewer yet, so it names the page.
    public void show(Object owner) {
        System.out.println("help: " + getPage());
    }
}
