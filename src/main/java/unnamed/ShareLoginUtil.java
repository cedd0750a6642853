/*
 * Wraps one WeChat API client for login and sharing, plus a Umeng image share to the SINA
 * platform. getInstance builds the client for the current BaseApplication and builds a new one
 * when that instance changes. register passes the app id to the SDK through registerApp. Login and
 * each WeChat share end in wxApi.sendReq; the shares go through send, which stamps every request
 * with a transaction made from its type and the time. Results arrive outside this class, which
 * keeps the listener list and hands out copies of it.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evlarix.base.base.BaseApplication;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

/**
 * 微信登录、分享用微信开放 SDK，微博分享用友盟。
 * 微信回调到 WXEntryActivity，再转给这里设置的监听。
 */
public class ShareLoginUtil {
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Reused while the application instance stays the same; it is read and replaced only under the
     * class lock in getInstance.
     */
    private static ShareLoginUtil instance;
    private final BaseApplication application;
    private final IWXAPI wxApi;
    private final List<ShareLoginListener> callbacks = new ArrayList<>();

    private ShareLoginUtil() {
        application = BaseApplication.getInstance();
        // The true flag asks the SDK to check the WeChat app's signature.
        wxApi = WXAPIFactory.createWXAPI(application, WX_APP_ID, true);
    }

    /** Application 变了就重新创建 */
    public static synchronized ShareLoginUtil getInstance() {
        if (instance == null || instance.application != BaseApplication.getInstance()) instance = new ShareLoginUtil();
        return instance;
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    public void register() {
        wxApi.registerApp(WX_APP_ID);
    }

    /** 设置微信下一次回调的监听 */
    public void setListener(ShareLoginListener listener) {
        // Clearing first keeps at most one listener, so a later login or share replaces the
        // earlier listener and both never hear the same result.
        callbacks.clear();
        callbacks.add(listener);
    }

    public List<ShareLoginListener> getCallbacks() {
        // A copy, so a listener can call removeCallback while the caller is iterating.
        return new ArrayList<>(callbacks);
    }

    public void removeCallback(ShareLoginListener listener) {
        callbacks.remove(listener);
    }

    /** 请求微信授权登录，授权码经监听返回 */
    public void startLogin() {
        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope asks for access to the user's profile, and the state string
        // comes back with the response so the handler can match it.
        req.scope = "snsapi_userinfo";
        req.state = "weilan_login";
        wxApi.sendReq(req);
    }

    /** 分享网页到会话（scene 0）或朋友圈（scene 1） */
    public void shareLink(int scene, String url, String title, String desc, String thumbUrl) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = desc;
        send(message, scene, "webpage");
    }

    public void shareMiniProgram(String webUrl, String userName, String path, String title, String desc, Bitmap thumb) {
        WXMiniProgramObject program = new WXMiniProgramObject();
        program.webpageUrl = webUrl;
        program.userName = userName;
        program.path = path;
        WXMediaMessage message = new WXMediaMessage(program);
        message.title = title;
        message.description = desc;
        if (thumb != null) message.setThumbImage(thumb);
        // Mini-programs go only to a chat session, whatever scene the other share methods take.
        send(message, SendMessageToWX.Req.WXSceneSession, "miniProgram");
    }

    /** 分享网络图片（地址）到会话或朋友圈：先取到图片再分享 */
    public void shareImageUrl(int scene, String imageUrl, String title, String desc) {
        // Glide loads with the application context, so the request is not tied to a screen's
        // lifecycle; if the load fails, nothing is shared and the caller is not told.
        Glide.with(application).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Runs on the main thread once the bitmap is ready.
                shareBitmap(scene, resource, title, desc);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    public void shareBitmap(int scene, Bitmap bitmap, String title, String desc) {
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        message.title = title;
        message.description = desc;
        send(message, scene, "img");
    }

    /** 通过友盟分享图片到微博 */
    public void shareImageWithListener(String thumbUrl, String imageUrl, UMShareListener listener) {
        // The share is built on whichever activity is on top at the time of the call.
        Activity activity = AppManager.getInstance().getTopActivity();
        UMImage image = new UMImage(activity, imageUrl);
        new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA).withMedia(image).setCallback(listener).share();
    }

    private void send(WXMediaMessage message, int scene, String type) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The type is prefixed to the current millisecond count, so an image share gets "img"
        // followed by that count.
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        wxApi.sendReq(req);
    }
}
