package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * Resolver for procedure templates: attribute classes of the grammar rules and the
 * frame factory that maps each frame number to its action and locals.
 */
public class DtProcedureTemplate_2_0Resolver extends SQLParserBase
{

	/**
	 * Result record for table_ref. It lives in the locals of the rule that uses table_ref and is
	 * passed to table_ref_action by reference, so whatever the action stores in res is what that
	 * rule reads afterwards. Like every reference field in these records, res stays null until
	 * something sets it.
	 */
	class table_ref_attributes
	{
		ASTTableNameExpression res;
	}


	/**
	 * Token result shared by many rules (table_ref, sharp_name, column_ref, aliases, functions).
	 * Each use site declares its own field, so results from different positions never mix.
	 */
	class name_attributes
	{
		Token res;
	}

	/**
	 * The parameter forms fill separate slots (dt1, dt2, dt4, dt5), so only the slot of the
	 * alternative that actually ran holds a type.
	 */
	class proc_data_type_attributes
	{
		DataType res;
	}

	/**
	 * Typed as the IASTStatement interface, so this slot can take any statement node, not only a
	 * procedure.
	 */
	class ddl_attributes
	{
		IASTStatement currentStatement;
	}

	/**
	 * The subquery records below all hold an ASTSelectStatement. They stay separate classes
	 * because each cast in createFrame0 must name the exact record type that its action expects.
	 */
	class subquery_with_parens_attributes
	{
		ASTSelectStatement statement;
	}

	class subquery_no_parens_attributes
	{
		ASTSelectStatement statement;
	}

	class subquery_set_select_attributes
	{
		ASTSelectStatement statement;
	}

	class subquery_select_attributes
	{
		ASTSelectStatement statement;
	}

	class subquery_attributes
	{
		ASTSelectStatement statement;
	}

	/**
	 * Holds the select list of one subquery_select entry.
	 */
	class select_clause_attributes
	{
		ASTSelectClause clause;
	}

	/**
	 * Filled only when a subquery has an INTO part; otherwise it stays null.
	 */
	class into_clause_attributes
	{
		ASTIntoClause clause;
	}

	/**
	 * The raw ArrayList leaves the element type unchecked by the compiler. Anything read from list
	 * needs a cast at the read site.
	 */
	class column_name_list_attributes
	{
		ArrayList list;
	}


	/**
	 * isArrayAgg starts false (the Java default) and stays false unless an action sets it. The
	 * same holds for the concat, sum, factor and term records below.
	 */
	class expr_attributes
	{
		boolean isArrayAgg;
	}

	class expr_concat_attributes
	{
		boolean isArrayAgg;
	}

	class expr_sum_attributes
	{
		boolean isArrayAgg;
	}

	class expr_factor_attributes
	{
		boolean isArrayAgg;
	}

	class expr_term_attributes
	{
		boolean isArrayAgg;
	}



	/**
	 * One declared column of a column list. The first column and the later ones use separate
	 * slots: element1 and elementN.
	 */
	class opt_cv_column_attributes
	{
		ASTVariableDeclarationStatement res;
	}

	/**
	 * Collects the columns built through the opt_cv_column slots.
	 */
	class opt_cv_column_list_attributes
	{
		ASTProcedureParamListClause res;
	}

	/**
	 * Procedure statement returned from create_proc to ddl.
	 */
	class create_proc_attributes
	{
		ASTCreateProcedureStatement statement;
	}

	/**
	 * Procedure statement returned from create_sqlscript2 to create_proc.
	 */
	class create_sqlscript2_attributes
	{
		ASTCreateProcedureStatement statement;
	}

	/**
	 * Token result of the as_is rule.
	 */
	class as_is_attributes
	{
		Token res;
	}

	/**
	 * The procedure head holds the name and parameter list, which are filled in through frames 6
	 * to 101.
	 */
	class create_procedure_head_attributes
	{
		ASTCreateProcedureStatement statement;
	}

	/**
	 * Stays null when the optional parameter list is absent and its rule never runs.
	 */
	class opt_proc_param_list_attributes
	{
		ASTProcedureParamListClause res;
	}

	/**
	 * The list returned from proc_param_list. Its entries come through the param1 and paramN
	 * slots.
	 */
	class proc_param_list_attributes
	{
		ASTProcedureParamListClause res;
	}

