/*
 * Holds a name and a Boolean flag that may be unset (null). hasFlag tells unset apart, while
 * isFlag reads unset as false.
 */
package unnamed;

import android.text.TextUtils;

public class NamedFlagHolder {

    public String name;
    public Boolean flag;

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * A null or empty argument never matches, even when name is also empty.
     */
    public boolean matchesName( String name) {
        if (TextUtils.isEmpty(name)) return false;

        return TextUtils.equals(this.name, name);
    }

    public boolean hasFlag() {
        return flag != null;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isFlag() {
        return flag != null ? flag : false;
    }
}
