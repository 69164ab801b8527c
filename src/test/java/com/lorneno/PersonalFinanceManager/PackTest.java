/*
 * Checks the packed resource archive target/app.ap_ against the generated build constants by
 * running aapt dump and searching its text output for the expected badging line and resource
 * entries.
 */
package com.lorneno.PersonalFinanceManager;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class PackTest {
  /**
   * Returns only standard output, read until the stream closes.
   */
  static String dump(String what) throws Exception {
    return new String(new ProcessBuilder("aapt", "dump", what, "target/app.ap_").start()
        .getInputStream().readAllBytes());
  }

  @Test
  public void buildConfigNamesThePackedApp() throws Exception {
    assertTrue(dump("badging").startsWith("package: name='" + BuildConfig.APPLICATION_ID
        + "' versionCode='" + BuildConfig.VERSION_CODE + "' versionName='" + BuildConfig.VERSION_NAME + "'"));
  }

  @Test
  public void everyIdOfRResolvesToItsResource() throws Exception {
    // Dots become underscores in both the dump and each entry, so names compare alike.
    String resources = dump("resources").replace('.', '_');
    for (Class<?> type : R.class.getDeclaredClasses())
      for (Field field : type.getDeclaredFields()) {
        // The id is padded to eight hex digits.
        String entry = String.format("0x%08x %s:%s/%s:", field.getInt(null),
            BuildConfig.APPLICATION_ID, type.getSimpleName(), field.getName()).replace('.', '_');
        assertTrue(entry, resources.contains(entry));
      }
  }
}