	/**
	 * One declared parameter. The proc_param forms in proc_param_locals each feed their own name,
	 * type and mode slots.
	 */
	class proc_param_attributes
	{
		ASTVariableDeclarationStatement res;
	}

	/**
	 * Parameter name from the quoted-name rule. The unquoted form below uses a separate record.
	 */
	class proc_param_name_attributes
	{
		Token res;
	}

	/**
	 * Parameter name from the unquoted-name rule. It is kept apart so each action receives its own
	 * record type.
	 */
	class proc_param_name_unquoted_attributes
	{
		Token res;
	}

	/**
	 * Stays null when a parameter form carries no explicit mode.
	 */
	class proc_param_mode_attributes
	{
		ParameterDirection res;
	}

	/**
	 * Type result of data_type. Each concrete type rule below has its own record because each
	 * action is typed against its record class.
	 */
	class data_type_attributes
	{
		DataType res;
	}

	/**
	 * Result of the combined char/varchar rule, reached from data_type and from the cast target
	 * types.
	 */
	class char_varchar_attributes
	{
		DataType res;
	}

	class char_attributes
	{
		DataType res;
	}

	/**
	 * Numeric literal as a Token, not a parsed number. Any conversion happens later.
	 */
	class int_const_attributes
	{
		Token res;
	}

	class varchar_attributes
	{
		DataType res;
	}

	class varchar1_attributes
	{
		DataType res;
	}

	class varchar2_attributes
	{
		DataType res;
	}

	class varchar3_attributes
	{
		DataType res;
	}

	class nchar_attributes
	{
		DataType res;
	}

	class nvarchar_attributes
	{
		DataType res;
	}

	class int_attributes
	{
		DataType res;
	}

	class decimal_attributes
	{
		DataType res;
	}

	class double_attributes
	{
		DataType res;
	}

	class timestamp_attributes
	{
		DataType res;
	}

	class clob_attributes
	{
		DataType res;
	}

	class nclob_attributes
	{
		DataType res;
	}

	/**
	 * Procedure body result. The declared variables and the statement body are kept in separate
	 * fields, and currentBlock holds the block scope.
	 */
	class proc_body_attributes
	{
		ASTProcedureParamListClause vars_res;
		ASTProcedureBodyClause body_res;
		ASTBlockScope currentBlock;
	}

	/**
	 * Declared variables before the body. Null when no declaration section exists.
	 */
	class opt_proc_decl_list_attributes
	{
		ASTProcedureParamListClause vars_res;
	}

	/**
	 * One declaration, which may name several variables, hence a list.
	 */
	class proc_decl_attributes
	{
		ASTVariableDeclarationStatementList var_res;
	}

	class proc_var_attributes
	{
		ASTVariableDeclarationStatementList res;
	}


	/**
	 * Unlike the other name results, a column reference is returned as a String, not a Token.
	 */
	class column_ref_attributes
	{
		String res;
	}



	/**
	 * A user-defined type reference resolves to a DataType, so it can replace a built-in type in a
	 * parameter.
	 */
	class udt_ref_attributes
	{
		DataType res;
	}

	class table_name_attributes
	{
		Token res;
	}

	class column_name_attributes
	{
		Token res;
	}

	class udt_name_attributes
	{
		Token res;
	}



	class sharp_name_attributes
	{
		Token res;
	}

	/**
	 * Unsigned constant. signed_constant below wraps it and has its own record.
	 */
	class constant_attributes
	{
		Token res;
	}

	class signed_constant_attributes
	{
		Token res;
	}




	class nstr_const_attributes
	{
		Token res;
	}

	class date_const_attributes
	{
		Token res;
	}

	class time_const_attributes
	{
		Token res;
	}

	class timestamp_const_attributes
	{
		Token res;
	}

	class interval_const_attributes
	{
		Token res;
	}





	class bit_const_attributes
	{
		Token res;
	}

	class hex_const_attributes
	{
		Token res;
	}

	class real_const_attributes
	{
		Token res;
	}

	class bstr_const_attributes
	{
		Token res;
	}

	class str_const_attributes
	{
		Token res;
	}

	/**
	 * Parameter reference as a Token. It is used by constant/param expressions and script
	 * arguments.
	 */
	class param_attributes
	{
		Token res;
	}



	/**
	 * Table variable as a Token. It is reached from table terms and from expression terms.
	 */
	class table_variable_attributes
	{
		Token res;
	}




