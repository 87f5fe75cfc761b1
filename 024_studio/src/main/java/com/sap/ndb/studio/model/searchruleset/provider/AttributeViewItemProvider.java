package com.sap.ndb.studio.model.searchruleset.provider;

import com.sap.ndb.studio.catalog.internal.TableNDB;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryFileLocation;
import com.sap.ndb.studio.fuzzysearch.searchruleset.editor.provider.SearchRuleSetEditPlugin;
import com.sap.ndb.studio.fuzzysearch.searchruleset.editor.utils.EditorUtils;
import com.sap.ndb.studio.fuzzysearch.searchruleset.editor.utils.FuzzySearchFeatureChecker;
import com.sap.ndb.studio.fuzzysearch.searchruleset.editor.utils.HanaNatureUtils;
import com.sap.ndb.studio.model.searchruleset.AttributeView;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetFactory;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetPackage;
import com.sap.ndb.studio.model.searchruleset.presentation.SearchRuleSetEditor;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;

import java.util.Collection;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemFontProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITableItemFontProvider;
import org.eclipse.emf.edit.provider.ITableItemLabelProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;

/**
 * Represents the item provider for the attribute view.
 * 
 */
public class AttributeViewItemProvider
	extends ItemProviderAdapter
	implements IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource, ITableItemLabelProvider, ITableItemFontProvider,IItemFontProvider {
	
	/**
	 * Creates an instance of this class.
	 * @param adapterFactory the {@link org.eclipse.emf.common.notify.AdapterFactory} instance.
	 */
	public AttributeViewItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}
	
	/**
	 * This returns the property descriptors for the adapted class.
	 * @param object the object.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Descriptors are built once and cached, so the NON_UNIQUE_KEYS feature check only matters
		// on the first call. Name must stay first, because drag and drop writes to index 0.
		if (itemPropertyDescriptors == null) {
			// The super call creates the empty list that the add methods fill.
			super.getPropertyDescriptors(object);
			addNamePropertyDescriptor(object);
			if (FuzzySearchFeatureChecker.showFeature(FuzzySearchFeatureChecker.FuzzySearchFeature.NON_UNIQUE_KEYS)) {
				addNonUniqueKeysPropertyDescriptor(object);
			}
		}
		return itemPropertyDescriptors;
	}
	
	/**
	 * This adds a property descriptor for the Name feature.
	 * @param object the object.
	 */
	protected void addNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
		(createItemPropertyDescriptor
			(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
			 getResourceLocator(),
			 getString("_UI_AttributeView_name_feature"),
			 getString("_UI_PropertyDescriptor_description", "_UI_AttributeView_name_feature", "_UI_AttributeView_type"),
			 SearchRuleSetPackage.Literals.ATTRIBUTE_VIEW__NAME,
			 true,
			 false,
			 false,
			 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
			 null,
			 null));
	}
	
	/**
	 * This adds a property descriptor for the Non Unique Keys feature.
	 * @param object the object.
	 */
	protected void addNonUniqueKeysPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
		(createItemPropertyDescriptor
			(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
			 getResourceLocator(),
			 getString("_UI_AttributeView_nonUniqueKeys_feature"),
			 getString("_UI_PropertyDescriptor_description", "_UI_AttributeView_nonUniqueKeys_feature", "_UI_AttributeView_type"),
			 SearchRuleSetPackage.Literals.ATTRIBUTE_VIEW__NON_UNIQUE_KEYS,
			 true,
			 false,
			 false,
			 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
			 null,
			 null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 * @param object the owner object.
	 * @return a {@link java.util.Collection} object with the {@link EStructuralFeature} instances.
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// Cached after the first call. Key columns are the only child feature.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(SearchRuleSetPackage.Literals.ATTRIBUTE_VIEW__KEY_COLUMN);
		}
		return childrenFeatures;
	}
	
	/**
	 * This returns the child feature for the passed child.
	 * @param object the owner object.
	 * @param child the child object.
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}
	
	/**
	 * This returns the image for the attribute view.
	 * @param object the object.
	 * @return the image.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, ImageProvider.getChildImage(getResourceLocator(), object));
	}
	
	/**
	 * This returns the label text for the adapted class.
	 * @param object the searched object.
	 * @return the text.
	 */
	@Override
	public String getText(Object object) {
		AttributeView attributeView = (AttributeView)object;
		String addition = "";
		// For a null object only the type label is returned. Otherwise the label gets " - " plus
		// the name, or the not-set text when the name is null or empty, e.g. "<type label> -
		// MyView".
		if (attributeView != null) {
			StringBuffer result = new StringBuffer(" - ");
			if ((attributeView.getName() != null) && (attributeView.getName().length() > 0)) {
				result.append(attributeView.getName());
			} else {
				result.append(getString("_UI_ViewNotSet"));
			}
			addition = result.toString();
		}
		return getString("_UI_AttributeView_type") + addition;
	}
	
	/**
	 * This handles model notifications by calling updateChildren to update any cached children and by creating a viewer
	 * notification, which it passes to fireNotifyChanged.
	 * @param notification the model change notification.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// updateChildren runs first so that cached children match the model before viewers are
		// notified.
		updateChildren(notification);
		
		// Feature 0 refreshes the notifier's content, while features 1 and 2 only update its
		// label. Feature 1 also clears the active editor's prepared view column names and reruns
		// its asynchronous jobs. Other features fall through to super.
		switch (notification.getFeatureID(AttributeView.class)) {
			case 0:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
			case 1:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				runAsynchronousJobs();
				return;
			case 2:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		
		super.notifyChanged(notification);
	}
	
	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter} instances describing the children that can be
	 * created under this object.
	 * @param newChildDescriptors the collection of new child descriptors.
	 * @param object the owner object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
		newChildDescriptors.add(createChildParameter(SearchRuleSetPackage.Literals.ATTRIBUTE_VIEW__KEY_COLUMN, SearchRuleSetFactory.eINSTANCE.createKeyColumn()));
	}
	
	/**
	 * Returns the resource locator that will be used to fetch messages for this adapter.
	 */
	public ResourceLocator getResourceLocator() {
		return SearchRuleSetEditPlugin.INSTANCE;
	}
	
	/**
	 * Add <em>Add</em> menu item.
	 * @param owner
	 * @param feature
	 * @param child
	 * @param selection
	 */
	@Override
	public String getCreateChildText(Object owner, Object feature, Object child, Collection<?> selection) {
		// Wraps the default child text in the "Add" menu item pattern.
		return SearchRuleSetEditPlugin.INSTANCE.getString("_UI_CreateChild_Add_menu_item", new Object[] { 
				super.getCreateChildText(owner, feature, child, selection)});
	}
	
		
	/** 
	 * Add <em>Add</em> menu item images.
	 * @param owner
	 * @param feature
	 * @param child
	 * @param selection
	 */
	@Override
	public Object getCreateChildImage(Object owner, Object feature, Object child, Collection<?> selection) {
		Object image = ImageProvider.getChildImage(getResourceLocator(), child);
		// Falls back to the default image when no specific image is known for the child.
		if (image != null) {
			return image;
		}
		return super.getCreateChildImage(owner, feature, child, selection);
	}
	
	/**
	 * Reacts to drag and drop of attribute view from the Dwb Resource Explorer or Data Browser into the Attribute View property grid.
	 */
	@Override
	protected Command createDragAndDropCommand(EditingDomain domain, Object owner, float location, int operations, int operation, Collection<?> collection) {
		// The descriptors must exist, because the Name descriptor is read by index further down.
		if (itemPropertyDescriptors == null) {
			getPropertyDescriptors(owner);
		}
		
		// Only a single dropped element sets a value; for any other count the default command is
		// built unchanged. Produced values: a quoted schema.table for tables; grandparent name,
		// "::", display name for analytic object resources; the CDS name for files; package name,
		// "::", base name for repository locations, e.g. package pkg and file V give "pkg::V".
		if (collection.size() == 1) {
			/*
			 * The following algorithm is realized for the following cases of execution:
			 * 1. Examine if Table NDB has been dropped from Data Browser into "Attribute View" property
			 * 2. Examine if a Studio object of type "Analytic Objects" has been dropped from Dwb Resource Explorer into "Attribute View" property
			 * 3. Examine if an attribute view file has been dropped into the "Attribute View" property
			 */

			// This variable will hold all necessary information to be passed to the "Attribute View" property field.
			String newValue = new String();

			/*
			 * For executions in 1. check if variable "collection" has an object "TableNDB"
			 */
			if (collection.toArray()[0] instanceof TableNDB) {
				// Get the current table NDB which has been dropped from Data Browser into "Attribute View" field.
				TableNDB tab = (TableNDB) collection.toArray()[0];
				/*
				 * Check if an authoring schema exists for the physical schema of this table NDB.
				 * If yes, fill 'newValue' with the name of the authoring schema.
				 * If no, simply display the physical schema of that table name.
				 */
				String authoringSchemaForPhysicalSchema = HanaNatureUtils.getAuthoringSchemaForPhysicalSchema(tab.getSchema());
				// When an authoring schema exists, it replaces the physical schema. Embedded
				// quotes are doubled inside each quoted identifier, so schema My"S and table T
				// give "My""S"."T".
				if ((authoringSchemaForPhysicalSchema != null) && (!authoringSchemaForPhysicalSchema.isEmpty())) {
					newValue = "\"" + authoringSchemaForPhysicalSchema.replaceAll("\"", "\"\"") + "\".\"" + tab.getName().replaceAll("\"", "\"\"") + "\"";
				} else {
					newValue = "\"" + tab.getSchema().replaceAll("\"", "\"\"") + "\".\"" + tab.getName().replaceAll("\"", "\"\"") + "\"";
				}
			} else
			/*
			 * For executions in 2. check if variable "collection" has an object "IAnalyticalObjectsResource"
			 */
			if (collection.toArray()[0] instanceof IAnalyticalObjectsResource) {
				// Get the current Analytic Objects Resource which has been dropped from Dwb Resource Explorer into "Attribute View" field.
				IAnalyticalObjectsResource aor = (IAnalyticalObjectsResource) collection.toArray()[0];
				// Fill the previously created variable "newValue" out of the grandparent's name and the display name of the resource.
				newValue = aor.getParent().getParent().getName() + "::" + aor.getDisplayName();
			} else
			/*
			 * For executions in 3. check if variable "collection" has an object "IFile"
			 */
			if (collection.toArray()[0] instanceof IFile) {
				// Get the current attribute view file.
				IFile currentFile = (IFile) collection.toArray()[0];
				// Retrieve the correct CDS name out of current file
				String cdsName = EditorUtils.getAttributeViewCDSName(currentFile);
				// An empty CDS name leaves the value unset.
				if (!cdsName.isEmpty()) {
					// Fill the previously created variable "newValue" with CDS name.
					newValue = cdsName;
				}
			} else {
				// Other objects, e.g. from the Dwb Resource Explorer, are resolved through their repository file location.
				IRepositoryFileLocation fileLoc = (IRepositoryFileLocation) ((IAdaptable) collection.toArray()[0]).getAdapter(IRepositoryFileLocation.class);
				// The dropped object must be IAdaptable here. Without a repository location no
				// value is set.
				if (fileLoc != null) {
					RepositoryFileId resourceId = fileLoc.getResourceId();
					RepositoryPackageId packageId = resourceId.getPackageId();	
					// Fill the previously created variable "newValue" out of object resourceId and display Package Name and file Name.
					newValue = packageId.getName() + "::" + resourceId.getBaseName();
				}
			}
			
			// An empty result leaves the Name property untouched. A value is written straight
			// through the descriptor before the default command is created, and that command is
			// still returned.
			if (!newValue.isEmpty()) {
				((IItemPropertyDescriptor)itemPropertyDescriptors.get(0)).setPropertyValue(owner, newValue);
			}
		}
		
		return super.createDragAndDropCommand(domain, owner, location, operations, operation, collection);
	}
	
	/** 
	 * Executes asynchronous jobs.
	 */
	private void runAsynchronousJobs() {
			// The editor is looked up in the active window's active page, and only a
			// SearchRuleSetEditor is refreshed.
			IWorkbench iWorkbench = PlatformUI.getWorkbench();
			IEditorPart editorPart = iWorkbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
			if (editorPart instanceof SearchRuleSetEditor) {
				((SearchRuleSetEditor)editorPart).clearPreparedViewcolumnNames();
				((SearchRuleSetEditor)editorPart).runAsynchronousJobs();
			}
	}
	
	/**
	 * Reacts to drag and drop of a resource URI into the Attribute View property grid.
	 */
	@Override
	protected Command createDragAndDropCommand(EditingDomain domain, ResourceSet resourceSet, float location, int operations, int operation, Collection<URI> collection) {
		if (itemPropertyDescriptors == null) {
			// In this overload the owner is the adapted object, target, since no owner is passed
			// in.
			getPropertyDescriptors(target);
		}
		
		if (collection.size() == 1) {
			/*
			 * The following algorithm is realized for the following cases of execution:
			 * 1. Examine if there is a reference to an existing Studio object of type "Attribute View" within the "View" property
			 */

			// This variable will hold all necessary information to be passed to the "View" property field.
			String newValue = new String();

			/*
			 * For executions in 1. check if variable "collection" has an object "URI"
			 */
			if (collection.toArray()[0] instanceof URI) {
				// The URI is read as a decoded platform path and resolved to a workspace file.
				// That file's CDS name becomes the value when it is non-empty.
				URI uriResource = (URI) collection.toArray()[0];
				String path = uriResource.toPlatformString(true);
				IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(path));
				// Retrieve the correct CDS name out of current file
				String cdsName = EditorUtils.getAttributeViewCDSName(file);
				if (!cdsName.isEmpty()) {
					// Fill the previously created variable "newValue" with CDS name.
					newValue = cdsName;
				}
			}			
			// As in the other overload, the Name descriptor at index 0 receives the value before
			// the default command is built.
			if (!newValue.isEmpty()) {
				((IItemPropertyDescriptor)itemPropertyDescriptors.get(0)).setPropertyValue(target, newValue);
			}
		}
		
		return super.createDragAndDropCommand(domain, resourceSet, location, operations, operation, collection);
	}
}
