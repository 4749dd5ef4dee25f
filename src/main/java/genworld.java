/**
 * Builds a random world into the foreground grid vars.map, indexed column 0..127 then row 0..63
 * with larger rows deeper, and into the backdrop grid vars.map_back. generworld runs as one
 * ordered pass: it draws and smooths a surface row for each column, then writes rock, scattered
 * points, caves, the bottom row, surface layers, sand and snow bands, trees, small surface pieces,
 * a water basin and optional treasure rooms. A later step replaces whatever an earlier step wrote
 * at the same cell. All positions and band limits go into public static fields, which also serve
 * as the loop counters, so after a call they describe the world just built. Each random draw is
 * masked to be non-negative before its modulus.
 */
public class genworld {
    public static void generworld() throws Exception {
    	// Every foreground cell is reset to 0 so nothing from a previous world survives; the
    	// backdrop grid is not cleared here.
    	for (i = 0; i <= 127 - 0; i++) {
        	for (j = 0; j <= 63 - 0; j++) {
        		vars.map[i - 0][j - 0] = 0;
        	}
    	}
    	for (i = 0; i <= 127 - 0; i++) {
        	// Masking with Integer.MAX_VALUE clears the sign bit, so every draw of this form is
        	// 0..n-1. Starting heights are 13..18.
        	int h = (M.RNG.nextInt() & Integer.MAX_VALUE) % 6 + 13;
        	reliev[i - 0] = h;
    	}
    	// lower steep columns until column g differs from both neighbours by at most 2
    	for (g = 1; g <= 126 - 0; g++) {
    		// Each round sweeps the whole array twice, subtracting 2 from any column that sits 2
    		// or more above its right neighbour, then from any that sits 2 or more above its left.
    		// Only column g decides whether to repeat: the loop ends once reliev[g] exceeds each
    		// neighbour by at most 2. Example: a 18 next to a 13 becomes 16 and then 14 on later
    		// sweeps, and stops changing at a gap of 1.
    		do {
    	        	for (i = 0; i <= 126 - 0; i++) {
    	        		if ((int) ((reliev[i - 0] - reliev[i + 1 - 0]) < 2 ? 0 : (-1)) != 0) {
    	        		int h = (reliev[i - 0] - 2);
    	        		reliev[i - 0] = h;
    	        		}
    	        	}
    	        	for (i = 1; i <= 127 - 0; i++) {
    	        		if ((int) ((reliev[i - 0] - reliev[i - 1 - 0]) < 2 ? 0 : (-1)) != 0) {
    	        		int h = (reliev[i - 0] - 2);
    	        		reliev[i - 0] = h;
    	        		}
    	        	}
    	        } while (((int) ((reliev[g - 0] - reliev[g - 1 - 0]) > 2 ? 0 : (-1)) &
    	        (int) ((reliev[g - 0] - reliev[g + 1 - 0]) > 2 ? 0 : (-1))) == 0);
    	        
    	}
    	for (i = 0; i <= 14 - 0; i++) {
            int fx = (M.RNG.nextInt() & Integer.MAX_VALUE) % 127 + 1;
            flow[i - 0] = fx;
        }
    	for (g = 0; g <= 20 - 0; g++) {
    		// The offset of 4 keeps the widest crown's left edge, at tree-2, at column 2 or more.
    		int tx = (M.RNG.nextInt() & Integer.MAX_VALUE) % 127 + 4;
    		tree[g - 0] = tx;
    	}
        sand_b = (M.RNG.nextInt() & Integer.MAX_VALUE) % 90;
        // sand_bc is a width of 0..39. Only the draw 89+39=128 triggers the clamp below, which
        // cuts the width to 38.
        sand_bc = (M.RNG.nextInt() & Integer.MAX_VALUE) % 40;
        // keep the sand band's last column within the world's 128
        if (sand_b + sand_bc > 127) sand_bc = 127 - sand_b;
        // pick a snow band that lies entirely before or after the sand band
        do {
        	// Redraws until both snow columns are at or after sand_b, or both are at or before
        	// sand_b+sand_bc, because & binds tighter than | in the test. With sand over 30..50, a
        	// snow band over 10..35 is kept because both of its ends are at most 50.
        	snow_b = (M.RNG.nextInt() & Integer.MAX_VALUE) % 90;
        	// snow_bc is an end column, not a width: snow_b plus 10..49, at most 127. For example,
        	// snow_b 20 with a draw of 5 gives columns 20..35.
        	snow_bc = snow_b + (M.RNG.nextInt() & Integer.MAX_VALUE) % 40 + 10;
        	// The start is at most 89, so a capped band still spans at least 39 columns.
        	if (snow_bc > 127) snow_bc = 127;
        } while (((int) ((snow_b) >= (sand_b) ? 0 : (-1)) & (int) ((snow_bc) >= (sand_b) ? 0 : (-1))|
        		(int) ((snow_b) <= (sand_bc + sand_b) ? 0 : (-1)) & (int) ((snow_bc) <= (sand_bc + sand_b) ? 0 : (-1))) == 0);
        // The basin's first column, 1..100; it reaches water+10, so column 110 at most.
        water = (M.RNG.nextInt() & Integer.MAX_VALUE) % 100 + 1; 
        for (i = 0; i <= 127 - 0; i++) {
        	// Rock starts 2 or 3 rows below the surface, which leaves 1 or 2 rows for the layer
        	// written later between them.
        	int rk = reliev[i - 0] + 2 + (M.RNG.nextInt() & Integer.MAX_VALUE) % 2;
        	rock[i - 0] = rk;
        	for (j = rock[i - 0]; j <= 63 - 0; j++) {
        		vars.map[i - 0][j - 0] = 3;
        	}
        }
        for (col = 0; col <= 69 - 0; col++) {
            // These coordinates are only stored here. They are written to the grid after the caves
            // and the bottom row, so the caves never erase them.
            int px = (M.RNG.nextInt() & Integer.MAX_VALUE) % 126;
            ug_x[col - 0] = px;
            int py = (M.RNG.nextInt() & Integer.MAX_VALUE) % 42 + 18;
            ug_y[col - 0] = py;
        }
        for (col = 0; col <= 55 - 0; col++) {
            int px = (M.RNG.nextInt() & Integer.MAX_VALUE) % 126;
            jel_x[col - 0] =px;
            int py = (M.RNG.nextInt() & Integer.MAX_VALUE) % 42 + 18;
            jel_y[col - 0] =py;
        }
        for (i = 0; i <= 29 - 0; i++) {
            int px = (M.RNG.nextInt() & Integer.MAX_VALUE) % 126;
            gold_x[i - 0] =px;
            int py = (M.RNG.nextInt() & Integer.MAX_VALUE) % 27 + 30;
            gold_y[i - 0] =py;
        }
        for (i = 0; i <= 25 - 0; i++) {
            int px = (M.RNG.nextInt() & Integer.MAX_VALUE) % 126;
            diamond_x[i - 0] =px;
            // Rows 40..62 end just above the bottom row 63.
            int py = (M.RNG.nextInt() & Integer.MAX_VALUE) % 23 + 40;
            diamond_y[i - 0] =py;
        }
        for (i = 0; i <= 64 - 0; i++) {
            int px = (M.RNG.nextInt() & Integer.MAX_VALUE) % 126;
            gravel_x[i - 0] =px;
            // Rows 16..36 are the shallowest draws. Any point between the surface and rock-1 is
            // overwritten later by the surface layers.
            int py = (M.RNG.nextInt() & Integer.MAX_VALUE) % 21 + 16;
            gravel_y[i - 0] =py;
        }
        for (i = 0; i <= 15 - 0; i++) {
            int px = (M.RNG.nextInt() & Integer.MAX_VALUE) % 120 + 1;
            tr_x[i - 0] =px;
        }
        // carve caves
        for (i = 0; i <= 2 - 0; i++) {
            // Each cave's corner: column 0..79, row 15..54.
            int px = (M.RNG.nextInt() & Integer.MAX_VALUE) % 80;
            pesh_x[i - 0] =px;
            int py = (M.RNG.nextInt() & Integer.MAX_VALUE) % 40 + 15;
            pesh_y[i - 0] =py;
            // The loop test draws a fresh number on every check, and the loop stops at the first
            // column beyond the drawn bound. The start is therefore pesh_x+0..3 and the last
            // carved column falls between pesh_x+18 and pesh_x+24.
            for (j = pesh_x[i - 0] + (M.RNG.nextInt() & Integer.MAX_VALUE) % 4; 
            	 18 + pesh_x[i - 0] + (M.RNG.nextInt() & Integer.MAX_VALUE) % 7 >= j; j++) {
            	// Rows use the same draw on each check, so each column of the cave runs from
            	// pesh_y+0..3 down to somewhere between pesh_y+9 and pesh_y+13, which gives ragged
            	// edges.
            	for (g = pesh_y[i - 0] + (M.RNG.nextInt() & Integer.MAX_VALUE) % 4; 
            			9 + pesh_y[i - 0] + (M.RNG.nextInt() & Integer.MAX_VALUE) % 5 >= g; g++) {
            		vars.map[j - 0][g - 0] = 0;
            	}
            }
        }
        // Runs after the caves, so no cave opens through row 63.
        for (i = 0; i <= 127 - 0; i++) {
        	for (j = 63; j <= 63 - 0; j++) {
        		vars.map[i - 0][j - 0] = 12;
        	}
        }
        for (col = 0; col <= 69 - 0; col++) {
        	// Each write replaces the cell. A later list wins where two points coincide, and a
        	// point inside a cave fills that cave cell.
        	vars.map[ug_x[col - 0] - 0][ug_y[col - 0] - 0] = 7;
        }
        for (col = 0; col <= 55 - 0; col++) {
        	vars.map[jel_x[col - 0] - 0][jel_y[col - 0] - 0] = 8;
        }
        for (i = 0; i <= 29 - 0; i++) {
        	vars.map[gold_x[i - 0] - 0][gold_y[i - 0] - 0] = 9;
        }
        for (i = 0; i <= 25 - 0; i++) {
        	vars.map[diamond_x[i - 0] - 0][diamond_y[i - 0] - 0] = 25;
        }
        for (i = 0; i <= 64 - 0; i++) {
        	vars.map[gravel_x[i - 0] - 0][gravel_y[i - 0] - 0] = 28;
        }
        // Each point is drawn and written in the same step, after the five lists above, so these
        // replace them at shared cells.
        for (i = 0; i <= 19 - 0; i++) {
            int px = (M.RNG.nextInt() & Integer.MAX_VALUE) % 126;
            emer_x[i - 0] =px;
            int py = (M.RNG.nextInt() & Integer.MAX_VALUE) % 16 + 40;
            emer_y[i - 0] =py;
            vars.map[emer_x[i - 0] - 0][emer_y[i - 0] - 0] = 37;
        }
        for (i = 0; i <= 44 - 0; i++) {
            int px = (M.RNG.nextInt() & Integer.MAX_VALUE) % 126;
            reds_x[i - 0] =px;
            int py = (M.RNG.nextInt() & Integer.MAX_VALUE) % 26 + 35;
            reds_y[i - 0] =py;
            vars.map[reds_x[i - 0] - 0][reds_y[i - 0] - 0] = 38;
        }
        // Points and cave cells in rows reliev..rock-1 are replaced here and by the next loop.
        for (i = 0; i <= 127 - 0; i++) {
            vars.map[i - 0][reliev[i - 0] - 0] = 1;
        }
        for (i = 0; i <= 127 - 0; i++) {
            for (j = reliev[i - 0] + 1; j <= rock[i - 0] - 1 - 0; j++) {
                vars.map[i - 0][j - 0] = 2;
                
            }
        }
        // In the sand band the surface and the rows down to rock-1 get 19, then rows from reliev+2
        // get 27. With reliev 15 and rock 18, rows 15 and 16 hold 19 and row 17 holds 27. With
        // rock 17 the 27 loop is empty.
        for (i = sand_b; i <= (int) (sand_b + sand_bc) - 0; i++) {
        	vars.map[i - 0][reliev[i - 0] - 0] = 19;
        }
        for (i = sand_b; i <= (int) (sand_b + sand_bc) - 0; i++) {
        	for (j = reliev[i - 0] + 1; j <= rock[i - 0] - 1 - 0; j++) {
        		vars.map[i - 0][j - 0] = 19;
        		
        	}
        }
        for (i = sand_b; i <= (int) (sand_b + sand_bc) - 0; i++) {
        	for (j = reliev[i - 0] + (2); j <= rock[i - 0] - 1 - 0; j++) {
        		vars.map[i - 0][j - 0] = 27;
        		
        	}
        }
        // Runs after the sand loops, so snow columns take 18 on top and 2 beneath even where the
        // two bands overlap.
        for (i = snow_b; i <= snow_bc - 0; i++) {
    		vars.map[i - 0][reliev[i - 0] - 0] = 18;
    	}
    	for (i = snow_b; i <= snow_bc - 0; i++) {
    		for (j = reliev[i - 0] + 1; j <= rock[i - 0] - 1 - 0; j++) {
    			vars.map[i - 0][j - 0] = 2;
    		}
    	}
    	// A tree grows only where a 1 or 18 lies at row 13 with 0 at row 12, or at row 14 with 0
    	// at row 13; other surface heights get none.
    	for (g = 0; g <= 12 - 0; g++) {
    		if (((int) ((vars.map[tree[g - 0] - 0][13 - 0] != 1 ? 0 : -1) | (vars.map[tree[g - 0] - 0][13 - 0] != 18 ? 0 : -1)) & 
    				(int) (vars.map[tree[g - 0] - 0][12 - 0] != 0 ? 0 : -1)) != 0) {
    			// Crown of 5 narrowing upward: 5 wide at rows 9..10, 3 wide at rows 7..8, one cell
    			// at row 6. The centre is then overwritten with 4 from row 9 to row 12.
    			for (i = tree[g - 0] - 2; i <= tree[g - 0] + 2 - 0; i++) {
    				for (j = 9; j <= 10 - 0; j++) {
    					vars.map[i - 0][j - 0] = 5;
    				}
    			}
    			for (i = tree[g - 0] - 1; i <= (int) (tree[g - 0] + 1) - 0; i++) {
    				for (j = 7; j <= 8 - 0; j++) {
    					vars.map[i - 0][j - 0] = 5;
    				}
    			}
    			for (i = tree[g - 0]; i <= (int) (tree[g - 0]) - 0; i++) {
    				for (j = 6; j <= 6 - 0; j++) {
    					vars.map[i - 0][j - 0] = 5;
    				}
    			}
    			for (i = tree[g - 0]; i <= (int) (tree[g - 0]) - 0; i++) {
    				for (j = 9; j <= 12 - 0; j++) {
    					vars.map[i - 0][j - 0] = 4;
    				}
    			}
    		}
    		if (((int) ((vars.map[tree[g - 0] - 0][14 - 0] != 1 ? 0 : -1) | (vars.map[tree[g - 0] - 0][14 - 0] != 18 ? 0 : -1)) & 
    				(int) (vars.map[tree[g - 0] - 0][13 - 0] != 0 ? 0 : -1)) != 0) {
    			// Shorter shape for a surface at row 14: 4 at rows 12..13, a 3-wide crown at rows
    			// 10..11, one cell at row 9.
    			for (i = tree[g - 0]; i <= (int) (tree[g - 0]) - 0; i++) {
    				for (j = 12; j <= 13 - 0; j++) {
    					vars.map[i - 0][j - 0] = 4;
    				}
    			}
    			for (i = tree[g - 0] - 1; i <= (int) (tree[g - 0] + 1) - 0; i++) {
    				for (j = 10; j <= 11 - 0; j++) {
    					vars.map[i - 0][j - 0] = 5;
    				}
    			}
    			for (i = tree[g - 0]; i <= (int) (tree[g - 0]) - 0; i++) {
    				for (j = 9; j <= 9 - 0; j++) {
    					vars.map[i - 0][j - 0] = 5;
    				}
    			}
    		}
    	}
    	// Columns 13..20 grow only on a surface at row 14 and use 41 for rows 11..13 of the centre
    	// and 42 for the crown.
    	for (g = 13; g <= 20 - 0; g++) {
    		if (((int) ((vars.map[tree[g - 0] - 0][14 - 0] != 1 ? 0 : -1) | (vars.map[tree[g - 0] - 0][14 - 0] != 18 ? 0 : -1)) &
    				(int) (vars.map[tree[g - 0] - 0][13 - 0] != 0 ? 0 : -1)) != 0) {
    			for (i = tree[g - 0]; i <= tree[g - 0] - 0; i++) {
    				for (j = 11; j <= 13 - 0; j++) {
    					vars.map[i - 0][j - 0] = 41;
    				}
    			}
    			for (i = tree[g - 0] - 1; i <= (int) (tree[g - 0] + 1) - 0; i++) {
    				for (j = 9; j <= 10 - 0; j++) {
    					vars.map[i - 0][j - 0] = 42;
    				}
    			}
    			for (i = tree[g - 0]; i <= (int) (tree[g - 0]) - 0; i++) {
    				for (j = 8; j <= 8 - 0; j++) {
    					vars.map[i - 0][j - 0] = 42;
    				}
    			}
    		}
    	}
    	for (i = 0; i <= 15 - 0; i++) {
    		// Places 14 on an empty cell right above a surface of 1 at row 14 or 13. Snow and sand
    		// tops, and cells filled by trees, fail the test.
    		if (((int) (vars.map[tr_x[i - 0] - 0][13 - 0] != 0 ? 0 : -1) &
    				(int) (vars.map[tr_x[i - 0] - 0][14 - 0] != 1 ? 0 : -1)) != 0) {
    			vars.map[tr_x[i - 0] - 0][13 - 0] = 14;
    		}
    		if (((int) (vars.map[tr_x[i - 0] - 0][12 - 0] != 0 ? 0 : -1) & (int)
    				(vars.map[tr_x[i - 0] - 0][13 - 0] != 1 ? 0 : -1)) != 0) {
    			vars.map[tr_x[i - 0] - 0][12 - 0] = 14;
    		}
    	}
    	for (i = 0; i <= 14 - 0; i++) {
    		if (((int) (vars.map[flow[i - 0] - 0][13 - 0] != 0 ? 0 : -1) & 
    				(int) (vars.map[flow[i - 0] - 0][14 - 0] != 1 ? 0 : -1)) != 0) {
    			// Each cell gets 10 or 11.
    			int fl = (M.RNG.nextInt() & Integer.MAX_VALUE) % 2 + 10;
    			vars.map[flow[i - 0] - 0][13 - 0] = fl;
                
    		}
    		if (((int) (vars.map[flow[i - 0] - 0][12 - 0] != 0 ? 0 : -1) &
    				(int) (vars.map[flow[i - 0] - 0][13 - 0] != 1 ? 0 : -1)) != 0) {
    			int fl = (M.RNG.nextInt() & Integer.MAX_VALUE) % 2 + 10;
    			vars.map[flow[i - 0] - 0][12 - 0] = fl;
                
    		}
    	}
    	for (i = water; i <= (int) (water + 10) - 0; i++) {
    		for (j = 13; j <= 13 - 0; j++) {
    			// A row-13 cell becomes 23 if it holds 2 or less, 18 or 19, and rows 8, 9, 11 and
    			// 12 above it are all 0, so a tree standing in that column blocks it.
    			if (((int) ((vars.map[i - 0][j - 0] > 2 ? 0 : -1) | (vars.map[i - 0][j - 0] != 19 ? 0 : -1)
    					| (vars.map[i - 0][j - 0] != 18 ? 0 : -1)) &
    					(int) (vars.map[i - 0][j - 4 - 0] != 0 ? 0 : -1) &
    					(int) (vars.map[i - 0][j - 1 - 0] != 0 ? 0 : -1) &
    					(int) (vars.map[i - 0][j - 5 - 0] != 0 ? 0 : -1) &
    					(int) (vars.map[i - 0][j - 2 - 0] != 0 ? 0 : -1)) != 0) {
    				
    				vars.map[i - 0][j - 0] = 23;
                    
    			}
    		}
    	}
    	for (i = water + 1; i <= (int) (water + 9) - 0; i++) {
    		for (j = 14; j <= 14 - 0; j++) {
    			// Rows 14 and 15 grow only under an existing 23 and narrow by one column on each
    			// side. For example, water 40 gives row 13 over columns 40..50, row 14 over 41..49
    			// and row 15 over 42..48 where the tests hold.
    			if (((int) ((vars.map[i - 0][j - 0] > 2 ? 0 : -1) | (vars.map[i - 0][j - 0] != 19 ? 0 : -1)
    					| (vars.map[i - 0][j - 0] != 18 ? 0 : -1)) &
    					(int) (vars.map[i - 0][j - 1 - 0] != 23 ? 0 : -1)) != 0) {
    				vars.map[i - 0][j - 0] = 23;
                    
    			}	
    		}
    	}
    	for (i = water + 2; i <= (int) (water + 8) - 0; i++) {
    		for (j = 15; j <= 15 - 0; j++) {
    			if (((int) ((vars.map[i - 0][j - 0] > 2 ? 0 : -1) | (vars.map[i - 0][j - 0] != 19 ? 0 : -1)
    					| (vars.map[i - 0][j - 0] != 18 ? 0 : -1)) &
    					(int) (vars.map[i - 0][j - 1 - 0] != 23 ? 0 : -1)) != 0) {
    				vars.map[i - 0][j - 0] = 23;
                    
    			}	
    		}
    	}
    	// optional treasure rooms: hollow box with random blocks on its floor
    	for (i = 0; i <= 1 - 0; i++) {
    		// Each of the two rooms is built only when its draw gives 1.
    		treasure[i - 0] = (M.RNG.nextInt() & Integer.MAX_VALUE) % 2;
    		if ((int) (treasure[i - 0] != 1 ? 0 : -1) != 0) {
    			treasure_x[i - 0] = (M.RNG.nextInt() & Integer.MAX_VALUE) % 100;
                treasure_y[i - 0] = (M.RNG.nextInt() & Integer.MAX_VALUE) % 28 + 22;
                // A 6x6 block of 24 is laid, its inner 4x4 is emptied, and its bottom inner row
                // y+4 is refilled with values 4..9. For example, x 10 and y 30 give walls over
                // columns 10..15 and rows 30..35, with the values at row 34 in columns 11..14.
                for (g = treasure_x[i - 0]; g <= (int) (treasure_x[i - 0] + 5) - 0; g++) {
                	for (j = treasure_y[i - 0]; j <= (int) (treasure_y[i - 0] + 5) - 0; j++) {
                		vars.map[g - 0][j - 0] = 24;
                	}
                }
                for (g = treasure_x[i - 0] + (1); g <= (int) (treasure_x[i - 0] + 4) - 0; g++) {
                	for (j = treasure_y[i - 0] + (1); j <= (int) (treasure_y[i - 0] + 4) - 0; j++) {
                		vars.map[g - 0][j - 0] = 0;
                	}
                }
                for (g = treasure_x[i - 0] + (1); g <= (int) (treasure_x[i - 0] + 4) - 0; g++) {
                	for (j = treasure_y[i - 0] + (4); j <= (int) (treasure_y[i - 0] + 4) - 0; j++) {
                		int item = (M.RNG.nextInt() & Integer.MAX_VALUE) % 6 + 4;
        				vars.map[g - 0][j - 0] = item;
                    }
               	}
            }
    	}
    	// Built deepest first: 2 from rock down, 1 from the surface to rock-1, 3 at the surface, 4
    	// on snow tops, then 5 through the sand band. Sand runs last here, so it replaces snow's 4
    	// where the bands overlap. Rows above the surface are not written.
    	for (i = 0; i <= 127 - 0; i++) {
    		for (j = rock[i - 0]; j <= 63 - 0; j++) {
    			vars.map_back[i - 0][j - 0] = 2;
    		}	
    	}
    	for (i = 0; i <= 127 - 0; i++) {
    		for (j = reliev[i - 0]; j <= rock[i - 0] - 1 - 0; j++) {
    			vars.map_back[i - 0][j - 0] = 1;
    		}	
    	}
    	for (i = 0; i <= 127 - 0; i++) {
    		for (j = reliev[i - 0]; j <= reliev[i - 0] - 0; j++) {
    			vars.map_back[i - 0][j - 0] = 3;
    		}	
    	}
    	for (i = snow_b; i <= snow_bc - 0; i++) {
    		for (j = reliev[i - 0]; j <= reliev[i - 0] - 0; j++) {
    			vars.map_back[i - 0][j - 0] = 4;
    		}
    	}
    	for (i = sand_b; i <= (int) (sand_b + sand_bc) - 0; i++) {
    		for (j = reliev[i - 0]; j <= rock[i - 0] - 1 - 0; j++) {
    			vars.map_back[i - 0][j - 0] = 5;
    		}
    	}
    }
	/**
	 * col and g act as counters inside generworld and keep their final loop values after a call.
	 */
	public static int col = 0, id_c = 0, g = 0, w = 0;
	/**
	 * Each array's length matches its loop's count, for example 70 for ug_x and ug_y. reliev and
	 * rock hold one surface row and one rock-start row for each of the 128 columns.
	 */
	public static int[] ug_x = new int[70], ug_y = new int[70], jel_x = new int[56], jel_y = new int[56],
	gold_x = new int[30], gold_y = new int[30],
	diamond_x = new int[26], diamond_y = new int[26], gravel_x = new int[65], gravel_y = new int[65], tr_x = new int[16],
	reliev = new int[128], rock = new int[128], flow = new int[15], tree = new int[21];
	/**
	 * sand_b+sand_bc and snow_bc are the inclusive last columns of the two bands.
	 */
	public static int sand_b = 0, snow_b = 0, sand_bc = 0, snow_bc = 0, water = 0;
	/**
	 * treasure holds each room's 0-or-1 draw. When a draw gives 0, that room's treasure_x and
	 * treasure_y keep their earlier values.
	 */
	public static int[] treasure = new int[2], treasure_x = new int[2], treasure_y = new int[2],
	pesh_x = new int[3], pesh_y = new int[3],
	emer_x = new int[20], emer_y = new int[20], reds_x = new int[45], reds_y = new int[45];
	/**
	 * These are the counters for most loops in generworld. Because they are static, they keep the
	 * last loop's end values after a call.
	 */
	public static int i = 0, j = 0;
}
