// Stand-in for the maker's SDK PayTypeEnum.
package com.yingyongduoduo.ad.net.constants;

public enum PayTypeEnum {
    WXPAY_APP, ALIPAY_APP
}
