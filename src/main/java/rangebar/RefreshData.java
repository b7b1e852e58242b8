/*
 * Queue entry that holds one range waiting to be applied; equality follows the range alone.
 */
package rangebar;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshData {
	public RangeValues range;

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RefreshData)) {
			return false;
		}
		return Intrinsics.areEqual(this.range, ((RefreshData) obj).range);
	}

	public final int hashCode() {
		// range must be set before hashing, because a null range throws here; 1237 is the hash of
		// the false animate flag.
		return this.range.hashCode() * 31 + 1237;
	}

	public final String toString() {
		return "RefreshData(range=" + this.range + ", animate=false)";
	}
}
