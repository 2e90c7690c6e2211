/*
 * Evaluates a Bézier curve of any degree up to 11 from integer control points and returns integer
 * points sampled at a fixed step.
 */
package com.torrilor.csdnblog2.ui;

public class BezierMath {
	static int[][] pointTable;
	static int[][] ctrlTableA;
	static int[][] ctrlTableB;
	static long[] factorials;

	static {
		pointTable = new int[12][2];
		ctrlTableA = new int[3][2];
		ctrlTableB = new int[3][2];
		factorials = new long[] { 1L, 1L, 2L, 6L, 24L, 120L, 720L, 5040L,
				40320L, 362880L, 3628800L, 39916800L };
	}

	public BezierMath() {
		super();
	}

	/**
	 * Samples t = n × step for n from 0 to (int)(1 / step), clamping t to 1, so step 0.25 gives 5
	 * points. resultCount must exceed that count. Fewer than two control points return a
	 * zero-filled array. The 12-entry factorial table caps the degree at 11.
	 */
	public static int[][] computeBezierPoints(int resultCount, float step, int controlCount, int reserved, int[][] controlPoints) {
		int[][] points = new int[resultCount][2];
		int degree = (controlCount - 1);
		if (degree >= 1) {
			int steps = (int) (1.0f / step);
			for (int n = 0; n <= steps; ++n) {
				float t = n * step;
				if (t > 1.0f) {
					t = 1.0f;
				}

				float x = 0.0f;
				float y = 0.0f;
				float[] tPowers = new float[(degree + 1)];
				float[] restPowers = new float[(degree + 1)];

				int k;
				for (k = 0; k <= degree; ++k) {
					tPowers[k] = ((float) Math.pow(t, k));
					restPowers[k] = ((float) Math.pow((1.0f - t), k));
				}

				// Bernstein basis weight of control point k
				for (k = 0; k <= degree; ++k) {
					// Example: degree 2 at t = 0.5 gives weights 0.25, 0.5 and 0.25, which sum to
					// 1.
					float weight = tPowers[k] * restPowers[degree - k] * factorials[degree]
							/ factorials[k] / factorials[degree - k];
					x += controlPoints[k][0] * weight;
					y += weight * controlPoints[k][1];
				}

				// The weighted sums are truncated toward zero, not rounded.
				points[n][0] = (int) x;
				points[n][1] = (int) y;
			}
		}

		return points;
	}
}
