/*
 * Records one status change of a whole Workflow: the old and new status strings, the timestamp of
 * the change, and the workflow whose statusEvents list contains it.
 */
package at.ac.zenvinix.wfr.perftool;

import org.eclipse.emf.ecore.EObject;

public interface WorkflowStatusEvent extends EObject {
	int getOid();
	void setOid(int oid);
	
	String getNewStatus();
	void setNewStatus(String newStatus);
	
	String getOldStatus();
	void setOldStatus(String oldStatus);
	
	long getTimestamp();
	void setTimestamp(long timestamp);
	
	Workflow getParentWorkflow();
	void setParentWorkflow(Workflow parentWorkflow);
}
