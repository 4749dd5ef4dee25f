/**
 * Holds one input's tex code and sum count; Copy overwrites both and returns this.
 */
public class craft_input {// 合成输入

    public int sum = 0;
    public int tex = 0;

    public craft_input Copy(craft_input p) {
        this.sum = p.sum;
        this.tex = p.tex;
        return this;
    }
}
