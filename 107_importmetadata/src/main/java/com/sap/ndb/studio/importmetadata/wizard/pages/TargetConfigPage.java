/*
 * Wizard page where the user picks the target system from the workbench system tree; moving on
 * connects to that system and builds the next page. Tree selection decides whether the page is
 * complete, and a double click jumps ahead. getNextPage first checks modeler compatibility and
 * adds the system's IP address to the non-proxied hosts. It then opens a JDBC connection and
 * stores the system, connection, URI and connection details on ImportWizard before creating a
 * SourceTargetConfigPage. The isNextPage flag, shared by both listeners and getNextPage, decides
 * whether a getNextPage call does that work or only sets the flag.
 */
package com.sap.ndb.studio.importmetadata.wizard.pages;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.importmetadata.Activator;
import com.sap.ndb.studio.importmetadata.deploy.ObjectHandler;
import com.sap.ndb.studio.importmetadata.i18n.Messages;
import com.sap.ndb.studio.importmetadata.jobs.DSTablesSearchService;
import com.sap.ndb.studio.importmetadata.util.ConnectionDetailsObject;
import com.sap.ndb.studio.bi.filedataupload.ui.providers.TargetConnectionContentProvider;
import com.sap.ndb.studio.importmetadata.wizard.ImportWizard;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.CompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.compatibility.NotInitializedException;

import java.net.URI;
import java.sql.Connection;

import org.eclipse.core.internal.net.ProxyManager;
import org.eclipse.core.net.proxy.IProxyService;
import org.eclipse.core.runtime.CoreException;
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
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * TargetConfigPage creates its UI objects; populates a {@link TreeViewer} with repository content; sets its title and message.
 */
public class TargetConfigPage extends WizardPage {

	private String repoName;
	/**
	 * Gate for getNextPage: only when it is true does a call connect to the selected system. The
	 * selection listener clears it; double click sets it, and so does a getNextPage call that
	 * found it false.
	 */
	private boolean isNextPage = false;
	private TreeViewer treeViewer;

	public TargetConfigPage(String pageName, String repoName) {
		super(pageName, Messages.TARGET_SYSTEM_XMSG, null);
		setMessage(Messages.TARGET_SYSTEM_IMPORT_METADATA_YMSG);
	}

	/**
	 * createControl() creates a tree viewer of the systems in the repository; the page is complete only when exactly one system is selected.
	 */
	public void createControl(Composite parent) {

		// page is incomplete initially
		setPageComplete(false);

		Composite mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayout(new GridLayout(1, false));
		mainComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite, "com.sap.ndb.studio.bi.help.selective_import_connection_context");

		final GridData gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		// The hints give the tree a starting size of 400 by 200 pixels. The minimum keeps it at
		// least 200 pixels tall while the container still grabs extra space.
		gridData.heightHint = 200;
		gridData.minimumHeight = 200;
		gridData.widthHint = 400;
		gridData.verticalAlignment = GridData.FILL;

		final Label label = new Label(mainComposite, SWT.NONE);
		label.setText(Messages.IMPORT_SELECT_SYSTEM_XFLD);

		final Composite container = new Composite(mainComposite, SWT.NONE);
		container.setLayout(new GridLayout(1, false));
		container.setLayoutData(gridData);

		treeViewer = new TreeViewer(container);
		final Tree tree = treeViewer.getTree();
		tree.setLayoutData(new GridData(GridData.FILL_BOTH));

		treeViewer.setContentProvider(new TargetConnectionContentProvider());
		treeViewer.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
		treeViewer.setSorter(new AnalyticalObjectsSorter());
		// The tree is fed the workbench data model and the content provider decides which nodes
		// appear. Only a single SAPSystem node completes the page.
		treeViewer.setInput(DataModel.getTree());

		// Expanded up front so nested nodes are visible without manual expansion.
		treeViewer.expandAll();

		treeViewer.addSelectionChangedListener(getSelectionChengedListener());
		treeViewer.addDoubleClickListener(getDoubleClickListener());

