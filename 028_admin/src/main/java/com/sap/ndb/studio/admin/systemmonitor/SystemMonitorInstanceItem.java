/*
 * Models one SAP instance as a row of the system monitor table. Cell values, texts and images come
 * from two sources: the SAPInstanceObject and the `values` map of OverviewRow entries keyed by
 * group and row name. The state is taken from the instance's state colour, with the
 * operational-state row used when no image results. Alerts come from the visible "Recent Warnings"
 * rows, checked in high, medium, low order. SYSTEM gauges reuse their HANA counterpart's row but
 * show a cloned provider carrying the peak value.
 */
package com.sap.ndb.studio.admin.systemmonitor;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.overview.OverviewRow;
import com.sap.ndb.studio.admin.systemmonitor.SystemMonitorViewer.SYSTEMMONITOR_COLUMNS;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.manager.SAPInstanceObject;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sapcontrol.enums.STATE_COLOR;
import com.sap.ndb.studio.ui.widgets.GaugeWidgetDataProvider;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.Properties;

import org.eclipse.swt.graphics.Image;

public class SystemMonitorInstanceItem extends SystemMonitorItem {

	/**
	 * Each constant's name() is the key under which its value is kept in `properties`.
	 */
	public enum SYSTEM_ITEM_PROPERTY {
		SYSTEM_NAME,
		HOST_NAME,
		INSTANCE_NUMBER,
		LAST_REFRESH,
		NEXT_REFRESH,
		REFRESH_INTERVAL,
	}

	private SystemMonitor monitor;
	private SystemMonitorSystemItem systemItem;
	private SAPInstanceObject sapInstanceObject;
	private Properties properties;
	/**
	 * While this map is null, every lookup below returns null, so value texts are empty and gauges
	 * are null.
	 */
	private HashMap<String /* table id + ":" + row id */, OverviewRow> values;

	public SystemMonitorInstanceItem(SystemMonitor monitor, SystemMonitorSystemItem systemItem, SAPInstanceObject sapInstanceObject) {
		this.monitor = monitor;
		this.systemItem = systemItem;
		this.sapInstanceObject = sapInstanceObject;
		this.properties = new Properties();
	}

	public SystemMonitor getMonitor() {
		return this.monitor;
	}

	public SystemMonitorSystemItem getSystemItem() {
		return this.systemItem;
	}

	public SAPInstanceObject getSAPInstanceObject() {
		return this.sapInstanceObject;
	}

	public String getName() {
		return this.sapInstanceObject.getName();
	}

	public String getProperty(SYSTEM_ITEM_PROPERTY property) {
		return this.properties.getProperty(property.name());
	}

	public void setProperty(SYSTEM_ITEM_PROPERTY property, String value) {
		this.properties.setProperty(property.name(), value);
	}

