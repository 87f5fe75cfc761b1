package com.sap.ndb.studio.service.common.project.api.impl;

import com.sap.ndb.studio.http.client.IHttpConstants;
import com.sap.ndb.studio.service.common.core.ServiceCommonOrionRequestBuilder;
import com.sap.ndb.studio.service.common.interfaces.project.TemplateParam;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the Concrete ServiceCommon Request Builder for Artifact Instantiate
 * Service. This builder builds the request for requested URI and Command
 * 
 */
public class InstantiatedArtifactRequestBuilder extends ServiceCommonOrionRequestBuilder {

	/**
	 * This descriptor holds a reference to dataDescriptorList. Artifacts appended later therefore
	 * reach the request without being set on the descriptor again.
	 */
	private SerializerInstantiatedArtifactRequestDescriptor instantiatedArtifactRequestDescriptor;

	private List<SerializerInstantiatedArtifactRequestDataDescriptor> dataDescriptorList;

	public InstantiatedArtifactRequestBuilder() {
		super(IHttpConstants.HTTP_GET, IProjectTemplateConstants.INSTANTIATED_ARTIFACT_SERVICE_PATH,
				IProjectTemplateConstants.SERVICE_NAME_INSTANTIATED_ARTIFACT);

		// The list must exist before setArtifact so that the descriptor and this builder share the
		// same instance.
		dataDescriptorList = new ArrayList<SerializerInstantiatedArtifactRequestDataDescriptor>();
		// Both the inherited descriptor and the typed field point to the same object. Setters
		// called through the typed field change what the base builder holds.
		descriptor = instantiatedArtifactRequestDescriptor = new SerializerInstantiatedArtifactRequestDescriptor();
		instantiatedArtifactRequestDescriptor.setArtifact(dataDescriptorList);
	}

	/**
	 * Add an artifact to the Artifact List.
	 * 
	 * 
	 * @param artifactType
	 *            [in]  - type of the artifact such for e.g. ApacheAddHandler
	 *            generator. This parameter is mandatory
	 * @param artifactSubType
	 *            [in] - Each Artifact is subtyped according to the target
	 *            WebContainer, hence this argument has to be set only if one
	 *            want the results to be specified for a particular webcontainer.
	 *            Note that programmatically there is no way of knowing the
	 *            possible <code>artifactSubType</code>, hence the documentation
	 *            of each artifact Generator should be taken a look for
	 *            detailing. This parameter is optional.
	 * @param templateParamList
	 *            [in] - List of template param variable which is an
	 *            object. The artifact generator certainly needs some parameters
	 *            for the instantiation such as name module etc. These variables
	 *            need to be filled with values. Following are the steps to
	 *            include name of <code>Artifact</code> to the various
	 *            parameters needed for artifact generation 
	 *           
	 *            <ul>
	 *            <li>1. ArtifactType name=mod0, value=ApacheProxy</li>
	 *            <li>2. ArtifactType name=subsubMod0 value=mymodule</li> </ul>
	 */
	public void addArtifact(String artifactType, String artifactSubType, List<TemplateParam> templateParamList) {

		SerializerInstantiatedArtifactRequestDataDescriptor dataDescriptor = new SerializerInstantiatedArtifactRequestDataDescriptor();

		dataDescriptor.setArtifactType(artifactType);
		dataDescriptor.setArtifactSubType(artifactSubType);
		// The template list is stored as given, and null is accepted.
		dataDescriptor.setTemplateParamList(templateParamList);

		// Each call appends one entry. Order is kept, and duplicates are not filtered out.
		dataDescriptorList.add(dataDescriptor);

	}

}
