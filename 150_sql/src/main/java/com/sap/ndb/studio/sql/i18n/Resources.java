/*
 * Holds the display texts of the SQL module as public static String fields, which NLS fills once
 * from the properties bundle named by BUNDLE_NAME when the class is initialized. Reading any field
 * first triggers class initialization, so callers see loaded text rather than null unless
 * initialization itself failed. NLS matches each field to the bundle key with exactly the same
 * name, including case and underscores, and it tries locale-specific variants of the file before
 * the base file. The same bundle is also opened as a standard ResourceBundle, so code can look
 * texts up by key strings built at runtime. There are no methods: the static initializer is the
 * only code path.
 */
package com.sap.ndb.studio.sql.i18n;

import java.util.ResourceBundle;

import org.eclipse.osgi.util.NLS;

/**
 * 
 * <br><b>Description:</b><br>
 * Resources for SQL module
 *
 */
public class  Resources  extends NLS{
	
	/**
	 * Each field here gets the value of the key spelled exactly like the field. For example,
	 * Execute_XMIT reads key "Execute_XMIT" from the message bundle. NLS leaves such a field
	 * public, static and non-final so it can assign it by reflection; making it final would stop
	 * NLS from filling it.
	 */
	public static String Forward_To_XMIT;
	public static String Back_To_XMIT;
	public static String Execute_XMIT;
	public static String Execute_XTIT;
	public static String Export_SQL_XMIT;
	
	/**
	 * The two column-move texts come from separate keys, so the bundle must define both.
	 */
	public static String Move_Column_Down_XMIT;
	public static String Move_Column_Up_XMIT;
	
	/**
	 * The prefix is only part of the key name; NLS does not group fields by prefix, so these three
	 * need three separate keys.
	 */
	public static String MovePartitionHandler_Move_Partitions_With_Success_XTXT;
	public static String MovePartitionHandler_Move_Partitions_With_ERROR_XTXT;
	public static String MovePartitionHandler_Select_Host_Partitions_XTXT;
	
	/**
	 * Like every field in this class, these hold raw text only; this class applies no formatting
	 * or argument binding to them.
	 */
	public static String MoveTableHandler_Select_Host_XTXT;
	public static String MoveTableHandler_size_error_XMSG;
	public static String MoveTableHandler_Table_Moved_With_Success_XTXT;
	
	/**
	 * Renaming one of these fields without renaming its bundle key leaves the field holding the
	 * NLS missing-message text instead of the expected label.
	 */
	public static String Remove_Column_XMIT;
	public static String Add_Column_XMIT;
	public static String Add_Table_XTIT;
		
	/**
	 * The four fields are independent keys; nothing here ties Zoom_XMIT to Zoom_Binary_XMIT beyond
	 * the shared name prefix.
	 */
	public static String Zoom_XMIT;
	public static String Zoom_Binary_XMIT;
	public static String Clear_XMIT;
	public static String Result_Export_XMIT;
	
	/**
	 * This key keeps its mixed-case prefix; a bundle key differing only in case would not match
	 * this field.
	 */
	public static String ExportResult_BROWSE_XBUT;
	
	/**
	 * The fields from here to New_Schema_Inital_Value_XLST are filled in a single pass when the
	 * class is initialized, and their declaration order does not affect which key each one gets.
	 */
	public static String Cell_Export_XMIT;
	public static String Cell_File_Export_XMIT;
	public static String Configure_Columns_XMIT;
	public static String Valid_Data_YMSG;
	public static String Copy_XMIT;
	public static String CopyRuntimeInfo_XMIT;
	public static String Pending_YMSG;
	/**
	 * Schema_XFLD and Schema_Name_XFLD below are distinct keys, so each can carry different text.
	 */
	public static String Schema_XFLD;
	/**
	 * The key must use this exact spelling, because NLS looks it up by the field name as written.
	 */
	public static String New_Schema_Inital_Value_XLST;
	
	
	/**
	 * These three values are read once at class initialization; changing the bundle file
	 * afterwards does not update them while the class stays loaded.
	 */
	public static String New_Schema_XTIT;
	public static String Enter_Schema_Name_YMSG;
	public static String Affected_Rows_XMSG;
	
	/**
	 * Four name-field labels, each bound to its own key of the same name.
	 */
	public static String Table_Name_XFLD;
	public static String Schema_Name_XFLD;
	public static String Index_Name_XFLD;
	public static String Tables_Name_XFLD;
	
	/**
	 * Alter_Table_XMIT and Import_Tables_XTIT are looked up by their full names only; the word
	 * order inside a name matters for matching.
	 */
	public static String Alter_Table_XMIT;
	public static String Import_Tables_XTIT;
	
	/**
	 * A single text; if the key is absent, NLS substitutes its own missing-message text rather
	 * than leaving null.
	 */
	public static String Table_Type_Error_YMSG;
	
	/**
	 * ViewName_XFLD and ProcedureName_XFLD have no underscore between the words, so their keys
	 * must not have one either.
	 */
	public static String Sequence_Name_XFLD;
	public static String ViewName_XFLD;
	public static String ProcedureName_XFLD;
	
	// Function
	public static String FunctionName_XFLD;
	
	
	/**
	 * The texts from Start_With_XFLD through Comment_XFLD come from seven separate keys; nothing
	 * in this class ties them together.
	 */
	public static String Start_With_XFLD;
	public static String Increment_By_XFLD;
	public static String Minimum_Value_XFLD;
	public static String Maximum_Value_XFLD;
	public static String Reset_Query_XFLD;
	public static String Cycle_XCKL;
	public static String Comment_XFLD;
	
