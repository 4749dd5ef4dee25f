public class R_402 {// 合成输出

    public int sum = 0;
    public int tex = 0;

    /**
     * Copy overwrites sum and tex from p and returns this.
     */
    public R_402 Copy(R_402 p) {
        this.sum = p.sum;
        this.tex = p.tex;
        return this;
    }
}
