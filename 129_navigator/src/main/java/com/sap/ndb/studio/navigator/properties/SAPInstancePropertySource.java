/*
 * Adds host name, instance number and features rows to the properties that FolderPropertySource
 * supplies for an SAP instance. The descriptors use the enum constants as ids. getPropertyValue
 * asks the superclass first and resolves only those enum ids itself. It does so by looking up the
 * instance object by name through SAPSystemManager on every call.
 */
package com.sap.ndb.studio.navigator.properties;

import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.manager.SAPInstanceObject;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.navigator.i18n.Messages;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class SAPInstancePropertySource extends FolderPropertySource {

	/**
	 * Each constant is both the descriptor id and the holder of its display label.
	 */
	private enum PROPERTY {
		HOST_NAME(Messages.HOSTNAME_xfld),

		INSTANCE_NUMBER(Messages.INST_NUM_xfld),

		FEATURES(Messages.FEATURES_xfld);

		private String label;

		PROPERTY(String label) {
			this.label = label;
		}

		public String label() {
			return this.label;
		}

	}

	public SAPInstancePropertySource(ISAPInstance sapInstance) {
		super(sapInstance);
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		IPropertyDescriptor[] descriptors = super.getPropertyDescriptors();
		// Copied into an ArrayList because the list from Arrays.asList has a fixed size and cannot
		// be appended to.
		ArrayList<IPropertyDescriptor> list = new ArrayList<IPropertyDescriptor>(Arrays.asList(descriptors));
		for (PROPERTY p : PROPERTY.values()) {
			PropertyDescriptor descriptor = new PropertyDescriptor(p, p.label());
			list.add(descriptor);
		}
		return list.toArray(new IPropertyDescriptor[list.size()]);
	}

	@Override
	public Object getPropertyValue(Object id) {
		Object value = super.getPropertyValue(id);
		// A non-null value from the superclass always wins; if the instance lookup returns null,
		// null is returned for these rows.
		if (value == null && id instanceof PROPERTY) {
			PROPERTY p = (PROPERTY) id;
			SAPInstanceObject sapInstanceObject = getSAPIntanceObject();
			if (sapInstanceObject != null) {
				switch (p) {
				case HOST_NAME:
					return sapInstanceObject.getHostName();
				case INSTANCE_NUMBER:
					// The "00" pattern pads to two digits, so instance number 5 shows as "05" and
					// 12 as "12".
					return MessageFormat.format("{0,number,00}", sapInstanceObject.getInstanceNumber());
				case FEATURES:
					return sapInstanceObject.getFeatures();
				}
			}
		}
		return value;
	}

	private ISAPInstance getSAPInstance() {
		return (ISAPInstance) element;
	}

	private SAPInstanceObject getSAPIntanceObject() {
		// Looked up by instance name on each call, with no caching.
		return SAPSystemManager.getInstance().getSAPInstance(getSAPInstance().getName());
	}

}
