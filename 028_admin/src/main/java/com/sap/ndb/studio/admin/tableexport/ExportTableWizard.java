/*
 * Collects catalog objects from the workbench selection into export elements, shows system,
 * selection and options pages, and on Finish saves the export preferences and runs the export as a
 * background job. init must run before addPages, because a system found in the selection removes
 * the system page. getManager creates the shared ExportTableManager lazily and replaces it when
 * the system changes; the pages reach it through the base page. performFinish hides the wizard
 * shell and schedules the job, and a job listener later closes the shell on success or shows it
 * again with the error status.
 */
package com.sap.ndb.studio.admin.tableexport;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.catalog.IFunction;
import com.sap.ndb.studio.catalog.IIndex;
import com.sap.ndb.studio.catalog.IProcedure;
import com.sap.ndb.studio.catalog.ISchemaNDB;
import com.sap.ndb.studio.catalog.ISequence;
import com.sap.ndb.studio.catalog.ITableSDB;
import com.sap.ndb.studio.catalog.ITrigger;
import com.sap.ndb.studio.catalog.internal.TableNDB;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.sql.model.tables.ObjectType;
import com.sap.ndb.studio.ui.wizards.BaseWizard;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.IPageChangingListener;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.PageChangingEvent;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IExportWizard;
import org.eclipse.ui.IWorkbench;

public class ExportTableWizard extends BaseWizard implements IExportWizard {

	/**
	 * Dialog-settings key under which performFinish stores the directory of the last client-side
	 * export.
	 */
	public static final String KEY_LOCATION_CLIENT = "LocationClient";

	// pages of this wizard
	private ExportTableWizardSAPSystemPage pageSAPSystem;
	private ExportTableWizardSelectionPage pageSelection;
	private ExportTableWizardOptionsPage pageOptions;

	// "parameters" of this wizard
	private ISAPSystem sapSystem;

	// internal fields
	private ExportTableManager manager;
	/**
	 * Filled by init from the selection and stays null until init has run.
	 */
	private List<ExportTableElement> tables;

	/**
	 * Reuses the plugin's "ExportTableWizard" settings section and creates it on first use, so
	 * stored values such as the client location persist between runs of the wizard.
	 */
	public ExportTableWizard() {
		IDialogSettings pluginDialogSettings = AdminPlugin.getDefault().getDialogSettings();
		IDialogSettings wizardDialogSettings = pluginDialogSettings.getSection("ExportTableWizard");
		if (wizardDialogSettings == null) {
			wizardDialogSettings = pluginDialogSettings.addNewSection("ExportTableWizard");
		}
		setDialogSettings(wizardDialogSettings);

		setWindowTitle(Messages.EXPORT_xtit);
	}

	public void setSAPSystem(ISAPSystem sapSystem) {
		this.sapSystem = sapSystem;
	}

	public Collection<ExportTableElement> getTables() {
		return tables;
	}

	/**
	 * Pages call this through ExportTableWizardBasePage, so the returned instance can change
	 * between calls. If the user picks another system on the system page, the old manager is
	 * disposed and a new one is built for the current sapSystem. A manager with a null system is
	 * always replaced.
	 */
	public ExportTableManager getManager() {
		if (manager != null) {
			// if selection has changed (sap system)
			// -> need to clean up old manager
			if (manager.getSAPSystem() == null || !manager.getSAPSystem().equals(sapSystem)) {
				manager.dispose();
				manager = null;
			}
		}
		if (manager == null) {
			manager = createExportTableManager(sapSystem);
		}
		return manager;
	}

