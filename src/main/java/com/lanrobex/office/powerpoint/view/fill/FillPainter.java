/*
 * Turns a slide fill into settings on an Android Paint for an area of the given width and height,
 * covering solid colors, linear and path gradients, preset patterns and picture fills. applyFill
 * resets the paint and then branches on the fill's runtime type. Gradients pass through buildStops
 * and computeBounds before a shape-specific shader builder runs. Picture fills are decoded through
 * the context's image manager, optionally cropped, and then tiled or stretched. Whenever a fill
 * cannot be drawn, clear makes the paint fully transparent; the class keeps no state between
 * calls.
 */
package com.lanrobex.office.powerpoint.view.fill;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.Log;

import com.google.common.base.Preconditions;
import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;
import com.lanrobex.office.powerpoint.model.BitmapSource;
import com.lanrobex.office.powerpoint.color.ColorMappedResolver;
import com.lanrobex.office.powerpoint.color.ColorResolver;
import com.lanrobex.office.powerpoint.chart.style.DataPoint;
import com.lanrobex.office.powerpoint.h.layout.ChartDataTable;
import com.lanrobex.office.powerpoint.model.layout.ImageKey;
import com.lanrobex.office.powerpoint.fill.BitmapFill;
import com.lanrobex.office.powerpoint.fill.CropRect;
import com.lanrobex.office.powerpoint.fill.Fill;
import com.lanrobex.office.powerpoint.fill.FillColor;
import com.lanrobex.office.powerpoint.fill.GradientBase;
import com.lanrobex.office.powerpoint.fill.GradientFill;
import com.lanrobex.office.powerpoint.fill.NumericProperty;
import com.lanrobex.office.powerpoint.fill.PathGradient;
import com.lanrobex.office.powerpoint.fill.PatternFill;
import com.lanrobex.office.powerpoint.fill.SolidFill;
import com.lanrobex.office.powerpoint.fill.TileInfo;
import com.lanrobex.office.powerpoint.fill.UnsetValue;
import com.lanrobex.office.powerpoint.fill.types.PresetPattern;
import com.lanrobex.office.powerpoint.fill.types.RectAlign;
import com.lanrobex.office.powerpoint.fill.types.PathShadeType;
import com.lanrobex.office.powerpoint.fill.types.TileFlip;
import com.lanrobex.office.powerpoint.view.text2.Metrics;
import com.lanrobex.office.resource.BitmapResources;

import java.util.Arrays;
import java.util.List;

/**
 * Has no fields, so one instance can serve any number of applyFill calls in sequence.
 */
public final class FillPainter {
	
	public FillPainter(){
		
	}
	
	
	/**
	 * Each helper below assumes this reset has already happened: opaque white, no shader, no color
	 * filter. Without it, a shader or filter left by an earlier fill would carry over. A fill that
	 * matches none of the five checked types leaves the paint opaque white.
	 */
	public void applyFill(Paint paint, Fill fill, ColorResolver resolver,float width, float height,PPTContext context,Metrics metrics) {
		paint.setColor(0xFFFFFFFF);
		paint.setAlpha(0xFF);
		paint.setShader(null);
		paint.setColorFilter(null);

		if (fill != null) {
			// Throws IllegalArgumentException if the fill still needs resolving, so callers must
			// resolve fills before painting.
			Preconditions.checkArgument(!fill.isUnresolved());
			if(UnsetValue.class.isInstance(fill)){
				clear(paint);
			}else if (SolidFill.class.isInstance(fill)) {
				applySolid(paint, (SolidFill)fill, resolver);
			} else if (GradientBase.class.isInstance(fill)) {
				applyGradient(paint, (GradientBase)fill, resolver, width, height);
			} else if (PatternFill.class.isInstance(fill)) {
				applyPattern(paint, (PatternFill)fill, resolver,metrics);
			} else if(BitmapFill.class.isInstance(fill)){
				BitmapFill bitmapFill = (BitmapFill)fill;
				applyBitmap(paint,bitmapFill,context,metrics,width,height);
			}
		} else {
			clear(paint);
		}
	}
	
	/**
	 * Looks up the fill by the data point's index in the table. If the point has its own
	 * FillColor, the resolver is wrapped in a ColorMappedResolver so that color takes part in
	 * resolution. This overload does not reset the paint itself when the table has no fill.
	 */
	public void applyFill(Paint paint, DataPoint dPt, ChartDataTable dTbl, ColorResolver resolver, float width, float height,PPTContext context,Metrics metrics) {
		Fill fill = dTbl.getFill(dPt.getIndex());
		if (fill != null) {
			FillColor fillColor = dPt.getFillColor();
			if (fillColor != null) {
				resolver = new ColorMappedResolver(resolver, fillColor);
			}
			applyFill(paint, fill, resolver, width, height,context,metrics);
		} else {
			clear(paint);
		}
	}

	/**
	 * Changes only the color, to transparent black, so nothing is drawn unless a shader is set.
	 * Any shader or filter already on the paint is left in place.
	 */
	void clear(Paint paint) {
		paint.setColor(0x00000000);
	}

	/**
	 * The resolved value is a full ARGB int, so alpha comes from the fill color as well.
	 */
	void applySolid(Paint paint, SolidFill fill, ColorResolver resolver) {
		FillColor fillColor = fill.getColor();
		paint.setColor(fillColor.resolve(resolver));
	}

