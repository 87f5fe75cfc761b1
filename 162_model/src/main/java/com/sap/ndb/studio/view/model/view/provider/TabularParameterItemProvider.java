/*
 * Adapts a TabularParameter for EMF editors. It supplies one editable property descriptor, exposes
 * the structure feature as the only tree-child feature, builds the label and icon, turns model
 * notifications into viewer refreshes and offers thirteen kinds of new structure child. The
 * descriptor and child-feature lists are built on first request and cached in inherited fields, so
 * later calls return the same lists whatever object is passed. All strings and images are resolved
 * through the plugin singleton that getResourceLocator returns.
 */
package com.sap.ndb.studio.view.model.view.provider;

import com.sap.ndb.studio.model.data.entity.EntityFactory;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.view.model.view.TabularParameter;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewPackage;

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
 * This is the item provider adapter for a {@link com.sap.ndb.studio.view.model.view.TabularParameter} object.
 */
public class TabularParameterItemProvider
	extends ItemProviderAdapter
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public TabularParameterItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The cache is filled once; the object argument of any later call is ignored.
		if (itemPropertyDescriptors == null) {
			// The inherited call creates the list, so it must run before the add call, which would
			// otherwise be made on a null field.
			super.getPropertyDescriptors(object);

			addParameterNamePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Parameter Name feature.
	 */
	protected void addParameterNamePropertyDescriptor(Object object) {
		// Uses the root adapter factory so the descriptor can reach providers for values of any
		// type. The flags mark the value as settable, single-line and unsorted, with a generic
		// value icon, no category and no filter flags.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_TabularParameter_parameterName_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_TabularParameter_parameterName_feature", "_UI_TabularParameter_type"),
				 ViewPackage.Literals.TABULAR_PARAMETER__PARAMETER_NAME,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			// Makes getChildren return the structure value and lets add, remove and move commands
			// target this feature.
			childrenFeatures.add(ViewPackage.Literals.TABULAR_PARAMETER__STRUCTURE);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the TabularParameter image.
	 */
	public Object getImage(Object object) {
		// overlayImage lets the adapter factory decorate the base icon.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/TabularParameter"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	public String getText(Object object) {
		// For a parameter named IN_TAB the label is the type string, a space, then IN_TAB. A null
		// or empty name gives the type string alone.
		String label = ((TabularParameter)object).getParameterName();
		return label == null || label.length() == 0 ? getString("_UI_TabularParameter_type")
			: getString("_UI_TabularParameter_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are refreshed before any viewer is told about the change.
		updateChildren(notification);

		switch (notification.getFeatureID(TabularParameter.class)) {
			// Feature id 0 requests a content refresh of the notifier's subtree without a label
			// update.
			case 0:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
			// Feature id 1 requests a label update only, with no content refresh.
			case 1:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		// Any other feature id falls through to the inherited handling.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Inherited child choices come first, and the structure choices are appended after them.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Each descriptor pairs the structure feature with a new, unattached instance. The editor
		// offers each one as a "create child" choice, and only the chosen instance is added to the
		// model.
		newChildDescriptors.add
			(createChildParameter
				(ViewPackage.Literals.TABULAR_PARAMETER__STRUCTURE,
				 ViewFactory.eINSTANCE.createAggregation()));

		newChildDescriptors.add
			(createChildParameter
				(ViewPackage.Literals.TABULAR_PARAMETER__STRUCTURE,
				 ViewFactory.eINSTANCE.createColumnView()));

		newChildDescriptors.add
			(createChildParameter
				(ViewPackage.Literals.TABULAR_PARAMETER__STRUCTURE,
				 ViewFactory.eINSTANCE.createDerivedColumnView()));

		newChildDescriptors.add
			(createChildParameter
				(ViewPackage.Literals.TABULAR_PARAMETER__STRUCTURE,
				 ViewFactory.eINSTANCE.createEntityWithCatalogCalculationView()));

		newChildDescriptors.add
			(createChildParameter
				(ViewPackage.Literals.TABULAR_PARAMETER__STRUCTURE,
				 ViewFactory.eINSTANCE.createGraph()));

		newChildDescriptors.add
			(createChildParameter
				(ViewPackage.Literals.TABULAR_PARAMETER__STRUCTURE,
				 ViewFactory.eINSTANCE.createJoinNode()));

		newChildDescriptors.add
			(createChildParameter
				(ViewPackage.Literals.TABULAR_PARAMETER__STRUCTURE,
				 ViewFactory.eINSTANCE.createProjection()));

		newChildDescriptors.add
			(createChildParameter
				(ViewPackage.Literals.TABULAR_PARAMETER__STRUCTURE,
				 ViewFactory.eINSTANCE.createRank()));

		newChildDescriptors.add
			(createChildParameter
				(ViewPackage.Literals.TABULAR_PARAMETER__STRUCTURE,
				 ViewFactory.eINSTANCE.createScript()));

		newChildDescriptors.add
			(createChildParameter
				(ViewPackage.Literals.TABULAR_PARAMETER__STRUCTURE,
				 ViewFactory.eINSTANCE.createScriptEntity()));

		newChildDescriptors.add
			(createChildParameter
				(ViewPackage.Literals.TABULAR_PARAMETER__STRUCTURE,
				 ViewFactory.eINSTANCE.createUnion()));

		// The last two candidates come from the type and entity factories rather than the view
		// factory.
		newChildDescriptors.add
			(createChildParameter
				(ViewPackage.Literals.TABULAR_PARAMETER__STRUCTURE,
				 TypeFactory.eINSTANCE.createStructureType()));

		newChildDescriptors.add
			(createChildParameter
				(ViewPackage.Literals.TABULAR_PARAMETER__STRUCTURE,
				 EntityFactory.eINSTANCE.createEntity()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// Both the label keys and the icon path are looked up through this shared plugin instance.
		return ViewmodelEditPlugin.INSTANCE;
	}

}
