package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUpdateStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Semantic actions for the grammar rules. Each rule has an attributes class for its result, a
 * locals class for its child results, and an action frame. The parser calls performAction with the
 * number of the action to run.
 */
public class DtScalarFunction_4_0Resolver extends SQLParserBase {

    class merge_delta_stmt_attributes {
        ASTMergeDeltaStatement        statement;
    }

    class update_stmt_attributes {
        ASTUpdateStatement            statement;
    }

    class load_stmt_attributes {
        ASTLoadTableStatement         statement;
    }

    class unload_stmt_attributes {
        ASTUnloadTableStatement       statement;
    }

    class replace_stmt_attributes {
        ASTReplaceStatement           statement;
    }

    /**
     * Carries one flag per expression level, which stays false unless a parent level sets it.
     */
    class expr_attributes {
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
        ASTDropTableStatement         statement;
    }

    /**
     * Holds the qualified name built step by step in remote_object_action.
     */
    class remote_object_attributes {
        String                        res;
    }

    class opt_cv_column_attributes {
        ASTVariableDeclarationStatement       res;
    }

     /**
      * Each locals class creates its attribute objects in the constructor. Actions can then write
      * to their fields, such as isArrayAgg, without checking them for null.
      */
     class merge_delta_stmt_locals {
        merge_delta_stmt_locals() {
            NT_table_ref24                 = new table_ref_attributes();
        }
        table_ref_attributes          NT_table_ref24;
    }

     class update_stmt_locals {
        update_stmt_locals() {
            NT_table_ref19                 = new table_ref_attributes();
            NT_column_name_list8           = new column_name_list_attributes();
        }
        table_ref_attributes          NT_table_ref19;
        column_name_list_attributes   NT_column_name_list8;
    }

     class load_stmt_locals {
        load_stmt_locals() {
            NT_table_ref25                 = new table_ref_attributes();
            NT_column_name_list13          = new column_name_list_attributes();
        }
        table_ref_attributes          NT_table_ref25;
        column_name_list_attributes   NT_column_name_list13;
    }

     class unload_stmt_locals {
        unload_stmt_locals() {
            NT_table_ref26                 = new table_ref_attributes();
        }
        table_ref_attributes          NT_table_ref26;
    }

     /**
      * expr_concat is the object whose flag expr_action sets. NT_expr_concat1 and NT_name50 are
      * not touched by any action shown.
      */
     class expr_locals {
        expr_locals() {
            NT_expr_concat1                = new expr_concat_attributes();
            NT_name50                      = new name_attributes();
            expr_concat                    = new expr_concat_attributes();
        }
        expr_concat_attributes        NT_expr_concat1;
        name_attributes               NT_name50;
        expr_concat_attributes        expr_concat;
    }

     class expr_concat_locals {
        expr_concat_locals() {
            NT_expr_sum1                   = new expr_sum_attributes();
            NT_expr_sum2                   = new expr_sum_attributes();
            expr_sum                       = new expr_sum_attributes();
        }
        expr_sum_attributes           NT_expr_sum1;
        expr_sum_attributes           NT_expr_sum2;
        expr_sum_attributes           expr_sum;
    }

     class expr_sum_locals {
        expr_sum_locals() {
            NT_expr_factor1                = new expr_factor_attributes();
            NT_expr_factor2                = new expr_factor_attributes();
            NT_expr_factor3                = new expr_factor_attributes();
            expr_factor                    = new expr_factor_attributes();
        }
        expr_factor_attributes        NT_expr_factor1;
        expr_factor_attributes        NT_expr_factor2;
        expr_factor_attributes        NT_expr_factor3;
        expr_factor_attributes        expr_factor;
    }

     class expr_factor_locals {
        expr_factor_locals() {
            NT_expr_term1                  = new expr_term_attributes();
            NT_expr_term2                  = new expr_term_attributes();
            NT_expr_term3                  = new expr_term_attributes();
            expr_term                      = new expr_term_attributes();
        }
        expr_term_attributes          NT_expr_term1;
        expr_term_attributes          NT_expr_term2;
        expr_term_attributes          NT_expr_term3;
        expr_term_attributes          expr_term;
    }

