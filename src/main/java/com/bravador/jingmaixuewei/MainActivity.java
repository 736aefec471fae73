/*
 * Runs the main screen: five bottom-bar views whose clicks switch four tab fragments inside one
 * container. Each fragment is created the first time its tab is chosen, added under a fixed tag,
 * and afterwards only hidden and shown, so it keeps its views and state. setCurrentIndex drives
 * each switch: it recolours the bar, hides every known fragment, then adds or shows the chosen
 * one, all in one transaction. The screen also checks for the WeChat pay callback class, attaches
 * a banner on each resume, and needs a second back press within 1.5 seconds to leave.
 */
package com.bravador.jingmaixuewei;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bravador.jingmaixuewei.databinding.ActivityMainBinding;
import com.bravador.jingmaixuewei.ui.activity.BaseActivity;
import com.bravador.jingmaixuewei.ui.fragment.HomeFragment;
import com.bravador.jingmaixuewei.ui.fragment.JingLuoFragment;
import com.bravador.jingmaixuewei.ui.fragment.KeShiFragment;
import com.bravador.jingmaixuewei.ui.fragment.SettingFragment;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements View.OnClickListener {

    /**
     * Each of these four fields is null until its tab is first chosen or a restored fragment is
     * found by tag; hideFragment skips the null ones.
     */
    private HomeFragment homeFragment;
    private JingLuoFragment jingLuoXunHuanFragment;
    private KeShiFragment bingZhengFragment;
    private SettingFragment settingFragment;
    private FragmentManager fragmentManager;

    @Override
    public void initView() {
        super.initView();
        // Class.forName throws when no class of that name is in the package, so the dialog appears
        // on every initView until the class is added.
        try {
            // Warn if the WeChat pay callback activity is missing from the package
            Class.forName(getPackageName() + ".wxapi.WXPayEntryActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setMessage("还未添加微信支付 WXPayEntryActivity").create();
            // Tapping outside does not close the dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
        // The lookups must run before setCurrentIndex(0): if homeFragment were still null after a
        // recreation, a second HomeFragment would be added over the restored one.
        fragmentManager = getSupportFragmentManager();
        // After a recreation the fragment manager has restored the tabs' fragments: track those.
        homeFragment = (HomeFragment) fragmentManager.findFragmentByTag("HomeFragment");
        bingZhengFragment = (KeShiFragment) fragmentManager.findFragmentByTag("KeShiFragment");
        jingLuoXunHuanFragment = (JingLuoFragment) fragmentManager.findFragmentByTag("JingLuoFragment");
        settingFragment = (SettingFragment) fragmentManager.findFragmentByTag("SettingFragment");
        viewBinding.tvTabVR.setOnClickListener(this);
        viewBinding.llTabDitu.setOnClickListener(this);
        viewBinding.llTabFaxiang.setOnClickListener(this);
        viewBinding.llTabJiaxiang.setOnClickListener(this);
        viewBinding.llTabGPS.setOnClickListener(this);
        // Tab 0 is the starting tab; the restored fragments are hidden and only Home is shown.
        setCurrentIndex(0);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public boolean initADControl() {
        return true;
    }

    public void setCurrentIndex(int index) {
        if (index > 3) {
            return; // no screen stands behind the VR tab: the current tab stays
        }
        // hideFragment and the add or show below share one transaction. The operations run in
        // order, so choosing tab 1 when Home and KeShi both exist hides both and then shows KeShi,
        // leaving only KeShi visible.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        setTabTextSelected(index);
        hideFragment(fragmentTransaction);
        switch (index) {
            case 0: {
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    // The tag must equal the one passed to findFragmentByTag in initView, or the
                    // fragment is not found again after a recreation. The same holds for the other
                    // three tags.
                    fragmentTransaction.add(R.id.fragmentContent, homeFragment, "HomeFragment");
                } else {
                    fragmentTransaction.show(homeFragment);
                }
                break;
            }
            case 1: {
                if (bingZhengFragment == null) {
                    bingZhengFragment = new KeShiFragment();
                    fragmentTransaction.add(R.id.fragmentContent, bingZhengFragment, "KeShiFragment");
                } else {
                    fragmentTransaction.show(bingZhengFragment);
                }
                break;
            }
            case 2: {
                if (jingLuoXunHuanFragment == null) {
                    jingLuoXunHuanFragment = new JingLuoFragment();
                    fragmentTransaction.add(R.id.fragmentContent, jingLuoXunHuanFragment, "JingLuoFragment");
                } else {
                    fragmentTransaction.show(jingLuoXunHuanFragment);
                    // This runs only when the fragment already exists. It makes the first child of
                    // clockFrame visible each time the tab is shown again, not on first creation.
                    jingLuoXunHuanFragment.viewBinding.clockFrame.getChildAt(0).setVisibility(View.VISIBLE);
                }
                break;
            }
            case 3: {
                if (settingFragment == null) {
                    settingFragment = new SettingFragment();
                    fragmentTransaction.add(R.id.fragmentContent, settingFragment, "SettingFragment");
                } else {
                    fragmentTransaction.show(settingFragment);
                }
                break;
            }
        }
        // The transaction is still applied if the activity state was already saved, but that
        // change can be lost if the activity is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Every label and the four icons go back to the normal colour and image first, then the chosen
     * one gets its second variant. No index highlights the VR label, and its icon is never changed
     * here.
     */
    private void setTabTextSelected(int index) {
        viewBinding.tvDitu.setTextColor(getResources().getColor(R.color.main_tab_text));
        viewBinding.tvJiaxiang.setTextColor(getResources().getColor(R.color.main_tab_text));
        viewBinding.tvTabFaxiang.setTextColor(getResources().getColor(R.color.main_tab_text));
        viewBinding.tvTabGPS.setTextColor(getResources().getColor(R.color.main_tab_text));
        viewBinding.tvTabVR.setTextColor(getResources().getColor(R.color.main_tab_text));

        viewBinding.ivDitu.setImageResource(R.mipmap.main_home);
        viewBinding.ivJiaxiang.setImageResource(R.mipmap.main_scenic);
        viewBinding.ivTabFaxiang.setImageResource(R.mipmap.main_magnetic);
        viewBinding.ivTabGPS.setImageResource(R.mipmap.main_mine);
        switch (index) {
            case 0: {
                viewBinding.tvDitu.setTextColor(getResources().getColor(R.color.main_tab_text2));
                viewBinding.ivDitu.setImageResource(R.mipmap.main_home2);
                break;
            }
            case 1: {
                viewBinding.tvJiaxiang.setTextColor(getResources().getColor(R.color.main_tab_text2));
                viewBinding.ivJiaxiang.setImageResource(R.mipmap.main_scenic2);
                break;
            }
            case 2: {
                viewBinding.tvTabFaxiang.setTextColor(getResources().getColor(R.color.main_tab_text2));
                viewBinding.ivTabFaxiang.setImageResource(R.mipmap.main_magnetic2);
                break;
            }
            case 3: {
                viewBinding.tvTabGPS.setTextColor(getResources().getColor(R.color.main_tab_text2));
                viewBinding.ivTabGPS.setImageResource(R.mipmap.main_mine2);
                break;
            }
        }
    }

    /**
     * Hides every fragment created so far; setCurrentIndex then shows the chosen one.
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
        }
        if (bingZhengFragment != null) {
            fragmentTransaction.hide(bingZhengFragment);
        }
        if (jingLuoXunHuanFragment != null) {
            fragmentTransaction.hide(jingLuoXunHuanFragment);
        }
        if (settingFragment != null) {
            fragmentTransaction.hide(settingFragment);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so the banner is requested each time the screen
        // comes back.
        adControl.addBannerAd(viewBinding.adLinearLayout, this);
    }

    /**
     * Time in milliseconds of the last back press that showed the toast. It starts at 0, so the
     * first press always shows the toast.
     */
    long backTime;

    @Override
    public void onBackPressed() {
        // Example: a toast press at 10000 ms, then another press at 11000 ms gives a difference of
        // 1000, which is not over 1500, so the activity closes. A press exactly 1500 ms later also
        // closes it; a press 1600 ms later shows the toast again and resets the time.
        if (System.currentTimeMillis() - backTime > 1500) {
            backTime = System.currentTimeMillis();
            Toast.makeText(this, "再按一次返回退出", Toast.LENGTH_SHORT).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Maps the four tab containers to indices 0 to 3 and the VR label to 4, which
        // setCurrentIndex ignores. Clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.llTabDitu: {
                setCurrentIndex(0);
                break;
            }
            case R.id.llTabJiaxiang: {
                setCurrentIndex(1);
                break;
            }
            case R.id.llTabFaxiang: {
                setCurrentIndex(2);
                break;
            }
            case R.id.llTabGPS: {
                setCurrentIndex(3);
                break;
            }
            case R.id.tvTabVR: {
                setCurrentIndex(4);
                break;
            }
        }
    }
}