	void applyGradient(Paint paint, GradientBase gradient, ColorResolver colorResolver, float width, float height) {
		/* Process stops */
		GradientStop[] stops = buildStops(gradient.getStops(), gradient.getPositions(), colorResolver);

		// Android gradient constructors take separate color and position arrays of equal length.
		// The positions must be ascending, and the sort in buildStops guarantees that.
		int[] colors = new int[stops.length];
		float[] positions = new float[stops.length];
		for (int i = 0; i < stops.length; ++i) {
			colors[i] = stops[i].getColor();
			positions[i] = stops[i].getPosition();
		}
		
		/* Compute the bounding box */
		Bounds bounds = computeBounds(gradient, width, height);
		
		// Later steps divide by these spans (tangent ratios, normalizeX/normalizeY), so a zero or
		// negative span stops here. Example: a left inset of 60% and a right inset of 40% give
		// width 0.
		if (bounds.width <= 0 || bounds.height <= 0) {
			/* There's no good way to display gradients that are degenerate */
			
			/* TODO: Provide a fallback color */
			clear(paint);
			return;
		}
		
		if (GradientFill.class.isInstance(gradient)) {
			applyLinearGradient(paint, (GradientFill)gradient, colors, positions, width, height, bounds);
		} else if (PathGradient.class.isInstance(gradient)) {
			applyPathGradient(paint, (PathGradient)gradient, colors, positions, width, height, bounds);
		} else {
			clear(paint);
			Log.w("OfficeViewer", "No implememt for "+ gradient.getClass());
		}
	}
	
	/**
	 * The angle is stored in 60000ths of a degree, so 5400000 becomes 90. Java's % keeps the sign,
	 * so -90 % 360 is -90, and adding 360 makes it 270. When the rotate flag is set, the angle is
	 * adjusted to the box's aspect ratio.
	 */
	private void applyLinearGradient(Paint paint, GradientFill grad, int[] colors, float[] positions, float width, float height, Bounds bounds){
		/* Get the direction of the gradient */
		float angle = grad.getTileRect().getValue()/(float)60000;
		boolean isAdjustAngle = grad.getRotateFlag().getValue();
		/* Bring the angle into [0, 360) */
		angle %= 360;
		if (angle < 0){
			angle += 360;
		}
		if (isAdjustAngle){
			angle = adjustAngle(angle,bounds.width,bounds.height);
		}

		// Angles in [0,90) and [180,270) use a horizontal gradient sheared into place. The other
		// half of the circle uses a vertical one. The second quadrant of each pair swaps the
		// endpoints to reverse the direction.
		if ((angle >= 0 && angle < 90) || (angle >= 180 && angle < 270)) {
			LinearGradient linearGradient;
			if (angle < 90) {
				linearGradient = new LinearGradient(bounds.left,0,bounds.right,0,colors,positions,Shader.TileMode.MIRROR);
			} else {
				linearGradient = new LinearGradient(bounds.right,0,bounds.left,0,colors,positions,Shader.TileMode.MIRROR);
			}
			// The stretch and the -tan(angle) shear about (bounds.width, 0) tilt the color bands.
			// Example: at 45 degrees in a 100 by 100 box, tan is 1, scalex is 2, and the shear is
			// -1.
			double scalex = 1 + (bounds.height*Math.tan(Math.toRadians(angle)))/bounds.width;
			Matrix m = new Matrix();
			m.postScale((float)scalex, 1, 0, 0);
			m.postSkew((float)-Math.tan(Math.toRadians(angle)),0, bounds.width, 0);
			linearGradient.setLocalMatrix(m);
			paint.setShader(linearGradient);
		} else if ((angle >= 90 && angle < 180) || (angle >= 270 && angle < 360)) {
				LinearGradient linearGradient;
				if (angle < 180) {
					linearGradient = new LinearGradient(0,bounds.top,0,bounds.bottom,colors,positions,Shader.TileMode.MIRROR);
				} else{
					linearGradient = new LinearGradient(0,bounds.bottom,0,bounds.top,colors,positions,Shader.TileMode.MIRROR);
				}
				// Subtracting 90 keeps the tangent argument in [0,90) or [180,270), where tan
				// repeats the same values. Example: 135 degrees in a 100 by 100 box gives tan 45°
				// = 1, so scaley is 2.
				double scaley = 1 + (bounds.width*Math.tan(Math.toRadians(angle-90)))/bounds.height;
				Matrix m = new Matrix();
				m.postScale(1, (float)scaley, 0, 0);
				m.postSkew(0, (float)Math.tan(Math.toRadians(angle-90)), bounds.width, bounds.height);
				linearGradient.setLocalMatrix(m);
				paint.setShader(linearGradient);
		}
	}
	
	/**
	 * Properties are in 100000ths, so 50000 becomes 0.5. A missing property counts as 0.
	 */
	private float toFraction(NumericProperty p) {
        if (p == null){
               return 0;
        }
        else{
               return p.getValue() / 100000f;
        }
	}
	
	/**
	 * The color and position lists are read by the same index, so pos must hold at least as many
	 * Integer entries as cols. Otherwise an IndexOutOfBounds or ClassCast exception is thrown.
	 * Positions are 100000ths, for example 25000 becomes 0.25.
	 */
	private GradientStop[]  buildStops(List cols, List pos, ColorResolver colorResolver) {
		int count = cols.size();

		int[] colors = new int[count];
		float[] positions = new float[count];
		GradientStop[] stops = new GradientStop[count];

		for (int i = 0; i < count; ++i) {
			/*
			 * Raw stop data comes in two lists, one for colors and one for
			 * positions of those colors.
			 */
			FillColor rawColor = (FillColor)cols.get(i);
			int rawPos = (Integer)pos.get(i);

			colors[i] = rawColor.resolve(colorResolver);
			positions[i] = rawPos / 100000f;

			stops[i] = new GradientStop(colors[i], positions[i]);
		}

		// Arrays.sort on objects is stable, so stops at equal positions keep their list order,
		// which preserves hard color edges.
		Arrays.sort(stops);
		
		return stops;
	}
	
