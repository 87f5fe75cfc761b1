/*
 * Turns a finished workbench deployment event into modeler job results and per-object states. The
 * run method first builds a URI for each affected repository file and registers those URIs as job
 * objects. It then fills a URI-to-status map from the activation results. Next it builds a status
 * tree: a root carrying the activation id and maximum check severity, one child per checked file
 * keyed by fully qualified name, and the check messages beneath each child. If the root's child
 * count differs from the number of affected URIs, the missing objects are added from the map.
 * After publishing the tree as the job result, each affected object's state is set from the tree
 * or the map.
 */
package com.sap.ndb.studio.modeler.job.type.dwb;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.model.repository.ActivationState;
import com.sap.ndb.studio.dwb.repository.model.repository.CheckResultSeverity;
import com.sap.ndb.studio.dwb.repository.model.repository.IActivationResults;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResults;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.tools.core.deployment.IDeploymentJobChangeEvent;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.job.step.IJobObjectData;
import com.sap.ndb.studio.modeler.job.step.JobObjectData;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;

public class DevWorkbenchJob extends ModelerJob {
	/**
	 * Label placed before the activation id in the root message text, giving for example
	 * "Activation ID: 7 (message)".
	 */
	private static final String ACTIVATION_ID = "Activation ID";

	/**
	 * Source of the start and end times, affected files, activation results and check results read
	 * in run; set once by the constructor.
	 */
	private IDeploymentJobChangeEvent event;
	/**
	 * Maps an affected object's URI to OK or ERROR from the activation results; recreated at the
	 * start of each run and read when object states are assigned.
	 */
	private Map<URI, StatusType> resourceActivationStateMap;
	
	/**
	 * Family key matched by belongsTo, so job-manager queries by this class name find these jobs.
	 */
	public static final String JOB_FAMILY = DevWorkbenchJob.class.getName();
	
	public DevWorkbenchJob(String jobName, String jobDescription, URI systemURI, IDeploymentJobChangeEvent event) throws InvalidURIException {
		super(jobName, jobDescription, systemURI, false);
		this.event = event;
	}
	
