package rangebar;

import J5.k_2;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class Thumb {
	public final Drawable bubbleDrawable;
	public final PorterDuff.Mode blendMode;
	public int offsetX;
	public final int offsetY;
	public final ColorStateList tintList;
	public int value;

	/**
	 * Offsets start at zero, and tint and blend mode stay null; only value and offsetX can change
	 * later.
	 */
	public Thumb(Drawable bubbleDrawable, int value) {
		k_2.e(bubbleDrawable, "bubbleDrawable");
		this.value = value;
		this.bubbleDrawable = bubbleDrawable;
		this.offsetX = 0;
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
		// All six fields count, including the mutable value and offsetX, so changing either alters
		// equality and hash.
		return this.value == thumb.value && k_2.a(this.bubbleDrawable, thumb.bubbleDrawable) && this.offsetX == thumb.offsetX && this.offsetY == thumb.offsetY && k_2.a(this.tintList, thumb.tintList) && this.blendMode == thumb.blendMode;
	}

	public final int hashCode() {
		// A null tintList or blendMode adds 0 to the hash.
		int hashCode = ((((((this.bubbleDrawable.hashCode() + (this.value * 31)) * 31) + this.offsetX) * 31) + this.offsetY) * 31) + (this.tintList == null ? 0 : this.tintList.hashCode());
		PorterDuff.Mode mode = this.blendMode;
		return (hashCode * 31) + (mode != null ? mode.hashCode() : 0);
	}

	public final String toString() {
		int value = this.value;
		Drawable drawable = this.bubbleDrawable;
		int offsetX = this.offsetX;
		int offsetY = this.offsetY;
		ColorStateList colorStateList = this.tintList;
		return "Thumb(value=" + value + ", bubbleDrawable=" + drawable + ", offsetX=" + offsetX + ", offsetY=" + offsetY + ", tintList=" + colorStateList + ", blendMode=" + this.blendMode + ")";
	}
}
