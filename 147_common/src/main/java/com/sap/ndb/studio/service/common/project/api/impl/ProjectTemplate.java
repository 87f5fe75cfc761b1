/*
 * Fetches project artifact templates and instantiated artifacts from the system this object was
 * built with, by sending requests and returning the parsed replies. Every supported lookup follows
 * the same three steps: check the inputs, have the factory's director fill a builder to make a
 * request, then run it through the executor for the system and read the result back from the
 * response processor. Single-artifact lookups then pick one entry out of the returned list by
 * type, and optionally by subtype. Four template lookups are not supported and always throw
 * without sending anything.
 */
package com.sap.ndb.studio.service.common.project.api.impl;

import com.sap.ndb.studio.service.common.ServiceCommonPlugin;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequest;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestBuilder;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestDirector;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestExecutor;
import com.sap.ndb.studio.service.common.core.IServiceCommonResponseProcessor;
import com.sap.ndb.studio.service.common.core.ServiceCommonRequestExecutorFactory;
import com.sap.ndb.studio.service.common.i18n.Messages;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.project.Artifact;
import com.sap.ndb.studio.service.common.interfaces.project.ArtifactParam;
import com.sap.ndb.studio.service.common.interfaces.project.ArtifactTemplate;
import com.sap.ndb.studio.service.common.interfaces.project.IProjectTemplate;
import com.sap.ndb.studio.service.common.interfaces.project.InstantiatedArtifact;
import com.sap.ndb.studio.service.common.interfaces.project.InstantiatedArtifactList;
import com.sap.ndb.studio.service.common.interfaces.project.ProjectArtifactTemplate;
import com.sap.ndb.studio.service.common.interfaces.project.ProjectArtifactsTemplatesList;
import com.sap.ndb.studio.service.common.interfaces.project.TemplateParam;

import org.eclipse.core.runtime.IStatus;

import java.util.ArrayList;
import java.util.List;

public class ProjectTemplate implements IProjectTemplate {

	/**
	 * Target of every request; it is handed to the executor factory each time a request runs, so
	 * one instance always talks to the same system.
	 */
	private final ISystem system;

	public ProjectTemplate(ISystem system) {
		this.system = system;
	}

	/**
	 * The director carries the project type and location, the builder turns them into a request,
	 * and the reply's template list is returned once it is confirmed to be non-null.
	 */
	public List<ProjectArtifactTemplate> getProjectArtifactsTemplates(String projectType, String projectLocation) throws ServiceCommonException {
		preValidationProjectArtifactsTemplates(projectType, projectLocation);
		IServiceCommonRequestDirector director = ProjectTemplateBuilderFactory.getInstance().getProjectArtifactsTemplatesDirector(projectType, projectLocation);
		IServiceCommonRequestBuilder builder = ProjectTemplateBuilderFactory.getInstance().getProjectArtifactsTemplatesBuilder();
		ProjectArtifactsTemplatesList projectArtifactsTemplatesList = createProjectArtifactsTemplates(director, builder);
		return postValidationProjectArtifactsTemplate(projectArtifactsTemplatesList);
	}

	/**
	 * Same path as the two-argument form; the only difference is that the content flag goes into
	 * the director, so the request can ask for template content or leave it out.
	 */
	public List<ProjectArtifactTemplate> getProjectArtifactsTemplates(String projectType, String projectLocation, boolean isTemplateContentRequired)
			throws ServiceCommonException {
		preValidationProjectArtifactsTemplates(projectType, projectLocation);
		IServiceCommonRequestDirector director = ProjectTemplateBuilderFactory.getInstance().getProjectArtifactsTemplatesDirector(projectType,
				projectLocation, isTemplateContentRequired);
		IServiceCommonRequestBuilder builder = ProjectTemplateBuilderFactory.getInstance().getProjectArtifactsTemplatesBuilder();
		ProjectArtifactsTemplatesList projectArtifactsTemplatesList = createProjectArtifactsTemplates(director, builder);
		return postValidationProjectArtifactsTemplate(projectArtifactsTemplatesList);
	}

