package com.sap.ndb.studio.tools.common.filestorage;

import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.tools.common.CommonPlugin;
import com.sap.ndb.studio.tools.common.hana.nature.SapSystemProvider;
import com.sap.ndb.studio.tools.common.info.Costants;
import com.sap.ndb.studio.tools.common.resource.management.CatalogConnectionResource;
import com.sap.ndb.studio.tools.common.resource.management.FileURLUtility;
import com.sap.ndb.studio.tools.common.resource.management.ICatalogConnectionResource;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

/**
 * Singleton controller which has the information about associations a file of "Database Explorer" with a object which
 * located in a system on HANA database and also perform basic operations such as: Getting a File object by required
 * system and object properties (needs to provide two {@code Object Data} objects: System Object Data and object Data)
 * from which is the {@code File} object will be gotten in order to be later used in "Database Explorer".
 * <p>
 * Graphically the structure of the controller is like that:
 *
 * <pre>
 *       ___________
 *      |           |
 *      |  Project  |
 *      |___________|
 *           \   \ \
 *         /       \   \
 *       /      .map \   \
 *     /            \       \
 *   _________________  ________________
 *  | system_1 folder | | system_2 folder |
 *  |_________________| |/_______________|
 *     \   |            /    \
 *       /     .map   /          \
 *     /     \        /          \  \
 *  object_1 | object_2  object_3 object_4
 *
 * </pre>
 *
 * According to the graphical view the {@code .map} files are holding the information about the system or objects in
 * folder (system or object). The {@code .map} file located on the Project holds the information about systems. Each
 * system located in a different folder where also located the {@code .map} file which holds the information about the
 * objects which appears in the system.
 * </p>
 * <p>
 * The {@code .map} files are read and written encrypted through {@link CipherService}.
 * </p>
 */
public class SystemProjectController {

  // Constants.
  private static final String MAP_FILE_NAME = ".map";

  /* HANA Project info */
  private static String pathToProject;
  /**
   * Static and shared by the static helpers such as isFileExists. It is set in init.
   */
  private static IProject project;
  private ObjectDataManager systemsMapper;
  /**
   * Per-system object managers, keyed by system UUID.
   */
  private Map<String, ObjectDataManager> objectsMapper = null;

  /* Instance controller */
  private static SystemProjectController INSTANCE = null;

  /**
   * Returns the only one instance of this controller
   *
   * @return instance of this controller
   * @throws IOException
   */
  public static SystemProjectController getInstance() throws IOException {
    // Created on first call. Its constructor creates or opens the project and loads the systems
    // map.
    if (INSTANCE == null) {
      INSTANCE = new SystemProjectController();
    }
    return INSTANCE;
  }

  /**
   * Creates the only one instance of this controller
   *
   * @throws IOException
   */
  private SystemProjectController() throws IOException {
    init();
  }

  /**
   * Initializing the controller i.e. find or create the project which will be used for controller objects to store both
   * File Object's content and the objects connection properties
   *
   * @throws IOException
   */
  private void init() throws IOException {
    try {
      IWorkspace ws = ResourcesPlugin.getWorkspace();
      // This name must stay in step with the check in isFilePathValid.
      project = ws.getRoot().getProject(".HanaStudioSystemProject");
      if (!project.exists()) {
        project.create(null);
      }
      if (!project.isOpen()) {
        project.open(null);
      }
      // Created before openSystemsFile so that the per-system cache exists for later calls.
      objectsMapper = new HashMap<String, ObjectDataManager>();
      // Absolute OS path. Every .map path is built from it as pathToProject/.map or
      // pathToProject/systemUUID/.map.
      pathToProject = project.getLocation().toOSString();
      openSystemsFile();
    } catch (CoreException e) {
      // Logged and not rethrown, so the constructor completes and getInstance still returns the
      // instance.
      CommonPlugin.getLogger().error("Creating/opening project has failed: ", e);
    }
  }

