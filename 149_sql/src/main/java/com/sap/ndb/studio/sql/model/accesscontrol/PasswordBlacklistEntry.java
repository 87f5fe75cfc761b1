package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IDropable;
import com.sap.ndb.studio.sql.model.interfaces.IModifiable;
import com.sap.ndb.studio.sql.model.interfaces.IPersisted;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;

import org.eclipse.emf.ecore.EObject;

/**
 * A single entry of the password blacklist to be persisted.
 */
public interface PasswordBlacklistEntry extends EObject, IDeployable, IRetrievable, IDropable, IModifiable, IPersisted {

	/**
	 * Returns the name of a password blacklist term.
	 */
	String getTerm();

	/**
	 * Sets the name of a password blacklist term. The name is a particular substring to be searched for in passwords.
	 * 
	 * @param term
	 *            is the term to set.
	 */
	void setTerm(String term);

	/**
	 * Returns <code>true</code> if the term should be found as an substring in a password, otherwise <code>false</code>.
	 */
	boolean isContained();

	/**
	 * Sets the flag for the password blacklist term search policy. If <code>true</code> the term has to be contained in a password,
	 * otherwise <code>false</code> the password has to be equal to the blacklist term.
	 * 
	 * @param contained
	 *            is <code>true</code> if the term should be searched as substring, otherwise <code>false</code>.
	 */
	void setContained(boolean contained);

	/**
	 * Returns <code>true</code> if the term should be case sensitive for matching passwords, otherwise <code>false</code>.
	 */
	boolean isCaseSensitive();

	/**
	 * Sets the flag for the password blacklist case sensitivity. If <code>true</code> it has to be searched in a case sensitive
	 * manner, otherwise <code>false</code> case insensitive.
	 * 
	 * @param caseSensitive
	 *            is <code>true</code> if the term should be searched in a case sensitive manner, otherwise <code>false</code>.
	 */
	void setCaseSensitive(boolean caseSensitive);

	/**
	 * IF an Entry has initially been persisted <code>true</code> is returned if any of the 3 terms have been changed
	 */
	boolean isChanged();

	/**
	 * IF an Entry has initially been persisted and changed the method returns the original database content
	 */
	PasswordBlacklistEntry getOriginal();

}
