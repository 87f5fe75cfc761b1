/*
 * Runs PlanGenerator on a daemon thread and puts the pinned-id strings of the ranked plans into a
 * blocking queue. At most topK are queued when topK is non-negative. The listener receives the
 * alternative count and is run on that same thread before any queueing.
 */
package com.sap.ndb.planviz.model;

import java.util.List;
import java.util.concurrent.BlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlanTraverse {

    private static final Logger logger = LoggerFactory.getLogger(PlanTraverse.class.getName());
	private final int topK;

	private final PlanGenerator planGenerator;

	public PlanTraverse(ActivePlan activePlan,
			boolean withOLAP, int topK) {
		planGenerator = new PlanGenerator(activePlan, withOLAP);
		this.topK = topK;
	}
	
	public void traverse(final int maxPlans,
			final BlockingQueue<String> jobQueue, final TraverseListener listener) {
		Thread traveseThread = new Thread(new Runnable() {
			@Override
			public void run() {
				List<PlanGenerator.Cost> plans = null;
				try {
					plans = planGenerator.generatePlans(maxPlans);
				} catch (Throwable t) {
                    // A failure is logged and ends the thread without calling the listener or
                    // queueing anything.
                    logger.error(null, t);
					return;
				}
				if (listener != null) {
					listener.setNumberOfAlternative(plans.size());
					listener.run();
				}
				int i = 1;
				for (PlanGenerator.Cost cost : plans) {
					// A negative topK queues every plan, while a topK of 2 queues the first two in
					// sorted order.
					if (topK >= 0 && i > topK) {
						break;
					}
					++i;
					try {
						// put blocks while the queue is full, and an interruption ends the thread
						// without logging.
						jobQueue.put(cost.pinnedIdString);
					} catch (InterruptedException e) {
						return;
					}
				}

			}
		});
		traveseThread.setDaemon(true);
		traveseThread.start();

	}

}
