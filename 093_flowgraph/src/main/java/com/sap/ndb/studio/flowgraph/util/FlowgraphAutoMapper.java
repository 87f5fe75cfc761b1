package com.sap.ndb.studio.flowgraph.util;

import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.AttributeMapping;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.JoinNode;
import com.sap.ndb.studio.flowgraph.model.MappingNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.ProcedureNode;
import com.sap.ndb.studio.flowgraph.model.Row;
import com.sap.ndb.studio.flowgraph.model.SQLDataType;
import com.sap.ndb.studio.flowgraph.model.ScriptLanguage;
import com.sap.ndb.studio.flowgraph.model.ScriptNode;
import com.sap.ndb.studio.flowgraph.model.Table;
import com.sap.ndb.studio.flowgraph.model.TableMapping;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.model.TransformNode;
import com.sap.ndb.studio.flowgraph.model.UnionNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class allows automatically to add mapping between different objects.
 */
public class FlowgraphAutoMapper {


	/**
	 * Where copied attributes go in the target input: before the existing ones, after them, or
	 * nowhere. Function and script inputs default to NO_COPY unless listed in
	 * canCopyAttributesToInput.
	 */
	protected static enum CopyAttributesToInput {
		COPY_TO_FRONT, COPY_TO_END, NO_COPY;
	}
	
	/**
	 * Each weight column is named with this prefix plus the input attribute name, so input column
	 * X gets the weight column WEIGHT_X.
	 */
	private static final String WEIGHT_ATTRIBUTE_PREFIX = "WEIGHT_";
	
