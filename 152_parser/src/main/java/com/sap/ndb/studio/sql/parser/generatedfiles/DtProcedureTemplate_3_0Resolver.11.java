package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Holds the attribute and local classes plus one semantic-action frame per grammar rule. Each
 * frame's performAction picks its branch by action number, and any number without a case goes to
 * assertUnexpectedActionNumber.
 */
public class DtProcedureTemplate_3_0Resolver extends SQLParserBase 
{
  /**
   * Result of the column_def_opt_list rule. isKey starts false, so it stays false unless the
   * nested column_def_opt action sets it.
   */
  class column_def_opt_list_attributes
  {
    Boolean isKey = false;
  }

  /**
   * Result of column_def_opt. Its action only ever sets isKey to true, so false means that action
   * did not run.
   */
  class column_def_opt_attributes
  {
    Boolean isKey = false;
  }

  /**
   * The field isKey here is a whole column_def_opt_attributes object, not a flag, which is why the
   * action reads isKey.isKey.
   */
  class column_def_opt_list_locals
  {
    /**
     * The child attributes object is created up front, so the copy in column_def_opt_list_action
     * never dereferences null, even when no column_def_opt action ran.
     */
    column_def_opt_list_locals()
    {
      isKey = new column_def_opt_attributes();
    }

    column_def_opt_attributes isKey;
  }

  /**
   * The res fields in these attribute classes are null until the rule's action assigns them.
   */
  class constant_attributes
  {
    Token res;
  }

  class signed_constant_attributes
  {
    Token res;
  }

  /**
   * Each attribute object is created eagerly, so reading .res gives null rather than throwing when
   * a branch did not fill it. performAction reads only constant, int_const and real_const.
   */
  class signed_constant_locals
  {
    constant_attributes NT_constant1;
    int_const_attributes NT_int_const26;
    real_const_attributes NT_real_const2;
    constant_attributes constant;
    int_const_attributes int_const;
    real_const_attributes real_const;

    signed_constant_locals()
    {
      NT_constant1 = new constant_attributes();
      NT_int_const26 = new int_const_attributes();
      NT_real_const2 = new real_const_attributes();
      constant = new constant_attributes();
      int_const = new int_const_attributes();
      real_const = new real_const_attributes();
    }
  }

  class nstr_const_attributes
  {
    Token res;
  }

  class date_const_attributes
  {
    Token res;
  }

  class time_const_attributes
  {
    Token res;
  }

  class timestamp_const_attributes
  {
    Token res;
  }

  class interval_const_attributes
  {
    Token res;
  }

  class int_const_attributes
  {
    Token res;
  }

  class bit_const_attributes
  {
    Token res;
  }

  class hex_const_attributes
  {
    Token res;
  }

  class real_const_attributes
  {
    Token res;
  }

  class bstr_const_attributes
  {
    Token res;
  }

  class str_const_attributes
  {
    Token res;
  }

  class param_attributes
  {
    Token res;
  }

  /**
   * NT_expr13 is created in the constructor, so it is never null when the frame starts.
   */
  class param_locals
  {
    expr_attributes NT_expr13;

    param_locals()
    {
      NT_expr13 = new expr_attributes();
    }
  }

  class table_variable_attributes
  {
    Token res;
  }

  class column_def_opt_list_action extends UserStackframeT<column_def_opt_list_attributes, column_def_opt_list_locals>
  {
    column_def_opt_list_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_list_attributes attributes)
    {
      // Each frame gets its own fresh locals object, so nested or repeated uses of the rule do not
      // share state.
      super(attributes, new column_def_opt_list_locals(), BP, rule_info);
    }

