/*
 * Renders byte counts as readable sizes in binary units, where 1 K is 1024. It scales the count by
 * the largest unit it reaches and formats the scaled value with the DecimalFormat pattern given to
 * the constructor. The double and Object overloads both feed into format(long), which picks the
 * divider and unit and hands off to the private helper. Parsing goes straight to the same
 * DecimalFormat and returns only the number, with no unit handling.
 */
package com.sap.ndb.planviz.model.formatter;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class ByteFormat extends NumberFormat {

  /**
   * Labels line up with the dividers array in format(long), largest first, so any array given to
   * setUnits needs at least five entries in the same order.
   */
  private String[] units = {"TByte(s)", "GByte(s)", "MByte(s)", "KByte(s)", "Byte(s)"};

  private final DecimalFormat decimalFormat;

  public ByteFormat(String pattern) {
    decimalFormat = new DecimalFormat(pattern);
  }

  @Override
  public StringBuffer format(double number, StringBuffer toAppendTo, FieldPosition pos) {
    // The cast drops the fractional part, so 1536.9 is formatted as 1536.
    return format((long) number, toAppendTo, pos);
  }

  @Override
  public StringBuffer format(Object number, StringBuffer toAppendTo, FieldPosition pos) {
    // Only integral types get through. A BigInteger shorter than 64 bits fits a long exactly,
    // while Double, Float and wider BigIntegers throw.
    if (number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte
        || number instanceof AtomicInteger || number instanceof AtomicLong
        || (number instanceof BigInteger && ((BigInteger) number).bitLength() < 64)) {
      return format(((Number) number).longValue(), toAppendTo, pos);
    } else {
      throw new IllegalArgumentException("Cannot format given Object as a Number");
    }
  }

  @Override
  public StringBuffer format(long number, StringBuffer toAppendTo, FieldPosition pos) {

    // Dividers are checked largest first and the first one not above the magnitude wins. For 1536,
    // T, G and M are skipped, K matches, and 1536/1024 = 1.5 gives "1.5 KByte(s)" with a pattern
    // such as #.##.
    long[] dividers = {T, G, M, K, 1};

    // Zero matches no divider in the loop, so it is returned here as a bare "0" with no unit.
    if (number == 0) {
      return new StringBuffer("0");
    }

    boolean negSign = false;
    if (number < 0) {
      negSign = true;
      // The magnitude is scaled as a positive number, and the minus sign is put in front at the
      // end.
      number = -number;
    }

    String result = null;
    for (int i = 0; i < dividers.length; i++) {
      long divider = dividers[i];
      if (number >= divider) {
        result = format(number, divider, units[i]);
        break;
      }
    }

    if (negSign) {
      result = new StringBuilder("-").append(result).toString();
    }

    return new StringBuffer(result);
  }

  @Override
  public Number parse(String source, ParsePosition parsePosition) {
    return decimalFormat.parse(source, parsePosition);
  }

  private String format(long value, long divider, String unit) {
    // With divider 1 the raw value is shown in the last unit, Byte(s).
    double result = divider > 1 ? (double) value / (double) divider : (double) value;
    return new StringBuilder(String.valueOf(decimalFormat.format(result))).append(" ").append(unit).toString();
  }

  /**
   * Returns this, so the call can be chained onto the constructor.
   */
  public ByteFormat setUnits(String[] units) {
    this.units = units;
    return this;
  }

  private static final long serialVersionUID = 1L;

  /**
   * These are binary multiples, and T = 1024^4 = 1,099,511,627,776 fits easily in a long.
   */
  private static final long K = 1024;
  private static final long M = K * K;
  private static final long G = M * K;
  private static final long T = G * K;

}
