package random;

/**
 * Where the wheel's random source comes from; WheelViewModel's random gives Random.Default.
 */
public final class RandomSource {
}
