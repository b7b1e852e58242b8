package rangebar;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class Thumb {
	public final Drawable drawable;
	public final PorterDuff.Mode blendMode;
	public int centerX;
	public final int offsetY;
	public final ColorStateList tintList;
	public int value;

	/**
	 * Offsets start at zero, and tint and blend mode stay null; only value and centerX can change
	 * later.
	 */
	public Thumb(Drawable bubbleDrawable, int value) {
		Intrinsics.checkNotNullParameter(bubbleDrawable, "bubbleDrawable");
		this.value = value;
		this.drawable = bubbleDrawable;
		this.centerX = 0;
		this.offsetY = 0;
		this.tintList = null;
		this.blendMode = null;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Thumb)) {
			return false;
		}
		Thumb thumb = (Thumb) obj;
		// All six fields count, including the mutable value and centerX, so changing either alters
		// equality and hash.
		return this.value == thumb.value && Intrinsics.areEqual(this.drawable, thumb.drawable) && this.centerX == thumb.centerX && this.offsetY == thumb.offsetY && Intrinsics.areEqual(this.tintList, thumb.tintList) && this.blendMode == thumb.blendMode;
	}

	public final int hashCode() {
		// A null tintList or blendMode adds 0 to the hash.
		int hashCode = ((((((this.drawable.hashCode() + (this.value * 31)) * 31) + this.centerX) * 31) + this.offsetY) * 31) + (this.tintList == null ? 0 : this.tintList.hashCode());
		PorterDuff.Mode mode = this.blendMode;
		return (hashCode * 31) + (mode != null ? mode.hashCode() : 0);
	}

	public final String toString() {
		return "Thumb(value=" + this.value + ", drawable=" + this.drawable + ", centerX=" + this.centerX + ", offsetY=" + this.offsetY + ", tintList=" + this.tintList + ", blendMode=" + this.blendMode + ")";
	}
}