	/**
	 * Can be overwritten by sub classes to supply their own implementation of <code>ExportTableManager</code>.
	 * 
	 * @param sapSystem The <code>ISAPSystem</code> for this export table wizard.
	 * @return The newly created <code>ExportTableManager</code>.
	 */
	protected ExportTableManager createExportTableManager(ISAPSystem sapSystem) {
		return new ExportTableManager(sapSystem);
	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		super.init(workbench, selection);

		// first check if the selection adapts to an SAP system
		Object selectedObject = selection.getFirstElement();
		// Only the first selected element is checked for a system adapter. If it does not adapt,
		// sapSystem keeps any value from setSAPSystem, and a null value makes addPages add the
		// system page.
		if (selectedObject instanceof IAdaptable) {
			Object adapted = ((IAdaptable) selectedObject).getAdapter(ISAPSystem.class);
			if (adapted instanceof ISAPSystem) {
				sapSystem = (ISAPSystem) adapted;
			}
		}

		// collect tables
		tables = new ArrayList<ExportTableElement>();

		// Each selected ICatalogObject becomes one element and other objects are skipped. Type and
		// subtype stay UNKNOWN unless a branch below sets them.
		for (Iterator<?> iter = selection.iterator(); iter.hasNext();) {
			selectedObject = iter.next();
			if (selectedObject instanceof ICatalogObject) {
				String schema = ((ICatalogObject)selectedObject).getSchema();
				String name = ((ICatalogObject)selectedObject).getName();
				ObjectType type = ObjectType.UNKNOWN;
				ObjectType subType = ObjectType.UNKNOWN;
				// A selected schema exports the whole schema: the object's name becomes the schema
				// and the wildcard "*" becomes the object name.
				if (selectedObject instanceof ISchemaNDB) {
					type = ObjectType.SCHEMA;
					schema = name;
					name = "*";
				} else if (selectedObject instanceof ITableSDB) {
					type = mapType(((ITableSDB) selectedObject).getEnumTableType());

					// check for engine table type
					if (selectedObject instanceof TableNDB) {
						// The engine type is compared ignoring case, so "column store" also gives
						// COLUMN_TABLE. A null or unrecognised value leaves subType UNKNOWN.
						String engineType = ((TableNDB) selectedObject).getEngineTableType();
						if (engineType != null) {
							if (engineType.equalsIgnoreCase("COLUMN STORE")) {
								subType = ObjectType.COLUMN_TABLE;
							} else if (engineType.equalsIgnoreCase("ROW STORE")) {
								subType = ObjectType.ROW_TABLE;
							} else if (engineType.equalsIgnoreCase("VIRTUAL")) {
								subType = ObjectType.VIRTUAL_TABLE;
							} else if (engineType.equalsIgnoreCase("EXTENDED")) {
								subType = ObjectType.EXTENDED_TABLE;
							}
						}
					}
				} else if (selectedObject instanceof ISequence) {
					type = ObjectType.SEQUENCE;
				} else if (selectedObject instanceof IProcedure) {
					type = ObjectType.PROCEDURE;
				} else if (selectedObject instanceof IFunction) {
					type = ObjectType.FUNCTION;
				} else if (selectedObject instanceof IIndex) {
					// Indexes keep type UNKNOWN; only the name is replaced, using getName(false).
					name =((IIndex) selectedObject).getName(false);
				} else if (selectedObject instanceof ITrigger) {
					type = ObjectType.TRIGGER;
				}
				ExportTableElement element = new ExportTableElement(schema, name, type, subType);
				tables.add(element);
			}
		}
	}

	/**
	 * The page order system, selection, options is what the page-changing listener in
	 * createPageControls relies on.
	 */
	public void addPages() {
		super.addPages();

		// add SAP system selection page in case we could not get the SAP system in the init method.
		if (sapSystem == null) {
			pageSAPSystem = craeteExportTableWizardSAPSystemPage();
			addPage(pageSAPSystem);
		}

		pageSelection = craeteExportTableWizardSelectionPage();
		addPage(pageSelection);

		pageOptions = new ExportTableWizardOptionsPage();
		addPage(pageOptions);
	}

	/**
	 * Can be overwritten by subclasses to provide their own implementation of <code>ExportTableWizardSAPSystemPage</code>.
	 * 
	 * @return The newly created <code>ExportTableWizardSAPSystemPage</code>.
	 */
	protected ExportTableWizardSAPSystemPage craeteExportTableWizardSAPSystemPage() {
		return new ExportTableWizardSAPSystemPage();
	}

