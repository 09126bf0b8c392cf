/*
 * Turns the extremes of a chart's series, plus optional properties read from a shared registry
 * (3301 log base, 3302 scale type, 3303 fixed maximum, 3304 fixed minimum), into an axis range
 * holding its bounds, major and minor tick positions and, for a logarithmic axis, the base. Each
 * computeScale variant takes one of three paths: a power-of-base scale when a log base is set, a
 * partly or fully fixed linear scale when either bound is set, or an automatic linear scale that
 * pads the data by 5% and snaps it to a step. The variants differ only in where the major step,
 * minor step and log base come from. defaultScale instead lays out a category axis from label
 * counts.
 */
package com.lanrobex.office.powerpoint.chart.axis.scale;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Computes axis ranges and tick lists from the series data and the axis properties.
 * If a log base is set, a logarithmic scale is used.
 */
public class AxisScaleCalculator implements com.lanrobex.office.powerpoint.chart.axis.ScaleCalculator {

	/**
	 * Read afresh on every call rather than cached, so registry changes made after construction
	 * affect later scales.
	 */
	private com.lanrobex.office.powerpoint.fill.PropertyRegistry properties;
	
	/**
	 * Keeps the given registry itself; the calculator holds no other state.
	 */
	public AxisScaleCalculator(com.lanrobex.office.powerpoint.fill.PropertyRegistry properties) {
		this.properties = properties;
	}
	
	@Override
	public com.lanrobex.office.powerpoint.chart.axis.AxisOrientation getScaleType() {
		// A missing scale-type property falls back to MinMax; a present one must hold an AxisOrientation
		// value or the cast throws.
		com.lanrobex.office.powerpoint.fill.ByteArrayAttr att = (com.lanrobex.office.powerpoint.fill.ByteArrayAttr) properties.getProperty(3302);
		
		return (att != null) ? (com.lanrobex.office.powerpoint.chart.axis.AxisOrientation) (att.getValue()) : com.lanrobex.office.powerpoint.chart.axis.AxisOrientation.MinMax;
	}

	public com.lanrobex.office.powerpoint.chart.axis.AxisRange defaultScale(SeriesData seriesData) {
		// Major ticks at every category boundary, minor ticks halfway between them
		
		List majorTickList = new ArrayList();
		List minorTickList = new ArrayList();

		// The axis spans one unit per label of the series with the most labels, starting at 0.
		double maxX = seriesData.getLongestLabels().length;
		double minX = 0;
				
		// With three labels the loop yields major ticks 0, 1, 2, 3 and minor ticks 0.5, 1.5, 2.5.
		for(double tickPos = minX; tickPos <= maxX; tickPos += 1) {
			majorTickList.add(tickPos);

			// Tick positions are whole numbers, so this equality is exact and only suppresses the
			// half tick past the last boundary.
			if (tickPos != maxX) {
				minorTickList.add(tickPos + .5);
			}
		}
		
		// Arguments are maximum, minimum, major ticks, minor ticks, then the log base, which is
		// null for a linear axis.
		return new DefaultAxisRange(maxX, minX, majorTickList, minorTickList, null);
	}

