package unnamed;

/**
 * Base of the types of this family; its static instance is the base detail widget type, which the family's types link
 * to in their first set-up pass.
 */
public class DetailWidgetType extends DetailObjectType {
    public static final DetailWidgetType BASE_TYPE = new DetailWidgetType("detail_widget", 0);

    protected DetailWidgetType(String name, int id) {
        super(name, id);
    }
}
