package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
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
 * Semantic actions for the table-function grammar rules. Each nonterminal gets an *_attributes
 * holder for the values it passes up or down, an optional *_locals holder for its child
 * nonterminals, and an *_action frame whose performAction the parser calls with the number of the
 * action reached in the rule.
 */
public class DtTableFunction_2_0Resolver extends SQLParserBase {
    /**
     * Fields named res are filled by the rule itself and read by the parent. Fields named
     * statement are set by the parent before the rule runs and are written into, so a null
     * statement means the result is dropped.
     */
    class as_is_attributes { Token res;}
    class create_function_head_attributes { ASTCreateProcedureStatement statement; }
    class create_proc_attributes { ASTCreateProcedureStatement statement;}
    class create_sqlscript2_attributes { ASTCreateProcedureStatement statement;}
    class drop_table_attributes  { ASTDropTableStatement statement; }
    class expr_term_attributes { boolean isArrayAgg;}
    class language_prop_attributes { Token res;}
    class opt_cv_column_attributes { ASTVariableDeclarationStatement res;}
    class opt_cv_column_list_attributes { ASTProcedureParamListClause res;}
    class opt_cv_ret_column_attributes { ASTVariableDeclarationStatement res;}
    class opt_cv_ret_column_list_attributes { ASTProcedureParamListClause res;}
    class opt_proc_param_list_attributes { ASTProcedureParamListClause res;}
    class proc_param_list_attributes { ASTProcedureParamListClause res;}
    class remote_object_attributes { String res;}
    class security_prop_attributes { SecurityData res;}

    /**
     * Locals create one attribute holder per child occurrence up front, so actions can read
     * holder.res without checking the holder for null. The res inside a holder stays null until
     * that child's own action sets it.
     */
    class drop_table_locals {
        table_ref_attributes tab_ref1;
        table_ref_attributes NT_table_ref28;

        drop_table_locals() {
            tab_ref1 = new table_ref_attributes();
            NT_table_ref28 = new table_ref_attributes();
        }
    }

    /**
     * Nine separate name holders, because every name position across the alternatives of
     * remote_object needs its own slot.
     */
    class remote_object_locals  {
        name_attributes n1;
        name_attributes n2;
        name_attributes n3;
        name_attributes n4;
        name_attributes n5;
        name_attributes n6;
        name_attributes n7;
        name_attributes n8;
        name_attributes n9;

