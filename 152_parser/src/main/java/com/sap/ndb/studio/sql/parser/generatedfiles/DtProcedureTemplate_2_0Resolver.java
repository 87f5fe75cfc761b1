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
 * Generated Resolver class for LL parsers
 */
public class DtProcedureTemplate_2_0Resolver extends SQLParserBase {		
	
	/**
	 * Reports an action number that no branch handles. The condition is the constant false, so the
	 * assertion fails on every call; only reach this method from a branch that must not happen.
	 */
	private void assertUnexpectedActionNumber() {
		// assertion for unexpected action number
		Assert.isTrue(false,"Unexpected action number");
	}
	/**
	 * Holds per-call state for the dml rule, with one attributes holder for each statement kind it
	 * can produce. Like every *_locals class here, it is a non-static inner class, so it can only
	 * be created through a resolver instance and keeps a reference to it.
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
		/**
		 * Allocates every holder up front, so no field is null after construction even if the
		 * matching branch never runs. The NT_*1 holder and the plainly named holder of the same
		 * type are separate objects, so writing to one does not change the other.
		 */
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
	 * Holds two name holders and three sharp_name holders for table_ref. All five are distinct
	 * objects and are allocated together in the constructor.
	 *
	 * Every field starts as a fresh holder whose res is null, so a table expression built from a
	 * child that never ran gets a null part instead of failing on a null holder.
	 */
	class table_ref_locals {
        name_attributes name1 = new name_attributes();
        sharp_name_attributes sname2 = new sharp_name_attributes();
        name_attributes name2 = new name_attributes();
        sharp_name_attributes sname3 = new sharp_name_attributes();
        sharp_name_attributes sname = new sharp_name_attributes();
		table_ref_locals() {
			name1 = new name_attributes();
			sname2 = new sharp_name_attributes();
			name2 = new name_attributes();
			sname3 = new sharp_name_attributes();
			sname = new sharp_name_attributes();
		}
	}

	/**
	 * Holds data_type and udt_ref holders in pairs, as dml_locals does. Their res fields start as
	 * null until something assigns them.
	 */
	class proc_data_type_locals {
        data_type_attributes NT_data_type1 = new data_type_attributes();
        udt_ref_attributes NT_udt_ref1 = new udt_ref_attributes();
        data_type_attributes data_type = new data_type_attributes();
        udt_ref_attributes udt_ref = new udt_ref_attributes();
		proc_data_type_locals() {
			NT_data_type1 = new data_type_attributes();
			NT_udt_ref1 = new udt_ref_attributes();
			data_type = new data_type_attributes();
			udt_ref = new udt_ref_attributes();
		}
	}

	/**
	 * Holds only the create_proc holders, so ddl exposes no statement kind other than create_proc
	 * through its locals.
	 *
	 * Locals of ddl. Frame 3 binds to create_proc.
	 */
	class ddl_locals {
        create_proc_attributes NT_create_proc1 = new create_proc_attributes();
        create_proc_attributes create_proc = new create_proc_attributes();
		ddl_locals() {
			NT_create_proc1 = new create_proc_attributes();
			create_proc = new create_proc_attributes();
		}
	}

	/**
	 * Unlike select_stmt_locals, the numbered holders here end in 10 and 22, so the NT_* suffixes
	 * are not shared between rules and must not be renumbered to match.
	 *
	 * Every slot is allocated in the constructor, so an action frame bound to any of them is never
	 * handed a null attributes object.
	 */
	class select_stmt_no_option_locals {
        subquery_no_parens_attributes NT_subquery_no_parens10 = new subquery_no_parens_attributes();
        subquery_with_parens_attributes NT_subquery_with_parens22 = new subquery_with_parens_attributes();
        subquery_no_parens_attributes subquery_no_parens = new subquery_no_parens_attributes();
        subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
		select_stmt_no_option_locals() {
			NT_subquery_no_parens10 = new subquery_no_parens_attributes();
			NT_subquery_with_parens22 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}

	/**
     * All four slots are created up front, so the frames built in cases 629 and 655 always receive
     * a live object, never null. Case 629 targets subquery_no_parens and case 655 targets
     * subquery_with_parens, so the two forms of a select fill separate objects.
     */
	class select_stmt_locals {
        subquery_no_parens_attributes NT_subquery_no_parens2 = new subquery_no_parens_attributes();
        subquery_with_parens_attributes NT_subquery_with_parens17 = new subquery_with_parens_attributes();
        subquery_no_parens_attributes subquery_no_parens = new subquery_no_parens_attributes();
        subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
		select_stmt_locals() {
			NT_subquery_no_parens2 = new subquery_no_parens_attributes();
			NT_subquery_with_parens17 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}

	/**
	 * This is the only select locals class that also carries a table_ref holder and two
	 * column_name_list holders. All seven fields are allocated in the constructor.
	 *
	 * Every holder is allocated up front, so action code can assign a holder's field without first
	 * checking that the holder exists. The NT_ fields and the plain fields are separate objects.
	 */
	class select_into_stmt_locals {
		subquery_no_parens_attributes NT_subquery_no_parens3;
		subquery_with_parens_attributes NT_subquery_with_parens18;
		table_ref_attributes NT_table_ref11;
		column_name_list_attributes NT_column_name_list5;
		column_name_list_attributes column_name_list;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;
		select_into_stmt_locals() {
			NT_subquery_no_parens3 = new subquery_no_parens_attributes();
			NT_subquery_with_parens18 = new subquery_with_parens_attributes();
			NT_table_ref11 = new table_ref_attributes();
			NT_column_name_list5 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}

	/**
	 * Holds a single table_ref holder. Its res stays null until it is assigned.
	 *
	 * Frame 805 creates these locals and frame 806 reads NT_table_ref23 from them. Case 806 is
	 * only valid while a frame built by case 805 is the base frame.
	 */
	class lock_table_stmt_locals {
		table_ref_attributes NT_table_ref23;
		lock_table_stmt_locals() {
			NT_table_ref23 = new table_ref_attributes();
		}
	}

	/**
	 * This has the same shape as select_into_stmt_locals. Each nested rule gets its own
	 * preallocated holder.
	 */
	class subquery_with_parens_locals {
		subquery_no_parens_attributes NT_subquery_no_parens1;
		subquery_with_parens_attributes NT_subquery_with_parens5;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;
		subquery_with_parens_locals() {
			NT_subquery_no_parens1 = new subquery_no_parens_attributes();
			NT_subquery_with_parens5 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}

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

	class subquery_set_select_locals {
		subquery_attributes NT_subquery2;
		subquery_with_parens_attributes NT_subquery_with_parens3;
		subquery_attributes subquery;
		subquery_with_parens_attributes subquery_with_parens;
		subquery_set_select_locals() {
			NT_subquery2 = new subquery_attributes();
			NT_subquery_with_parens3 = new subquery_with_parens_attributes();
			subquery = new subquery_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}

	/**
	 * NT_into_clause1 has no plainly named counterpart, unlike NT_select_clause1, so into_clause
	 * results are reachable only through the numbered field.
	 *
	 * The INTO holder is allocated even though the actions of this frame never read it.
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

	class subquery_locals {
		subquery_select_attributes NT_subquery_select1;
		subquery_set_select_attributes NT_subquery_set_select1;
		subquery_with_parens_attributes NT_subquery_with_parens4;
		subquery_set_select_attributes NT_subquery_set_select2;
		subquery_select_attributes subquery_select;
		subquery_with_parens_attributes subquery_with_parens;
		subquery_locals() {
			NT_subquery_select1 = new subquery_select_attributes();
			NT_subquery_set_select1 = new subquery_set_select_attributes();
			NT_subquery_with_parens4 = new subquery_with_parens_attributes();
			NT_subquery_set_select2 = new subquery_set_select_attributes();
			subquery_select = new subquery_select_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}

	/**
	 * Holds two param holders next to one int_const holder and one str_const holder. Each is a
	 * fresh object, and its Token res starts as null.
	 *
	 * One slot per frame number from 645 to 648, all created eagerly so none of those frames is
	 * handed null.
	 */
	class timetravel_clause_locals {
		int_const_attributes NT_int_const30;
		param_attributes NT_param19;
		str_const_attributes NT_str_const19;
		param_attributes NT_param20;
		timetravel_clause_locals() {
			NT_int_const30 = new int_const_attributes();
			NT_param19 = new param_attributes();
			NT_str_const19 = new str_const_attributes();
			NT_param20 = new param_attributes();
		}
	}

	class expr_alias_locals {
		expr_attributes NT_expr14;
		name_attributes NT_name10;
		name_attributes NT_name11;
		expr_alias_locals() {
			NT_expr14 = new expr_attributes();
			NT_name10 = new name_attributes();
			NT_name11 = new name_attributes();
		}
	}

	class xml_attr_para_list_locals {
		expr_attributes NT_expr41;
		expr_attributes NT_expr42;
		expr_attributes NT_expr43;
		expr_attributes NT_expr44;
		xml_attr_para_list_locals() {
			NT_expr41 = new expr_attributes();
			NT_expr42 = new expr_attributes();
			NT_expr43 = new expr_attributes();
			NT_expr44 = new expr_attributes();
		}
	}

	class xml_name_para_list_locals {
		expr_attributes NT_expr45;
		expr_attributes NT_expr46;
		expr_attributes NT_expr47;
		expr_attributes NT_expr48;
		xml_name_para_list_locals() {
			NT_expr45 = new expr_attributes();
			NT_expr46 = new expr_attributes();
			NT_expr47 = new expr_attributes();
			NT_expr48 = new expr_attributes();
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
		table_ref_attributes NT_table_ref3;
		table_ref_attributes NT_table_ref6;
		table_ref_attributes NT_table_ref7;
		table_ref_attributes NT_table_ref8;
		hint_stmt_locals() {
			NT_table_ref3 = new table_ref_attributes();
			NT_table_ref6 = new table_ref_attributes();
			NT_table_ref7 = new table_ref_attributes();
			NT_table_ref8 = new table_ref_attributes();
		}
	}

	class hint_table_list_locals {
		table_ref_attributes NT_table_ref4;
		table_ref_attributes NT_table_ref5;
		hint_table_list_locals() {
			NT_table_ref4 = new table_ref_attributes();
			NT_table_ref5 = new table_ref_attributes();
		}
	}


	
	/**
	 * The attributes classes are plain result holders with no constructors. Their object fields
	 * start as null and their boolean fields start as false, unless an initializer below says
	 * otherwise.
	 *
	 * isTopLevelRule is set by the caller and decides whether the statement created here also
	 * becomes an AST root; currentStatement is overwritten by whichever action case runs.
	 *
	 * Until something assigns them, res and currentStatement are null and isTopLevelRule is false.
	 */
	// **** ALL ATTRIBUTE CLASSES ****
	class dml_attributes {
		/**
         * res and currentStatement start null and isTopLevelRule starts false; a holder that
         * nothing fills keeps these defaults.
         */
		IASTElement res;
		/**
		 * This defaults to false, so a holder that is never set is treated as not top level.
		 */
		boolean isTopLevelRule;
		IASTStatement currentStatement;
		
	}
	/**
     * Attributes for rule returning ASTTableNameExpression
     *
     * Result record for table_ref. It lives in the locals of the rule that uses table_ref and is
     * passed to table_ref_action by reference, so whatever the action stores in res is what that
     * rule reads afterwards. Like every reference field in these records, res stays null until
     * something sets it.
     */
	class table_ref_attributes {
		/**
         * res stays null until assigned, so readers must handle null.
         */
		ASTTableNameExpression res;
		
	}
	/**
	 * The parameter forms fill separate slots (dt1, dt2, dt4, dt5), so only the slot of the
	 * alternative that actually ran holds a type.
	 */
	class proc_data_type_attributes {
		/**
         * Starts null until a value is assigned.
         */
		DataType res;
		
	}
	/**
	 * Typed as the IASTStatement interface, so this slot can take any statement node, not only a
	 * procedure.
	 */
	class ddl_attributes {
		IASTStatement currentStatement;
		
	}
	class select_stmt_no_option_attributes {
		ASTSelectStatement statement;
		
	}
	class select_stmt_attributes {
		ASTSelectStatement statement;
		
	}
	/**
	 * Attribute holders carry the value a rule produces, such as a statement, a clause or a column
	 * list. Their fields start out null until an action assigns them.
	 */
	class select_into_stmt_attributes {
		ASTSelectStatement statement;
		
	}
	/**
     * Attributes for rule returning ASTSelectStatement
     *
     * The subquery records below all hold an ASTSelectStatement. They stay separate classes
     * because each cast in createFrame0 must name the exact record type that its action expects.
     */
	class subquery_with_parens_attributes {
		ASTSelectStatement statement;
		
	}
	/**
     * Attributes for rule returning ASTSelectStatement
     */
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
	/**
	 * Holds the select list of one subquery_select entry.
	 */
	class select_clause_attributes {
		ASTSelectClause clause;
		
	}
	/**
	 * Filled only when a subquery has an INTO part; otherwise it stays null.
	 */
	class into_clause_attributes {
		ASTIntoClause clause;
		
	}
	class insert_stmt_attributes {
		ASTInsertStatement statement;
		
	}
	/**
	 * Declared as a raw ArrayList, so the element type is not checked at compile time and readers
	 * must cast each element.
	 *
	 * Attributes for rule returning ArrayList
	 *
	 * The raw ArrayList fixes no element type, so code that reads list must cast each element
	 * itself.
	 */
	class opt_column_name_list_attributes {
		/**
         * Raw ArrayList, so its elements come back as Object and readers must cast them. It stays
         * null until assigned, which is a different state from an empty list.
         */
		ArrayList list;
		
	}
	/**
     * Attributes for rule returning ArrayList
     *
     * The raw ArrayList leaves the element type unchecked by the compiler. Anything read from list
     * needs a cast at the read site.
     */
	class column_name_list_attributes {
		/**
         * A raw ArrayList that starts null; its element type is not fixed here, so readers must
         * cast what they take out of it.
         */
		ArrayList list;
		
	}
	class delete_stmt_attributes {
		ASTDeleteStatement statement;
		
	}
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
	/**
     * Attributes for rule returning ASTCallStatement
     */
	class call_stmt_attributes {
		/**
         * statement stays null until an action assigns it.
         */
		ASTCallStatement statement;
		
	}
	class call_stmt_brace_attributes {
		ASTCallStatement statement;
		
	}
	/**
	 * The four expression holders below carry only this flag, which defaults to false, so no AST
	 * node is passed back through them.
	 *
	 * Attributes for rule returning boolean
	 *
	 * The expr, expr_concat, expr_sum, expr_factor and expr_term attribute classes carry one flag
	 * down the expression rules. It starts false and no shown action ever resets it, so once set,
	 * it stays set for every nested subexpression below.
	 *
	 * isArrayAgg starts false (the Java default) and stays false unless an action sets it. The
	 * same holds for the concat, sum, factor and term records below.
	 *
	 * Each expression level has its own attributes class and flag, and the flag starts false. In
	 * createFrame1, an expr_term slot lives in expr_factor_locals, an expr_factor slot in
	 * expr_sum_locals, and an expr_sum slot in expr_concat_locals. These are separate objects, so
	 * a flag set at one level is not seen at another unless it is copied across.
	 *
	 * Primitive flag, so a fresh slot reads false until it is set.
	 */
	class expr_attributes {
		/**
         * Defaults to false, so a holder that is never written reports false. The concat, sum,
         * factor and term holders are distinct types with the same single field. A flag set on an
         * inner holder reaches an outer one only when an action copies it across.
         *
         * Defaults to false on every new holder.
         */
		boolean isArrayAgg;
		
	}
	/**
     * Attributes for rule returning boolean
     */
	class expr_concat_attributes {
		boolean isArrayAgg;
		
	}
	/**
     * Attributes for rule returning boolean
     */
	class expr_sum_attributes {
		boolean isArrayAgg;
		
	}
	/**
     * Attributes for rule returning boolean
     */
	class expr_factor_attributes {
		boolean isArrayAgg;
		
	}
	/**
     * Attributes for rule returning boolean
     */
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
	/**
	 * One declared column of a column list. The first column and the later ones use separate
	 * slots: element1 and elementN.
	 */
	class opt_cv_column_attributes {
		ASTVariableDeclarationStatement res;
		
	}
	/**
     * Attributes for rule returning ASTProcedureParamListClause
     *
     * Collects the columns built through the opt_cv_column slots.
     */
	class opt_cv_column_list_attributes {
		ASTProcedureParamListClause res;
		
	}
	/**
	 * Procedure statement returned from create_proc to ddl.
	 */
	class create_proc_attributes {
		ASTCreateProcedureStatement statement;
		
	}
	/**
	 * Procedure statement returned from create_sqlscript2 to create_proc.
	 */
	class create_sqlscript2_attributes {
		ASTCreateProcedureStatement statement;
		
	}
	class language_prop_attributes {
		Token res;
		
	}
	class security_prop_attributes {
		SecurityData res;
		
	}
	/**
	 * Unlike sql_access_prop_attributes, this holder also carries a read/write flag next to the
	 * table name.
	 *
	 * Result slot for an optional SQL access property.
	 */
	class opt_sql_access_prop_attributes {
		/**
		 * The table reference passed up from the result-view clause. It stays null when the action
		 * below never runs.
		 */
		ASTTableNameExpression res;
		/**
		 * Defaults to true, so a fresh holder reads as read-write until something sets the flag to
		 * false. Because it is a boxed Boolean, it can be set to null, and unboxing a null value
		 * throws a NullPointerException.
		 *
		 * Defaults to true, so a header without this clause counts as read-write. Only action 0
		 * clears it, and proc_property_list marks the statement read-only solely when this is
		 * false.
		 *
		 * Boxed and starts as true. Unless something assigns it, readers see true, not null.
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
	/**
	 * Token result of the as_is rule.
	 */
	class as_is_attributes {
		Token res;
		
	}
	/**
	 * The procedure head holds the name and parameter list, which are filled in through frames 6
	 * to 101.
	 */
	class create_procedure_head_attributes {
		ASTCreateProcedureStatement statement;
		
	}
	/**
	 * Stays null when the optional parameter list is absent and its rule never runs.
	 */
	class opt_proc_param_list_attributes {
		ASTProcedureParamListClause res;
		
	}
	/**
	 * The list returned from proc_param_list. Its entries come through the param1 and paramN
	 * slots.
	 */
	class proc_param_list_attributes {
		ASTProcedureParamListClause res;
		
	}
	/**
	 * One declared parameter. The proc_param forms in proc_param_locals each feed their own name,
	 * type and mode slots.
	 */
	class proc_param_attributes {
		ASTVariableDeclarationStatement res;
		
	}
	/**
	 * Parameter name from the quoted-name rule. The unquoted form below uses a separate record.
	 */
	class proc_param_name_attributes {
		Token res;
		
	}
	/**
	 * Parameter name from the unquoted-name rule. It is kept apart so each action receives its own
	 * record type.
	 */
	class proc_param_name_unquoted_attributes {
		Token res;
		
	}
	/**
	 * Stays null when a parameter form carries no explicit mode.
	 */
	class proc_param_mode_attributes {
		ParameterDirection res;
		
	}
	/**
	 * Type result of data_type. Each concrete type rule below has its own record because each
	 * action is typed against its record class.
	 */
	class data_type_attributes {
		DataType res;
		
	}
	/**
     * Attributes for rule returning DataType
     *
     * Result of the combined char/varchar rule, reached from data_type and from the cast target
     * types.
     */
	class char_varchar_attributes {
		/**
         * res stays null until assigned. The same holds for every DataType holder below.
         */
		DataType res;
		
	}
	/**
     * Attributes for rule returning DataType
     */
	class char_attributes {
		DataType res;
		
	}
	/**
     * Attributes for rule returning DataType
     */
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
	/**
     * Attributes for rule returning DataType
     */
	class nchar_attributes {
		DataType res;
		
	}
	/**
     * Attributes for rule returning DataType
     */
	class nvarchar_attributes {
		DataType res;
		
	}
	/**
     * Attributes for rule returning DataType
     */
	class int_attributes {
		DataType res;
		
	}
	/**
     * Attributes for rule returning DataType
     */
	class decimal_attributes {
		DataType res;
		
	}
	/**
     * Attributes for rule returning DataType
     */
	class double_attributes {
		DataType res;
		
	}
	/**
     * Attributes for rule returning DataType
     */
	class timestamp_attributes {
		DataType res;
		
	}
	/**
     * Attributes for rule returning DataType
     */
	class clob_attributes {
		DataType res;
		
	}
	/**
     * Attributes for rule returning DataType
     */
	class nclob_attributes {
		DataType res;
		
	}
	/**
	 * Carries three results at once: the declared variables, the body, and the block scope. Each
	 * one starts as null.
	 *
	 * Procedure body result. The declared variables and the statement body are kept in separate
	 * fields, and currentBlock holds the block scope.
	 *
	 * Carries three results from one proc_body frame: the variable list, the body clause and the
	 * block scope.
	 */
	class proc_body_attributes {
		ASTProcedureParamListClause vars_res;
		ASTProcedureBodyClause body_res;
		ASTBlockScope currentBlock;
		
	}
	/**
	 * Declared variables before the body. Null when no declaration section exists.
	 */
	class opt_proc_decl_list_attributes {
		ASTProcedureParamListClause vars_res;
		
	}
	/**
	 * One declaration, which may name several variables, hence a list.
	 */
	class proc_decl_attributes {
		ASTVariableDeclarationStatementList var_res;
		
	}
	class proc_var_attributes {
		ASTVariableDeclarationStatementList res;
		
	}
	/**
     * Every block kind has its own attributes class with one ASTBlockScope field, null until set.
     * Cases 824, 869, 876, 888 and 899 target different slots, so nested blocks of different kinds
     * never share a scope object.
     */
	class proc_block_attributes {
		ASTBlockScope currentBlock;
		
	}
	class proc_block_while_attributes {
		ASTBlockScope whileBlock;
		
	}
	class proc_block_for_attributes {
		ASTBlockScope forBlock;
		
	}
	class proc_block_loop_attributes {
		ASTBlockScope loopBlock;
		
	}
	/**
	 * Keeps the previous and current ELSEIF scopes side by side, plus the IF and ELSE scopes.
	 *
	 * prevElseIf starts as an empty Token rather than null, so it can be read before any ELSEIF
	 * has been recorded. The four block fields stay null until assigned.
	 */
	class proc_if_attributes {
		/**
		 * This is the only field in the attributes classes that is initialized with a new object
		 * instead of null, so prevElseIf is never null on a fresh holder.
		 *
		 * prevElseIf starts as a fresh Token rather than null, so its first read never sees null
		 * even before any value is assigned.
		 *
		 * Starts as an empty Token, not null, and is replaced by each elseif token in action 1.
		 */
		Token prevElseIf = new Token();
		/**
         * These four block scopes start null and stay null until assigned; a proc_if_attributes
         * instance existing does not mean any of its branch scopes exists.
         */
		ASTBlockScope ifBlock;
		ASTBlockScope currentElseifBlock;
		ASTBlockScope prevElseifBlock;
		ASTBlockScope elseBlock;

        proc_if_attributes() {
            this.prevElseIf = new Token();
        }
		
	}
	/**
	 * Pairs a data type with a variable declaration, and both start as null.
	 *
	 * Result slots that the rule actions fill and that the enclosing rules read. Fields start out
	 * null until an action sets them.
	 *
	 * dt1 and variableDeclarationStatement start null; case 893 hands this object to
	 * proc_foreach_action.
	 */
	class proc_foreach_attributes {
		DataType dt1;
		ASTVariableDeclarationStatement variableDeclarationStatement;
		
	}
	/**
     * Attributes for rule returning String
     *
     * Unlike the other name results, a column reference is returned as a String, not a Token.
     */
	class column_ref_attributes {
		/**
         * res starts as null, not as an empty string.
         *
         * Unlike the name holders, res here is a String rather than a Token, and it starts null.
         */
		String res;
		
	}
	/**
	 * A user-defined type reference resolves to a DataType, so it can replace a built-in type in a
	 * parameter.
	 */
	class udt_ref_attributes {
		DataType res;
		
	}
	/**
     * Attributes for rule returning Token
     *
     * Token result shared by many rules (table_ref, sharp_name, column_ref, aliases, functions).
     * Each use site declares its own field, so results from different positions never mix.
     */
	class name_attributes {
		/**
         * res stays null until assigned. The same holds for every Token holder below.
         */
		Token res;
		
	}
	class schema_name_attributes {
		Token res;
		
	}
	/**
     * Attributes for rule returning Token
     */
	class table_name_attributes {
		Token res;
		
	}
	/**
     * Attributes for rule returning Token
     */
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
	class base_table_element_list_attributes {
		ASTProcedureParamListClause res;
		
	}
	class base_table_element_attributes {
		ASTVariableDeclarationStatement res;
		
	}
	/**
	 * Raw ArrayList, so element types are not fixed here and readers must cast.
	 */
	class unique_constraint_def_attributes {
		/**
         * Raw ArrayList, null until assigned; elements need a cast when read.
         */
		ArrayList list;
		
	}
	class column_def_attributes {
		ASTVariableDeclarationStatement res;
		
	}
	/**
     * Boxed Boolean with an initial false, so reading isKey before any action sets it gives false
     * rather than null.
     *
     * isKey is a boxed Boolean initialised to false, so a fresh object never holds null here.
     * Unboxing it cannot throw unless null is assigned later.
     */
	class column_def_opt_list_attributes {
		/**
		 * Boxed Boolean that defaults to false. Assigning null is allowed, and unboxing that null
		 * throws a NullPointerException.
		 *
		 * Starts as false rather than null, so a column definition with no key option yields false.
		 */
		Boolean isKey = false;

        column_def_opt_list_attributes() {
            this.isKey = false;
        }
		
	}
	/**
	 * Same default as column_def_opt_list_attributes: isKey starts as false.
	 *
	 * Same default as column_def_opt_list_attributes. Case 943 passes this class to
	 * column_def_opt_action, and case 942 passes the list class to column_def_opt_list_action.
	 */
	class column_def_opt_attributes {
		Boolean isKey = false;

        column_def_opt_attributes() {
            this.isKey = false;
        }
		
	}
	/**
     * Attributes for rule returning Token
     *
     * Token results start null and are set only when the rule's action runs.
     *
     * Unsigned constant. signed_constant below wraps it and has its own record.
     */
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
	/**
     * Attributes for rule returning Token
     *
     * Numeric literal as a Token, not a parsed number. Any conversion happens later.
     */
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
     * Attributes for rule returning Token
     */
	class str_const_attributes {
		Token res;
		
	}
	/**
     * Attributes for rule returning Token
     *
     * Parameter reference as a Token. It is used by constant/param expressions and script
     * arguments.
     */
	class param_attributes {
		Token res;
		
	}
	/**
     * Attributes for rule returning Token
     *
     * Table variable as a Token. It is reached from table terms and from expression terms.
     */
	class table_variable_attributes {
		Token res;
		
	}

	/**
	 * Holds the single ddl holder used by the sql rule. Its currentStatement starts as null.
	 *
	 * Locals of the top-level sql rule. NT_ddl1 is created together with the locals, so frame 2
	 * can hand it on without a null check.
	 */
	class sql_locals {
		ddl_attributes NT_ddl1 = new ddl_attributes();
		sql_locals() {
			NT_ddl1 = new ddl_attributes();
		}
	}

	

	/**
	 * Public and created when the resolver is built, so it is never null unless it is reassigned.
	 */
	public NullFrame m_start_attr = new NullFrame();


	// CONSTRUCTOR
	public DtProcedureTemplate_2_0Resolver(IByteCode byte_code, SQLScanner scanner) {
		// All byte code and scanner state is handed to SQLParserBase; this class adds no state of
		// its own beyond m_start_attr.
		super(byte_code, scanner);
	}

/*
 * Holds the attribute and locals holder types used by the rule actions. Every nested type is a
 * non-static inner class, so it can only be created through an instance of this resolver and keeps
 * a reference to it. All fields are package-private and mutable, with no accessors. Values are
 * written into the holders and read straight back out.
 */

    /**
     * The constructor allocates the holder up front, so an action can write NT_param21.res without
     * a null check. The Token inside still starts as null.
     */
    class proc_with_version_validation_locals {
        // Types of nonterminals, whose attributes are used in actions
        param_attributes NT_param21;

        proc_with_version_validation_locals() {
            NT_param21 = new param_attributes();
        }

    }

    /**
     * NT_table_ref13 is allocated here, so its res field can be written without a null check.
     */
    class call_stmt_without_option_locals {
        // Types of nonterminals, whose attributes are used in actions
        table_ref_attributes NT_table_ref13;

        call_stmt_without_option_locals() {
            NT_table_ref13 = new table_ref_attributes();
        }

    }

    /**
     * Two holders of the same type, one per occurrence of table_name. Each occurrence keeps its
     * own Token. Sharing one holder would let the second write overwrite the first.
     */
    class opt_table_alias_locals {
        // Types of nonterminals, whose attributes are used in actions
        table_name_attributes NT_table_name1;
        table_name_attributes NT_table_name2;

        opt_table_alias_locals() {
            NT_table_name1 = new table_name_attributes();
            NT_table_name2 = new table_name_attributes();
        }

    }

    /**
     * All four holders are created when the locals object is built, even if only some of them are
     * ever filled. Any whose result field was never set still holds null.
     */
    class table_term_locals {
        // Types of nonterminals, whose attributes are used in actions
        table_ref_attributes NT_table_ref2;
        subquery_with_parens_attributes NT_subquery_with_parens2;
        table_variable_attributes NT_table_variable1;
        opt_cv_column_list_attributes NT_opt_cv_column_list1;


