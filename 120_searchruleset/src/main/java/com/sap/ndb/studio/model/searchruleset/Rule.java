/*
 * One scoring rule: a live list of columns, a name, and a minimum fuzziness, rule cut and weight
 * that can each be left unset.
 */
package com.sap.ndb.studio.model.searchruleset;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Rule extends EObject {

	EList<Column> getColumn();

	float getMinFuzziness();

	void setMinFuzziness(float value);

	void unsetMinFuzziness();

	boolean isSetMinFuzziness();

	String getName();

	void setName(String value);

	long getRuleCut();

	void setRuleCut(long value);

	void unsetRuleCut();

	boolean isSetRuleCut();

	float getWeight();

	void setWeight(float value);

	void unsetWeight();

	boolean isSetWeight();

}
