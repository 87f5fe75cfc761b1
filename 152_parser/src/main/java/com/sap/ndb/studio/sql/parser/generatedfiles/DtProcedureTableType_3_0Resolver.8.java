package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateUserDefinedTypeStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * Resolver for the procedure table type grammar. The nested *_attributes classes hold the values a
 * rule hands back to its caller. The *_locals classes hold the slots one rule invocation owns.
 * createFrame0 maps each frame number to the right frame and slot.
 */
public class DtProcedureTableType_3_0Resolver extends SQLParserBase {

	/**
	 * Attributes of the top-level sql rule. They are read through START_locals.NT_sql1, which case
	 * 1 hands to sql_action.
	 */
	class sql_attributes {
		IASTElement res;
		boolean isTopLevelRule;
		IASTStatement currentStatement;
	}

	/**
	 * Every *_attributes object is shared by reference between a parent's locals and the child's
	 * action frame. Whatever the child action stores in res or statement is seen by the parent
	 * through the same object.
	 */
	class table_ref_attributes {
		ASTTableNameExpression res;
	}

	class proc_data_type_attributes {
		DataType res;
	}

	/**
	 * The subquery variants each return an ASTSelectStatement. Cases 142 to 146 and 395 to 402
	 * chain them, each frame reading its child's slot from the locals of the frame one level up.
	 */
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
	 * Filled by column_name_list_action. Cases 108, 162 and 294 bind it from three different
	 * parent rules, so the same list shape serves REFERENCES, INTO and tscript parameters.
	 */
	class column_name_list_attributes {
		ArrayList list;
	}

	/**
	 * A primitive boolean, so an expr whose action never sets the flag reads false. The same holds
	 * for the concat, sum, factor and term levels below.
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

	/**
	 * Result slot of the CREATE TYPE rule. Case 2 binds it from
	 * sql_locals.create_user_defined_type.
	 */
	class create_user_defined_type_attributes {
		ASTCreateUserDefinedTypeStatement statement;
	}

	class opt_cv_column_attributes {
		ASTVariableDeclarationStatement res;
	}

	/**
	 * Cases 323, 324 and 327 fill this list and its elements, from table_term_locals and
	 * opt_cv_column_list_locals.
	 */
	class opt_cv_column_list_attributes {
		ASTProcedureParamListClause res;
	}

	class proc_param_name_attributes {
		Token res;
	}

	class proc_param_name_unquoted_attributes {
		Token res;
	}

	class data_type_attributes {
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
	}

	class column_ref_attributes {
		String res;
	}

	class udt_ref_attributes {
		DataType res;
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

	/**
	 * The element list of a table type is built as an ASTProcedureParamListClause. Each element is
	 * an ASTVariableDeclarationStatement, the same shapes opt_cv_column_list uses.
	 */
	class base_table_element_list_attributes {
		ASTProcedureParamListClause res;
	}

	class base_table_element_attributes {
		ASTVariableDeclarationStatement res;
	}

	class column_def_attributes {
		ASTVariableDeclarationStatement res;
	}

	/**
	 * Boxed Boolean with an explicit false start value. A column with no options yields false
	 * rather than null when read after the rule.
	 */
	class column_def_opt_list_attributes {
		Boolean isKey= false;
	}

	/**
	 * The same false start value as the list level. A single option that is not a key leaves it
	 * false.
	 */
	class column_def_opt_attributes {
		Boolean isKey= false;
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

	class table_variable_attributes {
		Token res;
	}

	/**
	 * Locals of the start rule. The constructor allocates NT_sql1 up front because case 1 passes
	 * this object to sql_action without a null check.
	 */
	class START_locals {
		sql_attributes NT_sql1;
		START_locals() {
			this.NT_sql1= new sql_attributes();
		}
	}

	/**
	 * Both slots are allocated eagerly. Only create_user_defined_type is handed to an action (case
	 * 2). NT_create_user_defined_type1 is not read by any case shown here.
	 */
	class sql_locals {
		create_user_defined_type_attributes NT_create_user_defined_type1;
		create_user_defined_type_attributes create_user_defined_type;
		sql_locals() {
			this.NT_create_user_defined_type1=
					new create_user_defined_type_attributes();
			this.create_user_defined_type= new create_user_defined_type_attributes();
		}
	}

	/**
	 * One slot per position a name can take in a table reference. Cases 4, 5, 7, 8 and 9 each read
	 * a different field, so a schema part and a table part land in separate objects.
	 */
	class table_ref_locals {
		name_attributes name1;
		sharp_name_attributes sname2;
		name_attributes name2;
		sharp_name_attributes sname3;
		sharp_name_attributes sname;
		/**
		 * All five slots must be non-null before the first child action runs, since the action
		 * cases pass them on as they are.
		 */
		table_ref_locals() {
			this.name1= new name_attributes();
			this.sname2= new sharp_name_attributes();
			this.name2= new name_attributes();
			this.sname3= new sharp_name_attributes();
			this.sname= new sharp_name_attributes();
		}
	}

	/**
	 * Holds the char attributes that case 25 binds while an nchar frame is current.
	 */
	class nchar_locals {
		char_attributes c;
		nchar_locals() {
			this.c= new char_attributes();
		}
	}

