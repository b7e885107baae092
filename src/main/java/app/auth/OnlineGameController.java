/*
 * Handles the online game's incoming messages and its teardown. MessageListener Base64-decodes
 * each delivered value. It either appends the bytes to the avatar image being assembled or parses
 * a one-character type code plus text. It then dispatches on that code to the presenter for game
 * start, moves, draws, rematches, timer proposals, stats, chat and more. release detaches
 * MatchSession's listeners, deletes the shared game node so the opponent's OpenedListener leaves,
 * and stops message delivery.
 */
package app.auth;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Base64;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import ads.signal.DelayedTask;

import database.ValueEventRegistration;

import ad.display.ImageAssembler;

import app.board.menu.MessageDialog;

import app.checkers.game.AchievementSync;

import app.online.ChatFilter;
import app.online.ChatPlayer;
import app.online.GameMessage;
import app.online.PlayerProfileDialog;
import app.online.RematchCallback;
import app.online.TurnTimerCallback;

import app.tables.Subscription;

import app.values.SnapshotEvent;

import androidx.activity.b_2;

import com.google.android.gms.common.api.internal.StringUtils;

import events.ChangeEvent;

import listeners.ListenerContext;

import elmelio.checkers.RChAppActivity;
import elmelio.ui.games.SavedGameInfo;

import app.model.PieceColor;
import app.model.PlayerInfo;

import realtime.DatabaseReference;
import realtime.FirebaseProvider;

import app.ui.BaseDialog;
import uihelpers.SoundPlayer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

import elmelio.checkers.R;

public final class OnlineGameController {
   public String receivePath;
   public MatchSession session;
   public MessageListener messageHandler;
   public AchievementSync presenter;
   public boolean isHost;
   public String gamePath;
   public String playerId;
   public String sendPath;
   public int phase;

   /**
    * The session part runs only while gamePath is set and nulls it at the end, so a repeated call
    * only unsubscribes the message handler again.
    */
   public final void release() {
      MatchSession session = this.session;
      if (session != null && session.gamePath != null) {
         Subscription playerListener = session.playerListener;
         if (playerListener != null) {
            playerListener.unsubscribe();
         }

         // The opened listener is detached before the game node is deleted, so the deletion
         // reaches only the opponent's listener and this side does not call leaveGame from it.
         MatchSession.OpenedListener openedListener = session.openedListener;
         if (openedListener != null) {
            DatabaseReference openedNode = openedListener.openedNode;
            if (openedNode != null) {
               ListenerContext context = new ListenerContext(openedNode.path, openedNode.spec);
               openedNode.removeListener(new ValueEventRegistration(openedNode.repo, openedListener, context));
               openedListener.openedNode = null;
            }
         }

         FirebaseProvider.getInstance().rootNode().child(session.gamePath).setValue(null);
         session.gamePath = null;
      }

      Subscription messageHandler = this.messageHandler;
      if (messageHandler != null) {
         messageHandler.unsubscribe();
      }
   }

   public final class MessageListener extends Subscription {
      @Override
      public final void deliver(ChangeEvent event) {
         String value = (String)((SnapshotEvent)event.data).node.getValue();
         // wordIndex is used only by the chat filter loop further down.
         int wordIndex = 0;
         // Flag 0 is Base64.DEFAULT.
         byte[] bytes = Base64.decode(value, 0);

         try {
            new String(bytes, "UTF-8");
         } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
         }

