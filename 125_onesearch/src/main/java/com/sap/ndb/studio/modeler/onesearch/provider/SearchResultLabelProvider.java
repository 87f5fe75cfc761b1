/*
 * Renders the rows of the search result tree. update builds each row from the element's name, five
 * spaces and its description in qualifier style. It then finds every case-insensitive occurrence
 * of the element's search string, merges occurrences that touch, and styles them with a bold font
 * on the highlight color given to the constructor. The row icon comes from getImage, which prefers
 * an image set on the element and otherwise maps the object type to a framework icon. The bold
 * font is built lazily from the tree's font the first time a match is styled and is released in
 * dispose.
 */
package com.sap.ndb.studio.modeler.onesearch.provider;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.onesearch.OneSearchActivator;
import com.sap.ndb.studio.modeler.onesearch.helpers.SearchResultElement;
import com.sap.ndb.studio.modeler.onesearch.util.OneSearchUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.TextStyle;

public class SearchResultLabelProvider extends StyledCellLabelProvider implements ILabelProvider {

	/**
	 * Background for highlighted matches, supplied by the caller; dispose does not free it, so the
	 * caller keeps ownership.
	 */
	private Color highlightColor;

	/**
	 * Styler set on every matched region; being an inner class, it reads boldFont and
	 * highlightColor through the provider's fields each time it is applied.
	 */
	private StyledString.Styler boldStyler;

	/**
	 * Created on first need by getBoldFont and owned by this provider; dispose frees it.
	 */
	private Font boldFont;

	private TreeViewer treeViewer;
	
	public SearchResultLabelProvider(TreeViewer treeViewer, final Color highlightColor) {

		boldStyler = createBoldStyler();
		this.treeViewer = treeViewer;

		this.highlightColor = highlightColor;
	}

	private StyledString.Styler createBoldStyler() {
		return new StyledString.Styler() {
			@Override
			public void applyStyles(TextStyle textStyle) {
				textStyle.font = getBoldFont();
				textStyle.background = highlightColor;
			}
		};
	}

	private Font getBoldFont() {
		if (boldFont == null) {
			// Takes whatever font the tree currently has and only switches each FontData entry to
			// bold, so family and size match the other rows.
			Font font = treeViewer.getTree().getFont();
			FontData[] data = font.getFontData();
			for (int i= 0; i < data.length; i++) {
				data[i].setStyle(SWT.BOLD);
			}
			// Built once on the tree font's device; later calls return this cached font.
			boldFont = new Font(font.getDevice(), data);
		}
		return boldFont;
	}
	
	//Icon for the treeItems that comes with the descriptive text 
	@Override
	public Image getImage(Object element) {
		Image image = null;
		if (element instanceof SearchResultElement) {
			SearchResultElement sre = (SearchResultElement) element;
			if (sre.getSubElementsList() == null) {
				image = null;
			}
			// Order of checks matters: an image set on the element wins, and a null type with no
			// element image gives no icon.
			String objectType = sre.getObjectType();
			//an image set on the element takes precedence over the type icon
			if (sre.getImage() != null) {
				image = sre.getImage();
			} else if (objectType != null) {
				// info
				if (OneSearchUtil.INFO.equalsIgnoreCase(objectType)) {
					image = FrameworkIcons.Small.getInfo(true);
				}
				// base-view(column-table)
				else if (objectType.equals(BIResourceType.TABLE.getFileSuffix())
						|| "TABLE".equals(objectType)) {
					image = FrameworkIcons.Studio.getColumnTable(true);
				} else if (objectType
						.equals(BIResourceType.ATTRIBUTE_VIEW.getFileSuffix())) {
					// attribute-view Icon
					image = FrameworkIcons.Small.getDimension(true);
				} else if (objectType
						.equalsIgnoreCase(BIResourceType.ANALYTIC_VIEW
								.getFileSuffix())) {
					// analytic-view Icon
					image = FrameworkIcons.Small.getCube(true);
				} else if (objectType
						.equalsIgnoreCase(BIResourceType.CALCULATION_VIEW
								.getFileSuffix())) {
					// calculated-scenario Icon
					image = FrameworkIcons.Small.getCalculatedScenario(true);
				} else if (objectType
						.equalsIgnoreCase(BIResourceType.ANALYTIC_PRIVILEGE
								.getFileSuffix())) {
					// analytic-privilege Icon
					image = FrameworkIcons.Small.getAnalyticPrivilege(true);
				} else if (objectType.equalsIgnoreCase(BIResourceType.PROCEDURE.getFileSuffix())) {
					image = FrameworkIcons.Studio.getProcedure(true);
				} else if (objectType.equalsIgnoreCase(BIResourceType.DECISIONTABLE
						.getFileSuffix())) {
					// decision-table Icon
					image = FrameworkIcons.Small.getDecisionTable(true);
				} else if (objectType.equalsIgnoreCase("VIEW")) {
					image = FrameworkIcons.Studio.getView(true);
				} else if (objectType.equalsIgnoreCase("COLUMN VIEW")) {
					// COLUMN VIEW is tested before the generic VIEW check below, so it gets no
					// icon while every other type containing VIEW gets the view icon.
					image = null;
				} else if (objectType.toUpperCase().contains("VIEW")) {
					image = FrameworkIcons.Studio.getView(true);
				} else if (OneSearchUtil.TABLE_COLUMNS.equalsIgnoreCase(objectType)) {
					// Table column rows carry no icon.
					image = null;
				} else {
					// Any unrecognised type falls back to the sample.gif image from the activator.
					image = OneSearchActivator
							.getImageDescriptor("sample.gif").createImage();
				}
			}
		}
		return image;
	}
	
