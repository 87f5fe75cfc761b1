package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateUserDefinedTypeStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * Attribute and local holders and semantic action classes for the table,
 * data type, subquery, select, into, column list and user-defined type rules.
 */
public class DtProcedureTableType_1_0Resolver extends SQLParserBase {
    /**
     * Holds the table expression built by the rule. It stays null until an action sets it, which
     * action 2 relies on.
     */
    class table_ref_attributes
    {
      ASTTableNameExpression res;
    };

    class proc_data_type_attributes
    {
      // synthesized : res
      DataType res;
    };

    class subquery_with_parens_attributes
    {
      // synthesized : statement
      ASTSelectStatement statement;
    };

    class subquery_no_parens_attributes
    {
      // synthesized : statement
      ASTSelectStatement statement;
    };

    class subquery_set_select_attributes
    {
      // synthesized : statement
      ASTSelectStatement statement;
    };

    class subquery_select_attributes
    {
      // synthesized : statement
      ASTSelectStatement statement;
    };

    class subquery_attributes
    {
      // synthesized : statement
      ASTSelectStatement statement;
    };

    class select_clause_attributes
    {
      // synthesized : clause
      ASTSelectClause clause;
    };

    class into_clause_attributes
    {
      // synthesized : clause
      ASTIntoClause clause;
    };

    /**
     * Raw ArrayList whose elements are whatever column name results the list actions add, in parse
     * order.
     */
    class column_name_list_attributes
    {
      // synthesized : list
      ArrayList list;
    };

    class create_user_defined_type_attributes
    {
      // synthesized : statement
      ASTCreateUserDefinedTypeStatement statement;
    };

    class table_ref_locals
    {
      name_attributes name1;
      sharp_name_attributes sname2;
      name_attributes name2;
      sharp_name_attributes sname3;
      sharp_name_attributes sname;

      /**
       * All holders are created up front so the actions can read and write their fields without
       * null checks.
       */
      table_ref_locals()
      {
        name1 = new name_attributes();
        sname2 = new sharp_name_attributes();
        name2 = new name_attributes();
        sname3 = new sharp_name_attributes();
        sname = new sharp_name_attributes();
      }
    };

    class proc_data_type_locals
    {
      data_type_attributes NT_data_type2;
      udt_ref_attributes NT_udt_ref1;
      data_type_attributes data_type;
      udt_ref_attributes udt_ref;

      /**
       * The NT_ fields and the plain fields get separate holders even where they share a type, so
       * a write to one never shows in the other.
       */
      proc_data_type_locals()
      {
        NT_data_type2 = new data_type_attributes();
        NT_udt_ref1 = new udt_ref_attributes();
        data_type = new data_type_attributes();
        udt_ref = new udt_ref_attributes();
      }
    };

    class subquery_with_parens_locals
    {
      subquery_no_parens_attributes NT_subquery_no_parens1;
      subquery_with_parens_attributes NT_subquery_with_parens5;
      subquery_no_parens_attributes subquery_no_parens;
      subquery_with_parens_attributes subquery_with_parens;

      subquery_with_parens_locals()
      {
        NT_subquery_no_parens1 = new subquery_no_parens_attributes();
        NT_subquery_with_parens5 = new subquery_with_parens_attributes();
        subquery_no_parens = new subquery_no_parens_attributes();
        subquery_with_parens = new subquery_with_parens_attributes();
      }
    };

    class subquery_no_parens_locals
    {
      subquery_attributes NT_subquery1;
      subquery_set_select_attributes NT_subquery_set_select3;
      subquery_attributes subquery;
      subquery_set_select_attributes subquery_set_select;

      subquery_no_parens_locals()
      {
        NT_subquery1 = new subquery_attributes();
        NT_subquery_set_select3 = new subquery_set_select_attributes();
        subquery = new subquery_attributes();
        subquery_set_select = new subquery_set_select_attributes();
      }
    };

    class subquery_set_select_locals
    {
      subquery_attributes NT_subquery2;
      subquery_with_parens_attributes NT_subquery_with_parens3;
      subquery_attributes subquery;
      subquery_with_parens_attributes subquery_with_parens;

      subquery_set_select_locals()
      {
        NT_subquery2 = new subquery_attributes();
        NT_subquery_with_parens3 = new subquery_with_parens_attributes();
        subquery = new subquery_attributes();
        subquery_with_parens = new subquery_with_parens_attributes();
      }
    };

    class subquery_select_locals
    {
      select_clause_attributes NT_select_clause1;
      into_clause_attributes NT_into_clause1;
      select_clause_attributes select_clause;

