/*
 * Creates the request directors, builders and response processors that the project template
 * service uses for its two kinds of request: project artifact templates and instantiated
 * artifacts. One shared instance is reached through getInstance, and setInstance can replace it.
 * Every getter returns a new object, so each request gets its own director, builder and processor
 * and shares no state with other requests. The directors only store their arguments; no input is
 * checked here.
 */
package com.sap.ndb.studio.service.common.project.api.impl;

import com.sap.ndb.studio.service.common.core.IServiceCommonRequestBuilder;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestDirector;
import com.sap.ndb.studio.service.common.core.IServiceCommonResponseProcessor;
import com.sap.ndb.studio.service.common.interfaces.project.ArtifactParam;
import com.sap.ndb.studio.service.common.interfaces.project.TemplateParam;

import java.util.List;

public class ProjectTemplateBuilderFactory {

	/**
	 * Created eagerly when the class loads. It is static and can be reassigned, so every caller of
	 * getInstance sees whichever instance was set last.
	 */
	private static ProjectTemplateBuilderFactory _INSTANCE = new ProjectTemplateBuilderFactory();

	/**
	 * Protected, so only subclasses and this package can create instances, such as replacements
	 * passed to setInstance.
	 */
	protected ProjectTemplateBuilderFactory() {
	}

	public static ProjectTemplateBuilderFactory getInstance() {
		return _INSTANCE;
	}

	/**
	 * Replaces the factory for all later getInstance calls. The template service looks the factory
	 * up again for each step, so a swap in the middle of a call affects only the steps that come
	 * after it.
	 */
	protected static void setInstance(ProjectTemplateBuilderFactory instance) {
		_INSTANCE = instance;
	}
	
	/**
	 * Director for a typed and subtyped artifact with a list of template parameters; the list is
	 * passed on, not copied here.
	 */
	public IServiceCommonRequestDirector getInstantiatedArtifactDirector(String artifactType, String artifactSubType, List<TemplateParam> templateParam) {
		IServiceCommonRequestDirector director = new InstantiatedArtifactRequestDirector(artifactType, artifactSubType, templateParam);
		return director;
	}

	public IServiceCommonRequestDirector getInstantiatedArtifactDirector(String artifactType, List<TemplateParam> templateParam) {
		IServiceCommonRequestDirector director = new InstantiatedArtifactRequestDirector(artifactType, templateParam);
		return director;
	}

	/**
	 * Director for a subtyped artifact with one template parameter given as a name and value.
	 */
	public IServiceCommonRequestDirector getInstantiatedArtifactDirector(String artifactType, String artifactSubType, String templateParamName,
			String templateParamVal) {
		IServiceCommonRequestDirector director = new InstantiatedArtifactRequestDirector(artifactType, artifactSubType, templateParamName, templateParamVal);
		return director;
	}

	public IServiceCommonRequestDirector getInstantiatedArtifactDirector(String artifactType, String templateParamName, String templateParamVal) {
		IServiceCommonRequestDirector director = new InstantiatedArtifactRequestDirector(artifactType, templateParamName, templateParamVal);
		return director;
	}

	/**
	 * Director that carries only the artifact type, with no subtype and no template parameters.
	 */
	public IServiceCommonRequestDirector getInstantiatedArtifactDirector(String artifactType) {
		IServiceCommonRequestDirector director = new InstantiatedArtifactRequestDirector(artifactType);
		return director;
	}

	/**
	 * Bulk director for several artifacts at once; the template service passes in only entries
	 * that already have a type.
	 */
	public IServiceCommonRequestDirector getInstantiatedArtifactDirector(List<ArtifactParam> artifactParams) {
		IServiceCommonRequestDirector director = new InstantiatedArtifactRequestDirector(artifactParams);
		return director;
	}

	/**
	 * Returns a new processor each time. The caller reads the parsed result from this same object
	 * after execute, so sharing one processor would let results from concurrent requests overwrite
	 * each other.
	 */
	public InstantiatedArtifactResponseProcessor getArtifactResponseProcessor() {
		return new InstantiatedArtifactResponseProcessor();
	}

	public IServiceCommonRequestBuilder getInstantiatedArtifactBuilder() {
		return new InstantiatedArtifactRequestBuilder();
	}

	public IServiceCommonRequestDirector getProjectArtifactsTemplatesDirector(String projectType, String projectLocation) {
		IServiceCommonRequestDirector director = new ProjectArtifactsTemplatesDirector(projectType, projectLocation);
		return director;
	}

	/**
	 * The flag is stored in the director next to the type and location, and controls whether
	 * template content is requested.
	 */
	public IServiceCommonRequestDirector getProjectArtifactsTemplatesDirector(String projectType, String projectLocation, boolean isTemplateContentRequired) {
		IServiceCommonRequestDirector director = new ProjectArtifactsTemplatesDirector(projectType, projectLocation, isTemplateContentRequired);
		return director;
	}

	public IServiceCommonRequestBuilder getProjectArtifactsTemplatesBuilder() {
		return new ProjectArtifactsTemplatesBuilder();
	}

	public IServiceCommonResponseProcessor getProjectArtifactsTemplatesResponseProcessor() {
		return new ProjectArtifactsTemplatesResponseProcessor();
	}
}
