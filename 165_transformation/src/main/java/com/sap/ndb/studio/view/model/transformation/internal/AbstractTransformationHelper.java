/*
 * Shared lookups over view-model graphs for transformation helpers: finding which Input of a
 * ViewNode supplies an element, resolving aliases back to source names through element mappings,
 * and testing whether an element is private to or a key of a view node. The two flags are fixed at
 * construction and only read back by subclasses. Input lookups try mapping source names and entity
 * elements for select-all inputs and mapping target names for other inputs. For Element arguments
 * they fall back to getRelativeInput, which climbs the EMF containment to an entity and matches it
 * against the node's inputs.
 */
package com.sap.ndb.studio.view.model.transformation.internal;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.ViewNode;

import org.eclipse.emf.ecore.EObject;

public abstract class AbstractTransformationHelper {
	private boolean useAuthSchemaOnly;
	private boolean isHDIMigration;

	protected AbstractTransformationHelper(final boolean useAuthoringSchemaOnly, boolean isHDIMigration) {
		useAuthSchemaOnly = useAuthoringSchemaOnly;
		this.isHDIMigration = isHDIMigration;
	}
	
	protected boolean isUseAuthoringSchemaOnly(){
		return useAuthSchemaOnly;
	}
	
	protected boolean isHDIMigration(){
		return isHDIMigration;
	}
	
	public boolean isPrivateElement(Element element, ViewNode viewNode){
		boolean isPrivateElement = false;
		// Compares by identity, so an equal but distinct element object is not counted as private.
		for (Element viewNodeElem : viewNode.getElements()) {
			if(viewNodeElem == element){
				isPrivateElement = true;
				break;
			}
		}
		return isPrivateElement;
	}

	public AbstractElementMapping getMappingForElement(final String elementName,
			final Input input) {
		// The first mapping whose target name equals elementName wins; mappings with a null target
		// name are skipped, and null is returned when none match.
		for (AbstractElementMapping mapping : input.getMappings()) {
			if (mapping.getTargetName() != null && mapping.getTargetName().equals(elementName)) {
				return (ElementMapping) mapping;
			}
		}
		return null;
	}
	
	public String getMappingForElement(final Element element,
			final Input input) {
		// Returns element.getName() on every path.
		for(final Element attrElement : input.getStructure().getElements()){
			if(attrElement.equals(element)){
				return element.getName();
			}
		}
		return element.getName();
	}

		public Input getInputForElementInViewNode(final String elementName,
			final ViewNode viewNode) {
		for (Input input : viewNode.getInputs()) {
			// A select-all input with a structure and an entity is matched first by plain mapping
			// source names, then by entity element names; if neither matches, the loop continues
			// and its target-name mappings are not checked. A select-all input without an entity
			// is returned at once.
			if (input != null && input.isSelectAll()
					&& input.getStructure() != null){
				// match by mapping source name first, then by entity element name
				if (input != null && input.getEntity() != null) {
					for (AbstractElementMapping abstractMapping : 
						input.getMappings()) {
						// Mappings that are InputMapping instances are skipped here.
						if (abstractMapping instanceof ElementMapping &&
								!(abstractMapping instanceof InputMapping)) {
							ElementMapping mapping = (ElementMapping)abstractMapping;
							if (mapping.getSourceName().equals(elementName)) {
								return input;
							}
						}
					}
					for (Element inputElement : 
						input.getEntity().getElements()) {
						if (inputElement.getName().equals(elementName)) {
							return input;
						}
					}
				}else {
					return input;
				}
				continue;
			}
			// Inputs that are not select-all are matched only by mapping target name.
			if (input != null) {
				AbstractElementMapping mapping = getMappingForElement(elementName,
						input);
				if (mapping != null) {
					return input;
				}
			}
		}
		// Null when no input of the view node supplies the name.
		return null;
	}