	/**
	 * Whether and where we can automatically copy attributes from a mapping source to the
	 * given input table. Non-editable inputs get no copies, empty inputs and inputs of nodes
	 * other than function/script nodes get copies at the end. For function and script nodes
	 * only specific inputs of specific functions/scripts accept copies.
	 * @param input input table type that is mapped to
	 * @return where to copy the attributes to, or <code>NO_COPY</code>
	 */
	private static CopyAttributesToInput canCopyAttributesToInput(TableType input) {
		// This check runs first, so a non-editable input gets NO_COPY even when it has no
		// attributes yet.
		if(!FlowgraphConstraintUtil.isEditable(input)) {
			return CopyAttributesToInput.NO_COPY;
		}
		if(input.getAttributes().isEmpty()) {
			return CopyAttributesToInput.COPY_TO_END;
		}
		Node node = input.getNode();
		// This is -1 if the input is not among the node's inputs, and then no function or script
		// branch below matches.
		int tableIndex = node.getInputs().indexOf(input);
		if(node instanceof FunctionNode) {
		    FunctionNode fn = (FunctionNode)node;
		    String fname = fn.getFunctionName();
		    if("DBSCAN".equals(fname) && tableIndex == 0) {
		            return CopyAttributesToInput.COPY_TO_END;
		    } else if("DBSCAN__OVERLOAD_2_2".equals(fname) && tableIndex == 0) {
		            return CopyAttributesToInput.COPY_TO_END;
		    } else if("DBSCAN__OVERLOAD_2_2".equals(fname) && tableIndex == 0) {
		            return CopyAttributesToInput.COPY_TO_END;
		    } else if("HCAGGLOMERATE".equals(fname) && tableIndex == 0) {
		            return CopyAttributesToInput.COPY_TO_END;
		    } else if("KMEANS".equals(fname) && tableIndex == 0) {
		            return CopyAttributesToInput.COPY_TO_END;
		    } else if("KMEANS__OVERLOAD_2_4".equals(fname) && tableIndex == 0) {
		            return CopyAttributesToInput.COPY_TO_END;
		    } else if("KMEANS__OVERLOAD_2_5".equals(fname) && tableIndex == 0) {
		            return CopyAttributesToInput.COPY_TO_END;
		    } else if("VALIDATEKMEANS".equals(fname) && tableIndex == 0) {
		            return CopyAttributesToInput.COPY_TO_END;
		    } else if("KMEDIANS".equals(fname) && tableIndex == 0) {
		            return CopyAttributesToInput.COPY_TO_END;
		    } else if("KMEDOIDS".equals(fname) && tableIndex == 0) {
		            return CopyAttributesToInput.COPY_TO_END;
		    } else if("SVMTRAIN".equals(fname) && tableIndex == 0) {
		            return CopyAttributesToInput.COPY_TO_END;
		    } else if("SVMTRAIN__OVERLOAD_2_3".equals(fname) && tableIndex == 0) {
		        return CopyAttributesToInput.COPY_TO_END;
		    } else if("SVMPREDICT".equals(fname) && (tableIndex == 0 || tableIndex == 3)) {
		            return CopyAttributesToInput.COPY_TO_END;
		    } else if("LOGISTICREGRESSION".equals(fname) && tableIndex == 0) {
		            return CopyAttributesToInput.COPY_TO_FRONT;
		    } else if("LOGISTICREGRESSION__OVERLOAD_2_3".equals(fname) && tableIndex == 0) {
                    return CopyAttributesToInput.COPY_TO_FRONT;
		    } else if("LRMCTR".equals(fname) && tableIndex == 0) {
                    return CopyAttributesToInput.COPY_TO_FRONT;
		    } else if("FORECASTWITHEXPR".equals(fname) && tableIndex == 0) {
		            return CopyAttributesToInput.COPY_TO_END;
		    } else if("FORECASTWITHLR".equals(fname) && tableIndex == 0) {
		            return CopyAttributesToInput.COPY_TO_END;
		    } else if("LRREGRESSION".equals(fname) && tableIndex == 0) {
		            return CopyAttributesToInput.COPY_TO_END;
		    } else if("SELFORGMAP".equals(fname) && tableIndex == 0) {
		            return CopyAttributesToInput.COPY_TO_END;
		    } else if("SELFORGMAP__OVERLOAD_2_3".equals(fname) && tableIndex == 0) {
		        return CopyAttributesToInput.COPY_TO_END;
		    } else if("KNN".equals(fname) && (tableIndex == 0 || tableIndex == 1)) {
		            return CopyAttributesToInput.COPY_TO_END;
		    } else if("EXPREGRESSION".equals(fname) && tableIndex == 0) {
		            return CopyAttributesToInput.COPY_TO_END;
		    } else if("SCALINGRANGE".equals(fname) && tableIndex == 0) {
		            return CopyAttributesToInput.COPY_TO_END;
		    } else if("SCALINGRANGE__OVERLOAD_2_2".equals(fname) && tableIndex == 0) {
		        return CopyAttributesToInput.COPY_TO_END;
		    } else if("FORECASTWITHLOGISTICR".equals(fname) && tableIndex == 0) {
		            return CopyAttributesToInput.COPY_TO_END;
		    } else if("LRMCTE".equals(fname) && tableIndex == 0) {
		            return CopyAttributesToInput.COPY_TO_END;
		    } else if("ANOMALYDETECTION".equals(fname) && tableIndex == 0) {
		            return CopyAttributesToInput.COPY_TO_END;
		    } else if("ANOMALYDETECTION__OVERLOAD_2_3".equals(fname) && tableIndex == 0) {
		        return CopyAttributesToInput.COPY_TO_END;
		    } else if("AP".equals(fname) && tableIndex == 0) {
		            return CopyAttributesToInput.COPY_TO_END;
		    } else if("CONV2BINARYVECTOR".equals(fname) && tableIndex == 0) {
		            return CopyAttributesToInput.COPY_TO_END;
		    } else if("PARTITION".equals(fname) && tableIndex == 0) {
		            return CopyAttributesToInput.COPY_TO_END;
		    } else if("CHISQTESTIND".equals(fname) && tableIndex == 0) {
		            return CopyAttributesToInput.COPY_TO_END;
		    } else if("PCA".equals(fname) && tableIndex == 0) {
		            return CopyAttributesToInput.COPY_TO_END;
		    } else if("PCA__OVERLOAD_2_4".equals(fname) && tableIndex == 0) {
		        return CopyAttributesToInput.COPY_TO_END;
		    } else if("PREDICTWITHBPNN".equals(fname) && tableIndex == 0) {
                return CopyAttributesToInput.COPY_TO_END;
            } else if("PREDICTWITHBPNN__OVERLOAD_3_2".equals(fname) && tableIndex == 0) {
                return CopyAttributesToInput.COPY_TO_END;
            } else if("ARIMAXFORECAST".equals(fname) && tableIndex == 0) {
                return CopyAttributesToInput.COPY_TO_END;
            } else if("GMM".equals(fname) && tableIndex == 0) {
                return CopyAttributesToInput.COPY_TO_END;
            } else if("GRUBBSTEST".equals(fname) && tableIndex == 0) {
                return CopyAttributesToInput.COPY_TO_END;
            } else if("LDAESTIMATE".equals(fname) && tableIndex == 0) {
                return CopyAttributesToInput.COPY_TO_END;
            } else if("LDAESTIMATE__OVERLOAD_2_6".equals(fname) && tableIndex == 0) {
                return CopyAttributesToInput.COPY_TO_END;
            } else if("LDAINFERENCE".equals(fname) && (tableIndex == 0 || tableIndex == 3)) {
                return CopyAttributesToInput.COPY_TO_END;
            } else if("LDAINFERENCE__OVERLOAD_5_2".equals(fname) && (tableIndex == 0 || tableIndex == 3)) {
                return CopyAttributesToInput.COPY_TO_END;
            } else if("LDAINFERENCE__OVERLOAD_5_3".equals(fname) && (tableIndex == 0 || tableIndex == 3)) {
                return CopyAttributesToInput.COPY_TO_END;
            } else if("PSME".equals(fname) && (tableIndex == 0 || tableIndex == 1)) {
                return CopyAttributesToInput.COPY_TO_END;
            } else if("PSME__OVERLOAD_3_4".equals(fname) && (tableIndex == 0 || tableIndex == 1)) {
                return CopyAttributesToInput.COPY_TO_END;
            } else if("PSME__OVERLOAD_3_5".equals(fname) && (tableIndex == 0 || tableIndex == 1)) {
                return CopyAttributesToInput.COPY_TO_END;
            } else if("CONFUSIONMATRIX".equals(fname) && tableIndex == 0) {
		        return CopyAttributesToInput.COPY_TO_END;
		    } else if("DOUBLESMOOTH__OVERLOAD_2_2".equals(fname) && tableIndex == 0) {
                return CopyAttributesToInput.COPY_TO_END;
            } else if("SINGLESMOOTH__OVERLOAD_2_2".equals(fname) && tableIndex == 0) {
                return CopyAttributesToInput.COPY_TO_END;
            } else if("POSTERIORSCALING".equals(fname) && tableIndex == 0) {
                return CopyAttributesToInput.COPY_TO_END;
            } else if("PCAPROJECTION".equals(fname) && (tableIndex == 0 || tableIndex == 2)) {
                return CopyAttributesToInput.COPY_TO_END;
            } else if("CLUSTERASSIGNMENT".equals(fname) && tableIndex == 0) {
                return CopyAttributesToInput.COPY_TO_END;
            } else if("RANDOMFORESTSCORING".equals(fname) && tableIndex == 0) {
                return CopyAttributesToInput.COPY_TO_END;
            } else if(FlowgraphUtil.isPALFunctionNode(fn) && tableIndex == 0 && input.getRegex().endsWith("+")) {
                return CopyAttributesToInput.COPY_TO_END;
            }
		} else if(node instanceof ScriptNode) {
			ScriptNode sn = (ScriptNode)node;
			String sname = sn.getScriptName();
			if(sn.getLanguage() == ScriptLanguage.RLANG) {
				if("R_CREATEDTC50".equals(sname)) {
					if(tableIndex == 0) {
						return CopyAttributesToInput.COPY_TO_END;
					}
				} else if("R_PREDICTWITHDTC50".equals(sname)) {
					if(tableIndex == 0) {
						return CopyAttributesToInput.COPY_TO_END;
					}
				} else if("R_AFFINITYPROPAGATION".equals(sname)) {
					if(tableIndex == 0) {
						return CopyAttributesToInput.COPY_TO_END;
					}
				} else if("R_OUTLIERDETECTION".equals(sname)) {
					if(tableIndex == 0) {
						return CopyAttributesToInput.COPY_TO_END;
					}
				} else if("R_SVMTRAIN".equals(sname)) {
					if(tableIndex == 0) {
						return CopyAttributesToInput.COPY_TO_END;
					}
				} else if("R_SVMPREDICT".equals(sname)) {
					if(tableIndex == 0) {
						return CopyAttributesToInput.COPY_TO_END;
					}
				}
			}
		} 
		// Function and script nodes that reach this line are not listed above, so they get no
		// copies. Every other node type accepts copies at the end.
		return (node instanceof FunctionNode || node instanceof ScriptNode) ? CopyAttributesToInput.NO_COPY : CopyAttributesToInput.COPY_TO_END;
	}
	