	/**
	 * Returns typed cell values: Integer for NUMBER, a Double percent for gauges and Strings
	 * otherwise. It returns null for unhandled columns and for gauges without data.
	 */
	public Object getColumnValue(SYSTEMMONITOR_COLUMNS column) {
		Object result = null;
		switch (column) {
		case ID:
			result = this.sapInstanceObject.getSystemName();
			break;

		case STATE:
			result = getStateText();
			break;

		case ALERTS:
			result = getAlertsText();
			break;

		case HOST:
			result = this.sapInstanceObject.getShortHostname();
			break;

		case NUMBER:
			// Converts the instance number to a plain Integer via intValue().
			result = new Integer(this.sapInstanceObject.getInstanceNumber().intValue());
			break;

		case HANA_DATA_DISK_GAUGE:
		case HANA_LOG_DISK_GAUGE:
		case HANA_TRACE_DISK_GAUGE:
		case HANA_RESIDENT_MEMORY_GAUGE:
		case SYSTEM_RESIDENT_MEMORY_GAUGE:
		case HANA_PHYSICAL_MEMORY_GAUGE:
		case HANA_CPU_GAUGE:
		case SYSTEM_DATA_DISK_GAUGE:
		case SYSTEM_LOG_DISK_GAUGE:
		case SYSTEM_TRACE_DISK_GAUGE:
		case SYSTEM_CPU_GAUGE:
			GaugeWidgetDataProvider gaugeData = getGaugeData(column);
			if (gaugeData != null) {
				result = new Double(gaugeData.getPercent());
			}
			break;

		case DISTRIBUTED:
			result = getValueText("General System Information", "HANA_DISTRIB_SYSTEM");
			break;

		case START_TIME_FIRST:
			result = getValueText("General System Information", "HANA_FIRST_START_TIME");
			break;

		case START_TIME_LATEST:
			result = getValueText("General System Information", "HANA_LAST_START_TIME");
			break;

		case VERSION:
			result = getValueText("General System Information", "HANA_VERSION");
			break;

		case PLATFORM:
			result = getValueText("General System Information", "HANA_PLATFORM");
			break;

		case DUMP_COUNT:
			// The dump-count entry uses the same constant as both group and row name.
			result = getValueText(SystemMonitorSystemItem.SystemMonitorViewer_DUMP_COUNT, SystemMonitorSystemItem.SystemMonitorViewer_DUMP_COUNT);
			break;

		default:
			break;
		}
		return result;
	}

	/**
	 * Mirrors getColumnValue as text, with "" as the default. The String casts hold because
	 * getColumnValue yields Strings for ID, HOST and the system-information columns.
	 */
	public String getColumnText(SYSTEMMONITOR_COLUMNS column) {
		String result = "";//$NON-NLS-1$
		switch (column) {
		case ID:
			result = (String) getColumnValue(column);
			break;

		case STATE:
			result = getStateText();
			break;

		case ALERTS:
			result = getAlertsText();
			break;

		case HOST:
			result = (String) getColumnValue(column);
			break;

		case NUMBER:
			// The "00" pattern pads the number to two digits, so instance 2 becomes "02".
			result = MessageFormat.format("{0,number,00}",//$NON-NLS-1$
					new Object[] { this.sapInstanceObject.getInstanceNumber() });
			break;

		case HANA_DATA_DISK_GAUGE:
		case HANA_LOG_DISK_GAUGE:
		case HANA_TRACE_DISK_GAUGE:
		case HANA_RESIDENT_MEMORY_GAUGE:
		case SYSTEM_RESIDENT_MEMORY_GAUGE:
		case HANA_PHYSICAL_MEMORY_GAUGE:
		case HANA_CPU_GAUGE:
		case SYSTEM_DATA_DISK_GAUGE:
		case SYSTEM_LOG_DISK_GAUGE:
		case SYSTEM_TRACE_DISK_GAUGE:
		case SYSTEM_CPU_GAUGE:
			GaugeWidgetDataProvider gaugeData = getGaugeData(column);
			if (gaugeData != null) {
				result = gaugeData.getTextOnGauge();
			}
			break;

		case DISTRIBUTED:
		case START_TIME_FIRST:
		case START_TIME_LATEST:
		case VERSION:
		case PLATFORM:
		case DUMP_COUNT:
			result = (String) getColumnValue(column);
			break;

		default:
			break;
		}
		return result;
	}

	/**
	 * The state colour decides first. A null or unmatched colour falls back to the HANA_OP_STATE
	 * row's image, and without that row to the unknown LED.
	 */
	public Image getStateImage() {
		Image result = null;

		STATE_COLOR sapControlStateColor = getSAPInstanceObject().getStateColor();
		if (sapControlStateColor != null) {
			switch (sapControlStateColor) {
			case SAP_CONTROL_GRAY:
				result = Images.IMAGES_OBJ16.LED_UNKNOWN.image();
				break;

			case SAP_CONTROL_GREEN:
				result = Images.IMAGES_OBJ16.LED_GREEN.image();
				break;

			case SAP_CONTROL_YELLOW:
				result = Images.IMAGES_OBJ16.LED_YELLOW.image();
				break;

			case SAP_CONTROL_RED:
				result = Images.IMAGES_OBJ16.LED_RED.image();
				break;

			default:
				break;
			}
		}

		if (result == null) {
			OverviewRow row = getValue("General System Information", "HANA_OP_STATE");//$NON-NLS-1$ //$NON-NLS-2$
			if (row != null) {
				result = row.getImage();
			} else {
				result = Images.IMAGES_OBJ16.LED_UNKNOWN.image();
			}
		}
		return result;
	}

