/*
 * Turns any Throwable into an ApiException with one of the numeric codes declared here, grouping
 * parse failures and connection failures and giving everything else UNKNOWN; ErrorConsumer calls
 * it for throwables that are not already ApiException.
 */
package cn.evbedex.mwhale.network.error;

import androidx.core.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

public class CustomException {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;

    /**
     * The checks run in order and the first match wins, so a throwable of an unlisted type gets
     * UNKNOWN; the message is copied from e.getMessage() and may be null.
     */
    public static ApiException handleException(Throwable e){
        ApiException ex;
        if (e instanceof JsonParseException || e instanceof JSONException ||
                e instanceof ParseException){
            //均视为解析错误
            ex = new ApiException(PARSE_ERROR,e.getMessage());
        }else if (e instanceof ConnectException ||
                e instanceof UnknownHostException ||
                e instanceof SocketTimeoutException){
            // Refused connections, unresolved hosts and socket timeouts all get the same
            // NETWORK_ERROR code.
            ex = new ApiException(NETWORK_ERROR,e.getMessage());
        }else
        ex = new ApiException(UNKNOWN,e.getMessage());
        return ex;
    }
}
