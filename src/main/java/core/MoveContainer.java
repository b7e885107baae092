package core;

import model.Debut;

/**
 * The base of app.tables.MoveList: an opening record (model.Debut) that also holds its moves.
 */
public abstract class MoveContainer extends Debut {
}
