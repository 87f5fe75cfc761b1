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
 * Resolver whose inner *_action classes are stack frames for grammar rules. Each *_attributes
 * class holds a rule's result. Each *_locals class holds one slot per child rule. performAction
 * runs the semantic action whose number it is given.
 */
public class DtProcedureXmlBased_1_0Resolver
  extends SQLParserBase
{
  /**
   * Attribute classes hold only results, and their fields start null unless given a default.
   */
  class remote_object_attributes {
    String res;
  }
  
  class opt_cv_column_attributes {
    ASTVariableDeclarationStatement res;
  }
  
  class opt_cv_column_list_attributes {
    ASTProcedureParamListClause res;
  }
  
  class create_proc_attributes {
    ASTCreateProcedureStatement statement;
  }
  
  class create_sqlscript2_attributes {
    ASTCreateProcedureStatement statement;
  }
  
  class func_return_param_list_attributes {
    ASTProcedureParamListClause res;
  }
  
  class func_param_attributes {
    ASTVariableDeclarationStatement res;
  }
  
  class language_prop_attributes {
    Token res;
  }
  
  class security_prop_attributes {
    SecurityData res;
  }
  
  class opt_sql_access_prop_attributes {
    ASTTableNameExpression res;
    /**
     * This stays true unless action 0 of opt_sql_access_prop_action runs. That action sets it to
     * false and copies res at the same time. So when that action has not run, the value reads as
     * read-write and res is null.
     */
    Boolean isReadWrite = true;
  }
  
  class sql_access_prop_attributes {
    ASTTableNameExpression res;
  }
  
  class opt_with_result_view_attributes {
    ASTTableNameExpression res;
  }
  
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
    
    /**
     * Every child slot is allocated up front so child frames can write res into it. Each res stays
     * null until its child has run.
     */
    remote_object_locals()
    {
      this.n1 = new name_attributes();
      this.n2 = new name_attributes();
      this.n3 = new name_attributes();
      this.n4 = new name_attributes();
      this.n5 = new name_attributes();
      this.n6 = new name_attributes();
      this.n7 = new name_attributes();
      this.n8 = new name_attributes();
      this.n9 = new name_attributes();
    }
  }
  
  class opt_cv_column_locals
  {
    column_name_attributes NT_column_name10;
    data_type_attributes NT_data_type2;
    column_name_attributes column_name;
    data_type_attributes data_type;
    
    opt_cv_column_locals()
    {
      this.NT_column_name10 = new column_name_attributes();
      this.NT_data_type2 = new data_type_attributes();
      this.column_name = new column_name_attributes();
      this.data_type = new data_type_attributes();
    }
  }
  
  class opt_cv_column_list_locals
  {
    opt_cv_column_attributes element1;
    opt_cv_column_attributes elementN;
    
    opt_cv_column_list_locals()
    {
      this.element1 = new opt_cv_column_attributes();
      this.elementN = new opt_cv_column_attributes();
    }
  }
  
  class create_proc_locals
  {
    create_sqlscript2_attributes NT_create_sqlscript21;
    create_sqlscript2_attributes create_sqlscript2;
    
    create_proc_locals()
    {
      this.NT_create_sqlscript21 = new create_sqlscript2_attributes();
      this.create_sqlscript2 = new create_sqlscript2_attributes();
    }
  }
  
  class func_return_param_list_locals
  {
    func_param_attributes param1;
    func_param_attributes paramN;
    
    func_return_param_list_locals()
    {
      this.param1 = new func_param_attributes();
      this.paramN = new func_param_attributes();
    }
  }
  
  class func_param_locals
  {
    proc_param_name_attributes param1;
    proc_data_type_attributes dt1;
    proc_param_name_unquoted_attributes param2;
    proc_data_type_attributes dt2;
    proc_param_mode_attributes mode4;
    proc_param_name_attributes param4;
    proc_data_type_attributes dt4;
    proc_param_mode_attributes mode5;
    proc_param_name_unquoted_attributes param5;
    proc_data_type_attributes dt5;
    
    func_param_locals()
    {
      this.param1 = new proc_param_name_attributes();
      this.dt1 = new proc_data_type_attributes();
      this.param2 = new proc_param_name_unquoted_attributes();
      this.dt2 = new proc_data_type_attributes();
      this.mode4 = new proc_param_mode_attributes();
      this.param4 = new proc_param_name_attributes();
      this.dt4 = new proc_data_type_attributes();
      this.mode5 = new proc_param_mode_attributes();
      this.param5 = new proc_param_name_unquoted_attributes();
      this.dt5 = new proc_data_type_attributes();
    }
  }
  
  class opt_sql_access_prop_locals
  {
    sql_access_prop_attributes NT_sql_access_prop1;
    sql_access_prop_attributes sql_access_prop;
    
    opt_sql_access_prop_locals()
    {
      this.NT_sql_access_prop1 = new sql_access_prop_attributes();
      this.sql_access_prop = new sql_access_prop_attributes();
    }
  }
  
  class sql_access_prop_locals
  {
    opt_with_result_view_attributes NT_opt_with_result_view1;
    opt_with_result_view_attributes opt_with_result_view;
    
    sql_access_prop_locals()
    {
      this.NT_opt_with_result_view1 = new opt_with_result_view_attributes();
      this.opt_with_result_view = new opt_with_result_view_attributes();
    }
  }
  
  class opt_with_result_view_locals
  {
    with_result_view_attributes NT_with_result_view1;
    with_result_view_attributes with_result_view;
    
    opt_with_result_view_locals()
    {
      this.NT_with_result_view1 = new with_result_view_attributes();
      this.with_result_view = new with_result_view_attributes();
    }
  }
  
  class remote_object_action
    extends UserStackframeT<remote_object_attributes, remote_object_locals>
  {
    remote_object_action(Stackframe BP, IRuleInfo rule_info, remote_object_attributes attributes)
    {
      super(attributes, new remote_object_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser)
    {
      remote_object_attributes _result = (remote_object_attributes)this.m_result;
      remote_object_locals _locals = (remote_object_locals)this.m_locals;
      Parser _resolver = parser;
      // The parser passed in is this resolver. The cast throws ClassCastException for any other
      // Parser.
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0: 
        // This starts the dotted name from n1's lexeme and dot(). Cases 1 to 4 only append, so
        // this case must run before them. Otherwise Java concatenates a null String and the text
        // begins with "null". n1.res is null until the n1 child frame fills it, and reading
        // m_lexem before that throws NullPointerException.
        _result.res = (_locals.n1.res.m_lexem+_generated_resolver.dot());
        break;
      case 1: 
      {
        String res = _result.res;
        _result.res = (res+_locals.n2.res.m_lexem);
        break;
      }
      case 2: 
      {
        String res = _result.res;
        // n4, n5, n6, n8 and n9 go through concatDot2Token rather than m_lexem. Their text is
        // therefore whatever that helper returns.
        _result.res = (res+_locals.n3.res.m_lexem+_generated_resolver.dot()+_generated_resolver.concatDot2Token(_locals.n4.res));
        break;
      }
      case 3: 
      {
        String res = _result.res;
        _result.res = (res+_generated_resolver.concatDot2Token(_locals.n5.res)+_generated_resolver.concatDot2Token(_locals.n6.res));
        break;
      }
      case 4: 
      {
        String res = _result.res;
        _result.res = (res+_locals.n7.res.m_lexem+_generated_resolver.concatDot2Token(_locals.n8.res)+_generated_resolver.concatDot2Token(_locals.n9.res));
        break;
      }
      default: 
        // This is reached only for an action number that the rule does not define.
        DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        break;
      }
    }
  }
  
  class opt_cv_column_action
    extends UserStackframeT<opt_cv_column_attributes, opt_cv_column_locals>
  {
    opt_cv_column_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_attributes attributes)
    {
      super(attributes, new opt_cv_column_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser)
    {
      opt_cv_column_attributes _result = (opt_cv_column_attributes)this.m_result;
      opt_cv_column_locals _locals = (opt_cv_column_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0: 
        // Columns here are declared with ParameterDirection.LOCAL. func_param instead passes
        // either no direction or the parsed mode.
        _result.res = ((ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL));
        break;
      default: 
        DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }
  
  class opt_cv_column_list_action
    extends UserStackframeT<opt_cv_column_list_attributes, opt_cv_column_list_locals>
  {
    opt_cv_column_list_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_list_attributes attributes)
    {
      super(attributes, new opt_cv_column_list_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser)
    {
      opt_cv_column_list_attributes _result = (opt_cv_column_list_attributes)this.m_result;
      opt_cv_column_list_locals _locals = (opt_cv_column_list_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0: 
        // This creates the list that cases 1 and 2 append to. It must run first, or those cases
        // throw NullPointerException on a null res.
        _result.res = ((ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause());
        break;
      case 1: 
        _result.res.addVariableDeclaration(_locals.element1.res);
        break;
      case 2: 
        // elementN is a single shared slot, so each call adds whatever it holds at that moment. It
        // must be refilled before every call. Null and duplicate declarations are not checked
        // here.
        _result.res.addVariableDeclaration(_locals.elementN.res);
        break;
      default: 
        DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }
  
  class create_proc_action
    extends UserStackframeT<create_proc_attributes, create_proc_locals>
  {
    create_proc_action(Stackframe BP, IRuleInfo rule_info, create_proc_attributes attributes)
    {
      super(attributes, new create_proc_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser)
    {
      create_proc_attributes _result = (create_proc_attributes)this.m_result;
      create_proc_locals _locals = (create_proc_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0: 
        // This hands the caller's statement to the child slot, so create_sqlscript2 fills the same
        // object. With no statement the child slot keeps its null one, and the child's guarded
        // actions do nothing.
        if (_result.statement != null)
        {
          _locals.create_sqlscript2.statement = _result.statement;
        }
        break;
      default: 
        DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }
  
  class create_sqlscript2_action
    extends UserStackframeT<create_sqlscript2_attributes, create_sqlscript2_locals>
  {
    create_sqlscript2_action(Stackframe BP, IRuleInfo rule_info, create_sqlscript2_attributes attributes)
    {
      super(attributes, new create_sqlscript2_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser)
    {
      create_sqlscript2_attributes _result = (create_sqlscript2_attributes)this.m_result;
      create_sqlscript2_locals _locals = (create_sqlscript2_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      // Every action in this frame checks for a null statement. Without a statement from the
      // caller the frame builds nothing.
      case 0: 
        if (_result.statement != null) {
          // getProcedureName() is read at the moment this action runs.
          resolver.setVariablesForProcedure(_result.statement.getProcedureName());
        }
        break;
      // Cases 1 to 3 and cases 4 to 6 are two alternatives with the same steps on separate slots:
      // head1, ai1 and body1 versus ppl1, ai2 and body2. A change to one alternative usually needs
      // the same change in the other.
      case 1: 
        if (_result.statement != null) {
          // head1 gets the same statement object, so the head rule fills it in place rather than
          // building a new one.
          _locals.head1.statement = _result.statement;
        }
        break;
      case 2: 
        if (_result.statement != null) {
          _result.statement.setAsIs(_locals.ai1.res);
        }
        break;
      case 3: 
        if (_result.statement != null)
        {
          // The body's start token is the token stored in ai1 by case 2. ai1.res must already be
          // set when this runs.
          _locals.body1.body_res.setStartToken(_locals.ai1.res);
          
          _result.statement.setProcedureVariables(_locals.body1.vars_res);
          _result.statement.setProcedureBodyClause(_locals.body1.body_res);
        }
        break;
      case 4: 
        if (_result.statement != null) {
          _locals.ppl1.statement = _result.statement;
        }
        break;
      case 5: 
        if (_result.statement != null) {
          _result.statement.setAsIs(_locals.ai2.res);
        }
        break;
      case 6: 
        if (_result.statement != null)
        {
          // The body's start token is the token stored in ai2 by case 5. ai2.res must already be
          // set when this runs.
          _locals.body2.body_res.setStartToken(_locals.ai2.res);
          
          _result.statement.setProcedureVariables(_locals.body2.vars_res);
          _result.statement.setProcedureBodyClause(_locals.body2.body_res);
        }
        break;
      default: 
        DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }
  
  class func_return_param_list_action
    extends UserStackframeT<func_return_param_list_attributes, func_return_param_list_locals>
  {
    func_return_param_list_action(Stackframe BP, IRuleInfo rule_info, func_return_param_list_attributes attributes)
    {
      super(attributes, new func_return_param_list_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser)
    {
      func_return_param_list_attributes _result = (func_return_param_list_attributes)this.m_result;
      func_return_param_list_locals _locals = (func_return_param_list_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0: 
        // This creates the list that cases 1 and 2 append to. It must run first, or those cases
        // throw NullPointerException on a null res.
        _result.res = ((ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause());
        break;
      case 1: 
        _result.res.addVariableDeclaration(_locals.param1.res);
        break;
      case 2: 
        // paramN is a single shared slot, so each call adds whatever it holds at that moment.
        // Nothing here rejects a null or repeated declaration.
        _result.res.addVariableDeclaration(_locals.paramN.res);
        break;
      default: 
        DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }
  
  class func_param_action
    extends UserStackframeT<func_param_attributes, func_param_locals>
  {
    func_param_action(Stackframe BP, IRuleInfo rule_info, func_param_attributes attributes)
    {
      super(attributes, new func_param_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser)
    {
      func_param_attributes _result = (func_param_attributes)this.m_result;
      func_param_locals _locals = (func_param_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0: 
        // This adds _result.res to the current symbols as it stands when the action runs. res is
        // null until one of cases 1 to 4 has built the declaration.
        _generated_resolver.addDeclarationToCurrentSymbols(_result.res);
        break;
      case 1: 
        // Cases 1 and 2 build a declaration without a mode. Cases 3 and 4 also pass the parsed
        // mode. param2 and param5 use the unquoted parameter-name rule.
        _result.res = ((ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param1.res, _locals.dt1.res));
        break;
      case 2: 
        _result.res = ((ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param2.res, _locals.dt2.res));
        break;
      case 3: 
        _result.res = ((ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, _locals.mode4.res));
        break;
      case 4: 
        _result.res = ((ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, _locals.mode5.res));
        break;
      default: 
        DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }
  
  class language_prop_action
    extends UserStackframeT<language_prop_attributes, NullFrame>
  {
    language_prop_action(Stackframe BP, IRuleInfo rule_info, language_prop_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser)
    {
      language_prop_attributes _result = (language_prop_attributes)this.m_result;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0: 
        // Each alternative reads a different token index through getTok. Keep that index in step
        // with its alternative.
        _result.res = DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1);
        break;
      case 1: 
        _result.res = DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 2);
        break;
      case 2: 
        _result.res = DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 3);
        break;
      default: 
        DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }
  
  class security_prop_action
    extends UserStackframeT<security_prop_attributes, NullFrame>
  {
    security_prop_action(Stackframe BP, IRuleInfo rule_info, security_prop_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser)
    {
      security_prop_attributes _result = (security_prop_attributes)this.m_result;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0: 
        // Alternative 0 yields Definer and alternative 1 yields Invoker.
        _result.res = SecurityData.Definer;
        break;
      case 1: 
        _result.res = SecurityData.Invoker;
        break;
      default: 
        DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }
  
  class opt_sql_access_prop_action
    extends UserStackframeT<opt_sql_access_prop_attributes, opt_sql_access_prop_locals>
  {
    opt_sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, opt_sql_access_prop_attributes attributes)
    {
      super(attributes, new opt_sql_access_prop_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser)
    {
      opt_sql_access_prop_attributes _result = (opt_sql_access_prop_attributes)this.m_result;
      opt_sql_access_prop_locals _locals = (opt_sql_access_prop_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0: 
        // This copies the result view up from sql_access_prop. It is null when no result view was
        // parsed.
        _result.res = _locals.sql_access_prop.res;
        _result.isReadWrite = false;
        break;
      default: 
        DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }
  
  class sql_access_prop_action
    extends UserStackframeT<sql_access_prop_attributes, sql_access_prop_locals>
  {
    sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, sql_access_prop_attributes attributes)
    {
      super(attributes, new sql_access_prop_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser)
    {
      sql_access_prop_attributes _result = (sql_access_prop_attributes)this.m_result;
      sql_access_prop_locals _locals = (sql_access_prop_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0: 
        // The result view is passed through unchanged. It stays null if opt_with_result_view never
        // set it.
        _result.res = _locals.opt_with_result_view.res;
        break;
      default: 
        DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }
  
  class opt_with_result_view_action
    extends UserStackframeT<opt_with_result_view_attributes, opt_with_result_view_locals>
  {
    opt_with_result_view_action(Stackframe BP, IRuleInfo rule_info, opt_with_result_view_attributes attributes)
    {
      super(attributes, new opt_with_result_view_locals(), BP, rule_info);
    }
    
    public void performAction(int _action_num, Parser parser)
    {
      opt_with_result_view_attributes _result = (opt_with_result_view_attributes)this.m_result;
      opt_with_result_view_locals _locals = (opt_with_result_view_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0: 
        // This is null until the with_result_view child has filled its slot.
        _result.res = _locals.with_result_view.res;
        break;
      default: 
        DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

}
