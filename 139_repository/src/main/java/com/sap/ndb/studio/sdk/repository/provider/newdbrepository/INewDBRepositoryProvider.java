package com.sap.ndb.studio.sdk.repository.provider.newdbrepository;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.repository.ConfigurationType;
import com.sap.ndb.studio.sdk.repository.ICheckStatusMessage;
import com.sap.ndb.studio.sdk.repository.IValidateStatusMessage;
import com.sap.ndb.studio.sdk.repository.RelationType;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.repository.exception.DeliveryUnitDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.FeatureNotSupportedException;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.MoveInactiveObjectsException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFolder;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.DeliveryUnitCheckType;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IChangeInfo;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IDeliveryUnit;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IExportDeliveryUnitResult;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IImportLanguageResult;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IRepositoryFileContent;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IRepositoryFileContentWithHandle;
import com.sap.ndb.studio.sdk.repository.newdbrepository.ISupportModeExportResult;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IUndeployDeliveryUnitResponse;
import com.sap.ndb.studio.sdk.repository.provider.IRepositoryProvider;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.NewDBRepositoryProvider;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ChangeTrackingStatus;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ComposeExport;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ExportDeliveryUnitPatchResult;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.IObjectAndTexts;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ImportResults;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectCollection;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectHistory;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Session;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.TypeInformation;

import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Interface that defines the newdbrepository service 
 *
 */
public interface INewDBRepositoryProvider extends IRepositoryProvider {
	/**
	 * Interface fields are implicitly public, static and final, and a String initialised from a
	 * literal is a compile-time constant. The Java compiler copies its value into every class that
	 * reads it, so a change takes effect in callers only once they are recompiled. Every
	 * implementer of this interface sees the same value.
	 */
	public static final String defaultTenant = "";
	
	/**
	 * Gets the setting value for the creation of the repository object
	 * @param confType
	 * @return Proper configuration value string representation if exists, null otherwise
	 */
	public String getConfigurationValue(ConfigurationType confType);
	
	/**
	 * Gets the setting parameter value for the creation of the repository object
	 * @param parameter
	 * @return Proper configuration parameter string representation if exists, null otherwise
	 */
	public String getConfigurationParameter(String parameter);
	
	/**
	 * Gets a list of deliveryunits, based on a searchPattern
	 * @param searchPattern name pattern to search for
	 * @return list of delivery units for the provided name pattern. 
	 */
	public List<IDeliveryUnit> findDeliveryUnits(String searchPattern);
		
	/**
	 * Either creates or saves the delivery unit depending on its current status so that it is maintained correctly within underlying storage mechanism
	 * @param delUnit
	 * @return 
	 */
	public IStatusMessage saveDeliveryUnit(IDeliveryUnit delUnit);
	
	/**
	 * Gets delivery unit with the provided name
	 * @param duName name of the delivery unit to get
	 * @param duVendor of the delivery unit to get
	 * @return matching delivery unit or null if none
	 * @throws DeliveryUnitDoesNotExistException 
	 */
	public IDeliveryUnit getDeliveryUnit(String duName, String duVendor) throws DeliveryUnitDoesNotExistException;
		
	/**
	 * Returns the list of folders under the provided delivery unit
	 * @param delUnit
	 * @return list of folders or empty list if none
	 */
	public List<IRepositoryFolder> getFolders(IDeliveryUnit delUnit);
	
	/**
	 * Deletes a delivery unit from the underlying storage mechanism
	 * @param duName name of the delivery unit to delete
	 * @param duVendor vendor of the delivery unit to delete
	 * @return 
	 */
	public IStatusMessage deleteDeliveryUnit(String duName, String duVendor);

	/**
	 * Gets repository file entity from the given workspace
	 * 
	 * @param fileId - file id of file/blob to be obtained
	 * @param fileType the type of the file that has to be returned
	 * @param filePackageId - name of the package of the file to retrieve
	 * @param workspace indicated where to fetch the objects from
	 * @return repository file
	 * @throws FileDoesNotExistException
	 */
	IRepositoryFile getFile(String fileId, ResourceType fileType, String filePackageId, IWorkspace workspace) 
		throws FileDoesNotExistException;
	
