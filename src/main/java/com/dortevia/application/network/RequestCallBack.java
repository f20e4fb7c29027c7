package com.dortevia.application.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Answer to one request, delivered on the main thread. onFailure gets the call when the request
 * did not get through, and null when a reply came that the app can't use.
 */
public interface RequestCallBack {
  void onFailure(Call call, IOException e);

  void onSuccess(Call call, Response response, String result) throws IOException;
}
