package com.sap.ndb.studio.bi.model.dimension;

import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import org.eclipse.emf.ecore.EObject;

/**
 * The time dependency of a hierarchy: the valid-from and valid-to attributes and the variables that
 * give the interval or the point in time.
 */
public interface HierarchyTimeProperties extends EObject {

	/**
	 * Returns the value of the '<em><b>Valid From Element</b></em>' reference.
	 */
	AbstractAttribute getValidFromElement();

	/**
	 * Sets the value of the '{@link #getValidFromElement() <em>Valid From Element</em>}' reference.
	 */
	void setValidFromElement(AbstractAttribute value);

	/**
	 * Returns the value of the '<em><b>Valid To Element</b></em>' reference.
	 */
	AbstractAttribute getValidToElement();

	/**
	 * Sets the value of the '{@link #getValidToElement() <em>Valid To Element</em>}' reference.
	 */
	void setValidToElement(AbstractAttribute value);

	/**
	 * Returns the value of the '<em><b>From Variable</b></em>' reference.
	 */
	LocalVariable getFromVariable();

	/**
	 * Sets the value of the '{@link #getFromVariable() <em>From Variable</em>}' reference.
	 */
	void setFromVariable(LocalVariable value);

	/**
	 * Returns the value of the '<em><b>To Variable</b></em>' reference.
	 */
	LocalVariable getToVariable();

	/**
	 * Sets the value of the '{@link #getToVariable() <em>To Variable</em>}' reference.
	 */
	void setToVariable(LocalVariable value);

	/**
	 * Returns the value of the '<em><b>Point In Time Variable</b></em>' reference.
	 */
	LocalVariable getPointInTimeVariable();

	/**
	 * Sets the value of the '{@link #getPointInTimeVariable() <em>Point In Time Variable</em>}' reference.
	 */
	void setPointInTimeVariable(LocalVariable value);
}
