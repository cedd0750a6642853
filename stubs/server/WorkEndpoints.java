// 服务端替身的一部分（见 ApiServer）：WorkbenchApi 的工作台接口：推广任务（含每个用户的进度、排名和获客）和素材库。
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

class WorkEndpoints {
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    /** 热门：分享多的在前 */
    private static final Comparator<JsonObject> HOT = Comparator.comparingInt((JsonObject m) -> m.get("materialShareCnt").getAsInt()).reversed();
    private static final String[] FOLDER_FIELDS = {"umid", "name", "type", "fileType", "posterType", "url", "coverUrl",
            "landingUrl", "shareUrl", "createTime", "status", "viewCnt", "viewUv", "materialShareCnt", "materialShareUv"};

    static void register(ApiServer server, Store store) {
        server.handle("/v1/work/taskList", true, call -> {
            int userId = call.user.get("id").getAsInt();
            int taskType = call.intParam("taskType", 0);
            int taskStatus = call.intParam("taskStatus", -1);
            int customerStatus = call.intParam("customerStatus", -1);
            String keyWords = call.param("keyWords");
            long start = dayStart(call.param("timeCreateStart"), Long.MIN_VALUE);
            long end = dayEnd(call.param("timeCreateEnd"), Long.MAX_VALUE);
            List<JsonObject> tasks = new ArrayList<>();
            for (JsonElement e : store.list("workTasks")) {
                JsonObject task = userTask(store, e.getAsJsonObject(), userId);
                if (taskType != 0 && task.get("type").getAsInt() != taskType) continue;
                if (taskStatus >= 0 && task.get("isFinish").getAsInt() != taskStatus) continue;
                if (customerStatus >= 0 && (task.get("leadsUserNum").getAsInt() > 0 ? 1 : 0) != customerStatus) continue;
                if (keyWords != null && !keyWords.isEmpty() && !task.get("name").getAsString().contains(keyWords)) continue;
                // 推广期与所查日期有交集
                if (task.get("promotionStartTime").getAsLong() > end || task.get("promotionEndTime").getAsLong() < start) continue;
                tasks.add(task);
            }
            tasks.sort(Comparator.comparingLong((JsonObject t) -> t.get("promotionStartTime").getAsLong()).reversed());
            return page(tasks, call);
        });

        server.handle("/v1/work/taskDetails", true, call -> {
            JsonObject task = store.find("workTasks", "taskMaterialId", call.required("taskId"));
            if (task == null) throw new ApiServer.ApiException(3001, "任务不存在");
            return userTask(store, task, call.user.get("id").getAsInt());
        });

        server.handle("/v1/work/myRankingList", true, call -> {
            JsonObject task = store.find("workTasks", "taskMaterialId", call.required("rankType"));
            if (task == null) throw new ApiServer.ApiException(3001, "任务不存在");
            int userId = call.user.get("id").getAsInt();
            List<JsonObject> ranking = ranking(store, task);
            JsonObject mine = null;
            for (JsonObject member : ranking) {
                if (member.get("mpUid").getAsInt() == userId) mine = member;
            }
            if (mine == null) {
                mine = member(task, userId, userName(call.user), 0);
                mine.addProperty("ranking", 0);
            }
            JsonObject answer = page(ranking, call);
            answer.add("myRanking", mine);
            return answer;
        });

        server.handle("/v1/work/myCustomerList", true, call -> {
            int userId = call.user.get("id").getAsInt();
            int taskMaterialId = call.intParam("type", 0);
            List<JsonObject> customers = filter(store.list("workTaskCustomers"), c -> c.get("ownerId").getAsInt() == userId
                    && (taskMaterialId == 0 || c.get("taskMaterialId").getAsInt() == taskMaterialId));
            customers.sort(Comparator.comparingLong((JsonObject c) -> c.get("createTime").getAsLong()).reversed());
            return page(customers, call);
        });

        server.handle("/v1/work/materialCategoryFileNum", true, call -> {
            JsonObject counts = new JsonObject();
            int all = 0;
            for (String type : new String[]{"1", "2", "5", "6"}) counts.addProperty(type, 0);
            for (JsonObject m : filter(store.list("workMaterials"), m -> m.get("status").getAsInt() == 1)) {
                String type = m.get("fileType").getAsString();
                counts.addProperty(type, (counts.has(type) ? counts.get(type).getAsInt() : 0) + 1);
                all++;
            }
            counts.addProperty("0", all);
            return counts;
        });

        server.handle("/v1/work/materialCollectList", true, call -> {
            int userId = call.user.get("id").getAsInt();
            List<JsonObject> folders = new ArrayList<>();
            for (JsonObject collect : filter(store.list("workMaterialCollects"), c -> c.get("userId").getAsInt() == userId)) {
                JsonObject material = store.find("workMaterials", "umid", collect.get("umid").getAsInt());
                if (material != null) folders.add(folder(material));
            }
            return page(folders, call);
        });

        server.handle("/v1/work/materialCorpFileList", true, call -> {
            int type = call.intParam("corpId", 0);
            String keywords = call.param("keywords");
            List<JsonObject> materials = filter(store.list("workMaterials"), m -> m.get("status").getAsInt() == 1
                    && (type == 0 || m.get("fileType").getAsInt() == type)
                    && (keywords == null || keywords.isEmpty() || m.get("name").getAsString().contains(keywords)));
            if (call.intParam("folderType", 1) == 2) materials.sort(HOT);
            else materials.sort(Comparator.comparing((JsonObject m) -> m.get("createTime").getAsString()).reversed());
            return page(folders(materials), call);
        });

        server.handle("/v1/work/materialHotList", true, call -> {
            List<JsonObject> materials = filter(store.list("workMaterials"), m -> m.get("status").getAsInt() == 1);
            materials.sort(HOT);
            return page(folders(materials), call);
        });

        server.handle("/v1/work/materialDetails", true, call -> {
            JsonObject material = material(store, call.required("id"));
            return details(material, material.get("downLoadUrl").getAsString());
        });

        server.handle("/v1/work/materialDownloadUrl", true, call -> {
            JsonObject material = material(store, call.required("id"));
            String url = material.get("url").getAsString();
            if (url.isEmpty()) url = material.get("coverUrl").getAsString();
            return details(material, url);
        });
    }

