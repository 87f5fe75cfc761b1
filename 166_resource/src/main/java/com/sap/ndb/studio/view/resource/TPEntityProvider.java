/*
 * Turns a list of qualified repository object names into loaded model objects keyed by
 * "qualifier::baseName". getEntityModels first has getRepositoryObjects parse the names and sync
 * the files through the repository resolver service. It then sorts the synced files by suffix into
 * view, script and EPM groups and loads each group. Views and EPM models are loaded as EMF
 * resources by loadEntity and loadEmpModels. Scripts are read as text and parsed in
 * loadScriptEntity, using the connection given at construction. A file that fails to sync or load
 * is traced or logged and left out, so the result may hold fewer entries than names requested.
 */
package com.sap.ndb.studio.view.resource;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService.IResolutionResult;
import com.sap.ndb.studio.model.data.type.ObjectType;
import com.sap.ndb.studio.repository.model.resource.RepositoryObject;
import com.sap.ndb.studio.service.common.interfaces.parser.SQLParserServiceException;
import com.sap.ndb.studio.view.model.view.ScriptEntity;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.URI;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.osgi.service.log.LogService;

public class TPEntityProvider implements IEntityProvider {

	private IHanaProject	hanaProject;
	/**
	 * Stays null when the one-argument constructor is used; it is only passed on to
	 * ScriptEntityProvider when scripts are parsed.
	 */
	private Connection      connection;

	/**
	 * Names starting with this quote are skipped in getRepositoryObjects and never synced.
	 */
	private static final String QUOTE = "\"";
	private static final String PERIOD_OPERATOR_SEPERATOR_REGEX = "\\.";
	/**
	 * Separates package qualifier from base name, both when parsing requested names and when
	 * building result keys.
	 */
	private static final String REPOSITORY_OBJECT_SEPERATOR = "::";
	/**
	 * Load option keys given to the EMF resources; the skip option is always set, full resolution
	 * only when requested.
	 */
	private static final String OPTION_SKIP_REQUIREDOBJECTS_RESOLUTION = "OPTION_SKIP_REQUIREDOBJECTS_RESOLUTION";
	private static final String OPTION_FULL_RESOLUTION = "OPTION_FULL_RESOLUTION";

	/**
	 * Suffix values compared against RepositoryFileId.getSuffix to route a synced file to the
	 * view, script or EPM loader; the Dt values are the parser dialects picked in
	 * loadScriptEntity.
	 */
	private static final String ATTRIBUTE_VIEW = "attributeview";
	private static final String ANALYTIC_VIEW = "analyticview";
	private static final String CALCULATION_VIEW = "calculationview";
	private static final String EPMMODEL = "epmmodel";
	private static final String HDBTABLEFUNCTION = "hdbtablefunction";
	private static final String HDBPROCEDURE = "hdbprocedure";
        private static final String DTTABLEFUNCTION = "DtTableFunction";
	private static final String DTPROCEDURE = "DtProcedure";
	private static final String HDBSCALARFUNCTION = "hdbscalarfunction";
	private static final String DTSCALARFUNCTION = "DtScalarFunction";
	
	/**
	 * Routed to the script group like the hdb suffixes, but loadScriptEntity maps no dialect or
	 * object type for it, so both are passed on as null.
	 */
	private static final String CATALOGTABLEFUNCTION = "tableFunction";
	
	public TPEntityProvider(IHanaProject project) {
		hanaProject = project;
	}

	public TPEntityProvider(IHanaProject project, Connection dbConnection) {
		hanaProject = project;
		connection = dbConnection;
	}

	@Override
	public Map<String, RepositoryObject> getEntityModels(List<String> requiredObjectsFQNames, IProgressMonitor monitor, boolean isFullResolution) {

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry(ViewResourceActivator.DEBUG, requiredObjectsFQNames);
		}

