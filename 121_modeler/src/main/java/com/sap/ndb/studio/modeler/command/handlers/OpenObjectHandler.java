/*
 * Opens one or more modeler objects, each identified by a URI, in the editor registered for its
 * resource type. execute gathers the URIs either from a URI carried in the triggering SWT event or
 * from the analytical-object resources in the current workbench selection. openEditor then walks
 * those URIs in order. For each URI, the registered action map supplies the editor ID under the
 * key "open", the repository supplies the package's editing state (and a locale for non-local
 * packages), and the resource type chooses the kind of editor input. setEnabled applies the same
 * registered-action lookup to decide whether the command is offered, and the fields listOfObjects,
 * repository, resType and resourceActions keep their values across calls.
 */
package com.sap.ndb.studio.modeler.command.handlers;

import com.sap.ndb.studio.modeler.base.ModelerEditorInput;
import com.sap.ndb.studio.modeler.base.NewViewInfo;
import com.sap.ndb.studio.modeler.base.PrivilegeEditorInput;
import com.sap.ndb.studio.modeler.base.ViewEditorInput;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.menus.RegisterActions;
import com.sap.ndb.studio.sdk.base.Configuration;
import com.sap.ndb.studio.sdk.base.PerformanceLogger;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.FolderEditingStateType;
import com.sap.ndb.studio.view.resource.ViewResourceActivator;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.UIJob;

/*
 * The handler is used to create the multi page editor specific to the instance
 * of the view. and can edit by the user (like editing Views). 
 */
public class OpenObjectHandler extends AbstractHandler {
	/**
	 * URIs to open, processed in list order. execute clears it first, so a list given to the
	 * constructor is used only when openEditor is called directly.
	 */
	List<URI> listOfObjects = new ArrayList<URI>();
	private final String DEFAULT_EDITOR_ID = "com.sap.ndb.studio.modeler.base.ModelerEditor"; //$NON-NLS-1$
	private IEditorInput editorInput;
	/**
	 * Registered actions keyed by resource type name; each value is cast to a map from action name
	 * to editor ID.
	 */
	private Map<String, Object> regActions;
	private Map<String, String> resourceActions;
	/**
	 * Holds the type of the URI being processed. Because it is a field, a URI whose type cannot be
	 * resolved keeps the value left by the previous URI.
	 */
	private ResourceType resType;
	/**
	 * Once set, it is reused for every later URI and call; it is looked up from a URI only while
	 * still null.
	 */
	private IRepository repository;
	private final String DOUBLE_DOT = ".."; //$NON-NLS-1$


	/**
	 * Copies the entries, so later changes to the caller's list do not affect this handler.
	 */
	public OpenObjectHandler(List<URI> listOfObjects, IRepository repository) {
		this.listOfObjects.clear();
		this.listOfObjects.addAll(listOfObjects);	
		this.repository = repository;

	}

	public OpenObjectHandler() {
	}

	@Override
	public Object execute(final ExecutionEvent event) throws ExecutionException {
		if(ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug"); //$NON-NLS-1$
		}
		listOfObjects.clear();
		ISelection selection = null;
		// A URI passed with the triggering event is opened directly.
		Event e = (Event)event.getTrigger();
		// A URI in the event data takes precedence over the selection, and only that one object is
		// opened.
		if(e!= null && e.data != null && e.data instanceof URI) {
			listOfObjects.add((URI) e.data);
			openEditor();
			return null;
		}

		selection = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService().getSelection();
		if(selection instanceof IStructuredSelection) {
			List<Object> objects = ((IStructuredSelection) selection).toList();
			for (Object object : objects) {
				if(object != null && object instanceof IAnalyticalObjectsResource) {
					URI objectURI = ((IAnalyticalObjectsResource) object).getURI();	
					if(objectURI != null){
						listOfObjects.add(objectURI);
					}	
					// Overwritten for each matching element, so with several selected objects the
					// repository of the last one is used for all of them.
					repository = ((IAnalyticalObjectsResource) object).getRepository();
				}
			} 
		}
		openEditor();		
		if(ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug",listOfObjects); //$NON-NLS-1$
		}
		return null;
	}
	
	/**
	 * 
	 * The editor will be opened in UI thread.
	 * 
	 *
	 */
	
