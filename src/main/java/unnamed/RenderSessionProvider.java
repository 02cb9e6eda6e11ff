package unnamed;

import com.drarovan.ramona.core.Document;

// A document whose engine gives render sessions.
public interface RenderSessionProvider {
    RenderSession getSession();

    // The document as a provider of render sessions (null: it gives none).
    static RenderSessionProvider of(final Document document) {
        return document instanceof RenderSessionProvider ? (RenderSessionProvider) document : null;
    }
}
