package com.sap.ndb.studio.ui.viewers;

import java.util.HashMap;
import java.util.regex.Pattern;

import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.IBaseLabelProvider;

/**
 * The filter row of an {@link IExtendedViewer}: a pseudo element shown as the first row of the
 * viewer (see {@link FilterRowContentProvider}) whose cells hold a filter text for each column with
 * the FILTER option. The user edits the cells (see {@link FilterRowCellModifier}); the viewer then
 * shows only the rows whose cell texts match every filter (see {@link FilterRowViewerFilter}).
 * <p>
 * A filter matches a cell text when the text contains it, ignoring case. <code>*</code> stands for
 * any number of characters and <code>?</code> for one character, so <code>a*z</code> matches
 * "Abc xyz". An empty filter matches every text.
 */
public class FilterRow {

	private IExtendedViewer viewer;

	/**
	 * Filter texts by column ID.
	 */
	private HashMap<String, String> filters = new HashMap<String, String>();

	/**
	 * Compiled filters by column ID, built when a filter is set.
	 */
	private HashMap<String, Pattern> patterns = new HashMap<String, Pattern>();

	/**
	 * @param viewer the viewer the filter row belongs to
	 */
	public FilterRow(IExtendedViewer viewer) {
		this.viewer = viewer;
	}

	/**
	 * @return the viewer the filter row belongs to
	 */
	public IExtendedViewer getViewer() {
		return viewer;
	}

	/**
	 * @param columnID the ID of a column
	 * @return the filter text of the column, "" if none is set
	 */
	public String getFilter(String columnID) {
		String filter = filters.get(columnID);
		return filter == null ? "" : filter; //$NON-NLS-1$
	}

	/**
	 * Sets the filter text of a column; <code>null</code> or "" removes the filter of the column.
	 * 
	 * @param columnID the ID of a column
	 * @param filter the filter text
	 */
	public void setFilter(String columnID, String filter) {
		if (filter == null || filter.length() == 0) {
			filters.remove(columnID);
			patterns.remove(columnID);
		} else {
			filters.put(columnID, filter);
			patterns.put(columnID, createPattern(filter));
		}
	}

	/**
	 * Removes all filters.
	 */
	public void clear() {
		filters.clear();
		patterns.clear();
	}

	/**
	 * @return <code>true</code> if no column has a filter
	 */
	public boolean isEmpty() {
		return filters.isEmpty();
	}

	/**
	 * Tells whether an element of the viewer passes all filters of the row. The text of the element
	 * in a filtered column is the text its label provider shows there (the string form of the column
	 * value if the label provider gives no text).
	 * 
	 * @param element an element of the viewer
	 * @return <code>true</code> if the element passes all filters
	 */
	public boolean select(Object element) {
		if (element instanceof FilterRow || filters.isEmpty()) {
			return true;
		}
		IBaseLabelProvider labelProvider = viewer.getLabelProvider();
		if (labelProvider instanceof DecoratingLabelProvider) {
			labelProvider = ((DecoratingLabelProvider) labelProvider).getLabelProvider();
		}
		for (ExtendedViewerColumn column : viewer.getColumns().getColumns()) {
			String columnID = column.getDescription().getID();
			Pattern pattern = patterns.get(columnID);
			if (pattern == null) {
				continue;
			}
			String text = null;
			if (labelProvider instanceof IExtendedViewerLabelProvider) {
				IExtendedViewerLabelProvider provider = (IExtendedViewerLabelProvider) labelProvider;
				if (!column.getDescription().isHidden()) {
					text = provider.getColumnText(element, viewer.getColumns().getColumnIndex(columnID));
				}
				if (text == null) {
					Object value = provider.getColumnValue(element, columnID);
					text = value == null ? null : value.toString();
				}
			}
			if (!matches(pattern, text)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Tells whether a text matches a filter (see the class comment).
	 * 
	 * @param filter the filter text
	 * @param text the text to test; <code>null</code> is taken as ""
	 * @return <code>true</code> if the text matches
	 */
	public static boolean matches(String filter, String text) {
		if (filter == null || filter.length() == 0) {
			return true;
		}
		return matches(createPattern(filter), text);
	}

	private static boolean matches(Pattern pattern, String text) {
		return pattern.matcher(text == null ? "" : text).find(); //$NON-NLS-1$
	}

	/**
	 * Turns a filter text into a case insensitive pattern: <code>*</code> becomes any characters,
	 * <code>?</code> one character, everything else stands for itself.
	 */
	private static Pattern createPattern(String filter) {
		StringBuilder regex = new StringBuilder();
		StringBuilder literal = new StringBuilder();
		for (char c : filter.toCharArray()) {
			if (c == '*' || c == '?') {
				if (literal.length() > 0) {
					regex.append(Pattern.quote(literal.toString()));
					literal.setLength(0);
				}
				regex.append(c == '*' ? ".*" : "."); //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				literal.append(c);
			}
		}
		if (literal.length() > 0) {
			regex.append(Pattern.quote(literal.toString()));
		}
		return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE | Pattern.DOTALL);
	}

	@Override
	public String toString() {
		return "FilterRow" + filters; //$NON-NLS-1$
	}
}
