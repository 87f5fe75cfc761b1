package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Resolver whose rule actions build AST nodes for SQL procedure and table statements.
 */
public class DtProcedureTemplate_3_0Resolver extends SQLParserBase {

    //------------------ Attribute classes ------------------

    class unload_stmt_attributes {
        ASTUnloadTableStatement statement;

    }

    class replace_stmt_attributes {
        ASTReplaceStatement statement;
    }

    class expr_attributes {
        /**
         * This defaults to false. The parent expression action sets it to true only when its own
         * flag is true, so it never goes back to false within one frame.
         */
        boolean isArrayAgg;
    }

    class expr_concat_attributes {
        boolean isArrayAgg;
    }

    class expr_sum_attributes {
        boolean isArrayAgg;
    }

    class expr_factor_attributes {
        boolean isArrayAgg;
    }

    class expr_term_attributes {
        boolean isArrayAgg;
    }

    class drop_table_attributes {
        ASTDropTableStatement statement;
    }

    class remote_object_attributes {
        String res;
    }

    class opt_cv_column_attributes {
        ASTVariableDeclarationStatement res;
    }

    class opt_cv_column_list_attributes {
        /**
         * This stays null until case 0 of the list action creates the clause.
         */
        ASTProcedureParamListClause res = null;
    }

    class create_proc_attributes {
        ASTCreateProcedureStatement statement;
    }

    class create_sqlscript2_attributes {
        ASTCreateProcedureStatement statement;
    }

    //------------------ Local variable classes ------------------

    class unload_stmt_locals {
        // local nonterminals
        table_ref_attributes NT_table_ref22 = new table_ref_attributes();
    }

    /**
     * This holds the child attributes for one expr rule instance. The action writes only to
     * expr_concat; NT_expr_concat1 and NT_name30 are not read here.
     */
    class expr_locals {
        // local nonterminals
        expr_concat_attributes NT_expr_concat1 = new expr_concat_attributes();
        name_attributes NT_name30 = new name_attributes();
        /**
         * The expr action writes the flag into this object, not into NT_expr_concat1.
         */
        expr_concat_attributes expr_concat = new expr_concat_attributes();
    }

    class expr_concat_locals {
        // local nonterminals
        expr_sum_attributes NT_expr_sum1 = new expr_sum_attributes();
        expr_sum_attributes NT_expr_sum2 = new expr_sum_attributes();
        expr_sum_attributes expr_sum = new expr_sum_attributes();
    }

    class expr_sum_locals {
        // local nonterminals
        expr_factor_attributes NT_expr_factor1 = new expr_factor_attributes();
        expr_factor_attributes NT_expr_factor2 = new expr_factor_attributes();
        expr_factor_attributes NT_expr_factor3 = new expr_factor_attributes();
        expr_factor_attributes expr_factor = new expr_factor_attributes();
    }

    class expr_factor_locals {
        // local nonterminals
        expr_term_attributes NT_expr_term1 = new expr_term_attributes();
        expr_term_attributes NT_expr_term2 = new expr_term_attributes();
        expr_term_attributes NT_expr_term3 = new expr_term_attributes();
        expr_term_attributes expr_term = new expr_term_attributes();
    }

    class drop_table_locals {
        /**
         * The drop action reads the table from this field, not from NT_table_ref27.
         */
        table_ref_attributes tab_ref1 = new table_ref_attributes();
        table_ref_attributes NT_table_ref27 = new table_ref_attributes();
    }

    class remote_object_locals {
        // local nonterminals
        name_attributes n1 = new name_attributes();
        name_attributes n2 = new name_attributes();
        name_attributes n3 = new name_attributes();
        name_attributes n4 = new name_attributes();
        name_attributes n5 = new name_attributes();
        name_attributes n6 = new name_attributes();
        name_attributes n7 = new name_attributes();
        name_attributes n8 = new name_attributes();
        name_attributes n9 = new name_attributes();
    }

    class opt_cv_column_locals {
        // rule symbols
        column_name_attributes NT_column_name6 = new column_name_attributes();
        data_type_attributes NT_data_type2 = new data_type_attributes();
        column_name_attributes column_name = new column_name_attributes();
        data_type_attributes data_type = new data_type_attributes();
    }

    class opt_cv_column_list_locals {
        // local nonterminals
        opt_cv_column_attributes element1 = new opt_cv_column_attributes();
        opt_cv_column_attributes elementN = new opt_cv_column_attributes();
    }

