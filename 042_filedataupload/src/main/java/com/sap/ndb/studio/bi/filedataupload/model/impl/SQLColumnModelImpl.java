/*
 * Holds one upload column's SQL shape (type, precision, scale, name, description, nullability and
 * position) plus an optional default value. It turns that shape into a type string and checks a
 * default value against it. getQualifiedDatatypeNameAsString reads datatype, sizePrecision and
 * scale, so a parameterized type needs its precision (and, for DECIMAL, its scale) set first.
 * isDefaultValueValid first asks DataTypeRuleUtil whether the type allows constant defaults. It
 * then routes by datatype to a length check, a numeric range check or a digit count. equals and
 * hashCode ignore both default-value fields.
 */
package com.sap.ndb.studio.bi.filedataupload.model.impl;

import com.sap.ndb.studio.bi.filedataupload.FileDataUploadActivator;
import com.sap.ndb.studio.bi.filedataupload.model.SQLColumnModel;
import com.sap.ndb.studio.bi.filedataupload.re.RegularExpressionEvaluvator;
import com.sap.ndb.studio.bi.filedataupload.util.DataTypeRuleUtil;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;

import java.math.BigInteger;

class SQLColumnModelImpl implements SQLColumnModel {
    private BigInteger scale;
    private BigInteger sizePrecision;
    private String oldColumnName;
    private PrimitiveTypeSQL datatype;
    private Descriptions description;
    /**
     * Columns start nullable until setNullable(false) is called.
     */
    private boolean isNullable =true;
    private int columnPosition;
    private String defaultValue=null;
    private boolean isDefaultValueConstant=false;

    public SQLColumnModelImpl(){
        // The description starts as an empty Descriptions object rather than null, so
        // getDescription returns non-null unless null is passed to setDescription(Descriptions).
        description = BaseFactory.eINSTANCE.createDescriptions();
    }
    
    @Override
    public PrimitiveTypeSQL getDataType() {
        return datatype;
    }

    @Override
    public void setDataType(PrimitiveTypeSQL dataType) {
        this.datatype = dataType;
    }

    @Override
    public BigInteger getScale() {
        return scale;
    }

    @Override
    public void setScale(BigInteger scale) {
        this.scale = scale;
    }

    @Override
    public void setScale(int scale) {
        this.scale = BigInteger.valueOf(scale);
    }

    @Override
    public void setSizePrecision(BigInteger sizePrecision) {
        this.sizePrecision = sizePrecision;
    }

    @Override
    public BigInteger getSizePrecision() {
        return sizePrecision;
    }

    @Override
    public void setSizePrecision(int sizePrecision) {
        this.sizePrecision = BigInteger.valueOf(sizePrecision);
    }

    @Override
    public String getColumnName() {
        return oldColumnName;
    }  
    
    @Override
    public void setColumnName(String oldColumnName) {
        // The name is trimmed before storing, so " ID " is kept as "ID"; a null argument throws
        // NullPointerException here.
        this.oldColumnName = oldColumnName.trim();
    }

    @Override
    public void setDescription(Descriptions description) {
        this.description = description;
    }

    @Override
    public void setDescription(String description) {
        // Plain text is wrapped in a fresh Descriptions as its default description, which replaces
        // the previous object instead of editing it.
        Descriptions desc = BaseFactory.eINSTANCE.createDescriptions();
        desc.setDefaultDescription(description);
        this.description = desc;
    }

    @Override
    public Descriptions getDescription(){
        return this.description;
    }

    @Override
    public boolean isNullable(){
        return isNullable;
    }

    @Override
    public void setNullable(boolean isNullable){
        this.isNullable=isNullable;
    }

