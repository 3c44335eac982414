/*
 * Under Robolectric, this checks that the generated resource index classes, the manifest and the
 * loading dialog all agree with the packaged resources. One test walks every field of both index
 * classes; the other shows the dialog and inspects its frame animation.
 */
package com.a3.android.myjq;

import static org.junit.Assert.*;

import android.app.*;
import android.content.pm.*;
import android.content.res.*;
import android.graphics.drawable.*;
import android.widget.*;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void indexAndManifestMatchResources() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Each nested class is one resource type, so every field must resolve back to the same
        // type and entry name; dots in entry names appear as underscores in field names.
        for (Class<?> index : new Class<?>[] {R.class, com.a3.android.myjq.resources.R.class})
            for (Class<?> type : index.getClasses())
                for (Field field : type.getFields())
                    assertEquals(type.getSimpleName() + "/" + field.getName(), res.getResourceTypeName(field.getInt(null))
                            + "/" + res.getResourceEntryName(field.getInt(null)).replace('.', '_'));
        ApplicationInfo app = RuntimeEnvironment.getApplication().getApplicationInfo();
        assertArrayEquals(new int[] {R.string.app_name, R.drawable.app_icon, R.drawable.app_banner, R.style.UnityThemeSelector},
                new int[] {app.labelRes, app.icon, app.banner, app.theme});
    }

    @Test
    public void loadingDialogRunsItsEightFrames() {
        Dialog dialog = new Dialog(Robolectric.buildActivity(Activity.class).setup().get(), R.style.qk_game_style_loading);
        dialog.setContentView(R.layout.qk_game_view_loading);
        dialog.show();
        ImageView image = dialog.findViewById(R.id.qk_img_loading);
        AnimationDrawable loading = (AnimationDrawable) image.getDrawable();
        // Frame i must come from the ID i past qk_game_load01, so frame 3 expects that ID plus 3.
        for (int i = 0; i < 8; i++)
            assertEquals(R.drawable.qk_game_load01 + i, Shadows.shadowOf(loading.getFrame(i)).getCreatedFromResId());
        assertEquals(R.drawable.qk_game_loadbg, Shadows.shadowOf(image.getBackground()).getCreatedFromResId());
        loading.start();
        assertTrue(loading.isRunning());
    }
}