	@Override
	public com.lanrobex.office.powerpoint.chart.axis.AxisRange computeScale(SeriesData seriesData) {
		// Both extremes are taken over every series; with no series they are Double.MIN_VALUE and
		// Double.MAX_VALUE, so the minimum exceeds the maximum.
		double seriesMax = maxValue(seriesData);
		double seriesMin = minValue(seriesData);
		double major;
		
		List majorTickList;
		List minorTickList;
		
		// 3301: log base, 3303: axis maximum, 3304: axis minimum
		com.lanrobex.office.powerpoint.fill.DoubleAttr baseAtt = (com.lanrobex.office.powerpoint.fill.DoubleAttr) properties.getProperty(3301);
		com.lanrobex.office.powerpoint.fill.DoubleAttr maxValueAtt = (com.lanrobex.office.powerpoint.fill.DoubleAttr) properties.getProperty(3303);
		com.lanrobex.office.powerpoint.fill.DoubleAttr minValueAtt = (com.lanrobex.office.powerpoint.fill.DoubleAttr) properties.getProperty(3304);

		DefaultAxisRange axisRange;
		
		// Log path: a fixed maximum or minimum is used as given; otherwise the top becomes the
		// next power of the base and the bottom becomes base^0 = 1. Major ticks start at 1
		// whatever the minimum is.
		if (baseAtt != null) {
			double base = baseAtt.getValue();
			double paddedMax;
			double paddedMin;
			
			if (maxValueAtt != null) {
				paddedMax = maxValueAtt.getValue();
			} else {
				// E.g. base 10 and data maximum 350 give 1000; a maximum of 0.5 still gives 10
				// because the search starts at the first power.
				paddedMax = exponentCeil(seriesMax, base);
			}
			
			
			if (minValueAtt != null) {
				paddedMin = minValueAtt.getValue();
			} else {
				paddedMin = unitPower(base);
			}
			
			
			majorTickList = powerTicks(paddedMax, base);
			minorTickList = minorPowerTicks(paddedMax, base);
			
			
			axisRange = new DefaultAxisRange(paddedMax, paddedMin, majorTickList, minorTickList, base);
		} else if (maxValueAtt != null || minValueAtt != null) {
			double paddedMax;
			double paddedMin;

			if (maxValueAtt != null && minValueAtt != null) {
				paddedMin = minValueAtt.getValue();
				paddedMax = maxValueAtt.getValue();

				// With both bounds fixed the step depends on the bounds alone; e.g. 0 to 2.5 gives
				// a major step of 0.4 and a minor step of 0.08.
				major = niceStep(paddedMax, paddedMin);
				
				majorTickList = tickList(paddedMax, paddedMin, major);
				minorTickList = tickListLinear(paddedMax, paddedMin, major/5.0);
			} else if (minValueAtt == null && maxValueAtt != null){
				// Padded max is max value
				paddedMax = maxValueAtt.getValue();
				major = niceStep(paddedMax, seriesMin);
				// Only the maximum is fixed, so the bottom is derived from the data minimum
				// against that fixed top, with the step computed from the same pair.
				paddedMin = paddedCeil(paddedMax, seriesMin, major);
				
				majorTickList = tickList(paddedMax, paddedMin, major);
				minorTickList = tickListLinear(paddedMax, paddedMin, major / 5.0);
			} else if (minValueAtt != null && maxValueAtt == null){
				// Padded min is min value
				paddedMin = minValueAtt.getValue();
				major = niceStep(seriesMax, paddedMin);
				// Only the minimum is fixed, so the top is padded above the data maximum and
				// snapped to a step multiple, with the spread measured from the fixed minimum.
				paddedMax = paddedFloor(seriesMax, paddedMin, major);
				
				majorTickList = tickList(paddedMax, paddedMin, major);
				minorTickList = tickListLinear(paddedMax, paddedMin, major / 5.0);
			} else {
				// The enclosing test ensures at least one bound is set, so the three cases above
				// cover every combination and this is never reached.
				throw new RuntimeException("Unreachable state");
			}
			
			axisRange = new DefaultAxisRange(paddedMax, paddedMin, majorTickList, minorTickList, null);
		} else {
			
			// Automatic path, e.g. data 3 to 47: the step is 10, the top 49.2 rounds up to 50, and
			// the bottom is 0 because the spread 44 exceeds a sixth of 47, giving majors 0, 10,
			// ..., 50 and minors every 2.
			major = niceStep(seriesMax, seriesMin);
			double paddedMax = paddedFloor(seriesMax, seriesMin, major);
			double paddedMin = paddedCeil(seriesMax, seriesMin, major);

			
			majorTickList = tickList(paddedMax, paddedMin, major);
			minorTickList = tickListLinear(paddedMax, paddedMin, major / 5.0);
			
			axisRange = new DefaultAxisRange(paddedMax, paddedMin, majorTickList, minorTickList, null);
		}
		

		return axisRange;
	}
	
