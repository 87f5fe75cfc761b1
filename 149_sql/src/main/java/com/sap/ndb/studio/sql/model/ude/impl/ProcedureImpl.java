package com.sap.ndb.studio.sql.model.ude.impl;

import com.sap.ndb.studio.repository.model.template.Parameter;
import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesFactory;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.TableDataType;
import com.sap.ndb.studio.sql.model.debug.Debug;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.impl.DeployResultImpl;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;
import com.sap.ndb.studio.sql.model.ude.ParamType;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.sql.model.ude.ProcedureParameter;
import com.sap.ndb.studio.sql.model.ude.UdeFactory;
import com.sap.ndb.studio.sql.model.ude.UdePackage;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Procedure</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.sql.model.ude.impl.ProcedureImpl#getParameters
 * <em>Parameters</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.sql.model.ude.impl.ProcedureImpl#getTemplateParameters
 * <em>Template Parameters</em>}</li>
 * </ul>
 * 
 * @generated
 */
public class ProcedureImpl extends UDEImpl implements Procedure {
	/**
	 * The cached value of the '{@link #getParameters() <em>Parameters</em>}'
	 * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getParameters()
	 */
	protected EList<ProcedureParameter> parameters;

	/**
	 * The cached value of the '{@link #getTemplateParameters()
	 * <em>Template Parameters</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTemplateParameters()
	 */
	protected EList<Parameter> templateParameters;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	@Override
	protected EClass eStaticClass() {
		return UdePackage.Literals.PROCEDURE;
	}

	public EList<ProcedureParameter> getParameters() {
		if (parameters == null) {
			parameters = new EObjectContainmentEList.Resolving<ProcedureParameter>(
					ProcedureParameter.class, this,
					16);
		}
		return parameters;
	}

