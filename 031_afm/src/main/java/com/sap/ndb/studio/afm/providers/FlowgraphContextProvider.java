/*
 * Supplies Eclipse context help for the flowgraph editor by mapping the currently selected
 * flowgraph node to a help context ID. One shared instance registers itself with the workbench
 * selection service, and selectionChanged records the business object behind the selection,
 * reaching Graphiti diagram elements through their pictogram link. When help is requested,
 * getContext ignores its target and builds a lookup key from that recorded object. The key is
 * either a function node's area and function name or a read-only script node's language and script
 * name, joined by a dot. It is looked up in a static table filled by initContextIdMap, and the ID
 * found there is resolved through the help system. Instances must come from getInstance, since
 * only that path fills the table and attaches the listener.
 */
package com.sap.ndb.studio.afm.providers;

import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.ScriptNode;
import com.sap.ndb.studio.flowgraph.util.FlowgraphConstraintUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.PictogramLink;
import org.eclipse.help.HelpSystem;
import org.eclipse.help.IContext;
import org.eclipse.help.IContextProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

/**
 * Suppresses access-restriction warnings for the platform classes used here; the class serves both
 * as the help context provider and as the selection listener that feeds it the selected object.
 */
@SuppressWarnings("restriction")
public class FlowgraphContextProvider implements IContextProvider, ISelectionListener {
	/**
	 * Lazily created shared instance; it stays null until the first getInstance call, which also
	 * performs the one-time setup of the table and the listener.
	 */
	private static FlowgraphContextProvider INSTANCE = null;
	
	/**
	 * Maps lookup keys of the form AREA.FUNCTION or LANGUAGE.SCRIPTNAME to help context IDs. It is
	 * static and filled only by initContextIdMap, so it is empty until getInstance has created the
	 * instance.
	 */
	private static final Map<String, String> contextIdMap = new HashMap<String, String>();	 
	
	/**
	 * Last business object resolved from a selection. It is written only by selectionChanged and
	 * read by getContext, and it is null until some selection yields an EObject.
	 */
	private EObject selectedBusinessObject = null;
	
	/**
	 * Creates the instance on the first call, fills the ID table and registers the instance on the
	 * active window's selection service. Later calls return the same object without repeating
	 * either step, so a window that becomes active afterwards is not listened to.
	 * getActiveWorkbenchWindow returns null off the UI thread or with no active window, so the
	 * first call needs an active window on the UI thread.
	 */
	public static FlowgraphContextProvider getInstance() {
		if(INSTANCE == null) {
			INSTANCE = new FlowgraphContextProvider();
			
			// init the map by calling initContextIdMap()
			initContextIdMap();
			
			// add the FlowgraphContextProvider as selection listener to keep track of the selected business object in flowgraph editor so that the context Id can be determined by calling getContext(Object target) method 
			PlatformUI.getWorkbench()
					  .getActiveWorkbenchWindow()
					  .getSelectionService()
					  .addSelectionListener(INSTANCE);				
		}
		return INSTANCE;
	}
	
	/**
	 * Private so that instances come only through getInstance, which performs the setup that
	 * getContext and selectionChanged rely on.
	 */
	private FlowgraphContextProvider() {
	}

	@Override
	public int getContextChangeMask() {
		// SELECTION tells the help system that the context depends on the current selection, so it
		// asks getContext again after the selection changes instead of keeping an earlier result.
		return SELECTION;
	}

