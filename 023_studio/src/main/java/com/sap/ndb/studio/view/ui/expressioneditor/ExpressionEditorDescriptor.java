package com.sap.ndb.studio.view.ui.expressioneditor;

import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;
import com.sap.ui.controls.swt.composites.viewers.SearchMode;

import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;

/**
 * The ExpressionEditorDescriptor class is used to provide nodes/data for the Expression Editor.
 */
public abstract class ExpressionEditorDescriptor implements IExpressionEditorDescriptor{

	/**
	 * Defaults: collapse all, expand all and search are on; unique names, alternative text and
	 * auto-complete are off. The navigator item's constructor reads the unique-name, collapse,
	 * expand and auto-complete flags once, so set them before the item is built.
	 */
	private boolean isUniqueNameSupported =  false;		// Expression Editor should use an owner-draw label provider (e.g. to draw unique names)
	private boolean isCollapseAllSupported = true;		// Expression Editor should provide a "Collapse All" button
	private boolean isExpandAllSupported = true;		// Expression Editor should provide an "Expand All" button
	private boolean isAlternativeTextSupported = false; // Expression Editor should provide a way to insert alternative text
	private boolean isAutoCompleteSupported = false;	// Expression Editor should use auto-complete as the user types
	private boolean isSearchSupported = true;			// Expression Editor should provide a way to search for nodes
	private SearchMode searchMode = SearchMode.FILTER;	// Expression Editor search mode

	/**
	 * Default constructor.
	 */
	public ExpressionEditorDescriptor() {}

	/**
	 * Returns the image for the NavigatorItem.
	 * 
	 * @param element an element from NavigatorItem tree viewer
	 * @return the image for the element
	 * @see org.eclipse.jface.viewers.LabelProvider#getImage(java.lang.Object)
	 */
	public Image getImage(Object element) {
		// No image by default. Subclasses override this to show icons in the tree and on
		// auto-complete keywords.
		return null;
	}

	/**
	 * Returns the unique name for the NavigatorItem.
	 * 
	 * @param element an element from NavigatorItem tree viewer
	 * @return the unique name for the element
	 */
	public String getUniqueName(Object element) {
		// Falls back to the name. A subclass that enables unique names must override this, or the
		// unique-name modes show no distinct text.
		return getName(element);
	}

