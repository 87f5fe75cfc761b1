/*
 * Draws usage gauges into the cells of a tree viewer that lists systems and their instances, and
 * supplies raw values and plain text for the same rows. initialize stores the viewer and prepares
 * the colors that every later paint uses, so it must run before paint or getPlainText. paint reads
 * the column's SYSTEMMONITOR_COLUMNS id from the column's ExtendedViewerColumn data. It then takes
 * gauge data from a system item, or for an instance item builds it from its host's memory or CPU
 * figures. paintGauge then draws the background and border, the coloured bar and its text. After
 * dispose, paint returns at once.
 */
package com.sap.ndb.studio.admin.systemmonitor;

import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.Instance;
import com.sap.ndb.studio.admin.model.utilization.CPU;
import com.sap.ndb.studio.admin.model.utilization.Memory;
import com.sap.ndb.studio.admin.systemmonitor.SystemMonitorViewer.SYSTEMMONITOR_COLUMNS;
import com.sap.ndb.studio.ui.editors.plaintext.IPlainTextLabelProvider;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumn;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;
import com.sap.ndb.studio.ui.viewers.IExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.widgets.GaugeWidgetDataProvider;
import com.sap.ndb.studio.ui.widgets.GaugeWidgetDataProvider.GAUGECOLOR;
import com.sap.ndb.studio.ui.widgets.GaugeWidgetDataProvider.ThresholdValues;

import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.OwnerDrawLabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;

public class SystemMonitorOwnerDrawLabelProvider extends OwnerDrawLabelProvider implements IExtendedViewerLabelProvider, IPlainTextLabelProvider {

	/**
	 * Set in initialize; getViewer and getPlainText cast it to IExtendedViewer and TreeViewer, so
	 * the viewer must be both.
	 */
	private ColumnViewer viewer;
	
	private Color bg;
	private Color bggrey;
	private Color bgwarning3;
	private Color border;
	private Color fg;
	private Color gfg;
	private Color gbg;
	private Color colorNeutral;
	private Color colorPositive;
	private Color colorCritical;
	private Color colorNegative;
	
	/**
	 * Guards dispose so it runs once, and stops paint from drawing with colors that have already
	 * been disposed.
	 */
	private boolean disposed;
		
	@Override
	public IExtendedViewer getViewer() {
		return (IExtendedViewer)viewer;
	}
	
	@Override
	public Object getColumnValue(Object element, String id) {
		Object value = null;

		// valueOf throws IllegalArgumentException when id is not the name of an enum constant.
		// Elements of any other type yield null.
		SYSTEMMONITOR_COLUMNS desID = SYSTEMMONITOR_COLUMNS.valueOf(id);
		if (element instanceof SystemMonitorSystemItem) {
			SystemMonitorSystemItem item = (SystemMonitorSystemItem) element;
			value = item.getColumnValue(desID);
		} else if (element instanceof SystemMonitorInstanceItem) {
			SystemMonitorInstanceItem item = (SystemMonitorInstanceItem) element;
			value = item.getColumnValue(desID);
		}

		return value;
	}
	
	@Override
	public String getToolTipText(ExtendedViewerColumn column, Object element) {		
		return null;
	}
	
	@Override
	public String getPlainText(Object element, int columnIndex) {
		// Stays empty when the column has no ExtendedViewerColumn data, the element is neither
		// item type, or the item's text is null.
		String text = "";
		TreeColumn treeColumn = ((TreeViewer) viewer).getTree().getColumn(columnIndex);
		ExtendedViewerColumn extendedViewerColumn = (ExtendedViewerColumn) treeColumn.getData();
		if (extendedViewerColumn != null) {
			SYSTEMMONITOR_COLUMNS desID = SYSTEMMONITOR_COLUMNS.valueOf(extendedViewerColumn.getDescription().getID());
			if (element instanceof SystemMonitorSystemItem) {
				SystemMonitorSystemItem item = (SystemMonitorSystemItem) element;
				text = item.getColumnText(desID) != null ? item.getColumnText(desID) : ""; 
			} else if (element instanceof SystemMonitorInstanceItem) {
				SystemMonitorInstanceItem item = (SystemMonitorInstanceItem) element;
				text = item.getColumnText(desID) != null ? item.getColumnText(desID) : "";
			}
		}
		return text;
	}
	
