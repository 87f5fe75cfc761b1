/*
 * Immutable point in time held as one count of microseconds, converted to and from seconds,
 * milliseconds and nanoseconds by integer multiplication or truncating division. Instances come
 * from the unit constructors or from a java.sql.Timestamp, with ZERO and UNDEFINED (-1) as shared
 * sentinels. Equality, hashing and ordering all compare the raw microsecond count.
 */
package com.sap.ndb.hampton.common.time;

public class Timestamp implements Comparable<Timestamp>{

	public static final Timestamp ZERO = new Timestamp(0);
	public static final Timestamp UNDEFINED = new Timestamp(-1);
	
	private static long FACTOR_SECS = 1000000;
	private static long FACTOR_MSECS = 1000;
	private static long FACTOR_NSECS = 1000;

	private final long uSecs; // unix time in microseconds

		private Timestamp(long uSecs) {
			this.uSecs = uSecs;
		}	
		
		public Timestamp(long value, TUNIT unit) {
			this.uSecs = convertFrom(value, unit);
		}
		
		public Timestamp(String value, TUNIT unit) {
			this(Long.parseLong(value), unit);
		}
		
		public static Timestamp newInstance(java.sql.Timestamp sqlTimestamp) {
			if (sqlTimestamp != null) {
				// drop the millisecond part from getTime(), then add the full sub-second part from the nanos
				long ts = sqlTimestamp.getTime();
				// Example: getTime() 1500 and nanos 500123000 give ts = 1500 - 500 = 1000, then
				// 1000000 + 500123 = 1500123 microseconds.
				ts -= (long) (sqlTimestamp.getNanos() / 1000000);
				ts = (ts * 1000) + (sqlTimestamp.getNanos() / 1000);
				// A null input or a zero result returns the shared ZERO rather than a new
				// instance.
				if (ts != 0L) {
					return new Timestamp(ts, TUNIT.usecs);
				} 
			} 
			
			return Timestamp.ZERO;
		}
		
		private long getValue() {
			return this.uSecs;
		}
		
		public long getValueAs(TUNIT unit) {
			if (unit == TUNIT.usecs) {
				return uSecs;
			} else {
				return convertTo(uSecs, unit);
			}
		}
		
		private long convertFrom(long value, TUNIT unit) {
			
			switch(unit) {
				case secs: 
					return value * FACTOR_SECS;
				case msecs:
					return value * FACTOR_MSECS;
				case nsecs: 
					// Division truncates, so 1999 nanoseconds become 1 microsecond.
					return value / FACTOR_NSECS;
				case usecs:	 
				default:
					return value;
			}
		}
		
		private long convertTo(long value, TUNIT unit) {
			
			switch(unit) {
				case secs: 
					return value / FACTOR_SECS;
				case msecs:
					return value / FACTOR_MSECS;
				case nsecs: 
					return value * FACTOR_NSECS;
				case usecs:	 				
				default:
					return value;
			}
		}
		
		@Override
		public String toString() {
			// Negative counts, including UNDEFINED, print as "undefined"; others are formatted at
			// millisecond precision.
			if (this.uSecs >= 0) {
				return new java.sql.Timestamp(getValueAs(TUNIT.msecs)).toString(); 
			} else {
				return "undefined";
			}
		}
		
		
		public boolean isEarlierThan(Timestamp other) {
			// A null other is neither earlier nor later, so compareTo returns 0 for null.
			if (other == null) {
				return false;
			}
			
			if (this.uSecs < other.uSecs) {
				return true;
			} else {
				return false;
			}
		}
		
		public boolean isLaterThan(Timestamp other) {
			if (other == null) {
				return false;
			}
			
			if (this.uSecs > other.uSecs) {
				return true;
			} else {
				return false;
			}
		}		
	
		@Override
		public int hashCode() {
			return new Long(this.getValue()).hashCode();
		}
		
		@Override
		public boolean equals(Object other) {
			if (other == null) {
				return false;
			}
			if (!(other instanceof Timestamp)) {
				return false;
			}
			Timestamp otherTS = (Timestamp) other;
			
			if (this.getValue() == otherTS.getValue()) {
				return true;
			} else {
				return false;
			}	
		}

		@Override
		public int compareTo(Timestamp o) {
			if (this.isEarlierThan(o)) {
				return -1;
			} else if (this.isLaterThan(o)) {
				return 1;
			} else {
				return 0;
			}
		}

		public long delta(Timestamp other, TUNIT unit) {
			// Each operand is truncated before subtracting: 1999 and 1 microseconds in msecs give
			// 1 - 0 = 1.
			return this.getValueAs(unit) - other.getValueAs(unit);	
		}
}
