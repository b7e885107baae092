/*
 * Runs a two-player checkers game: starting it, applying a chosen move, deciding win, loss or draw
 * after each completed sequence, switching sides and clocks, and undoing moves. makeMove looks the
 * move up in legalMoves and applies it through moveFinder. Once the capture chain ends, the side
 * is toggled and the new position is judged; an end result is reported through endGamePresenter,
 * otherwise toastPresenter may warn of a coming draw. currentSide and currentSlot are flipped
 * together by toggleSide, and saveState writes the snapshot. makeMove and hasLegalMoveFrom do
 * nothing until startGame has set the state to Started.
 */
package app.tables;

import android.view.View;

import com.google.android.gms.common.api.internal.TextToastRunnable;
import com.google.android.gms.common.api.internal.WarningToastRunnable;
import com.google.android.gms.common.internal.DrawRules;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import analysis.BoardTally;
import uihelpers.SoundPlayer;
import app.checkers.game.GameController;
import core.GameBase;
import core.GameState;
import ng.MoveType;
import core.Outcome;
import app.model.PieceColor;
import app.model.Position;
import lists.ListTail;
import elmelio.checkers.R;
import elmelio.checkers.RChAppActivity;
import elmelio.ui.checkers.CheckersGadgetView;
import elmelio.ui.games.PlayState;
import elmelio.ui.games.ScoreCache;
import app.ai.MatchSearch;
import app.ai.MoveGenerator;
import events.MoveEndListener;
import screens.Presenter;
import screens.ResultRecorder;
import screens.ScoreValue;
import clock.AppClock;
import tools.GameClock;
import tools.Settings;
import app.history.PositionCounter;

public class GameSession extends GameBase {
  @Override
  public final void startGame(PieceColor firstSide, boolean firstMoves) {
    if (firstMoves) {
      currentSlot = firstSlot;
    } else {
      currentSlot = secondSlot;
    }

    AppClock.reset();
    firstSlot.side = firstSide;
    secondSlot.side = firstSide.opposite();
    currentSide = currentSlot.side;
    state = GameState.Started;
    history = new Game(board.toNotation());

    onStateChanged();
    saveState(true);
    currentSlot.markDone();
  }

  public final void toggleSide() {
    // currentSide and currentSlot are flipped together, so they stay paired.
    PieceColor newSide = currentSide = currentSide.opposite();

    if (currentSlot == firstSlot) {
      currentSlot = secondSlot;
    } else {
      currentSlot = firstSlot;
    }
    if (boardPresenter != null && boardPresenter.boardGadget != null) {
      boolean toggleWhite = newSide == PieceColor.WHITE;
      CheckersGadgetView cg = boardPresenter.boardGadget;
      GameClock clock1 = cg.whiteClock;
      GameClock clock2 = cg.blackClock;

      // Clocks change only when they are both running and enabled; otherwise only the side and
      // slot switch.
      if (cg.clocksRunning && cg.clocksEnabled) {
        if (toggleWhite) {
          clock1.start(clock1.remaining.millis);
          clock1.paused = false;

          clock2.pause();
          int increment = cg.incrementSeconds;
          if (increment > 0) {
            // The increment, e.g. 5 s adds 5000 ms, goes to the limit of the side that just
            // finished moving, whose clock was paused.
            clock2.limit.millis += increment * 1000;
          }
        } else {
          clock1.pause();

          clock2.start(clock2.remaining.millis);
          clock2.paused = false;
          int increment = cg.incrementSeconds;
          if (increment > 0) {
            clock1.limit.millis += increment * 1000;
          }
        }
        cg.whiteTurn = toggleWhite;
        cg.refreshClocks();
        cg.postInvalidate();
      }
    }
  }

  /**
   * Linear scan of legalMoves; outside the Started state it returns false even if moves are
   * listed.
   */
  public final boolean hasLegalMoveFrom(Position at) {
    if (state == GameState.Started) {
      for (Move m : legalMoves) {
        if (m.from.sameAs(at)) {
          return true;
        }
      }
    }
    return false;
  }

