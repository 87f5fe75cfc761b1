/*
 * Deletes a repository package when exactly one package is selected, and otherwise hands deletion
 * to DeleteHandler. execute reads the current structured selection. A lone IPackage supplies its
 * URI, repository and itself to DeletePackageAction. A selection whose first item is a package but
 * which holds more items does nothing. Any other selection, including an empty one, is passed with
 * the same event to a new DeleteHandler. setEnabled applies the same first-element rules to the
 * evaluation context's default variable.
 */
package com.sap.ndb.studio.modeler.command.handlers;

import com.sap.ndb.studio.modeler.actions.DeletePackageAction;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.sdk.repository.IRepository;

import java.net.URI;
import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

public class DeletePackageHandler extends AbstractHandler {
  String objectName;
  /**
   * These three fields are overwritten on each package delete and are only used to build the
   * action.
   */
  private URI parentFolderURI;
  private IRepository repository;
  private IAnalyticalObjectsResource repositoryResource;

  public Object execute(ExecutionEvent event) throws ExecutionException {
    
	//get the selection on which the event was triggered
	ISelection currentSelection = HandlerUtil.getCurrentSelection(event);
	if (currentSelection instanceof IStructuredSelection) {
		List<Object> objList = ((IStructuredSelection) currentSelection).toList();
		  
		// Only the first element picks the path: a package followed by other objects is refused,
		// while a non-package followed by packages goes to DeleteHandler.
		if(!objList.isEmpty() && objList.get(0) instanceof IPackage){
			  if(objList.size() > 1){
				  //only one object allowed
				  return null;
			  }
			IPackage node = (IPackage)objList.get(0);
			parentFolderURI = node.getURI();
			repository = node.getRepository();
			repositoryResource = node;
			//trigger the delete action 
			DeletePackageAction action = new DeletePackageAction(parentFolderURI,repository, repositoryResource);
			action.run(null);
		}else{
			//calling the delete handler
			DeleteHandler handler = new DeleteHandler();
			handler.execute(event);
		}
	}
    return null;
  
  }
  
  @SuppressWarnings("rawtypes")
@Override
  public void setEnabled(Object evaluationContext){
	Object temp = null;
	if (evaluationContext instanceof IEvaluationContext) {
		temp = ((IEvaluationContext)evaluationContext).getDefaultVariable();
		// When the context is not an IEvaluationContext or its default variable is not a List, the
		// enabled state is left unchanged.
		if (temp instanceof List) {
			List objs = (List) temp;
			if(!objs.isEmpty()){
				if(objs.get(0) instanceof IPackage){
					if(objs.size() > 1){
						//allow only one object
						setBaseEnabled(false);
					}else{
						setBaseEnabled(true);
					}
				}else{
					//big bang delete
					setBaseEnabled(true);
				}
			}else{
				// An empty selection falls back to AbstractHandler's default enablement.
				super.setEnabled(evaluationContext);
			}
			
		}
	}
  }
}
