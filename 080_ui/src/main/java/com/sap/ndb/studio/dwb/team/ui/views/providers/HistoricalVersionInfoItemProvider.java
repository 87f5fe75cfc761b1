package com.sap.ndb.studio.dwb.team.ui.views.providers;

import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelPackage;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;

import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

/**
 * This the item provider adapter for a {@link com.sap.ndb.studio.dwb.repository.model.repository.IHistoricalVersionInfo} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class HistoricalVersionInfoItemProvider extends VersionInfoItemProvider {
	/**
	 * This constructs an instance from a factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public HistoricalVersionInfoItemProvider(AdapterFactory adapterFactory) {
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
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			itemPropertyDescriptors.add(
					new VersionInfoItemPropertyDescriptor(
							adapterFactory,
							Messages.VersionInfoItemProvider_property_activatedAt_xfld,
							null,
							IRepositoryModelPackage.Literals.HISTORICAL_VERSION_INFO__ACTIVATED_AT,
							false,
							Messages.RepositoryItemProvider_property_category_info_xfld));
			itemPropertyDescriptors.add(
					new VersionInfoItemPropertyDescriptor(
							adapterFactory,
							Messages.VersionInfoItemProvider_property_activatedBy_xfld,
							null,
							IRepositoryModelPackage.Literals.HISTORICAL_VERSION_INFO__ACTIVATED_BY,
							false,
							Messages.RepositoryItemProvider_property_category_info_xfld));
			itemPropertyDescriptors.add(
					new VersionInfoItemPropertyDescriptor(
							adapterFactory,
							Messages.VersionInfoItemProvider_property_isDeleted_xfld,
							null,
							IRepositoryModelPackage.Literals.HISTORICAL_VERSION_INFO__DELETED,
							false,
							Messages.RepositoryItemProvider_property_category_info_xfld));
		}
		return itemPropertyDescriptors;
	}
}
