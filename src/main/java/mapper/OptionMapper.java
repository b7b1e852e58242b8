package mapper;

/**
 * The matrix results' option mapper (WeightedOptionLocalModel to WeightedResultUiModel); DecisionHandler does the mapping itself.
 */
public final class OptionMapper {
}
