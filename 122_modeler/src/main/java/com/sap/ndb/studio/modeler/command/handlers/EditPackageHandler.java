package com.sap.ndb.studio.modeler.command.handlers;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryPackageLocation;
import com.sap.ndb.studio.modeler.base.actions.UpdatePackageAction;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.repository.IRepository;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Opens the package update action for one selection: either a navigator package or a DWB node
 * turned into a package.
 */
public class EditPackageHandler extends AbstractHandler {
  String objectName;
  private IRepository repository ;
  private IAnalyticalObjectsResource repositoryResource;

  public Object execute(ExecutionEvent event) throws ExecutionException {
	    
		//get the selection on which the event was triggered
		ISelection currentSelection = HandlerUtil.getCurrentSelection(event);
		if (currentSelection instanceof IStructuredSelection ) {
			List<Object> objList = ((IStructuredSelection) currentSelection).toList();
			// Execution expects exactly one selected item. More than one returns without action.
			if(objList.size() > 1){
				  //only one object allowed
				  return null;
			}
			IPackage node = null;
			if(objList.get(0) instanceof IPackage){
			    node = (IPackage)objList.get(0);
			}else{
				//possible from DWB
			    //get the package folder
				node = getPackageFromDwbRepositoryNode(objList.get(0));
			}
			
			// Null when a DWB node does not adapt to a package location, and then nothing runs.
			if(node != null){
				repository = node.getRepository();
				repositoryResource = node;
				//trigger the update action 
				UpdatePackageAction action = new UpdatePackageAction(repository, repositoryResource);
				action.run(null);
			}
		}
	    return null;
	  
	  }
  
	  /**
	   *This method returns the package folder of the selected node in DWB.
	   *<br> <b>NOTE :</b> Actually it returns an IPackage and not the actual package folder,
	   * as the IPackage information is sufficient for edit package information action. 
	   * @param dwbNode
	   * @return IPackage
	   */
	  private IPackage getPackageFromDwbRepositoryNode(Object dwbNode) {
		  IRepositoryPackageLocation packageLoc = null;
		// get the repository package location from the dwb node
		if (dwbNode instanceof IAdaptable) {
			packageLoc = (IRepositoryPackageLocation) ((IAdaptable) dwbNode).getAdapter(IRepositoryPackageLocation.class);
		}
		// form an IPackage object
		if (packageLoc != null) {
			try {
				ISAPSystem sapsys = (ISAPSystem) packageLoc.getDestination().getAdapter(ISAPSystem.class);

				// The root folder has no parent and no children. It exists only so the package has
				// a parent carrying the system URI.
				Map<Object, List<Object>> dummyChildren = Collections.emptyMap();
				AnalyticalObjectsRootFolder fakeRegistryNode = new AnalyticalObjectsRootFolder(null,
						Messages.CONTENT_FOLDER_NAME_XFLD, Messages.CONTENT_FOLDER_NAME_XFLD,
						ConnectionUtil.getSystemURI(sapsys), dummyChildren);

				String packageName = packageLoc.getResourceId().getName();
				URI parentUri = ConnectionUtil.getSystemURI(sapsys);
				// Package URI is the system URI, then "/", then the package name, e.g. system URI
				// ending "/sys" and package "p" gives ".../sys/p".
				URI packageUri = new URI(parentUri.toASCIIString().concat("/").concat(packageName));
				IPackage pck = new com.sap.ndb.studio.modeler.base.navigator.impl.Package(fakeRegistryNode, packageName,
						packageName, dummyChildren, packageUri);
				return pck;

			} catch (URISyntaxException e) {
				// cannot construct uri
				throw new RuntimeException(e);
			}
		}
		return null;
	}
}
