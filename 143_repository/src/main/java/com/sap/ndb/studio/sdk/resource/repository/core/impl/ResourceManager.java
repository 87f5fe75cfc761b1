/*
 * Manages the resource controllers and repository access for one resource manager input, and runs
 * bulk operations on repository objects given as URIs: activation, redeployment, validation,
 * deletion, and export to or import from the local file system. Controllers created through get,
 * createNew, getCopyOf and the version getters are recorded in resourceControllerList, so dispose
 * can release them together with the connection providers and every repository this manager
 * created. Activation takes one of two paths, chosen once per instance and cached in
 * fullServerSideActivationEnabled. On the server path, objects are validated on the client and the
 * whole URI set goes to the repository in one call. On the client path, files are grouped by
 * resource type and each group is activated in turn. Each bulk operation returns a tree of status
 * messages; its summary node collects per-object statuses during the run and turns them into child
 * lines at the end.
 */
package com.sap.ndb.studio.sdk.resource.repository.core.impl;

import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.PerformanceLogger;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.CompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.base.rules.ApplicableRules;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import com.sap.ndb.studio.sdk.base.schemamapping.SchemaMappingService;
import com.sap.ndb.studio.sdk.repository.ICheckResult;
import com.sap.ndb.studio.sdk.repository.ICheckStatusMessage;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;
import com.sap.ndb.studio.sdk.repository.RelationType;
import com.sap.ndb.studio.sdk.repository.RepositoryFactory;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.capability.IActivable.ObjectVersion;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspaceAware;
import com.sap.ndb.studio.sdk.repository.capability.impl.Workspace;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.impl.ActivateStatusMessage;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IChangeInfo;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository.ActivationMode;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider;
import com.sap.ndb.studio.sdk.resource.base.core.IObjectStatus;
import com.sap.ndb.studio.sdk.resource.base.core.IObjectStatus.ActivityType;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceControllerFactory;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManagerInput;
import com.sap.ndb.studio.sdk.resource.base.core.ISummaryStatusMessage;
import com.sap.ndb.studio.sdk.resource.base.core.IViewModelSupport;
import com.sap.ndb.studio.sdk.resource.base.core.ObjectStatus;
import com.sap.ndb.studio.sdk.resource.base.core.ResourceVersion;
import com.sap.ndb.studio.sdk.resource.base.core.SummaryStatusMessage;
import com.sap.ndb.studio.sdk.resource.base.exception.DependentObjectNotExistException;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sdk.resource.repository.ResourceRepositoryActivator;
import com.sap.ndb.studio.sdk.resource.repository.i18n.Messages;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URI;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.osgi.util.NLS;
import org.osgi.service.log.LogService;

/**
 * Instances keep mutable state between calls: the cached activation mode, the lazily created
 * repository, and objectsToBeDeleted. Any deleteAll or activateAll call on the same instance
 * therefore sees what earlier calls left behind.
 */
public class ResourceManager implements IResourceManager {


    /**
     * Instance variable to store all the resource controller objects which are created through this instance.
     */
    private List<IResourceController> resourceControllerList = new ArrayList<IResourceController>();

    /**
     * Resource manager input that is used to store the input parameters.
     */
    private IResourceManagerInput resourceManagerInput;

    /**
     * Mapping used by the resource.
     */
    private ISchemaMapping schemaMapping = null;

    /**
     * Set to true at the end of dispose and read by isDisposed; the other methods here do not
     * consult it before working.
     */
    private boolean disposed = false;

    /**
     * The IRepository associated with the ResourceManager
     */
    private IRepository repository = null;

    /**
     * In this map are all IRepository instances that were created using {@link #getRepository(URI)}.
     * They are disposed when this ResourceManager is disposed.
     */
    private Map<URI, IRepository> repositoryMap = new HashMap<URI, IRepository>(2);
    
    /**
     * deleteAll marks each URI it receives with the string "true". check_dependency and deleteAll
     * switch an entry to "false" once an active user outside the delete list blocks that object.
     * Entries are only added or overwritten in this class, so they remain from one deleteAll call
     * to the next on the same instance.
     */
    protected Map<URI, String> objectsToBeDeleted = new HashMap<URI, String>();

    /**
     * Chooses which RepositoryFactory.getRepository overload the two getRepository methods call.
     * It is read only when a repository is first built, so setEnableCache has no effect on a
     * repository that is already cached in the field or in repositoryMap.
     */
    private boolean enableCache = true;

    /**
     * Joins package and object name in the fallback validation headers that validateAll builds
     * when a controller fails before returning its own result.
     */
    private static final String REPOSITORY_OBJECT_SEPERATOR = "::";
    
    /**
     * Three states: null until activateAll or redeployAll first asks
     * isServerSideActivationEnabled, then fixed for the lifetime of the instance. activateAllFiles
     * and activateTypes unbox it directly, so they depend on one of those two entry points having
     * set it first.
     */
    protected Boolean fullServerSideActivationEnabled = null;


    /**
     * Constructor
     */
    public ResourceManager(IResourceManagerInput resourceManagerInput) {
        // The whole constructor is timed as one performance log entry; both catch blocks end the
        // entry early and the final line ends it again.
        long handle = PerformanceLogger.getInstance().startLog(Messages.PERF_INITIALIZE_NOTR_XLOG);
        this.resourceManagerInput = resourceManagerInput;
        try {
            // The schema mapping is looked up once from the database connection. Any exception is
            // swallowed, which leaves schemaMapping null; getSchemaMapping then returns null for
            // the lifetime of this manager.
            this.schemaMapping = SchemaMappingService.getSchemaMapping(resourceManagerInput.getDBConnectionProvider().getConnection());
        } catch (SQLException sqle) {
        	PerformanceLogger.getInstance().endLog(handle);
        } catch (Exception e) {
        	PerformanceLogger.getInstance().endLog(handle);
        	
        }
        PerformanceLogger.getInstance().endLog(handle);
    }


    /**
     * Creates IResourceController object for the specified resource URI.
     */
    protected IResourceController createResourceObject(URI resourceURI) {

        // Fallback for get and getWithRequiredObjects when getResourceFactory returns null. A
        // ResourceException from the MDResourceController constructor becomes a null return
        // instead of propagating, so callers must be ready for null.
        IResourceController resource = null;

        try {
            resource = new MDResourceController(resourceURI, this);
            return resource;
        } catch (ResourceException e) {
            return null;
        }
    }


    /**
     * Creates IResourceController object for the specified resource URI along with the version.
     */
    protected IResourceController createResourceObject(URI resourceURI, ResourceVersion resourceVersion) {

        // Fallback for getActiveVersion and getActiveVersionWithRequiredObjects; as with the plain
        // variant, a construction failure yields null rather than an exception.
        IResourceController resource = null;

        try {
            resource = new MDResourceController(resourceURI, resourceVersion, this);
            return resource;
        } catch (ResourceException e) {
            return null;
        }

    }


    /**
     * Creates IResourceController object for the specified resource URI along with the version and version number.
     */
    protected IResourceController createResourceObject(URI resourceURI, ResourceVersion resourceVersion,
            int historyVersion) {

        IResourceController resource = null;

        try {
            // Used only by getHistoryVersion when no factory exists. This is the one path where
            // the numeric history version reaches the controller.
            resource = new MDResourceController(resourceURI, resourceVersion, historyVersion, this);
            return resource;
        } catch (ResourceException e) {
            return null;
        }
    }


    /**
     * {@inheritDoc}
     */
    public IResourceController createNew(URI resourceURI) throws InformationModelException {

        // Creates a controller for an object that does not exist yet (ResourceVersion.NEW), using
        // the factory chosen from the URI's resource type.
        if (ResourceRepositoryActivator.isDebug())
            ResourceRepositoryActivator.getTracer().traceEntry("/debug", resourceURI);
        long handle = PerformanceLogger.getInstance().startLog(Messages.PERF_CREATE_NOTR_XLOG);

        try {
            // check for type in resourceURI and add if required
            resourceURI = URIToolKit.addFileSuffix(resourceURI);
            // The file suffix is added first so the type can be read from the URI.
            // getResourceFactory returns null only when that type cannot be parsed; calling create
            // on that null throws, and like every other failure here it is wrapped into a
            // ResourceException below.
            IResourceController resource = getResourceFactory(resourceURI).create(resourceURI, ResourceVersion.NEW,
                    this);
            // Registered so that dispose of this manager also disposes the new controller.
            resourceControllerList.add(resource);
            PerformanceLogger.getInstance().endLog(handle);
            if (ResourceRepositoryActivator.isDebug())
                ResourceRepositoryActivator.getTracer().traceExit("/debug");
            return resource;
        } catch (Exception e) {
        	PerformanceLogger.getInstance().endLog(handle);
            if (ResourceRepositoryActivator.isDebug())
                ResourceRepositoryActivator.getTracer().trace("/debug",
                        e.getMessage(), e);
            // Every failure, checked or runtime, leaves this method as a ResourceException with
            // the original exception as its cause.
            throw new ResourceException(e);
        }
    }


    /**
     * Activates the given objects one by one, optionally forcing the activation of dependent objects.
     */
    @Deprecated
    private IStatusMessage activateAll(List<URI> urilist, boolean forceDependentActivation) {


        // Older per-object activation. It is private, so its only callers are the two
        // cascadeActivate methods, which use it with forced dependent activation for impacted
        // objects. Each URI is loaded through get, activated with
        // activate(forceDependentActivation) and disposed. With exactly one URI, the object's own
        // result is returned unwrapped. With several URIs, a root message gets a summary child and
        // a detail child, and each object adds one line to each.
        if (ResourceRepositoryActivator.isDebug())
            ResourceRepositoryActivator.getTracer().traceEntry("/debug", urilist);

        IStatusMessage activationResult = null;
        // The root, summary and detail nodes exist only for two or more URIs. With a single URI,
        // the code below returns the controller's result or error status directly, so these nodes
        // are not needed.
        if (urilist.size() > 1) {
            activationResult = new StatusMessage(IStatusMessage.StatusType.NONE,
                    Messages.ACTIVATION_OF_MULTIPLE_OBJECTS_XMSG);
        }

        IStatusMessage summaryMessage = null;
        IStatusMessage detailMessage = null;
        if (urilist.size() > 1) {
            summaryMessage = new StatusMessage(IStatusMessage.StatusType.NONE, Messages.SUMMARY_OF_ACTIVATION_XMSG);
            detailMessage = new StatusMessage(IStatusMessage.StatusType.NONE, Messages.DETAILED_ACTIVATION_RESULT_XMSG);


            activationResult.getChildren().add(summaryMessage);
            activationResult.getChildren().add(detailMessage);
        }
        // Each URI is handled on its own, so a failure on one object is recorded and the loop
        // continues with the next.
        for (URI uri : urilist) {
            IStatusMessage objectSummaryMessage = null;

            String packageName = null;
            String objectName = null;

            try {
                packageName = URIToolKit.getPackageNameFromURI(uri);
                objectName = URIToolKit.getObjectNameFromURI(uri);
            } catch (InvalidURIException e) {
                objectSummaryMessage =
                        new StatusMessage(StatusType.ERROR, Messages.INVALID_URI_XMSG + ":" + uri.toString(),
                                new InvalidURIException());
            }

            objectSummaryMessage =
                    new StatusMessage(StatusType.NONE, Messages.ACTIVATION_YMSG + packageName + "." + objectName);

            // The per-object summary line goes under the summary node only in the multi-URI case,
            // where summaryMessage is not null.
            if (objectSummaryMessage != null && summaryMessage != null) {
                summaryMessage.getChildren().add(objectSummaryMessage);
            }

            IResourceController resource = null;
            IStatusMessage detailActivationResult = null;

            try {


                // get adds the controller to resourceControllerList and may throw
                // InformationModelException, which is handled by the second catch below.
                resource = get(uri);
                detailActivationResult = resource.activate(forceDependentActivation);


                // Single-URI short cut: the controller's own activation status becomes the method
                // result, without any surrounding tree.
                if (urilist.size() == 1) {
                    resource.dispose();
                    return detailActivationResult;
                }

                // With several URIs, the raw result of each object is collected under the detail
                // node in input order.
                if (detailMessage != null) {
                    detailMessage.getChildren().add(detailActivationResult);
                }

            } catch (UnsupportedOperationException e) {
                // Objects whose controller cannot activate become an ERROR entry. For one URI this
                // is the whole result; for several it goes into the detail list.
                IStatusMessage errorStatus =
                        new StatusMessage(StatusType.ERROR, Messages.UNSUPPORTED_OP_XMSG, e);

                if (urilist.size() == 1) {
                    return errorStatus;
                }

                detailMessage.getChildren().add(errorStatus);
            } catch (InformationModelException e) {
                // The error text is taken from the exception's cause.
                IStatusMessage errorStatus =
                        new StatusMessage(StatusType.ERROR, e.getCause().getMessage());

                if (urilist.size() == 1) {
                    return errorStatus;
                }

                detailMessage.getChildren().add(errorStatus);
            } finally {
                // The finally block disposes every controller opened for this URI, including when
                // activation threw.
                if (resource != null) {
                    resource.dispose();
                }
            }
            // The object's summary line takes the status of its activation result. This happens
            // only when a detail node exists (several URIs) and activation returned a result.
            if (objectSummaryMessage != null && detailMessage!= null && detailActivationResult!=null) {
                ((StatusMessage)objectSummaryMessage).setStatus(detailActivationResult.getStatus());
            }

        }


        if (ResourceRepositoryActivator.isDebug())
            ResourceRepositoryActivator.getTracer().traceExit("/debug",
                    activationResult.getStatus().toString());

        return activationResult;


    }


    /**
     * {@inheritDoc}
     * <p>
     * This simply calls
     * {@link #activateAll(List, List, boolean, com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository.ActivationMode)}.
     */
    public IStatusMessage activateAll(List<URI> urilist) {

        // No deletions, client-side validation kept, and later a null activation mode and no
        // change information.
        return this.activateAll(urilist, null, false);

    }


    /**
     * {@inheritDoc}
     * <p>
     * This simply calls
     * {@link #activateAll(List, List, boolean, com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository.ActivationMode)}.
     */

    public IStatusMessage activateAll(List<URI> uriListToActivate, List<URI> uriListToDelete) {

        // Validation is kept (bypassValidation false); the deletions are handled as described for
        // the main overload.
        return this.activateAll(uriListToActivate, uriListToDelete, false);

    }


    /**
     * {@inheritDoc}
     * <p>
     * This simply calls
     * {@link #activateAll(List, List, boolean, com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository.ActivationMode)}.
     */

    public IStatusMessage activateAll(List<URI> uriListToActivate, List<URI> uriListToDelete, boolean bypassValidation) {

        // The null activation mode is turned into ACTIVATION_CASCADE_TWO_PHASES inside
        // activateAllAtServer. The ERROR_IN_IMPACTED check in the main overload still sees null.
        return this.activateAll(uriListToActivate, uriListToDelete, bypassValidation, null);

    }


    /**
     * {@inheritDoc}
     * <p>
     * This simply calls {@link #activateAll(List, List, boolean, ActivationMode, IChangeInfo)} without change
     * information.
     */

    public IStatusMessage activateAll(List<URI> uriListToActivate, List<URI> uriListToDelete, boolean bypassValidation,
            ActivationMode activationMode) {

        // Passes a null IChangeInfo, which reaches deleteActivateAll, activateAllAtServer or
        // activateTypes unchanged.
        return activateAll(uriListToActivate, uriListToDelete, bypassValidation, activationMode, null);
    }


    /**
     * {@inheritDoc}
     * <p>
     * This is the main activation method. Without full server side activation the artifacts which should be removed
     * are deleted first ({@link #deleteActivateAll(List, ISummaryStatusMessage, IChangeInfo)}) and the remaining
     * objects are activated by type. With full server side activation the objects to be created/modified are subject
     * to validation ({@link #runValidationRules(List, IStatusMessage, ISummaryStatusMessage)}) and will be activated
     * together with the deletions
     * ({@link #activateAllAtServer(List, IStatusMessage, ISummaryStatusMessage, ActivationMode, IChangeInfo)}).
     */
    public IStatusMessage activateAll(List<URI> uriListToActivate, List<URI> uriListToDelete, boolean bypassValidation,
            ActivationMode activationMode, IChangeInfo changeInfo) {

        // uriListToActivate must not be null, because its size is read on both paths;
        // uriListToDelete may be null or empty.
        if (ResourceRepositoryActivator.isDebug())
            ResourceRepositoryActivator.getTracer().traceEntry("/debug", new Object[] {
                    uriListToActivate, uriListToDelete });

        long handle = PerformanceLogger.getInstance().startLog(Messages.PERF_ACTIVATE_NOTR_XLOG);

        // Per-object statuses are collected in this summary while the phases run. At the end, each
        // becomes a child line of the summary.
        ISummaryStatusMessage message = new SummaryStatusMessage(StatusType.NONE,
                Messages.SUMMARY_ACTIVATION_STATUS_XMSG);


        List<IRepositoryFile> objectList = new ArrayList<IRepositoryFile>();

        // totalStatus is the returned root. Its first child is the summary; deletion, validation
        // and activation details are appended after it in the order the phases run.
        IStatusMessage totalStatus = new StatusMessage(StatusType.NONE, Messages.ACTIVATION_XMSG);
        totalStatus.getChildren().add(message);

        // The first activation or redeployment call on this instance asks the server once; later
        // calls reuse the answer.
        if (fullServerSideActivationEnabled == null) {
            fullServerSideActivationEnabled = this.isServerSideActivationEnabled();
        }

        // Only the client path deletes before activating, through deleteActivateAll. On the server
        // path, deletions are appended to the activation list and sent in the same server call.
        if (!fullServerSideActivationEnabled) {
            if ((uriListToDelete != null) && (uriListToDelete.size() > 0)) {
                IStatusMessage deletionStatus = deleteActivateAll(uriListToDelete, (ISummaryStatusMessage)message, changeInfo);
                if (deletionStatus != null) {
                    totalStatus.getChildren().add(deletionStatus);
                }
            }
        }
        // The server branch is taken only when there is something to send. With full server-side
        // activation and both lists empty, control falls into the else branch: its loop has
        // nothing to do and activateAllFiles returns null for the empty list, so only the empty
        // summary remains.
        if (fullServerSideActivationEnabled && (uriListToActivate.size() > 0
                || (uriListToDelete != null && uriListToDelete.size() > 0))) {

            List<URI> successfulValidatedList = new ArrayList<URI>();
            // Validation
            if (bypassValidation) {
                // Bypassing copies every URI into the validated list unchecked, so the size
                // comparison below succeeds and all of them reach the server.
                successfulValidatedList.addAll(uriListToActivate);
            } else {
                IStatusMessage validationRulesMessage =
                        new StatusMessage(StatusType.NONE, Messages.EXECUTE_VALIDATION_RULES_XMSG);
                // The validation node is attached only when there are objects to validate; a
                // deletion-only call has no validation section.
                if (uriListToActivate.size() > 0) {
                    totalStatus.getChildren().add(validationRulesMessage);
                }
                // runValidationRules returns the input URIs whose controllers passed client
                // validation. It also records ERROR or WARNING statuses for the rejected ones in
                // the summary.
                successfulValidatedList =
                        runValidationRules(uriListToActivate, validationRulesMessage, (ISummaryStatusMessage)message);
            }

            // All or nothing: the server call is made only if every URI to activate came back
            // validated. For example, with three URIs where two pass, 2 differs from 3 and nothing
            // is sent, not even the deletions. The same holds when one URI is skipped because it
            // is already active, since skipped URIs are not in the returned list.
            if (successfulValidatedList.size() == uriListToActivate.size()) {

                // Execute delete
                if (uriListToDelete != null) {
                    // Deletions join the validated list so the server handles activation and
                    // deletion in one activate call.
                    successfulValidatedList.addAll(uriListToDelete);
                }
                    activateAllAtServer(successfulValidatedList, totalStatus, (ISummaryStatusMessage)message, activationMode, changeInfo);
            }
        } else {
            // Client path: each URI ends in one of four outcomes. An unparseable name is an ERROR,
            // an already active file is a skipped WARNING, a file that is not IActivable is an
            // ERROR, and the rest are collected for activateAllFiles.
            for (URI uri : uriListToActivate) {
    
                try {
                    String objectName;
                    try {
                        objectName = URIToolKit.getObjectNameFromURI(uri);
                    } catch (InvalidURIException e) {
                        IStatusMessage errorStatus =
                                new StatusMessage(StatusType.ERROR, Messages.INVALID_URI_XMSG + uri.toString(), e);
                        totalStatus.getChildren().add(errorStatus);
                        IObjectStatus objStatus = new ObjectStatus(uri, StatusType.ERROR);
                        ((SummaryStatusMessage)message).addObjectStatus(objStatus);
                        continue;
                    }
    
                    // getFile throws FileDoesNotExistException for an unknown object, which the
                    // outer catch turns into an error detail.
                    IRepositoryFile file = getRepository().getFile(uri);
                    if (file instanceof IActivable) {
                        // Only inactive versions are activated; an active file has nothing
                        // pending, so it is reported and skipped.
                        if (((IActivable)file).isActive() == true) {
                            IStatusMessage errorStatus =
                                    new StatusMessage(StatusType.WARNING, NLS.bind(
                                            Messages.ACTIVATION_SKIPPED_MSG_XMSG, objectName));
                            totalStatus.getChildren().add(errorStatus);
                            IObjectStatus objStatus = new ObjectStatus(uri, StatusType.WARNING);
                            ((SummaryStatusMessage)message).addObjectStatus(objStatus);
                            continue;
                        }
                    } else {
                        IStatusMessage errorStatus =
                                new StatusMessage(StatusType.ERROR, NLS
                                        .bind(Messages.CANNOT_BE_ACTIVATED_XMSG, objectName));
                        totalStatus.getChildren().add(errorStatus);
                        IObjectStatus objStatus = new ObjectStatus(uri, StatusType.ERROR);
                        ((SummaryStatusMessage)message).addObjectStatus(objStatus);
                        continue;
                    }
                    objectList.add(file);
    
                } catch (FileDoesNotExistException e) {
                    // A missing file adds an error detail and a debug trace. No ObjectStatus is
                    // recorded for it, so it shows up in the details but not among the per-object
                    // summary lines.
                    IStatusMessage errorStatus =
                            new StatusMessage(StatusType.ERROR, Messages.INVALID_OBJECT_XMSG, e);
                    totalStatus.getChildren().add(errorStatus);
                    if (ResourceRepositoryActivator.isDebug())
                        ResourceRepositoryActivator.getTracer().trace(
                    			"/debug", e.getMessage());
    
                }
            }
    
            // Activation itself runs type group by type group in activateAllFiles; a null result,
            // meaning no files were collected, adds no detail node.
            IStatusMessage activationStatus = activateAllFiles(objectList, (ISummaryStatusMessage)message, bypassValidation, changeInfo);
            if (activationStatus != null) {
                totalStatus.getChildren().add(activationStatus);
            }
        }

        // Each collected object status becomes a summary child line. Objects tagged REDEPLOYMENT
        // by activateAllAtServer get the redeployment text and all others the activation text. The
        // two flags record which kind had an ERROR.
        List<IObjectStatus> listOfStatus = ((ISummaryStatusMessage)message).getObjectStatusList();
        
        boolean activationErrorsExist = false;
        boolean redeploymentErrorsExist = false;

        
        for (IObjectStatus objectStatus : listOfStatus) {
            IStatusMessage objectStatusMessage = null;
            if(objectStatus.getActivityType()!= null && objectStatus.getActivityType().equals(ActivityType.REDEPLOYMENT)) {
                objectStatusMessage =
                    new StatusMessage(objectStatus.getStatusType(), 
                            NLS.bind(Messages.OBJECT_SUMMARY_MESSAGE_REDEPLOYMENT_XMSG, new String[]{objectStatus.getObjectName()}));
                if(StatusType.ERROR.equals(objectStatusMessage.getStatus())) {
                    redeploymentErrorsExist = true;
                }
            } else {
                objectStatusMessage =
                        new StatusMessage(objectStatus.getStatusType(), 
                                NLS.bind(Messages.OBJECT_SUMMARY_MESSAGE_ACTIVATION_XMSG, new String[]{objectStatus.getObjectName()}));
                if(StatusType.ERROR.equals(objectStatusMessage.getStatus())) {
                    activationErrorsExist = true;
                }
            }
            
            ((ISummaryStatusMessage)message).getChildren().add(objectStatusMessage);
        }
        
        /*
         * Errors that occur only in the redeployed (impacted) objects are marked separately
         */
        if(fullServerSideActivationEnabled && (uriListToActivate.size() > 0) && ActivationMode.ACTIVATION_CASCADE_TWO_PHASES.equals(activationMode)) {
            // Applies only on the server path in two-phase cascade mode, when the errors come
            // solely from redeployed (impacted) objects. Example: A activates OK and dependent B
            // is redeployed with ERROR, giving activationErrorsExist false and
            // redeploymentErrorsExist true, so summary and root both become ERROR_IN_IMPACTED.
            // activationMode here is the caller's value, so a null mode does not meet the equals
            // test.
            if(!activationErrorsExist && redeploymentErrorsExist && (message!= null)) {
                ((StatusMessage)message).setStatus(StatusType.ERROR_IN_IMPACTED);
                ((StatusMessage)totalStatus).setStatus(StatusType.ERROR_IN_IMPACTED);
            }
        }
        
        PerformanceLogger.getInstance().endLog(handle);
        if (ResourceRepositoryActivator.isDebug())
            ResourceRepositoryActivator.getTracer().traceExit("/debug",
                    totalStatus.getStatus().toString());

        // Returned even when every phase failed; callers read the outcome from the root status and
        // the summary children.
        return totalStatus;
    }


