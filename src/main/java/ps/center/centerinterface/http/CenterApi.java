package ps.center.centerinterface.http;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The user center: each call posts its JSON parameters to one of the CenterUrls.
 */
public interface CenterApi {
    @POST
    Observable<String> post(@Url String url, @Body String params);
}