	/**
	 * Same three paths as computeScale, but the caller's step replaces niceStep: on linear axes it
	 * is the major step, with minors at a fifth of it, and on log axes it is the base of the power
	 * scale, where property 3301 only acts as a switch.
	 */
	@Override
	public com.lanrobex.office.powerpoint.chart.axis.AxisRange computeScale(SeriesData seriesData, double major) {
		double seriesMax = maxValue(seriesData);
		double seriesMin = minValue(seriesData);
		
		List majorTickList;
		List minorTickList;

		com.lanrobex.office.powerpoint.fill.DoubleAttr baseAtt = (com.lanrobex.office.powerpoint.fill.DoubleAttr) properties.getProperty(3301);
		com.lanrobex.office.powerpoint.fill.DoubleAttr maxValueAtt = (com.lanrobex.office.powerpoint.fill.DoubleAttr) properties.getProperty(3303);
		com.lanrobex.office.powerpoint.fill.DoubleAttr minValueAtt = (com.lanrobex.office.powerpoint.fill.DoubleAttr) properties.getProperty(3304);

		DefaultAxisRange axisRange;
		
		if (baseAtt != null) {
			// With a log base set, the given step serves as the base
			double paddedMax;
			double paddedMin;
			
			if (maxValueAtt != null) {
				paddedMax = maxValueAtt.getValue();
			} else {
				paddedMax = exponentCeil(seriesMax, major);
			}
			
			
			if (minValueAtt != null) {
				paddedMin = minValueAtt.getValue();
			} else {
				paddedMin = unitPower(major);
			}
			
			
			majorTickList = powerTicks(paddedMax, major);
			minorTickList = minorPowerTicks(paddedMax, major);
			
			
			axisRange = new DefaultAxisRange(paddedMax, paddedMin, majorTickList, minorTickList, major);
		} else if (maxValueAtt != null || minValueAtt != null) {
			double paddedMax;
			double paddedMin;

			if (maxValueAtt != null && minValueAtt != null) {
				paddedMin = minValueAtt.getValue();
				paddedMax = maxValueAtt.getValue();

				majorTickList = tickList(paddedMax, paddedMin, major);
				minorTickList = tickListLinear(paddedMax, paddedMin, major/5.0);
			} else if (minValueAtt == null && maxValueAtt != null){
				// Padded max is max value
				paddedMax = maxValueAtt.getValue();
				paddedMin = paddedCeil(paddedMax, seriesMin, major);
				
				majorTickList = tickList(paddedMax, paddedMin, major);
				minorTickList = tickListLinear(paddedMax, paddedMin, major / 5.0);
			} else if (minValueAtt != null && maxValueAtt == null){
				// Padded min is min value
				paddedMin = minValueAtt.getValue();
				paddedMax = paddedFloor(seriesMax, paddedMin, major);
				
				majorTickList = tickList(paddedMax, paddedMin, major);
				minorTickList = tickListLinear(paddedMax, paddedMin, major / 5.0);
			} else {
				throw new RuntimeException("Unreachable state");
			}
			
			axisRange = new DefaultAxisRange(paddedMax, paddedMin, majorTickList, minorTickList, null);
		} else {			
			double paddedMax = paddedFloor(seriesMax, seriesMin, major);
			double paddedMin = paddedCeil(seriesMax, seriesMin, major);

			majorTickList = tickList(paddedMax, paddedMin, major);
			minorTickList = tickListLinear(paddedMax, paddedMin, major / 5.0);

			axisRange = new DefaultAxisRange(paddedMax, paddedMin, majorTickList, minorTickList, null);
		}

		return axisRange;
	}