	/**
	 * Only null is rejected; empty strings pass and go into the request unchanged. Either argument
	 * being null is enough to fail before any request is built.
	 */
	private void preValidationProjectArtifactsTemplates(String projectType, String projectLocation) throws ServiceCommonException {
		if (projectType == null || projectLocation == null) {
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.INVALID_INPUT_PARAMS_XMSG));
		}
	}

	/**
	 * The order matters: the director must build the request before it is executed, and the
	 * response object can only be read after execute has filled the processor. A new processor is
	 * taken per call, so results from separate requests do not mix. The cast assumes this
	 * factory's processor produces a template list; the value may be null, which is left to the
	 * caller to check.
	 */
	private ProjectArtifactsTemplatesList createProjectArtifactsTemplates(IServiceCommonRequestDirector director, IServiceCommonRequestBuilder builder)
			throws ServiceCommonException {
		IServiceCommonRequest request = director.build(builder);
		IServiceCommonResponseProcessor responseProcessor = ProjectTemplateBuilderFactory.getInstance().getProjectArtifactsTemplatesResponseProcessor();
		IServiceCommonRequestExecutor executor = ServiceCommonRequestExecutorFactory.getInstance().getExecutor(system);
		executor.execute(request, responseProcessor);
		ProjectArtifactsTemplatesList responseObject = (ProjectArtifactsTemplatesList) responseProcessor.getResponseObject();
		return responseObject;
	}

	/**
	 * A null list means the reply could not be turned into templates and is reported as a failed
	 * HTTP process. A non-null list is returned as is, even if it is empty.
	 */
	private List<ProjectArtifactTemplate> postValidationProjectArtifactsTemplate(ProjectArtifactsTemplatesList projectArtifactsTemplatesList)
			throws ServiceCommonException {
		if (projectArtifactsTemplatesList == null) {
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.HTTP_PROCESS_FAILED_XMSG));
		}
		return projectArtifactsTemplatesList.getArtifactTemplates();
	}

	/**
	 * Not supported here: this overload, and the three that follow it, throw a not-supported error
	 * on every call, whatever the arguments, and send no request.
	 */
	public ArtifactTemplate getArtifactTemplate(String artifactType, String artifactSubType) throws ServiceCommonException {
		throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.SERVICE_NOT_SUPPORTED_XMSG));
	}

	public ArtifactTemplate getArtifactTemplate(String artifactType, String artifactSubType, boolean isTemplateContentRequired) throws ServiceCommonException {
		throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.SERVICE_NOT_SUPPORTED_XMSG));
	}

	public List<ArtifactTemplate> getArtifactsTemplates(List<Artifact> artifacts) throws ServiceCommonException {
		throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.SERVICE_NOT_SUPPORTED_XMSG));
	}

	public List<ArtifactTemplate> getArtifactsTemplates(List<Artifact> artifacts, boolean isTemplateContentRequired) throws ServiceCommonException {
		throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.SERVICE_NOT_SUPPORTED_XMSG));
	}

	/**
	 * Sends one template parameter as a name and value pair. The reply is matched on artifact type
	 * alone, so the first returned artifact with that type wins, whatever its subtype.
	 */
	public InstantiatedArtifact getInstantiatedArtifact(String artifactType, String templateParamName, String templateParamVal) throws ServiceCommonException {
		preValidation(artifactType);
		IServiceCommonRequestDirector director = ProjectTemplateBuilderFactory.getInstance().getInstantiatedArtifactDirector(artifactType,
				templateParamName, templateParamVal);
		IServiceCommonRequestBuilder builder = ProjectTemplateBuilderFactory.getInstance().getInstantiatedArtifactBuilder();
		InstantiatedArtifactList templateArtifactList = createInstantiatedArtifact(director, builder);
		return postValidationInstantiatedArtifact(templateArtifactList, artifactType);
	}

	/**
	 * The reply must contain an artifact whose type and subtype both match; a null subtype only
	 * matches an artifact that also has no subtype.
	 */
	public InstantiatedArtifact getInstantiatedArtifact(String artifactType, String artifactSubType, String templateParamName, String templateParamVal)
			throws ServiceCommonException {
		preValidation(artifactType);
		IServiceCommonRequestDirector director = ProjectTemplateBuilderFactory.getInstance().getInstantiatedArtifactDirector(artifactType, artifactSubType,
				templateParamName, templateParamVal);
		IServiceCommonRequestBuilder builder = ProjectTemplateBuilderFactory.getInstance().getInstantiatedArtifactBuilder();
		InstantiatedArtifactList templateArtifactList = createInstantiatedArtifact(director, builder);
		return postValidationInstantiatedArtifact(templateArtifactList, artifactType, artifactSubType);
	}

	/**
	 * Like the name and value form, but it passes a whole list of template parameters; the match
	 * is still on type only.
	 */
	public InstantiatedArtifact getInstantiatedArtifact(String artifactType, List<TemplateParam> templateParam) throws ServiceCommonException {
		preValidation(artifactType);
		IServiceCommonRequestDirector director = ProjectTemplateBuilderFactory.getInstance().getInstantiatedArtifactDirector(artifactType, templateParam);
		IServiceCommonRequestBuilder builder = ProjectTemplateBuilderFactory.getInstance().getInstantiatedArtifactBuilder();
		InstantiatedArtifactList templateArtifactList = createInstantiatedArtifact(director, builder);
		return postValidationInstantiatedArtifact(templateArtifactList, artifactType);
	}

	/**
	 * List-of-parameters form with a subtype; uses the stricter match on type and subtype.
	 */
	public InstantiatedArtifact getInstantiatedArtifact(String artifactType, String artifactSubType, List<TemplateParam> templateParam)
			throws ServiceCommonException {
		preValidation(artifactType);
		IServiceCommonRequestDirector director = ProjectTemplateBuilderFactory.getInstance().getInstantiatedArtifactDirector(artifactType, artifactSubType,
				templateParam);
		IServiceCommonRequestBuilder builder = ProjectTemplateBuilderFactory.getInstance().getInstantiatedArtifactBuilder();
		InstantiatedArtifactList templateArtifactList = createInstantiatedArtifact(director, builder);
		return postValidationInstantiatedArtifact(templateArtifactList, artifactType, artifactSubType);
	}

	/**
	 * Bulk form: entries without a type are dropped first, and every artifact in the reply is
	 * returned without any matching against the request, so the order and number of results are
	 * whatever the service sends back.
	 */
	public List<InstantiatedArtifact> getInstantiatedArtifacts(List<ArtifactParam> artifactParams) throws ServiceCommonException {
		IServiceCommonRequestDirector director = ProjectTemplateBuilderFactory.getInstance().getInstantiatedArtifactDirector(preValidationMass(artifactParams));
		IServiceCommonRequestBuilder builder = ProjectTemplateBuilderFactory.getInstance().getInstantiatedArtifactBuilder();
		InstantiatedArtifactList templateArtifactList = createInstantiatedArtifact(director, builder);
		return templateArtifactList.getArtifact();
	}

	/**
	 * Same request steps as the template lookup, but the response processor parses instantiated
	 * artifacts. The result is returned without a null check.
	 */
	private InstantiatedArtifactList createInstantiatedArtifact(IServiceCommonRequestDirector director, IServiceCommonRequestBuilder builder)
			throws ServiceCommonException {
		IServiceCommonRequest request = director.build(builder);
		IServiceCommonResponseProcessor responseProcessor = ProjectTemplateBuilderFactory.getInstance().getArtifactResponseProcessor();
		IServiceCommonRequestExecutor executor = ServiceCommonRequestExecutorFactory.getInstance().getExecutor(system);
		executor.execute(request, responseProcessor);
		return (InstantiatedArtifactList) responseProcessor.getResponseObject();
	}

	/**
	 * Only the artifact type is required; subtype and template parameters may be null and are
	 * passed to the director as they are.
	 */
	private void preValidation(String artifactType) throws ServiceCommonException {
		if (artifactType == null) {
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.INVALID_INPUT_PARAMS_XMSG));
		}
	}

	/**
	 * Builds a new list and leaves the caller's list unchanged. For example, entries typed "a",
	 * null and "b" give a list of the two typed entries. If no entry has a type, including when
	 * the input list is empty, the call fails with an invalid-input error instead of sending an
	 * empty request.
	 */
	private List<ArtifactParam> preValidationMass(List<ArtifactParam> artifactParams) throws ServiceCommonException {
		List<ArtifactParam> validArtifactParams = new ArrayList<ArtifactParam>();
		for (ArtifactParam artifactParam : artifactParams) {
			if (artifactParam.getType() != null) {
				validArtifactParams.add(artifactParam);
			}
		}
		if (validArtifactParams.isEmpty()) {
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.INVALID_INPUT_PARAMS_XMSG));
		}
		return validArtifactParams;
	}

	/**
	 * Returns the first artifact, in reply order, whose type equals the requested one and whose
	 * subtype matches. For example, asking for type "t" with subtype null skips ("t","x") and
	 * returns ("t",null). Asking for subtype "x" skips ("t",null) and returns ("t","x").
	 */
	private InstantiatedArtifact postValidationInstantiatedArtifact(InstantiatedArtifactList templateArtifactList, String artifactType,
			String artifactSubType) throws ServiceCommonException {
		for (InstantiatedArtifact templateArtifact : templateArtifactList.getArtifact()) {
			if (templateArtifact.getArtifactType().equals(artifactType)) {
				// Both subtypes null counts as a match; a requested null never matches an artifact
				// that has a subtype.
				if (artifactSubType == null && templateArtifact.getArtifactSubType() == null) {
					return templateArtifact;
				}
				// The artifact's own subtype is checked for null first, so an artifact with no
				// subtype never matches a non-null request here.
				if (templateArtifact.getArtifactSubType() != null && templateArtifact.getArtifactSubType().equals(artifactSubType)) {
					return templateArtifact;
				}
			}
		}
		// No matching artifact is reported with the same failed-HTTP-process error as a missing
		// reply, so callers cannot tell the two cases apart.
		throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.HTTP_PROCESS_FAILED_XMSG));
	}

	/**
	 * Type-only match: the requested type is the receiver of equals, so artifacts whose type is
	 * null are simply skipped. With a reply of ("t","x") then ("t",null), a request for "t"
	 * returns ("t","x").
	 */
	private InstantiatedArtifact postValidationInstantiatedArtifact(InstantiatedArtifactList templateArtifactList, String artifactType)
			throws ServiceCommonException {
		for (InstantiatedArtifact templateArtifact : templateArtifactList.getArtifact()) {
			if (artifactType.equals(templateArtifact.getArtifactType())) {
				return templateArtifact;
			}
		}
		throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.HTTP_PROCESS_FAILED_XMSG));
	}
}
