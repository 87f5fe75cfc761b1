package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Holds one attribute class, one locals class and one action class per grammar rule of the
 * procedure head and properties. An action fills its rule's attributes from its sub-rules'
 * attributes, chosen by the action number.
 */
public class DtProcedureTemplate_3_0Resolver extends SQLParserBase
{


  /**
   * Attributes carry the statement under construction into the property list. Actions write into
   * that statement instead of returning a value in res.
   */
  class proc_property_list_attributes
  {
    ASTCreateProcedureStatement statement;
  }


  /**
   * Same hand-down pattern as proc_property_list: the name and parameters are written into the
   * given statement.
   */
  class create_procedure_head_attributes
  {
    ASTCreateProcedureStatement statement;
  }


  class opt_proc_param_list_attributes
  {
    ASTProcedureParamListClause res;
  }


  class language_prop_attributes
  {
    Token res;
  }


  class security_prop_attributes
  {
    SecurityData res;
  }


  class opt_sql_access_prop_attributes
  {
    ASTTableNameExpression res;
    /**
     * Defaults to true, and only action 0 of opt_sql_access_prop clears it. Until that action
     * runs, res stays null and the flag stays true, so no read-only marking comes from this rule.
     */
    Boolean isReadWrite = true;
  }


  class sql_access_prop_attributes
  {
    ASTTableNameExpression res;
  }


  class opt_with_result_view_attributes
  {
    ASTTableNameExpression res;
  }


  class with_result_view_attributes
  {
    ASTTableNameExpression res;
  }


  /**
   * Every locals class allocates all its attribute holders in the constructor. Actions can then
   * read .res without checking the holder for null, though res itself may still be null.
   */
  class opt_sql_access_prop_locals
  {


    sql_access_prop_attributes NT_sql_access_prop1;

    sql_access_prop_attributes sql_access_prop;

    opt_sql_access_prop_locals ()
    {
      NT_sql_access_prop1 = new sql_access_prop_attributes();
      sql_access_prop = new sql_access_prop_attributes();
    }
  }


  class sql_access_prop_locals
  {


    opt_with_result_view_attributes NT_opt_with_result_view1;

    opt_with_result_view_attributes opt_with_result_view;

    sql_access_prop_locals ()
    {
      NT_opt_with_result_view1 = new opt_with_result_view_attributes();
      opt_with_result_view = new opt_with_result_view_attributes();
    }
  }


  class opt_with_result_view_locals
  {


    with_result_view_attributes NT_with_result_view1;

    with_result_view_attributes with_result_view;

    opt_with_result_view_locals ()
    {
      NT_with_result_view1 = new with_result_view_attributes();
      with_result_view = new with_result_view_attributes();
    }
  }


  class with_result_view_locals
  {


    table_ref_attributes NT_table_ref37;

    table_ref_attributes table_ref;

    with_result_view_locals ()
    {
      NT_table_ref37 = new table_ref_attributes();
      table_ref = new table_ref_attributes();
    }
  }


  class as_is_attributes
  {
    Token res;
  }


  class create_procedure_head_locals
  {


    table_ref_attributes NT_table_ref1;

    opt_proc_param_list_attributes NT_opt_proc_param_list1;

    table_ref_attributes table_ref;

    opt_proc_param_list_attributes opt_proc_param_list;

    create_procedure_head_locals ()
    {
      NT_table_ref1 = new table_ref_attributes();
      NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();
      table_ref = new table_ref_attributes();
      opt_proc_param_list = new opt_proc_param_list_attributes();
    }
  }


  class opt_proc_param_list_locals
  {


    proc_param_list_attributes NT_proc_param_list1;

    proc_param_list_attributes proc_param_list;

    opt_proc_param_list_locals ()
    {
      NT_proc_param_list1 = new proc_param_list_attributes();
      proc_param_list = new proc_param_list_attributes();
    }
  }


  /**
   * res is set only by action 0 of proc_param_list. Actions 1 and 2 depend on it already being
   * there.
   */
  class proc_param_list_attributes
  {
    ASTProcedureParamListClause res;
  }


