/*
 * Gives a histogram descriptor and a copy of a histogram control.
 */
package unnamed;

public interface CuePropertiesViewBase {
    CueWidgetDescriptorBase getHistogramDescriptor();

    AbstractHistogramControl copyHistogramControl();
}
