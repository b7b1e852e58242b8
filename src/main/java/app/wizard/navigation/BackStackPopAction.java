package app.wizard.navigation;

/**
 * Name and flag for one back-stack pop; name may be null.
 */
public final class BackStackPopAction {

    public final String name;
    public final int flag;

    public BackStackPopAction(String name, int flag) {
        this.name = name;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof BackStackPopAction)) return false;
        BackStackPopAction other = (BackStackPopAction) obj;
        if (!J5.k_2.a(this.name, other.name)) return false;
        if (this.flag != other.flag) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // A null name counts as 0. For example, (null, 1) hashes to 1 and ("a", 0) hashes to 97*31
        // = 3007.
        return this.flag + ((name == null) ? 0 : name.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackStackPopAction(name=");
        sb.append(this.name);
        sb.append(", flag=");
        return h0.s_2.h(sb, this.flag, ")");
    }
}
