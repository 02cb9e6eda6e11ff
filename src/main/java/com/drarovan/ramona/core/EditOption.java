package com.drarovan.ramona.core;

// An option of an edit of the document (none is used yet: the edits are made with none).
public enum EditOption {
    MERGE_WITH_PREVIOUS
}
