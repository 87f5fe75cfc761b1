/*
 * Resource service for files inside a repository project. On init it resets package and project
 * name to empty strings and runs the base initialization. When the resource is a
 * ProjectConnectionResource, it then fills both fields from it. Static helpers build the
 * "::"-separated file name and the schema-qualified debugging name from any IGenericResource,
 * without needing an instance.
 */
package com.sap.ndb.studio.sql.editor.resource.services;

import com.sap.ndb.studio.editor.common.tools.EditorUtil;
import com.sap.ndb.studio.sql.editor.tools.SQLUtility;
import com.sap.ndb.studio.tools.common.hana.nature.RepositoryUtility;
import com.sap.ndb.studio.tools.common.info.UserInformation;
import com.sap.ndb.studio.tools.common.resource.management.IGenericResource;
import com.sap.ndb.studio.tools.common.resource.management.ProjectConnectionResource;

public class ProjectResourceService extends ResourceService {

	protected String packageName;
	protected String projectName;

	public ProjectResourceService(ResourceServiceParameters parameters) throws ClassCastException {
		super(parameters);
	}

	@Override
	protected void init() {
		// Reset before the base init so a non-project resource reports empty strings rather than
		// stale values.
		this.packageName = "";
		this.projectName = "";
		
		super.init();
		
		if (getResource() != null) {
			
			ProjectConnectionResource projectResource = null;
			projectResource = getProjectResource();

			if (projectResource != null) {
				setPackage(projectResource);
				setProjectName(projectResource);
			}

		}
	}

	protected void setPackage(ProjectConnectionResource projectResource) {
		this.packageName = RepositoryUtility.getPackage(projectResource.getFile());
	}

	protected void setProjectName(ProjectConnectionResource projectResource) {
		this.projectName = projectResource.getFile().getProject().getName();
	}

	protected ProjectConnectionResource getProjectResource() {
		ProjectConnectionResource projectResource = null;

		// Any other resource type yields null, which the callers check.
		if (getResource() instanceof ProjectConnectionResource) {
			projectResource = (ProjectConnectionResource) getResource();
		}
		return projectResource;
	}

	public String getProjectName() {
		return this.projectName;
	}

	public String getPackageName() {
		return this.packageName;
	}

	public static String getConstructedFileQualifiedName(IGenericResource projectResource) {
		boolean dontAddQuates = false;
		// Repository package and file name without extension, joined by "::" with no quotes added.
		String constructedFileQualifiedName = SQLUtility.getQualifiedFileName(RepositoryUtility.getPackage(projectResource.getFile()), 
									EditorUtil.getNameWithNoExtension(projectResource.getName()), "::", dontAddQuates);
		return constructedFileQualifiedName;
	}

	public static String getConstructedDebuggingQualifiedName(IGenericResource projectResource) {
		
		// Prefixes the user schema of the resource's SAP system, with quoting requested for both
		// schema and name.
		String constructedDebuggingQualifiedName = SQLUtility.getQualifiedFileNameWithSchema(UserInformation.getUserSchemaId(projectResource.getSAPSystem()),
				true, getConstructedFileQualifiedName(projectResource), true);
		
		return constructedDebuggingQualifiedName;
	}

	@Override
	public boolean isRuntimeEditor() {
		return false;
	}

}