    /**
     * Client-side validation ahead of server activation. The first loop filters URIs like the
     * client activation path: unparseable, already active, not activatable, or missing. The second
     * loop loads a controller for each remaining file. The third validates each controller with
     * server-side validation switched off. The last loop maps passing controllers back to the
     * caller's URIs by package and object name, so the result holds the input URI objects in input
     * order. Every controller opened here is disposed before returning.
     */
    private List<URI> runValidationRules(List<URI> uriListToValidate, IStatusMessage validationStatus, ISummaryStatusMessage summaryStatus) {

        if (ResourceRepositoryActivator.isDebug()) {
            ResourceRepositoryActivator.getTracer().traceEntry("/debug",
                    uriListToValidate);
        }

        long handle = PerformanceLogger.getInstance().startLog("ResourceManager.runValidationRules");

        List<URI> successfulList = new ArrayList<URI>();
        List<IRepositoryFile> objectList = new ArrayList<IRepositoryFile>();

        for (URI uri : uriListToValidate) {

            try {
                String objectName;
                try {
                    objectName = URIToolKit.getObjectNameFromURI(uri);
                } catch (InvalidURIException e) {
                    IStatusMessage errorStatus =
                            new StatusMessage(StatusType.ERROR, Messages.INVALID_URI_XMSG + uri.toString(), e);
                    validationStatus.getChildren().add(errorStatus);
                    IObjectStatus objStatus = new ObjectStatus(uri, StatusType.ERROR);
                    ((SummaryStatusMessage)summaryStatus).addObjectStatus(objStatus);
                    continue;
                }

                // Unlike the client path in activateAll, a missing file here also gets an ERROR
                // object status, through the catch below.
                IRepositoryFile file = getRepository().getFile(uri);
                if (file instanceof IActivable) {
                    if (((IActivable)file).isActive() == true) {
                        IStatusMessage errorStatus =
                                new StatusMessage(StatusType.WARNING, NLS.bind(Messages.ACTIVATION_SKIPPED_MSG_XMSG,
                                        objectName));
                        validationStatus.getChildren().add(errorStatus);
                        IObjectStatus objStatus = new ObjectStatus(uri, StatusType.WARNING);
                        ((SummaryStatusMessage)summaryStatus).addObjectStatus(objStatus);
                        continue;

                    }
                } else {
                    IStatusMessage errorStatus =
                            new StatusMessage(StatusType.ERROR, NLS.bind(Messages.CANNOT_BE_ACTIVATED_XMSG,
                                    objectName));
                    validationStatus.getChildren().add(errorStatus);
                    IObjectStatus objStatus = new ObjectStatus(uri, StatusType.ERROR);
                    ((SummaryStatusMessage)summaryStatus).addObjectStatus(objStatus);
                    continue;
                }
                objectList.add(file);

            } catch (FileDoesNotExistException e) {
                IStatusMessage errorStatus =
                        new StatusMessage(StatusType.ERROR, Messages.INVALID_OBJECT_XMSG, e);
                validationStatus.getChildren().add(errorStatus);
                IObjectStatus objStatus = new ObjectStatus(uri, StatusType.ERROR);
                ((SummaryStatusMessage)summaryStatus).addObjectStatus(objStatus);
            }
        }

        // Controllers that passed validation; the final loop uses them only to decide which input
        // URIs to return.
        List<IResourceController> successfulValidatedControllerList = new ArrayList<IResourceController>();

        List<IResourceController> listOfControllers = new ArrayList<IResourceController>();
        for (IRepositoryFile file : objectList) {
            try {
                // get registers the controller with this manager as well; it is disposed at the
                // end of this method.
                IResourceController controller = get(file.getUri());
                listOfControllers.add(controller);

            } catch (InformationModelException e) {

                // The error line needs the object name. If the name cannot be parsed, the
                // controller failure is dropped without any status.
                try {
                    IStatusMessage errorStatus =
                            new StatusMessage(StatusType.ERROR, Messages.ERROR_ACTIVATING_OBJECT_XMSG
                                    + URIToolKit.getObjectNameFromURI(file.getUri()));

                    validationStatus.getChildren().add(errorStatus);
                    IObjectStatus objStatus = new ObjectStatus(file.getUri(), StatusType.ERROR);
                    ((SummaryStatusMessage)summaryStatus).addObjectStatus(objStatus);
                } catch (InvalidURIException e1) {

                }

            }

        }

        boolean validationFailedForAtleastOneObject = false;
        List<IObjectStatus> temporarySummaryOfObjects = new ArrayList<IObjectStatus>();

        for (IResourceController controller : listOfControllers) {
            IStatusMessage objectStatus = null;

            ((AbstractResourceController)controller).setServerSideValidation(false);
            try {
                // Server-side validation is off only around this call, so validate() runs the
                // client checks alone. The flag is switched back on after the try, so it is
                // restored after either of the two caught exceptions.
                objectStatus = ((AbstractResourceController)controller).validate();
            } catch (UnsupportedOperationException e1) {
                // A controller without validation support counts as passed and is not held back
                // from activation.
                objectStatus =
                        new StatusMessage(StatusType.OK, Messages.NO_VALIDATION_OBJECT_XMSG);

            } catch (InformationModelException e1) {


                // The exception becomes the object's status message. It records ERROR in the
                // summary right away, and because that message is an ERROR it is also counted as a
                // failure below.
                objectStatus = new StatusMessage(e1);
                IObjectStatus objStatus = new ObjectStatus(controller.getURI(), StatusType.ERROR);
                ((SummaryStatusMessage)summaryStatus).addObjectStatus(objStatus);

            }
            validationStatus.getChildren().add(objectStatus);

            ((AbstractResourceController)controller).setServerSideValidation(true);
            // Passing objects are only noted as INFORMATION in a temporary list, not yet in the
            // summary.
            if (!StatusType.ERROR.equals(objectStatus.getStatus())) {
                successfulValidatedControllerList.add(controller);
                IObjectStatus objStatus = new ObjectStatus(controller.getURI(), StatusType.INFORMATION); 
                temporarySummaryOfObjects.add(objStatus);
            } else {
                validationFailedForAtleastOneObject = true;
                IObjectStatus objStatus = new ObjectStatus(controller.getURI(), StatusType.ERROR); 
                temporarySummaryOfObjects.add(objStatus);
            }
        }

        // The temporary entries reach the summary only when at least one object failed, because
        // then no server call follows. When all pass, the summary is left for the server's check
        // results to fill.
        if(validationFailedForAtleastOneObject) {
            for (IObjectStatus objStatus : temporarySummaryOfObjects) {
                ((SummaryStatusMessage)summaryStatus).addObjectStatus(objStatus);
            }
        }

            
        // Maps passed controllers back to the caller's URIs. A URI that cannot be parsed keeps
        // null qualifier and name and matches no controller, so it is not returned.
        for (URI uri : uriListToValidate) {
            String qualifier = null;
            String objectName = null;
            try {
                qualifier = URIToolKit.getPackageNameFromURI(uri);
                objectName = URIToolKit.getObjectNameFromURI(uri);
            } catch (InvalidURIException e) {
            }

            for (IResourceController controller : successfulValidatedControllerList) {
                String controllerQualifier = null;
                String controllerName = null;
                // MDResourceController supplies qualifier and name directly; other controllers
                // have them parsed from their URI.
                if (controller instanceof MDResourceController) {
                    controllerQualifier = ((MDResourceController)controller).getQualifier();
                    controllerName = ((MDResourceController)controller).getObjectName();
                } else {
                    try {
                        controllerQualifier = URIToolKit.getPackageNameFromURI(controller.getURI());
                        controllerName = URIToolKit.getObjectNameFromURI(controller.getURI());
                    } catch (InvalidURIException e) {
                    }
                }
                // The first match adds the URI and stops the inner loop, so each input URI is
                // added at most once per occurrence in the input.
                if ((controllerQualifier != null) && (controllerQualifier.equals(qualifier))
                        && controllerName.equals(objectName)) {
                    successfulList.add(uri);
                    break;
                }

            }
        }
        // Controllers loaded for validation are released here; activation on the server path works
        // on URIs and does not use them.
        for (IResourceController controller : listOfControllers) {
            controller.dispose();
        }
        PerformanceLogger.getInstance().endLog(handle);
        if (ResourceRepositoryActivator.isDebug()) {
            ResourceRepositoryActivator.getTracer().traceExit("/debug", successfulList);
        }
        return successfulList;

    }


    /**
     * Sends the validated activations together with the deletions to the repository in one
     * activate call, then merges the server's per-object check results into the summary. Objects
     * the server reports that are not in forActivation were activated as a side effect; they are
     * tagged REDEPLOYMENT, which activateAll uses for its impacted-error rule.
     */
    private void activateAllAtServer(List<URI> forActivation, IStatusMessage detailMessage,
            ISummaryStatusMessage summaryStatus, ActivationMode activationMode, IChangeInfo changeInfo) {

        if (ResourceRepositoryActivator.isDebug()) {
            ResourceRepositoryActivator.getTracer().traceEntry("/debug", forActivation);
        }

        // Two-phase cascade is the default mode when the caller gives none.
        if (activationMode == null) {
            activationMode = ActivationMode.ACTIVATION_CASCADE_TWO_PHASES;
        }

        IStatusMessage serverActivationStatus =
                new StatusMessage(StatusType.NONE, Messages.ACTIVATION_XMSG);


        long serversideCall =
                PerformanceLogger.getInstance()
                        .startLog("ResourceManager.activateAllAtServer__Server call for Activation");
        try {
            // This path requires getRepository to return an INewDBRepository, because the result
            // is cast without a check.
            serverActivationStatus =
                    ((INewDBRepository)getRepository()).activate(forActivation, activationMode, changeInfo);
            // An INFORMATION result from the server is shown as OK.
            if (StatusType.INFORMATION.equals(serverActivationStatus.getStatus())) {
                ((StatusMessage)serverActivationStatus).setStatus(StatusType.OK);
            }

            detailMessage.getChildren()
                    .add(serverActivationStatus);
        } catch (UnsupportedOperationException e) {

            // If the repository does not support the call, the exception is recorded.
            // serverActivationStatus then still holds the NONE placeholder, so the interpretation
            // below finds no check results and leaves the summary unchanged.
            detailMessage.getChildren()
                    .add(new StatusMessage(e));
        }

        PerformanceLogger.getInstance().endLog(serversideCall);

        long interpret =
                PerformanceLogger.getInstance().startLog(
                        "ResourceManager.activateAllAtServer__Interpreting summary message");

        // Only the first ICheckStatusMessage found in the server result is read; any further ones
        // are ignored.
        List<IStatusMessage> statusMessageList = serverActivationStatus.getStatusMessage(ICheckStatusMessage.class);

        ICheckStatusMessage checkStatusMessage = null;
        if (statusMessageList.size() > 0) {
            checkStatusMessage = (ICheckStatusMessage)statusMessageList.get(0);
        }
        if (checkStatusMessage != null) {
            List<ICheckResult> checkResultList = checkStatusMessage.getCheckResults();
            for (ICheckResult checkResult : checkResultList) {
                IObjectStatus objectStatus = null;
                URI checkResultObjectURI = null;

                try {
                    // Check results carry repository-relative URIs. They are made absolute against
                    // the system URI and given the file suffix, so they have the same form as the
                    // URIs stored in the summary.
                    checkResultObjectURI =
                            URIToolKit.addFileSuffix(URIToolKit.getObjectURI(getInput().getSystemURI(),
                                    checkResult.getRelativeFileURI()));
                } catch (InvalidInputException e) {
                    // Should be never happen in this case
                } catch (InvalidURIException e) {
                    // Should be never happen in this case
                }

                if (checkResultObjectURI != null) {
                    objectStatus = summaryStatus.getObjectStatus(checkResultObjectURI);
                    if (objectStatus != null) {
                        // An ERROR already recorded on the client side is kept. Any other existing
                        // status is replaced by the server's status for the object.
                        if (!StatusType.ERROR.equals(objectStatus.getStatusType())) {
                            ((ObjectStatus)objectStatus).setStatus(checkResult.getStatus());
                        }
                    } else {
                        // Objects the client never saw, such as dependents reached by cascade
                        // activation, get a new entry with the server's status.
                        objectStatus = new ObjectStatus(checkResultObjectURI, checkResult.getStatus());
                        ((SummaryStatusMessage)summaryStatus).addObjectStatus(objectStatus);
                    }
                    // Requested objects are recognized by comparing package and object name with
                    // each URI in forActivation, not by comparing whole URIs.
                    boolean foundForActivation = false;
                    for (URI uri : forActivation) {
                        String pckLeft;
                        String objLeft;
                        String pckRight;
                        String objRight;
                        try {
                            pckLeft = URIToolKit.getPackageNameFromURI(uri);
                            objLeft = URIToolKit.getObjectNameFromURI(uri);
                            pckRight = URIToolKit.getPackageNameFromURI(checkResultObjectURI);
                            objRight = URIToolKit.getObjectNameFromURI(checkResultObjectURI);
                            if (pckLeft.equals(pckRight) && objLeft.equals(objRight)) {
                                foundForActivation = true;
                                break;
                            }

                        } catch (InvalidURIException e) {

                        }
                    }
                    // No match means the server touched this object only because of the requested
                    // ones, so its summary line uses the redeployment text.
                    if (!foundForActivation) {
                        ((ObjectStatus)objectStatus).setActivityType(ActivityType.REDEPLOYMENT);
                    }
                }

            }
        }
        PerformanceLogger.getInstance().endLog(interpret);

        if (ResourceRepositoryActivator.isDebug()) {
            ResourceRepositoryActivator.getTracer().traceExit("/debug");
        }

    }


    /**
     * Server-side counterpart for redeployment. It merges check results into the summary the same
     * way activateAllAtServer does, but does not tag any object as REDEPLOYMENT; redeployAll
     * labels every summary line as redeployment itself.
     */
    private void redeployAllAtServer(List<URI> forRedeployment, IStatusMessage detailMessage,
            ISummaryStatusMessage summaryStatus) {

        if (ResourceRepositoryActivator.isDebug()) {
            ResourceRepositoryActivator.getTracer()
                    .traceEntry("/debug", forRedeployment);
        }

        IStatusMessage serverRedeploymentStatus =
                new StatusMessage(StatusType.NONE, Messages.REDEPLOYMENT_XMSG);


        long serversideCall =
                PerformanceLogger.getInstance().startLog(
                        "ResourceManager.activateAllAtServer__Server call for Redeployment");
        try {
            // Like the activation call, this requires an INewDBRepository and sends the whole list
            // in one request.
            serverRedeploymentStatus = ((INewDBRepository)getRepository()).redeploy(forRedeployment);

            detailMessage.getChildren()
                    .add(serverRedeploymentStatus);
        } catch (UnsupportedOperationException e) {

            // Unsupported redeployment is recorded as a detail; the placeholder status then has no
            // check results to interpret.
            detailMessage.getChildren()
                    .add(new StatusMessage(e));
        }

        PerformanceLogger.getInstance().endLog(serversideCall);

        long interpret =
                PerformanceLogger.getInstance().startLog(
                        "ResourceManager.activateAllAtServer__Interpreting summary message");

        // Only the first ICheckStatusMessage in the redeployment result is read.
        List<IStatusMessage> statusMessageList = serverRedeploymentStatus.getStatusMessage(ICheckStatusMessage.class);

        ICheckStatusMessage checkStatusMessage = null;
        if (statusMessageList.size() > 0) {
            checkStatusMessage = (ICheckStatusMessage)statusMessageList.get(0);
        }
        if (checkStatusMessage != null) {
            List<ICheckResult> checkResultList = checkStatusMessage.getCheckResults();
            for (ICheckResult checkResult : checkResultList) {
                IObjectStatus objectStatus = null;
                URI checkResultObjectURI = null;

                try {
                    checkResultObjectURI =
                            URIToolKit.addFileSuffix(URIToolKit.getObjectURI(getInput().getSystemURI(),
                                    checkResult.getRelativeFileURI()));
                } catch (InvalidInputException e) {
                    // Should be never happen in this case
                } catch (InvalidURIException e) {
                    // Should be never happen in this case
                }

                if (checkResultObjectURI != null) {
                    objectStatus = summaryStatus.getObjectStatus(checkResultObjectURI);
                    if (objectStatus != null) {
                        // Client-side ERROR entries survive; other entries take the server's
                        // status, and unknown objects are added.
                        if (!StatusType.ERROR.equals(objectStatus.getStatusType())) {
                            ((ObjectStatus)objectStatus).setStatus(checkResult.getStatus());
                        }
                    } else {
                        IObjectStatus objStatus = new ObjectStatus(checkResultObjectURI, checkResult.getStatus());
                        ((SummaryStatusMessage)summaryStatus).addObjectStatus(objStatus);
                    }
                }

            }
        }
        PerformanceLogger.getInstance().endLog(interpret);

        if (ResourceRepositoryActivator.isDebug()) {
            ResourceRepositoryActivator.getTracer().traceExit("/debug");
        }

    }


