/*
 * Preference page with three checkboxes backed by the navigator's shared NavigatorPreferences:
 * restore state, confirm user deletion and show the MM console. init must run before
 * createContents, because it fetches the preferences object the page reads and writes.
 * createContents seeds each checkbox from the preferences. performOk copies the checkbox states
 * back and saves them to the preference store.
 */
package com.sap.ndb.studio.navigator.preferences;

import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.navigator.i18n.Messages;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class GlobalSettingsPreferencePage extends PreferencePage 
		implements IWorkbenchPreferencePage
{
	
	private Button restoreStateButton;
	private Button showConfirmDeleteUserDialogButton;
	private NavigatorPreferences m_preferences;
	private Button showMMConsoleButton;

	public void init(IWorkbench workbench) {
		m_preferences = NavigatorPlugin.getNavigatorPreferences();
	}

	protected Control createContents(Composite parent) {
		
		// Load the preferences that manage the checkboxes for switching off the
		// info dialogs.
		m_preferences.loadShowMergedTraceDialog();
		m_preferences.loadShowInfoDeleteTraceDialog();
		m_preferences.loadShowInfoDeleteDiagnoseFilesDialog();
		m_preferences.loadShowConfirmDeleteUserDialog();

		// Outer container with zero margins that fills the page; the checkboxes go into a nested
		// one-column grid.
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_BOTH));
		// Create the composite
		createCommonPage(container);
		return container;
	}

	private Composite createCommonPage(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.numColumns = 1;
		container.setLayout(layout);
		container.setLayoutData( new GridData(GridData.FILL_BOTH));
		
		restoreStateButton = new Button(container, SWT.CHECK);
		restoreStateButton.setText(Messages.LABEL_RESTORE_XBUT);
		restoreStateButton.setSelection(m_preferences.getRestoreState());

		showConfirmDeleteUserDialogButton = new Button(container, SWT.CHECK);
		showConfirmDeleteUserDialogButton.setText(Messages.DELETE_USER_CONFIRM_DIALOG_xckl);
		showConfirmDeleteUserDialogButton.setSelection(m_preferences.isConfirmInfoDeleteUserDialogAgain());
		
		showMMConsoleButton = new Button(container, SWT.CHECK);
		showMMConsoleButton.setText(Messages.SHOW_MM_CONSOLE_xckl);
		showMMConsoleButton.setSelection(m_preferences.showMMConsole());
		
		return container;
	}
	
	/**
	 * Same as "OK".  The settings are written to the preference store.
	 */
	@Override
	public boolean performOk() {
		// If init was never called there are no preferences to write, so only the base handling
		// runs.
		if( m_preferences == null) {
			return super.performOk();
		}
		m_preferences.setRestoreState(restoreStateButton.getSelection());
		m_preferences.setShowConfirmDeleteUserDialogAgain(showConfirmDeleteUserDialogButton.getSelection());
		m_preferences.setShowMMConsole(showMMConsoleButton.getSelection());
		
		// Save into the Preference Store
		m_preferences.save();	
		return super.performOk();
	}

	@Override
	public boolean performCancel() {
		return super.performCancel();
	}
	
	protected void performeApply() {
		super.performApply();
	}
	
	protected void performDefaults ()	{
			// Only the restore-state checkbox is reset. performOk then writes all three current
			// checkbox states and saves them, so the default takes effect without pressing OK.
			restoreStateButton.setSelection(true);
			performOk();
	}

}
