package ps.center.business.http.base;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The business gateway: the body is the request data of BusinessBaseHttp.getRequestData.
 */
public interface BusinessApi {
    /**
     * One path for every request; the body chooses the action.
     */
    @POST("business/request")
    Observable<String> request(@Body String data);
}
