/*
 * Holds a y-axis scale value, its unit text and a factor for converting raw data to display data,
 * and renders the scale as a "division / top" label.
 */
package com.sap.ndb.studio.admin.performance.load.control;

import com.sap.ndb.studio.admin.i18n.Messages;

import java.text.NumberFormat;

public class YScale {

	/**
	 * Formats with no fraction digits, while m_numberFormatDigit allows up to two; both use the
	 * default locale.
	 */
	private NumberFormat m_numberFormat = NumberFormat.getInstance();

	private NumberFormat m_numberFormatDigit = NumberFormat.getInstance();

	private float m_scale;

	private int m_factorFromRawDataToDisplayData;

	private String m_unit;

	public YScale(float scale, String unit, int factorFromRawDataToDisplayData) {
		m_scale = scale;
		m_unit = unit;
		m_factorFromRawDataToDisplayData = factorFromRawDataToDisplayData;
		m_numberFormat.setMaximumFractionDigits(0);
		m_numberFormatDigit.setMaximumFractionDigits(2);
	}

	public float getScale() {
		return m_scale;
	}
	
	public void setScale(float scale) {
		m_scale = scale;
	}

	public int getFactorFromRawDataToDisplayData() {
		return m_factorFromRawDataToDisplayData;
	}

	/**
	 * Resets the conversion factor for MB OR GB units
	 */
	public void resetFactorFromRawDataToDisplayData() {
		// MB and MB/s units get 1024 * 1024 = 1048576 and GB units get 1073741824; any other unit
		// keeps the factor given to the constructor.
		if (m_unit.equals(Messages.Load_View_MB_Scale_XTXT) || m_unit.equals(Messages.Load_View_MB_Sec_Scale_XTXT))
			m_factorFromRawDataToDisplayData = 1024 * 1024;
		if (m_unit.equals(Messages.Load_View_GB_Scale_XTXT))
			m_factorFromRawDataToDisplayData = 1024 * 1024 * 1024;
	}

	/**
	 * Method responsible for returning the display y-scale containing the division
	 * line value and top anchor value.
	 */
	public String toString() {
		return getYScale();
	}

	public String getYScale() {

		// The division line is a tenth of the scale, e.g. a scale of 250 gives "25 / 250" and a
		// scale of 5 gives "0.5 / 5"; a scale of 0 or below gives "-".
		float microScale = m_scale / 10;

		if (microScale <= 0)
			return "-";

		if (microScale < 1) // Allow values less than 1 to be displayed up to 2 decimal places.
			return m_numberFormatDigit.format(microScale) + " / " + m_numberFormatDigit.format(m_scale);

		return m_numberFormat.format(microScale) + " / " + m_numberFormat.format(m_scale);

	}

	public String getUnit() {
		return m_unit;
	}

	public YScale clone() {
		return new YScale(m_scale, m_unit, m_factorFromRawDataToDisplayData);
	}

}