	/**
	 * Whether or not given column is <code>INTEGER</code>, <code>BIGINT</code> or <code>DOUBLE</code>
	 * @param type type of source column
	 * @return boolean
	 */
	private static boolean isIntOrDouble(SQLDataType type) {
		// Every other type, including null, returns false.
		if(type != SQLDataType.INTEGER && type != SQLDataType.BIGINT && type != SQLDataType.DOUBLE) {
			return false;
		}
		return true;
	}

	
	/**
	 * Whether or not given column is <code>INTEGER</code>, <code>BIGINT</code>, <code>DOUBLE</code> or <code>VARCHAR</code>
	 * @param type type of source column
	 * @return boolean
	 */
	private static boolean isIntOrDoubleOrVarchar(SQLDataType type) {
		if(type != SQLDataType.INTEGER && type != SQLDataType.BIGINT && type != SQLDataType.DOUBLE && type != SQLDataType.VARCHAR) {
			return false;
		}
		return true;
	}
	
	
	/**
	 * Whether or not given column is <code>INTEGER</code>, <code>BIGINT</code> or <code>VARCHAR</code>
	 * @param type type of source column
	 * @return boolean
	 */
	private static boolean isIntOrVarchar(SQLDataType type) {
		if(type != SQLDataType.INTEGER && type != SQLDataType.BIGINT && type != SQLDataType.VARCHAR) {
			return false;
		}
		return true;
	}

