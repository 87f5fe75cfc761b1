package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDeleteStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTInsertStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUpdateStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.common.SQLScanner;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.util.Assert;

import java.util.ArrayList;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.resolver.base.FramePtr;

/**
 * Resolver whose grammar rules use the attribute and local holder classes
 * declared here for DML, DDL, subqueries, and constants.
 */
public class DtProcedureXmlBased_4_0Resolver extends SQLParserBase {
    /**
     * Public frame for the start rule, created once per resolver. Every parse run on this instance
     * shares the same object.
     */
    public NullFrame m_start_attr = new NullFrame();

    /**
     * The byte code and the scanner go straight to SQLParserBase. This class adds only the holder
     * types below, no extra state.
     */
    public DtProcedureXmlBased_4_0Resolver(IByteCode byte_code, SQLScanner scanner) {
        super(byte_code, scanner);
    }

    /**
     * Calls Assert with a constant false, so every call fails with this message. It is only for
     * action numbers that no case handles.
     */
    private void assertUnexpectedActionNumber() {
        Assert.isTrue(false, "Unexpected action number");
    }

    /**
     * The attribute and locals classes are non-static inner classes. Each instance keeps a
     * reference to its resolver and can only be created from resolver instance code.
     *
     * proc_body is the only holder with more than one result: the declared variables, the body
     * clause and the current block scope are kept side by side.
     */
    // attribute holder classes
    class proc_body_attributes {
        /**
         * The three results are independent fields that all start null. Code reading one of them
         * cannot assume the others are set.
         */
        ASTProcedureParamListClause vars_res;
        ASTProcedureBodyClause body_res;
        ASTBlockScope currentBlock;
    } // class proc_body_attributes

    class opt_proc_decl_list_attributes {
        ASTProcedureParamListClause vars_res;
    } // class opt_proc_decl_list_attributes

    class proc_decl_attributes {
        ASTVariableDeclarationStatementList var_res;
    } // class proc_decl_attributes

    class proc_var_attributes {
        ASTVariableDeclarationStatementList res;
    } // class proc_var_attributes

    class proc_block_attributes {
        ASTBlockScope currentBlock;
    } // class proc_block_attributes

    class proc_block_while_attributes {
        ASTBlockScope whileBlock;
    } // class proc_block_while_attributes

    class proc_block_for_attributes {
        ASTBlockScope forBlock;
    } // class proc_block_for_attributes

    class proc_block_loop_attributes {
        ASTBlockScope loopBlock;
    } // class proc_block_loop_attributes

    /**
	 * The ELSEIF and ELSE block fields carry state between actions of the same IF statement;
	 * prevElseIf links each ELSEIF to the one before it.
	 */
    class proc_if_attributes {
        /**
         * Starts as an empty Token, not null, so a rule may read or compare the previous ELSEIF
         * before any has been seen. The three block fields keep the IF, the current and previous
         * ELSEIF, and the ELSE scopes apart while the chain is built.
         *
         * Starts as a fresh Token rather than null, so it can be read before any action sets it.
         */
        Token prevElseIf = new Token();
        ASTBlockScope ifBlock;
        ASTBlockScope currentElseifBlock;
        ASTBlockScope prevElseifBlock;
        ASTBlockScope elseBlock;
    } // class proc_if_attributes

    /**
     * dt1 keeps the type on its own beside the declaration built for the loop variable. A rule can
     * therefore hold the type before the declaration exists.
     *
     * Result of a FOREACH rule: the iterated variable's type and the declaration of the loop
     * variable, both null unless the iterated name is a declared CURSOR.
     */
    class proc_foreach_attributes {
        DataType dt1;
        ASTVariableDeclarationStatement variableDeclarationStatement;
    }

    /**
	 * Attribute classes carry a rule's synthesized value in res; it is null until an action of
	 * that rule assigns it.
	 *
	 * column_ref is the only name-like rule whose holder keeps a String. The name, table, column
	 * and constant holders keep Tokens.
	 *
	 * A column reference result is a String, while the name-like rules below return a Token.
	 */
    class column_ref_attributes {
        String res;
    }

    class udt_ref_attributes {
        DataType res;
    }

    class name_attributes {
        Token res;
    }

    class schema_name_attributes {
        Token res;
    }

    class table_name_attributes {
        Token res;
    }

    class column_name_attributes {
        Token res;
    }

    class query_name_attributes {
        Token res;
    }

    class udt_name_attributes {
        Token res;
    }

    class sharp_name_attributes {
        Token res;
    }

    /**
     * A table element list reuses the procedure parameter list type. Columns and parameters are
     * both built as variable declarations.
     */
    class base_table_element_list_attributes {
        /**
         * This uses the same ASTProcedureParamListClause type as the procedure parameter lists, so
         * a value from either source fits the other field type.
         */
        ASTProcedureParamListClause res;
    }

    class base_table_element_attributes {
        ASTVariableDeclarationStatement res;
    }

    class unique_constraint_def_attributes {
        /**
         * Raw ArrayList, so the compiler does not check what goes in. Code reading the list must
         * cast each element to the type the filling rule stored.
         *
         * Raw list filled from the column name list of the constraint.
         */
        ArrayList list;
    }

    class column_def_attributes {
        ASTVariableDeclarationStatement res;
    }

    class column_def_opt_list_attributes {
        /**
         * A boxed Boolean that starts as false, so a column with no key option reads as not a key.
         * Assigning null would make any unboxing read throw.
         *
         * Boxed Boolean starting at false, so reading it before any option sets it unboxes to
         * false. Assigning null would make that unboxing throw NullPointerException.
         *
         * Starts as false rather than null.
         */
        Boolean isKey = false;
    }

    class column_def_opt_attributes {
        /**
		 * Starts at false for the same reason, so a column option that never sets it reads as not
		 * a key.
		 *
		 * Starts as false, so a column is a key only when an option action explicitly sets it.
		 *
		 * Starts as false rather than null.
		 */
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

    /**
     * The sign is kept as its own token next to the number token. The sign and the digits can then
     * come from different tokens.
     *
     * A signed integer constant keeps its sign as a separate token next to the number.
     */
    class signed_int_const_attributes {
        Token res;
        /**
         * The sign is kept apart from the value token in res. Both start null, and sign may stay
         * null while res is set.
         */
        Token sign;
    }

    class str_const_attributes {
        Token res;
    }

    class param_attributes {
        Token res;
    }

    class table_variable_attributes {
        Token res;
    }

    /**
     * Every locals class allocates all of its child attribute holders in its constructor. An
     * action can therefore write into a child's fields without a null check, but each new locals
     * object creates a full set of holders even when a rule uses only one branch.
     *
     * Locals of the top-level sql rule. The constructor allocates NT_ddl1 up front so that frame 2
     * always receives a holder object and never a null field.
     */
    class sql_locals {
        ddl_attributes NT_ddl1;

        sql_locals() {
            NT_ddl1 = new ddl_attributes();
        }
    }

    /**
     * Each statement kind has two separate holders, the NT_ one and the plain one. Both are
     * allocated up front and never share an instance, so a result written to one is not visible
     * through the other.
     */
    class dml_locals {
        select_stmt_attributes NT_select_stmt1;
        select_into_stmt_attributes NT_select_into_stmt1;
        insert_stmt_attributes NT_insert_stmt1;
        delete_stmt_attributes NT_delete_stmt1;
        update_stmt_attributes NT_update_stmt1;
        replace_stmt_attributes NT_replace_stmt1;
        call_stmt_attributes NT_call_stmt1;
        call_stmt_brace_attributes NT_call_stmt_brace1;
        merge_delta_stmt_attributes NT_merge_delta_stmt1;
        load_stmt_attributes NT_load_stmt1;
        unload_stmt_attributes NT_unload_stmt1;
        select_stmt_attributes select_stmt;
        select_into_stmt_attributes select_into_stmt;
        insert_stmt_attributes insert_stmt;
        delete_stmt_attributes delete_stmt;
        update_stmt_attributes update_stmt;
        replace_stmt_attributes replace_stmt;
        call_stmt_attributes call_stmt;
        call_stmt_brace_attributes call_stmt_brace;
        merge_delta_stmt_attributes merge_delta_stmt;
        load_stmt_attributes load_stmt;
        unload_stmt_attributes unload_stmt;

        dml_locals() {
            NT_select_stmt1 = new select_stmt_attributes();
            NT_select_into_stmt1 = new select_into_stmt_attributes();
            NT_insert_stmt1 = new insert_stmt_attributes();
            NT_delete_stmt1 = new delete_stmt_attributes();
            NT_update_stmt1 = new update_stmt_attributes();
            NT_replace_stmt1 = new replace_stmt_attributes();
            NT_call_stmt1 = new call_stmt_attributes();
            NT_call_stmt_brace1 = new call_stmt_brace_attributes();
            NT_merge_delta_stmt1 = new merge_delta_stmt_attributes();
            NT_load_stmt1 = new load_stmt_attributes();
            NT_unload_stmt1 = new unload_stmt_attributes();
            select_stmt = new select_stmt_attributes();
            select_into_stmt = new select_into_stmt_attributes();
            insert_stmt = new insert_stmt_attributes();
            delete_stmt = new delete_stmt_attributes();
            update_stmt = new update_stmt_attributes();
            replace_stmt = new replace_stmt_attributes();
            call_stmt = new call_stmt_attributes();
            call_stmt_brace = new call_stmt_brace_attributes();
            merge_delta_stmt = new merge_delta_stmt_attributes();
            load_stmt = new load_stmt_attributes();
            unload_stmt = new unload_stmt_attributes();
        }
    }

    /**
     * Three separate name holders, so each name matched in one table reference keeps its own token
     * and none overwrites another.
     */
    // ---------------------------------------------------------------
    // END OF ATTRIBUTE CLASSES
    // ---------------------------------------------------------------
    // ---------------------------------------------------------------
    // START OF LOCALS CLASSES
    // ---------------------------------------------------------------
    class table_ref_locals {
        name_attributes name1;
        name_attributes name2;
        name_attributes name3;

        /**
		 * Every holder is created up front, so actions can read or write name1.res and the others
		 * without a null check on the holder. res itself stays null until a name sub-rule fills
		 * it.
		 */
        table_ref_locals() {
            name1 = new name_attributes();
            name2 = new name_attributes();
            name3 = new name_attributes();
        }
    }

    /**
     * Allocates both the function data type and the user-defined type holder, so either branch can
     * be written without a null check.
     *
     * Child attribute objects are created up front, so actions can write into them without null
     * checks.
     */
    class proc_data_type_locals {
        func_data_type_attributes c1;
        udt_ref_attributes c2;
        opt_cv_column_list_attributes NT_opt_cv_column_list1;

        proc_data_type_locals() {
            c1 = new func_data_type_attributes();
            c2 = new udt_ref_attributes();
            NT_opt_cv_column_list1 = new opt_cv_column_list_attributes();
        }
    }

    /**
 * Locals for the frames built by cases 1013 and 1031.
 */
    class start_task_stmt_locals {
        table_ref_attributes NT_table_ref27;

        /**
	       * Allocates the slot up front so the action frame from case 1014 always gets a target
	       * object.
	       */
        start_task_stmt_locals() {
            NT_table_ref27 = new table_ref_attributes();
        }
    }

    /**
     * Three string holders and a name holder, all separate, so keys and values in one rule don't
     * share a token.
     *
     * Locals for the frames built by cases 1020 and 1025, with one slot per sub-rule occurrence.
     */
    class task_parameter_key_value_locals {
        str_const_attributes NT_str_const23;
        str_const_attributes NT_str_const24;
        name_attributes NT_name53;
        str_const_attributes NT_str_const25;

        /**
       * All four slots are created here so each action in cases 1021 to 1024 receives an existing
       * object.
       */
        task_parameter_key_value_locals() {
            NT_str_const23 = new str_const_attributes();
            NT_str_const24 = new str_const_attributes();
            NT_name53 = new name_attributes();
            NT_str_const25 = new str_const_attributes();
        }
    }

    /**
     * As in dml_locals, the NT_ and plain create_proc holders are distinct objects allocated
     * together.
     */
    class ddl_locals {
        create_proc_attributes NT_create_proc1;
        create_proc_attributes create_proc;

        ddl_locals() {
            NT_create_proc1 = new create_proc_attributes();
            create_proc = new create_proc_attributes();
        }
    }

    /**
     * Holds the paren and no-paren subquery results in two pairs of distinct holders, so the
     * results of the two forms stay apart.
     *
     * Locals with four subquery slots. Cases 1211 and 1212 read only the unprefixed pair.
     */
    class select_stmt_no_option_locals {
        subquery_no_parens_attributes NT_subquery_no_parens11;
        subquery_with_parens_attributes NT_subquery_with_parens26;
        subquery_no_parens_attributes subquery_no_parens;
        subquery_with_parens_attributes subquery_with_parens;

        /**
       * All four slots are created at construction, so none is null when an action frame binds to
       * it.
       */
        select_stmt_no_option_locals() {
            NT_subquery_no_parens11 = new subquery_no_parens_attributes();
            NT_subquery_with_parens26 = new subquery_with_parens_attributes();
            subquery_no_parens = new subquery_no_parens_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    }

    // Local variables of select_stmt
    class select_stmt_locals {
        subquery_no_parens_attributes NT_subquery_no_parens3;
        subquery_with_parens_attributes NT_subquery_with_parens21;
        subquery_no_parens_attributes subquery_no_parens;
        subquery_with_parens_attributes subquery_with_parens;

        /**
    	 * Every slot is allocated up front. A child case passes the slot object itself to its
    	 * action frame, so the child always has a non-null holder to write into, and the value is
    	 * visible through these locals once the child completes.
    	 */
        select_stmt_locals() {
            NT_subquery_no_parens3 = new subquery_no_parens_attributes();
            NT_subquery_with_parens21 = new subquery_with_parens_attributes();
            subquery_no_parens = new subquery_no_parens_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    }

    /**
     * Beyond the subquery holders, this keeps the table reference and two separate column name
     * list holders for the INTO target.
     */
    class select_into_stmt_locals {
        subquery_no_parens_attributes NT_subquery_no_parens4;
        subquery_with_parens_attributes NT_subquery_with_parens22;
        table_ref_attributes NT_table_ref14;
        column_name_list_attributes NT_column_name_list6;
        column_name_list_attributes column_name_list;
        subquery_no_parens_attributes subquery_no_parens;
        subquery_with_parens_attributes subquery_with_parens;

        /**
    	 * Every holder is created before any child runs, so each child frame that reads a slot
    	 * from these locals finds an object there.
    	 */
        select_into_stmt_locals() {
            NT_subquery_no_parens4 = new subquery_no_parens_attributes();
            NT_subquery_with_parens22 = new subquery_with_parens_attributes();
            NT_table_ref14 = new table_ref_attributes();
            NT_column_name_list6 = new column_name_list_attributes();
            column_name_list = new column_name_list_attributes();
            subquery_no_parens = new subquery_no_parens_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    }

    class lock_table_stmt_locals {
        table_ref_attributes NT_table_ref26;

        lock_table_stmt_locals() {
            NT_table_ref26 = new table_ref_attributes();
        }
    }

    /**
     * A parenthesised subquery can hold either form again, so both holder kinds are allocated even
     * though only one may be used.
     */
    class subquery_with_parens_locals {
        subquery_no_parens_attributes NT_subquery_no_parens1;
        subquery_with_parens_attributes NT_subquery_with_parens6;
        subquery_no_parens_attributes subquery_no_parens;
        subquery_with_parens_attributes subquery_with_parens;

        subquery_with_parens_locals() {
            NT_subquery_no_parens1 = new subquery_no_parens_attributes();
            NT_subquery_with_parens6 = new subquery_with_parens_attributes();
            subquery_no_parens = new subquery_no_parens_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    }

    /**
     * Keeps a plain subquery and a set select in separate holders, each allocated twice.
     */
    class subquery_no_parens_locals {
        subquery_attributes NT_subquery1;
        subquery_set_select_attributes NT_subquery_set_select3;
        subquery_attributes subquery;
        subquery_set_select_attributes subquery_set_select;

        subquery_no_parens_locals() {
            NT_subquery1 = new subquery_attributes();
            NT_subquery_set_select3 = new subquery_set_select_attributes();
            subquery = new subquery_attributes();
            subquery_set_select = new subquery_set_select_attributes();
        }
    }

    /**
     * A set select pairs a subquery with a parenthesised subquery, so both kinds are allocated.
     */
    class subquery_set_select_locals {
        subquery_attributes NT_subquery2;
        subquery_with_parens_attributes NT_subquery_with_parens4;
        subquery_attributes subquery;
        subquery_with_parens_attributes subquery_with_parens;

        subquery_set_select_locals() {
            NT_subquery2 = new subquery_attributes();
            NT_subquery_with_parens4 = new subquery_with_parens_attributes();
            subquery = new subquery_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    }

    /**
     * The into clause has a single holder, beside two select clause holders.
     */
    class subquery_select_locals {
        select_clause_attributes NT_select_clause1;
        into_clause_attributes NT_into_clause1;
        select_clause_attributes select_clause;

        subquery_select_locals() {
            NT_select_clause1 = new select_clause_attributes();
            NT_into_clause1 = new into_clause_attributes();
            select_clause = new select_clause_attributes();
        }
    }

    /**
     * Holds two set select holders and one of each other kind, all allocated before any action
     * runs.
     */
    class subquery_locals {
        subquery_select_attributes NT_subquery_select1;
        subquery_set_select_attributes NT_subquery_set_select1;
        subquery_with_parens_attributes NT_subquery_with_parens5;
        subquery_set_select_attributes NT_subquery_set_select2;
        subquery_select_attributes subquery_select;
        subquery_with_parens_attributes subquery_with_parens;

        subquery_locals() {
            NT_subquery_select1 = new subquery_select_attributes();
            NT_subquery_set_select1 = new subquery_set_select_attributes();
            NT_subquery_with_parens5 = new subquery_with_parens_attributes();
            NT_subquery_set_select2 = new subquery_set_select_attributes();
            subquery_select = new subquery_select_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    }

    /**
     * Keeps the integer, string and two parameter holders apart, so each value in one clause has
     * its own slot.
     */
    class timetravel_clause_locals {
        int_const_attributes NT_int_const35;
        param_attributes NT_param19;
        str_const_attributes NT_str_const22;
        param_attributes NT_param20;

        /**
    	 * The four slots correspond one to one with cases 850 to 853. Each alternative of the
    	 * clause writes its own constant or parameter without touching the others.
    	 */
        timetravel_clause_locals() {
            NT_int_const35 = new int_const_attributes();
            NT_param19 = new param_attributes();
            NT_str_const22 = new str_const_attributes();
            NT_param20 = new param_attributes();
        }
    }

    class expr_alias_locals {
        expr_attributes NT_expr14;
        name_attributes NT_name27;
        name_attributes NT_name28;

        expr_alias_locals() {
            NT_expr14 = new expr_attributes();
            NT_name27 = new name_attributes();
            NT_name28 = new name_attributes();
        }
    }

    /**
     * Four expression holders for one list, each a separate object with its own isArrayAgg.
     */
    class xml_attr_para_list_locals {
        expr_attributes NT_expr46;
        expr_attributes NT_expr47;
        expr_attributes NT_expr48;
        expr_attributes NT_expr49;

        xml_attr_para_list_locals() {
            NT_expr46 = new expr_attributes();
            NT_expr47 = new expr_attributes();
            NT_expr48 = new expr_attributes();
            NT_expr49 = new expr_attributes();
        }
    }

    /**
     * Same layout as the attribute list, with four separate expression holders.
     */
    class xml_name_para_list_locals {
        expr_attributes NT_expr50;
        expr_attributes NT_expr51;
        expr_attributes NT_expr52;
        expr_attributes NT_expr53;

        xml_name_para_list_locals() {
            NT_expr50 = new expr_attributes();
            NT_expr51 = new expr_attributes();
            NT_expr52 = new expr_attributes();
            NT_expr53 = new expr_attributes();
        }
    }

    class into_clause_locals {
        column_name_list_attributes NT_column_name_list2;
        column_name_list_attributes column_name_list;

        into_clause_locals() {
            NT_column_name_list2 = new column_name_list_attributes();
            column_name_list = new column_name_list_attributes();
        }
    }

    class hint_stmt_locals {
        table_ref_attributes NT_table_ref4;
        table_ref_attributes NT_table_ref7;
        table_ref_attributes NT_table_ref8;
        table_ref_attributes NT_table_ref9;

        hint_stmt_locals() {
            NT_table_ref4 = new table_ref_attributes();
            NT_table_ref7 = new table_ref_attributes();
            NT_table_ref8 = new table_ref_attributes();
            NT_table_ref9 = new table_ref_attributes();
        }
    }

    class hint_table_list_locals {
        table_ref_attributes NT_table_ref5;
        table_ref_attributes NT_table_ref6;

        hint_table_list_locals() {
            NT_table_ref5 = new table_ref_attributes();
            NT_table_ref6 = new table_ref_attributes();
        }
    }

    /**
     * Locals of volume_id, created by frames 429 and 431. NT_int_const28 is allocated in the
     * constructor so that frame 430 always passes a holder object to int_const_action.
     */
    class volume_id_locals {
        int_const_attributes NT_int_const28;

        volume_id_locals() {
            NT_int_const28 = new int_const_attributes();
        }
    }

    class opt_column_alias_locals {
        column_name_attributes NT_column_name4;
        column_name_attributes NT_column_name5;

        opt_column_alias_locals() {
            NT_column_name4 = new column_name_attributes();
            NT_column_name5 = new column_name_attributes();
        }
    }

    class opt_table_alias_locals {
        table_name_attributes NT_table_name1;
        table_name_attributes NT_table_name2;

        opt_table_alias_locals() {
            NT_table_name1 = new table_name_attributes();
            NT_table_name2 = new table_name_attributes();
        }
    }

    /**
     * isTopLevelRule and currentStatement travel with the result. Nested DML can then tell whether
     * it is the outermost statement and which statement it belongs to.
     *
     * The dml result carries the built element, a top-level flag and the statement currently being
     * built.
     *
     * Attribute record filled by dml actions. By Java defaults res and currentStatement start as
     * null and isTopLevelRule as false until an action assigns them. As a non-static inner class,
     * each instance keeps a reference to the enclosing resolver.
     */
    // ---------------------------------------------------------------
    // START OF ATTRIBUTE CLASSES
    // ---------------------------------------------------------------
    class dml_attributes {
        IASTElement res;
		/**
		 * When true, every statement dml creates is also registered through addASTRoot. When
		 * false, the statement is reachable only through currentStatement and the sub-rule holder
		 * it was handed to.
		 */
		boolean isTopLevelRule; // default: false
        /**
		 * Every action case in dml_action sets this to the statement it just created, and the same
		 * object then goes to the matching sub-rule.
		 */
        IASTStatement currentStatement;
    }

    /**
     * Attribute classes carry a rule's result. Their fields have no initializer, so reference
     * fields start null until assigned.
     *
     * Each *_attributes class is a result holder owned by the invoking rule's locals and handed to
     * the child rule's frame. Fields start out null, or false for booleans, until set. These are
     * inner classes, so every instance keeps a reference to the enclosing resolver and can only be
     * created through one.
     */
    class table_ref_attributes {
        ASTTableNameExpression res;
    }

    /**
	 * Attribute holders are shared by reference between a rule frame and its caller, so a field
	 * set by either side is visible to the other.
	 */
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

    class select_into_stmt_attributes {
        ASTSelectStatement statement;
    }

    class subquery_with_parens_attributes {
        ASTSelectStatement statement;
    }

    class subquery_no_parens_attributes {
        ASTSelectStatement statement;
    }

    class subquery_set_select_attributes {
        ASTSelectStatement statement;
    }

    class subquery_select_attributes {
        ASTSelectStatement statement;
    }

    class subquery_attributes {
        ASTSelectStatement statement;
    }

    class select_clause_attributes {
        ASTSelectClause clause;
    }

    class into_clause_attributes {
        ASTIntoClause clause;
    }

    class insert_stmt_attributes {
        ASTInsertStatement statement;
    }

    /**
     * The list is a raw ArrayList, so the element type is not checked when it is compiled.
     */
    class opt_column_name_list_attributes {
        /**
         * The raw ArrayList leaves the element type unfixed, so readers must cast what they take
         * out. The list reference itself starts null.
         */
        ArrayList list;
    }

    class column_name_list_attributes {
        /**
         * Same raw list type as opt_column_name_list_attributes, starting null until assigned.
         *
         * Raw ArrayList, so the element type is not fixed here and elements must be cast on
         * reading.
         *
         * Raw ArrayList, so elements come back as Object.
         */
        ArrayList list;
    }

    class delete_stmt_attributes {
        ASTDeleteStatement statement;
    }

    /**
	 * A null statement in these attribute holders means no AST node is being built, and every
	 * action that uses it checks for null first.
	 */
    class merge_delta_stmt_attributes {
        ASTMergeDeltaStatement statement;
    }

    class update_stmt_attributes {
        ASTUpdateStatement statement;
    }

    class load_stmt_attributes {
        ASTLoadTableStatement statement;
    }

    class unload_stmt_attributes {
        ASTUnloadTableStatement statement;
    }

    class replace_stmt_attributes {
        ASTReplaceStatement statement;
    }

    class call_stmt_attributes {
        ASTCallStatement statement;
    }

    class call_stmt_brace_attributes {
        ASTCallStatement statement;
    }

    /**
     * isArrayAgg is a primitive boolean, so it reads false until a rule sets it. The same flag
     * sits on the concat, sum, factor and term holders, and the value has to be copied from one
     * level to the next to pass up.
     *
     * The isArrayAgg flags of expr, expr_concat, expr_sum, expr_factor and expr_term form a chain
     * that a parent copies into its child's locals.
     *
     * Each of the five expression levels carries its own isArrayAgg flag rather than sharing one.
     * A level whose flag is never set reports false, the Java default for a boolean field.
     *
     * The array-aggregate flag exists at each expression level (expr, sum, factor, term) as its
     * own holder class.
     */
    class expr_attributes {
        /**
         * A fresh holder reports false until set.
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

    class create_table_attributes {
        ASTCreateTableStatement statement;
    }

    class remote_object_attributes {
        String res;
    }

    class opt_cv_column_attributes {
        ASTVariableDeclarationStatement res;
    }

    /**
     * Column lists are built as parameter lists of variable declarations, the same shape as
     * base_table_element_list.
     */
    class opt_cv_column_list_attributes {
        ASTProcedureParamListClause res;
    }

    class create_proc_attributes {
        ASTCreateProcedureStatement statement;
    }

    class create_sqlscript2_attributes {
        ASTCreateProcedureStatement statement;
    }

    class language_prop_attributes {
        Token res;
    }

    /**
     * Security settings are carried as one SecurityData value, not as tokens.
     */
    class security_prop_attributes {
        /**
         * Starts null until a security property result is assigned.
         */
        SecurityData res;
    }

    class opt_sql_access_prop_attributes {
        ASTTableNameExpression res;
        /**
         * Starts as true, so if no rule assigns it the access stays read-write. It is a boxed
         * Boolean, so a null assigned here throws when unboxed.
         *
         * isReadWrite is a boxed Boolean that starts as true, so a fresh holder reports read-write
         * until something sets it otherwise. Assigning null is allowed by the type, but unboxing
         * it in a boolean test would then throw NullPointerException.
         *
         * Starts as true and only opt_sql_access_prop action 0 sets it to false. If that action
         * never runs, the procedure stays read-write and setReadOnly is not called from this flag.
         *
         * Starts as true, so a reader sees true when no action assigned it. As a boxed Boolean it
         * stays non-null unless something assigns null.
         */
        Boolean isReadWrite = true;
    }

    class sql_access_prop_attributes {
        ASTTableNameExpression res;
    }

    class opt_with_result_view_attributes {
        ASTTableNameExpression res;
    }

    class with_result_view_attributes {
        ASTTableNameExpression res;
    }

    class proc_property_list_attributes {
        ASTCreateProcedureStatement statement;
    }

    class as_is_attributes {
        Token res;
    }

    class create_procedure_head_attributes {
        ASTCreateProcedureStatement statement;
    }

    class opt_proc_param_list_attributes {
        /**
         * Starts null, so a holder that was never filled yields no parameter list.
         */
        ASTProcedureParamListClause res;
    }

    class proc_param_list_attributes {
        ASTProcedureParamListClause res;
    }

    class proc_param_attributes {
        /**
         * Starts null until a parameter declaration is assigned.
         */
        ASTVariableDeclarationStatement res;
    }

    class proc_param_name_attributes {
        Token res;
    }

    /**
	 * Attribute holder: res carries the value this rule passes up to its parent, and stays null
	 * until one of the rule's actions assigns it.
	 */
    class proc_param_name_unquoted_attributes {
        Token res;
    }

    /**
     * The direction is kept as a ParameterDirection, not as the token that was read.
     *
     * The parameter mode is kept as a ParameterDirection rather than as the token that spelled it.
     */
    class proc_param_mode_attributes {
        /**
         * Starts null, so a holder that was never assigned carries no direction value.
         */
        ParameterDirection res;
    }

    class data_type_attributes {
        DataType res;
    }

    /**
	 * Holds the type for a function parameter or return, filled by func_data_type_action.
	 */
    class func_data_type_attributes {
        DataType res;
    }

    class char_varchar_attributes {
        DataType res;
    }

    class char_attributes {
        DataType res;
    }

    class varchar_attributes {
        DataType res;
    }

    class varchar1_attributes {
        DataType res;
    }

    class varchar2_attributes {
        DataType res;
    }

    class varchar3_attributes {
        DataType res;
    }

    class nchar_attributes {
        DataType res;
    }

    class nvarchar_attributes {
        DataType res;
    }

    class int_attributes {
        DataType res;
    }

    class decimal_attributes {
        DataType res;
    }

    class double_attributes {
        DataType res;
    }

    class timestamp_attributes {
        DataType res;
    }

    class clob_attributes {
        DataType res;
    }

    class nclob_attributes {
        DataType res;
    } // class nclob_attributes

/*
 * All nested types here are inner, non-static classes. Each instance keeps a reference to its
 * enclosing resolver and can only be created through a resolver instance.
 */


    /**
     * Each locals class gives every field its own new attributes object, so these fields are never
     * null right after construction. The result fields inside those objects still start null until
     * assigned.
     */
    class create_proc_locals {

        /**
         * NT_create_sqlscript21 and create_sqlscript2 are two separate objects of the same type.
         * Writing a result into one leaves the other unchanged, so code that copies a result must
         * read from the holder that was actually filled.
         */
        create_sqlscript2_attributes NT_create_sqlscript21 = new create_sqlscript2_attributes();
        create_sqlscript2_attributes create_sqlscript2 = new create_sqlscript2_attributes();
		create_proc_locals() {
			NT_create_sqlscript21 = new create_sqlscript2_attributes();
			create_sqlscript2 = new create_sqlscript2_attributes();
		}
    }

    /**
     * Holds the locals for both alternatives. One uses head1, ai1 and body1, the other adds ppl1
     * and uses ai2 and body2, and the two sets are never mixed.
     */
    class create_sqlscript2_locals {

        /**
         * Fields with the suffixes 1 and 2 are independent holders of the same types. Filling
         * head1, ai1 or body1 does not affect ai2 or body2.
         */
        create_procedure_head_attributes head1 = new create_procedure_head_attributes();
        as_is_attributes ai1 = new as_is_attributes();
        proc_body_attributes body1 = new proc_body_attributes();
        proc_property_list_attributes ppl1 = new proc_property_list_attributes();
        as_is_attributes ai2 = new as_is_attributes();
        proc_body_attributes body2 = new proc_body_attributes();
		create_sqlscript2_locals() {
			head1 = new create_procedure_head_attributes();
			ai1 = new as_is_attributes();
			body1 = new proc_body_attributes();
			ppl1 = new proc_property_list_attributes();
			ai2 = new as_is_attributes();
			body2 = new proc_body_attributes();
		}
    }

    class opt_sql_access_prop_locals {

        sql_access_prop_attributes NT_sql_access_prop1 = new sql_access_prop_attributes();
        sql_access_prop_attributes sql_access_prop = new sql_access_prop_attributes();
		opt_sql_access_prop_locals() {
			NT_sql_access_prop1 = new sql_access_prop_attributes();
			sql_access_prop = new sql_access_prop_attributes();
		}
    }

    class sql_access_prop_locals {

        opt_with_result_view_attributes NT_opt_with_result_view1 = new opt_with_result_view_attributes();
        opt_with_result_view_attributes opt_with_result_view = new opt_with_result_view_attributes();
		sql_access_prop_locals() {
			NT_opt_with_result_view1 = new opt_with_result_view_attributes();
			opt_with_result_view = new opt_with_result_view_attributes();
		}
    }

    class opt_with_result_view_locals {

        with_result_view_attributes NT_with_result_view1 = new with_result_view_attributes();
        with_result_view_attributes with_result_view = new with_result_view_attributes();
		opt_with_result_view_locals() {
			NT_with_result_view1 = new with_result_view_attributes();
			with_result_view = new with_result_view_attributes();
		}
    }

    class with_result_view_locals {

        table_ref_attributes NT_table_ref41 = new table_ref_attributes();
        table_ref_attributes table_ref = new table_ref_attributes();
		with_result_view_locals() {
			NT_table_ref41 = new table_ref_attributes();
			table_ref = new table_ref_attributes();
		}
    }

    /**
     * Each numbered field here is its own holder object. sp1 and sp2, schema1 to schema4, osap1
     * and osap3, and sql1 and sql2 never share state, and NT_language_prop1 is separate from
     * language_prop.
     */
    class proc_property_list_locals {

        language_prop_attributes NT_language_prop1 = new language_prop_attributes();
        security_prop_attributes sp1 = new security_prop_attributes();
        schema_name_attributes schema1 = new schema_name_attributes();
        opt_sql_access_prop_attributes osap1 = new opt_sql_access_prop_attributes();
        schema_name_attributes schema2 = new schema_name_attributes();
        sql_access_prop_attributes sql1 = new sql_access_prop_attributes();
        security_prop_attributes sp2 = new security_prop_attributes();
        schema_name_attributes schema3 = new schema_name_attributes();
        opt_sql_access_prop_attributes osap3 = new opt_sql_access_prop_attributes();
        schema_name_attributes schema4 = new schema_name_attributes();
        sql_access_prop_attributes sql2 = new sql_access_prop_attributes();
        language_prop_attributes language_prop = new language_prop_attributes();
    }

    /**
     * The NT_ prefixed fields and the unprefixed table_ref and opt_proc_param_list fields are four
     * distinct objects. Results must be read from the one that was written.
     */
    class create_procedure_head_locals {

        table_ref_attributes NT_table_ref1 = new table_ref_attributes();
        opt_proc_param_list_attributes NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();
        table_ref_attributes table_ref = new table_ref_attributes();
        opt_proc_param_list_attributes opt_proc_param_list = new opt_proc_param_list_attributes();
		create_procedure_head_locals() {
			NT_table_ref1 = new table_ref_attributes();
			NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();
			table_ref = new table_ref_attributes();
			opt_proc_param_list = new opt_proc_param_list_attributes();
		}
    }

    class opt_proc_param_list_locals {

        proc_param_list_attributes NT_proc_param_list1 = new proc_param_list_attributes();
        proc_param_list_attributes proc_param_list = new proc_param_list_attributes();
		opt_proc_param_list_locals() {
			NT_proc_param_list1 = new proc_param_list_attributes();
			proc_param_list = new proc_param_list_attributes();
		}
    }

