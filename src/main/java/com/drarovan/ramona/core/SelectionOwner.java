package com.drarovan.ramona.core;

/** An editor whose selection is a part of its document's selection. */
public interface SelectionOwner {
    Selection getDocumentSelection();
}
