package cn.evbedex.mwhale.network.response;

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
}
