/*
 * Envelope that Gson fills from each reply, setting the fields by reflection since there are no
 * setters; failure builds one locally for calls that errored.
 */
package cn.evbedex.mwhale.network.response;

import cn.evbedex.mwhale.network.error.ApiException;
import cn.evbedex.mwhale.network.error.CustomException;

/**
 * Envelope of every answer: {code, msg, data}. Success is code 200 with msg "OK".
 */
public class Response<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * A call that got no answer (no network, a timeout, an unreadable reply), as the app shows a
     * refusal: one of CustomException's codes and the error's message.
     */
    public static <T> Response<T> failure(Throwable e) {
        ApiException ex = CustomException.handleException(e);
        Response<T> response = new Response<>();
        response.code = ex.getCode();
        // String.valueOf turns a null message into the text "null", so msg is never null here.
        response.msg = String.valueOf(ex.getMessage());
        return response;
    }
}
