package com.sap.ndb.studio.sql.parser.generatedfiles;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.FramePtr;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Supplies the parse-time frames for this grammar. Each frame number maps to one frame, and the
 * runtime calls createFrame with that number when a rule is entered.
 */
public class DtProcedureTableType_1_0Resolver extends SQLParserBase {

	// ------------------------------------------------------------------------------------------------------------------------
	// ---- Frame definitions
	// ------------------------------------------------------------------------------------------------------------------------

	class table_ref_attributes {
		/**
		 * Attribute holder: an action frame writes its result into res, and the enclosing rule
		 * reads it from the same object afterwards.
		 */
		ASTTableNameExpression res;
	}

	// -------------------------------------------------------------------------
	class subquery_with_parens_attributes {
		ASTSelectStatement statement;
	}

	// -------------------------------------------------------------------------
	class char_varchar_attributes {
		DataType res;
	}

	class char_attributes {
		DataType res;
	}

	class varchar_attributes {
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

	// -------------------------------------------------------------------------
	class column_ref_attributes {
		String res;
	}

	class name_attributes {
		Token res;
	}

	class base_table_element_list_attributes {
		ASTProcedureParamListClause res;
	}

	class base_table_element_attributes {
		ASTVariableDeclarationStatement res;
	}

	class constant_attributes {
		Token res;
	}

	class int_const_attributes {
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

	// -------------------------------------------------------------------------
	class expr_locals {
		/**
		 * One slot for a name child. Case 641 reads it, so the enclosing frame must own an
		 * expr_locals.
		 */
		name_attributes NT_name29 = new name_attributes();
	}

	// -------------------------------------------------------------------------
	class expr_term_locals {
		/**
		 * One slot per child nonterminal. Each child action writes into its own object, so results
		 * of different children never overwrite each other.
		 */
		column_ref_attributes NT_column_ref2 = new column_ref_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens14 = new subquery_with_parens_attributes();
		constant_attributes NT_constant3 = new constant_attributes();
		table_variable_attributes NT_table_variable2 = new table_variable_attributes();
		name_attributes NT_name28 = new name_attributes();
		param_attributes NT_param18 = new param_attributes();
	}

	// -------------------------------------------------------------------------
	class expr_odbc_locals {
		/**
		 * Three separate str_const slots, filled by frames 606, 607 and 608 in turn, so all three
		 * string constants survive until the rule completes.
		 */
		str_const_attributes NT_str_const18 = new str_const_attributes();
		str_const_attributes NT_str_const19 = new str_const_attributes();
		str_const_attributes NT_str_const20 = new str_const_attributes();
	}

	// -------------------------------------------------------------------------
	class func_locals {
		/**
		 * Six name slots. They are filled by frames 588, 591, 592, 594, 595 and 596 respectively.
		 */
		name_attributes NT_name22 = new name_attributes();
		name_attributes NT_name23 = new name_attributes();
		name_attributes NT_name24 = new name_attributes();
		name_attributes NT_name25 = new name_attributes();
		name_attributes NT_name26 = new name_attributes();
		name_attributes NT_name27 = new name_attributes();
	}

	// -------------------------------------------------------------------------
	class to_data_type_locals {
		/**
		 * One DataType slot per alternative type. They are filled by frames 543 to 551, each of
		 * which reads this object from the enclosing frame.
		 */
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

	// -------------------------------------------------------------------------
	class to_data_type_with_paren_locals {
		/**
		 * A separate set of type slots from to_data_type_locals. Decimal and nchar results land in
		 * NT_decimal3 and NT_nchar3 here rather than in the *2 fields.
		 */
		decimal_attributes NT_decimal3 = new decimal_attributes();
		char_attributes NT_char2 = new char_attributes();
		nchar_attributes NT_nchar3 = new nchar_attributes();
		nvarchar_attributes NT_nvarchar3 = new nvarchar_attributes();
		varchar_attributes NT_varchar2 = new varchar_attributes();
	}

	// -------------------------------------------------------------------------
	class create_user_defined_type_locals {
		/**
		 * Two table_ref/element-list pairs. Only type2 and elements2 are filled by frames created
		 * here (650 and 651).
		 */
		table_ref_attributes type1 = new table_ref_attributes();
		base_table_element_list_attributes elements1 = new base_table_element_list_attributes();
		table_ref_attributes type2 = new table_ref_attributes();
		base_table_element_list_attributes elements2 = new base_table_element_list_attributes();
	}

	// -------------------------------------------------------------------------
	class column_def_fuzzy_search_mode_locals {
		/**
		 * Slot filled by frame 644.
		 */
		str_const_attributes NT_str_const21 = new str_const_attributes();
	}

	// ------------------------------------------------------------------------------------------------------------------------
	// ---- Frame creation
	// ------------------------------------------------------------------------------------------------------------------------

