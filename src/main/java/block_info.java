/**
 * Same dr, typ and dt as R_1 plus tex; Copy overwrites all four from p and returns this.
 */
public class block_info {

    public int dr = 0;
    public int typ = 0;
    public int dt = 0;
    public int tex = 0;

    public block_info Copy(block_info p) {
        this.dr = p.dr;
        this.typ = p.typ;
        this.dt = p.dt;
        this.tex = p.tex;
        return this;
    }
}
