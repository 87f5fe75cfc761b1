/*
 * Holds the type, subtype and template parameters for one artifact in a request. The setter names
 * differ from the field names type, subType and templateParam.
 */
package com.sap.ndb.studio.service.common.project.api.impl;

import com.sap.ndb.studio.service.common.interfaces.project.TemplateParam;

import java.util.List;

public class SerializerInstantiatedArtifactRequestDataDescriptor {

	private String type;
	private String subType;
	private List<TemplateParam> templateParam;

	public void setArtifactType(String artifactType) {
		this.type = artifactType;
	}

	public void setArtifactSubType(String artifactSubType) {
		this.subType = artifactSubType;
	}

	public void setTemplateParamList(List<TemplateParam> templateParamList) {
		this.templateParam = templateParamList;
	}

}
