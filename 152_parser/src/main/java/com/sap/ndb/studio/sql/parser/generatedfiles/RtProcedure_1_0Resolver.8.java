package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

public class RtProcedure_1_0Resolver extends SQLParserBase {

  /**
   * Synthesized result of data_type. It is null until one of the type-setting actions runs, and
   * each setLength or setPrecision action relies on it being set.
   */
  class data_type_attributes {
    DataType res;
  }

  class char_varchar_attributes {
    DataType res;
  }

  class char_attributes {
    DataType res;
  }

  class varchar_attributes {
    DataType res;
  }

  class varchar1_attributes {
    DataType res;
  }

  class varchar2_attributes {
    DataType res;
  }

  class varchar3_attributes {
    DataType res;
  }

  class nchar_attributes {
    DataType res;
  }

  class nvarchar_attributes {
    DataType res;
  }

  class int_attributes {
    DataType res;
  }

  class decimal_attributes {
    DataType res;
  }

  class double_attributes {
    DataType res;
  }

  class timestamp_attributes {
    DataType res;
  }

  class clob_attributes {
    DataType res;
  }

  class nclob_attributes {
    DataType res;
  }

  /**
   * Results of proc_body. currentBlock is set in action 0 and set again in action 1, and vars_res
   * and body_res are set only in action 1.
   */
  class proc_body_attributes {
    ASTProcedureParamListClause vars_res;
    ASTProcedureBodyClause body_res;
    ASTBlockScope currentBlock;
  }

  class opt_proc_decl_list_attributes {
    ASTProcedureParamListClause vars_res;
  }

  class nchar_locals {
    char_attributes c;

    /**
     * The child holder is created up front so the char rule can write into it. The c field is
     * never null, though c.res stays null until the child action runs.
     */
    nchar_locals() {
      this.c = new char_attributes();
    }
  }

  class nvarchar_locals {
    varchar_attributes NT_varchar1;
    varchar_attributes varchar;

    /**
     * Both holders are allocated so either occurrence can be filled in. Only varchar is read by
     * nvarchar_action.
     */
    nvarchar_locals() {
      this.NT_varchar1 = new varchar_attributes();
      this.varchar = new varchar_attributes();
    }
  }

  class nclob_locals {
    clob_attributes NT_clob1;
    clob_attributes clob;

    /**
     * Both holders are allocated. Only clob is read by nclob_action.
     */
    nclob_locals() {
      this.NT_clob1 = new clob_attributes();
      this.clob = new clob_attributes();
    }
  }

  class proc_body_locals {
    opt_proc_decl_list_attributes NT_opt_proc_decl_list1;
    opt_proc_decl_list_attributes opt_proc_decl_list;

    /**
     * Only opt_proc_decl_list is read in proc_body_action. NT_opt_proc_decl_list1 is allocated but
     * never read.
     */
    proc_body_locals() {
      this.NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
      this.opt_proc_decl_list = new opt_proc_decl_list_attributes();
    }
  }

  class opt_proc_decl_list_locals {
    proc_decl_attributes NT_proc_decl1;
    proc_decl_attributes proc_decl;

    /**
     * Only proc_decl is read in opt_proc_decl_list_action.
     */
    opt_proc_decl_list_locals() {
      this.NT_proc_decl1 = new proc_decl_attributes();
      this.proc_decl = new proc_decl_attributes();
    }
  }

  /**
   * Semantic actions for the non-terminal data_type.
   */
  class data_type_action extends UserStackframeT<data_type_attributes, data_type_locals> {

    data_type_action(Stackframe BP, IRuleInfo rule_info, data_type_attributes attributes) {
      super(attributes, new data_type_locals(), BP, rule_info);
    }

