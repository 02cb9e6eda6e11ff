/*
 * Runs as its own thread, started by the constructor, and owns all waveform parameters and the
 * target list; setters, adds and removes are queued as tasks that run after the current tick. Each
 * tick waits for the next point on a fixed period grid, evaluates the shape at that scheduled
 * time, scales by amplitude, quantizes and clamps to 0..1, and sends each target its mapped value
 * only when it changed. A target gets begin once before its first value and end when removed or at
 * shutdown.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/*
 * This thread feeds periodic waveform values to the registered targets.
 * Parameter changes are posted as tasks and executed on this thread.
 */

class InputSimulator extends Thread {
    InputSimulator(final LfoConfig config) {
        super("User input simulator");
        frequency = config.frequency;
        amplitude = config.amplitude;
        shape = config.shape;
        periodNanos = Math.round(config.periodSeconds * 1e9);
        synced = config.isSynced();
        bitDepth = config.getBitDepth();

        for (final WaveTarget target : config.targets)
            activeTargets.add(new ActiveTarget(target));

        // Started last, after every field is set, so the new thread sees the copied configuration.
        start();
    }

    /**
     * The stop flag is queued rather than set, so the loop sees it only after the current tick;
     * join then waits until started targets have been ended. An interrupt while joining is ignored
     * and the method simply returns.
     */
    void shutdown() {
        post(() -> stopRequested = true);
        try {
            join();
        } catch (final InterruptedException e) {
        }
    }

    void setFrequency(final double value) {
        post(() -> frequency = value);
    }

    void setAmplitude(final double value) {
        post(() -> amplitude = value);
    }

    void setShape(final WaveShape value) {
        post(() -> shape = value);
    }

    void setPeriod(final double periodSeconds) {
        post(() -> periodNanos = Math.round(periodSeconds * 1e9));
    }

    public void setSynced(final boolean value) {
        post(() -> synced = value);
    }

    public void setBitDepth(final int value) {
        post(() -> bitDepth = value);
    }

    void addTarget(final WaveTarget target) {
        post(() -> activeTargets.add(new ActiveTarget(target)));
    }

    void removeTarget(final WaveTarget target) {
        // Unlike the other setters this blocks until the task has run, so on return the target
        // gets no more values and has received end if begin was sent. Matching is by identity, and
        // only the first match is removed.
        runAndWait(() -> {
            final ActiveTarget activeTarget = activeTargets.stream().filter(x -> x.target == target).findFirst().orElse(null);
            assert DebugChecks.isTrue(activeTarget != null);

            if (activeTarget != null) {
                if (activeTarget.started)
                    activeTarget.target.end(System.nanoTime());
                activeTargets.remove(activeTarget);
            }
        });
    }

    /**
     * Each post adds one semaphore permit, which cuts short a tick wait or releases the idle wait;
     * the task itself runs only after that tick or wake.
     */
    private void post(final Runnable action) {
        synchronized (pendingTasks) {
            pendingTasks.add(action);
        }
        wakeSignal.release();
    }

    /**
     * Must not be called on the simulator thread, since only that thread runs the task that counts
     * the latch down.
     */
    private void runAndWait(final Runnable action) {
        final CountDownLatch latch = new CountDownLatch(1);
        post(() -> {
            action.run();
            latch.countDown();
        });

        try {
            latch.await();
        } catch (final InterruptedException e) {
        }
    }

