/*
 * Lets the user edit the name filter of a selected catalog folder and applies it. execute reads
 * the current selection and, on the UI thread, shows a filter dialog pre-filled with the folder's
 * current filter and titled by formatDialogName. For the schema-level Catalog folder it also
 * passes the privilege and show-all-schemas flags. When the dialog closes with OK, the chosen
 * pattern, whole-word flag, schema flag and target folder are written into this handler's fields.
 * executeFiltering then copies them onto the folder's filter, marks it active, saves it and
 * refreshes the folder, so the fields act as a hand-off between the two methods and are
 * overwritten on every run.
 */
package com.sap.ndb.studio.catalog.command.handlers;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.i18n.Resources;
import com.sap.ndb.studio.catalog.internal.Catalog;
import com.sap.ndb.studio.catalog.internal.CatalogFolder;
import com.sap.ndb.studio.catalog.internal.ColumnViewTables;
import com.sap.ndb.studio.catalog.internal.Functions;
import com.sap.ndb.studio.catalog.internal.Indexes;
import com.sap.ndb.studio.catalog.internal.Procedures;
import com.sap.ndb.studio.catalog.internal.Sequences;
import com.sap.ndb.studio.catalog.internal.SynonymTables;
import com.sap.ndb.studio.catalog.internal.Tables;
import com.sap.ndb.studio.catalog.internal.Triggers;
import com.sap.ndb.studio.catalog.internal.UserDefinedTables;
import com.sap.ndb.studio.catalog.internal.ViewTables;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.navigator.dialogs.CommonFilterDialog;
import com.sap.ndb.studio.navigator.dialogs.FilterLabelProvider;
import com.sap.ndb.studio.navigator.i18n.Messages;

import java.util.HashMap;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * An handler for displaying filter dialogs.
 */
public class CatalogFilterHandler extends AbstractHandler {

	/** The pattern. */
	private String patternName;

	/** The selected objects. */
	private Object[] selectedObjects;

	/** The is whole word. */
	private boolean isWholeWord;

	/** The is show all schemas. */
	private boolean isShowAllSchemas = false;

