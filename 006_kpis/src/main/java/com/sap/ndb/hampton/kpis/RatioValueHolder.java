/*
 * Stores a quotient together with its dividend and divisor; a zero divisor is replaced by 1.0, so
 * 6 divided by 0 yields 6.
 */
package com.sap.ndb.hampton.kpis;

public class RatioValueHolder extends ValueHolder {
	
	private final ValueHolder dividend;
	private final ValueHolder divisor;
	
	protected RatioValueHolder(ValueHolder dividend, ValueHolder divisor) {
		super(dividend.getValueAsDouble() / (divisor.getValueAsDouble() != 0 ? divisor.getValueAsDouble() : 1.0));
		this.dividend = dividend;
		this.divisor = divisor;
	}

	public ValueHolder getDividend() {
		return dividend;
	}

	public ValueHolder getDivisor() {
		return divisor;
	}
}
