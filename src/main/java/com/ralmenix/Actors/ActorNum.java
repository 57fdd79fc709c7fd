/*
 * Actor that draws an integer as a row of digit images. setNum stores the zero-padded text as the
 * actor's name and sets the width from it. draw reads the name back and places one digit region
 * per character, so the name and the picture always agree.
 */
package com.ralmenix.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.ralmenix.tools.Tools;

/**
 * A number drawn with the digit images of numImage[style]: {digit width, digit height, gap, id of
 * digit 0}. The actor is named after the digits it shows, and its size follows them.
 */
public class ActorNum extends Actor implements GameConstant {

	public int numWidth;
	/**
	 * digits stays 0, which means no padding, unless the padding constructor sets it.
	 */
	private int gap, digits;
	private TextureAtlas.AtlasRegion[] numbers = new TextureAtlas.AtlasRegion[10];

	public ActorNum(int style, int num, int x, int y, int layIndex, GameLayer lay) {
		this(style, num, x, y, layIndex, lay, true);
	}

	public ActorNum(int style, int num, int x, int y, int layIndex, GameLayer lay,
			boolean addToStage) {
		numWidth = numImage[style][0];
		gap = numImage[style][2];
		for (int i = 0; i < numbers.length; i++) {
			numbers[i] = Tools.getImage(numImage[style][3] + i);
		}
		setPosition(x, y);
		setHeight(numImage[style][1]);
		setNum(num);
		if (addToStage) {
			GameStage.addActorByLayIndex(this, layIndex, lay);
		}
	}

	/** Shows num with at least digits digits, zero-padded. */
	public ActorNum(int style, int num, int digits, int x, int y, int layIndex, GameLayer lay) {
		// The actor is built without being added, so it joins its layer only once, with the
		// padding already applied. setNum therefore runs twice, the first time unpadded.
		this(style, num, x, y, layIndex, lay, false);
		this.digits = digits;
		setNum(num);
		GameStage.addActorByLayIndex(this, layIndex, lay);
	}

	public void setNum(int num) {
		String text = String.valueOf(num);
		while (text.length() < digits) {
			text = "0" + text;
		}
		setName(text);
		// Each character takes numWidth plus gap, less the trailing gap: three digits of width 20
		// with gap 2 give 3 * 22 - 2 = 64.
		setWidth(text.length() * (numWidth + gap) - gap);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		String text = getName();
		for (int i = 0; i < text.length(); i++) {
			// A minus sign is skipped but still takes its slot, which leaves a blank before the
			// digits.
			if (Character.isDigit(text.charAt(i))) {
				TextureAtlas.AtlasRegion digit = numbers[text.charAt(i) - '0'];
				batch.draw(digit.getTexture(), getX() + i * (numWidth + gap), getY(), getOriginX(),
						getOriginY(), numWidth, getHeight(), getScaleX(), getScaleY(), getRotation(),
						digit.getRegionX(), digit.getRegionY(), numWidth, (int) getHeight(), false,
						true);
			}
		}
	}
}