    /**
     * Each locals object holds exactly one paramN. If it is assigned more than once, each
     * assignment overwrites res and only the last value remains.
     */
    class proc_param_list_locals {

        proc_param_attributes param1 = new proc_param_attributes();
        /**
         * param1 and paramN are separate objects and share no state.
         */
        proc_param_attributes paramN = new proc_param_attributes();
		proc_param_list_locals() {
			param1 = new proc_param_attributes();
			paramN = new proc_param_attributes();
		}
    }

    class proc_param_locals {

        /**
         * param1/dt1 and param2/dt2 are separate holders. param1 takes the proc_param_name type
         * and param2 the unquoted type.
         */
        proc_param_name_attributes param1 = new proc_param_name_attributes();
        proc_data_type_attributes dt1 = new proc_data_type_attributes();
        proc_param_name_unquoted_attributes param2 = new proc_param_name_unquoted_attributes();
        proc_data_type_attributes dt2 = new proc_data_type_attributes();

        /**
         * mode4, param4 and dt4 form one independent set of holders, and mode5, param5 and dt5
         * form another. param4 holds a proc_param_name result while param5 holds a
         * proc_param_name_unquoted result, even though both carry a Token.
         */
        proc_param_mode_attributes                      mode4                                           = new proc_param_mode_attributes();
        proc_param_name_attributes                      param4                                          = new proc_param_name_attributes();
        proc_data_type_attributes                       dt4                                             = new proc_data_type_attributes();
        proc_param_mode_attributes                      mode5                                           = new proc_param_mode_attributes();
        proc_param_name_unquoted_attributes             param5                                          = new proc_param_name_unquoted_attributes();
        proc_data_type_attributes                       dt5                                             = new proc_data_type_attributes();
        /**
         * The NT_ prefixed fields and the unprefixed signed_constant and column_ref fields are
         * distinct objects of the same types. A value stored in one is not visible through the
         * other.
         */
        signed_constant_attributes                      NT_signed_constant1                                     = new signed_constant_attributes();
        column_ref_attributes                           NT_column_ref1                                          = new column_ref_attributes();
        signed_constant_attributes                      signed_constant                                 = new signed_constant_attributes();
        column_ref_attributes                           column_ref                                      = new column_ref_attributes();
    }

    /**
     * Each date and time function locals class holds a single expr holder of its own. The numeric
     * suffixes only keep the field names distinct.
     */
    class dayofmonth_func_locals {

        expr_attributes                 NT_expr55                                                           = new expr_attributes();
    }

    class month_func_locals {

        expr_attributes                 NT_expr56                                                           = new expr_attributes();
    }

    class year_func_locals {

        expr_attributes                 NT_expr57                                                           = new expr_attributes();
    }

    class hour_func_locals {

        expr_attributes                 NT_expr58                                                           = new expr_attributes();
    }

    class minute_func_locals {

        expr_attributes                 NT_expr59                                                           = new expr_attributes();
    }

    class second_func_locals {

        expr_attributes                 NT_expr60                                                           = new expr_attributes();
    }

    /**
     * tab_ref1 and NT_table_ref31 are separate table_ref holders within the same locals object.
     */
    class drop_table_locals {

        table_ref_attributes            tab_ref1                                                            = new table_ref_attributes();
        table_ref_attributes            NT_table_ref31                                                      = new table_ref_attributes();
		drop_table_locals() { 
			tab_ref1 = new table_ref_attributes();
			NT_table_ref31 = new table_ref_attributes();
		}
    }

    /**
     * All nine holders are distinct objects. Of the several table_ref and base_table_element_list
     * fields, no two share state.
     */
    class create_table_locals {

        table_ref_attributes            NT_table_ref32                                                      = new table_ref_attributes();
        base_table_element_list_attributes NT_base_table_element_list2                                      = new base_table_element_list_attributes();
        table_ref_attributes            NT_table_ref35                                                      = new table_ref_attributes();
        table_ref_attributes            NT_table_ref36                                                      = new table_ref_attributes();
        base_table_element_list_attributes NT_base_table_element_list3                                      = new base_table_element_list_attributes();
        table_ref_attributes            NT_table_ref37                                                      = new table_ref_attributes();
        base_table_element_list_attributes NT_base_table_element_list4                                      = new base_table_element_list_attributes();
        table_ref_attributes            NT_table_ref38                                                      = new table_ref_attributes();
        remote_object_attributes        NT_remote_object1                                                   = new remote_object_attributes();
    }

    /**
     * Nine independent name holders. Each one keeps its own token, and assigning one leaves the
     * rest null until they are set.
     *
     * The nine name slots n1 to n9 are read only by remote_object_action, which takes its pieces
     * from them in order.
     */
    class remote_object_locals {

        name_attributes                 n1                                                                  = new name_attributes();
        name_attributes                 n2                                                                  = new name_attributes();
        name_attributes                 n3                                                                  = new name_attributes();
        name_attributes                 n4                                                                  = new name_attributes();
        name_attributes                 n5                                                                  = new name_attributes();
        name_attributes                 n6                                                                  = new name_attributes();
        name_attributes                 n7                                                                  = new name_attributes();
        name_attributes                 n8                                                                  = new name_attributes();
        name_attributes                 n9                                                                  = new name_attributes();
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

    class opt_base_table_element_list_locals {

        column_name_list_attributes     NT_column_name_list15                                               = new column_name_list_attributes();
        base_table_element_list_attributes NT_base_table_element_list1                                      = new base_table_element_list_attributes();
    }

    class create_replica_option_locals {

        int_const_attributes            NT_int_const52                                                      = new int_const_attributes();
    }

    class opt_modify_type_threads_locals {

        int_const_attributes            NT_int_const53                                                      = new int_const_attributes();
    }

    class opt_modify_column_batchSize_locals {

        int_const_attributes            NT_int_const54                                                      = new int_const_attributes();
    }

    class range_restriction_clause_locals {

        str_const_attributes            NT_str_const21                                                      = new str_const_attributes();
    }

    class with_list_element_locals {

        query_name_attributes           NT_query_name1                                                      = new query_name_attributes();
        opt_column_name_list_attributes NT_opt_column_name_list2                                            = new opt_column_name_list_attributes();
        subquery_with_parens_attributes NT_subquery_with_parens20                                           = new subquery_with_parens_attributes();
    }

    class opt_parameter_key_value_locals {

        str_const_attributes            NT_str_const3                                                       = new str_const_attributes();
        str_const_attributes            NT_str_const4                                                       = new str_const_attributes();
        name_attributes                 NT_name35                                                           = new name_attributes();
        str_const_attributes            NT_str_const7                                                       = new str_const_attributes();
    }

    class opt_parameter_value_list_locals {

        str_const_attributes            NT_str_const5                                                       = new str_const_attributes();
        str_const_attributes            NT_str_const6                                                       = new str_const_attributes();
    }

    class table_create_option_locals {

        table_ref_attributes            NT_table_ref34                                                      = new table_ref_attributes();
        select_stmt_no_option_attributes NT_select_stmt_no_option2                                          = new select_stmt_no_option_attributes();
        int_const_attributes            NT_int_const44                                                      = new int_const_attributes();
        int_const_attributes            NT_int_const49                                                      = new int_const_attributes();
        int_const_attributes            NT_int_const50                                                      = new int_const_attributes();
        name_attributes                 NT_name54                                                           = new name_attributes();
        name_attributes                 NT_name55                                                           = new name_attributes();
        name_attributes                 NT_name56                                                           = new name_attributes();
        int_const_attributes            NT_int_const51                                                      = new int_const_attributes();
    }

    class series_reference_locals {

        table_ref_attributes            NT_table_ref10                                                      = new table_ref_attributes();
    }

    class series_key_locals {

        column_name_list_attributes     NT_column_name_list5                                                = new column_name_list_attributes();
    }

    class series_interval_const_value_locals {

        int_const_attributes            NT_int_const29                                                      = new int_const_attributes();
        real_const_attributes           NT_real_const4                                                      = new real_const_attributes();
        str_const_attributes            NT_str_const13                                                      = new str_const_attributes();
    }

    class series_minvalue_locals {

        str_const_attributes            NT_str_const14                                                      = new str_const_attributes();
        int_const_attributes            NT_int_const30                                                      = new int_const_attributes();
        real_const_attributes           NT_real_const5                                                      = new real_const_attributes();
        signed_int_const_attributes     NT_signed_int_const1                                                = new signed_int_const_attributes();
    }

    class series_maxvalue_locals {

        str_const_attributes            NT_str_const15                                                      = new str_const_attributes();
        int_const_attributes            NT_int_const31                                                      = new int_const_attributes();
        real_const_attributes           NT_real_const8                                                      = new real_const_attributes();
        signed_int_const_attributes     NT_signed_int_const2                                                = new signed_int_const_attributes();
    }

    class series_period_locals {

        column_ref_attributes           NT_column_ref3                                                      = new column_ref_attributes();
    }

    class opt_series_column_name_locals {

        column_ref_attributes           NT_column_ref4                                                      = new column_ref_attributes();
    }

    class series_calendar_locals {

        nstr_const_attributes           NT_nstr_const3                                                      = new nstr_const_attributes();
    }

    class opt_series_calendar_table_locals {

        table_ref_attributes            NT_table_ref11                                                      = new table_ref_attributes();
    }

    /**
     * Five separate expr holders plus one string holder. Each is filled without affecting the
     * others.
     */
    class partition_locals {

        expr_attributes                 NT_expr72                                                           = new expr_attributes();
        expr_attributes                 NT_expr73                                                           = new expr_attributes();
        expr_attributes                 NT_expr74                                                           = new expr_attributes();
        expr_attributes                 NT_expr75                                                           = new expr_attributes();
        expr_attributes                 NT_expr76                                                           = new expr_attributes();
        str_const_attributes            NT_str_const34                                                      = new str_const_attributes();
    }

    class num_partitions_locals {

        int_const_attributes            NT_int_const45                                                      = new int_const_attributes();
    }

    /**
     * Int and string constant holders are kept per field. Values assigned to one field are not
     * seen through another.
     */
    class range_locals {

        int_const_attributes            NT_int_const46                                                      = new int_const_attributes();
        int_const_attributes            NT_int_const47                                                      = new int_const_attributes();
        str_const_attributes            NT_str_const31                                                      = new str_const_attributes();
        str_const_attributes            NT_str_const32                                                      = new str_const_attributes();
        int_const_attributes            NT_int_const48                                                      = new int_const_attributes();
        str_const_attributes            NT_str_const33                                                      = new str_const_attributes();
    }

    class location_locals {

        str_const_attributes            NT_str_const35                                                      = new str_const_attributes();
    }

    class expr_list_locals {

        expr_attributes                 NT_expr12                                                           = new expr_attributes();
        expr_attributes                 NT_expr13                                                           = new expr_attributes();
    }

    class opt_collate_locals {

        name_attributes                 NT_name10                                                           = new name_attributes();
    }

    class fulltext_elem_locals {

        column_name_attributes          NT_column_name23                                                    = new column_name_attributes();
        str_const_attributes            NT_str_const28                                                      = new str_const_attributes();
        real_const_attributes           NT_real_const9                                                      = new real_const_attributes();
        str_const_attributes            NT_str_const29                                                      = new str_const_attributes();
        str_const_attributes            NT_str_const30                                                      = new str_const_attributes();
    }

    class language_subrule_locals {

        column_name_attributes          NT_column_name22                                                    = new column_name_attributes();
    }

    class every_clause_locals {

        int_const_attributes            NT_int_const41                                                      = new int_const_attributes();
    }

    class after_clause_locals {

        int_const_attributes            NT_int_const42                                                      = new int_const_attributes();
    }

    class possible_language_locals {

        str_const_attributes            NT_str_const27                                                      = new str_const_attributes();
    }

    /**
     * NT_column_name1 and column_name, and likewise NT_data_type2 and data_type, are distinct
     * objects of the same types.
     */
    class opt_cv_column_locals {

        column_name_attributes          NT_column_name1                                                     = new column_name_attributes();
        data_type_attributes            NT_data_type2                                                       = new data_type_attributes();
        column_name_attributes          column_name                                                         = new column_name_attributes();
        data_type_attributes            data_type                                                           = new data_type_attributes();
		opt_cv_column_locals() { 
			NT_column_name1 = new column_name_attributes();
			NT_data_type2 = new data_type_attributes();
			column_name = new column_name_attributes();
			data_type = new data_type_attributes();
		}
    }

    /**
     * element1 and elementN are separate holders. As there is a single elementN per locals object,
     * assigning it repeatedly keeps only the latest res.
     */
    class opt_cv_column_list_locals {

        opt_cv_column_attributes        element1                                                            = new opt_cv_column_attributes();
        opt_cv_column_attributes        elementN                                                            = new opt_cv_column_attributes();
    }

/*
 * Resolver for the DtProcedureXmlBased_4_0 grammar. It has three groups of nested classes:
 * attribute classes hold a rule's result, read as m_result in the rule's action class; locals
 * classes hold the sub-rule holders a rule uses; action classes run the rule's semantic actions by
 * number.
 */

	class db_identified_unicode_schema_column_ref_locals {
		name_attributes NT_name25;
		name_attributes NT_name26;

		db_identified_unicode_schema_column_ref_locals() {
			NT_name25 = new name_attributes();
			NT_name26 = new name_attributes();
		}
	}

	class temp_table_ref_locals {
		sharp_name_attributes NT_sharp_name1;

		temp_table_ref_locals() {
			NT_sharp_name1 = new sharp_name_attributes();
		}
	}

	class unicode_schema_temp_table_ref_locals {
		sharp_name_attributes NT_sharp_name2;
		sharp_name_attributes NT_sharp_name3;

		unicode_schema_temp_table_ref_locals() {
			NT_sharp_name2 = new sharp_name_attributes();
			NT_sharp_name3 = new sharp_name_attributes();
		}
	}

	class db_identified_unicode_schema_temp_table_ref_locals {
		name_attributes NT_name5;
		sharp_name_attributes NT_sharp_name4;
		sharp_name_attributes NT_sharp_name5;
		sharp_name_attributes NT_sharp_name6;
		name_attributes NT_name6;
		sharp_name_attributes NT_sharp_name7;

		db_identified_unicode_schema_temp_table_ref_locals() {
			NT_name5 = new name_attributes();
			NT_sharp_name4 = new sharp_name_attributes();
			NT_sharp_name5 = new sharp_name_attributes();
			NT_sharp_name6 = new sharp_name_attributes();
			NT_name6 = new name_attributes();
			NT_sharp_name7 = new sharp_name_attributes();
		}
	}

	class udt_ref_locals {
		udt_name_attributes name1;
		udt_name_attributes name2;
		udt_name_attributes name3;
		udt_name_attributes name4;
		udt_name_attributes name5;
		udt_name_attributes name8;
		udt_name_attributes name9;
		udt_name_attributes NT_udt_name8;
		udt_name_attributes NT_udt_name9;

		udt_ref_locals() {
			name1 = new udt_name_attributes();
			name2 = new udt_name_attributes();
			name3 = new udt_name_attributes();
			name4 = new udt_name_attributes();
			name5 = new udt_name_attributes();
			name8 = new udt_name_attributes();
			name9 = new udt_name_attributes();
			NT_udt_name8 = new udt_name_attributes();
			NT_udt_name9 = new udt_name_attributes();
		}
	}

	class schema_name_locals {
		name_attributes NT_name66;
		name_attributes name;

		schema_name_locals() {
			NT_name66 = new name_attributes();
			name = new name_attributes();
		}
	}

	class table_name_locals {
		name_attributes NT_name31;
		name_attributes name;

		table_name_locals() {
			NT_name31 = new name_attributes();
			name = new name_attributes();
		}
	}

	class column_name_locals {
		name_attributes NT_name11;
		name_attributes name;

		column_name_locals() {
			NT_name11 = new name_attributes();
			name = new name_attributes();
		}
	}

	class query_name_locals {
		name_attributes NT_name52;
		name_attributes name;

		query_name_locals() {
			NT_name52 = new name_attributes();
			name = new name_attributes();
		}
	}

	class str_const2_list_locals {
		str_const_attributes NT_str_const8;
		str_const_attributes NT_str_const9;

		str_const2_list_locals() {
			NT_str_const8 = new str_const_attributes();
			NT_str_const9 = new str_const_attributes();
		}
	}

	class sharp_name_locals {
		name_attributes NT_name4;
		name_attributes name;

		sharp_name_locals() {
			NT_name4 = new name_attributes();
			name = new name_attributes();
		}
	}

	class base_table_element_list_locals {
		base_table_element_attributes element1;
		base_table_element_attributes elementN;

		base_table_element_list_locals() {
			element1 = new base_table_element_attributes();
			elementN = new base_table_element_attributes();
		}
	}

	class base_table_element_locals {
		column_def_attributes NT_column_def1;
		column_def_attributes column_def;

		base_table_element_locals() {
			NT_column_def1 = new column_def_attributes();
			column_def = new column_def_attributes();
		}
	}

	class table_def_locals {
		unique_constraint_def_attributes NT_unique_constraint_def1;
		column_name_list_attributes NT_column_name_list18;

		table_def_locals() {
			NT_unique_constraint_def1 = new unique_constraint_def_attributes();
			NT_column_name_list18 = new column_name_list_attributes();
		}
	}

	class unique_constraint_def_locals {
		column_name_list_attributes NT_column_name_list17;
		column_name_list_attributes column_name_list;

		unique_constraint_def_locals() {
			NT_column_name_list17 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
		}
	}

	class references_spec_locals {
		table_ref_attributes NT_table_ref33;
		column_name_list_attributes NT_column_name_list16;

		references_spec_locals() {
			NT_table_ref33 = new table_ref_attributes();
			NT_column_name_list16 = new column_name_list_attributes();
		}
	}

	class expr_tscript_arg_locals {
		param_attributes NT_param2;
		str_const_attributes NT_str_const2;
		nstr_const_attributes NT_nstr_const2;

		expr_tscript_arg_locals() {
			NT_param2 = new param_attributes();
			NT_str_const2 = new str_const_attributes();
			NT_nstr_const2 = new nstr_const_attributes();
		}
	}

	class expr_tscript_param_table_arg_locals {
		name_attributes NT_name29;
		name_attributes NT_name30;

		expr_tscript_param_table_arg_locals() {
			NT_name29 = new name_attributes();
			NT_name30 = new name_attributes();
		}
	}

	/**
	 * Both the NT_ prefixed fields and the plain fields are created here. column_def_action reads
	 * only the plain ones.
	 */
	class column_def_locals {
		column_name_attributes NT_column_name21;
		data_type_attributes NT_data_type3;
		/**
		 * Holds the column_def_opt_list result under the name isKey. Its isKey field starts at
		 * false.
		 */
		column_def_opt_list_attributes isKey;
		column_name_attributes column_name;
		data_type_attributes data_type;
		column_def_locals() {
			NT_column_name21 = new column_name_attributes();
			NT_data_type3    = new data_type_attributes();
			// Holds the flag from the option list that column_def_action reads after creating the
			// declaration.
			isKey            = new column_def_opt_list_attributes();
			column_name      = new column_name_attributes();
			data_type        = new data_type_attributes();
		}
	}

	/**
	 * The field is named isKey but holds the whole option attributes object, so reading the flag
	 * takes isKey.isKey.
	 */
	class column_def_opt_list_locals {
		column_def_opt_attributes isKey;

		column_def_opt_list_locals() {
			isKey = new column_def_opt_attributes();
		}
	}

	class column_def_fuzzy_search_mode_locals {
		str_const_attributes NT_str_const26;

		column_def_fuzzy_search_mode_locals() {
			NT_str_const26 = new str_const_attributes();
		}
	}

	class column_def_memory_threshold_locals {
		int_const_attributes NT_int_const43;

		column_def_memory_threshold_locals() {
			NT_int_const43 = new int_const_attributes();
		}
	}

	class opt_boundary_spec_locals {
		int_const_attributes NT_int_const40;

		opt_boundary_spec_locals() {
			NT_int_const40 = new int_const_attributes();
		}
	}

	class upper_boundary_locals {
		int_const_attributes NT_int_const39;

		upper_boundary_locals() {
			NT_int_const39 = new int_const_attributes();
		}
	}

	class generation_locals {
		expr_attributes NT_expr71;

		generation_locals() {
			NT_expr71 = new expr_attributes();
		}
	}

	class opt_seq_reset_query_locals {
		select_stmt_no_option_attributes NT_select_stmt_no_option1;

		opt_seq_reset_query_locals() {
			NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();
		}
	}

	class basic_seq_spec_locals {
		signed_constant_attributes NT_signed_constant4;
		signed_constant_attributes NT_signed_constant5;
		signed_constant_attributes NT_signed_constant6;
		constant_attributes NT_constant6;

		basic_seq_spec_locals() {
			NT_signed_constant4 = new signed_constant_attributes();
			NT_signed_constant5 = new signed_constant_attributes();
			NT_signed_constant6 = new signed_constant_attributes();
			NT_constant6 = new constant_attributes();
		}
	}

	class seq_spec_start_with_locals {
		signed_constant_attributes NT_signed_constant7;

		seq_spec_start_with_locals() {
			NT_signed_constant7 = new signed_constant_attributes();
		}
	}

	class opt_def_value_locals {
		signed_constant_attributes NT_signed_constant3;

		opt_def_value_locals() {
			NT_signed_constant3 = new signed_constant_attributes();
		}
	}

	class const_param_expr_locals {
		constant_attributes NT_constant2;
		param_attributes NT_param1;

		const_param_expr_locals() {
			NT_constant2 = new constant_attributes();
			NT_param1 = new param_attributes();
		}
	}

	class signed_const_param_expr_locals {
		signed_constant_attributes NT_signed_constant2;
		param_attributes NT_param3;

		signed_const_param_expr_locals() {
			NT_signed_constant2 = new signed_constant_attributes();
			NT_param3 = new param_attributes();
		}
	}

	class constant_locals {
		int_const_attributes NT_int_const25;
		bit_const_attributes NT_bit_const1;
		hex_const_attributes NT_hex_const1;
		bstr_const_attributes NT_bstr_const1;
		real_const_attributes NT_real_const1;
		str_const_attributes NT_str_const1;
		nstr_const_attributes NT_nstr_const1;
		date_const_attributes NT_date_const1;
		time_const_attributes NT_time_const1;
		timestamp_const_attributes NT_timestamp_const1;
		interval_const_attributes NT_interval_const1;
		int_const_attributes int_const;
		bit_const_attributes bit_const;
		hex_const_attributes hex_const;
		bstr_const_attributes bstr_const;
		real_const_attributes real_const;
		str_const_attributes str_const;
		nstr_const_attributes nstr_const;
		date_const_attributes date_const;
		time_const_attributes time_const;
		timestamp_const_attributes timestamp_const;
		interval_const_attributes interval_const;

		constant_locals() {
			NT_int_const25 = new int_const_attributes();
			NT_bit_const1 = new bit_const_attributes();
			NT_hex_const1 = new hex_const_attributes();
			NT_bstr_const1 = new bstr_const_attributes();
			NT_real_const1 = new real_const_attributes();
			NT_str_const1 = new str_const_attributes();
			NT_nstr_const1 = new nstr_const_attributes();
			NT_date_const1 = new date_const_attributes();
			NT_time_const1 = new time_const_attributes();
			NT_timestamp_const1 = new timestamp_const_attributes();
			NT_interval_const1 = new interval_const_attributes();
			int_const = new int_const_attributes();
			bit_const = new bit_const_attributes();
			hex_const = new hex_const_attributes();
			bstr_const = new bstr_const_attributes();
			real_const = new real_const_attributes();
			str_const = new str_const_attributes();
			nstr_const = new nstr_const_attributes();
			date_const = new date_const_attributes();
			time_const = new time_const_attributes();
			timestamp_const = new timestamp_const_attributes();
			interval_const = new interval_const_attributes();
		}
	}

	class signed_constant_locals {
		constant_attributes NT_constant1;
		int_const_attributes NT_int_const26;
		real_const_attributes NT_real_const2;
		constant_attributes constant;
		int_const_attributes int_const;
		real_const_attributes real_const;

		/**
		 * Every child attribute holder is created up front, so actions can read .res without a
		 * null check. A child that did not take part in the match still leaves its res null.
		 */
		signed_constant_locals() {
			NT_constant1 = new constant_attributes();
			NT_int_const26 = new int_const_attributes();
			NT_real_const2 = new real_const_attributes();
			constant = new constant_attributes();
			int_const = new int_const_attributes();
			real_const = new real_const_attributes();
		}
	}

	class signed_real_const_locals {
		real_const_attributes const1;
		real_const_attributes const2;

		signed_real_const_locals() {
			const1 = new real_const_attributes();
			const2 = new real_const_attributes();
		}
	}

	class param_locals {
		expr_attributes NT_expr9;

		param_locals() {
			NT_expr9 = new expr_attributes();
		}
	}

	class unicode_schema_table_ref_locals {
		sharp_name_attributes NT_sharp_name8;
		name_attributes NT_name7;

		unicode_schema_table_ref_locals() {
			NT_sharp_name8 = new sharp_name_attributes();
			NT_name7 = new name_attributes();
		}
	}

	class db_identified_unicode_schema_table_ref_locals {
		name_attributes NT_name8;
		sharp_name_attributes NT_sharp_name9;
		name_attributes NT_name9;

		db_identified_unicode_schema_table_ref_locals() {
			NT_name8 = new name_attributes();
			NT_sharp_name9 = new sharp_name_attributes();
			NT_name9 = new name_attributes();
		}
	}

	// ---------------------------------------------------------------
	// END OF LOCALS CLASSES
	// ---------------------------------------------------------------

	// ---------------------------------------------------------------
	// START OF ACTION CLASSES
	// ---------------------------------------------------
	// action class corresponding to rule dml
	// ---------------------------------------------------

	class dml_action extends UserStackframeT<dml_attributes, dml_locals> {
		/**
		 * Each frame gets fresh locals, so two dml invocations never share sub-rule holders.
		 */
		dml_action(final Stackframe BP, final IRuleInfo rule_info, final dml_attributes attributes) {
			super(attributes, new dml_locals(), BP, rule_info);
		}

		/**
		 * Runs semantic action _action_num of rule dml. Cases 0 to 10 each choose one statement
		 * kind, and any other number goes to assertUnexpectedActionNumber.
		 */
		public void performAction(int _action_num, final Parser parser) {
			final dml_attributes _result = (dml_attributes) m_result;
			final dml_locals _locals = (dml_locals) m_locals;
			final Parser _resolver = parser;
			// A cast from Object compiles whatever the relation between Parser and this class. If
			// parser is not this resolver at run time, it throws ClassCastException.
			final DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
			{
				// Order matters. The statement is created first, registered as a root if this is
				// the top-level rule, and only then handed to the sub-rule, so the sub-rule fills
				// the same object that is already in the root list.
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				// This cast matches the factory method called just above. Pairing a case with a
				// different factory method would throw ClassCastException here.
				_locals.select_stmt.statement = (ASTSelectStatement) _result.currentStatement;
			}
				break;
			case 1:
			{
				// Same as case 0, but the statement goes to select_into_stmt. Both select forms
				// share ASTSelectStatement.
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.select_into_stmt.statement = (ASTSelectStatement) _result.currentStatement;
			}
				break;
			case 2:
			{
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTInsertStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.insert_stmt.statement = (ASTInsertStatement) _result.currentStatement;
			}
				break;
			case 3:
			{
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTDeleteStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.delete_stmt.statement = (ASTDeleteStatement) _result.currentStatement;
			}
				break;
			case 4:
			{
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTUpdateStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.update_stmt.statement = (ASTUpdateStatement) _result.currentStatement;
			}
				break;
			case 5:
			{
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTReplaceStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.replace_stmt.statement = (ASTReplaceStatement) _result.currentStatement;
			}
				break;
			case 6:
			{
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.call_stmt.statement = (ASTCallStatement) _result.currentStatement;
			}
				break;
			case 7:
			{
				// Cases 6 and 7 both build an ASTCallStatement. They differ only in which holder
				// receives it, call_stmt or call_stmt_brace.
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.call_stmt_brace.statement = (ASTCallStatement) _result.currentStatement;
			}
				break;
			case 8:
			{
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTMergeDeltaStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.merge_delta_stmt.statement = (ASTMergeDeltaStatement) _result.currentStatement;
			}
				break;
			case 9:
			{
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTLoadTableStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.load_stmt.statement = (ASTLoadTableStatement) _result.currentStatement;
			}
				break;
			case 10:
			{
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTUnloadTableStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.unload_stmt.statement = (ASTUnloadTableStatement) _result.currentStatement;
			}
				break;
			default:
				// Reached only for action numbers outside 0 to 10.
				DtProcedureXmlBased_4_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class table_ref_action extends
			UserStackframeT<table_ref_attributes, table_ref_locals> {
		table_ref_action(final Stackframe BP, final IRuleInfo rule_info,
				final table_ref_attributes attributes) {
			super(attributes, new table_ref_locals(), BP, rule_info);
		}

		/**
		 * Runs semantic action _action_num of rule table_ref. The three cases build a table name
		 * expression from three, two or one name parts, passed in the order name1, name2, name3.
		 */
		public void performAction(int _action_num, final Parser parser) {
			final table_ref_attributes _result = (table_ref_attributes) m_result;
			final table_ref_locals _locals = (table_ref_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
			{
				// All three parts are passed as they are, including a null res from a part that
				// was never filled.
				ASTTableNameExpression table4 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res, _locals.name2.res, _locals.name3.res);
				_result.res = table4;
			}
				break;
			case 1:
			{
				// Two-part form: name3 is not passed, even if it holds a token.
				ASTTableNameExpression table3 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res, _locals.name2.res);
				_result.res = table3;
			}
				break;
			case 2:
			{
				// The null check keeps a result that case 0 or 1 already set in this frame.
				// Without it, case 2 would replace a multi-part name with a one-part name built
				// from name1 alone. For example, after case 1 with parts a and b, case 2 leaves
				// res as the a.b expression.
				if (_result.res == null) {
					ASTTableNameExpression table1 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res);
					_result.res = table1;
				}
			}
				break;
			default:
				// Reached only for action numbers outside 0 to 2.
				DtProcedureXmlBased_4_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}
	// ---------------------------------------------------------------
	// END OF ACTION CLASSES
	// ---------------------------------------------------------------

/*
 * Resolver whose inner classes carry the values attached to each grammar rule. The *_attributes
 * classes hold a rule's result, the *_locals classes hold its children's attributes, and each
 * *_action frame runs the numbered actions for one rule application.
 */

