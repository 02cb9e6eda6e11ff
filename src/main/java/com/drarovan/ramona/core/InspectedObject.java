package com.drarovan.ramona.core;

// The object an inspector shows.
public interface InspectedObject {
}
