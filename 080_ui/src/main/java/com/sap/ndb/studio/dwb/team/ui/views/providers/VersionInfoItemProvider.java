/*
 * Supplies two read-only property-sheet entries, revision number and state, taken from a
 * version-info model object. The descriptor list is built on the first call and reused afterwards.
 * Its custom descriptor class lets the same entries work when the selected object is a repository
 * file. In that case the file's version info is read in place of the file itself.
 */
package com.sap.ndb.studio.dwb.team.ui.views.providers;

import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelPackage;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;

import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;

public class VersionInfoItemProvider extends ItemProviderAdapter implements
		IItemPropertySource {

	public VersionInfoItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/** {@inheritDoc} */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The list is built once and cached in the inherited field; later calls return the same
		// list without adding duplicates.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			// A null description is passed; both entries are non-settable and sit in the shared
			// info category.
			itemPropertyDescriptors.add(new VersionInfoItemPropertyDescriptor(
					adapterFactory,
					Messages.VersionInfoItemProvider_property_revision_xfld,
					null,
					IRepositoryModelPackage.Literals.VERSION_INFO__VERSION_NUMBER,
					false,
					Messages.RepositoryItemProvider_property_category_info_xfld));

			itemPropertyDescriptors
					.add(new VersionInfoItemPropertyDescriptor(
							adapterFactory,
							Messages.VersionInfoItemProvider_property_state_xfld,
							null,
							IRepositoryModelPackage.Literals.VERSION_INFO__TYPE,
							false,
							Messages.RepositoryItemProvider_property_category_info_xfld));

		}

		return itemPropertyDescriptors;
	}

	/**
	 * Descriptor that reads its feature from a file's version info when given a repository file,
	 * so a file selection shows version data directly.
	 */
	static class VersionInfoItemPropertyDescriptor extends
			ItemPropertyDescriptor {

		public VersionInfoItemPropertyDescriptor(AdapterFactory adapterFactory,
				String displayName, String description,
				EStructuralFeature feature, boolean isSettable, String category) {
			// The resource locator and the filter flags are passed as null.
			super(adapterFactory, null, displayName, description, feature,
					isSettable, category, (String[]) null);
		}

		@Override
		public Object getPropertyValue(Object object) {
			// For a file, the property value is resolved on its version-info object, which is
			// where the VERSION_INFO features are defined.
			if (object instanceof IRepositoryFile) {
				return super
						.getPropertyValue(((IRepositoryFile) object).getVersionInfo());
			}
			// Any other object, such as a version-info object itself, is read unchanged.
			return super.getPropertyValue(object);
		}
	}

}
