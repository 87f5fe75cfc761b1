package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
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
 * Each *_attributes class carries one rule's result to the rule that uses it. Each *_locals class
 * holds the sub-rule results a rule reads, and each *_action frame runs that rule's numbered
 * actions through a switch on the action number.
 */
public class DtScalarFunction_2_0Resolver extends SQLParserBase
{

// ------------ INNER CLASS DEFINITIONS ------------

  /** INTERFACE: expr_term */
  class expr_term_attributes
  {
    boolean isArrayAgg;
  }

  /** INTERFACE: drop_table */
  class drop_table_attributes
  {
    ASTDropTableStatement statement;
  }

  /** INTERFACE: remote_object */
  class remote_object_attributes
  {
    String res;
  }

  /** INTERFACE: opt_cv_column */
  class opt_cv_column_attributes
  {
    ASTVariableDeclarationStatement res;
  }

  /** INTERFACE: opt_cv_column_list */
  class opt_cv_column_list_attributes
  {
    ASTProcedureParamListClause res;
  }

  /** INTERFACE: create_proc */
  class create_proc_attributes
  {
    ASTCreateProcedureStatement statement;
  }

  /** INTERFACE: create_sqlscript2 */
  class create_sqlscript2_attributes
  {
    ASTCreateProcedureStatement statement;
  }

  /** INTERFACE: func_return_param_list */
  class func_return_param_list_attributes
  {
    ASTProcedureParamListClause res;
  }

  /** INTERFACE: func_param */
  class func_param_attributes
  {
    ASTVariableDeclarationStatement res;
  }

  /** INTERFACE: language_prop */
  class language_prop_attributes
  {
    Token res;
  }

  /** INTERFACE: security_prop */
  class security_prop_attributes
  {
    SecurityData res;
  }

  /** INTERFACE: opt_sql_access_prop */
  class opt_sql_access_prop_attributes
  {
    ASTTableNameExpression res;
    /**
     * This defaults to true and only case 0 of opt_sql_access_prop_action sets it to false. It
     * therefore stays true whenever that action does not run.
     */
    Boolean isReadWrite = true;
  }

  /** INTERFACE: sql_access_prop */
  class sql_access_prop_attributes
  {
    ASTTableNameExpression res;
  }

  /** INTERFACE: opt_with_result_view */
  class opt_with_result_view_attributes
  {
    ASTTableNameExpression res;
  }

  /** INTERFACE: with_result_view */
  class with_result_view_attributes
  {
    ASTTableNameExpression res;
  }

  /** INTERFACE: drop_table */
  class drop_table_locals
  {
    table_ref_attributes tab_ref1;
    table_ref_attributes NT_table_ref28;

    /**
     * Locals are allocated eagerly so actions can read fields such as tab_ref1.res without
     * null-checking the holder. Each action frame gets its own fresh set through its constructor.
     */
    drop_table_locals()
    {
      tab_ref1          = new table_ref_attributes();
      NT_table_ref28    = new table_ref_attributes();

    }
  }

  /** INTERFACE: remote_object */
  class remote_object_locals
  {
    name_attributes n1;
    name_attributes n2;
    name_attributes n3;
    name_attributes n4;
    name_attributes n5;
    name_attributes n6;
    name_attributes n7;
    name_attributes n8;
    name_attributes n9;

    remote_object_locals()
    {
      n1 = new name_attributes();
      n2 = new name_attributes();
      n3 = new name_attributes();
      n4 = new name_attributes();
      n5 = new name_attributes();
      n6 = new name_attributes();
      n7 = new name_attributes();
      n8 = new name_attributes();
      n9 = new name_attributes();

    }
  }

  /** INTERFACE: opt_cv_column */
  class opt_cv_column_locals
  {
    column_name_attributes NT_column_name6;
    data_type_attributes NT_data_type2;
    column_name_attributes column_name;
    data_type_attributes data_type;