	/**
	 * The PartitionTable_ block spans many keys; each field is matched independently, so a key
	 * missing from a translated bundle affects only its own field.
	 */
	public static String PartitionTable_add_XBUT;
	public static String PartitionTable_additional_level_XCKL;
	public static String PartitionTable_can_not_add_XMSG;
	public static String PartitionTable_change_XBUT;
	public static String PartitionTable_column_XCOL;
	public static String PartitionTable_column_XFLD;
	public static String PartitionTable_delta_merge_XMSG;
	public static String PartitionTable_determine_details_XMSG;
	public static String PartitionTable_double_single_value_XMSG;
	/**
	 * These message fields hold whatever text the bundle gives them; any placeholders in that text
	 * stay unresolved here.
	 */
	public static String PartitionTable_end_not_greater_XMSG;
	public static String PartitionTable_end_value_XCOL;
	public static String PartitionTable_enter_value_XTXT;
	public static String PartitionTable_error_table_details_XMSG;
	public static String PartitionTable_expected_XMSG;
	/**
	 * First-level and second-level fields come in parallel pairs; each member of a pair still
	 * needs its own key.
	 */
	public static String PartitionTable_first_level_hash_spec_XTIT;
	public static String PartitionTable_first_level_range_spec_XTIT;
	public static String PartitionTable_first_level_XGRP;
	public static String PartitionTable_format_XFLD;
	/**
	 * The three date-function selections are separate keys; adding another unit means adding both
	 * a field here and a key in the bundle.
	 */
	public static String PartitionTable_function_day_XSEL;
	public static String PartitionTable_function_month_XSEL;
	public static String PartitionTable_function_XCOL;
	public static String PartitionTable_function_XFLD;
	public static String PartitionTable_function_year_XSEL;
	public static String PartitionTable_hash_XCOL;
	public static String PartitionTable_hash_XSEL;
	public static String PartitionTable_init_wizard_XMSG;
	public static String PartitionTable_init_wizard_XTIT;
	/**
	 * These validation texts are plain strings; this class does no checking of input against them.
	 */
	public static String PartitionTable_invalid_integer_XMSG;
	public static String PartitionTable_no_range_value_XMSG;
	public static String PartitionTable_no_ranges_XMSG;
	public static String PartitionTable_no_single_range_value_XMSG;
	/**
	 * The two radio-button texts come from separate keys even though their names differ only in
	 * one word.
	 */
	public static String PartitionTable_num_host_XRBL;
	public static String PartitionTable_num_user_XRBL;
	public static String PartitionTable_number_host_XTXT;
	public static String PartitionTable_number_less_or_equal_XMSG;
	public static String PartitionTable_number_partitions_fl_XFLD;
	public static String PartitionTable_number_partitions_sl_XFLD;
	public static String PartitionTable_number_partitions_XMSG;
	public static String PartitionTable_number_sel_columns_XFLD;
	public static String PartitionTable_number_XFLD;
	public static String PartitionTable_only_column_YMSG;
	public static String PartitionTable_or_format_XTXT;
	public static String PartitionTable_others_added_YINF;
	public static String PartitionTable_partition_error_XMSG;
	public static String PartitionTable_partition_table_XMSG;
	public static String PartitionTable_partition_XCOL;
	/**
	 * The selection labels for range, hash and round-robin are separate fields; changing the order
	 * of these declarations changes nothing at runtime.
	 */
	public static String PartitionTable_range_XSEL;
	public static String PartitionTable_ranges_overlap_XMSG;
	public static String PartitionTable_remove_XBUT;
	public static String PartitionTable_roundrobin_XSEL;
	public static String PartitionTable_second_level_hash_spec_XTIT;
	public static String PartitionTable_second_level_range_spec_XTIT;
	public static String PartitionTable_second_level_XGRP;
	public static String PartitionTable_select_column_XTIT;
	public static String PartitionTable_select_for_range_YINS;
	public static String PartitionTable_select_one_column_XMSG;
	public static String PartitionTable_select_XMSG;
	public static String PartitionTable_single_value_in_range_XMSG;
	public static String PartitionTable_single_value_XTIT;
	public static String PartitionTable_specification_XFLD;
	public static String PartitionTable_specification_XTIT;
	public static String PartitionTable_specification_YINS;
	public static String PartitionTable_specify_hash_column_YINS;
	public static String PartitionTable_specify_range_column_YINS;
	public static String PartitionTable_start_value_XCOL;
	public static String PartitionTable_table_partitioned_YMSG;
	public static String PartitionTable_total_number_XTXT;
	public static String PartitionTable_type_XCOL;
	public static String PartitionTable_type_XFLD;
	public static String PartitionTable_value_ranges_XTIT;
	public static String PartitionTable_value_XCOL;
	public static String PartitionTable_WITH_NAME_XTIT;
	public static String PartitionTable_wrong_format_XMSG;
	public static String PartitionTable_XTIT;
	/**
	 * These out-of-bounds and range texts are three pairs of independent keys.
	 */
	public static String PartitionTable_year_month_day_out_of_bounds_XMSG;
	public static String PartitionTable_year_month_day_range_XMSG;
	public static String PartitionTable_year_month_out_of_bounds_XMSG;
	public static String PartitionTable_year_month_range_XMSG;
	public static String PartitionTable_year_out_of_bounds_XMSG;
	public static String PartitionTable_year_range_XMSG;	
	
	/**
	 * The four Production_ fields are looked up by their full names; a trailing space in a
	 * declaration does not affect the key.
	 */
	public static String Production_System_YMSG;
	public static String Production_Message_On_XTND; 
	public static String Production_Message_Off_XTND;
	public static String Production_System_Dont_Show_XMSG;

	/**
	 * A single field that is separate from the PartitionTable_ block above, so it has its own key.
	 */
	public static String PartSpec_XFLD;
	
	/**
	 * The add actions here and the remove actions under Remove_Constraint_XMIT are separate keys,
	 * so each label is translated independently.
	 */
	public static String Add_Constraint_XMIT;
	public static String Add_ForeignKey_XMIT;
	public static String Add_Index_XMIT;
	
	public static String Choose_Table_XMIT;
	
	/**
	 * The four Delete_ texts come from four keys; a multi-object message and a single-object
	 * message are different fields.
	 */
	public static String Delete_XTIT;
	public static String Delete_Question_YMSG;
	public static String Delete_Multiple_YMSG;
	public static String Delete_Error_YMSG;
	
	/**
	 * The Load_ group has the same set of suffix variants as the Unload_ and Merge_ groups, but
	 * each group still reads its own keys; sharing text between them would need the same value
	 * repeated in the bundle.
	 */
	public static String Load_Question_YMSG;
	public static String Load_Multiple_YMSG;
	public static String Load_Desc_YMSG;
	public static String Load_Multiple_Not_All_YMSG;
	public static String Load_XTIT;
	public static String Load_Unpossible_YMSG;
	public static String Load_Multiple_Not_All_Multiple_YMSG;
	public static String Load_Multiple_Not_All_Single_YMSG;
	
	/**
	 * The Unload_ fields mirror the Load_ ones; a key missing from one group does not fall back to
	 * the other group.
	 */
	public static String Unload_Question_YMSG;
	public static String Unload_Multiple_YMSG;
	public static String Unload_Desc_YMSG;
	public static String Unload_XTIT;
	public static String Unload_Multiple_Not_All_YMSG;
	public static String Unload_Unpossible_YMSG;
	public static String Unload_Multiple_Not_All_Multiple_YMSG;
	public static String Unload_Multiple_Not_All_Single_YMSG;
	
	/**
	 * Merge_ texts; the order of declarations differs slightly from the Load_ group, which has no
	 * effect because NLS matches by name.
	 */
	public static String Merge_Question_YMSG;
	public static String Merge_Multiple_YMSG;
	public static String Merge_Desc_YMSG;
	public static String Merge_XTIT;
	public static String Merge_Multiple_Not_All_YMSG;
	public static String Merge_Unpossible_YMSG;
	public static String Merge_Multiple_Not_All_Multiple_YMSG;
	public static String Merge_Multiple_Not_All_Single_YMSG;
	
