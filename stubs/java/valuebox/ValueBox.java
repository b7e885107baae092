// Stand-in for an SDK value holder: holds what is set.
package valuebox;

public class ValueBox {
    public Object value;
}
