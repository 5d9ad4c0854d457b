/*
 * Keeps up to MAX_RECORDS crash records as one JSON array string in Save.instance. Both methods
 * are static synchronized, so one call's read, append and save cannot interleave with another
 * call's.
 */
package ps.center.application.exception;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ps.center.utils.Save;

/**
 * The crash records: the newest MAX_RECORDS, each a time and a stack, kept across runs.
 */
public class ExceptionLogsBean {
    static final int MAX_RECORDS = 20;
    static final String KEY = "exception_logs";

    public static synchronized void putExceptionInfo(String time, String info) {
        JsonArray records = getExceptionInfo();
        JsonObject record = new JsonObject();
        record.addProperty("time", time);
        record.addProperty("info", info);
        // Appends, then trims from the front: a full list of 20 becomes 21, and one removal of
        // index 0 brings it back to 20.
        records.add(record);
        while (records.size() > MAX_RECORDS) records.remove(0);
        Save.instance.put(KEY, records.toString());
    }

    public static synchronized JsonArray getExceptionInfo() {
        // With nothing stored, the default "[]" parses to an empty array.
        return JsonParser.parseString(Save.instance.getString(KEY, "[]")).getAsJsonArray();
    }
}
