package unnamed;

// What the curve segment writer wrote last.
enum WriterState {
    NONE,
    BEFORE_START_POINT,
    COMPLETE_LINE,
    FINISHED_SEGMENT,
    SEGMENT_THAT_CAN_BE_CONTINUED,
    AFTER_END_POINT
}
