import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class MoveTest extends InGame {
    @Test
    public void framesAreCappedNear33ASecond() throws Exception {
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
