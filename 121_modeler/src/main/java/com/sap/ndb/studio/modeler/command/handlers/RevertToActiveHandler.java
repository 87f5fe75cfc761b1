/*
 * Reverts one resource to its active version through RevertToActiveAction. execute focuses the
 * navigator and takes the URI of the first selected element. When that element is not a resource,
 * it falls back to the URI held by the active editor's input. setEnabled allows the command only
 * for a single selected element. It disables when that element's repository file is active or when
 * the type's registered actions lack "revertToActive".
 */
package com.sap.ndb.studio.modeler.command.handlers;

import com.sap.ndb.studio.modeler.actions.RevertToActiveAction;
import com.sap.ndb.studio.modeler.base.ModelerEditorInput;
import com.sap.ndb.studio.modeler.base.PrivilegeEditorInput;
import com.sap.ndb.studio.modeler.base.ViewEditorInput;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.workbench.WorkbenchUtil;
import com.sap.ndb.studio.modeler.menus.RegisterActions;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;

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
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class RevertToActiveHandler extends AbstractHandler{

	private IWorkbenchWindow fWindow;
	/**
	 * ID of the navigator view focused before the selection is read.
	 */
	private static final String VIEWID = "com.sap.ndb.studio.navigator.view";
	
	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		
		URI uri = null;

		// Focusing the navigator first makes the selection service report the navigator's
		// selection.
		WorkbenchUtil.getViewPart(VIEWID).setFocus();
		ISelection selection = getSelection();

		if (selection instanceof IStructuredSelection) {
			Object object = ((IStructuredSelection) selection).getFirstElement();

			if (object instanceof IAnalyticalObjectsResource) {
				uri = ((IAnalyticalObjectsResource) object).getURI();
			}
			// The editor fallback runs only when no resource URI was found, and the first matching
			// input type wins: ViewEditorInput, then PrivilegeEditorInput, then
			// ModelerEditorInput.
			if(uri==null && HandlerUtil.getActiveEditor(event)!=null){
				if(HandlerUtil.getActiveEditor(event).getEditorInput() instanceof ViewEditorInput){
					ViewEditorInput editor = (ViewEditorInput)HandlerUtil.getActiveEditor(event).getEditorInput();
					uri = editor.getObjectUri();
				}else if(HandlerUtil.getActiveEditor(event).getEditorInput() instanceof PrivilegeEditorInput){
					PrivilegeEditorInput editorInput = (PrivilegeEditorInput)HandlerUtil.getActiveEditor(event).getEditorInput();
					uri = editorInput.getURI();
				}else if(HandlerUtil.getActiveEditor(event).getEditorInput() instanceof ModelerEditorInput){
					ModelerEditorInput editorInput = (ModelerEditorInput)HandlerUtil.getActiveEditor(event).getEditorInput();
					uri = editorInput.getURI();
				}
			}
			
			// With no URI from either the selection or the editor, nothing is reverted.
			if(uri != null){
				RevertToActiveAction revertToActiveAction = new RevertToActiveAction(uri);
				revertToActiveAction.run();
			}

		}
		return null;
	}


	/**
	 * Returns the active window's selection, or null when there is no window.
	 */
	protected final ISelection getSelection() {
		IWorkbenchWindow window = getWorkbenchWindow();
		if (window != null) {
			return window.getSelectionService().getSelection();
		}
		return null;
	}

	protected final IWorkbenchWindow getWorkbenchWindow() {
		// The window is cached on first use and reused on later calls.
		if (fWindow == null) {
			fWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		}
		return fWindow;
	}
	@Override
	public void setEnabled(Object evaluationContext) {
		Object treeObject = null;
		List tempList = null;
		Object selectedObj = null;
		URI objectURI = null;
		INewDBRepositoryFile repoFile;
		ResourceType resType = null;
		Object regAction = null;
		Map<String, Object> regActions = RegisterActions.getResourceActions();
		// With no registered actions at all, the handler is disabled.
		if (regActions==null || regActions.entrySet().size() == 0)
		{
			setBaseEnabled(false);
			return;
		}
		if (evaluationContext instanceof IEvaluationContext) {
			treeObject = ((IEvaluationContext) evaluationContext).getDefaultVariable();				
			if (treeObject instanceof List) {
					tempList = (List) treeObject;	
				// Enables only for exactly one selected element.
				if (tempList.size() > 1 || tempList.size() == 0)
				{
					setBaseEnabled(false);
					return;
				}
				selectedObj = ((List) treeObject).get(0);
				if (selectedObj instanceof IAnalyticalObjectsResource) {
					objectURI = ((IAnalyticalObjectsResource) selectedObj).getURI();
					repoFile = null;
					// A missing file is ignored, so repoFile stays null and the element goes on to
					// the registry check as if it were not active.
					try {
						if(((IAnalyticalObjectsResource) selectedObj).getRepository() != null){
							repoFile = (INewDBRepositoryFile) ((IAnalyticalObjectsResource) selectedObj)
									.getRepository().getFile(objectURI);
						}
					} catch (FileDoesNotExistException e) {
						// DO nothing
					}
					// An active repository file disables the command.
					if (repoFile != null && repoFile.isActive()) {
						setBaseEnabled(false);
						return;
					} else {
						try {
							// A URI that cannot be parsed leaves resType null, which leads to no
							// registry entry and so to enabling.
							resType = URIToolKit.getResourceTypeFromURI(objectURI);
						} catch (InvalidURIException exp) {

						}
						regAction = null;
						if (resType != null) {
							regAction = regActions.get(resType.getName());
						}
						// A type with no registry entry enables the command.
						if (regAction == null) {
							setBaseEnabled(true);
							return;
						} else {
							// The command is enabled only when the type's entry holds a
							// "revertToActive" key.
							Object action = ((HashMap) regAction).get("revertToActive");
							if(action == null){
								setBaseEnabled(false);
								return;
							} 
							setBaseEnabled(true);
							return;
						}
					}
				} else {
					// A single non-resource element enables the command; execute then falls back
					// to the active editor's input.
					setBaseEnabled(true);
				}
			}
		}

	}
}
