// Stand-in for the maker's SDK order pay status.
package com.yingyongduoduo.ad.net.constants;

public enum PayStatusEnum {
    PENDING, PAID, REFUNDED, CLOSED
}
