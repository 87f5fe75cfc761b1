package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

// Nested attribute, locals and action classes that build SQL data types.
public class DtTableFunction_4_0Resolver extends SQLParserBase 
{
  /**
   * This holds the result of the data_type rule. res stays null until one of the actions that set
   * it has run for the matched alternative.
   */
  class data_type_attributes
  {
    com.sap.ndb.studio.sql.parser.types.DataType res;
  }

  class data_type_action
    extends UserStackframeT<data_type_attributes , DtTableFunction_4_0Resolver.data_type_locals>
  {

    data_type_action(final Stackframe BP, final IRuleInfo rule_info, final data_type_attributes attributes)
    {
      // Each frame gets a fresh data_type_locals, so nested results from one data_type parse never
      // land in another frame's slots.
      super(attributes, new data_type_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser)
    {
      final data_type_attributes          _result   = (data_type_attributes)m_result;
      final data_type_locals              _locals   = (data_type_locals)m_locals;
      final DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)parser;
      // The action numbers come in pairs: one action sets _result.res, and the next one can refine
      // it with setLength or setPrecision. A refining action must run after the action that sets
      // res. If it runs first, res is still null and the call throws a NullPointerException.
      switch (_action_num) {
        case      0:  _result.res = _locals.c1.res;  break;  
        // This sets the length on the very object that case 0 took from _locals.c1. Java
        // assignment shares the reference, so _locals.c1.res sees the new length too.
        case      1:  _result.res.setLength(_locals.int1.res);  break;  
        case      2:  _result.res = _locals.varchar1.res;  break;  
        case      3:  _result.res.setLength(_locals.int3.res);  break;  
        case      4:  _result.res = _locals.varchar2.res;  break;  
        case      5:  _result.res.setLength(_locals.int4.res);  break;  
        case      6:  _result.res = _locals.varchar3.res;  break;  
        case      7:  _result.res.setLength(_locals.int5.res);  break;  
        case      8:  _result.res = _locals.nchar.res;  break;  
        case      9:  _result.res.setLength(_locals.int6.res);  break;  
        case     10:  _result.res = _locals.nvarchar.res;  break;  
        case     11:  _result.res.setLength(_locals.int7.res);  break;  
        case     12:  _result.res = new DataType("ALPHANUM");  break;  
        case     13:  _result.res.setLength(_locals.int8.res);  break;  
        case     14:  _result.res = new DataType("TINYINT");  break;  
        case     15:  _result.res = new DataType("SMALLINT");  break;  
        case     16:  _result.res = _locals.i.res;  break;  
        case     17:  _result.res = new DataType("BIGINT");  break;  
        case     18:  _result.res = _locals.decimal.res;  break;  
        // Cases 19 and 20 both change the same decimal object taken in case 18. Running them out
        // of order only swaps which setter runs first, but both need case 18 to have run already.
        case     19:  _result.res.setLength(_locals.int9.res);  break;  
        case     20:  _result.res.setPrecision(_locals.int10.res);  break;  
        case     21:  _result.res = new DataType("SMALLDECIMAL");  break;  
        case     22:  _result.res = new DataType("FLOAT");  break;  
        case     23:  _result.res.setLength(_locals.int11.res);  break;  
        case     24:  _result.res = new DataType("REAL");  break;  
        case     25:  _result.res = _locals.dd.res;  break;  
        case     26:  _result.res = new DataType("DATE");  break;  
        case     27:  _result.res = new DataType("TIME");  break;  
        case     28:  _result.res = _locals.timestamp.res;  break;  
        case     29:  _result.res = new DataType("LONGDATE");  break;  
        case     30:  _result.res = new DataType("SECONDDATE");  break;  
        case     31:  _result.res = new DataType("DAYDATE");  break;  
        case     32:  _result.res = new DataType("SECONDTIME");  break;  
        case     33:  _result.res = new DataType("CLOB");  break;  
        case     34:  _result.res = _locals.nclob.res;  break;  
        case     35:  _result.res = new DataType("BLOB");  break;  
        case     36:  _result.res = new DataType("BINARY");  break;  
        case     37:  _result.res.setLength(_locals.int12.res);  break;  
        case     38:  _result.res = new DataType("VARBINARY");  break;  
        case     39:  _result.res.setLength(_locals.int13.res);  break;  
        case     40:  _result.res = new DataType("RAW");  break;  
        case     41:  _result.res = new DataType("TEXT");  break;  
        case     42:  _result.res = new DataType("BINTEXT");  break;  
        case     43:  _result.res = new DataType("SHORTTEXT");  break;  
        case     44:  _result.res.setLength(_locals.int15.res);  break;  
        case     45:  _result.res = new DataType("ST_GEOMETRY");  break;  
        case     46:   
          // The length here is optional. When int21.res is null, res keeps the plain ST_GEOMETRY
          // type from case 45 with no length set.
          if(_locals.int21.res != null) {
            _result.res.setLength(_locals.int21.res);
          }   
          
          break;  
        case     47:  _result.res = new DataType("ST_POINT");  break;  
        case     48:   
          // The length is optional here, as in case 46. A null int22.res leaves the ST_POINT type
          // from case 47 as it is.
          if(_locals.int22.res != null) {
            _result.res.setLength(_locals.int22.res);
          }   
          
          break;  
        case     49:  _result.res = new DataType("ST_POINTZ");  break;  
        case     50:   
          // A null int16.res leaves the ST_POINTZ type from case 49 with no length set.
          if(_locals.int16.res != null) {
            _result.res.setLength(_locals.int16.res);
          }   
          
          break;  
        case     51:  _result.res = new DataType("ST_POINTM");  break;  
        case     52:   
          // A null int17.res leaves the ST_POINTM type from case 51 with no length set.
          if(_locals.int17.res != null) {
            _result.res.setLength(_locals.int17.res);
          }   
          
          break;  
        case     53:  _result.res = new DataType("ST_POINTZM");  break;  
        // Cases 54 and 55 both change the ST_POINTZ object made in case 53, first its length and
        // then its precision. Neither value is checked for null here.
        case     54:  _result.res.setLength(_locals.int18.res);  break;  
        case     55:  _result.res.setPrecision(_locals.int19.res);  break;  
        case     56:  _result.res = new DataType("BOOLEAN");  break;  
        // Any action number the switch does not cover means the case numbering has drifted from
        // the rule's actions. The resolver's assertion reports that instead of leaving res
        // untouched.
        default: DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber(); 
        } 
    }
  }