	@Override
	protected IStatus run(IProgressMonitor monitor) {
		String objectName;
		
		// The superclass run is done before the cancel check, so cancellation is only seen after
		// it returns.
		super.run(monitor);
		
		if(monitor.isCanceled()) {
      return Status.CANCEL_STATUS;
    }
		
		// Times are copied from the event rather than measured here, so the job reports when the
		// deployment itself ran.
		setJobStartTime(event.getStartTime().getTime());		
		setEndTime(event.getEndTime().getTime());
		
		Set<RepositoryFileId> affectedFiles = event.getAffectedFiles();
		/*
		 * Stores only URIs
		 */
		List<URI> initialObjectList = new ArrayList<URI>();
		resourceActivationStateMap = new HashMap<URI, StatusType>();

		try {
			String systemNameFromURI = URIToolKit.getSystemNameFromURI(getSystemURI());
			
			for(RepositoryFileId repositoryFileId : DevWorkbenchJobUtil.emptyIfNull(affectedFiles)) {	
				if(monitor.isCanceled()) {
		      return Status.CANCEL_STATUS;
		    }
				
				RepositoryPackageId packageID = repositoryFileId.getPackageId();
				
				// A suffix known to ResourceType yields a toolkit URI; any other suffix yields a
				// workbench-specific URI from constructURI. The base name is used when present,
				// otherwise the full file name.
				ResourceType resourceTypeBySuffix = ResourceType.getBySuffix(repositoryFileId
				    .getSuffix());
				URI fileURI = null;
				objectName = repositoryFileId.getBaseName();			
			
				if(resourceTypeBySuffix != null) {
					fileURI = URIToolKit.getURI(systemNameFromURI, packageID.getName(), resourceTypeBySuffix,
					    (objectName != null) ? objectName : repositoryFileId.getName());	
				} else {
					fileURI = DevWorkbenchJobUtil.constructURI(systemNameFromURI, packageID.getName(),
					    (objectName != null) ? objectName : repositoryFileId.getName(), repositoryFileId.getSuffix());
				}
				
				// Only built URIs are kept, so this list can be shorter than the affected-file
				// set.
				if(fileURI != null) {
					initialObjectList.add(fileURI);
				}
			}		
      
      // Registers the URIs as job objects; getObject in the second pass looks them up, so this
      // must come before that pass.
      initializeObjectList(initialObjectList);
      
      IActivationResults activationResults = event.getActivationResults();
      populateResourceActivationStateMap(activationResults);
			
		} catch (InvalidInputException e) {
			ModelerEditorActivator.getLogger().log(Messages.INVALID_INPUT_XMSG, e);
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
		}	
			
	  /* 
	   * Activation Check and Activation Results
	   */
    
    ICheckResults checkResults = event.getCheckResults();
    IStatusMessage rootStatusMessage = null;
    
    /*
     * Case - No Check Results Object
     */
    
    if(checkResults == null) {
      IStatusMessage errorStatusMessage = new StatusMessage(StatusType.ERROR);      
      return getStatusFromStatusMessage(errorStatusMessage, getJobId(), errorStatusMessage.getMessage());
    }
		
		/* 
		 * DWB Objects - Check - Error and Success
		 * 
		 * Check Results - May contain Checked and Not Checked Objects
		 * Activation Results -
		 *   - Successfully Activated Objects
		 *   - Objects that were not activated
		 *   
		 * This is to achieve the following - 
		 *  1. Set the status of each activated object
		 *  2. Show Description of Errors - Activation and Check
		 */
		
		if(checkResults != null) {
			// The root's status comes from the highest check severity across all entries, so one
			// ERROR entry makes the whole activation read as ERROR.
			rootStatusMessage = new StatusMessage(getStatusType(checkResults.getMaxSeverity()),
					ACTIVATION_ID + ": " + checkResults.getActivationId() + " " 
					  + "(" + checkResults.getMessage() + ")");
			
			try {
				for(ICheckResult checkResult : DevWorkbenchJobUtil.emptyIfNull(checkResults.getEntries())) {		
					if(monitor.isCanceled()) {
			      return Status.CANCEL_STATUS;
			    }
					
					RepositoryFileId resourceId = checkResult.getFileId();
					
					// Entries without a file id add nothing to the tree.
					if(resourceId != null) {
  					boolean isAlreadyCreated = false;
  					int indexOfAlreadyCreatedNode = 0;
  					IStatusMessage objectStatusMessage;
  					
  					FullQualifiedName fqName = FullQualifiedName.createForRepositoryObject(resourceId.getPackageId().getName(),
  							resourceId.getBaseName(), resourceId.getSuffix());
  					String fullyQualifiedName = fqName.getFullQualifiedName();
  									
  					// Several check entries can name the same file; this linear search by fully
  					// qualified name finds an existing node so they are merged under one child.
  					for(IStatusMessage statusMsg : DevWorkbenchJobUtil.emptyIfNull(rootStatusMessage.getChildren())) {
  						if(statusMsg.getMessage() != null && statusMsg.getMessage().equals(fullyQualifiedName)) {
  							isAlreadyCreated = true;
  							indexOfAlreadyCreatedNode = rootStatusMessage.getChildren().indexOf(statusMsg);
  							break;
  						}
  					}
  					
  					// An existing node keeps the status it was created with; the new entry is only
  					// added beneath it, so a later ERROR entry does not change its parent's
  					// status.
  					if(isAlreadyCreated) {
  						objectStatusMessage = rootStatusMessage.getChildren().get(indexOfAlreadyCreatedNode);
  						IStatusMessage childStatusMessage = new StatusMessage(getStatusType(checkResult.getSeverity()),
  								checkResult.getMessage());
  						objectStatusMessage.getChildren().add(childStatusMessage);
  					} else {				
  						// A new node starts as OK and is replaced by an ERROR node only when this
  						// first entry is an error; WARNING and INFO entries leave the parent OK.
  						objectStatusMessage = new StatusMessage(StatusType.OK, fullyQualifiedName);
  						IStatusMessage childStatusMessage = new StatusMessage(getStatusType(checkResult.getSeverity()),
  								checkResult.getMessage());
  				
  						if(StatusType.ERROR.equals(getStatusType(checkResult.getSeverity()))) {
  							objectStatusMessage = new StatusMessage(StatusType.ERROR, fullyQualifiedName);							
  						} 
  						
  						objectStatusMessage.getChildren().add(childStatusMessage);
  						rootStatusMessage.getChildren().add(objectStatusMessage);
  					}
  				}				
				}

				/* The Summary messages ... containing Checked and Not Checked Objects */
				List<IStatusMessage> statusMessages = new ArrayList<IStatusMessage>();
				
				// By this point the root has always been created, so the check always passes.
				if(rootStatusMessage != null) {
					int detailChildrenCount = 0;
					int summaryItemCount = 0;
					
					if(rootStatusMessage.getChildren() != null) {
						detailChildrenCount = rootStatusMessage.getChildren().size();
					}
					
					if(initialObjectList != null) {
						summaryItemCount = initialObjectList.size();
					}
					
					// Example: three affected URIs but only two checked files gives 3 != 2, so the
					// helper adds the unchecked object using its activation status.
					if(summaryItemCount != detailChildrenCount) {
						updateDetailsWhenSummaryCountMismatch(initialObjectList, resourceActivationStateMap, rootStatusMessage);
					}
				}
				
				// The tree is published as the job result before per-object states are set, and
				// even if the loop below later stops for cancellation.
				statusMessages.add(rootStatusMessage);
				setListJobResult(statusMessages);
				
				/*
				 * Iterate through initialObjectList
				 */
				
				String packageNameFromURI;
				String objectNameFromURI;
				String extension;
				ResourceType resourceTypeFromURI;
				
				// Second pass: each affected URI is turned back into a fully qualified name so it
				// can be matched against the tree children.
				for(URI affectedObjectURI : DevWorkbenchJobUtil.emptyIfNull(initialObjectList)) {	
					if(monitor.isCanceled()) {
			      return Status.CANCEL_STATUS;
			    }
					
					FullQualifiedName fqName = null;
					boolean isDWBBased = false;
					
					if(affectedObjectURI != null) {
						packageNameFromURI = null;
						objectNameFromURI = null;
						resourceTypeFromURI = null;
						
						// Toolkit package URIs give a resource type whose suffix is used;
						// workbench URIs give package and object names, with the extension from
						// getTypeFromDevWorkbenchJobURI, and are marked isDWBBased.
						if(URIToolKit.isValid(affectedObjectURI)) {
							if(URIToolKit.isPackageURI(affectedObjectURI)) {
								resourceTypeFromURI = URIToolKit.getResourceTypeFromURI(affectedObjectURI);
								packageNameFromURI = URIToolKit.getPackageNameFromURI(affectedObjectURI);
								objectNameFromURI = URIToolKit.getObjectNameFromURI(affectedObjectURI);
							}
						} else if(DevWorkbenchJobUtil.isValid(affectedObjectURI)){
							packageNameFromURI = DevWorkbenchJobUtil.getPackageNameFromDevWorkbenchJobURI(affectedObjectURI);
							objectNameFromURI = DevWorkbenchJobUtil.getObjectNameFromDevWorkbenchJobURI(affectedObjectURI);
							isDWBBased = true;
						}
						
						if(resourceTypeFromURI != null) {
							fqName = FullQualifiedName.createForRepositoryObject(packageNameFromURI, objectNameFromURI, resourceTypeFromURI.getFileSuffix());
						} else {
							extension = DevWorkbenchJobUtil.getTypeFromDevWorkbenchJobURI(affectedObjectURI);
							
							if(packageNameFromURI != null && objectNameFromURI != null) {
								fqName = FullQualifiedName.createForRepositoryObject(packageNameFromURI, objectNameFromURI, extension);
							}
						}
					}
					
					IStatusMessage objectValidationStatus = null;
					JobObjectData jobObjectData = null;
					
					if(affectedObjectURI != null) {
						// This NONE message only carries the path into getStatusFromStatusMessage;
						// its type does not decide the object's state.
						objectValidationStatus = new StatusMessage(StatusType.NONE, affectedObjectURI.getPath(),
						    null);
						jobObjectData = (JobObjectData) getObject(affectedObjectURI);
					}					
					
					IJobObjectData.JobObjectState jobObjectState;
					
					if(fqName != null) {
						String fullQualifiedName = fqName.getFullQualifiedName();
						
						/*
						 * CASE - Objects not based on DWB URIs
						 */
						if(! isDWBBased) {
							if(rootStatusMessage != null) {
								if(!rootStatusMessage.getChildren().isEmpty()) {
									for(IStatusMessage childStatus : DevWorkbenchJobUtil.emptyIfNull(rootStatusMessage
									    .getChildren())) {
										// Only the first child whose name matches is used; if none
										// matches, the object's state is left unchanged.
										if(fullQualifiedName != null && fullQualifiedName.equals(childStatus.getMessage())) {
											jobObjectState = getJobObjectState(childStatus.getStatus());
											
											if(jobObjectData != null && objectValidationStatus != null) {
												jobObjectData.updateStatus(jobObjectState, getStatusFromStatusMessage(
												    objectValidationStatus, affectedObjectURI.getPath(), null));
											}
											break;
										}
									}
								} else {		
									// URIs absent from the map leave the object's state unchanged.
									if(resourceActivationStateMap.containsKey(affectedObjectURI)) {
										jobObjectState = getJobObjectState(resourceActivationStateMap
										    .get(affectedObjectURI));
										
										if(jobObjectData != null && objectValidationStatus != null) {
											jobObjectData.updateStatus(jobObjectState, getStatusFromStatusMessage(
											    objectValidationStatus, affectedObjectURI.getPath(), null));
										}
									}						
								}
							}						
							
						} else {
							// Workbench-based objects take their state only from the activation
							// map, never from the check tree.
							if(resourceActivationStateMap.containsKey(affectedObjectURI)) {
								jobObjectState = getJobObjectState(resourceActivationStateMap
								    .get(affectedObjectURI));
								
								if(jobObjectData != null && objectValidationStatus != null) {
									jobObjectData.updateStatus(jobObjectState, getStatusFromStatusMessage(
									    objectValidationStatus, affectedObjectURI.getPath(), null));
								}
							}
						}
					}
				}
				
			} catch (InvalidInputException e) {
				ModelerEditorActivator.getLogger().log(Messages.INVALID_INPUT_XMSG, e);
			} catch (InvalidURIException e) {
				ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
			}
		}
		
		// OK is returned whenever check results existed and the job was not cancelled, whatever
		// the individual object states are.
		return Status.OK_STATUS;
	}
	
