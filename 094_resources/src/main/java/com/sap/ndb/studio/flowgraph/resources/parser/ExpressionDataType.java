package com.sap.ndb.studio.flowgraph.resources.parser;

import com.sap.ndb.studio.flowgraph.resources.FlowgraphResourcesPlugin;
import com.sap.ndb.studio.flowgraph.resources.i18n.Messages;
import com.sap.ndb.studio.flowgraph.resources.util.ProvisioningHelper;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This Java class implements the SQL data types. This implementation:
 * <ul>
 * <li>Support most common SQL data types</li>
 * <li>Embed all required attributes for every SQL data type (precision,
 * scale, required for DECIMAL; length, required for VARCHAR)</li>
 * <li>Implement required operators (equals())</li>
 * <li>Implement type conversion rules for decimal aritmetic</li>
 * </ul>
 */
public class ExpressionDataType {

   private static final Logger LOGGER = Logger.getLogger(ExpressionDataType.class
         .getName());

   /**
    * The base datatype (from which this is derived) describe from FlowGraph-specific
    * SQL data type.
    */
   private SQLDataType hanaDataType;

   /**
    * The DECIMAL precision, if set.
    */
   private int precision;

   /**
    * The DECIMAL scale, if set.
    */
   private int scale;

   /**
    * The string length, if set.
    */
   private int length;
   
   /**
    * Indicate if this DataType refers is a string literal
    */
   private boolean isStringLiteral;
   
   /**
    * String literal
    */
   private String stringLiteral;

   /**
    * Conversion types
    */
   public enum ConvType {
      /**
       * The ordinals of INT, REAL, DBL, DEC and NUM index the rows and columns of the conversion
       * tables below, in that order, so reordering or inserting constants silently changes every
       * result. UNKNOWN must stay last. mathResult returns before it could index the 5x5 tables.
       */
      INT, REAL, DBL, DEC, NUM, UNKNOWN
   }

   /**
    * Conversion Operations
    */
   public enum ConvOper {
      MULT, ADD, SUB, DIV, UNKNOWN
   }

   /*
    * Result conversion types, indexed by the conversion types of the left and
    * right operand.
    */

   private static ConvType[][] convADD = new ConvType[][] {
         /* INT, REAL, DBL, DEC, NUM; */
         { ConvType.INT, ConvType.REAL, ConvType.DBL, ConvType.DEC, ConvType.NUM },
         { ConvType.REAL, ConvType.REAL, ConvType.DBL, ConvType.DEC, ConvType.REAL },
         { ConvType.DBL, ConvType.DBL, ConvType.DBL, ConvType.DEC, ConvType.DBL },
         { ConvType.DEC, ConvType.DEC, ConvType.DEC, ConvType.DEC, ConvType.DEC },
         { ConvType.NUM, ConvType.REAL, ConvType.DBL, ConvType.DEC, ConvType.NUM } };

   private static ConvType[][] convMUL = new ConvType[][] {
         /* INT, REAL, DBL, DEC, NUM; */
         { ConvType.INT, ConvType.REAL, ConvType.DBL, ConvType.DEC, ConvType.NUM },
         { ConvType.REAL, ConvType.REAL, ConvType.DBL, ConvType.DEC, ConvType.REAL },
         { ConvType.DBL, ConvType.DBL, ConvType.DBL, ConvType.DEC, ConvType.DBL },
         { ConvType.DEC, ConvType.DEC, ConvType.DEC, ConvType.DEC, ConvType.DEC },
         { ConvType.NUM, ConvType.REAL, ConvType.DBL, ConvType.DEC, ConvType.NUM } };

   private static ConvType[][] convSUB = new ConvType[][] {
         /* INT, REAL, DBL, DEC, NUM; */
         { ConvType.INT, ConvType.REAL, ConvType.DBL, ConvType.DEC, ConvType.NUM },
         { ConvType.REAL, ConvType.REAL, ConvType.DBL, ConvType.DEC, ConvType.REAL },
         { ConvType.DBL, ConvType.DBL, ConvType.DBL, ConvType.DEC, ConvType.DBL },
         { ConvType.DEC, ConvType.DEC, ConvType.DEC, ConvType.DEC, ConvType.DEC },
         { ConvType.NUM, ConvType.REAL, ConvType.DBL, ConvType.DEC, ConvType.NUM } };

