/*
 * Holds one mapping from one or more source objects to a single target object, plus a complex flag
 * that callers set on their own. Both constructors and both setters reject a null list or a null
 * target with IllegalArgumentException, so the getters never return null for them.
 */
package com.sap.ndb.studio.bi.filedataupload.ui.mapping;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Mapping {
	
	private List<Object> sourceElements = new ArrayList<Object>();
	private Object targetElement = null;
	/**
	 * Starts false; neither constructor sets it, only setComplex does.
	 */
	private boolean complex = false;
	
	public Mapping(Object sourceElement, Object targetElement) {
		// Collections.singletonList is immutable, so calling add or remove on getSourceElements()
		// for a mapping built this way throws UnsupportedOperationException.
		this(Collections.singletonList(sourceElement), targetElement);
	}
	
	public Mapping(List<Object> sourceElements, Object targetElement) {
		if (sourceElements == null)
			throw new IllegalArgumentException();
		if (targetElement == null)
			throw new IllegalArgumentException();

		this.sourceElements = sourceElements;
		this.targetElement = targetElement;
	}

	/**
	 * @return the sourceElements
	 */
	public List<Object> getSourceElements() {
		return sourceElements;
	}

	/**
	 * @param sourceElements the sourceElements to set
	 */
	public void setSourceElements(List<Object> sourceElements) {
		if (sourceElements == null)
			throw new IllegalArgumentException();
		
		this.sourceElements = sourceElements;
	}

	/**
	 * @return the targetElement
	 */
	public Object getTargetElement() {
		return targetElement;
	}

	/**
	 * @param targetElement the targetElement to set
	 */
	public void setTargetElement(Object targetElement) {
		if (targetElement == null)
			throw new IllegalArgumentException();
		
		this.targetElement = targetElement;
	}

	/**
	 * @return the complex
	 */
	public boolean isComplex() {
		return complex;
	}

	/**
	 * @param complex the complex to set
	 */
	public void setComplex(boolean complex) {
		this.complex = complex;
	}

}
