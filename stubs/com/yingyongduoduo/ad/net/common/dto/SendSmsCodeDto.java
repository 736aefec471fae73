// Stand-in for the maker's SDK SendSmsCodeDto (asks the server to text a code).
package com.yingyongduoduo.ad.net.common.dto;

import com.yingyongduoduo.ad.net.BaseDto;

public class SendSmsCodeDto extends BaseDto {
    private final String phone;

    public SendSmsCodeDto(String phone) {
        this.phone = phone;
    }
}
