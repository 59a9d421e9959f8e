package random;

import com.google.android.gms.internal.play_billing.v_2;

import ef.a_2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends a_2 {
    @Override
    public final Random a() {
        // Each thread gets its own generator, so callers never share Random state across threads.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        v_2.g("current()", current);
        return current;
    }
}