	/**
	 * Given a collection of source attributes will filter out the ones whose type is not
	 * acceptable for given target table type.
	 * @param attributes source attributes
	 * @param targetTableType target table type for the attributes
	 * @return filtered copy of the attribute collection
	 */
	private static Collection<Attribute> filterMappableAttributes(Collection<Attribute> attributes, TableType targetTableType) {
		Node targetNode = targetTableType.getNode();
		// The work is done on a copy, so the caller's collection is never modified.
		List<Attribute> filtered = new ArrayList<Attribute>(attributes);
		for(int i = 0; i < filtered.size(); i++) {
			Attribute attribute = filtered.get(i);
			
			SQLDataType type = attribute.getType();

			boolean remove = false;
			
			// Only PAL function inputs are filtered by type. Other nodes, and PAL functions not
			// listed here, keep every attribute.
			if(FlowgraphUtil.isPALFunctionNode(targetNode)) {
				int tableIndex;
				FunctionNode fn = (FunctionNode)targetNode;
				String fname = fn.getFunctionName();
				tableIndex = fn.getInputs().indexOf(targetTableType);
				if("DBSCAN".equals(fname) && tableIndex == 0) {
					remove = !isIntOrDoubleOrVarchar(type); 
				} else if("DBSCAN__OVERLOAD_2_2".equals(fname) && tableIndex == 0) {
					remove = !isIntOrDoubleOrVarchar(type); 
				} else if("HCAGGLOMERATE".equals(fname) && tableIndex == 0) {
					remove = !isIntOrDoubleOrVarchar(type); 
				} else if("KMEANS".equals(fname) && tableIndex == 0) {
					remove = !isIntOrDoubleOrVarchar(type); 
				} else if("KMEDIANS".equals(fname) && tableIndex == 0) {
					remove = !isIntOrDoubleOrVarchar(type); 
				} else if("KMEDOIDS".equals(fname) && tableIndex == 0) {
					remove = !isIntOrDoubleOrVarchar(type); 
				} else if("SVMTRAIN".equals(fname) && tableIndex == 0) {
					remove = !isIntOrDoubleOrVarchar(type); 
				} else if("SVMPREDICT".equals(fname) && (tableIndex == 0 || tableIndex == 3)) {
					remove = !isIntOrDoubleOrVarchar(type); 
				} else if("LOGISTICREGRESSION".equals(fname) && tableIndex == 0) {
					remove = !isIntOrDoubleOrVarchar(type); 
				} else if("FORECASTWITHEXPR".equals(fname) && tableIndex == 0) {
					remove = !isIntOrDoubleOrVarchar(type); 
				}  else if("FORECASTWITHLR".equals(fname) && tableIndex == 0) {
					remove = !isIntOrDoubleOrVarchar(type); 
				} else if("LRREGRESSION".equals(fname) && tableIndex == 0) {
					remove = !isIntOrDoubleOrVarchar(type); 
				} else if("SELFORGMAP".equals(fname) && tableIndex == 0) {
					remove = !isIntOrDoubleOrVarchar(type); 
				} else if("KNN".equals(fname) && ((tableIndex == 0 && !isIntOrDoubleOrVarchar(type)) || (tableIndex == 1 && !isIntOrDouble(type)))) {
					remove = true;
				} else if("EXPREGRESSION".equals(fname) && tableIndex == 0) {
					remove = !isIntOrDoubleOrVarchar(type); 
				}  else if("SCALINGRANGE".equals(fname) && tableIndex == 0) {
					remove = !isIntOrDoubleOrVarchar(type);
				} else if("FORECASTWITHLOGISTICR".equals(fname) && tableIndex == 0) {
					remove = !isIntOrDoubleOrVarchar(type);
				} else if("ANOMALYDETECTION".equals(fname) && tableIndex == 0) {
					remove = !isIntOrDoubleOrVarchar(type);
				} else if("AP".equals(fname) && tableIndex == 0) {
					remove = !isIntOrDoubleOrVarchar(type);
				} else if("CONV2BINARYVECTOR".equals(fname) && tableIndex == 0) {
					// For CONV2BINARYVECTOR, DOUBLE is the one type rejected among those the other
					// checks accept.
					remove = !isIntOrVarchar(type);
				} else if("PARTITION".equals(fname) && tableIndex == 0) {
					remove = !isIntOrDoubleOrVarchar(type);
				} else if("CHISQTESTIND".equals(fname) && tableIndex == 0) {
					remove = !isIntOrDoubleOrVarchar(type);
				} 
			}
			
			if(remove) {
				// The post-decrement makes the next pass look at the same index again, because
				// removing an element shifts the later ones left by one.
				filtered.remove(i--);
			}
		}
		return filtered;
	}

	/**
	 * Tries to add external mapping for the specified attributes.
	 * Copies attributes to the target table type where allowed and adds mapping
	 * between source and target attributes with the same name.
	 * @param tableMapping where the mapping goes
	 * @param mappableAttributes attributes that can be copied from source to the target (if not specified
	 * all source attributes will be used in process)
	 * @return the attributes newly copied to the target table type
	 */
	public static List<Attribute> initExternalMapping(TableMapping tableMapping, Collection<Attribute> mappableAttributes) {
		TableType targetTableType = tableMapping.getTarget();
		List<Attribute> copies = new ArrayList<Attribute>();
		// With no explicit list, every source attribute is a candidate. The type filter below
		// still applies.
		if(mappableAttributes == null) {
			mappableAttributes = tableMapping.getSource().getAttributes();
		}
		mappableAttributes = filterMappableAttributes(mappableAttributes, targetTableType);
		
		final CopyAttributesToInput copyAttributesToInput = canCopyAttributesToInput(targetTableType);
		if(copyAttributesToInput != CopyAttributesToInput.NO_COPY) {
			// we need to compute the index of the new attributes
			int indexOfOutput = -1;
			boolean isFirstMappableAttribute = true;
			List<Attribute> sourceAttributes = tableMapping.getSource().getAttributes();
			for(int i=0; i < sourceAttributes.size(); i++) {
			    final Attribute source = sourceAttributes.get(i);
			    // Attributes without a name are skipped. So are source attributes whose name
			    // already exists on the target; those are only mapped in the loop below, not
			    // copied.
			    if(source.getName() != null && targetTableType.getAttribute(source.getName()) == null) {
	                if(mappableAttributes.contains(source)) {
	                    Attribute copy = FlowgraphUtil.getOutputAttributeForInput(source);
	                    copies.add(copy);
	                    if(isFirstMappableAttribute) {
	                        isFirstMappableAttribute = false;
	                        // If the first copy comes from the first source attribute, or its
	                        // predecessor has no mapped target, indexOfOutput stays -1. The copies
	                        // then go to the end or the front.
	                        if(i > 0) {
	                            // the index is computed only for the first mappable attribute: place it after
	                            // the target of the source attribute just before it
	                            Attribute oneBeforeSource = tableMapping.getSource().getAttributes().get(i-1);
	                            for(AttributeMapping am : tableMapping.getAttributeMappings()) {
	                                if(am.getSource() == oneBeforeSource && am.getTarget() != null) {
	                                    // Example: the source has A, B, C, and A is mapped to the
	                                    // target attribute at index 2. If B is the first attribute
	                                    // to copy, all copies are inserted as one block starting
	                                    // at index 3.
	                                    indexOfOutput = targetTableType.getAttributes().indexOf(am.getTarget()) + 1;
	                                    break;
	                                }
                                }
                            }
	                    }
	                }
                }
            }
			// A computed position wins over COPY_TO_FRONT and COPY_TO_END.
			if(indexOfOutput >= 0) {
                FlowgraphManipulationUtil.addAttribute(targetTableType, copies, false, indexOfOutput);
            } else if(copyAttributesToInput == CopyAttributesToInput.COPY_TO_END) {
				FlowgraphManipulationUtil.addAttribute(targetTableType, copies, false);
			} else if(copyAttributesToInput == CopyAttributesToInput.COPY_TO_FRONT) {
				FlowgraphManipulationUtil.addAttribute(targetTableType, copies, false, 0);
			}
		}
		// This runs even when nothing could be copied. Any same-named target attribute, existing
		// or newly copied, gets mapped from its mappable source.
		for(Attribute source : tableMapping.getSource().getAttributes()) {
			if(source.getName() != null) {
				if(mappableAttributes.contains(source)) {
					Attribute target = targetTableType.getAttribute(source.getName());
					if(target != null) {
						FlowgraphUtil.mapAttributes(source, target, tableMapping);
					}
				}
			}
		}
		return copies;
	}

