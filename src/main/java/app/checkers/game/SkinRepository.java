/*
 * Builds, once per process, the fixed list of board skins the checkers board can show. Each skin
 * is a BoardSettings naming the drawables for cells, pieces and board, plus text and marker
 * colors. Three factory methods make base skins, and applyKingImages swaps in one shared set of
 * piece images; getInstance makes fifteen variants by creating a base and then overwriting some of
 * its fields. The finished registry and its preferences handle are kept in the inherited
 * skinsRegistry field, so every caller after the first gets the same instance and list.
 */
package app.checkers.game;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import elmelio.checkers.R;

import ui.board.BoardSettings;
import ui.board.SkinRegistry;

public final class SkinRepository extends SkinRegistry<BoardSettings>
{
  /**
   * Returns a new brown flat skin with its own piece images and preview. selectionColor is not
   * set, so it keeps the BoardSettings default, while the hadi and green bases set it. Each call
   * makes a fresh object, so the variants in getInstance can overwrite fields without affecting
   * one another.
   */
  public static BoardSettings createBrownSkin()
  {
      BoardSettings board = new BoardSettings();
      board.darkCell = R.drawable.flat_brown_2_60;
      board.activeCellDarker = R.drawable.border_darker_60;
      board.activeCellLighter = R.drawable.border_lighter_60;
      board.lowerDirTextColor = 0xFFFDEDE5;
      board.boardImage = R.drawable.brown_flat_board_2;
      board.lightCell = R.drawable.flat_white_brown_60;
      board.whitePiece = R.drawable.ch_plastic_white;
      board.blackPiece = R.drawable.ch_plastic_black;
      board.whiteKing = R.drawable.ch_plastic_q_white;
      board.blackKing = R.drawable.ch_marble_q_black;
      board.whitePieceBig = R.drawable.ch_marble_white_big;
      board.blackPieceBig = R.drawable.ch_marble_black_big;
      board.previewImage = R.drawable.skin_brown_2_classic;
      // The hadi-based cherry and wood variants in getInstance replace this upper direction color
      // with their own value; the brown variants keep it.
      board.upperDirTextColor = 0x00000000;
      board.markerColor = 0xFF000000;
      board.hintColor = 0xFF00FF00;
      return board;
  }
  
  /**
   * Overwrites all six piece image fields with one shared set. The plain pieces get the
   * hadi_figure_*_2 drawables, and both the king fields and the big fields get the same king
   * drawable. The third brown and green variants in getInstance set these six fields by hand
   * instead, with different plain-piece drawables.
   */
  public static void applyKingImages(BoardSettings board)
  {
      board.whitePiece = R.drawable.hadi_figure_white_2;
      board.blackPiece = R.drawable.hadi_figure_black_2;
      board.whiteKing = R.drawable.hadi_plastic_figure_white_king_4;
      board.blackKing = R.drawable.hadi_plastic_figure_black_king_4;
      board.whitePieceBig = R.drawable.hadi_plastic_figure_white_king_4;
      board.blackPieceBig = R.drawable.hadi_plastic_figure_black_king_4;
  }
  
  /**
   * Sets cells, board and colors first and calls applyKingImages last, so the pieces are that
   * shared set unless a caller overwrites them afterward, as the wood variant does. previewImage
   * is not set here; each caller in getInstance sets it.
   */
  public static BoardSettings createHadiSkin()
  {
      BoardSettings board = new BoardSettings();
      board.darkCell = R.drawable.hadi_cell_dark_7;
      board.activeCellDarker = R.drawable.border_darker_60;
      board.activeCellLighter = R.drawable.border_lighter_60;
      board.lowerDirTextColor = 0xFFEFDBC5;
      board.boardImage = R.drawable.board_flat_hadi_8;
      board.lightCell = R.drawable.hadi_cell_light_3;
      board.upperDirTextColor = 0x00000000;
      board.markerColor = 0xFF000000;
      board.hintColor = 0xFF00FF00;
      board.selectionColor = 0xFFFFFFFF;
      applyKingImages(board);
      return board;
  }
  
  /**
   * Sets no piece images and no preview, so every caller must add them. All three green variants
   * in getInstance do this before adding the skin.
   */
  public static BoardSettings createGreenSkin()
  {
      BoardSettings board = new BoardSettings();
      board.activeCellDarker = R.drawable.border_darker_60;
      board.activeCellLighter = R.drawable.border_lighter_60;
      board.lowerDirTextColor = 0xFFEAFFEA;
      board.boardImage = R.drawable.board_flat_green_6;
      board.lightCell = R.drawable.flat_green_light_2;
      board.darkCell = R.drawable.flat_green_border_60;
      board.upperDirTextColor = 0x00000000;
      board.markerColor = 0xFF000000;
      board.hintColor = 0xFF00FF00;
      board.selectionColor = 0xFFFFFF00;
      return board;
  }
  