	/**
	 * Like the variant with a caller-given step, except that the log path takes its base from
	 * property 3301 and ignores the step, and linear axes get no minor ticks because a minor step
	 * of 0 yields an empty list.
	 */
	@Override
	public com.lanrobex.office.powerpoint.chart.axis.AxisRange computeScaleFromBase(SeriesData seriesData, double major) {
			double seriesMax = maxValue(seriesData);
			double seriesMin = minValue(seriesData);
			
			List majorTickList;
			List minorTickList;
			
			com.lanrobex.office.powerpoint.fill.DoubleAttr baseAtt = (com.lanrobex.office.powerpoint.fill.DoubleAttr) properties.getProperty(3301);
			com.lanrobex.office.powerpoint.fill.DoubleAttr maxValueAtt = (com.lanrobex.office.powerpoint.fill.DoubleAttr) properties.getProperty(3303);
			com.lanrobex.office.powerpoint.fill.DoubleAttr minValueAtt = (com.lanrobex.office.powerpoint.fill.DoubleAttr) properties.getProperty(3304);

			DefaultAxisRange axisRange;
			
			if (baseAtt != null) {
				double base = baseAtt.getValue();
				double paddedMin;
				double paddedMax;
				
				if (maxValueAtt != null) {
					paddedMax = maxValueAtt.getValue();
				} else {
					paddedMax = exponentCeil(seriesMax, base);
				}
				
				
				if (minValueAtt != null) {
					paddedMin = minValueAtt.getValue();
				} else {
					paddedMin = unitPower(base);
				}
				
				majorTickList = powerTicks(paddedMax, base);
				minorTickList = minorPowerTicks(paddedMax, base);
				
				
				axisRange = new DefaultAxisRange(paddedMax, paddedMin, majorTickList, minorTickList, base);
			} else if (maxValueAtt != null || minValueAtt != null) {
				double paddedMax;
				double paddedMin;

				if (maxValueAtt != null && minValueAtt != null) {
					paddedMin = minValueAtt.getValue();
					paddedMax = maxValueAtt.getValue();
	
					majorTickList = tickList(paddedMax, paddedMin, major);
					minorTickList = tickListLinear(paddedMax, paddedMin, 0);
				} else if (minValueAtt == null && maxValueAtt != null){
					// Padded max is max value
					paddedMax = maxValueAtt.getValue();
					
					paddedMin = paddedCeil(paddedMax, seriesMin, major);
					
					majorTickList = tickList(paddedMax, paddedMin, major);
					minorTickList = tickListLinear(paddedMax, paddedMin, 0);
				} else if (minValueAtt != null && maxValueAtt == null){
					paddedMin = minValueAtt.getValue();
					paddedMax = paddedFloor(seriesMax, paddedMin, major);
					
					majorTickList = tickList(paddedMax, paddedMin, major);
					minorTickList = tickListLinear(paddedMax, paddedMin, 0);
				} else {
					throw new RuntimeException("Unreachable state");
				}
				
				axisRange = new DefaultAxisRange(paddedMax, paddedMin, majorTickList, minorTickList, null);
			} else {
				double paddedMax = paddedFloor(seriesMax, seriesMin, major);
				double paddedMin = paddedCeil(seriesMax, seriesMin, major);

				majorTickList = tickList(paddedMax, paddedMin, major);
				minorTickList = tickListLinear(paddedMax, paddedMin, 0);

				axisRange = new DefaultAxisRange(paddedMax, paddedMin, majorTickList, minorTickList, null);
			}
			

			return axisRange;
		}


