/*
 * Moves the game's timers time_d, time_rain and time_bv back so that timed world events happen
 * inside the 30 s waits. It then watches sky pixels, map cells and vars for day and night, rain,
 * grass spread and water flow.
 */
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class LivingWorldTest extends InGame {
    @Before
    public void scene() throws Exception {
        Game.flat();
    }

    private static int now() {
        return (int) System.currentTimeMillis();
    }

    /**
     * True once any of the 201 stars lies inside the image, above its bottom 20 rows, on a pixel
     * of 0xFAFAFA.
     */
    private static boolean starShown() {
        for (int n = 0; n <= 200; n++) {
            int x = vars.star_x[n];
            int y = vars.star_y[n];
            if (x < M.I.getWidth() && y < M.I.getHeight() - 20 && Game.pixel(x, y) == 0xFAFAFA) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void dayAndNightCycleEvery120Seconds() throws Exception {
        int day = Game.pixel(M.I.getWidth() - 1, 0);
        vars.time_d -= 112000;
        // Night shows as vars.r of 0, the moon and sun positions, a changed corner pixel and then
        // a visible star.
        Game.until(() -> vars.r == 0 && vars.moon_y < 320 && vars.sun_y > 30);
        assertTrue(Game.pixel(M.I.getWidth() - 1, 0) != day);
        Game.until(LivingWorldTest::starShown);
        vars.time_d -= 9000;
        // After 9 s more, waits until time_d lies within a second of now, meaning the game has set
        // it afresh.
        Game.until(() -> now() - vars.time_d < 1000);
        vars.time_d -= 62000;
        // Another 62 s back brings vars.r to 53 and the corner pixel back to its day colour.
        Game.until(() -> vars.r == 53 && Game.pixel(M.I.getWidth() - 1, 0) == day);
    }

    @Test
    public void rainFallsForFiftySecondsThenWaitsOneToThreeMinutes() throws Exception {
        // Moving time_rain back by more than time_need_rain starts rain and moves the drops. 50 s
        // more stops it, and the new wait then lies between 60000 and 180000 ms.
        vars.time_rain -= vars.time_need_rain + 1;
        Game.until(() -> vars.rain_act == 1);
        int y = vars.rain_y[0];
        Game.until(() -> vars.rain_y[0] != y);
        vars.time_rain -= 50000;
        Game.until(() -> vars.rain_act == 0);
        assertTrue(vars.time_need_rain >= 60000 && vars.time_need_rain <= 180000);
    }

    @Test
    public void grassSpreadsOntoUncoveredDirtBesideIt() throws Exception {
        // Kind 2 at col+2, with kind 1 beside it and nothing above after flat, turns into kind 1
        // once time_bv is 15 s older.
        vars.map[Game.col + 2][Game.floor] = 2;
        vars.map[Game.col + 3][Game.floor] = 1;
        vars.time_bv -= 15000;
        Game.until(() -> vars.map[Game.col + 2][Game.floor] == 1);
    }

    @Test
    public void waterFlowsDownThenSidewaysOverGround() throws Exception {
        // Kind 23 placed at floor-3 reaches floor-1, just above the stone, and then the cells on
        // both sides of it.
        vars.map[Game.col + 3][Game.floor - 3] = 23;
        Game.until(() -> vars.map[Game.col + 3][Game.floor - 1] == 23);
        Game.until(() -> vars.map[Game.col + 2][Game.floor - 1] == 23 && vars.map[Game.col + 4][Game.floor - 1] == 23);
    }
}