	/**
	 * Can be overwritten by subclasses to provide their own implementation of <code>ExportTableWizardSelectionPage</code>.
	 * 
	 * @return The newly created <code>ExportTableWizardSelectionPage</code>.
	 */
	protected ExportTableWizardSelectionPage craeteExportTableWizardSelectionPage() {
		return new ExportTableWizardSelectionPage();
	}

	public void createPageControls(Composite pageContainer) {
		super.createPageControls(pageContainer);

		// Moving forward lets the current page veto the change through the boolean from
		// prepareForNextPage. Leaving the selection page for any other target counts as Back. When
		// no system page was added, pageSAPSystem is null and equals(null) is false, so the first
		// branch never matches.
		getDialog().addPageChangingListener(
				new IPageChangingListener() {
					public void handlePageChanging(PageChangingEvent event) {
						// page changing from SAP system page to selection page -> prepare for next page
						if (event.getCurrentPage().equals(pageSAPSystem) && event.getTargetPage().equals(pageSelection)) {
							event.doit = pageSAPSystem.prepareForNextPage();
						}

						// page changing from selection page to options page -> prepare for next page
						else if (event.getCurrentPage().equals(pageSelection) && event.getTargetPage().equals(pageOptions)) {
							event.doit = pageSelection.prepareForNextPage();
						}

						// page changing from selection page to something else (system page or something from a previous wizard) -> handle back pressed
						else if (event.getCurrentPage().equals(pageSelection)) {
							pageSelection.handelBackPressed();
							event.doit = true;
						}
					}
				}
				);
	}

	/**
	 * Finish is offered only while the options page is showing and complete, even if earlier pages
	 * are complete too.
	 */
	public boolean canFinish() {
		if (pageOptions.equals(getDialog().getCurrentPage()) && pageOptions.isPageComplete()) {
			return true;
		}
		return false;
	}

