package unnamed;

// A field of editable text, with the text it shows when empty.
public class TextField extends SettingsWidget {
    public static TextField create(String text) {
        TextField field = new TextField();
        field.setText(text);
        return field;
    }

    public void setEditable(boolean editable) {
        put("editable", editable);
    }

    public void setPlaceholder(String placeholder) {
        put("placeholder", placeholder);
    }
}
