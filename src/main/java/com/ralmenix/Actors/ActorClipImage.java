package com.ralmenix.Actors;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belreno.util.GameLayer;

/**
 * An atlas image of which only the part set by setClip shows.
 */
public class ActorClipImage extends ActorImage {

	private final TextureAtlas.AtlasRegion whole = region;

	public ActorClipImage(int imgId, int x, int y, int layIndex, GameLayer lay) {
		super(imgId, x, y, layIndex, lay);
	}

	/** The part of the image from (x,y), w by h, is drawn, and becomes the actor's size. */
	public void setClip(int x, int y, int w, int h) {
		region = new TextureAtlas.AtlasRegion(whole.getTexture(), whole.getRegionX() + x,
				whole.getRegionY() + y, w, h);
		setSize(w, h);
	}
}
