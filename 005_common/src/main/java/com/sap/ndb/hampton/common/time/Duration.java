package com.sap.ndb.hampton.common.time;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Encapsulates a duration, stored in micro-seconds. Durations can be added to
 * other Durations, compared to other Durations and checked for zero or not.
 * 
 * 
 *
 */
public class Duration implements Comparable<Duration>
{

	/**
	 * Simply a 'zero' duration.
	 */
	public static final Duration ZERO = new Duration(0.0);

/**
 * Pattern "###.###" prints up to three decimals and drops trailing zeros, e.g. 500.0 becomes "500"
 * and 1.25 stays "1.25".
 */
private static DecimalFormat formatter = new DecimalFormat("###.###");

	/**
	 * Mapping of the TUNITs to their 'factors' (the factors used to convert a
	 * value in this unit to one in micro-seconds).
	 */
    private static final Map<TUNIT, Double> FACTORS = new HashMap<TUNIT, Double>()
    {
    	{
			// Multiply by the factor to get microseconds and divide to convert back, e.g. 2.5
			// msecs is 2500 us, and 3 usecs reads back as 3000 nsecs.
			put(TUNIT.secs,  new Double(1000 * 1000));
			put(TUNIT.msecs, new Double(1000));
			put(TUNIT.usecs, new Double(1));
			put(TUNIT.nsecs, new Double(1.0/1000));
		}
	};

	/**
	 * Duration value, in micro-seconds.
	 */
	private final double uSecs;

    private int decimalPoints = 3;
    /**
     * scale is 1000, so formatted values are rounded to three decimals.
     */
    private double scale = Math.pow(10, decimalPoints);

    /**
     * Constructor for a value already expressed in micro-seconds.
     * 
     * @param dx the value of the duration (in microseconds).
     */
    private Duration(double dx) {
        this.uSecs = dx;
    }

	/**
	 * Constructor.
	 * 
	 * @param value
	 *            the duration's value.
	 * @param unit
	 *            the TUNIT in which the value is expressed in.
	 */
	public Duration(String value, TUNIT unit) {
		// Throws NumberFormatException for unparsable text; a unit without a FACTORS entry makes
		// the unboxing throw NullPointerException.
		uSecs = Double.parseDouble(value) * FACTORS.get(unit);
	}

	/**
	 * Constructor.
	 * 
	 * @param value
	 *            the duration's value.
	 * @param unit
	 *            the TUNIT in which the value is expressed in.
	 */
	public Duration(double value, TUNIT unit) {
		uSecs = value * FACTORS.get(unit);
	}

	/**
	 * Constructor.
	 * 
	 * @param duration
	 *            initialise the new one from this one.
	 */
	public Duration(Duration duration) {
		// Copies only the microsecond value.
		this(duration.getValue());
	}

	/**
	 * Constructor.
	 * 
	 * @param reference
	 *            the reference timestamp
	 * @param offset
	 *            the offset timestamp (to reference).
	 */
	public Duration(Timestamp reference, Timestamp offset) {
		// Negative when offset lies before reference.
		this(offset.getValueAs(TUNIT.usecs) - reference.getValueAs(TUNIT.usecs), TUNIT.usecs);
	}

	/**
	 * Returns the duration's internal value (in micro-seconds). Not accessible
	 * (the invoker must use getValueAs(TUNIT)).
	 * 
	 * @return the duration's value.
	 */
	private double getValue() {
		return getValueAs(TUNIT.usecs);
	}

	/**
	 * Returns the duration's internal value in a user-specified unit.
	 * 
	 * @param unit
	 *            the time unit to display it in.
	 * 
	 * @return the duration's value in the specified unit.
	 */
	public double getValueAs(TUNIT unit) {
		// usecs skips the division and returns the stored value exactly.
		if (unit == TUNIT.usecs) {
			return uSecs;
		} else {
			return uSecs / FACTORS.get(unit);
		}
	}

	/**
	 * 
	 * @return true if the duration is 0.
	 */
	public boolean isZero() {
		// Anything below 0.000001 us counts as zero, negative values included.
		if (uSecs < 0.000001) {
			return true;
		}
		return false;
	}

	public String toString() {
		return formatToSingleValue(uSecs);
}

	/**
	 * Converts microseconds into the smallest possible unit (us, ms, s)
	 * that makes sense and returns them as string 
	 * @param uSecs value to be formated
	 * @return formated String
	 */
	private String formatToSingleValue(double uSecs) {
		
		// 100000000 us is 100 s. Above that the value is shown in seconds, above 100 us in
		// milliseconds, otherwise as the raw microsecond double, e.g. 1234567.8 us gives "1234.568
		// ms" and 42 us gives "42.0 us".
		if( uSecs > 100000000) 
			return Math.round(getValueAs(TUNIT.secs) * scale)/scale + " s";
		
		if( uSecs > 100) 
			return Math.round(getValueAs(TUNIT.msecs) * scale)/scale + " ms";
		
		return uSecs + " us";
	}

