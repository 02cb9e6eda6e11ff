package unnamed;

import com.drarovan.ramona.core.ExecutionContext;

// The audio buffers a processor works in: frames per buffer (the engine stand-in keeps only that; the number of
// buffers, interleaving and clearing are given by the callers but read by no one).
public class BufferConfig {

    private BufferConfig(final int frameCount) {
        this.frameCount = frameCount;
    }

    public static BufferConfig create(final boolean interleaved, final int frameCount, final int bufferCount, final boolean cleared,
            final ExecutionContext context) {
        return new BufferConfig(frameCount);
    }

    public int getFrameCount() {
        return frameCount;
    }

    private final int frameCount;
}
