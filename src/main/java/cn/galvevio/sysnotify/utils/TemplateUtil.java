/*
 * Fills placeholders in text, {name} for app parameters and %name% for system parameters, with
 * values from a map; a placeholder whose value is missing or null is left unchanged. It also
 * counts and checks {name} parameters and measures GBK byte length without them. encode and decode
 * turn a string map into a key=value&key=value string and back, escaping %, & and = inside keys
 * and values.
 */
package cn.galvevio.sysnotify.utils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * 模板工具类，需要扫描文本中的参数
 * 
 */
public class TemplateUtil {
	private final static Pattern appPattern = Pattern.compile("\\{(\\w+)\\}");
	private final static Pattern sysPattern = Pattern.compile("%(\\w+)%");

	/**
	 * A name used several times is collected once, so each distinct placeholder is replaced only
	 * once, and every occurrence is replaced in that pass.
	 */
	private static Set<String> getParams(String text, Pattern pattern) {
		Matcher m = pattern.matcher(text);
		Set<String> result = new HashSet<String>();
		while (m.find()) {
			result.add(m.group(1));
		}
		return result;
	}

	public static String joinSysParams(String text, Map<String, String> objects) {
		String result = text;
		Set<String> params = getParams(text, sysPattern);
		for (String param : params) {
			String value = objects.get(param);
			if (value != null)
				result = StringUtils.replace(result, "%" + param + "%", value);
		}
		return result;
	}

	public static String joinAppParams(String text, Map<String, String> objects) {
		String result = text;
		Set<String> params = getParams(text, appPattern);
		for (String param : params) {
			String value = objects.get(param);
			if (value != null)
				result = StringUtils.replace(result, "{" + param + "}", value);
		}
		return result;
	}
	
	/**
	 * Byte length in GBK minus the bytes of every {name} match, e.g. "Hi {name}" gives 9 - 6 = 3.
	 */
	public static int getTextLength(String text)
	{
	    Matcher m = appPattern.matcher(text);
	    int len = 0;
	    int result = 0;
        try
        {
            while (m.find())
            {
                len += m.group(0).getBytes("GBK").length;
            }
            result = text.getBytes("GBK").length - len;
        }
        catch (UnsupportedEncodingException ue)
        {
            throw new RuntimeException("Error serializing String ", ue);
        }
        
        return result;
	    
	}

	public static int getParamCount(String text)
	{
	    int count = 0;
	    Matcher m = appPattern.matcher(text);
        while (m.find())
        {
            count++;
        }
	    return count;
	}
	
	/**
	 * True when each distinct {name} has a key in the map, even if that key maps to null.
	 */
	public static boolean checkParams(String text, Map<String, String> objects) {
	    Set<String> set = getParams(text, appPattern);
	    return objects.keySet().containsAll(set);
	}
	
	//simple encode as below:
	//%->%3
	//&->%1
	//=->%2
	//support GET style
	public final static Map<String, String> encoder = new HashMap<String, String>() {
        {
            put("&", "%1");
            put("=", "%2");
        }
    };
    
    public final static Map<String, String> decoder = new HashMap<String, String>() {
        {
            put("%1", "&");
            put("%2", "=");
        }
    };
    
	public static String encode(Map<String, String> in) {
	    StringBuilder sb = new StringBuilder();
	    for(Entry<String, String> entry : in.entrySet()) {
	        sb.append(encodeHelp(entry.getKey()) + "=" + encodeHelp(entry.getValue()) + "&");
	    }
	    if(sb.length() > 0) {
	        // Drops the trailing &; an empty map gives "".
	        sb.deleteCharAt(sb.length() - 1);
	    }
	    return sb.toString();
	}
	
	/**
	 * Splitting on & drops trailing empty entries, and a later duplicate key overwrites an earlier
	 * one.
	 */
	public static Map<String, String> decode(String in){
	    Map<String, String> ret = new HashMap<String, String>();
	    if(StringUtils.isEmpty(in)) {
	        return ret;
	    }
	    String[] entry = in.split("&");
	        for(String en : entry) {
	        // The -1 limit keeps an empty value, so "a=" decodes to a mapped to "".
	        String[] pair = en.split("=", -1); 
	        
	        ret.put(decodeHelp(pair[0]), decodeHelp(pair[1]));
	    }
	    return ret;
	}
	
	/**
	 * %3 is turned back into % only after %1 and %2, so an escaped "%1" (sent as "%31") comes back
	 * as "%1" rather than "&".
	 */
	private static String decodeHelp(String in) {
	    for(Entry<String, String> entry : decoder.entrySet()) {
            in = in.replace(entry.getKey(), entry.getValue());
        }
	    in = in.replace("%3", "%");
	    
	    return in;
	}
	/**
	 * % is escaped first, so the % in the %1 and %2 codes added afterwards is not escaped again.
	 */
	private static String encodeHelp(String in) {
	    in = in.replace("%", "%3");
	    for(Entry<String, String> entry : encoder.entrySet()) {
            in = in.replace(entry.getKey(), entry.getValue());
        }
	    return in;
	    
	}
}