    /**
     * {@inheritDoc}
     */

    public IStatusMessage redeployAll(List<URI> urilist) {


        // Redeploys objects that are already active. The status layout matches activateAll,
        // including the activation summary title.
        if (ResourceRepositoryActivator.isDebug())
            ResourceRepositoryActivator.getTracer().traceEntry("/debug", urilist);

        long handle = PerformanceLogger.getInstance().startLog(Messages.PERF_REDEPLOY_NOTR_XLOG);

        ISummaryStatusMessage message = new SummaryStatusMessage(StatusType.NONE,
                Messages.SUMMARY_ACTIVATION_STATUS_XMSG);


        List<IRepositoryFile> objectList = new ArrayList<IRepositoryFile>();

        IStatusMessage totalStatus = new StatusMessage(StatusType.NONE, Messages.ACTIVATION_XMSG);
        totalStatus.getChildren().add(message);

        // Shares the cached activation-mode flag with activateAll, so whichever of the two runs
        // first decides it for both.
        if (fullServerSideActivationEnabled == null) {
            fullServerSideActivationEnabled = this.isServerSideActivationEnabled();
        }

        // The client path runs without full server-side activation, and also for an empty list,
        // where the loop does nothing and activateAllFiles returns null. Only a non-empty list
        // goes to the server.
        if (!fullServerSideActivationEnabled || urilist.size() <= 0) {
            for (URI uri : urilist) {

                try {
                    String objectName;
                    try {
                        objectName = URIToolKit.getObjectNameFromURI(uri);
                    } catch (InvalidURIException e) {
                        IStatusMessage errorStatus =
                                new StatusMessage(StatusType.ERROR, Messages.INVALID_URI_XMSG + uri.toString(), e);
                        totalStatus.getChildren().add(errorStatus);
                        IObjectStatus objStatus = new ObjectStatus(uri, StatusType.ERROR);
                        ((SummaryStatusMessage)message).addObjectStatus(objStatus);
                        continue;
                    }

                    IRepositoryFile file = getRepository().getFile(uri);
                    if (file instanceof IActivable) {
                        // The inverse of activation: inactive files are skipped with a WARNING, so
                        // only active files reach activateAllFiles.
                        if (((IActivable)file).isActive() == false) {
                            IStatusMessage errorStatus =
                                    new StatusMessage(StatusType.WARNING, NLS.bind(
                                            Messages.REDEPLOYMENT_SKIPPED_XMSG, objectName));
                            totalStatus.getChildren().add(errorStatus);
                            IObjectStatus objStatus = new ObjectStatus(uri, StatusType.WARNING);
                            ((SummaryStatusMessage)message).addObjectStatus(objStatus);
                            continue;
                        }
                    } else {
                        IStatusMessage errorStatus =
                                new StatusMessage(StatusType.ERROR, NLS.bind(
                                        Messages.CANNOT_BE_REDEPLOYED_XMSG, objectName));
                        totalStatus.getChildren().add(errorStatus);
                        IObjectStatus objStatus = new ObjectStatus(uri, StatusType.ERROR);
                        ((SummaryStatusMessage)message).addObjectStatus(objStatus);
                        continue;
                    }
                    objectList.add(file);

                } catch (FileDoesNotExistException e) {
                    IStatusMessage errorStatus =
                            new StatusMessage(StatusType.ERROR, Messages.INVALID_OBJECT_XMSG, e);
                    totalStatus.getChildren().add(errorStatus);
                    IObjectStatus objStatus = new ObjectStatus(uri, StatusType.ERROR);
                    ((SummaryStatusMessage)message).addObjectStatus(objStatus);

                }
            }
            // Redeployment always bypasses validation and passes no change information.
            IStatusMessage activationStatus = activateAllFiles(objectList, (ISummaryStatusMessage)message, true, null);
            if (activationStatus != null) {
                totalStatus.getChildren().add(activationStatus);
            }
        } else {

            IStatusMessage detailMessage =
                    new StatusMessage(StatusType.NONE, Messages.DETAIL_ACTIVATION_STATUS_XMSG);


            // Server results are attached directly under totalStatus.
            redeployAllAtServer(urilist, totalStatus, (ISummaryStatusMessage)message);
        }

        // Every summary line uses the redeployment text; redeploymentErrorsExist records whether
        // any of them is an ERROR.
        boolean redeploymentErrorsExist = false;
        List<IObjectStatus> listOfStatus = ((ISummaryStatusMessage)message).getObjectStatusList();
        for (IObjectStatus objectStatus : listOfStatus) {
            IStatusMessage objectStatusMessage =
                    new StatusMessage(objectStatus.getStatusType(), 
                            NLS.bind(Messages.OBJECT_SUMMARY_MESSAGE_REDEPLOYMENT_XMSG, new String[]{objectStatus.getObjectName()}));
            
            if(StatusType.ERROR.equals(objectStatusMessage.getStatus())) {
                redeploymentErrorsExist = true;
            }

            ((ISummaryStatusMessage)message).getChildren().add(objectStatusMessage);
        }

        /*
         * Errors that occur only in the impacted objects are marked separately
         */
        if(redeploymentErrorsExist) {
            // When some object failed but the summary's first child message is not an ERROR, both
            // root and summary become ERROR_IN_IMPACTED. For example, if the first child is an OK
            // line and a later one is ERROR, both change; if the first child is itself ERROR, the
            // statuses stay as computed.
            if(message!= null) {
                if((((ISummaryStatusMessage)message).getChildren()!=null) && (((ISummaryStatusMessage)message).getChildren().get(0)!=null))  {
                    if(!((((ISummaryStatusMessage)message).getChildren().get(0)).getStatus().equals(StatusType.ERROR))) {
                        ((StatusMessage)totalStatus).setStatus(StatusType.ERROR_IN_IMPACTED);
                        ((StatusMessage)message).setStatus(StatusType.ERROR_IN_IMPACTED);
                    }
                }
            }
        }

        
        PerformanceLogger.getInstance().endLog(handle);
        if (ResourceRepositoryActivator.isDebug())
            ResourceRepositoryActivator.getTracer().traceExit("/debug", 
                    totalStatus.getStatus().toString());

        // The root's status is whatever the child messages and the ERROR_IN_IMPACTED override
        // leave it at.
        return totalStatus;
    }


    /**
     * Activation of files that have already been filtered. With full server-side activation, all
     * files go to activateTypes as one batch. Otherwise they are activated in type groups in a
     * fixed order: attribute views, analytic views, calculation views, every other type except
     * analytic privileges, and analytic privileges last. Each group's result becomes a child of
     * the detail message, in that order. Returns null for an empty list.
     */
    private IStatusMessage activateAllFiles(List<IRepositoryFile> listOfFiles, ISummaryStatusMessage summaryStatus,
                                    boolean bypassValidation, IChangeInfo changeInfo) {

        if (ResourceRepositoryActivator.isDebug())
            ResourceRepositoryActivator.getTracer().traceEntry("/debug", listOfFiles);

        // An empty list yields null, which the callers check before attaching anything.
        if (listOfFiles.size() == 0) {
            return null;
        }
        IStatusMessage detailMessage =
                new StatusMessage(StatusType.NONE, Messages.DETAIL_ACTIVATION_STATUS_XMSG);

        if (fullServerSideActivationEnabled) {

	        IStatusMessage completeStatus = activateTypes(listOfFiles, summaryStatus, bypassValidation, changeInfo);
	        detailMessage.getChildren().add(completeStatus);
	        return detailMessage;
        }


        List<IRepositoryFile> listOfFilesToBeActivated = new ArrayList<IRepositoryFile>();
        for (IRepositoryFile file : listOfFiles) {
            try {
                // A file whose type is null or cannot be parsed falls into none of the five
                // groups, because every group test needs a non-null type.
                ResourceType resourceType = URIToolKit.getResourceTypeFromURI(file.getUri());
                if ((resourceType != null) && ("ATTRIBUTE_VIEW".equals(resourceType.getName()))) {
                    listOfFilesToBeActivated.add(file);
                }
            } catch (InvalidURIException e) {
            }
        }

        // activateTypes is called only for non-empty groups, so its empty-list warning does not
        // show up here.
        if (listOfFilesToBeActivated.size() > 0) {
            IStatusMessage attViewsStatus = activateTypes(listOfFilesToBeActivated, summaryStatus, bypassValidation, changeInfo);
            detailMessage.getChildren().add(attViewsStatus);
        }

        listOfFilesToBeActivated = new ArrayList<IRepositoryFile>();
        for (IRepositoryFile file : listOfFiles) {
            try {
                ResourceType resourceType = URIToolKit.getResourceTypeFromURI(file.getUri());
                if ((resourceType != null) && ("ANALYTIC_VIEW".equals(resourceType.getName()))) {
                    listOfFilesToBeActivated.add(file);
                }
            } catch (InvalidURIException e) {
            }
        }

        if (listOfFilesToBeActivated.size() > 0) {
            IStatusMessage anaViewsStatus = activateTypes(listOfFilesToBeActivated, summaryStatus, bypassValidation, changeInfo);
            detailMessage.getChildren().add(anaViewsStatus);
        }

        listOfFilesToBeActivated = new ArrayList<IRepositoryFile>();
        for (IRepositoryFile file : listOfFiles) {
            try {
                ResourceType resourceType = URIToolKit.getResourceTypeFromURI(file.getUri());
                if ((resourceType != null) && ("CALCULATION_VIEW".equals(resourceType.getName()))) {
                    listOfFilesToBeActivated.add(file);
                }
            } catch (InvalidURIException e) {
            }
        }

        if (listOfFilesToBeActivated.size() > 0) {
            IStatusMessage calcViewsStatus = activateTypes(listOfFilesToBeActivated, summaryStatus, bypassValidation, changeInfo);
            detailMessage.getChildren().add(calcViewsStatus);
        }

        // Catch-all group: every typed file not in one of the four named types.
        listOfFilesToBeActivated = new ArrayList<IRepositoryFile>();
        for (IRepositoryFile file : listOfFiles) {
            try {
                ResourceType resourceType = URIToolKit.getResourceTypeFromURI(file.getUri());
                if (resourceType != null &&
                        !("ATTRIBUTE_VIEW".equals(resourceType.getName())) &&
                        !("ANALYTIC_VIEW".equals(resourceType.getName())) &&
                        !("CALCULATION_VIEW".equals(resourceType.getName())) &&
                        !("ANALYTIC_PRIVILEGE".equals(resourceType.getName()))) {
                    listOfFilesToBeActivated.add(file);
                }
            } catch (InvalidURIException e) {
            }
        }

        if (listOfFilesToBeActivated.size() > 0) {
            IStatusMessage otherViewsStatus = activateTypes(listOfFilesToBeActivated, summaryStatus, bypassValidation, changeInfo);
            detailMessage.getChildren().add(otherViewsStatus);
        }
        
        // Analytic privileges form the last group and are activated after all other types.
        listOfFilesToBeActivated = new ArrayList<IRepositoryFile>();
        for (IRepositoryFile file : listOfFiles) {
            try {
                ResourceType resourceType = URIToolKit.getResourceTypeFromURI(file.getUri());
                if ((resourceType != null) && ("ANALYTIC_PRIVILEGE".equals(resourceType.getName()))) {
                    listOfFilesToBeActivated.add(file);
                } 
            } catch (InvalidURIException e) {
            }
        }
        if (listOfFilesToBeActivated.size() > 0) {
        	IStatusMessage privStatus = activateTypes(listOfFilesToBeActivated, summaryStatus, bypassValidation, changeInfo);
        	detailMessage.getChildren().add(privStatus);
        }
            // Any file still without a status after all groups gets OK. Every input file therefore
            // has a summary entry, including files whose type put them in no group.
            for (IRepositoryFile file : listOfFiles) {
                if (summaryStatus.getObjectStatus(file.getUri()) == null) {
                	IObjectStatus objStatus = new ObjectStatus(file.getUri(), StatusType.OK);
                	((SummaryStatusMessage)summaryStatus).addObjectStatus(objStatus);
                }
            }

        if (ResourceRepositoryActivator.isDebug())
            ResourceRepositoryActivator.getTracer().traceExit("/debug", 
                    detailMessage.getStatus().toString());

        return detailMessage;
    }

    
    /**
     * Activates one group in three stages. First, optional client-side activation or validation
     * per controller. Second, server-side activation of inactive files and redeployment of active
     * ones through INewDBRepository. Third, on the client path only, post-activation processing
     * for each file that passed. Returns a WARNING when the list is empty or the first file's type
     * cannot be read.
     */
    private IStatusMessage activateTypes(List<IRepositoryFile> listOfFiles, ISummaryStatusMessage summaryStatus, boolean bypassValidation, IChangeInfo changeInfo) {    	
    	long activateTypes = PerformanceLogger.getInstance().startLog("Activate Types");
    	// Stays true unless the first file has no inactive version. In that case the group is
    	// treated as a redeployment for titles and messages, and validation is not run in the
    	// fallback below.
    	boolean isTypeActivate = true;
    	if (listOfFiles.size() == 0) {
            PerformanceLogger.getInstance().endLog(activateTypes);
            return new StatusMessage (StatusType.WARNING, Messages.ACTIVATION_NOT_PERFORMED_XMSG);
       }    		
    		
        if (ResourceRepositoryActivator.isDebug())
            ResourceRepositoryActivator.getTracer().traceEntry("/debug", listOfFiles);
	    
        // The first file represents the whole list: its type and version state decide the title
        // and the activate-or-redeploy mode.
        URI sampleURI = listOfFiles.get(0).getUri();

        IStatusMessage  typesActivationStatusMessage = null;
        ResourceType rt;
        
        try {
        	rt = URIToolKit.getResourceTypeFromURI(sampleURI);
        } catch (InvalidURIException e) {
        	PerformanceLogger.getInstance().endLog(activateTypes);
        	return new StatusMessage (StatusType.WARNING, Messages.ACTIVATION_NOT_PERFORMED_XMSG);
        }
        
        // The first file must be an INewDBRepositoryFile; it is cast without a check.
        INewDBRepositoryFile dbRepositoryFile = (INewDBRepositoryFile)listOfFiles.get(0);

        // With full server-side activation the title is plain. Otherwise it names the type's
        // display fragment and says activating or redeploying.
        if (fullServerSideActivationEnabled) {
            typesActivationStatusMessage =
                new StatusMessage(StatusType.NONE, Messages.ACTIVATION_XMSG);
        } else if (rt!= null) {
        	if(dbRepositoryFile.versionExists(ObjectVersion.Inactive)) {
	            typesActivationStatusMessage =
	                    new StatusMessage(StatusType.NONE, Messages.ACTIVATING_ALL_XMSG
	                            + rt.getLastPathFragmentDisplayname());
        	} else {
        		typesActivationStatusMessage =
	                    new StatusMessage(StatusType.NONE, Messages.REDEPLOYING_ALL_XMSG
	                            + rt.getLastPathFragmentDisplayname());
        		isTypeActivate = false; 
        	}
        }

        List<IRepositoryFile> successfulClientActivatedList = new ArrayList<IRepositoryFile>();

        List<IResourceController> listOfControllers = new ArrayList<IResourceController>();
        // Controllers are loaded and the client steps run unless validation is bypassed under full
        // server-side activation. In that case every file goes straight to the server stage
        // without loading a controller.
        if(!bypassValidation || !fullServerSideActivationEnabled) {
            for (IRepositoryFile file : listOfFiles) {
                try {
                    // A controller that cannot be loaded gets an ERROR summary entry and is left
                    // out of every later stage.
                    IResourceController controller = get(file.getUri());
                    listOfControllers.add(controller);
                } catch (InformationModelException e) {
                    try {
                        IStatusMessage errorStatus =
                                new StatusMessage(StatusType.ERROR, Messages.ERROR_ACTIVATING_OBJECT_XMSG
                                        + URIToolKit.getObjectNameFromURI(file.getUri()));
                        typesActivationStatusMessage.getChildren().add(errorStatus);
                        IObjectStatus objStatus = new ObjectStatus(file.getUri(), StatusType.ERROR);
                        ((SummaryStatusMessage)summaryStatus).addObjectStatus(objStatus);
                    } catch (InvalidURIException e1) {
                    }
                }
            }
            IStatusMessage clientSideActivationStatus = null;
            if(isTypeActivate) {
                clientSideActivationStatus =
                        new StatusMessage(StatusType.NONE, Messages.CLIENT_SIDE_ACTIVATION_XMSG);
            } else {
                clientSideActivationStatus =
                        new StatusMessage(StatusType.NONE, Messages.CLIENT_SIDE_REDEPLOYMENT_XMSG);
            }
            // Reset for each controller below. After the loop it holds the value for the last
            // controller only, which the attach condition at the end relies on.
            boolean clientSideActivationExists = true;
            for (IResourceController controller : listOfControllers) {
                IStatusMessage clientStatus =
                        new StatusMessage(StatusType.NONE, 
                                NLS.bind(Messages.OBJECT_XMSG, ((AbstractResourceController)controller).getName()));
                clientSideActivationExists = true;
                IStatusMessage objectStatus = null;
                try {
                    // With bypassValidation, clientSideActivate(true) is called. Otherwise
                    // server-side validation is switched off just around clientSideActivate(false)
                    // and then restored.
                    if (bypassValidation) {
                        objectStatus = ((AbstractResourceController)controller).clientSideActivate(true);
                    } else {
                        ((AbstractResourceController)controller).setServerSideValidation(false);
                        objectStatus = ((AbstractResourceController)controller).clientSideActivate(false);
                        ((AbstractResourceController)controller).setServerSideValidation(true);
                    }
                    // A null result means the controller has no client-side activation; an
                    // UnsupportedOperationException is treated the same way.
                    if (objectStatus == null) {
                        clientSideActivationExists = false;
                    }
                    clientStatus.getChildren().add(objectStatus);
                    clientSideActivationStatus.getChildren().add(clientStatus);
                } catch (UnsupportedOperationException e) {
                    clientSideActivationExists = false;
                }
                // Without client-side activation, the controller is validated instead, but only
                // when activating and not bypassing. Redeployments and bypassed runs keep
                // validationPassed true and continue to the server.
                if (!clientSideActivationExists) {

                    boolean validationPassed = true;

                    if (isTypeActivate && !bypassValidation) {
                        IStatusMessage validationResult = null;
                        try {
                            ((AbstractResourceController)controller).setServerSideValidation(false);
                            // Client checks only, as in runValidationRules; the server flag is
                            // restored right after a successful call.
                            validationResult = controller.validate();
                            ((AbstractResourceController)controller).setServerSideValidation(true);          
                            clientStatus.getChildren().add(validationResult);
                            if (StatusType.ERROR.equals(validationResult.getStatus())) {
                                validationPassed = false;
                            }
                        } catch (UnsupportedOperationException e1) {
                            clientStatus.getChildren().add(new StatusMessage(e1));
                            validationPassed = false;
                        } catch (InformationModelException e) {
                            clientStatus.getChildren().add(new StatusMessage(e));
                            validationPassed = false;
                        }
                    }

                    // Failed validation drops the object from this group with an ERROR summary
                    // entry. Otherwise its messages are attached and it continues to the server
                    // stage.
                    if (!validationPassed && (objectStatus==null || (StatusType.ERROR.equals(objectStatus.getStatus())))) {
                        clientSideActivationStatus.getChildren().add(clientStatus);
                        IObjectStatus objStatus = new ObjectStatus(controller.getURI(), StatusType.ERROR);
                        ((SummaryStatusMessage)summaryStatus).addObjectStatus(objStatus);
                        continue;
                    } else {
                        clientSideActivationStatus.getChildren().add(clientStatus);
                    }
                } else if((clientSideActivationExists) && (StatusType.ERROR.equals(objectStatus.getStatus()))){
                    IObjectStatus objStatus = new ObjectStatus(controller.getURI(), StatusType.ERROR);
                    ((SummaryStatusMessage)summaryStatus).addObjectStatus(objStatus);
                    continue;
                }

                 // The controller is matched back to its repository file by suffixed URI, so the
                 // server receives the file objects from listOfFiles rather than the controllers.
                 for (IRepositoryFile file : listOfFiles) {
                        try {
                            if ((URIToolKit.addFileSuffix(file.getUri())).equals(URIToolKit.addFileSuffix(controller.getURI()))) {
                                successfulClientActivatedList.add(file);
                            }
                        } catch (InvalidURIException e) {
                            IStatusMessage errorStatus =
                                    new StatusMessage(StatusType.ERROR, Messages.EXCEPTION_OCCURED_XMSG, e);
                            clientStatus.getChildren().add(errorStatus);
                            clientSideActivationStatus.getChildren()
                                    .add(clientStatus);
                            IObjectStatus objStatus = new ObjectStatus(controller.getURI(), StatusType.ERROR);
                            ((SummaryStatusMessage)summaryStatus).addObjectStatus(objStatus);
                        } catch (InvalidInputException e) {
                            IStatusMessage errorStatus =
                                    new StatusMessage(StatusType.ERROR, Messages.EXCEPTION_OCCURED_XMSG, e);
                            clientStatus.getChildren().add(errorStatus);
                            clientSideActivationStatus.getChildren()
                                    .add(clientStatus);
                            IObjectStatus objStatus = new ObjectStatus(controller.getURI(), StatusType.ERROR);
                            ((SummaryStatusMessage)summaryStatus).addObjectStatus(objStatus);
                        }
                    }
            }

            // The client-side node is attached only if it has children, and either the last
            // controller processed had client activation or validation was not bypassed.
            if (clientSideActivationStatus.getChildren().size() > 0 && (clientSideActivationExists||!bypassValidation)) {
                typesActivationStatusMessage.getChildren().add(clientSideActivationStatus);
            }
        } else {
            // Bypass under full server-side activation: every file goes on unvalidated.
            successfulClientActivatedList.addAll(listOfFiles);
        }


        // Split by current state: active files are redeployed and inactive ones activated. Files
        // that are not IActivable go into neither list and are not sent to the server.
        List<IRepositoryFile> forActivation= new ArrayList<IRepositoryFile>();
        List<IRepositoryFile> forRedeployment= new ArrayList<IRepositoryFile>();
        for(IRepositoryFile file : successfulClientActivatedList) {
            if (file instanceof IActivable) {
                if (((IActivable)file).isActive() == true) {
                    forRedeployment.add(file);
                } else {
                    forActivation.add(file);
                }
            }

        }

        // Server calls are made only when the repository is an INewDBRepository; otherwise only
        // the client results and post-processing remain.
        if (getRepository() instanceof INewDBRepository) {
            if(forActivation.size()>0) {
                IStatusMessage serverSideActivationStatus =
                        new StatusMessage(StatusType.NONE, Messages.ACTIVATION_AT_SERVER_SIDE_XMSG);
                long serversideCall =
                        PerformanceLogger.getInstance().startLog("Server side activation call");
                // activateFiles is the one call that receives the caller's change information on
                // this path.
                IStatusMessage serverActivationStatus = ((INewDBRepository)getRepository()).activateFiles(forActivation, changeInfo);

                PerformanceLogger.getInstance().endLog(serversideCall);

                serverSideActivationStatus.getChildren().add(serverActivationStatus);

                typesActivationStatusMessage.getChildren().add(
                        serverSideActivationStatus);

                // Server check results are merged as in activateAllAtServer: client ERROR entries
                // survive, other entries take the server status, and unknown objects are added.
                List<IStatusMessage> statusMessageList =
                        serverActivationStatus.getStatusMessage(ICheckStatusMessage.class);

                ICheckStatusMessage checkStatusMessage = null;
                if (statusMessageList.size() > 0) {
                    checkStatusMessage = (ICheckStatusMessage)statusMessageList.get(0);
                }
                if (checkStatusMessage != null) {
                    List<ICheckResult> checkResultList = checkStatusMessage.getCheckResults();
                    for (ICheckResult checkResult : checkResultList) {
                        IObjectStatus objectStatus = null;
                        URI checkResultObjectURI = null;

                        try {
                            checkResultObjectURI =
                                    URIToolKit.addFileSuffix(URIToolKit.getObjectURI(
                                            getInput().getSystemURI(), checkResult.getRelativeFileURI()));
                        } catch (InvalidInputException e) {
                            // Should be never happen in this case
                        } catch (InvalidURIException e) {
                            // Should be never happen in this case
                        
                        }

                        if (checkResultObjectURI != null) {
                            objectStatus = summaryStatus.getObjectStatus(checkResultObjectURI);
                            if (objectStatus != null) {
                                if (!StatusType.ERROR.equals(objectStatus.getStatusType())) {
                                    ((ObjectStatus)objectStatus).setStatus(checkResult.getStatus());
                                }
                            } else {
                                IObjectStatus objStatus = new ObjectStatus(checkResultObjectURI, checkResult.getStatus());
                                ((SummaryStatusMessage)summaryStatus).addObjectStatus(objStatus);
                            }
                        }

                    }
                }

            }

            if(forRedeployment.size()>0) {
                IStatusMessage serverSideRedeploymentStatus = new StatusMessage(StatusType.NONE, Messages.SERVER_SIDE_REDEPLOYMENT_XMSG);
                // Redeployment takes no change information; its check results are merged into the
                // summary the same way.
                IStatusMessage serverRedeploymentStatus = ((INewDBRepository)getRepository()).redeployFiles(forRedeployment);

                serverSideRedeploymentStatus.getChildren().add(serverRedeploymentStatus);

                typesActivationStatusMessage.getChildren().add(
                        serverSideRedeploymentStatus);

                List<IStatusMessage> statusMessageList =
                        serverRedeploymentStatus.getStatusMessage(ICheckStatusMessage.class);

                ICheckStatusMessage checkStatusMessage = null;
                if (statusMessageList.size() > 0) {
                    checkStatusMessage = (ICheckStatusMessage)statusMessageList.get(0);
                }
                if (checkStatusMessage != null) {
                    List<ICheckResult> checkResultList = checkStatusMessage.getCheckResults();
                    for (ICheckResult checkResult : checkResultList) {
                        IObjectStatus objectStatus = null;
                        URI checkResultObjectURI = null;

                        try {
                            checkResultObjectURI =
                                    URIToolKit.addFileSuffix(URIToolKit.getObjectURI(
                                            getInput().getSystemURI(), checkResult.getRelativeFileURI()));
                        } catch (InvalidInputException e) {
                            // Should be never happen in this case
                        } catch (InvalidURIException e) {
                            // Should be never happen in this case
                        
                        }

                        if (checkResultObjectURI != null) {
                            objectStatus = summaryStatus.getObjectStatus(checkResultObjectURI);
                            if (objectStatus != null) {
                                if (!StatusType.ERROR.equals(objectStatus.getStatusType())) {
                                    ((ObjectStatus)objectStatus).setStatus(checkResult.getStatus());
                                }
                            } else {
                                IObjectStatus objStatus = new ObjectStatus(checkResultObjectURI, checkResult.getStatus());
                                ((SummaryStatusMessage)summaryStatus).addObjectStatus(objStatus);
                            }
                        }

                    }
                }            	
            }



        }

        // Post-activation processing runs only on the client path. It runs for each file that
        // passed the client stage, on the controller whose suffixed URI matches the file.
        if (!fullServerSideActivationEnabled) {
	        for (IRepositoryFile file : successfulClientActivatedList) {
	            if (file instanceof NewDBRepositoryFile) {
	                ((NewDBRepositoryFile)file).isActivationSuccessful();
	            }
	
	            for (IResourceController controller : listOfControllers) {
	                try {
	                    if ((URIToolKit.addFileSuffix(controller.getURI())).equals(URIToolKit.addFileSuffix(file.getUri()))) {
	                        IStatusMessage objectStatus=
	                                new StatusMessage(StatusType.NONE, Messages.POST_ACTIVATION_PROCESS_XMSG
	                                        + ((AbstractResourceController)controller).getName());
	                        try{
	                            // The processing status replaces the object's existing summary
	                            // status, even an ERROR, or creates an entry. An
	                            // UnsupportedOperationException leaves both the status tree and
	                            // the summary unchanged.
	                            IStatusMessage status  = ((AbstractResourceController)controller).postActivationProcessing();
	                            objectStatus.getChildren().add(status);
	                            typesActivationStatusMessage.getChildren().add(objectStatus);
	                            IObjectStatus objStatus = summaryStatus.getObjectStatus(controller.getURI());
	                            if (objStatus == null) {
	                                objStatus = new ObjectStatus(controller.getURI(), status.getStatus());
	                                ((SummaryStatusMessage)summaryStatus).addObjectStatus(objStatus);
	                            } else {
	                                ((ObjectStatus)objStatus).setStatus(status.getStatus());
	                            }
	                         } catch (UnsupportedOperationException e) {

	                        }
	                    }
	                    
	                } catch (InvalidURIException e) {
	                        IStatusMessage errorStatus =
	                                new StatusMessage(StatusType.ERROR, Messages.EXCEPTION_OCCURED_XMSG, e);
	                        typesActivationStatusMessage.getChildren().add(errorStatus);
	                } catch (InvalidInputException e) {
	                        IStatusMessage errorStatus =
	                                new StatusMessage(StatusType.ERROR, Messages.EXCEPTION_OCCURED_XMSG, e);
	                        typesActivationStatusMessage.getChildren().add(errorStatus);
	                }
	            }
	        }
        }

        // All controllers loaded for this group are disposed, whether or not they passed.
        for (IResourceController controller : listOfControllers) {
            controller.dispose();
            controller = null;
        }
        PerformanceLogger.getInstance().endLog(activateTypes);
        
        if (ResourceRepositoryActivator.isDebug())
            ResourceRepositoryActivator.getTracer().traceExit("/debug",
                    typesActivationStatusMessage.getStatus().toString());


        // With full server-side activation the plain title message is returned; otherwise the
        // type-specific title carries the client, server and post-processing children.
        return typesActivationStatusMessage;
    }

