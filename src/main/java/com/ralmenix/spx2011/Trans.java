package com.ralmenix.spx2011;

/**
 * The eight sprite transforms: a mirror about the vertical axis (or none) followed by a clockwise
 * rotation. ROTATE_TABLE[t] gives the transform after t is rotated anticlockwise, rotated
 * clockwise, mirrored horizontally and mirrored vertically.
 */
public interface Trans {

	int TRANS_NONE = 0;
	int TRANS_MIRROR_ROT180 = 1;
	int TRANS_MIRROR = 2;
	int TRANS_ROT180 = 3;
	int TRANS_MIRROR_ROT270 = 4;
	int TRANS_ROT90 = 5;
	int TRANS_ROT270 = 6;
	int TRANS_MIRROR_ROT90 = 7;

	int[][] ROTATE_TABLE = {
			{ 6, 5, 2, 1 },
			{ 7, 4, 3, 0 },
			{ 4, 7, 0, 3 },
			{ 5, 6, 1, 2 },
			{ 1, 2, 5, 6 },
			{ 0, 3, 4, 7 },
			{ 3, 0, 7, 4 },
			{ 2, 1, 6, 5 } };
}
