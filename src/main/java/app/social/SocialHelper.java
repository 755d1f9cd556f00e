/*
 * Opens external apps from an Android context by starting intents, and reports each attempt as a
 * SocialResult whose value is true once an activity has been started. Most open methods build an
 * app-specific URI and go through openWithPackage, which targets one package and on failure hands
 * off to tryOpenUrl with a fallback. openCall and openViber build their own intents and fall back
 * to tryOpenUrl directly. tryOpenUrl is the last stage: it starts a VIEW intent with no package
 * and turns any exception into a failed result. The only shared state is the context given to the
 * constructor.
 */
package app.social;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import d.g.a.c_2;

public final class SocialHelper {
    /**
     * Every intent in this class is started from this context.
     */
    private final Context context;


    /**
     * Starts a VIEW intent for url with no package set, so Android picks any app that handles it.
     * The error argument is the failure of an earlier attempt: when given, it is reported in place
     * of the exception caught here, so the caller sees why the preferred app failed.
     */
    private SocialResult<Boolean, Exception> tryOpenUrl(String url, Exception error) {
        Boolean value = false;
        // An empty url starts nothing and yields value false, but mask 14 clears the error, so
        // isSuccess() is still true. A null url skips this check and reaches Uri.parse.
        if (url != null && url.length() == 0) {

            return new SocialResult(value, null, null, null, 14, null);

        }else {

            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                // Mask 14 gives a null error, a "" message and null data, so isSuccess() and the
                // value are both true.
                return new SocialResult(true, null, null, null, 14, null);
            } catch (Exception e) {
                e.printStackTrace();
                // With an earlier error, the result carries that error, this exception's message
                // ("" when it has none) and the url as data.
                if (error != null) {
                    String message = e.getMessage();
                    if (message == null) {
                        message = "";
                    }

                    return new SocialResult(value, error, message, url);
                } else {
                    // Mask 4 only replaces the message with "", so the error is e and the data is
                    // the url; success is false because the error is set.
                    return new SocialResult(value, e, null, url, 4, null);

                }
            }


        }
    }

    /**
     * Tries url in the app named by packageName first. On failure, an empty fallbackUrl retries
     * the same url with no package set; otherwise fallbackUrl is used as given, including null.
     * The caught exception travels on as the earlier error.
     */
    private final SocialResult<Boolean, Exception> openWithPackage(String url, String packageName, String fallbackUrl) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setPackage(packageName);
            intent.setData(Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return new SocialResult(true, null, null, null, 14, null);
        } catch (Exception e) {
            e.printStackTrace();
            if (fallbackUrl != null && fallbackUrl.length() == 0) {
                return tryOpenUrl(url, e);
            } else {
                return tryOpenUrl(fallbackUrl, e);
            }
        }

    }


    /**
     * Opens the dial screen with pageId as a tel: number. ACTION_DIAL only fills in the number and
     * does not place the call.
     */
    public final SocialResult<Boolean, Exception> openCall(String pageId, String fallbackUrl) {
        c_2.b(pageId, "pageId");

        try {
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:" + pageId));
            context.startActivity(intent);
            return new SocialResult(true, null, null, null, 14, null);
        } catch (Exception e) {
            return tryOpenUrl(fallbackUrl, e);
        }

    }

    public final SocialResult<Boolean, Exception> openFacebook(String pageId, String fallbackUrl) {
        c_2.b(pageId, "pageId");
        String url = "fb://page/" + pageId;

        // fallbackUrl passes through unchanged, so a null fallback reaches tryOpenUrl as null if
        // the app cannot be started.
        return openWithPackage(url, "com.facebook.katana", fallbackUrl);
    }

    public final SocialResult<Boolean, Exception> openInstagram(String pageId, String fallbackUrl) {
        c_2.b(pageId, "pageId");
        String url = "http://instagram.com/_u/" + pageId;
        String fallback = fallbackUrl != null ? fallbackUrl : "http://instagram.com/" + pageId;
        return this.openWithPackage(url, "com.instagram.android", fallback);
    }

    public final SocialResult<Boolean, Exception> openTelegram(String pageId, String fallbackUrl) {
        c_2.b(pageId, "pageId");
        String url = "https://telegram.me/" + pageId;
        return this.openWithPackage(url, "org.telegram.messenger", fallbackUrl);
    }


    public final SocialResult<Boolean, Exception> openTwitter(String pageId, String fallbackUrl) {
        c_2.b(pageId, "pageId");
        // pageId goes into the app's own URI as the user_id value, and the default fallback is the
        // twitter.com page for pageId.
        String url = "twitter://user?user_id=" + pageId;
        String fallback = fallbackUrl != null ? fallbackUrl : "https://twitter.com/" + pageId;
        return this.openWithPackage(url, "com.twitter.android", fallback);
    }

    public final SocialResult<Boolean, Exception> openUrl(String url) {
        c_2.b(url, "url");
        // No earlier error is passed, so a failure reports the caught exception itself, with the
        // url as data.
        return this.tryOpenUrl(url, null);
    }

    public final SocialResult<Boolean, Exception> openViber(String pageId, String fallbackUrl) {
        c_2.b(pageId, "pageId");

        try {
            // Here pageId is URI-encoded before it goes into the tel: URI, unlike in openCall. The
            // intent names one activity class directly, so starting it throws unless that app and
            // class exist; in that case fallbackUrl is tried.
            Uri uri = Uri.parse("tel:" + Uri.encode(pageId));
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setClassName("com.viber.voip", "com.viber.voip.WelcomeActivity");
            intent.setData(uri);
            context.startActivity(intent);
            return new SocialResult(true, null, null, null, 14, null);
        } catch (Exception e) {
            return tryOpenUrl(fallbackUrl, e);
        }
    }

    public final SocialResult<Boolean, Exception> openWhatsApp(String pageId, String fallbackUrl) {
        c_2.b(pageId, "pageId");
        String url = "https://api.whatsapp.com/send?phone=" + pageId;
        return this.openWithPackage(url, "com.whatsapp", fallbackUrl);
    }

    public final SocialResult<Boolean, Exception> openYouTube(String pageId, String fallbackUrl) {
        c_2.b(pageId, "pageId");
        String url = "https://www.youtube.com/channel/" + pageId;
        // The app URI and the default fallback are the same channel URL; only the package target
        // differs between the two attempts.
        String fallback = fallbackUrl != null ? fallbackUrl : "https://www.youtube.com/channel/" + pageId;
        return this.openWithPackage(url, "com.google.android.youtube", fallback);
    }

    public SocialHelper(Context context) {
        c_2.b(context, "activity");
        this.context = context;
    }
}
