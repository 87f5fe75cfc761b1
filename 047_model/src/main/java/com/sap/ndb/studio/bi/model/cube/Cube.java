package com.sap.ndb.studio.bi.model.cube;

import com.sap.ndb.studio.bi.model.datafoundation.DeploymentType;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.repository.model.resource.ISchemaDependentContainer;

/**
 * This class defines a BI Cube
 */
public interface Cube extends InformationModel, ISchemaDependentContainer {

	/** Shape name of measure group shape. */
	public static final String MEASURE_GROUP_SHAPE_NAME = "MEASURE_GROUP";

	/** The default X position of the output node. */
	public static final int DEFAULT_OUTPUT_POSITION_X = 300;

	/** The default Y position of the output node. */
	public static final int DEFAULT_OUTPUT_POSITION_Y = 200;

	/**
	 * Gets the private measure group of this cube.
	 * 
	 * @return a measure group
	 */
	public abstract MeasureGroup getPrivateMeasureGroup();

	/**
	 * Sets the private measure group of this cube.
	 * 
	 * @param value
	 *            the measure group to be set
	 */
	public abstract void setPrivateMeasureGroup(MeasureGroup value);

	/**
	 * Get the deployment type.
	 * 
	 * @return the deployment type
	 */
	public abstract DeploymentType getDeploymentType();

	/**
	 * Sets the deployment type of this cube.
	 * 
	 * @param value
	 *            Sets the deployment type of this cube.
	 */
	public abstract void setDeploymentType(DeploymentType value);

	/**
	 * Unsets the value of the '
	 * {@link com.sap.ndb.studio.bi.model.cube.Cube#getDeploymentType <em>Deployment Type</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #isSetDeploymentType()
	 * @see #getDeploymentType()
	 * @see #setDeploymentType(DeploymentType)
	 */
	public abstract void unsetDeploymentType();

	/**
	 * Returns whether the value of the '
	 * {@link com.sap.ndb.studio.bi.model.cube.Cube#getDeploymentType <em>Deployment Type</em>}' attribute is set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return whether the value of the '<em>Deployment Type</em>' attribute is set.
	 * @see #unsetDeploymentType()
	 * @see #getDeploymentType()
	 * @see #setDeploymentType(DeploymentType)
	 */
	public abstract boolean isSetDeploymentType();

}
