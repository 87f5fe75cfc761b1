/*
 * Lets the user edit the name filter of a selected Users or Roles folder in the authorization
 * tree. execute opens CommonFilterDialog on the UI thread, prefilled with the folder's current
 * filter, and on OK copies the pattern, the whole-word flag and the selected element into fields.
 * executeFiltering then writes those values to the folder's filter, saves its properties and
 * refreshes the folder through AuthorizationPlugin. The fields are state shared between the two
 * steps, so they hold the values of the last accepted dialog.
 */
package com.sap.ndb.studio.authorization.commands;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.internal.AuthorizationFolder;
import com.sap.ndb.studio.authorization.internal.Roles;
import com.sap.ndb.studio.authorization.internal.Users;
import com.sap.ndb.studio.navigator.dialogs.CommonFilterDialog;
import com.sap.ndb.studio.navigator.dialogs.FilterLabelProvider;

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

public class AuthorizationFilterHandler extends AbstractHandler {

	private String patternName;
	private Object[] selectedObjects;
	private AuthorizationFolder m_authorFolder;
	private boolean isWholeWord;

	final FilterLabelProvider labelProvider = new FilterLabelProvider();
	HashMap<String, Object[]> map = new HashMap<String, Object[]>();

	public Object execute(ExecutionEvent event)
			throws ExecutionException {

		final ISelection selectedElement = HandlerUtil.getCurrentSelection(event);

		// syncExec runs the dialog on the display thread and blocks until it closes, so execute
		// returns only after any filtering is done.
		Display.getDefault().syncExec(new Runnable() {

			public void run() {

				Shell shell = Display.getDefault().getActiveShell();
				String filter = null;
				Object filterExtension = null;

					// A filter stored without whole-word matching is shown wrapped in wildcards,
					// e.g. a stored ABC appears in the dialog as *ABC*; a null or empty filter is
					// passed on unchanged.
					if (((TreeSelection) selectedElement).getFirstElement() instanceof AuthorizationFolder) {
						filter = ((AuthorizationFolder) ((TreeSelection) selectedElement)
								.getFirstElement()).getFilter();
						if (filter != null && filter.length() != 0
								&& !((AuthorizationFolder) ((TreeSelection) selectedElement)
										.getFirstElement()).getIsWholeWord()) {
							filter = formatFilter(filter);
						}
					}

					// Only Users and Roles elements get a dialog; any other first element ends the
					// run with nothing changed.
					if (((TreeSelection) selectedElement).getFirstElement() instanceof Users) {
						filterExtension = Resources.Users_XTND;
					} else if (((TreeSelection) selectedElement).getFirstElement() instanceof Roles){
						filterExtension = Resources.Roles_XTND;
					} else {
						return;
					}

					CommonFilterDialog dialog = new CommonFilterDialog(shell,filterExtension ,
							filter);
					if (dialog.open() == Window.OK) {
						setPatternForFilter(dialog.getPatternForFilter());
						// Only the first element is stored, so executeFiltering handles a single
						// folder even when several nodes are selected.
						setSelectedObjects(new Object[] { ((TreeSelection) selectedElement)
								.getFirstElement() });
						isWholeWord(dialog.getFilterForWholeWord());
						executeFiltering();
					}
			}
		});

		return null;
	}

	private void executeFiltering() {
		for (Object selectedObject : selectedObjects) {

			m_authorFolder = (AuthorizationFolder) selectedObject;
			// Both the whole-word flag and the pattern are set before saveProperties, so the saved
			// state matches what the dialog returned.
			m_authorFolder.getAuthorizationFilter().setWholeWord(isWholeWord);
			m_authorFolder.getAuthorizationFilter().setFilter(patternName);
			
			m_authorFolder.getAuthorizationFilter().saveProperties();

			AuthorizationPlugin.refresh(m_authorFolder);
		}

	}

	private void setPatternForFilter(String patternName) {

		this.patternName = patternName;

	}

	private void setSelectedObjects(Object[] selectedObjects) {
		this.selectedObjects = selectedObjects;

	}

	private void isWholeWord(boolean isWholeWord) {

		this.isWholeWord = isWholeWord;

	}

	/**
	 * Reports the flag from the last accepted dialog, or false if none has been accepted yet.
	 */
	public boolean getIsWholeWord() {

		return isWholeWord;

	}

	// wraps the filter in wildcards for a non-whole-word match
	private String formatFilter(String filterItem) {

		String tmpFilter = filterItem;

		tmpFilter = new StringBuilder("*").append(filterItem)
				.append("*").toString();

		return tmpFilter;

	}

}
