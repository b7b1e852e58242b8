/*
 * Gives value equality by title. equals and hashCode use only optionTitle and both accept null, so
 * two instances with the same title, or with null titles, are equal and hash alike.
 */
package option;

import java.util.Objects;

/**
 * An option identified by its title, which is unique within a decision.
 */
public final class OptionModelImpl implements OptionModel {
    public final String optionTitle;

    public OptionModelImpl(String optionTitle) {
        this.optionTitle = optionTitle;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OptionModelImpl && Objects.equals(this.optionTitle, ((OptionModelImpl) other).optionTitle);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.optionTitle);
    }

    @Override
    public String toString() {
        return "OptionModelImpl(optionTitle=" + this.optionTitle + ")";
    }
}