     class drop_table_locals {
        drop_table_locals() {
            tab_ref1                       = new table_ref_attributes();
            NT_table_ref32                 = new table_ref_attributes();
        }
        table_ref_attributes          tab_ref1;
        table_ref_attributes          NT_table_ref32;
    }

     class remote_object_locals {
        remote_object_locals() {
            n1                             = new name_attributes();
            n2                             = new name_attributes();
            n3                             = new name_attributes();
            n4                             = new name_attributes();
            n5                             = new name_attributes();
            n6                             = new name_attributes();
            n7                             = new name_attributes();
            n8                             = new name_attributes();
            n9                             = new name_attributes();
        }
        name_attributes               n1;
        name_attributes               n2;
        name_attributes               n3;
        name_attributes               n4;
        name_attributes               n5;
        name_attributes               n6;
        name_attributes               n7;
        name_attributes               n8;
        name_attributes               n9;
    }

     class opt_cv_column_locals {
        opt_cv_column_locals() {
            NT_column_name6                = new column_name_attributes();
            NT_data_type2                  = new data_type_attributes();
            column_name                    = new column_name_attributes();
            data_type                      = new data_type_attributes();
        }
        column_name_attributes        NT_column_name6;
        data_type_attributes          NT_data_type2;
        column_name_attributes        column_name;
        data_type_attributes          data_type;
    }

    class merge_delta_stmt_action extends UserStackframeT<merge_delta_stmt_attributes, merge_delta_stmt_locals> {
        merge_delta_stmt_action(final Stackframe BP, final IRuleInfo rule_info, final merge_delta_stmt_attributes attributes) {
            super(attributes, new merge_delta_stmt_locals(), BP, rule_info);
        }
        public void performAction(int action_num, final Parser parser) {
            final merge_delta_stmt_attributes _result = (merge_delta_stmt_attributes) m_result;
            final merge_delta_stmt_locals m_locals = (merge_delta_stmt_locals) this.m_locals;

            final Parser _resolver = (Parser) parser;
            // The cast goes through Object so it compiles whatever the static relationship between
            // Parser and this class. It throws ClassCastException at run time if the parser passed
            // in is not an instance of this resolver.
            final DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

        switch(action_num) {
            case 0: {
                // The statement is optional. When it is null, this action does nothing and the
                // start token is never set. The inner break leaves the switch exactly as the outer
                // one does.
                if (_result.statement != null) {
                    _result.statement.setStartToken( getTok(_resolver, this, 1)); break;
                }
            } break;
            // An action number with no case here means the action numbering and this switch
            // disagree, so it is reported rather than ignored.
            default: assertUnexpectedActionNumber();
        }
        }
    }

    class update_stmt_action extends UserStackframeT<update_stmt_attributes, update_stmt_locals> {
        update_stmt_action(final Stackframe BP, final IRuleInfo rule_info, final update_stmt_attributes attributes) {
            super(attributes, new update_stmt_locals(), BP, rule_info);
        }
        public void performAction(int action_num, final Parser parser) {
            final update_stmt_attributes _result = (update_stmt_attributes) m_result;
            final update_stmt_locals m_locals = (update_stmt_locals) this.m_locals;

            final Parser _resolver = (Parser) parser;
            final DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

        switch(action_num) {
            case 0: {
                if (_result.statement != null) {
                    _result.statement.setStartToken( getTok(_resolver, this, 1)); break;
                }
            } break;
            default: assertUnexpectedActionNumber();
        }
        }
    }

    class load_stmt_action extends UserStackframeT<load_stmt_attributes, load_stmt_locals> {
        load_stmt_action(final Stackframe BP, final IRuleInfo rule_info, final load_stmt_attributes attributes) {
            super(attributes, new load_stmt_locals(), BP, rule_info);
        }
        public void performAction(int action_num, final Parser parser) {
            final load_stmt_attributes _result = (load_stmt_attributes) m_result;
            final load_stmt_locals m_locals = (load_stmt_locals) this.m_locals;

            final Parser _resolver = (Parser) parser;
            final DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

        switch(action_num) {
            case 0: {
                if (_result.statement != null) {
                    _result.statement.setStartToken( getTok(_resolver, this, 1)); break;
                }
            } break;
            default: assertUnexpectedActionNumber();
        }
        }
    }

