/*
 * A serializable event whose params map holds the constructor argument under the key
 * vib_event_action.
 */
package app.cleaner.ui;

import java.io.Serializable;
import java.util.HashMap;

public class VibEvent implements Serializable {
    public HashMap<String, Object> params;

    public VibEvent(String paramString) {
        // params has no initializer, so it is always null here and a new map is always created.
        HashMap<String,Object> mHashMap = this.params;
        if (mHashMap == null)
            mHashMap = new HashMap<>();
        this.params = mHashMap;
        this.params.put("vib_event_action", paramString);
    }
}
