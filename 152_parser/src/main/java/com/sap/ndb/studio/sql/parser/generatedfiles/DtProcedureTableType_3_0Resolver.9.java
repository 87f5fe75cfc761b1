package com.sap.ndb.studio.sql.parser.generatedfiles;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.FramePtr;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Resolver for DtProcedureTableType_3_0, built on SQLParserBase. The nested *_attributes classes
 * hold the value a grammar rule hands back to its caller. The *_locals classes give a rule one
 * attributes slot for each nonterminal it calls. Frame numbers connect the two through
 * createFrame.
 */
public class DtProcedureTableType_3_0Resolver extends SQLParserBase {


	/**
	 * Result slot for an expr occurrence. isArrayAgg starts false on every new instance. expr_sum,
	 * expr_factor and expr_term below carry the same single flag.
	 */
	class expr_attributes	{
		boolean isArrayAgg;
	}



	
	class expr_sum_attributes	{
		boolean isArrayAgg;
	}



	
	class expr_factor_attributes	{
		boolean isArrayAgg;
	}



	
	class expr_term_attributes	{
		boolean isArrayAgg;
	}


	/**
	 * Each data type rule hands back its DataType in res, which stays null until that rule's
	 * action sets it. There is one class per rule so each action takes its own kind, for example
	 * char_varchar_action with char_varchar_attributes in case 526.
	 */
	class char_varchar_attributes	{
		DataType res;
	}

	
	class char_attributes	{
		DataType res;
	}

	
	class varchar_attributes	{
		DataType res;
	}

	
	class nchar_attributes	{
		DataType res;
	}

	
	class nvarchar_attributes	{
		DataType res;
	}

	
	class int_attributes	{
		DataType res;
	}

	
	class decimal_attributes	{
		DataType res;
	}

	
	class double_attributes	{
		DataType res;
	}

	
	class timestamp_attributes	{
		DataType res;
	}

	
	class clob_attributes	{
		DataType res;
	}

	
	class nclob_attributes	{
		DataType res;
	}

	

	/**
	 * column_ref hands back a String, unlike the name, constant and parameter rules below, which
	 * hand back a Token.
	 */
	class column_ref_attributes	{
		String res;
	}

	/**
	 * Token-valued results. res stays null until the rule's action stores the matched token.
	 */
	class name_attributes	{
		Token res;
	}

	class column_name_attributes	{
		Token res;
	}

	class query_name_attributes	{
		Token res;
	}

	class constant_attributes	{
		Token res;
	}

	class signed_constant_attributes	{
		Token res;
	}

	class int_const_attributes	{
		Token res;
	}

	class real_const_attributes	{
		Token res;
	}

	class str_const_attributes	{
		Token res;
	}

	class param_attributes	{
		Token res;
	}

	class table_variable_attributes	{
		Token res;
	}

	/**
	 * Select and subquery rules hand back an ASTSelectStatement. The with-parentheses and
	 * without-parentheses forms use separate classes so that each is paired with its own action.
	 */
	class select_stmt_no_option_attributes	{
		com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement statement;
	}

	class subquery_with_parens_attributes	{
		com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement statement;
	}

	class subquery_no_parens_attributes	{
		com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement statement;
	}

	/**
	 * The element list of a table type comes back as an ASTProcedureParamListClause.
	 */
	class base_table_element_list_attributes	{
		com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause res;
	}


	/**
	 * A single table type element comes back as an ASTVariableDeclarationStatement.
	 */
	class base_table_element_attributes	{
		com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement res;
	}

	/**
	 * table_ref hands back the table name as an ASTTableNameExpression.
	 */
	class table_ref_attributes	{
		com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression res;
	}

	
	/**
	 * Raw ArrayList, so no element type is enforced at compile time. list is null until the rule's
	 * action sets it.
	 */
	class opt_column_name_list_attributes	{
		java.util.ArrayList list;
	}

	
	class column_name_list_attributes	{
		java.util.ArrayList list;
	}


