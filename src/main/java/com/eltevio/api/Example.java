package com.eltevio.api;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import rx.exceptions.Exceptions;

/**
 * Runs a few calls of different kinds against the xianfeng API at the base URL given, e.g.
 * http://127.0.0.1:8080/, and prints what each gave.
 */
public class Example {

    public static void main(String[] args) {
        String baseUrl = args[0];
        ApiService api = ApiClient.create(baseUrl);

        Object login = api.loginWebsite("13800000000", "secret", "ibuger_xianfeng", "imei-1", "00:11:22:33:44:55")
                .toBlocking().single();
        System.out.println("loginWebsite gave " + login.getClass().getName());

        Object msg = api.sendMsg("7", "8", "hello", "", 0, "text", "121.47", "31.23", "Shanghai")
                .toBlocking().single();
        System.out.println("sendMsg gave " + msg.getClass().getName());

        RequestBody image = RequestBody.create(MediaType.parse("image/png"), "not really a png".getBytes(StandardCharsets.UTF_8));
        Object upload = api.commUpImgs(MultipartBody.Part.createFormData("file", "a.png", image))
                .toBlocking().single();
        System.out.println("commUpImgs gave " + upload.getClass().getName());

        long bytes = api.downloadLatestApk(baseUrl + "download/latest.apk")
                .map(body -> {
                    try {
                        return (long) body.bytes().length;
                    } catch (IOException e) {
                        throw Exceptions.propagate(e);
                    }
                })
                .toBlocking().single();
        System.out.println("downloadLatestApk gave " + bytes + " bytes");
    }
}
