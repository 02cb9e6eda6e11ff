/*
 * Processor with a mono channel layout and a buffer sized by its order, built by create through
 * initialize and then finishConstruction.
 */
package unnamed;

public final class EmptyDocumentItem extends ProcessorBase implements ProcessorComponent {

	public static EmptyDocumentItem create() {
		final EmptyDocumentItem instance = new EmptyDocumentItem();
		instance.initialize();
		instance.finishConstruction();
		assert Asserts.holds(instance.isConstructed());
		return instance;
	}

	protected EmptyDocumentItem() {
	}

	@Override
	protected void onInit() {
		assert Asserts.holds(this.getOrder() == this.getMaxOrder());
		this.setChannelLayout(ChannelLayout.create(ChannelMode.MONO, this.getContext()));
		// The buffer length is two to the power of the order, so order 10 gives 1 << 10 = 1024.
		this.setBufferConfig(BufferConfig.create(false, 1 << this.getOrder(), 1, true, this.getContext()));
	}

	protected final void initialize() {
		super.initProcessor();
		this.initDefaults();
	}
}
