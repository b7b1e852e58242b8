/*
 * Immutable value pairing a decision id with an angle, compared on both fields.
 */
package app.decision.domain;

import java.util.Objects;

public final class ShareData {

    public final String decisionId;
    public final float angle;

    public ShareData(String decisionId, float angle) {
        this.decisionId = decisionId;
        this.angle = angle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareData)) {
            return false;
        }
        ShareData s = (ShareData) obj;
        if (!Objects.equals(this.decisionId, s.decisionId)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with the floatToIntBits hash below.
        return Float.compare(this.angle, s.angle) == 0;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(this.angle) + (this.decisionId.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "ShareData(decisionId=" + this.decisionId + ", angle=" + this.angle + ")";
    }
}
