package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Semantic actions for the procedure grammar. Each *_attributes class holds the value a rule
 * returns, each *_locals class holds the returned values of the rules nested in it, and each
 * *_action frame fills its result from those.
 */
public class DtProcedureXmlBased_1_0Resolver extends SQLParserBase {

/**
 * Every type rule returns one DataType in res, set by exactly one case of its action.
 */
class char_attributes { DataType res; };
class varchar_attributes { DataType res; };
class varchar1_attributes { DataType res; };
class varchar2_attributes { DataType res; };
class varchar3_attributes { DataType res; };
class nchar_attributes { DataType res; };
class nvarchar_attributes { DataType res; };
class int_attributes { DataType res; };
class decimal_attributes { DataType res; };
class double_attributes { DataType res; };
class timestamp_attributes { DataType res; };
class clob_attributes { DataType res; };
class nclob_attributes { DataType res; };
/**
 * currentBlock is set twice: first by action 0, then again by action 1.
 */
class proc_body_attributes { ASTProcedureParamListClause vars_res; ASTProcedureBodyClause body_res; ASTBlockScope currentBlock; };
class opt_proc_decl_list_attributes { ASTProcedureParamListClause vars_res; };
class proc_decl_attributes { ASTVariableDeclarationStatementList var_res; };
class proc_var_attributes { ASTVariableDeclarationStatementList res; };


/**
 * The constructors allocate every holder up front so that nested rules can write into them. The
 * actions read only the unprefixed fields such as c, varchar, clob and proc_var.
 */
class nchar_locals { 
  char_attributes c; nchar_locals() { c = new char_attributes(); } };
class nvarchar_locals { 
  varchar_attributes NT_varchar1;
  varchar_attributes varchar;
  nvarchar_locals() { NT_varchar1 = new varchar_attributes();
varchar = new varchar_attributes(); } };
class nclob_locals { 
  clob_attributes NT_clob1;
  clob_attributes clob;
  nclob_locals() { NT_clob1 = new clob_attributes();
clob = new clob_attributes(); } };
class proc_body_locals { 
  opt_proc_decl_list_attributes NT_opt_proc_decl_list1;
  opt_proc_decl_list_attributes opt_proc_decl_list;
  proc_body_locals() { NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
opt_proc_decl_list = new opt_proc_decl_list_attributes(); } };
class opt_proc_decl_list_locals { 
  proc_decl_attributes NT_proc_decl1;
  proc_decl_attributes proc_decl;
  opt_proc_decl_list_locals() { NT_proc_decl1 = new proc_decl_attributes();
proc_decl = new proc_decl_attributes(); } };
class proc_decl_locals { 
  proc_var_attributes NT_proc_var1;
  proc_var_attributes proc_var;
  proc_decl_locals() { NT_proc_var1 = new proc_var_attributes();
proc_var = new proc_var_attributes(); } };
class proc_var_locals { 
  column_name_list_attributes NT_column_name_list1;
  proc_data_type_attributes NT_proc_data_type5;
  column_name_list_attributes column_name_list;
  proc_data_type_attributes proc_data_type;
  proc_var_locals() { NT_column_name_list1 = new column_name_list_attributes();
NT_proc_data_type5 = new proc_data_type_attributes();
column_name_list = new column_name_list_attributes();
proc_data_type = new proc_data_type_attributes(); } };

class char_action extends UserStackframeT<char_attributes, NullFrame> {
  public void performAction(int _action_num, Parser parser) {
    char_attributes _result = (char_attributes)m_result;
    Parser _resolver = parser;
    // The parser handed to an action must be an instance of this resolver, or this cast throws a
    // ClassCastException.
    DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      case 0: {
        _result.res = new DataType("CHAR");
      }
      break;
      case 1: {
        _result.res = new DataType("CHARACTER");
      }
      break;
      // Each action number selects one alternative of the rule. A number outside the cases listed
      // is reported through assertUnexpectedActionNumber, so adding an alternative needs a
      // matching case.
      default: assertUnexpectedActionNumber(); break;
    }}
  char_action(Stackframe BP, IRuleInfo rule_info, char_attributes attributes) {
    // Rules that read no nested results get a NullFrame in place of a locals object.
    super(attributes, new NullFrame(), BP, rule_info);
  }};