  public final void makeMove(Position from, Position to) {
    if (state == GameState.Started) {
      // findMove yields null for a move not in legalMoves, and then nothing happens.
      Move m = moveFinder.findMove(legalMoves, from, to);
      if (m != null) {
        // The cast needs this object to be a MatchSearch at run time, or it throws
        // ClassCastException.
        MatchSearch game = (MatchSearch) this;
        // A non-null result is the set of continuation moves for the same side; null means the
        // sequence is over.
        legalMoves = moveFinder.makeMove(history.newSequence(currentSide), m, true);
        Board generatorBoard = moveFinder.board;
        // A positive draw countdown drops by one for every applied move, including each step of a
        // chain; -1 (none running) and 0 (expired) stay as they are.
        if (generatorBoard.ply > 0) {
          generatorBoard.ply -= 1;
        }
        history.addMove(m, board.toNotation());
        if (legalMoves != null) {
          game.filterMoves(false);
        }
        // mid-chain the same side moves on; else the other side moves next
        saveState(legalMoves != null);
        if (legalMoves == null) {
          toggleSide();
          onStateChanged();

          if (moveListener != null) {
            moveListener.onMoveApplied(m, history);
          }

          MoveGenerator generator = moveFinder;
          // legalMoves as it stands after toggleSide and onStateChanged have run, i.e. the moves
          // for the side now to move.
          List<Move> nextMoves = legalMoves;
          PieceColor side = currentSide;
          Game record = history;
          int size = nextMoves.size();
          Outcome draw = Outcome.Draw;
          Outcome blacksWin = Outcome.BlacksWin;
          PieceColor white = PieceColor.WHITE;
          Outcome whitesWin = Outcome.WhitesWin;
          PieceColor black = PieceColor.BLACK;
          Outcome outcome;
          evaluation: {
            // the side to move has no moves left
            if (size == 0) {
              if (side == black) {
                outcome = whitesWin;
                break evaluation;
              }
              if (side == white) {
                outcome = blacksWin;
                break evaluation;
              }
            }
            // When the next side has moves, draws are checked only if the first listed move is not
            // a capture; with a capture available the outcome stays Undefined.
            MoveType firstType = nextMoves.get(0).type;
            outcome = Outcome.Undefined;
            if (firstType != MoveType.BeatMove) {
              Board rulesBoard = generator.board;
              ArrayList played = record.moves;
              int repetitions;
              // Repetitions are looked up under the last mover's color code plus the last recorded
              // notation; a missing key or an empty record counts as 0.
              if (played.size() != 0) {
                PositionCounter counter = record.positionCounts;
                PieceColor lastSide = ((Move) ListTail.fromEnd(1, played)).color;
                String lastNotation = (String) ListTail.fromEnd(1, record.notations);
                Integer count = counter.counts.get(lastSide.code() + lastNotation);
                if (count != null) {
                  repetitions = count;
                } else {
                  repetitions = 0;
                }
              } else {
                repetitions = 0;
              }
              // Stored on the rules board so the repetition count can be read later for the draw
              // message and the warning toast.
              rulesBoard.repetitions = repetitions;
              boolean isDraw;
              if (repetitions < 3) {
                BoardTally tally = new BoardTally(rulesBoard);
                // ply -1 means no countdown, 0 means it has run out, and a positive value is the
                // number of moves left.
                int countdown = rulesBoard.ply;
                if (countdown != 0) {
                  DrawRule l3 = DrawRule.L3;
                  DrawRule l15 = DrawRule.L15;
                  DrawRule l5 = DrawRule.L5;
                  if (countdown == -1) {
                    // no countdown running yet: start one when a draw rule applies
                    if (DrawRules.fiveMoveRule(rulesBoard, tally)) {
                      // Five-move rule first, then fifteen, then three, with 11, 31 and 7 moves.
                      // Example: ply 11, lowered by one per applied move, reaches 0 after 11 moves
                      // and the next check declares a draw.
                      rulesBoard.ply = 11;
                      rulesBoard.drawRuleActive = true;
                      rulesBoard.drawRule = l5;
                    } else if (DrawRules.fifteenMoveRule(rulesBoard, tally)) {
                      rulesBoard.ply = 31;
                      rulesBoard.drawRuleActive = true;
                      rulesBoard.drawRule = l15;
                    } else if (DrawRules.threeMoveRule(tally)) {
                      rulesBoard.ply = 7;
                      rulesBoard.drawRuleActive = true;
                      rulesBoard.drawRule = l3;
                    }
                  } else if (rulesBoard.drawRule != l5 && DrawRules.fiveMoveRule(rulesBoard, tally)) {
                    rulesBoard.ply = 11;
                    rulesBoard.drawRuleActive = true;
                    rulesBoard.drawRule = l5;
                  } else if (rulesBoard.drawRule != l15 && DrawRules.fifteenMoveRule(rulesBoard, tally)) {
                    rulesBoard.ply = 31;
                    rulesBoard.drawRuleActive = true;
                    rulesBoard.drawRule = l15;
                  } else if (rulesBoard.drawRule != l3 && DrawRules.threeMoveRule(tally)) {
                    rulesBoard.ply = 7;
                    rulesBoard.drawRuleActive = true;
                    rulesBoard.drawRule = l3;
                  } else if (rulesBoard.drawRule == l5) {
                    PieceTally blackTally = tally.black;
                    PieceTally whiteTally = tally.white;
                    boolean cancel;
                    // A lone king against three or more pieces, off the main road a1-h8,
                    // cancels the L5 countdown. squares.get(0) relies on that single king being
                    // listed.
                    if (blackTally.men() == 0 && blackTally.queens == 1 && whiteTally.checkers >= 3) {
                      ArrayList squares = rulesBoard.squaresOf(black);
                      cancel = !DrawRules.isOnMainRoad(((Square) squares.get(0)).position.x, ((Square) squares.get(0)).position.y);
                    } else if (whiteTally.men() == 0 && whiteTally.queens == 1 && blackTally.checkers >= 3) {
                      ArrayList squares = rulesBoard.squaresOf(white);
                      cancel = !DrawRules.isOnMainRoad(((Square) squares.get(0)).position.x, ((Square) squares.get(0)).position.y);
                    } else {
                      cancel = false;
                    }
                    if (cancel) {
                      // Cancelling returns to the no-countdown state, so a later rule can start
                      // afresh.
                      rulesBoard.ply = -1;
                      rulesBoard.drawRule = DrawRule.None;
                    }
                  }
                  // With no countdown, a draw needs more than 181 recorded moves, e.g. 182.
                  isDraw = rulesBoard.ply == -1 && record.moves.size() > 181;
                } else {
                  // countdown ran out
                  isDraw = true;
                }
              } else {
                // position repeated three times
                isDraw = true;
              }
              if (isDraw) {
                outcome = draw;
              }
            }
          }

          GameState ended = GameState.Ended;
          GameState current;
          // Only Draw, BlacksWin and WhitesWin end the game; Undefined leaves the state as it was.
          if (outcome != draw && outcome != blacksWin && outcome != whitesWin) {
            current = state;
          } else {
            state = ended;
            GameController endHandler = endGamePresenter;
            // The state is Ended even if there is no endHandler, but clocks, sounds, messages and
            // recording are then skipped.
            if (endHandler != null) {
              CheckersGadgetView gadget = endHandler.boardGadget;
              if (gadget != null) {
                gadget.clocksRunning = false;
                gadget.whiteClock.pause();
                gadget.blackClock.pause();
                gadget.postInvalidate();
              }
              // The branches pair ordinal 0 with the white-won message, 1 with black-won and 2
              // with draw, so they depend on the Outcome enum's declaration order.
              int ordinal = outcome.ordinal();
              if (ordinal == 0) {
                endHandler.host.stats().score = 0.0F;
                // playerWon is true only if the local slot played white and a human is playing.
                endHandler.playerWon = endHandler.localSlot().side == white && endHandler.hasHumanPlayer();
                if (Settings.recordAlways || endHandler.recordEnabled) {
                  endHandler.recorder.recordResult(0, false, endHandler.playerWon);
                }
                // The score was zeroed just above, so ScoreCache.latest changes only if it is
                // nonzero after the recorder call.
                float score = endHandler.host.stats().score;
                if (score != 0.0F) {
                  ScoreCache.latest = new ScoreValue(score);
                }
                if (endHandler.hasHumanPlayer()) {
                  if (endHandler.playerWon) {
                    SoundPlayer sounds = endHandler.sounds;
                    sounds.play(sounds.load(R.raw.sound_win2));
                  } else {
                    SoundPlayer sounds = endHandler.sounds;
                    sounds.play(sounds.load(R.raw.sound_lost));
                  }
                }
                endHandler.view.post(MoveEndListener.resultTask(endHandler.screen, endHandler.recorder, endHandler.host,
                    R.string.term_message_white_won, !endHandler.playerWon));
              } else if (ordinal == 1) {
                endHandler.host.stats().score = 0.0F;
                endHandler.playerWon = endHandler.localSlot().side == black && endHandler.hasHumanPlayer();
                if (Settings.recordAlways || endHandler.recordEnabled) {
                  endHandler.recorder.recordResult(0, false, endHandler.playerWon);
                }
                float score = endHandler.host.stats().score;
                if (score != 0.0F) {
                  ScoreCache.latest = new ScoreValue(score);
                }
                if (endHandler.hasHumanPlayer()) {
                  if (endHandler.playerWon) {
                    SoundPlayer sounds = endHandler.sounds;
                    sounds.play(sounds.load(R.raw.sound_win2));
                  } else {
                    SoundPlayer sounds = endHandler.sounds;
                    sounds.play(sounds.load(R.raw.sound_lost));
                  }
                }
                endHandler.view.post(MoveEndListener.resultTask(endHandler.screen, endHandler.recorder, endHandler.host,
                    R.string.term_message_black_won, !endHandler.playerWon));
              } else if (ordinal == 2) {
                endHandler.host.stats().score = 0.0F;
                if (Settings.recordAlways || endHandler.recordEnabled) {
                  endHandler.recorder.recordResult(0, true, false);
                }
                float score = endHandler.host.stats().score;
                if (score != 0.0F) {
                  ScoreCache.latest = new ScoreValue(score);
                }
                SoundPlayer sounds = endHandler.sounds;
                sounds.play(sounds.load(R.raw.sound_draw));
                // The repeated-position message is used only when the board's repetitions count is
                // exactly 3.
                if (endHandler.board.repetitions == 3) {
                  endHandler.view.post(MoveEndListener.resultTask(endHandler.screen, endHandler.recorder, endHandler.host,
                      R.string.term_message_draw_position_repeated, false));
                } else {
                  endHandler.view.post(MoveEndListener.resultTask(endHandler.screen, endHandler.recorder, endHandler.host,
                      R.string.term_message_draw, false));
                }
              }
              // Activity notification, recorder flush, finishGame and clearing inGame follow any
              // of the three outcomes.
              RChAppActivity activity = endHandler.activity;
              if (activity != null) {
                activity.onGameFinished();
              }
              ResultRecorder recorder = endHandler.recorder;
              if (recorder != null) {
                recorder.flush();
              }
              endHandler.host.finishGame();
              PlayState.inGame = false;
            }
            current = state;
          }
          if (current != ended) {
            // A toast is shown when a countdown has just started or restarted, or when the
            // position has occurred twice. Clearing drawRuleActive keeps the countdown toast from
            // repeating on the next move.
            if (board.drawRuleActive || board.repetitions == 2) {
              board.drawRuleActive = false;
              Presenter toaster = toastPresenter;
              if (toaster != null) {
                int countdown = board.ply;
                // The repetition warning takes precedence over the countdown text.
                if (board.repetitions == 2) {
                  View view = toaster.view;
                  if (view != null) {
                    view.post(new WarningToastRunnable(view, 2));
                  }
                } else {
                  View view = toaster.view;
                  // {0} becomes half the remaining plies by integer division, e.g. ply 31 shows
                  // 15.
                  String text = toaster.host.context.getString(R.string.term_toast_draw_estimate)
                      .replace("{0}", "" + countdown / 2);
                  if (view != null && text != null) {
                    view.post(new TextToastRunnable(3, view, text));
                  }
                }
              }
            }
            // At this point currentSlot is the slot that now has the turn.
            currentSlot.markDone();
          }
        } else {
          // Mid-chain there is no side switch and no outcome check; only the listener and the slot
          // are told.
          if (moveListener != null) {
            moveListener.onMoveApplied(m, history);
          }
          currentSlot.markDone();
        }
      }
    }
  }

