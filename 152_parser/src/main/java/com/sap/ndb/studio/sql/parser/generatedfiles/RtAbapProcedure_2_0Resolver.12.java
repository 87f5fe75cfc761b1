package com.sap.ndb.studio.sql.parser.generatedfiles;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * Resolver that builds one stack frame per grammar rule or child symbol while parsing, on top of
 * the shared SQL parser base.
 */
public
class RtAbapProcedure_2_0Resolver extends SQLParserBase
{
    
    /*           Attributes and locals                                   */
    /*           START OF ATTRIBUTES AND LOCALS for resolver             */   
   
   class subquery_no_parens_attributes
   {
      /**
       * Attribute holders carry the value a rule hands back to its parent. A child action gets a
       * reference to one of these and fills it in, so the parent reads the result from the same
       * object afterwards.
       */
      ASTSelectStatement statement;
   }
   class table_ref_attributes
   {
      ASTTableNameExpression res;
   }
   class column_name_list_attributes
   {
      /**
       * Raw list, so element types are not checked here. Whatever the column name list action
       * stores is what readers will get.
       */
      ArrayList list;
   }
   class int_const_attributes
   {
      Token res;
   }
   class column_name_attributes
   {
      Token res; 
   }   

   class base_table_element_list_attributes
   {
      ASTProcedureParamListClause res;
   }
   
   class expr_attributes
   {
      /**
       * Defaults to false until an expression action sets it.
       */
      boolean isArrayAgg;
   }
   
   class str_const_attributes
   {
      Token res;
   }
   
    class proc_var_attributes
   {
      ASTVariableDeclarationStatementList res;
   }
    
    class proc_decl_attributes
   {
      ASTVariableDeclarationStatementList var_res;         
   }
    class remote_object_attributes
   {
      String res;  
   }
    class name_attributes
   {
      Token res;  
   } 

      /**
       * Locals classes hold one attribute slot for each child symbol a rule uses. A frame whose
       * locals are of this type is what the child cases of createFrame2 cast m_local_base to.
       */
      class opt_base_table_element_list_locals
   {
      column_name_list_attributes NT_column_name_list14;
      base_table_element_list_attributes NT_base_table_element_list1;

      /**
       * Every slot is created up front. A child frame is handed the slot object itself, so it must
       * already exist when the child frame is built, or the child would have nowhere to write.
       */
      opt_base_table_element_list_locals()
      {
         NT_column_name_list14 = new column_name_list_attributes();
         NT_base_table_element_list1 = new base_table_element_list_attributes();
      }
   }
      
    class opt_modify_type_threads_locals
   {
      int_const_attributes NT_int_const47;

      opt_modify_type_threads_locals()
      {
         NT_int_const47 = new int_const_attributes();
      }
   }

   class opt_modify_column_batchSize_locals
   {
      int_const_attributes NT_int_const48;

      opt_modify_column_batchSize_locals()
      {
         NT_int_const48 = new int_const_attributes();
      }
   }
   

   /**
    * Slots for the table create options. Cases 1026, 1034 to 1037 and 1042 write into them, each
    * into its own field.
    */
   class   table_create_option_locals
   {
      table_ref_attributes NT_table_ref29;
      select_stmt_no_option_attributes NT_select_stmt_no_option1;
      int_const_attributes NT_int_const39;
      int_const_attributes NT_int_const44;
      int_const_attributes NT_int_const45;
      name_attributes NT_name31;
      name_attributes NT_name32;
      name_attributes NT_name33;
      int_const_attributes NT_int_const46;

