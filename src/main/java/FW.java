import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet the phone starts. It makes the canvas M, its off-screen image and the game thread.
 */
public class FW extends MIDlet {
public static FW fw;
public void startApp(){
fw=this;
M.T=new M();
M.I=Image.createImage(M.T.getWidth(),M.T.getHeight());
M.G=M.I.getGraphics();
Display.getDisplay(this).setCurrent(M.T);
new Thread(M.T).start();
}
public void pauseApp(){}
public void destroyApp(boolean u){notifyDestroyed();}
}
