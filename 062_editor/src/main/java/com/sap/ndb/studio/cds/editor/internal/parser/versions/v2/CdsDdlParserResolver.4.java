package com.sap.ndb.studio.cds.editor.internal.parser.versions.v2;

import com.sap.cds.ddl.parser.ast.IComponentDeclaration;
import com.sap.cds.ddl.parser.ast.IContextDeclaration;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IEntityDeclaration;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.IViewDefinition;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

public class CdsDdlParserResolver extends BaseCdsDdlParser {

	/**
	 * Attribute holders carry values in and out of one rule invocation; index fields default to 0
	 * until the actions set them.
	 */
	class ContextDeclaration_attributes {
		List<IPreAnnotation> annots = null;
		List<IDdlStatement> parentStmts = null;
		IContextDeclaration res = null;
		int startIndex = 0;
		int endIndex = 0;
	}
	
	class ContextComponentDeclaration_attributes {
		List<IPreAnnotation> preAnnotations = null;
		IContextDeclaration context = null;
	}
	

	class EntityDeclaration_attributes {
		List<IPreAnnotation> annots = null;
		List<IDdlStatement> parentStmts = null;
		IEntityDeclaration res = null;
		int startIndex = 0;
		int endIndex = 0;
	}
	
	class AnnotatedElementDeclarationLoop_attributes {
		IEntityDeclaration res = null;
	}
	
	class ViewDeclaration_attributes {
		List<IPreAnnotation> annots = null;
		List<IDdlStatement> parentStmts = null;
		IViewDefinition res = null;
		int startIndex = 0;
		int endIndex = 0;
	}
	
	class AnnotatedElementDeclaration_attributes {
		IComponentDeclaration parent = null;
		IElementDeclaration res = null;
		List<IPreAnnotation> preAnnotations;
	}
	
	class ElementDeclaration_attributes {
		IComponentDeclaration parent = null;
		IElementDeclaration res = null;
		int startIndex = 0;
		int endIndex = 0;
	}
	
	class Nullability_attributes {
		IElementDeclaration res = null;
	}


	
	class DefaultClause_attributes {
		IElementDeclaration res = null;
	}
	
	/**
	 * Locals are created anew for each frame in the action constructor, so every sub-rule call
	 * starts from null attributes.
	 */
	class ContextDeclaration_locals {
		QualifiedDefId_attributes id = new QualifiedDefId_attributes();
		ContextComponentDeclaration_attributes ContextComponentDeclaration = new ContextComponentDeclaration_attributes();
	}
	
	class ContextComponentDeclaration_locals {
		List<IDdlStatement> stmts = null;
		
		ContextDeclaration_attributes c_decl = new ContextDeclaration_attributes();
		TypeDeclaration_attributes t_decl = new TypeDeclaration_attributes();
		EntityDeclaration_attributes e_decl = new EntityDeclaration_attributes();
		ViewDeclaration_attributes v_decl = new ViewDeclaration_attributes();
		ConstDeclaration_attributes co_decl = new ConstDeclaration_attributes();
		PreAnnotation_attributes annotation = new PreAnnotation_attributes();

	}
	
	class EntityDeclaration_locals {
		QualifiedDefId_attributes id = new QualifiedDefId_attributes();

		AnnotatedElementDeclarationLoop_attributes AnnotatedElementDeclarationLoop = new AnnotatedElementDeclarationLoop_attributes();

	}
	
	class AnnotatedElementDeclarationLoop_locals {
		AnnotatedElementDeclaration_attributes elem_decl = new AnnotatedElementDeclaration_attributes();
		
		
	}
	
	class ViewDeclaration_locals {
		QualifiedDefId_attributes id = new QualifiedDefId_attributes();
		QLSubquery_attributes QLSubquery = new QLSubquery_attributes();
		
	}
	
	class AnnotatedElementDeclaration_locals {
		ElementDeclaration_attributes elemDecl = new ElementDeclaration_attributes();
		PreAnnotation_attributes annot = new PreAnnotation_attributes();

		
	}
	
