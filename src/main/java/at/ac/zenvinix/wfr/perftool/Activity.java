/*
 * Model element for a workflow activity: numeric ids, a name and type string, the owning workflow,
 * an optional parent activity with its child activities, and the lists of its instances and status
 * events.
 */
package at.ac.zenvinix.wfr.perftool;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Activity extends EObject {
	int getOid();
	void setOid(int oid);
	
	long getActid();
	void setActid(long actid);
	
	String getName();
	void setName(String name);
	
	String getType();
	void setType(String type);
	
	long getBranchID();
	void setBranchID(long branchID);
	
	Workflow getParentWorkflow();
	void setParentWorkflow(Workflow parentWorkflow);
	
	EList<ActivityInstance> getInstances();
	
	EList<ActivityStatusEvent> getStatusEvents();
	
	Activity getParent();
	void setParent(Activity parent);
	
	EList<Activity> getChildren();
}
