/*
 * Checks under Robolectric that the installed package's name, version name and version code match
 * the generated BuildConfig, and that each id in R's nested classes resolves through the app's
 * Resources; both tests share one Application.
 */
package com.pritelor.firebase;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void startsAsBuildConfigSays() throws Exception {
    assertEquals(BuildConfig.APPLICATION_ID, app.getPackageName());
    PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
  }

  @Test
  public void everyResourceInRIsThere() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // The fetched value is discarded: the call only matters because it throws for an id that
        // doesn't resolve, failing the test.
        app.getResources().getValue(field.getInt(null), new TypedValue(), true);
      }
    }
  }
}
