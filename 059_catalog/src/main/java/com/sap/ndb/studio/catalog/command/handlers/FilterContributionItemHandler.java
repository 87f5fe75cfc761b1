/*
 * Handles the menu entries that list a folder's filters. execute takes the label of the menu item
 * that triggered it and strips the catalog name suffix to get patternName. executeFiltering then
 * flips the active state of the first selected folder's filter, saves it and refreshes the folder.
 * updateElement shows the entry as checked based on the last patternName.
 */
package com.sap.ndb.studio.catalog.command.handlers;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.i18n.Resources;
import com.sap.ndb.studio.catalog.internal.CatalogFolder;
import com.sap.ndb.studio.navigator.dialogs.FilterLabelProvider;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.commands.IElementUpdater;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.menus.UIElement;

/**
 * An handler for applying last filters selected as filters.
 */
public class FilterContributionItemHandler extends AbstractHandler implements IElementUpdater {

	/** The pattern name. */
	private String patternName;

	/**
	 * Catalog folder.
	 */
	private CatalogFolder m_catFolder;

	/**
	 * Parameter used for executing filtering
	 */
	private ISelection selectElem;

	final FilterLabelProvider labelProvider = new FilterLabelProvider();

	/** The map. */
	HashMap<String, Object[]> map = new HashMap<String, Object[]>();

	/*
	 * (non-Javadoc)
	 * @see
	 * org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent
	 * )
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		ISelection selectedElement = HandlerUtil.getCurrentSelection(event);
		// The trigger is taken to be an SWT event from a menu item, and the item's visible text is
		// what identifies the filter.
		MenuItem sourceControlMenuItem = (MenuItem) ((Event) event.getTrigger()).widget;
		String menuItemText = sourceControlMenuItem.getText();
		patternName = menuItemText.trim();
		// Everything from the suffix onward is dropped, so a label "ABC" followed by the suffix
		// text yields "ABC".
		if (patternName.contains(Resources.Catalog_Name_Extension_For_Filter_XTND)) {
			patternName = patternName.substring(0,
					patternName.indexOf(Resources.Catalog_Name_Extension_For_Filter_XTND));
		}
		selectElem = selectedElement;
		executeFiltering();
		return null;
	}

	// [PRIVATE METHODS]
	/**
	 * Toggles the filter of the selected catalog folder and refreshes it.
	 */
	private void executeFiltering() {
		Object selectElement = ((StructuredSelection) selectElem).getFirstElement();
		if (selectElement instanceof CatalogFolder) {
			this.m_catFolder = (CatalogFolder) selectElement;
			// Only the active flag is toggled and the stored pattern is kept, so choosing the item
			// twice switches the same filter off and back on.
			this.m_catFolder.getCatalogFilter().setActive(!this.m_catFolder.getCatalogFilter().isActive());
			this.m_catFolder.getCatalogFilter().saveProperties();
			CatalogUIPlugin.refresh(this.m_catFolder);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * org.eclipse.ui.commands.IElementUpdater#updateElement(org.eclipse.ui.menus
	 * .UIElement, java.util.Map)
	 */
	public void updateElement(UIElement element, Map parameters) {
		// The entry is shown checked unless patternName is exactly the empty string; before any
		// execute, patternName is null, which also yields checked.
		element.setChecked(!"".equals(patternName));
	}

}
