/*
 * Checks the pause screen, opened and closed with the right soft key -7, and the creative toggle
 * made from it, all in one running game.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PauseTest extends InGame {
    @Test
    public void rightSoftKeyPausesAndResumes() throws Exception {
        Game.press(-7);
        Game.until(() -> vars.pause_i == -1 && Game.pixel(0, 0) == 0x3C2814);
        Game.press(-7);
        Game.until(() -> vars.pause_i == 0);
        assertEquals(0, vars.creative);
    }

    @Test
    public void fireOnThePauseScreenTogglesCreativeAndResumes() throws Exception {
        Game.press(-7);
        // On the pause screen, -5 (or 5) flips vars.creative and resumes play, so two rounds bring
        // it back to 0.
        Game.press(-5);
        Game.until(() -> vars.pause_i == 0 && vars.creative == 1);
        Game.press(-7);
        Game.press(-5);
        Game.until(() -> vars.pause_i == 0 && vars.creative == 0);
    }

    @Test
    public void creativeModeRemovesAndPlacesTheChosenBlock() throws Exception {
        Game.press(-7);
        Game.press(53);
        Game.until(() -> vars.creative == 1);
        int w = M.I.getWidth();
        int h = M.I.getHeight();
        // Waits for the creative-mode screen: a black pixel near the top right and a changed spot
        // above the bottom middle.
        Game.until(() -> Game.pixel(w - 20, 0) == 0 && Game.pixel(w / 2 - 63, h - 18) != 0x8C8C8C);
        // 35 raises vars.id to 2, and two presses of 42 bring it to 1.
        Game.press(35);
        assertEquals(2, vars.id);
        Game.press(42);
        Game.press(42);
        assertEquals(1, vars.id);
        Game.flat();
        Game.cursorTo(Game.col + 1, Game.floor);
        // In creative mode a single press of 5 clears the stone cell, and 3 then places kind 1
        // there.
        Game.press(53);
        Game.until(() -> vars.map[Game.col + 1][Game.floor] == 0);
        Game.press(51);
        Game.until(() -> vars.map[Game.col + 1][Game.floor] == 1);
        // Cursor mode and creative mode both end off.
        Game.press(48);
        Game.press(-7);
        Game.press(53);
        Game.until(() -> vars.creative == 0);
    }
}
