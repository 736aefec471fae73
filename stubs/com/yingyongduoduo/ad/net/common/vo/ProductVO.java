// Stand-in for the maker's SDK ProductVO (a VIP product the stand-in billing server lists).
package com.yingyongduoduo.ad.net.common.vo;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

public class ProductVO {
    private final BigDecimal price;
    private final List<ProductFeatureVO> productFeatures;
    private boolean checked;

    public ProductVO(String price, ProductFeatureVO productFeature) {
        this.price = new BigDecimal(price);
        this.productFeatures = Collections.singletonList(productFeature);
    }

    public BigDecimal getPrice() {
        return price;
    }

    public List<ProductFeatureVO> getProductFeatures() {
        return productFeatures;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
