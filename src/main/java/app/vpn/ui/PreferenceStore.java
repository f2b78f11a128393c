package app.vpn.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixvonor.dot.R;

import app.ResourceUtils;
import app.vpn.ui.model.Server;

/**
 * Wraps the app's shared preferences.
 */
public class PreferenceStore {
    public SharedPreferences        preferences;
    public SharedPreferences.Editor editor;

    /**
     * Each value falls back to its default when its key was never stored, and all five defaults
     * are non-null.
     */
    public Server loadServerConfig() {
        return new Server(preferences.getString("server_country", "Japan"), preferences.getString("server_flag", ResourceUtils.getDrawableUrl(R.drawable.japan)), preferences.getString("server_ovpn", "japan.ovpn"), preferences.getString("server_ovpn_user", "vpn"), preferences.getString("server_ovpn_password", "vpn"));
    }

    public PreferenceStore(final Context context) {
        super();
        // The single editor is shared, so changes made through it take
        // effect only after apply or commit.
        preferences = context.getSharedPreferences("CakeVPNPreference", Context.MODE_PRIVATE);
        editor      = preferences.edit();
    }
}
