// Stand-in for the maker's SDK FeatureEnum (the paid features).
package com.yingyongduoduo.ad.net.constants;

public enum FeatureEnum {
    JINGLUO
}