	/**
	 * The four properties act as insets from the edges. getMode gives the left inset and getScaleX
	 * the right, getAngle the top and getScaleY the bottom. Example: width 200 with both left and
	 * right at 25000 gives left 50, right 150 and width 100. Missing properties give the full box.
	 */
	private Bounds computeBounds(GradientBase gradient, float width, float height) {
		float fromLeft = toFraction(gradient.getMode()) * width;
		float fromRight = (1 - toFraction(gradient.getScaleX())) * width;

		float fromTop = toFraction(gradient.getAngle()) * height;
		float fromBottom = (1 - toFraction(gradient.getScaleY())) * height;
		Bounds bounds = new Bounds();
		bounds.left = fromLeft;
		bounds.top  = fromTop;
		bounds.right = fromRight;
		bounds.bottom = fromBottom;
		bounds.width = fromRight - fromLeft;
		bounds.height = fromBottom - fromTop;
		return bounds;
	}
	
	/**
	 * Rescales the gradient's slope by width/height and rebuilds the angle with atan2, whose
	 * signed arguments pick the quadrant. radianAngle holds a tangent ratio, not an angle. At 90
	 * and 270 the tangent is undefined, so those values are returned unchanged. Example: 45
	 * degrees with width 200 and height 100 gives ratio 2 and atan2(2,1), about 63.43 degrees.
	 */
	private float adjustAngle(float angle, float width, float height){
		float newAngle = 90;
		double radianAngle = Math.tan(Math.toRadians(angle))*width/height;
		if (angle != 90){
			if (angle == 270){
				newAngle = 270;
			} else {
				if (angle < 90){
					newAngle = (float)Math.toDegrees(Math.atan2(radianAngle, 1));
				} else if(angle < 180 || angle == 180){
					newAngle = (float)Math.toDegrees(Math.atan2(-radianAngle, -1));
				} else if(angle < 270){
					newAngle = (float)Math.toDegrees(Math.atan2(-radianAngle, -1));
				} else{
					newAngle = (float)Math.toDegrees(Math.atan2(radianAngle, 1));
				}
				// atan2 returns values in (-180,180], so adding 360 brings negative results into
				// the [0,360) range the caller branches on.
				if (newAngle < 0){
					newAngle += 360;
				}
			}
		} 
		return newAngle;
	}
	
	/**
	 * A tile-rect value that is not a PathShadeType throws ClassCastException. Shape is drawn the
	 * same way as Rectangle.
	 */
	private void applyPathGradient(Paint paint, PathGradient grad, int[] colors, float[] positions, float width, float height, Bounds bounds){
		PathShadeType path  = (PathShadeType)grad.getTileRect().getValue();
		switch (path) {
			case Shape:
			case Rectangle:
				applyRectGradient(paint, grad, colors, positions, width, height, bounds);
				break;
			case Circle:
				applyRadialGradient(paint, grad, colors, positions, width, height, bounds);
				break;
			default:
				clear(paint);
				break;
		}
	}
	
	/**
	 * The radius is half the bounds' diagonal, so a centered gradient reaches the corners with its
	 * last stop; MIRROR reflects it beyond that. The center is the midpoint of the focus
	 * rectangle, for example focusX 20000 and focusW 20000 give width/2.
	 */
	private void applyRadialGradient(Paint paint, PathGradient grad, int[] colors, float[] positions, float width, float height, Bounds bounds){
		float radius = (float)(Math.hypot(bounds.width,bounds.height)/2);
		float centerX = (toFraction(grad.getFocusX()) + 1 - toFraction(grad.getFocusW())) * width/2;
		float centerY = (toFraction(grad.getFocusY()) + 1 - toFraction(grad.getFocusH())) * height/2;

		RadialGradient gradient = new RadialGradient(centerX,centerY,radius,colors,positions,Shader.TileMode.MIRROR);
		paint.setShader(gradient);
	}
	
