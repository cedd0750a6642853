package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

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
 * WeChat login and sharing through the WeChat open SDK, and Weibo sharing through Umeng share.
 * WeChat answers in WXEntryActivity, which hands the answer to the listeners set here.
 */
public class ShareLoginUtil {
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static ShareLoginUtil instance;
    private final BaseApplication application;
    private final IWXAPI wxApi;
    private final List<ShareLoginListener> callbacks = new ArrayList<>();

    private ShareLoginUtil() {
        application = BaseApplication.getInstance();
        wxApi = WXAPIFactory.createWXAPI(application, WX_APP_ID, true);
    }

    /** The handle of the running application (made again when the application is new). */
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

    /** The listener for WeChat's next answer. */
    public void setListener(ShareLoginListener listener) {
        callbacks.clear();
        callbacks.add(listener);
    }

    public List<ShareLoginListener> getCallbacks() {
        return new ArrayList<>(callbacks);
    }

    public void removeCallback(ShareLoginListener listener) {
        callbacks.remove(listener);
    }

    /** Asks WeChat to authorise the login; the code comes back through the listener. */
    public void startLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "weilan_login";
        wxApi.sendReq(req);
    }

    /** A web page to a chat (scene 0) or to Moments (scene 1). */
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
        send(message, SendMessageToWX.Req.WXSceneSession, "miniProgram");
    }

    /** A picture on the web (its address) to a chat or Moments. */
    public void shareImageUrl(int scene, String imageUrl, String title, String desc) {
        WXImageObject image = new WXImageObject();
        image.imagePath = imageUrl;
        WXMediaMessage message = new WXMediaMessage(image);
        message.title = title;
        message.description = desc;
        send(message, scene, "img");
    }

    public void shareBitmap(int scene, Bitmap bitmap, String title, String desc) {
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        message.title = title;
        message.description = desc;
        send(message, scene, "img");
    }

    /** A picture to Weibo through Umeng share. */
    public void shareImageWithListener(String thumbUrl, String imageUrl, UMShareListener listener) {
        Activity activity = AppManager.getInstance().getTopActivity();
        UMImage image = new UMImage(activity, imageUrl);
        new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA).withMedia(image).setCallback(listener).share();
    }

    private void send(WXMediaMessage message, int scene, String type) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        wxApi.sendReq(req);
    }
}
