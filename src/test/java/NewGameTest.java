/*
 * Starts a new game, then checks that every column has kind 12 in row 63 and that the player
 * stands.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NewGameTest {
    @Test
    public void newGameBuildsTheWorldAndThePlayerLandsOnIt() throws Exception {
        Game.newGame();
        for (int x = 0; x <= 127; x++) {
            assertEquals(12, vars.map[x][63]);
        }
        assertTrue(Game.standing());
    }
}
