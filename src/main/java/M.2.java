import java.util.Random;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

public class M extends GameCanvas implements Runnable
{
    public static Random RNG;
    /**
     * Off-screen image that paint copies to the screen; its width and height centre the HUD and
     * choose the camera limits.
     */
    public static Image I;

    /**
     * Canvas used for repaint, serviceRepaints and getGameAction, and as the lock the frame loop
     * takes while reading and clearing KC.
     */
    public static M T;
    public static Graphics G;
    /**
     * Key code of the last press, kept until the frame loop reads it and resets it to 0, so each
     * press triggers one-shot actions such as placing or toggling exactly once.
     */
    public static int KC;
    /**
     * Key currently held: set on press and cleared on release, then read every frame for
     * continuous walking and jumping.
     */
    public static int KP;

    /**
     * game_thread uses IC[0] as the counter while it fills inv.
     */
    public static int[] IC;
    
    public static int i;
    public static int g;

    public static int j;
    /**
     * Tile index while tiles.png is cut into per-block images.
     */
    public static int id_c;

    /**
     * Set to 1 while a broken block's drop still needs a slot and to 0 once a slot accepts it, so
     * only one slot receives the drop.
     */
    public static int i_drop;
    public static int inv_n;
    /**
     * Selected slot of the seven-slot strip (0 to 6) in survival mode; placing takes blocks from
     * this slot.
     */
    public static int inv_c;

    /**
     * Slots 0 to 20: 0–6 form the bottom strip and the first inventory row, 7–13 the second row
     * and 14–20 the third. item_t holds a block id (0 means empty) and item_s a count of at most
     * 64.
     */
    public static inv_slot[] inv;

    public M()
    {
        // Passing false keeps key events flowing to keyPressed and keyReleased, which are the only
        // source of KC and KP.
        super(false);
        setFullScreenMode(true);

    }

    public void paint(Graphics g)
    {
        g.drawImage(I, 0, 0, Graphics.TOP | Graphics.LEFT);
    }

    public void run()
    {
        // Any exception in game_thread is printed and ends the app.
        try
        {
            game_thread();
        }catch (Exception e){e.printStackTrace();FW.fw.destroyApp(true);}
    }

    /**
     * Synchronized so this write cannot interleave with the loop's synchronized(T) block that
     * copies KC into vars.key and clears it.
     */
    public synchronized void keyPressed(int keyCode)
    {
        KC = keyCode;
        KP = keyCode;
    }

    public void keyReleased(int keyCode)
    {
        // Clears KP whatever key was released, so releasing one key stops held movement even while
        // another key is still down.
        KP = 0;
    }

    // block type of the map cell under the given pixel position
    public static int isblock(int xx, int yy)throws Exception
    {
        int isblock = 0; int a = 0; int b = 0;
        // Map column 1 covers pixels 0–15, so x=50 gives 50/16+1 = 4. Java division truncates
        // toward zero, which puts small negative offsets such as -5 in cell 1 as well.
        a = xx /16+1;
        b = yy /16+1;

        // The map stores block ids, and inventory.block maps each id to its typ. In this file
        // typ>0 blocks movement, except typ 3, which collisions pass through, and typ 2, which
        // survival mode cannot break.
        isblock = inventory.block[vars.map[a-0][b-0]-0].typ;

        return isblock;
    }

    /**
     * Debug overlay: frame time comes from the change in the millisecond clock since the last
     * call, so a 50 ms frame shows fps 20. Each line is drawn in black one pixel right and down,
     * then in white, to give a shadow. "curr" shows the sprite's top-left corner, x_p-4 and
     * y_p-31.
     */
    public static void fpser()throws Exception
    {

        // Both readings are cast to int the same way, so their difference stays correct even when
        // the cast value wraps.
        vars.dt=(int)(System.currentTimeMillis())-vars.time;
        vars.time=(int)(System.currentTimeMillis());
        vars.fps=(1000/vars.dt);
        G.setColor(0,0,0);
        G.drawString(""+"MineBlock V5",3,3,Graphics.TOP|Graphics.LEFT);
        G.drawString(""+"fps:"+vars.fps+"",3,17,Graphics.TOP|Graphics.LEFT);
        G.drawString(""+"x:"+vars.x_p/16+"",3,31,Graphics.TOP|Graphics.LEFT);
        G.drawString(""+"y:"+vars.y_p/16+"",3,45,Graphics.TOP|Graphics.LEFT);
        G.drawString(""+"x curr:"+(vars.x_p-4)+"",3,59,Graphics.TOP|Graphics.LEFT);
        G.drawString(""+"y curr:"+(vars.y_p-31)+"",3,75,Graphics.TOP|Graphics.LEFT);
        G.setColor(255,255,255);
        G.drawString(""+"MineBlock V5",2,2,Graphics.TOP|Graphics.LEFT);
        G.drawString(""+"fps:"+vars.fps+"",2,16,Graphics.TOP|Graphics.LEFT);
        G.drawString(""+"x:"+vars.x_p/16+"",2,30,Graphics.TOP|Graphics.LEFT);
        G.drawString(""+"y:"+vars.y_p/16+"",2,44,Graphics.TOP|Graphics.LEFT);
        G.drawString(""+"x curr:"+(vars.x_p-4)+"",2,58,Graphics.TOP|Graphics.LEFT);
        G.drawString(""+"y curr:"+(vars.y_p-31)+"",2,74,Graphics.TOP|Graphics.LEFT);

    }




