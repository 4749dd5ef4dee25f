/*
 * Runs the title menu, the credits screen and the pause overlay, all drawing through M.G and
 * sharing the static key fields in vars. Each loop frame copies M.KC into vars.key and clears it
 * while holding the M.T lock, turns it into a game action in vars.key1, draws, repaints and sleeps
 * 20 ms. menu_init loops until choosing New Game sets vars.game_init to -1, while About runs
 * about's own loop until 5 or FIRE is pressed. pause_init draws only while vars.pause_i is -1 and
 * updates pause state from key values already in vars.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class menu 
{
public static Image back=Image.createImage(1,1);
/**
 * i and j are static loop counters shared by all three screens; about overwrites i, and menu_init
 * tolerates that because it only calls about after its item loop has finished.
 */
public static int j=0;public static int i=0;
public static Image logo=Image.createImage(1,1);
public static int pos=0;
/**
 * Holds three labels at indexes 0 to 2; menu_init stores item n at n-1.
 */
public static String[] menu=new String[2+1];
public static Image back_image=Image.createImage(1,1);
public static int b_i_x=0;
public static int b_act=0;

/**
 * Holds six splash lines at indexes 0 to 5, matching the range that splash_k can take.
 */
public static String[] splash_t=new String[5+1];
public static int splash_k=0;
static{for(int c=0;c<=2;c++){menu[c]=new String();}for(int c=0;c<=5;c++){splash_t[c]=new String();}}
public static void text_init() throws Exception
{
splash_t[0]="Ask your doctor!";

splash_t[1]="Do not use cheats!";

splash_t[2]="Why I am here?";

splash_t[3]="Saymon says...";

splash_t[4]="Enjoy mine game 8-)";

splash_t[5]="Day & Night!";
}