		// Keys are qualifier::baseName; a later entity with the same key replaces an earlier one.
		Map<String, RepositoryObject> entityMap = new HashMap<>(5);
		Map<RepositoryFileId, Map<URI, URI>> syncedResources = getRepositoryObjects(requiredObjectsFQNames, monitor);
		Map<RepositoryFileId, Map<URI, URI>> viewRepositoryObjects = new HashMap<>(2);
		Map<RepositoryFileId, Map<URI, URI>> scriptRepositoryObjects = new HashMap<>(2);
		Map<RepositoryFileId, Map<URI, URI>> epmRepositoryObjects = new HashMap<>(2);
		// Files whose suffix matches none of the three groups are dropped without any message.
		for (Entry<RepositoryFileId, Map<URI, URI>> syncedResource : syncedResources.entrySet()) {
			String suffix = syncedResource.getKey().getSuffix();
			if (ATTRIBUTE_VIEW.equals(suffix) || ANALYTIC_VIEW.equals(suffix) || CALCULATION_VIEW.equals(suffix)) {
				viewRepositoryObjects.put(syncedResource.getKey(), syncedResource.getValue());
			} else if (HDBPROCEDURE.equals(suffix) || HDBTABLEFUNCTION.equals(suffix) || HDBSCALARFUNCTION.equals(suffix) || CATALOGTABLEFUNCTION.equals(suffix)) {
				scriptRepositoryObjects.put(syncedResource.getKey(), syncedResource.getValue());
			} else if (EPMMODEL.equals(suffix)) {
				epmRepositoryObjects.put(syncedResource.getKey(), syncedResource.getValue());
			}
		}
		//Load view models
		for (Map.Entry<RepositoryFileId, Map<URI, URI>> syncedResource : viewRepositoryObjects.entrySet()) {
			// loadEntity already traces and returns null when the EMF load fails, so a broken view
			// is skipped rather than ending the loop.
			try {
				RepositoryObject entity = loadEntity(syncedResource, isFullResolution);
				if (entity != null) {
					StringBuilder fqName = new StringBuilder();
					fqName.append(entity.getNameQualifier());
					fqName.append(REPOSITORY_OBJECT_SEPERATOR);
					// The key is the qualifier loadEntity set from packageId.toString(), then
					// "::", then the file base name without its suffix.
					fqName.append(syncedResource.getKey().getBaseName());
					entityMap.put(fqName.toString(), entity);
				}
			} catch (IOException e) {
				ViewResourceActivator.getLogService().log(LogService.LOG_ERROR, "Error while loading view Entity:" + syncedResource.getKey().getFullyQualifiedName());
				ViewResourceActivator.getTracer().trace(ViewResourceActivator.DEBUG, "Error while view loading Entity:" + syncedResource.getKey().getFullyQualifiedName());
			}
		}

		//Load script entity models
		ScriptEntity scriptEntity;
		// A read or parse failure in loadScriptEntity arrives here as IOException, is logged, and
		// the loop goes on with the next script.
		for (Map.Entry<RepositoryFileId, Map<URI, URI>> syncedResource : scriptRepositoryObjects.entrySet()) {
			scriptEntity = null;
			try {
				scriptEntity = loadScriptEntity(syncedResource);
				if (scriptEntity != null) {
					// Name and qualifier come from the file id, overwriting whatever the parser
					// set; the qualifier here is packageId.getName(), not toString() as for views.
					scriptEntity.setName(syncedResource.getKey().getBaseName());
					scriptEntity.setNameQualifier(syncedResource.getKey().getPackageId().getName());
					StringBuilder fqName = new StringBuilder();
					fqName.append(scriptEntity.getNameQualifier());
					fqName.append(REPOSITORY_OBJECT_SEPERATOR);
					fqName.append(syncedResource.getKey().getBaseName());
					entityMap.put(fqName.toString(), scriptEntity);
				}
			} catch (IOException e) {
				ViewResourceActivator.getLogService().log(LogService.LOG_ERROR, "Error while loading script Entity:" + syncedResource.getKey().getFullyQualifiedName());
				ViewResourceActivator.getTracer().trace(ViewResourceActivator.DEBUG, "Error while loading script Entity:" + syncedResource.getKey().getFullyQualifiedName());
			}
		}