    /**
     * Splash screen: clears to black and draws vendor_s.png with its top-left corner 64 px left of
     * and 86 px above the screen centre. repaint plus serviceRepaints forces the image onto the
     * screen before each sleep, so it shows for 1 s, then with "Loading..." for 2 s more.
     */
    public static void load()throws Exception
    {
        Image.createImage(1, 1);

        Image vendor = Image.createImage("/vendor_s.png");

        G.setColor(0,0,0);
        G.fillRect(0,0,I.getWidth(),I.getHeight());

        G.drawImage(vendor, I.getWidth()/2-64, I.getHeight()/2-86, Graphics.TOP|Graphics.LEFT);

        T.repaint();
        T.serviceRepaints();
        Thread.sleep(1000);

        G.setColor(250,250,250);
        // Centred by subtracting half the string's width in the current font, which game_thread
        // sets before calling load.
        G.drawString("Loading...", I.getWidth()/2-G.getFont().stringWidth("Loading...")/2,I.getHeight()-22,Graphics.TOP|Graphics.LEFT);

        T.repaint();
        T.serviceRepaints();
        Thread.sleep(2000);

    }

    public static void main_program()throws Exception
    {

        // x_p,y_p is the point the sprite hangs from: it is drawn 4 px left of it and 31 px above
        // it. Collisions probe y_p-1 and y_p-17 for the body, y_p-31 for the head and y_p+1 under
        // the feet.
        vars.x_p = 50;
        vars.y_p = 60;
        vars.del1=(int)(System.currentTimeMillis());
        vars.dir_c = 0;
        vars.id = 1;
        // The cursor is kept in pixels on multiples of 16; x_c/16 gives the map cell, so 16 is
        // cell 1.
        vars.x_c = 16;
        vars.y_c = 16;
        vars.kursor = Image.createImage("/kursor.png");
        vars.dir = 1;
        vars.tiles = Image.createImage("/tiles.png");

        id_c = 0;
        while (17>=id_c)
        {
            // Cuts 18 images of 16×16 (ids 0 to 17) from the top row of tiles.png; terr is indexed
            // by block id when the map and the slots are drawn.
            inventory.terr[id_c -0] = Image.createImage(vars.tiles, id_c *16,0, 16, 16, Sprite.TRANS_NONE);
            id_c++;
        }

        g = 0;
        while (1>=g)
        {
            // steave0 and steave1 are indexed by vars.dir, which walking sets to 0 for left and 1
            // for right.
            Image steave = Image.createImage("/steave"+g+".png");
            vars.steave[g -0] = steave;
            g++;
        }

        vars.slot = Image.createImage("/slot.png");
        vars.inventory_big = Image.createImage("/inventory_dig.png");
        vars.kursor_active = Image.createImage("/kursor_active.png");

        // Fills inventory.block, which every isblock call and the drop logic read.
        inventory.blocks_init();
        genworld.generworld();

        // Empties all 21 slots, first their types and then their counts.
        inv_n = 0;
        while(20>=inv_n)
        {
            inv[inv_n -0].item_t = 0;
            inv_n++;
        }

        inv_n = 0;
        while(20>=inv_n)
        {
            inv[inv_n -0].item_s = 0;
            inv_n++;
        }
        inv_c = 0;
        // -1 means no inventory slot is picked up for moving.
        vars.p1=(-1);

        do {
            
            // Taking the press and clearing it under the lock makes vars.key a one-shot value for
            // this frame; vars.key1 instead stays set while the key is held.
            synchronized(T){vars.key = KC;
            KC = 0;}
            vars.key1 = KP;
            // Game actions follow the MIDP Canvas constants UP=1, LEFT=2, RIGHT=5, DOWN=6 and
            // FIRE=8; the raw codes 48–57, 35 and 42 are the keys 0–9, # and *.
            vars.key2=(vars.key1!=0)?T.getGameAction(vars.key1):0;
            vars.key3=(vars.key!=0)?T.getGameAction(vars.key):0;

            // Cursor cell without the +1 that isblock adds, because the cursor is drawn at x_c-16,
            // so cell bx_c appears at pixel (bx_c-1)*16, the same place the tile loop draws map
            // column bx_c.
            vars.bx_c = vars.x_c /16;
            vars.by_c = vars.y_c /16;
            G.setColor(48,213,200);
            G.fillRect(0,0,I.getWidth(),I.getHeight());
            max_fps();

            // Gravity adds 1 px/frame each frame up to 8, half a tile, before the collision checks
            // below may zero it.
            vars.speed_y++;
            if(vars.speed_y>8)
            {
                vars.speed_y=(8);
            }


            // Survival editing works only while the world cursor is active (dir_c -1).
            if(vars.dir_c==(-1)&vars.creative==(0))
            {
                i = 0;
                while (45>=i)
                {
                    j = 0;
                    while (45>=j)
                    {

                        // Key 3 places a block only into an empty cell that is neither the
                        // player's foot cell (y_p) nor body cell (y_p-17). The seven branches
                        // below each serve one value of inv_c and take one block from that slot if
                        // it has both a type and a count.
                        if (vars.key==51&vars.map[vars.bx_c -0][vars.by_c -0]==0&!(vars.bx_c ==vars.x_p /16+1&vars.by_c ==vars.y_p /16+1)&!(vars.bx_c ==vars.x_p /16+1&vars.by_c ==(vars.y_p -17)/16+1))
                        {

                            if(inv_c==0)
                            {
                                if (inv[0-0].item_t>0&inv[0-0].item_s>0&vars.map[vars.bx_c -0][vars.by_c -0]==0)
                                {
                                    vars.map[vars.bx_c -0][vars.by_c -0] = inv[0-0].item_t;
                                    inv[0-0].item_s=(inv[0-0].item_s-1);
                                }
                            }
                            if(inv_c==1)
                            {
                                if (inv[1-0].item_t>0&inv[1-0].item_s>0&vars.map[vars.bx_c -0][vars.by_c -0]==0)
                                {
                                    vars.map[vars.bx_c -0][vars.by_c -0] = inv[1-0].item_t;
                                    inv[1-0].item_s=(inv[1-0].item_s-1);
                                }
                            }
                            if(inv_c==2)
                            {
                                if (inv[2-0].item_t>0&inv[2-0].item_s>0&vars.map[vars.bx_c -0][vars.by_c -0]==0)
                                {
                                    vars.map[vars.bx_c -0][vars.by_c -0] = inv[2-0].item_t;
                                    inv[2-0].item_s=(inv[2-0].item_s-1);
                                }
                            }
                            if(inv_c==3)
                            {
                                if (inv[3-0].item_t>0&inv[3-0].item_s>0&vars.map[vars.bx_c -0][vars.by_c -0]==0)
                                {
                                    vars.map[vars.bx_c -0][vars.by_c -0] = inv[3-0].item_t;
                                    inv[3-0].item_s=(inv[3-0].item_s-1);
                                }
                            }
                            if(inv_c==4)
                            {
                                if (inv[4-0].item_t>0&inv[4-0].item_s>0&vars.map[vars.bx_c -0][vars.by_c -0]==0)
                                {
                                    vars.map[vars.bx_c -0][vars.by_c -0] = inv[4-0].item_t;
                                    inv[4-0].item_s=(inv[4-0].item_s-1);
                                }
                            }
                            if(inv_c==5)
                            {
                                if (inv[5-0].item_t>0&inv[5-0].item_s>0&vars.map[vars.bx_c -0][vars.by_c -0]==0)
                                {
                                    vars.map[vars.bx_c -0][vars.by_c -0] = inv[5-0].item_t;
                                    inv[5-0].item_s=(inv[5-0].item_s-1);
                                }
                            }
                            if(inv_c==6)
                            {
                                if (inv[6-0].item_t>0&inv[6-0].item_s>0&vars.map[vars.bx_c -0][vars.by_c -0]==0)
                                {
                                    vars.map[vars.bx_c -0][vars.by_c -0] = inv[6-0].item_t;
                                    inv[6-0].item_s=(inv[6-0].item_s-1);
                                }
                            }

                        }


                        j++;
                    }
                    i++;
                }


                i = 0;
                while (45>=i)
                {
                    j = 0;
                    while (45>=j)
                    {

                        // Key 5 or FIRE breaks a non-empty cell unless its typ is 2. The block's
                        // dr id goes into the lowest-indexed slot that is empty or already holds
                        // dr with fewer than 64. If slot 0 is empty and slot 1 holds 5 of dr, slot
                        // 0 gets it. The cell is cleared only when a slot accepts the drop, so
                        // with every slot full the block stays.
                        if ((vars.key==53|vars.key3==8)&!(inventory.block[vars.map[vars.bx_c -0][vars.by_c -0]-0].typ==2)&vars.map[vars.bx_c -0][vars.by_c -0]>0)
                        {
                            i_drop = 1;
                            inv_n = 0;

                            // put the drop into the first empty or matching slot below 64
                            while(20>=inv_n)
                            {
                                if((inv[inv_n -0].item_t==0|inv[inv_n -0].item_t==inventory.block[vars.map[vars.bx_c -0][vars.by_c -0]-0].dr)&inv[inv_n -0].item_s<64&i_drop==1)
                                {
                                    inv[inv_n -0].item_t = inventory.block[vars.map[vars.bx_c -0][vars.by_c -0]-0].dr;
                                    inv[inv_n -0].item_s=(inv[inv_n -0].item_s+1);
                                    i_drop = 0;
                                    vars.map[vars.bx_c -0][vars.by_c -0] = 0;
                                }


                                inv_n++;
                            }
                        }


                        j++;
                    }
                    i++;
                }






            }


            // A stack emptied by placing gets its type reset to 0, so drop matching and drawing
            // treat the slot as empty.
            inv_n = 0;
            while (20>=inv_n)
            {
                if(inv[inv_n -0].item_s==0)
                {

                    inv[inv_n -0].item_t = 0;

                }

                inv_n++;

            }




            // Creative mode: breaking clears the cell with no drop and no typ-2 check, and placing
            // puts vars.id with no inventory cost.
            if(vars.creative==1&vars.dir_c==(-1))
            {
                if(vars.key==53|vars.key3==8)
                {
                    vars.map[vars.bx_c -0][vars.by_c -0] = 0;
                }
                if (vars.key==51&vars.map[vars.bx_c -0][vars.by_c -0]==0&!(vars.bx_c ==vars.x_p /16+1&vars.by_c ==vars.y_p /16+1)&!(vars.bx_c ==vars.x_p /16+1&vars.by_c ==(vars.y_p -17)/16+1))
                {
                    vars.map[vars.bx_c -0][vars.by_c -0] = vars.id;
                }

            }






            // The cursor steps one tile per press and is clamped to 16..960 by 16..720, which is
            // cells 1 to 60 across and 1 to 45 down.
            if(vars.dir_c==(-1))
            {
                if (vars.key==54|vars.key3==5)vars.x_c=(vars.x_c +16);
                if (vars.key==52|vars.key3==2)vars.x_c=(vars.x_c -16);
                if (vars.key==56|vars.key3==6)vars.y_c=(vars.y_c +16);
                if (vars.key==50|vars.key3==1)vars.y_c=(vars.y_c -16);
                if(vars.x_c>960)
                {
                    vars.x_c=(960);
                }
                if(vars.x_c<16)
                {
                    vars.x_c=(16);
                }
                if(vars.y_c>720)
                {
                    vars.y_c=(720);
                }
                if(vars.y_c<16)
                {
                    vars.y_c=(16);
                }
            }


            // Walking uses held keys at 2 px/frame and only in walk mode with the inventory
            // closed; dir picks the sprite image.
            if((vars.key1==54|vars.key2==5)&vars.dir_c==0&vars.inv_init==0)
            {
                vars.dir = 1;
                vars.speed_x = 2;

            }
            else if((vars.key1==52|vars.key2==2)&vars.dir_c==0&vars.inv_init==0)
            {
                vars.dir = 0;
                vars.speed_x = -2;
            }
            else
            {
                vars.speed_x = 0;
            }
            // Jumping needs a held up key plus either a solid-typed cell just below the feet or a
            // typ-3 cell at the body. Collisions pass through typ 3, so the player can keep
            // jumping while inside it.
            if((vars.key1==50|vars.key2==1)&vars.dir_c==0&vars.inv_init==0&(isblock(vars.x_p, vars.y_p +1)>0|isblock(vars.x_p, vars.y_p -1)==3))
            {
                vars.speed_y = -6;
            }

            if (vars.creative==0)
            {
                if (vars.key==35)inv_c++;
                if (vars.key==42)inv_c--;
                if (inv_c<0)inv_c = 0;
                if (inv_c>6)inv_c = 6;
            }



            if (vars.creative==1)
            {
                if (vars.key==35&!(vars.id>17-1))vars.id++;
                if (vars.key==42&!(vars.id<2))vars.id--;
            }


            // Key 0 enters cursor mode with the cursor on the player's column and one row above
            // the foot cell: x_p=50, y_p=60 gives x_c=64, y_c=48, which is cell (4,3) against foot
            // cell (4,4).
            if (vars.dir_c==0&vars.key==48&vars.inv_init==0)
            {
                vars.d = 1;
                vars.x_c = (vars.x_p /16+1)*16;
                vars.y_c = (vars.y_p /16+1)*16-16;
            }
            // Both checks read the old dir_c, and dir_c changes only after them through d, so one
            // press flips the mode exactly once.
            if (vars.dir_c==(-1)&vars.key==48)
            {
                vars.d = 0;
            }
            if (vars.d==1)
            {
                vars.dir_c = (-1);
            }
            if (vars.d==0)
            {
                vars.dir_c = 0;
            }


            // Stops vertical motion when the cell the feet would reach is solid and not typ 3.
            if (isblock(vars.x_p, vars.y_p +vars.speed_y)>0&!(isblock(vars.x_p, vars.y_p +vars.speed_y)==3))
            {
                vars.speed_y = 0;
            }

            // Head bump: a solid cell at head height sets speed_y to 2, pushing the player back
            // down.
            if (isblock(vars.x_p, vars.y_p -31)>0&!(isblock(vars.x_p, vars.y_p -31)==3))
            {
                vars.speed_y = 1;
                vars.speed_y=(vars.speed_y+1);
            }


            // Side checks probe 2 px right or 3 px left of the next position, at the lower body
            // (y_p-1) and the upper body (y_p-17), and only in the direction of travel.
            if (isblock(vars.x_p +vars.speed_x +2, vars.y_p -1)>0&!(isblock(vars.x_p +vars.speed_x +2, vars.y_p -1)==3)&vars.speed_x>0)
            {
                vars.speed_x = 0;
            }
            if (isblock(vars.x_p +vars.speed_x +2, vars.y_p -17)>0&!(isblock(vars.x_p +vars.speed_x +2, vars.y_p -17)==3)&vars.speed_x>0)
            {
                vars.speed_x = 0;
            }

            if (isblock(vars.x_p +vars.speed_x -3, vars.y_p -1)>0&!(isblock(vars.x_p +vars.speed_x -3, vars.y_p -1)==3)&vars.speed_x<(0))
            {
                vars.speed_x = 0;
            }

            if (isblock(vars.x_p +vars.speed_x -3, vars.y_p -17)>0&!(isblock(vars.x_p +vars.speed_x -3, vars.y_p -17)==3)&vars.speed_x<0)
            {
                vars.speed_x = 0;
            }




            // Position is clamped to x 4..954 and a bottom of 704; there is no top clamp.
            vars.y_p=(vars.y_p +vars.speed_y);
            vars.x_p=(vars.x_p +vars.speed_x);
            if(vars.x_p<4)
            {
                vars.x_p=(4);
            }
            if(vars.x_p>954)
            {
                vars.x_p=(954);
            }
            if(vars.y_p>704)
            {
                vars.y_p=(704);
            }




            // The step stays at 2 after walking stops, so the camera keeps recentering at 2 px per
            // frame.
            if (vars.speed_x==(2))
            {
                vars.speed_pixel_x = (2);
            }
            if (vars.speed_x==(-2))
            {
                vars.speed_pixel_x = (2);
            }


            // The camera moves toward keeping the player at the screen centre. Each right limit
            // plus its screen width gives 960 (720+240, 784+176, 832+128), the cursor's right
            // bound.
            if(vars.x_p-vars.movx_pixel>I.getWidth()/2)vars.movx_pixel+=(vars.speed_pixel_x);
            if(vars.x_p-vars.movx_pixel<I.getWidth()/2)vars.movx_pixel-=(vars.speed_pixel_x);


            if(vars.movx_pixel<0)vars.movx_pixel=(0);
            if(I.getWidth()==240&vars.movx_pixel>720)vars.movx_pixel=(720);
            if(I.getWidth()==176&vars.movx_pixel>784)vars.movx_pixel=(784);
            if(I.getWidth()==128&vars.movx_pixel>832)vars.movx_pixel=(832);


            // The vertical camera step follows the size of speed_y. At 0 it is 1 px, so the camera
            // settles centred instead of stepping past the centre.
            if(vars.speed_y<(0))vars.speed_pixel_y=((vars.speed_y*-1));
            if(vars.speed_y>(0))vars.speed_pixel_y=(vars.speed_y);
            if(vars.speed_y==(0))vars.speed_pixel_y=(1);

            // Vertical limits likewise add up to 720 (400+320, 500+220, 560+160), the cursor's
            // bottom bound.
            if(vars.y_p-vars.movy_pixel>I.getHeight()/2)vars.movy_pixel+=(vars.speed_pixel_y);
            if(vars.y_p-vars.movy_pixel<I.getHeight()/2)vars.movy_pixel-=(vars.speed_pixel_y);

            if(vars.movy_pixel<0)vars.movy_pixel=(0);
            if(I.getHeight()==320&vars.movy_pixel>400)vars.movy_pixel=(400);
            if(I.getHeight()==220&vars.movy_pixel>500)vars.movy_pixel=(500);
            if(I.getHeight()==160&vars.movy_pixel>560)vars.movy_pixel=(560);



            // camera offset in whole tiles: fixed-point divide by 16 with the fraction bits cleared
            vars.movx_block = F.tI(F.D(F.fI(vars.movx_pixel), F.fI(16, 0))-(F.D(F.fI(vars.movx_pixel),F.fI(16, 0))&4095));
            vars.movy_block = F.tI(F.D(F.fI(vars.movy_pixel), F.fI(16, 0))-(F.D(F.fI(vars.movy_pixel),F.fI(16, 0))&4095));


            // Draws 16 columns by 21 rows, 256×336 px, from map index movx_block+1. Each tile sits
            // at (i-1+movx_block)*16-movx_pixel, so the remainder scrolls smoothly: with
            // movx_block*16 at 32 and movx_pixel at 37, the first column starts at x=-5.
            i = 1;
            while (16>=i)
            {
                j = 1;
                while (21>=j)
                {
                    G.drawImage(inventory.terr[vars.map[i +vars.movx_block -0][j +vars.movy_block -0]-0],(i -1+vars.movx_block)*16-vars.movx_pixel,(j -1+vars.movy_block)*16-vars.movy_pixel,Graphics.TOP|Graphics.LEFT);
                    j++;
                }
                i++;

            }



            // Key 9 only sets vars.pause here; menu.pause_init is called at the end of every
            // frame.
            if(vars.key==57&vars.game_init==(-1)&vars.pause_i==(0))
            {
                vars.pause = 1;
            }




            // Key 1 toggles the inventory in survival mode. inv_initi records the request and
            // inv_init is derived from it after both checks, so one press flips it once.
            if(vars.key==49&vars.creative==(0)&vars.inv_init==(0))
            {
                vars.inv_initi = 1;
            }
            if(vars.key==49&vars.creative==(0)&vars.inv_init==(-1))
            {
                vars.inv_initi = 0;
            }
            if(vars.inv_initi==(0))
            {
                vars.inv_init = 0;
            }
            if(vars.inv_initi==(1))
            {
                vars.inv_init = -1;
            }


            G.drawImage(vars.steave[vars.dir -0],vars.x_p -4-vars.movx_pixel,vars.y_p -31-vars.movy_pixel,Graphics.TOP|Graphics.LEFT);

            if (vars.dir_c==(-1))
            {
                // Offset by 16 because cell bx_c occupies pixels from (bx_c-1)*16.
                G.drawImage(vars.kursor,vars.x_c -16-vars.movx_pixel,vars.y_c -16-vars.movy_pixel,Graphics.TOP|Graphics.LEFT);
            }


            if (vars.creative==0)
            {
                // The strip's slots are 18 px apart (16 for the tile plus 2): slot 3 sits at
                // 3*16+w/2-62+6 = w/2-8. Counts get the same one-pixel black shadow as the debug
                // text.
                G.drawImage(vars.slot,I.getWidth()/2-63,I.getHeight()-18,Graphics.TOP|Graphics.LEFT);
                inv_n = 0;
                while(6>=inv_n)
                {
                    if(inv[inv_n -0].item_s>0)
                    {

                        G.drawImage(inventory.terr[inv[inv_n -0].item_t-0],inv_n *16+I.getWidth()/2-62+inv_n *2,I.getHeight()-17,Graphics.TOP|Graphics.LEFT);
                        G.setColor(0,0,0);
                        G.drawString(""+inv[inv_n -0].item_s+"",inv_n *16+I.getWidth()/2-60+inv_n *2,I.getHeight()-16,Graphics.TOP|Graphics.LEFT);
                        G.setColor(250,250,250);
                        G.drawString(""+inv[inv_n -0].item_s+"",inv_n *16+I.getWidth()/2-61+inv_n *2,I.getHeight()-17,Graphics.TOP|Graphics.LEFT);
                    }



                    inv_n++;
                }






                G.drawImage(vars.kursor,inv_c *16+I.getWidth()/2-62+inv_c *2,I.getHeight()-17,Graphics.TOP|Graphics.LEFT);






            }


            // Three rows at y 81, 99 and 117. The offsets -62, -188 and -314 cancel each row's
            // index: slot 7 gives 7*18-188 = -62, and slot 14 gives 14*18-314 = -62, so every row
            // starts at w/2-62.
            if(vars.inv_init==(-1))
            {

                G.drawImage(vars.inventory_big,I.getWidth()/2-63,80,Graphics.TOP|Graphics.LEFT);




                inv_n = 0;
                while(6>=inv_n)
                {

                    if(inv[inv_n -0].item_s>0)
                    {

                        G.drawImage(inventory.terr[inv[inv_n -0].item_t-0],inv_n *16+I.getWidth()/2-62+inv_n *2,81,Graphics.TOP|Graphics.LEFT);
                        G.setColor(0,0,0);
                        G.drawString(""+inv[inv_n -0].item_s+"",inv_n *16+I.getWidth()/2-60+inv_n *2,82,Graphics.TOP|Graphics.LEFT);
                        G.setColor(250,250,250);
                        G.drawString(""+inv[inv_n -0].item_s+"",inv_n *16+I.getWidth()/2-61+inv_n *2,81,Graphics.TOP|Graphics.LEFT);

                    }


                    inv_n++;

                }








                inv_n = 7;
                while(13>=inv_n)
                {

                    if(inv[inv_n -0].item_s>0)
                    {

                        G.drawImage(inventory.terr[inv[inv_n -0].item_t-0],inv_n *16+I.getWidth()/2-188+inv_n *2,99,Graphics.TOP|Graphics.LEFT);
                        G.setColor(0,0,0);
                        G.drawString(""+inv[inv_n -0].item_s+"",inv_n *16+I.getWidth()/2-186+inv_n *2,100,Graphics.TOP|Graphics.LEFT);
                        G.setColor(250,250,250);
                        G.drawString(""+inv[inv_n -0].item_s+"",inv_n *16+I.getWidth()/2-187+inv_n *2,99,Graphics.TOP|Graphics.LEFT);

                    }


                    inv_n++;
                }

                inv_n = 14;
                while(20>=inv_n)
                {

                    if(inv[inv_n -0].item_s>0)
                    {

                        G.drawImage(inventory.terr[inv[inv_n -0].item_t-0],inv_n *16+I.getWidth()/2-314+inv_n *2,117,Graphics.TOP|Graphics.LEFT);
                        G.setColor(0,0,0);
                        G.drawString(""+inv[inv_n -0].item_s+"",inv_n *16+I.getWidth()/2-312+inv_n *2,118,Graphics.TOP|Graphics.LEFT);
                        G.setColor(250,250,250);
                        G.drawString(""+inv[inv_n -0].item_s+"",inv_n *16+I.getWidth()/2-313+inv_n *2,117,Graphics.TOP|Graphics.LEFT);

                    }



                    inv_n++;
                }


                // The inventory cursor invb_c moves by 1 sideways and by 7 (one row) up or down,
                // and the guards keep it within 0..20. It reacts to single presses and, through
                // key2, to held keys, so holding moves it every frame.
                if((vars.key==54|vars.key2==5)&vars.invb_c<20)
                {
                    vars.invb_c++;
                }

                if((vars.key==52|vars.key2==2)&vars.invb_c>0)
                {
                    vars.invb_c--;
                }

                if((vars.key==50|vars.key2==1)&vars.invb_c>6)
                {
                    vars.invb_c=(vars.invb_c-7);
                }

                if((vars.key==56|vars.key2==6)&vars.invb_c<14)
                {
                    vars.invb_c=(vars.invb_c+7);
                }




                if(vars.invb_c<7)
                {
                    G.drawImage(vars.kursor,vars.invb_c *16+I.getWidth()/2-62+vars.invb_c *2,81,Graphics.TOP|Graphics.LEFT);
                }
                if(vars.invb_c<14&vars.invb_c>6)
                {
                    G.drawImage(vars.kursor,vars.invb_c *16+I.getWidth()/2-188+vars.invb_c *2,99,Graphics.TOP|Graphics.LEFT);
                }
                if(vars.invb_c<22&vars.invb_c>13)
                {
                    G.drawImage(vars.kursor,vars.invb_c *16+I.getWidth()/2-314+vars.invb_c *2,117,Graphics.TOP|Graphics.LEFT);
                }


                // Picks up a non-empty slot when nothing is held. Clearing d turns world-cursor
                // mode off from the next frame. move_i is updated only at the end of the block, so
                // the same press cannot also drop in this frame.
                if (vars.move_i==0&(vars.key==53|vars.key2==8)&!(inv[vars.invb_c -0].item_t==0))
                {
                    vars.d=(0);
                    vars.p1=(vars.invb_c);
                }

                if (vars.move_i==-1)
                {

                    if(vars.p1<7)
                    {
                        G.drawImage(vars.kursor_active,vars.p1 *16+I.getWidth()/2-62+vars.p1 *2,81,Graphics.TOP|Graphics.LEFT);
                    }
                    if(vars.p1<14&vars.p1>6)
                    {
                        G.drawImage(vars.kursor_active,vars.p1 *16+I.getWidth()/2-188+vars.p1 *2,99,Graphics.TOP|Graphics.LEFT);
                    }
                    if(vars.p1<22&vars.p1>13)
                    {
                        G.drawImage(vars.kursor_active,vars.p1 *16+I.getWidth()/2-314+vars.p1 *2,117,Graphics.TOP|Graphics.LEFT);
                    }

                    // Only key 5 drops, and only onto an empty slot: type and count move over and
                    // the source is emptied. On an occupied slot nothing happens and the item
                    // stays picked up.
                    if (vars.key==53&inv[vars.invb_c-0].item_t==0)
                    {
                        inv[vars.invb_c -0].item_t = inv[vars.p1 -0].item_t;
                        inv[vars.invb_c -0].item_s = inv[vars.p1 -0].item_s;
                        inv[vars.p1 -0].item_t = 0;
                        inv[vars.p1 -0].item_s = 0;
                        vars.p1=(-1);

                    }


                }

                // move_i is derived from p1 each frame: 0 when nothing is held, -1 while a slot is
                // picked up.
                if(vars.p1==(-1))
                {
                    vars.move_i = 0;
                }
                if(vars.p1>-1)
                {
                    vars.move_i = -1;
                }






            }


            // Key 7 toggles the fpser overlay with the same two-flag pattern as the inventory
            // toggle.
            if (vars.console==0&vars.key==55)
            {
                vars.con = 1;
            }
            if (vars.console==-1&vars.key==55)
            {
                vars.con = 0;
            }


            if (vars.con==0)
            {
                vars.console = 0;
            }
            if (vars.con==1)
            {
                vars.console = -1;
            }




            if (vars.console==-1)
            {

                fpser();


            }


            // Creative mode shows the tile of the block id to be placed in a black 20×20 box at
            // the top right.
            if (vars.creative==1)
            {
                G.setColor(0,0,0);
                G.fillRect(I.getWidth()-20,0,20,20);
                G.drawImage(inventory.terr[vars.id-0],I.getWidth()-18,2,Graphics.TOP|Graphics.LEFT);
            }

            menu.pause_init();

            T.repaint();
            T.serviceRepaints();
            Thread.sleep(1);
        } while (0==0);
    }

    /**
     * Setup order: the slot objects must exist before main_program writes to them, and the font
     * must be set before load centres its text. destroyApp is reached when main_program returns.
     */
    public static void game_thread()throws Exception
    {
        RNG = new Random();
        IC = new int[25];
        KC = 0;
        KP = 0;
        i = 0;
        j = 0;
        id_c = 0;
        g = 0;
        inv_n = 0;
        i_drop = 0;
        inv_c = 0;
        // 21 slots, matching the 0..20 bounds of every slot loop.
        inv = new inv_slot[21];
        IC[0] = 0;
        do {
            inv[IC[0]] = new inv_slot(); 
            IC[0]++;
        } while(IC[0]<=20);

        G.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_PLAIN,Font.SIZE_SMALL));
        load();
        menu.menu_init();
        main_program();
        FW.fw.destroyApp(true);
    }
}