    /**
     * Deletion on the client path, used by activateAll before any activations. Each URI is looked
     * up among the files of the current user's workspace, and the matching files are passed to
     * activateFiles. Check results are then merged into the summary, and deleted files the server
     * did not report on are marked OK.
     */
    private IStatusMessage deleteActivateAll(List<URI> listOfObjects, ISummaryStatusMessage summaryStatus, IChangeInfo changeInfo) {

        // activateAll calls this only for a non-empty list, so the empty-list warning serves other
        // callers.
        if (listOfObjects.size() == 0) {
            return new StatusMessage (StatusType.WARNING, Messages.ERROR_DELETION_NOT_PERFORMED_XMSG);
       }           
        if (ResourceRepositoryActivator.isDebug())
            ResourceRepositoryActivator.getTracer().traceEntry("/debug", listOfObjects);        

        // Only the first URI's type is parsed; if that fails, no deletion is attempted and a
        // WARNING is returned.
        URI sampleURI = listOfObjects.get(0);
        ResourceType rt;
        try {
        	rt = URIToolKit.getResourceTypeFromURI(sampleURI);
        } catch (InvalidURIException e) {
        	return new StatusMessage (StatusType.WARNING, Messages.ERROR_DELETION_NOT_PERFORMED_XMSG);
        }
        
        IStatusMessage  deletionActivationStatusMessage = new StatusMessage(StatusType.NONE, Messages.DELETION_XMSG);
  
        // The workspace is listed once and each URI is compared with every file in it, so the work
        // grows with URIs times workspace files.
        List<IRepositoryFile> listOfAllFilesInWorkspace = 
        		((INewDBRepository)getRepository()).getFiles(new Workspace(getRepository().getRepositoryInput().getUser()));
            	
        List <IRepositoryFile> listOfFilesToBeDeleted = new ArrayList<IRepositoryFile>();
        for(URI objectURI: listOfObjects) {
            for(IRepositoryFile file : listOfAllFilesInWorkspace) {
                try {
                    // Comparison uses suffixed URIs on both sides. A URI with no matching
                    // workspace file is not deleted and gets no summary entry.
                    if ((URIToolKit.addFileSuffix(file.getUri())).equals(URIToolKit.addFileSuffix(objectURI))) {
                        listOfFilesToBeDeleted.add(file);
                    }
                } catch (InvalidURIException e) {
                    IStatusMessage status = 
                        new StatusMessage(StatusType.ERROR, NLS.bind(Messages.ERROR_COLLECTING_OBJECT_FOR_DELETION_XMSG ,new String[]{ file.getUri().toString()}));
                    deletionActivationStatusMessage.getChildren().add(status);
                } catch (InvalidInputException e) {
                    IStatusMessage status = 
                        new StatusMessage(StatusType.ERROR,  NLS.bind(Messages.ERROR_COLLECTING_OBJECT_FOR_DELETION_XMSG ,new String[]{ file.getUri().toString()}));
                    deletionActivationStatusMessage.getChildren().add(status);
                }
            }
        }

        if (getRepository() instanceof INewDBRepository && listOfObjects.size()>0) {
                IStatusMessage serverSideActivationStatus =
                        new StatusMessage(StatusType.NONE, Messages.ACTIVATION_AT_SERVER_SIDE_XMSG);
                IStatusMessage serverActivationStatus =
                        ((INewDBRepository)getRepository()).activateFiles(listOfFilesToBeDeleted, changeInfo);
                serverSideActivationStatus.getChildren().add(serverActivationStatus);
                deletionActivationStatusMessage.getChildren().add(serverSideActivationStatus);

                // Check results are looked up under the wrapper node that holds the server result.
                List<IStatusMessage> statusMessageList =
                		serverSideActivationStatus.getStatusMessage(ICheckStatusMessage.class);

                ICheckStatusMessage checkStatusMessage = null;
                if (statusMessageList.size() > 0) {
                    checkStatusMessage = (ICheckStatusMessage)statusMessageList.get(0);
                }
                if (checkStatusMessage != null) {
                    List<ICheckResult> checkResultList = checkStatusMessage.getCheckResults();
                    for (ICheckResult checkResult : checkResultList) {
                        IObjectStatus objectStatus = null;
                        URI checkResultObjectURI = null;

                        try {
                            checkResultObjectURI =
                                    URIToolKit.addFileSuffix(URIToolKit.getObjectURI(
                                            getInput().getSystemURI(), checkResult.getRelativeFileURI()));
                        } catch (InvalidInputException e) {
                            // Should be never happen in this case
                        } catch (InvalidURIException e) {
                            // Should be never happen in this case
                        }

                        if (checkResultObjectURI != null) {
                            objectStatus = summaryStatus.getObjectStatus(checkResultObjectURI);
                            if (objectStatus != null) {
                                if (!StatusType.ERROR.equals(objectStatus.getStatusType())) {
                                    ((ObjectStatus)objectStatus).setStatus(checkResult.getStatus());
                                }
                            } else {
                                IObjectStatus objStatus = new ObjectStatus(checkResultObjectURI, checkResult.getStatus());
                                ((SummaryStatusMessage)summaryStatus).addObjectStatus(objStatus);
                            }
                        }
                    }
                }

                // Files the server did not report on are recorded as OK, so every file sent for
                // deletion has a summary entry.
                for (IRepositoryFile file : listOfFilesToBeDeleted) {
                	if (summaryStatus.getObjectStatus(file.getUri()) == null) {
                    	IObjectStatus objStatus = new ObjectStatus(file.getUri(), StatusType.OK);
                    	((SummaryStatusMessage)summaryStatus).addObjectStatus(objStatus);
                    }
                }

        }

        if (ResourceRepositoryActivator.isDebug())
            ResourceRepositoryActivator.getTracer().traceExit("/debug", 
                    deletionActivationStatusMessage.getStatus().toString());

        return deletionActivationStatusMessage;        
    }

    /**
     * {@inheritDoc}
     */

    public IStatusMessage validateAll(List<URI> urilist) {

        // Validates each URI on the client, lists rules that are registered but not applicable,
        // then runs one server-side check on the whole list. Objects the server reports as ERROR
        // are marked failed in the summary. The returned root holds, in order, the summary, the
        // client-side node, the skipped-rules node when it is non-empty, and the server-side node.
        if (ResourceRepositoryActivator.isDebug())
            ResourceRepositoryActivator.getTracer().traceEntry("/debug", urilist);
      long handle = PerformanceLogger.getInstance().startLog(Messages.PERF_VALIDATE_NOTR_XLOG);
    	IStatusMessage validationResult = null; 
    	validationResult =
    		new StatusMessage(StatusType.NONE,
	                Messages.VALIDATION_OF_MULTIPLE_OBJECTS_XMSG);

      ISummaryStatusMessage summaryMessage = null;
      // Filled by getSkippedRules below and attached only when at least one rule was skipped.
      IStatusMessage skippedRulesList = new StatusMessage(StatusType.WARNING, Messages.SKIPPED_RULES_XMSG);
      SummaryStatusMessage message = new SummaryStatusMessage(StatusType.NONE,
            Messages.SUMMARY_OF_VALIDATION_XMSG);
      validationResult.getChildren().add(message); 

      IStatusMessage clientSideValidationStatus = 
        new StatusMessage(StatusType.NONE, Messages.CLIENT_SIDE_VALIDATION_XMSG);
      validationResult.getChildren().add(clientSideValidationStatus); 

      
      // A URI that cannot be parsed records its error first and still goes on to get and validate,
      // which may add a second entry for it.
      for (URI uri : urilist) {
    	
      	String packageName = null;
      	String objectName = null;
        
        try {
           packageName = URIToolKit.getPackageNameFromURI(uri);
           objectName = URIToolKit.getObjectNameFromURI(uri);
        } catch (InvalidURIException e) {
        	IStatusMessage errorStatus =
        		new StatusMessage(StatusType.ERROR,
        				Messages.INVALID_URI_XMSG + ":" + uri.toString(),
        				 new InvalidURIException());
        	
        	clientSideValidationStatus.getChildren().add(errorStatus);
        	IObjectStatus objStatus = new ObjectStatus(uri, StatusType.ERROR);
        	((SummaryStatusMessage)message).addObjectStatus(objStatus);
        }
        
    	IResourceController resource = null;

    	IStatusMessage singleObjectValidationResult = null;
      
        try {
           resource = get(uri);
           
           // Controllers that support a view model are asked for it before validation.
           if (resource instanceof IViewModelSupport) {
        	   ((IViewModelSupport)resource).requestViewModel();
           }
           ((AbstractResourceController)resource).setServerSideValidation(false);
           // Server-side validation is off, so validate runs client checks only; the server check
           // runs once for all URIs further down.
           singleObjectValidationResult = resource.validate();
           if (clientSideValidationStatus != null) {
        	   clientSideValidationStatus.getChildren().add(singleObjectValidationResult);
           }
           IObjectStatus objStatus = null;
           // Anything other than ERROR, warnings included, is summarized as OK.
           if (!StatusType.ERROR.equals(singleObjectValidationResult.getStatus())) {
        	   objStatus = new ObjectStatus(uri, StatusType.OK);
           } else {
        	   objStatus = new ObjectStatus(uri, StatusType.ERROR);
           }
       	((SummaryStatusMessage)message).addObjectStatus(objStatus);
          
        } catch (UnsupportedOperationException u) {
        	// validate threw, so there is no result yet. A header of the form package::object is
        	// built, using REPOSITORY_OBJECT_SEPERATOR between the two names.
        	if (singleObjectValidationResult == null) {
                singleObjectValidationResult =
                	new StatusMessage(StatusType.NONE,
                            Messages.VALIDATION_OF_XMSG + packageName + REPOSITORY_OBJECT_SEPERATOR + objectName);         
        	}
            IStatusMessage errorStatus =
            	new StatusMessage(StatusType.ERROR, Messages.UNSUPPORTED_OP_XMSG, u);
            singleObjectValidationResult.getChildren().add(errorStatus);
            if (clientSideValidationStatus != null) {
            	clientSideValidationStatus.getChildren().add(singleObjectValidationResult);
            }
            IObjectStatus objStatus = new ObjectStatus(uri, StatusType.ERROR);
            ((SummaryStatusMessage)message).addObjectStatus(objStatus);
         } catch (DependentObjectNotExistException e) {
          IStatusMessage errorStatus = null;
          errorStatus = new StatusMessage(StatusType.ERROR, e.getMessage());
	        // The message prefers a nested DependentObjectNotExistException, then the message of
	        // any other cause, then the exception's own message.
	        if (e.getCause() instanceof DependentObjectNotExistException) {
              errorStatus =
                      new StatusMessage(StatusType.ERROR, ((DependentObjectNotExistException)e.getCause())
                              .getMessage());
	        } else if (e.getCause() != null) {
		            errorStatus = new StatusMessage(StatusType.ERROR, e.getCause().getMessage(), e);
		        } else {
		            errorStatus = new StatusMessage(StatusType.ERROR, e.getMessage(), e);
		        }
		        if (singleObjectValidationResult != null) {
		        	singleObjectValidationResult.getChildren().add(errorStatus);
		        }
		        if (clientSideValidationStatus != null) {
		        	clientSideValidationStatus.getChildren().add(singleObjectValidationResult);
		        }
		        IObjectStatus objStatus = new ObjectStatus(uri, StatusType.ERROR);
		        ((SummaryStatusMessage)message).addObjectStatus(objStatus);
		    } catch (InformationModelException e) {
		    	if (singleObjectValidationResult == null) {
		    		singleObjectValidationResult =
		    			new StatusMessage(StatusType.NONE,
			                Messages.VALIDATION_OF_XMSG + packageName + REPOSITORY_OBJECT_SEPERATOR + objectName);         
		    	}
		    } finally {
		    	// Each controller is disposed after its own validation.
		    	if (resource != null) {
		    		resource.dispose();
		    	}
		    }
    	}
      
      // Each skipped rule becomes a WARNING child holding the rule's name.
      for (String ruleName : getSkippedRules()) {
    	  skippedRulesList.getChildren().add(new StatusMessage (StatusType.WARNING, ruleName));
      }

      if (skippedRulesList.getChildren().size() > 0) {
    	  validationResult.getChildren().add(skippedRulesList);
      }
      
      // The server check covers the original URI list in one call. The repository provider must be
      // an INewDBRepositoryProvider.
      ICheckStatusMessage checkStatusMessage = 
    	  (	(INewDBRepositoryProvider) getRepository().getRepositoryProvider()).check(urilist);
      
      // The server's children are copied under a new header that repeats the check's message.
      IStatusMessage serverSideMsgHeader = new StatusMessage(StatusType.NONE, Messages.SERVER_SIDE_VALIDATION_XMSG + " " + checkStatusMessage.getMessage());
      serverSideMsgHeader.getChildren().addAll(checkStatusMessage.getChildren());
      validationResult.getChildren().add(serverSideMsgHeader);

      /*
       * Collect the server side status per object from the sub nodes of the activation message
       * and mark the objects with server side errors as failed.
       */
      Map<URI, StatusType> serverSideStatusMsgMap = new java.util.HashMap<URI, StatusType>(2);
      ICheckResult checkResult = null;
      IStatusMessage activateStatusMessage = null;
      // Within the first ActivateStatusMessage child of the check, each per-object
      // ActivateStatusMessage holds a check result as its first child. Together they give a map
      // from relative file URI to server status.
      for (IStatusMessage childStatusNode : checkStatusMessage.getChildren()) {
    	  if (childStatusNode instanceof ActivateStatusMessage) {
    		  activateStatusMessage = childStatusNode;
    		  break;
    	  }
      }
      if (activateStatusMessage != null) {
	      for (IStatusMessage serverSideMsg : activateStatusMessage.getChildren()) {
	    	  if (!(serverSideMsg instanceof ICheckResult)     
	    			  && serverSideMsg instanceof ActivateStatusMessage
	    			  && serverSideMsg.getChildren().size() > 0) {
	    		  checkResult = (ICheckResult)serverSideMsg.getChildren().get(0);
	    		  URI fileURI = checkResult.getRelativeFileURI();
	    		  serverSideStatusMsgMap.put(fileURI, checkResult.getStatus());
	    	  }
	      }
      }
      
      // Map keys are relative URIs, so each summary entry's object URI is made relative before the
      // lookup. An unparseable URI looks up null and keeps its client status.
      List<IObjectStatus> serverSideErrorList = new java.util.ArrayList<IObjectStatus>(2);
      for (IObjectStatus objectStatus: ((ISummaryStatusMessage)message).getObjectStatusList()) {
    	  URI packageURI = null;
    	  try {
    		  packageURI = URIToolKit.getRelativeURI(objectStatus.getObjectURI());
    	  } catch (InvalidURIException e) {
    		  // Should never happen
    	  }
    	  StatusType serverSideStatus = serverSideStatusMsgMap.get(packageURI);
    	  // Only an ERROR from the server overrides. Other server statuses leave the client result
    	  // in the summary unchanged.
    	  if (serverSideStatus != null && serverSideStatus == StatusType.ERROR) {
    		  serverSideErrorList.add(objectStatus);
    	  }
      }
      
      ((ISummaryStatusMessage)message).getObjectStatusList().removeAll(serverSideErrorList);         
      // Entries the server failed are removed from the list returned by getObjectStatusList and
      // added again as new ERROR entries for the same URIs.
      for (IObjectStatus failedObjectStatus: serverSideErrorList) {
    	  IObjectStatus objStatus = new ObjectStatus(failedObjectStatus.getObjectURI(), StatusType.ERROR);
    	  ((SummaryStatusMessage)message).addObjectStatus(objStatus);
      }
      
      // Summary lines are built only after the server statuses have been merged, so each line
      // shows the combined result.
      List<IObjectStatus> listOfStatus = ((ISummaryStatusMessage)message).getObjectStatusList();
      for (IObjectStatus objectStatus : listOfStatus)
      {
     	IStatusMessage objectStatusMessage =
      	  new StatusMessage(objectStatus.getStatusType(), NLS.bind(Messages.OBJECT_SUMMARY_MESSAGE_VALIDATION_XMSG, new String[]{objectStatus.getObjectName()}));
 			  
 			  ((ISummaryStatusMessage)message).getChildren().add(objectStatusMessage);
      }

        PerformanceLogger.getInstance().endLog(handle);
        if (ResourceRepositoryActivator.isDebug())
            ResourceRepositoryActivator.getTracer().traceExit("/debug", 
                    validationResult.getStatus().toString());

        return validationResult;
    }
    
