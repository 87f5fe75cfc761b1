package com.sap.ndb.studio.model.data.type.provider;

import com.sap.ndb.studio.model.data.type.DisplayFolder;
import com.sap.ndb.studio.repository.model.resource.provider.NamedObjectWithEndUserTextsItemProvider;

import java.util.Collection;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.sap.ndb.studio.model.data.type.DisplayFolder} object.
 * A display folder groups elements by name.
 */
public class DisplayFolderItemProvider extends NamedObjectWithEndUserTextsItemProvider {
	/**
	 * This constructs an instance from a factory.
	 */
	public DisplayFolderItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns DisplayFolder.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/DisplayFolder"));
	}

	/**
	 * This returns the label text for the adapted class: the type, followed by the name.
	 */
	@Override
	public String getText(Object object) {
		DisplayFolder o = (DisplayFolder)object;
		String label = o.getName();
		return label == null || label.length() == 0 ?
			getString("_UI_DisplayFolder_type") :
			getString("_UI_DisplayFolder_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * A change of an attribute updates the label; a change of a contained object updates the
	 * children.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return DatamodelEditPlugin.INSTANCE;
	}

}
