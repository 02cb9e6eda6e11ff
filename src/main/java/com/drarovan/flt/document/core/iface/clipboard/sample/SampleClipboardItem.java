/*
 * Wraps a document sample as clipboard content that declares the audio/wav type and supplies a
 * byte stream read from the sample's file path.
 */
package com.drarovan.flt.document.core.iface.clipboard.sample;

import com.drarovan.flt.document.core.iface.Sample;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.ClipboardContent;

// A sample on the clipboard: its audio file.
public class SampleClipboardItem implements ClipboardContent {
    private final Sample sample;

    public SampleClipboardItem(Sample sample) {
        this.sample = sample;
    }

    public Sample getSample() {
        return sample;
    }

    @Override
    public String getMimeType() {
        return "audio/wav";
    }

    @Override
    public InputStream getInputStream() throws IOException {
        // Each call opens a new stream on the path, which the caller must close; a missing or
        // unreadable file throws here.
        return new FileInputStream(sample.getPath());
    }
}
