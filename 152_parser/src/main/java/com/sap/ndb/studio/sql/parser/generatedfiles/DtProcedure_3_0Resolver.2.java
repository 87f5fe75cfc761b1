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
 * Raw types are suppressed for the whole class, because the frames pass through the untyped
 * m_result and m_locals.
 */
@SuppressWarnings("rawtypes")
public class DtProcedure_3_0Resolver extends SQLParserBase

{

    /**
     * Attributes carry values between a rule and its caller. res and currentStatement are outputs,
     * and isTopLevelRule is an input the caller sets before the actions run.
     */
    class dml_attributes
    {
        IASTElement      res;

        /**
         * Defaults to false, so a dml frame whose caller never sets it does not add an AST root.
         */
        boolean          isTopLevelRule;
        IASTStatement    currentStatement;
    }

    class table_ref_attributes
    {
        ASTTableNameExpression   res;
    }

    class proc_data_type_attributes
    {
        DataType res;
    }

    class ddl_attributes
    {
        IASTStatement    currentStatement;
    }

    class select_stmt_no_option_attributes
    {
        ASTSelectStatement       statement;
    }

    /**
     * Primitive boolean, so false unless an action sets it.
     */
    class expr_attributes
    {
        boolean          isArrayAgg;
    }

    class data_type_attributes
    {
        DataType         res;
    }

    class name_attributes
    {
        Token            res;
    }

    class column_name_attributes
    {
        Token            res;
    }

    /**
     * isKey is a boxed Boolean but starts as false, not null. A column with no key option can
     * therefore be unboxed without a NullPointerException.
     */
    class column_def_opt_list_attributes
    {
        //out
        Boolean          isKey = false;
    }

    /**
     * The same false default applies per option. An option that is not a key leaves it false
     * rather than null.
     */
    class column_def_opt_attributes
    {
        //out
        Boolean          isKey = false;
    }

    class constant_attributes
    {
        Token            res;
    }

    class signed_constant_attributes
    {
        Token            res;
    }

    class nstr_const_attributes
    {
        Token            res;
    }

    class date_const_attributes
    {
        Token            res;
    }

    class time_const_attributes
    {
        Token            res;
    }

    class timestamp_const_attributes
    {
        Token            res;
    }

    class interval_const_attributes
    {
        Token            res;
    }

    class int_const_attributes
    {
        Token            res;
    }

    class bit_const_attributes
    {
        Token            res;
    }

    class hex_const_attributes
    {
        Token            res;
    }

    class real_const_attributes
    {
        Token            res;
    }

    class bstr_const_attributes
    {
        Token            res;
    }

    class str_const_attributes
    {
        Token            res;
    }

    class param_attributes
    {
        Token            res;
    }


    /**
     * Locals hold the attribute objects of the sub-rules one frame calls. Fields with an NT_
     * prefix and numeric suffix sit beside the plain-named ones, and each gets its own instance.
     */
    class table_ref_locals
    {
        name_attributes           name1;
        sharp_name_attributes     sname2;
        name_attributes           name2;
        sharp_name_attributes     sname3;
        sharp_name_attributes     sname;

        /**
         * Every attribute object is created up front so actions can write .res or .statement into
         * them without null checks. Removing one of these lines makes the first write to that
         * field throw.
         */
        table_ref_locals() {
            this.name1 = new name_attributes();
            this.sname2 = new sharp_name_attributes();
            this.name2 = new name_attributes();
            this.sname3 = new sharp_name_attributes();
            this.sname = new sharp_name_attributes();
        }
    }

    class proc_data_type_locals
    {
        data_type_attributes      NT_data_type1;
        udt_ref_attributes        NT_udt_ref1;

        data_type_attributes      data_type;
        udt_ref_attributes        udt_ref;

        proc_data_type_locals() {
            this.NT_data_type1 = new data_type_attributes();
            this.NT_udt_ref1 = new udt_ref_attributes();
            this.data_type = new data_type_attributes();
            this.udt_ref = new udt_ref_attributes();
        }
    }

    class ddl_locals
    {
        create_proc_attributes    NT_create_proc1;

        create_proc_attributes    create_proc;

