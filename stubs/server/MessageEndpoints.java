// 服务端替身的一部分（见 ApiServer）：MessageApi 的消息中心：分类及未读数、分类下的分页消息、标为已读、未读总数、周报。
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class MessageEndpoints {
    static void register(ApiServer server, Store store) {
        server.handle("/v1/message/groups", true, call -> {
            JsonArray groups = new JsonArray();
            for (JsonElement e : store.list("messageTypes")) {
                JsonObject category = e.getAsJsonObject();
                List<JsonObject> messages = messagesOf(store, call.user, category.get("type").getAsInt());
                JsonObject latest = messages.isEmpty() ? null : messages.get(0);
                JsonObject group = new JsonObject();
                group.addProperty("name", category.get("name").getAsString());
                group.addProperty("type", category.get("type").getAsInt());
                group.addProperty("time", latest == null ? 0 : latest.get("sendTime").getAsLong());
                group.addProperty("description", latest == null
                        ? category.get("description").getAsString() : latest.get("title").getAsString());
                group.addProperty("unReadCount", messages.stream().filter(m -> m.get("isRead").getAsInt() == 0).count());
                groups.add(group);
            }
            return groups;
        });

        server.handle("/v1/message/list", true, call -> {
            int type = Integer.parseInt(call.required("type"));
            int pageIndex = Math.max(1, call.intParam("pageIndex", 1));
            int pageSize = Math.max(1, call.intParam("pageSize", 10));
            List<JsonObject> messages = messagesOf(store, call.user, type);
            JsonArray list = new JsonArray();
            for (int i = (pageIndex - 1) * pageSize; i < Math.min(messages.size(), pageIndex * pageSize); i++) {
                list.add(messages.get(i));
            }
            JsonObject pager = new JsonObject();
            pager.addProperty("totalCount", messages.size());
            pager.addProperty("totalPage", (messages.size() + pageSize - 1) / pageSize);
            pager.addProperty("pageSize", pageSize);
            pager.addProperty("offset", pageIndex);
            pager.addProperty("pageIndex", pageIndex);
            JsonObject page = new JsonObject();
            page.add("list", list);
            page.add("pager", pager);
            return page;
        });

        server.handle("/v1/message/read", true, call -> {
            JsonObject message = store.find("messages", "messageId", call.required("messageId"));
            if (message == null || message.get("userId").getAsInt() != userId(call.user)) {
                throw new ApiServer.ApiException(4004, "消息不存在");
            }
            message.addProperty("isRead", 1);
            return message;
        });

        server.handle("/v1/message/unreadCount", true, call -> {
            int unread = 0;
            for (JsonElement e : store.list("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("userId").getAsInt() == userId(call.user) && m.get("isRead").getAsInt() == 0) unread++;
            }
            return new JsonPrimitive(unread);
        });

        server.handle("/v1/message/weeklyDetails", true, call -> {
            JsonObject report = store.find("weeklyReports", "id", call.required("id"));
            if (report == null || report.get("userId").getAsInt() != userId(call.user)) {
                throw new ApiServer.ApiException(4005, "周报不存在");
            }
            return report;
        });
    }

    private static List<JsonObject> messagesOf(Store store, JsonObject user, int type) {
        List<JsonObject> messages = new ArrayList<>();
        for (JsonElement e : store.list("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("userId").getAsInt() == userId(user) && m.get("type").getAsInt() == type) messages.add(m);
        }
        messages.sort(Comparator.comparingLong((JsonObject m) -> m.get("sendTime").getAsLong()).reversed());
        return messages;
    }

    private static int userId(JsonObject user) {
        return user.get("id").getAsInt();
    }
}
