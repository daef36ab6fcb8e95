package androidx.activity;

import pl.com.dratenix.kalambury.MainActivity;

/**
 * The app's delayed action of the given kind on its target.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds other than 8 do nothing; for 8, target must be a MainActivity or the cast throws.
     */
    @Override
    public final void run() {
        // 8 ends MainActivity's window for a second back press.
        if (kind == 8) {
            ((MainActivity) target).backPressedOnce = false;
        }
    }
}