         AchievementSync presenter = OnlineGameController.this.presenter;
         if (bytes != null) {
            ImageAssembler assembler = presenter.connection;
            boolean isImageChunk;
            // An image chunk has at least two bytes: a marker byte, a chunk number that is
            // appended to header, then the payload from offset 2.
            if (bytes.length >= 2 && (byte)b_2.c(16) == bytes[0]) {
               isImageChunk = true;
            } else {
               isImageChunk = false;
            }

            if (isImageChunk) {
               // Once an image is complete, later chunks are ignored.
               if (!assembler.complete) {
                  assembler.header = assembler.header + bytes[1] + ";";
                  ((ByteArrayOutputStream)assembler.buffer).write(bytes, 2, bytes.length - 2);
                  // 127 marks the last chunk of the avatar image
                  if (bytes[1] == 127) {
                     try {
                        byte[] imageBytes = ((ByteArrayOutputStream)assembler.buffer).toByteArray();
                        Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(imageBytes));
                        assembler.image = bitmap;
                        // Only a bitmap with positive height and width completes the image and
                        // gets a fresh buffer of 10000-byte initial capacity. Otherwise image is
                        // reset to null and complete stays false.
                        if (bitmap != null && bitmap.getHeight() > 0 && ((Bitmap)assembler.image).getWidth() > 0) {
                           ((ByteArrayOutputStream)assembler.buffer).flush();
                           assembler.buffer = new ByteArrayOutputStream(10000);
                           assembler.complete = true;
                        } else {
                           assembler.image = null;
                        }
                     } catch (Exception e) {
                        e.printStackTrace();
                     }
                  }
               }

            } else {
               // Text messages are UTF-8: the first char encodes the type code and the rest is the
               // payload. An empty text keeps the payload "" and leaves code as GameMessage set
               // it.
               GameMessage message = new GameMessage();
               message.text = "";

               try {
                  String text = new String(bytes, "UTF-8");
                  if (text.length() > 0) {
                     message.code = b_2.b(text.charAt(0));
                     message.text = text.substring(1, text.length());
                  }
               } catch (UnsupportedEncodingException e) {
                  // An encoding failure makes the message type 1, which falls through to the
                  // unhandled-message toast.
                  message.code = 1;
               }

               // Codes 13 and 11 match no branch and are dropped silently; codes 1, 5, 16 and any
               // other unlisted code reach the final toast.
               int type = message.code;
               if (type == 4) {
                  // StartType
                  if (!presenter.isMatching()) {
                     // StartType is dropped while the presenter is still matching; if the
                     // presenter is not ready, its image assembler is cleared first.
                     if (!presenter.ready) {
                        presenter.connection.clear();
                     }

                     // This side takes the opposite color: "WHITE" gives BLACK, and any other
                     // text, including empty, gives WHITE.
                     PieceColor color;
                     if (message.text.equals("WHITE")) {
                        color = PieceColor.BLACK;
                     } else {
                        color = PieceColor.WHITE;
                     }

                     presenter.clearPendingMoves();
                     presenter.beginGame(color);
                     presenter.sendBytes(("" + b_2.c(12)).getBytes());
                     presenter.sendPlayerInfo();
                     androidx.emoji2.text.EndgameProbe.playerColor = color;
                  }
               } else if (type == 12) {
                  // StartTimeout
                  presenter.gameTimer.startTimeout();
               } else if (type == 3) {
                  // Move
                  if (presenter.moveHandler != null) {
                     // A move that arrives before a move handler exists is retried through
                     // DelayedTask after 2000 ms.
                     presenter.handleMove(message);
                  } else {
                     Toast.makeText(presenter.activity, "Received move is not handled. We try to wait..", Toast.LENGTH_LONG).show();
                     (new Handler()).postDelayed(new DelayedTask(presenter, message, 3, false), 2000L);
                  }
               } else if (type == 17) {
                  // Undo
                  presenter.settings.setUndoAllowed(false);
                  // The undo is not applied; undo is switched off in settings and the user is only
                  // told.
                  Toast.makeText(presenter.activity, "Received undo move is not handled", Toast.LENGTH_LONG).show();
               } else if (type != 13) {
                  if (type == 7) {
                     // Surrender
                     if (presenter.isPlaying()) {
                        // Surrender and AcceptDraw end the game only while playing, but always
                        // clear the board and show the game-over dialog.
                        presenter.endGame(1, false, true);
                     }

                     presenter.clearBoard();
                     BaseDialog.showDialog(presenter.activity, R.string.term_message_header_game_over, R.string.term_message_opponent_surrendered, R.string.term_button_ok);
                  } else if (type == 8) {
                     // ProposeDraw
                     presenter.requestDraw();
                  } else if (type == 9) {
                     // AcceptDraw
                     if (presenter.isPlaying()) {
                        presenter.endGame(0, true, false);
                     }

                     presenter.clearBoard();
                     BaseDialog.showDialog(presenter.activity, R.string.term_message_header_game_over, R.string.term_message_opponent_accepted_draw, R.string.term_button_ok);
                  } else if (type == 14) {
                     // ProposeTurnOffTimer
                     if (!presenter.timerProposed) {
                        // The flag keeps a repeated proposal from opening another dialog while it
                        // stays set; ProposeRematch uses rematchProposed the same way.
                        presenter.timerProposed = true;
                        MessageDialog.showMessage(presenter.activity, R.string.term_notification_header, R.string.term_message_request_turn_off_timer, R.string.term_button_accept, R.string.term_button_reject, new TurnTimerCallback(presenter), null);
                     }
                  } else if (type == 15) {
                     // AcceptTurnOffTimer
                     presenter.gameTimer.turnOff();
                     BaseDialog.showDialog(presenter.activity, R.string.term_menu_turn_off_timer, R.string.term_message_opponent_accepted_proposal, R.string.term_button_ok);
                  } else if (type == 10) {
                     // ProposeRematch
                     if (!presenter.rematchProposed) {
                        presenter.rematchProposed = true;
                        MessageDialog.showMessage(presenter.activity, R.string.term_newgame_header, R.string.term_message_opponent_rematch, R.string.term_button_accept, R.string.term_button_reject, new RematchCallback(presenter), null);
                     }
                  } else if (type != 11) {
                     if (type == 6) {
                        // Stats
                        presenter.opponentInfo = PlayerInfo.parse(message.text);
                        // The parsed opponent's name and rating are copied into a new
                        // SavedGameInfo before the profile dialog is built.
                        SavedGameInfo info = new SavedGameInfo();
                        presenter.savedGame = info;
                        PlayerInfo opponent = presenter.opponentInfo;
                        info.PlayerName = opponent.name;
                        info.PlayerELO = opponent.rating;
                        SoundPlayer sounds = presenter.game.sounds;
                        sounds.play(sounds.load(R.raw.sound_chat));
                        PlayerInfo shownOpponent = presenter.opponentInfo;
                        if (shownOpponent != null) {
                           PlayerProfileDialog dialog = PlayerProfileDialog.create(false, presenter, presenter.settings, shownOpponent, null, presenter.profileListener);
                           ImageButton vipButton = (ImageButton)dialog.findViewById(R.id.btnVip);
                           if (shownOpponent.vip) {
                              // 0 is View.VISIBLE, so the VIP button shows only for VIP opponents.
                              vipButton.setVisibility(0);
                           }

                           ((TextView)dialog.findViewById(R.id.title)).setText(R.string.term_online_about_opponent);
                           Activity activity = presenter.activity;
                           // The dialog is shown only while the activity exists and is not
                           // finishing.
                           if (activity != null && !activity.isFinishing()) {
                              dialog.show();
                           }
                        }
                     } else if (type == 2) {
                        // Chat
                        String text = message.text;
                        ChatPlayer chatPlayer = presenter.opponent;
                        if (chatPlayer != null) {
                           String senderName = chatPlayer.name;
                           // Chat needs a known opponent, chat enabled (default true), a sender
                           // not on the blocked list and non-blank text; otherwise it is dropped
                           // without notice.
                           if (presenter.settings.prefs.getBoolean("IsChatEnabledKey", true) && !presenter.settings.getBlockedNames().contains(senderName) && !StringUtils.isBlank(text)) {
                              while(true) {
                                 // The text is checked against every entry of
                                 // ChatFilter.bannedWords. Any substring hit drops it silently.
                                 // Only text that passes them all is logged, toasted and played.
                                 if (wordIndex >= ChatFilter.bannedWords.length) {
                                    presenter.chatLog.add(senderName, text);
                                    Toast.makeText(presenter.activity, senderName + ": " + text, Toast.LENGTH_LONG).show();
                                    SoundPlayer chatSounds = presenter.game.sounds;
                                    chatSounds.play(chatSounds.load(R.raw.sound_chat));
                                    break;
                                 }

                                 if (text.contains(ChatFilter.bannedWords[wordIndex])) {
                                    break;
                                 }

                                 ++wordIndex;
                              }
                           }
                        }
                     } else if (type == 19) {
                        // Complaint
                        presenter.applyCensorship(message);
                     } else if (type == 18) {
                        // Rejected
                        Toast.makeText(presenter.activity, "The game was rejected, try to looking for other player..", Toast.LENGTH_SHORT).show();
                     } else {
                        // Example: a Version message (code 5) toasts "Received unhandled message.
                        // Please UPDATE the game!!! [Version]", and a code outside 1 to 19 shows
                        // [null].
                        StringBuilder builder = new StringBuilder();
                        RChAppActivity activity = presenter.activity;
                        StringBuilder prefixed = builder.append("Received unhandled message. Please UPDATE the game!!! [");
                        String typeName;
                        switch(message.code) {
                           case 1:  typeName = "Undefined";          break;
                           case 2:  typeName = "Chat";               break;
                           case 3:  typeName = "Move";               break;
                           case 4:  typeName = "StartType";          break;
                           case 5:  typeName = "Version";            break;
                           case 6:  typeName = "Stats";              break;
                           case 7:  typeName = "Surrender";          break;
                           case 8:  typeName = "ProposeDraw";        break;
                           case 9:  typeName = "AcceptDraw";         break;
                           case 10: typeName = "ProposeRematch";     break;
                           case 11: typeName = "AcceptRematch";      break;
                           case 12: typeName = "StartTimeout";       break;
                           case 13: typeName = "Dice";               break;
                           case 14: typeName = "ProposeTurnOffTimer";break;
                           case 15: typeName = "AcceptTurnOffTimer"; break;
                           case 16: typeName = "Avatar";             break;
                           case 17: typeName = "Undo";               break;
                           case 18: typeName = "Rejected";           break;
                           case 19: typeName = "Complaint";          break;
                           default: typeName = "null";               break;
                        }

                        prefixed = prefixed.append(typeName);
                        prefixed.append("]");
                        Toast.makeText(activity, builder.toString(), Toast.LENGTH_LONG).show();
                     }
                  }
               }
            }
         }
      }
   }
}
