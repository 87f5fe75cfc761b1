package com.sap.ndb.studio.model.data.graph.impl;

import com.sap.ndb.studio.model.data.graph.Direction;
import com.sap.ndb.studio.model.data.graph.GetNeighborhoodParameterization;
import com.sap.ndb.studio.model.data.graph.GraphPackage;

import java.math.BigInteger;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '
 * <em><b>Get Neighborhood Parameterization</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.model.data.graph.impl.GetNeighborhoodParameterizationImpl#getStartVertices
 * <em>Start Vertices</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.data.graph.impl.GetNeighborhoodParameterizationImpl#getStartVerticesParameter
 * <em>Start Vertices Parameter</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.data.graph.impl.GetNeighborhoodParameterizationImpl#getDirection
 * <em>Direction</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.data.graph.impl.GetNeighborhoodParameterizationImpl#getDirectionParameter
 * <em>Direction Parameter</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.data.graph.impl.GetNeighborhoodParameterizationImpl#getMinDepth
 * <em>Min Depth</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.data.graph.impl.GetNeighborhoodParameterizationImpl#getMinDepthParameter
 * <em>Min Depth Parameter</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.data.graph.impl.GetNeighborhoodParameterizationImpl#getMaxDepth
 * <em>Max Depth</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.data.graph.impl.GetNeighborhoodParameterizationImpl#getMaxDepthParameter
 * <em>Max Depth Parameter</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.data.graph.impl.GetNeighborhoodParameterizationImpl#getVertexFilter
 * <em>Vertex Filter</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.data.graph.impl.GetNeighborhoodParameterizationImpl#getEdgeFilter
 * <em>Edge Filter</em>}</li>
 * </ul>
 * 
 * @generated
 */
