package unnamed;

import com.drarovan.ramona.core.ParamModel;

// A zone as the sampler zone editor edits it: its sample, the sampler it is in, its play and loop settings and
// the editor's view settings.
public interface SourceContext extends SampleSettings, SampleResource {
    boolean isReadOnly();

    SampleSlot getSampleSlot();

    ParamModel getOwner();

    double getKeytrackValue();

    void setKeytrackValue(double value);

    ParamRef getPlayStart();

    ParamRef getPlayEnd();

    ParamRef getLoopCrossfade();

    Object getAdapter(Class type);

    ZoneViewSettings getViewSettings();
}
