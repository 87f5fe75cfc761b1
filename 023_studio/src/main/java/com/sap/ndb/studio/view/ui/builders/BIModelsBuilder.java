/*
 * Eclipse project builder that schedules validation jobs for changed modeler files. Incremental
 * builds with a delta walk it and handle every CHANGED resource. Files with one of four modeler
 * extensions are loaded through a file-based agent, but only while that agent has an open
 * connection. Their cross-resource proxies are then resolved and a validation job is scheduled:
 * the analytic-privilege job for AnalyticPrivilege models, the view UI job for anything else. Full
 * builds only traverse the project with a visitor that does no work.
 */
package com.sap.ndb.studio.view.ui.builders;

import com.sap.ndb.studio.bi.analyticprivilege.editors.PrivilegeContext;
import com.sap.ndb.studio.bi.analyticprivilege.job.TeamProviderValidateJob;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.view.resource.BIObjectResourceImpl;
import com.sap.ndb.studio.view.resource.exception.ResourceResolutionException;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.base.resource.FileBasedResourceAgent;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.IResourceVisitor;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.resource.Resource;

public class BIModelsBuilder extends IncrementalProjectBuilder {
	public static final String BUILDER_ID = "com.sap.ndb.studio.view.ui.BIModelsBuilder";

	/**
	 * Only CHANGED deltas are checked, so added or removed resources trigger nothing. Returning
	 * true descends into folders so that changed files below them are reached.
	 */
	class BIModelDeltaVisitor implements IResourceDeltaVisitor {
		public boolean visit(IResourceDelta delta) throws CoreException {
			IResource resource = delta.getResource();
			switch (delta.getKind()) {
			case IResourceDelta.CHANGED:
				checkInformationModel(resource);
				break;
			}
			// return true to continue visiting children.
			return true;
		}
/**
 * 
 * Schedules a validation job for a changed modeler resource.
 * 
 * @param resource
 */
		private void checkInformationModel(IResource resource) {

			// only for modeler resources
			if (!checkIsAModelerResource(resource)) {
				return;
			}

			// create the file based resource agent; skip without an open connection
			FileBasedResourceAgent fileBasedResourceAgent = new FileBasedResourceAgent(
					resource, true);
			// Without a connection no validation is scheduled.
			if (fileBasedResourceAgent.getConnection() == null) {

				return;
			}

			try {
				if (fileBasedResourceAgent.getConnection().isClosed()) {
					return;
				}
			} catch (SQLException e) {
				ViewUIActivator.getLogger().log(e.getMessage(), e);

			}

			// This stays null if loading the model throws, and the else branch below then
			// schedules the generic view job.
			IRepositoryObject modelObject = null;

			try {
				modelObject = fileBasedResourceAgent.getModelObject();

				// Retrieve the resource
				Resource loadedResource = fileBasedResourceAgent
						.getBIObjectResource();
				// Proxies are resolved only for BIObjectResourceImpl resources. A resolution
				// failure is logged and does not stop the job from being scheduled.
				if (loadedResource instanceof BIObjectResourceImpl) {
					BIObjectResourceImpl biObjectResourceImpl = (BIObjectResourceImpl) loadedResource;

					// resolve cross resource proxies
					try {
						biObjectResourceImpl.resolveCrossResourceProxies();

					} catch (ResourceResolutionException e) {
						ViewUIActivator.getLogger().log(e.getMessage(), e);

					}

				}
			} catch (ResourceException exception) {
				ViewUIActivator.getLogger().log(exception.getMessage(),
						exception);

			} catch (UnsupportedOperationException e) {

				ViewUIActivator.getLogger().log(e.getMessage(), e);
			} catch (IOException exception) {
				ViewUIActivator.getLogger().log(exception.getMessage(),
						exception);

			}
			try {
				// Analytic privileges are validated through a PrivilegeContext wrapping the agent.
				// Every other model gets the view UI job, which is handed the agent directly.
				if (modelObject instanceof AnalyticPrivilege) {
					PrivilegeContext privilegeContext = new PrivilegeContext(fileBasedResourceAgent);
					TeamProviderValidateJob teamProviderValidateJob = new TeamProviderValidateJob(
							privilegeContext,resource);
				teamProviderValidateJob.schedule();
				}else {
					com.sap.ndb.studio.view.ui.job.TeamProviderValidateJob teamProviderValidateJob = new com.sap.ndb.studio.view.ui.job.TeamProviderValidateJob(
							resource, fileBasedResourceAgent);
					teamProviderValidateJob.schedule();
				}
				
				} catch (UnsupportedOperationException exception) {
				ViewUIActivator.getLogger().log(exception.getMessage(),
						exception);

			}

		}

		/**
		 * The suffix match is case-sensitive: "Sales.calculationview" qualifies, but
		 * "Sales.CalculationView" and "Sales.xml" do not.
		 */
		private boolean checkIsAModelerResource(IResource resource) {
			if (resource.getName().endsWith(".calculationview")
					|| resource.getName().endsWith(".analyticprivilege")
					|| resource.getName().endsWith(".attributeview")
					|| resource.getName().endsWith(".analyticview"))
				return true;
			else {
				return false;
			}
		}
	}

	/**
	 * Visits every resource without acting on it, so full builds schedule no validation.
	 */
	class BIModelResourceVisitor implements IResourceVisitor {
		public boolean visit(IResource resource) {
			// return true to continue visiting children.
			return true;
		}
	}

	/**
	 * A full build also runs when no delta is available for the project. Returning null declares
	 * no other projects whose deltas this builder needs.
	 */
	protected IProject[] build(int kind, Map args, IProgressMonitor monitor)
			throws CoreException {
		if (kind == FULL_BUILD) {
			fullBuild(monitor);
		} else {
			IResourceDelta delta = getDelta(getProject());
			if (delta == null) {
				fullBuild(monitor);
			} else {
				incrementalBuild(delta, monitor);
			}
		}
		return null;
	}

	protected void fullBuild(final IProgressMonitor monitor)
			throws CoreException {
		try {
			// Traversal failures are logged and not rethrown.
			getProject().accept(new BIModelResourceVisitor());
		} catch (CoreException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
	}

	protected void incrementalBuild(IResourceDelta delta,
			IProgressMonitor monitor) throws CoreException {
		// the visitor does the work.
		delta.accept(new BIModelDeltaVisitor());
	}

}
