// 服务端替身的一部分（见 ApiServer）：CustomerApi 的客户和线索。
// 记录都在 "customerRecords"：线索有 leadsUid（status 0 未锁定，1 已锁定），客户另有 customerUid（status 2）；
// 两段 id 不重叠，任一 id 只对应一条记录。跟进、成交、动态（"customerFollowUps"、"customerDeals"、"customerNews"）
// 挂在记录的 leadsUid 上，线索转成客户后历史还在。种子里的时间是几分钟前（"minutesAgo"、"visitMinutesAgo"），启动时换成绝对时间。
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

class CustomerEndpoints {
    private static final String RECORDS = "customerRecords";
    private static final String FOLLOW_UPS = "customerFollowUps";
    private static final String DEALS = "customerDeals";
    private static final String NEWS = "customerNews";
    private static final int FIRST_CUSTOMER_UID = 5001;

    static void register(ApiServer server, Store store) {
        long now = System.currentTimeMillis() / 1000;
        for (String name : new String[]{RECORDS, FOLLOW_UPS, DEALS, NEWS}) {
            for (JsonElement e : store.list(name)) {
                JsonObject o = e.getAsJsonObject();
                if (o.has("minutesAgo")) o.addProperty("createTime", now - o.remove("minutesAgo").getAsLong() * 60);
                if (o.has("visitMinutesAgo")) o.addProperty("lastVisitTime", format((now - o.remove("visitMinutesAgo").getAsLong() * 60) * 1000));
            }
        }

        server.handle("/v1/customer/clueList", true, call -> {
            List<JsonObject> found = filter(store, call, r -> !isCustomer(r)
                    && matches(call.param("status"), r, "status")
                    && matches(call.param("clueLevel"), r, "level"));
            sort(found, "createTime");
            return page(store, call, found);
        });

        server.handle("/v1/customer/customerList", true, call -> {
            List<JsonObject> found = filter(store, call, r -> isCustomer(r)
                    && matches(call.param("customerLevel"), r, "level"));
            String order = call.param("orderFiled");
            sort(found, order == null || order.isEmpty() ? "createTime" : order);
            return page(store, call, found);
        });

        server.handle("/v1/customer/count", true, call -> {
            int leads = 0, customers = 0, todayLeads = 0, todayCustomers = 0;
            for (JsonElement e : store.list(RECORDS)) {
                JsonObject r = e.getAsJsonObject();
                if (isCustomer(r)) {
                    customers++;
                    if (isToday(r)) todayCustomers++;
                } else {
                    leads++;
                    if (isToday(r)) todayLeads++;
                }
            }
            JsonObject count = new JsonObject();
            count.addProperty("customerCount", customers);
            count.addProperty("leadsCount", leads);
            count.addProperty("todayCustomerCount", todayCustomers);
            count.addProperty("todayLeadsCount", todayLeads);
            return count;
        });

        server.handle("/v1/customer/followUpList", true, call -> history(store, call, FOLLOW_UPS));
        server.handle("/v1/customer/dealList", true, call -> history(store, call, DEALS));
        server.handle("/v1/customer/newsList", true, call -> history(store, call, NEWS));

        server.handle("/v1/customer/addFollowUp", true, call -> {
            JsonObject record = record(store, call.intParam("customerId", 0));
            String content = call.required("content");
            JsonObject followUp = new JsonObject();
            int id = store.nextId(FOLLOW_UPS);
            followUp.addProperty("id", id);
            followUp.addProperty("leadsUid", record.get("leadsUid").getAsInt());
            followUp.addProperty("createTime", System.currentTimeMillis() / 1000);
            followUp.addProperty("recordContent", content);
            followUp.addProperty("mpUid", call.user.get("id").getAsInt());
            store.list(FOLLOW_UPS).add(followUp);
            JsonObject answer = new JsonObject();
            answer.addProperty("followUpId", id);
            return answer;
        });

        server.handle("/v1/customer/addTags", true, call -> {
            JsonObject record = record(store, call.intParam("customerId", 0));
            String tags = call.required("tags");
            JsonArray kept = record.has("tags") ? record.getAsJsonArray("tags") : new JsonArray();
            for (String tag : tags.split(",")) {
                String t = tag.trim();
                if (!t.isEmpty() && !contains(kept, t)) kept.add(t);
            }
            record.add("tags", kept);
            return view(store, record);
        });

        server.handle("/v1/customer/info", true, call -> view(store, record(store, call.intParam("customerId", 0))));

        server.handle("/v1/customer/edit", true, call -> {
            JsonObject record = record(store, call.intParam("customerId", 0));
            copy(call, "name", record, "name");
            copy(call, "mobilePhone", record, "telephone");
            copy(call, "weixinId", record, "wxId");
            copy(call, "position", record, "jobTitle");
            copy(call, "companyName", record, "companyName");
            copy(call, "province", record, "province");
            copy(call, "city", record, "city");
            copy(call, "region", record, "region");
            copy(call, "address", record, "address");
            copy(call, "remark", record, "remark");
            copy(call, "birthday", record, "birthday");
            copy(call, "tel", record, "tel");
            copy(call, "email", record, "email");
            if (call.param("regionCode") != null) record.addProperty("regionCode", call.intParam("regionCode", 0));
            if (call.param("status") != null) record.addProperty("status", call.intParam("status", 0));
            if (call.param("tags") != null) {
                JsonArray tags = new JsonArray();
                for (String t : call.param("tags").split(",")) if (!t.trim().isEmpty()) tags.add(t.trim());
                record.add("tags", tags);
            }
            return view(store, record);
        });

        server.handle("/v1/customer/visitRecord", true, call -> {
            int type = call.intParam("type", 0);
            List<JsonObject> found = filter(store, call, r -> r.has("lastVisitTime")
                    && (type == 0 || (type == 2) == isCustomer(r)));
            sort(found, "lastVisitTime");
            return page(store, call, found);
        });

        server.handle("/v1/customer/setAsCustomer", true, call -> {
            JsonObject record = record(store, call.intParam("targetId", 0));
            if (isCustomer(record)) throw new ApiServer.ApiException(3001, "该线索已是客户");
            String name = call.required("name");
            String phone = call.required("phone");
            int customerUid = FIRST_CUSTOMER_UID;
            for (JsonElement e : store.list(RECORDS)) {
                JsonObject r = e.getAsJsonObject();
                if (r.has("customerUid")) customerUid = Math.max(customerUid, r.get("customerUid").getAsInt() + 1);
            }
            record.addProperty("customerUid", customerUid);
            record.addProperty("status", 2);
            record.addProperty("name", name);
            record.addProperty("telephone", phone);
            record.addProperty("channelType", call.intParam("sourceType", record.has("channelType") ? record.get("channelType").getAsInt() : 0));
            copy(call, "remark", record, "remark");
            record.addProperty("createTime", System.currentTimeMillis() / 1000);
            return view(store, record);
        });
    }

