package com.sap.ndb.studio.dwb.tools.changetracking.handlers;

import com.sap.ndb.studio.dwb.tools.changetracking.ChangeTrackingException;
import com.sap.ndb.studio.dwb.tools.changetracking.IDEErrorHandler;
import com.sap.ndb.studio.dwb.tools.changetracking.adapters.BaseRepositoryChangeAdapter;
import com.sap.ndb.studio.dwb.tools.changetracking.adapters.ChangeSelectionMappingException;
import com.sap.ndb.studio.dwb.tools.changetracking.adapters.RepositoryChangeViewAdapter;
import com.sap.ndb.studio.dwb.tools.changetracking.dialogs.CommentInputDialog;
import com.sap.ndb.studio.dwb.tools.changetracking.dialogs.ContributorComboDialog;
import com.sap.ndb.studio.dwb.tools.changetracking.i18n.Messages;
import com.sap.ndb.studio.dwb.tools.changetracking.model.RepositoryChangeTreeModel;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * Utility class that prompts the user for additional information that needs to be retrieved by
 * displaying different input dialogs
 * 
 */
public class OpenCommentDialog {

	/**
	 * Imposed default length of a comment
	 */
	private static final int COMMENT_TEXT_LENGTH = 255;

	/**
	 * Validator ensuring that the input entered in an {@code InputDialog} is valid (not null and
	 * not empty)
	 */
	// needed when querying content of ContributorComboDialog, not using the default constraints for
	// mandatory comment (i.e 255 characters)
	static IInputValidator mandatoryInputValidator = new IInputValidator() {
		// A non-null result makes InputDialog disable its OK button. A single blank keeps OK
		// disabled without showing readable error text. Null or empty input is rejected, and there
		// is no upper length bound.
		@Override
		public String isValid(String newText) {
			if (newText == null || newText.length() == 0) {
				return " ";
			}
			return null;
		}
	};

	/**
	 * Validator ensuring that the input entered in an {@code InputDialog} is valid (not null,
	 * not empty and has an imposed length (less or equal to 255 characters)) used wherever the
	 * default constraints are needed
	 */
	static IInputValidator mandatoryChangeCommentInputValidator = new IInputValidator() {
		// Accepts 1 to COMMENT_TEXT_LENGTH characters. A 255-character text passes, while 256
		// characters or an empty field keep OK disabled. String.length counts UTF-16 units, so a
		// supplementary character counts as two.
		@Override
		public String isValid(String newText) {
			if (newText == null || newText.length() == 0 || newText.length() > COMMENT_TEXT_LENGTH) {
				return " ";
			}
			return null;
		}
	};

	/**
	 * Creates the input dialog for a new change (description for the creation of a new change)
	 * 
	 * @param activeWorkbenchWindow : The active Workbench window
	 * @param adapter : The change tracking adapter that has the access to the DAO
	 * @return : a boolean indicating whether the execution of the command finished normally or not
	 */
	public static boolean openNewChangeDialog(IWorkbenchWindow activeWorkbenchWindow,
			BaseRepositoryChangeAdapter adapter) {

		InputDialog newChangeDialog;
		// The validator limits the description to 1..255 characters, so getValue below yields a
		// non-empty text of at most 255 characters.
		newChangeDialog = new CommentInputDialog(
				activeWorkbenchWindow.getShell(),
				Messages.inputDialog_newChange_xtit, // newChange dialog title
				Messages.inputDialog_newChange_xmsg, // newChange dialog message
				null, mandatoryChangeCommentInputValidator);

		// Cancel, ESC or closing the window gives a code other than OK, and nothing reaches the
		// adapter.
		int dialogResponse = newChangeDialog.open();
		if (dialogResponse != InputDialog.OK) {
			return false;
		}

		String newChangeDescription = newChangeDialog.getValue();

		adapter.newChange(newChangeDescription);

		return true;
	}

