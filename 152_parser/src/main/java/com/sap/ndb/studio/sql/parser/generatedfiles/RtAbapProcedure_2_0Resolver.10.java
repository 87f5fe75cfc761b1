package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

// Action frames and attribute holders for constant, literal, parameter and
// column-definition rules.
public class RtAbapProcedure_2_0Resolver extends SQLParserBase {

   // for column_def_opt

   class column_def_opt_attributes {
      /**
       * This is boxed but starts as false, not null. Only action 0 of column_def_opt_action sets
       * it, and nothing here sets it back to false.
       */
      Boolean isKey = false;
   }

   // for constant

   class constant_attributes {
      /**
       * This is the token of the matched constant. It stays null until an action assigns it.
       */
      Token res;
   }

   class signed_constant_attributes {
      Token res;
   }

   class nstr_const_attributes {
      Token res;
   }

   class date_const_attributes {
      Token res;
   }

   class time_const_attributes {
      Token res;
   }

   class timestamp_const_attributes {
      Token res;
   }

   class interval_const_attributes {
      Token res;
   }

   class int_const_attributes {
      Token res;
   }

   class bit_const_attributes {
      Token res;
   }

   class hex_const_attributes {
      Token res;
   }

   class real_const_attributes {
      Token res;
   }

   class bstr_const_attributes {
      Token res;
   }

   class str_const_attributes {
      Token res;
   }

   /**
    * Every holder is created when the locals object is built, so reading a sub-rule's res does not
    * throw NullPointerException. It gives null when that sub-rule supplied no token.
    */
   class signed_constant_locals {
      constant_attributes NT_constant2 = new constant_attributes();
      int_const_attributes NT_int_const26 = new int_const_attributes();
      real_const_attributes NT_real_const2 = new real_const_attributes();

      constant_attributes constant = new constant_attributes();
      int_const_attributes int_const = new int_const_attributes();
      real_const_attributes real_const = new real_const_attributes();

   }

   /**
    * This holds the attributes of the expression sub-rule. The actions below read only tokens from
    * the match.
    */
   class param_locals {
      expr_attributes NT_expr13 = new expr_attributes();
   }

   /**
    * The holders and actions are inner classes, so each instance needs an enclosing
    * RtAbapProcedure_2_0Resolver.
    */
   class param_attributes {
      Token res;
   }

   class table_variable_attributes {
      Token res;
   }

   /**
    * This rule has no locals, hence NullFrame. Its single action marks the column as a key.
    */
   class column_def_opt_action
         extends UserStackframeT<column_def_opt_attributes, NullFrame> {

      column_def_opt_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_attributes attributes) {
         super(attributes, new NullFrame(), BP, rule_info);
      }

