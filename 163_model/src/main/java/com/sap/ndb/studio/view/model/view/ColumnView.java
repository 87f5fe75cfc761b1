/*
 * Declares the top-level model of a column view. It is an entity with parameters that owns a list
 * of view nodes, names one of them as the default node and lists the entities it requires. It also
 * carries layout, privilege, client and execution-hint settings. It offers model-wide operations
 * for loop checks, data-type propagation, renaming elements of a required entity and turning the
 * view into a consumption view, and it takes part in visitor traversal.
 */
package com.sap.ndb.studio.view.model.view;

import com.sap.ndb.studio.model.base.PrivilegeType;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.entity.Entity;

import java.util.Map;

import org.eclipse.emf.common.util.EList;

public interface ColumnView extends EntityWithParameters, IViewVisitorElement {
	EList<ViewNode> getViewNodes();

	EList<Entity> getRequiredEntities();

	ViewLayoutProperties getViewLayout();

	void setViewLayout(ViewLayoutProperties value);

	/**
	 * The privilege type and most boolean settings below come in set, unset and isSet groups, so
	 * an explicit value can be told apart from a default.
	 */
	PrivilegeType getApplyPrivilegeType();

	void setApplyPrivilegeType(PrivilegeType value);

	void unsetApplyPrivilegeType();

	boolean isSetApplyPrivilegeType();

	boolean isTranslationRelevant();

	void setTranslationRelevant(boolean value);

	void unsetTranslationRelevant();

	boolean isSetTranslationRelevant();

	String getPruningTable();

	void setPruningTable(String value);

	boolean isDetermineTextFuzzySearchEnablement();

	void setDetermineTextFuzzySearchEnablement(boolean value);

	void unsetDetermineTextFuzzySearchEnablement();

	boolean isSetDetermineTextFuzzySearchEnablement();

	ExecutionHints getExecutionHints();

	void setExecutionHints(ExecutionHints value);

	boolean isClientDependent();

	void setClientDependent(boolean value);

	void unsetClientDependent();

	boolean isSetClientDependent();

	ViewNode getDefaultNode();

	void setDefaultNode(ViewNode value);

	/**
	 * The fixed client is a short and is unsettable like the flags above.
	 */
	short getFixedClient();

	void setFixedClient(short value);

	void unsetFixedClient();

	boolean isSetFixedClient();

	/**
	 * The principal key element name and the pruning table are plain strings with no unset or
	 * isSet pair.
	 */
	String getPrincipalKeyElementName();

	void setPrincipalKeyElementName(String value);

	boolean isScriptParametersCaseSensitive();

	void setScriptParametersCaseSensitive(boolean value);

	void unsetScriptParametersCaseSensitive();

	boolean isSetScriptParametersCaseSensitive();

	boolean hasLoops(ViewNode node) throws DataModelException;

	void propagateDataTypes() throws DataModelException;

	void turnIntoConsumptionView();

	/**
	 * Returns nothing; the caller supplies the affectedViewNames list.
	 */
	void renameElementsOfRequiredEntity(String entityName, Map<String, String> renamings,
			boolean eliminateInvalidJoins, EList<String> affectedViewNames) throws DataModelException;
}