  class func_data_type_attributes
  {
    com.sap.ndb.studio.sql.parser.types.DataType res;
  }

  class func_data_type_action
    extends UserStackframeT<func_data_type_attributes , DtTableFunction_4_0Resolver.func_data_type_locals>
  {

    func_data_type_action(final Stackframe BP, final IRuleInfo rule_info, final func_data_type_attributes attributes)
    {
      super(attributes, new func_data_type_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser)
    {
      final func_data_type_attributes          _result   = (func_data_type_attributes)m_result;
      final func_data_type_locals              _locals   = (func_data_type_locals)m_locals;
      final DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)parser;
      switch (_action_num) {
        // Case 0 passes on the DataType that the nested data_type rule built. Cases 1 to 4 create
        // names that data_type_action never builds.
        case      0:  _result.res = _locals.data_type.res;  break;  
        case      1:  _result.res = new DataType("CURSOR");  break;  
        case      2:  _result.res = new DataType("ABAPITAB");  break;  
        case      3:  _result.res = new DataType("ABAPSTRUCT");  break;  
        case      4:  _result.res = new DataType("STRING");  break;  
        default: DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber(); 
        } 
    }
  }

  class char_varchar_attributes
  {
    com.sap.ndb.studio.sql.parser.types.DataType res;
  }

