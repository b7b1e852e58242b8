package mapper;

/**
 * The wheel's option mapper (WeightedOptionLocalModel to RandomOptionUiModel); DecisionHandler does the mapping itself.
 */
public final class RandomOptionMapper {
}