	public void openEditor() {
		if(ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug",listOfObjects); //$NON-NLS-1$
		}	
		regActions = RegisterActions.getResourceActions();
		// With no registered actions nothing can be opened, so the handler disables itself and no
		// URI is processed.
		if (regActions == null || regActions.entrySet().size() == 0){
			setBaseEnabled(false);
			if(ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().traceExit("/debug",listOfObjects); //$NON-NLS-1$
			}	
			return;
		}
		for (final URI objectURI : listOfObjects) {
			try {
				resType = URIToolKit.getResourceTypeFromURI(objectURI);
			} catch (InvalidURIException e1) {
				if (ViewResourceActivator.isDebug()) {
					ViewResourceActivator.getTracer().trace("/debug", e1.getMessage(), e1); //$NON-NLS-1$
				}
				ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
			} 
			if(resType !=null){
				// Only updated when the type resolves. A registered type name returns that type's
				// action map; an unregistered one returns null, which later selects the default
				// editor.
				resourceActions = (Map<String, String>) regActions.get(resType.getName()) ;
			}
			UIJob uiJob = new UIJob(Messages.OPENING_EDITOR_XSEL + DOUBLE_DOT) {
				@Override
				public IStatus runInUIThread(IProgressMonitor monitor) {	
					// Stays -1 when the relative URI cannot be built; endLog is still called with
					// it.
					long performanceHandle = -1;	
					URI objectPath= null;
					if (objectURI != null){
						try {
							objectPath = URIToolKit.getRelativeURI(objectURI);
							performanceHandle = PerformanceLogger.getInstance().startLog("OpenObjectHandler.Opening_Job"+objectPath.toString());	//for Performance logging.			
						} catch (InvalidURIException e) {
							if (ViewResourceActivator.isDebug()) {
								ViewResourceActivator.getTracer().trace("/debug", e.getMessage(), e); //$NON-NLS-1$
							}
							ModelerEditorActivator.getLogger().log(e.getMessage(), e);
						}					
					}					
					IWorkbenchWindow activeWorkbenchWin = null;
					String editorId = null;
					IWorkbench workbench = ModelerEditorActivator.getDefault().getWorkbench();
					if(workbench != null){
						activeWorkbenchWin = workbench.getActiveWorkbenchWindow();
						if (activeWorkbenchWin!=null){
							IWorkbenchPage activePage = activeWorkbenchWin.getActivePage();
							if(activePage!=null){							  
								if(resourceActions == null){
									editorId = DEFAULT_EDITOR_ID;
								}else{
									// Editor ID registered under the action name "open"; a missing
									// ID falls back to the default editor below.
									editorId = (String) resourceActions.get("open"); //$NON-NLS-1$
								}
								if(editorId==null){
									editorId = DEFAULT_EDITOR_ID;
								}
								if(repository == null){
									try {
										repository =  ModelerFactory.getRepositoryInstance(objectURI);
										if(ViewResourceActivator.isDebug()) {
											ViewResourceActivator.getTracer().trace("/debug","repository: " + repository.toString()); //$NON-NLS-1$
										}
									} catch (AuthorizationException e1) {
										if(ViewResourceActivator.isDebug()) {
											ViewResourceActivator.getTracer().trace("/debug", e1.getMessage(), e1); //$NON-NLS-1$
										}
										ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
									}
								} 
								Locale locale = null;
								if(repository != null){
									FolderEditingStateType folderEditingState=null;
									try {
										folderEditingState=repository.getPackage(URIToolKit.getPackageURI(objectURI)).getEditingState();
										if(ViewResourceActivator.isDebug()) {
											ViewResourceActivator.getTracer().trace("/debug", "folderEditingState: "+folderEditingState.name()); //$NON-NLS-1$ //$NON-NLS-2$
										}
									} catch (FolderDoesNotExistException e1) {
										if(ViewResourceActivator.isDebug()) {
											ViewResourceActivator.getTracer().trace("/debug", e1.getMessage(), e1); //$NON-NLS-1$
										}
										ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
									} catch (InvalidURIException e1) {
										if(ViewResourceActivator.isDebug()) {
											ViewResourceActivator.getTracer().trace("/debug", e1.getMessage(), e1); //$NON-NLS-1$
										}
										ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
									}
									// Only objects in a non-local package open with the
									// repository's locale; all others pass a null locale.
									if(folderEditingState !=null && folderEditingState == FolderEditingStateType.NonLocal){
										locale = repository.getRepositoryInput().getLocale();
									}	
								}
								String objectName=null;
								try {
									objectName = URIToolKit.getObjectNameFromURI(objectURI);
									if(ViewResourceActivator.isDebug()) {
										ViewResourceActivator.getTracer().trace("/debug", "objectName: " + objectName); //$NON-NLS-1$ //$NON-NLS-2$
									}
								} catch (InvalidURIException e) {
									if(ViewResourceActivator.isDebug()) {
										ViewResourceActivator.getTracer().trace("/debug", e.getMessage(), e); //$NON-NLS-1$
									}
									ModelerEditorActivator.getLogger().log(e.getMessage(), e);
								}
								// Privileges get a PrivilegeEditorInput, and analytic and
								// attribute views get a ViewEditorInput whose NewViewInfo carries
								// the type and name. Calculation views depend on the legacy
								// switch, and any other or unresolved type gets a
								// ModelerEditorInput.
								if(resType !=null && resType.equals(BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType())){
									editorInput = new PrivilegeEditorInput(objectURI,objectName,false,null,false,locale);

								}else if((resType !=null && resType.equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType())) || 
										(resType !=null && resType.equals(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType()))){
									NewViewInfo newViewInfo = new NewViewInfo(resType);
									newViewInfo.setName(objectName);
									editorInput = new ViewEditorInput(objectURI, newViewInfo, locale);
								}else if(resType !=null && resType.equals(BIResourceType.CALCULATION_VIEW.getBaseResourceType())){
									// The view-based input is used unless the command-line
									// parameter for the legacy calculation view editor is present.
									boolean enableViewForCView = !Configuration.existsCommandLineParameter(Configuration.COMMAND_LINE_PARAM_ENABLE_LEGACY_EDITOR_CV);
									if(ViewResourceActivator.isDebug()) {
										ViewResourceActivator.getTracer().trace("/debug", "enableViewForCView: " + enableViewForCView); //$NON-NLS-1$ //$NON-NLS-2$
									}
									if(enableViewForCView) {
										editorInput = new ViewEditorInput(objectURI, new NewViewInfo(resType), locale);
									} else {
										editorInput = new ModelerEditorInput(objectURI, objectName, locale);
									}
								}else{
									editorInput = new ModelerEditorInput(objectURI,
											objectName, locale);
								}
								try {
									// Without a match mode, the page activates an already open
									// editor on a matching input instead of opening a second one.
									// Any failure is logged, and the next URI is still processed.
									activePage.openEditor(editorInput, editorId);    
								} catch (Exception e) {
									if(ViewResourceActivator.isDebug()) {
										ViewResourceActivator.getTracer().trace("/debug", e.getMessage(), e); //$NON-NLS-1$
									}
									ModelerEditorActivator.getLogger().log(e.getMessage(), e);
								}
							}
						}
					}
					PerformanceLogger.getInstance().endLog(performanceHandle);
					if(ViewResourceActivator.isDebug()) {
						ViewResourceActivator.getTracer().traceExit("/debug",listOfObjects); //$NON-NLS-1$
					}	
					// Always reports OK, even when no page was available or opening failed.
					return Status.OK_STATUS;
				}
				
			};
			// The job is never scheduled. runInUIThread runs synchronously on the calling thread,
			// and join returns at once because the job is not in the job queue, so each editor is
			// opened before the next URI is handled.
			uiJob.runInUIThread(new NullProgressMonitor());
			try {
				uiJob.join();
			} catch (InterruptedException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
		}	
	}

