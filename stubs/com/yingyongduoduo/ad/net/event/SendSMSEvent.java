// Stand-in for the maker's SDK SendSMSEvent (the verification code answer).
package com.yingyongduoduo.ad.net.event;

public class SendSMSEvent extends ResultEvent {
    public SendSMSEvent(boolean success, String msg) {
        super(success, msg);
    }
}
