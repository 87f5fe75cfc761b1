package com.sap.ndb.studio.service.common.project.api.impl;

import org.eclipse.core.runtime.IStatus;

import com.sap.ndb.studio.service.common.ServiceCommonPlugin;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequest;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestBuilder;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestDirector;
import com.sap.ndb.studio.service.common.i18n.Messages;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.project.ArtifactParam;
import com.sap.ndb.studio.service.common.interfaces.project.TemplateParam;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the Concrete ServiceCommon Request Director for Artifact Instantiator
 * Service. This Director creates an object of type <code> IServiceCommonRequest </code>
 * which contains the created form for the requested artifact based on the Defined HTTP Method
 * 
 */
public class InstantiatedArtifactRequestDirector implements IServiceCommonRequestDirector {

	/**
	 * artifactType stays null if the constructor receives null. The list constructor leaves all
	 * three single-artifact fields at null.
	 */
	private String artifactType;
	private String artifactSubType = null;
	private List<TemplateParam> templateParamList = null;
	private List<ArtifactParam> artifactParamList = null;

	/**
	 * Constructs the director for creating a final <code>IArtifactInstantiatedList</code>. The format
	 *            of the request body is saved into the instance of <code>IArtifactInstantiatedList</code>
	 * 
	 * @param p_artifactType
	 *            [in]  - type of the artifact such for e.g. ApacheAddHandler
	 *            generator. This parameter is mandatory
	 */
	public InstantiatedArtifactRequestDirector(String p_artifactType) {
		// A null type is not rejected; it just leaves the field null for build().
		if (p_artifactType != null) {

			this.artifactType = p_artifactType;
		}
	}

	/**
	 * Constructs the director for creating a final <code>IArtifactInstantiatedList</code>. The format
	 *            of the request body is saved into the instance of <code>IArtifactInstantiatedList</code>
	 * 
	 * @param p_artifactType
	 *            [in]  - type of the artifact such for e.g. ApacheAddHandler
	 *            generator. This parameter is mandatory
	 * @param p_artifactSubType
	 *            [in] - Each Artifact is subtyped according to the target
	 *            WebContainer, hence this argument has to be set only if one
	 *            want the results to be specified for a particular webcontainer.
	 *            Note that programmatically there is no way of knowing the
	 *            possible <code>artifactSubType</code>, hence the documentation
	 *            of each artifact Generator should be taken a look for
	 *            detailing. This parameter is optional.
	 * @param p_templateParamList
	 *            [in] - list of template parameters for the artifact
	 */
	public InstantiatedArtifactRequestDirector(String p_artifactType, String p_artifactSubType, List<TemplateParam> p_templateParamList) {
		this(p_artifactType);

		if (p_artifactSubType != null) {

			this.artifactSubType = p_artifactSubType;
		}
		if (p_templateParamList != null) {
			this.templateParamList = p_templateParamList;
		}

	}

	/**
	 * Constructs the director for creating a final <code>IArtifactInstantiatedList</code>. The format
	 *            of the request body is saved into the instance of <code>IArtifactInstantiatedList</code>
	 * 
	 * @param p_artifactType
	 *            [in]  - type of the artifact such for e.g. ApacheAddHandler
	 *            generator. This parameter is mandatory
	 * @param p_templateParamList
	 *            [in] - list of template parameters for the artifact
	 */
	public InstantiatedArtifactRequestDirector(String p_artifactType, List<TemplateParam> p_templateParamList) {
		this(p_artifactType);

		if (p_templateParamList != null) {
			this.templateParamList = p_templateParamList;
		}

	}

	/**
	 * Constructs the director for creating a final <code>IArtifactInstantiatedList</code>. The format
	 *            of the request body is saved into the instance of <code>IArtifactInstantiatedList</code>
	 * 
	 * @param p_artifactType
	 *            [in]  - type of the artifact such for e.g. ApacheAddHandler
	 *            generator. This parameter is mandatory
	 * @param p_artifactSubType
	 *            [in] - Each Artifact is subtyped according to the target
	 *            WebContainer, hence this argument has to be set only if one
	 *            want the results to be specified for a particular webcontainer.
	 *            Note that programmatically there is no way of knowing the
	 *            possible <code>artifactSubType</code>, hence the documentation
	 *            of each artifact Generator should be taken a look for
	 *            detailing. This parameter is optional.
	 * @param p_name
	 *            [in] - name of the variable used in template artifact for eg:
	 *            mod0 This parameter is mandatory
	 * @param p_value
	 *            [in] - value of the variable which will be replaced by name in
	 *            template artifact. This parameter is mandatory
	 */
	public InstantiatedArtifactRequestDirector(String p_artifactType, String p_artifactSubType, String p_name, String p_value) {
		this(p_artifactType);

		if (p_artifactSubType != null) {

			this.artifactSubType = p_artifactSubType;
		}
		// A parameter is added only when both name and value are non-null. Otherwise
		// templateParamList stays null and the artifact is sent without parameters.
		if ((p_name != null) && (p_value != null)) {
			TemplateParam templateParam = new TemplateParam();
			templateParam.setName(p_name);
			templateParam.setValue(p_value);

			// A fresh one-element list is created, e.g. name "mod0" with value "ApacheProxy".
			templateParamList = new ArrayList<TemplateParam>();

			templateParamList.add(templateParam);
		}

	}