	/**
	 * Creates the input dialog for approving a change as its own contributor
	 * 
	 * @param activeWorkbenchWindow : The active Workbench window
	 * @param adapter : The change tracking adapter that has the access to the DAO
	 * @param selection : The selection on which the command is performed (Must be a Contributor
	 *          known by the user)
	 * @param changeInitialComment : The change comment as known from the tree view
	 * @return : a boolean indicating whether the execution of the command finished normally or not
	 * @throws ChangeTrackingException if the information passed to the DAO are invalid (especially
	 *           null)
	 */
	public static boolean openApproveOwnChangeDialog(IWorkbenchWindow activeWorkbenchWindow,
			RepositoryChangeViewAdapter adapter,
			IStructuredSelection selection, String changeInitialComment)
			throws ChangeTrackingException {

		InputDialog ownChangeApprovalDialog;
		// A null validator accepts any text, including an empty one, and passes it to
		// validateChanger. The field is prefilled with the change comment from the tree view.
		ownChangeApprovalDialog = new CommentInputDialog(
				activeWorkbenchWindow.getShell(),
				Messages.inputDialog_approveOwnChange_xtit, // approve own change dialog title
				Messages.inputDialog_approveOwnChange_xmsg, // approve own change dialog message
				changeInitialComment, null);

		int dialogResponse = ownChangeApprovalDialog.open();
		if (dialogResponse != InputDialog.OK) {
			return false;
		}

		String newChangerComment = ownChangeApprovalDialog.getValue();
		try {
			// A selection that cannot be mapped is shown in an error dialog and ends the command
			// with false, and the entered comment is dropped. ChangeTrackingException is not
			// caught here and reaches the caller.
			adapter.validateChanger(selection, newChangerComment);
		} catch (ChangeSelectionMappingException mappingException) {
			IDEErrorHandler.displayError(Messages.INVALID_CHANGE_SELECTION_XTIT, mappingException);
			return false;
		}

		return true;
	}

	/**
	 * Creates the input dialog for approving a change on behalf of another contributor
	 * 
	 * @param activeWorkbenchWindow : The active Workbench window
	 * @param adapter : The change tracking adapter that has the access to the DAO
	 * @param selection : The selection on which the command is performed (Must be a Contributor)
	 * @param contributorId : The ID of the contributor the approval is done for
	 * @param changeInitialComment : The change comment as known from the tree view
	 * @return : a boolean indicating whether the execution of the command finished normally or not
	 * @throws ChangeTrackingException if the information passed to the DAO are invalid (especially
	 *           null)
	 */
	public static boolean openApproveForeignChangerDialog(IWorkbenchWindow activeWorkbenchWindow,
			RepositoryChangeViewAdapter adapter,
			IStructuredSelection selection, String contributorId, String changeInitialComment)
			throws ChangeTrackingException {

		// dialog title is followed by the contributor ID
		String messageHeader = Messages.inputDialog_approveForeignChange_xtit + contributorId;

		InputDialog foreignChangeApprovalDialog;
		// As for own approval, there is no validator, so empty text is accepted. The title carries
		// the contributor ID.
		foreignChangeApprovalDialog = new CommentInputDialog(
				activeWorkbenchWindow.getShell(),
				messageHeader, // approve foreign change dialog title
				Messages.inputDialog_approveForeignChange_xmsg, // approve foreign change dialog message
				changeInitialComment, null);

		int dialogResponse = foreignChangeApprovalDialog.open();
		if (dialogResponse != InputDialog.OK) {
			return false;
		}

		String newChangerComment = foreignChangeApprovalDialog.getValue();
		try {
			// Mapping failures are displayed and return false, while ChangeTrackingException goes
			// to the caller.
			adapter.validateChangerForUser(selection, newChangerComment);
		} catch (ChangeSelectionMappingException mappingException) {
			IDEErrorHandler.displayError(Messages.INVALID_CHANGE_SELECTION_XTIT, mappingException);
			return false;
		}

		return true;
	}

	/**
	 * Creates the dialog for new contributor creation/update
	 * 
	 * @param activeWorkbenchWindow : The active Workbench window
	 * @param adapter : The change tracking adapter that has the access to the DAO
	 * @param selection : The selection on which the command is performed (Must be a change)
	 * @return : a boolean indicating whether the execution of the command finished normally or not
	 */
	public static boolean openGetContributorDialog(IWorkbenchWindow activeWorkbenchWindow,
			RepositoryChangeViewAdapter adapter, IStructuredSelection selection) {

		ContributorComboDialog contributorApprovalDialog;
		// Uses mandatoryInputValidator rather than the 255-character one, so the contributor ID
		// only has to be non-empty. The adapter is handed to the dialog itself.
		contributorApprovalDialog = new ContributorComboDialog(
				activeWorkbenchWindow.getShell(),
				Messages.inputDialog_newContributor_xtit, // new contributor dialog title
				Messages.inputDialog_newContributor_xmsg, // new contributor dialog message
				null, mandatoryInputValidator, adapter);

		int dialogResponse = contributorApprovalDialog.open();
		if (dialogResponse != InputDialog.OK) {
			return false;
		}

		String contributorId = contributorApprovalDialog.getValue();
		try {
			adapter.addChanger(selection, contributorId);
		} catch (ChangeSelectionMappingException mappingException) {
			IDEErrorHandler.displayError(Messages.INVALID_CHANGE_SELECTION_XTIT, mappingException);
			return false;
		}

		return true;
	}