    class unload_stmt_action extends UserStackframeT<unload_stmt_attributes, unload_stmt_locals> {
        unload_stmt_action(final Stackframe BP, final IRuleInfo rule_info, final unload_stmt_attributes attributes) {
            super(attributes, new unload_stmt_locals(), BP, rule_info);
        }
        public void performAction(int action_num, final Parser parser) {
            final unload_stmt_attributes _result = (unload_stmt_attributes) m_result;
            final unload_stmt_locals m_locals = (unload_stmt_locals) this.m_locals;

            final Parser _resolver = (Parser) parser;
            final DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

        switch(action_num) {
            case 0: {
                if (_result.statement != null) {
                    _result.statement.setStartToken( getTok(_resolver, this, 1)); break;
                }
            } break;
            default: assertUnexpectedActionNumber();
        }
        }
    }

    class replace_stmt_action extends UserStackframeT<replace_stmt_attributes, replace_stmt_locals> {
        replace_stmt_action(final Stackframe BP, final IRuleInfo rule_info, final replace_stmt_attributes attributes) {
            super(attributes, new replace_stmt_locals(), BP, rule_info);
        }
        public void performAction(int action_num, final Parser parser) {
            final replace_stmt_attributes _result = (replace_stmt_attributes) m_result;
            final replace_stmt_locals m_locals = (replace_stmt_locals) this.m_locals;

            final Parser _resolver = (Parser) parser;
            final DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

        switch(action_num) {
            case 0: {
                if (_result.statement != null) {
                    _result.statement.setStartToken( getTok(_resolver, this, 1)); break;
                }
            } break;
            // This alternative takes the start token from position 2 instead of 1 and marks the
            // statement as an upsert. Both steps are skipped when no statement object was
            // supplied, so a null statement leaves the upsert flag unset.
            case 1: {
                if (_result.statement != null) {
                    _result.statement.setStartToken(getTok(_resolver, this, 2));
                    _result.statement.setIsUpsert();
                }
            } break;
            default: assertUnexpectedActionNumber();
        }
        }
    }

    class expr_action extends UserStackframeT<expr_attributes, expr_locals> {
        expr_action(final Stackframe BP, final IRuleInfo rule_info, final expr_attributes attributes) {
            super(attributes, new expr_locals(), BP, rule_info);
        }
        public void performAction(int action_num, final Parser parser) {
            final expr_attributes _result = (expr_attributes) m_result;
            final expr_locals _locals = (expr_locals) m_locals;

            final Parser _resolver = (Parser) parser;
            final DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

        switch(action_num) {
            case 0: {
                // The array-aggregation flag is handed down the expression chain: expr,
                // expr_concat, expr_sum, expr_factor, expr_term. Every level only ever sets the
                // child's flag to true and never clears it. A parent whose flag is false leaves
                // the child at Java's default of false.
                if (_result.isArrayAgg)
                    _locals.expr_concat.isArrayAgg = true;
            } break;
            default: assertUnexpectedActionNumber();
        }
        }
    }

    class expr_concat_action extends UserStackframeT<expr_concat_attributes, expr_concat_locals> {
        expr_concat_action(final Stackframe BP, final IRuleInfo rule_info, final expr_concat_attributes attributes) {
            super(attributes, new expr_concat_locals(), BP, rule_info);
        }
        public void performAction(int action_num, final Parser parser) {
            final expr_concat_attributes _result = (expr_concat_attributes) m_result;
            final expr_concat_locals _locals = (expr_concat_locals) m_locals;

            final Parser _resolver = (Parser) parser;
            final DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

        switch(action_num) {
            case 0: {
                // Both alternatives of this rule pass the flag on in the same way. The same holds
                // for the three cases in expr_sum_action and in expr_factor_action.
                if (_result.isArrayAgg)
                    _locals.expr_sum.isArrayAgg = true;
            } break;
            case 1: {
                if (_result.isArrayAgg)
                    _locals.expr_sum.isArrayAgg = true;
            } break;
            default: assertUnexpectedActionNumber();
        }
        }
    }

