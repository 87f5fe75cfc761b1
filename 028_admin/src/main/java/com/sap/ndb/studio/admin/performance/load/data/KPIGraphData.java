/*
 * Holds one plotted KPI line for a host or tenant: the time and data vectors, its y-scale and its
 * drawing style, with visibility and bold flags that can be changed after construction.
 */
package com.sap.ndb.studio.admin.performance.load.data;

import com.sap.ndb.studio.admin.performance.load.control.YScale;

import java.util.Vector;

import org.eclipse.swt.graphics.Color;

public class KPIGraphData {

	private String m_name;

	private String m_label;

	private Vector<Long> m_time;

	private Vector<Long> m_data;

	private YScale m_yScale;

	private String m_hostOrTenant;

	private int m_lineStyle;

	private Color m_lineColor;

	private boolean m_visible;

	private int m_groupID;

	private boolean m_lineBold;

	public KPIGraphData(String name, String label, String host, Vector<Long> time, Vector<Long> data, YScale yScale, Color color, int style, boolean visible) {
		// These empty vectors are replaced at once by the time and data passed in, so the series
		// shares the caller's vectors and getTime and getData return those same objects.
		m_time = new Vector<Long>();
		m_data = new Vector<Long>();
		m_name = name;
		m_label = label;
		m_time = time;
		m_data = data;
		m_hostOrTenant = host;
		m_yScale = yScale;
		m_lineStyle = style;
		m_lineColor = color;
		m_visible = visible;
		// A new series starts not bold; only setLineBold changes that.
		m_lineBold = false;
	}

	public String getLabel() {
		return m_label;
	}

	public String getName() {
		return m_name;
	}

	public Vector<Long> getTime() {
		return m_time;
	}

	public Vector<Long> getData() {
		return m_data;
	}

	public YScale getYScale() {
		return m_yScale;
	}

	public int getGroupID() {
		return m_groupID;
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

	public String getHostOrTenant() {
		return m_hostOrTenant;
	}

	public void setLineBold(boolean lineBold) {
		m_lineBold = lineBold;
	}

	public boolean getLineBold() {
		return m_lineBold;
	}

}
