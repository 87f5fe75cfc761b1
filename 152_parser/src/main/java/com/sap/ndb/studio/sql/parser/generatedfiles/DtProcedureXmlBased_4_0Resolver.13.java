package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.FramePtr;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * Resolver holding the attribute records and per-rule locals that parser frames write into, plus
 * the factory that maps frame numbers to frames.
 */
public class DtProcedureXmlBased_4_0Resolver extends SQLParserBase
{

	/**
	 * Attribute record filled by dml actions. By Java defaults res and currentStatement start as
	 * null and isTopLevelRule as false until an action assigns them. As a non-static inner class,
	 * each instance keeps a reference to the enclosing resolver.
	 */
	class dml_attributes
   {
		IASTElement							res;
		boolean								isTopLevelRule;
		IASTStatement						currentStatement;
   };

   class table_ref_attributes
   {
      ASTTableNameExpression	res;
   };

   class select_stmt_no_option_attributes
   {
      ASTSelectStatement	statement;
   };

   class select_stmt_attributes
   {
      ASTSelectStatement	statement;
   };

   class subquery_with_parens_attributes
   {
      ASTSelectStatement	statement;
   };

   class subquery_no_parens_attributes
   {
      ASTSelectStatement	statement;
   };

	class column_name_list_attributes
	{
		/**
		 * Raw ArrayList, so elements come back as Object.
		 */
		ArrayList list;
	};

	class load_stmt_attributes
	{
	    ASTLoadTableStatement	statement;
	};

	class unload_stmt_attributes
	{
	    ASTUnloadTableStatement	statement;
	};

	class expr_attributes
	{
	    boolean isArrayAgg;
	};

	class drop_table_attributes
	{
		ASTDropTableStatement	statement;
	};

	class create_table_attributes
	{
		ASTCreateTableStatement statement;
	};

   class remote_object_attributes
   {
      String res;
   };

   class language_prop_attributes
   {
      Token res;
   };

   class security_prop_attributes
	{
   	SecurityData res;
	};

   class opt_sql_access_prop_attributes
   {
      ASTTableNameExpression res;
      /**
       * Starts as true, so a reader sees true when no action assigned it. As a boxed Boolean it
       * stays non-null unless something assigns null.
       */
      Boolean isReadWrite = true;
   };

   class sql_access_prop_attributes
   {
      ASTTableNameExpression res;
   };

   class opt_with_result_view_attributes
   {
      ASTTableNameExpression res;
   };

   class with_result_view_attributes
   {
      ASTTableNameExpression res;
   };

   class proc_property_list_attributes
	{
   	ASTCreateProcedureStatement	statement;
	};

   class as_is_attributes
   {
      Token res;
   };

   class data_type_attributes
	{
		DataType 	res;
	}

	class proc_body_attributes
   {
		ASTProcedureParamListClause vars_res;
		ASTProcedureBodyClause body_res;

		ASTBlockScope currentBlock;
   };

	class proc_decl_attributes
	{
		ASTVariableDeclarationStatementList var_res;
	};

	class proc_var_attributes
	{
		ASTVariableDeclarationStatementList	res;
	};

	class proc_block_attributes
   {
		ASTBlockScope currentBlock;
   };

	class proc_block_while_attributes
   {
		ASTBlockScope whileBlock;
   };

	class proc_block_for_attributes
   {
		ASTBlockScope forBlock;
   };

   class proc_block_loop_attributes
   {
		ASTBlockScope loopBlock;
   };

	class proc_if_attributes
   {
		/**
		 * Starts as a fresh Token rather than null, so it can be read before any action sets it.
		 */
		Token prevElseIf = new Token();
		ASTBlockScope ifBlock;
		ASTBlockScope currentElseifBlock;
		ASTBlockScope prevElseifBlock;
		ASTBlockScope elseBlock;
   };

	class proc_foreach_attributes
	{
		DataType dt1;
		ASTVariableDeclarationStatement variableDeclarationStatement;
	};

   class name_attributes
   {
      Token res;
   };

   class schema_name_attributes
   {
      Token res;
   };

   class column_name_attributes
	{
		Token res;
	};

	class base_table_element_list_attributes
	{
		ASTProcedureParamListClause res;
	};

	class base_table_element_attributes
	{
		ASTVariableDeclarationStatement res;
	};

	class unique_constraint_def_attributes
	{
		ArrayList list;
	};

	class column_def_attributes
	{
		ASTVariableDeclarationStatement res;
	};

	class column_def_opt_list_attributes
	{
		/**
		 * Starts as false rather than null.
		 */
		Boolean isKey = false;
	};

	class column_def_opt_attributes
	{
		/**
		 * Starts as false rather than null.
		 */
		Boolean isKey = false;
	};

	class constant_attributes
	{
		Token res;
	};

	class signed_constant_attributes
	{
		Token res;
	};

	class int_const_attributes
	{
		Token	res;
	};

	class real_const_attributes
	{
		Token	res;
	};

	class str_const_attributes
	{
		Token	res;
	};

	class table_variable_attributes
	{
		Token res;
	};

/**
 * Locals for the frames built by cases 1013 and 1031.
 */
class start_task_stmt_locals
   {
	   table_ref_attributes NT_table_ref27;

	      /**
	       * Allocates the slot up front so the action frame from case 1014 always gets a target
	       * object.
	       */
	      start_task_stmt_locals()
	      {
	    	  NT_table_ref27 = new table_ref_attributes();
	      }
   };

   /**
    * Locals for the frames built by cases 1020 and 1025, with one slot per sub-rule occurrence.
    */
   class task_parameter_key_value_locals
   {
	   str_const_attributes NT_str_const23;
       str_const_attributes NT_str_const24;
       name_attributes NT_name53;
       str_const_attributes NT_str_const25;

      /**
       * All four slots are created here so each action in cases 1021 to 1024 receives an existing
       * object.
       */
      task_parameter_key_value_locals()
      {
    	  	NT_str_const23 = new str_const_attributes();
    	  	NT_str_const24 = new str_const_attributes();
    	  	NT_name53 = new name_attributes();
    	  	NT_str_const25 = new str_const_attributes();
      }
   };

   /**
    * Locals with four subquery slots. Cases 1211 and 1212 read only the unprefixed pair.
    */
   class select_stmt_no_option_locals
   {
      subquery_no_parens_attributes NT_subquery_no_parens11;
      subquery_with_parens_attributes NT_subquery_with_parens26;
      subquery_no_parens_attributes subquery_no_parens;
      subquery_with_parens_attributes subquery_with_parens;

      /**
       * All four slots are created at construction, so none is null when an action frame binds to
       * it.
       */
      select_stmt_no_option_locals()
      {
      	NT_subquery_no_parens11 = new subquery_no_parens_attributes();
      	NT_subquery_with_parens26 = new subquery_with_parens_attributes();
      	subquery_no_parens = new subquery_no_parens_attributes();
      	subquery_with_parens = new subquery_with_parens_attributes();
      }
   };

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