  /**
   * Method will return the required {@code File} object which has the given {@code SystemObject, IObjectData} and in
   * this file {@code content} will be wrote.
   *
   * @param system
   * @param object
   * @param content
   * @return {@link File} object which corresponded to the {@code objectProperties, sapSystem} parameters in the tree
   *         folder structure
   * @throws CoreException
   * @throws IOException
   */
  public File getFile(SystemObject system, IObjectData object, String content) throws CoreException, IOException {
    File file = null;
    // Looking up the UUID and then creating the entry and the .map write must not interleave
    // between calls on this instance. Otherwise two calls for the same ID could each generate a
    // UUID.
    synchronized (this) {
      // The system must be handled first. It sets the system UUID and caches its
      // ObjectDataManager, and handleObjectCreation reads both.
      handleSystemCreation(system);
      file = handleObjectCreation(system, object, content);
    }
    return file;
  }

  /**
   * Method will return the required {@code File} object which has the given {@code CatalogObject, objectType} and in
   * this file {@code content} will be wrote.
   *
   * @param catalogObject
   *          object which have the information about the SAPsystem and its object principle
   * @param objectType
   *          string which will be used to extract the type of the file
   * @param content
   *          will be saved into the {@code File} object
   * @return {@link File} object which corresponded to the {@code objectProperties, sapSystem} parameters in the tree
   *         folder structure
   * @throws CoreException
   * @throws IOException
   */
  public File getFile(ICatalogObject catalogObject, String objectType, String content) throws CoreException,
      IOException {

    // A null catalog object or one without a system yields null and touches no files.
    if (catalogObject == null) {
      return null;
    }

    ISAPSystem sapSystem = catalogObject.getSAPSystem();
    if (sapSystem == null) {
      return null;
    }

    // The system ID is the key into the project .map. The other fields are stored alongside it.
    SystemObject system = new SystemObject(null, sapSystem.getId(), new Date(), sapSystem.getSystemName(),
        sapSystem.getHostName(), sapSystem.getLabel(), new Integer(sapSystem.getInstanceNumber()).toString(),
        sapSystem.getUserName());

    // The ID has the form schema.name.type, for example "S" + "P" + "sql" gives "S.P.sql". It is
    // the lookup key in the system's .map, so the same schema, name and type always resolve to the
    // same file.
    String objectId = catalogObject.getSchema() + "." + catalogObject.getName() + "." + objectType; //$NON-NLS-1$ //$NON-NLS-2$
    IObjectData object = new ObjectData(null, objectId, new Date(), new Date(), catalogObject.getSchema(),
        catalogObject.getName(), objectType);

    return getFile(system, object, content);
  }

  public File getFile(String sapSystemStr, String procedureName, String procedureSchema, String objectType,
      String content) throws CoreException, IOException {
    ISAPSystem sapSystem = new SAPSystem(sapSystemStr);

    // Systems built from a string always get the label "XSE" and instance number "0".
    String label = "XSE";

    SystemObject system = new SystemObject(null, sapSystem.getId(), new Date(), sapSystem.getSystemName(),
        sapSystem.getHostName(), label, new Integer(0).toString(), sapSystem.getUserName());

    String objectId = procedureSchema + "." + procedureName + "." + objectType; //$NON-NLS-1$ //$NON-NLS-2$
    IObjectData object = new ObjectData(null, objectId, new Date(), new Date(), procedureSchema, procedureName,
        objectType);

    return getFile(system, object, content);
  }

  /**
   * Method will find and return the {@code ObjectPropertiesContainer} object which is linked to the file
   *
   * @param file
   * @return {@link ObjectsHirarchyContainer}
   * @throws IOException
   */
  public ObjectsHirarchyContainer getObjectsProperties(IFile file) throws IOException {
    return getObjectsProperties(file.getFullPath());
  }