	/**
	 * One frame per application of the rule, with performAction dispatching on the action number.
	 */
	class proc_data_type_action extends UserStackframeT<proc_data_type_attributes, proc_data_type_locals> {
		proc_data_type_action(Stackframe BP, IRuleInfo rule_info, proc_data_type_attributes attributes) {
			super(attributes, new proc_data_type_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_data_type_attributes _result = (proc_data_type_attributes)m_result;
			proc_data_type_locals _locals = (proc_data_type_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				// Cases 0 and 1 forward the type resolved by whichever child alternative matched.
				// If that child left res null, the result is null too.
				_result.res = _locals.c1.res;
				break;
			case 1:
				_result.res = _locals.c2.res;
				break;
			case 2:
				// This alternative yields a fixed "TABLE_DEFINITION" type instead of taking one
				// from a child rule.
				_result.res = new DataType("TABLE_DEFINITION");
				break;
			// Action numbers must match the grammar's numbering, so any number without a case here
			// reaches this assertion.
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class ddl_action extends UserStackframeT<ddl_attributes, ddl_locals> {
		ddl_action(Stackframe BP, IRuleInfo rule_info, ddl_attributes attributes) {
			super(attributes, new ddl_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			ddl_attributes _result = (ddl_attributes)m_result;
			ddl_locals _locals = (ddl_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				// The new statement is registered as an AST root. It is then handed down through
				// the create_proc locals, so that rule sees the same object. The cast below holds
				// because currentStatement has just been assigned a create-procedure statement.
				_result.currentStatement = (ASTCreateProcedureStatement)_generated_resolver.getCreationFactory()
					.createASTCreateProcedureStatement(DtProcedureXmlBased_4_0Resolver.getTok(_resolver,
						this, 1));
				_generated_resolver.addASTRoot(_result.currentStatement);
				_locals.create_proc.statement = (ASTCreateProcedureStatement)_result.currentStatement;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class select_stmt_no_option_action extends
		UserStackframeT<select_stmt_no_option_attributes, select_stmt_no_option_locals> {
		select_stmt_no_option_action(Stackframe BP, IRuleInfo rule_info, select_stmt_no_option_attributes attributes) {
			super(attributes, new select_stmt_no_option_locals(), BP, rule_info);
		}

		/**
		 * No statement is created here. Whatever the caller put in the result is passed down
		 * unchanged to the matched alternative, so caller and child share one object.
		 */
		public void performAction(int _action_num, Parser parser) {
			select_stmt_no_option_attributes _result = (select_stmt_no_option_attributes)m_result;
			select_stmt_no_option_locals _locals = (select_stmt_no_option_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				_locals.subquery_no_parens.statement = _result.statement;
				break;
			case 1:
				_locals.subquery_with_parens.statement = _result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class select_stmt_action extends UserStackframeT<select_stmt_attributes, select_stmt_locals> {
		select_stmt_action(Stackframe BP, IRuleInfo rule_info, select_stmt_attributes attributes) {
			super(attributes, new select_stmt_locals(), BP, rule_info);
		}

		/**
		 * Same pass-down as the no-option variant: the caller's statement goes unchanged to
		 * whichever alternative matched.
		 */
		public void performAction(int _action_num, Parser parser) {
			select_stmt_attributes _result = (select_stmt_attributes)m_result;
			select_stmt_locals _locals = (select_stmt_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				_locals.subquery_no_parens.statement = _result.statement;
				break;
			case 1:
				_locals.subquery_with_parens.statement = _result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class select_into_stmt_action extends
		UserStackframeT<select_into_stmt_attributes, select_into_stmt_locals> {
		select_into_stmt_action(Stackframe BP, IRuleInfo rule_info, select_into_stmt_attributes attributes) {
			super(attributes, new select_into_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			select_into_stmt_attributes _result = (select_into_stmt_attributes)m_result;
			select_into_stmt_locals _locals = (select_into_stmt_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				// Registers the INTO targets with the full-access symbol table, but only once the
				// statement carries an INTO clause. With a null statement or no clause this action
				// does nothing, so no usages are recorded.
				if (_result.statement != null && _result.statement.getIntoClause() != null) {
					_result.statement.getIntoClause().registerVariableUsages(
						_generated_resolver.getFullAccessSymbolTAble());
				}
				break;
			case 1:
				_locals.subquery_no_parens.statement = _result.statement;
				break;
			case 2:
				_locals.subquery_with_parens.statement = _result.statement;
				break;
			case 3:
				// Builds an INTO clause that starts at the rule's token 1 and attaches it to the
				// statement. Cases 0 and 4 look for this clause and silently skip while it is
				// absent, so they have an effect only after a clause has been set.
				if (_result.statement != null) {
					ASTIntoClause clause = _generated_resolver.getCreationFactory().createASTIntoClause();
					clause.setStartToken(DtProcedureXmlBased_4_0Resolver.getTok(_resolver, this, 1));
					_result.statement.setIntoClause(clause);
				}
				break;
			case 4:
				// Hands the column list over by reference, so later changes to that list also show
				// up in the clause. With a null statement or no clause the list is dropped.
				if (_result.statement != null && _result.statement.getIntoClause() != null) {
					_result.statement.getIntoClause().setColumnNameList(_locals.column_name_list.list);
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class subquery_with_parens_action extends
		UserStackframeT<subquery_with_parens_attributes, subquery_with_parens_locals> {
		subquery_with_parens_action(Stackframe BP, IRuleInfo rule_info,
			subquery_with_parens_attributes attributes) {
			super(attributes, new subquery_with_parens_locals(), BP, rule_info);
		}

		/**
		 * Passes the caller's statement down unchanged, either to the inner unparenthesised
		 * subquery or to a further parenthesised level.
		 */
		public void performAction(int _action_num, Parser parser) {
			subquery_with_parens_attributes _result = (subquery_with_parens_attributes)m_result;
			subquery_with_parens_locals _locals = (subquery_with_parens_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				_locals.subquery_no_parens.statement = _result.statement;
				break;
			case 1:
				_locals.subquery_with_parens.statement = _result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class subquery_no_parens_action extends
		UserStackframeT<subquery_no_parens_attributes, subquery_no_parens_locals> {
		subquery_no_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_no_parens_attributes attributes) {
			super(attributes, new subquery_no_parens_locals(), BP, rule_info);
		}

		/**
		 * Passes the caller's statement down unchanged to either the plain subquery or the
		 * set-select alternative.
		 */
		public void performAction(int _action_num, Parser parser) {
			subquery_no_parens_attributes _result = (subquery_no_parens_attributes)m_result;
			subquery_no_parens_locals _locals = (subquery_no_parens_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				_locals.subquery.statement = _result.statement;
				break;
			case 1:
				_locals.subquery_set_select.statement = _result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class subquery_set_select_action extends
		UserStackframeT<subquery_set_select_attributes, subquery_set_select_locals> {
		subquery_set_select_action(Stackframe BP, IRuleInfo rule_info,
			subquery_set_select_attributes attributes) {
			super(attributes, new subquery_set_select_locals(), BP, rule_info);
		}

		/**
		 * Passes the caller's statement down unchanged to the subquery or parenthesised operand of
		 * the set operation.
		 */
		public void performAction(int _action_num, Parser parser) {
			subquery_set_select_attributes _result = (subquery_set_select_attributes)m_result;
			subquery_set_select_locals _locals = (subquery_set_select_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				_locals.subquery.statement = _result.statement;
				break;
			case 1:
				_locals.subquery_with_parens.statement = _result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class subquery_select_action extends UserStackframeT<subquery_select_attributes, subquery_select_locals> {
		subquery_select_action(Stackframe BP, IRuleInfo rule_info, subquery_select_attributes attributes) {
			super(attributes, new subquery_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			subquery_select_attributes _result = (subquery_select_attributes)m_result;
			subquery_select_locals _locals = (subquery_select_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				// Exposes the statement's select clause to the select_clause child. With a null
				// statement the child's clause stays unset, and select_clause_action then skips
				// its start token.
				if (_result.statement != null) {
					_locals.select_clause.clause = _result.statement.getSelectClause();
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class subquery_action extends UserStackframeT<subquery_attributes, subquery_locals> {
		subquery_action(Stackframe BP, IRuleInfo rule_info, subquery_attributes attributes) {
			super(attributes, new subquery_locals(), BP, rule_info);
		}

		/**
		 * Passes the caller's statement down unchanged to the select or parenthesised alternative.
		 */
		public void performAction(int _action_num, Parser parser) {
			subquery_attributes _result = (subquery_attributes)m_result;
			subquery_locals _locals = (subquery_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				_locals.subquery_select.statement = _result.statement;
				break;
			case 1:
				_locals.subquery_with_parens.statement = _result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class select_clause_action extends UserStackframeT<select_clause_attributes, NullFrame> {
		select_clause_action(Stackframe BP, IRuleInfo rule_info, select_clause_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			select_clause_attributes _result = (select_clause_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				// When no clause was handed down, the start token is not recorded.
				if (_result.clause != null) {
					_result.clause.setStartToken(DtProcedureXmlBased_4_0Resolver.getTok(_resolver,
						this, 1));
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class into_clause_action extends UserStackframeT<into_clause_attributes, into_clause_locals> {
		into_clause_action(Stackframe BP, IRuleInfo rule_info, into_clause_attributes attributes) {
			super(attributes, new into_clause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			into_clause_attributes _result = (into_clause_attributes)m_result;
			into_clause_locals _locals = (into_clause_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
			// The clause is dereferenced without a null check, so this needs case 1 to have set it
			// earlier on this frame.
			case 0:
				_result.clause.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
				break;
			case 1:
				// A new clause replaces any earlier one on this frame. Its start token is the
				// rule's token 1 and its column list is the column_name_list child's list, shared
				// rather than copied.
				_result.clause = _generated_resolver.getCreationFactory().createASTIntoClause();
				_result.clause.setStartToken(DtProcedureXmlBased_4_0Resolver.getTok(_resolver, this, 1));
				_result.clause.setColumnNameList(_locals.column_name_list.list);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class insert_stmt_action extends UserStackframeT<insert_stmt_attributes, insert_stmt_locals> {
		insert_stmt_action(Stackframe BP, IRuleInfo rule_info, insert_stmt_attributes attributes) {
			super(attributes, new insert_stmt_locals(), BP, rule_info);
		}

		@SuppressWarnings("unused")
		public void performAction(int _action_num, Parser parser) {
			insert_stmt_attributes _result = (insert_stmt_attributes)m_result;
			// The local m_locals shadows the inherited field, and no case uses it.
			insert_stmt_locals m_locals = (insert_stmt_locals)this.m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				// With a null statement the start token is skipped and no error is raised.
				if (_result.statement != null) {
					_result.statement.setStartToken(DtProcedureXmlBased_4_0Resolver.getTok(_resolver,
						this, 1));
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class opt_column_name_list_action extends
		UserStackframeT<opt_column_name_list_attributes, opt_column_name_list_locals> {
		opt_column_name_list_action(Stackframe BP, IRuleInfo rule_info,
			opt_column_name_list_attributes attributes) {
			super(attributes, new opt_column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			opt_column_name_list_attributes _result = (opt_column_name_list_attributes)m_result;
			opt_column_name_list_locals _locals = (opt_column_name_list_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				// Shares the child's list object rather than copying it, so both attributes point
				// at the same list.
				_result.list = _locals.column_name_list.list;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class column_name_list_action extends UserStackframeT<column_name_list_attributes, column_name_list_locals> {
		column_name_list_action(Stackframe BP, IRuleInfo rule_info, column_name_list_attributes attributes) {
			super(attributes, new column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			column_name_list_attributes _result = (column_name_list_attributes)m_result;
			column_name_list_locals _locals = (column_name_list_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
			// Starts a fresh list holding the first column, and case 1 appends each further one.
			// Case 1 therefore has to follow case 0 in the same frame, or the add runs on a list
			// that was never created. For "a, b, c", case 0 runs once and case 1 twice, giving [a,
			// b, c]. Duplicates are kept, in input order.
			case 0: {
				_result.list = new ArrayList<>();
				_result.list.add(_locals.column1.res);
				break;
			}
			case 1: {
				_result.list.add(_locals.columnN.res);
				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class delete_stmt_action extends UserStackframeT<delete_stmt_attributes, delete_stmt_locals> {
		delete_stmt_action(Stackframe BP, IRuleInfo rule_info, delete_stmt_attributes attributes) {
			super(attributes, new delete_stmt_locals(), BP, rule_info);
		}

		@SuppressWarnings("unused")
		public void performAction(int _action_num, Parser parser) {
			delete_stmt_attributes _result = (delete_stmt_attributes)m_result;
			// The local m_locals shadows the inherited field, and no case uses it.
			delete_stmt_locals m_locals = (delete_stmt_locals)this.m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
			case 0:
				// With a null statement the start token is skipped and no error is raised.
				if (_result.statement != null) {
					_result.statement.setStartToken(DtProcedureXmlBased_4_0Resolver.getTok(_resolver,
						this, 1));
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Per-rule support classes for the resolver. An *_attributes class holds what a rule hands back, a
 * *_locals class holds the results of its sub-rules, and a *_action class is the stack frame whose
 * performAction runs the rule's numbered actions.
 */
	class merge_delta_stmt_locals { 
		table_ref_attributes NT_table_ref23;
		/**
		 * Every locals constructor allocates all its attribute holders up front, one fresh set per
		 * frame. Sub-rules and actions can then write their fields without null checks.
		 */
		merge_delta_stmt_locals() { 
			NT_table_ref23 = new table_ref_attributes();
		}
	}
	class update_stmt_locals { 
		table_ref_attributes NT_table_ref18; 
		column_name_list_attributes NT_column_name_list8;
		update_stmt_locals() { 
			NT_table_ref18 = new table_ref_attributes();
			NT_column_name_list8 = new column_name_list_attributes();
		}
	}
	class load_stmt_locals { 
		table_ref_attributes NT_table_ref24; 
		column_name_list_attributes NT_column_name_list13;
		load_stmt_locals() { 
			NT_table_ref24 = new table_ref_attributes();
			NT_column_name_list13 = new column_name_list_attributes();
		}
	}
	class unload_stmt_locals { 
		table_ref_attributes NT_table_ref25;
		unload_stmt_locals() { 
			NT_table_ref25 = new table_ref_attributes();
		}
	}
	class expr_locals { 
		expr_concat_attributes NT_expr_concat1; 
		name_attributes NT_name49; 
		expr_concat_attributes expr_concat;
		expr_locals() { 
			NT_expr_concat1 = new expr_concat_attributes();
			NT_name49 = new name_attributes();
			expr_concat = new expr_concat_attributes();
		}
	}
	class expr_concat_locals { 
		expr_sum_attributes NT_expr_sum1; 
		expr_sum_attributes NT_expr_sum2; 
		expr_sum_attributes expr_sum;
		expr_concat_locals() { 
			NT_expr_sum1 = new expr_sum_attributes();
			NT_expr_sum2 = new expr_sum_attributes();
			expr_sum = new expr_sum_attributes();
		}
	}
	class expr_sum_locals { 
		expr_factor_attributes NT_expr_factor1; 
		expr_factor_attributes NT_expr_factor2; 
		expr_factor_attributes NT_expr_factor3; 
		expr_factor_attributes expr_factor;
		expr_sum_locals() { 
			NT_expr_factor1 = new expr_factor_attributes();
			NT_expr_factor2 = new expr_factor_attributes();
			NT_expr_factor3 = new expr_factor_attributes();
			expr_factor = new expr_factor_attributes();
		}
	}
	class expr_factor_locals { 
		expr_term_attributes NT_expr_term1; 
		expr_term_attributes NT_expr_term2; 
		expr_term_attributes NT_expr_term3;
		expr_term_attributes expr_term;
		expr_factor_locals() { 
			NT_expr_term1 = new expr_term_attributes();
			NT_expr_term2 = new expr_term_attributes();
			NT_expr_term3 = new expr_term_attributes();
			expr_term = new expr_term_attributes();
		}
	}

	class merge_delta_stmt_action extends UserStackframeT<merge_delta_stmt_attributes, merge_delta_stmt_locals> {
		merge_delta_stmt_action(Stackframe BP, IRuleInfo rule_info, merge_delta_stmt_attributes attributes){
			super(attributes, new merge_delta_stmt_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			final merge_delta_stmt_attributes _result = (merge_delta_stmt_attributes) m_result;
			merge_delta_stmt_locals m_locals = (merge_delta_stmt_locals) this.m_locals;
			final Parser _resolver = parser;
			// The cast goes through Object and throws ClassCastException at run time if the parser
			// passed in is not an instance of this resolver.
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) (Object) _resolver;
			switch(_action_num){
				// action #0
				case 0: {
					{
						// With no statement this action does nothing. The start token is taken
						// from position 1 of this rule's frame.
						if( _result.statement != null) {
							_result.statement.setStartToken(DtProcedureXmlBased_4_0Resolver.getTok(_resolver,this,1));
						}
					}
				}
				return;
			default:
				// Any action number without a case ends here, so adding an action to the rule
				// needs a matching case.
				DtProcedureXmlBased_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class update_stmt_action extends UserStackframeT<update_stmt_attributes, update_stmt_locals> {
		update_stmt_action(Stackframe BP, IRuleInfo rule_info, update_stmt_attributes attributes){
			super(attributes, new update_stmt_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			final update_stmt_attributes _result = (update_stmt_attributes) m_result;
			update_stmt_locals m_locals = (update_stmt_locals) this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) (Object) _resolver;
			switch(_action_num){
				// action #0
				case 0: {
					{
						if( _result.statement != null) {
							_result.statement.setStartToken(DtProcedureXmlBased_4_0Resolver.getTok(_resolver,this,1));
						}
					}
				}
				return;
			default:
				DtProcedureXmlBased_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class load_stmt_action extends UserStackframeT<load_stmt_attributes, load_stmt_locals> {
		load_stmt_action(Stackframe BP, IRuleInfo rule_info, load_stmt_attributes attributes){
			super(attributes, new load_stmt_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			final load_stmt_attributes _result = (load_stmt_attributes) m_result;
			load_stmt_locals m_locals = (load_stmt_locals) this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) (Object) _resolver;
			switch(_action_num){
				// action #0
				case 0: {
					{
						if( _result.statement != null) {
							_result.statement.setStartToken(DtProcedureXmlBased_4_0Resolver.getTok(_resolver,this,1));
						}
					}
				}
				return;
			default:
				DtProcedureXmlBased_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class unload_stmt_action extends UserStackframeT<unload_stmt_attributes, unload_stmt_locals> {
		unload_stmt_action(Stackframe BP, IRuleInfo rule_info, unload_stmt_attributes attributes){
			super(attributes, new unload_stmt_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			final unload_stmt_attributes _result = (unload_stmt_attributes) m_result;
			unload_stmt_locals m_locals = (unload_stmt_locals) this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) (Object) _resolver;
			switch(_action_num){
				// action #0
				case 0: {
					{
						if( _result.statement != null) {
							_result.statement.setStartToken(DtProcedureXmlBased_4_0Resolver.getTok(_resolver,this,1));
						}
					}
				}
				return;
			default:
				DtProcedureXmlBased_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class replace_stmt_action extends UserStackframeT<replace_stmt_attributes, replace_stmt_locals> {
		replace_stmt_action(Stackframe BP, IRuleInfo rule_info, replace_stmt_attributes attributes){
			super(attributes, new replace_stmt_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			final replace_stmt_attributes _result = (replace_stmt_attributes) m_result;
			replace_stmt_locals m_locals = (replace_stmt_locals) this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) (Object) _resolver;
			switch(_action_num){
				// action #0
				case 0: {
					{
						if( _result.statement != null) {
							_result.statement.setStartToken(DtProcedureXmlBased_4_0Resolver.getTok(_resolver,this,1));
						}
					}
				}
				return;
				// action #1
				case 1: {
					{
						if( _result.statement != null) {
							// Unlike action 0, this branch takes the start token from position 2
							// and also marks the statement as an upsert. Both happen only when a
							// statement exists.
							_result.statement.setStartToken(DtProcedureXmlBased_4_0Resolver.getTok(_resolver,this,2));
							_result.statement.setIsUpsert();
						}
					}
				}
				return;
			default:
				DtProcedureXmlBased_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class expr_action extends UserStackframeT<expr_attributes, expr_locals> {
		expr_action(Stackframe BP, IRuleInfo rule_info, expr_attributes attributes) {
			super(attributes, new expr_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			final expr_attributes _result = (expr_attributes) m_result;
			final expr_locals _locals = (expr_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) (Object) _resolver;
			switch(_action_num){
				// action #0
				case 0: {  
					{
						// The flag is only ever set to true, never cleared. A parent with false
						// leaves the child's fresh default of false as it is.
						if (_result.isArrayAgg) {
							_locals.expr_concat.isArrayAgg = true;
						}
					}	
				}
				return;
			default:
				DtProcedureXmlBased_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class expr_concat_action extends UserStackframeT<expr_concat_attributes, expr_concat_locals> {
		expr_concat_action(Stackframe BP, IRuleInfo rule_info, expr_concat_attributes attributes) {
			super(attributes, new expr_concat_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			final expr_concat_attributes _result = (expr_concat_attributes) m_result;
			final expr_concat_locals _locals = (expr_concat_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) (Object) _resolver;
			switch(_action_num){
				// action #0
				case 0: {  
					{
						if (_result.isArrayAgg) {
							// Actions 0 and 1 do the same thing, so whichever fires, the flag
							// reaches the sum level.
							_locals.expr_sum.isArrayAgg = true;
						}
					}	
				}
				return;
	
				// action #1
				case 1: {  
					{
						if (_result.isArrayAgg) {
							_locals.expr_sum.isArrayAgg = true;
						} 
					}	
				}
				return;
			default:
				DtProcedureXmlBased_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class expr_sum_action extends UserStackframeT<expr_sum_attributes, expr_sum_locals> {
		expr_sum_action(Stackframe BP, IRuleInfo rule_info, expr_sum_attributes attributes) {
			super(attributes, new expr_sum_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			final expr_sum_attributes _result = (expr_sum_attributes) m_result;
			final expr_sum_locals _locals = (expr_sum_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) (Object) _resolver;
			switch(_action_num){
	
				// action #0
				case 0: {  
					{
						if (_result.isArrayAgg) {
							// All three actions pass the flag on alike, whichever operand branch
							// was taken.
							_locals.expr_factor.isArrayAgg = true;
						}
					}	
				}
				return;
	
				// action #1
				case 1: {  
					{
						if (_result.isArrayAgg) {
							_locals.expr_factor.isArrayAgg = true;
						} 
					}	
				}
				return;
	
				// action #2
				case 2: {  
					{
						if (_result.isArrayAgg) {
							_locals.expr_factor.isArrayAgg = true;
						} 
					}	
				}
				return;
			default:
				DtProcedureXmlBased_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class expr_factor_action extends UserStackframeT<expr_factor_attributes, expr_factor_locals> {
		expr_factor_action(Stackframe BP, IRuleInfo rule_info, expr_factor_attributes attributes) {
			super(attributes, new expr_factor_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			final expr_factor_attributes _result = (expr_factor_attributes) m_result;
			final expr_factor_locals _locals = (expr_factor_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) (Object) _resolver;
			switch(_action_num){
	
				// action #0
				case 0: {  
					{
						if (_result.isArrayAgg) {
							_locals.expr_term.isArrayAgg = true;
						}
					}	
				}
				return;
	
				// action #1
				case 1: {  
					{
						if (_result.isArrayAgg) {
							_locals.expr_term.isArrayAgg = true;
						}
					}	
				}
				return;
	
				// action #2
				case 2: {  
					{
						if (_result.isArrayAgg) {
							_locals.expr_term.isArrayAgg = true;
						}
					}	
				}
				return;
			default:
				DtProcedureXmlBased_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class expr_term_action extends UserStackframeT<expr_term_attributes, expr_term_locals> {
		expr_term_action(Stackframe BP, IRuleInfo rule_info, expr_term_attributes attributes) {
			super(attributes, new expr_term_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			final expr_term_attributes _result = (expr_term_attributes) m_result;
			final expr_term_locals _locals = (expr_term_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) (Object) _resolver;
			switch(_action_num){
				// action #0
				case 0: {  
					{
						if (_result.isArrayAgg) {
							// This is the bottom of the isArrayAgg chain. The name is recorded
							// only when every level above passed the flag down. Action 0 records
							// var and action 1 records p1.
							_generated_resolver.addLocalParamNameOfArrayAgg( _locals.var.res);
						}
					}	
				}
				return;
	
				// action #1
				case 1: {  
					{
						if (_result.isArrayAgg) {
							_generated_resolver.addLocalParamNameOfArrayAgg( _locals.p1.res);
						}
					}	
				}
				return;
			default:
				DtProcedureXmlBased_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class drop_table_action extends UserStackframeT<drop_table_attributes, drop_table_locals> {
		drop_table_action(Stackframe BP, IRuleInfo rule_info, drop_table_attributes attributes){
			super(attributes, new drop_table_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			final drop_table_attributes _result = (drop_table_attributes) m_result;
			drop_table_locals _locals = (drop_table_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) (Object) _resolver;
			switch(_action_num){
				// action #0
				case 0: {
					{
						if( _result.statement != null) {
							// The table comes from tab_ref1. NT_table_ref31 is not read here.
							_result.statement.setTable(_locals.tab_ref1.res);
						}
					}
				}
				return;
			default:
				DtProcedureXmlBased_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class remote_object_action extends UserStackframeT<remote_object_attributes, remote_object_locals> {
		remote_object_action(Stackframe BP, IRuleInfo rule_info, remote_object_attributes attributes) {
			super(attributes, new remote_object_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			final remote_object_attributes _result = (remote_object_attributes) m_result;
			final remote_object_locals _locals = (remote_object_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) (Object) _resolver;
			switch(_action_num){
				// action #0
				case 0: {
					{
						// Action 0 must run before actions 1 to 4, because they append to
						// _result.res. In Java, appending to a null String yields the text "null"
						// rather than failing. This action leaves the string ending in dot().
						_result.res = _locals.n1.res.m_lexem + _generated_resolver.dot();
					}
				}
				return;
				// action #1
				case 1: {
					{
						// n2 follows directly after the dot left by action 0. For example, n1 "a"
						// and n2 "b" give "a" + dot() + "b".
						_result.res = _result.res + _locals.n2.res.m_lexem;
					}
				}
				return;
				// action #2
				case 2: {
					{
						// Appends n3 raw, then dot(), then n4 through concatDot2Token. Whatever
						// separates n3 from the earlier text must already be at the end of res.
						_result.res = _result.res + _locals.n3.res.m_lexem + _generated_resolver.dot() + _generated_resolver.concatDot2Token(_locals.n4.res);
					}
				}
				return;
				// action #3
				case 3: {
					{
						// n5 and n6 both go through concatDot2Token, with no raw lexeme between
						// them.
						_result.res = _result.res + _generated_resolver.concatDot2Token(_locals.n5.res) + _generated_resolver.concatDot2Token(_locals.n6.res);
					}
				}
				return;
				// action #4
				case 4: {
					{
						// n7 is appended raw, just like n3 in action 2, and only n8 and n9 pass
						// through concatDot2Token.
						_result.res = _result.res + _locals.n7.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n8.res) + _generated_resolver.concatDot2Token(_locals.n9.res);
					}
				}
				return;
			default:
				DtProcedureXmlBased_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class opt_cv_column_action extends UserStackframeT<opt_cv_column_attributes, opt_cv_column_locals> { 
		opt_cv_column_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_attributes attributes) { 
			super(attributes, new opt_cv_column_locals(), BP, rule_info); 
		} 
		public void performAction(int _action_num, Parser parser) { 
			final opt_cv_column_attributes _result = (opt_cv_column_attributes) m_result; 
			final opt_cv_column_locals _locals = (opt_cv_column_locals) m_locals; 
			final Parser _resolver = parser; 
			final DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) (Object) _resolver; 
			switch(_action_num) { 
				// action #0 
				case 0: { 
					{ 
						// The declaration is built from column_name and data_type, not the NT_
						// fields, and always gets ParameterDirection.LOCAL. The cast throws
						// ClassCastException if the factory returns another type.
						_result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL); 
					} 
				} 
					return; 
			default: 
				DtProcedureXmlBased_4_0Resolver.this.assertUnexpectedActionNumber(); 
			} 
		} 
	}
	class opt_cv_column_list_action extends UserStackframeT<opt_cv_column_list_attributes, opt_cv_column_list_locals> { 
		opt_cv_column_list_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_list_attributes attributes) { 
			super(attributes, new opt_cv_column_list_locals(), BP, rule_info); 
		} 
		public void performAction(int _action_num, Parser parser) { 
			final opt_cv_column_list_attributes _result = (opt_cv_column_list_attributes) m_result; 
			final opt_cv_column_list_locals _locals = (opt_cv_column_list_locals) m_locals; 
			final Parser _resolver = parser; 
			final DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) (Object) _resolver; 
			switch(_action_num) { 
				// action #0 
				case 0: { 
					{ 
						// Action 0 must run first. Actions 1 and 2 call addVariableDeclaration on
						// _result.res and would throw NullPointerException before the clause
						// exists. Running it again replaces the clause and drops the declarations
						// already added.
						_result.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause(); 
					} 
				} 
					return; 
				// action #1 
				case 1: { 
					{ 
						// element1 supplies the first declaration, and each later one comes
						// through action 2 from elementN. Declarations are added in the order the
						// actions fire.
						_result.res.addVariableDeclaration(_locals.element1.res); 
					} 
				} 
					return; 
				// action #2 
				case 2: { 
					{ 
						_result.res.addVariableDeclaration(_locals.elementN.res); 
					} 
				} 
					return; 
			default: 
				DtProcedureXmlBased_4_0Resolver.this.assertUnexpectedActionNumber(); 
			} 
		} 
	}

/*
 * Resolver for procedure-creation statements. Each *_attributes class carries the values one
 * grammar rule passes up or down, each *_locals class holds the attribute objects of the sub-rules
 * it refers to, and each *_action class runs that rule's numbered actions.
 */

    class create_proc_action extends UserStackframeT<create_proc_attributes, create_proc_locals> {
		create_proc_action(Stackframe BP, IRuleInfo rule_info, create_proc_attributes attributes) {
			// Every frame gets fresh locals, so sub-rule results are never shared between two uses
			// of the rule.
			super(attributes, new create_proc_locals(), BP, rule_info);
		}

		public void performAction (int _action_num, Parser parser){
			create_proc_attributes _result = (create_proc_attributes) m_result;
			create_proc_locals _locals = (create_proc_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Passes the caller's statement down to create_sqlscript2. When it is null,
				// nothing is forwarded and every guarded action below does nothing.
				if (_result.statement != null) {
				_locals.create_sqlscript2.statement = _result.statement;
				};
				break;		
			default:
				// Any action number outside the cases above is reported as unexpected rather than
				// ignored.
				assertUnexpectedActionNumber();
			}
		}
    }

    class create_sqlscript2_action extends UserStackframeT<create_sqlscript2_attributes, create_sqlscript2_locals> {
		create_sqlscript2_action(Stackframe BP, IRuleInfo rule_info, create_sqlscript2_attributes attributes) {
			super(attributes, new create_sqlscript2_locals(), BP, rule_info);
		}

		public void performAction (int _action_num, Parser parser){
			create_sqlscript2_attributes _result = (create_sqlscript2_attributes) m_result;
			create_sqlscript2_locals _locals = (create_sqlscript2_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				if (_result.statement != null) {
				// Passes the name the statement holds at this point to setVariablesForProcedure.
				// Nothing happens when no statement was passed down.
				_generated_resolver.setVariablesForProcedure(_result.statement.getProcedureName());
				};
				break;		
			case 1:
				if (_result.statement != null) {
				// Hands the same statement object to the head rule, which fills in the procedure
				// name and parameters on it.
				_locals.head1.statement = _result.statement;
				};
				break;		
			case 2:
				if (_result.statement != null) {
				// Keeps the AS or IS token on the statement. The null guard skips all AST building
				// when no statement was supplied.
				_result.statement.setAsIs(_locals.ai1.res);
				};
				break;		
			case 3:
				if (_result.statement != null) {
				// The body's start token is the same AS/IS token stored by setAsIs, so the body
				// range begins at that keyword. ai1 must already hold its token when this runs, or
				// the start token is null.
				_locals.body1.body_res.setStartToken(_locals.ai1.res);_result.statement.setProcedureVariables(_locals.body1.vars_res);_result.statement.setProcedureBodyClause(_locals.body1.body_res);
				};
				break;		
			case 4:
				if (_result.statement != null) {
				// The property-list rule writes language, schema, security and result view
				// directly onto the shared statement.
				_locals.ppl1.statement = _result.statement;
				};
				break;		
			case 5:
				if (_result.statement != null) {
				_result.statement.setAsIs(_locals.ai2.res);
				};
				break;		
			case 6:
				if (_result.statement != null) {
				// Same as case 3 for the alternative with a property list, using ai2 and body2.
				_locals.body2.body_res.setStartToken(_locals.ai2.res);_result.statement.setProcedureVariables(_locals.body2.vars_res);_result.statement.setProcedureBodyClause(_locals.body2.body_res);
				};
				break;		
			default:
				assertUnexpectedActionNumber();
			}
		}
    }

    class language_prop_action extends UserStackframeT<language_prop_attributes, NullFrame> {
		language_prop_action(Stackframe BP, IRuleInfo rule_info, language_prop_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction (int _action_num, Parser parser){
			language_prop_attributes _result = (language_prop_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Each alternative of the language rule keeps a different token of what it matched
				// as the result, selected by the index.
				_result.res = getTok(_resolver, this, 1);
				break;		
			case 1:
				_result.res = getTok(_resolver, this, 2);
				break;		
			case 2:
				_result.res = getTok(_resolver, this, 3);
				break;		
			default:
				assertUnexpectedActionNumber();
			}
		}
    }

    class security_prop_action extends UserStackframeT<security_prop_attributes, NullFrame> {
		security_prop_action(Stackframe BP, IRuleInfo rule_info, security_prop_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction (int _action_num, Parser parser){
			security_prop_attributes _result = (security_prop_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Case 0 yields Definer and case 1 yields Invoker. Which one applies depends only
				// on the alternative that matched.
				_result.res = SecurityData.Definer;
				break;		
			case 1:
				_result.res = SecurityData.Invoker;
				break;		
			default:
				assertUnexpectedActionNumber();
			}
		}
    }

    class opt_sql_access_prop_action extends UserStackframeT<opt_sql_access_prop_attributes, opt_sql_access_prop_locals> {
		opt_sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, opt_sql_access_prop_attributes attributes) {
			super(attributes, new opt_sql_access_prop_locals(), BP, rule_info);
		}

		public void performAction (int _action_num, Parser parser){
			opt_sql_access_prop_attributes _result = (opt_sql_access_prop_attributes) m_result;
			opt_sql_access_prop_locals _locals = (opt_sql_access_prop_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Copies the view from the matched clause and marks the procedure as not
				// read-write.
				_result.res = _locals.sql_access_prop.res;_result.isReadWrite = false;
				break;		
			default:
				assertUnexpectedActionNumber();
			}
		}
    }

    class sql_access_prop_action extends UserStackframeT<sql_access_prop_attributes, sql_access_prop_locals> {
		sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, sql_access_prop_attributes attributes) {
			super(attributes, new sql_access_prop_locals(), BP, rule_info);
		}

		public void performAction (int _action_num, Parser parser){
			sql_access_prop_attributes _result = (sql_access_prop_attributes) m_result;
			sql_access_prop_locals _locals = (sql_access_prop_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Forwards whatever the optional result-view rule produced, which may be null if
				// it set nothing.
				_result.res = _locals.opt_with_result_view.res;
				break;		
			default:
				assertUnexpectedActionNumber();
			}
		}
    }

    class opt_with_result_view_action extends UserStackframeT<opt_with_result_view_attributes, opt_with_result_view_locals> {
		opt_with_result_view_action(Stackframe BP, IRuleInfo rule_info, opt_with_result_view_attributes attributes) {
			super(attributes, new opt_with_result_view_locals(), BP, rule_info);
		}

		public void performAction (int _action_num, Parser parser){
			opt_with_result_view_attributes _result = (opt_with_result_view_attributes) m_result;
			opt_with_result_view_locals _locals = (opt_with_result_view_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = _locals.with_result_view.res;
				break;		
			default:
				assertUnexpectedActionNumber();
			}
		}
    }

    class with_result_view_action extends UserStackframeT<with_result_view_attributes, with_result_view_locals> {
		with_result_view_action(Stackframe BP, IRuleInfo rule_info, with_result_view_attributes attributes) {
			super(attributes, new with_result_view_locals(), BP, rule_info);
		}

		public void performAction (int _action_num, Parser parser){
			with_result_view_attributes _result = (with_result_view_attributes) m_result;
			with_result_view_locals _locals = (with_result_view_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = _locals.table_ref.res;
				break;		
			default:
				assertUnexpectedActionNumber();
			}
		}
    }

    class proc_property_list_action extends UserStackframeT<proc_property_list_attributes, proc_property_list_locals> {
		proc_property_list_action(Stackframe BP, IRuleInfo rule_info, proc_property_list_attributes attributes) {
			super(attributes, new proc_property_list_locals(), BP, rule_info);
		}

		public void performAction (int _action_num, Parser parser){
			proc_property_list_attributes _result = (proc_property_list_attributes) m_result;
			proc_property_list_locals _locals = (proc_property_list_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				if (_result.statement != null) {
				_result.statement.setLanguage(_locals.language_prop.res);
				};
				break;		
			case 1:
				if (_result.statement != null) {
				_result.statement.setDefaultSchema(_locals.schema1.res);
				};
				break;		
			case 2:
				if (_result.statement != null) {
				// The result view and security are set together. Read-only is applied only when
				// the optional access clause was matched and cleared isReadWrite.
				_result.statement.setResultView(_locals.osap1.res);_result.statement.setSecurity(_locals.sp1.res);if (!_locals.osap1.isReadWrite) {
				_result.statement.setReadOnly();				
				};
				};
				break;		
			case 3:
				if (_result.statement != null) {
				_result.statement.setDefaultSchema(_locals.schema2.res);
				};
				break;		
			case 4:
				if (_result.statement != null) {
				// This alternative always marks the procedure read-only, whatever view sql1
				// supplies.
				_result.statement.setResultView(_locals.sql1.res);_result.statement.setReadOnly();
				};
				break;		
			case 5:
				if (_result.statement != null) {
				_result.statement.setDefaultSchema(_locals.schema3.res);
				};
				break;		
			case 6:
				if (_result.statement != null) {
				// Same as case 2 for the second set of locals, osap3 and sp2.
				_result.statement.setResultView(_locals.osap3.res);_result.statement.setSecurity(_locals.sp2.res);if (!_locals.osap3.isReadWrite) {
				_result.statement.setReadOnly();				
				};
				};
				break;		
			case 7:
				if (_result.statement != null) {
				_result.statement.setDefaultSchema(_locals.schema4.res);
				};
				break;		
			case 8:
				if (_result.statement != null) {
				_result.statement.setResultView(_locals.sql2.res);_result.statement.setReadOnly();
				};
				break;		
			default:
				assertUnexpectedActionNumber();
			}
		}
    }

    class as_is_action extends UserStackframeT<as_is_attributes, NullFrame> {
		as_is_action(Stackframe BP, IRuleInfo rule_info, as_is_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction (int _action_num, Parser parser){
			as_is_attributes _result = (as_is_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = getTok(_resolver, this, 1);
				break;		
			default:
				assertUnexpectedActionNumber();
			}
		}
    }

    class create_procedure_head_action extends UserStackframeT<create_procedure_head_attributes, create_procedure_head_locals> {
		create_procedure_head_action(Stackframe BP, IRuleInfo rule_info, create_procedure_head_attributes attributes) {
			super(attributes, new create_procedure_head_locals(), BP, rule_info);
		}

		public void performAction (int _action_num, Parser parser){
			create_procedure_head_attributes _result = (create_procedure_head_attributes) m_result;
			create_procedure_head_locals _locals = (create_procedure_head_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				if (_result.statement != null) {
				// Parameters and name go onto the statement passed down from create_sqlscript2.
				// Without a statement, both are dropped.
				_result.statement.setProcedureParameters(_locals.opt_proc_param_list.res);_result.statement.setProcedureName(_locals.table_ref.res);
				};
				break;		
			default:
				assertUnexpectedActionNumber();
			}
		}
    }

    class opt_proc_param_list_action extends UserStackframeT<opt_proc_param_list_attributes, opt_proc_param_list_locals> {
		opt_proc_param_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_param_list_attributes attributes) {
			super(attributes, new opt_proc_param_list_locals(), BP, rule_info);
		}

		public void performAction (int _action_num, Parser parser){
			opt_proc_param_list_attributes _result = (opt_proc_param_list_attributes) m_result;
			opt_proc_param_list_locals _locals = (opt_proc_param_list_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// If the optional list rule does not run this action, res stays null and the
				// statement gets no parameter list.
				_result.res = _locals.proc_param_list.res;
				break;		
			default:
				assertUnexpectedActionNumber();
			}
		}
    }

    class proc_param_list_action extends UserStackframeT<proc_param_list_attributes, proc_param_list_locals> {
		proc_param_list_action(Stackframe BP, IRuleInfo rule_info, proc_param_list_attributes attributes) {
			super(attributes, new proc_param_list_locals(), BP, rule_info);
		}

		public void performAction (int _action_num, Parser parser){
			proc_param_list_attributes _result = (proc_param_list_attributes) m_result;
			proc_param_list_locals _locals = (proc_param_list_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Creates the list that cases 1 and 2 append to. Both dereference res, so this
				// must run before any parameter is added.
				_result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
				break;		
			case 1:
				_result.res.addVariableDeclaration(_locals.param1.res);
				break;		
			case 2:
				// paramN is a single slot reused for every parameter after the first. Each one has
				// to be appended here before the next parameter overwrites it.
				_result.res.addVariableDeclaration(_locals.paramN.res);
				break;		
			default:
				assertUnexpectedActionNumber();
			}
		}
    }

    class proc_param_action extends UserStackframeT<proc_param_attributes, proc_param_locals> {
		proc_param_action(Stackframe BP, IRuleInfo rule_info, proc_param_attributes attributes) {
			super(attributes, new proc_param_locals(), BP, rule_info);
		}

		public void performAction (int _action_num, Parser parser){
			proc_param_attributes _result = (proc_param_attributes) m_result;
			proc_param_locals _locals = (proc_param_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Registers the declaration built by cases 1 to 4 in the current symbol scope, so
				// res must already be set when this runs.
				_generated_resolver.addDeclarationToCurrentSymbols(_result.res);
				break;		
			case 1:
				_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param1.res, _locals.dt1.res);
				break;		
			case 2:
				_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param2.res, _locals.dt2.res);
				break;		
			case 3:
				// The parameter mode is passed only in these two alternatives. Cases 1 and 2 build
				// the declaration without one.
				_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, _locals.mode4.res);
				break;		
			case 4:
				_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, _locals.mode5.res);
				break;		
			case 5:
				// A default value is attached to a declaration that already exists. Cases 5 and 6
				// need res set by one of cases 1 to 4.
				_result.res.setProcDefaultParam(_locals.signed_constant.res);
				break;	
			case 6:
				_result.res.setProcDefaultParam(_locals.column_ref.res);
				break;			
				
			default:
				assertUnexpectedActionNumber();
			}
		}
    }
	
	/**
	 * Locals hold one attribute object per child rule, created in the constructor so they are
	 * never null when an action reads their res.
	 */
	class func_data_type_locals {
		data_type_attributes NT_data_type1;
		data_type_attributes data_type;

		func_data_type_locals() {
			NT_data_type1 = new data_type_attributes();
			data_type = new data_type_attributes();
		}
	}

	/**
	 * The char child's attribute, read by case 1 of nchar_action.
	 */
	class nchar_locals {
		char_attributes c;

		nchar_locals() {
			c = new char_attributes();
		}
	}

	/**
	 * The varchar child's attribute, read by case 1 of nvarchar_action.
	 */
	class nvarchar_locals {
		varchar_attributes NT_varchar1;
		varchar_attributes varchar;

		nvarchar_locals() {
			NT_varchar1 = new varchar_attributes();
			varchar = new varchar_attributes();
		}
	}

	/**
	 * Semantic actions of the char_varchar rule: the action number selects which spelling matched.
	 * Case numbers must match the numbering the parser passes in. NullFrame means the rule keeps
	 * no child attributes.
	 */
	class char_varchar_action extends
			UserStackframeT<char_varchar_attributes, NullFrame> {
		char_varchar_action(Stackframe BP, IRuleInfo rule_info,
				char_varchar_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		/**
		 * The cast requires parser to be this resolver. Any other Parser type throws
		 * ClassCastException.
		 */
		public void performAction(int _action_num, Parser parser) {
			char_varchar_attributes _result = m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				// Every alternative builds its own DataType, so a later setLength on one parse
				// result never touches another.
				_result.res = new DataType("CHAR");
				break;
			case 1:
				_result.res = new DataType("CHARACTER");
				break;
			case 2:
				_result.res = new DataType("VARCHAR");
				break;
			default:
				// Reached only for an action number this rule does not define.
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Actions for char: only the two spellings CHAR and CHARACTER, numbered 0 and 1.
	 */
	class char_action extends UserStackframeT<char_attributes, NullFrame> {
		char_action(Stackframe BP, IRuleInfo rule_info,
				char_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			char_attributes _result = m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = new DataType("CHAR");
				break;
			case 1:
				_result.res = new DataType("CHARACTER");
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Actions for varchar: three spellings; the order of cases differs from char_varchar_action,
	 * so the numbers are not interchangeable.
	 */
	class varchar_action extends
			UserStackframeT<varchar_attributes, NullFrame> {
		varchar_action(Stackframe BP, IRuleInfo rule_info,
				varchar_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			varchar_attributes _result = m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = new DataType("VARCHAR");
				break;
			case 1:
				_result.res = new DataType("CHAR");
				break;
			case 2:
				_result.res = new DataType("CHARACTER");
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class varchar1_action extends
			UserStackframeT<varchar1_attributes, NullFrame> {
		varchar1_action(Stackframe BP, IRuleInfo rule_info,
				varchar1_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			varchar1_attributes _result = m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = new DataType("VARCHAR1");
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class varchar2_action extends
			UserStackframeT<varchar2_attributes, NullFrame> {
		varchar2_action(Stackframe BP, IRuleInfo rule_info,
				varchar2_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			varchar2_attributes _result = m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = new DataType("VARCHAR2");
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class varchar3_action extends
			UserStackframeT<varchar3_attributes, NullFrame> {
		varchar3_action(Stackframe BP, IRuleInfo rule_info,
				varchar3_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			varchar3_attributes _result = m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = new DataType("VARCHAR3");
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Each frame gets new nchar_locals, so a child result from one parse of this rule cannot leak
	 * into another.
	 */
	class nchar_action extends UserStackframeT<nchar_attributes, nchar_locals> {
		nchar_action(Stackframe BP, IRuleInfo rule_info,
				nchar_attributes attributes) {
			super(attributes, new nchar_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			nchar_attributes _result = m_result;
			nchar_locals _locals = m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = new DataType("NCHAR");
				break;
			case 1:
				// Replaces the NCHAR object from case 0 with the char child's result. The name
				// then comes from char_action (CHAR or CHARACTER), not NCHAR.
				_result.res = _locals.c.res;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Each frame gets new nvarchar_locals; only the varchar field is read, in case 1.
	 */
	class nvarchar_action extends
			UserStackframeT<nvarchar_attributes, nvarchar_locals> {
		nvarchar_action(Stackframe BP, IRuleInfo rule_info,
				nvarchar_attributes attributes) {
			super(attributes, new nvarchar_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			nvarchar_attributes _result = m_result;
			nvarchar_locals _locals = m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = new DataType("NVARCHAR");
				break;
			case 1:
				// Replaces the NVARCHAR object from case 0 with the varchar child's result. The
				// name then comes from varchar_action (VARCHAR, CHAR or CHARACTER), not NVARCHAR.
				_result.res = _locals.varchar.res;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Two spellings, INT and INTEGER, kept as distinct names.
	 */
	class int_action extends UserStackframeT<int_attributes, NullFrame> {
		int_action(Stackframe BP, IRuleInfo rule_info, int_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			int_attributes _result = m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = new DataType("INT");
				break;
			case 1:
				_result.res = new DataType("INTEGER");
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Four spellings, each kept as its own name rather than merged into one.
	 */
	class decimal_action extends
			UserStackframeT<decimal_attributes, NullFrame> {
		decimal_action(Stackframe BP, IRuleInfo rule_info,
				decimal_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			decimal_attributes _result = m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = new DataType("DEC");
				break;
			case 1:
				_result.res = new DataType("DECIMAL");
				break;
			case 2:
				_result.res = new DataType("NUMERIC");
				break;
			case 3:
				_result.res = new DataType("NUMBER");
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class double_action extends
			UserStackframeT<double_attributes, NullFrame> {
		double_action(Stackframe BP, IRuleInfo rule_info,
				double_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			double_attributes _result = m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = new DataType("DOUBLE");
				break;
			case 1:
				// Both spellings yield the same DOUBLE name, so later code cannot tell which one
				// was written.
				_result.res = new DataType("DOUBLE");
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * DATETIME is kept under its own name, not turned into TIMESTAMP.
	 */
	class timestamp_action extends
			UserStackframeT<timestamp_attributes, NullFrame> {
		timestamp_action(Stackframe BP, IRuleInfo rule_info,
				timestamp_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			timestamp_attributes _result = m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = new DataType("TIMESTAMP");
				break;
			case 1:
				_result.res = new DataType("DATETIME");
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * TEXT here yields the same name as case 41 of data_type_action.
	 */
	class clob_action extends UserStackframeT<clob_attributes, NullFrame> {
		clob_action(Stackframe BP, IRuleInfo rule_info,
				clob_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			clob_attributes _result = m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = new DataType("CLOB");
				break;
			case 1:
				_result.res = new DataType("TEXT");
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class proc_param_name_action extends UserStackframeT<proc_param_name_attributes, NullFrame> {
		proc_param_name_action(Stackframe BP, IRuleInfo rule_info,
				proc_param_name_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_param_name_attributes _result = m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				// The parameter name is the token at index 1 of this rule's match, kept as a Token
				// rather than converted to text.
				_result.res = getTok(_resolver, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class proc_param_name_unquoted_action extends UserStackframeT<proc_param_name_unquoted_attributes, NullFrame> {
		proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info,
				proc_param_name_unquoted_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_param_name_unquoted_attributes _result = m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				// Same as proc_param_name: the token at index 1 becomes res.
				_result.res = getTok(_resolver, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}


	/**
	 * Maps the matched mode keyword to a ParameterDirection; the result is never null once any
	 * case has run.
	 */
	class proc_param_mode_action extends UserStackframeT<proc_param_mode_attributes, NullFrame> {
		proc_param_mode_action(Stackframe BP, IRuleInfo rule_info,
				proc_param_mode_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_param_mode_attributes _result = m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = ParameterDirection.OUT;
				break;
			case 1:
				_result.res = ParameterDirection.IN;
				break;
			case 2:
				_result.res = ParameterDirection.INOUT;
				break;
			case 3:
				// Cases 2 and 3 both yield INOUT, so either spelling gives the same direction.
				_result.res = ParameterDirection.INOUT;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Semantic actions of the data_type rule. Cases that call setLength or setPrecision refine the
	 * DataType an earlier case assigned. Only the four spatial length cases check for null.
	 */
	class data_type_action extends UserStackframeT<data_type_attributes, data_type_locals> {
		data_type_action(Stackframe BP, IRuleInfo rule_info,
				data_type_attributes attributes) {
			super(attributes, new data_type_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			data_type_attributes _result = m_result;
			data_type_locals _locals = m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = _locals.c1.res;
				break;
			case 1:
				// Changes the DataType that an earlier case put in res, so res must already be set
				// when this runs, or it throws NullPointerException. Case 0 stores the child's
				// object itself, not a copy, so the length also shows on the child's attribute.
				_result.res.setLength(_locals.int1.res);
				break;
			case 2:
				_result.res = _locals.varchar1.res;
				break;
			case 3:
				_result.res.setLength(_locals.int3.res);
				break;
			case 4:
				_result.res = _locals.varchar2.res;
				break;
			case 5:
				_result.res.setLength(_locals.int4.res);
				break;
			case 6:
				_result.res = _locals.varchar3.res;
				break;
			case 7:
				_result.res.setLength(_locals.int5.res);
				break;
			case 8:
				_result.res = _locals.nchar.res;
				break;
			case 9:
				_result.res.setLength(_locals.int6.res);
				break;
			case 10:
				_result.res = _locals.nvarchar.res;
				break;
			case 11:
				_result.res.setLength(_locals.int7.res);
				break;
			case 12:
				_result.res = new DataType("ALPHANUM");
				break;
			case 13:
				_result.res.setLength(_locals.int8.res);
				break;
			case 14:
				_result.res = new DataType("TINYINT");
				break;
			case 15:
				_result.res = new DataType("SMALLINT");
				break;
			case 16:
				_result.res = _locals.i.res;
				break;
			case 17:
				_result.res = new DataType("BIGINT");
				break;
			case 18:
				_result.res = _locals.decimal.res;
				break;
			case 19:
				_result.res.setLength(_locals.int9.res);
				break;
			case 20:
				// Second number of a two-number type: int10 goes to setPrecision and int9 to
				// setLength, both on the same object. If int9 holds 10 and int10 holds 2, res ends
				// with length 10 and precision 2.
				_result.res.setPrecision(_locals.int10.res);
				break;
			case 21:
				_result.res = new DataType("SMALLDECIMAL");
				break;
			case 22:
				_result.res = new DataType("FLOAT");
				break;
			case 23:
				_result.res.setLength(_locals.int11.res);
				break;
			case 24:
				_result.res = new DataType("REAL");
				break;
			case 25:
				_result.res = _locals.dd.res;
				break;
			case 26:
				_result.res = new DataType("DATE");
				break;
			case 27:
				_result.res = new DataType("TIME");
				break;
			case 28:
				_result.res = _locals.timestamp.res;
				break;
			case 29:
				_result.res = new DataType("LONGDATE");
				break;
			case 30:
				_result.res = new DataType("SECONDDATE");
				break;
			case 31:
				_result.res = new DataType("DAYDATE");
				break;
			case 32:
				_result.res = new DataType("SECONDTIME");
				break;
			case 33:
				_result.res = new DataType("CLOB");
				break;
			case 34:
				_result.res = _locals.nclob.res;
				break;
			case 35:
				_result.res = new DataType("BLOB");
				break;
			case 36:
				_result.res = new DataType("BINARY");
				break;
			case 37:
				_result.res.setLength(_locals.int12.res);
				break;
			case 38:
				_result.res = new DataType("VARBINARY");
				break;
			case 39:
				_result.res.setLength(_locals.int13.res);
				break;
			case 40:
				_result.res = new DataType("RAW");
				break;
			case 41:
				_result.res = new DataType("TEXT");
				break;
			case 42:
				_result.res = new DataType("BINTEXT");
				break;
			case 43:
				_result.res = new DataType("SHORTTEXT");
				break;
			case 44:
				_result.res.setLength(_locals.int15.res);
				break;
			case 45:
				_result.res = new DataType("ST_GEOMETRY");
				break;
			case 46:
				// For ST_GEOMETRY the number may be absent. When it is null, setLength is not
				// called at all. The unguarded setLength cases pass their value straight through.
				if (_locals.int21.res!=null){
					_result.res.setLength(_locals.int21.res);
				}
				break;
			case 47:
				_result.res = new DataType("ST_POINT");
				break;
			case 48:
				// Same optional length rule as case 46, here for ST_POINT.
				if (_locals.int22.res!=null){
					_result.res.setLength(_locals.int22.res);
				}
				break;
			case 49:
				_result.res = new DataType("ST_POINTZ");
				break;
			case 50:
				// Same optional length rule as case 46, here for ST_POINTZ.
				if (_locals.int16.res!=null){
					_result.res.setLength(_locals.int16.res);
				}
				break;
			case 51:
				_result.res = new DataType("ST_POINTM");
				break;
			case 52:
				// Same optional length rule as case 46, here for ST_POINTM.
				if (_locals.int17.res!=null){
					_result.res.setLength(_locals.int17.res);
				}
				break;
			case 53:
				_result.res = new DataType("ST_POINTZM");
				break;
			case 54:
				_result.res.setLength(_locals.int18.res);
				break;
			case 55:
				// Same pairing as cases 19 and 20: int18 becomes the length, int19 the precision.
				_result.res.setPrecision(_locals.int19.res);
				break;
			case 56:
				_result.res = new DataType("BOOLEAN");
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class func_data_type_action extends UserStackframeT<func_data_type_attributes, func_data_type_locals> {
		func_data_type_action(Stackframe BP, IRuleInfo rule_info,
				func_data_type_attributes attributes) {
			super(attributes, new func_data_type_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			func_data_type_attributes _result = m_result;
			func_data_type_locals _locals = m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				// Reuses the data_type child's object, with any length or precision already set on
				// it. The other cases give names that data_type_action never produces.
				_result.res = _locals.data_type.res;
				break;
			case 1:
				_result.res = new DataType("CURSOR");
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
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

// This file is an excerpt of a larger generated resolver class. It holds attribute and local
// holder classes, and action classes that build AST nodes for procedure bodies, declarations,
// assignments, blocks and if statements. Members used here but declared elsewhere:
//   private void assertUnexpectedActionNumber();
//   class proc_data_type_attributes;
//   class column_name_list_attributes;
//   class expr_attributes;
//   class clob_attributes;
//   class column_name_attributes;


	// locals holder classes

	class proc_var_locals {
		column_name_list_attributes NT_column_name_list1;
		proc_data_type_attributes NT_proc_data_type5;
		column_name_list_attributes column_name_list;
		proc_data_type_attributes proc_data_type;

		/**
		 * Every holder is created up front so child rule actions can write into its fields without
		 * a null check.
		 */
		proc_var_locals() {
			NT_column_name_list1 = new column_name_list_attributes();
			NT_proc_data_type5 = new proc_data_type_attributes();
			column_name_list = new column_name_list_attributes();
			proc_data_type = new proc_data_type_attributes();
		}
	} // class proc_var_locals

	class proc_assign_locals {
		column_name_attributes NT_column_name15;
		expr_attributes NT_expr70;
		column_name_attributes column_name;

		proc_assign_locals() {
			NT_column_name15 = new column_name_attributes();
			NT_expr70 = new expr_attributes();
			column_name = new column_name_attributes();
		}
	} // class proc_assign_locals

	class proc_single_assign_locals {
		column_name_attributes column1;

		proc_single_assign_locals() {
			column1 = new column_name_attributes();
		}
	} // class proc_single_assign_locals


	class proc_body_locals {
		opt_proc_decl_list_attributes NT_opt_proc_decl_list1;
		opt_proc_decl_list_attributes opt_proc_decl_list;

		proc_body_locals() {
			NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
			opt_proc_decl_list = new opt_proc_decl_list_attributes();
		}
	} // class proc_body_locals

	class opt_proc_decl_list_locals {
		proc_decl_attributes NT_proc_decl1;
		proc_decl_attributes proc_decl;

		opt_proc_decl_list_locals() {
			NT_proc_decl1 = new proc_decl_attributes();
			proc_decl = new proc_decl_attributes();
		}
	} // class opt_proc_decl_list_locals

	class proc_decl_locals {
		proc_var_attributes NT_proc_var1;
		proc_var_attributes proc_var;

		proc_decl_locals() {
			NT_proc_var1 = new proc_var_attributes();
			proc_var = new proc_var_attributes();
		}
	} // class proc_decl_locals

	class nclob_locals {
		clob_attributes NT_clob1;
		clob_attributes clob;

		nclob_locals() {
			NT_clob1 = new clob_attributes();
			clob = new clob_attributes();
		}
	} // class nclob_locals


	// action classes

	class proc_body_action extends UserStackframeT<proc_body_attributes, proc_body_locals>{
		/**
		 * Action 0 runs at the start of the body and opens its block scope; action 1 runs at the
		 * end and builds the body clause from tokens 1 to 3.
		 */
		proc_body_action(Stackframe BP, IRuleInfo rule_info, proc_body_attributes attributes) {   
			super(attributes, new proc_body_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_body_attributes _result = (proc_body_attributes) this.m_result;
			proc_body_locals _locals = (proc_body_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
				case 0: 
					_result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1));
					_generated_resolver.addBlockScope(_result.currentBlock) ;
					break;

				case 1: 
					// The declaration list comes from the optional declaration rule and may be an
					// empty clause, never filled, when there are no declarations.
					_result.vars_res = _locals.opt_proc_decl_list.vars_res;
					_result.body_res = (ASTProcedureBodyClause)_generated_resolver.getCreationFactory().createASTProcedureBodyClause( getTok(_resolver, this, 1), getTok(_resolver, this, 2));
					_result.body_res.setEndToken(getTok(_resolver, this, 3));
					// Closes the outermost block opened in case 0. It is looked up with the fixed
					// argument 1 rather than the line of its opening token, as the nested blocks
					// below do.
					_result.currentBlock = _generated_resolver.getBlock(1);
					_result.currentBlock.updateEndToken(getTok(_resolver, this, 2));

					break;

				default:
					assertUnexpectedActionNumber();
					break;
			} // switch
		} // performAction
	} // class proc_body_action 


	class opt_proc_decl_list_action extends UserStackframeT<opt_proc_decl_list_attributes, opt_proc_decl_list_locals>{
		opt_proc_decl_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_decl_list_attributes attributes) {   
			super(attributes, new opt_proc_decl_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			opt_proc_decl_list_attributes _result = (opt_proc_decl_list_attributes) this.m_result;
			opt_proc_decl_list_locals _locals = (opt_proc_decl_list_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
				case 0: 
					// Creates the list before any declaration is parsed, so case 1 always has a
					// list to append to.
					_result.vars_res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();

					break;

				case 1: 
					// A declaration that built no statement list is skipped instead of being added
					// as null.
					if (_locals.proc_decl.var_res != null) {
						_result.vars_res.addVariableDeclarationFromList(_locals.proc_decl.var_res);
					}

					break;

				default:
					assertUnexpectedActionNumber();
					break;
			} // switch
		} // performAction
	} // class opt_proc_decl_list_action 


	class proc_decl_action extends UserStackframeT<proc_decl_attributes, proc_decl_locals>{
		proc_decl_action(Stackframe BP, IRuleInfo rule_info, proc_decl_attributes attributes) {   
			super(attributes, new proc_decl_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_decl_attributes _result = (proc_decl_attributes) this.m_result;
			proc_decl_locals _locals = (proc_decl_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
				case 0: 
					// Registers the declared variables in the current symbols as well as passing
					// them up to the declaration list, so later usages in the same scope can find
					// them.
					_result.var_res = _locals.proc_var.res;
					_generated_resolver.addDeclarationToCurrentSymbols(_locals.proc_var.res);

					break;

				default:
					assertUnexpectedActionNumber();
					break;
			} // switch
		} // performAction
	} // class proc_decl_action 


	class proc_var_action extends UserStackframeT<proc_var_attributes, proc_var_locals>{
		proc_var_action(Stackframe BP, IRuleInfo rule_info, proc_var_attributes attributes) {   
			super(attributes, new proc_var_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_var_attributes _result = (proc_var_attributes) this.m_result;
			proc_var_locals _locals = (proc_var_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
				case 0: 

					// Body variables are built with LOCAL direction to set them apart from
					// procedure parameters. The single data type applies to every name in the
					// column name list.
					_result.res = (ASTVariableDeclarationStatementList) _generated_resolver.getCreationFactory().createASTVariableDeclarationList(_locals.column_name_list.list, _locals.proc_data_type.res, com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection.LOCAL);

					break;

				default:
					assertUnexpectedActionNumber();
					break;
			} // switch
		} // performAction
	} // class proc_var_action 


	class proc_block_action extends UserStackframeT<proc_block_attributes, NullFrame>{
		proc_block_action(Stackframe BP, IRuleInfo rule_info, proc_block_attributes attributes) {   
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_block_attributes _result = (proc_block_attributes) this.m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
				case 0: 
					// Action 0 opens and registers the block at its opening token. Action 1 later
					// finds the same block by that token's line and sets its end token, so both
					// actions must see the same opening token.
					_result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null);
					_generated_resolver.addBlockScope(_result.currentBlock) ;
					break;

				case 1: 
					// The lookup is by line number, so it relies on the block registered in case 0
					// being the one found for this line.
					_result.currentBlock = _generated_resolver.getBlock( getTok(_resolver, this, 1).m_line);
					_result.currentBlock.updateEndToken(getTok(_resolver, this, 2));

					break;

				default:
					assertUnexpectedActionNumber();
					break;
			} // switch
		} // performAction
	} // class proc_block_action 


	class proc_block_while_action extends UserStackframeT<proc_block_while_attributes, NullFrame>{
		proc_block_while_action(Stackframe BP, IRuleInfo rule_info, proc_block_while_attributes attributes) {   
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_block_while_attributes _result = (proc_block_while_attributes) this.m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
				case 0: 
					_result.whileBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null);
					_generated_resolver.addBlockScope(_result.whileBlock) ;
					break;

				case 1: 
					_result.whileBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
					_result.whileBlock.updateEndToken(getTok(_resolver, this, 2));

					break;

				default:
					assertUnexpectedActionNumber();
					break;
			} // switch
		} // performAction
	} // class proc_block_while_action 

	class proc_block_for_action extends UserStackframeT<proc_block_for_attributes, NullFrame>{
		proc_block_for_action(Stackframe BP, IRuleInfo rule_info, proc_block_for_attributes attributes) {   
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_block_for_attributes _result = (proc_block_for_attributes) this.m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
				case 0: 
					_result.forBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null);
					// A FOR loop declares its loop variable on the line that opens the block, so
					// that line is marked as able to hold a declaration.
					_result.forBlock.setBlockStartLineCanContainVariableDecleration(true);
					_generated_resolver.addBlockScope(_result.forBlock) ;
					break;

				case 1: 
					_result.forBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
					_result.forBlock.updateEndToken(getTok(_resolver, this, 2));

					break;

				default:
					assertUnexpectedActionNumber();
					break;
			} // switch
		} // performAction
	} // class proc_block_for_action 

	class proc_block_loop_action extends UserStackframeT<proc_block_loop_attributes, NullFrame>{
		proc_block_loop_action(Stackframe BP, IRuleInfo rule_info, proc_block_loop_attributes attributes) {   
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_block_loop_attributes _result = (proc_block_loop_attributes) this.m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
				case 0: 
					_result.loopBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null);
					_generated_resolver.addBlockScope(_result.loopBlock) ;
					break;

				case 1: 
					_result.loopBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
					_result.loopBlock.updateEndToken(getTok(_resolver, this, 2));

					break;

				default:
					assertUnexpectedActionNumber();
					break;
			} // switch
		} // performAction
	} // class proc_block_loop_action 



	class proc_assign_action extends UserStackframeT<NullFrame, proc_assign_locals>{
		proc_assign_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {   
			super(attributes, new proc_assign_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_assign_locals _locals = (proc_assign_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
				case 0: 
					// Records the target of a plain assignment as a usage of an existing symbol,
					// not as a declaration.
					_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);

					break;

				default:
					assertUnexpectedActionNumber();
					break;
			} // switch
		} // performAction
	} // class proc_assign_action 

	class proc_single_assign_action extends UserStackframeT<NullFrame, proc_single_assign_locals>{
		proc_single_assign_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {   
			super(attributes, new proc_single_assign_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_single_assign_locals _locals = (proc_single_assign_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
				case 0: 
					// Targets of a SELECT ... INTO style assignment are recorded through a
					// separate call from plain assignments.
					_generated_resolver.addSelectAssignUsageToCurrentSymbols(_locals.column1.res);

					break;

				default:
					assertUnexpectedActionNumber();
					break;
			} // switch
		} // performAction
	} // class proc_single_assign_action 

	

	/**
	 * Builds one block scope per branch of an IF statement. Each branch is registered when its
	 * keyword is seen and gets its end token from the keyword that starts the next branch or from
	 * the closing token.
	 */
	class proc_if_action extends UserStackframeT<proc_if_attributes, NullFrame>{
		proc_if_action(Stackframe BP, IRuleInfo rule_info, proc_if_attributes attributes) {   
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_if_attributes _result = (proc_if_attributes) this.m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
				case 0: 
					_result.ifBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null) ;
					_generated_resolver.addBlockScope(_result.ifBlock) ;
					break;

				case 1: 
					// Tokens 1 and 2 are the IF and the current ELSEIF; a null second token means
					// this alternative has no ELSEIF, so nothing is opened or closed.
					if (getTok(_resolver, this, 2) != null) {

						// The block opened at the previous ELSEIF ends where this ELSEIF starts.
						// It is looked up by the line of that earlier token, which is saved at the
						// end of this case.
						if (_result.prevElseIf!=null){
							_result.prevElseifBlock = _generated_resolver.getBlock(_result.prevElseIf.m_line);
							_result.prevElseifBlock.updateEndToken(getTok(_resolver, this, 2)) ;
						}

						_result.currentElseifBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 2), null) ;
						_result.ifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
						// Only the first ELSEIF ends the IF branch. Later ELSEIFs find an end
						// token already set and leave it alone, so the IF block never stretches
						// over the later branches.
						if (_result.ifBlock.getEndToken()==null){
							_result.ifBlock.updateEndToken(getTok(_resolver, this, 2)) ;
						}
						_generated_resolver.addBlockScope(_result.currentElseifBlock) ;

						// Saved so the next ELSEIF can close the block opened here.
						_result.prevElseIf = getTok(_resolver, this, 2);
					}
					break;

				case 2: 
					// The ELSE branch is handled only when its token (3) is present. It then
					// closes whichever branch came before it: the last ELSEIF when token 2 is set,
					// or else the IF itself.
					if (getTok(_resolver, this, 3) != null) {
						_result.elseBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 3), null) ;
						_generated_resolver.addBlockScope(_result.elseBlock) ;

						if (getTok(_resolver, this, 2) != null) {

							_result.currentElseifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 2).m_line);
							_result.currentElseifBlock.updateEndToken(getTok(_resolver, this, 3)) ;
						}
						else
						{
							_result.ifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
							_result.ifBlock.updateEndToken(getTok(_resolver, this, 3)) ;
						}
					}
					break;

				case 3: 
					// The closing token (4) ends only the innermost branch still open, chosen by
					// which of ELSEIF (2) and ELSE (3) are present. With neither, the IF block
					// ends here.
					if ((getTok(_resolver, this, 2) == null) && (getTok(_resolver, this, 3) == null)) {
						_result.ifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
						_result.ifBlock.updateEndToken(getTok(_resolver, this, 4)) ;
					}

					
					if (getTok(_resolver, this, 3) != null && getTok(_resolver, this, 2) == null) {
						_result.elseBlock = _generated_resolver.getBlock(getTok(_resolver, this, 3).m_line);
						_result.elseBlock.updateEndToken(getTok(_resolver, this, 4)) ;
					}
					
					if (getTok(_resolver, this, 3) == null && getTok(_resolver, this, 2) != null) {
						_result.currentElseifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 2).m_line);
						_result.currentElseifBlock.updateEndToken(getTok(_resolver, this, 4)) ;
					}
					
					// With both an ELSEIF and an ELSE, the ELSEIF block was already closed at the
					// ELSE in case 2, so only the ELSE block is closed here.
					if (getTok(_resolver, this, 3) != null && getTok(_resolver, this, 2) != null) {
						_result.elseBlock = _generated_resolver.getBlock(getTok(_resolver, this, 3).m_line);
						_result.elseBlock.updateEndToken(getTok(_resolver, this, 4)) ;
					}
					
					
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			} // switch
		} // performAction
	} // class proc_if_action 



	class nclob_action extends UserStackframeT<nclob_attributes, nclob_locals>{
		nclob_action(Stackframe BP, IRuleInfo rule_info, nclob_attributes attributes) {   
			super(attributes, new nclob_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			nclob_attributes _result = (nclob_attributes) this.m_result;
			nclob_locals _locals = (nclob_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
				case 0: 

					// NCLOB and NTEXT map to fixed type names; case 2 passes on whatever type the
					// CLOB rule produced.
					_result.res = new DataType("NCLOB");
					break;

				case 1: 

					_result.res = new DataType("NTEXT");
					break;

				case 2: 
					_result.res = _locals.clob.res;
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			} // switch
		} // performAction
	} // class nclob_action 

/*
 * Semantic actions for the procedure grammar. Each *_action frame runs performAction with the
 * action number of the rule alternative reached, reading child results from its locals and writing
 * its own result to m_result.
 */


	/**
	 * Locals classes hold one attribute object per child nonterminal of a rule; the constructor
	 * allocates every holder so actions can read .res without a null check on the holder itself,
	 * though res stays null until the child rule sets it.
	 */
	class proc_for_locals {
	column_name_attributes  NT_column_name17 ; 
	proc_block_for_attributes  NT_proc_block_for1 ; 
	column_name_attributes  column_name ; 

	proc_for_locals() {
			NT_column_name17 = new column_name_attributes();
			NT_proc_block_for1 = new proc_block_for_attributes();
			column_name = new column_name_attributes();
	}
	} 

	class proc_foreach_locals {
	column_name_attributes  column1 ; 
	column_name_attributes  column2 ; 
	proc_block_for_attributes  NT_proc_block_for2 ; 

	proc_foreach_locals() {
			column1 = new column_name_attributes();
			column2 = new column_name_attributes();
			NT_proc_block_for2 = new proc_block_for_attributes();
	}
	} 

	class func_array_locals {
	expr_attributes  NT_expr61 ; 
	expr_attributes  expr ; 

	func_array_locals() {
			NT_expr61 = new expr_attributes();
			expr = new expr_attributes();
	}
	} 

	class proc_key_value_pair_locals {
	column_name_attributes  NT_column_name10 ; 
	expr_attributes  NT_expr68 ; 
	column_name_attributes  column_name ; 

	proc_key_value_pair_locals() {
			NT_column_name10 = new column_name_attributes();
			NT_expr68 = new expr_attributes();
			column_name = new column_name_attributes();
	}
	} 

	class column_ref_locals {
	name_attributes  n1 ; 
	name_attributes  n2 ; 
	name_attributes  n3 ; 
	sharp_name_attributes  NT_sharp_name10 ; 
	name_attributes  n4 ; 
	sharp_name_attributes  sharp_name ; 

	column_ref_locals() {
			n1 = new name_attributes();
			n2 = new name_attributes();
			n3 = new name_attributes();
			NT_sharp_name10 = new sharp_name_attributes();
			n4 = new name_attributes();
			sharp_name = new sharp_name_attributes();
	}
	} 

	/**
	 * A NullFrame attribute type means the rule passes no value to its parent and acts only
	 * through side effects.
	 */
	class proc_for_action extends UserStackframeT<NullFrame, proc_for_locals> {

		proc_for_action(Stackframe BP, IRuleInfo rule_info,  NullFrame attributes) {
			super(attributes, new proc_for_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_for_locals _locals = (proc_for_locals)m_locals;
		Parser _resolver = parser;
		DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver)(_resolver);
		switch (_action_num) {
			case 0:
 // Records the column_name token as a usage in the current symbols; no value is returned to the
 // parent rule.
 _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);  
				break;
				default:
					// Action numbers come from the rule alternatives; any number without a case
					// here is treated as an inconsistency and asserted.
					assertUnexpectedActionNumber();
				break;
		}
	}
}

class proc_foreach_action extends UserStackframeT<proc_foreach_attributes, proc_foreach_locals> {

		proc_foreach_action(Stackframe BP, IRuleInfo rule_info,  proc_foreach_attributes attributes) {
			super(attributes, new proc_foreach_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_foreach_attributes _result = (proc_foreach_attributes)m_result;
			proc_foreach_locals _locals = (proc_foreach_locals)m_locals;
		Parser _resolver = parser;
		DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver)(_resolver);
		switch (_action_num) {
			case 0:
                // only a declared CURSOR variable can be iterated; anything else is flagged
                if(_generated_resolver.isVariableDeclared(_locals.column2.res.m_lexem)){
                    _generated_resolver.addUsageToCurrentSymbols(_locals.column2.res);
                    _result.dt1 = _generated_resolver.getlocalVariableDataType(_locals.column2.res.m_lexem);
                    // "CURSOR".equals(...) is written constant-first, so a null type id counts as
                    // not a cursor instead of throwing; a declared variable with null type id is
                    // then flagged Suspicious.
                    if("CURSOR".equals(_result.dt1.getTypeId())){
                        // The loop variable column1 takes the cursor's own DataType and LOCAL
                        // direction, and is registered in the current symbols so later references
                        // to it in the loop body can be found.
                        _result.variableDeclarationStatement = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column1.res, _result.dt1, ParameterDirection.LOCAL);
                        _generated_resolver.addDeclarationToCurrentSymbols(_result.variableDeclarationStatement);
                    }else{
                        // Only the iterated token is marked; no loop variable is declared, so
                        // variableDeclarationStatement stays null.
                        _locals.column2.res.m_err_state = ErrorState.Suspicious;
                    }
                }
				break;
				default:
					assertUnexpectedActionNumber();
				break;
		}
	}
}

class func_array_action extends UserStackframeT<NullFrame, func_array_locals> {

		func_array_action(Stackframe BP, IRuleInfo rule_info,  NullFrame attributes) {
			super(attributes, new func_array_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			func_array_locals _locals = (func_array_locals)m_locals;
		Parser _resolver = parser;
		DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)(_resolver);
		switch (_action_num) {
			case 0:
 // Sets the flag on the expr local; this frame has no attributes of its own (NullFrame), so the
 // flag is its only effect.
 _locals.expr.isArrayAgg = true;  
				break;
				default:
					assertUnexpectedActionNumber();
				break;
		}
	}
}

class proc_key_value_pair_action extends UserStackframeT<NullFrame, proc_key_value_pair_locals> {

		proc_key_value_pair_action(Stackframe BP, IRuleInfo rule_info,  NullFrame attributes) {
			super(attributes, new proc_key_value_pair_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_key_value_pair_locals _locals = (proc_key_value_pair_locals)m_locals;
		Parser _resolver = parser;
		DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver)(_resolver);
		switch (_action_num) {
			case 0:
 // Same usage recording as in proc_for_action, applied to the key name of a key/value pair.
 _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);  
				break;
				default:
					assertUnexpectedActionNumber();
				break;
		}
	}
}

class column_ref_action extends UserStackframeT<column_ref_attributes, column_ref_locals> {

		column_ref_action(Stackframe BP, IRuleInfo rule_info,  column_ref_attributes attributes) {
			super(attributes, new column_ref_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			column_ref_attributes _result = (column_ref_attributes)m_result;
			column_ref_locals _locals = (column_ref_locals)m_locals;
		Parser _resolver = parser;
		DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver)(_resolver);
		switch (_action_num) {
			case 0:
 // Case 0 must run before cases 1 and 2, which append with +=; in Java, appending to a null String
 // field yields text starting with "null".
 _result.res = _locals.n1.res.m_lexem;  
				break;
			case 1:
 // Each further name part is appended to the reference built so far, so the result grows one
 // qualifier per action in parse order.
 _result.res += _generated_resolver.concatDot2Token(_locals.n2.res);  
				break;
			case 2:
 _result.res += _generated_resolver.concatDot2Token(_locals.n3.res);  
				break;
			case 3:
 // Overwrites anything built by cases 0 to 2; this alternative starts from the sharp_name lexem
 // instead of n1.
 _result.res = _locals.sharp_name.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n4.res);  
				break;
				default:
					assertUnexpectedActionNumber();
				break;
		}
	}
}

class udt_ref_action extends UserStackframeT<udt_ref_attributes, udt_ref_locals> {

		udt_ref_action(Stackframe BP, IRuleInfo rule_info,  udt_ref_attributes attributes) {
			super(attributes, new udt_ref_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			udt_ref_attributes _result = (udt_ref_attributes)m_result;
			udt_ref_locals _locals = (udt_ref_locals)m_locals;
		Parser _resolver = parser;
		DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)(_resolver);
		switch (_action_num) {
			case 0:
 // Cases 0, 1, 5 and 6 overwrite res unconditionally; each builds its type from this frame's named
 // parts plus a token fetched with getTok.
 _result.res = new DataType(_locals.name1.res, getTok(_resolver,this,1), _locals.name2.res, true);            
				break;
			case 1:
 _result.res = new DataType(_locals.name1.res, getTok(_resolver,this,2), _locals.name3.res, true);            
				break;
			case 2:
 _result.res = new DataType(_locals.name1.res, _locals.name4.res, _locals.name5.res, true);           
				break;
			case 3:
 // Cases 3, 4 and 7 assign only while res is still null, so a type already built by an earlier,
 // more qualified alternative (cases 0 to 2) is kept rather than replaced by a shorter form.
 if (_result.res == null) _result.res = new DataType(_locals.name1.res, _locals.name4.res, true); 
				break;
			case 4:
 if (_result.res == null) _result.res = new DataType(_locals.name1.res, true);            
				break;
			case 5:
 _result.res = new DataType(getTok(_resolver,this,3), _locals.name8.res, true);      
				break;
			case 6:
 _result.res = new DataType(getTok(_resolver,this,4), _locals.name9.res, true);  
				break;
			case 7:
 // Last fallback: after this action res is never null, so consumers of udt_ref need no null check.
 if (_result.res == null) _result.res = new DataType("");                                  
				break;
				default:
					assertUnexpectedActionNumber();
				break;
		}
	}
}

class name_action extends UserStackframeT<name_attributes, NullFrame> {

		name_action(Stackframe BP, IRuleInfo rule_info,  name_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			name_attributes _result = (name_attributes)m_result;
		Parser _resolver = parser;
		DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)(_resolver);
		switch (_action_num) {
			case 0:
 // Each alternative takes its name token straight from the frame with getTok; the two alternatives
 // differ only in which token they read.
 _result.res = getTok(_resolver,this,1);              
				break;
			case 1:
 _result.res = getTok(_resolver,this,2);              
				break;
				default:
					assertUnexpectedActionNumber();
				break;
		}
	}
}

class schema_name_action extends UserStackframeT<schema_name_attributes, schema_name_locals> {

		schema_name_action(Stackframe BP, IRuleInfo rule_info,  schema_name_attributes attributes) {
			super(attributes, new schema_name_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			schema_name_attributes _result = (schema_name_attributes)m_result;
			schema_name_locals _locals = (schema_name_locals)m_locals;
		Parser _resolver = parser;
		DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)(_resolver);
		switch (_action_num) {
			case 0:
 // Case 0 forwards a token already resolved by the nested name rule; cases 1 to 6 read a token
 // directly from this frame.
 _result.res = _locals.name.res;                      
				break;
			case 1:
 _result.res = getTok(_resolver,this,1);              
				break;
			case 2:
 _result.res = getTok(_resolver,this,2);              
				break;
			case 3:
 _result.res = getTok(_resolver,this,3);              
				break;
			case 4:
 _result.res = getTok(_resolver,this,4);              
				break;
			case 5:
 _result.res = getTok(_resolver,this,5);              
				break;
			case 6:
 _result.res = getTok(_resolver,this,6);              
				break;
				default:
					assertUnexpectedActionNumber();
				break;
		}
	}
}

class table_name_action extends UserStackframeT<table_name_attributes, table_name_locals> {

		table_name_action(Stackframe BP, IRuleInfo rule_info,  table_name_attributes attributes) {
			super(attributes, new table_name_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			table_name_attributes _result = (table_name_attributes)m_result;
			table_name_locals _locals = (table_name_locals)m_locals;
		Parser _resolver = parser;
		DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)(_resolver);
		switch (_action_num) {
			case 0:
 // Forwards the nested name's token unchanged, so the parent gets the same Token object, error
 // state included.
 _result.res = _locals.name.res;                      
				break;
				default:
					assertUnexpectedActionNumber();
				break;
		}
	}
}

class column_name_action extends UserStackframeT<column_name_attributes, column_name_locals> {

		column_name_action(Stackframe BP, IRuleInfo rule_info,  column_name_attributes attributes) {
			super(attributes, new column_name_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			column_name_attributes _result = (column_name_attributes)m_result;
			column_name_locals _locals = (column_name_locals)m_locals;
		Parser _resolver = parser;
		DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)(_resolver);
		switch (_action_num) {
			case 0:
 _result.res = _locals.name.res;                      
				break;
				default:
					assertUnexpectedActionNumber();
				break;
		}
	}
}

class query_name_action extends UserStackframeT<query_name_attributes, query_name_locals> {

		query_name_action(Stackframe BP, IRuleInfo rule_info,  query_name_attributes attributes) {
			super(attributes, new query_name_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			query_name_attributes _result = (query_name_attributes)m_result;
			query_name_locals _locals = (query_name_locals)m_locals;
		Parser _resolver = parser;
		DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)(_resolver);
		switch (_action_num) {
			case 0:
 _result.res = _locals.name.res;                      
				break;
				default:
					assertUnexpectedActionNumber();
				break;
		}
	}
}

class udt_name_action extends UserStackframeT<udt_name_attributes, NullFrame> {

		udt_name_action(Stackframe BP, IRuleInfo rule_info,  udt_name_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			udt_name_attributes _result = (udt_name_attributes)m_result;
		Parser _resolver = parser;
		DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)(_resolver);
		switch (_action_num) {
			case 0:
 // Like name_action, but the token is kept for building a DataType in udt_ref.
 _result.res = getTok(_resolver,this,1);              
				break;
			case 1:
 _result.res = getTok(_resolver,this,2);              
				break;
				default:
					assertUnexpectedActionNumber();
				break;
		}
	}
}

class sharp_name_action extends UserStackframeT<sharp_name_attributes, sharp_name_locals> {

		sharp_name_action(Stackframe BP, IRuleInfo rule_info,  sharp_name_attributes attributes) {
			super(attributes, new sharp_name_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			sharp_name_attributes _result = (sharp_name_attributes)m_result;
			sharp_name_locals _locals = (sharp_name_locals)m_locals;
		Parser _resolver = parser;
		DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)(_resolver);
		switch (_action_num) {
			case 0:
 // The sharp_name token is the nested name token; column_ref case 3 uses its lexem as the prefix
 // of the reference.
 _result.res = _locals.name.res;            
				break;
				default:
					assertUnexpectedActionNumber();
				break;
		}
	}
}

class base_table_element_list_action extends UserStackframeT<base_table_element_list_attributes, base_table_element_list_locals> {

		base_table_element_list_action(Stackframe BP, IRuleInfo rule_info,  base_table_element_list_attributes attributes) {
			super(attributes, new base_table_element_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			base_table_element_list_attributes _result = (base_table_element_list_attributes)m_result;
			base_table_element_list_locals _locals = (base_table_element_list_locals)m_locals;
		Parser _resolver = parser;
		DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver)(_resolver);
		switch (_action_num) {
			case 0:
           // Case 0 must create the list before cases 1 and 2 call addVariableDeclaration on res.
           _result.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();          
				break;
			case 1:
           // The first element is added once, then each elementN in the order the parser reaches
           // them, so declaration order matches source order.
           _result.res.addVariableDeclaration(_locals.element1.res);          
				break;
			case 2:
           _result.res.addVariableDeclaration(_locals.elementN.res);         
				break;
				default:
					assertUnexpectedActionNumber();
				break;
		}
	}
}

class base_table_element_action extends UserStackframeT<base_table_element_attributes, base_table_element_locals> {

		base_table_element_action(Stackframe BP, IRuleInfo rule_info,  base_table_element_attributes attributes) {
			super(attributes, new base_table_element_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			base_table_element_attributes _result = (base_table_element_attributes)m_result;
			base_table_element_locals _locals = (base_table_element_locals)m_locals;
		Parser _resolver = parser;
		DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)(_resolver);
		switch (_action_num) {
			case 0:
           // Passes the column definition's declaration through unchanged; the list rule adds it
           // to the parameter list clause.
           _result.res = _locals.column_def.res;                 
				break;
				default:
					assertUnexpectedActionNumber();
				break;
		}
	}
}

/*
 * Each grammar rule gets an attributes class for its result, an optional locals class for its
 * children, and an action frame. performAction dispatches on the alternative number that matched.
 */

	/**
	 * Actions run with m_result already set to the attributes object passed to the constructor,
	 * and results are written into that object in place.
	 */
	class signed_constant_action extends UserStackframeT<signed_constant_attributes, signed_constant_locals> {
		signed_constant_action(Stackframe BP, IRuleInfo rule_info, signed_constant_attributes attributes) {
			super(attributes, new signed_constant_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final signed_constant_attributes _result = m_result;
			final signed_constant_locals m_locals = this.m_locals;

			final Parser _resolver = parser;
			// The cast throws ClassCastException if the action runs under a parser of any other
			// type. The variable itself is not read in this action.
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					  // The action number picks the alternative that matched, and each case copies
					  // res only from the child of that alternative: 0 constant, 1 int_const, 2
					  // real_const.
					  _result.res = m_locals.constant.res; 
					break;
				}
				case 1: {
					  _result.res = m_locals.int_const.res; 
					break;
				}
				case 2: {
					  _result.res = m_locals.real_const.res; 
					break;
				}
				default: {
					// Only action number 0 to 2 exist for this rule, and any other number is
					// reported as unexpected.
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class constant_action extends UserStackframeT<constant_attributes, constant_locals> {
		constant_action(Stackframe BP, IRuleInfo rule_info, constant_attributes attributes) {
			super(attributes, new constant_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final constant_attributes _result = m_result;
			final constant_locals m_locals = this.m_locals;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					  // Cases 0 to 10 map one to one onto the constant kinds. Adding a kind needs
					  // both a new case and a matching field in constant_locals.
					  _result.res = m_locals.int_const.res; 
					break;
				}
				case 1: {
					  _result.res = m_locals.bit_const.res; 
					break;
				}
				case 2: {
					  _result.res = m_locals.hex_const.res; 
					break;
				}
				case 3: {
					  _result.res = m_locals.bstr_const.res; 
					break;
				}
				case 4: {
					  _result.res = m_locals.real_const.res; 
					break;
				}
				case 5: {
					  _result.res = m_locals.str_const.res; 
					break;
				}
				case 6: {
					  _result.res = m_locals.nstr_const.res; 
					break;
				}
				case 7: {
					  _result.res = m_locals.date_const.res; 
					break;
				}
				case 8: {
					  _result.res = m_locals.time_const.res; 
					break;
				}
				case 9: {
					  _result.res = m_locals.timestamp_const.res; 
					break;
				}
				case 10: {
					  _result.res = m_locals.interval_const.res; 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	/**
	 * Rules whose actions use only tokens use NullFrame instead of a locals class, because they
	 * read no child attributes.
	 */
	class column_def_opt_action extends UserStackframeT<column_def_opt_attributes, NullFrame> {
		column_def_opt_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		 
		public void performAction(int _action_num, Parser parser) {
			final column_def_opt_attributes _result = m_result;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					   // The only alternative that produces an attribute marks the column as a
					   // key. Other options leave the default false.
					   _result.isKey = true; 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class column_def_opt_list_action extends UserStackframeT<column_def_opt_list_attributes, column_def_opt_list_locals> {
		column_def_opt_list_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_list_attributes attributes) {
			super(attributes, new column_def_opt_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final column_def_opt_list_attributes _result = m_result;
			final column_def_opt_list_locals m_locals = this.m_locals;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					   // Copies the flag from the single option holder in the locals. The result
					   // is true only if that holder was set to true.
					   _result.isKey = m_locals.isKey.isKey; 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class column_def_action extends UserStackframeT<column_def_attributes, column_def_locals> {
		column_def_action(Stackframe BP, IRuleInfo rule_info, column_def_attributes attributes) {
			super(attributes, new column_def_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final column_def_attributes _result = m_result;
			final column_def_locals m_locals = this.m_locals;

			final Parser _resolver = parser;
			// This cast reference supplies the creation factory for the declaration below.
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					 
						// The declaration is always built with LOCAL direction, whatever the
						// column name or type, so table columns are never treated as input or
						// output parameters.
						_result.res = ((ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(
							m_locals.column_name.res,
							m_locals.data_type.res,
							ParameterDirection.LOCAL));
						// The key flag is applied after creation and only when some option in the
						// list set it. Without an option the flag stays at its default of false
						// and setIsKey is never called.
						if (m_locals.isKey.isKey) {
							_result.res.setIsKey();
						}
					 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class unique_constraint_def_action extends UserStackframeT<unique_constraint_def_attributes, unique_constraint_def_locals> {
		unique_constraint_def_action(Stackframe BP, IRuleInfo rule_info, unique_constraint_def_attributes attributes) {
			super(attributes, new unique_constraint_def_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final unique_constraint_def_attributes _result = m_result;
			final unique_constraint_def_locals m_locals = this.m_locals;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					  // Assigns the same list object that column_name_list built, not a copy, so
					  // later changes to either are shared.
					  _result.list = m_locals.column_name_list.list; 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class param_action extends UserStackframeT<param_attributes, param_locals> {
		param_action(Stackframe BP, IRuleInfo rule_info, param_attributes attributes) {
			super(attributes, new param_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final param_attributes _result = m_result;
			final param_locals m_locals = this.m_locals;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					   
						// The token is recorded as a usage before it becomes the result, so every
						// parameter reference is registered in the current symbols. Alternative 1
						// does the same with token index 2 instead of 1.
						_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));
						_result.res = getTok(_resolver, this, 1); 
					   
					break;
				}
				case 1: {
					   
						_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 2));
						_result.res = getTok(_resolver, this, 2); 
					   
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	/**
	 * The table variable token is registered as a usage exactly as param_action does, then
	 * returned as the result.
	 */
	class table_variable_action extends UserStackframeT<table_variable_attributes, NullFrame> {
		table_variable_action(Stackframe BP, IRuleInfo rule_info, table_variable_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final table_variable_attributes _result = m_result;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					   
						_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));
						_result.res = getTok(_resolver, this, 1); 
					   
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class nstr_const_action extends UserStackframeT<nstr_const_attributes, NullFrame> {
		nstr_const_action(Stackframe BP, IRuleInfo rule_info, nstr_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final nstr_const_attributes _result = m_result;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					  // Single-token literal rules return the token at index 1 unchanged. No
					  // conversion or validation of the text happens here.
					  _result.res = getTok(_resolver, this, 1); 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class bstr_const_action extends UserStackframeT<bstr_const_attributes, NullFrame> {
		bstr_const_action(Stackframe BP, IRuleInfo rule_info, bstr_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final bstr_const_attributes _result = m_result;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					  _result.res = getTok(_resolver, this, 1); 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class bit_const_action extends UserStackframeT<bit_const_attributes, NullFrame> {
		bit_const_action(Stackframe BP, IRuleInfo rule_info, bit_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final bit_const_attributes _result = m_result;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					   _result.res = getTok(_resolver, this, 1); 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class hex_const_action extends UserStackframeT<hex_const_attributes, NullFrame> {
		hex_const_action(Stackframe BP, IRuleInfo rule_info, hex_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final hex_const_attributes _result = m_result;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					  _result.res = getTok(_resolver, this, 1); 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class int_const_action extends UserStackframeT<int_const_attributes, NullFrame> {
		int_const_action(Stackframe BP, IRuleInfo rule_info, int_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final int_const_attributes _result = m_result;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					  _result.res = getTok(_resolver, this, 1); 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class time_const_action extends UserStackframeT<time_const_attributes, NullFrame> {
		time_const_action(Stackframe BP, IRuleInfo rule_info, time_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final time_const_attributes _result = m_result;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					  _result.res = getTok(_resolver, this, 1); 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class date_const_action extends UserStackframeT<date_const_attributes, NullFrame> {
		date_const_action(Stackframe BP, IRuleInfo rule_info, date_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final date_const_attributes _result = m_result;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					  _result.res = getTok(_resolver, this, 1); 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class timestamp_const_action extends UserStackframeT<timestamp_const_attributes, NullFrame> {
		timestamp_const_action(Stackframe BP, IRuleInfo rule_info, timestamp_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final timestamp_const_attributes _result = m_result;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					  _result.res = getTok(_resolver, this, 1); 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class interval_const_action extends UserStackframeT<interval_const_attributes, NullFrame> {
		interval_const_action(Stackframe BP, IRuleInfo rule_info, interval_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final interval_const_attributes _result = m_result;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					  _result.res = getTok(_resolver, this, 1); 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class real_const_action extends UserStackframeT<real_const_attributes, NullFrame> {
		real_const_action(Stackframe BP, IRuleInfo rule_info, real_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final real_const_attributes _result = m_result;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					  // Each alternative takes its value from a different token index (action 0
					  // reads 1, action 3 reads 4). Reordering cases without changing the indexes
					  // would return the wrong token.
					  _result.res = getTok(_resolver, this, 1); 
					break;
				}
				case 1: {
					  _result.res = getTok(_resolver, this, 2); 
					break;
				}
				case 2: {
					  _result.res = getTok(_resolver, this, 3); 
					break;
				}
				case 3: {
					  _result.res = getTok(_resolver, this, 4); 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class signed_int_const_action extends UserStackframeT<signed_int_const_attributes, NullFrame> {
		signed_int_const_action(Stackframe BP, IRuleInfo rule_info, signed_int_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final signed_int_const_attributes _result = m_result;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					   // The sign token sits just before the value token. Alternative 0 reads them
					   // from indexes 1 and 2, alternative 1 from indexes 3 and 4, so action
					   // number and token index must change together.
					   _result.res = getTok(_resolver, this, 2); _result.sign = getTok(_resolver, this, 1); 
					break;
				}
				case 1: {
					   _result.res = getTok(_resolver, this, 4); _result.sign = getTok(_resolver, this, 3); 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class str_const_action extends UserStackframeT<str_const_attributes, NullFrame> {
		str_const_action(Stackframe BP, IRuleInfo rule_info, str_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final str_const_attributes _result = m_result;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					  _result.res = getTok(_resolver, this, 1); 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}

/*
 * Maps frame numbers to the frame objects that handle the matching grammar
 * rules, and declares attribute and local holder classes those frames use.
 */

    /**
     * Builds the stack frame for grammar frame number frame_num. The current base frame,
     * m_current.m_BP.ptr(), is both the parent of the new frame and the owner of the locals the
     * new frame is bound to, so this has to run while the invoking rule's frame is still the base
     * frame.
     */
    Stackframe createFrame0(int frame_num, IRuleInfo rule_info) {
        switch (frame_num) {
            case 1:
                // Frame 1 opens the top-level sql rule over a fresh sql_locals. It is handed no
                // holder from its parent, so the only attribute slot at this level is NT_ddl1,
                // which case 2 gives to the ddl action.
                return new UserStackframeT(Stackframe.nullFrame, new sql_locals(), m_current.m_BP.ptr(), rule_info);
            case 2:
                // The cast only holds when the base frame is the one built by case 1, since that
                // is the only place sql_locals is created here. NT_ddl1 is not null at this point
                // because the sql_locals constructor allocates it.
                return new ddl_action(m_current.m_BP.ptr(), rule_info, ((sql_locals) m_current.m_BP.ptr().m_local_base).NT_ddl1);
            case 3:
                // Every action case follows one rule: cast the base frame's locals to the locals
                // type of the invoking rule and pass one of its fields as the new frame's holder.
                // Frame numbers and rule nesting must agree, or the cast fails at runtime instead
                // of producing a wrong tree.
                return new create_proc_action(m_current.m_BP.ptr(), rule_info, ((ddl_locals) m_current.m_BP.ptr().m_local_base).create_proc);
            case 4:
                return new create_sqlscript2_action(m_current.m_BP.ptr(), rule_info, ((create_proc_locals) m_current.m_BP.ptr().m_local_base).create_sqlscript2);
            case 5:
                return new create_procedure_head_action(m_current.m_BP.ptr(), rule_info, ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).head1);
            case 6:
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, ((create_procedure_head_locals) m_current.m_BP.ptr().m_local_base).table_ref);
            case 7:
                // The three name parts of table_ref are bound to name1, name2 and name3. One
                // name_action class serves all three, and the field alone records the position.
                return new name_action(m_current.m_BP.ptr(), rule_info, ((table_ref_locals) m_current.m_BP.ptr().m_local_base).name1);
            case 8:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((table_ref_locals) m_current.m_BP.ptr().m_local_base).name2);
            case 9:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((table_ref_locals) m_current.m_BP.ptr().m_local_base).name3);
            case 10:
                // Cases that build a UserStackframeT over a new locals object open a rule that
                // only keeps attributes of its own children. They read nothing from the parent's
                // locals and get no parent holder, unlike the action cases.
                return new UserStackframeT(Stackframe.nullFrame, new temp_table_ref_locals(), m_current.m_BP.ptr(), rule_info);
            case 11:
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, ((temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name1);
            case 12:
                // sharp_name's own frame supplies sharp_name_locals, so this name_action is only
                // valid directly under a sharp_name_action frame.
                return new name_action(m_current.m_BP.ptr(), rule_info, ((sharp_name_locals) m_current.m_BP.ptr().m_local_base).name);
            case 13:
                // Frame 13 opens unicode_schema_temp_table_ref. Frames 14 and 15 bind its two
                // sharp-name holders.
                return new UserStackframeT(Stackframe.nullFrame, new unicode_schema_temp_table_ref_locals(), m_current.m_BP.ptr(), rule_info);
            case 14:
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, ((unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name2);
            case 15:
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, ((unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name3);
            case 16:
                // Frame 16 opens db_identified_unicode_schema_temp_table_ref. Frames 17 to 22 each
                // bind a separate name or sharp-name field of these locals.
                return new UserStackframeT(Stackframe.nullFrame, new db_identified_unicode_schema_temp_table_ref_locals(), m_current.m_BP.ptr(), rule_info);
            case 17:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name5);
            case 18:
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name4);
            case 19:
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name5);
            case 20:
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name6);
            case 21:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name6);
            case 22:
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name7);
            case 23:
                // Frame 23 opens unicode_schema_table_ref. Frames 24 and 25 read its locals.
                return new UserStackframeT(Stackframe.nullFrame, new unicode_schema_table_ref_locals(), m_current.m_BP.ptr(), rule_info);
            case 24:
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, ((unicode_schema_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name8);
            case 25:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((unicode_schema_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name7);
            case 26:
                // Frame 26 opens db_identified_unicode_schema_table_ref. Frames 27 to 29 bind its
                // name and sharp-name fields.
                return new UserStackframeT(Stackframe.nullFrame, new db_identified_unicode_schema_table_ref_locals(), m_current.m_BP.ptr(), rule_info);
            case 27:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((db_identified_unicode_schema_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name8);
            case 28:
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, ((db_identified_unicode_schema_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name9);
            case 29:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((db_identified_unicode_schema_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name9);
            case 30:
                return new opt_proc_param_list_action(m_current.m_BP.ptr(), rule_info, ((create_procedure_head_locals) m_current.m_BP.ptr().m_local_base).opt_proc_param_list);
            case 31:
                return new proc_param_list_action(m_current.m_BP.ptr(), rule_info, ((opt_proc_param_list_locals) m_current.m_BP.ptr().m_local_base).proc_param_list);
            case 32:
                // The first parameter of a list is bound to param1. Every later parameter, frame
                // 144, is handed the paramN field of the same proc_param_list frame.
                return new proc_param_action(m_current.m_BP.ptr(), rule_info, ((proc_param_list_locals) m_current.m_BP.ptr().m_local_base).param1);
            case 33:
                // proc_param keeps separate name, mode and type holders per alternative, with
                // suffixes 1, 2, 4 and 5. A consumer has to know which alternative matched to know
                // which fields hold the result.
                return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, ((proc_param_locals) m_current.m_BP.ptr().m_local_base).param1);
            case 34:
                return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, ((proc_param_locals) m_current.m_BP.ptr().m_local_base).dt1);
            case 35:
                return new func_data_type_action(m_current.m_BP.ptr(), rule_info, ((proc_data_type_locals) m_current.m_BP.ptr().m_local_base).c1);
            case 36:
                // The type chain goes proc_data_type, then func_data_type, then data_type. Cases
                // 35 and 36 each cast to the previous level's locals, so the three frames must be
                // built strictly in that order.
                return new data_type_action(m_current.m_BP.ptr(), rule_info, ((func_data_type_locals) m_current.m_BP.ptr().m_local_base).data_type);
            case 37:
                return new char_varchar_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).c1);
            case 38:
                // Each integer argument position in data_type has its own int_const holder (int1
                // to int22, NT_int_const20 and NT_int_const21). One int_const_action class serves
                // them all, and only the target field tells which position the value belongs to.
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int1);
            case 39:
                return new varchar1_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).varchar1);
            case 40:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int3);
            case 41:
                return new varchar2_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).varchar2);
            case 42:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int4);
            case 43:
                return new varchar3_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).varchar3);
            case 44:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int5);
            case 45:
                return new nchar_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).nchar);
            case 46:
                // Unlike the shared locals types above, hint_table_list_locals is created fresh by
                // frames 408, 422 and 426. Only frames 409 and 410 read it, so those two require
                // the base frame to come from one of these cases.
                return new char_action(m_current.m_BP.ptr(), rule_info, ((nchar_locals) m_current.m_BP.ptr().m_local_base).c);
            case 47:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int6);
            case 48:
                // Frames 48, 53, 55, 65 and 70 each create their own opt_collate_locals, so every
                // data-type alternative that allows a collation gets a separate instance. Only
                // frame 49 reads from one.
                return new UserStackframeT(Stackframe.nullFrame, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
            case 49:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((opt_collate_locals) m_current.m_BP.ptr().m_local_base).NT_name10);
            case 50:
                return new nvarchar_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).nvarchar);
            case 51:
                // varchar_action is bound to nvarchar_locals. The nvarchar frame from case 50 must
                // be the base frame here.
                return new varchar_action(m_current.m_BP.ptr(), rule_info, ((nvarchar_locals) m_current.m_BP.ptr().m_local_base).varchar);
            case 52:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int7);
            case 53:
                return new UserStackframeT(Stackframe.nullFrame, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
            case 54:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int8);
            case 55:
                return new UserStackframeT(Stackframe.nullFrame, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
            case 56:
                return new int_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).i);
            case 57:
                return new decimal_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).decimal);
            case 58:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int9);
            case 59:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int10);
            case 60:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int11);
            case 61:
                return new double_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).dd);
            case 62:
                return new timestamp_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).timestamp);
            case 63:
                return new nclob_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).nclob);
            case 64:
                // clob_action is bound to nclob_locals, so it is only valid under the nclob frame
                // from case 63.
                return new clob_action(m_current.m_BP.ptr(), rule_info, ((nclob_locals) m_current.m_BP.ptr().m_local_base).clob);
            case 65:
                return new UserStackframeT(Stackframe.nullFrame, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
            case 66:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int12);
            case 67:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int13);
            case 68:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int14);
            case 69:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int15);
            case 70:
                return new UserStackframeT(Stackframe.nullFrame, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
            case 71:
                // Frames 71, 74, 76 and 78 each create a fresh opt_srid_locals. Only frame 72
                // reads from one, passing NT_int_const15 to int_const_action.
                return new UserStackframeT(Stackframe.nullFrame, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
            case 72:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((opt_srid_locals) m_current.m_BP.ptr().m_local_base).NT_int_const15);
            case 73:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int21);
            case 74:
                return new UserStackframeT(Stackframe.nullFrame, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
            case 75:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int22);
            case 76:
                return new UserStackframeT(Stackframe.nullFrame, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
            case 77:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int16);
            case 78:
                return new UserStackframeT(Stackframe.nullFrame, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
            case 79:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int17);
            case 80:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).NT_int_const20);
            case 81:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).NT_int_const21);
            case 82:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int18);
            case 83:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((data_type_locals) m_current.m_BP.ptr().m_local_base).int19);
            case 84:
                // Frame 84 opens opt_array_size with fresh locals, and frame 85 reads
                // NT_int_const24 from them. Frame 85 is only valid while the frame from case 84 is
                // the base frame.
                return new UserStackframeT(Stackframe.nullFrame, new opt_array_size_locals(), m_current.m_BP.ptr(), rule_info);
            case 85:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((opt_array_size_locals) m_current.m_BP.ptr().m_local_base).NT_int_const24);
            case 86:
                return new udt_ref_action(m_current.m_BP.ptr(), rule_info, ((proc_data_type_locals) m_current.m_BP.ptr().m_local_base).c2);
            case 87:
                // udt_ref binds name1 to name5, name8, name9, NT_udt_name8 and NT_udt_name9 to
                // udt_name_action. Each alternative of the reference writes to a field of its own.
                return new udt_name_action(m_current.m_BP.ptr(), rule_info, ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name1);
            case 88:
                return new udt_name_action(m_current.m_BP.ptr(), rule_info, ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name2);
            case 89:
                return new udt_name_action(m_current.m_BP.ptr(), rule_info, ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name3);
            case 90:
                return new udt_name_action(m_current.m_BP.ptr(), rule_info, ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name4);
            case 91:
                return new udt_name_action(m_current.m_BP.ptr(), rule_info, ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name5);
            case 92:
                return new udt_name_action(m_current.m_BP.ptr(), rule_info, ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name8);
            case 93:
                return new udt_name_action(m_current.m_BP.ptr(), rule_info, ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name9);
            case 94:
                return new udt_name_action(m_current.m_BP.ptr(), rule_info, ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).NT_udt_name8);
            case 95:
                return new udt_name_action(m_current.m_BP.ptr(), rule_info, ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).NT_udt_name9);
            case 96:
                return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info, ((proc_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list1);
            case 97:
                // The first column of an opt_cv_column_list is bound to element1. Later columns,
                // frame 101, use elementN of the same locals.
                return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, ((opt_cv_column_list_locals) m_current.m_BP.ptr().m_local_base).element1);
            case 98:
                return new column_name_action(m_current.m_BP.ptr(), rule_info, ((opt_cv_column_locals) m_current.m_BP.ptr().m_local_base).column_name);
            case 99:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((column_name_locals) m_current.m_BP.ptr().m_local_base).name);
            case 100:
                return new data_type_action(m_current.m_BP.ptr(), rule_info, ((opt_cv_column_locals) m_current.m_BP.ptr().m_local_base).data_type);
            case 101:
                return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, ((opt_cv_column_list_locals) m_current.m_BP.ptr().m_local_base).elementN);
            case 102:
                return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, ((proc_param_locals) m_current.m_BP.ptr().m_local_base).param2);
            case 103:
                return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, ((proc_param_locals) m_current.m_BP.ptr().m_local_base).dt2);
            case 104:
                // The mode holders mode4 and mode5 belong to the alternatives that also use
                // param4/dt4 and param5/dt5. The other alternatives have no mode field.
                return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, ((proc_param_locals) m_current.m_BP.ptr().m_local_base).mode4);
            case 105:
                return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, ((proc_param_locals) m_current.m_BP.ptr().m_local_base).param4);
            case 106:
                return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, ((proc_param_locals) m_current.m_BP.ptr().m_local_base).dt4);
            case 107:
                return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, ((proc_param_locals) m_current.m_BP.ptr().m_local_base).mode5);
            case 108:
                return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, ((proc_param_locals) m_current.m_BP.ptr().m_local_base).param5);
            case 109:
                return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, ((proc_param_locals) m_current.m_BP.ptr().m_local_base).dt5);
            case 110:
                // A default value is read through signed_constant, then constant. Frame 111 casts
                // to signed_constant_locals, so it must follow frame 110.
                return new signed_constant_action(m_current.m_BP.ptr(), rule_info, ((proc_param_locals) m_current.m_BP.ptr().m_local_base).signed_constant);
            case 111:
                return new constant_action(m_current.m_BP.ptr(), rule_info, ((signed_constant_locals) m_current.m_BP.ptr().m_local_base).constant);
            case 112:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((constant_locals) m_current.m_BP.ptr().m_local_base).int_const);
            case 113:
                return new bit_const_action(m_current.m_BP.ptr(), rule_info, ((constant_locals) m_current.m_BP.ptr().m_local_base).bit_const);
            case 114:
                return new hex_const_action(m_current.m_BP.ptr(), rule_info, ((constant_locals) m_current.m_BP.ptr().m_local_base).hex_const);
            case 115:
                return new bstr_const_action(m_current.m_BP.ptr(), rule_info, ((constant_locals) m_current.m_BP.ptr().m_local_base).bstr_const);
            case 116:
                return new real_const_action(m_current.m_BP.ptr(), rule_info, ((constant_locals) m_current.m_BP.ptr().m_local_base).real_const);
            case 117:
                return new str_const_action(m_current.m_BP.ptr(), rule_info, ((constant_locals) m_current.m_BP.ptr().m_local_base).str_const);
            case 118:
                return new nstr_const_action(m_current.m_BP.ptr(), rule_info, ((constant_locals) m_current.m_BP.ptr().m_local_base).nstr_const);
            case 119:
                return new date_const_action(m_current.m_BP.ptr(), rule_info, ((constant_locals) m_current.m_BP.ptr().m_local_base).date_const);
            case 120:
                return new time_const_action(m_current.m_BP.ptr(), rule_info, ((constant_locals) m_current.m_BP.ptr().m_local_base).time_const);
            case 121:
                return new timestamp_const_action(m_current.m_BP.ptr(), rule_info, ((constant_locals) m_current.m_BP.ptr().m_local_base).timestamp_const);
            case 122:
                return new interval_const_action(m_current.m_BP.ptr(), rule_info, ((constant_locals) m_current.m_BP.ptr().m_local_base).interval_const);
            case 123:
                // signed_constant has its own int_const and real_const holders, separate from
                // those in constant_locals. A signed number therefore bypasses the constant rule's
                // frames 112 to 122.
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((signed_constant_locals) m_current.m_BP.ptr().m_local_base).int_const);
            case 124:
                return new real_const_action(m_current.m_BP.ptr(), rule_info, ((signed_constant_locals) m_current.m_BP.ptr().m_local_base).real_const);
            case 125:
                // column_ref is bound to proc_param_locals here and to expr_term_locals in case
                // 498. The same column_ref_action class is valid under either parent as long as
                // the cast matches the base frame.
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, ((proc_param_locals) m_current.m_BP.ptr().m_local_base).column_ref);
            case 126:
                // The four plain name parts of column_ref go to n1 to n4, and a sharp name goes to
                // sharp_name. Each part has its own field.
                return new name_action(m_current.m_BP.ptr(), rule_info, ((column_ref_locals) m_current.m_BP.ptr().m_local_base).n1);
            case 127:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((column_ref_locals) m_current.m_BP.ptr().m_local_base).n2);
            case 128:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((column_ref_locals) m_current.m_BP.ptr().m_local_base).n3);
            case 129:
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, ((column_ref_locals) m_current.m_BP.ptr().m_local_base).sharp_name);
            case 130:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((column_ref_locals) m_current.m_BP.ptr().m_local_base).n4);
            case 131:
                // Frame 131 opens unicode_schema_column_ref with fresh locals. Frames 132 to 140
                // all cast to those locals, each binding its own NT_name field.
                return new UserStackframeT(Stackframe.nullFrame, new unicode_schema_column_ref_locals(), m_current.m_BP.ptr(), rule_info);
            case 132:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name16);
            case 133:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name17);
            case 134:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name18);
            case 135:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name19);
            case 136:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name20);
            case 137:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name21);
            case 138:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name22);
            case 139:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name23);
            case 140:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name24);
            case 141:
                // Frame 141 opens db_identified_unicode_schema_column_ref. Only frames 142 and 143
                // read its locals.
                return new UserStackframeT(Stackframe.nullFrame, new db_identified_unicode_schema_column_ref_locals(), m_current.m_BP.ptr(), rule_info);
            case 142:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((db_identified_unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name25);
            case 143:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((db_identified_unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name26);
            case 144:
                // Counterpart of case 32 for parameters after the first: all of them are bound to
                // paramN of the current proc_param_list locals.
                return new proc_param_action(m_current.m_BP.ptr(), rule_info, ((proc_param_list_locals) m_current.m_BP.ptr().m_local_base).paramN);
            case 145:
                return new as_is_action(m_current.m_BP.ptr(), rule_info, ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).ai1);
            case 146:
                // create_sqlscript2 binds head1 in case 5, ai1 in case 145 and body1 in case 146,
                // all in one create_sqlscript2_locals. The head, AS/IS token and body therefore
                // all end up in the same frame's locals.
                return new proc_body_action(m_current.m_BP.ptr(), rule_info, ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).body1);
            case 147:
                // The body chain proc_body, opt_proc_decl_list, proc_decl, proc_var runs through
                // cases 147 to 149. Each step casts to the previous level's locals, so the order
                // cannot change.
                return new opt_proc_decl_list_action(m_current.m_BP.ptr(), rule_info, ((proc_body_locals) m_current.m_BP.ptr().m_local_base).opt_proc_decl_list);
            case 148:
                return new proc_decl_action(m_current.m_BP.ptr(), rule_info, ((opt_proc_decl_list_locals) m_current.m_BP.ptr().m_local_base).proc_decl);
            case 149:
                return new proc_var_action(m_current.m_BP.ptr(), rule_info, ((proc_decl_locals) m_current.m_BP.ptr().m_local_base).proc_var);
            case 150:
                // A variable declaration's names come from column_name_list in case 150, and its
                // type from proc_data_type in case 153. Both are bound to the same
                // proc_var_locals.
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, ((proc_var_locals) m_current.m_BP.ptr().m_local_base).column_name_list);
            case 151:
                // The first column name of a list goes to column1. Later names, frame 152, go to
                // columnN.
                return new column_name_action(m_current.m_BP.ptr(), rule_info, ((column_name_list_locals) m_current.m_BP.ptr().m_local_base).column1);
            case 152:
                return new column_name_action(m_current.m_BP.ptr(), rule_info, ((column_name_list_locals) m_current.m_BP.ptr().m_local_base).columnN);
            case 153:
                return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, ((proc_var_locals) m_current.m_BP.ptr().m_local_base).proc_data_type);
            case 156:
                // Frames 156, 247, 249, 252, 255 and 256 each create a fresh proc_expr_locals.
                // Only frame 157 reads one, passing NT_expr1 to expr_action.
                return new UserStackframeT(Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 157:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr1);
            case 158:
                return new expr_concat_action(m_current.m_BP.ptr(), rule_info, ((expr_locals) m_current.m_BP.ptr().m_local_base).expr_concat);
            case 159:
                return new expr_sum_action(m_current.m_BP.ptr(), rule_info, ((expr_concat_locals) m_current.m_BP.ptr().m_local_base).expr_sum);
            case 160:
                return new expr_factor_action(m_current.m_BP.ptr(), rule_info, ((expr_sum_locals) m_current.m_BP.ptr().m_local_base).expr_factor);
            case 161:
                return new expr_term_action(m_current.m_BP.ptr(), rule_info, ((expr_factor_locals) m_current.m_BP.ptr().m_local_base).expr_term);
            case 162:
                // Frame 162 re-enters expr from expr_term, closing the cycle expr, expr_concat,
                // expr_sum, expr_factor, expr_term, expr. Each nested expression builds a new
                // chain of frames, so frame depth grows with the nesting depth of the expression.
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_expr2);
            case 168:
                return new UserStackframeT(Stackframe.nullFrame, new contains_pred_locals(), m_current.m_BP.ptr(), rule_info);
            case 170:
                return new UserStackframeT(Stackframe.nullFrame, new group_expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 171:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((group_expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr3);
            case 172:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((group_expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr4);
            case 173:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((group_expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr5);
            case 174:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((contains_pred_locals) m_current.m_BP.ptr().m_local_base).NT_expr6);
            case 175:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((contains_pred_locals) m_current.m_BP.ptr().m_local_base).NT_expr7);
            case 176:
                return new UserStackframeT(Stackframe.nullFrame, new search_type_locals(), m_current.m_BP.ptr(), rule_info);
            case 177:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((search_type_locals) m_current.m_BP.ptr().m_local_base).NT_expr8);
            case 182:
                // const_param_expr_locals is created by frames 182, 203, 346, 349 and 351. Frames
                // 183 and 184 read it for the constant or the parameter alternative.
                return new UserStackframeT(Stackframe.nullFrame, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 183:
                return new constant_action(m_current.m_BP.ptr(), rule_info, ((const_param_expr_locals) m_current.m_BP.ptr().m_local_base).NT_constant2);
            case 184:
                return new param_action(m_current.m_BP.ptr(), rule_info, ((const_param_expr_locals) m_current.m_BP.ptr().m_local_base).NT_param1);
            case 185:
                // This expr is bound to param_locals, the locals of the param rule. The base frame
                // must be a param frame, such as one from case 184, 227 or 343.
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((param_locals) m_current.m_BP.ptr().m_local_base).NT_expr9);
            case 190:
                return new UserStackframeT(Stackframe.nullFrame, new linguistic_search_locals(), m_current.m_BP.ptr(), rule_info);
            case 191:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((linguistic_search_locals) m_current.m_BP.ptr().m_local_base).NT_expr10);
            case 192:
                return new UserStackframeT(Stackframe.nullFrame, new search_options_locals(), m_current.m_BP.ptr(), rule_info);
            case 193:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((search_options_locals) m_current.m_BP.ptr().m_local_base).NT_expr11);
            case 194:
                // expr_list_locals is created by frames 194, 270, 457, 459, 464, 471, 481, 483,
                // 488 and 493. Only frames 195 and 196 read it, so every list in a predicate gets
                // its own instance.
                return new UserStackframeT(Stackframe.nullFrame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 195:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr12);
            case 196:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr13);
            case 197:
                return new UserStackframeT(Stackframe.nullFrame, new exists_pred_locals(), m_current.m_BP.ptr(), rule_info);
            case 198:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((exists_pred_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens1);
            case 199:
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, ((subquery_with_parens_locals) m_current.m_BP.ptr().m_local_base).subquery_no_parens);
            case 200:
                return new subquery_action(m_current.m_BP.ptr(), rule_info, ((subquery_no_parens_locals) m_current.m_BP.ptr().m_local_base).subquery);
            case 201:
                return new subquery_select_action(m_current.m_BP.ptr(), rule_info, ((subquery_locals) m_current.m_BP.ptr().m_local_base).subquery_select);
            case 202:
                return new select_clause_action(m_current.m_BP.ptr(), rule_info, ((subquery_select_locals) m_current.m_BP.ptr().m_local_base).select_clause);
            case 203:
                return new UserStackframeT(Stackframe.nullFrame, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 206:
                return new UserStackframeT(Stackframe.nullFrame, new expr_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 207:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((expr_alias_locals) m_current.m_BP.ptr().m_local_base).NT_expr14);
            case 208:
                return new UserStackframeT(Stackframe.nullFrame, new opt_column_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 209:
                return new column_name_action(m_current.m_BP.ptr(), rule_info, ((opt_column_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name4);
            case 210:
                return new column_name_action(m_current.m_BP.ptr(), rule_info, ((opt_column_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name5);
            case 211:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((expr_alias_locals) m_current.m_BP.ptr().m_local_base).NT_name27);
            case 212:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((expr_alias_locals) m_current.m_BP.ptr().m_local_base).NT_name28);
            case 214:
                // The INTO clause is bound to subquery_select_locals, next to select_clause from
                // case 202, so both belong to the same subquery_select frame.
                return new into_clause_action(m_current.m_BP.ptr(), rule_info, ((subquery_select_locals) m_current.m_BP.ptr().m_local_base).NT_into_clause1);
            case 215:
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, ((into_clause_locals) m_current.m_BP.ptr().m_local_base).column_name_list);
            case 218:
                return new UserStackframeT(Stackframe.nullFrame, new table_locals(), m_current.m_BP.ptr(), rule_info);
            case 219:
                return new UserStackframeT(Stackframe.nullFrame, new basetable_locals(), m_current.m_BP.ptr(), rule_info);
            case 220:
                // table_ref is bound to basetable_locals here, to table_term_locals in case 292,
                // and to hint_stmt_locals or hint_table_list_locals in cases 407 to 420. One
                // action class serves all of these parents.
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, ((basetable_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref2);
            case 221:
                // tscript_parameters_locals is created by frames 221, 278, 288, 298, 302 and 317.
                // Frames 222 to 224 read it for the column list, a column name and an expression.
                return new UserStackframeT(Stackframe.nullFrame, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
            case 222:
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, ((tscript_parameters_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list3);
            case 223:
                return new column_name_action(m_current.m_BP.ptr(), rule_info, ((tscript_parameters_locals) m_current.m_BP.ptr().m_local_base).NT_column_name6);
            case 224:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((tscript_parameters_locals) m_current.m_BP.ptr().m_local_base).NT_expr15);
            case 225:
                return new UserStackframeT(Stackframe.nullFrame, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
            case 226:
                // expr_tscript_arg_locals is created by frames 226, 232 and 233. Frames 227 to 229
                // read it for a parameter, a string or an N-string argument.
                return new UserStackframeT(Stackframe.nullFrame, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
            case 227:
                return new param_action(m_current.m_BP.ptr(), rule_info, ((expr_tscript_arg_locals) m_current.m_BP.ptr().m_local_base).NT_param2);
            case 228:
                return new str_const_action(m_current.m_BP.ptr(), rule_info, ((expr_tscript_arg_locals) m_current.m_BP.ptr().m_local_base).NT_str_const2);
            case 229:
                return new nstr_const_action(m_current.m_BP.ptr(), rule_info, ((expr_tscript_arg_locals) m_current.m_BP.ptr().m_local_base).NT_nstr_const2);
            case 230:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((expr_tscript_param_table_arg_locals) m_current.m_BP.ptr().m_local_base).NT_name29);
            case 231:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((expr_tscript_param_table_arg_locals) m_current.m_BP.ptr().m_local_base).NT_name30);
            case 232:
                return new UserStackframeT(Stackframe.nullFrame, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
            case 233:
                return new UserStackframeT(Stackframe.nullFrame, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
            case 234:
                // opt_table_alias_locals is created fresh by many table alternatives (234, 269,
                // 276, 279, 281 and more). Only frames 235 and 237 read it, each binding a
                // separate table_name field.
                return new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 235:
                return new table_name_action(m_current.m_BP.ptr(), rule_info, ((opt_table_alias_locals) m_current.m_BP.ptr().m_local_base).NT_table_name1);
            case 236:
                // table_name's own frame supplies table_name_locals, so this name_action is only
                // valid directly under a table_name_action frame.
                return new name_action(m_current.m_BP.ptr(), rule_info, ((table_name_locals) m_current.m_BP.ptr().m_local_base).name);
            case 237:
                return new table_name_action(m_current.m_BP.ptr(), rule_info, ((opt_table_alias_locals) m_current.m_BP.ptr().m_local_base).NT_table_name2);
            case 238:
                return new UserStackframeT(Stackframe.nullFrame, new func_ref_locals(), m_current.m_BP.ptr(), rule_info);
            case 240:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((func_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name32);
            case 241:
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, ((func_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name11);
            case 245:
                return new UserStackframeT(Stackframe.nullFrame, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
            case 246:
                return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, ((proc_named_arg_locals) m_current.m_BP.ptr().m_local_base).NT_proc_param_name3);
            case 247:
                return new UserStackframeT(Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 248:
                return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, ((proc_named_arg_locals) m_current.m_BP.ptr().m_local_base).NT_proc_param_name_unquoted3);
            case 249:
                return new UserStackframeT(Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 250:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((proc_named_arg_locals) m_current.m_BP.ptr().m_local_base).NT_name33);
            case 251:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((proc_named_arg_locals) m_current.m_BP.ptr().m_local_base).NT_name34);
            case 252:
                return new UserStackframeT(Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 253:
                return new UserStackframeT(Stackframe.nullFrame, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
            case 255:
                return new UserStackframeT(Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 256:
                return new UserStackframeT(Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 259:
                // opt_parameter_key_value_locals is created by frames 259 and 268 and read by 260,
                // 261, 265 and 266. opt_parameter_value_list_locals is created by frames 262 and
                // 267 and read by 263 and 264.
                return new UserStackframeT(Stackframe.nullFrame, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
            case 260:
                return new str_const_action(m_current.m_BP.ptr(), rule_info, ((opt_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_str_const3);
            case 261:
                return new str_const_action(m_current.m_BP.ptr(), rule_info, ((opt_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_str_const4);
            case 262:
                return new UserStackframeT(Stackframe.nullFrame, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 263:
                return new str_const_action(m_current.m_BP.ptr(), rule_info, ((opt_parameter_value_list_locals) m_current.m_BP.ptr().m_local_base).NT_str_const5);
            case 264:
                return new str_const_action(m_current.m_BP.ptr(), rule_info, ((opt_parameter_value_list_locals) m_current.m_BP.ptr().m_local_base).NT_str_const6);
            case 265:
                return new name_action(m_current.m_BP.ptr(), rule_info, ((opt_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_name35);
            case 266:
                return new str_const_action(m_current.m_BP.ptr(), rule_info, ((opt_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_str_const7);
            case 267:
                return new UserStackframeT(Stackframe.nullFrame, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 268:
                return new UserStackframeT(Stackframe.nullFrame, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
            case 269:
                return new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 270:
                return new UserStackframeT(Stackframe.nullFrame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 272:
                return new table_name_action(m_current.m_BP.ptr(), rule_info, ((basetable_locals) m_current.m_BP.ptr().m_local_base).NT_table_name3);
            case 273:
                // basetable binds a table name (272), an optional column list (273), a table
                // variable (277) and CV columns (282), each to a separate field of
                // basetable_locals.
                return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, ((basetable_locals) m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list1);
            case 274:
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, ((opt_column_name_list_locals) m_current.m_BP.ptr().m_local_base).column_name_list);
            case 276:
                return new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 277:
                return new table_variable_action(m_current.m_BP.ptr(), rule_info, ((basetable_locals) m_current.m_BP.ptr().m_local_base).NT_table_variable1);
            case 278:
                return new UserStackframeT(Stackframe.nullFrame, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
            case 279:
                return new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 281:
                return new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 282:
                return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info, ((basetable_locals) m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list2);
            case 284:
                return new UserStackframeT(Stackframe.nullFrame, new number_locals(), m_current.m_BP.ptr(), rule_info);
            case 285:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((number_locals) m_current.m_BP.ptr().m_local_base).NT_int_const27);
            case 286:
                return new real_const_action(m_current.m_BP.ptr(), rule_info, ((number_locals) m_current.m_BP.ptr().m_local_base).NT_real_const3);
            case 287:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((table_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens2);
            case 288:
                return new UserStackframeT(Stackframe.nullFrame, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
            case 289:
                return new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 291:
                // table_term_locals is created by frames 291, 305, 309, 324, 326 and 328. Frames
                // 292, 300, 315 and 321 read it.
                return new UserStackframeT(Stackframe.nullFrame, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
            case 292:
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, ((table_term_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref3);
            case 293:
                return new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 295:
                return new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 297:
                return new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 298:
                return new UserStackframeT(Stackframe.nullFrame, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
            case 299:
                return new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 300:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((table_term_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens3);
            case 301:
                return new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 302:
                return new UserStackframeT(Stackframe.nullFrame, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
            case 303:
                return new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 305:
                return new UserStackframeT(Stackframe.nullFrame, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
            case 309:
                return new UserStackframeT(Stackframe.nullFrame, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
            case 315:
                return new table_variable_action(m_current.m_BP.ptr(), rule_info, ((table_term_locals) m_current.m_BP.ptr().m_local_base).NT_table_variable2);
            case 316:
                return new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 317:
                return new UserStackframeT(Stackframe.nullFrame, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
            case 318:
                return new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 320:
                return new UserStackframeT(Stackframe.nullFrame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            case 321:
                return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info, ((table_term_locals) m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list3);
            case 324:
                return new UserStackframeT(Stackframe.nullFrame, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
            case 326:
                return new UserStackframeT(Stackframe.nullFrame, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
            case 328:
                return new UserStackframeT(Stackframe.nullFrame, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
            case 331:
                return new UserStackframeT(Stackframe.nullFrame, new table_locals(), m_current.m_BP.ptr(), rule_info);
            case 336:
                return new UserStackframeT(Stackframe.nullFrame, new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 337:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((group_by_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr16);
            case 341:
                return new UserStackframeT(Stackframe.nullFrame, new signed_const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 342:
                return new signed_constant_action(m_current.m_BP.ptr(), rule_info, ((signed_const_param_expr_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant2);
            case 343:
                return new param_action(m_current.m_BP.ptr(), rule_info, ((signed_const_param_expr_locals) m_current.m_BP.ptr().m_local_base).NT_param3);
            case 346:
                return new UserStackframeT(Stackframe.nullFrame, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 349:
                return new UserStackframeT(Stackframe.nullFrame, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 351:
                return new UserStackframeT(Stackframe.nullFrame, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 353:
                // grouping_expr_locals is created by frames 353 and 366, rollup_cube_expr_locals
                // by 372 and 375, and group_by_expr_locals by 336 and 389. Each is read only by
                // its matching expr case.
                return new UserStackframeT(Stackframe.nullFrame, new grouping_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 358:
                // sort_spec_locals is created by frames 358 and 362. Only frame 359 reads it.
                return new UserStackframeT(Stackframe.nullFrame, new sort_spec_locals(), m_current.m_BP.ptr(), rule_info);
            case 359:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((sort_spec_locals) m_current.m_BP.ptr().m_local_base).NT_expr17);
            case 362:
                return new UserStackframeT(Stackframe.nullFrame, new sort_spec_locals(), m_current.m_BP.ptr(), rule_info);
            case 363:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((grouping_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr18);
            case 364:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((grouping_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr19);
            case 366:
                return new UserStackframeT(Stackframe.nullFrame, new grouping_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 367:
                return new UserStackframeT(Stackframe.nullFrame, new rollup_block_locals(), m_current.m_BP.ptr(), rule_info);
            case 372:
                return new UserStackframeT(Stackframe.nullFrame, new rollup_cube_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 374:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((rollup_cube_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr20);
            case 375:
                return new UserStackframeT(Stackframe.nullFrame, new rollup_cube_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 378:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((rollup_block_locals) m_current.m_BP.ptr().m_local_base).NT_expr21);
            case 380:
                return new UserStackframeT(Stackframe.nullFrame, new cube_block_locals(), m_current.m_BP.ptr(), rule_info);
            case 387:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((cube_block_locals) m_current.m_BP.ptr().m_local_base).NT_expr22);
            case 389:
                return new UserStackframeT(Stackframe.nullFrame, new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 393:
                return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, ((subquery_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_set_select1);
            case 394:
                // Frame 394 re-enters subquery from subquery_set_select, which is itself reached
                // from subquery through frames 393 and 398. Set operations therefore nest through
                // these two rules, one frame pair per level.
                return new subquery_action(m_current.m_BP.ptr(), rule_info, ((subquery_set_select_locals) m_current.m_BP.ptr().m_local_base).subquery);
            case 395:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((subquery_set_select_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens);
            case 396:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((subquery_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens);
            case 398:
                return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, ((subquery_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_set_select2);
            case 400:
                return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, ((subquery_no_parens_locals) m_current.m_BP.ptr().m_local_base).subquery_set_select);
            case 405:
                // hint_stmt_locals is created by frames 405 and 432. Frames 407, 412, 413 and 420
                // bind its four table_ref holders.
                return new UserStackframeT(Stackframe.nullFrame, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            case 407:
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, ((hint_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref4);
            case 408:
                return new UserStackframeT(Stackframe.nullFrame, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 409:
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, ((hint_table_list_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref5);
            case 410:
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, ((hint_table_list_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref6);
            case 412:
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, ((hint_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref7);
            case 413:
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, ((hint_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref8);
            case 416:
                // Frame 416 opens str_const2_list. Its first and later strings go to NT_str_const8
                // and NT_str_const9.
                return new UserStackframeT(Stackframe.nullFrame, new str_const2_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 417:
                return new str_const_action(m_current.m_BP.ptr(), rule_info, ((str_const2_list_locals) m_current.m_BP.ptr().m_local_base).NT_str_const8);
            case 418:
                return new str_const_action(m_current.m_BP.ptr(), rule_info, ((str_const2_list_locals) m_current.m_BP.ptr().m_local_base).NT_str_const9);
            case 420:
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, ((hint_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref9);
            case 422:
                return new UserStackframeT(Stackframe.nullFrame, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 426:
                return new UserStackframeT(Stackframe.nullFrame, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 429:
                return new UserStackframeT(Stackframe.nullFrame, new volume_id_locals(), m_current.m_BP.ptr(), rule_info);
            case 430:
                return new int_const_action(m_current.m_BP.ptr(), rule_info, ((volume_id_locals) m_current.m_BP.ptr().m_local_base).NT_int_const28);
            case 431:
                return new UserStackframeT(Stackframe.nullFrame, new volume_id_locals(), m_current.m_BP.ptr(), rule_info);
            case 432:
                return new UserStackframeT(Stackframe.nullFrame, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            case 433:
                // subquery_with_parens can contain another subquery_with_parens. The inner one is
                // bound to the outer frame's subquery_with_parens field, so extra parentheses add
                // frames but no new rule types.
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((subquery_with_parens_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens);
            case 434:
                // predicate_left_is_list_locals is created by frames 434 and 474. Frames 437 to
                // 447 bind its subquery and expression holders.
                return new UserStackframeT(Stackframe.nullFrame, new predicate_left_is_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 437:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens7);
            case 442:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr23);
            case 443:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens8);
            case 445:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens9);
            case 447:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens10);
            case 450:
                // predicate_left_is_expr_locals is opened by frame 450. Frames 454 to 469 each
                // bind a separate expr or subquery_with_parens field, one per predicate form.
                return new UserStackframeT(Stackframe.nullFrame, new predicate_left_is_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 454:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr24);
            case 456:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens11);
            case 457:
                return new UserStackframeT(Stackframe.nullFrame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 458:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens12);
            case 459:
                return new UserStackframeT(Stackframe.nullFrame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 460:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr25);
            case 461:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr26);
            case 462:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr27);
            case 463:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens13);
            case 464:
                return new UserStackframeT(Stackframe.nullFrame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 465:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr28);
            case 466:
                // opt_escape_expr_locals is created by frames 466 and 490. Frames 467 and 468 read
                // it.
                return new UserStackframeT(Stackframe.nullFrame, new opt_escape_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 467:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((opt_escape_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr29);
            case 468:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((opt_escape_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr30);
            case 469:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens14);
            case 471:
                return new UserStackframeT(Stackframe.nullFrame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 472:
                // contains_pred and exists_pred locals are also created here by frames 472 and
                // 473, besides frames 168 and 197. Each frame gets a separate instance.
                return new UserStackframeT(Stackframe.nullFrame, new contains_pred_locals(), m_current.m_BP.ptr(), rule_info);
            case 473:
                return new UserStackframeT(Stackframe.nullFrame, new exists_pred_locals(), m_current.m_BP.ptr(), rule_info);
            case 474:
                return new UserStackframeT(Stackframe.nullFrame, new predicate_left_is_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 476:
                // predicate_left_is_expr2 mirrors predicate_left_is_expr with its own locals and
                // field numbers. Frames 478 to 491 cast only to predicate_left_is_expr2_locals.
                return new UserStackframeT(Stackframe.nullFrame, new predicate_left_is_expr2_locals(), m_current.m_BP.ptr(), rule_info);
            case 478:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_expr31);
            case 480:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens15);
            case 481:
                return new UserStackframeT(Stackframe.nullFrame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 482:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens16);
            case 483:
                return new UserStackframeT(Stackframe.nullFrame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 484:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_expr32);
            case 485:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_expr33);
            case 486:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_expr34);
            case 487:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens17);
            case 488:
                return new UserStackframeT(Stackframe.nullFrame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 489:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_expr35);
            case 490:
                return new UserStackframeT(Stackframe.nullFrame, new opt_escape_expr_locals(), m_current.m_BP.ptr(), rule_info);
            case 491:
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens18);
            case 493:
                return new UserStackframeT(Stackframe.nullFrame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            case 496:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_expr36);
            case 497:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_expr37);
            case 498:
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref2);
            case 499:
                return new expr_action(m_current.m_BP.ptr(), rule_info, ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_expr38);
            // Every frame number without its own case, including gaps in the numbering such as 154
            // and 155 or 163 to 167, gets a frame over empty NullFrame locals and no attribute
            // holder. So this method never returns null, and a rule that needs locals or a result
            // holder must be given an explicit case above.
            default:
                return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
        }
    }

/*
 * The resolver maps grammar rules to stack frames. The *_attributes classes hold the result a rule
 * hands back to its parent. The *_locals classes hold, for one rule, the attribute holders its
 * child rules fill in.
 */

    // Local variables of delete_stmt
    class delete_stmt_locals {
		table_ref_attributes NT_table_ref17;

    	/**
    	 * The single table slot is filled by case 895.
    	 */
    	delete_stmt_locals() {
    		NT_table_ref17 = new table_ref_attributes();
    	}
    }

	class agg_alias_locals {
		column_name_attributes NT_column_name9 = new column_name_attributes();
	}

	class agg_locals {
		expr_attributes NT_expr66 = new expr_attributes();
		expr_attributes NT_expr67 = new expr_attributes();
	}

	class array_constructor_locals {
		subquery_no_parens_attributes NT_subquery_no_parens2 = new subquery_no_parens_attributes();
	}

	class ascii_unicode_digit_id_opt_locals {
		name_attributes NT_name48 = new name_attributes();
	}

	class assign_locals {
		column_ref_attributes NT_column_ref8 = new column_ref_attributes();
		expr_attributes NT_expr69 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens25 = new subquery_with_parens_attributes();
	}

	class basetable_locals {
		table_ref_attributes NT_table_ref2 = new table_ref_attributes();
		table_name_attributes NT_table_name3 = new table_name_attributes();
		opt_column_name_list_attributes NT_opt_column_name_list1 = new opt_column_name_list_attributes();
		table_variable_attributes NT_table_variable1 = new table_variable_attributes();
		opt_cv_column_list_attributes NT_opt_cv_column_list2 = new opt_cv_column_list_attributes();
	}

	class call_stmt_brace_locals {
		call_stmt_attributes NT_call_stmt2 = new call_stmt_attributes();
	}

	class call_stmt_locals {
		table_ref_attributes NT_table_ref21 = new table_ref_attributes();
		table_ref_attributes NT_table_ref22 = new table_ref_attributes();
	}

	class call_stmt_without_option_locals {
		table_ref_attributes NT_table_ref16 = new table_ref_attributes();
	}

	class cast_func_locals {
		expr_attributes NT_expr54 = new expr_attributes();
	}

	class column_name_list_locals {
		column_name_attributes column1 = new column_name_attributes();
		column_name_attributes columnN = new column_name_attributes();
	}

	class column_ref_list_locals {
		column_ref_attributes NT_column_ref6 = new column_ref_attributes();
		column_ref_attributes NT_column_ref7 = new column_ref_attributes();
	}

	class column_with_alias_locals {
		column_ref_attributes NT_column_ref5 = new column_ref_attributes();
		column_name_attributes NT_column_name7 = new column_name_attributes();
	}

	class contains_pred_locals {
		expr_attributes NT_expr6 = new expr_attributes();
		expr_attributes NT_expr7 = new expr_attributes();
	}

	class cube_block_locals {
		expr_attributes NT_expr22 = new expr_attributes();
	}

	class data_type_locals {
		char_varchar_attributes c1 = new char_varchar_attributes();
		int_const_attributes int1 = new int_const_attributes();
		varchar1_attributes varchar1 = new varchar1_attributes();
		int_const_attributes int3 = new int_const_attributes();
		varchar2_attributes varchar2 = new varchar2_attributes();
		int_const_attributes int4 = new int_const_attributes();
		varchar3_attributes varchar3 = new varchar3_attributes();
		int_const_attributes int5 = new int_const_attributes();
		nchar_attributes nchar = new nchar_attributes();
		int_const_attributes int6 = new int_const_attributes();
		nvarchar_attributes nvarchar = new nvarchar_attributes();
		int_const_attributes int7 = new int_const_attributes();
		int_const_attributes int8 = new int_const_attributes();
		int_attributes i = new int_attributes();
		decimal_attributes decimal = new decimal_attributes();
		int_const_attributes int9 = new int_const_attributes();
		int_const_attributes int10 = new int_const_attributes();
		int_const_attributes int11 = new int_const_attributes();
		double_attributes dd = new double_attributes();
		timestamp_attributes timestamp = new timestamp_attributes();
		nclob_attributes nclob = new nclob_attributes();
		int_const_attributes int12 = new int_const_attributes();
		int_const_attributes int13 = new int_const_attributes();
		int_const_attributes int14 = new int_const_attributes();
		int_const_attributes int15 = new int_const_attributes();
		int_const_attributes int21 = new int_const_attributes();
		int_const_attributes int22 = new int_const_attributes();
		int_const_attributes int16 = new int_const_attributes();
		int_const_attributes int17 = new int_const_attributes();
		int_const_attributes NT_int_const20 = new int_const_attributes();
		int_const_attributes NT_int_const21 = new int_const_attributes();
		int_const_attributes int18 = new int_const_attributes();
		int_const_attributes int19 = new int_const_attributes();
	}

	class exists_pred_locals {
		subquery_with_parens_attributes NT_subquery_with_parens1 = new subquery_with_parens_attributes();
	}

	class expr_name_locals {
		name_attributes NT_name36 = new name_attributes();
		name_attributes NT_name37 = new name_attributes();
	}

	class expr_odbc_locals {
		str_const_attributes NT_str_const10 = new str_const_attributes();
		str_const_attributes NT_str_const11 = new str_const_attributes();
		str_const_attributes NT_str_const12 = new str_const_attributes();
	}

	class expr_term_locals {
		expr_attributes NT_expr2 = new expr_attributes();
		expr_attributes NT_expr36 = new expr_attributes();
		expr_attributes NT_expr37 = new expr_attributes();
		column_ref_attributes NT_column_ref2 = new column_ref_attributes();
		expr_attributes NT_expr38 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens19 = new subquery_with_parens_attributes();
		expr_attributes NT_expr39 = new expr_attributes();
		constant_attributes NT_constant5 = new constant_attributes();
		table_variable_attributes var = new table_variable_attributes();
		name_attributes NT_name47 = new name_attributes();
		param_attributes p1 = new param_attributes();
	}

	class extract_locals {
		expr_attributes NT_expr45 = new expr_attributes();
	}

	class func_ref_locals {
		name_attributes NT_name32 = new name_attributes();
		sharp_name_attributes NT_sharp_name11 = new sharp_name_attributes();
	}

	class func_unnest_locals {
		table_ref_attributes NT_table_ref28 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list14 = new column_name_list_attributes();
	}

	class group_by_expr_locals {
		expr_attributes NT_expr16 = new expr_attributes();
	}

	class group_expr_list_locals {
		expr_attributes NT_expr3 = new expr_attributes();
		expr_attributes NT_expr4 = new expr_attributes();
		expr_attributes NT_expr5 = new expr_attributes();
	}

	class grouping_expr_locals {
		expr_attributes NT_expr18 = new expr_attributes();
		expr_attributes NT_expr19 = new expr_attributes();
	}

	class insert_stmt_locals {
		table_ref_attributes NT_table_ref15 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list7 = new column_name_list_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens5 = new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens23 = new subquery_with_parens_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens6 = new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens24 = new subquery_with_parens_attributes();
		opt_column_name_list_attributes NT_opt_column_name_list3 = new opt_column_name_list_attributes();
	}

	class linguistic_search_locals {
		expr_attributes NT_expr10 = new expr_attributes();
	}

	class number_locals {
		int_const_attributes NT_int_const27 = new int_const_attributes();
		real_const_attributes NT_real_const3 = new real_const_attributes();
	}

	class opt_array_size_locals {
		int_const_attributes NT_int_const24 = new int_const_attributes();
	}

	class opt_column_name_list_locals {
		column_name_list_attributes column_name_list = new column_name_list_attributes();
	}

	class opt_escape_expr_locals {
		expr_attributes NT_expr29 = new expr_attributes();
		expr_attributes NT_expr30 = new expr_attributes();
	}

	class opt_merge_partnum_locals {
		int_const_attributes NT_int_const37 = new int_const_attributes();
	}

	class opt_partnum_locals {
		int_const_attributes NT_int_const36 = new int_const_attributes();
	}

	class opt_proc_block_decl_list_locals {
		proc_decl_attributes NT_proc_decl2 = new proc_decl_attributes();
		proc_var_attributes NT_proc_var2 = new proc_var_attributes();
	}

	class opt_srid_locals {
		int_const_attributes NT_int_const15 = new int_const_attributes();
	}

	class opt_str_const_locals {
		str_const_attributes NT_str_const17 = new str_const_attributes();
	}

	class opt_udf_out_param_locals {
		name_attributes NT_name46 = new name_attributes();
	}

	class param_list_locals {
		param_attributes NT_param16 = new param_attributes();
		param_attributes NT_param17 = new param_attributes();
	}

	class part_udf_spatial_locals {
		name_attributes NT_name38 = new name_attributes();
		name_attributes NT_name39 = new name_attributes();
		name_attributes NT_name40 = new name_attributes();
		name_attributes NT_name41 = new name_attributes();
		name_attributes NT_name42 = new name_attributes();
	}

	class predicate_left_is_expr2_locals {
		expr_attributes NT_expr31 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens15 = new subquery_with_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens16 = new subquery_with_parens_attributes();
		expr_attributes NT_expr32 = new expr_attributes();
		expr_attributes NT_expr33 = new expr_attributes();
		expr_attributes NT_expr34 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens17 = new subquery_with_parens_attributes();
		expr_attributes NT_expr35 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens18 = new subquery_with_parens_attributes();
	}

	class predicate_left_is_expr_locals {
		expr_attributes NT_expr24 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens11 = new subquery_with_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens12 = new subquery_with_parens_attributes();
		expr_attributes NT_expr25 = new expr_attributes();
		expr_attributes NT_expr26 = new expr_attributes();
		expr_attributes NT_expr27 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens13 = new subquery_with_parens_attributes();
		expr_attributes NT_expr28 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens14 = new subquery_with_parens_attributes();
	}

	class predicate_left_is_list_locals {
		subquery_with_parens_attributes NT_subquery_with_parens7 = new subquery_with_parens_attributes();
		expr_attributes NT_expr23 = new expr_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens8 = new subquery_with_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens9 = new subquery_with_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens10 = new subquery_with_parens_attributes();
	}

	class proc_apply_filter_table_locals {
		table_ref_attributes NT_table_ref29 = new table_ref_attributes();
		table_variable_attributes NT_table_variable4 = new table_variable_attributes();
	}

	class proc_call_locals {
		table_ref_attributes NT_table_ref40 = new table_ref_attributes();
	}

	class proc_ce_call_locals {
		param_attributes NT_param5 = new param_attributes();
		param_attributes NT_param6 = new param_attributes();
		param_attributes NT_param7 = new param_attributes();
		param_attributes NT_param8 = new param_attributes();
		param_attributes NT_param9 = new param_attributes();
		param_attributes NT_param10 = new param_attributes();
		param_attributes NT_param11 = new param_attributes();
		param_attributes NT_param12 = new param_attributes();
		param_attributes NT_param13 = new param_attributes();
		param_attributes NT_param14 = new param_attributes();
		str_const_attributes NT_str_const18 = new str_const_attributes();
		param_attributes NT_param18 = new param_attributes();
		int_const_attributes NT_int_const32 = new int_const_attributes();
		str_const_attributes NT_str_const19 = new str_const_attributes();
		int_const_attributes NT_int_const33 = new int_const_attributes();
		int_const_attributes NT_int_const34 = new int_const_attributes();
		str_const_attributes NT_str_const20 = new str_const_attributes();
	}

	class proc_ce_func_table_view_params_locals {
		table_ref_attributes NT_table_ref12 = new table_ref_attributes();
	}

	class proc_ce_olap_view_locals {
		table_ref_attributes NT_table_ref13 = new table_ref_attributes();
	}

	class proc_close_locals {
		column_name_attributes NT_column_name26 = new column_name_attributes();
	}

	class proc_column_with_alias_locals {
		str_const_attributes NT_str_const16 = new str_const_attributes();
		proc_data_type_attributes NT_proc_data_type6 = new proc_data_type_attributes();
		column_name_attributes NT_column_name8 = new column_name_attributes();
	}

	class proc_condition_locals {
		column_name_attributes NT_column_name13 = new column_name_attributes();
	}

	class proc_condition_value_locals {
		column_name_attributes NT_column_name14 = new column_name_attributes();
	}

	class proc_cursor_locals {
		column_name_attributes NT_column_name11 = new column_name_attributes();
		dml_attributes NT_dml1 = new dml_attributes();
	}

	class proc_cursor_param_locals {
		column_name_attributes NT_column_name12 = new column_name_attributes();
		proc_data_type_attributes NT_proc_data_type7 = new proc_data_type_attributes();
	}

	class proc_dml_select_locals {
		select_stmt_attributes NT_select_stmt2 = new select_stmt_attributes();
	}

	class proc_expr_locals {
		expr_attributes NT_expr1 = new expr_attributes();
		sharp_name_attributes NT_sharp_name12 = new sharp_name_attributes();
		name_attributes NT_name50 = new name_attributes();
		sharp_name_attributes NT_sharp_name13 = new sharp_name_attributes();
		name_attributes NT_name51 = new name_attributes();
		sharp_name_attributes NT_sharp_name14 = new sharp_name_attributes();
	}

	class proc_fetch_locals {
		column_name_attributes NT_column_name25 = new column_name_attributes();
		column_name_list_attributes NT_column_name_list19 = new column_name_list_attributes();
	}

	class proc_loop_locals {
		proc_block_loop_attributes NT_proc_block_loop1 = new proc_block_loop_attributes();
	}

	class proc_named_arg_locals {
		proc_param_name_attributes NT_proc_param_name3 = new proc_param_name_attributes();
		proc_param_name_unquoted_attributes NT_proc_param_name_unquoted3 = new proc_param_name_unquoted_attributes();
		name_attributes NT_name33 = new name_attributes();
		name_attributes NT_name34 = new name_attributes();
	}

	class proc_open_locals {
		column_name_attributes NT_column_name24 = new column_name_attributes();
	}

	class proc_return_locals {
		subquery_no_parens_attributes NT_subquery_no_parens12 = new subquery_no_parens_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens13 = new subquery_no_parens_attributes();
	}

	class proc_signal_value_locals {
		column_name_attributes NT_column_name20 = new column_name_attributes();
	}

	class proc_sql_locals {
		dml_attributes NT_dml2 = new dml_attributes();
		drop_table_attributes NT_drop_table1 = new drop_table_attributes();
		create_table_attributes NT_create_table1 = new create_table_attributes();
	}

	class proc_stmt_locals {
		proc_block_attributes NT_proc_block1 = new proc_block_attributes();
		proc_if_attributes NT_proc_if1 = new proc_if_attributes();
		proc_foreach_attributes NT_proc_foreach1 = new proc_foreach_attributes();
	}

	class proc_while_locals {
		proc_block_while_attributes NT_proc_block_while1 = new proc_block_while_attributes();
	}

	class proc_with_version_validation_locals {
		param_attributes NT_param21 = new param_attributes();
	}

	class replace_stmt_locals {
		table_ref_attributes NT_table_ref19 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list9 = new column_name_list_attributes();
		column_name_list_attributes NT_column_name_list10 = new column_name_list_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens7 = new subquery_no_parens_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens8 = new subquery_no_parens_attributes();
		table_ref_attributes NT_table_ref20 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list11 = new column_name_list_attributes();
		column_name_list_attributes NT_column_name_list12 = new column_name_list_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens9 = new subquery_no_parens_attributes();
		subquery_no_parens_attributes NT_subquery_no_parens10 = new subquery_no_parens_attributes();
	}

	class rollup_block_locals {
		expr_attributes NT_expr21 = new expr_attributes();
	}

	class rollup_cube_expr_locals {
		expr_attributes NT_expr20 = new expr_attributes();
	}

	class search_options_locals {
		expr_attributes NT_expr11 = new expr_attributes();
	}

	class search_type_locals {
		expr_attributes NT_expr8 = new expr_attributes();
	}

	class series_function_locals {
		expr_attributes NT_expr62 = new expr_attributes();
		expr_attributes NT_expr63 = new expr_attributes();
		constant_attributes NT_constant3 = new constant_attributes();
		expr_attributes NT_expr64 = new expr_attributes();
		expr_attributes NT_expr65 = new expr_attributes();
		constant_attributes NT_constant4 = new constant_attributes();
	}

	class set_tx_locals {
		int_const_attributes NT_int_const55 = new int_const_attributes();
	}

	class sort_spec_locals {
		expr_attributes NT_expr17 = new expr_attributes();
	}

	class sql_error_code_locals {
		int_const_attributes NT_int_const38 = new int_const_attributes();
	}

	class table_locals {
		subquery_with_parens_attributes NT_subquery_with_parens2 = new subquery_with_parens_attributes();
	}

	class table_term_locals {
		table_ref_attributes NT_table_ref3 = new table_ref_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens3 = new subquery_with_parens_attributes();
		table_variable_attributes NT_table_variable2 = new table_variable_attributes();
		opt_cv_column_list_attributes NT_opt_cv_column_list3 = new opt_cv_column_list_attributes();
	}

	class to_data_type_locals {
		char_varchar_attributes NT_char_varchar2 = new char_varchar_attributes();
		clob_attributes NT_clob2 = new clob_attributes();
		decimal_attributes NT_decimal2 = new decimal_attributes();
		double_attributes NT_double2 = new double_attributes();
		int_attributes NT_int2 = new int_attributes();
		nchar_attributes NT_nchar2 = new nchar_attributes();
		nclob_attributes NT_nclob2 = new nclob_attributes();
		nvarchar_attributes NT_nvarchar2 = new nvarchar_attributes();
		timestamp_attributes NT_timestamp2 = new timestamp_attributes();
	}

	class to_data_type_with_paren_locals {
		decimal_attributes NT_decimal3 = new decimal_attributes();
		char_attributes NT_char2 = new char_attributes();
		nchar_attributes NT_nchar3 = new nchar_attributes();
		nvarchar_attributes NT_nvarchar3 = new nvarchar_attributes();
		varchar_attributes NT_varchar2 = new varchar_attributes();
	}

	class trim_locals {
		expr_attributes NT_expr40 = new expr_attributes();
		expr_attributes NT_expr41 = new expr_attributes();
		expr_attributes NT_expr42 = new expr_attributes();
		expr_attributes NT_expr43 = new expr_attributes();
		expr_attributes NT_expr44 = new expr_attributes();
	}

	class truncate_table_locals {
		table_ref_attributes NT_table_ref39 = new table_ref_attributes();
	}

	class tscript_parameters_locals {
		column_name_list_attributes NT_column_name_list3 = new column_name_list_attributes();
		column_name_attributes NT_column_name6 = new column_name_attributes();
		expr_attributes NT_expr15 = new expr_attributes();
	}

	class udf_or_spatial_locals {
		name_attributes NT_name44 = new name_attributes();
		name_attributes NT_name45 = new name_attributes();
	}

	class udf_spatial_locals {
		name_attributes NT_name43 = new name_attributes();
	}

	class unicode_schema_column_ref_locals {
		name_attributes NT_name16 = new name_attributes();
		name_attributes NT_name17 = new name_attributes();
		name_attributes NT_name18 = new name_attributes();
		name_attributes NT_name19 = new name_attributes();
		name_attributes NT_name20 = new name_attributes();
		name_attributes NT_name21 = new name_attributes();
		name_attributes NT_name22 = new name_attributes();
		name_attributes NT_name23 = new name_attributes();
		name_attributes NT_name24 = new name_attributes();
	}

	class vertical_union_param_pair_list_locals {
		param_attributes NT_param15 = new param_attributes();
	}


    // Maps a frame number to the stack frame used while resolving that rule.
    Stackframe createFrame1(int frame_num, IRuleInfo rule_info) {    	
    	
    	// Child cases cast m_current.m_BP.ptr().m_local_base to one locals class. That cast holds
    	// only when the enclosing frame was made by the rule-entry case that creates that locals
    	// class; otherwise it throws ClassCastException. Frame numbers therefore have to stay in
    	// step with whatever supplies frame_num. Renumbering a case, or moving a child under
    	// another rule, breaks the pairing with its parent.
    	switch (frame_num) {
    		
	// The expression-name rule starts with null attributes and fresh expr_name_locals. Cases 501
	// and 502 then fill two separate name slots, so the second name does not overwrite the first.
	case 500:
	{ 
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_name_locals(), m_current.m_BP.ptr(), rule_info); 
		}
	case 501: { // name
		 name_attributes attrs = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name36;
	return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
		}
	case 502: { // name
		 name_attributes attrs = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name37;
	return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
		}
	case 503: { // subquery_with_parens
		 subquery_with_parens_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens19;
	return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
		}
	case 504: { // expr
		 expr_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr39;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
		}
	case 505:
	{ 
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_odbc_locals(), m_current.m_BP.ptr(), rule_info); 
		}
		
		// expr_list_in_brace is entered from many call sites, each with its own frame number.
		// Every entry creates a fresh expr_list_locals, so nested or repeated lists do not share
		// slots.
		case 508: { // expr_list_in_brace
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}

		case 510: { // '(' expr_list ')'
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
    		
	// The trim rule owns five expression slots, NT_expr40 to NT_expr44. The filler and each
	// expression position write to different holders.
	case 513: { // trim_trailing_leading_both
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new trim_locals(), m_current.m_BP.ptr(), rule_info);
		}
	case 514: { // filler_or_expr
		 expr_attributes attrs = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr40;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
		}
	case 515: { // expr
		 expr_attributes attrs = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr41;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
		}
	case 517: {
		 expr_attributes attrs = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr42;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
		}
	case 518: { // expr
		 expr_attributes attrs = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr43;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
		}
	case 519: { // expr
		 expr_attributes attrs = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr44;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
		}
	case 520: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); 
		}
	case 521: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); 
		}
	case 522: { // extract_func
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new extract_locals(), m_current.m_BP.ptr(), rule_info); 
		}
	case 523: { // extract_source
		 expr_attributes attrs = ((extract_locals)m_current.m_BP.ptr().m_local_base).NT_expr45;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
		}
		
	case 525: {
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); 
		}
	// Cases 527 to 530 store attribute-list expressions in four separate slots of
	// xml_attr_para_list_locals.
	case 526: { // xml_para
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new xml_attr_para_list_locals(), m_current.m_BP.ptr(), rule_info); 
		}
	case 527: {
		 expr_attributes attrs = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr46;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
		}
	case 528: {
		 expr_attributes attrs = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr47;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
		}
	case 529: {
		 expr_attributes attrs = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr48;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
		}
	case 530: {
		 expr_attributes attrs = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr49;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
		}
	// The name-parameter list has its own locals class, separate from the attribute-parameter list
	// above. Cases 532 to 535 must cast to xml_name_para_list_locals, not
	// xml_attr_para_list_locals.
	case 531: { // xml_para
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new xml_name_para_list_locals(), m_current.m_BP.ptr(), rule_info); 
		}
		
	case 532: {
		 expr_attributes attrs = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr50;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
		}
	case 533: {
		 expr_attributes attrs = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr51;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 534: {
		 expr_attributes attrs = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr52;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 535: {
		 expr_attributes attrs = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr53;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 536: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
	case 537: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		
	case 539: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		
	case 541: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		
	// The cast rule owns cast_func_locals. The operand goes to NT_expr54, and the target type is
	// resolved under a separate to_data_type frame.
	case 542: { // udf_cast_expr
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new cast_func_locals(), m_current.m_BP.ptr(), rule_info); }
	case 543: { // expr
		 expr_attributes attrs = ((cast_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr54;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
	// Each target type alternative has its own typed slot in to_data_type_locals. Each slot uses
	// the matching attribute class, such as clob_attributes for clob_action.
	case 544: { // to_data_type
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new to_data_type_locals(), m_current.m_BP.ptr(), rule_info); }
	case 545: { // char_varchar
		 char_varchar_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_char_varchar2;
	return new char_varchar_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 546: { // clob
		 clob_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_clob2;
	return new clob_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 547: { // decimal
		 decimal_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_decimal2;
	return new decimal_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 548: { // double
		 double_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_double2;
	return new double_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 549: { // int
		 int_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int2;
	return new int_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 550: { // nchar
		 nchar_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nchar2;
	return new nchar_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 551: { // nclob
		 nclob_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nclob2;
	return new nclob_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 552: { // nvarchar
		 nvarchar_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar2;
	return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 553: { // timestamp
		 timestamp_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_timestamp2;
	return new timestamp_action(m_current.m_BP.ptr(), rule_info, attrs); }
	// The parenthesised type form uses to_data_type_with_paren_locals. Cases 555 to 559 fill slots
	// numbered apart from those in cases 545 to 553, so the two forms never share a holder.
	case 554: { // to_data_type_with_paren
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new to_data_type_with_paren_locals(), m_current.m_BP.ptr(), rule_info); }
	case 555: { // decimal
		 decimal_attributes attrs = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_decimal3;
	return new decimal_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 556: { // char
		 char_attributes attrs = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_char2;
	return new char_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 557: { // nchar
		 nchar_attributes attrs = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nchar3;
	return new nchar_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 558: { // nvarchar
		 nvarchar_attributes attrs = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar3;
	return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 559: { // varchar
		 varchar_attributes attrs = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_varchar2;
	return new varchar_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		case 560: { // expr_list_in_brace
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); 
			}
	
	case 561: { // dayofmonth_func
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new dayofmonth_func_locals(), m_current.m_BP.ptr(), rule_info); }
	case 562: {
		 expr_attributes attrs = ((dayofmonth_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr55;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
	
	case 564: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		
	case 566: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
	case 567: { // month_func
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new month_func_locals(), m_current.m_BP.ptr(), rule_info); }
	case 568: {
		 expr_attributes attrs = ((month_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr56;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 569: { // year_func
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new year_func_locals(), m_current.m_BP.ptr(), rule_info); }
	case 570: {
		 expr_attributes attrs = ((year_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr57;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 571: { // hour_func
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new hour_func_locals(), m_current.m_BP.ptr(), rule_info); }
	case 572: {
		 expr_attributes attrs = ((hour_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr58;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 573: { // minute_func
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new minute_func_locals(), m_current.m_BP.ptr(), rule_info); }
	case 574: {
		 expr_attributes attrs = ((minute_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr59;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 575: { // second_func
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new second_func_locals(), m_current.m_BP.ptr(), rule_info); }
	case 576: {
		 expr_attributes attrs = ((second_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr60;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
	case 578: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		
	case 580: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		
	case 582: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		
	case 584: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		
	case 586: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		
	case 588: { // udf_spatial
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new udf_spatial_locals(), m_current.m_BP.ptr(), rule_info); }
	
	// Cases 590 to 597 fill five distinct name slots of part_udf_spatial_locals. Case 604 reads
	// udf_spatial_locals instead, so it only works under a frame made by case 588.
	case 589:{ // part_udf_spatial
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new part_udf_spatial_locals(), m_current.m_BP.ptr(), rule_info); }
	case 590: { // name
		 name_attributes attrs = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name38;
	return new name_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 591: { // name
		 name_attributes attrs = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name39;
	return new name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
	case 593: { // name
		 name_attributes attrs = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name40;
	return new name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
	case 595: { // name
		 name_attributes attrs = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name41;
	return new name_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 597: { // name
		 name_attributes attrs = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name42;
	return new name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
	case 602: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
	// part_udf_spatial is entered again here with a fresh locals object, so its name slots start
	// empty for this use.
	case 603: { // part_udf_spatial
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new part_udf_spatial_locals(), m_current.m_BP.ptr(), rule_info); }
	case 604: { // name
		 name_attributes attrs = ((udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name43;
	return new name_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 605: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
	case 606: { // udf_or_spatial
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new udf_or_spatial_locals(), m_current.m_BP.ptr(), rule_info); }
	case 607: { // name
		 name_attributes attrs = ((udf_or_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name44;
	return new name_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 608: { // name
		 name_attributes attrs = ((udf_or_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name45;
	return new name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
	case 610: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		
	case 611: { // opt_udf_out_param
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info); }
	case 612: { // name
		 name_attributes attrs = ((opt_udf_out_param_locals)m_current.m_BP.ptr().m_local_base).NT_name46;
	return new name_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 617: { // opt_udf_out_param
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info); }
	// The rule entry here uses an action frame with the shared null frame as its attributes, not a
	// UserStackframeT. Case 619 casts the enclosing locals to func_array_locals, so it is only
	// valid directly under the frame made by this case.
	case 618: { // func_array
		 NullFrame attrs = Stackframe.nullFrame;
	return new func_array_action(m_current.m_BP.ptr(), rule_info, attrs); }
	// This slot is named expr rather than NT_exprNN. It must match the field in func_array_locals
	// exactly.
	case 619: { // expr
		 expr_attributes attrs = ((func_array_locals)m_current.m_BP.ptr().m_local_base).expr;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
    // series_function_locals holds four expression slots and two constant slots. Cases 630 and 637
    // use constant_attributes for const_as_bool, so the boolean arrives as a Token.
    case 622:  {// series_function
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new series_function_locals(), m_current.m_BP.ptr(), rule_info); }
	case 624:  {// expr
		 expr_attributes attrs = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_expr62;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
	// series_reference is entered from several places (cases 625, 634, 699 and 814), each with new
	// locals. Case 626 writes its table reference into that rule's own locals.
	case 625:  {// series_reference
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new series_reference_locals(), m_current.m_BP.ptr(), rule_info); }
	case 626:  {// table_ref
		 table_ref_attributes attrs = ((series_reference_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref10;
	return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 627:  {// expr_list_in_brace
		 NullFrame tempAttrs = Stackframe.nullFrame;
	return new UserStackframeT(tempAttrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
	case 629:  {// expr
		 expr_attributes attrs = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_expr63;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 630:  {// const_as_bool
		 constant_attributes attrs = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_constant3;
	return new constant_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 631:  {// expr_list_in_brace
		 NullFrame tempAttrs = Stackframe.nullFrame;
	return new UserStackframeT(tempAttrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
	case 633:  {// expr
		 expr_attributes attrs = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_expr64;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 634:  {// series_reference
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new series_reference_locals(), m_current.m_BP.ptr(), rule_info); }
	case 636:  {// expr
		 expr_attributes attrs = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_expr65;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 637:  {// const_as_bool
		 constant_attributes attrs = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_constant4;
	return new constant_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 638: { // str_const
		 str_const_attributes attrs = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const10;
	return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 639: { // str_const
		 str_const_attributes attrs = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const11;
	return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 640: { // str_const
		 str_const_attributes attrs = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const12;
	return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 641: { // const
		 constant_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_constant5;
	return new constant_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		case 643: { // look_ahead_table_variable
			 table_variable_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).var;
		return new table_variable_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
		case 644: { // bind_variable
			 name_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_name47;
		return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
		case 645: { // param
			 param_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).p1;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
	case 651: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		
	case 653: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		

	case 664:{ // series_key
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new series_key_locals(), m_current.m_BP.ptr(), rule_info); }
	case 665: { // column_name_in_brace
		 column_name_list_attributes attrs = ((series_key_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list5;
	return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); }
	// The interval value may be an int, real or string constant. Each kind has its own slot, and
	// only the one that matches is filled.
	case 669:{ // series_interval_const_value
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new series_interval_const_value_locals(), m_current.m_BP.ptr(), rule_info); }
	case 670:{ // int_const
		 int_const_attributes attrs = ((series_interval_const_value_locals)m_current.m_BP.ptr().m_local_base).NT_int_const29;
	return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 671: { // real_const
		 real_const_attributes attrs = ((series_interval_const_value_locals)m_current.m_BP.ptr().m_local_base).NT_real_const4;
	return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 672: { // str_const
		 str_const_attributes attrs = ((series_interval_const_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const13;
	return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		
	// The min and max value rules each own locals with a string, int, real and signed int slot. A
	// signed real goes through its own signed_real_const frame.
	case 675: { // series_minvalue
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new series_minvalue_locals(), m_current.m_BP.ptr(), rule_info); }
	// A signed int constant carries two tokens in its holder: the number and its sign.
	case 676: { // str_const
		 str_const_attributes attrs = ((series_minvalue_locals)m_current.m_BP.ptr().m_local_base).NT_str_const14;
	return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 677: { // int_const
		 int_const_attributes attrs = ((series_minvalue_locals)m_current.m_BP.ptr().m_local_base).NT_int_const30;
	return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 678: { // real_const
		 real_const_attributes attrs = ((series_minvalue_locals)m_current.m_BP.ptr().m_local_base).NT_real_const5;
	return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 679: { // signed_int_const
		 signed_int_const_attributes attrs = ((series_minvalue_locals)m_current.m_BP.ptr().m_local_base).NT_signed_int_const1;
	return new signed_int_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
	// The signed real rule has two real slots, const1 and const2, filled by cases 681 and 682.
	case 680: { // signed_real_const
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new signed_real_const_locals(), m_current.m_BP.ptr(), rule_info); }
	case 681: { // real_const
		 real_const_attributes attrs = ((signed_real_const_locals)m_current.m_BP.ptr().m_local_base).const1;
	return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 682: { // real_const
		 real_const_attributes attrs = ((signed_real_const_locals)m_current.m_BP.ptr().m_local_base).const2;
	return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 683:{ // series_maxvalue
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new series_maxvalue_locals(), m_current.m_BP.ptr(), rule_info); }
	case 684: { // str_const
		 str_const_attributes attrs = ((series_maxvalue_locals)m_current.m_BP.ptr().m_local_base).NT_str_const15;
	return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 685: { // int_const
		 int_const_attributes attrs = ((series_maxvalue_locals)m_current.m_BP.ptr().m_local_base).NT_int_const31;
	return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 686: { // real_const
		 real_const_attributes attrs = ((series_maxvalue_locals)m_current.m_BP.ptr().m_local_base).NT_real_const8;
	return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 687: { // signed_int_const
		 signed_int_const_attributes attrs = ((series_maxvalue_locals)m_current.m_BP.ptr().m_local_base).NT_signed_int_const2;
	return new signed_int_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 688: { // signed_real_const
		 NullFrame attrs = Stackframe.nullFrame;
	// Cases 734 and 735 hand out the same expr_term holder from expr_factor_locals. If both
	// alternatives run within one factor, the second writes over what the first stored.
	return new UserStackframeT(attrs, new signed_real_const_locals(), m_current.m_BP.ptr(), rule_info); }
	case 689: { // series_period
		 // Cases 736 and 737 also share one expr_factor holder in expr_sum_locals. A later write
		 // replaces an earlier one rather than adding to it.
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new series_period_locals(), m_current.m_BP.ptr(), rule_info); }
	case 690: { // column_ref
		 column_ref_attributes attrs = ((series_period_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref3;
	return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
	// opt_series_column_name is entered from cases 691 and 693, each time with fresh locals. Case
	// 692 writes the column reference into those locals.
	case 691: { // opt_series_column_name
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new opt_series_column_name_locals(), m_current.m_BP.ptr(), rule_info); }
	case 692: { // column_ref
		 // The proc_ce_call parameters each get their own NT_param slot (NT_param5 to NT_param14
		 // and NT_param18), so several parameters of one call stay apart.
		 column_ref_attributes attrs = ((opt_series_column_name_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref4;
	return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 693: { // opt_series_column_name
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new opt_series_column_name_locals(), m_current.m_BP.ptr(), rule_info); }
	case 694: { // series_calendar
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new series_calendar_locals(), m_current.m_BP.ptr(), rule_info); }
	case 695: { // opt_series_calendar_table
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new opt_series_calendar_table_locals(), m_current.m_BP.ptr(), rule_info); }
	case 696: { // table_ref
		 table_ref_attributes attrs = ((opt_series_calendar_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref11;
	return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 697: { // nstr_const
		 nstr_const_attributes attrs = ((series_calendar_locals)m_current.m_BP.ptr().m_local_base).NT_nstr_const3;
	return new nstr_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
	case 699: { // series_reference
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new series_reference_locals(), m_current.m_BP.ptr(), rule_info); }
		
	case 701: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		

	case 707: { // const_param_expr
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		
	case 710: { // const_param_expr
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		
	case 713: { // agg
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new agg_locals(), m_current.m_BP.ptr(), rule_info); }
	case 716: { // expr
		 expr_attributes attrs = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr66;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 717: { // expr
		 expr_attributes attrs = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr67;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 719: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		
	case 721: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		
	case 722:  {// opt_udf_out_param
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info); }
	case 726: { // array_constructor
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new array_constructor_locals(), m_current.m_BP.ptr(), rule_info); }
	case 727: { // subquery_no_parens
		 subquery_no_parens_attributes attrs = ((array_constructor_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens2;
	return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs); }
	// The brace-wrapped options (delimiter, uint, range, sampling and coordinate specs) are stored
	// as plain string or int constants in proc_ce_call_locals.
	case 728: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
	case 732: { // ascii_unicode_digit_id_opt
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new ascii_unicode_digit_id_opt_locals(), m_current.m_BP.ptr(), rule_info); }
	case 733: { // name
		 name_attributes attrs = ((ascii_unicode_digit_id_opt_locals)m_current.m_BP.ptr().m_local_base).NT_name48;
	return new name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		// proc_cursor and proc_cursor_param_list each create their own locals. Case 817 reads
		// proc_cursor_locals and cases 821 and 822 read proc_cursor_param_locals, so a cursor
		// parameter must be resolved under the parameter frame, not directly under the cursor
		// frame.
		case 734:{ // expr_term
			 expr_term_attributes attrs = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
		return new expr_term_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
		case 735:{ // expr_term
			 expr_term_attributes attrs = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
		return new expr_term_action(m_current.m_BP.ptr(), rule_info, attrs);
			}		
		
		case 736: { // expr_factor
			 expr_factor_attributes attrs = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
		return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
		case 737: { // expr_factor
			 expr_factor_attributes attrs = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
		return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attrs);
			}

		case 738: { // expr_sum
			 expr_sum_attributes attrs = ((expr_concat_locals)m_current.m_BP.ptr().m_local_base).expr_sum;
		return new expr_sum_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
		case 739: {// name
			 name_attributes attrs = ((expr_locals)m_current.m_BP.ptr().m_local_base).NT_name49;
		return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
		case 740: { // sharp_name
			 sharp_name_attributes attrs = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name12;
		return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
		case 741: { // name
			 name_attributes attrs = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name50;
		return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
		case 742: { // sharp_name
			 sharp_name_attributes attrs = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name13;
		return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
		case 743: { // name
			 name_attributes attrs = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name51;
		return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
		case 744: { // sharp_name
			 sharp_name_attributes attrs = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name14;
		return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
		case 745: { // proc_ce_call
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info); }
		case 746: {
			 param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param5;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 748: {
			 param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param6;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 749: {
			 param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param7;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		// proc_column_with_alias and column_with_alias keep separate locals. Case 753 and 754 read
		// column_with_alias_locals, while cases 755 to 757 read proc_column_with_alias_locals.
		case 751: { // proc_column_with_alias
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 752: { // column_with_alias
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new column_with_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 753: { // column_ref
			 column_ref_attributes attrs = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref5;
		return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 754: { // as_column_name
			 column_name_attributes attrs = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name7;
		return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 755:{ // str_const
			 str_const_attributes attrs = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_str_const16;
		return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
		}
		case 756: { // proc_data_type
			 proc_data_type_attributes attrs = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type6;
		return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 757: { // column_name
			 column_name_attributes attrs = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name8;
		return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		// An aggregate with an alias creates agg_alias_locals, and the aggregate itself gets its
		// own agg_locals in case 759. Case 760 writes the alias name to agg_alias_locals.
		case 758: { // agg_alias
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 759: { // agg
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new agg_locals(), m_current.m_BP.ptr(), rule_info); }
		case 760: { // as_alias
			column_name_attributes attrs = ((agg_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name9;
		return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 761: { // proc_column_with_alias
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		
		case 764: {
			 param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param8;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 765: {
			 param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param9;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		// The table-or-view parameter rule is entered from three call sites. Only case 769 shown
		// here fills its table slot.
		case 768: { // proc_ce_func_table_view_params
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info); }
		case 769: { // table_name
			 table_ref_attributes attrs = ((proc_ce_func_table_view_params_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref12;
		return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		case 772: { // proc_ce_func_table_view_params
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info); }
		
		case 774: { // proc_ce_func_table_view_params
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info); }
		
		case 775: { // proc_ce_olap_view
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new proc_ce_olap_view_locals(), m_current.m_BP.ptr(), rule_info); }
		case 776: { // table_name
			 table_ref_attributes attrs = ((proc_ce_olap_view_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref13;
		return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		case 778: {
			 param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param10;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 780: {
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info); }
		case 781: {
			 str_const_attributes attrs = ((opt_str_const_locals)m_current.m_BP.ptr().m_local_base).NT_str_const17;
		return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 782: {
			 param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param11;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 783: {
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info); }
		case 784: {
			 param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param12;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 786: { // agg_alias
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 787: { // agg_alias
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 789: {
			 param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param13;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		// Cases 791 and 794 both enter proc_key_value_pair through its action frame with null
		// attributes. Cases 792 and 793 cast to proc_key_value_pair_locals, so they depend on one
		// of these two being the enclosing frame.
		case 791: { // proc_key_value_pair
			 NullFrame attrs = Stackframe.nullFrame;
		return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 792: { // column_name
			 column_name_attributes attrs = ((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).column_name;
		return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 793: { // expr
			 expr_attributes attrs = ((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).NT_expr68;
		return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 794: { // proc_key_value_pair
			 NullFrame attrs = Stackframe.nullFrame;
		return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 796: {
			 param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param14;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		// The vertical union pair list and the param_list rule each create their own locals. Cases
		// 803 and 804 fill two param slots in param_list_locals.
		case 799: { // vertical_union_param_pair_list
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new vertical_union_param_pair_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 800: { // param
			 param_attributes attrs = ((vertical_union_param_pair_list_locals)m_current.m_BP.ptr().m_local_base).NT_param15;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 802: { // param_list
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new param_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 803: {
			 param_attributes attrs = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param16;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		case 804: {
			 param_attributes attrs = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param17;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		

		case 805: { // param_list
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new param_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 806: { // delimiter_in_brace
			 str_const_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const18;
		return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		// The named-parameter form reuses param_list_locals, so it offers the same two param slots
		// as param_list.
		case 807: { // param_list_or_named
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new param_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 808: {
			 param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param18;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 809: { // uint_const
			 int_const_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const32;
		return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 810: { // delimiter_in_brace
			 str_const_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const19;
		return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		case 811: { // range_spec_option_in_brace
			 int_const_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const33;
		return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 812: { // sampling_spec_option_in_brace
			 int_const_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const34;
		return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 813: { //coordinate_spec_option_in_brace
			 str_const_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const20;
		return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); }

		case 814: { // series_reference
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new series_reference_locals(), m_current.m_BP.ptr(), rule_info); }
		case 815: { // proc_expr
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 816: { // proc_cursor
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new proc_cursor_locals(), m_current.m_BP.ptr(), rule_info); }
		case 817: { // column_name
			 column_name_attributes attrs = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_column_name11;
		return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		
		case 820: { // proc_cursor_param_list
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info); }
		case 821: { // column_name
			 column_name_attributes attrs = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_column_name12;
		return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 822: { // proc_data_type
			 proc_data_type_attributes attrs = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type7;
		return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 823: {
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info); }
		// The cursor body is a full dml frame. Its attributes live in proc_cursor_locals, which
		// keeps the cursor's statement apart from any dml slot owned by a top-level statement.
		case 824: { // dml
			 dml_attributes attrs = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_dml1;
		return new dml_action(m_current.m_BP.ptr(), rule_info, attrs); }

		// Each statement kind writes to its own slot in dml_locals: select, select into, insert,
		// delete, update, replace, call, call in braces and merge delta. One dml frame can
		// therefore hold whichever alternative matched without type clashes.
		case 825: { // select_stmt
			 select_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_stmt;
		return new select_stmt_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 828: { // with_list_element
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info); }
		// The query name goes into a slot of with_list_element_locals. Case 830 then casts to
		// query_name_locals, one level further down, so the name token sits two frames below the
		// with-list element.
		case 829: { // query_name
			 query_name_attributes attrs = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_query_name1;
		return new query_name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 830: { // name
			 name_attributes attrs = ((query_name_locals)m_current.m_BP.ptr().m_local_base).name;
		return new name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 831: { // opt_column_name_list
			 opt_column_name_list_attributes attrs = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list2;
		return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 832: { // subquery_with_parens
			 subquery_with_parens_attributes attrs = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens20;
		return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 833: { // with_list_element
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info); }
		// Only the plain-named subquery slots of select_stmt_locals are handed out here and in
		// case 860. Their NT_-numbered counterparts are distinct objects, so results written to
		// one pair are not visible through the other.
		case 834: { // subquery_no_parens
			 subquery_no_parens_attributes attrs = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
		return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs); }
		// The range restriction clause holds a string constant. The column reference list has two
		// column slots, NT_column_ref6 and NT_column_ref7.
		case 843: { // range_restriction_clause
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new range_restriction_clause_locals(), m_current.m_BP.ptr(), rule_info); }
		case 844: { // str_const
			 str_const_attributes attrs = ((range_restriction_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const21;
		return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 845: { // column_ref_list
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 846: { // column_ref
			 column_ref_attributes attrs = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref6;
		return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 847: { // column_ref
			 column_ref_attributes attrs = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref7;
		return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 849: { // timetravel_clause
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new timetravel_clause_locals(), m_current.m_BP.ptr(), rule_info); }
		case 850: { // int_const
			 int_const_attributes attrs = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const35;
		return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 851: { // param
			 param_attributes attrs = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param19;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 852: { // str_const
			 str_const_attributes attrs = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const22;
		return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 853: { // param
			 param_attributes attrs = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param20;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }

		case 860: { // subquery_with_parens
			 subquery_with_parens_attributes attrs = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
		return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 862: { // select_into_stmt
			 select_into_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_into_stmt;
		return new select_into_stmt_action(m_current.m_BP.ptr(), rule_info, attrs); }
		// Cases 863 to 866 are the only ones shown that read select_into_stmt_locals. The subquery
		// cases use the plain-named slots, while the target table uses NT_table_ref14.
		case 863: { // subquery_no_parens
			 subquery_no_parens_attributes attrs = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
		return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 864: { // subquery_with_parens
			 subquery_with_parens_attributes attrs = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
		return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 865: { // table_ref
			 table_ref_attributes attrs = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref14;
		return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 866: { // column_name_list
			 column_name_list_attributes attrs = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
		return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); }
	
		// The insert statement keeps two subquery-no-parens and two subquery-with-parens slots.
		// The alternatives writing them are told apart by frame number, not by slot type.
		case 868: { // insert_stmt
			 insert_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).insert_stmt;
		return new insert_stmt_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 871: { // hint_stmt
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info); }
		case 872: { // table_name
			 table_ref_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref15;
		return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 873: { // column_name_list
			 column_name_list_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list7;
		return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 875: { // expr_list
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 877: { // subquery_no_parens
			 subquery_no_parens_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens5;
		return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 879: { // subquery_with_parens
			 subquery_with_parens_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens23;
		return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 883: { // subquery_no_parens
			 subquery_no_parens_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens6;
		return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 885: { // subquery_with_parens
			 subquery_with_parens_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens24;
		return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 887: { // opt_column_name_list
			 opt_column_name_list_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list3;
		return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 888: { // call_stmt_without_option
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new call_stmt_without_option_locals(), m_current.m_BP.ptr(), rule_info); }
		case 890: { // table_name
			 table_ref_attributes attrs = ((call_stmt_without_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref16;
		return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 893: { // delete_stmt
			 delete_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).delete_stmt;
		return new delete_stmt_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		case 895: { // table_name
			 table_ref_attributes attrs = ((delete_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref17;
		return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		case 896: { // opt_table_alias
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 901: { // update_stmt
			 update_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).update_stmt;
		return new update_stmt_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		case 903: { // table_name
			 table_ref_attributes attrs = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref18;
		return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		case 904: { // opt_table_alias
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		// The assignment rule is entered under cases 907 and 913, each with fresh assign_locals.
		// The column, expression and subquery slots are filled by cases 908, 909 and 911.
		case 907: { // assignment
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new assign_locals(), m_current.m_BP.ptr(), rule_info); }
		case 908: { // column_ref
			column_ref_attributes attrs = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref8;
		return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 909: { // expr
			 expr_attributes attrs = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_expr69;
		return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 910: { // column_ref_list_in_brace
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 911: { // subquery_with_parens
			 subquery_with_parens_attributes attrs = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens25;
		return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 912: { // expr_list_in_brace
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 913: {
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new assign_locals(), m_current.m_BP.ptr(), rule_info); }
		
		case 925: { // opt_partnum
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new opt_partnum_locals(), m_current.m_BP.ptr(), rule_info); }
		case 926: { // int_const
			 int_const_attributes attrs = ((opt_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const36;
		return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 931: { // column_name_list
			 column_name_list_attributes attrs = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list8;
		return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); }
		// The replace statement keeps several table, column list and subquery slots, each with its
		// own number. Different alternatives of the rule do not share holders.
		case 935: { // replace_stmt
			 replace_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).replace_stmt;
		return new replace_stmt_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		case 936: { // table_name
			 table_ref_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref19;
		return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		case 937: { // opt_table_alias
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		
		case 938: { // column_name_list
			 column_name_list_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list9;
		return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		case 942: { // column_name_list
			 column_name_list_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list10;
		return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 946: { // subquery_no_parens
			 subquery_no_parens_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens7;
		return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 951: { // subquery_no_parens
			 subquery_no_parens_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens8;
		return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 953: { // table_name
			 table_ref_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref20;
		return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		case 954: { // opt_table_alias
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 955: { // column_name_list_in_brace
			 column_name_list_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list11;
		return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 959: { // column_name_list_in_brace
			 column_name_list_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list12;
		return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 963: { // subquery_no_parens
			 subquery_no_parens_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens9;
		return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 968: { // subquery_no_parens
			 subquery_no_parens_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens10;
		return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs); }
		// Unlike the other rule-entry cases, this frame is not given the shared null frame as its
		// attributes. It is handed the call_stmt slot of the enclosing dml_locals, together with a
		// fresh call_stmt_locals. The call statement rule therefore fills the parent's slot and
		// also provides the locals that cases 972 and 992 cast to.
		case 970: { // call_stmt
			 call_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt;
		return new UserStackframeT(attrs, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info); }
		case 972: { // table_name
			 table_ref_attributes attrs = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref21;
		return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
	
		// proc_with_version_validation is entered from cases 976 and 984. Only case 977 shown here
		// fills its param slot.
		case 976: { // proc_with_version_validation
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info); }
		case 977: { // param
			 param_attributes attrs = ((proc_with_version_validation_locals)m_current.m_BP.ptr().m_local_base).NT_param21;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 984: { // proc_with_version_validation
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info); }
		
		case 992: { // table_name
			 table_ref_attributes attrs = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref22;
		return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		// The brace form also takes its attributes from the dml slot and creates its own locals.
		// Case 996 needs the enclosing locals to be call_stmt_brace_locals, so case 996 is only
		// valid under a frame made here.
		case 995: { // call_stmt_brace
			 call_stmt_brace_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt_brace;
		return new UserStackframeT(attrs, new call_stmt_brace_locals(), m_current.m_BP.ptr(), rule_info); }
		// This is the same shape as case 970, but the attributes come from call_stmt_brace_locals.
		// Because call_stmt_locals is created here too, cases 972 and 992 work whether the call
		// statement is entered directly or from inside braces.
		case 996: { // call_stmt
			 call_stmt_attributes attrs = ((call_stmt_brace_locals)m_current.m_BP.ptr().m_local_base).NT_call_stmt2;
		return new UserStackframeT(attrs, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info); }
		
		// The merge delta statement writes its table to merge_delta_stmt_locals. Its optional part
		// number is resolved under a separate opt_merge_partnum frame.
		case 997: { // merge_delta_stmt
			 merge_delta_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).merge_delta_stmt;
		return new merge_delta_stmt_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 998: { // table_name
			 table_ref_attributes attrs = ((merge_delta_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref23;
		return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 999: { // opt_merge_partnum
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new opt_merge_partnum_locals(), m_current.m_BP.ptr(), rule_info); }
    	
		// Any frame number not listed above gets a frame with no attributes and an empty NullFrame
		// as its locals. That frame has no slots, so a rule whose children need attribute holders
		// must have its own case above. Otherwise its children's casts fail.
		default:
			return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
		}
	}

/*
 * Resolver holding the attribute records and per-rule locals that parser frames write into, plus
 * the factory that maps frame numbers to frames.
 */

   /**
    * Builds the stack frame for one frame number in the 1000 to 1499 range, in one of two shapes.
    * The first is a UserStackframeT that owns a freshly built locals object for a rule and has
    * Stackframe.nullFrame as its attribute target. The second is an action frame bound to one
    * attribute object that lives inside the locals of the frame at m_current.m_BP. Both kinds take
    * that base frame as parent and carry the given rule_info.
    */
   Stackframe createFrame2(int frame_num, IRuleInfo rule_info) {
      // Rule for action cases: each one casts the base frame's m_local_base to one specific locals
      // class. The frame at m_current.m_BP must therefore hold locals of exactly that class, or
      // the cast throws ClassCastException. For example, 1014 casts to start_task_stmt_locals, and
      // in this range only cases 1013 and 1031 build that class.
      switch (frame_num) {
         case 1000: {
            int_const_attributes address_of = ((opt_merge_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const37;
            return new int_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1004: {
            // load_stmt_action writes into the load_stmt slot of the enclosing dml frame's locals.
            // Case 1007 uses the unload_stmt slot of that same locals object, so the two results
            // never overwrite each other.
            load_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).load_stmt;
            return new load_stmt_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1005: {
            // Valid only while the base frame holds load_stmt_locals.
            table_ref_attributes address_of = ((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref24;
            return new table_ref_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1006: {
            column_name_list_attributes address_of = ((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list13;
            return new column_name_list_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1007: {
            unload_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).unload_stmt;
            return new unload_stmt_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1008: {
            table_ref_attributes address_of = ((unload_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref25;
            return new table_ref_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1010: {
            // No attribute object is bound here. The new frame carries only its own locals,
            // created fresh on every call, so nested or repeated uses of the same rule never share
            // slots.
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new lock_table_stmt_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1011: {
            table_ref_attributes address_of = ((lock_table_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref26;
            return new table_ref_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1013: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new start_task_stmt_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1014: {
            // Reads the slot that start_task_stmt_locals allocates in its constructor, so the
            // action always receives an object, never null.
            table_ref_attributes address_of = ((start_task_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref27;
            return new table_ref_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1020: {
            NullFrame address_of = Stackframe.nullFrame;
            // Cases 1020 and 1025 both build task_parameter_key_value_locals, and each gets a
            // fresh instance.
            return new UserStackframeT(address_of, new task_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1021: {
            // Cases 1021 to 1024 each write to a different slot of the same
            // task_parameter_key_value_locals, so several string constants in one key/value can be
            // kept apart.
            str_const_attributes address_of = ((task_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const23;
            return new str_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1022: {
            str_const_attributes address_of = ((task_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const24;
            return new str_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1023: {
            name_attributes address_of = ((task_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_name53;
            return new name_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1024: {
            str_const_attributes address_of = ((task_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const25;
            return new str_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1025: {
            NullFrame address_of = Stackframe.nullFrame;
            // Same locals class as case 1020, in a separate instance.
            return new UserStackframeT(address_of, new task_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1031: {
            NullFrame address_of = Stackframe.nullFrame;
            // Same locals class as case 1013.
            return new UserStackframeT(address_of, new start_task_stmt_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1032: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new proc_condition_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1033: {
            column_name_attributes address_of = ((proc_condition_locals)m_current.m_BP.ptr().m_local_base).NT_column_name13;
            return new column_name_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1034: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1035: {
            int_const_attributes address_of = ((sql_error_code_locals)m_current.m_BP.ptr().m_local_base).NT_int_const38;
            return new int_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1037: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1038: {
            // Cases 1038 and 1039 write to two different slots of one
            // opt_proc_block_decl_list_locals. That locals class is built by several numbers
            // (1037, 1056, 1083, 1095, 1101, 1108, 1120), each with its own instance.
            proc_decl_attributes address_of = ((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_decl2;
            return new proc_decl_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1039: {
            proc_var_attributes address_of = ((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_var2;
            return new proc_var_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1043: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1044: {
            column_name_attributes address_of = ((proc_condition_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name14;
            return new column_name_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1045: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1046: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1047: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1048: {
            // Valid only while the base frame holds proc_stmt_locals, which cases 1047 and 1059
            // build.
            proc_block_attributes address_of = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block1;
            return new proc_block_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1056: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1059: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1060: {
            NullFrame address_of = Stackframe.nullFrame;
            return new proc_assign_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1061: {
            // Requires proc_assign_locals on the base frame.
            column_name_attributes address_of = ((proc_assign_locals)m_current.m_BP.ptr().m_local_base).column_name;
            return new column_name_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1062: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1063: {
            // Also reads proc_assign_locals, but writes to NT_expr70 rather than column_name.
            expr_attributes address_of = ((proc_assign_locals)m_current.m_BP.ptr().m_local_base).NT_expr70;
            return new expr_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1064: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1065: {
            NullFrame address_of = Stackframe.nullFrame;
            return new proc_single_assign_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1066: {
            column_name_attributes address_of = ((proc_single_assign_locals)m_current.m_BP.ptr().m_local_base).column1;
            return new column_name_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1067: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new proc_dml_select_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1068: {
            select_stmt_attributes address_of = ((proc_dml_select_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt2;
            return new select_stmt_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1069: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1070: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new func_unnest_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1071: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1072: {
            table_ref_attributes address_of = ((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref28;
            return new table_ref_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1073: {
            column_name_list_attributes address_of = ((func_unnest_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list14;
            return new column_name_list_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1075: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new proc_apply_filter_table_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1076: {
            table_ref_attributes address_of = ((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref29;
            return new table_ref_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1077: {
            table_variable_attributes address_of = ((proc_apply_filter_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable4;
            return new table_variable_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1078: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1079: {
            // Fills the proc_if slot of proc_stmt_locals, like case 1048 fills its proc_block slot
            // on the same locals class.
            proc_if_attributes address_of = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_if1;
            return new proc_if_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1083: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1095: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1098: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new proc_loop_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1099: {
            proc_block_loop_attributes address_of = ((proc_loop_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_loop1;
            return new proc_block_loop_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1101: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1104: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new proc_while_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1106: {
            proc_block_while_attributes address_of = ((proc_while_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_while1;
            return new proc_block_while_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1108: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1111: {
            NullFrame address_of = Stackframe.nullFrame;
            return new proc_for_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1112: {
            column_name_attributes address_of = ((proc_for_locals)m_current.m_BP.ptr().m_local_base).column_name;
            return new column_name_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1116: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1117: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1118: {
            proc_block_for_attributes address_of = ((proc_for_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_for1;
            return new proc_block_for_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1120: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1123: {
            // Fills the proc_foreach slot of proc_stmt_locals.
            proc_foreach_attributes address_of = ((proc_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_proc_foreach1;
            return new proc_foreach_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1124: {
            // Cases 1124 and 1125 write to column1 and column2 of one proc_foreach_locals, so the
            // two names stay separate.
            column_name_attributes address_of = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column1;
            return new column_name_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1125: {
            column_name_attributes address_of = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).column2;
            return new column_name_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1129: {
            // Writes to NT_proc_block_for2 of proc_foreach_locals. This is separate from the
            // NT_proc_block_for1 slot of proc_for_locals used by case 1118.
            proc_block_for_attributes address_of = ((proc_foreach_locals)m_current.m_BP.ptr().m_local_base).NT_proc_block_for2;
            return new proc_block_for_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1133: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1134: {
            column_name_attributes address_of = ((proc_signal_value_locals)m_current.m_BP.ptr().m_local_base).NT_column_name20;
            return new column_name_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1135: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1140: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1142: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new proc_sql_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1143: {
            // Cases 1143, 1144 and 1149 each take a different slot of proc_sql_locals.
            dml_attributes address_of = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_dml2;
            return new dml_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1144: {
            drop_table_attributes address_of = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_drop_table1;
            return new drop_table_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1145: {
            // Cases 1145 and 1147 write to tab_ref1 and NT_table_ref31 of the same
            // drop_table_locals.
            table_ref_attributes address_of = ((drop_table_locals)m_current.m_BP.ptr().m_local_base).tab_ref1;
            return new table_ref_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1147: {
            table_ref_attributes address_of = ((drop_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref31;
            return new table_ref_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1149: {
            create_table_attributes address_of = ((proc_sql_locals)m_current.m_BP.ptr().m_local_base).NT_create_table1;
            return new UserStackframeT(address_of, new create_table_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1151: {
            table_ref_attributes address_of = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref32;
            return new table_ref_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1152: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1153: {
            column_name_list_attributes address_of = ((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list15;
            return new column_name_list_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1154: {
            base_table_element_list_attributes address_of = ((opt_base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list1;
            return new base_table_element_list_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1155: {
            // The first element goes to element1. Case 1256 writes later elements to elementN on
            // the same base_table_element_list_locals, so the two never overwrite each other.
            base_table_element_attributes address_of = ((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).element1;
            return new base_table_element_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1156: {
            column_def_attributes address_of = ((base_table_element_locals)m_current.m_BP.ptr().m_local_base).column_def;
            return new column_def_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1157: {
            column_name_attributes address_of = ((column_def_locals)m_current.m_BP.ptr().m_local_base).column_name;
            return new column_name_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1158: {
            data_type_attributes address_of = ((column_def_locals)m_current.m_BP.ptr().m_local_base).data_type;
            return new data_type_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1161: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new opt_boundary_spec_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1162: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1163: {
            int_const_attributes address_of = ((upper_boundary_locals)m_current.m_BP.ptr().m_local_base).NT_int_const39;
            return new int_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1164: {
            int_const_attributes address_of = ((opt_boundary_spec_locals)m_current.m_BP.ptr().m_local_base).NT_int_const40;
            return new int_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1165: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1172: {
            // The column_def_locals field is named isKey, but its type is
            // column_def_opt_list_attributes.
            column_def_opt_list_attributes address_of = ((column_def_locals)m_current.m_BP.ptr().m_local_base).isKey;
            return new column_def_opt_list_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1173: {
            // Here the base frame must hold column_def_opt_list_locals, not column_def_locals as
            // in case 1172.
            column_def_opt_attributes address_of = ((column_def_opt_list_locals)m_current.m_BP.ptr().m_local_base).isKey;
            return new column_def_opt_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1174: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new opt_def_value_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1176: {
            signed_constant_attributes address_of = ((opt_def_value_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant3;
            return new signed_constant_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1183: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1184: {
            table_ref_attributes address_of = ((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref33;
            return new table_ref_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1192: {
            column_name_list_attributes address_of = ((references_spec_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list16;
            return new column_name_list_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1196: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new generation_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1197: {
            expr_attributes address_of = ((generation_locals)m_current.m_BP.ptr().m_local_base).NT_expr71;
            return new expr_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1201: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new basic_seq_spec_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1202: {
            // Cases 1202, 1203 and 1204 each take their own signed_constant slot in
            // basic_seq_spec_locals, and case 1205 takes a constant slot there.
            signed_constant_attributes address_of = ((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant4;
            return new signed_constant_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1203: {
            signed_constant_attributes address_of = ((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant5;
            return new signed_constant_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1204: {
            signed_constant_attributes address_of = ((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant6;
            return new signed_constant_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1205: {
            constant_attributes address_of = ((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_constant6;
            return new constant_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1206: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new seq_spec_start_with_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1207: {
            signed_constant_attributes address_of = ((seq_spec_start_with_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant7;
            return new signed_constant_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1208: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new opt_seq_reset_query_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1209: {
            select_stmt_no_option_attributes address_of = ((opt_seq_reset_query_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option1;
            return new select_stmt_no_option_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1211: {
            // Cases 1211 and 1212 target the unprefixed subquery_no_parens and
            // subquery_with_parens fields of select_stmt_no_option_locals, not the NT_ fields.
            subquery_no_parens_attributes address_of = ((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
            return new subquery_no_parens_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1212: {
            subquery_with_parens_attributes address_of = ((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
            return new subquery_with_parens_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1214: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new column_def_fuzzy_search_mode_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1215: {
            str_const_attributes address_of = ((column_def_fuzzy_search_mode_locals)m_current.m_BP.ptr().m_local_base).NT_str_const26;
            return new str_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1216: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new fulltext_elem_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1217: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new language_subrule_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1218: {
            column_name_attributes address_of = ((language_subrule_locals)m_current.m_BP.ptr().m_local_base).NT_column_name22;
            return new column_name_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1220: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1221: {
            str_const_attributes address_of = ((possible_language_locals)m_current.m_BP.ptr().m_local_base).NT_str_const27;
            return new str_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1222: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1226: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1227: {
            int_const_attributes address_of = ((every_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const41;
            return new int_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1229: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1230: {
            int_const_attributes address_of = ((after_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const42;
            return new int_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1232: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1233: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1235: {
            column_name_attributes address_of = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_column_name23;
            return new column_name_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1236: {
            str_const_attributes address_of = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const28;
            return new str_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1240: {
            real_const_attributes address_of = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_real_const9;
            return new real_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1241: {
            str_const_attributes address_of = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const29;
            return new str_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1243: {
            str_const_attributes address_of = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const30;
            return new str_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1244: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new column_def_memory_threshold_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1245: {
            int_const_attributes address_of = ((column_def_memory_threshold_locals)m_current.m_BP.ptr().m_local_base).NT_int_const43;
            return new int_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1247: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new table_def_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1248: {
            unique_constraint_def_attributes address_of = ((table_def_locals)m_current.m_BP.ptr().m_local_base).NT_unique_constraint_def1;
            return new unique_constraint_def_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1253: {
            column_name_list_attributes address_of = ((unique_constraint_def_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
            return new column_name_list_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1254: {
            column_name_list_attributes address_of = ((table_def_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list18;
            return new column_name_list_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1255: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1256: {
            // Writes to elementN, not to the element1 slot used by case 1155.
            base_table_element_attributes address_of = ((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).elementN;
            return new base_table_element_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1259: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new table_create_option_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1260: {
            table_ref_attributes address_of = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref34;
            return new table_ref_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1264: {
            select_stmt_no_option_attributes address_of = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option2;
            return new select_stmt_no_option_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1266: {
            int_const_attributes address_of = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const44;
            return new int_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1267: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new partition_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1268: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1269: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1270: {
            int_const_attributes address_of = ((num_partitions_locals)m_current.m_BP.ptr().m_local_base).NT_int_const45;
            return new int_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1271: {
            // Cases 1271, 1285, 1288, 1290 and 1292 each write to a different expr slot of
            // partition_locals.
            expr_attributes address_of = ((partition_locals)m_current.m_BP.ptr().m_local_base).NT_expr72;
            return new expr_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1274: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new range_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1275: {
            // Cases 1275 to 1281 spread integer and string constants over separate slots of one
            // range_locals.
            int_const_attributes address_of = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const46;
            return new int_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1276: {
            int_const_attributes address_of = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const47;
            return new int_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1277: {
            str_const_attributes address_of = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const31;
            return new str_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1278: {
            str_const_attributes address_of = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const32;
            return new str_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1280: {
            int_const_attributes address_of = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const48;
            return new int_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1281: {
            str_const_attributes address_of = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const33;
            return new str_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1283: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1284: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1285: {
            expr_attributes address_of = ((partition_locals)m_current.m_BP.ptr().m_local_base).NT_expr73;
            return new expr_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1287: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1288: {
            expr_attributes address_of = ((partition_locals)m_current.m_BP.ptr().m_local_base).NT_expr74;
            return new expr_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1290: {
            expr_attributes address_of = ((partition_locals)m_current.m_BP.ptr().m_local_base).NT_expr75;
            return new expr_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1292: {
            expr_attributes address_of = ((partition_locals)m_current.m_BP.ptr().m_local_base).NT_expr76;
            return new expr_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1294: {
            str_const_attributes address_of = ((partition_locals)m_current.m_BP.ptr().m_local_base).NT_str_const34;
            return new str_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1296: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new location_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1297: {
            str_const_attributes address_of = ((location_locals)m_current.m_BP.ptr().m_local_base).NT_str_const35;
            return new str_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1299: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new location_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1300: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new location_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1301: {
            int_const_attributes address_of = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const49;
            return new int_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1310: {
            int_const_attributes address_of = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const50;
            return new int_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1311: {
            name_attributes address_of = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_name54;
            return new name_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1312: {
            name_attributes address_of = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_name55;
            return new name_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1313: {
            name_attributes address_of = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_name56;
            return new name_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1316: {
            int_const_attributes address_of = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const51;
            return new int_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1318: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new create_replica_option_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1322: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new partition_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1323: {
            int_const_attributes address_of = ((create_replica_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const52;
            return new int_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1325: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new create_replica_option_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1327: {
            // Cases 1327 to 1337 alternate table_ref and base_table_element_list slots of
            // create_table_locals, and each case has a numbered slot of its own.
            base_table_element_list_attributes address_of = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list2;
            return new base_table_element_list_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1328: {
            table_ref_attributes address_of = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref35;
            return new table_ref_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1329: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new opt_modify_type_threads_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1330: {
            int_const_attributes address_of = ((opt_modify_type_threads_locals)m_current.m_BP.ptr().m_local_base).NT_int_const53;
            return new int_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1331: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new opt_modify_column_batchSize_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1332: {
            int_const_attributes address_of = ((opt_modify_column_batchSize_locals)m_current.m_BP.ptr().m_local_base).NT_int_const54;
            return new int_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1333: {
            table_ref_attributes address_of = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref36;
            return new table_ref_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1334: {
            base_table_element_list_attributes address_of = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list3;
            return new base_table_element_list_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1335: {
            table_ref_attributes address_of = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref37;
            return new table_ref_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1336: {
            base_table_element_list_attributes address_of = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list4;
            return new base_table_element_list_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1337: {
            table_ref_attributes address_of = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref38;
            return new table_ref_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1338: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1339: {
            remote_object_attributes address_of = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_remote_object1;
            return new remote_object_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1340: {
            // Cases 1340 to 1348 fill n1 to n9 of remote_object_locals, one name slot per
            // position.
            name_attributes address_of = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n1;
            return new name_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1341: {
            name_attributes address_of = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n2;
            return new name_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1342: {
            name_attributes address_of = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n3;
            return new name_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1343: {
            name_attributes address_of = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n4;
            return new name_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1344: {
            name_attributes address_of = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n5;
            return new name_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1345: {
            name_attributes address_of = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n6;
            return new name_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1346: {
            name_attributes address_of = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n7;
            return new name_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1347: {
            name_attributes address_of = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n8;
            return new name_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1348: {
            name_attributes address_of = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n9;
            return new name_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1350: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new set_tx_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1352: {
            int_const_attributes address_of = ((set_tx_locals)m_current.m_BP.ptr().m_local_base).NT_int_const55;
            return new int_const_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1358: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new truncate_table_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1359: {
            table_ref_attributes address_of = ((truncate_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref39;
            return new table_ref_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1360: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new proc_open_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1361: {
            column_name_attributes address_of = ((proc_open_locals)m_current.m_BP.ptr().m_local_base).NT_column_name24;
            return new column_name_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1363: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new proc_fetch_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1364: {
            column_name_attributes address_of = ((proc_fetch_locals)m_current.m_BP.ptr().m_local_base).NT_column_name25;
            return new column_name_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1365: {
            column_name_list_attributes address_of = ((proc_fetch_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list19;
            return new column_name_list_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1366: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new proc_close_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1367: {
            column_name_attributes address_of = ((proc_close_locals)m_current.m_BP.ptr().m_local_base).NT_column_name26;
            return new column_name_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1368: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new proc_call_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1369: {
            table_ref_attributes address_of = ((proc_call_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref40;
            return new table_ref_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1372: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1373: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1374: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new proc_return_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1376: {
            NullFrame address_of = Stackframe.nullFrame;
            return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
         }
         case 1377: {
            subquery_no_parens_attributes address_of = ((proc_return_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens12;
            return new subquery_no_parens_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1379: {
            subquery_no_parens_attributes address_of = ((proc_return_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens13;
            return new subquery_no_parens_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
         }
         case 1381: {
			// Cases 1381, 1398 and 1399 take the ppl1, ai2 and body2 slots of
			// create_sqlscript2_locals.
			proc_property_list_attributes address_of = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ppl1;
			return new proc_property_list_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
		 }
		 case 1382: {
			language_prop_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).language_prop;
			return new language_prop_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
		 }
		 case 1383: {
			// sp1 and sp2 are separate security_prop slots in proc_property_list_locals. The
			// schema1 to schema4, sql1 and sql2, and osap1 and osap3 fields work the same way, so
			// each property occurrence keeps its own result.
			security_prop_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sp1;
			return new security_prop_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
		 }
		 case 1384: {
			schema_name_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema1;
			return new schema_name_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
		 }
		 case 1385: {
			// Valid only while the base frame holds schema_name_locals.
			name_attributes address_of = ((schema_name_locals)m_current.m_BP.ptr().m_local_base).name;
			return new name_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
		 }
		 case 1386: {
			opt_sql_access_prop_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).osap1;
			return new opt_sql_access_prop_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
		 }
		 case 1387: {
			// These three cases chain down one level each: opt_sql_access_prop_locals, then
			// sql_access_prop_locals, then opt_with_result_view_locals. At each step the base
			// frame must already hold the locals class named in the cast.
			sql_access_prop_attributes address_of = ((opt_sql_access_prop_locals)m_current.m_BP.ptr().m_local_base).sql_access_prop;
			return new sql_access_prop_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
		 }
		 case 1388: {
			opt_with_result_view_attributes address_of = ((sql_access_prop_locals)m_current.m_BP.ptr().m_local_base).opt_with_result_view;
			return new opt_with_result_view_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
		 }
		 case 1389: {
			with_result_view_attributes address_of = ((opt_with_result_view_locals)m_current.m_BP.ptr().m_local_base).with_result_view;
			return new with_result_view_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
		 }
		 case 1390: {
			table_ref_attributes address_of = ((with_result_view_locals)m_current.m_BP.ptr().m_local_base).table_ref;
			return new table_ref_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
		 }
		 case 1391: {
			schema_name_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema2;
			return new schema_name_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
		 }
		 case 1392: {
			sql_access_prop_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sql1;
			return new sql_access_prop_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
		 }
		 case 1393: {
			security_prop_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sp2;
			return new security_prop_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
		 }
		 case 1394: {
			schema_name_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema3;
			return new schema_name_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
		 }
		 case 1395: {
			opt_sql_access_prop_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).osap3;
			return new opt_sql_access_prop_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
		 }
		 case 1396: {
			schema_name_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema4;
			return new schema_name_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
		 }
		 case 1397: {
			sql_access_prop_attributes address_of = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sql2;
			return new sql_access_prop_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
		 }
		 case 1398: {
			as_is_attributes address_of = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ai2;
			return new as_is_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
		 }
		 case 1399: {
			proc_body_attributes address_of = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).body2;
			return new proc_body_action((Stackframe) m_current.m_BP.ptr(), rule_info, address_of);
		 }
      };
      // Any number without a case falls through to here. The assertion accepts 0 to 1399, a
      // narrower range than the 1000 to 1499 that createFrame sends here. So 1400 to 1499 gets
      // past createFrame but fails this check when assertions are on.
      assert frame_num >= 0 && frame_num < 1400;
      // With assertions off, an unmatched number gets a frame with empty NullFrame locals and no
      // attribute target, so that rule records nothing.
      return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
   }

   /**
    * Routes a frame number to one of three factories by range: below 500 to createFrame0, 500 to
    * 999 to createFrame1, and 1000 to 1499 to createFrame2. For example, 1143 goes to createFrame2
    * and comes back as a dml_action. Each call wraps the frame in a new FramePtr.
    */
   protected FramePtr createFrame(short frame_num, IRuleInfo rule_info) {
      // Negative numbers also pass this test and go to createFrame0.
      if (frame_num < 500) {
         return new FramePtr(createFrame0(frame_num, rule_info));
      };
      if (frame_num < 1000) {
         return new FramePtr(createFrame1(frame_num, rule_info));
      };
      if (frame_num < 1500) {
         return new FramePtr(createFrame2(frame_num, rule_info));
      };
      // Numbers of 1500 and above get here. With assertions enabled this throws AssertionError.
      // Without them the method returns null instead of a FramePtr, so the caller has to cope with
      // null.
      assert false;
      return null;
   }
}