	/**
	 * Gets repository file entity with stats inside
	 * @param fileId - file id of file/blob to be obtained
	 * @param fileType the type of the file that has to be returned
	 * @param version of the file to be fetched
	 * @param filePackageId - name of the package of the file to retrieve
	 * @return repository file
	 * @throws FileDoesNotExistException
	 */
	IRepositoryFile getFile(String fileId, ResourceType fileType, String filePackageId, IActivable.ObjectVersion version)
		throws FileDoesNotExistException;
	
	/**
	 * Get file content (streams included as contents!) 
	 * 
	 * @param fileId - file id of file/blob to be obtained
	 * @param fileType the type of the file that has to be returned
	 * @param version of the file to be fetched
	 * @param workspace indicates where to fetch the objects from
	 * @param filePackage - name of the package of the file to retrieve
	 * @return file content with streams included
	 * @throws FileDoesNotExistException
	 */
	IRepositoryFileContent getFileContent(String fileId, ResourceType fileType, IActivable.ObjectVersion version, IWorkspace workspace, String filePackage) throws FileDoesNotExistException;

	/**
	 * Gets file content (streams included as contents!)
	 * 
	 * @param fileId - file id of file/blob to be obtained
	 * @param fileType the type of the file that has to be returned
	 * @param version of the file to be fetched
	 * @param filePackage - name of the package of the file to retrieve
	 * @return file content with streams included
	 * @throws FileDoesNotExistException
	 */
	IRepositoryFileContent getFileContent(String fileId, ResourceType fileType, IActivable.ObjectVersion version, String filePackage) 
		throws FileDoesNotExistException;
	
	/**
	 * Gets file and dependents content (streams included as references!)
	 * 
	 * @param packageObjectsFilter filter for the objects to be obtained
	 * @param resourceTypeFilter the type of the files that have to be returned
	 * @param version of the files to be fetched
	 * @param parameters
	 * @param newDbFile
	 * @return file content with stream references and an open session for content access using handle
	 * @throws FileDoesNotExistException
	 * @throws FeatureNotSupportedException
	 */
	public IRepositoryFileContentWithHandle getFileAndDependentsContent(String packageObjectsFilter, ResourceType resourceTypeFilter, IActivable.ObjectVersion version, String parameters, INewDBRepositoryFile newDbFile) throws FileDoesNotExistException, FeatureNotSupportedException;
	
	/**
	 * Gets file and dependents content (streams included as references!)
	 * 
	 * @param packageObjectsFilter filter for the objects to be obtained
	 * @param resourceTypeFilter the type of the files that have to be returned
	 * @param version of the files to be fetched
	 * @param workspace indicates where to fetch the objects from
	 * @param packageObjectsFilter2
	 * @param newDbFile
	 * @return file content with stream references and an open session for content access using handle
	 * @throws FileDoesNotExistException
	 * @throws FeatureNotSupportedException
	 */
	public IRepositoryFileContentWithHandle getFileAndDependentsContent(String packageObjectsFilter, ResourceType resourceTypeFilter, IActivable.ObjectVersion version, IWorkspace workspace, String packageObjectsFilter2, INewDBRepositoryFile newDbFile) throws FileDoesNotExistException, FeatureNotSupportedException;
		
	/**
	 * Either creates or saves the repository file in the underlying storage mechanism depending on its current status so that it is maintained correctly (if createOrUpdate is true, then
	 * all handled inside this method)
	 * @param file - file info to be created/saved
	 * @param fileContent - file contents to be created/saved  
	 * @param createOrUpdate - if true, upserts (overriding if already exists), expectsToExist saves throwing an exception if it already exists
	 * @return status of operation, includes any errors that occurred
	 */
	public IStatusMessage saveFile(IRepositoryFile file, IRepositoryFileContent fileContent, boolean createOrUpdate);
	
	/**
	 * This method exports a newdbrepository delivery unit and returns the path pointing to the external exported source
	 * @param delUnit delivery unit to be exported
	 * @param exportPath path where to export the deliveryunit to
	 * @param noComment a coment for the exported archive
	 * @return exported deliveryunit representation
	 * @throws RepositoryException if a repository error has occurred
	 */
	IExportDeliveryUnitResult exportDeliveryUnit(IDeliveryUnit delUnit, String exportPath, String noComment, boolean forTransport) throws RepositoryException;
	
	/**
	 * Overload of the four-argument export that adds name before noComment. exportPath, name and
	 * noComment are three adjacent Strings, so swapping two of them still compiles; check the
	 * argument order at each call site. The archive comment described in the earlier javadoc is
	 * still passed as noComment.
	 */
	IExportDeliveryUnitResult exportDeliveryUnit(IDeliveryUnit delUnit, String exportPath, String name, String noComment, boolean forTransport) throws RepositoryException;
	
