/**
 * Fixed-point numbers with a 12-bit fraction, so 4096 is 1.0.
 */
public class F {
public static int fI(int a){return a<<12;}
public static int fI(int a,int f){return (a<<12)+f;}
public static int D(int a,int b){return (int)((((long)a)<<12)/b);}
public static int tI(int a){return a>>12;}
}
