/*
 * Supplies the property-sheet rows for an active version info object. It takes the rows built by
 * VersionInfoItemProvider and appends read-only activated-at, activated-by and activation-state
 * rows in the info category. The activation-state row uses its own value wrapper, so the sheet
 * shows a localized status text and, for any state other than OK, an error overlay icon.
 */
package com.sap.ndb.studio.dwb.team.ui.views.providers;

import com.sap.ndb.studio.dwb.repository.model.repository.ActiveVersionState;
import com.sap.ndb.studio.dwb.repository.model.repository.IActiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelPackage;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.images.Images;

import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.osgi.util.NLS;

public class ActiveVersionInfoItemProvider extends VersionInfoItemProvider {
	public ActiveVersionInfoItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The list is built once per provider and then reused. The super call must come first
		// because it creates the list that the adds below extend.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			itemPropertyDescriptors.add(
					new VersionInfoItemPropertyDescriptor(
							adapterFactory,
							Messages.VersionInfoItemProvider_property_activatedAt_xfld,
							null,
							IRepositoryModelPackage.Literals.ACTIVE_VERSION_INFO__ACTIVATED_AT,
							false,
							Messages.RepositoryItemProvider_property_category_info_xfld));
			itemPropertyDescriptors.add(
					new VersionInfoItemPropertyDescriptor(
							adapterFactory,
							Messages.VersionInfoItemProvider_property_activatedBy_xfld,
							null,
							IRepositoryModelPackage.Literals.ACTIVE_VERSION_INFO__ACTIVATED_BY,
							false,
							Messages.RepositoryItemProvider_property_category_info_xfld));

			itemPropertyDescriptors.add(
					new VersionInfoItemPropertyDescriptor(
							adapterFactory,
							Messages.ActiveVersionInfoItemProvider_objectStatus_xfld,
							null,
							IRepositoryModelPackage.Literals.ACTIVE_VERSION_INFO__ACTIVATION_STATE,
							false,
							Messages.RepositoryItemProvider_property_category_info_xfld
							) {

						// Text and image come from the wrapper's owning IActiveVersionInfo, not
						// from propertyValue or from the object argument passed to getText and
						// getImage.
						@Override
						protected Object createPropertyValueWrapper(Object object, Object propertyValue)
						{
							return new PropertyValueWrapper(adapterFactory, object, propertyValue, null) {

								@Override
								public String getText(Object object) {
									IActiveVersionInfo versionInfo = (IActiveVersionInfo) this.object;
									ActiveVersionState activationState = versionInfo.getActivationState();
									switch(activationState) {
									case OK:
										return Messages.ActiveVersionInfoItemProvider_objectStatusOk_xmsg;
									case BROKEN:
										return Messages.ActiveVersionInfoItemProvider_objectStatusBroken_xmsg;
									case NEEDS_REGENERATION:
										return Messages.ActiveVersionInfoItemProvider_objectStatusNeedsRegen_xmsg;
									// Any state not listed above is still shown, because NLS.bind
									// puts the state's string form into the unknown-status
									// message.
									default:
										return NLS.bind(Messages.ActiveVersionInfoItemProvider_objectStatusUnknown_xmsg, activationState);
									}
								}

								@Override
								public Object getImage(Object object) {
									IActiveVersionInfo versionInfo = (IActiveVersionInfo) this.object;
									ActiveVersionState activationState = versionInfo.getActivationState();
									// BROKEN and NEEDS_REGENERATION both get the same error
									// overlay, while OK returns null so no icon is drawn.
									if(activationState != ActiveVersionState.OK) {
										return Images.IMAGES_OVR16.ERROR.imageDescriptor();
									}
									return null;
								}

							};
						}

			});
		}
		return itemPropertyDescriptors;
	}
}