	/**
	 * Builds a rectangular gradient from pieces. Each piece is a black-and-white mask, multiplied
	 * with a color gradient, so it shows color only where the mask is white. composeShaders joins
	 * the pieces with LIGHTEN. The edge bands across and along the focus come first, then two
	 * triangles per corner region, split by the diagonal from the focus corner to the bounds
	 * corner.
	 */
	private void applyRectGradient(Paint paint, PathGradient grad, int[] colors, float[] positions, float width, float height, Bounds bounds){
		// Example: positions {0.2, 0.8} become {0, 0.2, 0.8, 1}, with the first and last colors
		// repeated. The end colors then extend as flat bands to the edges.
		boolean isAddTopCorner = positions[0] != 0; // first stop is not at 0
		boolean isAddBottomCorner = positions[positions.length-1] != 1 ; // last stop is not at 1
		
		/*
		 *  Pad the stops so that they cover the whole range
		 */
		if(isAddTopCorner || isAddBottomCorner){
			int count = 0;
			if(isAddTopCorner)
				count++;
			if(isAddBottomCorner)
				count++;
			float[] newPosition = new float[positions.length + count];
			int[] newColors  = new int[colors.length + count];
			if(isAddTopCorner){
				newPosition[0 ] = 0;
				newColors[0] = colors[0];
			}
			if(isAddBottomCorner){				
				newPosition[newPosition.length - 1] = 1;
				newColors[newColors.length - 1] = colors[colors.length - 1];
			}
			int index = 0;
			if(isAddTopCorner)
				index++;
			// The originals shift right by one slot only when a leading stop was prepended.
			System.arraycopy(positions, 0, newPosition, index, positions.length);
			System.arraycopy(colors, 0, newColors, index, colors.length);

			positions = newPosition;
			colors = newColors;
		}

		// focusX and focusY are insets from the left and top, and focusW and focusH from the right
		// and bottom. Example: width 200 with focusX and focusW both 50000 gives lL = lR = 100, a
		// zero-width focus at the center.
		float lL = width * toFraction(grad.getFocusX()); // left edge of the focus rectangle
		float lT = height * toFraction(grad.getFocusY()); // top edge of the focus rectangle
		float lR = width * (1 - toFraction(grad.getFocusW())); // right edge of the focus rectangle
		float lB = height * (1 - toFraction(grad.getFocusH())); // bottom edge of the focus rectangle
		
		// the focus rectangle has to lie inside the bounds
		if(!(bounds.left <= lL && lL <= lR && lR <= bounds.right)) {
			clear(paint);
			return;
		}
		if(!(bounds.top <= lT && lT <= lB && lB <= bounds.bottom)) {
			clear(paint);
			return;
		}

		// isFocusTop is true when the focus has horizontal extent, which gives the bands above and
		// below it. isFocusLeft is true when it has vertical extent, which gives the bands to the
		// left and right.
		boolean isFocusLeft = lT < lB;
		boolean isFocusTop = lL < lR;
		
		
		// middleLeft and middleRight are fractions along the height, while middleTop and
		// middleBottom are along the width. Each lies one pixel outside the focus edge it comes
		// from.
		float middleLeft = normalizeY(lT - 1, bounds);
		float middleTop = normalizeX(lL - 1, bounds);
		float middleRight = normalizeY(lB + 1, bounds);
		float middleBottom = normalizeX(lR + 1, bounds);
		Shader shaderNew = null;
		if (isFocusTop) {
			// The mask is white only across the focus's horizontal span, so the vertical color
			// gradient shows just above and below the focus.
			int[] topcolors = {0xFF000000,0xFF000000,0xFFFFFFFF,0xFFFFFFFF,0xFF000000,0xFF000000};
			float[] topPositions = {0f,middleTop,middleTop,middleBottom,middleBottom,1};
			LinearGradient linearTop = new LinearGradient(bounds.left,0,bounds.right,0,topcolors,topPositions,Shader.TileMode.MIRROR);
			int[] mergeColors = new int[colors.length*2];
			float[] mergePositions = new float[mergeColors.length];
			// The first half places the stop colors in reverse at positions scaled into [0,
			// middleLeft]. The second half places them forward in [middleRight, 1]. Example:
			// colors {A,B} at {0,1} with middleLeft 0.4 and middleRight 0.6 give {B,A,A,B} at
			// {0,0.4,0.6,1}. The edges show the last stop and the focus the first.
			for (int i = 0; i < colors.length ; i++) {
				mergeColors[mergeColors.length - i - 1] = mergeColors[ i] = colors[colors.length - i - 1];
				mergePositions[i] = positions[i] * middleLeft;
				mergePositions[i + colors.length] = positions[i] * (1-middleRight) + middleRight;
			}

			LinearGradient linearTop180 = new LinearGradient(0, bounds.top, 0, bounds.bottom, mergeColors, mergePositions, Shader.TileMode.MIRROR);
			// overlay left and right corner
			ComposeShader composeTopCorner = new ComposeShader(linearTop, linearTop180, PorterDuff.Mode.MULTIPLY);
			shaderNew = composeShaders(null, composeTopCorner);
		}
		// Mirrors the top/bottom band for the left and right sides. The mask runs vertically, the
		// color gradient horizontally, and the same reverse-then-forward stop layout is used.
		if(isFocusLeft){
			int[] leftColors = {0xFF000000,0xFF000000,0xFFFFFFFF,0xFFFFFFFF,0xFF000000,0xFF000000};
			float[] leftPositions = {0f,middleLeft,middleLeft,middleRight,middleRight,1f};
			LinearGradient linearLeft = new LinearGradient(0,bounds.top,0,bounds.bottom,leftColors,leftPositions,Shader.TileMode.MIRROR);
			int[] mergeColors = new int[colors.length*2];
			float[] mergePositions = new float[mergeColors.length];
			for (int i = 0; i < colors.length ; i++) {
				mergeColors[mergeColors.length - i - 1] = mergeColors[ i] = colors[colors.length - i - 1]; 

				mergePositions[i] = positions[i] * middleTop;
				mergePositions[i + colors.length] = positions[i] * (1-middleBottom) + middleBottom;
			}
			
			LinearGradient linearLeft90 = new LinearGradient(bounds.left, 0, bounds.right, 0, mergeColors, mergePositions, Shader.TileMode.MIRROR);
			// overlay top and bottom corner
			ComposeShader composeLeftCorner = new ComposeShader(linearLeft, linearLeft90, PorterDuff.Mode.MULTIPLY);
			shaderNew = composeShaders(shaderNew, composeLeftCorner);
		}
		// Sweep masks share these colors, white only between the third and fourth positions.
		// SweepGradient fractions start at the positive x axis and run clockwise on screen, a
		// quarter turn per 0.25.
		int[] middleColors = {0xFF000000,0xFF000000,0xFFFFFFFF,0xFFFFFFFF,0xFF000000,0xFF000000};
		// bottom right corner
		if(lR <  bounds.right && lB < bounds.bottom){

			// This runs only when the region right of and below the focus is non-empty, which
			// keeps both atan operands positive. angleNoP is the diagonal to the bounds corner as
			// a fraction of a turn, for example 100 by 100 gives 45/360 = 0.125. The wedge up to
			// the diagonal takes the horizontal gradient, and the wedge from the diagonal to 0.25
			// takes the vertical one.
			float angleNoP = (float)Math.toDegrees(Math.atan((bounds.bottom - lB) / (bounds.right - lR)))/360;
			float[] middleAngleEachPositions = {0f,0f,0f,angleNoP,angleNoP, 1f};
			SweepGradient sweepMiddle180NoP = new SweepGradient(lR, lB,middleColors,middleAngleEachPositions);
			LinearGradient linearMiddleRLeft = new LinearGradient(lR,0,bounds.right,0,colors,positions,Shader.TileMode.MIRROR);
			ComposeShader sweepMiddle180NoPGradient = new ComposeShader(sweepMiddle180NoP, linearMiddleRLeft, PorterDuff.Mode.MULTIPLY);

			float[] middleAngledPositions = {0f,angleNoP,angleNoP, 0.25f,0.25f, 1f};
			SweepGradient sweepMiddle180 = new SweepGradient(lR, lB,middleColors,middleAngledPositions);
			LinearGradient linearMiddleTop = new LinearGradient(0,lB,0,bounds.bottom,colors,positions,Shader.TileMode.MIRROR);
			ComposeShader sweepMiddle180Gradient = new ComposeShader(sweepMiddle180, linearMiddleTop, PorterDuff.Mode.MULTIPLY);
			shaderNew = composeShaders(shaderNew,sweepMiddle180NoPGradient);

			shaderNew = composeShaders(shaderNew, sweepMiddle180Gradient);

		}
		// bottom left corner
		if(lB < bounds.bottom && bounds.left < lL) {
			// The bottom-left corner starts at the downward direction (0.25). The wedge next to
			// the bottom edge takes the vertical gradient from lB, and the wedge up to 0.5 takes a
			// horizontal gradient running from lL toward bounds.left.
			float angleNoP = (float)Math.toDegrees(Math.atan((lL - bounds.left )/(bounds.bottom - lB ))) / 360;
			float[] middleAngledPositionsNoP = {0f,0.25f,0.25f,0.25f + angleNoP,0.25f + angleNoP, 1f};
			SweepGradient sweepMiddle270NoP = new SweepGradient(lL , lB ,middleColors,middleAngledPositionsNoP);
			LinearGradient linearMiddleLeft = new LinearGradient(0,lB,0,bounds.bottom,colors,positions,Shader.TileMode.MIRROR);
			ComposeShader sweepMiddle270NoPGradient = new ComposeShader(sweepMiddle270NoP, linearMiddleLeft, PorterDuff.Mode.MULTIPLY);

			float[] middleAngledPositions = {0f,0.25f + angleNoP,0.25f + angleNoP,0.5f,0.5f, 1f};
			SweepGradient sweepMiddle270 = new SweepGradient(lL , lB ,middleColors,middleAngledPositions);
			LinearGradient linearMiddleRight = new LinearGradient(lL,0,bounds.left,0,colors,positions,Shader.TileMode.MIRROR);
			ComposeShader sweepMiddle270Gradient = new ComposeShader(sweepMiddle270, linearMiddleRight, PorterDuff.Mode.MULTIPLY);

			shaderNew = composeShaders(shaderNew,sweepMiddle270NoPGradient);
			shaderNew = composeShaders(shaderNew,sweepMiddle270Gradient);
		}
		// top left corner
		if(bounds.left < lL && bounds.top < lT){
			// The top-left corner starts at the leftward direction (0.5). The first wedge takes
			// the horizontal gradient from lL toward the left edge, and the wedge up to 0.75 takes
			// the vertical gradient from lT toward the top.
			float angleNoP = (float)Math.toDegrees(Math.atan((lT - bounds.top) / (lL - bounds.left))) / 360;
			float[] middleAngledPositionsNoP = {0f,0.5f,0.5f, 0.5f + angleNoP,0.5f + angleNoP, 1f};
			SweepGradient sweeplMiddle0NoP = new SweepGradient(lL , lT, middleColors,middleAngledPositionsNoP);
			LinearGradient  linearMiddleBottom = new LinearGradient(lL,0, bounds.left, 0 ,colors,positions,Shader.TileMode.MIRROR);
			ComposeShader sweepMiddle0NoPGradient = new ComposeShader(sweeplMiddle0NoP, linearMiddleBottom, PorterDuff.Mode.MULTIPLY);

			float[] middleAngledPositions = {0f,0.5f + angleNoP, 0.5f + angleNoP,0.75f,0.75f, 1f};
			SweepGradient sweeplMiddle0 = new SweepGradient(lL , lT, middleColors,middleAngledPositions);
			LinearGradient linearMiddleLeft270 = new LinearGradient(0,lT,0,bounds.top,colors,positions,Shader.TileMode.MIRROR);
			ComposeShader sweepMiddle0Gradient = new ComposeShader(sweeplMiddle0, linearMiddleLeft270, PorterDuff.Mode.MULTIPLY);

			shaderNew = composeShaders(shaderNew,sweepMiddle0NoPGradient);
			shaderNew = composeShaders(shaderNew, sweepMiddle0Gradient);

		}
		// top right corner
		if(lR <  bounds.right  && bounds.top < lT){
			// The top-right corner starts at the upward direction (0.75). The first wedge takes
			// the vertical gradient from lT toward the top, and the wedge closing the turn at 1
			// takes the horizontal gradient from lR toward the right edge.
			float angleNoP = (float)Math.toDegrees(Math.atan(( bounds.right - lR )/( lT  - bounds.top ))) / 360;
			float[] middleAngledPositionsNoP = {0f,0.75f,0.75f, 0.75f + angleNoP, 0.75f + angleNoP, 1f};
			SweepGradient sweeplMiddle90NoP = new SweepGradient(lR, lT ,middleColors,middleAngledPositionsNoP);
			LinearGradient  linearMiddleRight90 = new LinearGradient(0, lT, 0, bounds.top ,colors,positions,Shader.TileMode.MIRROR);
			ComposeShader sweepMiddle90NoPGradient = new ComposeShader(sweeplMiddle90NoP, linearMiddleRight90, PorterDuff.Mode.MULTIPLY);

			float[] middleAngledPositions = {0f,0.75f + angleNoP, 0.75f + angleNoP,1f,1f, 1f};
			SweepGradient sweeplMiddle90 = new SweepGradient(lR, lT ,middleColors,middleAngledPositions);
			LinearGradient linearMiddleTop0 = new LinearGradient(lR,0,bounds.right,0,colors,positions,Shader.TileMode.MIRROR);
			ComposeShader sweepMiddle90Gradient = new ComposeShader(sweeplMiddle90, linearMiddleTop0, PorterDuff.Mode.MULTIPLY);

			shaderNew = composeShaders(shaderNew, sweepMiddle90NoPGradient);
			shaderNew = composeShaders(shaderNew, sweepMiddle90Gradient);
		}
		// When no piece was built, the paint is left as it was.
		if(shaderNew != null)
			paint.setShader(shaderNew);
	}
	/**
	 * Returns the second argument unchanged when the first is null, and the first when the second
	 * is null. Otherwise it merges them with LIGHTEN, keeping the lighter value per channel, so
	 * each piece's black surroundings never hide another piece.
	 */
	private Shader composeShaders(Shader shader, Shader shaderNew) {
		if(shader != null){
			if(shaderNew == null)
				shaderNew = shader;
			else
				shaderNew = new ComposeShader(shaderNew,shader,PorterDuff.Mode.LIGHTEN);
		}
		return shaderNew;
	}
	