    /**
     * The parent statement is copied into create_sqlscript2 only; NT_create_sqlscript21 is not
     * written by the action.
     */
    class create_proc_locals {
        create_sqlscript2_attributes NT_create_sqlscript21 = new create_sqlscript2_attributes();
        create_sqlscript2_attributes create_sqlscript2 = new create_sqlscript2_attributes();
    }

    //------------------ Action classes ------------------

    class unload_stmt_action extends UserStackframeT<unload_stmt_attributes, unload_stmt_locals> {
        unload_stmt_action(Stackframe BP, IRuleInfo rule_info, unload_stmt_attributes attributes) {
            // Each frame gets its own fresh locals object, so child attribute values never carry
            // over between two uses of the same rule.
            super(attributes, new unload_stmt_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            unload_stmt_attributes _result = (unload_stmt_attributes) m_result;
            unload_stmt_locals m_locals = (unload_stmt_locals) this.m_locals;
            Parser _resolver = parser;
            // Casting through Object compiles whatever the static relation between Parser and this
            // class is. At runtime it throws ClassCastException if the parser passed in is not
            // this resolver. Every action class repeats this cast.
            DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;
            switch (_action_num) {
                case 0:
                    if (_result.statement != null) {
                        // The start token is the first token of the rule. It is set only when a
                        // statement object has been supplied; with a null statement the action
                        // does nothing.
                        _result.statement.setStartToken(DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1));
                    }
                    break;
                default:
                    // Any action number without a case above goes to assertUnexpectedActionNumber,
                    // so a new action for this rule needs its own case.
                    DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class replace_stmt_action extends UserStackframeT<replace_stmt_attributes, replace_stmt_locals> {
        replace_stmt_action(Stackframe BP, IRuleInfo rule_info, replace_stmt_attributes attributes) {
            super(attributes, new replace_stmt_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            replace_stmt_attributes _result = (replace_stmt_attributes) m_result;
            replace_stmt_locals m_locals = (replace_stmt_locals) this.m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;
            switch (_action_num) {
                case 0:
                    if (_result.statement != null) {
                        _result.statement.setStartToken(DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1));
                    }
                    break;
                case 1:
                    if (_result.statement != null) {
                        // The upsert form takes its start token from the second token rather than
                        // the first and marks the statement as upsert. Case 0 never calls
                        // setIsUpsert.
                        _result.statement.setStartToken(DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 2));
                        _result.statement.setIsUpsert();
                    }
                    break;
                default:
                    DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class expr_action extends UserStackframeT<expr_attributes, expr_locals> {
        expr_action(Stackframe BP, IRuleInfo rule_info, expr_attributes attributes) {
            super(attributes, new expr_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            expr_attributes _result = (expr_attributes) m_result;
            expr_locals _locals = (expr_locals) m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;
            switch (_action_num) {
                case 0:
                    // The flag is pushed down only when true. The child's attributes object is
                    // created fresh with the locals and starts false, so the net effect is copying
                    // the value. It goes into expr_concat, not NT_expr_concat1.
                    if (_result.isArrayAgg) {
                        _locals.expr_concat.isArrayAgg = true;
                    }
                    break;
                default:
                    DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class expr_concat_action extends UserStackframeT<expr_concat_attributes, expr_concat_locals> {
        expr_concat_action(Stackframe BP, IRuleInfo rule_info, expr_concat_attributes attributes) {
            super(attributes, new expr_concat_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            expr_concat_attributes _result = (expr_concat_attributes) m_result;
            expr_concat_locals _locals = (expr_concat_locals) m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;
            switch (_action_num) {
                case 0:
                    if (_result.isArrayAgg) {
                        // Both alternatives pass the flag to the expr_sum local only. NT_expr_sum1
                        // and NT_expr_sum2 are not touched.
                        _locals.expr_sum.isArrayAgg = true;
                    }
                    break;
                case 1:
                    if (_result.isArrayAgg) {
                        _locals.expr_sum.isArrayAgg = true;
                    }
                    break;
                default:
                    DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class expr_sum_action extends UserStackframeT<expr_sum_attributes, expr_sum_locals> {
        expr_sum_action(Stackframe BP, IRuleInfo rule_info, expr_sum_attributes attributes) {
            super(attributes, new expr_sum_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            expr_sum_attributes _result = (expr_sum_attributes) m_result;
            expr_sum_locals _locals = (expr_sum_locals) m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;
            switch (_action_num) {
                case 0:
                    if (_result.isArrayAgg) {
                        // All three alternatives pass the flag the same way to the expr_factor
                        // local.
                        _locals.expr_factor.isArrayAgg = true;
                    }
                    break;
                case 1:
                    if (_result.isArrayAgg) {
                        _locals.expr_factor.isArrayAgg = true;
                    }
                    break;
                case 2:
                    if (_result.isArrayAgg) {
                        _locals.expr_factor.isArrayAgg = true;
                    }
                    break;
                default:
                    DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class expr_factor_action extends UserStackframeT<expr_factor_attributes, expr_factor_locals> {
        expr_factor_action(Stackframe BP, IRuleInfo rule_info, expr_factor_attributes attributes) {
            super(attributes, new expr_factor_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            expr_factor_attributes _result = (expr_factor_attributes) m_result;
            expr_factor_locals _locals = (expr_factor_locals) m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;
            switch (_action_num) {
                case 0:
                    if (_result.isArrayAgg) {
                        // All three alternatives pass the flag the same way to the expr_term
                        // local, the last step before names are recorded.
                        _locals.expr_term.isArrayAgg = true;
                    }
                    break;
                case 1:
                    if (_result.isArrayAgg) {
                        _locals.expr_term.isArrayAgg = true;
                    }
                    break;
                case 2:
                    if (_result.isArrayAgg) {
                        _locals.expr_term.isArrayAgg = true;
                    }
                    break;
                default:
                    DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class expr_term_action extends UserStackframeT<expr_term_attributes, expr_term_locals> {
        expr_term_action(Stackframe BP, IRuleInfo rule_info, expr_term_attributes attributes) {
            super(attributes, new expr_term_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            expr_term_attributes _result = (expr_term_attributes) m_result;
            expr_term_locals _locals = (expr_term_locals) m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;
            switch (_action_num) {
                case 0:
                    if (_result.isArrayAgg) {
                        // At the bottom of the chain, a name met under an array aggregate is
                        // recorded: case 0 records var and case 1 records p1. When the flag is
                        // false, nothing is recorded.
                        _generated_resolver.addLocalParamNameOfArrayAgg(_locals.var.res);
                    }
                    break;
                case 1:
                    if (_result.isArrayAgg) {
                        _generated_resolver.addLocalParamNameOfArrayAgg(_locals.p1.res);
                    }
                    break;
                default:
                    DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class drop_table_action extends UserStackframeT<drop_table_attributes, drop_table_locals> {
        drop_table_action(Stackframe BP, IRuleInfo rule_info, drop_table_attributes attributes) {
            super(attributes, new drop_table_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            drop_table_attributes _result = (drop_table_attributes) m_result;
            drop_table_locals _locals = (drop_table_locals) m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;
            switch (_action_num) {
                case 0:
                    if (_result.statement != null) {
                        // The table comes from tab_ref1; NT_table_ref27 is not read here. A null
                        // statement skips the assignment.
                        _result.statement.setTable(_locals.tab_ref1.res);
                    }
                    break;
                default:
                    DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class remote_object_action extends UserStackframeT<remote_object_attributes, remote_object_locals> {
        remote_object_action(Stackframe BP, IRuleInfo rule_info, remote_object_attributes attributes) {
            super(attributes, new remote_object_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            remote_object_attributes _result = (remote_object_attributes) m_result;
            remote_object_locals _locals = (remote_object_locals) m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;
            // the dotted remote object name is built up piece by piece
            switch (_action_num) {
                // When no earlier action has set res it is null, and Java string concatenation
                // would then put the text "null" in front. So case 0 must run before the other
                // cases: it starts res from the n1 lexeme followed by whatever dot() returns, and
                // the later cases only append to it.
                case 0:
                    _result.res = _locals.n1.res.m_lexem + _generated_resolver.dot();
                    break;
                case 1:
                    // This appends only the raw lexeme of n2, with nothing between it and what
                    // case 0 produced.
                    _result.res = _result.res + _locals.n2.res.m_lexem;
                    break;
                case 2:
                    // Only n4, n5, n6, n8 and n9 go through concatDot2Token. The n1, n2, n3 and n7
                    // parts add their m_lexem as it stands. Moving a name from one group to the
                    // other changes the built string.
                    _result.res = _result.res + _locals.n3.res.m_lexem + _generated_resolver.dot() + _generated_resolver.concatDot2Token(_locals.n4.res);
                    break;
                case 3:
                    _result.res = _result.res + _generated_resolver.concatDot2Token(_locals.n5.res) + _generated_resolver.concatDot2Token(_locals.n6.res);
                    break;
                case 4:
                    _result.res = _result.res + _locals.n7.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n8.res) + _generated_resolver.concatDot2Token(_locals.n9.res);
                    break;
                default:
                    DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
                    break;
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
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;
            switch (_action_num) {
                case 0:{
                        // Each column becomes a variable declaration with direction LOCAL, built
                        // from the column_name and data_type locals; the NT_ copies are not read.
                        // The cast throws ClassCastException if the factory returns another type.
                        _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
                    }
                    break;
                default:
                    DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class opt_cv_column_list_action extends UserStackframeT<opt_cv_column_list_attributes, opt_cv_column_list_locals> {
        opt_cv_column_list_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_list_attributes attributes) {
            super(attributes, new opt_cv_column_list_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            opt_cv_column_list_attributes _result = (opt_cv_column_list_attributes) m_result;
            opt_cv_column_list_locals _locals = (opt_cv_column_list_locals) m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;
            switch (_action_num) {
                case 0:{
                        // Case 0 creates the clause and must run before cases 1 and 2. Those call
                        // addVariableDeclaration on res, which starts null, so a list action
                        // without case 0 first throws NullPointerException.
                        _result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
                    }
                    break;
                case 1:{
                        // Case 1 adds the first column and case 2 each further one, so the clause
                        // holds the declarations in the order these actions fire.
                        _result.res.addVariableDeclaration(_locals.element1.res);
                    }
                    break;
                case 2:{
                        _result.res.addVariableDeclaration(_locals.elementN.res);
                    }
                    break;
                default:
                    DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class create_proc_action extends UserStackframeT<create_proc_attributes, create_proc_locals> {
        create_proc_action(Stackframe BP, IRuleInfo rule_info, create_proc_attributes attributes) {
            super(attributes, new create_proc_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            create_proc_attributes _result = (create_proc_attributes) m_result;
            create_proc_locals _locals = (create_proc_locals) m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;
            switch (_action_num) {
                case 0:
                    if (_result.statement != null) {
                        // This hands the same statement object down to create_sqlscript2, so that
                        // rule's actions fill in this node instead of a new one. With a null
                        // statement, the child keeps its own value.
                        _locals.create_sqlscript2.statement = _result.statement;
                    }
                    break;
                default:
                    DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class create_sqlscript2_action extends UserStackframeT<create_sqlscript2_attributes, create_sqlscript2_locals> {
        create_sqlscript2_action(Stackframe BP, IRuleInfo rule_info, create_sqlscript2_attributes attributes) {
            super(attributes, new create_sqlscript2_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            create_sqlscript2_attributes _result = (create_sqlscript2_attributes) m_result;
            create_sqlscript2_locals _locals = (create_sqlscript2_locals) m_locals;
            Parser _resolver = parser;
            DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;
            switch (_action_num) {
                case 0:
                    if (_result.statement != null) {
                        // The procedure name is read here and passed to setVariablesForProcedure,
                        // so it must already be on the statement when case 0 fires.
                        _generated_resolver.setVariablesForProcedure(_result.statement.getProcedureName());
                    }
                    break;
                case 1:
                    if (_result.statement != null) {
                        // This shares the statement with head1 so the header rule writes into the
                        // same node.
                        _locals.head1.statement = _result.statement;
                    }
                    break;
                case 2:
                    if (_result.statement != null) {
                        // Cases 2–3 and cases 5–6 are two parallel paths, one using ai1 and body1
                        // and the other ai2 and body2. Each path passes the same ai token both to
                        // setAsIs and to the body's setStartToken.
                        _result.statement.setAsIs(_locals.ai1.res);
                    }
                    break;
                case 3:
                    if (_result.statement != null) {
                        // The body clause starts at the token stored by setAsIs in case 2.
                        // Variables and body are both taken from body1, so they always come from
                        // the same parse.
                        _locals.body1.body_res.setStartToken(_locals.ai1.res);
                        _result.statement.setProcedureVariables(_locals.body1.vars_res);
                        _result.statement.setProcedureBodyClause(_locals.body1.body_res);
                    }
                    break;
                case 4:
                    if (_result.statement != null) {
                        // The second path hands the statement to ppl1 instead of head1.
                        _locals.ppl1.statement = _result.statement;
                    }
                    break;
                case 5:
                    if (_result.statement != null) {
                        _result.statement.setAsIs(_locals.ai2.res);
                    }
                    break;
                case 6:
                    if (_result.statement != null) {
                        // This mirrors case 3 for the second path: the start token is ai2, and
                        // variables and body come from body2.
                        _locals.body2.body_res.setStartToken(_locals.ai2.res);
                        _result.statement.setProcedureVariables(_locals.body2.vars_res);
                        _result.statement.setProcedureBodyClause(_locals.body2.body_res);
                    }
                    break;
                default:
                    DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
                    break;
            }
        }
    }
}