    opt_cv_column_locals()
    {
      NT_column_name6 = new column_name_attributes();
      NT_data_type2 = new data_type_attributes();
      column_name = new column_name_attributes();
      data_type = new data_type_attributes();

    }
  }

  /** INTERFACE: opt_cv_column_list */
  class opt_cv_column_list_locals
  {
    opt_cv_column_attributes element1;
    opt_cv_column_attributes elementN;

    opt_cv_column_list_locals()
    {
      element1 = new opt_cv_column_attributes();
      elementN = new opt_cv_column_attributes();

    }
  }

  /** INTERFACE: create_proc */
  class create_proc_locals
  {
    create_sqlscript2_attributes NT_create_sqlscript21;
    create_sqlscript2_attributes create_sqlscript2;

    create_proc_locals()
    {
      NT_create_sqlscript21 = new create_sqlscript2_attributes();
      create_sqlscript2 = new create_sqlscript2_attributes();

    }
  }

  /** INTERFACE: func_return_param_list */
  class func_return_param_list_locals
  {
    func_param_attributes param1;
    func_param_attributes paramN;

    func_return_param_list_locals()
    {
      param1 = new func_param_attributes();
      paramN = new func_param_attributes();

    }
  }

  /** INTERFACE: func_param */
  class func_param_locals
  {
    proc_param_name_attributes param4;
    proc_data_type_attributes dt4;
    proc_param_name_unquoted_attributes param5;
    proc_data_type_attributes dt5;

    func_param_locals()
    {
      param4 = new proc_param_name_attributes();
      dt4 = new proc_data_type_attributes();
      param5 = new proc_param_name_unquoted_attributes();
      dt5 = new proc_data_type_attributes();

    }
  }

  /** INTERFACE: opt_sql_access_prop */
  class opt_sql_access_prop_locals
  {
    sql_access_prop_attributes NT_sql_access_prop1;
    sql_access_prop_attributes sql_access_prop;

    opt_sql_access_prop_locals()
    {
      NT_sql_access_prop1 = new sql_access_prop_attributes();
      sql_access_prop = new sql_access_prop_attributes();

    }
  }

  /** INTERFACE: sql_access_prop */
  class sql_access_prop_locals
  {
    opt_with_result_view_attributes NT_opt_with_result_view1;
    opt_with_result_view_attributes opt_with_result_view;

    sql_access_prop_locals()
    {
      NT_opt_with_result_view1 = new opt_with_result_view_attributes();
      opt_with_result_view = new opt_with_result_view_attributes();

    }
  }

  /** INTERFACE: opt_with_result_view */
  class opt_with_result_view_locals
  {
    with_result_view_attributes NT_with_result_view1;
    with_result_view_attributes with_result_view;

    opt_with_result_view_locals()
    {
      NT_with_result_view1 = new with_result_view_attributes();
      with_result_view = new with_result_view_attributes();

    }
  }

  /** INTERFACE: with_result_view */
  class with_result_view_locals
  {
    table_ref_attributes NT_table_ref2;
    table_ref_attributes table_ref;

    with_result_view_locals()
    {
      NT_table_ref2 = new table_ref_attributes();
      table_ref = new table_ref_attributes();

    }
  }

  /** RULE: expr_term */
  class expr_term_action extends UserStackframeT<expr_term_attributes, expr_term_locals>
  {
    expr_term_action( Stackframe BP, IRuleInfo rule_info, expr_term_attributes attributes )
    {
      // A new locals object per frame keeps sub-rule results of one invocation apart from those of
      // any other, including nested invocations of the same rule.
      super( attributes, new expr_term_locals(), BP, rule_info );
    }
    public void performAction( int _action_num, Parser parser )
    {
      expr_term_attributes _result = (expr_term_attributes) m_result; 
      expr_term_locals _locals = (expr_term_locals) m_locals;
      Parser _resolver = parser;
      // The intermediate cast to Object lets this compile whatever the static relation between
      // Parser and this class. A parser of another runtime type fails here with
      // ClassCastException.
      DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) _resolver;
      switch( _action_num )
      {
        case 0:
 // The name is recorded only when the caller set isArrayAgg on the attributes; the field is false
 // otherwise. Case 0 records var and case 1 records p1.
 if (_result.isArrayAgg) { _generated_resolver.addLocalParamNameOfArrayAgg(_locals.var.res); } 
          break;
        case 1:
 if (_result.isArrayAgg) { _generated_resolver.addLocalParamNameOfArrayAgg(_locals.p1.res); } 
          break;
        default:
          // Any action number other than 0 and 1 is reported through assertUnexpectedActionNumber
          // rather than silently ignored.
          DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  } // end of expr_term_action 

