package com.sap.ndb.studio.bi.analyticprivilege.editors;

import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.HierarchyFilter;
import com.sap.ndb.studio.bi.model.privilege.ProcedureFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;

/**
 * One row of the restriction tables of an attribute: a fixed value filter, a procedure filter or a
 * hierarchy filter of the attribute filter, with the input type and operator shown for it.
 */
public class FiltersCompositeObjectWrapper {

	private PrivilegeFilterInputType inputType;
	private ValueFilterOperator operator;
	private ValueFilter filter;
	private ProcedureFilter procedureFilter;
	private HierarchyFilter hierarchyFilter;
	private AttributeFilter attributeFilter;

	/**
	 * A row of fixed values or of a procedure.
	 */
	public FiltersCompositeObjectWrapper(PrivilegeFilterInputType inputType, ValueFilterOperator operator) {
		this.inputType = inputType;
		this.operator = operator;
	}

	/**
	 * A row of hierarchy nodes.
	 */
	public FiltersCompositeObjectWrapper(PrivilegeFilterInputType inputType, HierarchyFilter hierarchyFilter) {
		this.inputType = inputType;
		this.hierarchyFilter = hierarchyFilter;
	}

	public PrivilegeFilterInputType getInputType() {
		return inputType;
	}

	public void setInputType(PrivilegeFilterInputType inputType) {
		this.inputType = inputType;
	}

	public ValueFilterOperator getOperator() {
		return operator;
	}

	public void setOperator(ValueFilterOperator operator) {
		this.operator = operator;
	}

	/**
	 * @return the fixed value filter of the row, or null
	 */
	public ValueFilter getFilter() {
		return filter;
	}

	public void setFilter(ValueFilter filter) {
		this.filter = filter;
	}

	/**
	 * @return the procedure filter of the row, or null
	 */
	public ProcedureFilter getProcedureFilter() {
		return procedureFilter;
	}

	public void setProcedureFilter(ProcedureFilter procedureFilter) {
		this.procedureFilter = procedureFilter;
	}

	/**
	 * @return the hierarchy filter of the row, or null
	 */
	public HierarchyFilter getHierarchyFilter() {
		return hierarchyFilter;
	}

	public void setHierarchyFilter(HierarchyFilter hierarchyFilter) {
		this.hierarchyFilter = hierarchyFilter;
	}

	/**
	 * @return the attribute filter the row belongs to
	 */
	public AttributeFilter getAttributeFilter() {
		return attributeFilter;
	}

	public void setAttributeFilter(AttributeFilter attributeFilter) {
		this.attributeFilter = attributeFilter;
	}
}
