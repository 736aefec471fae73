// Stand-in for the maker's SDK BaseDto (a request to the server).
package com.yingyongduoduo.ad.net;

public class BaseDto {
}
