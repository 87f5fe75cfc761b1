package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Resolver actions for the CREATE PROCEDURE rules. Every rule has an _attributes class for the
 * values passed in and out, and some have a _locals class for the frames of sub-rules. Each
 * _action class dispatches on the action number. Together they fill in one
 * ASTCreateProcedureStatement.
 */
public class DtProcedure_4_0Resolver extends SQLParserBase {

  class create_sqlscript2_attributes { 
    ASTCreateProcedureStatement statement; 
  }

  class language_prop_attributes { 
    Token res; 
  }

  class security_prop_attributes { 
    SecurityData res; 
  }

  /**
   * isReadWrite starts true, and only opt_sql_access_prop_action case 0 sets it false. A procedure
   * without this clause is therefore never marked read-only through it.
   */
  class opt_sql_access_prop_attributes { 
    ASTTableNameExpression res; Boolean isReadWrite=true; 
  }

  class sql_access_prop_attributes { 
    ASTTableNameExpression res;
  }

  class opt_with_result_view_attributes  { 
     ASTTableNameExpression res;
  }

  class with_result_view_attributes  { 
     ASTTableNameExpression res; 
  }

  class proc_property_list_attributes  { 
     ASTCreateProcedureStatement statement; 
  }

  class as_is_attributes  { 
     Token res; 
  }

  class create_procedure_head_attributes   { 
     ASTCreateProcedureStatement statement; 
  }

  class opt_proc_param_list_attributes  { 
     ASTProcedureParamListClause res; 
  }

  class proc_param_list_attributes   { 
     ASTProcedureParamListClause res; 
  }

  class proc_param_attributes   { 
     ASTVariableDeclarationStatement res; 
  }

  class proc_param_name_attributes    { 
     Token res; 
  }

  class proc_param_name_unquoted_attributes    { 
     Token res; 
  }

  class create_sqlscript2_locals { 
    create_procedure_head_attributes head1; 
    as_is_attributes ai1; 
    proc_body_attributes body1; 
    proc_property_list_attributes ppl1; 
    as_is_attributes ai2; 
    proc_body_attributes body2; 
    /**
     * All holders are created up front so sub-rule actions write into existing objects. The res
     * fields inside them start null.
     */
    create_sqlscript2_locals() { head1=new create_procedure_head_attributes(); ai1=new as_is_attributes(); body1=new proc_body_attributes(); ppl1=new proc_property_list_attributes(); ai2=new as_is_attributes(); body2=new proc_body_attributes(); }}

  /**
   * Each sub-rule has two holders, but the action reads only the unprefixed one.
   */
  class opt_sql_access_prop_locals { 
    sql_access_prop_attributes NT_sql_access_prop1; 
    sql_access_prop_attributes sql_access_prop; 
    opt_sql_access_prop_locals() { NT_sql_access_prop1=new sql_access_prop_attributes(); sql_access_prop=new sql_access_prop_attributes(); }}

  class sql_access_prop_locals { 
     opt_with_result_view_attributes NT_opt_with_result_view1; 
     opt_with_result_view_attributes opt_with_result_view; 
     sql_access_prop_locals() { NT_opt_with_result_view1=new opt_with_result_view_attributes(); opt_with_result_view=new opt_with_result_view_attributes(); }}

  class opt_with_result_view_locals { 
     with_result_view_attributes NT_with_result_view1; 
     with_result_view_attributes with_result_view; 
     opt_with_result_view_locals() { NT_with_result_view1=new with_result_view_attributes(); with_result_view=new with_result_view_attributes(); }}

  class with_result_view_locals  { 
     table_ref_attributes NT_table_ref42; 
     table_ref_attributes table_ref; 
     with_result_view_locals() { NT_table_ref42=new table_ref_attributes(); table_ref=new table_ref_attributes(); }}

  class create_procedure_head_locals   { 
     table_ref_attributes NT_table_ref1; 
     opt_proc_param_list_attributes NT_opt_proc_param_list1; 
     table_ref_attributes table_ref; 
     opt_proc_param_list_attributes opt_proc_param_list; 
     create_procedure_head_locals() { NT_table_ref1=new table_ref_attributes(); NT_opt_proc_param_list1=new opt_proc_param_list_attributes(); table_ref=new table_ref_attributes(); opt_proc_param_list=new opt_proc_param_list_attributes(); }}