	/**
	 * Returns "" when the instance reports no state colour.
	 */
	public String getStateText() {
		String result = "";//$NON-NLS-1$

		STATE_COLOR sapControlStateColor = getSAPInstanceObject().getStateColor();
		if (sapControlStateColor != null) {
			switch (sapControlStateColor) {
			case SAP_CONTROL_GRAY:
				result = Messages.ADM_OV_STATE_TXT_UNKNOWN_XTXT;
				break;

			case SAP_CONTROL_GREEN:
				result = Messages.ADM_OV_STATE_TXT_ONLINE_XTXT;
				break;

			case SAP_CONTROL_YELLOW:
				result = Messages.ADM_OV_STATE_TXT_STARTING_XTXT;
				break;

			case SAP_CONTROL_RED:
				result = Messages.ADM_OV_STATE_TXT_STARTING_XTXT;
				break;

			default:
				result = "";//$NON-NLS-1$
				break;
			}
		}
		return result;
	}

	/**
	 * Only the most severe visible warning row supplies the image, and the result is null when
	 * none is visible.
	 */
	public Image getAlertImage() {
		Image result = null;

		OverviewRow row = getValue("Recent Warnings", "HANA_HIGH");//$NON-NLS-1$ //$NON-NLS-2$
		if (row != null && row.isVisible()) {
			result = row.getImage();
		} else {
			row = getValue("Recent Warnings", "HANA_MEDIUM");//$NON-NLS-1$ //$NON-NLS-2$
			if (row != null && row.isVisible()) {
				result = row.getImage();
			} else {
				row = getValue("Recent Warnings", "HANA_LOW");//$NON-NLS-1$ //$NON-NLS-2$
				if (row != null && row.isVisible()) {
					result = row.getImage();
				}
			}
		}

		return result;
	}

	/**
	 * Joins the visible warning texts in high, medium, low order with a bare comma, e.g. high "1"
	 * and low "4" give "1,4".
	 */
	private String getAlertsText() {
		StringBuffer result = new StringBuffer();

		OverviewRow row = getValue("Recent Warnings", "HANA_HIGH");//$NON-NLS-1$ //$NON-NLS-2$
		if (row != null && row.isVisible()) {
			result.append(row.getText());
		}

		row = getValue("Recent Warnings", "HANA_MEDIUM");//$NON-NLS-1$ //$NON-NLS-2$
		if (row != null && row.isVisible()) {
			if (result.length() > 0) {
				result.append(",");//$NON-NLS-1$
			}
			result.append(row.getText());
		}

		row = getValue("Recent Warnings", "HANA_LOW");//$NON-NLS-1$ //$NON-NLS-2$
		if (row != null && row.isVisible()) {
			if (result.length() > 0) {
				result.append(",");//$NON-NLS-1$
			}
			result.append(row.getText());
		}
		return result.toString();
	}

