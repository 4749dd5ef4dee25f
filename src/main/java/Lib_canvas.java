import javax.microedition.lcdui.Image;

public class Lib_canvas {
/**
 * Returns the w x h region of src at (x, y) under the given Sprite transform (0 is none).
 */
public static Image rotate_image_from_image(Image src,int x,int y,int w,int h,int transform){
return Image.createImage(src,x,y,w,h,transform);}
}
