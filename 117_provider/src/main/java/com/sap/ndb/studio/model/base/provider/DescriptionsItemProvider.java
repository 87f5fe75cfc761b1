package com.sap.ndb.studio.model.base.provider;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.model.base.Descriptions;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.sap.ndb.studio.model.base.Descriptions} object:
 * the default description with its text type and maximum length; the localized descriptions and
 * the comment are its children.
 */
public class DescriptionsItemProvider extends ItemProviderAdapter
		implements IEditingDomainItemProvider, IStructuredItemContentProvider,
		ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public DescriptionsItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class; they are built on the first
	 * call and cached.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addDefaultDescriptionPropertyDescriptor(object);
			addTextTypePropertyDescriptor(object);
			addMaxLengthPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the defaultDescription feature.
	 */
	protected void addDefaultDescriptionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_Descriptions_defaultDescription_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_Descriptions_defaultDescription_feature", "_UI_Descriptions_type"),
				BasePackage.Literals.DESCRIPTIONS__DEFAULT_DESCRIPTION,
				true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the textType feature.
	 */
	protected void addTextTypePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_Descriptions_textType_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_Descriptions_textType_feature", "_UI_Descriptions_type"),
				BasePackage.Literals.DESCRIPTIONS__TEXT_TYPE,
				true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the maxLength feature.
	 */
	protected void addMaxLengthPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_Descriptions_maxLength_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_Descriptions_maxLength_feature", "_UI_Descriptions_type"),
				BasePackage.Literals.DESCRIPTIONS__MAX_LENGTH,
				true, false, false, ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE, null, null));
	}

	/**
	 * The containment features whose values are shown as children and are the targets of add,
	 * remove and move commands.
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(BasePackage.Literals.DESCRIPTIONS__DESCRIPTION);
			childrenFeatures.add(BasePackage.Literals.DESCRIPTIONS__COMMENT);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// The feature is found from the type of the child, as for any containment feature.
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the Descriptions image.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Descriptions"));
	}

	/**
	 * This returns the label text for the adapted class: the type, followed by the default description when
	 * there is one.
	 */
	@Override
	public String getText(Object object) {
		String label = ((Descriptions) object).getDefaultDescription();
		return label == null || label.length() == 0 ? getString("_UI_Descriptions_type")
				: getString("_UI_Descriptions_type") + " " + label; //$NON-NLS-1$
	}

	/**
	 * This updates any cached children and passes a viewer notification to
	 * {@link #fireNotifyChanged}: a label refresh for attributes, a content refresh for
	 * containment features.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(Descriptions.class)) {
		case BasePackage.DESCRIPTIONS__DEFAULT_DESCRIPTION:
		case BasePackage.DESCRIPTIONS__TEXT_TYPE:
		case BasePackage.DESCRIPTIONS__MAX_LENGTH:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		case BasePackage.DESCRIPTIONS__DESCRIPTION:
		case BasePackage.DESCRIPTIONS__COMMENT:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds the descriptors of the children that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add(createChildParameter(BasePackage.Literals.DESCRIPTIONS__DESCRIPTION,
				BaseFactory.eINSTANCE.createLocalizedDescription()));

		newChildDescriptors.add(createChildParameter(BasePackage.Literals.DESCRIPTIONS__COMMENT,
				BaseFactory.eINSTANCE.createCommentProperties()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return BasemodelEditPlugin.INSTANCE;
	}

}
