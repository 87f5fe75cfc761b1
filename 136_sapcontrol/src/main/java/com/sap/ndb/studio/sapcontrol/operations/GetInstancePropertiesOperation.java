package com.sap.ndb.studio.sapcontrol.operations;

import com.sap.ndb.studio.sapcontrol.SAPControl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.xml.soap.SOAPElement;

/**
 * Get the properties of the instance
 * 
 */
public class GetInstancePropertiesOperation extends SAPControlOperation {

	/** the operation implemented */
	private static final String OPERATION = "GetInstanceProperties";

	private static final String TAG_PROPERTIES = "PROPERTIES";
	private static final String TAG_ITEM = "ITEM";
	private static final String TAG_PROPERTY = "PROPERTY";
	private static final String TAG_PROPERTYTYPE = "PROPERTYTYPE";
	private static final String TAG_VALUE = "VALUE";


	/**
	 * Any field is null when its element is missing from the ITEM.
	 */
	public class InstanceProperty {
		private String name, type, value;

		public InstanceProperty(String name, String type, String value) {
			this.name = name;
			this.type = type;
			this.value = value;
		}

		public String getName() {
			return name;
		}

		public String getType() {
			return type;
		}

		public String getValue() {
			return value;
		}
	}
	
	/** the properties of the instance
	 */
	private ArrayList<InstanceProperty> list;
	
	/**
	 * Get the properties of the instance
	 * @param sc          - the hostcontrol SOAP Webservice to execute the operation on
	 */
	public GetInstancePropertiesOperation(SAPControl sc) {
		super(sc, OPERATION);
		list = new ArrayList<InstanceProperty>();
	}
	
	/**
	 * @return the instance properties
	 */
	public Collection<InstanceProperty> getInstanceProperties() {
		// Returns the live list, not a copy. It is cleared and refilled each time a result is
		// analyzed.
		return list;
	}
	
	
	@Override
	protected void analyzeResult(SOAPElement body) {
		// Cleared first so that repeated runs do not pile up entries. A response without
		// PROPERTIES leaves the list empty.
		list.clear();

		SOAPElement itemlist = this.getElement(body, TAG_PROPERTIES);
		if (itemlist != null) {
			getItems(itemlist);
		}
	}

	private void getItems(SOAPElement itemlist) {
		SOAPElement element = null;
		// iterate over the child elements of the PROPERTIES element and use those of type ITEM
		Iterator<?> i = itemlist.getChildElements();
		while (i.hasNext()) {
			element = (SOAPElement) i.next();
			// check for tag item
			if (element.getTagName().equalsIgnoreCase(TAG_ITEM)) {
				getItem(element);
			}
		}
	}

	/**
	 * Every ITEM adds one entry, even if none of its three child elements is present.
	 */
	private void getItem(SOAPElement item) {
		String name=null, type=null, value=null;
		SOAPElement element = null;

		// get the property name
		element = this.getElement(item, TAG_PROPERTY);
		if (element != null) {
			name = element.getTextContent();
		}
		
		// get the property type
		element = this.getElement(item, TAG_PROPERTYTYPE);
		if (element != null) {
			type = element.getTextContent();
		}
		
		// get the value
		element = this.getElement(item, TAG_VALUE);
		if (element != null) {
			value = element.getTextContent();
		}
		
		// add the property
		list.add(new InstanceProperty(name, type, value));
	}
}
