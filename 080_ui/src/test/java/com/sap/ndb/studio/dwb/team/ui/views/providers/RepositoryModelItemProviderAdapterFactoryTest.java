/*
 * Builds repository model objects straight from the EMF model factory, so both tests run without a
 * workbench. The first test checks which item provider the adapter factory returns for each model
 * class, and that it hands the same provider to different objects. The second test passes
 * workspace names through both converters and checks that they come back unchanged.
 */
package com.sap.ndb.studio.dwb.team.ui.views.providers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelFactory;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.databinding.WorkspaceDisplayNameToNameConverter;
import com.sap.ndb.studio.dwb.team.ui.internal.databinding.WorkspaceNameToDisplayNameConverter;

import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.junit.jupiter.api.Test;

/**
 * Checks, without a workbench, that the repository model's item providers are handed out per model
 * class and shared, and that workspace names and their display texts convert both ways.
 */
class RepositoryModelItemProviderAdapterFactoryTest {

	@Test
	void adaptsFilesAndPackagesToSharedItemProviders() {
		RepositoryModelItemProviderAdapterFactory factory = new RepositoryModelItemProviderAdapterFactory();
		IRepositoryFile file1 = IRepositoryModelFactory.eINSTANCE.createRepositoryFile();
		IRepositoryFile file2 = IRepositoryModelFactory.eINSTANCE.createRepositoryFile();
		IRepositoryPackage pack = IRepositoryModelFactory.eINSTANCE.createRepositoryPackage();

		Object fileSource = factory.adapt(file1, IItemPropertySource.class);
		assertTrue(fileSource instanceof RepositoryFileItemProvider);
		// Two distinct files receive the very same provider, so the factory keeps one provider per
		// model class rather than one per object.
		assertSame(fileSource, factory.adapt(file2, IItemPropertySource.class));
		assertTrue(factory.adapt(pack, IItemPropertySource.class) instanceof RepositoryPackageItemProvider);
		// The cast selects the adapt(Object, Object) overload instead of the Notifier one; a type
		// the factory does not support yields null.
		assertNull(factory.adapt((Object) file1, String.class));
		factory.dispose();
	}

	@Test
	void workspaceNamesRoundTrip() {
		WorkspaceNameToDisplayNameConverter toDisplay = new WorkspaceNameToDisplayNameConverter();
		WorkspaceDisplayNameToNameConverter toName = new WorkspaceDisplayNameToNameConverter();
		// The empty name stands for the default workspace and is displayed as the localized label.
		assertEquals(Messages.RepositoryBrowserLabelProvider_emptyWorkspaceLabel_xlst, toDisplay.convert("")); //$NON-NLS-1$
		// The reverse converter must recognize that label, so that "" becomes the label and the
		// label becomes "" again.
		assertEquals("", toName.convert(toDisplay.convert(""))); //$NON-NLS-1$ //$NON-NLS-2$
		// An ordinary name passes through both directions unchanged.
		assertEquals("dev", toName.convert(toDisplay.convert("dev"))); //$NON-NLS-1$ //$NON-NLS-2$
		// Null displays as empty text, not as the default-workspace label.
		assertEquals("", toDisplay.convert(null)); //$NON-NLS-1$
	}
}
