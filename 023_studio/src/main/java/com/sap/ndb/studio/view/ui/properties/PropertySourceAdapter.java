package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.editors.IViewContext;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Base of the view editor's property sources. It holds the view context that the properties are
 * read from and written to, and gives the subclasses the context's editing domain, resource agent
 * and edit state. None of the view editor's properties has a default value, so no property counts
 * as set and resetting a property leaves it as it is.
 */
public abstract class PropertySourceAdapter implements IPropertySource {

	protected IViewContext context;

	/**
	 * For property sources that work without a view context.
	 */
	public PropertySourceAdapter() {
		this(null);
	}

	public PropertySourceAdapter(IViewContext context) {
		this.context = context;
	}

	public IViewContext getContext() {
		return context;
	}

	/**
	 * The domain in which changes to the view are recorded, so that they can be undone; null when
	 * there is no context.
	 */
	protected TransactionalEditingDomain getEditingDomain() {
		return context != null ? context.getEditingDomain() : null;
	}

	protected ResourceAgent getResourceAgent() {
		return context != null ? context.getResourceAgenet() : null;
	}

	/**
	 * Whether the view may be changed: true only when there is a context and it is editable.
	 */
	protected boolean isEditable() {
		return context != null && context.isEditable();
	}

	@Override
	public Object getEditableValue() {
		return this;
	}

	/**
	 * A property the subclass does not know has no value.
	 */
	@Override
	public Object getPropertyValue(Object id) {
		return null;
	}

	/**
	 * A property the subclass does not handle cannot be changed, so the value is not taken.
	 */
	@Override
	public void setPropertyValue(Object id, Object value) {
		// read-only unless the subclass handles it
	}

	@Override
	public boolean isPropertySet(Object id) {
		return false;
	}

	@Override
	public void resetPropertyValue(Object id) {
		// No property has a default value to go back to.
	}
}
