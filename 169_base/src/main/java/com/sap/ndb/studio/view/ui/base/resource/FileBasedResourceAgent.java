/*
 * Opens a HANA view or analytic privilege file as an EMF model and serves it to callers: its
 * repository object, its serialized content, its editability, and the system, connection and
 * schema details the object depends on. The constructors only record the file, the EMF URI and
 * optional project, proxy and SQL flags. The first getModelObject call runs initializeResource,
 * unless a loaded BIObjectResourceImpl was passed in. That method writes a skeleton into empty
 * files, loads the resource, picks the root object and computes editability, and through canEdit
 * it also caches the connection. getContent, getNewRequiredObjects, getSchemaMapping and proxy
 * resolution all need that loaded resource and cached connection, so they depend on initialization
 * having run; dispose unloads the resource set and closes the connection.
 */
package com.sap.ndb.studio.view.ui.base.resource;

import com.sap.ndb.studio.bi.model.privilege.RootPrivilege;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import com.sap.ndb.studio.sdk.base.schemamapping.SchemaMappingService;
import com.sap.ndb.studio.sdk.resource.base.BooleanStatus;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.resource.BIObjectResourceImpl;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;
import com.sap.ndb.studio.view.resource.exception.ResourceResolutionException;
import com.sap.ndb.studio.view.resource.util.HanaProjectUtil;
import com.sap.ndb.studio.view.ui.base.ViewUIBaseActivator;
import com.sap.ndb.studio.view.ui.base.helper.FileBasedResourceAgentHelper;
import com.sap.ndb.studio.view.ui.base.i18n.Messages;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.ide.FileStoreEditorInput;
import org.eclipse.ui.progress.IProgressConstants;

/**
 * Model that abstracts the workspace ( file ) based {@link Resource}s <br>
 * <br>
 * 
 * Handles Model specific operations
 * 
 */
public class FileBasedResourceAgent extends ResourceAgent {

  /**
   * getNewRequiredObjects treats a requested path that contains any of these three markers as a
   * catalog object, which gets a quoted schema name, instead of a repository object named
   * package::name.suffix.
   */
  private static final String CATALOG_OBJECT = "hdbcattab"; /*
                                                             * NON-NLS-1
                                                             */

  private static final String CATALOG_OBJECT_TYPE = "extdbviews"; /*
                                                                   * NON-NLS-1
                                                                   */

  private static final String CATALOG_TABLE_FUNCTION = "tableFunction"; /*
                                                                         * NON-NLS-1
                                                                         */

  private IRepositoryObject repositoryObject;

  /**
   * Assigned only by initializeResource from uril; getConnection, getContent's legacy branch and
   * getNewRequiredObjects cast it to BIObjectResourceImpl.
   */
  private Resource emfResource;

  /**
   * A fresh set is created on each initialization and owns emfResource; dispose unloads every
   * resource in it and then drops the set.
   */
  private ResourceSetImpl resourceSet;

  /**
   * Set by the project-taking constructors or read from the preloaded resource; when it is null, a
   * non-editable agent that is not generating SQL resolves its system through the repository
   * resolver service in getSAPSystem.
   */
  private IHanaProject iProject;

  /**
   * Fallback for getFile and for reading file contents in initializeResource when iFile was never
   * set, as with the single-argument constructor.
   */
  private IResource workspaceResource;

  /**
   * When non-null and loaded, getModelObject resolves proxies on this resource and skips
   * initializeResource entirely, so emfResource stays null for such agents.
   */
  private BIObjectResourceImpl biObjectResourceImpl;

  /**
   * getObjectName, getSuffix, getObjectURI and the file-store path of getSAPSystem read this field
   * directly, while getFile falls back to workspaceResource when it is null.
   */
  private IFile iFile;

  /**
   * Set before the root object is checked, so a resource rejected with
   * UnsupportedOperationException is not loaded again on later getModelObject calls.
   */
  boolean intialized = false;

  /**
   * Charset used to turn the serialized bytes in getContent into a String.
   */
  private static final String UTF_8 = "UTF-8"; /*
                                                * NON-NLS-1
                                                */

  private URI uril;

  /**
   * Keeps the last URI built by getSystemURI; a later call whose system ID is null returns this
   * older value.
   */
  private java.net.URI systemURI;

  private static String NEWDB_SCHEME = "newdb://"; /*
                                                    * NON-NSL-1
                                                    */

  private ByteArrayOutputStream byteOutStream;

  /**
   * Replaced with a new list on each getNewRequiredObjects call, so names from an earlier request
   * never leak into the next lookup.
   */
  private List<String> fullyQualifiedNames = null;

  /**
   * Message from canEdit when initialization finds the object read-only; it stays null when the
   * object is editable or not yet initialized.
   */
  private String editableReason = null;

  /**
   * Computed by initializeResource and overridable through setEditable; getSAPSystem also reads it
   * to choose how to find the system.
   */
  private boolean isEditable = false;

  /**
   * Filled lazily by getConnection, including the call made from canEdit during initialization;
   * getSchemaMapping and proxy resolution in getModelObject only read this field, so they see null
   * until that lookup has run.
   */
  private Connection connection = null;

  /**
   * Built once from the connection and reused for every authoring-schema lookup.
   */
  private ISchemaMapping schemaMapping = null;

  /**
   * A FileStoreEditorInput here marks a file opened from outside the workspace: the empty-file
   * check is skipped and canEdit always reports it as not editable.
   */
  private IEditorInput editorInput = null;

  /**
   * Cached by the project-based branch of getSAPSystem only; the resolver-service branch looks the
   * system up again on each call.
   */
  private ISAPSystem sapSystem;

  /**
   * When true and a connection exists, initialization resolves cross-resource proxies for every
   * view type, not only derived views.
   */
  private boolean isResolvingProxy = false;

  /**
   * When true, getSAPSystem always takes the project-based branch, whatever the editability and
   * project state.
   */
  private boolean isGenerateSql = false;

  /**
   * Built from the file path on the first getObjectURI call and kept afterwards, even if setFile
   * later changes the file.
   */
  private java.net.URI objectUri;

  /**
   * Set after a connection lookup throws, so getConnection stops retrying and keeps returning
   * null.
   */
  private boolean calledConnectionOnce = false;

  /**
   * The string constants from here on supply the quote, slash, separator and dot pieces that
   * getNewRequiredObjects joins into object names.
   */
  private static final String DUMMY = "dummy"; /*
                                                * NON-NLS-1
                                                */

  private static final String DOUBLE_QUOTES = "\""; /*
                                                     * NON-NLS-1
                                                     */

  private static final String BACK_SLASH = "/"; /*
                                                 * NON-NLS-1
                                                 */

  private static final String DOUBLE_BACK_SLASH = "//"; /*
                                                         * NON-NLS-1
                                                         */

  private static final String REPOSITORY_OBJECT_SEPERATOR = "::"; /*
                                                                   * NON-NLS-1
                                                                   */

  private static final String REPOSITORY_OBJECT_DOT = "."; /*
                                                            * NON-NLS-1
                                                            */