   /**
    * Division differs from the other tables: any pair without a DEC operand gives DBL, so INT /
    * INT is typed DOUBLE. Any pair with a DEC operand gives DEC.
    */
   private static ConvType[][] convDIV = new ConvType[][] {
         /* INT, REAL, DBL, DEC, NUM; */
         { ConvType.DBL, ConvType.DBL, ConvType.DBL, ConvType.DEC, ConvType.DBL },
         { ConvType.DBL, ConvType.DBL, ConvType.DBL, ConvType.DEC, ConvType.DBL },
         { ConvType.DBL, ConvType.DBL, ConvType.DBL, ConvType.DEC, ConvType.DBL },
         { ConvType.DEC, ConvType.DEC, ConvType.DEC, ConvType.DEC, ConvType.DEC },
         { ConvType.DBL, ConvType.DBL, ConvType.DBL, ConvType.DEC, ConvType.DBL } };

   /**
    * Create a new ExpressionDataType with the provided base datatype.
    * 
    * @param baseDataType
    *           The base datatype.
    * @return The newly created ExpressionDataType instance.
    */
   public static ExpressionDataType createExpressionDataType(
         final SQLDataType baseDataType, final int length) {
      // This factory always clears the string-literal flag. Precision and scale stay 0.
      return new ExpressionDataType(baseDataType, length, false);
   }
   
   public static ExpressionDataType createExpressionDataType(
            final SQLDataType baseDataType, final int length, final boolean isStringLiteral) {
	      return new ExpressionDataType(baseDataType, length, isStringLiteral);
   }

   /**
    * Create a new ExpressionDataType with the provided base datatype and
    * precision/scale.
    * 
    * @param dataType
    *           The base datatype.
    * @param precision
    *           The precision for this datatype.
    * @param scale
    *           The scale for this datatype.
    * @return The newly created ExpressionDataType instance.
    */
   public static ExpressionDataType createExpressionDataType(
         final SQLDataType dataType, final int precision, final int scale) {
      return new ExpressionDataType(dataType, precision, scale);
   }

   /**
    * Precision, scale and length are all 0. equals() ignores them for types other than VARCHAR and
    * DECIMAL.
    */
   public static ExpressionDataType createExpressionDataType(
         final SQLDataType dataType) {
      return new ExpressionDataType(dataType);
   }

   /**
    * Create a new ExpressionDataType of the given base type, taking the length
    * or precision/scale from similarTo when it is VARCHAR or DECIMAL.
    */
   public static ExpressionDataType createExpressionDataType(SQLDataType dt,
         ExpressionDataType similarTo) {
      // similarTo must not be null. The size attributes are copied onto dt whatever dt is, so
      // (INT, DECIMAL(10,2)) yields INT carrying precision 10 and scale 2.
      ExpressionDataType ret = null;
      if (similarTo.getBaseDataType() == SQLDataType.VARCHAR) {
         ret = new ExpressionDataType(dt, similarTo.getLength(), false);
      } else if (similarTo.getBaseDataType() == SQLDataType.DECIMAL) {
         ret = new ExpressionDataType(dt);
         ret.setPrecision(similarTo.getPrecision());
         ret.setScale(similarTo.getScale());
      } else {
         ret = new ExpressionDataType(dt);
      }
      return ret;
   }

   /**
    * Create a new ExpressionDataType from dataTypeName
    */
   public static ExpressionDataType createExpressionDataType(String dataTypeName) {
      if (dataTypeName == null || dataTypeName.isEmpty()) {
         return ExpressionDataType.createExpressionDataType(SQLDataType.UNKNOWN);
      }

      // For "DECIMAL(10,2)": lp = 7, the comma is at 10 and rp = 12. That gives precision "10" and
      // scale "2".
      int lp = dataTypeName.indexOf('(');
      int rp = dataTypeName.indexOf(')');

      // A name without '(' is used whole. Locale.ENGLISH keeps case mapping independent of the
      // default locale, so names like "int" still match under a Turkish locale.
      String baseDataType = (lp > 0) ? dataTypeName.substring(0, lp)
            .toUpperCase(Locale.ENGLISH) : dataTypeName.toUpperCase(Locale.ENGLISH);

      SQLDataType dataType = SQLDataType.getByName(baseDataType);
      if (dataType == null) {
         LOGGER.log(Level.SEVERE,
               Messages.ExpressionDataType_CANNOT_CONVERT_YMSE + dataTypeName);
         return createExpressionDataType(SQLDataType.UNKNOWN);
      }

      int p = 0;
      int s = 0;
      try {
         switch (dataType) {
         case DECIMAL:
            // A DECIMAL with no comma, such as "DECIMAL" or "DECIMAL(10)", gets precision 0 and
            // scale 0.
            int c = dataTypeName.indexOf(',');
            if (c > 0) {
               p = Integer.parseInt(dataTypeName.substring(lp + 1, c));
               s = Integer.parseInt(dataTypeName.substring(c + 1, rp));
            }
            return createExpressionDataType(dataType, p, s);
         case VARCHAR:
            // "VARCHAR(20)" gives length 20.
            int l = Integer.parseInt(dataTypeName.substring(lp + 1, rp));
            return createExpressionDataType(dataType, l);
         default:
            return createExpressionDataType(dataType);
         }
      } catch (NumberFormatException e) {
         FlowgraphResourcesPlugin.getInstance().logError(
               Messages.PARSE_ERROR_YMSE);
         // A malformed number returns null, while an unknown type name returns an UNKNOWN type.
         // Callers must handle both outcomes.
         return null;
      }
   }