      /**
       * Each field is a separate object, so two int constants in one rule never overwrite each
       * other's result.
       */
      table_create_option_locals()
      {
         NT_table_ref29 = new table_ref_attributes();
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

   class   partition_locals
   {
      expr_attributes NT_expr67;
      expr_attributes NT_expr68;
      expr_attributes NT_expr69;

      partition_locals()
      {
         NT_expr67 = new expr_attributes();
         NT_expr68 = new expr_attributes();
         NT_expr69 = new expr_attributes();
      }
   }
   
   /**
    * Locals for the partition count rule. Case 1001 fills NT_int_const40 of a frame opened with
    * this type.
    */
   class   num_partitions_locals
   {
      int_const_attributes NT_int_const40;

      num_partitions_locals()
      {
         NT_int_const40 = new int_const_attributes();
      }
   }

   /**
    * Six slots for the range rule, filled by cases 1005 to 1008, 1010 and 1011 in field order. For
    * example, case 1004 opens a range_locals frame, then 1005 and 1006 write into NT_int_const41
    * and NT_int_const42 of that same frame.
    */
   class   range_locals
   {
      int_const_attributes NT_int_const41;
      int_const_attributes NT_int_const42;
      str_const_attributes NT_str_const25;
      str_const_attributes NT_str_const26;
      int_const_attributes NT_int_const43;
      str_const_attributes NT_str_const27;

      range_locals()
      {
         NT_int_const41 = new int_const_attributes();
         NT_int_const42 = new int_const_attributes();
         NT_str_const25 = new str_const_attributes();
         NT_str_const26 = new str_const_attributes();
         NT_int_const43 = new int_const_attributes();
         NT_str_const27 = new str_const_attributes();
      }
   }
  
   class location_locals
   {
      str_const_attributes NT_str_const28;

      location_locals()
      {
         NT_str_const28 = new str_const_attributes();
      }
   }

   /**
    * Nine name slots, n1 to n9. Cases 1057 to 1065 fill them in that order, one case for each
    * slot.
    */
   class remote_object_locals
   {
      name_attributes n1;
      name_attributes n2;
      name_attributes n3;
      name_attributes n4;
      name_attributes n5;
      name_attributes n6;
      name_attributes n7;
      name_attributes n8;
      name_attributes n9;

      /**
       * All nine are created even if a given input uses fewer names. Unused slots keep a null res.
       */
      remote_object_locals()
      {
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
   
   /**
    * Two expression slots for the expression list rule. No case in this method writes into them.
    */
   class expr_list_locals
   {
      expr_attributes NT_expr11;
      expr_attributes NT_expr12;

      expr_list_locals()
      {
         NT_expr11 = new expr_attributes();
         NT_expr12 = new expr_attributes();
      }
   }
 
   /**
    * The single table reference slot is filled by case 1076.
    */
   class truncate_table_locals
   {
      table_ref_attributes NT_table_ref34; 

      truncate_table_locals()
      {
         NT_table_ref34 = new table_ref_attributes();
      }
   }

    /**
     * The int constant slot is filled by case 1069 after case 1067 has opened the frame.
     */
    class set_tx_locals
   {
      int_const_attributes NT_int_const49;

      set_tx_locals()
      {
         NT_int_const49 = new int_const_attributes();
      }
   }

   /*           END OF ATTRIBUTE AND LOCALS                             */


   // Builds the stack frame for the rule identified by frame_num.
     Stackframe createFrame2(int frame_num, IRuleInfo rule_info)
   {
      // There are two kinds of case. Cases that return a UserStackframeT open a new rule, with
      // fresh locals and no parent slot. Cases that return an action frame point the child at one
      // slot in the locals of the current base frame, so they depend on that frame having been
      // opened with the matching locals type.
      switch(frame_num) {
         case 1000:
            {
          // nullFrame means this rule writes no result into a parent slot. Its output stays in the
          // locals created next.
          NullFrame address_of = Stackframe.nullFrame ;
                // Each call creates a new locals object, so repeated or nested uses of the same
                // rule do not share slots.
                return new UserStackframeT (address_of, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1001:
            {
          // The cast expects the current base frame's locals to be num_partitions_locals. If a
          // different rule's frame is current, this throws ClassCastException rather than writing
          // to the wrong slot.
          int_const_attributes address_of = ((num_partitions_locals) m_current.m_BP.ptr().m_local_base).NT_int_const40 ;
                // The action receives the current base frame along with the slot, so results land
                // in this rule's locals and not in the child's own frame.
                return new int_const_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1002:
            {
          // Same pattern as above. The cast type has to match the locals the current base frame
          // was opened with, here partition_locals.
          expr_attributes address_of = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr67 ;
                return new expr_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1004:
            {
          NullFrame address_of = Stackframe.nullFrame ;
                return new UserStackframeT (address_of, new range_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1005:
            {
          int_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const41 ;
                return new int_const_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1006:
            {
          int_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const42 ;
                return new int_const_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1007:
            {
          str_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const25 ;
                return new str_const_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1008:
            {
          str_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const26 ;
                return new str_const_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1010:
            {
          int_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const43 ;
                return new int_const_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1011:
            {
          str_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const27 ;
                return new str_const_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1012:
            {
          NullFrame address_of = Stackframe.nullFrame ;
                // Opens a second, independent range_locals frame under a different frame number
                // than case 1004.
                return new UserStackframeT (address_of, new range_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1013:
            {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT (address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
        case 1014:
            {
         NullFrame address_of = Stackframe.nullFrame ;
                return new UserStackframeT (address_of, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1015:
            {
         expr_attributes address_of = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr68 ;
                return new expr_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1017:
            {
         NullFrame address_of = Stackframe.nullFrame ;
                return new UserStackframeT (address_of, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1018:
            {
         expr_attributes address_of = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr69 ;
                return new expr_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1021:
            {
         NullFrame address_of = Stackframe.nullFrame ;
                return new UserStackframeT (address_of, new location_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1022:
            {
                str_const_attributes address_of = ((location_locals) m_current.m_BP.ptr().m_local_base).NT_str_const28;
                return new str_const_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1024:
            {
          NullFrame address_of = Stackframe.nullFrame ;
                return new UserStackframeT (address_of, new location_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1025:
            {
          NullFrame address_of = Stackframe.nullFrame ;
                return new UserStackframeT (address_of, new location_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1026:
            {
          int_const_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const44 ;
                return new int_const_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1034:
            {
          int_const_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const45 ;
                return new int_const_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1035:
            {
          name_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name31 ;
                return new name_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1036:
            {
          name_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name32 ;
                return new name_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1037:
            {
          name_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name33 ;
                return new name_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1041:
            {
          NullFrame address_of = Stackframe.nullFrame ;
                return new UserStackframeT (address_of, new partition_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1042:
            { 
                int_const_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const46;
                return new int_const_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1044:
            {
          // This group of cases writes into create_table_locals slots. Each frame number has its
          // own field, so base table element lists 2, 3 and 4 and table refs 30 to 33 stay apart.
          base_table_element_list_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list2 ;
                return new base_table_element_list_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1045:
            {
          table_ref_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref30 ;
                return new table_ref_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1046:
            {
          NullFrame address_of = Stackframe.nullFrame ;
                return new UserStackframeT (address_of, new opt_modify_type_threads_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1047:
            {
         int_const_attributes address_of = ((opt_modify_type_threads_locals) m_current.m_BP.ptr().m_local_base).NT_int_const47 ;
                return new int_const_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1048:
            {
          NullFrame address_of = Stackframe.nullFrame ;
                return new UserStackframeT (address_of, new opt_modify_column_batchSize_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1049:
            {
         int_const_attributes address_of = ((opt_modify_column_batchSize_locals) m_current.m_BP.ptr().m_local_base).NT_int_const48 ;
                return new int_const_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1050:
            {
          table_ref_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref31 ;
                return new table_ref_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1051:
            {
          base_table_element_list_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list3 ;
                return new base_table_element_list_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1052:
            {
          table_ref_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref32 ;
                return new table_ref_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1053:
            {
          base_table_element_list_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list4 ;
                return new base_table_element_list_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1054:
            {
          table_ref_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref33 ;
                return new table_ref_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1055:
            {
          NullFrame address_of = Stackframe.nullFrame ;
                // This frame's own children would cast to opt_base_table_element_list_locals. Its
                // two slots are not referenced by any case in this method.
                return new UserStackframeT (address_of, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1056:
            {
          // The remote object result is a String slot in create_table_locals. Its parts are
          // collected in remote_object_locals by cases 1057 to 1065.
          remote_object_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_remote_object1 ;
                return new remote_object_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1057:
            {
          name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n1 ;
                return new name_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1058:
            {
          name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n2 ;
                return new name_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1059:
            {
          name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n3 ;
                return new name_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1060:
            {
          name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n4 ;
                return new name_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1061:
            {
          name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n5 ;
                return new name_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1062:
            {
          name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n6 ;
                return new name_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1063:
            {
          name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n7 ;
                return new name_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1064:
            {
          name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n8 ;
                return new name_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1065:
            {
          name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n9 ;
                return new name_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1067:
            {
          NullFrame address_of = Stackframe.nullFrame ;
                return new UserStackframeT (address_of, new set_tx_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1069:
            {
          int_const_attributes address_of = ((set_tx_locals) m_current.m_BP.ptr().m_local_base).NT_int_const49 ;
                return new int_const_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1075:
            {
          NullFrame address_of = Stackframe.nullFrame ;
                return new UserStackframeT (address_of, new truncate_table_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1076:
            {
          table_ref_attributes address_of = ((truncate_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref34 ;
                return new table_ref_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1077:
            {
          NullFrame address_of = Stackframe.nullFrame ;
                return new UserStackframeT (address_of, new proc_open_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1078:
            {
          // The cursor open, fetch and close rules each keep their column name in a separately
          // numbered slot, 24, 25 and 26, of their own locals type.
          column_name_attributes address_of = ((proc_open_locals) m_current.m_BP.ptr().m_local_base).NT_column_name24 ;
                return new column_name_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1080:
            {
          NullFrame address_of = Stackframe.nullFrame ;
                return new UserStackframeT (address_of, new proc_fetch_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1081:
            {
          column_name_attributes address_of = ((proc_fetch_locals) m_current.m_BP.ptr().m_local_base).NT_column_name25 ;
                return new column_name_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1082:
            {
          column_name_list_attributes address_of = ((proc_fetch_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list18 ;
                return new column_name_list_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1083:
            {
          NullFrame address_of = Stackframe.nullFrame ;
                return new UserStackframeT (address_of, new proc_close_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1084:
            {
          column_name_attributes address_of = ((proc_close_locals) m_current.m_BP.ptr().m_local_base).NT_column_name26 ;
                return new column_name_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1085:
            {
        NullFrame address_of = Stackframe.nullFrame ;
                return new UserStackframeT (address_of, new proc_call_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1086:
            {
         table_ref_attributes address_of = ((proc_call_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref35 ;
                return new table_ref_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
            
            
         case 1089:
            {
		      NullFrame address_of = Stackframe.nullFrame ;
	         // Cases 1089, 1090 and 1093 all open proc_expr_locals, so these three frame numbers
	         // lead to the same locals layout.
	         return new UserStackframeT (address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1090:
            {
		      NullFrame address_of = Stackframe.nullFrame ;
	         return new UserStackframeT (address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1091:
            {
		      NullFrame address_of = Stackframe.nullFrame ;
	         return new UserStackframeT (address_of, new proc_return_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1093:
            {
		      NullFrame address_of = Stackframe.nullFrame ;
	         return new UserStackframeT (address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1094:
            {
		      // Two subquery slots in proc_return_locals. Case 1094 writes the first and case 1096
		      // the second, and they are never shared.
		      subquery_no_parens_attributes address_of = ((proc_return_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens11 ;
	         return new subquery_no_parens_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1096:
            {
		      subquery_no_parens_attributes address_of = ((proc_return_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens12 ;
	         return new subquery_no_parens_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1099:
            {
		      NullFrame address_of = Stackframe.nullFrame ;
	         return new UserStackframeT (address_of, new proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1100:
            {
		      // Declaration and variable results of the block declaration list go to separate
		      // slots of proc_block_decl_list_locals.
		      proc_decl_attributes address_of = ((proc_block_decl_list_locals) m_current.m_BP.ptr().m_local_base).NT_proc_decl2 ;
	         return new proc_decl_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1101:
            {
		      proc_var_attributes address_of = ((proc_block_decl_list_locals) m_current.m_BP.ptr().m_local_base).NT_proc_var3 ;
	         return new proc_var_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1105:
            {
		      NullFrame address_of = Stackframe.nullFrame ;
	         return new UserStackframeT (address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1110:
            {
		      NullFrame address_of = Stackframe.nullFrame ;
	         return new UserStackframeT (address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1113:
            {
		      NullFrame address_of = Stackframe.nullFrame ;
	         return new UserStackframeT (address_of, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            }
      }
    // Only checked when assertions are enabled. Unlisted numbers inside 0 to 1113, such as 1003 or
    // 1009, pass this check and still reach the fallback below.
    assert frame_num >= 0 && frame_num < 1114;
    // Fallback frame whose locals are a bare NullFrame. Any child case that later casts
    // m_local_base to a rule's locals type would throw under such a frame.
    return new UserStackframeT (Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);

   }

}
