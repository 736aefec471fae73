// Stand-in for the maker's SDK DataResponse (the server's answer).
package com.yingyongduoduo.ad.net;

public class DataResponse<T> {
    private final boolean success;
    private final T data;

    public DataResponse(boolean success, T data) {
        this.success = success;
        this.data = data;
    }

    public boolean success() {
        return success;
    }

    public T getData() {
        return data;
    }
}