  /**
   * bookStyle true makes RCheckersBoardView.createCell build MarbleCell cells instead of FlatCell.
   * Both active-cell fields use the darker border drawable, and markerColor and upperDirTextColor
   * are 0.
   */
  public static BoardSettings createBookSkin()
  {
      BoardSettings board = new BoardSettings();
      board.whitePiece = R.drawable.flat_ch_white;
      board.blackPiece = R.drawable.flat_ch_black;
      board.whiteKing = R.drawable.flat_ch_white_king;
      board.blackKing = R.drawable.flat_ch_black_king;
      board.whitePieceBig = R.drawable.flat_ch_white_king;
      board.blackPieceBig = R.drawable.flat_ch_black_king;
      board.darkCell = R.drawable.book_cell;
      board.lightCell = R.drawable.flat_white_60;
      board.activeCellDarker = R.drawable.border_darker_60;
      board.activeCellLighter = R.drawable.border_darker_60;
      board.boardImage = R.drawable.board_book;
      board.lowerDirTextColor = 0xFF000000;
      board.upperDirTextColor = 0;
      board.markerColor = 0;
      board.hintColor = 0xff000000;
      board.selectionColor = 0xff000000;
      board.bookStyle = true;
      board.previewImage = R.drawable.skin_book;
      return board; 
  }
  
