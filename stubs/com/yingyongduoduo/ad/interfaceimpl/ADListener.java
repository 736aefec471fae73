// Stand-in for the maker's SDK splash-ad listener.
package com.yingyongduoduo.ad.interfaceimpl;

public interface ADListener {
    void onAdDismissed();

    void onAdFailed(String erromsg);

    void onAdPresent();

    void onAdClick();

    void onAdTick(long millisUntilFinished);
}
