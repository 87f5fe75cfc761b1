package com.sap.ndb.studio.sql.dbutil;

/**
 * Encapsulates a parameter in a SAP® HANA statement.
 */
public class PreparedParameter 
{
	/**
	 * Holds the metadata of one statement parameter, plus the value entered for it.
	 */
	private String m_name;
	private int m_parameterMode;
	private int m_number;
	private int m_parameterType;
	private String m_parameterTypeName;
	/**
	 * Scale and precision have no setters, so they are fixed at construction.
	 */
	private int m_scale;
	private int m_precision;
	/**
	 * m_value stays null and m_empty stays false until setValue is called.
	 */
	private String m_value;
	/**
	 * Set by the caller in setValue; it is not derived from m_value, so a non-null value can still
	 * be flagged empty.
	 */
	private boolean m_empty;
    
	/**
	 * Creates a new instance of this class with the given parameter values
	 * @param name name of the prepared parameter in the statement
	 * @param number number of the prepared parameter in the statement
	 * @param parameterMode mode of the prepared parameter in the statement
	 * @param parameterType data type of the prepared parameter in the statement
	 * @param parameterTypeName as string
	 * @param scale of the parameter type
	 * @param precision of the parameter type
	 */
	public PreparedParameter(String name, int number, int parameterMode, int parameterType, String parameterTypeName, int scale, int precision)
	{
		m_name = name;
		m_parameterMode = parameterMode;
		m_parameterType = parameterType;
		m_number = number;
		m_parameterTypeName = parameterTypeName;
		m_scale = scale;
		m_precision = precision;
	}
    
    /**
     * Returns the name of a prepared parameter
     * @return m_name
     */
    public String getName(){
        return m_name;
    }

    /**
     * Returns the parameter type of a prepared parameter
     * @return m_parameterType
     */

    public int getParameterType(){
        return m_parameterType;
    }

    /**
     * Set the parameter type of a prepared parameter
     * @param parameterType
     */
    public void setParameterType(int parameterType){
        m_parameterType = parameterType;
    }

    /**
     * Returns the parameter type name of a prepared parameter as string
     * @return m_parameterTypeName
     */
	public String getParameterTypeName()
	{
		return m_parameterTypeName;
	}

	/**
	 * Set the parameter type name as string
	 * @param typeAsString
	 */
	public void setParameterTypeName(String typeAsString)
	{
		this.m_parameterTypeName = typeAsString;
	}

    /**
     * Returns the parameter mode of a prepared parameter
     * @return m_parameterMode
     */
    public int getParameterMode(){
        return m_parameterMode;
    }
	/**
	 * Returns the number of the prepared parameter 
	 * @return int m_number
	 */
	public int getParamNumber()
	{
		return m_number;
	}
	/**
     * Set the parameter mode of a prepared parameter
     * @param parameterMode
     */
	public void setParameterMode(int parameterMode){
        m_parameterMode = parameterMode;
    }
    
    /**
     * Returns the current Value of a prepared parameter
     * @return m_value
     */
    public String getValue(){
        return m_value;
    }

    /**
     * Returns whether the value of a prepared parameter field is empty
     * @return m_empty
     */
    public boolean getIsValueEmpty(){
        return m_empty;
    }

    /**
     * Set the current Value of a prepared parameter
     * @param value
     * @param isEmpty
     */
    public void setValue(String value, boolean isEmpty){
        // Value and empty flag are always replaced together.
        m_value = value;
        m_empty = isEmpty;
    }


	/**
	 * Returns the parameter precision of a prepared parameter
	 * @return m_precision
	 */
	public int getParameterPrecision()
	{
		return m_precision;
	}
	
	/**
	 * Returns the parameter scale of a prepared parameter
	 * @return m_scale
	 */
	public int getParamScale()
	{
		return m_scale;
	}
    
}
