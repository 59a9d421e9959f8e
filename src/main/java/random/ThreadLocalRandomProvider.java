/*
 * Supplies Kotlin's Random with the calling thread's ThreadLocalRandom, looked up on each getImpl
 * call so that each thread draws from its own generator.
 */
package random;

import com.google.android.gms.internal.play_billing.v_2;

import kotlin.random.AbstractPlatformRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends AbstractPlatformRandom {
    @Override
    public final Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        v_2.g("current()", current);
        return current;
    }
}
