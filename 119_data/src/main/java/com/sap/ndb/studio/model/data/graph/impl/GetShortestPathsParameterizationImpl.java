/*
 * Holds the four optional string settings of a shortest-paths parameterization in the graph model
 * as an EMF object: a start vertex and an input weight column, each with a matching ...Parameter
 * field. Typed getters and setters read and write the fields directly. Each setter sends a SET
 * notification to attached adapters when notification is required. The reflective eGet, eSet,
 * eUnset and eIsSet methods map GraphPackage feature IDs onto those same accessors, so both access
 * paths share one state and one notification path. toString prints all four values for debugging.
 */
package com.sap.ndb.studio.model.data.graph.impl;

import com.sap.ndb.studio.model.data.graph.GetShortestPathsParameterization;
import com.sap.ndb.studio.model.data.graph.GraphPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class GetShortestPathsParameterizationImpl extends EObjectImpl implements GetShortestPathsParameterization {
	/**
	 * All four defaults are null, so a new instance starts with every field unset and eIsSet
	 * reports false for each one.
	 */
	protected static final String START_VERTEX_EDEFAULT = null;
	protected String startVertex = START_VERTEX_EDEFAULT;

	protected static final String START_VERTEX_PARAMETER_EDEFAULT = null;
	protected String startVertexParameter = START_VERTEX_PARAMETER_EDEFAULT;

	protected static final String INPUT_WEIGHT_COLUMN_EDEFAULT = null;
	protected String inputWeightColumn = INPUT_WEIGHT_COLUMN_EDEFAULT;

	protected static final String INPUT_WEIGHT_COLUMN_PARAMETER_EDEFAULT = null;
	protected String inputWeightColumnParameter = INPUT_WEIGHT_COLUMN_PARAMETER_EDEFAULT;

	/**
	 * Protected; GraphFactoryImpl.createGetShortestPathsParameterization is the shown way to
	 * obtain an instance.
	 */
	protected GetShortestPathsParameterizationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Returns the metaclass from GraphPackage; the feature IDs used in the reflective switches
		// below are those of this metaclass.
		return GraphPackage.Literals.GET_SHORTEST_PATHS_PARAMETERIZATION;
	}

	public String getStartVertex() {
		return startVertex;
	}

	public void setStartVertex(String newStartVertex) {
		// The old value is captured before assignment so the notification can carry both old and
		// new values. It is sent only when eNotificationRequired() is true, that is, when adapters
		// are attached and delivery is on. It is sent even when the new value equals the old one.
		String oldStartVertex = startVertex;
		startVertex = newStartVertex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GraphPackage.GET_SHORTEST_PATHS_PARAMETERIZATION__START_VERTEX, oldStartVertex, startVertex));
	}

	public String getStartVertexParameter() {
		return startVertexParameter;
	}

	public void setStartVertexParameter(String newStartVertexParameter) {
		String oldStartVertexParameter = startVertexParameter;
		startVertexParameter = newStartVertexParameter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GraphPackage.GET_SHORTEST_PATHS_PARAMETERIZATION__START_VERTEX_PARAMETER, oldStartVertexParameter, startVertexParameter));
	}

	public String getInputWeightColumn() {
		return inputWeightColumn;
	}

	public void setInputWeightColumn(String newInputWeightColumn) {
		String oldInputWeightColumn = inputWeightColumn;
		inputWeightColumn = newInputWeightColumn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GraphPackage.GET_SHORTEST_PATHS_PARAMETERIZATION__INPUT_WEIGHT_COLUMN, oldInputWeightColumn, inputWeightColumn));
	}

	public String getInputWeightColumnParameter() {
		return inputWeightColumnParameter;
	}

	public void setInputWeightColumnParameter(String newInputWeightColumnParameter) {
		String oldInputWeightColumnParameter = inputWeightColumnParameter;
		inputWeightColumnParameter = newInputWeightColumnParameter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GraphPackage.GET_SHORTEST_PATHS_PARAMETERIZATION__INPUT_WEIGHT_COLUMN_PARAMETER, oldInputWeightColumnParameter, inputWeightColumnParameter));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Dispatches on the feature ID to the typed getter; resolve and coreType play no part for
		// these plain string attributes, and any other ID is handed to the superclass.
		switch (featureID) {
			case GraphPackage.GET_SHORTEST_PATHS_PARAMETERIZATION__START_VERTEX:
				return getStartVertex();
			case GraphPackage.GET_SHORTEST_PATHS_PARAMETERIZATION__START_VERTEX_PARAMETER:
				return getStartVertexParameter();
			case GraphPackage.GET_SHORTEST_PATHS_PARAMETERIZATION__INPUT_WEIGHT_COLUMN:
				return getInputWeightColumn();
			case GraphPackage.GET_SHORTEST_PATHS_PARAMETERIZATION__INPUT_WEIGHT_COLUMN_PARAMETER:
				return getInputWeightColumnParameter();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case GraphPackage.GET_SHORTEST_PATHS_PARAMETERIZATION__START_VERTEX:
				// The cast throws ClassCastException for a non-String value; null passes the cast
				// and clears the field through the setter, with a notification.
				setStartVertex((String) newValue);
				return;
			case GraphPackage.GET_SHORTEST_PATHS_PARAMETERIZATION__START_VERTEX_PARAMETER:
				setStartVertexParameter((String) newValue);
				return;
			case GraphPackage.GET_SHORTEST_PATHS_PARAMETERIZATION__INPUT_WEIGHT_COLUMN:
				setInputWeightColumn((String) newValue);
				return;
			case GraphPackage.GET_SHORTEST_PATHS_PARAMETERIZATION__INPUT_WEIGHT_COLUMN_PARAMETER:
				setInputWeightColumnParameter((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case GraphPackage.GET_SHORTEST_PATHS_PARAMETERIZATION__START_VERTEX:
				// Unsetting routes through the setter, so listeners get a SET notification whose
				// new value is the null default. For example, after setStartVertex("v1"), eUnset
				// sends old "v1" and new null, and eIsSet then returns false.
				setStartVertex(START_VERTEX_EDEFAULT);
				return;
			case GraphPackage.GET_SHORTEST_PATHS_PARAMETERIZATION__START_VERTEX_PARAMETER:
				setStartVertexParameter(START_VERTEX_PARAMETER_EDEFAULT);
				return;
			case GraphPackage.GET_SHORTEST_PATHS_PARAMETERIZATION__INPUT_WEIGHT_COLUMN:
				setInputWeightColumn(INPUT_WEIGHT_COLUMN_EDEFAULT);
				return;
			case GraphPackage.GET_SHORTEST_PATHS_PARAMETERIZATION__INPUT_WEIGHT_COLUMN_PARAMETER:
				setInputWeightColumnParameter(INPUT_WEIGHT_COLUMN_PARAMETER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case GraphPackage.GET_SHORTEST_PATHS_PARAMETERIZATION__START_VERTEX:
				// Because the default is null the first branch is always taken, and the test
				// reduces to startVertex != null; the same holds for the three cases below.
				return START_VERTEX_EDEFAULT == null ? startVertex != null : !START_VERTEX_EDEFAULT.equals(startVertex);
			case GraphPackage.GET_SHORTEST_PATHS_PARAMETERIZATION__START_VERTEX_PARAMETER:
				return START_VERTEX_PARAMETER_EDEFAULT == null ? startVertexParameter != null : !START_VERTEX_PARAMETER_EDEFAULT.equals(startVertexParameter);
			case GraphPackage.GET_SHORTEST_PATHS_PARAMETERIZATION__INPUT_WEIGHT_COLUMN:
				return INPUT_WEIGHT_COLUMN_EDEFAULT == null ? inputWeightColumn != null : !INPUT_WEIGHT_COLUMN_EDEFAULT.equals(inputWeightColumn);
			case GraphPackage.GET_SHORTEST_PATHS_PARAMETERIZATION__INPUT_WEIGHT_COLUMN_PARAMETER:
				return INPUT_WEIGHT_COLUMN_PARAMETER_EDEFAULT == null ? inputWeightColumnParameter != null : !INPUT_WEIGHT_COLUMN_PARAMETER_EDEFAULT.equals(inputWeightColumnParameter);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy returns the superclass text alone and its fields are not read.
		if (eIsProxy()) return super.toString();

		// Starts from the superclass text and appends each field in declaration order. A null
		// field prints as "null", e.g. "... (startVertex: v1, startVertexParameter: null,
		// inputWeightColumn: w, inputWeightColumnParameter: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (startVertex: ");
		result.append(startVertex);
		result.append(", startVertexParameter: ");
		result.append(startVertexParameter);
		result.append(", inputWeightColumn: ");
		result.append(inputWeightColumn);
		result.append(", inputWeightColumnParameter: ");
		result.append(inputWeightColumnParameter);
		result.append(')');
		return result.toString();
	}

}
