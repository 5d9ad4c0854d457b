package ps.center.adsdk.view.dialog;

/** The outcome of the offer to pay to play no ads. */
public interface ClearAdDialogListener {
    /**
     * The two methods report the two outcomes of the pay-for-no-ads offer.
     */
    void paySuccess();

    void payFail();
}