        table_term_locals() {
            NT_table_ref2 = new table_ref_attributes();
            NT_subquery_with_parens2 = new subquery_with_parens_attributes();
            NT_table_variable1 = new table_variable_attributes();
            NT_opt_cv_column_list1 = new opt_cv_column_list_attributes();
        }

    }

    class tscript_parameters_locals {
        // Types of nonterminals, whose attributes are used in actions
        column_name_list_attributes NT_column_name_list3;
        column_name_attributes NT_column_name5;
        expr_attributes NT_expr15;


        tscript_parameters_locals() {
            NT_column_name_list3 = new column_name_list_attributes();
            NT_column_name5 = new column_name_attributes();
            NT_expr15 = new expr_attributes();
        }

    }

    class group_by_expr_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr16;


        group_by_expr_locals() {
            NT_expr16 = new expr_attributes();
        }

    }

    class grouping_expression_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr18;
        expr_attributes NT_expr19;


        grouping_expression_locals() {
            NT_expr18 = new expr_attributes();
            NT_expr19 = new expr_attributes();
        }

    }

    /**
     * Three distinct expression holders, so the isArrayAgg flag of each occurrence is tracked on
     * its own.
     */
    class group_expr_list_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr2;
        expr_attributes NT_expr3;
        expr_attributes NT_expr4;


        group_expr_list_locals() {
            NT_expr2 = new expr_attributes();
            NT_expr3 = new expr_attributes();
            NT_expr4 = new expr_attributes();
        }

    }

    class rollup_expression_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr20;


        rollup_expression_locals() {
            NT_expr20 = new expr_attributes();
        }

    }

    class cube_expression_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr21;


        cube_expression_locals() {
            NT_expr21 = new expr_attributes();
        }

    }

    class sort_spec_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr17;


        sort_spec_locals() {
            NT_expr17 = new expr_attributes();
        }

    }

    /**
     * Two separate holders each for the subquery forms with and without parentheses. The numbered
     * fields are not interchangeable: each one holds its own statement, and statement stays null
     * until set.
     */
    class insert_stmt_locals {
        // Types of nonterminals, whose attributes are used in actions
        table_ref_attributes NT_table_ref12;
        column_name_list_attributes NT_column_name_list6;
        subquery_no_parens_attributes NT_subquery_no_parens4;
        subquery_with_parens_attributes NT_subquery_with_parens19;
        subquery_no_parens_attributes NT_subquery_no_parens5;
        subquery_with_parens_attributes NT_subquery_with_parens20;
        opt_column_name_list_attributes NT_opt_column_name_list2;


        insert_stmt_locals() {
            NT_table_ref12 = new table_ref_attributes();
            NT_column_name_list6 = new column_name_list_attributes();
            NT_subquery_no_parens4 = new subquery_no_parens_attributes();
            NT_subquery_with_parens19 = new subquery_with_parens_attributes();
            NT_subquery_no_parens5 = new subquery_no_parens_attributes();
            NT_subquery_with_parens20 = new subquery_with_parens_attributes();
            NT_opt_column_name_list2 = new opt_column_name_list_attributes();
        }

    }

    /**
     * NT_column_name_list4 and column_name_list have the same type but are two separate objects. A
     * list stored through one is not visible through the other, so an action must read the holder
     * it was given.
     */
    class opt_column_name_list_locals {
        // Types of nonterminals, whose attributes are used in actions
        column_name_list_attributes NT_column_name_list4;
        column_name_list_attributes column_name_list;


        opt_column_name_list_locals() {
            NT_column_name_list4 = new column_name_list_attributes();
            column_name_list = new column_name_list_attributes();
        }

    }

    /**
     * column1 and columnN are separate holders, so the first Token is not lost when later ones
     * arrive. columnN is a single holder, though, and each write to it replaces the Token it held
     * before. Any value that must survive has to be copied out before the next write.
     */
    class column_name_list_locals {
        // Types of nonterminals, whose attributes are used in actions
        column_name_attributes column1;
        column_name_attributes columnN;


        column_name_list_locals() {
            column1 = new column_name_attributes();
            columnN = new column_name_attributes();
        }

    }

    /**
     * Two separate table_ref holders, so the two table references do not overwrite each other.
     */
    class call_stmt_locals {
        // Types of nonterminals, whose attributes are used in actions
        table_ref_attributes NT_table_ref18;
        table_ref_attributes NT_table_ref19;


        call_stmt_locals() {
            NT_table_ref18 = new table_ref_attributes();
            NT_table_ref19 = new table_ref_attributes();
        }

    }

    /**
     * Seven expression and value holders plus p1, NT_name26 and var. The constructor assigns them
     * in a different order than they are declared. That order has no effect, because each holder
     * constructor only allocates an empty object. What matters is that every declared field is
     * assigned, so none of these references is null after construction.
     */
    class expr_term_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr30;
        expr_attributes NT_expr31;
        expr_attributes NT_expr32;
        expr_attributes NT_expr33;
        column_ref_attributes NT_column_ref2;
        subquery_with_parens_attributes NT_subquery_with_parens14;
        expr_attributes NT_expr34;
        constant_attributes NT_constant3;
        param_attributes p1;
        name_attributes NT_name26;
        table_variable_attributes var;


        expr_term_locals() {
            NT_expr30 = new expr_attributes();
            NT_expr31 = new expr_attributes();
            NT_expr32 = new expr_attributes();
            NT_expr33 = new expr_attributes();
            NT_column_ref2 = new column_ref_attributes();
            NT_subquery_with_parens14 = new subquery_with_parens_attributes();
            NT_expr34 = new expr_attributes();
            NT_constant3 = new constant_attributes();
            var = new table_variable_attributes();
            NT_name26 = new name_attributes();
            p1 = new param_attributes();
        }

    }

    class delete_stmt_locals {
        // Types of nonterminals, whose attributes are used in actions
        table_ref_attributes NT_table_ref14;


        delete_stmt_locals() {
            NT_table_ref14 = new table_ref_attributes();
        }

    }

    class merge_delta_stmt_locals {
        // Types of nonterminals, whose attributes are used in actions
        table_ref_attributes NT_table_ref20;


        merge_delta_stmt_locals() {
            NT_table_ref20 = new table_ref_attributes();
        }

    }

    class opt_merge_partnum_locals {
        // Types of nonterminals, whose attributes are used in actions
        int_const_attributes NT_int_const32;


        opt_merge_partnum_locals() {
            NT_int_const32 = new int_const_attributes();
        }

    }

    class update_stmt_locals {
        // Types of nonterminals, whose attributes are used in actions
        table_ref_attributes NT_table_ref15;
        column_name_list_attributes NT_column_name_list7;


        update_stmt_locals() {
            NT_table_ref15 = new table_ref_attributes();
            NT_column_name_list7 = new column_name_list_attributes();
        }

    }

    class opt_partnum_locals {
        // Types of nonterminals, whose attributes are used in actions
        int_const_attributes NT_int_const31;


        opt_partnum_locals() {
            NT_int_const31 = new int_const_attributes();
        }

    }

    /**
     * Two column_ref holders, so the two references keep their own strings.
     */
    class column_ref_list_locals {
        // Types of nonterminals, whose attributes are used in actions
        column_ref_attributes NT_column_ref5;
        column_ref_attributes NT_column_ref6;


        column_ref_list_locals() {
            NT_column_ref5 = new column_ref_attributes();
            NT_column_ref6 = new column_ref_attributes();
        }

    }

    /**
     * The expression and subquery holders are both allocated. Only the one that is written carries
     * a value; the other keeps its default.
     */
    class assign_locals {
        // Types of nonterminals, whose attributes are used in actions
        column_ref_attributes NT_column_ref7;
        expr_attributes NT_expr64;
        subquery_with_parens_attributes NT_subquery_with_parens21;


        assign_locals() {
            NT_column_ref7 = new column_ref_attributes();
            NT_expr64 = new expr_attributes();
            NT_subquery_with_parens21 = new subquery_with_parens_attributes();
        }

    }

    class load_stmt_locals {
        // Types of nonterminals, whose attributes are used in actions
        table_ref_attributes NT_table_ref21;
        column_name_list_attributes NT_column_name_list12;


        load_stmt_locals() {
            NT_table_ref21 = new table_ref_attributes();
            NT_column_name_list12 = new column_name_list_attributes();
        }

    }

    /**
	 * The locals constructors create every child attribute object up front, so actions can read a
	 * child's fields without null checks on the holder itself.
	 */
    class unload_stmt_locals {
        // Types of nonterminals, whose attributes are used in actions
        table_ref_attributes NT_table_ref22;


        unload_stmt_locals() {
            NT_table_ref22 = new table_ref_attributes();
        }

    }

    /**
     * Ten holders, including two table_ref holders and four each of column lists and subqueries.
     * Each is a separate object, so values set for one occurrence do not leak into another.
     */
    class replace_stmt_locals {
        // Types of nonterminals, whose attributes are used in actions
        table_ref_attributes NT_table_ref16;
        column_name_list_attributes NT_column_name_list8;
        column_name_list_attributes NT_column_name_list9;
        subquery_no_parens_attributes NT_subquery_no_parens6;
        subquery_no_parens_attributes NT_subquery_no_parens7;
        table_ref_attributes NT_table_ref17;
        column_name_list_attributes NT_column_name_list10;
        column_name_list_attributes NT_column_name_list11;
        subquery_no_parens_attributes NT_subquery_no_parens8;
        subquery_no_parens_attributes NT_subquery_no_parens9;


        replace_stmt_locals() {
            NT_table_ref16 = new table_ref_attributes();
            NT_column_name_list8 = new column_name_list_attributes();
            NT_column_name_list9 = new column_name_list_attributes();
            NT_subquery_no_parens6 = new subquery_no_parens_attributes();
            NT_subquery_no_parens7 = new subquery_no_parens_attributes();
            NT_table_ref17 = new table_ref_attributes();
            NT_column_name_list10 = new column_name_list_attributes();
            NT_column_name_list11 = new column_name_list_attributes();
            NT_subquery_no_parens8 = new subquery_no_parens_attributes();
            NT_subquery_no_parens9 = new subquery_no_parens_attributes();
        }

    }

    /**
     * Wraps a call_stmt holder whose statement starts as null.
     */
    class call_stmt_brace_locals {
        // Types of nonterminals, whose attributes are used in actions
        call_stmt_attributes NT_call_stmt2;


        call_stmt_brace_locals() {
            NT_call_stmt2 = new call_stmt_attributes();
        }

    }

    /**
     * Nine holders covering the expression and subquery occurrences. Each numbered field holds its
     * own value.
     */
    class predicate_left_is_expr_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr23;
        subquery_with_parens_attributes NT_subquery_with_parens10;
        subquery_with_parens_attributes NT_subquery_with_parens11;
        expr_attributes NT_expr24;
        expr_attributes NT_expr25;
        expr_attributes NT_expr26;
        subquery_with_parens_attributes NT_subquery_with_parens12;
        expr_attributes NT_expr27;
        subquery_with_parens_attributes NT_subquery_with_parens13;


        predicate_left_is_expr_locals() {
            NT_expr23 = new expr_attributes();
            NT_subquery_with_parens10 = new subquery_with_parens_attributes();
            NT_subquery_with_parens11 = new subquery_with_parens_attributes();
            NT_expr24 = new expr_attributes();
            NT_expr25 = new expr_attributes();
            NT_expr26 = new expr_attributes();
            NT_subquery_with_parens12 = new subquery_with_parens_attributes();
            NT_expr27 = new expr_attributes();
            NT_subquery_with_parens13 = new subquery_with_parens_attributes();
        }

    }

    class opt_escape_expr_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr28;
        expr_attributes NT_expr29;


        opt_escape_expr_locals() {
            NT_expr28 = new expr_attributes();
            NT_expr29 = new expr_attributes();
        }

    }

    /**
     * Four subquery holders and one expression holder, each independent.
     */
    class predicate_left_is_list_locals {
        // Types of nonterminals, whose attributes are used in actions
        subquery_with_parens_attributes NT_subquery_with_parens6;
        expr_attributes NT_expr22;
        subquery_with_parens_attributes NT_subquery_with_parens7;
        subquery_with_parens_attributes NT_subquery_with_parens8;
        subquery_with_parens_attributes NT_subquery_with_parens9;


        predicate_left_is_list_locals() {
            NT_subquery_with_parens6 = new subquery_with_parens_attributes();
            NT_expr22 = new expr_attributes();
            NT_subquery_with_parens7 = new subquery_with_parens_attributes();
            NT_subquery_with_parens8 = new subquery_with_parens_attributes();
            NT_subquery_with_parens9 = new subquery_with_parens_attributes();
        }

    }

    class contains_pred_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr5;
        expr_attributes NT_expr6;


        contains_pred_locals() {
            NT_expr5 = new expr_attributes();
            NT_expr6 = new expr_attributes();
        }

    }

    class search_options_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr10;


        search_options_locals() {
            NT_expr10 = new expr_attributes();
        }

    }

    /**
     * Three expression holders, each starting with isArrayAgg false.
     */
    class search_type_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr7;
        expr_attributes NT_expr8;
        expr_attributes NT_expr9;


        search_type_locals() {
            NT_expr7 = new expr_attributes();
            NT_expr8 = new expr_attributes();
            NT_expr9 = new expr_attributes();
        }

    }

    class exists_pred_locals {
        // Types of nonterminals, whose attributes are used in actions
        subquery_with_parens_attributes NT_subquery_with_parens1;


        exists_pred_locals() {
            NT_subquery_with_parens1 = new subquery_with_parens_attributes();
        }

    }

    /**
     * NT_expr_concat1 and expr_concat are both expr_concat_attributes but separate instances.
     * Setting isArrayAgg on one leaves the other false.
     */
    class expr_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_concat_attributes NT_expr_concat1;
        name_attributes NT_name27;
        expr_concat_attributes expr_concat;


        expr_locals() {
            NT_expr_concat1 = new expr_concat_attributes();
            NT_name27 = new name_attributes();
            expr_concat = new expr_concat_attributes();
        }

    }

    /**
     * Three expr_sum holders, each starting with isArrayAgg false.
     */
    class expr_concat_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_sum_attributes NT_expr_sum1;
        expr_sum_attributes NT_expr_sum2;
        expr_sum_attributes expr_sum;


        expr_concat_locals() {
            NT_expr_sum1 = new expr_sum_attributes();
            NT_expr_sum2 = new expr_sum_attributes();
            expr_sum = new expr_sum_attributes();
        }

    }

    /**
     * Four expr_factor holders, allocated together whether or not each is used.
     */
    class expr_sum_locals {
        // Types of nonterminals, whose attributes are used in actions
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

    /**
     * Four expr_term holders, allocated together. Each keeps its own flag.
     */
    class expr_factor_locals {
        // Types of nonterminals, whose attributes are used in actions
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

    /**
     * Three string constant holders, each Token null until set.
     */
    class expr_odbc_locals {
        // Types of nonterminals, whose attributes are used in actions
        str_const_attributes NT_str_const10;
        str_const_attributes NT_str_const11;
        str_const_attributes NT_str_const12;


        expr_odbc_locals() {
            NT_str_const10 = new str_const_attributes();
            NT_str_const11 = new str_const_attributes();
            NT_str_const12 = new str_const_attributes();
        }

    }

    class expr_name_locals {
        // Types of nonterminals, whose attributes are used in actions
        name_attributes NT_name18;
        name_attributes NT_name19;


        expr_name_locals() {
            NT_name18 = new name_attributes();
            NT_name19 = new name_attributes();
        }

    }

    /**
     * Six name holders. Each Token is independent and starts as null.
     */
    class func_locals {
        // Types of nonterminals, whose attributes are used in actions
        name_attributes NT_name20;
        name_attributes NT_name21;
        name_attributes NT_name22;
        name_attributes NT_name23;
        name_attributes NT_name24;
        name_attributes NT_name25;


        func_locals() {
            NT_name20 = new name_attributes();
            NT_name21 = new name_attributes();
            NT_name22 = new name_attributes();
            NT_name23 = new name_attributes();
            NT_name24 = new name_attributes();
            NT_name25 = new name_attributes();
        }

    }

    /**
     * Five expression holders, allocated together whether or not each is used.
     */
    class trim_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr35;
        expr_attributes NT_expr36;
        expr_attributes NT_expr37;
        expr_attributes NT_expr38;
        expr_attributes NT_expr39;


        trim_locals() {
            NT_expr35 = new expr_attributes();
            NT_expr36 = new expr_attributes();
            NT_expr37 = new expr_attributes();
            NT_expr38 = new expr_attributes();
            NT_expr39 = new expr_attributes();
        }

    }

    class extract_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr40;


        extract_locals() {
            NT_expr40 = new expr_attributes();
        }

    }

    class cast_func_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr49;


        cast_func_locals() {
            NT_expr49 = new expr_attributes();
        }

    }

    /**
     * One holder per target data type, each of a distinct attribute type that carries a DataType.
     * Every res starts as null, so a reader must check which one was actually set.
     */
    class to_data_type_locals {
        // Types of nonterminals, whose attributes are used in actions
        char_varchar_attributes NT_char_varchar2;
        clob_attributes NT_clob2;
        decimal_attributes NT_decimal2;
        double_attributes NT_double2;
        int_attributes NT_int2;
        nchar_attributes NT_nchar2;
        nclob_attributes NT_nclob2;
        nvarchar_attributes NT_nvarchar2;
        timestamp_attributes NT_timestamp2;


        to_data_type_locals() {
            NT_char_varchar2 = new char_varchar_attributes();
            NT_clob2 = new clob_attributes();
            NT_decimal2 = new decimal_attributes();
            NT_double2 = new double_attributes();
            NT_int2 = new int_attributes();
            NT_nchar2 = new nchar_attributes();
            NT_nclob2 = new nclob_attributes();
            NT_nvarchar2 = new nvarchar_attributes();
            NT_timestamp2 = new timestamp_attributes();
        }

    }

    /**
     * Same pattern as to_data_type_locals, but with only five holders. Every res starts as null
     * until assigned.
     */
    class to_data_type_with_paren_locals {
        // Types of nonterminals, whose attributes are used in actions
        decimal_attributes NT_decimal3;
        char_attributes NT_char2;
        nchar_attributes NT_nchar3;
        nvarchar_attributes NT_nvarchar3;
        varchar_attributes NT_varchar2;


        to_data_type_with_paren_locals() {
            NT_decimal3 = new decimal_attributes();
            NT_char2 = new char_attributes();
            NT_nchar3 = new nchar_attributes();
            NT_nvarchar3 = new nvarchar_attributes();
            NT_varchar2 = new varchar_attributes();
        }

    }

    class dayofmonth_func_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr50;


        dayofmonth_func_locals() {
            NT_expr50 = new expr_attributes();
        }

    }

    class month_func_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr51;


        month_func_locals() {
            NT_expr51 = new expr_attributes();
        }

    }

    class year_func_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr52;


        year_func_locals() {
            NT_expr52 = new expr_attributes();
        }

    }

    class hour_func_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr53;


        hour_func_locals() {
            NT_expr53 = new expr_attributes();
        }

    }

    class minute_func_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr54;


        minute_func_locals() {
            NT_expr54 = new expr_attributes();
        }

    }

    class second_func_locals {
        // Types of nonterminals, whose attributes are used in actions
        expr_attributes NT_expr55;


        second_func_locals() {
            NT_expr55 = new expr_attributes();
        }

    }

    /**
     * tab_ref1 and NT_table_ref27 are separate holders, so the two table references are kept
     * apart.
     */
    class drop_table_locals {
        // Types of nonterminals, whose attributes are used in actions
        table_ref_attributes tab_ref1;
        table_ref_attributes NT_table_ref27;


        drop_table_locals() {
            tab_ref1 = new table_ref_attributes();
            NT_table_ref27 = new table_ref_attributes();
        }

    }

    /**
     * Two separate column name holders. Each Token starts as null until assigned.
     */
    class opt_column_alias_locals {
        // Types of nonterminals, whose attributes are used in actions
        column_name_attributes NT_column_name3;
        column_name_attributes NT_column_name4;


        opt_column_alias_locals() {
            NT_column_name3 = new column_name_attributes();
            NT_column_name4 = new column_name_attributes();
        }

    }

/*
 * Holds the per-rule attribute and locals holder types used while resolving procedure source.
 * Every holder is a non-static inner class, so each instance keeps a reference to the resolver
 * that created it and can only be constructed through an instance of this class.
 */


  	// **** ALL LOCALS CLASSES *****

    /**
 * Locals create the nested rules' attribute objects up front, so the holders are never null. Only
 * their res stays null until the nested rule assigns it.
 */
    class nchar_locals {
        /**
         * Locals holders create their attribute holders eagerly, so the holder objects are never
         * null after construction. The values inside them (res, statement, list and the like)
         * still start null or false.
         */
        char_attributes c = new char_attributes();
    }

    class nvarchar_locals {
        /**
         * NT_varchar1 and varchar are two separate objects of the same type, so a value written
         * into one is not visible through the other.
         */
        varchar_attributes NT_varchar1 = new varchar_attributes();
        varchar_attributes varchar = new varchar_attributes();
    }

    class nclob_locals {
        /**
         * NT_clob1 and clob are distinct holders; filling one leaves the other unchanged.
         */
        clob_attributes NT_clob1 = new clob_attributes();
        clob_attributes clob = new clob_attributes();
    }

    class set_tx_locals {
        int_const_attributes NT_int_const49 = new int_const_attributes();;
    }

    class proc_body_locals {
        /**
         * Two independent holders of the same type; each keeps its own vars_res.
         */
        opt_proc_decl_list_attributes NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();;
        opt_proc_decl_list_attributes opt_proc_decl_list = new opt_proc_decl_list_attributes();;
    }

    class opt_proc_decl_list_locals {
        proc_decl_attributes NT_proc_decl1 = new proc_decl_attributes();;
        proc_decl_attributes proc_decl = new proc_decl_attributes();;

        /**
         * Both holders are allocated up front, so actions can read fields such as
         * proc_decl.var_res without checking the holder first. Only the value inside may be null.
         */
        opt_proc_decl_list_locals() {
            NT_proc_decl1= new proc_decl_attributes();
            proc_decl= new proc_decl_attributes();
        }
    }

    class opt_proc_block_decl_list_locals {
        proc_decl_attributes NT_proc_decl2 = new proc_decl_attributes();;
        proc_var_attributes NT_proc_var2 = new proc_var_attributes();;
    }

    class proc_condition_value_locals {
        column_name_attributes NT_column_name14 = new column_name_attributes();;
    }

    class sql_error_code_locals {
        int_const_attributes NT_int_const33 = new int_const_attributes();;
    }

    class proc_decl_locals {
        proc_var_attributes NT_proc_var1 = new proc_var_attributes();;
        proc_var_attributes proc_var = new proc_var_attributes();;

        proc_decl_locals() {
            NT_proc_var1= new proc_var_attributes();
            proc_var= new proc_var_attributes();
        }
    }

    class proc_stmt_locals {
        proc_block_attributes NT_proc_block1 = new proc_block_attributes();;
        proc_if_attributes NT_proc_if1 = new proc_if_attributes();;
        /**
         * Created eagerly like the other holders, so dt1 and variableDeclarationStatement inside
         * it start null.
         */
        proc_foreach_attributes NT_proc_foreach1 = new proc_foreach_attributes();
    }

    class proc_var_locals {
        column_name_list_attributes NT_column_name_list1 = new column_name_list_attributes();
        proc_data_type_attributes NT_proc_data_type5 = new proc_data_type_attributes();
        column_name_list_attributes column_name_list = new column_name_list_attributes();
        proc_data_type_attributes proc_data_type = new proc_data_type_attributes();

        proc_var_locals() {
            NT_column_name_list1= new column_name_list_attributes();
            NT_proc_data_type5= new proc_data_type_attributes();
            column_name_list= new column_name_list_attributes();
            proc_data_type= new proc_data_type_attributes();
        }
    }

    class proc_cursor_locals {
        column_name_attributes NT_column_name11 = new column_name_attributes();;
        dml_attributes NT_dml1 = new dml_attributes();;
    }

    class proc_cursor_param_locals {
        column_name_attributes NT_column_name12 = new column_name_attributes();;
        proc_data_type_attributes NT_proc_data_type7 = new proc_data_type_attributes();;
    }

    class proc_condition_locals {
        column_name_attributes NT_column_name13 = new column_name_attributes();;
    }

    class proc_assign_locals {
        column_name_attributes NT_column_name15 = new column_name_attributes();;
        expr_attributes NT_expr65 = new expr_attributes();;
        /**
         * column_name is a separate holder from NT_column_name15, so the two can carry different
         * tokens.
         */
        column_name_attributes column_name = new column_name_attributes();;

        proc_assign_locals() {
            NT_column_name15= new column_name_attributes();
            NT_expr65= new expr_attributes();
            column_name= new column_name_attributes();
        }
    }

    class proc_apply_filter_table_locals {
        table_ref_attributes NT_table_ref25 = new table_ref_attributes();;
        table_variable_attributes NT_table_variable3 = new table_variable_attributes();;
    }

    class proc_single_assign_locals {
        column_name_attributes column1 = new column_name_attributes();;

        proc_single_assign_locals() {
            column1= new column_name_attributes();
        }
    }

    class proc_loop_locals {
        proc_block_loop_attributes NT_proc_block_loop1 = new proc_block_loop_attributes();;
    }

    class proc_while_locals {
        proc_block_while_attributes NT_proc_block_while1 = new proc_block_while_attributes();;
    }

    class proc_for_locals {
        column_name_attributes NT_column_name17 = new column_name_attributes();;
        proc_block_for_attributes NT_proc_block_for1 = new proc_block_for_attributes();;
        /**
         * column_name and NT_column_name17 are distinct objects; updating one does not change the
         * other.
         */
        column_name_attributes column_name = new column_name_attributes();;

        proc_for_locals() {
            NT_column_name17= new column_name_attributes();
            NT_proc_block_for1= new proc_block_for_attributes();
            column_name= new column_name_attributes();
        }
    }

    /**
	 * Each locals constructor creates the holder objects up front. Actions can then read or write
	 * .res on a sub-rule without a null holder, although .res itself may still be null.
	 */
    class proc_foreach_locals {
        /**
         * column1 and column2 are separate holders of the same type, each with its own res.
         */
        column_name_attributes column1 = new column_name_attributes();;
        column_name_attributes column2 = new column_name_attributes();;
        proc_block_for_attributes NT_proc_block_for2 = new proc_block_for_attributes();;
 proc_foreach_locals() { column1 = new column_name_attributes (); column2 = new column_name_attributes (); NT_proc_block_for2 = new proc_block_for_attributes (); }    }

    class proc_signal_value_locals {
        column_name_attributes NT_column_name20 = new column_name_attributes();;
    }

    class proc_sql_locals {
        dml_attributes NT_dml2 = new dml_attributes();;
        drop_table_attributes NT_drop_table1 = new drop_table_attributes();;
        create_table_attributes NT_create_table1 = new create_table_attributes();;
    }

    class truncate_table_locals {
        table_ref_attributes NT_table_ref35 = new table_ref_attributes();;
    }

    class proc_open_locals {
        column_name_attributes NT_column_name24 = new column_name_attributes();;
    }

    class proc_fetch_locals {
        column_name_attributes NT_column_name25 = new column_name_attributes();;
        column_name_list_attributes NT_column_name_list18 = new column_name_list_attributes();;
    }

    class proc_close_locals {
    	column_name_attributes NT_column_name26 = new column_name_attributes();;
    }

    class proc_call_locals {
    	table_ref_attributes NT_table_ref36 = new table_ref_attributes();;
    }

    class proc_return_locals {
    	subquery_no_parens_attributes NT_subquery_no_parens11 = new subquery_no_parens_attributes();
    	/**
    	 * NT_subquery_no_parens11 and NT_subquery_no_parens12 are distinct holders, each with its
    	 * own statement.
    	 */
    	subquery_no_parens_attributes NT_subquery_no_parens12 = new subquery_no_parens_attributes();;
    }

    class proc_named_arg_locals {
    	proc_param_name_attributes NT_proc_param_name3 = new proc_param_name_attributes();
    	proc_param_name_unquoted_attributes NT_proc_param_name_unquoted3 = new proc_param_name_unquoted_attributes();
    	name_attributes NT_name14 = new name_attributes();
    	name_attributes NT_name15 = new name_attributes();;
    }

    class proc_dml_select_locals {
    	select_stmt_attributes NT_select_stmt2 = new select_stmt_attributes();;
    }

    class func_unnest_locals {
    	table_ref_attributes NT_table_ref24 = new table_ref_attributes();
    	column_name_list_attributes NT_column_name_list13 = new column_name_list_attributes();;
    }

    class array_constructor_locals {
    	subquery_with_parens_attributes NT_subquery_with_parens15 = new subquery_with_parens_attributes();;
    }

    class func_array_locals {
    	expr_attributes NT_expr56 = new expr_attributes();
    	expr_attributes NT_expr57 = new expr_attributes();
    	expr_attributes NT_expr58 = new expr_attributes();
    	expr_attributes NT_expr59 = new expr_attributes();
    	/**
    	 * expr is a separate holder from NT_expr56 through NT_expr59; all five start with
    	 * isArrayAgg false.
    	 */
    	expr_attributes expr = new expr_attributes();;
 func_array_locals() { NT_expr56 = new expr_attributes (); NT_expr57 = new expr_attributes (); NT_expr58 = new expr_attributes (); NT_expr59 = new expr_attributes (); expr = new expr_attributes (); }    }

    class proc_expr_locals {
    	expr_attributes NT_expr1 = new expr_attributes();
    	sharp_name_attributes NT_sharp_name5 = new sharp_name_attributes();
    	name_attributes NT_name28 = new name_attributes();
    	sharp_name_attributes NT_sharp_name6 = new sharp_name_attributes();
    	name_attributes NT_name29 = new name_attributes();
    	sharp_name_attributes NT_sharp_name7 = new sharp_name_attributes();;
    }

    class proc_ce_call_locals {
        /**
         * Each param holder here is its own object, so values set on one never show up on another.
         */
        param_attributes NT_param5 = new param_attributes();;
        param_attributes NT_param6 = new param_attributes();;
        param_attributes NT_param7 = new param_attributes();;
        param_attributes NT_param8 = new param_attributes();;
        param_attributes NT_param9 = new param_attributes();;
        param_attributes NT_param10 = new param_attributes();;
        param_attributes NT_param11 = new param_attributes();;
        param_attributes NT_param12 = new param_attributes();;
        param_attributes NT_param13 = new param_attributes();;
        param_attributes NT_param14 = new param_attributes();;
        str_const_attributes NT_str_const15 = new str_const_attributes();;
        param_attributes NT_param18 = new param_attributes();;

        /**
         * The int and string constant holders below are separate objects too, each starting with a
         * null res.
         */
        int_const_attributes NT_int_const27 = new int_const_attributes();
        str_const_attributes NT_str_const16 = new str_const_attributes();
        int_const_attributes NT_int_const28 = new int_const_attributes();
        int_const_attributes NT_int_const29 = new int_const_attributes();
        str_const_attributes NT_str_const17 = new str_const_attributes();;
    }

    class opt_str_const_locals {
        str_const_attributes NT_str_const14 = new str_const_attributes();;
    }

    class proc_ce_func_table_view_params_locals {
        table_ref_attributes NT_table_ref9 = new table_ref_attributes();;
    }

    class proc_ce_olap_view_locals {
        table_ref_attributes NT_table_ref10 = new table_ref_attributes();;
    }

    class proc_key_value_pair_locals {
        column_name_attributes NT_column_name10 = new column_name_attributes();;
        expr_attributes NT_expr63 = new expr_attributes();;
        /**
         * column_name and NT_column_name10 are distinct holders of the same type.
         */
        column_name_attributes column_name = new column_name_attributes();;
 proc_key_value_pair_locals() { NT_column_name10 = new column_name_attributes (); NT_expr63 = new expr_attributes (); column_name = new column_name_attributes (); }    }

    class vertical_union_param_pair_list_locals {
        param_attributes NT_param15 = new param_attributes();;
    }

    class param_list_locals {
        param_attributes NT_param16 = new param_attributes();;
        param_attributes NT_param17 = new param_attributes();;
    }

    class column_with_alias_locals {
        column_ref_attributes NT_column_ref4 = new column_ref_attributes();;
        column_name_attributes NT_column_name7 = new column_name_attributes();;
    }

    class proc_column_with_alias_locals {
        str_const_attributes NT_str_const13 = new str_const_attributes();;
        proc_data_type_attributes NT_proc_data_type6 = new proc_data_type_attributes();;
        column_name_attributes NT_column_name8 = new column_name_attributes();;
    }

    class agg_alias_locals {
        column_name_attributes NT_column_name9 = new column_name_attributes();;
    }


    class agg_locals {
        expr_attributes NT_expr60 = new expr_attributes();
        expr_attributes NT_expr61 = new expr_attributes();;
    }

    class column_ref_locals {
        name_attributes n1 = new name_attributes();
        name_attributes n2 = new name_attributes();
        name_attributes n3 = new name_attributes();
        sharp_name_attributes NT_sharp_name4 = new sharp_name_attributes();
        name_attributes n4 = new name_attributes();
        /**
         * sharp_name and NT_sharp_name4 are separate holders; each keeps its own res.
         */
        sharp_name_attributes sharp_name = new sharp_name_attributes();;
 column_ref_locals() { n1 = new name_attributes (); n2 = new name_attributes (); n3 = new name_attributes (); NT_sharp_name4 = new sharp_name_attributes (); n4 = new name_attributes (); sharp_name = new sharp_name_attributes (); }    }

    class array_element_ref_locals {
        column_ref_attributes NT_column_ref3 = new column_ref_attributes();;
        expr_attributes NT_expr62 = new expr_attributes();;
    }

    class udt_ref_locals {
        udt_name_attributes name1 = new udt_name_attributes();
        /**
         * name1, name2 and name3 are three independent holders, each starting with a null res.
         */
        udt_name_attributes name2 = new udt_name_attributes();
        udt_name_attributes name3 = new udt_name_attributes();;
 udt_ref_locals() { name1 = new udt_name_attributes (); name2 = new udt_name_attributes (); name3 = new udt_name_attributes (); }    }

    class schema_name_locals {
        name_attributes NT_name43 = new name_attributes();
        name_attributes name = new name_attributes();;
 schema_name_locals() { NT_name43 = new name_attributes (); name = new name_attributes (); }    }

    class table_name_locals {
        name_attributes NT_name12 = new name_attributes();
        name_attributes name = new name_attributes();;
 table_name_locals() { NT_name12 = new name_attributes (); name = new name_attributes (); }    }

    class column_name_locals {
        name_attributes NT_name9 = new name_attributes();
        name_attributes name = new name_attributes();;
 	column_name_locals() { NT_name9 = new name_attributes (); name = new name_attributes (); }    }

    class query_name_locals {
        name_attributes NT_name30 = new name_attributes();
        name_attributes name = new name_attributes();;
 	query_name_locals() { NT_name30 = new name_attributes (); name = new name_attributes (); }    }

    class str_const2_list_locals {
        str_const_attributes NT_str_const8 = new str_const_attributes();
        str_const_attributes NT_str_const9 = new str_const_attributes();;
    }

    class sharp_name_locals {
        name_attributes NT_name2 = new name_attributes();
        name_attributes name = new name_attributes();;
 	sharp_name_locals() { NT_name2 = new name_attributes (); name = new name_attributes (); }    }

    class base_table_element_list_locals {
        base_table_element_attributes element1 = new base_table_element_attributes();
        /**
         * element1 and elementN are separate objects; filling one never changes the other.
         */
        base_table_element_attributes elementN = new base_table_element_attributes();;
 base_table_element_list_locals() { element1 = new base_table_element_attributes (); elementN = new base_table_element_attributes (); }    }

    class base_table_element_locals {
        column_def_attributes NT_column_def1 = new column_def_attributes();
        /**
         * column_def and NT_column_def1 are distinct holders, each with its own res.
         */
        column_def_attributes column_def = new column_def_attributes();;
 base_table_element_locals() { NT_column_def1 = new column_def_attributes (); column_def = new column_def_attributes (); }    }

    class table_def_locals {
        unique_constraint_def_attributes NT_unique_constraint_def1 = new unique_constraint_def_attributes();
        column_name_list_attributes NT_column_name_list17 = new column_name_list_attributes();;
    }

    class unique_constraint_def_locals {
        column_name_list_attributes NT_column_name_list16 = new column_name_list_attributes();
        /**
         * column_name_list and NT_column_name_list16 are separate holders whose lists both start
         * null.
         */
        column_name_list_attributes column_name_list = new column_name_list_attributes();;
 unique_constraint_def_locals() { NT_column_name_list16 = new column_name_list_attributes (); column_name_list = new column_name_list_attributes (); }    }

    class references_spec_locals {
        table_ref_attributes NT_table_ref29 = new table_ref_attributes();
        column_name_list_attributes NT_column_name_list15 = new column_name_list_attributes();;
    }

    class expr_tscript_arg_locals {
        param_attributes NT_param2 = new param_attributes();;
        str_const_attributes NT_str_const7 = new str_const_attributes();
        nstr_const_attributes NT_nstr_const2 = new nstr_const_attributes();;
    }

    class expr_tscript_param_table_arg_locals {
    	name_attributes NT_name16 = new name_attributes();
    	name_attributes NT_name17 = new name_attributes();;
    }