  /**
   * file based {@link ResourceAgent} constructor
   * 
   * @param iResource
   *          workspace resource initialized, typically from the resource
   *          navigator on double click
   */
  public FileBasedResourceAgent(IResource iResource) {
    // iFile is not set by this constructor, so getFile resolves the file through workspaceResource
    // while getObjectName and getSuffix read iFile alone.
    this.workspaceResource = iResource;

    // The workspace full path becomes an encoded platform resource URI; /proj/pkg/V.x becomes
    // platform:/resource/proj/pkg/V.x, which is what initializeResource later loads.
    this.uril = URI.createPlatformResourceURI(iResource.getFullPath().toString(), true);

    if (ViewUIBaseActivator.isDebug()) {
      ViewUIBaseActivator.getTracer().trace("/debug", new StringBuilder("Resource URI: ").append(uril).toString()); /*
                                                                                                                     * NON
                                                                                                                     * -
                                                                                                                     * NLS
                                                                                                                     * -
                                                                                                                     * 1
                                                                                                                     */
    }

  }

  /**
   * File based {@link ResourceAgent} constructor
   * 
   * @param iResource
   *          {@link IResource} instance, typically from the workbench navigator
   *          on double click
   * @param isResolvingProxy
   *          set to <code>true</code> automatically resolves proxies
   */
  public FileBasedResourceAgent(IResource iResource, boolean isResolvingProxy) {
    // Same setup as the single-argument constructor, but it also records whether proxies are
    // resolved when the model is first loaded.
    this.workspaceResource = iResource;

    uril = URI.createPlatformResourceURI(iResource.getFullPath().toString(), true);

    this.isResolvingProxy = isResolvingProxy;

    // Only a file resource fills iFile; for any other resource the members that read iFile
    // directly have no file to work with.
    if (iResource instanceof IFile) {
      this.iFile = (IFile) iResource;
    }

    if (ViewUIBaseActivator.isDebug()) {
      ViewUIBaseActivator.getTracer().traceEntry("/debug", new Object[] { uril, isResolvingProxy }); /*
                                                                                                      * NON -
                                                                                                      * NLS -
                                                                                                      * 1
                                                                                                      */
    }

  }

  /**
   * File based {@link ResourceAgent} constructor
   * 
   * @param iResource
   *          {@link IResource} instance, typically from the workbench navigator
   *          on double click
   * @param isResolvingProxy
   *          set to <code>true</code> automatically resolves proxies
   * @param isGenerateSql
   *          set to <code>true</code> always resolves the SAP system from the
   *          HANA project
   */
  public FileBasedResourceAgent(IResource iResource, boolean isResolvingProxy,
      boolean isGenerateSql) {
    // Also records isGenerateSql, which makes getSAPSystem always resolve the system from the HANA
    // project.
    this.workspaceResource = iResource;

    this.isGenerateSql = isGenerateSql;

    uril = URI.createPlatformResourceURI(iResource.getFullPath().toString(), true);

    this.isResolvingProxy = isResolvingProxy;

    if (iResource instanceof IFile) {
      this.iFile = (IFile) iResource;
    }

    if (ViewUIBaseActivator.isDebug()) {
      ViewUIBaseActivator.getTracer().traceEntry("/debug", new Object[] { uril, isResolvingProxy }); /*
                                                                                                      * NON -
                                                                                                      * NLS -
                                                                                                      * 1
                                                                                                      */
    }

  }

  /**
   * File based {@link ResourceAgent} constructor working on an already
   * created BIObjectResourceImpl.
   * 
   * @param biObjectResourceImpl
   *          the bi object resource impl which captures the model
   * @param iResource
   *          resource navigator
   */
  public FileBasedResourceAgent(IResource iResource, BIObjectResourceImpl biObjectResourceImpl) {
    // The given resource is used as the model, so getModelObject resolves proxies on it inside a
    // transaction instead of loading the file again.
    this.workspaceResource = iResource;

    this.biObjectResourceImpl = biObjectResourceImpl;

    // A failure to read the project is ignored and leaves iProject null, which steers getSAPSystem
    // toward the resolver-service branch when the object is also not editable.
    try {

      this.iProject = biObjectResourceImpl.getProject();

    } catch (Exception e) {

    }

    this.uril = URI.createPlatformResourceURI(iResource.getFullPath().toString(), true);

    if (ViewUIBaseActivator.isDebug()) {
      ViewUIBaseActivator.getTracer().traceEntry("/debug",
          new Object[] { this.uril, biObjectResourceImpl }); /*
                                                              * NON -
                                                              * NLS -
                                                              * 1
                                                              */
    }

  }

  /**
   * File based {@link ResourceAgent} constructor working on an already
   * created BIObjectResourceImpl.
   * 
   * @param biObjectResourceImpl
   *          the bi object resource impl which captures the model
   * @param isResolvingProxy
   *          set to <code>true</code> automatically resolves proxies
   * @param iResource
   *          resource navigator
   */
  public FileBasedResourceAgent(IResource iResource, BIObjectResourceImpl biObjectResourceImpl,
      boolean isResolvingProxy) {
    // Delegates the resource, model and project setup, then adds the proxy flag and the file
    // handle that the two-argument form does not set.
    this(iResource, biObjectResourceImpl);

    this.isResolvingProxy = isResolvingProxy;

    if (iResource instanceof IFile) {
      this.iFile = (IFile) iResource;
    }

    if (ViewUIBaseActivator.isDebug()) {
      ViewUIBaseActivator.getTracer().traceEntry("/debug",
          new Object[] { uril, biObjectResourceImpl, isResolvingProxy }); /*
                                                                           * NON -
                                                                           * NLS -
                                                                           * 1
                                                                           */
    }

  }

  /**
   * file based {@link ResourceAgent} constructor
   * 
   * @param iFileEditorInput
   *          represents a file on disk that can be opened in an editor
   * @param iproject
   *          instance of IHanaProject ( represents interface of the hana
   *          project)
   */
  public FileBasedResourceAgent(IFileEditorInput iFileEditorInput, IHanaProject iproject) {

    iProject = iproject;

    editorInput = iFileEditorInput;

    // The file comes from the editor input, and the EMF URI is derived from that file's workspace
    // path.
    iFile = iFileEditorInput.getFile();

    this.uril = URI.createPlatformResourceURI(iFile.getFullPath().toString(), true);

    if (ViewUIBaseActivator.isDebug()) {
      ViewUIBaseActivator.getTracer().traceEntry("/debug", new Object[] { uril, iproject }); /*
                                                                                              * NON -
                                                                                              * NLS -
                                                                                              * 1
                                                                                              */
    }

  }

  /**
   * file based {@link ResourceAgent} constructor
   * 
   * @param iFileStoreEditorInput
   */
  public FileBasedResourceAgent(FileStoreEditorInput iFileStoreEditorInput) {
    // Marks the agent as holding an out-of-workspace file: canEdit then returns not editable, and
    // initializeResource skips the empty-file check.
    this.editorInput = iFileStoreEditorInput;

    // The store URI's string form is reused as a workspace path to get an IFile handle, while the
    // EMF URI on the next line keeps the raw store URI so EMF loads from the file system.
    iFile = (IFile) ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(iFileStoreEditorInput.getURI().toString()));

