/*
 * Three lighting states for drawing a board layer.
 */
package highlight;

/**
 * How a board layer is lit.
 */
public enum CellHighlight {
    None,
    Light,
    Dark
}
