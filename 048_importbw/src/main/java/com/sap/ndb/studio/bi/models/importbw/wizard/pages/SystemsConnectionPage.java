/*
 * Lets the user pick a target SAP system from the data model's system tree and gates progress on
 * that choice. Selecting exactly one system completes the page, while Finish stays disabled on the
 * wizard. Moving forward by Next or double-click stores the system's URI in the shared
 * BWModelsData. It then checks that the system is compatible with the modeler and that the
 * repository accepts the user. Only then is a BWModelsBrowsePage created, added to the wizard and
 * returned. Any failed check shows a message on this page and returns null, which keeps the user
 * here.
 */
package com.sap.ndb.studio.bi.models.importbw.wizard.pages;

import com.sap.ndb.studio.bi.errorhandling.base.ErrorManager;
import com.sap.ndb.studio.bi.errorhandling.base.XFactory;
import com.sap.ndb.studio.bi.errorhandling.base.XMessage;
import com.sap.ndb.studio.bi.errorhandling.exception.ErrorCodeNotFoundException;
import com.sap.ndb.studio.bi.errorhandling.exception.XMessageNotFoundExcepion;
import com.sap.ndb.studio.bi.models.importbw.BWModelsActivator;
import com.sap.ndb.studio.bi.models.importbw.i18n.Messages;
import com.sap.ndb.studio.bi.models.importbw.wizard.BWModelsData;
import com.sap.ndb.studio.bi.models.importbw.wizard.ImportBWModelsWizard;
import com.sap.ndb.studio.bi.models.importbw.wizard.TargetConnectionContentProvider;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.CompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.compatibility.NotInitializedException;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;

import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.model.WorkbenchLabelProvider;


public class SystemsConnectionPage extends WizardPage {
	protected TreeViewer treeViewer;

	/**
	 * Refreshed from the tree selection each time getNextPage runs.
	 */
	private ISAPSystem selectedSystem = null;

	/**
	 * Shared wizard data; this page writes the selected system URI into it.
	 */
	private BWModelsData bwModelsData;

	public SystemsConnectionPage(String pageName, BWModelsData bwModelsData) {
		super(pageName, Messages.TARGET_SYSTEM_XTIT, null);
		setMessage(Messages.TARGET_SYSTEM_TO_IMPORT_YDES);
		this.bwModelsData = bwModelsData;
	}

	public void createControl(Composite parent) {

		// Starts incomplete, so Next stays off until a system is chosen.
		setPageComplete(false);

		Composite mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayout(new GridLayout(1, false));
		mainComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		// The tree area grows with the dialog, asks for 400 by 200 pixels and keeps at least 200
		// pixels of height.
		GridData gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.heightHint = 200;
		gridData.minimumHeight = 200;
		gridData.widthHint = 400;
		gridData.verticalAlignment = GridData.FILL;

		Composite container = new Composite(mainComposite, SWT.NONE);
		container.setLayout(new GridLayout(1, false));
		container.setLayoutData(gridData);

		treeViewer = new TreeViewer(container);
		Tree tree = treeViewer.getTree();
		tree.setLayoutData(new GridData(GridData.FILL_BOTH));

		treeViewer.setContentProvider(new TargetConnectionContentProvider());
		treeViewer.setLabelProvider(WorkbenchLabelProvider
				.getDecoratingWorkbenchLabelProvider());
		treeViewer.setSorter(new AnalyticalObjectsSorter());
		// Shows the whole data-model tree sorted and fully expanded, so systems are visible
		// without manual expanding.
		treeViewer.setInput(DataModel.getTree());
		treeViewer.expandAll();
		treeViewer.addSelectionChangedListener(getSelectionChengedListener());
		treeViewer.addDoubleClickListener(getDoubleClickListener());
		((ImportBWModelsWizard) getWizard()).setCanFinish(false);

		setControl(mainComposite);
	}

	private ISelectionChangedListener getSelectionChengedListener() {
		return new ISelectionChangedListener() {
			// Rechecks on each selection change: one selected SAPSystem completes the page, a
			// multi-selection marks it incomplete, and an empty selection runs no loop pass, so
			// the previous state stays.
			public void selectionChanged(SelectionChangedEvent event) {
				// Replaces any error text that getNextPage set through setMessage.
				setMessage(Messages.TARGET_SYSTEM_TO_IMPORT_YDES);
				for (TreeItem treeItem : treeViewer.getTree().getSelection()) {
					if (treeViewer.getTree().getSelectionCount() == 1
							&& treeItem.getData() instanceof SAPSystem) {
						((ImportBWModelsWizard) getWizard())
								.setCanFinish(false);
						setPageComplete(true);
					} else {
						setPageComplete(false);
					}
				}
			}
		};
	}

