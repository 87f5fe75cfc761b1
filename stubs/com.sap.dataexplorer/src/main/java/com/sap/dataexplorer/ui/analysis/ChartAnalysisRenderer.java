/* Stand-in for the data explorer library: shows the result of an analysis as a bar chart. */
package com.sap.dataexplorer.ui.analysis;

import com.sap.dataexplorer.core.dataprovider.Outline;
import com.sap.dataexplorer.core.datatable.DataRow;
import com.sap.dataexplorer.core.datatable.DataTable;
import com.sap.dataexplorer.core.query.Query;
import com.sap.dataexplorer.ui.QueryObjectFormatter;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Shows the aggregated rows as a plain bar chart drawn on a canvas: a group of bars for each row,
 * labelled with its dimension values, and a bar of its own colour for each numeric measure, over
 * a value axis from the lowest to the highest value (zero included).
 */
public class ChartAnalysisRenderer extends AnalysisRenderer {

	private static final int MARGIN = 10;
	private static final int MAX_GROUP_WIDTH = 120;
	private static final int[] SERIES_COLORS = { SWT.COLOR_DARK_BLUE, SWT.COLOR_DARK_GREEN, SWT.COLOR_DARK_RED,
			SWT.COLOR_DARK_MAGENTA, SWT.COLOR_DARK_CYAN, SWT.COLOR_DARK_YELLOW, SWT.COLOR_BLUE, SWT.COLOR_RED };

	private Canvas canvas;
	private final List<String> categories = new ArrayList<String>();
	private final List<String> series = new ArrayList<String>();
	private double[][] values = new double[0][];

	@Override
	public String getName() {
		return "Chart"; //$NON-NLS-1$
	}

	@Override
	public Control createControl(Composite parent) {
		canvas = new Canvas(parent, SWT.DOUBLE_BUFFERED);
		canvas.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		canvas.addPaintListener(e -> paint(e.gc, canvas.getClientArea()));
		canvas.addListener(SWT.Resize, e -> canvas.redraw());
		return canvas;
	}

	@Override
	public void render(Query query, Outline outline, DataTable dataTable, QueryObjectFormatter formatter) {
		if (canvas == null || canvas.isDisposed()) {
			return;
		}
		int dimensions = getDimensionCount(query, dataTable);
		categories.clear();
		series.clear();
		for (int column = dimensions; column < dataTable.getColumnsCount(); column++) {
			series.add(getColumnTitle(query, outline, dataTable, column));
		}
		List<DataRow> rows = dataTable.getRows();
		values = new double[rows.size()][];
		for (int index = 0; index < rows.size(); index++) {
			DataRow row = rows.get(index);
			categories.add(dimensions > 0 ? getRowLabel(query, outline, formatter, row, dimensions) : "Total"); //$NON-NLS-1$
			values[index] = new double[series.size()];
			for (int measure = 0; measure < series.size(); measure++) {
				values[index][measure] = toDouble(row.getValue(dimensions + measure));
			}
		}
		canvas.redraw();
	}

	private void paint(GC gc, Rectangle area) {
		if (categories.isEmpty() || series.isEmpty()) {
			gc.drawText("Run the analysis to see the chart.", MARGIN, MARGIN, true); //$NON-NLS-1$
			return;
		}
		int lineHeight = gc.getFontMetrics().getHeight();
		// legend
		int x = MARGIN;
		for (int measure = 0; measure < series.size(); measure++) {
			gc.setBackground(gc.getDevice().getSystemColor(SERIES_COLORS[measure % SERIES_COLORS.length]));
			gc.fillRectangle(x, MARGIN + 2, lineHeight - 4, lineHeight - 4);
			x += lineHeight;
			gc.drawText(series.get(measure), x, MARGIN, true);
			x += gc.textExtent(series.get(measure)).x + 2 * MARGIN;
		}

		double min = 0;
		double max = 0;
		for (double[] row : values) {
			for (double value : row) {
				if (!Double.isNaN(value)) {
					min = Math.min(min, value);
					max = Math.max(max, value);
				}
			}
		}
		if (max == min) {
			max = min + 1;
		}
		NumberFormat format = NumberFormat.getNumberInstance();
		format.setMaximumFractionDigits(2);
		int axisWidth = Math.max(gc.textExtent(format.format(max)).x, gc.textExtent(format.format(min)).x) + MARGIN;
		int left = MARGIN + axisWidth;
		int top = MARGIN + 2 * lineHeight;
		int bottom = area.height - MARGIN - 2 * lineHeight;
		int right = area.width - MARGIN;
		if (bottom <= top || right <= left) {
			return;
		}
		int zeroY = valueToY(0, min, max, top, bottom);
		gc.setForeground(gc.getDevice().getSystemColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));
		gc.drawLine(left, top, left, bottom);
		gc.drawLine(left, zeroY, right, zeroY);
		gc.setForeground(gc.getDevice().getSystemColor(SWT.COLOR_LIST_FOREGROUND));
		for (double tick : new double[] { min, (min + max) / 2, max }) {
			int y = valueToY(tick, min, max, top, bottom);
			String text = format.format(tick);
			gc.drawText(text, left - MARGIN / 2 - gc.textExtent(text).x, y - lineHeight / 2, true);
		}

		int groupWidth = Math.max(1, Math.min((right - left) / categories.size(), MAX_GROUP_WIDTH));
		int barWidth = Math.max(1, (groupWidth - 4) / series.size());
		for (int category = 0; category < categories.size(); category++) {
			int groupX = left + category * groupWidth + 2;
			for (int measure = 0; measure < series.size(); measure++) {
				double value = values[category][measure];
				if (Double.isNaN(value)) {
					continue;
				}
				int y = valueToY(value, min, max, top, bottom);
				gc.setBackground(gc.getDevice().getSystemColor(SERIES_COLORS[measure % SERIES_COLORS.length]));
				gc.fillRectangle(groupX + measure * barWidth, Math.min(y, zeroY), Math.max(barWidth - 1, 1),
						Math.max(Math.abs(zeroY - y), 1));
			}
			String label = categories.get(category);
			Point extent = gc.textExtent(label);
			if (extent.x > groupWidth - 2) {
				// shorten the label to the width of its group
				while (label.length() > 1 && gc.textExtent(label + "\u2026").x > groupWidth - 2) { //$NON-NLS-1$
					label = label.substring(0, label.length() - 1);
				}
				label = label + "\u2026"; //$NON-NLS-1$
			}
			if (groupWidth >= gc.textExtent("\u2026").x) { //$NON-NLS-1$
				gc.drawText(label, groupX, bottom + 2, true);
			}
		}
	}

	private static int valueToY(double value, double min, double max, int top, int bottom) {
		return bottom - (int) Math.round((value - min) / (max - min) * (bottom - top));
	}
}
