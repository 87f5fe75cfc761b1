/*
 * Runs a wizard that imports ESRI spatial data into an SAP system through an optional system page,
 * then location, object selection and options pages. The SAP system comes from the workbench
 * selection when it can, and getManager keeps one ImportTableManager bound to that system.
 * Finishing saves the page choices as preferences, hides the dialog and runs the import in a
 * background ImportTableJob. The job's done listener closes the dialog on success, or shows it
 * again with the error status.
 */
package com.sap.ndb.studio.admin.tableimport;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.datamodel.ISAPSystem;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.IPageChangingListener;
import org.eclipse.jface.dialogs.PageChangingEvent;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;

public class ImportSpatialWizard extends BaseImportWizard {

	private ImportTableWizardSAPSystemPage pageSAPSystem;
	private ImportTableWizardLocationPage pageLocation;
	private ImportEsriObjectWizardSelectionPage pageSelection;
	private ImportTableWizardOptionsPage pageOptions;

	private ImportTableManager manager;

	public ImportSpatialWizard() {
		super();

		setWindowTitle(Messages.IMPORT_xtit);

		// Settings live in the plug-in's "ImportTableWizard" section, which is created on first
		// use, so pages keep their stored values between wizard runs.
		IDialogSettings settings = AdminPlugin.getDefault().getDialogSettings();
		IDialogSettings section = settings.getSection("ImportTableWizard"); //$NON-NLS-1$
		if (section == null) {
			section = settings.addNewSection("ImportTableWizard"); //$NON-NLS-1$
		}

		setDialogSettings(section);
	}

	@Override
	public ImportTableManager getManager() {
		// A manager whose system is null or differs from sapSystem is disposed and replaced, so
		// callers get a manager for the current system; with an unchanged system, repeated calls
		// return the same instance.
		if ((manager != null) && ((manager.getSAPSystem() == null) || (!manager.getSAPSystem().equals(sapSystem)))) {
			manager.dispose();
			manager = null;
		}
		if (manager == null) {
			manager = new ImportTableManager(sapSystem);
		}
		return manager;
	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		super.init(workbench, selection);

		// Only the first selected element is checked; if it adapts to ISAPSystem, that system
		// becomes the target and addPages skips the system page.
		Object element = selection.getFirstElement();
		if (element instanceof IAdaptable) {
			Object adapter = ((IAdaptable) element).getAdapter(ISAPSystem.class);
			if ((adapter instanceof ISAPSystem)) {
				setSAPSystem((ISAPSystem) adapter);
			}
		}
	}

	@Override
	public void addPages() {
		super.addPages();

		// Without a preselected system the user picks one on an extra first page.
		if (sapSystem == null) {
			pageSAPSystem = new ImportTableWizardSAPSystemPage(this);
			addPage(pageSAPSystem);
		} else
			setSAPSystem(sapSystem);

		pageLocation = new ImportTableWizardLocationPage(this, new EsriPathScanner(this));
		addPage(pageLocation);

		pageSelection = new ImportEsriObjectWizardSelectionPage(this);
		addPage(pageSelection);

		pageOptions = new ImportTableWizardOptionsPage(this);
		addPage(pageOptions);
	}

	public void createPageControls(Composite pageContainer) {
		super.createPageControls(pageContainer);

		getDialog().addPageChangingListener(new IPageChangingListener() {

			// Only the three forward moves between neighbouring pages are checked, and the move is
			// vetoed when prepareForNextPage returns false; going back or any other move passes
			// unchecked.
			public void handlePageChanging(PageChangingEvent event) {
				if ((event.getCurrentPage().equals(pageSAPSystem))
						&& (event.getTargetPage().equals(pageLocation))) {
					event.doit = pageSAPSystem.prepareForNextPage();
				} else if ((event.getCurrentPage().equals(pageLocation))
						&& (event.getTargetPage().equals(pageSelection))) {
					event.doit = pageLocation.prepareForNextPage();
				} else if ((event.getCurrentPage().equals(pageSelection))
						&& (event.getTargetPage().equals(pageOptions))) {
					event.doit = pageSelection.prepareForNextPage();
				}
			}

		});
	}

	public boolean canFinish() {
		// Finish is offered only while the options page is showing and complete.
		if ((pageOptions.equals(getDialog().getCurrentPage())) && (pageOptions.isPageComplete())) {
			return true;
		}
		return false;
	}

	public boolean performFinish() {

		// The option values are copied into final locals on the UI thread, so the background job
		// uses them without reading widgets.
		final int threads = pageOptions.getNumberOfThreads();
		final int srid = pageOptions.getNumberOfSRID();
		final boolean clientImport = pageLocation.isClientImport();
		final boolean replace = pageOptions.getReplace();
		final String schemaName = pageOptions.getSchemaName();

		ImportTablePreferences preferences = manager.getPreferences();
		preferences.SetServerSideImport(pageLocation.isImportFromServer());
		preferences.SetUseDefaultDirectory(pageLocation.isUseDefaultDirectory());
		if (!pageLocation.isUseDefaultDirectory()) {
			preferences.setLocation(pageLocation.getLocation());
		}
		preferences.setLocationOnClient(pageLocation.getLocationOnClient());
		preferences.setData(pageOptions.isImportData());
		preferences.setWithDependencies(pageOptions.isWithDependencies());
		preferences.setNumberOfThreads(pageOptions.getNumberOfThreads());
		preferences.setNumberOfSRID(pageOptions.getNumberOfSRID());
		preferences.save();

		ImportTableJob job = new ImportTableJob(Messages.ImportTable_IMPORTING_TABLES_XTXT) {

			protected IStatus run(IProgressMonitor monitor) {

				status = getManager().importGisData(new EsriImportOptions(schemaName, clientImport,
						threads, srid, replace), monitor);

				setName(""); //$NON-NLS-1$

				return status;
			}

		};
		job.addJobChangeListener(new JobChangeAdapter() {

			public void done(final IJobChangeEvent event) {

				final Shell shell = ((ImportTableJob) event.getJob()).getShell();
				final IStatus status = ((ImportTableJob) event.getJob()).getStatus();

				// The disposal check repeats inside the UI runnable because the shell can be
				// disposed before that runnable runs.
				if (shell.isDisposed()) {
					return;
				}

				shell.getDisplay().asyncExec(new Runnable() {

					public void run() {

						if (shell.isDisposed()) {
							return;
						}

						if (status.isOK()) {
							shell.close();
						} else {
							setStatus(status);
							showStatusMessage();
							// Finish is enabled again only when the status is the
							// Status.CANCEL_STATUS instance itself; any other failure leaves the
							// options page incomplete.
							pageOptions.setPageComplete((status == Status.CANCEL_STATUS));
							shell.setVisible(true);
						}
					}

				});
			}

		});
		job.setShell(getShell());
		job.setUser(true);
		job.schedule();

		// Returning false keeps the dialog open but hidden while the job runs, and the done
		// listener later closes it or shows it again.
		getShell().setVisible(false);
		return false;
	}

	public void dispose() {

		if (manager != null) {
			manager.dispose();
			manager = null;
		}

		super.dispose();
	}

}