	/**
	 * Takes both steps from the caller; on log axes the major step is the base and the minor step
	 * goes unused, since minor ticks come from multiples of the base.
	 */
	@Override
	public com.lanrobex.office.powerpoint.chart.axis.AxisRange computeScaleWithStep(SeriesData seriesData, double major, double minor) {
			double seriesMax = maxValue(seriesData);
			double seriesMin = minValue(seriesData);
			
			List majorTickList;
			List minorTickList;
			
			com.lanrobex.office.powerpoint.fill.DoubleAttr baseAtt = (com.lanrobex.office.powerpoint.fill.DoubleAttr) properties.getProperty(3301);
			com.lanrobex.office.powerpoint.fill.DoubleAttr maxValueAtt = (com.lanrobex.office.powerpoint.fill.DoubleAttr) properties.getProperty(3303);
			com.lanrobex.office.powerpoint.fill.DoubleAttr minValueAtt = (com.lanrobex.office.powerpoint.fill.DoubleAttr) properties.getProperty(3304);

			DefaultAxisRange axisRange;
			
			if (baseAtt != null) {
				// With a log base set, the major step serves as the base
				double paddedMax;
				double paddedMin;
				
				if (maxValueAtt != null) {
					paddedMax = maxValueAtt.getValue();
				} else {
					paddedMax = exponentCeil(seriesMax, major);
				}
				
				
				if (minValueAtt != null) {
					paddedMin = minValueAtt.getValue();
				} else {
					paddedMin = unitPower(major);
				}
				
				majorTickList = powerTicks(paddedMax, major);
				minorTickList = minorPowerTicks(paddedMax, major);
				
				
				axisRange = new DefaultAxisRange(paddedMax, paddedMin, majorTickList, minorTickList, major);
			} else {
				if (maxValueAtt != null || minValueAtt != null) {
					double paddedMax;
					double paddedMin;


					if (maxValueAtt != null && minValueAtt != null) {
						paddedMin = minValueAtt.getValue();
						paddedMax = maxValueAtt.getValue();

						majorTickList = tickList(paddedMax, paddedMin, major);
						minorTickList = tickListLinear(paddedMax, paddedMin, minor);
					} else if (minValueAtt == null && maxValueAtt != null){
						// Padded max is max value
						paddedMax = maxValueAtt.getValue();
						paddedMin = paddedCeil(paddedMax, seriesMin, major);
						
						majorTickList = tickList(paddedMax, paddedMin, major);
						minorTickList = tickListLinear(paddedMax, paddedMin, minor);
					} else if (minValueAtt != null && maxValueAtt == null){
						// Padded min is min value
						paddedMin = minValueAtt.getValue();
						paddedMax = paddedFloor(seriesMax, paddedMin, major);
						
						majorTickList = tickList(paddedMax, paddedMin, major);
						minorTickList = tickListLinear(paddedMax, paddedMin, minor);
					} else {
						throw new RuntimeException("Unreachable state");
					}
					
					axisRange = new DefaultAxisRange(paddedMax, paddedMin, majorTickList, minorTickList, null);

				} else {
					double paddedMax = paddedFloor(seriesMax, seriesMin, major);
					double paddedMin = paddedCeil(seriesMax, seriesMin, major);

					majorTickList = tickList(paddedMax, paddedMin, major);
					minorTickList = tickListLinear(paddedMax, paddedMin, minor);

					axisRange = new DefaultAxisRange(paddedMax, paddedMin, majorTickList, minorTickList, null);

				}

			}

			return axisRange;
		}
	
	/**
	 * Computes the axis top: the maximum plus 5% of the data spread, rounded up to a step
	 * multiple; for 90 to 100 with step 1 that is 100.5, giving 101. Data at or below zero with a
	 * positive spread gets a top of 0 instead, and a combination matching no branch, such as a
	 * NaN, also leaves 0.
	 */
	private double paddedFloor(double max, double min, double major) {
		double retval = 0;
		
		if (max >= 0 && min >= 0) {
			double diff = max - min;

			double paddedMax = max + .05 * diff;
			retval = floorToStep(paddedMax, major);
		} else if (max <= 0 && min <= 0){
			double diff = max - min;
			// Math.abs(min) * 0.0 is 0 for any finite minimum, so this only tests that the spread
			// is positive.
			if (diff > Math.abs(min) * 0.0) {
				retval = 0;
			} else {
				double paddedMax = max + .05 * diff;
				retval = floorToStep(paddedMax, major);
			}
			
		} else if (max > 0 && min < 0){
			double diff = max - min;
			double paddedMax = max + .05 * diff;
			retval = floorToStep(paddedMax, major);
		} 
		
		return retval;
	}
	
	/**
	 * Computes the axis bottom, mirroring paddedFloor: the minimum less 5% of the spread, rounded
	 * down to a step multiple. Non-negative data whose spread exceeds a sixth of its maximum
	 * starts at 0 instead; 90 to 100 has spread 10, under 100/6, so it pads to 89.5 and rounds
	 * down to 89.
	 */
	private double paddedCeil(double max, double min, double major) {
		double retval = 0;
		
		if (max >= 0 && min >= 0) {
			double diff = max - min;
			
			if (diff > (1.0 / 6) * max) {
				retval = 0;
			} else {
				double paddedMin = min - .05 * diff;
				retval = ceilToStep(paddedMin, major);
			}
		} else if (max <= 0 && min <= 0){
			double diff = max - min;
			
			double paddedMin = min  - .05 * diff;
			retval = ceilToStep(paddedMin, major);
			
		} else if (max > 0 && min < 0){
			double diff = max - min;
			
			double paddedMin = min  - .05 * diff;
			retval = ceilToStep(paddedMin, major);
		} 
		
		return retval;
	}

