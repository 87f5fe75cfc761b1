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
 * Semantic actions for the procedure grammar. Each rule has three nested classes: *_attributes
 * holds the values the rule exchanges with the rule that uses it, *_locals holds the attribute
 * objects of its sub-rules, and *_action runs the rule's numbered actions in performAction.
 */
public class DtProcedureXmlBased_3_0Resolver extends SQLParserBase {
	class unload_stmt_attributes {
        ASTUnloadTableStatement statement;
    };

    /**
     * Each frame builds its own new locals object, so sub-rule attributes never carry over from
     * one match of the rule to the next.
     */
    class unload_stmt_action extends UserStackframeT<unload_stmt_attributes, unload_stmt_locals> {
        unload_stmt_action(Stackframe BP, IRuleInfo rule_info, unload_stmt_attributes attributes)
        {
            super(attributes, new unload_stmt_locals(), BP, rule_info);

        }

        @Override
        public void performAction(int _action_num, Parser parser)
        {
            unload_stmt_attributes _result = this.m_result;
            unload_stmt_locals m_locals = this.m_locals;

            Parser _resolver = parser;

            DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

            switch (_action_num)
            {
            // The statement comes from the enclosing rule and may be null. In that case the rule
            // still matches but no AST node is updated. Token 1 becomes the start token.
            case 0: 
                { if (_result.statement != null) _result.statement.setStartToken(getTok(_resolver, this, 1)); }
                break; 

            // Action numbers follow the order of the actions in the rule. A number with no case
            // here means grammar and resolver disagree, and it is reported rather than ignored.
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    };

    class unload_stmt_locals {
        unload_stmt_locals()
        {
            NT_table_ref22 = new table_ref_attributes();
        }

        table_ref_attributes NT_table_ref22;
    };

	class replace_stmt_attributes {
        ASTReplaceStatement statement;
    };

    class replace_stmt_action extends UserStackframeT<replace_stmt_attributes, replace_stmt_locals> {
        replace_stmt_action(Stackframe BP, IRuleInfo rule_info, replace_stmt_attributes attributes)
        {
            super(attributes, new replace_stmt_locals(), BP, rule_info);

        }

        @Override
        public void performAction(int _action_num, Parser parser)
        {
            replace_stmt_attributes _result = this.m_result;
            replace_stmt_locals m_locals = this.m_locals;

            Parser _resolver = parser;

            DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

            switch (_action_num)
            {
            case 0: 
                { if (_result.statement != null) _result.statement.setStartToken(getTok(_resolver, this, 1)); }
                break; 

            // This alternative takes its start token from position 2 instead of 1 and marks the
            // statement as an upsert. Both steps sit under one null check, so they happen together
            // or not at all.
            case 1: 
                { if (_result.statement != null) { _result.statement.setStartToken(getTok(_resolver, this, 2)); _result.statement.setIsUpsert(); } }
                break; 

            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    };

	/**
	 * isArrayAgg is handed down through expr, expr_concat, expr_sum, expr_factor and expr_term. At
	 * expr_term, names are registered with addLocalParamNameOfArrayAgg.
	 */
	class expr_attributes {
		boolean isArrayAgg;
    };

    class expr_action extends UserStackframeT<expr_attributes, expr_locals> {
        expr_action(Stackframe BP, IRuleInfo rule_info, expr_attributes attributes)
        {
            super(attributes, new expr_locals(), BP, rule_info);

        }

        @Override
        public void performAction(int _action_num, Parser parser)
        {
            expr_attributes _result = this.m_result;
            expr_locals _locals = this.m_locals;

            Parser _resolver = parser;

            DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

            switch (_action_num)
            {
            // The flag is only ever copied as true and never cleared, so when it is false the
            // sub-rule keeps the false of its new attributes object. Only expr_concat receives it;
            // NT_expr_concat1 is a separate object and stays unchanged.
            case 0: 
                { if (_result.isArrayAgg) _locals.expr_concat.isArrayAgg = true; }
                break; 

            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    };

    class expr_locals {
        expr_locals()
        {
            NT_expr_concat1 = new expr_concat_attributes();
            NT_name30 = new name_attributes();
            expr_concat = new expr_concat_attributes();
        }

        expr_concat_attributes NT_expr_concat1;
        name_attributes NT_name30;
        expr_concat_attributes expr_concat;
    };

	class expr_concat_attributes {
		boolean isArrayAgg;
	};

    class expr_concat_action extends UserStackframeT<expr_concat_attributes, expr_concat_locals> {
        expr_concat_action(Stackframe BP, IRuleInfo rule_info, expr_concat_attributes attributes)
        {
            super(attributes, new expr_concat_locals(), BP, rule_info);

        }

        @Override
        public void performAction(int _action_num, Parser parser)
        {
            expr_concat_attributes _result = this.m_result;
            expr_concat_locals _locals = this.m_locals;

            Parser _resolver = parser;

            DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

            switch (_action_num)
            {
            case 0: 
                { if (_result.isArrayAgg) _locals.expr_sum.isArrayAgg = true; }
                break; 

            // Both actions set the flag on the same expr_sum object. NT_expr_sum1 and NT_expr_sum2
            // are not touched.
            case 1: 
                { if (_result.isArrayAgg) _locals.expr_sum.isArrayAgg = true; }
                break; 

            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    };

    class expr_concat_locals {
        expr_concat_locals()
        {
            NT_expr_sum1 = new expr_sum_attributes();
            NT_expr_sum2 = new expr_sum_attributes();
            expr_sum = new expr_sum_attributes();
        }

        expr_sum_attributes NT_expr_sum1;
        expr_sum_attributes NT_expr_sum2;
        expr_sum_attributes expr_sum;
    };

	class expr_sum_attributes {
		boolean isArrayAgg;
	};

    class expr_sum_action extends UserStackframeT<expr_sum_attributes, expr_sum_locals> {
        expr_sum_action(Stackframe BP, IRuleInfo rule_info, expr_sum_attributes attributes)
        {
            super(attributes, new expr_sum_locals(), BP, rule_info);

        }

        @Override
        public void performAction(int _action_num, Parser parser)
        {
            expr_sum_attributes _result = this.m_result;
            expr_sum_locals _locals = this.m_locals;

            Parser _resolver = parser;

            DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

            switch (_action_num)
            {
            // All three actions write the flag to the one shared expr_factor object, whichever
            // alternative matched.
            case 0: 
                { if (_result.isArrayAgg) _locals.expr_factor.isArrayAgg = true; }
                break; 

            case 1: 
                { if (_result.isArrayAgg) _locals.expr_factor.isArrayAgg = true; }
                break; 

            case 2: 
                { if (_result.isArrayAgg) _locals.expr_factor.isArrayAgg = true; }
                break; 

            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    };

	class expr_sum_locals {
        expr_sum_locals()
        {
            NT_expr_factor1 = new expr_factor_attributes();
            NT_expr_factor2 = new expr_factor_attributes();
            NT_expr_factor3 = new expr_factor_attributes();
            expr_factor = new expr_factor_attributes();
        }

        expr_factor_attributes NT_expr_factor1;
        expr_factor_attributes NT_expr_factor2;
        expr_factor_attributes NT_expr_factor3;
        expr_factor_attributes expr_factor;
    };

	class expr_factor_attributes {
		boolean isArrayAgg;
    };

    class expr_factor_action extends UserStackframeT<expr_factor_attributes, expr_factor_locals> {
        expr_factor_action(Stackframe BP, IRuleInfo rule_info, expr_factor_attributes attributes)
        {
            super(attributes, new expr_factor_locals(), BP, rule_info);

        }

        @Override
        public void performAction(int _action_num, Parser parser)
        {
            expr_factor_attributes _result = this.m_result;
            expr_factor_locals _locals = this.m_locals;

            Parser _resolver = parser;

            DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

            switch (_action_num)
            {
            case 0: 
                { if (_result.isArrayAgg) _locals.expr_term.isArrayAgg = true; }
                break; 

            case 1: 
                { if (_result.isArrayAgg) _locals.expr_term.isArrayAgg = true; }
                break; 

            case 2: 
                { if (_result.isArrayAgg) _locals.expr_term.isArrayAgg = true; }
                break; 

            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    };

    class expr_factor_locals {
        expr_factor_locals()
        {
            NT_expr_term1 = new expr_term_attributes();
            NT_expr_term2 = new expr_term_attributes();
            NT_expr_term3 = new expr_term_attributes();
            expr_term = new expr_term_attributes();
        }

        expr_term_attributes NT_expr_term1;
        expr_term_attributes NT_expr_term2;
        expr_term_attributes NT_expr_term3;
        expr_term_attributes expr_term;
    };

	class expr_term_attributes {
		boolean isArrayAgg;
    };
    
    class expr_term_action extends UserStackframeT<expr_term_attributes, expr_term_locals> {
        expr_term_action(Stackframe BP, IRuleInfo rule_info, expr_term_attributes attributes)
        {
            super(attributes, new expr_term_locals(), BP, rule_info);

        }

        @Override
        public void performAction(int _action_num, Parser parser)
        {
            expr_term_attributes _result = this.m_result;
            expr_term_locals _locals = this.m_locals;

            Parser _resolver = parser;

            DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

            switch (_action_num)
            {
            // A name is recorded only inside an array aggregation. The alternative that matched
            // decides whether var.res or p1.res is registered.
            case 0: 
                { if(_result.isArrayAgg) {_generated_resolver.addLocalParamNameOfArrayAgg(_locals.var.res);}}
                break; 

            case 1: 
                { if(_result.isArrayAgg) {_generated_resolver.addLocalParamNameOfArrayAgg(_locals.p1.res);}}
                break; 

            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    };

	class drop_table_attributes {
        ASTDropTableStatement statement;
    };

    class drop_table_action extends UserStackframeT<drop_table_attributes, drop_table_locals> {
        drop_table_action(Stackframe BP, IRuleInfo rule_info, drop_table_attributes attributes)
        {
            super(attributes, new drop_table_locals(), BP, rule_info);

        }

        @Override
        public void performAction(int _action_num, Parser parser)
        {
            drop_table_attributes _result = this.m_result;
            drop_table_locals _locals = this.m_locals;

            Parser _resolver = parser;

            DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

            switch (_action_num)
            {
            // The table is taken from tab_ref1, so its sub-rule must have filled res before this
            // action runs. NT_table_ref27 plays no part here.
            case 0: 
                { if (_result.statement != null) _result.statement.setTable(_locals.tab_ref1.res); }
                break; 

            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    };

    class drop_table_locals {
        drop_table_locals()
        {
            tab_ref1 = new table_ref_attributes();
            NT_table_ref27 = new table_ref_attributes();
        }

        table_ref_attributes tab_ref1;
        table_ref_attributes NT_table_ref27;
    };

	/**
	 * remote_object assembles res as text by joining name lexemes, using dot() or concatDot2Token
	 * as separators.
	 */
	class remote_object_attributes {
		String res;
    };

    class remote_object_action extends UserStackframeT<remote_object_attributes, remote_object_locals> {
        remote_object_action(Stackframe BP, IRuleInfo rule_info, remote_object_attributes attributes)
        {
            super(attributes, new remote_object_locals(), BP, rule_info);

        }

        @Override
        public void performAction(int _action_num, Parser parser)
        {
            remote_object_attributes _result = this.m_result;
            remote_object_locals _locals = this.m_locals;

            Parser _resolver = parser;

            DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

            switch (_action_num)
            {
            // Only this action assigns res without reading it; cases 1 to 4 append to the current
            // value. If res were still null when one of them ran, Java string concatenation would
            // start the text with "null". For names A and B, case 0 followed by case 1 yields "A"
            // + dot() + "B".
            case 0: 
                { _result.res = _locals.n1.res.m_lexem + _generated_resolver.dot(); }
                break; 

            case 1: 
                { _result.res = _result.res + _locals.n2.res.m_lexem; }
                break; 

            // n4, n5, n6, n8 and n9 go through concatDot2Token instead of an explicit dot() plus
            // m_lexem, so that helper alone supplies their separator.
            case 2: 
                { _result.res = _result.res + _locals.n3.res.m_lexem + _generated_resolver.dot() + _generated_resolver.concatDot2Token(_locals.n4.res); }
                break; 

            case 3: 
                { _result.res = _result.res + _generated_resolver.concatDot2Token(_locals.n5.res) + _generated_resolver.concatDot2Token(_locals.n6.res); }
                break; 

            case 4: 
                { _result.res = _result.res + _locals.n7.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n8.res) + _generated_resolver.concatDot2Token(_locals.n9.res); }
                break; 

            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    };

    class remote_object_locals {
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

        name_attributes n1;
        name_attributes n2;
        name_attributes n3;
        name_attributes n4;
        name_attributes n5;
        name_attributes n6;
        name_attributes n7;
        name_attributes n8;
        name_attributes n9;
    };

	class opt_cv_column_attributes {
        ASTVariableDeclarationStatement res;
    };

    class opt_cv_column_action extends UserStackframeT<opt_cv_column_attributes, opt_cv_column_locals> {
        opt_cv_column_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_attributes attributes)
        {
            super(attributes, new opt_cv_column_locals(), BP, rule_info);

        }

        @Override
        public void performAction(int _action_num, Parser parser)
        {
            opt_cv_column_attributes _result = this.m_result;
            opt_cv_column_locals _locals = this.m_locals;

            Parser _resolver = parser;

            DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

            switch (_action_num)
            {
            // Each column becomes a declaration with ParameterDirection.LOCAL, built from
            // column_name.res and data_type.res. The cast throws ClassCastException if the factory
            // returns any other type.
            case 0: 
                { _result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL); }
                break; 

            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    };

    class opt_cv_column_locals {
        opt_cv_column_locals()
        {
            NT_column_name6 = new column_name_attributes();
            NT_data_type2 = new data_type_attributes();
            column_name = new column_name_attributes();
            data_type = new data_type_attributes();
        }

        column_name_attributes NT_column_name6;
        data_type_attributes NT_data_type2;
        column_name_attributes column_name;
        data_type_attributes data_type;
    };

	class opt_cv_column_list_attributes {
        ASTProcedureParamListClause res;
    };

    class opt_cv_column_list_action extends UserStackframeT<opt_cv_column_list_attributes, opt_cv_column_list_locals> {
        opt_cv_column_list_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_list_attributes attributes)
        {
            super(attributes, new opt_cv_column_list_locals(), BP, rule_info);

        }

        @Override
        public void performAction(int _action_num, Parser parser)
        {
            opt_cv_column_list_attributes _result = this.m_result;
            opt_cv_column_list_locals _locals = this.m_locals;

            Parser _resolver = parser;

            DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

            switch (_action_num)
            {
            // Case 0 creates the list. Cases 1 and 2 add to it and throw NullPointerException if
            // it has not been created first.
            case 0: 
                { _result.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause(); }
                break; 

            case 1: 
                { _result.res.addVariableDeclaration(_locals.element1.res); }
                break; 

            // elementN is one object reused for every column after the first. Each of those
            // columns must therefore be added here before the next one replaces elementN.res.
            case 2: 
                { _result.res.addVariableDeclaration(_locals.elementN.res); }
                break; 

            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    };

    class opt_cv_column_list_locals {
        opt_cv_column_list_locals()
        {
            element1 = new opt_cv_column_attributes();
            elementN = new opt_cv_column_attributes();
        }

        opt_cv_column_attributes element1;
        opt_cv_column_attributes elementN;
    };

	class create_proc_attributes {
        ASTCreateProcedureStatement statement;
    };

    class create_proc_action extends UserStackframeT<create_proc_attributes, create_proc_locals> {
        create_proc_action(Stackframe BP, IRuleInfo rule_info, create_proc_attributes attributes)
        {
            super(attributes, new create_proc_locals(), BP, rule_info);

        }

        @Override
        public void performAction(int _action_num, Parser parser)
        {
            create_proc_attributes _result = this.m_result;
            create_proc_locals _locals = this.m_locals;

            Parser _resolver = parser;

            DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

            switch (_action_num)
            {
            // The statement is passed down only when it is non-null. Otherwise create_sqlscript2
            // keeps a null statement and all of its actions skip.
            case 0: 
                { if (_result.statement != null) _locals.create_sqlscript2.statement = _result.statement; }
                break; 

            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    };

    class create_proc_locals {
        create_proc_locals()
        {
            NT_create_sqlscript21 = new create_sqlscript2_attributes();
            create_sqlscript2 = new create_sqlscript2_attributes();
        }

        create_sqlscript2_attributes NT_create_sqlscript21;
        create_sqlscript2_attributes create_sqlscript2;
    };

	class create_sqlscript2_attributes {
        ASTCreateProcedureStatement statement;
    };

    class create_sqlscript2_action extends UserStackframeT<create_sqlscript2_attributes, create_sqlscript2_locals> {
        create_sqlscript2_action(Stackframe BP, IRuleInfo rule_info, create_sqlscript2_attributes attributes)
        {
            super(attributes, new create_sqlscript2_locals(), BP, rule_info);

        }

        @Override
        public void performAction(int _action_num, Parser parser)
        {
            create_sqlscript2_attributes _result = this.m_result;
            create_sqlscript2_locals _locals = this.m_locals;

            Parser _resolver = parser;

            DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;

            switch (_action_num)
            {
            // The procedure name goes to setVariablesForProcedure in action 0, before any header
            // or body action runs.
            case 0: 
                { 
                    if(_result.statement != null)
                    {
                        _generated_resolver.setVariablesForProcedure(_result.statement.getProcedureName());
                    }
                }
                break; 

            // Cases 1 to 3 and cases 4 to 6 belong to two alternatives, using head1/ai1/body1 or
            // ppl1/ai2/body2. Each follows the same order: hand the statement down, record
            // setAsIs, then attach the body.
            case 1: 
                { if(_result.statement != null) _locals.head1.statement = _result.statement; }
                break; 

            case 2: 
                { if(_result.statement != null) _result.statement.setAsIs(_locals.ai1.res); }
                break; 

            // The token given to setAsIs also becomes the body's start token. body1.body_res is
            // dereferenced without a check, so it must be non-null by now. Variables and the body
            // clause are attached only after the body sub-rule has produced them.
            case 3: 
                { if(_result.statement != null) {_locals.body1.body_res.setStartToken(_locals.ai1.res); _result.statement.setProcedureVariables(_locals.body1.vars_res); _result.statement.setProcedureBodyClause(_locals.body1.body_res);} }
                break; 

            case 4: 
                { if(_result.statement != null) _locals.ppl1.statement = _result.statement; }
                break; 

            case 5: 
                { if(_result.statement != null) _result.statement.setAsIs(_locals.ai2.res); }
                break; 

            // Mirrors case 3 for the second alternative, using ai2 and body2.
            case 6: 
                { if(_result.statement != null) {_locals.body2.body_res.setStartToken(_locals.ai2.res); _result.statement.setProcedureVariables(_locals.body2.vars_res); _result.statement.setProcedureBodyClause(_locals.body2.body_res);} }
                break; 

            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    };

}
