package velreza;

/**
 * Ход с дополнительными полями.
 */
public final class MoveRecord extends Move
{
    /**
     * A move with extra flag, weight and piece-count fields.
     */
    public byte flags;
    public short weight;

    public int ownPieces, oppPieces, kingCount;
}
