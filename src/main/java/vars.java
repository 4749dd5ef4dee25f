/*
 * Holds shared state as public static fields that other classes read and write directly. Every
 * Image field and every Image array slot starts as a 1x1 image created at class load, so none is
 * null. Arrays are declared with size n+1, so indexes 0 through n are all valid.
 */
import javax.microedition.lcdui.Image;

public class vars {
public static int bx_c=0;
public static int by_c=0;
public static int id=0;
public static int id_c=0;
/**
 * Holds the key code for the current frame, copied from M.KC by the menu loops; 0 means no key was
 * pressed.
 */
public static int key=0;
/**
 * Holds the result of getGameAction on key, or 0 when key is 0.
 */
public static int key1=0;
public static int key2=0;
/**
 * pause_init compares this with FIRE.
 */
public static int key3=0;

public static Image kursor=Image.createImage(1, 1);
public static int x_p=0,y_p=0,x_sp=0,y_sp=0;
public static Image[] steave=new Image[1+1];
static{for(int c=0;c<=1;c++){steave[c]=Image.createImage(1,1);}}
public static int dir=0,speed_x=0,speed_y=0,dir_c=0;
public static int d=0,con=0,dt=0,time=0;
public static int fps=0;
public static int del1=0,del2=0;
public static int console=0;
public static int movx_pixel=0,movy_pixel=0,speed_pixel_x=0,speed_pixel_y=0;
public static int movx_block=0,movy_block=0;
public static Image slot=Image.createImage(1, 1);
/**
 * menu_init sets this to 0 on entry and stops its loop once it becomes -1.
 */
public static int game_init=0;
public static Image tiles=Image.createImage(1, 1);
public static Image back=Image.createImage(1, 1);
/**
 * pause_init sets this to 1 to enter pause and 0 to leave it; pause_i then mirrors it as -1 for
 * paused or 0 otherwise.
 */
public static int pause=0;
/**
 * Flipped between 0 and 1 from the pause screen.
 */
public static int creative=0;
public static int pause_i=0;
public static Image inventory_big=Image.createImage(1, 1);
public static int inv_init=0;
public static int inv_initi=0;
public static int x_c=0,y_c=0;
public static int p1=0;
public static int invb_c=0;
public static int n_inv=0;
public static int t_inv=0;
public static int move_i=0;
public static Image kursor_active=Image.createImage(1, 1);

public static int r=0,g=0,b=0;
public static int time_d=0;
public static int moon_y=0,sun_y=0;
public static Image[] tiles_back=new Image[5+1];
static{for(int c=0;c<=5;c++){tiles_back[c]=Image.createImage(1,1);}}
public static Image tiles_b=Image.createImage(1, 1);
/**
 * Each array has 201 entries, at indexes 0 to 200.
 */
public static int[] star_x=new int[200+1],star_y=new int[200+1];
public static Image[] steave_image=new Image[5+1];
static{for(int c=0;c<=5;c++){steave_image[c]=Image.createImage(1,1);}}
public static Image steave_im=Image.createImage(1, 1);
public static int anim_t=0,anim_tc=0;
public static int anim_act_left=0;
public static int anim_act_right=0;
public static Image tile_destroy=Image.createImage(1, 1);
public static Image[] tile_des=new Image[9+1];
static{for(int c=0;c<=9;c++){tile_des[c]=Image.createImage(1,1);}}
public static int der_t=0;
public static int destroy_act=0;
public static int des_t=0;
/**
 * Each of map and map_back is 201 by 201 ints, indexed 0 to 200 on both axes: 40401 ints, or
 * 161604 bytes of element data per array.
 */
public static int[][] map=new int[200+1][200+1];
public static int[][] map_back=new int[200+1][200+1];
public static int time_bv=0;
public static int time_rain=0;
public static int time_need_rain=0,rain_act=0;
public static Image rain=Image.createImage(1, 1);
/**
 * Has 12 entries, at indexes 0 to 11.
 */
public static int[] rain_y=new int[11+1];
public static Image sun=Image.createImage(1, 1);
public static Image moon=Image.createImage(1, 1);
public static Image inv_ico=Image.createImage(1, 1);
public static Image menu_ico=Image.createImage(1, 1);
public static int craft_id=0;
public static int craft_i=0;
public static Image craft_img=Image.createImage(1, 1);
public static int craft_bench=0;
public static Image furnace_img=Image.createImage(1, 1);
public static int fur_act=0,fur_id=0,fur_i=0;
}
