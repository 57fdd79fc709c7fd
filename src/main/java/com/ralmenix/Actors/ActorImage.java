/*
 * Scene2d actor that draws one atlas region from Tools.getImage, sized to that region and named
 * from imageNameStr. The five-argument constructor also puts it in a layer through
 * GameStage.addActorByLayIndex.
 */
package com.ralmenix.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.belreno.pak.PAK_ASSETS;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.ralmenix.tools.Tools;

/**
 * One atlas image, sized to it and named after it.
 */
public class ActorImage extends Actor implements PAK_ASSETS {

	/**
	 * Protected so that ActorClipImage can swap in a sub-region cut from the same texture.
	 */
	protected TextureAtlas.AtlasRegion region;

	public ActorImage(int imgId) {
		region = Tools.getImage(imgId);
		setName(imageNameStr[imgId]);
		setSize(region.getRegionWidth(), region.getRegionHeight());
	}

	public ActorImage(int imgId, int x, int y) {
		this(imgId);
		setPosition(x, y);
	}

	public ActorImage(int imgId, int x, int y, int layIndex, GameLayer lay) {
		this(imgId, x, y);
		GameStage.addActorByLayIndex(this, layIndex, lay);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		// The source rectangle is the region's corner plus the actor's own size, so a resize shows
		// more or less of the texture instead of stretching it. flipY is true to match the y-down
		// camera, and alpha is multiplied by parentAlpha so group fades apply.
		batch.draw(region.getTexture(), getX(), getY(), getOriginX(), getOriginY(),
				getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation(),
				region.getRegionX(), region.getRegionY(),
				(int) getWidth(), (int) getHeight(), false, true);
	}
}
