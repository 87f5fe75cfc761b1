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
 * Holds one attributes class, one locals class and one action class per rule; an action receives a
 * number for the step to run, and any number outside its cases goes to
 * assertUnexpectedActionNumber.
 */
public class DtProcedureTemplate_1_0Resolver extends SQLParserBase {

    /**
     * Result of remote_object: the dotted name assembled from up to nine name parts.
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

    /**
     * Result of the optional SQL access clause: the table name found, and whether access is
     * read-write.
     */
    class opt_sql_access_prop_attributes {
        ASTTableNameExpression res;
        /**
         * Stays true unless sql_access_prop was matched (see opt_sql_access_prop_action); with the
         * clause absent, res also stays null.
         */
        Boolean isReadWrite = true;
    }

    class sql_access_prop_attributes {
        ASTTableNameExpression res;
    }

    class opt_with_result_view_attributes {
        ASTTableNameExpression res;
    }

    /**
     * Holds one slot per name part; all nine are created up front so no field is ever null when an
     * action reads it.
     */
    class remote_object_locals {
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
     * Both field pairs are created eagerly; the action reads only column_name and data_type.
     */
    class opt_cv_column_locals {
        column_name_attributes NT_column_name10;
        data_type_attributes NT_data_type2;

        column_name_attributes column_name;
        data_type_attributes data_type;
        opt_cv_column_locals() {
            NT_column_name10 = new column_name_attributes();
            NT_data_type2 = new data_type_attributes();

            column_name = new column_name_attributes();
            data_type = new data_type_attributes();
        }
    }

    class opt_cv_column_list_locals {
        opt_cv_column_attributes element1;
        opt_cv_column_attributes elementN;
        opt_cv_column_list_locals() {
            element1 = new opt_cv_column_attributes();
            elementN = new opt_cv_column_attributes();
        }
    }

    class create_proc_locals {
        create_sqlscript2_attributes NT_create_sqlscript21;

        create_sqlscript2_attributes create_sqlscript2;
        create_proc_locals() {
            NT_create_sqlscript21 = new create_sqlscript2_attributes();

            create_sqlscript2 = new create_sqlscript2_attributes();
        }
    }

    class func_return_param_list_locals {
        func_param_attributes param1;
        func_param_attributes paramN;
        func_return_param_list_locals() {
            param1 = new func_param_attributes();
            paramN = new func_param_attributes();
        }
    }

    /**
     * Fields with suffix 1, 2, 4 and 5 serve the four alternatives read by actions 1, 2, 3 and 4
     * in that order.
     */
    class func_param_locals {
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
        func_param_locals() {
            param1 = new proc_param_name_attributes();
            dt1 = new proc_data_type_attributes();
            param2 = new proc_param_name_unquoted_attributes();
            dt2 = new proc_data_type_attributes();
            mode4 = new proc_param_mode_attributes();
            param4 = new proc_param_name_attributes();
            dt4 = new proc_data_type_attributes();
            mode5 = new proc_param_mode_attributes();
            param5 = new proc_param_name_unquoted_attributes();
            dt5 = new proc_data_type_attributes();
        }
    }

    class opt_sql_access_prop_locals {
        sql_access_prop_attributes NT_sql_access_prop1;

        sql_access_prop_attributes sql_access_prop;
        opt_sql_access_prop_locals() {
            NT_sql_access_prop1 = new sql_access_prop_attributes();

            sql_access_prop = new sql_access_prop_attributes();
        }
    }

    class sql_access_prop_locals {
        opt_with_result_view_attributes NT_opt_with_result_view1;

        opt_with_result_view_attributes opt_with_result_view;
        sql_access_prop_locals() {
            NT_opt_with_result_view1 = new opt_with_result_view_attributes();

            opt_with_result_view = new opt_with_result_view_attributes();
        }
    }

    class opt_with_result_view_locals {
        with_result_view_attributes NT_with_result_view1;

        with_result_view_attributes with_result_view;
        opt_with_result_view_locals() {
            NT_with_result_view1 = new with_result_view_attributes();

            with_result_view = new with_result_view_attributes();
        }
    }

    class remote_object_action extends UserStackframeT<remote_object_attributes, remote_object_locals> {

