/*
 * Resource service for procedures stored as XML in a repository project. Schema and language are
 * read from the XML. That XML comes from the editor content when present, and otherwise from the
 * file, opened either as a workspace file or through the connection resource's file store.
 * Procedure and debugging names are built from the package and the file name without extension,
 * with "/" as separator.
 */
package com.sap.ndb.studio.sql.editor.resource.services;

import com.sap.ndb.studio.editor.common.tools.EditorScenario;
import com.sap.ndb.studio.editor.common.tools.EditorUtil;
import com.sap.ndb.studio.sql.editor.SQLEditorPlugin;
import com.sap.ndb.studio.sql.editor.tools.SQLUtility;
import com.sap.ndb.studio.sql.editor.tools.XmlProcedureUtility;
import com.sap.ndb.studio.sql.editor.xmlhandlers.XmlConstants;
import com.sap.ndb.studio.sql.parser.types.LanguageData;
import com.sap.ndb.studio.tools.common.resource.management.DefaultConnectionResource;
import com.sap.ndb.studio.tools.common.resource.management.ProjectConnectionResource;

import java.io.InputStream;

import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;

public class OldProcedureResourceService extends ProjectResourceService {

	public OldProcedureResourceService(ResourceServiceParameters parameters) throws ClassCastException {
		super(parameters);
	}
	

	@Override
	protected void init() {
		super.init();
		// After the base initialization these are set again in this order: the procedure name
		// needs the package, and the debugging name needs the schema and package.
		if (getResource() != null) {
			setSchemaId();
			
			
			ProjectConnectionResource projectResource = null;
			projectResource = getProjectResource();

			if (projectResource != null) {
				setPackage(projectResource);
				setProjectName(projectResource);
				setProcedureQualifiedName();
				setDebuggingQualifiedName();
			}

		}
	}

	@Override
	protected void setSchemaId() {
		XmlProcedureUtility util = new XmlProcedureUtility();
		InputStream inputStream = null;
		String editorContent = this.editorContent;

		// The default is set first so every early return below leaves DEFAULT_SCHEMA_ID in place.
		this.schemaId = XmlConstants.DEFAULT_SCHEMA_ID;
		if (editorContent == null || editorContent.isEmpty()) {
			inputStream = this.getFileInputStream();
			if (inputStream == null) {
				return;
			}
			editorContent = util.getStringFromInputStream(inputStream);
			if (editorContent == null || editorContent.isEmpty()) {
				return;
			}
		}

		// Only when some content was found does the schema read from the XML replace the default.
		this.schemaId = util.getScemaFromXml(editorContent, null);

	}


	@Override
	public void setProcedureQualifiedName() {
		boolean addQuates = false;
		// Joins the package and the file name without extension with "/", and asks for no quotes.
		this.procedureQualifiedName = SQLUtility.getQualifiedFileName(this.packageName, EditorUtil.getNameWithNoExtension(getResource().getName()), "/", addQuates);
	}

	@Override
	protected void setDebuggingQualifiedName() {
		this.debuggingQualifiedName = SQLUtility.getQualifiedFileNameWithSchema(this.schemaId, this.packageName, EditorUtil.getNameWithNoExtension(getResource().getName()), "/");
	}

	@Override
	public LanguageData getLanguage() {
		XmlProcedureUtility util = new XmlProcedureUtility();
		InputStream inputStream = null;
		String editorContent = this.editorContent;

		// Overwrites the language field as a side effect; the default stays when there is no
		// content or the XML names no language.
		language = LanguageData.getDefaultValue();

		if (editorContent == null || editorContent.isEmpty()) {
			inputStream = this.getFileInputStream();
			if (inputStream == null) {
				return this.language;
			}

			editorContent = util.getStringFromInputStream(inputStream);

			if (editorContent == null || editorContent.isEmpty()) {
				return this.language;
			}
		}

		String xmlLanguage = util.getScriptLanguageFromXml(editorContent, null);
		// Only a non-empty language name from the XML replaces the default.
		if (!(xmlLanguage == null || xmlLanguage.isEmpty())) {
			this.language = LanguageData.getLanguageDataFromName(xmlLanguage);
		}

		return this.language;
	}

	/**
	 * Returns null when the file or file store is missing or opening fails, the failure being
	 * logged at debug level; a returned stream is left open for the caller.
	 */
	public InputStream getFileInputStream() {
		InputStream inputStream = null;

		// In the file store scenario the content is read through the file
		// store of the DefaultConnectionResource, otherwise through the
		// file of the resource.
		if (!EditorScenario.isFileStoreScenario(getResource())) {
			IFile file;
			file = getResource().getFile();
			try {
				if (file != null) {
					inputStream = file.getContents();
				}
			} catch (CoreException e1) {
				SQLEditorPlugin.getLogger().debug("Could not get content", e1);
			}

		} else {
			IFileStore file;
			// In the file store scenario the resource is assumed to be a
			// DefaultConnectionResource.
			file = ((DefaultConnectionResource) getResource()).getFileStore();

			try {
				if (file != null) {
					inputStream = file.openInputStream(0, null);
				}
			} catch (CoreException e1) {
				SQLEditorPlugin.getLogger().debug("Could open input stream", e1);
			}

		}

		return inputStream;
	}
}
