package velreza;

/**
 * Ход: начальное и конечное поля, маска изменения позиции,
 * маска взятых фигур и оценка.
 * Битовые маски описывают 32 поля доски.
 */
public class Move
{
    /**
     * Squares 0 to 31 fit in a byte.
     */
    public byte from, to;
    public short score;
    public int kingChangeBits, capturedBits;

    /**
     * The oppBits argument is stored as capturedBits. Callers pass 0 for a move without captures, and
     * a nonzero value marks a capture.
     */
    public Move(int from, int to, int ownBits, int newOwnBits, int oppBits, int newOppBits, short score)
    {
        this.from = (byte)from;
        this.to = (byte)to;
        // MoveList.add repeats this formula for reused nodes, so the two must change together.
        this.kingChangeBits = ownBits ^ newOwnBits ^ newOppBits;
        this.capturedBits = oppBits;
        this.score = score;
    }

    public Move() { }

    public Move(Move move)
    {
        this.from = move.from;
        this.to = move.to;
        this.kingChangeBits = move.kingChangeBits;
        this.capturedBits = move.capturedBits;
        this.score = move.score;
    }
}
