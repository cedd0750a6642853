/*
 * Holds one material for the sharing screens. setDetails copies the server fields and replaces
 * nulls with 0 or "". type, corpId and the per-channel texts are set separately by the caller.
 * Getters derive display values by fallback: the cover prefers the large image once setImageUrl
 * has filled it, and each channel's caption falls back to the description when its own text is
 * empty. logShare writes this object's type and id into a LogBean together with the channel code.
 */
package unnamed;

import com.evlarix.weilan.bean.workbench.MaterialDetailsInfo;
import com.evlarix.weilan.bean.workbench.ShareListInfo;

import java.util.ArrayList;
import java.util.List;

/** 分享中的素材：setDetails 为服务端详情，type 为分享类别 */
public class MaterialDetailsViewModel extends BaseInfoBinder {
    private int id;
    private int type;
    private int corpId;
    private int materialType;
    private int posterType;
    private String title = "";
    private String description = "";
    private String thumbnailUrl = "";
    private String linkUrl = "";
    private String imageUrl = "";
    private List<ShareListInfo> shareList = new ArrayList<>();
    private String imageText = "";
    private String videoText = "";
    private String fileText = "";
    private String miniAppText = "";

    public void setDetails(MaterialDetailsInfo info) {
        // A null detail keeps every current value.
        if (info == null) return;
        // A null umid keeps the current id, which may have come from an earlier setId.
        if (info.getUmid() != null) id = info.getUmid();
        materialType = info.getType() == null ? 0 : info.getType();
        posterType = info.getSourceType() == null ? 0 : info.getSourceType();
        title = text(info.getTitle());
        description = text(info.getDesc());
        thumbnailUrl = text(info.getThumbnailUrl());
        linkUrl = text(info.getShareUrl());
        imageUrl = text(info.getDownLoadUrl());
        // shareList is non-null after this, so the size() call in getCombineFlag needs no null
        // check.
        shareList = info.getShareList() == null ? new ArrayList<>() : info.getShareList();
    }

    /**
     * Maps null to "", so the fields filled through it never hold null for the isEmpty checks.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMaterialId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCorpId() {
        return corpId;
    }

    public void setCorpId(int corpId) {
        this.corpId = corpId;
    }

    /** 素材类型：2 海报（posterType 为 1 时是图片），4 小程序 */
    public int getMaterialType() {
        return materialType;
    }

    public int getPosterType() {
        return posterType;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    /** 取到大图后用大图 */
    public String getCoverUrl() {
        // Example: with imageUrl "" and thumbnailUrl "t.jpg" the result is "t.jpg"; after
        // setImageUrl("big.jpg") it is "big.jpg".
        return imageUrl.isEmpty() ? thumbnailUrl : imageUrl;
    }

    /** 分享的页面（或小程序链接） */
    public String getLinkUrl() {
        return linkUrl;
    }

    /** 分享或保存用的大图，取到前为空 */
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = text(imageUrl);
    }

    public List<ShareListInfo> getShareList() {
        return shareList;
    }

    /** 1 为组合素材，各媒体有各自文案 */
    public int getCombineFlag() {
        // Two or more share entries give 1; one entry or none gives 0.
        return shareList.size() > 1 ? 1 : 0;
    }

    /** 分享时复制的文案 */
    public String getContent() {
        return description;
    }

    /**
     * Unlike setImageUrl, these setters store the value as given. The caption getters call isEmpty
     * on it, so pass "" rather than null.
     */
    public void setImageText(String imageText) {
        this.imageText = imageText;
    }

    public void setVideoText(String videoText) {
        this.videoText = videoText;
    }

    public void setFileText(String fileText) {
        this.fileText = fileText;
    }

    public void setMiniAppText(String miniAppText) {
        this.miniAppText = miniAppText;
    }

    /** 发微信的配图文案 */
    public String getShareText() {
        return imageText.isEmpty() ? getContent() : imageText;
    }

    /** 发抖音的配图文案 */
    public String getFirstContent() {
        // This getter and getSecondContent both read videoText, so they always return the same
        // caption.
        return videoText.isEmpty() ? getContent() : videoText;
    }

    /** 发快手的配图文案 */
    public String getSecondContent() {
        return videoText.isEmpty() ? getContent() : videoText;
    }

    /** 记录分享（fp：2 微信，3 抖音，4 快手，5 微博） */
    public void logShare(LogBean logBean, int fp) {
        // Only the type and the material id come from this object; 102 and 0 are passed as they
        // stand.
        logBean.setLogParams(102, type, id, 0, fp);
    }
}
