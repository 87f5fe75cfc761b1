package com.sap.ndb.studio.bi.filedataupload.model;

import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;

import java.math.BigInteger;

/**
 * Definition of one target column: SQL type, size or precision and scale, name, nullability,
 * position, description and default value. The int setters and the BigInteger setters set the same
 * attributes.
 */
public interface SQLColumnModel
{

	/**
	 * DataTypeRules tells, for this type, whether size or precision and scale exist and which
	 * ranges they accept.
	 */
	public PrimitiveTypeSQL getDataType();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.filedataupload.model.SQLColumnModel#getDataType <em>Data Type</em>}' attribute.
	 * @param value the new value of the '<em>Data Type</em>' attribute.
	 * 
	 */
	public void setDataType(PrimitiveTypeSQL value);

	/**
	 * Returns the value of the '<em><b>Scale</b></em>' attribute.
	 *  
	 * @return the value of the '<em>Scale</em>' attribute.
	 */
	public BigInteger getScale();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.filedataupload.model.SQLColumnModel#getScale <em>Scale</em>}' attribute.
	 * @param value the new value of the '<em>Scale</em>' attribute.
	 * 
	 */
	public void setScale(BigInteger value);

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.filedataupload.model.SQLColumnModel#getScale <em>Scale</em>}' attribute.
	 * @param value the new value of the '<em>Scale</em>' attribute.
	 */
	public void setScale(int value);

	/**
	 * Returns the value of the '<em><b>Size Precision</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Size Precision</em>' attribute.
	 */
	public BigInteger getSizePrecision();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.filedataupload.model.SQLColumnModel#getSizePrecision <em>Size Precision</em>}' attribute.
	 * @param value the new value of the '<em>Size Precision</em>' attribute.
	 * 
	 */
	public void setSizePrecision(BigInteger value);

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.filedataupload.model.SQLColumnModel#getSizePrecision <em>Size Precision</em>}' attribute.
	 * @param value the new value of the '<em>Size Precision</em>' attribute.
	 * 
	 */
	public void setSizePrecision(int value);

	/**
	 * Returns the value of the '<em><b>Column Name</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Column Name</em>' attribute.
	 */
	public String getColumnName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.filedataupload.model.SQLColumnModel#getColumnName <em>Column Name</em>}' attribute.
	 * @param value the new value of the '<em>Column Name</em>' attribute.
	 * 
	 */
	public void setColumnName(String value);

	/**
	 * Sets the description. 
	 */
	public void setDescription(Descriptions description);

	/**
	 * Sets the description with given comment.
	 * 
	 * @param comment the comment
	 */
	public void setDescription(String comment);

	/**
	 * Returns the description. 
	 */
	public Descriptions getDescription();

	/**
	 * Returns the value of the '<em><b>Nullable</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Nullable</em>' attribute.
	 */
	public boolean isNullable();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.filedataupload.model.SQLColumnModel#isNullable <em>Nullable</em>}' attribute.
	 * @param value the new value of the '<em>Nullable</em>' attribute.
	 * 
	 */
	public void setNullable(boolean value);

	/**
	 * Returns the value of the '<em><b>Column Position</b></em>' attribute.
	 *  
	 * @return the value of the '<em>Column Position</em>' attribute.
	 */
	public int getColumnPosition();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.filedataupload.model.SQLColumnModel#getColumnPosition <em>Column Position</em>}' attribute.
	 * @param value the new value of the '<em>Column Position</em>' attribute.
	 * 
	 */
	public void setColumnPosition(int value);


	public String getQualifiedDatatypeNameAsString();
	
	public String getDefaultValue();
	
	public void setDefaultValue(String value);
	 
	/**
	 * DataTypeRules.isDefaultConstantValuesAllowed states whether a type accepts constant
	 * defaults.
	 */
	public boolean isDefaultValueConstant();
	
	public void setDefaultValueConstant(boolean constant);
	
	public boolean isDefaultValueValid();
	
	/**
	 * Checks the given expression. The other overload checks the stored default value.
	 */
	public boolean isDefaultValueValid(String expression);
	
	
}
