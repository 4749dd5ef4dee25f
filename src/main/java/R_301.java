/**
 * Copy overwrites all four fields from p and returns this, allowing chained calls.
 */
public class R_301 {

    public int dr = 0;
    public int typ = 0;
    public int dt = 0;
    public int tex = 0;

    public R_301 Copy(R_301 p) {
        this.dr = p.dr;
        this.typ = p.typ;
        this.dt = p.dt;
        this.tex = p.tex;
        return this;
    }
}
