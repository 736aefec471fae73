// Stand-in for the maker's SDK AutoLoginEvent (the sign in answer).
package com.yingyongduoduo.ad.net.event;

public class AutoLoginEvent extends ResultEvent {
    public AutoLoginEvent(boolean success, String msg) {
        super(success, msg);
    }
}
