// Stand-in for the maker's SDK OrderVO (an order's state on the server).
package com.yingyongduoduo.ad.net.common.vo;

import com.yingyongduoduo.ad.net.constants.PayStatusEnum;

public class OrderVO {
    private final PayStatusEnum payStatus;

    public OrderVO(PayStatusEnum payStatus) {
        this.payStatus = payStatus;
    }

    public PayStatusEnum getPayStatus() {
        return payStatus;
    }
}