  /**
   * Records activation outcomes by URI: OK lists active files as OK; PARTIALLY_ACTIVATED lists
   * inactive files as ERROR, then active files as OK; ERROR lists only inactive files. Null
   * results, a null state or any other state add nothing.
   */
  private void populateResourceActivationStateMap(IActivationResults activationResults) {
    EList<IRepositoryFile> activeFiles;
    EList<IRepositoryFile> inactiveFiles;
    ActivationState activationState;
    
    // Guards against being called before run has created the map.
    if(resourceActivationStateMap == null) {
      resourceActivationStateMap = new HashMap<URI, StatusType>();
    }
    
    if(activationResults != null) {
      URI fileURI = null;
      
      activeFiles = activationResults.getActiveFiles();
      inactiveFiles = activationResults.getInactiveFiles();
      activationState = activationResults.getActivationState();
      
      if(activationState != null) {
        switch(activationState) {
          case OK:
            for(IRepositoryFile iRepositoryFile : DevWorkbenchJobUtil.emptyIfNull(activeFiles)) {
              fileURI = getURIFromRepositoryFile(iRepositoryFile);
              
              if(fileURI != null) {
                resourceActivationStateMap.put(fileURI, StatusType.OK);
              }
            }
            
            break;
            
          case PARTIALLY_ACTIVATED:
            // Inactive files are written first so the containsKey check in the active-file loop
            // can preserve them.
            for(IRepositoryFile iRepositoryFile : DevWorkbenchJobUtil.emptyIfNull(inactiveFiles)) {
              fileURI = getURIFromRepositoryFile(iRepositoryFile);
              
              if(fileURI != null) {
                resourceActivationStateMap.put(fileURI, StatusType.ERROR);
              }
            } 
            
            for(IRepositoryFile iRepositoryFile : DevWorkbenchJobUtil.emptyIfNull(activeFiles)) {
              fileURI = getURIFromRepositoryFile(iRepositoryFile);
              
              /* Entries already marked as errors from the inactive files are kept */
              
              if(fileURI != null) {
                if(! resourceActivationStateMap.containsKey(fileURI)) {
                  resourceActivationStateMap.put(fileURI, StatusType.OK);
                }
              }
            }
                        
            break;
          
          case ERROR:
            for(IRepositoryFile iRepositoryFile : DevWorkbenchJobUtil.emptyIfNull(inactiveFiles)) {
              fileURI = getURIFromRepositoryFile(iRepositoryFile);
              
              if(fileURI != null) {
                resourceActivationStateMap.put(fileURI, StatusType.ERROR);
              }
            }
            
            break;
         
          default:
            break;
        }
      }   
    }
  }

