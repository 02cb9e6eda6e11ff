package com.drarovan.ramona.core;

import java.util.List;

// A model that owns other models: its children, in order.
public interface ModelOwner {
    List<?> children();
}