	/**
	 * For each specified attribute find all the corresponding targets in the outputs of its node,
	 * creating copies in the extensible outputs where no target exists.
	 * @param attributes new attributes 
	 * @return new attributes per output table type they were added to
	 */
	public static Map<TableType, List<Attribute>> initInternalMappings(List<Attribute> attributes) {
		if(attributes == null || attributes.isEmpty()) {
			return Collections.emptyMap();
		}
		// All attributes are assumed to belong to the same input table type as the first one.
		if(attributes.get(0).getTableType() == null) {
			return Collections.emptyMap();
		}
		Node node = attributes.get(0).getTableType().getNode();
		if(node == null) {
			return Collections.emptyMap();
		}
		
		if(node.getOutputs().isEmpty()) {
			return Collections.emptyMap();
		}

		TableType input = attributes.get(0).getTableType();
		
		// Container nodes are handled through their external table mappings in
		// propagateNewAttributes. Transform nodes that opt out of auto mapping get nothing.
		if(node instanceof ContainerNode || FlowgraphTransformNodeUtil.isTransformNodeWithoutAutoMapping(node)) {
			return Collections.emptyMap();
		}
		
		Map<TableType, List<Attribute>> newAttributes = new LinkedHashMap<TableType, List<Attribute>>();
		
		if(FlowgraphUtil.isPALFunctionNode(node)) {
			// the first output holds one weight column per input attribute after the first one
			FunctionNode fn = (FunctionNode)node;
			String fname = fn.getFunctionName();
			if("SELFORGMAP".equals(fname) || "SELFORGMAP__OVERLOAD_2_3".equals(fname)) {
				TableType firstInput = fn.getInputs().get(0);
				TableType somMap = fn.getOutputs().get(0);
				// The map output needs at least two columns: one before the weight columns and one
				// after them. The weight columns sit at indices 1 to size-2.
				if(firstInput == null || somMap == null || somMap.getAttributes().size() < 2) {
					return newAttributes;
				}
				// The first input column does not get a weight column. Example: input ID, X, Y
				// gives attribCount 2.
				int attribCount = firstInput.getAttributes().size() - 1;
				
				List<Attribute> newAtts = new LinkedList<Attribute>();
				newAttributes.put(firstInput, newAtts);
				
				while(somMap.getAttributes().size() - 2 < attribCount) {
					// The name comes from the input column at the insertion index. With input ID,
					// X, Y and a two-column map, the first pass inserts WEIGHT_X at index 1 and
					// the second inserts WEIGHT_Y at index 2. The last column always stays at the
					// end.
					String outName = WEIGHT_ATTRIBUTE_PREFIX + firstInput.getAttributes().get(somMap.getAttributes().size() - 1).getName();
					Attribute newAtt = FlowgraphFactory.eINSTANCE.createAttribute(outName, SQLDataType.DOUBLE, false, 0, 0);
					newAtts.add(newAtt);
					FlowgraphManipulationUtil.setReadOnly(newAtt, false);
					FlowgraphManipulationUtil.addAttribute(somMap, newAtt, false, somMap.getAttributes().size() - 1);
				}
				while(somMap.getAttributes().size() - 2 > attribCount) {
					// prefer deleting a weight column without a matching input attribute
					Attribute delete = null;
					for(int i=1; i<somMap.getAttributes().size() - 1; i++) {
						final Attribute weightAtt = somMap.getAttributes().get(i);
						// A column without the prefix, or whose suffix names no input attribute,
						// is deleted first. Otherwise the last weight column, at size-2, is
						// deleted.
						if(!weightAtt.getName().startsWith(WEIGHT_ATTRIBUTE_PREFIX) || firstInput.getAttribute(weightAtt.getName().substring(WEIGHT_ATTRIBUTE_PREFIX.length())) == null) {
							delete = weightAtt;
							break;
						}
					}
					if(delete == null) {
						delete = somMap.getAttributes().get(somMap.getAttributes().size() - 2);
					}
					FlowgraphManipulationUtil.deleteAttributes(Collections.singletonList(delete), true);
				}
				// see which names/types do not match and make them match
				for(int i=1; i<firstInput.getAttributes().size(); i++) {
					Attribute inAtt = firstInput.getAttributes().get(i);
					Attribute outAtt = somMap.getAttributes().get(i);
					String outName = WEIGHT_ATTRIBUTE_PREFIX + inAtt.getName();
					if(!outName.equals(outAtt.getName()) || outAtt.getType() != SQLDataType.DOUBLE) {
						Attribute copy = FlowgraphUtil.getOutputAttributeForInput(outAtt);
						copy.setName(outName);
						copy.setType(SQLDataType.DOUBLE);
						FlowgraphManipulationUtil.updateAttribute(copy, outAtt, true);
					}
				}
				
				return newAttributes;
			}
		}
		
		// output attribute -> input attribute it is mapped from
		Map<Attribute, Attribute> mappings = new LinkedHashMap<Attribute, Attribute>();
		
		List<TableType> extensibleOutputs = getExtensibleOutputs(input);
		
		for(Attribute source : attributes) {
			Attribute target = null;
			// For some functions certain data columns are never carried to an output; see
			// attributeCanCopyToOutput.
			if(!attributeCanCopyToOutput(source)) {
				continue;
			}
			for(TableType output : node.getOutputs()) {
				// Every output with an acceptable same-named attribute gets a mapping. But target
				// keeps only the result of the last output examined. If that output has no
				// acceptable match, copies are still added below.
				if((target = output.getAttribute(source.getName())) != null) {
					if(attributeCanAcceptInternalMappings(target)) {
						mappings.put(target, source);
					} else {
						target = null;
					}
				}
			}
			
			// no usable target found: add a copy to every extensible output
			if(target == null) {
				for(TableType output : extensibleOutputs) {
					Attribute copy = FlowgraphUtil.getOutputAttributeForInput(source);
					// Outputs are kept in the order they first get a copy, because LinkedHashMap
					// keeps insertion order.
					List<Attribute> attrs = newAttributes.get(output);
					if(attrs == null) {
						attrs = new ArrayList<Attribute>();
						newAttributes.put(output, attrs);
					}
					attrs.add(copy);
					mappings.put(copy, source);
				}
			}
		}
		for(Map.Entry<TableType, List<Attribute>> entry: newAttributes.entrySet()) {
			if(!entry.getValue().isEmpty()){
				// Only the first new attribute of each output decides the position; the whole list
				// is inserted there as one block.
				Attribute newOutputAttribute = entry.getValue().get(0);
				Attribute newInputAttribute = mappings.get(newOutputAttribute);
				TableType inputTableType = newInputAttribute.getTableType();
				int indexOfNewInputAttribute = inputTableType.getAttributes().indexOf(newInputAttribute);
				TableType outputTableType = entry.getKey();
				// New attributes go to the end by default.
				int indexOfNewOutputAttribute = outputTableType.getAttributes().size();
				if(node instanceof TransformNode) {
					// transform nodes get new attributes at the beginning
					indexOfNewOutputAttribute = 0;
				}
				// Example: the new input attribute sits at index 3, and the attribute at index 2
				// is mapped to output index 4. The block is then inserted at index 5. If several
				// mapped targets lie in this output, the last one in the list decides.
				if(indexOfNewInputAttribute > 0){
					Attribute attributeBeforeNewInput = inputTableType.getAttributes().get(indexOfNewInputAttribute-1);
					List<Attribute> mapped = FlowgraphUtil.getMappedTargetAttributes(attributeBeforeNewInput, false, false);
					for(Attribute attributeBeforeNewOutput : mapped){
						if(attributeBeforeNewOutput.getTableType() == outputTableType) {
							indexOfNewOutputAttribute = outputTableType.getAttributes().indexOf(attributeBeforeNewOutput) + 1;
						}
					}
				}
				// these functions insert one position further if that is still inside the table
				if(node instanceof FunctionNode) {
					String fname = ((FunctionNode)node).getFunctionName();
					// Example: in an output of 5 attributes, index 3 becomes 4. Index 5 already
					// points past the end and is not moved.
					if(("SVMTRAIN".equals(fname) || "SVMTRAIN__OVERLOAD_2_3".equals(fname) || "PSME__OVERLOAD_3_5".equals(fname)) && outputTableType.getAttributes().size() > indexOfNewOutputAttribute) {
						indexOfNewOutputAttribute++;
					} 
				}
				// add attributes with this position
				FlowgraphManipulationUtil.addAttribute(outputTableType, entry.getValue(), false, indexOfNewOutputAttribute);
			}
		}
		// Only mapping nodes record explicit attribute mappings. Other nodes only receive the
		// copied attributes.
		if(node instanceof MappingNode) {
			for(Map.Entry<Attribute, Attribute> entry : mappings.entrySet()) {
				// The table mapping for this input/output pair comes from the node's own table
				// mappings.
				TableMapping tm = FlowgraphUtil.mapTables(entry.getValue().getTableType(), entry.getKey().getTableType(), ((MappingNode)node).getTableMappings());
				FlowgraphUtil.mapAttributes(entry.getValue(), entry.getKey(), tm);
			}
		}
	
		return newAttributes;
	}


