/*
 * Lets the user choose the directory an import reads from: a server path (optionally the manager's
 * default directory) or a path on the client. Each time the page is shown, setVisible runs
 * initializePage, which calls manager.initialize in a separate thread and then fills the fields
 * from preferences or fallbacks. A spatial wizard without the ESRI shapefile feature instead hides
 * the location widgets and shows a message. The radio buttons and the checkbox route through
 * enableFields, and text edits route through validatePage. prepareForNextPage pushes the chosen
 * path and client flag into the manager, then runs the path scanner, whose status decides whether
 * the wizard may advance.
 */
package com.sap.ndb.studio.admin.tableimport;

import com.sap.ndb.studio.admin.expimp.ExportImportFeatures;
import com.sap.ndb.studio.admin.expimp.ExportImportFeatures.EXPORT_IMPORT_FEATURE;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.widgets.WarningProductionSystemComposite;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.URIUtil;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.osgi.service.datalocation.Location;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class ImportTableWizardLocationPage extends ImportTableWizardBasePage implements Listener {

	private static final String PAGE_NAME = "LocationPage"; //$NON-NLS-1$

	/**
	 * Written first with the result of manager.initialize and later overwritten by the path
	 * scanner's status; only the scanner's status is read in this class.
	 */
	private IStatus status;

	private Button m_rbnServer;
	private Button m_rbnClient;

	private Label m_lblLocationOnClient;
	private Text m_txtLocationOnClient;
	private Button m_btnBrowseClient;

	/**
	 * Can become null after initializePage disposes it when the manager has no default location,
	 * so every later use checks for null.
	 */
	private Button m_btnDefaultLocationServer;
	private Label m_lblDefaultLocationServer;
	private Label m_lblLocationOnServer;
	private Text m_txtLocationOnServer;
	private Button m_btnBrowseServer;
	private Composite productionSystemComposite;

	private ImportTablePreferences preferences;
	private final PathScanner pathScanner;
	private Label messageText;

	private Composite locationContainer;

	public ImportTableWizardLocationPage(final BaseImportWizard wizard, final PathScanner pathScanner) {
		super(wizard, PAGE_NAME);
		this.setTitle(Messages.ImportTable_SPECIFY_LOCATION_XTIT);
		this.setDescription("");
		this.setImageDescriptor(NavigatorPlugin.getImageDescriptor("icons/title/import_wiz.png"));
		this.pathScanner = pathScanner;
	}

	/**
	 * Returns the server text even when the client radio is selected, so callers must check
	 * isClientImport first.
	 */
	public String getLocation() {
		return m_txtLocationOnServer.getText().trim();
	}

	public String getLocationOnClient() {
		return m_txtLocationOnClient.getText().trim();
	}

	public boolean isClientImport() {
		return m_rbnClient.getSelection();
	}

	public boolean isImportFromServer() {
		return m_rbnServer.getSelection();
	}

	/**
	 * Returns false once the checkbox has been removed because no default location exists.
	 */
	public boolean isUseDefaultDirectory() {
		return m_btnDefaultLocationServer != null ? m_btnDefaultLocationServer.getSelection() : false;
	}

	protected void createPageContent(final Composite parent) {

		GridLayoutFactory.fillDefaults().margins(LayoutConstants.getMargins()).applyTo(parent);

		// provide context-sensitive help for this page
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.sap.ndb.studio.admin.c11da25bbb5710148100c3badcd8dbde");

		// Must be assigned before createLocation runs, because the radio buttons read
		// isServerSideImport from it while they are built.
		preferences = getManager().getPreferences();

		locationContainer = createLocation(parent);
	}

	@Override
	public void setVisible(final boolean visible) {
		// Runs every time the page becomes visible, so manager.initialize and the field refill
		// repeat on each return to this page.
		if (visible) {
			this.initializePage();
			this.validatePage();
		}
		super.setVisible(visible);
	}

	@Override
	public void handleEvent(final Event event) {
		this.validatePage();
	}

	@Override
	protected void initializePage() {

		final ImportTableManager manager = getManager();
		IRunnableWithProgress runnable = new IRunnableWithProgress() {
			public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
				status = manager.initialize(monitor);
			}
		};
		// The runnable assigns status from another thread, and the field values are read only
		// after this call.
		getWizard().executeRunnableInSeparateThread(runnable, true);
		// without the ESRI feature the spatial wizard shows a message instead of the location fields
		ExportImportFeatures features = getManager().getFeatures();
		// Because && binds tighter than ||, this reads as: ImportTableWizard, or
		// (ImportSpatialWizard with non-null features that include ESRI_SHAPEFILE). Any other
		// wizard falls into the message branch.
		if (getWizard() instanceof ImportTableWizard || getWizard() instanceof ImportSpatialWizard && features != null && features.isFeature(EXPORT_IMPORT_FEATURE.ESRI_SHAPEFILE)) {
			this.setDescription(LabelUtil.getSAPSystemLabel(manager.getSAPSystem()));

			// import from server location
			final String location = preferences.getLocation();
			// With no usable default location, the checkbox and its indent label are excluded from
			// the layout and disposed. On a second showing both fields are already null, so the
			// dispose calls are skipped.
			if (getManager().getDefaultLocation() == null || getManager().getDefaultLocation().trim().length() == 0) {
				WidgetUtil.setExclude(m_btnDefaultLocationServer, true);
				if (m_btnDefaultLocationServer != null) {
					m_btnDefaultLocationServer.dispose();
				}
				if (m_lblDefaultLocationServer != null) {
					m_lblDefaultLocationServer.dispose();
					m_lblDefaultLocationServer = null;
					m_btnDefaultLocationServer = null;
				}
				this.reflow();
				// The saved server location is applied only when it is non-blank, so an empty
				// preference leaves the text as it is.
				if (location != null && location.trim().length() > 0) {
					m_txtLocationOnServer.setText(location);
				}
			}
			// The checkbox survives only when a default location exists; the preference then
			// chooses between the default and the saved location, and sets the check to match.
			if (m_btnDefaultLocationServer != null) {
				if (preferences.isUseDefaultDirectory()) {
					m_txtLocationOnServer.setText(getManager().getDefaultLocation());
					m_btnDefaultLocationServer.setSelection(true);
				} else {
					m_txtLocationOnServer.setText(location);
					m_btnDefaultLocationServer.setSelection(false);
				}
			}
			// import from client location
			String locationOnClient = preferences.getLocationOnClient();
			// Fallback order for the client path: saved preference, then the workspace instance
			// location, then the user location, and otherwise a message text placed in the field.
			if (locationOnClient == null || locationOnClient.trim().length() == 0) {
				try {
					Location loc = Platform.getInstanceLocation();
					if (loc == null) {
						loc = Platform.getUserLocation();
					}
					if (loc != null) {
						// The location URL is converted to a URI and then a File to get an
						// absolute path; any exception in this chain drops to the message text.
						locationOnClient = URIUtil.toFile(URIUtil.toURI(loc.getURL())).getAbsolutePath();
					} else {
						locationOnClient = Messages.ExportTable_LOCATION_NOT_EXISTING_XMSG;
					}
				} catch (final Exception e) {
					locationOnClient = Messages.ExportTable_LOCATION_NOT_EXISTING_XMSG;
				}
			}
			m_txtLocationOnClient.setText(locationOnClient);

			// Reapplies the enabled state for the current radio choice, which also validates the
			// page.
			this.enableFields();
			this.reflow();

		} else {
			// shouldn't happen when ESRI feature is enabled
			if (features == null) {
				setTitle(Messages.ImportTable_ESRISHAPEFILES_SYSTEM_NOT_AVAILABLE_XTIT);
				messageText.setText(Messages.ImportTable_ESRISHAPEFILES_SYSTEM_NOT_AVAILABLE_XTXT);
			} else {
				setTitle(Messages.ImportTable_ESRISHAPEFILES_NOT_SUPPORTED_XTIT);
				messageText.setText(Messages.ImportTable_ESRISHAPEFILES_NOT_SUPPORTED_XTXT);
			}
			this.setDescription("");
			// Message branch: hides the production warning and the location group, and reveals the
			// label created at the end of createLocation.
			WidgetUtil.setExclude(productionSystemComposite, true);
			WidgetUtil.setExclude(locationContainer, true);
			WidgetUtil.setExclude(messageText, false);
			// reset the layout of the message's parent
			messageText.getParent().setLayout(new GridLayout(4, false));
			messageText.getParent().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

			this.reflow();
		}

		// Runs after either branch, once the widgets are in their final state.
		super.initializePage();
	}

	private Composite createLocation(final Composite parent) {

		// Created before the group so the warning sits above it; enableFields shows or hides it.
		productionSystemComposite = new WarningProductionSystemComposite(parent);

		Group container = new Group(parent, SWT.NONE);
		GridLayout gl_container = new GridLayout(4, false);
		container.setLayout(gl_container);
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		container.setText(Messages.ImportTable_IMPORT_LOCATION_XGRP);

		// A one-pixel-high label spanning all four columns serves as a spacer row at the top of
		// the group.
		Label m_label_1 = new Label(container, SWT.NONE);
		GridData gd_label_1 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 4, 1);
		gd_label_1.heightHint = 1;
		m_label_1.setLayoutData(gd_label_1);

		// The group uses four columns. The server section is the radio row, then an indent plus
		// checkbox row, then the indent label, location label, text and browse button.
		m_rbnServer = new Button(container, SWT.RADIO);
		m_rbnServer.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				enableFields();
			}
		});

		m_rbnServer.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 4, 1));
		if (isEsriFileImport()) {
			m_rbnServer.setText(Messages.ImportTable_ESRISHAPEFILEIMPORT_FROM_SERVER_XRBL);
		} else {
			m_rbnServer.setText(Messages.ImportTable_IMPORT_FROM_SERVER_XRBL);
		}
		// Both radios are set from the same preference with opposite values, so exactly one starts
		// selected.
		m_rbnServer.setSelection(preferences.isServerSideImport());
		WidgetUtil.setName(m_rbnServer, "com.sap.ndb.studio.admin.tableimport.server");

		Label lblCol1 = new Label(container, SWT.NONE);
		GridData gd_lblCol1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
		gd_lblCol1.widthHint = 14;
		lblCol1.setLayoutData(gd_lblCol1);

		m_btnDefaultLocationServer = new Button(container, SWT.CHECK);
		m_btnDefaultLocationServer.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 3, 1));
		m_btnDefaultLocationServer.setText(Messages.ImportTable_USE_DEFAULT_LOCATION_XCKL);

		// Fills the first column of the server path row as an indent; it is disposed together with
		// the checkbox.
		m_lblDefaultLocationServer = new Label(container, SWT.NONE);
		m_lblLocationOnServer = new Label(container, SWT.NONE);
		m_lblLocationOnServer.setText(Messages.ImportTable_LOCATION_XFLD);

		m_txtLocationOnServer = new Text(container, SWT.BORDER);
		m_txtLocationOnServer.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		WidgetUtil.setName(m_txtLocationOnServer, "com.sap.ndb.studio.admin.tableimport.serverlocationpath");
		m_txtLocationOnServer.addModifyListener(new ModifyListener() {
			public void modifyText(final ModifyEvent e) {
				validatePage();
			}
		});

		m_btnBrowseServer = new Button(container, SWT.PUSH);
		m_btnBrowseServer.setText(Messages.ImportTable_BROWSE_XBUT);
		m_btnBrowseServer.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				handleBrowseServerButton();
			}
		});

		// Four empty labels make one blank row between the server and client sections.
		new Label(container, SWT.NONE);
		new Label(container, SWT.NONE);
		new Label(container, SWT.NONE);
		new Label(container, SWT.NONE);
		m_rbnClient = new Button(container, SWT.RADIO);
		m_rbnClient.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				enableFields();
			}
		});

		m_rbnClient.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 4, 1));
		if (isEsriFileImport()) {
			m_rbnClient.setText(Messages.ImportTable_ESRISHAPEFILEIMPORT_FROM_CLIENT_XRBL);
		} else {
			m_rbnClient.setText(Messages.ImportTable_IMPORT_FROM_CLIENT_XRBL);
		}
		m_rbnClient.setSelection(!preferences.isServerSideImport());
		WidgetUtil.setName(m_rbnClient, "com.sap.ndb.studio.admin.tableimport.client");

		// Indent cell for the client row, followed by the client label, text and browse button.
		new Label(container, SWT.NONE);

		m_lblLocationOnClient = new Label(container, SWT.NONE);
		m_lblLocationOnClient.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		m_lblLocationOnClient.setText(Messages.ImportTable_LOCATION_ON_CLIENT_XFLD);

		m_txtLocationOnClient = new Text(container, SWT.BORDER);
		m_txtLocationOnClient.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		m_txtLocationOnClient.addModifyListener(new ModifyListener() {
			public void modifyText(final ModifyEvent e) {
				validatePage();
			}
		});
		WidgetUtil.setName(m_txtLocationOnClient, "com.sap.ndb.studio.admin.tableimport.clientlocationpath");

		m_btnBrowseClient = new Button(container, SWT.NONE);
		m_btnBrowseClient.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				handleBrowseClientButton();
			}
		});
		m_btnBrowseClient.setText(Messages.ImportTable_BROWSE_ON_CLIENT_XBUT);

		// Trailing spacer row spanning all four columns.
		Label m_label_2 = new Label(container, SWT.NONE);
		m_label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 4, 1));

		// Always non-null here since the checkbox was just created; toggling it re-runs
		// enableFields so the server text is swapped and locked or unlocked.
		if (m_btnDefaultLocationServer != null) {
			m_btnDefaultLocationServer.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(final SelectionEvent e) {
					enableFields();
				}
			});
		}

		// Created in the page parent, not in the group, and excluded at first; only the
		// unsupported-spatial branch of initializePage reveals it.
		messageText = new Label(parent, SWT.NONE);
		messageText.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		WidgetUtil.setExclude(messageText, true);
		return container;
	}

	private void enableFields() {
		// Selecting the server radio resets the server text to either the default or the saved
		// preference location. Example: typing /data, then switching to client and back to server,
		// puts the preference value back in the field.
		if (m_rbnServer.getSelection()) {
			boolean defaultLocation = false;
			if (m_btnDefaultLocationServer != null) {
				m_btnDefaultLocationServer.setEnabled(true);
				defaultLocation = m_btnDefaultLocationServer.getSelection();
			}
			if (defaultLocation) {
				m_txtLocationOnServer.setText(getManager().getDefaultLocation() == null ? "" : getManager().getDefaultLocation());
			} else {
				m_txtLocationOnServer.setText(preferences.getLocation());
			}
			m_lblLocationOnServer.setEnabled(!defaultLocation);
			m_txtLocationOnServer.setEnabled(!defaultLocation);
			m_txtLocationOnServer.setEditable(!defaultLocation);
			// Browsing the server is offered only when the manager reports localhost, since the
			// directory dialog browses the local file system.
			m_btnBrowseServer.setEnabled(getManager().isLocalHost() && !defaultLocation);
			m_lblLocationOnClient.setEnabled(false);
			m_txtLocationOnClient.setEnabled(false);
			m_btnBrowseClient.setEnabled(false);
		} else {
			if (m_btnDefaultLocationServer != null) {
				m_btnDefaultLocationServer.setEnabled(false);
			}
			m_txtLocationOnServer.setEnabled(false);
			m_btnBrowseServer.setEnabled(false);
			m_lblLocationOnClient.setEnabled(true);
			m_txtLocationOnClient.setEnabled(true);
			m_btnBrowseClient.setEnabled(true);
		}

		// The production warning is shown only for production systems; layout(true, true) re-lays
		// out the parent so the change takes effect.
		if (getWizard().isProductionSystem()) {
			WidgetUtil.setExclude(productionSystemComposite, false);
		} else {
			WidgetUtil.setExclude(productionSystemComposite, true);
		}
		productionSystemComposite.getParent().layout(true, true);

		// Validating last keeps page completion in step with the new widget state.
		this.validatePage();
	}

	private void handleBrowseServerButton() {
		final String location = m_txtLocationOnServer.getText().trim();

		final DirectoryDialog dialog = new DirectoryDialog(this.getShell());
		// The dialog opens at the current text; open returns null on cancel, and only an existing
		// directory is copied back into the field.
		dialog.setFilterPath(location);
		final String directory = dialog.open();
		if (directory != null) {
			final File fileDirectory = new File(directory);
			if (fileDirectory.isDirectory()) {
				m_txtLocationOnServer.setText(fileDirectory.getAbsolutePath());
			}
		}
	}

	private void handleBrowseClientButton() {
		final String location = m_txtLocationOnClient.getText().trim();

		final DirectoryDialog dialog = new DirectoryDialog(this.getShell());
		// Same flow as the server browse, but it fills the client path.
		dialog.setFilterPath(location);
		final String directory = dialog.open();
		if (directory != null) {
			final File fileDirectory = new File(directory);
			if (fileDirectory.isDirectory()) {
				m_txtLocationOnClient.setText(fileDirectory.getAbsolutePath());
			}
		}
	}

	private boolean validateImportScanPath() {
		// Runs the shared scanner through the wizard, then reads its status. A failure marks the
		// page incomplete; success leaves the error message and completion state untouched.
		getWizard().executeRunnableInSeparateThread(pathScanner, true);
		status = pathScanner.getStatus();
		if (!status.isOK()) {
			this.setErrorMessage(status.getMessage());
			this.setPageComplete(false);
			return false;
		}
		return true;
	}

	private boolean validatePage() {
		if (getWizard() instanceof ImportSpatialWizard) {
			if (getManager().getFeatures() != null && getManager().getFeatures().isFeature(EXPORT_IMPORT_FEATURE.ESRI_SHAPEFILE)) {
				return validateInternally();
			} else {
				// import not allowed if the feature is not supported
				this.setErrorMessage(null);
				this.setPageComplete(false);
				return false;
			}
		} else {
			return validateInternally();
		}
	}

	private boolean validateInternally() {

		if (m_rbnServer.getSelection()) {

			final String location = m_txtLocationOnServer.getText().trim();

			// A blank server path fails before any file check.
			if (location.length() == 0) {
				this.setErrorMessage(Messages.ImportTable_NO_LOCATION_SPECIFIED_XMSG);
				this.setPageComplete(false);
				return false;
			}

			// The server path is checked on the local file system only when the feature list
			// exists, lacks SCAN_PATH, and the host is local or the manager is in client-import
			// mode. With null features the check is skipped. Example: features without SCAN_PATH,
			// localhost, and a missing /tmp/x give the does-not-exist error.
			if ((getManager().getFeatures() != null && !getManager().getFeatures().isFeature(EXPORT_IMPORT_FEATURE.SCAN_PATH)) && (getManager().isLocalHost() || getManager().isClientImport())) {
				final File f = new File(location);
				if (!f.exists()) {
					this.setErrorMessage(Messages.ImportTable_LOCATION_DOES_NOT_EXIST_XMSG);
					this.setPageComplete(false);
					return false;
				}
			}

		} else {

			// A blank client path becomes new File(""), whose exists() is false, so it reports
			// does-not-exist rather than no-location.
			final File f = new File(m_txtLocationOnClient.getText().trim());
			if (!f.exists()) {
				this.setErrorMessage(Messages.ImportTable_LOCATION_DOES_NOT_EXIST_XMSG);
				this.setPageComplete(false);
				return false;
			}
		}

		// Reached only when every check passes; this clears any earlier error and lets the wizard
		// advance.
		this.setErrorMessage(null);
		this.setPageComplete(true);

		return true;
	}

	/**
	 * Passes the chosen location to the manager and validates the scan path.
	 */
	public boolean prepareForNextPage() {

		final ImportTableManager mgr = getManager();

		// The selected radio decides which text the manager receives and sets the client-import
		// flag. Both are set before the path scanner runs.
		if (m_rbnServer.getSelection()) {
			mgr.setLocation(m_txtLocationOnServer.getText().trim());
			mgr.setClientImport(false);
		} else {
			mgr.setLocation(m_txtLocationOnClient.getText().trim());
			mgr.setClientImport(true);
		}
		return validateImportScanPath();
	}
}