		//Load epm models
		for (Map.Entry<RepositoryFileId, Map<URI, URI>> syncedResource : epmRepositoryObjects.entrySet()) {
			// loadEmpModels returns null on a failed EMF load, so such models are skipped the same
			// way as views.
			try {
				RepositoryObject empModel = loadEmpModels(syncedResource);
				if (empModel != null) {
					StringBuilder fqName = new StringBuilder();
					fqName.append(empModel.getNameQualifier());
					fqName.append(REPOSITORY_OBJECT_SEPERATOR);
					fqName.append(syncedResource.getKey().getBaseName());
					entityMap.put(fqName.toString(), empModel);
				}
			} catch (IOException e) {
				ViewResourceActivator.getLogService().log(LogService.LOG_ERROR, "Error while loading EPM models:" + syncedResource.getKey().getFullyQualifiedName());
				ViewResourceActivator.getTracer().trace(ViewResourceActivator.DEBUG, "Error while loading EPM models:" + syncedResource.getKey().getFullyQualifiedName());
			}

		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit(ViewResourceActivator.DEBUG, entityMap.size());
		}
		return entityMap;
	}

	/**
	 * Parses each name into qualifier, base name and suffix, syncs all of them in one resolver
	 * call, and keeps only results whose status is OK.
	 */
	private Map<RepositoryFileId, Map<URI, URI>> getRepositoryObjects(List<String> requiredObjectsFQNames, IProgressMonitor monitor) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry(ViewResourceActivator.DEBUG, requiredObjectsFQNames);
		}
		Map<RepositoryFileId, Map<URI, URI>> resultMap = new HashMap<>(2);
		List<RepositoryResourceId> resourceIds = new ArrayList<>(3);
		IRepositoryResourceResolverService resolverService = (IRepositoryResourceResolverService) ToolsServiceFactory.getInstance().getService(IRepositoryResourceResolverService.class);

		for (String repoObj : requiredObjectsFQNames) {
			if (repoObj.startsWith(QUOTE)) {
				continue;
			}
			// For sap.demo::SALES.calculationview the first split gives [sap.demo,
			// SALES.calculationview] and the second gives [SALES, calculationview]. A name without
			// "::" or without a "." after it leaves too few parts and throws
			// ArrayIndexOutOfBoundsException. Any dots after the suffix are ignored.
			String[] nameWithQualifier = repoObj.split(REPOSITORY_OBJECT_SEPERATOR);
			String[] nameWithSuffix = nameWithQualifier[1].split(PERIOD_OPERATOR_SEPERATOR_REGEX);
			resourceIds.add(new RepositoryFileId(nameWithQualifier[0], nameWithSuffix[0], nameWithSuffix[1]));
		}
		// One batch call for all ids, using the project's destination and repository scope; only
		// what it returns can be loaded later.
		Map<RepositoryFileId, IResolutionResult> syncedResources = resolverService.syncFiles(hanaProject.getDestination(), hanaProject.getRepositoryScope(), resourceIds, monitor);
		for (Entry<RepositoryFileId, IResolutionResult> syncedResource : syncedResources.entrySet()) {

			IResolutionResult result = syncedResource.getValue();
			if (result.getStatus().isOK()) {
				// Each value map holds exactly one entry: the resolver URI as key, which the EMF
				// loaders use, and a location URI as value, which loadScriptEntity reads from
				// disk.
				Map<URI, URI> uriPathMap = new HashMap<>();
				URI fileURI = null;
				// Workspace resources contribute their file system location; otherwise the
				// resolver URI serves as both key and value.
				if (result.isEclipseWorkspaceResource()) {
					fileURI = result.getEclipseWorkspaceResource().getLocationURI();
				} else {
					fileURI = result.getUri();
				}
				uriPathMap.put(syncedResource.getValue().getUri(), fileURI);
				resultMap.put(syncedResource.getKey(), uriPathMap);
			} else {
				// A failed result is only traced, so that name is absent from the returned map.
				ViewResourceActivator.getTracer().trace(ViewResourceActivator.DEBUG, "Proxy created for " + syncedResource.getKey().getFullyQualifiedName());
			}
		}

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit(ViewResourceActivator.DEBUG, resultMap.size());
		}
		return resultMap;
	}

	private RepositoryObject loadEntity(Entry<RepositoryFileId, Map<URI, URI>> resourceId, boolean isFullResolution) throws IOException {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry(ViewResourceActivator.DEBUG, resourceId.getKey().getFullyQualifiedName());
		}
		// A fresh ResourceSet per call keeps each loaded view separate from the others.
		ResourceSet resourceSet = new ResourceSetImpl();
		Map<URI, URI> uriPathMap = resourceId.getValue();// get the entry as the size of this map is one. 
		// Takes the key of the single map entry, the resolver URI stored in getRepositoryObjects.
		URI platformURI = uriPathMap.entrySet().iterator().next().getKey(); // this is the platform:/resource URI which will be used by loaders.
		org.eclipse.emf.common.util.URI emfURI = org.eclipse.emf.common.util.URI.createURI(platformURI.toString());
		Resource biResource = resourceSet.createResource(emfURI);
		// Required-object resolution is always skipped. The cast below needs createResource to
		// return a BIObjectResourceImpl for this URI, else a ClassCastException is thrown.
		Map<String, Boolean> loadOptions = new HashMap<>(2);
		loadOptions.put(OPTION_SKIP_REQUIREDOBJECTS_RESOLUTION, true);
		((BIObjectResourceImpl) biResource).setIsRequiredObject(true);
		// Full resolution is added only when asked for; otherwise the key is absent rather than
		// false.
		if (isFullResolution) {
			loadOptions.put(OPTION_FULL_RESOLUTION, true);
		}
		try {
			biResource.load(loadOptions);
		} catch (IOException e) {
			ViewResourceActivator.getTracer().trace(ViewResourceActivator.DEBUG, "Error loading resource: " + emfURI.toString());
			return null;
		}
		// The first root object of the loaded resource is taken as the view; empty contents would
		// make get(0) throw IndexOutOfBoundsException.
		RepositoryObject columnView = ((RepositoryObject) biResource.getContents().get(0));
		// This qualifier is what getEntityModels puts in front of "::" in the result key.
		columnView.setNameQualifier(resourceId.getKey().getPackageId().toString());
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit(ViewResourceActivator.DEBUG, columnView.getName());
		}
		return columnView;

	}

	private RepositoryObject loadEmpModels(Entry<RepositoryFileId, Map<URI, URI>> resourceId) throws IOException {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry(ViewResourceActivator.DEBUG, resourceId.getKey().getFullyQualifiedName());
		}
		ResourceSet resourceSet = new ResourceSetImpl();
		Map<URI, URI> uriPathMap = resourceId.getValue();// get the entry as the size of this map is one. 
		URI platformURI = uriPathMap.entrySet().iterator().next().getKey(); // this is the platform:/resource URI which will be used by loaders.
		org.eclipse.emf.common.util.URI emfURI = org.eclipse.emf.common.util.URI.createURI(platformURI.toString());
		Resource epmResource = resourceSet.createResource(emfURI);
		// EPM models get the skip option but never full resolution, whatever the caller's flag.
		Map<String, Boolean> loadOptions = new HashMap<>(1);
		loadOptions.put(OPTION_SKIP_REQUIREDOBJECTS_RESOLUTION, true);
		try {
			epmResource.load(loadOptions);
		} catch (IOException e) {
			ViewResourceActivator.getTracer().trace(ViewResourceActivator.DEBUG, "Error loading resource: " + emfURI.toString());
			return null;
		}
		// Same first-root rule as loadEntity: the first content object is cast to
		// RepositoryObject.
		RepositoryObject epmModel = (RepositoryObject) epmResource.getContents().get(0);
		epmModel.setNameQualifier(resourceId.getKey().getPackageId().toString());
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit(ViewResourceActivator.DEBUG, epmModel.getName());
		}
		return epmModel;

	}

	private ScriptEntity loadScriptEntity(Entry<RepositoryFileId, Map<URI, URI>> resourceId) throws IOException {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry(ViewResourceActivator.DEBUG, resourceId.getKey().getFullyQualifiedName());
		}
		Map<URI, URI> uriPathMap = resourceId.getValue(); // get the entry as the size of this map is one.
		// Uses the value of the single entry, the location URI, and reads its path through
		// FileReader with the platform default charset.
		URI filePath = uriPathMap.entrySet().iterator().next().getValue(); // this is the file URI which will be used to get the file content.

		StringBuffer stringBuffer = new StringBuffer();
		BufferedReader bufferedReader = null;
		try {
			String line = null;
			bufferedReader = new BufferedReader(new FileReader(filePath.getPath()));

			while ((line = bufferedReader.readLine()) != null) {
				// Each line gets "\n" appended, so CRLF endings become "\n" and non-empty text
				// always ends in a newline.
				stringBuffer.append(line).append("\n");
			}
		} catch (IOException ex) {
			ViewResourceActivator.getTracer().trace(ViewResourceActivator.DEBUG, "Error reading file : " + filePath.getPath());
			// The exception is rethrown after tracing; the finally block still closes the reader.
			throw ex;
		} finally {
			if (bufferedReader != null) {
				bufferedReader.close();
			}
		}

		String fileContent = stringBuffer.toString();
		RepositoryFileId repositoryFieldId = resourceId.getKey();
		String dialect = null;
		ObjectType objType = null;

		// The suffix selects the parser dialect and the object type set on the result; for
		// example, hdbprocedure gives DtProcedure and PROCEDURE.
		if (HDBTABLEFUNCTION.equals(repositoryFieldId.getSuffix())) {
			dialect = DTTABLEFUNCTION;
			objType = ObjectType.TABLE_FUNCTION;
		} else if (HDBPROCEDURE.equals(repositoryFieldId.getSuffix())) {
			dialect = DTPROCEDURE;
			objType = ObjectType.PROCEDURE;
		} else if (HDBSCALARFUNCTION.equals(repositoryFieldId.getSuffix())) {
			dialect = DTSCALARFUNCTION;
			objType = ObjectType.SCALAR_FUNCTION;
		}
			
		// Parsing gets the connection given at construction, which can be null.
		ScriptEntityProvider provider = new ScriptEntityProvider(connection);
		ScriptEntity entity = null;
		try {
			entity = provider.getEntity(fileContent, dialect);
			entity.setObjectType(objType);

		} catch (SQLParserServiceException ex) {
			ViewResourceActivator.getTracer().trace(ViewResourceActivator.DEBUG, "Error loading file content: " + fileContent);
			// Wrapping the parser error as IOException lets getEntityModels log it and skip this
			// script.
			throw new IOException(ex);
		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit(ViewResourceActivator.DEBUG, entity.getName());
		}
		return entity;

	}
}
