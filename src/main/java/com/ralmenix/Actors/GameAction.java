package com.ralmenix.Actors;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;

/**
 * Builds one action from pieces: the pieces are numbered in the order added, setAction makes a step
 * of some of them (together, or one after another), and startAction runs the steps in turn.
 */
public class GameAction {

	private static final Array<Action> actions = new Array<Action>();
	private static final Array<Action> steps = new Array<Action>();

	public static void clean() {
		actions.clear();
		steps.clear();
	}

	public static void alpha(float a) {
		addAction(Actions.alpha(a));
	}

	public static void alpha(float a, float duration) {
		addAction(Actions.alpha(a, duration));
	}

	public static void rotateBy(float degrees, float duration) {
		addAction(Actions.rotateBy(degrees, duration));
	}

	public static void scaleTo(float x, float y, float duration) {
		addAction(Actions.scaleTo(x, y, duration));
	}

	public static void addAction(Action action) {
		actions.add(action);
	}

	public static void setAction(int[] indexes, boolean isSequence) {
		Action[] step = new Action[indexes.length];
		for (int i = 0; i < indexes.length; i++) {
			step[i] = actions.get(indexes[i]);
		}
		steps.add(isSequence ? Actions.sequence(step) : Actions.parallel(step));
	}

	/** Runs the steps on the actor, count times; isSequence false runs them all at once. */
	public static void startAction(Actor actor, boolean isSequence, int count) {
		Action[] all = steps.toArray(Action.class);
		actor.addAction(Actions.repeat(count, isSequence ? Actions.sequence(all) : Actions.parallel(all)));
	}
}