class varchar_action extends UserStackframeT<varchar_attributes, NullFrame> {
  public void performAction(int _action_num, Parser parser) {
    varchar_attributes _result = (varchar_attributes)m_result;
    Parser _resolver = parser;
    DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      case 0: {
        _result.res = new DataType("VARCHAR");
      }
      break;
      case 1: {
        _result.res = new DataType("CHAR");
      }
      break;
      case 2: {
        _result.res = new DataType("CHARACTER");
      }
      break;
      default: assertUnexpectedActionNumber(); break;
    }}
  varchar_action(Stackframe BP, IRuleInfo rule_info, varchar_attributes attributes) {
    super(attributes, new NullFrame(), BP, rule_info);
  }};
class varchar1_action extends UserStackframeT<varchar1_attributes, NullFrame> {
  public void performAction(int _action_num, Parser parser) {
    varchar1_attributes _result = (varchar1_attributes)m_result;
    Parser _resolver = parser;
    DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      case 0: {
        _result.res = new DataType("VARCHAR1");
      }
      break;
      default: assertUnexpectedActionNumber(); break;
    }}
  varchar1_action(Stackframe BP, IRuleInfo rule_info, varchar1_attributes attributes) {
    super(attributes, new NullFrame(), BP, rule_info);
  }};
class varchar2_action extends UserStackframeT<varchar2_attributes, NullFrame> {
  public void performAction(int _action_num, Parser parser) {
    varchar2_attributes _result = (varchar2_attributes)m_result;
    Parser _resolver = parser;
    DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      case 0: {
        _result.res = new DataType("VARCHAR2");
      }
      break;
      default: assertUnexpectedActionNumber(); break;
    }}
  varchar2_action(Stackframe BP, IRuleInfo rule_info, varchar2_attributes attributes) {
    super(attributes, new NullFrame(), BP, rule_info);
  }};
class varchar3_action extends UserStackframeT<varchar3_attributes, NullFrame> {
  public void performAction(int _action_num, Parser parser) {
    varchar3_attributes _result = (varchar3_attributes)m_result;
    Parser _resolver = parser;
    DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      case 0: {
        _result.res = new DataType("VARCHAR3");
      }
      break;
      default: assertUnexpectedActionNumber(); break;
    }}
  varchar3_action(Stackframe BP, IRuleInfo rule_info, varchar3_attributes attributes) {
    super(attributes, new NullFrame(), BP, rule_info);
  }};
class nchar_action extends UserStackframeT<nchar_attributes, nchar_locals> {
  public void performAction(int _action_num, Parser parser) {
    nchar_attributes _result = (nchar_attributes)m_result;
    nchar_locals _locals = (nchar_locals)m_locals;
    Parser _resolver = parser;
    DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      case 0: {
        _result.res = new DataType("NCHAR");
      }
      break;
      case 1: {
        // This alternative reuses the DataType built by the nested char rule, so the name is CHAR
        // or CHARACTER as written, not NCHAR. The object is shared, not copied, and stays null if
        // the child action has not run.
        _result.res = _locals.c.res;
      }
      break;
      default: assertUnexpectedActionNumber(); break;
    }}
  nchar_action(Stackframe BP, IRuleInfo rule_info, nchar_attributes attributes) {
    super(attributes, new nchar_locals(), BP, rule_info);
  }};
class nvarchar_action extends UserStackframeT<nvarchar_attributes, nvarchar_locals> {
  public void performAction(int _action_num, Parser parser) {
    nvarchar_attributes _result = (nvarchar_attributes)m_result;
    nvarchar_locals _locals = (nvarchar_locals)m_locals;
    Parser _resolver = parser;
    DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      case 0: {
        _result.res = new DataType("NVARCHAR");
      }
      break;
      case 1: {
        // This takes the nested varchar rule's type, so the result is VARCHAR, CHAR or CHARACTER
        // rather than NVARCHAR. The DataType object is shared with the child frame.
        _result.res = _locals.varchar.res;
      }
      break;
      default: assertUnexpectedActionNumber(); break;
    }}
  nvarchar_action(Stackframe BP, IRuleInfo rule_info, nvarchar_attributes attributes) {
    super(attributes, new nvarchar_locals(), BP, rule_info);
  }};
class int_action extends UserStackframeT<int_attributes, NullFrame> {
  public void performAction(int _action_num, Parser parser) {
    int_attributes _result = (int_attributes)m_result;
    Parser _resolver = parser;
    DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      case 0: {
        _result.res = new DataType("INT");
      }
      break;
      case 1: {
        _result.res = new DataType("INTEGER");
      }
      break;
      default: assertUnexpectedActionNumber(); break;
    }}
  int_action(Stackframe BP, IRuleInfo rule_info, int_attributes attributes) {
    super(attributes, new NullFrame(), BP, rule_info);
  }};
