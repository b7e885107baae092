package elmelio.ui.games;

public final class StateFlowKt {
    /**
     * Named marker objects; each is one shared static instance.
     */
    public static final q7.m_2 NONE = new q7.m_2("NONE", 2);
    public static final q7.m_2 PENDING = new q7.m_2("PENDING", 2);
}
