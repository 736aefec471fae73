// Stand-in for the maker's SDK DeleteUserEvent (the account deletion answer).
package com.yingyongduoduo.ad.net.event;

public class DeleteUserEvent extends ResultEvent {
    public DeleteUserEvent(boolean success, String msg) {
        super(success, msg);
    }
}
