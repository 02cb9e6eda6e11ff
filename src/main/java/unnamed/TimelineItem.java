package unnamed;

import com.drarovan.flt.document.core.iface.DocumentHandle;
import com.drarovan.ramona.core.Display;

// An item of the timeline (a clip) over its document, with the onsets found in its sample.
public class TimelineItem {

    public TimelineItem(final Display display, final DocumentHandle document) {
        this.display = display;
        this.document = document;
    }

    public Display getDisplay() {
        return display;
    }

    public DocumentHandle getDocument() {
        return document;
    }

    public void setOnsets(final double[] times, final double[] strengths) {
        this.onsetTimes = times;
        this.onsetStrengths = strengths;
    }

    public double[] getOnsetTimes() {
        return onsetTimes;
    }

    public double[] getOnsetStrengths() {
        return onsetStrengths;
    }

    private final Display display;
    private final DocumentHandle document;
    private double[] onsetTimes = new double[0];
    private double[] onsetStrengths = new double[0];
}