  /**
   * For each affected URI whose fully qualified name has no root child yet, adds a leaf child
   * whose status is taken from the activation map, or OK when absent. No check messages are placed
   * beneath these children.
   */
  private void updateDetailsWhenSummaryCountMismatch(List<URI> initialObjectList, Map<URI, StatusType> resourceActivationStateMap, IStatusMessage rootStatusMessage) throws InvalidURIException, InvalidInputException {
    String packageNameFromURI;
	  String objectNameFromURI;
	  FullQualifiedName fQName;
	  ResourceType resourceTypeFromURI;
	  String extension;
	  
		for(URI summaryURI : DevWorkbenchJobUtil.emptyIfNull(initialObjectList)) {
			if(summaryURI != null) {
				packageNameFromURI = null;
				objectNameFromURI = null;
				fQName = null;
				resourceTypeFromURI = null;
				
				// Rebuilds the fully qualified name exactly as the second pass in run does; both
				// must stay identical, or names will not match tree children.
				if(URIToolKit.isValid(summaryURI)) {
					if(URIToolKit.isPackageURI(summaryURI)) {
						resourceTypeFromURI = URIToolKit.getResourceTypeFromURI(summaryURI);
						packageNameFromURI = URIToolKit.getPackageNameFromURI(summaryURI);
						objectNameFromURI = URIToolKit.getObjectNameFromURI(summaryURI);
					}
				} else if(DevWorkbenchJobUtil.isValid(summaryURI)) {
					packageNameFromURI = DevWorkbenchJobUtil.getPackageNameFromDevWorkbenchJobURI(summaryURI);
					objectNameFromURI = DevWorkbenchJobUtil.getObjectNameFromDevWorkbenchJobURI(summaryURI);
				}
				
				if(resourceTypeFromURI != null) {
					fQName = FullQualifiedName.createForRepositoryObject(packageNameFromURI, objectNameFromURI, resourceTypeFromURI.getFileSuffix());
				} else {
					extension = DevWorkbenchJobUtil.getTypeFromDevWorkbenchJobURI(summaryURI);
					
					if ((packageNameFromURI != null) && (objectNameFromURI != null)) {
					  fQName = FullQualifiedName.createForRepositoryObject(packageNameFromURI, objectNameFromURI, extension);
					}
				}
					
				if (fQName != null) {
					boolean isAlreadyCreated = false;
					IStatusMessage objectStatusMsg;
					String fullQualifiedName = fQName.getFullQualifiedName();
					
					for(IStatusMessage statusMsg : DevWorkbenchJobUtil.emptyIfNull(rootStatusMessage.getChildren())) {
						if(statusMsg.getMessage() != null && statusMsg.getMessage().equals(fullQualifiedName)) {
							isAlreadyCreated = true;
							break;
						}
					}
					
					if(!isAlreadyCreated) {
						objectStatusMsg = new StatusMessage(StatusType.OK, fullQualifiedName);
						
						// Keys come from getURIFromRepositoryFile, which builds URIs the same way
						// as run's first loop, so a file found in both sources gets the same key.
						if(resourceActivationStateMap.containsKey(summaryURI)) {
							StatusType statusType = resourceActivationStateMap.get(summaryURI);
							objectStatusMsg = new StatusMessage(statusType, fullQualifiedName);
						}
						
						rootStatusMessage.getChildren().add(objectStatusMsg);
					}	
				}
			}	
		}
	}

