/*
 * Draws each search result in a styled viewer cell with its image and displayText, and bolds every
 * case-insensitive occurrence of the current search text. update gets the text through
 * getColumnText and asks getSearchTermOccurrences for a flat list of start and length pairs. It
 * then turns each pair into a StyleRange that uses a lazily built bold font. A null or empty
 * search text turns highlighting off.
 */
package com.sap.ndb.studio.bi.search.ui.providers;

import com.sap.ndb.studio.bi.search.model.SearchResult;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class NBISearchLabelProvider extends StyledCellLabelProvider {

	private String searchText;
	private Font boldFont;

	public NBISearchLabelProvider() {
	}

	public NBISearchLabelProvider(String text) {
		this();
		this.setSearchText(text);
	}

	public void setSearchText(String searchText) {
		this.searchText = searchText;
	}

	public Image getColumnImage(Object element, int columnIndex) {
		return ((SearchResult) element).getImage();
	}

	public String getColumnText(Object element, int columnIndex) {
		return ((SearchResult) element).displayText;
	}

	public void update(ViewerCell cell) {
		SearchResult result = null;
		result = (SearchResult) cell.getElement();

		// The column index is passed on but ignored, so every column shows the same image and
		// text.
		int index = cell.getColumnIndex(); // TODO:use the same once multiple
											// columns are added
		String columnText = getColumnText(result, index);
		cell.setImage(getColumnImage(result, index));
		cell.setText(columnText);
		// highlight occurrences of the search text in bold
		if (searchText != null && searchText.length() > 0) {
			ArrayList<Integer> intRangesCorrectSize;
			intRangesCorrectSize = getSearchTermOccurrences(searchText, columnText);
			List<StyleRange> styleRange = new ArrayList<StyleRange>();
			// Each range uses two list entries, which is why i is also advanced inside the loop:
			// start, then length. For example, [0,2,5,2] becomes ranges (0,2) and (5,2).
			for (int i = 0; i < intRangesCorrectSize.size(); i++) {
				StyleRange myStyleRange = new StyleRange(0, 0, null, null);
				myStyleRange.font = getBoldFont();
				myStyleRange.start = intRangesCorrectSize.get(i);
				i++;
				myStyleRange.length = intRangesCorrectSize.get(i);
				styleRange.add(myStyleRange);
			}
			cell.setStyleRanges(styleRange.toArray(new StyleRange[styleRange.size()]));
		} else {
			// Clearing the ranges keeps bold styling from an earlier search off cells that are
			// updated again.
			cell.setStyleRanges(null);
		}
		super.update(cell);
	}

	private Font getBoldFont() {
		// The font is built once by applying SWT.BOLD to a copy of the system font's data, then
		// reused. Display.getCurrent() is non-null only on the UI thread, so the first call must
		// happen there.
		if (boldFont == null) {
			Font font = Display.getCurrent().getSystemFont();
			FontData data[] = font.getFontData();
			for (int i = 0; i < data.length; i++) {
				data[i].setStyle(SWT.BOLD);
			}
			boldFont = new Font(font.getDevice(), data);
		}
		return boldFont;
	}

	public ArrayList<Integer> getSearchTermOccurrences(String searchTerm, String content) {
		ArrayList<Integer> ranges = new ArrayList<Integer>();
		// Every start position is tested, so matches may overlap. For example, "aa" in "aaa" gives
		// [0,2,1,2], and "ab" in "xAB" gives [1,2].
		for (int i = 0; i < content.length(); i++) {
			// The bounds check stops substring from running past the end of content.
			if (i + searchTerm.length() <= content.length() && (content.substring(i, i + searchTerm.length()).equalsIgnoreCase(searchTerm))) {
				ranges.add(i);
				ranges.add(searchTerm.length());
			}
		}
		return ranges;
	}
}
