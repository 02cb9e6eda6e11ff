package unnamed;

import com.drarovan.ramona.core.ChoiceParam;

// How a zone plays its sample: keytrack and root key, tuning and gain, direction, the range of the sample played
// and its loop.
public interface SampleSettings {
    BooleanParam getKeytrack();

    ParamRef getRootKey();

    BooleanParam getReverse();

    ParamRef getFineTune();

    ParamRef getGain();

    SampleSlot getSampleFile();

    ParamRef getSampleStart();

    ParamRef getSampleEnd();

    ChoiceParam getLoopMode();

    ParamRef getLoopStart();

    ParamRef getLoopEnd();
}
