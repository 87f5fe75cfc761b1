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
 * Resolver built on SQLParserBase. Its nested classes are the holders and locals that createFrame0
 * creates and binds; each frame number corresponds to exactly one of those bindings.
 */
public class DtProcedure_4_0Resolver extends SQLParserBase
{
	/**
	 * One holder per nonterminal result. The locals of the enclosing rule own the instance, and an
	 * action frame only receives a reference to it, so its field starts null until something
	 * assigns it.
	 */
	class table_ref_attributes {
		ASTTableNameExpression res;
	}
	
	/**
	 * Each data type holder keeps one DataType in res. res is null until the bound action assigns
	 * it, so a caller that reads it too early sees null.
	 */
	class proc_data_type_attributes {
		DataType res;
	}
	
	class create_procedure_head_attributes {
		ASTCreateProcedureStatement statement;
	}
	
	/**
	 * The statement is typed as IASTStatement, so any statement node fits here, not only a
	 * procedure statement.
	 */
	class ddl_attributes {
		IASTStatement currentStatement;
	}
	
	class udt_ref_attributes {
		DataType res;
	}
	
	class func_data_type_attributes {
		DataType res;
	}
	
	class char_varchar_attributes {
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
	
	class char_attributes {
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
	
	class nclob_attributes {
		DataType res;
	}
	
	class clob_attributes {
		DataType res;
	}
	
	/**
	 * Like every nested class here, this is an inner class and not static. Each instance keeps a
	 * reference to the resolver that made it and can only be created from an instance method such
	 * as createFrame0.
	 */
	class sql_locals {
		ddl_attributes NT_ddl1;
		
		/**
		 * The holder is created here so that case 2 always finds a non-null NT_ddl1 to bind, even
		 * before anything has been stored in it.
		 */
		sql_locals() {
			NT_ddl1 = new ddl_attributes();
		}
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
	
	/**
	 * The list is a raw ArrayList, so its element type is not fixed by the declaration. It starts
	 * null, not empty.
	 */
	class opt_column_name_list_attributes {
		ArrayList list;
	}
	
	/**
	 * Like opt_column_name_list_attributes, the list starts null, not empty, and has no declared
	 * element type.
	 */
	class column_name_list_attributes {
		ArrayList list;
	}
	
	/**
	 * isArrayAgg is false in every new holder, as Java defaults booleans. It becomes true only
	 * where something sets it later.
	 */
	class expr_attributes {
		boolean isArrayAgg;
	}
	
	/**
	 * Each expression level has its own holder, so a flag set on one level is not seen by another
	 * unless it is copied across. Like the others, it starts false.
	 */
	class expr_sum_attributes {
		boolean isArrayAgg;
	}
	
	/**
	 * Starts false; it is separate from the expr_sum and expr_factor holders.
	 */
	class expr_concat_attributes {
		boolean isArrayAgg;
	}
	
	/**
	 * Starts false; it is separate from the other expression levels.
	 */
	class expr_factor_attributes {
		boolean isArrayAgg;
	}
	
	/**
	 * Starts false; it is the holder for the innermost level of the chain in cases 158 to 162.
	 */
	class expr_term_attributes {
		boolean isArrayAgg;
	}
	
	class opt_cv_column_list_attributes {
		ASTProcedureParamListClause res;
	}
	
	class opt_cv_column_attributes {
		ASTVariableDeclarationStatement res;
	}
	
	/**
	 * This holder and create_sqlscript2_attributes both keep an ASTCreateProcedureStatement, so
	 * the two levels can pass along the same kind of node.
	 */
	class create_proc_attributes {
		ASTCreateProcedureStatement statement;
	}
	
	class create_sqlscript2_attributes {
		ASTCreateProcedureStatement statement;
	}
	
	/**
	 * Holds the matched Token itself, not text taken from it.
	 */
	class as_is_attributes {
		Token res;
	}
	
	class opt_proc_param_list_attributes {
		ASTProcedureParamListClause res;
	}
	
	class proc_param_list_attributes {
		ASTProcedureParamListClause res;
	}
	
	class proc_param_attributes {
		ASTVariableDeclarationStatement res;
	}
	
	class proc_param_name_attributes {
		Token res;
	}
	
	class proc_param_name_unquoted_attributes {
		Token res;
	}
	
	/**
	 * Holds a ParameterDirection value, which is null until set.
	 */
	class proc_param_mode_attributes {
		ParameterDirection res;
	}
	
	class data_type_attributes {
		DataType res;
	}
	
	class varchar_attributes {
		DataType res;
	}
	
	/**
	 * Carries three results at once: the declared variables, the body, and the block scope. All
	 * three are null until assigned, so a reader cannot assume any of them is present just because
	 * the holder exists.
	 */
	class proc_body_attributes {
		ASTProcedureParamListClause vars_res;
		ASTProcedureBodyClause body_res;
		ASTBlockScope currentBlock;
	}
	
	class opt_proc_decl_list_attributes {
		ASTProcedureParamListClause vars_res;
	}
	
	class proc_decl_attributes {
		ASTVariableDeclarationStatementList var_res;
	}
	
	class proc_var_attributes {
		ASTVariableDeclarationStatementList res;
	}
	
	/**
	 * The result is a String, unlike the name holders, which keep Tokens.
	 */
	class column_ref_attributes {
		String res;
	}
	
	class name_attributes {
		Token res;
	}
	
	class table_name_attributes {
		Token res;
	}
	
	class column_name_attributes {
		Token res;
	}
	
	class udt_name_attributes {
		Token res;
	}
	
	class sharp_name_attributes {
		Token res;
	}
	
	class constant_attributes {
		Token res;
	}
	
	class signed_constant_attributes {
		Token res;
	}
	
	class int_const_attributes {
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
	
	class table_variable_attributes {
		Token res;
	}
	
	/**
	 * The locals for the volume_id rule, read by case 430.
	 */
	class volume_id_locals {
		int_const_attributes NT_int_const28;
		
		volume_id_locals() {
			// As with sql_locals, the holder is created up front, so case 430 never binds a null
			// NT_int_const28.
			NT_int_const28 = new int_const_attributes();
		}
	}
	
