package unnamed;

// Pages of which one is shown, as a tab selector picks it.
public class PageStack extends SettingsWidget implements PageContainer {
    private int shown;

    public static PageStack create() {
        return new PageStack();
    }

    @Override
    public void showPage(int index) {
        shown = index;
        update();
    }

    public int getShownPage() {
        return shown;
    }
}
