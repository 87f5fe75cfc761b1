package com.sap.ndb.studio.cds.editor.internal.parser.versions.v4;

import com.sap.cds.ddl.parser.ast.IAstFactory;
import com.sap.cds.ddl.parser.ast.IDataSource;
import com.sap.cds.ddl.parser.ast.INestedFlattenedSelectListPathEntry;
import com.sap.cds.ddl.parser.ast.INestedSelectListPathEntry;
import com.sap.cds.ddl.parser.ast.IPathEntry;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.ISelectList;
import com.sap.cds.ddl.parser.ast.ISelectListEntry;
import com.sap.cds.ddl.parser.ast.IViewSelect;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

/**
 * Semantic actions for the v4 CDS DDL grammar. Each rule has an _attributes class for the values
 * it shares with the calling rule, a _locals class for values that stay inside the rule, and an
 * _action frame whose performAction runs numbered steps. The action numbers must stay in step with
 * the grammar rules.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	class QLPathListSelectItemAlias_attributes
	{
	    ISelectListEntry entry = null;
	}
	class QLPathListSelectItem_attributes
	{
	   List<IPreAnnotation> preAnnotations = null;
	   ISelectList list = null;
	   ISelectListEntry entry = null;
	}
	class QLPath_attributes
	{
	    IPathExpression res = null;
	}
	class Filter_attributes
	{
	    IPathEntry entry = null;
	}
	class PathGeneric_attributes
	{
	   IPathExpression path = null;
	}
	class PathSimple_attributes
	{
	    IPathExpression res = null;
	}
	class PathWithAlias_attributes
	{
	    IPathExpression res = null;
	    Token alias = null;
	}
	class SetOperator_attributes
	{
	    Token operator = null;
	    Token all = null;
	    Token distinct = null;
	}
	class ExprSelectItem_attributes
	{
	    List<IPreAnnotation> preAnnotations = null;
	    ISelectList list = null;
	    ISelectListEntry entry = null;
	}
	class FromClause_attributes
	{
	    IViewSelect select = null;
	    IDataSource res = null;
	}
	class QLPathListSelectItemAlias_locals
	{
	    IdWrapper_attributes alias1;
	    QLPathListSelectItemAlias_locals() {
	        alias1 = new IdWrapper_attributes();
	    }
	}
	/**
	 * The constructor creates every nested rule's attribute holder up front, so each nested rule
	 * always has an object to read from and write into.
	 */
	class QLPathListSelectItem_locals
	{
	    INestedSelectListPathEntry nestedEntry = null;
	    Token flattenKeyword = null;
	    /**
	     * startIndex is taken before the item's first token is consumed, and endIndex after its
	     * last one. For example, an item spanning tokens 5 to 7 records start 5 and end 7.
	     */
	    int startIndex = 0;
	    int endIndex = 0;
	    QLPath_attributes pathExp;
	    QLSelectClause_attributes p2;
	    QLPathListSelectItemAlias_attributes QLPathListSelectItemAlias;
	    QLSelectClause_attributes p3;
	    QLPathListSelectItem_locals() {
	        pathExp = new QLPath_attributes();
	        p2 = new QLSelectClause_attributes();
	        QLPathListSelectItemAlias = new QLPathListSelectItemAlias_attributes();
	        p3 = new QLSelectClause_attributes();
	   }
	}
	class QLPath_locals
	{
	    int startIndex = 0;
	    int endIndex = 0;
	    IPathEntry entry = null;
	    IdWrapper_attributes id2;
	    Filter_attributes f2;
	    IdWrapper_attributes id1;
	    Filter_attributes f1;
	    ScopedIdWrapper_attributes idsc1;
	    QLPath_locals() {
	        id2 = new IdWrapper_attributes();
	        f2 = new Filter_attributes();
	        id1 = new IdWrapper_attributes();
	        f1 = new Filter_attributes();
	        idsc1 = new ScopedIdWrapper_attributes();
	    }
	}
	class Filter_locals
	{
	     Condition_attributes c;
	     Filter_locals() {
	        c = new Condition_attributes();
	     }
	}
	class PathGeneric_locals
	{
	     IdWrapper_attributes id1;
	     IdWrapper_attributes id2;
	     PathGeneric_locals() {
	        id1 = new IdWrapper_attributes();
	        id2 = new IdWrapper_attributes();
	     }
	}
	class PathSimple_locals
	{
	    PathGeneric_attributes path;
	    PathSimple_locals() {
	        path = new PathGeneric_attributes();
	     }
	}	
	class PathWithAlias_locals
	{
	    PathSimple_attributes path;
	    IdWrapper_attributes alias;
	    PathWithAlias_locals() {
	        path = new PathSimple_attributes();
	        alias = new IdWrapper_attributes();
	     }
	}
	
	class ExprSelectItem_locals
	{
	    int startIndex = 0;
	    int endIndex = 0;
	    ExprAlias_attributes alias; 
	    ExprSelectItem_locals() {
	        alias = new ExprAlias_attributes();
	     }
	}
	class FromClause_locals
	{
	    TablePathList_attributes l;
	    FromClause_locals() {
	    	l = new TablePathList_attributes();
	     }
	}
	class QLPathListSelectItemAlias_action extends UserStackframeT<QLPathListSelectItemAlias_attributes, QLPathListSelectItemAlias_locals>
	{
	   QLPathListSelectItemAlias_action(Stackframe BP,IRuleInfo rule_info, QLPathListSelectItemAlias_attributes attributes)
	   {
	     super(attributes,new QLPathListSelectItemAlias_locals(),BP, rule_info);
	   }
	  
	   public void performAction(int _action_num,Parser _abstract_resolver)
	   {
	         switch(_action_num)
	         {
	         case 0:
	         {
	             if (m_result.entry != null) 
	             	{viewparser_alias(m_result.entry, m_locals.alias1.res);} 
	                 break;
	         }
	         default:
	             assertUnexpectedActionNumber();
	             break;
	         }
	    }
	}
	/**
	 * Builds one select-list entry from a path. The path may end in a nested select list, written
	 * with or without a flatten keyword, or the item may be a nested list with no leading path at
	 * all.
	 */
	class QLPathListSelectItem_action extends UserStackframeT<QLPathListSelectItem_attributes, QLPathListSelectItem_locals>
	{
	    QLPathListSelectItem_action(Stackframe BP,IRuleInfo rule_info, QLPathListSelectItem_attributes attributes)
	    {
	       super(attributes,new QLPathListSelectItem_locals(),BP, rule_info);
	    }
	   
	    public void performAction(int _action_num,Parser _abstract_resolver)
	    {
	          CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
	          switch(_action_num)
	          {
	          case 0:
	          {
	              // Closes the entry's token range, using the startIndex stored by action 10.
	              m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
	              viewparser_setStartEndTokenIndex(m_result.entry, m_locals.startIndex, m_locals.endIndex); 
	              break;
	          }
	          case 1:
	          {
	              // The nested select clause writes into the nested entry's own list, not the
	              // outer one. This needs action 2 or 9 to have set nestedEntry first, otherwise
	              // getSelectList fails on null.
	              m_locals.p2.select = null;
	              m_locals.p2.list = m_locals.nestedEntry.getSelectList();
	              break;
	          }
	          case 2:
	          {
	              ISelectList nestedList = IAstFactory.eINSTANCE.createSelectList();
	              // The flattened kind is chosen only if action 4 stored the keyword before this
	              // step runs. Otherwise a plain nested entry is built.
	              if (m_locals.flattenKeyword != null) {
	                  m_locals.nestedEntry = IAstFactory.eINSTANCE.createNestedFlattenedSelectListPathEntry();
	                  INestedFlattenedSelectListPathEntry flattendEntry = (INestedFlattenedSelectListPathEntry) m_locals.nestedEntry;
	                  flattendEntry.setFlattenKeyword(m_locals.flattenKeyword);
	              } else {
	                  m_locals.nestedEntry = IAstFactory.eINSTANCE.createNestedSelectListPathEntry();
	              }
	              m_locals.nestedEntry.setSelectList(nestedList);
	              // Appends to the path built by QLPath, so pathExp.res must already be non-null
	              // here.
	              m_locals.pathExp.res.getPathEntries().add(m_locals.nestedEntry);
	              break;
	          }
	          case 3:
	          {
	              // Hands the finished entry to the alias rule. That rule skips the alias when
	              // entry is null.
	              m_locals.QLPathListSelectItemAlias.entry = m_result.entry;
	              break;
	          }
	          case 4:
	          {
	              m_locals.flattenKeyword  = getTok(RESOLVER, this, 1);
	              break;
	          }
	          case 5:
	          {
	              m_result.entry = viewparser_selectListEntry(m_locals.pathExp.res);
	              addAnnotations(m_result.entry, m_result.preAnnotations);
	              viewparser_addSelectListEntry(m_result.list, m_result.entry);
	              break;
	          }
	          case 6:
	          {
	              m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
	              // Here the range is set on the path expression, not on the select-list entry.
	              viewparser_setStartEndTokenIndex(m_locals.pathExp.res, m_locals.startIndex, m_locals.endIndex); 
	              break;
	          }
	          case 7:
	          {
	              m_locals.QLPathListSelectItemAlias.entry = m_result.entry;
	              break;
	          }
	          case 8:
	          {
	              m_locals.p3.select = null;
	              m_locals.p3.list = m_locals.nestedEntry.getSelectList();
	              break;
	          }
	          case 9:
	          {
	              // This is a nested list with no path before it. The entry's path expression
	              // holds only the nested entry.
	              ISelectList nestedList = IAstFactory.eINSTANCE.createSelectList();
	              m_locals.nestedEntry = IAstFactory.eINSTANCE.createNestedSelectListPathEntry();
	              m_locals.nestedEntry.setSelectList(nestedList);
	              IPathExpression pExp = createPathExpression();
	              pExp.getPathEntries().add(m_locals.nestedEntry);
	              m_result.entry = viewparser_selectListEntry(pExp);
	              addAnnotations(m_result.entry, m_result.preAnnotations);
	              viewparser_addSelectListEntry(m_result.list, m_result.entry);
	              break;
	          }
	          case 10:
	          {
	              m_locals.startIndex = RESOLVER.getNextTokenIndex();
	              break;
	          }
	          default:
	              assertUnexpectedActionNumber();
	              break;
	          }
	     }
	}
	
	/**
	 * Builds a path expression entry by entry, adding each identifier, optional filter and scoped
	 * identifier in source order.
	 */
	class QLPath_action extends UserStackframeT<QLPath_attributes, QLPath_locals>
	{
	    QLPath_action(Stackframe BP,IRuleInfo rule_info, QLPath_attributes attributes)
	    {
	       super(attributes,new QLPath_locals(),BP, rule_info);
	    }
	   
	    public void performAction(int _action_num,Parser _abstract_resolver)
	    {
	          CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
	          switch(_action_num)
	          {
	          case 0:
	          {
	              m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
	              // Replaces the start index set in action 6 with the full start-to-end range once
	              // the whole path has matched.
	              viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex); 
	              break;
	          }
	          case 1:
	          {
	              // Gives the filter rule the entry most recently added, so the filter attaches to
	              // that path step and not to the whole path.
	              m_locals.f2.entry = m_locals.entry;
	              break;
	          }
	          case 2:
	          {
	              m_locals.entry = createPathEntry(m_locals.id2.res);
	              addEntry(m_result.res, m_locals.entry);
	              break;
	          }
	          case 3:
	          {
	              m_locals.f1.entry = m_locals.entry;
	              break;
	          }
	          case 4:
	          {
	              m_locals.entry = createPathEntry(m_locals.id1.res);
	              addEntry(m_result.res, m_locals.entry);
	              break;
	          }
	          case 5:
	          {
	              m_locals.entry = createPathEntry(m_locals.idsc1.res);
	              // Unlike the plain identifier cases, a scoped identifier also carries its scope
	              // operator onto the entry.
	              m_locals.entry.setScopeOperator(m_locals.idsc1.scopeOperator);
	              addEntry(m_result.res, m_locals.entry);
	              break;
	          }
	          case 6:
	          {
	              // This must run before actions 2, 4 and 5, which all add entries to
	              // m_result.res.
	              m_result.res = createPathExpression();
	              m_locals.startIndex = RESOLVER.getNextTokenIndex();
	              viewparser_setStartTokenIndex(m_result.res, m_locals.startIndex);
	              break;
	          }
	          default:
	              assertUnexpectedActionNumber();
	              break;
	          }
	     }
	}
	
	class Filter_action extends UserStackframeT<Filter_attributes, Filter_locals>
	{
	    Filter_action(Stackframe BP,IRuleInfo rule_info, Filter_attributes attributes)
	    {
	        super(attributes,new Filter_locals(),BP, rule_info);
	    }
	    
	    public void performAction(int _action_num,Parser _abstract_resolver)
	    {
	        switch(_action_num)
	        {
	        case 0:
	        {
	           setFilter(m_result.entry, m_locals.c.res);
	           break;
	        	}
	        default:
	           assertUnexpectedActionNumber();
	           break;
	        }
	     }
	}
	class PathGeneric_action extends UserStackframeT<PathGeneric_attributes, PathGeneric_locals>
	{
	    PathGeneric_action(Stackframe BP,IRuleInfo rule_info, PathGeneric_attributes attributes)
	    {
	        super(attributes,new PathGeneric_locals(),BP, rule_info);
	    }
	
	    public void performAction(int _action_num,Parser _abstract_resolver)
	    {
	       switch(_action_num)
	       {
	       case 0:
	       {
	           addEntry(m_result.path, createPathEntry(m_locals.id2.res));
	           break;
	     	}
	       case 1:
	       {
	           addEntry(m_result.path, createPathEntry(m_locals.id1.res));
	           break;
	       	}
	       default:
	           assertUnexpectedActionNumber();
	           break;
	       }
	    }
	}
	/**
	 * Creates an empty path and passes that same object to PathGeneric, which fills it. The
	 * entries PathGeneric adds therefore show up in res.
	 */
	class PathSimple_action extends UserStackframeT<PathSimple_attributes, PathSimple_locals>
	{
	    PathSimple_action(Stackframe BP,IRuleInfo rule_info, PathSimple_attributes attributes)
	    {
	        super(attributes,new PathSimple_locals(),BP, rule_info);
	    }
	   
	    public void performAction(int _action_num,Parser _abstract_resolver)
	    {
	       switch(_action_num)
	       {
	       case 0:
	       {
	           m_locals.path.path = m_result.res;
	           break;
	       	}
	       case 1:
	       {
	           m_result.res = createPathExpression();
	           break;
	       }
	       default:
	           assertUnexpectedActionNumber();
	           break;
	       }
	    }
	}
	class PathWithAlias_action extends UserStackframeT<PathWithAlias_attributes, PathWithAlias_locals>
	{
	    PathWithAlias_action(Stackframe BP,IRuleInfo rule_info, PathWithAlias_attributes attributes)
	    {
	        super(attributes,new PathWithAlias_locals(),BP, rule_info);
	    }
	   
	    public void performAction(int _action_num,Parser _abstract_resolver)
	    {
	       switch(_action_num)
	       {
	       case 0:
	       {
	           m_result.alias = m_locals.alias.res;
	           break;
	       	}
	       case 1:
	       {
	           m_result.res = m_locals.path.res;
	           break;
	       }
	     	default:
	          assertUnexpectedActionNumber();
	          break;
	       }
	    }
	}
	/**
	 * Each field holds the token matched at its position, or stays null if the keyword is absent.
	 * Several alternatives set distinct and operator, each from a different symbol position, so
	 * the positions must match the grammar alternative that owns the action.
	 */
	class SetOperator_action extends UserStackframeT<SetOperator_attributes, NullFrame>
	{
	    SetOperator_action(Stackframe BP,IRuleInfo rule_info, SetOperator_attributes attributes)
	    {
	       super(attributes,new NullFrame(),BP, rule_info);
	    }
	   
	    public void performAction(int _action_num,Parser _abstract_resolver)
	    {
	          CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
	          switch(_action_num)
	          {
	          case 0:
	          {
	              // all is set only by this alternative and stays null in the others.
	              m_result.all = getTok(RESOLVER, this, 1);
	              break;
	          }
	          case 1:
	          {
	              m_result.distinct = getTok(RESOLVER, this, 2); 
	              break;
	          }
	          case 2:
	          {
	              m_result.operator = getTok(RESOLVER, this, 3);
	              break;
	          }
	          case 3:
	          {
	              m_result.distinct = getTok(RESOLVER, this, 4);
	              break;
	          }
	          case 4:
	          {
	              m_result.operator = getTok(RESOLVER, this, 5);
	              break;
	          }
	          case 5:
	          {
	              m_result.distinct = getTok(RESOLVER, this, 6);
	              break;
	          }
	          case 6:
	          {
	              m_result.operator = getTok(RESOLVER, this, 7);
	              break;
	          }
	          case 7:
	          {
	              m_result.distinct = getTok(RESOLVER, this, 8);
	              break;
	          }
	          case 8:
	          {
	              m_result.operator = getTok(RESOLVER, this, 9);
	              break;
	          }
	          default:
	              assertUnexpectedActionNumber();
	              break;
	          }
	     }
	}
	
	class ExprSelectItem_action extends UserStackframeT<ExprSelectItem_attributes, ExprSelectItem_locals>
	{
		ExprSelectItem_action (Stackframe BP,IRuleInfo rule_info, ExprSelectItem_attributes attributes)
		{
			super(attributes,new ExprSelectItem_locals(),BP, rule_info);
		}
		
		public void performAction(int _action_num,Parser _abstract_resolver)
		{
		   CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
		   switch(_action_num)
		   {
		     case 0:
		     {
		        m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
		        viewparser_setStartEndTokenIndex(m_result.entry, m_locals.startIndex, m_locals.endIndex); 
		        break;
		     	}
		     case 1:
		     {
		        // The entry is created from the alias rule's expression. The alias is applied only
		        // after the entry is in the list.
		        m_result.entry = viewparser_selectListEntry(m_locals.alias.res);
		        addAnnotations(m_result.entry, m_result.preAnnotations);
		        viewparser_addSelectListEntry(m_result.list, m_result.entry);
		        viewparser_alias(m_result.entry, m_locals.alias.alias);
		        break;
		    	}
		     case 2:
		     {
		        m_locals.startIndex = RESOLVER.getNextTokenIndex();
		        break;
		     }
		     default:
		        assertUnexpectedActionNumber();
		        break;
		     }
		}
    }

	class FromClause_action extends UserStackframeT<FromClause_attributes, FromClause_locals>
	{
		FromClause_action (Stackframe BP,IRuleInfo rule_info, FromClause_attributes attributes)
		{
			super(attributes,new FromClause_locals(),BP, rule_info);
		}
		
		public void performAction(int _action_num,Parser _abstract_resolver)
		{
		   switch(_action_num)
		   {
		   case 0:
		   {
			 // Without a target view select the table list is parsed but dropped, and res stays
			 // null.
			 if (m_result.select != null) {
		        m_result.res = m_locals.l.res;
		        m_result.select.setFrom(m_result.res);
		     }
		   break;
		   }
		   default:
		     assertUnexpectedActionNumber();
		     break;
		    }
		}
    }
}