        ddl_locals() {
            this.NT_create_proc1 = new create_proc_attributes();
            this.create_proc = new create_proc_attributes();
        }
    }

    class select_stmt_no_option_locals
    {
        subquery_no_parens_attributes     NT_subquery_no_parens11;
        subquery_with_parens_attributes   NT_subquery_with_parens21;

        subquery_no_parens_attributes     subquery_no_parens;
        subquery_with_parens_attributes   subquery_with_parens;

        select_stmt_no_option_locals() {
            this.NT_subquery_no_parens11 = new subquery_no_parens_attributes();
            this.NT_subquery_with_parens21 = new subquery_with_parens_attributes();
            this.subquery_no_parens = new subquery_no_parens_attributes();
            this.subquery_with_parens = new subquery_with_parens_attributes();
        }
    }

    class expr_tscript_param_table_arg_locals
    {
        name_attributes           NT_name16;

        name_attributes           NT_name17;

        expr_tscript_param_table_arg_locals() {
            this.NT_name16 = new name_attributes();
            this.NT_name17 = new name_attributes();
        }
    }

    class column_def_locals
    {
        column_name_attributes    NT_column_name21;
        data_type_attributes      NT_data_type3;
        /**
         * The field is named isKey but holds the whole column_def_opt_list_attributes object. The
         * flag itself is isKey.isKey.
         */
        column_def_opt_list_attributes isKey;

        column_name_attributes    column_name;
        data_type_attributes      data_type;

        column_def_locals() {
            this.NT_column_name21 = new column_name_attributes();
            this.NT_data_type3 = new data_type_attributes();
            this.isKey = new column_def_opt_list_attributes();
            this.column_name = new column_name_attributes();
            this.data_type = new data_type_attributes();
        }
    }

    class column_def_opt_list_locals
    {
        column_def_opt_attributes isKey;

        column_def_opt_list_locals() {
            this.isKey = new column_def_opt_attributes();
        }
    }

    class column_def_fuzzy_search_mode_locals
    {
        str_const_attributes      NT_str_const20;

        column_def_fuzzy_search_mode_locals() {
            this.NT_str_const20 = new str_const_attributes();
        }
    }

    class column_def_memory_threshold_locals
    {
        int_const_attributes      NT_int_const39;

        column_def_memory_threshold_locals() {
            this.NT_int_const39 = new int_const_attributes();
        }
    }

    class opt_boundary_spec_locals
    {
        int_const_attributes      NT_int_const36;

        opt_boundary_spec_locals() {
            this.NT_int_const36 = new int_const_attributes();
        }
    }

    class upper_boundary_locals
    {
        int_const_attributes      NT_int_const35;

        upper_boundary_locals() {
            this.NT_int_const35 = new int_const_attributes();
        }
    }

    class generation_locals
    {
        expr_attributes           NT_expr63;

        generation_locals() {
            this.NT_expr63 = new expr_attributes();
        }
    }

    class opt_seq_reset_query_locals
    {
        select_stmt_no_option_attributes NT_select_stmt_no_option1;

        opt_seq_reset_query_locals() {
            this.NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();
        }
    }

    class basic_seq_spec_locals
    {
        signed_constant_attributes NT_signed_constant4;
        signed_constant_attributes NT_signed_constant5;
        signed_constant_attributes NT_signed_constant6;
        constant_attributes        NT_constant4;

        basic_seq_spec_locals() {
            this.NT_signed_constant4 = new signed_constant_attributes();
            this.NT_signed_constant5 = new signed_constant_attributes();
            this.NT_signed_constant6 = new signed_constant_attributes();
            this.NT_constant4 = new constant_attributes();
        }
    }

    class seq_spec_start_with_locals
    {
        signed_constant_attributes NT_signed_constant7;

        seq_spec_start_with_locals() {
            this.NT_signed_constant7 = new signed_constant_attributes();
        }
    }

    class opt_def_value_locals
    {
        signed_constant_attributes NT_signed_constant3;

        opt_def_value_locals() {
            this.NT_signed_constant3 = new signed_constant_attributes();
        }
    }

    class const_param_expr_locals
    {
        constant_attributes      NT_constant2;
        param_attributes         NT_param1;

        const_param_expr_locals() {
            this.NT_constant2 = new constant_attributes();
            this.NT_param1 = new param_attributes();
        }
    }

