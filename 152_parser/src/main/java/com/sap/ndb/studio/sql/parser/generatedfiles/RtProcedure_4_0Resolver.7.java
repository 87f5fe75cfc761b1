package com.sap.ndb.studio.sql.parser.generatedfiles;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Resolver for procedure parameters. Each X_action frame fills the res field of its X_attributes
 * when the parser runs an action number of rule X. Parameter modes become ParameterDirection
 * values and type names become DataType values.
 */
public class RtProcedure_4_0Resolver extends SQLParserBase {
  // DECLARE_ATTRIBUTES_CLASS
  class proc_param_mode_attributes {
    /**
     * Null until an action of this rule assigns it. Readers must expect null if no action ran.
     */
    ParameterDirection res;
  }

  // DECLARE_ATTRIBUTES_CLASS
  class data_type_attributes {
    /**
     * Null until one of the assigning cases runs. The setLength and setPrecision cases need it
     * non-null.
     */
    DataType res;
  }

  // DECLARE_ATTRIBUTES_CLASS
  class func_data_type_attributes {
    DataType res;
  }

  // DECLARE_ATTRIBUTES_CLASS
  class char_varchar_attributes {
    DataType res;
  }

  // DECLARE_ATTRIBUTES_CLASS
  class char_attributes {
    DataType res;
  }

  // DECLARE_ATTRIBUTES_CLASS
  class varchar_attributes {
    DataType res;
  }

  // DECLARE_ATTRIBUTES_CLASS
  class varchar1_attributes {
    DataType res;
  }

  // DECLARE_ATTRIBUTES_CLASS
  class varchar2_attributes {
    DataType res;
  }

  // DECLARE_ATTRIBUTES_CLASS
  class varchar3_attributes {
    DataType res;
  }

  // DECLARE_ATTRIBUTES_CLASS
  class nchar_attributes {
    DataType res;
  }

  // DECLARE_ATTRIBUTES_CLASS
  class nvarchar_attributes {
    DataType res;
  }

  // DECLARE_ATTRIBUTES_CLASS
  class int_attributes {
    DataType res;
  }

  // DECLARE_ATTRIBUTES_CLASS
  class decimal_attributes {
    DataType res;
  }

  // DECLARE_ATTRIBUTES_CLASS
  class double_attributes {
    DataType res;
  }

  // DECLARE_ATTRIBUTES_CLASS
  class timestamp_attributes {
    DataType res;
  }

  // DECLARE_ATTRIBUTES_CLASS
  class clob_attributes {
    DataType res;
  }

  // DECLARE_ATTRIBUTES_CLASS
  class nclob_attributes {
    DataType res;
  }

  // DECLARE_LOCALS_CLASS
  class func_data_type_locals {
    // DECLARE_ATTRIBUTES_LOCAL_MEMB
    data_type_attributes NT_data_type1;

    // DECLARE_ATTRIBUTES_LOCAL_MEMB
    data_type_attributes data_type;

    /**
     * Both holders are created up front so the nested rule can write res directly. Their res stays
     * null until that rule's action runs.
     */
    func_data_type_locals() {
      // INIT_ATTRIBUTES_LOCAL_MEMB
      NT_data_type1 = new data_type_attributes();
      // INIT_ATTRIBUTES_LOCAL_MEMB
      data_type = new data_type_attributes();
    }
  }

  // DECLARE_LOCALS_CLASS
  class nchar_locals {
    // DECLARE_ATTRIBUTES_LOCAL_MEMB
    char_attributes c;

    /**
     * The holder exists before the char rule runs, so case 1 can read c.res; that value is null if
     * the nested action never assigned it.
     */
    nchar_locals() {
      // INIT_ATTRIBUTES_LOCAL_MEMB
      c = new char_attributes();
    }
  }

  // DECLARE_LOCALS_CLASS
  class nvarchar_locals {
    // DECLARE_ATTRIBUTES_LOCAL_MEMB
    varchar_attributes NT_varchar1;

    // DECLARE_ATTRIBUTES_LOCAL_MEMB
    varchar_attributes varchar;

    /**
     * Created eagerly so the nested varchar rule has somewhere to put its result.
     */
    nvarchar_locals() {
      // INIT_ATTRIBUTES_LOCAL_MEMB
      NT_varchar1 = new varchar_attributes();
      // INIT_ATTRIBUTES_LOCAL_MEMB
      varchar = new varchar_attributes();
    }
  }