	@Override
	protected void initialize(ColumnViewer viewer, ViewerColumn column) {
		this.viewer = viewer;

		// System colors come from the display; the other colors below are created here with fixed
		// RGB values.
		Display display = viewer.getControl().getDisplay();
		bg = display.getSystemColor(SWT.COLOR_LIST_BACKGROUND);
		bggrey = display.getSystemColor(SWT.COLOR_WIDGET_BACKGROUND);

		fg = display.getSystemColor(SWT.COLOR_WIDGET_FOREGROUND);
		// The gauge foreground and background start out as the list foreground and background.
		gfg = fg;
		gbg = bg;

		border = new Color(display, 135, 135, 135);
		colorNeutral = new Color(display, 184, 208, 232);
		colorPositive = new Color(display, 181, 231, 168);
		colorCritical = new Color(display, 250, 242, 176);
		colorNegative = new Color(display, 255, 154, 144);
		
		bgwarning3 = new Color(display, 251, 145, 145);

		// Called last so that all colors are ready before the superclass hooks up the measure,
		// erase and paint events.
		super.initialize(viewer, column);
	}
	
	/**
	 * Left empty, so rows keep the tree's default size.
	 */
	@Override
	protected void measure(Event event, Object element) {
	}
	
	@Override
	protected void paint(Event event, Object element) {
		
		if (isDisposed()) {
			return;
		}
		TreeColumn treeColumn = ((Tree) event.widget).getColumn(event.index);
		ExtendedViewerColumn extendedViewerColumn = (ExtendedViewerColumn) treeColumn.getData();
		if (extendedViewerColumn != null) {
			SYSTEMMONITOR_COLUMNS desID = SYSTEMMONITOR_COLUMNS.valueOf(extendedViewerColumn.getDescription().getID());
			if (element instanceof SystemMonitorSystemItem) {
				SystemMonitorSystemItem item = (SystemMonitorSystemItem) element;
				// Gauges are drawn only while the system object is open; a closed system's gauge
				// cells stay blank.
				if(item.getSAPSystemObject().isOpen()) {
					// One pixel less than the column width; paintGauge then insets a further pixel
					// on each side.
					int width = treeColumn.getWidth() -1;
					switch (desID) {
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
						GaugeWidgetDataProvider gaugeData = item.getGaugeData(desID);
						if (gaugeData != null) {
							paintGauge(event, width, gaugeData);
						}
						break;
					default:
					}
				}
			} else if (element instanceof SystemMonitorInstanceItem) {
				SystemMonitorInstanceItem item = (SystemMonitorInstanceItem) element;
				Engine engine = (Engine) item.getSystemItem().getSAPSystemObject().getAdapter(Engine.class);
				Instance instance = null;
				//figure out the instance which is associated with the host
				for(Instance tmpInstance : engine.getInstances().getInstances()) {
					if(tmpInstance.getHost().getHostname() != null) {
						if(tmpInstance.getHost().getHostname().equals(item.getSAPInstanceObject().getHostName())){
							instance = tmpInstance;
							break;
						}
					}
					if(instance != null){
						break;
					}
				}
				if(instance != null) {
					Memory physicalMemory = null;;
					Memory swapMemory = null;
					
					GaugeWidgetDataProvider gaugeData = null;
					switch (desID) {
					case SYSTEM_RESIDENT_MEMORY_GAUGE:
						physicalMemory = instance.getHost().getUtilization().getPhysicalMemory();
						swapMemory = instance.getHost().getUtilization().getSwapMemory();
						if(physicalMemory != null && swapMemory != null) {
							// Used and available physical memory are both divided by 1024³ before
							// the gauge gets them. The color is fixed here, not set by thresholds.
							gaugeData = new GaugeWidgetDataProvider( (physicalMemory.getUsed()/ (1024.0 * 1024.0 * 1024.0)), ( physicalMemory.getAvailable()/ (1024.0 * 1024.0 * 1024.0)));
							gaugeData.setUseThisColor(GAUGECOLOR.POSITIVE);
							// Color follows used physical plus used swap against available. With
							// 64 available, 40 used and 30 swap, 70 ≥ 64 gives CRITICAL. With 70
							// swap, 110 falls short of 128, so it is still CRITICAL. Only at 128
							// or more does it become NEGATIVE.
							if((physicalMemory.getUsed() + swapMemory.getUsed()) >= (2* (physicalMemory.getAvailable()))) {
								gaugeData.setUseThisColor(GAUGECOLOR.NEGATIVE);
							} else if( (physicalMemory.getUsed() + swapMemory.getUsed()) >= (physicalMemory.getAvailable())) {
								gaugeData.setUseThisColor(GAUGECOLOR.CRITICAL);
							}
						}
						break;
					case SYSTEM_CPU_GAUGE:
						CPU cpu = instance.getHost().getUtilization().getCPU();
						if(cpu != null ) {
							// A negative usage value draws no gauge at all.
							if(cpu.getUsage() >= 0.0) {
								gaugeData = new GaugeWidgetDataProvider( cpu.getUsage());
								gaugeData.setDisplayProperties(true, true, false, "");
								// No explicit color is set, so paintUni takes the bar color from
								// these thresholds.
								gaugeData.setThresholds(70, 85, true);
							}
						}
						break;
					default:
				}

					if (gaugeData != null) {
						paintGauge(event, treeColumn.getWidth() - 1, gaugeData);
					}
				}
			}
		}
		return;
	}
	