	/**
	 * Resolves help for the recorded selection rather than for target, which is not used. It
	 * returns null in five cases: nothing is recorded, the object is neither kind of node, its key
	 * parts are missing, the key is not in the table, or the help system knows no context for the
	 * ID. Example: a FunctionNode with area AFLPAL and function KMEANS gives the key
	 * AFLPAL.KMEANS, and the ID stored for that key is passed to HelpSystem.getContext.
	 */
	@Override
	public IContext getContext(final Object target) {
		
		// obtain the contextId
		if(this.selectedBusinessObject != null) {
			// Stays null unless one of the branches below builds a key; any other EObject type
			// leaves it null.
			String lookupKey = null;
			
			// if the selected object is a function node
			if(this.selectedBusinessObject instanceof FunctionNode) {
				FunctionNode fun = (FunctionNode) this.selectedBusinessObject;
				// Both parts must be non-null. Otherwise string concatenation would produce a key
				// containing the text null, so the key is left null instead.
				if(fun.getAreaName() != null && fun.getFunctionName() != null) {
					lookupKey = fun.getAreaName() + "." + fun.getFunctionName();
				}
			}
			// if the selected object is a read-only script node
			else if(this.selectedBusinessObject instanceof ScriptNode){
				ScriptNode script = (ScriptNode) this.selectedBusinessObject;
				// Only read-only script nodes get help, and editable scripts leave the key null. A
				// null language or name is not checked here, so it becomes the text null in the
				// key, which matches no table entry.
				if(FlowgraphConstraintUtil.isReadOnly(script)) {
					lookupKey = script.getLanguage() + "." + script.getScriptName();
				}
			}
			
			// HashMap.get accepts a null key and finds nothing, since the table never stores one,
			// so nodes without a key fall through to the final return of null.
			String contextId = contextIdMap.get(lookupKey);
			if(contextId != null) {
				// An ID present in the table can still be unknown to the help system; the null
				// result then also falls through to the final null.
				IContext context = HelpSystem.getContext(contextId);
				if(context != null) {
					return context;
				}
			}
		}
		return null;
	}

	@Override
	public String getSearchExpression(Object target) {
		// Returns null, so this provider gives the help system no search text for any target.
		return null;
	}		
	