public static void about() throws Exception
{
	back=Image.createImage("/background.png");
	// The exit key is read at the top of each pass, so one more frame is drawn before the
	// condition ends the loop; 53 is the value of KEY_NUM5.
	do
	{
		synchronized(M.T){vars.key=M.KC;M.KC=0;}
		if(vars.key!=0) vars.key1=M.T.getGameAction(vars.key);else vars.key1=0;
		// Draws 15 columns by 20 rows of 16-pixel tiles, covering 240 by 320 pixels.
		for(i=0;i<=14;i++)
		{
			for(j=0;j<=19;j++)
			{
					M.G.drawImage(back, i*16, j*16, Graphics.TOP|Graphics.LEFT);
			}
		}
		// Each line is drawn first in black one pixel right and down, then in white on top, which
		// gives a drop shadow. x is half the width of M.I minus half the text width, and anchor 20
		// is TOP|LEFT.
		M.G.setColor(0,0,0);
		M.G.drawString("Programmer:",M.I.getWidth()/2-M.G.getFont().stringWidth("Programmer:")/2+1,20,20);
		M.G.drawString("Coder One",M.I.getWidth()/2-M.G.getFont().stringWidth("Coder One")/2+1,40,20);
		M.G.drawString("Painters:",M.I.getWidth()/2-M.G.getFont().stringWidth("Painters:")/2+1,60,20);
		M.G.drawString("Artist1,Artist2",M.I.getWidth()/2-M.G.getFont().stringWidth("Artist1,Artist2")/2+1,80,20);
		M.G.drawString("Testers:",M.I.getWidth()/2-M.G.getFont().stringWidth("Testers:")/2+1,100,20);
		M.G.drawString("Tester1,Tester2,Tester3,",M.I.getWidth()/2-M.G.getFont().stringWidth("Tester1,Tester2,Tester3,")/2+1,120,20);
		M.G.drawString("Tester4,Tester5",M.I.getWidth()/2-M.G.getFont().stringWidth("Tester4,Tester5")/2+1,140,20);
		M.G.drawString("Site:",M.I.getWidth()/2-M.G.getFont().stringWidth("Site:")/2+1,160,20);
		M.G.drawString("game-site.example",M.I.getWidth()/2-M.G.getFont().stringWidth("game-site.example")/2+1,180,20);
		M.G.drawString("Back",M.I.getWidth()/2-M.G.getFont().stringWidth("Back")/2+1,200,20);
		M.G.setColor(250,250,250);
		M.G.drawString("Programmer:",M.I.getWidth()/2-M.G.getFont().stringWidth("Programmer:")/2,19,20);
		M.G.drawString("Coder One",M.I.getWidth()/2-M.G.getFont().stringWidth("Coder One")/2,39,20);
		M.G.drawString("Painters:",M.I.getWidth()/2-M.G.getFont().stringWidth("Painters:")/2,59,20);
		M.G.drawString("Artist1,Artist2",M.I.getWidth()/2-M.G.getFont().stringWidth("Artist1,Artist2")/2,79,20);
		M.G.drawString("Testers:",M.I.getWidth()/2-M.G.getFont().stringWidth("Testers:")/2,99,20);
		M.G.drawString("Tester1,Tester2,Tester3,",M.I.getWidth()/2-M.G.getFont().stringWidth("Tester1,Tester2,Tester3,")/2,119,20);
		M.G.drawString("Tester4,Tester5",M.I.getWidth()/2-M.G.getFont().stringWidth("Tester4,Tester5")/2,139,20);
		M.G.drawString("Site:",M.I.getWidth()/2-M.G.getFont().stringWidth("Site:")/2,159,20);
		M.G.drawString("game-site.example",M.I.getWidth()/2-M.G.getFont().stringWidth("game-site.example")/2,179,20);
		// The box position is fixed rather than centred from the width like the text.
		M.G.drawRect(68,198,100,20);
		M.G.drawString("Back",M.I.getWidth()/2-M.G.getFont().stringWidth("Back")/2,199,20);
		M.T.repaint();M.T.serviceRepaints();Thread.sleep(20);
	}
	while((vars.key==53 | vars.key1==Canvas.FIRE)==false);
}
public static void menu_init() throws Exception
	{
	vars.game_init=0;
	back=Image.createImage("/background.png");
	logo=Image.createImage("/logo.png");
	back_image=Image.createImage("/main_back.png");
	pos=1;
	menu[1-1]="New Game";

	menu[2-1]="About";
	

	menu[3-1]="Exit";

	b_i_x=0;
	b_act=0;

	// Masking with Integer.MAX_VALUE clears the sign bit, so the remainder is 0 to 5 and always a
	// valid splash_t index, even when nextInt is negative.
	splash_k=(M.RNG.nextInt() & Integer.MAX_VALUE)%6;
	text_init();
	while(vars.game_init!=-1)
	{
		synchronized(M.T){vars.key=M.KC;M.KC=0;}
		if(vars.key!=0) vars.key1=M.T.getGameAction(vars.key);else vars.key1=0;
		
		// The background bounces: b_act 0 moves it one pixel left per frame until b_i_x reaches
		// -500, then b_act -1 moves it right until it is back at 0. Starting from 0, that is 500
		// frames out and 500 frames back.
		if(b_act==-1) b_i_x++;
		if(b_act==0) b_i_x--;
		if(b_i_x==-500) b_act=-1;
		if(b_i_x==0) b_act=0;
		
		M.G.drawImage(back_image,b_i_x,0,20);
		
		M.G.drawImage(logo,M.I.getWidth()/2-67,20,20);
		
		
		
		M.G.setColor(64,52,7);
		M.G.drawString(splash_t[splash_k]+"",M.I.getWidth()/2-M.G.getFont().stringWidth(splash_t[splash_k]+"")/2+1,47,20);
		M.G.setColor(255,215,0);
		M.G.drawString(splash_t[splash_k]+"",M.I.getWidth()/2-M.G.getFont().stringWidth(splash_t[splash_k]+"")/2,46,20);
		// Items sit 20 pixels apart, at y 85, 105 and 125 for i of 1 to 3; the selected item gets
		// a filled, outlined bar inset 30 pixels from each side.
		for(i=1;i<=3;i++)
		{
			if(i==pos)
			{
				M.G.setColor(123,145,123);
				M.G.fillRect(30,i*20+65,M.I.getWidth()-60,20);
				M.G.setColor(0,0,0);
				M.G.drawString(menu[i-1],M.I.getWidth()/2-M.G.getFont().stringWidth(menu[i-1])/2+1,i*20+66,20);
				M.G.setColor(250,250,250);
				M.G.drawString(menu[i-1],M.I.getWidth()/2-M.G.getFont().stringWidth(menu[i-1])/2,i*20+65,20);
				M.G.drawRect(30,i*20+65,M.I.getWidth()-60,20);
			}
			else M.G.setColor(0,0,0);
			M.G.drawString(menu[i-1],M.I.getWidth()/2-M.G.getFont().stringWidth(menu[i-1])/2+1,i*20+66,20);
			M.G.setColor(250,250,250);
			M.G.drawString(menu[i-1],M.I.getWidth()/2-M.G.getFont().stringWidth(menu[i-1])/2,i*20+65,20);
		}
		M.T.repaint();M.T.serviceRepaints();Thread.sleep(20);
		// Input is handled after the frame is shown, so a change of pos appears on the next frame;
		// up from 1 wraps to 3 and down from 3 wraps to 1.
		if(vars.key==M.T.KEY_NUM2 | vars.key1==M.T.UP)
		{
			if(pos==1) pos=3;else pos--;
		}
		if(vars.key==M.T.KEY_NUM8 | vars.key1==M.T.DOWN)
		{
			if(pos==3) pos=1;else pos++;
		}
		if(vars.key==M.T.KEY_NUM5 | vars.key1==M.T.FIRE)
		{
			// Setting game_init to -1 ends the while loop, and menu_init then returns.
			if(pos==1) vars.game_init=-1;
			// about blocks in its own loop until 5 or FIRE is pressed, and pos is still 2 when it
			// returns.
			if(pos==2) about();
			// After destroyApp(true), the current thread joins itself, which never returns unless
			// the thread is interrupted; in that case InterruptedException leaves menu_init.
			if(pos==3){FW.fw.destroyApp(true);Thread.currentThread().join();Thread.sleep(1000);}
		}
	}
}

