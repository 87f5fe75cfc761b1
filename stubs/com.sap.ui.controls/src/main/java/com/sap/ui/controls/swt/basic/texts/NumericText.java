/*
 * Stand-in for the com.sap.ui SWT controls library: a text field for whole numbers within a range.
 */
package com.sap.ui.controls.swt.basic.texts;

import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Composite;

/**
 * A message text that accepts only whole numbers: digits, and a leading minus sign when the minimum
 * is negative. The value is the number in the field (0 when empty); the range is from
 * {@link #getMinValue()} to {@link #getMaxValue()}, by default all non-negative numbers.
 */
public class NumericText extends MessageText {

	private long minValue = 0;
	private long maxValue = Long.MAX_VALUE;

	/**
	 * @param parent the parent of the text field
	 * @param style the styles of an SWT Text
	 */
	public NumericText(Composite parent, int style) {
		super(parent, style);
		getTextControl().addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent e) {
				String current = getTextControl().getText();
				String result = current.substring(0, e.start) + e.text + current.substring(e.end);
				e.doit = isWellFormed(result);
			}
		});
	}

	/**
	 * @return the number in the field, 0 when the field is empty or holds only a sign
	 */
	public long getValue() {
		String value = getText().trim();
		if (value.isEmpty() || "-".equals(value)) { //$NON-NLS-1$
			return 0;
		}
		try {
			return Long.parseLong(value);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * Shows a number, limited to the range.
	 */
	public void setValue(long value) {
		setText(Long.toString(Math.max(minValue, Math.min(maxValue, value))));
	}

	/**
	 * @return the smallest allowed value
	 */
	public long getMinValue() {
		return minValue;
	}

	/**
	 * @param minValue the smallest allowed value; a negative one allows a minus sign
	 */
	public void setMinValue(long minValue) {
		this.minValue = minValue;
		if (maxValue < minValue) {
			maxValue = minValue;
		}
	}

	/**
	 * @return the largest allowed value
	 */
	public long getMaxValue() {
		return maxValue;
	}

	/**
	 * @param maxValue the largest allowed value
	 */
	public void setMaxValue(long maxValue) {
		this.maxValue = maxValue;
		if (minValue > maxValue) {
			minValue = maxValue;
		}
	}

	private boolean isWellFormed(String value) {
		if (value.isEmpty()) {
			return true;
		}
		int start = 0;
		if (value.charAt(0) == '-') {
			if (minValue >= 0) {
				return false;
			}
			start = 1;
		}
		for (int i = start; i < value.length(); i++) {
			if (!Character.isDigit(value.charAt(i))) {
				return false;
			}
		}
		if (value.length() > start) {
			try {
				Long.parseLong(value);
			} catch (NumberFormatException e) {
				return false;
			}
		}
		return true;
	}
}
