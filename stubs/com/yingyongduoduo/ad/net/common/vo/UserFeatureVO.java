// Stand-in for the maker's SDK UserFeatureVO: a feature the account has paid for.
package com.yingyongduoduo.ad.net.common.vo;

import com.yingyongduoduo.ad.net.constants.FeatureEnum;

public class UserFeatureVO {
    private FeatureEnum feature;

    public UserFeatureVO(FeatureEnum feature) {
        this.feature = feature;
    }

    public FeatureEnum getFeature() {
        return feature;
    }
}
