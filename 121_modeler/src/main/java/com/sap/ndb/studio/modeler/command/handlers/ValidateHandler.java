/*
 * Validates navigator selections through ValidateAction. execute reads the window's selection and
 * recursively flattens packages and folders into the URIs of their resources. A lone root folder
 * with no parent or no resource type is validated through its own URI instead. setEnabled uses the
 * registered resource actions to decide whether the command is offered. Nothing is registered, a
 * type folder or package in the selection, or a registered resource type without a "validate"
 * entry each disables the command.
 */
package com.sap.ndb.studio.modeler.command.handlers;

import com.sap.ndb.studio.modeler.actions.ValidateAction;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.workbench.WorkbenchUtil;
import com.sap.ndb.studio.modeler.menus.RegisterActions;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Handler that validates the objects selected in the navigator.
 * 
 */
public class ValidateHandler extends AbstractHandler {
	
	

	/**
	 * Replaced on every execute by the result of getObjectURIs; the earlier list is cleared first.
	 */
	private List<URI> listOfURIs=new ArrayList<URI>();
	/**
	 * Looked up on the first call to getWorkbenchWindow and reused afterwards.
	 */
	private IWorkbenchWindow fWindow;
	private static final String VIEWID="com.sap.ndb.studio.navigator.view";


	/**
	 * Validates the current navigator selection. A single root folder is
	 * validated through its own URI, otherwise all contained resources are validated.
	 * 
	 * @return always <code>null</code>
	 */
	public Object execute(ExecutionEvent event)
			throws ExecutionException {

		WorkbenchUtil.getViewPart(VIEWID)
		.setFocus();
		
		// The selection comes from the window's selection service, not from the event. When there
		// is no active window it is null and nothing is validated.
		ISelection selection = getSelection();
		
		if (selection instanceof IStructuredSelection) {
			List<Object> objects=((IStructuredSelection) selection).toList();
			
			listOfURIs.clear();
			listOfURIs=getObjectURIs(objects);
			
			for(Object object :objects){
				// The root folder case applies only when it is the sole selected object. It
				// validates the folder's own URI through run(null) and returns before the
				// list-based validation.
				if ((object instanceof IAnalyticalObjectsRootFolder)&&(objects.size()==1)) {
					if(((IAnalyticalObjectsResource) object).getParent()==null||((IAnalyticalObjectsResource) object).getResourceType()==null){
						ValidateAction va=new ValidateAction(((IAnalyticalObjectsResource)object).getURI());
						va.run(null);
						return null;
					}
				}
			}
			// A selection that yields no resources, such as a package with no resource
			// descendants, runs no validation.
			if(!listOfURIs.isEmpty()){
				ValidateAction va=new ValidateAction(listOfURIs);
				va.run();	
			}
		}

		return null;
	}

	/**
	 * get URIs of the list of objects
	 * @param objects
	 * @return
	 */
	private List<URI> getObjectURIs(List<Object> objects) {
		
		// Depth-first flattening that keeps child order and does not remove duplicates; objects of
		// other types are skipped. For example, [pkg{viewA, folder{viewB}}] yields [uriA, uriB].
		List<URI> URIs=new ArrayList<URI>();
		
		for(Object object:objects){
			if(object instanceof com.sap.ndb.studio.modeler.base.navigator.impl.Package){
				com.sap.ndb.studio.modeler.base.navigator.impl.Package pkg=(com.sap.ndb.studio.modeler.base.navigator.impl.Package)object;
				URIs.addAll(getObjectURIs(Arrays.asList(pkg.getChildren())));
			}
			else if(object instanceof IAnalyticalObjectsFolder){
				IAnalyticalObjectsFolder folder=(AnalyticalObjectsFolder)object;
				URIs.addAll(getObjectURIs(Arrays.asList(folder.getChildren())));
			}
			else if(object instanceof IAnalyticalObjectsResource){
				URI uri=((IAnalyticalObjectsResource)object).getURI();
				URIs.add(uri);
			}
		}
		
		return URIs;
	}

	/**
	 * Gets the current workbench selection in the current window.
	 * 
	 * @return the current workbench selection, or <code>null</code> if none
	 */
	protected final ISelection getSelection() {
		IWorkbenchWindow window = getWorkbenchWindow();
		if (window != null) {
			return window.getSelectionService().getSelection();
		}
		return null;
	}
	
	/**
	 * Returns the current workbench window.
	 * 
	 * @return the current workbench window
	 */
	protected final IWorkbenchWindow getWorkbenchWindow() {
		// Lazily cached, so the first active window found stays in use for later calls.
		if (fWindow == null) {
			fWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		}
		return fWindow;
	}

	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.handlers.IHandler#setEnabled(java.lang.Object)
	 */
	public void setEnabled(Object evaluationContext) {
		Object treeObject = null;
		URI objectURI = null;
		ResourceType resType = null;
		Map<String, Object> regActions = RegisterActions.getResourceActions();
		// RESOURCE ACTIONS
		
		if(regActions == null ||regActions.entrySet().size()==0)
		{
			// With no resource actions registered, validation is never offered.
			setBaseEnabled(false);
			return;
		}
		
		if (evaluationContext instanceof IEvaluationContext) {
			treeObject = ((IEvaluationContext) evaluationContext).getDefaultVariable();
			if (treeObject instanceof List) {
				List<?> objects = (List<?>) treeObject;
				for(Object selectedObj : objects)
				{
					if (selectedObj instanceof IAnalyticalObjectsResource)
					{
						objectURI = ((IAnalyticalObjectsResource)selectedObj).getURI();
						// A type folder or package anywhere in the selection disables the whole
						// command, whatever else is selected.
						if ((selectedObj instanceof IAnalyticalObjectsTypeFolder) || (selectedObj instanceof IPackage) )
						{
							setBaseEnabled(false);
							return;
						}
						try {
							resType = URIToolKit.getResourceTypeFromURI(objectURI);
						} catch (InvalidURIException e) {}
						
						HashMap<?, ?> entry = null;
						if (resType!= null)
							entry = (HashMap<?, ?>) regActions.get(resType.getName());
						
						// A resource type with no registration enables the command at once, and
						// the remaining selected objects are not examined.
						if (entry == null){
							setBaseEnabled(true);
							return;
						}
						else 
						{
							// A registered type without a "validate" key disables the command.
							Object val = entry.get("validate");
							if (val == null){ 
								setBaseEnabled(false);
								return;
							}
						}
								
					}
				}
				// Reached when no object disabled it, including an empty list.
				setBaseEnabled(true);
			}
			else
				return;
		}
	}
	
}