  /** RULE: drop_table */
  class drop_table_action extends UserStackframeT<drop_table_attributes, drop_table_locals>
  {
    drop_table_action( Stackframe BP, IRuleInfo rule_info, drop_table_attributes attributes )
    {
      super( attributes, new drop_table_locals(), BP, rule_info );
    }
    public void performAction( int _action_num, Parser parser )
    {
      drop_table_attributes _result = (drop_table_attributes) m_result; 
      drop_table_locals _locals = (drop_table_locals) m_locals;
      Parser _resolver = parser;
      DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver) (Object) _resolver;
      switch( _action_num )
      {
        case 0:
 // statement comes from the enclosing rule and may be null. The table is attached only when there
 // is a statement to receive it.
 if (_result.statement != null) { _result.statement.setTable(_locals.tab_ref1.res); } 
          break;
        default:
          DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  } // end of drop_table_action 

  /** RULE: remote_object */
  class remote_object_action extends UserStackframeT<remote_object_attributes, remote_object_locals>
  {
    remote_object_action( Stackframe BP, IRuleInfo rule_info, remote_object_attributes attributes )
    {
      super( attributes, new remote_object_locals(), BP, rule_info );
    }
    public void performAction( int _action_num, Parser parser )
    {
      remote_object_attributes _result = (remote_object_attributes) m_result; 
      remote_object_locals _locals = (remote_object_locals) m_locals;
      Parser _resolver = parser;
      DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) _resolver;
      switch( _action_num )
      {
        case 0:
 // Case 0 starts the name from n1's lexeme followed by dot(). Cases 1 to 4 append to it with +=,
 // so case 0 must run before any of them. Java concatenation onto a null res would make the text
 // begin with "null".
 _result.res = ((_locals.n1.res.m_lexem) + _generated_resolver.dot()); 
          break;
        case 1:
 _result.res += _locals.n2.res.m_lexem; 
          break;
        case 2:
 _result.res += ((_locals.n3.res.m_lexem + _generated_resolver.dot()) + _generated_resolver.concatDot2Token(_locals.n4.res)); 
          break;
        case 3:
 _result.res += (_generated_resolver.concatDot2Token(_locals.n5.res) + _generated_resolver.concatDot2Token(_locals.n6.res)); 
          break;
        case 4:
 _result.res += ((_locals.n7.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n8.res)) + _generated_resolver.concatDot2Token(_locals.n9.res)); 
          break;
        default:
          DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  } // end of remote_object_action 

  /** RULE: opt_cv_column */
  class opt_cv_column_action extends UserStackframeT<opt_cv_column_attributes, opt_cv_column_locals>
  {
    opt_cv_column_action( Stackframe BP, IRuleInfo rule_info, opt_cv_column_attributes attributes )
    {
      super( attributes, new opt_cv_column_locals(), BP, rule_info );
    }
    public void performAction( int _action_num, Parser parser )
    {
      opt_cv_column_attributes _result = (opt_cv_column_attributes) m_result; 
      opt_cv_column_locals _locals = (opt_cv_column_locals) m_locals;
      Parser _resolver = parser;
      DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) _resolver;
      switch( _action_num )
      {
        case 0:
 // The declaration is built from column_name and data_type with LOCAL direction. The cast expects
 // the factory to return an ASTVariableDeclarationStatement here.
 _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL); 
          break;
        default:
          DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  } // end of opt_cv_column_action 

