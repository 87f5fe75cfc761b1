/*
 * Base wizard for moving analytical objects: the move page is the starting page, and finishing is
 * allowed only from a complete move page or summary page. On finish from the summary page it
 * records the target package and the final source URIs, builds a set of repository file ids from
 * the active objects, and, when a change tracking service exists, asks it for change info on those
 * files. Status codes 4 or 8 with a message show an error dialog and keep the wizard open;
 * otherwise the change id and description are stored for callers to read through getChangeInfo.
 */
package com.sap.ndb.studio.modeler.wizard;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.team.ui.cts.IChangeTrackingProvider;
import com.sap.ndb.studio.dwb.tools.core.internal.destination.SapSystemDestinationAdapterFactory;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.base.wizard.impl.ModelerBaseWizard;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.wizard.pages.RefactorMovePage;
import com.sap.ndb.studio.modeler.wizard.pages.RefactorSummaryPage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IChangeInfo;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.EmptyChangeInfo;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.ui.PlatformUI;

public class RefactorWizard extends ModelerBaseWizard {

	private RefactorMovePage movepage;
	protected RefactorSummaryPage summaryPage;

	protected List<IAnalyticalObjectsResource> selectedPackages;
	private boolean isObjectMove = true;
	/**
	 * Rebuilt from the summary page on each finish; getFinalSourceListURI hands out this same list
	 * instance.
	 */
	private List<URI> finalSourceList = new ArrayList<URI>();
	private URI targetPackageURI;
	private IChangeInfo changeInfo;
	private URI systemURI;

	public RefactorWizard() {
		this.setTitle();
		setImage();
	}

	/**
	 * The list must hold at least one resource, because its first URI seeds both the base wizard
	 * and the system URI.
	 */
	public RefactorWizard(List<IAnalyticalObjectsResource> selectedPackages) {
		super(selectedPackages.get(0).getURI());
		setWindowTitle(Messages.MOVE_XTIT);
		this.selectedPackages = selectedPackages;
		setSystemURI(selectedPackages.get(0).getURI());
	}

	private void setTitle() {
		setWindowTitle(Messages.MOVE_XTIT);
	}

	private void setImage() {
		setDefaultPageImageDescriptor(FrameworkIcons.Small.getWizardImage());
	}

	@Override
	public void addPages() {

		movepage = new RefactorMovePage(Messages.MOVE_XTIT, selectedPackages);
		addPage(movepage);

	}

	@Override
	public boolean needsPreviousAndNextButtons() {
		return true;
	}

	@Override
	public IWizardPage getStartingPage() {
		return movepage;
	}

	@Override
	public boolean performFinish() {
		finalSourceList.clear();
		if (getContainer().getCurrentPage() instanceof RefactorSummaryPage) {
			summaryPage = (RefactorSummaryPage) getContainer().getCurrentPage();
			// Runs before anything else is read so subclasses can capture their own page values;
			// RenameWizard records the new name here.
			setRefactorDetails();
			convertToURIList(summaryPage.getFinalList());
			
			Set<RepositoryResourceId> set = new HashSet<RepositoryResourceId>();
			// Local that shadows the field; it ends up as the system URI of the last active object
			// and is used to look up the destination.
			URI systemURI = null;
			try {
				// Each active object URI becomes a RepositoryFileId made of its package name,
				// object name and file suffix.
				for (URI activeObjects: summaryPage.getActiveObjectList()){
					set.add(new RepositoryFileId(URIToolKit.getPackageNameFromURI(activeObjects),
							URIToolKit.getObjectNameFromURI(activeObjects), URIToolKit.deriveFileSuffix(activeObjects)));
					systemURI=URIToolKit.getSystemURI(activeObjects);
				}
			} catch (InvalidURIException e1) {
			}
			
			IChangeTrackingProvider changeTrackingProvider = getChangeTrackingProvider();
			com.sap.ndb.studio.dwb.repository.cts.IChangeInfo info = null;
			IDestination destination=null;
			if (changeTrackingProvider != null) {
				try {
					destination = (IDestination)new SapSystemDestinationAdapterFactory().getAdapter(ConnectionUtil.getSAPSystem(systemURI), IDestination.class);
				} catch (InvalidURIException e) {
				}
			
				info = changeTrackingProvider.getChangeInfo(set, destination , PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getShell().getShell());
			}
			
			// A null info, from having no service or no result, leaves changeInfo as it was and
			// the finish succeeds.
			if (info != null) {
				if ((info.getStatus().getCode() == 4 || info.getStatus().getCode() == 8) &&
						!info.getStatus().getMessage().isEmpty()) {
					ErrorDialog err = new ErrorDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell()
							.getShell(), Messages.CHANGE_TRACKING_XMSG, Messages.REFACTOR_CHANGE_TRACKING_ERROR_XMSG,
							info.getStatus(), info.getStatus().getSeverity());
					// ErrorDialog is modal, so open blocks until the user dismisses it; returning
					// false afterwards keeps the wizard open.
					if (err.open() == Window.OK) {
						err.close();
					}
					return false;
				}
				this.changeInfo=new EmptyChangeInfo(info.getChangeId(), info.getDescription());
			}
		}
		// Also reached when finish is pressed on a page other than the summary page, in which case
		// nothing is recorded.
		return true;
	}

	protected void setRefactorDetails() {
		setTargetPackageURI(summaryPage.getTargetPackageURI());
	}

	protected synchronized IChangeTrackingProvider getChangeTrackingProvider() {
		
		// Returns whatever the workbench offers as the IChangeTrackingProvider service;
		// performFinish handles a null result by skipping change tracking.
		return  (IChangeTrackingProvider)PlatformUI.getWorkbench().getService(IChangeTrackingProvider.class);
	
		}

	private void convertToURIList(List<IAnalyticalObjectsResource> finalList) {

		for (IAnalyticalObjectsResource analyticalObjectsResource : finalList) {
			this.finalSourceList.add(analyticalObjectsResource.getURI());
		}
	}

	@Override
	public boolean canFinish() {

		// RenameWizard overrides this so that only the summary page can finish.
		if (getContainer().getCurrentPage() instanceof RefactorMovePage) {
			return movepage.isPageComplete();
		} else if (getContainer().getCurrentPage() instanceof RefactorSummaryPage) {
			summaryPage = (RefactorSummaryPage) getContainer().getCurrentPage();
			return summaryPage.isPageComplete();
		}
		return false;
	}

	public URI getURI() {
		return packageURI;
	}

	public boolean isObjectMove() {
		return isObjectMove;
	}

	public void setObjectMove(boolean isObjectMove) {
		this.isObjectMove = isObjectMove;
	}

	public URI getTargetPackageURI() {
		return targetPackageURI;
	}

	public void setTargetPackageURI(URI targetPackageURI) {
		this.targetPackageURI = targetPackageURI;
	}

	public List<URI> getFinalSourceListURI() {
		return this.finalSourceList;
	}

	public IChangeInfo getChangeInfo() {
		return changeInfo;
	}
	
	public URI getSystemURI() {
		return this.systemURI;
	}
	
	/**
	 * Reduces an object or package URI to its system URI; an invalid URI is logged and the
	 * previous value is kept.
	 */
	@Override
	public void setSystemURI(URI uri) {
		try {
			this.systemURI  = URIToolKit.getSystemURI(uri);
		} catch (InvalidURIException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
	}
}
