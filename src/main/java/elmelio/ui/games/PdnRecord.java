/*
 * toString copies white and black into PgnHeader's player fields before the parent formats the
 * tags, so those fields change on every call.
 */
package elmelio.ui.games;

/**
 * The PDN export record: PgnHeader's tag block, with the players named white and black.
 */
public final class PdnRecord extends PgnHeader {
    public String white, black;

    @Override
    public String toString() {
        this.whitePlayer = this.white;
        this.blackPlayer = this.black;
        return super.toString();
    }
}
