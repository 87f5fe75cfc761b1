/*
 * Date-column tuning options: an empty-matches-null flag, an empty score, a maximum date distance
 * and a return-all flag, each with unset and isSet calls so a caller can tell an explicitly stored
 * value from one left at its default.
 */
package com.sap.ndb.studio.model.searchruleset;

import org.eclipse.emf.ecore.EObject;

public interface DateColumnOptions extends EObject {

	boolean isEmptyMatchesNull();

	void setEmptyMatchesNull(boolean value);

	void unsetEmptyMatchesNull();

	boolean isSetEmptyMatchesNull();

	float getEmptyScore();

	void setEmptyScore(float value);

	void unsetEmptyScore();

	boolean isSetEmptyScore();

	int getMaxDateDistance();

	void setMaxDateDistance(int value);

	void unsetMaxDateDistance();

	boolean isSetMaxDateDistance();

	boolean isReturnAll();

	void setReturnAll(boolean value);

	void unsetReturnAll();

	boolean isSetReturnAll();

}
