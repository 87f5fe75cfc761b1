/*
 * Opens the editor for a model entity, either a column view or a script entity, from a UI job.
 * With a file-based resource agent, the object is opened through the repository navigation service
 * by package, name and file suffix. Otherwise the stored URI is passed in the event data of the
 * open command, which runs through the handler service. The URI is computed at construction by
 * getURIofColumnView, which reads the context.
 */
package com.sap.ndb.studio.view.ui.actions;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.ui.navigation.IRepositoryNavigationService;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.repository.MDResource;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.base.resource.FileBasedResourceAgent;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.bigf.ViewActionDelegate;
import com.sap.ndb.studio.view.ui.debug.ModelerDebugUtil;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.net.URI;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.NotEnabledException;
import org.eclipse.core.commands.NotHandledException;
import org.eclipse.core.commands.common.NotDefinedException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.progress.UIJob;

public class ExecuteOpenCommandAction extends ViewActionDelegate {

	/**
	 * Target handed to the open command; it is null when it could not be computed, for example for
	 * a script entity in a navigator-based context.
	 */
	private URI uri;
	private ResourceAgent resourceAgent;
	private Entity entity;
	private IViewContext context;

	/**
	 * @param uri
	 * @param domain
	 */
	public ExecuteOpenCommandAction(URI uri, TransactionalEditingDomain domain) {
		// Only the URI is stored; the editing domain is not kept, and entity, agent and context
		// stay null, so run always takes the command path.
		this.uri = uri;
	}

	public ExecuteOpenCommandAction(Entity entity,
			TransactionalEditingDomain domain, IViewContext context,
			ResourceAgent resourceAgent) {
		this(entity, domain, resourceAgent);
		// The context is assigned before the URI is computed because getURIofColumnView decides by
		// it; reversing the order would treat the context as null.
		this.context = context;
		this.uri = getURIofColumnView(entity);
	}

	/**
	 * @param entity
	 * @param domain
	 * @param resourceAgent
	 */
	public ExecuteOpenCommandAction(Entity entity,
			TransactionalEditingDomain domain, ResourceAgent resourceAgent) {
		this.entity = entity;
		this.resourceAgent = resourceAgent;
	}

	/*
	 * calculate the URI for the given entity
	 */
	public URI getURIofColumnView(Entity entity) {
		URI objectURI = null;
		if (entity instanceof ColumnView) {
			ColumnView cv = (ColumnView) entity;
			// A column view URI is built only when there is no context or the context is navigator
			// based; in a file-based context the method returns null.
			if (this.context == null || this.context.isNavigatorBased()) {
				String fileSuffix = null;
				// The engine selects the suffix: JOIN maps to attribute view, OLAP to analytic
				// view and CALC to calculation view.
				if (cv.getExecutionHints().getEngine().equals(ColumnEngine.JOIN)) {
					fileSuffix = BIResourceType.ATTRIBUTE_VIEW.getFileSuffix();
				} else if (cv.getExecutionHints().getEngine().equals(ColumnEngine.OLAP)) {
					fileSuffix = BIResourceType.ANALYTIC_VIEW.getFileSuffix();
				} else if (cv.getExecutionHints().getEngine().equals(ColumnEngine.CALC)) {
					fileSuffix = BIResourceType.CALCULATION_VIEW.getFileSuffix();
				}
				ResourceType resType = ResourceType.getBySuffix(fileSuffix);
				// The system part comes from the URI of the resource holding the view; the package
				// URI adds the name qualifier, and the object URI adds the resource type and the
				// name.
				URI mainObjectURI = ((MDResource) cv.eResource())
						.getResourceController().getURI();
				try {
					URI systemURI = URIToolKit.getSystemURI(mainObjectURI);
					URI packageURI = URIToolKit.createPackageURI(systemURI,
							cv.getNameQualifier());
					objectURI = URIToolKit.getObjectURI(packageURI, resType,
							cv.getName());
				} catch (InvalidURIException e) {
					// On an invalid URI or invalid input, the trace is printed and null is
					// returned.
					e.printStackTrace();
				} catch (InvalidInputException e) {
					e.printStackTrace();
				}
			}
		} else if (entity instanceof ScriptEntity) {
			// Script entities follow the reverse rule: a navigator-based context yields null,
			// while no context or a file-based one builds a path.
			if (context != null && context.isNavigatorBased()) {
				return null;
			}
			
			String fileSuffix = "hdbtablefunction";
			ResourceType resType = ResourceType.getBySuffix(fileSuffix);
			// Example: qualifier pkg and name F give /pkg/, then the resource type text, then s/F.
			objectURI = URIToolKit.getURIfromString("/" +entity.getNameQualifier() + "/" + resType + "s/" + entity.getName());
		}
		return objectURI;
	}

