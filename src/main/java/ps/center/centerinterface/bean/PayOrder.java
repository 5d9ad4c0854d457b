package ps.center.centerinterface.bean;

/**
 * An order of the pay page: created unpaid, then looked up for its status ("1" paid).
 */
public class PayOrder {
    /**
     * Field names are the JSON keys Gson reads, so renaming one leaves it null.
     */
    public String order_no;
    public String price_id;
    public String pay_type;
    public String price;
    public String status;
}
