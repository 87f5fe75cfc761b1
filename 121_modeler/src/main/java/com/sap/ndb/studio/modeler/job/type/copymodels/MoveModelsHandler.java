/*
 * Moves or renames repository models into a target package by copying the source's resource
 * controller to a new object URI, saving the copy, rewriting references in every object that uses
 * the source, and queueing active users for activation. Before copying, each "used by" object is
 * checked: script-based calculation views, procedures and table functions either abort with an
 * exception or, for a rename, only add error status messages. Results are reported as a tree of
 * status messages under the caller's parent message. A moveModels call sets
 * sourceResourceController, which updateUsedByReferences later reads, so a move must run first;
 * activateModels then activates the collected URIs.
 */
package com.sap.ndb.studio.modeler.job.type.copymodels;

import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenarioType;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.PrivilegeEditorInput;
import com.sap.ndb.studio.modeler.base.ViewEditorInput;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.base.exceptions.ObjectOverwriteException;
import com.sap.ndb.studio.sdk.base.exceptions.ScriptCalculationViewException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.RelationType;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.impl.ActivateStatusMessage;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IChangeInfo;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.CalculationViewResourceController;
import com.sap.ndb.studio.sdk.resource.repository.MDResource;
import com.sap.ndb.studio.sdk.resource.repository.core.impl.AbstractResourceController;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * class for move or rename of models (Attribute Views , Analytical Views and
 * Calculation Views)
 * 
 */

public class MoveModelsHandler {

	private IRepository repository;
	private IResourceManager resourceManager;
	/**
	 * The copy made by the latest moveModels call, bound to the target object URI; it is returned
	 * or saved before references are updated.
	 */
	IResourceController targetResourceController;
	/**
	 * Set by each moveModels call and read by updateUsedByReferences through
	 * getSourceResourceController, so it is null until a move has started.
	 */
	IResourceController sourceResourceController;
	private List<URI> sourceObjectsURI;
	private URI  targetURI;
	private List<URI> finalTargetURIList = new ArrayList<URI>();
	List<URI> uriList;
	boolean isObjActive;
	List<URI> allUsedByURI;
	/**
	 * Overwritten by getFile on each successful lookup; a failed lookup leaves the previous file
	 * in place.
	 */
	private IRepositoryFile repoFile;
	/**
	 * Written by fileExistsInOtherCase on every child file it visits, so afterwards it holds the
	 * last child's name.
	 */
	private String objNameInTargetPkg;
	/**
	 * When true, the asynchronous closing of open editors is skipped, so a move can run without a
	 * workbench display.
	 */
	boolean test;

	/**
	 * Leaves sourceResourceController unset; a moveModels call must precede a direct call to
	 * updateUsedByReferences.
	 */
	public MoveModelsHandler(IRepository repository,
			IResourceManager resourceManager) {
		this.repository = repository;
		this.resourceManager = resourceManager;
	}

	public MoveModelsHandler(List<URI> sourceObjectsURI, URI targetURI,
			IResourceManager resourceManager, IRepository repository) {
		this.sourceObjectsURI = sourceObjectsURI;
		this.targetURI = targetURI;
		this.resourceManager = resourceManager;
		this.repository = repository;
	}