  /** RULE: opt_cv_column_list */
  class opt_cv_column_list_action extends UserStackframeT<opt_cv_column_list_attributes, opt_cv_column_list_locals>
  {
    opt_cv_column_list_action( Stackframe BP, IRuleInfo rule_info, opt_cv_column_list_attributes attributes )
    {
      super( attributes, new opt_cv_column_list_locals(), BP, rule_info );
    }
    public void performAction( int _action_num, Parser parser )
    {
      opt_cv_column_list_attributes _result = (opt_cv_column_list_attributes) m_result; 
      opt_cv_column_list_locals _locals = (opt_cv_column_list_locals) m_locals;
      Parser _resolver = parser;
      DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) _resolver;
      switch( _action_num )
      {
        case 0:
 // Case 0 creates the list and must run before cases 1 and 2, which call addVariableDeclaration on
 // res and would throw NullPointerException otherwise. element1 supplies the first column and
 // elementN the ones after it, so declarations are added in source order.
 _result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause(); 
          break;
        case 1:
 _result.res.addVariableDeclaration(_locals.element1.res); 
          break;
        case 2:
 _result.res.addVariableDeclaration(_locals.elementN.res); 
          break;
        default:
          DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  } // end of opt_cv_column_list_action 

  /** RULE: create_proc */
  class create_proc_action extends UserStackframeT<create_proc_attributes, create_proc_locals>
  {
    create_proc_action( Stackframe BP, IRuleInfo rule_info, create_proc_attributes attributes )
    {
      super( attributes, new create_proc_locals(), BP, rule_info );
    }
    public void performAction( int _action_num, Parser parser )
    {
      create_proc_attributes _result = (create_proc_attributes) m_result; 
      create_proc_locals _locals = (create_proc_locals) m_locals;
      Parser _resolver = parser;
      DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver) (Object) _resolver;
      switch( _action_num )
      {
        case 0:
 // Hands the outer statement to the nested create_sqlscript2 frame so its actions work on the same
 // object. When statement is null nothing is copied, the nested statement stays null, and every
 // null-guarded action in create_sqlscript2_action does nothing.
 if (_result.statement != null) { _locals.create_sqlscript2.statement = _result.statement; } 
          break;
        default:
          DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  } // end of create_proc_action 

  /** RULE: create_sqlscript2 */
  class create_sqlscript2_action extends UserStackframeT<create_sqlscript2_attributes, create_sqlscript2_locals>
  {
    create_sqlscript2_action( Stackframe BP, IRuleInfo rule_info, create_sqlscript2_attributes attributes )
    {
      super( attributes, new create_sqlscript2_locals(), BP, rule_info );
    }
    public void performAction( int _action_num, Parser parser )
    {
      create_sqlscript2_attributes _result = (create_sqlscript2_attributes) m_result; 
      create_sqlscript2_locals _locals = (create_sqlscript2_locals) m_locals;
      Parser _resolver = parser;
      DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) _resolver;
      switch( _action_num )
      {
        case 0:
 // Sets up procedure variables from the statement's procedure name. It is skipped when no
 // statement was passed in.
 if (_result.statement != null) { _generated_resolver.setVariablesForProcedure(_result.statement.getProcedureName());  } 
          break;
        case 1:
 // Forwards the statement to head in the same way create_proc_action forwards it to this rule, and
 // with the same null guard.
 if (_result.statement != null) { _locals.head.statement = _result.statement; } 
          break;
        case 2:
 // Cases 2 and 3 do the same work for two alternatives of the rule. Both attach the return
 // parameter list built by func_return_param_list.
 if (_result.statement != null) { _result.statement.setProcedureReturnParameters(_locals.func_return_param_list.res); } 
          break;
        case 3:
 if (_result.statement != null) { _result.statement.setProcedureReturnParameters(_locals.func_return_param_list.res); } 
          break;
        default:
          DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  } // end of create_sqlscript2_action 

