package com.sap.ndb.studio.sql.parser.generatedfiles;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

@SuppressWarnings
("unused")
public class DtProcedureTemplate_1_0Resolver 
    extends SQLParserBase
{
 
  // Each *_attributes class carries one rule's inherited input or synthesized output between stack
  // frames. A res field is filled by the rule's actions. A statement field is handed in from
  // outside and may be null.
  class with_result_view_attributes
  {
    ASTTableNameExpression res;
  }
  
  class proc_property_list_attributes
  {
    ASTCreateProcedureStatement statement;
  }
  
  class as_is_attributes
  {
    Token res;
  }
  
  class create_procedure_head_attributes
  {
    ASTCreateProcedureStatement statement;
  }
  
  class opt_proc_param_list_attributes
  {
    ASTProcedureParamListClause res;
  }
  
  class proc_param_list_attributes
  {
    ASTProcedureParamListClause res;
  }
  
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
  
  class data_type_attributes
  {
    DataType res;
  }
  
  class char_varchar_attributes
  {
    DataType res;
  }
  
  // Each *_locals class holds the results of the sub-rules that the matching action class reads.
  class with_result_view_locals
  {
    table_ref_attributes NT_table_ref37;
    table_ref_attributes table_ref;

    /**
     * Both holders are created up front, so actions can read their res fields without first
     * checking the holder for null. The res values inside may still be null.
     */
    with_result_view_locals()
    {
      this.NT_table_ref37 = new table_ref_attributes();
      this.table_ref = new table_ref_attributes();
    }
  }

  class create_procedure_head_locals
  {
    table_ref_attributes NT_table_ref1;
    opt_proc_param_list_attributes NT_opt_proc_param_list1;
    table_ref_attributes table_ref;
    opt_proc_param_list_attributes opt_proc_param_list;

    create_procedure_head_locals()
    {
      this.NT_table_ref1 = new table_ref_attributes();
      this.NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();
      this.table_ref = new table_ref_attributes();
      this.opt_proc_param_list = new opt_proc_param_list_attributes();
    }
  }

  class opt_proc_param_list_locals
  {
    proc_param_list_attributes NT_proc_param_list1;
    proc_param_list_attributes proc_param_list;

    opt_proc_param_list_locals()
    {
      this.NT_proc_param_list1 = new proc_param_list_attributes();
      this.proc_param_list = new proc_param_list_attributes();
    }
  }

  class proc_param_list_locals
  {
    /**
     * param1 holds the first parameter and paramN each later one. Both are appended to the same
     * clause.
     */
    proc_param_attributes param1;
    proc_param_attributes paramN;

    proc_param_list_locals()
    {
      this.param1 = new proc_param_attributes();
      this.paramN = new proc_param_attributes();
    }
  }

  @SuppressWarnings
  ("unused")
  class with_result_view_action
      extends UserStackframeT<with_result_view_attributes, with_result_view_locals>
  {
    // Every action class receives its attributes from the caller and creates a new locals object
    // per frame. As a result, sub-rule results never carry over between two parses of the same
    // rule.
    with_result_view_action(Stackframe BP, IRuleInfo rule_info,
        with_result_view_attributes attributes)
    {
      super(attributes, new with_result_view_locals(), BP, rule_info);
    }

    @SuppressWarnings
    ("unused")
    public void performAction(int _action_num, Parser parser)
    {
    	with_result_view_attributes _result = (with_result_view_attributes)m_result;
    	with_result_view_locals _locals = (with_result_view_locals)m_locals;
    	Parser _resolver = parser;
      DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
      switch (_action_num)
      {
        case 0:
          // Passes the table reference of the sub-rule up unchanged. It is null if that sub-rule
          // left its res unset.
          _result.res = ((_locals.table_ref.res));
          break;
        default:
          // Action numbers are fixed per grammar rule. Any number outside the cases above means
          // the grammar and this switch no longer match.
          assertUnexpectedActionNumber();
      }
    }
  }

  @SuppressWarnings
  ("unused")
  class proc_property_list_action
      extends UserStackframeT<proc_property_list_attributes, proc_property_list_locals>
  {
    proc_property_list_action(Stackframe BP, IRuleInfo rule_info,
        proc_property_list_attributes attributes)
    {
      super(attributes, new proc_property_list_locals(), BP, rule_info);
    }

    @SuppressWarnings
    ("unused")
    public void performAction(int _action_num, Parser parser)
    {
    	proc_property_list_attributes _result = (proc_property_list_attributes)m_result;
    	proc_property_list_locals _locals = (proc_property_list_locals)m_locals;
    	Parser _resolver = parser;
      DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
      switch (_action_num)
      {
        case 0:
          // The target statement may be null here. Every branch checks for that and skips the
          // update, so properties parsed without a statement have no effect.
          if (_result.statement != null) {
            _result.statement.setLanguage((_locals.language_prop.res));
          }
          break;
        case 1:
          if (_result.statement != null) {
            _result.statement.setDefaultSchema((_locals.schema1.res));
          }
          break;
        case 2:
          if (_result.statement != null) {
            // The result view and the security setting are applied together. Alternative 6 mirrors
            // this, using osap3 and sp2.
            _result.statement.setResultView((_locals.osap1.res));
            _result.statement.setSecurity((_locals.sp1.res));
            // Alternatives 2 and 6 mark the procedure read-only only when the parsed result view
            // was not declared read-write. Alternatives 4 and 8 always do.
            if (!_locals.osap1.isReadWrite) {_result.statement.setReadOnly();};
          }
          break;
        case 3:
          if (_result.statement != null) {
            _result.statement.setDefaultSchema((_locals.schema2.res));
          }
          break;
        case 4:
          if (_result.statement != null) {
            _result.statement.setResultView((_locals.sql1.res));
            _result.statement.setReadOnly();
          }
          break;
        case 5:
          if (_result.statement != null) {
            _result.statement.setDefaultSchema((_locals.schema3.res));
          }
          break;
        case 6:
          if (_result.statement != null) {
            _result.statement.setResultView((_locals.osap3.res));
            _result.statement.setSecurity((_locals.sp2.res));
            if (!_locals.osap3.isReadWrite) {_result.statement.setReadOnly();};
          }
          break;
        case 7:
          if (_result.statement != null) {
            _result.statement.setDefaultSchema((_locals.schema4.res));
          }
          break;
        case 8:
          if (_result.statement != null) {
            _result.statement.setResultView((_locals.sql2.res));
            _result.statement.setReadOnly();
          }
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  @SuppressWarnings
  ("unused")
  class as_is_action
      extends UserStackframeT<as_is_attributes, NullFrame>
  {
    as_is_action(Stackframe BP, IRuleInfo rule_info, as_is_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @SuppressWarnings
    ("unused")
    public void performAction(int _action_num, Parser parser)
    {
    	as_is_attributes _result = (as_is_attributes)m_result;
    	Parser _resolver = parser;
      DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
      switch (_action_num)
      {
        case 0:
          // Takes token 1 of the current frame unchanged. proc_param_name and
          // proc_param_name_unquoted do the same, so all three yield a Token rather than a string.
          _result.res = ((getTok(_resolver, this, 1)));
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  @SuppressWarnings
  ("unused")
  class create_procedure_head_action
      extends UserStackframeT<create_procedure_head_attributes, create_procedure_head_locals>
  {
    create_procedure_head_action(Stackframe BP, IRuleInfo rule_info,
        create_procedure_head_attributes attributes)
    {
      super(attributes, new create_procedure_head_locals(), BP, rule_info);
    }

    @SuppressWarnings
    ("unused")
    public void performAction(int _action_num, Parser parser)
    {
    	create_procedure_head_attributes _result = (create_procedure_head_attributes)m_result;
    	create_procedure_head_locals _locals = (create_procedure_head_locals)m_locals;
    	Parser _resolver = parser;
      DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
      switch (_action_num)
      {
        case 0:
          // Same null guard as the property list: without a target statement, the parsed
          // parameters and name are dropped.
          if (_result.statement != null) {
            // opt_proc_param_list.res stays null until its own action 0 copies a list into it. In
            // that case the statement receives null for its parameters.
            _result.statement.setProcedureParameters((_locals.opt_proc_param_list.res));
            _result.statement.setProcedureName((_locals.table_ref.res));
          }
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  @SuppressWarnings
  ("unused")
  class opt_proc_param_list_action
      extends UserStackframeT<opt_proc_param_list_attributes, opt_proc_param_list_locals>
  {
    opt_proc_param_list_action(Stackframe BP, IRuleInfo rule_info,
        opt_proc_param_list_attributes attributes)
    {
      super(attributes, new opt_proc_param_list_locals(), BP, rule_info);
    }

    @SuppressWarnings
    ("unused")
    public void performAction(int _action_num, Parser parser)
    {
    	opt_proc_param_list_attributes _result = (opt_proc_param_list_attributes)m_result;
    	opt_proc_param_list_locals _locals = (opt_proc_param_list_locals)m_locals;
    	Parser _resolver = parser;
      DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
      switch (_action_num)
      {
        case 0:
          _result.res = ((_locals.proc_param_list.res));
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  @SuppressWarnings
  ("unused")
  class proc_param_list_action
      extends UserStackframeT<proc_param_list_attributes, proc_param_list_locals>
  {
    proc_param_list_action(Stackframe BP, IRuleInfo rule_info,
        proc_param_list_attributes attributes)
    {
      super(attributes, new proc_param_list_locals(), BP, rule_info);
    }

    @SuppressWarnings
    ("unused")
    public void performAction(int _action_num, Parser parser)
    {
    	proc_param_list_attributes _result = (proc_param_list_attributes)m_result;
    	proc_param_list_locals _locals = (proc_param_list_locals)m_locals;
    	Parser _resolver = parser;
      // The cast to this resolver gives access to getCreationFactory and to the symbol table used
      // by the parameter actions.
      DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
      switch (_action_num)
      {
        case 0:
          // Runs once before any parameter is added, so actions 1 and 2 always find a list to add
          // to. Neither of them checks res for null, so if action 0 is skipped or reordered they
          // fail with a NullPointerException.
          _result.res = ((ASTProcedureParamListClause)(_generated_resolver.getCreationFactory().createASTProcedureParamListClause()));
          break;
        case 1:
          // The first parameter and every later one go into the same list, in the order the
          // actions fire. That order becomes the parameter order of the clause.
          _result.res.addVariableDeclaration((_locals.param1.res));
          break;
        case 2:
          _result.res.addVariableDeclaration((_locals.paramN.res));
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  @SuppressWarnings
  ("unused")
  class proc_param_action
      extends UserStackframeT<proc_param_attributes, proc_param_locals>
  {
    proc_param_action(Stackframe BP, IRuleInfo rule_info, proc_param_attributes attributes)
    {
      super(attributes, new proc_param_locals(), BP, rule_info);
    }

    @SuppressWarnings
    ("unused")
    public void performAction(int _action_num, Parser parser)
    {
    	proc_param_attributes _result = (proc_param_attributes)m_result;
    	proc_param_locals _locals = (proc_param_locals)m_locals;
    	Parser _resolver = parser;
      DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
      switch (_action_num)
      {
        case 0:
          // Registers whatever res holds at this moment, so one of actions 1–4 must already have
          // built the declaration. Run earlier, this would register the value left from before the
          // declaration was built.
          _generated_resolver.addDeclarationToCurrentSymbols((_result.res));
          break;
        case 1:
          _result.res = ((ASTVariableDeclarationStatement)(_generated_resolver.getCreationFactory().createASTVariableDeclaration((_locals.param1.res), (_locals.dt1.res))));
          break;
        case 2:
          _result.res = ((ASTVariableDeclarationStatement)(_generated_resolver.getCreationFactory().createASTVariableDeclaration((_locals.param2.res), (_locals.dt2.res))));
          break;
        case 3:
          // Actions 3 and 4 pass an explicit parameter direction. Actions 1 and 2 use the
          // two-argument factory call, which takes no direction.
          _result.res = ((ASTVariableDeclarationStatement)(_generated_resolver.getCreationFactory().createASTVariableDeclaration((_locals.param4.res), (_locals.dt4.res), (_locals.mode4.res))));
          break;
        case 4:
          _result.res = ((ASTVariableDeclarationStatement)(_generated_resolver.getCreationFactory().createASTVariableDeclaration((_locals.param5.res), (_locals.dt5.res), (_locals.mode5.res))));
          break;
        case 5:
          // Adds a default value to the declaration built by actions 1–4 and needs it to be
          // non-null. Actions 5 and 6 are two alternative sources for the default: a signed
          // constant or a column reference.
          _result.res.setProcDefaultParam((_locals.signed_constant.res));
          break;
        case 6:
          _result.res.setProcDefaultParam((_locals.column_ref.res));
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  @SuppressWarnings
  ("unused")
  class proc_param_name_action
      extends UserStackframeT<proc_param_name_attributes, NullFrame>
  {
    proc_param_name_action(Stackframe BP, IRuleInfo rule_info,
        proc_param_name_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @SuppressWarnings
    ("unused")
    public void performAction(int _action_num, Parser parser)
    {
    	proc_param_name_attributes _result = (proc_param_name_attributes)m_result;
    	Parser _resolver = parser;
      DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
      switch (_action_num)
      {
        case 0:
          _result.res = ((getTok(_resolver, this, 1)));
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  @SuppressWarnings
  ("unused")
  class proc_param_name_unquoted_action
      extends UserStackframeT<proc_param_name_unquoted_attributes, NullFrame>
  {
    proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info,
        proc_param_name_unquoted_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @SuppressWarnings
    ("unused")
    public void performAction(int _action_num, Parser parser)
    {
    	proc_param_name_unquoted_attributes _result = (proc_param_name_unquoted_attributes)m_result;
    	Parser _resolver = parser;
      DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
      switch (_action_num)
      {
        case 0:
          _result.res = ((getTok(_resolver, this, 1)));
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }
 
  @SuppressWarnings("unused")
    
  /**
  * This class implements the action procedures / functions for handling single rules 
  **/
  class proc_param_mode_action
      extends UserStackframeT<proc_param_mode_attributes, NullFrame>
  {
    proc_param_mode_action(Stackframe BP, IRuleInfo rule_info,
        proc_param_mode_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @SuppressWarnings("unused")
    public void performAction(int _action_num, Parser parser)
    {
    	proc_param_mode_attributes _result = (proc_param_mode_attributes)m_result;
    	Parser _resolver = parser;
      DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
      switch (_action_num)
      {
        case 0:
          _result.res = ParameterDirection.OUT;
          break;
        case 1:
          _result.res = ParameterDirection.IN;
          break;
        case 2:
          _result.res = ParameterDirection.INOUT;
          break;
        // Actions 2 and 3 are two different syntactic alternatives that both produce INOUT.
        // Merging or renumbering them must keep both mapped to INOUT.
        case 3:
          _result.res = ParameterDirection.INOUT;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  @SuppressWarnings("unused")
    
  /**
  * This class implements the action procedures / functions for handling single rules 
  **/
  class data_type_action
      extends UserStackframeT<data_type_attributes, data_type_locals>
  {
    data_type_action(Stackframe BP, IRuleInfo rule_info, data_type_attributes attributes)
    {
      super(attributes, new data_type_locals(), BP, rule_info);
    }

    @SuppressWarnings("unused")
    public void performAction(int _action_num, Parser parser)
    {
    	data_type_attributes _result = (data_type_attributes)m_result;
    	data_type_locals _locals = (data_type_locals)m_locals;
    	Parser _resolver = parser;
      DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
      switch (_action_num)
      {
        case 0:
          _result.res = (_locals.c1.res);
          break;
        case 1:
          // Each odd-numbered setter in this switch refines the DataType that the action just
          // before it stored in res. For example, action 0 stores c1.res and action 1 sets its
          // length. The refining action must never fire without the assigning one, or it acts on
          // null or on an earlier type. The length is written into the same object the sub-rule
          // returned, not into a new one.
          _result.res.setLength((_locals.int1.res));
          break;
        case 2:
          _result.res = (_locals.varchar1.res);
          break;
        case 3:
          _result.res.setLength((_locals.int3.res));
          break;
        case 4:
          _result.res = (_locals.varchar2.res);
          break;
        case 5:
          _result.res.setLength((_locals.int4.res));
          break;
        case 6:
          _result.res = (_locals.varchar3.res);
          break;
        case 7:
          _result.res.setLength((_locals.int5.res));
          break;
        case 8:
          _result.res = (_locals.nchar.res);
          break;
        case 9:
          _result.res.setLength((_locals.int6.res));
          break;
        case 10:
          _result.res = (_locals.nvarchar.res);
          break;
        case 11:
          _result.res.setLength((_locals.int7.res));
          break;
        case 12:
          // Types without a sub-rule result are built fresh here from their literal name. Those
          // taken from locals reuse the DataType that the sub-rule produced.
          _result.res = (new DataType("ALPHANUM"));
          break;
        case 13:
          _result.res.setLength((_locals.int8.res));
          break;
        case 14:
          _result.res = (new DataType("TINYINT"));
          break;
        case 15:
          _result.res = (new DataType("SMALLINT"));
          break;
        case 16:
          _result.res = (_locals.i.res);
          break;
        case 17:
          _result.res = (new DataType("BIGINT"));
          break;
        case 18:
          _result.res = (_locals.decimal.res);
          break;
        case 19:
          // DECIMAL takes two numbers. Action 19 stores int9 through setLength, and action 20
          // stores int10 through setPrecision. For example, DECIMAL(10,2) would give length 10 and
          // precision 2 if the two ints are read in that order.
          _result.res.setLength((_locals.int9.res));
          break;
        case 20:
          _result.res.setPrecision((_locals.int10.res));
          break;
        case 21:
          _result.res = (new DataType("SMALLDECIMAL"));
          break;
        case 22:
          _result.res = (new DataType("FLOAT"));
          break;
        case 23:
          _result.res.setLength((_locals.int11.res));
          break;
        case 24:
          _result.res = (new DataType("REAL"));
          break;
        case 25:
          _result.res = (_locals.dd.res);
          break;
        case 26:
          _result.res = (new DataType("DATE"));
          break;
        case 27:
          _result.res = (new DataType("TIME"));
          break;
        case 28:
          _result.res = (_locals.timestamp.res);
          break;
        case 29:
          _result.res = (new DataType("LONGDATE"));
          break;
        case 30:
          _result.res = (new DataType("SECONDDATE"));
          break;
        case 31:
          _result.res = (new DataType("DAYDATE"));
          break;
        case 32:
          _result.res = (new DataType("SECONDTIME"));
          break;
        case 33:
          _result.res = (new DataType("CLOB"));
          break;
        case 34:
          _result.res = (_locals.nclob.res);
          break;
        case 35:
          _result.res = (new DataType("BLOB"));
          break;
        case 36:
          _result.res = (new DataType("BINARY"));
          break;
        case 37:
          _result.res.setLength((_locals.int12.res));
          break;
        case 38:
          _result.res = (new DataType("VARBINARY"));
          break;
        case 39:
          _result.res.setLength((_locals.int13.res));
          break;
        case 40:
          _result.res = (new DataType("RAW"));
          break;
        case 41:
          _result.res = (new DataType("TEXT"));
          break;
        case 42:
          _result.res = (new DataType("SHORTTEXT"));
          break;
        case 43:
          _result.res.setLength((_locals.int15.res));
          break;
        case 44:
          _result.res = (new DataType("ST_GEOMETRY"));
          break;
        case 45:
          _result.res = (new DataType("ST_POINT"));
          break;
        case 46:
          _result.res = (new DataType("ST_POINTZ"));
          break;
        case 47:
          _result.res.setLength((_locals.int16.res));
          break;
        case 48:
          _result.res = (new DataType("ST_POINTM"));
          break;
        case 49:
          _result.res.setLength((_locals.int17.res));
          break;
        case 50:
          _result.res = (new DataType("ST_POINTZM"));
          break;
        case 51:
          // ST_POINTZM also takes two numbers, stored the same way as DECIMAL: length from int18,
          // then precision from int19.
          _result.res.setLength((_locals.int18.res));
          break;
        case 52:
          _result.res.setPrecision((_locals.int19.res));
          break;
        case 53:
          _result.res = (new DataType("BOOLEAN"));
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  @SuppressWarnings("unused")
    
  /**
  * This class implements the action procedures / functions for handling single rules 
  **/
  class char_varchar_action
      extends UserStackframeT<char_varchar_attributes, NullFrame>
  {
    char_varchar_action(Stackframe BP, IRuleInfo rule_info,
        char_varchar_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @SuppressWarnings("unused")
    public void performAction(int _action_num, Parser parser)
    {
    	char_varchar_attributes _result = (char_varchar_attributes)m_result;
    	Parser _resolver = parser;
      DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
      switch (_action_num)
      {
        case 0:
          // CHAR and CHARACTER are kept as distinct type names rather than being folded into one.
          _result.res = (new DataType("CHAR"));
          break;
        case 1:
          _result.res = (new DataType("CHARACTER"));
          break;
        case 2:
          _result.res = (new DataType("VARCHAR"));
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }
}
