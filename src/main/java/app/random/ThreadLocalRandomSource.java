/*
 * Serves the a_2 random API from ThreadLocalRandom. The generator is fetched per call, so each
 * thread uses its own generator.
 */
package app.random;

import J5.k_2;

import M5.a_2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends a_2 {

    public ThreadLocalRandomSource() {
    }

    @Override
    public final Random f() {

        ThreadLocalRandom random = ThreadLocalRandom.current();

        k_2.d(random, "current(...)");

        return random;
    }

    @Override
    public final int e(int till) {
        // The result ranges from 0 inclusive to till exclusive; nextInt throws
        // IllegalArgumentException when till is 0 or less.
        return ThreadLocalRandom.current().nextInt(0, till);
    }
}
