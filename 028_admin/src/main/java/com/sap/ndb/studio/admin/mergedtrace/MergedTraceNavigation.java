package com.sap.ndb.studio.admin.mergedtrace;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.mergedtrace.datarangeselector.DataRangeListener;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceAggregationItem;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ui.controls.swt.basic.tooltips.ControlTooltip;
import com.sap.ui.controls.swt.basic.tooltips.ITooltipProvider;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;

/**
 * Merged Trace Navigation Widget, containing a {@link MergedTraceDataRangeSelector}
 * and additional labels for the selected date range.
 *
 */
public class MergedTraceNavigation extends Composite {

	// Chunks and chunk with
	private static final int CHUNK_COUNT = 300;
	/**
	 * Pixel width of one chunk in the selector. 300 chunks at 5 px fill 1500 px.
	 */
	private static final int CHUNK_WITH = 5;

	private Composite compositeTop;

	// Labels to visualize the minimal and maximum date in the data set.
	private Label labelMinDate;
	private Label labelMaxDate;

	// Visualization of the current time frame
	private Label labelTimeFrame;

	// Data Range Selector.
	private MergedTraceDataRangeSelector dataRangeSelector;

	// Time frame
	private Timestamp beginTimestamp;
	private Timestamp endTimestamp;

	/**
	 * Constructor.
	 *
	 * @param composite Parent composite.
	 * @param style SWT style.
	 */
	public MergedTraceNavigation(Composite composite, int style) {
		super(composite, style);
		createContent(this);
	}

	/**
	 * Get the number of chunks visible in a full range.
	 */
	public int getChunks() {
		// This is a fixed count that does not depend on the widget's current width.
		return CHUNK_COUNT;
	}

	/**
	 * Set the date range visible in the labels.
	 *
	 * @param firstTimestamp First time stamp.
	 * @param lastTimestamp last time stamp.
	 */
	public void setDateRange(Timestamp firstTimestamp, Timestamp lastTimestamp) {
		// Both bounds are required. If either is null, both labels are cleared.
		if (firstTimestamp != null && lastTimestamp != null) {
			labelMinDate.setText(DateFormat.getInstance().format(firstTimestamp));
			labelMaxDate.setText(DateFormat.getInstance().format(lastTimestamp));
		} else {
			labelMinDate.setText("");
			labelMaxDate.setText("");
		}
		// Relayouts all descendants because the label text lengths change.
		this.layout(true, true);
	}

	/**
	 * Set the range of the data range selector.
	 *
	 * @param minValue The minimum (0..range-1).
	 * @param maxValue The maximum (1..range).
	 */
	public void setRange(long minValue, long maxValue) {
		dataRangeSelector.setRange(minValue, maxValue);
	}

	/**
	 * Set the selected range of the data range selector.
	 *
	 * @param beginValue The first chunk.
	 * @param endValue The last chunk.
	 */
	public void setSelectRange(long beginValue, long endValue) {
		dataRangeSelector.setSelectionRange(beginValue, endValue);
	}

	/**
	 * Add information to be displayed in the chunks of the data range selector.
	 *
	 * @param items Array of {@link MergedTraceAggregationItem}.
	 */
	public void setItems(MergedTraceAggregationItem[] items) {
		dataRangeSelector.setItems(items);
	}

	/**
	 * Add a listener that listens on the range changed by the selected view.
	 *
	 * @param listener The listener to add.
	 */
	public void addDataRangeListener(DataRangeListener listener) {
		dataRangeSelector.addDateRangeListener(listener);
	}

	/**
	 * Set the selected time frame.
	 *
	 * @param beginTimestamp Begin time stamp.
	 * @param endTimestamp End time stamp.
	 */
	public void setTimeFrame(Timestamp beginTimestamp, Timestamp endTimestamp) {
		// The fields are stored even when null, so the tooltip then shows nothing.
		this.beginTimestamp = beginTimestamp;
		this.endTimestamp = endTimestamp;
		if (beginTimestamp != null && endTimestamp != null) {
			// DateFormat.getInstance formats with the default locale's short date and time style.
			labelTimeFrame.setText(MessageFormat.format(Messages.MergedTrace_SELECTED_TIME_FRAME_XMSG, DateFormat
					.getInstance().format(beginTimestamp), DateFormat.getInstance().format(endTimestamp)));
		} else {
			labelTimeFrame.setText(Messages.MergedTrace_NO_ENTRIES_FOUND_xmsg);
		}
		this.layout(true, true);
	}