	/**
	 * The first key here contains a double underscore, and the bundle key must contain it too.
	 */
	public static String MergePartitions__XMSG;
	public static String MergePartitions_CANCELED_XMSG;
	public static String MergePartitions_merging_XMSG;
	public static String MergePartitions_MOVE_CANCELED_XMSG;
	public static String MergePartitions_MOVE_PARTITIONS_FIRST_XTXT;
	public static String MergePartitions_QUESTION_XTXT;
	public static String MergePartitions_SELECT_HOST_XTXT;
	public static String MergePartitions_TASK_XTXT;
	public static String MergePartitions_XTIT;
	
	/**
	 * Like the other fields, these remain null only if class initialization fails, in which case
	 * the class cannot be used at all.
	 */
	public static String Remove_Constraint_XMIT;
	public static String Remove_ForeignKey_XMIT;
	public static String Remove_Index_XMIT;
	public static String Resource_Not_Supported_YMSG;
	public static String SQL_Editor_XMIT;
	public static String Page_Result_XTIT;
	
	/**
	 * Job and command warnings, each loaded once per class loader when the class is first used.
	 */
	public static String SQL_Job_Warning_YMSG;
	public static String SQL_Page_Name_XTIT;
	public static String Job_Is_Running_YMSG;
	public static String Command_Iso_Level_Warning_YMSG;
	public static String Command_Commit_Job_Warning_YMSG;
	
	/**
	 * These fields end in a lowercase suffix; matching is case-sensitive, so the bundle keys must
	 * also use lowercase.
	 */
	public static String PREPARATION_CHECKING_PRIVILEGES_ymsg;
	public static String PREPARATION_CREATE_INSERT_STMT_ymsg;
	public static String PREPARATION_CREATE_SELECT_STMT_ymsg;
	public static String PREPARATION_EMP_OBJECT_ymsg;
	
	/**
	 * Only these five numbered keys are read; numbers missing from the sequence, such as 2 and 5,
	 * are never assigned to any field, even if the bundle defines them.
	 */
	public static String	SQLEditorProperties_1_YDES;
	public static String	SQLEditorProperties_3_YDES;
	public static String	SQLEditorProperties_4_YDES;
	public static String	SQLEditorProperties_6_YDES;
	public static String	SQLEditorProperties_7_YDES;

	/**
	 * Two statement texts, each bound to its exact key.
	 */
	public static String Statement_Result_YMSG;
	public static String Statement_Execution_Stopped_YMSG;
	
	/**
	 * The 25 numbered column headers are separate fields rather than an array, so supporting a
	 * 26th column means declaring another field and adding its key.
	 */
	public static String	IndexColumn_Asc_YDEF;
	public static String	Index_Col_1_XCOL;
	public static String	Index_Col_2_XCOL;
	public static String	Index_Col_3_XCOL;
	public static String	Index_Col_4_XCOL;
	public static String	Index_Col_5_XCOL;
	public static String	Index_Col_6_XCOL;
	public static String	Index_Col_7_XCOL;
	public static String	Index_Col_8_XCOL;
	public static String	Index_Col_9_XCOL;
	public static String	Index_Col_10_XCOL;
	public static String	Index_Col_11_XCOL;
	public static String	Index_Col_12_XCOL;
	public static String	Index_Col_13_XCOL;
	public static String	Index_Col_14_XCOL;
	public static String	Index_Col_15_XCOL;
	public static String	Index_Col_16_XCOL;
	public static String	Index_Col_17_XCOL;
	public static String	Index_Col_18_XCOL;
	public static String	Index_Col_19_XCOL;
	public static String	Index_Col_20_XCOL;
	public static String	Index_Col_21_XCOL;
	public static String	Index_Col_22_XCOL;
	public static String	Index_Col_23_XCOL;
	public static String	Index_Col_24_XCOL;
	public static String	Index_Col_25_XCOL;
	/**
	 * These follow the numbered headers but are unrelated to their numbering; each key is looked
	 * up on its own.
	 */
	public static String	Index_Default_XBUT;
	public static String	Index_Define_Columns_YMSG;
	public static String	Index_Define_Column_YMSG;
	public static String	Index_Type_XSEL;
	/**
	 * Extra spaces between the type and the name do not change the field name NLS uses as the key.
	 */
	public static String    Index_Phrase_Ratio_XTXT;
	public static String    Index_Configuration_XTXT;
	public static String	Index_Choose_Column_XTXT;
	public static String	Index_Parameter_Not_Defined_XTXT;
	public static String    Index_Synch_Asynch_Info_XTXT;
	public static String    Index_Create_FullText_Index_XTXT;
	public static String    Index_Language_Detection_XTIT;
	
	/**
	 * A single selection text with its own key.
	 */
	public static String    Fulltext_Index_Type_XSEL;
	
	/**
	 * Index dialog labels; IndexColumn_Desc_YDEF pairs with IndexColumn_Asc_YDEF above, but the
	 * two are loaded independently.
	 */
	public static String	Dialog_Index_XTIT;
	public static String	IndexColumn_Desc_YDEF;
	public static String	Fulltext_Index_Information_YMSG;
	public static String	Unique_XCKL;
	public static String	Index_Col_Name_XCOL;
	public static String	Index_Col_Unique_XCOL;
	public static String	Index_Col_Disabled_XCOL;
	public static String	Index_Col_Indexed_Cols_XCOL;
	public static String	Index_Col_Disabled_XBUT;
	public static String	Index_Page_XTIT;
	
	/**
	 * Validation messages for table, schema and index names; this class only supplies the text and
	 * does not validate anything.
	 */
	public static String	Not_Implemented_YMSG;
	public static String	Invalid_Table_Name_YMSG;
	public static String	Invalid_Schema_Name_YMSG;
	public static String	Table_Col_YMSG;
	public static String	Table_Col_Empty_YMSG;
	public static String	Index_Col_YMSG;
	public static String	Index_Name_Empty_YMSG;
	
	/**
	 * The FKey_ and Foreign_Key_ prefixes are two naming forms; each field's key follows its own
	 * form exactly.
	 */
	public static String	FKey_Refg_Col_XCOL;
	public static String	FKey_Ref_Col_XCOL;
	public static String	FKey_Data_Type_XCOL;
	public static String	FKey_Dim_Col_XCOL;
	public static String	Foreign_Key_Name_XFLD;
	public static String	Rule_XFLD;
	public static String	Referencing_Table_XFLD;
	public static String	Reference_Table_XFLD;
	public static String	Foreign_Key_Page_XTIT;
	public static String	Choose_Reference_Table_XBUT;
	public static String	Foreign_Key_Col_Name_XCOL;
	public static String	Foreign_Key_Col_Refg_XCOL;
	public static String	Foreign_Key_Col_RefSchem_XCOL;
	public static String	Foreign_Key_Col_RefTab_XCOL;
	public static String	Foreign_Key_Col_RefCol_XCOL;
	public static String	Foreign_Key_Col_Rule_XCOL;
	public static String	Foreign_Key_Col_Comment_XCOL;
	public static String	Foreign_Key_XTIT; 
	public static String	FKey_Valid_Name_YMSG;
	public static String	FKey_Different_Name_YMSG;
	public static String	FKey_Choose_Col_YMSG;
	/**
	 * The two table filter labels sit with the foreign-key texts but are separate keys.
	 */
	public static String	Table_Filter_XFLD;
	public static String	Table_Schema_XFLD;
	
