package app.sysinfo.model;

/**
 * A common string name-value pair.
 */
public class KeyValue
{
    public final String key;
    public final String value;

    /**
     * Both parts are stored as given; either may be null.
     */
    public KeyValue(String key, String value)
    {
        this.key = key;
        this.value = value;
    }
}
