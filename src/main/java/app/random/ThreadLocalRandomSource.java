/*
 * Random source that hands back the calling thread's ThreadLocalRandom instead of a shared Random.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends i8.a_2 {
    @Override
    public final Random b() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
