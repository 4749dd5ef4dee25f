import java.util.Random;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

/**
 * Its run method drives the whole game on whatever thread starts it, so the constructor only sets
 * up the canvas.
 */
public class M extends GameCanvas implements Runnable {
public static Random RNG;
public static Image I;public static M T;public static Graphics G;
/**
 * KC keeps the last pressed key code until the loop consumes it, so each press acts for one frame.
 * KP stays set while a key is held and is zeroed on any release.
 */
public static int KC;public static int KP;
/**
 * i, j and der_t are static and shared by several loops; der_t is also the crack stage, 0 to 9,
 * used as an index into vars.tile_des.
 */
public static int i;
/**
 * g is the green channel of the sky colour; it is drawn multiplied by 4.
 */
public static int g;
public static int dir_t;
public static int der_t;
public static int j;
public static int id_c;
/**
 * i_drop lets a broken block go into only one inventory slot per frame.
 */
public static int i_drop;public static int i_p;
/**
 * inv_n is the slot loop index over 0..20; inv_c is the selected hotbar slot, kept in 0..6.
 */
public static int inv_n;
public static int inv_c;
public static inv_slot[] inv;
/**
 * Timestamp shared by all water spreading, so at most one water tile spreads per 300 ms across the
 * view.
 */
public static int time_water;
public M(){
// false leaves key events on, so keyPressed and keyReleased still receive input.
super(false);
this.setFullScreenMode(true);
}
/**
 * Only copies the buffer; all drawing happens in main_program through G.
 */
public void paint(Graphics g)
{g.drawImage(I, 0, 0, Graphics.TOP|Graphics.LEFT);}
public void run()
{
// Any exception escaping the game ends the app after its stack trace is printed.
try{game_thread();}catch(Exception e){e.printStackTrace();FW.fw.destroyApp(true);}
}

/**
 * Writes both the one-shot code and the held code; the loop reads and zeroes KC inside a
 * synchronized block.
 */
public synchronized void keyPressed(int p){
KC=p;
KP=p;
}
/**
 * Clears the held key whatever key was released, so with two keys down, releasing one stops both.
 */
public void keyReleased(int p){
KP=0;
}
/**
 * Turns pixel coordinates into 1-based map indices and returns that block's typ. Example: x=50,
 * y=60 gives l=50/16+1=4, t=60/16+1=4, so map[4][4] is read.
 */
public static int isblock(int x1,int y1)throws Exception
{int l=0,t=0,bX1=0,bY1=0;l=x1/16+1;t=y1/16+1;
return inventory.block[vars.map[l-0][t-0]-0].typ;}

public static void fpser()throws Exception{
// dt and time are millisecond values cut to int; fps is how many frames of this length fit into
// one second.
vars.dt=((int)System.currentTimeMillis())-vars.time;
vars.time=((int)System.currentTimeMillis());
vars.fps=((1000)/vars.dt);
// Each line is drawn twice, black one pixel down-right and then white, so the text shows a shadow
// on any sky colour.
G.setColor(0,0,0);G.drawString("MineBlock V8",3,3,Graphics.TOP|Graphics.LEFT);
G.drawString("fps:"+(vars.fps),3,17,Graphics.TOP|Graphics.LEFT);
G.drawString("x:"+(vars.x_p/16),3,31,Graphics.TOP|Graphics.LEFT);
G.drawString("y:"+(vars.y_p/16),3,45,Graphics.TOP|Graphics.LEFT);
G.drawString("x curr:"+(vars.x_p-4),3,59,Graphics.TOP|Graphics.LEFT);
G.drawString("y curr:"+(vars.y_p-31),3,73,Graphics.TOP|Graphics.LEFT);
G.setColor(255,255,255);
G.drawString("MineBlock V8",2,2,Graphics.TOP|Graphics.LEFT);
G.drawString("fps:"+(vars.fps),2,16,Graphics.TOP|Graphics.LEFT);
G.drawString("x:"+(vars.x_p/16),2,30,Graphics.TOP|Graphics.LEFT);
G.drawString("y:"+(vars.y_p/16),2,44,Graphics.TOP|Graphics.LEFT);
G.drawString("x curr:"+(vars.x_p-4),2,58,Graphics.TOP|Graphics.LEFT);
G.drawString("y curr:"+(vars.y_p-31),2,72,Graphics.TOP|Graphics.LEFT);
}	

// busy-waits until at least 30 ms have passed since the previous frame
public static void max_fps()throws Exception
{
do {
vars.del2 = (int)(System.currentTimeMillis());
}while(vars.del2-vars.del1<30);
// The reference time is taken after the wait, so frames come at most about every 30 ms, roughly 33
// per second.
vars.del1 = (int)(System.currentTimeMillis());
}

public static void load()throws Exception{
Image im=Image.createImage("/vendor_s.png");
G.setColor(0,0,0);
G.fillRect(0, 0, I.getWidth(), I.getHeight());
// The offsets centre a 128 by 172 area; repaint plus serviceRepaints puts the splash on screen
// before the thread sleeps.
G.drawImage(im, I.getWidth()/2-64,I.getHeight()/2-86, Graphics.TOP|Graphics.LEFT);T.repaint();T.serviceRepaints();
Thread.sleep(1000);
// The text is centred by subtracting half its width in the current font.
G.setColor(250,250,250);G.drawString("Loading...", I.getWidth()/2-G.getFont().stringWidth("Loading...")/2,I.getHeight()-22, Graphics.TOP|Graphics.LEFT);T.repaint();T.serviceRepaints();
Thread.sleep( 2 *1000);
}

/**
 * Loads images, sets up tables and the world, then runs the frame loop, which has no exit path.
 */
public static void main_program() throws Exception{
// The player starts at pixel 50,60, which isblock reads as map tile 4,4; the cursor starts at
// 16,16.
vars.x_p=50;vars.y_p=60;vars.dir_c=0;vars.id=1;vars.x_c=16;
vars.del1=((int)System.currentTimeMillis());
vars.y_c=16;vars.kursor=Image.createImage("/kursor.png");
vars.dir=1;vars.anim_t=((int)System.currentTimeMillis());vars.tiles=Image.createImage("/tiles.png");
// Cuts tiles.png into 44 16-pixel squares; terr is indexed by block id.
for(id_c=0;id_c<=43;id_c++)
{
inventory.terr[id_c-0]=Image.createImage(vars.tiles,id_c*16,0,16,16,Sprite.TRANS_NONE);
}
vars.slot=Image.createImage("/slot.png");
vars.inventory_big=Image.createImage("/inventory_dig.png");
vars.kursor_active=Image.createImage("/kursor_active.png");
// Six background tiles, six 16 by 32 player frames indexed by vars.dir, and ten crack stages are
// sliced the same way.
vars.tiles_b=Image.createImage("/tiles_back.png");for(i=0;i<=5;i++){
vars.tiles_back[i-0]=Image.createImage(vars.tiles_b,i*16,0,16,16,Sprite.TRANS_NONE);}
vars.steave_im=Image.createImage("/steave.png");for(i=0;i<=5;i++){
vars.steave_image[i-0]=Image.createImage(vars.steave_im,i*16,0,16,32,Sprite.TRANS_NONE);}
vars.tile_destroy=Image.createImage("/tile_destroy.png");for(der_t=0;der_t<=9;der_t++){
vars.tile_des[der_t-0]=Image.createImage(vars.tile_destroy,der_t*16,0,16,16,Sprite.TRANS_NONE);}
vars.rain=Image.createImage("/rain.png");
vars.sun=Image.createImage("/sun.png");vars.moon=Image.createImage("/moon.png");
vars.inv_ico=Image.createImage("/inv_ico.png");
vars.menu_ico=Image.createImage("/menu_ico.png");
vars.craft_img=Image.createImage("/craft_panel.png");
vars.furnace_img=Image.createImage("/furnace.png");
// Block table, recipes and map must exist before the loop reads them.
inventory.blocks_init();
craft.craft_init();
craft.furnace_init();
genworld.generworld();
inv_n=0;
// All 21 slots start empty, type and count zero.
while(20>=inv_n){inv[inv_n-0].item_t=0;inv_n++;}
inv_n=0;while(20>=inv_n){inv[inv_n-0].item_s=0;inv_n++;}
// The sky starts at 53 in each channel, drawn as (53,212,212); moon_y 320 starts the moon below
// the drawn range.
inv_c=0;vars.p1=-1;vars.r=53;g=53;vars.b=53;vars.moon_y=320;
// Places 201 stars, indices 0 to 200, matching the drawing loop.
i=0;while(200>=i){
// Masking clears the sign bit, so R%240 is 0..239 and the star x is 1..240. Likewise y
// is 1..320.
int R=RNG.nextInt()&Integer.MAX_VALUE;vars.star_x[i-0]=R%240+1;
int R2=RNG.nextInt()&Integer.MAX_VALUE;vars.star_y[i-0]=R2%320+1;
i++;}

der_t=0;
vars.des_t=((int)System.currentTimeMillis());
int R=RNG.nextInt()&Integer.MAX_VALUE;
// The first rain comes after 6000 to 17999 ms.
vars.time_need_rain=R%12000+6000;
vars.time_rain=((int)System.currentTimeMillis());
time_water=((int)System.currentTimeMillis());
vars.time_bv=((int)System.currentTimeMillis());
// Rain sheets start stacked 64 pixels apart from -704 up to 0; only entries 0 to 6 are moved and
// drawn.
for(i=0;i<=11;i++){vars.rain_y[i-0]=-704+i*64;}
vars.time_d=((int)System.currentTimeMillis());

// One pass per frame, paced by max_fps.
for(;;){ 
// key is the one-shot code, key1 the held code; key2 and key3 map them to game actions (UP 1, LEFT
// 2, RIGHT 5, DOWN 6, FIRE 8).
synchronized(T){vars.key=KC;
KC=0;}
vars.key1=KP;
vars.key2=vars.key1!=0?T.getGameAction(vars.key1):0;
vars.key3=vars.key!=0?T.getGameAction(vars.key):0;
// The cursor stays a multiple of 16 from 16 up, so bx_c and by_c are at least 1.
vars.bx_c=vars.x_c/16;
vars.by_c=vars.y_c/16;
// day/night sky colour
if(((((int)System.currentTimeMillis())-vars.time_d)>60000)&((((int)System.currentTimeMillis())-vars.time_d)<70000))
{vars.r++;g++;vars.b++;}
if((vars.r>53)&(g>53)&(vars.b>53))
{vars.r=53;g=53;vars.b=53;}
if(((((int)System.currentTimeMillis())-vars.time_d)>110000))
{vars.r--;g--;vars.b--;}
if((vars.r<0)&(g<0)&(vars.b<0))
{vars.r=0;g=0;vars.b=0;}
if(((((int)System.currentTimeMillis())-vars.time_d)>120000))
{vars.time_d=((int)System.currentTimeMillis());}
// Example: r=g=b=53 gives (53,212,212); at 0 the sky is black.
G.setColor(vars.r,g*4,vars.b*4);
G.fillRect(0,0,I.getWidth(),I.getHeight());
max_fps();
// Stars show after 110 s, or before 60 s while the sun is below y 40.
if((((((int)System.currentTimeMillis())-vars.time_d)>110000)|(((((int)System.currentTimeMillis())-vars.time_d)<60000)&(vars.sun_y>40))))
{
G.setColor(250,250,250);
for(i=0;i<=200;i++){
G.fillRect(vars.star_x[i-0], vars.star_y[i-0], 1, 1);
}
}
// The sun rises, y falling to 30, between 60 and 100 s and sinks after 103 s to 360; it is drawn
// only above y 320.
if(((((int)System.currentTimeMillis())-vars.time_d)>60000)&((((int)System.currentTimeMillis())-vars.time_d)<100000))
{vars.sun_y--;}
if((vars.sun_y<30))
{vars.sun_y=30;}
if(((((int)System.currentTimeMillis())-vars.time_d)>103000))
{vars.sun_y++;}
if((vars.sun_y>360))
{vars.sun_y=360;}
// The moon moves opposite: it rises after 110 s and before 57 s, and sinks between 56 and 110 s.
if((((((int)System.currentTimeMillis())-vars.time_d)>110000)|(((((int)System.currentTimeMillis())-vars.time_d)<57000)&(vars.sun_y>40))))
{vars.moon_y--;}
if((vars.moon_y<30))
{vars.moon_y=30;}
if(((((int)System.currentTimeMillis())-vars.time_d)>56000)&((((int)System.currentTimeMillis())-vars.time_d)<110000))
{vars.moon_y++;}
if((vars.moon_y>360))
{vars.moon_y=360;}
if((vars.sun_y<320))
{G.drawImage(vars.sun, 40, vars.sun_y, Graphics.TOP|Graphics.LEFT);}
if((vars.moon_y<320))
{G.drawImage(vars.moon, I.getWidth()-90, vars.moon_y, Graphics.TOP|Graphics.LEFT);}
// Rain starts once time_need_rain ms have passed since time_rain.
if((((int)System.currentTimeMillis())-vars.time_rain)>vars.time_need_rain)
{vars.rain_act=1;}
if(vars.rain_act==1) {
for(i=0;i<=6;i++) {
// Each sheet falls 2 px a frame and wraps from below 384 back to -64.
vars.rain_y[i-0]+=2;
if((vars.rain_y[i-0]>384))
{vars.rain_y[i-0]=-64;}
G.drawImage(vars.rain,0,vars.rain_y[i-0],Graphics.TOP|Graphics.LEFT);
}}
// Rain lasts 50 s past its start; the next gap is 60000 to 180000 ms.
if((((int)System.currentTimeMillis())-vars.time_rain)>(vars.time_need_rain+50000))
{vars.rain_act=0;vars.time_rain=((int)System.currentTimeMillis());
R=RNG.nextInt()&Integer.MAX_VALUE;
vars.time_need_rain=R%120001+60000;
}
// Gravity adds 1 px per frame to the fall speed, capped at 8.
vars.speed_y+=1;if(vars.speed_y>8)
{vars.speed_y=8;}if(vars.creative==0){if(vars.key==35&vars.inv_init==0)
{inv_c+=1;}if((vars.key==42)&(vars.inv_init==0))
{inv_c-=1;}if(inv_c<0)
{inv_c=0;}if(inv_c>6)
{inv_c=6;}}
// In survival cursor mode, key 3 places the selected slot's block on an empty tile if its typ is
// under 5 and the tile is neither the player's feet tile nor head tile. Example: x_p=50, y_p=60
// excludes tiles (4,4) and (4,3). One item is used up.
if((vars.dir_c==-1)&(vars.creative==0))
{if(vars.key==51&vars.map[vars.bx_c-0][vars.by_c-0]==0&inventory.block[inv[inv_c-0].item_t-0].typ<5
&!((vars.bx_c==vars.x_p/16+1)&(vars.by_c==vars.y_p/16+1))&!((vars.bx_c==vars.x_p/16+1)
&(vars.by_c==(vars.y_p-17)/16+1)))
{if(inv[inv_c-0].item_s>0&inv[inv_c-0].item_t>0) {
vars.map[vars.bx_c-0][vars.by_c-0]=inv[inv_c-0].item_t;inv[inv_c-0].item_s=inv[inv_c-0].item_s-1;i_p=0;} 
}
// Holding 5 or FIRE on a non-empty tile whose typ is not 2 digs; anything else resets the crack
// stage and timer.
if(((vars.key1==53|vars.key2==8))&!(inventory.block[vars.map[vars.bx_c-0][vars.by_c-0]-0].typ==2)
&vars.map[vars.bx_c-0][vars.by_c-0]>0)
{vars.destroy_act=(1);}
else{vars.destroy_act=(0);vars.des_t=(((int)System.currentTimeMillis()));der_t=(0);}
if(vars.destroy_act==1)
{if(((((int)System.currentTimeMillis())-vars.des_t)>inventory.block[vars.map[vars.bx_c-0][vars.by_c-0]-0].dt))
{der_t+=1;vars.des_t=(((int)System.currentTimeMillis()));}i_drop=1;
for(inv_n=0;inv_n<=20;inv_n++){
// The drop dr goes into the first slot that is empty or holds dr with fewer than 64; i_drop stops
// later slots from also taking it.
if((inv[inv_n-0].item_t==0|inv[inv_n-0].item_t==
inventory.block[vars.map[vars.bx_c-0][vars.by_c-0]-0].dr)&inv[inv_n-0].item_s<64&i_drop==1&der_t
>9)
{inv[inv_n-0].item_t=inventory.block[vars.map[vars.bx_c-0][vars.by_c-0]-0].dr;
inv[inv_n-0].item_s=inv[inv_n-0].item_s+1;i_drop=0;vars.map[vars.bx_c-0][vars.by_c-0]=0;vars.destroy_act=(0);
der_t=(0);vars.des_t=(((int)System.currentTimeMillis()));}
}
// With no slot to take the drop, the block stays and the crack holds at its last stage.
if(der_t>9)
{der_t=9;}
}
}inv_n=0;while(20>=inv_n){if(inv[inv_n-0].item_s==0) {inv[inv_n-0].item_t=0;}inv_n++;}
if(vars.creative==1&vars.dir_c==-1){if((vars.key==53|vars.key3==8))
{vars.map[vars.bx_c-0][vars.by_c-0]=0;}
 if(vars.key==51&vars.map[vars.bx_c-0][vars.by_c-0]==0&inventory.block[vars.id-0].typ<5
&!((vars.bx_c==vars.x_p/16+1)&(vars.by_c==vars.y_p/16+1))&!((vars.bx_c==vars.x_p/16+1)
&(vars.by_c==(vars.y_p-17)/16+1)))
{vars.map[vars.bx_c-0][vars.by_c-0]=vars.id;}}
// Cursor moves one tile per press: 6 or RIGHT, 4 or LEFT, 8 or DOWN, 2 or UP.
if(vars.dir_c==-1){if((vars.key==54|vars.key3==5))
{vars.x_c+=16;}if((vars.key==52|vars.key3==2))
{vars.x_c-=16;}if((vars.key==56|vars.key3==6))
{vars.y_c+=16;}if((vars.key==50|vars.key3==1))
{vars.y_c-=16;}
// Bounds keep bx_c in 1..127 and by_c in 1..63.
if(vars.x_c>2032)
{vars.x_c=2032;}
if(vars.x_c<16)
{vars.x_c=16;}
if(vars.y_c>1008)
{vars.y_c=1008;}
if(vars.y_c<16)
{vars.y_c=16;}
// Measured as bx_c, by_c against the feet tile x_p/16+1, y_p/16+1, these snaps hold the cursor to
// at most 3 tiles right, left and below, and 4 above.
if(vars.creative==0){
if(((vars.x_c/16+1)>(vars.x_p/16+1+3)))
{vars.x_c=(vars.x_p/16+1+3)*16;}
if(((vars.x_c/16+1)<(vars.x_p/16+1-2)))
{vars.x_c=(vars.x_p/16+1-3)*16;}
if(((vars.y_c/16+1)>(vars.y_p/16+1+3)))
{vars.y_c=(vars.y_p/16+1+3)*16;}
if(((vars.y_c/16+1)<(vars.y_p/16+1-3)))
{vars.y_c=(vars.y_p/16+1-4)*16;}
}
}
// Walking right needs 6 or RIGHT held, cursor mode off and inventory closed. Frames 3 to 5 play
// forward then back, one step per 70 ms; anim_act_right 1 counts up, 2 counts down.
if((vars.key1==54|vars.key2==5)&vars.dir_c==0&vars.inv_init==0){
 vars.anim_tc=(((int)System.currentTimeMillis())) ;
if(vars.anim_act_right==0)
{vars.dir=3;}
vars.anim_act_left=(0) ;
if(vars.anim_tc-vars.anim_t>70)
{if(vars.anim_act_right==1)
{vars.dir++;}
else if(vars.anim_act_right==2)
 {vars.dir--;}
if(vars.dir==3)
{vars.anim_act_right=1;}
else if(vars.dir==5)
{ vars.anim_act_right=2;}
vars.anim_t=((int)System.currentTimeMillis());
}
// Horizontal speed is 2 px per frame.
vars.speed_x=(2) ;
// A jump needs a block under the feet or a typ 3 tile just above them.
if((vars.key1==50|vars.key2==1)&vars.dir_c==0&vars.inv_init==0
&(isblock(vars.x_p,vars.y_p+1)>0|isblock(vars.x_p,vars.y_p-1)==3))
{vars.speed_y=-6;}
 }
 else if((vars.key1==52|vars.key2==2)&vars.dir_c==0&vars.inv_init==0){
 vars.anim_tc=(((int)System.currentTimeMillis())) ;
 if(vars.anim_act_left==0)
{vars.dir=2;}
vars.anim_act_right=(0) ;
vars.anim_t++;
if(vars.anim_tc-vars.anim_t>70)
{if(vars.anim_act_left==1)
{vars.dir++;}
else if(vars.anim_act_left==2)
{vars.dir--;}
if(vars.dir==0)
{vars.anim_act_left=1;}
else if(vars.dir==2)
{ vars.anim_act_left=2;}
vars.anim_t=((int)System.currentTimeMillis());}
vars.speed_x=(-2) ;
if((vars.key1==50|vars.key2==1)&vars.dir_c==0&vars.inv_init==0
&(isblock(vars.x_p,vars.y_p+1)>0|isblock(vars.x_p,vars.y_p-1)==3))
{vars.speed_y=-6;}
}
 else if(vars.key1==0&vars.key2==0){vars.speed_x=0;}
// Standing jumps also count a typ 4 tile just above the feet, so holding up keeps rising through
// it.
if((vars.key1==50|vars.key2==1)&vars.dir_c==0&vars.inv_init==0
&(isblock(vars.x_p,vars.y_p+1)>0|isblock(vars.x_p,vars.y_p-1)==3|isblock(vars.x_p,vars.y_p-1)==4))
{vars.speed_y=-6;}
// Creative picks block ids 1 to 43 with # and *.
if(vars.creative==1){if(vars.key==35)
{if(vars.id<=42)
{vars.id=(vars.id+1);}}
 if(vars.key==42)
{if(vars.id>1)
{vars.id=(vars.id-1);}}}
 // Key 0 enters cursor mode and puts the cursor on the player's column, one row above the feet;
 // pressed again it leaves. d holds the mode, dir_c follows it.
 if(vars.dir_c==0&vars.key==48&vars.inv_init==0){vars.d=1;
vars.x_c=(vars.x_p/16+1)*16;
vars.y_c=(vars.y_p/16+1)*16-16;
}
if((vars.dir_c==-1)&(vars.key==48)){vars.d=0;}
if((vars.d==1))
{vars.dir_c=-1;}
if(vars.d==0)
{vars.dir_c=0;}
// A solid head probe 32 px up, not typ 3 or 4, sets the fall speed to 2 so the player drops.
if((isblock(vars.x_p+vars.speed_x,vars.y_p-32)>0)&!(isblock(vars.x_p,vars.y_p-32)==3)
&!(isblock(vars.x_p,vars.y_p-32)==4))
{vars.speed_y=(1);vars.speed_y+=1;}
// A solid tile where the feet would land stops the fall.
if(isblock(vars.x_p+vars.speed_x,vars.y_p+vars.speed_y)>0&!(isblock(vars.x_p,vars.y_p+vars.speed_y)==3)
&!(isblock(vars.x_p,vars.y_p+vars.speed_y)==4) )
{vars.speed_y=(0);}
// Side probes 3 px ahead at feet height and at y_p-17 block walking into solid tiles; typ 3 and 4
// do not block.
if(isblock(vars.x_p+vars.speed_x+3,vars.y_p)>0&!(isblock(vars.x_p+vars.speed_x+3,vars.y_p-1)==3)&!(isblock(vars.x_p+vars.speed_x+3,vars.y_p-1)==4)&vars.speed_x>0)
{vars.speed_x=(0);}
if(isblock(vars.x_p+vars.speed_x+3,vars.y_p-17)>0&!(isblock(vars.x_p+vars.speed_x+3,vars.y_p-17)==3)&!(isblock(vars.x_p+vars.speed_x+3,vars.y_p-17)==4)&vars.speed_x>0)
{vars.speed_x=(0);}
if(isblock(vars.x_p+vars.speed_x-3,vars.y_p)>0&!(isblock(vars.x_p+vars.speed_x-3,vars.y_p-1)==3)&!(isblock(vars.x_p+vars.speed_x-3,vars.y_p-1)==4)&vars.speed_x<0)
{vars.speed_x=(0);}
if(isblock(vars.x_p+vars.speed_x-3,vars.y_p-17)>0&!(isblock(vars.x_p+vars.speed_x-3,vars.y_p-17)==3)&!(isblock(vars.x_p+vars.speed_x-3,vars.y_p-17)==4)&vars.speed_x<0)
{vars.speed_x=(0);}
vars.y_p+=vars.speed_y;
vars.x_p+=vars.speed_x;
// x stays in 8..2026 and y at most 1008; there is no top clamp.
if((vars.x_p<8))
{vars.x_p=8;}
if((vars.x_p>2026))
{vars.x_p=2026;}
if((vars.y_p>1008))
{vars.y_p=1008;}
// While standing, speed_pixel_x keeps its last value, so the camera keeps catching up.
if((vars.speed_x==2))
{vars.speed_pixel_x=2;}
if((vars.speed_x==-2))
{vars.speed_pixel_x=2;}
// The camera moves to keep the player at half the screen width.
if((vars.x_p-vars.movx_pixel)>I.getWidth()/2)
{vars.movx_pixel+=vars.speed_pixel_x;}
if((vars.x_p-vars.movx_pixel)<I.getWidth()/2)
{vars.movx_pixel-=vars.speed_pixel_x;}
if(vars.movx_pixel<0)
{vars.movx_pixel=0;}
// These caps end the view at pixel 2032: 1792+240, 1856+176, 1904+128.
if((I.getWidth()>=240)&vars.movx_pixel>1792)
{vars.movx_pixel=1792;}
if((I.getWidth()<=176)&(I.getWidth()>128)&vars.movx_pixel>1856)
{vars.movx_pixel=1856;}
if((I.getWidth()<=128)&vars.movx_pixel>1904)
{vars.movx_pixel=1904;}
// Vertical camera step equals the size of the fall or jump speed.
if((vars.speed_y<0))
{vars.speed_pixel_y=vars.speed_y*-1;}
if((vars.speed_y>0))
{vars.speed_pixel_y=vars.speed_y;}
// At rest the camera steps 1 px, so it settles centred instead of stepping past the centre.
if((vars.speed_y==0))
{vars.speed_pixel_y=1;}
if((vars.y_p-vars.movy_pixel)>I.getHeight()/2)
{vars.movy_pixel+=vars.speed_pixel_y;}
if((vars.y_p-vars.movy_pixel)<I.getHeight()/2)
{vars.movy_pixel-=vars.speed_pixel_y;}
if((vars.movy_pixel<0))
{vars.movy_pixel=0;}
// Likewise the view bottom is 1008: 688+320, 788+220, 848+160.
if((I.getHeight()>=320)&vars.movy_pixel>688)
{vars.movy_pixel=688;}
if((I.getHeight()<=220)&(I.getHeight()>160)&vars.movy_pixel>788)
{vars.movy_pixel=788;}
if((I.getHeight()<=160)&vars.movy_pixel>848)
{vars.movy_pixel=848;}
// camera offset in whole tiles: fixed-point pixel/16 with the fraction cut off
vars.movx_block=F.tI(F.D(F.fI(vars.movx_pixel),F.fI(16,0))-(F.D(F.fI(vars.movx_pixel),F.fI(16,0))&4095));
vars.movy_block=F.tI(F.D(F.fI(vars.movy_pixel),F.fI(16,0))-(F.D(F.fI(vars.movy_pixel),F.fI(16,0))&4095));
// Scans 16 columns by 21 rows of tiles from the camera tile; 256 by 336 px covers a 240 by 320
// screen.
for(i=1;i<=16;i++){
for(j=1;j<=21;j++){
// grass spreads onto uncovered dirt beside it
if(vars.map[i+vars.movx_block-0][j+vars.movy_block-0]==2&(vars.map[i+vars.movx_block-0][j-1+vars.movy_block-0]==0)&(vars.map[i+(1)+vars.movx_block-0][j+vars.movy_block-0]==1|vars.map[i-1+vars.movx_block-0][j+vars.movy_block-0]==1)
&(((int)System.currentTimeMillis())-vars.time_bv)>15000){
// time_bv is shared, so one dirt tile turns to grass per 15 s across the whole view.
vars.map[i+vars.movx_block-0][j+vars.movy_block-0]=1;vars.time_bv=(((int)System.currentTimeMillis()));
}
// water flows down, then sideways over solid ground
if((inventory.block[vars.map[i+vars.movx_block-0][j+vars.movy_block-0]-0].typ==4)&(vars.map[i+vars.movx_block-0][j+(1)+vars.movy_block-0]==0)&(((int)System.currentTimeMillis())-time_water)>300)
{vars.map[i+vars.movx_block-0][j+(1)+vars.movy_block-0]=
vars.map[i+vars.movx_block-0][j+vars.movy_block-0];time_water=((int)System.currentTimeMillis());}
// Water spreads right into air only over ground: the tile below, or below-right, has typ 1 or 2.
// The next block mirrors this to the left.
if((inventory.block[vars.map[i+vars.movx_block-0][j+vars.movy_block-0]-0].typ==4)&(
inventory.block[vars.map[i+vars.movx_block-0][j+(1)+vars.movy_block-0]-0].typ==1|
inventory.block[vars.map[i+vars.movx_block-0][j+(1)+vars.movy_block-0]-0].typ==2|
(
inventory.block[vars.map[i+(1)+vars.movx_block-0][j+(1)+vars.movy_block-0]-0].typ==1|
(inventory.block[vars.map[i+(1)+vars.movx_block-0][j+1+vars.movy_block-0]-0].typ==2)))
&vars.map[i+vars.movx_block+(1)-0][j+vars.movy_block-0]==0&(((int)System.currentTimeMillis())-time_water)>300)
{vars.map[i+vars.movx_block+(1)-0][j+vars.movy_block-0]=vars.map[i+vars.movx_block-0][j+vars.movy_block-0];time_water=((int)System.currentTimeMillis());}
if((inventory.block[vars.map[i+vars.movx_block-0][j+vars.movy_block-0]-0].typ==4)&(
inventory.block[vars.map[i+vars.movx_block-0][j+(1)+vars.movy_block-0]-0].typ==1|
inventory.block[vars.map[i+vars.movx_block-0][j+(1)+vars.movy_block-0]-0].typ==2|
(
inventory.block[vars.map[i-1+vars.movx_block-0][j+1+vars.movy_block-0]-0].typ==1|(inventory.block[vars.map[i-1+vars.movx_block-0][j+(1)+vars.movy_block-0]-0].typ==2)))
&vars.map[i+vars.movx_block-(1)-0][j+vars.movy_block-0]==0&(((int)System.currentTimeMillis())-time_water)>300)
{vars.map[i+vars.movx_block-(1)-0][j+vars.movy_block-0]=
vars.map[i+vars.movx_block-0][j+vars.movy_block-0];time_water=((int)System.currentTimeMillis());}
// A background tile shows only where the map tile is not typ 1 and map_back is nonzero.
if(!(inventory.block[vars.map[i+vars.movx_block-0][j+vars.movy_block-0]-0].typ==1)&!(vars.map_back[i+vars.movx_block-0][j+vars.movy_block-0]==0))
{G.drawImage(vars.tiles_back[vars.map_back[i+vars.movx_block-0][j+vars.movy_block-0]-0],
(i-1+vars.movx_block)*16-vars.movx_pixel,(j-1+vars.movy_block)*16-vars.movy_pixel,Graphics.TOP|Graphics.LEFT);}
// Water is skipped here and drawn after the player.
if(!(inventory.block[vars.map[i+vars.movx_block-0][j+vars.movy_block-0]-0].typ==4)&!(vars.map[i+vars.movx_block-0][j+vars.movy_block-0]==0))
{G.drawImage(inventory.terr[vars.map[i+vars.movx_block-0][j+vars.movy_block-0]-0],
(i-1+vars.movx_block)*16-vars.movx_pixel,(j-1+vars.movy_block)*16-vars.movy_pixel,Graphics.TOP|Graphics.LEFT);}
}
}
// The 16 by 32 sprite is placed so x_p is its centre and y_p its bottom row.
G.drawImage(vars.steave_image[vars.dir-0],vars.x_p-8-vars.movx_pixel,vars.y_p-31-vars.movy_pixel,Graphics.TOP|Graphics.LEFT);
// water is drawn over the player
for(i=1;i<=16;i++){
for(j=1;j<=21;j++){
if(inventory.block[vars.map[i+vars.movx_block-0][j+vars.movy_block-0]-0].typ==4)
{G.drawImage(inventory.terr[vars.map[i+vars.movx_block-0][j+vars.movy_block-0]-0],
(i-1+vars.movx_block)*16-vars.movx_pixel,(j-1+vars.movy_block)*16-vars.movy_pixel,Graphics.TOP|Graphics.LEFT);}
}
}
// The crack image for stage der_t covers the cursor tile.
if(vars.destroy_act==1)
{G.drawImage(vars.tile_des[der_t-0], vars.x_c-16-vars.movx_pixel, vars.y_c-16-vars.movy_pixel, Graphics.TOP|Graphics.LEFT);}
// The -6 key opens the plain inventory in survival; key 1 on block 29 opens it with the bench, on
// block 30 with the furnace. -6 or 0 closes it; inv_init is -1 while open.
if((vars.key==-6&vars.creative==0)&(vars.inv_init==0))
{vars.inv_initi=1;vars.craft_bench=0;vars.fur_act=0;}
if((vars.key==49)&(vars.map[vars.bx_c-0][vars.by_c-0]==29))
{vars.inv_initi=1;vars.craft_bench=1;}
if((vars.key==49)&(vars.map[vars.bx_c-0][vars.by_c-0]==30))
{vars.inv_initi=1;vars.fur_act=1;}	
if((vars.key==-6|vars.key==48)&vars.creative==0&vars.inv_init==-1)
{vars.inv_initi=0;vars.craft_bench=0;vars.fur_act=0;}
if(vars.inv_initi==0)
{vars.inv_init=0;}
if(vars.inv_initi==1)
{vars.inv_init=-1;}
if((vars.dir_c==-1))
{G.drawImage(vars.kursor,vars.x_c-16-vars.movx_pixel,vars.y_c-16-vars.movy_pixel,Graphics.TOP|Graphics.LEFT);}
// Hotbar slot n is drawn at width/2-62+18n; with width 240, slot 3 is at x 112.
if((vars.creative==0)){
 	G.drawImage(vars.slot,I.getWidth()/2-63, I.getHeight()-18, Graphics.TOP|Graphics.LEFT);
for(inv_n=0;inv_n<=6;inv_n++){
if((inv[inv_n-0].item_s>0))
{G.drawImage(inventory.terr[inv[inv_n-0].item_t-0],inv_n*16+I.getWidth()/2-62+inv_n*2,I.getHeight()-17,Graphics.TOP|Graphics.LEFT);
G.setColor(0,0,0);G.drawString(""+inv[inv_n-0].item_s,inv_n*16+I.getWidth()/2-61+inv_n*2,I.getHeight()-16,Graphics.TOP|Graphics.LEFT);
G.setColor(250,250,250);
G.drawString(""+inv[inv_n-0].item_s,inv_n*16+I.getWidth()/2-62+inv_n*2,I.getHeight()-17,Graphics.TOP|Graphics.LEFT);
}}
G.drawImage(vars.kursor,inv_c*16+I.getWidth()/2-62+inv_c*2,I.getHeight()-17,Graphics.TOP|Graphics.LEFT);}
// Opening the panel turns cursor mode off. Its rows of 7 use offsets -188 and -314, i.e. -62 less
// 126 and 252, so each row starts at the same x.
if(vars.inv_init==-1)
{vars.d=0;
G.drawImage(vars.inventory_big,I.getWidth()/2-63,80,Graphics.TOP|Graphics.LEFT);
for(inv_n=0;inv_n<=6;inv_n++){if((inv[inv_n-0].item_s>0))
{G.drawImage(inventory.terr[inv[inv_n-0].item_t-0],inv_n*16+I.getWidth()/2-62+inv_n*2,81,Graphics.TOP|Graphics.LEFT);
G.setColor(0,0,0);G.drawString(""+inv[inv_n-0].item_s,inv_n*16+I.getWidth()/2-60+inv_n*2,82,Graphics.TOP|Graphics.LEFT);
G.setColor(250,250,250);G.drawString(""+
inv[inv_n-0].item_s,inv_n*16+I.getWidth()/2-61+inv_n*2,81,Graphics.TOP|Graphics.LEFT);}}
for(inv_n=7;inv_n<=13;inv_n++){
if((inv[inv_n-0].item_s>0))
{G.drawImage(inventory.terr[inv[inv_n-0].item_t-0],
inv_n*16+I.getWidth()/2-188+inv_n*2,99,Graphics.TOP|Graphics.LEFT);G.setColor(0,0,0);
G.drawString(""+inv[inv_n-0].item_s,inv_n*16+I.getWidth()/2-186+inv_n*2,100,Graphics.TOP|Graphics.LEFT);
G.setColor(250,250,250);G.drawString(""+
inv[inv_n-0].item_s,inv_n*16+I.getWidth()/2-187+inv_n*2,99,Graphics.TOP|Graphics.LEFT);}}
for(inv_n=14;inv_n<=20;inv_n++) {
if((inv[inv_n-0].item_s>0))
{G.drawImage(inventory.terr[inv[inv_n-0].item_t-0],
inv_n*16+I.getWidth()/2-314+inv_n*2,117,Graphics.TOP|Graphics.LEFT);G.setColor(0,0,0);
G.drawString(""+inv[inv_n-0].item_s,inv_n*16+I.getWidth()/2-312+inv_n*2,118, Graphics.TOP|Graphics.LEFT);
G.setColor(250,250,250);G.drawString(""+inv[inv_n-0].item_s,inv_n*16+I.getWidth()/2-313+inv_n*2,117,Graphics.TOP|Graphics.LEFT);}}
// The panel cursor runs 0..20: left and right step 1, up and down step 7.
if((vars.key==54|vars.key3==5)&vars.invb_c<20){
vars.invb_c++;}
if((vars.key==52|vars.key3==2)&vars.invb_c>0){
vars.invb_c--;}
if((vars.key==50|vars.key3==1)&vars.invb_c>6){
vars.invb_c-=7;}
if((vars.key==56|vars.key3==6)&vars.invb_c<14){
vars.invb_c+=7;}
if(vars.invb_c<7)
G.drawImage(vars.kursor,vars.invb_c*16+I.getWidth()/2-62+vars.invb_c*2,81,Graphics.TOP|Graphics.LEFT);
if(vars.invb_c<14&vars.invb_c>6)
G.drawImage(vars.kursor,vars.invb_c*16+I.getWidth()/2-188+vars.invb_c*2,99, Graphics.TOP|Graphics.LEFT);
if(vars.invb_c<22&vars.invb_c>13)
G.drawImage(vars.kursor,vars.invb_c*16+I.getWidth()/2-314+vars.invb_c*2,117,Graphics.TOP|Graphics.LEFT);
// 5 or FIRE on a non-empty slot picks it; a second press on an empty slot moves the whole stack
// there. On a full slot nothing happens.
if(vars.move_i==0){
if((vars.key==53|vars.key3==8)&inv[vars.invb_c-0].item_t!=0)
{vars.p1=vars.invb_c;}}
if(vars.move_i==-1){
if(vars.p1<7)
G.drawImage(vars.kursor_active,vars.p1*16+I.getWidth()/2-62+vars.p1*2,81,Graphics.TOP|Graphics.LEFT);
if(vars.p1<14&vars.p1>6)
G.drawImage(vars.kursor_active,vars.p1*16+I.getWidth()/2-188+vars.p1*2,99, Graphics.TOP|Graphics.LEFT);
if(vars.p1<22&vars.p1>13)
G.drawImage(vars.kursor_active,vars.p1*16+I.getWidth()/2-314+vars.p1*2,117, Graphics.TOP|Graphics.LEFT);
if((vars.key==53|vars.key3==8)&inv[vars.invb_c-0].item_t==0)
{inv[vars.invb_c-0].item_t=inv[vars.p1-0].item_t;
inv[vars.invb_c-0].item_s=inv[vars.p1-0].item_s;
inv[vars.p1-0].item_t=0;inv[vars.p1-0].item_s=0;vars.p1=-1;}}
if(vars.p1==-1)
vars.move_i=0;
if(vars.p1>-1)
vars.move_i=-1;
// The crafting panel shows whenever the furnace is not open. Recipes 0 to 13 are picked with * and
// #; key 3 arms a craft if the recipe's bench need is at most craft_bench.
if((vars.fur_act==0)){
if((vars.key==42)&vars.craft_id>0)
{vars.craft_id=(vars.craft_id-1);}
if((vars.key==35)&(vars.craft_id<13))
{vars.craft_id=(vars.craft_id+1);}
if((vars.key==51)&(craft.craft_b[vars.craft_id-0]<=vars.craft_bench))
{vars.craft_i=(1);}
// Slot j must hold ingredient 0 and slot i ingredient 1 in the needed amounts; output goes to the
// selected slot if it is empty or already holds the output. Clearing craft_i limits it to one
// craft per press.
for(j=0;j<=20;j++) {
for(i=0;i<=20;i++){
if(inv[j-0].item_t==craft.craft_in[vars.craft_id-0][0-0].tex&inv[j-0].item_s>=
craft.craft_in[vars.craft_id-0][0-0].sum&inv[i-0].item_t==craft.craft_in[vars.craft_id-0][1-0].tex&
inv[i-0].item_s>=craft.craft_in[vars.craft_id-0][1-0].sum&(inv[vars.invb_c-0].item_t==0|inv[vars.invb_c-0].item_t
==craft.craft_out[vars.craft_id-0].tex)&vars.craft_i==1&craft.craft_b[vars.craft_id-0]<=vars.craft_bench)
{inv[j-0].item_s=inv[j-0].item_s-craft.craft_in[vars.craft_id-0][0-0].sum;
inv[i-0].item_s=inv[i-0].item_s-craft.craft_in[vars.craft_id-0][1-0].sum;
inv[vars.invb_c-0].item_t=craft.craft_out[vars.craft_id-0].tex;
inv[vars.invb_c-0].item_s=inv[vars.invb_c-0].item_s+craft.craft_out[vars.craft_id-0].sum;vars.craft_i=(0);}
}}
// Only ingredients 0 and 1 are checked and used; entries 2 and 3 are drawn, with counts only if
// above 0.
G.setColor(250,250,250);G.drawImage(vars.craft_img,I.getWidth()/2-63,32,Graphics.TOP|Graphics.LEFT);
G.drawImage(inventory.terr[craft.craft_out[vars.craft_id-0].tex-0],I.getWidth()/2+26,48,Graphics.TOP|Graphics.LEFT);
G.drawString(""+craft.craft_out[vars.craft_id-0].sum,I.getWidth()/2+26,48,Graphics.TOP|Graphics.LEFT);
G.drawImage(inventory.terr[craft.craft_in[vars.craft_id-0][0-0].tex-0],I.getWidth()/2-42,38,Graphics.TOP|Graphics.LEFT);
G.drawString(""+craft.craft_in[vars.craft_id-0][0-0].sum,I.getWidth()/2-42,38,Graphics.TOP|Graphics.LEFT);
G.drawImage(inventory.terr[craft.craft_in[vars.craft_id-0][1-0].tex-0],I.getWidth()/2-22,38, Graphics.TOP|Graphics.LEFT);
if(craft.craft_in[vars.craft_id-0][1-0].sum>0)
{G.drawString(""+craft.craft_in[vars.craft_id-0][1-0].sum,I.getWidth()/2-22,38,Graphics.TOP|Graphics.LEFT);}
G.drawImage(inventory.terr[craft.craft_in[vars.craft_id-0][2-0].tex-0],I.getWidth()/2-42,
58, Graphics.TOP|Graphics.LEFT);if(craft.craft_in[vars.craft_id-0][2-
0].sum>0)
G.drawString(""+craft.craft_in[vars.craft_id-0][2-0].sum,I.getWidth()/2-42,
58,Graphics.TOP|Graphics.LEFT);
G.drawImage(inventory.terr[craft.craft_in[vars.craft_id-0][3-0].tex-0],I.getWidth()/2-22,
58, Graphics.TOP|Graphics.LEFT);if(craft.craft_in[vars.craft_id-
0][3-0].sum>0)
G.drawString(""+craft.craft_in[vars.craft_id-0][3-0].sum,I.getWidth()/2-22,
58,Graphics.TOP|Graphics.LEFT);
// key is one-shot, so an armed craft lasts only the frame of the press.
if(vars.key!=51)
{vars.craft_i=(0);}
}
// Furnace recipes 0 to 3 are picked with * and #; key 3 arms a smelt.
if((vars.fur_act==1)){
if((vars.key==42&vars.fur_id>0))
{vars.fur_id=(vars.fur_id-1);}
if((vars.key==35&vars.fur_id<3))
{vars.fur_id=(vars.fur_id+1);}
if(vars.key==51)
{vars.fur_i=(1);}
// smelting also uses up one item of type 22. Clearing fur_i stops a second smelt from the same
// press.
for(i=0;i<=20;i++) {
for(j=0;j<=20;j++){
// Needs a slot holding fur_in, a slot holding item 22, and the selected slot empty or holding
// fur_out.
if(inv[i-0].item_t==craft.fur_in[vars.fur_id-0]&((inv[vars.invb_c-0].item_t==0)|(inv[vars.invb_c-0].item_t
==craft.fur_out[vars.fur_id-0]))&(inv[j-0].item_t==
22)&vars.fur_i==1)
{inv[vars.invb_c-0].item_t=craft.fur_out[vars.fur_id-0];
inv[vars.invb_c-0].item_s=inv[vars.invb_c-0].item_s+1;
inv[j-0].item_s=inv[j-0].item_s-1;inv[i-0].item_s=inv[i-0].item_s-1;vars.fur_i=(0);}
}}
// Shows input, the fixed item 22 below it, and output.
G.drawImage(vars.furnace_img,I.getWidth()/2-63, 32, Graphics.TOP|Graphics.LEFT);
G.drawImage(inventory.terr[craft.fur_in[vars.fur_id-0]-0],I.getWidth()/2-31,38, Graphics.TOP|Graphics.LEFT);
G.drawImage(inventory.terr[22-0],I.getWidth()/2-31,58,Graphics.TOP|Graphics.LEFT);
G.drawImage(inventory.terr[craft.fur_out[vars.fur_id-0]-0],I.getWidth()/2+19,48,Graphics.TOP|Graphics.LEFT);
if(vars.key!=51)
{vars.fur_i=0;}
}
}
// Key 7 toggles the debug text; con latches the state, console follows it.
if(vars.console==0)
if((vars.key==55))
{vars.con=1;}
if(vars.console==-1)
if((vars.key==55))
{vars.con=0;}
if(vars.con==0)
{vars.console=0;}
if(vars.con==1)
{vars.console=-1;}
if(vars.console==-1)
{fpser();}
// Creative shows the selected block on a black square at top right.
if(vars.creative==1){
 	G.setColor(0,0,0);
G.fillRect(I.getWidth()-20,0,20,20);
G.drawImage(inventory.terr[vars.id-0],I.getWidth()-18,2,Graphics.TOP|Graphics.LEFT);}
G.drawImage(vars.menu_ico,I.getWidth()-16,I.getHeight()-16,Graphics.TOP|Graphics.LEFT);
G.drawImage(vars.inv_ico,0,I.getHeight()-16,Graphics.TOP|Graphics.LEFT);
 // Runs every frame after drawing and before the repaint.
 menu.pause_init();
// serviceRepaints waits until paint has copied the buffer; the 1 ms sleep yields the thread.
T.repaint();
 T.serviceRepaints();
 Thread.sleep(1);
}
}
		
 /**
  * Resets statics, builds slots, sets the font, then runs splash, menu and game in that order.
  * destroyApp after main_program runs only if it returns; errors reach run instead.
  */
 public static void game_thread()throws Exception {
RNG=new Random()  ;
KC=0;
KP=0;
i=0;
j=0;
id_c=0;
g=0;
inv_n=0;
i_drop=0;
inv_c=0;
// Each of the 21 inventory slots gets its own inv_slot object.
inv =new inv_slot[21];
for(int k=0;k<=20;k++)
{
inv[k]=new inv_slot() ;
}
dir_t=0;
der_t=0;
i_p=0;
time_water=0;
// This small monospace font is used for every later drawString, including counts and debug text.
G.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL));
load();
menu.menu_init(); 
main_program(); 
 FW.fw.destroyApp(true);}
	}
