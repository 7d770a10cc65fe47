/*
 * One run of an Activity, identified by instid and iterationID, linked to its base activity, its
 * workflow and possibly a parent instance, with its own list of status events.
 */
package at.ac.zenvinix.wfr.perftool;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ActivityInstance extends EObject {
	int getOid();
	void setOid(int oid);
	
	long getInstid();
	void setInstid(long instid);
	
	long getIterationID();
	void setIterationID(long iterationID);
	
	Activity getBaseActivity();
	void setBaseActivity(Activity baseActivity);
	
	Workflow getParentWorkflow();
	void setParentWorkflow(Workflow parentWorkflow);
	
	ActivityInstance getParentInstance();
	void setParentInstance(ActivityInstance parentInstance);
	
	EList<ActivityInstanceStatusEvent> getStatusEvents();
}
