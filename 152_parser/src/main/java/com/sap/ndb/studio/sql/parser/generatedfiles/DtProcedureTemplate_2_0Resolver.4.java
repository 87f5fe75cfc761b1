package com.sap.ndb.studio.sql.parser.generatedfiles;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDeleteStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTInsertStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUpdateStatement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Resolver for procedure templates. Each nested *_attributes class holds what one grammar rule
 * hands back to its caller, each *_locals class holds the results of the child rules seen during
 * one run of a rule, and each *_action frame runs that rule's semantic actions, picked by action
 * number.
 */
public class DtProcedureTemplate_2_0Resolver extends SQLParserBase {

    /**
     * isTopLevelRule is set by the caller and decides whether the statement created here also
     * becomes an AST root; currentStatement is overwritten by whichever action case runs.
     */
    class dml_attributes {
        boolean isTopLevelRule;
        IASTStatement currentStatement;
        IASTElement res;
    }

    class table_ref_attributes {
        ASTTableNameExpression res;
    }

    class proc_data_type_attributes {
        DataType res;
    }

    class ddl_attributes {
        IASTStatement currentStatement;
    }

    class select_stmt_no_option_attributes {
        ASTSelectStatement statement;
    }

    class select_stmt_attributes {
        ASTSelectStatement statement;
    }

    class expr_attributes {
        boolean isArrayAgg;
    }

    class data_type_attributes {
        DataType res;
    }

    class column_name_attributes {
        Token res;
    }

    /**
     * Boxed Boolean with an initial false, so reading isKey before any action sets it gives false
     * rather than null.
     */
    class column_def_opt_list_attributes {
        Boolean isKey = false;
    }

    class column_def_opt_attributes {
        Boolean isKey = false;
    }

    class constant_attributes {
        Token res;
    }

    class signed_constant_attributes {
        Token res;
    }

    class nstr_const_attributes {
        Token res;
    }

    class date_const_attributes {
        Token res;
    }

    class time_const_attributes {
        Token res;
    }

    class timestamp_const_attributes {
        Token res;
    }

    class interval_const_attributes {
        Token res;
    }

    class int_const_attributes {
        Token res;
    }

    class bit_const_attributes {
        Token res;
    }

    class hex_const_attributes {
        Token res;
    }

    class real_const_attributes {
        Token res;
    }

    class bstr_const_attributes {
        Token res;
    }

    class str_const_attributes {
        Token res;
    }

    class param_attributes {
        Token res;
    }

    /**
     * Every field starts as a fresh holder whose res is null, so a table expression built from a
     * child that never ran gets a null part instead of failing on a null holder.
     */
    class table_ref_locals {
        name_attributes name1 = new name_attributes();
        sharp_name_attributes sname2 = new sharp_name_attributes();
        name_attributes name2 = new name_attributes();
        sharp_name_attributes sname3 = new sharp_name_attributes();
        sharp_name_attributes sname = new sharp_name_attributes();
    }

    class proc_data_type_locals {
        data_type_attributes NT_data_type1 = new data_type_attributes();
        udt_ref_attributes NT_udt_ref1 = new udt_ref_attributes();
        data_type_attributes data_type = new data_type_attributes();
        udt_ref_attributes udt_ref = new udt_ref_attributes();
    }

    class ddl_locals {
        create_proc_attributes NT_create_proc1 = new create_proc_attributes();
        create_proc_attributes create_proc = new create_proc_attributes();
    }

    class select_stmt_no_option_locals {
        subquery_no_parens_attributes NT_subquery_no_parens10 = new subquery_no_parens_attributes();
        subquery_with_parens_attributes NT_subquery_with_parens22 = new subquery_with_parens_attributes();
        subquery_no_parens_attributes subquery_no_parens = new subquery_no_parens_attributes();
        subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
    }

    class select_stmt_locals {
        subquery_no_parens_attributes NT_subquery_no_parens2 = new subquery_no_parens_attributes();
        subquery_with_parens_attributes NT_subquery_with_parens17 = new subquery_with_parens_attributes();
        subquery_no_parens_attributes subquery_no_parens = new subquery_no_parens_attributes();
        subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
    }

