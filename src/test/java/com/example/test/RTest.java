/*
 * Checks the constants in R: two must keep fixed values, each nested class must share one
 * upper-16-bit prefix that no other class uses, and every value must be unique.
 */
package com.example.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void callerGetsFixedIds() {
    assertEquals(0x7f0b001c, R.layout.activity_main);
    assertEquals(0x7f0801d3, R.id.webview1);
  }

  @Test
  public void eachClassHasOneTypeAndIdsAreUnique() throws Exception {
    Set<Integer> types = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> c : R.class.getDeclaredClasses()) {
      Integer type = null;
      for (Field f : c.getFields()) {
        int id = f.getInt(null);
        if (type == null) {
          // The first field sets the class prefix, e.g. 0x7f0b001c >>> 16 gives 0x7f0b.
          type = id >>> 16;
          assertTrue(c.getSimpleName(), types.add(type));
        }
        assertEquals(c.getSimpleName() + "." + f.getName(), (int) type, id >>> 16);
        assertTrue(f.getName(), ids.add(id));
      }
    }
    // Only classes with at least one field add a prefix, so empty classes are not counted.
    assertEquals(8, types.size());
  }
}