	/**
	 * Whether the given output attribute may receive an internal mapping. Attributes with a
	 * mapped name and attributes already targeted by a join mapping are not accepted.
	 * @param target target attribute
	 * @return <code>TRUE</code> or <code>FALSE</code>
	 */
	private static boolean attributeCanAcceptInternalMappings(Attribute target) {
		// An output attribute with a non-empty mapped name never takes an automatic mapping. A
		// null or empty mapped name counts as no mapped name.
		if(target.getMappedName() != null && !target.getMappedName().isEmpty()) {
			return false;
		} else if(target.getTableType().getNode() instanceof JoinNode) {
			JoinNode join = (JoinNode)target.getTableType().getNode();
			// attributes that are already the target of a join mapping are not accepted
			for(TableMapping tm : join.getTableMappings()) {
				for(AttributeMapping am : tm.getAttributeMappings()) {
					if(am.getTarget() == target) {
						return false;
					}
				}
			}
		} 
		return true;
	}
	
	
	/**
	 * Some source attributes should not be copied to output of some function.
	 * @param source source attribute
	 * @return whether we can or cannot copy it
	 */
	private static boolean attributeCanCopyToOutput(Attribute source) {
		if(source.getTableType().getNode() instanceof FunctionNode) {
			TableType tableType = source.getTableType();
			FunctionNode fn = (FunctionNode)tableType.getNode();
			String fname = fn.getFunctionName();
			// This rule applies only to the PAL data input of these three functions. All other
			// source attributes may be copied.
			if(("SVMTRAIN".equals(fname) || "SVMTRAIN__OVERLOAD_2_3".equals(fname) || "PSME__OVERLOAD_3_5".equals(fname)) && PALUtil.isPALInputDataTable(tableType)) {
				// column #1 is never copied, column #2 not when the TYPE parameter is 3
				if(tableType.getAttributes().indexOf(source) == 1) {
					return false;
				} else if(tableType.getAttributes().indexOf(source) == 2) {
					TableType controlTableType = PALUtil.getControlTable(fn);
					Table controlTable = fn.getTable(controlTableType);
					Row type = null;
					if(controlTable != null) {
						// The TYPE row is looked up only if the control table exists. Without it,
						// column 2 is copied.
						type = PALUtil.getParameterRowByName(controlTable, "TYPE");
					}
					// The second value of the TYPE row is compared as a string, so it must be
					// exactly "3".
					if(type != null && "3".equals(type.getValues().get(1)))	 {
						return false;
					}
				}
			}
		}
		return true;
	}


