package com.sap.ndb.studio.mrjobs.sql.editor.wizards;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.service.common.interfaces.project.ArtifactParam;

import java.net.URL;

import org.junit.jupiter.api.Test;

/**
 * A new remote source file starts from the plug-in's remote source template; virtual functions
 * and job archives get no client template (their content comes from the editor or the archive
 * wizard).
 */
class HDBHadoopTemplateContentProviderTest {

	@Test
	void remoteSourceFilesStartFromTheTemplate() {
		HDBHadoopTemplateContentProvider provider = new HDBHadoopTemplateContentProvider() {
			@Override
			protected URL getURL(String path) {
				return getClass().getClassLoader().getResource(path);
			}
		};
		ArtifactParam artifact = new ArtifactParam();
		artifact.setType(WizardConstants.HDBHADOOPREMOTESOURCE_EXTENSION);

		assertTrue(provider.isArtifactSupported(WizardConstants.HDBHADOOPREMOTESOURCE_EXTENSION));
		assertTrue(provider.generateTemplateContent(artifact).contains("remote_source")); //$NON-NLS-1$
		assertFalse(provider.isArtifactSupported(WizardConstants.HDBHADOOPVIRTUALFUNCTION_EXTENSION));
		assertFalse(provider.isArtifactSupported(WizardConstants.HDBMRJOBS_EXTENSION));
	}
}
