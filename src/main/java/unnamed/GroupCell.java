package unnamed;

// A group of widgets in one cell: side by side, or laid over each other (a stack).
public class GroupCell extends SettingsWidget {
    public static GroupCell create() {
        return new GroupCell();
    }

    public static GroupCell createStack() {
        GroupCell cell = new GroupCell();
        cell.put("stacked", true);
        return cell;
    }

    public void setSpacing(int spacing) {
        put("spacing", spacing);
    }
}
