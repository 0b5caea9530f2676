/*
 * Checks how TranslateCH maps English game text to Chinese. Tags, line breaks and stray symbols
 * are stripped before lookup, and text holding digits is rebuilt around the number. Unmatched text
 * comes back cleaned, and names are handled apart.
 */
package com.game.ch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TranslateCHTest {
    @Test
    public void spriteTextReplacesFirstPhraseOfChainAndKeepsTags() {
        // Only the first phrase of the chain after a sprite tag is replaced; the rest of the text
        // and both tags stay.
        assertEquals("<sprite=1>很好 Good <sprite=1>",
                TranslateCH.getText("<sprite=1>Very Nice Good <sprite=1>"));
        assertEquals("优质服务<sprite=2>", TranslateCH.getText("Okay <sprite=2>"));
        // Okay after a leading tag is expected to stay English, although before a tag it is
        // translated.
        assertEquals("<sprite=3>Okay", TranslateCH.getText("<sprite=3>Okay"));
    }

    @Test
    public void getTextCleansThenLooksUp() {
        assertEquals("点击开始", TranslateCH.getText("<b>TAP TO PLAY</b>\n"));
        assertEquals("加载中...", TranslateCH.getText("Loading..."));
        // Version text is expected to come back empty.
        assertEquals("", TranslateCH.getText("Ver 1.2"));
        // Text with no entry comes back with its tags, the newline and the dollar sign removed.
        assertEquals("Unknown", TranslateCH.getText("<i>Unk$nown</i>\n"));
    }

    @Test
    public void textWithDigitsIsRebuiltAroundTheNumber() {
        assertEquals("第12关\n完成", TranslateCH.getText("LEVEL 12 COMPLETED"));
        assertEquals("领取2倍", TranslateCH.getText("GET X2"));
        // ROUND 4 is expected back unchanged.
        assertEquals("ROUND 4", TranslateCH.replaceHasNumber("ROUND 4"));
        assertTrue(TranslateCH.isNumber("3.5 m"));
        assertFalse(TranslateCH.isNumber("none"));
    }

    @Test
    public void removeEnAndIsCNChar() {
        assertEquals("!", TranslateCH.removeEn("<b>Go</b>!"));
        assertTrue(TranslateCH.isCNChar("abc中"));
        assertFalse(TranslateCH.isCNChar("abc"));
        // isCNChar treats digits alone as true, while plain Latin letters give false.
        assertTrue(TranslateCH.isCNChar("123"));
    }

    @Test
    public void getNameKeepsYouAndNumbersOthers() {
        assertEquals("You", TranslateCH.getName("You"));
        int number = Integer.parseInt(TranslateCH.getName("Alex"));
        // Names other than You are expected to become a decimal number from 0 to 9999, so only the
        // range is asserted.
        assertTrue(number >= 0 && number <= 9999);
    }
}