    class signed_const_param_expr_locals
    {
        signed_constant_attributes NT_signed_constant2;
        param_attributes           NT_param3;

        signed_const_param_expr_locals() {
            this.NT_signed_constant2 = new signed_constant_attributes();
            this.NT_param3 = new param_attributes();
        }
    }

    class constant_locals
    {
        int_const_attributes      NT_int_const25;
        bit_const_attributes      NT_bit_const1;
        hex_const_attributes      NT_hex_const1;
        bstr_const_attributes     NT_bstr_const1;
        real_const_attributes     NT_real_const1;
        str_const_attributes      NT_str_const1;
        nstr_const_attributes     NT_nstr_const1;
        date_const_attributes     NT_date_const1;
        time_const_attributes     NT_time_const1;
        timestamp_const_attributes NT_timestamp_const1;
        interval_const_attributes NT_interval_const1;

        int_const_attributes      int_const;
        bit_const_attributes      bit_const;
        hex_const_attributes      hex_const;
        bstr_const_attributes     bstr_const;
        real_const_attributes     real_const;
        str_const_attributes      str_const;
        nstr_const_attributes     nstr_const;
        date_const_attributes     date_const;
        time_const_attributes     time_const;
        timestamp_const_attributes timestamp_const;
        interval_const_attributes interval_const;

        constant_locals() {
            this.NT_int_const25 = new int_const_attributes();
            this.NT_bit_const1 = new bit_const_attributes();
            this.NT_hex_const1 = new hex_const_attributes();
            this.NT_bstr_const1 = new bstr_const_attributes();
            this.NT_real_const1 = new real_const_attributes();
            this.NT_str_const1 = new str_const_attributes();
            this.NT_nstr_const1 = new nstr_const_attributes();
            this.NT_date_const1 = new date_const_attributes();
            this.NT_time_const1 = new time_const_attributes();
            this.NT_timestamp_const1 = new timestamp_const_attributes();
            this.NT_interval_const1 = new interval_const_attributes();
            this.int_const = new int_const_attributes();
            this.bit_const = new bit_const_attributes();
            this.hex_const = new hex_const_attributes();
            this.bstr_const = new bstr_const_attributes();
            this.real_const = new real_const_attributes();
            this.str_const = new str_const_attributes();
            this.nstr_const = new nstr_const_attributes();
            this.date_const = new date_const_attributes();
            this.time_const = new time_const_attributes();
            this.timestamp_const = new timestamp_const_attributes();
            this.interval_const = new interval_const_attributes();
        }
    }

    class signed_constant_locals
    {
        constant_attributes       NT_constant1;
        int_const_attributes      NT_int_const26;
        real_const_attributes     NT_real_const2;

        constant_attributes       constant;
        int_const_attributes      int_const;
        real_const_attributes     real_const;

        signed_constant_locals() {
            this.NT_constant1 = new constant_attributes();
            this.NT_int_const26 = new int_const_attributes();
            this.NT_real_const2 = new real_const_attributes();
            this.constant = new constant_attributes();
            this.int_const = new int_const_attributes();
            this.real_const = new real_const_attributes();
        }
    }

    class param_locals
    {
        expr_attributes           NT_expr13;

        param_locals() {
            this.NT_expr13 = new expr_attributes();
        }
    }

    /**
     * Each action class binds one rule's attributes and locals to a stack frame. performAction is
     * called with the number of the semantic action reached in that rule.
     */
    class dml_action extends UserStackframeT<dml_attributes, dml_locals>
    {
        /**
         * The attributes object comes from the caller, so values set here are visible to it. The
         * locals are new per frame, so sibling frames never share sub-rule results.
         */
        dml_action(Stackframe BP, IRuleInfo rule_info, dml_attributes attributes) {
            super(attributes, new dml_locals(), BP, rule_info);
        }

