package device;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.ArrayList;
import java.util.List;

/**
 * Device stand-in: the speaker. Sounds loaded from the assets get ids counting up from 1 in the
 * order loaded, as the device's SoundPool gives them, and every id played is kept in played.
 */
@Implements(SoundPool.class)
public class ShadowGdxSoundPool extends ShadowSoundPool {

	public static final List<Integer> played = new ArrayList<Integer>();
	private int loaded;

	@Implementation
	protected int load(AssetFileDescriptor afd, int priority) {
		return ++loaded;
	}

	@Implementation
	@Override
	protected int _play(int soundID, float leftVolume, float rightVolume, int priority, int loop,
			float rate) {
		played.add(soundID);
		return soundID;
	}
}
