package com.sap.ndb.studio.navigator.properties;

import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ILink;
import com.sap.ndb.studio.navigator.i18n.Messages;

import java.util.ArrayList;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * Property source for any element of the Systems view: its name, and for a link its location.
 * The subclasses add their own properties after these; a value it does not know is
 * <code>null</code>, which lets a subclass answer for its own ids.
 */
public class GeneralPropertySource implements IPropertySource {

	/**
	 * Each constant is itself the property id; label is the display name.
	 */
	private static enum PROPERTY {

		NAME(Messages.NAME_xfld),

		LOCATION(Messages.LINK_LOCATION_xfld);

		private String label;

		private PROPERTY(String label) {
			this.label = label;
		}

		public String label() {
			return label;
		}
	}

	/** The element whose properties are shown. */
	protected IElement element;

	/**
	 * @param element the element whose properties are shown
	 */
	public GeneralPropertySource(IElement element) {
		this.element = element;
	}

	@Override
	public Object getEditableValue() {
		return element;
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		ArrayList<IPropertyDescriptor> list = new ArrayList<IPropertyDescriptor>();
		list.add(new PropertyDescriptor(PROPERTY.NAME, PROPERTY.NAME.label()));
		// Only a link has a location.
		if (element instanceof ILink) {
			list.add(new PropertyDescriptor(PROPERTY.LOCATION, PROPERTY.LOCATION.label()));
		}
		return list.toArray(new IPropertyDescriptor[list.size()]);
	}

	@Override
	public Object getPropertyValue(Object id) {
		if (id instanceof PROPERTY && element != null) {
			switch ((PROPERTY) id) {
			case NAME:
				return element.getName();
			case LOCATION:
				if (element instanceof ILink) {
					return ((ILink) element).getLocation();
				}
				break;
			default:
				break;
			}
		}
		return null;
	}

	@Override
	public boolean isPropertySet(Object id) {
		return false;
	}

	@Override
	public void resetPropertyValue(Object id) {
		// The general properties have no default to go back to.
	}

	@Override
	public void setPropertyValue(Object id, Object value) {
		// The general properties are read-only: an element is renamed or moved through the
		// Systems view's commands, which keep the tree and its listeners in step.
	}
}
