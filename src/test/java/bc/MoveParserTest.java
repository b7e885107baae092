/*
 * Loads the openings from CheckersSettings and checks three things: their count, that none failed
 * to parse, and the titles and move list of the third one.
 */
package bc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.List;

import org.junit.Test;

import app.ai.Opening;
import app.checkers.game.CheckersSettings;
import model.Debut;

public class MoveParserTest {

    @Test
    public void parsesTheOpeningsWithTheirNames() {
        List<Debut> openings = new CheckersSettings().getOpenings();
        assertEquals(108, openings.size());
        for (Debut debut : openings) {
            assertNotNull("an opening failed to parse", debut);
        }
        // Index 2 is the third opening; its moves print as from-to square pairs, with a colon
        // marking a capture.
        Opening fatal = (Opening) openings.get(2);
        assertEquals("«Гибельное начало»", fatal.titleRu());
        assertEquals("\"Fatal Opening\"", fatal.titleEn());
        // 1. cd4 fe5 2. d:f6 g:e5 3. ab4
        assertEquals("[c3d4, f6e5, d4:f6, g7:e5, a3b4]", fatal.moves.toString());
    }
}