	/**
	 * Enables the command only when registered actions exist. For a list default variable it
	 * requires exactly one element, and if that element is an analytical object resource, its type
	 * must have an "open" action. For example, two selected objects give size 2 and disable it,
	 * while a single element of another kind, or a default variable that is not a list, enables
	 * it. A context that is not an IEvaluationContext leaves the enabled state unchanged.
	 */
	public void setEnabled(Object evaluationContext) {
		Object treeObject = null;
		Object element = null;
		URI objectURI = null;
		ResourceType resType = null;
		Map<String, Object> regActions = RegisterActions.getResourceActions();
		if (regActions == null || regActions.entrySet().size() == 0){
			setBaseEnabled(false);
			return;
		}
		if(evaluationContext instanceof IEvaluationContext){
			treeObject = ((IEvaluationContext) evaluationContext).getDefaultVariable();
			if (treeObject instanceof List<?>) {
				@SuppressWarnings("unchecked")
				final List<Object> objects = (List<Object>) treeObject;
				if(objects.size() > 1 || objects.size() == 0){
					setBaseEnabled(false);
					return;
				}
				element = objects.get(0);
				if(element instanceof IAnalyticalObjectsResource){
					objectURI = ((IAnalyticalObjectsResource) element).getURI();
					try {
						resType = URIToolKit.getResourceTypeFromURI(objectURI);
					} catch (InvalidURIException e1) {
						ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
					} 
					Object custRegActions = null;
					if(resType !=null){
						custRegActions = regActions.get(resType.getName());
					}
					if(custRegActions == null){
						setBaseEnabled(false);
						return;
					}
					// The registered value for the type is cast to HashMap, and only its "open"
					// entry decides the enabled state.
					Object openAction = ((HashMap<?, ?>) custRegActions).get("open"); //$NON-NLS-1$
					if(openAction!=null){
						setBaseEnabled(true);
					}else{
						setBaseEnabled(false);
					}

					return;

				}
			}
			setBaseEnabled(true);
		}
	}
}
