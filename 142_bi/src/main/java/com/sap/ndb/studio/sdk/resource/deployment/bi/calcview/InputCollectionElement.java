package com.sap.ndb.studio.sdk.resource.deployment.bi.calcview;

import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.CollectionElementImpl;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * This models the inputs of a calculation view node
 */
public class InputCollectionElement extends CollectionElementImpl implements Element {

	public static final String NAME = "inputs"; //$NON-NLS-1$

	/** 
	 * Helper class for input
	 */
	public class InputElement extends ElementImpl {

		public static final String NAME = "input"; //$NON-NLS-1$
		
		private List<Element> mappingElementList = new ArrayList<Element>();

		/**
		 * Constructor. Elements of this type are created by the input 
		 * collection element.
		 * 
		 * @param nodeName
		 */
		public InputElement(String nodeName) {
			// Input elements carry no deployment context and hold only the name of the node they
			// read from.
			super(InputElement.NAME, null);
			attributes.addAttribute(null, "name", null, "String", nodeName); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		@Override
		public List<Element> getElements() {
			// Mapping elements are appended after the base-class elements, so they appear last
			// inside the input.
			List<Element> elementList = super.getElements();
			elementList.addAll(mappingElementList);
			return elementList;
		}

		/**
		 * Adds a mapping element
		 * 
		 * @param source
		 * @param target
		 */
		public void addMapping(String source, String target) {
			// Mappings are kept in insertion order. Duplicate source/target pairs are not checked.
			mappingElementList.add(new MappingElement(source, target));
		}
	}
	
	/**
	 * helper class for Mappings.
	 */
	private class MappingElement extends ElementImpl {
		
		/** 
		 * XML element name
		 */
		public static final String NAME = "mapping"; //$NON-NLS-1$

		/**
		 * XML attribute 'source'
		 */
		public static final String ATR_SOURCE = "source"; //$NON-NLS-1$
		
		/**
		 * XML attribute 'target'
		 */
		public static final String ATR_TARGET = "target"; //$NON-NLS-1$
		
		/**
		 * Constructor
		 * 
		 * @param source
		 * @param target
		 */
		public MappingElement(String source, String target) {
			super(MappingElement.NAME, null);
			attributes.addAttribute(null, ATR_SOURCE, null, "String", source); //$NON-NLS-1$
			attributes.addAttribute(null, ATR_TARGET, null, "String", target); //$NON-NLS-1$
		}
	}
	
	/**
	 * Constructor
	 * 
	 * @param context
	 */
	public InputCollectionElement(DeploymentContext context) {
		super(NAME, context);
	}

	/**
	 * Adds an input element to the input collection element and returns it.
	 * 
	 * @param nodeName
	 * @return the added input element
	 */
	public InputElement addInput(String nodeName) {
		// Each call appends a new input. The node name is not checked for duplicates, and the
		// order of calls is the order of inputs in the output.
		InputElement inputElement = new InputElement(nodeName);
		addElement(inputElement);
		return inputElement;
	}

}
