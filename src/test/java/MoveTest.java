/*
 * Checks walking, walls, jumping, the camera, the debug overlay and the frame cap in a running
 * game, flattening the ground before each test. walk holds a key and samples vars.dir every 5 ms
 * to find the frame values each direction uses. Game.hold and Game.press supply the other key
 * input.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class MoveTest extends InGame {
    @Before
    public void scene() throws Exception {
        Game.flat();
    }

    /** Holds key for ms and returns the lowest and highest walking frame shown meanwhile. */
    private static int[] walk(int key, int ms) throws Exception {
        // 9 and -1 start above and below every frame value the asserts expect, so the first sample
        // replaces both.
        int[] frames = {9, -1};
        M.T.keyPressed(key);
        // The first 100 ms go unsampled, so all samples come from a walk that is already under
        // way.
        Thread.sleep(100);
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(5)) {
            frames[0] = Math.min(frames[0], vars.dir);
            frames[1] = Math.max(frames[1], vars.dir);
        }
        M.T.keyReleased(key);
        Thread.sleep(60);
        return frames;
    }

    @Test
    public void walkingMovesTwoPixelsAFrameAndTheCameraFollows() throws Exception {
        int x0 = vars.x_p;
        long start = System.currentTimeMillis();
        // Walking right with 6 shows frames 3 to 5, and walking left with -3 shows 0 to 2.
        assertTrue(Arrays.equals(new int[] {3, 5}, walk(54, 1500)));
        long took = System.currentTimeMillis() - start;
        // 2 px a frame, at most 34 frames a second
        int moved = vars.x_p - x0;
        // took covers the whole hold, about 1660 ms, giving a limit of 2·34·1660/1000 + 2 = 114
        // px. The move must also be even and more than 30 px.
        assertTrue("moved " + moved, moved > 30 && moved <= 2 * 34 * took / 1000 + 2 && moved % 2 == 0);
        // The camera offset movx_pixel keeps the player within 2 px of the image's horizontal
        // middle.
        assertTrue(vars.movx_pixel > 0 && Math.abs(vars.x_p - vars.movx_pixel - M.I.getWidth() / 2) <= 2);
        int x1 = vars.x_p;
        assertTrue(Arrays.equals(new int[] {0, 2}, walk(-3, 1000)));
        assertTrue(vars.x_p < x1);
    }

    @Test
    public void aWallStopsThePlayer() throws Exception {
        int wall = Game.col + 2;
        vars.map[wall][Game.floor - 1] = 3;
        vars.map[wall][Game.floor - 2] = 3;
        Game.hold(54, 1000);
        // x_p+3 must end below (wall-1)*16, but within one 2 px step of it.
        assertTrue(vars.x_p + 3 < (wall - 1) * 16 && vars.x_p + 3 + 2 >= (wall - 1) * 16);
    }

    @Test
    public void jumpsOnlyFromTheGroundAndFallsBack() throws Exception {
        int y0 = vars.y_p;
        int top = y0;
        M.T.keyPressed(50);
        for (long end = System.currentTimeMillis() + 1500; System.currentTimeMillis() < end; Thread.sleep(5)) {
            top = Math.min(top, vars.y_p);
        }
        M.T.keyReleased(50);
        // Holding 2 for 1.5 s gives a single rise of 11 to 21 px, after which the player lands
        // back at y0.
        assertTrue("top " + top, top < y0 - 10 && top >= y0 - 21);
        Game.until(() -> Game.standing() && vars.y_p == y0);
    }

    @Test
    public void theCameraSettlesOnThePlayerAfterAJumpAtTheWorldsTop() throws Exception {
        // Stone at row 8, with the player at 7*16-1, makes flat set the floor to (111+1)/16+1 = 8,
        // close to the world's top. The camera must settle on max(0, y_p - height/2) and hold
        // there for 150 ms.
        vars.map[Game.col][8] = 3;
        vars.y_p = 7 * 16 - 1;
        Game.flat();
        Game.press(50);
        Game.until(() -> Game.standing() && vars.movy_pixel == Math.max(0, vars.y_p - M.I.getHeight() / 2));
        int movy = vars.movy_pixel;
        for (int n = 0; n < 5; n++) {
            Thread.sleep(30);
            assertEquals(movy, vars.movy_pixel);
        }
    }

    @Test
    public void sevenTogglesTheDebugOverlay() throws Exception {
        Game.press(55);
        // 7 sets vars.console to -1 and light text appears in the 90×90 top-left area. A second
        // press clears it, which is checked over 300 ms.
        Game.until(() -> vars.console == -1 && vars.fps > 0 && Game.text(0, 0, 90, 90));
        Game.press(55);
        Game.until(() -> vars.console == 0);
        for (int n = 0; n < 10; n++) {
            Thread.sleep(30);
            assertFalse(Game.text(0, 0, 90, 90));
        }
    }

    @Test
    public void framesAreCappedNear33ASecond() throws Exception {
        // The overlay stays on while vars.fps is read every 100 ms, 21 times. The median, at index
        // 10 after sorting, must lie in 1..34.
        Game.press(55);
        int[] fps = new int[21];
        for (int n = 0; n < fps.length; n++) {
            Thread.sleep(100);
            fps[n] = vars.fps;
        }
        Game.press(55);
        Arrays.sort(fps);
        assertTrue("median fps " + fps[10], fps[10] > 0 && fps[10] <= 34);
    }
}
