package com.sap.ndb.studio.admin.landscape.services;

import com.sap.ndb.studio.admin.landscape.services.ServicesOverviewViewer.OVERVIEW_COLUMNS;
import com.sap.ndb.studio.admin.landscape.services.ServicesValue.ACTIVE;
import com.sap.ndb.studio.ui.editors.plaintext.IPlainTextLabelProvider;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumn;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;
import com.sap.ndb.studio.ui.viewers.IExtendedViewerLabelProvider;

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

/**
 * Draws the CPU and MEMORY cells as gauges. Text and plain-text lookups map a column ID back to an
 * OVERVIEW_COLUMNS constant.
 */
public class ServicesOverviewOwnerDrawLabelProvider extends OwnerDrawLabelProvider implements 
											IExtendedViewerLabelProvider, IPlainTextLabelProvider {
    private ColumnViewer viewer;
    private Color bg;
    private Color border;
    private Color colorGrey;

    private Color colorYellow;
    private Color colorDarkYellow;
    private Color colorRed;
    private Color colorDarkRed;
    private Color colorNeutral;
    private Color colorPositive;
    private Color colorCritical;
    private Color colorNegative;
    
    /*  (non-Javadoc)
     * @see com.sap.ndb.studio.ui.viewers.IExtendedViewerLabelProvider#getViewer()
     */
    public IExtendedViewer getViewer() {
        return (IExtendedViewer) viewer;
    }

    /* (non-Javadoc)
     * @see com.sap.ndb.studio.ui.viewers.IExtendedViewerLabelProvider#getColumnValue(java.lang.Object, java.lang.String)
     */
    public Object getColumnValue(Object element, String id) {
        if (element instanceof ServicesValue) {
            ServicesValue item = (ServicesValue) element;
            // valueOf works only when the ID equals a constant name exactly; any other ID throws
            // IllegalArgumentException.
            OVERVIEW_COLUMNS column = OVERVIEW_COLUMNS.valueOf(id);
            return item.getColumnValue(column);
        }
        return null;
    }

    public String getToolTipText(ExtendedViewerColumn column, Object element) {
        return null;
    }

    public Image getColumnImage(Object element, int index) {
        return null;
    }

    public String getColumnText(Object element, int index) {
        return null;
    }

    /* (non-Javadoc)
     * @see com.sap.ndb.studio.ui.editors.plaintext.IPlainTextLabelProvider#getPlainText(java.lang.Object, int)
     */
    public String getPlainText(Object element, int columnIndex) {
        if (element instanceof ServicesValue) {
            ServicesValue item = (ServicesValue) element;
            // Assumes the viewer is a TreeViewer and that initialize has already set it.
            TreeColumn treeColumn = ((TreeViewer) viewer).getTree().getColumn(columnIndex);
            ExtendedViewerColumn extendedViewerColumn = (ExtendedViewerColumn) treeColumn.getData();
            if (extendedViewerColumn != null) {
                OVERVIEW_COLUMNS column = OVERVIEW_COLUMNS.valueOf(extendedViewerColumn.getDescription().getID());
                // Always returns text, never null, so a missing value becomes an empty string.
                return item.getColumnText(column) != null ? item.getColumnText(column) : ""; //$NON-NLS-1$
            }
        }
        return ""; //$NON-NLS-1$
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.viewers.OwnerDrawLabelProvider#initialize(org.eclipse.jface.viewers.ColumnViewer,
     * org.eclipse.jface.viewers.ViewerColumn)
     */
    @Override
    protected void initialize(ColumnViewer viewer, ViewerColumn column) {
        // getViewer and getPlainText use this field, so both depend on initialize having run
        // first.
        this.viewer = viewer;
        Display display = viewer.getControl().getDisplay();

        // background and border
        bg = display.getSystemColor(SWT.COLOR_LIST_BACKGROUND);
        border = display.getSystemColor(SWT.COLOR_WIDGET_BORDER);

        // colors
        colorYellow = new Color(display, 255, 255, 204);
        colorDarkYellow = new Color(display, 255, 230, 0);
        colorRed = new Color(display, 255, 142, 130);
        colorDarkRed = new Color(display, 255, 92, 77);
        colorGrey = display.getSystemColor(SWT.COLOR_GRAY);

        display.getSystemColor(SWT.COLOR_BLUE);
        display.getSystemColor(SWT.COLOR_BLUE);

        colorNeutral = new Color(display, 184, 208, 232);
        colorPositive = new Color(display, 181, 231, 168);
        colorCritical = new Color(display, 250, 242, 176);
        colorNegative = new Color(display, 255, 154, 144);

        // The super call hooks this provider into the column's owner-draw events.
        super.initialize(viewer, column);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.viewers.OwnerDrawLabelProvider#measure(org.eclipse.swt.widgets.Event,
     * java.lang.Object)
     */
    @Override
    protected void measure(Event event, Object element) {
        // do nothing
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.viewers.OwnerDrawLabelProvider#paint(org.eclipse.swt.widgets.Event, java.lang.Object)
     */
    @Override
    protected void paint(Event event, Object element) {
        if (element instanceof ServicesValue) {
            ServicesValue item = (ServicesValue) element;
            TreeColumn treeColumn = ((Tree) event.widget).getColumn(event.index);
            ExtendedViewerColumn extendedViewerColumn = (ExtendedViewerColumn) treeColumn.getData();
            if (extendedViewerColumn != null) {
                OVERVIEW_COLUMNS column = OVERVIEW_COLUMNS.valueOf(extendedViewerColumn.getDescription().getID());
                int width = treeColumn.getWidth() - 1;
                switch (column) {
                    case CPU:
                        // Gauges are drawn only for running or starting services. A negative
                        // process value leaves the cell unpainted.
                        if (item.getActive() == ACTIVE.YES || item.getActive() == ACTIVE.STARTING) {
                            if (item.getProcessCPU() >= 0) {
                                paintCPU(event, width, item.getTotalCPU(), item.getProcessCPU());
                            }
                        }
                        break;
                    case MEMORY:
                        if (item.getActive() == ACTIVE.YES || item.getActive() == ACTIVE.STARTING) {
                            if (item.getProcessMemory() >= 0) {
                                paintMemory(event, width, item.getTotalMemorInUse(),
                                        item.getInclusivePeakAllocationSize(), item.getEffectiveAllocationLimit(), item
                                        .getPhysicalMemory());
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.viewers.OwnerDrawLabelProvider#dispose(org.eclipse.jface.viewers.ColumnViewer,
     * org.eclipse.jface.viewers.ViewerColumn)
     */
    @Override
    public void dispose(ColumnViewer viewer, ViewerColumn column) {
        // Disposes only the colors created in initialize. Disposing the system colors as well
        // would break other widgets.
        colorYellow.dispose();
        colorDarkYellow.dispose();
        colorRed.dispose();
        colorDarkRed.dispose();
        colorNeutral.dispose();
        colorPositive.dispose();
        colorCritical.dispose();
        colorNegative.dispose();
        super.dispose(viewer, column);
    }

    /**
     * Paints the data for the CPU column
     * 
     * @param event , the event containing the GC used to paint the item
     * @param width , the total available width of the column
     * @param value , the value indicating the server/system CPU usage
     * @param processCpuValue , the value indicating the actual process CPU usage
     */
    private void paintCPU(Event event, int width, int value, int processCpuValue) {
        // Insets the gauge by one pixel inside the cell. For example, event.x 10 and width 119
        // give x 11 and width 117.
        Rectangle rect = new Rectangle(event.x + 1, event.y + 1, width - 2, event.height - 2);

        // paint border
        paintGaugeBorder(event.gc, rect);

        // if no values -> don't paint anything
        if (value == 0 && processCpuValue == 0) {
            return;
        }

        Color serverCpuColor = colorGrey;
        Color myCpuColor = colorPositive;

        // A total of 85 or more uses the red pair, 70 to 84 the yellow pair, and below 70 grey
        // with the positive color.
        if (value >= 70) {
            if (value >= 85) {
                serverCpuColor = colorRed;
                myCpuColor = colorNegative;
            } else {
                serverCpuColor = colorYellow;
                myCpuColor = colorCritical;
            }
        }
        
        // The total bar is painted first so the process bar overlays it. When the process value is
        // at least the total, the total bar would be fully hidden, so it is skipped.
        if (value > processCpuValue) {
            // paint overall CPU usage
            paintGaugeDefault(event.gc, rect, Double.valueOf(value), serverCpuColor);
        }
        // paint actual CPU usage
        paintGaugeDefault(event.gc, rect, Double.valueOf(processCpuValue), myCpuColor);

    }
    
    /**
     * Paints the data for the Memory column
     * 
     * @param event , the event containing the GC used to paint the item
     * @param width , the total available width of the column
     * @param totalMemoryUsed , the value indicating the memory used by all processes on to of the system
     * @param totalMemoryPeak , the value indicating the memory peak for all processes on to of the system
     * @param effAllocLimit , the value indicating the configured memory allocation limit
     * @param physicalMemory , the value indicating the memory actually available on the system
     */
    private void paintMemory(Event event, int width, long totalMemoryUsed, long totalMemoryPeak, long effAllocLimit,
            long physicalMemory) {
        Rectangle rect = new Rectangle(event.x + 1, event.y + 1, width - 2, event.height - 2);
        double percentageUsed;
        double percentagePeak;
        Double d;

        // paint border
        paintGaugeBorder(event.gc, rect);

        // Colors are graded against the allocation limit when it is positive, otherwise against
        // physical memory. At 80% the color is critical and at 90% negative, and the later check
        // overrides the earlier one. For example, with a limit of 1000, used 850 is critical and
        // used 950 is negative.
        Color c = colorPositive;
        if (effAllocLimit > 0){
        	if (totalMemoryUsed >= effAllocLimit * 0.8){
        		c = colorCritical;
             }
        	if (totalMemoryUsed >= effAllocLimit * 0.9){
        		c = colorNegative;
        	 }
        } else {
        	if (totalMemoryUsed >= physicalMemory * 0.8){
        		c = colorCritical;
             }
        	if (totalMemoryUsed >= physicalMemory * 0.9){
        		c = colorNegative;
        	 }
        }

        // paint memory used
        percentageUsed = (totalMemoryUsed * 100.0 / physicalMemory);
        
        // The usable length is rect.width - 6, and the result is truncated. For example, 117 gives
        // 111, and 50% gives 55 px. A minimum of 1 px keeps a sliver visible even at 0%.
        d = new Double((rect.width - 6) * percentageUsed / 100.0);
        int w = d.intValue();
        if (w < 1) {
            w = 1;
        }
        Rectangle r = new Rectangle(rect.x + 2, rect.y + 2, w, rect.height - 4);
        event.gc.setBackground(c);
        event.gc.fillRectangle(r);
        
        // paint memory peak
        percentagePeak = (totalMemoryPeak * 100.0 / physicalMemory);
        // The peak segment covers only the part beyond the used bar and starts where that bar
        // ends. It is drawn only when it is at least 1 px wide.
        if (percentagePeak > percentageUsed) {
            d = new Double((rect.width - 6) * percentagePeak / 100.0);
            w = d.intValue() - r.width;
            if (w >= 1) {
                r = new Rectangle(r.x + r.width, rect.y + 2, w, rect.height - 4);
                event.gc.setBackground(colorNeutral);
                event.gc.fillRectangle(r);
            }
        }

     // paint allocation limit
        if (effAllocLimit > 0) {
			// Reuses percentageUsed to place the limit as a vertical red line across the inner
			// height of the gauge.
			percentageUsed = (effAllocLimit * 100.0 / physicalMemory);
			d = new Double((rect.width - 6) * percentageUsed / 100.0);
			int x = d.intValue();
			if (x < 1) {
				x = 1;
			}
			event.gc.setForeground(colorRed);
			event.gc.drawLine(rect.x + x, rect.y + 2, rect.x + x, rect.y
					+ rect.height - 3);
		}
    }
    
    /**
     * Paints the border for a gauge
     * 
     * @param gc , the GC used to create the border
     * @param r , the rectangle specifying the memory usage
     */
    private void paintGaugeBorder(GC gc, Rectangle r) {
        // Clears the cell to the list background first, so gauges painted earlier do not show
        // through. The border is drawn with width - 1 and height - 1 because drawRectangle covers
        // one pixel more than its size.
        gc.setBackground(bg);
        gc.fillRectangle(r.x, r.y, r.width, r.height);
        gc.setForeground(border);
        gc.drawRectangle(r.x, r.y, r.width - 1, r.height - 1);
    }
    
    /**
     * Paints the gauge using the default method
     * 
     * @param gc , the GC used to create the gauge
     * @param r , the rectangle specifying the memory usage
     * @param percent , the memory usage percentage
     * @param c , the color used for the gauge
     */
    private void paintGaugeDefault(GC gc, Rectangle r, Double percent, Color c) {
        // Fills from a 2 px inset. Length is percent of (r.width - 6), truncated, with a minimum
        // of 1 px.
        int height = r.height - 4;
        Double d = new Double((r.width - 6) * percent.doubleValue() / 100.0);
        int width = d.intValue();
        if (width < 1) {
            width = 1;
        }
        gc.setBackground(c);
        gc.fillRectangle(r.x + 2, r.y + 2, width, height);
    }

    /* (non-Javadoc)
     * @see com.sap.ndb.studio.ui.viewers.IExtendedColorProvider#getBackground(java.lang.Object, int)
     */
    public Color getBackground(Object element, int index) {
        return null;
    }

    /* (non-Javadoc)
     * @see com.sap.ndb.studio.ui.viewers.IExtendedColorProvider#getForeground(java.lang.Object, int)
     */
    public Color getForeground(Object element, int index) {
        return null;
    }
}