    /**
     * Returns the names of rules that ApplicableRules reports as not applicable. The rule set
     * depends on whether the connection supports SP7_MODELER_FEATURES; if that check throws, the
     * SP6 set is used.
     */
    private ArrayList<String> getSkippedRules () {
    	boolean isSP7Feature = false;
    	try {
			isSP7Feature = FeatureCompatibilityCheckerService.SP7_MODELER_FEATURES.isSupported(
										resourceManagerInput.getDBConnectionProvider().getConnection());
    	} catch (Exception e) {
    		// Proceed with sp6 rules
    	}
    	com.torvevia.mds.integrity.RuleRegistry ruleRegistry = 
    		com.torvevia.mds.integrity.RuleRegistry.getInstance();
    	List<Rule> rules = null;
    	ArrayList<String> skippedRules = new ArrayList<String>();
     	if (isSP7Feature) {
    		// Arrays.asList only supplies the capacity hint; getSP7Rules and getSP6Rules read the
    		// actual rules from the extension registry.
    		rules = getSP7Rules(Arrays.asList(ruleRegistry.getRules()));
    	} else {
    		rules = getSP6Rules(Arrays.asList(ruleRegistry.getRules()));
    	}
    	for (Rule rule : rules) {
    		if (!ApplicableRules.getInstance().isApplicable(rule.getId())) {
    			skippedRules.add(rule.getName());
    		}
    	}
    	return skippedRules;
    }
    
    /**
	 * Returns the rules contributed by the SP7 rule plug-ins, or null if a rule cannot be created.
	 */
	public static List<Rule> getSP7Rules(Collection<? extends Rule> rules) {
        // The passed collection is used only as the initial capacity; the result is built from the
        // extension registry alone.
        List<Rule> newRules = new ArrayList<Rule>(rules.size());
        IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();
        // Rules are read from the "rule" extension point. Only extensions from three contributing
        // plug-in namespaces are kept, and one rule is created per "rule" configuration element.
        IExtensionPoint extensionPoint = extensionRegistry.getExtensionPoint(
            "com.torvevia.mds.integrity", "rule");
        IExtension[] extensions = extensionPoint.getExtensions();
        for (IExtension extension : extensions) {
        	if (extension.getNamespaceIdentifier().equals(
        			"com.sap.ndb.studio.view.rules") || 
        		extension.getNamespaceIdentifier().equals("com.sap.ndb.studio.view.rules.content") || 
        		extension.getNamespaceIdentifier().equals("com.sap.ndb.studio.rules.modeler")) {
        	
            IConfigurationElement[] ruleElements = extension.getConfigurationElements();
            for (IConfigurationElement ruleElement : ruleElements) {
                if ("rule"
                    .equals(ruleElement.getName())) {
                    try {
                        // createExecutableExtension creates a new instance from the "class"
                        // attribute on each call. Any failure ends the whole scan and returns null
                        // instead of a partial list.
                        Rule rule = (Rule) ruleElement.createExecutableExtension("class");
                        newRules.add(rule);
                    }
                    catch (Exception e) {
                        return null;
                    }

                }
            }
        	}
        }
        return newRules;
    }

    
	/**
	 * Returns the rules contributed by the SP6 rule plug-ins, or null if a rule cannot be created.
	 */
	public static List<Rule> getSP6Rules(Collection<? extends Rule> rules) {
        // Same as getSP7Rules except for the accepted plug-in namespaces; the two sets share one
        // namespace.
        List<Rule> newRules = new ArrayList<Rule>(rules.size());
        IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();
        IExtensionPoint extensionPoint = extensionRegistry.getExtensionPoint(
            "com.torvevia.mds.integrity", "rule");
        IExtension[] extensions = extensionPoint.getExtensions();
        for (IExtension extension : extensions) {
        	if (extension.getNamespaceIdentifier().equals(
        			"com.sap.ndb.studio.bi.integrity.rules") || 
	            extension.getNamespaceIdentifier().equals("com.sap.ndb.studio.bi.integrity.rules.content") || 
	            extension.getNamespaceIdentifier().equals("com.sap.ndb.studio.rules.modeler")) {
        	
            IConfigurationElement[] ruleElements = extension.getConfigurationElements();
            for (IConfigurationElement ruleElement : ruleElements) {
                if ("rule"
                    .equals(ruleElement.getName())) {
                    try {
                        Rule rule = (Rule) ruleElement.createExecutableExtension("class");
                        newRules.add(rule);
                    }
                    catch (Exception e) {
                        return null;
                    }

                }
            }
        	}
        }
        return newRules;
    }

    /**
     * Recursively decides whether uri can be deleted along with filesToBeDeleted. It can if no
     * active object uses it, or if every active user is also being deleted, still marked "true" in
     * objectsToBeDeleted, and deletable in turn. pathOfDependency collects visited URIs so that
     * cycles are skipped. The method returns false as soon as one user is outside the list, and
     * marks uri "false".
     */
    public Boolean check_dependency(URI uri, List<URI> filesToBeDeleted, List<URI> pathOfDependency)
      	{
    boolean oldValue = true;
	oldValue = true;
	// Added before the recursion, so a dependent that points back to an object on the current path
	// is skipped instead of being visited again.
	pathOfDependency.add(uri);

	List<URI> impactedObjectList = getRepository().getRelatedFiles(uri, RelationType.USED_BY_ACTIVE_OBJECTS_XMSG);
	// A null answer from the repository is treated as having no dependents, so the object counts
	// as deletable.
	if (impactedObjectList == null)
	{
		return true;
	}
	//Check whether the package is already included in the delete list
	//In that case directly delete it.
	if (impactedObjectList.size() == 0 && filesToBeDeleted.contains(uri)) {
		// An object with no active users that is itself in the delete list is accepted at once.
		return true;
	}

	for (URI dependent : impactedObjectList) {

		// objectsToBeDeleted must hold an entry for every dependent in filesToBeDeleted. deleteAll
		// puts every URI of its list first, and that same list is passed here.
		if ((filesToBeDeleted.contains(dependent))
				&& objectsToBeDeleted.size() > 0 && objectsToBeDeleted.get(dependent).equals("true"))
		{
			if (pathOfDependency.contains(dependent) == true)
			{
				continue;
			}

			Boolean newValue = check_dependency(dependent, filesToBeDeleted, pathOfDependency);
			// Results are combined with AND and the loop goes on, so every dependent is visited.
			// Example: A is used by B and C, both in the list and with no outside users; true AND
			// true gives true for A.
			oldValue = (oldValue && (newValue));
		}
		else
		{
			// A user outside the list, or one already marked "false", blocks uri. The mark is
			// written only for URIs that deleteAll put into the map.
			if(objectsToBeDeleted.containsKey(uri))
				objectsToBeDeleted.put(uri, "false");

			return false;
		}
	}
	return oldValue;
}

    public IStatusMessage deleteAll (List<URI> uriList, boolean force, boolean permDelete) {
        // Passes no change information; the deleted files are then activated without it.
        return deleteAll(uriList, force, permDelete, null);
    }
    /**
     * Deletes a set of repository objects with dependency checks. For each URI, a version held in
     * a foreign workspace or an active user outside the list blocks deletion and is reported.
     * Accepted objects go into finalList together with their active users. The files in finalList
     * are then deleted in one deleteFiles call, and each one is activated with changeInfo.
     */
    public IStatusMessage deleteAll(List<URI> uriList, boolean force, boolean permDelete, IChangeInfo changeInfo) {

        if (ResourceRepositoryActivator.isDebug())
            ResourceRepositoryActivator.getTracer().traceEntry("/debug", uriList);

        IStatusMessage deletionResult = null;

        // For one URI this root is later replaced by that object's own message. The summary and
        // detail nodes exist only for two or more URIs.
        deletionResult = new StatusMessage(StatusType.NONE , Messages.DELETION_OF_MULTIPLE_OBJECTS_XMSG);

        IStatusMessage detailMessage = null;
        IStatusMessage summaryMessage = null;
        if (uriList.size() > 1) {
        	summaryMessage = new StatusMessage(StatusType.NONE , Messages.SUMMARY_OF_DELETION_XMSG);
        	detailMessage = new StatusMessage(StatusType.NONE , Messages.DETAILED_DELETION_RESULT_XMSG);
        	deletionResult.getChildren().add(summaryMessage);
        	deletionResult.getChildren().add(detailMessage);
        }

        // Every URI is marked "true" before any check, so check_dependency can follow chains of
        // users that are all inside the list.
        for(URI uri:uriList){
        	objectsToBeDeleted.put(uri, "true");

        }


        IStatusMessage details = null;

        List<URI> finalList = new ArrayList<URI>();

        String packageName1 = null;
      	String objectName1 = null;
      	String fullyQualifiedObjName = null;
        for(URI uri:uriList)
        {
        	IStatusMessage objectSummaryMessage = null;
        	IStatusMessage objectDetailMessage = null;
    		Boolean result = false;
            try {
            	packageName1 = URIToolKit.getPackageNameFromURI(uri);
            	objectName1 = URIToolKit.getObjectNameFromURI(uri);
            	// The fully qualified name labels every message for this object and is later
            	// matched against summary lines.
            	fullyQualifiedObjName = FullQualifiedName.createForRepositoryObject(packageName1, objectName1, null).getFullQualifiedName();
            } catch (InvalidURIException e) {
                objectSummaryMessage =
                        new StatusMessage(StatusType.ERROR, Messages.INVALID_URI_XMSG + ":" + uri.toString(),
                                new InvalidURIException());
            } catch (InvalidInputException e) {
                 objectSummaryMessage =
                        	new StatusMessage(StatusType.ERROR, Messages.INVALID_INPUT_XMSG + ":" + uri.toString(),
                                new InvalidURIException());
            }
            // URIs already pulled into finalList as users of an earlier object are not checked
            // again.
            if(!finalList.contains(uri)) {
		          IRepositoryFile repoFile = null;
				try {
					// A missing object is reported. With one URI the error becomes the result, and
					// a file-not-found detail is added to whichever message deletionResult then
					// is.
					repoFile = getRepository().getFile(uri);
				} catch (FileDoesNotExistException e1) {
					objectSummaryMessage =
		                new StatusMessage(StatusType.ERROR,
		                		Messages.DELETION_OF_OBJECT_XMSG + fullyQualifiedObjName);
					 if (summaryMessage != null) {
	                	 ((StatusMessage)summaryMessage).setStatus(objectSummaryMessage.getStatus());
	                	 summaryMessage.getChildren().add(objectSummaryMessage);
	                }
	                else {
	                	 deletionResult = objectSummaryMessage;
	                }
					 details =
                             new StatusMessage(StatusType.ERROR, fullyQualifiedObjName + " "
                                            +Messages.FILE_NOT_FOUND_XMSG);
                     deletionResult.getChildren().add(details);
					 continue;
				}

				  IWorkspace workspace = null;
				  // Deletion is refused while another user's workspace holds a version of the
				  // object; the message names that user.
				  if(repoFile instanceof IWorkspaceAware)
					  workspace = ((IWorkspaceAware)repoFile).getWorkspaceOfForeignVersion();
				  //Delete is not possible if a foreign workspace holds a version of the object.
				  if (workspace != null) {
		                objectDetailMessage =
		                        new StatusMessage(StatusType.ERROR,
		                        		Messages.DELETION_OF_OBJECT_XMSG + fullyQualifiedObjName );
		                details =
		                        new StatusMessage(StatusType.ERROR, Messages.OBJECT_BELONGS_TO_XMSG + workspace.getUser() +
		                                Messages.TAKE_OVER_THEN_DELETE_XMSG);
		                objectDetailMessage.getChildren().add(details);

		                // With one URI the blocked-object message is returned immediately and
		                // nothing is deleted.
		                if (uriList.size() == 1) {
		                    deletionResult = objectDetailMessage;
		                    return deletionResult;
		                }

		                detailMessage.getChildren().add(objectDetailMessage);
		                        objectSummaryMessage =
		                                new StatusMessage(StatusType.ERROR, Messages.DELETION_OF_OBJECT_XMSG + fullyQualifiedObjName);
		                summaryMessage.getChildren().add(objectSummaryMessage);
		                continue;
		            }
				 // Only URIs still marked "true" are checked. One already marked "false" keeps
				 // result false and is reported as blocked.
				 if (objectsToBeDeleted.get(uri).equals("true")) {
					result = check_dependency(uri,uriList,new ArrayList<URI>());
				 }
						
				   if (!result)
	                {
						if(objectsToBeDeleted.containsKey(uri))
						objectsToBeDeleted.put(uri, "false");
						
						objectDetailMessage =
		                        new StatusMessage(StatusType.ERROR, Messages.DELETION_OF_OBJECT_XMSG + fullyQualifiedObjName);
		                details =
		                        new StatusMessage(StatusType.ERROR, Messages.DEPENDENT_OBJECTS_EXIST_XMSG);

		                List<URI> depObjList  = new ArrayList<URI>();
		                // The active users are listed again to name them in the error, one
		                // INFORMATION line per user with a readable type.
		                depObjList = getRepository().getRelatedFiles(uri, RelationType.USED_BY_ACTIVE_OBJECTS_XMSG);


		                for (URI depObjURI: depObjList) {
		                    String objectPackageName;
		                    String nameOfObject;
		                    try {
		                        ResourceType rt = URIToolKit.getResourceTypeFromURI(depObjURI);
		                        objectPackageName = URIToolKit.getPackageNameFromURI(depObjURI);
		                        nameOfObject = URIToolKit.getObjectNameFromURI(depObjURI);
		                        if (rt != null) {
		                        	IStatusMessage missingStatus =
		                                    new StatusMessage(StatusType.INFORMATION,
		                                            rt.getDisplayName() + ": " + objectPackageName + "." + nameOfObject);
			                    	details.getChildren().add(missingStatus);
		                        }
		                    } catch (InvalidURIException e) {
		                        objectSummaryMessage =
		                                new StatusMessage(StatusType.ERROR, Messages.INVALID_URI_XMSG + ":" + uri.toString(),
		                                        new InvalidURIException());
		                    }
		                }

		                objectDetailMessage.getChildren().add(details);

		                // Single URI: the dependency error is the whole result and nothing is
		                // deleted.
		                if (uriList.size() == 1) {
		                    deletionResult = objectDetailMessage;
		                    return deletionResult;
		                }

		                detailMessage.getChildren().add(objectDetailMessage);
		                objectSummaryMessage = new StatusMessage(StatusType.ERROR , Messages.DELETION_OF_OBJECT_XMSG + fullyQualifiedObjName);
		                summaryMessage.getChildren().add(objectSummaryMessage);

	                }
	            else
	            {
	            	//Add the entire dependency tree to finalList
	            	finalList.add(uri);
	            	// An accepted URI pulls in its active users; contains keeps each URI in
	            	// finalList only once.
	            	List<URI> impactedObjects = getRepository().getRelatedFiles(uri, RelationType.USED_BY_ACTIVE_OBJECTS_XMSG);
	            	for(URI impactedObjUri : impactedObjects)
	            	{
	            		if(!finalList.contains(impactedObjUri))
	            			finalList.add(impactedObjUri);
	            	}
	              }
            }
        }

        IStatusMessage objectSummaryMessage = null;
		// Second phase: each collected URI is resolved to its file. Files that cannot be found are
		// reported and left out of the delete call.
		if(finalList.size()>0)
		{
			List<IRepositoryFile> filesToBeDeleted = new ArrayList<IRepositoryFile>();
			for(URI fileURI : finalList)
			{
		        try {
		        	packageName1 = URIToolKit.getPackageNameFromURI(fileURI);
		        	objectName1 = URIToolKit.getObjectNameFromURI(fileURI);
		        	fullyQualifiedObjName = FullQualifiedName.createForRepositoryObject(packageName1, objectName1, null).getFullQualifiedName();
		        } catch (InvalidURIException e) {
		            objectSummaryMessage =
		                    new StatusMessage(StatusType.ERROR, Messages.INVALID_URI_XMSG + ":" + fileURI.toString(),
		                            new InvalidURIException());
		        } catch (InvalidInputException e) {
		            objectSummaryMessage =
		            	new StatusMessage(StatusType.ERROR, Messages.INVALID_INPUT_XMSG + ":" + fileURI.toString(),
		                        new InvalidURIException());
		        }
		        String name = new String(packageName1 + "." + objectName1) ;

				try
		            {
					// Only files found here are passed to deleteFiles.
					IRepositoryFile  repoFile = getRepository().getFile(fileURI);
					filesToBeDeleted.add(repoFile);
					// One requested object with nothing pulled in gets a plain deletion message as
					// the result; otherwise each object adds its own summary line.
					if (finalList.size() == 1 && uriList.size()==1) {
		                deletionResult =
		                        new StatusMessage(StatusType.NONE, Messages.DELETION_OF_OBJECT_XMSG + fullyQualifiedObjName);
		            }
		            else
		            {
		                objectSummaryMessage =
		                        new StatusMessage(StatusType.NONE, Messages.DELETION_OF_OBJECT_XMSG + fullyQualifiedObjName);
		                summaryMessage.getChildren().add(objectSummaryMessage);
		            }
		            }
		            catch(FileDoesNotExistException e)
		            {
		            	objectSummaryMessage =
		                    new StatusMessage(StatusType.ERROR,
		                    		Messages.DELETION_OF_OBJECT_XMSG + fullyQualifiedObjName);
		            	 if (summaryMessage != null) {
		                 	 ((StatusMessage)summaryMessage).setStatus(objectSummaryMessage.getStatus());
		                 	 summaryMessage.getChildren().add(objectSummaryMessage);
		                 }
		                 else {
		                 	 deletionResult = objectSummaryMessage;
		                 }
		            	 details =
                             new StatusMessage(StatusType.ERROR, fullyQualifiedObjName + " "
                                            +Messages.FILE_NOT_FOUND_XMSG);
		            	 ((StatusMessage)deletionResult).setStatus(details.getStatus());
                     deletionResult.getChildren().add(details);
		            }
			}

			//Delete set of objects in FinalList.
            IStatusMessage deleteResult =
                    ((INewDBRepository)getRepository()).deleteFiles(filesToBeDeleted);
            // For that single case the file is activated, the delete status is copied onto the
            // result, and the method returns without the per-object listing below.
            if (finalList.size() == 1 && uriList.size() == 1) {
		            	if (filesToBeDeleted.size() != 0)  {
		                    ((INewDBRepositoryFile)filesToBeDeleted.get(0)).activate(changeInfo); 
		                    ((StatusMessage)deletionResult).setStatus(deleteResult.getStatus());
				            deletionResult.getChildren().add(deleteResult);
		            	}
		                return deletionResult;
            }

        	// The delete result gets one INFORMATION child per object in finalList, holding its
        	// qualified name.
        	for(URI objURI : finalList)
        	{
        		try {
					String objectPackageName = URIToolKit.getPackageNameFromURI(objURI);
					String nameOfObject = URIToolKit.getObjectNameFromURI(objURI);
					String fullQualifiedObjName = FullQualifiedName.createForRepositoryObject(objectPackageName, nameOfObject, null).getFullQualifiedName();
	                IStatusMessage status = new StatusMessage(StatusType.INFORMATION, fullQualifiedObjName);
	                deleteResult.getChildren().add(status);
				} catch (InvalidURIException e) {
	                objectSummaryMessage =
	                        new StatusMessage(StatusType.ERROR, Messages.INVALID_URI_XMSG + ":" + objURI.toString(),
	                                new InvalidURIException());
				} catch (InvalidInputException e) {
		            objectSummaryMessage =
		                new StatusMessage(StatusType.ERROR, Messages.INVALID_INPUT_XMSG + ":" + objURI.toString(),
		                        		 	new InvalidURIException());
				}
        	}
        	// Each file handed to deleteFiles is then activated with the change information.
        	for (IRepositoryFile fileName : filesToBeDeleted) {
                    ((INewDBRepositoryFile)fileName).activate(changeInfo);
        	}

            detailMessage.getChildren().add(deleteResult);
            // A summary line whose text contains an object's qualified name takes the overall
            // status of the one delete call. All matching lines therefore share the same status,
            // and unmatched lines keep theirs.
            for(IStatusMessage statMsg : summaryMessage.getChildren())
            {
            	for(URI fileURI : finalList)
	            {
            		String object = null;
            		String pckName = null;
            		String fullQualifiedName = null;
	            	try {
						object =  URIToolKit.getObjectNameFromURI(fileURI);
						pckName =URIToolKit.getPackageNameFromURI(fileURI);
						fullQualifiedName = FullQualifiedName.createForRepositoryObject(pckName, object, null).getFullQualifiedName();
                        if(statMsg.getMessage().contains(fullQualifiedName))
							{
	                        ((StatusMessage)statMsg).setStatus(deleteResult.getStatus());
								break;
							}
					} catch (InvalidURIException e) {
		                objectSummaryMessage =
		                        new StatusMessage(StatusType.ERROR, Messages.INVALID_URI_XMSG + ":" + fileURI.toString(),
		                                new InvalidURIException());
					} catch (InvalidInputException e) {
		                objectSummaryMessage =
		                    new StatusMessage(StatusType.ERROR, Messages.INVALID_INPUT_XMSG + ":" + fileURI.toString(),
		                                        new InvalidURIException());
					}

            	}
              }
            }


        if (ResourceRepositoryActivator.isDebug()) {
            ResourceRepositoryActivator.getTracer().traceExit("/debug", 
                    deletionResult.getStatus().toString());
        }
        return deletionResult;
    }