	/**
	 * Same as the five-argument export plus streamsInContent. This is the only exportDeliveryUnit
	 * overload that lets the caller choose that flag; which value the shorter overloads use is
	 * left to the implementation. exportDeliveryUnitPatch also takes the same flag, as its last
	 * argument after checktype.
	 */
	IExportDeliveryUnitResult exportDeliveryUnit(IDeliveryUnit delUnit, String exportPath, String name, String noComment, boolean forTransport, boolean streamsInContent) throws RepositoryException;

	/**
	 * This method exports objects of a du since the given date
	 * @param delUnit delivery unit to be exported
	 * @param exportPath path where to export the deliveryunit to
	 * @param date timestamp of the objects that will be considered for the export
	 * @param noComment a comment for the exported archive
	 * @return exported deliveryunit representation including date and user of the export fallback
	 * @throws RepositoryException if a repository error has occurred
	 */
	ExportDeliveryUnitPatchResult exportDeliveryUnitPatch(IDeliveryUnit delUnit, String exportPath, String name, Date date, Date basePackageDate, String strSID, String noComment, boolean forTransport, DeliveryUnitCheckType checktype, boolean streamsInContent) throws RepositoryException;

	/**
	 * This method gets recommended local filename for export of given delivery unit. 
	 * @param delUnit delivery unit to be exported
	 * @return composed export file name
	 */
	public ComposeExport getExportFileName(IDeliveryUnit delUnit);

	
	/**
	 * Declared to return ArrayList rather than List, unlike every other listing method here.
	 * Implementations must hand back an ArrayList or a subclass of it. Callers may use
	 * ArrayList-only methods such as ensureCapacity or trimToSize, so narrowing the return type to
	 * List would break any that do at compile time.
	 */
	ArrayList<String> getFilenamesForImport();
	
	/**
	 * This method imports a file and returns the path . 
	 * @param filePath to be imported
	 * @param validate indicates validation is to be done after import
	 * @param activate indicated activation is to be done after import
	 * @param activationMode : If it is simple/force/reuse but activate flag should be true
	 * @param takeuoper indicates configuration which local user should be used
	 * @param importHiden indicates hidden objects should be imported too
	 * @param remoteSID if not null, it replaces the importing user completely in the resulting archive
	 * @return parsed file representation
	 * @throws RepositoryException if a repository error has occurred
	 */
	public ImportResults importFile(String filePath, boolean validate, boolean activate, INewDBRepository.ActivationMode activationMode, boolean takeuoper, boolean importHiden, byte[] remoteSID) throws RepositoryException;
	
	/**
	 * This method imports a language file and returns the path . 
	 * @param filePath to be imported
	 * @param takeuoper indicates configuration which local user should be used
	 * @param makeTranslationProtected indicates if the imported objects should be make modifable 
	 * @param remoteSID if not null, it replaces the importing user completely in the resulting archive
	 * @return number of updated and complete objects from patch
	 * @throws RepositoryException if a repository error has occurred
	 */
	public IImportLanguageResult importLanguages (String filePath, boolean takeuoper, boolean makeTranslationProtected, byte[] remoteSID) throws RepositoryException;

	/**
	 * Get the logged commands
	 * @return log
	 */
	public List<ObjectHistory> getHistory(String filterStr, String languageAttributes, ResourceType ri_resourceTypes);

	/**
	 * Get referenced and referencing objects of the given objects.
	 * 
	 * @param origin URIs of the object that a link has to be followed of, usually that objects of a folder
	 * @param relations only referenced objects (OUTGOING) or referencing (INCOMING)
	 * @return URIs of found objects
	 */
	List<URI> getRelatedObjects(URI origin, RelationType relations);
	
	
	/**
	 * Get referenced and referencing objects of the given objects.
	 * 
	 * @param origin URIs of the object that a link has to be followed of, usually that objects of a folder
	 * @param relations only referenced objects (OUTGOING) or referencing (INCOMING)
	 * @param workspace indicates in which statewhere to follow the links, ie: search in active files only, or in inactive ones, etc.
	 * @return URIs of found objects
	 */
	List<URI> getRelatedObjects(URI origin, RelationType relations, IWorkspace workspace);
	
