package com.sap.ndb.rules.alias;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Member</b></em>'.
 *
 * <p>The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.rules.alias.Member#getMethodParam <em>Method Param</em>}</li>
 *   <li>{@link com.sap.ndb.rules.alias.Member#getDatatype <em>Datatype</em>}</li>
 *   <li>{@link com.sap.ndb.rules.alias.Member#isIsVarArgs <em>Is Var Args</em>}</li>
 *   <li>{@link com.sap.ndb.rules.alias.Member#getMembername <em>Membername</em>}</li>
 *   <li>{@link com.sap.ndb.rules.alias.Member#getReturntype <em>Returntype</em>}</li>
 *   <li>{@link com.sap.ndb.rules.alias.Member#getVarname <em>Varname</em>}</li>
 * </ul>
 * </p>
 */
public interface Member extends EObject {

	/**
	 * Returns the value of the '<em><b>Method Param</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.ndb.rules.alias.MethodParam}.
	 * @return the value of the '<em>Method Param</em>' containment reference list.
	 * @see com.sap.ndb.rules.alias.AliasPackage#getMember_MethodParam()
	 */
	EList<MethodParam> getMethodParam();

	/**
	 * Returns the value of the '<em><b>Datatype</b></em>' attribute.
	 * @return the value of the '<em>Datatype</em>' attribute.
	 * @see #setDatatype(String)
	 * @see com.sap.ndb.rules.alias.AliasPackage#getMember_Datatype()
	 */
	String getDatatype();

	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.alias.Member#getDatatype <em>Datatype</em>}' attribute.
	 * @param value the new value of the '<em>Datatype</em>' attribute.
	 * @see #getDatatype()
	 */
	void setDatatype(String value);

	/**
	 * Returns the value of the '<em><b>Is Var Args</b></em>' attribute.
	 * @return the value of the '<em>Is Var Args</em>' attribute.
	 * @see #isSetIsVarArgs()
	 * @see #unsetIsVarArgs()
	 * @see #setIsVarArgs(boolean)
	 * @see com.sap.ndb.rules.alias.AliasPackage#getMember_IsVarArgs()
	 */
	boolean isIsVarArgs();

	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.alias.Member#isIsVarArgs <em>Is Var Args</em>}' attribute.
	 * @param value the new value of the '<em>Is Var Args</em>' attribute.
	 * @see #isSetIsVarArgs()
	 * @see #unsetIsVarArgs()
	 * @see #isIsVarArgs()
	 */
	void setIsVarArgs(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.rules.alias.Member#isIsVarArgs <em>Is Var Args</em>}' attribute.
	 * @see #isSetIsVarArgs()
	 * @see #isIsVarArgs()
	 * @see #setIsVarArgs(boolean)
	 */
	void unsetIsVarArgs();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.rules.alias.Member#isIsVarArgs <em>Is Var Args</em>}' attribute is set.
	 * @return whether the value of the '<em>Is Var Args</em>' attribute is set.
	 * @see #unsetIsVarArgs()
	 * @see #isIsVarArgs()
	 * @see #setIsVarArgs(boolean)
	 */
	boolean isSetIsVarArgs();

	/**
	 * Returns the value of the '<em><b>Membername</b></em>' attribute.
	 * @return the value of the '<em>Membername</em>' attribute.
	 * @see #setMembername(String)
	 * @see com.sap.ndb.rules.alias.AliasPackage#getMember_Membername()
	 */
	String getMembername();

	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.alias.Member#getMembername <em>Membername</em>}' attribute.
	 * @param value the new value of the '<em>Membername</em>' attribute.
	 * @see #getMembername()
	 */
	void setMembername(String value);

	/**
	 * Returns the value of the '<em><b>Returntype</b></em>' attribute.
	 * @return the value of the '<em>Returntype</em>' attribute.
	 * @see #setReturntype(String)
	 * @see com.sap.ndb.rules.alias.AliasPackage#getMember_Returntype()
	 */
	String getReturntype();

	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.alias.Member#getReturntype <em>Returntype</em>}' attribute.
	 * @param value the new value of the '<em>Returntype</em>' attribute.
	 * @see #getReturntype()
	 */
	void setReturntype(String value);

	/**
	 * Returns the value of the '<em><b>Varname</b></em>' attribute.
	 * @return the value of the '<em>Varname</em>' attribute.
	 * @see #setVarname(String)
	 * @see com.sap.ndb.rules.alias.AliasPackage#getMember_Varname()
	 */
	String getVarname();

	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.alias.Member#getVarname <em>Varname</em>}' attribute.
	 * @param value the new value of the '<em>Varname</em>' attribute.
	 * @see #getVarname()
	 */
	void setVarname(String value);
	
	/**
	 * Feature IDs run from 0 to 5 in the order of the class comment, with methodParam first, so
	 * MEMBER_FEATURE_COUNT is 6. isVarArgs is unsettable, which means isSetIsVarArgs tells an
	 * explicit false apart from no value. Datatype, membername, returntype and varname are plain
	 * strings with no unset methods. methodParam is a containment list, so adding a MethodParam to
	 * it moves that parameter out of any earlier container.
	 */
	public String toReadableString();

} // Member