class decimal_action extends UserStackframeT<decimal_attributes, NullFrame> {
  public void performAction(int _action_num, Parser parser) {
    decimal_attributes _result = (decimal_attributes)m_result;
    Parser _resolver = parser;
    DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      // Each spelling keeps its own name. DEC, DECIMAL, NUMERIC and NUMBER are not mapped to one
      // type name here.
      case 0: {
        _result.res = new DataType("DEC");
      }
      break;
      case 1: {
        _result.res = new DataType("DECIMAL");
      }
      break;
      case 2: {
        _result.res = new DataType("NUMERIC");
      }
      break;
      case 3: {
        _result.res = new DataType("NUMBER");
      }
      break;
      default: assertUnexpectedActionNumber(); break;
    }}
  decimal_action(Stackframe BP, IRuleInfo rule_info, decimal_attributes attributes) {
    super(attributes, new NullFrame(), BP, rule_info);
  }};
class double_action extends UserStackframeT<double_attributes, NullFrame> {
  public void performAction(int _action_num, Parser parser) {
    double_attributes _result = (double_attributes)m_result;
    Parser _resolver = parser;
    DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      case 0: {
        // Both alternatives produce the same type name, so code downstream cannot tell which
        // spelling was used.
        _result.res = new DataType("DOUBLE");
      }
      break;
      case 1: {
        _result.res = new DataType("DOUBLE");
      }
      break;
      default: assertUnexpectedActionNumber(); break;
    }}
  double_action(Stackframe BP, IRuleInfo rule_info, double_attributes attributes) {
    super(attributes, new NullFrame(), BP, rule_info);
  }};
class timestamp_action extends UserStackframeT<timestamp_attributes, NullFrame> {
  public void performAction(int _action_num, Parser parser) {
    timestamp_attributes _result = (timestamp_attributes)m_result;
    Parser _resolver = parser;
    DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      case 0: {
        _result.res = new DataType("TIMESTAMP");
      }
      break;
      case 1: {
        // DATETIME is kept as its own name and is not rewritten to TIMESTAMP.
        _result.res = new DataType("DATETIME");
      }
      break;
      default: assertUnexpectedActionNumber(); break;
    }}
  timestamp_action(Stackframe BP, IRuleInfo rule_info, timestamp_attributes attributes) {
    super(attributes, new NullFrame(), BP, rule_info);
  }};
class clob_action extends UserStackframeT<clob_attributes, NullFrame> {
  public void performAction(int _action_num, Parser parser) {
    clob_attributes _result = (clob_attributes)m_result;
    Parser _resolver = parser;
    DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      case 0: {
        _result.res = new DataType("CLOB");
      }
      break;
      case 1: {
        _result.res = new DataType("TEXT");
      }
      break;
      default: assertUnexpectedActionNumber(); break;
    }}
  clob_action(Stackframe BP, IRuleInfo rule_info, clob_attributes attributes) {
    super(attributes, new NullFrame(), BP, rule_info);
  }};
class nclob_action extends UserStackframeT<nclob_attributes, nclob_locals> {
  public void performAction(int _action_num, Parser parser) {
    nclob_attributes _result = (nclob_attributes)m_result;
    nclob_locals _locals = (nclob_locals)m_locals;
    Parser _resolver = parser;
    DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      case 0: {
        _result.res = new DataType("NCLOB");
      }
      break;
      case 1: {
        _result.res = new DataType("NTEXT");
      }
      break;
      case 2: {
        // This takes the nested clob rule's type, so the result is CLOB or TEXT rather than NCLOB.
        // The DataType object is shared with the child frame.
        _result.res = _locals.clob.res;
      }
      break;
      default: assertUnexpectedActionNumber(); break;
    }}
  nclob_action(Stackframe BP, IRuleInfo rule_info, nclob_attributes attributes) {
    super(attributes, new nclob_locals(), BP, rule_info);
  }};