    class expr_sum_action extends UserStackframeT<expr_sum_attributes, expr_sum_locals> {
        expr_sum_action(final Stackframe BP, final IRuleInfo rule_info, final expr_sum_attributes attributes) {
            super(attributes, new expr_sum_locals(), BP, rule_info);
        }
        public void performAction(int action_num, final Parser parser) {
            final expr_sum_attributes _result = (expr_sum_attributes) m_result;
            final expr_sum_locals _locals = (expr_sum_locals) m_locals;

            final Parser _resolver = (Parser) parser;
            final DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

        switch(action_num) {
            case 0: {
                if (_result.isArrayAgg)
                    _locals.expr_factor.isArrayAgg = true;
            } break;
            case 1: {
                if (_result.isArrayAgg)
                    _locals.expr_factor.isArrayAgg = true;
            } break;
            case 2: {
                if (_result.isArrayAgg)
                    _locals.expr_factor.isArrayAgg = true;
            } break;
            default: assertUnexpectedActionNumber();
        }
        }
    }

    class expr_factor_action extends UserStackframeT<expr_factor_attributes, expr_factor_locals> {
        expr_factor_action(final Stackframe BP, final IRuleInfo rule_info, final expr_factor_attributes attributes) {
            super(attributes, new expr_factor_locals(), BP, rule_info);
        }
        public void performAction(int action_num, final Parser parser) {
            final expr_factor_attributes _result = (expr_factor_attributes) m_result;
            final expr_factor_locals _locals = (expr_factor_locals) m_locals;

            final Parser _resolver = (Parser) parser;
            final DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

        switch(action_num) {
            case 0: {
                if (_result.isArrayAgg)
                    _locals.expr_term.isArrayAgg = true;
            } break;
            case 1: {
                if (_result.isArrayAgg)
                    _locals.expr_term.isArrayAgg = true;
            } break;
            case 2: {
                if (_result.isArrayAgg)
                    _locals.expr_term.isArrayAgg = true;
            } break;
            default: assertUnexpectedActionNumber();
        }
        }
    }

    class expr_term_action extends UserStackframeT<expr_term_attributes, expr_term_locals> {
        expr_term_action(final Stackframe BP, final IRuleInfo rule_info, final expr_term_attributes attributes) {
            super(attributes, new expr_term_locals(), BP, rule_info);
        }
        public void performAction(int action_num, final Parser parser) {
            final expr_term_attributes _result = (expr_term_attributes) m_result;
            final expr_term_locals _locals = (expr_term_locals) m_locals;

            final Parser _resolver = (Parser) parser;
            final DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

        switch(action_num) {
            case 0: {
                // Only at the bottom of the chain does the flag have an effect. Here the name is
                // recorded with addLocalParamNameOfArrayAgg. Case 0 records var's result and case
                // 1 records p1's result. When the flag is false, nothing is recorded.
                if (_result.isArrayAgg) {
                    _generated_resolver.addLocalParamNameOfArrayAgg(_locals.var.res);
                }
            } break;
            case 1: {
                if (_result.isArrayAgg) {
                    _generated_resolver.addLocalParamNameOfArrayAgg(_locals.p1.res);
                }
            } break;
            default: assertUnexpectedActionNumber();
        }
        }
    }

    class drop_table_action extends UserStackframeT<drop_table_attributes, drop_table_locals> {
        drop_table_action(final Stackframe BP, final IRuleInfo rule_info, final drop_table_attributes attributes) {
            super(attributes, new drop_table_locals(), BP, rule_info);
        }
        public void performAction(int action_num, final Parser parser) {
            final drop_table_attributes _result = (drop_table_attributes) m_result;
            final drop_table_locals _locals = (drop_table_locals) m_locals;

            final Parser _resolver = (Parser) parser;
            final DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

        switch(action_num) {
            case 0: {
                // Only tab_ref1's result is stored as the dropped table; NT_table_ref32 is not
                // read here. Nothing is set when the statement is null.
                if (_result.statement != null) {    _result.statement.setTable(_locals.tab_ref1.res);   }
            } break;
            default: assertUnexpectedActionNumber();
        }
        }
    }

