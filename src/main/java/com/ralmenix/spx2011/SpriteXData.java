package com.ralmenix.spx2011;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * A sprite's frames and actions, read from its frame data file (big-endian ints, as
 * DataInputStream reads them), and the image its frames cut pieces from.
 *
 * <pre>
 * actionCount
 *   per action: mode, sequenceCount, frame index * sequenceCount,
 *               and, when mode is 1, a delay * sequenceCount
 * frameCount
 *   per frame:  rect x y w h, flagBits,
 *               collideCount, collide x y w h * collideCount,
 *               pieceCount, piece srcX srcY w h transform dstX dstY * pieceCount
 * </pre>
 */
public class SpriteXData {

	public static class SpxAction {
		public int mode;
		public int[] frameSequences;
		public int[] frameDelays;
	}

	public static class SpxFrame {
		public Rect rect;
		public int flagBits;
		public Rect[] collides;
		/** Each piece: srcX, srcY, w, h, transform, dstX, dstY. */
		public int[][] pieces;
	}

	public SpxAction[] actions_this;
	private SpxFrame[] frames;
	private Texture image;

	public SpriteXData(String spritePath, String imagePath) {
		DataInputStream in = new DataInputStream(Gdx.files.internal(spritePath).read());
		try {
			actions_this = new SpxAction[in.readInt()];
			for (int i = 0; i < actions_this.length; i++) {
				SpxAction action = new SpxAction();
				action.mode = in.readInt();
				action.frameSequences = readInts(in, in.readInt());
				if (action.mode == 1) {
					action.frameDelays = readInts(in, action.frameSequences.length);
				}
				actions_this[i] = action;
			}
			frames = new SpxFrame[in.readInt()];
			for (int i = 0; i < frames.length; i++) {
				SpxFrame frame = new SpxFrame();
				frame.rect = readRect(in);
				frame.flagBits = in.readInt();
				frame.collides = new Rect[in.readInt()];
				for (int j = 0; j < frame.collides.length; j++) {
					frame.collides[j] = readRect(in);
				}
				frame.pieces = new int[in.readInt()][];
				for (int j = 0; j < frame.pieces.length; j++) {
					frame.pieces[j] = readInts(in, 7);
				}
				frames[i] = frame;
			}
			in.close();
		} catch (IOException e) {
			throw new GdxRuntimeException("Cannot read " + spritePath, e);
		}
		image = new Texture(Gdx.files.internal(imagePath));
	}

	private static int[] readInts(DataInputStream in, int count) throws IOException {
		int[] values = new int[count];
		for (int i = 0; i < count; i++) {
			values[i] = in.readInt();
		}
		return values;
	}

	private static Rect readRect(DataInputStream in) throws IOException {
		int[] v = readInts(in, 4);
		return new Rect(v[0], v[1], v[2], v[3]);
	}

	public int getActionCount() {
		return actions_this.length;
	}

	public SpxFrame getSpxFrame(int index) {
		return frames[index];
	}

	/** Draws each piece of the action's frame at that sequence step through the role. */
	public void drawFrame(MySpx2011Role role, Batch batch, float x, float y, int action, int sequence) {
		for (int[] p : frames[actions_this[action].frameSequences[sequence]].pieces) {
			role.drawRegion(batch, image, p[0], p[1], p[2], p[3], p[4], (int) x + p[5], (int) y + p[6]);
		}
	}
}
