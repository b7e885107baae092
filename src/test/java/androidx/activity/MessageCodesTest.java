/*
 * Checks b_2.c and b_2.b against each other for codes 1 to 19, fixes the exact letter sequence
 * they give, and expects 'U' and 1 outside that range.
 */
package androidx.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The leading letter of online and Bluetooth messages (b_2.c out, b_2.b in). */
public class MessageCodesTest {
    @Test
    public void everyCodeSurvivesTheRoundTrip() {
        StringBuilder letters = new StringBuilder();
        for (int code = 1; code <= 19; code++) {
            char letter = b_2.c(code);
            letters.append(letter);
            assertEquals("code " + code, code, b_2.b(letter));
        }
        // Fixing the whole sequence catches any reordering of the letters.
        assertEquals("UCMSVTRPAOELDBFWNJX", letters.toString());
    }

    @Test
    public void unknownCodesAndLettersMeanUndefined() {
        assertEquals('U', b_2.c(0));
        assertEquals('U', b_2.c(20));
        assertEquals(1, b_2.b('Z'));
    }
}
