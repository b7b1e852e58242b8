/*
 * Kind of touch step a result reports: start, drag, end or none.
 */
package rangebar;

public enum TouchEventType {
	START,
	DRAG,
	END,
	NONE
}