      subquery_select_locals()
      {
        NT_select_clause1 = new select_clause_attributes();
        NT_into_clause1 = new into_clause_attributes();
        select_clause = new select_clause_attributes();
      }
    };

    class subquery_locals
    {
      subquery_select_attributes NT_subquery_select1;
      subquery_set_select_attributes NT_subquery_set_select1;
      subquery_with_parens_attributes NT_subquery_with_parens4;
      subquery_set_select_attributes NT_subquery_set_select2;
      subquery_select_attributes subquery_select;
      subquery_with_parens_attributes subquery_with_parens;

      subquery_locals()
      {
        NT_subquery_select1 = new subquery_select_attributes();
        NT_subquery_set_select1 = new subquery_set_select_attributes();
        NT_subquery_with_parens4 = new subquery_with_parens_attributes();
        NT_subquery_set_select2 = new subquery_set_select_attributes();
        subquery_select = new subquery_select_attributes();
        subquery_with_parens = new subquery_with_parens_attributes();
      }
    };

    class into_clause_locals
    {
      column_name_list_attributes NT_column_name_list2;
      column_name_list_attributes column_name_list;

      into_clause_locals()
      {
        NT_column_name_list2 = new column_name_list_attributes();
        column_name_list = new column_name_list_attributes();
      }
    };

    class column_name_list_locals
    {
      column_name_attributes column1;
      column_name_attributes columnN;

      column_name_list_locals()
      {
        column1 = new column_name_attributes();
        columnN = new column_name_attributes();
      }
    };

    // -----------------------------------------------------------------------
    // ACTIONS
    // -----------------------------------------------------------------------
    // action context for attributes: table_ref_attributes
    class table_ref_action extends UserStackframeT<table_ref_attributes,table_ref_locals>
    {
      table_ref_action( Stackframe BP, IRuleInfo rule_info, table_ref_attributes attributes )
      {
        super( attributes, new table_ref_locals(), BP, rule_info);
      }