	/**
	 * Derives the target object URI from the target package name plus the repository file's type
	 * and name, then copies the source. Unlike the other overload, it never checks whether the
	 * target already exists. Any blocking user throws, because there is no rename mode. The
	 * resourceManager and repository parameters shadow the fields, but getFile and the fallback
	 * lookup in updateUsedByReferences still use the fields.
	 */
	public IResourceController moveModels(IStatusMessage parentMsg, IRepositoryFile repoFile,
			URI targetPkgURI, IResourceManager resourceManager,
			IRepository repository, List<URI> uriList,
			List<URI> markForDelURIList, List<URI> refreshURIList)
			throws Exception {
		
		sourceResourceController = resourceManager.get(repoFile.getUri());
		IStatusMessage stMsg = null;
		String targetPkgName = URIToolKit.getPackageNameFromURI(targetPkgURI);
		URI systemURI = URIToolKit.getSystemURI(targetPkgURI);		
		URI finalRelativeURI = URIToolKit.createRelativeURI(targetPkgName,
				repoFile.getType(), repoFile.getName());
		URI sourceRelativeURI = URIToolKit.getRelativeURI(repoFile.getUri());
		URI finalObjectURI = URIToolKit.getObjectURI(systemURI, finalRelativeURI);
		ResourceType resourceType  = URIToolKit.getResourceTypeFromURI(repoFile.getUri());
		// The copy is created before the used-by check but saved only after it, so a blocking user
		// throws before anything is saved.
		targetResourceController = resourceManager.getCopyOf(sourceResourceController, finalObjectURI);
		String fullyQualifiedName = FullQualifiedName.createForRepositoryObject(targetPkgName, repoFile.getName(), null)
				.getFullQualifiedName();
		stMsg = new StatusMessage(IStatusMessage.StatusType.OK, Messages.CREATE_NEW_MODEL_XMSG
				+ " " + fullyQualifiedName);
		// fetch the list of Used By URI's for this source obj
		List<URI> usedByURIsWithSystem = repository.getRelatedFiles(sourceRelativeURI,
				RelationType.USED_BY);
		for (URI uri : usedByURIsWithSystem) {
			ResourceType resType = URIToolKit.getResourceTypeFromURI(uri);
			String usedByObjName = URIToolKit.getObjectNameFromURI(uri);
			String usedByPackName = URIToolKit.getPackageNameFromURI(uri);
			if (resType != null && resType.getName().equals(BIResourceType.CALCULATION_VIEW.getName())) {
				// Each user URI is combined with the target package's system URI before its
				// controller is fetched.
				uri = URIToolKit.getObjectURI(systemURI, uri);				
				// a script-based calculation view using the source blocks the move
				IResourceController impactedObjectResourceController = resourceManager.get(uri);
				((AbstractResourceController) impactedObjectResourceController).load();
				// The user must be loaded before its model object and scenario type can be read.
				if (impactedObjectResourceController instanceof CalculationViewResourceController) {
					CalculationScenario calModelObj = (CalculationScenario) ((CalculationViewResourceController) impactedObjectResourceController)
							.getModelObject();
					CalculationScenarioType calType = calModelObj.getCalculationScenarioType();
					if (CalculationScenarioType.SCRIPT_BASED.getName()
							.equals(calType.getName())) {
						String errorMsg = Messages.SCRIPT_BASE_CV_XMSG
								+ " " + usedByObjName + "(" + usedByPackName
								+ ")";
						throw new ScriptCalculationViewException(errorMsg);
					}
				}
			} else if (resType != null
					&& resType.getName().equals(
							BIResourceType.PROCEDURE.getName())) {
				String errorMsg = Messages.PROCEDURE_XMSG + " "
						+ usedByObjName + "(" + usedByPackName + ")";
				throw new ScriptCalculationViewException(errorMsg);
			} else if (resType != null
					&& resType.getName().equals(
							BIResourceType.ANALYTIC_PRIVILEGE.getName())
					&& (resourceType != null && resourceType.getName().equals(
							BIResourceType.PROCEDURE.getName()))) {
					
					String errorMsg = Messages.ANALYTIC_PRIVILEGE_XMSG + " "
							+ usedByObjName + "(" + usedByPackName + ")";
					throw new ScriptCalculationViewException(errorMsg);
				
			}
		}
		
		// save target resource
		targetResourceController.save();

		// update references in source's "UsedBy" resources
		IStatusMessage refStatusMessage = updateReferences(stMsg, targetResourceController,
		 sourceRelativeURI, finalRelativeURI, targetPkgURI,
		 repository,repoFile,
		  uriList,markForDelURIList,
		 refreshURIList, usedByURIsWithSystem);
		// The reference-update result, carrying one child per updated user, is attached under the
		// caller's message.
		parentMsg.getChildren().add(refStatusMessage);
		// close the source object file iff opened
		if(!this.getIsATest())
		Display.getDefault().asyncExec(new Runnable() {
			// Runs later on the UI thread, so it may close editors after the second save has
			// already happened.
			public void run() {
				// Skips closing when there is no active window or page.
				if (PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null	&& PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage() != null) {
					IWorkbenchPage activePage = PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow().getActivePage();
					for (IEditorReference reference : activePage.getEditorReferences()) {
					URI objURI =repoFile.getUri();
					try {						
						IEditorInput editorInput = reference.getEditorInput();
						if(editorInput instanceof ViewEditorInput){							
						// Editors are matched by comparing URI hash codes, and a match is closed
						// without saving its contents.
						if(objURI.hashCode()==((ViewEditorInput)editorInput).getObjectUri().hashCode()){
							activePage.closeEditor(reference.getEditor(false), false);
						}
						}else if(editorInput instanceof PrivilegeEditorInput){
							if(objURI.hashCode()==((PrivilegeEditorInput)editorInput).getURI().hashCode()){
								activePage.closeEditor(reference.getEditor(false), false);
							}
						}
					} catch (PartInitException e) {
						// A failing editor reference is logged and the loop goes on to the next
						// editor.
						ModelerBaseActivator.getLogger().log(e.getMessage(), e);					}
				}
				}
			}
		});
		// The copy is saved a second time after the references have been updated.
		targetResourceController.save();
		return targetResourceController;
	}

