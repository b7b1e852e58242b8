/*
 * Which end of the range a touch picked: low, high or neither.
 */
package rangebar;

public enum RangeEnd {
	LOW,
	NONE,
	HIGH
}
