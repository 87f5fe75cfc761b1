/*
 * Lets the user switch customized system-information statements on or off and pick the file that
 * holds them, all in one group. init must run before createContents, because the widgets take
 * their starting values from the shared AdminPreferences object fetched there. The checkbox's
 * listener enables or disables the path field and Browse button. performOk copies the widget state
 * back into that object and saves it. performDefaults resets the widgets and then saves through
 * the same path.
 */
package com.sap.ndb.studio.admin.preferences;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.common.dialog.FileDialogFactory;
import com.sap.ndb.studio.common.dialog.IFileDialog;
import com.sap.ndb.studio.ui.misc.CharsToPixels;

import java.io.File;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * Preference page for the administration settings.
 */
public class AdminPreferencePage extends PreferencePage implements
		IWorkbenchPreferencePage {

	/**
	 * Shared settings object, not owned by this page. It stays null if init was not called, and
	 * performOk checks for that.
	 */
	private AdminPreferences preferences;
	private Button buttonSystemInfo;
	private Text textPathCustomFile;
	private Button buttonBrowse;

	@Override
	public void init(IWorkbench workbench) {
		this.preferences = AdminPlugin.getAdminPreferences();
	}

	@Override
	protected Control createContents(Composite parent) {
		// Zero-margin wrapper, so the page's own container lines up with the preference dialog's
		// edges.
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		container.setLayout(layout);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		container.setLayoutData(gridData);
		createPage(container);
		return container;
	}

	private Composite createPage(Composite parent) {
		CharsToPixels ctp = new CharsToPixels(parent);
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.numColumns = 1;
		container.setLayout(layout);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		container.setLayoutData(gridData);

		// --- System information
		Group groupSystemInfo = new Group(container, SWT.NONE);
		groupSystemInfo.setText(Messages.SYSTEM_INFORMATION_xtit);
		// Three columns: label, path field and Browse button share one row, and the checkbox above
		// spans all three.
		GridLayoutFactory lf = GridLayoutFactory.swtDefaults();
		lf.numColumns(3);
		lf.applyTo(groupSystemInfo);

		this.buttonSystemInfo = new Button(groupSystemInfo, SWT.CHECK);
		this.buttonSystemInfo.setText(Messages.CUSTOMIZED_STATEMENTS_xckl);
		this.buttonSystemInfo.setSelection(preferences
				.isCustomizedSystemInfo());

		// span(3, 1) puts the checkbox alone on its own first row.
		GridDataFactory gdf = GridDataFactory.fillDefaults();
		gdf.grab(true, false);
		gdf.span(3, 1);
		gdf.applyTo(buttonSystemInfo);

		Label locationLabel = new Label(groupSystemInfo, SWT.NONE);
		locationLabel.setText(Messages.FILE_LOCATION_xfld);
		this.textPathCustomFile = new Text(groupSystemInfo, SWT.BORDER);
		this.textPathCustomFile.setText(preferences
				.getCustomizedSystemInfoFile());
		// The width hint is 32 characters converted to pixels for the parent's font; -1
		// (SWT.DEFAULT) keeps the natural height.
		gdf = GridDataFactory.fillDefaults().grab(true, false)
				.hint(ctp.convertWidth(32), -1);
		gdf.applyTo(textPathCustomFile);

		this.buttonBrowse = new Button(groupSystemInfo, SWT.PUSH);
		this.buttonBrowse.setText(Messages.BROWSE_XBUT);
		gdf = GridDataFactory.fillDefaults().grab(true, false);
		gdf.applyTo(groupSystemInfo);

		buttonSystemInfo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				justifyEnablementForSystemInfo();
			}
		});
		buttonBrowse.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleBrowseButton();
			}
		});

		// Sets the first enabled state from the loaded preference; without this call the field and
		// button would stay enabled until the checkbox is first clicked.
		justifyEnablementForSystemInfo();
		return container;
	}

	private void justifyEnablementForSystemInfo() {
		if (buttonSystemInfo.getSelection()) {
			textPathCustomFile.setEnabled(true);
			buttonBrowse.setEnabled(true);
		} else {
			textPathCustomFile.setEnabled(false);
			buttonBrowse.setEnabled(false);
		}
	}

	private void handleBrowseButton() {
		String location = textPathCustomFile.getText().trim();
		// The current (trimmed) path seeds the dialog's file name. A cancelled dialog returns null
		// and leaves the field unchanged.
		IFileDialog dialog = FileDialogFactory.getFileDialog(getShell(),
				SWT.OPEN);
		dialog.setFileName(location);
		dialog.setOverwrite(true);
		String name = dialog.open();
		if (name != null) {
			// The field always receives the absolute form of the chosen path.
			File file = new File(name);
			textPathCustomFile.setText(file.getAbsolutePath());
		}
	}

	@Override
	public boolean performOk() {
		// Without preferences there is nothing to copy the widgets into, so only the base
		// behaviour runs.
		if (this.preferences == null) {
			return super.performOk();
		}
		preferences.setCustomizedSystemInfo(buttonSystemInfo.getSelection());
		// The text is stored as typed, untrimmed, unlike the trimmed value handleBrowseButton
		// passes to the dialog.
		preferences.setCustomizedSystemInfoFile(textPathCustomFile.getText());
		preferences.save();
		return super.performOk();
	}

	@Override
	public boolean performCancel() {
		return super.performCancel();
	}

	protected void performeApply() {
		super.performApply();
	}

	/**
	 * Restoring defaults also persists them at once through performOk, not only when the dialog is
	 * confirmed.
	 */
	protected void performDefaults() {
		this.buttonSystemInfo.setSelection(this.preferences.DEFAULT_CUSTOMIZED_SYSTEM_INFO);
		this.textPathCustomFile.setText(this.preferences.getDefaultLocationForCustomizedSystemInfo());
		justifyEnablementForSystemInfo();
		performOk();
	}
}
