/*
 * Blurs a Bitmap with a two-pass stack blur. A horizontal pass over each row writes per-channel
 * averages into separate arrays. A vertical pass over each column then reads those arrays and
 * writes the final RGB back into the pixel buffer, keeping the original alpha. Each pass keeps a
 * ring buffer of diameter pixels and running weighted sums, so sliding one pixel costs constant
 * work whatever the radius. Edge pixels repeat because indices are clamped to the image bounds.
 */
package com.lanvolin.s6_edge_people;

import android.graphics.Bitmap;

public class FastBlur {
	
	/**
	 * Blurs the given Bitmap using a stack blur.
	 * 
	 * @param bmp the Bitmap to blur.
	 * @param radius the blur radius to use.
	 * @param noReuse whether the input Bitmap is blurred in place. If this is set 
	 * to false, a mutable copy of the input Bitmap is blurred instead.
	 * @return a blurred version of bmp, or null if radius is less than 1.
	 */
	public static Bitmap stackBlur(Bitmap bmp, int radius, boolean noReuse) {
		// With noReuse true, the caller's bitmap is changed in place and must be mutable.
		// Otherwise a mutable copy with the same config is made, and that copy is made before the
		// radius check.
		Bitmap newBmp = noReuse ? bmp : bmp.copy(bmp.getConfig(), true);
		if(radius < 1) {
			return null;
		}
		
		int width = newBmp.getWidth();
		int height = newBmp.getHeight();
		int[] pix = new int[width * height];
		
		newBmp.getPixels(pix, 0, width, 0, 0, width, height);
		
		int widthMinus1 = width - 1;
		int heightMinus1 = height - 1;
		int size = width * height;
		// The window covers radius pixels on each side plus the centre, so radius 3 gives a
		// diameter of 7.
		int diameter = radius + radius + 1;
		
		int[] rChannel = new int[size];
		int[] gChannel = new int[size];
		int[] bChannel = new int[size];
		
		int[] vmin = new int[Math.max(width, height)];
		// (diameter+1)/2 squared is the total of the triangular weights. For radius 3 this is 4*4
		// = 16, matching the weights 1+2+3+4+3+2+1.
		int divsum = (diameter + 1) >> 1;
		divsum *= divsum;
		// dv turns a weighted sum into its average by table lookup. The largest sum, 255*divsum,
		// stays in range; for example, dv[16*200] is 200 at radius 3.
		int[] dv = new int[256 * divsum];
		
		for(int i = 0; i < 256 * divsum; i++) {
			dv[i] = (i / divsum);
		}
		
		// Ring buffer holding the RGB of the diameter pixels currently inside the window.
		int[][] stack = new int[diameter][3];
		
		int stackPointer;
		int stackStart;
		int[] sir;
		int rbs;
		// r1 - |offset| is a pixel's weight: the centre gets radius+1 and the outermost pixels get
		// 1.
		int r1 = radius + 1;
		// The out sums cover the left or upper half of the window including the centre, the in
		// sums cover the right or lower half, and rsum/gsum/bsum are the weighted totals.
		int routsum, goutsum, boutsum;
		int rinsum, ginsum, binsum;
		int rsum, gsum, bsum, x, y, i, p, yp;
		int yi = 0;
		int yw = 0;
		
		for(y = 0 ; y < height; y++) {
			rinsum = ginsum = binsum = routsum = goutsum = boutsum = rsum = gsum = bsum = 0;
			
			for(i = -radius; i <= radius; i++) {
				// Clamping to 0..widthMinus1 makes the left half of the window repeat pixel 0 at
				// the row start, and a one-pixel-wide row repeats its only pixel.
				p = pix[yi + Math.min(widthMinus1, Math.max(i, 0))];
				
				sir = stack[i + radius];
				
				// Alpha is dropped here; only the low 24 bits are split into 0-255 channel values.
				sir[0] = (p & 0xff0000) >> 16;
				sir[1] = (p & 0x00ff00) >> 8;
				sir[2] = (p & 0x0000ff);
				rbs = r1 - Math.abs(i);
				
				rsum += sir[0] * rbs;
				gsum += sir[1] * rbs;
				bsum += sir[2] * rbs;
				
				if(i > 0) {
					rinsum += sir[0];
					ginsum += sir[1];
					binsum += sir[2];
				} else {
					routsum += sir[0];
					goutsum += sir[1];
					boutsum += sir[2];
				}
			}
			
			stackPointer = radius;
			
			for(x = 0; x < width; x++) {
				// Each pixel's average is written before the window slides.
				rChannel[yi] = dv[rsum];
				gChannel[yi] = dv[gsum];
				bChannel[yi] = dv[bsum];
				
				// Sliding one step lowers every weight on the outgoing side by one, so subtracting
				// outsum once does it all.
				rsum -= routsum;
				gsum -= goutsum;
				bsum -= boutsum;
				
				// Adding diameter keeps the operand non-negative, and the result mod diameter is
				// the oldest slot. For radius 2 and pointer 2, (2-2+5)%5 = 0. That slot is then
				// overwritten with the incoming pixel.
				stackStart = stackPointer - radius + diameter;
				sir = stack[stackStart % diameter];
				
				routsum -= sir[0];
				goutsum -= sir[1];
				boutsum -= sir[2];
				
				if(y == 0) {
					// vmin depends only on x, so it is filled on the first row and reused for all
					// later rows. It holds the incoming column x+radius+1, clamped to the last
					// column.
					vmin[x] = Math.min(x + radius + 1, widthMinus1);
				}
				
				p = pix[yw + vmin[x]];
				
				sir[0] = (p & 0xff0000) >> 16;
				sir[1] = (p & 0x00ff00) >> 8;
				sir[2] = (p & 0x0000ff);
				
				rinsum += sir[0];
				ginsum += sir[1];
				binsum += sir[2];
				
				// The incoming pixel joins insum first, then adding the whole insum raises every
				// right-half weight by one.
				rsum += rinsum;
				gsum += ginsum;
				bsum += binsum;
				
				// Advancing the pointer moves the new centre pixel out of the in sums and into the
				// out sums.
				stackPointer = (stackPointer + 1) % diameter;
				sir = stack[stackPointer % diameter];
				
				routsum += sir[0];
				goutsum += sir[1];
				boutsum += sir[2];
				
				rinsum -= sir[0];
				ginsum -= sir[1];
				binsum -= sir[2];
				
				yi++;
			}
			yw += width;
		}
		// The vertical pass reads the horizontally blurred channel arrays, so the result is
		// blurred in both directions.
		for(x = 0; x < width; x++) {
			rinsum = ginsum = binsum = routsum = goutsum = boutsum = rsum = gsum = bsum = 0;
			
			// yp is the row offset of the window's top, starting radius rows above the image;
			// Math.max(0, yp) clamps it to row 0.
			yp = -radius * width;
			for(i = -radius; i <= radius; i++) {
				yi = Math.max(0, yp) + x;
				
				sir = stack[i + radius];
				
				sir[0] = rChannel[yi];
				sir[1] = gChannel[yi];
				sir[2] = bChannel[yi];
				
				rbs = r1 - Math.abs(i);
				
				rsum += rChannel[yi] * rbs;
				gsum += gChannel[yi] * rbs;
				bsum += bChannel[yi] * rbs;
				
				if(i > 0) {
					rinsum += sir[0];
					ginsum += sir[1];
					binsum += sir[2];
				} else {
					routsum += sir[0];
					goutsum += sir[1];
					boutsum += sir[2];
				}
				
				// yp advances only while i is below heightMinus1, so rows past the bottom clamp to
				// the last row. For height 3 and radius 4, offsets 2, 3 and 4 all read row 2.
				if(i < heightMinus1) {
					yp += width;
				}
			}
			
			stackPointer = radius;
			yi = x;
			for(y = 0; y < height; y++) {
				// keeps the original alpha of the pixel
				pix[yi] = (pix[yi] & 0xff000000) | (dv[rsum] << 16) | (dv[gsum] << 8) | dv[bsum];
				
				rsum -= routsum;
				gsum -= goutsum;
				bsum -= boutsum;
				
				stackStart = stackPointer - radius + diameter;
				sir = stack[stackStart % diameter];
				
				routsum -= sir[0];
				goutsum -= sir[1];
				boutsum -= sir[2];
				
				if(x == 0) {
					// In this pass vmin holds a row offset, already multiplied by width, for the
					// incoming pixel. It is filled on the first column and overwrites the
					// horizontal-pass values, which are no longer needed.
					vmin[y] = Math.min(y + r1, heightMinus1) * width;
				}
				p = x + vmin[y];
				
				sir[0] = rChannel[p];
				sir[1] = gChannel[p];
				sir[2] = bChannel[p];
				
				rinsum += sir[0];
				ginsum += sir[1];
				binsum += sir[2];
				
				rsum += rinsum;
				gsum += ginsum;
				bsum += binsum;
				
				stackPointer = (stackPointer + 1) % diameter;
				sir = stack[stackPointer];
				
				routsum += sir[0];
				goutsum += sir[1];
				boutsum += sir[2];
				
				rinsum -= sir[0];
				ginsum -= sir[1];
				binsum -= sir[2];
				
				yi += width;
			}
		}
		// setPixels requires a mutable bitmap, which the copy always is; with noReuse true it
		// relies on the caller's bitmap being mutable.
		newBmp.setPixels(pix, 0, width, 0  , 0, width, height);
		
		return newBmp;
	}
}