    class column_def_locals {
        column_name_attributes NT_column_name21 = new column_name_attributes();
        data_type_attributes NT_data_type3 = new data_type_attributes();
        column_def_opt_list_attributes isKey = new column_def_opt_list_attributes();
        column_name_attributes column_name = new column_name_attributes();
        data_type_attributes data_type = new data_type_attributes();
    }

    class column_def_opt_list_locals {
        column_def_opt_attributes isKey = new column_def_opt_attributes();
    }

    class column_def_fuzzy_search_mode_locals {
        str_const_attributes NT_str_const20 = new str_const_attributes();
    }

    class column_def_memory_threshold_locals {
        int_const_attributes NT_int_const38 = new int_const_attributes();
    }

    class opt_boundary_spec_locals {
        int_const_attributes NT_int_const35 = new int_const_attributes();
    }

    class upper_boundary_locals {
        int_const_attributes NT_int_const34 = new int_const_attributes();
    }

    class column_def_generation_locals {
        expr_attributes NT_expr66 = new expr_attributes();
    }

    class opt_def_value_locals {
        signed_constant_attributes NT_signed_constant3 = new signed_constant_attributes();
    }

    class const_param_expr_locals {
        constant_attributes NT_constant2 = new constant_attributes();
        param_attributes NT_param1 = new param_attributes();
    }

    class signed_const_param_expr_locals {
        signed_constant_attributes NT_signed_constant2 = new signed_constant_attributes();
        param_attributes NT_param3 = new param_attributes();
    }

    class constant_locals {
        int_const_attributes NT_int_const25 = new int_const_attributes();
        bit_const_attributes NT_bit_const1 = new bit_const_attributes();
        hex_const_attributes NT_hex_const1 = new hex_const_attributes();
        bstr_const_attributes NT_bstr_const1 = new bstr_const_attributes();
        real_const_attributes NT_real_const1 = new real_const_attributes();
        str_const_attributes NT_str_const1 = new str_const_attributes();
        nstr_const_attributes NT_nstr_const1 = new nstr_const_attributes();
        date_const_attributes NT_date_const1 = new date_const_attributes();
        time_const_attributes NT_time_const1 = new time_const_attributes();
        timestamp_const_attributes NT_timestamp_const1 = new timestamp_const_attributes();
        interval_const_attributes NT_interval_const1 = new interval_const_attributes();
        int_const_attributes int_const = new int_const_attributes();
        bit_const_attributes bit_const = new bit_const_attributes();
        hex_const_attributes hex_const = new hex_const_attributes();
        bstr_const_attributes bstr_const = new bstr_const_attributes();
        real_const_attributes real_const = new real_const_attributes();
        str_const_attributes str_const = new str_const_attributes();
        nstr_const_attributes nstr_const = new nstr_const_attributes();
        date_const_attributes date_const = new date_const_attributes();
        time_const_attributes time_const = new time_const_attributes();
        timestamp_const_attributes timestamp_const = new timestamp_const_attributes();
        interval_const_attributes interval_const = new interval_const_attributes();
    }

    class signed_constant_locals {
        constant_attributes NT_constant1 = new constant_attributes();
        int_const_attributes NT_int_const26 = new int_const_attributes();
        real_const_attributes NT_real_const2 = new real_const_attributes();
        constant_attributes constant = new constant_attributes();
        int_const_attributes int_const = new int_const_attributes();
        real_const_attributes real_const = new real_const_attributes();
    }

    class param_locals {
        expr_attributes NT_expr13 = new expr_attributes();
    }

