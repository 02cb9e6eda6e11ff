/*
 * A filtered view of a document's selection. Reads keep only the items the predicate accepts,
 * while changes and listeners go straight to the document selection.
 */
package com.drarovan.ramona.core;

import java.util.List;
import java.util.function.Predicate;

/** What an editor has selected: the objects of its document's selection that its kind of editor selects. */
public class EditorSelection extends Selection {
    private final Selection documentSelection;
    private final Predicate<Object> selectable;

    public EditorSelection(final Object editor, final Predicate<Object> selectable) {
        // The editor must be a SelectionOwner, or this cast throws ClassCastException.
        this.documentSelection = ((SelectionOwner) editor).getDocumentSelection();
        this.selectable = selectable;
    }

    @Override
    public List<Object> getItems() {
        return documentSelection.getItems().stream().filter(selectable).toList();
    }

    @Override
    public boolean contains(final Object item) {
        // The predicate is tested first, so an item the editor doesn't select reads as absent even
        // when the document selection holds it.
        return selectable.test(item) && documentSelection.contains(item);
    }

    @Override
    public void select(final Object item) {
        documentSelection.select(item);
    }

    @Override
    public void add(final Object item) {
        documentSelection.add(item);
    }

    @Override
    public void remove(final Object item) {
        documentSelection.remove(item);
    }

    @Override
    public void addListener(final unnamed.ChangeListener listener) {
        // The listener hears every change to the document selection, including changes to items
        // this editor doesn't select.
        documentSelection.addListener(listener);
    }

    @Override
    public void removeListener(final unnamed.ChangeListener listener) {
        documentSelection.removeListener(listener);
    }

    @Override
    public void clear() {
        // getItems returns a new list, so removing items from the document selection doesn't
        // disturb this loop.
        for (final Object item : getItems()) {
            documentSelection.remove(item);
        }
    }
}