  /**
   * Method will find and return the {@code ObjectsHirarchyContainer} object which is linked to the file with the
   * specified relative file path
   *
   * @param filePath
   * @return {@link ObjectsHirarchyContainer}
   * @throws IOException
   */
  public ObjectsHirarchyContainer getObjectsProperties(IPath filePath) throws IOException {
    if (isFilePathValid(filePath) && isContainMapsFile(filePath)) {
      // isFilePathValid has already ensured exactly three segments,
      // project/systemFolder/objectFile. So segment 1 is the system UUID and the last segment
      // holds the object UUID plus type extension. For example,
      // "/.HanaStudioSystemProject/s1/o1.sql" gives system "s1" and file "o1.sql".
      String systemUUID = filePath.segments()[1];
      // Replaces the in-memory systems mapper with what the project .map file currently holds
      // before the lookup.
      openSystemsFile();
      SystemObject systemObject = (SystemObject) systemsMapper.getObjectByUUID(systemUUID);
      String objectUUID = FileURLUtility.getFileNamePart(filePath.lastSegment());

      ObjectDataManager objectsDataManager = getObjectManager(systemUUID);

      IObjectData objectData = objectsDataManager.getObjectByUUID(objectUUID);
      ObjectsHirarchyContainer objectsContainerResult = new ObjectsHirarchyContainer(systemObject, objectData);
      return objectsContainerResult;
    }
    return null;
  }

  /**
   * Lazily loads and caches one ObjectDataManager per system UUID. Later calls use the cached one
   * without rereading the .map file.
   */
  private ObjectDataManager getObjectManager(String systemUUID) throws IOException {
    ObjectDataManager objectsDataManager = objectsMapper.get(systemUUID);
    if (objectsDataManager == null) {
      String path = pathToProject + Costants.SLASH + systemUUID;
      ObjectDataContainer dataContainer = openDataContainer(path);
      objectsDataManager = new ObjectDataManager(dataContainer);
      objectsMapper.put(systemUUID, objectsDataManager);
    }
    return objectsDataManager;
  }

  /**
   * Method will delete the {@code SystemObject} with the specified system id {@code systemId} as well with all his
   * belonged to him {@code IObjectData}
   *
   * @param systemId
   *          - the system id which was provided by the {@code SAPSystem}
   */
  public void deleteSystem(String systemId) {

  }

  /**
   * Creating {@link ICatalogConnectionResource} object from the given {@code objectsProperties} & {@code file} objects.
   *
   * @param objectsProperties
   *          - from which the {@code SystemObject} will be extracted
   * @param file
   *          - associated with the {@code SystemObject}
   * @return the {@link ICatalogConnectionResource} object.
   */
  public static ICatalogConnectionResource createConnectionResourceFromDataObject(
      ObjectsHirarchyContainer objectsProperties, IFile file) {
    // Returns null when there is no container or it holds no system object.
    ICatalogConnectionResource resource = null;
    if (objectsProperties != null) {
      if (objectsProperties.getSystemObjects() != null) {
        // The destination is looked up by the system ID stored in the map, not by the UUID.
        IDestination destination = SapSystemProvider.getSingleDestination(objectsProperties.getSystemObjects().getID());
        ISAPSystem sapSystem = SapSystemProvider.getOpenSapSystem(destination);
        resource = new CatalogConnectionResource(file, destination, sapSystem, objectsProperties);
      }
    }
    return resource;
  }

  /**
   * Method will lookup in the "map" files for file which match this {@code file} for which the
   * {@code ObjectsHirarchyContainer} will be extracted and used for creating the specified
   * {@link ICatalogConnectionResource}. If the file association wasn't found method will return {@code null}
   *
   * @param file
   *          which will be used as searching key in order to find the {@code ObjectsHirarchyContainer}
   *
   * @return the {@link ICatalogConnectionResource} object if the associations file has been found else returns
   *         {@code null}
   * @throws IOException
   */
  public ICatalogConnectionResource createConnectionResource(IFile file) throws IOException {
    ObjectsHirarchyContainer objectsProperties = getObjectsProperties(file);
    ICatalogConnectionResource resource = createConnectionResourceFromDataObject(objectsProperties, file);
    return resource;
  }

  /**
   * Check if the file path has the default project name
   *
   * @param file
   * @return true if the file has the correct path/project name
   */
  public static boolean isFilePathValid(IFile file) {
    return isFilePathValid(file.getFullPath());
  }

