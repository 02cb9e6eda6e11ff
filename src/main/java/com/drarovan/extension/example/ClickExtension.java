package com.drarovan.extension.example;

import java.util.List;

import com.drarovan.extension.settings.BooleanSetting;
import com.drarovan.extension.settings.DoubleSetting;
import com.drarovan.extension.settings.IntegerSetting;
import com.drarovan.extension.settings.Setting;

/**
 * The example extension the program comes with: a metronome click whose settings the host's settings form shows.
 * It holds its settings and no more (the host's part of an extension).
 */
public class ClickExtension {
    private final DoubleSetting volume = new DoubleSetting("click.volume", 0.5, 0, 1);
    private final IntegerSetting countIn = new IntegerSetting("click.count_in_bars", 1, 0, 4);
    private final BooleanSetting accent = new BooleanSetting("click.accent_first_beat", true);

    public String getName() {
        return "click";
    }

    public List<Setting> getSettings() {
        return List.of(volume, countIn, accent);
    }
}