  public final void saveState(boolean stateForThisPlayer) {
    // Each call replaces the snapshot with a new object under this object's lock. firstMove is
    // currentSide when the flag is true, else the opposite; myColor is firstSlot's side.
    synchronized (this) {
      snapshot = new GameBase.Snapshot();
      snapshot.data = board.toNotation();
      if (stateForThisPlayer) {
        snapshot.firstMove = currentSide;
      } else {
        snapshot.firstMove = currentSide.opposite();
      }
      snapshot.myColor = firstSlot.side;
    }
  }

  public final void undo() throws Exception {
    // With empty history nothing changes.
    if (history.moves.size() == 0) {
      return;
    }
    firstSlot.enabled = true;
    secondSlot.enabled = true;
    if (state == GameState.Ended) {
      state = GameState.Started;
    }
    // If the last move was the other side's, the turn is toggled back, so the side that made the
    // undone sequence is to move again.
    if (!isLastMoveByCurrentSide()) {
      toggleSide();
    }
    MovePath moves = history.lastSequence();
    moveFinder.undoChain(moves);
    ArrayList<Move> mc = moves.moves;
    moveFinder.advanceDrawCounter();
    history.undoSequence();

    // Reverses the undone sequence's own list in place, so presenters get its moves last-first.
    Collections.reverse(mc);

    onStateChanged();

    saveState(true);
    for (Move mv : mc) {
      if (replayPresenter != null) {
        replayPresenter.onMoveRestored(mv, history, currentSlot);
      }
    }
  }