  /**
   * Check if the file path has the default project name
   *
   * @param filePath
   * @return true if the file path has the correct path/project name
   */
  public static boolean isFilePathValid(IPath filePath) {
    if (filePath == null) {
      return false;
    }
    String[] segments = filePath.segments();
    // Files directly in the project or nested deeper are rejected.
    if (segments.length != 3) {
      return false;
    }
    // The name is compared ignoring case, against the project name created in init.
    if (!segments[0].equalsIgnoreCase(".HanaStudioSystemProject")) {
      return false;
    }
    return true;
  }

  /**
   * Check if the project contains maps files
   *
   * @param file
   * @return true if the project contains maps files
   */
  public static boolean isContainMapsFile(IFile file) {
    return isContainMapsFile(file.getFullPath());
  }

  /**
   * Check if the project contains maps files with the valid project name. Currently always returns true.
   *
   * @param file
   * @return true
   */
  public static boolean isContainMapsFile(IPath file) {
    return true;
  }

  /**
   * Handling the creation for the given {@code system}. Will get the systems UUID and will be associated to it. If the
   * GUID is null the last will be created.<br>
   * This method will check for the existence of the systems GUID in the {@code project/.map} file. If existence had been
   * discovered then the system object will have the same GUID as in the map file.
   *
   * @param system
   *          which GUID is needed to be assigned
   * @throws IOException
   */
  private void handleSystemCreation(SystemObject system) throws IOException {
    String systemUUID = getSystemUUIDFromId(system.getID());
    if (systemUUID == null) {
      systemUUID = UUID.randomUUID().toString();
      system.setUUID(systemUUID);
      createSystem(system);
    } else {
      // The system is known in the project .map but its folder or folder .map is missing.
      // Recreating it creates an empty .map and replaces the cached manager for this UUID with an
      // empty one.
      if (!isFileExists(systemUUID) || !isFileExists(systemUUID + Costants.SLASH + MAP_FILE_NAME)) {
        String message = "inconsistence: system exists in map but not in file system";
        CommonPlugin.getLogger().warning(message);
        createSystemFolderInFileSystem(systemUUID);
      }
    }
    // Also covers the branch where the UUID came from the map, so the caller's object always ends
    // up with the stored UUID.
    system.setUUID(systemUUID);
  }

  /**
   * Handling the creation for the given {@code system, object} and {@code content}.Will get the objects UUID and will be
   * associated to it. If the UUID is null the last will be created.<br>
   * This method will check for the existence of the object UUID in the {@code systemUUID/.map} file. If existence had
   * been discovered then the system object will have the same UUID as in the map file. This method will check in the
   * system folder structure if there actually is a file object and with the content definition.
   *
   * @param system
   *          the {@code SystemObject} from which container is located the searched object
   * @param object
   *          the {@code IObjectData} for which is required to find or to create
   * @param content
   *          is to be written on the file object if it could be or match to happen.
   * @return
   * @throws IOException
   * @throws CoreException
   */
  private File handleObjectCreation(SystemObject system, IObjectData object, String content) throws IOException,
      CoreException {
    File file = null;
    // Object
    String objectUUID = getFileUUIDFromId(system.getUUID(), object.getID());
    if (objectUUID == null) {
      objectUUID = UUID.randomUUID().toString();
      object.setUUID(objectUUID);

      // Only resolves the location and records the object in the map. The file itself is written
      // by handleContentStore.
      file = createObject(system.getUUID(), object);
      handleContentStore(file, content);
    } else {
      // Files live at systemUUID/objectUUID.type relative to the project. This must match the
      // layout used by createObjectInFileSystem and parsed in getObjectsProperties.
      String relativePath = new Path(system.getUUID()).append(objectUUID).addFileExtension(object.getType())
          .toOSString();
      file = project.getFile(relativePath).getLocation().toFile();
      // check potential problems
      if (!file.exists() && content == null) { // three scenarios will be treated
        content = ""; //$NON-NLS-1$
        file = handleFileNotExist(system, object, content, objectUUID);
      } else if (!file.exists() && content != null) {
        file = handleFileNotExist(system, object, content, objectUUID);
      } else if (file.exists() && content != null) {
        file = handleFileNotExist(system, object, content, objectUUID);
      } else {
        // expected case
        // file exists and also is valid;
      }
    }
    return file;
  }

