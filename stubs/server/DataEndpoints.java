// 服务端替身的一部分（见 ApiServer）：数据看板的接口（DataApi）。
// 种子 "data"：staff（排行榜上的人，mpUid 即用户 id）、materials（按类型的内容）、daily（某用户某天某内容的成绩，
// daysAgo 为距今天数）、tasks（某天交给用户推广的内容；status 0 已下发，1 已推广，2 已完成）。
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class DataEndpoints {
    /** 内容类型，按看板显示的顺序 */
    private static final String[] TYPE_NAMES = {"视频", "海报", "文章", "活动"};

    static void register(ApiServer server, Store store) {
        server.handle("/v1/data/trendTotal", true, call -> {
            LocalDate[] range = range(call);
            JsonObject total = stats(range[0] + "~" + range[1]);
            for (JsonObject record : records(store, call, range)) add(total, record);
            return total;
        });

        server.handle("/v1/data/trend", true, call -> {
            LocalDate[] range = range(call);
            Map<LocalDate, JsonObject> days = new LinkedHashMap<>();
            for (LocalDate day = range[0]; !day.isAfter(range[1]); day = day.plusDays(1)) days.put(day, stats(day.toString()));
            for (JsonObject record : records(store, call, range)) add(days.get(dayOf(record)), record);
            JsonArray list = new JsonArray();
            days.values().forEach(list::add);
            return list;
        });

        server.handle("/v1/data/taskStats", true, call -> {
            LocalDate[] range = range(call);
            int total = 0, promoted = 0, finished = 0;
            for (JsonElement e : data(store).getAsJsonArray("tasks")) {
                JsonObject task = e.getAsJsonObject();
                if (task.get("mpUid").getAsInt() != userId(call) || !within(dayOf(task), range)) continue;
                int status = task.get("status").getAsInt();
                total++;
                if (status >= 1) promoted++;
                if (status == 2) finished++;
            }
            JsonObject counts = new JsonObject();
            counts.addProperty("totalCount", total);
            counts.addProperty("promoteCount", promoted);
            counts.addProperty("finishCount", finished);
            return counts;
        });

        server.handle("/v1/data/contentStats", true, call -> {
            LocalDate[] range = range(call);
            int[] views = new int[TYPE_NAMES.length];
            for (JsonObject record : records(store, call, range)) {
                views[material(store, record).get("type").getAsInt() - 1] += record.get("viewUv").getAsInt();
            }
            int sum = 0;
            for (int v : views) sum += v;
            List<JsonObject> list = new ArrayList<>();
            for (int i = 0; i < TYPE_NAMES.length; i++) {
                JsonObject item = new JsonObject();
                item.addProperty("mType", i + 1);
                item.addProperty("name", TYPE_NAMES[i]);
                item.addProperty("num", views[i]);
                item.addProperty("rate", sum == 0 ? 0 : Math.round(views[i] * 100f / sum));
                list.add(item);
            }
            return page(list, 1, TYPE_NAMES.length);
        });

        server.handle("/v1/data/materialRank", true, call -> {
            LocalDate[] range = range(call);
            int type = call.intParam("type", 0);
            Map<Integer, JsonObject> byMaterial = new LinkedHashMap<>();
            for (JsonObject record : records(store, call, range)) {
                JsonObject material = material(store, record);
                if (type != 0 && material.get("type").getAsInt() != type) continue;
                JsonObject row = byMaterial.computeIfAbsent(material.get("tmid").getAsInt(), id -> {
                    JsonObject r = new JsonObject();
                    r.addProperty("tmid", id);
                    r.add("title", material.get("title"));
                    r.add("type", material.get("type"));
                    r.addProperty("viewUv", 0);
                    return r;
                });
                row.addProperty("viewUv", row.get("viewUv").getAsInt() + record.get("viewUv").getAsInt());
            }
            List<JsonObject> list = new ArrayList<>(byMaterial.values());
            list.sort(Comparator.comparingInt((JsonObject r) -> -r.get("viewUv").getAsInt()).thenComparingInt(r -> r.get("tmid").getAsInt()));
            for (int i = 0; i < list.size(); i++) list.get(i).addProperty("ranking", i + 1);
            return page(list, call.intParam("pageIndex", 1), call.intParam("pageSize", 10));
        });

        server.handle("/v1/data/userRank", true, call -> {
            int rangeType = call.intParam("rangeType", 0);
            if (rangeType != 1 && rangeType != 2) throw new ApiServer.ApiException(400, "排行类型不正确");
            String field = rangeType == 1 ? "leadsCnt" : "points";
            LocalDate[] range = range(call);
            List<JsonObject> ranking = new ArrayList<>();
            for (JsonElement e : data(store).getAsJsonArray("staff")) {
                JsonObject person = e.getAsJsonObject();
                int value = 0;
                for (JsonElement r : data(store).getAsJsonArray("daily")) {
                    JsonObject record = r.getAsJsonObject();
                    if (record.get("mpUid").getAsInt() == person.get("mpUid").getAsInt() && within(dayOf(record), range)) {
                        value += record.get(field).getAsInt();
                    }
                }
                JsonObject entry = new JsonObject();
                entry.add("mpUid", person.get("mpUid"));
                entry.add("avatarUrl", person.get("avatarUrl"));
                entry.add("nickName", person.get("nickName"));
                entry.addProperty("value", value);
                ranking.add(entry);
            }
            ranking.sort(Comparator.comparingInt((JsonObject r) -> -r.get("value").getAsInt()).thenComparingInt(r -> r.get("mpUid").getAsInt()));
            JsonObject self = null;
            int diff = 0;
            for (int i = 0; i < ranking.size(); i++) {
                JsonObject entry = ranking.get(i);
                entry.addProperty("rank", i + 1);
                if (entry.get("mpUid").getAsInt() == userId(call)) {
                    self = entry;
                    if (i > 0) diff = ranking.get(i - 1).get("value").getAsInt() - entry.get("value").getAsInt();
                }
            }
            if (self == null) {
                self = new JsonObject();
                self.addProperty("mpUid", userId(call));
                self.addProperty("rank", 0);
                self.addProperty("value", 0);
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("diff", diff);
            bean.add("self", self);
            bean.add("top", array(ranking.subList(0, Math.min(3, ranking.size()))));
            bean.add("bottom", array(ranking.subList(Math.min(3, ranking.size()), Math.min(10, ranking.size()))));
            return bean;
        });
    }

    private static JsonObject data(Store store) {
        return store.root().getAsJsonObject("data");
    }

    private static int userId(ApiServer.Call call) {
        return call.user.get("id").getAsInt();
    }

    /** startDate..endDate（yyyy-MM-dd，含两端） */
    private static LocalDate[] range(ApiServer.Call call) throws ApiServer.ApiException {
        LocalDate start, end;
        try {
            start = LocalDate.parse(call.required("startDate"));
            end = LocalDate.parse(call.required("endDate"));
        } catch (DateTimeParseException e) {
            throw new ApiServer.ApiException(400, "日期格式不正确");
        }
        if (start.isAfter(end)) throw new ApiServer.ApiException(2101, "结束时间应大于等于开始时间");
        return new LocalDate[]{start, end};
    }

    private static LocalDate dayOf(JsonObject record) {
        return LocalDate.now().minusDays(record.get("daysAgo").getAsInt());
    }

    private static boolean within(LocalDate day, LocalDate[] range) {
        return !day.isBefore(range[0]) && !day.isAfter(range[1]);
    }

    private static List<JsonObject> records(Store store, ApiServer.Call call, LocalDate[] range) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data(store).getAsJsonArray("daily")) {
            JsonObject record = e.getAsJsonObject();
            if (record.get("mpUid").getAsInt() == userId(call) && within(dayOf(record), range)) list.add(record);
        }
        return list;
    }

    private static JsonObject material(Store store, JsonObject record) {
        for (JsonElement e : data(store).getAsJsonArray("materials")) {
            if (e.getAsJsonObject().get("tmid").getAsInt() == record.get("tmid").getAsInt()) return e.getAsJsonObject();
        }
        throw new IllegalStateException("no material " + record.get("tmid"));
    }

    /** 计数全为 0 的 DataTaskStatisticsInfo */
    private static JsonObject stats(String timing) {
        JsonObject stats = new JsonObject();
        stats.addProperty("viewUv", 0);
        stats.addProperty("leadsCnt", 0);
        stats.addProperty("customerCnt", 0);
        stats.addProperty("dealUv", 0);
        stats.addProperty("timing", timing);
        return stats;
    }

    private static void add(JsonObject stats, JsonObject record) {
        for (String field : new String[]{"viewUv", "leadsCnt", "customerCnt", "dealUv"}) {
            stats.addProperty(field, stats.get(field).getAsInt() + record.get(field).getAsInt());
        }
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    private static JsonObject page(List<JsonObject> list, int pageIndex, int pageSize) {
        pageIndex = Math.max(pageIndex, 1);
        pageSize = Math.max(pageSize, 1);
        int from = Math.min((pageIndex - 1) * pageSize, list.size());
        JsonObject pager = new JsonObject();
        pager.addProperty("totalCount", list.size());
        pager.addProperty("totalPage", (list.size() + pageSize - 1) / pageSize);
        pager.addProperty("pageSize", pageSize);
        pager.addProperty("offset", from);
        pager.addProperty("pageIndex", pageIndex);
        JsonObject page = new JsonObject();
        page.add("list", array(list.subList(from, Math.min(from + pageSize, list.size()))));
        page.add("pager", pager);
        return page;
    }
}