	class ElementDeclaration_locals {
		DefId_attributes id = new DefId_attributes();
		TypeSpec_attributes type = new TypeSpec_attributes();
		Nullability_attributes Nullability = new Nullability_attributes();
		DefaultClause_attributes DefaultClause = new DefaultClause_attributes();
		ELEMENT_attributes element = new ELEMENT_attributes();
		ElementModifier_attributes modifiers = new ElementModifier_attributes();

	}
	
	class Nullability_locals {
		NULL_attributes nu = new NULL_attributes();
		NOT_attributes no = new NOT_attributes();

	}
	
	
	class DefaultClause_locals {
		Expression_attributes expr = new Expression_attributes();
		
	}

	/**
	 * Action numbers alternate per statement kind: each odd action reads the enclosing context's
	 * statement list, and the following even action hands that list and the collected
	 * pre-annotations to the child declaration. Actions 11 and 10 build that annotation list.
	 */
	class ContextComponentDeclaration_action extends UserStackframeT<ContextComponentDeclaration_attributes, ContextComponentDeclaration_locals> {
		ContextComponentDeclaration_action(Stackframe BP, IRuleInfo rule_info, ContextComponentDeclaration_attributes attributes) {
		super(attributes, new ContextComponentDeclaration_locals(), BP, rule_info);
		}
		
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
			{
				m_locals.c_decl.annots = m_result.preAnnotations;
				m_locals.c_decl.parentStmts = m_locals.stmts;
			} break;
			case 1:
			{
				// With no enclosing context, stmts keeps its earlier value, which starts as null,
				// so the child is then not added to any parent list.
				if (m_result.context != null) {
					m_locals.stmts = m_result.context.getStatements();
				}
			} break;
			case 2:
			{
				m_locals.t_decl.annots = m_result.preAnnotations;
				m_locals.t_decl.parentStmts = m_locals.stmts;
			} break;
			case 3:
			{
				if (m_result.context != null) {
					m_locals.stmts = m_result.context.getStatements();
				}
			} break;
			case 4:
			{
				m_locals.e_decl.annots = m_result.preAnnotations;
				m_locals.e_decl.parentStmts = m_locals.stmts;
			} break;
			case 5:
			{
				if (m_result.context != null) {
					m_locals.stmts = m_result.context.getStatements();
				}
			} break;
			case 6:
			{
				m_locals.v_decl.annots = m_result.preAnnotations;
				m_locals.v_decl.parentStmts = m_locals.stmts;
			} break;
			case 7:
			{
				if (m_result.context != null) {
					m_locals.stmts = m_result.context.getStatements();
				}
			} break;
			case 8:
			{
				m_locals.co_decl.annots = m_result.preAnnotations;
				m_locals.co_decl.parentStmts = m_locals.stmts;
			} break;
			case 9:
			{
				if (m_result.context != null) {
					m_locals.stmts = m_result.context.getStatements();
				}
			} break;
			case 10:
			{
				collectPreAnnotation(m_result.preAnnotations, m_locals.annotation.res);
			} break;
			case 11:
			{
				// A fresh list per component, so annotations from one declaration never carry over
				// to the next.
				m_result.preAnnotations = createPreAnnotationList();
			} break;
			// Any number outside the listed cases means the action table and this switch disagree.
			default:
			assertUnexpectedActionNumber();
			break;
			}
		}
		}
		
	/**
	 * Builds a context node and records its token range: action 3 marks the start, 2 creates it
	 * and links it to the parent, 1 passes it to nested components, 0 closes the range.
	 */
	class ContextDeclaration_action extends UserStackframeT<ContextDeclaration_attributes, ContextDeclaration_locals> {
		ContextDeclaration_action(Stackframe BP, IRuleInfo rule_info, ContextDeclaration_attributes attributes) {
		super(attributes, new ContextDeclaration_locals(), BP, rule_info);
		}
		
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num) {
			case 0:
			{
				// Runs last: res must already exist from action 2, or the index range is set on
				// null.
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
			} break;
			case 1:
			{
			// Nested components get no pre-annotations; the context itself becomes their parent,
			// so their statements land in this context's list.
			m_locals.ContextComponentDeclaration.preAnnotations = null; // we ignore pre-annotations here
			m_locals.ContextComponentDeclaration.context = m_result.res;
			} break;
			case 2:
			{
			// Requires action 3 to have set startIndex already. The end index stays -1 until
			// action 0 records the last matched token.
			m_result.res = createContext(m_locals.id.res);
			viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, -1);
			addAnnotations(m_result.res, m_result.annots);
			if (m_result.parentStmts != null) {
				((List) m_result.parentStmts).add(m_result.res);
			}
			} break;
			case 3:
			{
			m_result.startIndex = RESOLVER.getNextTokenIndex();
			} break;
			default:
			assertUnexpectedActionNumber();
			break;
			}
		}
		}
		
		/**
		 * Same start, create, pass-down, close sequence as contexts, applied to entities and their
		 * element loop.
		 */
		class EntityDeclaration_action extends UserStackframeT<EntityDeclaration_attributes, EntityDeclaration_locals> {
			EntityDeclaration_action(Stackframe BP, IRuleInfo rule_info, EntityDeclaration_attributes attributes) {
			super(attributes, new EntityDeclaration_locals(), BP, rule_info);
			}
			
			public void performAction(int _action_num, Parser _abstract_resolver) {
				CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
				switch (_action_num) {
				case 0:
				{
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
				} break;
				case 1:
				{
				m_locals.AnnotatedElementDeclarationLoop.res = m_result.res;
				} break;
				case 2:
				{
				// The entity is appended to the parent statements before its range is set. The
				// list is only touched when a parent list was supplied.
				m_result.res = createEntity(m_locals.id.res);
				if (m_result.parentStmts != null) {
					m_result.parentStmts.add(m_result.res);
				}
				viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, -1);
				addAnnotations(m_result.res, m_result.annots);
				} break;
				case 3:
				{
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				} break;
				default:
				assertUnexpectedActionNumber();
				break;
				}
			}
			}
			
			class AnnotatedElementDeclarationLoop_action extends UserStackframeT<AnnotatedElementDeclarationLoop_attributes, AnnotatedElementDeclarationLoop_locals> {
				AnnotatedElementDeclarationLoop_action(Stackframe BP, IRuleInfo rule_info, AnnotatedElementDeclarationLoop_attributes attributes) {
				super(attributes, new AnnotatedElementDeclarationLoop_locals(), BP, rule_info);
				}
				
				public void performAction(int _action_num, Parser _abstract_resolver) {
					switch (_action_num) {
					case 0:
					{
						// Each element in the loop gets the entity as its parent.
						m_locals.elem_decl.parent = m_result.res;
					} break;
					default:
					assertUnexpectedActionNumber();
					break;
					}
				}
				}
				
				/**
				 * Same sequence as entities, but the view is created empty and named afterwards;
				 * action 1 hands it to the subquery so the query fills this definition.
				 */
				class ViewDeclaration_action extends UserStackframeT<ViewDeclaration_attributes, ViewDeclaration_locals> {
					ViewDeclaration_action(Stackframe BP, IRuleInfo rule_info, ViewDeclaration_attributes attributes) {
					super(attributes, new ViewDeclaration_locals(), BP, rule_info);
					}
					
					public void performAction(int _action_num, Parser _abstract_resolver) {
						CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
						switch (_action_num) {
						case 0:
						{
							m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
							viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
						} break;
						case 1:
						{
						m_locals.QLSubquery.viewDef = m_result.res;
						} break;
						case 2:
						{
						m_result.res = viewparser_startDefineView();
						if (m_result.parentStmts != null) {
							m_result.parentStmts.add(m_result.res);
						}
						// The name path comes from the qualified id parsed before action 2 runs.
						m_result.res.setNamePath(m_locals.id.res);
						viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, -1);
						addAnnotations(m_result.res, m_result.annots);
						} break;
						case 3:
						{
						m_result.startIndex = RESOLVER.getNextTokenIndex();
						} break;
						default:
						assertUnexpectedActionNumber();
						break;
						}
					}
					}
					
					/**
					 * Actions 3 and 2 gather the pre-annotations, 1 passes the parent down, and 0
					 * attaches the annotations to the finished element.
					 */
					class AnnotatedElementDeclaration_action extends UserStackframeT<AnnotatedElementDeclaration_attributes, AnnotatedElementDeclaration_locals> {
						AnnotatedElementDeclaration_action(Stackframe BP, IRuleInfo rule_info, AnnotatedElementDeclaration_attributes attributes) {
						super(attributes, new AnnotatedElementDeclaration_locals(), BP, rule_info);
						}
						
						public void performAction(int _action_num, Parser _abstract_resolver) {
							switch (_action_num) {
							case 0:
							{
							// The element is the one built by the nested element declaration; no
							// new node is made here.
							m_result.res = m_locals.elemDecl.res;
								addAnnotations(m_result.res, m_result.preAnnotations);
							} break;
							case 1:
							{
							m_locals.elemDecl.parent = m_result.parent;
							} break;
							case 2:
							{
							collectPreAnnotation(m_result.preAnnotations, m_locals.annot.res);
							} break;
							case 3:
							{
							m_result.preAnnotations = createPreAnnotationList();
							} break;
							default:
							assertUnexpectedActionNumber();
							break;
							}
						}
						}
						
						/**
						 * Action 5 marks the start, 4 seeds the type spec, 3 turns the type spec's
						 * result into the element, 1 and 2 share it with the nullability and
						 * default clauses, and 0 closes the range.
						 */
						class ElementDeclaration_action extends UserStackframeT<ElementDeclaration_attributes, ElementDeclaration_locals> {
							ElementDeclaration_action(Stackframe BP, IRuleInfo rule_info, ElementDeclaration_attributes attributes) {
							super(attributes, new ElementDeclaration_locals(), BP, rule_info);
							}
							
							public void performAction(int _action_num, Parser _abstract_resolver) {
								CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
								switch (_action_num) {
								case 0:
								{
									m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
									viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
								} break;
								case 1:
								{
								// Passes the same element object, so the nullability clause
								// changes it in place.
								m_locals.Nullability.res = m_result.res;
								} break;
								case 2:
								{
								// The default clause likewise writes into the shared element
								// rather than returning a value.
								m_locals.DefaultClause.res = m_result.res;
								} break;
								case 3:
								{
								// The element object comes from the type spec result, so the type
								// spec must have run; initializeElement then fills in name, key
								// token and element keyword.
								m_result.res = m_locals.type.res;
								initializeElement(m_result.res, m_locals.id.res, m_locals.modifiers.keyToken, null, m_locals.element.name, null);
								} break;
								case 4:
								{
									// Set before the type spec is parsed so it knows its owner and
									// the element's id.
									m_locals.type.parent = m_result.parent;
									m_locals.type.def = m_locals.id.res;
								} break;
								case 5:
								{
									m_result.startIndex = RESOLVER.getNextTokenIndex();
								} break;
								default:
									assertUnexpectedActionNumber();
									break;
								}
							}
							}
							
							
								/**
								 * Action 0 records the NULL token and action 1 the NOT token on
								 * the element passed in by its element declaration.
								 */
								class Nullability_action extends UserStackframeT<Nullability_attributes, Nullability_locals> {
								    Nullability_action (Stackframe BP, IRuleInfo rule_info, Nullability_attributes attributes) {
								    	super(attributes, new Nullability_locals(), BP, rule_info);
								    }
										
								    public void performAction (int _action_num, Parser _abstract_resolver) {
								        switch (_action_num) {
								            case 0:
								            {
												setNullableToken(m_result.res, m_locals.nu.name);
								            } break;
								            case 1:
								            {
												setNotToken(m_result.res, m_locals.no.name);
								            } break;

								            default: assertUnexpectedActionNumber(); break;
								        }
								    }
								}
							
					
					
						
						class DefaultClause_action extends UserStackframeT<DefaultClause_attributes, DefaultClause_locals> {
							DefaultClause_action(Stackframe BP, IRuleInfo rule_info, DefaultClause_attributes attributes) {
							super(attributes, new DefaultClause_locals(), BP, rule_info);
							}
							
							public void performAction(int _action_num, Parser _abstract_resolver) {
								switch (_action_num) {
								case 0:
								{
								// Stores the parsed expression as the element's default value.
								viewparser_setElementDefault(m_result.res, m_locals.expr.res);
								} break;
								default:
								assertUnexpectedActionNumber();
								break;
								}
							}
							}
						
}