	Stackframe createFrame1(final int frame_num, final IRuleInfo rule_info) {

		// Covers frame numbers 500 to 651. Cases with NullFrame attributes start a rule that owns
		// a fresh locals object. The other cases start a child action whose attribute object is a
		// slot in the locals of the frame at m_current.m_BP, which is also passed as the new
		// frame's parent.
		switch (frame_num) {
		case 500: { // column_ref using column_ref attributes
			// The cast requires that the frame at m_BP owns an expr_term_locals, such as one
			// created by case 636 or 637. Any other locals type throws ClassCastException.
			final column_ref_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref2;
			return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 501: { // subquery_with_parens using subquery_with_parens attributes
			final subquery_with_parens_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens14;
			return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 502: {

			// Rules without synthesized attributes share the single Stackframe.nullFrame. Each
			// call still gets new locals, so nested or recursive uses of the same rule keep
			// separate slots.
			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 503: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_odbc_locals>(attributes, new expr_odbc_locals(),
					m_current.m_BP.ptr(), rule_info);

		}
		case 504: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, func_locals>(attributes, new func_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 512: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 513: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 515: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 516: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 517: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 521: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 525: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 526: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 527: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 528: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 530: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 531: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 532: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 533: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 541: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 542: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, to_data_type_locals>(attributes, new to_data_type_locals(),
					m_current.m_BP.ptr(), rule_info);

		}
		case 543: {

			// Frames 543 to 551 all depend on the enclosing frame owning a to_data_type_locals, as
			// created by case 542.
			final char_varchar_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_char_varchar2;
			return new char_varchar_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 544: {

			final clob_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_clob2;
			return new clob_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 545: {

			final decimal_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_decimal2;
			return new decimal_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 546: {

			final double_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_double2;
			return new double_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 547: {

			final int_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_int2;
			return new int_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 548: {

			final nchar_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_nchar2;
			return new nchar_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 549: {

			final nclob_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_nclob2;
			return new nclob_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 550: {

			final nvarchar_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_nvarchar2;
			return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 551: {

			final timestamp_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_timestamp2;
			return new timestamp_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 552: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, to_data_type_with_paren_locals>(attributes,
					new to_data_type_with_paren_locals(), m_current.m_BP.ptr(), rule_info);

		}
		case 553: {

			// The same decimal_action class serves cases 545 and 553. Which slot it fills depends
			// only on the locals type of the enclosing frame: to_data_type_locals for 545,
			// to_data_type_with_paren_locals (created by case 552) for 553.
			final decimal_attributes attributes = ((to_data_type_with_paren_locals) m_current.m_BP.ptr().m_local_base).NT_decimal3;
			return new decimal_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 554: {

			final char_attributes attributes = ((to_data_type_with_paren_locals) m_current.m_BP.ptr().m_local_base).NT_char2;
			return new char_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 555: {

			final nchar_attributes attributes = ((to_data_type_with_paren_locals) m_current.m_BP.ptr().m_local_base).NT_nchar3;
			return new nchar_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 556: {

			final nvarchar_attributes attributes = ((to_data_type_with_paren_locals) m_current.m_BP.ptr().m_local_base).NT_nvarchar3;
			return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 557: {

			final varchar_attributes attributes = ((to_data_type_with_paren_locals) m_current.m_BP.ptr().m_local_base).NT_varchar2;
			return new varchar_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 560: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 566: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 568: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 570: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 572: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 574: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 588: {

			// Frames 588 to 596 expect a func_locals on the enclosing frame, as created by case
			// 504 or 611.
			final name_attributes attributes = ((func_locals) m_current.m_BP.ptr().m_local_base).NT_name22;
			return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 591: {

			final name_attributes attributes = ((func_locals) m_current.m_BP.ptr().m_local_base).NT_name23;
			return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 592: {

			final name_attributes attributes = ((func_locals) m_current.m_BP.ptr().m_local_base).NT_name24;
			return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 594: {

			final name_attributes attributes = ((func_locals) m_current.m_BP.ptr().m_local_base).NT_name25;
			return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 595: {

			final name_attributes attributes = ((func_locals) m_current.m_BP.ptr().m_local_base).NT_name26;
			return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 596: {

			final name_attributes attributes = ((func_locals) m_current.m_BP.ptr().m_local_base).NT_name27;
			return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 599: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 602: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 603: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 604: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_locals>(attributes, new expr_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 606: { // using str_const_attributes attributes

			// Frames 606 to 608 expect the expr_odbc_locals created by case 503. Each writes to a
			// different str_const slot, so their order does not cause overwrites.
			final str_const_attributes attributes = ((expr_odbc_locals) m_current.m_BP.ptr().m_local_base).NT_str_const18;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 607: { // using str_const_attributes attributes

			final str_const_attributes attributes = ((expr_odbc_locals) m_current.m_BP.ptr().m_local_base).NT_str_const19;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 608: { // using str_const_attributes attributes

			final str_const_attributes attributes = ((expr_odbc_locals) m_current.m_BP.ptr().m_local_base).NT_str_const20;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 609: { // constant using constant_attributes attributes

			final constant_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_constant3;
			return new constant_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 611: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, func_locals>(attributes, new func_locals(), m_current.m_BP.ptr(),
					rule_info);

		}
		case 612: { // table_variable using table_variable_attributes attributes

			final table_variable_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_table_variable2;
			return new table_variable_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 613: {

			final name_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_name28;
			return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 614: { // param using param_attributes attributes

			final param_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_param18;
			return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 630: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, const_param_expr_locals>(attributes, new const_param_expr_locals(),
					m_current.m_BP.ptr(), rule_info);

		}
		case 633: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, const_param_expr_locals>(attributes, new const_param_expr_locals(),
					m_current.m_BP.ptr(), rule_info);

		}
		case 636: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_term_locals>(attributes, new expr_term_locals(),
					m_current.m_BP.ptr(), rule_info);

		}
		case 637: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, expr_term_locals>(attributes, new expr_term_locals(),
					m_current.m_BP.ptr(), rule_info);

		}
		case 641: {

			// This reads expr_locals, the locals type created by the many NullFrame cases that use
			// expr_locals (502, 512 and others).
			final name_attributes attributes = ((expr_locals) m_current.m_BP.ptr().m_local_base).NT_name29;
			return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 643: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, column_def_fuzzy_search_mode_locals>(attributes,
					new column_def_fuzzy_search_mode_locals(), m_current.m_BP.ptr(), rule_info);

		}
		case 644: { // using str_const_attributes attributes

			// The enclosing frame must own the column_def_fuzzy_search_mode_locals created by case
			// 643.
			final str_const_attributes attributes = ((column_def_fuzzy_search_mode_locals) m_current.m_BP.ptr().m_local_base).NT_str_const21;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 645: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, fulltext_elem_locals>(attributes, new fulltext_elem_locals(),
					m_current.m_BP.ptr(), rule_info);

		}
		case 646: {

			final NullFrame attributes = Stackframe.nullFrame;
			return new UserStackframeT<NullFrame, column_def_memory_threshold_locals>(attributes,
					new column_def_memory_threshold_locals(), m_current.m_BP.ptr(), rule_info);

		}
		case 647: { // using int_const_attributes attributes

			// The enclosing frame must own the column_def_memory_threshold_locals created by case
			// 646.
			final int_const_attributes attributes = ((column_def_memory_threshold_locals) m_current.m_BP.ptr().m_local_base).NT_int_const31;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 649: { // using base_table_element_attributes attributes

			// Only frames 636 and 637 create expr_term_locals here. Casting to expr_term_locals
			// succeeds only under such a frame.
			final base_table_element_attributes attributes = ((base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).elementN;
			return new base_table_element_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 650: { // using table_ref_attributes type2

			// Fills type2, not type1. The element list for the same locals object goes into
			// elements2 via case 651.
			final table_ref_attributes attributes = ((create_user_defined_type_locals) m_current.m_BP.ptr().m_local_base).type2;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		case 651: { // using base_table_element_list_attributes elements2

			final base_table_element_list_attributes attributes = ((create_user_defined_type_locals) m_current.m_BP.ptr().m_local_base).elements2;
			return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attributes);
		}
		}

		// The bounds check runs only with assertions enabled. Without them, any number that
		// matches no case above, including out-of-range values, reaches the fallback frame.
		assert((frame_num >= 0) && (frame_num < 652));
		// Fallback for numbers without a case: a frame with no attributes and empty locals, so no
		// slot is written.
		return new UserStackframeT<NullFrame, NullFrame>(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(),
				rule_info);
	}

	// -------------------------------------------------------------------------
	@Override
	protected FramePtr createFrame(final short frame_num, final IRuleInfo rule_info) {
		// Splits the frame numbers across two methods: 0 to 499 go to createFrame0 and 500 to 999
		// to createFrame1. A negative short is below 500 and therefore goes to createFrame0.
		if (frame_num < 500) {
			return new FramePtr(createFrame0(frame_num, rule_info));
		}
		// A short can hold up to 32767, so numbers of 1000 and above are possible inputs and fall
		// through to the check below.
		if (frame_num < 1000) {
			return new FramePtr(createFrame1(frame_num, rule_info));
		}
		// With assertions enabled, numbers of 1000 or more throw AssertionError. Otherwise the
		// caller receives null instead of a FramePtr.
		assert(false);
		return null;
		
	}
}
