package unnamed;

import java.text.MessageFormat;

// The kind of a localized message: the pattern its arguments are put into.
public class BindingKind {
    private final String pattern;

    public BindingKind(String pattern) {
        this.pattern = pattern;
    }

    public String format(Object[] arguments) {
        return MessageFormat.format(pattern, arguments);
    }
}
