/**
 * Two int fields; Copy overwrites both from p and returns this.
 */
public class R_2 {

    public int sum = 0;
    public int tex = 0;

    public R_2 Copy(R_2 p) {
        this.sum = p.sum;
        this.tex = p.tex;
        return this;
    }
}
