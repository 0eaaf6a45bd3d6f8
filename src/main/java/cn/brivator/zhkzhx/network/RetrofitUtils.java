/*
 * Supplies a lazily built Retrofit instance shared by subclasses, plus static helpers that turn
 * strings, maps, files and paths into OkHttp request bodies and multipart parts. getRetrofit
 * reuses the client from OkHttp3Utils, so both share one cache and one interceptor chain.
 */
package cn.brivator.zhkzhx.network;

import android.util.Log;

import cn.brivator.zhkzhx.constant.Constant;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitUtils {

    private static OkHttpClient mOkHttpClient;
    private static Retrofit mRetrofit;

    /**
     * 初始化Retrofit
     * @return retrofit
     */
    protected static  Retrofit getRetrofit() {
        if (mRetrofit == null) {
            if (mOkHttpClient == null){
                mOkHttpClient = OkHttp3Utils.getOkHttpClient();
            }
            // Gson converts JSON bodies to beans, and the RxJava2 adapter lets service methods
            // return Rx types. The trailing slash is added because Retrofit rejects a base URL
            // that does not end in "/".
            mRetrofit = new Retrofit.Builder()
                    .client(mOkHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(Constant.API_SERVER + "/")
                    .build();
        }
        return mRetrofit;
    }


    /**
     * 将String转成RequestBody
     */
    public static RequestBody convertToRequestBody(String text) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), text);
        return body;
    }

    /**
     * Builds a flat JSON object with org.json; for example, {name=a} becomes {"name":"a"}, sent as
     * application/json.
     */
    public static RequestBody jsonRequestBody(Map<String, String> map) {
        JSONObject jsonObject = new JSONObject(map);
        String jsonString = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonString);
        return requestBody;
    }

    public static RequestBody jsonListRequestBody(Map<String, String[]> stringList) {
        JSONObject jsonObject = new JSONObject(stringList);
        String jsonString = jsonObject.toString();
        Log.e("获取参数", jsonString);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonString);
        return requestBody;
    }

    /**
     * Uses Gson instead of JSONObject, so nested values in the map are serialized by Gson's rules.
     */
    public static RequestBody jsonObjectRequestBody(Map<String, Object> map) {
        String jsonString = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonString);
        return requestBody;
    }


    /**
     * 转成MultipartBody.Part
     */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files, String key) {
        // Each file becomes its own part under the same form key, in list order; an empty list
        // yields an empty list.
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            parts.add(filesToMultipartBodyParts(file, key));
        }
        return parts;
    }

    public static MultipartBody.Part filesToMultipartBodyParts(File file, String key) {
        // Every file is labelled image/png whatever its contents, and the part's filename is the
        // file's own name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData(key, file.getName(), requestBody);
        return part;
    }

    /**
     * Only wraps each path in a File; nothing here checks that the file exists.
     */
    public static List<File> initImages( List<String> imagePaths) {
        List<File> files = new ArrayList<>();
        files.clear();
        for (String imagePath : imagePaths) {
            files.add(new File(imagePath));
        }
        return files;
    }



}
