/*
 * Replaces the base builder's header with a choice to include or exclude users.
 * createFirstLineWithMenu puts two radio buttons, the base view menu and a hidden search field
 * into a two-column grid, and createSecondLine adds nothing. excludeUser holds the choice, and
 * setExcludeUser keeps both radio buttons in step with it.
 */
package com.sap.ndb.studio.authorization.dialogs;

import com.sap.ndb.studio.authorization.i18n.Resources;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class UserFindDialogSelectionBuilder extends FindDialogSelectionBuilder {

	/**
	 * Can be set before the widgets exist, and createFirstLineWithMenu then reads it to preselect
	 * a radio button.
	 */
	private boolean excludeUser;

	private Button buttonExclude = null;

	private Button buttonInclude = null;

	@Override
	protected void createFirstLineWithMenu(Composite parent) {
		Composite header = new Composite(parent, SWT.NULL);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		layout.marginWidth = 0;
		layout.marginHeight = 0;

		header.setLayout(layout);
		buttonInclude = new Button(header, SWT.RADIO);
		buttonInclude.setText(Resources.AUDIT_POLICY_INCLUDE_USER_xrbl);
		buttonInclude.setSelection(!excludeUser);

		// The menu is created between the two radio buttons, so in the two-column grid it sits
		// beside Include and the search field sits beside Exclude.
		createViewMenu(header);

		buttonExclude = new Button(header, SWT.RADIO);
		buttonExclude.setText(Resources.AUDIT_POLICY_EXCLUDE_USER_xrbl);
		buttonExclude.setSelection(excludeUser);
		Text text = new Text(header, SWT.SINGLE | SWT.BORDER | SWT.SEARCH
				| SWT.ICON_CANCEL);
		text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		text.setVisible(false);
	}

	@Override
	protected void createSecondLine(Composite parent) {
		// do nothing
	}

	/**
	 * Works only after createFirstLineWithMenu has run, because buttonExclude is null before that,
	 * and the same holds for showExclude.
	 */
	public void addExcludeUserListener(SelectionListener listener) {
		buttonExclude.addSelectionListener(listener);
	}

	/**
	 * Returns the initial false or the value of the last setExcludeUser call, because clicking a
	 * radio button does not change this field here.
	 */
	public boolean isExcludeUser() {
		return excludeUser;
	}

	public void setExcludeUser(boolean excludeUser) {
		this.excludeUser = excludeUser;
		if (buttonExclude != null) {
			buttonExclude.setSelection(excludeUser);
		}
		if (buttonInclude != null) {
			buttonInclude.setSelection(!excludeUser);
		}
	}

	public void showExclude(boolean isExclude) {
		buttonExclude.setVisible(isExclude);
		buttonInclude.setVisible(isExclude);
	}

	@Override
	public String getBottomLineToolTip() {
		return Resources.FREE_FORM_ENTER_USER_xtol;
	}

	@Override
	public String getBottomLineLabel() {
		return Resources.Add_User_xmit;
	}
}