	public Input getInputForElementInViewNode(final Element sourceElem,
			final ViewNode viewNode) {
		for (Input input : viewNode.getInputs()) {
			// The result depends only on sourceElem and viewNode, not on the loop input. When it
			// is not a select-all input with a structure, the current input is checked by target
			// name instead.
			Input relativeInput = getRelativeInput(sourceElem, viewNode);
			if (relativeInput != null && relativeInput.isSelectAll()
					&& relativeInput.getStructure() != null) {
				// match by mapping source name first, then by entity element
				if (relativeInput != null && relativeInput.getEntity() != null) {
					for (AbstractElementMapping abstractMapping : 
						relativeInput.getMappings()) {
						if (abstractMapping instanceof ElementMapping &&
								!(abstractMapping instanceof InputMapping)) {
							ElementMapping mapping = (ElementMapping)abstractMapping;
							if (mapping.getSourceName().equals(
									sourceElem.getName())) {
								return relativeInput;
							}
						}
					}
					for (Element inputElement : 
						relativeInput.getEntity().getElements()) {
						if (inputElement.equals(sourceElem)) {
							return relativeInput;
						}
					}
				}
				
				}
			else {
				AbstractElementMapping mapping = getMappingForElement(sourceElem.getName(), input);
				if (mapping != null) {
					return input;
				}
			}
		}
		// Falls back to the input found from the element's container even when no name check
		// matched; this may be null.
		return getRelativeInput(sourceElem, viewNode);
	}

	public static Input getRelativeInput(EObject eObject, final ViewNode viewNode) {
		// An element is replaced by its container, e.g. an element of entity T1 leads to the input
		// whose entity is named T1.
		if (eObject instanceof Element) {
			eObject = eObject.eContainer();
		}
		// A view node held in a different container than viewNode is replaced by its own container
		// before the entity check.
		if (eObject instanceof ViewNode) {
			// a view node of another container: continue with its container
			if (eObject.eContainer() != viewNode.eContainer())
				eObject = eObject.eContainer();
		}

		// Only an Entity reached after these steps is looked up, and anything else yields null.
		// The first input with an equal entity name, or a DerivedColumnView whose base view is
		// this very object, is returned.
		if (eObject instanceof Entity) {
			for (Input input : viewNode.getInputs()) {
				if (input.getEntity() != null
						&& input.getEntity().getName() != null
						&& input.getEntity().getName()
								.equals(((Entity) eObject).getName())) {
					return input;
				}
				else if((input.getEntity() instanceof DerivedColumnView) 
						&&((DerivedColumnView)input.getEntity()).getBaseView() == eObject)
					return input;
			}
		}
		return null;
	}
	protected String getBaseElementNameFromAlias(String aliasName,Input input){
		String elemName = aliasName;
		if(input.getMappings() != null){
			for (AbstractElementMapping absMapping : input.getMappings()) {
				// Non-ElementMapping entries are ignored. With a mapping from source "PRICE" to
				// target "P", the alias "P" resolves to "PRICE"; with no match the alias is
				// returned unchanged.
				if(absMapping instanceof ElementMapping && absMapping.getTargetName().equals(aliasName)){
					elemName = ((ElementMapping)absMapping).getSourceName();
					break;
				}
			}
		}
		return elemName;
	}
	
	public static final String PERIOD_OPERATOR_SEPERATOR_REGEX = "\\.";
	
	public static final String REPOSITORY_OBJECT_SEPERATOR = "::";
	
	public static final String DOUBLE_QUOTES = "\"";
	
	/**
	 * Check if the element is a key element in the ViewNode.
	 * 
	 * @param element Check if this element is a key element
	 * @param viewNode viewNode to check
	 * 
	 * @return true if specified element is key element otherwise false
	 */
	public boolean isKeyElement (Element element, ViewNode viewNode)
	{
		boolean isKey =  false;
		// A null key list means no keys, so the result is false; elements are compared with
		// equals.
		if (viewNode.getKeyElements() != null)
		{
			for ( Element elem : viewNode.getKeyElements())
			{
				if (element.equals(elem))
				{
					isKey = true;
					break;
				}
			}
		}
		return isKey;
	}
}
