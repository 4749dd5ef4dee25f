import static org.junit.Assert.fail;

import javax.microedition.lcdui.Image;

import org.microemu.app.Headless;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.device.impl.DeviceImpl;

/**
 * Starts the MIDlet FW in MicroEmulator with no window, presses keys on its canvas the way the
 * emulator does, and waits on the game's own state.
 */
public class Game {
    public interface Cond {
        boolean ok() throws Exception;
    }

    /** Runs FW in MicroEmulator. */
    public static void launch() {
        new Thread() {
            public void run() {
                Headless.main(new String[] {"--appclassloader", "system", "FW"});
            }
        }.start();
    }

    /** Runs FW and waits for the main menu. */
    public static void start() throws Exception {
        launch();
        until(() -> M.T != null && "New Game".equals(menu.menu[0]));
    }

    /** Runs FW, picks New Game and waits until the player stands on the ground. */
    public static void newGame() throws Exception {
        start();
        press(53);
        until(() -> vars.game_init == -1 && vars.y_p > 60);
        until(Game::standing);
    }

    public static boolean standing() throws Exception {
        int y = vars.y_p;
        Thread.sleep(150);
        return y == vars.y_p && M.isblock(vars.x_p, vars.y_p + 1) > 0;
    }

    /** A press the loop takes once, released when the frame that took it is over. */
    public static void press(int key) throws Exception {
        M.T.keyPressed(key);
        until(() -> M.KC == 0);
        until(() -> vars.key != key);
        M.T.keyReleased(key);
    }

    public static void hold(int key, int ms) throws Exception {
        M.T.keyPressed(key);
        Thread.sleep(ms);
        M.T.keyReleased(key);
        Thread.sleep(60);
    }

    /** The player's column and the row of the floor it stands on, set by flat(). */
    public static int col, floor;

    /** Empties every cell above the floor under the player, and makes the floor and below stone. */
    public static void flat() throws Exception {
        until(Game::standing);
        col = vars.x_p / 16 + 1;
        floor = (vars.y_p + 1) / 16 + 1;
        for (int x = 0; x <= 127; x++) {
            for (int y = 0; y <= 62; y++) {
                vars.map[x][y] = y < floor ? 0 : 3;
            }
        }
    }

    /** Puts count of item into inventory slot. */
    public static void give(int slot, int item, int count) {
        M.inv[slot].item_t = item;
        M.inv[slot].item_s = count;
    }

    /** Turns cursor mode on if it is off and steps the cursor onto cell (x, y). */
    public static void cursorTo(int x, int y) throws Exception {
        if (vars.dir_c == 0) {
            press(48);
        }
        for (int n = 0; n < 8 && (vars.x_c / 16 != x || vars.y_c / 16 != y); n++) {
            press(vars.x_c / 16 < x ? 54 : vars.x_c / 16 > x ? 52 : vars.y_c / 16 < y ? 56 : 50);
        }
    }

    /** The phone's screen as the canvas last painted it. */
    public static Image screen() {
        return ((NoUiDisplayComponent) DeviceImpl.getEmulatorContext().getDisplayComponent()).getDisplayImage();
    }

    public static int pixel(int x, int y) {
        int[] rgb = new int[1];
        screen().getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xFFFFFF;
    }

    /** Whether light text (every channel 0xC0 or more) stands anywhere in the w x h area at (x, y). */
    public static boolean text(int x, int y, int w, int h) {
        int[] area = new int[w * h];
        screen().getRGB(area, 0, w, x, y, w, h);
        for (int argb : area) {
            if ((argb & 0xC0C0C0) == 0xC0C0C0) {
                return true;
            }
        }
        return false;
    }

    public static void until(Cond cond) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!cond.ok()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
        }
    }
}
