// Stand-in for the maker's SDK RegisterEvent (the registration answer).
package com.yingyongduoduo.ad.net.event;

public class RegisterEvent {
    private final boolean succeed;
    private final String msg;

    public RegisterEvent(boolean succeed, String msg) {
        this.succeed = succeed;
        this.msg = msg;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public String getMsg() {
        return msg;
    }
}