    /** 用户视角的任务：进度、获客数和排名 */
    private static JsonObject userTask(Store store, JsonObject task, int userId) {
        JsonObject mine = task.deepCopy();
        int done = 0;
        int place = 0;
        List<JsonObject> ranking = ranking(store, task);
        for (JsonObject member : ranking) {
            if (member.get("mpUid").getAsInt() == userId) {
                done = member.get("completeTarget").getAsInt();
                place = member.get("ranking").getAsInt();
            }
        }
        int taskMaterialId = task.get("taskMaterialId").getAsInt();
        int leads = filter(store.list("workTaskCustomers"), c -> c.get("ownerId").getAsInt() == userId
                && c.get("taskMaterialId").getAsInt() == taskMaterialId).size();
        mine.addProperty("completeTarget", done);
        mine.addProperty("isFinish", done >= task.get("totalTarget").getAsInt() ? 1 : 0);
        mine.addProperty("leadsUserNum", leads);
        mine.addProperty("myRanking", place);
        return mine;
    }

    /** 所有人的进度，完成多的在前，带名次（从 1 起） */
    private static List<JsonObject> ranking(Store store, JsonObject task) {
        int taskMaterialId = task.get("taskMaterialId").getAsInt();
        List<JsonObject> ranking = new ArrayList<>();
        for (JsonObject p : filter(store.list("workTaskProgress"), p -> p.get("taskMaterialId").getAsInt() == taskMaterialId)) {
            JsonObject member = member(task, p.get("mpUid").getAsInt(), p.get("userName").getAsString(), p.get("completeTarget").getAsInt());
            member.addProperty("avatarUrl", p.get("avatarUrl").getAsString());
            member.addProperty("jobTitle", p.get("jobTitle").getAsString());
            ranking.add(member);
        }
        ranking.sort(Comparator.comparingInt((JsonObject m) -> m.get("completeTarget").getAsInt()).reversed()
                .thenComparingInt(m -> m.get("mpUid").getAsInt()));
        for (int i = 0; i < ranking.size(); i++) ranking.get(i).addProperty("ranking", i + 1);
        return ranking;
    }

