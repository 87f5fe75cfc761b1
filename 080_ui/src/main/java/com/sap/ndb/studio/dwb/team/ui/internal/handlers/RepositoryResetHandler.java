package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.jobs.JobFactory;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.statushandlers.UserNotificationErrorStatusHandler;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Handler (controller) for registering "reset" action. Allow user to select
 * repository resources and register their reset to file history action. Handles
 * both "reset to base" and "reset to active".
 *
 */
@SuppressWarnings("WeakerAccess")
public class RepositoryResetHandler extends RepositoryHandler {

	/*
	 * FIXME This class is not really a Java EE compliant Java Beans style POJO
	 * class. Race conditions due to multi threaded access to fields must be
	 * excluded. And fields are misused for temporary data sharing between
	 * methods like preDoExecute() and getJobToExecute(). Refactor!
	 * See also RepositoryHandler.selectedRepositoryResources.
	 */

	/**
	 * Command parameter name for which reset type ("base" or "active") to use.
	 */
	public static final String COMMAND_PARAM_NAME_RESET = "com.sap.ndb.studio.dwb.team.ui.parameters.reset";
	public static final String COMMAND_PARAM_VALUE_RESET_BASE = "BASE";
	public static final String COMMAND_PARAM_VALUE_RESET_ACTIVE = "ACTIVE";

	/** Which kind of reset type to to use for this execution. */
	protected Boolean resetToActive;
	/** If "clean" releated resources or not. */
	protected boolean resetNewFiles;
	protected RepositoryResourceSet<RepositoryResourceId> repositoryResourcesToReset;

	/**
	 * Must run before openConfirmationDialog and getJobToExecute, which assert that resetToActive
	 * is set. Values are matched exactly, and a missing parameter throws IllegalArgumentException.
	 */
	protected void setResetType() {
		String parameter = (String) parameters.get(COMMAND_PARAM_NAME_RESET);
		if (COMMAND_PARAM_VALUE_RESET_ACTIVE.equals(parameter)) {
			resetToActive = true;
		} else if (COMMAND_PARAM_VALUE_RESET_BASE.equals(parameter)) {
			resetToActive = false;
		} else {
			throw new IllegalArgumentException("Illegal command parameter " + parameter); //$NON-NLS-1$
		}
		// Cleared on every run, so the checkbox always starts unchecked.
		resetNewFiles = false;
	}

	protected boolean openConfirmationDialog() {
		Assert.isNotNull(resetToActive);

		String message;
		if (resetToActive) {
			message = Messages.ResetHandler_ResetChangesToActive_xmsg;
		} else {
			message = Messages.ResetHandler_ResetChangesToBase_xmsg;
		}
		// The checkbox writes straight into resetNewFiles while the dialog is open.
		Shell shell = activePart.getSite().getShell();
		String[] dialogButtonLabels = new String[] { IDialogConstants.OK_LABEL, IDialogConstants.CANCEL_LABEL };
		int okIndex = 0;
		MessageDialog dialog = new MessageDialog(shell, Messages.ResetHandler_ResetChanges_xtit,
				null, message, MessageDialog.CONFIRM,
				dialogButtonLabels, okIndex) {

			@Override
			protected Control createCustomArea(Composite parent) {
				GridLayoutFactory.swtDefaults().numColumns(2).applyTo(parent);
				final Button checkBox = new Button(parent, SWT.CHECK);
				checkBox.setText(Messages.RepositoryResetHandler_ResetNewFiles_xckl);
				checkBox.setSelection(resetNewFiles);
				checkBox.addSelectionListener(new SelectionAdapter() {

					@Override
					public void widgetSelected(SelectionEvent e) {
						resetNewFiles = checkBox.getSelection();
					}

				});
				GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.TOP).applyTo(checkBox);

				return checkBox;
			}
		};

		// Only the first button, OK, counts as confirmation. Any other button or closing the
		// dialog returns false.
		boolean userConfirmed = dialog.open() == okIndex;
		return userConfirmed;
	}

	@Override
	protected Job getJobToExecute() {
		Assert.isNotNull(resetToActive);

		IErrorStatusHandler statusHandler = getStatusHandler(activePart);

		// reset-to-active flag
		int flags = resetToActive.booleanValue() ? 16384 : 0;
		if (!resetNewFiles) {
			// keep new files untouched
			flags |= 0x10000;
		}
		return JobFactory.getInstance().createResetJob(
				asClientResourceSet(repositoryResourcesToReset),
				flags, statusHandler);
	}

	/**
	 * Overridable, so subclasses can choose how job errors are reported.
	 */
	protected IErrorStatusHandler getStatusHandler(IWorkbenchPart part) {
		return new UserNotificationErrorStatusHandler(part);
	}

	@Override
	protected boolean requiresClientLocation() {
		return true;
	}
}