        remote_object_locals() {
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

    /**
     * Only column_name and data_type are read by the action. The NT_ holders are allocated so that
     * every child occurrence has a slot.
     */
    class opt_cv_column_locals {
        column_name_attributes NT_column_name7;
        data_type_attributes NT_data_type3;
        column_name_attributes column_name;
        data_type_attributes data_type;

        opt_cv_column_locals() {
            NT_column_name7 = new column_name_attributes();
            NT_data_type3 = new data_type_attributes();
            column_name = new column_name_attributes();
            data_type = new data_type_attributes();
        }
    }

    class opt_cv_column_list_locals  {
        opt_cv_column_attributes element1;
        opt_cv_column_attributes elementN;

        opt_cv_column_list_locals() {
            element1 = new opt_cv_column_attributes();
            elementN = new opt_cv_column_attributes();
        }
    }

    class opt_cv_ret_column_locals  {
        column_name_attributes NT_column_name1;
        data_type_attributes NT_data_type2;
        column_name_attributes column_name;
        data_type_attributes data_type;

        opt_cv_ret_column_locals() {
            NT_column_name1 = new column_name_attributes();
            NT_data_type2 = new data_type_attributes();
            column_name = new column_name_attributes();
            data_type = new data_type_attributes();
        }
    }

    class opt_cv_ret_column_list_locals  {
        opt_cv_ret_column_attributes element1;
        opt_cv_ret_column_attributes elementN;

        opt_cv_ret_column_list_locals() {
            element1 = new opt_cv_ret_column_attributes();
            elementN = new opt_cv_ret_column_attributes();
        }
    }

    class create_proc_locals  {
        create_sqlscript2_attributes NT_create_sqlscript21;
        create_sqlscript2_attributes create_sqlscript2;

        create_proc_locals() {
            NT_create_sqlscript21 = new create_sqlscript2_attributes();
            create_sqlscript2 = new create_sqlscript2_attributes();
        }
    }

    class create_sqlscript2_locals {
        create_function_head_attributes head;
        table_ref_attributes NT_table_ref2;
        opt_cv_ret_column_list_attributes NT_opt_cv_ret_column_list1;
        as_is_attributes ai4;
        proc_body_attributes NT_proc_body1;
        table_ref_attributes table_ref;
        opt_cv_ret_column_list_attributes opt_cv_ret_column_list;

        create_sqlscript2_locals() {
            head = new create_function_head_attributes();
            NT_table_ref2 = new table_ref_attributes();
            NT_opt_cv_ret_column_list1 = new opt_cv_ret_column_list_attributes();
            ai4 = new as_is_attributes();
            NT_proc_body1 = new proc_body_attributes();
            table_ref = new table_ref_attributes();
            opt_cv_ret_column_list = new opt_cv_ret_column_list_attributes();
        }

    }

    class opt_proc_param_list_locals {
        proc_param_list_attributes NT_proc_param_list1;
        proc_param_list_attributes proc_param_list;

        opt_proc_param_list_locals() {
            NT_proc_param_list1 = new proc_param_list_attributes();
            proc_param_list = new proc_param_list_attributes();
        }

    }

    /**
     * Action numbers 0 and 1 belong to two different positions or alternatives. Each reads a
     * different local, and neither local is declared in the locals shown here.
     */
    class expr_term_action extends UserStackframeT<expr_term_attributes, expr_term_locals> {

        expr_term_action(Stackframe BP, IRuleInfo rule_info, expr_term_attributes attributes)	{
            super(attributes, new expr_term_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser)	{
            expr_term_attributes _result = (expr_term_attributes)m_result;
            expr_term_locals _locals = (expr_term_locals)m_locals;
            Parser _resolver = parser;
            // The cast goes through Object because the Parser handed in is expected to be this
            // resolver instance. Any other parser fails here with a ClassCastException.
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch (_action_num) {
                case 0:
                    // A name is recorded only when the parent marked this term as part of an array
                    // aggregation. Otherwise the action does nothing.
                    if(_result.isArrayAgg){
                        _generated_resolver.addLocalParamNameOfArrayAgg(_locals.var.res);
                    }
                    break;
                case 1:
                    if(_result.isArrayAgg){
                        _generated_resolver.addLocalParamNameOfArrayAgg(_locals.p1.res);
                    }
                    break;
                // Any number not listed is a mismatch between the grammar tables and this class,
                // so it is reported instead of ignored.
                default:
                    DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }


    class drop_table_action extends UserStackframeT<drop_table_attributes, drop_table_locals> {

        drop_table_action(Stackframe BP, IRuleInfo rule_info, drop_table_attributes attributes)	{
            super(attributes, new drop_table_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser)	{
            drop_table_attributes _result = (drop_table_attributes)m_result;
            drop_table_locals _locals = (drop_table_locals)m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch (_action_num) {
                case 0:
                    // When the caller supplied no statement, the table reference is still parsed
                    // but thrown away.
                    if (_result.statement != null) _result.statement.setTable(_locals.tab_ref1.res);
                    break;
                default:
                    DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }


    /**
     * Builds the dotted remote object name as a string, one name segment per action.
     */
    class remote_object_action extends UserStackframeT<remote_object_attributes, remote_object_locals> {

        remote_object_action(Stackframe BP, IRuleInfo rule_info, remote_object_attributes attributes)	{
            super(attributes, new remote_object_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser)	{
            remote_object_attributes _result = (remote_object_attributes)m_result;
            remote_object_locals _locals = (remote_object_locals)m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch (_action_num) {
                // This action opens the string and must run before actions 1 to 4 in the same
                // frame. Those actions append to _result.res, and if it were still null, Java
                // string concatenation would start the result with the text "null". For example,
                // with n1 lexeme A and n2 lexeme B, actions 0 then 1 give A + dot() + B.
                case 0:
                    _result.res = _locals.n1.res.m_lexem + _generated_resolver.dot();
                    break;
                case 1:
                    // This declaration stays in scope for the later cases of the same switch
                    // block. Cases 2 to 4 reuse it and assign it before reading, so moving or
                    // removing it here breaks their compilation.
                    String res = _result.res ;
                    _result.res = res + _locals.n2.res.m_lexem;
                    break;
                case 2:
                    // The string is the prefix built by earlier actions, with n3, a dot, and the
                    // dotted n4 appended.
                    res = _result.res ;
                    _result.res= res + _locals.n3.res.m_lexem + _generated_resolver.dot() + _generated_resolver.concatDot2Token(_locals.n4.res);
                    break;
                case 3:
                    res = _result.res ;
                    _result.res= res + _generated_resolver.concatDot2Token(_locals.n5.res) + _generated_resolver.concatDot2Token(_locals.n6.res);
                    break;
                case 4:
                    res = _result.res ;
                    _result.res= res + _locals.n7.res.m_lexem  + _generated_resolver.concatDot2Token(_locals.n8.res) + _generated_resolver.concatDot2Token(_locals.n9.res);
                    break;

            default:
                    DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class opt_cv_column_action extends UserStackframeT<opt_cv_column_attributes, opt_cv_column_locals> {

        opt_cv_column_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_attributes attributes)	{
            super(attributes, new opt_cv_column_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser)	{
            opt_cv_column_attributes _result = (opt_cv_column_attributes)m_result;
            opt_cv_column_locals _locals = (opt_cv_column_locals)m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch (_action_num) {
                case 0:
                    // Variables created here get direction LOCAL. The otherwise identical
                    // return-column rule uses RETURN.
                    _result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
                    break;
                default:
                    DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }


    /**
     * Action 0 must come first: actions 1 and 2 call addVariableDeclaration on _result.res and
     * would throw a NullPointerException if no list had been created.
     */
    class opt_cv_column_list_action extends UserStackframeT<opt_cv_column_list_attributes, opt_cv_column_list_locals> {

        opt_cv_column_list_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_list_attributes attributes)	{
            super(attributes, new opt_cv_column_list_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser)	{
            opt_cv_column_list_attributes _result = (opt_cv_column_list_attributes)m_result;
            opt_cv_column_list_locals _locals = (opt_cv_column_list_locals)m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch (_action_num) {
                case 0:
                    _result.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
                    break;
                // Adds the first element, then action 2 adds each following element. Entries
                // therefore keep their source order.
                case 1:
                    _result.res.addVariableDeclaration(_locals.element1.res);
                    break;
                // A null element res from a column that produced nothing is passed on to the list
                // unchanged.
                case 2:
                    _result.res.addVariableDeclaration(_locals.elementN.res);
                    break;
                default:
                    DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }


    /**
     * Same shape as opt_cv_column, but these declarations describe returned columns.
     */
    class opt_cv_ret_column_action extends UserStackframeT<opt_cv_ret_column_attributes, opt_cv_ret_column_locals> {

        opt_cv_ret_column_action(Stackframe BP, IRuleInfo rule_info, opt_cv_ret_column_attributes attributes)	{
            super(attributes, new opt_cv_ret_column_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser)	{
            opt_cv_ret_column_attributes _result = (opt_cv_ret_column_attributes)m_result;
            opt_cv_ret_column_locals _locals = (opt_cv_ret_column_locals)m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch (_action_num) {
                case 0:
                    // RETURN separates these from the LOCAL declarations built by opt_cv_column.
                    _result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res,ParameterDirection.RETURN );
                    break;
                default:
                    DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }


    /**
     * Same ordering rule as opt_cv_column_list: action 0 creates the list before actions 1 and 2
     * append to it.
     */
    class opt_cv_ret_column_list_action extends UserStackframeT<opt_cv_ret_column_list_attributes, opt_cv_ret_column_list_locals> {

        opt_cv_ret_column_list_action(Stackframe BP, IRuleInfo rule_info, opt_cv_ret_column_list_attributes attributes)	{
            super(attributes, new opt_cv_ret_column_list_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser)	{
            opt_cv_ret_column_list_attributes _result = (opt_cv_ret_column_list_attributes)m_result;
            opt_cv_ret_column_list_locals _locals = (opt_cv_ret_column_list_locals)m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch (_action_num) {
                case 0:
                    _result.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
                    break;
                case 1:
                    _result.res.addVariableDeclaration(_locals.element1.res);
                    break;
                case 2:
                    _result.res.addVariableDeclaration(_locals.elementN.res);
                    break;
                default:
                    DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }


    /**
     * Passes the parent's statement down into create_sqlscript2, which fills it in.
     */
    class create_proc_action extends UserStackframeT<create_proc_attributes, create_proc_locals> {

        create_proc_action(Stackframe BP, IRuleInfo rule_info, create_proc_attributes attributes)	{
            super(attributes, new create_proc_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser)	{
            create_proc_attributes _result = (create_proc_attributes)m_result;
            create_proc_locals _locals = (create_proc_locals)m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch (_action_num) {
                case 0:
                    // This action has to run before the child rule starts, because the child reads
                    // the statement in its own actions. Without a parent statement the child keeps
                    // its own null and builds nothing.
                    if (_result.statement != null)
                                            _locals.create_sqlscript2.statement = _result.statement;
                    break;
                default:
                    DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }


    /**
     * Fills one shared statement. The head sets the name and parameters, and actions 2 and 3 set
     * the return type.
     */
    class create_sqlscript2_action extends UserStackframeT<create_sqlscript2_attributes, create_sqlscript2_locals> {

        create_sqlscript2_action(Stackframe BP, IRuleInfo rule_info, create_sqlscript2_attributes attributes)	{
            super(attributes, new create_sqlscript2_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser)	{
            create_sqlscript2_attributes _result = (create_sqlscript2_attributes)m_result;
            create_sqlscript2_locals _locals = (create_sqlscript2_locals)m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch (_action_num) {
                case 0:
                    // getProcedureName is set only by create_function_head action 0. This call
                    // therefore sees a name only after the head has been processed.
                    if (_result.statement != null) _generated_resolver.setVariablesForProcedure(_result.statement.getProcedureName());
                    break;
                case 1:
                    // Hands the same statement object to the head rule so that it can set the name
                    // and parameters on it.
                    if (_result.statement != null)	_locals.head.statement = _result.statement;
                    break;
                case 2:
                    // Actions 2 and 3 cover two forms of the return clause: a table reference or
                    // an inline column list. Each sets only its own property.
                    if (_result.statement != null) _result.statement.setFunctionReturnGlobalTable(_locals.table_ref.res);
                    break;
                case 3:
                    if (_result.statement != null) _result.statement.setProcedureReturnParameters(_locals.opt_cv_ret_column_list.res);
                    break;
                default:
                    DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }


    /**
     * Each alternative has its keyword at a different position in the matched rule, so the action
     * number selects the position passed to getTok (1, 2 or 3).
     */
    class language_prop_action extends UserStackframeT<language_prop_attributes, NullFrame> {

        language_prop_action(Stackframe BP, IRuleInfo rule_info, language_prop_attributes attributes)	{
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser)	{
            language_prop_attributes _result = (language_prop_attributes)m_result;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch (_action_num) {
                case 0:
                    _result.res = DtTableFunction_2_0Resolver.getTok(_resolver, this, 1);
                    break;
                case 1:
                    _result.res = DtTableFunction_2_0Resolver.getTok(_resolver, this, 2);
                    break;
                case 2:
                    _result.res = DtTableFunction_2_0Resolver.getTok(_resolver, this, 3);
                    break;
                default:
                    DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }


    /**
     * Maps the matched alternative to a SecurityData value: action 0 gives Definer and action 1
     * gives Invoker.
     */
    class security_prop_action extends UserStackframeT<security_prop_attributes, NullFrame> {

        security_prop_action(Stackframe BP, IRuleInfo rule_info, security_prop_attributes attributes)	{
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser)	{
            security_prop_attributes _result = (security_prop_attributes)m_result;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch (_action_num) {
                case 0:
                    _result.res = SecurityData.Definer;
                    break;
                case 1:
                    _result.res = SecurityData.Invoker;
                    break;
                default:
                    DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }


    /**
     * Keeps the first token of the matched rule so that create_sqlscript2 can read it through its
     * ai4 local.
     */
    class as_is_action extends UserStackframeT<as_is_attributes, NullFrame> {

        as_is_action(Stackframe BP, IRuleInfo rule_info, as_is_attributes attributes)	{
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser)	{
            as_is_attributes _result = (as_is_attributes)m_result;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch (_action_num) {
                case 0:
                    _result.res = DtTableFunction_2_0Resolver.getTok(_resolver, this, 1);
                    break;
                default:
                    DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }


    class create_function_head_action extends UserStackframeT<create_function_head_attributes, create_function_head_locals> {

        create_function_head_action(Stackframe BP, IRuleInfo rule_info, create_function_head_attributes attributes)	{
            super(attributes, new create_function_head_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser)	{
            create_function_head_attributes _result = (create_function_head_attributes)m_result;
            create_function_head_locals _locals = (create_function_head_locals)m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch (_action_num) {
                // Both values are written only when the parent supplied a statement. The procedure
                // name comes from a table reference, so it can be a qualified name.
                case 0:
                    if (_result.statement != null) {
                        _result.statement.setProcedureParameters(_locals.opt_proc_param_list.res);
                        _result.statement.setProcedureName(_locals.table_ref.res);
                    }
                    break;
                default:
                    DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }


    /**
     * Passes the inner list through unchanged, so the parent gets the same list object.
     */
    class opt_proc_param_list_action extends UserStackframeT<opt_proc_param_list_attributes, opt_proc_param_list_locals> {

        opt_proc_param_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_param_list_attributes attributes)	{
            super(attributes, new opt_proc_param_list_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser)	{
            opt_proc_param_list_attributes _result = (opt_proc_param_list_attributes)m_result;
            opt_proc_param_list_locals _locals = (opt_proc_param_list_locals)m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch (_action_num) {
                // If the inner rule never ran its create action, res here is null.
                case 0:
                    _result.res = _locals.proc_param_list.res;
                    break;
                default:
                    DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    /**
     * Same create-then-append order as the other list rules, with param1 as the first parameter
     * and paramN for each further one.
     */
    class proc_param_list_action extends UserStackframeT<proc_param_list_attributes, proc_param_list_locals> {

        proc_param_list_action(Stackframe BP, IRuleInfo rule_info, proc_param_list_attributes attributes)	{
            super(attributes, new proc_param_list_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser)	{
            proc_param_list_attributes _result = (proc_param_list_attributes)m_result;
            proc_param_list_locals _locals = (proc_param_list_locals)m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch (_action_num) {
                // Must run before actions 1 and 2, which append to this list.
                case 0:
                    _result.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
                    break;
                case 1:
                    _result.res.addVariableDeclaration(_locals.param1.res);
                    break;
                case 2:
                    _result.res.addVariableDeclaration(_locals.paramN.res);
                    break;
                default:
                    DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }
}