    private static JsonObject member(JsonObject task, int userId, String userName, int done) {
        JsonObject member = new JsonObject();
        member.addProperty("mpUid", userId);
        member.addProperty("userName", userName);
        member.addProperty("avatarUrl", "");
        member.addProperty("completeTarget", done);
        member.addProperty("totalTarget", task.get("totalTarget").getAsInt());
        member.addProperty("targetType", task.get("targetType").getAsInt());
        return member;
    }

    private static String userName(JsonObject user) {
        JsonObject wxUser = user.getAsJsonObject("wxUser");
        return wxUser != null && wxUser.has("userName") ? wxUser.get("userName").getAsString() : "";
    }

    private static JsonObject material(Store store, String id) throws ApiServer.ApiException {
        JsonObject material = store.find("workMaterials", "umid", id);
        if (material == null || material.get("status").getAsInt() != 1) throw new ApiServer.ApiException(3002, "资料不存在或已下架");
        return material;
    }

    private static JsonObject details(JsonObject material, String downLoadUrl) {
        JsonObject details = new JsonObject();
        details.addProperty("umid", material.get("umid").getAsInt());
        details.addProperty("type", material.get("fileType").getAsInt());
        details.addProperty("sourceType", material.get("posterType").getAsInt());
        details.addProperty("title", material.get("name").getAsString());
        details.addProperty("desc", material.get("desc").getAsString());
        details.addProperty("thumbnailUrl", material.get("coverUrl").getAsString());
        details.addProperty("shareUrl", material.get("shareUrl").getAsString());
        details.addProperty("downLoadUrl", downLoadUrl);
        details.add("shareList", material.get("shareList").deepCopy());
        return details;
    }

    private static JsonObject folder(JsonObject material) {
        JsonObject folder = new JsonObject();
        for (String field : FOLDER_FIELDS) folder.add(field, material.get(field));
        return folder;
    }

    private static List<JsonObject> folders(List<JsonObject> materials) {
        List<JsonObject> folders = new ArrayList<>();
        for (JsonObject m : materials) folders.add(folder(m));
        return folders;
    }

    private static List<JsonObject> filter(JsonArray list, Predicate<JsonObject> keep) {
        List<JsonObject> kept = new ArrayList<>();
        for (JsonElement e : list) {
            if (keep.test(e.getAsJsonObject())) kept.add(e.getAsJsonObject());
        }
        return kept;
    }

    /** ResultBaseListBean，pageNum 从 1 起 */
    private static JsonObject page(List<JsonObject> items, ApiServer.Call call) {
        int pageSize = Math.max(1, call.intParam("pageSize", 10));
        int pageIndex = Math.max(1, call.intParam("pageNum", 1));
        JsonArray list = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < Math.min(items.size(), pageIndex * pageSize); i++) list.add(items.get(i));
        JsonObject pager = new JsonObject();
        pager.addProperty("totalCount", items.size());
        pager.addProperty("totalPage", (items.size() + pageSize - 1) / pageSize);
        pager.addProperty("pageSize", pageSize);
        pager.addProperty("offset", (pageIndex - 1) * pageSize);
        pager.addProperty("pageIndex", pageIndex);
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.add("pager", pager);
        return answer;
    }

    /** yyyy-MM-dd 那天的开始时刻（更长的日期时间只取日期部分） */
    private static long dayStart(String day, long fallback) {
        if (day == null || day.length() < 10) return fallback;
        return LocalDate.parse(day.substring(0, 10)).atStartOfDay(ZONE).toInstant().toEpochMilli();
    }

    private static long dayEnd(String day, long fallback) {
        if (day == null || day.length() < 10) return fallback;
        return LocalDate.parse(day.substring(0, 10)).plusDays(1).atStartOfDay(ZONE).toInstant().toEpochMilli() - 1;
    }
}
