/*
 * Offers a find dialog over system privilege actions, with no catalog or tenant: it passes null
 * for both to the base class. findPrivileges searches either the actions given to the constructor
 * or, when that collection is null or empty, every SystemAction value. filter keeps each action
 * whose literal contains a match of the filter's regex. Both the name and the display name of an
 * entry are its enum literal.
 */
package com.sap.ndb.studio.authorization.dialogs;

import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.FilteredItemsSelectionDialog;

/**
 * Dialog to find/enter system privileges.
 * 
 */
public class FindSystemPrivilegesDialog extends AbstractFindDialog<Enumerator> {

	private final Collection<Enumerator> availableActions;

	public FindSystemPrivilegesDialog(Shell parent,
			Collection<Enumerator> availableActions) {
		super(parent, null, null, "FindSystemPrivilegesDialog");
		this.setImage(Images.IMAGES_OBJ16.PRIVILEGE.image());
		this.availableActions = availableActions;
	}

	protected Control createDialogArea(Composite parent) {
		// The base class creates the pattern text field, so the 128-character limit can only be
		// set after super.createDialogArea returns.
		Control tmp = super.createDialogArea(parent);

		((Text) getPatternControl()).setTextLimit(128);

		return tmp;
	}

	/**
	 * The list is copied without any type filtering, so every element must be an Enumerator for
	 * the array copy to work.
	 */
	protected void setResult(List newResult) {
		if (newResult == null) {
			result = null;
		} else {
			result = new Enumerator[newResult.size()];
			newResult.toArray(result);
		}
	}

	public Enumerator[] getResult() {
		return result;
	}

	protected Vector<Enumerator> findPrivileges(String pattern,
			FilteredItemsSelectionDialog.AbstractContentProvider contentProvider,
			AbstractFindDialog<Enumerator>.PrivilegeFilter filter)
			throws SQLException {

		// An empty collection is handled the same as null and falls back to the full SystemAction
		// list.
		if (availableActions != null && availableActions.size() > 0) {
			return filter(filter, availableActions);
		} else {
			Collection<Enumerator> allActions = new ArrayList<Enumerator>();
			for (SystemAction action : SystemAction.VALUES) {
				allActions.add(action);
			}
			return filter(filter, allActions);
		}
	}

	private Vector<Enumerator> filter(
			AbstractFindDialog<Enumerator>.PrivilegeFilter filter,
			Collection<Enumerator> actions) {

		Vector<Enumerator> privilegeNames = new Vector<Enumerator>();

		for (Enumerator systemAction : actions) {
			// find() accepts a match anywhere in the literal, so a regex for "ADMIN" keeps any
			// literal that contains ADMIN, not only one equal to it.
			if (filter.getRegex().matcher(systemAction.getLiteral()).find()) {
				privilegeNames.add(systemAction);
			}
		}
		return privilegeNames;
	}

	protected String getCompletionString() {
		return null;
	}

	protected String getMessage() {
		return Resources.Find_SysPrivilege_YINS;
	}

	protected String getName(Enumerator elem) {
		return elem.getLiteral();
	}

	protected String getDisplayName(Enumerator elem) {
		return elem.getLiteral();
	}

	protected Image getImageForElement(Enumerator elem) {
		return Images.IMAGES_OBJ16.PRIVILEGE.image();
	}

	@Override
	protected String getHelpId() {
		return "cadbcfc38b084808b80b3551b1cd756e";//$NON-NLS-1$
	}

}
