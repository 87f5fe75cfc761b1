package com.sap.ndb.studio.modeler.quickview;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.quickview.wizard.SystemsSelectionPageComposite;
import com.sap.ndb.studio.modeler.utils.SystemUsageUtil;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.DialogPage;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;

/**
 * This is the <code>WizardPage</code> implementation for the system selection functionality.
 */

public abstract class AbstractSystemSelectionPage extends WizardPage {
	
	/**
	 * Null until createControl runs; getSelectedSystem checks for this.
	 */
	protected TreeViewer treeViewer;
	protected URI systemUri;
	
	/**
	 * Must be set before createControl to change whether the help context is attached.
	 */
	private boolean helpAvailable = true;

	private IStatus status;

	/**
	 * Constructor.
	 */
	public AbstractSystemSelectionPage() {
		// Each constructor fills one default and delegates. The no-argument form uses the same
		// message for the page name and the title.
		this(Messages.SELECT_SYSTEMS_PAGE_XTIT);
	}

	/**
	 * Constructor.
	 * 
	 * @param pageName
	 *            the name of the page
	 */
	public AbstractSystemSelectionPage(String pageName) {
		this(pageName, Messages.SELECT_SYSTEMS_PAGE_XTIT);
	}

	/**
	 * Constructor.
	 * 
	 * @param pageName
	 *            the name of the page
	 * @param title
	 *            the title for this page
	 */
	public AbstractSystemSelectionPage(String pageName, String title) {
		this(pageName, title, Messages.SELECT_SYSTEMS_PAGE_XMSG);
	}

	/**
	 * Constructor.
	 * 
	 * @param pageName
	 *            the name of the page
	 * @param title
	 * 			 the title for this page
	 * @param description
	 *            the description for this page
	 */
	public AbstractSystemSelectionPage(String pageName, String title, String description) {
		this(pageName, title, description, null);
	}
	
	/**
	 * Constructor. 
	 * 
	 * @param pageName
	 * 			 the name of the page
	 * @param title
	 * 			 the title for this page
	 * @param description
	 * 			 the description for this page
	 * @param titleImage
	 * 			 the image descriptor of the title image for this page, or 
	 * 			 <code>null</code> if none
	 */
	public AbstractSystemSelectionPage(String pageName, String title, String description, ImageDescriptor titleImage) {
		super(pageName, title, titleImage);
		setDescription(description);
	}

	/**
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createControl(Composite parent) {
		SystemsSelectionPageComposite composite = new SystemsSelectionPageComposite(parent);
		Composite container = composite.createComposite();
		treeViewer = composite.getTreeViewer();
		composite.addSelectionChangedListener(getSelectionChengedListener());
		composite.addDoubleClickListener(getDoubleClickListener());
		
		if(helpAvailable){
			PlatformUI
			.getWorkbench()
			.getHelpSystem()
			.setHelp(
						container,
						"com.sap.ndb.studio.bi.help.import_connection_devloper_mode_context"); //$NON-NLS-1$
		}
		
		setControl(container);
		// The page starts incomplete. Only the selection listener marks it complete, once a system
		// is selected.
		setPageComplete(false);
		//Set default selection.
		if(ModelerBaseActivator.getCommonNavigatorViewer() != null){
			ISelection  selection = ModelerBaseActivator.getCommonNavigatorViewer().getSelection();
			if(selection instanceof IStructuredSelection){
				StructuredSelection structuredSelection = (StructuredSelection)selection;
				Object firstElement = structuredSelection.getFirstElement();
				if(firstElement instanceof ISAPSystem){
					IStructuredSelection select = new StructuredSelection(firstElement);
					treeViewer.setSelection(select);
				}else if(firstElement instanceof IAnalyticalObjectsResource){
					ISAPSystem sapSystem;
					try {
						URI systemURI = URIToolKit.getSystemURI(((IAnalyticalObjectsResource)firstElement).getURI());
						sapSystem = ConnectionUtil.getSAPSystem(systemURI);
						if(sapSystem != null){
							IStructuredSelection select = new StructuredSelection(sapSystem);
							treeViewer.setSelection(select);
						}
					} catch (InvalidURIException e) {
						ModelerEditorActivator.getLogger().log(e.getMessage(), e);
					}
				}
			}
		}
	}
	
	@Override
	public abstract IWizardPage getNextPage();

	/**
	 * Return the tree selection changed listener instance.
	 * 
	 * @return tree selection changed listener instance.
	 */
	private ISelectionChangedListener getSelectionChengedListener() {
		
		ISelectionChangedListener listener = new ISelectionChangedListener() {
			
			@Override
			public void selectionChanged(SelectionChangedEvent paramSelectionChangedEvent) {
				// A new selection replaces any shown message, such as an error from
				// isSystemAccessible, with the page description.
				if(getMessage()!=null){
					setMessage(getDescription());
				}

				if(getSelectedSystem() != null){
					AbstractSystemSelectionPage.this.setPageComplete(true);
				}else{
					AbstractSystemSelectionPage.this.setPageComplete(false);
				}
				
			}
		};
		return listener;
	}
	/**
	 * Checks if the repository service is available. It shall not suceed only
	 * if the METADATA service is available but not REPOSITORY.
	 * 
	 * @param currentURI
	 * 
	 * @return true if REPOSITEY core service is available.
	 */
	public boolean checkRepositoryAccessAuthorization(URI currentURI) throws ConnectionException {
		return ModelerFactory.checkRepositoryAccessAuthorization(currentURI);
	}

