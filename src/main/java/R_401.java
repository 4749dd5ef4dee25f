public class R_401 {// 合成输入

    public int sum = 0;
    public int tex = 0;

    /**
     * Copy overwrites sum and tex from p and returns this.
     */
    public R_401 Copy(R_401 p) {
        this.sum = p.sum;
        this.tex = p.tex;
        return this;
    }
}
