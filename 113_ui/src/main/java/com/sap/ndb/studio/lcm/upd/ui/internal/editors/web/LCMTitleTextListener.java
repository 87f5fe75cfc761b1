/*
 * Uses the browser page title as a signal from the web UI. When the title changes to one of the
 * known marker strings, the listener puts the neutral title back, runs the matching local dialog
 * or action, and reloads the update page with the new data. Credential dialogs are prefilled from
 * the secure store, and self-update completion asks whether to restart the workbench. Titles not
 * in the list are ignored.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.editors.web;

import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.LCMEditor;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;
import com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials.CredentialsStoreException;
import com.sap.ndb.studio.lcm.upd.util.ui.UiUtils;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.browser.TitleEvent;
import org.eclipse.swt.browser.TitleListener;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class LCMTitleTextListener implements TitleListener {

	/**
	 * Marker titles the web page sets to request an action; changed compares them exactly, case
	 * included.
	 */
	public static final String TITLE_SELF_UPDATE_FINISHED = "Self Update Finished";
	public static final String TITLE_HANA_INDEX_PAGE = "Welcome to SAP hana index page";
	public static final String TITLE_OPEN_SAP_ADMIN_PAGE = "Enter Sap Admin Credentials";
	public static final String TITLE_OPEN_SID_ADMIN_PAGE = "Enter Sid Admin Credentials";
	public static final String TITLE_OPEN_PREFERENCE_PAGE = "Enter SMP Connection data";
	/**
	 * Neutral title written back after each marker is handled.
	 */
	public static final String TITLE_HANA_UPDATE = "Welcome to SAP hana update";
	
	private WebUpdatePage updatePage = null;
	private UpdateDataProvider dataProvider = null;
	private LCMDialogExecutor dialogExecutor = null;
	private ISAPSystem sapSystem = null;
	
	public LCMTitleTextListener(WebUpdatePage updatePage, UpdateDataProvider dataProvider) {
		this.updatePage = updatePage;
		this.dataProvider = dataProvider;
		this.dialogExecutor = dataProvider.getDialogExecutor();
		this.sapSystem = dataProvider.getSapSystem();
	}
	
	/**
	 * A cancelled dialog is swallowed, so the page stays as it is. Secure store failures are
	 * rethrown unchecked because the listener method cannot declare them.
	 */
	@Override
	public void changed(TitleEvent event) {
		try {
			String titleText = event.title;
			if (TITLE_OPEN_PREFERENCE_PAGE.equals(titleText)) {
				changeSmpData(event);
			}else if (TITLE_OPEN_SID_ADMIN_PAGE.equals(titleText)) {
				changeSidAdmCredentialsData(event);
			}else if (TITLE_OPEN_SAP_ADMIN_PAGE.equals(titleText)) {
				changeSapAdmCredentialsData(event);
			}else if(TITLE_HANA_INDEX_PAGE.equals(titleText)) {
				resubmitData(event);
			}else if(TITLE_SELF_UPDATE_FINISHED.equals(titleText)) {
				doAfterSelfupdate(event);
			}
		} catch (DialogCancelledException e) {
			// the user cancelled the dialog; nothing to do
		} catch (CredentialsStoreException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Choosing restart removes the editor close listener before restarting the workbench;
	 * declining closes the editor without saving.
	 */
	private void doAfterSelfupdate(TitleEvent event) {
		restoreTitle(event);
		boolean shouldRestart = showRestartStudioDialog();
		if(shouldRestart) {
			((LCMEditor)updatePage.getEditor()).removeEditorCloseListener();
			UiUtils.restartWorkbench();
		} else {
			((LCMEditor)updatePage.getEditor()).close(false);
		}
	}

	private void resubmitData(TitleEvent event) {
		restoreTitle(event);
		updatePage.openStartUpdatePage();
	}

	private void changeSapAdmCredentialsData(TitleEvent event) throws CredentialsStoreException {
		restoreTitle(event);
		BaseCredentials currentCredentials = dataProvider.readSapAdminCredentialsFromSecStore();
		// With nothing stored, the dialog starts with user sapadm and an empty password.
		if (currentCredentials == null) {
			currentCredentials = new BaseCredentials("sapadm", "");
		}
		BaseCredentials newCredentials = dialogExecutor.executeSapAdminCredentialsDialog(currentCredentials);
		updatePage.openStartUpdatePageWithSapAdmCredentialsData(newCredentials);
	}

	private void changeSidAdmCredentialsData(TitleEvent event) throws CredentialsStoreException {
		restoreTitle(event); 
		BaseCredentials currentCredentials = dataProvider.readSidAdminCredentialsFromSecStore();
		if (currentCredentials == null) {
			// The default user name is the lower-cased system name plus "adm", so HDB becomes
			// hdbadm.
			currentCredentials = new BaseCredentials(sapSystem.getSystemName().toLowerCase() + "adm", "");
		}
		BaseCredentials newCredentials = dialogExecutor.executeSidAdminCredentialsDialog(currentCredentials);
		updatePage.openStartUpdatePageWithSidAdmCredentialsData(newCredentials);
	}

	private void changeSmpData(TitleEvent event) {
		restoreTitle(event);
		dialogExecutor.openSmpPreferencePage();
		updatePage.openStartUpdatePageWithSmpData();
	}

	/**
	 * Puts the neutral title back through script, so a later switch to the same marker counts as a
	 * change again. The title text contains no quote, which keeps the script string intact.
	 */
	private void restoreTitle(TitleEvent titleEvent) {
		Browser browser = (Browser) titleEvent.getSource();
		browser.execute("document.title='" + TITLE_HANA_UPDATE + "'");
	}
	
	/**
	 * Opens the question dialog synchronously on the UI thread. Button index 0 is restart, so only
	 * that choice returns true, and any other result returns false.
	 */
	protected boolean showRestartStudioDialog() {
		// A one-element array lets the runnable pass its result out, since locals captured by an
		// anonymous class must be effectively final.
		final int result[] = new int[1];
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				Shell shell = PlatformUI.getWorkbench().getModalDialogShellProvider().getShell();
				String[] buttonLabels = { Messages.RESTART_DIALOG_BTN_RESTART, Messages.UPDATE_DIALOG_BTN_CANCEL };
				MessageDialog dialog = new MessageDialog(shell, Messages.RESTART_STUDIO_TITLE,
						null, Messages.RESTART_STUDIO_MESSAGE, MessageDialog.QUESTION, buttonLabels, 0); 
				result[0] = dialog.open();
			}
		});
		if(result[0] == 0) {
			return true;
		} else {
			return false;
		}
	}

}
