package unnamed;

/** An object placed on a time line: from its time to its end time (quarter notes). */
public interface IndexedPoint {
    double getTime();

    double getEndTime();

    void setTime(double time);
}
