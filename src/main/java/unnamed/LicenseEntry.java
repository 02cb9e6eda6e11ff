package unnamed;

import java.util.Date;

// A licensed entry in a licence status: valid if released before the licence expires.
public class LicenseEntry {
    private final Date date;

    public LicenseEntry(String group, String name, Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }
}
