/*
 * Applies a pattern picked from a filter menu to the selected authorization folder, and turns it
 * off when the same pattern is picked again. execute takes the trimmed text of the triggering menu
 * item as the pattern. executeFiltering strips surrounding wildcards, then stores, saves and
 * refreshes the folder's filter. updateElement marks the menu element checked while the last
 * pattern is non-empty, and patternName is shared by all three methods.
 */
package com.sap.ndb.studio.authorization.commands;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.internal.AuthorizationFolder;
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

public class FilterContributionItemHandler extends AbstractHandler implements
		IElementUpdater {

	private String patternName;
	private AuthorizationFolder m_authorFolder;
	private CatalogFolder m_catFolder;

	private ISelection selectElem;

	final FilterLabelProvider labelProvider = new FilterLabelProvider();
	HashMap<String, Object[]> map = new HashMap<String, Object[]>();

	public Object execute(ExecutionEvent event)
			throws ExecutionException {

		final ISelection selectedElement = HandlerUtil.getCurrentSelection(event);

		patternName = (((MenuItem) ((Event) event.getTrigger()).widget)
				.getText()).trim();

		// Everything from the first occurrence of the catalog extension marker onward is cut off,
		// leaving only the pattern part of the item text.
		if (patternName
				.contains(Resources.Catalog_Name_Extension_For_Filter_XTND)) {
			patternName = patternName.substring(0, patternName
					.indexOf(Resources.Catalog_Name_Extension_For_Filter_XTND));
		}

		selectElem = selectedElement;
		executeFiltering();
		return null;

	}

	private void executeFiltering() {

		Object selectElement = ((StructuredSelection) selectElem)
				.getFirstElement();

		if (selectElement instanceof AuthorizationFolder) {

			m_authorFolder = (AuthorizationFolder) selectElement;
			patternName = formatFilter(patternName, 1);
			// if the pattern selected is already set for filter
			if (m_authorFolder.getAuthorizationFilter().getFilter() != null
					&& m_authorFolder.getAuthorizationFilter().getFilter()
							.equals(patternName))
				patternName = "";
			// Picking the pattern that is already in force sets an empty filter, which clears it;
			// updateElement then shows the item unchecked.
			m_authorFolder.getAuthorizationFilter().setFilter(patternName);
			
			m_authorFolder.getAuthorizationFilter().saveProperties();

			AuthorizationPlugin.refresh(m_authorFolder);

		}

	}

	// strips surrounding wildcards and turns off whole-word matching
	private String formatFilter(String filter, int location) {

		String temp = new String(filter);

		// Only a string that is longer than a lone * and both starts and ends with * is changed.
		// For example, *ABC* becomes ABC and whole-word matching is switched off, while ABC and *
		// are returned as given and leave the flag alone.
		if (!temp.equals("") && !temp.equals("*")
				&& temp.startsWith("*") && temp.endsWith("*")) {
			temp = temp.substring(1, temp.toString().length() - 1);

			if (location == 0)
				m_catFolder.getCatalogFilter().setWholeWord(false);
			else
				m_authorFolder.getAuthorizationFilter().setWholeWord(false);
		}

		return temp;

	}

	@Override
	public void updateElement( UIElement element,  Map parameters) {

		// A null patternName, as before any run, also counts as checked.
		if (!"".equals(patternName))
			element.setChecked(true);
		else
			element.setChecked(false);

	}

}
