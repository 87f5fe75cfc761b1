/*
 * Wraps the per-artifact entries in a single field named artifact; the setter stores the caller's
 * list without copying it.
 */
package com.sap.ndb.studio.service.common.project.api.impl;

import java.util.List;

public class SerializerInstantiatedArtifactRequestDescriptor {

	private List<SerializerInstantiatedArtifactRequestDataDescriptor> artifact;

	public void setArtifact(List<SerializerInstantiatedArtifactRequestDataDescriptor> artifact) {
		this.artifact = artifact;
	}

}
