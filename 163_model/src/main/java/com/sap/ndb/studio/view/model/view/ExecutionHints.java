/*
 * Groups the execution settings of a view: a free list of generic name/value hints plus typed
 * flags and choices such as engine, preferred engine, caching, semantic and compatibility modes.
 * Nearly every typed setting comes with set, unset and isSet, following EMF's unsettable-feature
 * convention, so a model can keep a chosen value apart from one left at its default.
 */
package com.sap.ndb.studio.view.model.view;

import com.sap.ndb.studio.model.base.CacheInvalidationPeriod;
import com.sap.ndb.studio.model.base.ExecutionSemantic;
import com.sap.ndb.studio.model.base.IgnoreNMCardinality;
import com.sap.ndb.studio.model.base.NameValuePair;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ExecutionHints extends EObject {
	EList<NameValuePair> getGenericHints();

	boolean isAllowRelationalOptimization();

	void setAllowRelationalOptimization(boolean value);

	void unsetAllowRelationalOptimization();

	boolean isSetAllowRelationalOptimization();

	boolean isAlwaysAggregateResult();

	void setAlwaysAggregateResult(boolean value);

	void unsetAlwaysAggregateResult();

	boolean isSetAlwaysAggregateResult();

	/**
	 * Engine and preferred engine take the same ColumnEngine values but are set and unset
	 * independently.
	 */
	ColumnEngine getEngine();

	void setEngine(ColumnEngine value);

	void unsetEngine();

	boolean isSetEngine();

	ColumnEngine getPreferredEngine();

	void setPreferredEngine(ColumnEngine value);

	void unsetPreferredEngine();

	boolean isSetPreferredEngine();

	boolean isRunWithInvokerPrivileges();

	void setRunWithInvokerPrivileges(boolean value);

	void unsetRunWithInvokerPrivileges();

	boolean isSetRunWithInvokerPrivileges();

	boolean isSemanticQueryNode();

	void setSemanticQueryNode(boolean value);

	void unsetSemanticQueryNode();

	boolean isSetSemanticQueryNode();

	boolean isGenerateConcatAttributes();

	void setGenerateConcatAttributes(boolean value);

	void unsetGenerateConcatAttributes();

	boolean isSetGenerateConcatAttributes();

	/**
	 * Caching is split into a separate enabled flag and an invalidation period, each with its own
	 * unset state.
	 */
	boolean isCacheEnabled();

	void setCacheEnabled(boolean value);

	void unsetCacheEnabled();

	boolean isSetCacheEnabled();

	CacheInvalidationPeriod getCacheInvalidationPeriod();

	void setCacheInvalidationPeriod(CacheInvalidationPeriod value);

	void unsetCacheInvalidationPeriod();

	boolean isSetCacheInvalidationPeriod();

	/**
	 * The N:M cardinality choice is an enum setting, unsettable like the flags.
	 */
	IgnoreNMCardinality getIgnoreNMCardinality();

	void setIgnoreNMCardinality(IgnoreNMCardinality value);

	void unsetIgnoreNMCardinality();

	boolean isSetIgnoreNMCardinality();

	boolean isAnalyticViewCompatibilityMode();

	void setAnalyticViewCompatibilityMode(boolean value);

	void unsetAnalyticViewCompatibilityMode();

	boolean isSetAnalyticViewCompatibilityMode();

	boolean isPropagateInstantiation();

	void setPropagateInstantiation(boolean value);

	void unsetPropagateInstantiation();

	boolean isSetPropagateInstantiation();

	ExecutionSemantic getSemantic();

	void setSemantic(ExecutionSemantic value);

	void unsetSemantic();

	boolean isSetSemantic();

	/**
	 * Unlike the settings around it, the row counter name has no unset or isSet pair.
	 */
	String getRowCounterName();

	void setRowCounterName(String value);

	/**
	 * The XSC compatibility setter is declared before its getter, but it forms the same set, unset
	 * and isSet group as the others.
	 */
	void setXSCCompatibilityMode(boolean value);

	void unsetXSCCompatibilityMode();

	boolean isSetXSCCompatibilityMode();

	boolean isXSCCompatibilityMode();
}