	/**
	 * Create and alter index actions, each bound to its own key.
	 */
	public static String    Create_Index_XMIT; 
	public static String    Alter_Index_XMIT;
	
	/**
	 * Page titles and constraint column headers, matched by exact name.
	 */
	public static String	Column_Page_XTIT;
	public static String	Param_Page_XTIT;
	public static String	Constraint_Col_Name_XCOL;
	public static String	Constraint_Col_Def_XCOL;
	public static String	Constraints_Page_XTIT;
	
	/**
	 * Disk-size labels come in long and short forms; each form is its own key, so a translation
	 * can set them separately.
	 */
	public static String	UsedDiskSize_XFLD;
	public static String	UsedDiskSizeShort_XFLD;
	public static String	UsedSizeFixed_XFLD;
	public static String	UsedSizeTotal_XFLD;
	public static String	UsedSizeVariable_XFLD;
	public static String	UsedSizeFixedShort_XFLD;
	public static String	UsedSizeTotalShort_XFLD;
	
	/**
	 * Job and statement status texts loaded at class initialization.
	 */
	public static String	Job_Waiting_YMSG;
	public static String	Statement_Success_SQL_YMSG;
	public static String	Statement_Success_SQL_LOG_YMSG;	
	public static String	Statement_Prepared_SQL_YMSG;	
	public static String	No_Valid_ResultSet_YMSG;
	public static String	No_Valid_Editor_Resource_YMSG;
	public static String	Get_Bytes_Warning_YMSG;
	
	/**
	 * Export and result job texts; a missing key gives NLS's placeholder text rather than an
	 * exception.
	 */
	public static String	Export_Data_Job_XTIT;
	public static String	Result_Job_XTIT;
	public static String	Export_Warning_YMSG;
	
	/**
	 * The three timing messages are independent keys; any numbers inside them are inserted
	 * elsewhere, since this class only stores the raw text.
	 */
	public static String	Time_Msg_YMSG;
	public static String	Time_Msg_All_Stmts_YMSG;
	public static String	Time_Msg_Error_YMSG;
	
	/**
	 * ExecuteJob_ texts, keyed by their full names.
	 */
	public static String ExecuteJob_No_Result_XMSG;
	public static String ExecuteJob_Affected_Rows_XMSG;
	
	/**
	 * Three unrelated labels declared together; their position in the file has no effect.
	 */
	public static String Create_Table_XMIT;
	public static String Error_XTIT;
	public static String ZoomDialog_Display_Hex_Values_XBUT; 
	
	/**
	 * The SynonymEditor_ fields mix spaces and tabs in their declarations; only the identifier
	 * matters for the key.
	 */
	public static String SynonymEditor_SynonymName_XFLD;
	public static String SynonymEditor_For_Procedure_XFLD;
	public static String	SynonymEditor_For_Sequence_XFLD;
	public static String	SynonymEditor_For_Table_XFLD;
	public static String	SynonymEditor_For_Unknown_XFLD;
	public static String	SynonymEditor_For_View_XFLD;
	public static String	SynonymEditor_Public_XFLD;
	/**
	 * This field is part of the synonym labels in the file, but its key has no SynonymEditor_
	 * prefix.
	 */
	public static String    Alter_Synonym_XMIT;
		
	/**
	 * The Column_Col_ headers are a fixed set of separate keys; adding a column header means
	 * adding a field and a key.
	 */
	public static String	Column_Col_Name_XCOL;
	public static String	Column_Col_Data_Type_XCOL;
	public static String	Column_Col_Trex_Type_XCOL;
	public static String	Column_Col_Dim_XCOL;
	public static String	Column_Col_Unit_XCOL;
	public static String	Column_Col_Key_XCOL;
	public static String	Column_Col_Not_Null_XCOL;
	public static String	Column_Col_Default_XCOL;
	public static String	Column_Col_Comment_XCOL;
	public static String	Column_Col_Compression_XCOL;
	public static String	Column_Col_Index_XCOL;
    public static String	Column_Col_Index_Type_XCOL;
	
    /**
     * View actions, each read from its own key.
     */
    public static String	Action_Create_View_XMIT;
    public static String	Action_Alter_View_XMIT;
	
    /**
     * Two console-log controls with independent keys.
     */
    public static String	Stop_On_Error_XCKL;
    public static String	Clear_Log_XBUT;

    
    //SQLEditorPreferencePage 
    public static String	Connection_Params_XGRP;
    /**
     * The preference-page labels from here through Limit_Param_Entry_XCKL are plain texts; the
     * preference values themselves are not stored in this class.
     */
    public static String	Settings_SQL_Console_XGRP;
    public static String	Auto_Commit_Mode_XFLD;
    public static String	Isolation_Level_XFLD;
    public static String	Result_Before_Exec_XCKL;
    public static String	Limit_Longs_XFLD;
    public static String	Format_Number_XCKL;
    public static String	Append_Data_XCKL;
    public static String	Align_Data_Space_XCKL;
    public static String	Display_As_Hex_XCKL;
  
    /**
     * Each checkbox and field label in this part of the preference page is a separate key.
     */
    public static String	Limit_Zoom_XFLD;
    public static String	Forward_Only_Max_Rows_XFLD;
    public static String	Enable_LOB_Zoom_XCKL;
    public static String	Close_Result_XCKL;
    public static String	Prepare_Statements_XCKL;
    public static String	Limit_Param_Entry_XCKL;
  
    /**
     * These dialog titles and messages come in title and message pairs, each half loaded
     * separately.
     */
    public static String	Close_All_Result_XTIT;
    public static String	Enable_LOB_Zoom_YMSG;
    
    public static String	Rollback_Connection_XTIT;
    public static String	Rollback_Connection_YMSG;
    public static String	Close_Result_XTIT;
    public static String	Close_Result_YMSG;
    

	/**
	 * Form page titles, keyed exactly as written.
	 */
	public static String MiscDefFormPage_Name_XTIT;    
	public static String RuntimeDefFormPage_Name_XTIT;
	
	/**
	 * These three keys end in a lowercase suffix, so matching them requires lowercase in the
	 * bundle.
	 */
	public static String        RuntimeInfoFolder_COLUMNS_xtit;
	public static String        RuntimeInfoFolder_DETAILS_FOR_TABLE_xtit;
	public static String        RuntimeInfoFolder_PARTS_xtit;
	