    @Override
    public void run() {
        final long startNanos = System.nanoTime();
        long lastTime = startNanos;

        while (!stopRequested) {
            try {
                // With no targets the thread blocks until any post, and lastTime restarts from now
                // so the next tick comes a full period after that wake.
                if (activeTargets.isEmpty()) {
                    wakeSignal.acquire();
                    lastTime = System.nanoTime();
                } else {
                    long nextTime = lastTime + periodNanos;

                    long delta;
                    // tryAcquire sleeps until nextTime; a post makes it return true early and the
                    // wait repeats, while a timeout falls through to the clock check, which
                    // repeats the wait if the clock is still short.
                    while ((delta = nextTime - System.nanoTime()) > 0 && wakeSignal.tryAcquire(delta, TimeUnit.NANOSECONDS) || System.nanoTime() < nextTime) {
                        // wait until the next tick
                    }

                    // Phase uses the scheduled nextTime, not the wake time, so wake jitter does
                    // not shift the wave; e.g. SINE at 1 Hz, 0.25 s after start, gives (1+1)/2 = 1
                    // before amplitude.
                    double value = shapeValue(shape, (nextTime - startNanos) / 1e9, frequency) * amplitude;
                    value = MathUtils.clamp(quantize(value, bitDepth), 0.0, 1.0);
                    final long syncTime = synced ? nextTime : 0L;

                    for (final ActiveTarget activeTarget : activeTargets) {
                        final WaveTarget target = activeTarget.target;
                        final double targetValue = target.mapValue(value);

                        if (!activeTarget.started) {
                            target.begin(syncTime);
                            activeTarget.started = true;
                        }

                        // lastValue starts at -1, so the first mapped value is sent unless it
                        // equals -1; later repeats are skipped.
                        if (activeTarget.lastValue != targetValue) {
                            target.setValue(targetValue, syncTime, shape);
                            activeTarget.lastValue = targetValue;
                        }
                    }
                    // Advancing from nextTime, not the clock, keeps ticks on a fixed grid even
                    // when one runs late.
                    lastTime = nextTime;
                }
            } catch (final InterruptedException e) {
                return;
            }

            // Posted tasks run here between ticks while holding the lock, so posting threads block
            // until the batch ends.
            synchronized (pendingTasks) {
                for (final Runnable task : pendingTasks) {
                    task.run();
                }
                pendingTasks.clear();
            }
        }

        final long endTime = System.nanoTime();
        for (final ActiveTarget activeTarget : activeTargets) {
            if (activeTarget.started)
                activeTarget.target.end(endTime);
        }
    }

    /**
     * Returns a value from 0 to 1 for every shape listed; t is the position within one period.
     */
    private static double shapeValue(final WaveShape shape, final double time, final double frequency) {
        if (shape == WaveShape.SINE)
            return (Math.sin(time * Math.PI * 2 * frequency) + 1) / 2;

        if (shape == WaveShape.TRIANGLE) {
            final double period = 1 / frequency;
            // Example: 2 Hz gives period 0.5 s; at time 0.375 the remainder is 0.375, t = 1.5, so
            // the result is 1 - 0.5 = 0.5.
            final double t = 2 * (time - Math.floor(time / period) * period) / period;
            assert DebugChecks.isTrue(t >= 0 && t <= 2);
            if (t <= 1)
                return t;
            assert DebugChecks.isTrue(t > 1 && t <= 2);
            return 1 - (t - 1);
        }

        if (shape == WaveShape.SAWTOOTH) {
            final double period = 1 / frequency;
            final double t = (time - Math.floor(time / period) * period) / period;
            assert DebugChecks.isTrue(t >= 0 && t <= 2);
            return t <= 1 ? t : 0;
        }

        if (shape == WaveShape.SQUARE) {
            final double period = 1 / frequency;
            final double t = 2 * (time - Math.floor(time / period) * period) / period;
            assert DebugChecks.isTrue(t >= 0 && t <= 2);
            return t <= 1 ? 1 : 0;
        }

        if (shape == WaveShape.FLATLINE)
            return 0.5;

        if (shape == WaveShape.RANDOM)
            return Math.random();

        assert DebugChecks.fail("Unknown shape");

        return 0;
    }

    /**
     * levels is 2^bits - 1, e.g. 8 bits give 255, so 0.5 becomes round(127.5) = 128, then 128/255
     * ≈ 0.502.
     */
    private static double quantize(final double value, final int bits) {
        assert DebugChecks.isTrue(value >= 0);
        final long levels = (1L << bits) - 1L;
        assert DebugChecks.isTrue(levels > 0);
        return Math.round(value * levels) / (double) levels;
    }

    private final Semaphore wakeSignal = new Semaphore(0);
    private final List<Runnable> pendingTasks = new ArrayList<>();
    private final List<ActiveTarget> activeTargets = new ArrayList<>();

    private boolean stopRequested;
    private double frequency;
    private double amplitude;
    private WaveShape shape;
    private long periodNanos;
    private boolean synced;
    private int bitDepth;
}