  class proc_param_list_locals
  {


    proc_param_attributes param1;

    proc_param_attributes paramN;

    proc_param_list_locals ()
    {
      param1 = new proc_param_attributes();
      paramN = new proc_param_attributes();
    }
  }


  /**
   * res is built by actions 1 to 4 of proc_param. Actions 0, 5 and 6 read it afterwards.
   */
  class proc_param_attributes
  {
    ASTVariableDeclarationStatement res;
  }


  class proc_param_name_attributes
  {
    Token res;
  }


  class proc_param_name_unquoted_attributes
  {
    Token res;
  }


  class proc_param_mode_attributes
  {
    ParameterDirection res;
  }

 class language_prop_action extends UserStackframeT<language_prop_attributes,NullFrame>
  {
    language_prop_action(Stackframe BP, IRuleInfo rule_info, language_prop_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }


    /**
    * Perform my own action given an action number, a resolver and the rule info
    */
    @Override public void performAction(int _action_num, Parser parser)
    {      
      language_prop_attributes _result = m_result; 
      Parser _resolver = parser; 
      // Casting through Object always compiles whatever the type relation. At run time, a parser
      // of another type throws ClassCastException.
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)(Object) _resolver;

      switch(_action_num)
      {
        case 0:
          // Each alternative takes its token from a different position, 1, 2 or 3. The index must
          // stay in step with where the token sits in that alternative of the grammar rule.
          _result.res = getTok(_resolver, this ,1);
        ;
          break;
        case 1:
          _result.res = getTok(_resolver, this ,2);
        ;
          break;
        case 2:
          _result.res = getTok(_resolver, this ,3);
        ;
          break;
        default:
          // Action numbers are fixed by the rule's alternatives. A number without a case lands
          // here, so a new alternative needs a matching case.
          assertUnexpectedActionNumber();
      }
    }
  }

 class security_prop_action extends UserStackframeT<security_prop_attributes,NullFrame>
  {
    security_prop_action(Stackframe BP, IRuleInfo rule_info, security_prop_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }


    /**
    * Perform my own action given an action number, a resolver and the rule info
    */
    @Override public void performAction(int _action_num, Parser parser)
    {      
      security_prop_attributes _result = m_result; 
      Parser _resolver = parser; 
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)(Object) _resolver;

      switch(_action_num)
      {
        case 0:
          // Action 0 maps to Definer and action 1 to Invoker. Swapping the cases swaps the
          // security mode the statement records.
          _result.res = SecurityData.Definer;
        ;
          break;
        case 1:
          _result.res = SecurityData.Invoker;
        ;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

 class opt_sql_access_prop_action extends UserStackframeT<opt_sql_access_prop_attributes,opt_sql_access_prop_locals>
  {
    opt_sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, opt_sql_access_prop_attributes attributes)
    {
      super(attributes, new opt_sql_access_prop_locals(), BP, rule_info);
    }


    /**
    * Perform my own action given an action number, a resolver and the rule info
    */
    @Override public void performAction(int _action_num, Parser parser)
    {      
      opt_sql_access_prop_attributes _result = m_result; 
	  opt_sql_access_prop_locals _locals = m_locals;

      Parser _resolver = parser; 
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)(Object) _resolver;



      switch(_action_num)
      {
        case 0:
          // Passes the access clause's result view up. It is null if sql_access_prop never set it.
          _result.res = _locals.sql_access_prop.res;
          _result.isReadWrite=false;
        ;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

 class sql_access_prop_action extends UserStackframeT<sql_access_prop_attributes,sql_access_prop_locals>
  {
    sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, sql_access_prop_attributes attributes)
    {
      super(attributes, new sql_access_prop_locals(), BP, rule_info);
    }


    /**
    * Perform my own action given an action number, a resolver and the rule info
    */
    @Override public void performAction(int _action_num, Parser parser)
    {      
      sql_access_prop_attributes _result = m_result; 
	  sql_access_prop_locals _locals = m_locals;

      Parser _resolver = parser; 
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)(Object) _resolver;



      switch(_action_num)
      {
        case 0:
          // Passes the result view up unchanged. It is null when opt_with_result_view's action did
          // not run.
          _result.res = _locals.opt_with_result_view.res;
        ;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

 class opt_with_result_view_action extends UserStackframeT<opt_with_result_view_attributes,opt_with_result_view_locals>
  {
    opt_with_result_view_action(Stackframe BP, IRuleInfo rule_info, opt_with_result_view_attributes attributes)
    {
      super(attributes, new opt_with_result_view_locals(), BP, rule_info);
    }


    /**
    * Perform my own action given an action number, a resolver and the rule info
    */
    @Override public void performAction(int _action_num, Parser parser)
    {      
      opt_with_result_view_attributes _result = m_result; 
	  opt_with_result_view_locals _locals = m_locals;

      Parser _resolver = parser; 
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)(Object) _resolver;



      switch(_action_num)
      {
        case 0:
          // Null unless with_result_view's action ran and copied its table reference.
          _result.res = _locals.with_result_view.res;
        ;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

 class with_result_view_action extends UserStackframeT<with_result_view_attributes,with_result_view_locals>
  {
    with_result_view_action(Stackframe BP, IRuleInfo rule_info, with_result_view_attributes attributes)
    {
      super(attributes, new with_result_view_locals(), BP, rule_info);
    }


    /**
    * Perform my own action given an action number, a resolver and the rule info
    */
    @Override public void performAction(int _action_num, Parser parser)
    {      
      with_result_view_attributes _result = m_result; 
	  with_result_view_locals _locals = m_locals;

      Parser _resolver = parser; 
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)(Object) _resolver;



      switch(_action_num)
      {
        case 0:
          // The table reference becomes the result view that proc_property_list hands to
          // setResultView.
          _result.res = _locals.table_ref.res;
        ;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

 class proc_property_list_action extends UserStackframeT<proc_property_list_attributes,proc_property_list_locals>
  {
    proc_property_list_action(Stackframe BP, IRuleInfo rule_info, proc_property_list_attributes attributes)
    {
      super(attributes, new proc_property_list_locals(), BP, rule_info);
    }


    /**
    * Perform my own action given an action number, a resolver and the rule info
    */
    @Override public void performAction(int _action_num, Parser parser)
    {      
      proc_property_list_attributes _result = m_result; 
	  proc_property_list_locals _locals = m_locals;

      Parser _resolver = parser; 
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)(Object) _resolver;



      switch(_action_num)
      {
        case 0:
          // Each action here does nothing when no statement was handed down in the attributes, and
          // the parsed property value is then dropped. Keep the null guard on every case.
          if(_result.statement != null){ _result.statement.setLanguage(_locals.language_prop.res); }
        ;
          break;
        case 1:
          if(_result.statement != null){ _result.statement.setDefaultSchema(_locals.schema1.res); }
        ;
          break;
        case 2:
          // Alternatives 2 and 6 set result view and security together from the same property
          // sequence. They differ only in which locals they read.
          if(_result.statement != null){ _result.statement.setResultView(_locals.osap1.res); _result.statement.setSecurity(_locals.sp1.res); 
        	  // setReadOnly is called only when osap1 reports isReadWrite as false. When the flag
        	  // keeps its default, the statement gets the result view and security but stays
        	  // read-write.
        	  if(!_locals.osap1.isReadWrite) { _result.statement.setReadOnly(); }
          }
        ;
          break;
        case 3:
          if(_result.statement != null){ _result.statement.setDefaultSchema(_locals.schema2.res); }
        ;
          break;
        case 4:
          // This alternative always marks the statement read-only and sets no security.
          // Alternatives 2 and 6 set read-only only when the flag asks for it.
          if(_result.statement != null){ _result.statement.setResultView(_locals.sql1.res);
            _result.statement.setReadOnly(); }
        ;
          break;
        case 5:
          if(_result.statement != null){ _result.statement.setDefaultSchema(_locals.schema3.res); }
        ;
          break;
        case 6:
          if(_result.statement != null){ _result.statement.setResultView(_locals.osap3.res); _result.statement.setSecurity(_locals.sp2.res); 
        	  if(!_locals.osap3.isReadWrite) { _result.statement.setReadOnly(); }
          }
        ;
          break;
        case 7:
          if(_result.statement != null){ _result.statement.setDefaultSchema(_locals.schema4.res); }
        ;
          break;
        case 8:
          if(_result.statement != null){ _result.statement.setResultView(_locals.sql2.res);
            _result.statement.setReadOnly(); }
        ;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

 class as_is_action extends UserStackframeT<as_is_attributes,NullFrame>
  {
    as_is_action(Stackframe BP, IRuleInfo rule_info, as_is_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }


    /**
    * Perform my own action given an action number, a resolver and the rule info
    */
    @Override public void performAction(int _action_num, Parser parser)
    {      
      as_is_attributes _result = m_result; 
      Parser _resolver = parser; 
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)(Object) _resolver;

      switch(_action_num)
      {
        case 0:
          _result.res = getTok(_resolver, this ,1);
        ;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

 class create_procedure_head_action extends UserStackframeT<create_procedure_head_attributes,create_procedure_head_locals>
  {
    create_procedure_head_action(Stackframe BP, IRuleInfo rule_info, create_procedure_head_attributes attributes)
    {
      super(attributes, new create_procedure_head_locals(), BP, rule_info);
    }


    /**
    * Perform my own action given an action number, a resolver and the rule info
    */
    @Override public void performAction(int _action_num, Parser parser)
    {      
      create_procedure_head_attributes _result = m_result; 
	  create_procedure_head_locals _locals = m_locals;

      Parser _resolver = parser; 
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)(Object) _resolver;



      switch(_action_num)
      {
        case 0:
          // The name and parameter list are set only when a statement was handed down.
          // opt_proc_param_list.res stays null unless that rule's action ran, so null can be
          // passed as the parameter list.
          if(_result.statement != null){ 
        	  _result.statement.setProcedureParameters(_locals.opt_proc_param_list.res);
        	  _result.statement.setProcedureName(_locals.table_ref.res);
          }
        ;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

 class opt_proc_param_list_action extends UserStackframeT<opt_proc_param_list_attributes,opt_proc_param_list_locals>
  {
    opt_proc_param_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_param_list_attributes attributes)
    {
      super(attributes, new opt_proc_param_list_locals(), BP, rule_info);
    }


    /**
    * Perform my own action given an action number, a resolver and the rule info
    */
    @Override public void performAction(int _action_num, Parser parser)
    {      
      opt_proc_param_list_attributes _result = m_result; 
	  opt_proc_param_list_locals _locals = m_locals;

      Parser _resolver = parser; 
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)(Object) _resolver;



      switch(_action_num)
      {
        case 0:
          // Null when no parameter list was parsed, and create_procedure_head passes it on as is.
          _result.res = _locals.proc_param_list.res;
        ;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

 class proc_param_list_action extends UserStackframeT<proc_param_list_attributes,proc_param_list_locals>
  {
    proc_param_list_action(Stackframe BP, IRuleInfo rule_info, proc_param_list_attributes attributes)
    {
      super(attributes, new proc_param_list_locals(), BP, rule_info);
    }


    /**
    * Perform my own action given an action number, a resolver and the rule info
    */
    @Override public void performAction(int _action_num, Parser parser)
    {      
      proc_param_list_attributes _result = m_result; 
	  proc_param_list_locals _locals = m_locals;

      Parser _resolver = parser; 
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver)(Object) _resolver;



      switch(_action_num)
      {
        case 0:
          // This must run before actions 1 and 2. They call addVariableDeclaration on res, which
          // stays null until this clause is created, so any other order throws
          // NullPointerException.
          _result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
        ;
          break;
        case 1:
          // param1 is added before paramN, so the clause keeps parameters in the order these
          // actions fire.
          _result.res.addVariableDeclaration(_locals.param1.res);
        ;
          break;
        case 2:
          _result.res.addVariableDeclaration(_locals.paramN.res);
        ;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

 class proc_param_action extends UserStackframeT<proc_param_attributes,proc_param_locals>
  {
    proc_param_action(Stackframe BP, IRuleInfo rule_info, proc_param_attributes attributes)
    {
      super(attributes, new proc_param_locals(), BP, rule_info);
    }


    /**
    * Perform my own action given an action number, a resolver and the rule info
    */
    @Override public void performAction(int _action_num, Parser parser)
    {      
      proc_param_attributes _result = m_result; 
	  proc_param_locals _locals = m_locals;

      Parser _resolver = parser; 
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver)(Object) _resolver;



      switch(_action_num)
      {
        case 0:
          // This registers res in the current symbols and does not build it. It must run after one
          // of actions 1 to 4 has set res, otherwise null is passed.
          _generated_resolver.addDeclarationToCurrentSymbols(_result.res);
        ;
          break;
        case 1:
          _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param1.res, _locals.dt1.res);
        ;
          break;
        case 2:
          _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param2.res, _locals.dt2.res);
        ;
          break;
        case 3:
          // Actions 3 and 4 also pass the parameter mode. Actions 1 and 2 pass only name and type.
          _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, _locals.mode4.res);
        ;
          break;
        case 4:
          _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, _locals.mode5.res);
        ;
          break;
        case 5:
          // A default value is attached to a declaration that already exists. res must have been
          // built by actions 1 to 4, or this throws NullPointerException.
          _result.res.setProcDefaultParam(_locals.signed_constant.res);
        ;
          break;
        case 6:
          _result.res.setProcDefaultParam(_locals.column_ref.res);
        ;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

 class proc_param_name_action extends UserStackframeT<proc_param_name_attributes,NullFrame>
  {
    proc_param_name_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }


    /**
    * Perform my own action given an action number, a resolver and the rule info
    */
    @Override public void performAction(int _action_num, Parser parser)
    {      
      proc_param_name_attributes _result = m_result; 
      Parser _resolver = parser; 
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)(Object) _resolver;

      switch(_action_num)
      {
        case 0:
          _result.res = getTok(_resolver, this ,1);
        ;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

 class proc_param_name_unquoted_action extends UserStackframeT<proc_param_name_unquoted_attributes,NullFrame>
  {
    proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_unquoted_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }


    /**
    * Perform my own action given an action number, a resolver and the rule info
    */
    @Override public void performAction(int _action_num, Parser parser)
    {      
      proc_param_name_unquoted_attributes _result = m_result; 
      Parser _resolver = parser; 
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)(Object) _resolver;

      switch(_action_num)
      {
        case 0:
          _result.res = getTok(_resolver, this ,1);
        ;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

 class proc_param_mode_action extends UserStackframeT<proc_param_mode_attributes,NullFrame>
  {
    proc_param_mode_action(Stackframe BP, IRuleInfo rule_info, proc_param_mode_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }


    /**
    * Perform my own action given an action number, a resolver and the rule info
    */
    @Override public void performAction(int _action_num, Parser parser)
    {      
      proc_param_mode_attributes _result = m_result; 
      Parser _resolver = parser; 
      DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver)(Object) _resolver;

      switch(_action_num)
      {
        case 0:
          // Action numbers map alternatives to directions: 0 is OUT, 1 is IN, and 2 and 3 are both
          // INOUT.
          _result.res = ParameterDirection.OUT; 
        ;
          break;
        case 1:
          _result.res = ParameterDirection.IN;
        ;
          break;
        case 2:
          _result.res = ParameterDirection.INOUT;
        ;
          break;
        case 3:
          // Alternatives 2 and 3 both give INOUT. If the mapping changes, keep the two in step.
          _result.res = ParameterDirection.INOUT;   
        ;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

}
