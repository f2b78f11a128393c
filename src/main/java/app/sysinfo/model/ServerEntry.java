/*
 * Holds either a name and address pair or a single label, depending on which constructor is used;
 * the fields of the other form are left null.
 */
package app.sysinfo.model;

import android.text.TextUtils;

/**
 * Either a name and address pair or a single label.
 */
public class ServerEntry
{
    public final String name;
    public final String address;
    public final String label;

    public ServerEntry(String label)
    {
        this.name = null;
        this.address = null;
        this.label = label;
    }

    public ServerEntry(String name, String address)
    {
        this.name = name;
        this.address = address;
        this.label = null;
    }

    /**
     * True when name or address is null or empty, so every label-only entry counts as incomplete.
     */
    public boolean isIncomplete()
    {
        return TextUtils.isEmpty(name)
            || TextUtils.isEmpty(address);
    }
}
