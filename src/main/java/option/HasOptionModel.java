/*
 * Lets a list item expose its OptionModel, the value that decides row identity.
 */
package option;

/**
 * A list item that carries the identity of the option it shows.
 */
public interface HasOptionModel {
    OptionModel getOptionModel();
}
