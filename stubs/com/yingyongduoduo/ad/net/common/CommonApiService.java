// Stand-in for the maker's SDK CommonApiService, answering as the stand-in billing server: it knows no order, grants no feature.
package com.yingyongduoduo.ad.net.common;

import com.yingyongduoduo.ad.net.BaseDto;
import com.yingyongduoduo.ad.net.DataResponse;
import com.yingyongduoduo.ad.net.common.dto.OrderStatusDto;
import com.yingyongduoduo.ad.net.common.vo.OrderVO;
import com.yingyongduoduo.ad.net.common.vo.UserFeatureVO;
import com.yingyongduoduo.ad.net.constants.PayStatusEnum;

import java.util.ArrayList;
import java.util.List;

public class CommonApiService {
    public DataResponse<OrderVO> orderStatus(OrderStatusDto dto) {
        return new DataResponse<>(true, new OrderVO(PayStatusEnum.CLOSED));
    }

    public DataResponse<List<UserFeatureVO>> userFeatures(BaseDto dto) {
        return new DataResponse<>(true, new ArrayList<>());
    }
}