	/**
	 * Sequence actions, one key each.
	 */
	public static String    Create_Sequence_XMIT;
	public static String    Alter_Sequence_XMIT;
	
	/**
	 * The error texts from here down are loaded like every other field; none of them is thrown or
	 * logged by this class.
	 */
	public static String    Kilo_Byte_XTXT;
	public static String  ErrorText_Open_Editor_YMSG;
	public static String  ErrorText_Save_Editor_YMSG;
	public static String  ErrorText_Init_Editor_YMSG;
	public static String  Converting_Data_YMSG;
	public static String  Error_Check_Session_YMSG;
	public static String  Error_Load_CatalogObject_YMSG;
	public static String  Error_Row_Operation_YMSG;
	public static String  Error_Row_Operation_Stream_YMSG;
	public static String  Error_SQL_Operation_YMSG;
	public static String  Error_Result_Operation_YMSG;
	public static String  Error_Result_Op_Row_Col_YMSG;
	public static String  Error_Job_Execute_YMSG;
	public static String  Error_Close_Result_YMSG;
	public static String  Error_Rollback_YMSG;
	public static String  CatalogObject_Operation_YMSG;
	public static String  Error_Enter_Valid_Name_YMSG;
	public static String  Prepared_Stmt_Null_YMSG;
	public static String  Warning_No_Prepared_Stmt_YLOG;
	public static String  Error_Prepared_Stmt_Values_YLOG;
	/**
	 * The two privilege messages differ only by the Schema part of the name, and each has its own
	 * key.
	 */
	public static String  Insufficient_Privileges_Schema_YMSG;
	public static String  Insufficient_Privileges_YMSG;
    public static String  Add_At_Least_One_Column_YMSG;
    public static String  Only_Tables_From_Database_YLOG;
    
    /**
     * Connection texts, each bound to its own key.
     */
    public static String  No_Connection_YMSG;
    public static String  No_Connection_XTIT;
    
    /**
     * Execution and database-support messages read once at class initialization.
     */
    public static String  Error_Executing_YMSG;
    public static String  DataBase_Not_Supported_XMSG;
    public static String  Reset_AutoCommit_To_On_YMSG;
    
    /**
     * The XTND texts for new objects are separate keys and are not derived from one another.
     */
    public static String  Visual_SQL_XTND;
    public static String  Visual_Join_View_XTND;
    public static String  New_Sequence_XTND;
    public static String  Tables_New_View_XTND;
    public static String  Tables_New_Synonym_XTND;
    public static String  Tables_New_Table_XTND;
    public static String  New_Index_XTND;	
    public static String  Exported_To_XMSG;
    public static String  Editor_For_SQL_User_XMSG;
    
    /**
     * Prepared-statement and insert texts; the allocated-size labels that follow also come in long
     * and short key pairs.
     */
    public static String Page_Prepared_SQL_XTIT;
    public static String Insert_Statement_XMIT;
	public static String    AllocatedSizeFixed_XFLD;
	public static String    AllocatedSizeTotal_XFLD;
	public static String    AllocatedSizeVariable_XFLD;
	public static String    AllocatedSizeFixedShort_XFLD;
	public static String    AllocatedSizeTotalShort_XFLD;
	
	/**
	 * Three display checkbox labels with independent keys.
	 */
	public static String		Display_Exec_Date_Time_XCKL;
	public static String		Display_Fetch_Time_XCKL;
	public static String		Display_Exec_Time_Of_Errors_XCKL;
	
	/**
	 * The NOTR fields are loaded by NLS exactly like the others; this class makes no distinction
	 * based on the suffix.
	 */
	public static String Start_Time_NOTR;
	public static String ErrorText_Numberic_Input_NOTR;
	public static String Error_Text_No_Page_NOTR;
	public static String Error_Format_SQL_NOTR;
	public static String ErrorText_Loading_Schemas_NOTR;
    
	/**
	 * Object operation texts, each read by exact name.
	 */
	public static String Rename_Object_XMSG;
	public static String Drop_Object_XTIT;
	public static String Delete_All_Rows_XMSG;
	public static String Data_Is_Loading_XMSG;
	
	/**
	 * These keys must keep the field names' exact spelling, because NLS uses the identifier
	 * verbatim.
	 */
	public static String Open_Table_Definiton_XMIT;
	public static String Open_Object_Definiton_XMIT;
    public static String No_TableDef_Found_YMSG;
    public static String No_Content_Found_YMSG;
    public static String Col_Name_In_Use_YMSG;
    public static String Bytes_To_Hex_XTIT;
    public static String Processing_Byte_XTXT;
    public static String Offset_XFLD;
    public static String Index_Find_Error_YMSG;
    public static String Indexes_XTIT;
    public static String Create_Statement_XMIT;
    public static String Alt_Enter_Key_XMIT;
    public static String Content_Action_XMIT;
     
    /**
     * The four numbered view-column headers are distinct fields, not an indexed collection.
     */
    public static String ViewColumnContainer_Col1_XCOL;
    public static String ViewColumnContainer_Col2_XCOL;
    public static String ViewColumnContainer_Col3_XCOL;
    public static String ViewColumnContainer_Col4_XCOL;
    
    /**
     * Parameter and fetch texts; any counts shown with them are supplied outside this class.
     */
    public static String Parameter_XFLD;
    public static String Out_Column_XCOL;
    public static String Fetched_Row_Time_YMSG;
    public static String Cursor_Fetch_Count_YMSG;
    
    /**
     * The two Empty_ texts share a stem but come from separate keys, so button text and plain text
     * can differ.
     */
    public static String Empty_XBUT;
    public static String Empty_XTXT;
    
    /**
     * The two keys differ only in their final suffix, and each must exist for its field to get its
     * own text.
     */
    public static String IndexEditor_TABLE_EXISTS_IN_REPOSITORY_XFLD; 
    public static String IndexEditor_TABLE_EXISTS_IN_REPOSITORY_XHED; 
    
    //ResultPage Actions
    public static String	Copy_Cells_XTOL;
    /**
     * The copy and navigation labels come in plain and Accelerator_ variants; each variant is a
     * separate key, so the bundle decides the text of each independently.
     */
    public static String	Copy_Rows_XTOL;
    public static String	Copy_Cells_XMIT;
    public static String	Copy_Rows_XMIT;
    public static String	Accelerator_Copy_Cells_XMIT;
    public static String	Accelerator_Copy_Rows_XMIT;
    public static String	Accelerator_Forward_XMIT;
	public static String Forward_XMIT;
	public static String Accelerator_Back_XMIT;
	public static String Back_XMIT;
	public static String Edit_XMIT;
	public static String Format_XMIT;
    
