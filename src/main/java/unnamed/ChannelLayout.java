/*
 * Wraps a single ChannelMode and hands it back through getMode.
 */
package unnamed;

import com.drarovan.ramona.core.ExecutionContext;

// The channels a processor works on.
public class ChannelLayout {

    private ChannelLayout(final ChannelMode mode) {
        this.mode = mode;
    }

    /**
     * The execution context is accepted but not kept; the layout holds only the mode.
     */
    public static ChannelLayout create(final ChannelMode mode, final ExecutionContext context) {
        return new ChannelLayout(mode);
    }

    public ChannelMode getMode() {
        return mode;
    }

    private final ChannelMode mode;
}