    class remote_object_action extends UserStackframeT<remote_object_attributes, remote_object_locals> {
        remote_object_action(final Stackframe BP, final IRuleInfo rule_info, final remote_object_attributes attributes) {
            super(attributes, new remote_object_locals(), BP, rule_info);
        }
        public void performAction(int action_num, final Parser parser) {
            final remote_object_attributes _result = (remote_object_attributes) m_result;
            final remote_object_locals _locals = (remote_object_locals) m_locals;

            final Parser _resolver = (Parser) parser;
            final DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

        switch(action_num) {
            case 0: {
                // Starts the qualified name. Later cases append to _result.res, so this case must
                // run first for a given frame. If a later case ran before it, res would still be
                // null and Java string concatenation would put the text "null" at the front
                // instead of failing.
                _result.res =  _locals.n1.res.m_lexem + _generated_resolver.dot();
            } break;
            case 1: {
                // Each later case copies the text built so far into res and appends to it. For
                // example, after cases 0 and 1 the result is n1's lexem, then dot(), then n2's
                // lexem, in that order. The pieces are always joined in the order the cases run.
                final String res=_result.res;
                _result.res =  res + _locals.n2.res.m_lexem ;
            } break;
            case 2: {
                final String res=_result.res;
                // Appends n3's lexem, then dot(), then whatever concatDot2Token yields for n4.
                // Unlike cases 0 and 1, n4 goes through concatDot2Token rather than m_lexem, so
                // its text may differ from its bare lexem.
                _result.res =  res + _locals.n3.res.m_lexem + _generated_resolver.dot()
                    +_generated_resolver.concatDot2Token( _locals.n4.res);
            } break;
            case 3: {
                final String res=_result.res;
                // Appends only the concatDot2Token output for n5 and n6. No bare lexem and no
                // dot() are added here, so any separator must come from concatDot2Token itself.
                _result.res =  res
                    +_generated_resolver.concatDot2Token( _locals.n5.res)
                    +_generated_resolver.concatDot2Token( _locals.n6.res);
            } break;
            case 4: {
                final String res=_result.res;
                // Appends n7's bare lexem with no dot() before or after it, then the
                // concatDot2Token output for n8 and n9. The previous text must already end in
                // whatever separator n7 needs.
                _result.res =  res + _locals.n7.res.m_lexem
                    +_generated_resolver.concatDot2Token( _locals.n8.res)
                    +_generated_resolver.concatDot2Token( _locals.n9.res);
            } break;
            default: assertUnexpectedActionNumber();
        }
        }
    }

    class opt_cv_column_action extends UserStackframeT<opt_cv_column_attributes, opt_cv_column_locals> {
        opt_cv_column_action(final Stackframe BP, final IRuleInfo rule_info, final opt_cv_column_attributes attributes) {
            super(attributes, new opt_cv_column_locals(), BP, rule_info);
        }
        public void performAction(int action_num, final Parser parser) {
            final opt_cv_column_attributes _result = (opt_cv_column_attributes) m_result;
            final opt_cv_column_locals _locals = (opt_cv_column_locals) m_locals;

            final Parser _resolver = (Parser) parser;
            final DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

        switch(action_num) {
            case 0: {
                // Builds a local variable declaration, always with direction LOCAL. It uses the
                // column_name and data_type locals, not NT_column_name6 or NT_data_type2.
                _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().
                    createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
            } break;
            default: assertUnexpectedActionNumber();
        }
        }
    }

    class opt_cv_column_list_action extends UserStackframeT<opt_cv_column_list_attributes, opt_cv_column_list_locals> {
        opt_cv_column_list_action(final Stackframe BP, final IRuleInfo rule_info, final opt_cv_column_list_attributes attributes) {
            super(attributes, new opt_cv_column_list_locals(), BP, rule_info);
        }
        public void performAction(int action_num, final Parser parser) {
            final opt_cv_column_list_attributes _result = (opt_cv_column_list_attributes) m_result;
            final opt_cv_column_list_locals _locals = (opt_cv_column_list_locals) m_locals;

            final Parser _resolver = (Parser) parser;
            final DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

        switch(action_num) {
            case 0: {
                // Creates the parameter list that cases 1 and 2 add to. Those cases call a method
                // on _result.res, so this case must run before either of them for the same frame.
                _result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
            } break;
            case 1: {
              // Case 1 adds the first element and case 2 adds each following one. Declarations
              // keep the order in which these actions run.
              _result.res.addVariableDeclaration(_locals.element1.res);
            } break;
            case 2: {
              _result.res.addVariableDeclaration(_locals.elementN.res);
            } break;
            default: assertUnexpectedActionNumber();
        }
        }
    }
}
