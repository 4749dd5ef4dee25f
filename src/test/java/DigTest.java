/*
 * Drives a running game through the canvas's key handlers to check cursor mode, digging, how a
 * drop picks its inventory slot, hotbar choice and placing. Before each test, scene() turns cursor
 * mode off if vars.dir_c is -1, flattens the ground around the player and empties slots 0 to 20,
 * so no test depends on what an earlier one left behind. Game.press waits for the game loop to
 * take a key before releasing it. dig and Game.hold keep a key down for a set time instead.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class DigTest extends InGame {
    @Before
    public void scene() throws Exception {
        // Key 0 toggles cursor mode, so it is pressed only when cursor mode is on (-1). An
        // unconditional press would switch it on instead.
        if (vars.dir_c == -1) {
            Game.press(48);
        }
        Game.flat();
        for (int n = 0; n <= 20; n++) {
            Game.give(n, 0, 0);
        }
    }

    @Test
    public void zeroTogglesTheCursorWhichStaysNearThePlayerAndInTheWorld() throws Exception {
        // With cursor mode off, 0 turns it on at the player's column, two rows above the floor;
        // the asserts compare cell numbers times 16.
        Game.press(48);
        assertEquals(-1, vars.dir_c);
        assertEquals(Game.col * 16, vars.x_c);
        assertEquals((Game.floor - 2) * 16, vars.y_c);
        Game.press(54);
        Game.press(-4);
        Game.press(56);
        Game.press(-1);
        Game.press(50);
        // 54 and -4 each step right, 56 steps down, and -1 and 50 step up, so from (col, floor-2)
        // the net move is two columns right and one row up.
        assertEquals((Game.col + 2) * 16, vars.x_c);
        assertEquals((Game.floor - 3) * 16, vars.y_c);
        // From col+2, three more right presses gain only one column, so the cursor stops at col+3.
        for (int n = 0; n < 3; n++) {
            Game.press(54);
        }
        assertEquals((Game.col + 3) * 16, vars.x_c);
        Game.press(48);
        assertEquals(0, vars.dir_c);
        // With cursor mode off, holding 4 for 1.5 s walks the player left until x_p stops at 8.
        Game.hold(52, 1500);
        assertEquals(8, vars.x_p);
        Game.press(48);
        // Cursor mode comes back on with x_c at 16, and a press of 4 leaves it at 16.
        Game.press(52);
        assertEquals(16, vars.x_c);
    }

    /** Holds 5 until cell (x, y) empties and returns how long that took, in ms. */
    private static long dig(int x, int y) throws Exception {
        Game.cursorTo(x, y);
        long start = System.currentTimeMillis();
        int stage = 0;
        M.T.keyPressed(53);
        // Polls every 5 ms. The 30 s limit keeps a dig that never finishes from hanging, and the
        // stage assert below then reports it.
        while (vars.map[x][y] != 0 && System.currentTimeMillis() - start < 30000) {
            // Keeps the peak of M.der_t, because only the highest value seen is checked.
            stage = Math.max(stage, M.der_t);
            Thread.sleep(5);
        }
        // Released before the assert, so a failure does not leave 5 held down for the next test.
        M.T.keyReleased(53);
        assertTrue("crack stage " + stage, stage >= 5);
        return System.currentTimeMillis() - start;
    }

    @Test
    public void holdingFiveCracksTheBlockAndDropsItIntoASlot() throws Exception {
        vars.map[Game.col + 1][Game.floor - 1] = 1;
        long took = dig(Game.col + 1, Game.floor - 1);
        assertEquals(0, vars.map[Game.col + 1][Game.floor - 1]);
        // Digging kind 1 takes at least 540 ms (9 × 60) and puts one item 2 into slot 0.
        assertTrue("took " + took, took >= 9 * 60);
        assertEquals(2, M.inv[0].item_t);
        assertEquals(1, M.inv[0].item_s);
    }

    @Test
    public void aDropSkipsFullStacksAndOtherItems() throws Exception {
        // Slot 0 has a full stack of 64 item 2, slot 1 holds a different item, and slot 3 holds 10
        // item 2. The drop lands in empty slot 2, before slot 3's partial stack of the same item
        // is reached.
        Game.give(0, 2, 64);
        Game.give(1, 3, 5);
        Game.give(3, 2, 10);
        vars.map[Game.col + 1][Game.floor - 1] = 1;
        dig(Game.col + 1, Game.floor - 1);
        assertEquals(64, M.inv[0].item_s);
        assertEquals(5, M.inv[1].item_s);
        assertEquals(2, M.inv[2].item_t);
        assertEquals(1, M.inv[2].item_s);
        assertEquals(10, M.inv[3].item_s);
    }

    @Test
    public void bedrockCannotBeDug() throws Exception {
        vars.map[Game.col + 1][Game.floor - 1] = 12;
        Game.cursorTo(Game.col + 1, Game.floor - 1);
        M.T.keyPressed(53);
        // Samples vars.destroy_act 50 times over about half a second, and it must stay 0 the whole
        // time for kind 12.
        for (int n = 0; n < 50; n++) {
            Thread.sleep(10);
            assertEquals(0, vars.destroy_act);
        }
        M.T.keyReleased(53);
        assertEquals(12, vars.map[Game.col + 1][Game.floor - 1]);
    }

    @Test
    public void starAndHashPickAHotbarSlotWhoseItemThreePlaces() throws Exception {
        // After 42 the choice M.inv_c is 0. Seven presses of 35 stop at 6 rather than 7, and one
        // more 42 steps back to 5.
        Game.press(42);
        assertEquals(0, M.inv_c);
        for (int n = 0; n < 7; n++) {
            Game.press(35);
        }
        assertEquals(6, M.inv_c);
        Game.press(42);
        // With slot 5 chosen, pressing 3 puts its item 3 into the cursor cell and leaves 1 of the
        // 2.
        Game.give(5, 3, 2);
        Game.cursorTo(Game.col + 1, Game.floor - 1);
        Game.press(51);
        assertEquals(3, vars.map[Game.col + 1][Game.floor - 1]);
        assertEquals(1, M.inv[5].item_s);
    }

    @Test
    public void placingSkipsThePlayerFilledCellsAndItemsThatAreNoBlocks() throws Exception {
        // held is the chosen slot object itself, so setting its fields here is seen by the game,
        // and the game's decrements are seen here.
        inv_slot held = M.inv[M.inv_c];
        // Item 21 is not placed at all, and its count stays 5.
        held.item_t = 21;
        held.item_s = 5;
        Game.cursorTo(Game.col + 1, Game.floor - 1);
        Game.press(51);
        assertEquals(0, vars.map[Game.col + 1][Game.floor - 1]);
        assertEquals(5, held.item_s);
        held.item_t = 3;
        held.item_s = 1;
        // The player's two cells (col at floor-1 and floor-2) and a floor cell that is already
        // stone are all refused, so the count stays 1.
        int[][] refused = {{Game.col, Game.floor - 1}, {Game.col, Game.floor - 2}, {Game.col + 1, Game.floor}};
        for (int[] cell : refused) {
            Game.cursorTo(cell[0], cell[1]);
            Game.press(51);
            assertEquals(1, held.item_s);
        }
        assertEquals(0, vars.map[Game.col][Game.floor - 1]);
        assertEquals(0, vars.map[Game.col][Game.floor - 2]);
        Game.cursorTo(Game.col + 1, Game.floor - 1);
        Game.press(51);
        assertEquals(3, vars.map[Game.col + 1][Game.floor - 1]);
        assertEquals(0, held.item_s);
        // After the last item is placed, the test waits until the emptied slot's item kind also
        // becomes 0.
        Game.until(() -> held.item_t == 0);
    }

    @Test
    public void withNoFreeSlotTheBlockStaysAndPlayGoesOn() throws Exception {
        // With all 21 slots holding 64 item 3, nothing has room for the drop. Holding 5 for 1.5 s
        // leaves kind 1 in place, and the walk that follows shows play still runs.
        for (int n = 0; n <= 20; n++) {
            Game.give(n, 3, 64);
        }
        int x = Game.col + 1;
        int y = Game.floor - 1;
        vars.map[x][y] = 1;
        Game.cursorTo(x, y);
        Game.hold(53, 1500);
        assertEquals(1, vars.map[x][y]);
        // Cursor mode goes off here so that 4 walks the player instead of moving the cursor.
        Game.press(48);
        int x0 = vars.x_p;
        Game.hold(52, 500);
        assertTrue(vars.x_p < x0);
    }
}
