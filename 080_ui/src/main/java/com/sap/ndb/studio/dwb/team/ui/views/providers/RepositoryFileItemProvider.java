package com.sap.ndb.studio.dwb.team.ui.views.providers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;

import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;

/**
 * This the item provider adapter for a {@link com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class RepositoryFileItemProvider extends RepositoryResourceItemProvider {
	public static final String ITEM_DESCRIPTOR_NAME_ID = "name"; //$NON-NLS-1$
	public static final String ITEM_DESCRIPTOR_PACKAGE_NAME_ID = "packageName"; //$NON-NLS-1$

	/**
	 * This constructs an instance from a factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public RepositoryFileItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors != null) {
			itemPropertyDescriptors = null; // descriptors are rebuilt on every call
		}
		super.getPropertyDescriptors(object);

		itemPropertyDescriptors.add(
				new ItemPropertyDescriptor(
						adapterFactory,
						Messages.RepositoryResourceItemProvider_property_name_xfld,
						Messages.RepositoryResourceItemProvider_property_name_xfld,
						IRepositoryModelPackage.Literals.REPOSITORY_RESOURCE__ID,
						false,
						Messages.RepositoryItemProvider_property_category_info_xfld
						) {
					@Override
					protected Object createPropertyValueWrapper(Object object, Object propertyValue) {
						RepositoryFileId id = ((IRepositoryFile) object).getId();
						return new PropertyValueWrapper(adapterFactory, id, id.getName(), null);
					}

					@Override
					public String getId(Object object) {
						return ITEM_DESCRIPTOR_NAME_ID;
					}
		});

		itemPropertyDescriptors.add(
				new ItemPropertyDescriptor(
						adapterFactory,
						Messages.RepositoryFileItemProvider_property_package_xfld,
						Messages.RepositoryFileItemProvider_property_package_xfld,
						IRepositoryModelPackage.Literals.REPOSITORY_RESOURCE__ID,
						false,
						Messages.RepositoryItemProvider_property_category_info_xfld
						) {
					@Override
					protected Object createPropertyValueWrapper(Object object, Object propertyValue) {
						RepositoryFileId id = ((IRepositoryFile) object).getId();
						return new PropertyValueWrapper(adapterFactory, id, id.getPackageId().getName(), null);
					}

					@Override
					public String getId(Object object) {
						return ITEM_DESCRIPTOR_PACKAGE_NAME_ID;
					}
		});

		/** Add properties of the version info object, if set **/
		IRepositoryFile repositoryFile = (IRepositoryFile) object;
		IVersionInfo versionInfo = repositoryFile.getVersionInfo();
		if (versionInfo != null) {
			IItemPropertySource propertySource = (IItemPropertySource) adapterFactory.adapt(versionInfo, IItemPropertySource.class);
			itemPropertyDescriptors.addAll(propertySource.getPropertyDescriptors(versionInfo));
		}
		
		return itemPropertyDescriptors;
	}
}
