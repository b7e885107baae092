/*
 * Holds one value of any type. setIfAbsent stores a status only while the value is null, so the
 * first status wins.
 */
package ad.display;

public final class ResultHolder {
    public static Boolean cachedBoolean;
    public Object value;

    public ResultHolder(Object value) {
        this.value = value;
    }

    public void setIfAbsent(AdStatus status) {
        if ((AdStatus)this.value != null) {
            return;
        }
        this.value = status;
    }

    public boolean hasValue() {
        Boolean bl = Boolean.FALSE;
        // Returns false only when the value is Boolean.FALSE; a null value gives true.
        return !bl.equals((Boolean)this.value) && !bl.equals(null) && !bl.equals(null);
    }

    public ResultHolder() {
    }
}