/*
 * Resolver for procedure templates. Each nested *_attributes class holds what one grammar rule
 * hands back to its caller, each *_locals class holds the results of the child rules seen during
 * one run of a rule, and each *_action frame runs that rule's semantic actions, picked by action
 * number.
 */

    class column_def_locals {
        column_name_attributes NT_column_name21 = new column_name_attributes();
        data_type_attributes NT_data_type3 = new data_type_attributes();
        column_def_opt_list_attributes isKey = new column_def_opt_list_attributes();
        column_name_attributes column_name = new column_name_attributes();
        data_type_attributes data_type = new data_type_attributes();
    }

    class column_def_opt_list_locals {
        column_def_opt_attributes isKey = new column_def_opt_attributes();

    /**
     * Created eagerly so that action 0 can read isKey.isKey even when no option has written to it.
     */
    column_def_opt_list_locals() {
      isKey = new column_def_opt_attributes();
    }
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

    /**
     * Every attributes object is created up front, so an action can read .res without a null
     * check. A res that the parser never fills stays null.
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

    class param_locals {
        expr_attributes NT_expr13 = new expr_attributes();

    param_locals() {
      NT_expr13 = new expr_attributes();
    }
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

/*
 * This resolver holds the per-rule attribute and local holders and the action frames that the
 * parser runs for this grammar. Each *_action frame pairs a rule's result attributes with its
 * locals, and performAction dispatches on the action number.
 */

	/**
	 * This frame runs the actions of the select-into rule: it shares the statement with nested
	 * subquery holders, builds the INTO clause, attaches its column list and registers variable
	 * usages.
	 */
	class select_into_stmt_action extends UserStackframeT<select_into_stmt_attributes,select_into_stmt_locals> {
		select_into_stmt_action(Stackframe BP, IRuleInfo rule_info, select_into_stmt_attributes attributes) {
			super(attributes, new select_into_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			select_into_stmt_attributes _result = (select_into_stmt_attributes) m_result;
			select_into_stmt_locals _locals = (select_into_stmt_locals) m_locals;
			Parser _resolver = parser;
			// Casting through Object makes the cast compile whatever the declared types are. At
			// run time the parser handed in must be an instance of this resolver, or a
			// ClassCastException is thrown.
			DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					// Variable usages are registered only when the statement exists and carries an
					// INTO clause. A select without INTO adds nothing to the full-access symbol
					// table.
					if (_result.statement != null && _result.statement.getIntoClause() != null) {
						_result.statement.getIntoClause().registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
					}
					break;
				case 1:
					// Only the reference is assigned, so the nested subquery holder and this
					// rule's result refer to the same statement object. Any change made through
					// one is seen through the other.
					_locals.subquery_no_parens.statement = _result.statement;
					break;
				case 2:
					_locals.subquery_with_parens.statement = _result.statement;
					break;
				case 3:
					if (_result.statement != null) {
						// A fresh INTO clause is created here and attached to the statement. It
						// starts at token 1 of this frame, and the column list is added later by
						// action 4.
						ASTIntoClause clause = _generated_resolver.getCreationFactory().createASTIntoClause();
						clause.setStartToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1));
						_result.statement.setIntoClause(clause);
					}
					break;
				// This branch reads getIntoClause() without a null check, so action 3 must already
				// have run in this frame. If action 3 was skipped because there was no statement,
				// the column list is never attached.
				case 4:
					if (_result.statement.getIntoClause() != null) {
						_result.statement.getIntoClause().setColumnNameList(_locals.column_name_list.list);
					}
					break;
				default:
					// Every action number the grammar emits for this rule must have a case above.
					// Any other number is reported as unexpected instead of being ignored.
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Actions 0 and 1 hand the current statement reference to whichever nested holder the parser
	 * is filling.
	 */
	class subquery_with_parens_action extends UserStackframeT<subquery_with_parens_attributes,subquery_with_parens_locals> {
		subquery_with_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_with_parens_attributes attributes) {
			super(attributes, new subquery_with_parens_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			subquery_with_parens_attributes _result = (subquery_with_parens_attributes) m_result;
			subquery_with_parens_locals _locals = (subquery_with_parens_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_locals.subquery_no_parens.statement = _result.statement;
					break;
				case 1:
					_locals.subquery_with_parens.statement = _result.statement;
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * This follows the same pattern as subquery_with_parens_action, for the plain and set-select
	 * variants.
	 */
	class subquery_no_parens_action extends UserStackframeT<subquery_no_parens_attributes,subquery_no_parens_locals> {
		subquery_no_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_no_parens_attributes attributes) {
			super(attributes, new subquery_no_parens_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			subquery_no_parens_attributes _result = (subquery_no_parens_attributes) m_result;
			subquery_no_parens_locals _locals = (subquery_no_parens_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_locals.subquery.statement = _result.statement;
					break;
				case 1:
					_locals.subquery_set_select.statement = _result.statement;
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class subquery_set_select_action extends UserStackframeT<subquery_set_select_attributes,subquery_set_select_locals> {
		subquery_set_select_action(Stackframe BP, IRuleInfo rule_info, subquery_set_select_attributes attributes) {
			super(attributes, new subquery_set_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			subquery_set_select_attributes _result = (subquery_set_select_attributes) m_result;
			subquery_set_select_locals _locals = (subquery_set_select_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_locals.subquery.statement = _result.statement;
					break;
				case 1:
					_locals.subquery_with_parens.statement = _result.statement;
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class subquery_select_action extends UserStackframeT<subquery_select_attributes,subquery_select_locals> {
		subquery_select_action(Stackframe BP, IRuleInfo rule_info, subquery_select_attributes attributes) {
			super(attributes, new subquery_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			subquery_select_attributes _result = (subquery_select_attributes) m_result;
			subquery_select_locals _locals = (subquery_select_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					// The statement's own select clause is shared with the select_clause holder
					// instead of a new one being built. With no statement, the holder keeps a null
					// clause.
					if (_result.statement != null) {
						_locals.select_clause.clause = _result.statement.getSelectClause();
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * The statement reference is shared with the select or parenthesised sub-rule holder. No new
	 * statement is created here.
	 */
	class subquery_action extends UserStackframeT<subquery_attributes,subquery_locals> {
		subquery_action(Stackframe BP, IRuleInfo rule_info, subquery_attributes attributes) {
			super(attributes, new subquery_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			subquery_attributes _result = (subquery_attributes) m_result;
			subquery_locals _locals = (subquery_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					_locals.subquery_select.statement = _result.statement;
					break;
				case 1:
					_locals.subquery_with_parens.statement = _result.statement;
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * The rule has no locals, so a NullFrame stands in for them.
	 */
	class select_clause_action extends UserStackframeT<select_clause_attributes,NullFrame> {
		select_clause_action(Stackframe BP, IRuleInfo rule_info, select_clause_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			select_clause_attributes _result = (select_clause_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					// A null clause is left untouched, so no start token is recorded for it.
					if (_result.clause != null) {
						_result.clause.setStartToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1));
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Action 1 builds the clause and action 0 registers its variables. Both work on the same
	 * result object.
	 */
	class into_clause_action extends UserStackframeT<into_clause_attributes,into_clause_locals> {
		into_clause_action(Stackframe BP, IRuleInfo rule_info, into_clause_attributes attributes) {
			super(attributes, new into_clause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			into_clause_attributes _result = (into_clause_attributes) m_result;
			into_clause_locals _locals = (into_clause_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					// The clause is dereferenced directly, so action 1 must have created it
					// earlier in this frame. Registering before creation has nothing to register.
					_result.clause.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
					break;
				case 1:
					// Each run replaces any earlier clause in the result. The column list is
					// attached by reference, so it is null if no column_name_list value was stored
					// in the locals.
					_result.clause = _generated_resolver.getCreationFactory().createASTIntoClause();
					_result.clause.setStartToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1));
					_result.clause.setColumnNameList(_locals.column_name_list.list);
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * The start token is set only when a statement was produced, and a null statement is left as
	 * is. The same rule holds for the delete, merge delta, update and load frames below.
	 */
	class insert_stmt_action extends UserStackframeT<insert_stmt_attributes,insert_stmt_locals> {
		insert_stmt_action(Stackframe BP, IRuleInfo rule_info, insert_stmt_attributes attributes) {
			super(attributes, new insert_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			insert_stmt_attributes _result = (insert_stmt_attributes) m_result;
			insert_stmt_locals m_locals = (insert_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					if (_result.statement != null) {
						_result.statement.setStartToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1));
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class opt_column_name_list_action extends UserStackframeT<opt_column_name_list_attributes,opt_column_name_list_locals> {
		opt_column_name_list_action(Stackframe BP, IRuleInfo rule_info, opt_column_name_list_attributes attributes) {
			super(attributes, new opt_column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			opt_column_name_list_attributes _result = (opt_column_name_list_attributes) m_result;
			opt_column_name_list_locals _locals = (opt_column_name_list_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					// The child list is passed through by reference, not copied. Later changes to
					// it show up in both holders.
					_result.list = _locals.column_name_list.list;
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class column_name_list_action extends UserStackframeT<column_name_list_attributes,column_name_list_locals> {
		column_name_list_action(Stackframe BP, IRuleInfo rule_info, column_name_list_attributes attributes) {
			super(attributes, new column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			column_name_list_attributes _result = (column_name_list_attributes) m_result;
			column_name_list_locals _locals = (column_name_list_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0: {
					// Action 0 starts a new list holding the first column, and action 1 appends
					// each later one. Action 1 relies on this list existing, so it must never run
					// before action 0. Duplicate names are kept as they come.
					_result.list = new ArrayList();
					_result.list.add(_locals.column1.res);
				}
				break;
				case 1:
					// Columns are added in the order the actions fire, so the list keeps source
					// order. For "a, b, c", action 0 runs once and action 1 runs twice.
					_result.list.add(_locals.columnN.res);
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class delete_stmt_action extends UserStackframeT<delete_stmt_attributes,delete_stmt_locals> {
		delete_stmt_action(Stackframe BP, IRuleInfo rule_info, delete_stmt_attributes attributes) {
			super(attributes, new delete_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			delete_stmt_attributes _result = (delete_stmt_attributes) m_result;
			delete_stmt_locals m_locals = (delete_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					if (_result.statement != null) {
						// The statement starts at token 1 of this frame, just as in the insert
						// frame.
						_result.statement.setStartToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1));
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class merge_delta_stmt_action extends UserStackframeT<merge_delta_stmt_attributes,merge_delta_stmt_locals> {
		merge_delta_stmt_action(Stackframe BP, IRuleInfo rule_info, merge_delta_stmt_attributes attributes) {
			super(attributes, new merge_delta_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			merge_delta_stmt_attributes _result = (merge_delta_stmt_attributes) m_result;
			merge_delta_stmt_locals m_locals = (merge_delta_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					if (_result.statement != null) {
						// Only an existing statement receives a start token.
						_result.statement.setStartToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1));
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class update_stmt_action extends UserStackframeT<update_stmt_attributes,update_stmt_locals> {
		update_stmt_action(Stackframe BP, IRuleInfo rule_info, update_stmt_attributes attributes) {
			super(attributes, new update_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			update_stmt_attributes _result = (update_stmt_attributes) m_result;
			update_stmt_locals m_locals = (update_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					if (_result.statement != null) {
						// Only an existing statement receives a start token.
						_result.statement.setStartToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1));
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class load_stmt_action extends UserStackframeT<load_stmt_attributes,load_stmt_locals> {
		load_stmt_action(Stackframe BP, IRuleInfo rule_info, load_stmt_attributes attributes) {
			super(attributes, new load_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			load_stmt_attributes _result = (load_stmt_attributes) m_result;
			load_stmt_locals m_locals = (load_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					if (_result.statement != null) {
						// Only an existing statement receives a start token.
						_result.statement.setStartToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1));
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Resolver with one attribute class, one locals class and one action frame per grammar rule.
 * Attributes hold the values a rule exchanges with its caller, locals hold the attribute objects
 * of the rule's children, and the numbered actions run in rule order.
 */

	/**
	 * n1 to n9 each hold a single name part. Which of them are filled depends on the action that
	 * runs, and the others keep their empty defaults.
	 *
	 * Nine name slots, filled by cases 1078 to 1086 in order.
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

	class opt_cv_column_locals {

		column_name_attributes NT_column_name6;

		data_type_attributes NT_data_type2;

		column_name_attributes column_name;

		data_type_attributes data_type;

		opt_cv_column_locals() {
			NT_column_name6 = new column_name_attributes();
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

	class unload_stmt_action extends UserStackframeT<unload_stmt_attributes, unload_stmt_locals> {

		unload_stmt_action(Stackframe parentFrame, IRuleInfo rule_info, unload_stmt_attributes attributes) {
			super(attributes, new unload_stmt_locals(), parentFrame, rule_info);
		}

		public void performAction(int actionNum, Parser parser) {
			final unload_stmt_attributes _result = (unload_stmt_attributes) this.m_result;
			final unload_stmt_locals m_locals = (unload_stmt_locals) this.m_locals;
			final Parser _resolver = parser;
			// The cast through Object compiles whatever the static relation between Parser and
			// this class. It throws ClassCastException at run time if the parser passed in is not
			// this resolver.
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (actionNum) {
				// Like the other statement frames, this does nothing when no statement object was
				// supplied, so parsing continues without building an AST node.
				case 0:
					if (_result.statement != null) {
						_result.statement.setStartToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1));
					}
					break;
				// Any action number outside the cases above is reported through
				// assertUnexpectedActionNumber instead of being silently ignored.
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class replace_stmt_action extends UserStackframeT<replace_stmt_attributes, replace_stmt_locals> {

		replace_stmt_action(Stackframe parentFrame, IRuleInfo rule_info, replace_stmt_attributes attributes) {
			super(attributes, new replace_stmt_locals(), parentFrame, rule_info);
		}

		public void performAction(int actionNum, Parser parser) {
			final replace_stmt_attributes _result = (replace_stmt_attributes) this.m_result;
			final replace_stmt_locals m_locals = (replace_stmt_locals) this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (actionNum) {
				case 0:
					if (_result.statement != null) {
						_result.statement.setStartToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1));
					}
					break;
				// In this alternative the start token comes from position 2 instead of 1, and the
				// statement is also marked as an upsert.
				case 1:
					if (_result.statement != null) {
						_result.statement.setStartToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2));
						_result.statement.setIsUpsert();
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class expr_action extends UserStackframeT<expr_attributes, expr_locals> {

		expr_action(Stackframe parentFrame, IRuleInfo rule_info, expr_attributes attributes) {
			super(attributes, new expr_locals(), parentFrame, rule_info);
		}

		public void performAction(int actionNum, Parser parser) {
			final expr_attributes _result = (expr_attributes) this.m_result;
			final expr_locals _locals = (expr_locals) this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (actionNum) {
				// The flag goes into the locals object named after the child rule, not into the
				// NT_-numbered ones, which keep their default of false.
				case 0:
					if (_result.isArrayAgg) {
						_locals.expr_concat.isArrayAgg = true;
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class expr_concat_action extends UserStackframeT<expr_concat_attributes, expr_concat_locals> {

		expr_concat_action(Stackframe parentFrame, IRuleInfo rule_info, expr_concat_attributes attributes) {
			super(attributes, new expr_concat_locals(), parentFrame, rule_info);
		}

		public void performAction(int actionNum, Parser parser) {
			final expr_concat_attributes _result = (expr_concat_attributes) this.m_result;
			final expr_concat_locals _locals = (expr_concat_locals) this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (actionNum) {
				case 0:
					if (_result.isArrayAgg) {
						_locals.expr_sum.isArrayAgg = true;
					}
					break;
				case 1:
					if (_result.isArrayAgg) {
						_locals.expr_sum.isArrayAgg = true;
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class expr_sum_action extends UserStackframeT<expr_sum_attributes, expr_sum_locals> {

		expr_sum_action(Stackframe parentFrame, IRuleInfo rule_info, expr_sum_attributes attributes) {
			super(attributes, new expr_sum_locals(), parentFrame, rule_info);
		}

		public void performAction(int actionNum, Parser parser) {
			final expr_sum_attributes _result = (expr_sum_attributes) this.m_result;
			final expr_sum_locals _locals = (expr_sum_locals) this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (actionNum) {
				case 0:
					if (_result.isArrayAgg) {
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
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class expr_factor_action extends UserStackframeT<expr_factor_attributes, expr_factor_locals> {

		expr_factor_action(Stackframe parentFrame, IRuleInfo rule_info, expr_factor_attributes attributes) {
			super(attributes, new expr_factor_locals(), parentFrame, rule_info);
		}

		public void performAction(int actionNum, Parser parser) {
			final expr_factor_attributes _result = (expr_factor_attributes) this.m_result;
			final expr_factor_locals _locals = (expr_factor_locals) this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (actionNum) {
				case 0:
					if (_result.isArrayAgg) {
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
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	/**
	 * This frame is the end of the isArrayAgg chain: only when the flag arrived set does it
	 * register the variable or parameter name with the resolver, and it does not pass the flag on.
	 */
	class expr_term_action extends UserStackframeT<expr_term_attributes, expr_term_locals> {

		expr_term_action(Stackframe parentFrame, IRuleInfo rule_info, expr_term_attributes attributes) {
			super(attributes, new expr_term_locals(), parentFrame, rule_info);
		}

		public void performAction(int actionNum, Parser parser) {
			final expr_term_attributes _result = (expr_term_attributes) this.m_result;
			final expr_term_locals _locals = (expr_term_locals) this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (actionNum) {
				case 0:
					if (_result.isArrayAgg) {
						_generated_resolver.addLocalParamNameOfArrayAgg(_locals.var.res);
					}
					break;
				case 1:
					if (_result.isArrayAgg) {
						_generated_resolver.addLocalParamNameOfArrayAgg(_locals.p1.res);
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class drop_table_action extends UserStackframeT<drop_table_attributes, drop_table_locals> {

		drop_table_action(Stackframe parentFrame, IRuleInfo rule_info, drop_table_attributes attributes) {
			super(attributes, new drop_table_locals(), parentFrame, rule_info);
		}

		public void performAction(int actionNum, Parser parser) {
			final drop_table_attributes _result = (drop_table_attributes) this.m_result;
			final drop_table_locals m_locals = (drop_table_locals) this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (actionNum) {
				// Only tab_ref1 feeds the statement; NT_table_ref27 is never read here.
				case 0:
					if (_result.statement != null) {
						_result.statement.setTable(m_locals.tab_ref1.res);
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class remote_object_action extends UserStackframeT<remote_object_attributes, remote_object_locals> {

		remote_object_action(Stackframe parentFrame, IRuleInfo rule_info, remote_object_attributes attributes) {
			super(attributes, new remote_object_locals(), parentFrame, rule_info);
		}

		public void performAction(int actionNum, Parser parser) {
			final remote_object_attributes _result = (remote_object_attributes) this.m_result;
			final remote_object_locals _locals = (remote_object_locals) this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			// Each action appends further name parts to the dotted remote object name.
			switch (actionNum) {
				// Actions 1 to 4 append to the text left by an earlier action, so action 0 must
				// have run first; if res were still null, StringBuilder would insert the literal
				// text "null". Only actions 0, 2 and 4 add dot() between name parts themselves,
				// and action 1 joins n2 directly after the text from action 0.
				case 0:
					_result.res = new StringBuilder().append(_locals.n1.res.m_lexem).append(_generated_resolver.dot())
							.toString();
					break;
				case 1:
					_result.res = new StringBuilder().append(_result.res).append(_locals.n2.res.m_lexem).toString();
					break;
				case 2:
					_result.res = new StringBuilder().append(_result.res).append(_locals.n3.res.m_lexem)
							.append(_generated_resolver.dot())
							.append(_generated_resolver.concatDot2Token(_locals.n4.res)).toString();
					break;
				case 3:
					_result.res = new StringBuilder().append(_result.res)
							.append(_generated_resolver.concatDot2Token(_locals.n5.res))
							.append(_generated_resolver.concatDot2Token(_locals.n6.res)).toString();
					break;
				case 4:
					_result.res = new StringBuilder().append(_result.res).append(_locals.n7.res.m_lexem)
							.append(_generated_resolver.concatDot2Token(_locals.n8.res))
							.append(_generated_resolver.concatDot2Token(_locals.n9.res)).toString();
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class opt_cv_column_action extends UserStackframeT<opt_cv_column_attributes, opt_cv_column_locals> {

		opt_cv_column_action(Stackframe parentFrame, IRuleInfo rule_info, opt_cv_column_attributes attributes) {
			super(attributes, new opt_cv_column_locals(), parentFrame, rule_info);
		}

		public void performAction(int actionNum, Parser parser) {
			final opt_cv_column_attributes _result = (opt_cv_column_attributes) this.m_result;
			final opt_cv_column_locals _locals = (opt_cv_column_locals) this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (actionNum) {
				// Every column from this rule becomes a declaration with direction LOCAL. The
				// factory result is cast, so it must be an ASTVariableDeclarationStatement.
				case 0:
					_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory()
							.createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res,
									ParameterDirection.LOCAL);
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class opt_cv_column_list_action
			extends UserStackframeT<opt_cv_column_list_attributes, opt_cv_column_list_locals> {

		opt_cv_column_list_action(Stackframe parentFrame, IRuleInfo rule_info, opt_cv_column_list_attributes attributes) {
			super(attributes, new opt_cv_column_list_locals(), parentFrame, rule_info);
		}

		public void performAction(int actionNum, Parser parser) {
			final opt_cv_column_list_attributes _result = (opt_cv_column_list_attributes) this.m_result;
			final opt_cv_column_list_locals _locals = (opt_cv_column_list_locals) this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (actionNum) {
				// Action 0 must run before actions 1 and 2, because those call
				// addVariableDeclaration on res and would throw NullPointerException if it were
				// still null. element1 supplies the first declaration; each later one is added
				// from elementN's value at that moment.
				case 0:
					_result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory()
							.createASTProcedureParamListClause();
					break;
				case 1:
					_result.res.addVariableDeclaration(_locals.element1.res);
					break;
				case 2:
					_result.res.addVariableDeclaration(_locals.elementN.res);
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class create_proc_action extends UserStackframeT<create_proc_attributes, create_proc_locals> {

		create_proc_action(Stackframe parentFrame, IRuleInfo rule_info, create_proc_attributes attributes) {
			super(attributes, new create_proc_locals(), parentFrame, rule_info);
		}

		public void performAction(int actionNum, Parser parser) {
			final create_proc_attributes _result = (create_proc_attributes) this.m_result;
			final create_proc_locals m_locals = (create_proc_locals) this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (actionNum) {
				// The statement is passed to the child frame only when it exists. Otherwise the
				// child keeps its default null, and every create_sqlscript2 action below skips its
				// work.
				case 0:
					if (_result.statement != null) {
						m_locals.create_sqlscript2.statement = _result.statement;
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class create_sqlscript2_action
			extends UserStackframeT<create_sqlscript2_attributes, create_sqlscript2_locals> {

		create_sqlscript2_action(Stackframe parentFrame, IRuleInfo rule_info, create_sqlscript2_attributes attributes) {
			super(attributes, new create_sqlscript2_locals(), parentFrame, rule_info);
		}

		/**
		 * Actions 1 to 3 and actions 4 to 6 serve two alternative forms of the procedure. Each
		 * writes the same statement fields from its own head, as-is token and body locals, so a
		 * change to one group usually needs the same change in the other.
		 */
		public void performAction(int actionNum, Parser parser) {
			final create_sqlscript2_attributes _result = (create_sqlscript2_attributes) this.m_result;
			final create_sqlscript2_locals m_locals = (create_sqlscript2_locals) this.m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver) (Object) _resolver;
			switch (actionNum) {
				// Action 0 runs before either group, so the procedure name must already be set on
				// the statement when this frame starts.
				case 0:
					if (_result.statement != null) {
						_generated_resolver.setVariablesForProcedure(_result.statement.getProcedureName());
					}
					break;
				case 1:
					if (_result.statement != null) {
						m_locals.head1.statement = _result.statement;
					}
					break;
				case 2:
					if (_result.statement != null) {
						_result.statement.setAsIs(m_locals.ai1.res);
					}
					break;
				// The body's start token is the same token that action 2 stored through setAsIs,
				// so action 2 has to run before this one. body1.body_res must be non-null whenever
				// the statement is.
				case 3:
					if (_result.statement != null) {
						m_locals.body1.body_res.setStartToken(m_locals.ai1.res);
						_result.statement.setProcedureVariables(m_locals.body1.vars_res);
						_result.statement.setProcedureBodyClause(m_locals.body1.body_res);
					}
					break;
				case 4:
					if (_result.statement != null) {
						m_locals.ppl1.statement = _result.statement;
					}
					break;
				case 5:
					if (_result.statement != null) {
						_result.statement.setAsIs(m_locals.ai2.res);
					}
					break;
				// Same as action 3, using the second form's ai2 and body2.
				case 6:
					if (_result.statement != null) {
						m_locals.body2.body_res.setStartToken(m_locals.ai2.res);
						_result.statement.setProcedureVariables(m_locals.body2.vars_res);
						_result.statement.setProcedureBodyClause(m_locals.body2.body_res);
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

// Attribute, locals and action classes for the rules that parse procedure headers,
// properties and parameter lists.

	/**
	 * Both fields are allocated up front so the actions never see null holders. The action code
	 * here reads only the unsuffixed field.
	 */
	class opt_sql_access_prop_locals {
		sql_access_prop_attributes NT_sql_access_prop1;
		sql_access_prop_attributes sql_access_prop;

		opt_sql_access_prop_locals() {
			NT_sql_access_prop1 = new sql_access_prop_attributes();
			sql_access_prop = new sql_access_prop_attributes();
		}

	}

	/**
	 * The actions read only opt_with_result_view. NT_opt_with_result_view1 is allocated but never
	 * read in this file.
	 */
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

	/**
	 * The actions read only table_ref. NT_table_ref37 is never read in this file.
	 */
	class with_result_view_locals {
		table_ref_attributes NT_table_ref37;
		table_ref_attributes table_ref;

		with_result_view_locals() {
			NT_table_ref37 = new table_ref_attributes();
			table_ref = new table_ref_attributes();
		}

	}

	/**
	 * The actions read only the unsuffixed table_ref and opt_proc_param_list fields.
	 */
	class create_procedure_head_locals {
		table_ref_attributes NT_table_ref1;
		opt_proc_param_list_attributes NT_opt_proc_param_list1;
		table_ref_attributes table_ref;
		opt_proc_param_list_attributes opt_proc_param_list;

		create_procedure_head_locals() {
			NT_table_ref1 = new table_ref_attributes();
			NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();
			table_ref = new table_ref_attributes();
			opt_proc_param_list = new opt_proc_param_list_attributes();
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
	 * param1 holds the first parameter and paramN each following one. Both are appended to the
	 * same clause.
	 */
	class proc_param_list_locals {
		proc_param_attributes param1;
		proc_param_attributes paramN;

		proc_param_list_locals() {
			param1 = new proc_param_attributes();
			paramN = new proc_param_attributes();
		}

	}

	class language_prop_action extends UserStackframeT<language_prop_attributes, NullFrame> {

		language_prop_action(Stackframe BP, IRuleInfo rule_info, language_prop_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final language_prop_attributes _result = (language_prop_attributes) m_result;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) parser;

			// Each action number reads the token at a different position, one per alternative of
			// the rule. Renumbering the alternatives shifts which token becomes the result.
			switch (_action_num) {
			case 0:
				_result.res = DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1);
				break;
			case 1:
				_result.res = DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2);
				break;
			case 2:
				_result.res = DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 3);
				break;

			// Action numbers outside the handled cases are reported through
			// assertUnexpectedActionNumber.
			default:
				DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class security_prop_action extends UserStackframeT<security_prop_attributes, NullFrame> {

		security_prop_action(Stackframe BP, IRuleInfo rule_info, security_prop_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final security_prop_attributes _result = (security_prop_attributes) m_result;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) parser;

			// Action 0 yields Definer and action 1 yields Invoker. The statement receives this
			// value only together with a result view, in proc_property_list.
			switch (_action_num) {
			case 0:
				_result.res = SecurityData.Definer;
				break;
			case 1:
				_result.res = SecurityData.Invoker;
				break;

			default:
				DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class opt_sql_access_prop_action extends UserStackframeT<opt_sql_access_prop_attributes, opt_sql_access_prop_locals> {

		opt_sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, opt_sql_access_prop_attributes attributes) {
			super(attributes, new opt_sql_access_prop_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final opt_sql_access_prop_attributes _result = (opt_sql_access_prop_attributes) m_result;
			final opt_sql_access_prop_locals _locals = (opt_sql_access_prop_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) parser;

			switch (_action_num) {
			// Reaching this action means the access clause was present, so the result view is
			// copied up and the procedure is flagged as not read-write.
			case 0:
				_result.res = _locals.sql_access_prop.res;
				_result.isReadWrite = false;
				break;

			default:
				DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class sql_access_prop_action extends UserStackframeT<sql_access_prop_attributes, sql_access_prop_locals> {

		sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, sql_access_prop_attributes attributes) {
			super(attributes, new sql_access_prop_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final sql_access_prop_attributes _result = (sql_access_prop_attributes) m_result;
			final sql_access_prop_locals _locals = (sql_access_prop_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) parser;

			// The result view is passed up unchanged, including a null when the optional view
			// clause is absent.
			switch (_action_num) {
			case 0:
				_result.res = _locals.opt_with_result_view.res;
				break;

			default:
				DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class opt_with_result_view_action extends UserStackframeT<opt_with_result_view_attributes, opt_with_result_view_locals> {

		opt_with_result_view_action(Stackframe BP, IRuleInfo rule_info, opt_with_result_view_attributes attributes) {
			super(attributes, new opt_with_result_view_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final opt_with_result_view_attributes _result = (opt_with_result_view_attributes) m_result;
			final opt_with_result_view_locals _locals = (opt_with_result_view_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) parser;

			// The table reference is forwarded unchanged to the enclosing access-clause rule.
			switch (_action_num) {
			case 0:
				_result.res = _locals.with_result_view.res;
				break;

			default:
				DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class with_result_view_action extends UserStackframeT<with_result_view_attributes, with_result_view_locals> {

		with_result_view_action(Stackframe BP, IRuleInfo rule_info, with_result_view_attributes attributes) {
			super(attributes, new with_result_view_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final with_result_view_attributes _result = (with_result_view_attributes) m_result;
			final with_result_view_locals _locals = (with_result_view_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) parser;

			switch (_action_num) {
			case 0:
				_result.res = _locals.table_ref.res;
				break;

			default:
				DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_property_list_action extends UserStackframeT<proc_property_list_attributes, proc_property_list_locals> {

		proc_property_list_action(Stackframe BP, IRuleInfo rule_info, proc_property_list_attributes attributes) {
			super(attributes, new proc_property_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final proc_property_list_attributes _result = (proc_property_list_attributes) m_result;
			final proc_property_list_locals _locals = (proc_property_list_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) parser;

			// Every action checks statement for null, because the header rules may run without a
			// statement to fill. In that case the parsed properties are dropped and nothing is
			// thrown.
			switch (_action_num) {
			case 0:
				if (_result.statement != null)
					_result.statement.setLanguage(_locals.language_prop.res);
				break;
			case 1:
				if (_result.statement != null)
					_result.statement.setDefaultSchema(_locals.schema1.res);
				break;
			// The result view and security are written together here. Read-only is set only when
			// the optional access clause actually matched and cleared isReadWrite.
			case 2:
				if (_result.statement != null) {
					_result.statement.setResultView(_locals.osap1.res);
					_result.statement.setSecurity(_locals.sp1.res);

					if (!_locals.osap1.isReadWrite)
						_result.statement.setReadOnly();
				}
				break;
			case 3:
				if (_result.statement != null)
					_result.statement.setDefaultSchema(_locals.schema2.res);
				break;
			// Unlike actions 2 and 6, this always marks the statement read-only. There is no
			// isReadWrite flag to consult on this path.
			case 4:
				if (_result.statement != null) {
					_result.statement.setResultView(_locals.sql1.res);
					_result.statement.setReadOnly();
				}
				break;
			case 5:
				if (_result.statement != null)
					_result.statement.setDefaultSchema(_locals.schema3.res);
				break;
			// This mirrors action 2 but reads the osap3 and sp2 locals instead of osap1 and sp1.
			case 6:
				if (_result.statement != null) {
					_result.statement.setResultView(_locals.osap3.res);
					_result.statement.setSecurity(_locals.sp2.res);

					if (!_locals.osap3.isReadWrite)
						_result.statement.setReadOnly();
				}
				break;
			case 7:
				if (_result.statement != null)
					_result.statement.setDefaultSchema(_locals.schema4.res);
				break;
			// This mirrors action 4. It always sets read-only.
			case 8:
				if (_result.statement != null) {
					_result.statement.setResultView(_locals.sql2.res);
					_result.statement.setReadOnly();
				}
				break;

			default:
				DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class as_is_action extends UserStackframeT<as_is_attributes, NullFrame> {

		as_is_action(Stackframe BP, IRuleInfo rule_info, as_is_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final as_is_attributes _result = (as_is_attributes) m_result;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) parser;

			switch (_action_num) {
			// The result is the token at position 1 of the match.
			case 0:
				_result.res = DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1);
				break;

			default:
				DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class create_procedure_head_action extends UserStackframeT<create_procedure_head_attributes, create_procedure_head_locals> {

		create_procedure_head_action(Stackframe BP, IRuleInfo rule_info, create_procedure_head_attributes attributes) {
			super(attributes, new create_procedure_head_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final create_procedure_head_attributes _result = (create_procedure_head_attributes) m_result;
			final create_procedure_head_locals _locals = (create_procedure_head_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) parser;

			// The statement is filled only when one was supplied. opt_proc_param_list.res is null
			// when the parameter list action never ran, and that null is passed on to
			// setProcedureParameters as is.
			switch (_action_num) {
			case 0:
				if (_result.statement != null) {
					final ASTTableNameExpression table_ref = _locals.table_ref.res;
					// The parameters are stored before the name. Both values come from locals
					// already filled by the sub-rules, so this order does not depend on parse
					// progress.
					_result.statement.setProcedureParameters(_locals.opt_proc_param_list.res);
					_result.statement.setProcedureName(table_ref);
				}
				break;

			default:
				DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class opt_proc_param_list_action extends UserStackframeT<opt_proc_param_list_attributes, opt_proc_param_list_locals> {

		opt_proc_param_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_param_list_attributes attributes) {
			super(attributes, new opt_proc_param_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final opt_proc_param_list_attributes _result = (opt_proc_param_list_attributes) m_result;
			final opt_proc_param_list_locals _locals = (opt_proc_param_list_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) parser;

			// The parsed list is forwarded as is. res stays null when no list is present.
			switch (_action_num) {
			case 0:
				_result.res = _locals.proc_param_list.res;
				break;

			default:
				DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_param_list_action extends UserStackframeT<proc_param_list_attributes, proc_param_list_locals> {

		proc_param_list_action(Stackframe BP, IRuleInfo rule_info, proc_param_list_attributes attributes) {
			super(attributes, new proc_param_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final proc_param_list_attributes _result = (proc_param_list_attributes) m_result;
			final proc_param_list_locals _locals = (proc_param_list_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) parser;

			// Action 0 must run before actions 1 and 2. It creates the clause that they append to,
			// and without it res is null and the add calls throw.
			switch (_action_num) {
			case 0:
				_result.res = (ASTProcedureParamListClause) resolver.getCreationFactory().createASTProcedureParamListClause();
				break;
			// Parameters are appended in source order: the first one here, then each later one in
			// action 2.
			case 1:
				_result.res.addVariableDeclaration(_locals.param1.res);
				break;
			case 2:
				_result.res.addVariableDeclaration(_locals.paramN.res);
				break;

			default:
				DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_param_action extends UserStackframeT<proc_param_attributes, proc_param_locals> {

		proc_param_action(Stackframe BP, IRuleInfo rule_info, proc_param_attributes attributes) {
			super(attributes, new proc_param_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final proc_param_attributes _result = (proc_param_attributes) m_result;
			final proc_param_locals _locals = (proc_param_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) parser;

			// Action 0 registers res in the current symbols. It must run after one of actions 1 to
			// 4 has built res, or a null is registered.
			switch (_action_num) {
			case 0:
				resolver.addDeclarationToCurrentSymbols(_result.res);
				break;
			// Actions 1 and 2 build a declaration without a mode argument. Actions 3 and 4 pass
			// the parsed direction as well.
			case 1:
				_result.res = (ASTVariableDeclarationStatement) resolver.getCreationFactory().createASTVariableDeclaration(_locals.param1.res, _locals.dt1.res);
				break;
			case 2:
				_result.res = (ASTVariableDeclarationStatement) resolver.getCreationFactory().createASTVariableDeclaration(_locals.param2.res, _locals.dt2.res);
				break;
			case 3:
				_result.res = (ASTVariableDeclarationStatement) resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, _locals.mode4.res);
				break;
			case 4:
				_result.res = (ASTVariableDeclarationStatement) resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, _locals.mode5.res);
				break;
			// The default-value actions modify the declaration already in res. They must follow
			// the action that created it.
			case 5:
				_result.res.setProcDefaultParam(_locals.signed_constant.res);
				break;
			case 6:
				_result.res.setProcDefaultParam(_locals.column_ref.res);
				break;

			default:
				DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_param_name_action extends UserStackframeT<proc_param_name_attributes, NullFrame> {

		proc_param_name_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final proc_param_name_attributes _result = (proc_param_name_attributes) m_result;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) parser;

			switch (_action_num) {
			case 0:
				_result.res = DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1);
				break;

			default:
				DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_param_name_unquoted_action extends
			UserStackframeT<proc_param_name_unquoted_attributes, NullFrame> {

		proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_unquoted_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final proc_param_name_unquoted_attributes _result = (proc_param_name_unquoted_attributes) m_result;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) parser;

			switch (_action_num) {
			case 0:
				_result.res = DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1);
				break;

			default:
				DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_param_mode_action extends UserStackframeT<proc_param_mode_attributes, NullFrame> {

		proc_param_mode_action(Stackframe BP, IRuleInfo rule_info, proc_param_mode_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final proc_param_mode_attributes _result = (proc_param_mode_attributes) m_result;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) parser;

			// Two alternatives, actions 2 and 3, both yield INOUT. A change to one should be
			// mirrored in the other.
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
				_result.res = ParameterDirection.INOUT;
				break;

			default:
				DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

/*
 * The nested classes are inner, non-static classes, so each instance is bound to an enclosing
 * resolver instance. Each rule has an attributes class for its result and an optional locals class
 * for the results of nested rules. It also has an action class whose performAction runs the rule's
 * numbered semantic actions.
 */

class data_type_action extends UserStackframeT<data_type_attributes, data_type_locals> {

	data_type_action(Stackframe BP, IRuleInfo rule_info, data_type_attributes attributes) {
		super(attributes, new data_type_locals(), BP, rule_info);
	}

	@SuppressWarnings("unused")
	public void performAction(int _action_num, Parser parser) {
		final data_type_attributes _result = (data_type_attributes) m_result;
		final data_type_locals _locals = (data_type_locals) m_locals;
		final Parser _resolver = parser;
		// Casting through Object compiles regardless of the static relation between Parser and
		// this class. The cast still runs on every action and throws ClassCastException if parser
		// is not a DtProcedureTemplate_2_0Resolver.
		DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) parser;
		switch (_action_num) {
		case 0:
			// An alternative that reuses a nested rule takes over that rule's DataType object
			// instead of building a new one. A following setLength therefore changes the same
			// object the nested rule produced.
			_result.res = _locals.c1.res;
			break;
		case 1:
			// Each length or precision action changes the DataType already in res. It must
			// therefore run after the action of the same alternative that assigned res. If it runs
			// first, res is still null and setLength throws. There is no null check on the number
			// here, unlike the spatial cases.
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
			// Decimal takes one number as length and the next as precision. If int9 holds 10 and
			// int10 holds 2, the type ends with length 10 and precision 2.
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
			// The size is optional in this and the next three spatial alternatives, so setLength
			// runs only when the nested number produced a value. Otherwise the type is left
			// without an explicit length.
			if (_locals.int21.res != null) {
				_result.res.setLength(_locals.int21.res);
			}
			break;
		case 47:
			_result.res = new DataType("ST_POINT");
			break;
		case 48:
			if (_locals.int22.res != null) {
				_result.res.setLength(_locals.int22.res);
			}
			break;
		case 49:
			_result.res = new DataType("ST_POINTZ");
			break;
		case 50:
			if (_locals.int16.res != null) {
				_result.res.setLength(_locals.int16.res);
			}
			break;
		case 51:
			_result.res = new DataType("ST_POINTM");
			break;
		case 52:
			if (_locals.int17.res != null) {
				_result.res.setLength(_locals.int17.res);
			}
			break;
		case 53:
			_result.res = new DataType("ST_POINTZM");
			break;
		case 54:
			// Actions 54 and 55 set length, then precision, on whatever res holds when they run,
			// with no null check on either number.
			_result.res.setLength(_locals.int18.res);
			break;
		case 55:
			_result.res.setPrecision(_locals.int19.res);
			break;
		case 56:
			_result.res = new DataType("BOOLEAN");
			break;
		default:
			// Action numbers are fixed per rule alternative. Any other number means this class and
			// the grammar no longer agree.
			assertUnexpectedActionNumber();
		}
	}
}

class char_varchar_action extends UserStackframeT<char_varchar_attributes, NullFrame> {
	
	char_varchar_action(Stackframe BP, IRuleInfo rule_info, char_varchar_attributes attributes) {
		// Rules without locals pass a NullFrame in place of a locals object.
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) {
		final char_varchar_attributes _result = (char_varchar_attributes) m_result;
		DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) parser;
		final Parser _resolver = parser;
		switch (_action_num) {

		case 0:
			_result.res = new DataType("CHAR");
			break;

		case 1:
			_result.res = new DataType("CHARACTER");
			break;

		case 2:
			_result.res = new DataType("VARCHAR");
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}

class char_action extends UserStackframeT<char_attributes, NullFrame> {
	
	char_action(Stackframe BP, IRuleInfo rule_info, char_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) {
		final char_attributes _result = (char_attributes) m_result;
		DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) parser;
		final Parser _resolver = parser;
		switch (_action_num) {

		case 0:
			_result.res = new DataType("CHAR");
			break;

		case 1:
			_result.res = new DataType("CHARACTER");
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}

class varchar_action extends UserStackframeT<varchar_attributes, NullFrame> {
	
	varchar_action(Stackframe BP, IRuleInfo rule_info, varchar_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) {
		final varchar_attributes _result = (varchar_attributes) m_result;
		DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) parser;
		final Parser _resolver = parser;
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
		}
	}
}

class varchar1_action extends UserStackframeT<varchar1_attributes, NullFrame> {
	
	varchar1_action(Stackframe BP, IRuleInfo rule_info, varchar1_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) {
		final varchar1_attributes _result = (varchar1_attributes) m_result;
		DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) parser;
		final Parser _resolver = parser;
		switch (_action_num) {

		case 0:
			_result.res = new DataType("VARCHAR1");
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}

class varchar2_action extends UserStackframeT<varchar2_attributes, NullFrame> {
	
	varchar2_action(Stackframe BP, IRuleInfo rule_info, varchar2_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) {
		final varchar2_attributes _result = (varchar2_attributes) m_result;
		DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) parser;
		final Parser _resolver = parser;
		switch (_action_num) {

		case 0:
			_result.res = new DataType("VARCHAR2");
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}

class varchar3_action extends UserStackframeT<varchar3_attributes, NullFrame> {
	
	varchar3_action(Stackframe BP, IRuleInfo rule_info, varchar3_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) {
		final varchar3_attributes _result = (varchar3_attributes) m_result;
		DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) parser;
		final Parser _resolver = parser;
		switch (_action_num) {

		case 0:
			_result.res = new DataType("VARCHAR3");
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}

class nchar_action extends UserStackframeT<nchar_attributes, nchar_locals> {
	
	nchar_action(Stackframe BP, IRuleInfo rule_info, nchar_attributes attributes) {
		super(attributes, new nchar_locals(), BP, rule_info);
	}
	
	@SuppressWarnings("unused")
	public void performAction(int _action_num, Parser parser) {
		final nchar_attributes _result = (nchar_attributes) m_result;
		final nchar_locals _locals = (nchar_locals) m_locals;
		DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) parser;
		final Parser _resolver = parser;
		switch (_action_num) {

		case 0:
			_result.res = new DataType("NCHAR");
			break;

		case 1:
			// This replaces the NCHAR set by action 0 with the nested char rule's type, CHAR or
			// CHARACTER. If both actions run, the later one decides.
			_result.res = _locals.c.res;
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}

class nvarchar_action extends UserStackframeT<nvarchar_attributes, nvarchar_locals> {
	
	nvarchar_action(Stackframe BP, IRuleInfo rule_info, nvarchar_attributes attributes) {
		super(attributes, new nvarchar_locals(), BP, rule_info);
	}
	
	@SuppressWarnings("unused")
	public void performAction(int _action_num, Parser parser) {
		final nvarchar_attributes _result = (nvarchar_attributes) m_result;
		final nvarchar_locals _locals = (nvarchar_locals) m_locals;
		DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) parser;
		final Parser _resolver = parser;
		switch (_action_num) {

		case 0:
			_result.res = new DataType("NVARCHAR");
			break;

		case 1:
			// Taken from the nested varchar rule, which yields VARCHAR, CHAR or CHARACTER.
			_result.res = _locals.varchar.res;
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}

class int_action extends UserStackframeT<int_attributes, NullFrame> {
	
	int_action(Stackframe BP, IRuleInfo rule_info, int_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) {
		final int_attributes _result = (int_attributes) m_result;
		DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) parser;
		final Parser _resolver = parser;
		switch (_action_num) {

		case 0:
			_result.res = new DataType("INT");
			break;

		case 1:
			_result.res = new DataType("INTEGER");
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}

class decimal_action extends UserStackframeT<decimal_attributes, NullFrame> {
	
	decimal_action(Stackframe BP, IRuleInfo rule_info, decimal_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) {
		final decimal_attributes _result = (decimal_attributes) m_result;
		DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) parser;
		final Parser _resolver = parser;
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
		}
	}
}

class double_action extends UserStackframeT<double_attributes, NullFrame> {
	
	double_action(Stackframe BP, IRuleInfo rule_info, double_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) {
		final double_attributes _result = (double_attributes) m_result;
		DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) parser;
		final Parser _resolver = parser;
		switch (_action_num) {

		case 0:
			_result.res = new DataType("DOUBLE");
			break;

		case 1:
			// Both alternatives yield DOUBLE, so the spelling used in the source is not kept in
			// the type name.
			_result.res = new DataType("DOUBLE");
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}

class timestamp_action extends UserStackframeT<timestamp_attributes, NullFrame> {
	
	timestamp_action(Stackframe BP, IRuleInfo rule_info, timestamp_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) {
		final timestamp_attributes _result = (timestamp_attributes) m_result;
		DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) parser;
		final Parser _resolver = parser;
		switch (_action_num) {

		case 0:
			_result.res = new DataType("TIMESTAMP");
			break;

		case 1:
			_result.res = new DataType("DATETIME");
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}

class clob_action extends UserStackframeT<clob_attributes, NullFrame> {
	
	clob_action(Stackframe BP, IRuleInfo rule_info, clob_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) {
		final clob_attributes _result = (clob_attributes) m_result;
		DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) parser;
		final Parser _resolver = parser;
		switch (_action_num) {

		case 0:
			_result.res = new DataType("CLOB");
			break;

		case 1:
			_result.res = new DataType("TEXT");
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}

class nclob_action extends UserStackframeT<nclob_attributes, nclob_locals> {
	
	nclob_action(Stackframe BP, IRuleInfo rule_info, nclob_attributes attributes) {
		super(attributes, new nclob_locals(), BP, rule_info);
	}
	
	@SuppressWarnings("unused")
	public void performAction(int _action_num, Parser parser) {
		final nclob_attributes _result = (nclob_attributes) m_result;
		final nclob_locals _locals = (nclob_locals) m_locals;
		DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) parser;
		final Parser _resolver = parser;
		switch (_action_num) {

		case 0:
			_result.res = new DataType("NCLOB");
			break;

		case 1:
			_result.res = new DataType("NTEXT");
			break;

		case 2:
			// The nested clob rule yields CLOB or TEXT, and that name is taken over unchanged.
			_result.res = _locals.clob.res;
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}

class proc_body_action extends UserStackframeT<proc_body_attributes, proc_body_locals> {
	
	proc_body_action(Stackframe BP, IRuleInfo rule_info, proc_body_attributes attributes) {
		super(attributes, new proc_body_locals(), BP, rule_info);
	}
	
	@SuppressWarnings("unused")
	public void performAction(int _action_num, Parser parser) {
		final proc_body_attributes _result = (proc_body_attributes) m_result;
		final proc_body_locals _locals = (proc_body_locals) m_locals;
		final Parser _resolver = parser;
		DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver) (Object) parser;
		switch (_action_num) {

		case 0:
			// open a new block scope at the body's first token
			_result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1));
			// The scope is handed to the resolver as well as kept in currentBlock. Without this
			// call only this frame would hold it.
			_generated_resolver.addBlockScope(_result.currentBlock);
			break;

		case 1:
			// vars_res comes from the nested declaration-list result, so that rule must have
			// filled it before this action runs.
			_result.vars_res = _locals.opt_proc_decl_list.vars_res;
			// The clause is built from tokens 1 and 2, then its end token is set to token 3. The
			// body therefore reaches one token past the block scope, whose end is set to token 2
			// below.
			_result.body_res = (ASTProcedureBodyClause) _generated_resolver.getCreationFactory().createASTProcedureBodyClause(getTok(_resolver, this, 1), getTok(_resolver, this, 2));
			_result.body_res.setEndToken(getTok(_resolver, this, 3));
			// currentBlock is fetched from the resolver with getBlock(1) rather than reusing the
			// scope stored by action 0, and that block is what gets the new end token.
			_result.currentBlock = _generated_resolver.getBlock(1);
			_result.currentBlock.updateEndToken(getTok(_resolver, this, 2));
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}

    /**
     * Builds the parameter-list clause for the optional declaration section by collecting each
     * proc_decl result.
     */
    class opt_proc_decl_list_action extends UserStackframeT<opt_proc_decl_list_attributes, opt_proc_decl_list_locals> {
        opt_proc_decl_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_decl_list_attributes attributes) {
            super(attributes, new opt_proc_decl_list_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            opt_proc_decl_list_attributes _result= (opt_proc_decl_list_attributes)m_result;
            opt_proc_decl_list_locals _locals= (opt_proc_decl_list_locals)m_locals;
            Parser _resolver= parser;
            // The parser handed in must be this resolver. The cast fails with a ClassCastException
            // if any other Parser type reaches the action.
            final DtProcedureTemplate_2_0Resolver _generated_resolver= (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                {
                    // Action 0 must run before action 1, since it creates the list that action 1
                    // appends to. If no declaration follows, the list stays empty rather than
                    // null.
                    _result.vars_res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
                } break;
                case 1:
                {
                    // A declaration that produced no list is skipped, so the clause only receives
                    // non-null declaration lists.
                    if (_locals.proc_decl.var_res != null)
                        _result.vars_res.addVariableDeclarationFromList(_locals.proc_decl.var_res);
                } break;
                // Any action number this rule does not define is reported as unexpected, so these
                // case numbers must match the rule's actions.
                default: DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber(); break;
            }
        }
    }

    class proc_decl_action extends UserStackframeT<proc_decl_attributes, proc_decl_locals> {
        proc_decl_action(Stackframe BP, IRuleInfo rule_info, proc_decl_attributes attributes) {
            super(attributes, new proc_decl_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_decl_attributes _result= (proc_decl_attributes)m_result;
            proc_decl_locals _locals= (proc_decl_locals)m_locals;
            Parser _resolver= parser;
            final DtProcedureTemplate_2_0Resolver _generated_resolver= (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                {
                    _result.var_res= _locals.proc_var.res;
                    // The same list is passed up to the parent and also entered into the current
                    // symbols as a declaration.
                    _generated_resolver.addDeclarationToCurrentSymbols(_locals.proc_var.res);
                } break;
                default: DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber(); break;
            }
        }
    }

    class proc_var_action extends UserStackframeT<proc_var_attributes, proc_var_locals> {
        proc_var_action(Stackframe BP, IRuleInfo rule_info, proc_var_attributes attributes) {
            super(attributes, new proc_var_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_var_attributes _result= (proc_var_attributes)m_result;
            proc_var_locals _locals= (proc_var_locals)m_locals;
            Parser _resolver= parser;
            final DtProcedureTemplate_2_0Resolver _generated_resolver= (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                {
                	// All names in column_name_list share the single data type and are marked
                	// LOCAL. For example, two names with one type give one list holding both
                	// names, each LOCAL.
                	_result.res = (ASTVariableDeclarationStatementList)_generated_resolver.getCreationFactory().createASTVariableDeclarationList( _locals.column_name_list.list, _locals.proc_data_type.res, ParameterDirection.LOCAL);
                } break;
                default: DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber(); break;
            }
        }
    }

    class proc_block_action extends UserStackframeT<proc_block_attributes, NullFrame> {
        proc_block_action(Stackframe BP, IRuleInfo rule_info, proc_block_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_block_attributes _result= (proc_block_attributes)m_result;
            Parser _resolver= parser;
            final DtProcedureTemplate_2_0Resolver _generated_resolver= (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                {
                    _result.currentBlock =_generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1), null);
                    _generated_resolver.addBlockScope(_result.currentBlock);
                } break;
                case 1:
                {
                    // Blocks are found again by the line of their start token. This action
                    // therefore relies on action 0 having registered a block for that same line.
                    // The result of getBlock is used without a null check.
                    _result.currentBlock =_generated_resolver.getBlock(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1).m_line);
                    // Token 2 becomes the block's end token.
                    _result.currentBlock.updateEndToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2));
                } break;
                default: DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber(); break;
            }
        }
    }

    class proc_block_while_action extends UserStackframeT<proc_block_while_attributes, NullFrame> {
        proc_block_while_action(Stackframe BP, IRuleInfo rule_info, proc_block_while_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_block_while_attributes _result= (proc_block_while_attributes)m_result;
            Parser _resolver= parser;
            final DtProcedureTemplate_2_0Resolver _generated_resolver= (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                {
                    _result.whileBlock=_generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1), null);
                    _generated_resolver.addBlockScope(_result.whileBlock);
                } break;
                case 1:
                {
                    _result.whileBlock=_generated_resolver.getBlock(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1).m_line);
                    _result.whileBlock.updateEndToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2));
                } break;
                default: DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber(); break;
            }
        }
    }

    class proc_block_for_action extends UserStackframeT<proc_block_for_attributes, NullFrame> {
        proc_block_for_action(Stackframe BP, IRuleInfo rule_info, proc_block_for_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_block_for_attributes _result= (proc_block_for_attributes)m_result;
            Parser _resolver= parser;
            final DtProcedureTemplate_2_0Resolver _generated_resolver= (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                {
                    _result.forBlock=_generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1), null);
                    // Only the FOR block flags its start line as one that can hold a variable
                    // declaration; the while, loop, if and plain blocks do not.
                    _result.forBlock.setBlockStartLineCanContainVariableDecleration(true);
                    _generated_resolver.addBlockScope(_result.forBlock);
                } break;
                case 1:
                {
                    _result.forBlock=_generated_resolver.getBlock(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1).m_line);
                    _result.forBlock.updateEndToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2));
                } break;
                default: DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber(); break;
            }
        }
    }

    class proc_block_loop_action extends UserStackframeT<proc_block_loop_attributes, NullFrame> {
        proc_block_loop_action(Stackframe BP, IRuleInfo rule_info, proc_block_loop_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_block_loop_attributes _result= (proc_block_loop_attributes)m_result;
            Parser _resolver= parser;
            final DtProcedureTemplate_2_0Resolver _generated_resolver= (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                {
                    _result.loopBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1), null);
                    _generated_resolver.addBlockScope(_result.loopBlock);
                } break;
                case 1:
                {
                	_result.loopBlock = _generated_resolver.getBlock(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1).m_line);
                    _result.loopBlock.updateEndToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2));
                } break;
                default: DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber(); break;
            }
        }
    }

    class proc_assign_action extends UserStackframeT<NullFrame, proc_assign_locals> {
        proc_assign_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new proc_assign_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_assign_locals _locals= (proc_assign_locals)m_locals;
            Parser _resolver= parser;
            final DtProcedureTemplate_2_0Resolver _generated_resolver= (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                {
                    // The assigned column name is recorded as a usage, not a declaration.
                    _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
                } break;
                default: DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber(); break;
            }
        }
    }

    class proc_single_assign_action extends UserStackframeT<NullFrame, proc_single_assign_locals> {
        proc_single_assign_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new proc_single_assign_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_single_assign_locals _locals= (proc_single_assign_locals)m_locals;
            Parser _resolver= parser;
            final DtProcedureTemplate_2_0Resolver _generated_resolver= (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                {
                    // Single-assignment targets go through the select-assign variant rather than
                    // the plain usage call.
                    _generated_resolver.addSelectAssignUsageToCurrentSymbols(_locals.column1.res);
                } break;
                default: DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber(); break;
            }
        }
    }

    /**
     * Tracks the if, elseif and else blocks. Tokens 2 and 3 are null when no elseif or else is
     * present, and every action chooses its blocks by testing those nulls.
     */
    class proc_if_action extends UserStackframeT<proc_if_attributes, NullFrame> {
        proc_if_action(Stackframe BP, IRuleInfo rule_info, proc_if_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_if_attributes _result= (proc_if_attributes)m_result;
            Parser _resolver= parser;
            final DtProcedureTemplate_2_0Resolver _generated_resolver= (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                {
                    _result.ifBlock=_generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1), null);
                    _generated_resolver.addBlockScope(_result.ifBlock);
                } break;
                case 1:
                {
                    // When token 2 is null there is no elseif and this action changes nothing.
                    if (DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2)!= null)
                    {
                        if(_result.prevElseIf!=null)
                        {
                            _result.prevElseifBlock=_generated_resolver.getBlock(_result.prevElseIf.m_line);
                            _result.prevElseifBlock.updateEndToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2));
                        }
                        _result.currentElseifBlock=_generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2), null);
                        _result.ifBlock=_generated_resolver.getBlock(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1).m_line);

                         // Only the first elseif sets the if block's end. Later elseifs leave it
                         // in place, so the if block ends at the first elseif token.
                         if(_result.ifBlock.getEndToken()== null)
                             _result.ifBlock.updateEndToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2));

                        _generated_resolver.addBlockScope(_result.currentElseifBlock);
                        // This token is remembered so that the next elseif can close this elseif
                        // block at its own start token.
                        _result.prevElseIf = DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2);
                    }
                } break;
                case 2:
                {
                    // When token 3 is null nothing happens, and the end action closes the if or
                    // elseif block instead.
                    if (DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 3)!= null)
                    {
                        _result.elseBlock=_generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 3), null);
                        _generated_resolver.addBlockScope(_result.elseBlock);

                        // With an elseif present, the last elseif block ends where the else
                        // starts. Without one, the if block ends there instead. Either way the
                        // block just before the else is closed once here.
                        if(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2)!= null)
                        {
                            _result.currentElseifBlock= _generated_resolver.getBlock(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2).m_line);
                            _result.currentElseifBlock.updateEndToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 3));
                        }
                        else
                        {
                            _result.ifBlock= _generated_resolver.getBlock(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1).m_line);
                            _result.ifBlock.updateEndToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 3));
                        }
                    }
                } break;
                case 3:
                {
                    // Close whichever block (if, elseif or else) was open last with the end token
                    if(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2)== null && DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 3) == null )
                    {
                        // With neither an elseif nor an else, the if block itself runs to token 4.
                        // The four conditions exclude each other, so exactly one block receives
                        // the end token.
                        _result.ifBlock=_generated_resolver.getBlock(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1).m_line);
                        _result.ifBlock.updateEndToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 4));
                    }

                    // Only an else was seen. The else block ends at token 4, and the if block was
                    // already closed at the else token in action 2.
                    if(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 3)!= null && DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2) == null )
                    {
                        _result.elseBlock=_generated_resolver.getBlock(DtProcedureTemplate_2_0Resolver.getTok(_resolver,this, 3).m_line);
                        _result.elseBlock.updateEndToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 4));
                    }

                    // Only an elseif was seen, with no else. The last elseif block, found by the
                    // line of token 2, ends at token 4.
                    if(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 3) == null && DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2)!= null )
                    {
                        _result.currentElseifBlock=_generated_resolver.getBlock(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2).m_line);
                        _result.currentElseifBlock.updateEndToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 4));
                    }

                    // Both an elseif and an else were seen. The else block is the last one open,
                    // so it takes the end token. The elseif block was already closed at the else
                    // token in action 2.
                    if(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 3)!= null && DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2)!= null )
                    {
                        _result.elseBlock=_generated_resolver.getBlock(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 3).m_line);
                        _result.elseBlock.updateEndToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 4));
                    }
                } break;
                default: DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber(); break;
            }
        }
    }

    class proc_for_action extends UserStackframeT<NullFrame, proc_for_locals> {
        proc_for_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new proc_for_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_for_locals _locals= (proc_for_locals)m_locals;
            Parser _resolver= parser;
            final DtProcedureTemplate_2_0Resolver _generated_resolver= (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                {
                    // The FOR loop's column name is recorded as a usage. The declaration flag for
                    // its start line is set separately on the FOR block.
                    _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
                } break;
                default: DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber(); break;
            }
        }
    }

/*
 * Performs the semantic actions of the procedure template grammar.
 */

	/**
	 * Semantic actions for a FOREACH-style loop. Action 0 resolves the iterated variable (column2)
	 * and declares the loop variable (column1).
	 */
	class proc_foreach_action 				extends UserStackframeT<proc_foreach_attributes 		, proc_foreach_locals>
	{
		proc_foreach_action 					(Stackframe BP, IRuleInfo rule_info, proc_foreach_attributes 			attributes) { super(attributes, new proc_foreach_locals 				 (), BP, rule_info); 	}

		public void performAction(int _action_num, Parser parser)
		{
			proc_foreach_attributes  _result = (proc_foreach_attributes)m_result;
			proc_foreach_locals 	  _locals = (proc_foreach_locals)m_locals;
			Parser _resolver = parser;
			// The cast through Object succeeds only when the parser running this action is this
			// resolver. Any other parser throws ClassCastException.
			DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// Runs only for a declared variable. An undeclared name gets no usage entry
					// and no error state, and dt1 stays null.
					if (_generated_resolver.isVariableDeclared( _locals.column2.res.m_lexem)) {
						_generated_resolver.addUsageToCurrentSymbols( _locals.column2.res);
						// The type id is compared with "CURSOR".equals, so a type with a null id
						// is treated as a non-cursor rather than throwing.
						_result.dt1 = _generated_resolver.getlocalVariableDataType( _locals.column2.res.m_lexem);
						// only a cursor can be iterated; anything else is flagged
						if ("CURSOR".equals( _result.dt1.getTypeId())) {
							// The loop variable takes the cursor's own data type and LOCAL
							// direction. It is added to the current symbols so later references
							// inside the loop body resolve to it.
							_result.variableDeclarationStatement = ( ASTVariableDeclarationStatement )_generated_resolver.getCreationFactory().createASTVariableDeclaration( _locals.column1.res,  _result.dt1, ParameterDirection.LOCAL);
							_generated_resolver.addDeclarationToCurrentSymbols( _result.variableDeclarationStatement);
							// Leaving here skips the Suspicious marking below, so a cursor loop
							// only registers the loop variable.
							break;
						}
						// Reached only when the iterated name is a declared variable whose type is
						// not CURSOR. No loop variable is declared in that case.
						_locals.column2.res.m_err_state = ErrorState.Suspicious;
					}
					break;
				default:
					// The action numbers handled above are the only ones this rule defines. Any
					// other number reports an error instead of being ignored.
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class func_array_action 				extends UserStackframeT<NullFrame 						, func_array_locals>
	{
		func_array_action 					(Stackframe BP, IRuleInfo rule_info, NullFrame 							attributes) { super(attributes, new func_array_locals 					 (), BP, rule_info); 	}

		public void performAction(int _action_num, Parser parser)
		{
			func_array_locals 	  _locals = (func_array_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// Flags the nested expression as an array aggregate before its attributes are
					// used further.
					_locals.expr.isArrayAgg = true;
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class proc_key_value_pair_action 		extends UserStackframeT<NullFrame 						, proc_key_value_pair_locals>
	{
		proc_key_value_pair_action 			(Stackframe BP, IRuleInfo rule_info, NullFrame 							attributes) { super(attributes, new proc_key_value_pair_locals 			 (), BP, rule_info); 	}

		public void performAction(int _action_num, Parser parser)
		{
			proc_key_value_pair_locals 	  _locals = (proc_key_value_pair_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// Records only the key's column name as a usage. The value expression is not
					// recorded here.
					_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Builds a column reference as one string from its name parts. Actions 0 to 2 extend it part
	 * by part, and action 3 covers the sharp-name form.
	 */
	class column_ref_action 				extends UserStackframeT<column_ref_attributes 			, column_ref_locals>
	{
		column_ref_action 					(Stackframe BP, IRuleInfo rule_info, column_ref_attributes 				attributes) { super(attributes, new column_ref_locals 					 (), BP, rule_info); 	}

		public void performAction(int _action_num, Parser parser)
		{
			column_ref_attributes _result = (column_ref_attributes)m_result;
			column_ref_locals 	  _locals = (column_ref_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					_result.res = _locals.n1.res.m_lexem;
					break;
				case 1:
				{
					// This appends to the text action 0 stored. If action 0 had not run, Java
					// string concatenation would start the text with "null".
					String res = _result.res;
					// With n1 = A and n2 = B, the result is "A" followed by whatever
					// concatDot2Token returns for B. Action 2 adds n3 the same way.
					_result.res = res + _generated_resolver.concatDot2Token(_locals.n2.res);
					break;
				}
				case 2:
				{
					String res = _result.res;
					_result.res = res + _generated_resolver.concatDot2Token(_locals.n3.res);
					break;
				}
				case 3:
					// This overwrites rather than appends, so the sharp-name alternative does not
					// depend on action 0.
					_result.res = _locals.sharp_name.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n4.res);
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Builds a user-defined type reference, either three-part (action 0) or single-name (action
	 * 1).
	 */
	class udt_ref_action 					extends UserStackframeT<udt_ref_attributes 				, udt_ref_locals>
	{
		udt_ref_action 						(Stackframe BP, IRuleInfo rule_info, udt_ref_attributes 				attributes) { super(attributes, new udt_ref_locals 						 (), BP, rule_info); 	}

		public void performAction(int _action_num, Parser parser)
		{
			udt_ref_attributes _result = (udt_ref_attributes)m_result;
			udt_ref_locals 	  _locals = (udt_ref_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// Builds the three-part type reference from name1, name2 and name3. Action 1
					// then leaves it alone.
					_result.res = new DataType(_locals.name1.res, _locals.name2.res, _locals.name3.res, true);
					break;
				case 1:
					// The null check keeps a three-part type built by action 0 from being replaced
					// by a one-part type.
					if (_result.res == null) {
						_result.res = new DataType(_locals.name1.res, true);
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Picks the name token from the matched alternative.
	 */
	class name_action 						extends UserStackframeT<name_attributes					, NullFrame>
	{
		name_action 							(Stackframe BP, IRuleInfo rule_info, name_attributes 					attributes) { super(attributes, new NullFrame 							 (), BP, rule_info); 	}

		public void performAction(int _action_num, Parser parser)
		{
			name_attributes  	  _result = (name_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// Each alternative passes a different position to getTok, so the token kept
					// depends on which of the three alternatives matched.
					_result.res = DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1);
					break;
				case 1:
					_result.res = DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2);
					break;
				case 2:
					_result.res = DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 3);
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class schema_name_action 				extends UserStackframeT<schema_name_attributes 			, schema_name_locals>
	{
		schema_name_action 					(Stackframe BP, IRuleInfo rule_info, schema_name_attributes 			attributes) { super(attributes, new schema_name_locals 					 (), BP, rule_info); 	}

		public void performAction(int _action_num, Parser parser)
		{
			schema_name_attributes  	  _result = (schema_name_attributes)m_result;
			schema_name_locals 	  _locals = (schema_name_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// Passes the inner name token up unchanged. Table, column, query and sharp
					// names do the same.
					_result.res = _locals.name.res;
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class table_name_action 				extends UserStackframeT<table_name_attributes 			, table_name_locals>
	{
		table_name_action 					(Stackframe BP, IRuleInfo rule_info, table_name_attributes 				attributes) { super(attributes, new table_name_locals 					 (), BP, rule_info); 	}

		public void performAction(int _action_num, Parser parser)
		{
			table_name_attributes  	  _result = (table_name_attributes)m_result;
			table_name_locals 	  _locals = (table_name_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					_result.res = _locals.name.res;
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class column_name_action 				extends UserStackframeT<column_name_attributes 			, column_name_locals>
	{
		column_name_action 					(Stackframe BP, IRuleInfo rule_info, column_name_attributes 			attributes) { super(attributes, new column_name_locals 					 (), BP, rule_info); 	}

		public void performAction(int _action_num, Parser parser)
		{
			column_name_attributes  	  _result = (column_name_attributes)m_result;
			column_name_locals 	  _locals = (column_name_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					_result.res = _locals.name.res;
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class query_name_action 				extends UserStackframeT<query_name_attributes 			, query_name_locals>
	{
		query_name_action 					(Stackframe BP, IRuleInfo rule_info, query_name_attributes 				attributes) { super(attributes, new query_name_locals 					 (), BP, rule_info); 	}

		public void performAction(int _action_num, Parser parser)
		{
			query_name_attributes  	  _result = (query_name_attributes)m_result;
			query_name_locals 	  _locals = (query_name_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					_result.res = _locals.name.res;
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class udt_name_action 					extends UserStackframeT<udt_name_attributes 			, NullFrame>
	{
		udt_name_action 						(Stackframe BP, IRuleInfo rule_info, udt_name_attributes 				attributes) { super(attributes, new NullFrame 							 (), BP, rule_info); 	}

		public void performAction(int _action_num, Parser parser)
		{
			udt_name_attributes  	  _result = (udt_name_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// Same scheme as name_action, but only two alternatives exist, so only
					// positions 1 and 2 are used.
					_result.res = DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1);
					break;
				case 1:
					_result.res = DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2);
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class sharp_name_action 				extends UserStackframeT<sharp_name_attributes 			, sharp_name_locals>
	{
		sharp_name_action 					(Stackframe BP, IRuleInfo rule_info, sharp_name_attributes 				attributes) { super(attributes, new sharp_name_locals 					 (), BP, rule_info); 	}

		public void performAction(int _action_num, Parser parser)
		{
			sharp_name_attributes  	  _result = (sharp_name_attributes)m_result;
			sharp_name_locals 	  _locals = (sharp_name_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					_result.res = _locals.name.res;
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Collects the element declarations of a table-like parameter list into one clause object.
	 */
	class base_table_element_list_action 	extends UserStackframeT<base_table_element_list_attributes, base_table_element_list_locals>
	{
		base_table_element_list_action		(Stackframe BP, IRuleInfo rule_info, base_table_element_list_attributes 	attributes) { super(attributes, new base_table_element_list_locals 		 (), BP, rule_info); 	}

		public void performAction(int _action_num, Parser parser)
		{
			base_table_element_list_attributes  	  _result = (base_table_element_list_attributes)m_result;
			base_table_element_list_locals 	  _locals = (base_table_element_list_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// The clause must exist before actions 1 and 2 add declarations to it. Calling
					// them first fails on a null res.
					_result.res = ( ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
					break;
				case 1:
					_result.res.addVariableDeclaration( _locals.element1.res);
					break;
				case 2:
					// Adds each further element in the order the actions fire, after the first
					// element from action 1.
					_result.res.addVariableDeclaration( _locals.elementN.res);
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class base_table_element_action 		extends UserStackframeT<base_table_element_attributes	, base_table_element_locals>
	{
		base_table_element_action				(Stackframe BP, IRuleInfo rule_info, base_table_element_attributes 		attributes) { super(attributes, new base_table_element_locals 			 (), BP, rule_info); 	}

		public void performAction(int _action_num, Parser parser)
		{
			base_table_element_attributes  	  _result = (base_table_element_attributes)m_result;
			base_table_element_locals 	  _locals = (base_table_element_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// A table element here is only a column definition, so its declaration is
					// passed up as is.
					_result.res = _locals.column_def.res;
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class unique_constraint_def_action 		extends UserStackframeT<unique_constraint_def_attributes, unique_constraint_def_locals>
	{
		unique_constraint_def_action 			(Stackframe BP, IRuleInfo rule_info, unique_constraint_def_attributes 	attributes) { super(attributes, new unique_constraint_def_locals 		 (), BP, rule_info); 	}

		public void performAction(int _action_num, Parser parser)
		{
			unique_constraint_def_attributes  	  _result = (unique_constraint_def_attributes)m_result;
			unique_constraint_def_locals 	  _locals = (unique_constraint_def_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// Stores the same list object as the column name list, so later changes to
					// either list are seen through both.
					_result.list = _locals.column_name_list.list;
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Turns a column definition into a variable declaration and carries the key marker over.
	 */
	class column_def_action 		extends UserStackframeT<column_def_attributes	, column_def_locals>
	{
		column_def_action				(Stackframe BP, IRuleInfo rule_info, column_def_attributes 		attributes) { super(attributes, new column_def_locals 			 (), BP, rule_info); 	}

		public void performAction(int _action_num, Parser parser)
		{
			column_def_attributes  	  _result = (column_def_attributes)m_result;
			column_def_locals 	  _locals = (column_def_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// Every column definition becomes a LOCAL variable declaration built from the
					// column's name token and data type.
					_result.res = ( ASTVariableDeclarationStatement )_generated_resolver.getCreationFactory().createASTVariableDeclaration( _locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
					// The key flag is set only when the isKey local says so. Otherwise the
					// declaration stays unmarked.
					if (_locals.isKey.isKey) {
						_result.res.setIsKey();
					}
					break;
				default:
					DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

/*
 * Semantic actions for the procedure-template grammar. Each *_attributes class holds one rule's
 * result, each *_locals class holds the results of its sub-rules, and each *_action frame runs the
 * action number that the parser passes to performAction.
 */

  /**
   * Each frame pairs the rule's result object with a fresh locals object and the parser context.
   * The result object is supplied by the caller and filled in place.
   */
  class column_def_opt_list_action extends UserStackframeT<column_def_opt_list_attributes, column_def_opt_list_locals> {
    column_def_opt_list_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_list_attributes attributes) {
      super(attributes, new column_def_opt_list_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      column_def_opt_list_attributes _result = (column_def_opt_list_attributes) m_result;
      column_def_opt_list_locals _locals = (column_def_opt_list_locals) m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      case 0:
        // Copies the flag from the nested option object. It stays at its initial false unless
        // something set it on that object.
        _result.isKey = _locals.isKey.isKey;
        break;
      default:
        // Any other action number means this class and the rule it serves disagree on the
        // numbering.
        assertUnexpectedActionNumber();
      }
    }
  };

  /**
   * Rules with no sub-rule results to keep use NullFrame as their locals.
   */
  class column_def_opt_action extends UserStackframeT<column_def_opt_attributes, NullFrame> {
    column_def_opt_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      column_def_opt_attributes _result = (column_def_opt_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      case 0:
        // This rule's only action. Matching it is what turns isKey true.
        _result.isKey = true;
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  };

  class constant_action extends UserStackframeT<constant_attributes, constant_locals> {
    constant_action(Stackframe BP, IRuleInfo rule_info, constant_attributes attributes) {
      super(attributes, new constant_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      constant_attributes _result = (constant_attributes) m_result;
      constant_locals _locals = (constant_locals) m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      // Action numbers 0 to 10 pick which constant kind matched and copy that kind's res into the
      // result. The numbering follows the rule's alternatives, so renumbering a case without
      // changing the rule returns the wrong token.
      case 0:
        _result.res = _locals.int_const.res;
        break;
      case 1:
        _result.res = _locals.bit_const.res;
        break;
      case 2:
        _result.res = _locals.hex_const.res;
        break;
      case 3:
        _result.res = _locals.bstr_const.res;
        break;
      case 4:
        _result.res = _locals.real_const.res;
        break;
      case 5:
        _result.res = _locals.str_const.res;
        break;
      case 6:
        _result.res = _locals.nstr_const.res;
        break;
      case 7:
        _result.res = _locals.date_const.res;
        break;
      case 8:
        _result.res = _locals.time_const.res;
        break;
      case 9:
        _result.res = _locals.timestamp_const.res;
        break;
      case 10:
        _result.res = _locals.interval_const.res;
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  };

  class signed_constant_action extends UserStackframeT<signed_constant_attributes, signed_constant_locals> {
    signed_constant_action(Stackframe BP, IRuleInfo rule_info, signed_constant_attributes attributes) {
      super(attributes, new signed_constant_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      signed_constant_attributes _result = (signed_constant_attributes) m_result;
      signed_constant_locals _locals = (signed_constant_locals) m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      // Action 0 passes through a plain constant. Actions 1 and 2 take the int_const and
      // real_const locals.
      case 0:
        _result.res = _locals.constant.res;
        break;
      case 1:
        _result.res = _locals.int_const.res;
        break;
      case 2:
        _result.res = _locals.real_const.res;
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  };

  class nstr_const_action extends UserStackframeT<nstr_const_attributes, NullFrame> {
    nstr_const_action(Stackframe BP, IRuleInfo rule_info, nstr_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      nstr_const_attributes _result = (nstr_const_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      case 0:
        // Symbol 1 of the matched rule is the literal token. It is stored as it is, with no
        // conversion of its text. The other single-token constant actions below follow the same
        // rule.
        _result.res = getTok(_resolver, this, 1);
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  };

  class date_const_action extends UserStackframeT<date_const_attributes, NullFrame> {
    date_const_action(Stackframe BP, IRuleInfo rule_info, date_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      date_const_attributes _result = (date_const_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      case 0:
        _result.res = getTok(_resolver, this, 1);
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  };

  class time_const_action extends UserStackframeT<time_const_attributes, NullFrame> {
    time_const_action(Stackframe BP, IRuleInfo rule_info, time_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      time_const_attributes _result = (time_const_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      case 0:
        _result.res = getTok(_resolver, this, 1);
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  };

  class timestamp_const_action extends UserStackframeT<timestamp_const_attributes, NullFrame> {
    timestamp_const_action(Stackframe BP, IRuleInfo rule_info, timestamp_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      timestamp_const_attributes _result = (timestamp_const_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      case 0:
        _result.res = getTok(_resolver, this, 1);
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  };

  class interval_const_action extends UserStackframeT<interval_const_attributes, NullFrame> {
    interval_const_action(Stackframe BP, IRuleInfo rule_info, interval_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      interval_const_attributes _result = (interval_const_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      case 0:
        _result.res = getTok(_resolver, this, 1);
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  };

  class int_const_action extends UserStackframeT<int_const_attributes, NullFrame> {
    int_const_action(Stackframe BP, IRuleInfo rule_info, int_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      int_const_attributes _result = (int_const_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      case 0:
        _result.res = getTok(_resolver, this, 1);
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  };

  class bit_const_action extends UserStackframeT<bit_const_attributes, NullFrame> {
    bit_const_action(Stackframe BP, IRuleInfo rule_info, bit_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      bit_const_attributes _result = (bit_const_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      case 0:
        _result.res = getTok(_resolver, this, 1);
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  };

  class hex_const_action extends UserStackframeT<hex_const_attributes, NullFrame> {
    hex_const_action(Stackframe BP, IRuleInfo rule_info, hex_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      hex_const_attributes _result = (hex_const_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      case 0:
        _result.res = getTok(_resolver, this, 1);
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  };

  class real_const_action extends UserStackframeT<real_const_attributes, NullFrame> {
    real_const_action(Stackframe BP, IRuleInfo rule_info, real_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      real_const_attributes _result = (real_const_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      case 0:
        _result.res = getTok(_resolver, this, 1);
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  };

  class bstr_const_action extends UserStackframeT<bstr_const_attributes, NullFrame> {
    bstr_const_action(Stackframe BP, IRuleInfo rule_info, bstr_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      bstr_const_attributes _result = (bstr_const_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      case 0:
        _result.res = getTok(_resolver, this, 1);
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  };

  class str_const_action extends UserStackframeT<str_const_attributes, NullFrame> {
    str_const_action(Stackframe BP, IRuleInfo rule_info, str_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      str_const_attributes _result = (str_const_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      case 0:
        _result.res = getTok(_resolver, this, 1);
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  };

  class param_action extends UserStackframeT<param_attributes, param_locals> {
    param_action(Stackframe BP, IRuleInfo rule_info, param_attributes attributes) {
      super(attributes, new param_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      param_attributes _result = (param_attributes) m_result;
      param_locals m_locals = (param_locals) this.m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      case 0:
        // Registers the parameter token as a usage in the current symbols before storing it as the
        // result. Both calls read symbol 1.
        _generated_resolver.addUsageToCurrentSymbols( getTok(_resolver, this, 1));
        _result.res = getTok(_resolver, this, 1);
        break;
      case 1:
        // In the second alternative the parameter name is the rule's second symbol, so both the
        // usage record and the result read token 2. Keep the two indices equal, or the recorded
        // usage and the returned token will differ.
        _generated_resolver.addUsageToCurrentSymbols( getTok(_resolver, this, 2));
        _result.res = getTok(_resolver, this, 2);
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  };

  class table_variable_action extends UserStackframeT<table_variable_attributes, NullFrame> {
    table_variable_action(Stackframe BP, IRuleInfo rule_info, table_variable_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      table_variable_attributes _result = (table_variable_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      case 0:
        // Same pattern as param: the table variable token is registered as a usage and then
        // returned, both read from symbol 1.
        _generated_resolver.addUsageToCurrentSymbols( getTok(_resolver, this, 1));
        _result.res = getTok(_resolver, this, 1);
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  };

/*
 * Resolver for procedure templates: attribute classes of the grammar rules and the
 * frame factory that maps each frame number to its action and locals.
 */







	/**
	 * Maps a frame number to the stack frame for one rule position. Only two shapes occur: a frame
	 * that carries a fresh locals object for a rule with its own scope, or an action frame bound
	 * to a result slot held in the locals of the frame at m_current.m_BP. The numbers are not
	 * contiguous.
	 */
	Stackframe createFrame0(int frame_num, IRuleInfo rule_info)
	{
		// Cases are grouped by rule. Each action case names the locals class of the rule that
		// contains it, so reordering or renumbering frames changes which cast is attempted.
		switch (frame_num)
		{
			case 1 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// Rules with locals all start from the shared Stackframe.nullFrame but get a new
				// locals object on every entry. Two entries of the same rule, nested or in
				// sequence, therefore never share result slots.
				return new UserStackframeT<NullFrame, sql_locals>(frame, new sql_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 2 :
			{
				// Every action case reads its slot from m_local_base of the frame at m_BP, cast to
				// the enclosing rule's locals class. If that frame holds another locals type, the
				// cast throws ClassCastException. So this frame may only be created while the
				// enclosing rule's frame is the base.
				ddl_attributes attributes = ((sql_locals)m_current.m_BP.ptr().m_local_base).NT_ddl1;
				return new ddl_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 3 :
			{
				// Requires ddl_locals at the base, that is, the ddl frame must be active.
				create_proc_attributes attributes = ((ddl_locals)m_current.m_BP.ptr().m_local_base).create_proc;
				return new create_proc_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 4 :
			{
				// create_proc_locals must be the base locals here. The procedure statement comes
				// back through create_sqlscript2.
				create_sqlscript2_attributes attributes = ((create_proc_locals)m_current.m_BP.ptr().m_local_base).create_sqlscript2;
				return new create_sqlscript2_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 5 :
			{
				// head1 receives the procedure head inside create_sqlscript2.
				create_procedure_head_attributes attributes = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).head1;
				return new create_procedure_head_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 6 :
			{
				// The procedure name is parsed through table_ref, so it follows the same name
				// rules as a table reference.
				table_ref_attributes attributes = ((create_procedure_head_locals)m_current.m_BP.ptr().m_local_base).table_ref;
				return new table_ref_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 7 :
			{
				// The plain-name and sharp-name forms of table_ref use different slots (name1,
				// name2, sname, sname2, sname3), so parts of one reference do not overwrite each
				// other.
				name_attributes attributes = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).name1;
				return new name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 8 :
			{
				sharp_name_attributes attributes = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).sname2;
				return new sharp_name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 9 :
			{
				// Requires the sharp_name frame as base, not table_ref: the plain name nested in a
				// sharp name goes into sharp_name_locals.
				name_attributes attributes = ((sharp_name_locals)m_current.m_BP.ptr().m_local_base).name;
				return new name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 10 :
			{
				name_attributes attributes = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).name2;
				return new name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 11 :
			{
				sharp_name_attributes attributes = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).sname3;
				return new sharp_name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 12 :
			{
				sharp_name_attributes attributes = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).sname;
				return new sharp_name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 13 :
			{
				// Bound even though the list is optional. If the list is absent the slot keeps
				// null.
				opt_proc_param_list_attributes attributes = ((create_procedure_head_locals)m_current.m_BP.ptr().m_local_base).opt_proc_param_list;
				return new opt_proc_param_list_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 14 :
			{
				// Requires opt_proc_param_list_locals as base.
				proc_param_list_attributes attributes = ((opt_proc_param_list_locals)m_current.m_BP.ptr().m_local_base).proc_param_list;
				return new proc_param_list_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 15 :
			{
				// The first parameter gets its own slot, param1, so it is never overwritten by the
				// later parameters, which share paramN.
				proc_param_attributes attributes = ((proc_param_list_locals)m_current.m_BP.ptr().m_local_base).param1;
				return new proc_param_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 16 :
			{
				// Frames 16, 17, 72 to 79 and 95 fill the slots of one parameter form.
				proc_param_name_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param1;
				return new proc_param_name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 17 :
			{
				proc_data_type_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt1;
				return new proc_data_type_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 18 :
			{
				// The built-in path of proc_data_type. Frame 68 is the user-defined-type
				// alternative and uses the udt_ref slot.
				data_type_attributes attributes = ((proc_data_type_locals)m_current.m_BP.ptr().m_local_base).data_type;
				return new data_type_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 19 :
			{
				// The data_type alternatives each have their own length slot (int1, int3, int4 and
				// so on), so a length from one alternative never appears in another's slot.
				char_varchar_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).c1;
				return new char_varchar_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 20 :
			{
				int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int1;
				return new int_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 21 :
			{
				varchar1_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar1;
				return new varchar1_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 22 :
			{
				int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int3;
				return new int_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 23 :
			{
				varchar2_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar2;
				return new varchar2_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 24 :
			{
				int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int4;
				return new int_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 25 :
			{
				varchar3_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar3;
				return new varchar3_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 26 :
			{
				int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int5;
				return new int_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 27 :
			{
				nchar_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).nchar;
				return new nchar_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 28 :
			{
				// The char nested in nchar is read from nchar_locals, so the nchar frame must be
				// the base here.
				char_attributes attributes = ((nchar_locals)m_current.m_BP.ptr().m_local_base).c;
				return new char_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 29 :
			{
				int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int6;
				return new int_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 30 :
			{
				// Each collate position (frames 30, 35, 37, 47, 52) creates its own
				// opt_collate_locals, so their collation names stay separate.
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_collate_locals>(frame, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 31 :
			{
				// The collation name goes to opt_collate_locals, not to data_type_locals.
				name_attributes attributes = ((opt_collate_locals)m_current.m_BP.ptr().m_local_base).NT_name4;
				return new name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 32 :
			{
				nvarchar_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).nvarchar;
				return new nvarchar_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 33 :
			{
				// The varchar nested in nvarchar is read from nvarchar_locals.
				varchar_attributes attributes = ((nvarchar_locals)m_current.m_BP.ptr().m_local_base).varchar;
				return new varchar_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 34 :
			{
				int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int7;
				return new int_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 35 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_collate_locals>(frame, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 36 :
			{
				int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int8;
				return new int_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 37 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_collate_locals>(frame, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 38 :
			{
				// The field is named i and is used as it stands.
				int_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).i;
				return new int_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 39 :
			{
				decimal_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).decimal;
				return new decimal_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 40 :
			{
				int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int9;
				return new int_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 41 :
			{
				int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int10;
				return new int_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 42 :
			{
				int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int11;
				return new int_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 43 :
			{
				// The field is named dd and is used as it stands.
				double_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).dd;
				return new double_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 44 :
			{
				timestamp_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).timestamp;
				return new timestamp_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 45 :
			{
				nclob_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).nclob;
				return new nclob_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 46 :
			{
				// The clob nested in nclob is read from nclob_locals.
				clob_attributes attributes = ((nclob_locals)m_current.m_BP.ptr().m_local_base).clob;
				return new clob_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 47 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_collate_locals>(frame, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 48 :
			{
				int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int12;
				return new int_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 49 :
			{
				int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int13;
				return new int_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 50 :
			{
				int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int14;
				return new int_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 51 :
			{
				int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int15;
				return new int_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 52 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_collate_locals>(frame, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 53 :
			{
				// Each srid position (frames 53, 56, 58, 60) gets fresh opt_srid_locals. Frame 54
				// reads NT_int_const15 from whichever is the current base.
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_srid_locals>(frame, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 54 :
			{
				int_const_attributes attributes = ((opt_srid_locals)m_current.m_BP.ptr().m_local_base).NT_int_const15;
				return new int_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 55 :
			{
				int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int21;
				return new int_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 56 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_srid_locals>(frame, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 57 :
			{
				int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int22;
				return new int_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 58 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_srid_locals>(frame, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 59 :
			{
				int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int16;
				return new int_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 60 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_srid_locals>(frame, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 61 :
			{
				int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int17;
				return new int_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 62 :
			{
				// NT_int_const20 and NT_int_const21 are further slots of data_type_locals,
				// independent of the intN fields.
				int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int_const20;
				return new int_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 63 :
			{
				int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int_const21;
				return new int_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 64 :
			{
				int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int18;
				return new int_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 65 :
			{
				int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int19;
				return new int_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 66 :
			{
				// Array size gets its own locals, so its literal (frame 67) does not collide with
				// any length slot in data_type_locals.
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_array_size_locals>(frame, new opt_array_size_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 67 :
			{
				int_const_attributes attributes = ((opt_array_size_locals)m_current.m_BP.ptr().m_local_base).NT_int_const24;
				return new int_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 68 :
			{
				udt_ref_attributes attributes = ((proc_data_type_locals)m_current.m_BP.ptr().m_local_base).udt_ref;
				return new udt_ref_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 69 :
			{
				// A user-defined type name may have up to three parts, held in name1 to name3 so
				// that the parts stay apart.
				udt_name_attributes attributes = ((udt_ref_locals)m_current.m_BP.ptr().m_local_base).name1;
				return new udt_name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 70 :
			{
				udt_name_attributes attributes = ((udt_ref_locals)m_current.m_BP.ptr().m_local_base).name2;
				return new udt_name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 71 :
			{
				udt_name_attributes attributes = ((udt_ref_locals)m_current.m_BP.ptr().m_local_base).name3;
				return new udt_name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 72 :
			{
				// Unquoted parameter names use param2 and param5, quoted ones param1 and param4.
				// Each form fills only its own pair.
				proc_param_name_unquoted_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param2;
				return new proc_param_name_unquoted_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 73 :
			{
				proc_data_type_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt2;
				return new proc_data_type_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 74 :
			{
				// mode4 and mode5 belong to the two forms that carry an explicit direction.
				proc_param_mode_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).mode4;
				return new proc_param_mode_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 75 :
			{
				proc_param_name_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param4;
				return new proc_param_name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 76 :
			{
				proc_data_type_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt4;
				return new proc_data_type_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 77 :
			{
				proc_param_mode_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).mode5;
				return new proc_param_mode_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 78 :
			{
				proc_param_name_unquoted_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).param5;
				return new proc_param_name_unquoted_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 79 :
			{
				proc_data_type_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).dt5;
				return new proc_data_type_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 80 :
			{
				// Default or initial value of a parameter, parsed as a signed constant.
				signed_constant_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).signed_constant;
				return new signed_constant_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 81 :
			{
				// The unsigned constant nested in signed_constant goes to signed_constant_locals.
				constant_attributes attributes = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).constant;
				return new constant_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 82 :
			{
				// Each literal kind under constant has its own slot, so after parsing only the
				// slot of the matched kind is non-null.
				int_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).int_const;
				return new int_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 83 :
			{
				bit_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).bit_const;
				return new bit_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 84 :
			{
				hex_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).hex_const;
				return new hex_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 85 :
			{
				bstr_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).bstr_const;
				return new bstr_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 86 :
			{
				real_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).real_const;
				return new real_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 87 :
			{
				str_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).str_const;
				return new str_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 88 :
			{
				nstr_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).nstr_const;
				return new nstr_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 89 :
			{
				date_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).date_const;
				return new date_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 90 :
			{
				time_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).time_const;
				return new time_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 91 :
			{
				timestamp_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).timestamp_const;
				return new timestamp_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 92 :
			{
				interval_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().m_local_base).interval_const;
				return new interval_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 93 :
			{
				// signed_constant keeps its own int_const and real_const slots, separate from the
				// ones in constant_locals.
				int_const_attributes attributes = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).int_const;
				return new int_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 94 :
			{
				real_const_attributes attributes = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).real_const;
				return new real_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 95 :
			{
				// column_ref is used here as a parameter alternative, and its String result goes
				// to proc_param_locals.
				column_ref_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().m_local_base).column_ref;
				return new column_ref_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 96 :
			{
				// The parts of a column reference use n1 to n4 and sharp_name. Which fields are
				// non-null depends on the form that was parsed.
				name_attributes attributes = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n1;
				return new name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 97 :
			{
				name_attributes attributes = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n2;
				return new name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 98 :
			{
				name_attributes attributes = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n3;
				return new name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 99 :
			{
				sharp_name_attributes attributes = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).sharp_name;
				return new sharp_name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 100 :
			{
				name_attributes attributes = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n4;
				return new name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 101 :
			{
				// paramN is a single field. Every entry of frame 101 under the same list locals
				// passes the same instance, so a value has to be taken from it before the next
				// entry reuses it.
				proc_param_attributes attributes = ((proc_param_list_locals)m_current.m_BP.ptr().m_local_base).paramN;
				return new proc_param_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 102 :
			{
				// The as_is token and the body are separate slots of create_sqlscript2_locals,
				// filled after the head.
				as_is_attributes attributes = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ai1;
				return new as_is_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 103 :
			{
				proc_body_attributes attributes = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).body1;
				return new proc_body_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 104 :
			{
				// Requires proc_body_locals as base. The declaration list is read before the body
				// statements.
				opt_proc_decl_list_attributes attributes = ((proc_body_locals)m_current.m_BP.ptr().m_local_base).opt_proc_decl_list;
				return new opt_proc_decl_list_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 105 :
			{
				proc_decl_attributes attributes = ((opt_proc_decl_list_locals)m_current.m_BP.ptr().m_local_base).proc_decl;
				return new proc_decl_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 106 :
			{
				proc_var_attributes attributes = ((proc_decl_locals)m_current.m_BP.ptr().m_local_base).proc_var;
				return new proc_var_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 107 :
			{
				// Column list inside a variable declaration. The same column_name_list action also
				// serves INTO clauses (frame 162) and script parameters (frame 201), each with its
				// own record.
				column_name_list_attributes attributes = ((proc_var_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
				return new column_name_list_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 108 :
			{
				// The first column uses column1 and all later columns share columnN, the same
				// first/rest split as the parameters.
				column_name_attributes attributes = ((column_name_list_locals)m_current.m_BP.ptr().m_local_base).column1;
				return new column_name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 109 :
			{
				// The name nested in column_name goes to column_name_locals.
				name_attributes attributes = ((column_name_locals)m_current.m_BP.ptr().m_local_base).name;
				return new name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 110 :
			{
				column_name_attributes attributes = ((column_name_list_locals)m_current.m_BP.ptr().m_local_base).columnN;
				return new column_name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 111 :
			{
				// Declared type of a procedure variable, handled by the same action as parameter
				// types.
				proc_data_type_attributes attributes = ((proc_var_locals)m_current.m_BP.ptr().m_local_base).proc_data_type;
				return new proc_data_type_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 114 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// Procedure expressions open their own scope. Frames 188, 190, 193, 196 and 197
				// create the same kind of locals.
				return new UserStackframeT<NullFrame, proc_expr_locals>(frame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 115 :
			{
				expr_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr1;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 116 :
			{
				// The expression chain expr, expr_concat, expr_sum, expr_factor, expr_term runs
				// through frames 116 to 119. Each level reads its slot from the locals of the
				// level above, so the frames must be entered in that order.
				expr_concat_attributes attributes = ((expr_locals)m_current.m_BP.ptr().m_local_base).expr_concat;
				return new expr_concat_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 117 :
			{
				expr_sum_attributes attributes = ((expr_concat_locals)m_current.m_BP.ptr().m_local_base).expr_sum;
				return new expr_sum_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 118 :
			{
				expr_factor_attributes attributes = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
				return new expr_factor_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 119 :
			{
				expr_term_attributes attributes = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
				return new expr_term_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 124 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// contains_pred, group_expr_list, search_type and search_options each get fresh
				// locals. Their numbered NT_expr slots keep the operands of one predicate apart.
				return new UserStackframeT<NullFrame, contains_pred_locals>(frame, new contains_pred_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 126 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, group_expr_list_locals>(frame, new group_expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 127 :
			{
				expr_attributes attributes = ((group_expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr2;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 128 :
			{
				expr_attributes attributes = ((group_expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr3;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 129 :
			{
				expr_attributes attributes = ((group_expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr4;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 130 :
			{
				expr_attributes attributes = ((contains_pred_locals)m_current.m_BP.ptr().m_local_base).NT_expr5;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 131 :
			{
				expr_attributes attributes = ((contains_pred_locals)m_current.m_BP.ptr().m_local_base).NT_expr6;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 132 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, search_type_locals>(frame, new search_type_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 133 :
			{
				expr_attributes attributes = ((search_type_locals)m_current.m_BP.ptr().m_local_base).NT_expr7;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 134 :
			{
				expr_attributes attributes = ((search_type_locals)m_current.m_BP.ptr().m_local_base).NT_expr8;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 135 :
			{
				expr_attributes attributes = ((search_type_locals)m_current.m_BP.ptr().m_local_base).NT_expr9;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 136 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, search_options_locals>(frame, new search_options_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 137 :
			{
				expr_attributes attributes = ((search_options_locals)m_current.m_BP.ptr().m_local_base).NT_expr10;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 138 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// expr_list locals are created at many positions. Every list gets its own
				// NT_expr11 and NT_expr12 pair.
				return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 139 :
			{
				expr_attributes attributes = ((expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr11;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 140 :
			{
				expr_attributes attributes = ((expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr12;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 141 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, exists_pred_locals>(frame, new exists_pred_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 142 :
			{
				// The subquery path runs exists_pred, subquery_with_parens, subquery_no_parens,
				// subquery, subquery_select, select_clause. Each step casts to the previous rule's
				// locals.
				subquery_with_parens_attributes attributes = ((exists_pred_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens1;
				return new subquery_with_parens_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 143 :
			{
				subquery_no_parens_attributes attributes = ((subquery_with_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
				return new subquery_no_parens_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 144 :
			{
				subquery_attributes attributes = ((subquery_no_parens_locals)m_current.m_BP.ptr().m_local_base).subquery;
				return new subquery_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 145 :
			{
				subquery_select_attributes attributes = ((subquery_locals)m_current.m_BP.ptr().m_local_base).subquery_select;
				return new subquery_select_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 146 :
			{
				select_clause_attributes attributes = ((subquery_select_locals)m_current.m_BP.ptr().m_local_base).select_clause;
				return new select_clause_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 147 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// Constants and parameters share one rule. Only the slot of the alternative that
				// matched (NT_constant2 or NT_param1) gets a value.
				return new UserStackframeT<NullFrame, const_param_expr_locals>(frame, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 148 :
			{
				constant_attributes attributes = ((const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_constant2;
				return new constant_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 149 :
			{
				param_attributes attributes = ((const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_param1;
				return new param_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 150 :
			{
				// A parameter may contain an expression, read from param_locals.
				expr_attributes attributes = ((param_locals)m_current.m_BP.ptr().m_local_base).NT_expr13;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 153 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// The alias target (NT_expr14) and the alias names (NT_name10, NT_name11) are
				// separate slots in expr_alias_locals.
				return new UserStackframeT<NullFrame, expr_alias_locals>(frame, new expr_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 154 :
			{
				expr_attributes attributes = ((expr_alias_locals)m_current.m_BP.ptr().m_local_base).NT_expr14;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 155 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// The optional column alias list fills NT_column_name3 for the first column and
				// NT_column_name4 for the rest.
				return new UserStackframeT<NullFrame, opt_column_alias_locals>(frame, new opt_column_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 156 :
			{
				column_name_attributes attributes = ((opt_column_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name3;
				return new column_name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 157 :
			{
				column_name_attributes attributes = ((opt_column_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name4;
				return new column_name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 158 :
			{
				name_attributes attributes = ((expr_alias_locals)m_current.m_BP.ptr().m_local_base).NT_name10;
				return new name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 159 :
			{
				name_attributes attributes = ((expr_alias_locals)m_current.m_BP.ptr().m_local_base).NT_name11;
				return new name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 161 :
			{
				// The INTO clause belongs to subquery_select_locals and sits next to the select
				// list slot.
				into_clause_attributes attributes = ((subquery_select_locals)m_current.m_BP.ptr().m_local_base).NT_into_clause1;
				return new into_clause_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 162 :
			{
				column_name_list_attributes attributes = ((into_clause_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
				return new column_name_list_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 166 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// Table terms enter here and at frames 219, 222, 236, 238 and 240, each with fresh
				// table_term_locals.
				return new UserStackframeT<NullFrame, table_term_locals>(frame, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 167 :
			{
				table_ref_attributes attributes = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref2;
				return new table_ref_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 168 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// Table aliases create fresh opt_table_alias_locals at every alias position, so
				// aliases of different table terms never share slots.
				return new UserStackframeT<NullFrame, opt_table_alias_locals>(frame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 169 :
			{
				table_name_attributes attributes = ((opt_table_alias_locals)m_current.m_BP.ptr().m_local_base).NT_table_name1;
				// The table name inside an alias goes through table_name, and its own name part is
				// read from table_name_locals (frame 170).
				return new table_name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 170 :
			{
				name_attributes attributes = ((table_name_locals)m_current.m_BP.ptr().m_local_base).name;
				return new name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 171 :
			{
				table_name_attributes attributes = ((opt_table_alias_locals)m_current.m_BP.ptr().m_local_base).NT_table_name2;
				return new table_name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 173 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// Key/value parameters keep their keys and values in separate NT_str_const and
				// NT_name slots. The value list opens its own locals at frames 176 and 181.
				return new UserStackframeT<NullFrame, opt_parameter_key_value_locals>(frame, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 174 :
			{
				str_const_attributes attributes = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const2;
				return new str_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 175 :
			{
				str_const_attributes attributes = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const3;
				return new str_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 176 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_parameter_value_list_locals>(frame, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 177 :
			{
				str_const_attributes attributes = ((opt_parameter_value_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const4;
				return new str_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 178 :
			{
				str_const_attributes attributes = ((opt_parameter_value_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const5;
				return new str_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 179 :
			{
				name_attributes attributes = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_name13;
				return new name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 180 :
			{
				str_const_attributes attributes = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const6;
				return new str_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 181 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_parameter_value_list_locals>(frame, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 182 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_parameter_key_value_locals>(frame, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 183 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_table_alias_locals>(frame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 186 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// Named arguments accept quoted names, unquoted names and plain names. Each form
				// fills its own slot in proc_named_arg_locals.
				return new UserStackframeT<NullFrame, proc_named_arg_locals>(frame, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 187 :
			{
				proc_param_name_attributes attributes = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_proc_param_name3;
				return new proc_param_name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 188 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_expr_locals>(frame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 189 :
			{
				proc_param_name_unquoted_attributes attributes = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_proc_param_name_unquoted3;
				return new proc_param_name_unquoted_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 190 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_expr_locals>(frame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 191 :
			{
				name_attributes attributes = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name14;
				return new name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 192 :
			{
				name_attributes attributes = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name15;
				return new name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 193 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_expr_locals>(frame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 194 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_named_arg_locals>(frame, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 196 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_expr_locals>(frame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 197 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, proc_expr_locals>(frame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 199 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_table_alias_locals>(frame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 200 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// Script parameters fill column list, column and expression slots in
				// tscript_parameters_locals. Frames 216 and 226 create the same locals again.
				return new UserStackframeT<NullFrame, tscript_parameters_locals>(frame, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 201 :
			{
				column_name_list_attributes attributes = ((tscript_parameters_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list3;
				return new column_name_list_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 202 :
			{
				column_name_attributes attributes = ((tscript_parameters_locals)m_current.m_BP.ptr().m_local_base).NT_column_name5;
				return new column_name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 203 :
			{
				expr_attributes attributes = ((tscript_parameters_locals)m_current.m_BP.ptr().m_local_base).NT_expr15;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 204 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// A table argument and a scalar argument use different locals. The scalar form
				// takes a parameter, a string or an N-string.
				return new UserStackframeT<NullFrame, expr_tscript_param_table_arg_locals>(frame, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 205 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_tscript_arg_locals>(frame, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 206 :
			{
				param_attributes attributes = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_param2;
				return new param_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 207 :
			{
				str_const_attributes attributes = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_str_const7;
				return new str_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 208 :
			{
				nstr_const_attributes attributes = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_nstr_const2;
				return new nstr_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 209 :
			{
				name_attributes attributes = ((expr_tscript_param_table_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name16;
				return new name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 210 :
			{
				name_attributes attributes = ((expr_tscript_param_table_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name17;
				return new name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 211 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_tscript_arg_locals>(frame, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 212 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_tscript_arg_locals>(frame, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 213 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_table_alias_locals>(frame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 214 :
			{
				// A parenthesised subquery used as a table term goes to table_term_locals, not to
				// the predicate slots.
				subquery_with_parens_attributes attributes = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens2;
				return new subquery_with_parens_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 215 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_table_alias_locals>(frame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 216 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, tscript_parameters_locals>(frame, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 217 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_table_alias_locals>(frame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 219 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, table_term_locals>(frame, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 222 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, table_term_locals>(frame, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 224 :
			{
				// A table variable used as a table term. Expression terms use the separate var
				// slot (frame 499).
				table_variable_attributes attributes = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable1;
				return new table_variable_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 225 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_table_alias_locals>(frame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 226 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, tscript_parameters_locals>(frame, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 227 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_table_alias_locals>(frame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 229 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, opt_table_alias_locals>(frame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 230 :
			{
				// The column list of a table term. Its entries come through element1 and elementN
				// of opt_cv_column_list_locals.
				opt_cv_column_list_attributes attributes = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list1;
				return new opt_cv_column_list_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 231 :
			{
				opt_cv_column_attributes attributes = ((opt_cv_column_list_locals)m_current.m_BP.ptr().m_local_base).element1;
				return new opt_cv_column_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 232 :
			{
				// One column is a name plus a type, both in opt_cv_column_locals. data_type runs
				// its full set of frames inside it.
				column_name_attributes attributes = ((opt_cv_column_locals)m_current.m_BP.ptr().m_local_base).column_name;
				return new column_name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 233 :
			{
				data_type_attributes attributes = ((opt_cv_column_locals)m_current.m_BP.ptr().m_local_base).data_type;
				return new data_type_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 234 :
			{
				opt_cv_column_attributes attributes = ((opt_cv_column_list_locals)m_current.m_BP.ptr().m_local_base).elementN;
				return new opt_cv_column_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 236 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, table_term_locals>(frame, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 238 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, table_term_locals>(frame, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 240 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, table_term_locals>(frame, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 246 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// Group-by expressions, grouping sets, rollup and cube each open fresh locals.
				// Their expressions use numbered NT_expr slots.
				return new UserStackframeT<NullFrame, group_by_expr_locals>(frame, new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 247 :
			{
				expr_attributes attributes = ((group_by_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr16;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 250 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// The signed variant of const_param_expr, with its own NT_signed_constant2 and
				// NT_param3 slots.
				return new UserStackframeT<NullFrame, signed_const_param_expr_locals>(frame, new signed_const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 251 :
			{
				signed_constant_attributes attributes = ((signed_const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant2;
				return new signed_constant_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 252 :
			{
				param_attributes attributes = ((signed_const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_param3;
				return new param_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 256 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, const_param_expr_locals>(frame, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 257 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, const_param_expr_locals>(frame, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 261 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, const_param_expr_locals>(frame, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 263 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, const_param_expr_locals>(frame, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 265 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, grouping_expression_locals>(frame, new grouping_expression_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 270 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// Sort specifications get fresh locals at frames 270 and 274. The sort key
				// expression is NT_expr17.
				return new UserStackframeT<NullFrame, sort_spec_locals>(frame, new sort_spec_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 271 :
			{
				expr_attributes attributes = ((sort_spec_locals)m_current.m_BP.ptr().m_local_base).NT_expr17;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 274 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, sort_spec_locals>(frame, new sort_spec_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 275 :
			{
				expr_attributes attributes = ((grouping_expression_locals)m_current.m_BP.ptr().m_local_base).NT_expr18;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 276 :
			{
				expr_attributes attributes = ((grouping_expression_locals)m_current.m_BP.ptr().m_local_base).NT_expr19;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 278 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, grouping_expression_locals>(frame, new grouping_expression_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 279 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, rollup_expression_locals>(frame, new rollup_expression_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 283 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 287 :
			{
				expr_attributes attributes = ((rollup_expression_locals)m_current.m_BP.ptr().m_local_base).NT_expr20;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 289 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, cube_expression_locals>(frame, new cube_expression_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 293 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 296 :
			{
				expr_attributes attributes = ((cube_expression_locals)m_current.m_BP.ptr().m_local_base).NT_expr21;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 298 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, group_by_expr_locals>(frame, new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 302 :
			{
				// Set operations nest subquery inside subquery_set_select. Frames 302 to 309 move
				// between these locals, so the base must alternate between them.
				subquery_set_select_attributes attributes = ((subquery_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_set_select1;
				return new subquery_set_select_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 303 :
			{
				subquery_attributes attributes = ((subquery_set_select_locals)m_current.m_BP.ptr().m_local_base).subquery;
				return new subquery_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 304 :
			{
				subquery_with_parens_attributes attributes = ((subquery_set_select_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
				return new subquery_with_parens_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 305 :
			{
				subquery_with_parens_attributes attributes = ((subquery_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
				return new subquery_with_parens_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 307 :
			{
				subquery_set_select_attributes attributes = ((subquery_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_set_select2;
				return new subquery_set_select_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 309 :
			{
				subquery_set_select_attributes attributes = ((subquery_no_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_set_select;
				return new subquery_set_select_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 314 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// Hint statements open fresh locals at frames 314 and 334. Every table named in a
				// hint has its own NT_table_ref slot.
				return new UserStackframeT<NullFrame, hint_stmt_locals>(frame, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 316 :
			{
				table_ref_attributes attributes = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref3;
				return new table_ref_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 317 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// A hint table list keeps its first table (NT_table_ref4) apart from the following
				// ones (NT_table_ref5).
				return new UserStackframeT<NullFrame, hint_table_list_locals>(frame, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 318 :
			{
				table_ref_attributes attributes = ((hint_table_list_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref4;
				return new table_ref_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 319 :
			{
				table_ref_attributes attributes = ((hint_table_list_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref5;
				return new table_ref_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 321 :
			{
				table_ref_attributes attributes = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref6;
				return new table_ref_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 322 :
			{
				table_ref_attributes attributes = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref7;
				return new table_ref_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 325 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// The string list gives the first string NT_str_const8 and the following ones
				// NT_str_const9.
				return new UserStackframeT<NullFrame, str_const2_list_locals>(frame, new str_const2_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 326 :
			{
				str_const_attributes attributes = ((str_const2_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const8;
				return new str_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 327 :
			{
				str_const_attributes attributes = ((str_const2_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const9;
				return new str_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 329 :
			{
				table_ref_attributes attributes = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref8;
				return new table_ref_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 331 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, hint_table_list_locals>(frame, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 334 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, hint_stmt_locals>(frame, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 335 :
			{
				// Nested parentheses around a subquery recurse through subquery_with_parens_locals
				// itself.
				subquery_with_parens_attributes attributes = ((subquery_with_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
				return new subquery_with_parens_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 336 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// A predicate whose left side is a list keeps each subquery operand in its own
				// numbered slot.
				return new UserStackframeT<NullFrame, predicate_left_is_list_locals>(frame, new predicate_left_is_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 339 :
			{
				subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens6;
				return new subquery_with_parens_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 344 :
			{
				expr_attributes attributes = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr22;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 345 :
			{
				subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens7;
				return new subquery_with_parens_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 347 :
			{
				subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens8;
				return new subquery_with_parens_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 349 :
			{
				subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens9;
				return new subquery_with_parens_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 352 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// A predicate whose left side is an expression keeps each comparison form's
				// operand in its own numbered expression or subquery slot.
				return new UserStackframeT<NullFrame, predicate_left_is_expr_locals>(frame, new predicate_left_is_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 356 :
			{
				expr_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr23;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 358 :
			{
				subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens10;
				return new subquery_with_parens_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 359 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 360 :
			{
				subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens11;
				return new subquery_with_parens_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 361 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 362 :
			{
				expr_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr24;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 363 :
			{
				expr_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr25;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 364 :
			{
				expr_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr26;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 365 :
			{
				subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens12;
				return new subquery_with_parens_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 366 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 367 :
			{
				expr_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr27;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 368 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// The LIKE escape part opens its own locals. The pattern and escape operands go to
				// NT_expr28 and NT_expr29.
				return new UserStackframeT<NullFrame, opt_escape_expr_locals>(frame, new opt_escape_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 369 :
			{
				expr_attributes attributes = ((opt_escape_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr28;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 370 :
			{
				expr_attributes attributes = ((opt_escape_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr29;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 371 :
			{
				subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens13;
				return new subquery_with_parens_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 373 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 376 :
			{
				// Inside expr_term, nested expressions, column references, subqueries and
				// constants each go to their own slot of expr_term_locals.
				expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr30;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 377 :
			{
				expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr31;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 378 :
			{
				expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr32;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 379 :
			{
				expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr33;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 380 :
			{
				column_ref_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref2;
				return new column_ref_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 381 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// An expression name has up to two name parts, NT_name18 and NT_name19.
				return new UserStackframeT<NullFrame, expr_name_locals>(frame, new expr_name_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 382 :
			{
				name_attributes attributes = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name18;
				return new name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 383 :
			{
				name_attributes attributes = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name19;
				return new name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 384 :
			{
				subquery_with_parens_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens14;
				return new subquery_with_parens_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 385 :
			{
				expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr34;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 386 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// ODBC escape forms have their own locals, and their string parts go to
				// NT_str_const10 to NT_str_const12 (frames 489 to 491).
				return new UserStackframeT<NullFrame, expr_odbc_locals>(frame, new expr_odbc_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 387 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// Frames 387 and 498 both create func_locals. Function names are then read from
				// its NT_name slots (frames 472 to 480).
				return new UserStackframeT<NullFrame, func_locals>(frame, new func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 389 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 391 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 394 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// trim, extract and the date-part functions each open their own locals, and their
				// argument expressions sit in separately numbered slots.
				return new UserStackframeT<NullFrame, trim_locals>(frame, new trim_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 395 :
			{
				expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr35;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 396 :
			{
				expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr36;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 398 :
			{
				expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr37;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 399 :
			{
				expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr38;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 400 :
			{
				expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr39;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 401 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 402 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 403 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, extract_locals>(frame, new extract_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 404 :
			{
				expr_attributes attributes = ((extract_locals)m_current.m_BP.ptr().m_local_base).NT_expr40;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 406 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 407 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// XML attribute and name parameter lists each keep four expression slots for their
				// argument positions.
				return new UserStackframeT<NullFrame, xml_attr_para_list_locals>(frame, new xml_attr_para_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 408 :
			{
				expr_attributes attributes = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr41;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 409 :
			{
				expr_attributes attributes = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr42;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 410 :
			{
				expr_attributes attributes = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr43;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 411 :
			{
				expr_attributes attributes = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr44;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 412 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, xml_name_para_list_locals>(frame, new xml_name_para_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 413 :
			{
				expr_attributes attributes = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr45;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 414 :
			{
				expr_attributes attributes = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr46;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 415 :
			{
				expr_attributes attributes = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr47;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 416 :
			{
				expr_attributes attributes = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr48;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 417 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 418 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 420 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 422 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 423 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// A cast keeps its operand in cast_func_locals. The target type is parsed under
				// to_data_type, which reuses the type actions with its own slots.
				return new UserStackframeT<NullFrame, cast_func_locals>(frame, new cast_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 424 :
			{
				expr_attributes attributes = ((cast_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr49;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 425 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, to_data_type_locals>(frame, new to_data_type_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 426 :
			{
				char_varchar_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_char_varchar2;
				return new char_varchar_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 427 :
			{
				clob_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_clob2;
				return new clob_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 428 :
			{
				decimal_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_decimal2;
				return new decimal_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 429 :
			{
				double_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_double2;
				return new double_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 430 :
			{
				int_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int2;
				return new int_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 431 :
			{
				nchar_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nchar2;
				return new nchar_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 432 :
			{
				nclob_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nclob2;
				return new nclob_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 433 :
			{
				nvarchar_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar2;
				return new nvarchar_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 434 :
			{
				timestamp_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_timestamp2;
				return new timestamp_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 435 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// The parenthesised target-type forms have their own locals, so their char, nchar,
				// varchar, nvarchar and decimal slots do not collide with those of to_data_type.
				return new UserStackframeT<NullFrame, to_data_type_with_paren_locals>(frame, new to_data_type_with_paren_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 436 :
			{
				decimal_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_decimal3;
				return new decimal_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 437 :
			{
				char_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_char2;
				return new char_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 438 :
			{
				nchar_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nchar3;
				return new nchar_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 439 :
			{
				nvarchar_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar3;
				return new nvarchar_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 440 :
			{
				varchar_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_varchar2;
				return new varchar_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 441 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 442 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, dayofmonth_func_locals>(frame, new dayofmonth_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 443 :
			{
				expr_attributes attributes = ((dayofmonth_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr50;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 445 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 447 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 448 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, month_func_locals>(frame, new month_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 449 :
			{
				expr_attributes attributes = ((month_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr51;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 450 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, year_func_locals>(frame, new year_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 451 :
			{
				expr_attributes attributes = ((year_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr52;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 452 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, hour_func_locals>(frame, new hour_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 453 :
			{
				expr_attributes attributes = ((hour_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr53;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 454 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, minute_func_locals>(frame, new minute_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 455 :
			{
				expr_attributes attributes = ((minute_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr54;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 456 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, second_func_locals>(frame, new second_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 457 :
			{
				expr_attributes attributes = ((second_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr55;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 459 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 461 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 463 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 465 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 467 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 470 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 472 :
			{
				name_attributes attributes = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name20;
				return new name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 474 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 475 :
			{
				name_attributes attributes = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name21;
				return new name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 476 :
			{
				name_attributes attributes = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name22;
				return new name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 477 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 478 :
			{
				name_attributes attributes = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name23;
				return new name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 479 :
			{
				name_attributes attributes = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name24;
				return new name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 480 :
			{
				name_attributes attributes = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name25;
				return new name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 481 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 482 :
			{
				// Unlike the other action cases, func_array_action is handed the shared null frame
				// instead of a result slot. It therefore has no attribute record that the caller
				// could read back.
				NullFrame frame = Stackframe.nullFrame;
				return new func_array_action(  m_current.m_BP.ptr(), rule_info, frame);
			}
			case 483 :
			{
				// Frames 483, 485, 486 and 487 all bind to the single expr field of
				// func_array_locals. Under one func_array entry they share one instance, so
				// whatever one action stores there can be overwritten by the next.
				expr_attributes attributes = ((func_array_locals)m_current.m_BP.ptr().m_local_base).expr;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 485 :
			{
				expr_attributes attributes = ((func_array_locals)m_current.m_BP.ptr().m_local_base).expr;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 486 :
			{
				expr_attributes attributes = ((func_array_locals)m_current.m_BP.ptr().m_local_base).expr;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 487 :
			{
				expr_attributes attributes = ((func_array_locals)m_current.m_BP.ptr().m_local_base).expr;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 488 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 489 :
			{
				str_const_attributes attributes = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const10;
				return new str_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 490 :
			{
				str_const_attributes attributes = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const11;
				return new str_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 491 :
			{
				str_const_attributes attributes = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const12;
				return new str_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 492 :
			{
				constant_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_constant3;
				return new constant_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 493 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// Aggregates open fresh locals. The argument expressions are NT_expr60 and
				// NT_expr61.
				return new UserStackframeT<NullFrame, agg_locals>(frame, new agg_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 496 :
			{
				expr_attributes attributes = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr60;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 497 :
			{
				expr_attributes attributes = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr61;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 498 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<NullFrame, func_locals>(frame, new func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 499 :
			{
				// A table variable that appears as an expression term goes to the var slot of
				// expr_term_locals.
				table_variable_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).var;
				return new table_variable_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			default :
			{
				// Any number without a case, including the gaps in the numbering, gets a frame
				// whose locals are a fresh NullFrame instead of an exception. A later case that
				// casts these locals to a rule's locals class would then throw ClassCastException.
				return new UserStackframeT<NullFrame, NullFrame>(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
			}
		}
	}

/*
 * Resolver for the DtProcedureTemplate_2_0 grammar. Each *_attributes class holds the values one
 * rule produces. Each *_locals class holds one preallocated attributes object per sub-rule it
 * references. createFrame1 can then hand a child frame the exact object it should fill. The nested
 * classes are non-static inner classes, so every instance is tied to the resolver that created it.
 */

    // Maps a frame number to the stack frame of the rule it belongs to
    Stackframe createFrame1(int frame_num, IRuleInfo rule_info) {
        // Every case works from m_current.m_BP.ptr(), the frame of the rule being resolved. Most
        // cases take one of three shapes. The first casts that frame's m_local_base to the
        // enclosing rule's locals class and passes one of its slots to the child action; the child
        // gets the parent's own object, so anything it stores there is visible to the parent
        // afterwards. The second passes Stackframe.nullFrame with a fresh locals object, so the
        // child has slots of its own but no target in the parent. The third passes both a parent
        // slot and fresh locals. In the first shape, the cast throws ClassCastException if the
        // base frame holds locals of another class. So a frame number may only be requested while
        // the rule whose locals it names is the base frame.
        switch (frame_num) {
            case 500: {
                name_attributes address_of = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_name26;
                return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 501: {
                param_attributes address_of = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).p1;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            // The child frame has no target in the parent. The new expr_list_locals belong to the
            // child frame alone. Cases 511, 524, 670, 707 and 841 build the identical frame.
            case 507: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 508: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new agg_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 511: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 517: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 520: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 523: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new array_constructor_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 524: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            // Case 525 needs array_constructor_locals on the base frame, and among these cases
            // only 523 creates them.
            case 525: {
                subquery_with_parens_attributes address_of = ((array_constructor_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens15;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 526: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new array_element_ref_locals(), m_current.m_BP.ptr(), rule_info);
            }
            // Case 527 needs array_element_ref_locals on the base frame, and among these cases
            // only 526 creates them. The same holds for case 528.
            case 527: {
                column_ref_attributes address_of = ((array_element_ref_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref3;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 528: {
                expr_attributes address_of = ((array_element_ref_locals) m_current.m_BP.ptr().m_local_base).NT_expr62;
                return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            // Cases 529 and 530 pass the same expr_term object as the target. If both run under
            // one parent, they share a single slot rather than getting one each.
            case 529: {
                expr_term_attributes address_of = ((expr_factor_locals) m_current.m_BP.ptr().m_local_base).expr_term;
                return new expr_term_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 530: {
                expr_term_attributes address_of = ((expr_factor_locals) m_current.m_BP.ptr().m_local_base).expr_term;
                return new expr_term_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            // As with 529 and 530, both numbers target the one expr_factor slot of
            // expr_sum_locals.
            case 531: {
                expr_factor_attributes address_of = ((expr_sum_locals) m_current.m_BP.ptr().m_local_base).expr_factor;
                return new expr_factor_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 532: {
                expr_factor_attributes address_of = ((expr_sum_locals) m_current.m_BP.ptr().m_local_base).expr_factor;
                return new expr_factor_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 533: {
                expr_sum_attributes address_of = ((expr_concat_locals) m_current.m_BP.ptr().m_local_base).expr_sum;
                return new expr_sum_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 534: {
                name_attributes address_of = ((expr_locals) m_current.m_BP.ptr().m_local_base).NT_name27;
                return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            // Cases 535 to 539 alternate between name and sharp_name slots of proc_expr_locals.
            // Each alternative fills its own field. The proc_expr_locals themselves come from
            // cases 609, 832, 834, 848, 886 and 887.
            case 535: {
                sharp_name_attributes address_of = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name5;
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 536: {
                name_attributes address_of = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_name28;
                return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 537: {
                sharp_name_attributes address_of = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name6;
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 538: {
                name_attributes address_of = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_name29;
                return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 539: {
                sharp_name_attributes address_of = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name7;
                return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            // Cases 540 and 839 both create proc_ce_call_locals. The param, int_const and
            // str_const frames that follow (541 to 608) each target a differently numbered slot,
            // so one argument does not overwrite another.
            case 540: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 541: {
                param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param5;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 543: {
                param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param6;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 544: {
                param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param7;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 546: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 547: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 548: {
                column_ref_attributes address_of = ((column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref4;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 549: {
                column_name_attributes address_of = ((column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name7;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 550: {
                str_const_attributes address_of = ((proc_column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_str_const13;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 551: {
                proc_data_type_attributes address_of = ((proc_column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_proc_data_type6;
                return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 552: {
                column_name_attributes address_of = ((proc_column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name8;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 553: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 554: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new agg_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 555: {
                column_name_attributes address_of = ((agg_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name9;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 556: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 559: {
                param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param8;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 560: {
                param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param9;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 563: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 564: {
                table_ref_attributes address_of = ((proc_ce_func_table_view_params_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref9;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 567: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 569: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 570: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_ce_olap_view_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 571: {
                table_ref_attributes address_of = ((proc_ce_olap_view_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref10;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 573: {
                param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param10;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 575: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 576: {
                str_const_attributes address_of = ((opt_str_const_locals) m_current.m_BP.ptr().m_local_base).NT_str_const14;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 577: {
                param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param11;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 578: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 579: {
                param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param12;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 581: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 582: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 584: {
                param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param13;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            // The action frame takes no slot in the caller. Its children 587 and 588 cast the base
            // frame's locals to proc_key_value_pair_locals.
            case 586: {
                NullFrame address_of = Stackframe.nullFrame;
                return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 587: {
                column_name_attributes address_of = ((proc_key_value_pair_locals) m_current.m_BP.ptr().m_local_base).column_name;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 588: {
                expr_attributes address_of = ((proc_key_value_pair_locals) m_current.m_BP.ptr().m_local_base).NT_expr63;
                return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 589: {
                NullFrame address_of = Stackframe.nullFrame;
                return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 591: {
                param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param14;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 594: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new vertical_union_param_pair_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 595: {
                param_attributes address_of = ((vertical_union_param_pair_list_locals) m_current.m_BP.ptr().m_local_base).NT_param15;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 597: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 598: {
                param_attributes address_of = ((param_list_locals) m_current.m_BP.ptr().m_local_base).NT_param16;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 599: {
                param_attributes address_of = ((param_list_locals) m_current.m_BP.ptr().m_local_base).NT_param17;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 600: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 601: {
                str_const_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_str_const15;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 602: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 603: {
                param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param18;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 604: {
                int_const_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_int_const27;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 605: {
                str_const_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_str_const16;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 606: {
                int_const_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_int_const28;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 607: {
                int_const_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_int_const29;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 608: {
                str_const_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_str_const17;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 609: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 610: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_cursor_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 611: {
                column_name_attributes address_of = ((proc_cursor_locals) m_current.m_BP.ptr().m_local_base).NT_column_name11;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 614: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 615: {
                column_name_attributes address_of = ((proc_cursor_param_locals) m_current.m_BP.ptr().m_local_base).NT_column_name12;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 616: {
                proc_data_type_attributes address_of = ((proc_cursor_param_locals) m_current.m_BP.ptr().m_local_base).NT_proc_data_type7;
                return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 617: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 618: {
                dml_attributes address_of = ((proc_cursor_locals) m_current.m_BP.ptr().m_local_base).NT_dml1;
                return new dml_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 619: {
                select_stmt_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).select_stmt;
                return new select_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 622: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 623: {
                query_name_attributes address_of = ((with_list_element_locals) m_current.m_BP.ptr().m_local_base).NT_query_name1;
                return new query_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 624: {
                name_attributes address_of = ((query_name_locals) m_current.m_BP.ptr().m_local_base).name;
                return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 625: {
                opt_column_name_list_attributes address_of = ((with_list_element_locals) m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list1;
                return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 626: {
                column_name_list_attributes address_of = ((opt_column_name_list_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 627: {
                subquery_with_parens_attributes address_of = ((with_list_element_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens16;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 628: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 629: {
                subquery_no_parens_attributes address_of = ((select_stmt_locals) m_current.m_BP.ptr().m_local_base).subquery_no_parens;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 638: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new range_restriction_clause_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 639: {
                str_const_attributes address_of = ((range_restriction_clause_locals) m_current.m_BP.ptr().m_local_base).NT_str_const18;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 640: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 641: {
                column_ref_attributes address_of = ((column_ref_list_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref5;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 642: {
                column_ref_attributes address_of = ((column_ref_list_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref6;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            // Case 644 creates timetravel_clause_locals. Each of cases 645 to 648 then fills a
            // different one of its four slots.
            case 644: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new timetravel_clause_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 645: {
                int_const_attributes address_of = ((timetravel_clause_locals) m_current.m_BP.ptr().m_local_base).NT_int_const30;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 646: {
                param_attributes address_of = ((timetravel_clause_locals) m_current.m_BP.ptr().m_local_base).NT_param19;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 647: {
                str_const_attributes address_of = ((timetravel_clause_locals) m_current.m_BP.ptr().m_local_base).NT_str_const19;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 648: {
                param_attributes address_of = ((timetravel_clause_locals) m_current.m_BP.ptr().m_local_base).NT_param20;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 655: {
                subquery_with_parens_attributes address_of = ((select_stmt_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 657: {
                select_into_stmt_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).select_into_stmt;
                return new select_into_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 658: {
                subquery_no_parens_attributes address_of = ((select_into_stmt_locals) m_current.m_BP.ptr().m_local_base).subquery_no_parens;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 659: {
                subquery_with_parens_attributes address_of = ((select_into_stmt_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 660: {
                table_ref_attributes address_of = ((select_into_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref11;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 661: {
                column_name_list_attributes address_of = ((select_into_stmt_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 663: {
                insert_stmt_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).insert_stmt;
                return new insert_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 666: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 667: {
                table_ref_attributes address_of = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref12;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 668: {
                column_name_list_attributes address_of = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list6;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 670: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 672: {
                subquery_no_parens_attributes address_of = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens4;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 674: {
                subquery_with_parens_attributes address_of = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens19;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 678: {
                subquery_no_parens_attributes address_of = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens5;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 680: {
                subquery_with_parens_attributes address_of = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens20;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 682: {
                opt_column_name_list_attributes address_of = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list2;
                return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 683: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new call_stmt_without_option_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 685: {
                table_ref_attributes address_of = ((call_stmt_without_option_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref13;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 688: {
                delete_stmt_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).delete_stmt;
                return new delete_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 690: {
                table_ref_attributes address_of = ((delete_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref14;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 691: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 696: {
                update_stmt_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).update_stmt;
                return new update_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 698: {
                table_ref_attributes address_of = ((update_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref15;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 699: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 702: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new assign_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 703: {
                column_ref_attributes address_of = ((assign_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref7;
                return new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 704: {
                expr_attributes address_of = ((assign_locals) m_current.m_BP.ptr().m_local_base).NT_expr64;
                return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 705: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 706: {
                subquery_with_parens_attributes address_of = ((assign_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens21;
                return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 707: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 708: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new assign_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 720: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_partnum_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 721: {
                int_const_attributes address_of = ((opt_partnum_locals) m_current.m_BP.ptr().m_local_base).NT_int_const31;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 726: {
                column_name_list_attributes address_of = ((update_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list7;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 730: {
                replace_stmt_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).replace_stmt;
                return new replace_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 731: {
                table_ref_attributes address_of = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref16;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 732: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 733: {
                column_name_list_attributes address_of = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list8;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 737: {
                column_name_list_attributes address_of = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list9;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 741: {
                subquery_no_parens_attributes address_of = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens6;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 746: {
                subquery_no_parens_attributes address_of = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens7;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 748: {
                table_ref_attributes address_of = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref17;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 749: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 750: {
                column_name_list_attributes address_of = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list10;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 754: {
                column_name_list_attributes address_of = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list11;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 758: {
                subquery_no_parens_attributes address_of = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens8;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 763: {
                subquery_no_parens_attributes address_of = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens9;
                return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            // Unlike its siblings in dml_locals, call_stmt gets a generic frame that carries both
            // the parent's call_stmt slot and fresh call_stmt_locals. Cases 767 and 787 cast those
            // fresh locals.
            case 765: {
                call_stmt_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).call_stmt;
                return new UserStackframeT(address_of, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 767: {
                table_ref_attributes address_of = ((call_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref18;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 771: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 772: {
                param_attributes address_of = ((proc_with_version_validation_locals) m_current.m_BP.ptr().m_local_base).NT_param21;
                return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 779: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 787: {
                table_ref_attributes address_of = ((call_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref19;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            // Same shape as 765 for the braced form. Case 791 then nests a call_stmt frame aimed
            // at the brace rule's NT_call_stmt2, so a braced call fills that slot, not
            // dml_locals.call_stmt.
            case 790: {
                call_stmt_brace_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).call_stmt_brace;
                return new UserStackframeT(address_of, new call_stmt_brace_locals(), m_current.m_BP.ptr(), rule_info);
            }
            // Case 919 gets the same two-part frame: the parent's NT_create_table1 slot plus fresh
            // create_table_locals, which cases 921 through 923 rely on.
            case 791: {
                call_stmt_attributes address_of = ((call_stmt_brace_locals) m_current.m_BP.ptr().m_local_base).NT_call_stmt2;
                return new UserStackframeT(address_of, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 792: {
                merge_delta_stmt_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).merge_delta_stmt;
                return new merge_delta_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 793: {
                table_ref_attributes address_of = ((merge_delta_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref20;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 794: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_merge_partnum_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 795: {
                int_const_attributes address_of = ((opt_merge_partnum_locals) m_current.m_BP.ptr().m_local_base).NT_int_const32;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 799: {
                load_stmt_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).load_stmt;
                return new load_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 800: {
                table_ref_attributes address_of = ((load_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref21;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 801: {
                column_name_list_attributes address_of = ((load_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list12;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 802: {
                unload_stmt_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).unload_stmt;
                return new unload_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 803: {
                table_ref_attributes address_of = ((unload_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref22;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 805: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new lock_table_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 806: {
                table_ref_attributes address_of = ((lock_table_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref23;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 808: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_condition_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 809: {
                column_name_attributes address_of = ((proc_condition_locals) m_current.m_BP.ptr().m_local_base).NT_column_name13;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            // Cases 810, 821 and 905 create sql_error_code_locals, and case 811 reads
            // NT_int_const33 from them.
            case 810: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 811: {
                int_const_attributes address_of = ((sql_error_code_locals) m_current.m_BP.ptr().m_local_base).NT_int_const33;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            // Cases 813, 826, 853, 865, 871, 878 and 890 all create
            // opt_proc_block_decl_list_locals. Cases 814 and 815 then fill their proc_decl and
            // proc_var slots.
            case 813: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 814: {
                proc_decl_attributes address_of = ((opt_proc_block_decl_list_locals) m_current.m_BP.ptr().m_local_base).NT_proc_decl2;
                return new proc_decl_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 815: {
                proc_var_attributes address_of = ((opt_proc_block_decl_list_locals) m_current.m_BP.ptr().m_local_base).NT_proc_var2;
                return new proc_var_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 819: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 820: {
                column_name_attributes address_of = ((proc_condition_value_locals) m_current.m_BP.ptr().m_local_base).NT_column_name14;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 821: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 822: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 823: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 824: {
                proc_block_attributes address_of = ((proc_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block1;
                return new proc_block_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 826: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 829: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            }
            // Same pattern as 586: proc_assign_action gets no parent slot, and cases 831 and 833
            // read proc_assign_locals from the base frame.
            case 830: {
                NullFrame address_of = Stackframe.nullFrame;
                return new proc_assign_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 831: {
                column_name_attributes address_of = ((proc_assign_locals) m_current.m_BP.ptr().m_local_base).column_name;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 832: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 833: {
                expr_attributes address_of = ((proc_assign_locals) m_current.m_BP.ptr().m_local_base).NT_expr65;
                return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 834: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 835: {
                NullFrame address_of = Stackframe.nullFrame;
                return new proc_single_assign_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 836: {
                column_name_attributes address_of = ((proc_single_assign_locals) m_current.m_BP.ptr().m_local_base).column1;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 837: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_dml_select_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 838: {
                select_stmt_attributes address_of = ((proc_dml_select_locals) m_current.m_BP.ptr().m_local_base).NT_select_stmt2;
                return new select_stmt_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 839: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 840: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new func_unnest_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 841: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 842: {
                table_ref_attributes address_of = ((func_unnest_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref24;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 843: {
                column_name_list_attributes address_of = ((func_unnest_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list13;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 845: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_apply_filter_table_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 846: {
                table_ref_attributes address_of = ((proc_apply_filter_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref25;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 847: {
                table_variable_attributes address_of = ((proc_apply_filter_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_variable3;
                return new table_variable_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 848: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
            // The child receives the parent's NT_proc_if1 object. Its prevElseIf is already a
            // Token when the frame is built.
            case 849: {
                proc_if_attributes address_of = ((proc_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_proc_if1;
                return new proc_if_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 853: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 865: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 868: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_loop_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 869: {
                proc_block_loop_attributes address_of = ((proc_loop_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block_loop1;
                return new proc_block_loop_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 871: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 874: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_while_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 876: {
                proc_block_while_attributes address_of = ((proc_while_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block_while1;
                return new proc_block_while_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 878: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            // proc_for_action also gets no parent slot. Cases 882 and 888 read proc_for_locals.
            case 881: {
                NullFrame address_of = Stackframe.nullFrame;
                return new proc_for_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 882: {
                column_name_attributes address_of = ((proc_for_locals) m_current.m_BP.ptr().m_local_base).column_name;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 886: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 887: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 888: {
                proc_block_for_attributes address_of = ((proc_for_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block_for1;
                return new proc_block_for_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 890: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            // Case 894 fills column1 and case 895 fills column2, so the two names of a FOREACH
            // keep separate tokens.
            case 893: {
                proc_foreach_attributes address_of = ((proc_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_proc_foreach1;
                return new proc_foreach_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 894: {
                column_name_attributes address_of = ((proc_foreach_locals) m_current.m_BP.ptr().m_local_base).column1;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 895: {
                column_name_attributes address_of = ((proc_foreach_locals) m_current.m_BP.ptr().m_local_base).column2;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            // FOREACH reuses the FOR block action but targets NT_proc_block_for2, which is a
            // different object from the NT_proc_block_for1 used by case 888.
            case 899: {
                proc_block_for_attributes address_of = ((proc_foreach_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block_for2;
                return new proc_block_for_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 903: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 904: {
                column_name_attributes address_of = ((proc_signal_value_locals) m_current.m_BP.ptr().m_local_base).NT_column_name20;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 905: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 910: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 912: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new proc_sql_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 913: {
                dml_attributes address_of = ((proc_sql_locals) m_current.m_BP.ptr().m_local_base).NT_dml2;
                return new dml_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 914: {
                drop_table_attributes address_of = ((proc_sql_locals) m_current.m_BP.ptr().m_local_base).NT_drop_table1;
                return new drop_table_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 915: {
                table_ref_attributes address_of = ((drop_table_locals) m_current.m_BP.ptr().m_local_base).tab_ref1;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 917: {
                table_ref_attributes address_of = ((drop_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref27;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            // Target is the parent's NT_create_table1 slot; the new create_table_locals serve
            // cases 921 and 922.
            case 919: {
                create_table_attributes address_of = ((proc_sql_locals) m_current.m_BP.ptr().m_local_base).NT_create_table1;
                return new UserStackframeT(address_of, new create_table_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 921: {
                table_ref_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref28;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 922: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 923: {
                column_name_list_attributes address_of = ((opt_base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list14;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 924: {
                base_table_element_list_attributes address_of = ((opt_base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list1;
                return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            // Case 925 fills element1 of base_table_element_list_locals. Case 926 fills the
            // column_def slot of base_table_element_locals, and 927 and 928 read
            // column_def_locals.
            case 925: {
                base_table_element_attributes address_of = ((base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).element1;
                return new base_table_element_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 926: {
                column_def_attributes address_of = ((base_table_element_locals) m_current.m_BP.ptr().m_local_base).column_def;
                return new column_def_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 927: {
                column_name_attributes address_of = ((column_def_locals) m_current.m_BP.ptr().m_local_base).column_name;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 928: {
                data_type_attributes address_of = ((column_def_locals) m_current.m_BP.ptr().m_local_base).data_type;
                return new data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 931: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_boundary_spec_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 932: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 933: {
                int_const_attributes address_of = ((upper_boundary_locals) m_current.m_BP.ptr().m_local_base).NT_int_const34;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 934: {
                int_const_attributes address_of = ((opt_boundary_spec_locals) m_current.m_BP.ptr().m_local_base).NT_int_const35;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 935: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
            }
            // Here the field named isKey in column_def_locals holds a
            // column_def_opt_list_attributes object; the Boolean sits inside that object.
            case 942: {
                column_def_opt_list_attributes address_of = ((column_def_locals) m_current.m_BP.ptr().m_local_base).isKey;
                return new column_def_opt_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 943: {
                column_def_opt_attributes address_of = ((column_def_opt_list_locals) m_current.m_BP.ptr().m_local_base).isKey;
                return new column_def_opt_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 944: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new opt_def_value_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 946: {
                signed_constant_attributes address_of = ((opt_def_value_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant3;
                return new signed_constant_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 953: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 954: {
                table_ref_attributes address_of = ((references_spec_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref29;
                return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 962: {
                column_name_list_attributes address_of = ((references_spec_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list15;
                return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 964: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new column_def_generation_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 965: {
                expr_attributes address_of = ((column_def_generation_locals) m_current.m_BP.ptr().m_local_base).NT_expr66;
                return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 967: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new column_def_fuzzy_search_mode_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 968: {
                str_const_attributes address_of = ((column_def_fuzzy_search_mode_locals) m_current.m_BP.ptr().m_local_base).NT_str_const20;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 969: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new fulltext_elem_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 970: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new language_subrule_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 971: {
                column_name_attributes address_of = ((language_subrule_locals) m_current.m_BP.ptr().m_local_base).NT_column_name22;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 973: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 974: {
                str_const_attributes address_of = ((possible_language_locals) m_current.m_BP.ptr().m_local_base).NT_str_const21;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 975: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 979: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 980: {
                int_const_attributes address_of = ((every_clause_locals) m_current.m_BP.ptr().m_local_base).NT_int_const36;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 982: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 983: {
                int_const_attributes address_of = ((after_clause_locals) m_current.m_BP.ptr().m_local_base).NT_int_const37;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 985: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 986: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 988: {
                column_name_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_column_name23;
                return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 989: {
                str_const_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_str_const22;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 993: {
                real_const_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_real_const3;
                return new real_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 994: {
                str_const_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_str_const23;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 996: {
                str_const_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_str_const24;
                return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
            case 997: {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT(address_of, new column_def_memory_threshold_locals(), m_current.m_BP.ptr(), rule_info);
            }
            case 998: {
                int_const_attributes address_of = ((column_def_memory_threshold_locals) m_current.m_BP.ptr().m_local_base).NT_int_const38;
                return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
            }
        }
        // Fallback for every number not listed above, including the gaps between cases. No
        // exception is thrown here, so a wrong frame number only shows up later. Any child of this
        // frame that casts m_local_base to a specific locals class will fail with
        // ClassCastException, because these locals are a bare NullFrame.
        return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
    }

/*
 * Resolver whose createFrame2 builds the stack frame for each frame number from 1000 to 1137. The
 * nested *_attributes classes are result slots handed to action frames, and the *_locals classes
 * hold the slots a rule's frame owns.
 */

	/**
	 * Two frame shapes are returned. A rule with its own locals gets a UserStackframeT with a
	 * fresh locals object and Stackframe.nullFrame as attributes. A sub-rule gets an action frame
	 * bound to one slot of the parent frame's locals. The parent is m_current.m_BP.ptr(), and its
	 * m_local_base is cast to the locals class that the parent case created. Each cast must match
	 * the parent's locals type, or it fails with a ClassCastException.
	 */
	Stackframe createFrame2(int frame_num, IRuleInfo rule_info) {
		switch (frame_num) {
			case 1000: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new table_def_locals(), m_current.m_BP.ptr(), rule_info); // table_def
			}
			case 1001: {
				// Slot lives in the table_def_locals created by case 1000, so this frame must sit
				// directly under that one.
				unique_constraint_def_attributes attrs = ((table_def_locals) m_current.m_BP.ptr().m_local_base).NT_unique_constraint_def1;
				return new unique_constraint_def_action(m_current.m_BP.ptr(), rule_info, attrs); // unique_constraint_def
			}
			case 1005: {
				// Parent here is the unique_constraint_def frame, not table_def. Both case 1005
				// and case 1006 use column_name_list_attributes, but they write into different
				// owners.
				column_name_list_attributes attrs = ((unique_constraint_def_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); // column_name_list
			}
			case 1006: {
				column_name_list_attributes attrs = ((table_def_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list17;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); // column_name_list
			}
			case 1007: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new references_spec_locals(), m_current.m_BP.ptr(), rule_info); // references_spec
			}
			case 1008: {
				base_table_element_attributes attrs = ((base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).elementN;
				return new base_table_element_action(m_current.m_BP.ptr(), rule_info, attrs); // base_table_element
			}
			case 1011: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new table_create_option_locals(), m_current.m_BP.ptr(), rule_info); // table_create_option
			}
			case 1012: {
				table_ref_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref30;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); // table_ref
			}
			case 1013: {
				select_stmt_no_option_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option1;
				return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, attrs); // select_stmt_no_option
			}
			case 1015: {
				subquery_no_parens_attributes attrs = ((select_stmt_no_option_locals) m_current.m_BP.ptr().m_local_base).subquery_no_parens;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs); // subquery_no_parens
			}
			case 1016: {
				subquery_with_parens_attributes attrs = ((select_stmt_no_option_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); // subquery_with_parens
			}
			case 1018: {
				int_const_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const39;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); // int_const
			}
			case 1019: {
				NullFrame attrs = Stackframe.nullFrame;
				// Case 1062 also creates partition_locals. Each call makes a new instance, so
				// nothing carries over between two partition frames.
				return new UserStackframeT(attrs, new partition_locals(), m_current.m_BP.ptr(), rule_info); // partition
			}
			case 1020: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); // expr_list
			}
			case 1021: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info); // num_partitions
			}
			case 1022: {
				int_const_attributes attrs = ((num_partitions_locals) m_current.m_BP.ptr().m_local_base).NT_int_const40;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); // int_const
			}
			case 1023: {
				// Case 1023 uses NT_expr67, case 1036 uses NT_expr68 and case 1039 uses NT_expr69.
				// Each occurrence gets its own slot, so a later expr cannot overwrite an earlier
				// one's result. Mapping two cases onto one slot would make them share a result.
				expr_attributes attrs = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr67;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); // expr
			}
			case 1025: {
				NullFrame attrs = Stackframe.nullFrame;
				// Case 1033 also creates range_locals. The int_const and str_const slots that
				// cases 1026 to 1032 write into belong to whichever range frame is the current
				// parent.
				return new UserStackframeT(attrs, new range_locals(), m_current.m_BP.ptr(), rule_info); // range
			}
			case 1026: {
				int_const_attributes attrs = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const41;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); // int_const
			}
			case 1027: {
				int_const_attributes attrs = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const42;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); // int_const
			}
			case 1028: {
				str_const_attributes attrs = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const25;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); // str_const
			}
			case 1029: {
				str_const_attributes attrs = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const26;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); // str_const
			}

			case 1031: {
				int_const_attributes attrs = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const43;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); // int_const
			}

			case 1032: {
				str_const_attributes attrs = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const27;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); // str_const
			}
			case 1033: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new range_locals(), m_current.m_BP.ptr(), rule_info); // range
			}
			case 1034: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); // expr_list
			}
			case 1035: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info); // num_partitions
			}
			case 1036: {
				expr_attributes attrs = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr68;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); // expr
			}
			case 1038: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info); // num_partitions
			}
			case 1039: {
				expr_attributes attrs = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr69;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); // expr
			}
			case 1042: {
				NullFrame attrs = Stackframe.nullFrame;
				// Cases 1042, 1045 and 1046 each build a fresh location_locals, so each location
				// frame starts with new, empty slots.
				return new UserStackframeT(attrs, new location_locals(), m_current.m_BP.ptr(), rule_info); // location
			}
			case 1043: {
				str_const_attributes attrs = ((location_locals) m_current.m_BP.ptr().m_local_base).NT_str_const28;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); // str_const
			}

			case 1045: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new location_locals(), m_current.m_BP.ptr(), rule_info); // location
			}

			case 1046: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new location_locals(), m_current.m_BP.ptr(), rule_info); // location
			}

			case 1047: {
				int_const_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const44;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); // int_const
			}

			case 1055: {
				int_const_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const45;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); // int_const
			}

			case 1056: {
				name_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name31;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs); // name
			}

			case 1057: {
				name_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name32;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs); // name
			}

			case 1058: {
				name_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name33;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs); // name
			}

			case 1062: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new partition_locals(), m_current.m_BP.ptr(), rule_info); // partition
			}

			case 1063: {
				int_const_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const46;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); // int_const
			}

			case 1065: {
				// create_table_locals has separate slots for each alternative. Cases 1065, 1072
				// and 1074 fill base_table_element_list2, 3 and 4. Cases 1066, 1071, 1073 and 1075
				// fill table_ref31 to 34.
				base_table_element_list_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list2;
				return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attrs); // base_table_element_list
			} // create_table_locals
			case 1066: {
				table_ref_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref31;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); // table_ref
			} // create_table_locals
			case 1067: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new opt_modify_type_threads_locals(), m_current.m_BP.ptr(), rule_info); // opt_modify_type_threads
			}
			case 1068: {
				int_const_attributes attrs = ((opt_modify_type_threads_locals) m_current.m_BP.ptr().m_local_base).NT_int_const47;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); // int_const
			}

			case 1069: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new opt_modify_column_batchSize_locals(), m_current.m_BP.ptr(),
						rule_info); // opt_modify_column_batchSize
			}

			case 1070: {
				int_const_attributes attrs = ((opt_modify_column_batchSize_locals) m_current.m_BP.ptr().m_local_base).NT_int_const48;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); // int_const
			}

			case 1071: {
				table_ref_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref32;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); // table_ref
			} // create_table_locals
			case 1072: {
				base_table_element_list_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list3;
				return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attrs); // base_table_element_list
			} // create_table_locals
			case 1073: {
				table_ref_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref33;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); // table_ref
			} // create_table_locals
			case 1074: {
				base_table_element_list_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list4;
				return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attrs); // base_table_element_list
			} // create_table_locals
			case 1075: {
				table_ref_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref34;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); // table_ref
			} // create_table_locals
			case 1076: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info); // opt_base_table_element_list
			}
			case 1077: {
				remote_object_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_remote_object1;
				return new remote_object_action(m_current.m_BP.ptr(), rule_info, attrs); // remote_object
			} // create_table_locals
			case 1078: {
				// Cases 1078 to 1086 map one to one onto n1 to n9, so remote_object_locals has
				// room for nine name parts in one frame.
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n1;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs); // name
			}

			case 1079: {
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n2;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs); // name
			}

			case 1080: {
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n3;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs); // name
			}

			case 1081: {
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n4;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs); // name
			}

			case 1082: {
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n5;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs); // name
			}

			case 1083: {
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n6;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs); // name
			}

			case 1084: {
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n7;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs); // name
			}

			case 1085: {
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n8;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs); // name
			}

			case 1086: {
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n9;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs); // name
			}

			case 1088: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new set_tx_locals(), m_current.m_BP.ptr(), rule_info); // set_tx
			}

			case 1090: {
				int_const_attributes attrs = ((set_tx_locals) m_current.m_BP.ptr().m_local_base).NT_int_const49;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); // int_const
			}

			case 1096: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new truncate_table_locals(), m_current.m_BP.ptr(), rule_info); // truncate_table
			}

			case 1097: {
				table_ref_attributes attrs = ((truncate_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref35;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); // table_ref
			} // truncate_table_locals
			case 1098: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_open_locals(), m_current.m_BP.ptr(), rule_info); // proc_open
			}

			case 1099: {
				column_name_attributes attrs = ((proc_open_locals) m_current.m_BP.ptr().m_local_base).NT_column_name24;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs); // column_name
			} // proc_open_locals

			case 1101: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_fetch_locals(), m_current.m_BP.ptr(), rule_info); // proc_fetch
			}

			case 1102: {
				column_name_attributes attrs = ((proc_fetch_locals) m_current.m_BP.ptr().m_local_base).NT_column_name25;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs); // column_name
			} // proc_fetch_locals

			case 1103: {
				column_name_list_attributes attrs = ((proc_fetch_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list18;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); // column_name_list
			} // proc_fetch_locals

			case 1104: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_close_locals(), m_current.m_BP.ptr(), rule_info); // proc_close
			}

			case 1105: {
				column_name_attributes attrs = ((proc_close_locals) m_current.m_BP.ptr().m_local_base).NT_column_name26;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs); // column_name
			} // proc_close_locals

			case 1106: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_call_locals(), m_current.m_BP.ptr(), rule_info); // proc_call
			}

			case 1107: {
				table_ref_attributes attrs = ((proc_call_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref36;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); // table_ref
			} // proc_call_locals

			case 1110: {
				NullFrame attrs = Stackframe.nullFrame;
				// Cases 1110, 1111 and 1114 all open proc_expr_locals, each with a new instance.
				return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); // proc_expr
			}
			case 1111: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); // proc_expr
			}
			case 1112: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_return_locals(), m_current.m_BP.ptr(), rule_info); // proc_return
			}
			case 1114: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); // proc_expr
			}
			case 1115: {
				subquery_no_parens_attributes attrs = ((proc_return_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens11;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs); // subquery_no_parens
			}
			case 1117: {
				subquery_no_parens_attributes attrs = ((proc_return_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens12;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs); // subquery_no_parens
			}
			case 1119: {
				// ppl1, ai2 and body2 are slots of the create_sqlscript2 frame. The property list,
				// the as-is part and the body are each filled into their own field.
				proc_property_list_attributes attrs = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).ppl1;
				return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, attrs); // proc_property_list
			}
			case 1120: {
				language_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).language_prop;
				return new language_prop_action(m_current.m_BP.ptr(), rule_info, attrs); // language_prop
			}
			case 1121: {
				// proc_property_list_locals has separate slots per occurrence: sp1/sp2, schema1 to
				// schema4, osap1/osap3 and sql1/sql2. The case number decides which one a child
				// frame fills.
				security_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sp1;
				return new security_prop_action(m_current.m_BP.ptr(), rule_info, attrs); // security_prop
			}
			case 1122: {
				schema_name_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema1;
				return new schema_name_action(m_current.m_BP.ptr(), rule_info, attrs); // schema_name
			}
			case 1123: {
				name_attributes attrs = ((schema_name_locals) m_current.m_BP.ptr().m_local_base).name;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs); // name
			}
			case 1124: {
				opt_sql_access_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).osap1;
				return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs); // opt_sql_access_prop
			}
			case 1125: {
				// Parent is the opt_sql_access_prop frame, whose locals hold exactly one
				// sql_access_prop slot.
				sql_access_prop_attributes attrs = ((opt_sql_access_prop_locals) m_current.m_BP.ptr().m_local_base).sql_access_prop;
				return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs); // sql_access_prop
			}
			case 1126: {
				opt_with_result_view_attributes attrs = ((sql_access_prop_locals) m_current.m_BP.ptr().m_local_base).opt_with_result_view;
				return new opt_with_result_view_action(m_current.m_BP.ptr(), rule_info, attrs); // opt_with_result_view
			}
			case 1127: {
				with_result_view_attributes attrs = ((opt_with_result_view_locals) m_current.m_BP.ptr().m_local_base).with_result_view;
				return new with_result_view_action(m_current.m_BP.ptr(), rule_info, attrs); // with_result_view
			}
			case 1128: {
				table_ref_attributes attrs = ((with_result_view_locals) m_current.m_BP.ptr().m_local_base).table_ref;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); // table_ref
			}
			case 1129: {
				schema_name_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema2;
				return new schema_name_action(m_current.m_BP.ptr(), rule_info, attrs); // schema_name
			}
			case 1130: {
				sql_access_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sql1;
				return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs); // sql_access_prop
			}
			case 1131: {
				security_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sp2;
				return new security_prop_action(m_current.m_BP.ptr(), rule_info, attrs); // security_prop
			}
			case 1132: {
				schema_name_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema3;
				return new schema_name_action(m_current.m_BP.ptr(), rule_info, attrs); // schema_name
			}
			case 1133: {
				opt_sql_access_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).osap3;
				return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs); // opt_sql_access_prop
			}
			case 1134: {
				schema_name_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema4;
				return new schema_name_action(m_current.m_BP.ptr(), rule_info, attrs); // schema_name
			}
			case 1135: {
				sql_access_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sql2;
				return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs); // sql_access_prop
			}
			case 1136: {
				as_is_attributes attrs = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).ai2;
				return new as_is_action(m_current.m_BP.ptr(), rule_info, attrs); // as_is
			}
			case 1137: {
				proc_body_attributes attrs = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).body2;
				return new proc_body_action(m_current.m_BP.ptr(), rule_info, attrs); // proc_body
			}
			default:
				// Any number without a case, including gaps such as 1002 to 1004, gets an empty
				// frame with no locals. The assert only runs when assertions are enabled, so
				// out-of-range numbers also get the empty frame when they are off.
				assert frame_num >= 0 && frame_num < 1138;
				return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
		}
	}

	/**
	 * One expr slot per occurrence of expr, used by cases 1023, 1036 and 1039.
	 */
	class partition_locals {
		expr_attributes NT_expr67;
		expr_attributes NT_expr68;
		expr_attributes NT_expr69;

		partition_locals() {
			NT_expr67 = new expr_attributes();
			NT_expr68 = new expr_attributes();
			NT_expr69 = new expr_attributes();

		}
	}

	/**
	 * Locals created by case 1076. Both slots are allocated up front.
	 */
	class opt_base_table_element_list_locals {
		column_name_list_attributes NT_column_name_list14;
		base_table_element_list_attributes NT_base_table_element_list1;

		opt_base_table_element_list_locals() {
			NT_column_name_list14 = new column_name_list_attributes();
			NT_base_table_element_list1 = new base_table_element_list_attributes();
		}
	}

	/**
	 * Slot types follow their cases: 1012 uses table_ref30, 1013 uses select_stmt_no_option1,
	 * 1018/1047/1055/1063 use int_const39/44/45/46, and 1056 to 1058 use name31 to 33.
	 */
	class table_create_option_locals {
		table_ref_attributes NT_table_ref30;
		select_stmt_no_option_attributes NT_select_stmt_no_option1;
		int_const_attributes NT_int_const39;
		int_const_attributes NT_int_const44;
		int_const_attributes NT_int_const45;
		name_attributes NT_name31;
		name_attributes NT_name32;
		name_attributes NT_name33;
		int_const_attributes NT_int_const46;

		table_create_option_locals() {
			NT_table_ref30 = new table_ref_attributes();
			NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();
			NT_int_const39 = new int_const_attributes();
			NT_int_const44 = new int_const_attributes();
			NT_int_const45 = new int_const_attributes();
			NT_name31 = new name_attributes();
			NT_name32 = new name_attributes();
			NT_name33 = new name_attributes();
			NT_int_const46 = new int_const_attributes();

		}
	}

	/**
	 * Locals for case 1067. Its single int_const slot is filled through case 1068.
	 */
	class opt_modify_type_threads_locals {
		int_const_attributes NT_int_const47;

		opt_modify_type_threads_locals() {
			NT_int_const47 = new int_const_attributes();
		}
	}

	/**
	 * Locals for case 1069. Its single int_const slot is filled through case 1070.
	 */
	class opt_modify_column_batchSize_locals {
		int_const_attributes NT_int_const48;

		opt_modify_column_batchSize_locals() {
			NT_int_const48 = new int_const_attributes();
		}
	}

	class after_clause_locals {
		int_const_attributes NT_int_const37 = new int_const_attributes();
	}

	class create_sqlscript2_locals {
		create_procedure_head_attributes head1 = new create_procedure_head_attributes();
		as_is_attributes ai1 = new as_is_attributes();
		proc_body_attributes body1 = new proc_body_attributes();
		proc_property_list_attributes ppl1 = new proc_property_list_attributes();
		as_is_attributes ai2 = new as_is_attributes();
		proc_body_attributes body2 = new proc_body_attributes();
	}

	class create_table_locals {
		table_ref_attributes NT_table_ref28 = new table_ref_attributes();
		base_table_element_list_attributes NT_base_table_element_list2 = new base_table_element_list_attributes();
		table_ref_attributes NT_table_ref31 = new table_ref_attributes();
		table_ref_attributes NT_table_ref32 = new table_ref_attributes();
		base_table_element_list_attributes NT_base_table_element_list3 = new base_table_element_list_attributes();
		table_ref_attributes NT_table_ref33 = new table_ref_attributes();
		base_table_element_list_attributes NT_base_table_element_list4 = new base_table_element_list_attributes();
		table_ref_attributes NT_table_ref34 = new table_ref_attributes();
		remote_object_attributes NT_remote_object1 = new remote_object_attributes();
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

	class every_clause_locals {
		int_const_attributes NT_int_const36 = new int_const_attributes();
	}

	class expr_list_locals {
		expr_attributes NT_expr11 = new expr_attributes();
		expr_attributes NT_expr12 = new expr_attributes();
	}

	class fulltext_elem_locals {
		column_name_attributes NT_column_name23 = new column_name_attributes();
		str_const_attributes NT_str_const22 = new str_const_attributes();
		real_const_attributes NT_real_const3 = new real_const_attributes();
		str_const_attributes NT_str_const23 = new str_const_attributes();
		str_const_attributes NT_str_const24 = new str_const_attributes();
	}

	class language_subrule_locals {
		column_name_attributes NT_column_name22 = new column_name_attributes();
	}

	class location_locals {
		str_const_attributes NT_str_const28 = new str_const_attributes();
	}

	class num_partitions_locals {
		int_const_attributes NT_int_const40 = new int_const_attributes();
	}

	class opt_array_size_locals {
		int_const_attributes NT_int_const24 = new int_const_attributes();
	}

	class opt_collate_locals {
		name_attributes NT_name4 = new name_attributes();
	}

	class opt_parameter_key_value_locals {
		str_const_attributes NT_str_const2 = new str_const_attributes();
		str_const_attributes NT_str_const3 = new str_const_attributes();
		name_attributes NT_name13 = new name_attributes();
		str_const_attributes NT_str_const6 = new str_const_attributes();
	}

	class opt_parameter_value_list_locals {
		str_const_attributes NT_str_const4 = new str_const_attributes();
		str_const_attributes NT_str_const5 = new str_const_attributes();
	}

	class opt_srid_locals {
		int_const_attributes NT_int_const15 = new int_const_attributes();
	}

	class possible_language_locals {
		str_const_attributes NT_str_const21 = new str_const_attributes();
	}

	class proc_param_locals {
		proc_param_name_attributes param1 = new proc_param_name_attributes();
		proc_data_type_attributes dt1 = new proc_data_type_attributes();
		proc_param_name_unquoted_attributes param2 = new proc_param_name_unquoted_attributes();
		proc_data_type_attributes dt2 = new proc_data_type_attributes();
		proc_param_mode_attributes mode4 = new proc_param_mode_attributes();
		proc_param_name_attributes param4 = new proc_param_name_attributes();
		proc_data_type_attributes dt4 = new proc_data_type_attributes();
		proc_param_mode_attributes mode5 = new proc_param_mode_attributes();
		proc_param_name_unquoted_attributes param5 = new proc_param_name_unquoted_attributes();
		proc_data_type_attributes dt5 = new proc_data_type_attributes();
		signed_constant_attributes signed_constant = new signed_constant_attributes();
		column_ref_attributes column_ref = new column_ref_attributes();
	}

	class proc_property_list_locals {
		language_prop_attributes language_prop = new language_prop_attributes();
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
	}

	class range_locals {
		int_const_attributes NT_int_const41 = new int_const_attributes();
		int_const_attributes NT_int_const42 = new int_const_attributes();
		str_const_attributes NT_str_const25 = new str_const_attributes();
		str_const_attributes NT_str_const26 = new str_const_attributes();
		int_const_attributes NT_int_const43 = new int_const_attributes();
		str_const_attributes NT_str_const27 = new str_const_attributes();
	}

	class range_restriction_clause_locals {
		str_const_attributes NT_str_const18 = new str_const_attributes();
	}

	class with_list_element_locals {
		query_name_attributes NT_query_name1 = new query_name_attributes();
		opt_column_name_list_attributes NT_opt_column_name_list1 = new opt_column_name_list_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens16 = new subquery_with_parens_attributes();
	}


	// Picks the frame factory that matches the frame number and wraps the created frame in a FramePtr.
	protected FramePtr createFrame(short frame_num, IRuleInfo rule_info)
	{
		// Negative frame numbers also land here.
		if (frame_num < 500) {
			return new FramePtr(createFrame0(frame_num, rule_info));
		} 

		if (frame_num < 1000) {
			return new FramePtr(createFrame1(frame_num, rule_info));
		} 

		if (frame_num < 1500) {
			return new FramePtr(createFrame2(frame_num, rule_info));
		} 

		// Frame numbers of 1500 and up fail here only when assertions are enabled; otherwise the
		// method returns null.
		assert(false);
		return null;
	}

}