	/**
	 * Creates the dialog for the change comment update
	 * 
	 * @param activeWorkbenchWindow : The active Workbench window
	 * @param adapter : The change tracking adapter that has the access to the DAO
	 * @param selection : The selection on which the command is performed (Must be a change known by
	 *          the user)
	 * @param changeInitialComment : The change comment as known from the tree view
	 * @return : a boolean indicating whether the execution of the command finished normally or not
	 * @throws ChangeTrackingException if the information passed to the DAO are invalid (especially
	 *           null)
	 */
	public static boolean openEditChangeCommentDialog(IWorkbenchWindow activeWorkbenchWindow,
			RepositoryChangeViewAdapter adapter,
			IStructuredSelection selection, String changeInitialComment)
			throws ChangeTrackingException {

		InputDialog editChangeCommentDialog;
		// Unlike the approval and contributor comment dialogs, this one applies the 255-character
		// validator, so the new change comment is always 1..255 characters long.
		editChangeCommentDialog = new CommentInputDialog(
				activeWorkbenchWindow.getShell(),
				Messages.inputDialog_editChangeComment_xtit, // Edit change comment dialog title
				Messages.inputDialog_editChangeComment_xmsg, // Edit change comment dialog message
				changeInitialComment, mandatoryChangeCommentInputValidator);

		int dialogResponse = editChangeCommentDialog.open();
		// Dialog.OK and InputDialog.OK are both the Window.OK constant, so this check matches the
		// other methods.
		if (dialogResponse != Dialog.OK) {
			return false;
		}

		String newChangeComment = editChangeCommentDialog.getValue();
		try {
			adapter.editChangeComment(selection, newChangeComment);
		} catch (ChangeSelectionMappingException mappingException) {
			IDEErrorHandler.displayError(Messages.INVALID_CHANGE_SELECTION_XTIT, mappingException);
			return false;
		}

		return true;
	}

	/**
	 * Opens dialog allowing the edition of a contributor comment
	 * 
	 * @param activeWorkbenchWindow : The active Workbench window
	 * @param adapter : The change tracking adapter that has the access to the DAO
	 * @param selection : The selection on which the command is performed (Must be a change known by
	 *          the user)
	 * @param contributorInitialComment : The current contributor comment as currently known
	 * @return : a boolean indicating whether the execution of the command finished normally or not
	 * @throws ChangeTrackingException if the information passed to the DAO are invalid (especially
	 *           null)
	 */
	public static boolean openEditContributorCommentDialog(IWorkbenchWindow activeWorkbenchWindow,
			RepositoryChangeViewAdapter adapter,
			IStructuredSelection selection, String contributorInitialComment)
			throws ChangeTrackingException {

		InputDialog editContributorCommentDialog;
		// No validator here, so an empty text or one longer than 255 characters reaches
		// editChangerComment unchanged.
		editContributorCommentDialog = new CommentInputDialog(
				activeWorkbenchWindow.getShell(),
				Messages.inputDialog_editContributorComment_xtit, // Edit contributor comment dialog
																													// title
				Messages.inputDialog_editContributorComment_xmsg, // Edit contributor comment dialog
																													// message
				contributorInitialComment, null);

		int dialogResponse = editContributorCommentDialog.open();
		if (dialogResponse != InputDialog.OK) {
			return false;
		}

		String newContributorComment = editContributorCommentDialog.getValue();
		try {
			adapter.editChangerComment(selection, newContributorComment);
		} catch (ChangeSelectionMappingException mappingException) {
			IDEErrorHandler.displayError(Messages.INVALID_CHANGE_SELECTION_XTIT, mappingException);
			return false;
		}

		return true;
	}

	/**
	 * Asks the user to Confirm the deletion operation
	 * 
	 * @param activeWorkbenchWindow : The active Workbench window
	 * @param adapter : The change tracking adapter that has the access to the DAO
	 * @param selection : The selection on which the command is performed (Must be a change known by
	 *          the user)
	 * @param changeTitle : The ID of the change to be deleted
	 * @return : a boolean indicating whether the execution of the command finished normally or not
	 * @throws ChangeTrackingException if the information passed to the DAO are invalid (especially
	 *           null)
	 */
	public static boolean openDeleteChangeDialog(IWorkbenchWindow activeWorkbenchWindow,
			RepositoryChangeViewAdapter adapter,
			IStructuredSelection selection, String changeTitle) throws ChangeTrackingException {

		// NLS.bind puts changeTitle into placeholder {0} of the message.
		String messageText = NLS.bind(Messages.inputDialog_confirmDeleteChange_xmsg, new Object[] {
			changeTitle
		});
		// creating MessageDailog : message dialog that confirms the deletion of change to the caller
		MessageDialog confirmDialog = new MessageDialog(activeWorkbenchWindow.getShell(),
				Messages.inputDialog_confirmDelete_xtit, // Delete change dialog title
				null,
				messageText, // Delete change dialog message
				MessageDialog.QUESTION, // shows a question icon (for the dialog box)
				new String[] {
						Messages.inputDialog_yes_xbut, Messages.inputDialog_no_xbut
				}, 0);

		// open returns the index of the pressed button. Yes is index 0, which is also the default
		// button and equals Window.OK, so swapping the labels would invert the confirmation. No
		// and ESC give other values.
		int response = confirmDialog.open(); // open the dialog
		// if the request is not confirmed or if the the ESC key is pressed: return

		if (response != Window.OK) {
			return false;
		}

		try {
			// The change is deleted only after Yes. A mapping failure is shown and returns false.
			adapter.deleteChange(selection);
		} catch (ChangeSelectionMappingException mappingException) {
			IDEErrorHandler.displayError(Messages.INVALID_CHANGE_SELECTION_XTIT, mappingException);
			return false;
		}

		return true;
	}