	/**
	 * method to move/copy models. (Analytic/Attribute/Calculations Views)
	 * 
	 * @param parentStatusMessage
	 * @param sourceObjURI
	 * @param targetPkgURI
	 * @param resourceManager
	 * @param repository
	 * @param uriList
	 * @param markForDelList
	 * @param repoFile
	 * @param refreshURIList
	 * @param objectName -String
	 * @return IStatusMessage
	 * @throws Exception
	 */
	public IStatusMessage moveModels(IStatusMessage parentStatusMessage,
			URI sourceObjURI, URI targetPkgURI,	IResourceManager resourceManager,
			IRepository repository, List<URI> uriList,
			List<URI> markForDelList, IRepositoryFile repoFile,
			List<URI> refreshURIList, final String objectName) throws Exception {
		IStatusMessage stMsg = null;		
		String targetPkgName = URIToolKit.getPackageNameFromURI(targetPkgURI);
		URI systemURI = URIToolKit.getSystemURI(targetPkgURI);
		String objName  = null;
		boolean isRename = false;
		// A null objectName keeps the source's name and means a move. A non-null name means a
		// rename, and then a script-based view, procedure or table-function user only adds an
		// ERROR child and the copy still proceeds. For a move, the same user throws.
		if (objectName == null) {			
			objName = URIToolKit.getObjectNameFromURI(sourceObjURI);
			isRename = false;
		} else{
			objName = objectName;
			isRename = true;
			
		}
		
		// The source's resource type is reused, so the target keeps the source's model type.
		ResourceType resourceType = URIToolKit.getResourceTypeFromURI(sourceObjURI);
		URI finalRelativeURI = URIToolKit.createRelativeURI(targetPkgName,
				resourceType, objName);
		URI sourceRelativeURI = URIToolKit.getRelativeURI(sourceObjURI);
		URI finalObjectURI = URIToolKit.getObjectURI(systemURI,finalRelativeURI);
		// Stored in the field so that updateUsedByReferences can find users that the source
		// already holds as required objects.
		sourceResourceController = resourceManager.get(sourceObjURI);
		List<URI> usedByURIsWithSystem = repository.getRelatedFiles(sourceRelativeURI,
				RelationType.USED_BY);
		//check whether usedUris is calc view or not
		for (URI uri : usedByURIsWithSystem) {
			ResourceType resType = URIToolKit.getResourceTypeFromURI(uri);
			String usedByObjName = URIToolKit.getObjectNameFromURI(uri);
			String usedByPackName = URIToolKit.getPackageNameFromURI(uri);
			if (resType != null && resType.getName().equals(BIResourceType.CALCULATION_VIEW.getName())) {
				uri = URIToolKit.getObjectURI(systemURI, uri);				
				// a script-based calculation view using the source blocks the move
				IResourceController impactedObjectResourceController = resourceManager.get(uri);
				((AbstractResourceController) impactedObjectResourceController).load();
				if (impactedObjectResourceController instanceof CalculationViewResourceController) {
					CalculationScenario calModelObj = (CalculationScenario) ((CalculationViewResourceController) impactedObjectResourceController)
							.getModelObject();
					CalculationScenarioType calType = calModelObj.getCalculationScenarioType();
					if (CalculationScenarioType.SCRIPT_BASED.getName()
							.equals(calType.getName())) {
						String errorMsg = Messages.SCRIPT_BASE_CV_XMSG
								+ " " + usedByObjName + "(" + usedByPackName
								+ ")";
						if(isRename) {
							parentStatusMessage.getChildren().add(                		
										        new StatusMessage(IStatusMessage.StatusType.ERROR,
										        NLS.bind(Messages.IMPACTED_OBJ_SCRIPT_BSD_CV_TYPE_XMSG, 
										    				" "+usedByObjName+"("+usedByPackName+")")));	
							//continue with the next Obj and push an message to status msg tree.	
						} else {
							throw new ScriptCalculationViewException(errorMsg);
						}
					}
				}
			} else if (resType != null && (resType.getName().equals(
					BIResourceType.PROCEDURE.getName()) || resType.getName().equals("HDB_PROCEDURE"))) {
				String errorMsg = Messages.PROCEDURE_XMSG + " "
						+ usedByObjName + "(" + usedByPackName + ")";
				if(isRename) {
					parentStatusMessage.getChildren().add(                		
							        new StatusMessage(IStatusMessage.StatusType.ERROR,
							        NLS.bind(Messages.IMPACTED_OBJ_PROC_TYPE_XMSG, 
							     				" "+usedByObjName+"("+usedByPackName+")")));		
				} else {
					 throw new ScriptCalculationViewException(errorMsg);
				}
							
			} else if (resType != null && resType.getName().equals("TABLE_FUNCTION")) {
				String errorMsg = Messages.PROCEDURE_XMSG + " "
						+ usedByObjName + "(" + usedByPackName + ")";
				if(isRename) {
					parentStatusMessage.getChildren().add(                		
							        new StatusMessage(IStatusMessage.StatusType.ERROR,
							        NLS.bind(Messages.IMPACTED_OBJ_TABLE_FUNCTION_TYPE_XMSG,
							    				" "+usedByObjName+"("+usedByPackName+")")));		
				} else {
					 throw new ScriptCalculationViewException(errorMsg);
				}
							
			} else if (resType != null
					&& resType.getName().equals(
							BIResourceType.ANALYTIC_PRIVILEGE.getName())
					&& (resourceType != null && resourceType.getName().equals(
							BIResourceType.PROCEDURE.getName()))) {
					
					String errorMsg = Messages.ANALYTIC_PRIVILEGE_XMSG + " "
							+ usedByObjName + "(" + usedByPackName + ")";					
					throw new ScriptCalculationViewException(errorMsg);
							
			}
		}
	
		
		
		// The copy, save and reference update happen only when no object exists at the target URI;
		// otherwise the move fails with ObjectOverwriteException.
		boolean fileExists = repository.fileExists(finalObjectURI);
		if (!fileExists) {
			try{
			// An UnsupportedOperationException from copying propagates to the caller before
			// anything is saved or any status is added.
			targetResourceController = resourceManager.getCopyOf(sourceResourceController, finalObjectURI);
			} catch (UnsupportedOperationException e){
				throw e;
			}
			
			// The copy is saved before references are rewritten, so the users then point to a
			// stored object.
			targetResourceController.save();
			String fullyQualifiedObjName = FullQualifiedName.createForRepositoryObject(targetPkgName, objName, null).getFullQualifiedName();
			stMsg = new StatusMessage(IStatusMessage.StatusType.OK, Messages.CREATE_NEW_MODEL_XMSG + " " + fullyQualifiedObjName);
			IStatusMessage refStMsg = updateReferences(stMsg, targetResourceController, sourceRelativeURI,finalRelativeURI, targetPkgURI, repository, repoFile,uriList, markForDelList, refreshURIList,usedByURIsWithSystem);
			// close the source object file iff opened
			if (!this.getIsATest())
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					if (PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null	&& PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage() != null) {
						IWorkbenchPage activePage = PlatformUI.getWorkbench()
								.getActiveWorkbenchWindow().getActivePage();
						for (IEditorReference reference : activePage.getEditorReferences()) {
							// sourceObjURI is captured by the runnable; this works because the
							// parameter is never reassigned.
							URI objURI = sourceObjURI;
							try {
								IEditorInput editorInput = reference.getEditorInput();
								if (editorInput instanceof ViewEditorInput) {
									if (objURI.hashCode() == ((ViewEditorInput) editorInput).getObjectUri().hashCode()) {
										activePage.closeEditor(reference.getEditor(false), false);
									}
								} else if (editorInput instanceof PrivilegeEditorInput) {
									if (objURI.hashCode() == ((PrivilegeEditorInput) editorInput).getURI().hashCode()) {
										activePage.closeEditor(reference.getEditor(false), false);
									}
								}
							} catch (PartInitException e) {
								ModelerBaseActivator.getLogger().log(e.getMessage(), e);
							}
						}
					}
				}
			});
			// The child message is added after the editor close is scheduled, not after it runs.
			parentStatusMessage.getChildren().add(refStMsg);
			targetResourceController.save();
		}
		else {
				// If the exact name is not among the target package's child files, for example
				// because the package lookup failed, the hit is reported as content existing in
				// another case. Either branch adds an ERROR child and throws.
				if(!fileExistsInOtherCase(finalObjectURI, targetPkgURI)){
					stMsg = new StatusMessage(IStatusMessage.StatusType.ERROR,Messages.REFACTOR_CONTENT_EXISTS_OTHER_CASE_XMSG
							+ " " + targetPkgName);
					parentStatusMessage.getChildren().add(stMsg);
					throw new ObjectOverwriteException();
					}				
				stMsg = new StatusMessage(IStatusMessage.StatusType.ERROR,objName + " " + Messages.REFACTOR_CONTENT_EXISTS_XMSG + " " + targetPkgName);
				parentStatusMessage.getChildren().add(stMsg);
				throw new ObjectOverwriteException();
			}
		// Returns the caller's own message, now extended with children.
		return parentStatusMessage;
	}
	
	/**
	 * check if file exists in target in other case
	 * @param finalObjectURI
	 * @param targetPkgURI
	 * @return boolean
	 */
	private boolean fileExistsInOtherCase(URI finalObjectURI, URI targetPkgURI) {
		// Returns true only when a child file's name equals the target object name exactly, using
		// case-sensitive equals.
		boolean fileExists = false;
		String fileName = null;
		IRepositoryPackage targetPkgObj = null;
				
		try {
			fileName = URIToolKit.getObjectNameFromURI(finalObjectURI);
			targetPkgObj =(IRepositoryPackage) repository.getPackage(targetPkgURI);
			// The children are treated as repository files by an unchecked cast.
			List<IRepositoryFile> repoFiles  = (List<IRepositoryFile>) targetPkgObj.getChildFiles();
			for(IRepositoryFile file : repoFiles){
				 objNameInTargetPkg = (String)file.getName();
				 if(fileName.equals(file.getName())){
				 fileExists=true;
				 }
			}
		}
		catch (InvalidURIException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		} catch (FolderDoesNotExistException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
		return fileExists;
	}


	/**
	 * Two jobs happen here. Users are converted to relative URIs without extension for
	 * refactoring, and users that are active, not yet queued and not marked for deletion are
	 * appended to uriList for activation. A user is queued only if the moved source file is active
	 * too. If there are no users, statMsg is returned unchanged.
	 */
	protected IStatusMessage updateReferences(IStatusMessage statMsg, IResourceController newResource,
			URI sourceURIWithSystem, URI targetRelativeURI, URI targetURI,
			IRepository repository, IRepositoryFile repoFile,
			List<URI> uriList, List<URI> markForDelActivationList,
			List<URI> refreshURIList, List<URI> usedByURIsWithSystem) throws Exception{
		
		List<URI> usedByURIs = new ArrayList<URI>();
		//converting usedByurisWith sys to without sys
		URI systemURI = URIToolKit.getSystemURI(targetURI);
		for(URI uri: usedByURIsWithSystem) {
			usedByURIs.add(URIToolKit.getRelativeURIWithoutExtension(uri));
			// The activation entry keeps the user's extension and is qualified with the target
			// system, matching the entries in markForDelActivationList.
			URI objURI = URIToolKit.getObjectURI(systemURI, uri);				
			IRepositoryFile repoUsedByFile = getFile(objURI);
			// getFile may return a previously fetched file when this lookup fails, and both files
			// are cast to INewDBRepositoryFile to read their active state.
			if(!(uriList.contains(objURI)) && ((INewDBRepositoryFile)repoUsedByFile).isActive() && ((INewDBRepositoryFile)repoFile).isActive() && !(markForDelActivationList.contains(objURI)))
			{			
				uriList.add(objURI);
			}
		}
		
		if (!usedByURIs.isEmpty()) {
			statMsg = updateUsedByReferences(statMsg, usedByURIs ,sourceURIWithSystem, targetRelativeURI,targetURI,refreshURIList);
		}
		return statMsg;
	}

	/**
	 * Rewrites each user's references from the old relative URI to the new one, saves it, and adds
	 * one OK or ERROR child per saved user. A user whose model object is null or whose resource is
	 * not an MDResource gets no child.
	 */
	public IStatusMessage updateUsedByReferences(IStatusMessage statMsg, List<URI> usedByURIs, URI sourceRelativeURI, URI targetRelativeURI,
			URI targetURI, List<URI> refreshURIList) throws Exception {
		
		IStatusMessage stMsg = null;
		URI systemURI = URIToolKit.getSystemURI(targetURI);
		for(URI usedByURI : usedByURIs){
			URI objectURI =URIToolKit.getObjectURI(systemURI, usedByURI);
			// Every user is queued for refresh, even one that is later skipped or fails to save.
			refreshURIList.add(objectURI);
			IResourceController existingUsedByResource = null;
				    // A controller that the source already holds as a required object is
				    // preferred, so edits go to the same in-memory instance; otherwise the
				    // resource manager supplies one.
				    Object someObject =  this.getSourceResourceController().getRequiredObject(objectURI);
				    if (someObject instanceof IResourceController) {
						existingUsedByResource = (IResourceController) someObject;
				}
			if (existingUsedByResource == null) {
				existingUsedByResource = resourceManager.get(objectURI);
			}
							
			RefactoringParameterizationImpl p = new RefactoringParameterizationImpl();
			// The refactoring maps the old relative URI string to the new one.
			p.setRefactoredUri(sourceRelativeURI.toString(), targetRelativeURI.toString());			 
			IResourceObject resObject = existingUsedByResource.getModelObject(); 
			if(resObject != null) {
				if(resObject.eResource() instanceof MDResource) { 
				((MDResource)resObject.eResource()).refactor(p);
				// save
				try {
				// A save failure is logged and reported as an ERROR child; the remaining users are
				// still processed.
				existingUsedByResource.save();
					stMsg = new StatusMessage(IStatusMessage.StatusType.OK,Messages.REFACTOR_UPDATE_REFERENCES_XMSG + " "
							+ URIToolKit.getObjectNameFromURI(objectURI) + "( "+URIToolKit.getPackageNameFromURI(objectURI)+" ) ");
					statMsg.getChildren().add(stMsg);
				} catch (Exception e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				stMsg = new StatusMessage(IStatusMessage.StatusType.ERROR,Messages.ERROR_UPDATE_REFERENCES_XMSG + " "
						+ URIToolKit.getObjectNameFromURI(objectURI));
				statMsg.getChildren().add(stMsg);
				} 
				}
			}			
		}		
		return statMsg;		
	}

	/**
	 * Activates the queued URIs in one activateAll call and refreshes their packages only when the
	 * overall status is not ERROR.
	 */
	public IStatusMessage activateModels(IResourceManager resourceManager,
			List<URI> uriList, List<URI> markForDeleteURIList,
			IChangeInfo changeInfo) {
		
		IStatusMessage statMessage = null;
		statMessage = resourceManager.activateAll(uriList, markForDeleteURIList, true, null, changeInfo);
		if(!statMessage.getStatus().equals(IStatusMessage.StatusType.ERROR)) {
			for(URI uri : uriList) {
				
			try{
				// Each object URI is passed to getPackage; a null result is skipped and a missing
				// folder is logged.
				IRepositoryPackage repoPackage =resourceManager.getRepository().getPackage(uri);
				if(repoPackage!=null){
					repoPackage.refresh(false);
				}
			} catch(FolderDoesNotExistException e){
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			} 
			} 
		} 
		 // The result is replaced by the last ActivateStatusMessage child, if one exists;
		 // otherwise the overall message is returned. The loop's iterator was taken from the
		 // original message, so reassigning the variable does not affect the iteration.
		 for ( IStatusMessage statusMsg : statMessage.getChildren() ) {
			 if(statusMsg instanceof ActivateStatusMessage){
			 statMessage = (IStatusMessage) statusMsg;
			 }
		        	        }
		
		return statMessage;
	}

	/**
	 * On FileDoesNotExistException the failure is logged and the field's earlier value is
	 * returned, which is the last successfully fetched file or null.
	 */
	protected IRepositoryFile getFile(URI sourceObjectURI) {
		
		try {
			repoFile=repository.getFile(sourceObjectURI);
		} catch (FileDoesNotExistException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
		
		return repoFile;
	}

	protected IResourceController getSourceResourceController(){
		
		return sourceResourceController;		
	}
	
	
	protected boolean getIsATest(){
		
		return test;		
	}
	
	/**
	 * Tests set this to true so that moves do not touch the workbench UI.
	 */
	protected void setIsATest(boolean value){
		
		 test = value;		
	}
	
}
