/*
 * Fills a static table of 44 block_info entries, indexes 0 through 43, setting three int fields
 * (dr, typ, dt) on each, and keeps a parallel 44-slot Image array terr. The static initializer
 * runs when the class loads and creates every block_info and a 1x1 image for each terr slot.
 * Because of that, blocks_init can assign fields without null checks, and no slot of either array
 * is ever null.
 */
import javax.microedition.lcdui.Image;

public class inventory 
{
/**
 * Sized 43+1 so that indexes 0 to 43 inclusive are valid, and blocks_init writes all 44 of them.
 */
public static block_info[] block=new block_info[43+1];
	
public static void blocks_init() throws Exception
{
	// i[0] stays 0, so each index expression such as 7-i[0] is simply the entry number itself.
	int i[]=new int[0+1];
	i[0]=0;
	
block[0-i[0]].dr=0;
block[0-i[0]].typ=0;
block[0-i[0]].dt=0;

// dr need not equal the index: entries 1, 2 and 18 use 2, entry 3 uses 13, 7 uses 22, 25 uses 26,
// 37 uses 39 and 38 uses 43.
block[1-i[0]].dr=2;
block[1-i[0]].typ=1;
block[1-i[0]].dt=60;

block[2-i[0]].dr=2;
block[2-i[0]].typ=1;
block[2-i[0]].dt=60;

block[3-i[0]].dr=13;
block[3-i[0]].typ=1;
block[3-i[0]].dt=100;

block[4-i[0]].dr=4;
block[4-i[0]].typ=0;
block[4-i[0]].dt=65;

block[5-i[0]].dr=5;
block[5-i[0]].typ=0;
block[5-i[0]].dt=15;

block[6-i[0]].dr=6;
block[6-i[0]].typ=1;
block[6-i[0]].dt=60;



block[7-i[0]].dr=22;
block[7-i[0]].typ=1;
block[7-i[0]].dt=85;

block[8-i[0]].dr=8;
block[8-i[0]].typ=1;
block[8-i[0]].dt=110;

block[9-i[0]].dr=9;
block[9-i[0]].typ=1;
block[9-i[0]].dt=90;

block[10-i[0]].dr=10;
block[10-i[0]].typ=0;
block[10-i[0]].dt=3;

block[11-i[0]].dr=11;
block[11-i[0]].typ=0;
block[11-i[0]].dt=3;

block[12-i[0]].dr=12;
block[12-i[0]].typ=2;
block[12-i[0]].dt=1000;

block[13-i[0]].dr=13;
block[13-i[0]].typ=1;
block[13-i[0]].dt=100;

block[14-i[0]].dr=14;
block[14-i[0]].typ=0;
block[14-i[0]].dt=3;


block[15-i[0]].dr=15;
block[15-i[0]].typ=3;
block[15-i[0]].dt=40;


block[16-i[0]].dr=16;
block[16-i[0]].typ=0;
block[16-i[0]].dt=10;

block[17-i[0]].dr=17;
block[17-i[0]].typ=0;
block[17-i[0]].dt=55;

block[18-i[0]].dr=2;
block[18-i[0]].typ=1;
block[18-i[0]].dt=60;

block[19-i[0]].dr=19;
block[19-i[0]].typ=1;
block[19-i[0]].dt=50;

block[20-i[0]].dr=20;
block[20-i[0]].typ=0;
block[20-i[0]].dt=5;


// Every entry with typ 5 (21, 22, 26, 31, 33, 39 and 43) also sets both dr and dt to 0.
block[21-i[0]].dr=0;
block[21-i[0]].typ=5;
block[21-i[0]].dt=0;

block[22-i[0]].dr=0;
block[22-i[0]].typ=5;
block[22-i[0]].dt=0;

block[23-i[0]].dr=0;
block[23-i[0]].typ=4;
block[23-i[0]].dt=100000;

block[24-i[0]].dr=24;
block[24-i[0]].typ=1;
block[24-i[0]].dt=110;

block[25-i[0]].dr=26;
block[25-i[0]].typ=1;
block[25-i[0]].dt=120;

block[26-i[0]].dr=0;
block[26-i[0]].typ=5;
block[26-i[0]].dt=0;

block[27-i[0]].dr=27;
block[27-i[0]].typ=1;
block[27-i[0]].dt=90;

block[28-i[0]].dr=28;
block[28-i[0]].typ=1;
block[28-i[0]].dt=55;

block[29-i[0]].dr=29;
block[29-i[0]].typ=0;
block[29-i[0]].dt=70;

block[30-i[0]].dr=30;
block[30-i[0]].typ=0;
block[30-i[0]].dt=120;

block[31-i[0]].dr=0;
block[31-i[0]].typ=5;
block[31-i[0]].dt=0;

block[32-i[0]].dr=32;
block[32-i[0]].typ=1;
block[32-i[0]].dt=200;

block[33-i[0]].dr=0;
block[33-i[0]].typ=5;
block[33-i[0]].dt=0;

block[34-i[0]].dr=34;
block[34-i[0]].typ=1;
block[34-i[0]].dt=190;

block[35-i[0]].dr=35;
block[35-i[0]].typ=1;
block[35-i[0]].dt=250;

block[36-i[0]].dr=36;
block[36-i[0]].typ=1;
block[36-i[0]].dt=160;



block[37-i[0]].dr=39;
block[37-i[0]].typ=1;
block[37-i[0]].dt=110;



block[38-i[0]].dr=43;
block[38-i[0]].typ=1;
block[38-i[0]].dt=100;

block[39-i[0]].dr=0;
block[39-i[0]].typ=5;
block[39-i[0]].dt=0;

block[40-i[0]].dr=40;
block[40-i[0]].typ=1;
block[40-i[0]].dt=170;



block[41-i[0]].dr=41;
block[41-i[0]].typ=0;
block[41-i[0]].dt=65;

block[42-i[0]].dr=42;
block[42-i[0]].typ=0;
block[42-i[0]].dt=15;

block[43-i[0]].dr=0;
block[43-i[0]].typ=5;
block[43-i[0]].dt=0;
}

/**
 * Has the same 44-slot size as block, with indexes 0 to 43.
 */
public static Image[] terr=new Image[43+1];



static{for(int k=0;k<=43;k++){block[k] = new block_info();}for(int i=0;i<=43;i++){terr[i] = Image.createImage(1,1);}}
}
