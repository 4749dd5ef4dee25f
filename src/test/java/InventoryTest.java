/*
 * Checks the inventory screen: moving the selection over 21 slots, moving stacks with 5, crafting
 * with 3 from a recipe chosen with * and #, recipes that need the bench, and the furnace. scene()
 * closes the inventory and cursor mode if an earlier test left either open (-1), flattens the
 * ground and empties every slot. slotTo and recipe step a selection one press at a time until it
 * hits its target. openAt opens the inventory with the cursor on a chosen block kind.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class InventoryTest extends InGame {
    @Before
    public void scene() throws Exception {
        // -6 toggles the inventory, so it is pressed only when the inventory is open.
        if (vars.inv_init == -1) {
            Game.press(-6);
        }
        if (vars.dir_c == -1) {
            Game.press(48);
        }
        Game.flat();
        for (int n = 0; n <= 20; n++) {
            Game.give(n, 0, 0);
        }
    }

    private static void slotTo(int slot) throws Exception {
        // Slots sit seven to a row. A gap of 7 or more moves a row with 2 or 8, and anything less
        // steps one slot with 4 or 6. From 20 to 5, for example, it goes 2 (13), 2 (6), then 4
        // (5).
        while (vars.invb_c != slot) {
            Game.press(vars.invb_c - slot >= 7 ? 50 : slot - vars.invb_c >= 7 ? 56 : vars.invb_c < slot ? 54 : 52);
        }
    }

    private static void recipe(int id) throws Exception {
        while (vars.craft_id != id) {
            // 35 raises vars.craft_id and 42 lowers it.
            Game.press(vars.craft_id < id ? 35 : 42);
        }
    }

    /** Opens the inventory with key 1 and the cursor on a block of kind block. */
    private static void openAt(int block) throws Exception {
        vars.map[Game.col + 1][Game.floor - 1] = block;
        Game.cursorTo(Game.col + 1, Game.floor - 1);
        Game.press(49);
        Game.until(() -> vars.inv_init == -1);
    }

    @Test
    public void softKeyOpensTheSlotsWhereFiveMovesAStackToAnEmptySlot() throws Exception {
        Game.press(-6);
        Game.until(() -> vars.inv_init == -1);
        slotTo(0);
        // At slot 0, 4 and 2 leave the selection at 0. Two presses of 8 and one of 6 give 15
        // (0+7+7+1). At 20, 6 and 8 leave it at 20.
        Game.press(52);
        Game.press(50);
        assertEquals(0, vars.invb_c);
        Game.press(56);
        Game.press(56);
        Game.press(54);
        assertEquals(15, vars.invb_c);
        slotTo(20);
        Game.press(54);
        Game.press(56);
        assertEquals(20, vars.invb_c);
        Game.give(0, 3, 5);
        Game.give(1, 2, 4);
        slotTo(0);
        // After 5 at slot 0 and 5 at occupied slot 1, nothing has moved. Then 5 at empty slot 2
        // moves slot 0's stack of five there.
        Game.press(53);
        assertEquals(0, vars.p1);
        Game.press(54);
        Game.press(53);
        assertEquals(0, vars.p1);
        assertEquals(3, M.inv[0].item_t);
        assertEquals(2, M.inv[1].item_t);
        Game.press(54);
        Game.press(53);
        assertEquals(-1, vars.p1);
        assertEquals(0, M.inv[0].item_t);
        assertEquals(3, M.inv[2].item_t);
        assertEquals(5, M.inv[2].item_s);
        // 0 closes the inventory.
        Game.press(48);
        Game.until(() -> vars.inv_init == 0);
    }

    @Test
    public void threeCraftsTheChosenRecipeAndBenchRecipesNeedTheBench() throws Exception {
        Game.give(0, 4, 1);
        Game.press(-6);
        slotTo(5);
        recipe(0);
        // 42 at recipe 0 keeps vars.craft_id at 0. Pressing 3 then turns slot 0's single item 4
        // into four item 6 in slot 5.
        Game.press(42);
        assertEquals(0, vars.craft_id);
        Game.press(51);
        assertEquals(6, M.inv[5].item_t);
        assertEquals(4, M.inv[5].item_s);
        assertEquals(0, M.inv[0].item_s);
        // Recipe 3 with seven item 21 makes nothing until the inventory is reopened at block 29.
        // There vars.craft_bench is 1, and the same press uses all seven to give three item 15.
        Game.give(0, 21, 7);
        slotTo(6);
        recipe(3);
        Game.press(51);
        assertEquals(7, M.inv[0].item_s);
        assertEquals(0, M.inv[6].item_t);
        Game.press(-6);
        openAt(29);
        assertEquals(1, vars.craft_bench);
        Game.press(51);
        assertEquals(15, M.inv[6].item_t);
        assertEquals(3, M.inv[6].item_s);
        assertEquals(0, M.inv[0].item_s);
    }

    @Test
    public void craftingTakesNothingWithoutEveryIngredientOrARoomForTheOutput() throws Exception {
        Game.press(-6);
        slotTo(5);
        // Recipe 2 with one item 22 takes nothing and fills no output slot.
        recipe(2);
        Game.give(0, 22, 1);
        Game.press(51);
        assertEquals(1, M.inv[0].item_s);
        assertEquals(0, M.inv[5].item_t);
        recipe(0);
        Game.give(0, 4, 1);
        // When slot 5 holds another item (3), recipe 0 keeps its input. Once slot 5 holds two of
        // the output item 6, the four made raise it to six.
        Game.give(5, 3, 1);
        Game.press(51);
        assertEquals(1, M.inv[0].item_s);
        assertEquals(1, M.inv[5].item_s);
        Game.give(5, 6, 2);
        Game.press(51);
        assertEquals(0, M.inv[0].item_s);
        assertEquals(6, M.inv[5].item_s);
    }

    @Test
    public void theFurnaceSmeltsOneInputWithOneFuel() throws Exception {
        // Block 30 sets vars.fur_act to 1. Four presses of 35 leave vars.fur_id at 3, and three of
        // 42 lower it again.
        openAt(30);
        assertEquals(1, vars.fur_act);
        for (int n = 0; n <= 3; n++) {
            Game.press(35);
        }
        assertEquals(3, vars.fur_id);
        for (int n = 1; n <= 3; n++) {
            Game.press(42);
        }
        Game.give(0, 19, 2);
        Game.give(1, 22, 2);
        slotTo(5);
        // One unit each from slots 0 and 1 becomes one item 16 in slot 5.
        Game.press(51);
        assertEquals(16, M.inv[5].item_t);
        assertEquals(1, M.inv[5].item_s);
        assertEquals(1, M.inv[0].item_s);
        assertEquals(1, M.inv[1].item_s);
    }
}
