/**
 * Copy overwrites both item fields from p and returns this.
 */
public class R_501 {

    public int item_t = 0;
    public int item_s = 0;

    public R_501 Copy(R_501 p) {
        this.item_t = p.item_t;
        this.item_s = p.item_s;
        return this;
    }
}
