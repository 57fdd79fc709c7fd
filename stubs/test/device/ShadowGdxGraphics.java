package device;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Device stand-in: the GL check that libGDX's Android graphics makes through EGL, which has no
 * device here. The GL20 that Device hands over serves OpenGL ES 2.0.
 */
@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowGdxGraphics {

	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
