/*
 * Stores a number as a value scaled by an SIPrefix, with an optional Unit. getRealValue multiplies
 * the two back together. convert rescales the stored value to another prefix while keeping the
 * real value, and normalize chooses the prefix from the magnitude. getRoundedValue is also used by
 * SNValue to round to decimal places.
 */
package com.sap.ndb.studio.hampton.clary.common.utils;

import com.sap.ndb.studio.hampton.clary.common.datastructures.AbstractData;

import java.text.NumberFormat;

public class UnitizedValue extends AbstractData {

	private double value;
	public final Unit unit;
	private SIPrefix prefix;
	
	public UnitizedValue(double value) {
		this(value, Unit.VOID, SIPrefix.NONE);
	}
	
	public UnitizedValue(double value, Unit unit) {
		this(value, unit, SIPrefix.NONE);
	}
	
	public UnitizedValue(double value, SIPrefix prefix) {
		this(value, Unit.VOID, prefix);
	}
	
	public UnitizedValue(double value, Unit unit, SIPrefix prefix) {
		this.value = value;
		this.unit = unit;
		this.prefix = prefix;
	}

	public double getRealValue() {
		return value * prefix.getValue();
	}

	public double getValue() {
		return this.value;
	}
	
	public SIPrefix getPrefix() {
		return this.prefix;
	}

	/**
	 * Only the stored value is rounded; the prefix stays, so precision counts digits in the
	 * current prefix.
	 */
	public void round(int precision) {
		this.value = getRoundedValue(value, precision);
	}
	
	public void convert(SIPrefix prefixTo) {		
		// Example: 1500 with NONE converted to KILO becomes 1500 / 1000 = 1.5, and the real value
		// stays 1500.
		this.value = getRealValue() / prefixTo.getValue();
		this.prefix = prefixTo;
	}
	
	public void convert(SIPrefix prefixTo, int precision) {		
		this.value = getRealValue() / prefixTo.getValue();
		this.prefix = prefixTo;
		// Rounding happens after rescaling, so precision applies to the digits under the new
		// prefix.
		this.value = getRoundedValue(value, precision);  
	}
	
	public void normalize() {
		double rValue = getRealValue();
		if (rValue < 0) {
			// Scans from YOTTA down and takes the first prefix whose factor is strictly below the
			// magnitude: 1500 gives KILO and 1.5. Exactly 1000 is not above KILO, so it gives
			// HECTO and 10. A magnitude no larger than YOCTO matches no prefix and is left
			// unchanged.
			for (int i = SIPrefix.values().length-1; i >=0; i--) {
				// normalization for negative numbers
				if (-rValue > SIPrefix.values()[i].getValue()) {
					convert(SIPrefix.values()[i]);
					break;
				}
			}
		}
		else if (rValue > 0) {
			for (int i = SIPrefix.values().length-1; i >=0; i--) {
				// normalization for positive numbers
				if (rValue > SIPrefix.values()[i].getValue()) {
					convert(SIPrefix.values()[i]);
					break;
				}
			}
		}
		else if (rValue == 0) {
			convert(SIPrefix.NONE);
		}			
	}
	
	public void normalize(int precision) {
		normalize();
		this.value = getRoundedValue(value, precision);
	}
	
	@Override
	public String toString() {
		return new StringBuilder(Double.toString(value)).append(" ").append(getPrefix().getSymbol()).append(unit.symbol).toString();
	}
	
	public String toString(NumberFormat numberFormat) {
		return new StringBuilder(numberFormat.format(value)).append(" ").append(getPrefix().getSymbol()).append(unit.symbol).toString();
	}
	
	/**
	 * Scales by 10^precision, rounds to a long and scales back: 3.14159 with precision 2 gives
	 * 314, then 3.14. A negative precision rounds to tens, hundreds and so on.
	 */
	public static double getRoundedValue(double value, int precision){
		return Math.round(value * Math.pow(10, precision)) / Math.pow(10, precision);
	}
}
