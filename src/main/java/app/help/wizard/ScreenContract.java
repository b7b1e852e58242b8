/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package app.help.wizard;

public interface ScreenContract {
}