	/**
	 * Checks if a specific version is stored for the given URI
	 * @param uri
	 * @param sessionType WORKONACTIVEOBJECTS if we want work on active objects. SESSIONEDIT_CREATE for work on inactive, and SESSIONVALIDATE_CREATE for work on transient ones
	 * @return true if exists. False otherwise.
	 */
	public boolean versionExists(URI uri, Session.SessionType sessionType);

	/**
	 * Does a check for active version of the given objects
	 * 
	 * @param uris the objects to check
	 * @return status of the check
	 */
	public ICheckStatusMessage check(List<URI> uris);

	/**
	 * Does an activation of an object
	 * 
	 * @param transientFile object to be activated
	 * @return status of the activation
	 */
	public IStatusMessage activate(IRepositoryFile transientFile);

	/**
	 * Same as activate(IRepositoryFile) but carries an IChangeInfo along with the activation.
	 * activateMany and the three-argument URI activate take the same object as their last
	 * argument. So a single file, a file list and a URI list can all be activated with change
	 * information.
	 */
	public IStatusMessage activate(IRepositoryFile transientFile, IChangeInfo changeInfo);

	/**
	 * Does an activation of many objects. 
	 *
	 * @param files the list of files to be marked for activation
	 * @return status of the activation
	 */
	public IStatusMessage activateMany(List<IRepositoryFile> files, IChangeInfo changeInfo);	
	
	/**
	 * Named activateMany rather than activate because of generics erasure.
	 * activate(List<IRepositoryFile>, ActivationMode, IChangeInfo) and activate(List<URI>,
	 * ActivationMode, IChangeInfo) erase to the same signature and could not both be declared; the
	 * same holds for redeployMany next to redeploy. The mode parameter is called forceRow, but it
	 * is an ActivationMode, the type importFile documents as simple, force or reuse.
	 */
	public IStatusMessage activateMany(List<IRepositoryFile> files, INewDBRepository.ActivationMode forceRow, IChangeInfo changeInfo);

	/**
	 * Does an activation of all the listed objects 
	 *
	 * @param objectsURIs list of object paths to be activated
	 * @return status of the activation
	 */
	public IStatusMessage activate(List<URI> objectsURIs);

	/**
	 * Does an activation of all the listed objects 
	 *
	 * @param objectsURIs list of object paths to be activated
	 * @param forceRow activation mode
	 * @return status of the activation
	 */
	public IStatusMessage activate(List<URI> objectsURIs, INewDBRepository.ActivationMode forceRow);

	/**
	 * Fullest URI-based activation, taking the mode and the change information together. The one-
	 * and two-argument URI overloads take neither or only the mode; what they supply for the
	 * missing values is up to the implementation. The list holds object URIs, not IRepositoryFile
	 * instances; for files use activateMany.
	 */
	public IStatusMessage activate(List<URI> objectsToActivate, INewDBRepository.ActivationMode forceRow, IChangeInfo changeInfo);
	
		
	/**
	 * Does an redeploy of all files inside the collection. In fact it does deletion from the transient area for all those files who are also found in the active area.
	 *
	 * @param objectsURIs the objects to be redeployed
	 */
	public IStatusMessage redeploy(List<URI> objectsURIs);
	
	/**
	 * Does an redeploy of all files inside the collection. In fact it does deletion from the transient area for all those files who are also found in the active area.
	 *
	 * @param files the collection of files to be redeployed
	 */
	public IStatusMessage redeployMany(List<IRepositoryFile> files);
	
	/**
	 * Deletes all given files in transient area
	 *
	 * @param files the collection of files to be deleted (only delete commands, no update)
	 */
	public IStatusMessage deleteManyFiles(List<IRepositoryFile> files);
	
	/**
	 * Checks if current login user has the provided access privilege in the provided uri
	 * @param uri
	 * @param priv
	 * @return returns true if the provided file has the provided privilege
	 */
	public boolean isAuthorized(String uri, NewDBRepositoryProvider.PrivilegeType priv) throws Exception;

	/**
	 * Lists all files that exist in a workspace
	 * @param workspace workspace where to get the information from
	 */
	public List<IRepositoryFile> listFiles(IWorkspace workspace);

	/**
	 * Lists all files that exist in a workspace
	 * @param workspace workspace where to get the information from
	 * @param resourceTypes type of resources to query. If empty list then all type are fetched.
	 * @return files of the requested types
	 */
	public List<IRepositoryFile> listFiles(IWorkspace workspace, List<ResourceType> resourceTypes);