    /**
     * Statement-split texts and the record-count label.
     */
    public static String StatementSplit_YMSG;
    public static String StatementSplit_XTIT;
    public static String RecordCount_XFLD;
    
    /**
     * Accelerator_ texts for plan and prepare actions, each its own key.
     */
    public static String    Accelerator_Prepare_Statement_XMIT;
    public static String    Accelerator_Load_XMIT;
    public static String    Accelerator_Explain_Plan_XMIT;
    public static String    Accelerator_Show_Graph_XMIT;
    public static String    Accelerator_Save_Plan_XMIT;
		
    /**
     * Error texts for existing objects and for literal, identifier and comment limits; the limit
     * values are not held here.
     */
    public static String    Error_Synonym_Already_Exists_XMSG;
    public static String    Error_Table_Already_Exists_XMSG;
    public static String    Drop_Create_View_XMSG;
    public static String    Error_Literal_No_Limit_XMSG;
    public static String    Error_Ident_No_Limit_XMSG;
    public static String    Error_Comment_No_Limit_XMSG;
    
    //Copy/export format preference page
    public static String Confirm_Saving_XCKL;
    /**
     * Copy and export preference labels; only the label text lives here, not the settings.
     */
    public static String Representation_Null_Value_XFLD;
    public static String Copy_Options_XGRP;
    public static String Export_Separator_XFLD;
    public static String Tab_Separated_XCKL;
    public static String Copy_Header_XCKL;
    public static String Copy_Only_Cell_XCKL;
    public static String Align_Values_With_Space_XBUT;
    public static String DatabaseIdentifier_XCKL;
    
    //DefaultActionForTable preference page
    public static String DefaultActionForTable_XGRP;
    /**
     * Default-action preference labels, one key per field.
     */
    public static String DefaultAction_Content_XCKL;
    public static String DefaultAction_Definition_XCKL;
    public static String Include_Columns_XCKL;
    public static String Include_Table_Comment_XCKL;
    
    //Catalog definition action
    public static String Catalog_Definition_XMIT;

	/**
	 * This key keeps the exact spelling shown.
	 */
	public static String  Server_Processing_Time_Binding_Template_XMSG;
	public static String  Server_Processing_Time_Not_Suported_By_Server_XMSG;
	public static String  Server_Processing_Time_XMSG;
	public static String  Server_XTND;
	public static String	ServerProcessingTime_JDBC_Driver_Incompatible_NOTR;
	public static String  ConnectionID_XTND;
  	public static String  Auto_Commit_Property_XTND;
   	/**
   	 * The PREPARATION_ fields mix upper-case names with lowercase suffixes; each key must match
   	 * that mix exactly.
   	 */
   	public static String            PREPARATION_DETERMINING_SCHEMA_NAME_ymsg;
    public static String            PREPARATION_OPEN_CONN_xfld;
    public static String            PREPARATION_POPULATING_FUNCTION_ymsg;
    public static String            PREPARATION_POPULATING_PROCEDURE_ymsg;
    public static String            PREPARATION_POPULATING_SEQUENCE_ymsg;
    public static String            PREPARATION_POPULATING_SYNONYM_ymsg;
    public static String            PREPARATION_POPULATING_TABLE_ymsg;
    public static String            PREPARATION_POPULATING_VIEW_ymsg;
    public static String            PREPARATION_RETRIEVING_TABLE_TYPE_ymsg;
    public static String            PREPARATION_XFLD;
	
  	/**
  	 * Connection property labels, read once per class loader.
  	 */
  	public static String  IsoLevel_Property_XTND;
  	public static String  Single_Fetch_XTND;
  	public static String  Distribution_XTND;
  	public static String  Production_Message_XTND;
  	
    /**
     * Size labels come in full and Short pairs, each looked up separately.
     */
    public static String    SizeDelta_XFLD;
  	public static String    SizeMain_XFLD;
  	public static String    SizeDeltaShort_XFLD;
  	public static String    SizeMainShort_XFLD;
  	public static String    SizeOfPageHeaders_XFLD;
  	public static String    SizeOfPageHeadersShort_XFLD;
  	
  	/**
  	 * The store-type list entries here and ColumnStore_XLST and ExtendedTable_XLST further down
  	 * are separate keys; declaring them apart has no effect.
  	 */
  	public static String      Editor_Only_MaxDB_YMSG;
	public static String      RowStore_XLST;
	public static String      DocStore_XLST;

	/**
	 * The RUNTIME_ block mixes upper-case and lowercase suffixes, such as xmsg and xcol; NLS
	 * matches each one case-sensitively.
	 */
	public static String RUNTIME_COLUMN_NAME_XCOL;
	public static String RUNTIME_COMPRESSION_RATIO_XCOL;
	
	public static String RUNTIME_COMPRESSION_TYPE_XFLD;
	public static String RUNTIME_CREATED_TIME_XCOL;
	public static String RUNTIME_DELTA_2_ACTIVE_XCOL;
	public static String RUNTIME_DELTA_LOADED_XCOL;
	public static String RUNTIME_DELTA_SIZE_XCOL;
	public static String RUNTIME_DISTINCT_RECORDS_XCOL;
	public static String RUNTIME_HISTORY_DELTA_SIZE_XCOL;
	public static String RUNTIME_HISTORY_MAIN_SIZE_XCOL;
	public static String RUNTIME_HOST_XFLD;
	public static String RUNTIME_INDEX_TYPE_XFLD;
	public static String RUNTIME_LAST_COMPRESSED_RECORDS_XCOL;
	public static String RUNTIME_LAST_LOG_REPLAY_TIME_XCOL;
	public static String RUNTIME_LAST_MERGE_TIME_XCOL;
	public static String RUNTIME_LAST_MODIFIED_TIME_XCOL;
	
	/**
	 * The first key has a double underscore, and RUNTIME_LOADED_XFLD with a single underscore is a
	 * different key.
	 */
	public static String RUNTIME_LOADED__XCOL;	
	public static String RUNTIME_LOADED_XFLD;
	public static String RUNTIME_LOG_DELTA_XCOL;
	public static String RUNTIME_MAIN_SIZE_XCOL;
	public static String RUNTIME_MAX_ESTIMATED_SIZE_XCOL;
	public static String RUNTIME_MAX_MERGE_CID_XCOL;
	public static String RUNTIME_NOT_AVAILABLE_xmsg;
	public static String RUNTIME_PARTID_XCOL;
	public static String RUNTIME_PARTITION_xcol;
	public static String RUNTIME_PORT_XFLD;
	public static String RUNTIME_RANGE_xcol;
	public static String RUNTIME_RAW_DELTA_RECORDS_XCOL;
	public static String RUNTIME_RAW_MAIN_HISTORY_RECORDS_XCOL;
	public static String RUNTIME_RAW_DELTA_HISTORY_RECORDS_XCOL;	
	public static String RUNTIME_RAW_MAIN_RECORDS_XCOL;			 
	
	
	/**
	 * Record-count and total-size headers close the RUNTIME_ group; each is its own key.
	 */
	public static String RUNTIME_RECORD_COUNT_XCOL;
	public static String RUNTIME_TOTAL_SIZE_XCOL;
	public static String      ColumnStore_XLST;
	public static String      TableType_XLST;
	public static String      ExtendedTable_XLST;
	
