/*
 * Callbacks for range changes, flagged when user-made, and for touch start and end.
 */
package rangebar;

public interface RangeBarListener {
	void onRangeChanged(LowHighValues lowHighValues, boolean fromUser);

	void onTouchEnd();

	void onTouchStart();
}
