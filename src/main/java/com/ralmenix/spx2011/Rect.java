package com.ralmenix.spx2011;

/**
 * A box of a sprite frame, relative to the sprite's origin (y down).
 */
public class Rect {

	/** For each transform: whether it mirrors, and how many clockwise quarter turns follow. */
	private static final int[] MIRROR = { 0, 1, 1, 0, 1, 0, 0, 1 };
	private static final int[] QUARTERS = { 0, 2, 0, 2, 3, 1, 3, 1 };

	public int x, y, w, h;

	public Rect(int x, int y, int w, int h) {
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
	}

	public Rect(Rect rect) {
		this(rect.x, rect.y, rect.w, rect.h);
	}

	public int getWidth() {
		return w;
	}

	public int getHeight() {
		return h;
	}

	/** The box under the transform (see Trans) about the origin. */
	public void transform(int transform) {
		if (MIRROR[transform] == 1) {
			x = -(x + w);
		}
		for (int i = 0; i < QUARTERS[transform]; i++) {
			int turnedX = -(y + h);
			y = x;
			x = turnedX;
			int turnedW = h;
			h = w;
			w = turnedW;
		}
	}

	public void translate(float dx, float dy) {
		x += dx;
		y += dy;
	}
}
