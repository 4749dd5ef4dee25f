/**
 * Three int fields; Copy overwrites all three from p and returns this.
 */
public class R_1 {

    public int dr = 0;
    public int typ = 0;
    public int dt = 0;

    public R_1 Copy(R_1 p) {
        this.dr = p.dr;
        this.typ = p.typ;
        this.dt = p.dt;
        return this;
    }
}