class proc_body_action extends UserStackframeT<proc_body_attributes, proc_body_locals> {
  public void performAction(int _action_num, Parser parser) {
    proc_body_attributes _result = (proc_body_attributes)m_result;
    proc_body_locals _locals = (proc_body_locals)m_locals;
    Parser _resolver = parser;
    DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      case 0: {
        // Action 0 creates a block scope anchored at token 1 and registers it with the resolver.
        // Action 1 is the one that reads the finished declaration list and builds the body.
        _result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureXmlBased_1_0Resolver.getTok(_resolver,this,1));
        _generated_resolver.addBlockScope(_result.currentBlock);
      }
      break;
      case 1: {
        _result.vars_res = _locals.opt_proc_decl_list.vars_res;
        // The body clause is built from tokens 1 and 2 of this frame, and its end token is then
        // set to token 3. The block scope's end is moved only to token 2. So with tokens 1, 2 and
        // 3 the clause ends at 3 while the scope ends at 2.
        _result.body_res = (ASTProcedureBodyClause) _generated_resolver.getCreationFactory().createASTProcedureBodyClause(DtProcedureXmlBased_1_0Resolver.getTok(_resolver,this,1), DtProcedureXmlBased_1_0Resolver.getTok(_resolver,this,2));
        _result.body_res.setEndToken(DtProcedureXmlBased_1_0Resolver.getTok(_resolver,this,3));
        // Action 1 replaces the scope stored in action 0 with whatever block the resolver returns
        // for index 1. currentBlock therefore need not be the same object that action 0 created
        // and registered.
        _result.currentBlock = _generated_resolver.getBlock(1);
        //update the end token 
        _result.currentBlock.updateEndToken(DtProcedureXmlBased_1_0Resolver.getTok(_resolver,this,2));
      }
      break;
      default: assertUnexpectedActionNumber(); break;
    }}
  proc_body_action(Stackframe BP, IRuleInfo rule_info, proc_body_attributes attributes) {
    super(attributes, new proc_body_locals(), BP, rule_info);
  }};
class opt_proc_decl_list_action extends UserStackframeT<opt_proc_decl_list_attributes, opt_proc_decl_list_locals> {
  public void performAction(int _action_num, Parser parser) {
    opt_proc_decl_list_attributes _result = (opt_proc_decl_list_attributes)m_result;
    opt_proc_decl_list_locals _locals = (opt_proc_decl_list_locals)m_locals;
    Parser _resolver = parser;
    DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      case 0: {
        // Action 0 creates the list that action 1 appends to. Action 1 dereferences vars_res
        // without a check, so action 0 must run first on the same frame or action 1 throws a
        // NullPointerException. A rule with no declarations still yields this empty, non-null
        // list.
        _result.vars_res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
      }
      break;
      case 1: {
        // A declaration whose result is null is skipped, so the list only ever receives non-null
        // declaration lists.
        if (_locals.proc_decl.var_res != null) {//dont need to get empty result
          _result.vars_res.addVariableDeclarationFromList(_locals.proc_decl.var_res);
        }
      }
      break;
      default: assertUnexpectedActionNumber(); break;
    }}
  opt_proc_decl_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_decl_list_attributes attributes) {
    super(attributes, new opt_proc_decl_list_locals(), BP, rule_info);
  }};
class proc_decl_action extends UserStackframeT<proc_decl_attributes, proc_decl_locals> {
  public void performAction(int _action_num, Parser parser) {
    proc_decl_attributes _result = (proc_decl_attributes)m_result;
    proc_decl_locals _locals = (proc_decl_locals)m_locals;
    Parser _resolver = parser;
    DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      case 0: {
        // The same list object goes both upward as var_res and into the resolver's current
        // symbols. A later change to one is seen through the other. A null from proc_var is passed
        // to both unchanged.
        _result.var_res = _locals.proc_var.res;
        _generated_resolver.addDeclarationToCurrentSymbols(_locals.proc_var.res);
      }
      break;
      default: assertUnexpectedActionNumber(); break;
    }}
  proc_decl_action(Stackframe BP, IRuleInfo rule_info, proc_decl_attributes attributes) {
    super(attributes, new proc_decl_locals(), BP, rule_info);
  }};
class proc_var_action extends UserStackframeT<proc_var_attributes, proc_var_locals> {
  public void performAction(int _action_num, Parser parser) {
    proc_var_attributes _result = (proc_var_attributes)m_result;
    proc_var_locals _locals = (proc_var_locals)m_locals;
    Parser _resolver = parser;
    DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
    switch(_action_num) {
      case 0: {
        // One declaration list is built from all names in column_name_list with the single type
        // from proc_data_type. It is always marked LOCAL, which keeps these variables apart from
        // procedure parameters. Both child results must already be filled, because the locals only
        // preallocate the holders and not their contents.
        _result.res = (ASTVariableDeclarationStatementList) _generated_resolver.getCreationFactory().createASTVariableDeclarationList(_locals.column_name_list.list, _locals.proc_data_type.res, ParameterDirection.LOCAL);
      }
      break;
      default: assertUnexpectedActionNumber(); break;
    }}
  proc_var_action(Stackframe BP, IRuleInfo rule_info, proc_var_attributes attributes) {
    super(attributes, new proc_var_locals(), BP, rule_info);
  }};
}
