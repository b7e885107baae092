package elmelio.ui.games;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sf.c0_2;

import te.z_2;

import uf.t_2;

public final class c_2<T> extends e2.a_2<T> {

    public final uf.b_2 d;

    private volatile int consumed$volatile;

    static {
        AtomicIntegerFieldUpdater.newUpdater(c_2.class, "consumed$volatile");
    }

    public c_2(uf.b_2 channel) {
        super(-3);
        d = channel;
        consumed$volatile = 0;
    }

    @Override
    public final Object d(f_2 collector, ze.c_2 continuation) {
        Object result;
        // -3 is the value the constructor passes up; while c is unchanged, the channel is drained
        // directly rather than through the parent collect.
        if (c == -3) {
            result = com.google.android.gms.common.api.internal.StringUtils.l(collector, d, false, continuation);
            // A suspended result is passed up unchanged; anything else finishes with z_2.a.
            if (result == ye.a_2.COROUTINE_SUSPENDED) return result;
            return z_2.a;
        }
        result = super.d(collector, continuation);
        if (result == ye.a_2.COROUTINE_SUSPENDED) return result;
        return z_2.a;
    }

    @Override
    public final String i() {
        return "channel=" + d;
    }

    @Override
    public final Object j(uf.r_2<? super T> scope, xe.d_2<? super z_2> continuation) {
        wf.k_2 collector = new wf.k_2<>(scope);
        Object result = com.google.android.gms.common.api.internal.StringUtils.l(collector, d, false, (ze.c_2) continuation);
        if (result == ye.a_2.COROUTINE_SUSPENDED) return result;
        return z_2.a;
    }

    @Override
    public final t_2<T> l(c0_2 scope) {
        // With c still at -3 the wrapped channel is returned itself, so no new channel is made for
        // the scope.
        return c == -3 ? d : super.l(scope);
    }
}
