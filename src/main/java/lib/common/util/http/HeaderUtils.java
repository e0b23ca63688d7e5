package lib.common.util.http;

import com.bytedance.sdk.component.b.b.s;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HeaderUtils {
    /** Headers as a name to value map; a repeated name keeps its values joined by ", ". */
    public static Map<String, String> toMap(s headers) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; headers != null && i < headers.a(); i++) {
            String old = map.get(headers.a(i));
            map.put(headers.a(i), old == null ? headers.b(i) : old + ", " + headers.b(i));
        }
        return map;
    }
}
