/*
 * Carries the summary of one KPI for a control section: its name, label and description, its
 * y-scale and scale group, the max, average, sum and latest values, whether any data exists, and
 * how its line is drawn. All values come in through the constructor; only visibility and the
 * parent section can change afterwards.
 */
package com.sap.ndb.studio.admin.performance.load.data;

import com.sap.ndb.studio.admin.performance.load.control.KPIControlSection;
import com.sap.ndb.studio.admin.performance.load.control.YScale;

import org.eclipse.swt.graphics.Color;

public class KPIControlData {

	private String m_label;

	private String m_name;

	private String m_description;

	/**
	 * Kept by reference, so changes made through getYScale, such as setScale, are seen by anyone
	 * holding the same YScale.
	 */
	private YScale m_yScale;

	private long m_max;

	private double m_average;

	private long m_sum;

	/**
	 * Taken as given from the constructor rather than derived from the sum or maximum above.
	 */
	private boolean m_hasData;

	private long m_latest;

	private int m_lineStyle;

	private Color m_lineColor;

	private boolean m_visible;
	
	private NameServerTraceData.KPI_COLUMN_SCALE_GROUP m_groupScaleID;

	/**
	 * Stays null until setParentSection is called, so getParentSection may return null right after
	 * construction.
	 */
	private KPIControlSection m_kpiControlSection;

	public KPIControlData(String name, String label, String description, YScale yScale, long max, double average, long sum, boolean hasData, Color color, int style,
			boolean visible, long latest, NameServerTraceData.KPI_COLUMN_SCALE_GROUP groupScaleID) {
		m_name = name;
		m_label = label;
		m_description = description;
		m_yScale = yScale;
		m_max = max;
		m_average = average;
		m_sum = sum;
		m_lineStyle = style;
		m_lineColor = color;
		m_visible = visible;
		m_hasData = hasData;
		m_latest = latest;
		m_groupScaleID = groupScaleID;
	}

	public String getLabel() {
		return m_label;
	}

	public String getName() {
		return m_name;
	}

	public String getDescription() {
		return m_description;
	}

	public YScale getYScale() {
		return m_yScale;
	}

	public NameServerTraceData.KPI_COLUMN_SCALE_GROUP getGroupScale() {
		return m_groupScaleID;
	}

	public double getAverage() {
		return m_average;
	}

	public long getMax() {
		return m_max;
	}

	public long getLatest() {
		return m_latest;
	}

	public long getSum() {
		return m_sum;
	}
	
	public int getLineStyle() {
		return m_lineStyle;
	}
	
	public Color getLineColor() {
		return m_lineColor;
	}

	public boolean getVisible() {
		return m_visible;
	}

	public void setVisible(boolean visible) {
		m_visible = visible;
	}

	public boolean getHasData() {
		return m_hasData;
	}

	public KPIControlSection getParentSection() {
		return m_kpiControlSection;
	}

	public void setParentSection(KPIControlSection kpiControlSection) {
		m_kpiControlSection = kpiControlSection;
	}

}