		setControl(mainComposite);
	}

	private URI targetSystemURI;

	/**
	 * getSelectionChengedListener() returns a selection listener on tree viewer that completes the page only when exactly one SAP system is selected.
	 */
	private ISelectionChangedListener getSelectionChengedListener() {
		return new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {

				// Any selection change cancels a pending jump from a double click.
				isNextPage = false;

				// An empty selection runs no iteration, so the previous completion state stays as
				// it was.
				for (TreeItem item : treeViewer.getTree().getSelection()) {

					// Two selected systems, for example, fail the count test on each pass and
					// leave the page incomplete.
					if (treeViewer.getTree().getSelectionCount() == 1 && item.getData() instanceof SAPSystem) {
						setErrorMessage(null);
						setPageComplete(true);

					} else {
						setPageComplete(false);
					}
				}
			}
		};
	}

	/**
	 * getDoubleClickListener returns a listener on tree double click event. If the page can flip to the next page and is complete, then move to
	 * next page.
	 */
	private IDoubleClickListener getDoubleClickListener() {
		return new IDoubleClickListener() {

			public void doubleClick(DoubleClickEvent event) {

				// WizardPage.canFlipToNextPage itself calls getNextPage, which with the flag false
				// only sets it to true. Setting the flag again here makes the following
				// getNextPage call do the connection work.
				if (canFlipToNextPage() && isPageComplete()) {
					isNextPage = true;
					getContainer().showPage(getNextPage());
				}
			}
		};
	}

	/**
	 * getNextPage() returns a SourceTargetConfigPage as next page; returns null if the selected system is not compatible or the connection attempt
	 * fails.
	 */
	public IWizardPage getNextPage() {

		SAPSystem sapSystem = null;
		String systemURI = "";
		Connection connection = null;

		// Restores the default message so an error set by an earlier compatibility check does not
		// linger.
		setMessage(Messages.TARGET_SYSTEM_IMPORT_METADATA_YMSG);

		// The wizard also calls getNextPage to decide whether Next is enabled. With the flag
		// false, this call skips connecting, only sets the flag, and returns a page built with a
		// null connection.
		if (isNextPage) {

			for (TreeItem item : treeViewer.getTree().getSelection()) {

				// Only SAPSystem nodes are processed; a complete page has exactly one of them
				// selected.
				if (item.getData() instanceof SAPSystem) {
					sapSystem = (SAPSystem) item.getData();

					// Modeler compatibility validation
					if (!isModelerCompatible(sapSystem)) {
						// A null result means no next page; isModelerCompatible has already set
						// the message explaining why.
						return null;
					}

					// add the target system's IP address to the non-proxied hosts
					updateProxies(sapSystem);

					((ImportWizard) getWizard()).setSapSystem(sapSystem);

					systemURI = sapSystem.getName();

					// The JDBC properties come through the adapter mechanism and also supply the
					// password kept in the connection details below.
					IJDBCConnectionProps props = (IJDBCConnectionProps) ((ISAPSystem) sapSystem).getAdapter(IJDBCConnectionProps.class);

					try {
						// Exceptions are only logged; the null check below turns any failure into
						// the visible error.
						connection = JDBCPlugin.createConnection(props);
					} catch (Exception ex) {
						Activator.getLogger().log(ex.getMessage(), ex);
					}

					if (connection == null) {
						setErrorMessage(Messages.NOT_CONNECT_TO_TARGET_YMSG);
						return null;
					}

					((ImportWizard) getWizard()).setConnection(connection);
					((ImportWizard) getWizard()).setSystemURI(systemURI);

					((ImportWizard) getWizard()).targetConnectionName = sapSystem.getSystemName();

					((ImportWizard) getWizard()).targetConnProperties = new ConnectionDetailsObject(sapSystem.getSystemName(),
							sapSystem.getType().toString(), Messages.TargetConfigPage_SAP_NEW_DATABASE_XMSG, sapSystem.getHostName(),
							Integer.toString(sapSystem.getInstanceNumber()), sapSystem.getUserName(), props.getPassword(), true);

					// Kept in a field so the SourceTargetConfigPage created below receives it.
					targetSystemURI = ConnectionUtil.getSystemURI(sapSystem);
				}
			}

			// Clears any error left on the shared table search service before the next page
			// starts.
			DSTablesSearchService.getInstance().setErrorMessage(null);
			// Clears the flag, so the next check for the Next button again skips the connection
			// work.
			isNextPage = false;

		} else {
			isNextPage = true;
		}

		// Every call that reaches this line builds a new SourceTargetConfigPage and adds it to the
		// wizard. It passes the connection (null when no work was done) and the last stored target
		// URI.
		SourceTargetConfigPage exploreSourcePage = new SourceTargetConfigPage("", connection, targetSystemURI);

		((ImportWizard) getWizard()).addPage(exploreSourcePage);

		// go to next page.
		return exploreSourcePage;
	}

	private void updateProxies(SAPSystem sapSystem) {

		String ip_address = null;
		Connection connection = null;
		try {

			// The IP address comes from the import server configuration read over a JDBC
			// connection to the same system. When none is found, ip_address stays null and no host
			// is added.
			connection = ConnectionUtil.getJDBCConnection(URIToolKit.getURIFromSystemName(sapSystem.getName()));

			if (ObjectHandler.getImportServerConfigurationDetail(connection) != null) {
				ip_address = ObjectHandler.getImportServerConfigurationDetail(connection).getIp_address();
			}
			// use the IP address, not the host name, for the non-proxied hosts

			IProxyService service = ProxyManager.getProxyManager();
			boolean isHostAvailable = false;
			// Compares against the current non-proxied hosts ignoring case, so the address is
			// added only once.
			String[] availableHosts = service.getNonProxiedHosts();

			if (availableHosts != null && ip_address != null) {
				for (String host : availableHosts) {
					if (host.equalsIgnoreCase(ip_address)) {
						isHostAvailable = true;
						break;
					}
				}
			}

			// Keep the existing non-proxied hosts, otherwise they would be lost
			if (!isHostAvailable) {
				if (ip_address != null) {
					// For example, with existing hosts h1 and h2 the new three-slot array holds
					// h1, h2, then ip_address.
					String[] hosts = new String[availableHosts.length + 1];
					for (int i = 0; i < availableHosts.length; i++) {
						hosts[i] = availableHosts[i];
					}
					hosts[availableHosts.length] = ip_address;
					service.setNonProxiedHosts(hosts);
				}
				return;
			}

		} catch (CoreException e) {
			Activator.getLogger().log(e.getMessage(), e);
		} catch (Exception e) {
			// Every exception is logged and swallowed, so proxy handling never stops getNextPage
			// from continuing.
			Activator.getLogger().log(e.getMessage(), e);
		}
	}

	/**
	 * isModelerCompatible() validates compatibility of target system with the modeler.
	 * 
	 * @param sapSystem
	 *            the system
	 * @return true, if successful
	 */
	public boolean isModelerCompatible(SAPSystem sapSystem) {
		Connection connection = null;

		boolean isCompatible = true;
		// The URI built from the system name keys both compatibility checks.
		URI systemURI = URIToolKit.getURIFromSystemName(sapSystem.getName());

		try {
			// If the service throws NotInitializedException, the fallback below opens a JDBC
			// connection and passes it to the service.
			isCompatible = CompatibilityCheckerService.getInstance().isCompatible(systemURI);
		} catch (NotInitializedException e1) {

			try {
				connection = ConnectionUtil.getJDBCConnection(systemURI);
			} catch (Exception ex) {
				Activator.getLogger().log(ex.getMessage(), ex);
				// A connection failure shows an error message on the page and fails the check.
				setMessage(Messages.CONNECTION_ERROR_XMSG, IMessageProvider.ERROR);
				return false;
			}

			if (connection != null) {
				isCompatible = CompatibilityCheckerService.getInstance().isCompatible(systemURI, connection);
			} else {
				// A missing connection counts as incompatible, so the incompatible-system message
				// is shown.
				isCompatible = false;
			}
		}

		if (!isCompatible) {
			setMessage(Messages.INCOMPATIBLE_SYSTEM_XMSG, IMessageProvider.ERROR);
			return false;
		}

		return true;
	}
}
