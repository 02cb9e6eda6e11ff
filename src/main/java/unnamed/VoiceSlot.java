/*
 * Creates the voice parameters of a device on the owning model and relays changes of some of them
 * to this slot's own listeners. Only voices, mode, solo, soloVoice and retrigger are relayed.
 * Changes to enabled, playing, label and playingCount reach only listeners added to those
 * parameters directly. Several getters alias: getParam and getTotal both return the voice count,
 * getIndex returns the mode and getNumber returns the playing count.
 */
package unnamed;

import com.drarovan.ramona.core.ChoiceParam;
import com.drarovan.ramona.core.IntegerParam;
import com.drarovan.ramona.core.ParamModel;

import java.util.List;

// The voices of a device that plays notes: how many (1: mono), whether one of them is soloed and which, how a
// new note retriggers, and the voices playing now. Its listeners hear a change of any of them.
public class VoiceSlot extends ChangeDispatcher {
    public static final int MAX_VOICES = 16;

    private final IntegerParam voices;
    private final IntegerParam mode;
    private final BooleanParam enabled;
    private final BooleanParam solo;
    private final IntegerParam soloVoice;
    private final ChoiceParam retrigger = new ChoiceParam(List.of("Off", "Legato", "Always"), "Always");
    private final ChoiceParam playingCount = new ChoiceParam(List.of(MonoPriority.values()), MonoPriority.LAST);
    private final IntegerParam playing;
    private final ParamRef label;

    public VoiceSlot(ParamModel owner) {
        // Voice counts run 1..MAX_VOICES (default 8). soloVoice runs 0..MAX_VOICES-1 as a
        // zero-based index, while playing allows 0.
        voices = new IntegerParam(owner, "voices", 1, MAX_VOICES, 8);
        mode = new IntegerParam(owner, "voice_mode", 0, 2, 0);
        enabled = new BooleanParam(owner, "voice_stacking", false);
        solo = new BooleanParam(owner, "solo", false);
        soloVoice = new IntegerParam(owner, "solo_voice", 0, MAX_VOICES - 1, 0);
        playing = new IntegerParam(owner, "playing_voices", 0, MAX_VOICES, 0);
        // label is created as an IntegerParam named "stack_size" (1..16, default 1) but is only
        // exposed as a ParamRef.
        label = new IntegerParam(owner, "stack_size", 1, MAX_VOICES, 1);
        // One relay lambda serves all relayed parameters, so each of their events is passed on
        // unchanged through fire.
        ChangeListener relay = event -> fire(event);
        for (ObservableValue value : new ObservableValue[]{voices, mode, solo, soloVoice, retrigger}) {
            value.addListener(relay);
        }
    }

    public IntegerParam getParam() {
        return voices;
    }

    public int getVoiceCount() {
        return voices.getInt();
    }

    public IntegerParam getIndex() {
        return mode;
    }

    public BooleanParam getEnabled() {
        return enabled;
    }

    public ParamRef getLabel() {
        return label;
    }

    public ChoiceParam getRetrigger() {
        return retrigger;
    }

    public ChoiceParam getPlayingCount() {
        return playingCount;
    }

    public IntegerParam getNumber() {
        return playing;
    }

    public IntegerParam getTotal() {
        return voices;
    }

    public BooleanParam getSoloParam() {
        return solo;
    }

    public IntegerParam getSoloVoiceParam() {
        return soloVoice;
    }

    public boolean isSolo() {
        return solo.getBoolValue();
    }

    public void setSolo(boolean value) {
        solo.setBoolValue(value);
    }

    public int getSoloVoice() {
        return soloVoice.getInt();
    }

    public void setSoloVoice(int voice) {
        soloVoice.set(voice);
    }

    // A listener is told once of each change, however often it was added.
    @Override
    public void addListener(ChangeListener listener) {
        // Removing first makes a second add of the same listener replace the first instead of
        // duplicating it.
        removeListener(listener);
        super.addListener(listener);
    }
}
