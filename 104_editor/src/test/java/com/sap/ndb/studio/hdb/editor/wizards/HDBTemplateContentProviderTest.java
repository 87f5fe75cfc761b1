package com.sap.ndb.studio.hdb.editor.wizards;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.service.common.interfaces.project.ArtifactParam;
import com.sap.ndb.studio.service.common.interfaces.project.TemplateParam;

import java.net.URL;
import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * A new schema file is filled from the plug-in's schema template with the schema name entered in
 * the wizard; only the artifact types the plug-in has templates for are offered.
 */
class HDBTemplateContentProviderTest {

	/** Reads the templates from the class path where the bundle would give its entries. */
	private final HDBTemplateContentProvider provider = new HDBTemplateContentProvider() {
		@Override
		protected URL getURL(String path) {
			return getClass().getClassLoader().getResource(path);
		}
	};

	@Test
	void schemaTemplateGetsTheSchemaName() {
		TemplateParam name = new TemplateParam();
		name.setName("schema_name"); //$NON-NLS-1$
		name.setValue("SALES"); //$NON-NLS-1$
		ArtifactParam artifact = new ArtifactParam();
		artifact.setType(WizardConstants.HDBSCHEMA_EXTENSION);
		artifact.setParam(Collections.singletonList(name));

		assertEquals("schema_name=\"SALES\";", provider.generateTemplateContent(artifact).trim()); //$NON-NLS-1$
	}

	@Test
	void onlyArtifactsWithTemplatesAreSupported() {
		for (String type : new String[] { WizardConstants.HDBSCHEMA_EXTENSION, WizardConstants.HDBSEQUENCE_EXTENSION,
				WizardConstants.HDBTABLE_EXTENSION, WizardConstants.HDBTABLEIMP_EXTENSION,
				WizardConstants.HDBVIEW_EXTENSION, WizardConstants.HDBDD_EXTENSION }) {
			assertTrue(provider.isArtifactSupported(type), type);
			ArtifactParam artifact = new ArtifactParam();
			artifact.setType(type);
			assertFalse(provider.generateTemplateContent(artifact).isEmpty(), type);
		}
		assertFalse(provider.isArtifactSupported(WizardConstants.HDBTEXTBUNDLE_EXTENSION));
		assertFalse(new HanaRepositoryProjectSharingPropertyTester().test("not a resource", //$NON-NLS-1$
				HanaRepositoryProjectSharingPropertyTester.IS_PROJECT_SHAREDED_WITH_HANA, null, Boolean.TRUE));
	}
}