	/**
	 * The result is not clamped, so the one-pixel shifts used by the caller can fall just outside
	 * 0..1. Example: top 0, height 100 and y 19 give 0.19.
	 */
	private float normalizeY(float y, Bounds bounds){
		return (y - bounds.top) / bounds.height;
	}

	private float normalizeX(float x, Bounds bounds){
		return (x - bounds.left) / bounds.width;
	}

	/**
	 * The preset pattern bitmap from the resources is recolored by a color filter. Its black maps
	 * to the foreground color and its white to the background color. The shader has no local
	 * matrix, so tiles repeat at the bitmap's own pixel size. A missing bitmap clears the paint.
	 */
	void applyPattern(Paint paint, PatternFill pat, ColorResolver resolver,Metrics metrics) {
		FillColor backgroundColor = pat.getBackgroundColor();
		FillColor foreColor = pat.getForegroundColor();
		
		/* These are our color filter variables */
		/* The actual color we're replacing */
		int source = foreColor.resolve(resolver);
		
		/* The color we're replacing with */
		int replacement = backgroundColor.resolve(resolver);		
		
		float[] mat = colorMatrix(source, replacement);
		
		PresetPattern image = pat.getPattern();
		
		Bitmap bitmap = BitmapResources.getBitmap(image.getId());
		if (bitmap != null){
			ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(mat);
			paint.setColorFilter(colorFilter);
	
			BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
			paint.setShader(shader);
		} else
			clear(paint);
	}
	/*
	 * Returns a color matrix that maps black to {@code source} and white to
	 * {@code target}, channel by channel.
	 */
	private float[] colorMatrix(int source, int target) {
		// Same channel values that Color.red/green/blue return, kept in 0..255 for use as matrix
		// constants.
		int sRed = (source >> 16) & 255;
		int sGreen = (source >> 8) & 255;
		int sBlue = (source >> 0) & 255;
		
		float[] deltaRed = new float[4];
		for (int i = 0; i < 4; ++i) {
			deltaRed[i] = (Color.red(target) - Color.red(source)) / 255.0f;
		}
		
		float[] deltaGreen = new float[4];
		for (int i = 0; i < 4; ++i) {
			deltaGreen[i] = (Color.green(target) - Color.green(source)) / 255.0f;
		}
		
		float[] deltaBlue = new float[4];
		for (int i = 0; i < 4; ++i) {
			deltaBlue[i] = (Color.blue(target) - Color.blue(source)) / 255.0f;
		}

		/* change R value */
		float redRedProject = deltaRed[0];
		float redGreenProject = 0;
		float redBlueProject = 0;
		float redConstant = sRed;
		
		/* change G value */
		float greenRedProject = 0;
		float greenGreenProject = deltaGreen[1];
		float greenBlueProject = 0;
		float greenConstant = sGreen;
		
		/* change B value */
		float blueRedProject = 0;
		float blueGreenProject = 0;
		float blueBlueProject = deltaBlue[2];
		float blueConstant = sBlue;

		/* change A value */
		float alphaRedProject = 0;
		float alphaGreenProject = 0;
		float alphaBlueProject = 0;
		// The alpha row passes alpha through unchanged, so transparent pattern pixels stay
		// transparent.
		float alphaAlphaProject = 1;
		float alphaConstant = 0;
		
		// Row-major 4×5 layout, as ColorMatrixColorFilter expects. The fifth column is added in
		// 0..255 units.
		float[] mat = new float[] {
				redRedProject, redGreenProject, redBlueProject, 0, redConstant,
				greenRedProject, greenGreenProject, greenBlueProject, 0, greenConstant,
				blueRedProject, blueGreenProject, blueBlueProject, 0, blueConstant,
				alphaRedProject, alphaGreenProject, alphaBlueProject, alphaAlphaProject, alphaConstant,
				};
		
		return mat;
	}
	
