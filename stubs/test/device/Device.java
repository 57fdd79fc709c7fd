package device;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.belreno.wangziyd.android.AndroidLauncher;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;

/**
 * Device stand-in: an 800x480 surface with a GL driver and a touch screen. Robolectric runs no GL
 * thread, so this hands libGDX a GL20 that answers as a driver would (shaders compile, ids count
 * up, nothing is drawn), runs one frame per call with 16 ms of clock, and turns taps at screen
 * points into touch events on the game's view.
 */
public class Device {

	public static AndroidLauncher launcher;
	private static AndroidGraphics graphics;
	private static final GL10 gl10 = (GL10) Proxy.newProxyInstance(Device.class.getClassLoader(),
			new Class<?>[] { GL10.class }, (proxy, method, args) -> answer(proxy, method, args));
	private static int nextId;

	/** Starts AndroidLauncher, creates its surface and runs the first frame. */
	public static AndroidLauncher launch() {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowGdxSoundPool.played.clear();
		launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		graphics = (AndroidGraphics) launcher.getGraphics();
		graphics.setGL20((GL20) Proxy.newProxyInstance(Device.class.getClassLoader(),
				new Class<?>[] { GL20.class }, (proxy, method, args) -> answer(proxy, method, args)));
		graphics.onSurfaceChanged(gl10, 800, 480);
		frame();
		return launcher;
	}

	public static void frame() {
		ShadowSystemClock.advanceBy(Duration.ofMillis(16));
		graphics.onDrawFrame(gl10);
	}

	public static void frames(int count) {
		for (int i = 0; i < count; i++) {
			frame();
		}
	}

	/** A finger down and up at a screen point, each followed by a frame. */
	public static void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frame();
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
	}

	private static void touch(int action, float x, float y) {
		long time = SystemClock.uptimeMillis();
		graphics.getView().dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
	}

	private static Object answer(Object proxy, Method method, Object[] args) {
		switch (method.getName()) {
		case "hashCode":
			return System.identityHashCode(proxy);
		case "equals":
			return proxy == args[0];
		case "toString":
			return "GL stand-in";
		case "glGetShaderiv":
		case "glGetProgramiv":
			int pname = (Integer) args[1];
			if (pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS) {
				((IntBuffer) args[2]).put(0, 1);
			}
			return null;
		case "glGetIntegerv":
			if ((Integer) args[0] == GL20.GL_MAX_TEXTURE_SIZE) {
				((IntBuffer) args[1]).put(0, 4096);
			}
			return null;
		case "glCreateShader":
		case "glCreateProgram":
		case "glGenTexture":
		case "glGenBuffer":
		case "glGenFramebuffer":
		case "glGenRenderbuffer":
			return ++nextId;
		case "glCheckFramebufferStatus":
			return GL20.GL_FRAMEBUFFER_COMPLETE;
		case "glGetString":
			return (Integer) args[0] == GL20.GL_VERSION ? "OpenGL ES 2.0" : "";
		default:
			Class<?> type = method.getReturnType();
			if (type == boolean.class) {
				return false;
			} else if (type == int.class) {
				return 0;
			} else if (type == float.class) {
				return 0f;
			} else if (type == long.class) {
				return 0L;
			}
			return null;
		}
	}
}