	// Builds the stack frame for the given frame number: either a plain frame
	// holding a rule's locals, or an action frame bound to an attribute slot
	// of the current frame's locals.
	Stackframe createFrame0(int frame_num, IRuleInfo rule_info) {
		// Assigned on every path, including default, so the method never returns without a frame.
		Stackframe frame_base;
		switch (frame_num) {
			// Root frame. It uses the shared Stackframe.nullFrame as its first argument and a
			// fresh START_locals, so each start of a parse begins with empty slots.
			case 0:
				NullFrame address_of_stack_frame = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame,
						new START_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 1:
				// The cast requires the current frame to be the START frame from case 0. Reaching
				// case 1 under any other frame throws ClassCastException.
				sql_attributes address_of_local_var1= ((START_locals)m_current.m_BP
						.ptr().m_local_base).NT_sql1;
				frame_base= new sql_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var1);
				break;
			case 2:
				// The current frame must be the sql rule's frame. The slot read is
				// create_user_defined_type, not NT_create_user_defined_type1.
				create_user_defined_type_attributes address_of_local_var2= ((sql_locals)m_current.m_BP
						.ptr().m_local_base).create_user_defined_type;
				frame_base= new create_user_defined_type_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var2);
				break;
			case 3:
				// Reads type1 from the CREATE TYPE rule's locals, so the table reference for the
				// type name lands in that rule's own slot.
				table_ref_attributes address_of_local_var3= ((create_user_defined_type_locals)m_current.m_BP
						.ptr().m_local_base).type1;
				frame_base= new table_ref_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var3);
				break;
			case 4:
				// The first name position of a table reference. Cases 4, 7, 6 and 14 all build a
				// name_action, and only the frame number decides which slot it fills.
				name_attributes address_of_local_var4= ((table_ref_locals)m_current.m_BP
						.ptr().m_local_base).name1;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var4);
				break;
			case 5:
				// sname2 is kept apart from sname3 and sname (cases 8, 9). Different alternatives
				// of table_ref never share a sharp-name result.
				sharp_name_attributes address_of_local_var5= ((table_ref_locals)m_current.m_BP
						.ptr().m_local_base).sname2;
				frame_base= new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var5);
				break;
			case 6:
				// The parent here is a sharp_name frame, not table_ref. This is the name nested
				// inside a sharp name and is stored in sharp_name_locals.name.
				name_attributes address_of_local_var6= ((sharp_name_locals)m_current.m_BP
						.ptr().m_local_base).name;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var6);
				break;
			case 7:
				// Second name position of a table reference, kept in name2 so it does not
				// overwrite name1.
				name_attributes address_of_local_var7= ((table_ref_locals)m_current.m_BP
						.ptr().m_local_base).name2;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var7);
				break;
			case 8:
				sharp_name_attributes address_of_local_var8= ((table_ref_locals)m_current.m_BP
						.ptr().m_local_base).sname3;
				frame_base= new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var8);
				break;
			case 9:
				sharp_name_attributes address_of_local_var9= ((table_ref_locals)m_current.m_BP
						.ptr().m_local_base).sname;
				frame_base= new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var9);
				break;
			case 10:
				// The element list of the CREATE TYPE statement goes into elements1 of that rule's
				// locals.
				base_table_element_list_attributes address_of_local_var10= ((create_user_defined_type_locals)m_current.m_BP
						.ptr().m_local_base).elements1;
				frame_base= new base_table_element_list_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var10);
				break;
			case 11:
				// Each element of the list is bound through element1 of the list's locals. The
				// list frame must be current when this case runs.
				base_table_element_attributes address_of_local_var11= ((base_table_element_list_locals)m_current.m_BP
						.ptr().m_local_base).element1;
				frame_base= new base_table_element_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var11);
				break;
			case 12:
				// A base table element that is a column definition puts its result in column_def
				// of the element's locals.
				column_def_attributes address_of_local_var12= ((base_table_element_locals)m_current.m_BP
						.ptr().m_local_base).column_def;
				frame_base= new column_def_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var12);
				break;
			case 13:
				// The column's name is read from column_def_locals. The column frame must already
				// be current, which case 12 prepares.
				column_name_attributes address_of_local_var13= ((column_def_locals)m_current.m_BP
						.ptr().m_local_base).column_name;
				frame_base= new column_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var13);
				break;
			case 14:
				// The identifier inside a column_name frame. Cases 109, 110, 156, 157 and 209
				// reuse column_name_action from other parents, so this case only applies under
				// column_name_locals.
				name_attributes address_of_local_var14= ((column_name_locals)m_current.m_BP
						.ptr().m_local_base).name;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var14);
				break;
			case 15:
				// Data type of a column definition. Case 212 binds data_type_action from
				// proc_data_type_locals and case 326 from opt_cv_column_locals, so the data type
				// grammar serves three parents.
				data_type_attributes address_of_local_var15= ((column_def_locals)m_current.m_BP
						.ptr().m_local_base).data_type;
				frame_base= new data_type_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var15);
				break;
			case 16:
				// From here to case 62 the parent is data_type_locals. Each type keyword and each
				// length or precision constant has its own field.
				char_varchar_attributes address_of_local_var16= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).c1;
				frame_base= new char_varchar_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var16);
				break;
			case 17:
				// The int_const slots int1 and int3 to int19, plus NT_int_const20 and
				// NT_int_const21, are separate fields. A length parsed in one alternative of
				// data_type is never read back from another alternative's slot.
				int_const_attributes address_of_local_var17= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int1;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var17);
				break;
			case 18:
				// varchar1, varchar2 and varchar3 are separate fields, each bound by its own
				// action class (cases 18, 20, 22).
				varchar1_attributes address_of_local_var18= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).varchar1;
				frame_base= new varchar1_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var18);
				break;
			case 19:
				int_const_attributes address_of_local_var19= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int3;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var19);
				break;
			case 20:
				varchar2_attributes address_of_local_var20= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).varchar2;
				frame_base= new varchar2_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var20);
				break;
			case 21:
				int_const_attributes address_of_local_var21= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int4;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var21);
				break;
			case 22:
				varchar3_attributes address_of_local_var22= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).varchar3;
				frame_base= new varchar3_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var22);
				break;
			case 23:
				int_const_attributes address_of_local_var23= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int5;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var23);
				break;
			case 24:
				// NCHAR is reached in two steps: this case binds the nchar slot of data_type, then
				// case 25 binds the char slot inside the nchar frame.
				nchar_attributes address_of_local_var24= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).nchar;
				frame_base= new nchar_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var24);
				break;
			case 25:
				// The parent is nchar_locals. The char result goes to the nchar rule, not straight
				// to data_type.
				char_attributes address_of_local_var25= ((nchar_locals)m_current.m_BP
						.ptr().m_local_base).c;
				frame_base= new char_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var25);
				break;
			case 26:
				int_const_attributes address_of_local_var26= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int6;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var26);
				break;
			case 27:
				// A fresh opt_collate_locals per occurrence. Cases 27, 32, 34, 44 and 49 each
				// start a new frame, so a collation from one column never leaks into the next.
				NullFrame address_of_stack_frame1 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame1,
						new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 28:
				// Valid only while an opt_collate frame from one of cases 27, 32, 34, 44 or 49 is
				// current. Otherwise the cast fails.
				name_attributes address_of_local_var27= ((opt_collate_locals)m_current.m_BP
						.ptr().m_local_base).NT_name5;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var27);
				break;
			case 29:
				// NVARCHAR, like NCHAR, is two-level. Case 30 then binds varchar inside the
				// nvarchar frame.
				nvarchar_attributes address_of_local_var28= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).nvarchar;
				frame_base= new nvarchar_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var28);
				break;
			case 30:
				// The parent is nvarchar_locals, so the varchar result is read by the nvarchar
				// rule.
				varchar_attributes address_of_local_var29= ((nvarchar_locals)m_current.m_BP
						.ptr().m_local_base).varchar;
				frame_base= new varchar_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var29);
				break;
			case 31:
				int_const_attributes address_of_local_var30= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int7;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var30);
				break;
			case 32:
				NullFrame address_of_stack_frame3 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame3,
						new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 33:
				int_const_attributes address_of_local_var31= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int8;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var31);
				break;
			case 34:
				NullFrame address_of_stack_frame4 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame4,
						new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 35:
				// Field i, not one of the int_const fields. The INT type keyword has a slot apart
				// from the numeric constants around it.
				int_attributes address_of_local_var32= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).i;
				frame_base= new int_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var32);
				break;
			case 36:
				// decimal is bound here. The precision and scale constants that can follow use the
				// int9 to int11 fields in cases 37 to 39.
				decimal_attributes address_of_local_var33= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).decimal;
				frame_base= new decimal_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var33);
				break;
			case 37:
				int_const_attributes address_of_local_var34= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int9;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var34);
				break;
			case 38:
				int_const_attributes address_of_local_var35= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int10;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var35);
				break;
			case 39:
				int_const_attributes address_of_local_var36= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int11;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var36);
				break;
			case 40:
				// The double type's slot is called dd in data_type_locals. The name is used as it
				// stands.
				double_attributes address_of_local_var37= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).dd;
				frame_base= new double_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var37);
				break;
			case 41:
				timestamp_attributes address_of_local_var38= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).timestamp;
				frame_base= new timestamp_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var38);
				break;
			case 42:
				// NCLOB, like NCHAR and NVARCHAR, is two-level. Case 43 binds clob inside the
				// nclob frame.
				nclob_attributes address_of_local_var39= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).nclob;
				frame_base= new nclob_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var39);
				break;
			case 43:
				// The parent is nclob_locals. This is the only case that reads a clob slot.
				clob_attributes address_of_local_var40= ((nclob_locals)m_current.m_BP
						.ptr().m_local_base).clob;
				frame_base= new clob_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var40);
				break;
			case 44:
				NullFrame address_of_stack_frame5 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame5,
						new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 45:
				int_const_attributes address_of_local_var41= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int12;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var41);
				break;
			case 46:
				int_const_attributes address_of_local_var42= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int13;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var42);
				break;
			case 47:
				int_const_attributes address_of_local_var43= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int14;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var43);
				break;
			case 48:
				int_const_attributes address_of_local_var44= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int15;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var44);
				break;
			case 49:
				NullFrame address_of_stack_frame6 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame6,
						new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 50:
				NullFrame address_of_stack_frame7 = Stackframe.nullFrame;
				// A fresh opt_srid_locals per occurrence (cases 50, 53, 55, 57). Each spatial
				// column type gets its own SRID slot.
				frame_base= new UserStackframeT(address_of_stack_frame7,
						new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 51:
				// NT_int_const15 of opt_srid_locals. Valid only while a frame from cases 50, 53,
				// 55 or 57 is current.
				int_const_attributes address_of_local_var45= ((opt_srid_locals)m_current.m_BP
						.ptr().m_local_base).NT_int_const15;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var45);
				break;
			case 52:
				int_const_attributes address_of_local_var46= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int21;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var46);
				break;
			case 53:
				NullFrame address_of_stack_frame8 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame8,
						new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 54:
				int_const_attributes address_of_local_var47= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int22;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var47);
				break;
			case 55:
				NullFrame address_of_stack_frame9 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame9,
						new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 56:
				int_const_attributes address_of_local_var48= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int16;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var48);
				break;
			case 57:
				NullFrame address_of_stack_frame10 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame10,
						new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 58:
				int_const_attributes address_of_local_var49= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int17;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var49);
				break;
			case 59:
				// NT_int_const20 and NT_int_const21 are data_type fields whose names differ from
				// the intN pattern. Cases 59 and 60 rely on those exact names.
				int_const_attributes address_of_local_var50= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).NT_int_const20;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var50);
				break;
			case 60:
				int_const_attributes address_of_local_var51= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).NT_int_const21;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var51);
				break;
			case 61:
				int_const_attributes address_of_local_var52= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int18;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var52);
				break;
			case 62:
				int_const_attributes address_of_local_var53= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int19;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var53);
				break;
			case 65:
				NullFrame address_of_stack_frame17 = Stackframe.nullFrame;
				// Frame numbers 63 and 64 have no case and fall to the default branch.
				frame_base= new UserStackframeT(address_of_stack_frame17,
						new opt_boundary_spec_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 66:
				NullFrame address_of_stack_frame18 = Stackframe.nullFrame;
				// Cases 66 and 69 both open an upper_boundary frame. Case 67 reads NT_int_const24
				// from it.
				frame_base= new UserStackframeT(address_of_stack_frame18,
						new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 67:
				int_const_attributes address_of_local_var54= ((upper_boundary_locals)m_current.m_BP
						.ptr().m_local_base).NT_int_const24;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var54);
				break;
			case 68:
				// The parent is opt_boundary_spec_locals, not upper_boundary. This constant
				// belongs to the outer boundary rule opened in case 65.
				int_const_attributes address_of_local_var55= ((opt_boundary_spec_locals)m_current.m_BP
						.ptr().m_local_base).NT_int_const25;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var55);
				break;
			case 69:
				NullFrame address_of_stack_frame21 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame21,
						new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			// Numbers 70 to 75 have no case and get a default frame.
			case 76:
				// The field is named isKey but holds a column_def_opt_list_attributes. Its Boolean
				// inside starts false, and the column rule reads that Boolean after this action
				// runs.
				column_def_opt_list_attributes address_of_local_var56= ((column_def_locals)m_current.m_BP
						.ptr().m_local_base).isKey;
				frame_base= new column_def_opt_list_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var56);
				break;
			case 77:
				// The same pattern one level down. The option's attributes sit in
				// column_def_opt_list_locals.isKey, so the list rule can fold each option's flag
				// into its own.
				column_def_opt_attributes address_of_local_var57= ((column_def_opt_list_locals)m_current.m_BP
						.ptr().m_local_base).isKey;
				frame_base= new column_def_opt_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var57);
				break;
			case 78:
				NullFrame address_of_stack_frame22 = Stackframe.nullFrame;
				// Opens the default value frame. Case 80 binds its signed constant only while this
				// frame is current.
				frame_base= new UserStackframeT(address_of_stack_frame22,
						new opt_def_value_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 80:
				// A default value is a signed constant. Case 81 then resolves the constant inside
				// the signed_constant frame.
				signed_constant_attributes address_of_local_var58= ((opt_def_value_locals)m_current.m_BP
						.ptr().m_local_base).NT_signed_constant1;
				frame_base= new signed_constant_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var58);
				break;
			case 81:
				// The parent is signed_constant_locals. Cases 93 and 94 read int_const and
				// real_const from the same locals, one per way a signed value can be written.
				constant_attributes address_of_local_var59= ((signed_constant_locals)m_current.m_BP
						.ptr().m_local_base).constant;
				frame_base= new constant_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var59);
				break;
			case 82:
				// Cases 82 to 92 all read from constant_locals, one field per literal kind. Only
				// the field that matches the parsed literal gets an action frame.
				int_const_attributes address_of_local_var60= ((constant_locals)m_current.m_BP
						.ptr().m_local_base).int_const;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var60);
				break;
			case 83:
				bit_const_attributes address_of_local_var61= ((constant_locals)m_current.m_BP
						.ptr().m_local_base).bit_const;
				frame_base= new bit_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var61);
				break;
			case 84:
				hex_const_attributes address_of_local_var62= ((constant_locals)m_current.m_BP
						.ptr().m_local_base).hex_const;
				frame_base= new hex_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var62);
				break;
			case 85:
				bstr_const_attributes address_of_local_var63= ((constant_locals)m_current.m_BP
						.ptr().m_local_base).bstr_const;
				frame_base= new bstr_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var63);
				break;
			case 86:
				real_const_attributes address_of_local_var64= ((constant_locals)m_current.m_BP
						.ptr().m_local_base).real_const;
				frame_base= new real_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var64);
				break;
			case 87:
				str_const_attributes address_of_local_var65= ((constant_locals)m_current.m_BP
						.ptr().m_local_base).str_const;
				frame_base= new str_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var65);
				break;
			case 88:
				nstr_const_attributes address_of_local_var66= ((constant_locals)m_current.m_BP
						.ptr().m_local_base).nstr_const;
				frame_base= new nstr_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var66);
				break;
			case 89:
				date_const_attributes address_of_local_var67= ((constant_locals)m_current.m_BP
						.ptr().m_local_base).date_const;
				frame_base= new date_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var67);
				break;
			case 90:
				time_const_attributes address_of_local_var68= ((constant_locals)m_current.m_BP
						.ptr().m_local_base).time_const;
				frame_base= new time_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var68);
				break;
			case 91:
				timestamp_const_attributes address_of_local_var69= ((constant_locals)m_current.m_BP
						.ptr().m_local_base).timestamp_const;
				frame_base= new timestamp_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var69);
				break;
			case 92:
				interval_const_attributes address_of_local_var70= ((constant_locals)m_current.m_BP
						.ptr().m_local_base).interval_const;
				frame_base= new interval_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var70);
				break;
			case 93:
				// The parent is signed_constant_locals, not constant_locals. A signed integer
				// keeps its token apart from the unsigned case 82.
				int_const_attributes address_of_local_var71= ((signed_constant_locals)m_current.m_BP
						.ptr().m_local_base).int_const;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var71);
				break;
			case 94:
				real_const_attributes address_of_local_var72= ((signed_constant_locals)m_current.m_BP
						.ptr().m_local_base).real_const;
				frame_base= new real_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var72);
				break;
			case 99:
				NullFrame address_of_stack_frame38 = Stackframe.nullFrame;
				// A REFERENCES clause opens its own frame. Cases 100 and 108 then bind its
				// table_ref and column list from it.
				frame_base= new UserStackframeT(address_of_stack_frame38,
						new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 100:
				// NT_table_ref2 of references_spec_locals. Cases 3, 167, 237, 244 and 409 to 422
				// bind table_ref_action to other parents' slots.
				table_ref_attributes address_of_local_var73= ((references_spec_locals)m_current.m_BP
						.ptr().m_local_base).NT_table_ref2;
				frame_base= new table_ref_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var73);
				break;
			case 108:
				column_name_list_attributes address_of_local_var74= ((references_spec_locals)m_current.m_BP
						.ptr().m_local_base).NT_column_name_list1;
				frame_base= new column_name_list_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var74);
				break;
			case 109:
				// column1 takes the first column of a list and columnN each later one. They are
				// separate fields, so the first name is kept while the rest are parsed.
				column_name_attributes address_of_local_var75= ((column_name_list_locals)m_current.m_BP
						.ptr().m_local_base).column1;
				frame_base= new column_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var75);
				break;
			case 110:
				column_name_attributes address_of_local_var76= ((column_name_list_locals)m_current.m_BP
						.ptr().m_local_base).columnN;
				frame_base= new column_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var76);
				break;
			case 114:
				NullFrame address_of_stack_frame38_1 = Stackframe.nullFrame;
				// Cases 114 and 115 bind the generation expression under
				// generation_locals.NT_expr1.
				frame_base= new UserStackframeT(address_of_stack_frame38_1,
						new generation_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 115:
				expr_attributes address_of_local_var77= ((generation_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr1;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var77);
				break;
			case 116:
				// Cases 116 to 119 walk the expression levels: expr, then expr_concat, expr_sum,
				// expr_factor and expr_term. Each case casts the current frame to the level
				// directly above, so the frames must be current in that order.
				expr_concat_attributes address_of_local_var78= ((expr_locals)m_current.m_BP
						.ptr().m_local_base).expr_concat;
				frame_base= new expr_concat_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var78);
				break;
			case 117:
				// The current frame must be an expr_concat frame, opened when expr_concat's rule
				// begins.
				expr_sum_attributes address_of_local_var79= ((expr_concat_locals)m_current.m_BP
						.ptr().m_local_base).expr_sum;
				frame_base= new expr_sum_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var79);
				break;
			case 118:
				expr_factor_attributes address_of_local_var80= ((expr_sum_locals)m_current.m_BP
						.ptr().m_local_base).expr_factor;
				frame_base= new expr_factor_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var80);
				break;
			case 119:
				// Bottom of the chain. Cases 476 to 485 then read nested exprs, a column_ref and a
				// subquery back out of expr_term_locals.
				expr_term_attributes address_of_local_var81= ((expr_factor_locals)m_current.m_BP
						.ptr().m_local_base).expr_term;
				frame_base= new expr_term_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var81);
				break;
			case 124:
				NullFrame address_of_stack_frame39 = Stackframe.nullFrame;
				// Cases 124, 130 and 131 form the CONTAINS predicate. Its two expressions go to
				// NT_expr5 and NT_expr6 so they stay apart.
				frame_base= new UserStackframeT(address_of_stack_frame39,
						new contains_pred_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 126:
				NullFrame address_of_stack_frame41 = Stackframe.nullFrame;
				// group_expr_list_locals has three expr fields (cases 127 to 129), one per
				// position in the list.
				frame_base= new UserStackframeT(address_of_stack_frame41,
						new group_expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 127:
				expr_attributes address_of_local_var82= ((group_expr_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr2;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var82);
				break;
			case 128:
				expr_attributes address_of_local_var83= ((group_expr_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr3;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var83);
				break;
			case 129:
				expr_attributes address_of_local_var84= ((group_expr_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr4;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var84);
				break;
			case 130:
				expr_attributes address_of_local_var85= ((contains_pred_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr5;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var85);
				break;
			case 131:
				expr_attributes address_of_local_var86= ((contains_pred_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr6;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var86);
				break;
			case 132:
				NullFrame address_of_stack_frame44 = Stackframe.nullFrame;
				// search_type_locals likewise gives each of its three expressions its own field
				// (cases 133 to 135).
				frame_base= new UserStackframeT(address_of_stack_frame44,
						new search_type_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 133:
				expr_attributes address_of_local_var87= ((search_type_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr7;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var87);
				break;
			case 134:
				expr_attributes address_of_local_var88= ((search_type_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr8;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var88);
				break;
			case 135:
				expr_attributes address_of_local_var89= ((search_type_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr9;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var89);
				break;
			case 136:
				NullFrame address_of_stack_frame46 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame46,
						new search_options_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 137:
				expr_attributes address_of_local_var90= ((search_options_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr10;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var90);
				break;
			case 138:
				NullFrame address_of_stack_frame47 = Stackframe.nullFrame;
				// Cases 138, 227, 376, 386, 459, 461, 466, 473, 489 and 491 each open a fresh
				// expr_list frame. Nested lists in different rules never share NT_expr11 and
				// NT_expr12.
				frame_base= new UserStackframeT(address_of_stack_frame47,
						new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 139:
				// NT_expr11 takes the first expression of a list and NT_expr12 the following ones,
				// the same split as column1 and columnN.
				expr_attributes address_of_local_var91= ((expr_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr11;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var91);
				break;
			case 140:
				expr_attributes address_of_local_var92= ((expr_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr12;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var92);
				break;
			case 141:
				NullFrame address_of_stack_frame48 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame48,
						new exists_pred_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 142:
				// Start of the subquery chain for EXISTS. Each following case, up to 146, reads
				// its slot from the frame that the one before it made current.
				subquery_with_parens_attributes address_of_local_var93= ((exists_pred_locals)m_current.m_BP
						.ptr().m_local_base).NT_subquery_with_parens1;
				frame_base= new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var93);
				break;
			case 143:
				// The current frame must be subquery_with_parens. Case 435 reads the same rule's
				// nested subquery_with_parens, so parentheses can repeat.
				subquery_no_parens_attributes address_of_local_var94= ((subquery_with_parens_locals)m_current.m_BP
						.ptr().m_local_base).subquery_no_parens;
				frame_base= new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var94);
				break;
			case 144:
				// subquery_no_parens wraps subquery here. Case 402 reads its subquery_set_select
				// slot instead for set operations.
				subquery_attributes address_of_local_var95= ((subquery_no_parens_locals)m_current.m_BP
						.ptr().m_local_base).subquery;
				frame_base= new subquery_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var95);
				break;
			case 145:
				// A plain SELECT. Cases 395, 398 and 400 read subquery_locals' other fields for
				// set selects and parenthesized parts.
				subquery_select_attributes address_of_local_var96= ((subquery_locals)m_current.m_BP
						.ptr().m_local_base).subquery_select;
				frame_base= new subquery_select_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var96);
				break;
			case 146:
				// The SELECT clause result is kept in subquery_select_locals. Case 161 reads the
				// INTO clause from the same locals.
				select_clause_attributes address_of_local_var97= ((subquery_select_locals)m_current.m_BP
						.ptr().m_local_base).select_clause;
				frame_base= new select_clause_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var97);
				break;
			case 147:
				NullFrame address_of_stack_frame54 = Stackframe.nullFrame;
				// Cases 147, 349, 350, 354 and 356 all open const_param_expr frames. Cases 148 and
				// 149 then bind a constant or a parameter in the current one.
				frame_base= new UserStackframeT(address_of_stack_frame54,
						new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 148:
				constant_attributes address_of_local_var98= ((const_param_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_constant2;
				frame_base= new constant_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var98);
				break;
			case 149:
				param_attributes address_of_local_var99= ((const_param_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_param1;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var99);
				break;
			case 150:
				// The parent is param_locals, not const_param_expr_locals. A parameter can carry
				// an expression of its own.
				expr_attributes address_of_local_var100= ((param_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr13;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var100);
				break;
			case 153:
				NullFrame address_of_stack_frame60 = Stackframe.nullFrame;
				// expr_alias_locals holds the expression (case 154) and two name slots (cases 158,
				// 159). The expression and its alias are parsed into different fields.
				frame_base= new UserStackframeT(address_of_stack_frame60,
						new expr_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 154:
				expr_attributes address_of_local_var101= ((expr_alias_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr14;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var101);
				break;
			case 155:
				NullFrame address_of_stack_frame61 = Stackframe.nullFrame;
				// The optional column alias keeps two column_name fields (cases 156, 157), one per
				// way the alias can be written.
				frame_base= new UserStackframeT(address_of_stack_frame61,
						new opt_column_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 156:
				column_name_attributes address_of_local_var102= ((opt_column_alias_locals)m_current.m_BP
						.ptr().m_local_base).NT_column_name4;
				frame_base= new column_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var102);
				break;
			case 157:
				column_name_attributes address_of_local_var103= ((opt_column_alias_locals)m_current.m_BP
						.ptr().m_local_base).NT_column_name5;
				frame_base= new column_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var103);
				break;
			case 158:
				name_attributes address_of_local_var104= ((expr_alias_locals)m_current.m_BP
						.ptr().m_local_base).NT_name6;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var104);
				break;
			case 159:
				name_attributes address_of_local_var105= ((expr_alias_locals)m_current.m_BP
						.ptr().m_local_base).NT_name7;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var105);
				break;
			case 161:
				// INTO is read from subquery_select_locals, the same locals as select_clause in
				// case 146. Both belong to one SELECT.
				into_clause_attributes address_of_local_var106= ((subquery_select_locals)m_current.m_BP
						.ptr().m_local_base).NT_into_clause1;
				frame_base= new into_clause_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var106);
				break;
			case 162:
				// The INTO target list is a column_name_list bound from into_clause_locals.
				column_name_list_attributes address_of_local_var107= ((into_clause_locals)m_current.m_BP
						.ptr().m_local_base).column_name_list;
				frame_base= new column_name_list_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var107);
				break;
			case 166:
				NullFrame address_of_stack_frame65 = Stackframe.nullFrame;
				// Cases 166, 312, 315, 329, 331 and 333 each open a fresh table_term frame. Cases
				// 167, 307, 317 and 323 read their slots from whichever one is current.
				frame_base= new UserStackframeT(address_of_stack_frame65,
						new table_term_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 167:
				table_ref_attributes address_of_local_var108= ((table_term_locals)m_current.m_BP
						.ptr().m_local_base).NT_table_ref3;
				frame_base= new table_ref_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var108);
				break;
			case 168:
				NullFrame address_of_stack_frame66 = Stackframe.nullFrame;
				// Cases 168, 183, 292, 306, 308, 310, 318, 320 and 322 open an alias frame after
				// different kinds of table term. Cases 169 and 171 bind its table_name slots.
				frame_base= new UserStackframeT(address_of_stack_frame66,
						new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 169:
				table_name_attributes address_of_local_var109= ((opt_table_alias_locals)m_current.m_BP
						.ptr().m_local_base).NT_table_name1;
				frame_base= new table_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var109);
				break;
			case 170:
				// The identifier inside a table_name frame, stored in table_name_locals.name.
				name_attributes address_of_local_var110= ((table_name_locals)m_current.m_BP
						.ptr().m_local_base).name;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var110);
				break;
			case 171:
				table_name_attributes address_of_local_var111= ((opt_table_alias_locals)m_current.m_BP
						.ptr().m_local_base).NT_table_name2;
				frame_base= new table_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var111);
				break;
			case 173:
				NullFrame address_of_stack_frame71 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame71,
						new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 174:
				str_const_attributes address_of_local_var112= ((opt_parameter_key_value_locals)m_current.m_BP
						.ptr().m_local_base).NT_str_const2;
				frame_base= new str_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var112);
				break;
			case 175:
				str_const_attributes address_of_local_var113= ((opt_parameter_key_value_locals)m_current.m_BP
						.ptr().m_local_base).NT_str_const3;
				frame_base= new str_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var113);
				break;
			case 176:
				NullFrame address_of_stack_frame72 = Stackframe.nullFrame;
				// Cases 176 and 181 open a value list frame. NT_str_const4 holds the first value
				// and NT_str_const5 the following ones (cases 177, 178).
				frame_base= new UserStackframeT(address_of_stack_frame72,
						new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 177:
				str_const_attributes address_of_local_var114= ((opt_parameter_value_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_str_const4;
				frame_base= new str_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var114);
				break;
			case 178:
				str_const_attributes address_of_local_var115= ((opt_parameter_value_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_str_const5;
				frame_base= new str_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var115);
				break;
			case 179:
				name_attributes address_of_local_var116= ((opt_parameter_key_value_locals)m_current.m_BP
						.ptr().m_local_base).NT_name9;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var116);
				break;
			case 180:
				str_const_attributes address_of_local_var117= ((opt_parameter_key_value_locals)m_current.m_BP
						.ptr().m_local_base).NT_str_const6;
				frame_base= new str_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var117);
				break;
			case 181:
				NullFrame address_of_stack_frame89 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame89,
						new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 182:
				NullFrame address_of_stack_frame90 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame90,
						new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 183:
				NullFrame address_of_stack_frame92 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame92,
						new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 186:
				NullFrame address_of_stack_frame93 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame93,
						new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 187:
				proc_param_name_attributes address_of_local_var118= ((proc_named_arg_locals)m_current.m_BP
						.ptr().m_local_base).NT_proc_param_name1;
				frame_base= new proc_param_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var118);
				break;
			case 188:
				NullFrame address_of_stack_frame94 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame94,
						new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 189:
				expr_attributes address_of_local_var119= ((proc_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr15;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var119);
				break;
			case 190:
				sharp_name_attributes address_of_local_var120= ((proc_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_sharp_name4;
				frame_base= new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var120);
				break;
			case 191:
				name_attributes address_of_local_var121= ((proc_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_name10;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var121);
				break;
			case 192:
				sharp_name_attributes address_of_local_var122= ((proc_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_sharp_name5;
				frame_base= new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var122);
				break;
			case 193:
				name_attributes address_of_local_var123= ((proc_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_name11;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var123);
				break;
			case 194:
				sharp_name_attributes address_of_local_var124= ((proc_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_sharp_name6;
				frame_base= new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var124);
				break;
			case 195:
				NullFrame address_of_stack_frame98 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame98,
						new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 196:
				param_attributes address_of_local_var125= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_param2;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var125);
				break;
			case 198:
				param_attributes address_of_local_var126= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_param3;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var126);
				break;
			case 199:
				param_attributes address_of_local_var127= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_param4;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var127);
				break;
			case 201:
				NullFrame address_of_stack_frame102 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame102,
						new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 202:
				NullFrame address_of_stack_frame103 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame103,
						new column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 203:
				column_ref_attributes address_of_local_var128= ((column_with_alias_locals)m_current.m_BP
						.ptr().m_local_base).NT_column_ref1;
				frame_base= new column_ref_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var128);
				break;
			case 204:
				// column_ref_locals has four name fields, n1 to n4 (cases 204, 205, 206, 208), and
				// one sharp_name (case 207). A qualified reference keeps each part apart.
				name_attributes address_of_local_var129= ((column_ref_locals)m_current.m_BP
						.ptr().m_local_base).n1;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var129);
				break;
			case 205:
				name_attributes address_of_local_var130= ((column_ref_locals)m_current.m_BP
						.ptr().m_local_base).n2;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var130);
				break;
			case 206:
				name_attributes address_of_local_var131= ((column_ref_locals)m_current.m_BP
						.ptr().m_local_base).n3;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var131);
				break;
			case 207:
				sharp_name_attributes address_of_local_var132= ((column_ref_locals)m_current.m_BP
						.ptr().m_local_base).sharp_name;
				frame_base= new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var132);
				break;
			case 208:
				name_attributes address_of_local_var133= ((column_ref_locals)m_current.m_BP
						.ptr().m_local_base).n4;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var133);
				break;
			case 209:
				column_name_attributes address_of_local_var134= ((column_with_alias_locals)m_current.m_BP
						.ptr().m_local_base).NT_column_name6;
				frame_base= new column_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var134);
				break;
			case 210:
				str_const_attributes address_of_local_var135= ((proc_column_with_alias_locals)m_current.m_BP
						.ptr().m_local_base).NT_str_const7;
				frame_base= new str_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var135);
				break;
			case 211:
				proc_data_type_attributes address_of_local_var136= ((proc_column_with_alias_locals)m_current.m_BP
						.ptr().m_local_base).NT_proc_data_type1;
				frame_base= new proc_data_type_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var136);
				break;
			case 212:
				data_type_attributes address_of_local_var137= ((proc_data_type_locals)m_current.m_BP
						.ptr().m_local_base).data_type;
				frame_base= new data_type_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var137);
				break;
			case 213:
				NullFrame address_of_stack_frame111 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame111,
						new opt_array_size_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 214:
				int_const_attributes address_of_local_var138= ((opt_array_size_locals)m_current.m_BP
						.ptr().m_local_base).NT_int_const28;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var138);
				break;
			case 215:
				udt_ref_attributes address_of_local_var139= ((proc_data_type_locals)m_current.m_BP
						.ptr().m_local_base).udt_ref;
				frame_base= new udt_ref_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var139);
				break;
			case 216:
				// udt_ref_locals has name1 to name3 (cases 216 to 218), one per part of a
				// qualified type name.
				udt_name_attributes address_of_local_var140= ((udt_ref_locals)m_current.m_BP
						.ptr().m_local_base).name1;
				frame_base= new udt_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var140);
				break;
			case 217:
				udt_name_attributes address_of_local_var141= ((udt_ref_locals)m_current.m_BP
						.ptr().m_local_base).name2;
				frame_base= new udt_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var141);
				break;
			case 218:
				udt_name_attributes address_of_local_var142= ((udt_ref_locals)m_current.m_BP
						.ptr().m_local_base).name3;
				frame_base= new udt_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var142);
				break;
			case 219:
				column_name_attributes address_of_local_var143= ((proc_column_with_alias_locals)m_current.m_BP
						.ptr().m_local_base).NT_column_name7;
				frame_base= new column_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var143);
				break;
			case 220:
				NullFrame address_of_stack_frame118 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame118,
						new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 221:
				NullFrame address_of_stack_frame119 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame119,
						new agg_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 224:
				expr_attributes address_of_local_var144= ((agg_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr16;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var144);
				break;
			case 225:
				expr_attributes address_of_local_var145= ((agg_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr17;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var145);
				break;
			case 227:
				NullFrame address_of_stack_frame121 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame121,
						new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 228:
				column_name_attributes address_of_local_var146= ((agg_alias_locals)m_current.m_BP
						.ptr().m_local_base).NT_column_name8;
				frame_base= new column_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var146);
				break;
			case 229:
				NullFrame address_of_stack_frame123 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame123,
						new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 232:
				param_attributes address_of_local_var147= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_param5;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var147);
				break;
			case 233:
				param_attributes address_of_local_var148= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_param6;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var148);
				break;
			case 236:
				NullFrame address_of_stack_frame126 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame126,
						new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(),
						rule_info);
				break;
			case 237:
				table_ref_attributes address_of_local_var149= ((proc_ce_func_table_view_params_locals)m_current.m_BP
						.ptr().m_local_base).NT_table_ref4;
				frame_base= new table_ref_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var149);
				break;
			case 240:
				NullFrame address_of_stack_frame127 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame127,
						new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(),
						rule_info);
				break;
			case 242:
				NullFrame address_of_stack_frame129 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame129,
						new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(),
						rule_info);
				break;
			case 243:
				NullFrame address_of_stack_frame130 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame130,
						new proc_ce_olap_view_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 244:
				table_ref_attributes address_of_local_var150= ((proc_ce_olap_view_locals)m_current.m_BP
						.ptr().m_local_base).NT_table_ref5;
				frame_base= new table_ref_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var150);
				break;
			case 246:
				param_attributes address_of_local_var151= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_param7;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var151);
				break;
			case 248:
				NullFrame address_of_stack_frame133 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame133,
						new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 249:
				str_const_attributes address_of_local_var152= ((opt_str_const_locals)m_current.m_BP
						.ptr().m_local_base).NT_str_const8;
				frame_base= new str_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var152);
				break;
			case 250:
				param_attributes address_of_local_var153= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_param8;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var153);
				break;
			case 251:
				NullFrame address_of_stack_frame136 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame136,
						new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 252:
				param_attributes address_of_local_var154= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_param9;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var154);
				break;
			case 254:
				NullFrame address_of_stack_frame137 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame137,
						new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 255:
				NullFrame address_of_stack_frame138 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame138,
						new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 257:
				param_attributes address_of_local_var155= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_param10;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var155);
				break;
			case 259:
				NullFrame address_of_stack_frame141 = Stackframe.nullFrame;
				// Cases 259 and 262 create the action directly from Stackframe.nullFrame rather
				// than opening a locals frame first. Cases 260 and 261 cast the current frame to
				// proc_key_value_pair_locals.
				frame_base= new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info,
						address_of_stack_frame141);
				break;
			case 260:
				column_name_attributes address_of_local_var156= ((proc_key_value_pair_locals)m_current.m_BP
						.ptr().m_local_base).column_name;
				frame_base= new column_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var156);
				break;
			case 261:
				expr_attributes address_of_local_var157= ((proc_key_value_pair_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr18;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var157);
				break;
			case 262:
				NullFrame address_of_stack_frame144 = Stackframe.nullFrame;
				frame_base= new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info,
						address_of_stack_frame144);
				break;
			case 264:
				param_attributes address_of_local_var158= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_param11;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var158);
				break;
			case 267:
				NullFrame address_of_stack_frame147 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame147,
						new vertical_union_param_pair_list_locals(), m_current.m_BP.ptr(),
						rule_info);
				break;
			case 268:
				param_attributes address_of_local_var159= ((vertical_union_param_pair_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_param12;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var159);
				break;
			case 270:
				NullFrame address_of_stack_frame149 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame149,
						new param_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 271:
				param_attributes address_of_local_var160= ((param_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_param13;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var160);
				break;
			case 272:
				param_attributes address_of_local_var161= ((param_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_param14;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var161);
				break;
			case 273:
				NullFrame address_of_stack_frame152 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame152,
						new param_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 274:
				str_const_attributes address_of_local_var162= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_str_const9;
				frame_base= new str_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var162);
				break;
			case 275:
				NullFrame address_of_stack_frame154 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame154,
						new param_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 276:
				param_attributes address_of_local_var163= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_param15;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var163);
				break;
			case 277:
				int_const_attributes address_of_local_var164= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_int_const29;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var164);
				break;
			case 278:
				str_const_attributes address_of_local_var165= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_str_const10;
				frame_base= new str_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var165);
				break;
			case 279:
				int_const_attributes address_of_local_var166= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_int_const30;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var166);
				break;
			case 280:
				int_const_attributes address_of_local_var167= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_int_const31;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var167);
				break;
			case 281:
				str_const_attributes address_of_local_var168= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_str_const11;
				frame_base= new str_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var168);
				break;
			case 282:
				proc_param_name_unquoted_attributes address_of_local_var169= ((proc_named_arg_locals)m_current.m_BP
						.ptr().m_local_base).NT_proc_param_name_unquoted1;
				frame_base= new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var169);
				break;
			case 283:
				NullFrame address_of_stack_frame164 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame164,
						new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 284:
				name_attributes address_of_local_var170= ((proc_named_arg_locals)m_current.m_BP
						.ptr().m_local_base).NT_name16;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var170);
				break;
			case 285:
				name_attributes address_of_local_var171= ((proc_named_arg_locals)m_current.m_BP
						.ptr().m_local_base).NT_name17;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var171);
				break;
			case 286:
				NullFrame address_of_stack_frame167 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame167,
						new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 287:
				NullFrame address_of_stack_frame168 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame168,
						new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 289:
				NullFrame address_of_stack_frame170 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame170,
						new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 290:
				NullFrame address_of_stack_frame171 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame171,
						new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 292:
				NullFrame address_of_stack_frame173 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame173,
						new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 293:
				NullFrame address_of_stack_frame174 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame174,
						new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 294:
				column_name_list_attributes address_of_local_var172= ((tscript_parameters_locals)m_current.m_BP
						.ptr().m_local_base).NT_column_name_list3;
				frame_base= new column_name_list_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var172);
				break;
			case 295:
				column_name_attributes address_of_local_var173= ((tscript_parameters_locals)m_current.m_BP
						.ptr().m_local_base).NT_column_name10;
				frame_base= new column_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var173);
				break;
			case 296:
				expr_attributes address_of_local_var174= ((tscript_parameters_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr19;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var174);
				break;
			case 297:
				NullFrame address_of_stack_frame179 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame179,
						new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(),
						rule_info);
				break;
			case 298:
				NullFrame address_of_stack_frame180 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame180,
						new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 299:
				param_attributes address_of_local_var175= ((expr_tscript_arg_locals)m_current.m_BP
						.ptr().m_local_base).NT_param16;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var175);
				break;
			case 300:
				str_const_attributes address_of_local_var176= ((expr_tscript_arg_locals)m_current.m_BP
						.ptr().m_local_base).NT_str_const12;
				frame_base= new str_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var176);
				break;
			case 301:
				nstr_const_attributes address_of_local_var177= ((expr_tscript_arg_locals)m_current.m_BP
						.ptr().m_local_base).NT_nstr_const2;
				frame_base= new nstr_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var177);
				break;
			case 302:
				name_attributes address_of_local_var178= ((expr_tscript_param_table_arg_locals)m_current.m_BP
						.ptr().m_local_base).NT_name18;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var178);
				break;
			case 303:
				name_attributes address_of_local_var179= ((expr_tscript_param_table_arg_locals)m_current.m_BP
						.ptr().m_local_base).NT_name19;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var179);
				break;
			case 304:
				NullFrame address_of_stack_frame185 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame185,
						new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 305:
				NullFrame address_of_stack_frame186 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame186,
						new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 306:
				NullFrame address_of_stack_frame187 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame187,
						new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 307:
				// A parenthesized subquery as a table term, bound under
				// table_term_locals.NT_subquery_with_parens2.
				subquery_with_parens_attributes address_of_local_var180= ((table_term_locals)m_current.m_BP
						.ptr().m_local_base).NT_subquery_with_parens2;
				frame_base= new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var180);
				break;
			case 308:
				NullFrame address_of_stack_frame189 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame189,
						new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 309:
				NullFrame address_of_stack_frame190 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame190,
						new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 310:
				NullFrame address_of_stack_frame191 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame191,
						new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 312:
				NullFrame address_of_stack_frame193 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame193,
						new table_term_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 315:
				NullFrame address_of_stack_frame196 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame196,
						new table_term_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 317:
				table_variable_attributes address_of_local_var181= ((table_term_locals)m_current.m_BP
						.ptr().m_local_base).NT_table_variable1;
				frame_base= new table_variable_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var181);
				break;
			case 318:
				NullFrame address_of_stack_frame198 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame198,
						new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 319:
				NullFrame address_of_stack_frame199 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame199,
						new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 320:
				NullFrame address_of_stack_frame200 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame200,
						new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 322:
				NullFrame address_of_stack_frame202 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame202,
						new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 323:
				opt_cv_column_list_attributes address_of_local_var182= ((table_term_locals)m_current.m_BP
						.ptr().m_local_base).NT_opt_cv_column_list1;
				frame_base= new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var182);
				break;
			case 324:
				opt_cv_column_attributes address_of_local_var183= ((opt_cv_column_list_locals)m_current.m_BP
						.ptr().m_local_base).element1;
				frame_base= new opt_cv_column_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var183);
				break;
			case 325:
				// Each column in that list has a name and a data type. The data type reuses
				// data_type_action, as cases 15 and 212 do.
				column_name_attributes address_of_local_var184= ((opt_cv_column_locals)m_current.m_BP
						.ptr().m_local_base).column_name;
				frame_base= new column_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var184);
				break;
			case 326:
				data_type_attributes address_of_local_var185= ((opt_cv_column_locals)m_current.m_BP
						.ptr().m_local_base).data_type;
				frame_base= new data_type_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var185);
				break;
			case 327:
				opt_cv_column_attributes address_of_local_var186= ((opt_cv_column_list_locals)m_current.m_BP
						.ptr().m_local_base).elementN;
				frame_base= new opt_cv_column_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var186);
				break;
			case 329:
				NullFrame address_of_stack_frame211 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame211,
						new table_term_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 331:
				NullFrame address_of_stack_frame213 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame213,
						new table_term_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 333:
				NullFrame address_of_stack_frame215 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame215,
						new table_term_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 339:
				NullFrame address_of_stack_frame221 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame221,
						new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 340:
				expr_attributes address_of_local_var187= ((group_by_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr20;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var187);
				break;
			case 343:
				NullFrame address_of_stack_frame224 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame224,
						new signed_const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 344:
				signed_constant_attributes address_of_local_var188= ((signed_const_param_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_signed_constant2;
				frame_base= new signed_constant_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var188);
				break;
			case 345:
				param_attributes address_of_local_var189= ((signed_const_param_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_param17;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var189);
				break;
			case 349:
				NullFrame address_of_stack_frame229 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame229,
						new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 350:
				NullFrame address_of_stack_frame230 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame230,
						new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 354:
				NullFrame address_of_stack_frame234 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame234,
						new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 356:
				NullFrame address_of_stack_frame236 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame236,
						new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 358:
				NullFrame address_of_stack_frame238 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame238,
						new grouping_expression_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 363:
				NullFrame address_of_stack_frame243 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame243,
						new sort_spec_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 364:
				expr_attributes address_of_local_var190= ((sort_spec_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr21;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var190);
				break;
			case 367:
				NullFrame address_of_stack_frame246 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame246,
						new sort_spec_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 368:
				expr_attributes address_of_local_var191= ((grouping_expression_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr22;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var191);
				break;
			case 369:
				expr_attributes address_of_local_var192= ((grouping_expression_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr23;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var192);
				break;
			case 371:
				NullFrame address_of_stack_frame248 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame248,
						new grouping_expression_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 372:
				NullFrame address_of_stack_frame249 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame249,
						new rollup_expression_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 376:
				NullFrame address_of_stack_frame253 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame253,
						new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 380:
				expr_attributes address_of_local_var193= ((rollup_expression_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr24;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var193);
				break;
			case 382:
				NullFrame address_of_stack_frame256 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame256,
						new cube_expression_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 386:
				NullFrame address_of_stack_frame260 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame260,
						new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 389:
				expr_attributes address_of_local_var194= ((cube_expression_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr25;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var194);
				break;
			case 391:
				NullFrame address_of_stack_frame263 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame263,
						new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 395:
				subquery_set_select_attributes address_of_local_var195= ((subquery_locals)m_current.m_BP
						.ptr().m_local_base).NT_subquery_set_select1;
				frame_base= new subquery_set_select_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var195);
				break;
			case 396:
				subquery_attributes address_of_local_var196= ((subquery_set_select_locals)m_current.m_BP
						.ptr().m_local_base).subquery;
				frame_base= new subquery_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var196);
				break;
			case 397:
				subquery_with_parens_attributes address_of_local_var197= ((subquery_set_select_locals)m_current.m_BP
						.ptr().m_local_base).subquery_with_parens;
				frame_base= new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var197);
				break;
			case 398:
				subquery_with_parens_attributes address_of_local_var198= ((subquery_locals)m_current.m_BP
						.ptr().m_local_base).subquery_with_parens;
				frame_base= new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var198);
				break;
			case 400:
				subquery_set_select_attributes address_of_local_var199= ((subquery_locals)m_current.m_BP
						.ptr().m_local_base).NT_subquery_set_select2;
				frame_base= new subquery_set_select_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var199);
				break;
			case 402:
				subquery_set_select_attributes address_of_local_var200= ((subquery_no_parens_locals)m_current.m_BP
						.ptr().m_local_base).subquery_set_select;
				frame_base= new subquery_set_select_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var200);
				break;
			case 407:
				NullFrame address_of_stack_frame272 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame272,
						new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 409:
				table_ref_attributes address_of_local_var201= ((hint_stmt_locals)m_current.m_BP
						.ptr().m_local_base).NT_table_ref6;
				frame_base= new table_ref_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var201);
				break;
			case 410:
				NullFrame address_of_stack_frame274 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame274,
						new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 411:
				table_ref_attributes address_of_local_var202= ((hint_table_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_table_ref7;
				frame_base= new table_ref_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var202);
				break;
			case 412:
				table_ref_attributes address_of_local_var203= ((hint_table_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_table_ref8;
				frame_base= new table_ref_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var203);
				break;
			case 414:
				table_ref_attributes address_of_local_var204= ((hint_stmt_locals)m_current.m_BP
						.ptr().m_local_base).NT_table_ref9;
				frame_base= new table_ref_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var204);
				break;
			case 415:
				table_ref_attributes address_of_local_var205= ((hint_stmt_locals)m_current.m_BP
						.ptr().m_local_base).NT_table_ref10;
				frame_base= new table_ref_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var205);
				break;
			case 418:
				NullFrame address_of_stack_frame278 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame278,
						new str_const2_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 419:
				str_const_attributes address_of_local_var206= ((str_const2_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_str_const13;
				frame_base= new str_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var206);
				break;
			case 420:
				str_const_attributes address_of_local_var207= ((str_const2_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_str_const14;
				frame_base= new str_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var207);
				break;
			case 422:
				table_ref_attributes address_of_local_var208= ((hint_stmt_locals)m_current.m_BP
						.ptr().m_local_base).NT_table_ref11;
				frame_base= new table_ref_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var208);
				break;
			case 424:
				NullFrame address_of_stack_frame280 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame280,
						new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 428:
				NullFrame address_of_stack_frame284 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame284,
						new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 431:
				NullFrame address_of_stack_frame287 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame287,
						new volume_id_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 432:
				int_const_attributes address_of_local_var209= ((volume_id_locals)m_current.m_BP
						.ptr().m_local_base).NT_int_const32;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var209);
				break;
			case 433:
				NullFrame address_of_stack_frame289 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame289,
						new volume_id_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 434:
				NullFrame address_of_stack_frame290 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame290,
						new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 435:
				subquery_with_parens_attributes address_of_local_var210= ((subquery_with_parens_locals)m_current.m_BP
						.ptr().m_local_base).subquery_with_parens;
				frame_base= new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var210);
				break;
			case 436:
				NullFrame address_of_stack_frame292 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame292,
						new predicate_left_is_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 439:
				subquery_with_parens_attributes address_of_local_var211= ((predicate_left_is_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_subquery_with_parens6;
				frame_base= new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var211);
				break;
			case 444:
				expr_attributes address_of_local_var212= ((predicate_left_is_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr26;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var212);
				break;
			case 445:
				subquery_with_parens_attributes address_of_local_var213= ((predicate_left_is_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_subquery_with_parens7;
				frame_base= new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var213);
				break;
			case 447:
				subquery_with_parens_attributes address_of_local_var214= ((predicate_left_is_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_subquery_with_parens8;
				frame_base= new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var214);
				break;
			case 449:
				subquery_with_parens_attributes address_of_local_var215= ((predicate_left_is_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_subquery_with_parens9;
				frame_base= new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var215);
				break;
			case 452:
				NullFrame address_of_stack_frame294 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame294,
						new predicate_left_is_expr_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 456:
				expr_attributes address_of_local_var216= ((predicate_left_is_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr27;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var216);
				break;
			case 458:
				subquery_with_parens_attributes address_of_local_var217= ((predicate_left_is_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_subquery_with_parens10;
				frame_base= new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var217);
				break;
			case 459:
				NullFrame address_of_stack_frame297 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame297,
						new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 460:
				subquery_with_parens_attributes address_of_local_var218= ((predicate_left_is_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_subquery_with_parens11;
				frame_base= new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var218);
				break;
			case 461:
				NullFrame address_of_stack_frame299 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame299,
						new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 462:
				expr_attributes address_of_local_var219= ((predicate_left_is_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr28;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var219);
				break;
			case 463:
				expr_attributes address_of_local_var220= ((predicate_left_is_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr29;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var220);
				break;
			case 464:
				expr_attributes address_of_local_var221= ((predicate_left_is_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr30;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var221);
				break;
			case 465:
				subquery_with_parens_attributes address_of_local_var222= ((predicate_left_is_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_subquery_with_parens12;
				frame_base= new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var222);
				break;
			case 466:
				NullFrame address_of_stack_frame302 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame302,
						new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 467:
				expr_attributes address_of_local_var223= ((predicate_left_is_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr31;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var223);
				break;
			case 468:
				NullFrame address_of_stack_frame304 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame304,
						new opt_escape_expr_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 469:
				expr_attributes address_of_local_var224= ((opt_escape_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr32;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var224);
				break;
			case 470:
				expr_attributes address_of_local_var225= ((opt_escape_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr33;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var225);
				break;
			case 471:
				subquery_with_parens_attributes address_of_local_var226= ((predicate_left_is_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_subquery_with_parens13;
				frame_base= new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var226);
				break;
			case 473:
				NullFrame address_of_stack_frame306 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame306,
						new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 476:
				// expr_term can hold full expressions again, in NT_expr34 to NT_expr38. This is
				// where the expression chain from cases 115 to 119 nests.
				expr_attributes address_of_local_var227= ((expr_term_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr34;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var227);
				break;
			case 477:
				expr_attributes address_of_local_var228= ((expr_term_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr35;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var228);
				break;
			case 478:
				expr_attributes address_of_local_var229= ((expr_term_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr36;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var229);
				break;
			case 479:
				expr_attributes address_of_local_var230= ((expr_term_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr37;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var230);
				break;
			case 480:
				// A column reference as a term, bound into NT_column_ref2. Case 203 binds
				// NT_column_ref1 for the aliased column.
				column_ref_attributes address_of_local_var231= ((expr_term_locals)m_current.m_BP
						.ptr().m_local_base).NT_column_ref2;
				frame_base= new column_ref_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var231);
				break;
			case 481:
				NullFrame address_of_stack_frame312 = Stackframe.nullFrame;
				// The expr_name frame holds two name slots (cases 482, 483).
				frame_base= new UserStackframeT(address_of_stack_frame312,
						new expr_name_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 482:
				name_attributes address_of_local_var232= ((expr_name_locals)m_current.m_BP
						.ptr().m_local_base).NT_name20;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var232);
				break;
			case 483:
				name_attributes address_of_local_var233= ((expr_name_locals)m_current.m_BP
						.ptr().m_local_base).NT_name21;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var233);
				break;
			case 484:
				subquery_with_parens_attributes address_of_local_var234= ((expr_term_locals)m_current.m_BP
						.ptr().m_local_base).NT_subquery_with_parens14;
				frame_base= new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var234);
				break;
			case 485:
				expr_attributes address_of_local_var235= ((expr_term_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr38;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var235);
				break;
			case 486:
				NullFrame address_of_stack_frame314 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame314,
						new expr_odbc_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 489:
				NullFrame address_of_stack_frame317 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame317,
						new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 491:
				NullFrame address_of_stack_frame319 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame319,
						new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 494:
				NullFrame address_of_stack_frame322 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame322,
						new trim_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 495:
				expr_attributes address_of_local_var236= ((trim_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr39;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var236);
				break;
			case 496:
				expr_attributes address_of_local_var237= ((trim_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr40;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var237);
				break;
			case 498:
				expr_attributes address_of_local_var238= ((trim_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr41;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var238);
				break;
			case 499:
				expr_attributes address_of_local_var239= ((trim_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr42;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var239);
				break;
			// Every number without a case, such as 63, 64, 70 to 75, 79 and 95 to 98, ends up
			// here. The frame it builds carries a fresh NullFrame as locals, so no typed slots are
			// available from it.
			default:
				frame_base= new UserStackframeT(Stackframe.nullFrame, new NullFrame(),
						m_current.m_BP.ptr(), rule_info);
				break;
		}
		// Never null, since every branch, the default included, assigns a newly constructed frame.
		return frame_base;
	}

}
