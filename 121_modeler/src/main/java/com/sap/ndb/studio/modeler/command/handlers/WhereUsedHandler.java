/*
 * Shows where-used dependencies for one navigator resource. execute takes the first selected
 * resource, stores its URI and repository, and marks the call as coming from the navigator.
 * runWhereusedJob then posts work to the UI thread that finds, or opens, the where-used view. It
 * hands the URI and repository to the shared WhereUsedDetailsHelper and schedules an
 * ObjectDependentJobs. setEnabled allows only a single selected resource whose registered type
 * actions include "whereUsed".
 */
package com.sap.ndb.studio.modeler.command.handlers;

import com.sap.ndb.studio.bi.whereused.helper.WhereUsedDetailsHelper;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.type.whereused.ObjectDependentJobs;
import com.sap.ndb.studio.modeler.menus.RegisterActions;
import com.sap.ndb.studio.modeler.views.DocableView;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;

import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

public class WhereUsedHandler extends AbstractHandler {
	
	private URI fileURI;
    private IRepository repository;
 	/**
 	 * Starts as the editor message; execute switches it to the navigator message and never sets it
 	 * back.
 	 */
 	private String handlerValue=Messages.EDITOR_XMSG;

	public WhereUsedHandler() {

	}

	/**
	 * Lets callers supply the URI and repository and call runWhereusedJob directly. With
	 * handlerValue left at the editor value, a missing view is not opened.
	 */
	public WhereUsedHandler(URI fileURI, IRepository repository) {
		this.repository = repository;
		this.fileURI = fileURI;
	}

	public Object execute(ExecutionEvent event) throws ExecutionException {
		ISelectionService selectionService=PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService();
		ISelection selection = selectionService.getSelection();
		
		if (selection instanceof IStructuredSelection) {
			Object object = ((IStructuredSelection) selection).getFirstElement();
			// Non-resource selections are ignored and nothing runs.
			if (object instanceof IAnalyticalObjectsResource) {
				IAnalyticalObjectsResource newObject=(IAnalyticalObjectsResource) object;
				this.fileURI=newObject.getURI();
				this.repository=newObject.getRepository();
				handlerValue=Messages.NAVIGATOR_XMSG;
				runWhereusedJob();
			}
		}
		return null;
	}

   public void runWhereusedJob(){
		
		// The runnable executes later on the UI thread and reads fileURI, repository and
		// handlerValue at that time, not when this method is called.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				
			ViewPart view;
			try {
				view = (ViewPart) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView(DocableView.WHERE_USED_VIEW_ID);
				if (view == null && handlerValue.equals(Messages.NAVIGATOR_XMSG)){
					// The view is only opened when triggered from the navigator
					view = (ViewPart) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView(DocableView.WHERE_USED_VIEW_ID, null, IWorkbenchPage.VIEW_VISIBLE);
				}
				
				// When called from the editor and no view is open, nothing is scheduled.
				if (view != null){ // If we have a view
					// submit fileURI and repository to the where-used details table viewer
					WhereUsedDetailsHelper.getInstance().setFileURI(fileURI);
					WhereUsedDetailsHelper.getInstance().setRepository(repository);
					ObjectDependentJobs job = new ObjectDependentJobs(Messages.WHERE_USED_IMPORT_OBJECT_XLOG, repository, fileURI ,handlerValue);
					job.schedule();
				}
			} catch (PartInitException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
			}
		});
	}

	public void setEnabled(Object evaluationContext) {
		Object treeObject = null;
		Object selectedObj = null;
		URI objectURI = null;
		ResourceType resType = null;
		Map<String, Object> regActions = RegisterActions.getResourceActions();
		// RESOURCE ACTIONS
		
		if(regActions == null ||regActions.entrySet().size()==0)
		{
			setBaseEnabled(false);
			return;
		}
		
		if (evaluationContext instanceof IEvaluationContext) {
			treeObject = ((IEvaluationContext) evaluationContext).getDefaultVariable();
			if (treeObject instanceof List) {
				List<?> objects = (List<?>) treeObject;
				// Enabled only for exactly one selected object.
				if(objects.size()>1 || objects.size() == 0)
				{
					setBaseEnabled(false);
					return;
				}
				selectedObj = objects.get(0);
				if (selectedObj instanceof IAnalyticalObjectsResource)
				{
					objectURI = ((IAnalyticalObjectsResource)selectedObj).getURI();
					try {
						resType = URIToolKit.getResourceTypeFromURI(objectURI);
					} catch (InvalidURIException e) {}
					
					HashMap<?, ?> entry = null;
					if (resType!= null)
						entry = (HashMap<?, ?>) regActions.get(resType.getName());
					
					// Unlike the validate handler, an unregistered resource type disables the
					// command here.
					if (entry == null){
						setBaseEnabled(false);
						return;
					}
					else 
					{
						Object val = entry.get("whereUsed");
						if (val != null)
							setBaseEnabled(true);
						else 
							setBaseEnabled(false);
						return;
					}
				}				
			}
			// Also reached when the single object is not a resource or the default variable is not
			// a list. Both cases enable the command.
			setBaseEnabled(true);
		}
	}
	
}
