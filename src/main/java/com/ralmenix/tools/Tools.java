package com.ralmenix.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belreno.pak.PAK_ASSETS;

/**
 * The image packs: one atlas, <pack name>.atlas, for each packNameStr row that holds images.
 */
public class Tools implements PAK_ASSETS {

	private static TextureAtlas[] packs;

	/** isLinear (the anti-aliasing switch) gives every page linear filtering. */
	public static void initTools(boolean isLinear) {
		packs = new TextureAtlas[packNameStr.length];
		Texture.TextureFilter filter = isLinear ? Texture.TextureFilter.Linear : Texture.TextureFilter.Nearest;
		for (int i = 0; i < packNameStr.length; i++) {
			if (Integer.parseInt(packNameStr[i][0]) < Integer.parseInt(packNameStr[i][1])) {
				packs[i] = new TextureAtlas(Gdx.files.internal(packNameStr[i][2] + ".atlas"));
				for (Texture page : packs[i].getTextures()) {
					page.setFilter(filter, filter);
				}
			}
		}
	}

	/** The region of imageNameStr[id], without its extension, from the pack whose range holds id. */
	public static TextureAtlas.AtlasRegion getImage(int id) {
		for (int i = 0; i < packNameStr.length; i++) {
			if (Integer.parseInt(packNameStr[i][0]) <= id && id < Integer.parseInt(packNameStr[i][1])) {
				String name = imageNameStr[id];
				return packs[i].findRegion(name.substring(0, name.lastIndexOf('.')));
			}
		}
		return null;
	}
}