	/**
	 * Constructs the director for creating a final <code>IArtifactInstantiatedList</code>. The format
	 *            of the request body is saved into the instance of <code>IArtifactInstantiatedList</code>
	 * 
	 * @param p_artifactType
	 *            [in]  - type of the artifact such for e.g. ApacheAddHandler
	 *            generator. This parameter is mandatory
	 * @param p_name
	 *            [in] - name of the variable used in template artifact for eg:
	 *            mod0. This parameter is mandatory
	 * @param p_value
	 *            [in] - value of the variable which will be replaced by name in
	 *            template artifact. This parameter is mandatory
	 */
	public InstantiatedArtifactRequestDirector(String p_artifactType, String p_name, String p_value) {
		this(p_artifactType);

		// Both name and value must be non-null, or no parameter list is created.
		if ((p_name != null) && (p_value != null)) {
			TemplateParam templateParam = new TemplateParam();
			templateParam.setName(p_name);
			templateParam.setValue(p_value);

			templateParamList = new ArrayList<TemplateParam>();

			templateParamList.add(templateParam);
		}

	}

	/**
	 * Constructs the director for several artifacts at once. Each given
	 * <code>ArtifactParam</code> is copied.
	 * 
	 * @param p_artifactParamList
	 *            [in] - list of the artifacts to instantiate
	 */
	public InstantiatedArtifactRequestDirector(List<ArtifactParam> p_artifactParamList) {
		// A null list throws a NullPointerException here. An empty list leaves artifactParamList
		// null, so build() takes the single-artifact branch with null type, subtype and
		// parameters.
		for (ArtifactParam artifactParam : p_artifactParamList) {
			// Only the wrapper is new; its type, subtype and parameters are whatever the source's
			// getters return.
			ArtifactParam newArtifactParam = new ArtifactParam();
			newArtifactParam.setType(artifactParam.getType());
			newArtifactParam.setSubType(artifactParam.getSubType());
			newArtifactParam.setParam(artifactParam.getTemplateParam());

			// The list is created lazily, so it is non-null only once at least one element has
			// been copied.
			if (artifactParamList == null) {
				artifactParamList = new ArrayList<ArtifactParam>();
			}

			artifactParamList.add(newArtifactParam);
		}

	}

	/**
	 * Get the concrete product from the builder with all the configuration it
	 * received from this director.
	 * 
	 * @return IServiceCommonRequest The requested Artifact instantiate service
	 *         request
	 * @exception ServiceCommonException
	 */
	@Override
	public IServiceCommonRequest build(IServiceCommonRequestBuilder builder) throws ServiceCommonException {
		// Any other builder type is rejected with a ServiceCommonException rather than failing the
		// cast.
		if (!(builder instanceof InstantiatedArtifactRequestBuilder)) {
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.INVALID_BUILDER_XMSG));
		}

		InstantiatedArtifactRequestBuilder instantiatedArtifactRequestBuilder = (InstantiatedArtifactRequestBuilder) builder;

		// List mode takes precedence. Each copied ArtifactParam becomes one artifact entry, in
		// list order.
		if (artifactParamList != null) {
			for (ArtifactParam artifactParam : artifactParamList) {
				instantiatedArtifactRequestBuilder.addArtifact(artifactParam.getType(), artifactParam.getSubType(), artifactParam.getTemplateParam());
			}
		}
		else {
			// Single mode always adds exactly one artifact, even if its type is null.
			instantiatedArtifactRequestBuilder.addArtifact(artifactType, artifactSubType, templateParamList);
		}

		return instantiatedArtifactRequestBuilder.getProduct();
	}
}