  /**
   * Handles if the file not exists. Then it will be created on the fire system.
   *
   * @param system
   * @param object
   * @param content
   * @param objectUUID
   * @return
   * @throws IOException
   * @throws CoreException
   */
  protected File handleFileNotExist(SystemObject system, IObjectData object, String content, String objectUUID)
      throws IOException, CoreException {
    // The object already has a map entry, so only the file is recreated here and the map is not
    // rewritten.
    String message = "object exists in map but not in file system"; //$NON-NLS-1$
    CommonPlugin.getLogger().warning(message);
    File file;
    file = createObjectInFileSystem(system.getUUID(), objectUUID, object.getType());
    object.setUUID(objectUUID);
    try {
      FileStorageUtil.storeContentToFile(content, file);
      // The content is written through java.io, so the workspace is refreshed to bring the IFile
      // resources back in sync.
      project.refreshLocal(IResource.DEPTH_INFINITE, null);
    } catch (CoreException coreE) {
      CommonPlugin.getLogger().error("Refreshing project has failed: ", coreE); //$NON-NLS-1$
      // Logged, then rethrown so the caller still sees the failure.
      throw coreE;
    }
    return file;
  }

  /**
   * Stores content with project refresh for the specified {@code file} object. If the {@code content} is equal to
   * {@code null} it will be replaced with {@code ""} value
   *
   * @param file
   * @param content
   *          which will be stored into the file {@code file}
   * @throws IOException
   * @throws CoreException
   */
  private void handleContentStore(File file, String content) throws IOException, CoreException {
    // A null content value is stored as an empty file.
    if (content == null) {
      content = ""; //$NON-NLS-1$
    }
    try {
      FileStorageUtil.storeContentToFile(content, file);
      project.refreshLocal(IResource.DEPTH_INFINITE, null);
    } catch (CoreException coreE) {
      CommonPlugin.getLogger().error("Refreshing project has failed: ", coreE); //$NON-NLS-1$
      throw coreE;
    }
  }

  /**
   * Method opens the map file which is located in {@code path + MAP_FILE_NAME}. If the file is empty both the file and
   * an empty {@link ObjectDataContainer} object will be created.
   *
   * @param path
   *          of the map file expansion without the last two values which are {@link Costants#SLASH} and
   *          {@link SystemProjectController#MAP_FILE_NAME}
   * @return {@link ObjectDataContainer} object which is extracted from the file
   * @throws IOException
   */
  private ObjectDataContainer openDataContainer(String path) throws IOException {
    String pathToMapFile = path + Costants.SLASH + MAP_FILE_NAME;
    File file = new File(pathToMapFile);
    ObjectDataContainer objectDataContainer = null;
    // A missing or empty map file is created empty and yields an empty container. Only non-empty
    // files are decrypted.
    if (file.exists() && !FileStorageUtil.isEmpty(pathToMapFile)) {
      objectDataContainer = (ObjectDataContainer) CipherService.getInstance().decrypt(pathToMapFile);
    } else {
      file.createNewFile();
      objectDataContainer = new ObjectDataContainer();
    }
    return objectDataContainer;
  }

  private void openSystemsFile() throws IOException {
    ObjectDataContainer systemsDataContainer = openDataContainer(pathToProject);
    systemsMapper = new ObjectDataManager(systemsDataContainer);
  }

  private String getSystemUUIDFromId(String systemId) {
    String UUID = null;
    // The systems mapper is keyed by the system ID from SAPSystem. The UUID names the folder on
    // disk.
    IObjectData systemData = systemsMapper.getObjectById(systemId);
    if (systemData != null) {
      UUID = systemData.getUUID();
    }
    return UUID;
  }

