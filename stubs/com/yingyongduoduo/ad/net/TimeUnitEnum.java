// Stand-in for the maker's SDK TimeUnitEnum.
package com.yingyongduoduo.ad.net;

public enum TimeUnitEnum {
    YEAR("年"), MONTH("月"), DAY("天");

    private final String desc;

    TimeUnitEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