	/**
	 * Reads the image's header size, picks a decode scale, and decodes, retrying smaller on
	 * failure. It then crops with getFirst and either tiles with getFrame or stretches with
	 * getSecond. Any failed step ends in clear.
	 */
	private void applyBitmap(Paint paint, BitmapFill bitmapFill,PPTContext context,Metrics metrics, float width, float height){
		Bitmap bitmap = null;
		CacheValue cv = bitmapFill.getSource();
		ImageKey ik = context.getImageKey(cv);
		
		if(ik != null){
			BitmapFactory.Options op = context.getImageManager().getBitmapOptions(ik);
			if(op != null){
				int imgWidth = op.outWidth;
				int imgHeight = op.outHeight;
				int[] su = context.getImageManager().getImageSize(ik);

				// Example: a 1000×500 image in a 200×200 area gives scales 0.2 and 0.4. The
				// larger, 0.4, is used, so the decoded 400×200 bitmap covers both dimensions.
				float scale = fitScale(imgWidth,imgHeight,width,height);
				scale = clampScale(imgWidth,imgHeight,scale); // at least one pixel
				// retry with a smaller size when decoding runs out of memory
				for(int i = 0; i < 5; i++){
					scale = clampScale(imgWidth,imgHeight, scale);
					bitmap = decodeBitmap(context, metrics,ik, cv, (int)(imgWidth*scale), (int)(imgHeight*scale));
					if(bitmap != null ){
						break;
					}
					else{
						scale = scale*0.8f;
					}
				}

				if(bitmap != null){
					// Recorded before cropping, so tiling works from the decoded size, not the
					// cropped one.
					float widthBitmap = bitmap.getWidth();
					float heightBitmap = bitmap.getHeight();

					CropRect crop = bitmapFill.getFirst();
					if(hasCrop(crop))
						bitmap = cropBitmap(bitmap, crop);
					if(bitmap != null){
						// tile
						TileInfo tileInfo = bitmapFill.getFrame();
						CropRect croppedRect = bitmapFill.getSecond();
						if(tileInfo != null){
							applyTiledBitmap(paint,metrics,bitmap,tileInfo,scale,su,widthBitmap,heightBitmap,width,height);
						}else {
							applyStretchedBitmap(paint, bitmap, croppedRect,width, height);
						}
						// Returns early so the clear at the end runs only on failure.
						return;
					}
				}
			}
		}
		clear(paint);
	}
	
