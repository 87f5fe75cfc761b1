/*
 * Holds one repository object as an EMF XML resource, parsing it from a stream and writing it back
 * as UTF-8 XML. Loading takes one of two paths: a virtual external-table resource is built
 * directly from the database catalog, and any other resource is read through the controller's
 * DBRepositoryURIConverter and parsed by EMF. Saving writes into an in-memory buffer that callers
 * pick up once through retrieveSavedOutStream. Before saving, recorded unknown XML features are
 * re-keyed onto the objects found at the same paths. The resource controller must be set before
 * load, save or any type lookup, because the converter, the handle parameters and the resource
 * type all come from it.
 */
package com.sap.ndb.studio.sdk.resource.repository;

import com.sap.ndb.studio.repository.model.resource.IRefactoringParameterization;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.sdk.base.PerformanceLogger;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.emf.EmfURIToolkit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.resource.base.DBRepositoryURIConverter;
import com.sap.ndb.studio.sdk.resource.base.MDResourceType;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.exception.VersionException;
import com.sap.ndb.studio.sdk.resource.base.types.OPERATION_TYPE;
import com.sap.ndb.studio.sdk.resource.repository.core.impl.AbstractResourceController;
import com.sap.ndb.studio.sdk.resource.repository.core.impl.MDResourceController;
import com.sap.ndb.studio.sdk.resource.repository.i18n.Messages;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.FeatureNotFoundException;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.eclipse.emf.ecore.xml.type.AnyType;
import org.eclipse.osgi.util.NLS;
import org.osgi.service.log.LogService;

/**
 * 
 * Class serves as resource for repository objects. It is a savable resource and realized
 * as EMF resource.
 *
 */
public class MDResource extends XMLResourceImpl implements IAdaptable {

	/**
	 * Filled from the controller during load and kept, so the converter that produced the stream
	 * can also report the version of the file it read.
	 */
	private URIConverter uriConverter;
	/**
	 * When non-null, a load of the latest version reads through this workspace.
	 */
	private IWorkspace foreignWorkspaceInfo = null;
	// OutputStream saved when save() is called for a replicable resource
	private ByteArrayOutputStream byteOutStream = null;

	// the resource controller
	private MDResourceController resourceController = null;
	
	/**
	 * Used both as the declared XML encoding and as the charset of the writer in save, so the
	 * bytes match the declaration.
	 */
	private static final String UTF_8 = "UTF-8"; //$NON-NLS-1$

	/**
	 * Constructor
	 * 
	 * @param uri
	 *            - The URI to the represented resource.
	 * @param type
	 *            - The type of the represented resource
	 * @throws InvalidInputException 
	 * @throws InvalidURIException 
	 */
	public MDResource(final URI uri, final MDResourceType type) throws InvalidURIException, InvalidInputException {
		// The URI is turned into a file URI, given a file suffix and turned back into a resource
		// URI, so the resource is keyed by its suffixed form; the toolkit calls raise the declared
		// exceptions.
		super(EmfURIToolkit.getResourceURI(URIToolKit.addFileSuffix(EmfURIToolkit.getFileURI(uri))));
		setEncoding(UTF_8);
	}
	