        @SuppressWarnings("unchecked")
        public void performAction(int _action_num, Parser parser)
        {
            dml_attributes _result = (dml_attributes) m_result;
            dml_locals _locals = (dml_locals) m_locals;

            Parser _resolver = parser;
            // The parser handed to every action must be this resolver class itself. The double
            // cast only compiles the conversion; any other Parser fails here with a
            // ClassCastException before the switch runs.
            DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

            // Each case creates the statement type for one dml alternative. It stores the
            // statement in currentStatement, optionally makes it a root, and passes it down to the
            // matching sub-rule. These three steps keep this order so the sub-rule never sees a
            // statement that the frame's own result does not hold.
            switch (_action_num) {
            case 0:
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
                // Only a top-level dml frame registers its statement as an AST root. A nested
                // statement is reached through its parent, and adding it as well would list it
                // twice among the roots.
                if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
                // The new statement is written into the sub-rule's attribute object, not copied.
                // The sub-rule then fills in the same ASTSelectStatement that currentStatement
                // points to. This fails with a NullPointerException if that locals field was never
                // allocated.
                _locals.select_stmt.statement = (ASTSelectStatement)_result.currentStatement;
                break;
            case 1:
                // Select with INTO builds the same ASTSelectStatement as case 0. Only the sub-rule
                // that receives it differs.
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
                if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
                _locals.select_into_stmt.statement = (ASTSelectStatement)_result.currentStatement;
                break;
            case 2:
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTInsertStatement();
                if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
                _locals.insert_stmt.statement = (ASTInsertStatement)_result.currentStatement;
                break;
            case 3:
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTDeleteStatement();
                if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
                _locals.delete_stmt.statement = (ASTDeleteStatement)_result.currentStatement;
                break;

            case 4:
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTUpdateStatement();
                if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
                _locals.update_stmt.statement = (ASTUpdateStatement)_result.currentStatement;
                break;
            case 5:
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTReplaceStatement();
                if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
                _locals.replace_stmt.statement = (ASTReplaceStatement)_result.currentStatement;
                break;
            case 6:
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
                if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
                _locals.call_stmt.statement = (ASTCallStatement)_result.currentStatement;
                break;
            // The brace form of CALL produces the same ASTCallStatement as case 6. Code reading
            // the tree cannot tell the two forms apart by node type.
            case 7:
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
                if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
                _locals.call_stmt_brace.statement = (ASTCallStatement)_result.currentStatement;
                break;
            case 8:
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTMergeDeltaStatement();
                if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
                _locals.merge_delta_stmt.statement = (ASTMergeDeltaStatement)_result.currentStatement;
                break;
            case 9:
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTLoadTableStatement();
                if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
                _locals.load_stmt.statement = (ASTLoadTableStatement)_result.currentStatement;
                break;

            case 10:
                _result.currentStatement = _generated_resolver.getCreationFactory().createASTUnloadTableStatement();
                if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
                _locals.unload_stmt.statement = (ASTUnloadTableStatement)_result.currentStatement;
                break;
            // Action numbers are fixed per rule: 0–10 for dml, 0–3 for table_ref, 0–5 for
            // proc_data_type, 0 for ddl and 0–1 for select_stmt_no_option. Any other number means
            // the grammar tables and this class disagree.
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }

    class table_ref_action extends UserStackframeT<table_ref_attributes, table_ref_locals>
    {
        table_ref_action(Stackframe BP, IRuleInfo rule_info, table_ref_attributes attributes) {
            super(attributes, new table_ref_locals(), BP, rule_info);
        }

        @SuppressWarnings("unchecked")
        public void performAction(int _action_num, Parser parser)
        {
            table_ref_attributes _result = (table_ref_attributes) m_result;
            table_ref_locals _locals = (table_ref_locals) m_locals;

            Parser _resolver = parser;
            DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
            case 0:
            {
                // The two-part form takes the first name from name1 and the second from the sharp
                // name sname2.
                ASTTableNameExpression table2 = (ASTTableNameExpression)_generated_resolver.getCreationFactory()
                                                                           .createASTTableNameExpression(_locals.name1.res, _locals.sname2.res);
                _result.res = table2;
            }
            break;
            case 1:
            {
                ASTTableNameExpression table3 = (ASTTableNameExpression)_generated_resolver.getCreationFactory()
                                                                           .createASTTableNameExpression(_locals.name1.res, _locals.name2.res);
                _result.res = table3;
            }
            break;
            case 2:
                // This runs only when no earlier action of this frame has set res. A two-part or
                // sharp-name table expression already built is then kept, not replaced by the
                // single-name form. If res is already set, nothing is created.
                if (_result.res == null) {
                    ASTTableNameExpression table1 = (ASTTableNameExpression)_generated_resolver.getCreationFactory()
                                                                               .createASTTableNameExpression(_locals.name1.res);
                    _result.res = table1;
                }
                break;
            case 3:
            {
                // A table given only by a sharp name uses sname, not name1.
                ASTTableNameExpression table4 = (ASTTableNameExpression)_generated_resolver.getCreationFactory()
                                                                           .createASTTableNameExpression(_locals.sname.res);
                _result.res = table4;
            }
            break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }

    class proc_data_type_action extends UserStackframeT<proc_data_type_attributes, proc_data_type_locals>
    {
        proc_data_type_action(Stackframe BP, IRuleInfo rule_info, proc_data_type_attributes attributes) {
            super(attributes, new proc_data_type_locals(), BP, rule_info);
        }

        @SuppressWarnings("unchecked")
        public void performAction(int _action_num, Parser parser)
        {
            proc_data_type_attributes _result = (proc_data_type_attributes) m_result;
            proc_data_type_locals _locals = (proc_data_type_locals) m_locals;

            Parser _resolver = parser;
            DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
            case 0:
                // This passes through whatever data_type produced, including null if that sub-rule
                // set no type.
                _result.res = _locals.data_type.res;
                break;
            case 1:
                // Fixed type names are made here for keywords that have no data_type sub-rule.
                // Each run creates a new DataType, so two parameters never share one instance.
                _result.res = new DataType("CURSOR") ;
                break;
            case 2:
                _result.res = new DataType("ABAPITAB");
                break;
            case 3:
                _result.res = new DataType("ABAPSTRUCT");
                break;
            case 4:
                _result.res = new DataType("STRING");
                break;
            case 5:
                // A user-defined type reference is taken as resolved by udt_ref, without further
                // checks here.
                _result.res = _locals.udt_ref.res;
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }



    class ddl_action extends UserStackframeT<ddl_attributes, ddl_locals>
    {
        ddl_action(Stackframe BP, IRuleInfo rule_info, ddl_attributes attributes) {
            super(attributes, new ddl_locals(), BP, rule_info);
        }

        @SuppressWarnings("unchecked")
        public void performAction(int _action_num, Parser parser)
        {
            ddl_attributes _result = (ddl_attributes) m_result;
            ddl_locals _locals = (ddl_locals) m_locals;

            Parser _resolver = parser;
            DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
            case 0:
                _result.currentStatement = (ASTCreateProcedureStatement)_generated_resolver.getCreationFactory().createASTCreateProcedureStatement();
                // Unlike dml_action, there is no isTopLevelRule check here. The created procedure
                // statement is registered as a root every time this action runs.
                _generated_resolver.addASTRoot(_result.currentStatement);
                // This is the same object as currentStatement, shared with create_proc so that
                // rule fills in the statement that was registered.
                _locals.create_proc.statement = (ASTCreateProcedureStatement)_result.currentStatement;
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }


    /**
     * This rule creates no statement of its own. It only forwards the one its caller supplied to
     * whichever subquery form matched.
     */
    class select_stmt_no_option_action extends UserStackframeT<select_stmt_no_option_attributes, select_stmt_no_option_locals>
    {
        select_stmt_no_option_action(Stackframe BP, IRuleInfo rule_info, select_stmt_no_option_attributes attributes) {
            super(attributes, new select_stmt_no_option_locals(), BP, rule_info);
        }

        @SuppressWarnings("unchecked")
        public void performAction(int _action_num, Parser parser)
        {
            select_stmt_no_option_attributes _result = (select_stmt_no_option_attributes) m_result;
            select_stmt_no_option_locals _locals = (select_stmt_no_option_locals) m_locals;

            Parser _resolver = parser;
            DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
            case 0:
                // The statement flows downward: the caller must set _result.statement before this
                // action runs. Otherwise the subquery receives null and builds nothing into it.
                _locals.subquery_no_parens.statement = _result.statement;
                break;
            case 1:
                _locals.subquery_with_parens.statement = _result.statement;
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }



}