    /**
     * Semantic actions for a DML statement: each case creates the matching AST statement and hands
     * it down to the child rule that parses it.
     */
    class dml_action extends UserStackframeT<dml_attributes, dml_locals> {
        dml_action(final Stackframe BP, final IRuleInfo rule_info, final dml_attributes attributes) {
            // A new locals object per frame keeps the child results of one rule run from leaking
            // into the next.
            super(attributes, new dml_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, final Parser parser) {
            final dml_attributes _result = (dml_attributes) m_result;
            final dml_locals _locals = (dml_locals) m_locals;
            Parser _resolver = parser;
            // Casting through Object compiles whatever the static relation between Parser and this
            // class; at runtime it throws ClassCastException if the parser is not this resolver.
            final DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
            switch (_action_num) {
                // The statement is created and passed to the child rule's attributes before that
                // child runs, so the child fills in the same object that may already be registered
                // as a root.
                case 0:
                {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
                    // Only a top-level use registers a root; otherwise the statement is reachable
                    // only through currentStatement of this frame.
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.select_stmt.statement = (ASTSelectStatement) _result.currentStatement;
                    break;
                }
                // Same statement type as case 0, but handed to select_into_stmt instead of
                // select_stmt.
                case 1:
                {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.select_into_stmt.statement = (ASTSelectStatement) _result.currentStatement;
                    break;
                }
                case 2:
                {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTInsertStatement();
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.insert_stmt.statement = (ASTInsertStatement) _result.currentStatement;
                    break;
                }
                case 3:
                {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTDeleteStatement();
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.delete_stmt.statement = (ASTDeleteStatement) _result.currentStatement;
                    break;
                }
                case 4:
                {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTUpdateStatement();
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.update_stmt.statement = (ASTUpdateStatement) _result.currentStatement;
                    break;
                }
                case 5:
                {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTReplaceStatement();
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.replace_stmt.statement = (ASTReplaceStatement) _result.currentStatement;
                    break;
                }
                case 6:
                {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.call_stmt.statement = (ASTCallStatement) _result.currentStatement;
                    break;
                }
                // Same statement type as case 6, but handed to call_stmt_brace instead of
                // call_stmt.
                case 7:
                {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.call_stmt_brace.statement = (ASTCallStatement) _result.currentStatement;
                    break;
                }
                case 8:
                {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTMergeDeltaStatement();
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.merge_delta_stmt.statement = (ASTMergeDeltaStatement) _result.currentStatement;
                    break;
                }
                case 9:
                {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTLoadTableStatement();
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.load_stmt.statement = (ASTLoadTableStatement) _result.currentStatement;
                    break;
                }
                case 10:
                {
                    _result.currentStatement = _generated_resolver.getCreationFactory().createASTUnloadTableStatement();
                    if (_result.isTopLevelRule) {
                        _generated_resolver.addASTRoot(_result.currentStatement);
                    }
                    _locals.unload_stmt.statement = (ASTUnloadTableStatement) _result.currentStatement;
                    break;
                }
            // Any action number outside 0 to 10 ends up in the assertion rather than being
            // ignored.
            default:
                DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
                break;
            }
        }
    }

    /**
     * Builds the table name expression for a table reference from the name tokens gathered in the
     * locals.
     */
    class table_ref_action extends UserStackframeT<table_ref_attributes, table_ref_locals> {
        table_ref_action(final Stackframe BP, final IRuleInfo rule_info, final table_ref_attributes attributes) {
            super(attributes, new table_ref_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, final Parser parser) {
            final table_ref_attributes _result = (table_ref_attributes) m_result;
            final table_ref_locals _locals = (table_ref_locals) m_locals;
            Parser _resolver = parser;
            final DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
            switch (_action_num) {
                case 0:
                {
                    // Two-part name whose second part comes from a sharp name; replaces any result
                    // already set.
                    ASTTableNameExpression table2 = (ASTTableNameExpression) _generated_resolver.getCreationFactory()
                            .createASTTableNameExpression(_locals.name1.res, _locals.sname2.res);
                    _result.res = table2;
                    break;
                }
                case 1:
                {
                    ASTTableNameExpression table3 = (ASTTableNameExpression) _generated_resolver.getCreationFactory()
                            .createASTTableNameExpression(_locals.name1.res, _locals.name2.res);
                    _result.res = table3;
                    break;
                }
                // Unlike cases 0, 1 and 3, this case keeps a result already set, so a two-part
                // expression built earlier in the same frame is not replaced by the one-part form.
                case 2:
                {
                    // only the plain name form remains when no qualified form has set the result
                    if (_result.res == null) {
                        ASTTableNameExpression table1 = (ASTTableNameExpression) _generated_resolver.getCreationFactory()
                                .createASTTableNameExpression(_locals.name1.res);
                        _result.res = table1;
                    }
                    break;
                }
                case 3:
                {
                    // Built from the sharp name alone and assigned unconditionally, replacing any
                    // earlier result.
                    ASTTableNameExpression table4 = (ASTTableNameExpression) _generated_resolver.getCreationFactory()
                            .createASTTableNameExpression(_locals.sname.res);
                    _result.res = table4;
                    break;
                }
            default:
                DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
                break;
            }
        }
    }