public class GetNeighborhoodParameterizationImpl extends EObjectImpl implements
		GetNeighborhoodParameterization {
	/**
	 * The default value of the '{@link #getStartVertices()
	 * <em>Start Vertices</em>}' attribute.
	 * 
	 * @see #getStartVertices()
	 * @generated
	 * @ordered
	 */
	protected static final String START_VERTICES_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStartVertices() <em>Start Vertices</em>}
	 * ' attribute.
	 * 
	 * @see #getStartVertices()
	 * @generated
	 * @ordered
	 */
	protected String startVertices = START_VERTICES_EDEFAULT;

	/**
	 * The default value of the '{@link #getStartVerticesParameter()
	 * <em>Start Vertices Parameter</em>}' attribute.
	 * 
	 * @see #getStartVerticesParameter()
	 * @generated
	 * @ordered
	 */
	protected static final String START_VERTICES_PARAMETER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStartVerticesParameter()
	 * <em>Start Vertices Parameter</em>}' attribute.
	 * 
	 * @see #getStartVerticesParameter()
	 * @generated
	 * @ordered
	 */
	protected String startVerticesParameter = START_VERTICES_PARAMETER_EDEFAULT;

	/**
	 * The default value of the '{@link #getDirection() <em>Direction</em>}'
	 * attribute.
	 * 
	 * @see #getDirection()
	 * @generated
	 * @ordered
	 */
	protected static final Direction DIRECTION_EDEFAULT = Direction.OUTGOING;

	/**
	 * The cached value of the '{@link #getDirection() <em>Direction</em>}'
	 * attribute.
	 * 
	 * @see #getDirection()
	 * @generated
	 * @ordered
	 */
	protected Direction direction = DIRECTION_EDEFAULT;

	/**
	 * This is true if the Direction attribute has been set.
	 * 
	 * @generated
	 * @ordered
	 */
	protected boolean directionESet;

	/**
	 * The default value of the '{@link #getDirectionParameter()
	 * <em>Direction Parameter</em>}' attribute.
	 * 
	 * @see #getDirectionParameter()
	 * @generated
	 * @ordered
	 */
	protected static final String DIRECTION_PARAMETER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDirectionParameter()
	 * <em>Direction Parameter</em>}' attribute.
	 * 
	 * @see #getDirectionParameter()
	 * @generated
	 * @ordered
	 */
	protected String directionParameter = DIRECTION_PARAMETER_EDEFAULT;

	/**
	 * The default value of the '{@link #getMinDepth() <em>Min Depth</em>}'
	 * attribute.
	 * 
	 * @see #getMinDepth()
	 * @generated
	 * @ordered
	 */
	protected static final BigInteger MIN_DEPTH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMinDepth()
	 * <em>Min Depth</em>}' attribute.
	 * 
	 * @see #getMinDepth()
	 * @generated
	 * @ordered
	 */
	protected BigInteger minDepth = MIN_DEPTH_EDEFAULT;

	/**
	 * The default value of the '{@link #getMinDepthParameter()
	 * <em>Min Depth Parameter</em>}' attribute.
	 * 
	 * @see #getMinDepthParameter()
	 * @generated
	 * @ordered
	 */
	protected static final String MIN_DEPTH_PARAMETER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMinDepthParameter()
	 * <em>Min Depth Parameter</em>}' attribute.
	 * 
	 * @see #getMinDepthParameter()
	 * @generated
	 * @ordered
	 */
	protected String minDepthParameter = MIN_DEPTH_PARAMETER_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxDepth() <em>Max Depth</em>}'
	 * attribute.
	 * 
	 * @see #getMaxDepth()
	 * @generated
	 * @ordered
	 */
	protected static final BigInteger MAX_DEPTH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMaxDepth()
	 * <em>Max Depth</em>}' attribute.
	 * 
	 * @see #getMaxDepth()
	 * @generated
	 * @ordered
	 */
	protected BigInteger maxDepth = MAX_DEPTH_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxDepthParameter()
	 * <em>Max Depth Parameter</em>}' attribute.
	 * 
	 * @see #getMaxDepthParameter()
	 * @generated
	 * @ordered
	 */
	protected static final String MAX_DEPTH_PARAMETER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMaxDepthParameter()
	 * <em>Max Depth Parameter</em>}' attribute.
	 * 
	 * @see #getMaxDepthParameter()
	 * @generated
	 * @ordered
	 */
	protected String maxDepthParameter = MAX_DEPTH_PARAMETER_EDEFAULT;

	/**
	 * The default value of the '{@link #getVertexFilter() <em>Vertex Filter</em>}'
	 * attribute.
	 * 
	 * @see #getVertexFilter()
	 * @generated
	 * @ordered
	 */
	protected static final String VERTEX_FILTER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVertexFilter() <em>Vertex Filter</em>}
	 * ' attribute.
	 * 
	 * @see #getVertexFilter()
	 * @generated
	 * @ordered
	 */
	protected String vertexFilter = VERTEX_FILTER_EDEFAULT;

	/**
	 * The default value of the '{@link #getEdgeFilter() <em>Edge Filter</em>}'
	 * attribute.
	 * 
	 * @see #getEdgeFilter()
	 * @generated
	 * @ordered
	 */
	protected static final String EDGE_FILTER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEdgeFilter() <em>Edge Filter</em>}'
	 * attribute.
	 * 
	 * @see #getEdgeFilter()
	 * @generated
	 * @ordered
	 */
	protected String edgeFilter = EDGE_FILTER_EDEFAULT;

	protected GetNeighborhoodParameterizationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GraphPackage.Literals.GET_NEIGHBORHOOD_PARAMETERIZATION;
	}

	@Override
	public String getStartVertices() {
		return startVertices;
	}

	@Override
	public void setStartVertices(String newStartVertices) {
		String oldStartVertices = startVertices;
		startVertices = newStartVertices;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0,
					oldStartVertices, startVertices));
	}

	@Override
	public String getStartVerticesParameter() {
		return startVerticesParameter;
	}

	@Override
	public void setStartVerticesParameter(String newStartVerticesParameter) {
		String oldStartVerticesParameter = startVerticesParameter;
		startVerticesParameter = newStartVerticesParameter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					1,
					oldStartVerticesParameter, startVerticesParameter));
	}

	@Override
	public Direction getDirection() {
		return direction;
	}

	@Override
	public void setDirection(Direction newDirection) {
		Direction oldDirection = direction;
		direction = newDirection == null ? DIRECTION_EDEFAULT : newDirection;
		boolean oldDirectionESet = directionESet;
		directionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2,
					oldDirection, direction, !oldDirectionESet));
	}

	@Override
	public void unsetDirection() {
		Direction oldDirection = direction;
		boolean oldDirectionESet = directionESet;
		direction = DIRECTION_EDEFAULT;
		directionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					2,
					oldDirection, DIRECTION_EDEFAULT, oldDirectionESet));
	}

	@Override
	public boolean isSetDirection() {
		return directionESet;
	}

	@Override
	public String getDirectionParameter() {
		return directionParameter;
	}

	@Override
	public void setDirectionParameter(String newDirectionParameter) {
		String oldDirectionParameter = directionParameter;
		directionParameter = newDirectionParameter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					3,
					oldDirectionParameter, directionParameter));
	}

	@Override
	public BigInteger getMinDepth() {
		return minDepth;
	}

	@Override
	public void setMinDepth(BigInteger newMinDepth) {
		BigInteger oldMinDepth = minDepth;
		minDepth = newMinDepth;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4,
					oldMinDepth, minDepth));
	}

	@Override
	public String getMinDepthParameter() {
		return minDepthParameter;
	}

	@Override
	public void setMinDepthParameter(String newMinDepthParameter) {
		String oldMinDepthParameter = minDepthParameter;
		minDepthParameter = newMinDepthParameter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					5,
					oldMinDepthParameter, minDepthParameter));
	}

	@Override
	public BigInteger getMaxDepth() {
		return maxDepth;
	}

	@Override
	public void setMaxDepth(BigInteger newMaxDepth) {
		BigInteger oldMaxDepth = maxDepth;
		maxDepth = newMaxDepth;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					6,
					oldMaxDepth, maxDepth));
	}

	@Override
	public String getMaxDepthParameter() {
		return maxDepthParameter;
	}

	@Override
	public void setMaxDepthParameter(String newMaxDepthParameter) {
		String oldMaxDepthParameter = maxDepthParameter;
		maxDepthParameter = newMaxDepthParameter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					7,
					oldMaxDepthParameter, maxDepthParameter));
	}

	@Override
	public String getVertexFilter() {
		return vertexFilter;
	}

	@Override
	public void setVertexFilter(String newVertexFilter) {
		String oldVertexFilter = vertexFilter;
		vertexFilter = newVertexFilter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					8,
					oldVertexFilter, vertexFilter));
	}

	@Override
	public String getEdgeFilter() {
		return edgeFilter;
	}

	@Override
	public void setEdgeFilter(String newEdgeFilter) {
		String oldEdgeFilter = edgeFilter;
		edgeFilter = newEdgeFilter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					9,
					oldEdgeFilter, edgeFilter));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getStartVertices();
		case 1:
			return getStartVerticesParameter();
		case 2:
			return getDirection();
		case 3:
			return getDirectionParameter();
		case 4:
			return getMinDepth();
		case 5:
			return getMinDepthParameter();
		case 6:
			return getMaxDepth();
		case 7:
			return getMaxDepthParameter();
		case 8:
			return getVertexFilter();
		case 9:
			return getEdgeFilter();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setStartVertices((String) newValue);
			return;
		case 1:
			setStartVerticesParameter((String) newValue);
			return;
		case 2:
			setDirection((Direction) newValue);
			return;
		case 3:
			setDirectionParameter((String) newValue);
			return;
		case 4:
			setMinDepth((BigInteger) newValue);
			return;
		case 5:
			setMinDepthParameter((String) newValue);
			return;
		case 6:
			setMaxDepth((BigInteger) newValue);
			return;
		case 7:
			setMaxDepthParameter((String) newValue);
			return;
		case 8:
			setVertexFilter((String) newValue);
			return;
		case 9:
			setEdgeFilter((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setStartVertices(START_VERTICES_EDEFAULT);
			return;
		case 1:
			setStartVerticesParameter(START_VERTICES_PARAMETER_EDEFAULT);
			return;
		case 2:
			unsetDirection();
			return;
		case 3:
			setDirectionParameter(DIRECTION_PARAMETER_EDEFAULT);
			return;
		case 4:
			setMinDepth(MIN_DEPTH_EDEFAULT);
			return;
		case 5:
			setMinDepthParameter(MIN_DEPTH_PARAMETER_EDEFAULT);
			return;
		case 6:
			setMaxDepth(MAX_DEPTH_EDEFAULT);
			return;
		case 7:
			setMaxDepthParameter(MAX_DEPTH_PARAMETER_EDEFAULT);
			return;
		case 8:
			setVertexFilter(VERTEX_FILTER_EDEFAULT);
			return;
		case 9:
			setEdgeFilter(EDGE_FILTER_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return START_VERTICES_EDEFAULT == null ? startVertices != null
					: !START_VERTICES_EDEFAULT.equals(startVertices);
		case 1:
			return START_VERTICES_PARAMETER_EDEFAULT == null ? startVerticesParameter != null
					: !START_VERTICES_PARAMETER_EDEFAULT
							.equals(startVerticesParameter);
		case 2:
			return isSetDirection();
		case 3:
			return DIRECTION_PARAMETER_EDEFAULT == null ? directionParameter != null
					: !DIRECTION_PARAMETER_EDEFAULT.equals(directionParameter);
		case 4:
			return MIN_DEPTH_EDEFAULT == null ? minDepth != null : !MIN_DEPTH_EDEFAULT
					.equals(minDepth);
		case 5:
			return MIN_DEPTH_PARAMETER_EDEFAULT == null ? minDepthParameter != null
					: !MIN_DEPTH_PARAMETER_EDEFAULT.equals(minDepthParameter);
		case 6:
			return MAX_DEPTH_EDEFAULT == null ? maxDepth != null : !MAX_DEPTH_EDEFAULT
					.equals(maxDepth);
		case 7:
			return MAX_DEPTH_PARAMETER_EDEFAULT == null ? maxDepthParameter != null
					: !MAX_DEPTH_PARAMETER_EDEFAULT.equals(maxDepthParameter);
		case 8:
			return VERTEX_FILTER_EDEFAULT == null ? vertexFilter != null
					: !VERTEX_FILTER_EDEFAULT.equals(vertexFilter);
		case 9:
			return EDGE_FILTER_EDEFAULT == null ? edgeFilter != null
					: !EDGE_FILTER_EDEFAULT.equals(edgeFilter);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (startVertices: ");
		result.append(startVertices);
		result.append(", startVerticesParameter: ");
		result.append(startVerticesParameter);
		result.append(", direction: ");
		if (directionESet)
			result.append(direction);
		else
			result.append("<unset>");
		result.append(", directionParameter: ");
		result.append(directionParameter);
		result.append(", minDepth: ");
		result.append(minDepth);
		result.append(", minDepthParameter: ");
		result.append(minDepthParameter);
		result.append(", maxDepth: ");
		result.append(maxDepth);
		result.append(", maxDepthParameter: ");
		result.append(maxDepthParameter);
		result.append(", vertexFilter: ");
		result.append(vertexFilter);
		result.append(", edgeFilter: ");
		result.append(edgeFilter);
		result.append(')');
		return result.toString();
	}

} // GetNeighborhoodParameterizationImpl
