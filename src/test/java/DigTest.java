import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class DigTest extends InGame {
    @Before
    public void scene() throws Exception {
        if (vars.dir_c == -1) {
            Game.press(48);
        }
        Game.flat();
        for (int n = 0; n <= 20; n++) {
            M.inv[n].item_t = 0;
            M.inv[n].item_s = 0;
        }
    }

    @Test
    public void withNoFreeSlotTheBlockStaysAndPlayGoesOn() throws Exception {
        for (int n = 0; n <= 20; n++) {
            M.inv[n].item_t = 3;
            M.inv[n].item_s = 64;
        }
        int x = Game.col + 1;
        int y = Game.floor - 1;
        vars.map[x][y] = 1;
        Game.cursorTo(x, y);
        Game.hold(53, 1500);
        assertEquals(1, vars.map[x][y]);
        Game.press(48);
        int x0 = vars.x_p;
        Game.hold(52, 500);
        assertTrue(vars.x_p < x0);
    }
}
