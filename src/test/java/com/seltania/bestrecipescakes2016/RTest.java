/*
 * Checks the generated R ids by reflection. One test maps every styleable offset back to the attr
 * id at that array slot. The other checks that each resource class has its own type byte, that
 * every id carries 0x7f plus that byte in its upper half, and that no id repeats across classes.
 */
package com.seltania.bestrecipescakes2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class RTest {

    @Test
    public void everyStyleableOffsetIndexesItsAttrId() throws Exception {
        int offsets = 0;
        for (Field field : R.styleable.class.getFields()) {
            // Only int fields are offsets, which skips the int[] arrays themselves.
            if (field.getType() != int.class) {
                continue;
            }
            // The limit of 2 splits only at the first underscore, so a name of the form Array_attr
            // yields the array name and the attr name, and later underscores stay in the attr
            // part.
            String[] parts = field.getName().split("_", 2);
            int[] attrs = (int[]) R.styleable.class.getField(parts[0]).get(null);
            int expected = R.attr.class.getField(parts[1]).getInt(null);
            assertEquals(field.getName(), expected, attrs[field.getInt(null)]);
            offsets++;
        }
        // The offset count must equal the combined length of both arrays.
        assertEquals(R.styleable.AdsAttrs.length + R.styleable.MapAttrs.length, offsets);
    }

    @Test
    public void everyIdLiesInItsTypeAndIsUnique() throws Exception {
        Class<?>[] types = {R.attr.class, R.color.class, R.drawable.class, R.id.class,
                R.integer.class, R.layout.class, R.string.class};
        Set<Integer> seen = new HashSet<Integer>();
        Set<Integer> typeBytes = new HashSet<Integer>();
        for (Class<?> type : types) {
            Field[] fields = type.getFields();
            // The type byte comes from the first field, so 0x7f040001 gives 0x00040000.
            int typeByte = fields[0].getInt(null) & 0x00ff0000;
            // The add fails if two classes share a type byte.
            assertTrue(type.getSimpleName(), typeBytes.add(typeByte));
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // 0x7f040001 masked to 0x7f040000 must equal 0x7f000000 | 0x00040000.
                assertEquals(name, 0x7f000000 | typeByte, id & 0xffff0000);
                assertTrue(name + " repeats an id", seen.add(id));
            }
        }
    }
}
