/**
 * Pairs item_t with item_s; Copy overwrites both from p and returns this.
 */
public class inv_slot {

    public int item_t = 0;
    public int item_s = 0;

    public inv_slot Copy(inv_slot p) {
        this.item_t = p.item_t;
        this.item_s = p.item_s;
        return this;
    }
}