	/**
	 * Every field is created together with the locals object, so each child action frame is always
	 * given a non-null attributes object. Case 665 passes subquery_no_parens and case 666 passes
	 * subquery_with_parens.
	 */
	class select_stmt_no_option_locals {
		subquery_no_parens_attributes NT_subquery_no_parens3 = new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens16 = new subquery_with_parens_attributes();
		subquery_no_parens_attributes subquery_no_parens = new subquery_no_parens_attributes();
		subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
	}
	
	/**
	 * Four separate expr slots, used one each by cases 508 to 511. This keeps the expressions of
	 * one list from overwriting each other.
	 */
	class xml_attr_para_list_locals {
		expr_attributes NT_expr45 = new expr_attributes();
		expr_attributes NT_expr46 = new expr_attributes();
		expr_attributes NT_expr47 = new expr_attributes();
		expr_attributes NT_expr48 = new expr_attributes();
	}
	
	/**
	 * Four separate expr slots, used one each by cases 513 to 516.
	 */
	class xml_name_para_list_locals {
		expr_attributes NT_expr49 = new expr_attributes();
		expr_attributes NT_expr50 = new expr_attributes();
		expr_attributes NT_expr51 = new expr_attributes();
		expr_attributes NT_expr52 = new expr_attributes();
	}

	/**
	 * Case 662 passes column_name_list to the child action.
	 */
	class opt_column_name_list_locals {
		column_name_list_attributes NT_column_name_list4 = new column_name_list_attributes();
		column_name_list_attributes column_name_list = new column_name_list_attributes();
	}
	
	/**
	 * Case 643 passes NT_name32 to the name action.
	 */
	class expr_locals {
		expr_concat_attributes NT_expr_concat1 = new expr_concat_attributes();
		name_attributes NT_name32 = new name_attributes();
		expr_concat_attributes expr_concat = new expr_concat_attributes();
	}
	
	/**
	 * Case 642 passes expr_sum to the expr_sum action.
	 */
	class expr_concat_locals {
		expr_sum_attributes NT_expr_sum1 = new expr_sum_attributes();
		expr_sum_attributes NT_expr_sum2 = new expr_sum_attributes();
		expr_sum_attributes expr_sum = new expr_sum_attributes();
	}
	
	/**
	 * expr_term is the slot shared by cases 638 and 639.
	 */
	class expr_factor_locals {
		expr_term_attributes NT_expr_term1 = new expr_term_attributes();
		expr_term_attributes NT_expr_term2 = new expr_term_attributes();
		expr_term_attributes NT_expr_term3 = new expr_term_attributes();
		expr_term_attributes expr_term = new expr_term_attributes();
	}


