// Stand-in for kotlinx.serialization's SerialDescriptor under a shrunk name: a() serial name, f() element count, i(index) element descriptor, e() kind.
package eg;

public interface f_2 {
    Object a();

    int f();

    f_2 i(int index);

    Object e();
}
