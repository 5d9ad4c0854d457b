package ps.center.business.bean.common;

/**
 * The image check's verdict: status "1" passed, anything else rejected.
 */
public class ImageModeration {
    public String status;
    /**
     * The backend's text for the verdict.
     */
    public String reason;
}
