package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The backend stand-in's clock-in for VIP: per user, a cycle of the config's days from the first
 * visit, the days signed, the make-ups left, and whether VIP was claimed. Every request is checked
 * against what is recorded for that user.
 */
class ClockStandIn {
    static class Record {
        LocalDate start = LocalDate.now();
        final TreeSet<LocalDate> signed = new TreeSet<>();
        int makeUpsLeft;
        boolean claimed;
    }

    static final Map<Long, Record> records = new ConcurrentHashMap<>();

    static JsonObject func() throws IOException {
        return BackendServer.read("clock_config.json").getAsJsonObject().getAsJsonObject("clock_in")
                .getAsJsonObject("clocked").getAsJsonObject("func");
    }

    static Record record(long uid) throws IOException {
        Record record = records.get(uid);
        int days = func().get("days").getAsInt();
        if (record == null || LocalDate.now().isAfter(record.start.plusDays(days - 1))) {
            record = new Record();
            record.makeUpsLeft = func().get("bu_number").getAsInt();
            records.put(uid, record);
        }
        return record;
    }

    static JsonObject status(long uid) throws IOException {
        Record record = record(uid);
        int days = func().get("days").getAsInt();
        LocalDate today = LocalDate.now();
        JsonArray list = new JsonArray();
        boolean missed = false;
        for (int i = 0; i < days; i++) {
            LocalDate date = record.start.plusDays(i);
            JsonObject day = new JsonObject();
            day.addProperty("date", date.toString());
            String state = record.signed.contains(date) ? "1" : date.isBefore(today) ? "-1" : "0";
            missed |= state.equals("-1");
            day.addProperty("status", state);
            list.add(day);
        }
        JsonObject status = new JsonObject();
        status.addProperty("sign_days", String.valueOf(record.signed.size()));
        status.addProperty("days", String.valueOf(days));
        status.addProperty("vip_type", func().get("vip_type").getAsString());
        status.addProperty("sign_status", !record.signed.contains(today) ? "0" : missed ? "-1" : "1");
        status.addProperty("is_show", record.claimed ? "-1" : "1");
        status.addProperty("date", today.toString());
        status.add("list", list);
        return status;
    }

    /** Signs today (kind "1") or the earliest missed day (kind "2"); null with a message when refused. */
    static JsonObject create(long uid, String kind, String[] refusal) throws IOException {
        Record record = record(uid);
        LocalDate today = LocalDate.now();
        JsonObject response = new JsonObject();
        if (record.claimed) {
            refusal[0] = "VIP already claimed by clock-in";
            return null;
        }
        if ("1".equals(kind)) {
            if (record.signed.contains(today)) {
                refusal[0] = "today is signed already";
                return null;
            }
            record.signed.add(today);
        } else if ("2".equals(kind)) {
            LocalDate missed = null;
            for (LocalDate date = record.start; date.isBefore(today); date = date.plusDays(1)) {
                if (!record.signed.contains(date)) {
                    missed = date;
                    break;
                }
            }
            if (missed == null) {
                refusal[0] = "no missed day";
                return null;
            }
            if (record.makeUpsLeft == 0) {
                response.addProperty("status", "-1");
                response.addProperty("num", "0");
                return response;
            }
            record.makeUpsLeft--;
            record.signed.add(missed);
        } else {
            refusal[0] = "unknown kind " + kind;
            return null;
        }
        String status = "0";
        if (record.signed.size() >= func().get("days").getAsInt()) {
            record.claimed = true;
            JsonObject user = BackendServer.users.get(uid);
            user.addProperty("isVip", true);
            user.addProperty("vip_end_time", today.plusMonths(1).toString());
            status = "1";
        }
        response.addProperty("status", status);
        response.addProperty("num", String.valueOf(record.makeUpsLeft));
        return response;
    }
}
