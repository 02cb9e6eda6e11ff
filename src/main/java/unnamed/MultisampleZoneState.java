/*
 * Read access to a zone's surroundings (context node, parent, document, audio engine and clip) and
 * to its numeric parameters, added on top of the item list from ItemProvider.
 */
package unnamed;

import com.drarovan.ramona.core.AudioEngine;
import com.drarovan.ramona.core.Document;
import com.drarovan.ramona.core.Node;

import java.util.List;

public interface MultisampleZoneState extends ItemProvider {
    @Override
    List getItems();

    Node getContext();

    Document getDocument();

    AudioEngine getAudioEngine();

    Node getParent();

    Clip getClip();

    NumericParameter getPanParam();

    NumericParameter getLengthParam();

    NumericParameter getFineTuneParam();

    NumericParameter getReverseParam();

    NumericParameter getGainParam();

    NumericParameter getVolumeParam();
}