	/**
	 * This is the entry point. A fresh visited set is used for each propagation run.
	 */
	public static void propagateNewAttributes(List<Attribute> newAttributes) {
		propagateNewAttributes(newAttributes, new HashSet<TableType>());
	}	
	
	/**
	 * Starting with a list of new attributes, propagates them through the graph: for inputs of
	 * non-container nodes the <b>internal</b> mappings inside the node are initialized, otherwise
	 * the <b>external</b> mappings of the container starting at the table type are initialized.
	 * The resulting new attributes are propagated further.
	 * @param newAttributes new attributes
	 * @param visited table types already handled
	 */
	private static void propagateNewAttributes(List<Attribute> newAttributes, Set<TableType> visited) {
		if(newAttributes == null || newAttributes.isEmpty()) {
			return;
		}
		
		TableType tableType = newAttributes.get(0).getTableType();

		// A table type is handled at most once per run, even if it is reached again by a different
		// path with different attributes. This ends recursion on cyclic graphs.
		if(visited.contains(tableType)) {
			return; // try to break a circle
		} else {
			visited.add(tableType);
		}
		
		// A null table type is added to the visited set before this check. That is harmless,
		// because the method returns either way.
		if(tableType == null || tableType.getNode() == null) {
			return;
		}
		// An input of a plain node spreads inside the node. A container's own input, or any
		// output, spreads along the table mappings of the container that holds that link.
		if(tableType.isInput() && !(tableType.getNode() instanceof ContainerNode)) {
			// add internal mapping
			Map<TableType, List<Attribute>> mappedAttributes = initInternalMappings(newAttributes);
			for (Map.Entry<TableType, List<Attribute>> entry : mappedAttributes.entrySet()) {
				propagateNewAttributes(entry.getValue(), visited);
			}
		} else {
			// add external mapping
			ContainerNode container = null;
			if(tableType.isInput()) {
				container = (ContainerNode)tableType.getNode();
			} else {
				// For an output, the table mappings live in the node's parent container. If there
				// is none, propagation stops here.
				container = tableType.getNode().getContainerNode();
			}
			if(container != null) {
				for(TableMapping tm : container.getTableMappings()) {
					// Every table mapping that starts at this table type is followed. The
					// attributes copied into each target are then propagated in turn.
					if(tm.getSource() == tableType) {
						List<Attribute> mappedAttributes = initExternalMapping(tm, newAttributes);
						propagateNewAttributes(mappedAttributes, visited);
					}
				}
			}
		}
	}