      @Override
      public void performAction(int _action_num, Parser parser) {
         column_def_opt_attributes _result = m_result;
         Parser _resolver = parser;
         RtAbapProcedure_2_0Resolver resolver = ((RtAbapProcedure_2_0Resolver) _resolver);

         switch (_action_num) {
         case 0:

            // Once true, the flag is not cleared by any other action in this frame.
            _result.isKey = true;
            break;


         default:
            assertUnexpectedActionNumber();
         }

      }
   }

   /**
    * This merges the leaf constant rules into one token attribute, so callers read res without
    * knowing which kind of literal matched.
    */
   class constant_action
         extends UserStackframeT<constant_attributes, constant_locals> {

      constant_action(Stackframe BP, IRuleInfo rule_info, constant_attributes attributes) {
         super(attributes, new constant_locals(), BP, rule_info);
      }

      @Override
      public void performAction(int _action_num, Parser parser) {
         constant_attributes _result = m_result;
         constant_locals _locals = m_locals;
         Parser _resolver = parser;
         RtAbapProcedure_2_0Resolver resolver = ((RtAbapProcedure_2_0Resolver) _resolver);

         // The action number tells which alternative matched. Each case copies the token of that
         // sub-rule: 0 int_const, 1 bit_const, 2 hex_const, 3 bstr_const, 4 real_const, 5
         // str_const, 6 nstr_const, 7 date_const, 8 time_const, 9 timestamp_const, 10
         // interval_const.
         switch (_action_num) {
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


         // A number outside 0 to 10 means the action numbering and this switch disagree. It goes
         // to assertUnexpectedActionNumber instead of leaving res unset without notice.
         default:
            assertUnexpectedActionNumber();
         }

      }
   }

   /**
    * A signed constant resolves to one token, taken from the plain constant or from the integer or
    * real path.
    */
   class signed_constant_action
         extends UserStackframeT<signed_constant_attributes, signed_constant_locals> {

      signed_constant_action(Stackframe BP, IRuleInfo rule_info, signed_constant_attributes attributes) {
         super(attributes, new signed_constant_locals(), BP, rule_info);
      }

      @Override
      public void performAction(int _action_num, Parser parser) {
         signed_constant_attributes _result = m_result;
         signed_constant_locals _locals = m_locals;
         Parser _resolver = parser;
         RtAbapProcedure_2_0Resolver resolver = ((RtAbapProcedure_2_0Resolver) _resolver);

         // Case 0 takes the token from constant, and cases 1 and 2 take it from int_const and
         // real_const. res stays null until one of these cases runs.
         switch (_action_num) {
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
            assertUnexpectedActionNumber();
         }

      }
   }

   /**
    * All leaf constant rules share one shape. Action 0 stores the token at index 1 from getTok as
    * the result, and no usage is recorded for constants.
    */
   class nstr_const_action
         extends UserStackframeT<nstr_const_attributes, NullFrame> {

      nstr_const_action(Stackframe BP, IRuleInfo rule_info, nstr_const_attributes attributes) {
         super(attributes, new NullFrame(), BP, rule_info);
      }

      @Override
      public void performAction(int _action_num, Parser parser) {
         nstr_const_attributes _result = m_result;
         Parser _resolver = parser;
         RtAbapProcedure_2_0Resolver resolver = ((RtAbapProcedure_2_0Resolver) _resolver);

         switch (_action_num) {
         case 0:

            _result.res = getTok(_resolver, this, 1);

            break;


         default:
            assertUnexpectedActionNumber();
         }

      }
   }

   class date_const_action
         extends UserStackframeT<date_const_attributes, NullFrame> {

      date_const_action(Stackframe BP, IRuleInfo rule_info, date_const_attributes attributes) {
         super(attributes, new NullFrame(), BP, rule_info);
      }

      @Override
      public void performAction(int _action_num, Parser parser) {
         date_const_attributes _result = m_result;
         Parser _resolver = parser;
         RtAbapProcedure_2_0Resolver resolver = ((RtAbapProcedure_2_0Resolver) _resolver);

         switch (_action_num) {
         case 0:

            _result.res = getTok(_resolver, this, 1);

            break;


         default:
            assertUnexpectedActionNumber();
         }

      }
   }

   class time_const_action
         extends UserStackframeT<time_const_attributes, NullFrame> {

      time_const_action(Stackframe BP, IRuleInfo rule_info, time_const_attributes attributes) {
         super(attributes, new NullFrame(), BP, rule_info);
      }

      @Override
      public void performAction(int _action_num, Parser parser) {
         time_const_attributes _result = m_result;
         Parser _resolver = parser;
         RtAbapProcedure_2_0Resolver resolver = ((RtAbapProcedure_2_0Resolver) _resolver);

         switch (_action_num) {
         case 0:

            _result.res = getTok(_resolver, this, 1);

            break;


         default:
            assertUnexpectedActionNumber();
         }

      }
   }

   class timestamp_const_action
         extends UserStackframeT<timestamp_const_attributes, NullFrame> {

      timestamp_const_action(Stackframe BP, IRuleInfo rule_info,
            timestamp_const_attributes attributes) {
         super(attributes, new NullFrame(), BP, rule_info);
      }

      @Override
      public void performAction(int _action_num, Parser parser) {
         timestamp_const_attributes _result = m_result;
         Parser _resolver = parser;
         RtAbapProcedure_2_0Resolver resolver = ((RtAbapProcedure_2_0Resolver) _resolver);

         switch (_action_num) {
         case 0:

            _result.res = getTok(_resolver, this, 1);

            break;


         default:
            assertUnexpectedActionNumber();
         }

      }
   }

   class interval_const_action
         extends UserStackframeT<interval_const_attributes, NullFrame> {

      interval_const_action(Stackframe BP, IRuleInfo rule_info,
            interval_const_attributes attributes) {
         super(attributes, new NullFrame(), BP, rule_info);
      }

      @Override
      public void performAction(int _action_num, Parser parser) {
         interval_const_attributes _result = m_result;
         Parser _resolver = parser;
         RtAbapProcedure_2_0Resolver resolver = ((RtAbapProcedure_2_0Resolver) _resolver);

         switch (_action_num) {
         case 0:

            _result.res = getTok(_resolver, this, 1);

            break;


         default:
            assertUnexpectedActionNumber();
         }

      }
   }

   class int_const_action
         extends UserStackframeT<int_const_attributes, NullFrame> {

      int_const_action(Stackframe BP, IRuleInfo rule_info, int_const_attributes attributes) {
         super(attributes, new NullFrame(), BP, rule_info);
      }

      @Override
      public void performAction(int _action_num, Parser parser) {
         int_const_attributes _result = m_result;
         Parser _resolver = parser;
         RtAbapProcedure_2_0Resolver resolver = ((RtAbapProcedure_2_0Resolver) _resolver);

         switch (_action_num) {
         case 0:

            _result.res = getTok(_resolver, this, 1);

            break;


         default:
            assertUnexpectedActionNumber();
         }

      }
   }

   class bit_const_action
         extends UserStackframeT<bit_const_attributes, NullFrame> {

      bit_const_action(Stackframe BP, IRuleInfo rule_info, bit_const_attributes attributes) {
         super(attributes, new NullFrame(), BP, rule_info);
      }

      @Override
      public void performAction(int _action_num, Parser parser) {
         bit_const_attributes _result = m_result;
         Parser _resolver = parser;
         RtAbapProcedure_2_0Resolver resolver = ((RtAbapProcedure_2_0Resolver) _resolver);

         switch (_action_num) {
         case 0:

            _result.res = getTok(_resolver, this, 1);

            break;


         default:
            assertUnexpectedActionNumber();
         }

      }
   }

   class hex_const_action
         extends UserStackframeT<hex_const_attributes, NullFrame> {

      hex_const_action(Stackframe BP, IRuleInfo rule_info, hex_const_attributes attributes) {
         super(attributes, new NullFrame(), BP, rule_info);
      }

      @Override
      public void performAction(int _action_num, Parser parser) {
         hex_const_attributes _result = m_result;
         Parser _resolver = parser;
         RtAbapProcedure_2_0Resolver resolver = ((RtAbapProcedure_2_0Resolver) _resolver);

         switch (_action_num) {
         case 0:

            _result.res = getTok(_resolver, this, 1);

            break;


         default:
            assertUnexpectedActionNumber();
         }

      }
   }

   class real_const_action
         extends UserStackframeT<real_const_attributes, NullFrame> {

      real_const_action(Stackframe BP, IRuleInfo rule_info, real_const_attributes attributes) {
         super(attributes, new NullFrame(), BP, rule_info);
      }

      @Override
      public void performAction(int _action_num, Parser parser) {
         real_const_attributes _result = m_result;
         Parser _resolver = parser;
         RtAbapProcedure_2_0Resolver resolver = ((RtAbapProcedure_2_0Resolver) _resolver);

         switch (_action_num) {
         case 0:

            _result.res = getTok(_resolver, this, 1);

            break;


         default:
            assertUnexpectedActionNumber();
         }

      }
   }

   class bstr_const_action
         extends UserStackframeT<bstr_const_attributes, NullFrame> {

      bstr_const_action(Stackframe BP, IRuleInfo rule_info, bstr_const_attributes attributes) {
         super(attributes, new NullFrame(), BP, rule_info);
      }

      @Override
      public void performAction(int _action_num, Parser parser) {
         bstr_const_attributes _result = m_result;
         Parser _resolver = parser;
         RtAbapProcedure_2_0Resolver resolver = ((RtAbapProcedure_2_0Resolver) _resolver);

         switch (_action_num) {
         case 0:

            _result.res = getTok(_resolver, this, 1);

            break;


         default:
            assertUnexpectedActionNumber();
         }

      }
   }

   class str_const_action extends UserStackframeT<str_const_attributes, NullFrame> {

      str_const_action(Stackframe BP, IRuleInfo rule_info, str_const_attributes attributes) {
         super(attributes, new NullFrame(), BP, rule_info);
      }

      @Override
      public void performAction(int _action_num, Parser parser) {
         str_const_attributes _result = m_result;
         Parser _resolver = parser;
         RtAbapProcedure_2_0Resolver resolver = ((RtAbapProcedure_2_0Resolver) _resolver);

         switch (_action_num) {
         case 0:

            _result.res = getTok(_resolver, this, 1);

            break;


         default:
            assertUnexpectedActionNumber();
         }

      }
   }

   /**
    * The two alternatives of param differ only in where the name token sits. Both record a usage
    * and return that token.
    */
   class param_action extends UserStackframeT<param_attributes, param_locals> {

      param_action(Stackframe BP, IRuleInfo rule_info, param_attributes attributes) {
         super(attributes, new param_locals(), BP, rule_info);
      }

      @Override
      public void performAction(int _action_num, Parser parser) {
         param_attributes _result = m_result;
         param_locals m_locals = (param_locals) this.m_locals;
         Parser _resolver = parser;
         // This cast throws ClassCastException if the running parser is not an
         // RtAbapProcedure_2_0Resolver. addUsageToCurrentSymbols is only reached through it.
         RtAbapProcedure_2_0Resolver _generated_resolver = ((RtAbapProcedure_2_0Resolver) _resolver);

         switch (_action_num) {
         case 0: // Resolver action code

            // The usage is recorded from the same token that becomes res below, so symbol tracking
            // and the returned attribute refer to one token.
            _generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));

            _result.res = getTok(_resolver, this, 1);
            break;

         // This alternative reads the token at index 2 rather than 1, because the parameter name
         // sits one position later in this form of the rule. The usage entry and res must use the
         // same index, or they would point at different tokens.
         case 1:
            // Resolver action code

            _generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 2));

            _result.res = getTok(_resolver, this, 2);

            break;

         default:
            assertUnexpectedActionNumber();
         }

      }
   }

   /**
    * A table variable carries one token and has no locals, hence NullFrame.
    */
   class table_variable_action
         extends UserStackframeT<table_variable_attributes, NullFrame> {

      table_variable_action(Stackframe BP, IRuleInfo rule_info, table_variable_attributes attributes) {
         super(attributes, new NullFrame(), BP, rule_info);
      }

      @Override
      public void performAction(int _action_num, Parser parser) {
         table_variable_attributes _result = m_result;
         Parser _resolver = parser;
         RtAbapProcedure_2_0Resolver _generated_resolver = ((RtAbapProcedure_2_0Resolver) _resolver);

         switch (_action_num) {
         case 0: // Resolver action code

            // Unlike the constant rules, a table variable reference is also added as a usage to
            // the current symbols before its token is handed up.
            _generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));

            _result.res = getTok(_resolver, this, 1);
            break;

         default:
            assertUnexpectedActionNumber();
         }

      }
   }
}
