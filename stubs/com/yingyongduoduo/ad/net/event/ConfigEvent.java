// Stand-in for the maker's SDK ConfigEvent (the configuration has loaded).
package com.yingyongduoduo.ad.net.event;

public class ConfigEvent {
    private final boolean needVerificationCode;

    public ConfigEvent(boolean needVerificationCode) {
        this.needVerificationCode = needVerificationCode;
    }

    public boolean isNeedVerificationCode() {
        return needVerificationCode;
    }
}
