/*
 * Pressing 2 and then 5 at the main menu ends FW, after which the emulator no longer has a context
 * for it.
 */
import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {
    @Test
    public void exitEndsTheMidlet() throws Exception {
        Game.start();
        Game.press(50);
        M.T.keyPressed(53);
        Game.until(() -> MIDletBridge.getMIDletContext(FW.fw) == null);
    }
}
