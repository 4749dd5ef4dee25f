/**
 * Static recipe and furnace tables, filled in place by two init methods. Static initializers
 * preallocate every craft_in and craft_out entry with zero fields, so craft_init only assigns tex
 * and sum values. craft_init writes fourteen recipes, each made of a row of craft_in input pairs,
 * a craft_out result at the same index and a 0 or 1 flag in craft_b. furnace_init writes four
 * index-paired values into fur_in and fur_out. Until each init method is called, its tables read
 * as zeros.
 */
public class craft {

    /**
     * First index is the recipe and second the input column; craft_init fills only columns 0 and
     * 1, so the other columns stay at tex 0 and sum 0.
     */
    public static craft_input[][] craft_in = new craft_input[14][14];
    public static int i = 0;

    static {
        // Fills all 14x14 slots so craft_init can write fields without null checks.
        for (int k = 0; k <= 13; k++) {
            for (int l = 0; l <= 13; l++) {
                craft.craft_in[k][l] = new craft_input();
            }
        }
    }
    /**
     * Indexed by the same recipe number as the first dimension of craft_in.
     */
    public static craft_output[] craft_out;
    /**
     * One entry per recipe; craft_init sets each to 0 or 1.
     */
    public static int[] craft_b = new int[14];
    static {
        craft_out = new craft_output[14];
        for (int k = 0; k <= 13; k++) {
            craft.craft_out[k] = new craft_output();
        }
    }
    public static int j = 0;
    /**
     * Paired by index with fur_out, so fur_in[k] maps to fur_out[k].
     */
    public static int[] fur_in = new int[4];
    public static int[] fur_out = new int[4];

    /**
     * The arrays hold exactly four pairs, so a fifth pair needs both arrays enlarged; index
     * expressions such as 1 - 0 equal plain 1.
     */
    public static void furnace_init() throws java.lang.Exception {
        craft.fur_in[0 - 0] = 19;
        craft.fur_out[0 - 0] = 16;
        craft.fur_in[1 - 0] = 8;
        craft.fur_out[1 - 0] = 31;
        craft.fur_in[2 - 0] = 9;
        craft.fur_out[2 - 0] = 33;
        craft.fur_in[3 - 0] = 13;
        craft.fur_out[3 - 0] = 3;
    }

    /**
     * Each block fills recipe k; for example, row 4 needs tex 21 x3 plus tex 6 x4, yields one tex
     * 17 and sets flag 1.
     */
    public static void craft_init() throws java.lang.Exception {/* 合成表 */
        craft.craft_in[0 - 0][0 - 0].tex = 4;
        craft.craft_in[0 - 0][0 - 0].sum = 1;
        craft.craft_out[0 - 0].tex = 6;
        craft.craft_out[0 - 0].sum = 4;
        craft.craft_b[0 - 0] = 0;

        craft.craft_in[1 - 0][0 - 0].tex = 6;
        craft.craft_in[1 - 0][0 - 0].sum = 1;
        craft.craft_out[1 - 0].tex = 21;
        craft.craft_out[1 - 0].sum = 4;
        craft.craft_b[1 - 0] = 0;

        craft.craft_in[2 - 0][0 - 0].tex = 22;
        craft.craft_in[2 - 0][0 - 0].sum = 1;
        craft.craft_in[2 - 0][1 - 0].tex = 21;
        craft.craft_in[2 - 0][1 - 0].sum = 1;
        craft.craft_out[2 - 0].tex = 20;
        craft.craft_out[2 - 0].sum = 4;
        craft.craft_b[2 - 0] = 0;

        // Row 3 lists seven of tex 21 as its only input and three of tex 15 as its output.
        craft.craft_in[3 - 0][0 - 0].tex = 21;
        craft.craft_in[3 - 0][0 - 0].sum = 7;
        craft.craft_out[3 - 0].tex = 15;
        craft.craft_out[3 - 0].sum = 3;
        craft.craft_b[3 - 0] = 1;

        craft.craft_in[4 - 0][0 - 0].tex = 21;
        craft.craft_in[4 - 0][0 - 0].sum = 3;
        craft.craft_in[4 - 0][1 - 0].tex = 6;
        craft.craft_in[4 - 0][1 - 0].sum = 4;
        craft.craft_out[4 - 0].tex = 17;
        craft.craft_out[4 - 0].sum = 1;
        craft.craft_b[4 - 0] = 1;

        craft.craft_in[5 - 0][0 - 0].tex = 19;
        craft.craft_in[5 - 0][0 - 0].sum = 4;
        craft.craft_out[5 - 0].tex = 27;
        craft.craft_out[5 - 0].sum = 1;
        craft.craft_b[5 - 0] = 0;

        craft.craft_in[6 - 0][0 - 0].tex = 6;
        craft.craft_in[6 - 0][0 - 0].sum = 4;
        craft.craft_in[6 - 0][1 - 0].tex = 21;
        craft.craft_in[6 - 0][1 - 0].sum = 4;
        craft.craft_out[6 - 0].tex = 29;
        craft.craft_out[6 - 0].sum = 1;
        craft.craft_b[6 - 0] = 0;

        craft.craft_in[7 - 0][0 - 0].tex = 13;
        craft.craft_in[7 - 0][0 - 0].sum = 8;
        craft.craft_out[7 - 0].tex = 30;
        craft.craft_out[7 - 0].sum = 1;
        craft.craft_b[7 - 0] = 1;

        craft.craft_in[8 - 0][0 - 0].tex = 31;
        craft.craft_in[8 - 0][0 - 0].sum = 4;
        craft.craft_out[8 - 0].tex = 32;
        craft.craft_out[8 - 0].sum = 1;
        craft.craft_b[8 - 0] = 1;

        craft.craft_in[9 - 0][0 - 0].tex = 33;
        craft.craft_in[9 - 0][0 - 0].sum = 4;
        craft.craft_out[9 - 0].tex = 34;
        craft.craft_out[9 - 0].sum = 1;
        craft.craft_b[9 - 0] = 1;

        craft.craft_in[10 - 0][0 - 0].tex = 26;
        craft.craft_in[10 - 0][0 - 0].sum = 4;
        craft.craft_out[10 - 0].tex = 35;
        craft.craft_out[10 - 0].sum = 1;
        craft.craft_b[10 - 0] = 1;

        craft.craft_in[11 - 0][0 - 0].tex = 3;
        craft.craft_in[11 - 0][0 - 0].sum = 9;
        craft.craft_out[11 - 0].tex = 36;
        craft.craft_out[11 - 0].sum = 4;
        craft.craft_b[11 - 0] = 1;

        craft.craft_in[12 - 0][0 - 0].tex = 39;
        craft.craft_in[12 - 0][0 - 0].sum = 4;
        craft.craft_out[12 - 0].tex = 40;
        craft.craft_out[12 - 0].sum = 1;
        craft.craft_b[12 - 0] = 1;

        // Row 13 is the last one the 14-slot arrays hold; another recipe needs craft_in, craft_out
        // and craft_b enlarged.
        craft.craft_in[13 - 0][0 - 0].tex = 41;
        craft.craft_in[13 - 0][0 - 0].sum = 1;
        craft.craft_out[13 - 0].tex = 6;
        craft.craft_out[13 - 0].sum = 4;
        craft.craft_b[13 - 0] = 0;
    }
}
