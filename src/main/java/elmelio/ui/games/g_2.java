package elmelio.ui.games;

import uf.t_2;

/**
 * Holds the locals that must survive the two suspension points listed in l.
 */
@ze.e_2(c = "kotlinx.coroutines.flow.FlowKt__ChannelsKt", f = "Channels.kt", l = {32, 33}, m = "emitAllImpl$FlowKt__ChannelsKt")
public final class g_2<T> extends ze.c_2 {
    public f_2 l;
    public t_2 m;
    public uf.g_2 n;
    public boolean o;
    public Object p;
    public int q;

    public g_2(xe.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.p = result;
        // The sign bit in q marks a resumption, so the state machine continues from its saved
        // label.
        this.q |= Integer.MIN_VALUE;
        return com.google.android.gms.common.api.internal.StringUtils.l(null, null, false, this);
    }
}
