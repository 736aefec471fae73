// Stand-in for the maker's SDK: what its sign-in server's yes/no answers share.
package com.yingyongduoduo.ad.net.event;

public class ResultEvent {
    private final boolean success;
    private final String msg;

    public ResultEvent(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