  /**
   * Builds the registry lazily on the first call; later calls return that same object and ignore
   * their context. skinsRegistry is assigned only after all fifteen skins are added, so if
   * building throws, the field stays null and the next call starts over.
   */
  public static SkinRepository getInstance(Context context)
  {
      if (skinsRegistry == null)
      {
          SkinRepository registry = new SkinRepository();
          // Only the first caller's context opens this preferences file, in MODE_MULTI_PROCESS.
          registry.preferences = context.getSharedPreferences("Preferences", Context.MODE_MULTI_PROCESS);
          // Skins appear in the order of the add calls below, fifteen in all. Inserting, removing
          // or moving one shifts the position of every skin after it.
          registry.skins = new ArrayList<BoardSettings>();
          List<BoardSettings> skins = registry.skins;
          
          // The oak and ice skins set every image field themselves, including their own
          // active-cell images. Both use the wood board and the white oak light cell.
          BoardSettings oak = new BoardSettings();
          oak.previewImage = R.drawable.skin_default;
          oak.whitePiece = R.drawable.ch_white;
          oak.blackPiece = R.drawable.ch_black;
          oak.whiteKing = R.drawable.ch_q_white;
          oak.blackKing = R.drawable.ch_q_black;
          oak.whitePieceBig = R.drawable.ch_q_white_big;
          oak.blackPieceBig = R.drawable.ch_q_black_big;
          oak.darkCell = R.drawable.dark_oak;
          oak.lightCell = R.drawable.white_oak;
          oak.activeCellDarker = R.drawable.dark_oak_active_darker;
          oak.activeCellLighter = R.drawable.dark_oak_active_lighter;
          oak.boardImage = R.drawable.wood_board_ru;
          oak.lowerDirTextColor = 0xEE220000;
          skins.add(oak);
          
          // ice
          BoardSettings iceSkin = new BoardSettings();
          iceSkin.previewImage = R.drawable.skin_wblue;
          iceSkin.whitePiece = R.drawable.ch_marble_white;
          iceSkin.blackPiece = R.drawable.ch_marble_black;
          iceSkin.whiteKing = R.drawable.ch_marble_q_white;
          iceSkin.blackKing = R.drawable.ch_marble_q_black;
          iceSkin.whitePieceBig = R.drawable.ch_marble_white_big;
          iceSkin.blackPieceBig = R.drawable.ch_marble_black_big;
          iceSkin.darkCell = R.drawable.blue_oak;
          iceSkin.lightCell = R.drawable.white_oak;
          iceSkin.activeCellDarker = R.drawable.blue_oak_active_darker;
          iceSkin.activeCellLighter = R.drawable.blue_oak_active_lighter;
          iceSkin.boardImage = R.drawable.wood_board_ru;
          iceSkin.lowerDirTextColor = 0xEE220000;
          skins.add(iceSkin);
          
          {
              // Cherry_classic
              BoardSettings skin = createHadiSkin();
              skin.boardImage = R.drawable.board_flat_hadi_8;
              skin.previewImage = R.drawable.skin_hadi_wood_cherry_plastic;
              // Cherry keeps the hadi pieces from applyKingImages and replaces only the preview,
              // both cells and the direction text colors.
              skin.darkCell = R.drawable.hadi_cherry_black_cell;
              skin.lightCell = R.drawable.hadi_paper_white_cell;
              skin.lowerDirTextColor = 0xFFEFDBC5;
              skin.upperDirTextColor = 0xAA110000;
              skins.add(skin);
          }
          
          {
              // wood
              BoardSettings skin = createHadiSkin();
              // Wood replaces all six piece images that createHadiSkin set through
              // applyKingImages. Here the big images reuse the plain wood pieces rather than the
              // kings, and the dark cell is the oak skin's drawable.
              skin.blackPiece = R.drawable.hadi_figure_black_wood_2;
              skin.whitePiece = R.drawable.hadi_figure_white_wood_2;
              skin.blackKing = R.drawable.hadi_figure_black_king_wood_2;
              skin.whiteKing = R.drawable.hadi_figure_white_king_wood_2;
              skin.whitePieceBig = R.drawable.hadi_figure_white_wood_2;
              skin.blackPieceBig = R.drawable.hadi_figure_black_wood_2;
              skin.previewImage = R.drawable.skin_hadi_wood_classic_wood;
              skin.darkCell = R.drawable.dark_oak;
              skin.lightCell = R.drawable.hadi_paper_white_cell;
              skin.lowerDirTextColor = 0xFFEFDBC5;
              skin.upperDirTextColor = 0xAA110000;
              skins.add(skin);  
          }
          
          // The three marble skins differ only in preview, dark cell and active-cell images. They
          // set no lightCell, so it keeps its BoardSettings default, and they are the only skins
          // that set boardImageNoBorder.
          BoardSettings marbleSkin = new BoardSettings();
          marbleSkin.previewImage = R.drawable.skin_mblue;
          marbleSkin.whitePiece = R.drawable.ch_marble_white;
          marbleSkin.blackPiece = R.drawable.ch_marble_black;
          marbleSkin.whiteKing = R.drawable.ch_marble_q_white;
          marbleSkin.blackKing = R.drawable.ch_marble_q_black;
          marbleSkin.whitePieceBig = R.drawable.ch_marble_white_big;
          marbleSkin.blackPieceBig = R.drawable.ch_marble_black_big;
          marbleSkin.darkCell = R.drawable.blue_marble;
          marbleSkin.activeCellDarker = R.drawable.blue_marble_active_darker;
          marbleSkin.activeCellLighter = R.drawable.blue_marble_active_lighter;
          marbleSkin.boardImage = R.drawable.marble_canvas;
          marbleSkin.boardImageNoBorder = R.drawable.marble_canvas_noborder;
          marbleSkin.upperDirTextColor = 0;
          marbleSkin.lowerDirTextColor = 0xFFEFDBC5;
          skins.add(marbleSkin);
          
          BoardSettings blackMarbleSkin = new BoardSettings();
          blackMarbleSkin.previewImage = R.drawable.skin_mblack;
          blackMarbleSkin.whitePiece = R.drawable.ch_marble_white;
          blackMarbleSkin.blackPiece = R.drawable.ch_marble_black;
          blackMarbleSkin.whiteKing = R.drawable.ch_marble_q_white;
          blackMarbleSkin.blackKing = R.drawable.ch_marble_q_black;
          blackMarbleSkin.whitePieceBig = R.drawable.ch_marble_white_big;
          blackMarbleSkin.blackPieceBig = R.drawable.ch_marble_black_big;
          blackMarbleSkin.darkCell = R.drawable.black_marble;
          blackMarbleSkin.activeCellDarker = R.drawable.black_marble_active_darker;
          blackMarbleSkin.activeCellLighter = R.drawable.black_marble_active_lighter;
          blackMarbleSkin.boardImage = R.drawable.marble_canvas;
          blackMarbleSkin.boardImageNoBorder = R.drawable.marble_canvas_noborder;
          blackMarbleSkin.upperDirTextColor = 0;
          blackMarbleSkin.lowerDirTextColor = 0xFFEFDBC5;
          skins.add(blackMarbleSkin);
          
          BoardSettings greenSkin = new BoardSettings();
          greenSkin.previewImage = R.drawable.skin_mgreen;
          greenSkin.whitePiece = R.drawable.ch_marble_white;
          greenSkin.blackPiece = R.drawable.ch_marble_black;
          greenSkin.whiteKing = R.drawable.ch_marble_q_white;
          greenSkin.blackKing = R.drawable.ch_marble_q_black;
          greenSkin.whitePieceBig = R.drawable.ch_marble_white_big;
          greenSkin.blackPieceBig = R.drawable.ch_marble_black_big;
          greenSkin.darkCell = R.drawable.green_marble;
          greenSkin.activeCellDarker = R.drawable.green_marble_active_darker;
          greenSkin.activeCellLighter = R.drawable.green_marble_active_lighter;
          greenSkin.boardImage = R.drawable.marble_canvas;
          greenSkin.boardImageNoBorder = R.drawable.marble_canvas_noborder;
          greenSkin.upperDirTextColor = 0;
          greenSkin.lowerDirTextColor = 0xFFEFDBC5;
          skins.add(greenSkin);
          
          // The brown base is added unchanged, with the preview set by createBrownSkin.
          skins.add(createBrownSkin());
          
          {
              BoardSettings board = createBrownSkin();

              // Brown base with the shared piece set from applyKingImages; only the preview
              // changes after that call.
              applyKingImages(board);
              
              board.previewImage = R.drawable.skin_brown_classic_2;
              skins.add(board);
          }
          
          {
              BoardSettings board = createBrownSkin();
              // Same as the previous variant, except that the plain pieces use the
              // hadi_plastic_figure_*_4 drawables; the king and big images match applyKingImages.
              board.whitePiece = R.drawable.hadi_plastic_figure_white_4;
              board.blackPiece = R.drawable.hadi_plastic_figure_black_4;
              board.whiteKing = R.drawable.hadi_plastic_figure_white_king_4;
              board.blackKing = R.drawable.hadi_plastic_figure_black_king_4;
              board.whitePieceBig = R.drawable.hadi_plastic_figure_white_king_4;
              board.blackPieceBig = R.drawable.hadi_plastic_figure_black_king_4;
              board.previewImage = R.drawable.skin_brown_classic_3;
              skins.add(board);
          }
          
          {
              // green
              BoardSettings board = createGreenSkin();
              // The green base has no pieces, so this variant supplies the same six piece images
              // that createBrownSkin uses.
              board.whitePiece = R.drawable.ch_plastic_white;
              board.blackPiece = R.drawable.ch_plastic_black;
              board.whiteKing = R.drawable.ch_plastic_q_white;
              board.blackKing = R.drawable.ch_marble_q_black;
              board.whitePieceBig = R.drawable.ch_marble_white_big;
              board.blackPieceBig = R.drawable.ch_marble_black_big;
              board.previewImage = R.drawable.skin_green_classic_1;
              skins.add(board);
          }
          
          {
              BoardSettings board = createGreenSkin();
              // Green base with the shared piece set from applyKingImages, mirroring the second
              // brown variant.
              applyKingImages(board);
              board.previewImage = R.drawable.skin_green_classic_2;
              skins.add(board);
          }
          
          {
              BoardSettings board = createGreenSkin();
              // Mirrors the third brown variant: plastic plain pieces, with the kings from
              // applyKingImages' drawables.
              board.whitePiece = R.drawable.hadi_plastic_figure_white_4;
              board.blackPiece = R.drawable.hadi_plastic_figure_black_4;
              board.whiteKing = R.drawable.hadi_plastic_figure_white_king_4;
              board.blackKing = R.drawable.hadi_plastic_figure_black_king_4;
              board.whitePieceBig = R.drawable.hadi_plastic_figure_white_king_4;
              board.blackPieceBig = R.drawable.hadi_plastic_figure_black_king_4;
              board.previewImage = R.drawable.skin_green_classic_3;
              skins.add(board);
          }
          
          // Book base as returned, with bookStyle set and preview skin_book.
          skins.add(createBookSkin());
          
          {
              BoardSettings board = createBookSkin();
              board.previewImage = R.drawable.skin_book_new;
              // Same book style; only the dark cell becomes gray, and the preview is its own.
              board.darkCell = R.drawable.flat_gray_60;
              skins.add(board);
          }
          
          skinsRegistry = registry;
      }
      // The cast throws ClassCastException if skinsRegistry holds a SkinRegistry that is not a
      // SkinRepository.
      return (SkinRepository)skinsRegistry;
  }
}
