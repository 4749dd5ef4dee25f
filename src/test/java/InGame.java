import org.junit.BeforeClass;

/** Test classes that extend this start in a new game, the player standing on the ground. */
public abstract class InGame {
    @BeforeClass
    public static void newGame() throws Exception {
        Game.newGame();
    }
}