	// Builds the frame for a rule frame number: either a fresh locals frame or an
	// action frame bound to the matching attribute slot of the current locals.
	Stackframe createFrame0(int frame_num, IRuleInfo rule_info) {
		// Frame numbers come in two shapes. A number that opens a rule returns a UserStackframeT
		// holding a fresh locals object for that rule, with Stackframe.nullFrame as its target. A
		// number for a nonterminal inside a rule reads one attribute slot from the locals at the
		// current base pointer and gives that same holder object to the matching action frame.
		// Because Java passes the reference, whatever the action stores in the holder is seen by
		// the caller's locals without copying.
		switch(frame_num) {
		case 1: {
			NullFrame address_of = Stackframe.nullFrame;
			// The new frame's parent is the frame at the current base pointer, so it nests inside
			// whichever rule is active. Stackframe.nullFrame marks that this frame is bound to no
			// slot in a caller.
			return new UserStackframeT<sql_locals>(address_of, new sql_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 2: {
			// The cast works only when the frame at the base pointer holds sql_locals, which only
			// case 1 creates. Any other locals type there throws ClassCastException. Every action
			// case below has the same rule: its number may only be requested while the frame named
			// in its cast is the current base.
			ddl_attributes address_of = ((sql_locals)this.m_current.m_BP.ptr().m_local_base).NT_ddl1;
			return new ddl_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 3: {
			// Needs ddl_locals at the base pointer; binds the create_proc slot.
			create_proc_attributes address_of = ((ddl_locals)this.m_current.m_BP.ptr().m_local_base).create_proc;
			return new create_proc_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 4: {
			// Needs create_proc_locals at the base pointer.
			create_sqlscript2_attributes address_of = ((create_proc_locals)this.m_current.m_BP.ptr().m_local_base).create_sqlscript2;
			return new create_sqlscript2_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 5: {
			// Reads head1 from create_sqlscript2_locals. Cases 145 and 146 read ai1 and body1 from
			// the same locals type, so head, as_is and body results all land in one locals object.
			create_procedure_head_attributes address_of = ((create_sqlscript2_locals)this.m_current.m_BP.ptr().m_local_base).head1;
			return new create_procedure_head_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 6: {
			// Here table_ref is bound from create_procedure_head_locals. Other table_ref bindings
			// (cases 220, 292, 407 to 420, 473) come from different locals types, and each case
			// casts to the type its own number expects.
			table_ref_attributes address_of = ((create_procedure_head_locals)this.m_current.m_BP.ptr().m_local_base).table_ref;
			return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 7: {
			// name1, name2 and name3 in table_ref_locals are separate slots, so each of the three
			// names keeps its own token. Binding two of these numbers to one slot would let the
			// later result overwrite the earlier one.
			name_attributes address_of = ((table_ref_locals)this.m_current.m_BP.ptr().m_local_base).name1;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 8: {
			name_attributes address_of = ((table_ref_locals)this.m_current.m_BP.ptr().m_local_base).name2;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 9: {
			name_attributes address_of = ((table_ref_locals)this.m_current.m_BP.ptr().m_local_base).name3;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 10: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens temp_table_ref; case 11 casts to this locals type and so must come while this
			// frame is the base.
			return new UserStackframeT<temp_table_ref_locals>(address_of, new temp_table_ref_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 11: {
			sharp_name_attributes address_of = ((temp_table_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_sharp_name1;
			return new sharp_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 12: {
			// Reads name from sharp_name_locals, one rule level below temp_table_ref.
			name_attributes address_of = ((sharp_name_locals)this.m_current.m_BP.ptr().m_local_base).name;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 13: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens the locals that cases 14 and 15 read; NT_sharp_name2 and NT_sharp_name3 are
			// separate slots.
			return new UserStackframeT<unicode_schema_temp_table_ref_locals>(address_of, new unicode_schema_temp_table_ref_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 14: {
			sharp_name_attributes address_of = ((unicode_schema_temp_table_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_sharp_name2;
			return new sharp_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 15: {
			sharp_name_attributes address_of = ((unicode_schema_temp_table_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_sharp_name3;
			return new sharp_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 16: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens the locals with six slots: NT_name5, NT_name6 and NT_sharp_name4 to
			// NT_sharp_name7. Cases 17 to 22 bind each of them once.
			return new UserStackframeT<db_identified_unicode_schema_temp_table_ref_locals>(address_of, new db_identified_unicode_schema_temp_table_ref_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 17: {
			name_attributes address_of = ((db_identified_unicode_schema_temp_table_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name5;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 18: {
			sharp_name_attributes address_of = ((db_identified_unicode_schema_temp_table_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_sharp_name4;
			return new sharp_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 19: {
			sharp_name_attributes address_of = ((db_identified_unicode_schema_temp_table_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_sharp_name5;
			return new sharp_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 20: {
			sharp_name_attributes address_of = ((db_identified_unicode_schema_temp_table_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_sharp_name6;
			return new sharp_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 21: {
			name_attributes address_of = ((db_identified_unicode_schema_temp_table_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name6;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 22: {
			sharp_name_attributes address_of = ((db_identified_unicode_schema_temp_table_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_sharp_name7;
			return new sharp_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 23: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens unicode_schema_table_ref. Cases 24 and 25 read its sharp and plain name slots.
			return new UserStackframeT<unicode_schema_table_ref_locals>(address_of, new unicode_schema_table_ref_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 24: {
			sharp_name_attributes address_of = ((unicode_schema_table_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_sharp_name8;
			return new sharp_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 25: {
			name_attributes address_of = ((unicode_schema_table_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name7;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 26: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens db_identified_unicode_schema_table_ref. Cases 27 to 29 read NT_name8,
			// NT_sharp_name9 and NT_name9.
			return new UserStackframeT<db_identified_unicode_schema_table_ref_locals>(address_of, new db_identified_unicode_schema_table_ref_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 27: {
			name_attributes address_of = ((db_identified_unicode_schema_table_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name8;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 28: {
			sharp_name_attributes address_of = ((db_identified_unicode_schema_table_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_sharp_name9;
			return new sharp_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 29: {
			name_attributes address_of = ((db_identified_unicode_schema_table_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name9;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 30: {
			// Reads from create_procedure_head_locals, the same locals type as case 6, so the
			// table reference and the parameter list of one head share one locals object.
			opt_proc_param_list_attributes address_of = ((create_procedure_head_locals)this.m_current.m_BP.ptr().m_local_base).opt_proc_param_list;
			return new opt_proc_param_list_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 31: {
			proc_param_list_attributes address_of = ((opt_proc_param_list_locals)this.m_current.m_BP.ptr().m_local_base).proc_param_list;
			return new proc_param_list_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 32: {
			// param1 is used only for the first parameter. Case 144 binds paramN, so later
			// parameters never write into param1.
			proc_param_attributes address_of = ((proc_param_list_locals)this.m_current.m_BP.ptr().m_local_base).param1;
			return new proc_param_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 33: {
			// The alternatives of proc_param use different slots: param1/dt1 here, param2/dt2 in
			// cases 102 and 103, mode4/param4/dt4 in cases 104 to 106, and mode5/param5/dt5 in
			// cases 107 to 109. A reader must check the slot for the alternative that matched.
			proc_param_name_attributes address_of = ((proc_param_locals)this.m_current.m_BP.ptr().m_local_base).param1;
			return new proc_param_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 34: {
			proc_data_type_attributes address_of = ((proc_param_locals)this.m_current.m_BP.ptr().m_local_base).dt1;
			return new proc_data_type_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 35: {
			// Reads c1 from proc_data_type_locals. Case 86 reads c2 and case 96 reads
			// NT_opt_cv_column_list1 from the same type, one slot for each alternative.
			func_data_type_attributes address_of = ((proc_data_type_locals)this.m_current.m_BP.ptr().m_local_base).c1;
			return new func_data_type_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 36: {
			// Reads from func_data_type_locals. Case 100 binds a data_type slot from
			// opt_cv_column_locals instead, so the same action serves two parents.
			data_type_attributes address_of = ((func_data_type_locals)this.m_current.m_BP.ptr().m_local_base).data_type;
			return new data_type_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 37: {
			char_varchar_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).c1;
			return new char_varchar_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 38: {
			// data_type_locals has a separate int_const slot for each place a length or precision
			// appears: int1, int3 to int19, int21, int22, NT_int_const20 and NT_int_const21. One
			// constant never overwrites another.
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int1;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 39: {
			varchar1_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).varchar1;
			return new varchar1_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 40: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int3;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 41: {
			varchar2_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).varchar2;
			return new varchar2_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 42: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int4;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 43: {
			varchar3_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).varchar3;
			return new varchar3_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 44: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int5;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 45: {
			nchar_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).nchar;
			return new nchar_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 46: {
			// Casts to nchar_locals, not data_type_locals, so the nchar frame has to be the base
			// when number 46 is requested.
			char_attributes address_of = ((nchar_locals)this.m_current.m_BP.ptr().m_local_base).c;
			return new char_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 47: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int6;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 48: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 48, 53, 55, 65 and 70 each create a fresh opt_collate_locals. No collation
			// name read through case 49 is shared between these uses.
			return new UserStackframeT<opt_collate_locals>(address_of, new opt_collate_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 49: {
			name_attributes address_of = ((opt_collate_locals)this.m_current.m_BP.ptr().m_local_base).NT_name10;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 50: {
			nvarchar_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).nvarchar;
			return new nvarchar_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 51: {
			// Casts to nvarchar_locals, one level below data_type_locals, like case 46.
			varchar_attributes address_of = ((nvarchar_locals)this.m_current.m_BP.ptr().m_local_base).varchar;
			return new varchar_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 52: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int7;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 53: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<opt_collate_locals>(address_of, new opt_collate_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 54: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int8;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 55: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<opt_collate_locals>(address_of, new opt_collate_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 56: {
			int_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).i;
			return new int_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 57: {
			decimal_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).decimal;
			return new decimal_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 58: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int9;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		// Cases 58 to 60 bind three different int_const slots (int9, int10, int11) after case 57,
		// so each constant stays apart.
		case 59: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int10;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 60: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int11;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 61: {
			double_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).dd;
			return new double_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 62: {
			timestamp_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).timestamp;
			return new timestamp_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 63: {
			nclob_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).nclob;
			return new nclob_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 64: {
			// Casts to nclob_locals, not data_type_locals.
			clob_attributes address_of = ((nclob_locals)this.m_current.m_BP.ptr().m_local_base).clob;
			return new clob_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 65: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<opt_collate_locals>(address_of, new opt_collate_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 66: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int12;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 67: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int13;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 68: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int14;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 69: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int15;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 70: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<opt_collate_locals>(address_of, new opt_collate_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 71: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 71, 74, 76 and 78 each open a fresh opt_srid_locals. Only NT_int_const15 is
			// read from it, in case 72.
			return new UserStackframeT<opt_srid_locals>(address_of, new opt_srid_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 72: {
			int_const_attributes address_of = ((opt_srid_locals)this.m_current.m_BP.ptr().m_local_base).NT_int_const15;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 73: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int21;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 74: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<opt_srid_locals>(address_of, new opt_srid_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 75: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int22;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 76: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<opt_srid_locals>(address_of, new opt_srid_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 77: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int16;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 78: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<opt_srid_locals>(address_of, new opt_srid_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 79: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int17;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 80: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).NT_int_const20;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 81: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).NT_int_const21;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 82: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int18;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 83: {
			int_const_attributes address_of = ((data_type_locals)this.m_current.m_BP.ptr().m_local_base).int19;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 84: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens opt_array_size; case 85 reads its single int_const slot.
			return new UserStackframeT<opt_array_size_locals>(address_of, new opt_array_size_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 85: {
			int_const_attributes address_of = ((opt_array_size_locals)this.m_current.m_BP.ptr().m_local_base).NT_int_const24;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 86: {
			udt_ref_attributes address_of = ((proc_data_type_locals)this.m_current.m_BP.ptr().m_local_base).c2;
			return new udt_ref_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 87: {
			// udt_ref_locals has nine name slots: name1 to name5, name8, name9, NT_udt_name8 and
			// NT_udt_name9. Cases 87 to 95 each bind a different one.
			udt_name_attributes address_of = ((udt_ref_locals)this.m_current.m_BP.ptr().m_local_base).name1;
			return new udt_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 88: {
			udt_name_attributes address_of = ((udt_ref_locals)this.m_current.m_BP.ptr().m_local_base).name2;
			return new udt_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 89: {
			udt_name_attributes address_of = ((udt_ref_locals)this.m_current.m_BP.ptr().m_local_base).name3;
			return new udt_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 90: {
			udt_name_attributes address_of = ((udt_ref_locals)this.m_current.m_BP.ptr().m_local_base).name4;
			return new udt_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 91: {
			udt_name_attributes address_of = ((udt_ref_locals)this.m_current.m_BP.ptr().m_local_base).name5;
			return new udt_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 92: {
			udt_name_attributes address_of = ((udt_ref_locals)this.m_current.m_BP.ptr().m_local_base).name8;
			return new udt_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 93: {
			udt_name_attributes address_of = ((udt_ref_locals)this.m_current.m_BP.ptr().m_local_base).name9;
			return new udt_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 94: {
			udt_name_attributes address_of = ((udt_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_udt_name8;
			return new udt_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 95: {
			udt_name_attributes address_of = ((udt_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_udt_name9;
			return new udt_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 96: {
			opt_cv_column_list_attributes address_of = ((proc_data_type_locals)this.m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list1;
			return new opt_cv_column_list_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 97: {
			// element1 is bound only for the first column. Case 101 binds elementN for the rest,
			// so the first result is never overwritten by later ones.
			opt_cv_column_attributes address_of = ((opt_cv_column_list_locals)this.m_current.m_BP.ptr().m_local_base).element1;
			return new opt_cv_column_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 98: {
			column_name_attributes address_of = ((opt_cv_column_locals)this.m_current.m_BP.ptr().m_local_base).column_name;
			return new column_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 99: {
			name_attributes address_of = ((column_name_locals)this.m_current.m_BP.ptr().m_local_base).name;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 100: {
			data_type_attributes address_of = ((opt_cv_column_locals)this.m_current.m_BP.ptr().m_local_base).data_type;
			return new data_type_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 101: {
			opt_cv_column_attributes address_of = ((opt_cv_column_list_locals)this.m_current.m_BP.ptr().m_local_base).elementN;
			return new opt_cv_column_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 102: {
			// Bound only in the alternative that also uses dt2 (case 103).
			proc_param_name_unquoted_attributes address_of = ((proc_param_locals)this.m_current.m_BP.ptr().m_local_base).param2;
			return new proc_param_name_unquoted_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 103: {
			proc_data_type_attributes address_of = ((proc_param_locals)this.m_current.m_BP.ptr().m_local_base).dt2;
			return new proc_data_type_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 104: {
			// mode4 and mode5 are separate slots for the two alternatives that carry a mode.
			proc_param_mode_attributes address_of = ((proc_param_locals)this.m_current.m_BP.ptr().m_local_base).mode4;
			return new proc_param_mode_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 105: {
			proc_param_name_attributes address_of = ((proc_param_locals)this.m_current.m_BP.ptr().m_local_base).param4;
			return new proc_param_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 106: {
			proc_data_type_attributes address_of = ((proc_param_locals)this.m_current.m_BP.ptr().m_local_base).dt4;
			return new proc_data_type_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 107: {
			proc_param_mode_attributes address_of = ((proc_param_locals)this.m_current.m_BP.ptr().m_local_base).mode5;
			return new proc_param_mode_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 108: {
			proc_param_name_unquoted_attributes address_of = ((proc_param_locals)this.m_current.m_BP.ptr().m_local_base).param5;
			return new proc_param_name_unquoted_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 109: {
			proc_data_type_attributes address_of = ((proc_param_locals)this.m_current.m_BP.ptr().m_local_base).dt5;
			return new proc_data_type_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 110: {
			// A default-like value is collected through signed_constant, column_ref (case 125) or,
			// in other places, constants. Each has its own slot in proc_param_locals.
			signed_constant_attributes address_of = ((proc_param_locals)this.m_current.m_BP.ptr().m_local_base).signed_constant;
			return new signed_constant_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 111: {
			constant_attributes address_of = ((signed_constant_locals)this.m_current.m_BP.ptr().m_local_base).constant;
			return new constant_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 112: {
			// constant_locals has one slot per constant kind (cases 112 to 122). At most the slot
			// for the kind that matched is expected to hold a result.
			int_const_attributes address_of = ((constant_locals)this.m_current.m_BP.ptr().m_local_base).int_const;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 113: {
			bit_const_attributes address_of = ((constant_locals)this.m_current.m_BP.ptr().m_local_base).bit_const;
			return new bit_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 114: {
			hex_const_attributes address_of = ((constant_locals)this.m_current.m_BP.ptr().m_local_base).hex_const;
			return new hex_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 115: {
			bstr_const_attributes address_of = ((constant_locals)this.m_current.m_BP.ptr().m_local_base).bstr_const;
			return new bstr_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 116: {
			real_const_attributes address_of = ((constant_locals)this.m_current.m_BP.ptr().m_local_base).real_const;
			return new real_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 117: {
			str_const_attributes address_of = ((constant_locals)this.m_current.m_BP.ptr().m_local_base).str_const;
			return new str_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 118: {
			nstr_const_attributes address_of = ((constant_locals)this.m_current.m_BP.ptr().m_local_base).nstr_const;
			return new nstr_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 119: {
			date_const_attributes address_of = ((constant_locals)this.m_current.m_BP.ptr().m_local_base).date_const;
			return new date_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 120: {
			time_const_attributes address_of = ((constant_locals)this.m_current.m_BP.ptr().m_local_base).time_const;
			return new time_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 121: {
			timestamp_const_attributes address_of = ((constant_locals)this.m_current.m_BP.ptr().m_local_base).timestamp_const;
			return new timestamp_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 122: {
			interval_const_attributes address_of = ((constant_locals)this.m_current.m_BP.ptr().m_local_base).interval_const;
			return new interval_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 123: {
			// signed_constant_locals has its own int_const and real_const slots, separate from
			// those in constant_locals. The cast decides which set is filled.
			int_const_attributes address_of = ((signed_constant_locals)this.m_current.m_BP.ptr().m_local_base).int_const;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 124: {
			real_const_attributes address_of = ((signed_constant_locals)this.m_current.m_BP.ptr().m_local_base).real_const;
			return new real_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 125: {
			column_ref_attributes address_of = ((proc_param_locals)this.m_current.m_BP.ptr().m_local_base).column_ref;
			return new column_ref_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 126: {
			// n1 to n4 and sharp_name are separate slots in column_ref_locals, so every name part
			// keeps its own token.
			name_attributes address_of = ((column_ref_locals)this.m_current.m_BP.ptr().m_local_base).n1;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 127: {
			name_attributes address_of = ((column_ref_locals)this.m_current.m_BP.ptr().m_local_base).n2;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 128: {
			name_attributes address_of = ((column_ref_locals)this.m_current.m_BP.ptr().m_local_base).n3;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 129: {
			sharp_name_attributes address_of = ((column_ref_locals)this.m_current.m_BP.ptr().m_local_base).sharp_name;
			return new sharp_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 130: {
			name_attributes address_of = ((column_ref_locals)this.m_current.m_BP.ptr().m_local_base).n4;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 131: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens the locals with nine name slots, NT_name16 to NT_name24, which cases 132 to
			// 140 bind one by one.
			return new UserStackframeT<unicode_schema_column_ref_locals>(address_of, new unicode_schema_column_ref_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 132: {
			name_attributes address_of = ((unicode_schema_column_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name16;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 133: {
			name_attributes address_of = ((unicode_schema_column_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name17;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 134: {
			name_attributes address_of = ((unicode_schema_column_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name18;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 135: {
			name_attributes address_of = ((unicode_schema_column_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name19;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 136: {
			name_attributes address_of = ((unicode_schema_column_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name20;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 137: {
			name_attributes address_of = ((unicode_schema_column_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name21;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 138: {
			name_attributes address_of = ((unicode_schema_column_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name22;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 139: {
			name_attributes address_of = ((unicode_schema_column_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name23;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 140: {
			name_attributes address_of = ((unicode_schema_column_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name24;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 141: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens the locals whose NT_name25 and NT_name26 are bound by cases 142 and 143.
			return new UserStackframeT<db_identified_unicode_schema_column_ref_locals>(address_of, new db_identified_unicode_schema_column_ref_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 142: {
			name_attributes address_of = ((db_identified_unicode_schema_column_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name25;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 143: {
			name_attributes address_of = ((db_identified_unicode_schema_column_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name26;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 144: {
			// Every later parameter binds paramN, the slot kept apart from param1.
			proc_param_attributes address_of = ((proc_param_list_locals)this.m_current.m_BP.ptr().m_local_base).paramN;
			return new proc_param_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 145: {
			// Needs create_sqlscript2_locals, like cases 5 and 146.
			as_is_attributes address_of = ((create_sqlscript2_locals)this.m_current.m_BP.ptr().m_local_base).ai1;
			return new as_is_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 146: {
			proc_body_attributes address_of = ((create_sqlscript2_locals)this.m_current.m_BP.ptr().m_local_base).body1;
			return new proc_body_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 147: {
			// Needs proc_body_locals. The declarations' holder is separate from the body holder
			// that case 146 binds one level up.
			opt_proc_decl_list_attributes address_of = ((proc_body_locals)this.m_current.m_BP.ptr().m_local_base).opt_proc_decl_list;
			return new opt_proc_decl_list_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 148: {
			proc_decl_attributes address_of = ((opt_proc_decl_list_locals)this.m_current.m_BP.ptr().m_local_base).proc_decl;
			return new proc_decl_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 149: {
			// Reads from proc_decl_locals. Cases 150 and 153 then read the column name list and
			// the data type from proc_var_locals.
			proc_var_attributes address_of = ((proc_decl_locals)this.m_current.m_BP.ptr().m_local_base).proc_var;
			return new proc_var_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 150: {
			column_name_list_attributes address_of = ((proc_var_locals)this.m_current.m_BP.ptr().m_local_base).column_name_list;
			return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 151: {
			// column1 is used for the first column and columnN for every later one (case 152).
			column_name_attributes address_of = ((column_name_list_locals)this.m_current.m_BP.ptr().m_local_base).column1;
			return new column_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 152: {
			column_name_attributes address_of = ((column_name_list_locals)this.m_current.m_BP.ptr().m_local_base).columnN;
			return new column_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 153: {
			proc_data_type_attributes address_of = ((proc_var_locals)this.m_current.m_BP.ptr().m_local_base).proc_data_type;
			return new proc_data_type_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 156: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 156, 247, 249, 252, 255 and 256 all create a new proc_expr_locals, so
			// nothing collected in NT_expr1 carries over between them.
			return new UserStackframeT<proc_expr_locals>(address_of, new proc_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 157: {
			expr_attributes address_of = ((proc_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr1;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 158: {
			// Cases 158 to 162 form a chain. Each case reads from the locals of the level above
			// and binds the next level down, and case 162 returns to an expr holder. The base
			// pointer must sit on the right level's locals for every step.
			expr_concat_attributes address_of = ((expr_locals)this.m_current.m_BP.ptr().m_local_base).expr_concat;
			return new expr_concat_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 159: {
			expr_sum_attributes address_of = ((expr_concat_locals)this.m_current.m_BP.ptr().m_local_base).expr_sum;
			return new expr_sum_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 160: {
			expr_factor_attributes address_of = ((expr_sum_locals)this.m_current.m_BP.ptr().m_local_base).expr_factor;
			return new expr_factor_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 161: {
			expr_term_attributes address_of = ((expr_factor_locals)this.m_current.m_BP.ptr().m_local_base).expr_term;
			return new expr_term_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 162: {
			expr_attributes address_of = ((expr_term_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr2;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 168: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 168 and 475 both open contains_pred. Cases 174 and 175 read its two expr
			// slots.
			return new UserStackframeT<contains_pred_locals>(address_of, new contains_pred_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 170: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens group_expr_list. Cases 171 to 173 bind three separate expr slots, NT_expr3 to
			// NT_expr5.
			return new UserStackframeT<group_expr_list_locals>(address_of, new group_expr_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 171: {
			expr_attributes address_of = ((group_expr_list_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr3;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 172: {
			expr_attributes address_of = ((group_expr_list_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr4;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 173: {
			expr_attributes address_of = ((group_expr_list_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr5;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 174: {
			expr_attributes address_of = ((contains_pred_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr6;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 175: {
			expr_attributes address_of = ((contains_pred_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr7;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 176: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens search_type; case 177 reads its single expr slot.
			return new UserStackframeT<search_type_locals>(address_of, new search_type_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 177: {
			expr_attributes address_of = ((search_type_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr8;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 182: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 182, 203, 346, 349 and 351 each create a fresh const_param_expr_locals.
			// Cases 183 and 184 read its constant and param slots.
			return new UserStackframeT<const_param_expr_locals>(address_of, new const_param_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 183: {
			constant_attributes address_of = ((const_param_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_constant2;
			return new constant_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 184: {
			param_attributes address_of = ((const_param_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_param1;
			return new param_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 185: {
			// Casts to param_locals, so the param rule's own frame must be the base.
			expr_attributes address_of = ((param_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr9;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 190: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens linguistic_search; its one expr slot is read by case 191.
			return new UserStackframeT<linguistic_search_locals>(address_of, new linguistic_search_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 191: {
			expr_attributes address_of = ((linguistic_search_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr10;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 192: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens search_options; its one expr slot is read by case 193.
			return new UserStackframeT<search_options_locals>(address_of, new search_options_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 193: {
			expr_attributes address_of = ((search_options_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr11;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 194: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 194, 270, 457, 459, 464, 471, 484, 486, 491 and 496 each create a new
			// expr_list_locals. Cases 195 and 196 read NT_expr12 and NT_expr13 from it.
			return new UserStackframeT<expr_list_locals>(address_of, new expr_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 195: {
			expr_attributes address_of = ((expr_list_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr12;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 196: {
			expr_attributes address_of = ((expr_list_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr13;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 197: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 197 and 476 both open exists_pred; case 198 binds its subquery.
			return new UserStackframeT<exists_pred_locals>(address_of, new exists_pred_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 198: {
			subquery_with_parens_attributes address_of = ((exists_pred_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens1;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 199: {
			// Cases 199 to 202 go from a parenthesised subquery to the select clause, one locals
			// type per level.
			subquery_no_parens_attributes address_of = ((subquery_with_parens_locals)this.m_current.m_BP.ptr().m_local_base).subquery_no_parens;
			return new subquery_no_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 200: {
			subquery_attributes address_of = ((subquery_no_parens_locals)this.m_current.m_BP.ptr().m_local_base).subquery;
			return new subquery_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 201: {
			subquery_select_attributes address_of = ((subquery_locals)this.m_current.m_BP.ptr().m_local_base).subquery_select;
			return new subquery_select_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 202: {
			select_clause_attributes address_of = ((subquery_select_locals)this.m_current.m_BP.ptr().m_local_base).select_clause;
			return new select_clause_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 203: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<const_param_expr_locals>(address_of, new const_param_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 206: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens expr_alias. Case 207 binds the expression, and cases 211 and 212 bind two
			// separate names.
			return new UserStackframeT<expr_alias_locals>(address_of, new expr_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 207: {
			expr_attributes address_of = ((expr_alias_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr14;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 208: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens opt_column_alias; cases 209 and 210 bind two separate column_name slots.
			return new UserStackframeT<opt_column_alias_locals>(address_of, new opt_column_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 209: {
			column_name_attributes address_of = ((opt_column_alias_locals)this.m_current.m_BP.ptr().m_local_base).NT_column_name4;
			return new column_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 210: {
			column_name_attributes address_of = ((opt_column_alias_locals)this.m_current.m_BP.ptr().m_local_base).NT_column_name5;
			return new column_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 211: {
			name_attributes address_of = ((expr_alias_locals)this.m_current.m_BP.ptr().m_local_base).NT_name27;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 212: {
			name_attributes address_of = ((expr_alias_locals)this.m_current.m_BP.ptr().m_local_base).NT_name28;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 214: {
			// The into clause is bound from subquery_select_locals next to select_clause (case
			// 202). Its column list comes from into_clause_locals in case 215.
			into_clause_attributes address_of = ((subquery_select_locals)this.m_current.m_BP.ptr().m_local_base).NT_into_clause1;
			return new into_clause_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 215: {
			column_name_list_attributes address_of = ((into_clause_locals)this.m_current.m_BP.ptr().m_local_base).column_name_list;
			return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 218: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 218 and 331 both open table_locals. Cases 287 and 218 share this type, and
			// case 287 reads NT_subquery_with_parens2 from it.
			return new UserStackframeT<table_locals>(address_of, new table_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 219: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens basetable. Cases 220, 272, 273, 277 and 282 each read a different slot from
			// it.
			return new UserStackframeT<basetable_locals>(address_of, new basetable_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 220: {
			table_ref_attributes address_of = ((basetable_locals)this.m_current.m_BP.ptr().m_local_base).NT_table_ref2;
			return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 221: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 221, 278, 288, 298, 302 and 317 each create new tscript_parameters locals.
			// Cases 222 to 224 read its list, column and expr slots.
			return new UserStackframeT<tscript_parameters_locals>(address_of, new tscript_parameters_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 222: {
			column_name_list_attributes address_of = ((tscript_parameters_locals)this.m_current.m_BP.ptr().m_local_base).NT_column_name_list3;
			return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 223: {
			column_name_attributes address_of = ((tscript_parameters_locals)this.m_current.m_BP.ptr().m_local_base).NT_column_name6;
			return new column_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 224: {
			expr_attributes address_of = ((tscript_parameters_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr15;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 225: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens the table argument locals; cases 230 and 231 read NT_name29 and NT_name30.
			return new UserStackframeT<expr_tscript_param_table_arg_locals>(address_of, new expr_tscript_param_table_arg_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 226: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 226, 232 and 233 each open expr_tscript_arg. Cases 227 to 229 read its
			// param, str_const and nstr_const slots.
			return new UserStackframeT<expr_tscript_arg_locals>(address_of, new expr_tscript_arg_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 227: {
			param_attributes address_of = ((expr_tscript_arg_locals)this.m_current.m_BP.ptr().m_local_base).NT_param2;
			return new param_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 228: {
			str_const_attributes address_of = ((expr_tscript_arg_locals)this.m_current.m_BP.ptr().m_local_base).NT_str_const2;
			return new str_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 229: {
			nstr_const_attributes address_of = ((expr_tscript_arg_locals)this.m_current.m_BP.ptr().m_local_base).NT_nstr_const2;
			return new nstr_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 230: {
			name_attributes address_of = ((expr_tscript_param_table_arg_locals)this.m_current.m_BP.ptr().m_local_base).NT_name29;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 231: {
			name_attributes address_of = ((expr_tscript_param_table_arg_locals)this.m_current.m_BP.ptr().m_local_base).NT_name30;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 232: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<expr_tscript_arg_locals>(address_of, new expr_tscript_arg_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 233: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<expr_tscript_arg_locals>(address_of, new expr_tscript_arg_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 234: {
			NullFrame address_of = Stackframe.nullFrame;
			// Fifteen numbers (234, 269, 276, 279, 281, 289, 293, 295, 297, 299, 301, 303, 316,
			// 318, 320) create opt_table_alias_locals. Each gets a fresh instance, so one alias
			// never shows up in another.
			return new UserStackframeT<opt_table_alias_locals>(address_of, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 235: {
			table_name_attributes address_of = ((opt_table_alias_locals)this.m_current.m_BP.ptr().m_local_base).NT_table_name1;
			return new table_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 236: {
			// Casts to table_name_locals, not opt_table_alias_locals, so the table_name frame
			// itself must be the base.
			name_attributes address_of = ((table_name_locals)this.m_current.m_BP.ptr().m_local_base).name;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 237: {
			table_name_attributes address_of = ((opt_table_alias_locals)this.m_current.m_BP.ptr().m_local_base).NT_table_name2;
			return new table_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 238: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens func_ref. Cases 240 and 241 read a plain name and a sharp name slot.
			return new UserStackframeT<func_ref_locals>(address_of, new func_ref_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 240: {
			name_attributes address_of = ((func_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_name32;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 241: {
			sharp_name_attributes address_of = ((func_ref_locals)this.m_current.m_BP.ptr().m_local_base).NT_sharp_name11;
			return new sharp_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 245: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 245 and 253 both open proc_named_arg. Cases 246, 248, 250 and 251 each bind
			// their own slot.
			return new UserStackframeT<proc_named_arg_locals>(address_of, new proc_named_arg_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 246: {
			proc_param_name_attributes address_of = ((proc_named_arg_locals)this.m_current.m_BP.ptr().m_local_base).NT_proc_param_name3;
			return new proc_param_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 247: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<proc_expr_locals>(address_of, new proc_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 248: {
			proc_param_name_unquoted_attributes address_of = ((proc_named_arg_locals)this.m_current.m_BP.ptr().m_local_base).NT_proc_param_name_unquoted3;
			return new proc_param_name_unquoted_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 249: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<proc_expr_locals>(address_of, new proc_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 250: {
			name_attributes address_of = ((proc_named_arg_locals)this.m_current.m_BP.ptr().m_local_base).NT_name33;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 251: {
			name_attributes address_of = ((proc_named_arg_locals)this.m_current.m_BP.ptr().m_local_base).NT_name34;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 252: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<proc_expr_locals>(address_of, new proc_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 253: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<proc_named_arg_locals>(address_of, new proc_named_arg_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 255: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<proc_expr_locals>(address_of, new proc_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 256: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<proc_expr_locals>(address_of, new proc_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 259: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 259 and 268 open opt_parameter_key_value. Cases 260, 261, 265 and 266 read
			// four separate slots from it.
			return new UserStackframeT<opt_parameter_key_value_locals>(address_of, new opt_parameter_key_value_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 260: {
			str_const_attributes address_of = ((opt_parameter_key_value_locals)this.m_current.m_BP.ptr().m_local_base).NT_str_const3;
			return new str_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 261: {
			str_const_attributes address_of = ((opt_parameter_key_value_locals)this.m_current.m_BP.ptr().m_local_base).NT_str_const4;
			return new str_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 262: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 262 and 267 open opt_parameter_value_list. Cases 263 and 264 bind its two
			// str_const slots.
			return new UserStackframeT<opt_parameter_value_list_locals>(address_of, new opt_parameter_value_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 263: {
			str_const_attributes address_of = ((opt_parameter_value_list_locals)this.m_current.m_BP.ptr().m_local_base).NT_str_const5;
			return new str_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 264: {
			str_const_attributes address_of = ((opt_parameter_value_list_locals)this.m_current.m_BP.ptr().m_local_base).NT_str_const6;
			return new str_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 265: {
			name_attributes address_of = ((opt_parameter_key_value_locals)this.m_current.m_BP.ptr().m_local_base).NT_name35;
			return new name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 266: {
			str_const_attributes address_of = ((opt_parameter_key_value_locals)this.m_current.m_BP.ptr().m_local_base).NT_str_const7;
			return new str_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 267: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<opt_parameter_value_list_locals>(address_of, new opt_parameter_value_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 268: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<opt_parameter_key_value_locals>(address_of, new opt_parameter_key_value_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 269: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<opt_table_alias_locals>(address_of, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 270: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<expr_list_locals>(address_of, new expr_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 272: {
			table_name_attributes address_of = ((basetable_locals)this.m_current.m_BP.ptr().m_local_base).NT_table_name3;
			return new table_name_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 273: {
			opt_column_name_list_attributes address_of = ((basetable_locals)this.m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list1;
			return new opt_column_name_list_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 274: {
			column_name_list_attributes address_of = ((opt_column_name_list_locals)this.m_current.m_BP.ptr().m_local_base).column_name_list;
			return new column_name_list_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 276: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<opt_table_alias_locals>(address_of, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 277: {
			table_variable_attributes address_of = ((basetable_locals)this.m_current.m_BP.ptr().m_local_base).NT_table_variable1;
			return new table_variable_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 278: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<tscript_parameters_locals>(address_of, new tscript_parameters_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 279: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<opt_table_alias_locals>(address_of, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 281: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<opt_table_alias_locals>(address_of, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 282: {
			opt_cv_column_list_attributes address_of = ((basetable_locals)this.m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list2;
			return new opt_cv_column_list_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 284: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens number. Case 285 binds an int constant and case 286 a real constant, into
			// different slots.
			return new UserStackframeT<number_locals>(address_of, new number_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 285: {
			int_const_attributes address_of = ((number_locals)this.m_current.m_BP.ptr().m_local_base).NT_int_const27;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 286: {
			real_const_attributes address_of = ((number_locals)this.m_current.m_BP.ptr().m_local_base).NT_real_const3;
			return new real_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 287: {
			subquery_with_parens_attributes address_of = ((table_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens2;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 288: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<tscript_parameters_locals>(address_of, new tscript_parameters_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 289: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<opt_table_alias_locals>(address_of, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 291: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 291, 305, 309, 324, 326 and 328 each create new table_term locals. Cases
			// 292, 300, 315 and 321 read different slots from it.
			return new UserStackframeT<table_term_locals>(address_of, new table_term_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 292: {
			table_ref_attributes address_of = ((table_term_locals)this.m_current.m_BP.ptr().m_local_base).NT_table_ref3;
			return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 293: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<opt_table_alias_locals>(address_of, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 295: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<opt_table_alias_locals>(address_of, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 297: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<opt_table_alias_locals>(address_of, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 298: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<tscript_parameters_locals>(address_of, new tscript_parameters_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 299: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<opt_table_alias_locals>(address_of, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 300: {
			subquery_with_parens_attributes address_of = ((table_term_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens3;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 301: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<opt_table_alias_locals>(address_of, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 302: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<tscript_parameters_locals>(address_of, new tscript_parameters_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 303: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<opt_table_alias_locals>(address_of, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 305: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<table_term_locals>(address_of, new table_term_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 309: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<table_term_locals>(address_of, new table_term_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 315: {
			table_variable_attributes address_of = ((table_term_locals)this.m_current.m_BP.ptr().m_local_base).NT_table_variable2;
			return new table_variable_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 316: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<opt_table_alias_locals>(address_of, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 317: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<tscript_parameters_locals>(address_of, new tscript_parameters_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 318: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<opt_table_alias_locals>(address_of, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 320: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<opt_table_alias_locals>(address_of, new opt_table_alias_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 321: {
			opt_cv_column_list_attributes address_of = ((table_term_locals)this.m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list3;
			return new opt_cv_column_list_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 324: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<table_term_locals>(address_of, new table_term_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 326: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<table_term_locals>(address_of, new table_term_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 328: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<table_term_locals>(address_of, new table_term_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 331: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<table_locals>(address_of, new table_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 336: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 336 and 389 open group_by_expr; case 337 reads its expr slot.
			return new UserStackframeT<group_by_expr_locals>(address_of, new group_by_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 337: {
			expr_attributes address_of = ((group_by_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr16;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 341: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens signed_const_param_expr. Cases 342 and 343 read its signed constant and param
			// slots.
			return new UserStackframeT<signed_const_param_expr_locals>(address_of, new signed_const_param_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 342: {
			signed_constant_attributes address_of = ((signed_const_param_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_signed_constant2;
			return new signed_constant_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 343: {
			param_attributes address_of = ((signed_const_param_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_param3;
			return new param_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 346: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<const_param_expr_locals>(address_of, new const_param_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 349: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<const_param_expr_locals>(address_of, new const_param_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 351: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<const_param_expr_locals>(address_of, new const_param_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 353: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 353 and 366 open grouping_expr. Cases 363 and 364 bind NT_expr18 and
			// NT_expr19 separately.
			return new UserStackframeT<grouping_expr_locals>(address_of, new grouping_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 358: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 358 and 362 open sort_spec; case 359 binds its expr.
			return new UserStackframeT<sort_spec_locals>(address_of, new sort_spec_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 359: {
			expr_attributes address_of = ((sort_spec_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr17;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 362: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<sort_spec_locals>(address_of, new sort_spec_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 363: {
			expr_attributes address_of = ((grouping_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr18;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 364: {
			expr_attributes address_of = ((grouping_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr19;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 366: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<grouping_expr_locals>(address_of, new grouping_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 367: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens rollup_block; case 378 reads its expr slot.
			return new UserStackframeT<rollup_block_locals>(address_of, new rollup_block_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 372: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 372 and 375 open rollup_cube_expr; case 374 reads its expr slot.
			return new UserStackframeT<rollup_cube_expr_locals>(address_of, new rollup_cube_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 374: {
			expr_attributes address_of = ((rollup_cube_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr20;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 375: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<rollup_cube_expr_locals>(address_of, new rollup_cube_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 378: {
			expr_attributes address_of = ((rollup_block_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr21;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 380: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens cube_block; case 387 reads its expr slot.
			return new UserStackframeT<cube_block_locals>(address_of, new cube_block_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 387: {
			expr_attributes address_of = ((cube_block_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr22;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 389: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<group_by_expr_locals>(address_of, new group_by_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 393: {
			// subquery_locals has two subquery_set_select slots, NT_subquery_set_select1 here and
			// NT_subquery_set_select2 in case 398, so two results can be held at the same time.
			subquery_set_select_attributes address_of = ((subquery_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_set_select1;
			return new subquery_set_select_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 394: {
			// Binds a subquery holder inside subquery_set_select_locals, so the set-select rule
			// contains subquery again and the chain can repeat.
			subquery_attributes address_of = ((subquery_set_select_locals)this.m_current.m_BP.ptr().m_local_base).subquery;
			return new subquery_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 395: {
			subquery_with_parens_attributes address_of = ((subquery_set_select_locals)this.m_current.m_BP.ptr().m_local_base).subquery_with_parens;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 396: {
			subquery_with_parens_attributes address_of = ((subquery_locals)this.m_current.m_BP.ptr().m_local_base).subquery_with_parens;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 398: {
			subquery_set_select_attributes address_of = ((subquery_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_set_select2;
			return new subquery_set_select_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 400: {
			subquery_set_select_attributes address_of = ((subquery_no_parens_locals)this.m_current.m_BP.ptr().m_local_base).subquery_set_select;
			return new subquery_set_select_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 405: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 405 and 432 open hint_stmt. Cases 407, 412, 413 and 420 each bind a
			// different table_ref slot.
			return new UserStackframeT<hint_stmt_locals>(address_of, new hint_stmt_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 407: {
			table_ref_attributes address_of = ((hint_stmt_locals)this.m_current.m_BP.ptr().m_local_base).NT_table_ref4;
			return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 408: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 408, 422 and 426 open hint_table_list. Cases 409 and 410 bind two separate
			// table_ref slots.
			return new UserStackframeT<hint_table_list_locals>(address_of, new hint_table_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 409: {
			table_ref_attributes address_of = ((hint_table_list_locals)this.m_current.m_BP.ptr().m_local_base).NT_table_ref5;
			return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 410: {
			table_ref_attributes address_of = ((hint_table_list_locals)this.m_current.m_BP.ptr().m_local_base).NT_table_ref6;
			return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 412: {
			table_ref_attributes address_of = ((hint_stmt_locals)this.m_current.m_BP.ptr().m_local_base).NT_table_ref7;
			return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 413: {
			table_ref_attributes address_of = ((hint_stmt_locals)this.m_current.m_BP.ptr().m_local_base).NT_table_ref8;
			return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 416: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens str_const2_list; cases 417 and 418 bind two separate str_const slots.
			return new UserStackframeT<str_const2_list_locals>(address_of, new str_const2_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 417: {
			str_const_attributes address_of = ((str_const2_list_locals)this.m_current.m_BP.ptr().m_local_base).NT_str_const8;
			return new str_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 418: {
			str_const_attributes address_of = ((str_const2_list_locals)this.m_current.m_BP.ptr().m_local_base).NT_str_const9;
			return new str_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 420: {
			table_ref_attributes address_of = ((hint_stmt_locals)this.m_current.m_BP.ptr().m_local_base).NT_table_ref9;
			return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 422: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<hint_table_list_locals>(address_of, new hint_table_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 426: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<hint_table_list_locals>(address_of, new hint_table_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 429: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<volume_id_locals>(address_of, new volume_id_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		// Needs volume_id_locals at the base pointer. Cases 429 and 431 both create that type, so
		// either one may have opened the frame this slot is read from.
		case 430: {
			int_const_attributes address_of = ((volume_id_locals)this.m_current.m_BP.ptr().m_local_base).NT_int_const28;
			return new int_const_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 431: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<volume_id_locals>(address_of, new volume_id_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 432: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<hint_stmt_locals>(address_of, new hint_stmt_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 433: {
			// Binds a subquery_with_parens holder inside subquery_with_parens_locals, so this rule
			// can contain itself.
			subquery_with_parens_attributes address_of = ((subquery_with_parens_locals)this.m_current.m_BP.ptr().m_local_base).subquery_with_parens;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 434: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 434 and 477 open predicate_left_is_list. Cases 437 to 447 bind one expr slot
			// and four subquery slots, all apart.
			return new UserStackframeT<predicate_left_is_list_locals>(address_of, new predicate_left_is_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 437: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens7;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 442: {
			expr_attributes address_of = ((predicate_left_is_list_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr23;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 443: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens8;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 445: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens9;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 447: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens10;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 450: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens predicate_left_is_expr. Cases 454 to 469 bind NT_expr24 to NT_expr28 and
			// NT_subquery_with_parens11 to NT_subquery_with_parens14, one slot each.
			return new UserStackframeT<predicate_left_is_expr_locals>(address_of, new predicate_left_is_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 454: {
			expr_attributes address_of = ((predicate_left_is_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr24;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 456: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens11;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 457: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<expr_list_locals>(address_of, new expr_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 458: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens12;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 459: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<expr_list_locals>(address_of, new expr_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 460: {
			expr_attributes address_of = ((predicate_left_is_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr25;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 461: {
			expr_attributes address_of = ((predicate_left_is_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr26;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 462: {
			expr_attributes address_of = ((predicate_left_is_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr27;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 463: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens13;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 464: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<expr_list_locals>(address_of, new expr_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 465: {
			expr_attributes address_of = ((predicate_left_is_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr28;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 466: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 466 and 493 open opt_escape_expr. Cases 467 and 468 bind two separate expr
			// slots.
			return new UserStackframeT<opt_escape_expr_locals>(address_of, new opt_escape_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 467: {
			expr_attributes address_of = ((opt_escape_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr29;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 468: {
			expr_attributes address_of = ((opt_escape_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr30;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 469: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens14;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 471: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<expr_list_locals>(address_of, new expr_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 472: {
			NullFrame address_of = Stackframe.nullFrame;
			// Numbers 472 and 497 open predicate_function. Cases 473 and 474 read its table_ref
			// and param slots.
			return new UserStackframeT<predicate_function_locals>(address_of, new predicate_function_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 473: {
			table_ref_attributes address_of = ((predicate_function_locals)this.m_current.m_BP.ptr().m_local_base).NT_table_ref10;
			return new table_ref_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 474: {
			param_attributes address_of = ((predicate_function_locals)this.m_current.m_BP.ptr().m_local_base).NT_param4;
			return new param_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 475: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<contains_pred_locals>(address_of, new contains_pred_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 476: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<exists_pred_locals>(address_of, new exists_pred_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 477: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<predicate_left_is_list_locals>(address_of, new predicate_left_is_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 479: {
			NullFrame address_of = Stackframe.nullFrame;
			// Opens predicate_left_is_expr2. Its slots, NT_expr31 to NT_expr35 and
			// NT_subquery_with_parens15 to NT_subquery_with_parens18, do not overlap with the
			// slots of predicate_left_is_expr.
			return new UserStackframeT<predicate_left_is_expr2_locals>(address_of, new predicate_left_is_expr2_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 481: {
			expr_attributes address_of = ((predicate_left_is_expr2_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr31;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 483: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_expr2_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens15;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 484: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<expr_list_locals>(address_of, new expr_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 485: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_expr2_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens16;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 486: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<expr_list_locals>(address_of, new expr_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 487: {
			expr_attributes address_of = ((predicate_left_is_expr2_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr32;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 488: {
			expr_attributes address_of = ((predicate_left_is_expr2_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr33;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 489: {
			expr_attributes address_of = ((predicate_left_is_expr2_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr34;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 490: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_expr2_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens17;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 491: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<expr_list_locals>(address_of, new expr_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 492: {
			expr_attributes address_of = ((predicate_left_is_expr2_locals)this.m_current.m_BP.ptr().m_local_base).NT_expr35;
			return new expr_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 493: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<opt_escape_expr_locals>(address_of, new opt_escape_expr_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 494: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_expr2_locals)this.m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens18;
			return new subquery_with_parens_action(this.m_current.m_BP.ptr(), rule_info, address_of);
		}
		case 496: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<expr_list_locals>(address_of, new expr_list_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		case 497: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT<predicate_function_locals>(address_of, new predicate_function_locals(), this.m_current.m_BP.ptr(), rule_info);
		}
		default:
			// Any number without its own case ends up here, for example 154, 155, 163 to 167 or
			// 498, and nothing is thrown. The result is a frame whose locals are a new, empty
			// NullFrame, so a rule with nothing to collect still gets a frame. Renumbering a case
			// above also sends its old number here without warning, so frame numbers must stay in
			// step with the values passed as frame_num.
			return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), this.m_current.m_BP.ptr(), rule_info);
		}
	}

}
