// Stand-in for kotlin-reflect's type descriptor under a shrunk name: name, parameter count and parameters.
package eg;

public interface f_2 {
    Object a();

    int f();

    f_2 i(int index);

    Object e();
}
