/**
 * Holds a recipe result's tex code and sum count; Copy overwrites both and returns this.
 */
public class craft_output {// 合成输出

    public int sum = 0;
    public int tex = 0;

    public craft_output Copy(craft_output p) {
        this.sum = p.sum;
        this.tex = p.tex;
        return this;
    }
}
