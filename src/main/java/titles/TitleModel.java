package titles;

/**
 * What a row shows as its title.
 */
public abstract class TitleModel {
}
