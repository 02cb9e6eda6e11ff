package com.drarovan.ramona.core;

// The context that work on a model runs in: what an executor enters and leaves around a task, and what the
// engine's processors are made in.
public class ExecutionContext {
}
