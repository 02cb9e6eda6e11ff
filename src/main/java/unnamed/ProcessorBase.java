package unnamed;

import com.drarovan.ramona.core.ExecutionContext;

// The base of the engine's processors: made in an execution context with a block order (a block is 1 << order
// frames, at most 1 << MAX_ORDER), then set up by onInit with its channel layout and buffers.
public abstract class ProcessorBase {

    public static final int MAX_ORDER = 10;

    protected final void initProcessor() {
        context = new ExecutionContext();
        order = getMaxOrder();
    }

    protected final void initDefaults() {
        onInit();
    }

    protected abstract void onInit();

    protected final void finishConstruction() {
        constructed = true;
    }

    public boolean isConstructed() {
        return constructed;
    }

    public int getOrder() {
        return order;
    }

    public int getMaxOrder() {
        return MAX_ORDER;
    }

    public ExecutionContext getContext() {
        return context;
    }

    public ChannelLayout getChannelLayout() {
        return channelLayout;
    }

    protected void setChannelLayout(final ChannelLayout channelLayout) {
        this.channelLayout = channelLayout;
    }

    public BufferConfig getBufferConfig() {
        return bufferConfig;
    }

    protected void setBufferConfig(final BufferConfig bufferConfig) {
        this.bufferConfig = bufferConfig;
    }

    private ExecutionContext context;
    private int order;
    private boolean constructed;
    private ChannelLayout channelLayout;
    private BufferConfig bufferConfig;
}
