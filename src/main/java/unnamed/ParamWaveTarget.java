package unnamed;

// A document parameter driven by the input simulator: the wave's 0..1 is mapped onto the parameter's range, and
// at the end the parameter gets back the value it had at the beginning.
public class ParamWaveTarget implements WaveTarget {
    private final ParamRef param;
    private double before;

    public ParamWaveTarget(final ParamRef param) {
        this.param = param;
    }

    @Override
    public void begin(final long time) {
        before = param.get();
    }

    @Override
    public double mapValue(final double value) {
        return param.getRange().getMin() + value * (param.getRange().getMax() - param.getRange().getMin());
    }

    @Override
    public void setValue(final double value, final long time, final WaveShape shape) {
        param.set(value);
    }

    @Override
    public void end(final long time) {
        param.set(before);
    }
}
