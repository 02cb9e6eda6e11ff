/*
 * isValid reads the label's caption anew on each call, so it judges the current text; a null
 * caption is judged as an empty string.
 */
package unnamed;

import java.util.function.Function;

/** Whether the name a label shows may be taken. */
public class NameValidator {
    private final Label label;
    private final Function<String, Boolean> rule;

    public NameValidator(final Label label, final Function<String, Boolean> rule) {
        this.label = label;
        this.rule = rule;
    }

    public boolean isValid() {
        final Object text = label.getCaption();
        return rule.apply(text == null ? "" : text.toString());
    }
}