	@Override
	public void dispose(ColumnViewer viewer, ViewerColumn column) {
		if (isDisposed()) {
			return;
		}
		disposed = true;
		bg.dispose();
		bggrey.dispose();
		bgwarning3.dispose();
		border.dispose();
		fg.dispose();
		gfg.dispose();
		gbg.dispose();
		colorNeutral.dispose();
		colorPositive.dispose();
		colorCritical.dispose();
		colorNegative.dispose();
		super.dispose(viewer, column);
	}
	
	public boolean isDisposed() {
		return disposed;
	}
	
	private void paintGauge(Event event, int width, GaugeWidgetDataProvider gaugeData) {

		// Insets the cell by one pixel on each side. A cell at (10,20) that is 100 wide and 18
		// high becomes (11,21) 98 by 16.
		Rectangle r = new Rectangle(event.x + 1, event.y + 1, width - 2, event.height - 2);

		paintBorder(event.gc, r, gaugeData);
		paintUni(event.gc, r, gaugeData);
	}
	
	private void paintBorder(GC gc, Rectangle r, GaugeWidgetDataProvider gaugeData) {
		// A percent of -1.0 paints a grey box and -2.0 a red-tinted one. paintUni draws no bar or
		// text for negative percents, so only this box shows.
		if (gaugeData.getPercent() == -1.0) {
			gc.setBackground(bggrey);
		} else if(gaugeData.getPercent() == -2.0) {
			gc.setBackground(bgwarning3);
		} else {
			if (bg != null) {
				gc.setBackground(bg);
			}
		}
		gc.fillRectangle(r.x, r.y, r.width, r.height);
		gc.setForeground(border);
		gc.drawRectangle(r.x, r.y, r.width - 1, r.height - 1);
	}
	
	private void paintUni(GC gc, Rectangle r, GaugeWidgetDataProvider gaugeData) {
		int width;
		if(gaugeData.getPercent() >= 0.0) {
			// The bar fills the inner width, which is two pixels less for the border. With r.width
			// 102 and 50 percent, the bar is 50 pixels wide. Any positive result under one pixel,
			// including 0 percent, is raised to 1.
			Double d = new Double(((double) (r.width - 2) * gaugeData.getPercent()) / 100.0);
			width = d.intValue();
			if (width < 1) {
				width = 1;
			}
			gc.setForeground(gfg);
			gc.setBackground(colorNeutral);
			if(gaugeData != null) {
				// An explicit color from the data provider wins over the thresholds; NONE falls
				// through to the threshold check.
				if (gaugeData.getUseThisColor() != GAUGECOLOR.NONE) {
					switch (gaugeData.getUseThisColor()) {
					case NEUTRAL:
						gc.setBackground(colorNeutral);
						break;
					case POSITIVE:
						gc.setBackground(colorPositive);
						break;
					case CRITICAL:
						gc.setBackground(colorCritical);
						break;
					case NEGATIVE:
						gc.setBackground(colorNegative);
						break;
					default:
						gc.setBackground(colorNeutral);
					}
				} else {
					ThresholdValues thresholdValues = gaugeData.getThresholds();
					// Thresholds apply only when valueOver is set. With greenToYellow 70 and
					// yellowToRed 85, 80 percent fills with the critical color and 90 percent with
					// the negative one. Without usable thresholds the bar stays neutral.
					if(thresholdValues != null && thresholdValues.valueOver == true) {
						//thresholds for ascending colors
						if (gaugeData.getPercent() >= thresholdValues.yellowToRed) {
							gc.setBackground(colorNegative);
						} else if (gaugeData.getPercent() >= thresholdValues.greenToYellow) {
							gc.setBackground(colorCritical);
						} else {
							gc.setBackground(colorPositive);
						}
					}
				}
			}
			gc.fillRectangle(r.x + 1, r.y + 1, width, r.height - 2);
			paintText(gc, r, gaugeData.getTextOnGauge());
		}
	}

	
	private void paintText(GC gc, Rectangle r, String s) {
		gc.setForeground(fg);
		// Drawn transparently, four pixels in from the gauge's left edge, so the bar shows through
		// behind the text.
		gc.drawText(s, r.x + 4, r.y, true);
	}

	/**
	 * These return null, so these methods supply no image, text or colors; cell content comes from
	 * paint.
	 */
	@Override
	public Image getColumnImage(Object element, int index) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int index) {
		return null;
	}

	@Override
	public Color getBackground(Object element, int index) {
		return null;
	}

	@Override
	public Color getForeground(Object element, int index) {
		return null;
	}

}