    /**
     * Releases everything this manager owns. That covers each registered controller not yet
     * disposed, the connection provider (disconnect), the database connection provider (release,
     * then dispose), the lazily created repository, and every repository in repositoryMap. Input
     * and schema mapping are cleared, so getInput returns null afterwards.
     */
    public void dispose() {
        long handle = PerformanceLogger.getInstance().startLog(Messages.PERF_DISPOSE_NOTR_XLOG);

        if (resourceControllerList != null) {
            // Controllers already disposed elsewhere are only removed from the list; the rest are
            // disposed first.
            for (Iterator<IResourceController> it = resourceControllerList.iterator(); it.hasNext();) {
                IResourceController resource = it.next();
                if (!resource.isDisposed())
                    resource.dispose();
                it.remove();
            }

            resourceControllerList.clear();
        }

        if ((resourceManagerInput != null) && (resourceManagerInput.getConnectionProvider() != null)) {
            resourceManagerInput.getConnectionProvider().disconnect();
        }

        if ((resourceManagerInput != null) && (resourceManagerInput.getDBConnectionProvider() != null)) {
            resourceManagerInput.getDBConnectionProvider().release();
            resourceManagerInput.getDBConnectionProvider().dispose();
        }
        if (repository != null) {
            repository.dispose();
            repository = null;
        }
        if (repositoryMap.size() > 0)
        {
            for (Map.Entry<URI, IRepository> entry : repositoryMap.entrySet())
            {
                entry.getValue().dispose();
            }
            repositoryMap.clear();
        }

        resourceManagerInput = null;
        disposed = true;
        schemaMapping = null;
        PerformanceLogger.getInstance().endLog(handle);
    }

    /**
     * Loads the current version through the factory for the URI's type, or through
     * MDResourceController when no factory is found. Every controller is registered for dispose.
     * Any failure, including an invalid URI, is rethrown as ResourceException.
     */
    public IResourceController get(URI resourceURI) throws InformationModelException {
        if (ResourceRepositoryActivator.isDebug())
            ResourceRepositoryActivator.getTracer().traceEntry("/debug", resourceURI);
        long handle = PerformanceLogger.getInstance().startLog("ResourceManager.get");

        try {

            // check for type in resourceURI and add if required
            resourceURI = URIToolKit.addFileSuffix(resourceURI);
            IResourceController resource = null;
            IResourceControllerFactory resFactory = getResourceFactory(resourceURI);
            if (resFactory != null) {
                resource = resFactory.create(resourceURI, this);
            } else {
                resource = createResourceObject(resourceURI);
            }
            // Registration happens even when createResourceObject returned null.
            resourceControllerList.add(resource);
            PerformanceLogger.getInstance().endLog(handle);
            if (ResourceRepositoryActivator.isDebug())
                ResourceRepositoryActivator.getTracer().traceExit("/debug");

            return resource;
        } catch (Exception e) {
        	PerformanceLogger.getInstance().endLog(handle);        	
            if (ResourceRepositoryActivator.isDebug())
                ResourceRepositoryActivator.getTracer().trace("/debug",
                        e.getMessage(), e);
            throw new ResourceException(e);
        } 
    }

    /**
     * Same as get, but the controller is set to bulk read. The cast requires every controller
     * produced here to extend AbstractResourceController.
     */
    public IResourceController getWithRequiredObjects(URI resourceURI) throws InformationModelException {
        if (ResourceRepositoryActivator.isDebug())
            ResourceRepositoryActivator.getTracer().traceEntry("/debug", resourceURI);
        long handle = PerformanceLogger.getInstance().startLog("ResourceManager.getWithRequiredObjects");

        try {
    
            // check for type in resourceURI and add if required
        	resourceURI = URIToolKit.addFileSuffix(resourceURI);
        	IResourceController resourceController = null;
        	IResourceControllerFactory resFactory = getResourceFactory(resourceURI);
        	if (resFactory != null) {
        		resourceController = resFactory.create(resourceURI, this);
        	} else {
        		resourceController = createResourceObject(resourceURI);
        	}
        	((AbstractResourceController)resourceController).setIsBulkRead(true);
        	resourceControllerList.add(resourceController);
        	PerformanceLogger.getInstance().endLog(handle);
        	if (ResourceRepositoryActivator.isDebug()) {
        		ResourceRepositoryActivator.getTracer().traceExit("/debug");
        	}
        	return resourceController;
            } catch (Exception e) {
        	PerformanceLogger.getInstance().endLog(handle);  
		 	if (ResourceRepositoryActivator.isDebug()) {
            ResourceRepositoryActivator.getTracer().trace("/debug",
                    e.getMessage(), e);
		 	}
            throw new ResourceException(e);
        } 
    }


    
    /**
     * Creates a copy of sourceResource at targetObjectURI through the target type's factory;
     * sourceResource itself is not registered or disposed here. ResourceException,
     * InvalidURIException and InvalidInputException become InformationModelException, while
     * UnsupportedOperationException is rethrown unchanged.
     */
    public IResourceController getCopyOf(IResourceController sourceResource, URI targetObjectURI)
            throws InformationModelException, UnsupportedOperationException {

        if (ResourceRepositoryActivator.isDebug())
            ResourceRepositoryActivator.getTracer().traceEntry("/debug", new Object[] {
                    sourceResource, targetObjectURI });
        long handle = PerformanceLogger.getInstance().startLog(Messages.PERF_GETCOPY_NOTR_XLOG);

        try {
            // check for type in resourceURI and add if required
            targetObjectURI = URIToolKit.addFileSuffix(targetObjectURI);
            IResourceController resource =
                    getResourceFactory(targetObjectURI).createCopy(sourceResource, targetObjectURI);
            resourceControllerList.add(resource);
            PerformanceLogger.getInstance().endLog(handle);
            if (ResourceRepositoryActivator.isDebug())
                ResourceRepositoryActivator.getTracer().traceExit("/debug");
            return resource;
        } catch (ResourceException e) {
        	PerformanceLogger.getInstance().endLog(handle);
            if (ResourceRepositoryActivator.isDebug())
                ResourceRepositoryActivator.getTracer().trace("/debug",
                        e.getMessage(), e);
            throw new InformationModelException(e);
        } catch (UnsupportedOperationException e1) {
        	PerformanceLogger.getInstance().endLog(handle);
            if (ResourceRepositoryActivator.isDebug()) {
                ResourceRepositoryActivator.getTracer().trace("/debug",
                        e1.getMessage(), e1);
            }
            throw e1;
        } catch (InvalidURIException e) {
        	PerformanceLogger.getInstance().endLog(handle);
            if (ResourceRepositoryActivator.isDebug())
                ResourceRepositoryActivator.getTracer().trace("/debug",
                        e.getMessage(), e);
            throw new InformationModelException(e);
        } catch (InvalidInputException e) {
        	PerformanceLogger.getInstance().endLog(handle);
            if (ResourceRepositoryActivator.isDebug())
                ResourceRepositoryActivator.getTracer().trace("/debug",
                        e.getMessage(), e);
            throw new InformationModelException(e);
        }
    }


    /**
     * This method is called when resource objects are to be exported to local file system.<br>
     *
     * This API also supports {@link IStatusMessage} reporting for granular error reporting.<br>
     */
    public IStatusMessage exportModels(List<URI> repositoryObjectURIList, URI localFolderURI) throws Exception {

        // Exports each object's XML below localFolderURI in the folder layout built by saveToFile,
        // and writes a package properties file next to it. With one URI, the object's own message
        // is returned from inside the loop on success or failure. With several, results go into
        // summary and detail children of exportResult, which stays null for an empty list.
        if (ResourceRepositoryActivator.isDebug())
            ResourceRepositoryActivator.getTracer().traceEntry("/debug",
                    new Object[] { repositoryObjectURIList, localFolderURI });
        long handle = PerformanceLogger.getInstance().startLog(Messages.PERF_EXPORT_NOTR_XLOG);


        IStatusMessage exportResult = null;
        IStatusMessage summaryMessage = null;
        IStatusMessage detailMessage = null;
        IStatusMessage exportLocation = null;

        // The target folder line is attached to the root for several URIs, or to the object's
        // message for one.
        if (localFolderURI != null) {
            exportLocation =
                    new StatusMessage(StatusType.INFORMATION, Messages.TARGET_FOLDER_LOCATION_XMSG
                            + localFolderURI.getPath().toString());

        }

        if (repositoryObjectURIList.size() > 1) {
            exportResult =
                    new StatusMessage(StatusType.NONE, Messages.EXPORT_OF_MULTIPLE_OBJECTS_XMSG);

            if (exportLocation != null) {
                exportResult.getChildren().add(exportLocation);
            }

            summaryMessage = new StatusMessage(StatusType.NONE, Messages.SUMMARY_OF_EXPORT_XMSG);
            exportResult.getChildren().add(summaryMessage);

            detailMessage = new StatusMessage(StatusType.NONE, Messages.DETAIL_RESULT_XMSG);
            exportResult.getChildren().add(detailMessage);
        }

        for (URI uri : repositoryObjectURIList) {

            IStatusMessage objectSummaryMessage = null;

            String packageName = null;
            String objectName = null;

            try {
                packageName = URIToolKit.getPackageNameFromURI(uri);
                objectName = URIToolKit.getObjectNameFromURI(uri);

                objectSummaryMessage =
                        new StatusMessage(StatusType.NONE, Messages.EXPORT_OF_OBJECT_XMSG
                                + packageName + "." + objectName);

                if (detailMessage != null) {
                    detailMessage.getChildren().add(objectSummaryMessage);
                }
            } catch (InvalidURIException e) {

                // objectSummaryMessage is still null whenever the URI could not be parsed, so a
                // generic header is created here.
                if (objectSummaryMessage == null) {
                    objectSummaryMessage =
                            new StatusMessage(StatusType.NONE, Messages.EXPORT_OF_OBJECT_XMSG);
                }

                objectSummaryMessage.getChildren().add(
                        new StatusMessage(StatusType.ERROR, Messages.INVALID_URI_XMSG + ":"
                                + uri.toString(), e));

                if (repositoryObjectURIList.size() == 1) {
                    return objectSummaryMessage;
                }

                detailMessage.getChildren().add(objectSummaryMessage);

                summaryMessage.getChildren().add(
                        new StatusMessage(StatusType.ERROR, Messages.EXPORT_OF_OBJECT_XMSG + packageName + "."
                                + objectName));

                continue;
            }

            IResourceController resource = null;

            // get throws on failure, which ends the whole export without a status tree; exceptions
            // from saving are caught below.
            resource = get(uri);

            // get xml from resource using getXml
            // save the xml file to the local file location provided by the user
            boolean result = false;
            try {
                if (resource != null) {

                    // saveToFile returns false rather than throwing for parse and I/O problems;
                    // exceptions from getXml are caught below.
                    result = saveToFile(localFolderURI, uri, resource.getXml());
                }

            } catch (Exception e) {
                objectSummaryMessage.getChildren().add(
                        new StatusMessage(StatusType.ERROR, e.getMessage(), e));

                if (repositoryObjectURIList.size() == 1) {
                    return objectSummaryMessage;
                }

                summaryMessage.getChildren().add(
                        new StatusMessage(StatusType.ERROR, Messages.EXPORT_OF_OBJECT_XMSG + packageName + "."
                                + objectName));

                if (resource != null) resource.dispose();
                continue;
            }


            // The properties file is written only after the model file was saved. createProperties
            // fails silently, so it does not change this object's status.
            if (result) {
                ((StatusMessage)objectSummaryMessage).setStatus(StatusType.OK);
                
                // create the package properties file next to the exported model
                createProperties(uri, localFolderURI);

                if (resource != null)
                    resource.dispose();

                if (repositoryObjectURIList.size() == 1) {
                    if (exportLocation != null) {
                        objectSummaryMessage.getChildren().add(exportLocation);
                    }
                    return objectSummaryMessage;
                }

                // The OK summary line is added only for several URIs and a non-error object
                // message.
                if ((summaryMessage != null) && !StatusType.ERROR.equals(objectSummaryMessage.getStatus())) {
                    summaryMessage.getChildren().add(
                            new StatusMessage(StatusType.OK, Messages.EXPORT_OF_OBJECT_XMSG + packageName + "."
                                    + objectName));
                }
            } else {
                objectSummaryMessage.getChildren().add(
                        new StatusMessage(StatusType.ERROR, Messages.SAVING_TO_FILE_XMSG));

                if (repositoryObjectURIList.size() == 1) {
                    return objectSummaryMessage;
                } else {
                    summaryMessage.getChildren().add(
                            new StatusMessage(StatusType.ERROR, Messages.EXPORT_OF_OBJECT_XMSG + packageName + "."
                                    + objectName));
                }
                if (resource != null)
                    resource.dispose();
            }

        }

        PerformanceLogger.getInstance().endLog(handle);
        if (ResourceRepositoryActivator.isDebug())
            ResourceRepositoryActivator.getTracer().traceExit("/debug", exportResult.getStatus().toString());
        return exportResult;
    }


