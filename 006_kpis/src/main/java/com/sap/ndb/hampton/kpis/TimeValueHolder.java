/*
 * Extends ValueHolder with a time unit, defaulting to milliseconds. It builds the matching
 * Duration once in the constructor, so getAsDuration returns the same object on every call.
 */
package com.sap.ndb.hampton.kpis;

import com.sap.ndb.hampton.common.time.Duration;
import com.sap.ndb.hampton.common.time.TUNIT;

public class TimeValueHolder extends ValueHolder {

	private final TUNIT unit;
	private final Duration duration;

	protected TimeValueHolder(final double value) {
		this(value, TUNIT.msecs);
	}

	protected TimeValueHolder(final double value, final TUNIT unit) {
		super(value);
		this.unit = unit;
		this.duration = new Duration(value, unit);
	}

	public Duration getAsDuration() {
		return duration;
	}

	public TUNIT getUTunit() {
		return unit;
	}
}