    private static boolean isCustomer(JsonObject r) {
        return r.has("status") && r.get("status").getAsInt() == 2;
    }

    private static JsonObject record(Store store, int id) throws ApiServer.ApiException {
        JsonObject r = store.find(RECORDS, "customerUid", id);
        if (r == null) r = store.find(RECORDS, "leadsUid", id);
        if (r == null || id == 0) throw new ApiServer.ApiException(3000, "客户不存在");
        return r;
    }

    private static List<JsonObject> filter(Store store, ApiServer.Call call, Predicate<JsonObject> rule) {
        int me = call.user.get("id").getAsInt();
        int isMine = call.intParam("isMine", 0);
        int staff = call.intParam("salesStaff", 0);
        int source = call.intParam("source", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list(RECORDS)) {
            JsonObject r = e.getAsJsonObject();
            int owner = r.has("leadsMpUid") ? r.get("leadsMpUid").getAsInt() : 0;
            if (isMine == 1 && owner != me) continue;
            if (staff > 0 && owner != staff) continue;
            if (source > 0 && (!r.has("channelType") || r.get("channelType").getAsInt() != source)) continue;
            if (rule.test(r)) found.add(r);
        }
        return found;
    }

    private static boolean matches(String wanted, JsonObject r, String field) {
        return wanted == null || wanted.isEmpty() || (r.has(field) && r.get(field).getAsString().equals(wanted));
    }

