// Stand-in for the maker's SDK PayEvent (a payment's outcome).
package com.yingyongduoduo.ad.net.event;

public class PayEvent {
    private boolean succeed;
    private String msg;
    private String orderNo;

    public boolean isSucceed() {
        return succeed;
    }

    public PayEvent setSucceed(boolean succeed) {
        this.succeed = succeed;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    public PayEvent setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public PayEvent setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }
}
