/*
 * Immutable pair of a class name and an enabled flag with value semantics: equals, hashCode and
 * toString all use both fields, so two instances with the same name and flag are interchangeable
 * in sets and as map keys.
 */
package app.component;

import kotlin.jvm.internal.Intrinsics;

public final class StatefulComponent {
    public final String className;
    public final boolean enabled;

    public StatefulComponent(String className, boolean enabled) {
        this.className = className;
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatefulComponent)) {
            return false;
        }
        StatefulComponent statefulComponent = (StatefulComponent) obj;
        String otherClassName = statefulComponent.className;
        return Intrinsics.areEqual(this.className, otherClassName) && this.enabled == statefulComponent.enabled;
    }

    public final int hashCode() {
        // Example: name "a" with enabled true gives 97 * 31 + 1231 = 4238; flipping the flag uses
        // 1237 instead, giving 4244.
        return Boolean.hashCode(this.enabled) + (this.className.hashCode() * 31);
    }

    public final String toString() {
        return "StatefulComponent(className=" + this.className + ", enabled=" + this.enabled + ")";
    }

    /** MainActivity's names for the alias and its wanted state. */
    public final String getName() {
        return className;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