   /**
    * Constructor.
    */
   private ExpressionDataType(SQLDataType baseDataType) {
      hanaDataType = baseDataType;
      precision = 0;
      scale = 0;
      length = 0;
      setIsStringLiteral(false);
   }

   /**
    * Constructor.
    */
   private ExpressionDataType(SQLDataType baseDataType, int precision, int scale) {
      hanaDataType = baseDataType;
      this.precision = precision;
      this.scale = scale;
      length = 0;
      setIsStringLiteral(false);
   }

   /**
    * Constructor.
    */
   private ExpressionDataType(SQLDataType baseDataType, int length,
         boolean isStringLiteral) {
      hanaDataType = baseDataType;
      precision = 0;
      scale = 0;
      this.length = length;
      setIsStringLiteral(isStringLiteral);
   }

   @Override
   public String toString() {
      if (hanaDataType == null) {
         return "null";
      } else if (hanaDataType == SQLDataType.DECIMAL) {
         return String.format("DECIMAL (%d,%d)", precision, scale);
      } else if (ProvisioningHelper.isStringDatatype(ExpressionParserUtil
            .getDataType(hanaDataType))) {
         return String.format("%s [%d]", hanaDataType.toString(), length);
      } else {
         return String.format("%s", hanaDataType.toString());
      }
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof ExpressionDataType)) {
         return false;
      }
      ExpressionDataType other = (ExpressionDataType) obj;
      // Length counts only for VARCHAR, and precision and scale only for DECIMAL. Other attributes
      // and the string-literal flag are ignored. So NVARCHAR types of different lengths are equal
      // here but not in exactMatch().
      if (hanaDataType == other.hanaDataType) {
         if (hanaDataType == SQLDataType.VARCHAR) {
            if (length == other.length) {
               return true;
            } else {
               return false;
            }
         } else if (hanaDataType == SQLDataType.DECIMAL) {
            if (precision == other.precision && scale == other.scale) {
               return true;
            } else {
               return false;
            }
         } else {
            return true;
         }

      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // This folds in exactly the attributes equals() compares, so equal objects hash alike.
      // VARCHAR of length 20 hashes the type's string form followed by "20".
      String myTypeId = hanaDataType.toString();
      if (hanaDataType == SQLDataType.VARCHAR) {
         myTypeId = myTypeId + Integer.toString(length);
      } else if (hanaDataType == SQLDataType.DECIMAL) {
         myTypeId = myTypeId + Integer.toString(precision)
               + Integer.toString(scale);
      }
      return myTypeId.hashCode();
   }

   /**
    * @return the base data type
    */
   public SQLDataType getBaseDataType() {
      return hanaDataType;
   }

   /**
    * @param baseDataType
    *           the baseDataType to set
    */
   private void setBaseDataType(SQLDataType baseDataType) {
      this.hanaDataType = baseDataType;
   }

   /**
    * @return the precision
    */
   public int getPrecision() {
      return precision;
   }

   /**
    * @param precision
    *           the precision to set
    */
   private void setPrecision(int precision) {
      this.precision = precision;
   }

   /**
    * @return the scale
    */
   public int getScale() {
      return scale;
   }

   /**
    * @param scale
    *           The scale to set
    */
   private void setScale(int scale) {
      this.scale = scale;
   }

   /**
    * @return The length.
    */
   public int getLength() {
      return length;
   }

   /**
    * @return the conversion type of the base data type
    */
   public ConvType getConvType() {
      // Only numeric types get a conversion type. Strings, dates, times and LOBs fall to UNKNOWN,
      // which makes mathResult give UNKNOWN.
      switch (hanaDataType) {
      case TINYINT:
      case SMALLINT:
      case INT:
      case BIGINT:
         return ConvType.INT;
      case SMALLDECIMAL:
      case DECIMAL:
         return ConvType.DEC;
      case REAL:
         return ConvType.REAL;
      case DOUBLE:
         return ConvType.DBL;
      case VARCHAR:
      case NVARCHAR:
      case NCLOB:
      case TIME:
      case TIMESTAMP:
      case DATE:
      case CLOB:
      case BLOB:
      default:
         return ConvType.UNKNOWN;
      }
   }

   /**
    * Map a conversion type back to its SQL data type.
    */
   public static SQLDataType getDataType(ConvType ct) {
      switch (ct) {
      case INT:
         return SQLDataType.INT;
      case REAL:
         return SQLDataType.REAL;
      case DBL:
         return SQLDataType.DOUBLE;
      case DEC:
         return SQLDataType.DECIMAL;
      // NUM has no data type of its own and maps to DECIMAL, the same as DEC.
      case NUM:
         return SQLDataType.DECIMAL;
      case UNKNOWN:
      default:
         return SQLDataType.UNKNOWN;
      }
   }

   /**
    * Derives the result type of a binary arithmetic operation from the operands' conversion types.
    * If either operand is non-numeric, the result is UNKNOWN with zero precision, scale and
    * length.
    */
   public static ExpressionDataType mathResult(final ConvOper operator,
         final ExpressionDataType dt0, final ExpressionDataType dt1) {
      ExpressionDataType ret = new ExpressionDataType(SQLDataType.UNKNOWN);

      ConvType ct0 = dt0.getConvType();
      ConvType ct1 = dt1.getConvType();

      // Returning here also keeps UNKNOWN's ordinal from indexing past the 5x5 tables.
      if (ct0 == ConvType.UNKNOWN || ct1 == ConvType.UNKNOWN) {
         return ret;
      }

      // find the long way the return datatype introducing as a special case
      // the fix precision scale conversion
      ConvType cvRet = null;
      switch (operator) {
      case MULT:
         cvRet = convMUL[ct0.ordinal()][ct1.ordinal()];
         break;
      case ADD:
         cvRet = convADD[ct0.ordinal()][ct1.ordinal()];
         break;
      case SUB:
         cvRet = convSUB[ct0.ordinal()][ct1.ordinal()];
         break;
      case DIV:
         cvRet = convDIV[ct0.ordinal()][ct1.ordinal()];
         break;
      case UNKNOWN:
         assert false;
         return ret;
      }

      // cvRet is set here, because every other operator assigned it and UNKNOWN already returned.
      ret.setBaseDataType(getDataType(cvRet));

      // Two DECIMAL operands give the larger scale and the larger precision, so DEC(10,2) +
      // DEC(8,4) gives DEC(10,4). With one DECIMAL operand, its precision and scale are copied. A
      // SMALLDECIMAL operand maps to DEC but is not DECIMAL, so SMALLDECIMAL * INT gives DECIMAL
      // with precision and scale 0.
      if (ret.getBaseDataType() == SQLDataType.DECIMAL) {
         // we have DEC as a result, is this a fix point operation or it
         // might be rather double - e.g. double / decimal
         if (dt0.getBaseDataType() == SQLDataType.DECIMAL) {

            if (dt1.getBaseDataType() == SQLDataType.DECIMAL) {
               // we have DEC(p1,s1) oper DEC(p2,s2)
               ret.setScale(Math.max(dt0.getScale(), dt1.getScale()));
               ret
                     .setPrecision(Math.max(dt0.getPrecision(),
                           dt1.getPrecision()));

            } else {

               // we have DEC(p1,s1) oper INT BIGINT, etc

               ret.setScale(dt0.getScale());
               ret.setPrecision(dt0.getPrecision());
            }
         } else if (dt1.getBaseDataType() == SQLDataType.DECIMAL) {

            ret.setScale(dt1.getScale());
            ret.setPrecision(dt1.getPrecision());
         }
      }

      return ret;
   }

   /**
    * Unlike equals(), this compares length for every type ProvisioningHelper treats as a string,
    * not only VARCHAR.
    */
   public boolean exactMatch(ExpressionDataType other) {
      SQLDataType myDT = getBaseDataType();
      SQLDataType otherDT = other.getBaseDataType();

      if (myDT == otherDT) {
         if (ProvisioningHelper.isStringDatatype(ExpressionParserUtil
               .getDataType(myDT))) {
            if (getLength() == other.getLength())
               return true;
            else
               return false;
         } else if (myDT == SQLDataType.DECIMAL) {
            if (getPrecision() == other.getPrecision()
                  && getScale() == other.getScale())
               return true;
            else
               return false;
         } else
            return true;
      }
      return false;
   }
   
   private void setIsStringLiteral(boolean isStringLiteral) {
	  this.isStringLiteral = isStringLiteral;	
   }
   
   public boolean getIsStringLiteral() {
	  return this.isStringLiteral;	
   }
   
   public String getStringLiteral() {
	  return this.stringLiteral;	
   }
   
}