	/**
	 * Parses through the inherited stream-based load and closes the stream afterwards only when
	 * close is true, so a caller that still needs the stream passes false.
	 */
	protected void doLoad(InputStream inputStream, Map<?,?> options, boolean close) throws IOException, VersionException {	
		if (ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug"); //$NON-NLS-1$
		load(inputStream, options);
		if (close) inputStream.close();
		if (ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug"); //$NON-NLS-1$

	}

	
	/**
	 * Ends in one of three ways: a virtual external table is built from the catalog and the method
	 * returns, any other virtual type fails, and a null or non-virtual type falls through to the
	 * repository read after the try block.
	 */
	public void load(Map<?, ?> options) throws IOException {

		if (ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug"); //$NON-NLS-1$

		try {
			ResourceType rt = 
				URIToolKit.getResourceTypeFromURI(EmfURIToolkit.getFileURI(getURI()));
			
			if ((rt == null) || !rt.isVirtual()) {
				// Load if this is a non-virtual resource
			} else if (rt.equals(ResourceType.getByName("EXTERNAL_DATABASE_TABLE"))) { //$NON-NLS-1$
				// Only tables currently supported
				long handle = PerformanceLogger.getInstance()
					.startLog("MDResource.load__Loading Catalog Objects");  //$NON-NLS-1$
			
				// The schema comes from the package segment of the file URI and the table from the
				// object name; both must be non-empty or loading fails.
				String schemaName = URIToolKit.getPackageNameFromURI(EmfURIToolkit.getFileURI(getURI()));
				String tableName = URIToolKit.getObjectNameFromURI(EmfURIToolkit.getFileURI(getURI()));
				if (schemaName == null || schemaName.length() == 0 || tableName == null || tableName.length() == 0) {
					throw new IOException();
				}
	            
	            // A fresh Schema and SQLTable are created, and only the table goes into the
	            // contents; it reaches its schema through setSchema.
	            Schema schema = TablesFactory.eINSTANCE.createSchema();
	            schema.setName(schemaName);
	            
	            SQLTable sqlTable = TablesFactory.eINSTANCE.createSQLTable();
	            sqlTable.setSchema(schema);
	            sqlTable.setName(tableName);
	            
	            try {
	            	// The connection comes from getConnection, which yields null when no provider
	            	// gives one.
	            	sqlTable.populate(getConnection());
	            	// Catalog objects count as active, and the contents are cleared first so the
	            	// table is the single root even on a reload.
	            	getType().setRepositoryVersion(MDResourceType.REPOSITORY_ACTIVE);
	            	getContents().clear();
	            	getContents().add(sqlTable);
	    			if (ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug"); //$NON-NLS-1$
	            } catch (SQLException e) {
	    			if (ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().trace("/debug",e.getMessage(),e); //$NON-NLS-1$
		            throw new IOException(e);
	            } finally {
	            	// Ends the timing in finally so the log entry is closed on a SQL failure too.
	            	PerformanceLogger.getInstance().endLog(handle);
	            }
            
	            // Returning here skips the repository read below; the exit trace was already
	            // written inside the try.
	            return;
			} else {
				throw new IOException();
			}
		} catch (InvalidURIException e) {
			if (ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().trace("/debug",e.getMessage(),e); //$NON-NLS-1$
			throw new IOException(e);
		}
		
		// Only a DBRepositoryURIConverter can serve the versioned reads below; any other converter
		// ends in the error at the bottom.
		uriConverter = getURIConverter();

		if (uriConverter instanceof DBRepositoryURIConverter) {
			// A dependent object uses the handle parameters of its main object's controller; a
			// standalone object uses its own.
			HashMap<String, Object> param = null;
			if (getResourceController().getMainObjectResourceController() == null) {
				param  = (HashMap<String, Object>) getResourceController().getHandleParameters();
			} else {
				param = (HashMap<String, Object>) ((AbstractResourceController) getResourceController()
						.getMainObjectResourceController()).getHandleParameters();
			}

			// The read counts as bulk if either this controller or its main object's controller is
			// in bulk mode.
			boolean isBulkRead = getResourceController().isBulkRead()
					|| (getResourceController().getMainObjectResourceController() != null 
							&& ((AbstractResourceController) getResourceController().getMainObjectResourceController())
									.isBulkRead());

			InputStream inputStream;
			long handle = 
				PerformanceLogger.getInstance().startLog("MDResource.load__Fetching file content");  //$NON-NLS-1$
			
			// Latest version requested
			if (MDResourceType.REPOSITORY_LATEST.equals(getType().getRepositoryVersion())) {
				if (getForeignWorkspace() == null) {
					if (isBulkRead) {
						inputStream = ((DBRepositoryURIConverter) uriConverter).createInputStream(getURI(), true, param);
					} else {
						inputStream = ((DBRepositoryURIConverter) uriConverter).createInputStream(getURI());
					}
				} else {
					if (isBulkRead) {
						inputStream = ((DBRepositoryURIConverter) uriConverter).createInputStream(getURI(),
								getForeignWorkspace(), true, param);
					} else {
						inputStream = ((DBRepositoryURIConverter) uriConverter).createInputStream(getURI(),
								getForeignWorkspace());
					}
				}
			} else {
				if (isBulkRead) {
					inputStream = ((DBRepositoryURIConverter) uriConverter).createInputStream(this.getURI(),
							this.getType().getRepositoryVersion(), 
							this.getType().getHistoricalVersion(), null, true, param);
				} else {
					inputStream = ((DBRepositoryURIConverter) uriConverter).createInputStream(this.getURI(),
							this.getType().getRepositoryVersion(), 
							this.getType().getHistoricalVersion(), null, false, null);
				}
			}
			PerformanceLogger.getInstance().endLog(handle);
			
			// Only a controller that is itself in bulk mode and has no main object controller
			// stores the parameter map back; for a dependent object the map belongs to the main
			// controller.
			if (getResourceController().isBulkRead() && getResourceController().getMainObjectResourceController() == null) {
				getResourceController().setHandleParameters(param);
			}
						
			// A null stream means the converter found no content for this URI and version.
			if (inputStream == null) {
				throw new IOException(Messages.ERROR_LOADING_RESOURCE_XMSG);
			}
						
			handle = PerformanceLogger.getInstance().startLog("MDResource.load__Resource Loading(EMF)");  //$NON-NLS-1$
			try {
				// The standard options record unknown features, which adjustEObjectToExtensionMap
				// relies on when saving.
				super.load(inputStream, getStandardLoadOptions());
			} catch (Resource.IOWrappedException e) {
				// A missing feature becomes a readable message, while a missing class is wrapped
				// in UnsupportedOperationException so callers can tell an unsupported model from a
				// plain read error.
				if (e.getCause() instanceof FeatureNotFoundException) {
					throw new IOException(NLS.bind(Messages.FEATURE_NOT_SUPPORTED_XMSG, e.getCause()));
				} else if (e.getCause() instanceof org.eclipse.emf.ecore.xmi.ClassNotFoundException) {
					if (ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().trace("/debug",e.getMessage(),e); //$NON-NLS-1$
					throw new IOException(new UnsupportedOperationException(e));
				}
			} catch (IOException ex) {
				if (ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().trace("/debug",ex.getMessage(),ex); //$NON-NLS-1$
				throw ex;
			} finally {
				PerformanceLogger.getInstance().endLog(handle);
			}
			
			// Replaces the requested version, such as latest, with the concrete active or inactive
			// state of the file read; any other reported value leaves the type unchanged.
			IActivable.ObjectVersion fileVersion = ((DBRepositoryURIConverter) uriConverter).getCurrentFileVersion();
			if (IActivable.ObjectVersion.Active.equals(fileVersion)) {
				getType().setRepositoryVersion(MDResourceType.REPOSITORY_ACTIVE);
			} else if (IActivable.ObjectVersion.Inactive.equals(fileVersion)) {
				getType().setRepositoryVersion(MDResourceType.REPOSITORY_INACTIVE);
			}
		} else {
			throw new IOException(Messages.INVALID_URI_CONVERTER_XMSG);
		}
		if (ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug"); //$NON-NLS-1$

	}

	
	/**
	 * Saves this resource with the default save options.
	 * 
	 * @param op
	 *            - A parameter indicating the type of operation
	 * @param options
	 *            - The save options (the default save options are used instead)
	 * @throws IOException
	 *             - Thrown in case of any IO error.
	 */
	public void save(OPERATION_TYPE op, Map<?, ?> options) throws IOException {
		
		// Always saves with the default options.
		save(getDefaultSaveOptions());

	}
	
	@Override
	public void save(Map<?, ?> options) throws IOException {

		if (ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug"); //$NON-NLS-1$

		// Every save replaces the buffer, so a buffer not yet taken through retrieveSavedOutStream
		// is dropped; nothing is written to the URI here.
		byteOutStream = new ByteArrayOutputStream();
		OutputStreamWriter osWriter = new OutputStreamWriter(byteOutStream,UTF_8);
		Map<?, ?> opts = options;
		if (opts == null) {
			opts = getDefaultSaveOptions();
		}
		// Runs before serializing so the recorded unknown features are written under the objects
		// now in the contents.
		adjustEObjectToExtensionMap();
		super.save(osWriter, opts);

		if (ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug"); //$NON-NLS-1$

	}
	
	
	/**
	 * <p>
	 * Adjusts the mapping of {@link EObject} (containers) to <code>unknownFeature</code>s.<br>
	 * For each container this method looks up the object with the same URI fragment in the resource
	 * and if it finds a valid replacement container the mapping is adjusted.
	 * </p>
	 * 
	 */
	private void adjustEObjectToExtensionMap() {

		// With no resource object, either because the contents are empty or because neither the
		// first root nor its first child is one, nothing is adjusted.
		if (getResourceObject() != null) {
			Map<EObject, AnyType> mapUnknownFeatures = getEObjectToExtensionMap();
			// Replacements are collected here and applied after the loop so the map is not changed
			// while its entries are iterated.
			Map<EObject, EObject> mapContainerReplacement = new HashMap<EObject, EObject>(5);
			
			if (mapUnknownFeatures != null && mapUnknownFeatures.size() > 0) {
				for (Map.Entry<EObject, AnyType> entryUnknownFeature : mapUnknownFeatures.entrySet()) {

					EObject containerEObject = entryUnknownFeature.getKey();
					try {
						// The key object's path inside its resource is resolved again against this
						// resource, so a key that is not the instance now in the contents is
						// matched to the object at the same path.
						URI uriToContainer = EcoreUtil.getURI(containerEObject);
						if (uriToContainer != null) {
							String uriFragmentToContainer = uriToContainer.fragment();
							// Reduce a leading "///" to "//"
							if (uriFragmentToContainer.startsWith("///")) { //$NON-NLS-1$
								uriFragmentToContainer = uriFragmentToContainer.substring(1);
							}
							if (uriFragmentToContainer != null && !uriFragmentToContainer.isEmpty()) {
								// This calls the override below, so fragments beginning with '/'
								// are resolved by the controller first.
								EObject newContainerEObject = getEObject(uriFragmentToContainer);
								if (newContainerEObject != null) {
									// Only accept a replacement of the same class; the map is adjusted after this loop
									if (newContainerEObject.getClass().getName().equals(containerEObject.getClass().getName())) {
										mapContainerReplacement.put(containerEObject, newContainerEObject);
									}
								}
							}
						}
					} catch (Exception e) {
						ResourceRepositoryActivator.getLogService().log(LogService.LOG_ERROR, e.getMessage(), e);
						ResourceRepositoryActivator.getTracer().trace("/debug",e.getMessage(),e); //$NON-NLS-1$
					}
				}
				
				// Replace container key with its equivalent
				for (Map.Entry<EObject, EObject> containerReplacement : mapContainerReplacement.entrySet()) {
					// Moves the recorded AnyType from the old key to its replacement; if both are
					// the same object it is simply put back.
					AnyType unknownFeature = mapUnknownFeatures.get(containerReplacement.getKey());
					mapUnknownFeatures.remove(containerReplacement.getKey());
					mapUnknownFeatures.put(containerReplacement.getValue(), unknownFeature);
				}
			} else {
				return;
			}
		} else {
			return;
		}
	}

	
	
	/**
	 * Saves the contents of this resource.
	 * 
	 * @param byteOutStream
	 *            - The ByteArrayOutputStream in which the contents of this
	 *            resource is saved; if <code>null</code> the resource is saved to its URI.
	 * @param options
	 *            - The save options; if <code>null</code> the default save options are used.
	 * @throws IOException
	 *             - Thrown in case of any IO error.
	 */
	public void saveLocalResource( 
			ByteArrayOutputStream byteOutStream,
			Map<?, ?> options) throws IOException {

		if (ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug");  //$NON-NLS-1$

		Map<?, ?> opts = options;
		if (opts == null) {
			opts = getDefaultSaveOptions();
		}

		// A null stream saves to the resource URI through the inherited save; otherwise the given
		// stream is written. In both cases the unknown-feature map is not adjusted and the buffer
		// field is not filled.
		if (byteOutStream == null) {
			super.save(opts);
		} else {
			super.save(byteOutStream, opts);
		}
		if (ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug");  //$NON-NLS-1$
	}

	/**
	 * This method loads data from resource. The input stream is obtained from a
	 * byte stream.
	 * 
	 * @param inputStream
	 *            - The input stream for the content to be loaded
	 * @throws IOException
	 *             - Thrown in case of any IO error.
	 */
	public void loadLocalResource(InputStream inputStream) throws IOException {

		if (ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug"); //$NON-NLS-1$

			try {
				// Same error mapping as in load, except the missing-feature message is built from
				// the cause's message text.
				super.load(inputStream, getStandardLoadOptions());
			} catch (Resource.IOWrappedException e) {
				if (ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().trace("/debug",e.getMessage(),e); //$NON-NLS-1$
				if (e.getCause() instanceof FeatureNotFoundException) {
					throw new IOException(NLS.bind(Messages.FEATURE_NOT_SUPPORTED_XMSG, e.getCause().getMessage()));
				} else if (e.getCause() instanceof org.eclipse.emf.ecore.xmi.ClassNotFoundException) {
					throw new IOException(new UnsupportedOperationException(e));
				}
			} catch (IOException ex) {
				if (ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().trace("/debug",ex.getMessage(),ex); //$NON-NLS-1$
				throw ex;
			}

		getType().setRepositoryVersion(MDResourceType.REPOSITORY_INACTIVE); // version
																			// is
																			// always
																			// inactive
																			// in
																			// repository;
		if (ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug"); //$NON-NLS-1$

	}

	protected URIConverter getURIConverter() {

		// Requires setResourceController to have been called; with no controller this throws a
		// NullPointerException.
		return getResourceController().getURIConverter();

	}

	public MDResourceController getResourceController() {
		return resourceController;
	}
	
	public void setResourceController(MDResourceController resCtrlr) {
		this.resourceController = resCtrlr;
	}

	protected Connection getConnection() {

		Connection conn = null;

		// The resource set must be an MDResourceSet; this cast sits outside the try, so a
		// ClassCastException is not turned into null.
		IResourceManager resourceManager = ((MDResourceSet) getResourceSet())
				.getResourceController().getResourceManager();
		try {
			// The DB connection provider is used when it yields a non-null connection, so
			// getConnection is called twice on that path; otherwise the general provider is used,
			// and any exception gives null.
			if (resourceManager.getInput().getDBConnectionProvider() != null && resourceManager.getInput().getDBConnectionProvider().getConnection() != null) {
				conn = resourceManager.getInput().getDBConnectionProvider().getConnection();
			} else {
				conn = resourceManager.getInput().getConnectionProvider().getConnection();
			}
		} catch (Exception e) {
			conn = null;
		}

		return conn;
	}

	public void refactor(IRefactoringParameterization refactoringParameterization) {
		
		// Refactoring is delegated to the contained resource object; with no contents or no
		// resource object nothing happens.
		EList<EObject> contents = getContents();
		
		if (contents.size() > 0) {
			IResourceObject resourceObject = getResourceObject();
			if (resourceObject != null) {
				resourceObject.refactor(refactoringParameterization);
			}
		}
		
    }

	/**
	 * @return contained IResourceObject or <code>null</code>
	 */
	private IResourceObject getResourceObject() {
		IResourceObject resourceObject = null;
		EObject eObject = null;
		// Only the first root is checked.
		if (getContents().size() == 0) {
			return null;
		} else {
			eObject = getContents().get(0);
		}
		// The resource object may also be one level below the root
		if (eObject instanceof IResourceObject) {
			resourceObject = (IResourceObject) eObject;
		} else {
			// Only the first child of the first root is checked, one level down.
			if(eObject.eContents().size() > 0) {
				EObject eObjectLevelBelow = eObject.eContents().get(0);
				if (eObjectLevelBelow instanceof IResourceObject) {
					resourceObject = (IResourceObject) eObjectLevelBelow;
				}
			}
		}
		return resourceObject;
	}
	
	public void setForeignWorkspace(IWorkspace foreignWorkspace) {
		this.foreignWorkspaceInfo = foreignWorkspace;
	}

	public IWorkspace getForeignWorkspace() {
		return this.foreignWorkspaceInfo;
	}

	private Map<Object, Object> getStandardLoadOptions() {
		// getDefaultLoadOptions returns the resource's own map, so the option added here also
		// stays in the defaults for later loads.
		Map<Object, Object> loadOptions = getDefaultLoadOptions();
		// Unknown elements and attributes are kept in the extension map instead of failing the
		// parse.
		loadOptions.put(XMLResource.OPTION_RECORD_UNKNOWN_FEATURE, Boolean.TRUE);
		return loadOptions;
	}
	
	/**
	 * @return the Save Output Stream. Can be <code>null</code> if no save has been performed by
	 * calling operation before.
	 *
	 */
	public ByteArrayOutputStream retrieveSavedOutStream() {
		// Hands the buffer over and clears the field, so a second call returns null until the next
		// save.
		ByteArrayOutputStream byteOutStream = this.byteOutStream;
		this.byteOutStream = null;
		return byteOutStream;
	}
	
	/**
	 * Returns type of resource. 
	 * 
	 * @return Resource type.
	 */
	private MDResourceType getType() {
		
		// The type is held by the controller, so the version changes made in load and
		// loadLocalResource are stored there.
		return getResourceController().getType();
		
	}
	
	@Override
	public void doSave(OutputStream outputStream, Map<?, ?> options) throws IOException {
		if (ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug"); //$NON-NLS-1$
		// Adds only tracing around the inherited serialization.
		super.doSave(outputStream, options);
		if (ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug"); //$NON-NLS-1$
	}
	
	@Override
	public void doSave(Writer writer, Map<?, ?> options) throws IOException {
		if (ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug"); //$NON-NLS-1$
		super.doSave(writer, options);
		if (ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug"); //$NON-NLS-1$
	}
	
	public Object getAdapter(Class adapter) {
		// Only Connection is supported as an adapter, and a failing lookup gives null instead of
		// an exception; every other class gives null.
		if (adapter == Connection.class) {
			try {
				return getConnection();
			} catch (Exception e) {
				return null;
			}
		}
		return null;
	}
	
	@Override
	public EObject getEObject(String uriFragment) {
		if (ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().trace("/debug", uriFragment); //$NON-NLS-1$
		// Fragments starting with '/' go to the controller first. A null result from it is
		// returned as is, and the inherited EMF lookup is used only when the controller throws
		// UnsupportedOperationException.
		if (uriFragment.charAt(0) == '/') {
			// Let the controller resolve the fragment; fall back to the default lookup if it is not supported
			EObject result = null;
			try {
				result = getResourceController().getModelElement(uriFragment);
				return result;
			} catch (java.lang.UnsupportedOperationException e) {
				return super.getEObject(uriFragment);
			}
		}
		return super.getEObject(uriFragment);
	}
}
