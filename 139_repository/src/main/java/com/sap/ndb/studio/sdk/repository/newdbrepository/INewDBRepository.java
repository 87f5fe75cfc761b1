package com.sap.ndb.studio.sdk.repository.newdbrepository;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.repository.ConfigurationType;
import com.sap.ndb.studio.sdk.repository.ICheckStatusMessage;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.DeliveryUnitDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ChangeTrackingStatus;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.IObjectAndTexts;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectCollection;

import java.net.URI;
import java.util.List;
import java.util.Locale;

/**
 * Server-side repository. Delivery unit lookups without a vendor fall back to the content vendor
 * of this repository.
 */
public interface INewDBRepository extends IRepository
{

    /**
     * Returns the content Vendor. Vendor specified for objects created on this
     * repository.
     * 
     * @return
     */
    String getContentVendor();

    /**
     * Typed lookup by ConfigurationType; getConfigurationParameter takes a raw parameter name
     * instead.
     */
    String getConfigurationValue(ConfigurationType configElement);

    String getConfigurationParameter(String paramName);

    /**
     * Find the delivery unit for the specified name and vendor. If the vendor
     * is not specified, will assume its the same as Content Vendor derived for
     * this repository
     * 
     * @param vendor Could be null
     * @param deliveryUnitName
     * @return never null
     * @throws DeliveryUnitDoesNotExistException
     */
    IDeliveryUnit getDeliveryUnit(String vendor, String deliveryUnitName) throws DeliveryUnitDoesNotExistException;

    /**
     * Returns an empty delivery unit context. Only the name is passed. Vendor
     * is taken from the content vendor. Use the inner object to set the rest of
     * the properties
     * 
     * @param deliveryUnitName
     * @return
     */
    IDeliveryUnit getNewDeliveryUnit(String deliveryUnitName);

    /**
     * Finds delivery unit, that name match the specified pattern and is from
     * Content Vendor (set at this repository)
     * 
     * @param deliveryUnitNamePattern Patterns use only % and _ , meaning top may or level character
     * @return
     */
    List<IDeliveryUnit> findDeliveryUnits(String deliveryUnitNamePattern);

    /**
     * Takes no pattern. findDeliveryUnits narrows by name pattern and content vendor.
     */
    List<IDeliveryUnit> getAllDeliveryUnits();

    /**
     * Retrieves file on the repository with the provided version
     * 
     * @param uri
     * @param version
     * @return Null is entity is not found. Throws {@link FileDoesNotExistException} if the entity
     *         is not found
     */
    IRepositoryFile getFile(URI uri, IActivable.ObjectVersion version) throws FileDoesNotExistException;

    /**
     * Returns all files that are part of the selected workspace. Root objects only
     * @param inWorkspace If null, returns all files regardless the workspace
     * @return Never null
     */
    List<IRepositoryFile> getFiles(IWorkspace inWorkspace);

    /**
     * Return all files that come from the resource type passed. Used for getting only delete/new,
     * etc. objects
     * 
     * @param inWorkspace If null, returns all files regardless the workspace
     * @param resourceTypes If null, all resource types are returned
     * @return
     */
    List<IRepositoryFile> getFiles(IWorkspace inWorkspace, List<ResourceType> resourceTypes);

    /**
     * Retrieves repository file defined by its workspace resource type package and name
     * 
     * @param workspace
     * @param type
     * @param packageName
     * @param name
     * @return
     */
    IRepositoryFile getFile(IWorkspace workspace, ResourceType type, String packageName, String name);

    /************************** Import-Export *****************************/

    /**
     * Returns list of the content export file names.
     * 
     * @return Array of file names
     */
    List<String> getImportFileNames();

    ////////////////////////////////////// activation calls

    /**
     * Activates the selected files.
     * 
     * @param files
     * @throws UnsupportedOperationException if repository does not support activation of files
     */
    IStatusMessage activateFiles(List<IRepositoryFile> files);

    /**
     * Variant of activateFiles(files) that also passes change information.
     */
    IStatusMessage activateFiles(List<IRepositoryFile> files, IChangeInfo changeInfo);

    /**
     * Activates the selected files
     * 
     * @param files
     * @param mode The activation mode
     * @throws UnsupportedOperationException if repository does not support activation of files
     */
    IStatusMessage activateFiles(List<IRepositoryFile> files, ActivationMode mode) throws UnsupportedOperationException;

    /**
     * Activates files by file url (ignorant / with dependents)
     * 
     * @param uris
     * @throws UnsupportedOperationException if repository does not support activation of files
     */
    IStatusMessage activate(List<URI> uris) throws UnsupportedOperationException;

    /**
     * Activates files by file url with activation mode
     * 
     * @param uris
     * @throws UnsupportedOperationException if repository does not support activation of files
     */
    IStatusMessage activate(List<URI> uris, ActivationMode mode) throws UnsupportedOperationException;

    /**
     * Variant of activate(uris, mode) that also passes change information.
     */
    IStatusMessage activate(List<URI> uris, ActivationMode mode, IChangeInfo configInfo) throws UnsupportedOperationException;

    /**
     * Activates already active files
     */
    IStatusMessage redeploy(List<URI> dependents) throws UnsupportedOperationException;

    /**
     * Takes file objects where redeploy takes URIs.
     */
    IStatusMessage redeployFiles(List<IRepositoryFile> files);

    IStatusMessage deleteFiles(List<IRepositoryFile> files);

    /*
     * ---------------------------------------------------------------------------------------------
     * For import and export operations
     * ---------------------------------------------------------------------------------------------
     */

