package unnamed;

import com.drarovan.flt.document.core.iface.DocumentHandle;
import com.drarovan.ramona.core.Display;

// An item of the timeline (a clip): the thread its model is changed on, its document, and the onsets found in it.
public interface TimelineItem {
    Display getDisplay();

    DocumentHandle getDocument();

    // The onsets' times (seconds into the sample) and strengths.
    void setOnsets(double[] times, double[] strengths);
}