	/**
	 * For a given input table type, finds the output table types of its node that new
	 * attributes may be added to.
	 * @param input input part of new mapping
	 * @return output table types that can be extended
	 */
	private static List<TableType> getExtensibleOutputs(TableType input) {
		Node node = input.getNode();
		List<TableType> extensibleOutputs = new ArrayList<TableType>();
		if(node.getOutputs().isEmpty()) {
			return extensibleOutputs;
		}
		
		// Union nodes, join nodes and PAL data inputs may extend outputs from any input. All other
		// nodes extend outputs only from their first input.
		if(!(node instanceof UnionNode) && !(node instanceof JoinNode) && 
				!(FlowgraphUtil.isPALFunctionNode(node) && PALUtil.isPALInputDataTable(input)) && node.getInputs().indexOf(input) != 0) {
			// other nodes only extend outputs from their first input
			return extensibleOutputs;
		} else if(node instanceof ScriptNode) {
			// script nodes have no extensible outputs
			return extensibleOutputs;
		} else if(node instanceof FunctionNode) {
			FunctionNode fn = (FunctionNode)node;
			String fname = fn.getFunctionName();
			if("KMEANS".equals(fname)) {
				// These fixed output indices assume the function has at least that many outputs;
				// fewer would throw IndexOutOfBoundsException.
				extensibleOutputs.add(node.getOutputs().get(1));
				return extensibleOutputs;
			} else if("KMEANS__OVERLOAD_2_4".equals(fname)) {
				extensibleOutputs.add(node.getOutputs().get(1));
				return extensibleOutputs;
			} else if("KMEANS__OVERLOAD_2_5".equals(fname)) {
				extensibleOutputs.add(node.getOutputs().get(1));
				return extensibleOutputs;
			} else if("KMEDIANS".equals(fname)) {
					extensibleOutputs.add(node.getOutputs().get(1));
					return extensibleOutputs;
			} else if("KMEDOIDS".equals(fname)) {
				extensibleOutputs.add(node.getOutputs().get(1));
				return extensibleOutputs;
			} else if("SVMTRAIN".equals(fname)) {
				extensibleOutputs.add(node.getOutputs().get(1));
				return extensibleOutputs;
			} else if("SVMTRAIN__OVERLOAD_2_3".equals(fname)) {
				extensibleOutputs.add(node.getOutputs().get(1));
				return extensibleOutputs;
			} else if("PSME__OVERLOAD_3_5".equals(fname)) {
				extensibleOutputs.add(node.getOutputs().get(3));
				return extensibleOutputs;
			} else if("SCALINGRANGE".equals(fname)) {
				extensibleOutputs.add(node.getOutputs().get(0));
				return extensibleOutputs;
			} else if("ANOMALYDETECTION".equals(fname)) {
				extensibleOutputs.add(node.getOutputs().get(0));
				return extensibleOutputs;
			} else if("ANOMALYDETECTION__OVERLOAD_2_3".equals(fname)) {
				extensibleOutputs.add(node.getOutputs().get(0));
                extensibleOutputs.add(node.getOutputs().get(2));
                return extensibleOutputs;
			} else if("UNIVARSTAT".equals(fname)) {
				extensibleOutputs.add(node.getOutputs().get(0));
				return extensibleOutputs;
			} else if("MULTIVARSTAT".equals(fname)) {
				extensibleOutputs.add(node.getOutputs().get(0));
				return extensibleOutputs;
			} else if("CHISQTESTIND".equals(fname)) {
				extensibleOutputs.add(node.getOutputs().get(0));
				return extensibleOutputs;
			} else if("PCA".equals(fname)) {
				extensibleOutputs.add(node.getOutputs().get(0));
				extensibleOutputs.add(node.getOutputs().get(2));
				return extensibleOutputs;
            } else if("SCALINGRANGE__OVERLOAD_2_2".equals(fname)) {
                extensibleOutputs.add(node.getOutputs().get(0));
                return extensibleOutputs;
            } else if("PCA__OVERLOAD_2_4".equals(fname)) {
                extensibleOutputs.add(node.getOutputs().get(0));
                extensibleOutputs.add(node.getOutputs().get(2));
                return extensibleOutputs;
            } else if("POSTERIORSCALING".equals(fname)) {
                extensibleOutputs.add(node.getOutputs().get(0));
                return extensibleOutputs;
            } else if("PCAPROJECTION".equals(fname)) {
                extensibleOutputs.add(node.getOutputs().get(0));
                return extensibleOutputs;
            } 
		}
		// Function nodes not listed above only get new attributes in outputs that are still empty.
		if(node instanceof FunctionNode) {
		    // here we minimalistically take all output tables of function nodes and if one happens
		    // to have zero attributes just add them there, no complicated assessment needed
		    for(TableType output : node.getOutputs()) {
		        if(output.getAttributes().isEmpty()) {
		            extensibleOutputs.add(output);
		        }
		    }
		    return extensibleOutputs;
		} else if(node instanceof ProcedureNode) {
			return extensibleOutputs;
		} else {
			for(TableType output : node.getOutputs()) {
				// only editable outputs get new attributes
				if(FlowgraphConstraintUtil.isEditable(output)) {
					extensibleOutputs.add(output);
				}
			}
		}
		return extensibleOutputs;
	}
	
}
