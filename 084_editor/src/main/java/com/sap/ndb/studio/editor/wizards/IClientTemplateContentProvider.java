package com.sap.ndb.studio.editor.wizards;

import com.sap.ndb.studio.service.common.interfaces.project.ArtifactParam;

/**
 * Interface for client template content providers.
 * 
 *
 */
public interface IClientTemplateContentProvider {

	/**
	 * Check if the given artifact type is supported by the plug-in.
	 * 
	 */
	public boolean isArtifactSupported(String type);

	/**
	 * Generate the template content for the given artifact based on the template parameters provided.
	 * 
	 */
	String generateTemplateContent(ArtifactParam artifactParam);
}
