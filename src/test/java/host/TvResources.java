package host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.Resources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * A TV's framework config (its device overlay), for every test and the start (robolectric.properties):
 * the display starts out of touch mode (config_defaultInTouchMode false). Since SDK 34 a view outside
 * a window reads its touch mode from there, not from the window session that setInTouchMode sets.
 */
@Implements(Resources.class)
public class TvResources extends ShadowResources {
    @RealObject private Resources real;

    @Implementation
    protected boolean getBoolean(int id) {
        // Every Resources, the system one included, answers false for config_defaultInTouchMode,
        // so the display starts out of touch mode; any other id goes on to the framework's lookup.
        return id != Resources.getSystem().getIdentifier("config_defaultInTouchMode", "bool", "android")
                && reflector(Real.class, real).getBoolean(id);
    }

    @ForType(Resources.class)
    interface Real {
        /**
         * Reaches the framework's getBoolean past this shadow; calling real.getBoolean would land
         * back here.
         */
        @Direct
        boolean getBoolean(int id);
    }
}
