package com.sap.ndb.studio.view.model.view.provider;

import com.sap.ndb.studio.model.data.graph.GraphFactory;
import com.sap.ndb.studio.view.model.view.Graph;
import com.sap.ndb.studio.view.model.view.ViewPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.sap.ndb.studio.view.model.view.Graph} object:
 * a graph node, with its graph action and the parameterization of the action as children.
 */
public class GraphItemProvider extends ViewNodeItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public GraphItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addWorkspacePropertyDescriptor(object);
			addActionPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Workspace feature.
	 */
	protected void addWorkspacePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Graph_workspace_feature"), //$NON-NLS-1$
				 getString("_UI_PropertyDescriptor_description", "_UI_Graph_workspace_feature", "_UI_Graph_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				 ViewPackage.Literals.GRAPH__WORKSPACE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Action feature.
	 */
	protected void addActionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Graph_action_feature"), //$NON-NLS-1$
				 getString("_UI_PropertyDescriptor_description", "_UI_Graph_action_feature", "_UI_Graph_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				 ViewPackage.Literals.GRAPH__ACTION,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature
	 * for an {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand}
	 * or {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(ViewPackage.Literals.GRAPH__PATTERN_MATCHING);
			childrenFeatures.add(ViewPackage.Literals.GRAPH__GET_NEIGHBORHOOD_PARAMETERIZATION);
			childrenFeatures.add(ViewPackage.Literals.GRAPH__GET_SHORTEST_PATHS_PARAMETERIZATION);
			childrenFeatures.add(ViewPackage.Literals.GRAPH__GET_STRONGLY_CONNECTED_COMPONENTS);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// The feature is found from the type of the child, as for any containment feature.
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the Graph image.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Graph")); //$NON-NLS-1$
	}

	/**
	 * This returns the label text for the adapted class: the type, followed by the name when there is one.
	 */
	@Override
	public String getText(Object object) {
		String label = ((Graph)object).getName();
		return label == null || label.length() == 0 ? getString("_UI_Graph_type") //$NON-NLS-1$
			: getString("_UI_Graph_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached children
	 * and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}: a label
	 * refresh for attributes, a content refresh for contained objects.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(Graph.class)) {
			case ViewPackage.GRAPH__WORKSPACE:
			case ViewPackage.GRAPH__ACTION:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case ViewPackage.GRAPH__PATTERN_MATCHING:
			case ViewPackage.GRAPH__GET_NEIGHBORHOOD_PARAMETERIZATION:
			case ViewPackage.GRAPH__GET_SHORTEST_PATHS_PARAMETERIZATION:
			case ViewPackage.GRAPH__GET_STRONGLY_CONNECTED_COMPONENTS:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children that can be
	 * created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(ViewPackage.Literals.GRAPH__PATTERN_MATCHING,
				 GraphFactory.eINSTANCE.createPatternMatching()));

		newChildDescriptors.add
			(createChildParameter
				(ViewPackage.Literals.GRAPH__GET_NEIGHBORHOOD_PARAMETERIZATION,
				 GraphFactory.eINSTANCE.createGetNeighborhoodParameterization()));

		newChildDescriptors.add
			(createChildParameter
				(ViewPackage.Literals.GRAPH__GET_SHORTEST_PATHS_PARAMETERIZATION,
				 GraphFactory.eINSTANCE.createGetShortestPathsParameterization()));

		newChildDescriptors.add
			(createChildParameter
				(ViewPackage.Literals.GRAPH__GET_STRONGLY_CONNECTED_COMPONENTS,
				 GraphFactory.eINSTANCE.createGetStronglyConnectedComponents()));
	}

}