	public EList<Parameter> getTemplateParameters() {
		if (templateParameters == null) {
			templateParameters = new EObjectContainmentEList.Resolving<Parameter>(
					Parameter.class, this,
					17);
		}
		return templateParameters;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 16:
			return ((InternalEList<?>) getParameters()).basicRemove(otherEnd,
					msgs);
		case 17:
			return ((InternalEList<?>) getTemplateParameters()).basicRemove(
					otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 16:
			return getParameters();
		case 17:
			return getTemplateParameters();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings({ "unchecked" })
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 16:
			getParameters().clear();
			getParameters().addAll(
					(Collection<? extends ProcedureParameter>) newValue);
			return;
		case 17:
			getTemplateParameters().clear();
			getTemplateParameters().addAll(
					(Collection<? extends Parameter>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 16:
			getParameters().clear();
			return;
		case 17:
			getTemplateParameters().clear();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 16:
			return parameters != null && !parameters.isEmpty();
		case 17:
			return templateParameters != null && !templateParameters.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Procedure) {
			Procedure f = (Procedure) obj;
			if (f == this) {
				return true;
			} else {
				// equality is based on name in this context
				if (getName().equals(f.getName())) {
					return true;
				}
				return false;
			}
		} else {
			return super.equals(obj);
		}
	}

	// CommonDBObjectImpl---------------------------------------------------------------------------------------
	/**
	 * {@inheritDoc}
	 * 
	 * @see com.sap.ndb.studio.sql.model.interfaces.CommonDBObject#getCreateDDL()
	 */
	public String getCreateDDL() {
		return getDefinition();
	}

	/**
	 * Deploys this procedure without altering an existing one.
	 */
	public DeployResult deploy(Connection con) throws SQLException {
		return internalDeploy(con, false, false, false);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.sap.ndb.studio.sql.model.interfaces.CommonDBObject#deploy(java.sql.Connection,
	 *      boolean, boolean)
	 */
	public DeployResult deploy(Connection con, boolean alterIfNeeded,
			boolean forceDrop) throws SQLException {
		return internalDeploy(con, alterIfNeeded, forceDrop, false);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.sap.ndb.studio.sql.model.interfaces.CommonDBObject#deploy(java.sql.Connection,
	 *      boolean)
	 */
	public DeployResult deploy(Connection con, boolean alterIfNeeded)
			throws SQLException {
		return internalDeploy(con, alterIfNeeded, false, false);
	}

	/**
	 * @param con
	 * @param alterIfNeeded
	 * @param forceDrop
	 * @param simulate
	 * @return
	 * @throws SQLException
	 */
	private DeployResultImpl internalDeploy(Connection con,
			boolean alterIfNeeded, boolean forceDrop, boolean simulate)
			throws SQLException {
		DeployResultImpl dr;
		Schema tmpOrgSchema = null;
		Procedure tmpOrgFunction = null;

		dr = new DeployResultImpl();
		boolean functionExists = false;
		if (alterIfNeeded) {
			tmpOrgSchema = TablesFactory.eINSTANCE.createSchema();
			tmpOrgSchema.setName(getSchema().getName());
			tmpOrgFunction = UdeFactory.eINSTANCE.createProcedure();
			tmpOrgFunction.setSchema(this.schema);
			tmpOrgFunction.setName(getName());
			try {
				tmpOrgFunction.populate(con);
				if (tmpOrgFunction.getDefinition() != null
						&& tmpOrgFunction.getDefinition().length() > 0) {
					functionExists = true;
				}
			} catch (SQLException ex) {
				SQLCoreModelPlugin.getLogger().log("Cannot read procedure", ex,
						2);
			}
		}

		if (functionExists && alterIfNeeded) {
			if (forceDrop) {
				{
					if (!simulate) {
						PreparedStatement ps = con
								.prepareStatement("drop procedure " + "\""
										+ getSchema().getName() + "\""
										+ "." + "\"" + getName() + "\"");
						ps.execute();
					}
					dr.getDeletedSQLObjects().add(this);
				}
				String def = getDefinition();
				if (def == null || def.length() < 0) {
					throw new SQLException(Messages.No_DDL_Available_YMSG);
				} else {
					PreparedStatement ps = con.prepareStatement(def);
					ps.execute();
				}
				dr.getAddedSQLObjects().add(this);
			} else {
				if (!simulate) {
					String def = getDefinition();
					if (def == null || def.length() < 0) {
						throw new SQLException(Messages.No_DDL_Available_YMSG);
					} else {
						// def contains valid SQL CREATE DDL -> replace CREATE
						// with REPLACE
						if (def.startsWith("create")) { //$NON-NLS-1$
							def = "replace" + def.substring(6); //$NON-NLS-1$
						}
						PreparedStatement ps = con.prepareStatement(def);
						ps.execute();
					}
				}
				dr.getChangedSQLObjects().add(this);
			}
		} else {
			{
				if (!simulate) {
					String def = getDefinition();
					if (def == null || def.length() < 0) {
						throw new SQLException(Messages.No_DDL_Available_YMSG);
					} else {
						PreparedStatement ps = con.prepareStatement(def);
						ps.execute();
					}
				}
				dr.getAddedSQLObjects().add(this);
			}
		}
		return dr;
	}

	/**
	 * @generated NOT
	 */
	public void populate(Connection connection) throws SQLException {
		String sql = "select * from SYS.PROCEDURES where "
				+ "schema_name=?"
				+ " and "
				+ "procedure_name=?"; //$NON-NLS-1$
		ResultSet res = null;
		try {
			PreparedStatement ps = connection.prepareStatement(sql);
			ps.setString(1, SQLCoreModelPlugin.escapeIdentifier(getSchema().getName()));
			ps.setString(2, SQLCoreModelPlugin.escapeIdentifier(getName()));
			res = ps.executeQuery();
			if (res != null && res.next()) {
				setDefinition(res.getString("DEFINITION")); //$NON-NLS-1$
			}
		} finally {
			try {
				if (res != null) {
					res.close();
				}
			} catch (SQLException e) {
				Debug.debug(Messages.CLOSE_RESULT_notr, e);
			}
		}
		sql = "SELECT SYS.PROCEDURE_PARAMETERS.* FROM SYS.PROCEDURES,SYS.PROCEDURE_PARAMETERS "
				+ "where SYS.PROCEDURE_PARAMETERS.schema_name=?"
				+ " and "
				+ "SYS.PROCEDURE_PARAMETERS.procedure_name=?" //$NON-NLS-1$
				+ " and "
				+ "SYS.PROCEDURE_PARAMETERS.PROCEDURE_OID = SYS.PROCEDURES.PROCEDURE_OID order by PROCEDURE_PARAMETERS.POSITION"; //$NON-NLS-1$
		res = null;
		try {
			PreparedStatement ps = connection.prepareStatement(sql);
			ps.setString(1, SQLCoreModelPlugin.escapeIdentifier(getSchema().getName()));
			ps.setString(2, SQLCoreModelPlugin.escapeIdentifier(getName()));
			res = ps.executeQuery();
			while (res != null && res.next()) {
				ProcedureParameter p = UdeFactory.eINSTANCE
						.createProcedureParameter();
				p.setName(res.getString("PARAMETER_NAME"));
				String typeString = res.getString("PARAMETER_TYPE");
				if (typeString.equalsIgnoreCase("IN")) {
					p.setParamType(ParamType.IN);
				} else if (typeString.equalsIgnoreCase("OUT")) {
					p.setParamType(ParamType.OUT);
				} else if (typeString.equalsIgnoreCase("INOUT")) {
					p.setParamType(ParamType.INOUT);
				} else if (typeString.equalsIgnoreCase("RETURN")) {
					p.setParamType(ParamType.RETURN);
				} else {
					p.setParamType(ParamType.UNKNOWN);
				}
				int typeId = res.getInt("DATA_TYPE_ID");
				String tableTypeName = res.getString("TABLE_TYPE_NAME");
				String tableTypeSchema = res.getString("TABLE_TYPE_SCHEMA");
				if (tableTypeName != null && tableTypeName.length() > 0) {
					// existing table type
					TableDataType ttype = DatatypesFactory.eINSTANCE
							.createTableDataType();
					ttype.setName(tableTypeName);
					Schema schema = TablesFactory.eINSTANCE.createSchema();
					schema.setName(tableTypeSchema);
					ttype.setSchema(schema);
					ttype.populate(connection);
					p.setType(ttype);
				} else {
					// regular SQL type
					int length = res.getInt("LENGTH");
					int scale = res.getInt("SCALE");
					PrimitiveTypeSQL ptsql = PrimitiveTypeSQL
							.getBySQLType(typeId);
					if (ptsql != null) {
						SQLDataType dt = SQLCoreModelPlugin.createSQLDataType(
								ptsql, length, scale);
						p.setType(dt);
					} else {
						EcorePlugin.INSTANCE
								.log("No valid PrimitiveTypeSQL for TYPEID: "
										+ typeId);
					}
				}
				getParameters().add(p);
			}
		} finally {
			try {
				if (res != null) {
					res.close();
				}
			} catch (SQLException e) {
				Debug.debug(Messages.CLOSE_RESULT_notr, e);
			}
		}
	}

	/**
	 * @generated NOT
	 */
	public void populateLazy(Connection connection) throws SQLException {
		populate(connection);
	}

} // ProcedureImpl
