package com.sap.ndb.studio.service.common.interfaces.project;

import java.util.List;

/**
 * Class represents and stores the list of InstantiatedArtifact objects.
 * 
 */
public class InstantiatedArtifactList {

	/**
	 * Returned as stored, not copied; null until populated.
	 */
	private List<InstantiatedArtifact> artifact;
	
	/**
	 * @return all InstantiatedArtifact
	 */
	public List<InstantiatedArtifact> getArtifact(){
		return artifact;
	}
}
