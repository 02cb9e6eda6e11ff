/*
 * Per-target record of whether begin was sent and the last value delivered.
 */
package unnamed;

class ActiveTarget {
    final WaveTarget target;
    boolean started;

    ActiveTarget(final WaveTarget target) {
        this.target = target;
    }

    double lastValue = -1;
}