	/**
	 * Finds a power-of-ten step giving 1 to 10 intervals, then refines it. Range 44 grows the step
	 * to 10, giving 4.4 intervals, and keeps it; range 2.5 keeps step 1 (2.5 intervals), cuts it
	 * to 0.2 for having 3 or fewer, which gives 12.5 intervals, so it doubles to 0.4. A
	 * non-positive or NaN range gives 1.
	 */
	private double niceStep(double max, double min) {
		// Try to produce a nice distance between major ticks.
		double range = max - min;
		
		if (!(range > 0)) {
			return 1;
		}
		
		double idealStep = 1.0;
		
		// Shrink the step until the range spans at least one step
		while(range / idealStep < 1) {
			idealStep *= .1;
		}
		
		// Grow the step until the range spans at most ten steps
		while(range / idealStep > 10) {
			idealStep *= 10;
		}
		
		// Shrink the steps until you're required to draw enough ticks
		if (range / idealStep <= 3) {
			idealStep /= 5;
		}
		
		// Increase the steps until the number of ticks required is nice
		if (range / idealStep > 10) {
			idealStep *= 2;
		}
		
		// Repeated scaling by .1 on a tiny range can underflow the step to 0, which falls back to
		// 1.
		return (idealStep == 0) ? 1 : idealStep;
	}
	
	/**
	 * Returns the next multiple of the step strictly above a non-negative value (49.2 or 40 with
	 * step 10 both give 50), or the lowest multiple at or above a negative one (-25 gives -20).
	 * When stepCountFits fails, the value comes back unrounded.
	 */
	private double floorToStep(double max, double major) {
		// Ceil up from zero to the nice value.
		if (!stepCountFits(max, major)) {
			return max;
		}
		
		int step = 0;
		
		// have to reverse for negative values
		if (max >= 0.0) {
			while (step * major <= max)
				step += 1;
		} else {
			while ((step-1) * major >= max)
				step -= 1;
		}
		
		return step * major;
	}
	
	/**
	 * Returns the largest multiple of the step at or below a non-negative value (23 with step 10
	 * gives 20), or the next multiple strictly below a negative one (-23 and -20 both give -30).
	 */
	private double ceilToStep(double min, double major) {
		if (!stepCountFits(min, major)) {
			return min;
		}
		
		int step = 0;
		
		// have to reverse for negative values
		if (min >= 0.0) {
			while ((step + 1) * major <= min)
				step += 1;
		} else {
			while (step * major >= min)
				step -= 1;
		}
		return step * major;
	}

	/**
	 * Rejects a non-positive or NaN step, and any value more steps from zero than an int counter
	 * can reach, so the counting loops neither spin forever on a zero step nor overflow their
	 * counter.
	 */
	private boolean stepCountFits(double value, double major) {
		if (!(major > 0)) {
			return false;
		}
		double steps = Math.abs(value / major);
		return !Double.isInfinite(steps) && !(steps >= Integer.MAX_VALUE - 1);
	}

	/**
	 * Each tick is computed as tick * step + min rather than by repeated addition, so rounding
	 * error does not build up along the axis; a non-positive or NaN step gives no ticks.
	 */
	private List tickList(double max, double min, double step) {
		List retval = new ArrayList();
		
		if (!(step > 0)) {
			return retval;
		}
		
		int tickCount = tickCountFor(max, min, step);
		
		for(int tick = 0; tick < tickCount; ++tick) {
			retval.add(tick * step + min);
		}
		
		return retval;
	}
	
	/**
	 * Counts floor((max - min) / step) + 1 using BigDecimal on the decimal forms of the doubles,
	 * so 0 to 0.3 with step 0.1 yields 3 + 1 = 4 ticks, where double division gives
	 * 2.9999999999999996 and would truncate to 3.
	 */
	private int tickCountFor(double max, double min, double step) {
		double span = (max - min) / step;
		// BigDecimal.valueOf rejects NaN and infinities, so these cases are counted in plain
		// double arithmetic; a NaN span casts to 0 ticks, and an infinite step makes the span 0,
		// giving one tick.
		if (Double.isNaN(span) || Double.isInfinite(span) || Double.isInfinite(step)) {
			return (int) (span + 1);
		}
		BigDecimal steps = BigDecimal.valueOf(max).subtract(BigDecimal.valueOf(min))
				.divide(BigDecimal.valueOf(step), 0, RoundingMode.FLOOR);
		return (int) (steps.doubleValue() + 1);
	}