  class opt_proc_param_list_locals  { 
     proc_param_list_attributes NT_proc_param_list1; 
     proc_param_list_attributes proc_param_list; 
     opt_proc_param_list_locals() { NT_proc_param_list1=new proc_param_list_attributes(); proc_param_list=new proc_param_list_attributes(); }}

  class proc_param_list_locals   { 
     proc_param_attributes param1; 
     proc_param_attributes paramN; 
     proc_param_list_locals() { param1=new proc_param_attributes(); paramN=new proc_param_attributes(); }}

  class create_sqlscript2_action extends UserStackframeT<create_sqlscript2_attributes, create_sqlscript2_locals> {

    create_sqlscript2_action(Stackframe BP, IRuleInfo rule_info, create_sqlscript2_attributes attributes) {
      super(attributes, new create_sqlscript2_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      final create_sqlscript2_attributes _result = (create_sqlscript2_attributes) m_result;
      final create_sqlscript2_locals _locals = (create_sqlscript2_locals) m_locals;
      final Parser _resolver = parser;
      // The cast goes through Object so it compiles even though Parser is not statically related
      // to this class. If the parser is some other type, it fails at run time with
      // ClassCastException.
      final DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver)(Object)_resolver;
      // Every case does nothing when no statement was passed in, so the rule still matches but
      // nothing is recorded.
      switch (_action_num) {
      // This reads the name that create_procedure_head_action stores on this same statement, so it
      // has to run after that action. Run earlier, it sees no name.
      case 0:
        { if (_result.statement != null) { _generated_resolver.setVariablesForProcedure(_result.statement.getProcedureName()); } } 
        break;
      // The statement is handed down before the head is parsed, so the head writes its name and
      // parameters into this object. Without this step the head's statement stays null and its
      // action does nothing.
      case 1:
        { if (_result.statement != null) { _locals.head1.statement = _result.statement; } } 
        break;
      case 2:
        { if (_result.statement != null) { _result.statement.setAsIs(_locals.ai1.res); } } 
        break;
      // The body is made to start at the token captured by as_is, not at its own first token.
      // Variables and body clause are then attached to the statement.
      case 3:
        { if (_result.statement != null) { _locals.body1.body_res.setStartToken(_locals.ai1.res); _result.statement.setProcedureVariables(_locals.body1.vars_res); _result.statement.setProcedureBodyClause(_locals.body1.body_res); } } 
        break;
      // Second alternative. It repeats cases 1 to 3, with the property list receiving the
      // statement first and ai2 and body2 in place of ai1 and body1.
      case 4:
        { if (_result.statement != null) { _locals.ppl1.statement = _result.statement; } } 
        break;
      case 5:
        { if (_result.statement != null) { _result.statement.setAsIs(_locals.ai2.res); } } 
        break;
      case 6:
        { if (_result.statement != null) { _locals.body2.body_res.setStartToken(_locals.ai2.res); _result.statement.setProcedureVariables(_locals.body2.vars_res); _result.statement.setProcedureBodyClause(_locals.body2.body_res); } } 
        break;
      default:
        // Only the case numbers listed are valid for this rule. Any other number goes to
        // assertUnexpectedActionNumber instead of being ignored.
        assertUnexpectedActionNumber();
      }
    }
  }

  class language_prop_action extends UserStackframeT<language_prop_attributes, NullFrame> {

