package parallel;

import java.util.concurrent.Phaser;

/**
 * One worker of a parallel run: asks the provider for its runnable, runs it, then leaves the
 * phaser so the caller waiting on it can go on once every worker is done. {@code kind} 5 is the
 * only kind in use.
 */
public final class ScanTask implements Runnable {
    public final shadow.bundletool.com.android.apksig.internal.apk.a_2 provider;
    public final int kind;
    public final Phaser phaser;

    public ScanTask(shadow.bundletool.com.android.apksig.internal.apk.a_2 provider, int kind, Phaser phaser) {
        this.provider = provider;
        this.kind = kind;
        this.phaser = phaser;
    }

    @Override
    public void run() {
        if (kind != 5) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        try {
            provider.createRunnable().run();
        } finally {
            // Leaving even on failure keeps the waiting caller from hanging.
            phaser.arriveAndDeregister();
        }
    }
}