  public final void undoMovePair() throws Exception {
    // Needs at least two recorded moves. Two sequences are undone without toggling the side, so
    // the same side moves again afterwards.
    if (history.moves.size() <= 1) {
      return;
    }
    firstSlot.enabled = true;
    secondSlot.enabled = true;
    MovePath moves = history.lastSequence();
    moveFinder.undoChain(moves);
    ArrayList<Move> mc = moves.moves;
    moveFinder.advanceDrawCounter();
    history.undoSequence();

    Collections.reverse(mc);

    for (Move mv : mc) {
      if (replayPresenter != null) {
        PlayerSlot toSide;
        // Moves of the first undone sequence are reported against the slot opposite currentSlot;
        // null if currentSlot is neither slot.
        if (currentSlot == firstSlot) {
          toSide = secondSlot;
        } else if (currentSlot == secondSlot) {
          toSide = firstSlot;
        } else {
          toSide = null;
        }
        replayPresenter.onMoveRestored(mv, history, toSide);
      }
    }

    moves = history.lastSequence();
    moveFinder.undoChain(moves);
    mc = moves.moves;
    moveFinder.advanceDrawCounter();
    history.undoSequence();

    Collections.reverse(mc);

    if (state == GameState.Ended) {
      state = GameState.Started;
    }

    onStateChanged();

    saveState(true);
    for (Move mv : mc) {
      if (replayPresenter != null) {
        replayPresenter.onMoveRestored(mv, history, currentSlot);
      }
    }
  }

  public final boolean isLastMoveByCurrentSide() {
    // False on empty history; otherwise compares the color of the entry ListTail.fromEnd(1, ...)
    // returns from history.moves with currentSide.
    return history.moves.size() != 0 &&
      ((Move) ListTail.fromEnd(1, history.moves)).color == currentSide;
  }

  /**
   * The base body throws NullPointerException via throw null; startGame, makeMove, undo and
   * undoMovePair call it, so a subclass has to override it.
   */
  public void onStateChanged() { throw null; }

  public GameController boardPresenter;
  public GameController moveListener;
  public MoveGenerator moveFinder;
  public GameController replayPresenter;
  /**
   * Moves open to currentSide; makeMove swaps in the continuation list, which is null once a
   * sequence ends.
   */
  public List<Move> legalMoves;
  public List<MovePath> legalLines;
  public CheckersBoard board;
  public Game history;
  public GameController endGamePresenter;
  public GameController toastPresenter;
}