    /**
     * The parser calls this with the number of the semantic action reached in the rule. Numbers
     * are fixed by position in the rule, so inserting an action shifts every later case.
     */
    public void performAction(int _action_num, Parser parser) {
      data_type_attributes _result = (data_type_attributes) m_result;
      data_type_locals _locals = (data_type_locals) m_locals;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          // Only the reference is copied, so the later setLength in action 1 changes the same
          // object that the char_varchar child holds.
          _result.res = _locals.c1.res;
          break;

        case 1:
          // This action and every other setLength or setPrecision case changes the DataType that
          // an earlier action in the same alternative put into res. If this runs while res is
          // still null, it throws a NullPointerException, so the action order inside an
          // alternative must be kept.
          _result.res.setLength(_locals.int1.res);
          break;

        case 2:
          _result.res = _locals.varchar1.res;
          break;

        case 3:
          _result.res.setLength(_locals.int3.res);
          break;

        case 4:
          _result.res = _locals.varchar2.res;
          break;

        case 5:
          _result.res.setLength(_locals.int4.res);
          break;

        case 6:
          _result.res = _locals.varchar3.res;
          break;

        case 7:
          _result.res.setLength(_locals.int5.res);
          break;

        case 8:
          _result.res = _locals.nchar.res;
          break;

        case 9:
          _result.res.setLength(_locals.int6.res);
          break;

        case 10:
          _result.res = _locals.nvarchar.res;
          break;

        case 11:
          _result.res.setLength(_locals.int7.res);
          break;

        case 12:
          // Each match builds a new DataType, so the setLength in action 13 never touches a type
          // created by another match.
          _result.res = new DataType("ALPHANUM");
          break;

        case 13:
          _result.res.setLength(_locals.int8.res);
          break;

        case 14:
          _result.res = new DataType("TINYINT");
          break;

        case 15:
          _result.res = new DataType("SMALLINT");
          break;

        case 16:
          _result.res = _locals.i.res;
          break;

        case 17:
          _result.res = new DataType("BIGINT");
          break;

        case 18:
          _result.res = _locals.decimal.res;
          break;

        case 19:
          _result.res.setLength(_locals.int9.res);
          break;

        case 20:
          // When a type takes two integers, the first goes to setLength in action 19 and the
          // second to setPrecision here. Both must run after action 18 has set res.
          _result.res.setPrecision(_locals.int10.res);
          break;

        case 21:
          _result.res = new DataType("SMALLDECIMAL");
          break;

        case 22:
          _result.res = new DataType("FLOAT");
          break;

        case 23:
          _result.res.setLength(_locals.int11.res);
          break;

        case 24:
          _result.res = new DataType("REAL");
          break;

        case 25:
          _result.res = _locals.dd.res;
          break;

        case 26:
          _result.res = new DataType("DATE");
          break;

        case 27:
          _result.res = new DataType("TIME");
          break;

        case 28:
          _result.res = _locals.timestamp.res;
          break;

        case 29:
          _result.res = new DataType("LONGDATE");
          break;

        case 30:
          _result.res = new DataType("SECONDDATE");
          break;

        case 31:
          _result.res = new DataType("DAYDATE");
          break;

        case 32:
          _result.res = new DataType("SECONDTIME");
          break;

        case 33:
          _result.res = new DataType("CLOB");
          break;

        case 34:
          _result.res = _locals.nclob.res;
          break;

        case 35:
          _result.res = new DataType("BLOB");
          break;

        case 36:
          _result.res = new DataType("BINARY");
          break;

        case 37:
          _result.res.setLength(_locals.int12.res);
          break;

        case 38:
          _result.res = new DataType("VARBINARY");
          break;

        case 39:
          _result.res.setLength(_locals.int13.res);
          break;

        case 40:
          _result.res = new DataType("RAW");
          break;

        case 41:
          _result.res = new DataType("TEXT");
          break;

        case 42:
          _result.res = new DataType("SHORTTEXT");
          break;

        case 43:
          _result.res.setLength(_locals.int15.res);
          break;

        case 44:
          _result.res = new DataType("ST_GEOMETRY");
          break;

        case 45:
          _result.res = new DataType("ST_POINT");
          break;

        case 46:
          _result.res = new DataType("ST_POINTZ");
          break;

        case 47:
          _result.res.setLength(_locals.int16.res);
          break;

        case 48:
          _result.res = new DataType("ST_POINTM");
          break;

        case 49:
          _result.res.setLength(_locals.int17.res);
          break;

        case 50:
          _result.res = new DataType("ST_POINTZM");
          break;

        case 51:
          _result.res.setLength(_locals.int18.res);
          break;

        case 52:
          // This matches the decimal pattern: action 51 sets the length from int18, then this sets
          // the precision from int19 on the same ST_POINTZM object.
          _result.res.setPrecision(_locals.int19.res);
          break;

        case 53:
          _result.res = new DataType("BOOLEAN");
          break;

        default:
          // An action number outside 0 to 53 means this table and the rule are out of step.
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

  /**
   * Maps the CHAR, CHARACTER and VARCHAR keywords to a new DataType. It has no child frames, hence
   * NullFrame.
   */
  class char_varchar_action extends UserStackframeT<char_varchar_attributes, NullFrame> {

    char_varchar_action(Stackframe BP, IRuleInfo rule_info, char_varchar_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      char_varchar_attributes _result = (char_varchar_attributes) m_result;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          _result.res = new DataType("CHAR");
          break;

        case 1:
          _result.res = new DataType("CHARACTER");
          break;

        case 2:
          _result.res = new DataType("VARCHAR");
          break;

        default:
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

  class char_action extends UserStackframeT<char_attributes, NullFrame> {

    char_action(Stackframe BP, IRuleInfo rule_info, char_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      char_attributes _result = (char_attributes) m_result;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          _result.res = new DataType("CHAR");
          break;

        case 1:
          _result.res = new DataType("CHARACTER");
          break;

        default:
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

  /**
   * The same three type names as char_varchar_action, but in a different action order: here 0 is
   * VARCHAR.
   */
  class varchar_action extends UserStackframeT<varchar_attributes, NullFrame> {

    varchar_action(Stackframe BP, IRuleInfo rule_info, varchar_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      varchar_attributes _result = (varchar_attributes) m_result;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          _result.res = new DataType("VARCHAR");
          break;

        case 1:
          _result.res = new DataType("CHAR");
          break;

        case 2:
          _result.res = new DataType("CHARACTER");
          break;

        default:
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

  class varchar1_action extends UserStackframeT<varchar1_attributes, NullFrame> {

    varchar1_action(Stackframe BP, IRuleInfo rule_info, varchar1_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      varchar1_attributes _result = (varchar1_attributes) m_result;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          _result.res = new DataType("VARCHAR1");
          break;

        default:
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

  class varchar2_action extends UserStackframeT<varchar2_attributes, NullFrame> {

    varchar2_action(Stackframe BP, IRuleInfo rule_info, varchar2_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      varchar2_attributes _result = (varchar2_attributes) m_result;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          _result.res = new DataType("VARCHAR2");
          break;

        default:
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

  class varchar3_action extends UserStackframeT<varchar3_attributes, NullFrame> {

    varchar3_action(Stackframe BP, IRuleInfo rule_info, varchar3_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      varchar3_attributes _result = (varchar3_attributes) m_result;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          _result.res = new DataType("VARCHAR3");
          break;

        default:
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

  /**
   * Gives a new NCHAR type, or reuses the DataType produced by the char child.
   */
  class nchar_action extends UserStackframeT<nchar_attributes, nchar_locals> {

    nchar_action(Stackframe BP, IRuleInfo rule_info, nchar_attributes attributes) {
      super(attributes, new nchar_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      nchar_attributes _result = (nchar_attributes) m_result;
      nchar_locals _locals = (nchar_locals) m_locals;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          _result.res = new DataType("NCHAR");
          break;

        case 1:
          // NCHAR written with the char child takes the child's CHAR or CHARACTER DataType as is,
          // not a new NCHAR one.
          _result.res = _locals.c.res;
          break;

        default:
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

  /**
   * Gives a new NVARCHAR type, or reuses the DataType produced by the varchar child.
   */
  class nvarchar_action extends UserStackframeT<nvarchar_attributes, nvarchar_locals> {

    nvarchar_action(Stackframe BP, IRuleInfo rule_info, nvarchar_attributes attributes) {
      super(attributes, new nvarchar_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      nvarchar_attributes _result = (nvarchar_attributes) m_result;
      nvarchar_locals _locals = (nvarchar_locals) m_locals;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          _result.res = new DataType("NVARCHAR");
          break;

        case 1:
          // This uses only the varchar field. NT_varchar1 is allocated but not read here. The
          // result may be VARCHAR, CHAR or CHARACTER, as chosen in varchar_action.
          _result.res = _locals.varchar.res;
          break;

        default:
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

  class int_action extends UserStackframeT<int_attributes, NullFrame> {

    int_action(Stackframe BP, IRuleInfo rule_info, int_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      int_attributes _result = (int_attributes) m_result;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          _result.res = new DataType("INT");
          break;

        case 1:
          _result.res = new DataType("INTEGER");
          break;

        default:
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

  /**
   * DEC, DECIMAL, NUMERIC and NUMBER each keep their own spelling as the type name.
   */
  class decimal_action extends UserStackframeT<decimal_attributes, NullFrame> {

    decimal_action(Stackframe BP, IRuleInfo rule_info, decimal_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      decimal_attributes _result = (decimal_attributes) m_result;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          _result.res = new DataType("DEC");
          break;

        case 1:
          _result.res = new DataType("DECIMAL");
          break;

        case 2:
          _result.res = new DataType("NUMERIC");
          break;

        case 3:
          _result.res = new DataType("NUMBER");
          break;

        default:
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

  class double_action extends UserStackframeT<double_attributes, NullFrame> {

    double_action(Stackframe BP, IRuleInfo rule_info, double_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      double_attributes _result = (double_attributes) m_result;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          _result.res = new DataType("DOUBLE");
          break;

        case 1:
          // Both alternatives give the same type name, so later code cannot tell which spelling
          // appeared.
          _result.res = new DataType("DOUBLE");
          break;

        default:
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

  /**
   * TIMESTAMP and DATETIME keep separate type names.
   */
  class timestamp_action extends UserStackframeT<timestamp_attributes, NullFrame> {

    timestamp_action(Stackframe BP, IRuleInfo rule_info, timestamp_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      timestamp_attributes _result = (timestamp_attributes) m_result;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          _result.res = new DataType("TIMESTAMP");
          break;

        case 1:
          _result.res = new DataType("DATETIME");
          break;

        default:
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

  class clob_action extends UserStackframeT<clob_attributes, NullFrame> {

    clob_action(Stackframe BP, IRuleInfo rule_info, clob_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      clob_attributes _result = (clob_attributes) m_result;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          _result.res = new DataType("CLOB");
          break;

        case 1:
          _result.res = new DataType("TEXT");
          break;

        default:
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

  /**
   * NCLOB and NTEXT create new types, while action 2 passes through the clob child's DataType.
   */
  class nclob_action extends UserStackframeT<nclob_attributes, nclob_locals> {

    nclob_action(Stackframe BP, IRuleInfo rule_info, nclob_attributes attributes) {
      super(attributes, new nclob_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      nclob_attributes _result = (nclob_attributes) m_result;
      nclob_locals _locals = (nclob_locals) m_locals;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          _result.res = new DataType("NCLOB");
          break;

        case 1:
          _result.res = new DataType("NTEXT");
          break;

        case 2:
          // Uses the clob child's result, so the type here is CLOB or TEXT, not NCLOB.
          _result.res = _locals.clob.res;
          break;

        default:
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

  /**
   * Opens a block scope for the procedure body, then builds the body clause and closes the scope's
   * end token.
   */
  class proc_body_action extends UserStackframeT<proc_body_attributes, proc_body_locals> {

    proc_body_action(Stackframe BP, IRuleInfo rule_info, proc_body_attributes attributes) {
      super(attributes, new proc_body_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      proc_body_attributes _result = (proc_body_attributes) m_result;
      proc_body_locals _locals = (proc_body_locals) m_locals;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          // Token 1 of this rule opens the block scope. The scope is registered on the resolver
          // before the declaration list and the body are parsed, so the nested rules see it as the
          // open block.
          _result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(RtProcedure_1_0Resolver.getTok(_resolver, this, 1));
          _generated_resolver.addBlockScope(_result.currentBlock);
          break;

        case 1:
          // The declaration list comes from the child frame. It is null if the child's action 0
          // never ran.
          _result.vars_res = _locals.opt_proc_decl_list.vars_res;
          // The body clause spans tokens 1 to 2, and its end token is then set to token 3.
          _result.body_res = (ASTProcedureBodyClause) _generated_resolver.getCreationFactory().createASTProcedureBodyClause(RtProcedure_1_0Resolver.getTok(_resolver, this, 1), RtProcedure_1_0Resolver.getTok(_resolver, this, 2));
          _result.body_res.setEndToken(RtProcedure_1_0Resolver.getTok(_resolver, this, 3));
          // This replaces the scope stored in action 0 with the one returned by getBlock(1). The
          // end-token update below applies to that returned scope.
          _result.currentBlock = _generated_resolver.getBlock(1);
          // The block scope ends at token 2, while the body clause above ends at token 3.
          _result.currentBlock.updateEndToken(RtProcedure_1_0Resolver.getTok(_resolver, this, 2));
          break;

        default:
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }

  /**
   * Semantic actions for the non-terminal opt_proc_decl_list.
   */
  class opt_proc_decl_list_action extends UserStackframeT<opt_proc_decl_list_attributes, opt_proc_decl_list_locals> {

    /**
     * The locals give the proc_decl child a holder, so each declaration's var_res can be read in
     * action 1.
     */
    opt_proc_decl_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_decl_list_attributes attributes) {
      super(attributes, new opt_proc_decl_list_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      opt_proc_decl_list_attributes _result = (opt_proc_decl_list_attributes) m_result;
      opt_proc_decl_list_locals _locals = (opt_proc_decl_list_locals) m_locals;
      Parser _resolver = parser;
      RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) _resolver;
      switch (_action_num) {
        case 0:
          // Action 0 creates the clause before any declaration is added. Once it has run, vars_res
          // is never null, even if no declaration follows.
          _result.vars_res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
          break;

        case 1:
          // A declaration without a variable result adds nothing. Calling add before action 0
          // would throw a NullPointerException, because vars_res would still be null.
          if (_locals.proc_decl.var_res != null) {
            _result.vars_res.addVariableDeclarationFromList(_locals.proc_decl.var_res);
          }
          break;

        default:
          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
          break;
      }
    }
  }
}
