/*
 * An opening's two-language name and its moves, with accessors that split the name at the first
 * ';'.
 */
package model;

/**
 * A named opening. name holds both titles as «Русское»;"English", notation the moves in short
 * notation ("1. cd4 fg5 2. gh4").
 */
public class Debut {
    public String name;
    public String notation;

    /**
     * The Russian title, the part before the ';'.
     */
    public final String titleRu() {
        // For "A;B" this gives "A" and titleEn gives "B"; with no ';' both give the whole name.
        int split = name.indexOf(';');
        return split < 0 ? name : name.substring(0, split);
    }

    /**
     * The English title, the part after the ';' (the whole name when there is none).
     */
    public final String titleEn() {
        int split = name.indexOf(';');
        // A name that ends in ';' gives an empty English title.
        return split < 0 ? name : name.substring(split + 1);
    }

    public final String name() {
        return titleEn();
    }

    public final String localName() {
        return titleRu();
    }

    public final String getTitle() {
        return titleEn();
    }

    public final String getAlternateTitle() {
        return titleRu();
    }
}
