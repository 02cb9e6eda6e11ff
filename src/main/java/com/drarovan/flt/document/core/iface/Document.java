package com.drarovan.flt.document.core.iface;

import unnamed.LaunchMode;
import unnamed.LaunchQuantization;
import unnamed.ReleaseAction;

// The open document as the inspectors see it: its settings, and the launch defaults that a clip's
// DEFAULT launch quantisation, launch mode and release action stand for (the alternate ones are the pinned defaults).
public interface Document {
    DocumentSettings getSettings();

    LaunchQuantization getDefaultLaunchQuantization();

    LaunchQuantization getAlternateLaunchQuantization();

    LaunchMode getDefaultLaunchMode();

    LaunchMode getAlternateLaunchMode();

    ReleaseAction getDefaultReleaseAction();

    ReleaseAction getAlternateReleaseAction();
}
