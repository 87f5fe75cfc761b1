package com.sap.ndb.rules.alias;

import com.sap.ndb.rules.core.AbstractAction;
import com.sap.ndb.rules.core.AbstractReference;
import com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription;

/**
 * A representation of the model object '<em><b>Base
 * Alias</b></em>'.
 */
public interface BaseAlias extends EcoreIDObjectWithDescription {
	/**
	 * Returns the value of the '<em><b>Visible</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Visible</em>' attribute.
	 * @see #isSetVisible()
	 * @see #unsetVisible()
	 * @see #setVisible(boolean)
	 * @see com.sap.ndb.rules.alias.AliasPackage#getBaseAlias_Visible()
	 */
	boolean isVisible();

	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.alias.BaseAlias#isVisible
	 * <em>Visible</em>}' attribute.
	 * 
	 * @param value
	 *            the new value of the '<em>Visible</em>' attribute.
	 * @see #isSetVisible()
	 * @see #unsetVisible()
	 * @see #isVisible()
	 */
	void setVisible(boolean value);

	/**
	 * Unsets the value of the '
	 * {@link com.sap.ndb.rules.alias.BaseAlias#isVisible <em>Visible</em>}'
	 * attribute.
	 * 
	 * @see #isSetVisible()
	 * @see #isVisible()
	 * @see #setVisible(boolean)
	 */
	void unsetVisible();

	/**
	 * Returns whether the value of the '
	 * {@link com.sap.ndb.rules.alias.BaseAlias#isVisible <em>Visible</em>}'
	 * attribute is set.
	 * 
	 * @return whether the value of the '<em>Visible</em>' attribute is set.
	 * @see #unsetVisible()
	 * @see #isVisible()
	 * @see #setVisible(boolean)
	 */
	boolean isSetVisible();

	/**
	 * getDefaultName takes no language code, while getAliasName and setAliasName are keyed by one.
	 */
	String getDefaultName();

	String getAliasName(String languageCode);

	/**
	 * Counterpart of getAliasName for the same language code.
	 */
	void setAliasName(String languageCode, String name);

	AbstractAction getAction();

	AbstractReference getReference();

	String getReturnType();

	boolean takesParams();

	String toReadableString();
}
