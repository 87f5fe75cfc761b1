/*
 * Tree node that groups KPI data rows and nested subsections. The constructor links every row and
 * direct subsection back to this node, which is how STYLE values and getPos find a row's parent.
 * getHasData and getVisible OR the flags of the whole subtree together, and setVisible pushes one
 * flag down through it. getColumns can flatten the subtree depth-first, and getPos gives a child's
 * zero-padded index, counting rows before subsections.
 */
package com.sap.ndb.studio.admin.performance.load.control;

import com.sap.ndb.studio.admin.performance.load.data.KPIControlData;

import java.util.Vector;

public class KPIControlSection {

	private String m_name;
	private Vector<KPIControlData> m_columns = new Vector<KPIControlData>();
	private Vector<KPIControlSection> m_subSections = new Vector<KPIControlSection>();
	/**
	 * Parent node; set only by the parent's constructor and null for a root section.
	 */
	private KPIControlSection m_kpiControlSection;

	/**
	 * Keeps the passed vectors themselves in place of the field initialisers; either may be null.
	 */
	public KPIControlSection(String name, Vector<KPIControlSection> subSections, Vector<KPIControlData> columns) {
		this.m_name = name;
		this.m_subSections = subSections;
		this.m_columns = columns;
		setColumnParentSection();
		if (m_subSections != null) {
			for (int i = 0; i < m_subSections.size(); i++) {
				m_subSections.get(i).setParentSection(this);
				m_subSections.get(i).setColumnParentSection();
			}
		}
	}

	public String getName() {
		return m_name;
	}

	/**
	 * Rows are numbered from 0 and subsections continue after them, e.g. with 3 rows the second
	 * subsection gives "04". Indexes below 10 get a leading zero, and an unmatched object gives
	 * "-1". Matching uses equals().
	 */
	public String getPos(Object data) {
		int colCount = 0;

		if (m_columns != null) {
			for (int i = 0; i < m_columns.size(); i++) {
				colCount = colCount + 1;
				if (m_columns.get(i).equals(data)) {
					if (i < 10) {
						return ("0" + Integer.toString(i));
					}
					return Integer.toString(i);
				}
			}
		}
		if (m_subSections != null) {
			for (int i = 0; i < m_subSections.size(); i++) {
				if (m_subSections.get(i).equals(data)) {
					if (i + colCount < 10) {
						return ("0" + Integer.toString(i + colCount));
					}
					return Integer.toString(i + colCount);
				}
			}
		} else {
			return "-1";
		}
		return "-1";
	}

	/**
	 * With true, returns this node's rows followed by each subsection's rows, recursively and in
	 * order.
	 */
	public KPIControlData[] getColumns(boolean withSubSection) {

		if (!withSubSection) {
			if (m_columns != null) {
				return m_columns.toArray(new KPIControlData[m_columns.size()]);
			}
		}
		Vector<KPIControlData> allColumns = new Vector<KPIControlData>();

		if (m_columns != null) {
			for (int i = 0; i < m_columns.size(); i++) {
				allColumns.add(m_columns.get(i));
			}
		}
		if (m_subSections != null) {
			for (int i = 0; i < m_subSections.size(); i++) {
				KPIControlData[] colsOffSubSection = m_subSections.get(i).getColumns(true);
				for (int j = 0; j < colsOffSubSection.length; j++) {
					allColumns.add(colsOffSubSection[j]);
				}
			}
		}
		return allColumns.toArray(new KPIControlData[allColumns.size()]);
	}

	public KPIControlSection[] getSubSections() {

		if (m_subSections != null) {
			return m_subSections.toArray(new KPIControlSection[m_subSections.size()]);
		}
		return null;
	}

	/**
	 * True if any row in the subtree has data; an empty or null subtree gives false.
	 */
	public boolean getHasData() {
		boolean hasData = false;
		if (m_columns != null) {
			for (int i = 0; i < m_columns.size(); i++) {
				hasData |= m_columns.get(i).getHasData();
			}
		}
		if (m_subSections != null) {
			for (int i = 0; i < m_subSections.size(); i++) {
				hasData |= m_subSections.get(i).getHasData();
			}
		}
		return hasData;
	}

	public boolean getVisible() {
		boolean visible = false;

		if (m_columns != null) {
			for (int i = 0; i < m_columns.size(); i++) {
				visible |= m_columns.get(i).getVisible();
			}
		}
		if (m_subSections != null) {
			for (int i = 0; i < m_subSections.size(); i++) {
				visible |= m_subSections.get(i).getVisible();
			}
		}
		return visible;
	}

	/**
	 * Sets the flag on every row of the subtree, so getVisible afterwards returns the same value.
	 */
	public void setVisible(boolean visible) {
		if (m_columns != null) {
			for (int i = 0; i < m_columns.size(); i++) {
				m_columns.get(i).setVisible(visible);
			}
		}
		if (m_subSections != null) {
			for (int i = 0; i < m_subSections.size(); i++) {
				m_subSections.get(i).setVisible(visible);
			}
		}
	}

	public KPIControlSection getParentSection() {
		return m_kpiControlSection;
	}

	private void setParentSection(KPIControlSection kpiControlSection) {
		m_kpiControlSection = kpiControlSection;
	}

	private void setColumnParentSection() {
		if (m_columns != null) {
			for (int i = 0; i < m_columns.size(); i++) {
				m_columns.get(i).setParentSection(this);
			}
		}
	}
}
