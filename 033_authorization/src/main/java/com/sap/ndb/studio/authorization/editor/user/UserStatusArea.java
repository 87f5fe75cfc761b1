/*
 * Builds a status row that tells an administrator why a user is deactivated or inactive: a warning
 * label in the first column, then a six-column composite holding the status text, the cause and
 * the deactivation time. switchUserStatus first hides the row, then checks the conditions in a
 * fixed order, fills the labels for the first one that matches and shows the row. A later check
 * for system user names can override the texts. Its return value says whether the row is visible.
 */
package com.sap.ndb.studio.authorization.editor.user;

import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthenticatedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.PredefinedUsers;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class UserStatusArea {

	private Composite secondComposite;
	private CLabel mUserStatusLabel;
	private Label mUserStatusText;
	private Label mUserCauseLabel;
	private Label mUserCauseText;
	private Label mUserDeactivationTimeLabel;
	private Label mUserDeactivationTimeText;

	/**
	 * The warning label takes one column of the parent and the composite spans the rest, so the
	 * row fills numCol columns.
	 */
	UserStatusArea(FormToolkit toolKit, Composite parent, int numCol) {

		mUserStatusLabel = new CLabel(parent, SWT.NONE);
		toolKit.adapt(mUserStatusLabel);
		mUserStatusLabel.setText(Resources.UserStatus_XFLD + ":");
		mUserStatusLabel.setImage(Images.IMAGES_OBJ16.WARNING.image());
		setGridDataForStatus(mUserStatusLabel, 0);

		secondComposite = toolKit.createComposite(parent);
		GridLayoutFactory.fillDefaults().numColumns(6).applyTo(secondComposite);
		// With numCol 4, for example, the composite spans 3 columns next to the warning label.
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).grab(true, true).span(numCol - 1, 1).applyTo(secondComposite);

		mUserStatusText = toolKit.createLabel(secondComposite, Resources.UserStatus_Text_Deactivated_XFLD, SWT.NONE);
		setGridDataForStatus(mUserStatusText, 0);

		mUserCauseLabel = toolKit.createLabel(secondComposite, Resources.UserDeactivationCause_XFLD + ":", SWT.NONE);
		// An indent of 15 separates each caption from the text before it, and an indent of 5 keeps
		// each value close to its caption.
		setGridDataForStatus(mUserCauseLabel, 15);

		mUserCauseText = toolKit.createLabel(secondComposite, "", SWT.NONE);
		setGridDataForStatus(mUserCauseText, 5);

		mUserDeactivationTimeLabel = toolKit.createLabel(secondComposite, Resources.UserDeactivationTime_XFLD + ":", SWT.NONE);
		setGridDataForStatus(mUserDeactivationTimeLabel, 15);

		mUserDeactivationTimeText = toolKit.createLabel(secondComposite, "", SWT.NONE);
		setGridDataForStatus(mUserDeactivationTimeText, 5);

		WidgetUtil.setName(mUserStatusLabel, "com.sap.ndb.studio.authorization.editor.user.showusersection.deactivate.status");
		WidgetUtil.setName(mUserStatusText, "com.sap.ndb.studio.authorization.editor.user.showusersection.deactivate.status.text");
		WidgetUtil.setName(mUserCauseLabel, "com.sap.ndb.studio.authorization.editor.user.showusersection.deactivate.reason");
		WidgetUtil.setName(mUserCauseText, "com.sap.ndb.studio.authorization.editor.user.showusersection.deactivate.reason.text");
		WidgetUtil.setName(mUserDeactivationTimeLabel, "com.sap.ndb.studio.authorization.editor.user.showusersection.deactivate.time");
		WidgetUtil.setName(mUserDeactivationTimeText, "com.sap.ndb.studio.authorization.editor.user.showusersection.deactivate.time.text");
	}

	private void setGridDataForStatus(Control control, int horizontalIndent) {
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).indent(horizontalIndent, 0).applyTo(control);
	}

	/**
	 * The warning label and the composite are toggled together so the whole row appears or
	 * disappears as one unit.
	 */
	public void setVisible(boolean visible) {
		WidgetUtil.setExclude(mUserStatusLabel, !visible);
		WidgetUtil.setExclude(secondComposite, !visible);
	}

	boolean switchUserStatus(AuthenticatedUser user, boolean isAdmin) {
		// default handling
		setVisible(false);
		boolean result = false;

		// Non-administrators always get a hidden row and false, even for system users.
		if (!isAdmin) {
			return false;
		}

		// Order matters: this branch excludes deactivated users, so a deactivated user with
		// invalid connect attempts falls through to the next branch and sees the deactivation
		// time.
		if (user.hasInvalidConnectAttempts() && user.isPasswordActive() && !user.isDeactivated()) {
			mUserStatusText.setText(Resources.UserStatus_Text_Deactivated_XFLD);
			mUserCauseText.setText(Resources.UserStatus_Cause_Attempts_XFLD);
			// Causes that have no deactivation time hide both the time caption and its value.
			WidgetUtil.setExclude(mUserDeactivationTimeLabel, true);
			WidgetUtil.setExclude(mUserDeactivationTimeText, true);
			setVisible(true);
			result = true;
		} else if (user.isDeactivated()) {
			mUserStatusText.setText(Resources.UserStatus_Text_Deactivated_XFLD);
			mUserCauseText.setText(Resources.UserStatus_Cause_Explicite_XFLD);
			WidgetUtil.setExclude(mUserDeactivationTimeLabel, false);
			WidgetUtil.setExclude(mUserDeactivationTimeText, false);
			// Only explicit deactivation shows a time, which is taken directly from the user.
			mUserDeactivationTimeText.setText(user.getDeactivationTime());
			setVisible(true);
			result = true;
		} else if (user.isUnusedPasswordExpired() && user.isPasswordActive()) {
			mUserStatusText.setText(Resources.UserStatus_Text_Deactivated_XFLD);
			mUserCauseText.setText(Resources.UserStatus_Cause_Expired_XFLD);
			WidgetUtil.setExclude(mUserDeactivationTimeLabel, true);
			WidgetUtil.setExclude(mUserDeactivationTimeText, true);
			setVisible(true);
			result = true;
		} else if (user.hasUserManagementFeature(32) && !user.isInsideValidityPeriod()) {
			// This is the only branch that reports the user as inactive rather than deactivated.
			mUserStatusText.setText(Resources.UserStatus_Text_Inactive_XFLD);
			mUserCauseText.setText(Resources.UserStatus_Cause_Outside_Validity_XFLD);
			WidgetUtil.setExclude(mUserDeactivationTimeLabel, true);
			WidgetUtil.setExclude(mUserDeactivationTimeText, true);
			setVisible(true);
			result = true;
		}

		// SYS and _SYS_* users are reported as system users
		if (user.getName() != null
				&& (PredefinedUsers.SYS.name().equals(user.getName()) || user.getName().startsWith("_SYS_"))
				// no notification for the user _SYS_STATISTICS
				&& !"_SYS_STATISTICS".equals(user.getName())) {
			// This check runs after the chain above, so for SYS or a name starting with "_SYS_"
			// (other than _SYS_STATISTICS) it overwrites the status and cause. The time visibility
			// set by an earlier branch is kept, so a deactivated SYS user still shows its
			// deactivation time.
			mUserCauseText.setText(Resources.UserStatus_Cause_Cannot_Activated_XFLD);
			mUserStatusText.setText(Resources.SYSTEM_USER_XFLD);
			setVisible(true);
			result = true;
		}
		// Relayout is needed because label texts changed and children may have been excluded or
		// included.
		secondComposite.layout();
		return result;
	}
}
