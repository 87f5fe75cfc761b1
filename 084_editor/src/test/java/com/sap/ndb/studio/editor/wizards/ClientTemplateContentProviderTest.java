/*
 * Tests an anonymous ClientTemplateContentProvider whose template path is a JUnit temporary folder
 * and whose URLs are plain file URLs, so the template is read from disk; every artifact type is
 * accepted. The second test checks EditorUtil's file-name helpers on their own.
 */
package com.sap.ndb.studio.editor.wizards;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.sap.ndb.studio.editor.common.tools.EditorConstants;
import com.sap.ndb.studio.editor.common.tools.EditorUtil;
import com.sap.ndb.studio.service.common.interfaces.project.ArtifactParam;
import com.sap.ndb.studio.service.common.interfaces.project.TemplateParam;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A new file's content comes from the template of its artifact type and subtype, with each
 * {{parameter}} replaced by its value; placeholders without a value stay.
 */
class ClientTemplateContentProviderTest {

	@TempDir
	Path templates;

	@Test
	void templateOfTypeAndSubtypeIsFilledWithTheParameters() throws Exception {
		// The file is named type, hyphen, subtype and ".template", and the provider has to find it
		// from the artifact's type "hdbprocedure" and subtype "basic".
		Files.write(templates.resolve("hdbprocedure-basic.template"), //$NON-NLS-1$
				"PROCEDURE \"{{schema}}\".\"{{name}}\" ()\nAS BEGIN {{body}} END".getBytes(StandardCharsets.UTF_8)); //$NON-NLS-1$
		ClientTemplateContentProvider provider = new ClientTemplateContentProvider() {
			@Override
			protected String getTemplatePath() {
				// Ends with a slash so the template file name can be appended directly.
				return templates.toString() + "/"; //$NON-NLS-1$
			}

			@Override
			protected URL getURL(String templatePath) {
				try {
					return Path.of(templatePath).toUri().toURL();
				} catch (MalformedURLException e) {
					throw new IllegalStateException(e);
				}
			}

			@Override
			public boolean isArtifactSupported(String artifactType) {
				return true;
			}
		};
		ArtifactParam artifact = new ArtifactParam();
		artifact.setType("hdbprocedure"); //$NON-NLS-1$
		artifact.setSubType("basic"); //$NON-NLS-1$
		// No value is given for body, so {{body}} has to stay in the output.
		artifact.setParam(Arrays.asList(param("schema", "SALES"), param("name", "GET_ORDERS"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

		String content = provider.generateTemplateContent(artifact);

		// The template's \n comes back as EditorConstants.LINE_SEP and the last line gets one too,
		// so the content is rebuilt line by line.
		assertEquals("PROCEDURE \"SALES\".\"GET_ORDERS\" ()" + EditorConstants.LINE_SEP //$NON-NLS-1$
				+ "AS BEGIN {{body}} END" + EditorConstants.LINE_SEP, content); //$NON-NLS-1$
	}

	@Test
	void fileNamesLoseOnlyTheirLastExtension() {
		// Only the text after the last dot goes, so "orders.hdbprocedure.bak" keeps
		// "orders.hdbprocedure".
		assertEquals("orders.hdbprocedure", EditorUtil.getNameWithNoExtension("orders.hdbprocedure.bak")); //$NON-NLS-1$ //$NON-NLS-2$
		// A name whose only dot is its first character keeps that dot and stays whole.
		assertEquals(".project", EditorUtil.getNameWithNoExtension(".project")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("bak", EditorUtil.getFileExtension("orders.hdbprocedure.bak")); //$NON-NLS-1$ //$NON-NLS-2$
		// With no dot the extension is null, not an empty string.
		assertNull(EditorUtil.getFileExtension("README")); //$NON-NLS-1$
	}

	private static TemplateParam param(String name, String value) {
		TemplateParam param = new TemplateParam();
		param.setName(name);
		param.setValue(value);
		return param;
	}
}