  private String getFileUUIDFromId(String systemUUID, String fileId) throws IOException {
    String objectUUID = null;
    // A null system UUID gives null, which the caller treats as a new object.
    if (systemUUID == null) {
      return null;
    }
    ObjectDataManager objectDataManager = getObjectManager(systemUUID);
    IObjectData objectData = objectDataManager.getObjectById(fileId);
    if (objectData != null) {
      objectUUID = objectData.getUUID();
    }
    return objectUUID;
  }

  private void createSystem(SystemObject system) {
    try {
      createSystemFolderInFileSystem(system.getUUID());
      addSystem(system);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  private boolean createSystemFolderInFileSystem(String systemUUID) throws IOException {
    boolean isExists = false;
    if (systemUUID == null) {
      return isExists;
    }
    // The folder path is resolved through project.getFile only to obtain its file-system location.
    File systemFolder = project.getFile(systemUUID).getLocation().toFile();
    isExists = systemFolder.exists();

    if (!isExists) {
      isExists = systemFolder.mkdirs();
      if (!isExists) {
        throw new IOException("Failed to create directory " + systemFolder); //$NON-NLS-1$
      }
    } else if (!systemFolder.isDirectory()) {
      // A plain file with the system UUID name blocks the folder and raises an unchecked
      // exception.
      throw new IllegalStateException(systemFolder + " must be a directory "); //$NON-NLS-1$
    }
    String path = pathToProject + Costants.SLASH + systemUUID;
    // The folder must exist first, because openDataContainer may call createNewFile on a file
    // inside it, which throws IOException when the parent directory is missing.
    ObjectDataContainer dataContainer = openDataContainer(path);
    objectsMapper.put(systemUUID, new ObjectDataManager(dataContainer));
    // Returns true both when the folder was created and when it already existed.
    return isExists;
  }

  private void addSystem(SystemObject system) throws IOException {
    systemsMapper.addObject(system);
    // The whole systems container is re-encrypted into the project .map on every addition.
    CipherService.getInstance().encrypt(pathToProject + Costants.SLASH + MAP_FILE_NAME,
        systemsMapper.getObjectDataContainer());
  }

  private static boolean isFileExists(String relativePath) {
    boolean isExists = false;
    // The path is relative to the project root.
    File file = project.getFile(relativePath).getLocation().toFile();
    isExists = file.exists();
    return isExists;
  }

  /**
   * Creates the {@code objectData} into a folder {@code systemUUID}
   *
   * @param systemUUID
   *          - the folder name
   * @param object
   *          - which will be transformed into a file object
   * @return the created file with the specified relative file path { folder, object.uuid, object.type}
   */
  private File createObject(String systemUUID, IObjectData object) {
    File file = createObjectInFileSystem(systemUUID, object.getUUID(), object.getType());
    addObject(systemUUID, object);
    return file;
  }

  /**
   * @param folder
   * @param fileName
   * @param fileExtension
   * @return
   */
  private File createObjectInFileSystem(String folder, String fileName, String fileExtension) {
    // addFileExtension appends "." plus the type, for example folder "s1", name "o1", type "sql"
    // gives "s1/o1.sql" with OS separators. Nothing is created on disk here.
    String relativePath = new Path(folder).append(fileName).addFileExtension(fileExtension).toOSString();
    File objectFile = project.getFile(relativePath).getLocation().toFile();
    return objectFile;
  }

  private void addObject(String systemUUID, IObjectData objectData) {
    // The manager for systemUUID must already be cached. It is cached by getObjectManager via
    // getFileUUIDFromId, or by createSystemFolderInFileSystem.
    ObjectDataManager objectDataManager = objectsMapper.get(systemUUID);
    objectDataManager.addObject(objectData);
    ObjectDataContainer dataContainer = objectDataManager.getObjectDataContainer();
    // The whole objects container of this system is re-encrypted into its folder .map on every
    // addition.
    CipherService.getInstance().encrypt(
        pathToProject + Costants.SLASH + systemUUID + Costants.SLASH + MAP_FILE_NAME, dataContainer);
  }

}