    /**
     * Name headers and settings labels, loaded like the rest.
     */
    public static String SchemaName_XCOL;
	public static String	SEE_ERROR_LOG_VIEW_XMSG;
	public static String    TableName_XCOL;
	public static String StoreType_XFLD;
	public static String Command_Separator_XFLD;
	public static String	Table_Completion_XFLD;
	
	public static String ResultEditor_Open_XFLD;
    
    /**
     * Info title and find actions.
     */
    public static String Info_XTIT;
    public static String Find_Table_XMIT;
    
    /**
     * Connection message titles and find instructions, each with its own key.
     */
    public static String Connection_Message_XTIT;
    public static String ConnectionID_Message_XTIT;
    public static String  Find_Table_With_Col_YINS;
    public static String  Find_User_YINS;

	/**
	 * The FunctionParam fields are a fixed set of header keys; a new parameter attribute needs a
	 * new field and key.
	 */
	public static String FreeSizeFixed_XFLD;
    public static String FreeSizeFixedShort_XFLD;
    public static String ChooseConnection_XMIT;
    public static String Temp_Table_Type_XFLD;
    public static String TableSize_XFLD;
	public static String ErrorText_Connect_Props_YMSG;
    public static String FunctionParamName_XCOL;
    public static String FunctionParamType_XCOL;
    public static String FunctionParamSQLType_XCOL;        
    public static String FunctionParamLength_XCOL;
    public static String FunctionParamScale_XCOL;  
    public static String FunctionParamTypeSchema_XCOL;
    public static String FunctionParamTypeName_XCOL;
    public static String Col_Reduce_Dim_YMSG;
    public static String FixedPart_XTIT;
    public static String VariablePart_XTIT;
    public static String General_XTIT;

    /**
     * Mixed-case names such as OPEN_DEFINITION_ymsg need keys written with exactly that case.
     */
    public static String OPEN_DEFINITION_ymsg;
    public static String OPENING_EDITOR_xfld; 
    public static String ERROR_CREATE_INSERT_STATEMENT_ymsg;
    public static String ERROR_CREATE_SELECT_STATEMENT_ymsg;
    public static String ERROR_DETERMINE_TABLE_TYPE_ymsg;
    public static String ERROR_GET_SCHEMA_ymsg;
    public static String ERROR_EDITOR_RETRIEVE_SQL_ymsg;
    public static String ERROR_SET_SYNONYM_SCHEMA_ymsg;
    public static String ERROR_SQL_CATALOG_OBJECT_ymsg;
    public static String EXPORT_SQL_ymsg;
    
    
    //TablePartitions Object    
    public static String TablePartitions_action_merge_partitions_XMIT;
    /**
     * The TablePartitions_ fields are many separate keys; their lowercase-suffixed members need
     * lowercase keys.
     */
    public static String TablePartitions_action_move_partitions_XMIT;
    public static String TablePartitions_action_move_table_XMIT;
    public static String TablePartitions_action_open_content_XMIT;
    public static String TablePartitions_action_open_def_XMIT;
    public static String TablePartitions_action_open_preview_XMIT;
    public static String TablePartitions_action_partition_table_XMIT;
    public static String TablePartitions_XTBS;
    public static String TablePartitions_CLOSING_CONNECTION_xtxt;
    public static String TablePartitions_COPY_PLAIN_TXT_xtol;
    public static String TablePartitions_COPY_XMIT;
    public static String TablePartitions_details_title_with_name_xtit;
    public static String TablePartitions_Details_xtit;
    public static String TablePartitions_error_open_editor_ytxt;
    public static String TablePartitions_Insufficient_parameters_NOTR;
    public static String TablePartitions_merge_error_XMSG;
    public static String TablePartitions_no_details_avaiable_ytxt;
    public static String TablePartitions_OVERVIEW_XTBS;
    public static String TablePartitions_REFRESH_OVERVIEW_XMSG;
    public static String TablePartitions_REFRESH_PAGE_XTOL;
    public static String TablePartitions_REFRESH_XMIT;
    public static String TablePartitions_select_column_table_ytxt;
    public static String TablePartitions_show_only_selected_XCKL;
    public static String TablePartitions_size_check_error_NOTR;
    public static String TablePartitions_size_error_XMSG;
    public static String TablePartitions_tabtype_column_table_xtol;
    public static String TablePartitions_tabtype_partitioned_table_xtol;
    public static String TablePartitions_tabtype_row_table_xtol;
    public static String TablePartitions_title_xtit;
    
    //TablePartitionsAllSection    
    public static String TablePartitionsAllSection_Group_Name_Filter_XFLD;
    /**
     * Filter labels for the all-partitions section, one key each.
     */
    public static String TablePartitionsAllSection_Group_Type_Filter_XFLD;
    public static String TablePartitionsAllSection_Subtype_Filter_XFLD;
    
    //TablePartitionsContent    
    public static String TablePartitionsContent_Fetch_Table_Data_YINF;
    
    //TablePartitionsOverview    
    public static String TablePartitionsOverview_GroupName_XCOL;
    /**
     * Overview column headers, matched by exact name.
     */
    public static String TablePartitionsOverview_GroupSubtype_XCOL;
    public static String TablePartitionsOverview_GroupType_XCOL;
    public static String TablePartitionsOverview_RecordCount_XCOL;
    
    //TablePartitionsOverviewSection    
    public static String TablePartitionsOverviewSection_Fetch_Get_Locations_YINF;
    /**
     * Overview section texts; this key must keep the spelling shown to match.
     */
    public static String TablePartitionsOverviewSection_Max_Rows_Tbale_Distribution_XTXT;
    public static String TablePartitionsOverviewSection_Schema_Name_Filter_XFLD;
    public static String TablePartitionsOverviewSection_Table_Name_Filter_XFLD;
    
    public static String TablePartitionsOverviewSection_NO_Table_FOUND_XTXT;
    /**
     * Privilege and authorization messages read once when the class is initialized.
     */
    public static String ERROR_MISSING_PRIVILEGES_YMSG;
    public static String ERROR_NOT_AUTHORIZED_TO_LOAD_YMSG;
    
    public static String ERROR_NOT_AUTHORIZED_TO_MERGE_YMSG;
    public static String ERROR_NOT_AUTHORIZED_TO_UNLOAD_YMSG;
    public static String Draw_Result_Data_XFLD;
    public static String	Confirm_Connection_Change_XCKL;
    