	/**
	 * Return the double click listener instance.
	 * 
	 * @return double click listener instance.
	 */
	private IDoubleClickListener getDoubleClickListener() {
		
		IDoubleClickListener listener = new IDoubleClickListener() {
			
			@Override
			public void doubleClick(DoubleClickEvent paramDoubleClickEvent) {
				// Double-click advances only when the page is complete, since canFlipToNextPage
				// depends only on that.
				if (canFlipToNextPage() && isPageComplete()) {
					AbstractSystemSelectionPage.this.getContainer().showPage(getNextPage());
				}
			}
		};
		return listener;
	}

/**
 * 
 * @return SystemUri represents the selected system URI.
 */
	public URI getSystemUri() {
		return systemUri;
	}

	/**
	 * @param systemUri the systemUri to set
	 */
	public void setSystemUri(URI systemUri) {
		this.systemUri = systemUri;
	}
	
	
	public boolean isHelpAvailable() {
		return helpAvailable;
	}

	public void setHelpAvailable(boolean helpAvailable) {
		this.helpAvailable = helpAvailable;
	}

	/**
	 * Gets the currently new selected system.
	 * @return The currently selected system in the given wizard
	 *         page, or <code>null</code> if no system is selected.
	 */
	public SAPSystem getSelectedSystem(){
		SAPSystem selSystem=null;
		if(treeViewer != null && treeViewer.getTree()!=null){
			// Reads the tree widget's selection directly. Only the first item counts, and only if
			// its data is a SAPSystem.
			TreeItem[] selection = treeViewer.getTree().getSelection();
			StructuredSelection fullSelection = new StructuredSelection(selection);
			Object firstElement = fullSelection.getFirstElement();
			if(firstElement instanceof TreeItem && ((TreeItem)firstElement).getData() instanceof SAPSystem){
				selSystem = (SAPSystem)((TreeItem)firstElement).getData();
			}
		}
		return selSystem;
	}

	/**
	 * Checks the connection status of the system, optionally including its
	 * compatibility and repository access.
	 * 
	 * @param aSAPSystem The <code>ISAPSytem</code> to test.
	 * @param checkCompatibility If <code>true</code> also checks compatibility.
	 * @param checkrepositoryAccess If <code>true</code> also checks repository access.
	 * @return <code>true</code> if the system satisfies all conditions, <code>false</code> otherwise.
	 */
	public boolean isSystemAccessible(SAPSystem aSAPSystem, final boolean checkCompatibility, final boolean checkrepositoryAccess) {
		if (aSAPSystem != null) {
			// Set before the check, so the page's system URI changes even when the system turns
			// out not to be accessible.
			systemUri = URIToolKit.getURIFromSystemName(aSAPSystem.getName());
			setSystemUri(systemUri);
			
			// Cleared so a result from an earlier call is never reused.
			status = null;
			IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
			try {
				// Blocks the caller with a busy cursor until the connection check ends.
				progressService.busyCursorWhile(new IRunnableWithProgress() {
					@Override
					public void run(IProgressMonitor monitor) throws InvocationTargetException,
					InterruptedException {
						// Runs inside the runnable, so the result goes through the status field;
						// it cannot be a local variable.
						status = SystemUsageUtil.checkConnectionStatus(systemUri,  checkCompatibility, checkrepositoryAccess);
					}
				});
			} catch (InterruptedException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			} catch (InvocationTargetException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}			
			
			// If the check was interrupted or threw, status stays null. The method then returns
			// false without setting an error message.
			if (status != null) {
				if (!status.isOK()) {
					setMessage(status.getMessage(), DialogPage.ERROR);
					return false;
				} else {
					return true;
				}
			}

		} 
		return false;
	}
	
	
	
	@Override
	public boolean canFlipToNextPage(){
		// WizardPage would also require getNextPage() to be non-null. Here only completeness
		// counts, so the abstract getNextPage is not called just to enable Next.
		return this.isPageComplete(); 
	}
}