  /**
   * Builds a file's URI with the same suffix-based choice as the affected-file loop in run. Either
   * exception is logged and null is returned, so callers skip that file.
   */
  private URI getURIFromRepositoryFile(IRepositoryFile iRepositoryFile) {
    try {
      String systemNameFromURI = URIToolKit.getSystemNameFromURI(getSystemURI());
      
      RepositoryFileId repositoryFileId = iRepositoryFile.getId();					
      String objectName = repositoryFileId.getBaseName();					
      RepositoryPackageId packageID = repositoryFileId.getPackageId();
      
      ResourceType resourceTypeBySuffix = ResourceType.getBySuffix(repositoryFileId.getSuffix());
      URI fileURI = null;
      
      if(resourceTypeBySuffix != null) {
        fileURI = URIToolKit.getURI(systemNameFromURI, packageID.getName(), resourceTypeBySuffix, 
            (objectName != null) ? objectName : repositoryFileId.getName());
      } else {
        fileURI = DevWorkbenchJobUtil.constructURI(systemNameFromURI, packageID.getName(), 
            (objectName != null) ? objectName : repositoryFileId.getName(), repositoryFileId.getSuffix());
      }
      
      return fileURI;      
      
    } catch (InvalidURIException e) {
      ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
      return null;
    } catch (InvalidInputException e) {
      ModelerEditorActivator.getLogger().log(Messages.INVALID_INPUT_XMSG, e);
      return null;
    }
	}

