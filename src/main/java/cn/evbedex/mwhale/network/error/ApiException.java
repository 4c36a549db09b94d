/*
 * An exception that carries an integer error code next to its message; the code is fixed at
 * construction and read with getCode.
 */
package cn.evbedex.mwhale.network.error;

/**
 * An error with the server's code (or one of CustomException's) and its message.
 */
public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
