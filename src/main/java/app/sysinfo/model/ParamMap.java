package app.sysinfo.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Name-value pairs attached to a {@link app.sysinfo.DeviceReport}.
 */
public class ParamMap
{
	/**
	 * Insertion-ordered parameters.
	 */
	public final Map<String, String> params = new LinkedHashMap<String, String>();
}