	/**
	 * Maps a check severity to a status type; UNDEFINED gives NONE. A null severity makes the
	 * switch throw a NullPointerException.
	 */
	private StatusType getStatusType(CheckResultSeverity checkResultSeverity) {
		StatusType returnStatusType = StatusType.NONE;
		
		switch(checkResultSeverity) {
			case INFO:
				returnStatusType = StatusType.INFORMATION;
				break;
				
			case OK:
				returnStatusType = StatusType.OK;
				break;
				
			case ERROR:
				returnStatusType = StatusType.ERROR;
				break;
				
			case UNDEFINED:
				returnStatusType = StatusType.NONE;
				break;
				
			case WARNING:
				returnStatusType = StatusType.WARNING;
				break;
		}
		
		return returnStatusType;
	}	

	@Override
	public JobType getJobType() {
		// The upper-cased job name plus "_TYPE" must name a JobType constant; for a name such as
		// "abc" the lookup is ABC_TYPE, and valueOf throws IllegalArgumentException if no such
		// constant exists. toUpperCase uses the default locale.
		return JobType.valueOf(getName().toUpperCase() + "_TYPE"); //$NON-NLS-1$
	}
	
	@Override
	public boolean belongsTo(Object family) {
		// Only the exact class-name string matches; any other object, including null, returns
		// false.
		return JOB_FAMILY.equals(family);
	}
}