	/**
	 * Resolves the OverviewRow backing a gauge column and returns its provider, or null when the
	 * map, the row or the provider is missing.
	 */
	public GaugeWidgetDataProvider getGaugeData(SYSTEMMONITOR_COLUMNS column) {
		GaugeWidgetDataProvider result = null;
		OverviewRow row = null;

		if (values != null) {
			SYSTEMMONITOR_COLUMNS thisColumn = column;
			// Swaps the six-character "SYSTEM" prefix for "HANA", e.g. SYSTEM_CPU_GAUGE becomes
			// "HANA" + "_CPU_GAUGE" = HANA_CPU_GAUGE. valueOf throws IllegalArgumentException if
			// the resulting name is not a constant.
			if (column.name().startsWith("SYSTEM")) {//$NON-NLS-1$
				thisColumn = SYSTEMMONITOR_COLUMNS.valueOf("HANA" + column.name().substring(6)); //$NON-NLS-1$ // HANA_DATA_DISK_GAUGE
			}

			switch (thisColumn) {
			case HANA_DATA_DISK_GAUGE:
				row = getValue("Global and Database Data", "HANA_USED_SPACE_DATA");//$NON-NLS-1$ //$NON-NLS-2$
				break;

			case HANA_LOG_DISK_GAUGE:
				row = getValue("Global and Database Data", "HANA_USED_SPACE_LOG");//$NON-NLS-1$ //$NON-NLS-2$
				break;

			case HANA_TRACE_DISK_GAUGE:
				row = getValue("Global and Database Data", "HANA_USED_SPACE_TRACE");//$NON-NLS-1$ //$NON-NLS-2$
				break;

			case HANA_RESIDENT_MEMORY_GAUGE:
				row = getValue("Database Memory", "HANA_USED_MEMORY");//$NON-NLS-1$ //$NON-NLS-2$
				break;

			case HANA_PHYSICAL_MEMORY_GAUGE:
				row = getValue("Database Memory", "HANA_USED_MEMORY");//$NON-NLS-1$ //$NON-NLS-2$
				break;

			case HANA_CPU_GAUGE:
				row = getValue("Database Memory", "HANA_USAGE");//$NON-NLS-1$ //$NON-NLS-2$
				break;

			default:
				break;
			}
		}
		if (row != null) {
			GaugeWidgetDataProvider data = row.getGaugeData();
			if (data != null) {
				// These flags are set on the row's own provider before any clone, so both the row
				// and the clone carry them.
				data.setDisplayPeak(false);
				data.setTwoValueGauge(false);

				if (column.name().startsWith("SYSTEM") && row != null) {//$NON-NLS-1$
					if (row.getGaugeData() != null) {
						try {
							// SYSTEM columns work on a clone, so the row's provider keeps its
							// current value while this copy shows peak value and peak percent.
							data = (GaugeWidgetDataProvider) data.clone();
							data.setCurrentValue(data.getPeakValue());
							data.setPercent(data.getPeakPercent());
						} catch (CloneNotSupportedException e) {
							// A failed clone leaves the gauge without data, which getColumnValue
							// and getColumnText treat as no value.
							data = null;
							e.printStackTrace();
						}
					}
				}
			}
			result = data;
		}

		return result;
	}

	public int getTotal() {
		// TODO REPLACE
		return 100;
	}

	public int getUsed() {
		// TODO REPLACE
		return 33;
	}

	/**
	 * Builds the map key as group + ":" + rowName, e.g. "Recent Warnings:HANA_HIGH".
	 */
	private OverviewRow getValue(String group, String rowName) {
		if (values != null) {
			return values.get(group + ":" + rowName);//$NON-NLS-1$
		}
		return null;
	}

	/**
	 * Returns "" instead of null for a missing row, so callers can display the result directly.
	 */
	private String getValueText(String group, String rowName) {
		OverviewRow row = getValue(group, rowName);
		if (row != null) {
			return row.getText();
		}
		return "";//$NON-NLS-1$
	}

	@SuppressWarnings("unchecked")
	@Override
	public Object getAdapter(Class adapter) {
		if (ISAPSystem.class.equals(adapter)) {
			Collection<ISAPSystem> selection =
					DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class, this.sapInstanceObject.getName());
			if (!selection.isEmpty()) {
				return selection.iterator().next();
			}
		}
		return super.getAdapter(adapter);
	}

}
