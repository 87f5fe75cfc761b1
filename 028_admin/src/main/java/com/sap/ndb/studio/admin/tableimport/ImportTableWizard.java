/*
 * Drives the table import wizard. init takes the SAP system and the selected catalog objects from
 * the workbench selection, addPages builds the page sequence, and a page-changing listener lets
 * each page check and hand over its input before the next page shows. Pages reach the
 * ImportTableManager through getManager, which builds a new manager whenever the chosen SAP system
 * changes. On finish the choices are saved as preferences, and an ImportTableJob runs the import
 * in the background while the wizard shell is hidden. When the job ends, the shell closes on
 * success or is shown again with the error status.
 */
package com.sap.ndb.studio.admin.tableimport;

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
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.sql.model.tables.ObjectType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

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

public class ImportTableWizard extends BaseImportWizard
{
	private ImportTableWizardSAPSystemPage pageSAPSystem;

	private ImportTableWizardLocationPage pageLocation;

	private ImportTableWizardSelectionPage pageSelection;

	private ImportTableWizardOptionsPage pageOptions;

	private ImportTableManager manager;

	/**
	 * init fills this list from the selection; getTables returns the list itself, not a copy.
	 */
	private ArrayList<ImportTableElement> tables;

	public ImportTableWizard()
	{
		this.setWindowTitle(Messages.IMPORT_xtit);
		// The plugin's ImportTableWizard settings section is reused, or created on first use, so
		// the wizard always gets a non-null section.
		final IDialogSettings dialogSettings = AdminPlugin.getDefault().getDialogSettings();
		IDialogSettings settings = dialogSettings.getSection("ImportTableWizard"); //$NON-NLS-1$
		if (settings == null)
		{
			settings = dialogSettings.addNewSection("ImportTableWizard"); //$NON-NLS-1$
		}
		this.setDialogSettings(settings);
	}

	public Collection<ImportTableElement> getTables()
	{
		return this.tables;
	}

	@Override
	public ImportTableManager getManager()
	{
		// A manager bound to a different SAP system, or to none, is disposed and dropped. For
		// example, after the user picks system B on the first page, the next call builds a new
		// manager for B instead of reusing the one for A.
		if ((this.manager != null) && ((this.manager.getSAPSystem() == null) || !this.manager.getSAPSystem()
				.equals(this.sapSystem)))
		{
			this.manager.dispose();
			this.manager = null;
		}
		if (this.manager == null)
		{
			this.manager = new ImportTableManager(this.sapSystem);
		}
		return this.manager;
	}

	@Override
	public void init(final IWorkbench workbench, final IStructuredSelection selection)
	{
		super.init(workbench, selection);

		// Only the first selected element decides the SAP system; if it does not adapt to
		// ISAPSystem, sapSystem is left unchanged.
		Object selected = selection.getFirstElement();

		// check for current SAP System
		if (selected instanceof IAdaptable)
		{
			final Object adapter = ((IAdaptable) selected).getAdapter(ISAPSystem.class);
			if (adapter instanceof ISAPSystem)
			{
				this.sapSystem = (ISAPSystem) adapter;
			}
		}

		// get catalog objects
		this.tables = new ArrayList<ImportTableElement>();
		// Each catalog object in the selection becomes one import element; any other selected
		// object is skipped.
		final Iterator<?> it = selection.iterator();
		while (it.hasNext())
		{
			selected = it.next();
			if (selected instanceof ICatalogObject)
			{
				String schema = ((ICatalogObject) selected).getSchema();
				String name = ((ICatalogObject) selected).getName();

				ObjectType objectType = ObjectType.UNKNOWN;

				if (selected instanceof ISchemaNDB)
				{
					// A schema is imported as a whole: its own name becomes the schema and the
					// object name becomes the wildcard *.
					objectType = ObjectType.SCHEMA;
					schema = name;
					name = "*"; //$NON-NLS-1$
				}
				else if (selected instanceof ITableSDB)
				{
					objectType = this.mapType(((ITableSDB) selected).getEnumTableType());
				}
				else if (selected instanceof ISequence)
				{
					objectType = ObjectType.SEQUENCE;
				}
				else if (selected instanceof IProcedure)
				{
					objectType = ObjectType.PROCEDURE;
				}
				else if (selected instanceof IFunction)
				{
					objectType = ObjectType.FUNCTION;
				}
				else if (selected instanceof IIndex)
				{
					// An index keeps the UNKNOWN type and only takes the name from getName(false);
					// a catalog object that matches no branch also stays UNKNOWN.
					name = ((IIndex) selected).getName(false);
				}
				else if (selected instanceof ITrigger)
				{
					objectType = ObjectType.TRIGGER;
				}

				final ImportTableElement table = new ImportTableElement(schema, name, objectType);
				this.tables.add(table);
			}
		}
	}

	@Override
	public void addPages()
	{
		super.addPages();

		// The system page is added only when init found no SAP system; otherwise the known system
		// is passed to setSAPSystem directly.
		if (this.sapSystem == null)
		{
			this.pageSAPSystem = new ImportTableWizardSAPSystemPage(this);
			this.addPage(this.pageSAPSystem);
		}
		else
		{
			this.setSAPSystem(this.sapSystem);
		}

		this.pageLocation = new ImportTableWizardLocationPage(this, new CatalogObjectPathScanner(this));
		this.addPage(this.pageLocation);
		this.pageSelection = new ImportTableWizardSelectionPage(this);
		this.addPage(this.pageSelection);
		this.pageOptions = new ImportTableWizardOptionsPage(this);
		this.addPage(this.pageOptions);
	}