    @Override
    public String getQualifiedDatatypeNameAsString(){
        if(datatype!=null){
            // Types without a length parameter render as their bare name.
            if(datatype==PrimitiveTypeSQL.BIGINT
                    ||datatype==PrimitiveTypeSQL.BINARY
                    ||datatype==PrimitiveTypeSQL.BLOB
                    ||datatype==PrimitiveTypeSQL.CLOB
                    ||datatype==PrimitiveTypeSQL.DATE
                    ||datatype==PrimitiveTypeSQL.DOUBLE
                    ||datatype==PrimitiveTypeSQL.INTEGER
                    ||datatype==PrimitiveTypeSQL.NCLOB
                    ||datatype==PrimitiveTypeSQL.NUMERIC
                    ||datatype==PrimitiveTypeSQL.REAL
                    ||datatype==PrimitiveTypeSQL.SMALLINT
                    ||datatype==PrimitiveTypeSQL.TIME
                    ||datatype==PrimitiveTypeSQL.TIMESTAMP
                    ||datatype==PrimitiveTypeSQL.TINYINT){
                return datatype.getName();
            }
            else if(datatype==PrimitiveTypeSQL.VARCHAR
                    ||datatype==PrimitiveTypeSQL.NVARCHAR
                    ||datatype==PrimitiveTypeSQL.VARBINARY
                    ||datatype==PrimitiveTypeSQL.FLOAT){
                // One-parameter types append the precision; for example, VARCHAR with precision 20
                // gives its name followed by "(20)".
                return datatype.getName()+"("+getSizePrecision()+")";
            }
            else if(datatype==PrimitiveTypeSQL.DECIMAL){
                // DECIMAL with precision 10 and scale 2 gives its name followed by "(10,2)".
                return datatype.getName()+"("+getSizePrecision()+","+getScale()+")";
            }
        }
        // Reached when datatype is unset or is a type not listed above, such as CHAR or TEXT.
        return null;
    }
   
    @Override
    public int getColumnPosition() {
        return columnPosition;
    }

    @Override
    public void setColumnPosition(int columnPosition) {
        this.columnPosition = columnPosition;
    }
    
    @Override
    public String toString(){
        
        return "\n\n"+"SQLColumnModelImpl "+"\n"+"[dataType="+datatype+", scale="+scale+", sizePrecision=" +sizePrecision
                +", oldColumnName="+oldColumnName+", description="+description+", isNullable="+isNullable+", columnPosition="+columnPosition+"]";
    }
   
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Combines the same seven fields that equals compares, using the usual 31 multiplier; 1231
        // and 1237 are the standard boolean hash values.
        result = prime * result + columnPosition;
        result = prime * result + ((datatype == null) ? 0 : datatype.hashCode());
        result = prime * result + ((description == null) ? 0 : description.hashCode());
        result = prime * result + (isNullable ? 1231 : 1237);
        result = prime * result + ((oldColumnName == null) ? 0 : oldColumnName.hashCode());
        result = prime * result + ((scale == null) ? 0 : scale.hashCode());
        result = prime * result + ((sizePrecision == null) ? 0 : sizePrecision.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        SQLColumnModelImpl other = (SQLColumnModelImpl) obj;
        if (columnPosition != other.columnPosition)
            return false;
        // Datatypes are enum constants, so identity comparison is enough.
        if (datatype != other.datatype)
            return false;
        if (description == null) {
            if (other.description != null)
                return false;
        } else if (!description.equals(other.description))
            return false;
        if (isNullable != other.isNullable)
            return false;
        if (oldColumnName == null) {
            if (other.oldColumnName != null)
                return false;
        } else if (!oldColumnName.equals(other.oldColumnName))
            return false;
        if (scale == null) {
            if (other.scale != null)
                return false;
        } else if (!scale.equals(other.scale))
            return false;
        if (sizePrecision == null) {
            if (other.sizePrecision != null)
                return false;
        } else if (!sizePrecision.equals(other.sizePrecision))
            return false;
        return true;
    }

    @Override
    public String getDefaultValue() {
        return defaultValue;
    }

    @Override
    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public boolean isDefaultValueConstant() {
        return isDefaultValueConstant;
         
    }

    @Override
    public void setDefaultValueConstant(boolean isDefaultValueConstant) {
            this.isDefaultValueConstant=isDefaultValueConstant;
        
    }

    @Override
    public boolean isDefaultValueValid(){
        // Validates the stored default by passing it to the one-argument overload.
        return this.isDefaultValueValid(defaultValue);
    }

