package com.sap.ndb.studio.bi.model.datafoundation;

import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.model.base.TemporalJoinProperties;
import org.eclipse.emf.ecore.EObject;

/**
 * A join between two tables of a data foundation: the tables, their join columns and the join
 * properties.
 */
public interface Join extends EObject {

	/**
	 * Returns the value of the '<em><b>Left Table</b></em>' containment reference.
	 */
	QualifiedColumnObjectName getLeftTable();

	/**
	 * Sets the value of the '{@link #getLeftTable() <em>Left Table</em>}' containment reference.
	 */
	void setLeftTable(QualifiedColumnObjectName value);

	/**
	 * Returns the value of the '<em><b>Right Table</b></em>' containment reference.
	 */
	QualifiedColumnObjectName getRightTable();

	/**
	 * Sets the value of the '{@link #getRightTable() <em>Right Table</em>}' containment reference.
	 */
	void setRightTable(QualifiedColumnObjectName value);

	/**
	 * Returns the value of the '<em><b>Left Columns</b></em>' containment reference.
	 */
	Columns getLeftColumns();

	/**
	 * Sets the value of the '{@link #getLeftColumns() <em>Left Columns</em>}' containment reference.
	 */
	void setLeftColumns(Columns value);

	/**
	 * Returns the value of the '<em><b>Right Columns</b></em>' containment reference.
	 */
	Columns getRightColumns();

	/**
	 * Sets the value of the '{@link #getRightColumns() <em>Right Columns</em>}' containment reference.
	 */
	void setRightColumns(Columns value);

	/**
	 * Returns the value of the '<em><b>Properties</b></em>' containment reference.
	 */
	JoinProperties getProperties();

	/**
	 * Sets the value of the '{@link #getProperties() <em>Properties</em>}' containment reference.
	 */
	void setProperties(JoinProperties value);

	/**
	 * Returns the value of the '<em><b>Temporal Join Properties</b></em>' containment reference.
	 */
	TemporalJoinProperties getTemporalJoinProperties();

	/**
	 * Sets the value of the '{@link #getTemporalJoinProperties() <em>Temporal Join Properties</em>}' containment reference.
	 */
	void setTemporalJoinProperties(TemporalJoinProperties value);

	/**
	 * Returns the value of the '<em><b>Language Column</b></em>' attribute.
	 */
	String getLanguageColumn();

	/**
	 * Sets the value of the '{@link #getLanguageColumn() <em>Language Column</em>}' attribute.
	 */
	void setLanguageColumn(String value);
}
