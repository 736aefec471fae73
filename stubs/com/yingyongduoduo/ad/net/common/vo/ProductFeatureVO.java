// Stand-in for the maker's SDK ProductFeatureVO: what a product gives, by amount or for a time (neither: for ever).
package com.yingyongduoduo.ad.net.common.vo;

import com.yingyongduoduo.ad.net.TimeUnitEnum;

public class ProductFeatureVO {
    private boolean limitAmount;
    private int amount;
    private String amountDesc;
    private final boolean limitExpireTime;
    private final int expireLength;
    private final TimeUnitEnum expireUnit;

    /** A product valid for expireLength expireUnit; a null unit gives it for ever. */
    public ProductFeatureVO(int expireLength, TimeUnitEnum expireUnit) {
        this.limitExpireTime = expireUnit != null;
        this.expireLength = expireLength;
        this.expireUnit = expireUnit;
    }

    public boolean isLimitAmount() {
        return limitAmount;
    }

    public int getAmount() {
        return amount;
    }

    public String getAmountDesc() {
        return amountDesc;
    }

    public boolean isLimitExpireTime() {
        return limitExpireTime;
    }

    public int getExpireLength() {
        return expireLength;
    }

    public TimeUnitEnum getExpireUnit() {
        return expireUnit;
    }
}
