/*
 * Checks the main menu's selection keys and the About screen on a single started MIDlet. Each test
 * first presses 8 until menu.pos reaches its starting value.
 */
import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

public class MenuTest {
    @BeforeClass
    public static void start() throws Exception {
        Game.start();
    }

    @Test
    public void selectionMovesAndWraps() throws Exception {
        while (menu.pos != 1) {
            Game.press(56);
        }
        // From 1, 2 wraps to 3 and 8 wraps back to 1. -2 steps down one and -1 steps up one.
        Game.press(50);
        assertEquals(3, menu.pos);
        Game.press(56);
        assertEquals(1, menu.pos);
        Game.press(-2);
        assertEquals(2, menu.pos);
        Game.press(-1);
        assertEquals(1, menu.pos);
    }

    @Test
    public void aboutShowsTheCreditsUntilFive() throws Exception {
        while (menu.pos != 2) {
            Game.press(56);
        }
        // -5 at position 2 shows a screen whose corner is 0x3C2814. 5 brings back the menu colour
        // without starting a game.
        Game.press(-5);
        Game.until(() -> Game.pixel(0, 0) == 0x3C2814);
        Game.press(53);
        Game.until(() -> Game.pixel(0, 0) == 0x5A96D2);
        assertEquals(0, vars.game_init);
    }
}
