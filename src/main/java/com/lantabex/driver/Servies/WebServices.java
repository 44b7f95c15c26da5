/*
 * Sends authorized GET requests on a shared OkHttp client and returns the parsed WebResponse, or
 * an error, to the caller's callback on the main thread. getAPIAnyObject builds the URL from the
 * base URL and the query map, may show the activity's progress indicator, and enqueues the call.
 * Every outcome passes through deliver, which hides that indicator before it runs the callback.
 * The showProgress flag and a non-null activity therefore decide both the show and the matching
 * hide.
 */
package com.lantabex.driver.Servies;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lantabex.driver.data.network.HttpEndPoints;
import com.lantabex.driver.enums.BaseURLTypes;
import com.lantabex.driver.model.WebResponse;
import com.lantabex.driver.presentation.base.BaseActivity;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Callback-style GET requests that answer with a WebResponse, for the screens that don't go through
 * the Retrofit ApiServices.
 */
public class WebServices {

  /**
   * Receives the result: requestDataResponse gets a parsed body that came with the expected status
   * code, and onError gets a message or the raw body text otherwise.
   */
  public interface IRequestWebResponseAnyObjectCallBack {
    void requestDataResponse(WebResponse<Object> webResponse);

    void onError(Object object);
  }

  /**
   * A single static client serves every instance, so all requests share its connection pool and
   * threads.
   */
  private static final OkHttpClient client = new OkHttpClient();

  private final BaseActivity activity;
  private final String token;
  private final BaseURLTypes baseURLType;
  private final boolean showProgress;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  public WebServices(BaseActivity activity, String token, BaseURLTypes baseURLType, boolean showProgress) {
    this.activity = activity;
    this.token = token;
    this.baseURLType = baseURLType;
    this.showProgress = showProgress;
  }

  private String baseUrl() {
    switch (baseURLType) {
      case BASE_URL:
      default:
        return HttpEndPoints.INSTANCE.getBASE_URL();
    }
  }

  public void getAPIAnyObject(String path, Map<String, Object> params,
      IRequestWebResponseAnyObjectCallBack callBack) {
    // newBuilder(path) resolves path against the base URL. Each map value goes through
    // String.valueOf, so a null value is sent as the text "null".
    HttpUrl.Builder url = HttpUrl.get(baseUrl()).newBuilder(path);
    for (Map.Entry<String, Object> param : params.entrySet()) {
      url.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
    }
    Request request = new Request.Builder().url(url.build())
        .addHeader("Authorization", "Token " + token).build();
    if (showProgress && activity != null) {
      activity.showProgressIndicator();
    }
    client.newCall(request).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        deliver(() -> callBack.onError(e.getMessage()));
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        try (ResponseBody body = response.body()) {
          String json = body == null ? "" : body.string();
          // Any code other than WebServiceConstants.PARAMS_STATUS counts as an error, and the raw
          // body text, which may be empty, goes to onError.
          if (response.code() != WebServiceConstants.PARAMS_STATUS) {
            deliver(() -> callBack.onError(json));
            return;
          }
          WebResponse<Object> webResponse =
              new Gson().fromJson(json, new TypeToken<WebResponse<Object>>() {}.getType());
          deliver(() -> callBack.requestDataResponse(webResponse));
        }
      }
    });
  }

  private void deliver(Runnable result) {
    mainHandler.post(() -> {
      if (showProgress && activity != null) {
        activity.hideProgressIndicator();
      }
      result.run();
    });
  }
}