	/**
	 * Asks the user to confirm the deletion of the selected contributor on the selected change
	 * 
	 * @param activeWorkbenchWindow : The active Workbench window
	 * @param adapter : The change tracking adapter that has the access to the DAO
	 * @param selection : The selection on which the command is performed (Must be a contributor
	 *          known by the user)
	 * @param contributorName : The ID of the contributor to be removed
	 * @return : a boolean indicating whether the execution of the command finished normally or not
	 * @throws ChangeTrackingException if the information passed to the DAO are invalid (especially
	 *           null)
	 */
	public static boolean openDeleteContributorDialog(IWorkbenchWindow activeWorkbenchWindow,
			RepositoryChangeViewAdapter adapter,
			IStructuredSelection selection, String contributorName) throws ChangeTrackingException {

		String messageText = NLS.bind(Messages.inputDialog_confirmDeleteContributor_xmsg,
				new Object[] {
					contributorName
				});
		// creating MessageDailog : message dialog that confirms the deletion of contributor to the
		// caller
		MessageDialog confirmDialog = new MessageDialog(activeWorkbenchWindow.getShell(),
				Messages.inputDialog_confirmDelete_xtit, // Delete contributor dialog title
				null,
				messageText, // Delete contributor dialog message
				MessageDialog.QUESTION, // shows a question icon (for the dialog box)
				new String[] {
						Messages.inputDialog_yes_xbut, Messages.inputDialog_no_xbut
				}, 0);

		// Same button rule as the change deletion: only Yes, at index 0, proceeds.
		int response = confirmDialog.open(); // open the dialog
		// if the request is not confirmed or if the the ESC key is pressed: return

		if (response != Window.OK) {
			return false;
		}

		// remove the selected contributor
		try {
			adapter.removeChanger(selection);
		} catch (ChangeSelectionMappingException mappingException) {
			IDEErrorHandler.displayError(Messages.INVALID_CHANGE_SELECTION_XTIT, mappingException);
			return false;
		}

		return true;
	}

	/**
	 * Asks the user to confirm the merge of two changes
	 * 
	 * @param activeShell : The shell the dialog is opened on
	 * @param adapter : The change tracking adapter that has the access to the DAO
	 * @param change4MergeStart : The change to be merged
	 * @param change4MergeTarget : The change to merge into
	 * @return : a boolean indicating whether the execution of the command finished normally or not
	 * @throws ChangeTrackingException if the information passed to the DAO are invalid (especially
	 *           null)
	 */
	public static boolean openMergeDialog(Shell activeShell, RepositoryChangeViewAdapter adapter,
			RepositoryChangeTreeModel.Change change4MergeStart,
			RepositoryChangeTreeModel.Change change4MergeTarget) throws ChangeTrackingException {

		// {0} is bound to the change being merged and {1} to the target. The array order must
		// match the placeholders in the message.
		String messageText = NLS.bind(Messages.inputDialog_confirmMerge_xmsg, new Object[] {
				change4MergeStart.getChangeID(), change4MergeTarget.getChangeID()
		});
		// creating MessageDailog : message dialog that confirms the merge of two changes to the caller
		MessageDialog confirmDialog = new MessageDialog(activeShell,
				Messages.inputDialog_confirmMerge_xtit, // merge change dialog title
				null, messageText, // merge change dialog message
				MessageDialog.QUESTION, // shows a question icon (for the dialog box)
				new String[] {
						Messages.inputDialog_yes_xbut, Messages.inputDialog_no_xbut
				}, 0);

		// Only Yes, at index 0, equals Window.OK.
		int response = confirmDialog.open(); // open the dialog
		// if the request is not confirmed or if the the ESC key is pressed: return

		if (response != Window.OK) {
			return false;
		}

		// Takes the Change objects directly instead of a selection, so no mapping error is handled
		// here.
		adapter.mergeChange(change4MergeStart, change4MergeTarget);

		return true;
	}
}