	/**
	 * The larger ratio is used so the image is never decoded smaller than the area on either axis.
	 * It is capped at 1, so the image is never enlarged beyond its own size.
	 */
	private float fitScale(int width, int height, float spacWidth, float spacHeight){
		float scaleX = spacWidth/width ;
		float scaleY = spacHeight/height;

		float big = Math.max(scaleX, scaleY);
		if(big > 1)
			big = 1;
		return big;
	}

	/**
	 * Example: a 1000×10 image at scale 0.05 would be 50×0. The scale becomes max(0.001, 0.1) =
	 * 0.1, giving 100×1.
	 */
	private float clampScale(int imgWidth, int imgHeight, float scale){
		if((int)(imgWidth*scale) < 1 || (int)(imgHeight*scale) < 1)
			scale = Math.max(1/(float)imgWidth, 1/(float)imgHeight);
		return scale;
	}

	/**
	 * Catching OutOfMemoryError lets applyBitmap retry at a smaller size instead of failing.
	 */
	private Bitmap decodeBitmap(PPTContext context, Metrics metrics, BitmapSource imageRef, CacheValue contentHash, int width, int height){
		Bitmap bitmap = null;
		try{
			bitmap = context.getImageManager().decodeBitmap(imageRef,contentHash,width,height);
		}catch (OutOfMemoryError e){
		}

		return bitmap;
	}

	/**
	 * Crop values are insets in 100000ths of each side. Example: 400 px wide with left 25000 and
	 * right 10000 gives 100 and 360, a width of 260. A rectangle outside the bitmap or empty is
	 * skipped, and the bitmap is returned as is.
	 */
	private Bitmap cropBitmap(Bitmap bitmap,CropRect croppedRect){
		int widthCropped = bitmap.getWidth();
		int heightCropped = bitmap.getHeight();

		int left = (int)(croppedRect.getLeft() * widthCropped / 100000.0f);
		int upper = (int)(croppedRect.getTop() * heightCropped / 100000.0f);
		int right  = (int)(widthCropped * (1 - croppedRect.getRight() / 100000.0f));
		int lower = (int)(heightCropped * (1 - croppedRect.getBottom() / 100000.0f));

		if(left >= 0 && right <= widthCropped && upper >= 0 && lower <= heightCropped && left < right && upper < lower){			
			widthCropped = right - left;
			heightCropped = lower - upper;

			try{
				Bitmap newBitmap = Preconditions.checkNotNull(Bitmap.createBitmap(bitmap,left,upper,widthCropped,heightCropped));
				// The source is recycled once the copy exists, so callers must use only the
				// returned bitmap.
				bitmap.recycle();
				bitmap = newBitmap;
			}catch (Throwable e){
				Log.w("OfficeViewer", "OOO Cut fail!", e);
			}
		}
		return bitmap;
	}

	/**
	 * A null or all-zero crop means no crop, which avoids copying the bitmap.
	 */
	private boolean hasCrop(CropRect croppedRect){
		boolean hasCropped = false;
		if(croppedRect != null && (croppedRect.getLeft() != 0 || croppedRect.getTop() != 0 || croppedRect.getRight() != 0 || croppedRect.getBottom() != 0))
			hasCropped = true;
		return hasCropped;
	}

