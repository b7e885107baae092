// Stand-in for kotlin's ContinuationImpl under a shrunk name: keeps its completion; subclasses give invokeSuspend.
package ze;

public abstract class c_2 implements xe.d_2<Object> {
    public final xe.d_2 completion;

    public c_2(xe.d_2 completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
