/*
 * Records one random result: an id, a title and the time it was made, as an immutable value
 * compared and hashed on all three fields.
 */
package decision;

import kotlin.jvm.internal.Intrinsics;

public final class RandomResultLocalModel {
    public final String id;
    public final String title;
    public final long timeMade;

    /**
     * Takes timeMade first, unlike the field order id, title, timeMade used by equals, hashCode
     * and toString, so positional callers must put the long before the two strings.
     */
    public RandomResultLocalModel(long timeMade, String id, String title) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.timeMade = timeMade;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RandomResultLocalModel)) {
            return false;
        }
        RandomResultLocalModel other = (RandomResultLocalModel) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (this.timeMade != other.timeMade) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // timeMade is folded to an int by XOR-ing its high and low 32 bits, as Long.hashCode does.
        return (((this.id.hashCode() * 31) + this.title.hashCode()) * 31) + (int) (this.timeMade ^ (this.timeMade >>> 32));
    }

    @Override
    public final String toString() {
        return "RandomResultLocalModel(id=" + this.id + ", title=" + this.title + ", timeMade=" + this.timeMade + ")";
    }
}