    this.uril = URI.createURI(iFileStoreEditorInput.getURI().toString(), true);

    if (ViewUIBaseActivator.isDebug()) {
      ViewUIBaseActivator.getTracer().trace("/debug",
          new StringBuilder("Constructed the uri from the file store editor input: ").append(this.uril).toString()); /*
                                                                                                                     * NON
                                                                                                                     * -
                                                                                                                     * NLS
                                                                                                                     * -
                                                                                                                     * 1
                                                                                                                     * 
                                                                                                                     */
    }

  }

  /**
   * file based {@link ResourceAgent} constructor
   * 
   * @param iFileStoreEditorInput
   */
  public FileBasedResourceAgent(FileStoreEditorInput iFileStoreEditorInput, IHanaProject iHanaProject) {
    // Same as the previous constructor but also takes a project, and writes no trace.
    this.editorInput = iFileStoreEditorInput;

    iFile = (IFile) ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(iFileStoreEditorInput.getURI().toString()));

    this.uril = URI.createURI(iFileStoreEditorInput.getURI().toString(), true);

    this.iProject = iHanaProject;

  }

  /**
   * Prepares the model in a fixed order: empty check, new resource set, skeleton save for an empty
   * file, load, root selection, then editability. The skeleton must be saved before getResource so
   * that the load finds content, and the root must be chosen before canEdit so that
   * repositoryObject is set.
   */
  private void initializeResource() throws ResourceException, UnsupportedOperationException, IOException {

    boolean isFileEmpty = false;

    // Only files opened from the workspace are checked for empty content
    if (!(editorInput instanceof FileStoreEditorInput)) {
      try {
        InputStream ipStream = null;

        // iFile is preferred; without it workspaceResource is cast to IFile, so a non-file
        // resource fails here with a ClassCastException.
        if (iFile != null) {
          ipStream = iFile.getContents(true);
        } else {
          ipStream = ((IFile) workspaceResource).getContents(true);
        }
        // read returns -1 at end of stream, so a zero-length file counts as empty; a file whose
        // first byte is 0 is treated as empty too.
        if (ipStream.read() <= 0) {
          isFileEmpty = true;
        }
        if (ipStream != null) {
          ipStream.close();
        }
      } catch (CoreException e1) {
        // Workspace read failures surface as ResourceException, the checked type that
        // getModelObject declares.
        throw new ResourceException(e1);
      }
    }

    resourceSet = new ResourceSetImpl();

    // An empty file gets a skeleton built from its object name, package and extension; if the
    // helper returns null, an empty resource is saved instead.
    if (isFileEmpty) {
      Resource resource = resourceSet.createResource(this.uril);
      FileBasedResourceAgentHelper helper = new FileBasedResourceAgentHelper();
      EObject eObject = helper.createSkeleton(getObjectName(), getPackageName(),
          iFile.getFileExtension());
      if (eObject != null) {
        resource.getContents().add(eObject);
      }

      try {
        resource.save(null);
        if (ViewUIBaseActivator.isDebug()) {
          ViewUIBaseActivator.getTracer()
              .trace(
                  "/debug",
                  new StringBuilder("Created and saved an empty skeleton for object: ").append(
                      getPackageName()).append(REPOSITORY_OBJECT_SEPERATOR).append(getObjectName()).toString()); /*
                                                                                                                  * NON
                                                                                                                  * -
                                                                                                                  * NLS
                                                                                                                  * -
                                                                                                                  * 1
                                                                                                                  */
        }
      } catch (IOException e) {
        // Save failures propagate unchanged as IOException, and the load below is not attempted.
        throw e;
      }
    }

    /*
     * load the resource in emf
     */
    try {
      // The second argument makes EMF load the resource on demand; the wrapped exception is the
      // load failure's cause rather than the failure itself.
      emfResource = resourceSet.getResource(uril, true);
    } catch (Exception e) {
      throw new ResourceException(e.getCause());
    }

    intialized = true;

    if (emfResource.isLoaded()) {

      // Only the first root element is examined, and a view wins over a privilege; an empty
      // contents list makes get(0) throw IndexOutOfBoundsException.
      EList<EObject> listOfRootElements = emfResource.getContents();

      /* Preference Order - View,Privilege */
      if (listOfRootElements.get(0) instanceof ColumnView) {

        this.repositoryObject = (ColumnView) listOfRootElements.get(0);

        if (ViewUIBaseActivator.isDebug()) {
          ViewUIBaseActivator
              .getTracer()
              .trace("/debug",
                  new StringBuilder("Successfully fetched column view object: ").append(
                      this.repositoryObject.getName()).toString()); /*
                                                                     * NON -
                                                                     * NLS -
                                                                     * 1
                                                                     */
        }

      } else if (listOfRootElements.get(0) instanceof RootPrivilege) {

        // For a privilege file the repository object is the analytic privilege inside the root,
        // not the root itself.
        this.repositoryObject = ((RootPrivilege) listOfRootElements.get(0)).getAnalyticPrivilege();

        if (ViewUIBaseActivator.isDebug()) {
          ViewUIBaseActivator
              .getTracer()
              .trace("/debug",
                  new StringBuilder("Successfully fetched privilege object: ").append(
                      repositoryObject.getName()).toString()); /*
                                                                 * NON - NLS -
                                                                 * 1
                                                                 */
        }

      } else {
        // Any other root type is rejected; because intialized is already true, later
        // getModelObject calls skip loading and return a null repository object.
        throw new UnsupportedOperationException();
      }

      // canEdit is evaluated a second time below only to fetch its message; its getConnection call
      // is what first caches the connection that the proxy resolution in getModelObject checks.
      isEditable = canEdit().getStatus();

      if (!isEditable) {
        /*
         * assign reason as to why the resource cannot be edited
         */
        editableReason = canEdit().getMessage();
      }

      // Non-editable objects are traced as false followed by the reason in parentheses.
      if (ViewUIBaseActivator.isDebug()) {
        ViewUIBaseActivator.getTracer().trace(
            "/debug",
            new StringBuilder("Status of is editable: ").append(
                isEditable ? (Object) isEditable : (Object) new StringBuilder(String.valueOf(isEditable))
                    .append(" (").append(editableReason).append(")").toString()).toString()); /*
                                                                                               * NON - NLS -
                                                                                               * 1
                                                                                               */
      }
    } else {
      throw new UnsupportedOperationException();
    }

  }

  /**
   * Is the resource editable ?
   * 
   * @return editable status and, if not editable, the reason
   * 
   */
  private BooleanStatus canEdit() {

    // The file-store check comes first, so out-of-workspace files are rejected without any
    // connection lookup.
    if (this.editorInput instanceof FileStoreEditorInput) {
      return new BooleanStatus(false, Messages.OBJECT_NOT_IN_PROJECT_XMSG);
    }

    // Besides deciding editability, this call fills the connection field as a side effect; an
    // object without a reachable database connection is read-only.
    if (getConnection() == null) {
      return new BooleanStatus(false, Messages.CONNECTION_UNAVAILABLE_XMSG);
    }

    return new BooleanStatus(true, null);
  }

  /**
   * @throws IOException
   *           if saving the resource fails
   */
  @Override
  public void save() throws IOException {

    // Relies on initializeResource having assigned emfResource; agents built on a preloaded
    // BIObjectResourceImpl never set that field.
    try {
      emfResource.save(null);
      if (ViewUIBaseActivator.isDebug()) {
        ViewUIBaseActivator.getTracer().trace("/debug", "Save Successful"); //$NON-NLS-1$ //$NON-NLS-2$
      }
    } catch (UnsupportedOperationException e) {
      // Rewraps the exception so the caller sees an UnsupportedOperationException whose cause is
      // the original.
      throw new UnsupportedOperationException(e);
    }

  }

  @Override
  public IStatusMessage validate() throws UnsupportedOperationException, InformationModelException,
      IOException {

    if (ViewUIBaseActivator.isDebug()) {
      ViewUIBaseActivator.getTracer().trace("/debug", "Validate not supported in Team Provider perspective"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    // Validation is not offered for file-based objects; every call throws after the trace.
    throw new UnsupportedOperationException();

  }

  @Override
  public boolean isEditable() {

    return isEditable;

  }

  /**
   * API to change the readonly capability of the object string
   * 
   * @param isEditable
   *          status to set for {@link FileBasedResourceAgent#isEditable}
   */
  @Override
  public void setEditable(boolean isEditable) {

    // Only the flag changes; editableReason keeps whatever initialization stored.
    this.isEditable = isEditable;
  }

  @Override
  public String getContent(final boolean oneView) throws IOException, UnsupportedOperationException,
      InformationModelException {

    // A null emfResource, meaning not initialized or built on a preloaded resource, yields null
    // rather than an error.
    if (emfResource != null) {
      /*
       * calling getModelObject resolves the proxies before the content is
       * written
       */
      try {
        // getModelObject runs first so that cross-resource proxies are resolved before
        // serialization; its ResourceException is rewrapped to fit this method's IOException.
        this.getModelObject();
      } catch (ResourceException e) {
        throw new IOException(e);
      }

      // A new stream per call, so each result holds only the current serialization.
      byteOutStream = new ByteArrayOutputStream();

      final HashMap<Object, Object> defaultSaveOptions = new HashMap<Object, Object>();
      // These options apply only to the one-view save and the non-transactional save; the legacy
      // save below passes null options.
      defaultSaveOptions.put("DISCARD", Boolean.TRUE);
      defaultSaveOptions.put("EXTENDED_META_DATA", Boolean.TRUE);

      // A resource detached from its resource set cannot be serialized here and yields an empty
      // IOException.
      if (emfResource != null && emfResource.getResourceSet() != null) {

        // When the repository object belongs to a transactional editing domain, serialization runs
        // inside a RecordingCommand on that domain's command stack, so it executes within a
        // transaction of that domain.
        TransactionalEditingDomain editingDomain = TransactionUtil.getEditingDomain(repositoryObject);

        if (editingDomain != null && editingDomain instanceof TransactionalEditingDomain) {

          RecordingCommand cmd = new RecordingCommand((TransactionalEditingDomain) editingDomain) {

            // Holds the error from inside the transaction; a later failure in the same run
            // overwrites an earlier one.
            private IStatus result = null;

            @Override
            protected void doExecute() {

              // True saves the current model as is; false saves the legacy model from the
              // BIObjectResourceImpl under the same URI instead.
              if (oneView) {

                try {
                  if (emfResource instanceof Resource) {
                    emfResource.save(byteOutStream, defaultSaveOptions);
                  }
                } catch (IOException e) {
                  result = new Status(IStatus.ERROR, "Dummy", e.getMessage(), e); /*
                                                                                   * NON-
                                                                                   * NLS-1
                                                                                   */
                }
              } else {

                // A separate resource set keeps the temporary legacy resource out of the editor's
                // resource set.
                ResourceSet resourceSet = new ResourceSetImpl();
                Resource legacyResource = resourceSet.createResource(emfResource.getURI());

                EObject legacyModel = null;

                try {
                  // Assumes emfResource is a BIObjectResourceImpl; a failure is recorded and
                  // legacyModel stays null.
                  legacyModel = ((BIObjectResourceImpl) emfResource).getLegacyModel();
                } catch (IOException e) {
                  result = new Status(IStatus.ERROR, "Dummy", e.getMessage(), e); /*
                                                                                   * NON-
                                                                                   * NLS-1
                                                                                   */
                }

                legacyResource.getContents().clear();
                legacyResource.getContents().add(legacyModel);

                try {
                  legacyResource.save(byteOutStream, null);
                } catch (IOException e) {
                  result = new Status(IStatus.ERROR, "Dummy", e.getMessage(), e); /*
                                                                                   * NON-
                                                                                   * NLS-1
                                                                                   */
                }

              }

            }

            // Serialization is not offered as an undoable step on the command stack.
            @Override
            public boolean canUndo() {
              return false;
            }

            @Override
            public boolean canRedo() {
              return false;
            }

            @Override
            public String getLabel() {
              return Messages.FileBasedResourceAgent_getContent_XFLD;
            }

            // Returns an empty list on success or a single error status, which the caller inspects
            // after execution.
            @Override
            public Collection<?> getResult() {

              if (this.result == null) {
                return Collections.EMPTY_LIST;
              }

              List<IStatus> results = new ArrayList<IStatus>();
              results.add(this.result);
              return results;
            }
          };

          ((TransactionalEditingDomain) editingDomain).getCommandStack().execute(cmd);

          // Errors recorded inside the command are thrown only after it finishes, as an
          // IOException carrying the original exception.
          if (cmd.getResult().size() > 0) {

            IStatus firstResult = (IStatus) cmd.getResult().toArray()[0];

            if (firstResult.getException() != null) {
              throw new IOException(firstResult.getException());
            }
          }

        } else {
          // Without an editing domain the resource is saved directly, with the same options as the
          // one-view path.
          if (emfResource instanceof Resource) {
            emfResource.save(byteOutStream, defaultSaveOptions);
          }
        }

        // An example: a model serialized to bytes is decoded with UTF-8 and returned as one
        // string.
        return byteOutStream.toString(UTF_8);
      }

      else {
        throw new IOException();
      }
    }

    else {
      return null;
    }

  }

  @Override
  public IRepositoryObject getModelObject() throws ResourceException, UnsupportedOperationException, IOException {

    // Three paths: a preloaded, loaded resource has its proxies resolved in a transaction; an
    // agent not yet initialized is loaded first; an already initialized agent just returns the
    // cached object.
    if (biObjectResourceImpl != null && biObjectResourceImpl.isLoaded()) {

      final EList<EObject> resourceObjects = biObjectResourceImpl.getContents();

      // The domain comes from the first root element; without a domain nothing is resolved and the
      // current repositoryObject, possibly null, is returned.
      TransactionalEditingDomain editingDomain = TransactionUtil.getEditingDomain(resourceObjects.get(0));

      if (editingDomain != null && editingDomain instanceof TransactionalEditingDomain) {

        RecordingCommand recordingCommand = new RecordingCommand((TransactionalEditingDomain) editingDomain) {

          private IStatus result = null;

          @Override
          protected void doExecute() {
            try {
              // Resolution errors are stored as a status instead of thrown, because doExecute
              // cannot throw checked exceptions.
              biObjectResourceImpl.resolveCrossResourceProxies();
            } catch (ResourceResolutionException e) {
              this.result = new Status(IStatus.ERROR, "dummy", e.getMessage(), e); /*
                                                                                    * NON
                                                                                    * -
                                                                                    * NLS
                                                                                    * -
                                                                                    * 1
                                                                                    */
            } catch (IOException e) {
              this.result = new Status(IStatus.ERROR, "dummy", e.getMessage(), e); /*
                                                                                    * NON
                                                                                    * -
                                                                                    * NLS
                                                                                    * -
                                                                                    * 1
                                                                                    */
            }

            // Only a view root updates repositoryObject; other root types leave the previous value
            // in place.
            if (resourceObjects.get(0) instanceof ColumnView) {

              repositoryObject = (ColumnView) resourceObjects.get(0);

            }
          }

          @Override
          public boolean canUndo() {
            return false;
          }

          @Override
          public boolean canRedo() {
            return false;
          }

          @Override
          public String getLabel() {
            return Messages.FILE_BASED_RESOURCE_AGENT_GET_MODEL_XMSG;
          }

          @Override
          public Collection<?> getResult() {
            if (this.result == null) {
              return Collections.EMPTY_LIST;
            }
            List<IStatus> results = new ArrayList<IStatus>();
            results.add(this.result);
            return results;
          }
        };

        ((TransactionalEditingDomain) editingDomain).getCommandStack().execute(recordingCommand);

        // The recorded error is rethrown after the command completes, as a ResourceException.
        if (recordingCommand.getResult().size() > 0) {

          IStatus firstResult = (IStatus) recordingCommand.getResult().toArray()[0];

          if (firstResult.getException() != null) {
            throw new ResourceException(firstResult.getException());
          }
        }

      }

    } else if (!intialized) {
      // Loads the model and, through canEdit, caches the connection that the checks below require.
      initializeResource();

      // Derived views get their proxies resolved whenever a connection exists; other objects only
      // when the agent was built with isResolvingProxy set.
      if (repositoryObject instanceof DerivedColumnView && connection != null
          && emfResource instanceof BIObjectResourceImpl) {
        try {
          ((BIObjectResourceImpl) emfResource).resolveCrossResourceProxies();
        } catch (ResourceResolutionException e) {
          throw new ResourceException(e);
        }
      }

      else if (isResolvingProxy && connection != null && emfResource instanceof BIObjectResourceImpl) {
        try {
          ((BIObjectResourceImpl) emfResource).resolveCrossResourceProxies();
        } catch (ResourceResolutionException e) {
          throw new ResourceException(e);
        }
      }

    }

    if (ViewUIBaseActivator.isDebug()) {
      ViewUIBaseActivator
          .getTracer()
          .traceExit("/debug",
              new StringBuilder("Repository Object fetched").append(this.repositoryObject.getName()).toString()); /*
                                                                                                                   * NON -
                                                                                                                   * NLS -
                                                                                                                   * 1
                                                                                                                   */
    }

    return this.repositoryObject;

  }

  @Override
  public void resolveProxies(final TransactionalEditingDomain editingDomain) {

    // The job is created immediately and stored in the inherited field, but scheduling is posted
    // to the UI thread, so this method returns before the job is queued.
    loadRequiredObjectsJob = new LoadRequiredObjectsJob(this, editingDomain, this.emfResource);

    Display.getDefault().asyncExec(new Runnable() {

      @Override
      public void run() {

        // The property tells the progress service not to prompt with errors from this job right
        // away.
        loadRequiredObjectsJob.setProperty(IProgressConstants.NO_IMMEDIATE_ERROR_PROMPT_PROPERTY,
            Boolean.TRUE);

        loadRequiredObjectsJob.schedule();

      }

    });

  }

  @Override
  public IStatusMessage activate() throws UnsupportedOperationException {
    // Activation is not offered for file-based objects; every call throws.
    throw new UnsupportedOperationException();
  }

  @Override
  public ISAPSystem getSAPSystem() throws HANANatureException {

    // A read-only object with no project, not generating SQL, asks the repository resolver
    // service; every other case resolves through the HANA project of the file.
    if (!isEditable && iProject == null && !isGenerateSql) {
      IRepositoryResourceResolverService resolverService = (IRepositoryResourceResolverService) ToolsServiceFactory
          .getInstance().getService(IRepositoryResourceResolverService.class);

      // The workspace full path is used as a local file store URI; the system is the ISAPSystem
      // adapter of the repository file's destination, looked up afresh on each call.
      return (ISAPSystem) resolverService.getRepositoryFile(
          EFS.getLocalFileSystem().getStore(java.net.URI.create(iFile.getFullPath().toString()))).getDestination()
          .getAdapter(ISAPSystem.class);
    } else {

      if (this.sapSystem == null) {

        // Cached after the first lookup; a null result is looked up again on the next call.
        this.sapSystem = HanaProjectUtil.getSAPSystem(HanaProjectUtil.getHanaProject(this.getResource()));

      }

      if (ViewUIBaseActivator.isDebug()) {
        ViewUIBaseActivator.getTracer().traceExit("/debug",
            new StringBuilder("SAP System: ").append(this.sapSystem).toString()); /*
                                                                                   * NON -
                                                                                   * NLS -
                                                                                   * 1
                                                                                   */
      }

      return sapSystem;

    }
  }

  /**
   * returns the current view schema version
   * 
   * @return String from retrieved view/privilege object
   * @throws UnsupportedOperationException
   */
  @Override
  public String getVersion() throws UnsupportedOperationException {

    // Requires a loaded repository object, so getModelObject must have run first.
    return this.repositoryObject.getSchemaVersion();

  }

  /**
   * iFile wins over workspaceResource; a non-file resource without iFile yields null, and
   * getResource inherits that.
   */
  public IFile getFile() {
    if (iFile != null) {
      return iFile;
    } else if (workspaceResource instanceof IFile) {
      return (IFile) workspaceResource;
    } else {
      return null;
    }
  }

  /**
   * Returns the model object name.
   * 
   * @return String Object Name
   */
  @Override
  public String getObjectName() {

    // Strips the extension from its last occurrence in the name: Sales.abc with extension abc
    // gives Sales. A name without an extension builds the suffix .null, which does not match, so
    // the whole name comes back.
    String name = iFile.getName();

    String fileSuffix = new StringBuilder(REPOSITORY_OBJECT_DOT).append(iFile.getFileExtension()).toString();

    if (name.contains(fileSuffix)) {
      return name.substring(0, name.lastIndexOf(fileSuffix));
    }

    // Only reached when no suffix was stripped, so only that case is traced.
    if (ViewUIBaseActivator.isDebug()) {
      ViewUIBaseActivator.getTracer().traceExit("/debug", //$NON-NLS-1$
          new StringBuilder("Object Name: ").append(name).toString());
    }

    return name;
  }

  /**
   * Returns the package name.
   * 
   * @return String Package name
   */
  @Override
  public String getPackageName() {

    // The package is derived from the file through HanaProjectUtil, so it is only as good as
    // getResource, which may be null.
    String repositoryPackageName = HanaProjectUtil.getRepositoryPackageName(this.getResource());
    if (ViewUIBaseActivator.isDebug()) {
      ViewUIBaseActivator.getTracer().trace("/debug",
          new StringBuilder("Package Name: ").append(repositoryPackageName).toString()); /*
                                                                                          * NON -
                                                                                          * NLS -
                                                                                          * 1
                                                                                          */
    }

    return repositoryPackageName;

  }

  /**
   * Returns the internal ID of the system.
   * 
   * @return String Internal ID of the system
   * @throws HANANatureException
   */
  @Override
  public String getSystemID() throws HANANatureException {

    String id = null;

    // getSAPSystem runs twice here; in the resolver-service branch each run repeats the lookup.
    if (getSAPSystem() != null) {
      id = getSAPSystem().getId();
    }

    if (ViewUIBaseActivator.isDebug()) {
      ViewUIBaseActivator.getTracer().trace("/debug",
          new StringBuilder("System ID: ").append(id).toString()); /*
                                                                    * NON - NLS -
                                                                    * 1
                                                                    */
    }

    return id;
  }

  @Override
  public String getSystemUserName() throws HANANatureException {
    String userName = null;

    // Same double lookup as getSystemID; null is returned when no system is found.
    if (getSAPSystem() != null) {
      userName = getSAPSystem().getUserName();
    }

    if (ViewUIBaseActivator.isDebug()) {
      ViewUIBaseActivator.getTracer().trace("/debug",
          new StringBuilder("System User Name: ").append(userName).toString()); /*
                                                                                 * NON - NLS -
                                                                                 * 1
                                                                                 */
    }

    return userName;
  }

  /**
   * get the file's suffix
   * 
   * @return String file's suffix
   */
  @Override
  public String getSuffix() {

    // Null when the file name has no extension.
    return iFile.getFileExtension();

  }

  /**
   * Returns the name of the workspace.
   * 
   * @return String Workspace name
   */
  @Override
  public String getWorkspaceName() {

    return HanaProjectUtil.getRepositoryWorkspaceName(this.getResource());

  }

  /**
   * Builds the system URI from the system ID.
   */
  @Override
  public java.net.URI getSystemURI() throws HANANatureException {
    // getSystemID is evaluated twice; when it returns null, systemURI is not reset and any earlier
    // value is returned.
    if (this.getSystemID() != null) {
      systemURI = java.net.URI.create(new StringBuilder(NEWDB_SCHEME).append(this.getSystemID()).toString());
    }

    return systemURI;
  }

  @Override
  public String getData() throws IOException, UnsupportedOperationException {

    throw new UnsupportedOperationException();

  }

  /**
   * Gets the URI of the repository object.
   * 
   * @return uri built from the full path of the file
   */
  public java.net.URI getObjectURI() {

    // The URI is the workspace path, not a platform URI: /proj/pkg/V.x becomes a relative-scheme
    // URI with that path.
    if (objectUri == null) {
      objectUri = java.net.URI.create(iFile.getFullPath().toString());
    }

    return objectUri;

  }

  @Override
  public String getEditableReason() {
    // Null when the object is editable or before initialization.
    return editableReason;
  }

  @Override
  public Connection getConnection() {
    try {
      // The loaded emfResource is asked before a preloaded resource; once a lookup has thrown, the
      // flag stops further tries while connection stays null.
      if (connection == null && !calledConnectionOnce) {
        if (emfResource != null) {
          // Casts emfResource to BIObjectResourceImpl; a different resource type throws here,
          // which the catch turns into a permanent null.
          connection = ((BIObjectResourceImpl) emfResource).getConnection();
        } else if (biObjectResourceImpl != null) {
          connection = biObjectResourceImpl.getConnection();
        }
      }
    } catch (Exception e) {
      // When neither resource exists, the flag stays false, so the next call tries again.
      calledConnectionOnce = true;
      return null;
    }

    return connection;
  }

  @Override
  public IResource getResource() {
    // The agent's resource is always the file from getFile, not the original workspaceResource.
    return getFile();
  }

  /**
   * Resolves the requested objects by their fully qualified names.
   * 
   * @param listOfRequestedObjects
   * @return EList<IRepositoryObject>
   * @throws UnsupportedOperationException
   * @throws IOException
   * @throws InformationModelException
   */
  @Override
  public EList<IRepositoryObject> getNewRequiredObjects(List<java.net.URI> listOfRequestedObjects) throws UnsupportedOperationException,
      IOException, InformationModelException {

    // Turns each requested URI into a fully qualified name and asks emfResource to resolve them
    // all at once. Catalog paths become quoted schema names; other paths become
    // package::name.suffix. A single authoring schema mapped for the package replaces the path's
    // schema, and a differing tenant adds a quoted tenant prefix.
    if (ViewUIBaseActivator.isDebug()) {
      ViewUIBaseActivator.getTracer().traceEntry("/debug",
          new Object[] { listOfRequestedObjects }); /*
                                                     * NON -
                                                     * NLS -
                                                     * 1
                                                     */
    }

    /*
     * reset the list in case the object can be re-used
     */
    fullyQualifiedNames = new ArrayList<String>();
    // Each URI adds at most one name; URIs that cannot be encoded or whose tenant lookup fails are
    // skipped.
    for (java.net.URI uri : listOfRequestedObjects) {

      java.net.URI encodedURI = URIToolKit.getEncodedURI(uri);
      if (encodedURI != null) {

        // The path is split on single and double slashes: /a/b/c gives tokens "", a, b, c, so
        // index 1 is the schema or package and index 3 the object.
        String path = encodedURI.getPath();

        String[] objTokens = path.split(BACK_SLASH);

        String[] objTokens1 = path.split(DOUBLE_BACK_SLASH);

        // A catalog marker anywhere in the path selects the quoted catalog naming.
        if (path.contains(CATALOG_OBJECT) || path.contains(CATALOG_OBJECT_TYPE)
            || path.contains(CATALOG_TABLE_FUNCTION)) {
          String requiredObjectTenant = null;

          String currentTenant = null;
          try {
            // A URI whose database name or current system cannot be determined is skipped instead
            // of failing the whole request.
            requiredObjectTenant = URIToolKit.getDBName(uri);
            currentTenant = this.getSAPSystem().getDatabaseName();
          } catch (InvalidURIException e) {
            continue;
          } catch (HANANatureException e) {
            continue;
          }

          List<String> authroingSchemas = null;

          try {
            // The authoring schemas mapped for the path's schema under this object's package;
            // exactly one entry replaces the path schema, and none or several keep it.
            authroingSchemas = getSchemaMapping().getAuthoringSchemaList(objTokens[1],
                getPackageName());
          } catch (SQLException e) {
            throw new IOException(e);
          }

          // More than four slash tokens means the object name itself contains slashes.
          if (objTokens.length > 4) {

            /* catalog object type synonyms, views */
            if (path.contains(CATALOG_OBJECT_TYPE)) {

              // The list is non-empty with at most one entry, so exactly one schema is mapped; it
              // is fetched again to read that entry.
              if (!authroingSchemas.isEmpty() && authroingSchemas.size() <= 1) {
                String authroingSchema = null;

                try {
                  authroingSchema = getSchemaMapping().getAuthoringSchemaList(objTokens[1],
                      getPackageName()).get(0);
                } catch (SQLException e) {
                  throw new IOException(e);
                }

                // Only when both tenants are known and differ is the tenant added in quotes before
                // the schema.
                if ((requiredObjectTenant != null) && (currentTenant != null)
                    && !requiredObjectTenant.equals(currentTenant)) {

                  // The object part is everything after the marker and its slash; this
                  // single-schema branch drops the path's final character, so /S/extdbviews/x/y/
                  // yields x/y.
                  fullyQualifiedNames.add(DOUBLE_QUOTES + requiredObjectTenant + DOUBLE_QUOTES + REPOSITORY_OBJECT_DOT + DOUBLE_QUOTES
                      + authroingSchema + DOUBLE_QUOTES + REPOSITORY_OBJECT_DOT
                      + path.substring(path.indexOf(CATALOG_OBJECT_TYPE) + CATALOG_OBJECT_TYPE.length() + 1, path.length() - 1));
                } else {
                  fullyQualifiedNames.add(DOUBLE_QUOTES + authroingSchema + DOUBLE_QUOTES + REPOSITORY_OBJECT_DOT
                      + path.substring(path.indexOf(CATALOG_OBJECT_TYPE) + CATALOG_OBJECT_TYPE.length() + 1, path.length() - 1));
                }
              } else {
                if ((requiredObjectTenant != null) && (currentTenant != null)
                    && !requiredObjectTenant.equals(currentTenant)) {
                  // The unmapped branch keeps the path through its final character, so
                  // /S/extdbviews/x/y/ yields x/y/.
                  fullyQualifiedNames.add(DOUBLE_QUOTES + requiredObjectTenant + DOUBLE_QUOTES + REPOSITORY_OBJECT_DOT + DOUBLE_QUOTES
                      + objTokens[1] + DOUBLE_QUOTES + REPOSITORY_OBJECT_DOT
                      + path.substring(path.indexOf(CATALOG_OBJECT_TYPE) + CATALOG_OBJECT_TYPE.length() + 1, path.length()));
                } else {
                  fullyQualifiedNames.add(DOUBLE_QUOTES + objTokens[1] + DOUBLE_QUOTES + REPOSITORY_OBJECT_DOT
                      + path.substring(path.indexOf(CATALOG_OBJECT_TYPE) + CATALOG_OBJECT_TYPE.length() + 1, path.length()));

                }
              }

            }

            else {

              // Other catalog paths with deep names take the part after the first double slash:
              // /S/hdbcattab//a/b yields the name "S"./a/b.
              if (!authroingSchemas.isEmpty() && authroingSchemas.size() <= 1) {

                String authroingSchema = null;
                try {
                  authroingSchema = getSchemaMapping().getAuthoringSchemaList(objTokens[1],
                      getPackageName()).get(0);
                } catch (SQLException e) {
                  throw new IOException(e);
                }

                if ((requiredObjectTenant != null) && (currentTenant != null)
                    && !requiredObjectTenant.equals(currentTenant)) {
                  fullyQualifiedNames.add(DOUBLE_QUOTES + requiredObjectTenant + DOUBLE_QUOTES + REPOSITORY_OBJECT_DOT + DOUBLE_QUOTES
                      + authroingSchema + DOUBLE_QUOTES + REPOSITORY_OBJECT_DOT + BACK_SLASH + objTokens1[1]);
                } else {
                  fullyQualifiedNames.add(DOUBLE_QUOTES + authroingSchema + DOUBLE_QUOTES + REPOSITORY_OBJECT_DOT + BACK_SLASH
                      + objTokens1[1]);
                }
              } else {
                if ((requiredObjectTenant != null) && (currentTenant != null)
                    && !requiredObjectTenant.equals(currentTenant)) {
                  fullyQualifiedNames.add(DOUBLE_QUOTES + requiredObjectTenant + DOUBLE_QUOTES + REPOSITORY_OBJECT_DOT + DOUBLE_QUOTES
                      + objTokens[1] + DOUBLE_QUOTES + REPOSITORY_OBJECT_DOT + BACK_SLASH + objTokens1[1]);
                } else {
                  fullyQualifiedNames.add(DOUBLE_QUOTES + objTokens[1] + DOUBLE_QUOTES + REPOSITORY_OBJECT_DOT + BACK_SLASH
                      + objTokens1[1]);
                }

              }

            }

          } else {

            // Simple catalog paths name the fourth token: /S/hdbcattab/T yields "S".T, or "A".T
            // when the schema S is mapped to the single schema A.
            if (!authroingSchemas.isEmpty() && authroingSchemas.size() <= 1) {

              String authroingSchema = null;
              try {
                authroingSchema = getSchemaMapping().getAuthoringSchemaList(objTokens[1],
                    getPackageName()).get(0);
              } catch (SQLException e) {
                throw new IOException(e);
              }

              if ((requiredObjectTenant != null) && (currentTenant != null)
                  && !requiredObjectTenant.equals(currentTenant)) {
                fullyQualifiedNames.add(DOUBLE_QUOTES + requiredObjectTenant + DOUBLE_QUOTES + REPOSITORY_OBJECT_DOT + DOUBLE_QUOTES
                    + authroingSchema + DOUBLE_QUOTES + REPOSITORY_OBJECT_DOT + objTokens[3]);
              } else if (path.contains(CATALOG_TABLE_FUNCTION)) {
                fullyQualifiedNames.add(DOUBLE_QUOTES + authroingSchema + DOUBLE_QUOTES + REPOSITORY_OBJECT_DOT + objTokens[3]
                    + REPOSITORY_OBJECT_DOT + objTokens[2]);
              } else {
                fullyQualifiedNames.add(DOUBLE_QUOTES + authroingSchema + DOUBLE_QUOTES + REPOSITORY_OBJECT_DOT + objTokens[3]);
              }
            } else {
              if ((requiredObjectTenant != null) && (currentTenant != null)
                  && !requiredObjectTenant.equals(currentTenant)) {
                fullyQualifiedNames.add(DOUBLE_QUOTES + requiredObjectTenant + DOUBLE_QUOTES + REPOSITORY_OBJECT_DOT + DOUBLE_QUOTES
                    + objTokens[1] + DOUBLE_QUOTES + REPOSITORY_OBJECT_DOT + objTokens[3]);
              } else if (path.contains(CATALOG_TABLE_FUNCTION)) {
                fullyQualifiedNames.add(DOUBLE_QUOTES + objTokens[1] + DOUBLE_QUOTES + REPOSITORY_OBJECT_DOT + objTokens[3]
                    + REPOSITORY_OBJECT_DOT + objTokens[2]);
              } else {
                fullyQualifiedNames.add(DOUBLE_QUOTES + objTokens[1] + DOUBLE_QUOTES + REPOSITORY_OBJECT_DOT + objTokens[3]);
              }

            }
          }

        } else {

          List<String> authroingSchemas = null;

          try {
            // Repository objects still consult the mapping, which replaces the package token when
            // exactly one schema is mapped.
            authroingSchemas = getSchemaMapping().getAuthoringSchemaList(objTokens[1],
                getPackageName());
          } catch (SQLException e) {
            throw new IOException(e);
          }

          String fileSuffix = null;

          ResourceType resourceTypeFromURI;

          try {
            // The suffix comes from the resource type encoded in the URI, not from the path; an
            // unreadable URI fails the whole request.
            resourceTypeFromURI = URIToolKit.getResourceTypeFromURI(uri);
            fileSuffix = resourceTypeFromURI.getSuffix();
          } catch (InvalidURIException e) {
            throw new IOException(e);
          }

          if (!authroingSchemas.isEmpty() && authroingSchemas.size() <= 1) {

            String authroingSchema = null;

            try {
              authroingSchema = getSchemaMapping().getAuthoringSchemaList(objTokens[1],
                  getPackageName()).get(0);
            } catch (SQLException e) {
              throw new IOException(e);
            }

            // With mapped schema A and suffix abc, the path /a/b/c yields A::c.abc.
            fullyQualifiedNames.add(authroingSchema + REPOSITORY_OBJECT_SEPERATOR + objTokens[3]
                + REPOSITORY_OBJECT_DOT + fileSuffix);
          }

          else {
            // Without a single mapping the path's own token is used: /a/b/c with suffix abc yields
            // a::c.abc.
            fullyQualifiedNames.add(objTokens[1] + REPOSITORY_OBJECT_SEPERATOR + objTokens[3] + REPOSITORY_OBJECT_DOT + fileSuffix);
          }

        }
      }
    }

    // All names are resolved in one call; emfResource must be a loaded BIObjectResourceImpl, so
    // initialization must have run first.
    Map<String, Entity> map = ((BIObjectResourceImpl) this.emfResource).getNewRequiredObjects(fullyQualifiedNames);

    BasicEList<IRepositoryObject> list = new BasicEList<IRepositoryObject>();

    Iterator<Map.Entry<String, Entity>> entries = map.entrySet().iterator();

    IRepositoryObject value = null;

    // The result follows the returned map's iteration order, and each entity is cast to
    // IRepositoryObject.
    while (entries.hasNext()) {

      Map.Entry<String, Entity> entry = entries.next();

      value = (IRepositoryObject) entry.getValue();

      list.add(value);

    }

    if (ViewUIBaseActivator.isDebug()) {
      ViewUIBaseActivator.getTracer().traceExit("/debug", new Object[] { list }); /*
                                                                                   * NON -
                                                                                   * NLS -
                                                                                   * 1
                                                                                   */
    }

    return list;
  }

  /**
   * May be null when no project was given or the preloaded resource could not supply one.
   */
  public IHanaProject getHANAProject() {
    return this.iProject;
  }

  @Override
  public Resource getBIObjectResource() {
    // Returns the resource loaded by initializeResource, not a BIObjectResourceImpl passed to a
    // constructor.
    return this.emfResource;
  }

  @Override
  public void dispose() {
    // Clean-up resourceset
    try {
      // Turning delivery off first keeps unloading from notifying adapters attached to the
      // resources; only this agent's own resource set is unloaded.
      if (resourceSet != null) {
        for (Resource res : resourceSet.getResources()) {
          res.eSetDeliver(false);
          res.unload();
          res = null;
        }
      }
      resourceSet = null;
    } finally {
      // The finally block closes the connection even when unloading throws; close errors are
      // ignored, and the field keeps the closed connection.
      try {
        if (this.connection != null) {
          this.connection.close();
        }
      } catch (SQLException e) {
        // do nothing
      }
    }
  }

  @Override
  public String getSAPSystemName() throws HANANatureException {

    // Prefixes the system name with the database name only where the switch leaves one: single and
    // user databases show the plain system name, a system database shows its type key followed by
    // @ and the system name.
    String systemName = null;

    if (getSAPSystem() != null) {

      SAPSystemObject.DATABASE_TYPE databaseType = getSAPSystem().getDatabaseType();

      String databaseName = getSAPSystem().getDatabaseName();

      switch (databaseType) {

      case SINGLE_DB:
        databaseName = "";
        break;

      // The type key replaces the actual database name for system databases.
      case SYSTEM_DB:
        databaseName = databaseType.key();
        break;

      case USER_DB:
        databaseName = "";
        break;

      // Any other database type keeps its own database name, giving names of the form
      // database@system.
      default:
        break;
      }

      if (databaseName != null && databaseName.length() > 0) {
        systemName = new StringBuilder(databaseName).append("@").append(getSAPSystem().getSystemName()).toString(); /*
                                                                                                                     * NON
                                                                                                                     * -
                                                                                                                     * NLS
                                                                                                                     * -
                                                                                                                     * 1
                                                                                                                     */
      } else {
        systemName = this.getSAPSystem().getSystemName();
      }

    }

    if (ViewUIBaseActivator.isDebug()) {
      ViewUIBaseActivator.getTracer().trace("/debug", new StringBuilder("System Name: ").append(systemName).toString()); /*
                                                                                                                          * NON
                                                                                                                          * -
                                                                                                                          * NLS
                                                                                                                          * -
                                                                                                                          * 1
                                                                                                                          */
    }

    return systemName;
  }

  @Override
  public String getSystemName() throws HANANatureException {
    // Returns the system ID, not the display name built by getSAPSystemName.
    return getSystemID();
  }

  /*
   * Setters to initialize the model agent
   */
  public void setEmfUri(URI uri) {
    // Only effective before initialization, since initializeResource reads uril once to create and
    // load the resource.
    this.uril = uri;
  }

  public void setFile(IFile file) {
    // Changing the file does not reset objectUri once getObjectURI has cached it.
    this.iFile = file;
  }

  private ISchemaMapping getSchemaMapping() {
    // Reads the connection field without calling getConnection, so it stays null until that lookup
    // has run; a failed mapping lookup is retried on the next call.
    if (this.schemaMapping == null && this.connection != null) {
      try {
        this.schemaMapping = SchemaMappingService.getSchemaMapping(this.connection);
      } catch (SQLException e) {
        // Do nothing
      }
    }
    return this.schemaMapping;
  }
}
