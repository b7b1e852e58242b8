package option;

/**
 * Identity of a row in the results list: two rows are the same item when their models are equal.
 */
public interface OptionModel {
}
