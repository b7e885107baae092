/*
 * Wraps a copied Move with display text. The two square names from Board are joined by '-' for a
 * move without captures or ':' for a capture, and squareNames lists every captured square in
 * ascending square order.
 */
package velreza;

/**
 * Описание хода, составленное согласно правилам нотации.
 */
public final class MoveNotation extends Move
{
    public String notation;
    public String squareNames[];

    public MoveNotation(Move move)
    {
        super(move);
        String fromSqName = Board.squareNames[this.from], toSqName = Board.squareNames[this.to];
        this.notation = this.capturedBits == 0 ? fromSqName + '-' + toSqName : fromSqName + ':' + toSqName;
        this.buildSquareNames();
    }

    public final void buildSquareNames()
    {
        if (this.capturedBits == 0)
        {
            // A move without captures gets an empty array, not null.
            this.squareNames = new String[0];
            return;
        }

        // temp holds the captured square numbers while they are counted, so the final array is
        // sized exactly.
        int temp[] = new int[12], index = 0;
        for (int sq = 0; sq < 32; ++sq)
            if ((this.capturedBits & Board.squareBits[sq]) != 0) temp[index++] = sq;
        this.squareNames = new String[index];
        for (int i = 0; i < index; ++i)
            this.squareNames[i] = Board.squareNames[temp[i]];
    }

    public final byte[] [] getCoords()
    {
        byte coords[] [] = new byte[2] [2];
        // The rows are Board's own arrays placed in a new outer array, not copies.
        coords[0] = Board.coords[this.from];
        coords[1] = Board.coords[this.to];
        return coords;
    }

    public final byte[] [] toCoordinates()
    { return this.getCoords(); }

    public final byte[] [] getBytes()
    { return this.getCoords(); }

    // копия хода без построения нотации
    public MoveNotation(Move move, int mode)
    {
        // Leaves notation and squareNames null.
        super(move);
    }
}