	// Defines what to be displayed on TreeItem: Name - Description
	@Override
	public String getText(Object element) {
		if (element instanceof SearchResultElement) {
			SearchResultElement searchResultElement = (SearchResultElement) element;
			if ("TABLE".equalsIgnoreCase(searchResultElement.getObjectType())
					|| searchResultElement.getObjectType().toUpperCase().contains("VIEW")
					|| OneSearchUtil.TABLE_COLUMNS.equalsIgnoreCase(searchResultElement.getObjectType())) {
				// Only tables, any type containing VIEW and table columns get text, as name,
				// space, hyphen, space, description: name ORDERS with description Sales gives
				// 'ORDERS - Sales'. String.valueOf and StringBuilder.append write a null name or
				// description as the word null; every other element gets null.
				return new StringBuilder(String.valueOf(searchResultElement.getName())).append(" ").
						append(OneSearchUtil.HYPHEN).append(" ").append(searchResultElement.getDescription()).toString();
			}
		}
		return null;
	}

	/**
	 * No listeners are kept, so label-change notifications are never sent.
	 */
	@Override
	public void addListener(ILabelProviderListener listener) {
	}

	@Override
	public void dispose() {
		// Only the bold font is owned here; the guard skips it when no match was ever styled and
		// makes a second dispose call harmless.
		if(boldFont != null && !boldFont.isDisposed()){
			boldFont.dispose();
		}
	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		// No property change ever forces a relabel.
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {
	}
	
	//Highlights the searchStrings found in the searchResultsElement
	@Override
	public void update(ViewerCell cell) {

		Object obj = cell.getElement();
		final StyledString styledString = new StyledString();
		// Cells of other element types are left as they are.
		if (!(obj instanceof SearchResultElement)) {
			return;
		}
		int index = -1;
		SearchResultElement sre = (SearchResultElement) obj;
		if (sre.getName() != null) {
			styledString.append(sre.getName());
			// The match search below runs over this combined name, spacer and description text, so
			// the found offsets line up with the final cell text.
			styledString.append(OneSearchUtil.generateNumberOfSpaces(5));
		}
		if (sre.getDescription() != null) {
			styledString.append(sre.getDescription(),StyledString.QUALIFIER_STYLER);
		}
		// Both sides are lowercased so matching ignores case; each hit is stored as a start and a
		// length.
		index = styledString.toString().toLowerCase().indexOf(sre.getSearchString().toLowerCase());
		List<Integer> regions = new ArrayList<Integer>(); 
		while (index > -1) {
			regions.add(new Integer(index));
			regions.add(new Integer(sre.getSearchString().length()));
			// Searching again from index + 1 also finds overlapping hits: 'aa' in 'aaa' gives
			// starts 0 and 1.
			index = styledString.toString().toLowerCase().indexOf(sre.getSearchString().toLowerCase(), index + 1);
		}
		int[] matchingRegions = new int[regions.size()];
		for (int i = 0; i < matchingRegions.length; i++) {
			matchingRegions[i] = regions.get(i).intValue();
		}
		// Offset 0 because the regions are already positions in the whole string.
		markMatchingRegions(styledString, 0, matchingRegions, boldStyler);
		cell.setText(styledString.toString());
		cell.setStyleRanges(styledString.getStyleRanges());
		cell.setImage(getImage(obj));
		super.update(cell);
	
	}
	/**
	 * Walks start/length pairs; when one match ends exactly where the next begins, the lengths are
	 * summed and one style range is set. Example: 'ab' in 'ababx' gives [0,2,2,2]; the first pair
	 * touches the second, so one range from 0 with length 4 is styled. Pairs that do not touch are
	 * styled one by one, and an odd trailing entry is skipped by the i+1 bound.
	 */
	private void markMatchingRegions(StyledString str, int offset, int[] matchingRegions, StyledString.Styler stylerToApply) {
        if (matchingRegions == null) {
            return;
        }
        int startOfActiveRegion = -1;
        int lengthOfActiveRegion = 0;
        for (int i = 0; i+1 < matchingRegions.length; i+=2) {
            if (startOfActiveRegion == -1) {
                startOfActiveRegion = offset + matchingRegions[i+0];
            }
            boolean activeRegionIsComplete = true;
            // The look-ahead needs a following pair, so the last pair always closes the active
            // region.
            if (i + 2 < matchingRegions.length) {
                int start = matchingRegions[i+0];
                int length = matchingRegions[i+1];
                int nextStart = matchingRegions[i+2];
                if (start + length == nextStart) {
                    lengthOfActiveRegion += length;
                    activeRegionIsComplete = false;
                }
            }
            if (activeRegionIsComplete) {
                str.setStyle(startOfActiveRegion, lengthOfActiveRegion + matchingRegions[i+1], stylerToApply);
                startOfActiveRegion = -1;
                lengthOfActiveRegion = 0;
            }
        }
    }

}