  // DECLARE_LOCALS_CLASS
  class nclob_locals {
    // DECLARE_ATTRIBUTES_LOCAL_MEMB
    clob_attributes NT_clob1;

    // DECLARE_ATTRIBUTES_LOCAL_MEMB
    clob_attributes clob;

    /**
     * Created eagerly so the nested clob rule has somewhere to put its result.
     */
    nclob_locals() {
      // INIT_ATTRIBUTES_LOCAL_MEMB
      NT_clob1 = new clob_attributes();
      // INIT_ATTRIBUTES_LOCAL_MEMB
      clob = new clob_attributes();
    }
  }

  // DECLARE_STACKFRAMECLASS
  class proc_param_mode_action extends UserStackframeT<proc_param_mode_attributes, NullFrame> {
    proc_param_mode_action(final Stackframe BP, final IRuleInfo rule_info,
        final proc_param_mode_attributes attributes) {
      // NullFrame is used because this rule keeps no nested-rule results; only _result is written.
      super(attributes, new NullFrame(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      // The cast requires m_result to hold this frame's own attributes type; any other type throws
      // ClassCastException here, before the switch.
      final proc_param_mode_attributes _result = (proc_param_mode_attributes) m_result;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          _result.res = ParameterDirection.OUT;
        } // END_ACTION_USER
        break;
      }
      case 1: {
        // BEGIN_ACTION_USER
        {
          _result.res = ParameterDirection.IN;
        } // END_ACTION_USER
        break;
      }
      case 2: {
        // BEGIN_ACTION_USER
        {
          _result.res = ParameterDirection.INOUT;
        } // END_ACTION_USER
        break;
      }
      case 3: {
        // BEGIN_ACTION_USER
        {
          // Two action numbers yield INOUT. If the direction for one changes, the other needs the
          // same change or the two spellings diverge.
          _result.res = ParameterDirection.INOUT;
        } // END_ACTION_USER
        break;
      }
      default:
        // Reached only for action numbers outside 0 to 3. Case numbers must stay in step with the
        // numbers the parser passes for this rule.
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

  // DECLARE_STACKFRAMECLASS
  class data_type_action extends UserStackframeT<data_type_attributes, data_type_locals> {
    /**
     * Every frame builds its own data_type_locals, so results of nested rules never carry over
     * between two uses of the rule.
     */
    data_type_action(final Stackframe BP, final IRuleInfo rule_info,
        final data_type_attributes attributes) {
      super(attributes, new data_type_locals(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      final data_type_attributes _result = (data_type_attributes) m_result;
      final data_type_locals _locals = (data_type_locals) m_locals;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          // This is a reference, not a copy. Any later setLength in this frame changes the very
          // DataType the nested rule produced.
          _result.res = _locals.c1.res;
        } // END_ACTION_USER
        break;
      }
      case 1: {
        // BEGIN_ACTION_USER
        {
          // This mutates the object case 0 just stored. res is null until an assigning case has
          // run in this frame, so reaching this first throws NullPointerException. Case 0 stored
          // the child's reference, not a copy, so the new length is also visible through
          // _locals.c1.res.
          _result.res.setLength(_locals.int1.res);
        } // END_ACTION_USER
        break;
      }
      case 2: {
        // BEGIN_ACTION_USER
        {
          _result.res = _locals.varchar1.res;
        } // END_ACTION_USER
        break;
      }
      case 3: {
        // BEGIN_ACTION_USER
        {
          // Length for the object assigned from varchar1 in case 2. It mutates that child's result
          // as well.
          _result.res.setLength(_locals.int3.res);
        } // END_ACTION_USER
        break;
      }
      case 4: {
        // BEGIN_ACTION_USER
        {
          _result.res = _locals.varchar2.res;
        } // END_ACTION_USER
        break;
      }
      case 5: {
        // BEGIN_ACTION_USER
        {
          // Length for the object assigned from varchar2 in case 4. It is shared with that child's
          // result.
          _result.res.setLength(_locals.int4.res);
        } // END_ACTION_USER
        break;
      }
      case 6: {
        // BEGIN_ACTION_USER
        {
          _result.res = _locals.varchar3.res;
        } // END_ACTION_USER
        break;
      }
      case 7: {
        // BEGIN_ACTION_USER
        {
          // Length for the object assigned from varchar3 in case 6. It is shared with that child's
          // result.
          _result.res.setLength(_locals.int5.res);
        } // END_ACTION_USER
        break;
      }
      case 8: {
        // BEGIN_ACTION_USER
        {
          _result.res = _locals.nchar.res;
        } // END_ACTION_USER
        break;
      }
      case 9: {
        // BEGIN_ACTION_USER
        {
          // Length for the object taken from the nchar child in case 8. The same object may also
          // be the char child's result, because nchar_action forwards it.
          _result.res.setLength(_locals.int6.res);
        } // END_ACTION_USER
        break;
      }
      case 10: {
        // BEGIN_ACTION_USER
        {
          _result.res = _locals.nvarchar.res;
        } // END_ACTION_USER
        break;
      }
      case 11: {
        // BEGIN_ACTION_USER
        {
          // Length for the object taken from the nvarchar child in case 10. That object can be the
          // one varchar_action created.
          _result.res.setLength(_locals.int7.res);
        } // END_ACTION_USER
        break;
      }
      case 12: {
        // BEGIN_ACTION_USER
        {
          // A new object each time, so the length set in case 13 never touches another parameter's
          // type.
          _result.res = new DataType("ALPHANUM");
        } // END_ACTION_USER
        break;
      }
      case 13: {
        // BEGIN_ACTION_USER
        {
          // Needs case 12 to have run first in this frame; otherwise res is null and this throws
          // NullPointerException.
          _result.res.setLength(_locals.int8.res);
        } // END_ACTION_USER
        break;
      }
      case 14: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("TINYINT");
        } // END_ACTION_USER
        break;
      }
      case 15: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("SMALLINT");
        } // END_ACTION_USER
        break;
      }
      case 16: {
        // BEGIN_ACTION_USER
        {
          _result.res = _locals.i.res;
        } // END_ACTION_USER
        break;
      }
      case 17: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("BIGINT");
        } // END_ACTION_USER
        break;
      }
      case 18: {
        // BEGIN_ACTION_USER
        {
          _result.res = _locals.decimal.res;
        } // END_ACTION_USER
        break;
      }
      case 19: {
        // BEGIN_ACTION_USER
        {
          // Mutates the DataType shared with the decimal child from case 18, so the child's result
          // changes too.
          _result.res.setLength(_locals.int9.res);
        } // END_ACTION_USER
        break;
      }
      case 20: {
        // BEGIN_ACTION_USER
        {
          // Runs after case 19 on the same object, so one DataType ends up carrying both the
          // length from int9 and the precision from int10.
          _result.res.setPrecision(_locals.int10.res);
        } // END_ACTION_USER
        break;
      }
      case 21: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("SMALLDECIMAL");
        } // END_ACTION_USER
        break;
      }
      case 22: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("FLOAT");
        } // END_ACTION_USER
        break;
      }
      case 23: {
        // BEGIN_ACTION_USER
        {
          // Length for the FLOAT object created in case 22.
          _result.res.setLength(_locals.int11.res);
        } // END_ACTION_USER
        break;
      }
      case 24: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("REAL");
        } // END_ACTION_USER
        break;
      }
      case 25: {
        // BEGIN_ACTION_USER
        {
          _result.res = _locals.dd.res;
        } // END_ACTION_USER
        break;
      }
      case 26: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("DATE");
        } // END_ACTION_USER
        break;
      }
      case 27: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("TIME");
        } // END_ACTION_USER
        break;
      }
      case 28: {
        // BEGIN_ACTION_USER
        {
          _result.res = _locals.timestamp.res;
        } // END_ACTION_USER
        break;
      }
      case 29: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("LONGDATE");
        } // END_ACTION_USER
        break;
      }
      case 30: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("SECONDDATE");
        } // END_ACTION_USER
        break;
      }
      case 31: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("DAYDATE");
        } // END_ACTION_USER
        break;
      }
      case 32: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("SECONDTIME");
        } // END_ACTION_USER
        break;
      }
      case 33: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("CLOB");
        } // END_ACTION_USER
        break;
      }
      case 34: {
        // BEGIN_ACTION_USER
        {
          _result.res = _locals.nclob.res;
        } // END_ACTION_USER
        break;
      }
      case 35: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("BLOB");
        } // END_ACTION_USER
        break;
      }
      case 36: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("BINARY");
        } // END_ACTION_USER
        break;
      }
      case 37: {
        // BEGIN_ACTION_USER
        {
          // Length for the BINARY object created in case 36.
          _result.res.setLength(_locals.int12.res);
        } // END_ACTION_USER
        break;
      }
      case 38: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("VARBINARY");
        } // END_ACTION_USER
        break;
      }
      case 39: {
        // BEGIN_ACTION_USER
        {
          // Length for the VARBINARY object created in case 38.
          _result.res.setLength(_locals.int13.res);
        } // END_ACTION_USER
        break;
      }
      case 40: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("RAW");
        } // END_ACTION_USER
        break;
      }
      case 41: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("TEXT");
        } // END_ACTION_USER
        break;
      }
      case 42: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("BINTEXT");
        } // END_ACTION_USER
        break;
      }
      case 43: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("SHORTTEXT");
        } // END_ACTION_USER
        break;
      }
      case 44: {
        // BEGIN_ACTION_USER
        {
          // Length for the SHORTTEXT object created in case 43.
          _result.res.setLength(_locals.int15.res);
        } // END_ACTION_USER
        break;
      }
      case 45: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("ST_GEOMETRY");
        } // END_ACTION_USER
        break;
      }
      case 46: {
        // BEGIN_ACTION_USER
        {
          // A null length here means none was written. The ST_GEOMETRY object from case 45 then
          // keeps whatever length it was built with, and setLength is not called.
          if (_locals.int21.res != null) {
            _result.res.setLength(_locals.int21.res);
          }
        } // END_ACTION_USER
        break;
      }
      case 47: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("ST_POINT");
        } // END_ACTION_USER
        break;
      }
      case 48: {
        // BEGIN_ACTION_USER
        {
          // Same optional-length rule as case 46, applied to the ST_POINT object created in case
          // 47.
          if (_locals.int22.res != null) {
            _result.res.setLength(_locals.int22.res);
          }
        } // END_ACTION_USER
        break;
      }
      case 49: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("ST_POINTZ");
        } // END_ACTION_USER
        break;
      }
      case 50: {
        // BEGIN_ACTION_USER
        {
          // Same optional-length rule, applied to the ST_POINTZ object from case 49.
          if (_locals.int16.res != null) {
            _result.res.setLength(_locals.int16.res);
          }
        } // END_ACTION_USER
        break;
      }
      case 51: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("ST_POINTM");
        } // END_ACTION_USER
        break;
      }
      case 52: {
        // BEGIN_ACTION_USER
        {
          // Same optional-length rule, applied to the ST_POINTM object from case 51.
          if (_locals.int17.res != null) {
            _result.res.setLength(_locals.int17.res);
          }
        } // END_ACTION_USER
        break;
      }
      case 53: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("ST_POINTZM");
        } // END_ACTION_USER
        break;
      }
      case 54: {
        // BEGIN_ACTION_USER
        {
          // Applies to the ST_POINTZM object from case 53. Unlike cases 46 to 52, the value goes
          // to setLength without a null check.
          _result.res.setLength(_locals.int18.res);
        } // END_ACTION_USER
        break;
      }
      case 55: {
        // BEGIN_ACTION_USER
        {
          // Precision goes onto the same ST_POINTZM object as the length in case 54. Case 53 must
          // have run first in this frame, or res is still null.
          _result.res.setPrecision(_locals.int19.res);
        } // END_ACTION_USER
        break;
      }
      case 56: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("BOOLEAN");
        } // END_ACTION_USER
        break;
      }
      default:
        // Any number above 56 lands here. Adding an alternative to the rule needs a matching case.
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

  // DECLARE_STACKFRAMECLASS
  class func_data_type_action extends UserStackframeT<func_data_type_attributes, func_data_type_locals> {
    /**
     * Fresh locals per frame; only data_type is read by the actions below.
     */
    func_data_type_action(final Stackframe BP, final IRuleInfo rule_info,
        final func_data_type_attributes attributes) {
      super(attributes, new func_data_type_locals(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      final func_data_type_attributes _result = (func_data_type_attributes) m_result;
      final func_data_type_locals _locals = (func_data_type_locals) m_locals;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          // Forwards the data_type child's object by reference; a later change to it shows up in
          // both.
          _result.res = _locals.data_type.res;
        } // END_ACTION_USER
        break;
      }
      case 1: {
        // BEGIN_ACTION_USER
        {
          // A fresh object per parameter. Nothing here sets a length, so it keeps the
          // constructor's default.
          _result.res = new DataType("CURSOR");
        } // END_ACTION_USER
        break;
      }
      case 2: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("ABAPITAB");
        } // END_ACTION_USER
        break;
      }
      case 3: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("ABAPSTRUCT");
        } // END_ACTION_USER
        break;
      }
      case 4: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("STRING");
        } // END_ACTION_USER
        break;
      }
      default:
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

  // DECLARE_STACKFRAMECLASS
  class char_varchar_action extends UserStackframeT<char_varchar_attributes, NullFrame> {
    char_varchar_action(final Stackframe BP, final IRuleInfo rule_info,
        final char_varchar_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      final char_varchar_attributes _result = (char_varchar_attributes) m_result;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("CHAR");
        } // END_ACTION_USER
        break;
      }
      case 1: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("CHARACTER");
        } // END_ACTION_USER
        break;
      }
      case 2: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("VARCHAR");
        } // END_ACTION_USER
        break;
      }
      default:
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

  // DECLARE_STACKFRAMECLASS
  class char_action extends UserStackframeT<char_attributes, NullFrame> {
    char_action(final Stackframe BP, final IRuleInfo rule_info, final char_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      final char_attributes _result = (char_attributes) m_result;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("CHAR");
        } // END_ACTION_USER
        break;
      }
      case 1: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("CHARACTER");
        } // END_ACTION_USER
        break;
      }
      default:
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

  // DECLARE_STACKFRAMECLASS
  class varchar_action extends UserStackframeT<varchar_attributes, NullFrame> {
    varchar_action(final Stackframe BP, final IRuleInfo rule_info,
        final varchar_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      final varchar_attributes _result = (varchar_attributes) m_result;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          // This rule can also produce CHAR or CHARACTER, so a VARCHAR-named result is not
          // guaranteed.
          _result.res = new DataType("VARCHAR");
        } // END_ACTION_USER
        break;
      }
      case 1: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("CHAR");
        } // END_ACTION_USER
        break;
      }
      case 2: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("CHARACTER");
        } // END_ACTION_USER
        break;
      }
      default:
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

  // DECLARE_STACKFRAMECLASS
  class varchar1_action extends UserStackframeT<varchar1_attributes, NullFrame> {
    varchar1_action(final Stackframe BP, final IRuleInfo rule_info,
        final varchar1_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      final varchar1_attributes _result = (varchar1_attributes) m_result;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("VARCHAR1");
        } // END_ACTION_USER
        break;
      }
      default:
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

  // DECLARE_STACKFRAMECLASS
  class varchar2_action extends UserStackframeT<varchar2_attributes, NullFrame> {
    varchar2_action(final Stackframe BP, final IRuleInfo rule_info,
        final varchar2_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      final varchar2_attributes _result = (varchar2_attributes) m_result;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("VARCHAR2");
        } // END_ACTION_USER
        break;
      }
      default:
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

  // DECLARE_STACKFRAMECLASS
  class varchar3_action extends UserStackframeT<varchar3_attributes, NullFrame> {
    varchar3_action(final Stackframe BP, final IRuleInfo rule_info,
        final varchar3_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      final varchar3_attributes _result = (varchar3_attributes) m_result;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("VARCHAR3");
        } // END_ACTION_USER
        break;
      }
      default:
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

  // DECLARE_STACKFRAMECLASS
  class nchar_action extends UserStackframeT<nchar_attributes, nchar_locals> {
    nchar_action(final Stackframe BP, final IRuleInfo rule_info, final nchar_attributes attributes) {
      super(attributes, new nchar_locals(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      final nchar_attributes _result = (nchar_attributes) m_result;
      final nchar_locals _locals = (nchar_locals) m_locals;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("NCHAR");
        } // END_ACTION_USER
        break;
      }
      case 1: {
        // BEGIN_ACTION_USER
        {
          // The DataType comes unchanged from the nested char rule. Its name is whatever that rule
          // set (CHAR or CHARACTER in char_action), never NCHAR.
          _result.res = _locals.c.res;
        } // END_ACTION_USER
        break;
      }
      default:
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

  // DECLARE_STACKFRAMECLASS
  class nvarchar_action
      extends UserStackframeT<nvarchar_attributes, nvarchar_locals> {
    nvarchar_action(final Stackframe BP, final IRuleInfo rule_info,
        final nvarchar_attributes attributes) {
      super(attributes, new nvarchar_locals(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      final nvarchar_attributes _result = (nvarchar_attributes) m_result;
      final nvarchar_locals _locals = (nvarchar_locals) m_locals;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("NVARCHAR");
        } // END_ACTION_USER
        break;
      }
      case 1: {
        // BEGIN_ACTION_USER
        {
          // Passes on the nested varchar result object. The name stays VARCHAR, CHAR or CHARACTER
          // as set there, not NVARCHAR.
          _result.res = _locals.varchar.res;
        } // END_ACTION_USER
        break;
      }
      default:
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

  // DECLARE_STACKFRAMECLASS
  class int_action extends UserStackframeT<int_attributes, NullFrame> {
    int_action(final Stackframe BP, final IRuleInfo rule_info,
        final int_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      final int_attributes _result = (int_attributes) m_result;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("INT");
        } // END_ACTION_USER
        break;
      }
      case 1: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("INTEGER");
        } // END_ACTION_USER
        break;
      }
      default:
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

  // DECLARE_STACKFRAMECLASS
  class decimal_action extends UserStackframeT<decimal_attributes, NullFrame> {
    decimal_action(final Stackframe BP, final IRuleInfo rule_info, final decimal_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      final decimal_attributes _result = (decimal_attributes) m_result;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("DEC");
        } // END_ACTION_USER
        break;
      }
      case 1: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("DECIMAL");
        } // END_ACTION_USER
        break;
      }
      case 2: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("NUMERIC");
        } // END_ACTION_USER
        break;
      }
      case 3: {
        // BEGIN_ACTION_USER
        {
          // Four spellings each keep their own name; none is folded into DECIMAL.
          _result.res = new DataType("NUMBER");
        } // END_ACTION_USER
        break;
      }
      default:
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

  // DECLARE_STACKFRAMECLASS
  class double_action extends UserStackframeT<double_attributes, NullFrame> {
    double_action(final Stackframe BP, final IRuleInfo rule_info,
        final double_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      final double_attributes _result = (double_attributes) m_result;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("DOUBLE");
        } // END_ACTION_USER
        break;
      }
      case 1: {
        // BEGIN_ACTION_USER
        {
          // Both alternatives give the same DOUBLE name, so callers cannot tell which form was
          // parsed.
          _result.res = new DataType("DOUBLE");
        } // END_ACTION_USER
        break;
      }
      default:
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

  // DECLARE_STACKFRAMECLASS
  class timestamp_action extends UserStackframeT<timestamp_attributes, NullFrame> {
    timestamp_action(final Stackframe BP, final IRuleInfo rule_info,
        final timestamp_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      final timestamp_attributes _result = (timestamp_attributes) m_result;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("TIMESTAMP");
        } // END_ACTION_USER
        break;
      }
      case 1: {
        // BEGIN_ACTION_USER
        {
          // DATETIME keeps its own name instead of being mapped to TIMESTAMP.
          _result.res = new DataType("DATETIME");
        } // END_ACTION_USER
        break;
      }
      default:
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

  // DECLARE_STACKFRAMECLASS
  class clob_action extends UserStackframeT<clob_attributes, NullFrame> {
    clob_action(final Stackframe BP, final IRuleInfo rule_info, final clob_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      final clob_attributes _result = (clob_attributes) m_result;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("CLOB");
        } // END_ACTION_USER
        break;
      }
      case 1: {
        // BEGIN_ACTION_USER
        {
          // The clob rule also accepts TEXT, so its result name is either CLOB or TEXT.
          _result.res = new DataType("TEXT");
        } // END_ACTION_USER
        break;
      }
      default:
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }

  // DECLARE_STACKFRAMECLASS
  class nclob_action extends UserStackframeT<nclob_attributes, nclob_locals> {
    nclob_action(final Stackframe BP, final IRuleInfo rule_info, final nclob_attributes attributes) {
      super(attributes, new nclob_locals(), BP, rule_info);
    }

    // DECLARE_ACTIONHANDLERMETHOD_USER
    public void performAction(final int _action_num, final Parser parser) {
      final nclob_attributes _result = (nclob_attributes) m_result;
      final nclob_locals _locals = (nclob_locals) m_locals;
      // DECLARE_RESOLVER_REFERENCE
      final Parser _resolver = parser;
      // DECLARE_SPECIFIC_RESOLVER
      final RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver) (Object) _resolver;
      switch (_action_num) {
      case 0: {
        // BEGIN_ACTION_USER
        {
          _result.res = new DataType("NCLOB");
        } // END_ACTION_USER
        break;
      }
      case 1: {
        // BEGIN_ACTION_USER
        {
          // NTEXT is kept as its own name rather than being mapped to NCLOB.
          _result.res = new DataType("NTEXT");
        } // END_ACTION_USER
        break;
      }
      case 2: {
        // BEGIN_ACTION_USER
        {
          // Passes on the nested clob result object, so the name stays CLOB or TEXT rather than
          // NCLOB.
          _result.res = _locals.clob.res;
        } // END_ACTION_USER
        break;
      }
      default:
        RtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }
}
