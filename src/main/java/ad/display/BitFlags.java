/*
 * Decodes an int once, at construction, into one boolean per bit from 1 to 8192; any higher bits
 * are kept only in bits. The object is immutable.
 */
package ad.display;

public final class BitFlags {
    public final int bits;
    /**
     * Neither preset sets bit 128, which TouchHighlighter checks before highlighting.
     */
    public static final BitFlags SMALL_PRESET = new BitFlags(64);
    public static final BitFlags LARGE_PRESET = new BitFlags(4096);
    public final boolean hasBit1;
    public final boolean hasBit2;
    public final boolean hasBit4;
    public final boolean hasBit8;
    public final boolean hasBit16;
    public final boolean hasBit32;
    public final boolean hasBit64;
    public final boolean hasBit128;
    public final boolean hasBit256;
    public final boolean hasBit512;
    public final boolean hasBit1024;
    public final boolean hasBit2048;
    public final boolean hasBit4096;
    public final boolean hasBit8192;

    /**
     * Each flag tests one mask against itself. For example, 192 (128 + 64) sets only hasBit64 and
     * hasBit128.
     */
    public BitFlags(int bits) {
        this.bits = bits;
        this.hasBit1 = (bits & 1) == 1;
        this.hasBit2 = (bits & 2) == 2;
        this.hasBit4 = (bits & 4) == 4;
        this.hasBit8 = (bits & 8) == 8;
        this.hasBit16 = (bits & 0x10) == 16;
        this.hasBit32 = (bits & 0x20) == 32;
        this.hasBit64 = (bits & 0x40) == 64;
        this.hasBit128 = (bits & 0x80) == 128;
        this.hasBit256 = (bits & 0x100) == 256;
        this.hasBit512 = (bits & 0x200) == 512;
        this.hasBit1024 = (bits & 0x400) == 1024;
        this.hasBit2048 = (bits & 0x800) == 2048;
        this.hasBit4096 = (bits & 0x1000) == 4096;
        this.hasBit8192 = (bits & 0x2000) == 8192;
    }
}
