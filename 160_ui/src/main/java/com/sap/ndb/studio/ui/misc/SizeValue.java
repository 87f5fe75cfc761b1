/*
 * Holds a long size with an optional unit and orders such values by their signed value. toString
 * either scales the value by 1024 into the UNITS table (autoUnit), or prints it with the fixed
 * unit, showing -1 as "n/a" and other negative values as their unsigned 64-bit equivalent.
 */
package com.sap.ndb.studio.ui.misc;

/**
 * Auxiliary class to allow sorting of size values that can also be negative.
 */
public class SizeValue implements Comparable<Object> {
    
	// 10^19 wrapped into the signed long range
	private final static long   BIG10   = -8446744073709551616L; 
	private final static int    LEN_BIG10 = 20;

	private final static long   BIG9   = 9000000000000000000L; 
	private final static int    LEN_BIG9 = 19;
	
    public static final String[] UNITS = new String[] {"Bytes", "KB", "MB", "GB", "TB"};

    
	public final long value;
	private String unit = null;
	private boolean autoUnit = false; // auto unit calculation 

	public SizeValue(long value) {
	    this.value = value;
    }

	public SizeValue(long value, boolean autoUnit) {
	    this.value = value;
		this.autoUnit = autoUnit;
	 }

	public SizeValue(long value, String unit) {
	    this.value = value;
		this.unit = unit;
	 }
	
	public long value() {
		return value;
	}
	
	public String toString() {
		
		String result;
		
		if (autoUnit)
		{
					
	        // The value is divided while it exceeds 1024, e.g. 5000000 gives 4882 and then 4, "4
	        // MB"; exactly 1024 stays "1024 Bytes".
	        long cvt = value;
	        int i = 0;
	        while (cvt > 1024 && i < UNITS.length) {
	            cvt /= 1024;
	            i++;
	        }
	        result = Long.toString(cvt) + " " + UNITS[i];
	        		
		}
		else
		{
		
			if (value >= 0)
				result = Long.toString(value) + (unit != null ? " " + unit : "");
			else
			if (value == -1)
				result = "n/a";
			else {
				
				// negative values are shown as unsigned numbers
				StringBuffer buf = new StringBuffer(20 + (unit != null ? unit.length() : 0));
				
				long rest;
				int len;
				
				// Splits the unsigned value into a leading digit and a remainder, e.g. -2: '1',
				// rest 8446744073709551614, giving 18446744073709551614.
				if (value >= BIG10) {
					
					buf.append('1');
					rest = value - BIG10;
					len = LEN_BIG10;
				}
				else {
					buf.append('9');
					// For values below BIG10 the subtraction wraps, e.g. Long.MIN_VALUE gives rest
					// 223372036854775808 and "9223372036854775808".
					rest = value - BIG9;
					len = LEN_BIG9;
				}
				
				String s = Long.toString(rest);
				len -= s.length();
				
				// Pads with len-1 zeros, so the digit, the zeros and rest together always have the
				// full 20 or 19 digits.
				while (--len > 0)
					buf.append('0');
				
				buf.append(s);
				if (unit != null)
					buf.append(" ").append(unit);
				
				result = buf.toString();
				
			}
			
		}
		
		return result;
		
	}
	
	public int compareTo(Object o) {
		return signum(value-((SizeValue) o).value);
	}
	
	private int signum(long i) {
		// i>>63 is -1 for negative i, and (-i)>>>63 is 1 for positive i, so the OR gives -1, 0 or
		// 1.
		return (int)((i >> 63) | ((-i) >>> 63));
	}

	
}