        remote_object_action(Stackframe BP, IRuleInfo rule_info, remote_object_attributes attributes) {
            super(attributes, new remote_object_locals(), BP, rule_info);
        }

        /**
         * Concatenates lexemes and dot-joined tokens from n1 to n9 into one string in _result.res.
         */
        public void performAction(int _action_num, Parser parser) {
            remote_object_attributes _result = (remote_object_attributes) m_result;
            remote_object_locals _locals = (remote_object_locals) m_locals;

            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;

            switch (_action_num) {
                case 0: {
                    // Starts the qualified name from the first part plus dot(); this action has to
                    // run before actions 1 to 4, because res begins as null and Java string
                    // concatenation would then put the text "null" in front of the name.
                    _result.res = String.valueOf(_locals.n1.res.m_lexem) + _generated_resolver.dot();
                    break;
                }
                case 1: {
                    _result.res = _result.res + _locals.n2.res.m_lexem;
                    break;
                }
                case 2: {
                    // Every step after the first appends to the name built so far, so the order of
                    // actions 0 to 4 fixes the order of the parts in the result.
                    _result.res = _result.res + _locals.n3.res.m_lexem + _generated_resolver.dot() + _generated_resolver.concatDot2Token(_locals.n4.res);
                    break;
                }
                case 3: {
                    _result.res = _result.res + _generated_resolver.concatDot2Token(_locals.n5.res) + _generated_resolver.concatDot2Token(_locals.n6.res);
                    break;
                }
                case 4: {
                    _result.res = _result.res + _locals.n7.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n8.res) + _generated_resolver.concatDot2Token(_locals.n9.res);
                    break;
                }
                default:
                    DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class opt_cv_column_action extends UserStackframeT<opt_cv_column_attributes, opt_cv_column_locals> {

        opt_cv_column_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_attributes attributes) {
            super(attributes, new opt_cv_column_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            opt_cv_column_attributes _result = (opt_cv_column_attributes) m_result;
            opt_cv_column_locals _locals = (opt_cv_column_locals) m_locals;

            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;

            switch (_action_num) {
                case 0: {
                    // Column declarations are always made with direction LOCAL.
                    _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
                    break;
                }
                default:
                    DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class opt_cv_column_list_action extends UserStackframeT<opt_cv_column_list_attributes, opt_cv_column_list_locals> {

        opt_cv_column_list_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_list_attributes attributes) {
            super(attributes, new opt_cv_column_list_locals(), BP, rule_info);
        }

        /**
         * Builds an ASTProcedureParamListClause of local column declarations.
         */
        public void performAction(int _action_num, Parser parser) {
            opt_cv_column_list_attributes _result = (opt_cv_column_list_attributes) m_result;
            opt_cv_column_list_locals _locals = (opt_cv_column_list_locals) m_locals;

            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;

            switch (_action_num) {
                // Creates the list that actions 1 and 2 add to, so it must run first; adding
                // without it throws NullPointerException.
                case 0: {
                    _result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
                    break;
                }
                // element1 is the first column and elementN each one after it, so the list keeps
                // source order.
                case 1: {
                    _result.res.addVariableDeclaration(_locals.element1.res);
                    break;
                }
                case 2: {
                    _result.res.addVariableDeclaration(_locals.elementN.res);
                    break;
                }
                default:
                    DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class create_proc_action extends UserStackframeT<create_proc_attributes, create_proc_locals> {

        create_proc_action(Stackframe BP, IRuleInfo rule_info, create_proc_attributes attributes) {
            super(attributes, new create_proc_locals(), BP, rule_info);
        }

        /**
         * Only copies the statement downward; the result itself is not changed here.
         */
        public void performAction(int _action_num, Parser parser) {
            create_proc_attributes _result = (create_proc_attributes) m_result;
            create_proc_locals _locals = (create_proc_locals) m_locals;

            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;

            switch (_action_num) {
                case 0: {
                    // Hands the statement down to the nested create_sqlscript2 frame; when it is
                    // null the nested frame keeps its own, which starts out null.
                    if (_result.statement != null) {
                        _locals.create_sqlscript2.statement = _result.statement;
                    }
                    break;
                }
                default:
                    DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class create_sqlscript2_action extends UserStackframeT<create_sqlscript2_attributes, create_sqlscript2_locals> {

        create_sqlscript2_action(Stackframe BP, IRuleInfo rule_info, create_sqlscript2_attributes attributes) {
            super(attributes, new create_sqlscript2_locals(), BP, rule_info);
        }

        /**
         * Fills in the procedure statement supplied from the enclosing rule: its variables, as-is
         * token and body.
         */
        public void performAction(int _action_num, Parser parser) {
            create_sqlscript2_attributes _result = (create_sqlscript2_attributes) m_result;
            create_sqlscript2_locals _locals = (create_sqlscript2_locals) m_locals;

            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;

            switch (_action_num) {
                case 0: {
                    // statement comes from the enclosing rule and may be null; every action here
                    // is then skipped, and nothing is recorded on the statement or in the
                    // resolver.
                    if (_result.statement != null) {
                        // Sets up the procedure's variables under its name before either
                        // alternative hands the statement on or fills in its body.
                        _generated_resolver.setVariablesForProcedure(_result.statement.getProcedureName());
                    }
                    break;
                }
                case 1: {
                    if (_result.statement != null) {
                        _locals.head1.statement = _result.statement;
                    }
                    break;
                }
                case 2: {
                    if (_result.statement != null) {
                        _result.statement.setAsIs(_locals.ai1.res);
                    }
                    break;
                }
                // Gives the body the same start token that action 2 stored with setAsIs, then
                // attaches the declared variables and the body to the statement.
                case 3: {
                    if (_result.statement != null) {
                        _locals.body1.body_res.setStartToken(_locals.ai1.res);
                        _result.statement.setProcedureVariables(_locals.body1.vars_res);
                        _result.statement.setProcedureBodyClause(_locals.body1.body_res);
                    }
                    break;
                }
                case 4: {
                    if (_result.statement != null) {
                        _locals.ppl1.statement = _result.statement;
                    }
                    break;
                }
                // Actions 4 to 6 repeat 1 to 3 for the second alternative, reading ppl1, ai2 and
                // body2 in place of head1, ai1 and body1.
                case 5: {
                    if (_result.statement != null) {
                        _result.statement.setAsIs(_locals.ai2.res);
                    }
                    break;
                }
                case 6: {
                    if (_result.statement != null) {
                        _locals.body2.body_res.setStartToken(_locals.ai2.res);
                        _result.statement.setProcedureVariables(_locals.body2.vars_res);
                        _result.statement.setProcedureBodyClause(_locals.body2.body_res);
                    }
                    break;
                }
                default:
                    DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class func_return_param_list_action extends UserStackframeT<func_return_param_list_attributes, func_return_param_list_locals> {

        func_return_param_list_action(Stackframe BP, IRuleInfo rule_info, func_return_param_list_attributes attributes) {
            super(attributes, new func_return_param_list_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            func_return_param_list_attributes _result = (func_return_param_list_attributes) m_result;
            func_return_param_list_locals _locals = (func_return_param_list_locals) m_locals;

            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;

            switch (_action_num) {
                // Same pattern as the column list: create the list first, then add param1 and each
                // paramN in source order.
                case 0: {
                    _result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
                    break;
                }
                case 1: {
                    _result.res.addVariableDeclaration(_locals.param1.res);
                    break;
                }
                case 2: {
                    _result.res.addVariableDeclaration(_locals.paramN.res);
                    break;
                }
                default:
                    DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class func_param_action extends UserStackframeT<func_param_attributes, func_param_locals> {

        func_param_action(Stackframe BP, IRuleInfo rule_info, func_param_attributes attributes) {
            super(attributes, new func_param_locals(), BP, rule_info);
        }

        /**
         * Builds one parameter declaration from the matched alternative, then adds it to the
         * current symbols.
         */
        public void performAction(int _action_num, Parser parser) {
            func_param_attributes _result = (func_param_attributes) m_result;
            func_param_locals _locals = (func_param_locals) m_locals;

            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;

            switch (_action_num) {
                case 0: {
                    // Registers the finished declaration in the current symbols, so it must follow
                    // whichever of actions 1 to 4 filled res; run first, it would register null.
                    _generated_resolver.addDeclarationToCurrentSymbols(_result.res);
                    break;
                }
                // Actions 1 and 2 build a declaration with no direction, from a name and from an
                // unquoted name; 3 and 4 do the same but pass the parsed mode.
                case 1: {
                    _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param1.res, _locals.dt1.res);
                    break;
                }
                case 2: {
                    _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param2.res, _locals.dt2.res);
                    break;
                }
                case 3: {
                    _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, _locals.mode4.res);
                    break;
                }
                case 4: {
                    _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, _locals.mode5.res);
                    break;
                }
                default:
                    DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    /**
     * Has no locals, so a NullFrame takes their place.
     */
    class language_prop_action extends UserStackframeT<language_prop_attributes, NullFrame> {

        language_prop_action(Stackframe BP, IRuleInfo rule_info, language_prop_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            language_prop_attributes _result = (language_prop_attributes) m_result;

            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;

            // Each alternative passes a different index to getTok; the result stored is the Token
            // itself, not its text.
            switch (_action_num) {
                case 0: {
                    _result.res = DtProcedureTemplate_1_0Resolver.getTok(_resolver, this, 1);
                    break;
                }
                case 1: {
                    _result.res = DtProcedureTemplate_1_0Resolver.getTok(_resolver, this, 2);
                    break;
                }
                case 2: {
                    _result.res = DtProcedureTemplate_1_0Resolver.getTok(_resolver, this, 3);
                    break;
                }
                default:
                    DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class security_prop_action extends UserStackframeT<security_prop_attributes, NullFrame> {

        security_prop_action(Stackframe BP, IRuleInfo rule_info, security_prop_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            security_prop_attributes _result = (security_prop_attributes) m_result;

            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;

            // Maps the two alternatives to SecurityData.Definer and SecurityData.Invoker.
            switch (_action_num) {
                case 0: {
                    _result.res = SecurityData.Definer;
                    break;
                }
                case 1: {
                    _result.res = SecurityData.Invoker;
                    break;
                }
                default:
                    DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class opt_sql_access_prop_action extends UserStackframeT<opt_sql_access_prop_attributes, opt_sql_access_prop_locals> {

        opt_sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, opt_sql_access_prop_attributes attributes) {
            super(attributes, new opt_sql_access_prop_locals(), BP, rule_info);
        }

        /**
         * The only action; res and isReadWrite keep their defaults when it does not run.
         */
        public void performAction(int _action_num, Parser parser) {
            opt_sql_access_prop_attributes _result = (opt_sql_access_prop_attributes) m_result;
            opt_sql_access_prop_locals _locals = (opt_sql_access_prop_locals) m_locals;

            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;

            switch (_action_num) {
                // Matching the clause turns isReadWrite off and passes up the table name, which is
                // null when the inner view clause was left out.
                case 0: {
                    _result.res = _locals.sql_access_prop.res;
                    _result.isReadWrite = false;
                    break;
                }
                default:
                    DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class sql_access_prop_action extends UserStackframeT<sql_access_prop_attributes, sql_access_prop_locals> {

        sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, sql_access_prop_attributes attributes) {
            super(attributes, new sql_access_prop_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            sql_access_prop_attributes _result = (sql_access_prop_attributes) m_result;
            sql_access_prop_locals _locals = (sql_access_prop_locals) m_locals;

            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;

            switch (_action_num) {
                // Passes the view name up unchanged; null when opt_with_result_view matched
                // nothing.
                case 0: {
                    _result.res = _locals.opt_with_result_view.res;
                    break;
                }
                default:
                    DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class opt_with_result_view_action extends UserStackframeT<opt_with_result_view_attributes, opt_with_result_view_locals> {

        opt_with_result_view_action(Stackframe BP, IRuleInfo rule_info, opt_with_result_view_attributes attributes) {
            super(attributes, new opt_with_result_view_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            opt_with_result_view_attributes _result = (opt_with_result_view_attributes) m_result;
            opt_with_result_view_locals _locals = (opt_with_result_view_locals) m_locals;

            Parser _resolver = parser;
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver) (Object) _resolver;

            switch (_action_num) {
                // Passes up the with_result_view result unchanged.
                case 0: {
                    _result.res = _locals.with_result_view.res;
                    break;
                }
                default:
                    DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

}