	@Override
	public void createPageControls(final Composite pageContainer)
	{
		super.createPageControls(pageContainer);

		// Each check applies only to a forward step between two neighbouring pages. When
		// prepareForNextPage returns false, doit becomes false and the wizard stays on the current
		// page. Going back is never blocked. When the system page was not added, its field is
		// null, so the first check never matches.
		this.getDialog().addPageChangingListener(new IPageChangingListener()
		{
			public void handlePageChanging(final PageChangingEvent event)
			{

				if (event.getCurrentPage().equals(ImportTableWizard.this.pageSAPSystem)
						&& event.getTargetPage().equals(ImportTableWizard.this.pageLocation))
				{
					event.doit = ImportTableWizard.this.pageSAPSystem.prepareForNextPage();
				}

				if (event.getCurrentPage().equals(ImportTableWizard.this.pageLocation)
						&& event.getTargetPage().equals(ImportTableWizard.this.pageSelection))
				{
					event.doit = ImportTableWizard.this.pageLocation.prepareForNextPage();
				}

				if (event.getCurrentPage().equals(ImportTableWizard.this.pageSelection)
						&& event.getTargetPage().equals(ImportTableWizard.this.pageOptions))
				{
					event.doit = ImportTableWizard.this.pageSelection.prepareForNextPage();
				}
			}
		});
	}

	@Override
	public boolean canFinish()
	{
		// Finish is offered only on the options page, so the user passes through every page before
		// starting the import.
		if (this.pageOptions.equals(this.getDialog().getCurrentPage()) && this.pageOptions.isPageComplete())
		{
			return true;
		}

		return false;
	}

	@Override
	public boolean performFinish()
	{

		// get variables for displaying and import
		final boolean importData = this.pageOptions.isImportData();
		final boolean withDependencies = this.pageOptions.isWithDependencies();
		final boolean replace = this.pageOptions.getReplace();
		final int threads = this.pageOptions.getNumberOfThreads();
		final boolean clientImport = this.pageLocation.isClientImport();

		final ImportTablePreferences preferences = this.manager.getPreferences();
		preferences.SetServerSideImport(this.pageLocation.isImportFromServer());
		preferences.SetUseDefaultDirectory(this.pageLocation.isUseDefaultDirectory());
		// The stored location is replaced only when a custom directory is chosen, so the last
		// custom path survives a run that uses the default directory.
		if (!this.pageLocation.isUseDefaultDirectory())
		{
			preferences.setLocation(this.pageLocation.getLocation());
		}
		preferences.setLocationOnClient(this.pageLocation.getLocationOnClient());
		preferences.setData(this.pageOptions.isImportData());
		preferences.setWithDependencies(this.pageOptions.isWithDependencies());
		preferences.setNumberOfThreads(this.pageOptions.getNumberOfThreads());
		preferences.save();

		final ImportTableJob job = new ImportTableJob(Messages.ImportTable_IMPORTING_TABLES_XTXT)
		{
			@Override
			protected IStatus run(final IProgressMonitor monitor)
			{
				// The job keeps its real outcome in its status field and always returns OK_STATUS
				// to the job framework; import results are fetched only after a successful import.
				this.status = ImportTableWizard.this.getManager().importTables(importData, withDependencies,
						replace, threads, clientImport, monitor);
				if (this.status.isOK())
				{
					this.status = ImportTableWizard.this.getManager().getImportResults(monitor);
				}
				this.setName(""); //$NON-NLS-1$
				return Status.OK_STATUS;
			}
		};
		job.addJobChangeListener(new JobChangeAdapter()
		{
			@Override
			public void done(final IJobChangeEvent event)
			{
				final Shell shell = ((ImportTableJob) event.getJob()).getShell();
				final IStatus status = ((ImportTableJob) event.getJob()).getStatus();
				if (shell.isDisposed())
				{
					return;
				}
				// The UI work is posted with asyncExec, and disposal is checked again inside
				// because the shell can be closed before the runnable runs.
				shell.getDisplay().asyncExec(new Runnable()
				{
					public void run()
					{
						if (shell.isDisposed())
						{
							return;
						}
						if (status.isOK())
						{
							shell.close();
						}
						else
						{
							ImportTableWizard.this.setStatus(status);
							ImportTableWizard.this.showStatusMessage();
							// This is an identity comparison: only the shared CANCEL_STATUS
							// constant marks the options page complete again, and any other error
							// leaves it incomplete.
							ImportTableWizard.this.pageOptions.setPageComplete(status == Status.CANCEL_STATUS);
							shell.setVisible(true);
						}
					}
				});
			}
		});

		job.setShell(this.getShell());
		// mark job as user job
		job.setUser(true);
		job.schedule();

		// The wizard is hidden rather than closed, and returning false keeps the dialog open so
		// the done listener can show it again with the error.
		this.getShell().setVisible(false);

		// don't close shell
		return false;
	}

	@Override
	public void dispose()
	{
		// The manager is still null here if getManager was never called.
		if (this.manager != null)
		{
			this.manager.dispose();
			this.manager = null;
		}
		super.dispose();
	}

	private ObjectType mapType(final ITableSDB.TABLE_TYPE type)
	{
		// Any table type not listed below falls back to TABLE.
		switch (type)
		{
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
		}
		return ObjectType.TABLE;
	}
}
