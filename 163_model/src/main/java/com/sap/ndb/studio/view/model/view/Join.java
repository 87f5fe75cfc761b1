/*
 * Describes one join between a left and a right input. Separate lists hold the element names on
 * each side, and optional spatial and temporal properties extend the join. Cardinality, join type
 * and several flags, such as text, dynamic and dimension join, are unsettable, each with unset and
 * isSet.
 */
package com.sap.ndb.studio.view.model.view;

import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.base.TemporalJoinProperties;
import com.sap.ndb.studio.model.data.intf.IWithDisplayName;

import org.eclipse.emf.common.util.EList;

public interface Join extends IWithDisplayName {
	EList<String> getLeftElementNames();

	EList<String> getRightElementNames();

	/**
	 * A join can carry several spatial property entries but only a single temporal property
	 * object.
	 */
	EList<SpatialJoinProperties> getSpatialJoinProperties();

	TemporalJoinProperties getTemporalJoinProperties();

	void setTemporalJoinProperties(TemporalJoinProperties value);

	Cardinality getCardinality();

	void setCardinality(Cardinality value);

	void unsetCardinality();

	boolean isSetCardinality();

	boolean isDimensionJoin();

	void setDimensionJoin(boolean value);

	void unsetDimensionJoin();

	boolean isSetDimensionJoin();

	boolean isDynamic();

	void setDynamic(boolean value);

	void unsetDynamic();

	boolean isSetDynamic();

	JoinType getJoinType();

	void setJoinType(JoinType value);

	void unsetJoinType();

	boolean isSetJoinType();

	Input getLeftInput();

	void setLeftInput(Input value);

	Input getRightInput();

	void setRightInput(Input value);

	boolean isTextJoin();

	void setTextJoin(boolean value);

	void unsetTextJoin();

	boolean isSetTextJoin();

	/**
	 * The text-join language element name is a plain string with no unset or isSet pair.
	 */
	String getTextJoinLanguageElementName();

	void setTextJoinLanguageElementName(String value);

	boolean isOptimizeJoinColumns();

	void setOptimizeJoinColumns(boolean value);

	void unsetOptimizeJoinColumns();

	boolean isSetOptimizeJoinColumns();

	boolean isUseDimensionViewHierarchies();

	void setUseDimensionViewHierarchies(boolean value);

	void unsetUseDimensionViewHierarchies();

	boolean isSetUseDimensionViewHierarchies();
}
