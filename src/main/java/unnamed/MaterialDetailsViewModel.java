package unnamed;

import com.evlarix.weilan.bean.workbench.MaterialDetailsInfo;
import com.evlarix.weilan.bean.workbench.ShareListInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A material being shared: what the server told of it (setDetails) plus where it was opened from
 * (id, type = its share category, corpId), and the texts to go with each kind of share.
 */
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
        if (info == null) return;
        if (info.getUmid() != null) id = info.getUmid();
        materialType = info.getType() == null ? 0 : info.getType();
        posterType = info.getSourceType() == null ? 0 : info.getSourceType();
        title = text(info.getTitle());
        description = text(info.getDesc());
        thumbnailUrl = text(info.getThumbnailUrl());
        linkUrl = text(info.getShareUrl());
        imageUrl = text(info.getDownLoadUrl());
        shareList = info.getShareList() == null ? new ArrayList<>() : info.getShareList();
    }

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

    /** The material's own type: 2 a poster (a picture when posterType is 1), 4 a mini program. */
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
        return imageUrl.isEmpty() ? thumbnailUrl : imageUrl;
    }

    /** The page (or mini program link) that is shared. */
    public String getLinkUrl() {
        return linkUrl;
    }

    /** The full picture to share or save, empty until it is fetched. */
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = text(imageUrl);
    }

    public List<ShareListInfo> getShareList() {
        return shareList;
    }

    /** 1 when the material combines several media, each with its own share text. */
    public int getCombineFlag() {
        return shareList.size() > 1 ? 1 : 0;
    }

    /** The text copied with the share. */
    public String getContent() {
        return description;
    }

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

    /** The text posted with the picture to WeChat. */
    public String getShareText() {
        return imageText.isEmpty() ? getContent() : imageText;
    }

    /** The text posted with the picture to Douyin. */
    public String getFirstContent() {
        return videoText.isEmpty() ? getContent() : videoText;
    }

    /** The text posted with the picture to Kuaishou. */
    public String getSecondContent() {
        return videoText.isEmpty() ? getContent() : videoText;
    }

    /** Records a share of the material (fp: 2 WeChat, 3 Douyin, 4 Kuaishou, 5 Weibo). */
    public void logShare(LogBean logBean, int fp) {
        logBean.setLogParams(102, type, id, 0, fp);
    }
}