  /** RULE: func_return_param_list */
  class func_return_param_list_action extends UserStackframeT<func_return_param_list_attributes, func_return_param_list_locals>
  {
    func_return_param_list_action( Stackframe BP, IRuleInfo rule_info, func_return_param_list_attributes attributes )
    {
      super( attributes, new func_return_param_list_locals(), BP, rule_info );
    }
    public void performAction( int _action_num, Parser parser )
    {
      func_return_param_list_attributes _result = (func_return_param_list_attributes) m_result; 
      func_return_param_list_locals _locals = (func_return_param_list_locals) m_locals;
      Parser _resolver = parser;
      DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) _resolver;
      switch( _action_num )
      {
        case 0:
 // The same rule as in opt_cv_column_list_action applies here. The list must exist before param1
 // and then paramN are added, or res is null.
 _result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause(); 
          break;
        case 1:
 _result.res.addVariableDeclaration(_locals.param1.res);
          break;
        case 2:
 _result.res.addVariableDeclaration(_locals.paramN.res);
          break;
        default:
          DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  } // end of func_return_param_list_action 

  /** RULE: func_param */
  class func_param_action extends UserStackframeT<func_param_attributes, func_param_locals>
  {
    func_param_action( Stackframe BP, IRuleInfo rule_info, func_param_attributes attributes )
    {
      super( attributes, new func_param_locals(), BP, rule_info );
    }
    public void performAction( int _action_num, Parser parser )
    {
      func_param_attributes _result = (func_param_attributes) m_result; 
      func_param_locals _locals = (func_param_locals) m_locals;
      Parser _resolver = parser;
      DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver) (Object) _resolver;
      switch( _action_num )
      {
        case 0:
 // This registers whatever res holds at that moment. The field is null until case 1 or case 2 has
 // built the declaration, so one of those must have run first.
 _generated_resolver.addDeclarationToCurrentSymbols(_result.res); 
          break;
        case 1:
 // RETURN marks these as return parameters, unlike the LOCAL columns in opt_cv_column_action. Case
 // 1 takes the name from param4 and case 2 the unquoted name from param5, each with its own data
 // type.
 _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, ParameterDirection.RETURN);
          break;
        case 2:
 _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, ParameterDirection.RETURN);
          break;
        default:
          DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  } // end of func_param_action 

  /** RULE: language_prop */
  class language_prop_action extends UserStackframeT<language_prop_attributes, NullFrame>
  {
    language_prop_action( Stackframe BP, IRuleInfo rule_info, language_prop_attributes attributes )
    {
      super( attributes, new NullFrame(), BP, rule_info );
    }
    public void performAction( int _action_num, Parser parser )
    {
      language_prop_attributes _result = (language_prop_attributes) m_result; 
      Parser _resolver = parser;
      DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver) (Object) _resolver;
      switch( _action_num )
      {
        case 0:
 // Each alternative keeps the token at a different index passed to getTok. res stays null if none
 // of these actions has run.
 _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1); 
          break;
        case 1:
 _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 2); 
          break;
        case 2:
 _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 3); 
          break;
        default:
          DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  } // end of language_prop_action 

  /** RULE: security_prop */
  class security_prop_action extends UserStackframeT<security_prop_attributes, NullFrame>
  {
    security_prop_action( Stackframe BP, IRuleInfo rule_info, security_prop_attributes attributes )
    {
      super( attributes, new NullFrame(), BP, rule_info );
    }
    public void performAction( int _action_num, Parser parser )
    {
      security_prop_attributes _result = (security_prop_attributes) m_result; 
      Parser _resolver = parser;
      DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver) (Object) _resolver;
      switch( _action_num )
      {
        case 0:
 // Each of the two alternatives fixes res to one SecurityData value. res stays null until one of
 // them runs.
 _result.res = SecurityData.Definer; 
          break;
        case 1:
 _result.res = SecurityData.Invoker; 
          break;
        default:
          DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  } // end of security_prop_action 

