package random;

/**
 * Where the wheel's random source comes from; WheelViewModel's uiState gives Random.Default.
 */
public final class RandomSource {
}