public static void pause_init() throws Exception
{
	// pause_i of -1 means paused. Only then are the tiles and the two labels drawn, and 5 or FIRE
	// flips creative between 0 and 1.
	if(vars.pause_i==-1)
	{
		for(i=0;i<=15;i++)
		{
			for(j=0;j<=20;j++)
			{
					M.G.drawImage(back, i*16, j*16, Graphics.TOP|Graphics.LEFT);
			}
		}
		M.G.setColor(250,250,250);
		M.G.drawRect(20, 60, M.I.getWidth()-40, 20);
		M.G.drawString("Pause", M.I.getWidth()/2-M.G.getFont().stringWidth("Pause")/2, 20,20);
		M.G.drawString("Creative On/Off", M.I.getWidth()/2-M.G.getFont().stringWidth("Creative On/Off")/2, 60,20);
			if(vars.key==M.T.KEY_NUM5 | vars.key3==M.T.FIRE)
			{
				if(vars.creative==0) vars.creative=1;else vars.creative=0;
				
			}
	}
	// -7 is the right soft key
	if((vars.key==M.T.KEY_NUM5 | vars.key==-7 | vars.key3==M.T.FIRE)&(vars.pause_i==-1))
	{
		// The same 5 or FIRE press that flips creative above also sets pause to 0 here, so
		// toggling creative and leaving the pause happen together.
		vars.pause=0;
	}
	// These checks use pause_i as it stood before this call, so one -7 press switches only one
	// way: with pause_i 0 it sets pause to 1, and pause_i then becomes -1 below.
	if((vars.key==-7)&(vars.pause_i==0))
	{
		vars.pause=1;
	}
	// pause is copied into pause_i last, where 1 gives -1 and 0 gives 0; any other value leaves
	// pause_i unchanged.
	if(vars.pause==1)
	{
		vars.pause_i=-1;
	}
	if(vars.pause==0)
	{
		vars.pause_i=0;
	}
}
}
