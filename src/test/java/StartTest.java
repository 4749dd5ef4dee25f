/*
 * Launches FW, then waits for the splash colour at the centre, light text near the bottom and the
 * title colour, and finally checks the three menu entries and a non-empty splash text.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {
    @Test
    public void splashThenTheMainMenu() throws Exception {
        Game.launch();
        Game.until(() -> M.I != null && Game.screen() != null && Game.pixel(M.I.getWidth() / 2, M.I.getHeight() / 2) == 0x1E1E78);
        Game.until(() -> Game.text(0, M.I.getHeight() - 22, M.I.getWidth(), 12));
        Game.until(() -> Game.pixel(M.I.getWidth() / 2, 30) == 0xC8A014);
        assertArrayEquals(new String[] {"New Game", "About", "Exit"}, menu.menu);
        assertTrue(menu.splash_t[menu.splash_k].length() > 0);
    }
}