	/**
	 * Locals of the top-level sql rule. NT_ddl1 is created together with the locals, so frame 2
	 * can hand it on without a null check.
	 */
	class sql_locals
	{
		ddl_attributes NT_ddl1 = new ddl_attributes();
	}

	/**
	 * Locals of ddl. Frame 3 binds to create_proc.
	 */
	class ddl_locals
	{
		create_proc_attributes NT_create_proc1 = new create_proc_attributes();
		create_proc_attributes create_proc = new create_proc_attributes();
	}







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
				return new UserStackframeT<sql_locals>(frame, new sql_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<opt_collate_locals>(frame, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<opt_collate_locals>(frame, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 36 :
			{
				int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int8;
				return new int_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 37 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<opt_collate_locals>(frame, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<opt_collate_locals>(frame, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<opt_collate_locals>(frame, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 53 :
			{
				// Each srid position (frames 53, 56, 58, 60) gets fresh opt_srid_locals. Frame 54
				// reads NT_int_const15 from whichever is the current base.
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<opt_srid_locals>(frame, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<opt_srid_locals>(frame, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 57 :
			{
				int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int22;
				return new int_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 58 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<opt_srid_locals>(frame, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 59 :
			{
				int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int16;
				return new int_const_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 60 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<opt_srid_locals>(frame, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<opt_array_size_locals>(frame, new opt_array_size_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<proc_expr_locals>(frame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<contains_pred_locals>(frame, new contains_pred_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 126 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<group_expr_list_locals>(frame, new group_expr_list_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<search_type_locals>(frame, new search_type_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<search_options_locals>(frame, new search_options_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<exists_pred_locals>(frame, new exists_pred_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<const_param_expr_locals>(frame, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<expr_alias_locals>(frame, new expr_alias_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<opt_column_alias_locals>(frame, new opt_column_alias_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<table_term_locals>(frame, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<opt_table_alias_locals>(frame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<opt_parameter_key_value_locals>(frame, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<opt_parameter_value_list_locals>(frame, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<opt_parameter_value_list_locals>(frame, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 182 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<opt_parameter_key_value_locals>(frame, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 183 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<opt_table_alias_locals>(frame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 186 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// Named arguments accept quoted names, unquoted names and plain names. Each form
				// fills its own slot in proc_named_arg_locals.
				return new UserStackframeT<proc_named_arg_locals>(frame, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 187 :
			{
				proc_param_name_attributes attributes = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_proc_param_name3;
				return new proc_param_name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 188 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<proc_expr_locals>(frame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 189 :
			{
				proc_param_name_unquoted_attributes attributes = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_proc_param_name_unquoted3;
				return new proc_param_name_unquoted_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 190 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<proc_expr_locals>(frame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<proc_expr_locals>(frame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 194 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<proc_named_arg_locals>(frame, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 196 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<proc_expr_locals>(frame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 197 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<proc_expr_locals>(frame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 199 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<opt_table_alias_locals>(frame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 200 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// Script parameters fill column list, column and expression slots in
				// tscript_parameters_locals. Frames 216 and 226 create the same locals again.
				return new UserStackframeT<tscript_parameters_locals>(frame, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<expr_tscript_param_table_arg_locals>(frame, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 205 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<expr_tscript_arg_locals>(frame, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<expr_tscript_arg_locals>(frame, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 212 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<expr_tscript_arg_locals>(frame, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 213 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<opt_table_alias_locals>(frame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<opt_table_alias_locals>(frame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 216 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<tscript_parameters_locals>(frame, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 217 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<opt_table_alias_locals>(frame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 219 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<table_term_locals>(frame, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 222 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<table_term_locals>(frame, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<opt_table_alias_locals>(frame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 226 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<tscript_parameters_locals>(frame, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 227 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<opt_table_alias_locals>(frame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 229 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<opt_table_alias_locals>(frame, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<table_term_locals>(frame, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 238 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<table_term_locals>(frame, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 240 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<table_term_locals>(frame, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 246 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// Group-by expressions, grouping sets, rollup and cube each open fresh locals.
				// Their expressions use numbered NT_expr slots.
				return new UserStackframeT<group_by_expr_locals>(frame, new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<signed_const_param_expr_locals>(frame, new signed_const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<const_param_expr_locals>(frame, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 257 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<const_param_expr_locals>(frame, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 261 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<const_param_expr_locals>(frame, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 263 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<const_param_expr_locals>(frame, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 265 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<grouping_expression_locals>(frame, new grouping_expression_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 270 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// Sort specifications get fresh locals at frames 270 and 274. The sort key
				// expression is NT_expr17.
				return new UserStackframeT<sort_spec_locals>(frame, new sort_spec_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 271 :
			{
				expr_attributes attributes = ((sort_spec_locals)m_current.m_BP.ptr().m_local_base).NT_expr17;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 274 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<sort_spec_locals>(frame, new sort_spec_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<grouping_expression_locals>(frame, new grouping_expression_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 279 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<rollup_expression_locals>(frame, new rollup_expression_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 283 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 287 :
			{
				expr_attributes attributes = ((rollup_expression_locals)m_current.m_BP.ptr().m_local_base).NT_expr20;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 289 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<cube_expression_locals>(frame, new cube_expression_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 293 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 296 :
			{
				expr_attributes attributes = ((cube_expression_locals)m_current.m_BP.ptr().m_local_base).NT_expr21;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 298 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<group_by_expr_locals>(frame, new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<hint_stmt_locals>(frame, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<hint_table_list_locals>(frame, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<str_const2_list_locals>(frame, new str_const2_list_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<hint_table_list_locals>(frame, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 334 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<hint_stmt_locals>(frame, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<predicate_left_is_list_locals>(frame, new predicate_left_is_list_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<predicate_left_is_expr_locals>(frame, new predicate_left_is_expr_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 360 :
			{
				subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens11;
				return new subquery_with_parens_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 361 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<opt_escape_expr_locals>(frame, new opt_escape_expr_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<expr_name_locals>(frame, new expr_name_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<expr_odbc_locals>(frame, new expr_odbc_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 387 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// Frames 387 and 498 both create func_locals. Function names are then read from
				// its NT_name slots (frames 472 to 480).
				return new UserStackframeT<func_locals>(frame, new func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 389 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 391 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 394 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// trim, extract and the date-part functions each open their own locals, and their
				// argument expressions sit in separately numbered slots.
				return new UserStackframeT<trim_locals>(frame, new trim_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 402 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 403 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<extract_locals>(frame, new extract_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 404 :
			{
				expr_attributes attributes = ((extract_locals)m_current.m_BP.ptr().m_local_base).NT_expr40;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 406 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 407 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// XML attribute and name parameter lists each keep four expression slots for their
				// argument positions.
				return new UserStackframeT<xml_attr_para_list_locals>(frame, new xml_attr_para_list_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<xml_name_para_list_locals>(frame, new xml_name_para_list_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 418 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 420 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 422 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 423 :
			{
				NullFrame frame = Stackframe.nullFrame;
				// A cast keeps its operand in cast_func_locals. The target type is parsed under
				// to_data_type, which reuses the type actions with its own slots.
				return new UserStackframeT<cast_func_locals>(frame, new cast_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 424 :
			{
				expr_attributes attributes = ((cast_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr49;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 425 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<to_data_type_locals>(frame, new to_data_type_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<to_data_type_with_paren_locals>(frame, new to_data_type_with_paren_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 442 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<dayofmonth_func_locals>(frame, new dayofmonth_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 443 :
			{
				expr_attributes attributes = ((dayofmonth_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr50;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 445 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 447 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 448 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<month_func_locals>(frame, new month_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 449 :
			{
				expr_attributes attributes = ((month_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr51;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 450 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<year_func_locals>(frame, new year_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 451 :
			{
				expr_attributes attributes = ((year_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr52;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 452 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<hour_func_locals>(frame, new hour_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 453 :
			{
				expr_attributes attributes = ((hour_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr53;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 454 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<minute_func_locals>(frame, new minute_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 455 :
			{
				expr_attributes attributes = ((minute_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr54;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 456 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<second_func_locals>(frame, new second_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 457 :
			{
				expr_attributes attributes = ((second_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr55;
				return new expr_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 459 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 461 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 463 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 465 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 467 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 470 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 472 :
			{
				name_attributes attributes = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name20;
				return new name_action(  m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 474 :
			{
				NullFrame frame = Stackframe.nullFrame;
				return new UserStackframeT<expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<expr_list_locals>(frame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<agg_locals>(frame, new agg_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<func_locals>(frame, new func_locals(), m_current.m_BP.ptr(), rule_info);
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
				return new UserStackframeT<NullFrame>(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
			}
		}
	}
}