    /**
     * Action 0 copies the flag up from the nested column_def_opt result. With no key option, the
     * value stays at its initial false.
     */
    public void performAction(int _action_num, Parser parser)
    {
      column_def_opt_list_attributes _result = (column_def_opt_list_attributes) m_result;
      column_def_opt_list_locals _locals = (column_def_opt_list_locals) m_locals;
      Parser _resolver = parser;
      // Casting through Object lets this compile whatever the static relation between Parser and
      // this class. At runtime it throws ClassCastException if the parser passed in is not this
      // resolver type.
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                     _resolver;
      switch (_action_num)
      {
        case 0:
          _result.isKey = _locals.isKey.isKey;
          break;
        default:
          // Uses the enclosing resolver instance, not the parser argument, since these frames are
          // inner classes bound to it.
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * Rules with no local symbols get a NullFrame instead of a locals object.
   */
  class column_def_opt_action extends UserStackframeT<column_def_opt_attributes, NullFrame>
  {
    column_def_opt_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      column_def_opt_attributes _result = (column_def_opt_attributes) m_result;

      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                     _resolver;
      switch (_action_num)
      {
        case 0:
          // Sets the flag outright. Repeated key options leave it true, and nothing here resets it
          // to false.
          _result.isKey = true;
          break;
        default:
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * Action numbers 0 to 10 each select one literal kind and pass its token up unchanged. The
   * number-to-kind mapping must stay in step with the rule's alternatives.
   */
  class constant_action extends UserStackframeT<constant_attributes, constant_locals>
  {
    constant_action(Stackframe BP, IRuleInfo rule_info, constant_attributes attributes)
    {
      super(attributes, new constant_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      constant_attributes _result = (constant_attributes) m_result;
      constant_locals _locals = (constant_locals) m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                     _resolver;
      switch (_action_num)
      {
        // Each case reads only its own sub-result. The other locals keep whatever res they hold,
        // null by default.
        case 0:
          _result.res = _locals.int_const.res;
          break;
        case 1:
          _result.res = _locals.bit_const.res;
          break;
        case 2:
          _result.res = _locals.hex_const.res;
          break;
        case 3:
          _result.res = _locals.bstr_const.res;
          break;
        case 4:
          _result.res = _locals.real_const.res;
          break;
        case 5:
          _result.res = _locals.str_const.res;
          break;
        case 6:
          _result.res = _locals.nstr_const.res;
          break;
        case 7:
          _result.res = _locals.date_const.res;
          break;
        case 8:
          _result.res = _locals.time_const.res;
          break;
        case 9:
          _result.res = _locals.timestamp_const.res;
          break;
        case 10:
          _result.res = _locals.interval_const.res;
          break;
        default:
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * Three alternatives: a general constant, an int literal or a real literal. Whichever action
   * runs, the token is passed up unchanged as res.
   */
  class signed_constant_action extends UserStackframeT<signed_constant_attributes, signed_constant_locals>
  {
    signed_constant_action(Stackframe BP, IRuleInfo rule_info, signed_constant_attributes attributes)
    {
      super(attributes, new signed_constant_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      signed_constant_attributes _result = (signed_constant_attributes) m_result;
      signed_constant_locals _locals = (signed_constant_locals) m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                     _resolver;
      switch (_action_num)
      {
        // The token is copied as is. Nothing in this action combines the sign with the value.
        case 0:
          _result.res = _locals.constant.res;
          break;
        case 1:
          _result.res = _locals.int_const.res;
          break;
        case 2:
          _result.res = _locals.real_const.res;
          break;
        default:
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * The literal rules below all use the same pattern: res is the token at position 1 of the
   * current rule frame.
   */
  class nstr_const_action extends UserStackframeT<nstr_const_attributes, NullFrame>
  {
    nstr_const_action(Stackframe BP, IRuleInfo rule_info, nstr_const_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      nstr_const_attributes _result = (nstr_const_attributes) m_result;

      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                     _resolver;
      switch (_action_num)
      {
        case 0:
          // Position 1 refers to this rule's own frame (this), so the same index in another rule
          // may name a different token.
          _result.res = DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  class date_const_action extends UserStackframeT<date_const_attributes, NullFrame>
  {
    date_const_action(Stackframe BP, IRuleInfo rule_info, date_const_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      date_const_attributes _result = (date_const_attributes) m_result;

      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                     _resolver;
      switch (_action_num)
      {
        case 0:
          _result.res = DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  class time_const_action extends UserStackframeT<time_const_attributes, NullFrame>
  {
    time_const_action(Stackframe BP, IRuleInfo rule_info, time_const_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      time_const_attributes _result = (time_const_attributes) m_result;

      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                     _resolver;
      switch (_action_num)
      {
        case 0:
          _result.res = DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  class timestamp_const_action extends UserStackframeT<timestamp_const_attributes, NullFrame>
  {
    timestamp_const_action(Stackframe BP, IRuleInfo rule_info, timestamp_const_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      timestamp_const_attributes _result = (timestamp_const_attributes) m_result;

      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                     _resolver;
      switch (_action_num)
      {
        case 0:
          _result.res = DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  class interval_const_action extends UserStackframeT<interval_const_attributes, NullFrame>
  {
    interval_const_action(Stackframe BP, IRuleInfo rule_info, interval_const_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      interval_const_attributes _result = (interval_const_attributes) m_result;

      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                     _resolver;
      switch (_action_num)
      {
        case 0:
          _result.res = DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  class int_const_action extends UserStackframeT<int_const_attributes, NullFrame>
  {
    int_const_action(Stackframe BP, IRuleInfo rule_info, int_const_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      int_const_attributes _result = (int_const_attributes) m_result;

      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                     _resolver;
      switch (_action_num)
      {
        case 0:
          _result.res = DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  class bit_const_action extends UserStackframeT<bit_const_attributes, NullFrame>
  {
    bit_const_action(Stackframe BP, IRuleInfo rule_info, bit_const_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      bit_const_attributes _result = (bit_const_attributes) m_result;

      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                     _resolver;
      switch (_action_num)
      {
        case 0:
          _result.res = DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  class hex_const_action extends UserStackframeT<hex_const_attributes, NullFrame>
  {
    hex_const_action(Stackframe BP, IRuleInfo rule_info, hex_const_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      hex_const_attributes _result = (hex_const_attributes) m_result;

      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                     _resolver;
      switch (_action_num)
      {
        case 0:
          _result.res = DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  class real_const_action extends UserStackframeT<real_const_attributes, NullFrame>
  {
    real_const_action(Stackframe BP, IRuleInfo rule_info, real_const_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      real_const_attributes _result = (real_const_attributes) m_result;

      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                     _resolver;
      switch (_action_num)
      {
        case 0:
          _result.res = DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  class bstr_const_action extends UserStackframeT<bstr_const_attributes, NullFrame>
  {
    bstr_const_action(Stackframe BP, IRuleInfo rule_info, bstr_const_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      bstr_const_attributes _result = (bstr_const_attributes) m_result;

      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                     _resolver;
      switch (_action_num)
      {
        case 0:
          _result.res = DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  class str_const_action extends UserStackframeT<str_const_attributes, NullFrame>
  {
    str_const_action(Stackframe BP, IRuleInfo rule_info, str_const_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      str_const_attributes _result = (str_const_attributes) m_result;

      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                     _resolver;
      switch (_action_num)
      {
        case 0:
          _result.res = DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * Records the parameter token as a symbol usage and also returns it as res. The two alternatives
   * differ only in which position holds that token.
   */
  class param_action extends UserStackframeT<param_attributes, param_locals>
  {
    param_action(Stackframe BP, IRuleInfo rule_info, param_attributes attributes)
    {
      super(attributes, new param_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      param_attributes _result = (param_attributes) m_result;
      // This local shadows the inherited m_locals field within this method only.
      param_locals m_locals = (param_locals) this.m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                                _resolver;
      switch (_action_num)
      {
        case 0:
          // The usage is recorded before res is set. The same index is passed to both getTok calls
          // so the recorded usage and the returned token are the same position.
          _generated_resolver.addUsageToCurrentSymbols(DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1));
          _result.res = DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1);
          break;
        case 1:
          // In this alternative the token sits at position 2, so index 2 is used for both the
          // usage and the result. A mismatch here would record one token and return another.
          _generated_resolver.addUsageToCurrentSymbols(DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 2));
          _result.res = DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 2);
          break;
        default:
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * Like param_action with a single alternative: the token at position 1 is recorded as a usage of
   * the current symbols and returned as res.
   */
  class table_variable_action extends UserStackframeT<table_variable_attributes, NullFrame>
  {
    table_variable_action(Stackframe BP, IRuleInfo rule_info, table_variable_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      table_variable_attributes _result = (table_variable_attributes) m_result;

      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) (Object)
                                                                _resolver;
      switch (_action_num)
      {
        case 0:
          // Registration happens on the cast resolver instance. A parser of another type fails at
          // the cast before anything is recorded.
          _generated_resolver.addUsageToCurrentSymbols(DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1));
          _result.res = DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }
}
