package unnamed;

import java.util.ArrayList;

// The values a selector offers.
public class ChoiceList extends ArrayList<Object> {
    public ChoiceList(int capacity) {
        super(capacity);
    }
}