    /**
     * Picks the data type of a procedure parameter, either from a child rule or as a fixed named
     * type.
     */
    class proc_data_type_action extends UserStackframeT<proc_data_type_attributes, proc_data_type_locals> {
        proc_data_type_action(final Stackframe BP, final IRuleInfo rule_info, final proc_data_type_attributes attributes) {
            super(attributes, new proc_data_type_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, final Parser parser) {
            final proc_data_type_attributes _result = (proc_data_type_attributes) m_result;
            final proc_data_type_locals _locals = (proc_data_type_locals) m_locals;
            Parser _resolver = parser;
            final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
            switch (_action_num) {
                case 0:
                {
                    // Copies the child's result as is; it stays null if the data_type rule never
                    // set it.
                    _result.res = _locals.data_type.res;
                    break;
                }
                case 1:
                {
                    // Cases 1 to 4 ignore child results and create a new DataType with a fixed
                    // name on every match.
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
                    // Copies the child's result as is; it stays null if the udt_ref rule never set
                    // it.
                    _result.res = _locals.udt_ref.res;
                    break;
                }
            default:
                DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
                break;
            }
        }
    }

    /**
     * Semantic action for a CREATE PROCEDURE statement.
     */
    class ddl_action extends UserStackframeT<ddl_attributes, ddl_locals> {
        ddl_action(final Stackframe BP, final IRuleInfo rule_info, final ddl_attributes attributes) {
            super(attributes, new ddl_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, final Parser parser) {
            final ddl_attributes _result = (ddl_attributes) m_result;
            final ddl_locals _locals = (ddl_locals) m_locals;
            Parser _resolver = parser;
            final DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
            switch (_action_num) {
                case 0:
                {
                    // The token at position 1 of this frame, as fetched by getTok, is passed to
                    // the factory when the statement is created.
                    _result.currentStatement = (ASTCreateProcedureStatement) _generated_resolver.getCreationFactory()
                            .createASTCreateProcedureStatement(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this,
                            1));
                    // Registered as a root unconditionally; ddl_attributes has no top-level flag,
                    // unlike dml_attributes.
                    _generated_resolver.addASTRoot(_result.currentStatement);
                    // Handed down so create_proc fills in the same statement that was just
                    // registered as a root.
                    _locals.create_proc.statement = (ASTCreateProcedureStatement) _result.currentStatement;
                    break;
                }
            default:
                DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
                break;
            }
        }
    }

    /**
     * Creates no statement of its own: it forwards the statement supplied by the caller to the
     * subquery child, so a caller that left it null passes null down.
     */
    class select_stmt_no_option_action
            extends UserStackframeT<select_stmt_no_option_attributes, select_stmt_no_option_locals> {
        select_stmt_no_option_action(final Stackframe BP, final IRuleInfo rule_info,
                final select_stmt_no_option_attributes attributes) {
            super(attributes, new select_stmt_no_option_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, final Parser parser) {
            final select_stmt_no_option_attributes _result = (select_stmt_no_option_attributes) m_result;
            final select_stmt_no_option_locals _locals = (select_stmt_no_option_locals) m_locals;
            Parser _resolver = parser;
            final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
            switch (_action_num) {
                case 0:
                {
                    _locals.subquery_no_parens.statement = _result.statement;
                    break;
                }
                case 1:
                {
                    _locals.subquery_with_parens.statement = _result.statement;
                    break;
                }
            default:
                DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
                break;
            }
        }
    }

    /**
     * Same forwarding as select_stmt_no_option_action: the caller's statement goes to whichever
     * subquery form matched, and nothing is created here.
     */
    class select_stmt_action extends UserStackframeT<select_stmt_attributes, select_stmt_locals> {
        select_stmt_action(final Stackframe BP, final IRuleInfo rule_info, final select_stmt_attributes attributes) {
            super(attributes, new select_stmt_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, final Parser parser) {
            final select_stmt_attributes _result = (select_stmt_attributes) m_result;
            final select_stmt_locals _locals = (select_stmt_locals) m_locals;
            Parser _resolver = parser;
            final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
            switch (_action_num) {
                case 0:
                {
                    _locals.subquery_no_parens.statement = _result.statement;
                    break;
                }
                case 1:
                {
                    _locals.subquery_with_parens.statement = _result.statement;
                    break;
                }
            default:
                DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
                break;
            }
        }
    }
}