    language_prop_action(Stackframe BP, IRuleInfo rule_info, language_prop_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      final language_prop_attributes _result = (language_prop_attributes) m_result;
      final Parser _resolver = parser;
      final DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num) {
      case 0:
        { _result.res = getTok(_resolver, this, 1); } 
        break;
      case 1:
        { _result.res = getTok(_resolver, this, 2); } 
        break;
      case 2:
        { _result.res = getTok(_resolver, this, 3); } 
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class security_prop_action extends UserStackframeT<security_prop_attributes, NullFrame> {

    security_prop_action(Stackframe BP, IRuleInfo rule_info, security_prop_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      final security_prop_attributes _result = (security_prop_attributes) m_result;
      final Parser _resolver = parser;
      final DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num) {
      case 0:
        { _result.res = SecurityData.Definer; } 
        break;
      case 1:
        { _result.res = SecurityData.Invoker; } 
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class opt_sql_access_prop_action extends UserStackframeT<opt_sql_access_prop_attributes, opt_sql_access_prop_locals> {

    opt_sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, opt_sql_access_prop_attributes attributes) {
      super(attributes, new opt_sql_access_prop_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      final opt_sql_access_prop_attributes _result = (opt_sql_access_prop_attributes) m_result;
      final opt_sql_access_prop_locals _locals = (opt_sql_access_prop_locals) m_locals;
      final Parser _resolver = parser;
      final DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num) {
      case 0:
        { _result.res = _locals.sql_access_prop.res; _result.isReadWrite= false; } 
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class sql_access_prop_action extends UserStackframeT<sql_access_prop_attributes, sql_access_prop_locals> {

    sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, sql_access_prop_attributes attributes) {
      super(attributes, new sql_access_prop_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      final sql_access_prop_attributes _result = (sql_access_prop_attributes) m_result;
      final sql_access_prop_locals _locals = (sql_access_prop_locals) m_locals;
      final Parser _resolver = parser;
      final DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num) {
      case 0:
        { _result.res= _locals.opt_with_result_view.res; } 
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class opt_with_result_view_action extends UserStackframeT<opt_with_result_view_attributes, opt_with_result_view_locals> {

    opt_with_result_view_action(Stackframe BP, IRuleInfo rule_info, opt_with_result_view_attributes attributes) {
      super(attributes, new opt_with_result_view_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      final opt_with_result_view_attributes _result = (opt_with_result_view_attributes) m_result;
      final opt_with_result_view_locals _locals = (opt_with_result_view_locals) m_locals;
      final Parser _resolver = parser;
      final DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num) {
      case 0:
        { _result.res= _locals.with_result_view.res; } 
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class with_result_view_action extends UserStackframeT<with_result_view_attributes, with_result_view_locals> {

    with_result_view_action(Stackframe BP, IRuleInfo rule_info, with_result_view_attributes attributes) {
      super(attributes, new with_result_view_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      final with_result_view_attributes _result = (with_result_view_attributes) m_result;
      final with_result_view_locals _locals = (with_result_view_locals) m_locals;
      final Parser _resolver = parser;
      final DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num) {
      case 0:
        { _result.res=_locals.table_ref.res; } 
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class proc_property_list_action extends UserStackframeT<proc_property_list_attributes, proc_property_list_locals> {

    proc_property_list_action(Stackframe BP, IRuleInfo rule_info, proc_property_list_attributes attributes) {
      super(attributes, new proc_property_list_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      final proc_property_list_attributes _result = (proc_property_list_attributes) m_result;
      final proc_property_list_locals _locals = (proc_property_list_locals) m_locals;
      final Parser _resolver = parser;
      final DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num) {
      case 0:
        { if (_result.statement != null) _result.statement.setLanguage(_locals.language_prop.res); } 
        break;
      case 1:
        { if (_result.statement != null) _result.statement.setDefaultSchema(_locals.schema1.res); } 
        break;
      case 2:
        { if (_result.statement != null) { _result.statement.setResultView(_locals.osap1.res); _result.statement.setSecurity(_locals.sp1.res); if (!_locals.osap1.isReadWrite) _result.statement.setReadOnly(); } } 
        break;
      case 3:
        { if (_result.statement != null) _result.statement.setDefaultSchema(_locals.schema2.res); } 
        break;
      case 4:
        { if (_result.statement != null) { _result.statement.setResultView(_locals.sql1.res); _result.statement.setReadOnly(); } } 
        break;
      case 5:
        { if (_result.statement != null) _result.statement.setDefaultSchema(_locals.schema3.res); } 
        break;
      case 6:
        { if (_result.statement != null) { _result.statement.setResultView(_locals.osap3.res); _result.statement.setSecurity(_locals.sp2.res); if (!_locals.osap3.isReadWrite) _result.statement.setReadOnly(); } } 
        break;
      case 7:
        { if (_result.statement != null) _result.statement.setDefaultSchema(_locals.schema4.res); } 
        break;
      case 8:
        { if (_result.statement != null) { _result.statement.setResultView(_locals.sql2.res); _result.statement.setReadOnly(); } } 
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class as_is_action extends UserStackframeT<as_is_attributes, NullFrame> {

    as_is_action(Stackframe BP, IRuleInfo rule_info, as_is_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      final as_is_attributes _result = (as_is_attributes) m_result;
      final Parser _resolver = parser;
      final DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num) {
      case 0:
        { _result.res=  getTok(_resolver, this, 1); } 
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class create_procedure_head_action extends UserStackframeT<create_procedure_head_attributes, create_procedure_head_locals> {

    create_procedure_head_action(Stackframe BP, IRuleInfo rule_info, create_procedure_head_attributes attributes) {
      super(attributes, new create_procedure_head_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      final create_procedure_head_attributes _result = (create_procedure_head_attributes) m_result;
      final create_procedure_head_locals _locals = (create_procedure_head_locals) m_locals;
      final Parser _resolver = parser;
      final DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num) {
      case 0:
        { if (_result.statement != null) { _result.statement.setProcedureParameters(_locals.opt_proc_param_list.res); _result.statement.setProcedureName(_locals.table_ref.res);} } 
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class opt_proc_param_list_action extends UserStackframeT<opt_proc_param_list_attributes, opt_proc_param_list_locals> {

    opt_proc_param_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_param_list_attributes attributes) {
      super(attributes, new opt_proc_param_list_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      final opt_proc_param_list_attributes _result = (opt_proc_param_list_attributes) m_result;
      final opt_proc_param_list_locals _locals = (opt_proc_param_list_locals) m_locals;
      final Parser _resolver = parser;
      final DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num) {
      case 0:
        { _result.res=_locals.proc_param_list.res; } 
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class proc_param_list_action extends UserStackframeT<proc_param_list_attributes, proc_param_list_locals> {

    proc_param_list_action(Stackframe BP, IRuleInfo rule_info, proc_param_list_attributes attributes) {
      super(attributes, new proc_param_list_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      final proc_param_list_attributes _result = (proc_param_list_attributes) m_result;
      final proc_param_list_locals _locals = (proc_param_list_locals) m_locals;
      final Parser _resolver = parser;
      final DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num) {
      case 0:
        { _result.res= (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause(); } 
        break;
      case 1:
        { _result.res.addVariableDeclaration(_locals.param1.res); } 
        break;
      case 2:
        { _result.res.addVariableDeclaration(_locals.paramN.res); } 
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class proc_param_action extends UserStackframeT<proc_param_attributes, proc_param_locals> {

    proc_param_action(Stackframe BP, IRuleInfo rule_info, proc_param_attributes attributes) {
      super(attributes, new proc_param_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      final proc_param_attributes _result = (proc_param_attributes) m_result;
      final proc_param_locals _locals = (proc_param_locals) m_locals;
      final Parser _resolver = parser;
      final DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num) {
      case 0:
        { _generated_resolver.addDeclarationToCurrentSymbols(_result.res); } 
        break;
      case 1:
        { _result.res= (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param1.res,_locals.dt1.res); } 
        break;
      case 2:
        { _result.res= (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param2.res,_locals.dt2.res); } 
        break;
      case 3:
        { _result.res= (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, _locals.mode4.res); } 
        break;
      case 4:
        { _result.res= (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, _locals.mode5.res);} 
        break;
      case 5:
        { _result.res.setProcDefaultParam(_locals.signed_constant.res); } 
        break;
      case 6:
        { _result.res.setProcDefaultParam(_locals.column_ref.res); } 
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class proc_param_name_action extends UserStackframeT<proc_param_name_attributes, NullFrame> {

    proc_param_name_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      final proc_param_name_attributes _result = (proc_param_name_attributes) m_result;
      final Parser _resolver = parser;
      final DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num) {
      case 0:
        { _result.res = getTok(_resolver, this, 1); } 
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class proc_param_name_unquoted_action extends UserStackframeT<proc_param_name_unquoted_attributes, NullFrame> {

    proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_unquoted_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      final proc_param_name_unquoted_attributes _result = (proc_param_name_unquoted_attributes) m_result;
      final Parser _resolver = parser;
      final DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num) {
      case 0:
        { _result.res = getTok(_resolver, this, 1); } 
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

}
