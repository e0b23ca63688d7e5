package com.evlaza.games.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.common.widget.share.SystemShareEvent;
import com.evlaza.games.app.App;
import com.tf.sandhero.R;

import log.util.Logger;

import org.greenrobot.eventbus.EventBus;

public final class UrlRouter {

    public static void navigate(String url) {
        // Null or empty links do nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Logger.debug("ARouterUtils navigation - %s", url);

        // Exact matches come first, so a link with query parameters, such as a cashout link, falls
        // through to the prefix checks and may match none.
        if (TextUtils.equals(url, "sandsort://cashout")) {
            ARouter.getInstance().build("/web_view/activity")
                    .withString("url", UrlHelper.pageUrl("/wallet/cashout.html"))
                    .navigation();
        } else if (TextUtils.equals(url, "sandsort://invite")) {
            ARouter.getInstance().build("/web_view/activity")
                    .withString("url", UrlHelper.h5Url("/invite/home/invite"))
                    .withString("screen_mode", "full_screen")
                    .withString("back_icon_color", "#FFFFFF")
                    .greenChannel()
                    .navigation();
        } else if (TextUtils.equals(url, "sandsort://spin_treasure")) {
            ARouter.getInstance().build("/web_view/activity")
                    .withString("url", UrlHelper.pageUrl("/wheel/last"))
                    .withString("screen_mode", "full_screen")
                    .withString("back_icon_color", "#FFFFFF")
                    .navigation();
        } else if (TextUtils.equals(url, "sandsort://bonus_cash")) {
            ARouter.getInstance().build("/web_view/activity")
                    .withString("url", UrlHelper.pageUrl("/wallet/cashout.html?bonus_cash=1"))
                    .withString("screen_mode", "full_screen")
                    .withString("back_icon_color", "#FFFFFF")
                    .navigation();
        } else if (TextUtils.equals(url, "sandsort://joy_redeem")) {
            ARouter.getInstance().build("/web_view/activity")
                    .withString("url", UrlHelper.h5Url("/gp/wheel"))
                    .navigation();
        } else if (TextUtils.equals(url, "sandsort://joy_shop")) {
            ARouter.getInstance().build("/web_view/activity")
                    .withString("url", UrlHelper.h5Url("/joy_shop/home/shop"))
                    .withString("screen_mode", "full_screen")
                    .withBoolean("light_mode", true)
                    .withBoolean("check_user_bind_phone", false)
                    .navigation();
        } else if (TextUtils.equals(url, "sandsort://lucky_slot")) {
            ARouter.getInstance().build("/slot/activity")
                    .greenChannel()
                    .withOptionsCompat(ActivityOptionsCompat.makeCustomAnimation(App.getInstance(), R.anim.fade_in, R.anim.base_hold))
                    .navigation();
        } else if (TextUtils.equals(url, "sandsort://scratch_card")) {
            ARouter.getInstance().build("/web_view/activity")
                    .withString("url", UrlHelper.pageUrl("/scratch"))
                    .withString("screen_mode", "full_screen")
                    .withString("back_icon_color", "#FFFFFF")
                    .greenChannel()
                    .navigation();
        } else if (TextUtils.equals(url, "sandsort://privacy_policy")) {
            ARouter.getInstance()
                    .build("/web_view/activity")
                    .greenChannel()
                    .withString("url", "https://static.example/terms/app/privacy.html")
                    .navigation();
        } else if (url.startsWith("sandsort://system_share")) {
            // The share text travels through EventBus to whichever subscriber handles
            // SystemShareEvent; a missing content parameter yields null.
            String content = Uri.parse(url).getQueryParameter("content");
            EventBus.getDefault().post(new SystemShareEvent(content));
        } else if (url.startsWith("sandsort://home")) {
            final Uri uri = Uri.parse(url);
            String tabStr = uri.getQueryParameter("tab");
            int currentTab = !TextUtils.isEmpty(tabStr) ? Integer.parseInt(tabStr) : 0;

            String childTabStr = uri.getFragment();
            int childTab = !TextUtils.isEmpty(childTabStr) ? Integer.parseInt(childTabStr) : 0;

            ARouter.getInstance().build("/main/activity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .withInt("current_tab", currentTab)
                    .withInt("child_tab", childTab)
                    .greenChannel()
                    .navigation();
        } else if (url.startsWith("sandsort://web?")) {
            final Uri uri = Uri.parse(url);

            String link = uri.getQueryParameter("url");
            // getBooleanQueryParameter treats "false" and "0" as false, any other present value as
            // true, and an absent parameter as the given default.
            boolean gc = uri.getBooleanQueryParameter("green_channel", false);
            boolean redirect = uri.getBooleanQueryParameter("redirect", false);
            boolean lightMode = uri.getBooleanQueryParameter("light_mode", false);
            boolean refreshEnable = uri.getBooleanQueryParameter("refresh_enable", false);
            String screenMode = uri.getQueryParameter("screen_mode");
            String statusBarColor = uri.getQueryParameter("status_bar_color");
            String backIconColor = uri.getQueryParameter("back_icon_color");

            if (TextUtils.isEmpty(screenMode)) {
                screenMode = "dark_toolbar";
            }
            if (TextUtils.isEmpty(statusBarColor)) {
                // The defaults are encoded here because both defaults and supplied values pass
                // through Uri.decode below, so "#F5F7F8" still arrives unchanged.
                statusBarColor = Uri.encode("#F5F7F8");
            }
            if (TextUtils.isEmpty(backIconColor)) {
                backIconColor = Uri.encode("#392626");
            }

            if (redirect) {
                // redirect hands the link to an external app through ACTION_VIEW instead of the
                // in-app web view.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    App.getInstance().startActivity(intent);
                } catch (Exception e) {}
            } else {
                // In-app pages get the shared query parameters added through UrlHelper before
                // loading.
                String webUrl = UrlHelper.parse(link).appendCommonParams().build();

                Postcard postcard = ARouter.getInstance().build("/web_view/activity")
                        .withString("url", webUrl)
                        .withString("screen_mode", screenMode)
                        .withString("status_bar_color", Uri.decode(statusBarColor))
                        .withString("back_icon_color", Uri.decode(backIconColor))
                        .withBoolean("light_mode", lightMode)
                        .withBoolean("refresh_enable", refreshEnable);

                // green_channel=true skips ARouter interceptors, as in the fixed routes above.
                if (gc) {
                    postcard.greenChannel().navigation();
                } else {
                    postcard.navigation();
                }
            }
        } else if (url.startsWith("http")) {
            String webUrl = UrlHelper.parse(url).appendCommonParams().build();
            ARouter.getInstance()
                    .build("/web_view/activity")
                    .withString("url", webUrl)
                    .navigation();
        } else if (url.startsWith("sandsort://app/")) {
            Uri uri = Uri.parse(url);
            boolean gc = uri.getBooleanQueryParameter("green_channel", false);

            String path = uri.getPath();
            // A link with no path after the authority is ignored.
            if (!TextUtils.isEmpty(path)) {
                if (gc) {
                    ARouter.getInstance()
                            .build(uri.getPath())
                            .greenChannel()
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build(uri.getPath())
                            .navigation();
                }
            }
        }
    }
}