	/**
	 * Determines whether the selected element can be inserted in the Expression Editor.
	 * 
	 * @param element an element from NavigatorItem tree viewer
	 * @return true if the selected element can be inserted in the Expression Editor
	 */
	public boolean canInsert(Object element) {
		// Insertability follows the inserted text. A null or empty text means the node can neither
		// be dragged nor become an auto-complete keyword.
		String textToInsert = getTextToInsert(element);
		if (textToInsert != null && textToInsert.length() > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Gets the text to insert in the Expression Editor.
	 * 
	 * @param element an element from NavigatorItem tree viewer
	 * @return the text to insert in the Expression Editor
	 */
	public String getTextToInsert(Object element) {
		// Overriding this also changes canInsert and the default alternative text, since both call
		// it.
		return getName(element);
	}

	/**
	 * Gets the cursor position in the text that is inserted in the Expression Editor.
	 * Default is -1, which means that it is positioned at the end of the text that will be inserted.
	 * 
	 * @param element an element from NavigatorItem tree viewer
	 * @return the cursor position
	 */
	public int getTextToInsertCursorPosition(Object element) {
		return -1;
	}

	/**
	 * Determines if an element from NavigatorItem has alternative text or not.
	 * 
	 * @return true if an element from NavigatorItem has alternative text, false otherwise
	 */
	public boolean isAlternativeTextSupported() {
		return isAlternativeTextSupported;
	}

	/**
	 * Gets the alternative text to insert in the Expression Editor.
	 * 
	 * @param element an element from NavigatorItem tree viewer
	 * @return the text to insert in the Expression Editor
	 */
	public String getAlternativeTextToInsert(Object element) {
		// Defaults to the normal insert text, so enabling alternative text changes nothing until a
		// subclass overrides this.
		return getTextToInsert(element);
	}

	/**
	 * Gets the cursor position in the text that is inserted in the Expression Editor.
	 * Default is -1, which means that it is positioned at the end of the text that will be inserted.
	 * 
	 * @param element an element from NavigatorItem tree viewer
	 * @return the cursor position
	 */
	public int getAlternativeTextToInsertCursorPosition(Object element) {
		return -1;
	}

	/**
	 * Determines whether the members of a node can be previewed.
	 * 
	 * @param element an element from NavigatorItem tree viewer
	 * @return true if the members of a node can be previewed, false otherwise.
	 */
	public boolean canPreviewMembers(Object element) {
		return false;
	}

	/**
	 * The tool tip descriptor will be shown in the Expression Editor for the selected element
	 * 
	 * @param element an element from the NavigatorItem tree viewer
	 * @param index not used
	 * @return the TooltipDescriptor object
	 */
	public TooltipDescriptor getTooltipDescriptor(Object element, int index) {
		// When this returns null, auto-complete keywords get the generic no-description text.
		return null;
	}

	/**
	 * Returns whether an element from NavigatorItem has unique names.
	 * 
	 * @return true if an element from NavigatorItem has unique names, otherwise false
	 */
	public boolean isUniqueNameSupported() {
		return isUniqueNameSupported;
	}

	/**
	 * Indicates if auto-complete is supported.
	 * <p>
	 * If set to true, keywords for auto-complete are built from the elements of the Expression Editor.
	 * 
	 * @return true if auto-complete is supported, otherwise false
	 */	
	public boolean isAutoCompleteSupported() {
		return isAutoCompleteSupported;
	}

	/**
	 * Gets the value of isCollapseAllSupported, which determines whether the tree associated with the navigator item can be collapsed.
	 * 
	 * @return true if the tree associated with the navigator item can be collapsed, otherwise false.
	 */
	public boolean isCollapseAllSupported() {
		return isCollapseAllSupported;
	}

	/**
	 * Gets the value of isExpandAllSupported, which determines whether the tree associated with the navigator item can be expanded.
	 * 
	 * @return true if the tree associated with the navigator item can be expanded, otherwise false.
	 */
	public boolean isExpandAllSupported() {
		return isExpandAllSupported;
	}

	/**
	 * Determines whether an element can contribute to auto complete.
	 * <p>
	 * Only elements for which this method returns true are offered as auto-complete keywords.
	 * 
	 * @param element an element from the NavigatorItem tree viewer, for which the value should be checked
	 * @return true if an element from the NavigatorItem tree viewer can contribute to auto complete, otherwise false
	 */
	public boolean canContributeToAutoComplete(Object element) {
		// With this default, no keywords are built even when auto-complete is enabled. A subclass
		// must override this as well.
		return false;
	}

	/**
	 * Determines whether search is supported.
	 * 
	 * @return true if search is supported, otherwise false
	 */
	public boolean isSearchSupported() {
		return isSearchSupported;
	}

	/**
	 * Gets the search mode.
	 * 
	 * @return the search mode
	 */
	public SearchMode getSearchMode() {
		return searchMode;
	}

	/**
	 * Sets whether the elements from NavigatorItem have unique names.
	 * 
	 * @param isUniqueNameSupported
	 */
	public void setUniqueNameSupported(boolean isUniqueNameSupported) {
		this.isUniqueNameSupported = isUniqueNameSupported;
	}
	
	/**
	 * Sets whether the elements from NavigatorItem have alternative text.
	 * 
	 * @param isAlternativeTextSupported
	 */
	public void setAlternativeTextSupported(boolean isAlternativeTextSupported) {
		this.isAlternativeTextSupported = isAlternativeTextSupported;
	}
	
	/**
	 * Sets whether auto completion is supported.
	 */
	public void setAutoCompleteSupported(boolean autoCompleteSupported) {
		this.isAutoCompleteSupported = autoCompleteSupported;
	}

	/**
	 * Sets whether the tree associated with the navigator item can be collapsed.
	 * 
	 * @param isCollapseAllSupported
	 */
	public void setCollapseAllSupported(boolean isCollapseAllSupported) {
		this.isCollapseAllSupported = isCollapseAllSupported;
	}

	/**
	 * Sets whether the tree associated with the navigator item can be expanded.
	 * 
	 * @param isExpandAllSupported
	 */
	public void setExpandAllSupported(boolean isExpandAllSupported) {
		this.isExpandAllSupported = isExpandAllSupported;
	}

	/**
	 * Sets whether search is supported.
	 * 
	 * @param isSearchSupported
	 */
	public void setSearchSupported(boolean isSearchSupported) {
		this.isSearchSupported = isSearchSupported;
	}

	/**
	 * Sets the search mode to SearchMode.FILTER or SearchMode.FIND.
	 * 
	 * @param searchMode to be set as SearchMode.FILTER (default mode) or SearchMode.FIND
	 */
	public void setSearchMode(SearchMode searchMode) {
		this.searchMode = searchMode;
	}

	/**
	 * Returning null makes the label provider fill the cell itself from getImage and getName. A
	 * non-null cell is used in place of that default.
	 */
	@Override
	public ViewerCell getUpdate(org.eclipse.jface.viewers.ViewerCell cell) {
		return null;
	}
}
