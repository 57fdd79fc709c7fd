package com.ralmenix.Sound;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.belreno.pak.PAK_ASSETS;

/**
 * The game's sounds and music, loaded from SOUND_PATH and MUSIC_PATH; each plays only while
 * switched on. Music loops.
 */
public class GameSound implements PAK_ASSETS {

	public boolean isMusicOpen = true;
	private boolean isSoundOpen = true;
	private Sound[] sounds;
	private Music[] musics;
	private int curMusic;

	public void init(String[] soundNames, String[] musicNames) {
		sounds = new Sound[soundNames.length];
		for (int i = 0; i < soundNames.length; i++) {
			sounds[i] = Gdx.audio.newSound(Gdx.files.internal(SOUND_PATH + soundNames[i]));
		}
		musics = new Music[musicNames.length];
		for (int i = 0; i < musicNames.length; i++) {
			musics[i] = Gdx.audio.newMusic(Gdx.files.internal(MUSIC_PATH + musicNames[i]));
			musics[i].setLooping(true);
		}
	}

	public void playSound(int id) {
		if (isSoundOpen) {
			sounds[id].play();
		}
	}

	/** Remembers the music even while switched off, so switching on starts it. */
	public void playMusic(int id) {
		curMusic = id;
		if (isMusicOpen) {
			musics[id].play();
		}
	}

	public void setMusicOpen(boolean open) {
		isMusicOpen = open;
		if (open) {
			playMusic(curMusic);
		} else {
			musics[curMusic].stop();
		}
	}

	public void setSoundOpen(boolean open) {
		isSoundOpen = open;
	}
}