	/**
	 * Tile size in pixels is uu / su × (decoded size / decode scale) × the tile scale fraction.
	 * Example: uu 2, su[0] 100, widthBitmap 400, scale 0.4 and sx 0.5 give 2/100 × 1000 × 0.5 =
	 * 10.
	 */
	private void applyTiledBitmap(Paint paint, Metrics metrics, Bitmap bitmap, TileInfo tileInfo, float scale, int[] su, float widthBitmap, float heightBitmap, float width, float height){
		float uu = metrics.getScaledDensity();
		float sx = toFraction(tileInfo.getScaleX());
		float sy = toFraction(tileInfo.getScaleY());

		float tx = metrics.toScaledPixelsDeprecated(tileInfo.getOffsetX().getValue());
		float ty = metrics.toScaledPixelsDeprecated(tileInfo.getOffsetY().getValue());
		RectAlign resolvedAlign = (RectAlign)tileInfo.getAlignment().getValue();
		TileFlip resolvedFlip = (TileFlip)tileInfo.getFlip().getValue();
			
		float scaleX = uu/(float)su[0] * (widthBitmap/scale);
		float scaleY = uu/(float)su[1] * (heightBitmap/scale);
		scaleX *= sx ;
		scaleY *= sy;

		Shader.TileMode tmx = Shader.TileMode.REPEAT;
		Shader.TileMode tmy = Shader.TileMode.REPEAT;
		// MIRROR reflects every other tile on that axis, while REPEAT copies it.
		switch (resolvedFlip) {
			case Horizontal:
				tmx = Shader.TileMode.MIRROR;
				break;
			case Vertical:
				tmy = Shader.TileMode.MIRROR;
				break;
			case HorizontalVertical:
				tmx = Shader.TileMode.MIRROR;
				tmy = Shader.TileMode.MIRROR;
				break;
			default:
				break;
		}
		BitmapShader shader = new BitmapShader(bitmap, tmx, tmy);
		float offX, offY;
		Matrix m = new Matrix();
		// Together these map the bitmap's pixels onto one tile of scaleX by scaleY.
		m.postScale(scaleX/(float)bitmap.getWidth(), 1, 0, 0);
		m.postScale(1, scaleY/(float)bitmap.getHeight(), 0, 0);
		// The alignment picks what fraction of the space left after one tile goes before it.
		// Example: Center with width 300 and tile 100 shifts the tile by 100. The tile offsets
		// tx/ty are added afterwards.
		switch (resolvedAlign) {
			case TopLeft:
				offX = 0f; offY = 0f;
				break;
			case Top:
				offX =.5f; offY = 0f;
				break;
			case TopRight:
				offX = 1f; offY = 0f;
				break;
			case Left:
				offX = 0f; offY =.5f;
				break;
			case Center:
				offX =.5f; offY =.5f;
				break;
			case Right:
				offX = 1f; offY =.5f;
				break;
			case BottomLeft:
				offX = 0f; offY = 1f;
				break;
			case Bottom:
				offX =.5f; offY = 1f;
				break;
			case BottomRight:
				offX = 1f; offY = 1f;
				break;
			default:
				offX = 0f; offY = 0f;
				break;
		}
		m.postTranslate(offX * (width-scaleX), offY * (height-scaleY));
		m.postTranslate(tx, ty);
		shader.setLocalMatrix(m);
		paint.setShader(shader);
	}

	/**
	 * getSecond's insets in 100000ths of the fill place the image, and negative insets push it
	 * past the edges. Example: width 200 with left and right 10000 places it from 20 to 180.
	 */
	private void applyStretchedBitmap(Paint paint, Bitmap bitmap, CropRect croppedRect, float width, float height){
		/* stretch the bitmap into the fill rectangle */
		float left,upper,right,lower;
		if(croppedRect == null){
			left = upper = 0;
			lower = height;
			right = width;
		}
		else{
			left = width * croppedRect.getLeft() /100000f;
			upper = height * croppedRect.getTop() / 100000f;
			right  = width * (1 - croppedRect.getRight() / 100000.0f);
			lower = height * (1 - croppedRect.getBottom() / 100000.0f);
		}

		if(!(left < right && upper < lower)){// nothing to draw
			clear(paint);
		}
		else{
			Shader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
			Matrix m = new Matrix();
			// The scale is applied before the translate, so the image is sized to the rectangle
			// first and then moved to its top-left corner.
			m.postScale((float)(right-left)/(float)bitmap.getWidth(), (float)(lower-upper)/(float)bitmap.getHeight(), 0, 0);
			m.postTranslate(left, upper);
			shader.setLocalMatrix(m);

			// mask the area outside the fill rectangle with white
			if(left > 0 || right < width){
				// The mask is white outside [middleL, middleR] and black inside. With LIGHTEN, the
				// repeated bitmap shows only inside, and outside becomes white. Clamping keeps the
				// positions in 0..1 when the image extends past the fill.
				int[] topcolors = {0xFFFFFFFF,0xFFFFFFFF,0xFF000000,0xFF000000,0xFFFFFFFF,0xFFFFFFFF};
				float middleL = left / width;
				float middleR = right / width;
				if(middleL < 0)
					middleL = 0;
				if(middleR > 1)
					middleR = 1;
				float[] topPositions = {0f,middleL,middleL,middleR,middleR,1f};
				LinearGradient shaderGradient = new LinearGradient(0,0,width,0,topcolors,topPositions,Shader.TileMode.REPEAT);
				shader = new ComposeShader(shaderGradient, shader,PorterDuff.Mode.LIGHTEN);
			}
			// Same white masking on the vertical axis, outside [middleU, middleL] of the height.
			if(upper > 0 || lower < height){
				int[] topcolors = {0xFFFFFFFF,0xFFFFFFFF,0xFF000000,0xFF000000,0xFFFFFFFF,0xFFFFFFFF};
				float middleU = upper / height;
				float middleL = lower / height;
				if(middleU < 0)
					middleU = 0;
				if(middleL > 1)
					middleL = 1;
				float[] topPositions = {0f,middleU,middleU,middleL,middleL,1f};
				LinearGradient shaderGradient = new LinearGradient(0,0,0,height,topcolors,topPositions,Shader.TileMode.REPEAT);
				shader = new ComposeShader(shaderGradient, shader,PorterDuff.Mode.LIGHTEN);
			}

			paint.setShader(shader);
		}
	}

	/**
	 * The box a gradient spans inside the fill area.
	 */
	private static final class Bounds {
		/**
		 * Fill-area coordinates, with width = right - left and height = bottom - top. Either can
		 * be zero or negative.
		 */
		float left;
		float top;
		float right;
		float bottom;
		float width;
		float height;
	}

	/**
	 * A resolved gradient stop, ordered by its position.
	 */
	private static final class GradientStop implements Comparable<GradientStop> {
		/**
		 * The color is a resolved ARGB int, and the position is a 0..1 fraction converted from
		 * 100000ths.
		 */
		private final int color;
		private final float position;

		GradientStop(int color, float position) {
			this.color = color;
			this.position = position;
		}

		int getColor() {
			return color;
		}

		float getPosition() {
			return position;
		}

		/**
		 * Compares by position only, so Arrays.sort orders stops ascending, and stops at the same
		 * position compare as equal.
		 */
		@Override
		public int compareTo(GradientStop other) {
			return Float.compare(position, other.position);
		}
	}
}