	/**
	 * Propagates to the top composite and labels. The selector keeps the widget background set in
	 * createContent.
	 */
	@Override
	public void setBackground(Color color) {
		super.setBackground(color);
		compositeTop.setBackground(color);
		labelMinDate.setBackground(color);
		labelMaxDate.setBackground(color);
		labelTimeFrame.setBackground(color);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		labelMinDate.setEnabled(enabled);
		labelMaxDate.setEnabled(enabled);
		labelTimeFrame.setEnabled(enabled);
		dataRangeSelector.setEnabled(enabled);
	}

	/**
	 * Top row of five columns: separator, min date, centred time frame that takes extra width, max
	 * date, separator. The range selector sits below it.
	 */
	private void createContent(Composite parent) {
		// Set a margin of zero.
		GridLayoutFactory.fillDefaults().spacing(0, 0).applyTo(parent);

		// Add a composite for the date and time frame labels.
		compositeTop = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(5).applyTo(compositeTop);

		Label labelMinSep = new Label(compositeTop, SWT.SEPARATOR | SWT.VERTICAL);
		// The 20 px height hint gives the vertical separator a visible height.
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(SWT.DEFAULT, 20).applyTo(labelMinSep);

		labelMinDate = new Label(compositeTop, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(labelMinDate);
		WidgetUtil.setName(labelMinDate, "labelMinDate"); //$NON-NLS-1$

		labelTimeFrame = new Label(compositeTop, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.CENTER).grab(true, false).applyTo(labelTimeFrame);
		WidgetUtil.setName(labelTimeFrame, "labelTimeFrame"); //$NON-NLS-1$

		labelMaxDate = new Label(compositeTop, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.END, SWT.CENTER).applyTo(labelMaxDate);
		WidgetUtil.setName(labelMaxDate, "labelMaxDate"); //$NON-NLS-1$

		Label labelMaxSep = new Label(compositeTop, SWT.SEPARATOR | SWT.VERTICAL);
		GridDataFactory.fillDefaults().align(SWT.END, SWT.CENTER).hint(SWT.DEFAULT, 20).applyTo(labelMaxSep);

		GridDataFactory.fillDefaults().grab(true, false).applyTo(compositeTop);

		// Add the DataRangeSelector.
		dataRangeSelector = new MergedTraceDataRangeSelector(parent, SWT.NONE, CHUNK_WITH);
		WidgetUtil.setName(dataRangeSelector, "MergedTraceDataRangeSelector"); //$NON-NLS-1$
		dataRangeSelector.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		dataRangeSelector.setEnabledSizeChange(false);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(dataRangeSelector);

		// Add time frame tool tip.
		new ControlTooltip(dataRangeSelector, new ITooltipProvider() {
			public TooltipDescriptor getTooltipDescriptor (Object element) {
				// No tooltip while the mouse button is held down on the selector.
				if (dataRangeSelector.isMouseDown()) {
					return null;
				} else if (beginTimestamp == null || endTimestamp == null) {
					// No time frame selected.
					return null;
				} else {
					TooltipDescriptor descriptor = new TooltipDescriptor();
					// The tooltip text is the message followed by "begin - end" in the default
					// locale format.
					StringBuffer s = new StringBuffer();
					s.append(Messages.MergedTrace_SELECTED_TIME_FRAME_XTOL);
					s.append(DateFormat.getInstance().format(beginTimestamp));
					s.append(" - "); //$NON-NLS-1$
					s.append(DateFormat.getInstance().format(endTimestamp));
					descriptor.setContentText(s.toString());
					return descriptor;
				}
			}
		});
	}

}