	/**
	 * Every path returns false, so the dialog never closes itself here. The job listener closes
	 * the shell after a successful export instead.
	 */
	public boolean performFinish() {
		// final variables for job
		final ExportTableManager.EXPORT_FORMAT format = pageOptions.getExportFormat();
		final boolean exportData = pageOptions.isExportData();
		final boolean withDependencies = pageOptions.isWithDependencies();
		final boolean clientExport = pageOptions.isClientExport();
		final String location = pageOptions.getLocation();
		final boolean replace = pageOptions.getReplace();
		final int threads = pageOptions.getNumberOfThreads();

		// update export preferences
		ExportTablePreferences preferences = manager.getPreferences();
		preferences.setIncludeColumns(pageSelection.isIncludeColumnNames());
		preferences.setIncludeComment(pageSelection.isIncludeTableComment());
		preferences.setFormat(pageOptions.getExportFormat());
		preferences.setData(pageOptions.isExportData());
		preferences.setWithDependencies(pageOptions.isWithDependencies());
		preferences.setServerSideExport(pageOptions.isServerExport());
		preferences.setUseDefaultDirectory(pageOptions.isUseDefaultDirectory());
		// The server location is stored only when the default directory is not used. The client
		// location is stored only for a client export.
		if (pageOptions.isServerExport() && !pageOptions.isUseDefaultDirectory()) {
			preferences.setLocation(pageOptions.getLocation());
		}
		if (pageOptions.isClientExport()) {
			preferences.setLocationOnClient(pageOptions.getLocation());
		}
		preferences.setNumberOfThreads(pageOptions.getNumberOfThreads());
		preferences.save();

		// client-side export
		if (clientExport) {
			// A missing directory is created. If that fails, the error is shown on the options
			// page and the page is marked incomplete, which also makes canFinish return false.
			File client = new File(location);
			if (!client.exists()) {
				if (!client.mkdirs()) {
					pageOptions.setErrorMessage(NLS.bind(Messages.ExportTable_CANNOT_CREATE_DIRECTORY_XMSG, client.getAbsoluteFile()));
					pageOptions.setPageComplete(false);
					return false;
				}
			}
			// The export is refused into a directory that is not empty. For example, a directory
			// holding one file gives a length of 1, an error dialog opens and the wizard stays
			// open.
			String[] files = client.list();
			if (files.length > 0) {
				MessageDialog dialog = new MessageDialog(
						getShell(),
						Messages.ExportTable_EXPORT_XTIT,
						null,
						NLS.bind(Messages.ExportTable_SPECIFIED_DIRECTORY_NOT_EMPTY_YMSG, client.getAbsoluteFile()),
						MessageDialog.ERROR,
						new String[] {IDialogConstants.OK_LABEL},
						0);
				dialog.open();
				return false;
			}
			IDialogSettings settings = getDialogSettings();
			if (settings != null) {
				settings.put(KEY_LOCATION_CLIENT, location);
			}
		}

		// run job to export tables
		ExportTableJob job = new ExportTableJob(Messages.ExportTable_EXPORTING_TABLES_XTXT) {
			protected IStatus run(IProgressMonitor monitor) {
				// The export outcome goes into the job's status field, and results are fetched
				// only when it is OK. run itself always returns OK_STATUS, so the listener reads
				// getStatus to learn the real result.
				status = ExportTableWizard.this.getManager().exportTables(format, exportData, withDependencies, location, replace, threads, clientExport, monitor);
				if (status.isOK()) {
					ExportTableWizard.this.getManager().getExportResults(monitor);
				}
				return Status.OK_STATUS;
			}
		};
		job.addJobChangeListener(
				new JobChangeAdapter() {
					public void done(IJobChangeEvent event) {
						// done runs on the job's thread, so UI work is posted to the display
						// thread. The disposed check is repeated inside the runnable because the
						// shell may be closed before it runs.
						final Shell shell = ((ExportTableJob) event.getJob()).getShell();
						final IStatus status = ((ExportTableJob) event.getJob()).getStatus();
						if (shell.isDisposed()) {
							return;
						}
						shell.getDisplay().asyncExec(
								new Runnable() {
									public void run() {
										if (shell.isDisposed()) {
											return;
										}
										// On success the wizard shell closes. On failure the
										// status is shown in the wizard and the hidden shell is
										// made visible again so the user can change options and
										// retry.
										if (status.isOK()) {
											shell.close();
										} else {
											setStatus(status);
											showStatusMessage();
											shell.setVisible(true);
										}
									}
								}
								);
					}
				}
				);
		// The shell is attached to the job so the listener can find it in done.
		job.setShell(getShell());
		job.setUser(true);
		job.schedule();

		// job is scheduled -> hide wizard
		getShell().setVisible(false);
		return false;
	}

	/**
	 * Disposes the manager created by getManager before the wizard is disposed.
	 */
	public void dispose() {
		if (manager != null) {
			manager.dispose();
			manager = null;
		}
		super.dispose();
	}

	/**
	 * Maps the catalog table type to the export object type. Any type not listed, for example a
	 * plain table, becomes TABLE.
	 */
	private ObjectType mapType(ITableSDB.TABLE_TYPE table_type) {
		switch (table_type) {
		case TABLE:
			return ObjectType.TABLE;
		case VIEW:
			return ObjectType.VIEW;
		case SYNONYM:
			return ObjectType.TABLE_SYNONYM;
		case OLAP_VIEW:
			return ObjectType.OLAP_VIEW;
		case JOIN_VIEW:
			return ObjectType.JOIN_VIEW;
		case HIERARCHY_VIEW:
			return ObjectType.HIERARCHY_VIEW;
		case CALC_VIEW:
			return ObjectType.CALCULATED_VIEW;
		default:
			return ObjectType.TABLE;
		}
	}
}