      public void performAction(int _action_num, Parser parser)
      {
        // The frame was constructed with exactly these holder types, so these casts match what the
        // constructor passed to super.
        table_ref_attributes _result = (table_ref_attributes)m_result;
        table_ref_locals _locals = (table_ref_locals)m_locals;
        Parser _resolver = parser;
        // The cast through Object compiles regardless of how Parser and this class are related. At
        // run time it only succeeds when the parser passed in is this resolver, and fails with
        // ClassCastException otherwise.
        DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)(Object)_resolver;
        switch(_action_num)
        {
          // name followed by a sharp name
          case 0:
          {
            ASTTableNameExpression table2 = (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res, _locals.sname2.res);
            _result.res = table2;
            break;
          }

          // qualified name
          case 1:
          {
            ASTTableNameExpression table3 = (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res, _locals.name2.res);
            _result.res = table3;
            break;
          }

          // plain name, only if no table was built yet
          case 2:
          {
            // This test leaves an existing result alone, so a table built by action 0, 1 or 3 is
            // never replaced by the plain-name form. A plain-name result set here is still
            // replaced if one of those actions runs later on the same frame.
            if (_result.res == null) {
              ASTTableNameExpression table1 = (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res);
              _result.res = table1;
            }
            break;
          }

          // sharp name only
          case 3:
          {
            ASTTableNameExpression table4 = (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.sname.res);
            _result.res = table4;
            break;
          }

          // Action numbers are fixed by the rule, so any other number is reported instead of
          // ignored.
          default: assertUnexpectedActionNumber();
        }
      }
    };

    // action context for attributes: proc_data_type_attributes
    class proc_data_type_action extends UserStackframeT<proc_data_type_attributes,proc_data_type_locals>
    {
      proc_data_type_action( Stackframe BP, IRuleInfo rule_info, proc_data_type_attributes attributes )
      {
        super( attributes, new proc_data_type_locals(), BP, rule_info);
      }

      public void performAction(int _action_num, Parser parser)
      {
        proc_data_type_attributes _result = (proc_data_type_attributes)m_result;
        proc_data_type_locals _locals = (proc_data_type_locals)m_locals;
        Parser _resolver = parser;
        DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)_resolver;
        switch(_action_num)
        {
          case 0:
          {
            // Passes the child result through unchanged, so a null from the data type rule stays
            // null here. Action 5 does the same for the user-defined type reference.
            _result.res = _locals.data_type.res;
            break;
          }

          case 1:
          {
            // Actions 1 to 4 stand for keyword types and build a new DataType from a fixed name
            // each time, so no instance is shared between parameters.
            _result.res = new DataType("CURSOR");
            break;
          }

          case 2:
          {
            _result.res = new DataType("ABAPITAB");
            break;
          }

          case 3:
          {
            _result.res = new DataType("ABAPSTRUCT");
            break;
          }

          case 4:
          {
            _result.res = new DataType("STRING");
            break;
          }

          case 5:
          {
            _result.res = _locals.udt_ref.res;
            break;
          }

          default: assertUnexpectedActionNumber();
        }
      }
    };

    // action context for attributes: subquery_with_parens_attributes
    class subquery_with_parens_action extends UserStackframeT<subquery_with_parens_attributes,subquery_with_parens_locals>
    {
      subquery_with_parens_action( Stackframe BP, IRuleInfo rule_info, subquery_with_parens_attributes attributes )
      {
        super( attributes, new subquery_with_parens_locals(), BP, rule_info);
      }

      public void performAction(int _action_num, Parser parser)
      {
        subquery_with_parens_attributes _result = (subquery_with_parens_attributes)m_result;
        subquery_with_parens_locals _locals = (subquery_with_parens_locals)m_locals;
        Parser _resolver = parser;
        DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)_resolver;
        switch(_action_num)
        {
          case 0:
          {
            // Hands the parent's statement down to the inner rule, so both levels fill the same
            // statement object and the parentheses never create a new one. A null statement is
            // passed down as null.
            _locals.subquery_no_parens.statement = _result.statement;
            break;
          }

          case 1:
          {
            _locals.subquery_with_parens.statement = _result.statement;
            break;
          }

          default: assertUnexpectedActionNumber();
        }
      }
    };

    // action context for attributes: subquery_no_parens_attributes
    class subquery_no_parens_action extends UserStackframeT<subquery_no_parens_attributes,subquery_no_parens_locals>
    {
      subquery_no_parens_action( Stackframe BP, IRuleInfo rule_info, subquery_no_parens_attributes attributes )
      {
        super( attributes, new subquery_no_parens_locals(), BP, rule_info);
      }

      public void performAction(int _action_num, Parser parser)
      {
        subquery_no_parens_attributes _result = (subquery_no_parens_attributes)m_result;
        subquery_no_parens_locals _locals = (subquery_no_parens_locals)m_locals;
        Parser _resolver = parser;
        DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)_resolver;
        switch(_action_num)
        {
          case 0:
          {
            _locals.subquery.statement = _result.statement;
            break;
          }

          case 1:
          {
            _locals.subquery_set_select.statement = _result.statement;
            break;
          }

          default: assertUnexpectedActionNumber();
        }
      }
    };

    // action context for attributes: subquery_set_select_attributes
    class subquery_set_select_action extends UserStackframeT<subquery_set_select_attributes,subquery_set_select_locals>
    {
      subquery_set_select_action( Stackframe BP, IRuleInfo rule_info, subquery_set_select_attributes attributes )
      {
        super( attributes, new subquery_set_select_locals(), BP, rule_info);
      }

      public void performAction(int _action_num, Parser parser)
      {
        subquery_set_select_attributes _result = (subquery_set_select_attributes)m_result;
        subquery_set_select_locals _locals = (subquery_set_select_locals)m_locals;
        Parser _resolver = parser;
        DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)_resolver;
        switch(_action_num)
        {
          case 0:
          {
            _locals.subquery.statement = _result.statement;
            break;
          }

          case 1:
          {
            _locals.subquery_with_parens.statement = _result.statement;
            break;
          }

          default: assertUnexpectedActionNumber();
        }
      }
    };

    // action context for attributes: subquery_select_attributes
    class subquery_select_action extends UserStackframeT<subquery_select_attributes,subquery_select_locals>
    {
      subquery_select_action( Stackframe BP, IRuleInfo rule_info, subquery_select_attributes attributes )
      {
        super( attributes, new subquery_select_locals(), BP, rule_info);
      }

      public void performAction(int _action_num, Parser parser)
      {
        subquery_select_attributes _result = (subquery_select_attributes)m_result;
        subquery_select_locals _locals = (subquery_select_locals)m_locals;
        Parser _resolver = parser;
        DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)_resolver;
        switch(_action_num)
        {
          case 0:
          {
            // With no statement, the select clause holder stays null, and the select clause action
            // then skips setting its start token.
            if(_result.statement != null) {
                _locals.select_clause.clause = _result.statement.getSelectClause();
            }
            break;
          }

          default: assertUnexpectedActionNumber();
        }
      }
    };

    // action context for attributes: subquery_attributes
    class subquery_action extends UserStackframeT<subquery_attributes,subquery_locals>
    {
      subquery_action( Stackframe BP, IRuleInfo rule_info, subquery_attributes attributes )
      {
        // Each frame gets its own locals. The subquery rules refer to each other, so nested levels
        // keep separate holders and never overwrite each other's statements.
        super( attributes, new subquery_locals(), BP, rule_info);
      }

      public void performAction(int _action_num, Parser parser)
      {
        subquery_attributes _result = (subquery_attributes)m_result;
        subquery_locals _locals = (subquery_locals)m_locals;
        Parser _resolver = parser;
        DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)_resolver;
        switch(_action_num)
        {
          case 0:
          {
            _locals.subquery_select.statement = _result.statement;
            break;
          }

          case 1:
          {
            _locals.subquery_with_parens.statement = _result.statement;
            break;
          }

          default: assertUnexpectedActionNumber();
        }
      }
    };

    // action context: NullFrame
    class select_clause_action extends UserStackframeT<select_clause_attributes,NullFrame>
    {
      select_clause_action( Stackframe BP, IRuleInfo rule_info, select_clause_attributes attributes )
      {
        super( attributes, new NullFrame(), BP, rule_info);
      }

      public void performAction(int _action_num, Parser parser)
      {
        select_clause_attributes _result = (select_clause_attributes)m_result;
        Parser _resolver = parser;
        DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)_resolver;
        switch(_action_num)
        {
          case 0:
          {
            // Token 1, as getTok reports it for this frame, becomes the clause start. Nothing is
            // recorded when no clause was handed in.
            if(_result.clause != null) {
                 _result.clause.setStartToken(getTok(_resolver,this,1));
            }
            break;
          }

          default: assertUnexpectedActionNumber();
        }
      }
    };

    // action context for attributes: into_clause_attributes
    class into_clause_action extends UserStackframeT<into_clause_attributes,into_clause_locals>
    {
      into_clause_action( Stackframe BP, IRuleInfo rule_info, into_clause_attributes attributes )
      {
        super( attributes, new into_clause_locals(), BP, rule_info);
      }

      public void performAction(int _action_num, Parser parser)
      {
        into_clause_attributes _result = (into_clause_attributes)m_result;
        into_clause_locals _locals = (into_clause_locals)m_locals;
        Parser _resolver = parser;
        DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)(Object)_resolver;
        switch(_action_num)
        {
          case 0:
          {
            // Uses the clause without a null check, so action 1 must already have run on this
            // frame. It registers the clause's variable usages in the table returned by
            // getFullAccessSymbolTAble.
            _result.clause.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
            break;
          }

          // builds the clause at the INTO keyword
          case 1:
          {
            _result.clause = _generated_resolver.getCreationFactory().createASTIntoClause();
            // The start token is set right after creation, so the clause never exists on this
            // frame without one.
            _result.clause.setStartToken(getTok(_resolver,this,1));
            // Attaches whatever list the column name list holder holds at the moment this action
            // runs.
            _result.clause.setColumnNameList(_locals.column_name_list.list);
            break;
          }

          default: assertUnexpectedActionNumber();
        }
      }
    };

    // action context for attributes: column_name_list_attributes
    class column_name_list_action extends UserStackframeT<column_name_list_attributes,column_name_list_locals>
    {
      column_name_list_action( Stackframe BP, IRuleInfo rule_info, column_name_list_attributes attributes )
      {
        super( attributes, new column_name_list_locals(), BP, rule_info);
      }

      public void performAction(int _action_num, Parser parser)
      {
        column_name_list_attributes _result = (column_name_list_attributes)m_result;
        column_name_list_locals _locals = (column_name_list_locals)m_locals;
        Parser _resolver = parser;
        DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)_resolver;
        switch(_action_num)
        {
          // first column starts the list
          case 0:
          {
            // Each first column starts a fresh list, so a list built earlier on this frame is
            // dropped rather than extended.
            _result.list = new ArrayList();
            _result.list.add(_locals.column1.res);
            break;
          }

          // each further column is appended
          case 1:
          {
            // Appends without creating the list, so action 0 must come first on this frame. For
            // "a, b, c", action 0 runs once with a and this action runs twice, giving [a, b, c].
            // Duplicate names and null entries are kept as they come.
            _result.list.add(_locals.columnN.res);
            break;
          }

          default: assertUnexpectedActionNumber();
        }
      }
    };

    // action context for attributes: create_user_defined_type_attributes
    class create_user_defined_type_action extends UserStackframeT<create_user_defined_type_attributes,create_user_defined_type_locals>
    {
      create_user_defined_type_action( Stackframe BP, IRuleInfo rule_info, create_user_defined_type_attributes attributes )
      {
        super( attributes, new create_user_defined_type_locals(), BP, rule_info);
      }

      public void performAction(int _action_num, Parser parser)
      {
        create_user_defined_type_attributes _result = (create_user_defined_type_attributes)m_result;
        create_user_defined_type_locals _locals = (create_user_defined_type_locals)m_locals;
        Parser _resolver = parser;
        DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)_resolver;
        switch(_action_num)
        {
          case 0:
          {
            // When no statement was handed in, the type name and elements are not recorded
            // anywhere. Actions 0 and 1 are two alternatives that read separate locals: type1 and
            // elements1, or type2 and elements2.
            if(_result.statement != null) {
                _result.statement.setDefinedTypeName(_locals.type1.res);
                _result.statement.setTypeElements(_locals.elements1.res);
            }
            break;
          }

          case 1:
          {
            if(_result.statement != null) {
                _result.statement.setDefinedTypeName(_locals.type2.res);
                _result.statement.setTypeElements(_locals.elements2.res);
            }
            break;
          }

          default: assertUnexpectedActionNumber();
        }
      }
    };

    // action context for attributes: opt_cv_column_attributes
    class opt_cv_column_action extends UserStackframeT<opt_cv_column_attributes,opt_cv_column_locals>
    {
      opt_cv_column_action( Stackframe BP, IRuleInfo rule_info, opt_cv_column_attributes attributes )
      {
        super( attributes, new opt_cv_column_locals(), BP, rule_info);
      }

      public void performAction(int _action_num, Parser parser)
      {
        opt_cv_column_attributes _result = (opt_cv_column_attributes)m_result;
        opt_cv_column_locals _locals = (opt_cv_column_locals)m_locals;
        Parser _resolver = parser;
        DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)(Object)_resolver;
        switch(_action_num)
        {
          case 0:
          {
            // Each column here is declared with direction LOCAL, not as an input or output
            // parameter.
            _result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
            break;
          }

          default: assertUnexpectedActionNumber();
        }
      }
    };

    // action context for attributes: opt_cv_column_list_attributes
    class opt_cv_column_list_action extends UserStackframeT<opt_cv_column_list_attributes,opt_cv_column_list_locals>
    {
      opt_cv_column_list_action( Stackframe BP, IRuleInfo rule_info, opt_cv_column_list_attributes attributes )
      {
        super( attributes, new opt_cv_column_list_locals(), BP, rule_info);
      }

      public void performAction(int _action_num, Parser parser)
      {
        opt_cv_column_list_attributes _result = (opt_cv_column_list_attributes)m_result;
        opt_cv_column_list_locals _locals = (opt_cv_column_list_locals)m_locals;
        Parser _resolver = parser;
        DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)(Object)_resolver;
        switch(_action_num)
        {
          case 0:
          {
            // Starts a fresh, empty parameter list clause. Any clause built earlier on this frame
            // is dropped.
            _result.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
            break;
          }

          case 1:
          {
            // Requires action 0 to have created the clause on this frame. The first element comes
            // through this case and each later one through action 2, in source order.
            _result.res.addVariableDeclaration(_locals.element1.res);
            break;
          }

          case 2:
          {
            _result.res.addVariableDeclaration(_locals.elementN.res);
            break;
          }

          default: assertUnexpectedActionNumber();
        }
      }
    };

    // action context for attributes: proc_param_name_attributes
    class proc_param_name_action extends UserStackframeT<proc_param_name_attributes,NullFrame>
    {
      proc_param_name_action( Stackframe BP, IRuleInfo rule_info, proc_param_name_attributes attributes )
      {
        super( attributes, new NullFrame(), BP, rule_info);
      }

      public void performAction(int _action_num, Parser parser)
      {
        proc_param_name_attributes _result = (proc_param_name_attributes)m_result;
        Parser _resolver = parser;
        DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)_resolver;
        switch(_action_num)
        {
          case 0:
          {
            // Stores the token itself, not its text, as the parameter name.
            _result.res = getTok(_resolver,this,1);
            break;
          }

          default: assertUnexpectedActionNumber();
        }
      }
    };

}