    /**
     * Writes the display name, description and original language of the object's package into
     * "<display name>.properties". The file goes in the package's folder under localUri, the
     * system id and the package segments. A missing package or any I/O failure skips the file
     * without reporting it.
     */
    private void createProperties(URI uri, URI localUri) {
        INewDBRepositoryPackage packageObject = null;
        try {
        	packageObject = (INewDBRepositoryPackage)((INewDBRepository)getRepository()).getPackage(uri);
        } catch (FolderDoesNotExistException e) {
            return;
        }
        String name = packageObject.getDisplayName();

        String description = packageObject.getDescription();
        Locale original_lanaguage = packageObject.getOriginalLanguage();

        Properties packageProperties = new Properties();
        // Properties.setProperty rejects null values, so the package must have a display name, a
        // description and an original language.
        packageProperties.setProperty("name", name);
        packageProperties.setProperty("description", description);
        packageProperties.setProperty("original_language", original_lanaguage.toString());
        String packageName = null;
        try {
            packageName = URIToolKit.getPackageNameFromURI(uri);
        } catch (InvalidURIException e) {
            /* cannot happen */
            return;
        }

        String[] packageNames = null;
        // A dotted package name becomes nested folders, for example "a.b.c" gives ".../<system
        // id>/a/b/c"; a name without dots is one folder.
        if (packageName.indexOf(".") > 0) {
            packageNames = packageName.split("\\.");
        } else {
            packageNames = new String[] { packageName };
        }
        String rootFolderURI = null;
        for (int i = 0; i < packageNames.length; i++) {
            try {
                if (i == 0) {
                    rootFolderURI =
                            localUri.toString() + "/" + URIToolKit.getSystemIdFromURI(uri) + "/" +
                                    packageNames[i];
                } else {
                    rootFolderURI = rootFolderURI + "/" + packageNames[i];
                }
            } catch (InvalidURIException e) {
                /* cannot happen */
                return ;
            }
        }

        String fileName = packageObject.getDisplayName() + ".properties";
        String filePath = rootFolderURI + "/" + fileName;
        URI fileURI = null;
        // URI.create needs the assembled path to be a valid URI, which holds when localUri is a
        // file URI and the names need no escaping.
        fileURI = URI.create(filePath);
        OutputStream fileOutputStream = null;
        try{
            File propertiesFile = new File(fileURI);
            fileOutputStream = new FileOutputStream(propertiesFile);
            // Properties.store writes the message text as a comment line at the top of the file.
            packageProperties.store(fileOutputStream, Messages.PACKAGE_PROPERTIES_XMSG);
        } catch (FileNotFoundException e) {
        	return;
        } catch (IOException e) {
        	return;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    ResourceRepositoryActivator.getLogService().log(LogService.LOG_ERROR, e.getMessage(), e);
                }
            }
        }
    }


    /**
     * Imports model files from a local folder. Each file path below sourceFolderURI is read as
     * package folders, then a type folder, then the file. The type is the registered ResourceType
     * whose last path fragment equals the type folder name. Missing packages are created, using
     * description and language from a properties file when there is one. The XML is loaded into a
     * new or existing controller and saved; existing objects are skipped unless overwriteObjects
     * is set.
     */
    public IStatusMessage importModels(URI sourceFolderURI, List<URI> listOfLocalFileURI, boolean overwriteObjects) throws Exception,
                                                                                                               UnsupportedOperationException {

        if (ResourceRepositoryActivator.isDebug())
            ResourceRepositoryActivator.getTracer().traceEntry("/debug",
                    new Object[] { sourceFolderURI, listOfLocalFileURI });

        long handle = PerformanceLogger.getInstance().startLog(Messages.PERF_IMPORT_NOTR_XLOG);

        IStatusMessage importResult = null;
        IStatusMessage summaryMessage = null;
        IStatusMessage detailMessage = null;

        // As in export, the summary and detail nodes exist only for several files; a single file's
        // message is returned directly.
        if (listOfLocalFileURI.size() > 1) {
            importResult =
                    new StatusMessage(StatusType.NONE, Messages.IMPORT_OF_MULTIPLE_OBJECTS_XMSG);

            summaryMessage = new StatusMessage(StatusType.NONE, Messages.SUMMARY_OF_IMPORT_XMSG);
            importResult.getChildren().add(summaryMessage);

            detailMessage = new StatusMessage(StatusType.NONE, Messages.DETAIL_RESULT_XMSG);
            importResult.getChildren().add(detailMessage);
        }


        for (URI uri : listOfLocalFileURI) {
            String localPackageName;
            String localObjectName;
            String lastPathFragment;
            String packagePath = null;
            IStatusMessage objectSummaryMessage = null;
            String sourceFolderURIString = sourceFolderURI.toString();
            String fileURIString = uri.toString();

            // The file must lie under the source folder; the test is only whether the source
            // folder string occurs in the file URI string.
            if (fileURIString.indexOf(sourceFolderURIString) < 0) {
                objectSummaryMessage =
                        new StatusMessage(StatusType.ERROR, "Error because file URI does not fit to the folder URI " +  sourceFolderURIString);
                if (listOfLocalFileURI.size() == 1) {
                    return objectSummaryMessage;
                }
                detailMessage.getChildren().add(objectSummaryMessage);
                summaryMessage.getChildren().add(
                        new StatusMessage(StatusType.ERROR,  uri.toString()));
                continue;
            }


            // Path relative to the source folder, without a leading slash.
            String objectPath = fileURIString.substring(fileURIString.indexOf(sourceFolderURIString) + sourceFolderURIString.length());
            if (objectPath.charAt(0) == '/') {
            	objectPath = objectPath.substring(1);
            }
            // A file directly in the source folder has no package folder and is rejected.
            if (objectPath.indexOf("/") < 0) {
                objectSummaryMessage =
                        new StatusMessage(StatusType.ERROR, Messages.ERROR_IMPORTING_OBJECT_XMSG + uri.toString());
                if (listOfLocalFileURI.size() == 1) {
                    return objectSummaryMessage;
                }
                detailMessage.getChildren().add(objectSummaryMessage);
                summaryMessage.getChildren().add(
                        new StatusMessage(StatusType.ERROR,  uri.toString()));
                continue;

            }
            String packageNameWithSlash = null;
            // Example: for objectPath "a/b/t/x.ext", packagePath is "a/b/t", packageNameWithSlash
            // "a/b", lastPathFragment "t" and localPackageName "a.b".
            packagePath = objectPath.substring(0, objectPath.lastIndexOf("/"));
            lastPathFragment = "";
            // The last segment of the package path is the resource type folder
            if (packagePath.indexOf("/") >=0) {
            	packageNameWithSlash = packagePath.substring(0, packagePath.lastIndexOf("/"));
            	lastPathFragment = packagePath.substring(packagePath.lastIndexOf("/")+1);
                String[] packageSegments = packageNameWithSlash.split("/");
                localPackageName = "";
                for (int i = 0; i < packageSegments.length; i++) {
                	localPackageName = localPackageName + ((localPackageName.length() == 0) ? "" : ".") + packageSegments[i];
                }
            } else {
            	// With a single folder, as in "p/x.ext", that folder becomes the package and
            	// lastPathFragment stays empty. That case is rejected below as an unknown resource
            	// type.
            	localPackageName = packagePath;
            }
            
            localObjectName = null;
            // The object name is the file name up to its first dot, so "x.y.ext" gives "x".
            localObjectName = objectPath.substring(objectPath.lastIndexOf("/") + 1);
            if (localObjectName.indexOf(".") >= 0) {
                localObjectName = localObjectName.substring(0, localObjectName.indexOf("."));
            }

            objectSummaryMessage =
                    new StatusMessage(StatusType.NONE, Messages.IMPORT_OF_OBJECT_XMSG + localPackageName + "."
                            + localObjectName);

            if (detailMessage != null) {
                detailMessage.getChildren().add(objectSummaryMessage);
            }
            
            
            if (lastPathFragment.length() == 0) {
                IStatusMessage errorStatus =
                        new StatusMessage(StatusType.ERROR, Messages.UNKNOWN_RES_TYPE_XMSG);

                objectSummaryMessage.getChildren().add(errorStatus);
                if (listOfLocalFileURI.size() == 1) {
                    return objectSummaryMessage;
                } else {
                    summaryMessage.getChildren().add(
                            new StatusMessage(StatusType.ERROR, uri.toString()));
                }
            } else {
            	ResourceType resourceType = null;
            	// The first registered type whose folder fragment matches wins; a folder name no
            	// type uses is reported as an unknown resource type.
            	for (ResourceType rt : ResourceType.Registry.getInstance().getAllTypes()) {
            		if (rt.getLastPathFragment().equals(lastPathFragment)) {
            			resourceType = rt;
            			break;
            		}
            	}

	            if (resourceType == null) {
	                IStatusMessage errorStatus =
	                        new StatusMessage(StatusType.ERROR, Messages.UNKNOWN_RES_TYPE_XMSG);
	
	                objectSummaryMessage.getChildren().add(errorStatus);
	                if (listOfLocalFileURI.size() == 1) {
	                    return objectSummaryMessage;
	                }
	                summaryMessage.getChildren().add(
	                        new StatusMessage(StatusType.ERROR,  uri.toString()));
	                
	            }   else {
			        // The object URI is rebuilt from package, type and name and placed under the
			        // manager's own system, so the import always targets the connected system.
			        URI relativeURI = URIToolKit.getURI(null, localPackageName, resourceType, localObjectName, true);
			        URI objectURI = URIToolKit.getObjectURI(getInput().getSystemURI(), relativeURI);
			        
			
			          boolean objectExists = true;
			          boolean active = false;
		            try {
		                // Existing objects without overwrite are skipped with an INFORMATION child
		                // and, for several files, a WARNING summary line.
		                IRepositoryFile repoFile = getRepository().getFile(objectURI);
		                if (repoFile instanceof IActivable) {
		                    active = ((IActivable)repoFile).isActive();
		                }
		                if ((repoFile != null) && (!overwriteObjects)) {
		                    IStatusMessage existsStatus =
		                            new StatusMessage(StatusType.INFORMATION, Messages.OBJECT_EXISTS_IMPORT_SKIPPED_XMSG);
		    
		                    objectSummaryMessage.getChildren().add(existsStatus);
		                    if (listOfLocalFileURI.size() == 1) {
		                        return objectSummaryMessage;
		                    } else {
		                        summaryMessage.getChildren().add(new StatusMessage(StatusType.WARNING, uri.toString()));
		                        continue;
		                    }
		                } else if ((!overwriteObjects) && (!active)) {
		                    IStatusMessage existsStatus =
		                            new StatusMessage(StatusType.INFORMATION, Messages.OBJECT_EXISTS_IMPORT_SKIPPED_XMSG);
		    
		                    objectSummaryMessage.getChildren().add(existsStatus);
		                    if (listOfLocalFileURI.size() == 1) {
		                        return objectSummaryMessage;
		                    } else {
		                        summaryMessage.getChildren().add(
		                                new StatusMessage(StatusType.ERROR, uri.toString()));
		                        continue;
		                    }
		                }
		
		            } catch (FileDoesNotExistException e) {
		                // No such object yet, so it will be created with createNew further down.
		                objectExists = false;
		            }  
			        
			     // search existence of package in server
			        URI packageURI = URIToolKit.getPackageURI(objectURI);
			        INewDBRepositoryPackage repoPackage = null;
			        boolean isFolderExists = true;
			        try {
			            // A missing package is created before the object, marked non-structural.
			            repoPackage = 
			            	(INewDBRepositoryPackage)((INewDBRepository)getRepository()).getPackage(packageURI);
			        } catch (FolderDoesNotExistException e) {
			            isFolderExists = false;
			            repoPackage =
			                    (INewDBRepositoryPackage)((INewDBRepository)getRepository()).getNewPackage(packageURI);
			            repoPackage.setStructural(false);
			
			            // packageNameWithSlash is non-null here, since paths without it were
			            // already rejected as an unknown type.
			            Properties packageProperties = loadProperties(uri,  sourceFolderURIString, packageNameWithSlash);
			            if (packageProperties != null) {
			                String desc = packageProperties.getProperty("description");
			                String imported_pack_lang = packageProperties.getProperty("original_language");
			                
			                String[] split_lang = null;
			                // A language value such as "en_US" splits into language and country;
			                // "en" gives a locale with only a language.
			                if (imported_pack_lang.indexOf('_') > 0) {
			                    split_lang = imported_pack_lang.split("_");
			                } else {
			                    split_lang = new String[] { imported_pack_lang };
			                }
			                Locale pack_locale;
			                
			                if (split_lang.length > 1) {
			                    pack_locale = new Locale(split_lang[0].toString(), split_lang[1].toString());
			                } else {
			                    pack_locale = new Locale(split_lang[0].toString());
			                }
			                repoPackage.setDescription(desc);
			                repoPackage.setOriginalLanguage(pack_locale);
			            } else {
			                // Without a properties file, the new package gets an empty description
			                // and the locale of the repository input.
			                repoPackage.setDescription("");
			                repoPackage.setOriginalLanguage(getInput().getRepositoryInput().getLocale());
			            }
			            // A package that cannot be created ends the import of this file. Otherwise
			            // the root folder is refreshed before the object is created inside it.
			            IStatusMessage packageStatus = repoPackage.create();
			
			            objectSummaryMessage.getChildren().add(packageStatus);
			            if (StatusType.ERROR.equals(packageStatus.getStatus())) {
			                if (listOfLocalFileURI.size() == 1) {
			                    return objectSummaryMessage;
			                } else {
			                    summaryMessage.getChildren().add(
			                            new StatusMessage(StatusType.ERROR, uri.toString()));
			                    continue;
			                }
			            }  else {
			                ((INewDBRepository)getRepository()).getRootFolder().refresh(false);
			            }
			        }
			
			        if(isFolderExists) {
			            Properties packageProperties = loadProperties(uri, sourceFolderURIString, packageNameWithSlash);
			            if (packageProperties != null) {
			                String packageLang = repoPackage.getOriginalLanguage().getLanguage();
			                String original_lang = null;
			                String imported_pack_lang = packageProperties.getProperty("original_language");
			                if (imported_pack_lang == null) {
			                    original_lang = packageLang;
			                } else {
			                    String[] split_lang = null;
			                    if (imported_pack_lang.indexOf('_') > 0) {
			                        split_lang = imported_pack_lang.split("_");
			                    } else {
			                        split_lang = new String[] { imported_pack_lang };
			                    }
			    
			                    // Only the language part of the stored value is compared, for
			                    // example "de_DE" is compared as "de" with the existing package's
			                    // language.
			                    original_lang = split_lang[0].toString();
			                }
			    
			                // A language mismatch only adds a WARNING; the object is still
			                // imported into the existing package.
			                if (!original_lang.equals(packageLang)) {
			                    IStatusMessage warningStatus =
			                            new StatusMessage(StatusType.WARNING, NLS.bind(Messages.IMPORT_WITH_MULTILANGUAGE_WARNING_XMSG, original_lang,
			                                    packageLang));
			                    objectSummaryMessage.getChildren().add(warningStatus);
			                } else {
			                    IStatusMessage OKStatus =
			                            new StatusMessage(StatusType.OK, Messages.OBJECT_SUCCESSFULLY_IMPORTED_IN_EXISTING_PKG_XMSG);
			                    objectSummaryMessage.getChildren().add(OKStatus);
			                }
			    
			            } else {
			                IStatusMessage OKStatus =
			                        new StatusMessage(StatusType.OK, Messages.OBJECT_SUCCESSFULLY_IMPORTED_IN_EXISTING_PKG_XMSG);
			                objectSummaryMessage.getChildren().add(OKStatus);
			    
			            }
			        }
			
			        IResourceController resource = null;
			        // Overwriting an existing or active object loads it with get; every other case
			        // creates a new object.
			        if ((active || objectExists) && overwriteObjects){
			            resource = get(objectURI);
			        } else {
			            resource = createNew(objectURI);
			        }
			
			        File modelFile = new File(uri);
			        InputStream inputStream = new FileInputStream(modelFile);
			        BufferedInputStream bis = new BufferedInputStream(inputStream);
			        ByteArrayOutputStream buf = new ByteArrayOutputStream();
			        // The file is read byte by byte into memory, then decoded as UTF-8 for
			        // loadFromXml.
			        int result = bis.read();
			        while (result != -1) {
			            byte b = (byte)result;
			            buf.write(b);
			            result = bis.read();
			        }
			        String content = buf.toString("UTF-8");
			        try {
			        	if (resource != null) {
			        		resource.loadFromXml(content);
			        	}
			        } catch (IOException e) {
			            // The deepest cause's message is reported, or a generic loading message
			            // when that message is null.
			            String errorMsg = getRootCause(e).getMessage()!=null ?
			            		getRootCause(e).getMessage() : Messages.ERROR_LOADING_OBJECT_XMSG;
			            IStatusMessage errorStatus =
			                    new StatusMessage(StatusType.ERROR, errorMsg);
			            objectSummaryMessage.getChildren().add(errorStatus);
			            if (listOfLocalFileURI.size() == 1) {
			                return objectSummaryMessage;
			            } else {
			                summaryMessage.getChildren().add(new StatusMessage(StatusType.ERROR, uri.toString()));
			                if (resource != null) {
			                	resource.dispose();
			                }
			                continue;
			            }
			        } finally {
			        	// All three streams are closed after loading, whether or not loadFromXml
			        	// failed.
			        	if (inputStream != null) {
				            try {
				            	inputStream.close();
				            } catch (IOException e) {
				            	ResourceRepositoryActivator.getLogService().log(LogService.LOG_ERROR, e.getMessage(), e);                
				            }
			        	}
			        	if (bis != null) {
				            try {
				            	bis.close();
				            } catch (IOException e) {
				            	ResourceRepositoryActivator.getLogService().log(LogService.LOG_ERROR, e.getMessage(), e);                
				            }
			        	}
			        	if (buf != null) {
				            try {
				            	buf.close();
				            } catch (IOException e) {
				            	ResourceRepositoryActivator.getLogService().log(LogService.LOG_ERROR, e.getMessage(), e);                
				            }
			        	}
			        }
				        // Saving writes the loaded model to the repository. A successful save
				        // resets the object's message status to NONE, so earlier child statuses
				        // decide its final status.
				        try {
				            if (resource != null) {
				                resource.save();
				            }
				            ((StatusMessage) objectSummaryMessage).setStatus(StatusType.NONE);
				        } catch (Exception e) {
				            IStatusMessage errorStatus =
				                    new StatusMessage(StatusType.ERROR, Messages.ERROR_SAVING_OBJECT_XMSG, e);
				            objectSummaryMessage.getChildren().add(errorStatus);
				            if (listOfLocalFileURI.size() == 1) {
				                return objectSummaryMessage;
				            } else {
				                summaryMessage.getChildren().add(new StatusMessage(StatusType.ERROR, uri.toString()));
				                if (resource != null) {
				                	resource.dispose();
				                }
				                continue;
				            }
				        }
		
		            // For several files, the controller is disposed before the summary line is
		            // added.
		            if (resource != null) {
		                resource.dispose();
		            }
		            if (listOfLocalFileURI.size() == 1) {
		                return objectSummaryMessage;
		            }
		
		            if ((summaryMessage != null) && !StatusType.ERROR.equals(objectSummaryMessage.getStatus())) {
		                summaryMessage.getChildren().add(new StatusMessage(StatusType.OK, uri.toString()));
		            }
	            }
	        }

        }
        PerformanceLogger.getInstance().endLog(handle);
        if (ResourceRepositoryActivator.isDebug())
            ResourceRepositoryActivator.getTracer().traceExit("/debug", 
                    importResult.getStatus().toString());

        return importResult;
    }


    /**
     * Existing objects are skipped.
     */
    public IStatusMessage importModels(URI sourceFolderURI, List<URI> listOfLocalFileURI) throws Exception {
       return importModels(sourceFolderURI, listOfLocalFileURI, false);
    }

    /**
     * Builds "<source>/<package path>/<last package segment>.properties"; for example, package
     * path "a/b" gives ".../a/b/b.properties". Everything up to and including the first '/' is
     * removed before the string is opened as a plain file path. Returns null when the file cannot
     * be opened or read.
     */
    private Properties loadProperties(URI uri, String sourceFolderURIString, String packageName) {
        String propertiesFile = null;
        int index = packageName.lastIndexOf('/');
        final String pack = packageName.substring(index + 1);
        propertiesFile =
                sourceFolderURIString + "/" + packageName + "/" + pack + ".properties";
        int index1 = propertiesFile.indexOf('/');
        final String propertiesFileName = propertiesFile.substring(index1 + 1);
        Properties getProperties = new Properties();
        InputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(propertiesFileName);
            getProperties.load(fileInputStream);
        } catch (FileNotFoundException fnde) {
            return null;
        }

        catch (IOException e) {
            return null;
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    ResourceRepositoryActivator.getLogService().log(LogService.LOG_ERROR, e.getMessage(), e);
                }
            }
        }

        return getProperties;
    }
    /**
     * {@inheritDoc}
     */
    public IResourceManagerInput getInput() {
        return this.resourceManagerInput;
    }


    /**
     * {@inheritDoc}
     */
    public IResourceController getActiveVersion(URI resourceURI) throws InformationModelException {
        // Same flow as get, but the controller loads the ACTIVE version of the object.
        if (ResourceRepositoryActivator.isDebug())
            ResourceRepositoryActivator.getTracer().traceEntry("/debug", resourceURI);
        long handle = PerformanceLogger.getInstance().startLog(Messages.PERF_GETACTIVE_NOTR_XLOG);

        try {

            // check for type in resourceURI and add if required
            resourceURI = URIToolKit.addFileSuffix(resourceURI);
            IResourceController resource = null;
            IResourceControllerFactory resFactory = getResourceFactory(resourceURI);
            if (resFactory != null) {
                resource = resFactory.create(resourceURI, ResourceVersion.ACTIVE, this);
            } else {
                resource = createResourceObject(resourceURI, ResourceVersion.ACTIVE);
            }
            resourceControllerList.add(resource);
            PerformanceLogger.getInstance().endLog(handle);
            if (ResourceRepositoryActivator.isDebug())
                ResourceRepositoryActivator.getTracer().traceExit("/debug",
                        resource.getURI());

            return resource;
        } catch (Exception e) {
        	PerformanceLogger.getInstance().endLog(handle);

            if (ResourceRepositoryActivator.isDebug())
                ResourceRepositoryActivator.getTracer().trace("/debug",
                        e.getMessage(), e);
            throw new ResourceException(e);
        } 
    }

    /**
     * ACTIVE version with bulk read set. Any failure, including a controller that is not an
     * AbstractResourceController, becomes a ResourceException.
     */
    public IResourceController getActiveVersionWithRequiredObjects(URI resourceURI) throws InformationModelException {
        if (ResourceRepositoryActivator.isDebug())
            ResourceRepositoryActivator.getTracer().traceEntry("/debug", resourceURI);
        long handle = PerformanceLogger.getInstance().startLog(Messages.PERF_GETACTIVEWITHREQ_NOTR_XLOG);

        try {

            // check for type in resourceURI and add if required
            resourceURI = URIToolKit.addFileSuffix(resourceURI);
            IResourceController resourceController = null;
            IResourceControllerFactory resFactory = getResourceFactory(resourceURI);
            if (resFactory != null) {
            	resourceController = resFactory.create(resourceURI, ResourceVersion.ACTIVE, this);
            } else {
            	resourceController = createResourceObject(resourceURI, ResourceVersion.ACTIVE);
            }
        	((AbstractResourceController)resourceController).setIsBulkRead(true);
        	resourceControllerList.add(resourceController);
        	PerformanceLogger.getInstance().endLog(handle);
        	if (ResourceRepositoryActivator.isDebug()) {
        		ResourceRepositoryActivator.getTracer().traceExit("/debug");
        	}
        	return resourceController;
        } catch (Exception e) {
            PerformanceLogger.getInstance().endLog(handle);

            if (ResourceRepositoryActivator.isDebug())
                ResourceRepositoryActivator.getTracer().trace("/debug",
                        e.getMessage(), e);
            throw new ResourceException(e);
        } 
    }

    /**
     * {@inheritDoc}
     */
    public IResourceController getHistoryVersion(URI resourceURI, int version) throws InformationModelException {
        // The version number reaches only the MDResourceController fallback; factories get
        // ResourceVersion.HISTORY without it.
        if (ResourceRepositoryActivator.isDebug())
            ResourceRepositoryActivator.getTracer().traceEntry("/debug",
                    new Object[] { resourceURI, new Integer(version) });
        long handle = PerformanceLogger.getInstance().startLog(Messages.PERF_GETHISTORY_NOTR_XLOG);


        try {
            // check for type in resourceURI and add if required
            resourceURI = URIToolKit.addFileSuffix(resourceURI);
            IResourceController resource = null;
            IResourceControllerFactory resFactory = getResourceFactory(resourceURI);
            if (resFactory != null) {
                resource = resFactory.create(resourceURI, ResourceVersion.HISTORY, this);
            } else {
                resource = createResourceObject(resourceURI, ResourceVersion.HISTORY, version);
            }
            resourceControllerList.add(resource);
            PerformanceLogger.getInstance().endLog(handle);
            if (ResourceRepositoryActivator.isDebug())
                ResourceRepositoryActivator.getTracer().traceExit("/debug");

            return resource;
        } catch (Exception e) {
        	PerformanceLogger.getInstance().endLog(handle);
            if (ResourceRepositoryActivator.isDebug())
                ResourceRepositoryActivator.getTracer().trace("/debug",
                        e.getMessage(), e);
            throw new ResourceException(e);
        } 
    }


    /**
     * Only unregisters the controller from this manager; the controller itself is not disposed
     * here.
     */
    public void dispose(IResourceController resource) {
        resourceControllerList.remove(resource);
        resource = null;
    }


    /**
     * Null if the lookup in the constructor failed, and after dispose.
     */
    public ISchemaMapping getSchemaMapping() {
        return this.schemaMapping;
    }

    /**
     * Built on first call from the input's repository input and cached in the field. It is also
     * stored in repositoryMap under its system URI, so getRepository(URI) reuses it and dispose
     * releases it. An AuthorizationException returns null and leaves the field null, so the next
     * call tries again.
     */
    public IRepository getRepository() {
        if (repository == null) {
            long handle = PerformanceLogger.getInstance().startLog(Messages.PERF_GETREPO_NOTR_XLOG);
            try {
                if (this.enableCache) {
                    if (getInput() != null) {
                        repository = RepositoryFactory.getRepository(getInput().getRepositoryInput());
                    }
                }
                else {
                    if (getInput() != null) {
                        repository = RepositoryFactory.getRepository(enableCache, getInput().getRepositoryInput());
                    }
                }
            } catch (AuthorizationException e) {
                return null;
            } finally
            {
            	PerformanceLogger.getInstance().endLog(handle);                
            }
            if (repository != null) {
                // Registered under the repository's own system URI, which getRepository(URI) later
                // compares against.
                repositoryMap.put(repository.getRepositoryInput().getSystemUri(), repository);
            }
            PerformanceLogger.getInstance().endLog(handle);
        }
        return repository;
    }

    /**
     * Checks repositoryMap first. Otherwise it builds a repository for this manager's own system,
     * compared by URI string, from the existing input, or for another system from a new
     * ResourceRepositoryInput. Any exception returns null without caching; any other result is
     * cached under the requested systemURI.
     */
    public IRepository getRepository(URI systemURI)
    {
        IRepository repo = null;
        IRepositoryInput repoInput = null;
        repo = repositoryMap.get(systemURI);
        if (repo != null)
        {
            return repo;
        }

        long handle = PerformanceLogger.getInstance().startLog(Messages.PERF_GETREPO_NOTR_XLOG);
        try
        {
            if (this.enableCache)
            {
                if (getInput().getRepositoryInput().getSystemUri().toString().equals(systemURI.toString()))
                {
                    repo = RepositoryFactory.getRepository(getInput().getRepositoryInput());
                }
                else
                {
                	repoInput = new ResourceRepositoryInput(systemURI);
                	// With caching enabled, another system whose input gives no connection yields
                	// null, and nothing is cached for it.
                	if (repoInput.getConnection() != null) {
                		repo = RepositoryFactory.getRepository(repoInput);
                	}
                	else
                	{
                		return null;
                	}
                }
            }
            else
            {
                if (getInput().getRepositoryInput().getSystemUri().toString().equals(systemURI.toString()))
                {
                    repo = RepositoryFactory.getRepository(getInput().getRepositoryInput());
                }
                else
                {
                	repoInput = new ResourceRepositoryInput(systemURI);
                	repo = RepositoryFactory.getRepository(enableCache, repoInput);
                }
            }
        } catch (AuthorizationException e)
        {
        	return null;
        } catch (Exception re) {
        	return null;
        }
        finally
        {
        	PerformanceLogger.getInstance().endLog(handle);        	
        }        
        PerformanceLogger.getInstance().endLog(handle);
        repositoryMap.put(systemURI, repo);
        return repo;
    }

    public boolean isDisposed() {
        return this.disposed;
    }


    /**
     * Returns null only when the URI's type cannot be parsed. A URI without a known type, or a
     * type without a factory, gets a new FileResourceControllerFactory.
     */
    private IResourceControllerFactory getResourceFactory(URI uri) {
        ResourceType resType;
        try {
            resType = URIToolKit.getResourceTypeFromURI(uri);
        } catch (InvalidURIException e) {
            return null;
        }
        if (resType == null || resType.getResourceFactory() == null) {
        	return new FileResourceControllerFactory();
        } else {
            return (IResourceControllerFactory)resType.getResourceFactory();
        }

    }


    /**
     * Non-derived requests are handled by createNew(URI). Derived ones pass the suffixed base URI
     * to the factory's createDerived, with the same error wrapping.
     */
    public IResourceController createNew(URI resourceURI, boolean derived, URI baseURI) throws InformationModelException {
        if (ResourceRepositoryActivator.isDebug())
            ResourceRepositoryActivator.getTracer().traceEntry("/debug", new Object[] {
                    resourceURI, baseURI });
        if (!derived) {
            return createNew(resourceURI);
        }


        long handle = PerformanceLogger.getInstance().startLog(Messages.PERF_CREATE_NOTR_XLOG);
        try {
            // check for type in resourceURI and add if required
            resourceURI = URIToolKit.addFileSuffix(resourceURI);
            baseURI = URIToolKit.addFileSuffix(baseURI);
            IResourceController resource =
                    getResourceFactory(resourceURI).createDerived(resourceURI, ResourceVersion.NEW, this,
                            baseURI);
            resourceControllerList.add(resource);
            PerformanceLogger.getInstance().endLog(handle);
            if (ResourceRepositoryActivator.isDebug())
                ResourceRepositoryActivator.getTracer().traceExit("/debug");
            return resource;
        } catch (Exception e) {
        	PerformanceLogger.getInstance().endLog(handle);

            if (ResourceRepositoryActivator.isDebug())
                ResourceRepositoryActivator.getTracer().trace("/debug",
                        e.getMessage(), e);
            throw new ResourceException(e);
        } 

    }


    /**
     * The foreign workspace is applied only to MDResourceController instances; other controllers
     * are returned as get produced them.
     */
    public IResourceController get(URI resourceURI, IWorkspace foreignWorkspaceInfo) throws InformationModelException {
        IResourceController resource = get(resourceURI);
        if (resource instanceof MDResourceController) {
            ((AbstractResourceController)resource).setCurrentWorkspace(foreignWorkspaceInfo);
        }

        return resource;
    }


    /**
     * Bulk read and workspace are set only for MDResourceController; for any other controller this
     * behaves like get.
     */
    public IResourceController getWithRequiredObjects(URI resourceURI, IWorkspace foreignWorkspaceInfo) throws InformationModelException {
        IResourceController resourceController = get(resourceURI);
        if (resourceController instanceof MDResourceController) {
        	((AbstractResourceController)resourceController).setCurrentWorkspace(foreignWorkspaceInfo);
        	((AbstractResourceController)resourceController).setIsBulkRead(true);
        }
        return resourceController;
    }


    /**
     * Writes content as UTF-8 to "<target>/<system id>/<package segments>/<type folder>/<encoded
     * object name>.<suffix>", creating folders as needed. Returns false on any parse failure, on a
     * null type, or on an I/O error. Null content still creates an empty file and returns true.
     */
    private boolean saveToFile(URI targetFolderURI, URI resourceURI, String content) {
        if (ResourceRepositoryActivator.isDebug())
        	ResourceRepositoryActivator.getTracer().trace("/debug",
                    "Saving to file with URI:" + resourceURI);
        File targetFolder = new File(targetFolderURI);
        String sid = null;
        try {
            sid = URIToolKit.getSystemIdFromURI(resourceURI);
        } catch (InvalidURIException e) {
            return false;
        }
        
        String packageName = null;
        try {
            packageName = URIToolKit.getPackageNameFromURI(resourceURI);
        } catch (InvalidURIException e) {
            return false;
        }

        String[] packageNames = null;
        if (packageName.indexOf(".") > 0) {
            packageNames = packageName.split("\\.");
        } else {
            packageNames = new String[] { packageName };
        }

        if (packageNames == null) {
            return false;
        }

        // File.toURI of an existing directory ends with '/', so the system id is appended without
        // adding a separator; "/out" becomes "file:/out/S/a" for system id S and package a.
        URI rootFolderURI = targetFolder.toURI();
        File finalFolder = null;
        for (int i = 0; i < packageNames.length; i++) {
            if (i==0) {
                rootFolderURI =
                        URI.create(rootFolderURI.toString() + sid + "/" + packageNames[i]);
            } else {
                rootFolderURI =
                URI.create(rootFolderURI.toString() + "/" + packageNames[i]);
            }
            finalFolder = new File(rootFolderURI);

            try {
                if (!finalFolder.exists()) {
                    // mkdirs creates all missing parents; its boolean result is not checked, and
                    // the exists test below decides instead.
                    finalFolder.mkdirs();
                }
            } catch (Exception e) {
                return false;
            }  
        }

        if (finalFolder == null) {
            return false;
        }

        ResourceType rt = null;
        try {
            rt = URIToolKit.getResourceTypeFromURI(resourceURI);
        } catch (InvalidURIException e) {
            return false;
        }
        
        if (rt == null) {
            return false;
        }
        // The type's folder fragment is the same name that importModels later maps back to a
        // ResourceType.
        rootFolderURI = URI.create(rootFolderURI.toString() + "/" + rt.getLastPathFragment());
        finalFolder = new File(rootFolderURI);

        try {
            if (!finalFolder.exists()) {
                finalFolder.mkdirs();
            }
        } catch (Exception e) {
            return false;
        }

        URI fileURI = null;
        try {
            // Only the object name is encoded as a path segment; package and system parts come
            // from the URI as they are.
            fileURI = URI.create(rootFolderURI.toString() + "/" + URIToolKit.encodePathSegment(URIToolKit.getObjectNameFromURI(resourceURI))
                    + "." + rt.getFileSuffix());
            } catch (InvalidURIException e) {
                return false;
        }

        if (finalFolder.exists()) {
            File localFilePath;
            localFilePath = new File(fileURI);
            OutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(localFilePath);

                // The writer is closed after writing, and the finally block closes the underlying
                // stream again.
                OutputStreamWriter outputWriter = new OutputStreamWriter(fileOutputStream, "UTF-8");
                if (content != null) {
                    outputWriter.write(content);
                    outputWriter.flush();
                    outputWriter.close();
                }
            }  catch (IOException e) {
                return false;
            }  finally  {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        ResourceRepositoryActivator.getLogService().log(LogService.LOG_ERROR, e.getMessage(), e);
                    }
                }
            } 
        }
        else
        {
            return false;
        }
        return true;
    }


	/**
	 * Performs cascade activation for the provided object
	 * 
	 * {@inheritDoc}
	 */
	public IStatusMessage cascadeActivate(URI rootObjectURI, List<URI> uriList) {
		
		// Activates the root object through its controller, then the remaining URIs with forced
		// dependent activation through the per-object activateAll. Without a root it falls back to
		// plain activateAll on the whole list. Any failure on the root ends the call before the
		// impacted objects are touched.
		long handle = 
			PerformanceLogger.getInstance().startLog(Messages.PERF_CASCADEACTIVATE_NOTR_XLOG);
		
	    IStatusMessage finalResult = 
	    	new StatusMessage(StatusType.NONE, Messages.CASCADE_ACTIVATE_XMSG);
	    
	    if (rootObjectURI == null) {
	    	IStatusMessage fallbackActivation = new StatusMessage(StatusType.NONE, Messages.MASS_ACTIVATION_FALLBACK_XMSG);
	    	finalResult.getChildren().add(fallbackActivation);
	    	// Fallback: the whole list goes through the main activateAll with default settings.
	    	fallbackActivation.getChildren().add(this.activateAll(uriList));
			PerformanceLogger.getInstance().endLog(handle);		    	
	    	return finalResult;
	    }

	    IStatusMessage mainObjectActivation = null;
	    try {
	    		mainObjectActivation =
	    			new StatusMessage(StatusType.NONE,
	                Messages.ACTIVATION_MAIN_OBJECT_XMSG + 
	                URIToolKit.getPackageNameFromURI(rootObjectURI) + 
	                "." + 
	                URIToolKit.getObjectNameFromURI(rootObjectURI)); 
	    		finalResult.getChildren().add(mainObjectActivation);
	    } catch (InvalidURIException e) {
	    	finalResult.getChildren().add(
	    			new StatusMessage(StatusType.ERROR, Messages.EXCEPTION_MAIN_OBJECT_ACTIVATION_XMSG, e));	    	
	    }
	    
	    IResourceController mainResource = null;
	    try {
			mainResource = get(rootObjectURI);
		} catch (InformationModelException e) {
	    	// mainObjectActivation is built before get, so it exists here unless the root URI
	    	// could not be parsed.
	    	mainObjectActivation.getChildren().add(
	    			new StatusMessage(StatusType.ERROR, Messages.EXCEPTION_MAIN_OBJECT_ACTIVATION_XMSG, e));
			PerformanceLogger.getInstance().endLog(handle);			
	    	return finalResult;
		}
		
	    if (mainResource == null) {
	    	if (mainObjectActivation == null) {
		    		mainObjectActivation =
		    			new StatusMessage(StatusType.NONE, 
		    					Messages.ACTIVATION_MAIN_OBJECT_XMSG + rootObjectURI.toString());   
	    	}
	    	mainObjectActivation.getChildren().add(
                                new StatusMessage(StatusType.ERROR, Messages.ERROR_MAIN_OBJECT_ACTIVATION_XMSG));
			PerformanceLogger.getInstance().endLog(handle);			            
	    	return finalResult;
	    }
		
	    IStatusMessage mainResult = null;
		try {
			// The root is activated by its own controller; its result is attached under the
			// main-object node.
			mainResult = mainResource.activate();
		    mainObjectActivation.getChildren().add(mainResult);
		    } catch (UnsupportedOperationException ex) {
	    	mainObjectActivation.getChildren().add(
	    					new StatusMessage(StatusType.ERROR, Messages.EXCEPTION_MAIN_OBJECT_ACTIVATION_XMSG, ex));
        	PerformanceLogger.getInstance().endLog(handle);		    	
	    	return finalResult;
	    } catch (InformationModelException e) {
	    	mainObjectActivation.getChildren().add(
	    			new StatusMessage(StatusType.ERROR, Messages.EXCEPTION_MAIN_OBJECT_ACTIVATION_XMSG, e));
			PerformanceLogger.getInstance().endLog(handle);			
	    	return finalResult;
	    }

	    if (mainResult == null) {
	    	mainObjectActivation.getChildren().add(
	    			new StatusMessage(StatusType.ERROR, Messages.ERROR_MAIN_OBJECT_ACTIVATION_XMSG));
			PerformanceLogger.getInstance().endLog(handle);			
	    	return finalResult;
	    }

	    IStatusMessage impactedObjectsActivationResult = new StatusMessage(StatusType.NONE, Messages.ACTIVATION_OF_IMPACTED_OBJECTS_XMSG);

	    // uriList is changed in place: one occurrence of the root URI is removed, so the root is
	    // not activated twice and the caller sees the shorter list.
	    if (uriList.contains(rootObjectURI)) {
	    	uriList.remove(rootObjectURI);
	    }
	    if (uriList.size() > 0) {
	    	// activate the impacted objects with forced dependent activation
	    	IStatusMessage activateAll = this.activateAll(uriList, true);
	    	if (activateAll != null) {
	    		impactedObjectsActivationResult.getChildren().add(activateAll);
	    	}
	    	finalResult.getChildren().add(impactedObjectsActivationResult);
	    }
	    
	    PerformanceLogger.getInstance().endLog(handle);
		return finalResult;
	    	
	}


	/**
	 * Performs cascade activation, where the main object for activation is provided as a IResourceController
	 * 
	 * {@inheritDoc}
	 */
	public IStatusMessage cascadeActivate(IResourceController mainResource, List<URI> uriList) {
	    
		// Same flow as the URI variant, but the caller supplies the root controller, which is not
		// disposed here. uriList is used as given; the root is not removed from it, and the
		// impacted-object step runs even when it is empty.
		long handle = 
			PerformanceLogger.getInstance().startLog(Messages.PERF_CASCADEACTIVATE_NOTR_XLOG);
		
		IStatusMessage finalResult = 
			new StatusMessage(StatusType.NONE, Messages.CASCADE_ACTIVATE_XMSG);

	    if (mainResource == null) {
	    	IStatusMessage fallbackActivation = new StatusMessage(StatusType.NONE, Messages.MASS_ACTIVATION_FALLBACK_XMSG);
	    	finalResult.getChildren().add(fallbackActivation);
	    	fallbackActivation.getChildren().add(this.activateAll(uriList));
			PerformanceLogger.getInstance().endLog(handle);		    	
	    	return finalResult;
	    }
	    
	    IStatusMessage mainObjectActivation = null;
	    try {
	    		mainObjectActivation =
	    			new StatusMessage(StatusType.NONE,
	                Messages.ACTIVATION_MAIN_OBJECT_XMSG + 
		                URIToolKit.getPackageNameFromURI(mainResource.getURI()) + 
		                "." + 
                        URIToolKit.getObjectNameFromURI(mainResource.getURI())); 
	    } catch (InvalidURIException e) {
	    	finalResult.getChildren().add(
	    			new StatusMessage(StatusType.ERROR, Messages.EXCEPTION_MAIN_OBJECT_ACTIVATION_XMSG, e));	    	
	    }
	    
	    IStatusMessage mainResult = null;
		// A root whose URI cannot be parsed gets a title built from the raw URI instead.
		if (mainObjectActivation == null) {
			mainObjectActivation =
	    			new StatusMessage(StatusType.NONE, 
	    					Messages.ACTIVATION_MAIN_OBJECT_XMSG + mainResource.getURI().toString());   
		}

	    try {
			mainResult = mainResource.activate();
		    mainObjectActivation.getChildren().add(mainResult);
		    } catch (UnsupportedOperationException ex) {
	    	mainObjectActivation.getChildren().add(
	    					new StatusMessage(StatusType.ERROR, Messages.EXCEPTION_MAIN_OBJECT_ACTIVATION_XMSG, ex));
        	PerformanceLogger.getInstance().endLog(handle);		    	
	    	return finalResult;
	    } catch (InformationModelException e) {
	    	mainObjectActivation.getChildren().add(
	    			new StatusMessage(StatusType.ERROR, Messages.EXCEPTION_MAIN_OBJECT_ACTIVATION_XMSG, e));
			PerformanceLogger.getInstance().endLog(handle);			
	    	return finalResult;
	    }

	    if (mainResult == null) {
	    	mainObjectActivation.getChildren().add(
	    			new StatusMessage(StatusType.ERROR, Messages.ERROR_MAIN_OBJECT_ACTIVATION_XMSG));
			PerformanceLogger.getInstance().endLog(handle);			
	    	return finalResult;
	    }

	    IStatusMessage impactedObjectsActivationResult = new StatusMessage(StatusType.NONE, Messages.ACTIVATION_OF_IMPACTED_OBJECTS_XMSG);

	    IStatusMessage activateAll = this.activateAll(uriList, true);
	    impactedObjectsActivationResult.getChildren().add(activateAll);
	    finalResult.getChildren().add(impactedObjectsActivationResult);
	    
	    PerformanceLogger.getInstance().endLog(handle);
		return finalResult;

	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.sdk.resource.base.core.IResourceManager#activateWorkspaceObjects()
	 */
	public IStatusMessage activateWorkspaceObjects() {
		// Activates every file in the current user's workspace. If the repository is not an
		// INewDBRepository the list stays empty.
		List<IRepositoryFile> inactiveObjectsList = new ArrayList<IRepositoryFile>();
		List<URI> inactiveObjectsURIList = new ArrayList<URI>();
		if (getRepository() instanceof INewDBRepository) {
		    inactiveObjectsList = 
		        ((INewDBRepository)getRepository()).getFiles(
		                new Workspace(getInput().getRepositoryInput().getUser()));
		}
		for (IRepositoryFile file: inactiveObjectsList) {
		    inactiveObjectsURIList.add(file.getUri());
		}
		// Passes through the main activateAll, so workspace objects follow the cached
		// activation-mode path.
		return this.activateAll(inactiveObjectsURIList);		
	}
	
	/**
	 * Follows getCause until it reaches an exception without a cause. For example, an IOException
	 * caused by X, itself caused by Y, gives Y.
	 */
	private Throwable getRootCause(Throwable e) {
		if(e.getCause()!= null) {
			return getRootCause(e.getCause());
		}
		return e;
	}
	/**
	 * Affects only repositories created after the call; a repository already cached keeps the
	 * setting it was built with.
	 */
	public void setEnableCache(boolean enableCache) {
		this.enableCache = enableCache;
	}
    /**
     * Defaults to true: if the compatibility check throws, server-side activation is assumed.
     */
    protected Boolean isServerSideActivationEnabled() {
        Boolean serverSideActivation = true;
        try {
            serverSideActivation =
                CompatibilityCheckerService.getInstance().isSupportServerActivation(getInput().getSystemURI(),
                        getInput().getDBConnectionProvider().getConnection());
        } catch (ConnectionException e) {
            return serverSideActivation;
        } catch (Exception e) {
            return serverSideActivation;
        }
        return serverSideActivation;
    }

}
