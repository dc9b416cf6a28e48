package com.eltevio.api;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.h_2;

/**
 * Creates the ApiService: a Retrofit on the base URL of the xianfeng API, whose calls return
 * {@link h_2}.
 */
public class ApiClient {

    public static ApiService create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new H2CallAdapterFactory())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * Adapts a call to h_2&lt;T&gt; by asking the next factory for Observable&lt;T&gt; and wrapping it.
     */
    private static class H2CallAdapterFactory extends CallAdapter.Factory {

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != h_2.class) {
                return null;
            }
            Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            Type observableType = TypeToken.getParameterized(Observable.class, bodyType).getType();
            @SuppressWarnings("unchecked")
            CallAdapter<Object, Observable<Object>> next =
                    (CallAdapter<Object, Observable<Object>>) retrofit.nextCallAdapter(this, observableType, annotations);
            return new CallAdapter<Object, h_2<Object>>() {
                @Override
                public Type responseType() {
                    return next.responseType();
                }

                @Override
                public h_2<Object> adapt(Call<Object> call) {
                    Observable<Object> observable = next.adapt(call);
                    return new h_2<Object>(observable::unsafeSubscribe);
                }
            };
        }
    }
}
