package com.sap.ndb.studio.sql.parser.generatedfiles;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.FramePtr;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * Builds the stack frames for the parser's resolver from a frame number, and declares the
 * attribute and locals holders those frames share. Each case label has to keep matching the number
 * the parser passes in, because renumbering a single case sends that rule to a different frame.
 */
public class DtScalarFunction_2_0Resolver extends SQLParserBase {
	
	// Creates the stack frames for frame numbers 1000 to 1499.
	Stackframe createFrame2(int frame_num, IRuleInfo rule_info) {
		// There are two kinds of case. A rule entry frame gets Stackframe.nullFrame attributes and
		// a fresh locals object, so every invocation, including a nested one of the same rule,
		// owns its own slots. An action frame gets a slot read from the enclosing frame's locals
		// (m_current.m_BP), passed by reference, so the same instance stays reachable from the
		// enclosing locals.
		switch (frame_num) {
		case 1001:
			// The cast requires that the frame at m_BP was built with table_create_option_locals;
			// any other locals type there throws ClassCastException.
			int_const_attributes table_create_option_locals1 = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const19;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, table_create_option_locals1);
		case 1002:
			NullFrame partition_attributes = Stackframe.nullFrame;
			return new UserStackframeT( partition_attributes, new partition_locals() , m_current.m_BP.ptr(), rule_info );
		case 1003:
			NullFrame expr_list_attributes = Stackframe.nullFrame;
			return new UserStackframeT( expr_list_attributes, new expr_list_locals() , m_current.m_BP.ptr(), rule_info );
		case 1004:
			NullFrame num_partitions_attributes = Stackframe.nullFrame;
			return new UserStackframeT( num_partitions_attributes, new num_partitions_locals() , m_current.m_BP.ptr(), rule_info );
		case 1005:
			// This is only valid under a frame whose locals are num_partitions_locals, as frames
			// 1004, 1018 and 1021 build.
			int_const_attributes num_partitions_locals2 = ((num_partitions_locals) m_current.m_BP.ptr().m_local_base).NT_int_const20;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, num_partitions_locals2);
		case 1006:
			// NT_expr67, NT_expr68 and NT_expr69 (cases 1006, 1019 and 1022) are separate slots,
			// so each expression under partition keeps its own holder.
			expr_attributes partition_locals2 = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr67;
			return new expr_action(m_current.m_BP.ptr(), rule_info, partition_locals2);
		case 1008:
			NullFrame range_attributes = Stackframe.nullFrame;
			return new UserStackframeT( range_attributes, new range_locals() , m_current.m_BP.ptr(), rule_info );
		case 1009:
			// Cases 1009 to 1015 (no 1013) each read a different range_locals slot, so the int and
			// string constants of one range never share a holder.
			int_const_attributes range_locals2 = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const21;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, range_locals2);
		case 1010:
			int_const_attributes range_locals3 = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const22;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, range_locals3);
		case 1011:
			str_const_attributes range_locals4 = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const25;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, range_locals4);
		case 1012:
			str_const_attributes range_locals5 = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const26;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, range_locals5);
		case 1014:
			int_const_attributes range_locals6 = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const23;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, range_locals6);
		case 1015:
			str_const_attributes range_locals7 = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const27;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, range_locals7);
		case 1016:
			NullFrame opt_column_name_list_attributes = Stackframe.nullFrame;
			// The locals type here is range_locals, so any child that casts this frame's
			// m_local_base has to cast to range_locals.
			return new UserStackframeT( opt_column_name_list_attributes, new range_locals() , m_current.m_BP.ptr(), rule_info );
		case 1017:
			NullFrame opt_column_name_list2_attributes = Stackframe.nullFrame;
			// The locals type is expr_list_locals, the same as in frame 1003.
			return new UserStackframeT( opt_column_name_list2_attributes, new expr_list_locals() , m_current.m_BP.ptr(), rule_info );
		case 1018:
			NullFrame partition_pk_attributes = Stackframe.nullFrame;
			// The locals type is num_partitions_locals, so case 1005 can read NT_int_const20 under
			// this frame as well.
			return new UserStackframeT( partition_pk_attributes, new num_partitions_locals() , m_current.m_BP.ptr(), rule_info );
		case 1019:
			expr_attributes partition_locals3 = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr68;
			return new expr_action(m_current.m_BP.ptr(), rule_info, partition_locals3);
		case 1021:
			NullFrame num_partitions_attributes2 = Stackframe.nullFrame;
			return new UserStackframeT( num_partitions_attributes2, new num_partitions_locals() , m_current.m_BP.ptr(), rule_info );
		case 1022:
			expr_attributes partition_locals4 = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr69;
			return new expr_action(m_current.m_BP.ptr(), rule_info, partition_locals4);
		case 1025:
			NullFrame location_attributes = Stackframe.nullFrame;
			return new UserStackframeT( location_attributes, new location_locals() , m_current.m_BP.ptr(), rule_info );
		case 1026:
			str_const_attributes location_locals2 = ((location_locals) m_current.m_BP.ptr().m_local_base).NT_str_const28;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, location_locals2);
		case 1028:
			NullFrame table_location_reference_id_attributes = Stackframe.nullFrame;
			// Frames 1028 and 1029 both use location_locals, so a str_const child under them reads
			// NT_str_const28 the way case 1026 does.
			return new UserStackframeT( table_location_reference_id_attributes, new location_locals() , m_current.m_BP.ptr(), rule_info );
		case 1029:
			NullFrame table_location_reference_id_attributes2 = Stackframe.nullFrame;
			return new UserStackframeT( table_location_reference_id_attributes2, new location_locals() , m_current.m_BP.ptr(), rule_info );
		case 1030:
			int_const_attributes table_create_option_locals7 = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const24;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, table_create_option_locals7);
		case 1038:
			int_const_attributes table_create_option_locals8 = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const25;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, table_create_option_locals8);
		case 1039:
			name_attributes table_create_option_locals9 = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name31;
			return new name_action(m_current.m_BP.ptr(), rule_info, table_create_option_locals9);
		case 1040:
			name_attributes table_create_option_locals10 = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name32;
			return new name_action(m_current.m_BP.ptr(), rule_info, table_create_option_locals10);
		case 1041:
			name_attributes table_create_option_locals11 = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name33;
			return new name_action(m_current.m_BP.ptr(), rule_info, table_create_option_locals11);
		case 1045:
			NullFrame table_create_option_attributes = Stackframe.nullFrame;
			return new UserStackframeT( table_create_option_attributes, new partition_locals() , m_current.m_BP.ptr(), rule_info );
		case 1046:
			int_const_attributes table_create_option_locals12 = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const26;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, table_create_option_locals12);
		case 1048:
			base_table_element_list_attributes create_table_locals2 = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list2;
			return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, create_table_locals2);
		case 1049:
			table_ref_attributes create_table_locals3 = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref32;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, create_table_locals3);
		case 1050:
			NullFrame opt_modify_type_threads_attributes = Stackframe.nullFrame;
			return new UserStackframeT( opt_modify_type_threads_attributes, new opt_modify_type_threads_locals() , m_current.m_BP.ptr(), rule_info );
		case 1051:
			int_const_attributes opt_modify_type_threads_locals2 = ((opt_modify_type_threads_locals) m_current.m_BP.ptr().m_local_base).NT_int_const27;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, opt_modify_type_threads_locals2);
		case 1052:
			NullFrame opt_modify_column_batchSize_attributes = Stackframe.nullFrame;
			return new UserStackframeT( opt_modify_column_batchSize_attributes, new opt_modify_column_batchSize_locals() , m_current.m_BP.ptr(), rule_info );
		case 1053:
			int_const_attributes opt_modify_column_batchSize_locals1 = ((opt_modify_column_batchSize_locals) m_current.m_BP.ptr().m_local_base).NT_int_const28;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, opt_modify_column_batchSize_locals1);
		case 1054:
			table_ref_attributes create_table_locals4 = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref33;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, create_table_locals4);
		case 1055:
			base_table_element_list_attributes create_table_locals5 = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list3;
			return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, create_table_locals5);
		case 1056:
			table_ref_attributes create_table_locals6 = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref34;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, create_table_locals6);
		case 1057:
			base_table_element_list_attributes create_table_locals7 = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list4;
			return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, create_table_locals7);
		case 1058:
			table_ref_attributes create_table_locals8 = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref35;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, create_table_locals8);
		case 1059:
			NullFrame opt_base_table_element_list_attributes = Stackframe.nullFrame;
			return new UserStackframeT( opt_base_table_element_list_attributes, new opt_base_table_element_list_locals() , m_current.m_BP.ptr(), rule_info );
		case 1060:
			remote_object_attributes create_table_locals9 = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_remote_object1;
			return new remote_object_action(m_current.m_BP.ptr(), rule_info, create_table_locals9);
		case 1061:
			// Cases 1061 to 1069 map n1 to n9 one to one, so each name position in remote_object
			// gets its own slot. A tenth name needs both a new field in remote_object_locals and a
			// new case.
			name_attributes remote_object_locals1 = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n1;
			return new name_action(m_current.m_BP.ptr(), rule_info, remote_object_locals1);
		case 1062:
			name_attributes remote_object_locals2 = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n2;
			return new name_action(m_current.m_BP.ptr(), rule_info, remote_object_locals2);
		case 1063:
			name_attributes remote_object_locals3 = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n3;
			return new name_action(m_current.m_BP.ptr(), rule_info, remote_object_locals3);
		case 1064:
			name_attributes remote_object_locals4 = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n4;
			return new name_action(m_current.m_BP.ptr(), rule_info, remote_object_locals4);
		case 1065:
			name_attributes remote_object_locals5 = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n5;
			return new name_action(m_current.m_BP.ptr(), rule_info, remote_object_locals5);
		case 1066:
			name_attributes remote_object_locals6 = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n6;
			return new name_action(m_current.m_BP.ptr(), rule_info, remote_object_locals6);
		case 1067:
			name_attributes remote_object_locals7 = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n7;
			return new name_action(m_current.m_BP.ptr(), rule_info, remote_object_locals7);
		case 1068:
			name_attributes remote_object_locals8 = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n8;
			return new name_action(m_current.m_BP.ptr(), rule_info, remote_object_locals8);
		case 1069:
			name_attributes remote_object_locals9 = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n9;
						return new name_action(m_current.m_BP.ptr(), rule_info, remote_object_locals9);
		case 1071:
			NullFrame set_tx_attributes = Stackframe.nullFrame;
			return new UserStackframeT( set_tx_attributes, new set_tx_locals() , m_current.m_BP.ptr(), rule_info );
		case 1073:
			int_const_attributes set_tx_locals1 = ((set_tx_locals) m_current.m_BP.ptr().m_local_base).NT_int_const29;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, set_tx_locals1);
		case 1079:
			NullFrame truncate_table_attributes = Stackframe.nullFrame;
			return new UserStackframeT( truncate_table_attributes, new truncate_table_locals() , m_current.m_BP.ptr(), rule_info );
		case 1080:
			table_ref_attributes truncate_table_locals1 = ((truncate_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref36;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, truncate_table_locals1);
		case 1081:
			NullFrame proc_open_attributes = Stackframe.nullFrame;
			return new UserStackframeT( proc_open_attributes, new proc_open_locals() , m_current.m_BP.ptr(), rule_info );
		case 1082:
						// The enclosing frame has to be one built by case 1081 (proc_open_locals).
						// Likewise 1085 and 1086 need case 1084, 1088 needs 1087, and 1090 needs
						// 1089.
						column_name_attributes column_name_locals1 = ((proc_open_locals) m_current.m_BP.ptr().m_local_base).NT_column_name24;
						return new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_locals1);
		case 1084:
			NullFrame proc_fetch_attributes = Stackframe.nullFrame;
			return new UserStackframeT( proc_fetch_attributes, new proc_fetch_locals() , m_current.m_BP.ptr(), rule_info );
		case 1085:
						column_name_attributes column_name_locals2 = ((proc_fetch_locals) m_current.m_BP.ptr().m_local_base).NT_column_name25;
						return new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_locals2);
		case 1086:
						column_name_list_attributes column_name_list_locals1 = ((proc_fetch_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list18;
						return new column_name_list_action(m_current.m_BP.ptr(), rule_info, column_name_list_locals1);
		case 1087:
			NullFrame proc_close_attributes = Stackframe.nullFrame;
			return new UserStackframeT( proc_close_attributes, new proc_close_locals() , m_current.m_BP.ptr(), rule_info );
		case 1088:
						column_name_attributes column_name_locals3 = ((proc_close_locals) m_current.m_BP.ptr().m_local_base).NT_column_name26;
						return new column_name_action(m_current.m_BP.ptr(), rule_info, column_name_locals3);
		case 1089:
			NullFrame proc_call_attributes = Stackframe.nullFrame;
			return new UserStackframeT( proc_call_attributes, new proc_call_locals() , m_current.m_BP.ptr(), rule_info );
		case 1090:
						table_ref_attributes proc_call_locals1 = ((proc_call_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref37;
						return new table_ref_action(m_current.m_BP.ptr(), rule_info, proc_call_locals1);
		case 1093:
			NullFrame proc_expr_attributes = Stackframe.nullFrame;
			return new UserStackframeT( proc_expr_attributes, new proc_expr_locals() , m_current.m_BP.ptr(), rule_info );
		case 1094:
			NullFrame proc_expr_attributes2 = Stackframe.nullFrame;
			return new UserStackframeT( proc_expr_attributes2, new proc_expr_locals() , m_current.m_BP.ptr(), rule_info );
		case 1096:
						// Cases 1096 to 1098 require the enclosing frame's locals to be
						// create_sqlscript2_locals.
						func_return_param_list_attributes create_sqlscript_locals1 = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).func_return_param_list;
			return new func_return_param_list_action(m_current.m_BP.ptr(), rule_info, create_sqlscript_locals1);
		case 1097:
						proc_property_list_attributes create_sqlscript_locals2 = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).NT_proc_property_list2;
			return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, create_sqlscript_locals2);
		case 1098:
						as_is_attributes create_sqlscript_locals3 = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).ai5;
			return new as_is_action(m_current.m_BP.ptr(), rule_info, create_sqlscript_locals3);
		default:
			// Assertions run only with -ea. Without it, any unlisted number, including gaps such
			// as 1007 or 1013 and values from 1099 to 1499, falls through to a plain frame. When
			// reached through createFrame, frame_num is at least 1000 here, so the lower bound
			// always holds on that path.
			assert frame_num >= 0 && frame_num < 1099;   // checks for invalid frame_num values
			// The default frame has no attributes and an empty NullFrame as locals, so a child
			// that casts its m_local_base to a specific locals type fails under it.
			NullFrame def_attributes = Stackframe.nullFrame;
			NullFrame def_locals = new NullFrame();
			return new UserStackframeT(def_attributes, def_locals, m_current.m_BP.ptr(), rule_info);
		}
	}

	/**
	 * Dispatch goes by ranges of 500: for example, 730 goes to createFrame1 and 1045 goes to
	 * createFrame2. Negative short values land in createFrame0.
	 */
	protected FramePtr createFrame(short frame_num, IRuleInfo rule_info) {
		if (frame_num < 500) {
			return new FramePtr(createFrame0(frame_num, rule_info));
		} else if (frame_num < 1000) {
			return new FramePtr(createFrame1(frame_num, rule_info));
		} else if (frame_num < 1500) {
			return new FramePtr(createFrame2(frame_num, rule_info));
		} else {
			// Numbers of 1500 and up have no factory. With assertions on, this throws
			// AssertionError; with them off, the caller receives null in place of a FramePtr and
			// has to handle it.
			assert false;
			return null;
		}
	}

	/**
	 * Each attribute holder carries one rule's result. A single instance is shared between the
	 * locals that own it and the action frame handed it. These are non-static inner classes, so
	 * they can only be created through a resolver instance.
	 */
	class table_ref_attributes {
		ASTTableNameExpression res;
	}

	class column_name_list_attributes {
		ArrayList list;
	}

	class expr_attributes {
		boolean isArrayAgg;
	}

	class remote_object_attributes {
		String res;
	}

	class func_return_param_list_attributes {
		ASTProcedureParamListClause res;
	}

	class proc_property_list_attributes {
		ASTCreateProcedureStatement statement;
	}

	class as_is_attributes {
		Token res;
	}

	class name_attributes {
		Token res;
	}

	class column_name_attributes {
		Token res;
	}

	class base_table_element_list_attributes {
		ASTProcedureParamListClause res;
	}

	class int_const_attributes {
		Token res;
	}

	class str_const_attributes {
		Token res;
	}

	/**
	 * Every locals constructor allocates all of its slots up front, so an action frame built from
	 * them never receives a null holder. A new NT_ field needs both a declaration and an
	 * allocation in the constructor.
	 */
	class proc_open_locals {
		column_name_attributes NT_column_name24;

		proc_open_locals() {
			NT_column_name24 = new column_name_attributes();
		}
	}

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

	class opt_base_table_element_list_locals {
		column_name_list_attributes NT_column_name_list14;
		base_table_element_list_attributes NT_base_table_element_list1;

		opt_base_table_element_list_locals() {
			NT_column_name_list14 = new column_name_list_attributes();
			NT_base_table_element_list1 = new base_table_element_list_attributes();
		}
	}

	class opt_modify_type_threads_locals {
		int_const_attributes NT_int_const27;

		opt_modify_type_threads_locals() {
			NT_int_const27 = new int_const_attributes();
		}
	}

	class opt_modify_column_batchSize_locals {
		int_const_attributes NT_int_const28;

		opt_modify_column_batchSize_locals() {
			NT_int_const28 = new int_const_attributes();
		}
	}

	class table_create_option_locals {
		table_ref_attributes NT_table_ref31;
		select_stmt_no_option_attributes NT_select_stmt_no_option1;

		/**
		 * In field order, these are the slots read by cases 1001, 1030, 1038, 1039, 1040, 1041 and
		 * 1046.
		 */
		int_const_attributes NT_int_const19;
		int_const_attributes NT_int_const24;
		int_const_attributes NT_int_const25;
		name_attributes NT_name31;
		name_attributes NT_name32;
		name_attributes NT_name33;
		int_const_attributes NT_int_const26;

		table_create_option_locals() {
			NT_table_ref31 = new table_ref_attributes();
			NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();

			NT_int_const19 = new int_const_attributes();
			NT_int_const24 = new int_const_attributes();
			NT_int_const25 = new int_const_attributes();
			NT_name31 = new name_attributes();
			NT_name32 = new name_attributes();
			NT_name33 = new name_attributes();
			NT_int_const26 = new int_const_attributes();
		}
	}

	class partition_locals {
		/**
		 * Read by cases 1006, 1019 and 1022 in that order.
		 */
		expr_attributes NT_expr67;
		expr_attributes NT_expr68;
		expr_attributes NT_expr69;

		partition_locals() {
			NT_expr67 = new expr_attributes();
			NT_expr68 = new expr_attributes();
			NT_expr69 = new expr_attributes();
		}
	}

	class num_partitions_locals {
		int_const_attributes NT_int_const20;

		num_partitions_locals() {
			NT_int_const20 = new int_const_attributes();
		}
	}

	class range_locals {
		/**
		 * In field order, these are the slots read by cases 1009, 1010, 1011, 1012, 1014 and 1015.
		 * Frame 1016 also builds this type as its locals.
		 */
		int_const_attributes NT_int_const21;
		int_const_attributes NT_int_const22;
		str_const_attributes NT_str_const25;
		str_const_attributes NT_str_const26;
		int_const_attributes NT_int_const23;
		str_const_attributes NT_str_const27;

		range_locals() {
			NT_int_const21 = new int_const_attributes();
			NT_int_const22 = new int_const_attributes();
			NT_str_const25 = new str_const_attributes();
			NT_str_const26 = new str_const_attributes();
			NT_int_const23 = new int_const_attributes();
			NT_str_const27 = new str_const_attributes();
		}
	}

	class location_locals {
		/**
		 * This is the only slot, read by case 1026 under frames 1025, 1028 and 1029.
		 */
		str_const_attributes NT_str_const28;

		location_locals() {
			NT_str_const28 = new str_const_attributes();
		}
	}

	class expr_list_locals {
		expr_attributes NT_expr11;
		expr_attributes NT_expr12;

		expr_list_locals() {
			NT_expr11 = new expr_attributes();
			NT_expr12 = new expr_attributes();
		}
	}

	class set_tx_locals {
		/**
		 * This is read by case 1073 under a frame built by case 1071.
		 */
		int_const_attributes NT_int_const29;

		set_tx_locals() {
			NT_int_const29 = new int_const_attributes();
		}
	}

	class truncate_table_locals {
		/**
		 * This is read by case 1080 under a frame built by case 1079.
		 */
		table_ref_attributes NT_table_ref36;

		truncate_table_locals() {
			NT_table_ref36 = new table_ref_attributes();
		}
	}

}