    @Override
    public boolean isDefaultValueValid(String defaultValue) {
        try {
            // The rule lookup runs before the emptiness check, so a type that disallows constant
            // defaults rejects every value; any exception thrown from here on ends in the catch
            // below.
            if(!DataTypeRuleUtil.getInstance().getDataTypeRules(datatype).isDefaultConstantValuesAllowed()){
                return false;
            }
            // A null or whitespace-only value is rejected.
            if(defaultValue==null||defaultValue.trim().length()<=0){
                return false;
            }
            else if(this.datatype==PrimitiveTypeSQL.TEXT ||this.datatype==PrimitiveTypeSQL.SHORTTEXT ){
                // TEXT and SHORTTEXT accept any non-blank value without a length limit.
                return true;
            }
            else if(this.datatype==PrimitiveTypeSQL.NVARCHAR ||this.datatype==PrimitiveTypeSQL.VARCHAR||this.datatype==PrimitiveTypeSQL.CHAR){
                 // The untrimmed length is compared with the precision: "abc" passes for precision
                 // 3 but fails for 2.
                 if(defaultValue.length()<=sizePrecision.intValue()){
                     return true;
                 }
                 return false;
            }
            else if(RegularExpressionEvaluvator.isValidDataType(PrimitiveTypeSQL.NUMERIC,defaultValue)){
                // Only strings that match the NUMERIC pattern get here, and they are parsed as
                // double for the range checks below.
                double temp=Double.parseDouble(defaultValue);
                // The bound is 2^64 held as a double and is used only by the BIGINT branch.
                double bigIntRange = Math.pow(2, 64);
                if(this.datatype==PrimitiveTypeSQL.DOUBLE||this.datatype==PrimitiveTypeSQL.FLOAT){
                    return true;
                }
                else if(this.datatype==PrimitiveTypeSQL.TINYINT){
                    // Both bounds are exclusive, so 0 and 255 return false, 254 returns true, and
                    // a fraction such as 0.5 also passes.
                    if(temp>0 &&  temp<255){
                        return true;
                    }
                    return false;
                }
                else if(this.datatype==PrimitiveTypeSQL.SMALLINT){
                    // The bounds are exclusive, so -32768 and 32767 themselves return false.
                    if(temp>-32768 && temp<32767){
                        return true;
                    }
                    return false;
                }
                else if(this.datatype==PrimitiveTypeSQL.INTEGER){
                    // The comparisons are strict, so -2147483648 and 2147483647 return false.
                    if(temp>-2147483648 && temp< 2147483647){
                        return true;
                    }
                    return false;
                }
                else if(this.datatype==PrimitiveTypeSQL.BIGINT){
                    // The comparison runs in double arithmetic against plus or minus 2^64.
                    if(temp>-bigIntRange &&  temp<bigIntRange-1){
                        return true;
                    }
                    return false;
                }
                else if(this.datatype==PrimitiveTypeSQL.DECIMAL){
                    // only the digits before the decimal point count against precision minus scale
                    int precisionLength;
                    if(defaultValue.indexOf(".")>=0){
                      precisionLength=defaultValue.substring(0,defaultValue.indexOf(".")).length();
                    }
                    else{
                       precisionLength=defaultValue.length();
                    }   
                    // With precision 5 and scale 2, "123.45" counts 3 digits, and 3 is at most
                    // 5-2, so it passes; "1234" counts 4 and fails; a leading minus sign also
                    // counts, so "-123" counts 4.
                    if(precisionLength<=(sizePrecision.intValue()-scale.intValue())){
                        return true;
                    }
                    return false;
                }
                
            }
            // Non-numeric text for a numeric type, and any listed-numeric value for types such as
            // DATE, end here as invalid.
            return false;
        } catch (Exception e) {
            // Any exception, such as a null sizePrecision or scale, is logged and treated as an
            // invalid default.
            FileDataUploadActivator.getLogger().log(e.getMessage(), e);
            return false;
        }
       
    }
}
// end-of-class