	private IStatus openEditor() {
		// Only called from run after an instanceof check, so the cast to FileBasedResourceAgent
		// holds.
		IHanaProject hanaProject = ((FileBasedResourceAgent) this.resourceAgent).getHANAProject();

		String fileSuffix = "";
		String objectName = "";
		String packageName = "";
		
		if (entity instanceof ColumnView) {
			ColumnView cv = (ColumnView) entity;
			fileSuffix = ModelerDebugUtil.getFileSuffix(cv);
			objectName = cv.getName();
			packageName = cv.getNameQualifier();
		} else if (entity instanceof ScriptEntity) {
			fileSuffix = "hdbtablefunction";
			objectName = entity.getName();
			packageName = entity.getNameQualifier();
		}
		// An empty suffix, as for an entity of neither type, ends the job as cancelled without
		// opening anything.
		if (fileSuffix.isEmpty()) {
			return Status.CANCEL_STATUS;
		}
		IRepositoryNavigationService navigationService = (IRepositoryNavigationService) ToolsServiceFactory
				.getInstance().getService(IRepositoryNavigationService.class);
		RepositoryFileId repositoryFileId = new RepositoryFileId(packageName,
				objectName, fileSuffix);
		IRepositoryWorkspaceLocation workspaceLocation = hanaProject
				.getWorkspaceLocation();
		navigationService.openEditor(repositoryFileId, -1,
				VersionType.UNDEFINED, workspaceLocation);
		return Status.OK_STATUS;
	}

	/** {@inheritDoc}
	 *
	 */
	@Override
	public void run() {

		new UIJob(Messages.UI_JOBNAME_OPENING_EDITOR_XMSG) {

			@Override
			public IStatus runInUIThread(IProgressMonitor monitor) {

				// A file-based agent takes the repository path and returns its status; with no
				// agent, or another kind of agent, the open command below is used.
				if (resourceAgent != null) {
					if (resourceAgent instanceof FileBasedResourceAgent) {
						return openEditor();
					}
				}

				try {

					// The handler service is taken from the first workbench window, not from the
					// active one.
					IHandlerService handlerService = (IHandlerService) PlatformUI
							.getWorkbench().getWorkbenchWindows()[0]
							.getService(IHandlerService.class);
					Event event = new Event();
					// The URI is handed to the command in the event's data field.
					event.data = uri;
					handlerService.executeCommand(
							"com.sap.ndb.studio.modeler.actions.open", event); //$NON-NLS-1$

					return Status.OK_STATUS;
				} catch (ExecutionException e) {
					ViewUIActivator.getLogger().log(e.getMessage(), e);
				} catch (NotDefinedException e) {
					ViewUIActivator.getLogger().log(e.getMessage(), e);
				} catch (NotEnabledException e) {
					ViewUIActivator.getLogger().log(e.getMessage(), e);
				} catch (NotHandledException e) {
					ViewUIActivator.getLogger().log(e.getMessage(), e);
				}
				return Status.CANCEL_STATUS;
			}

		}.schedule();
	}
}
