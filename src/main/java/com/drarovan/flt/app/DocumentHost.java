package com.drarovan.flt.app;

import unnamed.ApplicationHost;
import unnamed.ChannelInfo;
import unnamed.Clip;
import unnamed.FloatDocument;
import unnamed.Skin;
import unnamed.Track;

// What the program gives the views it shows of a document: the document, the skin, the scale, and the mixer
// channel of the track selected in the document (or of the selected clip; the first track when none is).
public class DocumentHost implements ApplicationHost {
    private final FloatDocument project;
    private final Skin skin = new Skin();
    private final double scale;

    public DocumentHost(final FloatDocument project, final double scale) {
        this.project = project;
        this.scale = scale;
    }

    @Override
    public Skin getSkin() {
        return skin;
    }

    @Override
    public FloatDocument getProject() {
        return project;
    }

    @Override
    public double getScale() {
        return scale;
    }

    @Override
    public ChannelInfo getChannel() {
        for (final Object item : project.getSelectedItems().getItems()) {
            if (item instanceof Track) {
                return new ChannelInfo((Track) item);
            }
            if (item instanceof Clip) {
                return new ChannelInfo(((Clip) item).getTrack());
            }
        }
        if (project.getTracks().isEmpty()) {
            throw new IllegalStateException("the document has no track");
        }
        return new ChannelInfo(project.getTracks().get(0));
    }
}