    /**
     * Imports all text and binary content for a file and all its dependents if requested
     * 
     * @param filePath The file to be imported
     * @param overwrite If contained objects should be overwritten
     * @param withDependants
     * @param activationMode 0, One-Phase Activation,1 IgnorantMode, 2 will force, 3 Two-Phase
     *            Activation
     * @param checkMode check only - without activation
     * @throws RepositoryException
     */
    IImportResult importFile(String filePath, boolean overwrite, boolean withDependants, ActivationMode activationMode, boolean checkMode) throws RepositoryException;
    
    /**
     * If correctMode is set to true it will overwrite the values of withDependency
     * , activationMode and checkMode to false.
     */
    IImportResult importFile(String filePath, boolean overwrite, boolean withDependants, ActivationMode activationMode, boolean checkMode, boolean correctMode, byte[] propertyPageValues) throws RepositoryException;

    /**
     * Imports all text and binary content for a file and all its dependents if requested
     * 
     * @param filePath Local path of the file to be imported
     * @param overwrite If contained objects should be overwritten
     * @param withDependants
     * @param checkMode (check only - without activation)
     * @param onlyTexts
     * @param propertyPageValues
     * @throws RepositoryException
     * @throws UnsupportedOperationException if the underlying repository does not support check
     */
    IImportResult importFile(String filePath, boolean overwrite, boolean withDependants, boolean checkMode, boolean onlyTexts, byte[] propertyPageValues)
            throws RepositoryException, UnsupportedOperationException;

    /**
     * Imports translated texts from fileName. Failures are reported in the result as code, message
     * and argument rather than only as exceptions.
     */
    IImportLanguageResult importLanguages(String fileName, boolean overwrite, boolean checkOnly, byte[] propertyPageValues) throws RepositoryException;
    
    /**
     * Returns a String. The overload below takes a target folder and returns an
     * ISupportModeExportResult that names that folder.
     */
    String exportFileWithDependents(URI objectURI) throws RepositoryException;

    /**
     * Writes the export into exportFolderPath. withDependents decides whether dependent objects
     * are exported too.
     */
    ISupportModeExportResult exportFileWithDependents(URI objectURI, String exportFolderPath, boolean withDependents) throws RepositoryException;

    /**
     * Takes the unit as an argument; IDeliveryUnit offers a no-argument undeployDeliveryUnit.
     */
    IUndeployDeliveryUnitResponse undeployDeliveryUnit(IDeliveryUnit du) throws RepositoryException;

    ChangeTrackingStatus getChangeTrackingConfigStatus() throws RepositoryException;

    /**
     * Each of these checks answers one permission question, for a URI or for the server as a
     * whole. Each may throw AuthorizationException instead of returning false.
     */
    boolean canReadFile(URI uri) throws AuthorizationException;

    boolean canMaintainFolder(URI uri) throws AuthorizationException;

    boolean canEditFile(URI uri) throws AuthorizationException;

    boolean canCreateChildFolder(URI uri) throws AuthorizationException;

    boolean canCreateChildFile(URI uri) throws AuthorizationException;

    boolean canActivate(URI uri) throws AuthorizationException;

    boolean canImportLocalFile(URI uri) throws AuthorizationException;

    boolean canImportServer() throws AuthorizationException;

    boolean canExportServer() throws AuthorizationException;

    boolean canWorkInForeignWorkspace() throws AuthorizationException;

    /**
     * add all the translated object texts to the objects specified. The texts given
     * should have all locales available on the system. the objects should have
     * isNew set to true.
     * 
     * @param objects
     * @throws RepositoryException
     */
    void copyAllObjectTexts(ObjectCollection objects) throws RepositoryException;

    /**
     * Saves texts of active objects for one tenant, with sourceLanguage as the original language.
     */
    IStatusMessage saveActiveObjectTexts(Locale sourceLanguage, String tenant, List<IObjectAndTexts> objectAndTexts) throws RepositoryException;

    /**
     * Same arguments as saveActiveObjectTexts, applied to content texts.
     */
    IStatusMessage saveActiveObjectContentTexts(Locale sourceLanguage, String tenant, List<IObjectAndTexts> objectAndTexts)
            throws RepositoryException;

    IStatusMessage deleteInactiveWorkspace(IWorkspace workspace) throws RepositoryException;

	/**
	 * @param mainObjectURIs
	 */
	ICheckStatusMessage check(List<URI> mainObjectURIs);

	/**
	 * Each mode carries a fixed numeric code that getValue sends as text. Codes 0 to 3 match the
	 * activationMode note on importFile. The codes currently equal the ordinals, but getValue
	 * reads the stored code, so a new constant needs its own number given explicitly.
	 */
	enum ActivationMode{
		ACTIVATION_CASCADE_ONE_PHASE(0),
		@Deprecated
		ACTIVATION_IGNORANT(1),
		@Deprecated
		ACTIVATION_FORCE(2),
		ACTIVATION_CASCADE_TWO_PHASES(3),
		ACTIVATION_IMPORT_MODE(4),
		ACTIVATION_CHECK_ONLY(5),
			
    	;	
    	private int modeValue;
    	private ActivationMode(int value){
    		this.modeValue = value;
    	}
    	
    	/**
    	 * Returns the code as decimal text; for example, ACTIVATION_CASCADE_TWO_PHASES gives "3"
    	 * and ACTIVATION_CHECK_ONLY gives "5".
    	 */
    	public String getValue(){
    		return Integer.toString(this.modeValue);
    	}
    }
}
