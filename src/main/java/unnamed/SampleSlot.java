package unnamed;

import com.drarovan.flt.document.core.iface.Sample;

// The sample a zone plays: SampleFile.NONE until a file is put in; its listeners hear each change.
public class SampleSlot extends ChangeDispatcher implements ObservableValue {
    private Sample sample = SampleFile.NONE;

    public Sample get() {
        return sample;
    }

    public void set(Sample sample) {
        Sample old = this.sample;
        this.sample = sample != null ? sample : SampleFile.NONE;
        fireValueChanged(this, this.sample, old);
    }

    @Override
    public Object getValue() {
        return sample;
    }

    @Override
    public boolean isObservable() {
        return true;
    }
}