	/**
	 * It is called by the platform when registered selection is changed
	 */
	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
		// Only structured selections are examined; any other kind of selection leaves the recorded
		// object unchanged.
		if(selection instanceof IStructuredSelection) {
			IStructuredSelection sts = (IStructuredSelection) selection;
			// Elements are examined in order, and the first one that resolves sets the field. The
			// field is not cleared beforehand, so a selection with nothing resolvable keeps the
			// previous object. Once the field is non-null, the loop stops after its first element,
			// whatever that element was.
			for(Iterator<?> iterator = sts.iterator(); iterator.hasNext();) {
				Object obj = iterator.next();
				
				// Model objects selected directly are taken as they are, including EObjects that
				// are not flowgraph nodes; getContext finds no key for those.
				if(obj instanceof EObject) {
					this.selectedBusinessObject = (EObject) obj;					
				}
				else if(obj instanceof EditPart) {
					// Diagram selections arrive as edit parts whose model is a Graphiti pictogram
					// element, and the node is reached through that element's link to its business
					// objects.
					Object model = ((EditPart) obj).getModel();
					if(model instanceof PictogramElement) {
						PictogramElement picto = (PictogramElement) model;
						PictogramLink link = picto.getLink();
						if(link != null) {
							EList<EObject> businessObjects = link.getBusinessObjects();
							// Elements with no link, or linked to zero or several business
							// objects, are skipped because no single object identifies the node.
							// The link's list is fetched again for the read, so both calls see the
							// same link.
							if(businessObjects.size() == 1) {
								this.selectedBusinessObject = (EObject) link.getBusinessObjects().get(0);
							}
						}
					}
				}

				// With a multi-selection, help therefore follows the first element that produced
				// an object, not the last.
				if(this.selectedBusinessObject != null) {
					break;
				}
			}
		}
	}
	
	
	/**
	 * Fills the static table and is called from getInstance. Clearing first means a repeated call
	 * rebuilds the table instead of keeping stale entries. The keys must equal exactly, case
	 * included, the keys getContext builds from node names, or no help is found. Several keys
	 * share one ID, so related functions open the same help context.
	 */
	private static void initContextIdMap() {
		contextIdMap.clear();
		// Entries for keys with the AFLPAL prefix, each mapped to an ID in the predictive analysis
		// library help namespace.
		contextIdMap.put("AFLPAL.KMEANS", "com.sap.ndb.studio.predictive.analysis.library.help.53e6908794ce4bcaa440f5c4348f3d14");
		contextIdMap.put("AFLPAL.GEOREGRESSION", "com.sap.ndb.studio.predictive.analysis.library.help.71a9ceee89734a79b18ae567e8f0fe70");
		contextIdMap.put("AFLPAL.LINKPREDICTION", "com.sap.ndb.studio.predictive.analysis.library.help.9f3dc8497f64425dbbd38b50bb99b1ef");
		contextIdMap.put("AFLPAL.SINGLESMOOTH", "com.sap.ndb.studio.predictive.analysis.library.help.ba4bb85a74d84c2b994aa7192cac3b1b");
		contextIdMap.put("AFLPAL.POLYNOMIALREGRESSION", "com.sap.ndb.studio.predictive.analysis.library.help.daf62aee38094ce489f186bfa810455a");
		contextIdMap.put("AFLPAL.APRIORIRULE", "com.sap.ndb.studio.predictive.analysis.library.help.7a073d66173a4c1589ef5fbe5bb3120f");
		contextIdMap.put("AFLPAL.IQRTEST", "com.sap.ndb.studio.predictive.analysis.library.help.3e322ad3ac0a4057adf3674214c5f1dc");
		contextIdMap.put("AFLPAL.LOGISTICREGRESSION", "com.sap.ndb.studio.predictive.analysis.library.help.46effe560ea74ecbbf43bab011f2acf8");
		contextIdMap.put("AFLPAL.CONV2BINARYVECTOR", "com.sap.ndb.studio.predictive.analysis.library.help.020b98d2629f49ce917ef18cb40e787e");

		// AFLPAL.VARIANCETEST is put again further down, and HashMap.put replaces the value, so
		// the later ID is the one getContext uses.
		contextIdMap.put("AFLPAL.VARIANCETEST", "com.sap.ndb.studio.predictive.analysis.library.help.08cb6731db504e80a4d509bcbbc43edf");
		contextIdMap.put("AFLPAL.DBSCAN", "com.sap.ndb.studio.predictive.analysis.library.help.b2c55113763f4fcebd31a7486daadd08");
		contextIdMap.put("AFLPAL.EXPREGRESSION", "com.sap.ndb.studio.predictive.analysis.library.help.011ebc92400548bc90772c65723cbe06");
		contextIdMap.put("AFLPAL.SELFORGMAP", "com.sap.ndb.studio.predictive.analysis.library.help.8e000f82a4a546aeb8451bae30fd7d94");
		contextIdMap.put("AFLPAL.NBCTRAIN", "com.sap.ndb.studio.predictive.analysis.library.help.4fdc40e5c8e14cbd966f5254977ec0e9");
		// Training and prediction keys such as NBCTRAIN and NBCPREDICT map to the same ID, as do
		// the ARIMA, DISTRFIT and SVM pairs below.
		contextIdMap.put("AFLPAL.NBCPREDICT", "com.sap.ndb.studio.predictive.analysis.library.help.4fdc40e5c8e14cbd966f5254977ec0e9");
		contextIdMap.put("AFLPAL.BINNING", "com.sap.ndb.studio.predictive.analysis.library.help.5dc3a00e5a3344d7b4d64ff1a27095f9"); 
		contextIdMap.put("AFLPAL.ANOMALYDETECTION", "com.sap.ndb.studio.predictive.analysis.library.help.c49daad610304e779a5cfb21ab131edc");
		contextIdMap.put("AFLPAL.SLIGHTSILHOUETTE", "com.sap.ndb.studio.predictive.analysis.library.help.23faa97af49b4fc7a5d188e61438e1fb");
		contextIdMap.put("AFLPAL.KNN", "com.sap.ndb.studio.predictive.analysis.library.help.f2440c6b3daa41dd8cc9fc5b64805a68");
		contextIdMap.put("AFLPAL.CREATEDTWITHC45", "com.sap.ndb.studio.predictive.analysis.library.help.cc0eefffdb3449498a0229b5605b962b");
		contextIdMap.put("AFLPAL.PREDICTWITHDT", "com.sap.ndb.studio.predictive.analysis.library.help.e54add212add456ebf05b50727805ab2");
		contextIdMap.put("AFLPAL.SAMPLING", "com.sap.ndb.studio.predictive.analysis.library.help.282550bf21a94a789625c94133fd9096");
		contextIdMap.put("AFLPAL.CREATEDTWITHCHAID", "com.sap.ndb.studio.predictive.analysis.library.help.a1dd1ae173e44129bb270b24e639bae4");
		contextIdMap.put("AFLPAL.WEIGHTEDTABLE", "com.sap.ndb.studio.predictive.analysis.library.help.a72289c59ef34c0aab982df38c303f7f");
		contextIdMap.put("AFLPAL.LNREGRESSION", "com.sap.ndb.studio.predictive.analysis.library.help.57ced8a578fa489593dcd55b4ed93d85");
		contextIdMap.put("AFLPAL.DOUBLESMOOTH", "com.sap.ndb.studio.predictive.analysis.library.help.4665493227564e8bb11ab11a95c1d8a3");
		contextIdMap.put("AFLPAL.TRIPLESMOOTH", "com.sap.ndb.studio.predictive.analysis.library.help.a25b1dee883a4bc4a984bf9496c7a954");
		contextIdMap.put("AFLPAL.SCALINGRANGE", "com.sap.ndb.studio.predictive.analysis.library.help.e3f29fafd4ac43339a1a39407884e545");
		contextIdMap.put("AFLPAL.ABC", "com.sap.ndb.studio.predictive.analysis.library.help.d92aa7853c604750b7732ca2a1f93fce");
		contextIdMap.put("AFLPAL.FPGROWTH", "com.sap.ndb.studio.predictive.analysis.library.help.9495128435164c2680f064b65fef3774");
		contextIdMap.put("AFLPAL.ARIMAFORECAST", "com.sap.ndb.studio.predictive.analysis.library.help.dbd52a1329b04121a9fbef205a2b0d3b");
		contextIdMap.put("AFLPAL.ARIMATRAIN", "com.sap.ndb.studio.predictive.analysis.library.help.dbd52a1329b04121a9fbef205a2b0d3b");
		contextIdMap.put("AFLPAL.DISTRFIT", "com.sap.ndb.studio.predictive.analysis.library.help.d15e88ad86314fecb99d72348a5bd3cf"); 
		contextIdMap.put("AFLPAL.DISTRFITCENSORED", "com.sap.ndb.studio.predictive.analysis.library.help.d15e88ad86314fecb99d72348a5bd3cf");
		contextIdMap.put("AFLPAL.SVMPREDICT", "com.sap.ndb.studio.predictive.analysis.library.help.901a10d65c3d4c0d8f161b9245172576"); 
		contextIdMap.put("AFLPAL.SVMTRAIN", "com.sap.ndb.studio.predictive.analysis.library.help.901a10d65c3d4c0d8f161b9245172576"); 
		contextIdMap.put("AFLPAL.PARTITION", "com.sap.ndb.studio.predictive.analysis.library.help.af41e5fa0a664fb8b4719f9cab54fe78");
		contextIdMap.put("AFLPAL.FORECASTSMOOTHING", "com.sap.ndb.studio.predictive.analysis.library.help.60471b0920104ca3a112dd54d74774ad");
		contextIdMap.put("AFLPAL.HCAGGLOMERATE", "com.sap.ndb.studio.predictive.analysis.library.help.394a529f927b4ecc88008f0d60d61ac1"); 
		contextIdMap.put("AFLPAL.CHISQTESTFIT", "com.sap.ndb.studio.predictive.analysis.library.help.af48bffbbafa4232960bf76d08fd5404");
		// This second put for the same key overwrites the ID stored earlier in this method.
		contextIdMap.put("AFLPAL.VARIANCETEST", "com.sap.ndb.studio.predictive.analysis.library.help.a11d2bb786eb45b3983de5c7cd2db790");
		contextIdMap.put("AFLPAL.KMEDOIDS", "com.sap.ndb.studio.predictive.analysis.library.help.0ba6f4b13aa549af824448574628cb4a");
		contextIdMap.put("AFLPAL.CART", "com.sap.ndb.studio.predictive.analysis.library.help.2370e259927e4d00aa4c34f5e2fd27ad");
		contextIdMap.put("AFLPAL.UNIVARSTAT", "com.sap.ndb.studio.predictive.analysis.library.help.bd4af0bc34894bc88c92a12040f3be0b"); 

		contextIdMap.put("AFLPAL.SUBSTITUTE_MISSING_VALUES", "com.sap.ndb.studio.predictive.analysis.library.help.2c79105a0db642a7bdc5501dd56712cd"); 
		contextIdMap.put("AFLPAL.AP", "com.sap.ndb.studio.predictive.analysis.library.help.ec478f518d0a4160ae34d62d03981cd1"); 
		contextIdMap.put("AFLPAL.MULTIVARSTAT", "com.sap.ndb.studio.predictive.analysis.library.help.e872de9ce09042c2b8e79a4026e9b4d0");
		contextIdMap.put("AFLPAL.CHISQTESTIND", "com.sap.ndb.studio.predictive.analysis.library.help.90fbf5cd83e54631bf44cf30e9d79b23"); 

		contextIdMap.put("AFLPAL.DISTRPROB", "com.sap.ndb.studio.predictive.analysis.library.help.3d24332c2a204ccab9c97832708d40b0"); 
		contextIdMap.put("AFLPAL.DISTRRANDOM", "com.sap.ndb.studio.predictive.analysis.library.help.031e35ee755f4833b96451cdc8544ccf"); 
		contextIdMap.put("AFLPAL.DISTRQUANTILE", "com.sap.ndb.studio.predictive.analysis.library.help.6ae6985aac9f4464a30ebe7148327d76"); 
		contextIdMap.put("AFLPAL.LRREGRESSION", "com.sap.ndb.studio.predictive.analysis.library.help.eedc9094daf04419bc25f6ed097ac03b"); 


		// Forecast variants reuse the ID of the matching regression entry above; for example,
		// FORECASTWITHLR shares its ID with LRREGRESSION and FORECASTWITHEXPR shares its ID with
		// EXPREGRESSION.
		contextIdMap.put("AFLPAL.FORECASTWITHLR", "com.sap.ndb.studio.predictive.analysis.library.help.eedc9094daf04419bc25f6ed097ac03b"); 
		contextIdMap.put("AFLPAL.FORECASTWITHEXPR", "com.sap.ndb.studio.predictive.analysis.library.help.011ebc92400548bc90772c65723cbe06");
		contextIdMap.put("AFLPAL.FORECASTWITHGEOR", "com.sap.ndb.studio.predictive.analysis.library.help.71a9ceee89734a79b18ae567e8f0fe70");
		contextIdMap.put("AFLPAL.FORECASTWITHLNR", "com.sap.ndb.studio.predictive.analysis.library.help.57ced8a578fa489593dcd55b4ed93d85");
		contextIdMap.put("AFLPAL.FORECASTWITHLOGISTICR", "com.sap.ndb.studio.predictive.analysis.library.help.46effe560ea74ecbbf43bab011f2acf8");
		contextIdMap.put("AFLPAL.FORECASTWITHPOLYNOMIALR", "com.sap.ndb.studio.predictive.analysis.library.help.daf62aee38094ce489f186bfa810455a");
		// LRMCTE and LRMCTR share one ID, so both open the same help context.
		contextIdMap.put("AFLPAL.LRMCTE", "com.sap.ndb.studio.predictive.analysis.library.help.bc5fe09f584a4cd1a6b6b2176719a07f"); 
		contextIdMap.put("AFLPAL.LRMCTR", "com.sap.ndb.studio.predictive.analysis.library.help.bc5fe09f584a4cd1a6b6b2176719a07f");

		// contextIdMap for AFL BFL 
		contextIdMap.put("AFLBFL.DELAYSTOCK", "com.sap.ndb.studio.business.function.library.help.dfbd465070b44de28d5a4b3c724ea885");
		// These keys share the AFLBFL area prefix, and their IDs come from the business function
		// library help namespace rather than the predictive one.
		contextIdMap.put("AFLBFL.SEASONALSIMPLE", "com.sap.ndb.studio.business.function.library.help.a63cbd39d1154259b13d0f32124d7362");
		contextIdMap.put("AFLBFL.CUMULATE_DECUMULATE", "com.sap.ndb.studio.business.function.library.help.2e4af01d4b584ba2affda0d3789b11fa");
		contextIdMap.put("AFLBFL.FUTURE", "com.sap.ndb.studio.business.function.library.help.57bb0f7b0481498bafaaf96689026175");
		contextIdMap.put("AFLBFL.STOCKFLOWBATCH", "com.sap.ndb.studio.business.function.library.help.b62f6d0168be4d958df8711c6062db6d");
		contextIdMap.put("AFLBFL.LINEARAVERAGE", "com.sap.ndb.studio.business.function.library.help.44d8803ef49b456cbabee8462b82693a");
		contextIdMap.put("AFLBFL.LAST", "com.sap.ndb.studio.business.function.library.help.2209645f9d7f4cc9807d8c08b04513d5");
		contextIdMap.put("AFLBFL.DISCOUNTEDCASHFLOW", "com.sap.ndb.studio.business.function.library.help.e166ca0eb3664d65b3ce8b6422092b7b");
		contextIdMap.put("AFLBFL.TIMESUM", "com.sap.ndb.studio.business.function.library.help.2b65c6a00beb44e2be5c76efabc2cad2");
		contextIdMap.put("AFLBFL.FUNDS", "com.sap.ndb.studio.business.function.library.help.4f8336b307d84bf9a6f81e916156a72c");
		contextIdMap.put("AFLBFL.NETPRESENTVALUE", "com.sap.ndb.studio.business.function.library.help.039c9d7d07624ffb818f8770af7d64a2");
		contextIdMap.put("AFLBFL.LEASEVARIABLE", "com.sap.ndb.studio.business.function.library.help.4c7a2009683042a1b295ee2288786800");
		contextIdMap.put("AFLBFL.RATE", "com.sap.ndb.studio.business.function.library.help.1c1aba62a7de4ad3bb81af9d5c2c7b28");
		contextIdMap.put("AFLBFL.DBDEPRECIATION", "com.sap.ndb.studio.business.function.library.help.393299ceb2a84197a73f28484d954671");
		contextIdMap.put("AFLBFL.FORECASTAGENTS", "com.sap.ndb.studio.business.function.library.help.a23347db4eca4fcb86dbc9934a76c864");
		contextIdMap.put("AFLBFL.FORECASTDRIVER", "com.sap.ndb.studio.business.function.library.help.5b42762ecec243a29d4ad04b68de198a");
		contextIdMap.put("AFLBFL.DAYSOUTSTANDING", "com.sap.ndb.studio.business.function.library.help.505d8e5c5d7a441bbee06be9992c9d1a");
		contextIdMap.put("AFLBFL.STOCKFLOW", "com.sap.ndb.studio.business.function.library.help.767177a79d48463cbb495e0c73c4cc38");
		contextIdMap.put("AFLBFL.YEAROVERYEARDIFFERENCE", "com.sap.ndb.studio.business.function.library.help.e8be5eb3137b4d60a16415698adf6d86");
		contextIdMap.put("AFLBFL.DELAYDEBT", "com.sap.ndb.studio.business.function.library.help.e2a785d78b9f4893b932b81594a8fe20");
		contextIdMap.put("AFLBFL.FORECASTDUALDRIVER", "com.sap.ndb.studio.business.function.library.help.2e92902e9cea4c379bef927592737ffb");
		contextIdMap.put("AFLBFL.MAX_MIN_VALUE", "com.sap.ndb.studio.business.function.library.help.8df411e16bf346c78a8f7536f1f60235");
		contextIdMap.put("AFLBFL.FEEDOVERFLOW", "com.sap.ndb.studio.business.function.library.help.b869a19feae2469db2bdc919d57e7dfd");
		contextIdMap.put("AFLBFL.MOVINGMEDIAN", "com.sap.ndb.studio.business.function.library.help.d39bea25b082453bba73e5e2676f3e56");
		contextIdMap.put("AFLBFL.SOYDEPRECIATION", "com.sap.ndb.studio.business.function.library.help.827305b87fea4cd6a861429b7c3b99f9");
		contextIdMap.put("AFLBFL.SLDEPRECIATION", "com.sap.ndb.studio.business.function.library.help.85bd96bce43542588dddc7a2d2c63a43");
		contextIdMap.put("AFLBFL.DAYS", "com.sap.ndb.studio.business.function.library.help.963be226b2e0440e942a37ab7cee386e");
		contextIdMap.put("AFLBFL.LAG", "com.sap.ndb.studio.business.function.library.help.89d61df779fb436ebc52de8004c85122");
		contextIdMap.put("AFLBFL.LEASE", "com.sap.ndb.studio.business.function.library.help.b3bf915a1c5440118d6a5d17390486f1");
		contextIdMap.put("AFLBFL.STOCKFLOWREVERSE", "com.sap.ndb.studio.business.function.library.help.55c506d0941840a7af7c0688806e9746");
		contextIdMap.put("AFLBFL.DELAY", "com.sap.ndb.studio.business.function.library.help.eabe6255346c4ba4ae2c8695f3bc0a88");
		contextIdMap.put("AFLBFL.INTERNALRATE", "com.sap.ndb.studio.business.function.library.help.06fed608e4d744ae8f386608bb1532bf");
		contextIdMap.put("AFLBFL.PRESENTVALUE", "com.sap.ndb.studio.business.function.library.help.9a35052a441e482a93bcf7618382268a");
		contextIdMap.put("AFLBFL.FORECASTMIX", "com.sap.ndb.studio.business.function.library.help.cbb23f13e0e241bbbe7f5f1bbad0e7e3");
		contextIdMap.put("AFLBFL.YEARTODATE", "com.sap.ndb.studio.business.function.library.help.b0116e3c1ab14e79863a3f9ad0d35856");
		contextIdMap.put("AFLBFL.TRANSFORM", "com.sap.ndb.studio.business.function.library.help.034f85d63184478b9e1d74ea009fd557");
		contextIdMap.put("AFLBFL.YEARTODATESTATISTICAL", "com.sap.ndb.studio.business.function.library.help.b7d6cc9892f046ab94b7cf647ccd3492");
		contextIdMap.put("AFLBFL.GROW", "com.sap.ndb.studio.business.function.library.help.3c35e97966ad433385ca978bc8c695c4");
		contextIdMap.put("AFLBFL.PAYMENT", "com.sap.ndb.studio.business.function.library.help.a6122431813d430cba80d35801909d8e");
		contextIdMap.put("AFLBFL.INFLATEDCASHFLOW", "com.sap.ndb.studio.business.function.library.help.35b48cc171d3419baf1c3fdc9cd96f36");
		contextIdMap.put("AFLBFL.SEASONALCOMPLEX", "com.sap.ndb.studio.business.function.library.help.76f6dee6ed5649188f95155db5dab6cd");
		contextIdMap.put("AFLBFL.CYCLES", "com.sap.ndb.studio.business.function.library.help.a94ade53592b490ab1a0573fa803797c");
		contextIdMap.put("AFLBFL.DRIVER", "com.sap.ndb.studio.business.function.library.help.d82606648eea4c38b927862e9f97cbea");
		contextIdMap.put("AFLBFL.NUMBERPERIODS", "com.sap.ndb.studio.business.function.library.help.7e1d6da2a91c45c48bbddaa1dc419938");
		contextIdMap.put("AFLBFL.VOLUMEDRIVER", "com.sap.ndb.studio.business.function.library.help.9dc75e76361b47b2bc53e392b13f7119");
		contextIdMap.put("AFLBFL.TIME", "com.sap.ndb.studio.business.function.library.help.d5b4ef4f6efc4608b6e47c897ac3a248");
		contextIdMap.put("AFLBFL.ROUNDING", "com.sap.ndb.studio.business.function.library.help.75e7bda3f2234bcea1d073613602e22b");
		contextIdMap.put("AFLBFL.FORECAST", "com.sap.ndb.studio.business.function.library.help.2ee0371df3d448dfb4a37f1ab89d77c9");
		contextIdMap.put("AFLBFL.FEED", "com.sap.ndb.studio.business.function.library.help.b12d6e232770499e88d4d7eb3cb74d8a");
		contextIdMap.put("AFLBFL.PROPORTION", "com.sap.ndb.studio.business.function.library.help.bdc31ab9fbba4fd0aff099ad26fec96d");
		contextIdMap.put("AFLBFL.MOVINGAVERAGEANDSUM", "com.sap.ndb.studio.business.function.library.help.2384c41d90e14d7f8ddcfd00684da1b5");
		contextIdMap.put("AFLBFL.FORECASTSENSITIVITY", "com.sap.ndb.studio.business.function.library.help.3736dc7e18ac49eb92ff0a9f0897caa1");
		contextIdMap.put("AFLBFL.OUTLOOK", "com.sap.ndb.studio.business.function.library.help.6db76723f8c044cf82e5c69f57ffc95b");
		contextIdMap.put("AFLBFL.REPEAT", "com.sap.ndb.studio.business.function.library.help.1c0fa6cf397348fba08bfae927b72188");
		// Last entry. A new function gets help only once its exact AREA.FUNCTION key is added
		// here, because getContext consults no other source.
		contextIdMap.put("AFLBFL.SEASONALSIMULATION", "com.sap.ndb.studio.business.function.library.help.ba1ea1b36e124db89e6b6ffb225a7292");
		
	}	
}
