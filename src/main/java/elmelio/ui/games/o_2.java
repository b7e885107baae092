package elmelio.ui.games;

public final class o_2 {
    /**
     * Named marker objects; each is one shared static instance.
     */
    public static final q7.m_2 a = new q7.m_2("NONE", 2);
    public static final q7.m_2 b = new q7.m_2("PENDING", 2);
}
