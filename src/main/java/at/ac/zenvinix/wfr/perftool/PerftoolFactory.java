/*
 * Creation interface for the model, with one create method per element type and access to the
 * package that describes those types. Callers share eINSTANCE, which PerftoolFactoryImpl.init()
 * builds when this interface is first initialised.
 */
package at.ac.zenvinix.wfr.perftool;

import at.ac.zenvinix.wfr.perftool.impl.PerftoolFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface PerftoolFactory extends EFactory {
	PerftoolFactory eINSTANCE = PerftoolFactoryImpl.init();

	Workflow createWorkflow();
	Activity createActivity();
	ActivityInstance createActivityInstance();
	WorkflowStatusEvent createWorkflowStatusEvent();
	ActivityStatusEvent createActivityStatusEvent();
	ActivityInstanceStatusEvent createActivityInstanceStatusEvent();
	DeviceInstanceStatusEvent createDeviceInstanceStatusEvent();
	ComponentStatusEvent createComponentStatusEvent();

	PerftoolPackage getPerftoolPackage();
}
