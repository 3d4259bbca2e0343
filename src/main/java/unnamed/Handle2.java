/*
 * Immutable value that pairs an integer tag with owner, name and descriptor strings and an
 * interface flag. Equality, hashing and the readable form are all built from these five fields.
 */
package unnamed;

public final class Handle2 {

    private final int tag;
    private final String owner;
    private final String name;
    private final String desc;
    private final boolean interfaceFlag;

    @Deprecated
    public Handle2(int tag, String owner, String name, String desc) {
        // The interface flag is derived here and is true only when tag is 9.
        this(tag, owner, name, desc, tag == 9);
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof Handle2))
            return false;
        Handle2 mh = (Handle2) o;
        // All three strings must be non-null, since equals and hashCode call methods on them.
        return tag == mh.tag
                && interfaceFlag == mh.interfaceFlag
                && owner.equals(mh.owner)
                && name.equals(mh.name)
                && desc.equals(mh.desc);
    }

    @Override
    public int hashCode() {
        // Equal handles get equal hashes because both methods combine the same five fields; the
        // flag adds 64.
        return tag + (interfaceFlag ? 64 : 0) + owner.hashCode() * name.hashCode()
                * desc.hashCode();
    }

    @Override
    public String toString() {
        // Example: owner "a/B", name "m", desc "()V", tag 5 and the flag set give "a/B.m()V (5
        // itf)".
        return owner + '.' + name + desc + " (" + tag + (interfaceFlag ? " itf" : "") + ')';
    }

    public String getOwner() {
        return this.owner;
    }

    public String getName() {
        return this.name;
    }

    public int getTag() {
        return this.tag;
    }

    public boolean isInterface() {
        return this.interfaceFlag;
    }

    public Handle2(int tag, String owner, String name, String desc, boolean interfaceFlag) {
        this.tag = tag;
        this.owner = owner;
        this.name = name;
        this.desc = desc;
        this.interfaceFlag = interfaceFlag;
    }
}
