/*
 * Generates 300 worlds once the menu is up. Each must keep the sand and snow bands within 0..127
 * and apart, have kind 12 across row 63, and put its band's kind or kind 23 in each column's cell
 * at genworld.reliev[x].
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WorldTest {
    @Test
    public void manyWorldsGenerateWithTheirBandsAndLayersInPlace() throws Exception {
        Game.start();
        for (int n = 0; n < 300; n++) {
            genworld.generworld();
            int sandEnd = genworld.sand_b + genworld.sand_bc;
            assertTrue(genworld.sand_b >= 0 && sandEnd <= 127);
            assertTrue(genworld.snow_b >= 0 && genworld.snow_bc <= 127);
            // Either band may come first, and they overlap only when neither ends before the other
            // begins.
            assertTrue("bands overlap", genworld.snow_bc < genworld.sand_b || genworld.snow_b > sandEnd);
            for (int x = 0; x <= 127; x++) {
                assertEquals(12, vars.map[x][63]);
                int top = vars.map[x][genworld.reliev[x]];
                boolean sand = x >= genworld.sand_b && x <= sandEnd;
                boolean snow = x >= genworld.snow_b && x <= genworld.snow_bc;
                int band = sand ? 19 : snow ? 18 : 1;
                assertTrue("column " + x + " top " + top, top == band || top == 23);
            }
        }
    }
}
