package com.sap.ndb.studio.editor.wizards;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.service.common.interfaces.project.ArtifactParam;
import com.sap.ndb.studio.service.common.interfaces.project.InstantiatedArtifact;

import java.util.List;

/**
 * The interface for template content providers.
 * 
 *
 */
public interface ITemplateContentProvider {

	/**
	 * Get the content for the specific artifact type based on the given template parameters.
	 * 
	 * @throws Exception
	 */
	public String generateTemplateContent(ISAPSystem system, ArtifactParam artifactParam) throws Exception;

	/**
	 * Get a list of the content for the specific artifact types based on the given template parameters.
	 * 
	 * @throws Exception
	 */
	public List<InstantiatedArtifact> generateTemplateContentList(ISAPSystem system, List<ArtifactParam> artifactParams) throws Exception;
}