	private IDoubleClickListener getDoubleClickListener() {
		return new IDoubleClickListener() {

			// Double-click acts like Next, guarded by the same checks.
			public void doubleClick(DoubleClickEvent event) {
				if (canFlipToNextPage() && isPageComplete()) {
					getContainer().showPage(getNextPage());
				}
			}
		};
	}

	@Override
	public IWizardPage getNextPage() {
		SAPSystem sapSystem = null;
		// With several items selected, the last SAPSystem among them is used.
		for (TreeItem treeItem : treeViewer.getTree().getSelection()) {
			if (treeItem.getData() instanceof SAPSystem) {
				sapSystem = (SAPSystem) treeItem.getData();
			}
		}
		selectedSystem = sapSystem;

		boolean isDataModelerCompatibleSystem = true;
		// The URI comes from the system name and is stored before any check, so it stays set even
		// when a check fails.
		URI uri = URIToolKit.getURIFromSystemName(selectedSystem.getName());
		bwModelsData.setSelectedSystemURI(uri);
		try {
			// If the compatibility service is not initialized it throws NotInitializedException,
			// and the check is repeated over a direct JDBC connection.
			if (!CompatibilityCheckerService.getInstance()
					.isCompatible(uri))
				isDataModelerCompatibleSystem = false;
		} catch (NotInitializedException notinitialized) {

			Connection con = null;
			try {
				con = ConnectionUtil.getJDBCConnection(uri);
				if (con != null) {
					if (!CompatibilityCheckerService.getInstance()
							.isCompatible(uri, con))
						isDataModelerCompatibleSystem = false;
				} else {
					// Getting no connection counts as incompatible.
					isDataModelerCompatibleSystem = false;
				}
			} catch (Exception e) {
				setMessage(Messages.ERROR_CONNECTING_TO_SYSTEM_YMSG, IMessageProvider.ERROR);
				return null;
			} finally {
				// The connection exists only for this check and is closed here on every path; a
				// failure to close is just logged.
				try {
					if (con != null && !con.isClosed()) {
						con.close();
						con = null;
					}
				} catch (SQLException e) {
					BWModelsActivator.getLogger().log(e.getMessage(), e);
				}
			}
		}

		if (!isDataModelerCompatibleSystem) {
			setMessage(Messages.SYSTEM_NOT_SUPPORTED_BY_MODELER_YMSG,
					IMessageProvider.ERROR);
			return null;
		}

		try {
			// Opening the repository checks authorization; the error text is resolved as in the
			// wizard's performFinish, falling back to the cause's message.
			ModelerFactory.getRepositoryInstance(uri);
		} catch (AuthorizationException authException) {
			String errorMessage = null;
			ErrorManager manager = XFactory.base.getErrorManager();
			try {
				XMessage message = (XMessage) manager.getErrorDetails(
						manager.getErrorCode(authException.getCause()
								.getMessage())).get(0);
				errorMessage = message.getCause();
			}
			catch (XMessageNotFoundExcepion notfound) {
				setErrorMessage(authException.getCause().getMessage());
			} 
			catch (ErrorCodeNotFoundException errorCodeNotFoundException) {
				setErrorMessage(authException.getCause().getMessage());
			}
			if (errorMessage != null)
				setErrorMessage(errorMessage);
			else 
				setErrorMessage(authException.getCause().getMessage());
			return null;
		}

		ImportBWModelsWizard bwModelImportWizard = (ImportBWModelsWizard) getWizard();
		BWModelsBrowsePage browsePage;
		// Systems whose usage type is PRODUCTION get the browse page built with the extra true
		// argument.
		if (SAPSystemObject.USAGE_TYPE.PRODUCTION.name().equals(
				((SAPSystemObject) sapSystem.getData()).getUsageType()))
			browsePage = new BWModelsBrowsePage(bwModelsData, uri, true);
		else
			browsePage = new BWModelsBrowsePage(bwModelsData, uri);
		// Registered only after every check passes; each successful call adds one more page to the
		// wizard.
		bwModelImportWizard.addPage(browsePage);
		return browsePage;
	}

	/**
	 * Enables Next when any selected item is a SAPSystem, even in a multi-selection, whereas
	 * completeness requires exactly one selected item.
	 */
	public boolean canFlipToNextPage() {

		for (TreeItem treeItem : treeViewer.getTree().getSelection()) {
			if (treeItem.getData() instanceof SAPSystem) {
				return true;
			}
		}
		return false;
	}
}