    /** 新的（或大的）在前 */
    private static void sort(List<JsonObject> found, String field) {
        Comparator<JsonObject> byField = Comparator.comparing(r -> r.has(field) ? r.get(field).getAsString() : "",
                (a, b) -> a.matches("-?\\d+") && b.matches("-?\\d+") ? Long.compare(Long.parseLong(a), Long.parseLong(b)) : a.compareTo(b));
        found.sort(byField.reversed());
    }

    private static boolean isToday(JsonObject r) {
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        return r.has("createTime") && r.get("createTime").getAsLong() * 1000 >= start.getTimeInMillis();
    }

    /** 一页记录，另带全部结果的 {allCount, todayCount} */
    private static JsonObject page(Store store, ApiServer.Call call, List<JsonObject> found) {
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject r : found) shown.add(view(store, r));
        JsonObject answer = page(call, shown);
        int today = 0;
        for (JsonObject r : found) if (isToday(r)) today++;
        JsonObject count = new JsonObject();
        count.addProperty("allCount", found.size());
        count.addProperty("todayCount", today);
        answer.add("count", count);
        return answer;
    }

    private static JsonObject page(ApiServer.Call call, List<JsonObject> items) {
        int pageSize = Math.max(1, call.intParam("pageSize", 10));
        int pageIndex = Math.max(1, call.intParam("pageIndex", 1));
        int totalPage = (items.size() + pageSize - 1) / pageSize;
        JsonArray list = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < Math.min(items.size(), pageIndex * pageSize); i++) list.add(items.get(i));
        JsonObject pager = new JsonObject();
        pager.addProperty("totalCount", items.size());
        pager.addProperty("totalPage", totalPage);
        pager.addProperty("pageSize", pageSize);
        pager.addProperty("offset", pageIndex + 1);
        pager.addProperty("pageIndex", pageIndex);
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.add("pager", pager);
        return answer;
    }

    /** 一条记录的跟进、成交或动态，新的在前 */
    private static JsonObject history(Store store, ApiServer.Call call, String name) throws ApiServer.ApiException {
        int leadsUid = record(store, call.intParam("customerId", 0)).get("leadsUid").getAsInt();
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : store.list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("leadsUid").getAsInt() == leadsUid) items.add(o);
        }
        sort(items, "createTime");
        return page(call, items);
    }

    private static JsonObject view(Store store, JsonObject r) {
        JsonObject shown = r.deepCopy();
        int leadsUid = r.get("leadsUid").getAsInt();
        shown.addProperty("followUpTimes", count(store, FOLLOW_UPS, leadsUid));
        shown.addProperty("numberOfOrders", count(store, DEALS, leadsUid));
        shown.addProperty("clueDynamics", count(store, NEWS, leadsUid));
        return shown;
    }

    private static int count(Store store, String name, int leadsUid) {
        int n = 0;
        for (JsonElement e : store.list(name)) if (e.getAsJsonObject().get("leadsUid").getAsInt() == leadsUid) n++;
        return n;
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) if (e.getAsString().equals(value)) return true;
        return false;
    }

    private static void copy(ApiServer.Call call, String param, JsonObject record, String field) {
        String value = call.param(param);
        if (value != null) record.addProperty(field, value);
    }

    private static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
