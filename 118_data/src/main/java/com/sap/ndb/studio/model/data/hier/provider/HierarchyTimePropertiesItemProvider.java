package com.sap.ndb.studio.model.data.hier.provider;

import com.sap.ndb.studio.model.data.hier.HierPackage;
import com.sap.ndb.studio.model.data.type.provider.DatamodelEditPlugin;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;

/**
 * This is the item provider adapter for a {@link com.sap.ndb.studio.model.data.hier.HierarchyTimeProperties} object. <!-- begin-user-doc
 * --> <!-- end-user-doc -->
 * 
 */
public class HierarchyTimePropertiesItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider,
  IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	
  /**
   * This constructs an instance from a factory and a notifier. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public HierarchyTimePropertiesItemProvider (
    AdapterFactory adapterFactory)
  {
    // The factory must be a ComposeableAdapterFactory, because every descriptor below casts it
    // when the descriptors are first built. This provider declares no children features, so its
    // objects show no tree children.
    super(adapterFactory);
  }

  /**
   * This returns the property descriptors for the adapted class. When some object is asked for its property descriptors,
   * the EclipseAdapterFactory queries this interface for an IPropertyDescriptor[]. For each descriptor, Eclipse
   * determines its IPropertySource adapter by checking whether the descriptor implements that interface and using it if
   * it does. Then Eclipse asks the adapter for the editable property value and, if it is editable, its possible values.
   */
  @Override
  public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object)
  {
    // The list is built on the first call and reused for every adapted object afterwards. The
    // superclass call creates the list that the adds below rely on, and the add order sets the
    // property sheet order.
    if (itemPropertyDescriptors == null)
    {
      super.getPropertyDescriptors(object);

      addValidFromElementPropertyDescriptor(object);
      addValidToElementPropertyDescriptor(object);
      addFromParameterPropertyDescriptor(object);
      addToParameterPropertyDescriptor(object);
      addPointInTimeParameterPropertyDescriptor(object);
    }
    return itemPropertyDescriptors;
  }

  /**
   * This adds a property descriptor for the Valid From Element feature. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected void addValidFromElementPropertyDescriptor(Object object)
  {
    // The flags true, false, true make the property settable and single-line, with its choice list
    // sorted. No image, category or filter flags are given. The four descriptors that follow use
    // the same settings.
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_HierarchyTimeProperties_validFromElement_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_HierarchyTimeProperties_validFromElement_feature", "_UI_HierarchyTimeProperties_type"),
      HierPackage.Literals.HIERARCHY_TIME_PROPERTIES__VALID_FROM_ELEMENT, true, false, true, null, null, null));
  }

  /**
   * This adds a property descriptor for the Valid To Element feature. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected void addValidToElementPropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_HierarchyTimeProperties_validToElement_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_HierarchyTimeProperties_validToElement_feature", "_UI_HierarchyTimeProperties_type"),
      HierPackage.Literals.HIERARCHY_TIME_PROPERTIES__VALID_TO_ELEMENT, true, false, true, null, null, null));
  }

  /**
   * This adds a property descriptor for the From Parameter feature. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected void addFromParameterPropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_HierarchyTimeProperties_fromParameter_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_HierarchyTimeProperties_fromParameter_feature", "_UI_HierarchyTimeProperties_type"),
      HierPackage.Literals.HIERARCHY_TIME_PROPERTIES__FROM_PARAMETER, true, false, true, null, null, null));
  }

  /**
   * This adds a property descriptor for the To Parameter feature. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected void addToParameterPropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_HierarchyTimeProperties_toParameter_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_HierarchyTimeProperties_toParameter_feature", "_UI_HierarchyTimeProperties_type"),
      HierPackage.Literals.HIERARCHY_TIME_PROPERTIES__TO_PARAMETER, true, false, true, null, null, null));
  }

  /**
   * This adds a property descriptor for the Point In Time Parameter feature. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected void addPointInTimeParameterPropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
      getResourceLocator(), getString("_UI_HierarchyTimeProperties_pointInTimeParameter_feature"),
      getString("_UI_PropertyDescriptor_description", "_UI_HierarchyTimeProperties_pointInTimeParameter_feature", "_UI_HierarchyTimeProperties_type"),
      HierPackage.Literals.HIERARCHY_TIME_PROPERTIES__POINT_IN_TIME_PARAMETER, true, false, true, null, null, null));
  }

  /**
   * This returns HierarchyTimeProperties.gif. 	 <!-- begin-user-doc --> 	 <!-- end-user-doc
   * -->
   */
  @Override
  public Object getImage(Object object)
  {
    // The path carries no extension; the resource locator resolves the actual image file.
    return overlayImage(object, getResourceLocator().getImage("full/obj16/HierarchyTimeProperties"));
  }

  /**
   * This returns the label text for the adapted class. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  @Override
  public String getText(Object object)
  {
		// Every instance gets the same label whatever its values, so tree entries for these
		// objects cannot be told apart by text.
		return getString("_UI_HierarchyTimeProperties_type");
  }


  /**
   * This handles model notifications by calling {@link #updateChildren} to update any cached children and then
   * delegating to the superclass. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  @Override
  public void notifyChanged(Notification notification)
  {
    // No feature-specific viewer notification is built here. After cached children are updated,
    // every change goes straight to the superclass.
    updateChildren(notification);
    super.notifyChanged(notification);
  }

  /**
   * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children that can be created under
   * this object. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  @Override
  protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object)
  {
    // No child choices of its own are added, so only what the superclass contributes is offered.
    super.collectNewChildDescriptors(newChildDescriptors, object);
  }

  /**
   * Return the resource locator for this item provider's resources. <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  @Override
  public ResourceLocator getResourceLocator()
  {
    // Every getString key and the image path in this class are looked up in this plugin's
    // resources, so they must exist there.
    return DatamodelEditPlugin.INSTANCE;
  }

}