  class char_varchar_action
    extends UserStackframeT<char_varchar_attributes , NullFrame>
  {

    char_varchar_action(final Stackframe BP, final IRuleInfo rule_info, final char_varchar_attributes attributes)
    {
      // This rule reads no nested results, so a NullFrame stands in for a locals object.
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser)
    {
      final char_varchar_attributes          _result   = (char_varchar_attributes)m_result;
      final DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)parser;
      switch (_action_num) {
        // CHAR and CHARACTER keep separate names in the resulting DataType; the spelling is not
        // folded to a single name.
        case      0:  _result.res = new DataType("CHAR");  break;  
        case      1:  _result.res = new DataType("CHARACTER");  break;  
        case      2:  _result.res = new DataType("VARCHAR");  break;  
        default: DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber(); 
        } 
    }
  }

  class char_attributes
  {
    com.sap.ndb.studio.sql.parser.types.DataType res;
  }

  class char_action
    extends UserStackframeT<char_attributes , NullFrame>
  {

    char_action(final Stackframe BP, final IRuleInfo rule_info, final char_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser)
    {
      final char_attributes          _result   = (char_attributes)m_result;
      final DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)parser;
      switch (_action_num) {
        case      0:  _result.res = new DataType("CHAR");  break;  
        case      1:  _result.res = new DataType("CHARACTER");  break;  
        default: DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber(); 
        } 
    }
  }

  class varchar_attributes
  {
    com.sap.ndb.studio.sql.parser.types.DataType res;
  }

  class varchar_action
    extends UserStackframeT<varchar_attributes , NullFrame>
  {

    varchar_action(final Stackframe BP, final IRuleInfo rule_info, final varchar_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser)
    {
      final varchar_attributes          _result   = (varchar_attributes)m_result;
      final DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)parser;
      // The varchar rule can also produce CHAR or CHARACTER. Code that takes
      // varchar_attributes.res cannot count on the name being VARCHAR.
      switch (_action_num) {
        case      0:  _result.res = new DataType("VARCHAR");  break;  
        case      1:  _result.res = new DataType("CHAR");  break;  
        case      2:  _result.res = new DataType("CHARACTER");  break;  
        default: DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber(); 
        } 
    }
  }

  class varchar1_attributes
  {
    com.sap.ndb.studio.sql.parser.types.DataType res;
  }

  class varchar1_action
    extends UserStackframeT<varchar1_attributes , NullFrame>
  {

    varchar1_action(final Stackframe BP, final IRuleInfo rule_info, final varchar1_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser)
    {
      final varchar1_attributes          _result   = (varchar1_attributes)m_result;
      final DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)parser;
      switch (_action_num) {
        case      0:  _result.res = new DataType("VARCHAR1");  break;  
        default: DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber(); 
        } 
    }
  }

  class varchar2_attributes
  {
    com.sap.ndb.studio.sql.parser.types.DataType res;
  }

  class varchar2_action
    extends UserStackframeT<varchar2_attributes , NullFrame>
  {

    varchar2_action(final Stackframe BP, final IRuleInfo rule_info, final varchar2_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser)
    {
      final varchar2_attributes          _result   = (varchar2_attributes)m_result;
      final DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)parser;
      switch (_action_num) {
        case      0:  _result.res = new DataType("VARCHAR2");  break;  
        default: DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber(); 
        } 
    }
  }

  class varchar3_attributes
  {
    com.sap.ndb.studio.sql.parser.types.DataType res;
  }

  class varchar3_action
    extends UserStackframeT<varchar3_attributes , NullFrame>
  {

    varchar3_action(final Stackframe BP, final IRuleInfo rule_info, final varchar3_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser)
    {
      final varchar3_attributes          _result   = (varchar3_attributes)m_result;
      final DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)parser;
      switch (_action_num) {
        case      0:  _result.res = new DataType("VARCHAR3");  break;  
        default: DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber(); 
        } 
    }
  }

  class nchar_attributes
  {
    com.sap.ndb.studio.sql.parser.types.DataType res;
  }

  class nchar_action
    extends UserStackframeT<nchar_attributes , DtTableFunction_4_0Resolver.nchar_locals>
  {

    nchar_action(final Stackframe BP, final IRuleInfo rule_info, final nchar_attributes attributes)
    {
      super(attributes, new nchar_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser)
    {
      final nchar_attributes          _result   = (nchar_attributes)m_result;
      final nchar_locals              _locals   = (nchar_locals)m_locals;
      final DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)parser;
      switch (_action_num) {
        case      0:  _result.res = new DataType("NCHAR");  break;  
        // The result is whichever name the char rule built, CHAR or CHARACTER, not NCHAR.
        case      1:  _result.res = _locals.c.res;  break;  
        default: DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber(); 
        } 
    }
  }

  class nvarchar_attributes
  {
    com.sap.ndb.studio.sql.parser.types.DataType res;
  }

  class nvarchar_action
    extends UserStackframeT<nvarchar_attributes , DtTableFunction_4_0Resolver.nvarchar_locals>
  {

    nvarchar_action(final Stackframe BP, final IRuleInfo rule_info, final nvarchar_attributes attributes)
    {
      super(attributes, new nvarchar_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser)
    {
      final nvarchar_attributes          _result   = (nvarchar_attributes)m_result;
      final nvarchar_locals              _locals   = (nvarchar_locals)m_locals;
      final DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)parser;
      switch (_action_num) {
        case      0:  _result.res = new DataType("NVARCHAR");  break;  
        // The result is taken from the varchar rule, so it may be VARCHAR, CHAR or CHARACTER
        // rather than NVARCHAR.
        case      1:  _result.res = _locals.varchar.res;  break;  
        default: DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber(); 
        } 
    }
  }

  class int_attributes
  {
    com.sap.ndb.studio.sql.parser.types.DataType res;
  }

  class int_action
    extends UserStackframeT<int_attributes , NullFrame>
  {

    int_action(final Stackframe BP, final IRuleInfo rule_info, final int_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser)
    {
      final int_attributes          _result   = (int_attributes)m_result;
      final DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)parser;
      switch (_action_num) {
        case      0:  _result.res = new DataType("INT");  break;  
        case      1:  _result.res = new DataType("INTEGER");  break;  
        default: DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber(); 
        } 
    }
  }

  class decimal_attributes
  {
    com.sap.ndb.studio.sql.parser.types.DataType res;
  }

  class decimal_action
    extends UserStackframeT<decimal_attributes , NullFrame>
  {

    decimal_action(final Stackframe BP, final IRuleInfo rule_info, final decimal_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser)
    {
      final decimal_attributes          _result   = (decimal_attributes)m_result;
      final DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)parser;
      switch (_action_num) {
        case      0:  _result.res = new DataType("DEC");  break;  
        case      1:  _result.res = new DataType("DECIMAL");  break;  
        case      2:  _result.res = new DataType("NUMERIC");  break;  
        case      3:  _result.res = new DataType("NUMBER");  break;  
        default: DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber(); 
        } 
    }
  }

  class double_attributes
  {
    com.sap.ndb.studio.sql.parser.types.DataType res;
  }

  class double_action
    extends UserStackframeT<double_attributes , NullFrame>
  {

    double_action(final Stackframe BP, final IRuleInfo rule_info, final double_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser)
    {
      final double_attributes          _result   = (double_attributes)m_result;
      final DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)parser;
      switch (_action_num) {
        // Both alternatives of this rule give the same type name, so later code cannot tell which
        // spelling was written.
        case      0:  _result.res = new DataType("DOUBLE");  break;  
        case      1:  _result.res = new DataType("DOUBLE");  break;  
        default: DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber(); 
        } 
    }
  }

  class timestamp_attributes
  {
    com.sap.ndb.studio.sql.parser.types.DataType res;
  }

  class timestamp_action
    extends UserStackframeT<timestamp_attributes , NullFrame>
  {

    timestamp_action(final Stackframe BP, final IRuleInfo rule_info, final timestamp_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser)
    {
      final timestamp_attributes          _result   = (timestamp_attributes)m_result;
      final DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)parser;
      switch (_action_num) {
        // DATETIME is kept as its own name and is not turned into TIMESTAMP.
        case      0:  _result.res = new DataType("TIMESTAMP");  break;  
        case      1:  _result.res = new DataType("DATETIME");  break;  
        default: DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber(); 
        } 
    }
  }

  class clob_attributes
  {
    com.sap.ndb.studio.sql.parser.types.DataType res;
  }

  class clob_action
    extends UserStackframeT<clob_attributes , NullFrame>
  {

    clob_action(final Stackframe BP, final IRuleInfo rule_info, final clob_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser)
    {
      final clob_attributes          _result   = (clob_attributes)m_result;
      final DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)parser;
      switch (_action_num) {
        case      0:  _result.res = new DataType("CLOB");  break;  
        // TEXT from this rule and TEXT from data_type_action case 41 are separate objects built
        // along different paths.
        case      1:  _result.res = new DataType("TEXT");  break;  
        default: DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber(); 
        } 
    }
  }

  class nclob_attributes
  {
    com.sap.ndb.studio.sql.parser.types.DataType res;
  }

  class nclob_action
    extends UserStackframeT<nclob_attributes , DtTableFunction_4_0Resolver.nclob_locals>
  {

    nclob_action(final Stackframe BP, final IRuleInfo rule_info, final nclob_attributes attributes)
    {
      super(attributes, new nclob_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser parser)
    {
      final nclob_attributes          _result   = (nclob_attributes)m_result;
      final nclob_locals              _locals   = (nclob_locals)m_locals;
      final DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)parser;
      switch (_action_num) {
        case      0:  _result.res = new DataType("NCLOB");  break;  
        case      1:  _result.res = new DataType("NTEXT");  break;  
        // Here the NCLOB rule returns whatever the clob rule built, CLOB or TEXT, in place of a
        // national type name.
        case      2:  _result.res = _locals.clob.res;  break;  
        default: DtTableFunction_4_0Resolver.this.assertUnexpectedActionNumber(); 
        } 
    }
  }

  /**
   * Every slot is created up front, so an action can read .res without first checking the holder
   * for null. The .res inside a slot is still null until its own rule's action fills it.
   */
  class func_data_type_locals
  {
    data_type_attributes NT_data_type1 = new data_type_attributes();
    data_type_attributes data_type = new data_type_attributes();
  }

  class nchar_locals
  {
    /**
     * The nchar action reads this slot in its case 1.
     */
    char_attributes c = new char_attributes();
  }

  class nvarchar_locals
  {
    varchar_attributes NT_varchar1 = new varchar_attributes();
    /**
     * The nvarchar action reads this slot in its case 1.
     */
    varchar_attributes varchar = new varchar_attributes();
  }

  class nclob_locals
  {
    clob_attributes NT_clob1 = new clob_attributes();
    /**
     * The nclob action reads this slot in its case 2.
     */
    clob_attributes clob = new clob_attributes();
  }

}
