/*
 * Builds the user-privilege panel. It holds a single ATTACH_DEBUGGER row with a tooltip and no
 * grant-option box, stored in selecteablePrivileges. The two disable methods set the enabled state
 * of the rows and their grant-option boxes from outside.
 */
package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.sql.model.accesscontrol.UserAction;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class UserPrivilegesComposite extends GrantOptionComposite {

	public UserPrivilegesComposite(Composite comp, int mode, IPrivilegeUpdateListener updateListener) {
		// No feature set or action map is passed, so the content depends only on the fixed action
		// below.
		super(comp, mode, updateListener, null, null);
		WidgetUtil.setName(this, "com.sap.ndb.studio.authorization.editor.userprivsection.privilegestreeControlgrantoption");
	}

	/**
	 * Only one literal sets the label-column width, because only one row is created.
	 */
	private static String[] labels = new String[] { UserAction.ATTACH_DEBUGGER.getLiteral() };

	protected void createContent(IPrivilegeUpdateListener updateListener) {

		GridData gd1;
		gd1 = new GridData(SWT.FILL, SWT.TOP, false, true);
		gd1.horizontalSpan = 2;
		gd1.horizontalIndent = 0;
		gd1.verticalIndent = 5;

		Label privilegesHeading = new Label(this, SWT.NONE);

		privilegesHeading.setText("");

		GridData data = new GridData();
		data.widthHint = computeLabelWidth(labels) + 30;
		data.minimumWidth = computeLabelWidth(labels) + 30;
		privilegesHeading.setLayoutData(data);

		// The header takes the parent's background rather than this composite's.
		privilegesHeading.setBackground(getParent().getBackground());

		addPrivilegeRow(this, UserAction.ATTACH_DEBUGGER, updateListener);

		// Lookup by the same enum key that addPrivilegeRow used, so the row always exists here.
		selecteablePrivileges.get(UserAction.ATTACH_DEBUGGER).hideGrantOption();

		getParent().layout(true);
	}

	private void addPrivilegeRow(Composite comp, UserAction action, IPrivilegeUpdateListener updateListener) {
		selecteablePrivileges.put(action, new PrivilegeRow(comp, SWT.NONE, action, updateListener, computeLabelWidth(labels),
				"com.sap.ndb.studio.authorization.editor.userprivsection.privilege.",
				Resources.User_Privilege_Attach_Debugger_xtol));
	}

	/**
	 * Sets the enabled state of the 'Grant Option' check boxes of all privileges
	 */
	public void disableAllGrantable(boolean isOwnerUser) {
		// Despite the name, this enables every grant-option box when isOwnerUser is true and
		// disables them when it is false.
		for (PrivilegeRow privRow : selecteablePrivileges.values()) {
			privRow.setEnabledGrantOption(isOwnerUser);
		}
	}

	/**
	 * Enables every row, then turns off the grant-option box of each row whose privilege is not
	 * selected.
	 */
	public void disableUnselectedGrantable() {
		for (PrivilegeRow privRow : selecteablePrivileges.values()) {
			privRow.setEnabled(true);
			if (!privRow.isPrivilegeIsSelected()) {
				privRow.setEnabledGrantOption(false);
			}
		}

	}

}