	/**
	 * Move dialog texts, each bound to its own key.
	 */
	public static String MOVE_PARTITIONS_XTIT;
	public static String MOVE_TABLE_XTIT;
	public static String MOVE_PARTITIONS_ERROR_DETAILS_XMSG;
	public static String MOVE_TABLE_ERROR_XMSG;
	public static String MOVE_TABLE_CANCEL_XMSG;
	public static String CHOOSE_SERVICEHOST_DIALOG_MOVE_XMSG;
    
	/**
	 * Compile, plan and execute texts; the PLANVIZ_ names use a YMSE suffix that must also appear
	 * in the keys.
	 */
	public static String COMPILE_XMIT;
	public static String COMPILE_YDES;
	public static String COMPILE_YMSG;
	public static String DISPLAY_PLAN_YMSG;
	public static String GENERATE_PLAN_YMSG;
	public static String EXECUTE_YDES;
	public static String EXECUTE_YMSG;
	public static String PIN_NODES_YMSG;
	public static String PREPARE_YMSG;
	public static String CHECK_PARAM_YMSG;
	public static String CREATE_SYNONYM_OBJECT_ERROR_YMSG;
	public static String PLANVIZ_SEARCH_SPACE_NOT_FOUND_YMSE;
	public static String PLANVIZ_EXECUTE_AND_VISUALIZE_PLAN_XMIT;
	public static String PLANVIZ_EXECUTION_TRACE_NOT_FOUND_YMSE;
	public static String PLANVIZ_COULD_NOT_EXECUTE_MULTIPLE_STATEMENTS_YMSE;
	public static String PLANVIZ_COULD_NOT_OPEN_PLAN_FILE_YMSE;
	public static String PLANVIZ_VISUALIZE_EXPLAIN_PLAN_XMIT;
	public static String PLANVIZ_VISUALIZE_PLAN_MENU_XMIT;
	public static String OPERATION_CANCELED_NOTR;
	public static String OPEN_ADMINISTRATION_xfld;
	
	/**
	 * This block includes the key NO_VALID_IPNUT_ymsg, which must be spelled exactly so in the
	 * bundle.
	 */
	public static String NO_PRIVILEGE_FOR_ADMIN_YMSG;
	public static String NO_PRIVILEGE_FOR_TAB_DISTRIB_YMSG;
	public static String NO_VALID_IPNUT_ymsg;
	public static String ERR_PART_INIT_YMSG;
	public static String TablePartitionsSQL_Error_On_Fetching_NOTR;
	public static String TablePartitionsSQL_Error_Result_Close_NOTR;
	public static String TablePartitionsTooltip_InitialNumber_XTXT;
    public static String TablePartitionsTooltip_CurrentLocation_XFLD;
    public static String TablePartitionsTooltip_LocationMatch_XFLD;
    public static String TablePartitionsTooltip_MaxNumber_XTXT;
    public static String TablePartitionsTooltip_MinNumber_XTXT;
    public static String TablePartitionsTooltip_Possible_Location_XFLD;
    /**
     * File error texts with lowercase suffixes; matching is case-sensitive.
     */
    public static String ERR_WRITING_FILE_notr;
	public static String ERR_FILE_NOT_FOUND_notr;
	public static String ERR_CANNOT_READ_FILE_notr;
	public static String ERR_INTERNAL_notr;
	
	//PREFERENCE PAGE
	public static String MAX_TABLES_OPTIONS_XGRP;
	public static String MAX_TABLES_XFLD;
	
	/**
	 * Autosave labels; the unit text is separate from any number shown next to it.
	 */
	public static String AUTOSAVE_OPTIONS_XGRP;
	public static String AUTOSAVE_ON_CLOSE_XFLD;
	public static String AUTOSAVE_PERIODICALLY_XFLD;
	public static String AUTOSAVE_UNIT_MINUTES_XFLD;
	
    /**
     * A single title key.
     */
    public static String        Current_Schema_XTIT;
    
    //Table Index Details
    public static String	TableIndexDetailsComposite_DETAILS_XTIT;
    /**
     * Index detail texts, one key each.
     */
    public static String	TableIndexDetailsComposite_SELECT_INDEX_YTXT;
    public static String	TableIndexDetailsComposite_SELECT_TYPE_YTXT;
    public static String	TableIndexDetailsComposite_UNKNOWN_TYPE_YTXT;
	
	
    /**
     * Estimated-memory and location labels in long and short pairs.
     */
    public static String	EstimatedMem_XFLD;
    public static String	EstimatedMemShort_XFLD;
	
    public static String	Table_Location_XFLD;
    public static String	Table_LocationShort_XFLD;

    /**
     * Result detail and parameter texts, each read by exact field name.
     */
    public static String	Cursor_Limit_Count_YMSG;
    public static String	Add_Params_XTIT;
    public static String	Add_Params_YMSG;
    public static String	    RESULT_COL_NAME_XCOL;
    public static String	RESULT_COL_VALUE_XCOL;
    public static String	RESULT_DETAILS_XTIT;
    public static String	RESULT_DETAILS_XMIT;
    public static String	Results_Export_XTIT;
    public static String	SelectAll_XMIT;
    public static String	DeSelectAll_XMIT;
    public static String	INSERT_STATEMENT_COMMENT_YMSG;
    
    /**
     * View cache labels close the list; like all fields above, each one gets its value only from a
     * key with the same name.
     */
    public static String View_Cache_Page_XTIT;
    public static String View_Cache_Location_XFLD;
    public static String View_Cache_Retention_XFLD;
    public static String View_Cache_Projection_XFLD;
    public static String View_Cache_Filter_XFLD;
    public static String View_Cache_Cached_XBUT;
    public static String View_Cache_Size_XFLD;
    public static String View_Cache_Last_Refresh_XFLD;
    public static String View_Cache_Refresh_XBUT;
	
	/**
	 * The base name serves both lookups below: NLS turns the dots into path separators and reads
	 * message.properties plus locale variants from the package folder, and
	 * ResourceBundle.getBundle resolves the same name through the standard bundle search.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.sql.i18n.message";
	/**
	 * Runs before the static block because static initializers execute in textual order.
	 * ResourceBundle.getBundle uses the default locale at that moment; for de_DE it tries
	 * message_de_DE, then message_de, then the base message bundle. If no bundle is found it
	 * throws MissingResourceException, class initialization fails, and every later access to
	 * Resources fails. Lookups through getString on this bundle throw for an absent key, unlike
	 * the fields, which get NLS's missing-message text.
	 */
	public static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	
	
	
	// initialize resource bundle	
	static {
		// Assigns every declared String field from the bundle key of the same name, once per class
		// loader. Keys in the bundle without a matching field are not assigned to any field here
		// but remain reachable through RESOURCE_BUNDLE. Fields without a key get NLS's
		// missing-message text rather than null, so callers do not need null checks.
		NLS.initializeMessages(BUNDLE_NAME, Resources.class);
	}
   
}