  /** RULE: opt_sql_access_prop */
  class opt_sql_access_prop_action extends UserStackframeT<opt_sql_access_prop_attributes, opt_sql_access_prop_locals>
  {
    opt_sql_access_prop_action( Stackframe BP, IRuleInfo rule_info, opt_sql_access_prop_attributes attributes )
    {
      super( attributes, new opt_sql_access_prop_locals(), BP, rule_info );
    }
    public void performAction( int _action_num, Parser parser )
    {
      opt_sql_access_prop_attributes _result = (opt_sql_access_prop_attributes) m_result; 
      opt_sql_access_prop_locals _locals = (opt_sql_access_prop_locals) m_locals;
      Parser _resolver = parser;
      DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver) (Object) _resolver;
      switch( _action_num )
      {
        case 0:
 // Reaching this action means the access clause was present, so the flag is cleared. res can still
 // be null when the optional result view was absent, because it is copied up unchanged from
 // sql_access_prop.
 _result.res = _locals.sql_access_prop.res; _result.isReadWrite = false; 
          break;
        default:
          DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  } // end of opt_sql_access_prop_action 

  /** RULE: sql_access_prop */
  class sql_access_prop_action extends UserStackframeT<sql_access_prop_attributes, sql_access_prop_locals>
  {
    sql_access_prop_action( Stackframe BP, IRuleInfo rule_info, sql_access_prop_attributes attributes )
    {
      super( attributes, new sql_access_prop_locals(), BP, rule_info );
    }
    public void performAction( int _action_num, Parser parser )
    {
      sql_access_prop_attributes _result = (sql_access_prop_attributes) m_result; 
      sql_access_prop_locals _locals = (sql_access_prop_locals) m_locals;
      Parser _resolver = parser;
      DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver) (Object) _resolver;
      switch( _action_num )
      {
        case 0:
 // Passes the result view's table reference up unchanged. Together with the copies in
 // opt_with_result_view_action and with_result_view_action, it carries table_ref up to
 // opt_sql_access_prop.
 _result.res = _locals.opt_with_result_view.res; 
          break;
        default:
          DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  } // end of sql_access_prop_action 

  /** RULE: opt_with_result_view */
  class opt_with_result_view_action extends UserStackframeT<opt_with_result_view_attributes, opt_with_result_view_locals>
  {
    opt_with_result_view_action( Stackframe BP, IRuleInfo rule_info, opt_with_result_view_attributes attributes )
    {
      super( attributes, new opt_with_result_view_locals(), BP, rule_info );
    }
    public void performAction( int _action_num, Parser parser )
    {
      opt_with_result_view_attributes _result = (opt_with_result_view_attributes) m_result; 
      opt_with_result_view_locals _locals = (opt_with_result_view_locals) m_locals;
      Parser _resolver = parser;
      DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver) (Object) _resolver;
      switch( _action_num )
      {
        case 0:
 _result.res = _locals.with_result_view.res; 
          break;
        default:
          DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  } // end of opt_with_result_view_action 

  /** RULE: with_result_view */
  class with_result_view_action extends UserStackframeT<with_result_view_attributes, with_result_view_locals>
  {
    with_result_view_action( Stackframe BP, IRuleInfo rule_info, with_result_view_attributes attributes )
    {
      super( attributes, new with_result_view_locals(), BP, rule_info );
    }
    public void performAction( int _action_num, Parser parser )
    {
      with_result_view_attributes _result = (with_result_view_attributes) m_result; 
      with_result_view_locals _locals = (with_result_view_locals) m_locals;
      Parser _resolver = parser;
      DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver) (Object) _resolver;
      switch( _action_num )
      {
        case 0:
 _result.res = _locals.table_ref.res; 
          break;
        default:
          DtScalarFunction_2_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  } // end of with_result_view_action 


}
/* End of parser resolver */
