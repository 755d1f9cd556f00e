/*
 * Handles calls arriving on a channel named "intent_launcher" and turns a "launchSocialApp"
 * request into a single SocialHelper call. registerWith must run before any call: it builds the
 * SocialHelper from the registrar's active context, stores it in the static socialHelper field and
 * then passes a new plugin to the channel. Incoming calls enter through a(h, i.d_2), which routes
 * them by method name. launchSocialApp reads the social_config argument, picks the helper method
 * from its type entry and sends back the outcome as four named values. Every plugin instance
 * shares the one static helper.
 */
package app.social;

import android.content.Context;
import android.os.Build;

import c.a.c.a.h;
import c.a.c.a.i;
import c.a.c.a.k;

import d.f.e_2;

import java.util.Map;

public final class SocialLauncherPlugin implements i.c_2 {
    /**
     * Stays null until setSocialHelper or registerWith runs; each launch case checks it before
     * use.
     */
    public static SocialHelper socialHelper;
    public static final Companion companion = new Companion(null);

    /**
     * The registrar is not stored.
     */
    public SocialLauncherPlugin(k.d_2 registrar) {
        d.g.a.c_2.b(registrar, "mRegistrar");
    }

    /**
     * Replaces the helper that every instance shares.
     */
    public static final void setSocialHelper(SocialHelper helper) {
        socialHelper = helper;
    }

    public static final void registerWith(k.d_2 registrar) {
        companion.registerWith(registrar);
    }

    /**
     * Expects social_config to map the string keys type, id and the optional web_url to String
     * values; a value of any other type raises ClassCastException at its cast. A missing type or
     * id becomes "", so an absent type takes the default branch and an absent id is passed on as
     * "".
     */
    private final void launchSocialApp(h call, i.d_2 result) {
        Map config = (Map)call.a("social_config");
        if (config != null) {
            String type = (String)config.get("type");
            if (type == null) {
                type = "";
            }

            String id = (String)config.get("id");
            if (id == null) {
                id = "";
            }

            String webUrl = (String)config.get("web_url");
            SocialResult socialResult;
            SocialHelper helper;
            // Each case calls the matching open method with id and web_url; the key "whatsup"
            // selects openWhatsApp.
            switch (type) {
                case "twitter":
                    helper = socialHelper;
                    if (helper == null) {
                        // If the helper was never set, c_2.c runs and then throw null raises a
                        // NullPointerException, so registerWith has to come first; the same holds
                        // in every case below.
                        d.g.a.c_2.c("socialHelper");
                        throw null;
                    }

                    socialResult = helper.openTwitter(id, webUrl);
                    break;
                case "instagram":
                    helper = socialHelper;
                    if (helper == null) {
                        d.g.a.c_2.c("socialHelper");
                        throw null;
                    }

                    socialResult = helper.openInstagram(id, webUrl);
                    break;
                case "facebook":
                    helper = socialHelper;
                    if (helper == null) {
                        d.g.a.c_2.c("socialHelper");
                        throw null;
                    }

                    socialResult = helper.openFacebook(id, webUrl);
                    break;
                case "whatsup":
                    helper = socialHelper;
                    if (helper == null) {
                        d.g.a.c_2.c("socialHelper");
                        throw null;
                    }

                    socialResult = helper.openWhatsApp(id, webUrl);
                    break;
                case "viber":
                    helper = socialHelper;
                    if (helper == null) {
                        d.g.a.c_2.c("socialHelper");
                        throw null;
                    }

                    socialResult = helper.openViber(id, webUrl);
                    break;
                case "telegram":
                    helper = socialHelper;
                    if (helper == null) {
                        d.g.a.c_2.c("socialHelper");
                        throw null;
                    }

                    socialResult = helper.openTelegram(id, webUrl);
                    break;
                case "youtube":
                    helper = socialHelper;
                    if (helper == null) {
                        d.g.a.c_2.c("socialHelper");
                        throw null;
                    }

                    socialResult = helper.openYouTube(id, webUrl);
                    break;
                case "website":
                    helper = socialHelper;
                    if (helper == null) {
                        d.g.a.c_2.c("socialHelper");
                        throw null;
                    }

                    String url;
                    if (webUrl != null) {
                        url = webUrl;
                    } else {
                        // With web_url absent, tryOpenUrl returns value false without starting
                        // anything.
                        url = "";
                    }

                    socialResult = helper.openUrl(url);
                    break;
                case "call":
                    helper = socialHelper;
                    if (helper == null) {
                        d.g.a.c_2.c("socialHelper");
                        throw null;
                    }

                    // For call, id is the phone number and web_url is the fallback used if the
                    // dial screen cannot be started.
                    socialResult = helper.openCall(id, webUrl);
                    break;
                default:
                    // Mask 10 clears the error and data but keeps "not defined" as the message, so
                    // success is true while the value is false, and the reply's result is false.
                    socialResult = new SocialResult(false, null, "not defined", null, 10, null);
                    break;
            }

            // result is true only when the attempt succeeded and its value is true. For example,
            // when both the Twitter app and a given fallback fail, result is false, error is the
            // app's exception and data is the fallback URL.
            result.a(e_2.a(d.c_2.a("result", socialResult.isSuccess() && (Boolean)socialResult.getValue()), d.c_2.a("error", socialResult.getError()), d.c_2.a("data", socialResult.getData()), d.c_2.a("msg", socialResult.getMessage())));
        } else {
            // With no social_config, the reply goes through the three-argument result.a with
            // "Config is null", a description and no details.
            result.a("Config is null", "Social configuration is null", null);
        }

    }

    @Override
    public void a(h call, i.d_2 result) {
        d.g.a.c_2.b(call, "call");
        d.g.a.c_2.b(result, "result");
        String method = call.a;
        if (method != null) {
            switch(method) {
                case "launchSocialApp":
                    this.launchSocialApp(call, result);
                    return;
                case "getPlatformVersion":
                    result.a("Android " + Build.VERSION.RELEASE);
                    return;
            }
        }

        result.a();
    }

    public static final class Companion {
        private Companion() {
        }

        public final void setSocialHelper(SocialHelper helper) {
            d.g.a.c_2.b(helper, "<set-?>");
            SocialLauncherPlugin.socialHelper = helper;
        }

        /**
         * The helper is stored before the plugin is passed to the channel, so any call handled
         * after this finds socialHelper already set.
         */
        public final void registerWith(k.d_2 registrar) {
            d.g.a.c_2.b(registrar, "registrar");
            c.a.c.a.b_2 messenger = registrar.b();
            i channel = new i(messenger, "intent_launcher");
            Context activeContext = registrar.d();
            d.g.a.c_2.a(activeContext, "registrar.activeContext()");
            this.setSocialHelper(new SocialHelper(activeContext));
            channel.a(new SocialLauncherPlugin(registrar));
        }

        public Companion(d.g.a.b_2 constructorMarker) {
            this();
        }
    }
}