	/**
	 * Builds the stack frame for frame numbers 500 to 703. There are two kinds of case. A
	 * rule-entry case makes a UserStackframeT with a null domain and a new locals object for that
	 * rule. Because the locals object is new each time, a rule that recurses, such as an expr
	 * inside an expr_list inside another expr, gets its own storage at every level. A child case
	 * makes the action frame for one nonterminal and hands it an attributes object taken from the
	 * enclosing rule's locals, so the child's result lands directly in the parent's storage. Every
	 * new frame is given the frame at m_current.m_BP as its link.
	 */
	Stackframe createFrame1(int frame_num, IRuleInfo rule_info) {
		switch (frame_num) {
			case 500:
				{
					// This cast assumes the frame at m_current.m_BP was built with trim_locals.
					// Every child case below makes the same kind of assumption about its own
					// locals class. Frame numbers must therefore follow the rule nesting exactly.
					// Moving or renumbering a case without changing its cast makes the cast throw
					// ClassCastException at that point in the parse.
					expr_attributes _i_expr = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr43;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 501:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 502:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 503:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new extract_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 504:
				{
					expr_attributes _i_expr = ((extract_locals)m_current.m_BP.ptr().m_local_base).NT_expr44;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 506:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 507:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new xml_attr_para_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 508:
				{
					expr_attributes _i_expr = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr45;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 509:
				{
					expr_attributes _i_expr = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr46;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 510:
				{
					expr_attributes _i_expr = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr47;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 511:
				{
					expr_attributes _i_expr = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr48;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 512:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new xml_name_para_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 513:
				{
					expr_attributes _i_expr = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr49;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 514:
				{
					expr_attributes _i_expr = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr50;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 515:
				{
					expr_attributes _i_expr = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr51;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 516:
				{
					expr_attributes _i_expr = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr52;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 517:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 518:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 520:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 522:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 523:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new cast_func_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 524:
				{
					expr_attributes _i_expr = ((cast_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr53;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 525:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new to_data_type_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 526:
				{
					char_varchar_attributes _i_char_varchar = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_char_varchar2;
					return new char_varchar_action(m_current.m_BP.ptr(), rule_info, _i_char_varchar);
				}
			case 527:
				{
					clob_attributes _i_clob = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_clob2;
					return new clob_action(m_current.m_BP.ptr(), rule_info, _i_clob);
				}
			case 528:
				{
					decimal_attributes _i_decimal = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_decimal2;
					return new decimal_action(m_current.m_BP.ptr(), rule_info, _i_decimal);
				}
			case 529:
				{
					double_attributes _i_double = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_double2;
					return new double_action(m_current.m_BP.ptr(), rule_info, _i_double);
				}
			case 530:
				{
					int_attributes _i_int = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int2;
					return new int_action(m_current.m_BP.ptr(), rule_info, _i_int);
				}
			case 531:
				{
					nchar_attributes _i_nchar = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nchar2;
					return new nchar_action(m_current.m_BP.ptr(), rule_info, _i_nchar);
				}
			case 532:
				{
					nclob_attributes _i_nclob = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nclob2;
					return new nclob_action(m_current.m_BP.ptr(), rule_info, _i_nclob);
				}
			case 533:
				{
					nvarchar_attributes _i_nvarchar = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar2;
					return new nvarchar_action(m_current.m_BP.ptr(), rule_info, _i_nvarchar);
				}
			case 534:
				{
					timestamp_attributes _i_timestamp = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_timestamp2;
					return new timestamp_action(m_current.m_BP.ptr(), rule_info, _i_timestamp);
				}
			case 535:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new to_data_type_with_paren_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 536:
				{
					decimal_attributes _i_decimal = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_decimal3;
					return new decimal_action(m_current.m_BP.ptr(), rule_info, _i_decimal);
				}
			case 537:
				{
					char_attributes _i_char = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_char2;
					return new char_action(m_current.m_BP.ptr(), rule_info, _i_char);
				}
			case 538:
				{
					nchar_attributes _i_nchar = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nchar3;
					return new nchar_action(m_current.m_BP.ptr(), rule_info, _i_nchar);
				}
			case 539:
				{
					nvarchar_attributes _i_nvarchar = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar3;
					return new nvarchar_action(m_current.m_BP.ptr(), rule_info, _i_nvarchar);
				}
			case 540:
				{
					varchar_attributes _i_varchar = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_varchar2;
					return new varchar_action(m_current.m_BP.ptr(), rule_info, _i_varchar);
				}
			case 541:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 542:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new dayofmonth_func_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 543:
				{
					expr_attributes _i_expr = ((dayofmonth_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr54;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 545:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 547:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 548:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new month_func_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 549:
				{
					expr_attributes _i_expr = ((month_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr55;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 550:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new year_func_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 551:
				{
					expr_attributes _i_expr = ((year_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr56;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 552:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new hour_func_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 553:
				{
					expr_attributes _i_expr = ((hour_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr57;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 554:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new minute_func_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 555:
				{
					expr_attributes _i_expr = ((minute_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr58;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 556:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new second_func_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 557:
				{
					expr_attributes _i_expr = ((second_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr59;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 559:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 561:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 563:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 565:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 567:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 569:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 570:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new part_udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 571:
				{
					name_attributes _i_name = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name22;
					return new name_action(m_current.m_BP.ptr(), rule_info, _i_name);
				}
			case 572:
				{
					name_attributes _i_name = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name23;
					return new name_action(m_current.m_BP.ptr(), rule_info, _i_name);
				}
			case 573:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 574:
				{
					name_attributes _i_name = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name24;
					return new name_action(m_current.m_BP.ptr(), rule_info, _i_name);
				}
			case 575:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 576:
				{
					name_attributes _i_name = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name25;
					return new name_action(m_current.m_BP.ptr(), rule_info, _i_name);
				}
			case 577:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 578:
				{
					name_attributes _i_name = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name26;
					return new name_action(m_current.m_BP.ptr(), rule_info, _i_name);
				}
			case 579:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 581:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 583:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 584:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new part_udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
				}
			// Case 584 creates part_udf_spatial_locals, but this case casts the base frame to
			// udf_spatial_locals. At this point the frame at m_current.m_BP must be one built with
			// udf_spatial_locals, as in case 569, and not the frame made in 584.
			case 585:
				{
					name_attributes _i_name = ((udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name27;
					return new name_action(m_current.m_BP.ptr(), rule_info, _i_name);
				}
			case 586:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 587:
				{
					NullFrame _domain = Stackframe.nullFrame;
					// This action gets the null domain instead of an attributes object, so its
					// parent receives nothing back through this frame. The func_array rule's own
					// expr slot is read later, in case 599.
					return new UserStackframeT(_domain, new udf_or_spatial_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 588:
				{
					name_attributes _i_name = ((udf_or_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name28;
					return new name_action(m_current.m_BP.ptr(), rule_info, _i_name);
				}
			case 589:
				{
					name_attributes _i_name = ((udf_or_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name29;
					return new name_action(m_current.m_BP.ptr(), rule_info, _i_name);
				}
			case 590:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 591:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 592:
				{
					name_attributes _i_name = ((opt_udf_out_param_locals)m_current.m_BP.ptr().m_local_base).NT_name30;
					return new name_action(m_current.m_BP.ptr(), rule_info, _i_name);
				}
			case 595:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 597:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 598:
				{
					NullFrame _domain = Stackframe.nullFrame;
					// Cases 638 and 639 hand the same expr_term object to their actions. If both
					// run against one frame, the later result overwrites the earlier. Cases 640
					// and 641 share expr_factor in the same way.
					return new func_array_action(m_current.m_BP.ptr(), rule_info, _domain);
				}
			case 599:
				{
					expr_attributes _i_expr = ((func_array_locals)m_current.m_BP.ptr().m_local_base).expr;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 601:
				{
					str_const_attributes _i_str_const = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const15;
					return new str_const_action(m_current.m_BP.ptr(), rule_info, _i_str_const);
				}
			case 602:
				{
					str_const_attributes _i_str_const = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const16;
					return new str_const_action(m_current.m_BP.ptr(), rule_info, _i_str_const);
				}
			case 603:
				{
					str_const_attributes _i_str_const = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const17;
					return new str_const_action(m_current.m_BP.ptr(), rule_info, _i_str_const);
				}
			// This case reads query_name_locals, not with_list_element_locals. By now the base
			// frame is the query_name rule's own frame, and its name field collects the Token.
			case 604:
				{
					// The base frame here is opt_column_name_list's own frame, and its
					// column_name_list field receives the list.
					constant_attributes _i_constant = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_constant3;
					return new constant_action(m_current.m_BP.ptr(), rule_info, _i_constant);
				}
			// The two alternatives write into different fields, subquery_no_parens in 665 and
			// subquery_with_parens in 666. The field of the alternative that did not run keeps its
			// statement unset, which is null on a new frame.
			case 605:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new agg_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 607:
				{
					table_variable_attributes _i_table_variable = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).var;
					return new table_variable_action(m_current.m_BP.ptr(), rule_info, _i_table_variable);
				}
			case 608:
				{
					name_attributes _i_name = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_name31;
					return new name_action(m_current.m_BP.ptr(), rule_info, _i_name);
				}
			case 609:
				{
					param_attributes _i_param = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).p1;
					return new param_action(m_current.m_BP.ptr(), rule_info, _i_param);
				}
			case 615:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 617:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 620:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 626:
				{
					// type2 and elements2 both live in the create_user_defined_type frame, so the
					// table reference and its element list are collected side by side in one
					// locals object.
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 629:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 632:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new array_constructor_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 633:
				{
					subquery_no_parens_attributes _i_subquery_no_parens = ((array_constructor_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens2;
					return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, _i_subquery_no_parens);
				}
			case 634:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 635:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new array_element_ref_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 636:
				{
					column_ref_attributes _i_column_ref = ((array_element_ref_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref3;
					return new column_ref_action(m_current.m_BP.ptr(), rule_info, _i_column_ref);
				}
			case 637:
				{
					expr_attributes _i_expr = ((array_element_ref_locals)m_current.m_BP.ptr().m_local_base).NT_expr61;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 638:
				{
					expr_term_attributes _i_expr_term = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
					return new expr_term_action(m_current.m_BP.ptr(), rule_info, _i_expr_term);
				}
			case 639:
				{
					expr_term_attributes _i_expr_term = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
					return new expr_term_action(m_current.m_BP.ptr(), rule_info, _i_expr_term);
				}
			case 640:
				{
					expr_factor_attributes _i_expr_factor = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
					return new expr_factor_action(m_current.m_BP.ptr(), rule_info, _i_expr_factor);
				}
			case 641:
				{
					expr_factor_attributes _i_expr_factor = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
					return new expr_factor_action(m_current.m_BP.ptr(), rule_info, _i_expr_factor);
				}
			case 642:
				{
					expr_sum_attributes _i_expr_sum = ((expr_concat_locals)m_current.m_BP.ptr().m_local_base).expr_sum;
					return new expr_sum_action(m_current.m_BP.ptr(), rule_info, _i_expr_sum);
				}
			case 643:
				{
					name_attributes _i_name = ((expr_locals)m_current.m_BP.ptr().m_local_base).NT_name32;
					return new name_action(m_current.m_BP.ptr(), rule_info, _i_name);
				}
			case 647:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new basic_seq_spec_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 648:
				{
					signed_constant_attributes _i_signed_constant = ((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant3;
					return new signed_constant_action(m_current.m_BP.ptr(), rule_info, _i_signed_constant);
				}
			case 649:
				{
					signed_constant_attributes _i_signed_constant = ((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant4;
					return new signed_constant_action(m_current.m_BP.ptr(), rule_info, _i_signed_constant);
				}
			case 650:
				{
					signed_constant_attributes _i_signed_constant = ((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant5;
					return new signed_constant_action(m_current.m_BP.ptr(), rule_info, _i_signed_constant);
				}
			case 651:
				{
					constant_attributes _i_constant = ((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_constant4;
					return new constant_action(m_current.m_BP.ptr(), rule_info, _i_constant);
				}
			case 652:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new seq_spec_start_with_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 653:
				{
					signed_constant_attributes _i_signed_constant = ((seq_spec_start_with_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant6;
					return new signed_constant_action(m_current.m_BP.ptr(), rule_info, _i_signed_constant);
				}
			case 654:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new opt_seq_reset_query_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 655:
				{
					select_stmt_no_option_attributes _i_select_stmt_no_option = ((opt_seq_reset_query_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option1;
					return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, _i_select_stmt_no_option);
				}
			case 658:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 659:
				{
					query_name_attributes _i_query_name = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_query_name1;
					return new query_name_action(m_current.m_BP.ptr(), rule_info, _i_query_name);
				}
			case 660:
				{
					name_attributes _i_name = ((query_name_locals)m_current.m_BP.ptr().m_local_base).name;
					return new name_action(m_current.m_BP.ptr(), rule_info, _i_name);
				}
			case 661:
				{
					opt_column_name_list_attributes _i_opt_column_name_list = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list1;
					return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, _i_opt_column_name_list);
				}
			case 662:
				{
					column_name_list_attributes _i_column_name_list = ((opt_column_name_list_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
					return new column_name_list_action(m_current.m_BP.ptr(), rule_info, _i_column_name_list);
				}
			case 663:
				{
					subquery_with_parens_attributes _i_subquery_with_parens = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens15;
					return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, _i_subquery_with_parens);
				}
			case 664:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 665:
				{
					subquery_no_parens_attributes _i_subquery_no_parens = ((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
					return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, _i_subquery_no_parens);
				}
			case 666:
				{
					subquery_with_parens_attributes _i_subquery_with_parens = ((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
					return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, _i_subquery_with_parens);
				}
			case 668:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new column_def_fuzzy_search_mode_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 669:
				{
					str_const_attributes _i_str_const = ((column_def_fuzzy_search_mode_locals)m_current.m_BP.ptr().m_local_base).NT_str_const18;
					return new str_const_action(m_current.m_BP.ptr(), rule_info, _i_str_const);
				}
			case 670:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new fulltext_elem_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 671:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new language_subrule_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 672:
				{
					column_name_attributes _i_column_name = ((language_subrule_locals)m_current.m_BP.ptr().m_local_base).NT_column_name12;
					return new column_name_action(m_current.m_BP.ptr(), rule_info, _i_column_name);
				}
			case 674:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 675:
				{
					str_const_attributes _i_str_const = ((possible_language_locals)m_current.m_BP.ptr().m_local_base).NT_str_const19;
					return new str_const_action(m_current.m_BP.ptr(), rule_info, _i_str_const);
				}
			case 676:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 680:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 681:
				{
					int_const_attributes _i_int_const = ((every_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const33;
					return new int_const_action(m_current.m_BP.ptr(), rule_info, _i_int_const);
				}
			case 683:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 684:
				{
					int_const_attributes _i_int_const = ((after_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const34;
					return new int_const_action(m_current.m_BP.ptr(), rule_info, _i_int_const);
				}
			case 686:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 687:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 689:
				{
					column_name_attributes _i_column_name = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_column_name13;
					return new column_name_action(m_current.m_BP.ptr(), rule_info, _i_column_name);
				}
			case 690:
				{
					str_const_attributes _i_str_const = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const20;
					return new str_const_action(m_current.m_BP.ptr(), rule_info, _i_str_const);
				}
			case 694:
				{
					real_const_attributes _i_real_const = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_real_const3;
					return new real_const_action(m_current.m_BP.ptr(), rule_info, _i_real_const);
				}
			case 695:
				{
					str_const_attributes _i_str_const = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const21;
					return new str_const_action(m_current.m_BP.ptr(), rule_info, _i_str_const);
				}
			case 697:
				{
					str_const_attributes _i_str_const = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const22;
					return new str_const_action(m_current.m_BP.ptr(), rule_info, _i_str_const);
				}
			case 698:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new column_def_memory_threshold_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 699:
				{
					int_const_attributes _i_int_const = ((column_def_memory_threshold_locals)m_current.m_BP.ptr().m_local_base).NT_int_const35;
					return new int_const_action(m_current.m_BP.ptr(), rule_info, _i_int_const);
				}
			case 701:
				{
					base_table_element_attributes _i_base_table_element = ((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).elementN;
					return new base_table_element_action(m_current.m_BP.ptr(), rule_info, _i_base_table_element);
				}
			case 702:
				{
					table_ref_attributes _i_table_ref = ((create_user_defined_type_locals)m_current.m_BP.ptr().m_local_base).type2;
					return new table_ref_action(m_current.m_BP.ptr(), rule_info, _i_table_ref);
				}
			case 703:
				{
					base_table_element_list_attributes _i_base_table_element_list = ((create_user_defined_type_locals)m_current.m_BP.ptr().m_local_base).elements2;
					return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, _i_base_table_element_list);
				}
			default:
				// Numbers from 500 to 703 that have no case of their own, such as 505, 519 or 521,
				// end up here. They get a frame with no domain and an empty NullFrame as locals,
				// so that rule keeps nothing for any child to write into. The assert checks the
				// range only when assertions are enabled. Without them, any number from 704 to 999
				// that createFrame passes on also gets this empty frame rather than failing.
				assert frame_num >= 0 && frame_num < 704;
				return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
		}
	}

	
	// Frames below 500 are built by createFrame0, the rest by createFrame1.
	protected FramePtr createFrame(short frame_num, IRuleInfo rule_info) {
		if (frame_num < 500)
			return new FramePtr(createFrame0(frame_num, rule_info));
		if (frame_num < 1000)
			return new FramePtr(createFrame1(frame_num, rule_info));
		// Numbers of 1000 or more fail here when assertions are enabled; otherwise the method
		// returns null and the caller gets no frame. A negative short passes the first test and
		// goes to createFrame0.
		assert false;
		return null;
	}




}
