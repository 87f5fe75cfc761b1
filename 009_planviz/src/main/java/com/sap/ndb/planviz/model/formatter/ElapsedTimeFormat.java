/*
 * Formats a millisecond duration given as a Long, a Double or a Timestamp's epoch time. Values
 * above 1000 are shown as seconds with one truncated decimal and smaller ones as milliseconds,
 * while any other type gives an empty buffer.
 */
package com.sap.ndb.planviz.model.formatter;

import java.sql.Timestamp;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

public class ElapsedTimeFormat extends Format {

	@Override
	public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {
		StringBuffer sb = new StringBuffer();
		
		if(obj instanceof Timestamp){
			obj = new Long(Timestamp.class.cast(obj).getTime());
		}
		
		if(obj instanceof Double){
			double value = (Double) obj;
			if (value > 1000) {
				// The decimal comes from the hundreds digit. For 2345.6, the whole seconds are 2
				// and 23.456 % 10 truncates to 3, which gives "2.3 s".
				sb.append((long) (value / 1000)).append('.').append((long) (value / 100 % 10)).append(" s");
			} else {
				// At or below 1000, a double keeps two decimals in the default locale, so 12.5
				// becomes "12.50 ms".
				sb.append(String.format("%.2f", value)).append(" ms");
			}
		}
		
		if(obj instanceof Long){
			long value = (Long) obj;
			if (value > 1000) {
				sb.append((long) value / 1000).append('.').append((long) (value / 100 % 10)).append(" s");
			} else {
				sb.append(value).append(" ms");
			}
		}
	
		return sb;
	}

	@Override
	public Object parseObject(String source, ParsePosition pos) {
		return null;
	}

	private static final long serialVersionUID = 1L;

}