	/**
	 * Lists a files that exist in a workspace
	 * @param workspace workspace where to get the information from
	 * @return file.
	 */
	public IRepositoryFile listFile(IWorkspace workspace, ResourceType resourceType, String objectName, String objectDeliveryUnit);

	/**
	 * Moves a file from one workspace to another
	 * @param rif
	 * @param from
	 * @param to
	 * @return
	 * @throws MoveInactiveObjectsException
	 */
	public IStatusMessage moveInactiveObject(URI rif, IWorkspace from, IWorkspace to) throws MoveInactiveObjectsException;
	
	/**
	 * Checks if the given object can be written on the given workspace
	 * @param tmp
	 * @param inactive
	 * @return
	 * @throws Exception
	 */
	public boolean canWriteSingleInactiveFile(URI tmp, IWorkspace inactive) throws Exception;
	
	/**
	 * CReates the deliveryunit in the underlying storage mechanism
	 * @param delUnit
	 * @return 
	 */
	public IStatusMessage createDeliveryUnit(IDeliveryUnit delUnit);
	
	/**
	 * Gets a list of packages under the given delivery unit
	 * @param delUnit
	 * @return 
	 */
	public List<IRepositoryPackage> getPackagesUnderDeliveryUnit(IDeliveryUnit delUnit);
	
	/**
	 * This method exports an object on a file and anything it depends on
	 * 
	 * @param b
	 * @return parsed file representation
	 * @throws RepositoryException if a repository error has occurred
	 */
	public String exportObjectWithDependents(URI b) throws RepositoryException;

	/**
	 * This method exports an object on a file and anything it depends on
	 * 
	 * @param bo
	 * @param path
	 * @return parsed file representation
	 * @throws RepositoryException if a repository error has occurred
	 */
	public ISupportModeExportResult exportObjectWithDependents(URI bo, String path, boolean forTransport) throws RepositoryException;
	
	/**
	 * Lists all object types
	 * @return array containing all object types
	 */
	public TypeInformation[] listAllObjectTypes();
		
	/**
	 * Validates the provided object
	 * @param objectUri object to be validated
	 * @return status message
	 */
	public IValidateStatusMessage validateTransientObjects(URI objectUri, IRepositoryFileContent fileContent);	
	
	/**
	 * Reverts the provided object
	 * @param obj to be reverted
	 * @return status message indicating that the revert was successful or not
	 */
	public IStatusMessage revertObject(IRepositoryFile obj);

	/**
	 * Undeployes <code>delUnit</code> from active workspace
	 * @param delUnit delivery unit to be deleted
	 * @return probable exceptions
	 * @throws RepositoryException
	 */
	public IUndeployDeliveryUnitResponse undeployDeliveryUnit(IDeliveryUnit delUnit) throws RepositoryException;
	
	/**
	 * Copies the texts of the objects in the given collection
	 * @param allObjects objects whose texts are copied
	 * @throws RepositoryException if a repository error has occurred
	 */
	public void copyAllObjectTexts(ObjectCollection allObjects) throws RepositoryException;
	
	/**
	 * Gets the change tracking status from all repositories
	 * @return
	 * @throws RepositoryException
	 */
	public ChangeTrackingStatus getChangeTrackingConfigStatus() throws RepositoryException;

	/**
	 * Saves the provided list of texts in the given workspace
	 * @param lang language for the texts
	 * @param wcType Type of the workspace where to save the texts
	 * @param text list of text to save
	 * @return returns the status of the possible errors that occurred during the save
	 * @throws RepositoryException 
	 */
	public IStatusMessage  saveActiveObjectTexts(Locale lang, String wcType ,List<IObjectAndTexts> text) throws RepositoryException;
	
	/**
	 * Saves the provided list of content texts in the given workspace
	 * @param language language for the texts
	 * @param wsKey Type of the workspace where to save the contents
	 * @param obj list of text to save
	 * @return returns the status of the possible errors that occurred during the save
	 * @throws RepositoryException 
	 */
	IStatusMessage saveActiveObjectContentTexts(Locale language, String wsKey, List<IObjectAndTexts> obj) throws RepositoryException;

	/**
	 * Deletes all the inactive files in the given workspace
	 * @param workspace workspace to delete the objects from
	 * @throws RepositoryException
	 */
	IStatusMessage deleteInactiveWorkspace(IWorkspace workspace) throws RepositoryException;
}
