// Stand-in for kotlin.random.AbstractPlatformRandom (i8.a_2): a kotlin Random drawing from the java.util.Random b gives.
package i8;

import java.util.Random;

public abstract class a_2 extends kotlin.random.AbstractPlatformRandom {
    /**
     * The java.util.Random the numbers come from.
     */
    public abstract Random b();

    @Override
    public Random getImpl() {
        return b();
    }
}