	/** The m_catalog folder. */
	private CatalogFolder m_catalogFolder;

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
		final ISelection selectedElement = HandlerUtil.getCurrentSelection(event);
		// syncExec blocks the caller until the dialog has been handled, so execute returns only
		// after any filtering and refresh are done.
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				Shell shell = Display.getDefault().getActiveShell();
				String filter = null;
				// The selection is taken as a tree selection, and only its first element is
				// considered even when several items are selected.
				TreeSelection sel = (TreeSelection) selectedElement;
				if (sel.getFirstElement() instanceof CatalogFolder) {
					filter = ((CatalogFolder) sel.getFirstElement()).getFilter();
					// A non-whole-word filter is shown wrapped in asterisks, so a stored filter
					// "ABC" appears in the dialog as "*ABC*"; whole-word filters and empty ones
					// are shown unchanged.
					if (filter != null && filter.length() != 0
							&& !((CatalogFolder) sel.getFirstElement()).getIsWholeWord()
							&& !filter.equals("")) {
						filter = formatFilter(filter);
					}
					try {
						CommonFilterDialog dlg = null;
						boolean hasPrivileges = false;
						String name = formatDialogName(sel.getFirstElement());
						// Only the Catalog folder, which lists schemas, gets the extended dialog
						// with the privilege flag and the show-all-schemas option.
						if (sel.getFirstElement() instanceof Catalog) {
							hasPrivileges = ((Catalog) sel.getFirstElement()).isHasPrivilegesForSchemasAvailable();
							boolean showAllSch = ((Catalog) sel.getFirstElement()).isShowAllSchemas();
							dlg = new CommonFilterDialog(shell, name, filter, hasPrivileges, showAllSch);
						}
						else {
							dlg = new CommonFilterDialog(shell, name, filter);
						}
						if (dlg.open() == Window.OK) {
							// UI filtering stuff
							setPatternForFilter(dlg.getPatternForFilter());
							setSelectedObjects(new Object[] { sel.getFirstElement() });
							isWholeWord(dlg.getFilterForWholeWord());
							// The show-all-schemas choice is kept only when the user has schema
							// privileges; a folder that is not a Catalog, or a Catalog without
							// privileges, always gets false.
							if (sel.getFirstElement() instanceof Catalog && hasPrivileges) {
								setShowAllSchemas(dlg.getFilterForUsersSchemas());
							}
							else {
								setShowAllSchemas(false);
							}
							// This still runs on the UI thread inside syncExec, after all four
							// fields above have been set, since executeFiltering reads them.
							executeFiltering();
						}
					}
					catch (JDBCConnectionStatus e) {
						// A JDBCConnectionStatus thrown while building or running the dialog is
						// shown to the user, and no filter is applied in that case.
						CatalogUIPlugin.displayErrorMessage(e.getMessage());
					}
				}
			}
		});
		// The handler always returns null.
		return null;
	}

	// [PRIVATE METHODS]
	/**
	 * Applies the chosen filter to the selected catalog folders and refreshes them.
	 */
	private void executeFiltering() {
		// selectedObjects holds only the one first element set by execute, so this loop runs at
		// most once per command.
		for (Object selectedObject : selectedObjects) {
			if (selectedObject instanceof CatalogFolder) {
				this.m_catalogFolder = (CatalogFolder) selectedObject;
				if (selectedObject instanceof Catalog) {
					// Only a Catalog stores the show-all-schemas flag; other folders ignore it.
					this.m_catalogFolder.setShowAllSchemas(isShowAllSchemas);
				}
				this.m_catalogFolder.getCatalogFilter().setWholeWord(isWholeWord);
				this.m_catalogFolder.getCatalogFilter().setFilter(patternName);
				// Setting active to true makes the new pattern take effect even when the filter
				// had been switched off through FilterContributionItemHandler's toggle.
				this.m_catalogFolder.getCatalogFilter().setActive(true);
				this.m_catalogFolder.getCatalogFilter().saveProperties();
				CatalogUIPlugin.refresh(this.m_catalogFolder);
			}
		}
	}

	/**
	 * Sets the pattern for filter.
	 * 
	 * @param patternName
	 *            the new pattern for filter
	 */
	private void setPatternForFilter(String patternName) {
		this.patternName = patternName;
	}

	/**
	 * Sets the selected objects.
	 * 
	 * @param selectedObjects
	 *            the new selected objects
	 */
	private void setSelectedObjects(Object[] selectedObjects) {
		this.selectedObjects = selectedObjects;
	}

	/**
	 * Sets whether the filter matches whole words only.
	 * 
	 * @param filterForWholeWord
	 *            the filter for whole word
	 */
	private void isWholeWord(boolean filterForWholeWord) {
		this.isWholeWord = filterForWholeWord;
	}

	/**
	 * Sets the show all schemas.
	 * 
	 * @param filterForUsersSchemas
	 *            the new show all schemas
	 */
	private void setShowAllSchemas(boolean filterForUsersSchemas) {
		this.isShowAllSchemas = filterForUsersSchemas;
	}

	/**
	 * Formats the filter.
	 * 
	 * @param filterItem
	 *            the filter item
	 * @return the string
	 */
	private String formatFilter(String filterItem) {
		String tmpFilter = filterItem;
		// For example, "EMP" becomes "*EMP*".
		tmpFilter = "*" + filterItem + "*";
		return tmpFilter;
	}

	/**
	 * Formats the dialog name.
	 * 
	 * @param selectedObject
	 *            the selected object
	 * @return the string
	 */
	private String formatDialogName(Object selectedObject) {
		// The checks are independent ifs rather than else-ifs, so a later match overwrites an
		// earlier one; an object that matches none of them returns null.
		String name = null;
		if (selectedObject instanceof Catalog) {
			name = Messages.FIlter_Dialog_Schemas_XTIT;
		}
		if (selectedObject instanceof Tables) {
			name = ((Tables) selectedObject).getName();
		}
		if (selectedObject instanceof ColumnViewTables) {
			name = ((ColumnViewTables) selectedObject).getName();
		}
		if (selectedObject instanceof Functions) {
			name = ((Functions) selectedObject).getName();
		}
		if (selectedObject instanceof Indexes) {
			name = ((Indexes) selectedObject).getName();
		}
		if (selectedObject instanceof Triggers) {
			name = ((Triggers) selectedObject).getName();
		}
		if (selectedObject instanceof Procedures) {
			name = ((Procedures) selectedObject).getName();
		}
		if (selectedObject instanceof Sequences) {
			name = ((Sequences) selectedObject).getName();
		}
		if (selectedObject instanceof SynonymTables) {
			name = ((SynonymTables) selectedObject).getName();
		}
		if (selectedObject instanceof ViewTables) {
			name = ((ViewTables) selectedObject).getName();
		}
		if (selectedObject instanceof UserDefinedTables) {
			name = ((UserDefinedTables) selectedObject).getName();
		}
		if (selectedObject instanceof SynonymTables
				&& ((SynonymTables) selectedObject).getName().contains(Resources.PublicSynonyms_XTND)) {
			name = ((SynonymTables) selectedObject).getName();
		}
		return name;
	}
}
