package com.sap.ndb.studio.repository.model.resource;

import com.sap.ndb.studio.model.base.EndUserTexts;

/**
 * Interface for objects in the repository
 * 
 */
public interface RepositoryObject extends AbstractRepositoryObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> The internal name of the
	 * element, which can be used by lookup <!-- end-model-doc --> <!-- begin-model-data --> <!--
	 * end-model-data -->
	 * 
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * 
	 * 
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.resource.RepositoryObject#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Name</em>' attribute.
	 * 
	 * @see #getName()
	 * 
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>End User Texts</b></em>' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>End User Texts</em>' containment reference.
	 * @see #setEndUserTexts(EndUserTexts)
	 * 
	 * 
	 */
	EndUserTexts getEndUserTexts();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.resource.RepositoryObject#getEndUserTexts <em>End User
	 * Texts</em>}' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>End User Texts</em>' containment reference.
	 * @see #getEndUserTexts()
	 * 
	 * 
	 */
	void setEndUserTexts(EndUserTexts value);

	/**
	 * Returns the value of the '<em><b>Name Qualifier</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> A qualifier for the name, which can be used to
	 * separate repository objects that have the same name. <!-- end-model-doc --> <!--
	 * begin-model-data --> <!-- end-model-data -->
	 * 
	 * @return the value of the '<em>Name Qualifier</em>' attribute.
	 * @see #setNameQualifier(String)
	 * 
	 * 
	 */
	String getNameQualifier();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.resource.RepositoryObject#getNameQualifier <em>Name
	 * Qualifier</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Name Qualifier</em>' attribute.
	 * 
	 * @see #getNameQualifier()
	 * 
	 * 
	 */
	void setNameQualifier(String value);

	/**
	 * Returns the value of the '<em><b>Deprecated</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> The deprecation flag for this object <!--
	 * end-model-doc --> <!-- begin-model-data --> <!-- end-model-data -->
	 * 
	 * @return the value of the '<em>Deprecated</em>' attribute.
	 * @see #setDeprecated(boolean)
	 * 
	 * 
	 */
	boolean isDeprecated();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.resource.RepositoryObject#isDeprecated
	 * <em>Deprecated</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Deprecated</em>' attribute.
	 * @see #isDeprecated()
	 * 
	 * 
	 */
	void setDeprecated(boolean value);
}
