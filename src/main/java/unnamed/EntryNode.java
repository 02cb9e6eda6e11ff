package unnamed;

import java.util.Date;

// A licensed entry of a licence record (group and name), with the date it was released.
public class EntryNode {
    private final String group;
    private final String name;
    private final Date date;

    public EntryNode(String group, String name, Date date) {
        this.group = group;
        this.name = name;
        this.date = date;
    }

    public String getGroup() {
        return group;
    }

    public String getName() {
        return name;
    }

    public Date getDate() {
        return date;
    }
}
