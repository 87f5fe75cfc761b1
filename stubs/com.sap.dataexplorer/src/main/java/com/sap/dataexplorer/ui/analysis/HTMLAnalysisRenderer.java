/* Stand-in for the data explorer library: shows the result of an analysis as an HTML page. */
package com.sap.dataexplorer.ui.analysis;

import com.sap.dataexplorer.core.dataprovider.Outline;
import com.sap.dataexplorer.core.datatable.DataRow;
import com.sap.dataexplorer.core.datatable.DataTable;
import com.sap.dataexplorer.core.query.Query;
import com.sap.dataexplorer.ui.QueryObjectFormatter;

import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTError;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

/**
 * Shows the aggregated rows as an HTML table in a browser control; where the platform offers no
 * browser, the HTML source is shown as text.
 */
public class HTMLAnalysisRenderer extends AnalysisRenderer {

	private Browser browser;
	private Text source;

	@Override
	public String getName() {
		return "HTML"; //$NON-NLS-1$
	}

	@Override
	public Control createControl(Composite parent) {
		try {
			browser = new Browser(parent, SWT.NONE);
			browser.setText(page("<p>Run the analysis to see the result.</p>")); //$NON-NLS-1$
			return browser;
		} catch (SWTError e) {
			// no browser on this platform: show the page's source
			browser = null;
			source = new Text(parent, SWT.MULTI | SWT.READ_ONLY | SWT.V_SCROLL | SWT.H_SCROLL);
			return source;
		}
	}

	@Override
	public void render(Query query, Outline outline, DataTable dataTable, QueryObjectFormatter formatter) {
		int dimensions = getDimensionCount(query, dataTable);
		StringBuilder sb = new StringBuilder("<table>\n<tr>"); //$NON-NLS-1$
		for (int column = 0; column < dataTable.getColumnsCount(); column++) {
			sb.append("<th>").append(escape(getColumnTitle(query, outline, dataTable, column))).append("</th>"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		sb.append("</tr>\n"); //$NON-NLS-1$
		for (DataRow row : dataTable.getRows()) {
			sb.append("<tr>"); //$NON-NLS-1$
			for (int column = 0; column < dataTable.getColumnsCount(); column++) {
				sb.append(column < dimensions ? "<td>" : "<td class=\"value\">") //$NON-NLS-1$ //$NON-NLS-2$
						.append(escape(formatCell(query, outline, formatter, column, row.getValue(column))))
						.append("</td>"); //$NON-NLS-1$
			}
			sb.append("</tr>\n"); //$NON-NLS-1$
		}
		sb.append("</table>"); //$NON-NLS-1$
		String html = page(sb.toString());
		if (browser != null && !browser.isDisposed()) {
			browser.setText(html);
		} else if (source != null && !source.isDisposed()) {
			source.setText(html);
		}
	}

	private static String page(String body) {
		return "<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"UTF-8\">\n<style>" //$NON-NLS-1$
				+ "body{font-family:sans-serif;font-size:small}table{border-collapse:collapse}" //$NON-NLS-1$
				+ "th,td{border:1px solid #ccc;padding:2px 6px}th{background:#eee}td.value{text-align:right}" //$NON-NLS-1$
				+ "</style>\n</head>\n<body>\n" + body + "\n</body>\n</html>\n"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
	}
}
