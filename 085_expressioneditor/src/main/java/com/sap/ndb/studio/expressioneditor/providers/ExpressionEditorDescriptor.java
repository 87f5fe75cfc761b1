/*
 * Gives IExpressionEditorDescriptor implementations working defaults and leaves getName, which
 * those defaults call, to subclasses. The name is reused as the unique name and as the text to
 * insert, and the alternative text falls back to the insert text. Overriding getName or
 * getTextToInsert therefore changes several results at once. Feature flags are plain fields with
 * setters. By default they enable search in filter mode, collapse-all and expand-all, and disable
 * unique names, alternative text and auto-complete.
 */
package com.sap.ndb.studio.expressioneditor.providers;

import com.sap.ndb.studio.expressioneditor.IExpressionEditorDescriptor;
import com.sap.ndb.studio.expressioneditor.controls.ExpressionEditorPanel;
import com.sap.ndb.studio.expressioneditor.keywords.Keywords;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;
import com.sap.ui.controls.swt.composites.viewers.SearchMode;

import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;

public abstract class ExpressionEditorDescriptor implements IExpressionEditorDescriptor {
	private boolean isUniqueNameSupported = false;
	private boolean isCollapseAllSupported = true;
	private boolean isExpandAllSupported = true;
	private boolean isAlternativeTextSupported = false;
	private boolean isAutoCompleteSupported = false;
	private boolean isSearchSupported = true;
	private SearchMode searchMode = SearchMode.FILTER;

	public Image getImage(Object element) {
		return null;
	}

	public String getUniqueName(Object element) {
		return getName(element);
	}

	/**
	 * An element is insertable only when its insert text is non-null and non-empty. With the
	 * defaults, an element whose name is empty cannot be inserted.
	 */
	public boolean canInsert(Object element) {
		String textToInsert = getTextToInsert(element);
		if (textToInsert != null && textToInsert.length() > 0)
			return true;
		return false;
	}


	public String getTextToInsert(Object element) {
		return getName(element);
	}

	public int getTextToInsertCursorPosition(Object element) {
		return -1;
	}

	public boolean isAlternativeTextSupported() {
		return isAlternativeTextSupported;
	}

	/**
	 * Goes through getTextToInsert to getName, so overriding getTextToInsert also changes this
	 * result unless this method is overridden too.
	 */
	public String getAlternativeTextToInsert(Object element) {
		return getTextToInsert(element);
	}

	public int getAlternativeTextToInsertCursorPosition(Object element) {
		return -1;
	}

	public boolean canPreviewMembers(Object element) {
		return false;
	}

	public TooltipDescriptor getTooltipDescriptor(Object element, int columnIndex) {
		return null;
	}

	public boolean isUniqueNameSupported() {
		return isUniqueNameSupported;
	}

	public boolean isAutoCompleteSupported() {
		return isAutoCompleteSupported;
	}

	public boolean isCollapseAllSupported() {
		return isCollapseAllSupported;
	}

	public boolean isExpandAllSupported() {
		return isExpandAllSupported;
	}

	public boolean canContributeToAutoComplete(Object element) {
		return false;
	}

	public boolean isSearchSupported() {
		return isSearchSupported;
	}

	public SearchMode getSearchMode() {
		return searchMode;
	}

	public void setUniqueNameSupported(boolean isUniqueNameSupported) {
		this.isUniqueNameSupported = isUniqueNameSupported;
	}

	public void setAlternativeTextSupported(boolean isAlternativeTextSupported) {
		this.isAlternativeTextSupported = isAlternativeTextSupported;
	}

	public void setAutoCompleteSupported(boolean isAutoCompleteSupported) {
		this.isAutoCompleteSupported = isAutoCompleteSupported;
	}

	public void setCollapseAllSupported(boolean isCollapseAllSupported) {
		this.isCollapseAllSupported = isCollapseAllSupported;
	}

	public void setExpandAllSupported(boolean isExpandAllSupported) {
		this.isExpandAllSupported = isExpandAllSupported;
	}

	public void setSearchSupported(boolean isSearchSupported) {
		this.isSearchSupported = isSearchSupported;
	}

	public void setSearchMode(SearchMode searchMode) {
		this.searchMode = searchMode;
	}

	/**
	 * Returning null makes ExpressionEditorLabelProvider fill the cell itself from getImage and
	 * getName. A subclass that returns a cell takes over that rendering.
	 */
	public ViewerCell update(ViewerCell cell) {
		return null;
	}

	/**
	 * Every element gets the column attribute unless a subclass overrides this; keyword sets use
	 * the separate SQL attribute.
	 */
	public TextAttribute getTextAttribute(Object element) {
		return ExpressionEditorPanel.COLUMN_ATTRBUTE;
	}

	/**
	 * Case-insensitive by default, the same as the Keywords sets built by SQLKeywords and
	 * MDXKeywords.
	 */
	public Keywords.CaseSensitivity getCaseSensitivity() {
		return Keywords.CaseSensitivity.NotCaseSensitive;
	}
}