	/**
	 * return a duration that is this added with passed in duration
	 * @param arg
	 * @return a duration
	 */
	public Duration add(Duration arg) {

		return new Duration(getValueAs(TUNIT.usecs) + arg.getValueAs(TUNIT.usecs), TUNIT.usecs);
	}
	/**
	 * Converts microseconds into hours, minutes and seconds
	 * and returns them as string 
	 * @return formated String
	 */
	public String toStringNicelyOld() {
		double time = uSecs;
		StringBuffer output = new StringBuffer();
		double microsPerSec = 1000000;
		
		// One hour in microseconds, 3.6e9; the "/100)*100" leaves it unchanged.
		double iTimeInSec = ((3600 * microsPerSec)/100)*100; //3600 secs rounded 00
		//hours
		if( time > 60*(iTimeInSec/100)*150/60 ) { //1.5 hours in micros
			// Reached only above 5.4e9 us, i.e. 1.5 hours; Math.round takes the nearest whole
			// hour, e.g. 5.4e9 us gives 2.
			long hours = Math.round((time/iTimeInSec));
			time -= (iTimeInSec * hours);
			output.append(hours + " hrs" + (time > 0 ? ", " : ""));
		}
		
		//min
		if( time > 90 * iTimeInSec/3600 ){ 
			 // Reached only above 90 * 3.6e9 / 3600 = 9e7 us, i.e. 90 s.
			 long min = 	Math.round(time/(iTimeInSec/60));
			 time -= ((iTimeInSec/60) * min);
			 output.append(min + " min" + (time > 0 ? ", " : "")) ;
		}
		
		//sec
		if( time > 100 * microsPerSec/1000 ) {
			// Reached only above 1e5 us, i.e. 100 ms.
			double sec = time/(microsPerSec);
			time -= (microsPerSec * sec);
			output.append(sec + " sec");
		}
		
		//msec
		if( time > 0.0){
			if( output.length() > 0 )
			{
				double sec = time/(microsPerSec);
				time -= (microsPerSec * sec);
				output.append(sec + " sec");
			}
			else {
				output.append(formatToSingleValue(time));
			}
		}
		else if( output.length() == 0 )
		{
			// Zero or negative time with nothing printed yet yields this fixed text.
			output.append("0.000 msec");
		}
			
		return output.toString();
	}

	/**
	 * Converts microseconds into hours, minutes, seconds and milliseconds
	 * and returns them as string 
	 * @return formated String
	 */
	public String toStringNicely() {
		// E.g. 3725500000 us gives "1 hrs, 2 min, 5 sec, 500 msec": whole hours, minutes and
		// seconds are peeled off by repeated subtraction, and the rest is printed in ms.
		double time = uSecs;
		StringBuffer output = new StringBuffer();
		double microsPerSec = 1000000;
		
		if( time == 0.0){
			return "0.000 msecs";
		}
		//hours
		long hours = 0;
		while (time >= microsPerSec * 3600){
			hours++;
			time -= microsPerSec * 3600;
		}
		if( hours > 0 ) {
			// The separator is added only when something remains to print.
			output.append(hours + " hrs" + (time > 0 ? ", " : ""));
		}
		
		//min
		long min = 0;
		while ( time >= microsPerSec * 60 ) { 
			min++;
			time -= microsPerSec * 60;
		}
		 
		if ( min > 0){
			 output.append(min + " min" + (time > 0 ? ", " : "")) ;
		}
		
		//sec
		long sec = 0;
		while ( time >= microsPerSec  ) { 
			sec++;
			time -= microsPerSec ;
		}
		if ( sec > 0){
			 output.append(sec + " sec" + (time > 0 ? ", " : "")) ;
		}
		
		//msec
		if( time > 0.0 ){
			// The remainder is below one second here and is printed with up to three decimals.
			output.append(formatter.format(time/1000));
			output.append(" msec");
		}
			
		return output.toString();
	}

	/**
	 * Compares two durations. Useful e.g. to sort durations.
	 * 
	 * @return a negative integer, zero, or a positive integer as this object is
	 *         less than, equal to, or greater than the given object.
	 * 
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Duration other) 
	{
		// Exact double comparison; equals uses the same test, so ordering and equality agree.
		if( uSecs == other.uSecs )
			return 0;
		else if (uSecs < other.uSecs)
			return -1;
		else 
			return 1;
	}

	/**
	 * hashCode ... used to ensure Duration can be used as keys in HashMaps and
	 * such.
	 * 
	 * @return a hash value.
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		return Double.valueOf(uSecs).hashCode();
	} // end of hashCode()

	/**
	 * equals ... tests two Durations are same value. Used to ensure Duration
	 * can be used as keys in HashMaps and such.
	 * 
	 * @param other
	 *            the other one to tests against.
	 * 
	 * @return true if they are the same.
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object other) {
		if (other instanceof Duration) {
			Duration o = (Duration) other;
			if (o.uSecs == uSecs)
				return true;
			return false;
		} else {
			return false;
		}
	}

	/**
	 * Returns true iff this duration is longer than the other.
	 * @param duration
	 * @return true if longer
	 */
	public boolean isLongerThan(Duration duration)
	{
		if (this.uSecs > duration.uSecs )
			return true;
		return false;
	}

	/**
	 * Returns true iff this duration is shorter than the other.
	 */
	public boolean isShorterThan(Duration duration)
	{
		if (this.uSecs < duration.uSecs )
			return true;
		return false;
	}
}
