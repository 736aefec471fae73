// Stand-in for the maker's SDK HttpUtils: hands out the stand-in billing server's api.
package com.yingyongduoduo.ad.net;

import com.yingyongduoduo.ad.net.common.CommonApiService;

public class HttpUtils {
    private static final HttpUtils instance = new HttpUtils();

    public static HttpUtils getInstance() {
        return instance;
    }

    public CommonApiService getService(Class<CommonApiService> service) {
        return new CommonApiService();
    }
}
