package com.sap.ndb.studio.cds.editor.internal.parser.versions.v4;

import com.sap.cds.ddl.parser.ast.IAccessPolicyDeclaration;
import com.sap.cds.ddl.parser.ast.IContextDeclaration;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IIncludedRole;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.IRoleDeclaration;
import com.sap.cds.ddl.parser.ast.IRuleDeclaration;
import com.sap.cds.ddl.parser.ast.IStatementContainer;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

/**
 * Semantic actions for the access policy, role, rule and context component rules. Each
 * *_attributes class holds values the calling frame hands in (read here as m_result). Each
 * *_locals class holds state owned by one frame, including attribute objects that are handed on to
 * sub-rules.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

    class AccessPolicyComponentDeclaration_locals
    {
        /**
         * Stays null until the PreAnnotations action creates a list. If no annotations are
         * present, null is handed to the role or aspect declaration.
         */
        List<IPreAnnotation>   preAnnotations = null;
        RoleDeclaration_attributes     r_decl;
        AspectDeclaration_attributes     a_decl;
        PreAnnotation_attributes      annotation;
        
        /**
         * Actions write into these attribute objects before the sub-rules read them, so they must
         * exist before the first action runs.
         */
        AccessPolicyComponentDeclaration_locals() {
            r_decl = new RoleDeclaration_attributes();
            a_decl = new AspectDeclaration_attributes();
            annotation = new PreAnnotation_attributes();
        }
    }
    
    class ContextComponentDeclaration_attributes
    {
        List<IPreAnnotation>   preAnnotations = null;
        IContextDeclaration context = null;
    }
    
    class AccessPolicyDeclaration_attributes
    {
        List<IPreAnnotation> annots = null;
        List<IDdlStatement> parentStmts = null;
        IAccessPolicyDeclaration res = null;
    }

    class AccessPolicyComponentDeclaration_attributes {
        IAccessPolicyDeclaration parent = null;
    }


    class RoleDeclaration_attributes {
        List<IPreAnnotation> preAnnotations = null;   
        IStatementContainer statementContainer;
    }   
    
    class RuleDeclaration_attributes {
        IRoleDeclaration role = null;
    }
    
    class RuleIncludedRole_attributes {
        IRoleDeclaration parent = null;
    }
    
    /**
     * startIndex is supplied by the calling RuleDeclaration frame, so the rule's span covers the
     * whole rule declaration.
     */
    class RuleSubquery_attributes {
        IRoleDeclaration parent = null;
        int startIndex = 0;;
    }

    class ContextComponentDeclaration_locals {
        List<IDdlStatement> stmts = null;
        ContextDeclaration_attributes         c_decl;
        TypeDeclaration_attributes         t_decl;
        EntityDeclaration_attributes         e_decl;
        ViewDeclaration_attributes         v_decl;
        ConstDeclaration_attributes        co_decl;
        AnnotationDeclaration_attributes   annot_decl;
        PreAnnotation_attributes           annotation;
        
        /**
         * Built up front so actions can set annots and parentStmts on them without null checks.
         */
        ContextComponentDeclaration_locals() {
            c_decl = new ContextDeclaration_attributes();
            t_decl = new TypeDeclaration_attributes();
            e_decl = new EntityDeclaration_attributes();
            v_decl = new ViewDeclaration_attributes();
            co_decl = new ConstDeclaration_attributes();
            annot_decl = new AnnotationDeclaration_attributes();
            annotation = new PreAnnotation_attributes();
        }
    }

    class AccessPolicyDeclaration_locals {

        IAccessPolicyDeclaration res = null;
        int startIndex = 0;
        int endIndex = 0;
        
        QualifiedDefId_attributes id;
        AccessPolicyComponentDeclaration_attributes n2;
        
        AccessPolicyDeclaration_locals() {
            id = new QualifiedDefId_attributes();
            n2 = new AccessPolicyComponentDeclaration_attributes();
        }
    }

    class RoleDeclaration_locals {
        int startIndex = 0;
        int endIndex = 0;
        int subElementStartIndex = 0;
        IRoleDeclaration role = null;


        QualifiedDefId_attributes id;
        RuleDeclaration_attributes RuleDeclaration;

        RoleDeclaration_locals() {
            id = new QualifiedDefId_attributes();
            RuleDeclaration = new RuleDeclaration_attributes();
        }
    }

    class RuleDeclaration_locals {
        int startIndex = 0;

        RuleSubquery_attributes rule;
        RuleIncludedRole_attributes incl;
        AspectDeclaration_attributes a_decl;
        
        RuleDeclaration_locals() {
            rule = new RuleSubquery_attributes();
            incl = new RuleIncludedRole_attributes();
            a_decl = new AspectDeclaration_attributes();
        }
    }
    
    class RuleIncludedRole_locals {
        int startIndex = 0;
        int endIndex = 0;
        
        IIncludedRole includedRole = null;
        PathSimple_attributes role;
        
        RuleIncludedRole_locals() {
            role = new PathSimple_attributes();
        }
    }
    
    class RuleSubquery_locals {
        int endIndex = 0;

        IRuleDeclaration rule = null;
        RuleFromClause_attributes from;
        WhereClause_attributes where;
        
        RuleSubquery_locals() {
            from = new RuleFromClause_attributes();
            where = new WhereClause_attributes();
        }
    }
    /**
     * Unlike ContextComponentDeclaration_action, annotations are kept in the frame's locals rather
     * than in the result.
     */
    class AccessPolicyComponentDeclaration_action
        extends UserStackframeT <AccessPolicyComponentDeclaration_attributes,
				 AccessPolicyComponentDeclaration_locals> {
 
    	AccessPolicyComponentDeclaration_action(Stackframe BP,
                                    IRuleInfo rule_info,
                                    AccessPolicyComponentDeclaration_attributes attributes) {
            super(attributes,
                  new AccessPolicyComponentDeclaration_locals(),
                  BP,
                  rule_info);
        }

       @Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
            case 0: // AccessPolicyComponentDeclaration
                    m_locals.r_decl.preAnnotations = m_locals.preAnnotations;
                    // A role declared in a policy gets the policy as its statement container;
                    // RoleDeclaration_action adds the role there.
                    m_locals.r_decl.statementContainer = m_result.parent;
                    break;
            case 1: // AccessPolicyComponentDeclaration
                    m_locals.a_decl.preAnnotations = m_locals.preAnnotations;
                    m_locals.a_decl.statementContainer = m_result.parent;
                    // A top-level aspect belongs to the policy, not to a role, so role is cleared.
                    m_locals.a_decl.role = null;
                    break;
            case 2: // PreAnnotation
                    // Appends to the list made by action 3. If that list was never created, the
                    // list passed here is null.
                    collectPreAnnotation(m_locals.preAnnotations, m_locals.annotation.res);
                    break;
            case 3: // PreAnnotations
                    m_locals.preAnnotations = createPreAnnotationList();
                    break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }

    class AccessPolicyDeclaration_action 
    extends UserStackframeT <AccessPolicyDeclaration_attributes,
			 AccessPolicyDeclaration_locals> {

	    AccessPolicyDeclaration_action(Stackframe BP,
	                                IRuleInfo rule_info,
	                                AccessPolicyDeclaration_attributes attributes) {
	        super(attributes,
	              new AccessPolicyDeclaration_locals(),
	              BP,
	              rule_info);
	    }

       @Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
        	CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;

        	switch (_action_num) {
            case 0: // AccessPolicyDeclaration
                // Closes the span opened in action 2, which used -1 as a provisional end.
                m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                viewparser_setStartEndTokenIndex(m_locals.res, m_locals.startIndex, m_locals.endIndex);
                break;
            case 1: // AccessPolicyDeclaration
            	// Hands the policy to the component sub-rule so that nested roles and aspects
            	// attach to it.
            	m_locals.n2.parent = m_locals.res;
                break;
            case 2: // AccessPolicyDeclaration
            	// parentStmts is dereferenced without a null check, so the caller must supply a
            	// list. The span starts at the index from action 3 and has an open end of -1.
            	m_locals.res = createAccessPolicy(m_locals.id.res);
            	((List) m_result.parentStmts).add(m_locals.res);
            	
                viewparser_setStartEndTokenIndex(m_locals.res, m_locals.startIndex, -1);
                addAnnotations(m_locals.res, m_result.annots);
                break;
            case 3:
                // Records the first token of the declaration before anything is matched. Actions 0
                // and 2 both use this value.
                m_locals.startIndex = RESOLVER.getNextTokenIndex();
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }


    class ContextComponentDeclaration_action 
        extends UserStackframeT <ContextComponentDeclaration_attributes,
    				 ContextComponentDeclaration_locals> {

        ContextComponentDeclaration_action(Stackframe BP,
                                        IRuleInfo rule_info,
                                        ContextComponentDeclaration_attributes attributes) {
            super(attributes,
                  new ContextComponentDeclaration_locals(),
                  BP,
                  rule_info);
        }

       @Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
            case 0: // ContextComponentDeclaration
                // The annotations collected for this component are handed to whichever declaration
                // alternative matched.
                m_locals.c_decl.annots = m_result.preAnnotations;
                m_locals.c_decl.parentStmts = m_locals.stmts;
                break;
            case 1: // ContextComponentDeclaration
                // With no enclosing context, stmts keeps its previous value, which is null at
                // first. That value is then handed to the next declaration as parentStmts.
                if (m_result.context != null) {
                    m_locals.stmts =  m_result.context.getStatements();
                }
                break;
            case 2: // ContextComponentDeclaration
                m_locals.t_decl.annots = m_result.preAnnotations;
                m_locals.t_decl.parentStmts = m_locals.stmts;
                break;
            case 3: // ContextComponentDeclaration
                if (m_result.context != null) {
                    m_locals.stmts =  m_result.context.getStatements();
                }
                break;
            case 4: // ContextComponentDeclaration
                m_locals.e_decl.annots = m_result.preAnnotations;
                m_locals.e_decl.parentStmts = m_locals.stmts;
                break;
            case 5: // ContextComponentDeclaration
                if (m_result.context != null) {
                    m_locals.stmts =  m_result.context.getStatements();
                }
                break;
            case 6: // ContextComponentDeclaration
                m_locals.v_decl.annots = m_result.preAnnotations;
                m_locals.v_decl.parentStmts = m_locals.stmts;
                break;
            case 7: // ContextComponentDeclaration
                if (m_result.context != null) {
                    m_locals.stmts =  m_result.context.getStatements();
                }
                break;
            case 8: // ContextComponentDeclaration
                m_locals.co_decl.annots = m_result.preAnnotations;
                m_locals.co_decl.parentStmts = m_locals.stmts;
                break;
            case 9: // ContextComponentDeclaration
                if (m_result.context != null) {
                    m_locals.stmts =  m_result.context.getStatements();
                }
                break;
            case 10: // ContextComponentDeclaration
                m_locals.annot_decl.annots = m_result.preAnnotations;
                m_locals.annot_decl.parentStmts = m_locals.stmts;
                break;
            case 11: // ContextComponentDeclaration
                if (m_result.context != null) {
                    m_locals.stmts =  m_result.context.getStatements();
                }
                break;
            case 12: // PreAnnotation
                // Unlike the policy component, annotations are collected in the result attributes,
                // so the caller can see them.
                collectPreAnnotation(m_result.preAnnotations, m_locals.annotation.res);
                break;
            case 13: // PreAnnotations
                m_result.preAnnotations = createPreAnnotationList();
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }

	class RoleDeclaration_action 
	extends UserStackframeT <RoleDeclaration_attributes,
				 RoleDeclaration_locals> {
		
		RoleDeclaration_action(Stackframe BP,
		                    IRuleInfo rule_info,
		                    RoleDeclaration_attributes attributes) {
		    super(attributes,
		          new RoleDeclaration_locals(),
		          BP,
		          rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
        	CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;

        	switch (_action_num) {
            case 0: // RoleDeclaration
                // Replaces the provisional -1 end set in action 2 with the last matched token.
                m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                viewparser_setStartEndTokenIndex(m_locals.role, m_locals.startIndex, m_locals.endIndex);
                break;
            case 1: // RoleDeclaration
                 // Each rule in the role body receives the role as its owner.
                 m_locals.RuleDeclaration.role = m_locals.role;
                 break;
            case 2: // RoleDeclaration
            	// The role is always created and spanned. It is added to statements only when a
            	// container was supplied, and the container check here keeps a missing container
            	// from failing.
            	m_locals.role= createRole(m_locals.id.res);
                viewparser_setStartEndTokenIndex(m_locals.role, m_locals.startIndex, -1);
                addAnnotations(m_locals.role, m_result.preAnnotations);
            	if (m_result.statementContainer != null) {
                	m_result.statementContainer.getStatements().add(m_locals.role);
                }              
                break;
            case 3:
                m_locals.startIndex = RESOLVER.getNextTokenIndex();
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
		}
	}
	
	class RuleDeclaration_action 
	extends UserStackframeT <RuleDeclaration_attributes,
				 RuleDeclaration_locals> {

	   RuleDeclaration_action(Stackframe BP,
	                       IRuleInfo rule_info,
	                       RuleDeclaration_attributes attributes) {
	      super(attributes,
	          new RuleDeclaration_locals(),
	          BP,
	          rule_info);
	   }
       
       @Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
       		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
           switch (_action_num) {
           case 0: // RuleDeclaration
                // Passes the start recorded in action 2, so the rule's span begins at the rule
                // declaration rather than at the subquery.
                m_locals.rule.parent = m_result.role;
                m_locals.rule.startIndex = m_locals.startIndex;
                break;
           case 1: // RuleDeclaration
                m_locals.incl.parent = m_result.role;
                break;
           case 2: // RuleDeclaration
                // Index of the first token of this rule entry. Action 0 forwards it to the
                // subquery.
                m_locals.startIndex = RESOLVER.getNextTokenIndex();
                break;
           case 3:
           		// An aspect inside a role has no annotations and no statement container. It is
           		// tied to the role instead.
           		m_locals.a_decl.preAnnotations = null;
           		m_locals.a_decl.statementContainer = null;
           		m_locals.a_decl.role = m_result.role;
           		break;
           default:
               assertUnexpectedActionNumber();
               break;
           }
       }
	}	
	
	
	class RuleIncludedRole_action
	extends UserStackframeT <RuleIncludedRole_attributes,
				 RuleIncludedRole_locals> {
		
		RuleIncludedRole_action(Stackframe BP,
		                      IRuleInfo rule_info,
		                      RuleIncludedRole_attributes attributes) {
		   super(attributes,
		         new RuleIncludedRole_locals(),
		         BP,
		         rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;

		   switch (_action_num) {
		   case 0:  //RuleIncludedRole
		       // Closes the span opened with -1 in action 1.
		       m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
		       viewparser_setStartEndTokenIndex(m_locals.includedRole, m_locals.startIndex, m_locals.endIndex);
		       break;
		   case 1: // RuleIncludedRole
		       // Built from the resolved role path. It joins the role's entries only when a parent
		       // role is known.
		       m_locals.includedRole = createIncludedRole(m_locals.role.res);
		       if (m_result.parent != null) {
		    	   m_result.parent.getEntries().add(m_locals.includedRole);
		       }
		       break;
		   case 2:  // RuleIncludedRole
		       m_locals.startIndex = RESOLVER.getNextTokenIndex();
		       break;
		   default:
		       assertUnexpectedActionNumber();
		       break;
		   }
		}
	}
	
	class RuleSubquery_action 
	    extends UserStackframeT <RuleSubquery_attributes,
    				 RuleSubquery_locals> {

	    RuleSubquery_action(Stackframe BP,
                                IRuleInfo rule_info,
                                RuleSubquery_attributes attributes) {
            super (attributes,
                   new RuleSubquery_locals(),
                   BP,
                   rule_info);
        }

        @Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;

            switch (_action_num){
            case 0: // RuleSubquery
                m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                // The start comes from the calling RuleDeclaration frame, because this frame
                // records no start of its own.
                viewparser_setStartEndTokenIndex(m_locals.rule, m_result.startIndex, m_locals.endIndex);
                break;
            case 1: // RuleSubquery
                // Sets the WHERE clause on the rule object from action 4.
                m_locals.rule.setWhere(m_locals.where.res);
                break;
            case 2: // RuleSubquery
                // A rule's WHERE clause has no enclosing select.
                m_locals.where.select = null;
                break;
            case 3: // FromClause
                // The FROM clause sub-rule writes its results into this rule.
                m_locals.from.rule = m_locals.rule;
                break;
            case 4: // RuleSubquery
                // Opens the span with an end of -1, which action 0 replaces. The rule joins the
                // role's entries only when a parent role is known.
                m_locals.rule = createRule();
                viewparser_setStartEndTokenIndex(m_locals.rule, m_result.startIndex, -1);
                
                if (m_result.parent != null) {
                	m_result.parent.getEntries().add(m_locals.rule);
                }
                
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }

        }
    }
}
