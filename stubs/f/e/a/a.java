/*
 * Stand-in for the key-value store library: keeps lists of strings in the app's
 * SharedPreferences, so they last across restarts. a(Context) sets it up before first use.
 */
package f.e.a;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class a {
    private static SharedPreferences store;

    public static void a(Context context) {
        store = context.getApplicationContext().getSharedPreferences("store", Context.MODE_PRIVATE);
    }

    public static void b(String key, List<String> value) {
        store.edit().putString(key, new JSONArray(value).toString()).commit();
    }

    /** The list kept under key; empty when there is none. */
    public static List<String> c(String key) {
        List<String> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(store.getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }
}