	/**
	 * Used for minor ticks; unlike tickList, the count comes from plain double division truncated
	 * to int.
	 */
	private List tickListLinear(double max, double min, double step) {
		List retval = new ArrayList();
		
		// A zero step means no minor ticks
		if (!(step > 0)) {
			return retval;
		}
		
		int tickCount = (int) ((max - min) / step + 1);
		
		for(int tick = 0; tick < tickCount; ++tick) {
			retval.add((double) (tick * step + min));
		}
		
		return retval;
	}
	
	private double exponentCeil(double max, double base) {
		// Find the integral power of the base above the max
		if (!(base > 1) || Double.isInfinite(max)) {
			return max;
		}
		
		int degree = 1;
		
		while(Math.pow(base, degree) < max) {
			degree += 1;
		}
		
		return Math.pow(base, degree);
	}

	/**
	 * Math.pow gives 1 for any base raised to 0, even NaN, so log axes without a fixed minimum
	 * start at 1.
	 */
	private double unitPower(double base) {
		return Math.pow(base, 0);
	}
	
	
	/**
	 * Returns base^0, base^1, ... up to and including the ceiling; base 10 and ceiling 1000 give
	 * 1, 10, 100, 1000, and a ceiling below 1 gives none.
	 */
	private List powerTicks(double ceiling, double base) {
		// Get the ticks for the given ceiling
		List retval = new ArrayList();
		
		if (!(base > 1) || Double.isInfinite(ceiling)) {
			return retval;
		}
		
		int degree = 0;
		while (Math.pow(base, degree) <= ceiling) {
			retval.add(Math.pow(base, degree));
			degree += 1;
		}
		
		return retval;
	}
	
	/**
	 * Each power strictly below the ceiling contributes multiples 1 up to the integer part of base
	 * - 1, so base 10 and ceiling 1000 give 27 ticks, the first of each run sitting on a major
	 * tick; a base of 2.5 contributes only the powers themselves.
	 */
	private List minorPowerTicks(double ceiling, double base) {
		// Minor ticks are at the multiples 1 .. base-1 of each power of the base below the ceiling.
		// eg: if base is 10, minors are at 1,2,3,4,5,6,7,8,9, then 10,20,...,90 and so on
		List retval = new ArrayList();
		
		if (!(base > 1) || Double.isInfinite(ceiling)) {
			return retval;
		}
		
		double intermediates = base - 1;
		
		int degree = 0;
		while (Math.pow(base, degree) < ceiling) {
			for(int i = 1; i <= intermediates; ++i) {
				retval.add(Math.pow(base, degree) * i);
			}
			
			degree += 1;
		}
		
		return retval;
	}
	
	/**
	 * Determine the largest y-value across all data sets.
	 * Needed for scaling.
	 */
	private double maxValue(SeriesData list) {
		List series = list.getSeries();
		
		// With no series, Double.MIN_VALUE (the smallest positive double) is reported.
		double max = series.isEmpty() ? Double.MIN_VALUE : -Double.MAX_VALUE;
		
		for(int i = 0; i < series.size(); ++i) {
			com.lanrobex.office.powerpoint.chart.axis.Series ser = (com.lanrobex.office.powerpoint.chart.axis.Series) series.get(i);
			
			if (max < ser.getMaxValue()) max = ser.getMaxValue();
		}
		
		return max;
	}
	
	/**
	 * Determine the smallest y-value across all data sets.
	 * Needed for scaling.
	 */
	private double minValue(SeriesData list) {
		List series = list.getSeries();
		
		// With no series the result stays Double.MAX_VALUE.
		double min = Double.MAX_VALUE;
		
		for(int i = 0; i < series.size(); ++i) {
			com.lanrobex.office.powerpoint.chart.axis.Series ser = (com.lanrobex.office.powerpoint.chart.axis.Series) series.get(i);
			
			if (min > ser.getMinValue()) min = ser.getMinValue();
		}
		
		return min;

	}
	
}
