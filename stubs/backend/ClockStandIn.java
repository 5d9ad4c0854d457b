/*
 * Keeps one clock-in record per uid and derives the status and sign-in replies from it. record
 * replaces a user's record with a fresh one, with make-ups reset from bu_number, once today passes
 * the cycle's last day (start plus days minus one), so each call works on the current cycle.
 * create signs today or fills the earliest unsigned past day. Once the signed count reaches days,
 * it marks the record claimed and makes the user VIP, so the user must already exist in
 * BackendServer.users.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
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

    static JsonObject func() {
        return BackendServer.clockConfig().getAsJsonObject("clock_in")
                .getAsJsonObject("clocked").getAsJsonObject("func");
    }

    static Record record(long uid) {
        Record record = records.get(uid);
        int days = func().get("days").getAsInt();
        if (record == null || LocalDate.now().isAfter(record.start.plusDays(days - 1))) {
            record = new Record();
            record.makeUpsLeft = func().get("bu_number").getAsInt();
            records.put(uid, record);
        }
        return record;
    }

    static JsonObject status(long uid) {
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

    /**
     * The end of the VIP that vip_type names, as ClockReceiveVipActivity.vipTypeToString shows it;
     * null for 终身, which has no end. Like that method, any other type is a month.
     */
    static String vipEnd(String vipType) {
        LocalDate today = LocalDate.now();
        switch (vipType) {
            case "2": return LocalDateTime.now().plusHours(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
            case "3": return today.plusDays(1).toString();
            case "4": return today.plusWeeks(1).toString();
            case "6": return today.plusMonths(2).toString();
            case "7": return today.plusMonths(3).toString();
            case "8": return today.plusMonths(6).toString();
            case "9": return today.plusYears(1).toString();
            case "10": return today.plusYears(2).toString();
            case "11": return today.plusYears(3).toString();
            case "12": return null;
            default: return today.plusMonths(1).toString();
        }
    }

    /** Signs today (kind "1") or the earliest missed day (kind "2"); null with a message when refused. */
    static JsonObject create(long uid, String kind, String[] refusal) {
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
            user.addProperty("vip_end_time", vipEnd(func().get("vip_type").getAsString()));
            status = "1";
        }
        response.addProperty("status", status);
        response.addProperty("num", String.valueOf(record.makeUpsLeft));
        return response;
    }
}
