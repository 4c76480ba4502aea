// Stand-in for kotlin.collections.builders.MapBuilder as used by buildMap (invented name tables.CharTable).
package tables;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class CharTable {
    private final Map map;

    public CharTable() {
        this(MapsKt.createMapBuilder());
    }

    private CharTable(Map map) {
        this.map = map;
    }

    public void put(char key, Object value) {
        map.put(key, value);
    }

    /** Freezes the entries, as buildMap does; the built table is read-only. */
    public CharTable build() {
        return new CharTable(MapsKt.build(map));
    }

    public Object get(Object key) {
        return map.get(key);
    }
}
