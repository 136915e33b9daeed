/*
 * Holds one eagerly built Retrofit service that form-posts a "source" field to a hook path under
 * the base URL from the idobata.endpoint system property, or a built-in default when the property
 * is unset. Callers reach it through getInstance().service and get the outcome asynchronously
 * through the Callback.
 */
package net.calretia.suika;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public class IdobataClient {

  private static final String END_POINT = System.getProperty("idobata.endpoint", "https://idobata.io/hook/");

  @SuppressWarnings("unused")
  private String TAG = IdobataClient.class.getSimpleName();
  public IdobataClientService service;
  private static IdobataClient sInstance = new IdobataClient();

  private IdobataClient() {
    final RestAdapter restAdapter = new RestAdapter.Builder()
        .setEndpoint(END_POINT)
        .build();
    service = restAdapter.create(IdobataClientService.class);
  }

  public static IdobataClient getInstance() {
    return sInstance;
  }

  public interface IdobataClientService {

    @FormUrlEncoded
    @POST("/custom/YOUR_HOOK_ID")
    void postFeedback(
        @Field("source") String source,
        Callback<Object> callback);
  }

}
